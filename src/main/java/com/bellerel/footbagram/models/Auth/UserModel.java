/*
 * Plain holder of the login answer: four fields, each with a getter and setter, and no logic.
 */
package com.bellerel.footbagram.models.Auth;

/**
 * Login/profile response, stored whole in Hawk under "USER_PROFILE". token_type and token are
 * joined into the Authorization header.
 */
public class UserModel {

    private String token;
    private String token_type;
    /**
     * Its getter is getIsSetProfile, not isSetProfile, so code using the bean must call that name.
     */
    private boolean isSetProfile;
    /**
     * The nested user data; it is the DataBean of this package.
     */
    private DataBean data;

    public UserModel() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public boolean getIsSetProfile() {
        return isSetProfile;
    }

    public void setIsSetProfile(boolean isSetProfile) {
        this.isSetProfile = isSetProfile;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
