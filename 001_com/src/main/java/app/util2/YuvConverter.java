/*
 * Builds an NV21 array, all Y bytes followed by interleaved V and U, from an Image's three planes.
 * If the V buffer shifted by one byte matches the U buffer, toNv21 bulk-copies. Otherwise
 * copyPlane walks each plane by row and pixel stride.
 */
package app.util2;

import android.media.Image;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 将Image的YUV平面转换为NV21
 */
public abstract class YuvConverter {
    /**
     * 判断U/V是否为交错存放的半平面格式
     */
    private static boolean isSemiPlanar(Image.Plane[] planes, int w, int h) {
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int vPos = vBuffer.position();
        int uLim = uBuffer.limit();
        // V后移一个字节、U去掉最后一个字节后内容一致，说明U/V交错存放
        ((Buffer) vBuffer).position(vPos + 1);
        ((Buffer) uBuffer).limit(uLim - 1);
        // For 640x480 the shifted V buffer must hold 640*480*2/4 - 2 = 153598 bytes before
        // compareTo checks the bytes. The position and limit are then restored for the later copy.
        boolean same = vBuffer.remaining() == w * h * 2 / 4 - 2 && vBuffer.compareTo(uBuffer) == 0;
        ((Buffer) vBuffer).position(vPos);
        ((Buffer) uBuffer).limit(uLim);
        return same;
    }

    /**
     * 按行和像素步长逐字节复制一个平面
     *
     * @param plane  源平面
     * @param w      宽
     * @param h      高
     * @param output NV21数组
     * @param offset 起始偏移
     * @param step   输出下标的步长
     */
    private static void copyPlane(Image.Plane plane, int w, int h, byte[] output, int offset, int step) {
        final ByteBuffer buffer = plane.getBuffer();
        ((Buffer) buffer).rewind();
        final int rowStride = plane.getRowStride();
        final int pixelStride = plane.getPixelStride();

        // 按行跨度计算该平面的有效行数
        final int effectiveHeight = (buffer.limit() + rowStride - 1) / rowStride;
        if (effectiveHeight == 0) {
            return;
        }

        // Columns scale with rows. A chroma plane with rowStride 320 and limit 76800 has 240 rows,
        // so for 640x480, h/240 is 2 and 640/2 gives 320 columns.
        final int effectiveWidth = w / (h / effectiveHeight);

        int rowStart = 0;
        for (int row = 0; row < effectiveHeight; ++row) {
            int col = 0;
            int pos = rowStart;
            for (; col < effectiveWidth; ++col) {
                output[offset] = buffer.get(pos);
                offset += step;
                pos += pixelStride;
            }
            rowStart += rowStride;
        }
    }

    public static ByteBuffer toNv21(Image.Plane[] planes, int w, int h) {
        int ySize = w * h;
        int uvSize = w * h / 4;

        byte[] nv21 = new byte[ySize + uvSize * 2];

        if (isSemiPlanar(planes, w, h)) {
            // U/V交错存放时整块复制
            planes[0].getBuffer().get(nv21, 0, ySize);
            ByteBuffer vBuffer = planes[2].getBuffer();
            vBuffer.get(nv21, ySize, 1);
            ByteBuffer uBuffer = planes[1].getBuffer();
            // V0 goes at ySize, then the U buffer's bytes follow. For 640x480 that is 153599 bytes
            // from 307201, filling the array to its 460800-byte end.
            uBuffer.get(nv21, ySize + 1, ySize * 2 / 4 - 1);
        } else {
            // 否则逐字节复制
            copyPlane(planes[0], w, h, nv21, 0, 1);
            // U starts at ySize+1 and V at ySize, each with step 2, which yields the V,U byte
            // order of NV21.
            copyPlane(planes[1], w, h, nv21, ySize + 1, 2);
            copyPlane(planes[2], w, h, nv21, ySize, 2);
        }
        return ByteBuffer.wrap(nv21);
    }
}
