/*
 * Describes one sub-view of a widget as plain data. Every field starts non-null (an empty pose, a
 * default animation, an empty texture list), so readers need no null checks unless a setter was
 * given null. The getters return the stored objects themselves, so changing the returned pose,
 * animation or list changes this item.
 */
package com.bradelix.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One sub-view of a widget as the property JSON describes it: the view class to build, its pose,
 * its animation, its texture files and whether it takes touches or animates.
 */
public class ViewItem {
    private String viewClassName;
    private ModelPose state = new ModelPose();
    private Animation animation = new Animation();
    private List<String> textureNames = new ArrayList<String>();
    /**
     * Both flags start false, so a sub-view takes no touches and does not animate unless the
     * setters turn these on.
     */
    private boolean touchEnable;
    private boolean animationOn;

    /** An AR view's frame animation; finished once its last frame was shown. */
    public static class Animation {
        /**
         * A new animation has zero frames, no looping and is not finished; this class itself never
         * sets finished.
         */
        public int frameCount;
        public boolean loop;
        public boolean finished;
    }

    public String getViewClassName() {
        return viewClassName;
    }

    public void setViewClassName(String viewClassName) {
        this.viewClassName = viewClassName;
    }

    public ModelPose getState() {
        return state;
    }

    public void setState(ModelPose state) {
        this.state = state;
    }

    public Animation getAnimation() {
        return animation;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public List<String> getTextureNames() {
        return textureNames;
    }

    public void setTextureNames(List<String> textureNames) {
        this.textureNames = textureNames;
    }

    public boolean isTouchEnable() {
        return touchEnable;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public boolean isAnimationOn() {
        return animationOn;
    }

    public void setAnimationOn(boolean animationOn) {
        this.animationOn = animationOn;
    }
}
