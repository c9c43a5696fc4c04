/*
 * Runs the plug-in via Bukkit.main on scripted input and compares the printed replies and moves.
 */
package org.valtavo.freezeme;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class FreezeMeTest {

	private String run(String input) throws Exception {
		// The frozen set is static, so each run empties it first.
		FreezeMe.toFreezeMe.clear();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		// Op is operator, Bo holds freezeme.freeze.
		Bukkit.main(new String[] { FreezeMe.class.getName(), "Op:op", "Alex", "Bo:freezeme.freeze" });
		System.setOut(console);
		return out.toString();
	}

	@Test
	public void freezeAndUnfreezeNamedPlayers() throws Exception {
		// al and bo match by prefix; Alex lacks permission, so freezing Op does nothing.
		assertEquals("[Op] Alex frozen.\nAlex stays.\n[Op] Bo frozen.\n[Bo] Alex unfrozen.\nAlex moves.\nBo stays.\nOp moves.\n",
				run("Op /freeze al\nAlex move\nOp /freeze bo\nBo /unfreeze alex\nAlex move\nBo move\nAlex /freeze op\nOp move\n"));
	}

	@Test
	public void freezeAllTogglesAndUnfreezeAllReleases() throws Exception {
		// freezeall toggles each player, freeing Alex; unfreezeall reports every player, frozen or
		// not.
		assertEquals("[Op] Alex frozen.\n[Op] Op frozen.\n[Op] Alex unfrozen.\n[Op] Bo frozen.\nAlex moves.\nBo stays.\n[Op] Op unfrozen.\n[Op] Alex unfrozen.\n[Op] Bo unfrozen.\nBo moves.\n",
				run("Op /freeze alex\nOp /freezeall al\nAlex move\nBo move\nOp /unfreezeall\nBo move\n"));
	}
}
