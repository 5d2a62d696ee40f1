// Stands in for Fragmentation (me.yokeyword:fragmentationx, FragmentAnimator), which the Maven registry does not serve.
package me.yokeyword.fragmentation.anim;

/** The four animation resources used when a fragment is started and popped. */
public class FragmentAnimator {
    protected int enter;
    protected int exit;
    protected int popEnter;
    protected int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() { return enter; }
    public int getExit() { return exit; }
    public int getPopEnter() { return popEnter; }
    public int getPopExit() { return popExit; }
}
