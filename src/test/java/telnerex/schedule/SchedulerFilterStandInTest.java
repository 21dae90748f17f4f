package telnerex.schedule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.calender.AbstractCalendarDataLoader;
import telnerex.cte.component.calender.CTask;
import telnerex.cte.component.calender.TasksForDay;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.net.CvEntity;
import telnerex.net.StandInConnection;
import telnerex.treenode.CommNetBrowserRootNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The scheduler's filter panel and its calendar, against the stand-in CommServe: the CommCell's schedules and
 * policies that the filter lists, and a day's text made again for a new filter.
 */
class SchedulerFilterStandInTest
{
    private static final IContext CTX = CommCellAware.DEFAULT;
    private static StandInConnection cs;

    @BeforeAll
    static void connect() throws Exception
    {
        System.setProperty("java.awt.headless", "true");
        cs = StandInConnection.open(CTX, Map.of("admin", "secret"));
        assertTrue(cs.login("admin", "secret").getId() > 0);
    }

    @AfterAll
    static void close() throws Exception
    {
        cs.close();
    }

    @Test
    void theFilterListsTheCommCellsSchedulesAndPolicies() throws Exception
    {
        // as the filter panel asks for them: the CommCell's schedules, for the calendar
        ScheduleContext context = ScheduleContext.createContext(CommNetBrowserRootNode.instance(CTX));
        context.setCalendar(true);
        Set<Integer> ids = new TreeSet<Integer>();
        for (TaskInfo task : context.getSchedules(new CvEntity(CTX, 0, 0, 0, 0, 0)))
        {
            ids.add(task.getTask().getTaskId());
        }
        assertTrue(ids.containsAll(List.of(101, 102, 103, 104)), ids.toString());
    }

    @Test
    void aNewFilterMakesTheDaysTextsAgain() throws Exception
    {
        AbstractCalendarDataLoader<Object> loader = new AbstractCalendarDataLoader<Object>()
        {
            public Collection<CTask<Object>> loadTasks(Date startDate, Date endDate)
            {
                return new ArrayList<CTask<Object>>();
            }

            public boolean isIntersectHoliday(Date startDate, int startTime, int endTime)
            {
                return false;
            }
        };
        Date day = new Date();
        loader.loadAndPopulateCache(day, new Date(day.getTime() + 86400000L));
        TasksForDay<Object> tasks = loader.getTasksForDay(day);
        tasks.setDisplayString("BACKUP:4");
        loader.setFilter(null);
        assertNull(loader.getTasksForDay(day).getDisplayString());
        assertEquals(tasks, loader.getTasksForDay(day));
    }
}
