/*
 * Callback that hands a listener a TaskInfo; PolicyDialog responds by clearing its alert and
 * rebuilding its Alert tab.
 */
package telnerex.schedule.policy;

import telnerex.msgs.TMMsg.TaskInfo;

public interface AlertChangeListener
{
	public void changeAlert(TaskInfo taskInfo);
	
}
