package net.lemonsoft.lemonbubble;

/**
 * Stand-in for the unserved LemonBubble library (LemonBubble4Android): what a bubble shows, a
 * round progress indicator in a colour over a title. Its callers use the library's short member
 * names: y sets the indicator colour, A the title.
 */
public class LemonBubbleInfo {
    int iconColor = 0xFF888888;
    String title = "";

    /** Sets the colour of the progress indicator. */
    public LemonBubbleInfo y(int color) {
        this.iconColor = color;
        return this;
    }

    /** Sets the title under the indicator. */
    public LemonBubbleInfo A(String title) {
        this.title = title;
        return this;
    }
}
