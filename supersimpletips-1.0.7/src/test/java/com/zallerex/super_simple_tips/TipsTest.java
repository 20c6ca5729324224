package com.zallerex.super_simple_tips;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import net.fabricmc.loader.stub.Launcher;

import org.junit.jupiter.api.Test;

/** Runs this part in the stand-in host, which weaves its mixins, and reads what it prints. */
class TipsTest {
    private static final String WORLD = "draw \"Loading terrain...\" at 100,100 color FFFFFF shadow";
    private static final String CONNECT = "draw \"Connecting to the server...\" at 100,100 color FFFFFF shadow";

    static List<String> start(String... screens) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Launcher.main(screens);
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8).lines().toList();
    }

    /**
     * The tip shown on each opening of the screen, after checking that every frame draws, below
     * the screen's own line, the header and that tip's rows at the top left.
     */
    static List<String> tipsShown(List<String> out, String screen, String ownLine) {
        List<String> tips = new ArrayList<>();
        for (String opened : String.join("\n", out).split("(?m)^open ")) {
            List<String> lines = opened.lines().toList();
            if (!lines.get(0).equals(screen)) {
                continue;
            }
            List<String> frame = lines.subList(1, 1 + (lines.size() - 1) / 3);
            assertEquals(Collections.nCopies(3, frame).stream().flatMap(List::stream).toList(), lines.subList(1, lines.size()));
            tips.add(Arrays.stream(Tips.TipCollection).filter(tip -> frame.equals(top(ownLine, tip))).findFirst().orElseThrow(() -> new AssertionError("no tip drawn as " + frame)));
        }
        return tips;
    }

    static List<String> top(String ownLine, String tip) {
        List<String> frame = new ArrayList<>(List.of(ownLine, "draw \"Did You Know?\" at 5,10 color FFD700 shadow"));
        String[] rows = tip.split("\n");
        for (int row = 0; row < rows.length; row++) {
            frame.add("draw \"" + rows[row] + "\" at 5," + (25 + 10 * row) + " color D4D4D4 shadow");
        }
        return frame;
    }

    @Test
    void clientStartLogsTheVersion() throws Exception {
        assertTrue(start().contains("[main] INFO ExampleStudio.SuperSimpleTips - ExampleStudio.SuperSimpleTips v1.0.7 (For 1.21.4) Loaded."));
    }

    @Test
    void worldLoadingScreenDrawsATipAtTheTop() throws Exception {
        assertEquals(1, tipsShown(start("world"), "class_3928", WORLD).size());
    }

    @Test
    void connectScreenDrawsATipAtTheTop() throws Exception {
        assertEquals(1, tipsShown(start("connect"), "class_412", CONNECT).size());
    }

    @Test
    void eachNewWorldLoadingScreenPicksAgainAndMultiLineTipsTakeRows() throws Exception {
        List<String> tips = tipsShown(start(Collections.nCopies(40, "world").toArray(String[]::new)), "class_3928", WORLD);
        assertEquals(40, tips.size());
        assertTrue(new HashSet<>(tips).size() > 1);
        assertTrue(tips.stream().anyMatch(tip -> tip.contains("\n")));
    }
}
