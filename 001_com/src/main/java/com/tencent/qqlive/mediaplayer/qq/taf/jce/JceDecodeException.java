package com.tencent.qqlive.mediaplayer.qq.taf.jce;

/**
 * 解码异常
 */
public class JceDecodeException extends RuntimeException {
}
