/*
 * Filter panel for schedules, built from the master context with the fixed argument 2.
 */
package telnerex.schedule;

import telnerex.jobmanager.JobControllerFilterPanel;
import telnerex.sys.RuntimeContext;

public class ScheduleFilterPanel extends JobControllerFilterPanel {
    public ScheduleFilterPanel() {
        super(RuntimeContext.instance().getMasterCSContext(), 2);
    }
}
