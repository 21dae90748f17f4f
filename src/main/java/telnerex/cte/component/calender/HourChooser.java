/*
 * A Swing panel that edits a time of day through hour, minute, optional second and optional AM/PM
 * fields, with two arrow buttons that step whichever field last had focus. It keeps one Calendar
 * (gregorianCalendar): setTime copies that calendar's values into the fields, and
 * getUserInputTime2 writes the field text back into it. The key, focus and arrow handlers, as well
 * as getTime and setTimeZone, all end in that write-back. The constructor fixes, before init and
 * setTime run, whether AM/PM is shown and hence whether hours run 1–12 or 0–23. After each edit,
 * time listeners are told on a new thread.
 */
package telnerex.cte.component.calender;

import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.events.TimeListener;
import telnerex.cte.util.DateUtilities;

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
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.EventListenerList;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * 
 *         A GUI for choosing the time, down to the second.
 * 
 *         Minutes and seconds range from 00 to 59 and wrap around when
 *         stepped with the arrow buttons or the up/down keys.
 * 
 *         The source of fired action events is the HourChooser itself, not
 *         the field (hours, minutes or seconds) that was changed.
 */

public final class HourChooser extends JPanel implements KeyListener,
		FocusListener, ActionListener, ChangeTimeZoneInterface {

	// Input fields
	private NumericTextField hourField = new NumericTextField("1",
			new NumericDocument(1L, 12L));
	private NumericTextField minField = new NumericTextField("00",
			new NumericDocument(0L, 59L));
	private NumericTextField secondField = new NumericTextField("00",
			new NumericDocument(0L, 59L));
	/**
	 * The AM and PM strings are compared with equals against ampmField text. In getUserInputTime2,
	 * hasChanged and getSecondsAfterMidnight, any text other than AM is read as PM, and move()
	 * sets AM for any text other than AM.
	 */
	public final String AM = CalendarUtilities.getAMString();
	public final String PM = CalendarUtilities.getPMString();
	/**
	 * Made non-editable in init, so its text changes only through setTime,
	 * setSecondsAfterMidnight, the A/P keys or the arrows.
	 */
	private JTextField ampmField = new JTextField(4);

	//
	// Arrows for incrementing and decrementing values.
	private BasicArrowButton incrButton = new BasicArrowButton(
			BasicArrowButton.NORTH);

	private BasicArrowButton decrButton = new BasicArrowButton(
			BasicArrowButton.SOUTH);

	// Handle to the component with the focus.
	private JComponent lastFocusedComp = null;

	// Handle to a calendar object, this is used by
	// the GUI to change actual date values when
	// the clock changes and vice-versa.
	private Calendar gregorianCalendar = null;

	// Handle to the original time set on the gui
	private int originalHour = 1;
	/**
	 * Together with originalHour, this is the snapshot setTime takes and hasChanged compares
	 * against. originalHour holds the displayed hour, which is 1–12 when AM/PM is shown.
	 */
	private int originalMin = 0;
	private int originalSecond = 0;
	private int originalAMPM = 0;

	// JPanel to hold field contents
	JPanel mainPanel = new JPanel();

	// Separator between minutes and seconds
	JLabel label2 = new JLabel(" :", SwingConstants.RIGHT);

	/**
	 * Holds the ActionListeners that fireActionPerformed walks.
	 */
	EventListenerList listenerList = new EventListenerList();

	// Created lazily by fireActionPerformed()
	ActionEvent actionEvent = null;
	
	
	/**
	 * TimeListeners, read by the thread that fireTimeChanged starts.
	 */
	Vector listeners = new Vector();

	public void addActionListener(ActionListener actionListener) {
		listenerList.add(ActionListener.class, actionListener);
	}

	public void removeActionListener(ActionListener actionListener) {
		listenerList.remove(ActionListener.class, actionListener);
	}
	
	/**
	 * A null listener is ignored; adding the same listener twice makes it get two calls per
	 * change.
	 */
	public void addTimeListener(TimeListener timeListener) {
		if(timeListener!=null)
			listeners.addElement(timeListener);
	}

	
	/**
	 * Keeps the same instant and shows it in the new zone. The fields are written into the
	 * calendar, its milliseconds are taken, and a calendar in timeZone is rebuilt at that instant.
	 * For example, 9:00 AM in UTC shown in a zone two hours ahead becomes 11:00 AM.
	 */
	public void setTimeZone(TimeZone timeZone) {
		
		 getUserInputTime2(); // sets gregorianCalendar value to user input.
		
		long tempMS = gregorianCalendar.getTime().getTime();
		
		// An instant of exactly zero is read as no date at all and replaced by the current time.
		if ( tempMS==0 ){
			// No meaningful dates , fill in today by default
			tempMS = System.currentTimeMillis();
			
		}
		
		//  A tempory "date" portion from a GC
		Date tempD = new Date(tempMS);
	     
		GregorianCalendar cal = new GregorianCalendar(timeZone);
		cal.setTimeZone(timeZone);
	    
		cal.setTime(tempD);		 
		// setTime stores cal as the new shared calendar, so every later read and write uses the
		// new zone.
		setTime(cal);
		
	}
	
	
	// Useful constructor
	public HourChooser() {
		// Starts from the current time with no seconds field; until a field gains focus, the
		// arrows act on the AM/PM field.
		this(new GregorianCalendar(), false);
		lastFocusedComp = ampmField;

	}

	/**
	 * Builds the field row and arrow column and wires the listeners. It must run before setTime,
	 * because setTime writes into the fields built here.
	 */
	private void init(final boolean showSecondsField, boolean showampmField) {

		this.setLayout(new BorderLayout(0, 0));

		// Without AM/PM the hour field is swapped for one that accepts 0–23. This happens before
		// borders and listeners are attached, so they land on the new field.
		if (!showampmField)
			hourField = new NumericTextField("0", new NumericDocument(0L, 23L));

		mainPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

		// The row borrows the hour field's border and background while each field gets an empty
		// border, so the whole row looks like one text field.
		mainPanel.setBorder(BorderFactory.createCompoundBorder(
				new EmptyBorder(0, 0, 0, 0), hourField.getBorder()));

		mainPanel.setBackground(hourField.getBackground());

		hourField.setBorder(new EmptyBorder(1, 0, 0, 0));
		minField.setBorder(new EmptyBorder(1, 0, 0, 0));
		secondField.setBorder(new EmptyBorder(1, 0, 0, 0));
		ampmField.setBorder(new EmptyBorder(1, 1, 0, 0));

		// The seconds field gets its listeners only when it is shown, further down.
		hourField.addFocusListener(this);
		minField.addFocusListener(this);
		ampmField.addFocusListener(this);

		hourField.addKeyListener(this);
		minField.addKeyListener(this);
		ampmField.addKeyListener(this);

		// A/P keys and the arrows set AM/PM; typing into this field is blocked.
		ampmField.setEditable(false);

		ampmField.setBackground(hourField.getBackground());

		JLabel label = new JLabel(" :", SwingConstants.RIGHT);
		label.setBackground(hourField.getBackground());
		label.setBorder(new EmptyBorder(0, 0, 0, 0));
		label2.setBackground(hourField.getBackground());
		label2.setBorder(new EmptyBorder(0, 0, 0, 0));

		mainPanel.add(hourField);
		mainPanel.add(label);
		mainPanel.add(minField);
		if (showSecondsField) {
			secondField.addFocusListener(this);
			secondField.addKeyListener(this);

			mainPanel.add(label2);
			mainPanel.add(secondField);

		}
		if (showampmField) {
			mainPanel.add(ampmField);
		}

		JPanel arrowPanel = new JPanel(new GridLayout(0, 1));
		arrowPanel.add(incrButton);
		arrowPanel.add(decrButton);
		// The arrow column is 18 pixels wide and as tall as a field, so the two buttons split that
		// height.
		arrowPanel.setPreferredSize(new Dimension(18, hourField
				.getPreferredSize().height));

		this.add(mainPanel, BorderLayout.CENTER);

		arrowPanel.setBorder(new EmptyBorder(0, 2, 0, 0));
		this.add(arrowPanel, BorderLayout.EAST);

		this.setBorder(new EmptyBorder(0, 0, 0, 0));

		Dimension d = new Dimension(hourField.getPreferredSize().width
				+ minField.getPreferredSize().width
				+ secondField.getPreferredSize().width
				+ ampmField.getPreferredSize().width + 66, hourField
				.getPreferredSize().height);

		// incrButtonholds the arrow incr
		// decrButtonholds the arrow decr
		incrButton.addActionListener(this);
		decrButton.addActionListener(this);

		// Set max size for numeric text fields
		hourField.setMaxChars(2);
		minField.setMaxChars(2);
		secondField.setMaxChars(2);

	}

	/**
	 * Pads only when the user pattern contains "mm". With "h:mm a", 5 shows as "05"; with "h:m",
	 * it shows as "5".
	 */
	private void setMinValue(int minValue) {
		String minValString = minValue + "";
		if (minValue < 10 && userSpecificTimeFormat.contains("mm"))
			minValString = "0" + minValue;

		minField.setText(minValString);
	}

	/**
	 * Pads when the pattern contains "hh" or "HH". With "HH:mm", 9 shows as "09"; with "h:mm a",
	 * it shows as "9".
	 */
	private void setHourValue(int hourValue) {
		String hourValString = hourValue + "";
		if (hourValue < 10
				&& (userSpecificTimeFormat.contains("hh") || userSpecificTimeFormat
						.contains("HH")))
			hourValString = "0" + hourValue;

		hourField.setText(hourValString);
	}

	private void setSecondValue(int secondValue) {
		String secondValString = secondValue + "";
		if (secondValue < 10 && userSpecificTimeFormat.contains("ss"))
			secondValString = "0" + secondValue;

		secondField.setText(secondValString);
	}

	/**
	 * Stores the caller's calendar itself, so later edits in the panel change that object.
	 * lastFocusedComp is cleared while the fields are rewritten and set to ampmField at the end.
	 */
	public void setTime(Calendar cal) {

		// Make sure if something calls getTime() at this
		// point, there will not be anything out of
		// sync with what getting called. lastFocusedComp
		// is a determining factor, it should be set to null
		// if it is erroded.

		lastFocusedComp = null;

		this.gregorianCalendar = cal;

		int hour = 0;
		// A 24-hour display reads HOUR_OF_DAY. A 12-hour display reads HOUR, where 0 stands for
		// 12: 00:30 shows as 12 AM and 13:05 as 1 PM.
		if (!showampmField)
			hour = cal.get(Calendar.HOUR_OF_DAY);
		else {
			hour = cal.get(Calendar.HOUR);
			if (hour == 0)
				hour = 12;
		}
		int minute = cal.get(Calendar.MINUTE);
		int second = cal.get(Calendar.SECOND);

		// One path pads only as the user pattern asks. The other always uses two digits, and there
		// a hidden seconds field shows "0".
		if (DateUtilities.useUserDateFormat) {
			setHourValue(hour);
			setMinValue(minute);
			setSecondValue(showSecondsField ? second : 0);
		} else {
			hourField.setText((hour < 10 ? "0" : "") + Integer.toString(hour));
			minField.setText((minute < 10 ? "0" : "")
					+ Integer.toString(minute));
			secondField.setText(showSecondsField ? (second < 10) ? "0"
					+ Integer.toString(second) : Integer.toString(second) : "0");
		}

		originalHour = hour;
		originalMin = minute;
		originalSecond = second;

		// AM/PM is set from the calendar even when the field is not shown.
		if (cal.get(Calendar.AM_PM) == Calendar.PM) {
			ampmField.setText(PM);
			originalAMPM = 1;
		} else {
			originalAMPM = 0;
			ampmField.setText(AM);
		}

		lastFocusedComp = ampmField;
	}

	/**
	 * Uses the zone of the current calendar, which the constructor always sets.
	 */
	public void setTime(int unixtime) {
		setTime(unixtime, gregorianCalendar.getTimeZone());
	}

	public void setTime(int unixtime, TimeZone tz) {
		// unixtime is cast to long before multiplying, because seconds near 2,000,000,000 times
		// 1000 would overflow an int.
		long ms = 1000 * (long) unixtime;

		Date d = new Date(ms);
		GregorianCalendar cal = new GregorianCalendar(tz);

		cal.setTime(d);

		setTime(cal);
	}

	public void setTimeForSchedule(int unixtime) {
		setTimeForSchedule(unixtime, gregorianCalendar.getTimeZone());
	}

	/**
	 * The fields show the GMT wall-clock time of the instant in every zone; for example, unixtime
	 * 3600 shows 1:00 AM. Afterwards the stored calendar is given zone tz.
	 */
	public void setTimeForSchedule(int unixtime, TimeZone tz) {
		TimeZone defaultTz = tz;
		long ms = 1000 * (long) unixtime;

		Date d = new Date(ms);
		GregorianCalendar cal = new GregorianCalendar(tz);
		cal.setTimeZone(TimeZone.getTimeZone("GMT"));
		cal.setTime(d);

		setTime(cal);
		// Here gregorianCalendar is the cal built above, now switched from GMT to tz.
		gregorianCalendar.setTimeZone(defaultTz);
	}

	/**
	 * Instance initializers run before the constructor body, so these hold their defaults when the
	 * constructor starts assigning them.
	 */
	String userSpecificTimeFormat = "";
	boolean showSecondsField = false;
	boolean showampmField = false;

	/**
	 * Uses the long user time pattern when seconds are shown and the short one otherwise. AM/PM is
	 * shown if the pattern contains "a", and always when the user format is off.
	 */
	public HourChooser(GregorianCalendar cal, boolean showSecondsField) {

		this.showSecondsField = showSecondsField;

		showampmField = false;
		if (DateUtilities.useUserDateFormat) {

			if (showSecondsField) {
				userSpecificTimeFormat = DateUtilities.instance()
						.getUserSpecificLongTimeFormat();
			} else {
				userSpecificTimeFormat = DateUtilities.instance()
						.getUserSpecificTimeFormat();
			}
			if (userSpecificTimeFormat.contains("aa")
					|| userSpecificTimeFormat.contains("a"))
				showampmField = true;
		} else
			showampmField = true;

		init(this.showSecondsField, showampmField);
		setTime(cal);
	}

	/**
	 * Checks only the short pattern and works without an instance. An instance built with seconds
	 * uses the long pattern, so its setting can differ from this result.
	 */
	public static boolean isShowAMPMField() {
		boolean showampmField = false;
		if (DateUtilities.useUserDateFormat) {
			String userSpecificTimeFormat = DateUtilities.instance()
					.getUserSpecificTimeFormat();
			if (userSpecificTimeFormat.contains("aa")
					|| userSpecificTimeFormat.contains("a"))
				showampmField = true;
		} else
			showampmField = true;
		return showampmField;
	}

	public HourChooser(GregorianCalendar cal) {

		this(cal, false);

		this.setTime(cal);

		lastFocusedComp = ampmField;

	}

	/**
	 * @param e
	 *            . Unimplemented.
	 */
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Up/down keys step the focused field; A and P set the AM/PM field.
	 * 
	 * @param e
	 *            the key event
	 */
	public void keyPressed(KeyEvent e) {

		// Handles keys only from the four fields. Up and Down click the arrow buttons, so they
		// reach actionPerformed and move() on lastFocusedComp; consume() keeps the field from
		// handling them as well.
		if (e.getSource() == hourField || e.getSource() == minField
				|| e.getSource() == secondField || e.getSource() == ampmField) {
			if (e.getKeyCode() == KeyEvent.VK_UP) {
				incrButton.doClick();
				e.consume();
			} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
				decrButton.doClick();
				e.consume();
			} else if (e.getKeyCode() == KeyEvent.VK_A
					&& (e.getSource() == ampmField)) {
				ampmField.setText(AM);
				ampmField.setSelectionStart(0);
				ampmField.setSelectionEnd(2);
				ampmField.requestFocus();
				getUserInputTime();
			} else if (e.getKeyCode() == KeyEvent.VK_P
					&& (e.getSource() == ampmField)) {
				ampmField.setText(PM);
				ampmField.setSelectionStart(0);
				ampmField.setSelectionEnd(2);
				ampmField.requestFocus();
				getUserInputTime();
			} else {
				// Runs on key press, when Swing has not yet inserted the typed character. The
				// calendar therefore gets the text as it was before this key, and focusLost
				// catches up later.
				getUserInputTime();
			}
		}
	}

	/**
	 * @param e
	 *            . Unimplemented
	 */
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Records the field and selects all its text, so typing replaces the old value.
	 */
	public void focusGained(FocusEvent fe) {
		if (fe.getSource() != this) {
			lastFocusedComp = (JComponent) fe.getSource();
			if (lastFocusedComp instanceof JTextField) {
				((JTextField) lastFocusedComp).selectAll();
			}
		}
	}

	/**
	 * Reformats the field that lost focus, then writes all fields back and notifies listeners. If
	 * the text does not parse, the calendar's current value is used; for example, "7" in the
	 * minute field becomes "07".
	 */
	public void focusLost(FocusEvent fe) {

		if (fe.getSource() != this) {
			// The field losing focus stays the target, so an arrow click right after still steps
			// it.
			lastFocusedComp = (JComponent) fe.getSource();
		}
		
		if (fe.getSource() == hourField) {
			int hour = gregorianCalendar.get(Calendar.HOUR);
			try {
				hour = Integer.parseInt(hourField.getText());

			} catch (Exception e) {
			}

			// With AM/PM shown, an hour of 0 is displayed as 12.
			if (showampmField && hour == 0) {
				hour = 12;
			}

			if (DateUtilities.useUserDateFormat) {
				setHourValue(hour);
			} else {
				hourField.setText((hour < 10 ? "0" : "")
						+ Integer.toString(hour));
			}
		} else if (fe.getSource() == minField) {
			int minute = gregorianCalendar.get(Calendar.MINUTE);
			try {
				minute = Integer.parseInt(minField.getText());

			} catch (Exception e) {
			}

			if (DateUtilities.useUserDateFormat) {
				setMinValue(minute);
			} else {
				minField.setText((minute < 10 ? "0" : "")
						+ Integer.toString(minute));
			}
		} else if (fe.getSource() == secondField) {
			int second = gregorianCalendar.get(Calendar.SECOND);
			try {
				second = Integer.parseInt(secondField.getText());

			} catch (Exception e) {
			}

			if (DateUtilities.useUserDateFormat) {
				setSecondValue(second);
			} else {
				secondField.setText((second < 10 ? "0" : "")
						+ Integer.toString(second));
			}
		} else if (fe.getSource() == ampmField) {
			ampmField.setSelectionStart(0);
			ampmField.setSelectionEnd(0);
		}

		getUserInputTime();
	}

	/************************************************************************
	 * Increments or decrements the value within the given input field.
	 * 
	 * @param comp
	 *            the field to change
	 * @param direction
	 *            1 to increment, 3 to decrement
	 **/
	private void move(JComponent comp, int direction) {
		// direction 1 adds one and 3 subtracts one; any other value only reformats the field.
		// Empty or unparsable text starts from 1 for hours and 0 for minutes and seconds. Each
		// branch refocuses its field and writes the result back.
		if (comp == hourField) {
			int hour = 1;
			String tempStr = hourField.getText().trim();
			if (!(tempStr.length() == 0)) {
				try {
					hour = Integer.parseInt(hourField.getText().trim());
				} catch (Exception e) {
				}
			}
			// incrButtonor decrButton
			if (direction == 1) {
				hour++;
			} else if (direction == 3) {
				hour--;
			}

			// The hour's upper bound is 12, or 23 when the user format has no AM/PM.
			int maxValue = 12;
			if (DateUtilities.useUserDateFormat && !showampmField)
				maxValue = 23;
			if (hour > maxValue)
				hour = 0;
			else if (hour < 1)

				hour = maxValue;

			if ( DateUtilities.useUserDateFormat)
				setHourValue(hour);
			else
				hourField.setText((hour < 10 ? "0" : "")
					+ Integer.toString(hour));
			// Focus goes back to the field, so the next Up, Down or arrow click keeps stepping it.
			hourField.requestFocus();
			getUserInputTime();
		} else if (comp == minField) {
			int min = 0;
			String tempStr = minField.getText().trim();
			if (!(tempStr.length() == 0)) {
				try {
					min = Integer.parseInt(minField.getText().trim());
				} catch (Exception e) {
				}
			}
			// incrButtonor decrButton
			if (direction == 1) {
				min++;
			} else if (direction == 3) {
				min--;
			}
			// Minutes wrap: 59 stepped up becomes 0, and 0 stepped down becomes 59.
			if (min > 59)
				min = 0;
			else if (min < 0)

				min = 59;

			if (DateUtilities.useUserDateFormat)
				setMinValue(min);
			else
				minField.setText((min < 10 ? "0" : "") + Integer.toString(min));
			minField.requestFocus();
			getUserInputTime();
		} else if (comp == secondField) {
			int second = 0;
			String tempStr = secondField.getText().trim();

			if (!(tempStr.length() == 0)) {
				try {
					second = Integer.parseInt(secondField.getText().trim());
				} catch (Exception e) {
				}
			}
			// incrButton or decrButton
			if (direction == 1) {
				second++;
			} else if (direction == 3) {
				second--;
			}
			if (second > 59)
				second = 0;
			else if (second < 0)
				second = 59;

			if (DateUtilities.useUserDateFormat)
				setSecondValue(second);
			else
				secondField.setText((second < 10 ? "0" : "")
						+ Integer.toString(second));

			secondField.requestFocus();
			getUserInputTime();
		} else if (comp == ampmField) {
			// toggle the value of ampm
			if (ampmField.getText().equals(AM)) {

				// Toggles the text. The selection then covers the first two characters, so the
				// value appears highlighted.
				ampmField.setText(PM);
			} else {

				ampmField.setText(AM);
			}
			ampmField.setSelectionStart(0);
			ampmField.setSelectionEnd(2);
			ampmField.requestFocus();
			getUserInputTime();
		}

	}

	/**
	 * Reacts only to the two arrow buttons. Nothing happens while lastFocusedComp is null, which
	 * is the case during setTime.
	 */
	public void actionPerformed(
			final ActionEvent e) {

		if (e.getSource() == incrButton) {
			if (lastFocusedComp != null) {
				if (lastFocusedComp instanceof NumericTextField
						|| lastFocusedComp instanceof JTextField){
					move(lastFocusedComp, 1);
				}
			}
		} else if (e.getSource() == decrButton) {
			if (lastFocusedComp != null) {
				if (lastFocusedComp instanceof NumericTextField
						|| lastFocusedComp instanceof JTextField) {
					move(lastFocusedComp, 3);
				}

			}
		}
	}

	/**
	 * The listener array holds class and listener in pairs, so it is walked from the end in steps
	 * of two. One ActionEvent, whose source is this panel, is created on first use and reused.
	 */
	protected void fireActionPerformed() {
		Object[] listeners = listenerList.getListenerList();
		// Process the listeners last to first,
		// notifying those that are
		// interested in this event
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == ActionListener.class) {
				if (actionEvent == null)
					actionEvent = new ActionEvent(this, 0, "Time Changed");
				((ActionListener) listeners[i + 1])
						.actionPerformed(actionEvent);
			}
		}
	}

	/**
	 * Writes the fields back, which also notifies time listeners, and returns the shared calendar
	 * itself. When seconds are hidden they are forced to 0.
	 */
	public Calendar getTime() {
		getUserInputTime();

		if (!showSecondsField)
			gregorianCalendar.set(Calendar.SECOND, 0);

		return gregorianCalendar;
	}

	public int getUnixTime() {

		return (int) (this.getTime().getTime().getTime() / 1000);
	}

	/**
	 * Converts the 12-hour display to HOUR_OF_DAY: "12" with AM gives 0, "12" with PM gives 12,
	 * and "3" with PM gives 15. HOUR and AM_PM are set first, but HOUR_OF_DAY is set last and
	 * decides the hour. If a field fails to parse, the method stops silently there, so fields
	 * before it are already written. For example, an empty minute field leaves the hour updated.
	 */
	public void getUserInputTime2() {

		try {

			int minute = 0;
			int temphour = Integer.parseInt(hourField.getText());
			int hour = temphour;
			// Without AM/PM, the hour text is already 0–23 and is used as it stands.
			if (showampmField) {
				if (ampmField.getText().equals(PM)) {
					if (temphour == 12) {
						hour = temphour;
					} else {
						hour += 12;
					}
				} else {
					if (temphour == 12) {
						hour = 0;
						temphour = 0;
					}
				}
			}
			gregorianCalendar.set(Calendar.HOUR, temphour);

			gregorianCalendar.set(Calendar.AM_PM, ampmField.getText().equals(
					AM) ? Calendar.AM : Calendar.PM);

			gregorianCalendar.set(Calendar.HOUR_OF_DAY, hour);

			minute = Integer.parseInt(minField.getText());

			gregorianCalendar.set(Calendar.MINUTE, minute);

			secondField.getText();

			gregorianCalendar.set(Calendar.SECOND,
					Integer.parseInt(secondField.getText()));

		} catch (NumberFormatException nfe) {

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// Reads the user input and notifies the time listeners.
	public void getUserInputTime() {
		
		// Notifies listeners even when the values did not change.
		getUserInputTime2();
				
		fireTimeChanged();

	}
	
	/**
	 * Each change starts a new thread, so listeners run off the Swing event thread. They receive
	 * the same calendar object the panel keeps editing.
	 */
	public void fireTimeChanged() {
		
		Runnable fireZEventRunnable = new Runnable() {
			public void run() {
				for(int i=0;i<listeners.size();i++)
					((TimeListener)listeners.elementAt(i)).timeChanged(gregorianCalendar);			
			}
		};
		
		Thread eventThread = new Thread(fireZEventRunnable);
		eventThread.start();
	}

	/**
	 * Returns the hour field.
	 * 
	 * @return NumericTextField - JTextField
	 **/
	public JTextField getTextField() {
		return hourField;
	}

	/**
	 * Replaces JPanel's setEnabled without calling super, so only the fields and arrows change
	 * state and the panel itself does not.
	 */
	public void setEnabled(boolean enable) {

		hourField.setEnabled(enable);
		minField.setEnabled(enable);
		secondField.setEnabled(enable);
		ampmField.setEnabled(enable);
		incrButton.setEnabled(enable);
		decrButton.setEnabled(enable);
	}

	/**
	 * Parses the field text directly, so a field that is empty or unparsable throws
	 * NumberFormatException to the caller.
	 */
	public boolean hasChanged() {
		return originalHour != Integer.parseInt(hourField.getText())
				|| originalMin != Integer.parseInt(minField.getText())
				|| originalSecond != Integer.parseInt(secondField.getText())
				|| originalAMPM != (ampmField.getText().equals(AM) ? 0 : 1);
	}

	/**
	 * @param editable false when time value should be read only.
	 **/
	public void setEditable(boolean editable) {
		// The AM/PM field is already non-editable, so it is left alone here; turning off the
		// arrows stops stepping by mouse.
		hourField.setEditable(editable);
		minField.setEditable(editable);
		secondField.setEditable(editable);
		incrButton.setEnabled(editable);
		decrButton.setEnabled(editable);
	}

	/**
	 * Sets only the time fields of cal and leaves its date as it was. For example, 45296 gives
	 * 45296/3600 = 12 hours, 2096/60 = 34 minutes and 56 seconds.
	 */
	public static GregorianCalendar getCalendar(GregorianCalendar cal,
			int secondsAfterMidnight) {
		int hour = secondsAfterMidnight / 60 / 60;
		int minute = (secondsAfterMidnight - hour * 60 * 60) / 60;
		int second = secondsAfterMidnight - hour * 60 * 60 - minute * 60;

		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);

		return cal;
	}

	public static GregorianCalendar getCalendar(int secondsAfterMidnight) {
		return getCalendar(new GregorianCalendar(), secondsAfterMidnight);
	}

	/**
	 * The inverse of getCalendar: 12:34:56 gives 12*3600 + 34*60 + 56 = 45296.
	 */
	public static int getSecondsAfterMidnight(GregorianCalendar cal) {
		return cal.get(Calendar.HOUR_OF_DAY) * 60 * 60
				+ cal.get(Calendar.MINUTE) * 60 + cal.get(Calendar.SECOND);
	}

	/**
	 * Rewrites only the fields. It leaves gregorianCalendar, the original* snapshot and the
	 * listeners untouched until the next write-back. For example, 49500 gives 13 hours and 45
	 * minutes, shown as "1", "45" and PM.
	 */
	public void setSecondsAfterMidnight(int secondsAfterMidnight) {
		int hours = secondsAfterMidnight / 3600;
		int minutes = (secondsAfterMidnight - hours * 3600) / 60;
		int seconds = secondsAfterMidnight - hours * 3600 - minutes * 60;

		// AM/PM is chosen from the 24-hour value before the hour is turned into 12-hour form.
		ampmField.setText(hours >= 12 ? PM : AM);

		if (DateUtilities.useUserDateFormat) {
			if (showampmField)
				if (hours == 0)
					hours = 12;
			if (showampmField)
				if (hours > 12)
					hours = hours - 12;

			setHourValue(hours);
			setMinValue(minutes);
			setSecondValue(seconds);

		} else {
			minField.setText((minutes < 10 ? ("0" + String.valueOf(minutes))
					: String.valueOf(minutes)));
			secondField.setText(String.valueOf(seconds));
			hourField
					.setText(hours > 12 ? String.valueOf(hours - 12)
							: (hours == 0 ? "12" : String.valueOf(hours)));
		}
	}

	/**
	 * Static and without seconds: 49500 gives "1:45 " followed by the PM string, and 0 gives
	 * "12:00 " followed by the AM string. Without AM/PM the result keeps a trailing space, as in
	 * "13:45 ".
	 */
	public static String getDisplayValue(int secondsAfterMidnight) {
		int hours = secondsAfterMidnight / 3600;
		int minutes = (secondsAfterMidnight - hours * 3600) / 60;
		int seconds = secondsAfterMidnight - hours * 3600 - minutes * 60;
		StringBuilder buffer = new StringBuilder();
		if (isShowAMPMField()){
			buffer.append(hours > 12 ? String.valueOf(hours - 12)
					: (hours == 0 ? "12" : String.valueOf(hours)));
		}else
			buffer.append(String.valueOf(hours));
		buffer.append(":");
		buffer.append(minutes < 10 ? ("0" + String.valueOf(minutes))
				: String.valueOf(minutes));
		buffer.append(" ");

		if (isShowAMPMField())
			buffer.append(hours >= 12 ? CalendarUtilities.getPMString()
					: CalendarUtilities.getAMString());

		return buffer.toString();

	}

	/**
	 * Turns the displayed fields into seconds since midnight: "12" with AM gives 0 hours and "1"
	 * with PM gives 13. The else belongs to the inner if, so no AM/PM adjustment is made unless
	 * the AM/PM field is shown.
	 */
	public int getSecondsAfterMidnight() {
		int hours = hourField.getIntValue();
		if (showampmField)
		if (ampmField.getText().equals(AM)) {
			if (hours == 12)
				hours = 0;
		} else {
			if (hours != 12)
				hours = hours + 12;
		}

		return hours * 3600 + minField.getIntValue() * 60
				+ secondField.getIntValue();
	}
	
	/**
	 * Counts only the three numeric fields; focus on the AM/PM field returns false.
	 */
	public boolean hasFocus(){
		return hourField.hasFocus()||minField.hasFocus()||secondField.hasFocus() ;
				
	}
	
	/**
	 * Makes the minute field inert: it can no longer take focus, become lastFocusedComp or react
	 * to keys. Its text is still read on every write-back.
	 */
	public void setMinuteFieldDummy(){
		minField.setEditable(false);
		minField.setEnabled(false);
		minField.setFocusable(false);
		minField.removeFocusListener(this);
		minField.removeKeyListener(this);
	}

}
