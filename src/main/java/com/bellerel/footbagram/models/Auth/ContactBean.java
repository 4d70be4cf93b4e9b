/*
 * Bundles contact details as ten strings that can travel in a Parcel: an address, phone and mobile
 * numbers, email, website and several social-network handles. Each getter turns an empty field
 * into "", so display code gets a string in every case. writeToParcel and the Parcel constructor
 * pass all ten fields in one shared order, which CREATOR relies on to rebuild instances.
 */
package com.bellerel.footbagram.models.Auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.glide.util.EmptyUtils;

@SuppressWarnings("unused")
public class ContactBean implements Parcelable {

    /**
     * The fields store exactly what was set, null included; the fallback to "" happens only on
     * read through the getters, so parcelled copies keep their nulls.
     */
    private String address;
    private String telegram;
    private String twitter;
    private String instagram;
    private String linkedin;
    private String mobile;
    private String website;
    private String phone;
    private String email;
    private String facebook;




    /** ****************************
     *  Getter and Setter Methods *
     ***************************** **/

    public String getAddress() {
        // For example, a contact with no address set returns "" here but writes null to a Parcel.
        return !EmptyUtils.isEmpty(address) ? address : "";
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelegram() {
        return !EmptyUtils.isEmpty(telegram) ? telegram : "";
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getTwitter() {
        return !EmptyUtils.isEmpty(twitter) ? twitter : "";
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getInstagram() {
        return !EmptyUtils.isEmpty(instagram) ? instagram : "";
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getLinkedin() {
        return !EmptyUtils.isEmpty(linkedin) ? linkedin : "";
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    /**
     * Mobile and phone are separate fields with their own getters, and neither one falls back to
     * the other.
     */
    public String getMobile() {
        return !EmptyUtils.isEmpty(mobile) ? mobile : "";
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWebsite() {
        return !EmptyUtils.isEmpty(website) ? website : "";
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getPhone() {
        return !EmptyUtils.isEmpty(phone) ? phone : "";
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return !EmptyUtils.isEmpty(email) ? email : "";
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFacebook() {
        return !EmptyUtils.isEmpty(facebook) ? facebook : "";
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }



    /** *********************
     * Parcelable Methods *
     ********************* **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence address, telegram, twitter, instagram, linkedin, mobile, website, phone,
        // email, facebook must match the constructor below exactly, because Parcel strings carry
        // no field names.
        dest.writeString(this.address);
        dest.writeString(this.telegram);
        dest.writeString(this.twitter);
        dest.writeString(this.instagram);
        dest.writeString(this.linkedin);
        dest.writeString(this.mobile);
        dest.writeString(this.website);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.facebook);
    }

    public ContactBean() {

    }

    /**
     * Restores the fields in the same sequence that writeToParcel used.
     */
    protected ContactBean(Parcel in) {
        this.address = in.readString();
        this.telegram = in.readString();
        this.twitter = in.readString();
        this.instagram = in.readString();
        this.linkedin = in.readString();
        this.mobile = in.readString();
        this.website = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.facebook = in.readString();
    }

    /**
     * Parcel readers use this static CREATOR to build ContactBean objects and arrays of them.
     */
    public static final Parcelable.Creator<ContactBean> CREATOR = new Parcelable.Creator<ContactBean>() {
        @Override
        public ContactBean createFromParcel(Parcel source) {
            return new ContactBean(source);
        }

        @Override
        public ContactBean[] newArray(int size) {
            return new ContactBean[size];
        }
    };



}
