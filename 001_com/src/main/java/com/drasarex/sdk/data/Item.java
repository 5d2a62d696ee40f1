/*
 * Plain data holder: every field is private with a getter and setter that store and return the
 * value unchanged, with no checks. Until set, strings are null, numbers 0 and flags false.
 */
package com.drasarex.sdk.data;

/**
 * One thing shown over a recognised target (a text, picture, video, music, link or 3D model):
 * its kind and content, its look and its place, turn and scale relative to the target.
 */
public class Item {
    /**
     * The kind is a free string; this class keeps no list of valid kinds and accepts any value.
     */
    private String type;
    private String name;
    /**
     * Holds the item's text or address, kept apart from fileName; neither is checked against the
     * other here.
     */
    private String content;
    private String fileName;
    /**
     * Colours stay as unparsed strings, and no colour format is enforced by this class.
     */
    private String color;
    private String backgroundColor;
    private String href;
    /**
     * size is a float with no range check; an unset size is 0.
     */
    private float size;
    /**
     * Position, rotation and scale each come as three separate floats, one per axis, rather than
     * as a vector.
     */
    private float positionX;
    private float positionY;
    private float positionZ;
    private float rotationX;
    private float rotationY;
    private float rotationZ;
    /**
     * An unset scale stays 0, not 1, so a reader that multiplies by it gets zero size unless the
     * value was set.
     */
    private float scaleX;
    private float scaleY;
    private float scaleZ;
    /**
     * With the flags left at false, a new item does not loop, does not hide its icon and shows no
     * background.
     */
    private boolean loopPlay;
    private boolean hideIcon;
    private boolean displayBackground;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public float getPositionX() {
        return positionX;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    public float getPositionZ() {
        return positionZ;
    }

    public void setPositionZ(float positionZ) {
        this.positionZ = positionZ;
    }

    public float getRotationX() {
        return rotationX;
    }

    public void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public float getRotationY() {
        return rotationY;
    }

    public void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getScaleZ() {
        return scaleZ;
    }

    public void setScaleZ(float scaleZ) {
        this.scaleZ = scaleZ;
    }

    public boolean isLoopPlay() {
        return loopPlay;
    }

    public void setLoopPlay(boolean loopPlay) {
        this.loopPlay = loopPlay;
    }

    public boolean isHideIcon() {
        return hideIcon;
    }

    public void setHideIcon(boolean hideIcon) {
        this.hideIcon = hideIcon;
    }

    public boolean isDisplayBackground() {
        return displayBackground;
    }

    public void setDisplayBackground(boolean displayBackground) {
        this.displayBackground = displayBackground;
    }
}
