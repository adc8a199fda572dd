/*
 * Checks that the compiled R class matches the resources by running aapt to write a text symbol
 * list, then requiring every public field of each nested R class to appear there as an exact line.
 */
package com.bw.ExtremeMotorbikeTour;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesEveryIdInR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-J", "target", "--output-text-symbols", "target").inheritIO().start();
        // A nonzero exit fails the test before a stale or missing R.txt is read.
        assertEquals(0, aapt.waitFor());
        List<String> symbols = Files.readAllLines(Paths.get("target/R.txt"));
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Zero-padded hex matches R.txt's format, e.g. 255 becomes 0x000000ff.
                String line = String.format("int %s %s 0x%08x", type.getSimpleName(), field.getName(), field.getInt(null));
                assertTrue(line, symbols.contains(line));
            }
        }
    }
}
