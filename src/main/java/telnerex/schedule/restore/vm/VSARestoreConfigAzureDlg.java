/*
 * Provides the Azure variant of the restore-destination dialog for one table row, covering region,
 * cloud service or resource group, storage account, VM size, guest OS, network interfaces, network
 * security group, public IP and managed-VM choices. Both constructors set is11orHigherClient
 * before initUI, so the components built afterwards can consult it to choose between cached VM
 * sizes and the static size table. The location pick starts in actionPerformed, which opens a
 * browse popup; a VMHostInfo arriving in setSrcPath then rewrites esxServerTxt and clears the
 * dependent storage, NIC, NSG and size choices. The combo popup listener fills VM sizes and
 * storage accounts only when they are first opened. isValidUserInput checks the entries and
 * updateUserInput writes them back into the TreeNode, with esxServerTxt and resourceGroupBox as
 * the shared state read throughout.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.TreeTable;
import com.jidesoft.popup.JidePopup;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMSizeInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.VMSecurityGroupInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;
import telnerex.schedule.restore.vm.components.NetworkSecurityGroupInventoryBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Also listens to the per-NIC checkboxes through itemStateChanged, so that the last checked NIC
 * cannot be unchecked.
 */
public class VSARestoreConfigAzureDlg extends VSARestoreConfigBaseDlg implements ItemListener {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds one box per NIC and is paired by index with nicSelectionBoxes; getNetworkConfigPanel
	 * creates both lists, and they stay null until then, so every caller checks for null.
	 */
	private List<NetworkInventoryBox> nicInterfaces;
	private ArrayList<JCheckBox> nicSelectionBoxes =null; 
	/**
	 * Created only when isNSGApplicable holds; it stays null otherwise, and the location handlers
	 * skip it in that case.
	 */
	private NetworkSecurityGroupInventoryBox nsgBox = null;
	/**
	 * Holds VMSizeInfo items whose first entry is the auto-select placeholder with an empty id;
	 * updateUserInput stores the id of the selected item, so the placeholder saves an empty size.
	 */
	protected JComboBox vmSizeCombo = null;
	protected JComboBox vmGuestOsCombo = null;
	/**
	 * Replaced with a new instance on every click of the location button.
	 */
	private VMWBrowseDestinationDlgAzure browseLookupDlg;
	
	private JCheckBox cbCreatePublicIP = new JCheckBox();
	private JCheckBox cbRestoreAsManagedVM = new JCheckBox();
	
	private JLabel resourceGroupLabel = null;
	/**
	 * Used only for AZURE_V2; the selected string becomes the node's ESX server name in
	 * updateSelectedESXDatastore.
	 */
	private JComboBox<String> resourceGroupBox = new JComboBox<String>();;
	private IContext context;
	/**
	 * Decides whether VM sizes come from the cache or from azureVMSizeValues, and whether the
	 * network panel is offered at all.
	 */
	private boolean is11orHigherClient = false;

	// display name and size id for each standard series size
	String[][] azureVMSizeValues = {{"A1 (1 Core, 1.75 GB)", "Small"}, {"A2 (2 Cores, 3.5 GB)", "Medium"},
			{"A3 (3 Cores, 7 GB)", "Large"}, {"A4 (4 Cores, 14 GB)", "ExtraLarge"}, {"A5 (2 Cores, 14 GB)", "A5"},
			{"A6 (4 Cores, 28 GB)", "A6"}, {"A7 (8 Cores, 56 GB)", "A7"}, {"A8 (8 Cores, 56 GB)", "A8"},
			{"A9 (16 Cores, 112 GB)", "A9"}};

	/**
	 * Constructor for VSARestoreConfigAzureDlg
	 * @param cvEntity
	 * @param c
	 * @param windowTitle
	 * @param parent
	 * @param task
	 * @param row
	 * @param column
	 * @param tree
	 * @param sourceVendor
	 * @param destVendor
	 * @param vmInfoCacheHandler
	 * @param vendor
	 * @param isEditMode
	 * @param leftTree
	 * @param selectedRows2
	 */
	public VSARestoreConfigAzureDlg(CvEntity cvEntity, final IContext c, String windowTitle, Component parent,
			CVTask task, int row, int column, JTable tree, String sourceVendor, 
			String destVendor, VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor, boolean isEditMode,
			TreeTable leftTree, HashSet<TreeNode> selectedRows2) {
		// Differs from the second constructor only in passing no esxName to the base.
		super(cvEntity, c, windowTitle, parent, task, row, column, tree, sourceVendor, destVendor, 
				vmInfoCacheHandler, vendor, isEditMode, leftTree, selectedRows2);
		this.context = c;
		// A null cvEntity leaves the flag false, so the dialog falls back to the static size table
		// and hides network configuration.
		is11orHigherClient = cvEntity != null && ClientsUtil.getInstance(context).is11OrMoreRecentClient(cvEntity.getClientId());
		initUI();
	}
	/**
	 * 
	 * @param cvEntity
	 * @param c
	 * @param windowTitle
	 * @param parent
	 * @param task
	 * @param row
	 * @param column
	 * @param tree
	 * @param sourceVendor
	 * @param destVendor
	 * @param esxName
	 * @param vmInfoCacheHandler
	 * @param vendor
	 * @param isEditMode
	 * @param leftTree
	 * @param selectedRows2
	 */
	public VSARestoreConfigAzureDlg(CvEntity cvEntity, final IContext c, String windowTitle, Component parent,
			CVTask task, int row, int column, JTable tree, String sourceVendor, 
			String destVendor, String esxName, VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor, boolean isEditMode,
			TreeTable leftTree, HashSet<TreeNode> selectedRows2) {
		// Takes an extra esxName; initHypervisorComponents uses that field as the resource group
		// to preselect when the node has none.
		super(cvEntity, c, windowTitle,	parent, task, row, column, tree, sourceVendor, destVendor, esxName,
				vmInfoCacheHandler, vendor, isEditMode,leftTree, selectedRows2);
		this.context = c;
		is11orHigherClient = cvEntity != null && ClientsUtil.getInstance(context).is11OrMoreRecentClient(cvEntity.getClientId());
		initUI();
	}
	
	/**
	 * The first entry is the localized auto-select text; updateUserInput saves that entry as an
	 * empty guest OS, and saves the other entries verbatim.
	 */
	public interface AzureConstants	{
		public static final String[] azureVMGuestOSValues = new String[] {
			IdasStringBank.AUTO_SELECT.getI18n(),
			"Windows",
			"Linux"	};
	}
	
	/**
	 * Builds a VMSizeInfo from a display name and an id; it serves the auto-select placeholder (id
	 * ""), the static table, and saved sizes that cannot be found.
	 */
	private VMSizeInfo getDummyVMSizeForAuto(String displayName, String value)	{
		VMSizeInfo autoSizeBySRM = new VMSizeInfo();
		autoSizeBySRM.setName(displayName);
		autoSizeBySRM.setId(value);
		return autoSizeBySRM;
	}
	
	/**
	 * Leaves the combo with the placeholder plus, at most, the node's saved size, which keeps the
	 * count at two or fewer so that the first popup opening still triggers loadVMSizes.
	 */
	private void clearVMSizesList()	{
		vmSizeCombo.removeAllItems();
		vmSizeCombo.addItem(getDummyVMSizeForAuto(IdasStringBank.AUTO_SELECT.getI18n(), ""));
		vmSizeCombo.setSelectedIndex(0);
		
		// A saved size such as "Standard_X" that the lookup cannot find is still shown, as a dummy
		// whose name and id are both "Standard_X", so the user sees the stored value.
		if (treeNode.getVmSize() != null && !treeNode.getVmSize().isEmpty()) {
			VMSizeInfo sizeInfo = GetVMSizeInfoForSize(treeNode.getVmSize());
			if (sizeInfo == null) {
				sizeInfo = getDummyVMSizeForAuto(treeNode.getVmSize(), treeNode.getVmSize());
			}
			vmSizeCombo.addItem(sizeInfo);
			vmSizeCombo.setSelectedItem(sizeInfo);	
		}
		
	}
	
	/** static list will be replaced by actual VM size info from cache later */
	private List<VMSizeInfo> getStandardSeriesVMSizesList()	{
		// Returns new objects on every call, built from azureVMSizeValues, where the second column
		// becomes the id (for example "Small" for A1).
		List<VMSizeInfo> infoList = new ArrayList<VMSizeInfo>();
		for (String[] sizeParam :  azureVMSizeValues) {
			VMSizeInfo sizeInfo = getDummyVMSizeForAuto(sizeParam[0], sizeParam[1]);
			infoList.add(sizeInfo);
		}
		return infoList;
	}
	
	/**
	 * Looks up the size by a case-insensitive id match; newer clients search only the first host
	 * entry cached under the raw esxServerTxt text, and older clients search the static table. It
	 * returns null when there is no cache handler or no match.
	 */
	private VMSizeInfo GetVMSizeInfoForSize(String vmSize)	{
		if (vmInfoCacheHandler == null) {
			return null;
		}
		List<VMSizeInfo> vmSizeInfoList = null;
		if (is11orHigherClient) {
			VirtualMachineDestination vmDest = vmInfoCacheHandler.getVMSizesFromCache(esxServerTxt.getText());
			if (vmDest != null && vmDest.getHostInfo() != null) {
				List<VMHostInfo> hostInfoList = vmDest.getHostInfo();
				if (hostInfoList.size() > 0) {
					VMHostInfo hostInfo = hostInfoList.get(0);
					if (hostInfo != null) {
						vmSizeInfoList = hostInfo.getVmSizes();
					}
				}
			}
		} else	{
			vmSizeInfoList = getStandardSeriesVMSizesList();
		}
		
		if (vmSizeInfoList != null) {
			for (VMSizeInfo sizeInfo : vmSizeInfoList) {
				if (sizeInfo.getId().equalsIgnoreCase(vmSize)) {
					return sizeInfo;
				}
			}
		}
		return null;
	}
	
	/**
	 * Holds only for AZURE_V2 with a non-empty location text, and it is the case that makes
	 * getDestinationRegionOrRG return the "|"-prefixed region.
	 */
	private boolean shouldRegionBePassed()	{
		return (destVendor == VSVendor.AZURE_V2 && 
				esxServerTxt.getText() != null && !esxServerTxt.getText().isEmpty()); // classic cloud value
	}
	
	/**
	 * if latest client i.e. 11.0 then get this from cache else return old dummy values
	 */
	private void loadVMSizes() {

		// Without a cache handler or a node, the combo keeps what clearVMSizesList put in it.
		if (vmInfoCacheHandler == null || treeNode == null) 
				return;
		
		// The key is the "|"-prefixed region, the resource group or the cloud service, so the
		// cache lookups below use the same key as the other inventory boxes.
		String region = getDestinationRegionOrRG();
		//request for VMSize is already made when the region changed in browse panel, but waiting for reply takes time.
		//Some blocking happens for latest CS , so if here also issue the same request, it is going to land in FIFO queue.
		if (is11orHigherClient && vmInfoCacheHandler.getVMSizesFromCache(region) == null) {
			// The cache is read again straight after this request, so whatever the request has
			// stored by then is used; if nothing is there yet, only the placeholder is offered.
			try {
				vmInfoCacheHandler.populateCache(task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
						cvEntity, region, VMBrowseReqType.AVAILABLE_VM_SIZE, false, region, null);
			} catch (RemoteException e1) {
				// A failed request is reported and the method carries on, building the list from
				// the cache as it stands.
				Utilities.showErrorMessage(e1.getMessage());
				e1.printStackTrace();
			}
		}
		
		// The placeholder goes first so that index 0 always means auto-select, which the location
		// handlers rely on when they reset the size.
		Vector<Object> vmSizesVector = new Vector<Object>();
		vmSizesVector.add(getDummyVMSizeForAuto(IdasStringBank.AUTO_SELECT.getI18n(), ""));
			
		if (is11orHigherClient) {
			VirtualMachineDestination vmDest = vmInfoCacheHandler.getVMSizesFromCache(region);
			if (vmDest != null && vmDest.getHostInfo() != null) {
				List<VMHostInfo> hostInfoList = vmDest.getHostInfo();
				if (hostInfoList.size() > 0) {
					VMHostInfo hostInfo = hostInfoList.get(0);
					if (hostInfo != null && hostInfo.getVmSizes() != null) {
						vmSizesVector.addAll(hostInfo.getVmSizes());
					}
				}
			}
		} else	{
			List<VMSizeInfo> vmSizeInfoList = getStandardSeriesVMSizesList();
			if (vmSizeInfoList != null) {
				vmSizesVector.addAll(vmSizeInfoList);
			}
		}
		
		// Replacing the model drops the saved-size entry that clearVMSizesList added, so the saved
		// size is looked up again below.
		vmSizeCombo.setModel(new DefaultComboBoxModel(vmSizesVector));
		vmSizeCombo.setSelectedIndex(0);
		// If the saved size is not found (for example, a cache keyed by another string), the
		// selection stays on auto-select.
		if (treeNode.getVmSize() != null) {
			VMSizeInfo sizeNode = GetVMSizeInfoForSize(treeNode.getVmSize());
			if (sizeNode != null) {
				vmSizeCombo.setSelectedItem(sizeNode);
			}
		}
	}
	
	/**
	 * For classic and Stack targets the host name is the cloud service; dependent choices are
	 * reset only when it differs from the current text, ignoring case.
	 */
	private void setSrcPathAzureClassic(VMHostInfo vmHostInfo)	{

		if (vmHostInfo.getEsxServerName(false) != null && !vmHostInfo.getEsxServerName(false).equalsIgnoreCase(esxServerTxt.getText())) {
			esxServerTxt.setText(vmHostInfo.getEsxServerName(false));
			// Passes the new host to setDatastore with no store chosen, because storage accounts
			// from the previous cloud service no longer apply.
			setDatastore(vmHostInfo.getEsxServerName(false), null, true);
			if (nicInterfaces != null) {
				// Each NIC box is cleared, pointed at the new server and shown as auto-select, so
				// no network from the old location survives.
				nicInterfaces.forEach( c-> c.clear());
				nicInterfaces.forEach( c-> c.setServer(vmHostInfo.getEsxServerName(false)));
				nicInterfaces.forEach( c -> c.setDisplayName(IdasStringBank.AUTO_SELECT.getI18n()));	
			}
			if (nsgBox != null) {
				nsgBox.clear();
				nsgBox.setServer(vmHostInfo.getEsxServerName(false));
				String displayName;
				// During a VM conversion the NSG shows "not selected" rather than auto-select; the
				// same rule appears in setSrcPathAzure, resourceGroupSelected and
				// getNetworkConfigPanel.
				if(isVMConversion)
					displayName = IdasStringBank.NOT_SELECTED.getI18n();
				else
					displayName = IdasStringBank.AUTO_SELECT.getI18n();
				nsgBox.setDisplayName(displayName);
			}
			if (vmSizeCombo.getItemCount() > 0) {
				// Index 0 is the auto-select placeholder, so a size chosen for the old location is
				// dropped.
				vmSizeCombo.setSelectedIndex(0); //fetch from cache
			}
		}
		
		// When the browsed host carries storage, its first store is preselected, whether or not
		// the host itself changed.
		if (vmHostInfo.getDataStore(false) != null && vmHostInfo.getDataStore(false).size() > 0) {
			if (vmHostInfo.getDataStore(false).get(0) != null) {
				setDatastore(vmHostInfo.getEsxServerName(false), ((VMDataStoreInfo) vmHostInfo.getDataStore(false).get(0)).getDataStoreName(false), true);
			}
		}
	}
	

	/**
	 * For AZURE_V2 the data center name is the region shown in esxServerTxt.
	 */
	private void setSrcPathAzure(VMHostInfo vmHostInfo)	{
			
		//enabling classic to store data center in esxserver
		String esxServer = esxServerTxt.getText();
		String dataCenter = vmHostInfo.getDataCenterName();
		// Spaces are removed only for the comparison: text "eastus" against data center "East US"
		// gives "EastUS", which matches ignoring case, so nothing is reset.
		if (dataCenter != null)	{
			//remove white spaces
			dataCenter = dataCenter.replaceAll(" ", "");
		}
		
		if (esxServer != null && dataCenter != null && !esxServer.equalsIgnoreCase(dataCenter)) {
			esxServerTxt.setText(vmHostInfo.getDataCenterName());
			// The "|" prefix marks the value as a region, the same form getDestinationRegionOrRG
			// produces for setDatastore and the inventory boxes.
			String dataCenterName = "|" + vmHostInfo.getDataCenterName();
			setDatastore(dataCenterName, null, false);
			if (nicInterfaces != null) {
				nicInterfaces.forEach( c-> c.clear());
				nicInterfaces.forEach( c-> c.setServer("|" + vmHostInfo.getDataCenterName(false)));
				nicInterfaces.forEach( c -> c.setDisplayName(IdasStringBank.AUTO_SELECT.getI18n()));	
			}
			if (nsgBox != null) {
				nsgBox.clear();
				nsgBox.setServer("|" + vmHostInfo.getDataCenterName(false));
				String displayName;
				if(isVMConversion)
					displayName = IdasStringBank.NOT_SELECTED.getI18n();
				else
					displayName = IdasStringBank.AUTO_SELECT.getI18n();
				nsgBox.setDisplayName(displayName);
			}
			// Index 0 is the auto-select placeholder, so a size chosen for the previous region is
			// dropped.
			if (vmSizeCombo.getItemCount() > 0) {
				vmSizeCombo.setSelectedIndex(0); //fetch from cache
			}
		}
		if (vmHostInfo.getDataStore(false) != null && vmHostInfo.getDataStore(false).size() > 0) {
			if (vmHostInfo.getDataStore(false).get(0) != null) {
				// The first store of the region is preselected, using the same "|"-prefixed region
				// key.
				String dataCenterName = "|" + vmHostInfo.getDataCenterName(false);
				setDatastore(dataCenterName, ((VMDataStoreInfo) vmHostInfo.getDataStore(false).get(0)).getDataStoreName(false), true);
			}
		}
	}
	
	@Override
	public void setSrcPath(Object obj) {
		// Host entries that carry resources are ignored; in every case the busy cursor is reset
		// and the popup is hidden.
		if (obj instanceof VMHostInfo) {
			// only host info without resources is handled here
			VMHostInfo vmHostInfo = (VMHostInfo) obj;
			
			if (vmHostInfo.getResources(false) == null)	{
				// AZURE and AZURE_STACK take the classic path; every other vendor takes the region
				// path.
				if (destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_STACK) {
					//for V1 and ACS Cloud services will be given in data center name of browse
					setSrcPathAzureClassic(vmHostInfo);//esx server is to be fetched from data center
				}
				else {
					setSrcPathAzure(vmHostInfo);
				}
			}
		}
		telnerex.components.Utilities.resetBusyCursor();
		popup.setVisible(false);
		popup.hidePopup();
	}
	
	/**
	 * Rejects blank or whitespace-only cloud service text and shows an error.
	 */
	private boolean isValidCloudService()	{
		if (esxServerTxt.getText().trim().length() == 0) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Azure_cloud_services.getI18n());
			return false;
		}
		return true;
	}
	
	/**
	 * Rejects a missing or blank resource group, including the empty entry added when no groups
	 * were cached.
	 */
	private boolean isValidResourceGroup()	{
		String resourceGroup = (String) resourceGroupBox.getSelectedItem();

		if(resourceGroup == null || resourceGroup.trim().length() == 0 ) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Azure_Resource_Group.getI18n());
			return false;
		}
		
		return true;
	}

	@Override
	public boolean isValidUserInput() {
		// The vendor check sets result, but the storage-account check below still runs and can
		// return false on its own.
		boolean result = true;
		
		//check RG or Cloud service and Azure v2 or v1
		if (destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_STACK) {
			result = isValidCloudService();
		}	else {
			result = isValidResourceGroup();
		}
			
		//check for storage account
		if (dataStorebox.getSelectedItem() == null) {
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Azure_storage_account.getI18n());
			return false;
		}
		
		// Every NIC box is compared, checked or not; boxes without a network are skipped and the
		// first name found becomes the reference, so vnetA, none, VNETA passes, while vnetA, vnetB
		// fails.
		if (destVendor == VSVendor.AZURE_V2 && nicInterfaces != null) {
			//get all NICs network and compare
			
			String nwName = "";
			for(NetworkInventoryBox nic : nicInterfaces) {
				
				VMWAdvancedRestoreOptionsNic nicTree = nic.getSelectedNetwork();
				if (nicTree == null)
					continue;
				if (nwName.isEmpty() == true) {
					nwName = nicTree.getNetworkName();
				} else if (nwName.equalsIgnoreCase(nicTree.getNetworkName()) == false) {
					// all NICs must be on the same virtual network
					Utilities.showErrorMessage(IdasStringBank.Azure_Network_Interfaces_To_Different_Virtual_Networks.getI18n());
					return false;
				}
			}
		}
		return result;
	}
	
	@Override
	protected void updateSelectedESXDatastore(TreeNode node) {
		// Classic and Stack targets use the base behaviour; AZURE_V2 stores the resource group
		// instead of a host.
		if (destVendor == VSVendor.AZURE || destVendor == VSVendor.AZURE_STACK)	{
			super.updateSelectedESXDatastore(node);
		}
		else	{
			// resource group selected in the combo is stored as the ESX server name
			String esxServer = (String) resourceGroupBox.getSelectedItem();
			// A blank resource group writes nothing and fires no change event.
			if (esxServer != null && !esxServer.trim().isEmpty()) {
				String originalValue = node.getEsxServerName();
				node.setEsxServerName(esxServer);
				DataStoreItem item = (DataStoreItem) dataStorebox.getSelectedItem();
				if (item != null) {
					DataStoreItem dsItem = 	((DataStoreItem) dataStorebox.getSelectedItem());
					if (dsItem != null) {
						node.setDataStoreName(dsItem.toString());
						node.setDataStoreObj(dsItem.getDataStoreObj());
						node.getDataStoreBox().setSelectedStore(dsItem.toString());
					}
					// The node's store box, and each child's, is narrowed to the single chosen
					// storage account.
					Vector<DataStoreItem> dsList = new Vector<DataStoreItem>();
					dsList.add(dsItem);
					node.getDataStoreBox().setDataStoreList(dsList, true);
					
					if (node.getChildren() != null) {
						for (TreeNode child : node.getChildren()) {
							child.setDataStoreName(dsItem.toString());
							child.setDataStoreObj(dsItem.getDataStoreObj());
							child.getDataStoreBox().setDataStoreList(dsList, true);
						}
					}
				}
				
				// Assumes the parent panel is a VSABrowseRestorePanelBase; it reports the old and
				// new server names so the panel can react to the change.
				VSABrowseRestorePanelBase vsabrowsepanel = (VSABrowseRestorePanelBase)parentRestorePanel;
				vsabrowsepanel.fireChangeEvent(VSABrowseRestorePanelBase.ChangeEvent.ESX_CHANGE, originalValue, node.getEsxServerName());
			}
		}
	}

	/**
	 * Copies the dialog state into the TreeNode at row; it does nothing when there is no table or
	 * that cell is empty.
	 */
	@Override
	public void updateUserInput() {
		if (table == null || table.getModel().getValueAt(row, 0) == null) {
			return;
		}

		TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);
		
		//Persist which Region's this VM belongs to, in case the Region is specified by user
		String region = "";
		if (destVendor == VSVendor.AZURE_V2) {
			region = esxServerTxt.getText();
		}

		// Applies the prefix and suffix to each selected, editable top-level row; a blank name
		// first falls back to the original, so prefix "r-", name "web" and suffix "-1" give
		// "r-web-1".
		if (prefixSuffixPanel != null && selectedRows != null) {
			Iterator<TreeNode> iterator = selectedRows.iterator();
			while (iterator.hasNext()) {
				TreeNode tn = (TreeNode) iterator.next();
				if (tn != null && tn.getLevela() == 0 && tn.isEditable()) {
					if (tn.getNewName() == null || tn.getNewName().trim().isEmpty()) {
						tn.setNewName(tn.getOrigNewName());
					}
					tn.setNewName(prefixSuffixPanel.getPrefixText() + tn.getNewName()+ prefixSuffixPanel.getSuffixText());
				}
			}
		}
		
		// The region is saved as the datacenter before updateSelectedESXDatastore writes the
		// resource group and storage account.
		if (destVendor == VSVendor.AZURE_V2 && region != null && !region.trim().isEmpty()) {
			node.setDatacenter(region);
		}
		
		updateSelectedESXDatastore(node);

		if (vmSizeCombo.getSelectedItem() instanceof VMSizeInfo) {
			VMSizeInfo sizeNode =  (VMSizeInfo)vmSizeCombo.getSelectedItem();
			node.setVmSize(sizeNode.getId());
		}
		
		// The OS combo exists only when source and destination vendors differ; otherwise the
		// node's guest OS is left untouched.
		if (vmGuestOsCombo != null && vmGuestOsCombo.getSelectedItem() instanceof String) {
			if (vmGuestOsCombo.getSelectedItem().equals(IdasStringBank.AUTO_SELECT.getI18n())) {
				node.setVmGuestOS("");	
			} else {
				node.setVmGuestOS(vmGuestOsCombo.getSelectedItem().toString());
			}
		}
		
		// nic interfaces
		List<VMWAdvancedRestoreOptionsNic> nicAdapters = new ArrayList<>();
		// Pairs boxes and checkboxes by index; with three NICs and the second unchecked, the first
		// and third networks are saved.
		if (nicInterfaces != null && nicSelectionBoxes != null) {
			int i = 0;
			for(NetworkInventoryBox object : nicInterfaces) {
					//collecting only selected ones
				if (nicSelectionBoxes.size() > i && nicSelectionBoxes.get(i).isSelected()) {
					nicAdapters.add(object.getSelectedNetwork());
				}
				i++;
			}
		}
		
		// Always replaces the node's list, so it becomes empty when the network panel was never
		// built.
		node.setNicAdapters(nicAdapters);
		node.setCreatePublicIP(cbCreatePublicIP.isSelected());
		node.setIsManagedVM(cbRestoreAsManagedVM.isSelected());
		
		// Only an NSG with a non-empty group name is saved; otherwise the node gets an empty list.
		List<VMSecurityGroupInfo> secGrps = new ArrayList<VMSecurityGroupInfo>();
		if (nsgBox != null) {
			VMSecurityGroupInfo nsg = nsgBox.getSelectedNetworkSecurityGroup();
			if (nsg != null && !nsg.getGroupName().isEmpty()) {
				secGrps.add(nsg);
			}
		}
		node.setSecurityGroups(secGrps);
	}

	/**
	 * Loads the size and storage lists only when their popups open, rather than when the dialog is
	 * built.
	 */
	class ConfigPopupMenuListener implements PopupMenuListener {
		@Override
		public void popupMenuCanceled(PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		}

		@Override
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			if (e.getSource() == vmSizeCombo) {
				// More than two items means the full list is already present, beyond the
				// placeholder and a saved size.
				if (vmSizeCombo.getItemCount() > 2) {
					return;
				}
				loadVMSizes();
			} else if (e.getSource() == dataStorebox) {
				// More than one item means storage accounts were already fetched; the current
				// selection's name is passed along so it can be kept.
				if (dataStorebox.getItemCount() > 1) {
					return;
				}
				String selDataStore = "";
				if (dataStorebox.getSelectedItem() != null) {
					DataStoreItem item = (DataStoreItem) dataStorebox
							.getSelectedItem();
					selDataStore = item.toString();
				}
				setDatastore(getDestinationRegionOrRG(), selDataStore,
						false);
			}
		}
	}
	
	/**
	 * Yields "|westus" for AZURE_V2 with region "westus", the selected resource group for AZURE_V2
	 * with no region, and the raw cloud service text for other vendors.
	 */
	private String getDestinationRegionOrRG()	{
		if (shouldRegionBePassed() == true)	{
			return "|" + esxServerTxt.getText();
		}
		if (destVendor == VSVendor.AZURE_V2) {
			return (String) resourceGroupBox.getSelectedItem();
		}
	
		return esxServerTxt.getText();	  //cloud service will be stored here only when cloud service text-box is enabled and 
											//resourceGroup will be false in other case and other conditions are taken care in shouldregionbe
	}

	@Override
	public String getNetworkConfigBorderLabel() {
		return IdasStringBank.Azure_Virtual_Network_Options.getI18n();
	}

	/**
	 * Rebuilds both NIC lists from scratch, then adds an optional public-IP row, one row per NIC
	 * and, when applicable, an NSG row.
	 */
	@Override
	JPanel getNetworkConfigPanel() {
		
		//nic interfaces
		JPanel result = new JPanel(new GridBagLayout());
		
		List<VMWAdvancedRestoreOptionsNic> nics =	treeNode.getNicAdapters();
		//creating this object as by mistake the change check is failing,but if the object is not null then changes in IP Section are happening.
		nicInterfaces = new ArrayList<NetworkInventoryBox>();
		nicSelectionBoxes = new ArrayList<JCheckBox>();
		//if we have any problem from Server side then just put a dummy object here and let then handle it down stream.
		//this is done to remove the possibility of NullPointerExceptions some where else
		if (nics == null || nics.size() == 0) {
			// A single blank NIC keeps one row visible when the node has none.
			nics = Arrays.asList(new  VMWAdvancedRestoreOptionsNic());
		}
		
		if (nics != null) {
			boolean disablePublicIP = telnerex.components.Utilities.isPublicIPDisabledForAzure();
			// The public-IP option appears only for AZURE_V2 and only when the global switch does
			// not disable it.
			if (destVendor == VSVendor.AZURE_V2 && !disablePublicIP)	{
				
				cbCreatePublicIP.setText(IdasStringBank.Azure_Create_Public_IP.getI18n());
				cbCreatePublicIP.setSelected(treeNode.getCreatePublicIP());
				cbCreatePublicIP.setVisible(true);
				LayoutUtils.addRow(result, new JComponent[] { cbCreatePublicIP }, 7, true, 0);
			}
			int i = 0;
			// The buffer is reused and cleared each time; the label gets a number only with
			// several NICs, for example "Network Interface 2".
			StringBuffer buffer = new StringBuffer();
			for (VMWAdvancedRestoreOptionsNic nic : nics) {
				buffer.append(IdasStringBank.Network_Interface.getI18n()).append(" ");
				if(nics.size() > 1) {
					buffer.append(i+1);
				}
				
				JLabel nicLbl = null;
				// Writes the auto-select text into the node's own NIC object when its display name
				// is empty.
				if(nic.getNetworkDisplayName().isEmpty() == true) {
					nic.setNetworkDisplayName(IdasStringBank.AUTO_SELECT.getI18n());
				}
				nicLbl = new JLabel(buffer.toString());
				JCheckBox cb = new JCheckBox();
				// Each checkbox starts checked and reports to itemStateChanged, which enforces the
				// one-NIC minimum.
				cb.setSelected(true);
				cb.addItemListener(this);
				nicSelectionBoxes.add(cb);
				// The box receives the destination key current at build time; later location
				// changes reach it through setServer.
				NetworkInventoryBox network = new NetworkInventoryBox(getContext(), cvEntity, task, nic, 
						getDestinationRegionOrRG(), destVendor, vmInfoCacheHandler);
				JPanel nicPanel = new JPanel();
				LayoutUtils.addRow(nicPanel, new JComponent[] { cb, nicLbl, network} ,
						0, true, 0);
				
				LayoutUtils.addRow(result, new JComponent[] { nicPanel },
						7, true, 0);
				nicInterfaces.add(network);
				i++;
				buffer.setLength(0);
			}
		}
		
		// Only the first security group is edited; an empty name is shown as "not selected" or
		// auto-select, depending on isVMConversion.
		if (isNSGApplicable())	{
			List<VMSecurityGroupInfo> secGrps = treeNode.getSecurityGroups();
			if (secGrps == null || secGrps.size() == 0) {
				secGrps = Arrays.asList(new VMSecurityGroupInfo());
			}
			if (secGrps != null) {
				VMSecurityGroupInfo nsg = secGrps.get(0);
				if(nsg.getGroupName().isEmpty()) {
					nsg.setGroupName(isVMConversion ? IdasStringBank.NOT_SELECTED.getI18n() : IdasStringBank.AUTO_SELECT.getI18n());
				}
				JLabel nsgLbl = new JLabel(IdasStringBank.Azure_Network_Security_Group.getI18n());
				nsgBox = new NetworkSecurityGroupInventoryBox(getContext(), cvEntity, task, nsg,
																getDestinationRegionOrRG(), destVendor, vmInfoCacheHandler);
				LayoutUtils.addRow(result, new JComponent[] {nsgLbl, nsgBox },
									7, true, 0);
			}
		}

		return result;
	}
	
	private boolean isNSGApplicable()	{
		if (telnerex.components.Utilities.isNetworkSecurityGroupEnabledForAzure() && destVendor == VSVendor.AZURE_V2) {
			return true;
		}
		return false;
	}
	
	/**
	 * Requires the global switch, an AZURE_V2 or Stack target, no attach-disk restore, and, for
	 * replication, the managed live-sync switch.
	 */
	private boolean isRestoreAsManagedVMApplicable()	{
		if (telnerex.components.Utilities.isRestoreAsManagedVMEnabledForAzure() && 
				(destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK) &&
				!RestoreTaskUtil.isAttachDiskRestore(task) && 
				(!RestoreTaskUtil.isReplicationTask(task) || telnerex.components.Utilities.isAzureManagedLiveSyncEnabled())) {
			return true;
		}
		
		return false;
	}

	@Override
	public boolean isVMNameApplicable() {
		return true;
	}

	@Override
	public boolean isESXServerApplicable() {
		return true;
	}

	@Override
	public boolean isDatastoreApplicable() {
		return true;
	}
	
	/**
	 * Older clients keep the previous UI without the network panel.
	 */
	@Override
	public boolean isNetworkConfigApplicable() {
		if (!is11orHigherClient) {
			// backward compatability for Azure restore to use old UI
			return false;
		}
		return true;
	}
	
	@Override
	public boolean isIPAddressConfigApplicable() {
		//for azure ip preference not required
		return false;
	}

	/**
	 * Relabels the base fields per vendor, then adds the resource group, VM size, guest OS and
	 * managed-VM rows to mainPanel in that order.
	 */
	@Override
	void initHypervisorComponents() {
		
		this.setTitle(IdasStringBank.Azure_Virtual_Machine_Configuration.getI18n());
		
		if(destVendor == VSVendor.AZURE_V2) {
			esxServerTxt.setText((datacenterName!=null?datacenterName:""));
		}
		
		if (destVendor == VSVendor.AZURE)	{
			esxNameLbl.setText(IdasStringBank.Cloud_Services.getI18n());
		}
		else if (destVendor == VSVendor.AZURE_STACK) {
			esxNameLbl.setText(IdasStringBank.Resource_Group.getI18n());
		}
		else {
			esxNameLbl.setText(IdasStringBank.Content_Option_Azure_Region.getI18n());
		}
		dataStoreLbl.setText(IdasStringBank.Storage_Account.getI18n());
		
		if(destVendor == VSVendor.AZURE_V2) {
			resourceGroupLabel = new JLabel(IdasStringBank.Resource_Group.getI18n());
			// For AZURE_V2 the parent panel must be a VSABrowseRestorePanelAzureV2, since the
			// resource groups come from its cache.
			ArrayList<String> configuredResourceGroups = 
					((VSABrowseRestorePanelAzureV2) parentRestorePanel).getResourceGroupsCache();
			if(configuredResourceGroups != null && configuredResourceGroups.size() > 0) {
				for(String rgroup : configuredResourceGroups){
					resourceGroupBox.addItem(new String(rgroup));
				}
			}
			else{
				// An empty entry keeps the combo non-empty; isValidResourceGroup rejects it if it
				// is left selected.
				resourceGroupBox.addItem("");
			}
			// The node's saved server name takes precedence over the esxName given to the
			// constructor.
			if(treeNode != null && treeNode.getEsxServerName() != null && ! treeNode.getEsxServerName().isEmpty()) {
				resourceGroupBox.setSelectedItem(treeNode.getEsxServerName());
			}
			else	{
				resourceGroupBox.setSelectedItem(esxName);
			}
			
			// Registered after the preselection, so setting the initial group does not run
			// resourceGroupSelected.
			resourceGroupBox.addActionListener(this);

			LayoutUtils.addRow(this.mainPanel, new JComponent[] {
					resourceGroupLabel,
					resourceGroupBox},
					20, true, 0);
			
		}
		//will give in display name till we fetch object details
		vmSizeCombo = new JComboBox();
		// Shows the VMSizeInfo name both as text and as tooltip; other values keep the default
		// rendering.
		vmSizeCombo.setRenderer(new DefaultListCellRenderer() {
			
			private static final long serialVersionUID = 1L;

			@Override
	        public Component getListCellRendererComponent(JList list, Object value,
	                                                      int index, boolean isSelected, boolean cellHasFocus) {
	            JLabel item = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	            if (value instanceof VMSizeInfo) {
	            	item.setText(((VMSizeInfo)value).getName());
	            	item.setToolTipText(((VMSizeInfo)value).getName());

	            }
	            return item;
	        }
		});
		LayoutUtils.addRow(this.mainPanel, new JComponent[] {
				new JSLabel(IdasStringBank.VM_Size.getI18n()),
				vmSizeCombo}, 20, true, 0);
		
		// create vm guest os combo for different subs restore or any any restore
		if (sourceVendor != destVendor)	{
			vmGuestOsCombo = new JComboBox();
			
			LayoutUtils.addRow(this.mainPanel, 
					new JComponent[] { new JSLabel(IdasStringBank.Operating_System.getI18n()), vmGuestOsCombo },
					20, true, 0);
			// Starts on auto-select and switches to the node's saved OS when one exists.
			vmGuestOsCombo.setModel(new DefaultComboBoxModel(AzureConstants.azureVMGuestOSValues));
			vmGuestOsCombo.setSelectedItem(AzureConstants.azureVMGuestOSValues[0]);
			if (treeNode.getVmGuestOS() != null && !treeNode.getVmGuestOS().isEmpty())	{
				vmGuestOsCombo.setSelectedItem(treeNode.getVmGuestOS());
			}
		}
		
		if (isRestoreAsManagedVMApplicable())	{
			cbRestoreAsManagedVM.setText(IdasStringBank.Azure_Restore_As_Managed_VM.getI18n());
			// Checked when the node is already managed or during conversion, and locked for
			// conversions from VMW.
			cbRestoreAsManagedVM.setSelected(treeNode.isManagedVM() || isVMConversion);
			if (sourceVendor == VSVendor.VMW && (destVendor == VSVendor.AZURE || 
					destVendor == VSVendor.AZURE_V2 || destVendor == VSVendor.AZURE_STACK) && isVMConversion) {
				cbRestoreAsManagedVM.setEnabled(false);
			}
			cbRestoreAsManagedVM.setVisible(true);
			LayoutUtils.addRow(this.mainPanel, new JComponent[] { cbRestoreAsManagedVM },
					20, true, 0);
		}
		
		if (!isNetworkConfigApplicable()) {
			// Without the network panel a smaller preferred size is set.
			mainPanel.setPreferredSize(new Dimension(400, 200));
		}
		
		// Dereferences treeNode, so the node must already be set when this runs.
		clearVMSizesList();
		PopupMenuListener listener = new ConfigPopupMenuListener();
		vmSizeCombo.addPopupMenuListener(listener);
		dataStorebox.addPopupMenuListener(listener);
	}

	@Override
	protected void disableComponents() {
		// Only when a replication task is being edited are these controls tied to the node's
		// editable flag.
		if (RestoreTaskUtil.isReplicationTask(task) && task.isEditing()) {
			esxSelectButton.setEnabled(treeNode.isEditable());
			dataStorebox.setEnabled(treeNode.isEditable());
			resourceGroupBox.setEnabled(treeNode.isEditable());
		}
	}

	/**
	 * Handles the location button, resource group changes, OK and Cancel here, and passes every
	 * other source to the base.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == esxSelectButton) {
			popup = new JidePopup();
			// Disables the button while the popup is visible, so a second popup cannot be opened
			// on top of it.
			popup.addPopupMenuListener(new PopupMenuListener() {
				@Override
				public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
					esxSelectButton.setEnabled(false);
				}

				@Override
				public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
					esxSelectButton.setEnabled(true);
				}

				@Override
				public void popupMenuCanceled(PopupMenuEvent event) {
				}
			});

			popup.getContentPane().setLayout(new BorderLayout());
			// The browse content is added only when the row holds a TreeNode; otherwise an empty
			// popup is shown.
			if (table.getModel().getValueAt(row, 0) instanceof TreeNode) {
				TreeNode node = (TreeNode) jxTable.getModel().getValueAt(row, 0);
				// Classic targets browse datastores on a host; AZURE_V2 and Stack browse from the
				// "\\Regions" root and also receive the node, the selected rows and the task.
				if (destVendor != VSVendor.AZURE_V2 && destVendor != VSVendor.AZURE_STACK)	{
					browseLookupDlg = new VMWBrowseDestinationDlgAzure(cvEntity, 
						 getContext(), 
						 this, 
						 task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
						 task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
						 VMBrowseReqType.DATASTORES_ON_HOST, 
						 false, 
						 this, 
						 vmInfoCacheHandler, destVendor, "");
				}
				else	{
					browseLookupDlg = new VMWBrowseDestinationDlgAzure(cvEntity, 
							 getContext(), 
							 this, 
							 task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
							 task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption(),
							 VMBrowseReqType.DATASTORES_ON_HOST, 
							 false, 
							 this, 
							 vmInfoCacheHandler, destVendor, "\\Regions", node, selectedRows, task);
				}
				 
				 popup.setOwner(esxSelectButton);
				 browseLookupDlg.getContentPane().setPreferredSize(
						 new Dimension(300, 300));
				 popup.getContentPane().add(
						 browseLookupDlg.getContentPane());
			}
			popup.setResizable(true);
			popup.setMovable(false);
			// A transient popup closes when focus moves away, which re-enables the button through
			// the listener above.
			popup.setTransient(true);
			popup.showPopup();
		} else if (e.getSource() == resourceGroupBox) {
			resourceGroupSelected();
		} else if (e.getSource() == okButton){
			okButtonActionPerformed();
		} else if (e.getSource() == cancelButton) {
			setVisible(false);
			dispose();
		} else {
			super.actionPerformed(e);
		}
	}
	
	/**
	 * Refreshes storage, NIC, NSG and size choices from the resource group only when no region
	 * text is set; with a region set, the region keeps driving those lookups.
	 */
	private void resourceGroupSelected()	{
		
		if (esxServerTxt.getText() == null || esxServerTxt.getText().isEmpty())	{
			String resourceGroup = (String) resourceGroupBox.getSelectedItem();
			//means that server is not set and some changes in resourceGroup happens, lets update data store and vm size here only
			setDatastore(resourceGroup, null, true);
			if (nicInterfaces != null) {
				nicInterfaces.forEach( c-> c.clear());
				nicInterfaces.forEach( c-> c.setServer(resourceGroup));
				nicInterfaces.forEach( c -> c.setDisplayName(IdasStringBank.AUTO_SELECT.getI18n()));	
			}
			if (nsgBox != null) {
				nsgBox.clear();
				nsgBox.setServer(resourceGroup);
				String displayName;
				if(isVMConversion)
					displayName = IdasStringBank.NOT_SELECTED.getI18n();
				else
					displayName = IdasStringBank.AUTO_SELECT.getI18n();
				nsgBox.setDisplayName(displayName);
			}
			if (vmSizeCombo.getItemCount() > 0) {
				vmSizeCombo.setSelectedIndex(0); //fetch from cache
			}
		}
	}
	
	/**
	 * Ignores events from anything but the NIC checkboxes and reacts only to unchecking.
	 */
	@Override
	public void itemStateChanged(ItemEvent itemEvent) {
		//check for at least one nic to be selected
		//block the action if only single nic is selected
		
		VSARestoreConfigAzureDlg selfRef = this;
		ItemSelectable itemSelectable = itemEvent.getItemSelectable();
		boolean isValidUpdate = false;
		JCheckBox target = null;
		if (nicSelectionBoxes != null) {
			for(JCheckBox cb : nicSelectionBoxes) {
				if (cb == itemSelectable) {
					isValidUpdate = true;
					target = cb;
					break;
				}
			}
		}
		// Re-checking the last box raises a SELECTED event, which this test ignores, so the revert
		// does not loop.
		if (isValidUpdate && itemEvent.getStateChange() == ItemEvent.DESELECTED )	{
			if (!isAtLeastOneNicSelected()) {
				// The error is shown later on the event thread, after the revert, so the dialog
				// does not interrupt the current event.
				SwingUtilities.invokeLater(new Runnable() {
					
					@Override
					public void run() {
						telnerex.components.Utilities.showErrorMessage(selfRef, IdasStringBank.Azure_At_Least_One_Nic_Must_Be_Selected.getI18n());
					}
				});
				target.setSelected(true);
			}
			else {
				// Unchecking one of several NICs is allowed, with a deferred warning that it won't
				// be connected.
				SwingUtilities.invokeLater(new Runnable() {
					
					@Override
					public void run() {
						telnerex.components.Utilities.showWarningMessage(selfRef, IdasStringBank.Azure_This_Nic_Wont_Be_Connected.getI18n());
					}
				});
			}
		}
	}

	/**
	 * check for atleast one nic to be selected
	 */
	private boolean isAtLeastOneNicSelected() {
		// Returns false when the checkbox list was never built.
		if (nicSelectionBoxes != null) {
			for(JCheckBox cb : nicSelectionBoxes) {
				if (cb.isSelected() == true) {
					return true;
				}
			}
		}
		return false;
	}
}
