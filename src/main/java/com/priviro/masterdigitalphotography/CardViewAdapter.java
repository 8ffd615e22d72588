/*
 * Shows a list of cards, each a title and a Glide-loaded thumbnail, and turns a tap on a thumbnail
 * into opening another screen. Binding stores the card's one-based position on the thumbnail as a
 * keyed tag, and the click listener reads that tag back to choose a target: TopicsActivity or
 * ImgTopicActivity with a "Master" category string, or InfoActivity with a "Detail" string. A
 * screen is started only while InternetStatus reports connectivity; otherwise a centred toast is
 * shown. The card list is the caller's own list, read by position on each bind.
 */
package com.priviro.masterdigitalphotography;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

public class CardViewAdapter extends RecyclerView.Adapter<CardViewAdapter.MyViewHolder> {

    private Context mContext;
    private List<CardObject> cardList;


    /**
     * Holds the views looked up once per inflated row, so binding does not search the layout
     * again; only title and thumbnail are looked up here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count;
        public ImageView thumbnail, overflow;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.cardtitle);
            thumbnail = view.findViewById(R.id.cardthumbnail);

        }
    }


    /**
     * Keeps the given list itself, not a copy, so the item count and binding follow whatever the
     * caller's list holds when the RecyclerView asks.
     */
    public CardViewAdapter(Context mContext, List<CardObject> cardList) {
        this.mContext = mContext;
        this.cardList = cardList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself; the
        // parent is still passed so the layout's own size parameters apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CardObject card = cardList.get(position);
        holder.title.setText(card.getName());


        // The tag is rewritten on every bind, so a recycled thumbnail always carries the position
        // of the card it now shows; storing position + 1 makes the first card tag 1, matching case
        // 1 below.
        holder.thumbnail.setTag(R.id.cardthumbnail,position+1);
        // loading thumbnail using Glide library
        Glide.with(mContext).load(card.getThumbnail()).into(holder.thumbnail);

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cat_intent = new Intent(v.getContext(), TopicsActivity.class);
                Intent cat_intent_img = new Intent(v.getContext(), ImgTopicActivity.class);
                Intent info_intent = new Intent(v.getContext(), InfoActivity.class);
                // The tag is read at click time; for example, the third card is bound at position
                // 2, tagged 3, and opens TopicsActivity with "Composing the Picture".
                int cardPosition = ((int) v.getTag(R.id.cardthumbnail));
                InternetStatus intStat = new InternetStatus(v.getContext());
                // Connectivity is checked on each tap rather than at bind time, so a card bound
                // while offline still works once a connection returns.
                if(intStat.getConnectivity()) {
                    // Tags 7 to 14 open ImgTopicActivity, which uses the "Master" value as the
                    // category to list, and tag 18 opens InfoActivity under the "Detail" key
                    // instead; the other listed tags open TopicsActivity, and any tag past 18
                    // matches no case, so the tap does nothing.
                    switch (cardPosition) {
                        case 1:
                            cat_intent.putExtra("Master", "Camera Basics");
                            v.getContext().startActivity(cat_intent);
                            break;
                        case 2:
                            cat_intent.putExtra("Master", "Camera Lens");
                            v.getContext().startActivity(cat_intent);
                            break;
                        case 3:
                            cat_intent.putExtra("Master", "Composing the Picture");
                            v.getContext().startActivity(cat_intent);
                            break;
                        case 4:
                            cat_intent.putExtra("Master", "Working with Flash");
                            v.getContext().startActivity(cat_intent);
                            break;
                        case 5:
                            cat_intent.putExtra("Master", "Image Enhancements");
                            v.getContext().startActivity(cat_intent);
                            break;
                        case 6:
                            cat_intent.putExtra("Master", "Image Manipulation");
                            v.getContext().startActivity(cat_intent);
                            break;
                        case 7:
                            cat_intent_img.putExtra("Master", "Portrait");
                            v.getContext().startActivity(cat_intent_img);
                            break;
                        case 8:
                            cat_intent_img.putExtra("Master", "Animal");
                            v.getContext().startActivity(cat_intent_img);
                            break;
                        case 9:
                            cat_intent_img.putExtra("Master", "Nature & Landscape");
                            v.getContext().startActivity(cat_intent_img);
                            break;
                        case 10:
                            cat_intent_img.putExtra("Master", "Close-up");
                            v.getContext().startActivity(cat_intent_img);
                            break;
                        case 11:
                            cat_intent_img.putExtra("Master", "Night");
                            v.getContext().startActivity(cat_intent_img);
                            break;
                        case 12:
                            cat_intent_img.putExtra("Master", "Sports");
                            v.getContext().startActivity(cat_intent_img);
                            break;
                        case 13:
                            cat_intent_img.putExtra("Master", "Travel");
                            v.getContext().startActivity(cat_intent_img);
                            break;
                        case 14:
                            cat_intent_img.putExtra("Master", "Summer");
                            v.getContext().startActivity(cat_intent_img);
                            break;
                        case 15:
                            cat_intent.putExtra("Master", "Sharing Images");
                            v.getContext().startActivity(cat_intent);
                            break;
                        case 16:
                            cat_intent.putExtra("Master", "Equipment & resources");
                            v.getContext().startActivity(cat_intent);
                            break;
                        case 17:
                            cat_intent.putExtra("Master", "Maintenance");
                            v.getContext().startActivity(cat_intent);
                            break;
                        case 18:
                            info_intent.putExtra("Detail", "Photography Tips");
                            v.getContext().startActivity(info_intent);
                            break;
                    }
                }
                else{
                    // A short centred toast is the only feedback when offline; no screen is
                    // started.
                    Toast toast = Toast.makeText(v.getContext(), "Please check your internet connection", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

}
