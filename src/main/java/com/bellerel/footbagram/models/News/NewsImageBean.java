/*
 * Holds one news image entry, made of a main-image flag and a url, and implements Parcelable so it
 * can be passed between screens. getUrl(int) turns the stored url into a sized image address.
 */
package com.bellerel.footbagram.models.News;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsImageBean implements Parcelable {

    private String is_main;
    private String url;

    // Replaces the "@s" size placeholder; relative paths are prefixed with the image host.
    public String getUrl(int kb) {
        // Any url containing "http" anywhere is treated as absolute and only has "@s" replaced;
        // for example, kb 300 turns ".../@s/x.jpg" into ".../300/x.jpg". url must be non-null,
        // since contains is called on it directly.
        if (this.url.contains("http")) {
            return this.url.replace("@s", kb + "");
        }
        return ("http://pic.footballi.net/@s/news/" + this.url).replace("@s", kb + "");
    }

    public String getIs_main() {
        return is_main;
    }

    public void setIs_main(String is_main) {
        this.is_main = is_main;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order is_main then url, which the Parcel constructor matches when
        // reading.
        dest.writeString(this.is_main);
        dest.writeString(this.url);
    }

    public NewsImageBean() {
    }

    protected NewsImageBean(Parcel in) {
        this.is_main = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<NewsImageBean> CREATOR = new Parcelable.Creator<NewsImageBean>() {
        @Override
        public NewsImageBean createFromParcel(Parcel source) {
            return new NewsImageBean(source);
        }

        @Override
        public NewsImageBean[] newArray(int size) {
            return new NewsImageBean[size];
        }
    };
}
