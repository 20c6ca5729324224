// Stand-in for Minecraft's text component (intermediary name), which no registry serves: plain
// text only.
package net.minecraft;

public final class class_2561 {
    private final String text;

    private class_2561(String text) {
        this.text = text;
    }

    /** Text holding the given string as it is. */
    public static class_2561 method_30163(String text) {
        return new class_2561(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
