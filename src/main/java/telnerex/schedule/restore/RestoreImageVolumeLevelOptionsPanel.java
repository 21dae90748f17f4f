/*
 * Builds the volume-level restore options page. It has a Restore-as choice of physical volume or,
 * for applications that are not file-system ones, VMDK files or virtual hard disks. Below that sit
 * a RestoreDestinationPanel and a RestorePhysicalVolumeLevelOptionsPanel volume table. The radio
 * buttons feed RestoreTypeChangeListener, which reshapes the destination panel, while this class
 * listens to the destination combo and loads the chosen client's volumes through setPanel and
 * setClientVolumes. The two sub-panels and the task's VolumeRestoreOption are shared state, and
 * initUI must create the table before initDestinationPanel runs. validateUserInput confirms
 * physical restores and checks destination paths and client, and updateCVTask hands data
 * collection to the sub-panels.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.list.SelectionInList;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.TMMsg.VolumeRestoreOption;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class RestoreImageVolumeLevelOptionsPanel extends BindingPanel implements VolumeRestoreOption.Fields,BrowsePath, ItemListener {
    private CVTask task = null;
    private int appId = 0;
    private static final String SOME_DESTINATION_PATHS_ARE_USED_MORE_THAN_ONCE = RestoreStringBank.Some_destination_paths_are_used_more_than_once6.getI18n(); //$NON-NLS-1$
    /**
     * Set when a source path is chosen and cleared after a client's volumes load; while set,
     * switching to another destination client asks for confirmation.
     */
    private boolean isDirty = false;
    /**
     * Client whose volumes the table shows; 0 means none loaded yet, so the first load never
     * prompts.
     */
    private int clientId = 0;
    private RestoreDestinationPanel rstDestPanel = null;
    private RestorePhysicalVolumeLevelOptionsPanel tablePanel = null;
    private VolumeRestoreOption volumeRstOption = null;
    /**
     * vmdkFiles and virtualHardDisks stay null for file-system applications, where only
     * physicalVolume is created.
     */
    private JRadioButton vmdkFiles, virtualHardDisks, physicalVolume;
	private SelectionInList destList = null;
	

    /**
     * Constructs this panel
     *
     * @param task
     */
    public RestoreImageVolumeLevelOptionsPanel(CVTask task) {
        super(task.getRestoreOptions().getVolumeRstOption());
        this.task = task;
        appId = task.getSourceAppId().getApplicationId();

        volumeRstOption = task.getRestoreOptions().getVolumeRstOption();

        // Volume-level restore is switched on unless the source application is serverless.
        volumeRstOption.setVolumeLeveRestore(!GUIMessage.isServerlessIda(appId));

		// For file-system applications the virtual-server option's volume-browse flag mirrors the
		// same value.
		if( GUIMessage.isFileSystemIDA(appId)){
			task.getRestoreOptions().getVirtualServerRstOption().setIsVolumeBrowse(!GUIMessage.isServerlessIda(appId));
		}
        initUI();

    }
    
    private void initUI() {
        setLayout(new GridBagLayout());
         
        // Created before initDestinationPanel, which shows it, hides it or fills it while setting
        // up the destination panel and loading client volumes.
        tablePanel = new RestorePhysicalVolumeLevelOptionsPanel(this, task.getSourceAppId().getApplicationId(),
                 task.getRestoreOptions().getFileOption().getSourceItem(), task.getRestoreOptions().getVolumeRstOption(),
                 task);        

        initDestinationPanel();
        
        task.getSourceAppId().getApplicationId();
        
        // Rows stack as the Restore-as options, then the destination panel, then the volume table.
        Utils.addRow(this, null, getVolumeRestoreOptionPanel(), true);

        Utils.addRow(this, rstDestPanel, true);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(tablePanel);
        Utils.addRow(this, panel);
        

    }

    private JPanel getVolumeRestoreOptionPanel() {

        JPanel p = new JPanel(new GridBagLayout());
        
		int appType = task.getSourceAppId().getApplicationId();
		RestoreTypeChangeListener listener = new RestoreTypeChangeListener();

		// For Unix file-system volume-level restore the title and the physical-volume button are
		// not shown, though the button is still created and drives the checks below.
		if (!GUIMessage.isUnixFileSystem(appType) || !RestoreTaskUtil.isVolumeLevelRestore(task))
			p.setBorder(BorderFactory.createTitledBorder(telnerex.schedule.restore.RestoreStringBank.Restore_as.getI18n()));
        
        physicalVolume = createRadioButton("volumeLevelRestoreType", VolumeLevelRestoreType.PHYSICAL_VOLUME);
        physicalVolume.addItemListener(listener);
                
        if( !GUIMessage.isUnixFileSystem(appType) || !RestoreTaskUtil.isVolumeLevelRestore(task)){
        	LayoutUtils.addRow(p, physicalVolume);
        }
        
        if (!GUIMessage.isFileSystemIDA(appType)){
	        vmdkFiles = createRadioButton("volumeLevelRestoreType", VolumeLevelRestoreType.VMDK_FILES);
	        vmdkFiles.addItemListener(listener);

	        LayoutUtils.addRow(p, vmdkFiles);

	        virtualHardDisks = createRadioButton("volumeLevelRestoreType", VolumeLevelRestoreType.VIRTUAL_HARD_DISKS);
	        virtualHardDisks.addItemListener(listener);

	        LayoutUtils.addRow(p, virtualHardDisks);        	
        	
        }
        
        LayoutUtils.fillRemaining(p);
        
        // This check runs before the default selection for new tasks below, so it sees only the
        // type already held by the task.
        if( physicalVolume.isSelected() ){
			rstDestPanel.enableDestinationCombo(physicalVolume.isSelected());
        }
        // New tasks default to physical volume; edited tasks keep their stored type.
        if( !task.isEditing() ){
        	physicalVolume.setSelected(true);
        }
        // The client check may force physical volume and disable the VMDK/VHD buttons before the
        // first layout.
        changeOptionsAccordingToDestinationComputer();
        
        updateDestinationPanel();
        
        return p;

    }

    public void setSrcPath(Object listVal) {
        isDirty = true;
        task.getRestoreOptions().getFileOption().setSourceItem((List)listVal);
    }

	/**
	 * Reacts to a change of Restore-as type: on physical it re-enables the combo, refreshes the
	 * client list and reselects the initial destination client.
	 */
	private class RestoreTypeChangeListener implements ItemListener {

		public void itemStateChanged(ItemEvent event) {
			updateDestinationPanel();
			
			if (physicalVolume.isSelected()) {
				rstDestPanel.enableDestinationCombo(physicalVolume.isSelected());
								
				rstDestPanel.getRestoreClients();
				destList = new SelectionInList((List )null);
				
				ClientNode destClientNode = rstDestPanel.initDestCboClient();
				
		        if( destClientNode != null ){
					rstDestPanel.getDestinationCombo().setSelectedItem(destClientNode);					
				}
		        
			} else if (vmdkFiles.isSelected() || virtualHardDisks.isSelected()) {
				// For VMDK/VHD, same-path restore is turned off first, and the combo's enabled
				// state then follows that setting.
				rstDestPanel.disableRestoreToSamePath();
				rstDestPanel.enableDestinationCombo(!rstDestPanel.isRestoretoSamePath());
			}
		}	
	}

    private void updateDestinationPanel() {
    	
        // The volume table is shown only for physical volume restore.
        tablePanel.setVisible(isPhysicalVolumeRestore());
        int destAppType = task.getSourceAppId().getApplicationId();
        // For source application id 75 the destination client list is refreshed, using id 65 when
        // the type is VMDK or VHD; other ids keep the current list.
        if( destAppType == 75 ){
        	if( task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES
        			|| task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_HARD_DISKS ){
        		destAppType = 65;
        	}
        	rstDestPanel.updateDestinationClients(destAppType, 0);
        }

        if( ( GUIMessage.isUnixFileSystem(destAppType) || GUIMessage.isWindowsFileSystemIDA(destAppType)) 
        		&& RestoreTaskUtil.isVolumeLevelRestore(task)) {
                rstDestPanel.hideStagingPath(true);
        } else {
        	// Bit 0x01 is always set and 0x02 is added for the other types, so physical gives 1
        	// and VMDK gives 3.
        	int displayOpts = 0x01 | (isPhysicalVolumeRestore() ? 0x00 : 0x02 );
        	rstDestPanel.setDisplayOptions(displayOpts);
        }
        
        // Layout is redone because the table's visibility and the destination panel's rows may
        // have changed.
        invalidate();
        validate();
        doLayout();
    }
    
    /**
     * Enables or disables the Restore As options depending upon the
     * version of the destination client.
     */
	private void changeOptionsAccordingToDestinationComputer() {

		if( task == null ){
			return;
		}
		
		// A selected client for which is80OrMoreRecentClient is false gets physical volume forced
		// and the VMDK/VHD buttons disabled; with no client selected, or a newer one, the buttons
		// are enabled.
		if( rstDestPanel != null && rstDestPanel.getSelectedDestinatinClient() != null
				&& !ClientsUtil.getInstance( task.getContext()).is80OrMoreRecentClient(rstDestPanel.getSelectedDestinatinClient().getId())){
			if(volumeRstOption != null)
				volumeRstOption.setVolumeLevelRestoreType(VolumeLevelRestoreType.PHYSICAL_VOLUME);
			if(vmdkFiles != null)
				vmdkFiles.setEnabled(false);
			if(virtualHardDisks != null)
				virtualHardDisks.setEnabled(false);
		}
		else{
			if(vmdkFiles != null)
				vmdkFiles.setEnabled(true);
			if(virtualHardDisks != null)
				virtualHardDisks.setEnabled(true);
		}
	}
    /*
     * Helper method to initialize destination panel.
     */

    private void initDestinationPanel() {
        rstDestPanel = new RestoreDestinationPanel(task);

        int destAppType = task.getSourceAppId().getApplicationId();
        // For Unix volume-level restore with restore-to-same-path checked, new tasks preload
        // in-place volumes into the table, and edited tasks keep the volumes they have.
        if( GUIMessage.isUnixFileSystem(destAppType)
        		&& RestoreTaskUtil.isVolumeLevelRestore(task)
        		&&  rstDestPanel.getrestoreToSamePathChk().isSelected() ) {
            
        	if ( tablePanel != null) {
            	if( !task.isEditing()){
            		tablePanel.setInplaceVolumes();
            	}            	
            	tablePanel.invalidate();
            	tablePanel.repaint();
            }
            else if(tablePanel!=null)
            {
                tablePanel.reSetInplaceVolumes();				
				tablePanel.invalidate();
				tablePanel.repaint();
			}
        }

        // From here on, this panel's itemStateChanged follows destination combo changes.
        rstDestPanel.addDestComboItemChangeListener(this);

        if( ( GUIMessage.isUnixFileSystem(destAppType) || GUIMessage.isWindowsFileSystemIDA(destAppType) ) 
        		&& RestoreTaskUtil.isVolumeLevelRestore(task) ){
            rstDestPanel.hideStagingPath(true);
        } else {
            rstDestPanel.setDisplayOptions(1);
        }
        
        // Edited tasks update the destination panel at once and restore the saved destination
        // client before volumes are loaded below.
        if( task.isEditing() ){
        	updateDestinationPanel();
        	rstDestPanel.initDestCboClient();
        }
        
		// Loads that client's volumes; clientId is still 0 here, so no prompt appears.
		if( rstDestPanel.getSelectedDestinatinClient() != null ){
			setPanel(rstDestPanel.getSelectedDestinatinClient().getId() );
		}
        rstDestPanel.setBorder(null);
    }

    /*
     Grab list of volumes and show inthe table.
     */
    private boolean setClientVolumes(int clientId) {
        // Dont call the below details again if the selected client is the same one again.
        if(this.clientId!=0 && this.clientId == clientId)
        {
            return true;
        }
        // Confirm before changing the destination client.
        if( this.clientId!=0 && this.clientId != clientId && isDirty) {
        if(Utilities.showYesNoMessage(RestoreStringBank.Changing_the_destination_client_might_affect_the.getI18n()+
			RestoreStringBank.schedule_restore_RestoreImageVolumeLevelOptionsPanel_key8.getI18n(),
      		StringBank.WARNING.getI18n())
                !=JOptionPane.YES_OPTION)
                {
                    return false;
                }
        }

        // Example: client 5 is loaded, a source path was edited and the user picks 7, then answers
        // Yes, so clientId becomes 7, the table reloads and isDirty clears; answering No returns
        // false and keeps 5.
        this.clientId = clientId;
        tablePanel.setClientVolumes(this.clientId);
        isDirty = false;
        return true;
    }

   
    private void setPanel(int id) {
        // Ids of 0 or below are treated as no client and ignored.
        if( id <= 0 ) {
            return;
        }
        setClientVolumes(id);
    }

    private boolean isPhysicalVolumeRestore() {
        return volumeRstOption.getVolumeLevelRestoreType() == VolumeLevelRestoreType.PHYSICAL_VOLUME ;

    }

    private boolean isDestinationPathUsedMoreThanOnce() {
        // Compares every pair with equals, so matching is exact and case-sensitive; for
        // {"/x","/y","/x"} it returns true at i=0, j=2.
        String[] destinations = tablePanel.getAllDestinationPaths();
        if (destinations.length < 2) {
            return false;
        }
        for (int i = 0; i < destinations.length; i++) {
            for (int j = i + 1; j < destinations.length; j++) {
                if (destinations[i].equals(destinations[j])) {
                    return true;
                }
            }
        }
        return false;
    }
    

    private boolean isDestinationPathEmpty() {
        return tablePanel.isDestinationPathEmpty();
    }

    /**
     * Returns true only when the user answers Yes in the warning dialog.
     */
    private static boolean askQuestionConfirmQuestion() {
        String confirmMessage = RestoreStringBank.schedule_restore_RestoreImageVolumeLevelOptionsPanel_key9.getI18n() + 
        													RestoreStringBank.Are_you_sure_that_you_want_to_continue9.getI18n(); //$NON-NLS-1$
        int result = Utilities.showYesNoMessage(confirmMessage, StringBank.WARNING.getI18n(), 2);
        return (result == JOptionPane.YES_OPTION);
    }

    @Override
    public void validateUserInput() {
    	
		if (tablePanel != null) {
			// Ends any table cell edit in progress before the table's paths are read below.
			tablePanel.stopCellEditing();
		}
        // Physical volume restore needs explicit confirmation; declining records one error and
        // skips every other check.
        if( isPhysicalVolumeRestore() ){
			if(!askQuestionConfirmQuestion() ){        
			    addError(RestoreStringBank.Restore_Canceled.getI18n()); //$NON-NLS-1$        
			    return;
			}
        }
    	    
        // Each remaining check adds its own error, so several can be reported at once.
        rstDestPanel.validateUserInput();
    	if (isDestinationPathUsedMoreThanOnce()) {
            addError(SOME_DESTINATION_PATHS_ARE_USED_MORE_THAN_ONCE);
        }
    	boolean isVMDKorVHDRestore = task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VMDK_FILES
        || task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_HARD_DISKS;        
        
    	//Do not check destination path for vmdk/vhd file type restore.
    	if( !isVMDKorVHDRestore && isDestinationPathEmpty()) {
    		addError(RestoreStringBank.Please_select_destination_Volume.getI18n());
        }
        // A client id of 0 or less in the task's destination means no client was chosen.
        if( task.getRestoreOptions().getDestination().getDestClient().getClientId() <= 0 ) {
            addError(RestoreStringBank.Please_select_destination_client.getI18n());
        }
    }

    @Override
    public void updateCVTask() {
        // Collection is left to the sub-panels: the table supplies the source path and the
        // destination panel sets the destination application type.
        tablePanel.getSourcePath();
        if (rstDestPanel != null) {
            rstDestPanel.updateDestinationAppType();
        }
    }
    
    /**
     * This method clears unused references by setting them to null. Helps in
     * better GC
     */
    public void collectGarbage() {
        System.out.println("Disposing .............................." + this.getClass());
        // Uses reflection to null each non-primitive field declared in the runtime class, after
        // which the panel is not usable; a reflection failure is printed and ends the loop at that
        // field.
        Field[] fields = this.getClass().getDeclaredFields();

        try {
            for (Field field : fields) {
                if (!field.getType().isPrimitive()) {
                    field.set(this, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
	/**
	 * Handles destination combo changes: sets the combo's enabled state for the chosen type and
	 * loads the new client's volumes. For Unix or Windows file-system volume-level restore it also
	 * switches the table, following the restore-to-same-path box, between in-place volumes with
	 * browsing hidden and freely chosen volumes with browsing shown.
	 */
	public void itemStateChanged(ItemEvent arg0) {
		

		if (physicalVolume.isSelected()) {
			rstDestPanel.enableDestinationCombo(physicalVolume.isSelected());
		}
        
		else if (vmdkFiles.isSelected() || virtualHardDisks.isSelected()) {
			rstDestPanel.enableDestinationCombo(!rstDestPanel.isRestoretoSamePath());
		}
		
		if( rstDestPanel.getSelectedDestinatinClient() != null )
			setPanel(rstDestPanel.getSelectedDestinatinClient().getId() );
		
		int appType = task.getSourceAppId().getApplicationId();
        if( ( GUIMessage.isUnixFileSystem(appType) || GUIMessage.isWindowsFileSystemIDA(appType) ) 
        		&& RestoreTaskUtil.isVolumeLevelRestore(task) ){
        	if (rstDestPanel != null && rstDestPanel.getrestoreToSamePathChk().isSelected()) {
        		if (tablePanel != null) {
        			tablePanel.setInplaceVolumes();
        	       	tablePanel.showBrowseOptionsForVLR(false);
        			tablePanel.invalidate();
        			tablePanel.repaint();
        		}
        	} else {
        		if (tablePanel != null) {
        			tablePanel.reSetInplaceVolumes();
    				tablePanel.showBrowseOptionsForVLR(true);
        		    tablePanel.invalidate();
        		    tablePanel.repaint();
        		}
        	}
        }
	}

	
 
}
