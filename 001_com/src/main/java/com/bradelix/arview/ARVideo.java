/*
 * Draws a video from a VideoPlayerHelper onto a textured quad placed relative to its parent view,
 * optionally shaped by a mask texture, and can draw a status icon quad over it. render, on the GL
 * thread, drives the player: it starts playback when the status is READY or PAUSED, pulls new
 * frames while PLAYING, and stores the status through setStatus, then renderFrame calls
 * drawVedioPlaying. The first draw that knows the video aspect ratio calls setVideoTexCoords to
 * fit the quad vertices once; every later draw calls updateVideoTexCoords to crop the texture
 * coordinates from the SurfaceTexture transform, read under the helper's lock. mTextures is shared
 * by both draws: entries 0 to 2 are status icons, and with four or more entries entry 3 onward are
 * masks. initAllShaders and setVideoPlayerHelper must run before any frame is drawn, and the touch
 * handlers restart playback when the video has ended or paused.
 */
package com.bradelix.arview;

import HSAR.HSARToolkit;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.bradelix.VideoPlayback.MEDIA_STATE;
import com.bradelix.VideoPlayback.MEDIA_TYPE;
import com.bradelix.VideoPlayback.VideoPlayerHelper;
import com.bradelix.gl.shader.ShaderCompiler;
import com.bradelix.renderer.HSARRenderer;
import com.bradelix.texture.Texture;
import com.bradelix.utils.LineUtil;

import java.nio.Buffer;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

public class ARVideo extends ARBaseView{

	static int NUM_QUAD_VERTEX = 4;
	/**
	 * Six indices make the two triangles of quadIndices, drawn with glDrawElements by both draw
	 * methods.
	 */
	static int NUM_QUAD_INDEX = 6;
	


	
    // Shader handles
    private int videoPlaybackShaderID = 0;
    /**
     * Attribute and uniform locations in the video program, filled by initAllShaders; they stay 0
     * until then, so drawing before it binds the wrong slots.
     */
    private int videoPlaybackVertexHandle = 0;
    private int videoPlaybackNormalHandle = 0;
    private int videoPlaybackMaskTexCoordHandle = 0;
    private int videoPlaybackTexCoordHandle = 0;
    private int videoPlaybackMVPMatrixHandle = 0;
    private int videoPlaybackTexSamplerOESHandle = 0;
    private int videoPlaybackMaskHandle = 0;
    private int videoPlaybackAlphaHandle = 0;
    private int videoPlaybackMaskOnHandle=0;

    // Texture coords for video playback drawing
    private float videoQuadTextureCoords[] = { 0.0f, 1.0f, 1.0f, 1.0f, 1.0f,
            0.0f, 0.0f, 0.0f };
    /**
     * One (u,v) pair per corner, in the corner order of videoQuadVerticesArray: top-left,
     * top-right, bottom-right, bottom-left. setVideoDimensions rebuilds it from
     * videoQuadTextureCoords and the SurfaceTexture matrix, then updateVideoTexCoords snaps it to
     * the crop edges.
     */
    private float videoQuadTextureCoordsTransform[] = { 0.0f, 1.0f, 1.0f, 1.0f,
            1.0f, 0.0f, 0.0f, 0.0f };
    /**
     * Fixed full-range mask coordinates, turned into the maskTextureCoords buffer once in
     * initAllShaders; the first corner (top-left vertex) samples the mask at (0,0).
     */
    private double maskTextureCoordsArray[]={0,0,1,0,1,1,0,1};

    /**
     * The quad is scaled in place by setVideoTexCoords: y entries (1, 4, 7, 10) by the video ratio
     * and x or y by a fit factor. A second call would compound the scaling, and
     * bIsVideoQuadTextureCoordsSetted stops drawVedioPlaying from making one. isPointInside reads
     * entries 3 and 1 as its half-extents.
     */
    private float videoQuadVerticesArray[] =
    	        { -1.0f, 1.0f, 0.0f,
    	          1.0f, 1.0f, 0.0f,
    	          1.0f, -1.0f, 0.0f,
    	          -1.0f, -1.0f, 0.0f };
        
    /**
     * The same unit quad listed from the bottom-left corner; setVideoTexCoords turns it into
     * videoQuadCoverVertices.
     */
    private float [] videoQuadCoverVerticesArray ={ -1.0f, -1.0f, 0.0f,
		          1.0f, -1.0f, 0.0f,
		          1.0f, 1.0f, 0.0f,
		          -1.0f, 1.0f, 0.0f };
    
    /**
     * Scratch arrays are reused every frame: 12 floats are 4 corners of x, y, z and 8 floats are 4
     * corners of u, v.
     */
    float[] quadVerticesTempArray=new float[12];
    float[] quadTexCoordsTempArray=new float[8];
    
    float[] videoQuadVerticesTempArray=new float[12];
    float[] videoQuadTextureTempCoords=new float[8];
    /**
     * Set once the quad has been fitted; until then drawVedioPlaying only tries to fit and draws
     * nothing.
     */
    private boolean bIsVideoQuadTextureCoordsSetted=false;
    boolean bInitVideoRatio=false;
    /**
     * Video height divided by width, for example 720/1280 = 0.5625; it stays 0 until render or
     * drawVedioPlaying can read the dimensions.
     */
    public float videoRatio;
    float videoQuadAspectRatio;
    Buffer videoQuadVertices;
    public int videoPlaybackTextureID;
    Buffer maskTextureCoords, videoQuadCoverVertices;  
    /**
     * Must be set through setVideoPlayerHelper before rendering, touch or destroy, which all
     * dereference it. DeleteVideoTextureTask sets it back to null.
     */
    public VideoPlayerHelper mVideoPlayerHelper;
    private String mMovieUrl;

    // Currently playing movie requested time:
    private int mSeekPosition;
    // Whether playback starts right after loading:
    private boolean mShouldPlayImmediately;
    private MEDIA_TYPE mCanRequestType;
    public boolean mIsActive = false;
    public boolean mShowStatus = true;

    /**
     * Column-major 4x4 SurfaceTexture transform, written by render and again by
     * updateVideoTexCoords before the crop uses it.
     */
    private float[] mTexCoordTransformationMatrix = new float[16];
    /**
     * Raised by requestLoad and cleared by reloadMediaPlayer.
     */
    private boolean mLoadRequested = true;
    /**
     * Written by setStatus on every render that has a player. drawVideoStatus switches on it, so
     * it must be set before that method runs.
     */
    MEDIA_STATE currentStatus;
    
	/**
	 * The status icon is drawn at 0.3 of the view scale, and isCancelInside uses the same factor
	 * for its hit square.
	 */
	private float statusScale=0.3f;
	/**
	 * Set when a press starts inside the hit square; onTouchEnd acts only while it is set, so a
	 * release without a press inside does nothing.
	 */
	boolean isTouchIn=false;
    public ARViewTouchEventListener mARViewTouchEventListener=null;
    /** change vedio postion*/
    private OnChangeVedioPositionListener mOnChangeVedioPositionListener;

    /**
     * Defaults until requestLoad changes them: the on-texture full-screen type, seek position 0,
     * no immediate play, and touch enabled without a listener.
     */
    public ARVideo() {
        mCanRequestType = MEDIA_TYPE.ON_TEXTURE_FULLSCREEN;
        mSeekPosition = 0;
        mShouldPlayImmediately = false;
        bIsTouchEnable = true;
    }

	/**
	 * If render has not set videoRatio yet, it is derived here from the helper's dimensions. The
	 * width check keeps a zero width, with no metadata yet, from being divided by; with no
	 * positive ratio the frame is skipped and retried next time.
	 */
	private void drawVedioPlaying() {
		// The first call with a known video ratio only computes geometry and draws nothing.
		// Drawing starts on the next frame.
		if(!bIsVideoQuadTextureCoordsSetted){
			if(!(videoRatio>0)&&mVideoPlayerHelper.getVideoWidth()>0)
				videoRatio=mVideoPlayerHelper.getVideoHeight()*1.0f/mVideoPlayerHelper.getVideoWidth();
			if(videoRatio>0)
				setVideoTexCoords();
		}
		else{
			// The crop is recomputed every frame from the current SurfaceTexture transform before
			// the coordinates are used.
			updateVideoTexCoords();
			
			float[] modelViewTranslationMatrix = new float[16];
			float[] modelViewMatrix = new float[16];
			float[] modelViewProjectionMatrix = new float[16];
			Matrix.setIdentityM(modelViewTranslationMatrix, 0);
			// Transforms apply to vertices right to left: scale the quad by state.scale in x and
			// y, lift it along the local z axis, rotate by state's rotation, translate to
			// state.x/y/z, then apply the parent model-view and the shared projection.
			Matrix.translateM(modelViewTranslationMatrix, 0,
					state.x, state.y,
					state.z);
			float[] rotationMatrix=new float[16];
			Matrix.multiplyMM(rotationMatrix, 0, modelViewTranslationMatrix,0,state.getRotationMatrix(), 0);
			// The lift is half of unitHeight along the rotated z axis; for example, unitHeight 1
			// gives 0.5.
			Matrix.translateM(rotationMatrix, 0, 0, 0,  unitHeight * 2f / 4f);
			Matrix.scaleM(rotationMatrix, 0, state.scale,
					state.scale, 1.0f);
			Matrix.multiplyMM(modelViewMatrix, 0, parentModelViewMatrix, 0, rotationMatrix, 0);
			 Matrix.multiplyMM(modelViewProjectionMatrix, 0,HSARRenderer.projectionMatrix, 0, modelViewMatrix, 0);
             // OpenGL setup for Vedio drawing
             GLES20.glEnable(GLES20.GL_BLEND);
             // Standard alpha blending, so the alpha the shader computes from state.alpha and the
             // mask shows what lies behind the quad.
             GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA); 
             GLES20.glUseProgram(videoPlaybackShaderID);
             // Render the video quad with the optional rotation
             
             if (state.vertexCoords.size()>0) {
 				// A non-empty state.vertexCoords needs at least 12 entries and is read with its
 				// corners reversed: output corner k takes input corner 3-k. The fitted array gives
 				// the size and state gives sign and factor. For example, fitted x 1 and y 0.5625
 				// with input corner 3 at (-1, 1, 0) give (-1, 0.5625, 0).
 				for(int i=0;i<12;i++)
 					videoQuadVerticesTempArray[i]=Math.abs(videoQuadVerticesArray[i])*state.vertexCoords.get((3-i/3)*3+(i%3));
 				videoQuadVertices =LineUtil.fillBuffer(videoQuadVerticesTempArray);
            }
             else
            	videoQuadVertices =LineUtil.fillBuffer(videoQuadVerticesArray);
             
             if (state.texCoords.size()>0){
            	 for(int i=0;i<8;i++){
            		 // Each value keeps its distance from the centre 0.5 and takes its side from
            		 // state, with 2t-1 mapping t in [0,1] onto [-1,1]. For example, a crop u of
            		 // 0.9 (distance 0.4) becomes 0.1 for t=0 and 0.9 for t=1. quadTexCoords for
            		 // the status quad is rebuilt the same way from the base quad coordinates.
            		 quadTexCoordsTempArray[i]=(float)(Math.abs(quadTexCoordsArray[i]-0.5)*(2*state.texCoords.get(i)-1)+0.5);
            		 videoQuadTextureTempCoords[i]=0.5f+(2*state.texCoords.get(i)-1)*Math.abs((videoQuadTextureCoordsTransform[i]-0.5f));
            		}
            	 quadTexCoords=LineUtil.fillBuffer(quadTexCoordsTempArray);
             }
             else{
     			// This assigns the reference, so afterwards both names share one array, and a
     			// later frame with texCoords writes into videoQuadTextureCoordsTransform until
     			// updateVideoTexCoords rebuilds it.
     			videoQuadTextureTempCoords=videoQuadTextureCoordsTransform;
     		}
            // The texture coordinates get a new buffer each frame because the values behind them
            // change every frame.
            GLES20.glVertexAttribPointer(videoPlaybackVertexHandle, 3,
            		 GLES20.GL_FLOAT, false, 0,
            		 videoQuadVertices);
            GLES20.glVertexAttribPointer(videoPlaybackTexCoordHandle, 2,
            		 GLES20.GL_FLOAT, false, 0,
            		LineUtil.fillBuffer(videoQuadTextureTempCoords));
            GLES20.glVertexAttribPointer(videoPlaybackMaskTexCoordHandle, 2,
            		 GLES20.GL_FLOAT, false, 0,
            		 maskTextureCoords);
            GLES20.glVertexAttribPointer(videoPlaybackNormalHandle, 3,
            		GLES20.GL_FLOAT, false, 0,
                    quadNormals);

            GLES20.glEnableVertexAttribArray(videoPlaybackVertexHandle);
            GLES20.glEnableVertexAttribArray(videoPlaybackNormalHandle);
            GLES20.glEnableVertexAttribArray(videoPlaybackTexCoordHandle);
            GLES20.glEnableVertexAttribArray(videoPlaybackMaskTexCoordHandle);

            // Select the active texture:
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            // Video frames come from an external OES texture on unit 0, matching the
            // samplerExternalOES in the fragment shader.
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            		mVideoPlayerHelper.mVideoTextureID);
            GLES20.glUniform1i(videoPlaybackTexSamplerOESHandle, 0);
            // With fewer than four textures there is no mask: maskOn is 0, unit 1 gets texture
            // name 0, and only animation changes alpha from 1.
            if (mTextures.size()<4){
            	GLES20.glUniform1i(videoPlaybackMaskOnHandle, 0);
     	    	if(bIsAnimationOn){
         	    	GLES20.glActiveTexture(GLES20.GL_TEXTURE1 );
                	GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                	GLES20.glUniform1i(videoPlaybackMaskHandle, 1);
                	GLES20.glUniform1f(videoPlaybackAlphaHandle, state.alpha);
         	    }
         	    else{
         	    	GLES20.glActiveTexture(GLES20.GL_TEXTURE1 );
                	GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                	GLES20.glUniform1i(videoPlaybackMaskHandle, 1);
                	GLES20.glUniform1f(videoPlaybackAlphaHandle, 1.0f);
         	    }
            }
            else{
         	    // With a mask, the fragment shader keeps the video colour with alpha times mask
         	    // alpha wherever the mask alpha is above 0, and outputs the mask colour elsewhere.
         	    // During animation the mask is entry frameIndex+3, so mTextures must hold that
         	    // many entries.
         	    GLES20.glUniform1i(videoPlaybackMaskOnHandle, 1);
         	    if(bIsAnimationOn){
         	    	 GLES20.glActiveTexture(GLES20.GL_TEXTURE1 );
                     GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures.get(state.frameIndex+3).textureID);
                     GLES20.glUniform1i(videoPlaybackMaskHandle, 1);
                     GLES20.glUniform1f(videoPlaybackAlphaHandle, state.alpha);
         	    }
         	    else{
         	   	 	GLES20.glActiveTexture(GLES20.GL_TEXTURE1 );
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures.get(3).textureID);
                    GLES20.glUniform1i(videoPlaybackMaskHandle, 1);
                    GLES20.glUniform1f(videoPlaybackAlphaHandle, 1.0f);
         	    } 	
            }
            GLES20.glUniformMatrix4fv(videoPlaybackMVPMatrixHandle, 1, false,
            		modelViewProjectionMatrix, 0);
            GLES20.glDrawElements(GLES20.GL_TRIANGLES, NUM_QUAD_INDEX,
            		GLES20.GL_UNSIGNED_SHORT, quadIndices);
            // Attribute arrays, bindings, program and blending are reset so later draws start from
            // default GL state.
            GLES20.glDisableVertexAttribArray(videoPlaybackVertexHandle);
            GLES20.glDisableVertexAttribArray(videoPlaybackNormalHandle);
            GLES20.glDisableVertexAttribArray(videoPlaybackTexCoordHandle);
            GLES20.glDisableVertexAttribArray(videoPlaybackMaskTexCoordHandle);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glUseProgram(0);
            GLES20.glDisable(GLES20.GL_BLEND);      
		}
	}
	/**
	 * Draws an icon only when the animation is finished or off and the player is not PLAYING.
	 * Entry 0 is used for REACHED_END, PAUSED and READY, entry 1 for NOT_READY and entry 2 for
	 * ERROR. Other states fall through with width and height left at 0 and no texture bound.
	 */
	private void drawVideoStatus(){
		if((animation.finished||!bIsAnimationOn)&&(MEDIA_STATE.PLAYING != mVideoPlayerHelper
            .getStatus())){
	            float[] modelViewTranslationMatrix = new float[16];
	            float[] modelViewMatrix = new float[16];
	            float[] modelViewProjectionMatrix = new float[16];
	
	            // Used only for the icon's height-to-width ratio in the scale below.
	            float videoTextureWidth=0;//current texture's width
	            float videoTextureHeight=0;//current texture's height
	            // Size of the status texture for the current state
	            
	            switch(currentStatus){
	        	case REACHED_END:
	        		videoTextureWidth=mTextures.get(0).width;
	        		videoTextureHeight=mTextures.get(0).height;
	        		break;
	        	case PAUSED:
	        		videoTextureWidth=mTextures.get(0).width;
	        		videoTextureHeight=mTextures.get(0).height;
	        		break;
	        	case READY:
	        		videoTextureWidth=mTextures.get(0).width;
	        		videoTextureHeight=mTextures.get(0).height;
	        		break;
	        	case NOT_READY:
	        		videoTextureWidth=mTextures.get(1).width;
	        		videoTextureHeight=mTextures.get(1).height;
	        		break;
	        	case ERROR:
	        		videoTextureWidth=mTextures.get(2).width;
	        		videoTextureHeight=mTextures.get(2).height;
	        		break;
	        	default:
	        	}
	            // Build the Model matrix
	            Matrix.setIdentityM(modelViewTranslationMatrix, 0);
	            // The icon is pushed 0.005 further in z than the video quad so the two quads do
	            // not share a plane.
	            Matrix.translateM(modelViewTranslationMatrix, 0,
	            		state.x, state.y,
    					state.z+0.005f);
	            float[] rotationMatrix=new float[16];
    			Matrix.multiplyMM(rotationMatrix, 0, modelViewTranslationMatrix,0,state.getRotationMatrix(), 0);
    			Matrix.translateM(rotationMatrix, 0, 0, 0,  unitHeight * 2f / 4f);
    			// For example, scale 1 and a 128x64 icon give a quad 0.3 wide and 0.15 high, since
    			// 0.3 × 64/128 = 0.15.
    			Matrix.scaleM(rotationMatrix, 0,state.scale*statusScale,
    					state.scale*statusScale*videoTextureHeight/videoTextureWidth, 1.0f);
    			Matrix.multiplyMM(modelViewMatrix, 0, parentModelViewMatrix, 0, rotationMatrix, 0);
	          
	
	            // Build the Model-View-Projection matrix
	            Matrix.multiplyMM(modelViewProjectionMatrix, 0,
	                    HSARRenderer.projectionMatrix, 0, modelViewMatrix, 0);
	
	            // OpenGL setup for 2D Texture drawing
	            GLES20.glEnable(GLES20.GL_BLEND);
	            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA); 
	            // The icon uses the plain textured program from initAllShaders and the base quad
	            // buffers, not the video program.
	            GLES20.glUseProgram(ARViewShaderID);
	
	            // Render the video quad with the optional rotation
	           
	            GLES20.glVertexAttribPointer(ARViewVertexHandle, 3,
	            		 GLES20.GL_FLOAT, false, 0,
	                     quadVertices);
	            GLES20.glVertexAttribPointer(
	            		ARViewTexCoordHandle, 2,
	            		 GLES20.GL_FLOAT, false, 0,
	                    quadTexCoords);
	            GLES20.glVertexAttribPointer(
	            		ARViewTexCoordHandle, 2,
	            		 GLES20.GL_FLOAT, false, 0,
	                    quadTexCoords);
	            GLES20.glEnableVertexAttribArray(ARViewVertexHandle);
	            GLES20.glEnableVertexAttribArray(ARViewNormalHandle);
	            GLES20.glEnableVertexAttribArray(ARViewTexCoordHandle);
	            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
	
	            switch(currentStatus){
	            	case REACHED_END:
	            		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures.get(0).textureID);
	            		break;
	            	case PAUSED:
	            		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures.get(0).textureID);
	            		break;
	            	case READY:
	            		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures.get(0).textureID);
	            		break;
	            	case NOT_READY:
	            		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures.get(1).textureID);
	            		break;
	            	case ERROR:
	            		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures.get(2).textureID);
	            		break;
	            	default:
	            	}
	           
	            GLES20.glUniformMatrix4fv(ARViewMVPMatrixHandle, 1, false,
	            		modelViewProjectionMatrix, 0);
	            GLES20.glUniform1i(
	            		ARViewTexSampler2DHandle, 0);
	            // The icon fades with state.alpha only while animation is on; otherwise it is
	            // opaque.
	            if(bIsAnimationOn){
	            	GLES20.glUniform1f(ARViewAlphaHandle,state.alpha);
	            }
	            else{
	            	GLES20.glUniform1f(ARViewAlphaHandle, 1.0f);
	            }
	            GLES20.glDrawElements(GLES20.GL_TRIANGLES, 
	            		NUM_QUAD_INDEX, GLES20.GL_UNSIGNED_SHORT,
	                    quadIndices);
	
	            GLES20.glDisableVertexAttribArray(ARViewVertexHandle);
	            GLES20.glDisableVertexAttribArray(ARViewNormalHandle);
	            GLES20.glDisableVertexAttribArray(ARViewTexCoordHandle);
	            
	            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
	            GLES20.glUseProgram(0);
	            GLES20.glDisable(GLES20.GL_BLEND);      
		  }
		
    }
	/**
	 * Hit test on a square centred at the origin with half-size state.scale × statusScale and
	 * strict bounds. For example, scale 1 accepts |x| < 0.3 and |y| < 0.3, and a point exactly on
	 * the edge is outside.
	 */
	private boolean isCancelInside(float x,float y){
		if(-state.scale*statusScale<x&&x<state.scale*statusScale
				&&-state.scale*statusScale<y&&y<state.scale*statusScale ){
			return true;
		}
		else
			return false;
	}

    /**
     * The editor flag is read now on the calling thread and passed into a task on the GL thread,
     * where the helper's onDestroy runs with the GL context. super.destroy runs right away, before
     * that queued task.
     */
    public void destroy(){
    	mARViewTouchEventListener=null;
    	final boolean isEditor = parent.isEditor;
    	HSARToolkit.instance().glSurfaceView.queueEvent(new Runnable() {
			public void run() {
				mVideoPlayerHelper.onDestroy(isEditor);
			}
		});
    	super.destroy();
    }

    public void finishMediaPlayer() {
    	mVideoPlayerHelper.unload();
    }
    /**
     * Must run on the GL thread with a current context. It builds two programs: one samples the
     * external video texture with optional masking, and one samples a plain 2D texture. It looks
     * up every location and then builds the quad buffers. With maskOn off, the video program
     * outputs the video colour with alpha times the video alpha.
     */
    public void initAllShaders(){
    	videoPlaybackShaderID = ShaderCompiler
                .createProgram(
                		" \n"
                                + "attribute vec4 vertexPosition; \n"
                                + "attribute vec4 vertexNormal; \n"
                                + "attribute vec2 vertexTexCoord; \n"
                                + "attribute vec2 maskTexCoord; \n"
                                + "varying vec2 texCoord; \n"
                                + "varying vec2 maskCoord; \n"
                                + "varying vec4 normal; \n"
                                + "uniform mat4 modelViewProjectionMatrix; \n"
                                + "\n"
                                + "void main() \n"
                                + "{ \n"
                                + "   gl_Position = modelViewProjectionMatrix * vertexPosition; \n"
                                + "   normal = vertexNormal; \n"
                                + "   texCoord = vertexTexCoord; \n"
                                + "   maskCoord = maskTexCoord; \n" + "} \n",

                        " \n" + "#extension GL_OES_EGL_image_external : require \n"
                                + "precision mediump float; \n"
                                + "varying vec2 texCoord; \n"
                                + "varying vec2 maskCoord; \n"
                                + "uniform sampler2D mask; \n"
                                + "uniform float alpha; \n"
                                + "uniform bool maskOn; \n"
                                + "uniform samplerExternalOES texSamplerOES; \n"
                                + " \n"
                                + "void main() \n"
                                + "{ \n"
                                + "   vec4 video_color = texture2D(texSamplerOES, texCoord); \n"
                                + "   if (maskOn) {   vec4 mask_color = texture2D(mask, maskCoord); \n"
                                + "   if (mask_color.a > 0.0){       gl_FragColor = vec4(video_color.r, video_color.g, video_color.b, alpha*mask_color.a); \n"
                                + "   } else{       gl_FragColor = mask_color;   }   }   else {       gl_FragColor = vec4(video_color.r, video_color.g, video_color.b, alpha*video_color.a); \n"
                                + "   }} \n");
    	// glGetAttribLocation and glGetUniformLocation return -1 for a name the linked program
    	// does not keep active, and GL ignores calls made with -1.
    	videoPlaybackVertexHandle = GLES20.glGetAttribLocation(
    			videoPlaybackShaderID, "vertexPosition");
    	videoPlaybackNormalHandle = GLES20.glGetAttribLocation(
    			videoPlaybackShaderID, "vertexNormal");
    	videoPlaybackTexCoordHandle = GLES20.glGetAttribLocation(
    			videoPlaybackShaderID, "vertexTexCoord");
    	videoPlaybackMaskTexCoordHandle = GLES20.glGetAttribLocation(
    			videoPlaybackShaderID, "maskTexCoord");
    	videoPlaybackMVPMatrixHandle = GLES20.glGetUniformLocation(
    			videoPlaybackShaderID, "modelViewProjectionMatrix");
    	videoPlaybackTexSamplerOESHandle = GLES20.glGetUniformLocation(
    			videoPlaybackShaderID, "texSamplerOES");
    	videoPlaybackMaskHandle=GLES20.glGetUniformLocation(
    			videoPlaybackShaderID, "mask");
    	videoPlaybackAlphaHandle=GLES20.glGetUniformLocation(
    			videoPlaybackShaderID, "alpha");
    	videoPlaybackMaskOnHandle=GLES20.glGetUniformLocation(
    			videoPlaybackShaderID, "maskOn");
    	
    	//ARView shader
    	ARViewShaderID= ShaderCompiler
                .createProgram(
                		" \n"
                                + "attribute vec4 vertexPosition; \n"
                                + "attribute vec4 vertexNormal; \n"
                                + "attribute vec2 vertexTexCoord; \n"
                                + "varying vec2 texCoord; \n"
                                + "varying vec4 normal; \n"
                                + "uniform mat4 modelViewProjectionMatrix; \n"
                                + "\n"
                                + "void main() \n"
                                + "{ \n"
                                + "   gl_Position = modelViewProjectionMatrix * vertexPosition; \n"
                                + "   normal = vertexNormal; \n"
                                + "   texCoord = vertexTexCoord; \n"
                           + "} \n",

                        " \n" + "precision mediump float; \n"
                                + "varying vec2 texCoord; \n"
                                + "uniform sampler2D texSampler2D; \n"
                                + "uniform float alpha; \n"
                                + "void main() \n"
                                + "{ \n"
                                + "   vec4 color = texture2D(texSampler2D, texCoord); \n"
                                + "   gl_FragColor = vec4(color.r,color.g,color.b,alpha*color.a); \n"
                                + "} \n");
    	// These ARView handles and ARViewShaderID belong to the base class, and drawVideoStatus
    	// reads them.
    	ARViewVertexHandle=GLES20.glGetAttribLocation(ARViewShaderID, "vertexPosition") ;
    	ARViewNormalHandle=GLES20.glGetAttribLocation(ARViewShaderID, "vertexNormal") ;
    	ARViewTexCoordHandle=GLES20.glGetAttribLocation(ARViewShaderID, "vertexTexCoord") ;
    	ARViewMVPMatrixHandle=GLES20.glGetUniformLocation(ARViewShaderID, "modelViewProjectionMatrix") ;
    	ARViewTexSampler2DHandle=GLES20.glGetUniformLocation(ARViewShaderID, "texSampler2D") ;
    	ARViewAlphaHandle=GLES20.glGetUniformLocation(ARViewShaderID, "alpha");
    	
    	// The quad arrays come from the base class. maskTextureCoords is built only here, so
    	// drawing before this call passes a null mask buffer.
    	quadVertices =LineUtil.fillBuffer(quadVerticesArray);
    	quadTexCoords =LineUtil.fillBuffer(quadTexCoordsArray);
    	quadIndices= LineUtil.fillBuffer(quadIndicesArray);
    	quadNormals=LineUtil.fillBuffer(quadNormalsArray);
    	maskTextureCoords=LineUtil.fillBuffer(maskTextureCoordsArray);
    }
    /**
     * Runs the base texture setup, then sets the clear colour to transparent black with alpha 0.
     */
    @Override	
    protected void initAllTexture(){
    	super.initAllTexture();
    	GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
    }
    public void initRendering(){
    	super.initRendering();
    }
    /**
     * Half-extents come from the fitted quad: x from entry 3 and y from entry 1, times
     * state.scale. For example, a 0.5625 video on a square target without a mask gives |x| < 1 and
     * |y| < 0.5625 at scale 1.
     */
    public boolean isPointInside(float x,float y){
		return -state.scale*videoQuadVerticesArray[3]<x&&x<state.scale*videoQuadVerticesArray[3]
				&&-state.scale*videoQuadVerticesArray[1]<y&&y<state.scale*videoQuadVerticesArray[1];
	}
    /**
     * mARViewTouchEventListener is called without a null check, so setARViewTouchEventListener
     * must run before touches arrive.
     */
    public void onTouchBegin(float x,float y){
    	if(bIsTouchEnable&&isCancelInside(x,y)){
    		isTouchIn=true;
    		mARViewTouchEventListener.onTouchDown();
    		
    	}
    }
    /**
     * A release counts only inside the hit square and after a press that started there. The
     * listener is told first, then playback is restarted through play(false, 0) when the player
     * has ended or paused.
     */
    public void onTouchEnd(float x,float y){
    	if(bIsTouchEnable&&isCancelInside(x,y)&&isTouchIn){
    		isTouchIn=false;
    		mARViewTouchEventListener.onTouchUp();
            if ((MEDIA_STATE.REACHED_END
                    .equals(mVideoPlayerHelper.getStatus()))
                    || (MEDIA_STATE.PAUSED.equals(mVideoPlayerHelper
                            .getStatus()))) {
                // Restart from beginning if media has ended or has paused
            	mVideoPlayerHelper.play(false, 0);
            }
    	}
    }
    public void onTouchMove(float x,float y){
    	if(bIsTouchEnable){
    		isCancelInside(x,y);
    	}
    }
    /**
     * Reloads with the values stored by requestLoad, or the constructor defaults if it never ran.
     */
    public void reloadMediaPlayer() {

    	mVideoPlayerHelper.unload();
    	mVideoPlayerHelper.load(mMovieUrl, mCanRequestType,
    				mShouldPlayImmediately, mSeekPosition);
    	mLoadRequested = false;
    }

    // Called on the GL thread to draw the video.
    @Override
    public void render(GL10 unused) {
    	// The base class renders first, then the player is advanced.
    	super.render(unused);
    	// The helper is null when no helper was set or after DeleteVideoTextureTask has run.
    	if(mVideoPlayerHelper!=null){	
    			if(mVideoPlayerHelper.isPlayableOnTexture()){
	    			// While the status stays READY or PAUSED, every frame refreshes videoRatio and
	    			// calls play(false, 0).
	    			if ( (mVideoPlayerHelper.getStatus() == MEDIA_STATE.READY)
	                        ||(mVideoPlayerHelper.getStatus() == MEDIA_STATE.PAUSED)) {
	    					videoRatio = mVideoPlayerHelper.getVideoHeight()*1.0f/mVideoPlayerHelper.getVideoWidth();
	    					mVideoPlayerHelper.play(false, 0);
	    			}
	    			 
	    			// A new frame is pulled into the texture only while PLAYING.
	    			if (mVideoPlayerHelper.getStatus() == MEDIA_STATE.PLAYING) {
	    				// Update video texture if a frame is available
	    				mVideoPlayerHelper.updateVideoData();
	    			}
	    			// The transform is copied every frame the video is playable on a texture.
	    			mVideoPlayerHelper.getSurfaceTextureTransformMatrix(mTexCoordTransformationMatrix);
	    			videoQuadAspectRatio = mVideoPlayerHelper.getVideoHeight()*1.0f/mVideoPlayerHelper.getVideoWidth();
    			}
    			
    		// The status is recorded whenever a helper exists, even if the video is not playable
    		// on a texture.
    		setStatus(mVideoPlayerHelper.getStatus().getNumericType());
			
		}
    	renderFrame();
    }

    /**
     * Drawing needs the base initialisation done, the view visible and a player status other than
     * NOT_READY.
     */
    void renderFrame() {

        if (bIsInitialed&&!bIsHidden&&(MEDIA_STATE.NOT_READY != mVideoPlayerHelper
                        .getStatus())) {
        	drawVedioPlaying();
		}
    }

    /**
     * Only stores the request and raises mLoadRequested; nothing loads until reloadMediaPlayer is
     * called.
     */
    public void requestLoad(String url, int seekPosition,
            boolean playImmediately) {
        mMovieUrl = url;
        mSeekPosition = seekPosition;
        mShouldPlayImmediately = playImmediately;
        mLoadRequested = true;
    }

    public void setARViewTouchEventListener(ARViewTouchEventListener listener){
    	mARViewTouchEventListener=listener;
    	bIsTouchEnable=true;
    }

    /**
     * Maps codes 0 to 6 onto MEDIA_STATE values; any other code becomes NOT_READY, for example 3
     * becomes PLAYING and 9 becomes NOT_READY.
     */
    void setStatus(int value) {
        switch (value) {
            case 0:
                currentStatus = MEDIA_STATE.REACHED_END;
                break;
            case 1:
                currentStatus = MEDIA_STATE.PAUSED;
                break;
            case 2:
                currentStatus = MEDIA_STATE.STOPPED;
                break;
            case 3:
                currentStatus = MEDIA_STATE.PLAYING;
                break;
            case 4:
                currentStatus = MEDIA_STATE.READY;
                break;
            case 5:
                currentStatus = MEDIA_STATE.NOT_READY;
                break;
            case 6:
                currentStatus = MEDIA_STATE.ERROR;
                break;
            default:
                currentStatus = MEDIA_STATE.NOT_READY;
                break;
    	}
	}

    /**
     * Stores the reference. Four or more entries switch both draw paths and both fitting methods
     * to mask mode, with entry 3 as the mask.
     */
    public void setTextures(Vector<Texture> textures) {
        mTextures = textures;

    }
    /**
     * Cloning leaves videoQuadTextureCoords unchanged, so every call transforms the original
     * corners. With the identity matrix the corners are copied unchanged; with m5 = -1 and m13 = 1
     * each v becomes 1 - v.
     */
    void setVideoDimensions( float[] vuMatrix) {

        float[] mVideoBounds = (float[]) videoQuadTextureCoords.clone();

        // Apply the surface texture transform to each corner
        for (int i = 0; i < mVideoBounds.length; i += 2) {
            float[] uvRotated = uvMultMat4f(mVideoBounds[i],mVideoBounds[i + 1], vuMatrix);
            videoQuadTextureCoordsTransform[i] = uvRotated[0];
            videoQuadTextureCoordsTransform[i + 1] = uvRotated[1];
        }
    }
    
    public void setVideoPlayerHelper(VideoPlayerHelper playerHelperForTexture) {
        this.mVideoPlayerHelper = playerHelperForTexture;
    }
    
    /**
     * Fits the quad once to the target's height-to-width ratio: the tracked target size without a
     * mask, or mask texture 3's size with one. First the height becomes 2 × videoRatio. If the
     * video is taller than the target, the height is scaled down to the target and the texture
     * crop removes the rest. For example, video 0.75 and target 0.5 give y = 0.75 × (0.5/0.75) =
     * 0.5, a 2 × 1 quad.
     */
    void setVideoTexCoords(){
		if(mTextures.size()<4){
			float textureRatio = parent.result.targetSize[1]*1.0f / parent.result.targetSize[0];
			updateVideoTexCoords();
			videoQuadVerticesArray[1]=videoQuadVerticesArray[1]*videoRatio;
			videoQuadVerticesArray[4]=videoQuadVerticesArray[4]*videoRatio;
			videoQuadVerticesArray[7]=videoQuadVerticesArray[7]*videoRatio;
			videoQuadVerticesArray[10]=videoQuadVerticesArray[10]*videoRatio;
			// The lines multiplying by 1.0f leave x unchanged; only y shrinks in this branch.
			if(videoRatio>textureRatio){
				float videoRatioTemp=textureRatio/videoRatio;
				videoQuadVerticesArray[0]=1.0f*videoQuadVerticesArray[0];
				videoQuadVerticesArray[1]=videoRatioTemp*videoQuadVerticesArray[1];
				videoQuadVerticesArray[3]=1.0f*videoQuadVerticesArray[3];
				videoQuadVerticesArray[4]=videoRatioTemp*videoQuadVerticesArray[4];
				videoQuadVerticesArray[6]=1.0f*videoQuadVerticesArray[6];
				videoQuadVerticesArray[7]=videoRatioTemp*videoQuadVerticesArray[7];
				videoQuadVerticesArray[9]=1.0f*videoQuadVerticesArray[9];
				videoQuadVerticesArray[10]=videoRatioTemp*videoQuadVerticesArray[10];
			}
			// The buffers are rebuilt from the scaled arrays, and the flag makes drawVedioPlaying
			// draw from the next frame on.
			videoQuadVertices = LineUtil.fillBuffer(videoQuadVerticesArray);

			videoQuadCoverVertices = LineUtil.fillBuffer(videoQuadCoverVerticesArray);
			bIsVideoQuadTextureCoordsSetted = true;
		}
		else{
			float textureRatio = mTextures.get(3).height*1.0f / mTextures.get(3).width;
			updateVideoTexCoords();
			videoQuadVerticesArray[1]=videoQuadVerticesArray[1]*videoRatio;
			videoQuadVerticesArray[4]=videoQuadVerticesArray[4]*videoRatio;
			videoQuadVerticesArray[7]=videoQuadVerticesArray[7]*videoRatio;
			videoQuadVerticesArray[10]=videoQuadVerticesArray[10]*videoRatio;
			if(videoRatio>textureRatio){
				float videoRatioTemp=textureRatio/videoRatio;
				videoQuadVerticesArray[0]=1.0f*videoQuadVerticesArray[0];
				videoQuadVerticesArray[1]=videoRatioTemp*videoQuadVerticesArray[1];
				videoQuadVerticesArray[3]=1.0f*videoQuadVerticesArray[3];
				videoQuadVerticesArray[4]=videoRatioTemp*videoQuadVerticesArray[4];
				videoQuadVerticesArray[6]=1.0f*videoQuadVerticesArray[6];
				videoQuadVerticesArray[7]=videoRatioTemp*videoQuadVerticesArray[7];
				videoQuadVerticesArray[9]=1.0f*videoQuadVerticesArray[9];
				videoQuadVerticesArray[10]=videoRatioTemp*videoQuadVerticesArray[10];
			}
			else{
				// This equals videoRatio / textureRatio. For example, video 0.5625 and mask 1.0
				// shrink x to 0.5625, matching y, so the quad becomes square like the mask.
				float videoRatioTemp=1/textureRatio/(1/videoRatio);
				videoQuadVerticesArray[3]*=videoRatioTemp;
				videoQuadVerticesArray[6]*=videoRatioTemp;
				videoQuadVerticesArray[0]*=videoRatioTemp;
				videoQuadVerticesArray[9]*=videoRatioTemp;
				videoQuadVerticesArray[1]=1.0f*videoQuadVerticesArray[1];
				videoQuadVerticesArray[4]=1.0f*videoQuadVerticesArray[4];
				videoQuadVerticesArray[7]=1.0f*videoQuadVerticesArray[7];
				videoQuadVerticesArray[10]=1.0f*videoQuadVerticesArray[10];
			}
			videoQuadVertices = LineUtil.fillBuffer(videoQuadVerticesArray);

			videoQuadCoverVertices = LineUtil.fillBuffer(videoQuadCoverVerticesArray);
			bIsVideoQuadTextureCoordsSetted = true;
		}
		
    }

	public void stopMediaPlayer() {
    	mVideoPlayerHelper.stop();
    }
    /**
     * Crops the transformed texture coordinates so the visible part of the video has the target's
     * ratio. Coordinates above 0.5 snap to 1 - offset and the others to offset, so it expects
     * corners at the 0 and 1 edges. Without a mask, only a video taller than the target is
     * cropped.
     */
    void updateVideoTexCoords() {
    	if(mTextures.size()<4){
    		float textureRatio = parent.result.targetSize[1]*1.0f / parent.result.targetSize[0];
    	    mVideoPlayerHelper.mSurfaceTextureLock.lock();
    		mVideoPlayerHelper.mSurfaceTexture.getTransformMatrix(mTexCoordTransformationMatrix);
    		mVideoPlayerHelper.mSurfaceTextureLock.unlock();
    		setVideoDimensions( mTexCoordTransformationMatrix);
    		float r=videoRatio;
            	   if(r>textureRatio){
            		   // For example, r = 0.75 and target 0.5 give yOffset = (0.25/0.75) × 0.5 ≈
            		   // 0.1667, so v spans 0.1667 to 0.8333, two thirds of the height, which
            		   // matches 0.5/0.75.
            		   float yOffset=((r-textureRatio)/r*0.5f);
            		   // m[4] is the weight of v in the output u. Its asin is above 1 radian when
            		   // |m[4]| > sin(1) ≈ 0.841, meaning the transform swaps the axes, so the
            		   // vertical crop goes into the u entries (even indices). A value beyond ±1
            		   // gives NaN, and the comparison is then false.
            		   if((float)Math.abs(Math.asin(mTexCoordTransformationMatrix[4]))>1){
	            			for(int i=0;i<8;i=i+2){
		            			if(videoQuadTextureCoordsTransform[i]>0.5f){
		   	  						videoQuadTextureCoordsTransform[i]=1.0f-yOffset;
		   	  					}
		   	  					else
		   	  						videoQuadTextureCoordsTransform[i]=yOffset;
		   	  				}
	  				}
	  				else{
		   	  			for(int i=1;i<8;i=i+2){
		   	  				if(videoQuadTextureCoordsTransform[i]>0.5f){
		   	  					videoQuadTextureCoordsTransform[i]=1.0f-yOffset;
		   	  				}
		   	  				else
		   	  					videoQuadTextureCoordsTransform[i]=yOffset;
		   	  			}
	  				}
            	   }
            	        	   
	    }
    	else{
    		float textureRatio = mTextures.get(3).height*1.0f / mTextures.get(3).width;
    	    mVideoPlayerHelper.mSurfaceTextureLock.lock();
    		mVideoPlayerHelper.mSurfaceTexture.getTransformMatrix(mTexCoordTransformationMatrix);
    		mVideoPlayerHelper.mSurfaceTextureLock.unlock();
    		setVideoDimensions( mTexCoordTransformationMatrix);
    		float r=videoRatio;
            	   if(r>textureRatio){
            		   float yOffset=((r-textureRatio)/r*0.5f);
            		   if((float)Math.abs(Math.asin(mTexCoordTransformationMatrix[4]))>1){
	            			for(int i=0;i<8;i=i+2){
		            			if(videoQuadTextureCoordsTransform[i]>0.5f){
		   	  						videoQuadTextureCoordsTransform[i]=1.0f-yOffset;
		   	  					}
		   	  					else
		   	  						videoQuadTextureCoordsTransform[i]=yOffset;
		   	  				}
	  				}
	  				else{
		   	  			for(int i=1;i<8;i=i+2){
		   	  				if(videoQuadTextureCoordsTransform[i]>0.5f){
		   	  					videoQuadTextureCoordsTransform[i]=1.0f-yOffset;
		   	  				}
		   	  				else
		   	  					videoQuadTextureCoordsTransform[i]=yOffset;
		   	  			}
	  				}
            	   }
            	   else{
		   		   // Here r becomes width over height. For example, video 0.5625 gives r ≈ 1.778,
		   		   // and with mask ratio 1, xOffset = (1.778 - 1)/3.556 = 0.21875, so u spans
		   		   // 0.219 to 0.781, the centre 56.25% of the width.
		   		   r=1/r;
		   		   float xOffset=(r-1/textureRatio)/(r*2);
		   		   // The same axis-swap test as above: with swapped axes the horizontal crop goes
		   		   // into the v entries.
		   		   if((float)Math.abs(Math.asin(mTexCoordTransformationMatrix[4]))>1){
		   			   for(int i=1;i<8;i=i+2){
		   				   if(videoQuadTextureCoordsTransform[i]>0.5f){
		   					   videoQuadTextureCoordsTransform[i]=1.0f-xOffset;
		   				   }
		   				   else
		   					   videoQuadTextureCoordsTransform[i]=xOffset;
		   			   }	    		
		   		   }
		   		   else{
		   			   for(int i=0;i<8;i=i+2){
		   				   if(videoQuadTextureCoordsTransform[i]>0.5f){
		   					   videoQuadTextureCoordsTransform[i]=1.0f-xOffset;
		   				   }
		   				   else
		   					   videoQuadTextureCoordsTransform[i]=xOffset;
		   			   }
		   		   }
            	   }
	    }
    }
    /**
     * Applies the 2D part of a column-major 4x4 matrix, the layout SurfaceTexture and
     * android.opengl.Matrix use, to the point (x, y, 0, 1): u = m0·x + m4·y + m12 and v = m1·x +
     * m5·y + m13, returned as a new two-element array.
     */
    float[] uvMultMat4f(float x, float y, float[] pMat ) {
        float[] coord= { x * pMat[0] + y * pMat[4] + 1.f* pMat[12],
        				 x * pMat[1] + y * pMat[5] + 1.f* pMat[13] };
        return coord;
    }
    
    /** Player Change Listener
     */
    public interface OnChangeVedioPositionListener {
        /**
         * Receives an int status code.
         */
        public void onChangeVedioPosition(int status);
    }

	/**
	 * Runs on the GL thread. Outside editor mode it deletes the helper's video texture name; in
	 * every case it then drops the helper, so later render calls skip all player updates.
	 */
	static class DeleteVideoTextureTask implements Runnable {
		final ARVideo arVideo;
		private final boolean isEditor;

		DeleteVideoTextureTask(ARVideo video, boolean isEditor) {
			this.arVideo = video;
			this.isEditor = isEditor;
		}

		@Override
		public void run() {
			if (!this.isEditor) {
				int[] textureIds = new int[1];
				textureIds[0] = this.arVideo.mVideoPlayerHelper.mVideoTextureID;
				GLES20.glDeleteTextures(1, textureIds, 0);
			}
			// This is reached in both modes, so the helper is always dropped, and anything that
			// dereferences it afterwards without a null check fails.
			this.arVideo.mVideoPlayerHelper = null;
		}
	}
}
