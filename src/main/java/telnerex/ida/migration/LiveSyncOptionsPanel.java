/*
 * Builds a panel for choosing a one-time restore or continuous live sync, the baseline backup,
 * application-specific restore options and a post-migration validation script, all recorded in a
 * CVTask created from params and the bound AppMigrationConfig. The constructor order matters:
 * initComponents creates the task, its TaskPanelFactory and the widgets; addCenterPan lays them
 * out and adds Oracle or SQL Server rows; updateOptions then disables what the source application
 * and OS do not support. Advanced tabs come from the factory and open in a dialog.
 * updateUserInputs commits pending edits and stores the task info as XML in the config's
 * liveSyncOptionsXML.
 */
package telnerex.ida.migration;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.Ida.AppMigrationConfig;
import telnerex.msgs.TMMsg.BaselineBackup;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.OracleLiveSyncOpt;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.restore.DbRestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.sql.RecoveryTypePanel;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class LiveSyncOptionsPanel extends BindingPanel implements BrowsePath, ActionListener{
	private static final long serialVersionUID = 1L;
	
	MigrationConfigurerParams params;
	
	private JRadioButton oneTimenRB, liveSynRB;
	private JRadioButton mostRecentFull, runFull;
	private JCheckBox restoreDestion;
	private JNumericTextField streamTf;
	private JTextField validateScrTF;
	private JTextField destInstNameTF;
	private RecoveryTypePanel rTypePanel;
	private JButton browseButton, advancedButton;
	private CVTask task;
	private TaskPanelFactory factory;

	private JTabbedPane advancedPane;
	
	public LiveSyncOptionsPanel(AppMigrationConfig model, MigrationConfigurerParams params) {
		super(model);
		this.params = params;
		initComponents();
		addCenterPan();
		updateOptions();
		
	}

	
	@SuppressWarnings("unchecked")
	protected void initComponents() {
		// The widgets below bind straight to this task's restore options, so their edits land on
		// the task that updateUserInputs later serialises.
		task = MigrationUtils.createTaskObject(params, (AppMigrationConfig) getBindingModel().getBean());
		
		factory = TaskPanelFactory.createFactory(task);
		// Casting through Object lets the instanceof check compile whatever the factory's declared
		// type is; only that subtype is marked with setMgrTask.
		if ((Object) factory instanceof DbRestoreTaskPanelFactory)
			((DbRestoreTaskPanelFactory) (Object) factory).setMgrTask(true);
		factory.setMigrationTask(true);
		oneTimenRB = new JRadioButton(IdaStringBank.One_Time_Restore.getI18n());
		liveSynRB = new JRadioButton(IdaStringBank.Continuous_liveSync.getI18n());
		
		PresentationModel pm = new PresentationModel(task.getRestoreOptions().getCommonOptions());
		AbstractValueModel vm = pm.getModel("baselineBackup");
		
		// Both buttons share one value model on the common options' baselineBackup property, so
		// selecting one stores LAST_FULL or NEW_FULL.
		mostRecentFull = UIFactory.createRadioButton(vm, BaselineBackup.LAST_FULL, IdaStringBank.Use_Most_Recent_Backup.getI18n());
		runFull = UIFactory.createRadioButton(vm, BaselineBackup.NEW_FULL, RestoreStringBank.Run_A_New_Full_Backup.getI18n());
		
		pm = new PresentationModel(task.getRestoreOptions().getOracleOpt());
		vm = pm.getModel("restoreStream");
		// Bound to the Oracle options' restoreStream property.
		streamTf = UIFactory.createNumericTF(vm,
				1,50);
		
		validateScrTF = createTextField("validationScript");
		validateScrTF.setColumns(32);
		
		browseButton = new JButton(StringBank.BROWSE.getI18n());
		browseButton.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				String prompt = StringBank.COMMCELL_BROWSE_1.getI18n();
				// The panel is passed as the BrowsePath callback; setSrcPath stores a received
				// path as the validation script.
				ClientBrowseDialog dialog = new ClientBrowseDialog(params.getContext(), false,
                        0, 0, prompt, false, LiveSyncOptionsPanel.this);
				dialog.setVisible(true);
			}
			
		});
		
		advancedButton = new JButton(StringBank.ADVANCED.getI18n());
		advancedButton.addActionListener(this);
		
		// The tabbed pane is built once here and reused each time the Advanced dialog opens, so
		// its tab contents persist between openings.
		List advTabs = factory.getAdvancedTabs();

		// add Advance Tabs Panel
		advancedPane = new JTabbedPane();
		for (Enum aTab : (List<Enum>)advTabs){
			JPanel panel = (JPanel) factory.createPanel(aTab);
			advancedPane.addTab( EnumUtil.getI18n(aTab), panel);
		}
	}
	
	protected void addCenterPan() {
		ButtonGroup bg = new ButtonGroup();
		bg.add(oneTimenRB);
		bg.add(liveSynRB);
		
		// One-time restore is the default; restoreDestion is null for non-Oracle sources, hence
		// the null check in the listener.
		oneTimenRB.setSelected(true);
		
		oneTimenRB.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e) {
				if (restoreDestion == null)
					return;
				// Keeps the standby checkbox tied to the mode: one-time clears it and live sync
				// sets it.
				if (oneTimenRB.isSelected()){
					restoreDestion.setSelected(false);
				}
				else {
					restoreDestion.setSelected(true);
				}
			}
		});
		
	// add Center Panel
		JPanel centerPanel = new JPanel(new GridBagLayout());
		
		centerPanel.setLayout(new GridBagLayout());
		centerPanel.setBorder(BorderFactory.createTitledBorder(""));

		JPanel subSubPan = new JPanel(new FlowLayout());
		subSubPan.add(new JLabel(IdaStringBank.Migration.getI18n()));
		
		LayoutUtils.addRow(centerPanel, subSubPan, oneTimenRB);
		LayoutUtils.addRow(centerPanel, new JLabel(""), liveSynRB);
		
		LayoutUtils.addRow(centerPanel, new JSeparator(JSeparator.HORIZONTAL));
		
		JPanel baseLinePanel = new JPanel(new GridBagLayout());
		baseLinePanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Baseline.getI18n()));

		LayoutUtils.addRow(baseLinePanel, mostRecentFull);
		LayoutUtils.addRow(baseLinePanel, runFull);
		
		subSubPan = new JPanel(new FlowLayout());
		subSubPan.add(new JLabel(IdaStringBank.Baseline.getI18n()));
				
		LayoutUtils.addRow(centerPanel, subSubPan, mostRecentFull);
		LayoutUtils.addRow(centerPanel, new JLabel(""), runFull);

		
		LayoutUtils.addRow(centerPanel, new JSeparator(JSeparator.HORIZONTAL));
		

		addRestoreStandByOptions(centerPanel, task);
		
		LayoutUtils.addRowRightAlign(centerPanel, null, advancedButton, false);
		
		JPanel panel1 = new JPanel(new GridBagLayout());
		panel1.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Post_Migration.getI18n()));
		LayoutUtils.addRow(panel1, new JComponent[] {
				new JLabel(IdaStringBank.Validation_Script.getI18n()),
				validateScrTF,
				browseButton },false);

		LayoutUtils.fillRemaining(panel1);
		
		
		LayoutUtils.addRow(this, centerPanel);
		LayoutUtils.addRow(this, panel1);
		LayoutUtils.fillRemaining(this);

	}
	
protected void addRestoreStandByOptions(JPanel pan, CVTask task){
	    
		// The source's application id picks the rows: Oracle gets streams and the standby
		// checkbox, SQL Server gets the destination instance field and recovery type panel, and
		// other types get neither, leaving restoreDestion and destInstNameTF null for later
		// checks.
		int iAppId = params.getSourceEntity().getApplicationId();
		if (GUIMessage.isOracleAppType(iAppId)){
			
			LayoutUtils.addRow(pan, new JComponent[] {
					new JLabel (RestoreStringBank.Number_Of_Streams.getI18n()),
					streamTf 
					}, 20, 15);
			
			PresentationModel pm = new PresentationModel(task.getRestoreOptions().getOracleOpt().getLiveSyncOpt());			
			((OracleLiveSyncOpt) pm.getBean()).setRestoreInStandby(false);
			AbstractValueModel vm1 = pm.getModel("restoreInStandby");
			restoreDestion = UIFactory.createCheckBox(vm1, RestoreStringBank.Restore_Destination_In_Standby_Mode.getI18n());
			LayoutUtils.addRow(pan, restoreDestion);
			
			} else if (GUIMessage.isSqlServerAppType(iAppId)){
				destInstNameTF = new JTextField(32);
				
				LayoutUtils.addRow(pan, new JComponent[] {
						new JLabel (RestoreStringBank.DEST_INST.getI18n()),
						destInstNameTF,

						}, 20, 15);
				
				rTypePanel = new RecoveryTypePanel(task);
				LayoutUtils.addRow(pan, rTypePanel);
			}
	}
	
/**
 * SQL Server sources never offer live sync; Oracle on a non-Linux OS also loses advanced options,
 * stream count and standby. Other application types keep everything enabled.
 */
protected void updateOptions(){
	int iAppId = params.getSourceEntity().getApplicationId();
	
//	sqlServer
	if (GUIMessage.isSqlServerAppType(iAppId)){
		liveSynRB.setEnabled(false);		
	}
	else if (GUIMessage.isOracleAppType(iAppId) && !GUIMessage.isLinuxOS(params.getOsType())){
		liveSynRB.setEnabled(false);
		advancedButton.setEnabled(false);
		streamTf.setEnabled(false);
		if (restoreDestion != null)
			restoreDestion.setEnabled(false);
	}
}

	public void updateUserInputs() {
		// Commits edits still pending in the factory's bound fields before the task is read.
		factory.getTrigger().triggerCommit();
		int iAppId = params.getSourceEntity().getApplicationId();
		if (GUIMessage.isSqlServerAppType(iAppId)){
			// For SQL Server the factory is prepared first, then the typed destination instance
			// name is copied onto the task.
			factory.doPreAdvancedInitialization();
			if (destInstNameTF != null)
				task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceName(destInstNameTF.getText());
		}

		factory.updateCVTaskWithUserInputInAdvancedDialog();

		
	    task.setJob(null);
		// One-time restore sets the first subtask's frequency to One_Time, so the task must have
		// at least one subtask; live sync leaves the pattern as created.
		if (oneTimenRB!=null && oneTimenRB.isSelected()){
			((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getPattern().setFreq_type(FreqType.One_Time);
		}
		
		CreateTaskReq req = new CreateTaskReq();
		req.setTaskInfo(task.getTaskInfo());
		// The whole task info is wrapped in a CreateTaskReq and stored as XML on the config bean.
		String xmlString = MigrationUtils.getXMLStrForObject(req);
		((AppMigrationConfig) getBindingModel().getBean()).setLiveSyncOptionsXML(xmlString);
	}
	
	@Override
	public boolean isUserInputValid() {
		// Only SQL Server sources have this field, so only they can fail here; an empty name shows
		// an error and returns false.
		if (destInstNameTF != null && destInstNameTF.getText().isEmpty()){
			Utilities.showErrorMessage(IdaStringBank.Destination_instance_Msg.getI18n());
			return false;
		}
		return true;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Edits are copied into the task only when the dialog returns OK and the factory reports
		// valid input.
		String ret = PropertyDialog.showInDialog(this, advancedPane, factory.getAdvancedTitle());
		if (ret == BasicJDialog.OK) {
			factory.getTrigger().triggerCommit();
			if (factory.isUserInputValidInAdvancedDialog()) {
				factory.updateCVTaskWithUserInputInAdvancedDialog();
			} 
		}
	}
	
	@Override
	public void setSrcPath(Object name) {
		// A null path is ignored; otherwise its string form becomes the validation script.
		if (name != null && getBindingModel().getBean() instanceof AppMigrationConfig)
			((AppMigrationConfig) getBindingModel().getBean()).setValidationScript(name.toString());
	}

}
