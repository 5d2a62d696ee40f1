/*
 * Base for overlays anchored to a tracked target: each frame it takes the tracker's pose matrix,
 * applies the widget's own offset, Z rotation and uniform scale, and passes the result to every
 * sub view and, if enabled, to a target border. The expected order is `setCloudRecoResult` and
 * `updateTrackableResult`, then `onCreate`, then `render` each frame. The first `render` after
 * creation only initialises, converting the stored pose from target-relative units to target-size
 * units. `onDetected` and `onDisappear` start a smoothed transition that blends the matrix and
 * pose over several frames. Touches go to the top sub view under `intersectionPoint`, and the
 * chosen index is a static shared by all widgets.
 */
package com.bradelix.arwidget;

import HSAR.STATUS;
import HSAR.TrackableResult;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.opengl.Matrix;
import android.view.View;

import com.bradelix.model.ModelPose;
import com.bradelix.model.ViewItem;
import com.bradelix.arview.ARBaseView;
import com.bradelix.arview.ARTargetBorder;
import com.bradelix.math.Matrix3;
import com.bradelix.math.Quaternion;
import com.bradelix.math.Vector3;
import com.bradelix.data.CloudRecoResult;
import com.bradelix.texture.RecoARFragment;
import com.bradelix.utils.AppResourcePaths;
import com.bradelix.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public abstract class ARWidget {
	private MediaPlayer mMediaPlayer=null;

	public CloudRecoResult cloudRecoResult;
	public ModelPose pose;
	public ModelPose pPose;
	/**
	 * Inverts the first-frame scaling in `render`. With `targetSize` {200, 100}, x 100 becomes 0.5
	 * and scale 100 becomes 1. Offsets, z, alpha and rotation are copied unchanged.
	 */
	public ModelPose getARStateCopy(){
		ModelPose tmp=new ModelPose();
		tmp.x=pose.x/result.targetSize[0];
		tmp.y=pose.y/result.targetSize[1];
		tmp.z=pose.z;
		tmp.alpha=pose.alpha;
		tmp.rotationZ=pose.rotationZ;
		tmp.offsetX=pose.offsetX;
		tmp.offsetY=pose.offsetY;
		tmp.offsetZ=pose.offsetZ;
		tmp.scale=pose.scale/(result.targetSize[0]/2);
		return tmp;
	}
    public float[] mModelViewMatrix=new float[16];
    public TrackableResult result;
    public float[] intersectionPoint=new float[2];//判定点，信任点
    public float[] originalPoint=new float[2];//原点，存在偏差
    public boolean isEditor;
    protected boolean bIsInitialed;
    protected boolean bIsCreated = false;
    protected ARTargetBorder arTargetBorder; 
    private boolean isDeletable;
    private boolean isVisable;
    private boolean bIsInAnimation;
	protected boolean bIsAnimationOn;
	protected boolean bIsDisappear;
	public String audioPath;

    protected int bIsAllSubViewLoaded;
    public String root=AppResourcePaths.arResourceRoot;
	public List<ViewItem> arViewItems=null;
    public List<ARBaseView> mSubARViews=new ArrayList<ARBaseView>();
	public OnWidgetEventListener mOnWidgetEventListener=null;
    public boolean bIsTargetBorderOn;
    
	Quaternion preQuaternion=null;
	Quaternion nowQuaternion=null;
	Vector3 preVector3f=null;
	Vector3 nowVector3f=null;
	/**
	 * Each animated frame closes 30% of the remaining gap between the previous and the current
	 * state.
	 */
	float interpolationFactor=0.3f;
	/**
	 * The animation ends once the smoothed and tracked depth differ by less than this.
	 */
	float stopAnimationDistance=10f;

	public ARWidget(){
		initValue();
		pose=new ModelPose();
	}

	/**
	 * On the first call it only stores the rotation (from the upper 3x3 entries) and the
	 * translation (entries 12 to 14) and returns the input unchanged. Later calls blend toward the
	 * new pose. For example, a previous z of -500 and a current z of -400 give -470. The blend
	 * becomes the next previous state.
	 */
	private float[] animationSlerp(float[] oModelViewMatrix){
    	//构建旋转使用View Matrix
    	if(preQuaternion==null){
    		preQuaternion=Quaternion.fromRotationMatrix(oModelViewMatrix[0],oModelViewMatrix[1],oModelViewMatrix[2],
	    							oModelViewMatrix[4],oModelViewMatrix[5],oModelViewMatrix[6],
	    							oModelViewMatrix[8],oModelViewMatrix[9],oModelViewMatrix[10]);
    		preVector3f=new Vector3(oModelViewMatrix[12],oModelViewMatrix[13],oModelViewMatrix[14]);
    	}
    	else{
    		nowQuaternion=Quaternion.fromRotationMatrix(oModelViewMatrix[0],oModelViewMatrix[1],oModelViewMatrix[2],
    								oModelViewMatrix[4],oModelViewMatrix[5],oModelViewMatrix[6],
    								oModelViewMatrix[8],oModelViewMatrix[9],oModelViewMatrix[10]);
    		nowVector3f=new Vector3(oModelViewMatrix[12],oModelViewMatrix[13],oModelViewMatrix[14]);
    		Quaternion q=Quaternion.slerp(preQuaternion,nowQuaternion,interpolationFactor);
    		Vector3 v=new Vector3(preVector3f.x*(1-interpolationFactor)+nowVector3f.x*(interpolationFactor),
    							preVector3f.y*(1-interpolationFactor)+nowVector3f.y*(interpolationFactor),
    							preVector3f.z*(1-interpolationFactor)+nowVector3f.z*(interpolationFactor));
    		// Only depth is checked. Once it has nearly converged, the animation stops and later
    		// frames take the unsmoothed branch of `calculateModelViewMatrix`.
    		if(Math.abs(preVector3f.z-nowVector3f.z)<stopAnimationDistance){
    			bIsInAnimation=false;
    		}
    		Matrix3 m3=q.toRotationMatrix();
    		// Rebuilds a rigid 4x4 matrix, with the rotation in the upper 3x3 and the blended
    		// translation in entries 12 to 14.
    		oModelViewMatrix=new float[]{m3.get(0, 0),m3.get(0, 1),m3.get(0, 2),0,
						    			m3.get(1, 0),m3.get(1, 1),m3.get(1, 2),0,
						    			m3.get(2, 0),m3.get(2, 1),m3.get(2, 2),0,
						    			v.x,v.y,v.z,1};
    		preQuaternion=q;
    		preVector3f=v;
    	}
    	return oModelViewMatrix;
    	
    }


    /**
     * Writes `mModelViewMatrix` and updates `pPose`, which the next animated frame interpolates
     * from.
     */
    private void calculateModelViewMatrix(float[] oModelViewMatrix) {
    	if(result.mStatus==STATUS.DISAPPEAR){
    		bIsDisappear=true;
    	}
    	else{
    		bIsDisappear=false;
    	}
		// animation

		if(bIsInAnimation&&bIsAnimationOn&&pPose!=null){
			// model view matrix only affect by animation;
			mModelViewMatrix=animationSlerp((oModelViewMatrix.clone())).clone();
			// translation,scaling,rotation;
			ModelPose stepPose;
			if(!bIsDisappear){
				// Moves 30% of the way from the last drawn pose toward the target pose.
				stepPose=ModelPose.interpolate(pPose, pose, interpolationFactor);
			}
			else{
				// When disappearing, the target is a default pose whose scale is multiplied by
				// half the target width, matching the units `render` uses.
				ModelPose disappearPose=new ModelPose();
				disappearPose.scale*=result.targetSize[0]/2;
				disappearPose.motionState=pose.motionState;
				disappearPose.editState=pose.editState;
				stepPose=ModelPose.interpolate(pPose, disappearPose, interpolationFactor);
			}
			Matrix.translateM(mModelViewMatrix, 0, 
					stepPose.x, stepPose.y, stepPose.z);		
			// `rotateM` takes degrees, so `rotationZ` is in degrees about the target's Z axis.
			Matrix.rotateM(mModelViewMatrix, 0,stepPose.rotationZ, 0, 0, 1f);
	        Matrix.scaleM(mModelViewMatrix, 0, stepPose.scale, stepPose.scale, stepPose.scale);
	        pPose=stepPose;
		}
		else{
			mModelViewMatrix=oModelViewMatrix.clone();
			if(!bIsDisappear){
				Matrix.translateM(mModelViewMatrix, 0, 
					pose.x, pose.y, pose.z);		
				Matrix.rotateM(mModelViewMatrix, 0,pose.rotationZ,
	        			0, 0, 1f);
				Matrix.scaleM(mModelViewMatrix, 0, pose.scale,pose.scale, pose.scale);
				// `pPose` now refers to the same object as `pose`, so a later animation starts
				// from the current pose.
				pPose=pose;
			}
			else{
				ModelPose disappearPose=new ModelPose();
				disappearPose.scale*=result.targetSize[0]/2;
				disappearPose.motionState=pose.motionState;
				disappearPose.editState=pose.editState;
				Matrix.translateM(mModelViewMatrix, 0, 
						disappearPose.x,disappearPose.y,disappearPose.z);
				Matrix.rotateM(mModelViewMatrix, 0,disappearPose.rotationZ,0,0,1);
				Matrix.scaleM(mModelViewMatrix, 0, disappearPose.scale,
						disappearPose.scale, disappearPose.scale);
				pPose=disappearPose;
			}
		}
	}
    public CloudRecoResult getCloudRecoResult() {
		return cloudRecoResult;
	}

	/**
	 * Called lazily from the first `render`, since GL resources need the rendering thread. The
	 * border exists only if `onCreate` ran with `bIsTargetBorderOn` set.
	 */
	public void initRendering(){
		for(ARBaseView subView:mSubARViews){
			subView.initRendering();
		}
		if(bIsTargetBorderOn){
			arTargetBorder.initRendering();
		}
		bIsInitialed=true;
	}
	public void setCloudRecoResult(CloudRecoResult cloudRecoResult) {
		this.cloudRecoResult = cloudRecoResult;
	}

	public boolean isDisappear() {
		return bIsDisappear;
	}
	protected void initValue() {
		// The border is shown only when the fragment's static `showVideoBackground` is true when
		// this runs.
		bIsTargetBorderOn=RecoARFragment.showVideoBackground;
		bIsInitialed=false;
		isDeletable = false;
		isVisable = true;
		bIsInAnimation=false;
		bIsAnimationOn=true;
    	bIsDisappear=false;
    	bIsAllSubViewLoaded=0;
	}

	public Bitmap getArBitmap(final Context mContext,View view,float width,float height) {
		return ImageUtil.getArBitmap(mContext,view,width,height);
	}

	public void updateTrackableResult(TrackableResult result) {
		this.result = result;
	}
    public void render(GL10 glunused) {
    	// Before `onCreate`, or after `onDestroy`, nothing is drawn.
    	if(!bIsCreated)return;
    	if(!bIsInitialed){
    		initRendering();
    		// Converts the pose from fractions of the target to target units. With `targetSize`
    		// {200, 100}, x 0.5 becomes 100 and scale 1 becomes 100. Nothing is drawn on this
    		// frame.
    		pose.x*=result.targetSize[0];
    		pose.y*=result.targetSize[1];
    		pose.scale*=result.targetSize[0]/2;
            try 
            {
            	// Audio starts once, at first render. If it fails, the player is released so
            	// `onDestroy` skips it.
            	if(audioPath!=null&&!audioPath.equals("")){
            		mMediaPlayer=new MediaPlayer();
            		mMediaPlayer.setDataSource(audioPath);
            		mMediaPlayer.prepare();
            		mMediaPlayer.start();
            	}
            } 
            catch (Exception e) 
            {
                 e.printStackTrace();
                 if(mMediaPlayer!=null){
                	 mMediaPlayer.release();
                	 mMediaPlayer=null;
                 }
            }
    	}
    	else{
    		// Resets the scale to half the target width on every drawing frame, so only this value
    		// reaches the matrix.
    		pose.scale=result.targetSize[0]/2;
    		float[] oModelViewMatrix=result.mTrackablePose.clone();
    		calculateModelViewMatrix(oModelViewMatrix);
    		// 0 means some sub view is not yet initialised, 1 means all are initialised but not
    		// yet announced, and 2 means `onWidgetLoaded` has been sent.
    		if(bIsAllSubViewLoaded!=2)
    			bIsAllSubViewLoaded=1;
    		for(ARBaseView subView:mSubARViews){
    			subView.parentModelViewMatrix=mModelViewMatrix;
    			subView.render(glunused);
    			if(!subView.bIsInitialed){
    				bIsAllSubViewLoaded=0;
    			}
    		}
			if(1==bIsAllSubViewLoaded){
				if(mOnWidgetEventListener!=null){
					mOnWidgetEventListener.onWidgetLoaded(this);
				}
				bIsAllSubViewLoaded=2;
			}
    		if(bIsTargetBorderOn){
    			// The border uses the raw tracker matrix plus the pose offset, so it ignores
    			// animation and rotation, and it is scaled to half the target size in x and y.
    			float[] oMatrix=oModelViewMatrix.clone();
    			Matrix.translateM(oMatrix, 0, pose.x, pose.y, pose.z);
    			Matrix.scaleM(oMatrix, 0, result.targetSize[0]/2,
        				result.targetSize[1]/2, 1);
    			arTargetBorder.parentModelViewMatrix=oMatrix;
    			arTargetBorder.render(glunused);
    		}
    	}
    	
    }
    /**
     * Static, so it is shared across all widgets. -1 means no sub view holds the touch.
     */
    static int touchIndex=-1;
    /**
     * Picks the sub view containing the point with the largest `state.z`. On equal z the earlier
     * index wins, and a surviving earlier index also takes part in the comparison.
     */
    public void onTouchBegin(){
		int i=0;
		for(ARBaseView subView:mSubARViews){

			if(subView.isPointInside(intersectionPoint[0],intersectionPoint[1])){
				if(touchIndex==-1){
					touchIndex=i;
				}
				else{
					if(subView.state.z>mSubARViews.get(touchIndex).state.z){
						touchIndex=i;
					}
				}
			}
			i++;
		}
		if(touchIndex!=-1)
			mSubARViews.get(touchIndex).onTouchBegin(intersectionPoint[0],intersectionPoint[1]);
	}
	
	public void onTouchMove(){
		if(touchIndex!=-1){
			mSubARViews.get(touchIndex).onTouchMove(intersectionPoint[0],intersectionPoint[1]);
		}
	}
	
	public void onTouchEnd(){
		if(touchIndex!=-1){
			mSubARViews.get(touchIndex).onTouchEnd(intersectionPoint[0],intersectionPoint[1]);
			// Clearing the index here means a move without a fresh begin is ignored.
			touchIndex=-1;
		}
	}
	public void gestureRotateAndScale(float rotate,float scale){
		
	}
	public void addSubARView(ARBaseView subARViwe){
		mSubARViews.add(subARViwe);
		subARViwe.parent=this;
	}
	/**
	 * The subclass hook runs first so sub views exist before listeners hear of creation. Setting
	 * `bIsCreated` last enables `render`.
	 */
	public void onCreate(){
		onWidgetCreate();
		if(bIsTargetBorderOn){
			arTargetBorder=new ARTargetBorder();
		}

		if(mOnWidgetEventListener!=null){
			mOnWidgetEventListener.onWidgetCreate(this);
		}
		bIsCreated=true;
	}
	/**
	 * The listener is told before the sub views are destroyed. Clearing `bIsCreated` makes later
	 * `render` calls return early, and `touchIndex` is left unchanged.
	 */
	public void onDestroy(){
		if(mOnWidgetEventListener!=null){
			mOnWidgetEventListener.onWidgetDestroy(this);
		}
		for(ARBaseView subView:mSubARViews){
			subView.destroy();
		}
		if(mMediaPlayer!=null){
			mMediaPlayer.pause();
	        mMediaPlayer.release();
	        mMediaPlayer=null;
		}
		mSubARViews.clear();
		mSubARViews=null;
		arViewItems=null;
		result=null;
		pose=null;
		bIsCreated=false;
		onWidgetDestroy();
	}
	/**
	 * Restarts the smoothed transition toward the tracked pose.
	 */
	public void onDetected(){
		onWidgetDetected();
		if(mOnWidgetEventListener!=null){
			mOnWidgetEventListener.onWidgetDetected(this);
		}
    	bIsInAnimation=true;
    	bIsDisappear=false;
	}
	/**
	 * Starts the smoothed transition toward the default disappear pose.
	 */
	public void onDisappear(){
		onWidgetDisappear();
		if(mOnWidgetEventListener!=null){
			mOnWidgetEventListener.onWidgetDisappear(this);
		}
    	bIsInAnimation=true;
    	bIsDisappear=true;
	}
	
	public abstract void onWidgetCreate();
	public abstract void onWidgetDetected();
	public abstract void onWidgetDisappear();
    public abstract void onWidgetDestroy();
	public boolean isVisable() {
		return isVisable;
	}

	public void setVisable(boolean isVisable) {
		this.isVisable = isVisable;
	}
	public boolean isDeletable() {
		return isDeletable;
	}
	public void setDeletable(boolean isDeletable) {
		this.isDeletable = isDeletable;
	}
	public void setWidgetEventListener(OnWidgetEventListener listener){
		this.mOnWidgetEventListener=listener;
	}
	public boolean isbIsCreated() {
		return bIsCreated;
	}
	public void setbIsCreated(boolean bIsCreated) {
		this.bIsCreated = bIsCreated;
	}
	public boolean isbIsInAnimation() {
		return bIsInAnimation;
	}
	public void setbIsInAnimation(boolean bIsInAnimation) {
		this.bIsInAnimation = bIsInAnimation;
	}
	public void init(Context context) {
	}

	/**
	 * `onWidgetClick` receives the touched sub view, not the widget.
	 */
	public interface OnWidgetEventListener {
		public void onWidgetCreate(ARWidget mARWidget);
		public void onWidgetDetected(ARWidget mARWidget);
		public void onWidgetDisappear(ARWidget mARWidget);
		public void onWidgetDestroy(ARWidget mARWidget);
		public void onWidgetClick(ARBaseView mARButton);
		public void onWidgetLoaded(ARWidget mARWidget);
	}

}
