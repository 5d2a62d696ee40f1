/*
 * Full detail of one news item held as a response bean: BaseApiEntity holds the response code and
 * message, and this class adds text, media, expert, sharing and list fields. Nested AdvEntity,
 * ImageEntity, RelatedContentEntity, TagEntity and VideoEntity objects hang off it, and the class
 * is Serializable so the whole tree can travel as one object. Java serialization needs every
 * object reachable from these fields to be serializable too. All members are plain accessors, with
 * no logic between fields.
 */
package cn.com.tordavia.whb.entity.content;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import java.io.Serializable;
import java.util.List;

public class ContentEntity extends BaseApiEntity implements Serializable {

	/**
	 * Pinned serialVersionUID so serialized copies stay readable while the field set remains
	 * compatible.
	 */
	private static final long serialVersionUID = 3663162821128911705L;
	/**
	 * 内容页广告
	 */
	private AdvEntity advert;
	/**
	 * 语音 地址
	 */
	private String audioPath;
	/**
	 * 网页文字来源 若audio不为空 则为广播来源
	 */
	private String author;
	/**
	 * 栏目编辑邮箱
	 */
	private String channelEmail;

	/**
	 * 数字ID
	 */
	private int contentId;
	/**
	 * 内容视图类型 31 单图 32 图集 33 视频 34 Wap
	 */
	private int contentViewType;
	/**
	 * 描述
	 */
	private String descp;
	/**
	 * 新闻编辑
	 */
	private String editor;
	/**
	 * 专家简介
	 */
	private String expertBrief;
	/**
	 * 专家名称
	 */
	private String expertName;
	/**
	 * 专家头像
	 */
	private String expertPhoto;
	/**
	 * 内网Html地址
	 */
	private String html;
	/**
	 * 图片集
	 */
	private List<ImageEntity> images;
	/**
	 * 多媒体 包括视频和语音
	 */
	private String mediaPath;
	/**
	 * 点赞数
	 */
	private int praiseCount;
	/**
	 * 发布时间
	 */
	private String publishTime;

	/**
	 * 相关新闻 例如：相关购车 相关房贷 相关贷款等 点击后再新闻详细页面显示
	 */
	private List<RelatedContentEntity> relatedContents;
	/**
	 * 分享图片
	 */
	private String shareImg;
	/**
	 * 分享地址
	 */
	private String shareUrl;
	/**
	 * 来源
	 */
	private String source;
	/**
	 * 标签 多个
	 */
	private List<TagEntity> tags;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 内容视频
	 */
	private List<VideoEntity> videos;

	/**
	 * No-arg constructor leaves every field null or 0; values arrive through the setters.
	 */
	public ContentEntity() {
		super();
	}

	public AdvEntity getAdvert() {
		return advert;
	}

	public String getAudioPath() {
		return audioPath;
	}

	/**
	 * Per the field comment, author is the web text source, or the broadcast source when audio is
	 * present; the getter does not choose between them.
	 */
	public String getAuthor() {
		return author;
	}

	public String getChannelEmail() {
		return channelEmail;
	}

	public int getContentId() {
		return contentId;
	}

	/**
	 * Returns the raw view-type code, per the field comment 31 single image, 32 gallery, 33 video
	 * and 34 Wap; it reads 0 when unset, and unknown codes pass through.
	 */
	public int getContentViewType() {
		return contentViewType;
	}

	public String getDescp() {
		return descp;
	}

	public String getEditor() {
		return editor;
	}

	public String getExpertBrief() {
		return expertBrief;
	}

	public String getExpertName() {
		return expertName;
	}

	public String getExpertPhoto() {
		return expertPhoto;
	}

	public String getHtml() {
		return html;
	}

	/**
	 * Images, videos, tags and related contents come back as the stored list references, null
	 * rather than empty when absent, so callers must null-check before iterating.
	 */
	public List<ImageEntity> getImages() {
		return images;
	}

	public String getMediaPath() {
		return mediaPath;
	}

	/**
	 * Praise count reads 0 when it was never set.
	 */
	public int getPraiseCount() {
		return praiseCount;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public List<RelatedContentEntity> getRelatedContents() {
		return relatedContents;
	}

	public String getShareImg() {
		return shareImg;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getSource() {
		return source;
	}

	public List<TagEntity> getTags() {
		return tags;
	}

	public String getTitle() {
		return title;
	}

	public List<VideoEntity> getVideos() {
		return videos;
	}

	public void setAdvert(AdvEntity advert) {
		this.advert = advert;
	}

	public void setAudioPath(String audioPath) {
		this.audioPath = audioPath;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setChannelEmail(String channelEmail) {
		this.channelEmail = channelEmail;
	}

	public void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public void setContentViewType(int contentViewType) {
		this.contentViewType = contentViewType;
	}

	public void setDescp(String descp) {
		this.descp = descp;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public void setExpertBrief(String expertBrief) {
		this.expertBrief = expertBrief;
	}

	public void setExpertName(String expertName) {
		this.expertName = expertName;
	}

	public void setExpertPhoto(String expertPhoto) {
		this.expertPhoto = expertPhoto;
	}

	public void setHtml(String html) {
		this.html = html;
	}

	public void setImages(List<ImageEntity> images) {
		this.images = images;
	}

	public void setMediaPath(String mediaPath) {
		this.mediaPath = mediaPath;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public void setRelatedContents(List<RelatedContentEntity> relatedContents) {
		this.relatedContents = relatedContents;
	}

	public void setShareImg(String shareImg) {
		this.shareImg = shareImg;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setTags(List<TagEntity> tags) {
		this.tags = tags;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVideos(List<VideoEntity> videos) {
		this.videos = videos;
	}

	/**
	 * Creates an instance with only the response code and message, leaving every content field
	 * empty.
	 */
	public ContentEntity(Integer code, String msg) {
		super(code, msg);
	}

	/**
	 * Static accessor exposing the pinned serialization ID.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
