/*
 * Drives a two-step Swing drill for Swahili numbers. The first press shuffles the Numbers object
 * and shows its task, with the noun and class names on top, and the next press reveals the
 * solution before the cycle repeats. The click state and the label texts are all that change.
 */
package com.bw.hakuna.gui;

import com.bw.swahili.Numbers;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NumbersGUI extends JPanel implements ActionListener {
	// cmd line options
	private boolean CHEATSHEET = false;
	private int DELAY = 0;
	private boolean STATISTICS = false;
	private boolean TRANSLATE = true;
	
	public void cheatsheet() {}
	
	private Numbers numbers = new Numbers();
	
	public void print_statistics() {}
	
	// stop training
	public int quit() {
		return 0;
	}
	
	// graphical user interface
	private JLabel translation = new JLabel("");
	private JLabel task = new JLabel("");
	private JLabel solution = new JLabel("");
	private JButton button = new JButton("Start");
	/**
	 * 0 waits to start a new task, 1 waits to reveal the solution.
	 */
	int state=0;
	public void click() {
		if (state==0) {
			numbers.shuffle();
			if (TRANSLATE) translation.setText("( "+numbers.getNounName()+", "+numbers.getClassName()+" )");
			task.setText(numbers.getTask());
			solution.setText("");
			button.setText("Show");
			state=1;
		} else {
			solution.setText(numbers.getSolution());
			button.setText("Next");
			state=0;
		}
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		click();
	}
	public NumbersGUI() {
		// A 5x1 grid with four components leaves the bottom row empty; each component asks for 400
		// by 30 pixels.
		super(new GridLayout(5,1));
		Dimension size = new Dimension(400, 30);
		translation.setPreferredSize(size); 
		task.setPreferredSize(size);
		solution.setPreferredSize(size);
		button.setPreferredSize(size);
		add(translation);
		add(task);
		add(solution);
		add(button);
		button.addActionListener(this);
	}
}
