/*
 * Package-private copy of the news image model, with the same two string fields and the same
 * Parcel layout but no url building, so only code in this package can use it.
 */
package com.bellerel.footbagram.models.NewsDetail;

import android.os.Parcel;
import android.os.Parcelable;

class NewsImageBean implements Parcelable {

    private String is_main;
    private String url;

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
        // is_main is written before url; the Parcel constructor reads in this same order, so the
        // two methods must change together.
        dest.writeString(this.is_main);
        dest.writeString(this.url);
    }

    public NewsImageBean() {
    }

    protected NewsImageBean(Parcel in) {
        this.is_main = in.readString();
        this.url = in.readString();
    }

    /**
     * CREATOR is what Android calls to rebuild instances and arrays of this class from a Parcel.
     */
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
