/*
 * Shows the details of a media erase job, taken from one CXJob, in a dialog with General, Progress
 * and Attempts tabs. The constructor stores the job, and initComponents builds the labels, panels
 * and tabs. It then calls updateFrame(1), which fills every value label, the delay text, the
 * attempts table and the description from the job. updateFrame(0) and dispose close the dialog.
 * dispose also detaches the job's observer and stops attempt loading on the GUI server. When the
 * description is editable, OK first sends the edited description as a job control request.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.EntityLabel;
import telnerex.jobmanager.JobObserverInterface;
import telnerex.jobmanager.SendMessageJobControl;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.AdminAttemptDetailTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableColumnModel;

public class TapeReleaseJobDetailDialog extends PDialog implements  JobObserverInterface
{

    /**
     * Creates the erase media job detail dialog
     * 
     * @param job Job to show details for.
     */
    public TapeReleaseJobDetailDialog(CXJob job)
    {

        // The job must be non-null, because its context is read before the field is assigned.
        super(job.getContext(), BaseFrame.instance(), false);
        // This has to come before initComponents, which reads m_job for the title and for its
        // closing updateFrame(1) call.
        this.m_job = job;
        initComponents();
        // The dialog is packed after initComponents has already filled the labels, so the computed
        // size fits the real values.
        pack();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
  
    private void initComponents()
    {
        // Puts the job id display string into the localized title pattern.
        setTitle(MessageFormat.format(DialogStringBank.Erase_Media_Job_Detail_for_job_id_10012.getI18n(),m_job.getJobIdDisplayString()));

        // Set general components
        jobIdLb = new JSLabel();
        jobIdLb.setText(StringBank.JOB_ID2.getI18n());

        jobIdValueLb = new JSLabel();

        priorityLb = new JSLabel();
        priorityLb.setText(StringBank.PRIORITY_COLON_1.getI18n());

        priorityValueLb = new JSLabel();

        startTimeLb = new JSLabel();
        startTimeLb.setText(StringBank.START_TIME_COLON.getI18n());

        startTimeValueLb = new JSLabel();

        userNameLb = new JSLabel();
        userNameLb.setText(StringBank.USER_NAME.getI18n());

        // The user and library value labels are EntityLabels rather than plain labels.
        // addEntityLabels collects them, and each update passes them to setEntityLabelJob with the
        // job.
        userNameValueLb = new EntityLabel(getContext(), true, EntityType.USER_ENTITY);

        jobStartedFromLb = new JSLabel();
        jobStartedFromLb.setText(StringBank.JOB_STARTED_FROM_COLON_1.getI18n());

        jobStartedFromValueLb = new JSLabel();

        libraryLb = new JSLabel();
        libraryLb.setText(StringBank.LIBRARY2.getI18n());

        libraryValueLb = new EntityLabel(getContext(), true, EntityType.LIBRARY_ENTITY);

        exMediaLb = new JSLabel();
        exMediaLb.setText(DialogStringBank.Successfully_Erased7.getI18n());

        exMediaValueLb = new JSLabel();

        failedMediaLb = new JSLabel();
        failedMediaLb.setText(DialogStringBank.Failed_to_Erase7.getI18n());

        failedMediaValueLb = new JSLabel();

        totalMediaLb = new JSLabel();
        totalMediaLb.setText(DialogStringBank.Total7.getI18n());

        totalMediaValueLb = new JSLabel();

        currPhaseLb = new JSLabel();
        currPhaseLb.setText(DialogStringBank.Current_Phase7.getI18n());

        currPhaseValueLb = new JSLabel();

        elapsedTimeLb = new JSLabel();
        elapsedTimeLb.setText(StringBank.ELAPSED_TIME_COLON_1.getI18n());

        elapsedTimeValueLb = new JSLabel();

        lastJobUpdateTimeLb = new JSLabel();
        lastJobUpdateTimeLb.setText(StringBank.LAST_TIME_COLON_1.getI18n());

        lastJobUpdateTimeValueLb = new JSLabel();

        percComplLb = new JSLabel();
        percComplLb.setText(StringBank.PERCENT_COMPLETE_COLON_1.getI18n());

        percComplValueLb = new JSLabel();

        jobDelayLb = new JSLabel();
        jobDelayLb.setText(StringBank.REASON_FOR_DELAY_1.getI18n());

        // The area is 4 rows by 30 columns and wraps at word boundaries. The horizontal scroll bar
        // is disabled below, so a long reason wraps instead of widening the dialog.
        jobDelayTa = new JTextArea(4, 30);
        jobDelayTa.setLineWrap(true);
        jobDelayTa.setWrapStyleWord(true);
        JScrollPane jobDelayScroll = new JScrollPane(jobDelayTa);
        jobDelayScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // The model starts empty; each updateFrame loads the job's attempt vector into it.
        attemptTableModel = new AdminAttemptDetailTableModel();
        attemptTable = new NTable(attemptTableModel);
        descriptionPanel = new DescriptionPanel();
        
        // This must run after libraryValueLb and userNameValueLb are created, or the list would
        // hold nulls.
        addEntityLabels();
       
        // Set general panel
        JPanel generaPanel = new JPanel(new GridBagLayout());

        // Set constraints for labels
        GridBagConstraints cons1 = new GridBagConstraints();
        // These are the label-column constraints: no extra width, left aligned, indented 20 px.
        // One instance is reused for every label row, which works because GridBagLayout copies the
        // constraints on each add.
        cons1.weightx = 0.0;
        cons1.anchor = GridBagConstraints.WEST;
        cons1.insets = new Insets(10, 20, 0, 5);

        // Set constraints for values
        GridBagConstraints cons2 = new GridBagConstraints();
        // REMAINDER ends the row after the value, so each label/value pair of adds forms one row.
        // weightx 1.0 gives all spare width to the value column.
        cons2.gridwidth = GridBagConstraints.REMAINDER;
        cons2.weightx = 1.0;
        cons2.fill = GridBagConstraints.HORIZONTAL;
        cons2.anchor = GridBagConstraints.WEST;
        cons2.insets = new Insets(10, 10, 0, 25);
        
        // Set constraints for description panel 
        GridBagConstraints descPanelCons = new GridBagConstraints();
        // The description panel gets a full-width row of its own, with the same left inset as the
        // labels.
        descPanelCons.gridwidth = GridBagConstraints.REMAINDER;
        descPanelCons.weightx = 0.0;
        descPanelCons.fill = GridBagConstraints.HORIZONTAL;
        descPanelCons.anchor = GridBagConstraints.WEST;
        descPanelCons.insets = new Insets(10, 20, 0, 5);
        

        generaPanel.add(jobIdLb, cons1);
        generaPanel.add(jobIdValueLb, cons2);
        
        generaPanel.add(priorityLb, cons1);
        generaPanel.add(priorityValueLb, cons2);
        
        generaPanel.add(startTimeLb, cons1);
        generaPanel.add(startTimeValueLb, cons2);
        
        generaPanel.add(userNameLb, cons1);
        generaPanel.add(userNameValueLb, cons2);
        
        generaPanel.add(jobStartedFromLb, cons1);
        generaPanel.add(jobStartedFromValueLb, cons2);
        
        generaPanel.add(libraryLb, cons1);
        generaPanel.add(libraryValueLb, cons2);
        
        generaPanel.add(descriptionPanel, descPanelCons);
        

        JPanel mediaCountPanel = new JPanel(new GridBagLayout());
        mediaCountPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Media_Count7.getI18n()));

        mediaCountPanel.add(exMediaLb, cons1);
        mediaCountPanel.add(exMediaValueLb, cons2);
        
        mediaCountPanel.add(failedMediaLb, cons1);
        mediaCountPanel.add(failedMediaValueLb, cons2);
        
        mediaCountPanel.add(totalMediaLb, cons1);
        mediaCountPanel.add(totalMediaValueLb, cons2);

        // These constraints are for the last component in a panel. It takes all remaining rows and
        // columns with full weight, so the rows above stay packed at the top.
        GridBagConstraints jobCons = new GridBagConstraints();
        jobCons.gridwidth = GridBagConstraints.REMAINDER;
        jobCons.gridheight = GridBagConstraints.REMAINDER;
        jobCons.weightx = 1.0;
        jobCons.weighty = 1.0;
        jobCons.fill = GridBagConstraints.BOTH;

        // empty filler taking up the remaining space of the general panel
        generaPanel.add(new JPanel(), jobCons);

        // Set progress panel
        JPanel progressPanel = new JPanel(new GridBagLayout());

        // Set components
        progressPanel.add(currPhaseLb, cons1);
        progressPanel.add(currPhaseValueLb, cons2);
        
        progressPanel.add(elapsedTimeLb, cons1);
        progressPanel.add(elapsedTimeValueLb, cons2);
        
        progressPanel.add(lastJobUpdateTimeLb, cons1);
        progressPanel.add(lastJobUpdateTimeValueLb, cons2);
        
        progressPanel.add(percComplLb, cons1);
        progressPanel.add(percComplValueLb, cons2);

        // Set constraints for the message box
        cons1.anchor = GridBagConstraints.NORTHWEST;
        cons1.anchor = GridBagConstraints.WEST;

        // These constraints put the delay-reason label alone on its own full-width row.
        GridBagConstraints cons3 = new GridBagConstraints();
        cons3.anchor = GridBagConstraints.WEST;
        cons3.gridwidth = GridBagConstraints.REMAINDER;
        cons3.weightx = 1.0;
        cons3.insets = new Insets(10, 20, 1, 5);

        // Set message box
        progressPanel.add(jobDelayLb, cons3);

        // The scroll pane for the delay text gets all remaining height and width in the progress
        // panel, so it grows as the dialog is resized.
        GridBagConstraints cons4 = new GridBagConstraints();
        cons4.gridwidth = GridBagConstraints.REMAINDER;
        cons4.weightx = 1.0;
        cons4.weighty = 1.0;
        cons4.fill = GridBagConstraints.BOTH;
        cons4.insets = new Insets(2, 20, 10, 25);

        progressPanel.add(jobDelayScroll, cons4);

        // Set attempts panel
        JPanel attemptsPanel = new JPanel(new BorderLayout(5, 5));
        attemptsPanel.add(attemptTable);
        // Auto-resize is off, so the table does not squeeze its columns to fit. Each column keeps
        // the 100 px set by setAttemptsTableColumnSize.
        attemptTable.setPreferredSize(new Dimension(400, 150));
        attemptTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setAttemptsTableColumnSize();

        // The order of these adds fixes the tab indices 0, 1 and 2 that addIDForTab uses below.
        tabbedPane.add(StringBank.GENERAL.getI18n(), generaPanel);
        tabbedPane.add(StringBank.PROGRESS_1.getI18n(), progressPanel);
        tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), attemptsPanel);

        cancelButton.setText(StringBank.CLOSE.getI18n());

        // Any operation other than 0 refreshes the dialog, so this fills the freshly built labels
        // with the job's data.
        updateFrame(1);

        // set IDs for all the components/tabs in the Erase Media Job Detail Dialog
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-EraseMediaJobDetails(General)");
        // Each tab index gets its own help identifier string, passed as it stands.
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-EraseMediaJobDetails(Progress)");
        addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-EraseMediaJobDetails(Attempts)");
        createHelpBroker(Utilities.MAINHELPMODULE);
        enableHelpKey(0);
    }
    
	/**
	 * Fills entityLabels Array with Label components that requires subcomponent 
	 * check
	 */
	private void addEntityLabels(){
		// These are the entity labels that setEntityLabelJob receives on every updateFrame.
		entityLabels.add(libraryValueLb);
		entityLabels.add(userNameValueLb);
	}
    /**
     * Method to update the frame with refreshed job data.
     * 
     */
    public void updateFrame(int operation)
    {
        // Operation 0 closes the dialog. The return is needed because dispose sets m_job to null,
        // which every later line here reads.
        if (operation == 0)
        {
            this.dispose();
            return;
        }

        // The busy cursor is reset only once the job reports that its attempts are no longer
        // loading.
        if (!m_job.isJobAttemptLoading())
        {
            resetFullBusyCursor();
        }
        
        setEntityLabelJob(entityLabels, m_job);

        jobIdValueLb.setText(m_job.getJobIdDisplayString());
        priorityValueLb.setText(String.valueOf(m_job.getPriority()));

        startTimeValueLb.setText(m_job.getStartedTime());

        userNameValueLb.setText(m_job.getUser());
        userNameValueLb.setJob(m_job);

        jobStartedFromValueLb.setText(m_job.getInitiatedByName());

        // getLibraryType() must return a non-null value here, since its name is read directly.
        libraryValueLb.setText(m_job.getLibraryType().getName());

        exMediaValueLb.setText(String.valueOf(m_job.getExportedMediaCount()));
        failedMediaValueLb.setText(String.valueOf(m_job.getFailedToExportMediaCount()));
        totalMediaValueLb.setText(String.valueOf(m_job.getTotalMediaCount()));

        currPhaseValueLb.setText(m_job.getCurrentPhase());
        elapsedTimeValueLb.setText(m_job.getDuration());
        lastJobUpdateTimeValueLb.setText(m_job.getFormattedLastJobUpdateTime());
        // The percent value is shown with a suffix, for example 42 becomes "42%".
        percComplValueLb.setText(String.valueOf(m_job.getPercentDone()) + "%");

        String reason = m_job.getPendingCause();

        // A null pending cause leaves the area's previous text in place instead of clearing it.
        if (reason != null)
        {
            jobDelayTa.setText(reason);
        }

        // The attempts model is reloaded with the job's current attempt vector on every refresh.
        attemptTableModel.setJob(m_job.getAttemptVector());
        descriptionPanel.setDescription(m_job.getDescription());

    }

    /**
     * Set the width of the attempts table columns
     */
    private void setAttemptsTableColumnSize()
    {
        // This runs once from initComponents, against the columns the attempt model defines at
        // that point.
        TableColumnModel columnModel = attemptTable.getTable().getColumnModel();

        int columnCount = columnModel.getColumnCount();

        for (int cnt = 0; cnt < columnCount; cnt++)
        {
            // Every column gets the same preferred width of 100 px. With auto-resize off, a table
            // of n columns is 100·n px wide.
            columnModel.getColumn(cnt).setPreferredWidth(100);
        }
    }

    /**
     * Method to perform disposal of this dialog.
     */
    @Override
    public void dispose()
    {
        // The job is detached from this dialog before the job reference is dropped.
        m_job.setObserver(null);

        // Asks the GUI server to stop attempt loading for this job, identified by the job's
        // commcell id and job id.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts(m_job.getCommcell().getId(), m_job.getJobId());

        // After this point any other method that reads m_job would fail, so dispose must be the
        // last call on the dialog.
        m_job = null;

        super.dispose();
    }
    
    /**
     * Builds the control request from the job id, the job type and the description panel's current
     * text. The values 149 and 0 are passed as they stand.
     */
    private SendMessageJobControl.JobControlData getJobControllerData() {
        SendMessageJobControl.JobControlData jobControlledData = new SendMessageJobControl.JobControlData(getContext(),
                m_job.getJobId(), m_job.getJobType(),
                149,
                descriptionPanel.getDescription(), 0);
        return jobControlledData;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent event) {
    	// If the description is read-only there is nothing to send, so OK just runs the normal
    	// handling.
    	if(!descriptionPanel.isEditable()) {
    		super.okButtonActionPerformed(event);
    		return;
    	}
    	SendMessageJobControl.JobControlData jobControlledData = getJobControllerData();
    	// SendMessageJobControl fills this list with error strings. Only the first one is shown,
    	// and the dialog proceeds with normal OK handling whether or not the request failed.
    	List errors = new ArrayList();
    	SendMessageJobControl sMessageJobControl = new SendMessageJobControl(jobControlledData, errors);
    	sMessageJobControl.sendRequest();

    	// Show the first error returned by the request.
    	if (errors.size() > 0) {
    		Utilities.showErrorMessage(BaseFrame.instance(), (String) errors.get(0), sMessageJobControl.getErrorMessageTitle());
    	}
    	super.okButtonActionPerformed(event);
    	
    }
    
    // Instance Declaration
    private CXJob m_job;

    /**
     * These are the EntityLabels updated as a group on every refresh. The list is filled once, by
     * addEntityLabels.
     */
    ArrayList<EntityLabel>   entityLabels = new ArrayList<>();

    // Variable Declarations
    // General Panel
    private JSLabel jobIdLb;
    private JSLabel jobIdValueLb;

    private JSLabel priorityLb;
    private JSLabel priorityValueLb;

    private JSLabel startTimeLb;
    private JSLabel startTimeValueLb;

    private JSLabel userNameLb;
    private EntityLabel userNameValueLb;

    private JSLabel jobStartedFromLb;
    private JSLabel jobStartedFromValueLb;

    private JSLabel libraryLb;
    private EntityLabel libraryValueLb;

    private JSLabel exMediaLb;
    private JSLabel exMediaValueLb;

    private JSLabel failedMediaLb;
    private JSLabel failedMediaValueLb;

    private JSLabel totalMediaLb;
    private JSLabel totalMediaValueLb;

    private JSLabel currPhaseLb;
    private JSLabel currPhaseValueLb;

    private JSLabel elapsedTimeLb;
    private JSLabel elapsedTimeValueLb;

    private JSLabel lastJobUpdateTimeLb;
    private JSLabel lastJobUpdateTimeValueLb;

    private JSLabel percComplLb;
    private JSLabel percComplValueLb;

    // Label to display reason
    private JSLabel jobDelayLb;

    // Displays reason
    private JTextArea jobDelayTa;

    // Attempts tab
    private AdminAttemptDetailTableModel attemptTableModel;
    private NTable attemptTable;
    
    private DescriptionPanel descriptionPanel;
}
