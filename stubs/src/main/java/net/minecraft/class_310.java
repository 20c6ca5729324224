// Stand-in for Minecraft's game client (intermediary name), which no registry serves: only what
// this project and the stand-in host use.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    /** The screen now shown. */
    public class_437 field_1755;
    /** The text renderer. */
    public final class_327 field_1772 = new class_327();

    public class_310() {
        instance = this;
    }

    /** The running client. */
    public static class_310 method_1551() {
        return instance;
    }
}
