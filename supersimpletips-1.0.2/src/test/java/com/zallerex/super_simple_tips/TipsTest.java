package com.zallerex.super_simple_tips;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.loader.stub.Launcher;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3928;
import net.minecraft.class_3953;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** Runs this part in the stand-in host, which weaves its mixin, and reads what it prints. */
class TipsTest {
    private static final String WORLD = "draw \"Loading terrain...\" at 100,100 color FFFFFF shadow";
    private static final String CONNECT = "draw \"Connecting to the server...\" at 100,100 color FFFFFF shadow";
    private static final Pattern TIP_LOGGED = Pattern.compile("\\[main] INFO ExampleMods\\.SuperSimpleTips - Loading World\\.\\.\\. Tip #(\\d+)");

    static List<String> printed(Executable run) throws Throwable {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            run.execute();
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8).lines().toList();
    }

    static List<String> start(String... screens) throws Throwable {
        return printed(() -> Launcher.main(screens));
    }

    /** The tip whose index the line logs. */
    static String tipLogged(String line) {
        Matcher index = TIP_LOGGED.matcher(line);
        assertTrue(index.matches(), line);
        return Tips.TipCollection[Integer.parseInt(index.group(1))];
    }

    static List<String> top(String tip) {
        List<String> frame = new ArrayList<>(List.of("draw \"Did You Know?\" at 5,10 color FFD700 shadow"));
        String[] rows = tip.split("\n");
        for (int row = 0; row < rows.length; row++) {
            frame.add("draw \"" + rows[row] + "\" at 5," + (25 + 10 * row) + " color D4D4D4 shadow");
        }
        return frame;
    }

    /**
     * The tip shown on each opening of the world-loading screen, after checking that it was
     * logged once and that every frame draws, below the screen's own line, the header and that
     * tip's rows anchored to the bottom of the screen, 240 high.
     */
    static List<String> tipsShown(List<String> out) {
        List<String> tips = new ArrayList<>();
        for (String opened : String.join("\n", out).split("(?m)^open ")) {
            List<String> lines = new ArrayList<>(opened.lines().toList());
            if (!lines.remove(0).equals("class_3928")) {
                continue;
            }
            List<String> logged = lines.stream().filter(line -> TIP_LOGGED.matcher(line).matches()).toList();
            assertEquals(1, logged.size());
            lines.removeAll(logged);
            String tip = tipLogged(logged.get(0));
            String[] rows = tip.split("\n");
            List<String> frame = new ArrayList<>(List.of(WORLD, "draw \"Did You Know?\" at 5," + (240 - (25 + 10 * rows.length)) + " color FFD700 shadow"));
            for (int row = 0; row < rows.length; row++) {
                frame.add("draw \"" + rows[row] + "\" at 5," + (240 - (15 + 10 * (rows.length - row))) + " color D4D4D4 shadow");
            }
            assertEquals(Collections.nCopies(3, frame).stream().flatMap(List::stream).toList(), lines);
            tips.add(tip);
        }
        return tips;
    }

    @Test
    void clientStartLogsTheVersion() throws Throwable {
        assertTrue(start().contains("[main] INFO ExampleMods.SuperSimpleTips - ExampleMods.SuperSimpleTips v1.0.2 Loaded."));
    }

    @Test
    void worldLoadingScreenDrawsALoggedTipAtTheBottomAndTheConnectScreenNone() throws Throwable {
        List<String> out = start("connect", "world");
        assertEquals(List.of("open class_412", CONNECT, CONNECT, CONNECT), out.subList(out.indexOf("open class_412"), out.indexOf("open class_3928")));
        assertEquals(1, tipsShown(out).size());
    }

    @Test
    void eachNewWorldLoadingScreenPicksAgainAndMultiLineTipsTakeRows() throws Throwable {
        List<String> tips = tipsShown(start(Collections.nCopies(40, "world").toArray(String[]::new)));
        assertEquals(40, tips.size());
        assertTrue(new HashSet<>(tips).size() > 1);
        assertTrue(tips.stream().anyMatch(tip -> tip.contains("\n")));
    }

    @Test
    void renderDrawsItsTipAtTheTopAndLogsThePickOnce() throws Throwable {
        new class_310().field_1755 = new class_3928(new class_3953());
        List<String> out = printed(() -> {
            Tips.Render(new class_332());
            Tips.Render(new class_332());
        });
        List<String> frame = top(tipLogged(out.get(0)));
        assertEquals(Collections.nCopies(2, frame).stream().flatMap(List::stream).toList(), out.subList(1, out.size()));

        // The tip is kept, so this one, of two lines, is drawn as two rows with nothing logged.
        Tips.TipIndex = 4;
        assertEquals(top(Tips.TipCollection[4]), printed(() -> Tips.Render(new class_332())));
    }
}
