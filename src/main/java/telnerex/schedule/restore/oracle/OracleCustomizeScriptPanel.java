/*
 * Lets the user fetch a generated RMAN restore script from the server, split it into a
 * control-file part and a data part, and edit each part in its own tab. Ticking the checkbox
 * validates the input and disables the controls, then a SwingWorker pushes the current options
 * into the task and sends a preview task request; the reply's error-message text is the script,
 * which finished() splits on marker lines. updateCVTask copies both tabs back into the task's
 * Oracle options, and isUserInputValid rejects an enabled but blank tab while customization is on.
 * resetStatus acts only during a fetch and sets isCancelled so that the fetched result is dropped.
 */
package telnerex.schedule.restore.oracle;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorker;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.OracleRstOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.RmanScriptPanel;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

public class OracleCustomizeScriptPanel extends BindingPanel implements OracleRstOption.Fields {
	JTabbedPane pane = new JTabbedPane();
	JCheckBox customizedScriptCb;
	private JButton updateScriptButton;
	private JLabel label = new JLabel();
	private CVTask task;
	private OracleRestoreOptionsPanel parent;
	private OracleRestoreOptionsData data;
	private RmanScriptPanel controleFilePanel;
	private RmanScriptPanel databasePanel;
	/**
	 * Data part of the last fetched script. Unticking the box compares the database tab against it
	 * to detect hand edits; it starts empty.
	 */
	private String scriptData = "";
	private OracleRestoreTaskPanelFactory factory;
	/**
	 * While true, isUserInputValid passes without checking the tabs; scriptPreviewAction sets it
	 * before the advanced-dialog check and clears it once that check passes.
	 */
	boolean isFromCustomScript = false;
	/**
	 * Set by resetStatus during a fetch, then read and cleared by the worker's finished() so that
	 * the late result is discarded.
	 */
	private boolean isCancelled = false;

	public OracleCustomizeScriptPanel(final OracleRestoreTaskPanelFactory fac,
			final OracleRestoreOptionsPanel parent,
			final OracleRestoreOptionsData data, final CVTask t) {
		// The Oracle restore options object is the binding model, and the keys
		// "controleFileScript" and "databaseScript" are read back through model further down.
		super(t.getRestoreOptions().getOracleOpt());
		this.factory = fac;
		this.task = t;
		this.parent = parent;
		this.data = data;
		initUI();
	}

	private void initUI() {
		setLayout(new BorderLayout());
		customizedScriptCb = createCheckBox("customizeScript");
		updateScriptButton = new JButton(OracleStringBank.UPDATE_SCRIPT.getI18n());
		updateScriptButton.setEnabled(customizedScriptCb.isSelected());
		updateScriptButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// JOptionPane.OK_OPTION and YES_OPTION are both 0, so comparing the result to
				// YES_OPTION accepts OK.
				int retVal = Utilities.showConfirmMessage(
						OracleCustomizeScriptPanel.this,
						OracleStringBank.UPDATE_SCRIPT_CONFIRM.getI18n(),
						OracleStringBank.UPDATE_SCRIPT.getI18n(), JOptionPane.OK_CANCEL_OPTION,
						JOptionPane.OK_OPTION);
				if (retVal == JOptionPane.YES_OPTION) {
					// Only acts while customization is on: it unticks the box, commits pending
					// edits, applies the advanced dialog's input if valid, then re-ticks the box
					// so a fresh script is fetched.
					if (customizedScriptCb.isSelected()) {
						customizedScriptCb.setSelected(false);
						factory.getTrigger().triggerCommit();

						if(factory.isUserInputValidInAdvancedDialog()){
							factory.updateCVTaskWithUserInputInAdvancedDialog();      
						}
						// doClick toggles the box back to selected and fires its action listener,
						// which runs scriptPreviewAction.
						customizedScriptCb.doClick();
					}
				}
			}
		});
		JTextArea scriptArea1 = createTextArea("controleFileScript");
		JTextArea scriptArea2 = createTextArea("databaseScript");
		controleFilePanel = new RmanScriptPanel(scriptArea1);
		controleFilePanel.setValue(task.getRestoreOptions().getOracleOpt()
				.getControleFileScript());
		databasePanel = new RmanScriptPanel(scriptArea2);
		databasePanel.setValue(task.getRestoreOptions().getOracleOpt()
				.getDatabaseScript());
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
		panel.add(customizedScriptCb);
		panel.add(Box.createHorizontalStrut(20));
		panel.add(label);
		panel.add(Box.createHorizontalGlue());
		// the update button is only offered for version 10 or newer clients
		if (ClientsUtil
				.getInstance(task.getContext()).is10OrMoreRecentClient(
						task.getSourceAppId().getClientId())) {
			panel.add(updateScriptButton);
		}
		panel.setBorder(BorderFactory.createTitledBorder(""));
			
		add(panel, BorderLayout.NORTH);
		
		JPanel panel2 = new JPanel(new BorderLayout());
		pane.add(OracleStringBank.CONTROL_FILE.getI18n(), controleFilePanel);
		pane.add(StringBank.DATABASE.getI18n(), databasePanel);
		panel2.add(pane);
		
		add(panel2, BorderLayout.CENTER);
		
		// A tab whose bound script is blank starts with its text area disabled, so
		// isUserInputValid does not demand text there.
		if(model.getModel("controleFileScript").getValue().toString().trim().length()==0) {
			controleFilePanel.setEnableTextArea(false);
		}
		if(model.getModel("databaseScript").getValue().toString().trim().length()==0) {
			databasePanel.setEnableTextArea(false);
		}
		
		// Ticking starts a fetch. Unticking warns only when the database tab differs from the
		// fetched data script, because the control-file tab is not compared. Answering No re-ticks
		// the box and keeps the edits.
		customizedScriptCb.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				if (customizedScriptCb.isSelected()) {
					parent.setIsFromScriptPreview(true);
					scriptPreviewAction();
				} else {
					if(!scriptData.equals(databasePanel.getValue())){
						int retVal = Utilities
								.showYesNoMessage(
										OracleStringBank.ScriptModification_Warning_Message.getI18n(),
										StringBank.WARNING.getI18n(),
										JOptionPane.NO_OPTION);
						if (retVal == JOptionPane.NO_OPTION) {
							customizedScriptCb.setSelected(true);
						}
					}
				}
			}
		});
	}

	@Override
	public void updateCVTask() {
		task.getRestoreOptions().getOracleOpt().setControleFileScript(controleFilePanel.getValue());
		task.getRestoreOptions().getOracleOpt().setDatabaseScript(databasePanel.getValue());
	}

	/**
	 * The checkbox is disabled only between scriptPreviewAction and the worker's finished(), so
	 * this clears the panel only while a fetch is in flight.
	 */
	public void resetStatus() {
		if (!customizedScriptCb.isEnabled()) {
			customizedScriptCb.setSelected(false);
			customizedScriptCb.setEnabled(true);
			controleFilePanel.setValue("");
			databasePanel.setValue("");
			label.setText("");
			isCancelled = true;
		}
	}

	private void scriptPreviewAction() {
		// Either failed check unticks the box and returns, so no request is sent.
		if (!factory.isUserInputValid()) {
			customizedScriptCb.setSelected(false);
			return;
		}
		isFromCustomScript = true;
		// Following function checks for required fields in Advanced Context Menu Dialog   
		if( ! factory.isUserInputValidInAdvancedDialog() ){
			customizedScriptCb.setSelected(false);      
			return;
		}
		isFromCustomScript = false;
		customizedScriptCb.setEnabled(false);
		updateScriptButton.setEnabled(false);
		label.setText(RestoreStringBank.Processing.getI18n());
		// Both areas are re-enabled so a new fetch can fill either tab; the marker parsing below
		// may disable one again.
		controleFilePanel.setEnableTextArea(true);
		databasePanel.setEnableTextArea(true);
		isCancelled = false;
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				// 80 is the application id of Oracle RAC
				if (task.getSourceAppId().getApplicationId() == 80) {
					if (parent.getRACInstanceStreamPanel() != null) {
						data.setRestoreInstanceStreams(parent.getRACInstanceStreamPanel().getInstanceStreamCounts());
					}
				}
				// The panel values must reach the task before the request is built from it,
				// otherwise the preview reflects stale options.
				parent.updateTask(false);

				return fetchScriptFromBackend();

			}

			@Override
			public void finished() {
				label.setText("");
				customizedScriptCb.setEnabled(true);
				updateScriptButton.setEnabled(true);
				String ret = (String) get();
				// Both tabs are cleared before the cancel check, so a cancelled fetch leaves them
				// empty.
				controleFilePanel.setValue("");
				databasePanel.setValue("");
				if(isCancelled){
					isCancelled = false;
					return;
				}
				// Using markers for splitting the Control File script and data script
				// Markers: In the Database The Custom Script is stored with markers.
				// For Eg: ControlFileScript=restore cmdgfd data script=cvktd the stored script becomes:
				// ******CONTROL FILE/SPFILE RESTORE SCRIPT******
				// restore cmdgfd
				// ******DATA RESTORE SCRIPT******
				// cvktd

				if( ret != null && ret.trim().length() > 0){ 

					// The plain markers are substrings of the hash-wrapped ones, so the indexOf
					// tests below match both forms. Each substring skips the marker plus one
					// newline character. Example: the text is the control marker (46 chars), a
					// newline, "restore cmdgfd", a newline, the data marker (31 chars), a newline,
					// and "cvktd". The control tab gets the text from index 47 up to the data
					// marker, which is "restore cmdgfd" plus its newline, and the data tab gets
					// "cvktd".
					String markerControlFile = "******CONTROL FILE/SPFILE RESTORE SCRIPT******";
					String markerData = "******DATA RESTORE SCRIPT******";
					String hashMarkerData = "#******DATA RESTORE SCRIPT******#";
					String hashMarkerControlFile = "#******CONTROL FILE/SPFILE RESTORE SCRIPT******#";

					// control, data
					if(ret.indexOf(markerControlFile) != -1 && ret.indexOf(markerData) != -1){
						if(ret.startsWith(markerControlFile)){
							String strControlFile = ret.substring(markerControlFile.length() + 1, ret.indexOf(markerData));
							controleFilePanel.setValue(strControlFile);

							scriptData = ret.substring(ret.indexOf(markerData) + (markerData.length() + 1)); // 1 is for newline
							databasePanel.setValue(scriptData);
						} else if(ret.startsWith(hashMarkerControlFile)){
							String strControlFile = ret.substring(hashMarkerControlFile.length() + 1, ret.indexOf(hashMarkerData));
							controleFilePanel.setValue(strControlFile);

							scriptData = ret.substring(ret.indexOf(hashMarkerData) + (hashMarkerData.length() + 1)); // 1 is for newline
							databasePanel.setValue(scriptData);              
						} else if(ret.startsWith(markerData)){
							// data, control          
							scriptData = ret.substring(markerData.length() + 1, ret.indexOf(markerControlFile)); // 1 is for newline
							databasePanel.setValue(scriptData);

							String strControlFile = ret.substring(ret.indexOf(markerControlFile) + (markerControlFile.length() + 1));
							controleFilePanel.setValue(strControlFile);
						} else if(ret.startsWith(hashMarkerData)){
							// data, control          
							scriptData = ret.substring(hashMarkerData.length() + 1, ret.indexOf(hashMarkerControlFile)); // 1 is for newline
							databasePanel.setValue(scriptData);

							String strControlFile = ret.substring(ret.indexOf(hashMarkerControlFile) + (hashMarkerControlFile.length() + 1));
							controleFilePanel.setValue(strControlFile);
						} else{
							scriptData = "";
							databasePanel.setValue(scriptData);
							controleFilePanel.setValue("");          
						}
						// Control alone 
					} else if(ret.indexOf(markerControlFile) != -1 && ret.indexOf(markerData) == -1){
						// The hash form is detected anywhere, but the cut assumes that the marker
						// begins the text.
						if(ret.indexOf(hashMarkerControlFile) != -1){
							String strControlFile = ret.substring(hashMarkerControlFile.length() + 1);
							controleFilePanel.setValue(strControlFile);
							databasePanel.setEnableTextArea(false);
							// With only a control-file part, the data tab is disabled and the
							// control tab (index 0) is shown.
							pane.setSelectedIndex(0);
						} else{
							String strControlFile = ret.substring(markerControlFile.length() + 1);
							controleFilePanel.setValue(strControlFile);
							databasePanel.setEnableTextArea(false);
							pane.setSelectedIndex(0);
						}
						// Data alone
					}else if(ret.indexOf(markerControlFile) == -1 && ret.indexOf(markerData) != -1){
						if(ret.indexOf(hashMarkerData) != -1){
							scriptData = ret.substring(hashMarkerData.length() + 1);
							databasePanel.setValue(scriptData);
							controleFilePanel.setEnableTextArea(false);    
							// With only a data part, the control tab is disabled and the database
							// tab (index 1) is shown.
							pane.setSelectedIndex(1);
						} else{
							scriptData = ret.substring(markerData.length() + 1);
							databasePanel.setValue(scriptData);
							controleFilePanel.setEnableTextArea(false);    
							pane.setSelectedIndex(1);
						}
					}
				}
			}
		};
		worker.start();
	}

	/**
	 * Temporarily switches the task type to PREVIEW, and the finally block restores it even if
	 * building or sending the request throws. Returns the reply's error message, an empty string
	 * if the reply is null, or the RemoteException message.
	 */
	private String fetchScriptFromBackend() {
		GenericResp resp = null;
		String strSuccess = "";
		TaskType savedTaskType = task.getTask().getTaskType();
		try {
			task.getTask().setTaskType(TaskType.PREVIEW);
			CreateTaskReq request = new CreateTaskReq();
			// When editing, the request is built from a temporary CVTask holding a cloned job, so
			// the customize flag is set on that copy rather than on the live options.
			if (task.isEditing()) {
				CVTask tmpTask = new CVTask(task.getContext(), task
						.getTaskInfo(), task.getAppGroupContext(),
						(SubTaskInfo) Utilities.clone(task.getJob()), true);
				List l = tmpTask.getTaskInfo().getSubTasks();
				int i = 0;
				// i advances with the iterator so that l.set replaces the entry whose subtask id
				// matches the job being edited.
				for (Iterator it = l.iterator(); it.hasNext(); i++) {
					SubTaskInfo info = (SubTaskInfo) it.next();
					if (info.getSubTask().getSubTaskId() == task.getJob()
							.getSubTask().getSubTaskId()) {
						l.set(i, task.getJob());
					}
				}
				tmpTask.getRestoreOptions().getOracleOpt()
				.setCustomizeScript(customizedScriptCb.isSelected());
				request.setTaskInfo(tmpTask.getTaskInfo());
			} else {
				task.getRestoreOptions().getOracleOpt()
				.setCustomizeScript(customizedScriptCb.isSelected());
				request.setTaskInfo(task.getTaskInfo());
			}
			try {
				// Send the preview request
				resp = (GenericResp) XMLServerObject.getInstance(
						task.getContext()).requestServer(request);
				if (resp != null) {
					strSuccess = resp.getErrorMessage();
				}        				

			} catch (RemoteException e) {
				// The exception text is returned as if it were a script. With no markers in it,
				// finished() leaves both tabs empty.
				strSuccess = e.getMessage();
				customizedScriptCb.setEnabled(true);
				label.setText("");
			}
		} finally {
			task.getTask().setTaskType(savedTaskType);
		}
		return strSuccess;
	}


	@Override
	public boolean isUserInputValid() {
		if(isFromCustomScript){
			return true;
		}
		boolean ret = true;
		// Only enabled tabs count: one enabled tab that is null or blank makes the check fail and
		// shows a single error message.
		if (customizedScriptCb.isSelected()) {
			if(controleFilePanel.isEnableTextArea() && (controleFilePanel.getValue() == null || controleFilePanel.getValue().trim().length() == 0))
			{ ret = false;}
			if(databasePanel.isEnableTextArea() && (databasePanel.getValue() == null || databasePanel.getValue().trim().length() == 0)) 
			{ ret = false; }

			if (ret == false) {
				Utilities.showErrorMessage(OracleStringBank.pleaseEnterValidScriptforCustomization.getI18n());	
				return false;
			}
		}
		return ret;
	}
}
