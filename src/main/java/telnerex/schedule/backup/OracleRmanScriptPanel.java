/*
 * Lets the user choose between generated and customized RMAN scripts for an Oracle backup task,
 * and edit the data and log scripts in two tabs bound to the task's Oracle options. Ticking the
 * customize box fills both tabs from fixed templates for policies. Otherwise it fills them from a
 * server preview run on a SwingWorker, whose reply is split on header markers. Original values are
 * captured at construction so resetStatus can restore them. The last reply sits in a static field
 * shared by all instances and read by validation.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorker;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.ORABkpOption;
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
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

public class OracleRmanScriptPanel extends BindingPanel implements ORABkpOption.Fields {
	
	private JTabbedPane pane = new JTabbedPane();
	private JCheckBox customizedScriptCb;
	private JButton updateScriptButton;
	private JLabel label = new JLabel();
	private CVTask oraTask;
	private RmanScriptPanel dataPanel;
	private RmanScriptPanel logPanel;
	private Trigger trigger;
	private BackupTaskPanelFactory factory;
	/**
	 * Subtask list of the copy built for a preview while an existing task is being edited.
	 */
	private List<SubTaskInfo> list;
	/**
	 * Checked when the preview finishes; when true, the reply is discarded and both tabs stay
	 * empty. It is reset to false at each preview start and after it is used.
	 */
	boolean isCancelled = false;
	/**
	 * Data script text from the last preview. Unticking customization while the Data tab differs
	 * from it asks for confirmation first.
	 */
	private String dataValue = "";
	/**
	 * Static, so the last preview reply is shared by every instance of this panel;
	 * isUserInputValid reads it to decide which tab may stay empty.
	 */
	private static String generatedScript;
	/**
	 * Customize flag and both scripts as stored when the panel was built, written back by
	 * resetStatus.
	 */
	boolean  initialScriptCbValue ;
	String initialDataPanelText ;
	String initialLogPanelText ;
	
	public OracleRmanScriptPanel(final CVTask oraTask, final Trigger trigger,BackupTaskPanelFactory factory) {
		super(oraTask.getBackupOpts().getOracleOptions(),trigger);
		this.oraTask=oraTask;
		this.trigger=trigger;
		this.factory = factory;
		initialScriptCbValue = this.oraTask.getBackupOpts().getOracleOptions().getCustomizeScript();
		initialDataPanelText = this.oraTask.getBackupOpts().getOracleOptions().getDataScript();
		initialLogPanelText =  this.oraTask.getBackupOpts().getOracleOptions().getLogScript();
		initUI();
	}
	
	private void initUI() {
		setLayout(new BorderLayout());

	   customizedScriptCb = createCheckBox("customizeScript");
	   updateScriptButton= new JButton(OracleStringBank.UPDATE_SCRIPT.getI18n());
	   // The button starts disabled unless customization was already on; the checkbox listener
	   // keeps it in step afterwards.
	   updateScriptButton.setEnabled(customizedScriptCb.isSelected());
	   updateScriptButton.addActionListener( new ActionListener()
	   {
		   public void actionPerformed(ActionEvent event) {
			   // On OK the scripts are regenerated. Unticking the box and then calling doClick
			   // ticks it again and fires the checkbox listener, so a new script is fetched (or
			   // the policy templates reloaded). The discard warning is skipped because it only
			   // runs on the unticked path.
			   int	result = Utilities.showConfirmMessage(OracleRmanScriptPanel.this, OracleStringBank.UPDATE_SCRIPT_CONFIRM.getI18n(), OracleStringBank.UPDATE_SCRIPT.getI18n(), 2, 0);
			   if(result==javax.swing.JOptionPane.OK_OPTION){
				   if(customizedScriptCb.isSelected()){ //if it is false then nothing to do
					   customizedScriptCb.setSelected(false);
					   customizedScriptCb.doClick();
				   }
			   }
		   }
	   });	  
	   
	   JTextArea dataTextArea = createTextArea("dataScript");

	   JTextArea logTextArea = createTextArea("logScript");
		

		// Both tabs start with the scripts stored in the task, so an edited task shows its saved
		// text until a preview replaces it.
		dataPanel = new RmanScriptPanel(dataTextArea);		
		dataPanel.setValue(oraTask.getBackupOpts().getOracleOptions().getDataScript());
		logPanel = new RmanScriptPanel(logTextArea);
		logPanel.setValue(oraTask.getBackupOpts().getOracleOptions().getLogScript());

		JPanel scriptPanel = new JPanel();
		scriptPanel.setLayout(new BoxLayout(scriptPanel, BoxLayout.X_AXIS));
		scriptPanel.add(customizedScriptCb);
		scriptPanel.add(Box.createHorizontalStrut(20));
		scriptPanel.add(label);
		ClientsUtil clientsUtil = ClientsUtil.getInstance(oraTask.getContext());
		// The update button is shown only when is10OrMoreRecentClient holds for the task's client;
		// otherwise its enabled state still changes but it is never on screen.
		if(clientsUtil.is10OrMoreRecentClient(oraTask.getEntity().getClientId())) {
			scriptPanel.add(Box.createHorizontalGlue());
			scriptPanel.add(updateScriptButton);
		}
		scriptPanel.setBorder(BorderFactory.createTitledBorder(""));
		add(scriptPanel, BorderLayout.NORTH);

		JPanel dataPanelContainer = new JPanel(new BorderLayout());
		// Data is tab index 0 and Logs index 1; the preview parser selects tabs by these indexes.
		pane.add(BackupStringBank.Data.getI18n(), dataPanel);
		pane.add(BackupStringBank.Logs.getI18n(), logPanel);
		dataPanelContainer.add(pane);

		add(dataPanelContainer, BorderLayout.CENTER);

		customizedScriptCb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (customizedScriptCb.isSelected()) {

					// Policies get fixed templates with no server round trip. The data script
					// takes a level 0 incremental backup of the database and current control file,
					// 32 files per set. The log script archives the current log, then backs up all
					// archive logs and the control file.
					if (oraTask.isPolicy() == true) {
						String dataScript = "run {" + "\n\n" + "backup\n\n" + " incremental level = 0"+"\n\n" + " filesperset = 32 "+"\n\n"+" database \n\n include current controlfile  ;"+"\n\n" + "}" + "\n" + "exit;" + "\n";
						String logScript = ("run {" + "\n\n" + "sql \"alter system archive log current\";"+"\n\n"+ " backup\n\n"+" ( archivelog  all) ;"+"\n\n"+" backup  current controlfile  ;"+"\n\n" + "}" + "\n\n" + "exit;" + "\n");
						dataPanel.setValue(dataScript);
						logPanel.setValue(logScript);
						updateScriptButton.setEnabled(customizedScriptCb.isSelected());
					} else
						scriptPreviewAction();
				} else {
					// Unticking compares the Data tab with the last previewed data script. If they
					// differ and the user answers No, the box is ticked again so the edits stay in
					// customized mode.
					if (!dataValue.equals(dataPanel.getValue())) {
						if (Utilities.showYesNoMessage(OracleStringBank.ScriptModification_Warning_Message.getI18n(), StringBank.WARNING.getI18n(), 1) == javax.swing.JOptionPane.NO_OPTION)
							customizedScriptCb.setSelected(true);
					}
				}
				updateScriptButton.setEnabled(customizedScriptCb.isSelected());
			}
		});
		
		// When editing a task saved with customization, a tab whose stored script is empty is
		// disabled, so validation does not demand text for it.
		if (oraTask.isEditing() && customizedScriptCb.isSelected()) {
			if (oraTask.getBackupOpts().getOracleOptions().getLogScript().isEmpty())
				logPanel.setEnableTextArea(false);
			if (oraTask.getBackupOpts().getOracleOptions().getDataScript().isEmpty())
				dataPanel.setEnableTextArea(false);

		}
	}

	public void updateCVTask() {
		// Copies the tab text into the task's Oracle options; the customize flag itself is left to
		// the binding.
		oraTask.getBackupOpts().getOracleOptions().setDataScript(dataPanel.getValue());
		oraTask.getBackupOpts().getOracleOptions().setLogScript(logPanel.getValue());
	}
	
	public void resetStatus(){
		// Writes back the values captured in the constructor, undoing changes that the binding or
		// a preview made to the task's options.
		oraTask.getBackupOpts().getOracleOptions().setCustomizeScript(initialScriptCbValue);
		oraTask.getBackupOpts().getOracleOptions().setDataScript(initialDataPanelText);
		oraTask.getBackupOpts().getOracleOptions().setLogScript(initialLogPanelText);
	}

	 

	private void scriptPreviewAction() {
		// Controls that could start a second preview are disabled. Both tabs are re-enabled, since
		// an earlier single-section reply may have disabled one of them.
		customizedScriptCb.setEnabled(false);
		updateScriptButton.setEnabled(false);
		label.setText(RestoreStringBank.Processing.getI18n());
		logPanel.setEnableTextArea(true);
		dataPanel.setEnableTextArea(true);
		isCancelled = false;
		
		SwingWorker worker = new SwingWorker() {
			@Override
			public Object construct() {
				// Runs off the event thread. The result is stored in the static field and
				// returned, and finished reads it back through get.
				generatedScript = fetchScriptFromBackend();
				return generatedScript;
			}

			@Override
			public void finished() {
				label.setText("");
				customizedScriptCb.setEnabled(true);
				updateScriptButton.setEnabled(true);
				generatedScript = (String) get();
				// Both tabs are cleared before parsing, so a reply with neither header leaves them
				// blank.
				dataPanel.setValue("");
				logPanel.setValue("");
				if (isCancelled) {
					isCancelled = false;
					return;
				}
				// A null or blank reply leaves the task's scripts untouched; any other reply ends
				// with the parsed tab text written into the task options.
				if (generatedScript != null && generatedScript.trim().length() > 0) {
					String dataScriptHeader = "******DATA/CONTROL FILE/SPFILE BACKUP SCRIPT******";
					String logScriptHeader = "******LOGS BACKUP SCRIPT******";
					String markedDataScriptHeader = "#******DATA/CONTROL FILE/SPFILE BACKUP SCRIPT******#";
					String markedLogScriptHeader = "#******LOGS BACKUP SCRIPT******#";
					// With both headers, the leading one decides the split: each section starts
					// one character after its header and runs to where the other header begins.
					// For a reply starting with the 30-character logs header, the log script is
					// substring(31, index of data header), and the data script starts at that
					// index plus the data header length plus one. The '#'-marked headers contain
					// the plain ones, so they also pass this test and get their own branches.
					if (generatedScript.indexOf(dataScriptHeader) != -1 && generatedScript.indexOf(logScriptHeader) != -1) {
						if (generatedScript.startsWith(dataScriptHeader)) {
							String dataScript = generatedScript.substring(dataScriptHeader.length() + 1, generatedScript.indexOf(logScriptHeader));
							dataPanel.setValue(dataScript);
							dataValue = dataPanel.getValue();
							String logScript = generatedScript.substring(generatedScript.indexOf(logScriptHeader) + (logScriptHeader.length() + 1));
							logPanel.setValue(logScript);
						} else if (generatedScript.startsWith(markedDataScriptHeader)) {
							String dataScript = generatedScript.substring(markedDataScriptHeader.length() + 1, generatedScript.indexOf(markedLogScriptHeader));
							dataPanel.setValue(dataScript);
							dataValue = dataPanel.getValue();
							String logScript = generatedScript.substring(generatedScript.indexOf(markedLogScriptHeader) + (markedLogScriptHeader.length() + 1));
							logPanel.setValue(logScript);
						} else if (generatedScript.startsWith(logScriptHeader)) {
							String logScript = generatedScript.substring(logScriptHeader.length() + 1, generatedScript.indexOf(dataScriptHeader));
							logPanel.setValue(logScript);
							String dataScript = generatedScript.substring(generatedScript.indexOf(dataScriptHeader) + (dataScriptHeader.length() + 1));
							dataPanel.setValue(dataScript);
							dataValue = dataPanel.getValue();
						} else if (generatedScript.startsWith(markedLogScriptHeader)) {
							String logScript = generatedScript.substring(markedLogScriptHeader.length() + 1, generatedScript.indexOf(markedDataScriptHeader));
							logPanel.setValue(logScript);
							String dataScript = generatedScript.substring(generatedScript.indexOf(markedDataScriptHeader) + (markedDataScriptHeader.length() + 1));
							dataPanel.setValue(dataScript);
							dataValue = dataPanel.getValue();
						} else {
							String dataScript = "";
							String logScript = "";
							dataPanel.setValue(dataScript);
							logPanel.setValue(logScript);
							dataValue = dataPanel.getValue();
						}

					} else if (generatedScript.indexOf(dataScriptHeader) != -1 && generatedScript.indexOf(logScriptHeader) == -1) {
						if (generatedScript.indexOf(markedDataScriptHeader) != -1) {
							String dataScript = generatedScript.substring(markedDataScriptHeader.length() + 1);
							dataPanel.setValue(dataScript);
							dataValue = dataPanel.getValue();
							pane.setSelectedIndex(0);
							logPanel.setEnableTextArea(false);
						} else {
							String dataScript = generatedScript.substring(dataScriptHeader.length() + 1);
							dataPanel.setValue(dataScript);
							dataValue = dataPanel.getValue();
							pane.setSelectedIndex(0);
							logPanel.setEnableTextArea(false);
						}
					} else if (generatedScript.indexOf(dataScriptHeader) == -1 && generatedScript.indexOf(logScriptHeader) != -1) {
						if (generatedScript.indexOf(markedLogScriptHeader) != -1) {
							String logScript = generatedScript.substring(markedLogScriptHeader.length() + 1);
							logPanel.setValue(logScript);
							pane.setSelectedIndex(1);
							dataPanel.setEnableTextArea(false);
						} else {
							String logScript = generatedScript.substring(logScriptHeader.length() + 1);
							logPanel.setValue(logScript);
							pane.setSelectedIndex(1);
							dataPanel.setEnableTextArea(false);
						}
					}
					oraTask.getBackupOpts().getOracleOptions().setDataScript(dataPanel.getValue());
					oraTask.getBackupOpts().getOracleOptions().setLogScript(logPanel.getValue());
				}
			}
		};
		worker.start();
	}
	
	/**
	 * Asks the server for a preview of the task. The script comes back in the response's error
	 * message field; the method returns that, an empty string when there is no response, or the
	 * exception message on a RemoteException.
	 */
	private String fetchScriptFromBackend() {
		String errMsg=null;
		String userGeneratedScripts="";
		// The task type is switched to PREVIEW only for this request and restored in finally, even
		// when building or sending the request throws.
		TaskType tt=oraTask.getTask().getTaskType();
		try {
			oraTask.getTask().setTaskType(TaskType.PREVIEW);
			CreateTaskReq req = new CreateTaskReq();
			CVTask ccvTask=null;
			// While editing, the request uses a copy built with a cloned job. In its subtask list,
			// the entry with the same subtask id as the live job is then replaced by the live job,
			// so the preview reflects current edits.
			if(oraTask.isEditing()){
			
				ccvTask=new CVTask(oraTask.getContext(),oraTask.getTaskInfo(), oraTask.getAppGroupContext(),(SubTaskInfo)Utilities.clone(oraTask.getJob()),true);
				
				list = ccvTask.getTaskInfo().getSubTasks();
				int i=0;
				for(SubTaskInfo si:list){
					if(si.getSubTask().getSubTaskId()==oraTask.getJob().getSubTask().getSubTaskId()){
						list.set(i,oraTask.getJob());
					}
					i++;
				}
				ccvTask.getBackupOpts().getOracleOptions().setCustomizeScript(customizedScriptCb.isSelected());
				// Advanced-dialog input is pushed and pending bindings committed before the task
				// info is attached, so the preview sees values not yet committed.
				factory.updateCVTaskWithUserInputInAdvancedDialog();
				trigger.triggerCommit();
				req.setTaskInfo(ccvTask.getTaskInfo());
			}
			else{
				oraTask.getBackupOpts().getOracleOptions().setCustomizeScript(customizedScriptCb.isSelected());
				factory.updateCVTaskWithUserInputInAdvancedDialog();
				
				trigger.triggerCommit();
				req.setTaskInfo(oraTask.getTaskInfo());
			}
			
			
			try {
				GenericResp resp = (GenericResp) XMLServerObject.getInstance(oraTask.getContext()).requestServer(req);
				if (resp != null){
					errMsg = resp.getErrorMessage();
					userGeneratedScripts = errMsg;
				}
			} catch (RemoteException e) {
				errMsg = e.getMessage();
				userGeneratedScripts = errMsg;
				Utilities.showErrorMessage(this, errMsg);
				customizedScriptCb.setEnabled(true);
				label.setText("");
			}
		} finally {
			oraTask.getTask().setTaskType(tt);
		}
		return userGeneratedScripts;
	}


	@Override
	public boolean isUserInputValid() {
		boolean isValid=true;
		if(oraTask.isPolicy())
			return isValid;
		String dataScriptHeader = "******DATA/CONTROL FILE/SPFILE BACKUP SCRIPT******";
		String logScriptHeader = "******LOGS BACKUP SCRIPT******";
		if (generatedScript != null) {
			if (generatedScript.indexOf(dataScriptHeader) != -1 && generatedScript.indexOf(logScriptHeader) == -1)
				logPanel.setEnableTextArea(false);
			else if (generatedScript.indexOf(dataScriptHeader) == -1 && generatedScript.indexOf(logScriptHeader) != -1)
				dataPanel.setEnableTextArea(false);
		}
		if (customizedScriptCb.isSelected()) {
			if (dataPanel.isEnableTextArea() && (dataPanel.getValue() == null || dataPanel.getValue().trim().length() == 0))
				isValid=false;
			if (logPanel.isEnableTextArea() && (logPanel.getValue() == null || logPanel.getValue().trim().length() == 0))
				isValid=false;
			if(!isValid){
				Utilities.showErrorMessage(OracleStringBank.pleaseEnterValidScriptforCustomization.getI18n());
				return false;
			}				
		}			
		return true;
	}
	
}
