/*
 * Assigns the three views of ProfileSelectAvatarFragment's layout to its package-visible fields,
 * and throws at bind time if any id is missing or has another type. unbind nulls them again and
 * may run only once.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

public class ProfileSelectAvatarFragment_ViewBinding implements Unbinder {
    private ProfileSelectAvatarFragment target;

    public ProfileSelectAvatarFragment_ViewBinding(ProfileSelectAvatarFragment target, View source) {
        this.target = target;

        target.imgAvatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
        target.tvSelectAvatar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvSelectAvatar, "field 'tvSelectAvatar'", TextView.class);
        target.imgSave = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgSave, "field 'imgSave'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProfileSelectAvatarFragment target = this.target;
        // target doubles as the bound flag: the first unbind clears it, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAvatar = null;
        target.tvSelectAvatar = null;
        target.imgSave = null;
    }
}
