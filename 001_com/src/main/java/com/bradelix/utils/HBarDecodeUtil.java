/*
 * Decodes one code per camera frame with ZXing, reading only the luminance plane at the toolkit's
 * current frame size. It then wraps the result as a single ZBar Symbol so the rest of the app
 * keeps using ZBar types. The string helpers turn a SymbolSet into text and a mode name.
 */
package com.bradelix.utils;

import HSAR.HSARToolkit;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

import java.util.Collections;

/**
 * Reads barcodes and QR codes from camera frames (NV21, of the toolkit's frame size) with ZXing,
 * and hands them out as ZBar symbols.
 */
public final class HBarDecodeUtil {
	private HBarDecodeUtil() {
	}

	/** The codes in the frame, or null when there is none. */
	public static SymbolSet getHBarResult(byte[] data) {
		HSARToolkit toolkit = HSARToolkit.instance();
		int w = toolkit.frameWidth;
		int h = toolkit.frameHeight;
		// NV21 stores the w*h luminance bytes first, so a 640x480 frame needs at least 307200
		// bytes before decoding is tried.
		if (data == null || w <= 0 || h <= 0 || data.length < w * h) {
			return null;
		}
		try {
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, w, h, 0, 0, w, h, false);
			// With no hints, MultiFormatReader tries every supported format and throws
			// NotFoundException when none is found.
			Result r = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
			return new SymbolSet(Collections.singletonList(new Symbol(typeOf(r.getBarcodeFormat()), r.getText())));
		} catch (NotFoundException e) {
			return null;
		}
	}

	/** The first symbol of the set, or null. */
	public static Symbol getSymbol(SymbolSet set) {
		// Returns inside the first iteration; an empty set falls through to null.
		for (Symbol s : set) {
			return s;
		}
		return null;
	}

	/** The texts of all symbols, one a line. */
	public static String getHBarString(SymbolSet set) {
		StringBuilder sb = new StringBuilder();
		for (Symbol s : set) {
			if (sb.length() > 0) {
				sb.append('\n');
			}
			sb.append(s.getData());
		}
		return sb.toString();
	}

	/** The mode name the app is told for a ZBar type: "QRCODE" or "BARCODE". */
	public static String GetResultByCode(int type) {
		// Every type but QRCODE, NONE included, is reported as BARCODE.
		return type == Symbol.QRCODE ? "QRCODE" : "BARCODE";
	}

	private static int typeOf(BarcodeFormat format) {
		switch (format) {
			case QR_CODE:
				return Symbol.QRCODE;
			case EAN_13:
				return Symbol.EAN13;
			case EAN_8:
				return Symbol.EAN8;
			case UPC_A:
				return Symbol.UPCA;
			case UPC_E:
				return Symbol.UPCE;
			case CODE_39:
				return Symbol.CODE39;
			case CODE_93:
				return Symbol.CODE93;
			case CODE_128:
				return Symbol.CODE128;
			case CODABAR:
				return Symbol.CODABAR;
			case PDF_417:
				return Symbol.PDF417;
			case ITF:
				return Symbol.I25;
			// Formats with no case here, such as DATA_MATRIX or AZTEC, become NONE.
			default:
				return Symbol.NONE;
		}
	}
}
