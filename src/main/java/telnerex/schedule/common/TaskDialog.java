/*
 * Builds and runs the modal Swing dialog used to create or edit a scheduled or immediate task,
 * filling its tabs with panels made by a TaskPanelFactory for the given CVTask. Construction goes
 * through init, which links the factory and the dialog, then initUI chooses, orders and sizes the
 * main tabs from the task type, application id and operation type. Pressing OK runs validateInput,
 * which checks the job initiation panel, the factory and any self-binding tabs, and may first
 * submit a database baseline backup before the normal OK handling. The Advanced button opens a
 * second modal dialog whose tabs share the same factory and binding trigger. The static showDialog
 * helpers block until the dialog closes and return its actionCommand.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.view.ValidationResultViewFactory;
import com.jidesoft.utils.SwingWorker;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.HelpUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.idas.vmw.VMWSubclientBlockReplicationPanel;
import telnerex.ida.mySql.MySqlSubClientNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.UpdateOption;
import telnerex.msgs.TMMsg.VSABkpOption;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.AdvancedTabComponentsValueResetUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.SchedulePatternChangeEvent;
import telnerex.schedule.SchedulePatternChangeEventListener;
import telnerex.schedule.SchedulePatternPanel1;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.ContentIndexingPanel;
import telnerex.schedule.backup.BackupAction;
import telnerex.schedule.backup.BackupOptionsPanel;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.policy.SelfBinder;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.mysql.MySqlRestoreTaskPanelFactory;
import telnerex.schedule.restore.oracle.OracleRestoreTaskPanelFactory;
import telnerex.schedule.restore.postgresql.PostgreSQLTaskPanelFactory;
import telnerex.schedule.restore.sql.CVSqlRestoreOptionsPanel;
import telnerex.schedule.restore.sql.SqlServerRestoreTaskPanelFactory;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;

/**
 * Also listens for schedule pattern changes through a static registry in SchedulePatternPanel1;
 * the listener is added in initUI and removed only in dispose.
 */
public class TaskDialog extends PDialog implements SchedulePatternChangeEventListener {

    /**
     * Makes every main and advanced tab panel and holds the validation model; assigned in
     * init(TaskPanelFactory) before initUI reads it.
     */
    protected TaskPanelFactory factory = null;

    /**
     * Always the factory's own task, so the dialog and the factory read and write the same task
     * object.
     */
    protected CVTask task;

    /**
     * Stays null when the factory does not support advanced options, so getAdvancedButton can
     * return null.
     */
    private JButton advancedButton = null;
    
    /**
     * Only assigned in createSASButton, so it stays null when the Save As Script conditions in
     * initUI are not met.
     */
    private JButton saveAsScriptButton;
    /**
     * Icon key passed to ImageManager, not a display text.
     */
    private static final String saveAsScriptIcon = "saveAsScript";
    /**
     * Set once the advanced options dialog has been opened.
     */
    public static boolean isAdvancedClicked = false;
    /**
     * Tracks whether the last schedule pattern event chose an automatic schedule; it is passed to
     * the factory each time the advanced dialog is built.
     */
    private boolean isAutomatic = false;
    /**
     * Appended to the help dialog class name by getDialogClassName for application id 106 when not
     * null.
     */
    private String vsaTaskHelpId = null;
    /**
     * Appended to the help dialog class name for file system IDA tasks when not null.
     */
    private String liveSyncFsTaskHelpId = null;
    private SubClientNode subclientNode = null;
    /**
     * Non-null only after initUI has added the block-level replication destination tab;
     * validateInput checks this panel only in that case.
     */
    private VMWSubclientBlockReplicationPanel blrReplicationPanel = null;
    /**
     * Localized tab title to select when the advanced dialog opens; a title with no matching tab
     * is ignored.
     */
    private String focusTab = null;

    // custom help doc for certain IDA's
    private final String cleanupTaskDialog  = "CleanupTaskDialog";
    /**
     * Both names replace the whole dialog class name, rather than being appended to it, in
     * getDialogClassName for application id 137 backup tasks.
     */
    private final String archiveTaskDialog  = "ArchiveTaskDialog";
	/**
	 * Client property keys that a tab panel can set on itself with Boolean.TRUE to change how this
	 * dialog wraps, sizes or validates it; any other value, including Boolean.FALSE or none, keeps
	 * the default behaviour.
	 */
	public static class Constants {
		/**
		 * Read by getComponentHeight: when TRUE the scroll pane height equals the panel's
		 * preferred height instead of its preferred width plus 30.
		 */
		public static final String KEEP_COMPONENT_PREFERRED_HEIGHT = "taskDialogKeepPreferredHeight"; 
		/**
		 * Read by isChangeSizeRequired: when TRUE the scroll pane keeps its default preferred
		 * size.
		 */
		public static final String KEEP_COMPONENT_PREFERRED_SIZE = "taskDialogKeepPreferredSIZE";
		/**
		 * Read by isScrollPaneRequired: when TRUE a tall panel is always wrapped in a scroll pane,
		 * whatever the application id or operation type.
		 */
		public static final String IS_SCROLLBAR_REQUIRED = "taskDialogIsScrollBarRequired";
		/**
		 * isValidateTabsBeforeJobInitiation uses this same string as a literal, so renaming the
		 * value here needs the same change there.
		 */
		public static final String IS_VALIDATE_TABSBEFORE_JOBINITIATION = "taskDialogIsValidateMainTabsFirst";

	}
    /**
     * All constructors open the dialog as modal; the CVTask variants build a factory through
     * TaskPanelFactory.createFactory before the UI is built.
     */
    public TaskDialog(JFrame parent, CVTask task) {
        super(task.getContext(), parent, true);
        init(task);
    }

    public TaskDialog(JDialog parent, CVTask task) {
        super(task.getContext(), parent, true);
        init(task);
    }

    /**
     * Factory variants reuse a factory the caller already configured, and the task is taken from
     * it.
     */
    public TaskDialog(JDialog parent, TaskPanelFactory factory) {
        super(factory.getTask().getContext(), parent, true);
        init(factory);
    }

    public TaskDialog(JFrame parent, TaskPanelFactory factory) {
        super(factory.getTask().getContext(), parent, true);
        init(factory);
    }

    /**
     * The node is stored before init so it is already set while the UI is built.
     */
    public TaskDialog(JFrame parent, CVTask task, SubClientNode node) {
        super(task.getContext(), parent, true);
        this.subclientNode = node;
        init(task);
    }

    public TaskDialog(JDialog parent, CVTask task, SubClientNode node) {
        super(task.getContext(), parent, true);
        this.subclientNode = node;
        init(task);
    }

    /**
     * Order matters: factory and task must be set before initUI reads them, setTaskDialog lets the
     * factory call back into this dialog, and pack runs last so the window size covers all added
     * tabs.
     */
    private void init(TaskPanelFactory factory){
        this.factory = factory;
        this.task = factory.getTask();
        factory.setTaskDialog(this);
        this.setTitle(factory.getMainTitle());
        initUI();
        // The help app type id is 511111 when the entity has a positive application id and -1
        // otherwise.
        this.setAppTypeIdForHelp(isValidAppId() ? 511111 : -1);
        pack();
    }

    /**
     * The null check guards the unboxing in the > 0 comparison, so a missing entity or application
     * id yields false instead of an exception.
     */
    private boolean isValidAppId(){
        if (this.task.getEntity() != null && this.task.getEntity().getApplicationId(false) != null
            && this.task.getEntity().getApplicationId(false) > 0){
            return true;
        }
        return false;
    }

    /**
     * Protected so subclasses can change how the factory is chosen for a task.
     */
    protected void init(CVTask task) {
        TaskPanelFactory factory = TaskPanelFactory.createFactory(task);
        init(factory);
    }

    /**
     * Two layouts are built: end-user mode shows only the restore options panel with its own OK
     * and Cancel row, and every other mode fills the tabbed pane, adds schedule tabs, and may add
     * Save As Script and help buttons.
     */
    protected void initUI() {
        JComponent buttonPane = this.buttonPane;
        buttonPane.setLayout(new FlowLayout());
        // Help is taken out here and added back at the end of the non end-user branch so it stays
        // the last button; in end-user mode it is not added back.
        buttonPane.remove(helpButton);
        // Schedule policies keep the default OK icon; other task types get the icon key from
        // getIcon.
        if (task.getTask().getTaskType() != TaskType.SCHEDULE_POLICY)
            okButton.setIcon(ImageManager.getInstance().getIcon(getIcon(task.getTask().getTaskType())));

        if (factory.isAdvancedSupported()) {
            advancedButton = new JButton(new CTEAction(StringBank.ADVANCED.getI18n(), this));
            buttonPane.add(advancedButton);
        }

        // dispose removes this listener again; without that, the static registry would keep
        // sending events to a closed dialog.
        SchedulePatternPanel1.addSchedulePatternEventListener(this);

        if (RuntimeContext.instance().isEndUserEnabled()) {
            getContentPane().setLayout(new BorderLayout());

            // Only the RESTORE_OPTIONS panel is placed in the centre; when the main tabs lack it,
            // the centre area stays empty.
            Enum values[] = factory.getMainTabs().toArray(new Enum[0]);
            for (Enum e : values) {
                if (e == RestoreTaskPanelFactory.RESTORE_OPTIONS)
                    getContentPane().add(factory.createPanel(e), BorderLayout.CENTER);
            }
            // OK and Cancel move from the shared button pane to a new panel placed at the south
            // edge.
            buttonPane.remove(okButton);
            buttonPane.remove(cancelButton);

            JPanel panel = new JPanel(new FlowLayout());
            panel.add(okButton);
            panel.add(cancelButton);

            getContentPane().add(panel, BorderLayout.SOUTH);
        } else {
            boolean isSchedulePolicy = (task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY);
            boolean isSavedReport = (task.getTask().getTaskType() == TaskType.SAVED_REPORT);
            boolean isWorkFlow = (task.getTask().getTaskType() == TaskType.WORKFLOW);
            // These flags decide below whether the schedule pattern tab, the schedule type tab and
            // the Save As Script button are added.
            boolean isSrmReport = task.getTask().getPolicyType() == PolicyType.SRM_REPORT ? true : false;

            Enum values[] = factory.getMainTabs().toArray(new Enum[0]);
            for (Enum e : values) {
                if (e == BackupTaskPanelFactory.BACKUP_OPTIONS && task.isPolicy() == false) {                
                    // The client is looked up by the source client id; when no client is found the
                    // backup options tab is still added.
                    IClient client = ClientsUtil.getInstance(task.getContext()).getClient(task.getSourceAppId().getClientId()); 
                    if (client != null && client.isEdgeDriveClient()) { // no backup options tab for edge drive clients
                        continue;
                    }
                }
                JComponent component = factory.createPanel(e);
                // The schedule type panel is shown under the JOB_INITIATION title.
                if (e == TaskPanelFactory.SCHEDULE_TYPE)
                    e = TaskPanelFactory.JOB_INITIATION;

                // Only panels taller than 500 pixels are considered for scrolling; for example a
                // 620 pixel tall panel with no client property in an application id 106 task is
                // added directly, because isScrollPaneRequired returns false for that id.
                if (component.getPreferredSize().height > 500 && isScrollPaneRequired(component)) {
                    JScrollPane scrollPane = new JScrollPane(component);
                    // For the mailbox app types the scroll pane is fixed at 580 wide; a 700 by 620
                    // panel gets height 730 (width plus 30), or 620 when it sets
                    // KEEP_COMPONENT_PREFERRED_HEIGHT to TRUE.
                    if ( task.getEntity() != null && GUIMessage.isExchangeMailboxAppType(task.getEntity().getApplicationId()) && isChangeSizeRequired(component)) {
                        scrollPane.setPreferredSize(new Dimension(580, getComponentHeight(component)));
                    }                    
                    tabbedPane.addTab(e, scrollPane);
                } else {
                    // For SRM_JOBS policies, panels that were not put in a scroll pane are not
                    // added at all, so only tall scrollable panels appear.
                    if (task.getTask().getPolicyType() != PolicyType.SRM_JOBS) {
                        if( component instanceof ContentIndexingPanel){
                            // A ContentIndexingPanel reporting isSPFla is added through the
                            // three-argument addTab with false.
                            if(((ContentIndexingPanel)component).isSPFla()) {
                                tabbedPane.addTab(e, component, false);
                            }else {
                                tabbedPane.addTab(e, component);
                            }
                        }else{
                            // For the access node and proxy tabs of application id 137, a note row
                            // is appended to the panel unless the backupset name equals the
                            // localized content store mailbox text.
                            if((e == IdasStringBank.Access_Nodes || e == IdasStringBank.CI_Proxies)
                                    && task.getEntity() != null
                                    && task.getEntity().getApplicationId() == 137
                                    && !RestoreStringBank.ContentStore_Mailbox.getI18n().equals(task.getEntity().getBackupsetName())){
                                JPanel accessNodesNote = new JPanel();
                                LayoutUtils.addRow(accessNodesNote, new JSLabel(BackupStringBank.Access_Nodes_Note_Lbl.getI18n()));
                                component.add(accessNodesNote);
                            }
                            tabbedPane.addTab(e, component);
                        }
                    }
                }
            }
            // True only for file system IDA tasks whose restore options request a sync restore;
            // this keeps the schedule scroll pane at its natural size.
            boolean isSyncRestore = (GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId()) && task
                    .getRestoreOptions().getCommonOptions().getSyncRestore()) ? true : false;
            // Schedule policies are never treated as clones here, even when the task reports
            // cloning.
            boolean isCloning = (task.isCloning() && (isSchedulePolicy == false));
            // A schedule pattern tab is added for saved tasks (id above 0), schedule policies and
            // clones, but never for saved reports or workflows.
            if ((task.getTask().getTaskId() > 0 || isSchedulePolicy || isCloning)
                    && !isSavedReport && !isWorkFlow) {
                // SRM reports get no pattern tab, and neither do database live sync restores whose
                // schedule isDbLiveSyncSheduleSupported rejects.
                if(!isSrmReport && isDbLiveSyncSheduleSupported()){
                    JComponent component = factory.createPanel(TaskPanelFactory.SCHEDULE_PATTERN);

                    JScrollPane scrollPane = new JScrollPane(component,
                            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

                    // A fixed 690 by 520 size keeps the pattern tab from stretching the dialog;
                    // sync restores keep the scroll pane's natural size.
                    if (isSyncRestore == false) {
                        scrollPane.setPreferredSize(new Dimension(690, 520));
                    }
                    // The pattern tab goes first, or second for a schedule policy that has a
                    // backup options tab, so it follows that tab.
                    int scheduleIndex = 0;
                    if (isSchedulePolicy && tabbedPane.getTabCount() > 0) {
                        int optionsIndex = tabbedPane
                                .indexOfTab(EnumUtil.getI18n(BackupTaskPanelFactory.BACKUP_OPTIONS));
                        if (optionsIndex != -1) {
                            scheduleIndex = 1;// Show after options tab
                        }
                    }
    
                    tabbedPane.insertTab(TaskPanelFactory.SCHEDULE_PATTERN, null, scrollPane, null, scheduleIndex);
                    // Always opens on the first tab after the pattern tab has been inserted.
                    tabbedPane.setSelectedIndex(0);
                }
            }
            
            // New tasks (id 0) that are not clones, policies, workflow subtasks or saved reports
            // get a schedule type panel when the factory is schedulable.
            if (isCloning == false && task.getTask().getTaskId() == 0 && isSchedulePolicy == false
                    && (task.isSubTaskFromWorkflow() == false) && !isSavedReport && factory.isSchedulable()) {
                Vector<JComponent> allPanels = new Vector<JComponent>();
                JComponent component = factory.createPanel(TaskPanelFactory.SCHEDULE_TYPE);
                allPanels.add(component);
                int index = -1;
                // The assignments in the condition leave index at the backup options tab when
                // present, otherwise at the replication options tab; in either case the schedule
                // type panel is merged beside that options panel in a new tab with the same title.
                if(factory instanceof BackupTaskPanelFactory && 
                        (((index = tabbedPane.indexOfTab(BackupStringBank.backupOptions.getI18n())) != -1) || ((index = tabbedPane.indexOfTab(BackupStringBank.REPLICATION_OPTIONS.getI18n())) != -1))) {
                    Enum tabTitle = null;
                    
                    if(tabbedPane.getTitleAt(index).equals(BackupStringBank.backupOptions.getI18n()))
                        tabTitle = BackupStringBank.backupOptions;
                    else if(tabbedPane.getTitleAt(index).equals(BackupStringBank.REPLICATION_OPTIONS.getI18n()))
                        tabTitle = BackupStringBank.REPLICATION_OPTIONS;
                    // Get the viewport for the backup options tab
                    JPanel optPanel = null, comPanel = null;
                    if (tabbedPane.getComponentAt(index) instanceof JScrollPane) {
                        JViewport viewport = ((JScrollPane) tabbedPane.getComponentAt(index)).getViewport();
                        optPanel = (JPanel) viewport.getView();
                    } else
                        comPanel = (JPanel) tabbedPane.getComponentAt(index);
                    addSubPanel(index, allPanels, tabTitle);
                } else {
                    // For a block-level replication restore, a destination tab with only vertical
                    // scrolling is added instead of the schedule type panel, and
                    // blrReplicationPanel is kept for validateInput.
                    if (RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task)) {
                        blrReplicationPanel = new VMWSubclientBlockReplicationPanel(this.getContext(), null);
                        JScrollPane scrollPane = new JScrollPane();
                        scrollPane.setViewportView(blrReplicationPanel.getPanel());
                        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                        this.addTab(IdasStringBank.VMware_Block_Level_Destination_Recovery_Option.getI18n(),
                                scrollPane);
                    } else {
                        // Otherwise the schedule type panel is shown only when the factory
                        // supports job initiation.
                        if (factory.isJobInitiationSupported())
                            tabbedPane.addTab(TaskPanelFactory.JOB_INITIATION, component);
                    }
                }
            }
            
            // Applied once now and again by the taskType listener, so the notification tab follows
            // later changes of task type.
            enableOrDisableTabForReport();
          
            // Keeps the OK icon and the notification tab in step when another panel changes the
            // task type.
            task.getTask().addPropertyChangeListener("taskType", new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    okButton.setIcon(ImageManager.getInstance().getIcon(getIcon(task.getTask().getTaskType())));
                    enableOrDisableTabForReport();
                }
                
            });
            
            // Save As Script is offered when the task does not list media and is a resubmit, or a
            // non-policy task (new, edited with a pattern, or a saved report) showing a backup
            // options, job initiation, replication options or report details tab, or a database
            // restore factory in live sync or stand-alone data masking mode.
            if (factory.isSaveAsScriptSupported() && 
                    ((task.getJob().getOptions(false)==null ||  task.getJob().getOptions(false).getRestoreOptions(false)==null || task.getJob().getOptions(false).getRestoreOptions(false).getBrowseOption(false)==null ||  task.getRestoreOptions().getBrowseOption().getListMedia()==false)
                            && (task.isResubmitJob() || 

                            (((task.isPolicy() == false) && ((task.isEditing() == false || ( (task.isEditing() == true) && ( task.getJob().getPattern(false) != null ) )  || isSavedReport)))
                                    && (tabbedPane.indexOfTab(EnumUtil.getI18n(BackupTaskPanelFactory.BACKUP_OPTIONS)) != -1 
                                    || tabbedPane.indexOfTab(EnumUtil.getI18n(TaskPanelFactory.JOB_INITIATION)) != -1 
                                    || tabbedPane.indexOfTab(EnumUtil.getI18n(BackupTaskPanelFactory.REPLICATION_OPTIONS)) != -1 
                                    || tabbedPane.indexOfTab(EnumUtil.getI18n(ScheduleStringBank.ReportDetails)) != -1) 
                                    || (factory instanceof OracleRestoreTaskPanelFactory) && (((OracleRestoreTaskPanelFactory)factory).isLiveSync() || ((OracleRestoreTaskPanelFactory)factory).isDataMaskingStandAlone()) 
                                    || (factory instanceof SqlServerRestoreTaskPanelFactory) && (((SqlServerRestoreTaskPanelFactory)factory).isLiveSync() || ((SqlServerRestoreTaskPanelFactory)factory).isDataMaskingStandAlone())
                                    || (factory instanceof MySqlRestoreTaskPanelFactory) && (((MySqlRestoreTaskPanelFactory)factory).isLiveSync()) 
                                    || (factory instanceof PostgreSQLTaskPanelFactory) && (((PostgreSQLTaskPanelFactory)factory).isLiveSync()))))){
                createSASButton(buttonPane);
            }
            // Added last so it sits after OK, Cancel, Advanced and Save As Script.
            buttonPane.add(helpButton);
        }

        // For restore subtasks, client authentication is required when the source client is found
        // and is locked.
        if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.RESTORE) {
            IClient client = ClientsUtil.getInstance(task.getContext()).getClient(task.getSourceAppId().getClientId());
            setNeedClientAuthentication(client != null && client.isLocked());
        }
        
        // For application id 106, the early-release feature is turned on only when the instance
        // vendor matches the single vendor constant checked, for backup or restore operations.
        if( task.getEntity() != null && task.getEntity().getApplicationId() == 106 ) {
        	boolean useBtdt = false;
        	try {
				// A RemoteException here is printed and the feature stays off; the dialog still
				// opens.
				VirtaulServerInstanceInfo info = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
				if( info != null ) {
					if( task.getJob().getSubTask().getOperationType() == TaskOperationType.BACKUP ) {
			        	boolean isAlibabaCloud = false;
			        	if (info.getVendor() == VSVendor.ALIBABA_CLOUD) {
		        			isAlibabaCloud = true;
		        		}
			        	
						if( isAlibabaCloud ) 
							useBtdt = true;
							
					} else if( task.getJob().getSubTask().getOperationType() == TaskOperationType.RESTORE ) {
						if( info.getVendor() == VSVendor.ALIBABA_CLOUD ) {
							useBtdt = true;
						}
					}
					
					if( useBtdt ) {
						setEarlyReleaseFeature(true);
					}
				}
				
			} catch (RemoteException e) {
				e.printStackTrace();
			}
        	
        }
        // below code will change the order of tabs to show job-initiation as first tab
        TaskOperationType operationType = TaskOperationType.NONE;
        if(task != null && task.getJob() != null) {
           operationType = task.getJob().getSubTask().getOperationType();
        }       
        // JTabbedPane.insertTab first removes a component that is already in the pane, so
        // inserting the existing job initiation panel at 0 moves it rather than duplicating it.
        if (task.getEntity() != null && task.getEntity().getApplicationId() == 137
                && (operationType == TaskOperationType.BACKUP || operationType == TaskOperationType.CONTENT_INDEX_FROM_SUBCLIENT)) {              
            if(tabbedPane.getTabCount() > 0) {
                int index = tabbedPane.indexOfTab(EnumUtil.getI18n(TaskPanelFactory.JOB_INITIATION));
                if (index != -1) {
                    Component jobInitiationPanel = tabbedPane.getComponentAt(index);
                    tabbedPane.insertTab(EnumUtil.getI18n(TaskPanelFactory.JOB_INITIATION), null, jobInitiationPanel,
                            null, 0);
                    tabbedPane.setSelectedIndex(0);
                }
            }            
        }
        // Applied after all buttons and tabs are in place.
        okButton.setDefaultOn(true);
    }

    /**
     * Non-sync restores always allow a schedule; SQL Server live sync never does; application id
     * 125 and Oracle live sync depend on the bEnableDbLiveSyncSchedule console key; other live
     * sync types allow it.
     */
    private boolean isDbLiveSyncSheduleSupported(){
        if (task.getRestoreOptions().getCommonOptions().getSyncRestore()){
            int appTypeId =  task.getSourceAppId().getApplicationId();
            //LiveSync for SQL Server doesn't support schedule            
            if (GUIMessage.isSqlServerAppType(appTypeId)) 
                return false;
            
            //Live Sync for these databases can have a schedule based on the key
            if (appTypeId == 125 || GUIMessage.isOracleAppType(appTypeId))
                return Utilities.isConsoleKeyEnabled("bEnableDbLiveSyncSchedule");
        }
        return true;
    }
    
    /**
     * Whether this is an Azure instance restored with the attach disk option.
     */
    private boolean isAzureAttachDiskRestore(VirtaulServerInstanceInfo info){
        boolean isAzureInstance = false;
        boolean isAzureAttachDiskOption = false;
        
        // Null info, or missing restore options or volume restore option, makes the result false.
        if (info != null 
                && (info.getVendor() == VSVendor.AZURE || info.getVendor() == VSVendor.AZURE_V2)) {
            isAzureInstance = true;
        }

        if(task != null && task.getRestoreOptions() != null && task.getRestoreOptions().getVolumeRstOption() != null
                && task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH ){
            isAzureAttachDiskOption = true;
        }
        return isAzureInstance && isAzureAttachDiskOption;
    }

    /**
     * The button's own listener calls showSASDialog directly; actionPerformed handles the same
     * command as well.
     */
    private void createSASButton(JComponent buttonPane) {
        saveAsScriptButton = new JButton(CommonStringBank.SAVE_AS_SCRIPT.getI18n());
        saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon(saveAsScriptIcon));
        saveAsScriptButton.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent evt) {
               showSASDialog();
            }
        });
        buttonPane.add(saveAsScriptButton);
        // Whether the button starts enabled comes from Utilities.isAllowSaveAsScriptForAdminOnly.
        saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());
    }

    /**
     * If it is an OnDemand report, this disables the notification tab. 
     */
    protected void enableOrDisableTabForReport() {
    	// Only report operations are affected; the notification tab is enabled for SCHEDULE task
    	// types and disabled for all others.
    	if(task.getJob().getSubTask().getOperationType() == TaskOperationType.REPORT){
        	boolean enable = (task.getTask().getTaskType() == TaskType.SCHEDULE);
        	
            if (tabbedPane != null) {
                for (int i = 0; i < tabbedPane.getTabCount(); ++i) {
                    // Tabs are matched by localized title, so each tab whose title equals the
                    // notification text is switched.
                    if (tabbedPane.getTitleAt(i).equals(ScheduleStringBank.notification.getI18n())){
                        tabbedPane.setEnabledAt(i, enable);
                    }
                }
            }
    	}
    }
    
    /**
     * Passes the schedule type to the backup options panel and disables the
     * replication options tab for automatic schedules.
     */
    protected void enableOrDisableTabSchedule(SchedulePatternChangeEvent event) {
    	// Only backup schedule policies react; the backup options panel receives the new frequency
    	// type, and the replication options tab is disabled for automatic schedules and enabled
    	// for any other.
    	boolean disable = (event.getFreqType() == FreqType.Automatic_Schedule);
    	
    	if(task.getJob().getSubTask().getOperationType() == TaskOperationType.BACKUP &&
    			task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY){
            if (tabbedPane != null) {
                for (int i = 0; i < tabbedPane.getTabCount(); ++i) {
                    if (tabbedPane.getTitleAt(i).equals(BackupStringBank.backupOptions.getI18n())){
                    	if (factory instanceof BackupTaskPanelFactory) {
		                	BackupOptionsPanel panel = ((BackupTaskPanelFactory)factory).getBackupOptionsPanel();
		                	if (panel != null) {
		                		panel.setScheduleType(event.getFreqType());
		                	}
                   		}
                   } else if (tabbedPane.getTitleAt(i).equals(BackupStringBank.REPLICATION_OPTIONS.getI18n())) {
                       tabbedPane.setEnabledAt(i, !disable);
                    }
                }
            }    		
    	}
    }
    
    /**
     * IMMEDIATE maps to backupIcon12, SCHEDULE and AUTOMATIC_COPY to backupTemplateIcon12, and any
     * other type to the localized unknown text, which is then used as the icon key.
     */
    public static final String getIcon(TaskType type) {
        if (type == TaskType.IMMEDIATE)
            return "backupIcon12";
        else if (type == TaskType.SCHEDULE)
            return "backupTemplateIcon12";
        else if (type == TaskType.AUTOMATIC_COPY)
            return "backupTemplateIcon12";

        return CommonStringBank.unknown.getI18n();
    }

    /**
     * Returns true only when the job initiation panel exists and has the client property set to
     * Boolean.TRUE.
     */
    private boolean isValidateTabsBeforeJobInitiation(){
    	if (factory.getJobInitationPanel() != null) {
			Object value = factory.getJobInitationPanel().getClientProperty("taskDialogIsValidateMainTabsFirst");
			if (value instanceof Boolean) {
				Boolean isValidateFirst = (Boolean) value;
				if (isValidateFirst) {
					return true;
				}
			}
		}
		return false;
    }
    
    /**
     * Checks run in a fixed order and stop at the first failure: job initiation panel (unless
     * deferred), factory input, deferred job initiation panel, block-level replication panel; then
     * input is copied into the task and self-binding tabs populate it, and the restore description
     * check follows.
     */
    protected boolean validateInput() {
        boolean isWorkFlow = (task.isPolicy() && task.getJob().getSubTask().getOperationType() == TaskOperationType.WORK_FLOW);
		// The panel first copies its input into the task, so isUserInputValid judges the current
		// values; its messages are added to the factory's validation model before the dialog shows
		// them.
		if (!isValidateTabsBeforeJobInitiation() && factory.getJobInitationPanel() != null) {
			factory.getJobInitationPanel().updateCVTaskWithUserInput();
			if (factory.getJobInitationPanel().isUserInputValid() == false) {
				factory.createValidationResultModel().addValidationMessages(factory.getJobInitationPanel());
				showErrorDialog();
				return false;
			}
		}
		// Workflow policies skip the factory check; when isShowErrorDialog is false the check
		// still fails, only silently.
		if (isWorkFlow == false && factory.isUserInputValid() == false) {
			if (factory.isShowErrorDialog())
				showErrorDialog();
			return false;
		}
		
		// Same job initiation check as above, run after the factory check when the panel asked to
		// be validated after the main tabs.
		if (isValidateTabsBeforeJobInitiation() && factory.getJobInitationPanel() != null) {
			factory.getJobInitationPanel().updateCVTaskWithUserInput();
			if (factory.getJobInitationPanel().isUserInputValid() == false) {
				factory.createValidationResultModel().addValidationMessages(factory.getJobInitationPanel());
				showErrorDialog();
				return false;
			}
		}
		
        // A failed check shows the message that isValidateInput wrote into the buffer and switches
        // to the destination tab so the user sees the faulty fields.
        if(blrReplicationPanel != null) {
            StringBuffer msg = new StringBuffer();
            if(blrReplicationPanel.isValidateInput(msg) == false) {
                Utilities.showErrorMessage(msg.toString());
                int tabIndex = tabbedPane.indexOfTab(IdasStringBank.VMware_Block_Level_Destination_Recovery_Option.getI18n());
                if(tabIndex >= 0)
                    tabbedPane.setSelectedIndex(tabIndex);

                return false;
            }
            // A false answer from warnUserChanges also aborts, again switching to the destination
            // tab.
            if(blrReplicationPanel.warnUserChanges() == false) {
                int tabIndex = tabbedPane.indexOfTab(IdasStringBank.VMware_Block_Level_Destination_Recovery_Option.getI18n());
                if(tabIndex >= 0)
                    tabbedPane.setSelectedIndex(tabIndex);

                return false;
            }
        }

        // Workflow policies skip copying the factory input into the task, as they also skip its
        // check.
        if (isWorkFlow == false) {
            factory.updateCVTaskWithUserInput();
        }
        /*
         * Let self-binding tab panels populate their data.
         */
        for (int i = 0; i < getTabbedPane().getTabCount(); ++i) {
            // Tabs wrapped in a scroll pane are unwrapped to the viewport's first child, so a
            // SelfBinder panel inside a scroll pane is still found.
            Component c = getTabbedPane().getComponent(i);
            
            if (c instanceof JScrollPane) {
                JViewport viewport = ((JScrollPane)c).getViewport();
                if (viewport != null) {
                    c = (viewport.getComponent(0));
                }
            }
            if (c instanceof SelfBinder) {
                ((SelfBinder)c).populateData();
            }
        }

        // With the bEnableRestoreDescriptionCheck console key, restore and restore-by-job tasks
        // for app types with a startup tab need a description; null or whitespace-only text is
        // rejected.
        if (Utilities.isConsoleKeyEnabled("bEnableRestoreDescriptionCheck")) {
            int appTypeId = task.getSourceAppId().getApplicationId();
            if ((task.getJob().getSubTask().getOperationType() == TaskOperationType.RESTORE
                    || task.getJob().getSubTask().getOperationType() == TaskOperationType.RESTORE_BY_JOB )
                    && RestoreTaskUtil.showStartUpTab(appTypeId)) {
                String description = task.getCommonOpts().getJobDescription(false);
                if (description == null || description.trim().length() == 0) {
                    showErrorDialog(CommonStringBank.Description_Is_Required.getI18n());
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * True only for new tasks (not editing) with sync restore set and source application id 22,
     * 80, 125 or 104.
     */
    private boolean isDbLiveSyncBaselineBackupNeeded(TaskPanelFactory factory){
        if (!factory.getTask().isEditing()
                && factory.getTask().getRestoreOptions().getCommonOptions().getSyncRestore() 
                && (factory.getTask().getSourceAppId().getApplicationId() == 22
                    || factory.getTask().getSourceAppId().getApplicationId() == 80 
                    || factory.getTask().getSourceAppId().getApplicationId() == 125
                    || factory.getTask().getSourceAppId().getApplicationId() == 104)){
            return true;
        }
        return false;
    }
    
    /**
     * Validates the input and, for a new database Live Sync task, submits a
     * baseline backup of the default subclient before the task itself.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {     
        // On failure actionCommand is cleared and the dialog stays open for corrections.
        if (!validateInput()) {
            actionCommand = null;
            return;
        }
        /*
         *  Task is not submitted if no default subclient is found
         */
        if (isDbLiveSyncBaselineBackupNeeded(factory)){
            // Set when at least one default subclient is found; without one the task is not
            // submitted.
            boolean clvAck = false;
            // Changes go to the entity returned by getCopy, and a subclient id of -1 becomes 0
            // only for the tree lookup.
            CvEntity tempEntity = task.getSourceAppId().getCopy();
            if (tempEntity.getSubclientId() == -1){
                tempEntity.setSubclientId(0);
            }
            CommNetTreeNode clientNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(tempEntity);
            if (clientNode != null){
                // Each child that is a default subclient of one of the three node types gets its
                // own baseline backup submission.
                List<CommNetTreeNode> subNodes = clientNode.getChildrens();
                for (CommNetTreeNode node : subNodes){
                    if ((node instanceof SubClientNode && ((SubClientNode) node).isDefault())
                            || (node instanceof DbSubClientNode && ((DbSubClientNode) node).getSubClientData().getDefaultFlag() > 0)
                            || (node instanceof MySqlSubClientNode && ((MySqlSubClientNode) node).isDefault())){
                        clvAck = true;
                        JLabel progressLabel = new JLabel(MessageFormat.format(OracleStringBank.Submitting_Backup_Job.getI18n(),
                                                                    node.toString()), Application.instance().getIconSource().getIcon("Progress-Blue"), JLabel.CENTER);
                        progressLabel.setPreferredSize(new Dimension(300,  100));
                        // Modal progress dialog with close disabled, so the user cannot dismiss it
                        // while the backup is being submitted.
                        BasicJDialog progressDialog = new BasicJDialog(this);
                        progressDialog.setTitle(StringBank.INFORMATION.getI18n());
                        progressDialog.setModal(true);
                        progressDialog.add(progressLabel);
                        progressDialog.pack();
                        progressDialog.setLocationRelativeTo(this);
                        progressDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE); 
                        
                        // The backup is submitted on a worker thread; done runs on the event
                        // thread and records the baseline only when exactly one job id comes back.
                        new SwingWorker() {
                            @Override
                            protected Object doInBackground() throws Exception {
                                BackupAction bkpAction =  new BackupAction(node, true ,factory.getTask(),BackupAction.LiveSyncTaskFor.DB);
                                bkpAction.actionPerformed(null);                                    
                                return bkpAction.getResponse();
                            }
                            protected void done() {
                                try {
                                    CreateTaskResp response = (CreateTaskResp) get();
                                    if (response != null && response.getJobIds().size() == 1){
                                        factory.getTask().getRestoreOptions().getCommonOptions().setBaselineJobId(Long.parseLong((String) response.getJobIds().get(0)));
                                        // The reference time is stored in seconds; for example
                                        // 5250 milliseconds becomes 5.
                                        factory.getTask().getRestoreOptions().getCommonOptions().setBaselineRefTime(TimeUnit.MILLISECONDS.toSeconds((System.currentTimeMillis())));
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Disposed whether or not the response was usable, which releases
                                // the blocked setVisible call below.
                                progressDialog.dispose();
                            }
                        }.execute();
                        // Shown after execute; because it is modal this call blocks until done
                        // disposes it, so the baseline job id is set before
                        // super.okButtonActionPerformed runs.
                        progressDialog.setVisible(true);                                           
                    }
                }
            }
            if (!clvAck){
                Utilities.showErrorMessage(OracleStringBank.Cant_Find_Default_Subclient.getI18n());
                return;
            }            
        }
        // Runs the normal OK handling only after validation and any baseline backup have finished.
        super.okButtonActionPerformed(e);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Compares the command with the localized Advanced text, the label given to the CTEAction
        // in initUI.
        if (e.getActionCommand() == StringBank.ADVANCED.getI18n()) {
            // Static, so once set it stays true for every dialog in the application.
            isAdvancedClicked = true;
            factory.doPreAdvancedInitialization();
            // The same trigger commits the bound values on OK and flushes them on Cancel in the
            // advanced dialog.
            final Trigger trigger = factory.getTrigger();

            // Snapshot of the VSA backup options, put back on Cancel when the app group contains
            // id 106.
            final VSABkpOption origVsaBkpOptions = new VSABkpOption(task.getBackupOpts().getVsaBackupOptions());
            // Gives the reset utility the values to restore if the advanced dialog is cancelled.
            AdvancedTabComponentsValueResetUtil.setInputMap(getInputResetMap());

            // On OK, pending bindings are committed and the trigger commits; valid advanced input
            // is copied into the task and the dialog closes, otherwise the error dialog appears
            // and it stays open.
            final PDialog dialog = new PDialog(this.getContext(), this) {
                @Override
                public void okButtonActionPerformed(ActionEvent evt) {
                    Bindings.commitImmediately();
                    trigger.triggerCommit();
                    if (factory.isUserInputValidInAdvancedDialog()) {
                        factory.updateCVTaskWithUserInputInAdvancedDialog();
                        super.okButtonActionPerformed(evt);
                    } else {
                        showErrorDialog();
                    }
                }

                @Override
                public void cancelButtonActionPerformed(ActionEvent evt) {
                    // On Cancel the trigger flushes buffered edits, tab values are reset, and for
                    // app groups with id 106 the saved VSA options are restored.
                    if(trigger != null) {
                        trigger.triggerFlush();
                    }
                    AdvancedTabComponentsValueResetUtil.resetValues(getTabbedPane(), factory);
                    if (task.getAppGroupContext().isIdExists(106)) {
                        task.getBackupOpts().setVsaBackupOptions(new VSABkpOption(origVsaBkpOptions));
                    }
                    super.cancelButtonActionPerformed(evt);
                }

                // Help ids follow the advanced dialog's selected tab.
                public List<String> getHelpIds() {
                    List<String> helpIds = new ArrayList<String>();
                    helpIds = HelpUtil.getHelpIds(getContext(),this.getTabbedPane().getEnumValueForSelectedTab(), task.getEntity(), task.getJob().getSubTask().getOperationType());
                    return helpIds;
                }
            };
            boolean isEncryptionTabCreated = false;
            CVTabbedPane tabbedPane = (CVTabbedPane) dialog.getTabbedPane();
            // The factory must know the advanced tabbed pane and the automatic flag before any
            // advanced panel is created.
            factory.setAdvancedTabbedPane(tabbedPane);
            factory.setAutomatic(isAutomatic);
            // For ADMIN jobs, add the common admin tabs missing from the advanced tabs
            List<Enum>  adminJobEnums = null;
			List<Enum> values = factory.getAdvancedTabs();
            // For admin subtasks without a startup tab, common admin tabs whose localized titles
            // (ignoring case) are not already present are appended; for example advanced tabs A, B
            // and common tabs B, C give A, B, C with C created as an admin common panel.
            if (task.getJob().getSubTask().getSubTaskType() == SubTaskType.ADMIN && (values != null && values.size() > 0) 
                    && isStartupPanelPresent() == false) {
                try {
                    adminJobEnums = new ArrayList<Enum>(); 
                    values = new ArrayList<Enum>(factory.getAdvancedTabs());
                    boolean found=false;
                    for (Enum  advEnumVal : factory.getAdminJobCommonTabs()) {
                        found=false;
                        for (Enum enumVal : values) {
                            if (EnumUtil.getI18n(advEnumVal).equalsIgnoreCase(EnumUtil.getI18n(enumVal))) {
                                found=true;
                            }
                        }
                        if (found ==  false)
                            adminJobEnums.add(advEnumVal);
                    }
                    if (adminJobEnums.size() > 0) {
                        for (Enum enumVal : adminJobEnums) {
                            values.add(enumVal);
                        }
                    }
                } catch (Exception e2) {
                    adminJobEnums.clear();
                    values = factory.getAdvancedTabs();
                }
            }             
            for (Enum value : values) {
            	JComponent component = null;
            	boolean isAdminCommonTab = false;
            	if (adminJobEnums != null && adminJobEnums.size() > 0) {
                    for (Enum adminEnumValue: adminJobEnums) {
                        if (EnumUtil.getI18n(adminEnumValue).equalsIgnoreCase(EnumUtil.getI18n(value))) {
                            isAdminCommonTab=true;
                            component = factory.createAdminCommonPanel(value);
                            break;
                        }
                    }
                }
            	if (isAdminCommonTab == false) {
                  component = factory.createPanel(value);
                }
                // Null or empty panels produce no tab.
                if (component == null || Utilities.isEmpty(component)) {
                    continue;
                }
                // Tall SQL restore type panels are narrowed to 500 pixels without scrolling; other
                // tall panels get a scroll pane 600 wide whose height is the preferred width plus
                // 30, for example width 450 gives 480.
                if (component.getPreferredSize().height > 500) {
                    if( component instanceof CVSqlRestoreOptionsPanel.CVSqlRestoreTypePanel ) {
                      component.setPreferredSize(new Dimension(500, component.getPreferredSize().height));
                      tabbedPane.addTab(value, component);
                    } else {
                        JScrollPane scrollPane = new JScrollPane(component);
                        scrollPane.setPreferredSize(new Dimension(600, component.getPreferredSize().width+30));
                        tabbedPane.addTab(value, scrollPane);
                    }
                } else{
                    tabbedPane.addTab(value, component);
                }
                // The encryption tab's enabled state is set once, after all tabs exist.
                if (value == StringBank.ENCRYPTION_1)
                    isEncryptionTabCreated = true;
                
                // For search result restores keep only the startup, retry and alert tabs enabled
                if (RestoreTaskUtil.isNotRestoreSearchResults(task)) {
                    enableTabsForSearchTask(tabbedPane, value);
                }
                // For the one-pass app types checked by GUIMessage, the recover stubs tab is
                // enabled or disabled after each tab is added.
                if (task.getEntity() != null && GUIMessage.isExchangeOnePassAppType(task.getEntity().getApplicationId())) {
                    enableRecoverStubTab(tabbedPane);
                }                       
            }
            if (isEncryptionTabCreated) {
                enableEncryptionTab(tabbedPane);
            }

            // Matched by exact title through indexOfTab; an unknown title leaves the default
            // selection.
            if(focusTab != null) {
                int tabIndex = tabbedPane.indexOfTab(focusTab);
                if(tabIndex >= 0)
                    tabbedPane.setSelectedIndex(tabIndex);
            }

            // Runs once all advanced tabs exist, so the factory can enable or disable controls
            // across tabs.
            factory.enableDisableComponents();

            // Same help id rule as isValidAppId: 511111 for a positive application id, otherwise
            // -1.
            dialog.setAppTypeIdForHelp(task.getEntity() == null || task.getEntity().getApplicationId() <= 0 ? -1 :
                    511111);
            dialog.setTitle(factory.getAdvancedTitle());
            dialog.getContentPane().add(tabbedPane);
            dialog.pack();
            // The advanced dialog is modal, so this call returns only after it closes.
            dialog.setVisible(true);
        } else if(e.getActionCommand() == CommonStringBank.SAVE_AS_SCRIPT.getI18n()) {
            showSASDialog();
        }

        // Every command, including Advanced and Save As Script, is also passed to PDialog.
        super.actionPerformed(e);
    }

    /**
     * For app groups with id 106 the map holds the current esxServerName under that key; otherwise
     * it is empty.
     */
    private HashMap<String, Object> getInputResetMap() {
        HashMap<String, Object> inputMap = new HashMap<String, Object>();
        if(task.getAppGroupContext().isIdExists(106)) {
            inputMap.put("esxServerName",
                    task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getEsxServerName());
        }
        return inputMap;
    }

    /**
     * Every tab other than startup, job retry and alert is disabled.
     */
    private void enableTabsForSearchTask(CVTabbedPane tabbedPane, Enum value) {
        if (value != StringBank.STARTUP_1 && value != RestoreStringBank.JobRetryTabTitle 
                && value != ScheduleStringBank.Alert) {
            enableorDisableTab(tabbedPane, EnumUtil.getI18n(value), false);
        }
    }
    
    /**
     * The full validateInput runs first, so the task holds the user's current input before the
     * script is built; a failed factory script check stops here.
     */
    private void showSASDialog() {
        if (!validateInput()) {
            return;
        }
        if (!factory.validateSaveAsScript()) {
             return;
        }
        SaveAsScriptDialog sasDialog = new SaveAsScriptDialog(factory.getTask(), 
                CommonStringBank.SAVE_AS_SCRIPT.getI18n(), false);
        sasDialog.setVisible(true);
        // OK closes this task dialog as well; otherwise the script stored on the task is cleared
        // so it is not sent with a later OK.
        if (sasDialog.isOkClicked()) {
            // If Save As Script and later Run Completed then exit form the
            // Task Dialog.
            this.dispose();
        } else { // Clear SaveAs Script Xml
            factory.getTask().getTask().setScript(null);
        }
    }

    /**
     * The active window becomes the parent; any parent that is not a JDialog is cast to JFrame.
     * The call blocks until the modal dialog closes, then returns its actionCommand.
     */
    public static String showDialog(CVTask task, SubClientNode subclientNode) {
        Window parent = Utilities.getActiveWindow();
        TaskDialog dialog = null;
        if (parent instanceof JDialog)
            dialog = new TaskDialog((JDialog) parent, task, subclientNode);
        else
            dialog = new TaskDialog((JFrame) parent, task, subclientNode);

        dialog.setVisible(true);
        return dialog.actionCommand;
    }
    
    public static String showDialog(TaskPanelFactory factory) {
        Window parent = Utilities.getActiveWindow();
        TaskDialog dialog = null;
        if (parent instanceof JDialog)
            dialog = new TaskDialog((JDialog) parent, factory);
        else
            dialog = new TaskDialog((JFrame) parent, factory);

        dialog.setVisible(true);
        return dialog.actionCommand;
    }
    
    public static String showDialog(TaskPanelFactory factory, Window parent) {        
        TaskDialog dialog = null;
        if (parent instanceof JDialog)
            dialog = new TaskDialog((JDialog) parent, factory);
        else
            dialog = new TaskDialog((JFrame) parent, factory);

        dialog.setVisible(true);
        return dialog.actionCommand;
    }

    public static String showDialog(CVTask task) {
        Window parent = Utilities.getActiveWindow();
        TaskDialog dialog = null;
        if (parent instanceof JDialog)
            dialog = new TaskDialog((JDialog) parent, task);
        else{
            // The wizard subclass is used only with a frame parent and only for Oracle or Postgres
            // restores, as judged by showWizard.
            if(showWizard(task))
                dialog = new TaskDialogWizard((JFrame) parent, task);
            else
                dialog = new TaskDialog((JFrame) parent, task);
        }

        dialog.setVisible(true);
        return dialog.actionCommand;
    }

    public static String showDialog(CVTask task, Window parent) {        
        TaskDialog dialog = null;
        if (parent instanceof JDialog)
            dialog = new TaskDialog((JDialog) parent, task);
        else
            dialog = new TaskDialog((JFrame) parent, task);

        dialog.setVisible(true);
        return dialog.actionCommand;
    }

    /**
     * The encryption tab is enabled only when the source client has an RSA public key stored in
     * the database.
     */
    private void enableEncryptionTab(JTabbedPane tabbedPane) {
        boolean isRSAPublicKeyPresentInRDB = ClientsNode.instance(this.getContext())
                .isRSAPublicKeyPresentInDBForClientWithID(task.getSourceAppId().getClientId());
        int index = getTabIndex(tabbedPane, StringBank.ENCRYPTION_1.getI18n());
        if (index >= 0) {
            tabbedPane.setEnabledAt(index, isRSAPublicKeyPresentInRDB);
        }
    }

    /**
     * Recover stubs is enabled only when the restore choice's enum value is 1 and the restore is
     * in place.
     */
    private void enableRecoverStubTab(JTabbedPane tabbedPane) {
        boolean isRecoverStubChoice = (task.getRestoreOptions().getExchangeOption().getExchangeRestoreChoice()
                .getEnumValue() == 1) ? true : false;
        boolean isInPlace = task.getRestoreOptions().getDestination().getInPlace();

        int index = getTabIndex(tabbedPane, XChangeStringBank.Recover_Stubs.getI18n());
        if (index >= 0) {
            tabbedPane.setEnabledAt(index, isRecoverStubChoice && isInPlace);
        }
    }

    /**
     * Returns the first tab whose title matches ignoring case, or -1 when none does.
     */
    private int getTabIndex(JTabbedPane tabbedPane, String tabName) {
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            if (tabbedPane.getTitleAt(i).equalsIgnoreCase(tabName))
                return i;
        }
        return -1;
    }

    private void enableorDisableTab(JTabbedPane tabbedPane, String tabName, boolean enable) {
        int tabIndex = getTabIndex(tabbedPane, tabName);
        if (tabIndex >= 0)
            tabbedPane.setEnabledAt(tabIndex, enable);
    }

    /**
     * Wraps the single text in a ValidationResult error so it is shown with the same label style
     * and icon as model messages.
     */
    private void showErrorDialog(String msg) {
        JPanel panel = new JPanel(new GridBagLayout());
        ValidationResult result = new ValidationResult();
        result.addError(msg);
        LayoutUtils.addRowLeftAlign(panel, null, getMessageLabel((ValidationMessage) result.getMessages().get(0)), 
                    GridBagConstraints.WEST, false, 0, 3);
        JOptionPane.showMessageDialog(this, panel, StringBank.MESSAGE_1.getI18n(),
                JOptionPane.PLAIN_MESSAGE);
    }  
    /**
     * When the validation model has no messages nothing is shown, though callers still treat the
     * input as invalid.
     */
    private void showErrorDialog() {
        if(factory.getValidationResultModel().hasMessages()){
                JOptionPane.showMessageDialog(this, getMessagesComponent(), StringBank.MESSAGE_1.getI18n(),
                        JOptionPane.PLAIN_MESSAGE);
        }
    }
    
    private JPanel getMessagesComponent() {
        JPanel panel = new JPanel(new GridBagLayout());
        // Each message in the factory's validation result becomes one left-aligned row.
        for(ValidationMessage msg: (List<ValidationMessage>) factory.getValidationResultModel().getResult().getMessages() ){
             LayoutUtils.addRowLeftAlign(panel, null, getMessageLabel(msg), 
                    GridBagConstraints.WEST, false, 0, 3);
        }
        return panel;
    }
    

    /**
     * The text is tokenized and wrapped in HTML so long messages wrap, and the icon follows the
     * message severity.
     */
    private JSLabel getMessageLabel(final ValidationMessage msg) {
        
        String truncatedLabel = null;
        String filterText = Utilities.tokenize(msg.formattedText());
        truncatedLabel = Utilities.wrapStringInHtml(filterText, true);
        JSLabel msgLabel = new JSLabel(truncatedLabel,  
                ValidationResultViewFactory.getIcon(msg.severity()), JLabel.LEFT);
        return msgLabel;
    }
    
	public JButton getAdvancedButton() {
		return advancedButton;
	}

	@Override
	public IContext getContext(){
		// Context always comes from the task, as in the constructors' super calls.
		return task.getContext();
	}

    public JPanel getButtonPane(){
        return buttonPane;
    }

    public void doOK() {
        // Presses the OK button for 30 milliseconds, which runs the same listener path as a user
        // click, including okButtonActionPerformed.
        okButton.doClick(30);
    }
    
    /**
     * Help ids depend on the operation type, adjusted for data analytics and for application id 84
     * recovery point types, and on the selected main tab; some cases return an empty list.
     */
    public List<String> getHelpIds(){
        List<String> helpIds = new ArrayList<String>();
        TaskOperationType operationType = task.getJob().getSubTask().getOperationType();
        if(task.isSPFla())
            operationType = TaskOperationType.DATA_ANALYTICS;
        if( (operationType == TaskOperationType.RESTORE || operationType == TaskOperationType.SITE_REPLICATION)
        		&& task.getEntity().getApplicationId() == 106  ) {
            // Restore and site replication for application id 106 get no help ids.
            return helpIds;
        }    
            
        // Help for CDR is at task level
        if(task.getEntity().getApplicationId() == 84){
            TaskOperationType cdrSubType = task.getJob().getOptions().getBackupOpts().getCdrOptions().getCdrRecoveryPointType();
            if( cdrSubType != null && cdrSubType != TaskOperationType.NONE){
                // For application id 84 a recovery point type other than NONE replaces the
                // operation type.
                operationType = cdrSubType;
            }
        }
        
        if(task.getEntity().getApplicationId() == 78 && operationType == TaskOperationType.RESTORE 
        		&& BackupTaskUtil.isSharepointSiteCollection(task.getAppGroupContext().getEntity(), getContext())) {
            // Application id 78 restores of a site collection on the GENERAL tab use the site
            // collection help.
            if (tabbedPane.getEnumValueForSelectedTab() == StringBank.GENERAL) 
                return HelpUtil.getHelpIds(getContext(), IdaStringBank.SITECOLLECTIONGENERAL, task.getEntity(), operationType);
        }
        if(task.getEntity().getApplicationId() == 78 && operationType == TaskOperationType.RESTORE && task.getRestoreOptions().getCommonOptions().getOfflineMiningRestore()) {
                // Offline mining restores on the GENERAL tab use their own help only for clients
                // that ClientsUtil reports as version 10 or newer.
                if (tabbedPane.getEnumValueForSelectedTab() == StringBank.GENERAL  
                    && ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getEntity().getClientId()))
                    return HelpUtil.getHelpIds(getContext(), IdaStringBank.OFFLINEMINING, task.getEntity(), operationType);
        }

        if(task.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_UPDATES || task.getJob().getSubTask().getOperationType() == TaskOperationType.DOWNLOAD_UPDATES){
            UpdateOption updateOption = task.getJob().getOptions().getAdminOpts().getUpdateOption();
            // Update jobs also pass the update option to the help lookup.
            helpIds = HelpUtil.getHelpIds(getContext(), this.tabbedPane.getEnumValueForSelectedTab(), task.getEntity(), operationType, updateOption);
        }
        else if(task.getEntity().getApplicationId() == 125 && operationType == TaskOperationType.RESTORE && task.getRestoreOptions()
                .getCommonOptions().getSyncRestore()){
            /**
             * There is no separate help id for live sync here, so operationType is passed as SITE_REPLICATION 
             */
            helpIds = HelpUtil.getHelpIds(getContext(), this.tabbedPane.getEnumValueForSelectedTab(), task.getEntity(), TaskOperationType.SITE_REPLICATION);
        }
        else if (GUIMessage.isFileSystemIDA(task.getEntity().getApplicationId()) && operationType == TaskOperationType.SITE_REPLICATION) {
        	// File system site replication gets no help ids.
        	return helpIds;
        }
        else{
            if (task.getEntity().getApplicationId() == 134 && task.getRestoreOptions().getCloudAppsRestoreOptions().getInstanceType() != null){
                // For application id 134 with an instance type, that type's upper-cased name is
                // passed as an extra help key.
                helpIds = HelpUtil.getHelpIds(getContext(), this.tabbedPane.getEnumValueForSelectedTab(), task.getEntity(), operationType, null,  task.getRestoreOptions().getCloudAppsRestoreOptions().getInstanceType().toString().toUpperCase());
            }else{
                helpIds = HelpUtil.getHelpIds(getContext(), this.tabbedPane.getEnumValueForSelectedTab(), task.getEntity(), operationType);
            }
        }
        return helpIds;
    }
    
    /**
     * Places the existing options panel in column 0 and stacks the given panels in column 1 of a
     * new tab titled with advancedEnumValue.
     */
    private void addSubPanel(int index, Vector<JComponent> allPanels, Enum advancedEnumValue) {
        
        JPanel optPanel = null;
        if (tabbedPane.getComponentAt(index) instanceof JScrollPane) {
            JViewport viewport = ((JScrollPane)tabbedPane.getComponentAt(index)).getViewport();
            optPanel = (JPanel)viewport.getView();
        } else
            optPanel = (JPanel)tabbedPane.getComponentAt(index);
        
        JPanel newPanel = new JPanel(new GridBagLayout());
        JPanel subPanel = new JPanel(new GridBagLayout());
        
        tabbedPane.addTab(advancedEnumValue, newPanel);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Adding optPanel to newPanel removes it from its current parent, as Swing allows a
        // component only one parent.
        newPanel.add(optPanel, Utilities.getConstraints(gridBagConstraints, 0, 0, 1, 1, 0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        newPanel.add(subPanel, Utilities.getConstraints(gridBagConstraints, 1, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0)));

        for (int i = 0; i < allPanels.size(); i++) {
            // Each entry must be a JPanel; with gridwidth REMAINDER every panel takes its own row,
            // stacked top-down.
            subPanel.add((JPanel)allPanels.elementAt(i), Utilities.getConstraints(gridBagConstraints, -1, -1, 0,
                    GridBagConstraints.RELATIVE, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(0, 0, 0, 0)));
        }
        LayoutUtils.fillRemaining(subPanel);
        // Revalidate and repaint are needed because the tab set changed after the dialog's layout
        // was built.
        tabbedPane.revalidate();
        tabbedPane.repaint();
    }

	/**
	 * Returns false only when KEEP_COMPONENT_PREFERRED_SIZE is Boolean.TRUE, leaving the scroll
	 * pane at its default size.
	 */
	private boolean isChangeSizeRequired(JComponent component) {
		Object value = component.getClientProperty(Constants.KEEP_COMPONENT_PREFERRED_SIZE);
		if (value instanceof Boolean) {
			Boolean isSizeRequired = (Boolean) value;
			if (isSizeRequired) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the preferred height when KEEP_COMPONENT_PREFERRED_HEIGHT is Boolean.TRUE; otherwise
	 * the preferred width plus 30, for example 500 gives 530.
	 */
	private int getComponentHeight(JComponent component) {
		Object value = component.getClientProperty(Constants.KEEP_COMPONENT_PREFERRED_HEIGHT);
		if (value instanceof Boolean) {
			Boolean isHeightRequired = (Boolean) value;
			if (isHeightRequired) {
				return component.getPreferredSize().height;
			}
		}
		return component.getPreferredSize().width + 30;
	}
     /**
      * The client property Boolean.TRUE forces a scroll pane; otherwise application ids 106 and 3,
      * SRM reports, client uninstall, workflow and send-log-files operations get none, and
      * everything else gets one.
      */
     private boolean isScrollPaneRequired(JComponent component) {
		Object value = component.getClientProperty(Constants.IS_SCROLLBAR_REQUIRED);
		if (value instanceof Boolean) {
			Boolean isScrollBarRequired = (Boolean) value;
			if (isScrollBarRequired) {
				return true;
			}
		}
     
        int appId = task.getEntity().getApplicationId();
        if (appId == 106) {
            return false;
        } else if (appId == 3) {
        	return false;
        } else if(task.getTask().getPolicyType() == PolicyType.SRM_REPORT) {
          return false;
        }
        else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.UNINSTALL_CLIENT) {
            return false;
        }
        // For workflow job as well as workflow activity
        else if ((task.getJob().getSubTask().getOperationType() == TaskOperationType.WORK_FLOW)) {
            return false;
         }
         else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.SEND_LOG_FILES) {
        	 return false;
         }
        return true;
    }

    @Override
    public void schedulePatternChanged(SchedulePatternChangeEvent schedulePatternChangeEvent) {
        // Stored for the next time the advanced dialog is built.
        isAutomatic = schedulePatternChangeEvent.getFreqType() == FreqType.Automatic_Schedule;
        // Updates the backup options panel and the replication tab immediately.
        enableOrDisableTabSchedule(schedulePatternChangeEvent);
    }

    @Override
    public void dispose() {
        // Must run before super.dispose so the static registry stops sending pattern events to
        // this dialog.
        SchedulePatternPanel1.removeSchedulePatternEventListener(this);
        super.dispose();
    }
    
    @Override
    public String getDialogClassName(){
        // For application id 106 with a VSA help id the id is appended; for application id 137
        // backups the first subtask's backup level picks the cleanup name for STUBBING or the
        // archive name for INCREMENTAL, other levels keep the default; file system tasks append
        // the live sync help id.
        String dialogClassName = super.getDialogClassName();
        if(task.getEntity().getApplicationId() == 106 && vsaTaskHelpId != null)
            dialogClassName += vsaTaskHelpId;
        else if (task.getEntity().getApplicationId() == 137 
                    && task.getJob().getSubTask().getOperationType() == TaskOperationType.BACKUP){
            if(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getBackupOpts().getBackupLevel() == BackupLevel.STUBBING)
                dialogClassName = cleanupTaskDialog;
            else if(((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL)
                dialogClassName = archiveTaskDialog;
        } else if (GUIMessage.isFileSystemIDA(task.getEntity().getApplicationId()) && liveSyncFsTaskHelpId != null)
            dialogClassName += liveSyncFsTaskHelpId;

        return dialogClassName;
    }

    public void setVsaTaskHelpId(String vsaTaskHelpId) {
        this.vsaTaskHelpId = vsaTaskHelpId;
    }

    public void setLiveSyncFsTaskHelpId(String liveSyncFsTaskHelpId) {
        this.liveSyncFsTaskHelpId = liveSyncFsTaskHelpId;
    }
    
    @Override
    public void windowClosing(WindowEvent e) {
        // make actionCommand as Cancel to notify taskDialog close.
        actionCommand = CANCEL;
        super.windowClosing(e);
    }

    /**
     * Takes effect the next time the advanced dialog opens, matched by exact title.
     */
    public void setFocusTab(String tabName) {
        focusTab = tabName;
    }

    public void stateChanged(ChangeEvent e) {
        // Tab changes are forwarded to the factory, which owns the panels.
        factory.tabStateChanged(e);
    }
    /**
     * Whether the advanced tabs contain a startup tab.
     */
    private boolean isStartupPanelPresent() {
        // Localized titles of the admin and backup startup enums are compared ignoring case; a
        // null or empty list gives false.
        List<Enum> enums = factory.getAdvancedTabs();
        if (enums != null && enums.size() > 0) {
            for (Enum enumVal : enums) {
                if (EnumUtil.getI18n(AdminStringBank.StartUp).equalsIgnoreCase(EnumUtil.getI18n(enumVal)) 
                    || EnumUtil.getI18n(BackupStringBank.startUp).equalsIgnoreCase(EnumUtil.getI18n(enumVal))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean showWizard(CVTask task){
		// Both restore checks come from RestoreTaskUtil; every other task uses the plain dialog.
		if(RestoreTaskUtil.isOracleRestore(task, true, true) || RestoreTaskUtil.isPostgresRestore(task))
			return true;
		return false;
}
}
