package telnerex.oldschedule.restore.onetouch;

import telnerex.schedule.CVTask;

/**
 * The wizard action that started a one touch recovery: the pages read the restore task from it.
 */
public interface OneTouchTaskProvider
{
    CVTask getTask();
}
