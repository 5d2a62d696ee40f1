/*
 * Builds request parameters for the content endpoints (lists, search, comments, praise, votes,
 * live items, topics, reading tracking, signs and tasks). Each method passes them to an inherited
 * BaseApi call, together with an endpoint path and the entity class to read. Methods that act for
 * the user add the login token from AppContext at the moment of the call. getContent, vote,
 * newVote and getAdvertising call checkServerResult on the reply before returning it; the others
 * return it unchecked. No state is kept between calls, and each method builds a fresh map.
 */
package cn.com.tordavia.whb.api;

import android.content.Context;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.entity.BaseApiDataEntity;
import cn.com.tordavia.android.base.entity.BaseApiListEntity;
import cn.com.tordavia.android.base.entity.DefaultApiEntity;
import cn.com.tordavia.android.base.net.BaseApi;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.entity.AddwuliEntity;
import cn.com.tordavia.whb.entity.ColumnEntity;
import cn.com.tordavia.whb.entity.CommentEntity;
import cn.com.tordavia.whb.entity.ContentRelatedEntity;
import cn.com.tordavia.whb.entity.HotSearchBean;
import cn.com.tordavia.whb.entity.LiveContentEntity;
import cn.com.tordavia.whb.entity.LiveMediaEntity;
import cn.com.tordavia.whb.entity.MySignEntity;
import cn.com.tordavia.whb.entity.MyTaskEntity;
import cn.com.tordavia.whb.entity.NewsDynamicEntity;
import cn.com.tordavia.whb.entity.NewsEntity;
import cn.com.tordavia.whb.entity.PostTrakwareEntity;
import cn.com.tordavia.whb.entity.ResultEntity;
import cn.com.tordavia.whb.entity.SearchKeywordEntity;
import cn.com.tordavia.whb.entity.VoteEntity;
import cn.com.tordavia.whb.entity.content.AdvertisingEntity;
import cn.com.tordavia.whb.entity.content.CommentReplyEntity;
import cn.com.tordavia.whb.entity.content.ContentEntity;
import cn.com.tordavia.whb.entity.content.NewVoteEntity;

import java.util.HashMap;
import java.util.Map;

public class ContentApi extends BaseApi {
	public ContentApi(){}
	/**
	 * 新闻/视频/专题列表
	 *
	 * @return
	 */
	public BaseApiListEntity<NewsEntity> findList(Context context,HashMap<String,Object> params) {
		// Passes the caller's map unchanged. findListV3 differs only in its V3 endpoint, so both
		// take the same map and return NewsEntity lists.
		return super.b(context, "content/findContentsV2.action", NewsEntity.class, params);
	}

    /**
     * 新闻/视频/专题列表
     *
     * @return
     */
    public BaseApiListEntity<NewsEntity> findListV3(Context context,HashMap<String,Object> params) {
        return super.b(context, "content/findContentsV3.action", NewsEntity.class, params);
    }

	/**
	 * 查詢專欄列表
	 * @param context
	 * @param channelId
	 * @param isShowUrl837
	 * @param page
	 * @return
	 */
	public BaseApiListEntity<ColumnEntity> findColumnList(Context context,
														int channelId, boolean isShowUrl837, int page) {
		// videoChannel is read from the video config only when isShowUrl837 is true; otherwise the
		// request carries only page and channelId.
		HashMap<String, Object> params = new HashMap<String, Object>();
		if (isShowUrl837) {
			params.put("videoChannel", AppContext.getInstance().getConfigVideo().getVideoChannel());
		}
		params.put("page", page);
		params.put("channelId", channelId);
		return super.b(context, "content/findColumnPageV2.action", ColumnEntity.class, params);
	}
	/**
	 * 直播详情
	 */
	public LiveContentEntity LiveNews(Context context,int id, int page) {
		// The id argument is sent under the channelId key, together with page.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("channelId", id);
		params.put("page", page);
		return super.a(context, LiveContentEntity.class, "content/findLiveContents.action", params, null);
	}

	/**
	 * 直播新闻列表
	 * @param context
	 * @param params
     * @return
     */
	public BaseApiListEntity<NewsEntity> findLiveList(Context context, HashMap<String,Object> params) {
		return super.b(context, "content/findLives.action", NewsEntity.class, params);
	}

	/**
	 * 直播列表
	 * @param context
	 * @param params
	 * @return
	 */
	public BaseApiListEntity<LiveMediaEntity> findLiveMediaList(Context context, HashMap<String,Object> params) {
		return super.b(context, "content/findLiveMedia.action", LiveMediaEntity.class, params);
	}

	/**
	 * 获得内容信息
	 * @param context
	 * @param url
	 * @return
	 */
	public ContentEntity getContent(Context context, String url) {
		// The caller's url replaces a fixed endpoint path and goes with an empty parameter map;
		// checkServerResult runs on the reply before it is returned.
		ContentEntity contentEntity = a(context, ContentEntity.class, url, new HashMap<String, String>(0), null);
		contentEntity.checkServerResult();
		return contentEntity;
	}

	/**
	 * 添加评论
	 *
	 * @param context
	 * @param contentId
	 * @param comment
	 * @return
	 */
	public PostTrakwareEntity addComments(Context context, int contentId, String comment) {
		// Sends the current login token with the comment text; the reply is read as
		// PostTrakwareEntity.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("contentId", contentId);
		params.put("token", AppContext.getInstance().getLoginToken());
		params.put("comment", comment);
		return super.b(context, PostTrakwareEntity.class, "content/addComment.action", params, null);
	}

	/**
	 * 获取评论
	 *
	 * @param context
	 * @param contentId
	 * @param from
	 * @param length
	 * @return
	 */
	public BaseApiListEntity<CommentEntity> findCommtents(Context context, int
			contentId, int from, int length) {
		// Paging here is by offset: from is the starting index and length the count, so the third
		// page of 10 is from 20, length 10.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("contentId", contentId);
		params.put("from", from);
		params.put("length", length);
		return super.b(context, "content/findCommentsByContent.action", CommentEntity.class, params);
	}

	/**
	 * 添加回复
	 *
	 * @param context
	 * @param contentId
	 * @param comment
	 * @param commentId
	 * @return
	 */
	public DefaultApiEntity addCommentReply(Context context, int contentId, String
		comment, int commentId) {
		// commentId names the comment being replied to, and the token identifies the user
		// replying.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("contentId", contentId);
		params.put("token", AppContext.getInstance().getLoginToken());
		params.put("comment", comment);
		params.put("commentId", commentId);
		return super.b(context, DefaultApiEntity.class, "content/addCommentReply.action", params, null);
	}

	/**
	 * 获取详细评论
	 *
	 * @param context
	 * @param contentId
	 * @param commentId
	 * @return
	 */
	public CommentReplyEntity findCommtentsReply(Context context, int contentId, int
			commentId) {
		// pageSize is fixed at 100, so replies beyond the first 100 are never requested.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("contentId", contentId);
		params.put("commentId", commentId);
		params.put("pageSize", 100);
		return super.a(context, CommentReplyEntity.class, "content/findCommentsById.action", params, null);
	}

	/**
	 * 删除评论
	 *
	 * @param context
	 * @param commentId
	 * @return
	 */
	public DefaultApiEntity deleteComment(Context context, int commentId) {
		// Only the comment id and the token are sent, with no content id.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("commentId", commentId);
		params.put("token", AppContext.getInstance().getLoginToken());
		return super.a(context, DefaultApiEntity.class, "content/deleteComment.action", params, null);
	}

	/**
	 * 新闻赞
	 *
	 * @param context
	 * @param contentId
	 * @return
	 */
	public ResultEntity praiseNews(Context context, int contentId) {
		// Same shape as praiseComments below, but keyed by contentId and sent to a different
		// endpoint.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("contentId", contentId);
		params.put("token", AppContext.getInstance().getLoginToken());
		return super.a(context, ResultEntity.class, "content/addPraise.action", params, null);
	}

	/**
	 * 评论赞
	 *
	 * @param context
	 * @param commentId
	 * @return
	 */
	public ResultEntity praiseComments(Context context, int commentId) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("commentId", commentId);
		params.put("token", AppContext.getInstance().getLoginToken());
		return super.a(context, ResultEntity.class, "content/addPraiseComment.action", params, null);
	}

	/**
	 * 搜索
	 *
	 * @param context
	 * @param con
	 * @param from
	 * @return
	 */
	public BaseApiListEntity<NewsEntity> searchContents(Context context, String con, int from) {
		// con is added only when StringUtils.isNotEmpty accepts it; otherwise the request carries
		// only from.
		HashMap<String, Object> params = new HashMap<String, Object>();
		if (StringUtils.isNotEmpty(con))
			params.put("con", con);
		params.put("from", from);
		return super.b(context, "content/searchContents.action", NewsEntity.class, params);
	}

	/**
	 * 获取搜索热词
	 *
	 * @param context
	 * @param type
	 * @return
	 */
	public BaseApiListEntity<SearchKeywordEntity> searchHot(Context context, int type) {
		// type is passed through as given, together with the token.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("type", type);
		params.put("token", AppContext.getInstance().getLoginToken());
		return super.b(context, "content/hotSearchs.action", SearchKeywordEntity.class, params);
	}

	/**
	 * 高级搜索
	 *
	 * @param context
	 * @param params
	 * @param extParams
	 * @return
	 */
	public BaseApiListEntity<NewsEntity> advancedSearchContents(Context context,
																HashMap<String, String> params, Map<String, String> extParams) {
		// Takes String-valued maps and forwards extParams as a second map next to params.
		return super.a(context, "content/searchSeniorContents.action", NewsEntity.class, params, extParams);
	}

	/**
	 * 搜索
	 *
	 * @param context
	 * @param params
	 * @param styleJson
	 * @return
	 */
	public BaseApiListEntity<NewsEntity> searchContentsWithStyle(Context context, HashMap<String, String> params, Map<String, String> styleJson) {

		// styleJson takes the same position as extParams in advancedSearchContents.
		return super.a(context, "content/searchContentsV2.action", NewsEntity.class, params, styleJson);
	}

	/**
	 * Sends an empty parameter map, so only the caller's extParams carry data.
	 */
	public BaseApiListEntity<HotSearchBean> searchHotV2(Context context, HashMap<String, String> extParams) {
		return super.a(context, "content/searchHotContents.action", HotSearchBean.class,new HashMap<String, String>(),extParams);
	}

	/**
	 * 搜索 v2
	 *
	 * @param context
	 * @param con
	 * @param page
	 * @param channelId
	 * @return
	 */
	public BaseApiListEntity<NewsEntity> searchWhbContent(Context context, String channelId, String con, int page) {
		// channelId is a String here, unlike the int channelId in the other methods.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("channelId", channelId);
		params.put("token", AppContext.getInstance().getLoginToken());
		params.put("con", con);
		params.put("page", page);
		return super.b(context, "content/searchWhbContents.action", NewsEntity.class, params);
	}

	/**
	 * 搜索来源（origin）列表
	 *
	 * @param context
	 * @param con
	 * @param page
	 * @return
	 */
	public BaseApiListEntity searchWhbDetail(Context context, String con, int page) {
		// The reply is read into the raw BaseApiListEntity class, so its items have no element
		// type.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("con", con);
		params.put("page", page);
		params.put("token", AppContext.getInstance().getLoginToken());
		return super.a(context, BaseApiListEntity.class, "content/origins.action", params, null);
	}

	/**
	 * 分享
	 *
	 * @param context
	 * @param contendId
	 */
	public void shareContent(Context context, int contendId) {
		// The reply is not returned, so callers get no result.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("token", AppContext.getInstance().getLoginToken());
		params.put("contentId", contendId);
		super.b(context, DefaultApiEntity.class, "content/shareContent.action", params, null);
	}

	/**
	 * 提交阅读header
	 *
	 * @param type
	 * @param contentId
	 * @param enterTime
	 * @param leaveTime
	 */
	public PostTrakwareEntity trackware(final Context context, final int type, final int
			contentId, final long enterTime, final long leaveTime) {

		// enterTime and leaveTime are sent as given, under the keys startTime and endTime.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("type", type);
		params.put("contentId", contentId);
		params.put("startTime", enterTime);
		params.put("endTime", leaveTime);
		params.put("token", AppContext.getInstance().getLoginToken());
		return super.a(context, PostTrakwareEntity.class, "content/trackware.action", params, null);
	}

	/**
	 * 获取投票数据
	 * @param context
	 * @param contentId
	 * @return
	 */
	public BaseApiDataEntity<VoteEntity> getVote(Context context, String contentId) {
		// contentId is a String and the map is String-valued, unlike findVoteByContent, which
		// takes an int.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("contentId", contentId);
		return super.a(context, "content/findVoteByContent.action",VoteEntity.class, params);
	}

	/**
	 * 新版本投票
	 * @param context
	 * @param contentId
	 * @param task
	 * @return
	 */
	public BaseApiDataEntity<NewVoteEntity> findVoteByContent(Context context, int contentId,String task) {
		// task is sent as given, together with the token.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("contentId",contentId);
		params.put("task",task);
		params.put("token", AppContext.getInstance().getLoginToken());
		return super.a(context, "content/findVoteContentByContent.action", NewVoteEntity.class, params);
	}

	/**
	 * 投票
	 * @param context
	 * @param voteIds
	 * @return
	 */
	public DefaultApiEntity vote(Context context, String voteIds) {
		// voteIds is a single string sent under itemIds; the reply is checked before it is
		// returned.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("itemIds", voteIds);
		DefaultApiEntity defaultApiEntity = super.a(context, DefaultApiEntity.class, "content/vote.action", params, null);
		defaultApiEntity.checkServerResult();
		return defaultApiEntity;
	}

	/**
	 * 添加微料
	 * @param context
	 * @param originData
	 * @return
	 */
	public BaseApiDataEntity<AddwuliEntity> addWuli(Context context, HashMap<String,Object> originData) {
		// The caller's originData map is sent unchanged.
		return super.a(context,"content/addWuliOrigin.action",AddwuliEntity.class,originData);
	}

	/**
	 * The caller supplies every parameter; the reply is checked before it is returned.
	 */
	public AdvertisingEntity getAdvertising(Context context, HashMap<String, Object> params) {
		AdvertisingEntity baseEntity = super.a(context, AdvertisingEntity.class, "content/poster.action", params, null);
		baseEntity.checkServerResult();
		return baseEntity;
	}

	/**
	 * Sends topicId, subChannelId and page; the overload below leaves out subChannelId.
	 */
	public BaseApiListEntity<NewsEntity> findTopicContents(Context context, int id, int channelId, int page) {

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("topicId", id);
		params.put("subChannelId", channelId);
		params.put("page", page);
		return super.b(context, "content/findTopicContents.action", NewsEntity.class, params);
	}

	public BaseApiListEntity<NewsEntity> findTopicContents(Context context, int id, int page) {

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("topicId", id);
		params.put("page", page);
		return super.b(context, "content/findTopicContents.action", NewsEntity.class, params);
	}

	/**
	 * Uses the same keys as the four-argument findTopicContents, but reads ColumnEntity items from
	 * the column-page endpoint.
	 */
	public BaseApiListEntity<ColumnEntity> findTopicColumnPage(Context context, int id, int
			channelId, int page) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("topicId", id);
		params.put("subChannelId", channelId);
		params.put("page", page);
		return super.b(context, "content/findTopicColumnPage.action", ColumnEntity.class, params);
	}

	/**
	 * voteId is sent under the contentId key, and the reply is checked before it is returned.
	 */
	public DefaultApiEntity newVote(Context context, int voteId) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("contentId", voteId);

		DefaultApiEntity defaultApiEntity = super.a(context, DefaultApiEntity.class, "content/submitVote.action", params, null);
		defaultApiEntity.checkServerResult();
		return defaultApiEntity;
	}

	/**
	 * mySigns and myTasks send only the token and differ only in endpoint and result type.
	 */
	public BaseApiDataEntity<MySignEntity> mySigns(Context context) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("token", AppContext.getInstance().getLoginToken());
		return super.a(context,"content/mySigns.action",MySignEntity.class,params);
	}

	public BaseApiDataEntity<MyTaskEntity> myTasks(Context context) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("token", AppContext.getInstance().getLoginToken());
		return super.a(context,"content/myTasks.action",MyTaskEntity.class,params);
	}

	/**
	 *
	 * @param context
	 * @param contentId
	 * @return
	 */
	public BaseApiDataEntity<ContentRelatedEntity> findContentRelated(Context context, int contentId) {
		// Sends the contentId together with the token.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("contentId", contentId);
		params.put("token", AppContext.getInstance().getLoginToken());
		return super.a(context,
				"content/findContentRelated.action",ContentRelatedEntity.class,params);
	}

	/**
	 * 新动态
	 * @param context
	 * @param contendId
	 * @return
     */
	public BaseApiDataEntity<NewsDynamicEntity> getNewsDynamic(Context context, String contendId){
		// contendId is sent under the contentId key, together with the token.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("token",AppContext.getInstance().getLoginToken());
		params.put("contentId",contendId);


		return super.a(context,"content/findContentRuntime.action",NewsDynamicEntity.class,params);
	}
}
