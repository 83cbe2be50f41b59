package me.yokeyword.fragmentation.anim;

/**
 * Stand-in for the unserved Fragmentation library: the animator with no animation.
 */
public class DefaultNoAnimator extends FragmentAnimator {
}
