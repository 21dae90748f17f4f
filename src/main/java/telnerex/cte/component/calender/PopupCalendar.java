package telnerex.cte.component.calender;

import telnerex.cte.component.events.TimeListener;
import telnerex.cte.util.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * The calendar popup of a CalendarComboBox: one month laid out as text in popupTextArea, the
 * current day selected. Left and Right step a day, Up and Down a week, Ctrl+Left and Ctrl+Right
 * a month; Enter or a click on a day takes it. A taken day keeps the time of day of the current
 * time (or starts at midnight when the popup resets to the start time), goes to the combo box,
 * to the TimeListeners and to the listeners of the bean property "time", and hides the popup.
 * The combo box replays its own key releases into popupTextArea, so keys work while it is hidden.
 */
public class PopupCalendar extends JPopupMenu implements ActionListener {

	private static final int CELL = 3;

	/** The text area of the owning combo box. */
	public final JTextArea comboBoxTextField;
	/** The month as text: a line of week day names, then one line a week. */
	public final JTextArea popupTextArea = new JTextArea();

	private final CalendarComboBox comboBox;
	private final boolean isTimeResetToStartTime;
	private final Vector listeners = new Vector();
	private final JLabel monthLabel = new JLabel("", SwingConstants.CENTER);
	private final BasicArrowButton previousButton = new BasicArrowButton(BasicArrowButton.WEST);
	private final BasicArrowButton nextButton = new BasicArrowButton(BasicArrowButton.EAST);

	/** The value of the property "time". */
	private Calendar time;
	/** The day shown and selected, not taken yet. */
	private Calendar focusDay;
	/** Text offset of each day of the shown month, index day-1. */
	private int[] dayOffsets = new int[0];

	public PopupCalendar(CalendarComboBox comboBox, boolean isTimeResetToStartTime) {
		this.comboBox = comboBox;
		this.comboBoxTextField = comboBox != null ? comboBox.comboBoxTextField : new JTextArea();
		this.isTimeResetToStartTime = isTimeResetToStartTime;
		Locale locale = RuntimeContext.instance().getLoggedInLocale();
		time = comboBox != null && comboBox.getDate() != null ? comboBox.getDate() : new GregorianCalendar(locale);
		focusDay = (Calendar) time.clone();

		popupTextArea.setEditable(false);
		popupTextArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, popupTextArea.getFont().getSize()));
		popupTextArea.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				handleKey(e);
			}
		});
		popupTextArea.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int day = dayAt(popupTextArea.viewToModel(e.getPoint()));
				if (day > 0) {
					focusDay.set(Calendar.DATE, day);
					takeFocusDay();
				}
			}
		});

		JPanel header = new JPanel(new BorderLayout());
		header.add(previousButton, BorderLayout.WEST);
		header.add(monthLabel, BorderLayout.CENTER);
		header.add(nextButton, BorderLayout.EAST);
		previousButton.addActionListener(this);
		nextButton.addActionListener(this);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(header, BorderLayout.NORTH);
		panel.add(popupTextArea, BorderLayout.CENTER);
		add(panel);
		showMonth();
	}

	public Calendar getTime() {
		return time;
	}

	/**
	 * Shows the month of newTime with its day selected and fires "time"; does not tell the
	 * TimeListeners.
	 */
	public void setTime(Calendar newTime) {
		if (newTime == null) {
			return;
		}
		Calendar old = time;
		time = newTime;
		focusDay = (Calendar) newTime.clone();
		showMonth();
		firePropertyChange("time", old, newTime);
	}

	public void addTimeListener(TimeListener tl) {
		if (tl != null) {
			listeners.add(tl);
		}
	}

	public void removeTimeListener(TimeListener tl) {
		listeners.remove(tl);
	}

	/** Hides the popup and drops the day moved to but not taken. */
	public void cancel() {
		setVisible(false);
		focusDay = (Calendar) time.clone();
		showMonth();
	}

	public void popupTextArea_setFocus() {
		popupTextArea.requestFocus();
	}

	public void actionPerformed(ActionEvent e) {
		focusDay.add(Calendar.MONTH, e.getSource() == previousButton ? -1 : 1);
		showMonth();
	}

	private void handleKey(KeyEvent e) {
		boolean ctrl = (e.getModifiers() & KeyEvent.CTRL_MASK) != 0;
		switch (e.getKeyCode()) {
		case KeyEvent.VK_RIGHT:
			focusDay.add(ctrl ? Calendar.MONTH : Calendar.DATE, 1);
			break;
		case KeyEvent.VK_LEFT:
			focusDay.add(ctrl ? Calendar.MONTH : Calendar.DATE, -1);
			break;
		case KeyEvent.VK_DOWN:
			focusDay.add(Calendar.DATE, 7);
			break;
		case KeyEvent.VK_UP:
			focusDay.add(Calendar.DATE, -7);
			break;
		case KeyEvent.VK_ENTER:
			takeFocusDay();
			return;
		case KeyEvent.VK_ESCAPE:
			cancel();
			return;
		default:
			return;
		}
		showMonth();
	}

	/** The picked day with the time of day of the current time. */
	private void takeFocusDay() {
		Calendar picked = (Calendar) time.clone();
		picked.set(focusDay.get(Calendar.YEAR), focusDay.get(Calendar.MONTH), focusDay.get(Calendar.DATE));
		if (isTimeResetToStartTime) {
			picked.set(Calendar.HOUR_OF_DAY, 0);
			picked.set(Calendar.MINUTE, 0);
			picked.set(Calendar.SECOND, 0);
			picked.set(Calendar.MILLISECOND, 0);
		}
		setVisible(false);
		if (comboBox != null) {
			comboBox.setTime(picked);
		} else {
			setTime(picked);
		}
		for (int i = 0; i < listeners.size(); i++) {
			((TimeListener) listeners.elementAt(i)).timeChanged(picked);
		}
		if (comboBox != null) {
			comboBox.fireActionPerformed();
		}
	}

	/** Lays out the month of focusDay and selects its day. */
	private void showMonth() {
		Locale locale = RuntimeContext.instance().getLoggedInLocale();
		monthLabel.setText(new SimpleDateFormat("MMMM yyyy", locale).format(focusDay.getTime()));

		String[] names = new DateFormatSymbols(locale).getShortWeekdays();
		int firstDay = focusDay.getFirstDayOfWeek();
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 7; i++) {
			String name = names[(firstDay - 1 + i) % 7 + 1];
			text.append(pad(name.length() > 2 ? name.substring(0, 2) : name));
		}

		Calendar first = (Calendar) focusDay.clone();
		first.set(Calendar.DATE, 1);
		int column = (first.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
		int days = focusDay.getActualMaximum(Calendar.DATE);
		dayOffsets = new int[days];
		text.append('\n');
		for (int i = 0; i < column; i++) {
			text.append(pad(""));
		}
		for (int day = 1; day <= days; day++) {
			String number = String.valueOf(day);
			dayOffsets[day - 1] = text.length() + CELL - number.length();
			text.append(pad(number));
			if (++column == 7 && day < days) {
				text.append('\n');
				column = 0;
			}
		}
		popupTextArea.setText(text.toString());
		int day = focusDay.get(Calendar.DATE);
		popupTextArea.select(dayOffsets[day - 1], dayOffsets[day - 1] + String.valueOf(day).length());
		popupTextArea.getCaret().setSelectionVisible(true);
	}

	/** The day whose cell holds the text offset, or 0. */
	private int dayAt(int offset) {
		for (int day = 1; day <= dayOffsets.length; day++) {
			int end = dayOffsets[day - 1] + String.valueOf(day).length();
			if (offset <= end && offset >= end - CELL) {
				return day;
			}
		}
		return 0;
	}

	private static String pad(String s) {
		StringBuilder b = new StringBuilder();
		for (int i = s.length(); i < CELL; i++) {
			b.append(' ');
		}
		return b.append(s).toString();
	}
}
