package telnerex.oldschedule;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Observable;
import java.util.Observer;
import java.util.TimeZone;

import telnerex.components.ScheduleAdvancedOptions;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.wizard.WizardStringBank;

/**
 * One schedule of the old schedule pages: when a task runs.
 *
 * The type holds the pattern (the basic type: 1 once, 2 daily, 3 weekly, 4 monthly, 5 yearly) in
 * its low byte and, in bit END_DATE_TYPE, whether values[7] is an end date (in seconds) rather
 * than a run count (-1 for never ending). The ten values hold the pattern's details; the ones the
 * pages share: values[5] the time of day in seconds, values[6] the repeat interval in seconds,
 * values[7] the end, values[8] the start date and values[9] the end time of day, in seconds.
 *
 * The mode names the change a schedule carries to the server (1 add, 3 modify, 0x100000 enable,
 * 0x200000 disable, ...). The item observes the server's answer to that change, and follows the
 * time zone chosen on a TimeZonePanel.
 */
public class ScheduleViewItem implements Observer, ChangeTimeZoneInterface, UTFOuputStream.Writable
{
    /**
     * Told of a schedule that has been added or changed.
     */
    public interface ScheduleUpdateListener
    {
        public void updateScheduleView(ScheduleViewItem item);
    }

    /** The bit of the type that marks values[7] as an end date. */
    public static final int END_DATE_TYPE = 0x100;

    /** getSeconds field codes: a number of hours, of minutes. */
    public static final int HOURS = 20;
    public static final int MINUTES = 21;

    public int[] values = new int[10];

    private int id = 0;
    private int mode = 0;
    private int type = 1;
    private int fireIfMissedProperty = 0;
    private int canBeDeletedProperty = 0;
    private int readWriteProperty = 0;
    private int isReportedProperty = 0;
    private int isSingletonProperty = 0;
    private ScheduleAdvancedOptions advancedOptions = new ScheduleAdvancedOptions();
    private IdNameItem customCalendar = new IdNameItem(0, "");
    private IdIdNameItem timeZoneItem = DateUtilities.getTimeZoneItem(Application.commServerTimeZone);
    /** The task the schedule runs. */
    public TaskItem task = null;

    // What the schedule list shows about the schedule
    private String taskName = "";
    private boolean enabled = true;
    private boolean runnable = true;
    private String clientGroup = "";
    private String client = "";
    private String appType = "";
    private String instance = "";
    private String backupSet = "";
    private String subclient = "";
    private String pattern2 = "";
    private String nextScheduleTime = "";
    private IdNameItem alertName = null;
    private String owner = "";

    public ScheduleViewItem()
    {
    }

    public ScheduleViewItem(TaskItem taskItem)
    {
        this.task = taskItem;
    }

    /**
     * A copy of the schedule; the copy has its own values and options, and the same task.
     */
    public ScheduleViewItem(ScheduleViewItem item)
    {
        values = item.values.clone();
        id = item.id;
        mode = item.mode;
        type = item.type;
        fireIfMissedProperty = item.fireIfMissedProperty;
        canBeDeletedProperty = item.canBeDeletedProperty;
        readWriteProperty = item.readWriteProperty;
        isReportedProperty = item.isReportedProperty;
        isSingletonProperty = item.isSingletonProperty;
        advancedOptions = new ScheduleAdvancedOptions();
        advancedOptions.setFirstId(item.advancedOptions.getFirstId());
        advancedOptions.setSecondId(item.advancedOptions.getSecondId());
        customCalendar = item.customCalendar == null ? null
                : new IdNameItem(item.customCalendar.getId(), item.customCalendar.getName());
        timeZoneItem = item.timeZoneItem == null ? null : item.timeZoneItem.copy();
        task = item.task;
        taskName = item.taskName;
        enabled = item.enabled;
        runnable = item.runnable;
        clientGroup = item.clientGroup;
        client = item.client;
        appType = item.appType;
        instance = item.instance;
        backupSet = item.backupSet;
        subclient = item.subclient;
        pattern2 = item.pattern2;
        nextScheduleTime = item.nextScheduleTime;
        alertName = item.alertName;
        owner = item.owner;
    }

    public int getValue(int index)
    {
        return values[index];
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getMode()
    {
        return mode;
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getBasicType()
    {
        return type & 0xFF;
    }

    /**
     * Sets the pattern and keeps the end type.
     */
    public void setBasicType(int basicType)
    {
        type = (type & ~0xFF) | (basicType & 0xFF);
    }

    public void setEndCountType()
    {
        type &= ~END_DATE_TYPE;
    }

    public void setEndDateType()
    {
        type |= END_DATE_TYPE;
    }

    public boolean isEndCountType()
    {
        return !isEndDateType();
    }

    public boolean isEndDateType()
    {
        return (type & END_DATE_TYPE) != 0;
    }

    public int getFireIfMissedProperty()
    {
        return fireIfMissedProperty;
    }

    public int getCanBeDeletedProperty()
    {
        return canBeDeletedProperty;
    }

    public int getReadWriteProperty()
    {
        return readWriteProperty;
    }

    public void setReadWriteProperty(int readWriteProperty)
    {
        this.readWriteProperty = readWriteProperty;
    }

    public int getIsReportedProperty()
    {
        return isReportedProperty;
    }

    public int getIsSingletonProperty()
    {
        return isSingletonProperty;
    }

    /**
     * Sets the eight properties in the order they travel: id, mode, type, fire if missed, can be
     * deleted, read/write, is reported, is singleton.
     */
    public void setProperties(int id, int mode, int type, int fireIfMissed, int canBeDeleted,
            int readWrite, int isReported, int isSingleton)
    {
        this.id = id;
        this.mode = mode;
        this.type = type;
        this.fireIfMissedProperty = fireIfMissed;
        this.canBeDeletedProperty = canBeDeleted;
        this.readWriteProperty = readWrite;
        this.isReportedProperty = isReported;
        this.isSingletonProperty = isSingleton;
    }

    public ScheduleAdvancedOptions getAdvancedOptions()
    {
        return advancedOptions;
    }

    public IdNameItem getCustomCalendar()
    {
        return customCalendar;
    }

    public void setCustomCalendar(IdNameItem customCalendar)
    {
        this.customCalendar = customCalendar;
    }

    public IdIdNameItem getTimeZoneItem()
    {
        return timeZoneItem;
    }

    public void setTimeZoneItem(IdIdNameItem timeZoneItem)
    {
        this.timeZoneItem = timeZoneItem;
    }

    public void setTimeZone(TimeZone timeZone)
    {
        this.timeZoneItem = DateUtilities.getTimeZoneItem(timeZone);
    }

    public String getTimeZoneString()
    {
        return timeZoneItem == null ? "" : timeZoneItem.getName();
    }

    public TaskItem getTaskItem()
    {
        return task;
    }

    public void setTaskItem(TaskItem taskItem)
    {
        this.task = taskItem;
    }

    public int getTaskId()
    {
        return task == null ? 0 : task.getTaskId();
    }

    public String getTaskName()
    {
        return taskName;
    }

    public void setTaskName(String taskName)
    {
        this.taskName = taskName;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * False for a schedule the server reports as faulty; such schedules are hidden unless asked for.
     */
    public boolean isRunnable()
    {
        return runnable;
    }

    public void setRunnable(boolean runnable)
    {
        this.runnable = runnable;
    }

    public String getClientGroup()
    {
        return clientGroup;
    }

    public String getClient()
    {
        return client;
    }

    public String getAppType()
    {
        return appType;
    }

    public String getInstance()
    {
        return instance;
    }

    public String getBackupSet()
    {
        return backupSet;
    }

    public String getSubclient()
    {
        return subclient;
    }

    /**
     * Sets the entity the schedule's task runs on, as the schedule list shows it.
     */
    public void setEntityNames(String clientGroup, String client, String appType, String instance,
            String backupSet, String subclient)
    {
        this.clientGroup = clientGroup;
        this.client = client;
        this.appType = appType;
        this.instance = instance;
        this.backupSet = backupSet;
        this.subclient = subclient;
    }

    public String getPattern2()
    {
        return pattern2;
    }

    public void setPattern2(String pattern2)
    {
        this.pattern2 = pattern2;
    }

    public String getNextScheduleTime()
    {
        return nextScheduleTime;
    }

    public void setNextScheduleTime(String nextScheduleTime)
    {
        this.nextScheduleTime = nextScheduleTime;
    }

    public IdNameItem getAlertName()
    {
        return alertName;
    }

    public void setAlert(IdNameItem alertName)
    {
        this.alertName = alertName;
    }

    public String getOwner()
    {
        return owner;
    }

    public void setOwner(String owner)
    {
        this.owner = owner;
    }

    /**
     * The server's answer to the change this schedule carried: a 2051 item with id 0 is a failure
     * whose name is the message shown.
     */
    public void update(Observable o, Object arg)
    {
        if (!(arg instanceof GUIMessageIterator))
            return;
        GUIMessageIterator mi = (GUIMessageIterator) arg;
        if (mi.getType() != 9)
            return;
        try
        {
            while (mi.next())
            {
                if (mi.getItemType() == 2051)
                {
                    IdNameItem item = mi.getIdNameItem();
                    if (item.getId() == 0)
                        Utilities.showErrorMessage(item.getName(), StringBank.SAVE_ERROR_1.getI18n());
                    else
                        Logger.instance().println(new Object[] { "Schedule saved, id = " + item.getId() });
                }
            }
        }
        catch (Exception e)
        {
            Logger.instance().println(new Object[] { "Schedule reply could not be read: " + e });
        }
    }

    /**
     * Writes the schedule as two items: the time zone (2626) and the schedule view set item
     * (4060): the eight properties, the ten values, the advanced options and the custom calendar
     * id, 84 bytes, then the padding.
     */
    public void writeToStream(UTFOuputStream out) throws IOException
    {
        IdIdNameItem tz = timeZoneItem == null ? DateUtilities.getTimeZoneItem(Application.commServerTimeZone)
                : timeZoneItem;
        out.writeIDIDNameItem(2626, tz.getFirstId(), tz.getSecondId(), tz.getName());

        int size = 84;
        int padLen = UTFOuputStream.getPaddedLength(size);
        out.writeInt(4060);
        out.writeInt(size + padLen);
        out.writeInt(id);
        out.writeInt(mode);
        out.writeInt(type);
        out.writeInt(fireIfMissedProperty);
        out.writeInt(canBeDeletedProperty);
        out.writeInt(readWriteProperty);
        out.writeInt(isReportedProperty);
        out.writeInt(isSingletonProperty);
        for (int i = 0; i < 10; i++)
            out.writeInt(values[i]);
        advancedOptions.writeToStream(out);
        out.writeInt(customCalendar == null ? 0 : customCalendar.getId());
        out.writePadding(padLen);
    }

    /**
     * The pattern and the time of day, e.g. "Daily, at 22:00"; a pattern the pages do not know
     * is shown as the server describes it.
     */
    public String getSummary()
    {
        String pattern;
        switch (getBasicType())
        {
        case 1:
            pattern = WizardStringBank.One_Time.getI18n();
            break;
        case 2:
            pattern = StringBank.DAILY_1.getI18n();
            break;
        case 3:
            pattern = StringBank.WEEKLY_1.getI18n();
            break;
        case 4:
            pattern = StringBank.MONTHLY_1.getI18n();
            break;
        case 5:
            pattern = WizardStringBank.Yearly.getI18n();
            break;
        default:
            return pattern2;
        }
        return pattern + StringBank.AT.getI18n()
                + String.format("%02d:%02d", getHours(values[5]), getMins(values[5]));
    }

    /**
     * A number of hours (HOURS) or minutes (MINUTES) in seconds; any other field is taken as
     * seconds.
     */
    public static int getSeconds(int value, int field)
    {
        switch (field)
        {
        case HOURS:
            return value * 3600;
        case MINUTES:
            return value * 60;
        default:
            return value;
        }
    }

    /**
     * As getSeconds(int, int) for a number typed in a field; an empty or wrong entry counts as 0.
     */
    public static int getSeconds(String value, int field)
    {
        int number = 0;
        try
        {
            number = Integer.parseInt(value.trim());
        }
        catch (Exception e)
        {
            number = 0;
        }
        return getSeconds(number, field);
    }

    /**
     * The time of the calendar in seconds since 1970.
     */
    public static int getSeconds(Calendar calendar)
    {
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    /**
     * A calendar set to a time in seconds since 1970.
     */
    public static Calendar getCalendarTime(int seconds)
    {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(seconds * 1000L);
        return calendar;
    }

    /**
     * The calendar's day at a time of day given in seconds after midnight.
     */
    public static Calendar getCalendarTime(GregorianCalendar calendar, int secondsOfDay)
    {
        calendar.set(Calendar.HOUR_OF_DAY, getHours(secondsOfDay));
        calendar.set(Calendar.MINUTE, getMins(secondsOfDay));
        calendar.set(Calendar.SECOND, secondsOfDay % 60);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** The whole hours in a number of seconds. */
    public static int getHours(int seconds)
    {
        return seconds / 3600;
    }

    /** The minutes past the whole hours in a number of seconds. */
    public static int getMins(int seconds)
    {
        return (seconds % 3600) / 60;
    }
}
