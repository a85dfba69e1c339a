/*
 * Shows one Swahili negation exercise at a time in a Swing panel. Each button press alternates
 * between drawing a fresh subject, tempus and verb from the Negation object and revealing their
 * negated forms. The labels and the state flag are the only state that changes, and the panel is
 * its own button listener.
 */
package com.bw.hakuna.gui;

import com.bw.swahili.Negation;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NegationGUI extends JPanel implements ActionListener {
	// cmd line options
	private String BAR="|";
	private boolean BARCOL=false;
	private boolean CHEATSHEET = false;
	private int DELAY = 0;
	private boolean STATISTICS = false;
	private boolean TRANSLATE = true;
	
	public void cheatsheet() {}
	
	private Negation negation = new Negation();
	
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
	 * 0 means the next press starts a new exercise; 1 means the solution is still hidden.
	 */
	int state=0;
	public void click() {
		if (state==0) {
			negation.shuffle();
			if (TRANSLATE) translation.setText("( "+negation.getSubjectName()+" "+BAR+" "+negation.getTempusName()+" "+BAR+" "+negation.getVerbName()+" )");
			task.setText(negation.getSubject()+BAR+negation.getTempus()+BAR+negation.getVerb());
			solution.setText("");
			button.setText("Show");
			state=1;
		} else {
			solution.setText(negation.getNegSubject()+BAR+negation.getNegTempus()+BAR+negation.getNegVerb());
			button.setText("Next");
			state=0;
		}
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		click();
	}
	public NegationGUI() {
		// Five rows of one column; four components are added, so the last row stays empty.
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
