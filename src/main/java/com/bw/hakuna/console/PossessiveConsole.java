/*
 * Runs a terminal drill for Swahili possessive forms. main parses the command-line flags into the
 * option fields, then loops showing a task from the shared Possessive instance. After each task it
 * waits for Enter or a fixed delay, reveals the solution and shuffles to the next task. With
 * statistics on, each answer is self-graded on the Possessive object, and print_statistics reads
 * those counters back as totals and a prefix-by-pronoun table. The loop ends only when main
 * returns, either quit()'s status or an option-parsing result.
 */
package com.bw.hakuna.console;

import com.bw.swahili.Possessive;

import java.io.Console;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PossessiveConsole {
	// cmd line options
	private boolean CHEATSHEET = false;
	/**
	 * Seconds to wait before the solution; 0 means wait for Enter instead, and unparsable or
	 * missing values also fall back to 0.
	 */
	private int DELAY = 0;
	/**
	 * When true, tasks stack up as a list because clear() returns without printing anything.
	 */
	private boolean LIST = false;
	private boolean STATISTICS = false;
	private boolean TRANSLATE = false;
	/**
	 * Turned off on Windows, where the escape sequences are then never sent.
	 */
	private boolean ANSI = true;
	
	public void clear() {
		if (LIST) return;
		// ESC[2J erases the screen and ESC[;H puts the cursor at the top-left, so each task starts
		// on a fresh screen.
		if (ANSI) {
			System.out.print('\033');
			System.out.print("[2J");
			System.out.print('\033');
			System.out.print("[;H");
			System.out.flush();
		}
	}

	// print cheatsheet
	public void cheatsheet() {
		// i walks the cheat labels and j the prefixes; Java evaluates arguments left to right, so
		// each cell pairs one label with the next two prefixes, and the two rows consume labels
		// 0-7 and prefixes 0-15 in order.
		int i=0,j=0;
		System.out.println("+-------+-------+  +-------------+-------+  +-------+-------+  +-------+-------+");
		System.out.printf("| %-5s | %2s/%-2s |  | %-11s | %2s/%-2s |  | %-5s | %2s/%-2s |  | %-5s | %2s/%-2s |\n", Possessive.possessedprefixcheat[i++],Possessive.possessedprefixes[j++],Possessive.possessedprefixes[j++], Possessive.possessedprefixcheat[i++],Possessive.possessedprefixes[j++],Possessive.possessedprefixes[j++], Possessive.possessedprefixcheat[i++],Possessive.possessedprefixes[j++],Possessive.possessedprefixes[j++], Possessive.possessedprefixcheat[i++],Possessive.possessedprefixes[j++],Possessive.possessedprefixes[j++]);
		System.out.printf("| %-5s | %2s/%-2s |  | %-11s | %2s/%-2s |  | %-5s | %2s/%-2s |  | %-5s | %2s/%-2s |\n", Possessive.possessedprefixcheat[i++],Possessive.possessedprefixes[j++],Possessive.possessedprefixes[j++], Possessive.possessedprefixcheat[i++],Possessive.possessedprefixes[j++],Possessive.possessedprefixes[j++], Possessive.possessedprefixcheat[i++],Possessive.possessedprefixes[j++],Possessive.possessedprefixes[j++], Possessive.possessedprefixcheat[i++],Possessive.possessedprefixes[j++],Possessive.possessedprefixes[j++]);
		System.out.println("+-------+-------+  +-------------+-------+  +-------+-------+  +-------+-------+");
		System.out.println();
	}
	
	private Possessive possessive = new Possessive();
	
	public void print_statistics() {
		// sum
		double percentRight=0,percentWrong=0;
		// Guards against dividing by zero before any answer is graded, in which case both
		// percentages print as 0.00; for example 3 right and 1 wrong of 4 gives 75.00% and 25.00%.
		if (possessive.getK()>0) {
			percentRight = 100.0 * possessive.getY() / possessive.getK();
			percentWrong = 100.0 * possessive.getN() / possessive.getK();
		}
		System.out.println();
		System.out.printf("%d of %d right (%.2f%%), %d of %d wrong (%.2f%%).\n",possessive.getY(),possessive.getK(),percentRight,possessive.getN(),possessive.getK(),percentWrong);
		System.out.println();
		// detail
		cheatsheet();
		System.out.printf(" %2s | %4s |","","");
		// The pronoun columns cover all but the last two pronouns; the second header row under
		// them holds each pronoun's wrong count.
		for (int i=0; i<Possessive.possessivepronouns.length-2; i++)
			System.out.printf(" %4s |",Possessive.possessivepronouns[i]);
		System.out.printf("\n %2s | %4s |","","");
		for (int i=0; i<Possessive.possessivepronouns.length-2; i++)
			System.out.printf(" %4d |",possessive.getWrongPronoun().get(Possessive.possessivepronouns[i]));
		for (int i=0; i<Possessive.possessedprefixes.length; i++) {
			System.out.printf("\n----+------+------+------+------+------+------+------+");
			// Each row starts with the prefix and its wrong count, looked up by the prefix's
			// index.
			System.out.printf("\n %2s | %4d |",Possessive.possessedprefixes[i],possessive.getWrongPrefix().get(i));
			for (int j=0; j<Possessive.possessivepronouns.length-2; j++) {
				// Combination counters are keyed by prefix index, a comma and the pronoun, e.g.
				// "3," followed by the pronoun; zero counts print as blank cells so mistakes stand
				// out.
				String stat=i+","+Possessive.possessivepronouns[j];
				if (possessive.getWrongCombo().get(stat)>0)
					System.out.printf(" %4d |",possessive.getWrongCombo().get(stat));
				else
					System.out.printf(" %4s |","");
			}
		}
		System.out.printf("\n----+------+------+------+------+------+------+------+\n");
		System.out.println();
	}
	
	// stop training
	public int quit() {
		// Returns 0 as main's exit status, printing the final statistics first when they were
		// collected.
		if (STATISTICS) print_statistics();
		return 0;
	}


	// entry point
	public int main(String[] args) {

		// parse cmd line options
		for (int i=0; i<args.length; i++) {
			// The short form takes its value from the next argument and skips it by advancing i; a
			// trailing -d with no value leaves the delay at 0.
			if (args[i].contentEquals("-d") || args[i].contentEquals("--delay")) {
				// check if this is last element in args array
				if (i==args.length-1) {
					DELAY=0;
				} else {
					try { DELAY=Integer.parseInt(args[++i]); }
					catch (NumberFormatException e) { DELAY=0; } 
				}
			} else  if (args[i].startsWith("--delay=")) {
				try { DELAY=Integer.parseInt(args[i].replaceFirst("--delay=","")); }
				catch (NumberFormatException e) { DELAY=0; }
			} else if (args[i].contentEquals("-l") || args[i].contentEquals("--list")) {
				LIST=true;
			} else if (args[i].contentEquals("-s") || args[i].contentEquals("--statistics")) {
				STATISTICS=true;
			} else if (args[i].contentEquals("-t") || args[i].contentEquals("--translate")) {
				TRANSLATE=true;
			} else if (args[i].contentEquals("-x") || args[i].contentEquals("--cheatsheet")) {
				CHEATSHEET=true;
			} else if (args[i].contentEquals("--help")) {
				System.out.printf("Usage: %s [OPTION]...\n", PossessiveConsole.class.getName());
				System.out.println("Practice swahili possessive pronouns.");
				System.out.println();
				System.out.println("  -d, --delay=N         delay (if not collecting statistics)");
				System.out.println("  -l, --list            don't clear screen per word");
				System.out.println("  -s, --statistics      collect statistics");
				System.out.println("  -t, --translate       show translation on top");
				System.out.println("  -x, --cheatsheet      show cheatsheet on top");
				System.out.println("      --help            display this help and exit");
				System.out.println("      --version         output version information and exit");
				System.out.println();
				return 0;
			} else if (args[i].contentEquals("--version")) {
				System.out.printf("%s 0.01/Java\n", PossessiveConsole.class.getName());
				return 0;
			} else if (args[i].startsWith("--")) {
				// This catch-all sits after the exact --help and --version checks, which would
				// otherwise be rejected as invalid.
				System.err.printf("%s: invalid option -- '%s'\n",PossessiveConsole.class.getName(),args[i]);
				System.err.printf("Try `%s --help' for more information.\n",PossessiveConsole.class.getName());
				return 1;
			} else {
				// Any other argument, such as -z or a bare word, is unrecognized; only the first
				// dash is dropped when echoing it, so -z shows as z.
				System.err.printf("%s: unrecongnized option '%s'\n",PossessiveConsole.class.getName(), args[i].replaceFirst("-",""));
				System.err.printf("Try `%s --help' for more information.\n",PossessiveConsole.class.getName());
				return 1;			
			}
		}

		// check if we are on windows
		if (System.getProperty("os.name").contains("Windows")) {
			ANSI=false;
			LIST=true;
		}

		// do training
		Console console = System.console();
		while (true) {
			clear();
			if (CHEATSHEET) cheatsheet();
			if (TRANSLATE) System.out.printf("( %s )\n",possessive.getClassName());
			// No newline is printed, so the cursor stays after the task and the Enter typed in
			// reply ends the line.
			System.out.printf("%s",possessive.getTask());
			// With DELAY 0 the user presses Enter to reveal; otherwise the solution appears after
			// DELAY seconds, and an interrupted sleep just shows it early.
			if (DELAY==0) {
				console.readLine();
			} else {
				System.out.println();
				try { 
					TimeUnit.SECONDS.sleep(DELAY);
				} catch (InterruptedException e) {}
			}
			System.out.printf("%s\n",possessive.getSolution());
			if (STATISTICS) {
				String s="";
				// Loops until s is non-empty: the s and ? branches reset s to re-prompt without
				// grading, while an empty reply or any unknown text is graded wrong and sets s to
				// n to leave the loop.
				while (s.isEmpty()) {
					// Lowercasing lets Y, YES, YQ and so on match the lowercase checks. End of input
					// counts as "q".
					s = Objects.toString(console.readLine("(y/N/s/[yn]q/?): "), "q").toLowerCase();
					if (s.contentEquals("y") || s.contentEquals("yes")) {
						possessive.right();
					} else if (s.contentEquals("yq")) {
						possessive.right();
						return quit();
					} else if (s.contentEquals("q") || s.contentEquals("quit")) {
						return quit();
					} else if (s.contentEquals("s") || s.contentEquals("stat")) {
						print_statistics();
						s="";
					} else if (s.contentEquals("?")) {
						System.out.println("y|Y|yes|Yes|YES    -> yes (right answer)");
						System.out.println("q|Q|quit|Quit|QUIT -> quit training");
						System.out.println("yq|YQ              -> yes and quit");
						System.out.println("nq|NQ              -> no and quit");
						System.out.println("s|S|stat|Stat|STAT -> print current statistics");
						System.out.println("?                  -> help");
						System.out.println("<other>            -> no (wrong answer)");
						s="";
					} else if (s.contentEquals("nq")) {
						possessive.wrong();
						return quit();
					} else {
						possessive.wrong();
						s="n";
					}
				}
			} else {
				// Without statistics the solution stays visible until Enter is pressed.
				console.readLine();
			}
			// The next task is picked only after grading, so the counters always refer to the task
			// just shown.
			possessive.shuffle();
		}
	}

}
