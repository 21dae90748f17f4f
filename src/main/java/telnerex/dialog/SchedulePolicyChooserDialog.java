/*
 * Shows a dialog that links one subclient to a schedule policy chosen by the user. On opening, it
 * asks the server for policy tasks and keeps only data protection policies that fit the
 * subclient's app group or app type and are not tied to a server plan. These are shown by name in
 * a combo box. On OK it loads the full policy and removes matching subclient exclusions from its
 * associations. It adds the subclient unless an existing association already covers it, sends a
 * modify request and tells the tree-node listeners that something was added. Every server call
 * catches RemoteException and either prints it or shows an error.
 */
package telnerex.dialog;

import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.CVFilterComboBox;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.features.scheduleFilter.ViewScheduleFilterPanel;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.TMMsg.GetTaskDetailReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.GetTaskListReq;
import telnerex.msgs.TMMsg.GetTaskListResp;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.TModifyOperationType;
import telnerex.msgs.TMMsg.TaskFlags;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class SchedulePolicyChooserDialog extends PropertyDialog2 implements CommCellAware {
    /**
     * Subclient whose IDs form the new association; it is also the source of the app type used to
     * filter policies.
     */
    final CvEntity subclientEntity;
    
    private CVFilterComboBox schedulePoliciesCombo = null;
    
    public SchedulePolicyChooserDialog(CvEntity subclient) {
        super(subclient.getContext());
        this.subclientEntity = (CvEntity) subclient;
        initComponents();
        constructUI();
    }

    private void initComponents() {
        setTitle(DialogStringBank.Associate_to_schedule_policy.getI18n());
        List<IdNameItem> schedulePolicies = getSchedulePolicies();
        // The sort ignores case, so "alpha" comes before "Beta".
        Collections.sort(schedulePolicies, new Comparator<IdNameItem>(){
            public int compare(IdNameItem item1, IdNameItem item2) {
                return item1.getName().compareToIgnoreCase(item2.getName());
            }});
        schedulePoliciesCombo = new CVFilterComboBox(schedulePolicies.toArray(new IdNameItem[0]), IdNameItem.class);
        schedulePoliciesCombo.setEditable(false);
        // The prototype value sets the combo's width, whatever the policy names are.
        schedulePoliciesCombo.setPrototypeDisplayValue("ABCDEFGHIJKLMNOPQRSTUVWXYZ-ZYXWVUTSRQPONMLKJ");      
    }

    public void constructUI() {
        JPanel contentPane = getCenterPanel();

        MultilineLabel label = new MultilineLabel(
                StringBank.Select_a_schedule_policy.getI18n());
        label.setColumns(35);

        contentPane.setLayout(new GridBagLayout());

        LayoutUtils.addRow(contentPane, (JComponent) Box.createRigidArea(new Dimension(0, 8)));
        
        LayoutUtils.addRow(contentPane, label);
        LayoutUtils.addRow(contentPane, new JComponent[] { schedulePoliciesCombo }, false); 
        LayoutUtils.fillRemaining(contentPane);
        setLocationRelativeTo(BaseFrame.instance());
        setSize(new Dimension(360, 210));
        setResizable(false);
        
        // The Help button is removed, so the dialog shows only the remaining base buttons.
        m_buttonPanel.remove(helpButton);
    }

    private List<IdNameItem> getSchedulePolicies() {
        
        AppGroupDef appGrp = AppGroupHierarchy.getAppGroupDef(getContext(),
                subclientEntity.getAppTypeIdNameItem().getId());
        // With no group definition for the app type, the group is taken as 0. For app type 64 with
        // group 1, the distributed-apps group replaces it.
        int appGroup = appGrp == null ? 0 : appGrp.getAppGroup();
        if (subclientEntity.getAppTypeIdNameItem().getId() == 64 && appGroup == 1) {
            appGroup = GUIMessage.APPGRP_DISTRIBUTEDAPPS.getAppGroup();            
        }
        // A final copy is needed because appGroup can be reassigned above.
        final int appGroupValue = appGroup;
        GetTaskListReq taskListReq;
        try {
            taskListReq = new GetTaskListReq();
            GenericEntity entity = taskListReq.getFilter().getEntity();
            // Every ID in the filter entity is zeroed, and the policy flag is set, so the request
            // asks for policies in general instead of those tied to one entity. The operation
            // types come from the shared schedule filter panel.
            entity.setClientId(0);
            entity.setApplicationId(0);
            entity.setInstanceId(0);
            entity.setBackupsetId(0);
            entity.setSubclientId(0);

            taskListReq.getFilter().setPolicy(true);
            taskListReq.getFilter().setEntity(entity);
            taskListReq.getFilter().setOperationTypes(
                    ViewScheduleFilterPanel.getInstance(getContext()).getSelectedJobs());
            GetTaskListResp resp = (GetTaskListResp) XMLServerObject
                    .getInstance(getContext()).requestServer(taskListReq);

            if (resp != null) {
                List<TaskInfo> taskList = resp.getTaskDetail();
                // The loop walks a copy while removing from taskList; removing from the list it
                // iterates over would throw ConcurrentModificationException.
                List<TaskInfo> temp = new ArrayList<TaskInfo>(taskList);
                for (TaskInfo i : temp) {
                	TaskFlags taskFlags = i.getTask().getTaskFlags(false);
                	if (taskFlags != null) {
                		Boolean isServerPlanAssociated = taskFlags.getIsServerPlanAssociated(false);
                		// A policy whose server-plan-associated flag is set is always dropped,
                		// whatever its type.
                		if (isServerPlanAssociated != null && isServerPlanAssociated) {
                			taskList.remove(i);
                			continue;
                		}
                	}
                    if (i.getTask().getPolicyType() == PolicyType.DATA_PROTECTION) {
                        // A data protection policy with neither app groups nor app types is kept.
                        // One that lists the subclient's group, a related group or its exact app
                        // type is also kept. Any other data protection policy, and every policy of
                        // any other type, is removed.
                        if (i.getAppGroup().getAppGroups(false) == null
                                && i.getAppGroup().getAppTypes(false) == null) {                            
                            continue;
                        } else if ((isGroupExists(i.getAppGroup()
                                .getAppGroups(), appGroupValue) || isAppTypeExists(i.getAppGroup().getAppTypes(),  
                                        subclientEntity.getAppTypeIdNameItem().getId()))) {
                            continue;
                        } else {
                            taskList.remove(i);
                        }
                    } else {
                        taskList.remove(i);
                    }

                }
                List<IdNameItem> filteredItems = new ArrayList<IdNameItem>();
                for (TaskInfo tool : taskList) {
                    // Policies with empty names are left out of the combo.
                    if(!tool.getTask().getTaskName().isEmpty())   {
                      IdNameItem item = new IdNameItem();
                      item.setId(tool.getTask().getTaskId());
                      item.setName(tool.getTask().getTaskName());
                      filteredItems.add(item);
                    }
                }
                return filteredItems;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // An empty list is returned when the response is null or the request throws, so the combo
        // starts empty.
        return new ArrayList<IdNameItem>();
    }

    /**
     * Returns true on the first group that equals the given ID or that
     * AppGroupHierarchy.hasRelation links to it. An empty list gives false.
     */
    private boolean isGroupExists(List<IDAGroupEntity> groupList, int groupToCheck) {
        boolean isExists = false;
        for (IDAGroupEntity group : groupList) {
            if (group.getAppGroupId() == groupToCheck) {
                isExists = true;
                break;
            }
            if (AppGroupHierarchy.hasRelation(group.getAppGroupId(), groupToCheck)) {
                isExists = true;
                break;
            } 
        }
        return isExists;
    }
    
    /**
     * Returns true if any entry has exactly the given app type ID; an empty list gives false.
     */
    private boolean isAppTypeExists(List<AgentTypeEntity> appTypeList, int appTypeToCheck) {
        boolean isExists = false;
        for (AgentTypeEntity appType : appTypeList) {
            if (appType.getAppTypeId() == appTypeToCheck) {
                isExists = true;
                break;
            } 
        }
        return isExists;
    }

    public void okButtonActionPerformed(ActionEvent e) {
        IdNameItem selectedItem = (IdNameItem) schedulePoliciesCombo.getSelectedItem();
        // An empty selection, or an item with an ID of 0 or less, shows an error and keeps the
        // dialog open. The association is made only after this check, before the base OK handler
        // runs.
        if (selectedItem == null || selectedItem.getId() <= 0) {
            Utilities.showErrorMessage(this, DialogStringBank.You_need_to_select_at_least_one_schedule_policy6.getI18n());
            return;     
        }
        associateSchedulePolicyAction();
        super.okButtonActionPerformed(e);
    }

    private void associateSchedulePolicyAction() {
        // The busy cursor is reset on both exits: the early return when loading fails, and the end
        // of the method even after a failed modify.
        Utilities.setBusyCursor();

        IdNameItem selectedItem = (IdNameItem) schedulePoliciesCombo.getSelectedItem();
        TaskInfo schedPolicy = new TaskInfo();
        schedPolicy.getTask().setTaskId(selectedItem.getId());
        schedPolicy.getTask().setTaskName(selectedItem.getName());
        // The full task replaces the stub built from the combo item. A null result means
        // loadFullTask has already shown an error.
        schedPolicy = loadFullTask(schedPolicy);
        if (schedPolicy == null) {
            Utilities.resetBusyCursor();
            return;
        }
        // App group and subtasks are cleared on the loaded task before it is sent in the modify
        // request.
        schedPolicy.setTaskOperation(TModifyOperationType.MODIFY_GUI);
        schedPolicy.setAppGroup(null);
        schedPolicy.setSubTasks(null);
        GenericEntity newAssoc = new GenericEntity();
        newAssoc.setClientId(subclientEntity.getClientId());
        newAssoc.setInstanceId(subclientEntity.getInstanceId());
        newAssoc.setBackupsetId(subclientEntity.getBackupsetId());
        newAssoc.setSubclientId(subclientEntity.getSubclientId());
        newAssoc.setApplicationId(subclientEntity.getApplicationId());
        // Exclusions covering the subclient are removed first, so the policy does not keep
        // excluding the entity that is being added.
        removeIfExclusionsPresent(schedPolicy.getAssociations(), newAssoc);
        // The subclient is added only when no current association already covers it, which avoids
        // duplicates.
        if (entityNeedsAssociation(schedPolicy.getAssociations(), newAssoc)) {
            schedPolicy.getAssociations().add(newAssoc);
        }

        ModifyTaskReq modify = new ModifyTaskReq();
        modify.setTaskInfo(schedPolicy);
        try {
            XMLServerObject.getInstance(getContext()).requestServer(modify);
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(ex.getMessage());
        }
        // Listeners are told of an "ADD" with null arguments even when the modify request failed.
        for(CommNetTreeNode.CommNetTreeNodeStateChangeListener listener : (Vector<CommNetTreeNode.CommNetTreeNodeStateChangeListener>) (Vector) CommNetTreeNode.getNodeStateChangeListeners()) {
            listener.stateChanged(null, null, "ADD"); //$NON-NLS-1$
        }

        Utilities.resetBusyCursor();
    }

    private void removeIfExclusionsPresent(List<GenericEntity> associations, GenericEntity newAssoc) {
        for(Iterator<GenericEntity> it = associations.iterator(); it.hasNext() ; ) {
            GenericEntity assoc = it.next();
            // An exclusion is removed if it has the subclient entity type, its exclude flag is
            // set, and one of two tests holds. Either the client ID matches and each lower ID
            // matches or is 0 as a wildcard, or both its client ID and client group ID are 0. For
            // example, exclusion {client 5, app 0, instance 0, backupset 0, subclient 0} matches
            // new {5, 33, 1, 2, 9}.
            if(((newAssoc.getClientId() == assoc.getClientId() 
                    && ( newAssoc.getApplicationId() == assoc.getApplicationId() || assoc.getApplicationId() == 0)
                    && ( newAssoc.getInstanceId() == assoc.getInstanceId() || assoc.getInstanceId() == 0)
                    && ( newAssoc.getBackupsetId() == assoc.getBackupsetId() || assoc.getBackupsetId() == 0)
                    && ( newAssoc.getSubclientId() == assoc.getSubclientId() || assoc.getSubclientId() == 0))
                    || (assoc.getClientId() == 0 && assoc.getClientGroupId() == 0))
                && assoc.getFlags().getExclude() && assoc.get_type_().equals(EntityType.SUBCLIENT_ENTITY)) {
                // Iterator.remove is used so the list can shrink during the loop.
                it.remove();
            }
        }
    }

    public boolean entityNeedsAssociation(List<GenericEntity> entityList, GenericEntity newEntity) {
        // The type is set on the new entity first so both checks below can compare against it.
        newEntity.set_type_(CvEntity.getEntityType(newEntity));
        boolean b = true;
        for (GenericEntity ent : entityList) {
            // Returns false when NewSubClientWarningDialog says an existing association already
            // contains the entity, or when a subclient-type association has the same subclient ID.
            // An empty list gives true.
            if (NewSubClientWarningDialog.newEntityBelongsToOldAssociation(newEntity, ent)) {
                b = false;
                break;
            } else if (ent.get_type_().equals(EntityType.SUBCLIENT_ENTITY) && ent.getSubclientId() == newEntity.getSubclientId()) {
                b = false;
                break;
            }


        }
        return b;
    }

    private TaskInfo loadFullTask(TaskInfo info) {
        GetTaskDetailReq taskDetailReq = new GetTaskDetailReq();
        taskDetailReq.setTaskId(info.getTask().getTaskId());
        try {
            // The server's TaskInfo is returned as-is. A null response shows the
            // could-not-associate error, and a RemoteException is printed and shown; both give
            // null.
            GetTaskDetailResp resp = (GetTaskDetailResp) XMLServerObject.getInstance(getContext()).requestServer(taskDetailReq);
            if (resp != null) {
                return resp.getTaskInfo();
            } else {
                Utilities.showErrorMessage(DialogStringBank.Could_not_associate_to_policy.getI18n());
                return null;
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
            Utilities.showErrorMessage(ex.getMessage());
        }
        return null;
    }

    public static void showDialog(CvEntity subclientEntity) {
        // A null subclient opens nothing.
        if (subclientEntity == null) {
            return;
        }
        SchedulePolicyChooserDialog instance = new SchedulePolicyChooserDialog(subclientEntity);
        instance.setVisible(true);
        
    }
    
}
