/*
 * Runs the example once before all tests with standard output captured, then turns each table line
 * into a named dynamic test. The text before the first ": " names the test. The rest, with each |
 * turned into a line break, must appear in the output, so "a|b" checks that line a is directly
 * followed by line b.
 */
package com.zenvinor.autocutter;

import static org.junit.jupiter.api.Assertions.assertTrue;

import example.AutoCutterExample;
import java.io.*;
import java.util.stream.Stream;
import org.junit.jupiter.api.*;

class AutoStonecutterTest {
    static String seen;

    @BeforeAll
    static void playTheExample() {
        // Kept so that output goes back to the console after the run.
        PrintStream out = System.out;
        var printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        AutoCutterExample.main(null);
        System.setOut(out);
        seen = printed.toString();
    }

    @TestFactory
    Stream<DynamicTest> jobs() {
        return """
load: [registered, 4]
place: [named, Mill, unnamed, container.autocutter.auto_stonecutter]
open: [opened, Mill]
recipe grid: item 12 stone_slab at 140,96|tooltip 2 stone_slab
select: sound UI_STONECUTTER_SELECT_RECIPE|[clicked, autocutter:stone_1]
scroll: [scrolled, clicked, autocutter:stone_5]|sound UI_STONECUTTER_SELECT_RECIPE|[dragged, clicked, autocutter:stone_1]
cut: [cut, 64 stone_slab, 1 stone]
comparator: [comparator, 8]
automation: [hoppers, empty, 1 stone_slab, 1 stone, 1 stone_slab, empty]
slots: [shift-clicked, 62 stone_slab, empty, false]
save and load: [loaded, Mill, autocutter:stone_1, 64 stone]
break: [dropped, [64 stone], Optional.empty]
""".lines().map(line -> line.split(": ", 2))
                .map(job -> DynamicTest.dynamicTest(job[0], () -> assertTrue(seen.contains(job[1].replace('|', '\n')), job[1])));
    }
}
