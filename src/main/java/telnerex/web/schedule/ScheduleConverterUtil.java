package telnerex.web.schedule;

import telnerex.msgs.web.CvEntities.CVTimeZone;
import telnerex.msgs.web.TMMsg.CSTimeZoneId;
import telnerex.msgs.web.TMMsg.DaysToRun;
import telnerex.msgs.web.TMMsg.FreqType;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.web.schedule.model.Schedule;
import telnerex.web.schedule.model.ScheduleFreqType;
import telnerex.web.summary.ScheduleHelper;

/**
 * Turns an admin console schedule into the timing fields of a task pattern, as ScheduleHelper
 * does for the webconsole's schedules; the caller names the pattern and attaches it.
 */
public class ScheduleConverterUtil
{
	public void convertSchedule_ToXmlMessagePattern(Schedule sched, Pattern pattern)
	{
		ScheduleFreqType f = sched.getFreqType() == null ? ScheduleFreqType.DAILY : sched.getFreqType();
		int every = sched.getRepeat() == null ? 1 : Math.max(1, sched.getRepeat().getDuration());
		CVTimeZone clientTimezone = new CVTimeZone();
		clientTimezone.setTimeZoneID(CSTimeZoneId.CLIENT_TZ.getEnumValue());

		switch (f)
		{
			case DAILY:
				pattern.setFreq_type(FreqType.Daily);
				pattern.setActive_start_time(sched.getActiveStartTime());
				pattern.setTimeZone(clientTimezone);
				pattern.setDaysToRun(null);
				pattern.setFreq_interval(every);
				pattern.setFreq_recurrence_factor(every);
				break;
			case WEEKLY:
				pattern.setFreq_type(FreqType.Weekly);
				pattern.setActive_start_time(sched.getActiveStartTime());
				pattern.setTimeZone(clientTimezone);
				pattern.setFreq_recurrence_factor(every);
				pattern.setFreq_interval(dayMask(sched.getDaysToRun()));
				pattern.setDaysToRun(daysToRun(sched.getDaysToRun()));
				break;
			case MONTHLY:
				pattern.setFreq_type(FreqType.Monthly);
				pattern.setActive_start_time(sched.getActiveStartTime());
				pattern.setTimeZone(clientTimezone);
				pattern.setDaysToRun(null);
				pattern.setFreq_interval(sched.getDayOfMonth() == null ? 1 : sched.getDayOfMonth());
				pattern.setFreq_recurrence_factor(every);
				break;
			default:
				pattern.setFreq_type(FreqType.Automatic_Schedule);
				pattern.setActive_start_time(0);
				pattern.setDaysToRun(null);
		}
	}

	/**
	 * Puts the schedule's timing into a subtask's pattern: a new pattern where replacePattern is
	 * set, else the fields merged into the pattern the subtask has (one made where it has none).
	 */
	public void convertSchedule_MergeIntoXmlMessage(Schedule sched, SubTaskInfo taskInfo, boolean replacePattern)
	{
		if (replacePattern)
		{
			taskInfo.setPattern(new Pattern());
		}
		convertSchedule_ToXmlMessagePattern(sched, taskInfo.getPattern());
	}

	/** The words that describe a pattern's timing, as the webconsole's schedules show it. */
	public String getDisplayString(Pattern pattern)
	{
		return ScheduleHelper.createDescription(pattern);
	}

	/** The days (Monday first) as the pattern's day bits, ScheduleHelper.DAYMASK_xxx. */
	private static int dayMask(boolean[] days)
	{
		int mask = 0;
		if (days != null)
		{
			for (int i = 0; i < 7 && i < days.length; ++i)
			{
				if (days[i])
				{
					mask |= ScheduleHelper.MONDAY_TO_SUNDAY[i];
				}
			}
		}
		return mask;
	}

	private static DaysToRun daysToRun(boolean[] days)
	{
		if (days == null)
		{
			return null;
		}
		DaysToRun dtr = new DaysToRun();
		dtr.setMonday(days[ScheduleHelper.DAYINDEX_MONDAY]);
		dtr.setTuesday(days[ScheduleHelper.DAYINDEX_TUESDAY]);
		dtr.setWednesday(days[ScheduleHelper.DAYINDEX_WEDNESDAY]);
		dtr.setThursday(days[ScheduleHelper.DAYINDEX_THURSDAY]);
		dtr.setFriday(days[ScheduleHelper.DAYINDEX_FRIDAY]);
		dtr.setSaturday(days[ScheduleHelper.DAYINDEX_SATURDAY]);
		dtr.setSunday(days[ScheduleHelper.DAYINDEX_SUNDAY]);
		return dtr;
	}
}
