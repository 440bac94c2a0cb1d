/*
 * Binds VideoInfo rows to one row layout that holds a title, a two-video row and two hidden banner
 * slots. getView inflates a row only when no recycled view is given, and only then gives each half
 * a VideoViewHolder tag and an ItemClickListener. Every later bind rewrites the title and
 * visibilities. For a video row it also rewrites both holders through bindHalf, so a click reads
 * the contentPath that was bound last.
 */
package com.selvirio.vidbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows two videos per row from one VideoInfo: the first half of its fields is the left video,
 * the second half the right one. Rows named "ads_1" or "ads_2" show a banner instead.
 */
class ContentAdapter extends ArrayAdapter<VideoInfo> {
    /**
     * Used to inflate rows, and the same context is handed to ArrayAdapter.
     */
    Context context;
    int layoutId;

    InnerShared appState;
    AdRequest adRequest;

    // One half of a row; its contentPath is read back by ItemClickListener.
    class VideoViewHolder {
        String contentPath;
        ImageView videoThumb;
        TextView videoDuration;
        TextView videoName;
        TextView totalView;
        View videoLock;

        VideoViewHolder(View half) {
            videoThumb = (ImageView) half.findViewById(R.id.videoThumb);
            videoDuration = (TextView) half.findViewById(R.id.videoDuration);
            videoName = (TextView) half.findViewById(R.id.videoName);
            totalView = (TextView) half.findViewById(R.id.total_view);
            videoLock = half.findViewById(R.id.videoLock);
        }
    }

    ContentAdapter(Context context, int layoutId, List<VideoInfo> items) {
        super(context, layoutId, items);

        this.context = context;
        this.layoutId = layoutId;

        // The application object must be an InnerShared, or this cast throws ClassCastException
        // when the adapter is built.
        appState = (InnerShared) context.getApplicationContext();
        // The single request built here is reused for every banner load in getView.
        adRequest = new AdRequest.Builder().build();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        VideoInfo item = getItem(position);

        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(layoutId, parent, false);

            View left = view.findViewById(R.id.videoLeft);
            View right = view.findViewById(R.id.videoRight);
            // The holders live in each half's tag, so a recycled row keeps its view lookups and
            // only the values set by bindHalf change.
            left.setTag(new VideoViewHolder(left));
            right.setTag(new VideoViewHolder(right));
            // Listeners are attached only at inflation and take nothing but this adapter, so no
            // position is fixed inside them.
            left.setOnClickListener(new ItemClickListener(this));
            right.setOnClickListener(new ItemClickListener(this));
        }

        TextView titleView = (TextView) view.findViewById(R.id.list_title);
        View videoRow = view.findViewById(R.id.videoRow);
        AdView closeAdBanner = (AdView) view.findViewById(R.id.closeAdsBanner);
        AdView closeAdPlayerBanner = (AdView) view.findViewById(R.id.closeAdsPlayerBanner);

        // A recycled row may come from an ad row, so every visibility is set again.
        titleView.setVisibility(item.getListTitle().equals("") ? View.GONE : View.VISIBLE);
        titleView.setText(item.getListTitle());
        videoRow.setVisibility(View.VISIBLE);
        closeAdBanner.setVisibility(View.GONE);
        closeAdPlayerBanner.setVisibility(View.GONE);

        // Ad rows are told apart only by the left name: "ads_1" loads the player banner and
        // "ads_2" the other one. The video row is hidden in both cases.
        if (item.getLeftName().equals("ads_1")) {
            videoRow.setVisibility(View.GONE);
            closeAdPlayerBanner.setVisibility(View.VISIBLE);
            // loadAd runs on every bind of this row, so scrolling an ad row back into view
            // requests a new ad.
            closeAdPlayerBanner.loadAd(adRequest);
        } else if (item.getLeftName().equals("ads_2")) {
            videoRow.setVisibility(View.GONE);
            closeAdBanner.setVisibility(View.VISIBLE);
            closeAdBanner.loadAd(adRequest);
        } else {
            // toString() holds the left video's fields before "]====[" and the right one's after.
            String[] halves = item.toString().split("\\]====\\[");
            // For example, a toString of "L]====[R" binds "L" to the left holder and "R" to the
            // right one. A video item must yield at least two parts, or halves[1] throws
            // ArrayIndexOutOfBoundsException.
            bindHalf((VideoViewHolder) view.findViewById(R.id.videoLeft).getTag(), halves[0], item.getLeftThumbnail(), item.getLeftDuration(), item.getLeftName(), item.getLeftViews(), item.isLeftLocked());
            bindHalf((VideoViewHolder) view.findViewById(R.id.videoRight).getTag(), halves[1], item.getRightThumbnail(), item.getRightDuration(), item.getRightName(), item.getRightViews(), item.isRightLocked());
            // The odd last video is paired with itself: its row shows it once.
            view.findViewById(R.id.videoRight).setVisibility(halves[0].equals(halves[1]) ? View.INVISIBLE : View.VISIBLE);
        }

        return view;
    }

    /**
     * The contentPath stored here is what a later click on this half uses, even after the row is
     * recycled and rebound.
     */
    private void bindHalf(VideoViewHolder holder, String contentPath, String thumbnail, String duration, String name, String views, boolean locked) {
        holder.contentPath = contentPath;
        holder.videoDuration.setText(duration);
        holder.videoName.setText(name);
        holder.totalView.setText(views);
        // The lock icon is set per half, so one row can mix a locked video and an open one.
        holder.videoLock.setVisibility(locked ? View.VISIBLE : View.GONE);
        // Picasso loads the image asynchronously and sets it when ready. A new load into the same
        // recycled ImageView replaces the pending one.
        Picasso.get().load(thumbnail).into(holder.videoThumb);
    }
}
