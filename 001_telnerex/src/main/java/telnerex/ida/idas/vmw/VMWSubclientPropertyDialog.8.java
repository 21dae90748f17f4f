package telnerex.ida.idas.vmw;

import com.jidesoft.grid.TreeTable;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.table.CVTableModel;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.net.IdNameItem;
import telnerex.schedule.ScheduleStringBank;
import telnerex.treenode.SubClientNode;
import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class VMWSubclientPropertyDialog extends SubClientPropertyDialog implements
		ItemListener
{
	private static final String CONFIGURE_ESXSERVER_AFFINITY = IdasStringBank.Configure_ESXServer_Affinity
			.getI18n();
	private static final String CONFIGURE_RESOURCEPOOL_AFFINITY = IdasStringBank.ResourcePoolAffinity
			.getI18n();
	private static final String CONFIGURE_DATASTORE_AFFINITY = IdasStringBank.DataStoreAffinity
			.getI18n();
	private static final String CONFIGURE_VIRTUALAPP_AFFINITY = IdasStringBank.VAppAffinity
			.getI18n();
	private static final String CONFIGURE_CLUSTER_AFFINITY = IdasStringBank.ClusterAffinity
			.getI18n();
	private static final String CONFIGURE_DATACENTER_AFFINITY = IdasStringBank.Data_Center
			.getI18n();
	
	BackupsetProp bkProp = new BackupsetProp();
	
	/**
	 * getName reads the name field on every call, so a subclient not yet saved is listed under
	 * whatever name the user has typed so far.
	 */
	private IdNameItem subClientId = new IdNameItem(-1, ""){
		public String getName() {
			name = subClientNameTF.getText();
			return name;
		}
	};
	
	private CVTableModel<VMEntitySubclientAssociation> contentModel;
	private CVTableModel<VMEntitySubclientAssociation> esxServerAffinityModel;
	private CVTableModel<VMEntitySubclientAssociation> dataStoreAffinityModel;
	private CVTableModel<VMEntitySubclientAssociation> clusterAffinityModel;
	private CVTableModel<VMEntitySubclientAssociation> dataCenterAffinityModel;
	private JRadioButton volumeLevel;
	private JRadioButton diskLevel;
	private SubClientNode node;
	private JRadioButton collectVSSMetadaRb = new JRadioButton();
    	private JRadioButton applicationBasedBackupRb = null;
	private JCheckBox collectVSSMetadaCb = new JCheckBox();	
	private JCheckBox truncateExdbLogsCb = new JCheckBox();
	private VMWSnapProxyPanel proxyPanelMount;
	private ApplicationAwareScreen appAwareScreen;

	// Block level replication options
	private VMWSubclientBlockReplicationPanel replicationPanel = null;

	private DestinationPathModel jXmodelRPool = null;
	private TreeTable jxTableRPool = null;
	
	private DestinationPathModel jXmodelVApp = null;
	private TreeTable jxTableVApp = null;
	
	private boolean useLegacyContent = false;

	private VMWSubclientContentBasicPanel basicContentPanel = null;

	private VMSubclientDiskFilterList originalDiskFilters = null;
		
	/**
	 * The VSS metadata controls return early; the truncate-logs box is enabled only while metadata
	 * collection is on and snap backup is enabled.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource().equals(collectVSSMetadaRb))
		{

			truncateExdbLogsCb.setEnabled(collectVSSMetadaRb.isSelected() && isSnapCheckEnabled());
			node.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
			return;
		}
		
		if (event.getSource().equals(collectVSSMetadaCb))
		{

			truncateExdbLogsCb.setEnabled(collectVSSMetadaCb.isSelected() && isSnapCheckEnabled());
			node.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
			return;
		}
		
		
		if(event.getActionCommand().equals(StringBank.CONFIGURE.getI18n())){
			try
			{
				List subClients = getSubClients();

				// A copy is handed to the panel so cancelling the dialog leaves bkProp unchanged;
				// the result is written back only on OK.
				List<VMEntitySubclientAssociation> list = new ArrayList<VMEntitySubclientAssociation>(bkProp.getGuestHosts2());
				ManualConfigurationPanel panel = new ManualConfigurationPanel(bkProp.getVendor(),subClientNode.getEntity(),list, subClients);
				int retValue = PropertyDialog.showInDialog(this, panel, IdasStringBank.Guest_Hosts_Configuration.getI18n(), "english-en-us-main-nt-NO_TOCHEADINGS.txt-VMWSubclientPropertyDialog(GuestHostsConfiguration)");
				if(retValue == PropertyDialog.OK){
					bkProp.setGuestHosts2(panel.getGuestHosts());
					contentModel.setDatas(panel.getGuestHosts());
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(event.getActionCommand().equals(CONFIGURE_ESXSERVER_AFFINITY)){
			List subClients = getSubClients(); 
			// Each affinity dialog also offers the do-not-backup subclient as a target, in
			// addition to the regular subclients from getSubClients.
			subClients.add((new GetDoNotBackupSubclient(node.getEntity())).getDoNotBackupSubClient());
			try
			{
				VMWESXAffinityConfigPanel panel = new VMWESXAffinityConfigPanel(subClientNode.getEntity(),bkProp.getAutoDiscover().getEsxAutoDiscoverConfig2(),subClients,bkProp.getAutoDiscover().getDiscoverType());
				// The affinity list is replaced with whatever showInDialog returns, and the table
				// is then refreshed from bkProp, not from the panel.
				bkProp.getAutoDiscover().setEsxAutoDiscoverConfig2(panel.showInDialog(this));
				esxServerAffinityModel.setDatas(bkProp.getAutoDiscover().getEsxAutoDiscoverConfig2());
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}else if(event.getActionCommand().equals(CONFIGURE_RESOURCEPOOL_AFFINITY)){
			List subClients = getSubClients(); 
			subClients.add((new GetDoNotBackupSubclient(node.getEntity())).getDoNotBackupSubClient());
			try
			{
				VMWResourcePoolConfigPanel panel = new VMWResourcePoolConfigPanel(subClientNode.getEntity(),bkProp.getAutoDiscover().getResourcePoolAutoDiscover(),subClients,bkProp.getAutoDiscover().getDiscoverType());
				bkProp.getAutoDiscover().setResourcePoolAutoDiscover(panel.showInDialog(this));
				// Resource pool and vApp affinities are shown as path trees, not flat tables, so
				// they are rebuilt through addSubclientConfiguredData.
				addSubclientConfiguredData(bkProp.getAutoDiscover().getResourcePoolAutoDiscover(), event.getActionCommand());
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}else if(event.getActionCommand().equals(CONFIGURE_DATASTORE_AFFINITY)){
			List subClients = getSubClients(); 
			subClients.add((new GetDoNotBackupSubclient(node.getEntity())).getDoNotBackupSubClient());
			try
			{
				VMWESXAffinityConfigPanel panel = new VMWESXAffinityConfigPanel(subClientNode.getEntity(),bkProp.getAutoDiscover().getDataStoreAutoDiscover(),subClients,bkProp.getAutoDiscover().getDiscoverType());
				bkProp.getAutoDiscover().setDataStoreAutoDiscover(panel.showInDialog(this));
				dataStoreAffinityModel.setDatas(bkProp.getAutoDiscover().getDataStoreAutoDiscover());
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}else if(event.getActionCommand().equals(CONFIGURE_VIRTUALAPP_AFFINITY)){
			List subClients = getSubClients(); 
			subClients.add((new GetDoNotBackupSubclient(node.getEntity())).getDoNotBackupSubClient());
			try
			{
				VMWResourcePoolConfigPanel panel = new VMWResourcePoolConfigPanel(subClientNode.getEntity(),bkProp.getAutoDiscover().getVAppAutoDiscover(),subClients,bkProp.getAutoDiscover().getDiscoverType());
				bkProp.getAutoDiscover().setVAppAutoDiscover(panel.showInDialog(this));
				addSubclientConfiguredData(bkProp.getAutoDiscover().getVAppAutoDiscover(),event.getActionCommand());
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}else if(event.getActionCommand().equals(CONFIGURE_CLUSTER_AFFINITY)){
			List subClients = getSubClients(); 
			subClients.add((new GetDoNotBackupSubclient(node.getEntity())).getDoNotBackupSubClient());
			try
			{
				VMWESXAffinityConfigPanel panel = new VMWESXAffinityConfigPanel(subClientNode.getEntity(),bkProp.getAutoDiscover().getClusterAutoDiscover(),subClients,bkProp.getAutoDiscover().getDiscoverType());
				bkProp.getAutoDiscover().setClusterAutoDiscover(panel.showInDialog(this));
				clusterAffinityModel.setDatas(bkProp.getAutoDiscover().getClusterAutoDiscover());
			}catch(Exception e){
				e.printStackTrace();
			}
			
		}else if(event.getActionCommand().equals(CONFIGURE_DATACENTER_AFFINITY)){
			List subClients = getSubClients(); 
			subClients.add((new GetDoNotBackupSubclient(node.getEntity())).getDoNotBackupSubClient());
			try
			{
				VMWESXAffinityConfigPanel panel = new VMWESXAffinityConfigPanel(subClientNode.getEntity(),bkProp.getAutoDiscover().getDataCenterAutoDiscover(),subClients,bkProp.getAutoDiscover().getDiscoverType());
				bkProp.getAutoDiscover().setDataCenterAutoDiscover(panel.showInDialog(this));
				dataCenterAffinityModel.setDatas(bkProp.getAutoDiscover().getDataCenterAutoDiscover());
			}catch(Exception e){
				e.printStackTrace();
			}
		}else{

		// Commands not handled here go to the base dialog.
		super.actionPerformed(event);
		}
	}

	private List<IdNameItem> getSubClients()
	{
		List subClients = VMWIDAContext.getSubClients(subClientNode.getEntity());
		// A subclient with an id of 0 or less is not yet saved, so it is added to the list by
		// hand; its placeholder id is -1.
		if(subClientNode.getId() <= 0){
			subClients.add(subClientId);
		}
		return subClients;
	}
	
	/**
	 * Rebuilds the resource pool or vApp tree table from the affinity list; a null list leaves the
	 * table untouched. Any action command other than the vApp one is treated as resource pool.
	 */
	private void addSubclientConfiguredData(List<VMEntitySubclientAssociation> retList, String actionCommand)
	{
		List<VMEntitySubclientAssociation> guestHostObjs = new ArrayList<VMEntitySubclientAssociation>();
		VSAutoDiscoverType discoverType = VSAutoDiscoverType.RESOURCE_POOL_AFFINITY;
		if(actionCommand.equals(CONFIGURE_VIRTUALAPP_AFFINITY)){
			discoverType = VSAutoDiscoverType.VAPP_AFFINITY;
		}
		
		StringSplitTreeModel treeModel = new StringSplitTreeModel(discoverType);

		DestinationPathModel model = null;
		TreeTable tableToRemove = null;
		
		if(discoverType == VSAutoDiscoverType.VAPP_AFFINITY){
			model = jXmodelVApp;
			tableToRemove = jxTableVApp;			
		}else if(discoverType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY){
			model = jXmodelRPool;
			tableToRemove = jxTableRPool;
		}

		if(retList != null){
			for(VMEntitySubclientAssociation item: retList){
				// Only rows owned by this saved subclient are shown; 0 and -1 mark entries with no
				// subclient or one not yet saved, so they are skipped.
				if(item.getSubclient() == 0 || item.getSubclient() == -1 || item.getSubclient() != subClientNode.getId() ){
					continue;
				}
				// An entity already in the tree only has its subclient info updated, so duplicates
				// do not add a second node.
				StringSplitTreeModel.TreeNode treeNode = treeModel.find(item);
				if(treeNode != null){
					treeNode.setVmEntitySubclientInfo(item);;
				}else{
					
					// Entries with no subclient name are not placed in the tree.
					if(item.getSubclientName() == null || item.getSubclientName().length() <= 0 )
					{
						continue;
					}
					
					if (discoverType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY)
					{
					treeModel.addToTree(
							item.getResourcePool().replaceFirst("\\\u0012",""),
							"\u0012",
							item);
					}
					else if (discoverType == VSAutoDiscoverType.VAPP_AFFINITY)
					{
						treeModel.addToTree(
								item.getVirtualApp().replaceFirst("\\\u0012",""),
								"\u0012",
								item);
					}
				}
			}
			
			// rebuild the table rows from the tree on every call
			treeModel.createNodes();
			// The index is not advanced because removing row i shifts the next row into slot i;
			// the loop ends once the model is empty.
			for(int i = 0; i < model.getRowCount();){
				model.removeRow(model.getRowAt(i));
			}
			model.fireTableDataChanged();
			model.addRows(treeModel.getRootNodes());
			model.fireTableDataChanged();
			tableToRemove.expandAll();
			
		}
	}

	/**
	 * Returns false only when volume level is chosen and its exclude filters are invalid; removed
	 * filters only produce an information message.
	 */
	private boolean validateFilters()
	{
		boolean status = true;
		
		// Determine Disk Level Exclude Filters e.g. *.tmp
		if (diskLevel.isSelected())
		{
			// validate if any exclude filters are in snap screen
			if (removeExcludeFilters() || removeExceptionToExcludeFilters())
			{
				// inform the user that he/she will lose the disk level exclude
				// filters
				Utilities.showInfoMessage(
					this,
					IdasStringBank.ida_idas_vmw_VMWSubclientPropertyDialog_key10
						.getI18n(),
					IdasStringBank.Filters.getI18n());
				status = true;
			}
		}
		
		// for each selected volume determine if there are any disk level exclude filters
		if (volumeLevel.isSelected())
		{
			// On failure the Filters tab is selected so the user sees the entries that need
			// changing.
			if (!validateExcludeFiltersForVMWareVolumeLevel())
			{
				tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.FILTERS_1.getI18n()));
				Utilities.showErrorMessage(this, IdasStringBank.ida_idas_vmw_VMWSubclientPropertyDialog_key12.getI18n());
				return false;
			}
			
			// inform the user that he/she will lose the disk level exclude
			// filters
			if (removeExceptionToExcludeFilters())
			{
				Utilities.showInfoMessage(
					this,
					IdasStringBank.ida_idas_vmw_VMWSubclientPropertyDialog_key13
						.getI18n(),
					IdasStringBank.Filters.getI18n());
				
				status = true;
			}
		}
		
		return status;
	}

	/**
	 * Content checks apply only to legacy content; auto discover and the default subclient
	 * handling unassociated hosts are exempt.
	 */
	private boolean validateContents()
	{
		if (!useLegacyContent)
		{
			return true;
		}

		// when auto discover is on, guest hosts need not be present in the contents
		if (bkProp.getAutoDiscover().getAutoDiscover())
		{
			return true;
		}
		
		// the default subclient handling unassociated guest hosts needs no contents
		if (subClientNode.isDefault() && bkProp.getAutoDiscover().getHandleUnassociateGuestHosts())
		{
			return true;
		}
		
		// Unsaved subclients appear in the guest host contents under id -1, the same id the
		// placeholder item carries.
		if(subClientNode.getId() <= 0){
			return isSubClientThereInTheContents(-1);
		}else{
			return isSubClientThereInTheContents(subClientNode.getId());
		}
	}
	
	private boolean isSubClientThereInTheContents(int subClientId){
		for (VMEntitySubclientAssociation item : bkProp.getGuestHosts2())
		{
			// Rows marked for deletion still sit in the list until saved, so they do not count as
			// content.
			if(item.getSubclient() == subClientId && item.getOpType()!= OperationType.DELETE){
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks the tabs in a fixed order and stops at the first failure, selecting the tab that
	 * holds the error. Yes/no prompts count as failures unless the first button is chosen.
	 */
	public boolean validateTabbedPanes()
	{
		int tabIndex = tabbedPane.indexOfTab(ScheduleStringBank.VM_Management.getI18n());

		if ((null != vmArchivingPanel) && (tabIndex >= 0) && tabbedPane.isEnabledAt(tabIndex))
		{
			if (!vmArchivingPanel.validateInput())
			{
				tabbedPane.setSelectedIndex(tabIndex);
				return false;
			}
		}
		
		// Contents tab
		tabIndex = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
		
		if ((tabIndex >= 0) && tabbedPane.isEnabledAt(tabIndex))
		{
			// Fails when the basic panel rejects its input, or when the legacy content table has
			// no rows.
			if((null !=  basicContentPanel) && !basicContentPanel.validateInput() || (null != contentModel && contentModel.getRowCount() == 0)){
				Utilities.showErrorMessage(this, StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
				tabbedPane.setSelectedIndex(tabIndex);
				
				return false;
			}
		}

		tabIndex = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2.getI18n());		
		
		// determine whether any ESX servers are chosen for mounting
		boolean isESXSelected = false;
		if (null != vsInstanceInfo) {

			// The instance's own ESX mount list is used when the snap instance matches this one,
			// or when the source vCenter is chosen with no snap info; otherwise the proxy panel's
			// list is used.
			if(null != subClientNode && ((null  == subClientNode.getVSSnapInfo() && null != proxyPanelMount && proxyPanelMount.isSourceVCenterSelected()) || 
					(null != subClientNode.getVSSnapInfo() && null !=subClientNode.getVSSnapInfo().getVsInstance() && (subClientNode.getVSSnapInfo().getVsInstance().getInstanceId() == vsInstanceInfo.getAppId().getInstanceId()))))
			{
				// An empty or null list counts as no ESX server selected.
				isESXSelected = ((null != vsInstanceInfo.getEsxServersToMount(false)) && vsInstanceInfo.getEsxServersToMount().size() != 0); 
			}
			else{
				if(null != proxyPanelMount)
					isESXSelected = ((null != proxyPanelMount.getESXServersToMount()) && proxyPanelMount.getESXServersToMount().size() != 0);
			}
		}	
		
		// the mount proxy panel is checked only for snap backups with no ESX selected
		// and the new mount proxy setting enabled
		if ((tabIndex >= 0) && (null != proxyPanelMount) && isSnapCheckEnabled() && 
			(Utilities.isSnapMountProxyNewEnabled()) 
			&& (!isESXSelected) && (snapProxyPanel.getSnapEngine() != 58))  
		{
			// Disk level mount settings are needed only when no ESX server will be used for
			// mounting.
			if	(!proxyPanelMount.isVMDiskLevelMountPanelValid())
			{
				tabbedPane.setSelectedIndex(tabIndex);
				return false;
			}
		}
								
		if ((null != bkProp)
				&& (bkProp.getVendor() == VSVendor.VMW)
				&& !Utilities.isVSASnapDiskFiltersEnabled())
		{
			VMSubclientDiskFilterList diskFilters = getVMDiskFilters();

			// warn that disk filters do not apply to snap operations
			if (isSnapCheckEnabled() && (null != diskFilters) && 
					(null != diskFilters.getFilters()) && 
					(!diskFilters.getFilters().isEmpty())) 
			{
				// A return value other than 0 means the user declined, so saving stops.
				if (Utilities.showYesNoMessage
				(
						IdasStringBank.SC_Disk_Filters_Message.getI18n(),
						IdasStringBank.Confirm.getI18n()
				) != 0)
				{
					return false;
				}
			}
		}

		if ((null != subClientNode) 
			&& (bkProp.getVendor() == VSVendor.VMW )
			&& isVMwareBlockLevelReplicationAllowed()
			&& (isVMwareBlockLevelReplicationSelected()))
		{
			VMSubclientDiskFilterList diskFilters = getVMDiskFilters();
			boolean isDiffInDiskFiltersForVMWBlockLevelReplication = false; 
			
			// A change is found when only one side is null, or when the two encoded XML strings
			// differ ignoring case; both null counts as no change.
			if ((null == originalDiskFilters) && (null == diskFilters))
			{
				isDiffInDiskFiltersForVMWBlockLevelReplication = false;
			}
			else if ((null == originalDiskFilters) && (null != diskFilters)) 
			{
				isDiffInDiskFiltersForVMWBlockLevelReplication = true;
			}
			else
			if ((null != originalDiskFilters) && (null == diskFilters)) 
			{
				isDiffInDiskFiltersForVMWBlockLevelReplication = true;
			}
			else
			if ((null != originalDiskFilters) && (null != diskFilters)) 
			{
				try
				{
					String originalStr = XMLEncoder.encode(originalDiskFilters, true);
					String newStr = XMLEncoder.encode(diskFilters, true);

					if (!originalStr.equalsIgnoreCase(newStr))
					{
						isDiffInDiskFiltersForVMWBlockLevelReplication = true;
					}
				}
				catch (Exception ex)
				{
					// If encoding fails, the filters are treated as unchanged and no prompt
					// appears.
					ex.printStackTrace();
				}
			}

			if (isDiffInDiskFiltersForVMWBlockLevelReplication) 
			{
				if (Utilities.showYesNoMessage
				(
						IdasStringBank.Block_Level_Replication_Change_Disk_Filters_Message.getI18n(), 
						IdasStringBank.Confirm.getI18n()
				) != 0)
				{
					return false;
				}
			}
		}

		// The application aware credentials are checked for VMware, or for a radio button screen,
		// whenever the option is selected.
		if (null != appAwareScreen && (null != bkProp) && 
			(
				Utilities.isVSAAppAwareEnabled() && 
				(
					(bkProp.getVendor() == VSVendor.VMW && appAwareScreen.isAppAwareOptionSelected())
					|| 
					(appAwareScreen.isRadiobutton && appAwareScreen.isAppAwareOptionSelected())
				))) 
		{
			if (!appAwareScreen.isValidateInput())
			{
				tabIndex = tabbedPane.indexOfTab(StringBank.BACKUP_OPTIONS.getI18n());
					
				if (tabIndex >= 0) 
				{
					tabbedPane.setSelectedIndex(tabIndex);
					Utilities.showErrorMessage(IdasStringBank.VSAppAware_SetCredentials_Error.getI18n());
					// After the error, the credentials dialog is opened so the user can enter them
					// right away.
					appAwareScreen.setCredentialsAction();
				}

				return false;
			}
		}
		else if (null != appAwareScreen && 
				Utilities.isVSAAppAwareEnabled() && 
				null != applicationBasedBackupRb && 
				applicationBasedBackupRb.isSelected() &&
				!appAwareScreen.isValidateInput()
				)
		{
			tabIndex = tabbedPane.indexOfTab(StringBank.BACKUP_OPTIONS.getI18n());
			
			if (tabIndex >= 0) 
			{
				tabbedPane.setSelectedIndex(tabIndex);
				Utilities.showErrorMessage(IdasStringBank.VSAppAware_SetCredentials_Error.getI18n());
				appAwareScreen.setCredentialsAction();
			}

			return false;
		}
		
		if (null != replicationPanel)
		{
			// The panel appends its own details to this message before it is shown.
			StringBuffer errMsg = new StringBuffer(IdasStringBank.Validation_Error.getI18n());
			
			if (!replicationPanel.isValidateInput(errMsg))
			{
				Utilities.showErrorMessage(errMsg.toString());
				tabIndex = tabbedPane.indexOfTab(IdasStringBank.VMware_Block_Level_Destination_Recovery_Option.getI18n());
				if (tabIndex >= 0)
				{
					tabbedPane.setSelectedIndex(tabIndex);
				}
	
				return false;
			}
			
			// The user may cancel at the replication change warning, which also stops saving.
			if (!replicationPanel.warnUserChanges())
			{
				tabIndex = tabbedPane.indexOfTab(IdasStringBank.VMware_Block_Level_Destination_Recovery_Option.getI18n());
				
				if (tabIndex >= 0) 
				{
					tabbedPane.setSelectedIndex(tabIndex);
				}
	
				return false;
			}
		}

		return true;
	}
}
