package telnerex.web.schedule.model;

/** How often an admin console schedule runs. */
public enum ScheduleFreqType
{
	DAILY,
	WEEKLY,
	MONTHLY,
	AUTOMATIC_SCHEDULE
}
