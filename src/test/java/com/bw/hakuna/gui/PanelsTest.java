/*
 * Drives each tab panel through its button and compares the labels with the panel's own drill,
 * which is read from a private field by reflection. The panels are expected to hold the hint, task
 * and solution labels at component indexes 0 to 2 and the button at index 3.
 */
package com.bw.hakuna.gui;

import static org.junit.Assert.assertEquals;

import com.bw.swahili.Negation;
import com.bw.swahili.Numbers;
import com.bw.swahili.Possessive;
import com.bw.swahili.Time;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class PanelsTest {
	// the drill that the panel keeps to itself
	@SuppressWarnings("unchecked")
	private static <T> T drill(JPanel panel, String name) throws Exception {
		// getDeclaredField sees only fields declared by the panel's own class, not inherited ones.
		Field field = panel.getClass().getDeclaredField(name);
		field.setAccessible(true);
		// The unchecked cast lets each test name the drill type it expects; a wrong type shows up
		// as a ClassCastException where the result is assigned.
		return (T) field.get(panel);
	}

	private static String text(JPanel panel, int i) {
		return ((JLabel) panel.getComponent(i)).getText();
	}

	// Start shows the drill's task and names with an empty solution; Show adds that task's solution.
	private static void startAndShow(JPanel panel, Supplier<String> translation, Supplier<String> task, Supplier<String> solution) {
		JButton button = (JButton) panel.getComponent(3);
		assertEquals("Start", button.getText());
		// The suppliers are read after each click, so they see whatever drill state the click
		// left.
		button.doClick();
		assertEquals("Show", button.getText());
		assertEquals(translation.get(), text(panel, 0));
		assertEquals(task.get(), text(panel, 1));
		assertEquals("", text(panel, 2));
		button.doClick();
		assertEquals("Next", button.getText());
		// After Show the task label must still match the drill, and the solution label must hold
		// that task's solution.
		assertEquals(task.get(), text(panel, 1));
		assertEquals(solution.get(), text(panel, 2));
	}

	@Test
	public void possessivePanel() throws Exception {
		PossessiveGUI panel = new PossessiveGUI();
		Possessive possessive = drill(panel, "possessive");
		startAndShow(panel, () -> "( " + possessive.getClassName() + " )", possessive::getTask, possessive::getSolution);
	}

	@Test
	public void negationPanel() throws Exception {
		NegationGUI panel = new NegationGUI();
		Negation n = drill(panel, "negation");
		// Task and solution join subject, tempus and verb with a bare "|", while the hint uses " |
		// ".
		startAndShow(panel, () -> "( " + n.getSubjectName() + " | " + n.getTempusName() + " | " + n.getVerbName() + " )",
			() -> n.getSubject() + "|" + n.getTempus() + "|" + n.getVerb(),
			() -> n.getNegSubject() + "|" + n.getNegTempus() + "|" + n.getNegVerb());
	}

	@Test
	public void numbersPanel() throws Exception {
		NumbersGUI panel = new NumbersGUI();
		Numbers numbers = drill(panel, "numbers");
		startAndShow(panel, () -> "( " + numbers.getNounName() + ", " + numbers.getClassName() + " )", numbers::getTask, numbers::getSolution);
	}

	@Test
	public void timePanel() throws Exception {
		TimeGUI panel = new TimeGUI();
		Time time = drill(panel, "time");
		// Time has no hint, so the first label must stay empty.
		startAndShow(panel, () -> "", time::getTask, time::getSolution);
	}
}
