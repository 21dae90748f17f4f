/*
 * Week view variant labelled with the daily string, starting at the focus day with hour, minute
 * and second zeroed.
 */
package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;

import java.util.Date;

public class DailyCalView extends WeekCalView 
{
	public DailyCalView(CalendarViewModel mod, CalendarView view) {
		super(mod, view);
	}

	@Override
	protected String getDateRangeFormatter() {
		return CteStringBank.Daily.getI18n();
	}

	@Override
	protected Date createStartTime(Date focusTime) {
		return CalendarUtil.getStartDateForDailyView(focusTime);
	}
}
