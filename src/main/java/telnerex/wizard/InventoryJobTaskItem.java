/*
 * Holds the settings of one inventory-style task (operation, library, library type, media agent,
 * location, full-scan value, blind-library flag and schedule) and turns them into a summary panel,
 * a plain-text summary, a description and a server request. Setters fill the fields first. Then
 * getDisplayComponent, getJobDetails, getTaskDesc and submit read them, and submit calls the GUI
 * server of the runtime context found through getContext(). The operation id chooses the request:
 * id 35 goes to simpleMediaControl and any other id goes to inventoryJobSchedule. These readers
 * dereference m_operation, and getJobDetails and submit also dereference m_libraryId, so both must
 * be set first.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class InventoryJobTaskItem extends TaskItem
{
    long jobId;
    long taskId;

    IdNameItem m_libraryId = null;
    IdNameItem m_libraryType = null;
    IdNameItem m_operation = null;
    /**
     * Starts as an item with id 0 and an empty name, so getMediaAgent returns a non-null item
     * until setMediaAgent replaces it.
     */
    IdNameItem m_maId = new IdNameItem(0,"");
    boolean blindLibrary = false;
    ScheduleViewItem schedule = null;
    /**
     * Only the value 1 is shown as yes; any other value, including the default 0, is shown as no
     * in both the panel and the text summary.
     */
    int m_doFullScan = 0;
    IdIdNameItem m_location = null;

    /**
     * The name column is indented 10 px from the left, while the value column gets a 40 px left
     * gap and a 10 px right margin.
     */
    private static final Insets nameInsets = new Insets(5,10,5,0);
    private static final Insets valueInsets = new Insets(5,40,5,10);

    public InventoryJobTaskItem() {}

    public InventoryJobTaskItem(IdNameItem libraryId, IdNameItem libraryType, IdNameItem operation)
    {
        m_libraryId = libraryId;
        m_libraryType = libraryType;
        m_operation = operation;
    }

    public InventoryJobTaskItem(long jobId, int taskId)
    {
        this.jobId = jobId;
        this.taskId = taskId;
    }

    /**
     * Builds three label/value rows (job type, library, full scan) and then adds a filler with
     * weight 1.0 in both directions, so spare space goes to the filler and the rows stay packed at
     * the top.
     */
    public JPanel getDisplayComponent()
    {
        // create the layout variables
        JPanel panel = new JPanel(new GridBagLayout());
        JSLabel jobTypeLabel = new JSLabel(StringBank.JOB_TYPE.getI18n());
        JSLabel libraryLabel = new JSLabel(StringBank.LIBRARY2.getI18n());
        JSLabel doFulLScanLabel = new JSLabel(WizardStringBank.Do_Full_Scan7.getI18n());
        JSLabel jobTypeName = new JSLabel();
        JSLabel libraryName = new JSLabel();
        JSLabel doFulLScanBool = new JSLabel();
        JSLabel filler = new JSLabel("");

        panel.setBorder(BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n()));

        GridBagConstraints constraints = new GridBagConstraints();
        addRow(panel, constraints, jobTypeLabel, jobTypeName);
        addRow(panel, constraints, libraryLabel, libraryName);
        addRow(panel, constraints, doFulLScanLabel, doFulLScanBool);

        panel.add(filler,Utilities.getConstraints(constraints, 0,
            GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.WEST,
            GridBagConstraints.BOTH));

        // fill in the data components
        jobTypeName.setText(m_operation.getName());

        // The library value stays blank when no library or no name has been set; getJobDetails
        // makes no such check.
        if ( (m_libraryId != null) && (m_libraryId.getName() != null) )
           libraryName.setText(m_libraryId.getName());

        doFulLScanBool.setText(getDoFullScan() == 1 ? StringBank.YES.getI18n() : StringBank.NO.getI18n());
        return panel;
    }

    /**
     * Each call fills the next row, because the row is given as RELATIVE. The name cell sits in
     * column 0 with no weight, and the value cell sits in column 1 with horizontal weight 1.0, so
     * the value column takes any extra width.
     */
    private void addRow(JPanel panel, GridBagConstraints constraints, JSLabel name, JSLabel value)
    {
        panel.add(name, Utilities.getConstraints(constraints, 0, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, nameInsets));
        panel.add(value, Utilities.getConstraints(constraints, 1, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.BOTH, valueInsets));
    }

    public String getJobDetails()
    {
        StringBuffer buf = new StringBuffer();

        // A job-type line is written only for ids 71 and 72. For any other id the text begins with
        // the newline that comes before the library line. The padding spaces line up the colons in
        // fixed-width text.
        if(m_operation.getId() == 71)
        {
            buf.append(StringBank.JOB_TYPE_1.getI18n() + "       : " + StringBank.FULL_INVENTORY_1.getI18n());
        }
        else if(m_operation.getId() == 72)
        {
            buf.append(StringBank.JOB_TYPE_1.getI18n() + "       : " + StringBank.QUICK_INVENTORY_1.getI18n());
        }

        buf.append("\n" + StringBank.LIBRARY.getI18n() + "        : ");
        buf.append(m_libraryId.getName());
        buf.append("\n" + WizardStringBank.Do_Full_Scan.getI18n() + "   : ");
        buf.append(getDoFullScan() == 1 ? StringBank.YES.getI18n() : StringBank.NO.getI18n());

        return buf.toString();
    }
    /** Sets the Operation Type
      * IdNameItem.getName() = Full or Quick, IdNameItem.getId() = Op
      * @param operation The operation type
      */
    public void setOperation(IdNameItem operation)
    {
        m_operation = operation;
    }

    public void setLibraryId (IdNameItem libraryId)
    {
        m_libraryId = libraryId;
    }

    public void setLibraryType (IdNameItem libraryType)
    {
        m_libraryType = libraryType;
    }

    public void setMediaAgent(IdNameItem maId)
    {
        m_maId = maId;
    }

    public IdNameItem getOperation()
    {
        return m_operation;
    }

    public IdNameItem getMediaAgent()
    {
        return m_maId;
    }

    public IdNameItem getLibraryId()
    {
        return m_libraryId;
    }

    public IdNameItem getLibraryType()
    {
        return m_libraryType;
    }

    /**
     * Copies the current description into the inherited taskDesc field; a later setOperation does
     * not change that field until this is called again.
     */
    public void generateTaskDesc()
    {
        taskDesc = getTaskDesc();
    }

    /**
     * Returns the same fixed type code for every instance, whatever the operation.
     */
    public int getTaskType()
    {
        return 5781;
    }

    public String toString()
    {
        return getTaskDesc();
    }

    /**
     * toString and generateTaskDesc both come through here, so the description is simply the
     * operation's name.
     */
    public String getTaskDesc()
    {
        return m_operation.getName();
    }

    public void setBlindLibrary (boolean bl)
    {
        blindLibrary = bl;
    }

    public boolean getBlindLibrary ()
    {
        return blindLibrary;
    }

    public void setSchedule(ScheduleViewItem schedule)
    {
        this.schedule = schedule;
    }

    public ScheduleViewItem getSchedule()
    {
        return schedule;
    }

    public void setDoFullScan(int scanType)
    {
        this.m_doFullScan = scanType;
    }

    public int getDoFullScan ()
    {
        return m_doFullScan;
    }

    public void setLocation(IdIdNameItem location)
    {
        this.m_location = location;
    }

    public IdIdNameItem getLocation()
    {
        return m_location;
    }

    /**
     * Id 35 sends the library id, location and schedule to simpleMediaControl. Any other id passes
     * the schedule as both first and last argument to inventoryJobSchedule, together with the
     * description, library item, library type id, operation id and full-scan value, so
     * getLibraryType() must be set on that path. Returns true in either case.
     */
    public boolean submit()
    {
        if( getOperation().getId() == 35 )
        {
          CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(getLibraryId().getId(), 0, 0, null, 35, getLocation(), 0, schedule);
        }
        else
        {
          CommCellRuntimeContext.instance(getContext()).getGUIServer().inventoryJobSchedule(schedule, getTaskDesc(), 0, getLibraryId(), getLibraryType().getId(), getOperation().getId(), getDoFullScan(), schedule);
        }
       return true;
    }

    /**
     * Appends a suffix to the fixed prefix for ids 71 and 72; any other id returns the prefix
     * alone.
     */
    public String getHelpIdForJobSummaryTab()
    {
        String helpid = "english-en-us-main-nt-NO_TOCHEADINGS.txt-";
        if(m_operation.getId() == 71)
            helpid += "SummaryforFullInventory";
        else if(m_operation.getId() == 72)
            helpid += "SummaryforQuickInventory";

        return helpid;
    }

}
