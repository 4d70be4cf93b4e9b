/*
 * A base fragment that caches its host activity on attach and calls initData in onCreate. In
 * onCreateView it inflates getLayoutId, binds ButterKnife, keeps the root view and creates a fresh
 * CompositeDisposable before calling initViews. onDestroyView unbinds and disposes that composite,
 * so bindings and subscriptions last only as long as the view. The toolbar helpers cast the host
 * to AppCompatActivity.
 */
package com.bellerel.footbagram.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.glide.util.CustomFontSpan;
import app.glide.util.FontUtils;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.network.DisposableUtils;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment extends Fragment {

    public MaterialDialog dialog;
    protected CompositeDisposable subscriptions;
    protected Toolbar toolbar;
    protected Unbinder unbinder;
    public FragmentActivity activity;
    protected View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cached activity is used by showDialog, setupToolbar and BackPressRunnable.
        activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so neither views nor subscriptions are available inside
        // initData.
        initData();
    }

    protected abstract void initData();


    @Override
    public void onDestroyView() {

        unbinder.unbind();
        DisposableUtils.dispose(subscriptions);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        rootView = view;
        // Each view gets a new composite because the previous one was disposed in onDestroyView,
        // and a disposed CompositeDisposable immediately disposes anything added to it later.
        subscriptions = new CompositeDisposable();
        initViews(view);


        return view;
    }

    protected abstract void initViews(View view);

    protected abstract int getLayoutId();

    /**
     * The same non-cancelable progress dialog as the activity helper, stored in the dialog field
     * and themed from the cached activity.
     */
    protected void showDialog(String message) {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(new ContextThemeWrapper(activity, R.style.Theme_MatrialDialog));
        builder.contentGravity(GravityEnum.END);
        builder.content(message);
        builder.progress(true, 0);
        builder.cancelable(false);
        builder.typeface(FontUtils.getFontName(activity), FontUtils.getFontName(activity));

        dialog = builder.show();
    }


    protected void findToolbar() {
        // Uses rootView, so this works only after onCreateView has run; call it before
        // setupToolbar.
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    protected void setupToolbar(boolean showBackButton, String title) {

        if (showBackButton) {
            // Unlike the activity version, the back press here is delayed 200 ms through
            // BackClickListener.
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        SpannableString s = new SpannableString(title);
        s.setSpan(new CustomFontSpan(activity, FontUtils.getFontPath(activity), 14.0F), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(s);

    }
}
