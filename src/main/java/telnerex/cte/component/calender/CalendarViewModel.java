/*
 * Table model mapping grid cells to dates for one calendar type, fixed at construction. Daily uses
 * one column; every other type uses seven weekday columns. getValueAt turns a cell into a date
 * through CalendarUtil relative to the start time, and getCellIndex turns a time back into a cell
 * using getCellTimeWidth. The start time is the creation time until setStartTime.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;

import java.util.Calendar;
import java.util.Date;

import javax.swing.table.AbstractTableModel;

public class CalendarViewModel extends AbstractTableModel {
	/**
	 * Indexed from Sunday at 0, matching Calendar.DAY_OF_WEEK minus 1.
	 */
	static String[] WEEK_DAYS = new String[] { CteStringBank.Sunday.getI18n(), CteStringBank.Monday.getI18n(), CteStringBank.Tuesday.getI18n(), 
		CteStringBank.Wednesday.getI18n(), CteStringBank.Thursday.getI18n(), CteStringBank.Friday.getI18n(), CteStringBank.Saturday.getI18n() };
	// intervals are 1/2 of an hour
	public enum CalendarType {
		MONTHLY, WEEKLY, DAILY,DETAIL
	};

	private CalendarType calType = CalendarType.MONTHLY;

	private Date startDateTimeOfCalendar = new Date();
	
	public CalendarViewModel(CalendarType type)
	{
		calType=type;
	}

	public int getColumnCount() {
		if (calType == CalendarType.DAILY) {
			return 1;
		} else {
			return WEEK_DAYS.length;
		}
	}

	public boolean isCellEditable(int row, int column) {
		return true;
	}

	public String getColumnName(int column) {
		if (calType == CalendarType.DAILY) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(startDateTimeOfCalendar);
			// Example: a Monday start has DAY_OF_WEEK 2, giving index 1.
			return WEEK_DAYS[cal.get(Calendar.DAY_OF_WEEK) -1];
		} else {
			// Rotates by the locale's first weekday: with Monday (2), column 0 gives index 1 and
			// column 6 gives (6+1)%7 = 0, Sunday.
			return WEEK_DAYS[(column+ (Calendar.getInstance().getFirstDayOfWeek() - 1))%7];
		}
	}

	public int getRowCount() {
		if (calType == CalendarType.MONTHLY)
			return 105;
		else {
			// 48 rows are 24 hours in half-hour steps.
			return 48;
		}
	}

	public Object getValueAt(int row, int column) {

		if (calType == CalendarType.DAILY) {
			// Adds row/2 hours, so row 5 is two hours after the start.
			return CalendarUtil.getTime(row, startDateTimeOfCalendar);
		} else if(calType == CalendarType.MONTHLY) {
			return CalendarUtil.getDay(row, column, startDateTimeOfCalendar);

 		} else {
			return  CalendarUtil.getTime(row, column, startDateTimeOfCalendar);
		}
	}

	public CalendarType getCalType() {
		return calType;
	}

	public void setStartTime(Date startOfWeek) {
		startDateTimeOfCalendar = startOfWeek;
	}

	public Date getStartTime() 
	{
		return startDateTimeOfCalendar;
	}

	public int getCellIndex(Date time) {
		int cellTimeWidth=getCellTimeWidth();
		// Milliseconds divided by the width in milliseconds, truncated: 95 minutes into a weekly
		// grid gives 5,700,000 / 1,800,000 = 3.
		return (int) ((time.getTime() - startDateTimeOfCalendar.getTime()) / (1000*cellTimeWidth));
	}

	/**
	 * Cell width in seconds
	 */
	public int getCellTimeWidth() {
		int cellTimeWidth;
		// Monthly cells span one day (86,400 s); weekly and the rest span 30 minutes.
		if (calType == CalendarType.MONTHLY) {
			cellTimeWidth= 60 * 60 * 24;
		} else if (calType == CalendarType.WEEKLY) {
			cellTimeWidth=30 * 60;
		} else {
			cellTimeWidth=30 * 60;
		}
		return cellTimeWidth;
	}
}
