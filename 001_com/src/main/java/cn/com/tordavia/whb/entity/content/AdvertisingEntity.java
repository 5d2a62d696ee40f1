/*
 * Mirrors a reply nested as dataList.posters, so readers go through getDataList().getPosters() and
 * must check both levels for null. PostersBean has getters but no setters or constructor, so its
 * fields can only be set from outside by reflection, as JSON parsers do.
 */
package cn.com.tordavia.whb.entity.content;

import java.util.List;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

/**
 * The posters (adverts) of a list page, under dataList.posters.
 */
public class AdvertisingEntity extends BaseApiEntity {
    /**
     * Null until set.
     */
    private DataListBean dataList;

    public DataListBean getDataList() {
        return dataList;
    }

    public void setDataList(DataListBean dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested classes, so a parser can build them without an outer instance.
     */
    public static class DataListBean {
        private List<PostersBean> posters;

        public List<PostersBean> getPosters() {
            return posters;
        }

        public void setPosters(List<PostersBean> posters) {
            this.posters = posters;
        }

        /** One poster: how it shows (type), its name, keys and where it leads. */
        public static class PostersBean {
            /**
             * A number telling how the poster shows; its values are not listed here.
             */
            private int type;
            private String name;
            private String keys;
            private String contentUrl;
            private String shareUrl;
            private String link;
            private String imgPath;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getKeys() {
                return keys;
            }

            public String getContentUrl() {
                return contentUrl;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getLink() {
                return link;
            }

            public String getImgPath() {
                return imgPath;
            }
        }
    }
}
