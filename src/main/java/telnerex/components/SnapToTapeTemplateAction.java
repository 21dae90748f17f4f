/*
 * Bundles a snap-to-tape task item with its schedule view item in two public fields; the
 * no-argument constructor leaves both null.
 */
package telnerex.components;

import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.admin.SnapToTapeTaskItem;

/**
 * Carries a SnapToTapeTaskItem object together with its ScheduleViewItem object.
 */
public class SnapToTapeTemplateAction {

    public SnapToTapeTaskItem taskItem;
    public ScheduleViewItem scheduleItem;
    
    public SnapToTapeTemplateAction(SnapToTapeTaskItem taskItem,
            ScheduleViewItem scheduleItem) {
        // Delegates to the no-argument constructor and then sets both fields.
        this();
        this.taskItem = taskItem;
        this.scheduleItem = scheduleItem;
    }

    public SnapToTapeTemplateAction() {
        super();        
    }
    
    
}
