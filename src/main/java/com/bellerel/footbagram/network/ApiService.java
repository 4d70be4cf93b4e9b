/*
 * Declares the server endpoints that ApiClient.getService turns into a Retrofit proxy, with each
 * relative path resolved against ApiClient.BASE_URL. Each method returns an RxJava2 Observable
 * that makes the call when subscribed and emits the body, parsed by Gson into the named model or
 * left as a raw ResponseBody. Most calls are form-encoded POSTs whose field names are the server's
 * parameter names; a few are GETs or multipart uploads. A non-2xx reply reaches onError as an
 * HttpException and a transport failure as an IOException, and ApiErrorHandler maps both to
 * messages.
 */
package com.bellerel.footbagram.network;

import io.reactivex.Observable;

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

public interface ApiService {


    /**
     * The caller's key is sent under the form field name "variable".
     */
    @FormUrlEncoded
    @POST("update_app")
    Observable<UpdateAppModel> checkAppUpdate(@Field("variable") String key);

    /**
     * The reply stays a raw ResponseBody, so the caller reads and closes it itself.
     */
    @FormUrlEncoded
    @POST("signup_mobile")
	Observable<ResponseBody> signupMobile(@Field("mobile") String phoneNumber);

    @FormUrlEncoded
    @POST("resend_ac")
	Observable<ResponseBody> resendActivationCode(@Field("mobile") String phoneNumber);

    /**
     * verify_mobile and login_google both send the gcm_token along with the credentials, and both
     * yield a UserModel.
     */
    @FormUrlEncoded
    @POST("verify_mobile")
    Observable<UserModel> verifyMobile(@Field("mobile") String phoneNumber, @Field("verify_code") String verificationCode, @Field("gcm_token") String gcmToken);

    @FormUrlEncoded
    @POST("login_google")
    Observable<UserModel> loginWithGoogle(@Field("google_token") String googleToken, @Field("gcm_token") String gcmToken);

    /**
     * Retrofit sends one teams_id pair per list element, for example ["3","7"] becomes
     * teams_id=3&teams_id=7.
     */
    @FormUrlEncoded
    @POST("update_profile")
    Observable<UserModel> updateProfileTeams(@Field("province_id") String provinceId, @Field("teams_id") ArrayList<String> teamsId);


    /**
     * Each map entry becomes its own form field on the same update_profile path. Retrofit rejects
     * a null key or value with an IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("update_profile")
    Observable<UserModel> updateProfileFields(@FieldMap() HashMap<String, String> fields);
    /**
     * No fields are sent, so the request carries only the headers that HeaderInterceptor adds.
     */
    @POST("user_validation")
    Observable<UserModel> validateUser();

    /**
     * A plain GET with no parameters, so OkHttp's cache can store its response.
     */
    @GET("popular_teams")
    Observable<FavoriteTeamsModel> getPopularTeams();

    /**
     * The team list is encoded the same way as in updateProfileTeams, one teams_id pair per
     * element.
     */
    @FormUrlEncoded
    @POST("edit_favorite_teams")
    Observable<UpdateTeamsModel> editFavoriteTeams(@Field("teams_id") ArrayList<String> teams_id);

    @FormUrlEncoded
    @POST("edit_province")
    Observable<UpdateProvinceModel> editProvince(@Field("province_id") String province_id);

    /**
     * Paging values travel as strings, so the caller formats the numbers.
     */
    @FormUrlEncoded
    @POST("news_local")
    Observable<NewsModel> getLocalNews(@Field("limit") String limit, @Field("offset") String offset, @Field("province") String provinceId);

    @FormUrlEncoded
    @POST("hot_news")
    Observable<NewsModel> getHotNews(@Field("limit") String limit, @Field("offset") String offset);

    @FormUrlEncoded
    @POST("news")
    Observable<NewsModel> getNews(@Field("limit") String limit, @Field("offset") String offset);

    /**
     * Team news pages by a cursor string rather than by limit and offset.
     */
    @FormUrlEncoded
    @POST("team_news")
    Observable<NewsModel> getTeamNews(@Field("team_id") String teamId, @Field("cursor") String cursor);

    @FormUrlEncoded
    @POST("news_details")
    Observable<NewsModel> getNewsDetails(@Field("news_id") String newsId);

    /**
     * news_type together with news_id selects the news item whose comments are returned. The
     * comments arrive in the same PostModel that is used for posts.
     */
    @FormUrlEncoded
    @POST("get_comments_news")
    Observable<PostModel> getNewsComments(@Field("news_type") String newsType, @Field("news_id") String newsId, @Field("offset") String offset,
                                 @Field("limit") String limit);

    @FormUrlEncoded
    @POST("comment_news")
    Observable<PostCommentItemModel> commentNews(@Field("news_type") String newsType, @Field("news_id") String newsId, @Field("comment") String comment);

    @GET("competitions")
    Observable<LeaguesModel> getCompetitions();

    /**
     * The date string is sent exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("livescores")
    Observable<LiveScoreModel> getLiveScores(@Field("date") String matchDate);

    @FormUrlEncoded
    @POST("match_overview")
    Observable<MatchOverViewModel> getMatchOverview(@Field("match_id") String matchId);

    @FormUrlEncoded
    @POST("match_videos")
    Observable<MatchVideoModel> getMatchVideos(@Field("match_id") String matchId);

    @FormUrlEncoded
    @POST("match_lineups")
    Observable<MatchLineUpModel> getMatchLineups(@Field("match_id") String matchId);

    @FormUrlEncoded
    @POST("team_squad")
    Observable<TeamPlayerModel> getTeamSquad(@Field("team_id") String teamId);

    @FormUrlEncoded
    @POST("team_matches")
    Observable<TeamMatchesModel> getTeamMatches(@Field("team_id") String teamId);

    /**
     * This identifies the comment by id and comment_id, with type also sent.
     */
    @FormUrlEncoded
    @POST("delete_comment")
    Observable<ResponseBody> deleteComment(@Field("id") String id, @Field("comment_id") String comment_id , @Field("type") String type);

    /**
     * Friend lists are parsed into PostModel, the same type used for feeds.
     */
    @FormUrlEncoded
    @POST("get_friends")
    Observable<PostModel> getFriends(@Field("user_id") String id, @Field("offset") String offset, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("get_friend_requests")
    Observable<PostModel> getFriendRequests(@Field("type") String type, @Field("offset") String offset, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("friend_request")
    Observable<ResponseBody> sendFriendRequest(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("unfollow_friend")
    Observable<ResponseBody> unfollowFriend(@Field("user_id") String userId);

    /**
     * status is sent with type and user_id to answer a pending request.
     */
    @FormUrlEncoded
    @POST("accept_request")
    Observable<ResponseBody> acceptRequest(@Field("type") String type, @Field("user_id") String userId, @Field("status") String status);

    @FormUrlEncoded
    @POST("get_all_posts")
    Observable<PostModel> getAllPosts(@Field("limit") String limit, @Field("offset") String offset);

    @FormUrlEncoded
    @POST("get_user_posts")
    Observable<PostModel> getUserPosts(@Field("limit") String limit, @Field("offset") String offset, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST("get_comments_post")
    Observable<PostModel> getPostComments(@Field("post_id") String postId, @Field("limit") String limit, @Field("offset") String offset);

    @FormUrlEncoded
    @POST("get_likes_post")
    Observable<PostModel> getPostLikes(@Field("post_id") String postId, @Field("limit") String limit, @Field("offset") String offset);

    /**
     * The like flag is a string, so the caller picks its exact text.
     */
    @FormUrlEncoded
    @POST("like_post")
    Observable<ResponseBody> likePost(@Field("post_id") String postId, @Field("like") String status);

    @FormUrlEncoded
    @POST("get_user_profile")
    Observable<UserModel> getUserProfile(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("comment_post")
    Observable<PostCommentItemModel> commentPost(@Field("post_id") String postId, @Field("comment") String comment);

    @FormUrlEncoded
    @POST("delete_post")
    Observable<ResponseBody> deletePost(@Field("post_id") String postId);



    @GET("newspapers")
    Observable<NewsPaperModel> getNewspapers();

    /**
     * The int type is form-encoded as its decimal text, for example 2 becomes type=2.
     */
    @FormUrlEncoded
    @POST("report_post")
    Observable<ResponseBody> reportPost(@Field("post_id") String postId, @Field("type") int type,
                          @Field("text") String report);

    @FormUrlEncoded
    @POST("report_user")
    Observable<ResponseBody> reportUser(@Field("user_id") String user_id, @Field("type") int type,
                    @Field("text") String report);

    @Multipart
    @POST("update_profile")
    Observable<UserModel> updateProfilePart(@Part MultipartBody.Part file);

    /**
     * Each PartMap entry becomes a part named by its key, sent alongside the file.
     */
    @Multipart
    @POST("update_profile")
    Observable<UserModel> updateProfilePartWithFields(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> fields);

    /**
     * The caption goes in a part named "text", using the content type of the caller's RequestBody.
     */
    @Multipart
    @POST("new_post")
    Observable<NewPostModel> createPost(@Part("text") RequestBody caption, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("get_post")
    Observable<PostItemModel> getPost(@Field("post_id") String postId);

    /**
     * filter is sent as the "type" field next to the searched text.
     */
    @FormUrlEncoded
    @POST("user_search")
    Observable<SearchResultModel> searchUsers(@Field("limit") String limit, @Field("offset") String offset, @Field("text") String userName,
                                     @Field("type") String filter);
}
