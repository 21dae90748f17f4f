/*
 * Builds the MongoDB restore options form for a CVTask and writes fixed restore settings back into
 * the task. The form holds a destination instance combo, recover-files-only and stop-services
 * checkboxes, an in-place toggle, a destination shard table and a stream count. The constructor
 * runs preInit to fill and preselect the instance model, then initComponents to bind the widgets
 * to the task's restore option objects, then constructUI to lay them out. The in-place checkbox
 * decides through updateComponents which controls stay enabled. isUserInputValid asks the user to
 * confirm before the restore, and updateCVTask commits the shard edits and sets the destination
 * client, overwrite and backupset values.
 */
package telnerex.schedule.restore.distributedApps;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.ComboBoxAdapter;

import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdNameItem;
import telnerex.ida.IdaStringBank;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.MongoDBRestoreOptions;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.msgs.TMMsg.StripLevelType;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.table.TableUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * 
 * MongoDB Restore options Panel.
 *
 */

public class MongoDBRestoreOptionsPanel extends BindingPanel implements MongoDBRestoreOptions.Fields {

	/**
	 * Shared by every bound model and listener here; all reads and writes go through its restore
	 * options.
	 */
	private CVTask task;
	/**
	 * Filled in preInit before initComponents wraps it in a ComboBoxAdapter, so preInit has to run
	 * first.
	 */
	private SortedComboBoxModel m_destInst = new SortedComboBoxModel(false);
	
	private JComboBox<InstanceEntity> destInstanceList;
	private JCheckBox recoverFilesOnly = new JCheckBox();
	private JCheckBox stopMongoDBServices = new JCheckBox();

    private JNumericTextField noOfStreamsNtf;

    private MongoDBDestShardTable mongoDBDestShardTable;

	private JCheckBox inplaceCheck = new JCheckBox();

	public MongoDBRestoreOptionsPanel(CVTask task) {
		// The panel's own bound bean is the MongoDB restore options object held by the task.
		super(task.getRestoreOptions().getDistributedAppsRestoreOptions().
				getMongoDBRestoreOptions());
		this.task = task;
		initUI();
	}
	

	/**
	 * The order matters: the combo needs a filled model, and constructUI adds components that must
	 * already exist.
	 */
	private void initUI() {
		preInit();
		initComponents();
		constructUI();
	}

	/**
	 * The instance to preselect is the saved destination when editing, otherwise the task's own
	 * entity; a match needs both the client id and the instance id to agree.
	 */
	private void preInit() {
		List destIns = DistributedClientUtils.
				getRestoreDestinationInstanceEntities(task.getContext(), DistributedClusterType.MONGODB);
		int destInsId = 0;
		int destClientId = 0;
		if (task.isEditing()) {
		    destClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
			destInsId = task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId();
		} else {
			destClientId = task.getEntity().getClientId();
		    destInsId = task.getEntity().getInstanceId();			
		}
		// Clears old entries so a second call would not duplicate the instances.
		m_destInst.removeAllElements();

		for (Iterator iterator = destIns.iterator(); iterator.hasNext();) {
			InstanceEntity	insEntity = (InstanceEntity)iterator.next();
			m_destInst.addElement(insEntity);
			if (destClientId==insEntity.getClientId() && destInsId==insEntity.getInstanceId()) {				
				// If several entries match, the last one wins because each match overwrites the
				// selection.
				m_destInst.setSelectedItem(insEntity);
			}
		}
	}

		
	private void initComponents() {
		// Selecting in the combo writes the destinationInstance of the task's destination, which
		// updateCVTask later reads to build the destination client.
		PresentationModel destPm = new PresentationModel(task.getRestoreOptions().getDestination());
		destInstanceList = new JComboBox<InstanceEntity>(
				new ComboBoxAdapter(m_destInst, destPm.getModel("destinationInstance")));
		destInstanceList.setRenderer(new DistributedClientUtils.MongoDbComboRenderer());
		// Carries the preselection made in preInit into the visible combo.
		destInstanceList.setSelectedItem(m_destInst.getSelectedItem());
		
		// The table edits the destShardList held by the MongoDB options directly.
		mongoDBDestShardTable = new MongoDBDestShardTable(task.getContext(), 
				task.getRestoreOptions().getDistributedAppsRestoreOptions().getMongoDBRestoreOptions().getDestShardList());
		
        PresentationModel restorePM = new PresentationModel(task.getRestoreOptions().getDestination());
        // Bound to noOfStreams on the destination, limited to 1 through 100, with "1" as the
        // initial text.
        noOfStreamsNtf = UIFactory.createNumericTF("1", restorePM.getModel("noOfStreams"), 1, 100, "");		
        noOfStreamsNtf.setColumns(4);
        
        recoverFilesOnly = createCheckBox("restoreFilesOnly");
		// Turning files-only on clears the recover flag; turning it off does not set the flag
		// again.
		recoverFilesOnly.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (recoverFilesOnly.isSelected()) {
					task.getRestoreOptions().getDistributedAppsRestoreOptions().getMongoDBRestoreOptions().setRecover(false);
				} 
			}
		});
        stopMongoDBServices = createCheckBox("autoDBShutDown");
        stopMongoDBServices.setText(IdaStringBank.Stop_MongoDB_Services.getI18n());
        
    	// New tasks default to stopping services, while edited tasks keep their bound value.
    	if (!task.isEditing()) {
            stopMongoDBServices.setSelected(true);
    	} 

		inplaceCheck = createCheckBox("isInplaceRestore");
		inplaceCheck.setText(RestoreStringBank.Restore_In_Place.getI18n());
		inplaceCheck.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				updateComponents();
			}});
		// Syncs the enabled states with the initial in-place value, since the listener fires only
		// on clicks.
		updateComponents();
	}
	

    /**
     * An in-place restore disables the destination choice, files-only and the shard table; any
     * exception here is ignored.
     */
    private void updateComponents(){
        try
        {
            boolean inplaceRestore = inplaceCheck.isSelected();
            destInstanceList.setEnabled(!inplaceRestore);
            recoverFilesOnly.setEnabled(!inplaceRestore);
            Utilities.disableComponent(mongoDBDestShardTable, inplaceRestore);            
        }
        catch(Exception ex)
        {
        }
    }
	
	private void constructUI() {
		LayoutUtils.addRow(this, new JLabel(RestoreStringBank.Destination_Instance.getI18n()), destInstanceList, true);
		LayoutUtils.addRow(this, recoverFilesOnly, stopMongoDBServices, true);
		LayoutUtils.addRow(this, inplaceCheck, false);
		LayoutUtils.addRow(this, mongoDBDestShardTable);
        LayoutUtils.addRow(this, new JLabel(RestoreStringBank.Number_Of_Streams.getI18n()), noOfStreamsNtf, false);
	}

	@Override
	public boolean isUserInputValid () {
	    // instanceof also rejects a null selection, so no instance chosen means invalid.
	    if (!(destInstanceList.getSelectedItem() instanceof InstanceEntity)){
	        return false;
	    }

		boolean ret = true;
		DistributedClientUtils.CustomInstanceEntity entity = new DistributedClientUtils.CustomInstanceEntity(
				(InstanceEntity)destInstanceList.getSelectedItem());
		String otpionsSelected = "";
		String shutDownString = IdaStringBank.Stop_MongoDB_Services_Message.getI18n();
		
		if(stopMongoDBServices.isSelected())
			shutDownString = IdaStringBank.Stop_MongoDB_Services_Selection_Message.getI18n();

		// Without files-only, the message fills the destination instance text and the shutdown
		// text into a format string; with files-only, only the shutdown text is shown.
		if(!recoverFilesOnly.isSelected()) {
			otpionsSelected = MessageFormat.format(IdaStringBank.MongoDB_dest_selection_message.getI18n(),
					entity.toString(), shutDownString);
		} else {
			otpionsSelected = shutDownString;
		}
		
		if (otpionsSelected != null && !otpionsSelected.isEmpty()) {
			 int optionPopup = Utilities.showConfirmMessage(otpionsSelected, 
					 IdaStringBank.MongoDB_Restore.getI18n(), 2, 0);
			 // A dialog result of 1 cancels and marks the input invalid; any other result lets the
			 // restore proceed.
			 if (optionPopup == 1)  {
				 ret = false;
			 }
		}
		return ret;
	}

	@Override
	public void updateCVTask() {
		 super.updateCVTask();
	     
		 // Stops cell editing so a value still being typed reaches the shard list before the
		 // options are saved.
		 NTable currentNTable = mongoDBDestShardTable.getTable();
	     if(null != currentNTable){
	     	TableUtilities.getInstance().stopCellEditing(currentNTable);
	    }		
		
		task.getRestoreOptions().getQrOption().setDestAppTypeId(64);		
		task.getRestoreOptions().getDistributedAppsRestoreOptions().setIsMultiNodeRestore(true);
		// The destination client is copied from the client id and name of the chosen destination
		// instance.
		ClientEntity destClient = new ClientEntity();
		destClient.setClientId(task.getRestoreOptions().getDestination().getDestinationInstance().getClientId());
		destClient.setClientName(task.getRestoreOptions().getDestination().getDestinationInstance().getClientName());	
		task.getRestoreOptions().getDestination().setDestClient(destClient);	
		
		// Overwrite is forced unconditionally, with a preserve level of 1 and a strip level of 0.
		RestoreCommonOptions restoreOptions = task.getRestoreOptions().getCommonOptions();
		restoreOptions.setOverwriteFiles(true);
		restoreOptions.setUnconditionalOverwrite(true);
		restoreOptions.setStripLevelType(StripLevelType.PRESERVE_LEVEL);
		restoreOptions.setPreserveLevel(1);
		restoreOptions.setStripLevel(0);
	        
		// Get default backupset if backupset is not specified for the
		// association
		GenericEntity entity =  (GenericEntity) task.getTaskInfo().getAssociations().get(0);
		// Only the first association is checked, and an id of zero or less counts as unset.
		if(entity.getBackupsetId() <= 0){
			IdNameItem defaultBackusetItem = DistributedClientUtils.getDefaultBackusetItem(task.getContext(),
					entity.getClientId(), entity.getInstanceId()); 
			entity.setBackupsetId(defaultBackusetItem.getId());
			entity.setBackupsetName(defaultBackusetItem.getName());
		}
		
	}

    public static interface RestoreFileListener {
    	public void update(boolean showUserInputWarning);
    }
}
