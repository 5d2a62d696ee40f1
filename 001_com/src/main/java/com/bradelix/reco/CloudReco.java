/*
 * Sends the current camera frame to a cloud recognition service and reports the outcome. recognize
 * turns the toolkit's NV21 frame into a small JPEG and passes it to sendRecognizeRequest. That
 * method reads the recognition URL from the cached OAuth model, posts the image and maps the reply
 * to a message code. The handler turns each code into a state value and OnDistinguish callbacks,
 * and on success also calls the OnRecoSuccessListener, reading the parsed reply from the shared
 * result field. Callers poll getState and getImageName for the latest outcome.
 */
package com.bradelix.reco;

import HSAR.HSARToolkit;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradelix.data.CloudRecoResult;
import com.bradelix.data.OauthModel;
import com.bradelix.data.RecoData;
import com.bradelix.net.HiSceneOauth;
import com.bradelix.out.OnDistinguish;
import com.bradelix.utils.HttpUtil;
import com.bradelix.utils.ImageUtil;
import com.bradelix.utils.SystemOut;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * 云识别管理类
 */
public class CloudReco {
	private static final Object lock = new Object();
	private static CloudReco instance = null;
	OnRecoSuccessListener onRecoSuccessListener = null;
	CloudRecoResult result;
	private int materialId;
	/**
	 * Runs on the Looper of the thread that built this object. Code 1 reads only the first
	 * instance and its first resource. Codes 2, 3, 5 and 4 set state 2 and report -1, -2, -5 and
	 * -6, and code 3 also asks HiSceneOauth to sign a new auth request.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				setMaterialId(Integer.parseInt(result.getInstances().get(0).getMaterial().getId()));

				RecoData recoData = new RecoData();
				recoData.setTarget_id(result.getInstances().get(0).getMaterial()
						.getTarget_id());
				recoData.setImageName(result.getInstances().get(0).getName());
				recoData.setImageUrl(result.getInstances().get(0).getMaterial()
						.getUrl());
				recoData.setResourceList(result.getInstances().get(0).getResources());

				recoData.setUserEffectType(result.getInstances().get(0)
						.getEffect_type());
				recoData.setType(result.getInstances().get(0).getResources()
						.get(0).getResource_type());
				// Marks success through the singleton, not necessarily through this object.
				CloudReco.getInstance(toolkit).setState(1);
				// Makes getImageName return the resource type plus ".jpg"; for example, type 2
				// gives "2.jpg".
				setImageName(String.valueOf(recoData.getType()));
				OnDistinguish.getInstance().onCloudRecoSuccess(recoData);
				onRecoSuccessListener.onRecoSuccess(result);
				break;
			case 2:
				setState(2);
				OnDistinguish.getInstance().onCloudRecoFail(-1);
				break;
			case 3:
				setState(2);
				OnDistinguish.getInstance().onCloudRecoFail(-2);
				HiSceneOauth.getInstance().signAuthRequest();
				break;
			case 5:
				setState(2);
				OnDistinguish.getInstance().onCloudRecoFail(-5);
				break;
			case 4:
				setState(2);
				OnDistinguish.getInstance().onCloudRecoFail(-6);
				break;
			default:
				break;
			}
		}
	};
	
	private int state=0;//0为初始化  1为云识别成功  2为识别失败
	private String imageName=null;
	HSARToolkit toolkit;
	public CloudReco(HSARToolkit toolkit) {
		this.toolkit = toolkit;
	}

	/**
	 * 该方法是线程安全
	 * 
	 * @param toolkit
	 *            HSARToolkit
	 * @return CloudReco-云识别单例
	 */
	public static CloudReco getInstance(HSARToolkit toolkit) {
		// Only the first call uses its toolkit argument; later calls return that same instance
		// whatever they pass.
		synchronized (lock) {
			if (instance == null) {
				instance = new CloudReco(toolkit);
			}
			return instance;
		}
	}

	/**
	 * 发送识别图片请求
	 * 
	 */ 
	public void recognize() {
		//push 视频数据
		int vW = toolkit.frameWidth;
		int vH = toolkit.frameHeight;
		ByteBuffer bs = toolkit.getVideoFrameBufferCopy();
		
		YuvImage image = new YuvImage(bs.array(), ImageFormat.NV21, vW, vH,
				null);

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		image.compressToJpeg(new Rect(0, 0, vW, vH), 100, os);

		Bitmap b0 = ImageUtil.getBestBitmap(os.toByteArray());
		Bitmap b1 ;
		// Scales so the shorter side becomes 240 while keeping the aspect ratio with integer
		// division: a 640x480 frame becomes 320x240, and a 480x640 frame becomes 240x320.
		if (vH>vW) {
			b1=Bitmap.createScaledBitmap(b0, 240, vH*240/vW, false);
		}else {
			b1=Bitmap.createScaledBitmap(b0, vW*240/vH, 240, false);
		}
		
		ByteArrayOutputStream os2 = new ByteArrayOutputStream();
		b1.compress(Bitmap.CompressFormat.JPEG, 80,os2);
		
		sendRecognizeRequest(os2.toByteArray());

	}

	/**
	 * 设置云识别返回的ID
	 * 
	 * @param materialId
	 *            int-材料ID
	 */
	public void setMaterialId(int materialId) {
		this.materialId = materialId;
	}

	/**
	 * 设置识别成功回调
	 * 
	 * @param l
	 *            OnRecoSuccessListener-回调接口
	 */
	public void setOnRecoSuccessListener(OnRecoSuccessListener l) {
		this.onRecoSuccessListener = l;
	}

	public void setImageName(String recoType){
		imageName=recoType+".jpg";
	}
	/**
	 * 发送识别图片请求
	 * 
	 * @param image
	 *            图片数据
	 */
	public void sendRecognizeRequest(byte[] image) {
		// Resets the outcome before each request. Most paths send a message only when a listener
		// is set, so without one state stays 0 and imageName stays null.
		state=0;
		imageName=null;

		try {
			
				OauthModel models = HiSceneOauth.getOauthModel();
				// A missing OAuth model or recognition URL is reported as code 3, the same path
				// that requests a new signature.
				if (models==null) {
					if (getOnRecoSuccessListener() != null) {
						handler.sendEmptyMessage(3);
					}
					return;
				}
			String recoUrl = models.getApis().getRecognizeUrl();
			
			if(recoUrl==null || "".equals(recoUrl))
			{
				if (getOnRecoSuccessListener() != null) {
					handler.sendEmptyMessage(3);
				}
				return;
			}

			String resStr = HttpUtil.postImage(recoUrl, image);
			// An empty reply and the literal reply "404" are posted whether or not a listener is
			// set, as codes 5 and 4.
			if ("".equals(resStr)) {
				handler.sendEmptyMessage(5);
				return;
			}
			if ("404".equals(resStr)) {
				handler.sendEmptyMessage(4);
				return;
			}
			
			SystemOut.println("-----resStr--------"+resStr);
			
			JSONObject json = JSON.parseObject(resStr);
			// retCode 1002 and 3002 take the code 3 path. retCode 0 parses the whole reply into
			// result for the handler. Any other value clears result and sends code 2.
			if (!resStr.equals("") && json.getInteger("retCode") == 1002) {
				if (getOnRecoSuccessListener() != null) {
					handler.sendEmptyMessage(3);
				}
				
			} else if (!resStr.equals("") && json.getInteger("retCode") == 3002) {
				if (getOnRecoSuccessListener() != null) {
					handler.sendEmptyMessage(3);
				}
				
			} else if (!resStr.equals("") && json.getInteger("retCode") == 0) {
				
				result = JSON.parseObject(resStr,
						CloudRecoResult.class);

				if (getOnRecoSuccessListener() != null) {
					handler.sendEmptyMessage(1);
				}
			} else {
				result = null;
				if (getOnRecoSuccessListener() != null) {
					handler.sendEmptyMessage(2);
				}
			}

		} catch (Exception e) {
			// Parse errors and any other exception end the same way as an unknown retCode: result
			// is cleared and code 2 is sent.
			result = null;
			if (getOnRecoSuccessListener() != null) {
				handler.sendEmptyMessage(2);
			}
			e.printStackTrace();

		}
	}
	
	public OnRecoSuccessListener getOnRecoSuccessListener() {
		return onRecoSuccessListener;
	}
	
	public void setState(int state)
	{
		this.state=state;
	}
	
	public int getState()
	{
		return state;
	}
	
	public String getImageName(){
		return imageName;
	}

	/**
	 * 识别成功回调
	 */
	public interface OnRecoSuccessListener {
		/**
		 * 识别成功
		 * 
		 * @param result
		 *            CloudRecoResult-返回识别结果
		 */
		public void onRecoSuccess(CloudRecoResult result);
	}

}
