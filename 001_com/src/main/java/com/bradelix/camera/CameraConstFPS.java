/*
 * Thread that, at a fixed rate, registers CameraPreviewHandler as the camera's one-shot preview
 * callback while preview is on, so one frame is requested per period. Runtime errors from the
 * camera are swallowed, and the loop ends when threadsRunning is cleared.
 */
package com.bradelix.camera;

import android.hardware.Camera;

/**
 * @ClassName: CameraConstFPS
 * @Description:以固定帧率请求相机预览帧的线程
 */
class CameraConstFPS extends Thread
{
    
    final CameraPreviewHandler handler;
    
    private long waitTime;
    
    private Camera cam;
    
    
    public CameraConstFPS(CameraPreviewHandler _handler, int preferredFPS, Camera cam)
    {
        super();
        handler = _handler;
        // Period in ms from frames per second, truncated: 30 fps gives 33 ms. Values above 1000
        // give 0, and wait(0) waits until notified or interrupted.
        this.waitTime = (long)((1.0 / (double)preferredFPS) * 1000);
        this.cam = cam;
    }
    

    @Override
    public synchronized void run()
    {
        super.run();
        this.setName("CameraConstFPS");
        
        while(handler.threadsRunning)
        {
            try
            {
                this.wait(waitTime);
            }
            catch (InterruptedException e) 
            {
            }
            
            if(handler.camStatus.previewing)
            {
                try
                {
                    
                    if(Config.USE_ONE_SHOT_PREVIEW)
                        cam.setOneShotPreviewCallback(handler);
                    
                }
                catch(java.lang.RuntimeException e)
                {    
                }
            }
        }
    }
}
