/*
 * Binds a list of CardObject rows, each a thumbnail and a name, into a RecyclerView. Tapping a
 * thumbnail opens InfoActivity for that name, but only when InternetStatus reports a connection;
 * otherwise a centred toast appears. An interstitial ad is loaded through the Google Mobile Ads
 * SDK and shown on some online taps. When it is shown, the detail Intent is parked in
 * afterAdIntent and started from the ad's dismiss or show-failure callback rather than at once.
 * mInterstitialAd, afterAdIntent and the static visitCount carry this state between taps and
 * callbacks.
 */
package com.priviro.masterdigitalphotography;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ItemViewHolder> {

    /**
     * Must be an Activity: onBindViewHolder casts it, and showing the ad needs an Activity.
     */
    private Context context;
    private List<CardObject> arrayList;
    /**
     * Null while no ad is ready. It is set by a successful load and cleared when a load fails or
     * when the ad is dismissed or fails to show.
     */
    private InterstitialAd mInterstitialAd;
    /** The detail screen to open once the shown ad is dismissed or fails to show. */
    private Intent afterAdIntent;
    /**
     * Counts online taps since the last shown ad. It is static, so every instance of this adapter
     * shares it for the life of the process.
     */
    static int visitCount = 0;

    public ItemRecyclerViewAdapter(Context context, List<CardObject> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * Each new row view also starts an ad load, so several loads can be in flight at once.
     * Whichever succeeds last is the one left in mInterstitialAd.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_row_layout, parent, false);
        //init Google admob
        loadInterstitialAd();
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Declared final so the click listener can capture it.
        final CardObject clickedDataItem = arrayList.get(position);
        final Activity activity = (Activity) context;

        // getThumbnail must return a drawable resource id.
        holder.itemImg.setImageResource(clickedDataItem.getThumbnail());
        holder.itemLabel.setText(clickedDataItem.getName());
        holder.itemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context,InfoActivity.class);
                // An offline tap only shows the toast: visitCount is unchanged and no screen
                // opens.
                if (new InternetStatus(v.getContext()).getConnectivity()) {
                    visitCount++;
                    i.putExtra("Detail", clickedDataItem.getName());
                    // With an ad ready but a count of 1, control falls through and the detail
                    // screen opens directly.
                    if (mInterstitialAd != null) {
                        // An ad is shown at most every second online tap: the first tap brings the
                        // count to 1, the second to 2 and shows the ad, then the count goes back
                        // to 0. Taps that find no ad loaded still raise the count. InfoActivity
                        // then waits for the ad to be dismissed or to fail to show.
                        if (visitCount > 1) {
                            // Stored before show because the dismiss and show-failure callbacks
                            // read it later.
                            afterAdIntent = i;
                            mInterstitialAd.show(activity);
                            visitCount = 0;
                            // Returning here keeps the detail screen from opening twice, once now
                            // and again from the ad callback.
                            return;
                        }
                    } else {
                        // With no ad ready, a new load is requested so that a later tap can show
                        // one, and the detail screen still opens right away.
                        loadInterstitialAd();
                    }
                    context.startActivity(i);
                } else {
                    Toast toast = Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row for each CardObject in the list.
        return arrayList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView itemLabel;
        private ImageView itemImg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemLabel = itemView.findViewById(R.id.item_label);
            itemImg = itemView.findViewById(R.id.item_img);
        }
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the adunit_id_interstitial string resource.
        InterstitialAd.load(context, context.getResources().getString(R.string.adunit_id_interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Cleared so the same ad is never shown twice. The next online tap
                                // finds null and requests a fresh load.
                                mInterstitialAd = null;
                                context.startActivity(afterAdIntent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                                // The saved Intent still starts here, so a failed show does not
                                // strand the tap.
                                context.startActivity(afterAdIntent);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Left null, so the next online tap tries to load again.
                        mInterstitialAd = null;
                    }
                });
    }
}
