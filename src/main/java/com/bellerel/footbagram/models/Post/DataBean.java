/*
 * Models one post or comment entry with its author, text, image, like and comment counts, and a
 * status code, and implements Parcelable so it can be passed between screens. Several getters
 * normalise empty values instead of returning them raw. A boolean flag, isMoreRow, has only
 * accessors and is carried through the Parcel. getPostStatus maps a status code to a display label
 * through the PostStatus enum.
 */
package com.bellerel.footbagram.models.Post;

import android.os.Parcel;
import android.os.Parcelable;

import app.glide.util.EmptyUtils;

import com.bellerel.footbagram.models.Auth.UserBean;

public class DataBean implements Parcelable {
    private String _id;
    private String comment_id;
    private boolean isMoreRow = false;

    private String image;
    private String text;
    private String time;
    private UserBean user;
    /**
     * The counts start at "0" only for instances built with the no-arg constructor; the Parcel
     * constructor overwrites them with whatever was written, which may be null.
     */
    private String like_count = "0";
    private String liked;
    private String comments_count = "0";
    private String comment;
    private String status;

    public DataBean() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Empty strings are turned into null, so callers need only a single null check to detect a
     * missing image.
     */
    public String getImage() {
        return !EmptyUtils.isEmpty(image) ? image : null;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    /**
     * Falls back to the string "false" when liked is null or empty, so callers can compare the
     * result against "true" or "false" without a null check.
     */
    public String getLiked() {
        return !EmptyUtils.isEmpty(liked) ? liked : "false";
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    /**
     * getIsMoreRow and isMoreRow further down both return this same field, and setMoreRow is the
     * only setter for it.
     */
    public boolean getIsMoreRow() {
        return isMoreRow;
    }

    public void setMoreRow(boolean moreRow) {
        isMoreRow = moreRow;
    }

    public String getComment() {
        return !EmptyUtils.isEmpty(comment) ? comment : "";
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isMoreRow() {
        return isMoreRow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.comment_id);
        // The boolean is stored as a single byte, 1 or 0, and the constructor reads any nonzero
        // byte back as true.
        dest.writeByte(this.isMoreRow ? (byte) 1 : (byte) 0);
        dest.writeString(this.image);
        dest.writeString(this.text);
        dest.writeString(this.time);
        dest.writeString(this.like_count);
        dest.writeString(this.comments_count);
        dest.writeString(this.comment);
        dest.writeString(this.liked);
        dest.writeString(this.status);
        // user is written last and read last with UserBean's class loader, so UserBean must itself
        // be Parcelable, and the string fields above must be read in exactly this order.
        dest.writeParcelable(this.user, flags);
    }

    protected DataBean(Parcel in) {
        this._id = in.readString();
        this.comment_id = in.readString();
        this.isMoreRow = in.readByte() != 0;
        this.image = in.readString();
        this.text = in.readString();
        this.time = in.readString();
        this.like_count = in.readString();
        this.comments_count = in.readString();
        this.comment = in.readString();
        this.liked = in.readString();
        this.status = in.readString();
        this.user = in.readParcelable(UserBean.class.getClassLoader());
    }

    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel source) {
            return new DataBean(source);
        }

        @Override
        public DataBean[] newArray(int size) {
            return new DataBean[size];
        }
    };

    /*
      "status": "1"    1 -> normal
                                    2 -> admin report
                                    3 -> user report

     */
    public enum PostStatus {

        Active("1"),
        ADMIN_REPORT("2"),
        USER_REPORT("3");

        /**
         * Returns the raw code, for example "2" for ADMIN_REPORT, which is the value getPostStatus
         * compares against.
         */
        @Override
        public String toString() {
            return stringValue;
        }

        private String stringValue;

        private PostStatus(final String value) {
            this.stringValue = value;
        }
    }

    /**
     * Compares status against the codes "2" and "3" and returns the matching label; "1" or any
     * other code gives an empty string. status must be non-null, because equals is called on it.
     */
    public static String getPostStatus(String status) {
        if (status.equals(PostStatus.ADMIN_REPORT.toString()))
            return "مدیر";
        else if (status.equals(PostStatus.USER_REPORT.toString()))
            return "کاربران";
        return "";
    }
}
