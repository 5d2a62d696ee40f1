package mg;

/**
 * Stands in for DanmakuFlameMaster's DrawHandler (obfuscated mg.a).
 */
public final class a_2 {
    private a_2() {
    }

    /** DrawHandler.Callback: the view is prepared (d) and the clock moved (b). */
    public interface c_2 {
        void b(ng.d_2 timer);

        void d();
    }
}
