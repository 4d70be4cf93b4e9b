/*
 * Shows provinces as a single-choice list of check boxes, with the chosen index kept in
 * selectedPosition. Tapping a row flips its box, records that row as selected, rebinds every row
 * so only it shows checked, and reports the province to the PositionCallback with action 101.
 */
package com.bellerel.footbagram.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.glide.callback.PositionCallback;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Province.ProvincesBean;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private PositionCallback listener;
    private List<ProvincesBean> items;
    private Unbinder unbinder;
    /**
     * -1 means nothing is selected, so every box starts unchecked.
     */
    private int selectedPosition = -1;

    public ProvinceAdapter(List<ProvincesBean> items, PositionCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_province, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ViewHolder child = (ViewHolder) holder;
        ProvincesBean item = getItem(position);
        child.checkLike.setText(item.getTitle());
        // The checked state comes from selectedPosition alone, so a recycled row never keeps
        // another row's state.
        child.checkLike.setChecked(selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private ProvincesBean getItem(int position) {
        return items.get(position);
    }

    /**
     * The refresh is requested before the callback runs, so the new choice is already recorded
     * when the listener gets the province.
     */
    private void selectItem(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
        listener.onItemSelected(101, getItem(position));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        unbinder.unbind();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatCheckBox checkLike;
        RelativeLayout relRow;

        ViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
            relRow.setOnClickListener(this);
            // The box itself ignores taps, leaving relRow as the only way to change the selection.
            checkLike.setClickable(false);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.relRow:
                    // Flipping gives instant feedback; the full rebind from selectItem then sets
                    // the box from selectedPosition, so tapping the selected row again leaves it
                    // checked.
                    checkLike.setChecked(!checkLike.isChecked());
                    selectItem(getAdapterPosition());
                    break;
            }
        }
    }
}
