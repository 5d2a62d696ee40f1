/*
 * Renders text as square QR code bitmaps, either through one shared zxing BarcodeEncoder or, for
 * the logo overloads, by building the pixel array by hand. The logo path encodes with high error
 * correction so the code can still be read once its centre is painted over by the scaled logo.
 * Every method catches WriterException, prints the trace and returns null, so callers must
 * null-check the result.
 */
package cn.com.tordavia.android.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QrCodeUtils {
	
	private static final BarcodeEncoder barcodeEncoder;
	static {
		// A single encoder instance is reused by all non-logo overloads.
		barcodeEncoder = new BarcodeEncoder();
	}

	public static Bitmap createQRCode(String content) {
		try {
			return barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE, 500, 500);
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Rewritten on every logo call, so its value is shared static state between calls.
	 */
	private static int IMAGE_HALF_WIDTH = 50;
	
    /**
     * <span style="font-size: 18px; font-weight: bold;">生成带有图片的二维码</span>
     * @param content    二维码内容
     * @param dimension    二维码图片大小 
     * @param bm    logo图片
     * @param margin    二维码边距
     * @return    二维码图片
     */ 
		private static Bitmap createQRCodeWithLogo(String content, 
		    int dimension, Bitmap bm, int margin) {
    	try {
    		// A logo square takes a fifth of the side, e.g. dimension 500 gives 50, so the logo is
    		// 100×100.
    		IMAGE_HALF_WIDTH = dimension / 10;
        Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A negative margin falls back to 1 module of quiet zone.
        hst.put(EncodeHintType.MARGIN, margin < 0 ? 1 : margin);
        
        BitMatrix matrix = new QRCodeWriter().encode(content,
            BarcodeFormat.QR_CODE, dimension, dimension, hst);
        
        /** 1、读取二维码矩阵尺寸*/
        int bWidth = matrix.getWidth();
        int bHeight = matrix.getHeight(); 
        // The centre is taken from the matrix size rather than from the dimension argument.
        int x = bWidth / 2;
        int y = bHeight / 2;
        /** 缩减图片以适应大小 */ 
        Matrix matrix2 = new Matrix(); 
        // Scales the logo to exactly 2·IMAGE_HALF_WIDTH on each side, stretching it if it is not
        // square.
        matrix2.setScale(IMAGE_HALF_WIDTH * 2f / bm.getWidth(), IMAGE_HALF_WIDTH * 2f / bm.getHeight()); 
        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix2, false); 
        
        int[] pixels = new int[dimension * dimension]; 
        // Fills a row-major ARGB array indexed j*dimension+i, with the logo overriding any QR
        // module under it.
        for (int j = 0; j < dimension; j++) { 
            for (int i = 0; i < dimension; i++) { 
                /** 中心区域绘制logo图片*/
                if (i > x - IMAGE_HALF_WIDTH && i < x + IMAGE_HALF_WIDTH 
                    && j > y - IMAGE_HALF_WIDTH && j < y + IMAGE_HALF_WIDTH) {
                    // With dimension 500, x=250 and half width 50, i runs 201..299 and reads logo
                    // columns 1..99 of the 100-pixel logo.
                    pixels[j * dimension + i] = bm.getPixel(i - x + IMAGE_HALF_WIDTH, j - y + IMAGE_HALF_WIDTH); 
                } else if (matrix.get(i, j)) {
                
                    /** 2、二维码部分将位图转换成数组 */ 
                    pixels[j * dimension + i] = Color.BLACK;
                }else {
                    /** 3、取不到数组彩色值的位置,保留空白 */
                    pixels[j * dimension + i] = Color.WHITE;
                }
            } 
        }
        
        /** 4、根据数组初始化位图 */
        bm = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888); 
        // Stride equals dimension because each row of the array is exactly one bitmap row.
        bm.setPixels(pixels, 0, dimension, 0, 0, dimension, dimension); 
        return bm; 
    	} catch (WriterException e) {
    		e.printStackTrace();
    	}
    	
    	return null;
    } 

	public static Bitmap createQRCode(String content, int dimension) {
		try {
			return barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE, dimension, dimension);
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Bitmap createQRCode(String content, int dimension, int margin) {
		try {
			Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
			// Negative margins are clamped to 1, matching the logo path.
			hints.put(EncodeHintType.MARGIN, margin < 0 ? 1 : margin);
			return barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE, dimension, dimension, hints);
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static Bitmap createQRCode(String content, int dimension, Bitmap logo) {
		// Uses a margin of 1 module.
		return createQRCodeWithLogo(content, dimension, logo, 1);
	}
	
	public static Bitmap createQRCode(String content, int dimension, Bitmap logo, int margin) {
		return createQRCodeWithLogo(content, dimension, logo, margin);
	}
}
