/*
 * Builds the backup copy options panel, bound to the task's media options. It stacks a storage
 * policy row, a jobs-to-run group bound to the snap-to-tape options, and a media group with two
 * check boxes. The policy row is left out for schedule policies and for delayed cataloging, and
 * the media group for delayed cataloging. The controls are bound to the option objects, and
 * updateCVTask does nothing.
 */
package telnerex.schedule.admin;

import com.jgoodies.binding.list.SelectionInList;

import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.MediaBkpOption;
import telnerex.msgs.TMMsg.SnapToTapeOption;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class SnapToTapeOptionsPanel extends BindingPanel implements MediaBkpOption.Fields  {

	private CVTask task;
	public SnapToTapeOptionsPanel(CVTask task)
	{
		super(task.getBackupOpts().getMediaOpt());
		this.task = task;
		
        if ((task.getTask().getTaskType() != TaskType.SCHEDULE_POLICY)
        		&&(task.getJob().getSubTask().getOperationType()!= TaskOperationType.DELAYED_CATALOGING)){
   	        LayoutUtils.addRow( this, new BindStoragePolicies(task));
        }
        
        LayoutUtils.addRow( this, new SnapJobsToRun(task));
    	
        JPanel mediaPanel = new JPanel();
        mediaPanel.setLayout(new GridBagLayout());
        mediaPanel.setBorder(BorderFactory.createTitledBorder(StringBank.MEDIA_1.getI18n()));

        // The check boxes are created from property names on the bound media options.
        LayoutUtils.addRow( mediaPanel, createCheckBox("startNewMedia"));
        LayoutUtils.addRow( mediaPanel, createCheckBox("markMediaFullOnSuccess"));
        // For delayed cataloging the check boxes are still built, but their group is not added.
        if (task.getJob().getSubTask().getOperationType()!= TaskOperationType.DELAYED_CATALOGING) {
        	LayoutUtils.addRow( this, mediaPanel);
        }
        
        LayoutUtils.fillRemaining( this );
        
	}
	
	@Override
	public void updateCVTask()
	{
        
	}
	
	/**
	 * A policy combo bound to the task entity's storagePolicyId.
	 */
	public static class BindStoragePolicies extends BindingPanel implements GenericEntity.Fields {

		public Vector<IdNameItem> policyModel = new Vector<IdNameItem>();
		public JComboBox policy;
		public BindStoragePolicies(CVTask task)
		{
			super(task.getEntity());
		    Vector<DeviceNode> deviceNodes = DevicesNode.instance( task.getContext() ).getAllDevices();
		    for( int i= 0; i < deviceNodes.size(); i++ )	
		    {
		    	// When editing, every device is offered; otherwise only devices with secondary
		    	// copies are.
		    	if (task.isEditing() ||
		    		((DeviceNode)deviceNodes.elementAt( i )).hasSecondaryCopies()) {
		    	
		    		policyModel.addElement(((DeviceNode)deviceNodes.elementAt(i)).getIdNameItem());
		    	
		    	}
	        }
	        
            // The converter links the combo's IdNameItem choices to the entity's storagePolicyId
            // model.
            policy = UIFactory.createComboBox(new SelectionInList(policyModel,
                    UIFactory.createIdNameItemConverter( model.getModel( "storagePolicyId" ), policyModel )));
            // Preselects the entity's current policy and then disables the combo; an empty list
            // leaves it enabled with nothing preselected.
            if(policyModel.size() != 0) {            	
                IdNameItem prevSelectedPolicy = new IdNameItem(task.getEntity().getStoragePolicyId(), task.getEntity().getStoragePolicyName());
	            policy.setSelectedItem(prevSelectedPolicy);
	            
	            policy.setEnabled(false);
            }
            
            setLayout(new FlowLayout(FlowLayout.LEFT));
   	        add(new JSLabel(StringBank.SELECT_A_STORAGE_POLICY.getI18n()));
	        add(this.policy);
		}
		
	}
	
	/**
	 * Both radio buttons edit allowMaximum: false goes with a numeric field for noofJobsToRun,
	 * limited to 1 to 100, and true is the second row.
	 */
	public static class SnapJobsToRun extends BindingPanel implements SnapToTapeOption.Fields  {

		public SnapJobsToRun(CVTask task)
		{
			super(task.getJob().getOptions().getAdminOpts().getSnapToTapeOption());
			setBorder( new TitledBorder( AdminStringBank.NoOfJobsToRun.getI18n() ) );
			// New tasks default to allowMaximum true; when editing, the stored choice is kept.
			if (!task.isEditing())
				task.getJob().getOptions().getAdminOpts().getSnapToTapeOption().setAllowMaximum(true);
			LayoutUtils.addRow( this, createRadioButton( "allowMaximum", false), UIFactory.createNumericTF( model.getModel( "noofJobsToRun" ), 1, 100));
			LayoutUtils.addRow( this, createRadioButton( "allowMaximum", true) );			
		}
	}
}
