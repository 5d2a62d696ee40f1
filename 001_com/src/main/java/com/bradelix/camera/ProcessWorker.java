/*
 * Worker thread that processes at most one preview frame at a time for CameraPreviewHandler.
 * nextFrame hands a frame over only while the worker is waiting; it then sets newFrame and
 * notifies. run then, under the handler's processLock, either decodes a code from the frame or
 * advances the recognition FSM. Frames offered while a step is running are dropped, and the loop
 * checks the handler's threadsRunning flag between frames.
 */
package com.bradelix.camera;

import HSAR.HSARDebug;
import HSAR.TrackerResult;

import com.bradelix.renderer.HSARRenderer;

class ProcessWorker extends Thread
{
	final CameraPreviewHandler handler;
	private byte[] curFrame;
	private boolean newFrame = false;
	private int frameNum = 0;
	private boolean QRCode = false;

	/**
	 * The thread is a daemon and starts itself on construction, so calling start again would throw
	 * IllegalThreadStateException.
	 */
	public ProcessWorker(CameraPreviewHandler _handler) {
		super();
		handler = _handler;
		this.setDaemon(true);
		start();
	}

	public void addDebugBufferByResult(TrackerResult[] result, int matchedCNT) {
		String temp = new String("");
		for (int i = 0; i < matchedCNT; i++) {
			temp += "=========== Result paraa :\n";
			temp += "targetID     :" + result[i].targetID + "\n";
			temp += "targetWidth  :" + result[i].targetWidth + "\n";
			temp += "targetHeight :" + result[i].targetHeight + "\n";
			temp += "targetName   :" + result[i].targetName + "\n";
			temp += "targetGroup  :" + result[i].targetGroup + "\n";
			temp += "targetType   :" + result[i].targetType + "\n";
			temp += "=========== ModelView Matrix\n";
			for (int row = 0; row < 4; row++) {
				for (int col = 0; col < 4; col++) {
					temp += String.format("%06.3f", result[i].pose[row * 4 + col]);
					temp += "\t\t\t";
				}
				temp += "\n";
			}
		}
		temp += "===========Projection Matrix\n";
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				temp += String.format("%06.3f", HSARRenderer.projectionMatrix[row * 4 + col]);
				temp += "\t\t\t";
			}
			temp += "\n";
		}

		// Unlike the handler's method of the same name, this one passes the built text to the
		// debug buffer.
		HSARDebug.instance().addDebugBuffer(temp);
	}

	public void free() {
		curFrame = null;
	}

    

    /**
     * frameNum counts every offered frame, including dropped ones.
     */
    final void nextFrame(byte[] frame)
    {
        frameNum += 1;
        
        // only hand over a frame while the worker is idle
        if(this.getState() == Thread.State.WAITING )
        {
            if (this.handler.hsarToolkit.isUpdateFrame) {
                curFrame = frame;
                newFrame = true;
                synchronized (this) {
                    this.notify();
                }
            }
        }
    }

    
    @Override
    public synchronized void run()
    {
        this.setName("ProcessWorker");
        while(this.handler.threadsRunning)
        {
            // Loops on newFrame, so a wakeup without a new frame, or an interrupt, goes back to
            // waiting.
            while(!newFrame)
            {
                try
                {
                    this.wait();
                }
                catch(InterruptedException e)
                {
                }
            }

            newFrame = false;
            
            if(this.handler.hsarToolkit.initialized)
            {
                // 帧处理需在processLock下串行执行
                synchronized(this.handler.processLock)
                {
                    try
                    {
                        // recoCode selects a one-off code decode of this frame, and codeReco
                        // clears it again.
                        if (this.handler.hsarToolkit.recoCode) {
                            this.handler.codeReco(curFrame);
                        } else {
                            this.handler.fsm.process();
                        }
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    Thread.yield();
                }// end Synchronized
            }// end isInit

            
        }// end while threadsRunning
    }
}
