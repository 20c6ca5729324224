// Stand-in for Minecraft's screen (intermediary name), which no registry serves: only what this
// project and the stand-in host use.
package net.minecraft;

public abstract class class_437 {
    /** The screen's height. */
    public int field_22790;

    /** Draws one frame. */
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
