/*
 * RecyclerView adapter that shows a JSON array of videos as rows. Each row is inflated from one
 * layout. Binding fills the row's thumbnail, name, duration and shortened view count from the item
 * at that position, then attaches a click listener built from the adapter and the position. The
 * thumbnail URL is the adapter's thumbnail path joined with the item's thumnail field.
 */
package com.selvirio.vidbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    Context context;
    String contentPath;
    /**
     * Its length is the item count, so the array must be non-null before the list is shown.
     */
    JSONArray videoList;
    private String thumbnailPath;
    com.google.android.gms.ads.AdRequest adRequest;

    public VideoListAdapter(Context context, String thumbnailPath, String contentPath, JSONArray videoList){
        this.context = context;
        this.videoList = videoList;
        this.thumbnailPath = thumbnailPath;
        this.contentPath = contentPath;
        this.adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
    }

    @Override
    public int getItemCount() {
        // An empty array gives zero rows.
        return videoList.length();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, int pos)  {
        try {
            // Drops the last three characters of total_view, so "12345" becomes "12K"; a count
            // under 1000 shows whole.
            String videoViewTotal = videoList.getJSONObject(pos).getJSONObject("file_info").getString("total_view");
            videoViewTotal = videoViewTotal.length() > 3 ? videoViewTotal.substring(0, videoViewTotal.length() - 3) + "K" : videoViewTotal;

            // The content path is used by the row's click listener, not here.
            Picasso.get().load(thumbnailPath+videoList.getJSONObject(pos).getString("thumnail")).into(videoViewHolder.getVideoThumb());
            videoViewHolder.getVideoDuration().setText(videoList.getJSONObject(pos).getJSONObject("file_info").getString("playback_time"));
            videoViewHolder.getVideoName().setText(videoList.getJSONObject(pos).getString("file_name"));
            videoViewHolder.getTotalView().setText(videoViewTotal+" views");
            // This replaces the listener set in the holder's constructor, so taps on bound rows
            // reach VideoClickListener with this position.
            videoViewHolder.itemView.setOnClickListener(new VideoClickListener(this, pos));
        } catch (Exception e) {
            // A bad item leaves the row partly filled. Because views are recycled, any field not
            // yet set keeps the text or image of an earlier row.
            e.printStackTrace();
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent's
        // layout parameters still apply.
        View row = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyecle_list_item, viewGroup, false);
        return new VideoViewHolder(row);
    }

    /**
     * Looks up the row's child views by id once per holder, so binding does not repeat
     * findViewById calls.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        private final TextView videoName;
        private final TextView totalView;
        private final TextView videoDuration;
        private final ImageView videoThumb;
        private final FrameLayout videoLock;
        private final FrameLayout videoFrame;
        private final AdView closeAdsBanner;
        private final AdView closeAdsPlayerBanner;
        private final String data;

        public VideoViewHolder(View itemView) {
            super(itemView);

            // This first listener applies only until onBindViewHolder sets a listener that knows
            // the position.
            itemView.setOnClickListener(new VideoHolderClickListener(this));

            videoName = (TextView) itemView.findViewById(R.id.videoName);
            totalView = (TextView) itemView.findViewById(R.id.total_view);
            videoDuration = (TextView) itemView.findViewById(R.id.videoDuration);
            videoThumb = (ImageView) itemView.findViewById(R.id.videoThumb);
            videoLock = (FrameLayout) itemView.findViewById(R.id.videoLock);
            videoFrame = (FrameLayout) itemView.findViewById(R.id.videoFrame);
            closeAdsBanner = (AdView) itemView.findViewById(R.id.closeAdsBanner);
            closeAdsPlayerBanner = (AdView) itemView.findViewById(R.id.closeAdsPlayerBanner);


            data = "";
        }
        public TextView getVideoDuration() {
            return videoDuration;
        }
        public TextView getTotalView() {
            return totalView;
        }
        public ImageView getVideoThumb() {
            return videoThumb;
        }
        public TextView getVideoName() {
            return videoName;
        }

    }
}
