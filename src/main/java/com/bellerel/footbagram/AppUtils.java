/*
 * Static helpers that load the signed-in user's profile from Hawk under "USER_PROFILE" and expose
 * its token, flags and nested beans, plus shared constants and two role enums. Every profile
 * getter goes through getUserModel and reloads the stored model on each call. Each one returns
 * null, or false for isProfileSet, when no profile is stored. setUser2 reads the model, replaces
 * its user and writes it back, so it needs a profile that is already saved. getStoreName picks a
 * display label by checking string resources.
 */
package com.bellerel.footbagram;

import app.glide.BaseApplication;

import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.ClubBean;
import com.bellerel.footbagram.models.Auth.CoachBean;
import com.bellerel.footbagram.models.Auth.ContactBean;
import com.bellerel.footbagram.models.Auth.PlayerBean;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.Leagues.TeamBean;
import com.bellerel.footbagram.models.Province.ProvincesBean;
import com.bellerel.footbagram.models.SettingModel;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public abstract class AppUtils {
    /**
     * These public static fields are not final, so any caller can reassign them for the whole
     * process.
     */
    public static String basePath = "/footbagram/";
    public static String ZERO_STATUS = "0";
    public static String statusPending = "pending";
    public static String statusFriend = "friend";
    public static String googleAdsEnabledKey = "ENABLE_GOOGLE_ADS";
    public static String addCommentKey = "IS_ADD_COMMENT";

    public static String tapTargetMainNewsKey = "TapTarget_Main_News";
    public static String tapTargetDetailNewsKey = "TapTarget_Detail_News";
    public static String tapTargetSocialKey = "TapTarget_Social";
    public static String tapTargetProfileKey = "TapTarget_Profile";
    public static String tapTargetProfileOtherKey = "TapTarget_Profile_other";
    public static String tapTargetLiveScoreKey = "TapTarget_LiveScore";
    public static String tapTargetMatchDetailKey = "TapTarget_Match_Detail";
    public static String tapTargetSearchProfileKey = "TapTarget_Search_Profile";
    public static String tapTargetReceivedFriendsRequestKey = "TapTarget_Profile_Recieved_Friends_Request";

    public static boolean isGoogleAdsEnabledCache;
    public static  boolean isProfileSetCache;
    public static int requestCode = 1001;
    public static ArrayList<String> popularTeamNames = new ArrayList<>();

    /**
     * Deletes the stored "APP_SETTING" entry, then stores a fresh default SettingModel under that
     * key. It returns a second new default instance, not the one handed to Hawk.
     */
    public static SettingModel resetAppSetting(){
        Hawk.delete("APP_SETTING");
        Hawk.put("APP_SETTING", new SettingModel());
        return new SettingModel();
    }


    /**
     * Loads the saved profile from Hawk with null as the default when the key is absent, so every
     * caller must handle null.
     */
    private static UserModel getUserModel() {
        UserModel userModel;
        userModel = Hawk.get("USER_PROFILE", null);
        if (userModel == null)
            return null;
        return userModel;
    }

    /**
     * Builds the authorization value as the token type, one space, then the token. For a type of
     * "Bearer" and a token of "abc" the result is "Bearer abc". It returns null when no profile is
     * stored or the token is null.
     */
    public static String getAuthorizationToken() {

        UserModel userModel = getUserModel();
        if ( userModel ==  null )
            return null;
        else if ( userModel.getToken() == null )
            return null;
        else
            return userModel.getToken_type().concat(" ").concat(userModel.getToken());
    }

    public static boolean isGoogleAdsEnabled() {
        // Reads the ads flag with false as the default, so ads stay off until something stores the
        // key.
        return Boolean.valueOf(Hawk.get( googleAdsEnabledKey, false));
    }

    public static UserBean getUser2() {
        UserModel userModel = getUserModel();
        if ( userModel ==  null)
            return null;
        else
            return userModel.getData().getUser();
    }

    /**
     * This is a read-modify-write. If no profile is stored, the null model makes the call throw;
     * the catch only prints the exception, so nothing is written.
     */
    public static void setUser2(UserBean user2) {
        try {
            UserModel userModel = getUserModel();
            userModel.getData().setUser(user2);
            Hawk.put("USER_PROFILE",userModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when no profile is stored, otherwise the model's own set-profile flag.
     */
    public static boolean isProfileSet(){

        UserModel userModel = getUserModel();
        if ( userModel ==  null)
            return false;
        else return userModel.getIsSetProfile();
    }

    /**
     * This getter and the ones after it return one nested bean from the stored model's data, or
     * null when no profile is stored.
     */
    public static PlayerBean getPlayer2() {
        UserModel userModel = getUserModel();
        if ( userModel ==  null)
            return null;
        return userModel.getData().getPlayer();
    }

    public static CoachBean getCoach2() {
        UserModel userModel = getUserModel();
        if ( userModel ==  null)
            return null;
        return userModel.getData().getCoach();

    }

    public static ClubBean getClub2() {
        UserModel userModel = getUserModel();
        if ( userModel ==  null)
            return null;
        return userModel.getData().getClub();

    }

    public static ContactBean getContact2() {
        UserModel userModel = getUserModel();
        if ( userModel ==  null)
            return null;
        return userModel.getData().getContact();
    }

    public static List<TeamBean> getPopularTeams(){
        UserModel userModel = getUserModel();
        if ( userModel ==  null)
            return null;
        return userModel.getData().getPopular_teams();

    }

    public static ProvincesBean getProvince2() {
        UserModel userModel = getUserModel();
        if ( userModel ==  null)
            return null;
        return userModel.getData().getProvince();

    }

    /**
     * Checks six store resources in a fixed order and returns the label for the first one whose
     * value equals "googleplay". If none matches, it returns an empty string.
     */
    public static String getStoreName() {
        if ("googleplay".equals(BaseApplication.getInstance().getString(R.string.cafebazaar))) {
            return "کافه بازار";

        } else if ("googleplay".equals(BaseApplication.getInstance().getString(R.string.charkhoneh))) {
            return "چارخونه";

        } else if ("googleplay".equals(BaseApplication.getInstance().getString(R.string.googleplay))) {
            return "گوگل پلی";

        }else if ("googleplay".equals(BaseApplication.getInstance().getString(R.string.iranapps))) {
            return "ایران اپس";

        }else if ("googleplay".equals(BaseApplication.getInstance().getString(R.string.myket))) {
            return "مایکت";

        }else if ("googleplay".equals(BaseApplication.getInstance().getString(R.string.avvalmarket))) {
            return "اول مارکت";

        }
        return "";

    }


    /**
     * Maps each user role to a numeric code from 1 to 4; getValue and getString both return that
     * same int.
     */
    public enum getUserType {
        FAN(1),
        PLAYER(2),
        COACH(3),
        CLUB(4);

        private int userType;

        getUserType(int inputUserType) {
            this.userType = inputUserType;
        }


        public int getValue() {
            return this.userType;
        }
        public int getString() {
            return this.userType;
        }
    }

    /**
     * Maps the same four roles to display labels; both getters return the same string.
     */
    public enum getStringUserType  {
        FAN("هوادار"),
        PLAYER("بازیکن"),
        COACH("مربی"),
        CLUB("مدیر باشگاه");

        private String userType;

         getStringUserType(String inputUserType) {
            this.userType = inputUserType;
        }


         public String getValue() {
            return this.userType;
        }

        public String getString() {
            return this.userType;
        }
    }

    }
