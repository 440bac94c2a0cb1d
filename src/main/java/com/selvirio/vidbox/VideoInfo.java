/*
 * Holds one list row of two videos shown side by side, plus a title for the list; every left field
 * has a right twin. The view counts are turned into display text once, in the constructor, and all
 * other values are kept as given. Getters cover only the title, names, thumbnails, durations, lock
 * flags and formatted view counts. Sources, likes, dislikes and file ids are reachable only
 * through toString.
 */
package com.selvirio.vidbox;

public class VideoInfo {
    private String leftLikes;
    private String leftName;
    private String rightDuration;
    private String leftFileId;
    private String rightFileId;
    private boolean leftLocked;
    private String rightViews;
    private String rightThumbnail;
    private String rightDislikes;
    private boolean rightLocked;
    private String leftDislikes;
    private String rightLikes;
    private String rightName;
    private String rightSource;
    private String leftDuration;
    private String leftThumbnail;
    private String leftSource;
    /**
     * The empty default is always overwritten by the constructor, so passing a null title leaves
     * this null.
     */
    private String listTitle = "";
    private String leftViews;

    /**
     * The locked arguments are boxed Booleans unboxed here, so null throws NullPointerException;
     * null view counts throw as well, because their length is read.
     */
    public VideoInfo(String listTitle, String leftThumbnail, String leftDuration, String leftName, String leftSource, Boolean leftLocked, String leftViews, String leftLikes, String leftDislikes, String leftFileId, String rightThumbnail, String rightDuration, String rightName, String rightSource, Boolean rightLocked, String rightViews, String rightLikes, String rightDislikes, String rightFileId) {
        this.leftThumbnail = leftThumbnail;
        this.leftDuration = leftDuration;
        this.leftName = leftName;
        this.leftSource = leftSource;
        this.leftLocked = leftLocked.booleanValue();
        // Drops the last three digits and adds a suffix, e.g. "12345" becomes "12K views"; a count
        // under 1000 shows whole, e.g. "42 views".
        this.leftViews = leftViews.length() > 3 ? leftViews.substring(0, leftViews.length() - 3) + "K views" : leftViews + " views";
        this.leftLikes = leftLikes;
        this.leftDislikes = leftDislikes;
        this.leftFileId = leftFileId;
        this.rightThumbnail = rightThumbnail;
        this.rightDuration = rightDuration;
        this.rightName = rightName;
        this.rightSource = rightSource;
        this.rightLocked = rightLocked.booleanValue();
        // The right video's view count, cut as the left one's.
        this.rightViews = rightViews.length() > 3 ? rightViews.substring(0, rightViews.length() - 3) + "K views" : rightViews + " views";
        this.rightLikes = rightLikes;
        this.rightDislikes = rightDislikes;
        this.rightFileId = rightFileId;
        this.listTitle = listTitle;
    }

    public String getLeftDuration() {
        return this.leftDuration;
    }

    public String getRightThumbnail() {
        return this.rightThumbnail;
    }

    public boolean isRightLocked() {
        return this.rightLocked;
    }

    public String getRightName() {
        return this.rightName;
    }

    public String getLeftThumbnail() {
        return this.leftThumbnail;
    }

    public String getListTitle() {
        return this.listTitle;
    }

    public boolean isLeftLocked() {
        return this.leftLocked;
    }

    /**
     * Returns the formatted text built in the constructor, not the raw count.
     */
    public String getLeftViews() {
        return this.leftViews;
    }

    public String getLeftName() {
        return this.leftName;
    }

    public String getRightViews() {
        return this.rightViews;
    }

    public String getRightDuration() {
        return this.rightDuration;
    }

    /**
     * Values print as stored, so a null shows as "null", the lock flags as "true" or "false", and
     * the view counts in their formatted form, e.g. "12K views".
     */
    @Override
    public String toString() {
        // The list title, thumbnails and durations are left out; "]====[" splits the left video's
        // fields from the right one's.
        return this.leftSource + "|" + this.leftLocked + "|" + this.leftName + "|" + this.leftViews + "|" + this.leftLikes + "|" + this.leftDislikes + "|" + this.leftFileId + "]====[" + this.rightSource + "|" + this.rightLocked + "|" + this.rightName + "|" + this.rightViews + "|" + this.rightLikes + "|" + this.rightDislikes + "|" + this.rightFileId;
    }
}
