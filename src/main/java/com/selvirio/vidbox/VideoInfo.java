package com.selvirio.vidbox;

public class VideoInfo {
    private String category;
    private String channelName;
    private String channelThumbnail;
    private String description;
    private String extra;
    private boolean live;
    private String likeCount;
    private String imageUrl;
    private String ownerId;
    private boolean pinned;
    private String publishedAt;
    private String rating;
    private String sourceUrl;
    private String tags;
    private String thumbnailUrl;
    private String title;
    private String uploadDate;
    private String videoId = "";
    private String viewCount;

    public VideoInfo(String videoId, String title, String thumbnailUrl, String channelName, String uploadDate, Boolean live, String viewCount, String category, String publishedAt, String description, String imageUrl, String channelThumbnail, String sourceUrl, String tags, Boolean pinned, String likeCount, String rating, String ownerId, String extra) {
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.channelName = channelName;
        this.uploadDate = uploadDate;
        this.live = live.booleanValue();
        // Drops the last three digits and adds a suffix, e.g. "12345" becomes "12K views"; a count
        // under 1000 shows whole, e.g. "42 views".
        this.viewCount = viewCount.length() > 3 ? viewCount.substring(0, viewCount.length() - 3) + "K views" : viewCount + " views";
        this.category = category;
        this.publishedAt = publishedAt;
        this.description = description;
        this.imageUrl = imageUrl;
        this.channelThumbnail = channelThumbnail;
        this.sourceUrl = sourceUrl;
        this.tags = tags;
        this.pinned = pinned.booleanValue();
        // The right video's view count, cut as the left one's.
        this.likeCount = likeCount.length() > 3 ? likeCount.substring(0, likeCount.length() - 3) + "K views" : likeCount + " views";
        this.rating = rating;
        this.ownerId = ownerId;
        this.extra = extra;
        this.videoId = videoId;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public String getSourceUrl() {
        return this.sourceUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public boolean isLive() {
        return this.live;
    }

    public String getViewCount() {
        return this.viewCount;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getLikeCount() {
        return this.likeCount;
    }

    public String getChannelThumbnail() {
        return this.channelThumbnail;
    }

    @Override
    public String toString() {
        // Title, thumbnails, image URL and videoId are left out; "]====[" splits the fields after
        // description from those before.
        return this.uploadDate + "|" + this.live + "|" + this.channelName + "|" + this.viewCount + "|" + this.category + "|" + this.publishedAt + "|" + this.description + "]====[" + this.tags + "|" + this.pinned + "|" + this.sourceUrl + "|" + this.likeCount + "|" + this.rating + "|" + this.ownerId + "|" + this.extra;
    }
}
