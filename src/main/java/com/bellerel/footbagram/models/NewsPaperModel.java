/*
 * Models the newspaper response as two levels of lists: the outer model holds groups, and each
 * group holds papers. Only the innermost paper type is Parcelable, so single papers can be passed
 * between components while the response and its groups cannot. A paper comes either from the
 * no-argument constructor and setters, or from the three-argument constructor, which builds a
 * header row with a name and a time.
 */
package com.bellerel.footbagram.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Newspaper response: time is the response time in epoch seconds, and data holds the paper
 * groups (index 0 internal, index 1 external).
 */
public class NewsPaperModel {

    private String time;
    private List<DataBeanX> data;

    public NewsPaperModel() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * One group of papers.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public DataBeanX() {
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One paper. isHeader is a local flag for the header rows and is not sent by the server.
         */
        public static class DataBean implements Parcelable {

            private String name;
            /**
             * Kept as a long, while the response's own time field is a String, so the two must be
             * converted before they are compared.
             */
            private long time;
            private String url;
            /**
             * Held as a string rather than a boolean and passed through unchanged.
             */
            private String is_external;
            /**
             * Defaults to false, so a paper built by the no-argument constructor is a normal row
             * unless setHeader is called.
             */
            private boolean isHeader = false;

            public DataBean() {
            }

            /**
             * Builds a header row; url and is_external stay null.
             */
            public DataBean(String name, long time, boolean header) {
                this.name = name;
                this.time = time;
                this.isHeader = header;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getIs_external() {
                return is_external;
            }

            public void setIs_external(String is_external) {
                this.is_external = is_external;
            }

            public boolean isHeader() {
                return isHeader;
            }

            public void setHeader(boolean header) {
                isHeader = header;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order name, time, url, is_external, isHeader is the parcel layout that the
                // Parcel constructor reads back; both places must change together.
                dest.writeString(this.name);
                dest.writeLong(this.time);
                dest.writeString(this.url);
                dest.writeString(this.is_external);
                // The flag is stored as one byte, 1 for a header and 0 otherwise; reading treats
                // any non-zero byte as true.
                dest.writeByte(this.isHeader ? (byte) 1 : (byte) 0);
            }

            protected DataBean(Parcel in) {
                this.name = in.readString();
                this.time = in.readLong();
                this.url = in.readString();
                this.is_external = in.readString();
                this.isHeader = in.readByte() != 0;
            }

            /**
             * Android uses this static field to rebuild papers, and arrays of them, from a Parcel.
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
    }
}
