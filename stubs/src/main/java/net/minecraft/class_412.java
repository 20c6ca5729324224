// Stand-in for Minecraft's connect-to-server screen (intermediary name), which no registry
// serves. It declares render itself, because the mixins inject into it by that name.
package net.minecraft;

public class class_412 extends class_437 {
    public class_412(class_437 parent, class_2561 failureErrorMessage) {
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51439(class_310.method_1551().field_1772, class_2561.method_30163("Connecting to the server..."), 100, 100, 0xFFFFFF, true);
    }
}
