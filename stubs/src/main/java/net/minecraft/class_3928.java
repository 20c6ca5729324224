// Stand-in for Minecraft's world-loading screen (intermediary name), which no registry serves.
// It declares render itself, because the mixins inject into it by that name.
package net.minecraft;

public class class_3928 extends class_437 {
    /** Whether loading is done; shadowed by a mixin. */
    private boolean field_33810;

    public class_3928(class_3953 tracker) {
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51439(class_310.method_1551().field_1772, class_2561.method_30163("Loading terrain..."), 100, 100, 0xFFFFFF, true);
    }
}
