package telnerex.mediamanagement.dialog;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.table.NTable;
import telnerex.cte.reports.util.Capacity;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.NFSCachePanel;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.EVGui.DDBEngineInfo;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.table.ReadOnlyTableModel;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.table.DefaultTableModel;

public class MAgentDetailDialog extends PDialog implements ItemListener,
        NetBrowseString, BrowseString, ActionListener, ObserverEx
{
	MediaAgentNode mAgent;
	private boolean isMediaAgentRunning = true;
	JRadioButton useNetworkShareRadioButton = new JRadioButton(
			StringBank.USE_NETWORK_SHARE_1.getI18n());
	JRadioButton useLocalPathRadioButton = new JRadioButton(DialogStringBank.Use_MediaAgent_Local_Drive.getI18n());
	private JCheckBox m_Enable_Intermediate_Idx_Dir = new JCheckBox(DialogStringBank.Enable_Intermediate_Index_Cache_Directory.getI18n());

	FSTextField mAIntermIndexDirField = FSTextField.getTextField(0);
	private JRadioButton patchLocalRb;
	private FSTextField patchLocTf;
	FSTextField mAIndexField = FSTextField.getTextField(0);

	JRadioButton useFileSystemIndexRadioButton = new JRadioButton(
			strFileSystemIndexCache);
	JRadioButton useCatalogServerRadioButton = new JRadioButton(
			strCatalogServerIndexCache);
	private JCheckBox useSharedIndex = new JCheckBox(DialogStringBank.Catalog_Profile.getI18n() + " ");
	SComboBox fileSystemShareComboBox = new SComboBox();
	SComboBox catalogServerComboBox = new SComboBox();

	private CVJViewPort viewPort;
	private DefaultTableModel associatedDDBTableModel;
	private NTable associatedDDBTable;
	private CatalogProfileInfo cpInfo;
	private NFSCachePanel nfsCachePanel;
	private AnalyticsEnginePanel aEPanel;
	private PreviewEnginePanel pEPanel;
	private CloudVMManagementPanel cloudVMMgmtPanel;

	/**
	 * Validates every tab before the dialog is saved. It returns false on the first failing check,
	 * usually after switching to the tab that holds the bad field and focusing it, so later checks
	 * never run for that attempt.
	 */
	public boolean isInputValid()
	{		
		String path = UTF8String.emptyString;

		String idPath = UTF8String.emptyString;		
		
		// The cloud VM and NFS panels are checked before anything else, so their tabs are shown
		// first even when the catalog tab also has errors.
		if (cloudVMMgmtPanel != null && !cloudVMMgmtPanel.isUserInputValid()) {
			goToTab(tabbedPane.indexOfTab(MediamanagementStringBank.cloudVMManagement.getI18n()));
			return false;
		}
		
		if (nfsCachePanel != null && !nfsCachePanel.isUserInputValid())
		{
			goToTab(tabbedPane.indexOfTab(MediamanagementStringBank.NFS_Server.getI18n()));
			return false;
		}
		
		// A zero unlicensed id takes the full licensed path. Any other value skips the index cache
		// and patch checks and only runs the Edge Drive and analytics role checks in the else
		// branch.
		if (mAgent.getUnlicensedMAID() == 0 )
		{
			if (isMediaAgentRunning)
			{
				// A null path is rejected without a message; only the catalog tab and the focus
				// tell the user where to look.
				if (this.mAIndexField.getPath() == null) {
                    goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
					this.mAIndexField.requestFocus();
					return false;
                }
                path = this.mAIndexField.getPath().toString();

				// With network share selected, the index path must begin with two backslashes, as
				// in a UNC path such as \\host\share. An empty path is rejected in either mode.
				if (path.trim().length() == 0
						|| (this.useNetworkShareRadioButton.isSelected() && !path
								.startsWith("\\\\")))
				{
					Utilities.showErrorMessage(this,
                            DialogStringBank.dialog_MAgentDetailDialog_key22.getI18n(),
                            StringBank.ERROR.getI18n());
                    goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
					this.mAIndexField.requestFocus();
					return false;
				}

				// The reverse rule applies to a local drive: a path beginning with two backslashes
				// is rejected, so each mode accepts only its own path form.
				if (path.trim().length() == 0
						|| (this.useLocalPathRadioButton.isSelected() && path
								.startsWith("\\\\")))
				{
					Utilities.showErrorMessage(this,
                            DialogStringBank.dialog_MAgentDetailDialog_key22.getI18n(),
                            StringBank.ERROR.getI18n());
                    goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
					this.mAIndexField.requestFocus();
					return false;
				}
				
				//When Index Cache path changes then only restrict the length to 75
				if (this.useLocalPathRadioButton.isSelected() && (isDirectoryChanged())
						&& this.mAIndexField.getText().trim().length() > 75) {
					Utilities.showErrorMessage(this,
							(String.format(DialogStringBank.Limit_Index_Dir_Path.getI18n(),
									75)));
					goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
					this.mAIndexField.requestFocus();
					return false;
				}
				
				// This condition has no braces, so its body is the whole if / else-if chain that
				// follows. The shared-profile checks below run only when the profile checkbox,
				// either radio button, the directory or a selected profile differs from the values
				// stored in cpInfo.
				if ( cpInfo.catalogProfileSelected != useSharedIndex.isSelected() 
				|| cpInfo.useNetworkShare != useFileSystemIndexRadioButton.isSelected()
				|| cpInfo.useIndexCacheServer != useCatalogServerRadioButton.isSelected()		
				|| isDirectoryChanged() || isNetworkShareProfileChanged() || isIndexCacheProfileChanged())
					
							
				if ( useFileSystemIndexRadioButton.isSelected() && useSharedIndex.isSelected() ) {
					IdNameItem selectedNwShare = (IdNameItem)fileSystemShareComboBox.getSelectedItem();
					IdNameItem selectCache = new IdNameItem(this.mAgent.mIndexCacheName.getId(), this.mAgent.mIndexCacheName.getName());
					
					// An entry with id -1 is treated as not a real profile and is rejected. A null
					// selection skips this check and reaches the id comparison below.
					if (selectedNwShare != null && (-1 == selectedNwShare.getId())) {
						Utilities.showErrorMessage(this,
								(DialogStringBank.Please_enter_a_valid_name_for_Index_Cache6.getI18n()));
						return false;
					}
					
					// Keeping the current index cache share requires the path to stay unchanged,
					// and choosing a different share requires a new path. A path edit must
					// therefore always come with a share change, and a share change with a path
					// edit.
					if (selectedNwShare.getId() == selectCache.getId()) {
						if (isDirectoryChanged()) {
						Utilities.showErrorMessage(this,
								(DialogStringBank.Please_update_Index_Cache_path1.getI18n()));
						mAIndexField.requestFocus();
						return false;
						}
					} else {	// if id not matching
						if (!isDirectoryChanged()) {
							Utilities.showErrorMessage(this,
									(DialogStringBank.Please_update_Index_Cache_path2.getI18n()));
							mAIndexField.requestFocus();
							return false;
						}
					}
					
				} else if (useCatalogServerRadioButton.isSelected() && useSharedIndex.isSelected()) {
					IdNameItem selectedNwShare = (IdNameItem)catalogServerComboBox.getSelectedItem();
					IdNameItem selectCache = new IdNameItem(this.mAgent.mIndexCacheName.getId(), this.mAgent.mIndexCacheName.getName());
					
					if (selectedNwShare != null && (-1 == selectedNwShare.getId())) {
						Utilities.showErrorMessage(this,
								(DialogStringBank.Please_enter_a_valid_name_for_Index_Cache6.getI18n()));
						return false;
					}
					
					// These path rules for the catalog server apply only when the stored
					// selection's text is longer than one character.
					if (cpInfo.selectedNwShare.toString().length() > 1)
					{
						if (selectedNwShare.getId() == selectCache.getId()) {
							if (isDirectoryChanged()) {
								Utilities.showErrorMessage(this,
										(DialogStringBank.Please_update_Index_Cache_path4.getI18n()));
								mAIndexField.requestFocus();
								return false;
							}
						} else {
							if (!isDirectoryChanged()) {
								Utilities.showErrorMessage(this,
										(DialogStringBank.Please_update_Index_Cache_path5.getI18n()));
								mAIndexField.requestFocus();
								return false;
							}  
						}
					}  
					
				} else if (!useSharedIndex.isSelected()){
						// Turning the profile off after a network share was in use requires a new
						// local path, so the share path is never kept as a local one.
						if (cpInfo.useNetworkShare && !isDirectoryChanged()) {
							Utilities.showErrorMessage(this,
									(DialogStringBank.Please_update_Index_Cache_path6.getI18n()));
							mAIndexField.requestFocus();
							return false;
						} 
					}
						
			
				// Paths of 200 or more characters are blocked. For example, 199 characters pass
				// and 200 fail. The UNC prefix rule is checked here again, and this failure shows
				// a warning rather than an error.
				if ((path.trim().length() >= 200)
						|| (this.useNetworkShareRadioButton.isSelected() && !path
								.startsWith("\\\\"))) {
					Utilities.showWarningMessage(
							this,
							DialogStringBank.dialog_MAgentDetailDialog_Index_Directory_Path_GT_THAN_200CHARACTER
									.getI18n());

					goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
					this.mAIndexField.requestFocus();
					return false;
				}
				

			
				// The intermediate index directory is validated only when it is enabled and either
				// network share mode is selected or the MediaAgent's OS type is Unix.
				if (this.m_Enable_Intermediate_Idx_Dir.isSelected()
						&& (this.useNetworkShareRadioButton.isSelected() || GUIMessage
								.isUnixOS(mAgent.getOSType().getId()))) {
					
					if (this.mAIntermIndexDirField.getPath() == null) {
						goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
						this.mAIntermIndexDirField.requestFocus();
						return false;
					}
					
					idPath = mAIntermIndexDirField.getPath().getPath();

					if (idPath.trim().length() == 0
							|| (this.useNetworkShareRadioButton.isSelected() && idPath
									.startsWith("\\\\"))) {
						goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
						Utilities
								.showErrorMessage(
										this,
										DialogStringBank.dialog_MAgentDetailDialog_key23.getI18n(),
										StringBank.ERROR.getI18n());

						this.mAIntermIndexDirField.requestFocus();
						return false;
					}

					if ((idPath.trim().length() >= 200)
							|| (this.useNetworkShareRadioButton.isSelected() && idPath
									.startsWith("\\\\"))) {
						goToTab(tabbedPane.indexOfTab(StringBank.CATALOG.getI18n()));
						Utilities
								.showWarningMessage(
										this,
										DialogStringBank.dialog_MAgentDetailDialog_INTERMEDIATE_Directory_Path_GT_THAN_200CHARACTER
												.getI18n());

						this.mAIntermIndexDirField.requestFocus();
						return false;
					}
				}
				
				// When analytics is enabled, at least one engine type and a data directory are
				// both required.
				if (aEPanel.enableAnalyticCB.isSelected()) {
					if (aEPanel.getSelectedEngineTypeVectorList(false).size() == 0) {
						Utilities.showErrorMessage(this,
								DialogStringBank.Select_one_Analytics_Engine_Type.getI18n(),
								StringBank.ERROR.getI18n());
						return false;
					}

					if (aEPanel.dataDircetoryPathField.getText().length() == 0) {
						Utilities.showErrorMessage(this,
								DialogStringBank.dialog_MAgentDetailDialog_key24.getI18n(),
								StringBank.ERROR.getI18n());
						return false;
					}
				}

				if (pEPanel.enablePreviewCB.isSelected())
				{
					if (pEPanel.dataDircetoryPathField.getText().length() == 0) {
						Utilities.showErrorMessage(this,
								DialogStringBank.dialog_MAgentDetailDialog_key25.getI18n(),
								StringBank.ERROR.getI18n());

						return false;
					}
				}
				
				if (aEPanel.isEdgeDriveRoleConf())
                {
                    if(aEPanel.isEdgeDriveHasClientAss() && aEPanel.isRoleRemoved(DialogStringBank.EDGE_DRIVE.getI18n()))
                    {
                        Utilities.showErrorMessage(this, DialogStringBank.Edge_Drive_Client_Association_Error.getI18n(), StringBank.ERROR.getI18n());
                        return false;
                    }
                }
                
                // This applies when analytics was on and is now being turned off, or when the
                // configured engine list changed. The user must confirm the role removal, and
                // declining cancels the save.
                if ((aEPanel.getAnalyticsEnabled() == 1 && !aEPanel.enableAnalyticCB.isSelected())
						|| aEPanel.isEngineConfiguredListModified(mAgent.getAnalyticEngineTypes(), true, true)) {
					if (AnalyticsEnginePanel.confirmDeleteOperationEngineRole(aEPanel.getContext(),aEPanel.getRemovedEngineType()) == false) {
						return false;
					}
				}

			}
			
			/*
			 * The patch cache location is validated only when the MediaAgent
			 * is not also the CommServe and GUI flag 1 is not set.
			 */
			if (!this.mAgent.getIsMaAlsoCommServer() && ((this.mAgent.getGUIFlags() & 1) == 0))
			{
				// && binds tighter than ||. Without a local radio button, an empty field fails.
				// With one, an empty field fails only while that button is selected.
				if (patchLocalRb == null && patchLocTf.getText().length() == 0
						|| patchLocalRb != null && patchLocalRb.isSelected()
						&& patchLocTf.getText().length() == 0)
				{
					Utilities.showErrorMessage(this,
							DialogStringBank.dialog_MAgentDetailDialog_key110
									.getI18n());
					this.patchLocTf.requestFocus();
					return false;
				}

				// A non-empty patch location that gives no parsed path is rejected silently, with
				// focus moved to the field.
				if (this.patchLocTf.getPath() == null)
				{
					this.patchLocTf.requestFocus();

					return false;
				}
			}
			
			// The antivirus exclusion notice is only advisory and never blocks the save. If the
			// MediaAgent is not running, path is still empty, so the message carries no path.
			if(isDirectoryChanged())
			{
				     if(Utilities.showAntiVirusWarning(this.getContext())) {
				    	Utilities.showWarningMessage(MessageFormat.format(MediamanagementStringBank.Exclusion4.getI18n(), "<br>"+path));
				     }
			}    
		}
		else
		{ 
			//Unlicensed MediaAgent
			if (aEPanel.isEdgeDriveRoleConf())
            {
                if(aEPanel.isEdgeDriveHasClientAss() && aEPanel.isRoleRemoved(DialogStringBank.EDGE_DRIVE.getI18n()))
                {
                    Utilities.showErrorMessage(this, DialogStringBank.Edge_Drive_Client_Association_Error.getI18n(), StringBank.ERROR.getI18n());
                    return false;
                }
            }
						
			if ((aEPanel.getAnalyticsEnabled() == 1 && !aEPanel.enableAnalyticCB.isSelected())
					|| aEPanel.isEngineConfiguredListModified(mAgent.getAnalyticEngineTypes(), true, true)) {
				if (AnalyticsEnginePanel.confirmDeleteOperationEngineRole(aEPanel.getContext(),aEPanel.getRemovedEngineType()) == false) {
					return false;
				}
			}
			
		}

		return true;
	}

    /**
     * Builds the read-only partition table. It shows a loading message until
     * populateAssociatedDDBEnginesTable fills in rows or replaces that message.
     */
    private JPanel getDDBPartitionsPathPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout()); 
        associatedDDBTableModel = new ReadOnlyTableModel();        
        associatedDDBTableModel.addColumn(DialogStringBank.PartitionPath.getI18n());
        associatedDDBTableModel.addColumn(DialogStringBank.dialog_MAgentDetailDialog_StoragePolicy_Copy.getI18n());
        associatedDDBTableModel.addColumn(DialogStringBank.dialog_MAgentDetailDialog_FreeSpaceOnDDbPath.getI18n());
        associatedDDBTableModel.addColumn(DialogStringBank.dialog_MountPathDetailDialog_SealedTime.getI18n());
        associatedDDBTable = new NTable(associatedDDBTableModel);
        viewPort = associatedDDBTable.getCVJViewPort();
        associatedDDBTable.getTable().setRowSelectionAllowed(false);
        viewPort.setDisplayParams(true, DialogStringBank.Loading_Associated_DeDupPartitions.getI18n());
        LayoutUtils.fillRemaining(panel, associatedDDBTable);
        populateAssociatedDDBEnginesTable();
        return panel;
    }

    /**
     * Adds one row per DDB engine, with these columns: partition path, policy/copy, free space and
     * sealed time. The order must match the columns added in getDDBPartitionsPathPanel.
     */
    private void populateAssociatedDDBEnginesTable(){
        Vector rows = this.mAgent.getAssociatedDDBEngines();
        
        // A null or empty list shows the "no DDB engines" text in place of an empty grid.
        if (rows == null || rows.size() == 0) {
            viewPort.setDisplayString(DialogStringBank.dialog_MAgentDetailDialog_NoDDBEngines.getI18n());
        } else {            
            viewPort.setNoItemDisplay(false);
            Vector row = null;
            for(int rCount = 0; rCount < rows.size() ; rCount++){
                row = new Vector();
                DDBEngineInfo pInfo = (DDBEngineInfo)rows.elementAt(rCount);
                row.addElement(pInfo.getPartitionPath());
                
                // A storage policy id of 0 means there is no policy to show, so the cell shows
                // N/A. Otherwise the cell reads, for example, "SP1/[Primary]".
                if(pInfo.getCopy().getStoragePolicyId() != 0)
                {
                    StringBuffer temp = new StringBuffer(pInfo.getCopy().getStoragePolicyName());
                    temp.append("/");
                    temp.append("[");
                    temp.append(pInfo.getCopy().getCopyName());
                    temp.append("]");
                    row.addElement(temp.toString());
                }
                else
                {
                    row.addElement(StringBank.N_SLASH_A.getI18n());
                }
                // Free space is given in megabytes and wrapped in Capacity, so the cell formats
                // and sorts as a size rather than as plain text.
                row.addElement(new Capacity(pInfo.getFreeSpaceInMB(),Capacity.Formatter.MBYTES));
                row.addElement(pInfo.getCopy().getNewName());
                associatedDDBTableModel.addRow(row);
            }
        } 
    }
	
}
