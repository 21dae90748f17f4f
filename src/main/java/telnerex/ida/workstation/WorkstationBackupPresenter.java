/*
 * Binds a WorkstationBackupData to a WorkstationBackupDialog. The constructor performs all setup
 * and ends by showing the dialog. On OK the view is copied into the data. Changes to the
 * backup-to-tape box are checked against the storage policy and the destination host's file
 * system. The details button opens a tape backup dialog on the data's BackupTaskItem.
 */
package telnerex.ida.workstation;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.CreateConsistencyPointsTapeBackupDialog;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.BackupTaskItem;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

public class WorkstationBackupPresenter implements CommCellAware {

    private IContext context;
    private WorkstationBackupData data;

	private WorkstationBackupDialog dialog;
	/**
	 * Null until loadDestinationClient runs.
	 */
	private ClientNode destinationClient ;
	
    public IContext getContext() {
        return this.context;
    }

    public WorkstationBackupPresenter(IContext context, WorkstationBackupData data, WorkstationBackupDialog dialog) {
        this.context = context;
        this.data = data;
        this.dialog = dialog;
        setupView();
    }

    /**
     * The hide steps run before showControlsForDDR because showBackupToTapeOption checks whether
     * the create recovery point box is visible. Listeners are added after loading so the initial
     * values do not trigger validation. Pack and show come last, after all visibility changes.
     */
    private void setupView() {
        loadViewFromModel();
        setDialogTitle();
        hideControlsForWorkstationAgent();
        initCreateRPOption();
        showControlsForDDR();
        addListeners();
        packAndShow();
    }

    private void initCreateRPOption() {
		if(!data.isCreateRPOptionEnabledAtRepset())
			dialog.hideCreateRecoveryPointOption();
	}

	private void addListeners(){
		
		dialog.setOKListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent event) {
				actionOkClicked();
		     }
		});
		
		dialog.setEnterBackupDetailsListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent event) {
				
				actionEnterBackupDetails();
				
			}
		});
		
		dialog.setBackupToTapeListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent event) {
				
				
				validateBackupToTapeOption(event);
			}
			
			
		});
	}
	
	private void actionOkClicked(){
		
			updateModelFromView();

		
	}
	
    private void updateModelFromView() {
		dialog.updateModelFromView(data);
		
	}

	private void hideControlsForWorkstationAgent() {
    	// the create recovery point option is not offered for the workstation agent
        if (GUIMessage.isWorkstationAgent(data.getAppTypeId())) {
        	dialog.hideCreateRecoveryPointOption();
        }
        
    }
    
	/**
	 * Shows the tape controls only when the application type id is 84, DDR is on and the client is
	 * not a Unix OS. For that type, getClientInfo() must be non-null.
	 */
	private void showControlsForDDR() {
		if( 84==data.getAppTypeId()){
			ClientNode node =new ClientNode(getContext(),data.getClientInfo().getName(),data.getClientInfo().getId());
			if(data.isDDR() && !(node.isUnixOS()))
				dialog.showBackupToTapeOption();
	}
	}
    @SuppressWarnings("deprecation")
    private void setDialogTitle() {
        String title = "";
        String pairIdStr = "";
        
        // For example, pairId 7 formats "7" into the pair title; a pairId of 0 or less uses the
        // replication set label followed by " - " and the repset name.
        if (data.getPairId() > 0) {
            pairIdStr = data.getPairId() + "";
            title = MessageFormat.format(WorkstationStringBank.Start_Pair_3Pair_ID_8_100124.getI18n(),
                    pairIdStr);
        } else {
            title = WorkstationStringBank.Backup_2Replication_Set2.getI18n() + " - " + data.getRepsetName();
        }
        dialog.setTitle(title);
    }

    private void loadViewFromModel() {
        dialog.loadViewFromModel(data);
    }

    private void packAndShow() {
        dialog.packAndShow();
    }
    /**
     * The tape dialog edits the data's BackupTaskItem itself, so its options reach the task later
     * through updateTaskFromThis.
     */
    private void actionEnterBackupDetails() {
		BackupTaskItem cpTaskItem = data.getBackupTaskItem();
		cpTaskItem.setApplication(new IdNameItem(data.getAppTypeId(), new String("")));
		new CreateConsistencyPointsTapeBackupDialog(dialog, cpTaskItem).setVisible(true);


		
	} 
	/**
	 * Returns true when the destination id is not positive or no client has been loaded. Otherwise
	 * it reloads the client and tests for a positive file system app id. getDestinationHost() must
	 * be non-null.
	 */
	public boolean doesDestinationHostHaveFileSystem() {
		
		
		if(data.getDestinationHost().getId() >0 && destinationClient!=null){
			loadDestinationClient(dialog);
			return (destinationClient.getFileSysAppId() >0);
		}else {
			return true;
		}
		
	}
	/**
	 * Finds the client by destination id among the ClientsNode children and populates it, with a
	 * busy cursor on parent meanwhile.
	 */
	public void loadDestinationClient(Object parent) {
		Utilities.setBusyCursor(parent);
		destinationClient = (ClientNode) ClientsNode.instance(getContext()).
		getChildOfId(data.getDestinationHost().getId());
		destinationClient.populate();
		Utilities.resetBusyCursor(parent);
		
	}
	private void validateBackupToTapeOption(ItemEvent event) {
		
		// With storagePolicyId 0, selecting the box shows a warning and clears it. Clearing fires
		// this listener again with DESELECTED, which disables the details button.
		if(data.getStoragePolicyId() ==0 && event.getStateChange() == ItemEvent.SELECTED){
			Utilities.showWarningMessage(dialog,
					WorkstationStringBank.ida_filerepl_CreateConsistencyPointDialog_key13.getI18n());
				dialog.setBackupToTapeOption(false);
		}else if(event.getStateChange() == ItemEvent.DESELECTED){
			dialog.enableBackupDetailsButton(false);
		}
			
			
			// These checks run after either branch, so a box that is still selected gets the
			// file-system warning if it applies and then the details button enabled, even after
			// the warning.
			if(dialog.isBackToTapeOptionSelected() && !doesDestinationHostHaveFileSystem()){
				showWarningForUnavailableFileSystemOnDestinationHost(destinationClient.getName());
				
			}
			
			if(dialog.isBackToTapeOptionSelected())
			{
				dialog.enableBackupDetailsButton(true);
			}
			
		
}
	/**
	 * hostName is formatted into the localised warning text.
	 */
	public void showWarningForUnavailableFileSystemOnDestinationHost(String hostName) {
			
			final String message = MessageFormat.format(
					WorkstationStringBank.ida_filerepl_CreateConsistencyPointDialog_key12.getI18n(), hostName);
		
			Utilities.showWarningMessage(dialog, message);
		}
  
}
