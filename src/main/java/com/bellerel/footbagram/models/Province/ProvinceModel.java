/*
 * Wraps a list of ProvincesBean objects so the whole list can pass through an Android Parcel.
 * writeToParcel and the Parcel constructor must treat the list the same way.
 */
package com.bellerel.footbagram.models.Province;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProvinceModel implements Parcelable {

    private List<ProvincesBean> provinces;

    public List<ProvincesBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<ProvincesBean> provinces) {
        this.provinces = provinces;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The elements are written without class names, so the constructor rebuilds every element
        // through ProvincesBean.CREATOR. A null list is written as a length marker and read back
        // as null.
        dest.writeTypedList(this.provinces);
    }

    public ProvinceModel() {
    }

    protected ProvinceModel(Parcel in) {
        this.provinces = in.createTypedArrayList(ProvincesBean.CREATOR);
    }

    public static final Parcelable.Creator<ProvinceModel> CREATOR = new Parcelable.Creator<ProvinceModel>() {
        @Override
        public ProvinceModel createFromParcel(Parcel source) {
            return new ProvinceModel(source);
        }

        @Override
        public ProvinceModel[] newArray(int size) {
            return new ProvinceModel[size];
        }
    };
}
