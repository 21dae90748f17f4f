/*
 * Builds a docked calendar feature that shows scheduled jobs per day, labels each day with counts
 * per operation type, and marks holidays. The feature lazily creates a CalendarView wired to a
 * filter panel, a custom task renderer and a data loader. The loader requests job run times from
 * the server for a date range and turns each run time into a CTask. At construction the loader
 * also fetches holidays into two interval trees. One tree holds every holiday; the other holds
 * only those with no client or group. When a filter is active, holiday checks use the full tree
 * matched against each task's client or group; otherwise they use the global tree.
 */
package telnerex.schedule;

import com.jidesoft.grid.FilterableTableModelEvent;
import com.jidesoft.grid.FilterableTableModelListener;
import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.ComparisonStrings;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.calender.AbstractCalendarDataLoader;
import telnerex.cte.component.calender.CTask;
import telnerex.cte.component.calender.CalNavigationPanel;
import telnerex.cte.component.calender.CalenderFilter;
import telnerex.cte.component.calender.CalendarUtil;
import telnerex.cte.component.calender.CalendarView;
import telnerex.cte.component.calender.CalendarViewModel;
import telnerex.cte.component.calender.TaskRenderer;
import telnerex.cte.component.calender.TasksForDay;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.IntervalTree;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.GetHolidays;
import telnerex.msgs.TMMsg.GetTasksForCalendarReq;
import telnerex.msgs.TMMsg.GetTasksForCalendarResp;
import telnerex.msgs.TMMsg.Holiday;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TasksForCalendar;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class SchedulesCalenderView extends AbstractFeature {
    /**
     * Maps every operation type to its localized name; the names serve both as day-cell labels and
     * as the sort key for the per-type lines.
     */
    static HashMap<TaskOperationType, String> taskMap = new HashMap<TaskOperationType, String>();

    static {
        TaskOperationType[] values = TaskOperationType.values();
        for (TaskOperationType taskOperationType : values) {
            taskMap.put(taskOperationType, EnumUtil.getI18n(taskOperationType));
        }
    }

    /**
     * Returns the day's cached text if present; otherwise groups the filtered tasks by operation
     * type and writes one "name:count" line per type, ordered by localized name. For example, two
     * tasks of one type and one of another give two lines ending in ":2" and ":1". The holiday
     * flag is stored only on this first computation, so it is cached together with the text.
     */
    public String getDisplayString(TasksForDay<TasksForCalendar> tasks, Date time) {
        if (tasks.getDisplayString() != null) {
            return tasks.getDisplayString();
        }
        HashMap<TaskOperationType, List<CTask<TasksForCalendar>>> breakUp = new HashMap<TaskOperationType, List<CTask<TasksForCalendar>>>();
        for (CTask cTask : tasks.getTasks(jobFilter)) {
            List list = breakUp.get(((TasksForCalendar) cTask.getTask()).getOperationType());
            if (list == null) {
                breakUp.put(((TasksForCalendar) cTask.getTask()).getOperationType(), list = new ArrayList());
            }
            list.add(cTask);
        }
        StringBuffer displayString = new StringBuffer();
        // With no tasks passing the filter the text stays empty, and that empty string is still
        // cached, so the day is not recomputed.
        if (breakUp.size() > 0) {
            ArrayList<List<CTask<TasksForCalendar>>> values = new ArrayList<List<CTask<TasksForCalendar>>>(breakUp.values());
            Collections.sort(values, new Comparator<List<CTask<TasksForCalendar>>>() {
                public int compare(List<CTask<TasksForCalendar>> o1, List<CTask<TasksForCalendar>> o2) {
                    // Each group holds at least one task, so get(0) is present and gives the
                    // group's operation type.
                    TasksForCalendar o11 = o1.get(0).getTask();
                    TasksForCalendar o21 = o2.get(0).getTask();
                    return taskMap.get(o11.getOperationType()).
                            compareTo(taskMap.get(o21.getOperationType()));
                }
            });
            for (List list : values) {
                TasksForCalendar calendar = (TasksForCalendar) ((CTask) list.get(0)).getTask();
                displayString.append(taskMap.get(calendar.getOperationType())).append(":").append(list.size()).append("\n");
            }
        }
        tasks.setDisplayString(displayString.toString());
        tasks.setHoliday(((ScheduleCalenderModel) cal.getTasksCache()).isHoliday(time));
        return tasks.getDisplayString();
    }

    /**
     * Shared by the view, the tooltip renderer and the loader's holiday checks; created in
     * createFeatureUI1 and cleared in featureClosed.
     */
    CalendarFilterPanel jobFilter;
    private CalendarView cal;

    /**
     * Keeps the context for server and data-service lookups made later by the loader and the
     * filter panel.
     */
    public SchedulesCalenderView(IContext context) {
        super(Feature.FeatureType.CALENDER, ScheduleStringBank.Schedules_Calender.getI18n(), ImageManager.getInstance().getIcon("schedulerIcon12"));
        this.context = context;
    }

    /* (non-Javadoc)
     * @see telnerex.cte.component.dock.Feature#createFeatureUI()
     */
    public CalendarView createFeatureUI() {
        // Built once and reused; after featureClosed clears it, the next call builds a fresh view
        // and filter.
        if (cal == null) {
            cal = createFeatureUI1();
        }
        return cal;
    }

    /**
     * The filter panel is created before the view because the view's anonymous overrides read
     * jobFilter while the view is being constructed.
     */
    private CalendarView createFeatureUI1() {
        setLayout(new BorderLayout());
        ScheduleCalenderModel jobCalenderModel = new ScheduleCalenderModel();
        // The filter panel gets an entity built on the master context with every id set to zero.
        jobFilter = new CalendarFilterPanel(getContext(), new CvEntity(RuntimeContext.instance().getMasterCSContext(), 0, 0, 0, 0, 0));
        CalendarView view = new CalendarView() {
            {
                // Runs when the anonymous view is constructed and adds an empty Details tab to the
                // view's pane.
                pane.addTab(CteStringBank.Details.getI18n(), new JPanel());
            }

            /* (non-Javadoc)
             * @see telnerex.cte.component.calender.CalendarView#crateFilterPanel()
             */
            protected Component crateFilterPanel() {
                // Whenever the filter's table model changes, the new filter is pushed into the
                // task cache and the visible view re-applies it, so counts and tooltips reflect
                // the current selection.
                jobFilter.addFilterableTableModelListener(new FilterableTableModelListener() {
                    public void filterableTableModelChanged(FilterableTableModelEvent e) {
                        getTasksCache().setFilter(getFilter());
                        getCurrentView().applyFilter();
                    }
                });
                return jobFilter;
            }

            /* (non-Javadoc)
             * @see telnerex.cte.component.calender.CalendarView#createView(telnerex.cte.component.calender.CalendarViewModel.CalendarType, boolean, java.util.Date)
             */
            @Override
            protected CalNavigationPanel createView(CalendarViewModel.CalendarType type, boolean acceptFocus, Date initial) {
                // Only the DETAIL type is replaced with a DetailCalView; all other calendar types
                // use the default view.
                if (type == CalendarViewModel.CalendarType.DETAIL) {
                    return new DetailCalView(this, acceptFocus, initial);
                }
                return super.createView(type, acceptFocus, initial);
            }

            /* (non-Javadoc)
             * @see telnerex.cte.component.calender.CalendarView#getFilter()
             */
            public CalenderFilter getFilter() {
                return jobFilter;
            }
        };
        view.setTaskRenderer(new MyTaskRenderer());
        // Creating the model here loads holidays from the server straight away, before any tasks
        // are requested.
        view.setLoader(jobCalenderModel);
        return view;
    }

    /* (non-Javadoc)
     * @see telnerex.cte.component.dock.Feature#getActionGroups()
     */
    public Map<String, Action[]> getActionGroups() {
        return null;
    }

    /* (non-Javadoc)
     * @see telnerex.cte.component.dock.AbstractFeature#featureClosed()
     */
    public void featureClosed() {
        super.featureClosed();
        // The view is cleaned up before the filter is closed, and both references are then dropped
        // so that createFeatureUI can rebuild them.
        cal.cleanup();
        jobFilter.close();
        jobFilter = null;
        cal = null;
    }

    /* (non-Javadoc)
     * @see telnerex.cte.component.dock.Feature#refresh()
     */
    public void refresh() {
        // Delegates to whichever calendar view is currently shown.
        cal.getCurrentView().refresh();
    }

    /**
     * Serves as a single reusable component for month cells, which the calendar paints by
     * reconfiguring it for each date. The list renderer is shared with it.
     */
    public class MyTaskRenderer extends LabelLikeTextArea implements TaskRenderer {
        CTaskRenderer listRendere = new CTaskRenderer();

        public MyTaskRenderer() {
            c = Color.white;
            setOpaque(true);
            setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        }

        /* (non-Javadoc)
         * @see telnerex.cte.component.calender.TaskRenderer#getListRenderer()
         */
        public ListCellRenderer getListRenderer() {
            return listRendere;
        }

        /* (non-Javadoc)
         * @see telnerex.cte.component.calender.TaskRenderer#getMonthlyRenderer(telnerex.cte.component.calender.CalendarView, java.util.Date, boolean)
         */
        public Component getMonthlyRenderer(CalendarView calendar, Date date, boolean isSelected) {
            // A null entry means the day is not yet in the cache, so a loading text is shown
            // instead of counts.
            TasksForDay dayTask = calendar.getTasksCache().getTasksForDay(date);
            if (dayTask == null) {
                setText(ScheduleStringBank.Loading.getI18n());
            } else {
                setText(getDisplayString(dayTask, date));
            }
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            setForeground(listRendere.getForeground());
            ThemePainter theme = (ThemePainter) UIDefaultsLookup.get("Theme.painter");
            // Selection colors win first. Otherwise months alternate between the theme's light and
            // dark backgrounds by month parity: MONTH counts from zero, so January (0) is light
            // and February (1) is dark. A holiday then overrides any of these with dark gray.
            if (isSelected) {
                setBackground(theme.getSelectionSelectedDk());
                setForeground(UIManager.getColor("Table.selectionForeground"));
            } else if (calendar1.get(Calendar.MONTH) % 2 == 0) {
                setBackground(theme.getBackgroundLt());
            } else {
                setBackground(theme.getBackgroundDk());
            }
            if (dayTask != null && dayTask.isHoliday()) {
                setBackground(Color.darkGray);
            }
            return this;
        }

        Color c = null;

        /* (non-Javadoc)
         * @see telnerex.cte.component.calender.TaskRenderer#getMonthlyEditor(telnerex.cte.component.calender.CalendarView, java.util.Date)
         */
        public Component getMonthlyEditor(CalendarView calendar, Date time) {

            // A new renderer instance is returned so that the editor component is separate from
            // the shared renderer being reused to paint other cells.
            return new MyTaskRenderer().getMonthlyRenderer(calendar, time, true);
        }

        /* (non-Javadoc)
         * @see telnerex.cte.component.calender.TaskRenderer#getTooltipText(telnerex.cte.component.calender.CalendarView, java.util.Date)
         */
        public String getTooltipText(CalendarView calendar, Date date) {

            // Produces an HTML tooltip: the date as a bold heading, then one table row per
            // filtered task in time order, with columns for time, operation name and task name.
            TasksForDay<TasksForCalendar> dayTask = calendar.getTasksCache().getTasksForDay(date);
            if (dayTask == null) {
                return null;
            }
            Vector<CTask<TasksForCalendar>> tasks = dayTask.getTasks(jobFilter);
            if (tasks == null || tasks.size() == 0) {
                return null;
            }
            // Task times are epoch seconds, so subtracting them orders tasks from earliest to
            // latest.
            Collections.sort(tasks, new Comparator<CTask<TasksForCalendar>>() {
                public int compare(CTask<TasksForCalendar> o1, CTask<TasksForCalendar> o2) {
                    return o1.getTime() - o2.getTime();
                }
            });
            StringBuffer html = new StringBuffer("<html><body>");
            html.append("<p align='center'><b>").
                    append(DateUtilities.instance().getUserSpecificShortDateFormat(date.getTime() / 1000)).
                    append("</b></p><hr><table>");
            int cnt = 0;
            for (CTask<TasksForCalendar> cTask : tasks) {
                // rows after the third are wrapped in an HTML comment and not shown
                if (cnt++ == 3) {
                    html.append("<!--hide");
                }
                TasksForCalendar calendarTask = (TasksForCalendar) cTask.getTask();
                // CTask times are in seconds, and Date expects milliseconds.
                Date jobTime = new Date(cTask.getTime() * 1000L);
                boolean isHoliday = false;
                // A row is struck through only when the day is marked holiday, the task is known
                // to the filter panel, and a holiday matches the job's own time with no client or
                // group given.
                if (dayTask.isHoliday()) {
                    CVTask task = jobFilter.findTask(calendarTask.getTaskId(), calendarTask.getSubTaskId());
                    isHoliday = (task != null && calendar.getTasksCache().isIntersectHoliday(jobTime, -1, -1));
                }
                html.append("<tr>").append("<td>");
                writeCell(html, CalendarUtil.getTimeString(jobTime), isHoliday);
                writeCell(html, EnumUtil.getI18n(calendarTask.getOperationType()), isHoliday);
                writeCell(html, calendarTask.getTaskName(), isHoliday);
                html.append("</tr>");
            }
            if (cnt > 3) {
                html.append("hide-->");
            }
            html.append("</table>").append("<hr>").
                    append("<p align='right'>Click 'F2' for focus</p>").append("</body></html>");
            return html.toString();
        }

        /**
         * Wraps the value in the strike-through markers when isHoliday is set, so all three cells
         * of a holiday row are styled the same way.
         */
        private void writeCell(StringBuffer html, String value, boolean isHoliday) {
            html.append("<td>");
            if (isHoliday) {
                html.append(ComparisonStrings.STRIKE_1);
            }
            html.append(value);
            if (isHoliday) {
                html.append(ComparisonStrings.STRIKE_2);
            }
            html.append("</td>");
        }

    }

    /**
     * Loads tasks for date ranges and answers holiday questions for the renderers. The holidays
     * tree holds every holiday with its client and group; gHolidays holds only those whose client
     * and group are both zero.
     */
    private class ScheduleCalenderModel extends AbstractCalendarDataLoader<TasksForCalendar> {

        protected boolean showSchedulerNextJobRunTimeBasedOnUserPrefTimeZone() {
            return Utilities.showSchedulerNextJobRunTimeBasedOnUserPrefTimeZone();
        }

        private List<TaskInfo> schedules;
        IntervalTree holidays = null;
        IntervalTree gHolidays = null;

        /**
         * Adds client and group ids to a time interval so that a search can reject holidays whose
         * clients do not match the searched interval, even when the times overlap.
         */
        class MyInterval extends IntervalTree.Interval {
            private int clientId;
            private int clientGroupId;

            public MyInterval(int i, int i1, int clientId, int clientGroupId) {
                super(i, i1);
                this.clientId = clientId;
                this.clientGroupId = clientGroupId;
            }

            @Override
            public boolean overlaps(IntervalTree.Interval interval) {
                MyInterval mine = (MyInterval) interval;
                MyInterval its = (MyInterval) this;
                if (its.clientGroupId > 0 && mine != null && mine.clientGroupId > 0) {
                    if (mine.clientGroupId == 0 && mine.clientId == 0) {
                        return false;
                    }
                    List<Integer> itsClients = new ArrayList<Integer>();
                    List<Integer> mineClients = new ArrayList<Integer>();
                    if (its.clientId > 0) {
                        itsClients.add(its.clientId);
                    }
                    if (mine.clientId > 0) {
                        mineClients.add(mine.clientId);
                    }
                    if (its.clientGroupId > 0) {
                        // Group membership is fetched from the data service on every comparison.
                        IClient[] clients = DataService.getInstance(getContext()).getDataService().getClientsForGroup(its.clientGroupId);
                        for (IClient client : clients) {
                            itsClients.add(client.getId());
                        }
                    }
                    if (clientGroupId > 0) {
                        IClient[] clients = DataService.getInstance(getContext()).getDataService().getClientsForGroup(mine.clientGroupId);
                        for (IClient client : clients) {
                            mineClients.add(client.getId());
                        }
                    }
                    // For example, a holiday for a group containing clients 5 and 7 matches a
                    // searched group whose members include 7, but not one holding only 9.
                    if (Collections.disjoint(mineClients, itsClients)) {
                        return false;
                    }
                } else if (its.clientId > 0 && mine != null && mine.clientId > 0) {
                    if (mine.clientGroupId > 0) {
                        IClient[] clients = DataService.getInstance(getContext()).getDataService().getClientsForGroup(mine.clientGroupId);
                        boolean flag = false;
                        for (IClient client : clients) {
                            if (client.getId() == its.clientId) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            return false;
                        }
                    } else if ((mine.clientId > 0 && its.clientId != mine.clientId)) {
                        return false;
                    } else if (mine.clientId == 0) {
                        return false;
                    }

                }
                return super.overlaps(interval);
            }
        }

        /**
         * Holidays are loaded once per model; if loading fails the error is printed and both trees
         * stay null, which makes every holiday check return false.
         */
        private ScheduleCalenderModel() {
            try {
                loadHolidays();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void loadHolidays() throws RemoteException {
            GetHolidays hReq = new GetHolidays();
            // Holiday times are computed as epoch seconds by getStart and getEnd.
            GetHolidays response = (GetHolidays) XMLServerObject.getInstance(getContext()).requestSPFromServer(hReq);
            List<Holiday> holidays = response.getHolidays();
            this.holidays = new IntervalTree();
            gHolidays = new IntervalTree();
            // Every holiday goes into the full tree; only those with client 0 and group 0 are also
            // put into the global tree.
            if (holidays.size() > 0) {
                for (Holiday holiday : holidays) {
                    this.holidays.insert(new MyInterval(getStart(holiday), getEnd(holiday), holiday.getClientId(), holiday.getGroupId()));

                    if (holiday.getClientId() == 0 && holiday.getGroupId() == 0) {
                        gHolidays.insert(new MyInterval(getStart(holiday), getEnd(holiday), holiday.getClientId(), holiday.getGroupId()));
                    }
                }
            }
        }

        /**
         * With a filter active, the day is a holiday if any filtered task that the filter panel
         * knows about hits a holiday for its client; otherwise only global holidays covering the
         * 24 hours from the given instant count. Any exception is printed and treated as not a
         * holiday.
         */
        public boolean isHoliday(Date date) {
            try {
                if (jobFilter.hasFilter(jobFilter)) {
                    if (holidays == null) {
                        return false;
                    }
                    TasksForDay dayTask = getTasksForDay(date);
                    if (dayTask == null) {
                        return false;
                    }
                    Vector<CTask<TasksForCalendar>> tasks = dayTask.getTasks(jobFilter);
                    if (tasks == null || tasks.size() == 0) {
                        return false;
                    }
                    for (int i = 0; i < tasks.size(); i++) {
                        CTask<TasksForCalendar> task = tasks.get(i);
                        CVTask calTask = jobFilter.findTask(task.getTask().getTaskId(), task.getTask().getSubTaskId());
                        if (calTask != null) {
                            List<GenericEntity> client = calTask.getTaskInfo().getAssociations();
                            GenericEntity clientE = null;
                            int clientGroupId = -1;
                            int clientId = -1;
                            // Client ids are taken from the association only when the task has
                            // exactly one; with none or several, the values come from the
                            // schedule's client and group columns instead.
                            if (client != null && client.size() == 1) {
                                clientE = client.get(0);
                            }
                            if (clientE != null) {
                                if (clientE.getClientId() > 0) {
                                    clientId = clientE.getClientId();
                                }
                                if (clientE.getClientGroupId() > 0) {
                                    clientGroupId = clientE.getClientGroupId();
                                }
                                // If a client group is present, both ids are reset to -1, so the
                                // search is by time alone against all holidays.
                                if (clientGroupId > 0) {
                                    clientId = -1;
                                    clientGroupId = -1;
                                }
                                if (isIntersectHoliday(date, clientId, clientGroupId)) {
                                    return true;
                                }
                            } else {
                                Object o = ScheduleColumns.CLIENT.getValue(calTask);
                                Object o1 = ScheduleColumns.CLIENT_GROUP.getValue(calTask);
                                if (o instanceof Integer) {
                                    clientId = (Integer) o;
                                }
                                if (o1 instanceof Integer) {
                                    clientGroupId = (Integer) o1;
                                }
                                // Zero or negative column values become -1, the value
                                // MyInterval.overlaps treats as no client or group.
                                if (clientId <= 0) {
                                    clientId = -1;
                                }
                                if (clientGroupId <= 0) {
                                    clientGroupId = -1;
                                }
                                if (clientGroupId > 0) {
                                    clientId = -1;
                                    clientGroupId = -1;
                                }
                                if (isIntersectHoliday(date, clientId, clientGroupId)) {
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
                if (gHolidays == null) {
                    return false;
                }
                int epoch = (int) (date.getTime() / 1000);
                // The searched interval spans 86400 seconds from the given instant; for instant
                // 1000000 it is [1000000, 1086399].
                IntervalTree.Interval interval = gHolidays.search(new MyInterval(epoch, epoch + 86400 - 1, -1, -1));
                if (interval == null) {
                    // yearly holidays are stored with the year 1970
                    Calendar calendar = CalendarUtil.createCalendar(date);
                    calendar.set(Calendar.YEAR, 1970);
                    epoch = (int) (calendar.getTimeInMillis() / 1000);
                    interval = gHolidays.search(new MyInterval(epoch, epoch + 86400 - 1, -1, -1));
                }
                return (interval != null);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        public boolean isIntersectHoliday(Date date, int clientId, int clientGroupId) {
            getTasksForDay(date);
            if (jobFilter.hasFilter(jobFilter)) {
                IntervalTree.Interval interval = null;
                int epoch = (int) (date.getTime() / 1000);
                if (holidays != null) {
                    interval = holidays.search(new MyInterval(epoch, epoch, clientId, clientGroupId));
                    if (interval == null) {
                        Calendar calendar = CalendarUtil.createCalendar(date);
                        calendar.set(Calendar.YEAR, 1970);
                        epoch = (int) (calendar.getTimeInMillis() / 1000);
                        interval = holidays.search(new MyInterval(epoch, epoch, clientId, clientGroupId));
                    }
                }
                return (interval != null);
            }
            if (gHolidays == null) {
                return false;
            }
            int epoch = (int) (date.getTime() / 1000);
            IntervalTree.Interval interval = gHolidays.search(new MyInterval(epoch, epoch + 86400 - 1, -1, -1));
            if (interval == null) {
                Calendar calendar = CalendarUtil.createCalendar(date);
                calendar.set(Calendar.YEAR, 1970);
                epoch = (int) (calendar.getTimeInMillis() / 1000);
                interval = gHolidays.search(new MyInterval(epoch, epoch + 86400 - 1, -1, -1));
            }
            return (interval != null);
        }

        /**
         * Builds a response from locally fetched schedules instead of the server: one entry per
         * schedule that has subtasks, typed from its first subtask, with a run time at the start
         * of each whole day in the range.
         */
        private GetTasksForCalendarResp createDummyResponse(GetTasksForCalendarReq arg) {
            GetTasksForCalendarResp resp = new GetTasksForCalendarResp();
            try {
                schedules = ScheduleContext.createContext(CommNetBrowserRootNode.instance(CommCellAware.DEFAULT)).getSchedules(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (TaskInfo schedule : schedules) {
                TasksForCalendar calendar = new TasksForCalendar();
                calendar.setTaskId(schedule.getTask().getTaskId());
                if (schedule.getSubTasks().size() == 0) {
                    continue;
                }
                SubTaskInfo taskInfo = (SubTaskInfo) schedule.getSubTasks().get(0);
                calendar.setOperationType(taskInfo.getSubTask().getOperationType());
                calendar.setSubTaskType(taskInfo.getSubTask().getSubTaskType());
                calendar.setTaskName(taskInfo.getSubTask().getSubTaskName());
                // Whole days only: a range of 259200 seconds gives three run times, at from,
                // from+86400 and from+172800; a range under a day gives none.
                int noOfDays = (arg.getTimeRange().getToTime() - arg.getTimeRange().getFromTime()) / 86400;
                for (int i = 0; i < noOfDays; i++) {
                    calendar.getRunTimes().add(arg.getTimeRange().getFromTime() + (86400 * i));
                }
                resp.getTasks().add(calendar);
            }
            return resp;
        }

        /* (non-Javadoc)
         * @see telnerex.cte.component.calender.AbstractCalendarDataLoader#loadTasks(java.util.Date, java.util.Date)
         */
        public synchronized Collection<CTask<TasksForCalendar>> loadTasks(Date startDate, Date endDate) throws Exception {
            GetTasksForCalendarReq reqObject = new GetTasksForCalendarReq();
            reqObject.getTimeRange().setFromTime((int) (startDate.getTime() / 1000L));
            reqObject.getTimeRange().setToTime((int) (endDate.getTime() / 1000L));
            List<CTask<TasksForCalendar>> result = new ArrayList<CTask<TasksForCalendar>>();
            GetTasksForCalendarResp response = (GetTasksForCalendarResp) XMLServerObject.getInstance(getContext()).requestServer(reqObject);
            if (response == null) {
                return result;
            }
            HashSet<Integer> set = new HashSet<Integer>();
            for (TasksForCalendar calendar : response.getTasks()) {
                if (set.contains(calendar.getTaskId())) {
                    continue;
                }
                // Each run time becomes its own CTask that shares the same calendar entry, so a
                // job running three times in the range produces three CTasks.
                for (Integer time : calendar.getRunTimes()) {
                    long epoch = time;
                    result.add(new CTask((int) epoch, calendar));
                }
            }
            return result;
        }
    }

    /**
     * Converts a holiday's end fields to epoch seconds in the calendar's zone, mapping year 0 to
     * 1970. Month is set directly as the zero-based MONTH field. Fields not set here, such as
     * milliseconds, come from the current time but are dropped by the division.
     */
    public static int getEnd(Holiday h) {
        Calendar calendar = CalendarUtil.createCalendar(new Date());
        long year = h.getEndYear();
        // year 0 marks a holiday that repeats every year
        calendar.set(Calendar.YEAR, (int) (year == 0 ? 1970 : year));
        calendar.set(Calendar.MONTH, (int) h.getEndMonth());
        calendar.set(Calendar.DAY_OF_MONTH, (int) h.getEndDay());
        calendar.set(Calendar.HOUR_OF_DAY, (int) h.getEndHour());
        calendar.set(Calendar.MINUTE, (int) h.getEndMinute());
        calendar.set(Calendar.SECOND, (int) h.getEndSecond());
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    /**
     * Same conversion as getEnd for the start fields; for example, year 0 with a given month and
     * day yields that day in 1970, which the holiday searches also try.
     */
    public static int getStart(Holiday h) {
        Calendar calendar = CalendarUtil.createCalendar(new Date());
        long year = h.getStartYear();
        calendar.set(Calendar.YEAR, (int) (year == 0 ? 1970 : year));
        calendar.set(Calendar.MONTH, (int) h.getStartMonth());
        calendar.set(Calendar.DAY_OF_MONTH, (int) h.getStartDay());
        calendar.set(Calendar.HOUR_OF_DAY, (int) h.getStartHour());
        calendar.set(Calendar.MINUTE, (int) h.getStartMinute());
        calendar.set(Calendar.SECOND, (int) h.getStartSecond());
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    private IContext context;

    public IContext getContext() {
        return context;
    }

    /**
     * Renders a list cell whose value is a CTask carrying a list of TasksForCalendar, showing one
     * icon-and-name label per task in a horizontal row.
     */
    static class CTaskRenderer extends JPanel implements ListCellRenderer {
        private ArrayList<JSLabel> taskRenderers = new ArrayList<JSLabel>();

        public CTaskRenderer() {
            setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
            setOpaque(false);
        }

        /* (non-Javadoc)
         * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            ((CTask) value).getTime();
            List<TasksForCalendar> list1 = (List<TasksForCalendar>) ((CTask) value).getTask();
            // Labels are removed and added again on each call while the pooled JSLabels are
            // reused; the pool grows only when a cell has more tasks than any earlier one.
            removeAll();
            int cnt = 0;
            for (TasksForCalendar calendarTask : list1) {
                String text = calendarTask.getTaskName();
                if (cnt >= taskRenderers.size()) {
                    JSLabel rend = new JSLabel();
                    rend.setOpaque(false);
                    taskRenderers.add(rend);
                }
                JSLabel rend = taskRenderers.get(cnt++);
                rend.setIcon(Application.instance().getIconSource().getIcon("backIcon12"));
                rend.setText(text);
                add(rend);
            }
            // Revalidation is needed because the set of child labels may have changed since the
            // previous cell.
            invalidate();
            revalidate();
            return this;
        }

    }
}
