/*
 * Holds nine layer objects built from one IndicatorOptions and one Paint. Each draw call is
 * forwarded to one layer with the offsets and radius stored by setOffsets. Callers set the offsets
 * first, then call whichever draw methods they need; because all target the same Canvas, later
 * calls paint over earlier ones. CornerLayer, EdgeLayer, PatternLayer and ImageLayer get only
 * mOffset and mRadius, while the others also get mViewOffset.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationValue;
import pager.indicator.IndicatorOptions;
import layer.CornerLayer;
import layer.EdgeLayer;
import layer.FrameLayer;
import layer.GridLayer;
import layer.IconLayer;
import layer.ImageLayer;
import layer.PatternLayer;
import layer.PointLayer;
import layer.TextLayer;

public class LayerRenderer {
    private FrameLayer frameLayer;
    private PointLayer pointLayer;
    private TextLayer textLayer;
    private ImageLayer imageLayer;
    private EdgeLayer edgeLayer;
    private GridLayer gridLayer;
    private PatternLayer patternLayer;
    private CornerLayer cornerLayer;
    private IconLayer iconLayer;
    /**
     * These three values are 0 until setOffsets runs. They are passed on each draw call, so a new
     * setOffsets takes effect on the very next draw.
     */
    private int mOffset;
    private int mRadius;
    private int mViewOffset;

    public LayerRenderer(IndicatorOptions indicatorOptions) {
        // The same Paint reference, set up as an anti-aliased FILL paint, is handed to every layer
        // constructor.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.frameLayer = new FrameLayer(paint, indicatorOptions);
        this.pointLayer = new PointLayer(paint, indicatorOptions);
        this.textLayer = new TextLayer(paint, indicatorOptions);
        this.imageLayer = new ImageLayer(paint, indicatorOptions);
        this.edgeLayer = new EdgeLayer(paint, indicatorOptions);
        this.gridLayer = new GridLayer(paint, indicatorOptions);
        this.patternLayer = new PatternLayer(paint, indicatorOptions);
        this.cornerLayer = new CornerLayer(paint, indicatorOptions);
        this.iconLayer = new IconLayer(paint, indicatorOptions);
    }

    /**
     * Argument order differs from field order: the first argument sets mViewOffset, the second
     * mOffset, the third mRadius.
     */
    public void setOffsets(int i, int i2, int i3) {
        this.mViewOffset = i;
        this.mOffset = i2;
        this.mRadius = i3;
    }

    public void drawFrame(Canvas canvas, boolean z) {
        if (this.pointLayer != null) {
            // z is forwarded unchanged to FrameLayer, placed between the view offset and the
            // offset.
            this.frameLayer.draw(canvas, this.mViewOffset, z, this.mOffset, this.mRadius);
        }
    }

    public void drawPoints(Canvas canvas, AnimationValue animationValue) {
        PointLayer pointLayer = this.pointLayer;
        if (pointLayer != null) {
            pointLayer.draw(canvas, animationValue, this.mViewOffset, this.mOffset, this.mRadius);
        }
    }

    public void drawText(Canvas canvas, AnimationValue animationValue) {
        CornerLayer cornerLayer = this.cornerLayer;
        if (cornerLayer != null) {
            // Drawing goes to cornerLayer, with only mOffset and mRadius.
            cornerLayer.draw(canvas, animationValue, this.mOffset, this.mRadius);
        }
    }

    public void drawGrid(Canvas canvas, AnimationValue animationValue) {
        GridLayer gridLayer = this.gridLayer;
        if (gridLayer != null) {
            gridLayer.draw(canvas, animationValue, this.mViewOffset, this.mOffset, this.mRadius);
        }
    }

    public void drawEdges(Canvas canvas, AnimationValue animationValue) {
        TextLayer textLayer = this.textLayer;
        if (textLayer != null) {
            // Drawing goes to textLayer with all three stored values. drawEdgesLayer is the method
            // that reaches edgeLayer.
            textLayer.draw(canvas, animationValue, this.mViewOffset, this.mOffset, this.mRadius);
        }
    }

    public void drawEdgesLayer(Canvas canvas, AnimationValue animationValue) {
        EdgeLayer edgeLayer = this.edgeLayer;
        if (edgeLayer != null) {
            edgeLayer.draw(canvas, animationValue, this.mOffset, this.mRadius);
        }
    }

    public void drawIcons(Canvas canvas, AnimationValue animationValue) {
        IconLayer iconLayer = this.iconLayer;
        if (iconLayer != null) {
            iconLayer.draw(canvas, animationValue, this.mViewOffset, this.mOffset, this.mRadius);
        }
    }

    public void drawPattern(Canvas canvas, AnimationValue animationValue) {
        PatternLayer patternLayer = this.patternLayer;
        if (patternLayer != null) {
            patternLayer.draw(canvas, animationValue, this.mOffset, this.mRadius);
        }
    }

    public void drawImage(Canvas canvas, AnimationValue animationValue) {
        ImageLayer imageLayer = this.imageLayer;
        if (imageLayer != null) {
            imageLayer.draw(canvas, animationValue, this.mOffset, this.mRadius);
        }
    }
}
