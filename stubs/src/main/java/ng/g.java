package ng;

/**
 * Stands in for DanmakuFlameMaster's right-to-left comment (obfuscated ng.g).
 */
public class g extends b_2 {
    public g(e_2 duration) {
        super(duration);
    }
}
