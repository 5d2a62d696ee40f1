package ng;

/**
 * Stands in for DanmakuFlameMaster's BaseDanmakuParser (obfuscated ng.f): the source a danmaku
 * view reads its comments from.
 */
public abstract class f_2 {
}
