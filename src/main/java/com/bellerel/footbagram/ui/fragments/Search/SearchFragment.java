/*
 * Shows the account type filter buttons and the recent searches stored under the Hawk key
 * "RECENT_SEARCH". Every click hides the keyboard and is handed to ButtonClickTask 100 ms later.
 * That task either toggles a single filter through toggleButton and reports it, or opens the clear
 * dialog, whose RecentSearchClearCallback deletes the stored list and calls updateRecentSearches.
 * Picking a recent search is passed to the host activity, which is used both as an IndexedCallback
 * and as a SearchActivity. View fields are filled by SearchFragment_ViewBinding.
 */
package com.bellerel.footbagram.ui.fragments.Search;

import app.glide.util.KeyboardUtils;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.glide.callback.IndexedCallback;
import app.glide.callback.PositionCallback;
import app.glide.util.ColorResolver;
import app.glide.util.FontUtils;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import com.bellerel.footbagram.adapters.RecentSearchAdapter;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.activities.SearchActivity;
import com.bellerel.footbagram.ui.dialogs.AlertDialogFragment;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Collections;

public class SearchFragment extends BaseFragment implements View.OnClickListener, PositionCallback {

    AppCompatButton btnFan;
    AppCompatButton btnPlayer;
    AppCompatButton btnCoach;
    AppCompatButton btnClub;
    AppCompatTextView tvClear;
    RecyclerView recyclerView;
    LinearLayout linRecentSearch;
    ImageView imgFan;

    /**
     * Set in onAttach from the host activity; a failed cast is only logged, which leaves this
     * field null.
     */
    protected IndexedCallback listener;
    private RecentSearchAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (IndexedCallback) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(View parent) {
        btnFan.setOnClickListener(this);
        btnPlayer.setOnClickListener(this);
        btnCoach.setOnClickListener(this);
        btnClub.setOnClickListener(this);
        tvClear.setOnClickListener(this);

        ((SearchActivity) getActivity()).setRecentSearchListener(new RecentSearchRefresher(this));

        updateRecentSearches();
    }

    /**
     * Defaults to an empty list when nothing is stored, and also assigns the recentSearches field.
     * The reverse works in place on the list Hawk returned, so a stored [a, b, c] comes back as
     * [c, b, a].
     */
    private ArrayList<String> loadRecentSearches() {
        recentSearches = Hawk.get("RECENT_SEARCH", new ArrayList<String>());

        // stored oldest first, shown newest first
        Collections.reverse(recentSearches);
        return recentSearches;
    }

    /**
     * Rebuilds the recent-search section from storage. A non-empty list shows the section with a
     * fresh adapter; an empty list hides the section and empties any adapter created earlier.
     */
    final void updateRecentSearches() {
        recentSearches = loadRecentSearches();

        if (recentSearches.size() > 0) {

            linRecentSearch.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new RecentSearchAdapter(recentSearches, this);
            recyclerView.setAdapter(adapter);

        } else {

            linRecentSearch.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.setItems(new ArrayList<>());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onClick(View v) {

        // A new Handler uses the looper of the thread running onClick, which is the main thread,
        // so ButtonClickTask runs there once the keyboard is hidden and 100 ms have passed.
        KeyboardUtils.hideKeyboard(activity);

        new Handler().postDelayed(new ButtonClickTask(this, v), 100);

    }

    private ArrayList<String> recentSearches;

    /**
     * Clears all four filters, then selects btn only if it was not selected before. A second tap
     * on the same button therefore leaves no filter selected, and a tap on another button moves
     * the selection.
     */
    void toggleButton(AppCompatButton btn) {

        boolean p = btn.isSelected();
        clearSelection();

        if (p) {

            btn.setSelected(false);
        } else {
            btn.setSelected(true);
        }

    }


    private void clearSelection() {
        btnFan.setSelected(false);
        btnPlayer.setSelected(false);
        btnCoach.setSelected(false);
        btnClub.setSelected(false);

    }

    @Override
    public void onItemSelected(Integer pos, Object obj) {

        // Only position code 101 is handled; its object is the chosen search text, which is passed
        // on to the listener under code 1001.
        if (pos == 101) {

            String searchTxt = (String) obj;

            listener.onItemUpdated(1001, searchTxt);
        }
    }

    /**
     * Shows the confirm dialog for deleting recent searches; RecentSearchClearCallback does the
     * deletion when the dialog returns its first value.
     */
    final void showDeleteDialog() {
        AlertDialogFragment alertDialog = AlertDialogFragment.getInstance(new RecentSearchClearCallback(this));

        alertDialog.showWithArgs(activity.getFragmentManager(), getString(R.string.app_name_fa), getString(R.string.delete_recent_search),
                getString(R.string.ok), getString(R.string.cancel), true);

        alertDialog.show(activity.getSupportFragmentManager(), "AlertDialogFragment");
    }

    /**
     * Runs a single-target, non-cancelable tutorial overlay on imgFan using the app's font, size
     * and color resources; when the overlay finishes, TapTargetListener calls the listener's
     * onReset.
     */
    public void showTutorial() {
        // one-step tutorial overlay pointing at the account type filter
        TapTargetSequence tapTargetSequence = new TapTargetSequence(activity);
        TapTarget[] targets = new TapTarget[1];
        TapTarget tapTarget = TapTarget.forView(imgFan, "\u0641\u06cc\u0644\u062a\u0631 \u062c\u0633\u062a\u062c\u0648",
                "\u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0631\u0627\u0633\u0627\u0633 \u0646\u0648\u0639 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc\u060c \u062c\u0633\u062a\u062c\u0648\u06cc \u062e\u0648\u062f \u0631\u0627 \u0641\u06cc\u0644\u062a\u0631 \u0646\u0645\u0627\u06cc\u06cc\u062f\n" +
                        "\u0647\u0645\u0686\u0646\u06cc\u0646 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0647\u06cc\u0686\u06a9\u062f\u0627\u0645 \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u06a9\u0646\u06cc\u062f.");
        tapTarget.cancelable(false);
        tapTarget.drawShadow(true);
        tapTarget.textTypeface(FontUtils.getTypeface(activity));
        tapTarget.titleTextSize(R.dimen.text_size_Small);
        tapTarget.textColor(R.color.White);
        tapTarget.titleTextDimen(R.dimen.text_size_Small);
        tapTarget.descriptionTextDimen(R.dimen.text_size_Micro);
        tapTarget.transparentTarget(false);
        tapTarget.tintTarget(false);
        tapTarget.id(0);
        targets[0] = tapTarget;
        tapTargetSequence.targets(targets);

        tapTargetSequence.listener(new TapTargetListener(this));
        tapTargetSequence.start();
    }

}
