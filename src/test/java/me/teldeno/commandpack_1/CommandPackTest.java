/*
 * Runs the plugin end to end on the stub server: each test feeds command lines to Bukkit.main and
 * compares everything printed against one expected string.
 */
package me.teldeno.commandpack_1;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class CommandPackTest {

    /**
     * Replaces System.in and System.out before calling main and never restores them, so each call
     * sets both again.
     */
    private static String run(String lines) throws Exception {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	System.setIn(new ByteArrayInputStream(lines.getBytes()));
	System.setOut(new PrintStream(out, true, "UTF-8"));
	Bukkit.main(null);
	// Replacing Main.name with a bar keeps the expected strings independent of the prefix text.
	return out.toString("UTF-8").replace(Main.name, "|");
    }

    @Test
    public void countdown() throws Exception {
	assertEquals("A sees §b2\nA sees |§4The countdown is currently running\nA sees §b1\nA sees |A is the selected player\n"
		+ "A sees |§4Number between 0 and 300\nA sees |§4Number couldn't be parsed\nA sees |§b/countdown (seconds)\n",
		run("join A 1 1 commandpack_1.countdown\nA /countdown 2\ntick 39\nA /countdown 2\ntick 21\nA /countdown 301\nA /countdown x"));
    }

    @Test
    public void teleportBow() throws Exception {
	assertEquals("A sees |Activated TeleportBow, You can now use the telport bow, shoot a arrow!\nA is at 1.0 3.0 5.0\nOnly for players!\n",
		run("join A 1 1 commandpack_1.teleportbow\nA /teleportbow\nshoot A\nshoot A\nfall A\nhit A 7 8 9\nshoot A\nhit A 1 2 5\nconsole /teleportbow"));
    }

    @Test
    public void stack() throws Exception {
	// A joins holding 3 items with a maximum of 16 and has the stack permission, so /stack raises
	// the amount to 16. B has no permissions and gets No Permission. The console passes the
	// permission check but is refused as a non-player.
	assertEquals("A sees |§bYou now hold 16\nB sees |§bNo Permission\nOnly for players!\n",
		run("join A 3 16 commandpack_1.stack\njoin B 5 64\nA /stack\nB /stack\nconsole /stack"));
    }
}
