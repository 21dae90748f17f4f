package telnerex.oldschedule.calendar;

import telnerex.table.CalendarTableController;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

/**
 * One month of a calendar as a table, a week a row and a day a column (Sunday first); a cell holds
 * the day's date, days outside the month are empty. The controller gives the title, the month,
 * the cell class and the row height, and steps to the next or previous month.
 */
public class CalendarPanel extends JPanel
{
    private final CalendarTableController controller;
    private final JLabel titleLabel = new JLabel("", SwingConstants.CENTER);
    private final MonthModel model = new MonthModel();
    private final JTable table = new JTable(model);

    public CalendarPanel(CalendarTableController controller)
    {
        super(new BorderLayout());
        this.controller = controller;
        JButton prevBt = new JButton("<");
        JButton nextBt = new JButton(">");
        prevBt.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                CalendarPanel.this.controller.prev(CalendarPanel.this);
                refresh();
            }
        });
        nextBt.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                CalendarPanel.this.controller.next(CalendarPanel.this);
                refresh();
            }
        });
        JPanel header = new JPanel(new BorderLayout());
        header.add(prevBt, BorderLayout.WEST);
        header.add(titleLabel, BorderLayout.CENTER);
        header.add(nextBt, BorderLayout.EAST);
        add(header, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        table.getTableHeader().setReorderingAllowed(false);
        refresh();
    }

    public CalendarTableController getController()
    {
        return controller;
    }

    /** Shows the controller's current month again. */
    public void refresh()
    {
        titleLabel.setText(controller.getTitle());
        table.setRowHeight(controller.getRowHeight());
        model.fireTableDataChanged();
    }

    private class MonthModel extends AbstractTableModel
    {
        private final String[] dayNames = new DateFormatSymbols().getShortWeekdays();

        public int getRowCount()
        {
            return 6;
        }

        public int getColumnCount()
        {
            return 7;
        }

        public String getColumnName(int column)
        {
            return dayNames[Calendar.SUNDAY + column];
        }

        public Class getColumnClass(int column)
        {
            return controller.getCellClass();
        }

        /** The date of the cell's day, or null for a cell outside the month. */
        public Object getValueAt(int row, int column)
        {
            Calendar day = (Calendar) controller.getCalendar().clone();
            day.set(Calendar.DAY_OF_MONTH, 1);
            int offset = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int dayOfMonth = row * 7 + column - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > day.getActualMaximum(Calendar.DAY_OF_MONTH))
                return null;
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            return (Date) day.getTime();
        }
    }
}
