/*
 * Callback that receives a SchedulePatternChangeEvent whenever the selected schedule pattern type
 * changes.
 */
package telnerex.schedule;

import java.util.EventListener;

/**
 * Listens for changes to the schedule pattern currently being defined.
 */
public interface SchedulePatternChangeEventListener extends EventListener{

	void schedulePatternChanged(SchedulePatternChangeEvent patternEvent);

}
