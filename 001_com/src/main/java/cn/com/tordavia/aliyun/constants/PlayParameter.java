/*
 * Mutable static strings shared by the whole process. Whoever writes them last decides what every
 * later reader sees, and nothing here resets them to their defaults.
 */
package cn.com.tordavia.aliyun.constants;

/**
 * What the video screen plays: by address ("localSource", the default) or by video id with STS
 * credentials ("vidsts").
 */
public final class PlayParameter {
    public static String PLAY_PARAM_TYPE = "localSource";
    public static String PLAY_PARAM_URL = "";
    public static String PLAY_PARAM_VID = "";
    public static String PLAY_PARAM_AK_ID = "";
    public static String PLAY_PARAM_AK_SECRE = "";
    public static String PLAY_PARAM_SCU_TOKEN = "";

    private PlayParameter() {
    }
}
