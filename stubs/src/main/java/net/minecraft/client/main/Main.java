// Stand-in for Minecraft's client start, which no registry serves. The stand-in host runs it
// inside its weaving class loader, so every net.minecraft class here is the one Mixin wove.
package net.minecraft.client.main;

import net.fabricmc.loader.stub.Launcher;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3928;
import net.minecraft.class_3953;
import net.minecraft.class_412;
import net.minecraft.class_437;

public final class Main {
    private static final int FRAMES = 3;

    /**
     * Starts the client, runs the mods' client entrypoints, then opens each screen named in args
     * ("connect" or "world"; by default the one, then the other) and renders it for a few frames.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        class_310 client = new class_310();
        Launcher.runClientEntrypoints();
        for (String screen : args.length > 0 ? args : new String[] {"connect", "world"}) {
            show(client, screen.equals("connect")
                    ? new class_412(null, class_2561.method_30163("Connection Lost"))
                    : new class_3928(new class_3953()));
        }
    }

    private static void show(class_310 client, class_437 screen) {
        System.out.println("open " + screen.getClass().getSimpleName());
        client.field_1755 = screen;
        screen.field_22790 = 240;
        for (int frame = 0; frame < FRAMES; frame++) {
            screen.render(new class_332(), 0, 0, 0f);
        }
    }
}
