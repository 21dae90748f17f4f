package telnerex.schedule.admin.ccm;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * This class enables to add push back options .
 * 
 */
public class SetupMonitorDataCollectionPanel extends JPanel {

/** The push back config check box. */
    private JCheckBox pushBackConfigCheckBox;
/** The commcell name. */
    private String commcellName;
/** The push back config panel. */
    private TogglePanel pushBackConfigPanel;
/** The cs config tree panel. */
    private CommcellTreePanel csConfigTreePanel;
/** The task. */
    private CVTask task, pushBackTask;

    /**
     * Instantiates a new setup monitor data collection panel.
     *
     * @param task the task
     * @param commcellName the commcell name
     */
    public SetupMonitorDataCollectionPanel(CVTask task, String commcellName) {
        this.commcellName = commcellName;
        this.task = task;
        setLayout(new GridBagLayout());
        addComponents();
    }

    /**
     * Adds the components.
     */
    public void addComponents() {
        pushBackConfigCheckBox = new JCheckBox(DialogStringBank.CN2PushBackConfigs.getI18n());
        pushBackConfigPanel = new TogglePanel(pushBackConfigCheckBox);
        // initPushBackTask reads pushBackConfigCheckBox, so the check box must be created first,
        // and pushBackTask must exist before the tree panel and context below are built from it.
        initPushBackTask();
        // The context is built from the push back task's context but takes the app group of the
        // template task.
        IGroupContext context = AppGroupContext.createContext((pushBackTask.getContext()), new GenericEntity(),
                task.getTaskInfo().getAppGroup(), true);
        csConfigTreePanel = new CommcellTreePanel(pushBackTask, context);
        LayoutUtils.addRow(pushBackConfigPanel, csConfigTreePanel, true);
        LayoutUtils.fillRemainingRows(pushBackConfigPanel, csConfigTreePanel);
        LayoutUtils.addRow(this, pushBackConfigPanel, true);
        LayoutUtils.fillRemainingRows(this, pushBackConfigPanel);
    }
    
    /**
     * Creates the capture task only once, then always forces its first subtask to CN2_MONITORING
     * and copies the capture entities from the template task's job options.
     */
    private void initPushBackTask(){
    	if(pushBackTask == null){
    		pushBackTask = AdminTaskUtil.createCommCellCapture(CommNetBrowserRootNode.instance(task.getContext()));
    	}
    	((SubTaskInfo) pushBackTask.getTaskInfo().getSubTasks(true).get(0)).getSubTask(true).setOperationType(TaskOperationType.CN2_MONITORING);
    	((SubTaskInfo) pushBackTask.getTaskInfo().getSubTasks(true).get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setEntities(task.getJob().getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getEntities());
    	// Bit 1 of the template job's ccmflags sets the initial check box state, so flags 3 select
    	// it and flags 2 leave it clear.
    	pushBackConfigCheckBox.setSelected((task.getJob().getOptions().getAdminOpts().getCcmOption().getCommonOptions().getCcmflags() & 1) > 0 ? true : false);		
    }

    /**
     * Gets the seleted push back entities.
     *
     * @return the seleted push back entities
     */
    public List<GenericEntity> getSeletedPushBackEntities() {
        // The selection comes from the tree panel whether or not the push back check box is
        // ticked; callers should check isPushBackSelected.
        return csConfigTreePanel.getAssociationList();
    }

    /**
     * Checks if is push back selected.
     *
     * @return true, if is push back selected
     */
    public boolean isPushBackSelected() {
        return pushBackConfigCheckBox.isSelected();
    }

    /**
     * Sets the remote commcell name.
     *
     * @param commcellName the new remote commcell name
     */
    public void setRemoteCommcellName(String commcellName) {
        // Only stores the name; the tree panel already built is not rebuilt.
        this.commcellName = commcellName;
    }

}
