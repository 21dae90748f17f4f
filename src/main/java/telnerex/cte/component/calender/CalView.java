package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.EventObject;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * A calendar view laid out as a table of time cells (CalendarViewModel): the cells in 'table',
 * a row header 'label' (the hours of a day; blank for the monthly view) and the scroll pane
 * holding both. Setting the focus time moves the table to the period holding it and loads that
 * period's tasks.
 */
public abstract class CalView extends CalNavigationPanel {

	protected JTable table;
	protected JTable label;
	protected JScrollPane scroll;
	private CalendarViewModel model;
	private Date focusTime;

	public CalView(CalendarViewModel model, CalendarView view) {
		super(view, true);
		this.model = model;
		table = new JTable(model) {
			// a view sees each edit of a cell (a double click on a month's day opens the day)
			public boolean editCellAt(int row, int column, EventObject e) {
				boolean editing = super.editCellAt(row, column, e);
				handleTableEdit(row, column, e);
				return editing;
			}
		};
		table.setCellSelectionEnabled(true);
		table.getTableHeader().setReorderingAllowed(false);
		label = new JTable(new AbstractTableModel() {
			public int getRowCount() {
				return isMonthly() ? getModel().getRowCount() : getModel().getRowCount() / 2;
			}

			public int getColumnCount() {
				return 1;
			}

			public Object getValueAt(int row, int column) {
				// each label row spans the two half-hour rows of one hour
				if (isMonthly())
					return "";
				return DateFormat.getTimeInstance(DateFormat.SHORT).format((Date) getModel().getValueAt(row * 2, 0));
			}
		});
		label.setTableHeader(null);
		label.setFocusable(false);
		label.setRowSelectionAllowed(false);
		scroll = new JScrollPane(table);
		scroll.setRowHeaderView(label);
		add(scroll, BorderLayout.CENTER);
	}

	/** An edit of a cell begun by the event (a click, a key); nothing by default. */
	protected void handleTableEdit(int row, int column, EventObject e) {
	}

	public CalendarViewModel getModel() {
		return model;
	}

	private boolean isMonthly() {
		return model.getCalType() == CalendarViewModel.CalendarType.MONTHLY;
	}

	/** The start of the period the table shows when it holds the given time. */
	protected abstract Date createStartTime(Date focusTime);

	/** Makes the tasks between the two times available to the calendar. */
	protected abstract void loadData(Date startTime, Date endTime) throws Exception;

	/** MessageFormat pattern of the period's text; {0} is its start, {1} its end. */
	protected String getDateRangeFormatter() {
		return CteStringBank.dateFormat.getI18n();
	}

	public Date getFocusTime() {
		return focusTime;
	}

	public void setFocusTime(Date focusTime) {
		if (focusTime == null)
			focusTime = new Date();
		this.focusTime = focusTime;
		model.setStartTime(createStartTime(focusTime));
		model.fireTableDataChanged();
		label.revalidate();
		ensureTasksLoaded();
	}

	/**
	 * Loads the tasks of the cells shown: the monthly view, which scrolls by weeks, those of its
	 * visible rows; the others, those of the whole table.
	 */
	protected void ensureTasksLoaded() {
		int first = 0;
		int last = model.getRowCount() - 1;
		Rectangle visible = table.getVisibleRect();
		if (isMonthly() && visible.height > 0) {
			int top = table.rowAtPoint(visible.getLocation());
			int bottom = table.rowAtPoint(new java.awt.Point(visible.x, visible.y + visible.height - 1));
			if (top >= 0)
				first = top;
			if (bottom >= 0)
				last = bottom;
		}
		Date start;
		Date end;
		if (isMonthly()) {
			start = (Date) model.getValueAt(first, 0);
			end = (Date) model.getValueAt(last, model.getColumnCount() - 1);
		} else {
			start = model.getStartTime();
			end = new Date(start.getTime());
			for (int c = 0; c < model.getColumnCount(); c++) {
				Date d = (Date) model.getValueAt(last, c);
				if (d.after(end))
					end = d;
			}
		}
		end = new Date(end.getTime() + model.getCellTimeWidth() * 1000L);
		try {
			loadData(start, end);
		} catch (Exception e) {
			e.printStackTrace();
		}
		setDataLoaded();
	}

	/** After the tasks are loaded: shows the period's text and repaints the cells. */
	protected void setDataLoaded() {
		outlookView.setLoaded(true);
		currentView.setText(MessageFormat.format(getDateRangeFormatter(), model.getStartTime(), focusTime));
		table.repaint();
	}

	public void applyFilter() {
		if (table.isEditing())
			table.getCellEditor().cancelCellEditing();
		table.repaint();
	}
}
