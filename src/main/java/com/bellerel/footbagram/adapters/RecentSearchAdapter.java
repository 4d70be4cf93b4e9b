/*
 * Lists recent search strings, one row_recent_search row each, and reports a tapped string to the
 * PositionCallback with action 101. Rows are created from one layout, bound by ButterKnife in the
 * holder constructor and filled with the string at their position; setItems swaps in a new list
 * and refreshes every row.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.glide.callback.PositionCallback;

import com.bellerel.footbagram.gpas.R;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private PositionCallback listener;
    /**
     * Plain strings, shown as they are.
     */
    private List<String> items;
    private Unbinder unbinder;

    public RecentSearchAdapter(List<String> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_recent_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder child = (ViewHolder) holder;
        String item = getItem(position);
        // setText failures are printed rather than thrown, so one bad row does not stop binding.
        try {
            child.tvTitle.setText(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private String getItem(int position) {
        return items.get(position);
    }

    /**
     * The given list is kept by reference, so later changes made by the caller show up at the next
     * refresh.
     */
    public void setItems(List<String> items) {
        this.items = new ArrayList<>();
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unbinder.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatTextView tvTitle;
        RelativeLayout relRow;

        ViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            relRow.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.relRow:
                    // getAdapterPosition picks the string currently at the tapped row.
                    listener.onItemSelected(101, getItem(getAdapterPosition()));
                    break;
            }
        }
    }
}
