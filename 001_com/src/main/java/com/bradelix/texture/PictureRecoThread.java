/*
 * Scales a given bitmap to 240 pixels high, encodes it as JPEG and sends the bytes as a cloud
 * recognition request, all on its own thread.
 */
package com.bradelix.texture;

import android.graphics.Bitmap;

import com.bradelix.reco.CloudReco;
import com.bradelix.utils.ImageUtil;

import java.io.ByteArrayOutputStream;

/**
 * 将传入的bitmap图片缩放为240高后进行识别
 *
 */
class PictureRecoThread extends Thread {

	final RecoARFragment outer;
	
	PictureRecoThread(RecoARFragment fragment,
			Bitmap bitmap) {
		this.outer = fragment;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		int i = this.bitmap.getWidth();
		int j = this.bitmap.getHeight();
		// A bitmap that is already 240 high keeps its width, but it still passes through
		// zoomBitmap.
		if (j != 240) {
			// Scales to 240 px high while keeping the aspect ratio: 640x480 becomes 320x240.
			// Integer division truncates the width.
			i = i * 240 / j;
			j = 240;
		}
		Bitmap localBitmap = ImageUtil.zoomBitmap(this.bitmap, i, j);
		ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
		// JPEG quality 80; the bytes are sent as they are, without a file.
		localBitmap.compress(Bitmap.CompressFormat.JPEG, 80,
				localByteArrayOutputStream);
		byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
	
		
		// The toolkit comes from the fragment's static field.
		CloudReco.getInstance(RecoARFragment.hsarToolkit)
				.sendRecognizeRequest(arrayOfByte);
	}

	private final Bitmap bitmap;
}
