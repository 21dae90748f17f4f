/*
 * Renders Date cells as short, locale-formatted text showing the date, the time or both, while
 * other values keep the default rendering. The two flags choose the DateFormat in
 * initializeDateFormat, which the constructor calls once after setting them. Changing a flag later
 * therefore only takes effect once initializeDateFormat is called again.
 */
package telnerex.table;

import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A subclass of DefaultTableCellRenderer. Renders the cell as date or time
 * depending.
 */
public class DateTimeRenderer extends DefaultTableCellRenderer
{

	protected boolean showDate = true;
	protected boolean showTime = true;
	private DateFormat dateFormat;

	public DateTimeRenderer()
	{
		this(true, true);
	}

	public DateTimeRenderer(boolean showDate, boolean showTime)
	{
		setShowDate(showDate);
		setShowTime(showTime);
		initializeDateFormat();
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)
	{
		Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
				row, column);

		// Non-Date values, including null, keep the text the superclass already set.
		if (value instanceof Date)
		{
			super.setText(dateFormat.format((Date) value));
		}
		return component;
	}

	public void setShowDate(boolean showDate)
	{
		this.showDate = showDate;
	}

	public boolean getShowDate()
	{
		return showDate;
	}

	public void setShowTime(boolean showTime)
	{
		this.showTime = showTime;
	}

	public boolean getShowTime()
	{
		return showTime;
	}

	public void initializeDateFormat()
	{
		if (getShowDate() && getShowTime())
		{
			dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
		}
		else if (getShowDate())
		{
			dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
		}
		else if (getShowTime())
		{
			dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
		}
		else
		{
			// With both flags false the full date-and-time format is used, so a format is always
			// set.
			dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
		}
	}
}
