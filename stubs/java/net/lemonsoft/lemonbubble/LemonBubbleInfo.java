package net.lemonsoft.lemonbubble;

/**
 * Stand-in for the unserved LemonBubble library (net.lemonsoft:lemonbubble): what a bubble shows,
 * its icon colour and its title.
 */
public class LemonBubbleInfo {
    int iconColor = 0xFF888888;
    String title = "";

    /** Sets the icon colour (ARGB). */
    public LemonBubbleInfo setIconColor(int iconColor) {
        this.iconColor = iconColor;
        return this;
    }

    /** Sets the title shown under the icon. */
    public LemonBubbleInfo setTitle(String title) {
        this.title = title;
        return this;
    }
}
