package telnerex.cte.component.calender;

import java.awt.Component;
import java.util.Date;

import javax.swing.ListCellRenderer;

/**
 * How a calendar shows its tasks: the list renderer of the week and day views' cells, the
 * components of a monthly day cell (shown and edited), and a day's tooltip.
 */
public interface TaskRenderer {

	ListCellRenderer getListRenderer();

	Component getMonthlyRenderer(CalendarView calendar, Date date, boolean isSelected);

	Component getMonthlyEditor(CalendarView calendar, Date time);

	/** The tooltip of a day, or null for none. */
	String getTooltipText(CalendarView calendar, Date date);
}
