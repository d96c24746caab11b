/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps one request, and its
 * annotations supply the verb, path, query, header, body and multipart parts. The return type
 * decides how the result is delivered. Rest obtains an implementation and runs Observable requests
 * on a new thread, with results on the Android main thread. Call results are run by the caller
 * through execute or enqueue. Paths that start with a slash resolve from the host root of the base
 * URL, while the others are appended to the base URL's path.
 */
package com.solrorio.mindzip.app.io.rest;

import com.solrorio.mindzip.app.io.rest.base.BaseResponse;
import com.solrorio.mindzip.app.io.rest.collection.GetPopular;
import com.solrorio.mindzip.app.io.rest.collection.get_collection_and_learning.CollectionWithLearning;
import com.solrorio.mindzip.app.io.rest.collection.get_collection_by_link.GetOneCollectionByLink;
import com.solrorio.mindzip.app.io.rest.collection.get_invite_user.GetInviteUsers;
import com.solrorio.mindzip.app.io.rest.collection.get_my_collection.GetMyCollection;
import com.solrorio.mindzip.app.io.rest.collection.get_one_collection.GetOneCollection;
import com.solrorio.mindzip.app.io.rest.collection.get_subscribers.GetSubscribers;
import com.solrorio.mindzip.app.io.rest.collection.get_tags.GetTags;
import com.solrorio.mindzip.app.io.rest.collection.get_topic_by_tag.GetTopic;
import com.solrorio.mindzip.app.io.rest.discover.get_discover.GetDiscover;
import com.solrorio.mindzip.app.io.rest.discover.get_discover_topics.DiscoverCategories;
import com.solrorio.mindzip.app.io.rest.discover.get_interest.GetInterest;
import com.solrorio.mindzip.app.io.rest.other.get_all_language.GetLanguageResponse;
import com.solrorio.mindzip.app.io.rest.other.get_author.GetAuthors;
import com.solrorio.mindzip.app.io.rest.other.get_discover_language.DiscoverLanguageResponse;
import com.solrorio.mindzip.app.io.rest.other.get_image.GetImage;
import com.solrorio.mindzip.app.io.rest.other.get_language.GetLanguages;
import com.solrorio.mindzip.app.io.rest.other.get_link.GetLink;
import com.solrorio.mindzip.app.io.rest.other.get_message.GetMessage;
import com.solrorio.mindzip.app.io.rest.other.get_notification.GetNotifications;
import com.solrorio.mindzip.app.io.rest.other.get_parse_link.GetParseLink;
import com.solrorio.mindzip.app.io.rest.other.get_pushes.GetPushes;
import com.solrorio.mindzip.app.io.rest.other.get_users.GetUsers;
import com.solrorio.mindzip.app.io.rest.other.upload_photo.UploadPhoto;
import com.solrorio.mindzip.app.io.rest.profile.get_blogs.BlogsResponse;
import com.solrorio.mindzip.app.io.rest.profile.get_books.BooksResponse;
import com.solrorio.mindzip.app.io.rest.profile.get_followers.UserListResponse;
import com.solrorio.mindzip.app.io.rest.profile.get_profile.ProfileResponse;
import com.solrorio.mindzip.app.io.rest.profile.get_videos.VideosResponse;
import com.solrorio.mindzip.app.io.rest.progress.DailyGoalReport;
import com.solrorio.mindzip.app.io.rest.progress.PeriodStudyProgress;
import com.solrorio.mindzip.app.io.rest.registration.EmailExistResponse;
import com.solrorio.mindzip.app.io.rest.search.Search;
import com.solrorio.mindzip.app.io.rest.search.get_searched.GetSearched;
import com.solrorio.mindzip.app.io.rest.user.LoginData;
import com.solrorio.mindzip.app.io.rest.user.UpdatePassword;
import com.solrorio.mindzip.app.io.rest.user.UserLogin;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The api request container.
 * Requests are run through {@link com.solrorio.mindzip.app.io.rest.Rest}.
 */
public interface ApiGet {

    /**
     * The recipient travels as the query parameter to, not in a body; Retrofit leaves out a query
     * parameter whose argument is null.
     */
    @POST("/user/email_web_clipper")
    Single<BaseResponse> sendWebClipper(@Query("to") String web_clipper);

    /**
     * Same shape as sendWebClipper on a different endpoint, with nothing sent in the body.
     */
    @POST("/user/email_web_educate")
    Single<BaseResponse> sendWebEditor(@Query("to") String web_editor);

    /**
     * Call results are not run by Rest; the caller must execute or enqueue the returned Call, and
     * a Call can run only once.
     */
    @GET("user/daily_goal_report")
    Call<DailyGoalReport> dailyGoalReport();

    /**
     * period is passed through unchecked as a query value.
     */
    @GET("user/study_progress")
    Call<PeriodStudyProgress> periodicStudyProgress(@Query("period") String period);

    /**
     * The token goes in a header named token; Retrofit drops a header whose value is null, so a
     * null token sends the request without it.
     */
    @POST("user/want_be_deleted")
    Call<BaseResponse> scheduleUserDeletion(@Header("token") String token);

    /**
     * Same token handling as scheduleUserDeletion.
     */
    @POST("user/cancel_deletion")
    Call<BaseResponse> cancelUserDeletion(@Header("token") String token);

    /**
     * Paging is by limit and offset, so limit 20 with offset 40 asks for the third page of 20; the
     * first argument fills the userId path segment.
     */
    @GET("/user/{userId}/educate_profile/followers/")
    Observable<UserListResponse> getFollowers(@Path("userId") String followers, @Query("limit") int limit, @Query("offset") int offset);

    @GET("/user/{userId}/educate_profile/following/")
    Observable<UserListResponse> getFollowings(@Path("userId") String followings, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The id fills the path, so an id of 42 requests user/messages/42; the Single emits the one
     * parsed response or fails.
     */
    @GET("user/messages/{id}")
    Single<GetMessage> getDailyReport(@Path("id") String id);

    /**
     * Each argument becomes a query parameter, null ones are left out, and the Observable emits
     * the parsed login once.
     */
    @GET("/users/device")
    Observable<UserLogin> loginDevice(@Query("access_token") String accessToken
            , @Query("device_id") String deviceId
            , @Query("app_id") String appId
            , @Query("language") String language
            , @Query("only_one") String oneTopic);

    /**
     * The fixed os_version query written in the path is kept, and the annotated parameters are
     * appended after it.
     */
    @GET("/users/facebook?os_version=android")
    Observable<UserLogin> loginFB(@Query("access_token") String accessToken, @Query("facebook_id") String uid, @Query("app_id") String appId, @Query("language") String language);

    /**
     * user is serialized by the Retrofit converter as the request body, so any object that
     * converter can handle is accepted.
     */
    @POST("/users/login_with_email?os_version=android")
    Observable<UserLogin> loginMail(@Query("app_id") String appId, @Body Object user);

    @GET("v6/user/topics/searched")
    Call<GetSearched> getSearched();

    /**
     * tag is URL-encoded as a query value, so spaces and symbols are escaped.
     */
    @GET("v6/topics/with_tag")
    Observable<GetTopic> getCollectionByTag(@Query("tag") String tag);

    /**
     * Reads from v6/user/topics, while getPublicCollection reads v6/topics; both parse into the
     * same response type.
     */
    @GET("v6/user/topics/{collection_id}")
    Observable<GetOneCollection> getUserCollection(@Path("collection_id") String collectionId);

    @GET("v6/topics/{collection_id}")
    Observable<GetOneCollection> getPublicCollection(@Path("collection_id") String collectionId);

    /**
     * The path carries a valueless flag query, all_interests_with_collections, ahead of the three
     * language parameters.
     */
    @GET("/v6/topics/discover_info?all_interests_with_collections")
    Single<GetDiscover> getDiscover(@Query("language") String language, @Query("front_language") String front_language, @Query("back_language") String back_language);

    @GET("v6/topics/{focus_id}/slug")
    Observable<GetLink> getLink(@Path("focus_id") String focus_id);

    /**
     * POST with no body; the topic in the path alone selects what is saved.
     */
    @POST("/v6/user/topics/{topic}")
    Single<GetOneCollection> saveCollection(@Path("topic") String topic);

    /**
     * PUT with no body to the unsubscribe endpoint.
     */
    @PUT("/v6/user/topics/{focus_id}/unsubscribe")
    Observable<BaseResponse> describeCollection(@Path("focus_id") String focus_id);

    /**
     * Shares its endpoint with the overload below; this one adds after to continue a list, and a
     * null after sends only info=full.
     */
    @GET("/v6/user/topics?info=full")
    Observable<GetMyCollection> getSaveCollection(@Query("after") String after);

    /**
     * Without after only info=full is sent, and the result arrives as a Single rather than an
     * Observable.
     */
    @GET("/v6/user/topics?info=full")
    Single<GetMyCollection> getSaveCollection();

    /**
     * Call-based, so it runs on whatever thread the caller executes it; fields is sent as one
     * string.
     */
    @GET("v6/user/topics/search")
    Call<Search> search(
            @Query("q") String query,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("fields") String fields
    );

    @GET("/v6/topics/categories")
    Observable<DiscoverCategories> getDiscoverCategories(@Query("app_language") String app_language);

    /**
     * The fixed query in each path selects a different response shape from the same languages
     * endpoint.
     */
    @GET("/v6/topics/languages?family=yes")
    Single<DiscoverLanguageResponse> getDiscoverLanguage();

    @GET("/v6/topics/languages?with_popular=yes")
    Single<GetLanguageResponse> getAppLanguage();

    /**
     * encoded = true inserts path verbatim, slashes included, and the literal v6 has no slash
     * after it, so path must begin with one: /topics/abc yields v6/topics/abc, while topics/abc
     * would yield v6topics/abc.
     */
    @GET("v6{path}")
    Single<GetOneCollectionByLink> getCollectionByPath(@Path(value = "path", encoded = true) String path);

    /**
     * The key is sent as a query value, and page with per_page pages the results: page 2 with
     * per_page 20 covers items 21 to 40.
     */
    @GET("/api/")
    Observable<GetImage> getImages(
            @Query("key") String key,
            @Query("orientation") String orientation,
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("q") String q
    );

    /**
     * The four educate_profile requests below differ only in their trailing segment; each takes
     * the user id as a path segment.
     */
    @GET("v6/user/{userId}/educate_profile/video_sources")
    Observable<VideosResponse> getVideos(@Path("userId") String userId);

    @GET("v6/user/{userId}/educate_profile/blog_sources")
    Observable<BlogsResponse> getBlogs(@Path("userId") String userId);

    @GET("v6/user/{userId}/educate_profile/book_sources")
    Observable<BooksResponse> getBooks(@Path("userId") String followInfo);

    @GET("v6/user/{userId}/educate_profile")
    Observable<ProfileResponse> getProfileInfo(@Path("userId") String userId);


    /**
     * The app query is fixed in the path, and name, limit and offset are appended after it.
     */
    @GET("users?app=educatemizelf.1.1")
    Observable<GetUsers> getUsers(@Query("name") String userName, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * limit=100 and from=start are fixed in the path; only language and q vary.
     */
    @GET("v6/topics/quote_authors?limit=100&from=start")
    Observable<GetAuthors> getRecentlyUser(@Query("language") String language, @Query("q") String q);

    /**
     * option fills a whole path segment, so one method reaches several list endpoints under
     * v6/topics, all paged by limit and offset.
     */
    @GET("/v6/topics/{option}")
    Observable<GetTopic> getListVariant(
            @Path("option") String option,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("language") String language
    );

    /**
     * Decline and request share the invite path and differ only in the last segment; neither sends
     * a body.
     */
    @POST("v6/topics/{id}/invite/decline")
    Observable<BaseResponse> getDeclineCollection(@Path("id") String id);

    @POST("v6/topics/{id}/invite/request")
    Observable<BaseResponse> getInviteCollection(@Path("id") String id);

    @GET("v6/user/topics/{id}/invites/requested")
    Observable<GetInviteUsers> getRequestedReaders(@Path("id") String id);

    @GET("v6/user/topics/{id}/invites/declined")
    Observable<GetInviteUsers> getDeclinedReaders(@Path("id") String id);


    @GET("v6/topics/{focus_id}/popular_thoughts")
    Observable<GetPopular> getPopularThought(@Path("focus_id") String id);


    /**
     * object is serialized as the body, and the response is parsed as a single collection.
     */
    @POST("/v6/user/topics_with_learning")
    Observable<GetOneCollection> createCollectionWithLearning(@Body Object object);

    /**
     * The body comes first and the path value second; Retrofit binds arguments by annotation, not
     * by position.
     */
    @PUT("/v6/user/topics/{id}")
    Observable<BaseResponse> updateCollection(@Body Object collection, @Path("id") String index);

    /**
     * Both ids are path segments, and a slash inside an id is encoded rather than treated as a
     * separator.
     */
    @DELETE("/v6/user/topics/{topic}/thoughts/{thoughts}")
    Observable<BaseResponse> deleteThoughts(@Path("topic") String topic,@Path("thoughts") String thoughts);

    @PUT("/v6/user/learnings/{learning_id}")
    Observable<BaseResponse> updateLearning(@Path("learning_id") String learning_id, @Body Object user);

    /**
     * Takes the same kind of body as updateLearning, but posts it to the partially endpoint.
     */
    @PUT("/v6/user/learnings/{learning_id}/partially")
    Observable<BaseResponse> updateThoughtsRepetition(@Path("learning_id") String learning_id, @Body Object user);

    @POST("/user/interests/{interest_id}/add")
    Observable<BaseResponse> addInterests(@Path("interest_id") String interestId);

    @POST("/user/interests/{interest_id}/remove")
    Observable<BaseResponse> removeInterests(@Path("interest_id") String interestId);

    /**
     * Each map entry becomes its own query parameter, so the ids go in the query string, not a
     * body.
     */
    @POST("/user/interests/by_ids/add")
    Observable<CollectionWithLearning> postCheckedCategories(@QueryMap Map<String, String> options);


    /**
     * Two overloads share this endpoint; this one sends no front or back language.
     */
    @GET("v6/topics/interests/{interest}")
    Observable<GetInterest> getInterest(@Path("interest") String interest, @Query("language") String language,
                                        @Query("limit") int limit, @Query("offset") int offset,
                                        @Query("second") int second);

    /**
     * A null front_language or back_language is omitted, and with both null the request matches
     * the shorter overload.
     */
    @GET("v6/topics/interests/{interest}")
    Observable<GetInterest> getInterest(@Path("interest") String interest, @Query("language") String language,
                                        @Query("limit") int limit, @Query("offset") int offset,
                                        @Query("second") int second,
                                        @Query("front_language") String front_language,
                                        @Query("back_language") String back_language);

    @GET("v6/topics/public_tags")
    Observable<GetTags> getTags(@Query("q") String q, @Query("limit") int limit);


    /**
     * getLang and getLanguages issue identical requests.
     */
    @GET("v6/topics/languages")
    Observable<GetLanguages> getLang();

    @GET("v6/topics/languages")
    Observable<GetLanguages> getLanguages();

    @GET("v6/topics/{focus_id}/subscribers")
    Observable<GetSubscribers> getSubscribers(@Path("focus_id") String id);

    @GET("/user/messages")
    Single<GetPushes> getPushNotifications();

    /**
     * Retrofit matches path parameters by name, so the argument order id then collection_id need
     * not follow the URL order.
     */
    @POST("/v6/topics/{collection_id}/invite/{id}/accept")
    Observable<BaseResponse> inviteOnlyAccept(@Path("id") String id, @Path("collection_id") String collection_id);

    /**
     * The map is serialized as the body by the converter.
     */
    @POST("/v6/topics/sources/parse")
    Observable<GetParseLink> getParseUrl(@Body HashMap<String, String> object);

    /**
     * A RequestBody is sent as it is, with its own content type, without going through the
     * converter.
     */
    @POST("/user/feedback")
    Observable<BaseResponse> postFeedBack(@Body RequestBody object);


    /**
     * Call-based like forgotPass: the caller runs it and reads the response itself; the
     * RequestBody is sent unconverted.
     */
    @POST("/users/new_password")
    Call<UpdatePassword> newPassword(@Body RequestBody object);


    @POST("/users/forgot_password")
    Call<BaseResponse> forgotPass(@Body RequestBody object);

    /**
     * A GET with user_name as the query; the answer comes back in the BaseResponse.
     */
    @GET("/user")
    Observable<BaseResponse> isUserExistedByUserName(@Query("user_name") String user_name);

    @PUT("/user")
    Observable<BaseResponse> updateUser(@Body Object object);

    /**
     * Same PUT /user as updateUser, but with a typed body and a Single result.
     */
    @PUT("/user")
    Single<BaseResponse> updateUserSingle(@Body LoginData object);

    @Multipart
    @POST("/user/upload")
    Observable<UploadPhoto> uploadPhoto(@Part MultipartBody.Part file);

    @GET("/user/logged_with_email")
    Observable<EmailExistResponse> isEmailExisting(@Query("email") String email);

    @PUT("/user/device")
    Observable<BaseResponse> saveToken(@Body GetNotifications object);

    /**
     * The body comes first, and the second argument fills the topic_id path segment.
     */
    @POST("/v6/topics/{topic_id}/report")
    Single<BaseResponse> reportThought(@Body Object object, @Path("topic_id") String thoughtId);

    /**
     * Path parameters bind by name here too, as in inviteOnlyAccept.
     */
    @POST("/v6/topics/{collection_id}/invite/{id}/decline")
    Observable<BaseResponse> inviteOnlyDecline(@Path("id") String id, @Path("collection_id") String collection_id);

    @POST("/user/follow/{userId}")
    Observable<BaseResponse> followUser(@Path("userId") String userId);

    @POST("/user/unfollow/{userId}")
    Observable<BaseResponse> unfollowUser(@Path("userId") String userId);

    /**
     * The array is serialized by the converter as the body, and its element order is the order the
     * endpoint receives.
     */
    @POST("/v6/user/topics/order")
    Single<BaseResponse> postSortPosition(@Body String[] object);


}
