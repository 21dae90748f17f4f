/*
 * Read-only panel that shows the destination VM and the operation kind of a block-level
 * replication VM task. init runs once, from the constructor. It reads the block-operation list of
 * the task's first subtask and fills two labels from the first entry of that list. It then places
 * the labels in a titled VM details box. Nothing in this class updates the labels later, so
 * changes made to the task after construction are not shown.
 */
package telnerex.schedule.admin;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;
import telnerex.msgs.BlockReplication.BLRVMOpReq;
import telnerex.msgs.BlockReplication.BLRVMOperationType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class BlockOperationOptionsPanel extends BindingPanel implements TaskInfo.Fields { 
    
    private CVTask task;
    private JSLabel destinationVMName = new JSLabel();
    private JSLabel VMOperationType = new JSLabel();
    
    public BlockOperationOptionsPanel(CVTask task) {
        super(task.getTaskInfo());
        this.task = task;
        init();
    }  
            
    public void init(){  
        setLayout(new GridBagLayout());
        // Expects at least one subtask: get(0) on an empty list throws. Only the first subtask and
        // its first operation are shown.
        List subTasks = task.getTaskInfo().getSubTasks();
        List vmOperationList = ((SubTaskInfo)subTasks.get(0))
                .getOptions().getAdminOpts().getBlockOperation().getOperations();
        // With an empty operation list, both labels stay blank.
        if(vmOperationList.size() > 0){
            destinationVMName.setText(((BLRVMOpReq)vmOperationList.get(0)).getVmBootInfo().getVmName());
            // Any operation type other than permanent boot or test boot leaves the type label
            // blank.
            if(((BLRVMOpReq)vmOperationList.get(0)).getOpType()
                    == BLRVMOperationType.PERMANENT_BOOT){
                VMOperationType.setText(IdaStringBank.Block_Level_Replication_Permanenet_Boot_Title.getI18n());
            }
            else if(((BLRVMOpReq)vmOperationList.get(0)).getOpType()
                    == BLRVMOperationType.TEST_BOOT){
                VMOperationType.setText(IdaStringBank.Block_Level_Replication_Test_Boot_Title.getI18n());   
            }
        }
        // The outer box carries the titled border, and the inner panel holds the two label rows,
        // so the border wraps both rows.
        JPanel vmDetailsPanel = new JPanel(new GridBagLayout());
        vmDetailsPanel.setLayout(new GridBagLayout());
        vmDetailsPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.VM_Details.getI18n()));
        JPanel vmDetails = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(vmDetails, new JComponent[]{new JSLabel(IdaStringBank.VSAReplication_Destination_VM.getI18n()+":"), destinationVMName},true);
        LayoutUtils.addRow(vmDetails, new JComponent[]{new JSLabel(IdaStringBank.VM_Operation_Type.getI18n()+":"), VMOperationType},true);
        LayoutUtils.addRow(vmDetailsPanel, vmDetails, true);
        Utils.addRow(this, vmDetailsPanel, true);
        LayoutUtils.fillRemaining(vmDetailsPanel);
        Utils.fillRemaining(this);
    }
}
