/*
 * Shows a one-day table of scheduled tasks inside a calendar navigation panel that works alongside
 * an outlook-style calendar view. The embedded schedules panel never loads from the server; its
 * model takes the day's tasks from the calendar view's filter for the current focusTime and greys
 * out rows whose run time falls on a holiday. Changing the focus time, directly or through
 * left/right navigation, first asks the calendar view to load that day's tasks, then reloads the
 * panel and updates the date in the header. applyFilter rebuilds the rows from the filter, and
 * refresh clears them and refreshes the calendar view.
 */
package telnerex.schedule;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.StyleModel;
import com.jidesoft.grid.StyleTableModel;
import com.jidesoft.grid.TableUtils;

import telnerex.cte.component.calender.CalNavigationPanel;
import telnerex.cte.component.calender.CalendarUtil;
import telnerex.cte.component.calender.CalendarView;
import telnerex.cte.util.DateUtilities;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.TasksForCalendar;

import java.awt.Color;
import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class DetailCalView extends CalNavigationPanel
{
    /**
     * Start of the shown day. It stays null until setFocusTime runs, and until then rebuildRows
     * leaves the table unchanged. The constructor's focusTime parameter only seeds the schedule
     * context and does not set this field.
     */
    private Date focusTime;

    private ViewSchedulesPanel viewSchedulesPanel = null;

    public DetailCalView(CalendarView<TasksForCalendar> outlookView, boolean showNavigation, final Date focusTime)
    {
        super(outlookView, showNavigation);

        // The schedule context uses the given focus time, or the current time when none is given.
        viewSchedulesPanel = new ViewSchedulesPanel(ScheduleContext.createCalendarContext(focusTime == null ? new Date()
                : focusTime))
        {
            // Becomes true after the first loadingEnd, so columns are auto-sized to their content
            // only once and later widths are left alone.
            boolean loaded;
            {
                // Instance initializer of the anonymous subclass: in column 0 the text is placed
                // to the right of the icon.
                table.getTable().getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer()
                {
                    @Override
                    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                            boolean hasFocus, int row, int column)
                    {
                        this.setHorizontalTextPosition(SwingConstants.RIGHT);
                        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    }
                });
            }

            // Intentionally empty: rows come from rebuildRows and the calendar filter, not from
            // the server.
            @Override
            protected void loadFromServer(GenericEntity context)
            {

            }

            @Override
            protected void loadingEnd()
            {
                super.loadingEnd();

                if (!loaded) {
                    TableUtils.autoResizeAllColumns(table.getActualTable(), true);
                }

                loaded = true;
            }

            // Empties the rows and shows the loading state, then asks the calendar view to
            // refresh. Exceptions from the repaint or the table event are swallowed so that
            // outlookView.refresh still runs.
            @Override
            public void refresh()
            {
                model.setDatas(new Vector<CVTask>(), false);
                loadingStart();

                try {
                    table.getScrollPane().repaint();

                    model.fireTableDataChanged();
                } catch (Exception e) {
                }

                outlookView.refresh();
            }

            @Override
            protected SchedulesModel createModel(ScheduleContext context)
            {
                // Local class; it reads the enclosing method's context and the constructor's
                // outlookView, which are effectively final.
                class MyModel extends SchedulesModel implements StyleTableModel, StyleModel
                {
                    public MyModel()
                    {
                        super(context.getAppId(), ScheduleColumns.CALENDAR_COLUMNS);
                    }

                    @Override
                    public void rebuildRows()
                    {
                        if (DetailCalView.this.focusTime == null || outlookView.getFilter() == null) return;

                        // The filter is cast to CalendarFilterPanel, which supplies the tasks for
                        // this view and day; setDatas then replaces the rows.
                        List<CVTask> datas = ((CalendarFilterPanel) outlookView.getFilter()).getTasks(outlookView,
                                DetailCalView.this.focusTime);

                        setDatas(datas, true);
                    }
                    /**
                     * Alternating row colours, used when a row does not fall on a holiday.
                     */
                    protected final Color BACKGROUND1 = new Color(253, 253, 244);

                    protected final Color BACKGROUND2 = new Color(250, 250, 235);

                    /**
                     * One style object is reused for every cell; each call overwrites its
                     * background before returning it.
                     */
                    CellStyle _cellStyle = new CellStyle();

                    /**
                     * Finds the client and client group for the row's task: from its association
                     * when it has exactly one, otherwise from the CLIENT and CLIENT_GROUP column
                     * values. A positive group id resets both ids to -1. For example, an
                     * association with client 5 and group 0 gives (5, -1), but group 3 gives (-1,
                     * -1).
                     */
                    public CellStyle getCellStyleAt(int rowIndex, int columnIndex)
                    {
                        CVTask sched = getDatas().get(rowIndex);
                        int clientId = -1;
                        int clientGroupId = -1;

                        if (sched != null) {
                            List<GenericEntity> assocs = sched.getTaskInfo().getAssociations();
                            GenericEntity ass = null;
                            if (assocs != null && assocs.size() == 1)
                                ass = assocs.get(0);

                            // if component type association is available, get
                            // clients and client groups specific to its
                            // associations.
                            if (ass != null) {
                                clientId = ass.getClientId() > 0 ? ass.getClientId() : -1;
                                clientGroupId = ass.getClientGroupId() > 0 ? ass.getClientGroupId() : -1;
                            } else {
                                Object clientIdObj = ScheduleColumns.CLIENT.getValue(sched);
                                Object clientGroupIdObj = ScheduleColumns.CLIENT_GROUP.getValue(sched);

                                if (clientIdObj instanceof Integer) clientId = (Integer) clientIdObj;

                                if (clientGroupIdObj instanceof Integer) clientGroupId = (Integer) clientGroupIdObj;
                            }
                        }

                        if (clientGroupId > 0) {
                            clientId = -1;
                            clientGroupId = -1;
                        }

                        // The run time is in seconds and is multiplied by 1000 to get the
                        // millisecond Date that the holiday check expects.
                        if (outlookView.getTasksCache().isIntersectHoliday(new Date(
                                sched.getRuntime() * 1000L), clientId, clientGroupId)) {
                            _cellStyle.setBackground(Color.gray);
                        } else if (rowIndex % 2 == 0) {
                            _cellStyle.setBackground(BACKGROUND1);
                        } else {
                            _cellStyle.setBackground(BACKGROUND2);
                        }

                        return _cellStyle;
                    }

                    public boolean isCellStyleOn()
                    {
                        return true;
                    }
                }
                return new MyModel();
            }
        };

        add(viewSchedulesPanel.createFeatureUI());
    }

    /**
     * Moves the view back one day through setFocusTime, which also reloads tasks and the header.
     */
    protected void navigateLeft()
    {
        this.setFocusTime(CalendarUtil.getPreviousDay(focusTime));
    }

    protected void navigateRight()
    {
        this.setFocusTime(CalendarUtil.getNextDay(focusTime));
    }

    /**
     * @return the focusTime
     */
    public Date getFocusTime()
    {
        return focusTime;
    }

    /**
     * @param focusTime the focusTime to set
     */
    public void setFocusTime(Date focusTime)
    {
        this.focusTime = focusTime;

        // Loads a window of 86400000 ms, which is 24 hours, from the focus time. A failure is
        // printed and the panel still reloads with whatever the cache holds.
        try {
            // load tasks for one day starting at the focus time
            this.outlookView.ensureTasksLoaded(focusTime, new Date(focusTime.getTime()
                    + 86400000L));
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewSchedulesPanel.loadFeature();

        // The header shows the focus date in the user's long date format.
        SimpleDateFormat df = new SimpleDateFormat(DateUtilities.instance()
                .getUserSpecificLongDateFormat());

        currentView.setText(df.format(focusTime));
    }

    @Override
    public void applyFilter()
    {
        // Rebuilds rows from the current filter without asking the calendar view to load anything.
        this.viewSchedulesPanel.model.rebuildRows();
    }

    @Override
    public void refresh()
    {
        viewSchedulesPanel.refresh();
    }

}
