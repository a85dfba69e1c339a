package com.bw.hakuna.console;

/**
 * Starts the terminal trainer and exits with the status that it returns.
 */
public class Main {
	public static void main(String[] args) {
		System.exit(new PossessiveConsole().main(args));
	}
}
