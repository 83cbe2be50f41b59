package me.yokeyword.fragmentation.anim;

/**
 * Stand-in for the unserved Fragmentation library (me.yokeyword:fragmentationx): the animations of
 * fragment transactions. The stand-in's transactions run without animation, so this only carries
 * the four animation resources.
 */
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
}
