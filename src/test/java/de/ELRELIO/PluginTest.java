/*
 * Drives the plugin end to end: each test starts a fresh StandInServer over a temporary data
 * folder, feeds it command lines and compares all text printed to standard output with the exact
 * expected string. System.out is swapped before the server loads, so the plugin's enable output is
 * already captured when a test begins, and run clears the buffer first so each assertion sees only
 * the output of its own lines.
 */
package de.ELRELIO;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plugin on the stand-in server, loaded from target/classes as the server loads a jar.
 */
public class PluginTest {

    /**
     * Kept so restore can put the real stream back after each test has swapped in the capture
     * buffer.
     */
    private static final PrintStream STDOUT = System.out;
    /**
     * The chat prefix that comes before every player message in the expected output.
     */
    private static final String P = "§8[§6SARS§8] ";

    @TempDir
    File dir;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        // Autoflush and UTF-8 make the § colour codes come back unchanged when the buffer is
        // decoded.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        server = new StandInServer();
        // The plugin's plugin.yml is read from target/classes as a jar resource would be, so the
        // main classes must be built first; its data folder becomes dir/SARS.
        server.load(new File("target/classes"), dir);
    }

    @AfterEach
    void restore() {
        System.setOut(STDOUT);
    }

    private String run(String... lines) {
        out.reset();
        for (String line: lines) {
            server.run(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static String times(int t) {
        // One line per world, in the stub server's fixed world order, for each time the plugin
        // sets the time.
        return "Time in world set to " + t + "\nTime in world_nether set to " + t + "\nTime in world_the_end set to " + t + "\n";
    }

    /**
     * Rewrites a file in the data folder in place, so later calls can show whether the plugin
     * rereads it.
     */
    private void edit(String name, String from, String to) throws Exception {
        Path file = new File(dir, "SARS/" + name).toPath();
        Files.writeString(file, Files.readString(file).replace(from, to));
    }

    @Test
    void enableCopiesConfigWhichSurvivesRestartAndDisablePrintsShutDownMessage() throws Exception {
        // start already enabled the plugin, so its enable output is in the buffer without any
        // command.
        assertEquals("[SARS] Plugin enabled\n§f[SARS + BETA]\n", out.toString(StandardCharsets.UTF_8));
        edit("config.yml", "Plugin enabled", "Edited");
        out.reset();
        server.stop();
        // A new server over the same folder must keep the edited config rather than copy the
        // bundled one again, which the Edited line proves.
        start();
        server.stop();
        assertEquals("[SARS] Plugin disabled\n[SARS] Edited\n§f[SARS + BETA]\n[SARS] Plugin disabled\n", out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void day() throws Exception {
        assertEquals(" Label Day, set to 6000\n" + times(6000) + " Try /Day or /D\n", run("day", "/D 1"));
        // bob holds only SARS.TIME here, and d is accepted as a short form of day.
        assertEquals("[bob] " + P + "§7It is day now.\n" + times(6000), run("as bob SARS.TIME d"));
        assertEquals("[eve] " + P + "§cYou have no permission!\n[bob] " + P + "§cWrong usage, see /sars\n",
                run("as eve - day", "as bob SARS.TIME day 1"));
        edit("config.yml", "NoPermToF: true", "NoPermToF: false");
        // With NoPermToF off, a denied player gets no message at all.
        assertEquals("", run("as eve - day"));
    }

    @Test
    void night() {
        assertEquals(" Label Night, set to 14000\n" + times(14000), run("night"));
        assertEquals("[bob] " + P + "§7It is night now.\n" + times(14000), run("as bob SARS.TIME N"));
    }

    @Test
    void end() throws Exception {
        // Only eve's denial is expected, so the two lines that end with now must print nothing.
        assertEquals("[eve] " + P + "§cYou have no permission!\n",
                run("as eve - end", "as op SARS.END shutdown now", "stop now"));
        assertEquals("System is shutting down!\nSee u soon (:\nPlayers saved\n[SARS] Plugin disabled\n", run("end"));
        // end disabled the plugin and stopped the server, so a new one is needed for the next
        // check.
        start();
        assertEquals("[op] " + P + "§cThe server shuts down!\nPlayers saved\n[op] " + P + "§7Players saved.\n[op] " + P
                + "§7Saving the worlds...\n[op] " + P + "§7Shutting down, see you soon.\n[SARS] Plugin disabled\n",
                run("as op SARS.END end"));
    }

    @Test
    void sars() {
        String help = run("as bob - sars");
        // Only the number of bob's colour-coded help lines is fixed, not their text.
        assertEquals(6, help.lines().filter(l -> l.startsWith("[bob] §")).count());
        assertEquals(" Design Coming Soon...\n/day,/end,/night\n Try /sars\n Try /sars\n[bob] §cWrong usage, see /sars\n",
                run("sars", "sars x", "as bob - sars x"));
    }

    @Test
    void configHandlerReadsTheDataFolderAtEveryCall() throws Exception {
        // The &a in the list is expected back as the § colour code.
        Files.writeString(new File(dir, "SARS/test.yml").toPath(), "N: 5\nL: ['&ab', c]\n");
        assertEquals(5, ConfigHandler.getInt("test.yml", "N"));
        assertEquals(List.of("§ab", "c"), ConfigHandler.getList("test.yml", "L"));
        assertEquals("§ab\nc\n", ConfigHandler.getRowList("test.yml", "L"));
        // A missing key reads as 0 and as an empty string rather than failing.
        assertEquals(0, ConfigHandler.getInt("test.yml", "X"));
        assertEquals("", ConfigHandler.getRowList("test.yml", "X"));
        edit("test.yml", "5", "6");
        assertEquals(6, ConfigHandler.getInt("test.yml", "N"));
    }
}
