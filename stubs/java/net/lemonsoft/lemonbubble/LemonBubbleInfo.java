package net.lemonsoft.lemonbubble;

/**
 * Stand-in for the unserved LemonBubble library (net.lemonsoft:lemonbubble): what a bubble shows,
 * its icon colour and its title. The callers use the library's short member names: y sets the icon
 * colour, A the title.
 */
public class LemonBubbleInfo {
    int iconColor = 0xFF888888;
    String title = "";

    /** Sets the icon colour (ARGB). */
    public LemonBubbleInfo y(int iconColor) {
        this.iconColor = iconColor;
        return this;
    }

    /** Sets the title shown under the icon. */
    public LemonBubbleInfo A(String title) {
        this.title = title;
        return this;
    }
}
