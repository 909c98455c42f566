/*
 * Runs the plug-in end to end: each test feeds console lines to Bukkit.main and compares
 * everything printed, starting from an empty bpMap and no data.yml.
 */
package win.oreo.pillage;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

import win.oreo.pillage.listener.PillageBlockEvent;

public class PillageTest {

    /**
     * Feeds the lines as standard input and captures standard output for one full server run, then
     * restores output.
     */
    private static String run(String lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed));
        Bukkit.main(null);
        System.setOut(out);
        return printed.toString();
    }

    @Before
    public void freshStart() {
        // bpMap is static, so entries would otherwise carry over between tests.
        PillageBlockEvent.bpMap.clear();
        new File("plugins/Pillage/data.yml").delete();
    }

    @Test
    public void othersWaitToOpenAChestOrBreakABlockAndOwnersReleaseThem() throws Exception {
        // All actions come at tick 0, so releases fire on tick 100: c stays cancelled after wait
        // 99, and wait 1 brings the ABLE messages.
        assertEquals("Hello World!\na place 0 0 0 CHEST\na open 0 0 0\na place 1 0 0 STONE\nb open 1 0 0\n[a] \u00a7cWARNING\n"
                + "b break 1 0 0 -> cancelled\n[a] \u00a7cWARNING\nc open 0 0 0 -> cancelled\nc open 0 0 0 -> cancelled\n"
                + "[b] ABLE!\nHASDFASFDASDF\n[c] ABLE!\nc open 0 0 0\na break 1 0 0\na break 0 0 0\n",
                run("a place 0 0 0 CHEST\na open 0 0 0\na place 1 0 0 STONE\nb open 1 0 0\nb break 1 0 0\nc open 0 0 0\n"
                        + "wait 99\nc open 0 0 0\nwait 1\nc open 0 0 0\na break 1 0 0\na break 0 0 0"));
    }

    @Test
    public void commandListsAndClearsRecordsThatRestartKeeps() throws Exception {
        String block = "Block[getWorld=World[name=world], getX=0, getY=0, getZ=0]";
        // The UUID Bukkit.main derives from the name "a" with nameUUIDFromBytes.
        String a = "0cc175b9-c0f1-36a8-b1c3-99e269772661";
        assertEquals("Hello World!\na place 0 0 0 STONE\n[a] BlockData : \n[a] " + block + "\n[a] , Owner : \n[a] " + a
                + "\n\u00a7dSAVED : " + block + a + "\n", run("a place 0 0 0 STONE\na /p"));
        // LOADED printed before Hello World shows the record saved on disable is read back on
        // enable; after d /p x, d /p lists nothing.
        assertEquals("\u00a7dLOADED : b0 / ID : " + a + "\nHello World!\nd break 0 0 0 -> cancelled\n",
                run("d break 0 0 0\nd /p x\nd /p"));
    }
}
