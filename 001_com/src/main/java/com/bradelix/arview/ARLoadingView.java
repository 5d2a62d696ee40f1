/*
 * Spinner view that shows a dark loading bitmap when the video background is on, and a standard
 * one otherwise. Each render turns it a further step.
 */
package com.bradelix.arview;

import android.content.Context;

import com.bradelix.model.ModelPose;
import com.bradelix.texture.RecoARFragment;
import com.bradelix.utils.ImageUtil;

import javax.microedition.khronos.opengles.GL10;

public class ARLoadingView extends ARBaseView{
	private float rotate;
	
	public ARLoadingView(Context context){
		if(RecoARFragment.showVideoBackground)
			setBitmapTexture(ImageUtil.getBitmapByIdName(context,"load_dark"));
		else
			setBitmapTexture(ImageUtil.getBitmapByIdName(context,"hiscene_load"));
	}
	
	@Override
	public void render(GL10 gl){
		ModelPose pose = new ModelPose(state);
		// Adding 340 mod 360 steps the angle by -20 each frame: 0, 340, 320, and so on. The size
		// is forced to 0.1 on every frame.
		rotate = (rotate+340)%360;
		pose.angle = rotate;
		pose.size = 0.1f;
		state = pose;
		super.render(gl);
	}
}
