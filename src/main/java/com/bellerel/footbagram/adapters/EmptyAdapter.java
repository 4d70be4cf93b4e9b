/*
 * Shows a single placeholder row in a RecyclerView when there is nothing else to list.
 * onCreateViewHolder picks one of two layouts from the showBorder flag and stores the parent's
 * context, which onBindViewHolder then needs to look up the fallback message. Each holder records
 * its ButterKnife Unbinder in the adapter, so detaching from the RecyclerView can release the
 * bound views.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.glide.util.EmptyUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellerel.footbagram.gpas.R;

public class EmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Unbinder binding;
    private Context context;
    private boolean showBorder;
    private final String emptyText;

    public EmptyAdapter(String emptyText, boolean showBorder) {
        this.emptyText = emptyText;
        this.showBorder = showBorder;
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, at position 0, whatever data the caller has.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view;
        if (showBorder)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_border_less, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmptyAdapter.ViewHolder viewHolder = ((EmptyAdapter.ViewHolder) holder);
        // When EmptyUtils.isEmpty reports emptyText as empty, the string resource no_data_show is
        // shown instead. The context used here is the one saved in onCreateViewHolder, which runs
        // before any bind.
        viewHolder.tvEmpty.setText(!EmptyUtils.isEmpty(emptyText) ? emptyText : context.getString(R.string.no_data_show));
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (binding != null)
            binding.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgEmpty;
        TextView tvEmpty;

        ViewHolder(View view) {
            super(view);
            binding = ButterKnife.bind(this, view);
        }
    }
}
