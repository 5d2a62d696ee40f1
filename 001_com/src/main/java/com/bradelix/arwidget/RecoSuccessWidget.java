/*
 * Builds its sub views by reflection from `arViewItems`, with textures read from the "success"
 * folder under the recognition resource root. After every sub view reports it is initialised, it
 * counts frames and calls `onRecoSuccess` exactly once when the count reaches `delayFrameNumber`.
 */
package com.bradelix.arwidget;

import com.bradelix.model.ViewItem;
import com.bradelix.arview.ARBaseView;
import com.bradelix.utils.AppResourcePaths;

import java.io.File;

import javax.microedition.khronos.opengles.GL10;

public class RecoSuccessWidget extends ARWidget {
	/**
	 * Hides the base class `root`, so textures resolve under the recognition root.
	 */
	private String root=AppResourcePaths.recoResourceRoot;
	public int delayFrameNumber=30;
	public RecoSuccessEventListener mRecoSuccessEventListener=null;
	int cnt=0;
	@Override
	public void onWidgetCreate() {
		if(arViewItems!=null){
			for(int i=0;i<arViewItems.size();i++){
				ViewItem viewItem=arViewItems.get(i);
				try {
					// Item class names are resolved under a fixed package prefix. A failing item
					// is logged and skipped, so the rest still load.
					ARBaseView arView=(ARBaseView) Class.forName( "com.hiscene.arview."+viewItem.getViewClassName()).newInstance();
					arView.bIsTouchEnable=viewItem.isTouchEnable();
					arView.bIsAnimationOn=viewItem.isAnimationOn();
					arView.state=viewItem.getState();
					arView.animation=viewItem.getAnimation();
					// Each item overwrites this, so the last item that loads sets the delay.
					delayFrameNumber=viewItem.getState().getDelayFrameNumber();
					for(int j=0;j<viewItem.getTextureNames().size();j++){
						arView.addTextureName(root+"success"+File.separator+viewItem.getTextureNames().get(j));
					}
					addSubARView(arView);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	@Override
	public void onWidgetDetected() {
		
	}
	@Override
	public void onWidgetDisappear() {
		
	}
	@Override
	public void onWidgetDestroy() {
		
	}
	@Override
	public void render(GL10 glunused) {
		super.render(glunused);
		// Counting pauses while any sub view is uninitialised. With a delay of 30, frames at
		// counts 0 to 29 only increment, the next frame fires, and the count then passes 30 so
		// nothing fires again. The listener must be set before this point.
		if(bIsAllSubViewLoaded!=0&&cnt<=delayFrameNumber){
			if(cnt==delayFrameNumber){
				mRecoSuccessEventListener.onRecoSuccess();
				cnt++;
			}
			else
				cnt++;
		}
	}
	
	public void setOnRecoSuccessEventListener(RecoSuccessEventListener listener){
		this.mRecoSuccessEventListener=listener;
	}
}
