package com.bellerel.footbagram.models.UpdateApp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * App update response. A null data means there is no update information. It is handed to the
 * download dialog as the "UpdateAppModel" argument, so it is Parcelable.
 */
public class UpdateAppModel implements Parcelable {

    private DataBean data;

    public UpdateAppModel() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    protected UpdateAppModel(Parcel in) {
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UpdateAppModel> CREATOR = new Parcelable.Creator<UpdateAppModel>() {
        @Override
        public UpdateAppModel createFromParcel(Parcel source) {
            return new UpdateAppModel(source);
        }

        @Override
        public UpdateAppModel[] newArray(int size) {
            return new UpdateAppModel[size];
        }
    };
}
