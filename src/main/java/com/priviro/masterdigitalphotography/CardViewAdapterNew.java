/*
 * Binds a list of category names into rows that show only a title; updateList replaces the whole
 * list and redraws every row.
 */
package com.priviro.masterdigitalphotography;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CardViewAdapterNew extends RecyclerView.Adapter<CardViewAdapterNew.MyViewHolder> {

    private Context mContext;
    private List<CardObjectNew> cardList;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.cardtitlenew);

        }
    }


    /**
     * Keeps the caller's list until updateList swaps in a private copy.
     */
    public CardViewAdapterNew(Context mContext, List<CardObjectNew> cardList) {
        this.mContext = mContext;
        this.cardList = cardList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.categorycardview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CardObjectNew card = cardList.get(position);
        holder.title.setText(card.getName());
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    /**
     * Copies the entries into a new list so that later edits to the passed list do not change what
     * is shown, then calls notifyDataSetChanged to redraw every row, since no finer change is
     * reported; an empty list leaves zero rows.
     */
    public void updateList(List<CardObjectNew> list) {
        cardList = new ArrayList<>();
        cardList.addAll(list);
        notifyDataSetChanged();
    }

}
