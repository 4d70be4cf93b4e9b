/*
 * Models one news item and lets it travel between Android components as a Parcelable. No value is
 * converted here, so callers turn type, visit, news_comment_count and updated_at into numbers
 * themselves. writeToParcel and the protected Parcel constructor handle the same ten fields in the
 * same order, and CREATOR calls that constructor to rebuild an item. The image list is flattened
 * with its element type's own CREATOR, so NewsImageBean must be Parcelable as well.
 */
package com.bellerel.footbagram.models.News;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One news item. All values are strings as sent by the server: type is a numeric code and
 * updated_at is in epoch seconds.
 */
public class DataBean implements Parcelable {

    private String _id;
    private String title;
    private String body;
    private String type;
    private String source;
    private String source_url;
    private String updated_at;
    private String visit;
    private String news_comment_count;
    /**
     * Parcelled with writeTypedList, so each NewsImageBean is written by its own writeToParcel and
     * rebuilt through NewsImageBean.CREATOR; a null list is read back as null.
     */
    private List<NewsImageBean> news_image;

    public DataBean() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public String getNews_comment_count() {
        return news_comment_count;
    }

    public void setNews_comment_count(String news_comment_count) {
        this.news_comment_count = news_comment_count;
    }

    public List<NewsImageBean> getNews_image() {
        return news_image;
    }

    public void setNews_image(List<NewsImageBean> news_image) {
        this.news_image = news_image;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout. The Parcel constructor reads back in
        // exactly this order, so adding or moving a field means changing both places, or every
        // later value lands in the wrong field.
        dest.writeString(this._id);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.type);
        dest.writeString(this.source);
        dest.writeString(this.source_url);
        dest.writeString(this.updated_at);
        dest.writeString(this.visit);
        dest.writeString(this.news_comment_count);
        dest.writeTypedList(this.news_image);
    }

    /**
     * Rebuilds an item from a Parcel written by writeToParcel, reading the same ten values in the
     * same order.
     */
    protected DataBean(Parcel in) {
        this._id = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.type = in.readString();
        this.source = in.readString();
        this.source_url = in.readString();
        this.updated_at = in.readString();
        this.visit = in.readString();
        this.news_comment_count = in.readString();
        this.news_image = in.createTypedArrayList(NewsImageBean.CREATOR);
    }

    /**
     * Android looks up this static field to recreate items and arrays of them, for example when
     * the gallery screen calls getParcelableExtra("news").
     */
    public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel source) {
            return new DataBean(source);
        }

        @Override
        public DataBean[] newArray(int size) {
            return new DataBean[size];
        }
    };
}
