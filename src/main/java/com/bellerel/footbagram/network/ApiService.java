package com.bellerel.footbagram.network;

import c.a.j;

import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.FavoriteTeams.FavoriteTeamsModel;
import com.bellerel.footbagram.models.FavoriteTeams.UpdateTeamsModel;
import com.bellerel.footbagram.models.Leagues.LeaguesModel;
import com.bellerel.footbagram.models.LiveScore.LiveScoreModel;
import com.bellerel.footbagram.models.Match.MatchLineUp.MatchLineUpModel;
import com.bellerel.footbagram.models.Match.MatchOverView.MatchOverViewModel;
import com.bellerel.footbagram.models.Match.MatchVideo.MatchVideoModel;
import com.bellerel.footbagram.models.NewPost.NewPostModel;
import com.bellerel.footbagram.models.News.NewsModel;
import com.bellerel.footbagram.models.NewsPaperModel;
import com.bellerel.footbagram.models.Post.PostCommentItemModel;
import com.bellerel.footbagram.models.Post.PostItemModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.models.Province.UpdateProvinceModel;
import com.bellerel.footbagram.models.Search.SearchResultModel;
import com.bellerel.footbagram.models.Team.TeamMatch.TeamMatchesModel;
import com.bellerel.footbagram.models.Team.TeamPlayer.TeamPlayerModel;
import com.bellerel.footbagram.models.UpdateApp.UpdateAppModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Endpoints resolve relative to the base URL set in ApiClient; get an instance through
 * ApiClient.getService(ApiService.class). Paging values such as limit and offset are passed as
 * strings in the form body.
 */
public interface ApiService {


    @FormUrlEncoded
    @POST("update_app")
    j<UpdateAppModel> checkAppUpdate(@Field("variable") String key);

    @FormUrlEncoded
    @POST("signup_mobile")
	j<ResponseBody> signupMobile(@Field("mobile") String phoneNumber);

    @FormUrlEncoded
    @POST("resend_ac")
	j<ResponseBody> resendActivationCode(@Field("mobile") String phoneNumber);

    @FormUrlEncoded
    @POST("verify_mobile")
    j<UserModel> verifyMobile(@Field("mobile") String phoneNumber, @Field("verify_code") String verificationCode, @Field("gcm_token") String gcmToken);

    @FormUrlEncoded
    @POST("login_google")
    j<UserModel> loginWithGoogle(@Field("google_token") String googleToken, @Field("gcm_token") String gcmToken);

    @FormUrlEncoded
    @POST("update_profile")
    j<UserModel> updateProfileTeams(@Field("province_id") String provinceId, @Field("teams_id") ArrayList<String> teamsId);


    /**
     * Same update_profile endpoint as the other overloads. Each map entry becomes one form field;
     * a null map, key or value makes Retrofit throw instead of sending.
     */
    @FormUrlEncoded
    @POST("update_profile")
    j<UserModel> updateProfileFields(@FieldMap() HashMap<String, String> fields);
    /**
     * This has no fields, so it is not form-encoded; Retrofit sends the POST with an empty body.
     */
    @POST("user_validation")
    j<UserModel> validateUser();

    @GET("popular_teams")
    j<FavoriteTeamsModel> getPopularTeams();

    /**
     * Every id in the list is sent as a separate teams_id field; an empty list sends no teams_id
     * at all.
     */
    @FormUrlEncoded
    @POST("edit_favorite_teams")
    j<UpdateTeamsModel> editFavoriteTeams(@Field("teams_id") ArrayList<String> teams_id);

    @FormUrlEncoded
    @POST("edit_province")
    j<UpdateProvinceModel> editProvince(@Field("province_id") String province_id);

    /**
     * A null provinceId leaves the province field out rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("news_local")
    j<NewsModel> getLocalNews(@Field("limit") String limit, @Field("offset") String offset, @Field("province") String provinceId);

    @FormUrlEncoded
    @POST("hot_news")
    j<NewsModel> getHotNews(@Field("limit") String limit, @Field("offset") String offset);

    @FormUrlEncoded
    @POST("news")
    j<NewsModel> getNews(@Field("limit") String limit, @Field("offset") String offset);

    /**
     * Pages with a cursor rather than limit and offset.
     */
    @FormUrlEncoded
    @POST("team_news")
    j<NewsModel> getTeamNews(@Field("team_id") String teamId, @Field("cursor") String cursor);

    @FormUrlEncoded
    @POST("news_details")
    j<NewsModel> getNewsDetails(@Field("news_id") String newsId);

    @FormUrlEncoded
    @POST("get_comments_news")
    j<PostModel> getNewsComments(@Field("news_type") String newsType, @Field("news_id") String newsId, @Field("offset") String offset,
                                 @Field("limit") String limit);

    @FormUrlEncoded
    @POST("comment_news")
    j<PostCommentItemModel> commentNews(@Field("news_type") String newsType, @Field("news_id") String newsId, @Field("comment") String comment);

    @GET("competitions")
    j<LeaguesModel> getCompetitions();

    @FormUrlEncoded
    @POST("livescores")
    j<LiveScoreModel> getLiveScores(@Field("date") String matchDate);

    @FormUrlEncoded
    @POST("match_overview")
    j<MatchOverViewModel> getMatchOverview(@Field("match_id") String matchId);

    @FormUrlEncoded
    @POST("match_videos")
    j<MatchVideoModel> getMatchVideos(@Field("match_id") String matchId);

    @FormUrlEncoded
    @POST("match_lineups")
    j<MatchLineUpModel> getMatchLineups(@Field("match_id") String matchId);

    @FormUrlEncoded
    @POST("team_squad")
    j<TeamPlayerModel> getTeamSquad(@Field("team_id") String teamId);

    @FormUrlEncoded
    @POST("team_matches")
    j<TeamMatchesModel> getTeamMatches(@Field("team_id") String teamId);

    @FormUrlEncoded
    @POST("delete_comment")
    j<ResponseBody> deleteComment(@Field("id") String id, @Field("comment_id") String comment_id , @Field("type") String type);

    @FormUrlEncoded
    @POST("get_friends")
    j<PostModel> getFriends(@Field("user_id") String id, @Field("offset") String offset, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("get_friend_requests")
    j<PostModel> getFriendRequests(@Field("type") String type, @Field("offset") String offset, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("friend_request")
    j<ResponseBody> sendFriendRequest(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("unfollow_friend")
    j<ResponseBody> unfollowFriend(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("accept_request")
    j<ResponseBody> acceptRequest(@Field("type") String type, @Field("user_id") String userId, @Field("status") String status);

    @FormUrlEncoded
    @POST("get_all_posts")
    j<PostModel> getAllPosts(@Field("limit") String limit, @Field("offset") String offset);

    @FormUrlEncoded
    @POST("get_user_posts")
    j<PostModel> getUserPosts(@Field("limit") String limit, @Field("offset") String offset, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("get_comments_post")
    j<PostModel> getPostComments(@Field("post_id") String postId, @Field("limit") String limit, @Field("offset") String offset);

    @FormUrlEncoded
    @POST("get_likes_post")
    j<PostModel> getPostLikes(@Field("post_id") String postId, @Field("limit") String limit, @Field("offset") String offset);

    @FormUrlEncoded
    @POST("like_post")
    j<ResponseBody> likePost(@Field("post_id") String postId, @Field("like") String status);

    @FormUrlEncoded
    @POST("get_user_profile")
    j<UserModel> getUserProfile(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("comment_post")
    j<PostCommentItemModel> commentPost(@Field("post_id") String postId, @Field("comment") String comment);

    @FormUrlEncoded
    @POST("delete_post")
    j<ResponseBody> deletePost(@Field("post_id") String postId);



    @GET("newspapers")
    j<NewsPaperModel> getNewspapers();

    /**
     * type is an int and goes out as its decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("report_post")
    j<ResponseBody> reportPost(@Field("post_id") String postId, @Field("type") int type,
                          @Field("text") String report);

    @FormUrlEncoded
    @POST("report_user")
    j<ResponseBody> reportUser(@Field("user_id") String user_id, @Field("type") int type,
                    @Field("text") String report);

    @Multipart
    @POST("update_profile")
    j<UserModel> updateProfilePart(@Part MultipartBody.Part file);

    /**
     * Each map key becomes a part name, and each RequestBody keeps its own content type.
     */
    @Multipart
    @POST("update_profile")
    j<UserModel> updateProfilePartWithFields(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> fields);

    /**
     * The caption is sent as a part named text; the file part supplies its own name.
     */
    @Multipart
    @POST("new_post")
    j<NewPostModel> createPost(@Part("text") RequestBody caption, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("get_post")
    j<PostItemModel> getPost(@Field("post_id") String postId);

    @FormUrlEncoded
    @POST("user_search")
    j<SearchResultModel> searchUsers(@Field("limit") String limit, @Field("offset") String offset, @Field("text") String userName,
                                     @Field("type") String filter);
}
