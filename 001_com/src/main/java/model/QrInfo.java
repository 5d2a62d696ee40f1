package model;

/**
 * QR code information a web page sends (QRInfo), parsed from the page's JSON and posted on the
 * event bus.
 */
public class QrInfo {
}
