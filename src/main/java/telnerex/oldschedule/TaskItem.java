package telnerex.oldschedule;

import java.awt.BorderLayout;
import java.util.BitSet;
import java.util.Properties;

import javax.swing.JPanel;

import telnerex.commcell.CommCellAware;
import telnerex.components.TabListenerForHelp;
import telnerex.components.TaskExtendedOptions;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.dock.IContext;
import telnerex.jobmanager.FilterOptions;

/**
 * A task of the old schedule pages: what a job does (its subclass), with the settings every task
 * has: name, description, ids, alert, priority, extended options, retry options, and the template
 * it was made from.
 *
 * The task description (getTaskDesc) is a list of KEY=value entries, each entry written with the
 * separator character 19 before it (addToBuffer); removeSeparatorIfExists takes the first
 * separator off, and convertToProperties reads the list back.
 */
public class TaskItem implements CommCellAware
{
    /** Separates the entries of a task description. */
    public static final char TASK_DESC_SEPARATOR = (char) 19;

    private String name = "";
    private String description = "";
    protected String taskDesc = "";
    private int taskId = 0;
    private long jobId = 0;
    private int userId = 0;
    private long alertId = 0;
    private boolean useDefaultPriority = true;
    private int newPriority = 0;
    private boolean startJobInSuspendedState = false;
    private int deSpoolInterval = 0;
    private TaskExtendedOptions extendedOptions = new TaskExtendedOptions() {};
    private JobDurationPanel.JobDurationObject jobRetryOptions = new JobDurationPanel.JobDurationObject();
    private ScheduleViewItem schedule = null;
    private TabListenerForHelp tabListenerForHelp = null;

    /** The template the task was made from, or null. */
    protected TemplateItem templateItem = null;

    /** The summary panel that getDisplayComponent builds. */
    protected JPanel displayComponent = null;

    public TaskItem()
    {
    }

    /**
     * Old schedule tasks are not bound to one CommCell.
     */
    public IContext getContext()
    {
        return CommCellAware.OLD_SCHEDULE;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getTaskDesc()
    {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc)
    {
        this.taskDesc = taskDesc;
    }

    public int getTaskId()
    {
        return taskId;
    }

    public void setTaskId(int taskId)
    {
        this.taskId = taskId;
    }

    public long getJobId()
    {
        return jobId;
    }

    public void setJobId(long jobId)
    {
        this.jobId = jobId;
    }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public long getAlertId()
    {
        return alertId;
    }

    public void setAlertId(long alertId)
    {
        this.alertId = alertId;
    }

    public boolean useDefaultPriority()
    {
        return useDefaultPriority;
    }

    public void setUseDefaultPriority(boolean useDefaultPriority)
    {
        this.useDefaultPriority = useDefaultPriority;
    }

    public int getNewPriority()
    {
        return newPriority;
    }

    public void setNewPriority(int newPriority)
    {
        this.newPriority = newPriority;
    }

    public boolean startJobInSuspendedState()
    {
        return startJobInSuspendedState;
    }

    public void setStartJobInSuspendedState(boolean startJobInSuspendedState)
    {
        this.startJobInSuspendedState = startJobInSuspendedState;
    }

    public int getDeSpoolInterval()
    {
        return deSpoolInterval;
    }

    public void setDeSpoolInterval(int deSpoolInterval)
    {
        this.deSpoolInterval = deSpoolInterval;
    }

    /**
     * The extended options as a string of '0' and '1', one character for each option index.
     */
    public String getExtendedOptions()
    {
        return extendedOptions.getExtendedOptions();
    }

    public void setExtendedOptions(String extendedOptionsAsString)
    {
        extendedOptions.setExtendedOptions(extendedOptionsAsString);
    }

    public void setExtendedOption(int index, boolean value)
    {
        extendedOptions.setExtendedOption(index, value);
    }

    public boolean isExtendedOptionSet(int index)
    {
        return extendedOptions.isExtendedOptionExists(index);
    }

    /**
     * The extended options as bits, bit i set when character i is '1'.
     */
    public BitSet getBitSetOptions()
    {
        String options = getExtendedOptions();
        BitSet bits = new BitSet();
        for (int i = 0; i < options.length(); i++)
            bits.set(i, options.charAt(i) == '1');
        return bits;
    }

    public void clearExtendedOptions()
    {
        extendedOptions = new TaskExtendedOptions() {};
    }

    public JobDurationPanel.JobDurationObject getJobRetryOptions()
    {
        return jobRetryOptions;
    }

    public void setJobRetryOptions(JobDurationPanel.JobDurationObject jobRetryOptions)
    {
        this.jobRetryOptions = jobRetryOptions;
    }

    public ScheduleViewItem getSchedule()
    {
        return schedule;
    }

    public void setSchedule(ScheduleViewItem schedule)
    {
        this.schedule = schedule;
    }

    public TemplateItem getTemplateItem()
    {
        return templateItem;
    }

    public void setTemplateItem(TemplateItem templateItem)
    {
        this.templateItem = templateItem;
    }

    public boolean isFromTemplate()
    {
        return templateItem != null;
    }

    public TabListenerForHelp getTabListenerForHelp()
    {
        return tabListenerForHelp;
    }

    public void setTabListenerForHelp(TabListenerForHelp tabListenerForHelp)
    {
        this.tabListenerForHelp = tabListenerForHelp;
    }

    /**
     * The task type the server knows the task by; each kind of task gives its own.
     */
    public int getTaskType()
    {
        return 0;
    }

    /**
     * The job type bit of FilterOptions that the schedule filter matches the task against.
     */
    public long getJobType()
    {
        switch (getTaskType())
        {
        case 58:
        case 2341:
            return FilterOptions.BACKUP;
        case 2343:
            return FilterOptions.RESTORE;
        case 7320:
            return FilterOptions.DR_BACKUP;
        case 7300:
            return FilterOptions.DATA_AGING;
        default:
            return FilterOptions.OTHER_ADMIN_JOBS;
        }
    }

    /**
     * The text that the confirmation page and the summary panel show.
     */
    public String getJobDetails()
    {
        return getName();
    }

    /**
     * Writes the task description from the task's settings; each kind of task writes its own.
     */
    public void generateTaskDesc()
    {
    }

    /**
     * Sends the task to the server; each kind of task sends its own request.
     *
     * @return false here, since a plain task has nothing to send
     */
    public boolean submit()
    {
        return false;
    }

    public JPanel getDisplayComponent()
    {
        displayComponent = new JPanel(new BorderLayout());
        displayComponent.add(new LabelLikeTextArea(getJobDetails()), BorderLayout.CENTER);
        return displayComponent;
    }

    /**
     * Appends one KEY=value entry to a task description, the separator first.
     */
    public static void addToBuffer(StringBuffer sb, String key, String value)
    {
        sb.append(TASK_DESC_SEPARATOR).append(key).append('=').append(value);
    }

    /**
     * Takes the separator off the start of the buffer, if it is there.
     *
     * @return the buffer's text afterwards
     */
    public static String removeSeparatorIfExists(StringBuffer sb, String separator)
    {
        if (separator != null && separator.length() > 0 && sb.indexOf(separator) == 0)
            sb.delete(0, separator.length());
        return sb.toString();
    }

    public static String removeSeparatorIfExists(StringBuffer sb, char separator)
    {
        return removeSeparatorIfExists(sb, String.valueOf(separator));
    }

    /**
     * Reads a task description written with addToBuffer back into its keys and values; entries
     * without '=' are skipped.
     */
    public static Properties convertToProperties(String taskDesc)
    {
        Properties prop = new Properties();
        if (taskDesc == null)
            return prop;
        for (String entry : taskDesc.split(String.valueOf(TASK_DESC_SEPARATOR)))
        {
            int eq = entry.indexOf('=');
            if (eq > 0)
                prop.setProperty(entry.substring(0, eq), entry.substring(eq + 1));
        }
        return prop;
    }
}
