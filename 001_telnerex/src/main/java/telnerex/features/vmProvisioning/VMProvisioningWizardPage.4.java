/*
 * Drives the pages of a VM provisioning wizard, one class per step: each page-action method
 * fetches choices for its step from the server, fills a combo box or a two-list selection panel,
 * and then restores the saved selections when editing an existing policy. The region or data
 * center chosen on the page returned by getDataCenterOrRegionPage() feeds the availability zone,
 * security group, host and node queries. The data store step reads the host page's selections, so
 * the host page must be filled first. The reloadNecessary flag and isActivatedAlreadyCalled()
 * decide whether a page clears its selection, restores the stored one, or builds its layout. A
 * nested list element type gives virtual machines a display string, GUID equality and ordering.
 */
package telnerex.features.vmProvisioning;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.AvailabilityZoneEntity;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.DataStoreEntity;
import telnerex.msgs.CvEntities.ESXServerEntity;
import telnerex.msgs.CvEntities.SecurityGroupEntity;
import telnerex.msgs.Ida.GetAvailabilityZoneListReq;
import telnerex.msgs.Ida.GetAvailabilityZoneListResp;
import telnerex.msgs.Ida.GetDataStoreListReq;
import telnerex.msgs.Ida.GetDataStoreListResp;
import telnerex.msgs.Ida.GetESXServerListReq;
import telnerex.msgs.Ida.GetESXServerListResp;
import telnerex.msgs.Ida.GetSecurityGroupListReq;
import telnerex.msgs.Ida.GetSecurityGroupListResp;
import telnerex.msgs.Ida.InstanceTypeDetails;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ApplicationNode;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener, DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener, BrowsePath {

	/**
	 * Every server request on these pages goes through XMLServerObject bound to this context.
	 */
	private final IContext context = CommCellAware.ASSIGNED; 

	/**
	 * Null when the wizard starts with no existing policy. In that case each list page ticks
	 * select-all by default instead of restoring stored choices.
	 */
	protected final VMAllocationPolicy p;

	// sub Panels for different inputs

	JComboBox dataCenterComboBox;
	private JComboBox<String> availabilityZonesCB;
	private JComboBox<String> clientsComboBox;
	JEditorPane summary;
	JCheckBox selectAllCheckBox;
	CNFilterListSelectionPanelWizardPage doubleListPanel;
	VMProvisioningWizardDialog dialog;
	/**
	 * Holds the last successful server response for each list. The fields are replaced only when
	 * the reply has the expected type, so a failed request leaves the previous data in place.
	 */
	public GetAvailabilityZoneListResp availabilityZoneListResp;
	public GetSecurityGroupListResp securityGroupListResp;
	GetESXServerListResp esxServerResp;
	GetDataStoreListResp dataStoreResp;



	/**
	 * Builds HTML summary rows for the migration settings. The data store row appears only when
	 * migration is on, and it shows the localized "all" text when the list is null or empty. The
	 * two retention rows appear only when getDaysRetainUntil() is above -1. For example, 0 adds
	 * "0" plus the grace period, and -1 adds neither row.
	 */
	private static String addMigrationSummary(VMAllocationPolicy policy, String dataStorelabel, List<DataStoreEntity> adjustedDestinationDataStores) {
		StringBuilder sb = new StringBuilder();

		sb.append(convertFieldToHTML(FeatureStringBank.MigrateVMsToDatastoreAfterExpiration.getI18n(), policy.getMigrateVMs() ? DialogStringBank.True.getI18n() : DialogStringBank.False.getI18n() ));

		if(policy.getMigrateVMs()) {
			if(adjustedDestinationDataStores == null || adjustedDestinationDataStores.size() == 0) {
				sb.append(convertFieldToHTML(dataStorelabel, StringBank.ALL.getI18n()));
			} else {
				sb.append(convertFieldToHTML(dataStorelabel, commaDataStoreEntityList(adjustedDestinationDataStores)));
			}
		}

		if(policy.getDaysRetainUntil() > -1) {
			sb.append(convertFieldToHTML(FeatureStringBank.DecomissionMigratedVMsAfterInDays.getI18n(), String.valueOf(policy.getDaysRetainUntil())));
			sb.append(convertFieldToHTML(FeatureStringBank.DeletionGracePeriodForMigratedVMs.getI18n(), String.valueOf(policy.getDeletionGracePeriodDays())));  
		}

		return sb.toString();

	}//addMigrationSummary

	@Override
	protected void refreshAction() {
		// On the summary page this re-enables finish and re-renders the whole policy as HTML each
		// time the page is shown, so edits made on earlier pages appear.
		mtc();
		if (getTitle().equals(DialogStringBank.SUMMARY.getI18n())) {
			((VMProvisioningWizardController) getWizardController()).finishButtonOff = false;
			summary.setText(convertToHTML(getPolicy(-1)));
		}// if 		
	}/*refreshAction*/

	/**
	 * Makes the "update cluster" prompt in hyperVNodePageAction appear at most once per page
	 * instance, even if the node list stays empty on later visits.
	 */
	private boolean clusterNotRefreshed = false;
	protected void availabilityDLPageAction() {
		mtc();

		GetAvailabilityZoneListReq cmd = new GetAvailabilityZoneListReq();
		String regionInstance = (String)getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
		String region = (String)getDataCenterOrRegionPage().regionComboBox.getSelectedItem();

		// The layout is built lazily the first time this runs. Later calls reuse the combo box and
		// only refresh its items.
		if (availabilityZonesCB == null) {
			setLayout(new GridBagLayout());
			createPageTitle(FeatureStringBank.PageTitleAvailability.getI18n());
			availabilityZonesCB = new JComboBox<String>();
			// Swing sizes the combo from this prototype rather than from its items, so the width
			// stays fixed as zones load.
			availabilityZonesCB.setPrototypeDisplayValue("ABCDEFGHIJKLMNOPQRSTUVWXYZXXXXXXXXXXXX");

			if (!isActivatedAlreadyCalled()) {
				JSLabel dataCenter = new JSLabel(DialogStringBank.AVAILABILITY_ZONES.getI18n());
				GridbagHelper.addGapOnTop(this);
				LayoutUtils.addRow(this, dataCenter, availabilityZonesCB);
			}
			// The stretched empty panel takes up the leftover space so the label row stays at the
			// top.
			GridbagHelper.addPanelStretched(this, new JPanel());
		}

		// With no region selected, no request is sent and the combo keeps whatever items it
		// already had.
		if(region != null) {
			cmd.setRegion(getRegionEntity(regionInstance, region));
			Object o = XMLServerObject.getInstance(context).sendRequestAndHandleError(cmd, BaseFrame.instance(), null);
			if (o != null && (o instanceof GetAvailabilityZoneListResp)) {
				availabilityZoneListResp = (GetAvailabilityZoneListResp)o;

				// update the GUI
				availabilityZonesCB.removeAllItems();
				for(AvailabilityZoneEntity iter : availabilityZoneListResp.getAvailabilityZone()) {
					availabilityZonesCB.addItem(iter.getAvailabilityZoneName());
				}// for availabilityZoneListResp
			}
		} // if region

		// Restores the stored zone by exact string match. If the stored zone is not among the
		// fetched items, the current selection is left as is.
		if (this.p != null && (reloadNecessary || !isActivatedAlreadyCalled())) {
			// select the availability zone stored in the policy
			String availabilityZone = getAvailabilityZone(this.p.getAmazonPolicy().getAvailabilityZones());
			if(availabilityZone != null) {
				for(int i = 0; i < availabilityZonesCB.getItemCount(); ++i) {
					if(availabilityZonesCB.getItemAt(i).equals(availabilityZone)) {
						availabilityZonesCB.setSelectedIndex(i);						
						break;
					}// if index
				}// for      
			}
		}// if policy
	}//availabilityDLPageAction

	protected void securityGroupDLPageAction() {
		mtc();
		// get the securityGroups
		GetSecurityGroupListReq cmd = new GetSecurityGroupListReq();
		String regionInstance = (String)getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem();
		String region = (String)getDataCenterOrRegionPage().regionComboBox.getSelectedItem();

		if(region != null) {
			// The width is read before the model changes. On first activation both panels get this
			// width with a 320 pixel minimum height, so the two lists line up.
			int width = doubleListPanel.leftPanel.getPreferredSize().width;
			cmd.setRegion(getRegionEntity(regionInstance, region));
			Object o = XMLServerObject.getInstance(context).sendRequestAndHandleError(cmd, BaseFrame.instance(), null);
			if (o != null && (o instanceof GetSecurityGroupListResp)) {
				securityGroupListResp = (GetSecurityGroupListResp)o;

				// update the GUI
				SortedListModel model = new SortedListModel(true);
				for(SecurityGroupEntity iter : securityGroupListResp.getSecurityGroup()) {
					model.addElement(iter.getSecurityGroupName());
				}// for 

				doubleListPanel.availableList.setModel(model);
			}
			if (!isActivatedAlreadyCalled()) {
				doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 320));
				doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 320));
			}
		} // if region

		// A reload clears only the highlighted rows in the selected list. The items themselves
		// stay.
		if (reloadNecessary) {			
			doubleListPanel.selectedList.clearSelection();
		}

		if (this.p == null) {
			selectAllCheckBox.setSelected(true);
		}

		// Stored groups are pushed into the panel only on the first activation of an existing
		// policy and not during a reload. This keeps later visits from overwriting what the user
		// changed.
		if (this.p != null && !reloadNecessary && !isActivatedAlreadyCalled()) {
			// only selected security groups are added
			setDoubleListPanel(getSecurityGroups(this.p.getAmazonPolicy().getSecurityGroups()), doubleListPanel, this.p.getAmazonPolicy().getAllSecurityGroupsSelected());
		}
	}//securityGroupDLPageAction

	protected void instanceTypeDLPageAction() {
		mtc();

		// Unlike the other list pages, this makes no server call. The list comes from
		// getInstanceTypes(), so it is filled even without a region.
		int width = doubleListPanel.leftPanel.getPreferredSize().width;
		SortedListModel model = new SortedListModel(true);
		List<InstanceTypeDetails> instanceTypes = getInstanceTypes();
		for(InstanceTypeDetails iter : instanceTypes) {
			model.addElement(iter.getInstanceType().getVmInstanceTypeName());
		}// for 

		doubleListPanel.availableList.setModel(model);
		if (!isActivatedAlreadyCalled()) {
			doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 320));
			doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 320));
		}

		if (reloadNecessary) {			
			doubleListPanel.selectedList.clearSelection();
		}
		if (this.p == null) {
			selectAllCheckBox.setSelected(true);
		}

		if (this.p != null && !reloadNecessary && !isActivatedAlreadyCalled()) {
			// only selected instance type is added
			setDoubleListPanel(getInstanceTypes(this.p.getAmazonPolicy().getInstanceType()), doubleListPanel, this.p.getAmazonPolicy().getAllInstanceTypesSelected());
		}
	}//instanceTypeDLPageAction

	protected void esxServerDLPageAction() {
		mtc();
		GetESXServerListReq cmd = new GetESXServerListReq();
		String dataCenter = (String)getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
		// Reads clientsComboBox straight from the data center page, so that page must be an
		// instance of this class. The client name also resolves the vCenter passed to the request.
		String client = (String)((VMProvisioningWizardPage)getDataCenterOrRegionPage()).clientsComboBox.getSelectedItem();
		String vCenter = dialog.getvCenter(client);

		if(dataCenter != null) {
			int width = doubleListPanel.leftPanel.getPreferredSize().width;
			cmd.setDataCenter(getDataCenterEntity(dataCenter, vCenter, client));
			Object o = XMLServerObject.getInstance(context).sendRequestAndHandleError(cmd, BaseFrame.instance(), null);
			if (o != null && (o instanceof GetESXServerListResp)) {
				esxServerResp =  (GetESXServerListResp)o;

				// update the GUI
				SortedListModel model = new SortedListModel(true);
				for(ESXServerEntity iter : esxServerResp.getESXServerList()) {
					model.addElement(iter.getEsxServerName());
				}// for 

				doubleListPanel.availableList.setModel(model);
			}
			if (!isActivatedAlreadyCalled()) {
				doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 320));
				doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 320));
			}
		} // if dataCenter

		if (reloadNecessary) {
			doubleListPanel.selectedList.clearSelection();
		}

		if (this.p == null) {
			selectAllCheckBox.setSelected(true);
		}

		// Restores the stored hosts and the all-selected flag only on first activation of an
		// existing policy.
		if (this.p != null && !reloadNecessary && !isActivatedAlreadyCalled()) {
			// only selected ESX servers are added
			setDoubleListPanel(getEsxServers(this.p.getEsxServers()), doubleListPanel, this.p.getAllESXServersSelected());
		}
	}//esxServerDLPageAction

	protected void hyperVNodePageAction() {
		mtc();
		GetESXServerListReq cmd = new GetESXServerListReq();
		String dataCenter = (String)getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
		List<ESXServerEntity> entity = new ArrayList<ESXServerEntity>();

		if(doubleListPanel != null) {
			if(dataCenter != null) {
				int width = doubleListPanel.leftPanel.getPreferredSize().width;
				// The selected item is passed both as the data center and as the client, with an
				// empty vCenter.
				cmd.setDataCenter(getDataCenterEntity(dataCenter, "", dataCenter));
				Object o = XMLServerObject.getInstance(context).sendRequestAndHandleError(cmd, BaseFrame.instance(), null);
				if (o != null && (o instanceof GetESXServerListResp)) {
					esxServerResp = (GetESXServerListResp) o;
					// update the GUI
					SortedListModel model = new SortedListModel(true);
					for (ESXServerEntity iter : esxServerResp.getESXServerList()) {
						model.addElement(iter.getEsxServerName());
						entity.add(iter);						
					}// for
					doubleListPanel.availableList.setModel(model);
				}
				if (!isActivatedAlreadyCalled()) {
					doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 320));
					doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 320));
				}
			} // if dataCenter

			if (reloadNecessary) {
				doubleListPanel.selectedList.clearSelection();
			}

			if (this.p == null) {
				selectAllCheckBox.setSelected(true);
			}

			if (this.p != null && !reloadNecessary && !isActivatedAlreadyCalled()) {
				// only selected nodes are added
				setDoubleListPanel(getEsxServers(this.p.getEsxServers()), doubleListPanel, this.p.getAllESXServersSelected());
			}
		}

		// This runs even when doubleListPanel is null or no data center is selected, because
		// entity then stays empty. The prompt appears only once.
		if (entity.isEmpty() && !clusterNotRefreshed) {
			clusterNotRefreshed = true;

			// Only when the dialog returns 0 does it look for the data center whose vCenter name
			// matches the selection. It then disables the discover button, shows a refreshing
			// label, and submits a discovery request with this page as the callback.
			if(Utilities.showYesNoMessage(Utilities.getActiveWindow(), DialogStringBank.updateClusterConfirmation.getI18n(),StringBank.CONFIRM.getI18n()) == 0) {
				for (DataCenterEntity dc : getDataCenterOrRegionPage().dataCenterResp.getDataCenterList()) {
					if (dc.getVCenterName().equals((String)getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem())) {
						Utilities.disableComponent(getDataCenterOrRegionPage().discoverButton, true);
						getDataCenterOrRegionPage().discoverButton.setText(DialogStringBank.RefreshingDCInfo.getI18n());
						ApplicationNode.submitDiscoverVMTemplatesRequest(false, "", dc.getInstanceEntity().getInstanceId(), context, this, VSVendor.MICROSOFT, 16);
						break;
					}
				}
			}
		}
	}//hyperVNodePageAction

	protected void dataStoreDLPageAction() {
		mtc();
		GetDataStoreListReq cmd = new GetDataStoreListReq();

		// Takes the host names from the host selection page. When that page's select-all box is
		// ticked, the available hosts are added too, so every host is queried.
		ArrayList<String> esxHosts =getController().ESXHostsSelectionPage.doubleListPanel.getSelectedList();

		if(getController().ESXHostsSelectionPage.selectAllCheckBox.isSelected()) {
			esxHosts.addAll(getController().ESXHostsSelectionPage.doubleListPanel.getAvailableList());
		}

		if(esxHosts != null) {
			int width = doubleListPanel.leftPanel.getPreferredSize().width;
			cmd.setESXServerList(getEsxServerEntities(esxHosts));
			Object o = XMLServerObject.getInstance(context).sendRequestAndHandleError(cmd, BaseFrame.instance(), null);
			if (o != null && (o instanceof GetDataStoreListResp)) {
				// Rebuilds both lists so previously chosen stores stay selected only if the server
				// still returns them. For example, selected {A, C} and response {A, B} give
				// available {B} and selected {A}, and C is dropped.
				ArrayList<String> selectedDataStores = doubleListPanel.getSelectedList();
				Vector<String> filteredDatastores = new Vector<String>();
				dataStoreResp = (GetDataStoreListResp)o;

				// update the GUI
				SortedListModel model = new SortedListModel(true);
				for(DataStoreEntity iter : dataStoreResp.getDataStoreList()) {
					if(!selectedDataStores.contains(iter.getDataStoreName())) {
						model.addElement(iter.getDataStoreName());
					} else {
						filteredDatastores.add(iter.getDataStoreName());
					}
				}// for 

				doubleListPanel.availableList.setModel(model);
				// clean up the selected data store list
				((SortedListModel)doubleListPanel.selectedList.getActualModel()).clear();
				doubleListPanel.setSelectedList(filteredDatastores);
			}

			if (!isActivatedAlreadyCalled()) {
				doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 320));
				doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 320));
			}
		} // if esxHosts

		// Select-all defaults on only for a new policy with nothing already chosen, so a kept
		// selection is not overridden.
		if (this.p == null && doubleListPanel.getSelectedList().isEmpty()) {
			selectAllCheckBox.setSelected(true);
		}

		if (this.p != null && !reloadNecessary && !isActivatedAlreadyCalled()) {
			// only selected data stores are added
			setDoubleListPanel(getDataStores(this.p.getDataStores()), doubleListPanel, this.p.getAllDataStoresSelected());
		}
	}//dataStoreDLPageAction

	/**
	 * Wraps a VirtualMachine for list display. It shows as "name (operating system)", equality
	 * uses the VM GUID, and ordering uses the display string.
	 */
	public static class VirtualMachineListElement  extends VirtualMachine implements Comparable<VirtualMachineListElement> {

		private static final long serialVersionUID = 1L;

		@Override
		public String toString() {
			return getVm().getVmName() + " (" + getOperatingSystem() + ")"; 
		}

		public VirtualMachineListElement(VirtualMachine vm) {
			super(vm);
		}//VirtualMachineListElement

		@Override
		public boolean equals(Object arg0) {
			// X.equals(null) --> false as per the Object.equals API
			if (arg0 instanceof VirtualMachineListElement) {
				// Two elements with the same GUID are equal even if their names or operating
				// systems differ.
				return (((VirtualMachineListElement)arg0).getVm().getVmGUID().equals(getVm().getVmGUID()));
			}
			return false;
		}//equals				

		@Override
		public int compareTo(VirtualMachineListElement anotherVm) {
			// Sorts by display text, ignoring case. For example, "alpha (Linux)" comes before
			// "Beta (Windows)".
			return this.toString().compareToIgnoreCase(anotherVm.toString());
		}
	}// VirtualMachineListElement	

	
}/*VMProvisioningWizardPage*/
