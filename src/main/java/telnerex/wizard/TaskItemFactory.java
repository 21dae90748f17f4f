/*
 * Swaps a restore task whose application type is SQL for a SqlRstTask built from its fields; any
 * other task is returned unchanged.
 */
package telnerex.wizard;

import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.TaskItem;

public class TaskItemFactory {
	public static TaskItem getTaskItem(TaskItem aTask) {
		TaskItem ret = aTask;
		
		if(aTask instanceof RestoreTaskItem) {
			RestoreTaskItem resTask = (RestoreTaskItem)aTask;
			if(GUIMessage.isSqlAppType(resTask.getApplication().getId())) {
				CvEntity appItem = resTask.getAppIdItem();
				ret = new SqlRstTask(appItem, resTask.getDstClient(), (int)resTask.getOptions(), resTask.getTaskDesc()); 
			}
		}
		
		return ret;
	}	
}
