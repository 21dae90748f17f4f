/*
 * Shows a week as a table whose cells hold Dates. Each cell renders as a JList of the cached tasks
 * in the 30-minute slot starting at its date. The first date comes from
 * CalendarUtil.getStartDateForWeeklyView, and loading is passed on to outlookView. Navigation and
 * refresh do nothing in this view.
 */
package telnerex.cte.component.calender;

import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.Utilities;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class WeekCalView extends CalView {

    public WeekCalView(CalendarViewModel calendarViewModel, CalendarView view) {
        super(calendarViewModel, view);
        label.getColumnModel().getColumn(0).setPreferredWidth(40);
        // Picks row height from the user font size: 0 gives 20, 15 gives 24, 12 to 14 give 22, and
        // anything else gives 20. A font size of 13 yields 22.
        table.setRowHeight(Utilities.userDefinedFont==0? 20:(Utilities.userDefinedFont>14&& Utilities.userDefinedFont<=15)?24:((Utilities.userDefinedFont>=12&& Utilities.userDefinedFont<=14)?22:20));
        // Each label row is twice the table row height, so one label spans two 30-minute cells.
        label.setRowHeight(table.getRowHeight() * 2);
        label.setPreferredScrollableViewportSize(new Dimension(40, table.getPreferredScrollableViewportSize().height));
        HourTaskRenderer hourTaskRenderer = new HourTaskRenderer();
        // The renderer and the editor are separate instances of the same class, so editing a cell
        // draws the same task list.
        table.setDefaultRenderer(Object.class, new HourTaskRenderer());
        table.setDefaultEditor(Object.class, hourTaskRenderer);
        setFocusTime(view.getFocusDate());
    }

    protected String getDateRangeFormatter() {
        return CteStringBank.dateFormat.getI18n();
    }

    @Override
    protected void navigateLeft() {
    }

    @Override
    protected void navigateRight() {
    }

    @Override
    protected Date createStartTime(Date focusDate) {
        return CalendarUtil.getStartDateForWeeklyView(focusDate);
    }

    @Override
    protected void loadData(Date startTime, Date endTime) throws Exception {
        outlookView.loadData(startTime, endTime);
    }

    class HourTaskRenderer extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {
        JList itemsRenderer = new JList();

        public HourTaskRenderer() {
            itemsRenderer.setCellRenderer(outlookView.getTaskRenderer().getListRenderer());
        }

        public boolean isCellEditable(EventObject eventObject) {
            return true;
        }

        public Component getTableCellRendererComponent(JTable jTable, Object o, boolean isSelected, boolean b1, int row, int column) {
            Calendar dateCal = CalendarUtil.createCalendar((Date) o);
            ThemePainter painter = (ThemePainter) UIDefaultsLookup.get("Theme.painter");

            if (isSelected) {
                itemsRenderer.setBackground(jTable.getSelectionBackground());
            }
            else {
                // Calendar.MONTH is zero-based, so January, March and other even-indexed months
                // get the table background, and the other months get the theme's pane colour.
                if (dateCal.get(Calendar.MONTH) % 2 == 0)
                    itemsRenderer.setBackground(jTable.getBackground());
                else
                    itemsRenderer.setBackground(painter.getCollapsiblePaneContentBackground());
            }
            // Converts the cell's date to epoch seconds; the slot ends 1800 seconds later. A start
            // of 1000000 gives an end of 1001800.
            int startTime = (int) (((Date) o).getTime() / 1000);
            int endTime = startTime + 30 * 60;
            itemsRenderer.setListData(outlookView.getTasksCache().getTasksForTime((Date) o, startTime, endTime));
            return itemsRenderer;
        }

        public Component getTableCellEditorComponent(JTable jTable, Object o, boolean b, int row, int column) {
            return getTableCellRendererComponent(jTable, o, b, false, row, column);
        }

        /**
         * The editor carries no value of its own and always returns null.
         */
        public Object getCellEditorValue() {
            return null;
        }
    }

    @Override
    public void refresh() {
    }


}
