package com.bellerel.footbagram.ui.activities.post;

import com.bellerel.footbagram.gpas.R;

class NewPostPermissionCallback implements b.h.a.a.d_2 {

    final NewPostActivity activity;

    NewPostPermissionCallback(NewPostActivity activity) {
        this.activity = activity;
    }

    /**
     * Tells the user the permission is required and closes the dialog if one is open. Both
     * arguments are ignored.
     */
    @Override
    public void a(Integer position, Object item) {
        b.h.a.b.e_2.a(activity.context,
                activity.getString(R.string.permission_requaierd),
                2);
        if (activity.dialog != null) activity.dialog.dismiss();
    }
}
