package com.bellerel.footbagram.ui.activities.profile;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bellerel.footbagram.gpas.R;

public class InitProfileActivity_ViewBinding implements Unbinder {
    private InitProfileActivity target;

    public InitProfileActivity_ViewBinding(InitProfileActivity target, View source) {
        this.target = target;

        target.tvHeader = a_2.a(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
        target.imgAvatar = a_2.a(source, R.id.imgAvatar, "field 'imgAvatar'", CircularImageView.class);
        target.relAvatar = a_2.a(source, R.id.relAvatar, "field 'relAvatar'", RelativeLayout.class);
        target.etFirstName = a_2.a(source, R.id.etFirstName, "field 'etFirstName'", AppCompatEditText.class);
        target.inputFirstName = a_2.a(source, R.id.inputFirstName, "field 'inputFirstName'", TextInputLayout.class);
        target.etLastName = a_2.a(source, R.id.etLastName, "field 'etLastName'", AppCompatEditText.class);
        target.inputLastName = a_2.a(source, R.id.inputLastName, "field 'inputLastName'", TextInputLayout.class);
        target.linNameHolder = a_2.a(source, R.id.linNameHolder, "field 'linNameHolder'", LinearLayout.class);
        target.linFan = a_2.a(source, R.id.linFan, "field 'linFan'", LinearLayout.class);
        target.linPlayer = a_2.a(source, R.id.linPlayer, "field 'linPlayer'", LinearLayout.class);
        target.linCoach = a_2.a(source, R.id.linCoach, "field 'linCoach'", LinearLayout.class);
        target.linClub = a_2.a(source, R.id.linClub, "field 'linClub'", LinearLayout.class);
        target.relNext = a_2.a(source, R.id.relNext, "field 'relNext'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InitProfileActivity target = this.target;
        // Only one unbind is allowed. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to the bound views once unbinding
        // is done.
        target.tvHeader = null;
        target.imgAvatar = null;
        target.relAvatar = null;
        target.etFirstName = null;
        target.inputFirstName = null;
        target.etLastName = null;
        target.inputLastName = null;
        target.linNameHolder = null;
        target.linFan = null;
        target.linPlayer = null;
        target.linCoach = null;
        target.linClub = null;
        target.relNext = null;
    }
}
