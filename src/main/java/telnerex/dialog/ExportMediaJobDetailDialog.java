/*
 * Shows one CXJob in a dialog with two tabs: a General tab with the job's id, times, library,
 * status, drive or media counts, delay reason and description, and an Attempts tab with the job's
 * attempt table. The constructor builds the panes that need the context, stores the job, then
 * calls updateFrame(1) so every label holds real text before layout and pack. Later calls to
 * updateFrame copy the job's current values into the same labels, and updateFrame(0) closes the
 * dialog. dispose detaches the dialog from the job and stops attempt loading on the server. When
 * the description is editable, OK sends it in a job-control request before closing.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.DelayReasonPane;
import telnerex.jobmanager.EntityLabel;
import telnerex.jobmanager.JobObserverInterface;
import telnerex.jobmanager.SendMessageJobControl;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.AdminAttemptDetailTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumnModel;

public class ExportMediaJobDetailDialog extends PDialog 
implements JobObserverInterface, ActionListener {

	public ExportMediaJobDetailDialog(CXJob aJob)	{

		super(aJob.getContext(), BaseFrame.instance(), false);

		// Must run before the layout below, because attemptPanel and jobDelayReason stay null
		// until this call builds them with the dialog's context.
		initCommCellAwareFields();

		setTitle(DialogStringBank.Export_Media_Job_Details_for_Job_ID7.getI18n() + " " + aJob.getJobIdDisplayString()); 
		
		addEntityLabels();
		
		// Assigned before updateFrame, which reads the field; the title above uses the parameter
		// directly.
		this.aJob = aJob;

		updateFrame(1);

		// Now add up all the content to your tabs

		JPanel jpG=new JPanel(new GridBagLayout());

		Utils.addRow(jpG, new JSLabel (StringBank.JOB_ID2.getI18n()), jobIdLabel );

		Utils.addRow(jpG, new JSLabel (StringBank.START_TIME_1.getI18n()), startTimeLabel);
		// Job type id 46 drops the library row and id 42 drops the last-update row; the labels are
		// still filled by updateFrame either way.
		if (aJob.getJobTypeName().getId() != 46) {			
			Utils.addRow(jpG, new JSLabel( StringBank.LIBRARY2.getI18n()), libraryLabel);
		}

		Utils.addRow(jpG, new JSLabel ( StringBank.STATUS2.getI18n()), statusLabel);
		
		if (aJob.getJobTypeName().getId() != 42) {
			Utils.addRow(jpG, new JSLabel ( StringBank.LAST_TIME_COLON_1.getI18n()), lastJobUpdateTimeValueLb);
		}

		Utils.addRow(jpG, new JSLabel ( StringBank.JOB_STARTED_FROM_COLON_1.getI18n()), jobStartedFromValueLb);
		// Types 41 and 42 get a drive name row, type 46 gets neither a drive row nor the count
		// panel, and every other type gets the export count panel.
		if (aJob.getJobTypeName().getId() == 42 || aJob.getJobTypeName().getId() == 41 || 
				aJob.getJobTypeName().getId() == 46){
			if( aJob.getJobTypeName().getId() != 46) {
				if (aJob.getDriveName() != null) {
					driveNameValue.setText (aJob.getDriveName().getName());
				}
				Utils.addRow(jpG, new JSLabel( DialogStringBank.Drive_Name.getI18n()), driveNameValue);
			}
		} else {
			Utils.addRow(jpG, null, createExportCountPanel(), true);
		}		
		JScrollPane defaultJsp = new JScrollPane(jobDelayReason);
		
		defaultJsp.setPreferredSize(DelayReasonPane.PREFERRED_DIM);
		
		Border baseBorder = defaultJsp.getBorder();
		
		// The fixed insets (20 top, 10 on the other sides) leave room for the title;
		// CompoundBorder keeps the scroll pane's own border inside the titled one.
		Border titledBorder = new TitledBorder(StringBank.REASON_FOR_DELAY_1.getI18n()) {
			@Override
			public Insets getBorderInsets(Component c) {
				return new Insets(20, 10, 10, 10);
			}
		};
		defaultJsp.setBorder(new CompoundBorder(titledBorder,baseBorder));
		
		Utils.addRow(jpG, defaultJsp);
		
		Utils.addRow(jpG, descriptionPanel);

		Utils.fillRemaining(jpG);

		tabbedPane.add (StringBank.GENERAL.getI18n(), jpG);

		JPanel volJP=new JPanel(new BorderLayout()); 
		tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), attemptPanel);
		setAttemptTableColSizes();

		viewEventsBt.setPreferredSize(new Dimension(102,24));
		viewEventsBt.setMnemonic('I');
		viewEventsBt.addActionListener(this);
		// Index 1 places View Events second in the button row instead of appending it at the end.
		buttonPane.add( viewEventsBt, 1);

		cancelButton.setText(StringBank.CLOSE.getI18n());

		pack();
		setLocationRelativeTo(BaseFrame.instance());
		
		createHelpBroker(Utilities.MAINHELPMODULE);
		// Help ids are tied to tab indices, so they must follow the order in which the General and
		// Attempts tabs were added above.
		addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaJobDetails(General)");
		addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExportMediaJobDetails(Attempts)");	
	}
		
	/**
	 * Labels only; their values come from updateFrame, which sets the counts and user name for
	 * every job type, even when this panel is not shown.
	 */
	private JPanel createExportCountPanel() {		
		JPanel mediaPanel = new JPanel();
		mediaPanel.setLayout(new GridBagLayout());
		Utils.addRow(mediaPanel, new JSLabel(DialogStringBank.Successfully_Exported7.getI18n()), successCountLabel);
		Utils.addRow(mediaPanel, new JSLabel(DialogStringBank.Failed_to_Export7.getI18n()), failedCountLabel);
		Utils.addRow(mediaPanel, new JSLabel(DialogStringBank.Total7.getI18n()), totalCountLabel);
		Utils.addRow(mediaPanel, new JSLabel(StringBank.USER_NAME.getI18n()), userNameValue);
		mediaPanel.setBorder(new TitledBorder(DialogStringBank.Media_Count7.getI18n()));
		return mediaPanel;	
	}	
	
	/**
	 * Zero disposes and returns at once; any other value refreshes. When the job is not loading
	 * attempts, the empty-table text is cleared and the busy cursor restored. A null drive name
	 * leaves the previous text in place.
	 */
	public void updateFrame (int frameType ){

		if (frameType == 0){			
			dispose();
			return;
		}

		if (aJob.isJobAttemptLoading() == false) {
			if(attemptPanel != null){
				attemptPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
			}
			resetFullBusyCursor();
		}

		setEntityLabelJob(entityLabels, aJob);
		
		statusLabel.setText(aJob.getJobStatus().getName());
		lastJobUpdateTimeValueLb.setText(aJob.getFormattedLastJobUpdateTime());
		percentDoneLabel.setText(Integer.toString(aJob.getPercentDone()) + "%");
		startTimeLabel.setText(aJob.getStartedTime());
		libraryLabel.setText(aJob.getLibraryType().getName());
		jobIdLabel.setText(aJob.getJobIdDisplayString());
		successCountLabel.setText(String.valueOf(aJob.getExportedMediaCount()));
		failedCountLabel.setText(String.valueOf(aJob.getFailedToExportMediaCount()));
		totalCountLabel.setText(String.valueOf(aJob.getTotalMediaCount()));
		
		userNameValue.setText(aJob.getUser());
		jobStartedFromValueLb.setText(aJob.getInitiatedByName());
		attemptTableModel.setJob (aJob.getAttemptVector());
		jobDelayReason.setJob(aJob);
		jobDelayReason.setText(aJob.getPendingCause());
		if( aJob.getDriveName() != null ) { 
			driveNameValue.setText ( aJob.getDriveName().getName());
		}
		descriptionPanel.setDescription(aJob.getDescription());		
	}

	/**
	 * Auto-resize is off so these widths hold and the table scrolls sideways instead of squeezing.
	 * For five columns the widths are 72, 120, 120, 86 and 75, a total of 473.
	 */
	public void setAttemptTableColSizes(){
		//  Here our column size code
		TableColumnModel tcm = attemptPanel.getTable().getColumnModel(); 

		attemptPanel.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		int vColIndex, preferredWt;

		for (vColIndex=0; vColIndex < tcm.getColumnCount(); vColIndex++) {
			preferredWt = 75;

			switch (vColIndex) 
			{
			case 0: preferredWt = 72; break;
			case 1: preferredWt = 120; break;
			case 2: preferredWt = 120; break;
			case 3: preferredWt = 86; break;
			default: preferredWt = 75; break;
			}
			tcm.getColumn(vColIndex).setPreferredWidth(preferredWt);
		}
	}

	/**
	 * Detaches the observer first and then asks the server to stop attempt loading for this
	 * commcell id and job id, before the main frame is repainted and the window released.
	 */
	public void dispose(){
		aJob.setObserver((JobObserverInterface) null);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts (aJob.getCommcell().getId(), aJob.getJobId());
		BaseFrame.instance().repaint();
		super.dispose();

	}

	public void  viewEventsForJob(){
		if( aJob != null){
			aJob.showEvents();
		}
	}
	
	public void  viewMediaForJob(){
		// Passes a one-element id array, and passes true in the third argument while the job is
		// not complete.
		new MediaForJobInfoDialog(getContext(), new long []{aJob.getJobId()}, ! aJob.isJobComplete() , true).setVisible(true);
	}
	
	/**
	 * Events and media buttons are handled here; any other source falls through to PDialog's
	 * handling.
	 */
	public void actionPerformed(ActionEvent ae) {
		if( ae.getSource() == viewEventsBt){
			viewEventsForJob();
		}else if(ae.getSource() == viewMediaBt){
			viewMediaForJob();
		}else{
			super.actionPerformed(ae);
		}
	}

	private SendMessageJobControl.JobControlData  getJobControllerData() {

		SendMessageJobControl.JobControlData sendData;

		// Carries the context, job id, job type and the edited description, with the other two
		// arguments fixed as written.
		sendData = new SendMessageJobControl.JobControlData(getContext(), aJob.getJobId(), aJob.getJobType(), 149, descriptionPanel.getDescription(), 0);

		return sendData;
	}

	/**
	 * A read-only description closes as a plain OK. Otherwise the request is sent; only the first
	 * error message is shown, and the dialog closes whether or not an error came back.
	 */
	public void okButtonActionPerformed(ActionEvent evt) {	
		if(!descriptionPanel.isEditable()){
			super.okButtonActionPerformed(evt);
			return;
		}
		SendMessageJobControl.JobControlData jd = getJobControllerData();

		java.util.List<String> error = new ArrayList<String>();	
		SendMessageJobControl jobCtrl = new SendMessageJobControl(jd, error);

		jobCtrl.sendRequest();
		if (error.size() > 0)  {

			Utilities.showErrorMessage(BaseFrame.instance(), (String)error.get(0), 
					jobCtrl.getErrorMessageTitle());
		} 
		super.okButtonActionPerformed(evt);
	}
	
	/**
	 * Registers the library and user labels so setEntityLabelJob in updateFrame can bind them to
	 * the job.
	 */
	private void addEntityLabels() {		
		entityLabels.add(libraryLabel);
		entityLabels.add(userNameValue);		
	}

	public void initCommCellAwareFields() {
		attemptPanel = new TableWithRowDetailsPanel(getContext(),attemptTableModel,new StatusReasonRowDetailProvider());
		jobDelayReason = new DelayReasonPane(getContext());
	}

	AdminAttemptDetailTableModel attemptTableModel = new AdminAttemptDetailTableModel();
	TableWithRowDetailsPanel attemptPanel = null;
	CXJob aJob = null;	
	JSLabel statusLabel = new JSLabel ();
	JSLabel lastJobUpdateTimeValueLb = new JSLabel ();
	JSLabel startTimeLabel = new JSLabel ();
	/**
	 * getContext() is usable here because field initializers run after the PDialog constructor has
	 * returned.
	 */
	EntityLabel libraryLabel = new EntityLabel(getContext(),true,EntityType.LIBRARY_ENTITY);
	JSLabel jobIdLabel = new JSLabel ();
	JSLabel successCountLabel = new JSLabel();
	JSLabel totalCountLabel = new JSLabel();
	EntityLabel userNameValue = new EntityLabel(getContext(),true,EntityType.USER_ENTITY);
	java.util.ArrayList<EntityLabel> entityLabels = new ArrayList<EntityLabel>();

	JSLabel jobStartedFromValueLb = new JSLabel ();

	private JSLabel driveNameValue = new JSLabel();
	JSLabel failedCountLabel = new JSLabel();

	JSLabel percentDoneLabel = new JSLabel();
	JButton viewEventsBt = new JButton( StringBank.VIEW_EVENTS.getI18n());

	JButton viewMediaBt = new JButton( StringBank.VIEW_MEDIA.getI18n());
	
	private DelayReasonPane jobDelayReason = null;

	DescriptionPanel descriptionPanel = new DescriptionPanel();

}
