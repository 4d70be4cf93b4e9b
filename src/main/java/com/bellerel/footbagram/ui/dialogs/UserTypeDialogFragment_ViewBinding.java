/*
 * Butter Knife binding that fills UserTypeDialogFragment's two buttons and four type rows from the
 * inflated layout by id, and clears them in unbind. A missing or wrongly typed view makes the
 * constructor throw with the field name in the message.
 */
package com.bellerel.footbagram.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;

public class UserTypeDialogFragment_ViewBinding implements Unbinder {
    private UserTypeDialogFragment target;
    public UserTypeDialogFragment_ViewBinding(UserTypeDialogFragment target, View source) {
        this.target = target;

        target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);

        target.linFan = Utils.findRequiredViewAsType(source, R.id.linFan, "field 'linFan'", LinearLayout.class);
        target.linPlayer = Utils.findRequiredViewAsType(source, R.id.linPlayer, "field 'linPlayer'", LinearLayout.class);
        target.linCoach = Utils.findRequiredViewAsType(source, R.id.linCoach, "field 'linCoach'", LinearLayout.class);
        target.linClub = Utils.findRequiredViewAsType(source, R.id.linClub, "field 'linClub'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserTypeDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind throw instead of clearing twice.
        this.target = null;

        // Releases the fragment's view references so the destroyed layout is not kept alive
        // through them.
        target.btnOK = null;
        target.btnCancel = null;
        target.linFan = null;
        target.linPlayer = null;
        target.linCoach = null;
        target.linClub = null;
    }

}
