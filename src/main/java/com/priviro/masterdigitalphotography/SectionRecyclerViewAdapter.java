/*
 * Shows a vertical list of sections, each a label above its own inner RecyclerView of cards.
 * onBindViewHolder takes the SectionModel at the row's position and gives the inner list a fresh
 * ItemRecyclerViewAdapter over that section's cards. It passes along the context given to this
 * adapter, not the parent view's context. The inner lists get their layout manager once per
 * holder, so binding only has to swap adapters.
 */
package com.priviro.masterdigitalphotography;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One row per section: its label and a nested list of its cards through ItemRecyclerViewAdapter,
 * which is handed this adapter's context (the activity, which it needs to show the ad).
 */
public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder> {

    private Context context;
    private ArrayList<SectionModel> sectionModelArrayList;

    public SectionRecyclerViewAdapter(Context context, ArrayList<SectionModel> sectionModelArrayList) {
        this.context = context;
        this.sectionModelArrayList = sectionModelArrayList;
    }

    /**
     * Each holder sets its inner list's LinearLayoutManager once, at creation, so a recycled
     * holder reuses it and binding never replaces it.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView sectionLabel;
        private RecyclerView itemRecyclerView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            sectionLabel = itemView.findViewById(R.id.section_label);
            itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
            itemRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_custom_row_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        final SectionModel sectionModel = sectionModelArrayList.get(position);
        holder.sectionLabel.setText(sectionModel.getSectionLabel());
        // A new inner adapter is made on every bind, so a recycled row shows the cards of its new
        // section and not the ones it held before.
        holder.itemRecyclerView.setAdapter(new ItemRecyclerViewAdapter(context, sectionModel.getItemArrayList()));
    }

    @Override
    public int getItemCount() {
        // The count is the number of sections, not of cards; a list with no sections shows no
        // rows.
        return sectionModelArrayList.size();
    }
}
