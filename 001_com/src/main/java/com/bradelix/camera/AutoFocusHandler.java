/*
 * Runs a background thread that keeps re-triggering autofocus through CameraPreviewHandler while
 * preview is on. It starts one focus at launch if previewing, then waits 2 s once and 5 s on each
 * later pass. On each pass it calls performAutoFocus when more than 5 s have passed since the last
 * scan. The loop ends once threadsRunning is cleared, and stopThreads interrupts the thread to cut
 * a wait short.
 */
package com.bradelix.camera;

import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;

class AutoFocusHandler extends Thread implements AutoFocusCallback
{
    /**
     * Focus interval in milliseconds, used both as the wait length and as the minimum gap between
     * scans.
     */
    private static final int ENSURE_TIME = 5000;


	final CameraPreviewHandler handler;
    
    
    private boolean isFirstTime = true;
    private boolean visible = false;
    private long lastScan;
    
    
    private Camera camera;
    
    
    public AutoFocusHandler(CameraPreviewHandler _handler, Camera cam)
    {
        super();
        handler = _handler;
        camera = cam;
    }
    
    

    @Override
    public void onAutoFocus(boolean success, Camera camera)
    {
    }
    
    
    @Override
    public synchronized void run()
    {
        super.run();
        this.setName("Autofocus handler");
        
        if(handler.camStatus.previewing)
        {
            camera.autoFocus(this);
            lastScan = System.currentTimeMillis();
        }
        while(handler.threadsRunning)
        {
            try 
            {
                // 开头时，先等两秒即可
                if( isFirstTime )
                {
                    this.wait(2000);
                    isFirstTime = false;
                }
                else
                {
                    this.wait(ENSURE_TIME);
                }
            } 
            catch (InterruptedException exception) 
            {
                exception.printStackTrace();
            }
            
            // 每隔五秒进行一次自动对焦
            long now = System.currentTimeMillis();
            // If preview was off at start, lastScan stays 0, so the first check after the 2 s wait
            // already exceeds 5000 and focuses at once.
            if(!visible && (now - lastScan > ENSURE_TIME) && handler.camStatus.previewing && handler.threadsRunning) 
            {  
                handler.performAutoFocus();
                lastScan = now;
            }
            
            Thread.yield();
        }
    }
}
