/*
 * A schedulable task item for magnetic library maintenance that holds a library id, the
 * per-mount-path arguments and a schedule. Values are fixed at construction except the schedule,
 * which setSchedule supplies. submit sends all three to the GUI server through the runtime context
 * of this item's context. Without setSchedule before submit, the schedule passed is null.
 */
package telnerex.mediamanagement;

import telnerex.components.StringBank;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Vector;

import javax.swing.JPanel;

public class MagLibMaintenanceTastItem extends TaskItem
{
    int libraryid;
    Vector<MagneticLibraryMaintenanceArguments> mountPaths;
    ScheduleViewItem schedule;
    
    public MagLibMaintenanceTastItem (int libraryId, Vector<MagneticLibraryMaintenanceArguments> mountPathVector) 
    {
        libraryid = libraryId;
        mountPaths = mountPathVector;
    }
    
    public int getTaskType ()
    {
        // Every instance reports the same task type constant.
        return 5786;
    }

    public String getTaskDesc()
    {
        return StringBank.CLEAN_DRIVES_1.getI18n();
    }

    public void setSchedule(ScheduleViewItem si)
    {
        schedule = si;
    }

    public ScheduleViewItem getSchedule()
    {
        return schedule;
    }

    
    public boolean submit()
    {
        // The same schedule object is passed as both the first and the last argument, and the
        // vector is passed by reference, not copied.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setMagneticLibraryMaintenance (schedule, libraryid, mountPaths, schedule);
        // The returned value does not depend on the server call.
        return true;
    }
    public String getHelpIdForJobSummaryTab ()
    {
        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforCleanDrives";
    }
    /**
     * Supplies no display component.
     */
    public JPanel getDisplayComponent ()
    {
        return null;
    }
    
}
