/*
 * Shows a time of day as an hour field and a minute field, separated by a colon, with up and down
 * arrow buttons beside them. The buttons step whichever field last had focus. preInit builds the
 * fields and buttons that init then lays out and wires, so preInit has to run first. Focus events
 * record the active field in lastFocusedComp and pad its text to two digits when focus leaves it;
 * the arrow keys click the buttons, whose actions call move to step the value with wraparound.
 * getTimeInSeconds reads the fields back as seconds.
 */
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

public class HourMinuteChooser extends AbsoluteHourChooser implements KeyListener, FocusListener, ActionListener {

	public HourMinuteChooser(int defaultTime){
		super(defaultTime);
	}

	
	/**
	 * Splits the time with TimeUtil and shows it; only the minute is padded, so a minute of 5
	 * shows as "05" while an hour of 7 stays "7".
	 */
	public void setComponentValues(int time) {
		TimeUtil tu = new TimeUtil(time);
		tu.calculateTime();
		int hr = tu.getHrs();
		int min = tu.getMin();
		hourField.setText(Integer.toString(hr));
		minField.setText((min < 10)? ("0" + Integer.toString(min)): Integer.toString(min));
	}


	protected void preInit() {
		// The document bounds, 0 to 23 and 0 to 59, match the ranges move wraps within.
		hourField = new NumericTextField("00", new NumericDocument(0, 23));
		minField = new NumericTextField("00", new NumericDocument(0, 59));
		secondField = new NumericTextField("00", new NumericDocument(0, 59));

		incrButton = new BasicArrowButton(SwingConstants.NORTH);
		decrButton = new BasicArrowButton(SwingConstants.SOUTH);
	}

	
	protected void init(){
		setLayout(new BorderLayout(0, 0));

		// The panel takes the hour field's border and background, and each field gets an empty
		// border with a 1 px top inset, so hour, colon and minute look like one text box.
		JPanel textRegion = new JPanel();
		textRegion.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		textRegion.setBorder(hourField.getBorder());
		textRegion.setBackground(hourField.getBackground());
		hourField.setBorder(new EmptyBorder(1, 0, 0, 0));
		minField.setBorder(new EmptyBorder(1, 0, 0, 0));
		secondField.setBorder(new EmptyBorder(1, 0, 0, 0));
		
		// Only the hour and minute fields feed lastFocusedComp and the arrow keys.
		hourField.addFocusListener(this);
		minField.addFocusListener(this);
		hourField.addKeyListener(this);
		minField.addKeyListener(this);

		JLabel sep1 = new JLabel(" :", SwingConstants.RIGHT);
		sep1.setBackground(hourField.getBackground());
		sep1.setBorder(new EmptyBorder(0, 0, 0, 0));
		JLabel sep2 = new JLabel(" :", SwingConstants.RIGHT);
		sep2.setBackground(hourField.getBackground());
		sep2.setBorder(new EmptyBorder(0, 0, 0, 0));

		textRegion.add(hourField);
		textRegion.add(sep1);
		textRegion.add(minField);

		JPanel arrowRegion = new JPanel(new GridLayout(0, 1));
		arrowRegion.add(incrButton);
		arrowRegion.add(decrButton);
		// The arrow column is 18 px wide and one text field tall, so the two buttons split that
		// height.
		arrowRegion.setPreferredSize(new Dimension(18, hourField.getPreferredSize().height));

		add(textRegion, BorderLayout.CENTER);
		arrowRegion.setBorder(new EmptyBorder(0, 2, 0, 0));
		add(arrowRegion, BorderLayout.EAST);
		setBorder(new EmptyBorder(0, 0, 0, 0));
		Dimension size = new Dimension(hourField.getPreferredSize().width + minField.getPreferredSize().width
							+ secondField.getPreferredSize().width +44, hourField.getPreferredSize().height);

		incrButton.addActionListener(this);
		decrButton.addActionListener(this);
		
		hourField.setMaxChars(2);
		minField.setMaxChars(2);
		secondField.setMaxChars(2);
	}
	
	
	/**
	 * Makes the minute field the target of the arrow buttons until another field gains focus.
	 */
	protected void lastFocusedComponent() {
		lastFocusedComp = minField;
	}

	
	public void keyTyped(KeyEvent ke) {
	}

	
	/**
	 * Up and down keys click the matching button, so a key press steps the value through
	 * actionPerformed and move, just as a mouse click does.
	 */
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

	
	/**
	 * Selecting all the text lets typed digits replace the value; events whose source is the
	 * chooser itself are ignored.
	 */
	public void focusGained(FocusEvent fe) {
		if(fe.getSource() != this) {
			lastFocusedComp = (JComponent)fe.getSource();
			if(lastFocusedComp instanceof JTextField)
				((JTextField)lastFocusedComp).selectAll();
		}
	}


	/**
	 * Pads the field losing focus to two digits: "7" becomes "07", and text that does not parse,
	 * such as an empty field, becomes 0 and shows "00".
	 */
	public void focusLost(FocusEvent fe) {
		if(fe.getSource() != this) {
			lastFocusedComp = (JComponent)fe.getSource();
		}

		if(fe.getSource() == hourField) {
			int h = 0;
			try {
				h = Integer.parseInt(hourField.getText());
			}
			catch(Exception e) {
			}
			hourField.setText((h < 10? "0": "") + Integer.toString(h));
		}
		else if(fe.getSource() == minField) {
			int m = 0;
			try {
				m = Integer.parseInt(minField.getText());
			}
			catch(Exception e) {
			}
			minField.setText((m < 10? "0": "") + Integer.toString(m));
		}
		else if(fe.getSource() == secondField) {
			int s = 0;
			try {
				s = Integer.parseInt(secondField.getText());
			}
			catch(Exception e) {
			}
			secondField.setText((s < 10? "0": "") + Integer.toString(s));
		}
	}

	
	// dir is NORTH (1) to increment and EAST (3) to decrement
	protected void move(JComponent comp, int dir) {
		// Wraps at the field's limits: hour 23 up gives 0 and 0 down gives 23; minute or second 59
		// up gives 0 and 0 down gives 59.
		if(comp == hourField) {
			int hr = 1;
			String hrText = hourField.getText().trim();
			if(hrText.length() != 0)
				try {
					hr = Integer.parseInt(hrText);
				}
				catch(Exception e) {
				}

			if(dir == SwingConstants.NORTH) 
				hr++;
			else if(dir == SwingConstants.EAST) 
				hr--;

			if(hr > 23)
				hr = 0;
			else if(hr < 0)
				hr = 23;

			hourField.setText((hr < 10? "0":"") + Integer.toString(hr));
			// Returning focus keeps this field the target of the next step.
			hourField.requestFocus();
		}
		else if(comp == minField) {
			int min = 0;
			String minText = minField.getText().trim();
			if(minText.length() != 0)
				try {
					min = Integer.parseInt(minText);
				}
				catch(Exception e) {
				}

			if(dir == SwingConstants.NORTH) 
				min++;
			else if(dir == SwingConstants.EAST) 
				min--;

			if(min > 59)
				min = 0;
			else if(min < 0)
				min = 59;

			minField.setText((min < 10? "0":"") + Integer.toString(min));
			minField.requestFocus();
		}
		else if(comp == secondField) {
			int sec = 0;
			String secText = secondField.getText().trim();
			if(secText.length() != 0)
				try {
					sec = Integer.parseInt(secText);
				}
				catch(Exception e) {
				}

			if(dir == SwingConstants.NORTH) 
				sec++;
			else if(dir == SwingConstants.EAST) 
				sec--;

			if(sec > 59)
				sec = 0;
			else if(sec < 0)
				sec = 59;

			secondField.setText((sec < 10? "0":"") + Integer.toString(sec));
			secondField.requestFocus();
		}
	}
	

	public void actionPerformed(ActionEvent ae) {
		// Nothing happens until a text field is in lastFocusedComp; increment passes NORTH and
		// decrement EAST, the two directions move accepts.
		if(ae.getSource() == incrButton) {
			if(lastFocusedComp != null && (lastFocusedComp instanceof NumericTextField || lastFocusedComp instanceof JTextField))
				move(lastFocusedComp, SwingConstants.NORTH);
		}
		else if(ae.getSource() == decrButton) {
			if(lastFocusedComp != null && (lastFocusedComp instanceof NumericTextField || lastFocusedComp instanceof JTextField))
				move(lastFocusedComp, SwingConstants.EAST);
		}
	}


	/**
	 * Hours and minutes become seconds: "08" and "30" give 8*3600 + 30*60 = 30600. If only the
	 * minute fails to parse, the hour still counts; if the hour fails, the minute is never read
	 * and the result is 0.
	 */
	public int getTimeInSeconds() {
		int h, m, s;
		h = m = s = 0;
		try {
			h = Integer.parseInt(hourField.getText());
			m = Integer.parseInt(minField.getText());
		}
		catch(Exception e) {
		}
		return h*3600 + m*60;
	}
	
}
