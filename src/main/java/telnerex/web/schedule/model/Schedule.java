package telnerex.web.schedule.model;

import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.VMOperationType;

/**
 * A schedule as the admin console's pages send it (JSON): its name, frequency, start time in
 * seconds after midnight, the days of a weekly schedule (Monday first), the day of a monthly one,
 * the repeat, and the operation and subtask it runs.
 */
public class Schedule
{
	private String name;
	private ScheduleFreqType freqType = ScheduleFreqType.DAILY;
	private int activeStartTime;
	private boolean[] daysToRun;
	private Integer dayOfMonth;
	private RepeatSetting repeat;
	private TaskOperationType operationType;
	private SubTaskType subTaskType;
	private Integer flags;
	private VMOperationType vmOperationType;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public ScheduleFreqType getFreqType()
	{
		return freqType;
	}

	public void setFreqType(ScheduleFreqType freqType)
	{
		this.freqType = freqType;
	}

	public int getActiveStartTime()
	{
		return activeStartTime;
	}

	public void setActiveStartTime(int activeStartTime)
	{
		this.activeStartTime = activeStartTime;
	}

	public boolean[] getDaysToRun()
	{
		return daysToRun;
	}

	public void setDaysToRun(boolean[] daysToRun)
	{
		this.daysToRun = daysToRun;
	}

	public Integer getDayOfMonth()
	{
		return dayOfMonth;
	}

	public void setDayOfMonth(Integer dayOfMonth)
	{
		this.dayOfMonth = dayOfMonth;
	}

	public RepeatSetting getRepeat()
	{
		return repeat;
	}

	public void setRepeat(RepeatSetting repeat)
	{
		this.repeat = repeat;
	}

	public TaskOperationType getOperationType()
	{
		return operationType;
	}

	public void setOperationType(TaskOperationType operationType)
	{
		this.operationType = operationType;
	}

	public SubTaskType getSubTaskType()
	{
		return subTaskType;
	}

	public void setSubTaskType(SubTaskType subTaskType)
	{
		this.subTaskType = subTaskType;
	}

	public Integer getFlags()
	{
		return flags;
	}

	public void setFlags(Integer flags)
	{
		this.flags = flags;
	}

	public VMOperationType getVMOperationType()
	{
		return vmOperationType;
	}

	public void setVMOperationType(VMOperationType vmOperationType)
	{
		this.vmOperationType = vmOperationType;
	}
}
