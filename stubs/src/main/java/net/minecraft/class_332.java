// Stand-in for Minecraft's draw context (intermediary name), which no registry serves. It is the
// stand-in renderer: each text draw prints one line saying what is drawn, where and how.
package net.minecraft;

public class class_332 {
    /**
     * Draws one line of text with its top left corner at (x, y) in the given RGB colour, and
     * returns the x where it ends, each character of the stand-in font being one unit wide.
     */
    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        System.out.printf("draw \"%s\" at %d,%d color %06X%s%n", text, x, y, color, shadow ? " shadow" : "");
        return x + text.toString().length();
    }
}
