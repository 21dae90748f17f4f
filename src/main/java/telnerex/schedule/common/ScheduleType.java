/*
 * Three scheduling choices: run immediately, on a schedule, or save as a script.
 */
package telnerex.schedule.common;

public enum ScheduleType {
	IMMEDIATE, SCHEDULE, SAVE_AS_SCRIPT
}
