package telnerex.cte.component.calender;

import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * 24-hour time entry (hours 0-23, minutes, seconds) with up/down arrow buttons. The value is a
 * time of day in seconds; the arrows and the up/down keys step the field that last had focus.
 */
public class AbsoluteHourChooser extends JPanel implements KeyListener, FocusListener, ActionListener {

	protected NumericTextField hourField;
	protected NumericTextField minField;
	protected NumericTextField secondField;
	protected BasicArrowButton incrButton;
	protected BasicArrowButton decrButton;
	protected JComponent lastFocusedComp = null;

	/**
	 * @param defaultTime the time shown first, in seconds from midnight
	 */
	public AbsoluteHourChooser(int defaultTime){
		preInit();
		init();
		lastFocusedComponent();
		setComponentValues(defaultTime);
	}

	public void setComponentValues(int time) {
		TimeUtil tu = new TimeUtil(time);
		tu.calculateTime();
		hourField.setText(twoDigits(tu.getHrs()));
		minField.setText(twoDigits(tu.getMin()));
		secondField.setText(twoDigits(tu.getSec()));
	}

	protected void preInit() {
		hourField = new NumericTextField("00", new NumericDocument(0, 23));
		minField = new NumericTextField("00", new NumericDocument(0, 59));
		secondField = new NumericTextField("00", new NumericDocument(0, 59));

		incrButton = new BasicArrowButton(SwingConstants.NORTH);
		decrButton = new BasicArrowButton(SwingConstants.SOUTH);
	}

	protected void init(){
		setLayout(new BorderLayout(0, 0));

		JPanel textRegion = new JPanel();
		textRegion.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		textRegion.setBorder(hourField.getBorder());
		textRegion.setBackground(hourField.getBackground());

		NumericTextField[] fields = { hourField, minField, secondField };
		for(int i = 0; i < fields.length; i++) {
			fields[i].setBorder(new EmptyBorder(1, 0, 0, 0));
			fields[i].addFocusListener(this);
			fields[i].addKeyListener(this);
			fields[i].setMaxChars(2);
			if(i > 0) {
				JLabel sep = new JLabel(" :", SwingConstants.RIGHT);
				sep.setBackground(hourField.getBackground());
				sep.setBorder(new EmptyBorder(0, 0, 0, 0));
				textRegion.add(sep);
			}
			textRegion.add(fields[i]);
		}

		JPanel arrowRegion = new JPanel(new GridLayout(0, 1));
		arrowRegion.add(incrButton);
		arrowRegion.add(decrButton);
		arrowRegion.setPreferredSize(new Dimension(18, hourField.getPreferredSize().height));
		arrowRegion.setBorder(new EmptyBorder(0, 2, 0, 0));

		add(textRegion, BorderLayout.CENTER);
		add(arrowRegion, BorderLayout.EAST);
		setBorder(new EmptyBorder(0, 0, 0, 0));

		incrButton.addActionListener(this);
		decrButton.addActionListener(this);
	}

	/**
	 * Makes the arrow buttons act on seconds until another field gains focus.
	 */
	protected void lastFocusedComponent() {
		lastFocusedComp = secondField;
	}

	public void keyTyped(KeyEvent ke) {
	}

	public void keyPressed(KeyEvent ke) {
		if(ke.getSource() == hourField || ke.getSource() == minField || ke.getSource() == secondField) {
			if(ke.getKeyCode() == KeyEvent.VK_UP)
				incrButton.doClick();
			else if(ke.getKeyCode() == KeyEvent.VK_DOWN)
				decrButton.doClick();
		}
	}

	public void keyReleased(KeyEvent ke) {
	}

	public void focusGained(FocusEvent fe) {
		if(fe.getSource() != this) {
			lastFocusedComp = (JComponent)fe.getSource();
			if(lastFocusedComp instanceof JTextField)
				((JTextField)lastFocusedComp).selectAll();
		}
	}

	public void focusLost(FocusEvent fe) {
		if(fe.getSource() != this) {
			lastFocusedComp = (JComponent)fe.getSource();
		}
		// Blank or unparseable text becomes 0; a value is shown with two digits.
		if(fe.getSource() instanceof JTextField) {
			JTextField field = (JTextField)fe.getSource();
			field.setText(twoDigits(parse(field)));
		}
	}

	// dir is NORTH (1) to increment and EAST (3) to decrement; values wrap around
	protected void move(JComponent comp, int dir) {
		int max;
		if(comp == hourField)
			max = 23;
		else if(comp == minField || comp == secondField)
			max = 59;
		else
			return;
		JTextField field = (JTextField)comp;
		int value = parse(field);
		if(dir == SwingConstants.NORTH)
			value++;
		else if(dir == SwingConstants.EAST)
			value--;
		if(value > max)
			value = 0;
		else if(value < 0)
			value = max;
		field.setText(twoDigits(value));
		field.requestFocus();
	}

	public void actionPerformed(ActionEvent ae) {
		if(ae.getSource() == incrButton) {
			if(lastFocusedComp instanceof JTextField)
				move(lastFocusedComp, SwingConstants.NORTH);
		}
		else if(ae.getSource() == decrButton) {
			if(lastFocusedComp instanceof JTextField)
				move(lastFocusedComp, SwingConstants.EAST);
		}
	}

	/**
	 * The time shown, in seconds from midnight (hh*3600 + mm*60 + ss).
	 */
	public int getTimeInSeconds() {
		return parse(hourField)*3600 + parse(minField)*60 + parse(secondField);
	}

	private static int parse(JTextField field) {
		try {
			return Integer.parseInt(field.getText().trim());
		}
		catch(Exception e) {
			return 0;
		}
	}

	private static String twoDigits(int value) {
		return (value < 10? "0": "") + Integer.toString(value);
	}
}
