/*
 * Builds the tabbed window on the Swing event thread and shows it; closing the frame ends the
 * program.
 */
package com.bw.hakuna.gui;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Opens a window with one tab for each drill panel.
 */
public class Main {
	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			JFrame frame = new JFrame("Hakuna");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			JTabbedPane tabs = new JTabbedPane();
			tabs.addTab("Possessive", new PossessiveGUI());
			tabs.addTab("Negation", new NegationGUI());
			tabs.addTab("Numbers", new NumbersGUI());
			tabs.addTab("Time", new TimeGUI());
			frame.add(tabs);
			// pack sizes the frame from the preferred sizes of the tabs, so it has to come after
			// every tab is added.
			frame.pack();
			frame.setVisible(true);
		});
	}
}
