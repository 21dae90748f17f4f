/*
 * Static helpers for a Swing client. They cover time-of-day range checks and formatting of second
 * counts, date and time strings in the server, user-specific or a given time zone, a modal dialog
 * built from custom buttons and components, text-width measurement, name and email validation,
 * bit-flag helpers, tree-node child lookups, and typed confirmation prompts for delete and policy
 * changes. Times are seconds, either since the start of a day or since the epoch, and are
 * multiplied by 1000 before a Date is built. Shared static state includes the dateFormat and
 * timeFormat instances, whose zone is reset on every call that uses them, a label and buffer
 * reused for measuring text, and the isVSAInstalled flag that picks the first delete prompt. When
 * DateUtilities.useUserDateFormat is set, several date methods hand the work to DateUtilities
 * instead of formatting here.
 */
package telnerex.components;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.calender.CalendarUtilities;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.net.DataCollector;
import telnerex.net.ObserverEx;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.Vector;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * This class contains a collection of common utility methods used throughout the
 * application.
 */
public final class Utilities
	implements ObserverEx, DataCollector, java.util.Comparator, ResponseListener

	{
	
	/**
	 * AM and PM markers are read from CalendarUtilities once, at class load, and the 12-hour
	 * formatters append them after a single space.
	 */
	public static final String AM = CalendarUtilities.getAMString();
	public static final String PM = CalendarUtilities.getPMString();
	//
	// Used throughout to set dimensions of buttons.
	//
	public static final Dimension STANDARD_BUTTON_DIMENSION = new Dimension(80, 24);
	
	/**
	 * A button that can make itself the default button of the root pane
	 * it is placed in.
	 */
	public static class DefaultCapableButton extends JButton {
		boolean performingAClick = false;
		/**
		 * Holds the last value given to setDefaultOn. Its true starting value registers nothing
		 * with a root pane until setDefaultOn(true) is called.
		 */
		private boolean defaultOn = true;
		
		public DefaultCapableButton() {
		}
		
		public DefaultCapableButton(Icon icon) {
			super(icon);
		}
		
		public DefaultCapableButton(String text) {
			super(text);
		}
		
		public DefaultCapableButton(String text, Icon icon) {
			super(text, icon);
		}
		
		/**
		 * Registration only works once the button sits inside a window, because
		 * SwingUtilities.getRoot must reach a RootPaneContainer. Before that, nothing is
		 * registered. Passing false only records the flag and does not clear a default button
		 * already set on the root pane.
		 */
		public void setDefaultOn(boolean defaultOn) {
			this.defaultOn = defaultOn;
			if (this.defaultOn) {
				Component root = SwingUtilities.getRoot(this);
				if (root instanceof RootPaneContainer) {
					((RootPaneContainer) root).getRootPane().setDefaultButton(this);
				}
			}
		}
		
		@Override
		public void setDefaultCapable(boolean defaultCapable) {
			super.setDefaultCapable(defaultCapable);
		}
		
		public boolean isDefaultOn() {
			return defaultOn;
		}
	}
	
	/**
	 * All four values are seconds since the start of a day. The method returns true when the
	 * interval start..end lies inside the range, bounds included. Equal range ends mean the whole
	 * day and always pass, and an empty interval always fails. A range that wraps midnight is
	 * unrolled onto a second day. For example, range 79200 (22:00) to 7200 (02:00) becomes
	 * 79200..93600, and the interval 82800..3600 becomes 82800..90000, which passes.
	 */
	public static boolean isWithinTimeRange(
		int startTime,
		int endTime,
		int rangeStartTime,
		int rangeEndTime
		) {
			
		if (rangeStartTime == rangeEndTime) {
			return true;
		}
		if (startTime == endTime) {
			return false;
		}
		if (rangeStartTime > rangeEndTime) {
			// The number of seconds in one day, used to move times past midnight onto the next
			// day.
			int aDaysWorth = 24 * 60 * 60;
			rangeEndTime += aDaysWorth;
			if (startTime < rangeStartTime) {
				startTime += aDaysWorth;
			}
			// The test uses <= so an end equal to the range start is treated as the next day. An
			// interval that starts at the range start and ends there again therefore spans a full
			// day and fails the check.
			if (endTime <= rangeStartTime) {
				endTime += aDaysWorth;
			}
		} else if (startTime > endTime) {
			return false;
		}
		if ((startTime < rangeStartTime) || (startTime > rangeEndTime) ||
			(endTime < rangeStartTime) || (endTime > rangeEndTime)) {
			return false;
		}
		return true;
		}
	
	/**
	 * Used to obtain the formatted string including the AM-PM designation
	 * corresponding to the seconds passed in as a parameter.
	 * @param secondsSinceStartOfDay The seconds since midnight.
	 * @return The obtained formatted time string.  e.g. 01:00 AM
	 */
	public static String get12HourFormatString(int secondsSinceStartOfDay) {
		return get12HourFormatString(secondsSinceStartOfDay,false);
	}
	
	/**
	 * Used to obtain the formatted string including the AM-PM designation
	 * corresponding to the seconds passed in as a parameter.
	 * @param secondsSinceStartOfDay The seconds since midnight.
	 * @param showSecs Whether the seconds are included in the string.
	 * @return The obtained formatted time string.  e.g. 01:00 AM
	 */
	public static String get12HourFormatString(int secondsSinceStartOfDay, boolean showSecs) {
		// Hours come from integer division, minutes from the remainder and seconds from % 60. For
		// example, 45296 gives 12, 34 and 56, which becomes "12:34:56 PM" when showSecs is true.
		StringBuffer m_stringBuffer = new StringBuffer();
		int m_m_secondsPerHour = 60 * 60;
		int m_hours = secondsSinceStartOfDay / m_m_secondsPerHour;
		int m_minutes = (secondsSinceStartOfDay - m_hours * m_m_secondsPerHour) / 60;
		int m_seconds = secondsSinceStartOfDay % 60;
		// The PM marker is chosen before hours are reduced, so hours 12 to 23 get PM. Hour 13 then
		// drops to 1, giving "01:05 PM" for 47100, while hour 0 stays "00".
		String m_amPmString = (m_hours > 11) ? " " + PM + "" : " " + AM + "";
		if (m_hours > 12) {
			m_hours -= 12;
		}
		m_stringBuffer.append(convertNumberToString(m_hours, 2));
		m_stringBuffer.append(":");
		m_stringBuffer.append(convertNumberToString(m_minutes, 2));
		if(showSecs){
			m_stringBuffer.append(":");
			m_stringBuffer.append(convertNumberToString(m_seconds, 2));
		}
		m_stringBuffer.append(m_amPmString);
		return m_stringBuffer.toString();
	}	
	
	
	/**
	 * Formats a duration rather than a time of day. Hours are appended unpadded and never wrap at
	 * 24, while minutes and seconds are padded to two digits by the locale integer format. For
	 * example, 3725 gives "1:02:05" and 90000 gives "25:00:00".
	 */
	public static String formatInHrsMinsSecs(long totalseconds) {
			long totalminutes = totalseconds / 60;
			long seconds = totalseconds % 60;
			long hours = totalminutes / 60;
			long minutes = totalminutes % 60;
			DecimalFormat decFmt = 
				(DecimalFormat) NumberFormat.getIntegerInstance();
			decFmt.setMinimumIntegerDigits(2);
			String m_minutes = decFmt.format(minutes);
			String m_seconds = decFmt.format(seconds);
			StringBuffer sb = new StringBuffer();
			sb.append(hours);
			sb.append(":");
			sb.append(m_minutes);
			sb.append(":");
			sb.append(m_seconds);
			return sb.toString();
		}
	
	/**
	 * Leftover seconds are dropped, not rounded, so 3725 gives "01:02" and 59 gives "00:00". Hours
	 * go through the locale integer format as well, so the format's grouping rules apply to them.
	 */
	public static String formatInHrsMins(long totalseconds) {
		long totalminutes = totalseconds / 60;
		long seconds = totalseconds % 60;
		long hours = totalminutes / 60;
		long minutes = totalminutes % 60;
		DecimalFormat decFmt = 
			(DecimalFormat) NumberFormat.getIntegerInstance();
		decFmt.setMinimumIntegerDigits(2);
		String m_hours = decFmt.format(hours);
		String m_minutes = decFmt.format(minutes);
		StringBuffer sb = new StringBuffer();
		sb.append(m_hours);
		sb.append(":");
		sb.append(m_minutes);
		return sb.toString();
	}
	

			/**
			 * Works like get12HourFormatString without seconds, except that hour 0 is shown as 12.
			 * For example, 0 gives "12:00 AM", 43200 gives "12:00 PM" and 46800 gives "01:00 PM".
			 */
			public static String formatInHrsMinsAmPm(int secondsSinceStartOfDay) {
			StringBuffer m_stringBuffer = new StringBuffer();
			int m_m_secondsPerHour = 60 * 60;
			int m_hours = secondsSinceStartOfDay / m_m_secondsPerHour;
			int m_minutes =	(secondsSinceStartOfDay - (m_hours *m_m_secondsPerHour)) / 60;
			String m_amPmString = (m_hours > 11) ? " " + PM + "" : " " + AM + "";
			if(m_hours == 0)
				m_hours = 12;
			if (m_hours > 12) {
				m_hours -= 12;
			}
			m_stringBuffer.append(Utilities.convertNumberToString(m_hours, 2));
			m_stringBuffer.append(":");
			m_stringBuffer.append(Utilities.convertNumberToString(m_minutes, 2));
			m_stringBuffer.append(m_amPmString);
			return m_stringBuffer.toString();
		}
		
		
	/**
	 * Returns true only when the user date format is enabled and its time pattern contains "H:m"
	 * or "HH:mm". Patterns that use another separator between hours and minutes are treated as
	 * 12-hour.
	 */
	public static boolean userSpecific24HrTimeFormat(){
		boolean is24 = false;
		if (DateUtilities.useUserDateFormat) {	
			String timeFromat = DateUtilities.instance().getUserSpecificTimeFormat();
			if (timeFromat.contains("H:m") || timeFromat.contains("HH:mm")) {
				is24 = true;
			} else {
				is24 = false;
			}
		}
		return is24;
	}
	
	
	/**
	 * This methods takes a number and returns a string representation of the
	 * number padded with the requested number of leading zeros.
	 * @param number The number.
	 * @param minDigits The minimum number of digits to use for the string.
	 * @return The string.
	 */
	public static String convertNumberToString(int number, int minDigits) {
		// Pads on the left with zeros until the string reaches minDigits. Longer numbers are
		// returned unchanged, so convertNumberToString(7, 2) gives "07" and
		// convertNumberToString(123, 2) gives "123".
		StringBuffer m_stringBuffer = new StringBuffer(Integer.toString(number));
		while (m_stringBuffer.length() < minDigits) {
			m_stringBuffer.insert(0, "0");
		}
		return m_stringBuffer.toString();
	}
	
	/**
	 * Used to cast a long value to an int if that can be done without
	 * changing its value.
	 * @param value The value to check.
	 * @return The passed in value as an int.
	 * @exception IllegalArgumentException Thrown if the passed in value cannot
	 *            be cast to an int without changing its value.
	 */
	public static int safeLongToInt(
		 long value
		 ) {
		// Any long outside the int range would wrap silently when cast, so it is rejected with an
		// exception instead.
		if ((value < Integer.MIN_VALUE) || (value > Integer.MAX_VALUE)) {
			throw new IllegalArgumentException(value +
					 " cannot be cast to int without changing its value.");
		}
		return (int) value;
	}

	public static Object showCustomMessage(
		java.awt.Component parentComponent,
		String message,
		String title,
		int optionType,
		Object[] customComponent
	) {
		// Passes a null dimension, so the dialog is packed to its preferred size.
		return showCustomMessage(parentComponent, 
									message, 
									title, 
									optionType, 
									customComponent,
									null );
	}
	
	/**
	 * Shows a modal message dialog built from the custom content: strings
	 * become buttons, components are stacked above the buttons.
	 * @return The text of the pressed button.
	 */
	public static Object showCustomMessage(
		java.awt.Component parentComponent,
		String message,
		String title,
		int optionType,
		Object[] customComponent,
		Dimension dimension 
		) {
		//
		// Local
		//
		JPanel dialogPanel = new JPanel(new GridBagLayout());
		// One GridBagConstraints instance is handed to getConstraints for every add. The row
		// counter places components down column 0 in array order, with the button row last.
		GridBagConstraints constraint = new GridBagConstraints();
		int row = 0;
		//
		// Go through and dissect the custom content passed in.
		//
		ArrayList buttonList = new ArrayList(customComponent.length);
		// String entries become buttons in array order and Component entries become rows. Entries
		// of any other type are ignored. The array itself must not be null, since its length is
		// read first.
		for (int i = 0; i < customComponent.length; i++) {
			//
			// Handle button requests.
			//
			if (customComponent[i] instanceof String) {
				buttonList.add(new DefaultCapableButton(customComponent[i].toString()));
			} 
			//
			// Try to handle everything else.
			//
			else if (customComponent[i] instanceof Component) {	
				dialogPanel.add(
					(Component) customComponent[i], getConstraints(
					constraint, 0, row++, 0, 1, 1, 0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(5, 0, 0, 5)));
			}
		}
		//
		// Setup the message dialog.
		//
		Object msgObject[] = {
			dialogPanel
			};
		// The custom panel is passed as the option array, so it is shown where JOptionPane would
		// place its own buttons, below the message.
		JOptionPane pane = new JOptionPane(
			message, optionType, JOptionPane.YES_NO_OPTION, null, msgObject);			
		// The dialog is final so the button listeners below can close it.
		final JDialog dialog = pane.createDialog(parentComponent, title);
		//
		// Setup the buttons.
		//
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		DefaultCapableButton defaultButton = null;
		for (int i = 0; i < buttonList.size(); i++) {
			DefaultCapableButton button = (DefaultCapableButton) buttonList.get(i);
			buttonPanel.add(button);
			//
			// Establish the first button as the default.
			//
			if (i == 0) {
				defaultButton = button;
			}
			//
			// Set the size of the button.
			//
			button.setPreferredSize(STANDARD_BUTTON_DIMENSION);
			//
			// Add a listener.
			//
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					// Storing the button text as the pane value makes it the method's return
					// value. Disposing the dialog then ends the blocking setVisible call.
					pane.setValue(((JButton) event.getSource()).getText());
					dialog.dispose();
				}
			});
		}
		// The button row is added after every custom component, so it always sits at the bottom.
		dialogPanel.add(buttonPanel, getConstraints(
				constraint, 0, row++, 0, 1, 1, 0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
		// A default button exists only when at least one string was passed. It must be registered
		// after the button panel is inside the dialog, so that setDefaultOn can find the root
		// pane.
		if (defaultButton != null) {
			//
			// Make the first button the default button.
			//
			defaultButton.setDefaultCapable(true);
			defaultButton.setDefaultOn(true);
		}
		//
		// Show the resulting message dialog.
		//
		dialog.setModal(true);
		// An explicit dimension replaces packing, so the content may be cropped or padded to that
		// size.
		if( dimension != null ) {
			dialog.setSize( dimension );
		} else {
			dialog.pack();
		}		
		// The dialog is modal, so this call blocks until a button disposes it or the window is
		// closed. Only then is the pane value read.
		dialog.setVisible(true);
		return pane.getValue();
	}
	
	/**
	 * Used to load a treenode asynchronously.
	 * @param treeNode The treenode to load.
	 */
	public static void loadTreeNodeASync(CommNetTreeNode treeNode) {
		// A load starts only for a node that is still unloaded and not already loading. Repeated
		// calls while a load runs, or after it has finished, do nothing.
		if (treeNode.isVirgin() && (treeNode.isLoading() == false)) {
			treeNode.loadChildren();
		}
	}
	
	/**
	 * Converts any StringPath objects found in the vector to string paths.
	 * @param v The vector to modify
	 * @return A vector containing the original objects in v with any
	 *         found StringPath objects replaced with a string.
	 */
	public static Vector convertToStringPathsToPaths(Vector v) {
		Object oid;
		// The given vector is changed in place and the same instance is returned. Each StringPath
		// is replaced by its getPath result, and all other elements are left as they are.
		for (int i = v.size() - 1; i >= 0; --i) {
			oid = v.elementAt(i);
			if (oid instanceof StringPath) {
				v.set(i, ((StringPath) oid).getPath());
			}
		}
		return v;
	}
	
	/**
	 * Returns the FontMetrics for measuring the size of messages 
	 * rendered in the parent component.
	 * @param parent The parent component.
	 */
	public static FontMetrics getFontMetrics(Component parent) {
		return (parent.getFontMetrics(parent.getFont()));
	}	
	
	/**
	 * Determines the size needed to render the message based on the
	 * passed in parent.  The parent component's font is used.
	 * @param message The message.
	 * @param parent The parent component.
	 * @return The size.
	 */
	public static int getLineWidth(String message, Component parent) {
		return (getFontMetrics(parent).stringWidth(message));
	}
	
	/**
	 * A shared label whose default font serves as the measuring font for the overloads that take
	 * no parent component.
	 */
	private static final JSLabel fontMetricsLabel = new JSLabel(); 
	/**
	 * A shared buffer that is cleared and refilled on each call to getLineWidth(int).
	 */
	private static final StringBuffer fontMetricsBuffer = new StringBuffer();
	
	/**
	 * Determines the size needed to render the message based on the Utility
	 * default parent component.
	 * @param message The message.
	 * @return The size.
	 */
	public static int getLineWidth(String message) {
		return (getFontMetrics(fontMetricsLabel).stringWidth(message));
	}
	
	/**
	 * Determines the size needed to render a string with the request 
	 * number of character.  Return a best guess where the font size used
	 * for the Utility's parent is used in the calculation.
	 * @param numberOfCharacters The number of characters.
	 * @return The size.
	 */
	public static int getLineWidth(int numberOfCharacters) {
		// Builds a string of numberOfCharacters copies of 'm', a wide glyph, and measures it as an
		// estimate. For example, 3 measures "mmm". Zero or a negative count measures an empty
		// string.
		fontMetricsBuffer.setLength(0);
		for (int i = 0; i < numberOfCharacters; i++) {
			fontMetricsBuffer.append('m');
		}
		return getLineWidth(fontMetricsBuffer.toString());
	}
	
	/**
	 * A shared SHORT date-and-time format. Each user sets it to the communication server zone
	 * before formatting, because other methods change that same instance.
	 */
	final public static DateFormat dateFormat = 
		DateFormat.getDateTimeInstance(
			DateFormat.SHORT, DateFormat.SHORT);

    /**
     * The time is in seconds since the epoch, and 0 yields the localized not-applicable text.
     */
    public static String getDateString( long time )
        {
        return getDateString( time, StringBank.NOT_APPLICABLE.getI18n() );
        }
	
	
	public static String getTimeString(
		int time
		) {
		return getTimeString(
			time, 
			StringBank.NOT_APPLICABLE.getI18n());
	}
	
	/**
	 * The time is in seconds. Values up to 60 are appended raw after "00:00:", so 5 gives
	 * "00:00:5". Values from 61 to 3600 become minutes with two decimals, rounded half-up, so 90
	 * gives 1.50 in the minutes pattern. Larger values become hours the same way, so 5400 gives
	 * 1.50 in the hours pattern. Negative values take the first branch.
	 */
	public static String getTimeInHours(
		int time
		) {
			BigDecimal m_minutes = new BigDecimal(Integer.toString(60));
			BigDecimal m_hours = new BigDecimal(Integer.toString(60*60));
			if(time <= 60)
				return "00:00:"+Integer.toString(time);
			if((time > 60) && (time <= 3600))
			{
				BigDecimal mm_minutes = new BigDecimal(Integer.toString(time));
				BigDecimal mm_inminutes = mm_minutes.divide(m_minutes,2,BigDecimal.ROUND_HALF_UP);
				return MessageFormat.format(ComponentsStringBank._10012_Minutes.getI18n(), mm_inminutes );
			}
			if ( time > 3600) 
			{
				BigDecimal mm_hours = new BigDecimal(Integer.toString(time));
				BigDecimal mm_inhours = mm_hours.divide(m_hours,2,BigDecimal.ROUND_HALF_UP);
				return MessageFormat.format(ComponentsStringBank._10012_Hrs.getI18n(), mm_inhours );
			}
			else
				return UTF8String.emptyString;
			
	}
	
	
	public static String getDateString(
		long time, 
		String noTime
		) {
		if (time == 0) {
			return noTime;
		}
		// The user-specific format takes precedence and ignores the server time zone.
		if(DateUtilities.useUserDateFormat)
			return DateUtilities.instance().getUserSpecificDateAndTimeFormat(time);
		// The zone is reset on each call because the shared dateFormat is also used by
		// getDateString(int, boolean).
		dateFormat.setTimeZone(Application.commServerTimeZone);
		return dateFormat.format(new Date(time * 1000));
	}
	
	
	/**
	 * Used to get a date and time string in the yyyy/MM/dd HH:mm:ss form,
	 * or in the user specific format if one is used.
	 */
	public static String getDateTimeString(
		long time
		) {
		if (time == 0) {
			return StringBank.NOT_APPLICABLE.getI18n();
		}
		String returnStr = null;
		
		if(DateUtilities.useUserDateFormat) {
			returnStr = DateUtilities.instance().getUserSpecificDateAndTimeFormat(time);
			return returnStr;
		}
		
		try {
			// No time zone is set on dateTimeFormat in this code, so SimpleDateFormat's default
			// zone applies. If formatting throws, the stack trace is printed and null is returned.
			returnStr = dateTimeFormat.format(new Date(time * 1000));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnStr;
	}
	
	/**
	 * A shared SHORT time format whose zone is set to the server zone on each use by
	 * getTimeString(int, String).
	 */
	final public static DateFormat timeFormat =
	DateFormat.getTimeInstance(DateFormat.SHORT);
	
	private static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

	/**
	 * Used to get a formatted time string in the communication server time
	 * zone for the specified time.  The noTime string is returned if time
	 * is 0.
	 */
	public static String getTimeString(
		int time, 
		String noTime
		) {
		if (time == 0) {
			return noTime;
		}
		timeFormat.setTimeZone(Application.commServerTimeZone);
		// Multiplying by 1000L does the arithmetic in long. In int, any time above about 2.1
		// million seconds would overflow.
		return timeFormat.format(new Date(time * 1000L));
	}
	
	/**
	 * Used to get a formatted time string for a specified time in the time
	 * zone of the given item, followed by the item.
	 */
	public static String getTimeString(
	int time, 
	IdIdNameItem timeZone
	) {
		if (time == 0) {
			return StringBank.NOT_APPLICABLE.getI18n();
		}
		// A new local format hides the shared timeFormat field, so the zone set here does not leak
		// into other callers.
		DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
		GregorianCalendar dateInfo;
		// The formatter's zone decides the output. The calendar is built in the default zone and
		// only carries the instant. The casts to long before multiplying keep large second counts
		// from overflowing.
		if(timeZone!=null){
			timeFormat.setTimeZone(TimeZonePanel.getTimeZone(timeZone));
			dateInfo = new GregorianCalendar();
			dateInfo.setTime(new Date(((long)time) * 1000));
		}
		else 
		{
			timeFormat.setTimeZone(Application.commServerTimeZone);
			dateInfo = new GregorianCalendar();
			dateInfo.setTime(new Date(((long)time) * 1000));
			
		} 
		return timeFormat.format(dateInfo.getTime()) + ", "+ timeZone.toString();
	
		
	}
	
	/**
	 * Used to get a formatted time string for a specified time in the time zone
	 * represented by timeZone.  The not applicable string is returned if
	 * time is 0.
	 */
	public static String getTimeString(
		int time, 
		SimpleTimeZone timeZone
		) {
		if (time == 0) {
			return StringBank.NOT_APPLICABLE.getI18n();
		}
		// The same approach as the IdIdNameItem overload, but the SimpleTimeZone is used directly
		// instead of being looked up through TimeZonePanel.
		DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
		GregorianCalendar dateInfo;
		if(timeZone!=null){
			timeFormat.setTimeZone(timeZone);
			dateInfo = new GregorianCalendar();
			dateInfo.setTime(new Date(((long)time) * 1000));
		}
		else 
		{
			timeFormat.setTimeZone(Application.commServerTimeZone);
			dateInfo = new GregorianCalendar();
			dateInfo.setTime(new Date(((long)time) * 1000));
			
		} 
		return timeFormat.format(dateInfo.getTime()) + ", "+ timeZone.toString();
		
	}
	
	/**
	 * Used to get a formatted date string for a specified time in the time zone
	 * represented by timeZone.  The not applicable string is returned if
	 * time is 0.
	 */
	public static String getDateString(
		int time, 
		IdIdNameItem timeZone
		) {
		
		if (time == 0) {
			return StringBank.NOT_APPLICABLE.getI18n();
		}
		// A fresh formatter per call, so the shared dateFormat field is left untouched.
		DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
				
		GregorianCalendar dateInfo;
	
		if(timeZone!=null){
			SimpleTimeZone simpleTimeZone = TimeZonePanel.getTimeZone(timeZone);
			dateFormat.setTimeZone(simpleTimeZone);
			// The calendar is built in the same zone as the formatter, though only its instant
			// reaches the output.
			dateInfo = new GregorianCalendar(simpleTimeZone);
		}
		else
		{
			dateFormat.setTimeZone(Application.commServerTimeZone);
			dateInfo = new GregorianCalendar();
		}
		dateInfo.setTime(new Date(((long)time) * 1000));
		return dateFormat.format(dateInfo.getTime()) + ", " + timeZone.toString();
	}
	
	
	/**
	 * Used to get a formatted date string for a specified time in the time zone
	 * represented by timeZone.  The not applicable string is returned if
	 * time is 0.
	 */
	public static String getDateString(
		int time, 
		SimpleTimeZone timeZone
		) {
		// Delegates with showTimeZone true, so the zone's text follows the date after a comma.
		return getDateString( time, timeZone, true );
	}	
	
	/**
	 * Used to get a formatted date string for a specified time in the time zone
	 * represented by timeZone.  The not applicable string is returned if
	 * time is 0.
	 */
	public static String getDateString(
		int time, 
		SimpleTimeZone timeZone, 
		boolean showTimeZone
		) {
		
		if (time == 0) {
			return StringBank.NOT_APPLICABLE.getI18n();
		}
		// When the user format is on, timeZone and showTimeZone are both ignored and DateUtilities
		// formats the time.
		if(DateUtilities.useUserDateFormat)
			return DateUtilities.instance().getUserSpecificDateAndTimeFormat(time);
		DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
		GregorianCalendar dateInfo;
		if (timeZone != null) {
			dateFormat.setTimeZone(timeZone);
			dateInfo = new GregorianCalendar(timeZone);
		} else {
			dateFormat.setTimeZone(Application.commServerTimeZone);
			dateInfo = new GregorianCalendar();
		}
		dateInfo.setTime(new Date(((long)time) * 1000));
		// Without the zone suffix, only the formatted date and time in the chosen zone are
		// returned.
		if (!showTimeZone) {
			return dateFormat.format(dateInfo.getTime());

		}
		
		return dateFormat.format(dateInfo.getTime()) + ", "
			+ timeZone.toString();
	}
	
	
	/**
	 * When defaultTimeZone is true, the shared format is used in the server zone, and 0 is
	 * formatted as the epoch rather than as not-applicable. Otherwise the int is widened and
	 * handled by getDateString(long, String), which may use the user format.
	 */
	public static String getDateString(int time, boolean defaultTimeZone) {
		
		if (defaultTimeZone) {
			dateFormat.setTimeZone(Application.commServerTimeZone);
			return dateFormat.format(new Date(((long) time) * 1000));
		}
		
		return getDateString(time, StringBank.NOT_APPLICABLE.getI18n());
		
	}
	
	
	/**
	 * Used to get a formatted date string for a specified time in the
	 * communication server time zone.
	*/
	public static String getDateOnlyString(int time)
	{
	// A new date-only instance is created per call, so the shared formats are not touched.
	DateFormat dateOnlyFormat = DateFormat.getDateInstance(DateFormat.SHORT);
	dateOnlyFormat.setTimeZone(Application.commServerTimeZone);
	return dateOnlyFormat.format(new Date(((long)time) * 1000));
	}

	/**
	 * This methods checks a string to see if it a valid name or domain 
	 * name string.  A valid name/domain only contains the following 
	 * characters:
	 * letters, digits, -(hyphen) _(underscore) .(period)
	 * @param name The string name to check.
	 * @return True if the string contains a valid name.
	 */
	public static boolean validateNameOrDomain(
		String name
		) {
		// Character.isLetterOrDigit accepts letters and digits from any script, not only ASCII. An
		// empty string passes because the loop never runs.
		char[] nameArray = name.toCharArray();
		for (int i = 0; i < name.length(); i++) {
			if ((Character.isLetterOrDigit(nameArray[i]))
				|| 	// letter or digit.
				(nameArray[i] == '_')
				|| 	// underscrore
				(nameArray[i] == '-')
				|| 	// hyphen.
				(nameArray[i] == '.')) 	// period.
				{
				continue;
			}
			return false;
		}
		return true;
	}
	
	
	/**
	 * Checks the string to see if it is a valid email address.
	 * @param str The email string to check.
	 * @return True if the string contains a valid email address.
	 */
	public static boolean validateEmailAddress(
		String str
		) {
		// The '@' character is held as an int to suit indexOf(int) and lastIndexOf(int).
		int i = '@';
		//
		// Handle null.
		//
		if (str == null) {
			return false;
		}
		//
		// Strip out white space.
		//
		str = str.trim();
		//
		// Look for "@" symbols.
		//
		int indexOf = str.indexOf(i);
		// More than one '@' makes the first and last positions differ, so the address is rejected.
		// With no '@', both positions are -1 and the check passes.
		if (indexOf != str.lastIndexOf(i)) {
			return false;
		}
		//
		// Divide address into before and after "@" parts.
		//
		String leftStr = (indexOf == -1 ? str : str.substring(0, indexOf));
		String rightStr = (indexOf == -1 ? null : str.substring(
			indexOf+1, str.length()));
		if (indexOf != -1) {
			if ((leftStr == null) || (leftStr.length() == 0)) {
				return false;
			}
			if ((rightStr == null) || (rightStr.length() == 0)) {
				return false;
			}
		}
		if ((leftStr == null) || (rightStr == null)) {
			return false;
		}
		//
		// Validate divided parst.
		//
		if (!validateNameOrDomain(leftStr)) {
			return false;
		}
		if (!validateNameOrDomain(rightStr)) {
			return false;
		}
		return true;
	}
	/**
	 * Returns true if there is no IDA installed on the client.
	 */
	public static boolean isIDAUninstalled(IContext context, int clientId, int appid) {
		// The clients node is populated first so the child lookups below see the current client
		// list. Both a missing client and a missing or deleted application node under it count as
		// uninstalled.
		ClientsNode.instance(context).populate();
		CommNetTreeNode clientNode = ClientsNode.instance(context).getChildOfId(clientId);
		if (clientNode == null) {
			return true;
		}
		
		// The child found under appid is assumed to be a ClientApplicationTypeNode, and the cast
		// fails otherwise.
		ClientApplicationTypeNode idaNode = (ClientApplicationTypeNode)clientNode.getChildOfId(appid);
		
		if( idaNode == null || idaNode.isMarkedForDelete() ) {
			return true;
		}	
		return false;
	}
	
	/**
	 * This method checks to see whether or not a child with the given name
	 * (compared ignoring case) already exists, skipping the child with the
	 * given id.
	 * @return True if a child with the specified name exists.
	 */
	public static boolean isChildWithNameExists(
		CommNetTreeNode parentNode,
		int nodeIdToIgnore,
		String name
		) {
		// Children are compared by their toString text, ignoring case. Every child whose id equals
		// nodeIdToIgnore is skipped, so renaming a node to its own current name is not reported as
		// a clash.
		for (int i = 0; i < parentNode.getChildCount(); i++) {
			CommNetTreeNode thisChildNode =
				(CommNetTreeNode) parentNode.getChildAt(i);
			if ((thisChildNode.getId() == nodeIdToIgnore)) {
				continue;
			}
			if (thisChildNode.toString().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * This method checks to see whether or not a child with the given name
	 * (compared ignoring case) already exists, skipping the given node.
	 * @return True if a child with the specified name exists.
	 */
	public static boolean isChildWithNameExists(
		CommNetTreeNode parentNode,
		CommNetTreeNode nodeToIgnore,
		String name
		) {
		for (int i = 0; i < parentNode.getChildCount(); i++) {
			CommNetTreeNode thisChildNode =
				(CommNetTreeNode) parentNode.getChildAt(i);
			// The node to ignore is matched with equals rather than by id, so only children equal
			// to it are skipped.
			if (thisChildNode.equals(nodeToIgnore)) {
				continue;
			}
			if (thisChildNode.toString().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * This checks to see if the user entered name text if valid or not
	 * @param nameTxtField The Name text field.
	 * @param title The argument used in the error message.
	 * @return boolean true if the name text in the nameTxtField is valid
	 */
	public static boolean isTextValid(NameTextField nameTxtField, String title) {
		// On invalid text, the message is chosen by the id of the last rule that failed.
		// "NoSpaceRule" gets the leading-and-trailing-spaces message, and every other id,
		// including "NameRule", gets the generic one. The method returns false after showing the
		// message.
		if (nameTxtField.isValidText()) {
			return true;
		}
		else {
			String lastInvalidAttempt = "";
			Object[] messageArguments =
			new Object[] {title};
			String newInputText = "";
			
			if(nameTxtField.getLastRuleIdentifier().equals("NameRule")) {
				
				Utilities.showErrorMessage(MessageFormat.format(
						ComponentsStringBank.Please_enter_a_valid_100126.getI18n(),
						messageArguments));
			}
			
			else if(nameTxtField.getLastRuleIdentifier().equals("NoSpaceRule")) {
				
				Utilities.showErrorMessage(MessageFormat.format(
						ComponentsStringBank.No_leading_and_trailing_spaces_allowed_in_100126.getI18n(),
						messageArguments));
			}
			
			else {
				Utilities.showErrorMessage(MessageFormat.format(
						ComponentsStringBank.Please_enter_a_valid_100126.getI18n(),
						messageArguments));
			}
			
		}
		return false;
	}
	
	/**
	 * This checks to see if the user entered name text/No is valid or not
	 * @param nameTxtField The Name text field.
	 * @param title The argument used in the error message.
	 * @return boolean true if the name text in the nameTxtField is valid
	 */
	public static boolean isNameValid(NameTextField nameTxtField, String title) {
		// Follows the same rule-id dispatch as isTextValid, but uses the name-specific messages.
		if (nameTxtField.isValidText()) 
			return true;
		else {
			String lastInvalidNameAttempt = "";
			Object[] messageArguments =
			new Object[] {title};
			String newNameText = "";
			
			if (nameTxtField.getLastRuleIdentifier().equals("NameRule")) {
					Utilities.showErrorMessage(MessageFormat.format(
						ComponentsStringBank.Please_enter_a_valid_10012_name6.getI18n(), messageArguments));
			}else if (nameTxtField.getLastRuleIdentifier().equals("NoSpaceRule")) {
				Utilities.showErrorMessage(MessageFormat.format(
						ComponentsStringBank.components_Utilities_key158.getI18n(), messageArguments));
			} else {
				Utilities.showErrorMessage(MessageFormat.format(
					ComponentsStringBank.Please_enter_a_valid_10012_name6.getI18n(), messageArguments));
			}
		}
		return false;
	}
	
	
	/**
	 * Returns true when any bit of flag is set in test. For example, test 6 with flag 3 gives true
	 * because bit 1 is shared, and a flag of 0 always gives false.
	 */
	public static boolean isFlagSet(long test,long flag){
		return ((test & flag) ==0) ? false:true;
	}
	
	
	/**
	 * For a single-bit mask, true sets the bit and false clears it, and a bit already in the
	 * requested state is left alone. For example, value 5 with mask 4 and false gives 1, and value
	 * 1 with mask 4 and true gives 5.
	 */
	public static long setFlagInLong(long valueToBeChanged, long mask, boolean value){
		if (value) {									
			if ((valueToBeChanged & mask) <= 0) {
				valueToBeChanged |= mask;
			}
		} else {										
			if ((valueToBeChanged & mask) != 0) {
				valueToBeChanged = valueToBeChanged ^ mask;
			}
		}
		return valueToBeChanged;
	}
	
	/**
	 * Set through setIsVSAInstalled and read by isVSAClient and confirmDeleteOperation. It stays
	 * false until set.
	 */
	private static boolean isVSAInstalled= false; 
	
	public static boolean isVSAClient(){
		return isVSAInstalled;
	}
	
	public static void setIsVSAInstalled(boolean isInstalled){
		isVSAInstalled = isInstalled;
	}
	
	/**
	 * Asks the user to confirm a delete operation, first with an OK/Cancel
	 * message and then by typing the confirmation text.
	 * @param objectName name of the object to be deleted, e.g. schedule, policy, alert.
	 * @return true if object is to deleted, false otherwise
	 */
	public static boolean confirmDeleteOperation(IContext context, String objectName){
		
		// The first prompt text depends on isVSAInstalled. Only a result equal to CANCEL_OPTION
		// stops the method here, and any other result goes on to the typed confirmation.
		String message = ComponentsStringBank.components_Utilities_key1199.getI18n();
		if(!isVSAInstalled)
			message = ComponentsStringBank.components_Utilities_key1198.getI18n();
		
		int m_result = Utilities.showOKCancelMessage(
				context,
				message,
				StringBank.DELETE.getI18n(),
				JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.WARNING_MESSAGE,
				110);
			if (m_result == JOptionPane.CANCEL_OPTION){
				return false;
			}
		
		String m_confirmTxtPattern = ComponentsStringBank.components_Utilities_key1179.getI18n();
		String m_textFieldText = new 
			String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());	
			// objectName and the expected confirmation text are passed as the first and second
			// format arguments of the prompt pattern.
			Object[] messageArguments =
			new Object[] {objectName, m_textFieldText};
		String m_msg = MessageFormat.format(
			m_confirmTxtPattern, messageArguments);
		String m_deleteConfirms = UTF8String.emptyString;
		// The prompt repeats until it ends. A null answer from cancel returns false. An empty or
		// wrong answer shows an error and asks again. An answer equal to the expected text,
		// ignoring case and surrounding spaces, is logged and returns true.
		while(m_deleteConfirms.length()==0){
			m_deleteConfirms = showInputDialog(context,
				BaseFrame.instance(),
				m_msg,
				StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
				-1,
				0);
		
			if (m_deleteConfirms == null) {
				return false;
			} else if ((m_deleteConfirms.length() == 0) || !(m_deleteConfirms.trim().equalsIgnoreCase(m_textFieldText))) {
				m_deleteConfirms = UTF8String.emptyString;
				message = ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n();
				Utilities.showErrorMessage(message);
			} else {
				String m_confirmByUser = "Delete Confirmed by user : " + m_deleteConfirms;
				Object[] loggerString = new Object[] { m_confirmByUser };
				Logger.instance().println(loggerString);
				return true;
			}
		}
		return false;
	}	
	
	
	
	
	/**
	 * Asks user for confirmation when changing any policy details. Makes sure that essential parts are not changed accidentally.
	 * @param context
	 * @param objectName name of the object shown in the confirmation message.
	 * @return true if object is confirmed, false otherwise
	 */
	public static boolean confirmPolicyChange(IContext context, String objectName){
		
		// Follows the same typed-confirmation loop as confirmDeleteOperation, but without the
		// OK/Cancel step and with its own expected text and log line.
		String m_confirmTxtPattern = ComponentsStringBank.confirm_policy_change.getI18n();
		String m_textFieldText = new 
			String(StringBank.Confirmation_string.getI18n());	
			Object[] messageArguments =
			new Object[] {objectName, m_textFieldText};
		String m_msg = MessageFormat.format(
			m_confirmTxtPattern, messageArguments);
		String m_policyChangeConfirms = UTF8String.emptyString;
		while(m_policyChangeConfirms.length() == 0){
			m_policyChangeConfirms = showInputDialog(context,
				BaseFrame.instance(),
				m_msg,
				StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
				-1,
				0);
		
			if (m_policyChangeConfirms == null) {
				return false;
			} else if ((m_policyChangeConfirms.length() == 0) || !(m_policyChangeConfirms.trim().equalsIgnoreCase(m_textFieldText))) {
				m_policyChangeConfirms = UTF8String.emptyString;
				String message = ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n();
				Utilities.showErrorMessage(message);
			} else {
				String m_confirmByUser = "Policy Change Confirmed by user : " + m_policyChangeConfirms;
				Object[] loggerString = new Object[] { m_confirmByUser };
				Logger.instance().println(loggerString);
				return true;
			}
		}
		return false;
	}	
	
	} ;
