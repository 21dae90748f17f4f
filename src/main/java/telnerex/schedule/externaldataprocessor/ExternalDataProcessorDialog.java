/*
 * Edits an external-data-processor task together with its backup, archive and preparation subtasks
 * in one modal dialog. getTaskMap removes every other subtask from the parent task's list and
 * wraps each in its own CVTask, keyed by operation type; init keeps that map, adds a
 * save-as-script button and builds a General tab plus three container tabs. The listener handed to
 * each container panel opens an advanced-options dialog for its subtask through showAdvancedTabs.
 * On OK, only the jobs of checked container panels are appended back onto the parent's subtask
 * list. refreshTabs rebuilds the three option panels, map entries and listener tasks from the
 * parent's job.
 */
package telnerex.schedule.externaldataprocessor;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.AdvancedTabComponentsValueResetUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.schedule.policy.PolicyStringBank;
import telnerex.schedule.policy.SelfBinder;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class ExternalDataProcessorDialog extends PDialog {

	/**
	 * Flushed only when the main dialog is cancelled; the advanced dialog in showAdvancedTabs uses
	 * the factory's own trigger instead.
	 */
	private Trigger trigger = new Trigger();

	ExternalDataProcessorGeneralPanel externalDataProcessorGeneralPanel;
	ExternalDataProcessorContainerPanel backupExternalDataProcessorContainerPanel;
	ExternalDataProcessorContainerPanel archiveExternalDataProcessorContainerPanel;
	ExternalDataProcessorContainerPanel preparationDataProcessorContainerPanel;
	/**
	 * Keys are TaskOperationType values, values are CVTask. The EXTERNAL_DATA_PROCESSOR entry is
	 * the parent task and the others are subtasks, so initUI needs an entry for every operation
	 * whose options tab the factory lists.
	 */
	private Map map;
	
	private JButton saveAsScriptButton;
	/**
	 * Created from the parent task in initUI and shared by all three container panels, the OK
	 * handler, save-as-script and refreshTabs, so none of those can run before initUI.
	 */
	private ArchiveBackupContentIndexingTaskPanelFactory factory;

	/**
	 * Building the map from the task detaches its non-processor subtasks from the task's list;
	 * they return only through the OK handler, for checked panels.
	 */
	public ExternalDataProcessorDialog(JFrame parent, CVTask task) {
		super(task.getContext(), parent, true);
		init(getTaskMap(task));
	}

	public ExternalDataProcessorDialog(JDialog parent, CVTask task) {
		super(task.getContext(), parent, true);
		init(getTaskMap(task));
	}

	/**
	 * The given map must already hold the parent task under EXTERNAL_DATA_PROCESSOR, because
	 * initUI reads that entry first.
	 */
	public ExternalDataProcessorDialog(IContext context, JFrame parent, Map map) {
		super(context, parent, true);
		init(map);
	}

	public ExternalDataProcessorDialog(IContext context, JDialog parent, Map map) {
		super(context, parent, true);
		init(map);
	}

	/**
	 * pack runs last so the window is sized after all tabs and the extra button exist.
	 */
	private void init(Map map) {
		this.map = map;
		setTitle(StringBank.EXTERNAL_DATA_PROCESSOR.getI18n());
		createSASButton();
		initUI(map);
		pack();
	}

	private void initUI(Map map) {
		CVTask task = (CVTask) map.get(TaskOperationType.EXTERNAL_DATA_PROCESSOR);
		// For a new task, every task in the map is flagged for external data processing; when
		// editing, the stored flags are left alone.
		if(!task.isEditing()){
			for(CVTask cvtask :(Collection<CVTask>) map.values()){
				cvtask.getJob().getOptions().setExternalDataProcessor(true);
			}
		}
		// The General tab is added first, so it is tab index 0, the tab the OK handler selects
		// when general validation fails.
		externalDataProcessorGeneralPanel = new ExternalDataProcessorGeneralPanel(task,this);
		addTab(PolicyStringBank.General.getI18n(),externalDataProcessorGeneralPanel.getPanel());
		// The cast requires createFactory to return an
		// ArchiveBackupContentIndexingTaskPanelFactory for this task; any other factory type
		// throws ClassCastException here.
		factory = (ArchiveBackupContentIndexingTaskPanelFactory) TaskPanelFactory.createFactory(task);
		
		// Each container panel gets a BackupActionAdaptor bound to its own subtask and the shared
		// factory, plus the checkbox whose state the panel's isSelected reports. The archive tab
		// is titled with MIGRATE_1 while its checkbox uses ARCHIVE_1.
		addTab(StringBank.Preparation.getI18n(),preparationDataProcessorContainerPanel =  new ExternalDataProcessorContainerPanel( new BackupActionAdaptor((CVTask) map.get(TaskOperationType.PREPARATION),factory),new JCheckBox(StringBank.Preparation.getI18n())));
		addTab(StringBank.BACKUP.getI18n(),backupExternalDataProcessorContainerPanel = new ExternalDataProcessorContainerPanel( new BackupActionAdaptor((CVTask) map.get(TaskOperationType.BACKUP),factory),new JCheckBox(StringBank.BACKUP.getI18n())));
		addTab(StringBank.MIGRATE_1.getI18n(),archiveExternalDataProcessorContainerPanel = new ExternalDataProcessorContainerPanel( new BackupActionAdaptor((CVTask) map.get(TaskOperationType.ARCHIVE),factory),new JCheckBox(StringBank.ARCHIVE_1.getI18n())));
		// A container panel gets an options panel only when the factory lists the matching main
		// tab; otherwise it holds just its checkbox.
		for (Enum tab : factory.getMainTabs()) {
			 if (tab == ArchiveBackupContentIndexingTaskPanelFactory.BACKUP_OPTIONS) {
				 CVTask backupTask = (CVTask) map.get(TaskOperationType.BACKUP);
				 // Only for a new task started from the root node does the subtask take the
				 // app-group context chosen in the General panel.
				 if ( !task.isEditing() && task.getTask().getIsFromCommNetBrowserRootNode()) {
					 backupTask.setAppGroupContext(externalDataProcessorGeneralPanel.getContext());
					
				 }
				 // The parent's app group is copied into the backup subtask's task info before its
				 // options panel is built from it.
				 backupTask.getTaskInfo().setAppGroup(task.getTaskInfo().getAppGroup());
				 backupExternalDataProcessorContainerPanel.addChildComponent(factory.createPanel(ArchiveBackupContentIndexingTaskPanelFactory.BACKUP_OPTIONS,backupTask));
			 }else if(tab == ArchiveBackupContentIndexingTaskPanelFactory.ARCHIVE_OPTIONS){
				 CVTask archiveTask = (CVTask) map.get(TaskOperationType.ARCHIVE);
				 if ( !task.isEditing() && task.getTask().getIsFromCommNetBrowserRootNode()) {
					 archiveTask.setAppGroupContext(externalDataProcessorGeneralPanel.getContext());
					
				 }
				 archiveExternalDataProcessorContainerPanel.addChildComponent(factory.createPanel(ArchiveBackupContentIndexingTaskPanelFactory.ARCHIVE_OPTIONS,archiveTask));
			 }else if(tab == ArchiveBackupContentIndexingTaskPanelFactory.PREPARATION_OPTIONS){
				 CVTask preparationTask = (CVTask) map.get(TaskOperationType.PREPARATION);
				 if ( !task.isEditing() && task.getTask().getIsFromCommNetBrowserRootNode()) {
					 preparationTask.setAppGroupContext(externalDataProcessorGeneralPanel.getContext());
				 }
				 preparationDataProcessorContainerPanel.addChildComponent(factory.createPanel(ArchiveBackupContentIndexingTaskPanelFactory.PREPARATION_OPTIONS,preparationTask));
			 }
		}
	}

	/**
	 * The order matters. First at least one panel must be checked. Then factory input is written
	 * into the tasks, and then the General panel writes its input. Validation runs last, so it
	 * sees both. On a failure the dialog stays open and nothing is added to the subtask list.
	 */
	public void okButtonActionPerformed(ActionEvent event) {
		if (!isSelected()) {
			Utilities.showErrorMessage(StringBank.external_Data_Processor_selection.getI18n());
			return;
		}
		factory.updateCVTaskWithUserInput();
		updateTask();
		if (!externalDataProcessorGeneralPanel.isValid()) {
			tabbedPane.setSelectedIndex(0);
			return;
		}
		CVTask t = (CVTask) map.get(TaskOperationType.EXTERNAL_DATA_PROCESSOR);
		// For new tasks, restore options are cleared on every job in the map before any is
		// attached.
		if(!t.isEditing()){
			for(CVTask cvtask :(Collection<CVTask>) map.values()){
				cvtask.getJob().getOptions().setRestoreOptions(null);
			}
		}
		Integer previous_owner = null;
		// Appends in a fixed order: backup, archive, preparation. Subtasks whose panel is
		// unchecked stay off the parent's list, because getTaskMap already removed them.
		if(backupExternalDataProcessorContainerPanel.isSelected()){
			CVTask backupTask = (CVTask) map.get(TaskOperationType.BACKUP);
			t.getTaskInfo().getSubTasks().add(backupTask.getJob());
		}
		if(archiveExternalDataProcessorContainerPanel.isSelected()){
			CVTask archiveTask = (CVTask) map.get(TaskOperationType.ARCHIVE);
			t.getTaskInfo().getSubTasks().add(archiveTask.getJob());
		}
		if(preparationDataProcessorContainerPanel.isSelected()){
			CVTask preparationTask = (CVTask) map.get(TaskOperationType.PREPARATION);
			t.getTaskInfo().getSubTasks().add(preparationTask.getJob());
		}
		super.okButtonActionPerformed(event);
	}


	public void cancelButtonActionPerformed(ActionEvent event) {
		// Discards values buffered against this dialog's trigger before the dialog closes.
		trigger.triggerFlush();
		super.cancelButtonActionPerformed(event);
	}
	
	
	/**
	 * Any active window that is not a JDialog is cast to JFrame, so another Window subtype would
	 * throw ClassCastException. The dialog's actionCommand is read after setVisible(true) returns.
	 */
	public static String showDialog(IContext context, Map map) {
		Window parent = Utilities.getActiveWindow();
		ExternalDataProcessorDialog dialog = null;
		if (parent instanceof JDialog) {
			JDialog parentDialog = (JDialog) parent;
			dialog = new ExternalDataProcessorDialog(context, parentDialog, map);
		} else {
			dialog = new ExternalDataProcessorDialog(context, (JFrame) parent, map);
		}
		dialog.setVisible(true);
		return dialog.actionCommand;
	}
	
	/**
	 * Same as the map variant, but the map is built from the task, which detaches the task's
	 * non-processor subtasks.
	 */
	public static String showDialog(CVTask t) {
		Window parent = Utilities.getActiveWindow();
		ExternalDataProcessorDialog dialog = null;
		if (parent instanceof JDialog) {
			JDialog parentDialog = (JDialog) parent;
			dialog = new ExternalDataProcessorDialog(t.getContext(), parentDialog, getTaskMap(t));
		} else {
			dialog = new ExternalDataProcessorDialog(t.getContext(), (JFrame) parent, getTaskMap(t));
		}
		dialog.setVisible(true);
		return dialog.actionCommand;
	} 

	/**
	 * No-op base listener; BackupActionAdaptor overrides it.
	 */
	class ActionAdaptor implements ActionListener {
		public void actionPerformed(ActionEvent actionevent) {}
	}

	/**
	 * Holds the subtask whose advanced options a container panel opens. setTask lets refreshTabs
	 * retarget it after the subtask is rebuilt, so later clicks open the new subtask.
	 */
	private class BackupActionAdaptor extends ActionAdaptor{
		private CVTask task;
		private ArchiveBackupContentIndexingTaskPanelFactory factory;

		BackupActionAdaptor(CVTask task,ArchiveBackupContentIndexingTaskPanelFactory factory){
			this.task = task;
			this.factory = factory;
		}

		public void actionPerformed(ActionEvent actionevent) {
			// The advanced dialog runs first, then the event goes on to PDialog's own
			// actionPerformed.
			showAdvancedTabs(task,factory);
			ExternalDataProcessorDialog.super.actionPerformed(actionevent);
		}
		
		public void setTask(CVTask task){
			this.task = task;
		}
	}
	
	public void updateTask() {
		externalDataProcessorGeneralPanel.updateTask();
	}
	/**
	 * Recursive check. A component counts as empty when it has no children or only JPanel children
	 * that are themselves empty. Example: a JPanel holding one empty JPanel is empty, while a
	 * JPanel holding a JLabel is not.
	 */
	private boolean isEmpty(JComponent component) {
		if (component.getComponentCount() == 0) {
			return true;
		}
		for (int i = 0; i < component.getComponentCount(); i++) {
			if (!(component.getComponent(i) instanceof JPanel)) {
				return false;
			}
			JPanel panel = (JPanel) component.getComponent(i);
			if (!isEmpty(panel)) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Enables the tab only if the database holds an RSA public key for the client of the task's
	 * source app; if no tab has that title, nothing changes.
	 */
	private void enableEncryptionTab(JTabbedPane tabbedPane, CVTask task) {
		boolean enable = ClientsNode.instance(task.getContext()).isRSAPublicKeyPresentInDBForClientWithID(
				task.getSourceAppId().getClientId());
		int tabIndex = getTabIndex(tabbedPane, StringBank.ENCRYPTION_1.getI18n());
		if (tabIndex >= 0) {
			tabbedPane.setEnabledAt(tabIndex, enable);
		}
	}

	/**
	 * Case-insensitive title match; returns the first matching index, or -1 when no tab matches.
	 */
	private int getTabIndex(JTabbedPane tabbedPane, String title) {
		for (int i = 0; i < tabbedPane.getTabCount(); i++) {
			if (tabbedPane.getTitleAt(i).equalsIgnoreCase(title)) {
				return i;
			}
		}
		return -1;
	}
	/**
	 * Shows the given factory's validation messages, and does nothing when the model has none.
	 */
	private void showErrorDialog(TaskPanelFactory factory) {
		if (factory.getValidationResultModel().hasMessages()) {
			JOptionPane.showMessageDialog(this, getMessagesComponent(factory), StringBank.MESSAGE_1.getI18n(),
					JOptionPane.PLAIN_MESSAGE);
		}
	}

	/**
	 * One left-aligned row per validation message, in the order the result lists them.
	 */
	private JPanel getMessagesComponent(TaskPanelFactory factory) {
		JPanel panel = new JPanel(new GridBagLayout());
		for (ValidationMessage message : (List<ValidationMessage>) factory.getValidationResultModel().getResult()
				.getMessages()) {
			LayoutUtils.addRowLeftAlign(panel, null, getMessageLabel(message), GridBagConstraints.WEST,
					false, 0, 3);
		}
		return panel;
	}

	private JSLabel getMessageLabel(ValidationMessage message) {
		// The text is tokenized and wrapped in HTML so long messages wrap in the label; the icon
		// follows the message severity.
		String text = Utilities.tokenize(message.formattedText());
		text = Utilities.wrapStringInHtml(text, true);
		return new JSLabel(text, ValidationResultViewFactory.getIcon(message.severity()), SwingConstants.LEFT);
	}
	
	/**
	 * Mutates the task. Each subtask that is not EXTERNAL_DATA_PROCESSOR is removed from its list
	 * and wrapped in a new CVTask sharing the task's context, task info and app-group context.
	 * Example: subtasks [EDP, BACKUP, ARCHIVE] give a map {BACKUP, ARCHIVE, EDP→task} and leave
	 * the list as [EDP]. Two subtasks with the same operation type are both removed, but only the
	 * later one stays in the map.
	 */
	private static Map getTaskMap(CVTask task) {
		Map map = new HashMap();
		for (Iterator iterator = task.getTaskInfo().getSubTasks().iterator(); iterator.hasNext();) {
			SubTaskInfo sti = (SubTaskInfo) iterator.next();
			if (sti.getSubTask().getOperationType() != TaskOperationType.EXTERNAL_DATA_PROCESSOR) {
				map.put(sti.getSubTask().getOperationType(), new CVTask(task.getContext(), task.getTaskInfo(),task.getAppGroupContext(), sti));
				iterator.remove();
			} 
		}
		map.put(TaskOperationType.EXTERNAL_DATA_PROCESSOR, task);
		return map;
	}
	
	/**
	 * Builds a tabbed pane from the factory's advanced panels for this subtask, skipping any panel
	 * isEmpty reports as empty. The encryption check runs only when an encryption tab was actually
	 * added.
	 */
	private void showAdvancedTabs(CVTask task,ArchiveBackupContentIndexingTaskPanelFactory factory) {
		factory.doPreAdvancedInitialization();

		final Trigger trigger = factory.getTrigger();

		JTabbedPane tabbedPane = new JTabbedPane();
		boolean isEncryptionEnabled = false;
		for (Enum tab : factory.getAdvancedTabs(task)) {
			JComponent component = factory.createPanel(tab, task);
			if (!isEmpty(component)) {
				tabbedPane.addTab(factory.getTitle(tab), component);
				if (tab == StringBank.ENCRYPTION_1)
					isEncryptionEnabled = true;
			}
		}

		// enable the "encryption" advanced tab only if a public key exists
		// for this client in the db
		if (isEncryptionEnabled)
			enableEncryptionTab(tabbedPane, task);

		final JTabbedPane pane = tabbedPane;
		// Committing the trigger first pushes buffered field values into the model before
		// validation reads them. Returning false keeps the advanced dialog open with the errors
		// shown.
		final PropertyDialog.OkListener okListener = new PropertyDialog.OkListener() {
			public boolean okClicked() {
				trigger.triggerCommit();
				if (factory.isUserInputValidInAdvancedDialog()) {
					factory.updateCVTaskWithUserInputInAdvancedDialog();
					return true;
				} else {
					showErrorDialog(factory);
					return false;
				}
			}
		};

		// Discards buffered edits and resets the advanced components to their model values;
		// returning true lets the dialog close.
		PropertyDialog.CancelListener cancelListener = new PropertyDialog.CancelListener() {
			public boolean cancelClicked() {
				if (trigger != null)
					trigger.triggerFlush();
				AdvancedTabComponentsValueResetUtil.resetValues(pane, factory);
				return true;
			}
		};

		PropertyDialog dialog = PropertyDialog.createDialog(contentPane, pane, factory.getAdvancedTitle(task),
				null, okListener);
		dialog.setCancleListener(cancelListener);
		dialog.setVisible(true);
		// Any close other than OK flushes the factory trigger again after the dialog is gone.
		if (dialog.getLastAction() == PropertyDialog.OK) {
			System.out.println("OK clicked");
		} else {
			trigger.triggerFlush();
			System.out.println("Cancel clicked");
		}
	}

	/**
	 * The button goes in at index 1 of the button pane. It is enabled or disabled by the
	 * admin-only save-as-script setting.
	 */
	private void createSASButton() {
		saveAsScriptButton = new JButton(CommonStringBank.SAVE_AS_SCRIPT.getI18n());
		saveAsScriptButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				showSASDialog();
			}

		});

		buttonPane.add(saveAsScriptButton, 1);//second location in array  of buttons

		saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
	}

	/**
	 * No script dialog opens unless validateInput succeeds; the script is built from the factory's
	 * task.
	 */
	private void showSASDialog() {
		if(!validateInput()) return;
		SaveAsScriptDialog saveAsDialog = new SaveAsScriptDialog(factory.getTask(), CommonStringBank.SAVE_AS_SCRIPT
				.getI18n());
		saveAsDialog.setVisible(true);
	}
	
	/**
	 * Validation order: first the job-initiation panel, whose messages are copied into a freshly
	 * created validation model. Next comes the factory's own input. Only then is input written to
	 * the task and every SelfBinder child of the tabbed pane asked to populate its data. Any
	 * failure shows the messages and stops.
	 */
	private boolean validateInput(){
		if(factory.getJobInitationPanel() != null){
			factory.getJobInitationPanel().updateCVTaskWithUserInput();
			if (!factory.getJobInitationPanel().isUserInputValid()) {
				factory.createValidationResultModel().addValidationMessages(factory.getJobInitationPanel());
				showErrorDialog();
				return false;
			}
		}
		if (!factory.isUserInputValid()) {
			showErrorDialog();
			return false;
		}
		factory.updateCVTaskWithUserInput();
		int i = 0;
		for (i = 0; i < getTabbedPane().getTabCount(); ++i) {
			Component comp = getTabbedPane().getComponent(i);
			if (comp instanceof SelfBinder) {
				((SelfBinder) comp).populateData();
			}
		}
		return true;
	}

	/**
	 * Same as the factory-taking variant, but reads this dialog's own factory.
	 */
	private void showErrorDialog() {
		if (factory.getValidationResultModel().hasMessages()) {
			JOptionPane.showMessageDialog(this, getMessagesComponent(), StringBank.MESSAGE_1.getI18n(),
					JOptionPane.PLAIN_MESSAGE);
		}
	}

	private JPanel getMessagesComponent() {
		JPanel panel = new JPanel(new GridBagLayout());
		List results = factory.getValidationResultModel().getResult().getMessages();
		for (Iterator iterator = results.iterator(); iterator.hasNext();) {
			ValidationMessage message = (ValidationMessage) iterator.next();
			LayoutUtils.addRowLeftAlign(panel, null, getMessageLabel(message), GridBagConstraints.WEST, false, 0, 3);
		}
		return panel;
	}

	/**
	 * True when at least one of the three container checkboxes is selected, the minimum the OK
	 * handler requires.
	 */
	private boolean isSelected() {
		return backupExternalDataProcessorContainerPanel.isSelected() || archiveExternalDataProcessorContainerPanel.isSelected() ||preparationDataProcessorContainerPanel.isSelected();  
	}
	
	/**
	 * For each main tab the factory lists, a fresh subtask CVTask is built from Utilities.clone of
	 * the parent's job. It takes nTask's editing flag and app group and is relabelled by
	 * setOperations. It then replaces the panel's child component, the map entry and the
	 * listener's task, so OK, the map and the advanced dialog all see the same object.
	 */
	public void refreshTabs(CVTask nTask) {
		CVTask task = (CVTask) map.get(TaskOperationType.EXTERNAL_DATA_PROCESSOR);
		for (Enum tab : factory.getMainTabs()) {
			if (tab == ArchiveBackupContentIndexingTaskPanelFactory.BACKUP_OPTIONS) {
				CVTask backupTask = new CVTask(getContext(), task.getTaskInfo(), externalDataProcessorGeneralPanel.getContext(),(SubTaskInfo)Utilities.clone(task.getJob()),true);
				backupTask.setEditing(nTask.isEditing());
				setOperations(backupTask, TaskOperationType.BACKUP);
				backupTask.getTaskInfo().setAppGroup(nTask.getTaskInfo().getAppGroup());
				backupExternalDataProcessorContainerPanel.reSetChildComponent(factory.createPanel(ArchiveBackupContentIndexingTaskPanelFactory.BACKUP_OPTIONS,backupTask));
				map.put(TaskOperationType.BACKUP,backupTask);
				((BackupActionAdaptor) backupExternalDataProcessorContainerPanel.getLlistener()).setTask(backupTask);
			} else if (tab == ArchiveBackupContentIndexingTaskPanelFactory.ARCHIVE_OPTIONS) {
				CVTask archiveTask = new CVTask(getContext(), task.getTaskInfo(), externalDataProcessorGeneralPanel.getContext(), (SubTaskInfo)Utilities.clone(task.getJob()),true);
				archiveTask.setEditing(nTask.isEditing());
				 setOperations(archiveTask, TaskOperationType.ARCHIVE);
				 archiveTask.getTaskInfo().setAppGroup(nTask.getTaskInfo().getAppGroup()); 
				 archiveExternalDataProcessorContainerPanel.reSetChildComponent(factory.createPanel(ArchiveBackupContentIndexingTaskPanelFactory.ARCHIVE_OPTIONS, archiveTask)); 
				 map.put(TaskOperationType.ARCHIVE,archiveTask);
				 ((BackupActionAdaptor) archiveExternalDataProcessorContainerPanel.getLlistener()).setTask(archiveTask); 
			}else if (tab == ArchiveBackupContentIndexingTaskPanelFactory.PREPARATION_OPTIONS) {
				CVTask preparationTask = new CVTask(getContext(), task.getTaskInfo(), externalDataProcessorGeneralPanel.getContext(), (SubTaskInfo)Utilities.clone(task.getJob()),true);
				preparationTask.setEditing(nTask.isEditing());
				preparationTask.getTaskInfo().setAppGroup(nTask.getTaskInfo().getAppGroup());
				map.put(TaskOperationType.PREPARATION,preparationTask);
				setOperations(preparationTask, TaskOperationType.PREPARATION);
				preparationDataProcessorContainerPanel.reSetChildComponent(factory.createPanel(ArchiveBackupContentIndexingTaskPanelFactory.PREPARATION_OPTIONS,preparationTask));
				((BackupActionAdaptor) preparationDataProcessorContainerPanel.getLlistener()).setTask(preparationTask);
			}
			
		}
		// Revalidation makes the swapped child panels lay out and show without reopening the
		// dialog.
		tabbedPane.repaint();
		tabbedPane.revalidate();
		repaint();
	}
	
	/**
	 * Sets the operation type and derives the subtask type from it: EXTERNAL_DATA_PROCESSOR and
	 * PREPARATION become ADMIN, and anything else becomes BACKUP. For example, ARCHIVE gets
	 * subtask type BACKUP. The task type is always set to IMMEDIATE.
	 */
	private void setOperations(CVTask cvTask, TaskOperationType tot) { 
		SubTaskInfo sti = cvTask.getJob();
		sti.getSubTask().setOperationType(tot);
		if(tot == TaskOperationType.EXTERNAL_DATA_PROCESSOR || tot == TaskOperationType.PREPARATION){
			sti.getSubTask().setSubTaskType(SubTaskType.ADMIN);
		}else{
			sti.getSubTask().setSubTaskType(SubTaskType.BACKUP);
		}
		cvTask.getTask().setTaskType(TaskType.IMMEDIATE);
	}
}
