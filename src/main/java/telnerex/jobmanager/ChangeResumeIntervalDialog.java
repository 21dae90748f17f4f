/*
 * Dialog that shows and changes the auto-resume interval for one or more jobs, entered as hours
 * and minutes. The constructor builds the UI, and fillDetails then loads the job's current
 * interval and reason from the server; it does so only when a single job is selected. When OK is
 * pressed the entry is checked for a non-zero time. One SetJobControlOptionsReq carrying every
 * selected job id is then sent. Per-job failures returned by the server are listed in a scrollable
 * error box.
 */
package telnerex.jobmanager;

import com.jidesoft.swing.StyledLabel;
import com.jidesoft.swing.StyledLabelBuilder;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.JobManager.GetJobControlOptionsReq;
import telnerex.msgs.JobManager.GetJobControlOptionsResp;
import telnerex.msgs.JobManager.JobControlOptions;
import telnerex.msgs.JobManager.JobError;
import telnerex.msgs.JobManager.JobSummary;
import telnerex.msgs.JobManager.PerformMultiCellJobOpResp;
import telnerex.msgs.JobManager.SetJobControlOptionsReq;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class ChangeResumeIntervalDialog extends PropertyDialog {
	private static final long serialVersionUID = 1L;
/**
 * Jobs the dialog acts on; its length decides whether fillDetails queries the server or starts
 * from a blank zero interval.
 */
private CXJob selectedJobs[];
private IContext context = null;
  JLabel          autoResumeIntervalCB    = null;
  /**
   * Time field shared by fillDetails, validation and sendRequest; it holds seconds, so minutes are
   * multiplied or divided by 60 at each boundary.
   */
  HourMinComponent totalRunningTime = null;  
  DescriptionPanel descriptionPanel = new DescriptionPanel(UTF8String.emptyString);
  protected String actionCommand = null;
  String Description;
  StyledLabel sLabel;

  public ChangeResumeIntervalDialog(IContext pContext, CXJob[] jobs, String title) {
    super(pContext,telnerex.frame.BaseFrame.instance(), title, true);
	context = pContext;
	selectedJobs = jobs;
	initUI();
    if (helper != null) helper.setCurrentID(getHelpId());
  }
  
  /**
   * Returns false only when a single job's options could not be fetched, so the caller can avoid
   * showing a dialog with no data.
   */
  public boolean fillDetails() {
	  
	  if (selectedJobs.length == 1) {
		  
		  JobControlOptions jobControlOpt = getJobControlOptions(selectedJobs[0].getJobId());
		  
		  if (jobControlOpt == null)
			  return false;
		  
		  int autoResumeInMin = 0;
		  
		  // The false argument appears to query the field without forcing a value, so null means
		  // no interval is set; the red "not set" label then stays visible and the field starts at
		  // zero.
		  if(jobControlOpt.getAutoResumeInMinute(false) != null) {
			  autoResumeInMin = jobControlOpt.getAutoResumeInMinute();
			  // Stored in minutes, shown in seconds: 90 minutes becomes 5400.
			  totalRunningTime.setTime(autoResumeInMin*60);
			  sLabel.setVisible(false);
		  }
		  else {
			  totalRunningTime.setMinInMinutes(0);
			  totalRunningTime.setTime(0);
		  }
		  descriptionPanel.setDescription(jobControlOpt.getOperationDescription());
	  }
	  else {
		  // Several jobs may have different intervals, so none is preloaded and the "not set" hint
		  // is hidden.
		  totalRunningTime.setMinInMinutes(0);
		  totalRunningTime.setTime(0);
		  sLabel.setVisible(false);
	  }
	  
	  return true;
  }
  
  /**
   * Returns null on a server error message, an unexpected response type, a missing options object
   * or any exception; only the server error case shows a message to the user.
   */
  private JobControlOptions getJobControlOptions( long jobsId ) {
	 
	 GetJobControlOptionsReq req = new GetJobControlOptionsReq();
	 req.setJobId(jobsId);
	 
	 GetJobControlOptionsResp GetJobControlOptionsResp = null;
	 
	 try {
		 Object resp = XMLServerObject.getInstance(context).requestServer(req);
		 
		 if (resp != null && resp instanceof telnerex.msgs.JobManager.Error) {
			 telnerex.components.Utilities.showErrorMessage(((telnerex.msgs.JobManager.Error)resp).getErrLogMessage());
			 return null;
		 }
		 
		 if (!(resp instanceof GetJobControlOptionsResp)) {
			 return null;
		 }
		 
		 GetJobControlOptionsResp = (GetJobControlOptionsResp)resp;
		 
		 if ( GetJobControlOptionsResp.getJobControlOptions() == null )
			 return null;
		 
		 return GetJobControlOptionsResp.getJobControlOptions();
	 }
	 catch (Exception ex) {
		 ex.printStackTrace();
	 }	
	 
     return null;
  }
  
  public void actionPerformed( ActionEvent ae ) {
	    actionCommand = ae.getActionCommand();
	    // Validation runs first, so a zero interval leaves the dialog open; once it passes, the
	    // request is sent before the dialog is closed through the OK handler.
	    if ( OK.equals( actionCommand ) ) {
	    	if (!isUserInputValid())
	    		return;
	      sendRequest();
	      okButtonActionPerformed( ae );
	    } else if( CANCEL.equals( actionCommand ) ) {
	      cancelButtonActionPerformed( ae );
	    } else if( HELP.equals( actionCommand ) ) {
	      helpButtonActionPerformed( ae );
	    }
  }

  private boolean isUserInputValid() {
	  // A zero time means no interval was entered, which covers the multi-job and "not set" cases
	  // where fillDetails started the field at 0.
	  if (totalRunningTime.getTime() == 0) {  
		  telnerex.components.Utilities.showErrorMessage(JobmanagerStringBank.NO_RESUME_INTERVAL_SELECTED.getI18n());
		  return false;
	  }
	  return true;
}

private void sendRequest() {
	 SetJobControlOptionsReq req = new SetJobControlOptionsReq();
	 JobControlOptions jobControlOpt = new JobControlOptions();
	 // Integer division turns seconds back into whole minutes, e.g. 5400 / 60 = 90.
	 jobControlOpt.setAutoResumeInMinute(totalRunningTime.getTime() / 60);
	 jobControlOpt.setOperationDescription(descriptionPanel.getDescription());
	 req.setJobControlOptions(jobControlOpt);
	 
	 List<JobSummary> list = new ArrayList<JobSummary>();
	 for (CXJob job : selectedJobs) {
		 JobSummary jobSummary = new JobSummary();
		 // The id is narrowed to int because JobSummary takes an int job id.
		 jobSummary.setJobId((int)job.getJobId());
		 list.add(jobSummary);
	 }
	 req.setJobs(list);
	 PerformMultiCellJobOpResp resp = new PerformMultiCellJobOpResp();
	 try {
		 Object obj = XMLServerObject.getInstance(context).requestServer(req);
		 
		 if (!(obj instanceof PerformMultiCellJobOpResp)) {
			 return;
		 }
		 resp = (PerformMultiCellJobOpResp)obj;
		 
		 // Error code -1 means the errors are reported per job in the error list. Any other
		 // non-zero code shows the single log message, and code 0 or no error shows nothing.
		 if(resp.getError() != null && resp.getError().getErrorCode() == -1) {
			showFailedJobsResult(resp.getErrList());
			return;
		 }
		 else if(resp.getError() != null && resp.getError().getErrorCode() != -1 && resp.getError().getErrorCode() != 0) {
			 telnerex.components.Utilities.showErrorMessage(resp.getError().getErrLogMessage());
		 }
	 }
	 catch (Exception ex) {
		 ex.printStackTrace();
	 }
 }
  /**
   * Builds an HTML line "job id: message" for each entry with a non-zero code and a message,
   * joined by <br>, and shows it in a scroll pane capped at 350x200.
   */
  private void showFailedJobsResult(List<JobError> list) {
	  
	  StringBuilder stringBuilder = new StringBuilder();
	  JLabel okButton = null;
	  
	  if (list.size() > 0) {
		  for (int i = 0; i < list.size(); i++) {
			  if (list.get(i).getError().getErrorCode() != 0 && list.get(i).getError().getErrLogMessage(false) != null) {
				  stringBuilder.append(StringBank.JOB_ID.getI18n() + " " + list.get(i).getJobId() + ": " + list.get(i).getError().getErrLogMessage() + "<br>");	
			  }	  
		  }
	  }
	  
	  okButton = new JLabel(Utilities.wrapStringInHtml(stringBuilder.toString()));
	  
	  JPanel panel = new JPanel(new GridBagLayout());
	  JScrollPane scrollPane = new JScrollPane(panel,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	  Utils.addRow(panel, new JComponent[]{okButton}, false);
	  scrollPane.setMaximumSize(new Dimension(350, 200));
	  // The preferred height is capped by the maximum, so long lists scroll instead of growing the
	  // dialog.
	  scrollPane.setPreferredSize(new Dimension(350, getHeight(scrollPane)));
	  scrollPane.setBorder(null);
	  
	  JOptionPane.showMessageDialog(BaseFrame.instance(),scrollPane,StringBank.ERROR.getI18n(), JOptionPane.ERROR_MESSAGE);
  }
	/**
	 * Returns the smaller of the maximum and preferred heights: a preferred height of 320 against
	 * the maximum of 200 gives 200.
	 */
	private int getHeight(JScrollPane scrollPane) {
		
		return scrollPane.getMaximumSize().height < scrollPane
				.getPreferredSize().height ? scrollPane.getMaximumSize().height
				: scrollPane.getPreferredSize().height;
	}

  public String getActionCommand(){
	    return actionCommand;
  }

  private void initUI() {
  	JPanel pStateAndDescription = new JPanel(new GridBagLayout());
  	descriptionPanel.setBorder(new TitledBorder(StringBank.Reason.getI18n()));
  	// The reason text is read-only here; it only shows the description that fillDetails loaded,
  	// and sendRequest sends that text back unchanged.
  	descriptionPanel.getTextArea().setEnabled(false);
  	
  	pStateAndDescription.setPreferredSize(new Dimension(350,160 ));
  	autoResumeIntervalCB = new JLabel(JobmanagerStringBank.ResumeInterval.getI18n());
  	
  	totalRunningTime =  new HourMinComponent( true );
  	
  	Utils.addRow(pStateAndDescription, getAutoResumeComponents(autoResumeIntervalCB));
  	
  	sLabel = StyledLabelBuilder.createStyledLabel("<html><font color='#ff000000'>*</font>"+JobmanagerStringBank.Resume_Interval_Not_Set.getI18n()+"</html>");
  	LayoutUtils.addRow(pStateAndDescription, new JComponent[]{sLabel}, 20, true);
  	
  	LayoutUtils.addRow(pStateAndDescription, descriptionPanel);
  	
  	getSuperContentPane().add( pStateAndDescription, BorderLayout.CENTER );
  	
  	JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,5));
    btnPanel.add( m_gridBtPanel );
    
    m_gridBtPanel.add( okButton );
    m_gridBtPanel.add( cancelButton );
    m_gridBtPanel.add( helpButton );
    getSuperContentPane().add( btnPanel, BorderLayout.SOUTH );
    
    pack();
  }
  
  private JPanel getAutoResumeComponents(JLabel label) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
		panel.add(label);
		panel.add(totalRunningTime);
		return panel;
	}
}
