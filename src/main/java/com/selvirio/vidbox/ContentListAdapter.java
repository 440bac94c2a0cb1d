/*
 * Builds one list row per TripleHolder item. Rows whose second value is "ads_1" or "ads_2" show
 * only a banner ad. Every other row shows a title and a horizontal RecyclerView, filled by a
 * VideoListAdapter from the section of the JSON data keyed by the item's first value, with an
 * optional top banner and divider. Each row's child views are looked up once and kept in a
 * ViewHolder stored as the row's tag, so recycled rows skip findViewById. The thumbnail and
 * content paths given to the constructor are passed unchanged to every inner adapter.
 */
package com.selvirio.vidbox;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import org.json.JSONObject;

public class ContentListAdapter extends ArrayAdapter<TripleHolder> {
    Context context;
    int layoutId;
    String thumbnailPath;
    String contentPath;
    JSONObject data;

    InnerShared appState;
    AdRequest adRequest;

    /**
     * Caches a row's child views; position keeps the section key of the last content item bound
     * into this row and is left unchanged when the row shows an ad.
     */
    class ViewHolder {
        Integer position;
        AdView closeAdBanner;
        AdView closeAdPlayerBanner;
        View bottomLine;
        RecyclerView itemList;
        TextView titleView;
        TextView viewMove;
        ImageView topBanner;

        private ViewHolder() {
        }
    }
    public ContentListAdapter(Context context, int layoutId, List<TripleHolder> items, String thumbnailPath, String contentPath, JSONObject data) {
        super(context, layoutId, items);

        this.context = context;
        this.layoutId = layoutId;

        this.thumbnailPath = thumbnailPath;
        this.contentPath = contentPath;
        this.data = data;

        // The application context is cast to InnerShared, so the app's Application class must be
        // that type or construction throws ClassCastException.
        appState = (InnerShared) context.getApplicationContext();
        // One ad request is built here and reused for every banner load in getView.
        adRequest = new AdRequest.Builder().build();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        TripleHolder item = getItem(position);
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (view == null){
            // Inflating with a null parent means the root layout parameters from the XML are not
            // resolved against the list.
            view = layoutInflater.inflate(layoutId, null);

            viewHolder = new ViewHolder();
            viewHolder.titleView = (TextView) view.findViewById(R.id.menu_title);
            viewHolder.viewMove = (TextView) view.findViewById(R.id.menu_viewmove);
            viewHolder.itemList = (RecyclerView) view.findViewById(R.id.itemListingRecycle);
            viewHolder.bottomLine = view.findViewById(R.id.bottom_line);
            viewHolder.topBanner = (ImageView) view.findViewById(R.id.top_banner);
            viewHolder.closeAdBanner = (AdView) view.findViewById(R.id.closeAdsBanner);
            viewHolder.closeAdPlayerBanner = (AdView) view.findViewById(R.id.closeAdsPlayerBanner);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A recycled row may last have shown either kind of item, so the views are reset to the
        // content layout before the item's kind is checked.
        viewHolder.closeAdBanner.setVisibility(View.GONE);
        viewHolder.closeAdPlayerBanner.setVisibility(View.GONE);

        viewHolder.titleView.setVisibility(View.VISIBLE);
        viewHolder.viewMove.setVisibility(View.VISIBLE);
        viewHolder.itemList.setVisibility(View.VISIBLE);
        viewHolder.topBanner.setVisibility(View.VISIBLE);

        // Ad rows hide all content views and show only the divider and one banner: "ads_1" uses
        // the player banner and "ads_2" the other one.
        if (item.getSecond().equals("ads_1")) {
            viewHolder.titleView.setVisibility(View.GONE);
            viewHolder.viewMove.setVisibility(View.GONE);
            viewHolder.itemList.setVisibility(View.GONE);
            viewHolder.topBanner.setVisibility(View.GONE);
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
            viewHolder.closeAdBanner.setVisibility(View.GONE);
            viewHolder.closeAdPlayerBanner.setVisibility(View.VISIBLE);

            // The ad is loaded on every bind, so scrolling back to an ad row requests a new ad.
            viewHolder.closeAdPlayerBanner.loadAd(adRequest);
        } else if (item.getSecond().equals("ads_2")) {
            viewHolder.titleView.setVisibility(View.GONE);
            viewHolder.viewMove.setVisibility(View.GONE);
            viewHolder.itemList.setVisibility(View.GONE);
            viewHolder.topBanner.setVisibility(View.GONE);
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
            viewHolder.closeAdBanner.setVisibility(View.VISIBLE);
            viewHolder.closeAdPlayerBanner.setVisibility(View.GONE);

            viewHolder.closeAdBanner.loadAd(adRequest);
        } else {
            try {
                viewHolder.titleView.setText(item.getSecond());
                // Clears the child views left from this row's previous binding before the new
                // adapter is set.
                viewHolder.itemList.removeAllViewsInLayout();

                // The item's first value is turned into a string key, e.g. 7 reads
                // data["7"]["data"]; a missing key throws JSONException, which the catch below
                // prints, leaving the rest of the row as it was.
                VideoListAdapter adapter = new VideoListAdapter(this.context, this.thumbnailPath, this.contentPath, this.data.getJSONObject(item.getFirst().toString()).getJSONArray("data"));
                viewHolder.itemList.setAdapter(adapter);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
                viewHolder.itemList.setLayoutManager(layoutManager);
                viewHolder.itemList.scrollToPosition(0);

                // The third value picks the decorations: 1 shows the banner and divider, 2 shows
                // the divider only, and any other value shows neither.
                viewHolder.topBanner.setVisibility(View.GONE);
                viewHolder.bottomLine.setVisibility(View.GONE);

                if (item.getThird() == 1) {
                    viewHolder.topBanner.setVisibility(View.VISIBLE);
                    viewHolder.bottomLine.setVisibility(View.VISIBLE);
                } else if (item.getThird() == 2) {
                    viewHolder.bottomLine.setVisibility(View.VISIBLE);
                }

                // Stores the section key in the holder, which is attached just below as the
                // view-more text's tag, together with that text's click listener.
                viewHolder.position = item.getFirst();

                viewHolder.viewMove.setTag(viewHolder);
                viewHolder.viewMove.setOnClickListener(new CategoryClickListener(this));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        return view;
    }
}
