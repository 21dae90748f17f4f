/*
 * Builds a Swing dialog that shows one content indexing or data analytics job: a General tab, an
 * Attempts table, a Streams table (except for data analytics), and, depending on job type, an
 * update-status or job-status tab. The constructor stores the job and runs initComponents. That
 * method picks general-panel labels by job type and completion time, fills the panel from the job,
 * and may query the server through getAdvancedJobDetails. It then adds the tabs and calls
 * updateFrame(1). updateFrame is the observer callback that refreshes every panel from m_job or
 * disposes the dialog. dispose detaches the observer and stops attempt loading on the GUI server.
 */
package telnerex.jobmanager;

import telnerex.components.AlertLeveImageRenderer;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.StatusWithReason;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.frame.BaseFrame;
import telnerex.msgs.JobManager.AdvanceJobDetailsReq;
import telnerex.msgs.JobManager.AdvanceJobDetailsResp;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.AdminAttemptDetailTableModel;
import telnerex.table.AdminStreamsDetailTableModel;
import telnerex.table.AlertSeverity;
import telnerex.table.OfflineContentIndexProgDetTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A dialog to display Content Indexing job info such as job status, process info, description etc.
 */
public class ContentIndexingJobDetailDialog extends PDialog implements JobObserverInterface, ActionListener
{
/*-------------------------------------------------------------------------------------------------------------------*/
	/// STRINGS
/*-------------------------------------------------------------------------------------------------------------------*/

	public static final String ALERT_LEVEL = JobmanagerStringBank.Flags.getI18n();
	
	/**
	 * Public localized status caption; nothing in this class reads it.
	 */
	public static final String STATUS = JobmanagerStringBank.Status.getI18n();
	
	/**
	 * Shared label whose text is the localized maximum-readers caption, built through the private
	 * JobItem subclass.
	 */
	public static final JobItem MAXIMUM_NUMBER_STREAM = new JobItem(JobmanagerStringBank.Maximum_number_of_Readers7.getI18n());
	
/*-------------------------------------------------------------------------------------------------------------------*/
	/// DATA MEMBERS
/*-------------------------------------------------------------------------------------------------------------------*/
	
	/** a Job object that has info of the Content Indexing job */
	private CXJob m_job;

	/* true if this job is for data analytics */
	private boolean isDataAnalytics;
	
	/** tab panel to display general information of the Job */
	private GeneralJobDetailPanel generalPanel;
	
	/** tab panel to display offline content indexing progress  */
	private ProgressPanel progressPanel;
	
	/** table model of the attempt table*/
	private AdminAttemptDetailTableModel attemptTableModel;
	
	/** table model of the stream table*/
	private AdminStreamsDetailTableModel streamsTableModel;
	
	/** attempt table */
	private JTable attemptTable;
	
	/**
	 * Wraps the attempt table with a status-reason row detail view; updateFrame clears its
	 * empty-table message once attempts finish loading.
	 */
	private TableWithRowDetailsPanel attemptsPanel;
		
	/**
	 * Created only by initStreamPanel, so it stays null for data analytics jobs; updateFrame and
	 * updateStreams check for that.
	 */
	private TableWithRowDetailsPanel streamsPanel;
	
	/**
	 * Set only when the job has a JmQinetix object and job type 112; updatePatchStatus pushes data
	 * into it only when it is non-null.
	 */
	private UpdateStatusPanel initUpdateStatusPanel;
	
	private Map generalJobInfo = new HashMap();
	
	// Job information fields for Stream Tab
	private JSLabel JLabel29 = new JSLabel();
	/**
	 * Receives the consumed-stream count on every updateStreams call.
	 */
	private JSLabel streamsUsedLabel = new JSLabel();
	/**
	 * Text is resolved once in initComponents: the job's own engine name, then the server's index
	 * server client name, then the localized unavailable string.
	 */
	private JSLabel ciEngineLabel = new JSLabel();
	/**
	 * Created in initComponents with the indexed item count; updateFrame rewrites it through set
	 * on each refresh.
	 */
	private JSLabel valPushed;
	// panel of the job status tab
	private UpdateStatusPanel updateStatusPanel;
	
	// flag for setting Update status panel for DA jobs2
	private boolean isDaJob2 = false;
	
	// Latest job details response object
	private AdvanceJobDetailsResp advancedJobDetailsResp = null;
	
	
	public JSLabel getValPushed() {
		return valPushed;
	}

	public void setValPushed(JSLabel valPushed) {
		this.valPushed = valPushed;
	}

	/**
	 *  Constructor taking Job object as parameter that has info of the Content Indexing job
	 */
	public ContentIndexingJobDetailDialog(CXJob job)
	{
		// Delegates with isDataAnalytics false, so a plain content indexing layout is built.
		this(job,false);
	}

	/**
	 *  Constructor taking Job object as parameter that has info of the Content Indexing job
	 */
	public ContentIndexingJobDetailDialog(CXJob p_job, boolean isDataAnalytics)
	{
		// Hands the job's context and the main frame instance to PDialog before any component is
		// built.
		super(p_job.getContext(), BaseFrame.instance(), false);
		this.isDataAnalytics = isDataAnalytics;
		m_job = p_job;
		// Must be assigned before initComponents, which passes it to createJobStatusTab for the
		// Exchange one-pass check.
		jobAppTypeId = m_job.getAppType().getId();		
		initComponents();
		// The preferred size is set before pack, so pack lays the dialog out at 580 by 735.
		setPreferredSize(new Dimension(580, 735));
		pack();
	}

	/**
	 * Builds every tab from m_job in a fixed order; the tab indexes it creates (General 0,
	 * Attempts 1, Streams 2 when present) are the ones the help IDs below refer to.
	 */
	private void initComponents()
	{
		String description;
		if(isDataAnalytics)
		{
			// The pattern gets a trailing space before formatting; job type 113 overrides both
			// choices with its own title pattern.
			description = new String(JobmanagerStringBank.dialog_DataAnalyticsJobDetailDialog.getI18n() + " ");
		}
		else
		{
			description = new String(JobmanagerStringBank.dialog_ContentIndexingJobDetailDialog_key9.getI18n() + " ");
		}
		// data analytics with on pass
		if(m_job.getJobType()==113)
			description =  new String(JobmanagerStringBank.ContentIndexingJobDetailDialog_key9.getI18n() + " ");
		// MessageFormat substitutes the job's display ID into the placeholder of the chosen
		// localized pattern.
		setTitle(MessageFormat.format(description, m_job.getJobIdDisplayString()));

		// Initializing tab panels
		
		// Initializing attempts table model, to be used by Attempt tab panel
		attemptTableModel = new AdminAttemptDetailTableModel();
		// Each attempt row can expand to show its status reason, and StatusWithReason cells get a
		// matching renderer.
		StatusReasonRowDetailProvider rowDetailProvider = new StatusReasonRowDetailProvider();
		attemptsPanel = new TableWithRowDetailsPanel(getContext(), attemptTableModel, rowDetailProvider);
		attemptTable = attemptsPanel.getTable();
		attemptTable.setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());
		// general tab panel
		String[] labels = null;
		
		// A time-to-complete of -1 (or lower) adds the complete-time row. For example, -1 gives
		// four labels, while 0 or more gives three, without complete time.
		if (m_job.getTimeToComplete() > -1) 
		{
			labels = new String[] {
					GeneralJobDetailPanel.LBL_DST_MEDIA_AGENT,
					GeneralJobDetailPanel.LBL_TOTAL_SIZE,
					GeneralJobDetailPanel.LBL_REASON_FOR_DELAY
				};
		}
		else
		{	
			labels = new String[] {
					GeneralJobDetailPanel.LBL_DST_MEDIA_AGENT,
					GeneralJobDetailPanel.LBL_COMPLETE_TIME,
					GeneralJobDetailPanel.LBL_TOTAL_SIZE,
					GeneralJobDetailPanel.LBL_REASON_FOR_DELAY
				};
		}
		
		// Job type 113 replaces the label set with storage policy, policy copy and source media
		// agent first; the same time-to-complete rule then yields six or seven labels.
		if (m_job.getJobType() == 113) {
			if (m_job.getTimeToComplete() > -1) {
				labels = new String[] {
						GeneralJobDetailPanel.LBL_STORAGE_POLICY,
						GeneralJobDetailPanel.LBL_POLICY_COPY,
						GeneralJobDetailPanel.LBL_SRC_MEDIA_AGENT,
						GeneralJobDetailPanel.LBL_DST_MEDIA_AGENT,
						GeneralJobDetailPanel.LBL_TOTAL_SIZE,
						GeneralJobDetailPanel.LBL_REASON_FOR_DELAY};
			} else {
				labels = new String[] {
						GeneralJobDetailPanel.LBL_STORAGE_POLICY,
						GeneralJobDetailPanel.LBL_POLICY_COPY,
						GeneralJobDetailPanel.LBL_SRC_MEDIA_AGENT,
						GeneralJobDetailPanel.LBL_DST_MEDIA_AGENT,
						GeneralJobDetailPanel.LBL_COMPLETE_TIME,
						GeneralJobDetailPanel.LBL_TOTAL_SIZE,
						GeneralJobDetailPanel.LBL_REASON_FOR_DELAY};
			}
		}
		
		generalPanel = new GeneralJobDetailPanel(getContext(), labels,isDataAnalytics,m_job);
		ciEngineLabel.setText("");
		// A null engine or an engine with an empty name makes the dialog ask the server for admin
		// data and use the index server client name.
		if(m_job.getCIEnigine() != null && !m_job.getCIEnigine().getName().isEmpty()){
			ciEngineLabel.setText(m_job.getCIEnigine().getName());	
		}		
		else {
			AdvanceJobDetailsResp advanceJobDetailsResp = getAdvancedJobDetails(JobRequestInfo.AdminDataInfo);
			if (advanceJobDetailsResp != null) {
				ciEngineLabel.setText(advanceJobDetailsResp.getAdminInfo()
						.getIndexServerInfo().getClientName());
			}
		}
		// Empty text here covers both a null server response and an empty client name.
		if(ciEngineLabel.getText().equals(""))
			ciEngineLabel.setText(StringBank.UNAVAILABLE.getI18n());
		//for CI the analytics engine name
		if(!isDataAnalytics)
		{
			// The same label is captioned as a content index engine, or as an index server for job
			// type 113.
			String engineName = StringBank.Content_Index_Engine_1.getI18n();
			
			// data analytics with one pass
			if (m_job.getJobType()==113) 
				engineName = StringBank.INDEX_SERVER.getI18n();
			generalPanel.addItem(engineName, ciEngineLabel);			
			
			// for one pass data analytics job on client instance
						
			if (m_job.getJobType()==113) {
				// For job type 113, processed = indexed + failed + skipped from the one-pass CI
				// job. For example, 40 + 3 + 2 shows 45. Other jobs show indexed + skipped.
				generalPanel.addItem(JobmanagerStringBank.Total_Items_Processed7
						.getI18n(),
						new JSLabel(
								String.valueOf(m_job.getContentIndexedItems()
										+ m_job.getExchOnePass().getCIJob()
												.getItemsFailed()
										+ m_job.getExchOnePass().getCIJob()
												.getItemsSkipped())));
			} else {
				generalPanel
						.addItem(
								JobmanagerStringBank.Total_Items_Processed7
										.getI18n(),
								new JSLabel(String
										.valueOf(m_job
												.getContentIndexedItems()
												+ m_job.getNumOfSkipped())));
			}
			// one pass specific tags
			if (m_job.getJobType()==113) 
			{
				// One-pass rows read skipped items, mailbox counts and failures from the job's
				// one-pass CI job object, and success from the indexed item count.
				generalPanel.addItem(JobmanagerStringBank.Items_Skipped7.getI18n(), new JSLabel(String.valueOf(m_job.getExchOnePass().getCIJob().getItemsSkipped())));
				generalPanel.addItem(JobmanagerStringBank.Failed_Mailboxes.getI18n(),new JSLabel(String.valueOf(m_job.getExchOnePass().getCIJob().getMailboxesFailed())));
				generalPanel.addItem(JobmanagerStringBank.Successful_Mailboxes.getI18n(),new JSLabel(String.valueOf(m_job.getExchOnePass().getCIJob().getMailboxesSuccessful())));
				generalPanel.addItem(JobmanagerStringBank.Skipped_Mailboxes.getI18n(),new JSLabel(String.valueOf(m_job.getExchOnePass().getCIJob().getMailboxesSkipped())));
				generalPanel.addItem(JobmanagerStringBank.No6_of_Success.getI18n(),new JSLabel(String.valueOf(m_job.getContentIndexedItems())));
				generalPanel.addItem(JobmanagerStringBank.No6_of_Failures7.getI18n(),new JSLabel(String.valueOf(m_job.getExchOnePass().getCIJob().getItemsFailed())));
			}
			else
			{
				generalPanel.addItem(JobmanagerStringBank.Items_Skipped7.getI18n(), new JSLabel(String.valueOf(m_job.getNumOfSkipped())));
			}
		}
		else{
			//for analytics, the analytics engine name
			generalPanel.addItem(JobmanagerStringBank.Analytics_Engine.getI18n(), ciEngineLabel);
		}
		// Content Index push progress
		valPushed = new JSLabel(String.valueOf(m_job.getContentIndexedItems()));
		// The pushed-items row is omitted for job type 113, but valPushed is still created and
		// updated by updateFrame.
		if(m_job.getJobType() != 113)
			generalPanel.addItem(JobmanagerStringBank.Items_Pushed7.getI18n(), valPushed);
		
		// Job pending reason
		JTextArea status = new JTextArea();
		status.setColumns(30);
		status.setRows(4);
		status.setEditable(false);
		status.setLineWrap(true);
		status.setWrapStyleWord(true);
		
		status.setText(m_job.getPendingCause());
		// The description panel added here is what okButtonActionPerformed checks for editability.
		generalPanel.addDescriptionPanel();
		generalPanel.addJobPendingReason();
		
		// Adding tab panels
		tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
		// The Attempts tab is always at index 1; Streams follows at index 2 only for non-analytics
		// jobs.
		tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), attemptsPanel);
		
		if(!isDataAnalytics)
		{
			tabbedPane.add(JobmanagerStringBank.Streams.getI18n(), initStreamPanel());
			this.setStreamTableColSizes();
		}
		

		// The update-status tab needs both a JmQinetix object and job type 112; virtual server app
		// types get the virtual machine caption instead.
		if (m_job.getJmQinetix() != null)
		{
			isDaJob2 = (m_job.getJobType() == 112);
			
			if (isDaJob2)
			{		
			    initUpdateStatusPanel = initUpdateStatusPanel();
				String title =  StringBank.UPDATE_STATUS.getI18n();
				if (m_job.getAppType() != null && GUIMessage.isVirtualServerIDA(m_job.getAppType().getId()))
				{
					title = StringBank.Virtual_Machine_Status.getI18n();
				}
				tabbedPane.add(title, initUpdateStatusPanel);		
			}
		}

		// Mailbox status is fetched and copied into the job before createJobStatusTab, so the
		// UpdateStatusPanel built there starts from the fetched data.
		if (m_job.getJobTypeName().getId() == 113)
		{
			advancedJobDetailsResp = getAdvancedJobDetails(JobRequestInfo.BkpJobStatusInfo);
			if (advancedJobDetailsResp != null)
				m_job.setExchMBJobStatus(advancedJobDetailsResp.getBkpInfo().getExchMbInfo());
			createJobStatusTab(JobRequestInfo.BkpJobStatusInfo,jobAppTypeId);
		}
		// The cancel button is relabelled as Close, since OK handles description saving.
		cancelButton.setText(StringBank.CLOSE.getI18n());
		
		// Job detail info will be gathered/updated in this method
		updateFrame(1);
			
		// Help topics are keyed by tab index, so these three IDs map to whichever tabs occupy
		// indexes 0 to 2.
		this.addIDForTab(0, 	"english-en-us-main-nt-NO_TOCHEADINGS.txt-DataVerificationJobDetails(General)");
		this.addIDForTab(1, 	"english-en-us-main-nt-NO_TOCHEADINGS.txt-DataVerificationJobDetails(Attempts)");
		this.addIDForTab(2, 	"english-en-us-main-nt-NO_TOCHEADINGS.txt-DataVerificationJobDetails(Progress)");

		createHelpBroker(Utilities.MAINHELPMODULE);
		enableHelpKey(0);
		// Runs last, after the attempts panel has created its table columns.
		setAttemptsTableColumnSize();
	}
	/**
	 * Builds a Status tab whose Refresh button re-requests the given job details and redraws
	 * updateStatusPanel. RefreshablePanel.refresh just clicks that button, so outside refreshes
	 * take the same path.
	 */
	private void createJobStatusTab(final JobRequestInfo jobRequestInfo,final int jobAppTypeId){
		final JButton refreshButton = new JButton (StringBank.REFRESH.getI18n());
		class RefreshablePanel extends JPanel implements Refreshable {
			public RefreshablePanel(LayoutManager mgr) {
				super(mgr);
			}
			public void refresh(Object data) {
				if (refreshButton != null)
					refreshButton.doClick();
			}
	}
		final JPanel coverPanel = new RefreshablePanel(new BorderLayout());
		refreshButton.setToolTipText(JobmanagerStringBank.Refresh_ToolTip.getI18n());
		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionevent) {
				// The refresh work is posted as a later event-queue task; the busy cursor set
				// inside is always reset in finally.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						try {
							telnerex.components.Utilities.setBusyCursor(coverPanel);
							// updateStatusPanel stays null when the Status tab was not built, so
							// the refresh returns early; finally still resets the cursor.
							if (updateStatusPanel == null)
							{
								return;
							}
							final AdvanceJobDetailsResp advanceJobDetailsResp = getAdvancedJobDetails(jobRequestInfo);
							// Mailbox status is copied into the job only for BkpJobStatusInfo
							// requests with a non-null response on an Exchange one-pass app type.
							synchronized (coverPanel) {
									if(jobRequestInfo==JobRequestInfo.BkpJobStatusInfo && advanceJobDetailsResp != null)
									{									
										if(GUIMessage.isExchangeOnePassAppType(jobAppTypeId))
											m_job.setExchMBJobStatus(advanceJobDetailsResp.getBkpInfo().getExchMbInfo());
									}
								}							
							// Runs even when the request returned null, redrawing the panel from
							// whatever status the job already holds.
							updateStatusPanel.update(m_job);
						} finally {
							telnerex.components.Utilities.resetBusyCursor(coverPanel);
						}
					}
				});
			}
		});
		boolean isExchangeMbx = false;
		// The tab is built when one-pass integration is on or the backup set is not named
		// ContentStore Mailbox; otherwise updateStatusPanel stays null and no Status tab is added.
		if(m_job.getBackupSet().getName().equals("ContentStore Mailbox")){
			isExchangeMbx = true;
		}
		if(Utilities.isOnePassIntegration() || !isExchangeMbx){
		final JPanel buttonPanel = new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
		buttonPanel.add(refreshButton);
		updateStatusPanel = new UpdateStatusPanel(m_job);
		coverPanel.add(updateStatusPanel,BorderLayout.CENTER);
		coverPanel.add(buttonPanel, BorderLayout.SOUTH);
		tabbedPane.add(StringBank.STATUS.getI18n(), coverPanel);
	}
	}
	/**
	 * Builds a new panel bound to the current job; initComponents stores it separately from
	 * updateStatusPanel.
	 */
	private UpdateStatusPanel initUpdateStatusPanel() {
		UpdateStatusPanel updateStatusPanel = new UpdateStatusPanel(m_job);
		return updateStatusPanel;
	}
	/**
	 *  Callback method to update GUI content of the dialog with those of a Job object
	 */
	@Override
	public void updateFrame(int p_icHint)
	{
		// Hint 0 closes the dialog; any other value refreshes every panel from m_job.
		if (p_icHint == 0)
		{
			dispose();
		}
		else
		{
			// clear the empty-table message and reset the cursor once attempts are loaded
			if (!m_job.isJobAttemptLoading())
			{
				// Both panels can be null here; streamsPanel always is for data analytics jobs.
				if(attemptsPanel!=null)
				{
					attemptsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
				}
				if(streamsPanel!=null)
				{
					streamsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
				}
				// Clears the busy cursor once attempt loading has finished.
				resetFullBusyCursor();
			}
			
			// refresh all panels from the whole job object
			generalPanel.setData(m_job);
			// Hands the current attempt list to the model so the Attempts tab redraws.
			attemptTableModel.setJob(m_job.getAttemptVector());

			this.updateStreams(m_job);
			this.updatePatchStatus(m_job);
			
			set(valPushed,String.valueOf(m_job.getContentIndexedItems()));
		}
	}
	
	/**
	 * Sets the width of the Attemps table column.
	 */
	private void setAttemptsTableColumnSize ()
	{
		// Every column gets a preferred width of 100, because case 0 falls into the default
		// branch.
		TableColumnModel colModel = attemptTable.getColumnModel();
		TableColumn sampleColumn = null;
		int numCols = colModel.getColumnCount();
		for (int i = 0; i < numCols; i++)
		{
			sampleColumn = colModel.getColumn(i);
			switch (i)
			{
			
			//0-AlertSeverity ,1-Attempt,2-Status,3-StartTime,4-CompleteTime,5-Size,6-NoOfFiles
				case 0:
				default:
						sampleColumn.setPreferredWidth(100);
						break;
			}
		}
	}

	/**
	 * update label if value change
	 * 
	 */
	private void set(JSLabel label, String val)
	{
		// setText is skipped when the text already matches; the EntityLabel branch makes the same
		// call through a cast.
		if (!label.getText().equals(val))
		{
			if (label instanceof EntityLabel)
			{
				// do refreshing for the appType cxlabel by name
				EntityLabel cxLabel = (EntityLabel)label;
				cxLabel.setText(val);
			}
			else
				label.setText(val);
		}
	}
	
	/**
	 * Order matters: the observer is cleared first so no further updateFrame calls arrive, then
	 * the GUI server is told to stop attempt loading for this commcell and job. Nulling m_job
	 * makes a second dispose skip that block.
	 */
	public void dispose()
	{
		if(m_job != null)
		{
			m_job.setObserver(null);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts(m_job.getCommcell().getId(), m_job.getJobId());
			m_job = null;
		}
		super.dispose();
	}
	
	private JPanel initStreamPanel()
	{
		streamsTableModel = new AdminStreamsDetailTableModel();
		// The streams table gets the same status-reason row detail provider as the attempts table.
		streamsPanel = new TableWithRowDetailsPanel(getContext(), streamsTableModel, new StatusReasonRowDetailProvider(), null, false);
		// flag icon as the header of the first column
		streamsPanel.getTable().getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer(new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				// Column 0's header shows only a flag icon, top-aligned with the standard header
				// border, matching the alert severity icons drawn in that column.
				setVerticalAlignment(TOP);
				setIcon(ImageManager.getInstance().getIcon("flag"));
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				return this;
			}
		});
		// Cells of type AlertSeverity in the streams table are drawn as alert-level images.
		streamsPanel.getTable().setDefaultRenderer(AlertSeverity.class, new AlertLeveImageRenderer());
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(streamsPanel, BorderLayout.CENTER);
		return panel;
	}
	
	/**
	 * Sets the width of the Streams table columns.
	 */
	private void setStreamTableColSizes()
	{
		// Column 0 is pinned at 25 (preferred and maximum) for the flag icon; columns 1 to 5 get
		// 51, 115, 128, 164 and 100. Any extra columns keep their default widths.
		TableColumnModel colModel = streamsPanel.getTable().getColumnModel();
		TableColumn sampleColumn = null;
		for (int i = 0; i < colModel.getColumnCount(); i++)
		{
			sampleColumn = colModel.getColumn(i);
			switch (i)
			{
				case 0:
					sampleColumn.setPreferredWidth(25);
					sampleColumn.setMaxWidth(25);
					break;
				case 1:
					sampleColumn.setPreferredWidth(51);
					break;
				case 2:
					sampleColumn.setPreferredWidth(115);
					break;
				case 3:
					sampleColumn.setPreferredWidth(128);
					break;
				case 4:
					sampleColumn.setPreferredWidth(164);
					break;
				case 5:
					sampleColumn.setPreferredWidth(100);
					break;
				default:
					break;
			}
		}
	}
	
	private void updateStreams(CXJob job)
	{
		// streamsPanel and streamsTableModel are created together, so checking the panel guards
		// the model.
		if (streamsPanel != null)
		{
			streamsTableModel.setJob(job.getStreamVector());
		}
		// A stream count of zero or less shows the localized Maximum text. For example, 0 shows
		// Maximum and 4 shows "4".
		JLabel29.setText(m_job.getNumOfStreams() <= 0 ? JobmanagerStringBank.Maximum.getI18n() : Integer.toString(m_job.getNumOfStreams()));
		streamsUsedLabel.setText(Integer.toString(m_job.getNumOfStreamsConsumed()));
	}
	
	private void updatePatchStatus(CXJob job)
	{
		// Pushes the job's JmQinetix data and client reason map into the update-status tab when
		// that tab exists.
		if (initUpdateStatusPanel != null)
		{
			initUpdateStatusPanel.setJMQinetix(m_job.getJmQinetix());
			initUpdateStatusPanel.setReasonMap(m_job.getClientReasonMap());
		}
	}
	
	/**
	 * Base panel class to display offline content indexing progress.
	 */
	final static class ProgressPanel extends JPanel
	{
		/*-------------------------------------------------------------------------------------------------------------------*/
		/// DATA MEMBERS
		/*-------------------------------------------------------------------------------------------------------------------*/
		/** table model of the progress table*/
		private OfflineContentIndexProgDetTableModel progressTableModel;
		/** progress table */
		private NTable progressTable;
		
		
		/*-------------------------------------------------------------------------------------------------------------------*/
		/// MEMBERS
		/*-------------------------------------------------------------------------------------------------------------------*/
		public ProgressPanel()
		{
			// Holds one NTable over the offline content-index progress model, refilled through
			// setData.
			setLayout(new BorderLayout());
			
			progressTableModel = new OfflineContentIndexProgDetTableModel();
			progressTable = new NTable(progressTableModel);
			progressTable.getTable().setPreferredScrollableViewportSize(new Dimension(400, 200));
			setProgressTableColSizes();
			
			add(progressTable);
		}		
		
		private void setProgressTableColSizes()
		{
			TableColumnModel colModel = progressTable.getTable().getColumnModel();
			TableColumn sampleColumn = null;
			int numCols = colModel.getColumnCount();
			
			// to let scroll pane calculate instead of letting table model calculate (it calculate all columns)
			progressTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			for (int i = 0; i < numCols; i++)
			{
				sampleColumn = colModel.getColumn(i);
				switch (i)
				{				
					//Database Name-Source,Database Name-Destin,Items Count,Size,Status
					default:
				            sampleColumn.setPreferredWidth(120);
				}
			}
		}
		
		public void setData(CXJob job)
		{
			// Replaces the table rows with the job's content index progress list.
			progressTableModel.setJob(job.getContentIndexProgressVector());
		}
	}
	
	private SendMessageJobControl.JobControlData getJobControllerData()
	{
		// Packs the context, job ID, job type, the fixed value 149, the edited description and 0
		// into the job control request.
		return new SendMessageJobControl.JobControlData(
					getContext(),
					m_job.getJobId(),
					m_job.getJobType(),
					149, 
					generalPanel.getDescription(), 0);
	}
	
	/**
	 * Callback method invoked when user click OK button, sends the edited description to GUI server
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent e)
	{
		telnerex.cte.component.DescriptionPanel descriptionArea = generalPanel.getDescriptionPanel();

		// A read-only description just closes the dialog. Otherwise the description is sent first,
		// the first error (if any) is shown, and the dialog closes in either case.
		if (!descriptionArea.isEditable())
		{
			// close the dialog
			super.okButtonActionPerformed(e);
		}
		else
		{
			// Send the new description to server
			SendMessageJobControl.JobControlData data = getJobControllerData();
			List errMsgs = new ArrayList();
			SendMessageJobControl sender = new SendMessageJobControl(data, errMsgs);
			
			sender.sendRequest();
			
			// Check if any err messages
			if (errMsgs.size() > 0)
			{
				Utilities.showErrorMessage(BaseFrame.instance(), (String)errMsgs.get(0), sender.getErrorMessageTitle());
			}
			
			super.okButtonActionPerformed(e);
		}
	}
	
	
	/**
	 * A JSLabel whose text is the given string.
	 */
	private static class JobItem extends JSLabel
	{
		public JobItem (String key)
		{
			super(key);
		}
	}
	/**
	 * Set in the constructor from the job's app type ID and read by createJobStatusTab.
	 */
	int jobAppTypeId;
	
	/**
	 * Sends an AdvanceJobDetailsReq for the requested detail kind, with the commcell ID and job ID
	 * (cast to int), and returns the server's response. A RemoteException is printed and logged,
	 * and null is returned, which every caller here checks for.
	 */
	private AdvanceJobDetailsResp getAdvancedJobDetails(JobRequestInfo jobRequestInfo)
	{
		AdvanceJobDetailsReq advanceJobDetailsReq;
		try {
			advanceJobDetailsReq = new AdvanceJobDetailsReq();
			advanceJobDetailsReq.setJobDetailsNeeded(jobRequestInfo.format());
			advanceJobDetailsReq.setCommCellId(m_job.getCommcell().getId()); 
			advanceJobDetailsReq.setJobId((int) m_job.getJobId());
			AdvanceJobDetailsResp advanceJobDetailsResp = (AdvanceJobDetailsResp) XMLServerObject.getInstance(
					m_job.getContext()).requestServer(advanceJobDetailsReq);
			return advanceJobDetailsResp;
		} catch (RemoteException e) {
			Object args[] = { e };
			e.printStackTrace();
			Logger.instance().println(args);
		}
		return null;
	}
	
}
