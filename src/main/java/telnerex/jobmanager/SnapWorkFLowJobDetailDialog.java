/*
 * Modeless dialog that shows the general details of one snap workflow job and lets the user edit
 * its description. Construction creates the delay-reason pane, lays out a single General tab and
 * fills it from the job through updateFrame. Pressing OK with an editable description sends a job
 * control request carrying the new text before the dialog closes. dispose detaches the job and
 * stops job attempts on the server.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

public class SnapWorkFLowJobDetailDialog extends PDialog implements
        JobObserverInterface, ActionListener {

    private CXJob m_job;

    private GeneralJobDetailPanel generalPanel;
       
    public static final String ALERT_LEVEL = JobmanagerStringBank.Flags.getI18n();
    public static final String STATUS = JobmanagerStringBank.Status.getI18n();
    public static final JobItem MAXIMUM_NUMBER_STREAM = new JobItem(JobmanagerStringBank.Maximum_number_of_Readers7.getI18n());

    // used for storing data specific to the general job info panel
    private Map generalJobInfo = new HashMap();
 
    private JSLabel JLabel29 = new JSLabel();
    
    DelayReasonPane pendingReasonField = null;
    
    DescriptionPanel descriptionPanel = new DescriptionPanel();

	
    /**
     * Creates new form SnapWorkFLowJobDetailDialog
     * 
     * @param job
     */
    public SnapWorkFLowJobDetailDialog(CXJob job) {
        super(job.getContext(), BaseFrame.instance(), false);
        this.m_job = job;
        // Must run before initComponents, which wraps pendingReasonField in a scroll pane and
        // calls updateFrame, which uses it.
        initCommCellAwareFields();
        initComponents();
        pack();
    }
    
	public void initCommCellAwareFields() {
	    pendingReasonField = new DelayReasonPane(getContext());
	}

    /**
     * We need to show different number of labels depending on if job has a
     * completion time or not
     */
    private void initComponents() {

        // A space is appended to the localized pattern, and the job id display string is then
        // substituted as argument 0.
        setTitle(MessageFormat.format(new String(JobmanagerStringBank.Snap_WorkFlow__Job_Detail_for_job_id_10012
				.getI18n()
				+ " "), m_job.getJobIdDisplayString()));

        String[] labels ;
        // When getTimeToComplete is above -1 the list has three labels and leaves out the
        // completion time; otherwise it has four.
        if (m_job.getTimeToComplete() > -1) {
            labels = new String[] {
                    GeneralJobDetailPanel.LBL_DST_MEDIA_AGENT,
                    GeneralJobDetailPanel.LBL_TOTAL_SIZE,
                    GeneralJobDetailPanel.LBL_REASON_FOR_DELAY };
        } else {
            labels = new String[] { GeneralJobDetailPanel.LBL_DST_MEDIA_AGENT,
                                    GeneralJobDetailPanel.LBL_COMPLETE_TIME,
                                    GeneralJobDetailPanel.LBL_TOTAL_SIZE,
                                    GeneralJobDetailPanel.LBL_REASON_FOR_DELAY };
        }

        generalPanel = new GeneralJobDetailPanel(getContext(), labels, m_job);
       
      	generalPanel.addItem(JobmanagerStringBank.Data_Scanned7.getI18n(), 
				     new JSLabel (Utilities.getUnitDisplayString(m_job.getAuxCopyTotalSize()))); 

        // The two counts are added as numbers before the empty string turns the sum into text, so
        // 40 pushed and 2 skipped show as "42".
        generalPanel.addItem(JobmanagerStringBank.Total_Items_Processed7.getI18n(), 
        	new JSLabel (m_job.getContentIndexedItems()  + m_job.getNumOfSkipped() + ""));

        generalPanel.addItem(JobmanagerStringBank.Items_Pushed7.getI18n(), 
        	new JSLabel (m_job.getContentIndexedItems() + ""));

        generalPanel.addItem(JobmanagerStringBank.Items_Skipped7.getI18n(), 
        	new JSLabel (m_job.getNumOfSkipped() + ""));
         
        // The delay pane scrolls inside a 300 by 100 area, and its titled border is wrapped around
        // the scroll pane's existing border.
        JScrollPane sp = new JScrollPane(pendingReasonField);    
        sp.setPreferredSize(new Dimension(300, 100));
        generalPanel.addItem(sp);
        sp.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(JobmanagerStringBank.Job_Delay_Reason7.getI18n()), 
                sp.getBorder()));
        
        generalPanel.addItem(descriptionPanel);

        // tabbedPane, cancelButton and the help methods come from PDialog; only the General tab is
        // added here.
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);

        cancelButton.setText(StringBank.CLOSE.getI18n());
        // Fills the panel, the delay pane and the description from the job now that every
        // component exists.
        updateFrame(1);

        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DataVerificationJobDetails(General)");
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DataVerificationJobDetails(Attempts)");
        addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DataVerificationJobDetails(Progress)");

        createHelpBroker(Utilities.MAINHELPMODULE);
        enableHelpKey(0);
    }

    /**
     * This is to take care of all the de-references when this dialog goes away.
     * 
     * @see telnerex.dialog.PDialog#dispose()
     */
    public void dispose() {
        // Detaches this dialog as the job's observer. It then stops job attempts on the server
        // while m_job can still supply its commcell id and job id, and clears the field only after
        // that.
        m_job.setObserver(null);
   
        CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts(m_job.getCommcell().getId(), m_job.getJobId());
        m_job = null;

        super.dispose();
    }


    private static class JobItem extends JSLabel {
        public JobItem(String name) {
            super(name);
        }
    }

    // 149 is the operation code for changing the job description
    private SendMessageJobControl.JobControlData getJobControllerData() {
		// Carries operation 149, priority 0 and whatever text the description panel currently
		// holds.
		return new SendMessageJobControl.JobControlData(this.getContext(), m_job.getJobId(), 
				m_job.getJobType(), 149, descriptionPanel.getDescription(), 0);
	}
    
    public void okButtonActionPerformed(ActionEvent e) {
		// A read-only description needs no request, so the dialog just closes.
		if(descriptionPanel.isEditable() == false){
			super.okButtonActionPerformed(e);
			return;
		}
		SendMessageJobControl.JobControlData data = getJobControllerData();
        List errorList = new ArrayList();
        SendMessageJobControl job = new SendMessageJobControl(data, errorList);
        // Runs the whole send-and-wait cycle. Only the first collected error is shown, and the
        // dialog closes either way.
        job.sendRequest();
        if (errorList.size() > 0) {

            Utilities.showErrorMessage(BaseFrame.instance(), (String)errorList.get(0), job.getErrorMessageTitle());
        } 
		
		super.okButtonActionPerformed(e);
	}

    
    public void updateFrame(int mode) { 	
    	// Refreshes all three views from m_job, so this relies on initComponents having built them
    	// and on dispose not having run yet.
    	generalPanel.setData(m_job);
    	pendingReasonField.setJob(m_job);
    	pendingReasonField.setText(m_job.getPendingCause());
    	descriptionPanel.setDescription(m_job.getDescription());
    }
}
