/*
 * One digest item of live content, with its content text, a description, a source string, a type
 * string and a float proportion. It has only the implicit no-argument constructor.
 */
package cn.com.tordavia.whb.entity;

import cn.com.tordavia.android.base.entity.BaseApiEntity;

public class LiveDigestEntity extends BaseApiEntity {
    private String content;
    private String descp;
    /**
     * A float, so fractional values are kept. Nothing here limits its range.
     */
    private float proportion;
    private String src;
    private String type;

    public String getContent() {
        return content;
    }

    public String getDescp() {
        return descp;
    }

    public float getProportion() {
        return proportion;
    }

    public String getSrc() {
        return src;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setType(String type) {
        this.type = type;
    }
}
