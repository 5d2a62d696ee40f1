/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: Retrofit builds an
 * implementation at runtime, and each method becomes one request whose verb, path and parameters
 * come from its annotations. Request data reaches the server in four ways: a Map serialized as the
 * body by the configured converter, a prebuilt okhttp RequestBody sent as is, form fields, or URL
 * query and path values. Most methods return an RxJava Observable, so a call adapter for it must
 * be registered when the service is created, while downloadFile returns a plain Call. Paged lists
 * often come in pairs, a first-page method plus a NextUrl method that takes the next link from the
 * previous response. Many responses are wrapped in the generic ApiResult, and the rest parse
 * straight into their own bean types.
 */
package com.quavanix.ebook.network;

import androidx.annotation.Keep;

import com.quavanix.ebook.bean.AllNodes;
import com.quavanix.ebook.bean.BaseInfo;
import com.quavanix.ebook.bean.CancellationNotice;
import com.quavanix.ebook.bean.ChannelContList;
import com.quavanix.ebook.bean.CheckVerCode;
import com.quavanix.ebook.bean.CommentList;
import com.quavanix.ebook.bean.CommentResource;
import com.quavanix.ebook.bean.ContDetailPage;
import com.quavanix.ebook.bean.DeleteCommentResult;
import com.quavanix.ebook.bean.GetVerCode;
import com.quavanix.ebook.bean.ImageAssemble;
import com.quavanix.ebook.bean.LiveDetailPage;
import com.quavanix.ebook.bean.Login;
import com.quavanix.ebook.bean.MineUsers;
import com.quavanix.ebook.bean.MineUsersData;
import com.quavanix.ebook.bean.MyCollect;
import com.quavanix.ebook.bean.NewDetailUserState;
import com.quavanix.ebook.bean.OrderResult;
import com.quavanix.ebook.bean.PaperAbout;
import com.quavanix.ebook.bean.PersonalHome;
import com.quavanix.ebook.bean.PraiseResult;
import com.quavanix.ebook.bean.PushHistoryResponse;
import com.quavanix.ebook.bean.ReadHistory;
import com.quavanix.ebook.bean.RedMark;
import com.quavanix.ebook.bean.ReplyMsgListResponse;
import com.quavanix.ebook.bean.SearchHotInfo;
import com.quavanix.ebook.bean.SearchNodeContList;
import com.quavanix.ebook.bean.SpecialObject;
import com.quavanix.ebook.bean.UserCommentListData;
import com.quavanix.ebook.bean.UserInfoList;
import com.quavanix.ebook.bean.Vericodek;
import com.quavanix.ebook.bean.VoiceResults;
import com.quavanix.ebook.bean.WelcomeInfo;
import com.quavanix.ebook.body.ActDetailBody;
import com.quavanix.ebook.body.AllNodeBody;
import com.quavanix.ebook.body.CardBody;
import com.quavanix.ebook.body.CommentBody;
import com.quavanix.ebook.body.DailyDetailDateBody;
import com.quavanix.ebook.body.DailySignBody;
import com.quavanix.ebook.body.DraftRegulationBody;
import com.quavanix.ebook.body.DuKuBody;
import com.quavanix.ebook.body.FollowUserNewsBody;
import com.quavanix.ebook.body.IndexBody;
import com.quavanix.ebook.body.KnowledgeBody;
import com.quavanix.ebook.body.LikeCountBody;
import com.quavanix.ebook.body.LiveHallBody;
import com.quavanix.ebook.body.MeetingBody;
import com.quavanix.ebook.body.MonthlyPdfBody;
import com.quavanix.ebook.body.MotionBody;
import com.quavanix.ebook.body.MsgBody;
import com.quavanix.ebook.body.MyFollowBody;
import com.quavanix.ebook.body.MyQRCodeBody;
import com.quavanix.ebook.body.NewsDetailBody;
import com.quavanix.ebook.body.NewsRelateBody;
import com.quavanix.ebook.body.OssBody;
import com.quavanix.ebook.body.OssToken;
import com.quavanix.ebook.body.PageBody;
import com.quavanix.ebook.body.PerformDutiesChoiceBody;
import com.quavanix.ebook.body.PersonalBody;
import com.quavanix.ebook.body.PersonalDetailsBody;
import com.quavanix.ebook.body.ResponseSearchWordBody;
import com.quavanix.ebook.body.STRDMessageCountBody;
import com.quavanix.ebook.body.ScanResultBody;
import com.quavanix.ebook.body.SearchBody;
import com.quavanix.ebook.body.SearchConditionsBody;
import com.quavanix.ebook.body.SearchRenBody;
import com.quavanix.ebook.body.ShareBody;
import com.quavanix.ebook.body.SignRecordBody;
import com.quavanix.ebook.body.SpecialChildBody;
import com.quavanix.ebook.body.StatementBody;
import com.quavanix.ebook.body.SuggestionBody;
import com.quavanix.ebook.body.UserStWorkBody;
import com.quavanix.ebook.body.WorkForwardBody;
import com.quavanix.ebook.body.WorkNoticeBody;
import com.quavanix.ebook.body.WorkNoticeContentBody;
import com.quavanix.ebook.body.WorkbenchBody;
import com.quavanix.ebook.body.YstHomeBody;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The androidx annotation keeps this interface and its members through code shrinking; Retrofit
 * reads these method annotations by reflection, so stripped or renamed methods would no longer map
 * to requests.
 */
@Keep
public interface PaperService {

    /**
     * A path with a leading slash resolves from the host root and drops any path in the base URL,
     * while a path without one is appended to it. For a base URL ending in "api/", this request
     * goes to the root's "clt/...", but "comment/commentList" goes under "api/".
     */
    @GET("/clt/jsp/v6/about.jsp")
    Observable<PaperAbout> aboutRequest();

    /**
     * The map holds only strings and becomes the JSON-style body through the converter; the
     * Observable sends nothing until subscribed.
     */
    @POST("/user/loginByPwd")
    Observable<Login> loginRequest(@Body Map<String, String> params);

    @POST("/user/logout")
    Observable<BaseInfo> logoutRequest(@Body Map<String, String> params);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    @POST("/user/loginByOauth")
    Observable<MineUsers> accreditLoginRequest(@Body Map<String, String> params);

    @POST("/user/accountBind")
    Observable<MineUsers> accreditBindRequest(@Body Map<String, String> params);

    @POST("/user/changeMobile")
    Observable<CheckVerCode> changeMobile(@Body Map<String, String> params);

    @POST("/user/changePic")
    Observable<BaseInfo> changePic(@Body Map<String, String> params);


    /**
     * A POST with no body parameter still carries an empty request body, as Retrofit supplies one
     * for body-bearing verbs.
     */
    @POST("/user/checkCancellation")
    Observable<BaseInfo> checkCancellation();

    @POST("/user/cancellationNotice")
    Observable<CancellationNotice> cancellationNoticeRequestUrl();

    /**
     * Shares its path with getRemoveComment; this variant accepts non-string values such as
     * numeric ids and expects the ApiResult wrapper rather than DeleteCommentResult.
     */
    @POST("comment/delComment")
    Observable<ApiResult<String>> deleteComment(@Body Map<String, Object> params);


    /**
     * Same path as getUserInfo, which sends no body and reads the ApiResult-wrapped form; pick the
     * method by the response shape the caller parses.
     */
    @POST("/user/userInfo")
    Observable<MineUsers> getMineUsers(@Body Map<String, String> params);

    @POST("/user/loginByCode")
    Observable<CheckVerCode> checkVerCode(@Body Map<String, String> params);


    /**
     * This GET uses a relative path while getMyFavoriteList posts to "/favorite/myFavoriteList"
     * from the host root; the two reach the same resource only when the base URL has no path of
     * its own.
     */
    @GET("favorite/myFavoriteList")
    Observable<MyCollect> getMyCollectList();


    /**
     * The url is the next link from the previous page; a relative value resolves against the base
     * URL, an absolute one replaces it.
     */
    @GET
    Observable<MyCollect> getMyCollectListNextUrl(@Url String url);

    /**
     * The long id is written with its string form, and a null referer is left out of the query
     * string rather than sent empty.
     */
    @GET("comment/commentList")
    Observable<CommentList> getCommentList(@Query("contId") long id, @Query("referer") String replay);


    @GET("comment/userCommentList")
    Observable<UserCommentListData> getPersonalHomeUserComment(@Query("userId") String userId);


    @GET
    Observable<UserCommentListData> getPersonalHomeUserCommentNext(@Url String url);

    /**
     * Query values are appended to whatever query the next link already has; next
     * "comment/commentList?contId=5" with time 100 yields "...?contId=5&c=100".
     */
    @GET
    Observable<CommentList> getCommentListNextUrl(@Url String url, @Query("c") long time);


    /**
     * Form encoding sends the field as an application/x-www-form-urlencoded body; despite the
     * parameter name, its value goes out under the key contId, and a null value is dropped.
     */
    @FormUrlEncoded
    @POST("jptnews-client-content-server/content/detail")
    Observable<ImageAssemble> getImageSet(@Field("contId") String url);

    /**
     * The full generic type ApiResult<NewsDetailBody> is handed to the converter, so the nested
     * body type is parsed as declared.
     */
    @POST("app/news/videoDetails")
    Observable<ApiResult<NewsDetailBody>> getVideoDetails(@Body Map<String, Object> params);


    /**
     * Same path as getContent, which posts a form field instead of this map body and parses the
     * reply as ContDetailPage.
     */
    @POST("app/news/newsDetails")
    Observable<ApiResult<NewsDetailBody>> getNewsDetails(@Body Map<String, Object> params);

    @POST("app/news/imagesDetails")
    Observable<ApiResult<NewsDetailBody>> getImagesDetails(@Body Map<String, Object> params);

    /**
     * getVideoLive reaches the same path with a GET and a contId query, parsed as LiveDetailPage
     * instead.
     */
    @POST("app/liveNews/liveNewsDetails")
    Observable<ApiResult<NewsDetailBody>> getLiveDetails(@Body Map<String, Object> params);

    /**
     * Paged results arrive as PageBody of LiveHallBody inside ApiResult; paging values travel in
     * the map, not in the URL.
     */
    @POST("app/liveNews/liveNewsList")
    Observable<ApiResult<PageBody<LiveHallBody>>> getLiveHallList(@Body Map<String, Object> params);


    @POST("app/news/activityDetails")
    Observable<ApiResult<NewsDetailBody>> activityDetails(@Body Map<String, Object> params);

    @POST("app/activity/activityDetailList")
    Observable<ApiResult<ActDetailBody>> activityDetailList(@Body Map<String, Object> params);


    @POST("app/specialNews/specialNodePageList")
    Observable<ApiResult<SpecialChildBody>> getSpecialNodePageList(@Body Map<String, Object> params);

    @POST("app/specialNews/specialNewsDetails")
    Observable<ApiResult<NewsDetailBody>> getSpecialNewsDetails(@Body Map<String, Object> params);


    @POST("app/activity/activitySubProductionList")
    Observable<ApiResult<PageBody<CardBody>>> activitySubProductionList(@Body Map<String, Object> params);

    /**
     * Both fields go into one form body; a null referer is omitted while contId is still sent.
     */
    @FormUrlEncoded
    @POST("content/detail")
    Observable<ContDetailPage> getVideoContent(@Field("contId") String contId, @Field("referer") String referer);


    @FormUrlEncoded
    @POST("govService/list")
    Observable<ChannelContList> getGovService(@Field("type") String type);


    /**
     * The long contId is written as its decimal string in the form body.
     */
    @FormUrlEncoded
    @POST("app/news/newsDetails")
    Observable<ContDetailPage> getContent(@Field("contId") long contId);


    @GET("jptnews-client-content-server/specialNode")
    Observable<SpecialObject> getSubjectDetail(@Query("nodeId") String nodeId);

    @GET("jptnews-client-content-server/specialNodeSingle")
    Observable<ChannelContList> getSubjectNodeDetail(@Query("nodeId") String nodeId);

    @GET("jptnews-client-content-server/specialChildNode")
    Observable<ChannelContList> getSubjectNodeContList(@Query("nodeId") String nodeId);

    @GET
    Observable<ChannelContList> getSubjectNodeDetailNextUrl(@Url String url);

    @GET
    Observable<ChannelContList> getSubjectNodeContListNextUrl(@Url String url);

    @GET("nodeContList")
    Observable<ChannelContList> getJptNodeContList(@Query("nodeId") String nodeId);


    /**
     * The value is appended under the query key "n", added to any parameters already present in
     * the next link.
     */
    @GET
    Observable<ChannelContList> getNodeContListNextUrl(@Url String s, @Query("n") String n);

    /**
     * Adding a parameter never replaces one, so a next link that already carries nodeId ends up
     * with both values, e.g. "?nodeId=3&nodeId=3".
     */
    @GET
    Observable<ChannelContList> getJptNodeContListNextUrl(@Url String s, @Query("nodeId") String nodeId);


    @GET("followUserContList")
    Observable<ChannelContList> getFollowUserContList();


    @GET
    Observable<ChannelContList> getFollowUserContListNextUrl(@Url String s);


    @GET("follow/jptList")
    Observable<ChannelContList> getFollowUserList(@Query("userType") String userType);


    /**
     * Same signature as getMyFollowUsersNextUrl below; both append userType to the next link.
     */
    @GET
    Observable<ChannelContList> getFollowUserListNextUrl(@Url String s, @Query("userType") String userType);

    @GET
    Observable<ChannelContList> getMyFollowUsersNextUrl(@Url String s, @Query("userType") String userType);

    /**
     * Here the "c" value is a String, while getCommentListNextUrl passes a long under the same
     * key.
     */
    @GET
    Observable<LiveDetailPage> getVideoLiveNextUrl(@Url String next, @Query("c") String time);

    @FormUrlEncoded
    @POST("hotSearchWords/list")
    Observable<SearchHotInfo> getHotSearchKey(@Field("key") String key);


    /**
     * Root-relative path; any of the three query values left null is omitted, so the server sees
     * only the filters that were set.
     */
    @GET("/jptnews-search-server/search/queryNews")
    Observable<SearchNodeContList> getNewSearch(@Query("keyword") String key, @Query("contentType") String contentType, @Query("contentStatus") String contentStatus);


    @GET

    Observable<SearchNodeContList> getNewSearchNextUrl(@Url String next);

    /**
     * Same pattern as the news search: keyword plus optional status and type filters, each dropped
     * from the URL when null.
     */
    @GET("/jptnews-search-server/search/queryUser")
    Observable<UserInfoList> getNewUserSearch(@Query("keyword") String key,
                                              @Query("userStatus") String userStatus,
                                              @Query("userType") String userType);


    @GET

    Observable<UserInfoList> getNewUserSearchNextUrl(@Url String key);


    /**
     * GET with contId in the query, parsed as LiveDetailPage; getLiveDetails posts to the same
     * path with a map body.
     */
    @GET("app/liveNews/liveNewsDetails")
    Observable<LiveDetailPage> getVideoLive(@Query("contId") long contId);

    @GET("search/getDbOptions")
    Observable<ApiResult<SearchConditionsBody>> getDbOptions();

    /**
     * Requests a verification code; the map fields are whatever the caller puts in, as the
     * interface imposes no keys.
     */
    @POST("/user/verifyCode")
    Observable<GetVerCode> getVerCode(@Body Map<String, String> params);

    /**
     * Takes no input, so the POST carries an empty body.
     */
    @POST("/user/getVericodek")
    Observable<Vericodek> getVericodek();

    @POST("/user/loginByOneClick")
    Observable<CheckVerCode> oneClickLogin(@Body Map<String, String> params);

    @POST("/user/bindByOauth")
    Observable<CheckVerCode> oneClickBindMobile(@Body Map<String, String> params);

    @POST("/user/resetPwd")
    Observable<BaseInfo> postPwd(@Body Map<String, String> params);

    @POST("/user/userEdit")
    Observable<MineUsers> userEdit(@Body Map<String, String> params);


    /**
     * All three values are sent as query parameters, so they appear in the request URL rather than
     * in a body.
     */
    @GET("/clt/v3/msgPushApn.msp")
    Observable<BaseInfo> msgPushApn(@Query("token") String token, @Query("mac") String mac, @Query("operateType") String operateType);

    @POST("inter/feedBack")
    Observable<BaseInfo> userFeedbackSubmit(@Body Map<String, Object> params);


    /**
     * Shares its path with getPushMessageList: this POST sends paging in the map and reads
     * ApiResult of PageBody, the GET sends nothing and reads PushHistoryResponse.
     */
    @POST("inter/getMsgPushList")
    Observable<ApiResult<PageBody<CardBody>>> getMsgPushList(@Body Map<String, Object> params);


    @GET("inter/getMsgPushList")
    Observable<PushHistoryResponse> getPushMessageList();

    @GET

    Observable<PushHistoryResponse> getPushMessageListNextUrl(@Url String url);


    /**
     * An okhttp RequestBody bypasses the converter and is sent byte for byte, so the caller sets
     * its content type and encoding.
     */
    @POST("app/index/indexPage")
    Observable<ApiResult<IndexBody>> indexPage(@Body RequestBody semeBody);

    /**
     * getSectionNodes below posts to the same path and reads the reply as AllNodes instead of this
     * wrapped form.
     */
    @POST("app/index/indexPageAllNodes")
    Observable<ApiResult<AllNodeBody>> getAllNodes(@Body RequestBody semeBody);

    /** The same nodes for the section screen, read as AllNodes (data.list). */
    @POST("app/index/indexPageAllNodes")
    Observable<AllNodes> getSectionNodes(@Body RequestBody semeBody);


    /**
     * No request body is given, so an empty POST body is sent.
     */
    @POST("app/index/loading")
    Observable<ApiResult<WelcomeInfo>> getLoading();

    @POST("app/index/searchNodeTree")
    Observable<ApiResult<AllNodeBody>> searchNodeTree();


    @POST("app/news/nodeNewsList")
    Observable<ApiResult<IndexBody>> nodeNewsPage(@Body RequestBody semeBody);


    @POST("/user/userInfo")
    Observable<ApiResult<MineUsersData>> getUserInfo();

    @POST("app/news/hotNewsList")
    Observable<ApiResult<IndexBody>> hotNewsList(@Body RequestBody semeBody);

    @POST("userActivity/myActivity")
    Observable<ApiResult<IndexBody>> myAct(@Body RequestBody semeBody);


    /**
     * Object as the data type leaves the converter to build a generic structure, so callers can
     * check success without a fixed payload class.
     */
    @POST("app/activity/uploadActivity")
    Observable<ApiResult<Object>> uploadActivity(@Body RequestBody semeBody);

    @GET
    Observable<ReadHistory> getReadHistoryNextUrl(@Url String url);

    /**
     * Paged through the map body; getReadHistoryNextUrl instead follows a next link and parses
     * ReadHistory.
     */
    @POST("readHistory/myReadHisList")
    Observable<ApiResult<PageBody<CardBody>>> getReadHistory(@Body Map<String, Object> params);


    @POST("/favorite/myFavoriteList")
    Observable<ApiResult<PageBody<CardBody>>> getMyFavoriteList(@Body Map<String, Object> params);


    @POST("favorite/addFavorite")
    Observable<BaseInfo> addFavorite(@Body Map<String, Object> params);

    /**
     * Cancels several favorites in one request; the ids to cancel go inside the map.
     */
    @POST("favorite/favoritesBatchCancel")
    Observable<ApiResult<String>> deleteFavorites(@Body Map<String, Object> params);


    @POST("comment/getCommentList")
    Observable<ApiResult<PageBody<CommentBody>>> getCommentBody(@Body Map<String, Object> params);


    @POST("app/readLibrary/knowledgePage")
    Observable<ApiResult<KnowledgeBody>> knowledgePage(@Body RequestBody semeBody);


    @POST("app/readLibrary/articlePage")
    Observable<ApiResult<IndexBody>> articlePage(@Body RequestBody semeBody);

    @POST("app/readLibrary/homePage")
    Observable<ApiResult<DuKuBody>> readLibraryHomePage();

    /**
     * contentPraise posts to the same path and parses the reply as PraiseResult instead of
     * LikeCountBody.
     */
    @POST("like/contLike")
    Observable<ApiResult<LikeCountBody>> likeContLike(@Body Map<String, Object> params);


    /**
     * Posts to the favorite-check path and parses the whole reply as NewDetailUserState.
     */
    @POST("favorite/hasFavorite")
    Observable<NewDetailUserState> newDetailUserState(@Body Map<String, Object> params);


    /**
     * Same path as getPostComment, which takes a string-only map and parses CommentResource.
     */
    @POST("comment/addComment")
    Observable<ApiResult<CommentBody>> addComment(@Body Map<String, Object> params);


    @POST("app/news/followUserNewsList")
    Observable<ApiResult<FollowUserNewsBody>> followUserNewsList(@Body RequestBody followUserNewsBody);


    /**
     * getFollowUser posts to the same path but reads ApiResult<String>; both send the same kind of
     * map.
     */
    @POST("follow/followUser")
    Observable<OrderResult> followUser(@Body Map<String, Object> params);


    @POST("follow/myFollowUsers")
    Observable<ApiResult<MyFollowBody>> getMyFollowUsers(@Body RequestBody followUserNewsBody);


    @POST("follow/followUser")
    Observable<ApiResult<String>> getFollowUser(@Body Map<String, Object> params);

    @POST("app/msgPush/deviceReport")
    Observable<BaseInfo> deviceReport(@Body Map<String, Object> params);


    /**
     * Reads the red-dot marker; delRedDot below clears it with an empty POST.
     */
    @POST("userMsg/redDot")
    Observable<RedMark> getMsgMark();

    @POST("userMsg/delRedDot")
    Observable<ApiResult<String>> delRedDot();

    @POST("inter/personalHome")
    Observable<PersonalHome> getPersonalHome(@Body Map<String, String> params);


    /**
     * Root-relative path, unlike the relative "app/activity/..." paths above.
     */
    @POST("/app/activity/personalDetails")
    Observable<ApiResult<PersonalDetailsBody>> getPersonalDetailsBody(@Body Map<String, Object> params);


    @GET
    Observable<ChannelContList> getPersonalHomeUserContentNext(@Url String s);

    @GET("jptnews-client-content-server/userContList")
    Observable<ChannelContList> getPersonalHomeUserContent(@Query("userId") String s, @Query("tabType") String type);

    /**
     * The long id is substituted into the {id} segment and URL-encoded; id 42 gives
     * "yishiting/residentSuggestion/details/42".
     */
    @GET("yishiting/residentSuggestion/details/{id}")
    Observable<ApiResult<NewsDetailBody>> getResidentSuggestion(@Path("id") long id);

    @POST("/app/news/verticalVideo")
    Observable<ApiResult<PageBody<NewsDetailBody>>> getVerticalVideoData(@Body Map<String, Object> params);

    @POST("app/news/personalPage")
    Observable<ApiResult<PersonalBody>> getPersonalPage(@Body Map<String, Object> params);


    @POST("yishiting/monthlyMagazine/list")
    Observable<ApiResult<PageBody<MonthlyPdfBody>>> monthlyMagazine(@Body RequestBody semeBody);

    @POST("app/news/detailsRelatedNews")
    Observable<ApiResult<NewsRelateBody>> getDetailsRelatedNews(@Body Map<String, Object> params);

    @POST("comment/userCommentList")
    Observable<ApiResult<PersonalBody>> getUserCommentList(@Body Map<String, Object> params);


    @POST("search/rddb")
    Observable<ApiResult<PageBody<SearchRenBody>>> searchRenNews(@Body RequestBody semeBody);

    @POST("search/news")
    Observable<ApiResult<SearchBody>> searchNews(@Body RequestBody semeBody);

    @POST("search/listDbCont")
    Observable<ApiResult<SearchBody>> getDaibiaoNews(@Body RequestBody semeBody);



    /**
     * The GET and POST variants share a name and path; the differing parameter lists make them
     * legal Java overloads with separate responses.
     */
    @GET("userMsg/replyMsgList")
    Observable<ReplyMsgListResponse> getReplyMsgList();


    @POST("userMsg/replyMsgList")
    Observable<ApiResult<PageBody<MsgBody>>> getReplyMsgList(@Body Map<String, Object> params);

    @GET
    Observable<ReplyMsgListResponse> getReplyMsgListNextUrl(@Url String url);


    @POST("comment/addComment")
    Observable<CommentResource> getPostComment(@Body Map<String, String> params);


    /**
     * Sends a string-only map and reads DeleteCommentResult; deleteComment reaches the same path
     * with the ApiResult form.
     */
    @POST("comment/delComment")
    Observable<DeleteCommentResult> getRemoveComment(@Body Map<String, String> params);


    @POST("app/news/contentVoice")
    Observable<ApiResult<VoiceResults>> getContentVoice(@Body Map<String, Object> params);


    @POST("app/strd/getWorkNoticeList")
    Observable<ApiResult<PageBody<WorkNoticeContentBody>>> getWorkNoticeList(@Body RequestBody semeBody);

    @POST("app/strd/getWorkNoticeConsole")
    Observable<ApiResult<WorkNoticeBody>> getWorkNoticeConsole();


    @POST("app/strd/getProclamationList")
    Observable<ApiResult<PageBody<WorkNoticeContentBody>>> getProclamationList(@Body RequestBody body);


    @POST("like/commentLike")
    Observable<PraiseResult> commentPraise(@Body Map<String, Object> params);

    @POST("like/contLike")
    Observable<PraiseResult> contentPraise(@Body Map<String, Object> params);

    @POST("comment/complainComment")
    Observable<BaseInfo> commitReason(@Body Map<String, String> params);

    /**
     * 接口说明：获取搜索热词列表
     */
    @POST("search/hotSearchWords")
    Observable<ApiResult<ResponseSearchWordBody>> doSearchWords();

    /**
     * 接口说明：获取oss信息
     */
    @POST("file/getOssInfo")
    Observable<ApiResult<OssToken>> getOssToken();


    /**
     * Same path as getOssToken, parsed into OssBody instead of OssToken.
     */
    @POST("file/getOssInfo")
    Observable<ApiResult<OssBody>> getOssInfo();

    @POST("app/strd/workbenchAll")
    Observable<ApiResult<WorkbenchBody>> workbenchAll();

    @POST("app/strd/workbench")
    Observable<ApiResult<UserStWorkBody>> workbench();

    /**
     * 提交阅读行为
     */
    @POST("app/strd/submitReadAction")
    Observable<ApiResult<Object>> submitReadAction(@Body RequestBody requestBody);


    @POST("app/strd/getRedDot")
    Observable<ApiResult<STRDMessageCountBody>> getStrdRedDot();


    @POST("app/strd/getMyQrCode")
    Observable<ApiResult<MyQRCodeBody>> getMyQrCode();


    /**
     * The data is read as a list of strings; each call sends a prebuilt body built by the caller.
     */
    @POST("app/strd/getMotionDirectory")
    Observable<ApiResult<ArrayList<String>>> getMotionDirectory(@Body RequestBody requestBody);


    @POST("app/strd/getProposalDirectory")
    Observable<ApiResult<ArrayList<String>>> getProposalDirectory(@Body RequestBody requestBody);

    @POST("app/strd/getSignRecordList")
    Observable<ApiResult<PageBody<SignRecordBody>>> getSignRecordList(@Body RequestBody semeBody);

    /**
     * Passing the url as a query value percent-encodes its reserved characters, so a link with its
     * own "?" or "&" arrives intact.
     */
    @GET("/app/share/getEpaper")
    Observable<ApiResult<ShareBody>> getEPaperShareInfo(@Query("url") String url);

    /**
     * PerformDutiesChoiceBody is generic, and the element type SuggestionBody is passed through to
     * the converter; getMyMotion uses MotionBody instead.
     */
    @POST("app/strd/listProposal")
    Observable<ApiResult<PerformDutiesChoiceBody<SuggestionBody>>> getMySuggestion(@Body RequestBody semeBody);

    @POST("app/strd/listMotion")
    Observable<ApiResult<PerformDutiesChoiceBody<MotionBody>>> getMyMotion(@Body RequestBody semeBody);

    @POST("app/strd/listReviewSpeech")
    Observable<ApiResult<PageBody<StatementBody>>> listReviewSpeech(@Body RequestBody semeBody);

    @POST("app/strd/getForwardUrl")
    Observable<ApiResult<WorkForwardBody>> getForwardUrl(@Body Map<String, Object> params);


    @POST("app/strd/meeting/getMeetingSignStatus")
    Observable<ApiResult<MeetingBody>> getMeetingSignStatus(@Body Map<String, Object> params);

    @POST("app/strd/meeting/scanCode")
    Observable<ApiResult<ScanResultBody>> scanCode(@Body Map<String, Object> params);


    @POST("yishiting/draftRegulation/list")
    Observable<ApiResult<PageBody<DraftRegulationBody>>> getDraftRegulationList(@Body Map<String, Object> params);


    /**
     * Root-relative like logoutRequest but with no body, so an empty POST body is sent.
     */
    @POST("/user/logoff")
    Observable<BaseInfo> logoff();

    /**
     * Calendar and daily-sign requests both take their dates or ids from the map; nothing is added
     * to the URL.
     */
    @POST("app/dailySign/getDailySignCalendar")
    Observable<ApiResult<DailyDetailDateBody>> getDailySignCalendar(@Body Map<String, Object> params);

    @POST("app/dailySign/getDailySign")
    Observable<ApiResult<DailySignBody>> getDailySign(@Body Map<String, Object> params);


    @POST("yishiting/app/homepage")
    Observable<ApiResult<YstHomeBody>> ystHomepage(@Body RequestBody semeBody);


    /**
     * Returns ApiResult<Object>, so callers read only the wrapper and not a typed payload.
     */
    @POST("app/rcmd/dislike")
    Observable<ApiResult<Object>> dislike(@Body Map<String, Object> params);

}
