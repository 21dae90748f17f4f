/*
 * Defines distinct single-bit constants (1, 2, 4, 8, 16) that can be ORed, and one callback that
 * receives a selection id.
 */
package telnerex.components;

public interface ScheduleSelectionListener 
{
    public final static int SCHEDULE = 1;
    public final static int NOW = 1<<1;
    public final static int SCHEDULE_POLICY = 1<<2;
    public final static int SAVE_AS_SCRIPT = 1<<3;
    public final static int AUTO_SCHEDULE = 1<<4;
    
    public void selectionChanged(int selectionID);
}
