/*
 * Butter Knife binding for MainLoginFragment: the constructor looks up eight views under the given
 * root and writes them into the fragment's package-visible fields, and unbind clears the same
 * eight fields again. It must be built from an inflated view that holds every id, and each binding
 * can be unbound only once.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellerel.footbagram.gpas.R;
import com.rd.PageIndicatorView;

@SuppressWarnings("UnusedDeclaration")
public class MainLoginFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private MainLoginFragment target;

    @UiThread
    public MainLoginFragment_ViewBinding(MainLoginFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is missing from
        // source or the view has another type, so the layout and these eight fields must agree.
        target.mTextureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'mTextureView'", TextureView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.linTitle = Utils.findRequiredViewAsType(source, R.id.linTitle, "field 'linTitle'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
        target.relSignUp = Utils.findRequiredViewAsType(source, R.id.relSignUp, "field 'relSignUp'", RelativeLayout.class);
        target.relSignUpGoogle = Utils.findRequiredViewAsType(source, R.id.relSignUpGoogle, "field 'relSignUpGoogle'", RelativeLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainLoginFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, the fragment holds no references to these views and must not read them.
        target.mTextureView = null;
        target.tvTitle = null;
        target.linTitle = null;
        target.viewPager = null;
        target.pageIndicatorView = null;
        target.relSignUp = null;
        target.relSignUpGoogle = null;
        target.rootView = null;
    }
}
