/*
 * Prepares an ARBaseView for drawing on the GL thread. It initialises textures, fits the view's
 * scale to the texture's aspect ratio once, sets the clear colour, compiles the view's shaders,
 * builds a line buffer, and builds a solid-colour program whose attribute and uniform locations
 * are stored on the view. run itself only queues this work and returns at once.
 */
package com.bradelix.arview;

import HSAR.HSARToolkit;

import android.opengl.GLES20;

import com.bradelix.gl.shader.ShaderCompiler;
import com.bradelix.utils.LineUtil;

class InitRenderingTask implements Runnable {
	final ARBaseView arView;

	InitRenderingTask(ARBaseView view) {
		this.arView = view;
	}

	@Override
	public void run() {
		// The work is queued onto the GL thread, since texture and shader creation need the GL
		// context.
		HSARToolkit.instance().glSurfaceView.queueEvent(new Runnable() {
			@Override
			public void run() {
				arView.initAllTexture();
				// The scale pass needs a texture to measure. With no textures and no bitmap it is
				// skipped, and isRatioCalculated stays false.
				if (((arView.mTextures != null && arView.mTextures.size() > 0) || arView.mBitmapTexture != null)) {
					// Multiplies scaleY by the texture's height/width, e.g. 512x256 halves it;
					// this runs only until the ratio check has finished.
					if (!arView.isRatioCalculated) {
					arView.scaleY *= (1.0f * arView.mTextureCur.height / arView.mTextureCur.width);
					// A non-negative ratio smaller than scaleY shrinks both axes by the same
					// factor, so the aspect ratio is kept and scaleY becomes equal to ratio.
					if ((arView.ratio < arView.scaleY && arView.ratio >= 0.0f)) {
						arView.scaleX *= (arView.ratio / arView.scaleY);
						arView.scaleY *= (arView.ratio / arView.scaleY);
					}
					arView.isRatioCalculated = true;
					// The bitmap is recycled only after the first ratio pass, because later calls
					// skip this block.
					if (arView.mBitmapTexture != null) {
						arView.mBitmapTexture.recycle();
						arView.mBitmapTexture = null;
					}
					}
				}
				// Clears to black with alpha 0.
				GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
				arView.initAllShaders();
				arView.lines = LineUtil.createLineBuffer(arView.linef);
				// In this solid-colour program, the vertex shader only transforms positions by the
				// matrix, and the fragment shader paints every pixel with the color uniform.
				arView.PureColorShaderID = ShaderCompiler
						.createProgram(" \nattribute vec4 vertexPosition; \nuniform mat4 modelViewProjectionMatrix; \n\nvoid main() \n{ \n   gl_Position = modelViewProjectionMatrix * vertexPosition; \n} \n" ,
								 " \nprecision mediump float; \nuniform vec4 color; \nvoid main() \n{ \n   gl_FragColor = color; \n} \n");

				// The locations are looked up once and stored for later draws; a name the program
				// lacks yields -1.
				arView.PureColorVertexHandle = GLES20.glGetAttribLocation(arView.PureColorShaderID, "vertexPosition");
				arView.PureColorMVPMatrixHandle = GLES20.glGetUniformLocation(arView.PureColorShaderID,
						"modelViewProjectionMatrix");
				arView.PureColorColorHandle = GLES20.glGetUniformLocation(arView.PureColorShaderID, "color");
				// Set last, so the view counts as initialised only after all shaders and handles
				// exist.
				arView.bIsInitialed = true;
			}
		});
	}
}
