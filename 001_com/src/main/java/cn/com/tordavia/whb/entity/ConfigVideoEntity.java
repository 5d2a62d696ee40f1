/*
 * Holds the video configuration response: whether registration is allowed, a videoChannel number
 * and a list of ChannelsBean entries. ChannelsBean mirrors the dictionary fields of
 * ConfigValueEntity but is a separate nested type that holds imgUrl and link as Object. The
 * two-argument constructor passes a result code and description to BaseApiEntity.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

import java.util.List;

public class ConfigVideoEntity extends BaseApiEntity {

    private boolean allowRegister;
    /**
     * A plain int kept apart from channels. Nothing here checks that it matches an id in that
     * list.
     */
    private int videoChannel;
    private List<ChannelsBean> channels;

    public ConfigVideoEntity() {
    }

    public boolean isAllowRegister() {
        return allowRegister;
    }

    public void setAllowRegister(boolean allowRegister) {
        this.allowRegister = allowRegister;
    }

    public int getVideoChannel() {
        return videoChannel;
    }

    public void setVideoChannel(int videoChannel) {
        this.videoChannel = videoChannel;
    }

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public ConfigVideoEntity(Integer code, String desc) {
        super(code, desc);
    }

    /**
     * A static nested class, so instances are created without an enclosing ConfigVideoEntity.
     * Unlike ConfigValueEntity, it extends no base entity type and does not implement
     * Serializable.
     */
    public static class ChannelsBean {

        private int id;
        private String name;
        /**
         * imgUrl and link are typed Object, so whatever value is stored here stays untyped and
         * must be checked before it is used as a string.
         */
        private Object imgUrl;
        private Object link;
        private int type;
        private boolean supportCommentFlag;
        private boolean supportPraiseFlag;
        private boolean columnPageFlag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(Object imgUrl) {
            this.imgUrl = imgUrl;
        }

        public Object getLink() {
            return link;
        }

        public void setLink(Object link) {
            this.link = link;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isSupportCommentFlag() {
            return supportCommentFlag;
        }

        public void setSupportCommentFlag(boolean supportCommentFlag) {
            this.supportCommentFlag = supportCommentFlag;
        }

        public boolean isSupportPraiseFlag() {
            return supportPraiseFlag;
        }

        public void setSupportPraiseFlag(boolean supportPraiseFlag) {
            this.supportPraiseFlag = supportPraiseFlag;
        }

        public boolean isColumnPageFlag() {
            return columnPageFlag;
        }

        public void setColumnPageFlag(boolean columnPageFlag) {
            this.columnPageFlag = columnPageFlag;
        }
    }
}
