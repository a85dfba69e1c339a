/*
 * Runs the console trainer's main with single options and checks its return codes and what it
 * writes. Standard output and error are swapped for in-memory buffers around each test. The
 * statistics test reaches the trainer's private drill by reflection and works out which row and
 * ending the current task belongs to. It then records one wrong and one right answer and parses
 * the printed table cell by cell.
 */
package com.bw.hakuna.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bw.swahili.Possessive;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PossessiveConsoleTest {
	/**
	 * The real streams are kept so that restore can put them back after each test.
	 */
	private final PrintStream stdout = System.out, stderr = System.err;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();

	@Before
	public void capture() {
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
	}

	@After
	public void restore() {
		System.setOut(stdout);
		System.setErr(stderr);
	}

	private static int run(String option) {
		return new PossessiveConsole().main(new String[] { option });
	}

	@Test
	public void helpAndVersionPrintAndReturn0() {
		// Both runs write into the same buffer, so the version check only asks that its line
		// appears somewhere in it.
		assertEquals(0, run("--help"));
		assertTrue(out.toString().contains("-s, --statistics      collect statistics"));
		assertEquals(0, run("--version"));
		assertTrue(out.toString().contains(PossessiveConsole.class.getName() + " 0.01/Java"));
		assertEquals("", err.toString());
	}

	@Test
	public void unknownOptionsReturn1WithTheErrorOnStderr() {
		assertEquals(1, run("--bogus"));
		assertTrue(err.toString().contains("invalid option -- '--bogus'"));
		assertEquals(1, run("-q"));
		assertTrue(err.toString().contains("unrecongnized option 'q'"));
		assertEquals("", out.toString());
	}

	@Test
	public void statisticsShowTotalsAndTheWrongAnswerInItsRowAndColumn() throws Exception {
		PossessiveConsole console = new PossessiveConsole();
		Field field = PossessiveConsole.class.getDeclaredField("possessive");
		field.setAccessible(true);
		Possessive possessive = (Possessive) field.get(console);
		int row = 0;
		while (!possessive.getTask().startsWith(Possessive.possesseds[row] + " ni ")) row++;
		String solution = possessive.getSolution();
		// The solution's last word is the row's prefix, then the ending, then one closing
		// character; cutting off the prefix length at the front and one character at the end
		// leaves the ending.
		String ending = solution.substring(solution.lastIndexOf(' ') + 1 + Possessive.possessedprefixes[row].length(), solution.length() - 1);
		int column = 0;
		while (!Possessive.possessivepronouns[column].equals(ending)) column++;
		// One wrong and one right answer give 1 of 2 each way, which is the 50% line asserted
		// below.
		possessive.wrong();
		possessive.right();

		console.print_statistics();
		String[] lines = out.toString().split("\n");
		assertTrue(out.toString().contains(String.format("1 of 2 right (%.2f%%), 1 of 2 wrong (%.2f%%).", 50.0, 50.0)));
		// The totals by ending stand above the first separator, the rows below each separator.
		List<String[]> rows = new ArrayList<>();
		for (int i = 1; i < lines.length; i++) {
			// A table row directly follows a separator line starting with "----+"; the line two
			// above the first such row holds the totals by ending.
			if (lines[i - 1].startsWith("----+") && lines[i].contains("|")) {
				if (rows.isEmpty()) rows.add(lines[i - 2].split("\\|"));
				rows.add(lines[i].split("\\|"));
			}
		}
		// One totals line plus one line for each prefix row.
		assertEquals(Possessive.possessedprefixes.length + 1, rows.size());
		for (int c = 0; c < 6; c++) {
			// Cells 0 and 1 are the label and the row total, so the six ending columns start at
			// index 2.
			assertEquals(c == column ? "1" : "0", rows.get(0)[2 + c].trim());
		}
		for (int r = 0; r < Possessive.possessedprefixes.length; r++) {
			String[] cells = rows.get(r + 1);
			assertEquals(Possessive.possessedprefixes[r], cells[0].trim());
			assertEquals(r == row ? "1" : "0", cells[1].trim());
			for (int c = 0; c < 6; c++) {
				assertEquals(r == row && c == column ? "1" : "", cells[2 + c].trim());
			}
		}
	}
}
