/*
 * Holds a ModelPose, an audio path, a float matrix, a list of ViewItem, template and theme IDs and
 * a version string; a Contents refers to one of these through getProperty.
 */
package com.bradelix.data;

import android.graphics.Matrix;

import com.bradelix.model.ModelPose;
import com.bradelix.model.ViewItem;

import java.util.List;

public class Property {
    private ModelPose arState;
    private String audioPath;
    private float matrix[];
    private List<ViewItem> subviews;
    private String templateID;
    private String themeID;
    /**
     * version starts as an empty string, so getVersion returns non-null unless setVersion(null) is
     * called.
     */
    private String version = "";

    public ModelPose getArState() {
        return arState;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public float[] getMatrix() {
        return matrix;
    }

    public List<ViewItem> getSubviews() {
        return subviews;
    }

    public String getTemplateID() {
        return templateID;
    }

    public String getThemeID() {
        return themeID;
    }

    public String getVersion() {
        return version;
    }

    public void setArState(ModelPose arState) {
        this.arState = arState;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setMatrix(Matrix matrxi) {
        // Each call allocates a fresh nine-element array and fills it from the Android Matrix, so
        // an array returned by an earlier getMatrix is left untouched.
        this.matrix = new float[9];
        matrxi.getValues(this.matrix);
    }

    public void setMatrix(float[] matrix) {
        // Stores the given array itself with no length check; a caller's later edits to that array
        // show through getMatrix.
        this.matrix = matrix;
    }

    public void setSubviews(List<ViewItem> subviews) {
        this.subviews = subviews;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

    public void setThemeID(String themeID) {
        this.themeID = themeID;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
