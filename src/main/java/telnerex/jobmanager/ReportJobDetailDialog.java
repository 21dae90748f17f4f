/*
 * Shows job details for the job types handled here: a general tab, plus progress, attempts or
 * streams tabs chosen by the job's type id. addPanelsForJobType picks the tabs, and
 * getGeneralPanelDisplayProperties and getProgressPanelDisplayProperties pick the labels.
 * updateFrame is the refresh entry point: it closes the dialog on phase 0, and otherwise copies
 * the job's fields into the labels and calls updateStreams. updateStreams reloads the streams
 * table, keeping the user's selection or else selecting and scrolling to the first stream whose
 * status carries a reason.
 */
package telnerex.jobmanager;

import telnerex.components.AlertLeveImageRenderer;
import telnerex.components.StringBank;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.StatusWithReason;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.ida.common.Utils;
import telnerex.table.AlertSeverity;

import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ReportJobDetailDialog extends JobDetailDialog
{
    /**
     * Label for who started the job; updateFrame fills it from the job's user, the same value as
     * USER_NAME, and only the layout for types other than 17 lists it.
     */
    protected final EntityLabel STARTED_BY = new EntityLabel(JobmanagerStringBank.Job_Started_By7.getI18n());
    private TableWithRowDetailsPanel streamsPanel;
    
    public ReportJobDetailDialog(CXJob job, String title) {
        super(job, title);
        
        // The parent's events and media buttons are hidden first, so pack sizes the dialog to what
        // remains.
        viewEventsBt.setVisible(false);
        viewMediaBt.setVisible(false);
        pack();
    }
    
    protected void addPanelsForJobType()
    {
        // Type id 17 gets only the general tab. Every other type also gets progress and attempts,
        // and type 82 additionally gets a streams tab.
        int jobType = aJob.getJobTypeName().getId();
        tabbedPane.add(StringBank.GENERAL.getI18n(), initGeneralPanel());
        if (jobType != 17) {
            tabbedPane.add(StringBank.PROGRESS_1.getI18n(), initProgressPanel());
            tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), initAttemptsPanel());
        }
        if (jobType == 82) {
            tabbedPane.add( JobmanagerStringBank.Streams.getI18n(), initStreamPanel());
            // Widths can be set only here, after initStreamPanel has created the streams table.
            setStreamTableColSizes();
        }
    }
    
    public int getTabIndex(String name)
    {
        // Titles are matched ignoring case; -1 means no tab has that title.
        for (int i = 0; i < tabbedPane.getTabCount(); ++i) {
            if (tabbedPane.getTitleAt(i).equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }
    
    protected  EntityLabel[] getGeneralPanelDisplayProperties()
    {
        int jobType = aJob.getJobTypeName().getId();
        EntityLabel[] labels = null;
        // Besides building the array, this adds USER_NAME to entityLabels, and for types other
        // than 17 also CLIENT_NAME. updateFrame later passes that collection to setEntityLabelJob.
        ArrayList list = new ArrayList();
        if (jobType == 17)
        {
            list.add(JOB_ID);
            list.add(START_TIME);
            list.add(USER_NAME); entityLabels.add(USER_NAME);
            list.add(JOB_STARTED_FROM);
            list.add(REPORT_TYPE);
        }
        else
        {
            list.add(JOB_ID);
            list.add(PRIORITY);
            list.add(START_TIME);
            list.add(USER_NAME); entityLabels.add(USER_NAME);
            list.add(CLIENT_NAME);
            entityLabels.add(CLIENT_NAME);
            list.add(AGENT_TYPE);
            list.add(BACKUP_SET);
            list.add(STARTED_BY);
            list.add(JOB_STARTED_FROM);
            list.add(USER_DESCRIPTION);
        }
        labels = (EntityLabel[])list.toArray(new EntityLabel[0]);
        return labels;
    }
    
    protected EntityLabel[] getProgressPanelDisplayProperties()
    {
        ArrayList list = new ArrayList();
        list.add(CURRENT_PHASE);
        list.add(JOB_STATUS);
        list.add(ELAPSED_TIME);
        return (EntityLabel[])list.toArray(new EntityLabel[0]);
    }

    public void okButtonActionPerformed(ActionEvent evt)
    { // close dialog
        // Hides the dialog, then disposes it to release its window resources.
        setVisible(false);
        dispose();
    }
    
    private JPanel initStreamPanel()
    {
         // The header order defines the streams table's columns, and setStreamTableColSizes sizes
         // them by index, so reordering entries here also shifts which column gets which width.
         Vector header = new Vector(){{
            add(ALERT_LEVEL);
            add(JobmanagerStringBank.Source_Copy.getI18n());
            add(JobmanagerStringBank.Source_Stream_No.getI18n());
            add(StringBank.STATUS.getI18n());
            add(JobmanagerStringBank.Total_Data_to_be_Verified.getI18n());
            add(JobmanagerStringBank.Data_Verified.getI18n());
            add(JobmanagerStringBank.Throughput_3GB26Hr4.getI18n());
            add(JobmanagerStringBank.Transferrred_Size7.getI18n());
            add(JobmanagerStringBank.Source_MediaAgent.getI18n());
            add(JobmanagerStringBank.Source_Drive26Mount_Path.getI18n());
            add(JobmanagerStringBank.Source_Media.getI18n());
        }};
        
        // Cells of class StatusWithReason or AlertSeverity get dedicated renderers; row details
        // come from a StatusReasonRowDetailProvider.
        streamsPanel = new TableWithRowDetailsPanel(getContext(), header, new StatusReasonRowDetailProvider(), null, false); 
        streamsPanel.getTable().setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());
        streamsPanel.getTable().setDefaultRenderer(AlertSeverity.class, new AlertLeveImageRenderer());
        JPanel fileEventsPanel = new JPanel(new GridBagLayout());
        Utils.fillRemaining(fileEventsPanel, streamsPanel);
        return fileEventsPanel;
    }
    
     private void setStreamTableColSizes()
    {
        // Column 0 is held at 25 as both preferred and maximum width, so it cannot widen. Column 2
        // gets 51 and column 3 gets 115, and every other column prefers 128, including the four
        // past index 6 in the eleven-entry header.
        TableColumnModel columnModel = streamsPanel.getTable().getColumnModel();
        TableColumn tableColumn = null;
        for (int i = 0; i < columnModel.getColumnCount(); ++i) 
        {
	        tableColumn = columnModel.getColumn(i);
            
            switch (i) 
            {
                case 0:
                    tableColumn.setPreferredWidth(25);
                    tableColumn.setMaxWidth(25);
                    break;  
                    
				case 1:
					tableColumn.setPreferredWidth(128);
					break;
					
				case 2:
                    tableColumn.setPreferredWidth(51);
                    break;   
                case 3:
                    tableColumn.setPreferredWidth(115);
                    break;  
                case 4:
                    tableColumn.setPreferredWidth(128);
                    break;  
                case 5:
                    tableColumn.setPreferredWidth(128);
                    break;
                case 6:
                    tableColumn.setPreferredWidth(128);
                    break;   
                default:
           		    tableColumn.setPreferredWidth(128);
			}
			
		}
    }
    
    /**
     * Synchronized on the dialog, so concurrent refreshes run one after another.
     */
    public synchronized void updateFrame(int phase)
    {
        // Phase 0 disposes the dialog and skips every later update.
        if (phase == 0)
        { // close this window
            dispose();
            return;
        }
        EntityLabel[] displayProps = getGeneralPanelDisplayProperties();

        // Once attempts finish loading, the empty-table text is cleared on both tables and the
        // busy cursor is reset; while loading continues, they are left unchanged.
        if ( !aJob.isJobAttemptLoading() )
        {  // Attempts table finished loading for this job
            if (streamsPanel != null)
            {
	            streamsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");                
			}

            if( attemptsPanel != null )
            {
                attemptsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
            }            
            resetFullBusyCursor();
        }
        
        setEntityLabelJob(entityLabels, aJob);
        setValue(JOB_ID, aJob.getJobIdDisplayString());
        setValue(PRIORITY, Integer.toString(aJob.getPriority()));
        setValue(START_TIME, aJob.getStartedTime());
        setValue(CLIENT_NAME, aJob.getClientName());
        // The client label is bound to the job as a CLIENT entity only when the current layout
        // shows it, which excludes type 17.
        if (Arrays.asList(displayProps).contains(CLIENT_NAME)) {
            ((EntityLabel) (getMap().get(CLIENT_NAME))).setJob(this.aJob, EntityLabel.entityType.CLIENT);
        }
        setValue(AGENT_TYPE, aJob.getAppType().getName());
        setValue(BACKUP_SET, aJob.getBackupSet().getName());
        setValue(USER_NAME, aJob.getUser());
        setValue(JOB_STARTED_FROM, aJob.getInitiatedByName());
        setValue(CURRENT_PHASE, aJob.getCurrentPhase());
        setValue(ELAPSED_TIME, aJob.getDuration());
        setValue(JOB_STATUS, aJob.getJobStatus().getName());
        setValue(USER_DESCRIPTION, aJob.getDescription());
        // The report type label is left untouched when the job has no report type.
        if (aJob.getReportTypeIdName() != null) {
            setValue(REPORT_TYPE, aJob.getReportTypeIdName().getName());
        }
        setValue(STARTED_BY, aJob.getUser());
        
        updateStreams(aJob);
    }
    
    private void updateStreams(CXJob job)
    {
        Vector rowData = null;
    
        if (streamsPanel != null)
        {
            // Stays -1 when no stream has a reason to show.
            int rowToScrollToVisible = -1;
            JTable table = streamsPanel.getTable();
            // Get select row indexfirst
            int selectedRow = table.getSelectedRow();
            
            streamsPanel.getTableModel().getDataVector().clear();
            List v = job.getStreamVector();            
            
            // Check for bad status
            int rowCount = 0;
            int positionOfStatusAttribute = -1;
            for (Vector rowDataVector : (List<Vector>)v)
            {
                if (positionOfStatusAttribute == -1)
                {
                    // The status column is located once, from the first row, and that index is
                    // reused for every row, so all rows must share the same layout.
                    positionOfStatusAttribute = getStatusColIndex(rowDataVector);
                } 
                
                StatusWithReason status = (StatusWithReason)rowDataVector.get(positionOfStatusAttribute);
                // The scan stops at the first non-blank reason. For example, if rows 0 and 1 have
                // blank reasons and row 2 has one, rowToScrollToVisible becomes 2.
                if (status.reason != null && !status.reason.trim().equals(""))
                {
                    rowToScrollToVisible = rowCount;
                    break;
                }
                rowCount++;
            }

            // The job's own row Vectors are added in list order, then a single data-changed event
            // redraws the table.
            for (int i = 0; i < v.size(); ++i)
            {
                rowData = (Vector)v.get(i);
                streamsPanel.getTableModel().getDataVector().add(rowData);
            }
            streamsPanel.getTableModel().fireTableDataChanged();
            
			// Keep the previous selection, otherwise scroll to a row with bad status
	        if (selectedRow >= 0 && selectedRow < table.getRowCount())
	        {
		        // The same row index is reselected, not necessarily the same stream.
		        table.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
		    }
	        else if (rowToScrollToVisible != - 1)
	        {  
	            // Reached when no earlier selection survives, for example row 4 was selected but
	            // only 3 rows remain. The first row with a reason is selected and its cell
	            // rectangle is scrolled into view.
	            table.setRowSelectionInterval(rowToScrollToVisible, rowToScrollToVisible);
	            Rectangle rectangle = table.getCellRect(rowToScrollToVisible, 0, false);
	            table.scrollRectToVisible(rectangle);
	        }
        }
    }

    /**
     * Returns the position of the first StatusWithReason element, or -1 if there is none. A row
     * whose first three elements are other types and whose fourth is a StatusWithReason gives 3.
     */
    private int getStatusColIndex(Vector q)
    {
        int count = 0;
        for (Iterator it = q.iterator(); it.hasNext();)
        {
            Object o = it.next();
            if (o instanceof StatusWithReason)
            {
                return count;
            }
            count++;
        }

        return -1;
    }

}
