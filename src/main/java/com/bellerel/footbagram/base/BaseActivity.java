/*
 * A base activity that wraps its context for Calligraphy fonts and locks portrait orientation. Its
 * onCreate runs a fixed order: initPresenter, setContentView with getLayoutId, ButterKnife
 * binding, a new CompositeDisposable, then initData. onDestroy unbinds the views and disposes that
 * composite. The toolbar and progress-dialog helpers share the toolbar and dialog fields.
 */
package com.bellerel.footbagram.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;

import app.glide.util.CustomFontSpan;
import app.glide.util.FontUtils;
import app.glide.BaseApplication;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.network.DisposableUtils;

import io.reactivex.disposables.CompositeDisposable;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {

    protected Unbinder unbinder;

    protected CompositeDisposable subscriptions;
    protected abstract void initPresenter();

    protected Toolbar toolbar;

    public Context context;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply custom fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // initPresenter runs before the layout is set, so views are not bound yet at that point.
        // initData runs last and can use the bound views and the subscriptions.
        initPresenter();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        context = this;
        subscriptions = new CompositeDisposable();

        initData();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        DisposableUtils.dispose(subscriptions);
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Debug mode in BaseApplication is turned off while the activity is paused and back on
        // when it resumes.
        BaseApplication.disableDebug();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.enableDebug();
    }

    protected abstract int getLayoutId();
    protected abstract void initData();

    /**
     * Must run before setupToolbar, which dereferences the toolbar field.
     */
    public void findToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    public void setupToolbar(boolean showBackButton, String title) {
        if (showBackButton) {
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        SpannableString s = new SpannableString(title);
        // The font span covers the whole title, from index 0 to its length, at size 14.
        s.setSpan(new CustomFontSpan(this, FontUtils.getFontPath(this), 14.0F), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
    }

    public MaterialDialog dialog;
    /**
     * Shows a non-cancelable, indeterminate progress dialog and keeps it in the dialog field, so
     * it stays up until code dismisses it through that field.
     */
    protected void showDialog(String message) {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(new ContextThemeWrapper(this, R.style.Theme_MatrialDialog));
        builder.contentGravity(GravityEnum.END);
        builder.content(message);
        builder.progress(true, 0);
        builder.cancelable(false);
        builder.typeface(FontUtils.getFontName(this), FontUtils.getFontName(this));

        dialog = builder.show();
    }

}
