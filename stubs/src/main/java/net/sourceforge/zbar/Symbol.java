package net.sourceforge.zbar;

/**
 * Stands in for ZBar's Symbol (its native library is not available): one decoded barcode, its
 * kind (ZBar's type numbers) and its text.
 */
public class Symbol {
    public static final int NONE = 0;
    public static final int EAN8 = 8;
    public static final int UPCE = 9;
    public static final int ISBN10 = 10;
    public static final int UPCA = 12;
    public static final int EAN13 = 13;
    public static final int ISBN13 = 14;
    public static final int I25 = 25;
    public static final int DATABAR = 34;
    public static final int CODABAR = 38;
    public static final int CODE39 = 39;
    public static final int PDF417 = 57;
    public static final int QRCODE = 64;
    public static final int CODE93 = 93;
    public static final int CODE128 = 128;

    private final int type;
    private final String data;

    /**
     * ZBar's own Symbol has no public constructor; its symbols come only from its native scanner.
     */
    public Symbol(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
