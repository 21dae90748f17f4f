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
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumnModel;

/**
 * Provides general, detailed information about a shelf management job.
 *
 */
public class ShelfManagementJobDetailDialog extends PDialog implements JobObserverInterface{
	private CXJob		m_job;
	
	/**
	 * Constructs a shelf management job detail dialog box for the given job object.
	 */
	public ShelfManagementJobDetailDialog (CXJob job) {
		// Not modal: the dialog stays open beside the frame and refreshes through updateFrame() as
		// the job changes.
		super(job.getContext(), BaseFrame.instance(), false);
		m_job = job;
		// All fields are built here, before pack(), because updateFrame() is called at the end and
		// writes to them.
		initComponents();
		pack();
	}
	
	private void initComponents () {
		//set the title showing the jobId
		setTitle(MessageFormat.format(DialogStringBank.Shelf_Management_Job_Detail_for_job_id_10012.getI18n(), m_job.getJobIdDisplayString()));
		// Runs before userNameValueLb is created, so it adds null to entityLabels; the label built
		// later is not in the list.
		addEntityLabels();
		jobIdLb = new JSLabel();
		jobIdLb.setText (StringBank.JOB_ID2.getI18n());
		jobIdValueLb = new JSLabel();
		priorityLb = new JSLabel();
		priorityLb.setText (StringBank.PRIORITY_COLON_1.getI18n());
		priorityValueLb = new JSLabel();
		startTimeLb = new JSLabel();
		startTimeLb.setText (StringBank.START_TIME_COLON.getI18n());
		startTimeValueLb = new JSLabel();
		userNameLb = new JSLabel();
		userNameLb.setText (StringBank.USER_NAME.getI18n());
		// The user name is an entity label rather than plain text, so it is tied to the user
		// entity of this context.
		userNameValueLb = new EntityLabel(this.getContext(), true, EntityType.USER_ENTITY);
		
		jobStartedFromLb = new JSLabel();
		jobStartedFromLb.setText (StringBank.JOB_STARTED_FROM_COLON_1.getI18n());
		jobStartedFromValueLb = new JSLabel();
		currPhaseLb = new JSLabel();
		currPhaseLb.setText (DialogStringBank.Current_Phase7.getI18n());
		currPhaseValueLb = new JSLabel();
		elapsedTimeLb = new JSLabel();
		elapsedTimeLb.setText (StringBank.ELAPSED_TIME_COLON_1.getI18n());
		elapsedTimeValueLb = new JSLabel();
		lastJobUpdateTimeLb = new JSLabel();
		lastJobUpdateTimeLb.setText (StringBank.LAST_TIME_COLON_1.getI18n());
		lastJobUpdateTimeValueLb = new JSLabel();
		percComplLb = new JSLabel();
		percComplLb.setText (StringBank.PERCENT_COMPLETE_COLON_1.getI18n());
		percComplValueLb = new JSLabel();
		
		jobDelayLb = new JSLabel();
		jobDelayLb.setText (StringBank.REASON_FOR_DELAY_1.getI18n());
		//Job reason for delay textarea wraps lines instead of
		//scrolling horizontally
		jobDelayTa = new JTextArea (4, 30);
		jobDelayTa.setLineWrap(true);
		jobDelayTa.setWrapStyleWord(true);
		JScrollPane jobDelaySp = new JScrollPane(jobDelayTa);
		// With horizontal scrolling off, word wrap decides the width instead of a scroll bar.
		jobDelaySp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

				
		//table model for attempt details
		attemptTableModel = new AdminAttemptDetailTableModel();
		attemptTable=new NTable(attemptTableModel);
		
		descriptionPanel = new DescriptionPanel();
		
		//General Tab
		JPanel generalTab = new JPanel (new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.weightx=0.0;
		c.anchor=GridBagConstraints.WEST;
		c.insets = new Insets(10,20,0,5);

		//value labels for job details fields		
		GridBagConstraints c0 = new GridBagConstraints();
		c0.gridwidth = GridBagConstraints.REMAINDER; //end row
		c0.weightx=1.0;
		c0.fill=GridBagConstraints.HORIZONTAL;
		c0.anchor = GridBagConstraints.WEST;
		c0.insets = new Insets (10, 10, 0, 25);
	
		//full row components such as the delay text and description		
		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridwidth = GridBagConstraints.REMAINDER; //end row
		c1.weightx=0.0;
		c1.fill=GridBagConstraints.HORIZONTAL;
		c1.anchor = GridBagConstraints.WEST;
		c1.insets = new Insets (10, 20, 0, 5);

		//adding general fields to general tab
		generalTab.add(jobIdLb, c);
		generalTab.add(jobIdValueLb, c0);
		
		generalTab.add(startTimeLb, c);
		generalTab.add(startTimeValueLb, c0);
		
		generalTab.add(userNameLb, c);
		generalTab.add(userNameValueLb, c0);
		
		generalTab.add(jobStartedFromLb, c);
		generalTab.add(jobStartedFromValueLb, c0);
						
		c.anchor = GridBagConstraints.NORTHWEST;
		// The scroll pane's own border is kept as the inner part so the titled border sits around
		// it.
		Border emptyBorder = jobDelaySp.getBorder();
		jobDelaySp.setBorder( new CompoundBorder(
			new TitledBorder (jobDelayLb.getText()) {
				public Insets getBorderInsets (Component c) {
					// Fixed insets leave 20 pixels at the top for the title text.
					return new Insets(20,10,10,10);
				}
			},
		    emptyBorder));
		generalTab.add(jobDelaySp, c1);

		//add a empty panel at the end of general tab so the child components will be on top
		GridBagConstraints c2 = new GridBagConstraints();
		c2.gridwidth = GridBagConstraints.REMAINDER;
		// gridheight REMAINDER with weighty 1.0 lets this filler take all spare space, keeping the
		// fields at the top.
		c2.gridheight = GridBagConstraints.REMAINDER;
		c2.weightx = 1.0;
		c2.weighty = 1.0;
		c2.fill=GridBagConstraints.BOTH;
		generalTab.add(new JPanel(), c2);

		//Progress Tab
		JPanel progressTab = new JPanel (new GridBagLayout());
		// The same constraint objects are reused on this tab; c keeps the NORTHWEST anchor set for
		// the general tab.
		progressTab.add(currPhaseLb, c);
		progressTab.add(currPhaseValueLb, c0);
		progressTab.add(elapsedTimeLb, c);
		progressTab.add(elapsedTimeValueLb, c0);
		progressTab.add(lastJobUpdateTimeLb, c);
		progressTab.add(lastJobUpdateTimeValueLb, c0);
		progressTab.add(percComplLb, c);
		progressTab.add(percComplValueLb, c0);
		progressTab.add(descriptionPanel, c1);
		
		//add a empty panel at the end of progress tab 
		//so the child components will be on top
		progressTab.add(new JPanel(), c2);
		
		//Attempts Tab
		JPanel attemptsTab = new JPanel(new BorderLayout (5,5));
		attemptsTab.add(attemptTable);
		attemptTable.setPreferredSize(new Dimension(400,150));
		//Turn off auto resizing so the preferred column widths apply
		attemptTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);	
		setAttemptsTableColumnSize();
		
		// Add the panels to tab pane
		tabbedPane.add (StringBank.GENERAL.getI18n(), generalTab);
		tabbedPane.add (StringBank.PROGRESS_1.getI18n(), progressTab);		
		tabbedPane.add (StringBank.ATTEMPTS_1.getI18n(), attemptsTab);
		
		//update cancel button text
		cancelButton.setText(StringBank.CLOSE.getI18n());
		// Argument 1 fills the fields on open; only 0 disposes the dialog.
		updateFrame(1);
	}

	private void addEntityLabels(){
		//add the entity label to manage
		entityLabels.add(userNameValueLb);		
	}
	
	/**
	 * A notification of 0 means the job is gone and closes the dialog; any other value refreshes
	 * every field from the job.
	 */
	public void updateFrame (int notification) {
		//Delete this window as the job no longer exists
		if(notification == 0) {
			dispose();
			// Returns at once because dispose() clears m_job, and the reads below would fail on
			// null.
			return;
		}
		// The busy cursor stays until the attempt list has finished loading.
		if (!m_job.isJobAttemptLoading()){
			resetFullBusyCursor();
		}
		setEntityLabelJob(entityLabels, m_job);
		jobIdValueLb.setText(m_job.getJobIdDisplayString());
		priorityValueLb.setText(String.valueOf(m_job.getPriority()));
		startTimeValueLb.setText (m_job.getStartedTime());
		userNameValueLb.setText(m_job.getUser());
		jobStartedFromValueLb.setText(m_job.getInitiatedByName());
		currPhaseValueLb.setText(m_job.getCurrentPhase());
		elapsedTimeValueLb.setText(m_job.getDuration());
		lastJobUpdateTimeValueLb.setText(m_job.getFormattedLastJobUpdateTime());
		percComplValueLb.setText(String.valueOf(m_job.getPercentDone()) + "%");
		String pendingStr = m_job.getPendingCause();
		// A null pending cause leaves the previous delay text in place rather than clearing it.
		if (null != pendingStr) {
			jobDelayTa.setText(pendingStr);
		}
		attemptTableModel.setJob(m_job.getAttemptVector());		
		descriptionPanel.setDescription(m_job.getDescription());				
	}

	/**
	 * function to set the attempt table column size
	 */
	private void setAttemptsTableColumnSize(){
		TableColumnModel columnModel =attemptTable.getTable().getColumnModel();
		
		Object tbRenderer = null;

		int totalColumns = columnModel.getColumnCount();
		int defaultColSize = 100;
		for (int i = 0; i < totalColumns; i++) {
			// Every column gets 100 pixels regardless of content; auto resize is off, so these
			// widths hold.
			columnModel.getColumn(i).setPreferredWidth(defaultColSize);
		}
	}

	/**
	 * Detaches from the job and stops loading its attempts before disposing the dialog.
	 */
	public void dispose() {
		//detach from the job and stop loading its attempts
		m_job.setObserver(null);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts(m_job.getCommcell().getId(), m_job.getJobId());
		// After this, updateFrame() and getJobControllerData() must not run, since both read
		// m_job.
		m_job = null;
				
		super.dispose();
	}
	
	/*
	 * Get JobControllerData
	 * @return JobControlData Object
	 */
	private SendMessageJobControl.JobControlData getJobControllerData(){
		return new SendMessageJobControl.JobControlData(this.getContext(),
									m_job.getJobId(),
									m_job.getJobType(),
									149, 
									descriptionPanel.getDescription(), 
									0);
	}

	/**
	 * Action when the ok button is pressed. Sends the edited description
	 * to the job controller, then performs the default OK action.
	 */
	public void okButtonActionPerformed(ActionEvent e){
		//If description panel is not editable, only perform the default action
		if (!descriptionPanel.isEditable()){
			super.okButtonActionPerformed(e);
			return;
		}
		
		//call send message job controller
		SendMessageJobControl.JobControlData jobCtrlData =
				getJobControllerData();
		List errorMsgs = new ArrayList();
		SendMessageJobControl jobCtrl = 
				new SendMessageJobControl(jobCtrlData, errorMsgs);
		jobCtrl.sendRequest();
		// Only the first error is shown; the dialog then closes through the default OK action
		// either way.
		if (errorMsgs.size() > 0) {
			Utilities.showErrorMessage(BaseFrame.instance(), (String)errorMsgs.get(0), jobCtrl.getErrorMessageTitle());
		}
		super.okButtonActionPerformed(e);
	}
	// the linked entity labels
	ArrayList <EntityLabel> entityLabels = new ArrayList <EntityLabel>();
		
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
	private JSLabel currPhaseLb;
	private JSLabel currPhaseValueLb;
	private JSLabel elapsedTimeLb;
	private JSLabel elapsedTimeValueLb;
	private JSLabel lastJobUpdateTimeLb;
	private JSLabel lastJobUpdateTimeValueLb;	
	private JSLabel percComplLb;
	private JSLabel percComplValueLb;
	private JSLabel jobDelayLb;
	private JTextArea jobDelayTa;
		
	private AdminAttemptDetailTableModel attemptTableModel;
	private NTable attemptTable;
	
	//job description
	private DescriptionPanel descriptionPanel;
}
