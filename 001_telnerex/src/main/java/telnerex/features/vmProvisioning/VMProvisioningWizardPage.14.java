/*
 * Builds and fills the storage page of a VM provisioning wizard. On its first call,
 * storagePageAction lays out the page for the policy type: disk or volume type buttons, disk
 * count, min and max disk space, an optional cost per GB, snapshots, ISO path, a VMware resource
 * panel and, for Azure-type policies, a network double list and a public IP checkbox. Each control
 * is pre-filled from the saved policy when one exists. Later calls skip the layout and only reset
 * the disk count and reload the resource panel. Network names come from a HostNetworkResp
 * requested with the IDs of the hosts chosen on earlier wizard pages.
 */
package telnerex.features.vmProvisioning;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.onetouch.config.OneTouchConfigurerParams;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ESXServerEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.AmazonVolumeConfig;
import telnerex.msgs.Ida.AmazonVolumeType;
import telnerex.msgs.Ida.VHardDiskType;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VMResource;
import telnerex.msgs.QSMServer.HostNetworkReq;
import telnerex.msgs.QSMServer.HostNetworkResp;
import telnerex.net.XMLServerObject;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

/**
 * The page registers itself as the change listener of the disk count, disk space and snapshot
 * spinners.
 */
public class VMProvisioningWizardPage extends AbstractVMProvisioningWizardPage implements ActionListener, DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener, BrowsePath
{
	
	/**
	 * Commcell context shared by the network request, the currency symbol lookup, the OneTouch
	 * params and the resource panel.
	 */
	private final IContext context = CommCellAware.ASSIGNED;
	
	/**
	 *	The double list panel to select the preferred networks
	 **/
	CNFilterListSelectionPanel networkNamesDoubleListPanel;
	
	/**
	 *	The minimum spinner for giving the minimum allowable disk space
	 **/
	JSpinner diskSpaceMinSpinner;
	
	/**
	 *	The maximum spinner for giving the maximum allowable disk space
	 **/
	JSpinner diskSpaceMaxSpinner;
	
	/**
	 *	The spinner to select the number of snapshots
	 **/
	JSpinner snapShotsRangeSpinner;
	
	/**
	 *	The number of disks to be present
	 **/
	JSpinner diskRangeMaxSpinner;
	
	/**
	 *	ArrayList of disk type buttons
	 **/
	ArrayList diskButtonArray;
	
	/**
	 *	Checkbox to specify settings for public ip to be allowed
	 **/
	JCheckBox publicIPSettingsAllowedCB;
	
	/**
	 * Textfield to specify the provisioned IOPS for the volume
	 */
	NumericTextField iopsSpinner;
	
	/**
	 * Last network reply, assigned by both updateNetworkList and getHostNetworkResp; after
	 * updateNetworkList it holds either the server reply or an empty response.
	 */
	public  HostNetworkResp hostNetworkResp;
	
	/**
	 * Saved policy, or null for a new one; every section of the page checks it to choose between
	 * defaults and saved values.
	 */
	protected final VMAllocationPolicy policy;
	private JSpinner costPerGBSpinner;
	private ResourcePanel resourcePanel;
	/**
	 * Host names read by isClusteredVolume; it starts empty.
	 */
	ArrayList<String> isoValidESXHosts = new ArrayList<String>();
	/**
	 * Passed to ResourcePanel both when it is built and on each reload.
	 */
	private OneTouchConfigurerParams params = new OneTouchConfigurerParams(context, null, false);
	private NTable dockerVolsTable;
	private CVTableModel<String> dockerVolsTableModel;
	private JTextField volumeField;
	
	/**
	 * Resets the lower bound of the min disk space spinner when an Amazon volume type is picked.
	 * For example, picking Provisioned IOPS with the spinner at 5 sets the minimum and the value
	 * to 10. Switching back to Standard lowers both to 1, so any earlier entry is lost.
	 */
	private class AmazonButtonListener implements ActionListener
	{
		@Override
		public void actionPerformed(ActionEvent event)
		{
		 	int minDiskSize = 1;
		 	int defaultValue = 1;
			if (event.getActionCommand().equals(AmazonVolumeType.ProvisionedIOPS.name()))
			{
				minDiskSize = 10;
				defaultValue = 10;
			}
			// Acts only for a button that ends selected; the cast requires that the source is a
			// JRadioButton.
			if (((JRadioButton) event.getSource()).isSelected())
			{
				SpinnerNumberModel model = (SpinnerNumberModel) diskSpaceMinSpinner.getModel();
				model.setMinimum(minDiskSize);
				model.setValue(defaultValue);
			}
			
		}	
	}
	
	/**
	 * Builds a one-column model whose rows are the volume strings themselves, shown unchanged.
	 */
	private CVTableModel<String> createDockerVolumeModel() {
		CVColumn col = new CVColumn<String>(FeatureStringBank.Volume.getI18n()) {
			@Override
			public Object getDisplayValue(String object) {
				return object;
			}
		};
		List<CVColumn<String>> cols = new ArrayList<CVColumn<String>>();
		cols.add(col);
		return new CVTableModel<String>(cols);
	}
	
	/**
	 * Trims the typed text and ignores blank input. There is no duplicate check, so the same
	 * volume can be added twice. The field is cleared before the table is told to refresh.
	 */
	private void addDockerVolumeAction() {
		String volume = volumeField.getText().trim();
		if (!volume.isEmpty()) {
			dockerVolsTableModel.getDatas().add(volume);
			volumeField.setText("");
			dockerVolsTableModel.fireTableDataChanged();
		}
	}
	
	
	/**
	 * Deletes only when exactly one row is selected; with null model, table or data, or with zero
	 * or several selected rows, it returns without change.
	 */
	private void deleteDockerVolumeAction() {
		if (dockerVolsTableModel == null || dockerVolsTable == null || dockerVolsTableModel.getDatas() == null) {
			return;
		}
		if (dockerVolsTableModel.getSelectedRows(dockerVolsTable) == null || dockerVolsTableModel.getSelectedRows(dockerVolsTable).size() != 1) {
			return;
		}

		dockerVolsTableModel.getDatas().remove(dockerVolsTableModel.getSelectedRows(dockerVolsTable).get(0));
		if (dockerVolsTableModel.getDatas().size() > 0) {
			// Selects the new last row so that a following delete still has a target; an emptied
			// table gets no selection.
			dockerVolsTable.getTable().changeSelection(dockerVolsTableModel.getDatas().size() - 1, 0, false, false);
		}
		dockerVolsTableModel.fireTableDataChanged();
	}


	/**
	 * Fetches the networks of the chosen hosts and shows them in the double list. On the first
	 * call it creates the label, the list panel and a stretched filler; on later calls it only
	 * clears the existing panel.
	 */
	private void updateNetworkList()
	{
		hostNetworkResp = getHostNetworkResp();
		if(hostNetworkResp != null)
		{
			Vector<String> availableNetworkList = new Vector<String>();
			for(String availNetwork : hostNetworkResp.getNetworkNames())
			{
					availableNetworkList.addElement(availNetwork);
			}
			if(networkNamesDoubleListPanel == null)
			{ 
				networkNamesDoubleListPanel = new CNFilterListSelectionPanel(true);
				networkNamesDoubleListPanel.setComparator(String.CASE_INSENSITIVE_ORDER);
				GridBagConstraints gConstraints1 = new GridBagConstraints();
				gConstraints1.anchor = GridBagConstraints.NORTHWEST;
				gConstraints1.insets = new Insets(6, 10, 6, 10);
		
				GridBagConstraints gConstraints = new GridBagConstraints();
				gConstraints.gridwidth = GridBagConstraints.REMAINDER;
				gConstraints.weightx = 1.0;
				gConstraints.weighty = 2.0;
				gConstraints.fill = GridBagConstraints.HORIZONTAL;
				gConstraints.insets = new Insets(6, 10, 6, 20);
				
				add(new JSLabel(DialogStringBank.NETWORKNAMES.getI18n()), gConstraints1);
				add(networkNamesDoubleListPanel, gConstraints);
			  
				GridbagHelper.addPanelStretched(this, new JPanel());
			}
			else
			{
				networkNamesDoubleListPanel.clear();
			}
		
			// Saved names still offered by the hosts move to the selected side, and saved names no
			// longer offered are dropped. Example: available [A, B, C] and saved [B, D] give
			// selected [B] and available [A, C].
			if(policy != null)
			{
				Vector<String> selectedList = new Vector<String>();
				for(String selectedNetworkName : policy.getNetworkNames())
				{
					if(availableNetworkList.contains(selectedNetworkName))
					{
						selectedList.addElement(selectedNetworkName);
						availableNetworkList.removeElement(selectedNetworkName);
					}	
				}
				networkNamesDoubleListPanel.setSelectedList(selectedList);
			}

			networkNamesDoubleListPanel.setAvailableList(availableNetworkList);
			// The sort uses the case-insensitive comparator set when the panel was created.
			networkNamesDoubleListPanel.sort();
		}
		
	}
	
	/**
	 * True for the AZURE, AZURE_RESOURCE_MANAGER and AZURE_STACK policy types, false for all
	 * others.
	 */
	public boolean isAzurePolicies()
	{
		if ( getPolicyType(getController()) ==  VMAllocationPolicyType.AZURE || getPolicyType(getController()) ==  VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK )
			return true;
		else
			return false;
	}
	
	/**
	 * Asks the server for the networks of the selected hosts and returns an empty response when
	 * the cloud service / resource group page is absent or the reply is not a HostNetworkResp.
	 */
	protected HostNetworkResp getHostNetworkResp()
	{
		
		if(getAzureCloudServiceOrResourceGroupPage() != null)
		{
			ArrayList selectedAccessNodes = new ArrayList();
			// Non-Azure policies take the hosts selected on the ESX host page, plus every
			// available host when its select-all box is checked. Azure policies take the single
			// selected cloud service instead.
			if(!isAzurePolicies() && getAzureCloudServiceOrResourceGroupPage().doubleListPanel != null)
			{
					selectedAccessNodes = getController().ESXHostsSelectionPage.doubleListPanel.getSelectedList();
					if(getController().ESXHostsSelectionPage.selectAllCheckBox.isSelected())
					selectedAccessNodes.addAll(getController().ESXHostsSelectionPage.doubleListPanel.getAvailableList());
			}
			else if(isAzurePolicies() && getAzureCloudServiceOrResourceGroupPage().cloudServiceComboBox != null && getAzureCloudServiceOrResourceGroupPage().cloudServiceComboBox.getSelectedItem() != null)
				selectedAccessNodes.add(getAzureCloudServiceOrResourceGroupPage().cloudServiceComboBox.getSelectedItem().toString());
			ArrayList selectedHostIds = new ArrayList();
			// Host names are mapped to ESX server entities, and only their IDs go into the
			// request.
			Iterator<ESXServerEntity> it = getEsxServerEntities(selectedAccessNodes).iterator();
			while(it.hasNext())
			{
					ESXServerEntity esEntity = it.next();
					selectedHostIds.add(esEntity.getEsxServerId());
			}
			HostNetworkReq req = new HostNetworkReq();
			req.setHostIds(selectedHostIds);
			// The request is sent with BaseFrame.instance() as the parent for error handling; a
			// null or other reply falls through to the empty response below.
			Object obj = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
			if(obj != null && obj instanceof HostNetworkResp)
			{
				hostNetworkResp = (HostNetworkResp)obj;
				return hostNetworkResp;
			}
		}
		return new HostNetworkResp();
		
	}

	/**
	 * Called each time the storage page is shown. The isAmazon, isAzure and similar flags decide
	 * which controls are created and which bounds apply.
	 */
	protected void storagePageAction(VMAllocationPolicyType type)
	{
		boolean isAmazon = (type == VMAllocationPolicyType.AMAZON);
		boolean isAzure = (type == VMAllocationPolicyType.AZURE);
		boolean isAzureResourceManager = (type == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER || type == VMAllocationPolicyType.AZURE_STACK);
		boolean isMicrosoft = (type == VMAllocationPolicyType.MICROSOFT);
		boolean isOracle = (type == VMAllocationPolicyType.ORACLE_CLOUD);
		boolean isPrivate = !isCloudPolicy(type);
		boolean isLabTemplate = getController().getType() == VMAllocationPolicyType.MICROSOFT_LABTEMPLATE;
 		mtc();
		String currencySymbol = Utilities.getCurrencySymbol(context);
		// A non-null min spinner means the page was already built, so only refresh steps run and
		// the layout is not added a second time.
		if (diskSpaceMinSpinner != null)
		{
			//if coming back to storage page from other page, set the default disk count again
			if (policy == null)
				diskRangeMaxSpinner.setValue(getDefaultDiskCount());
			if(getVSVendor().equals(VSVendor.VMW))
			{
				// The resource panel is reloaded only when reloadNecessary is set, using the
				// current vCenter, data center and hosts.
				if(reloadNecessary)
				resourcePanel.reload(getVCenterName(), getDataCenterEntity(), getSelectedHostNames(), params);
			}
			return;
		}
		
		setLayout(new GridBagLayout());
		createPageTitle(FeatureStringBank.PageTitleStorage.getI18n());
		GridbagHelper.addGapBetweenRows(this);
			
		//vhard disk type
		GridbagHelper.addGapBetweenRows(this);
		String titleStr = isAmazon ? DialogStringBank.VolumeType.getI18n() :  DialogStringBank.DiskType.getI18n();
		JLabel diskTypeLabel = new JLabel(titleStr);
		 ButtonGroup buttonGroup = new ButtonGroup();
		JPanel diskPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		
		// Microsoft gets Dynamic and Fixed. Amazon gets Standard and Provisioned IOPS, each with
		// its own listener. Other types get Thin and Thick, except Oracle and Azure, which get
		// none.
		diskButtonArray = new ArrayList();
		if (isMicrosoft)
		{
			diskButtonArray.add(new JRadioButton(DialogStringBank.Dynamic.getI18n()));
			diskButtonArray.add(new JRadioButton(DialogStringBank.Fixed.getI18n()));					
		}
		else if (getController() instanceof VMProvisioningWizardController && !isAzure && !isAzureResourceManager)
		{
			if (isAmazon)
			{
				JRadioButton standardButton = new JRadioButton(DialogStringBank.Standard.getI18n());
				JRadioButton provisionedIOPSButton = new JRadioButton(DialogStringBank.ProvisionedIOPS.getI18n());
				// The IOPS limit field sits in a TogglePanel tied to the Provisioned IOPS button.
				TogglePanel iopsSpinnerPanel = new TogglePanel(provisionedIOPSButton);
				iopsSpinnerPanel.setLayout(new GridBagLayout());
				// The IOPS field starts at 100, and its document bounds it to the range 100 to
				// 4000.
				iopsSpinner = new NumericTextField("100", new NumericDocument(100L, 4000L));
				GridbagHelper.addLabelTextField(iopsSpinnerPanel, new JSLabel(DialogStringBank.IOPSLImit.getI18n()), iopsSpinner);
				iopsSpinner.setColumns(6);   
				diskPanel.setLayout(new GridBagLayout());
				GridbagHelper.addComponent(diskPanel, standardButton, new Insets(0, 20, 0, 0));
				GridbagHelper.addLastInRowComponent(diskPanel, iopsSpinnerPanel, new Insets(0, 15, 0, 0));
				diskButtonArray.add(standardButton);
				diskButtonArray.add(provisionedIOPSButton);
				buttonGroup.add(standardButton);
				buttonGroup.add(provisionedIOPSButton);
				standardButton.addActionListener(new AmazonButtonListener());
				standardButton.setActionCommand(AmazonVolumeType.Standard.name());
				provisionedIOPSButton.addActionListener(new AmazonButtonListener());
				provisionedIOPSButton.setActionCommand(AmazonVolumeType.ProvisionedIOPS.name());
			}
			else if (!isOracle)
			{
				diskButtonArray.add(new JRadioButton(DialogStringBank.Thin.getI18n()));
				diskButtonArray.add(new JRadioButton(DialogStringBank.Thick.getI18n()));
			}
		}
		//for private offer thin provisioning and thick provisioning options, one has to be chosen mandatorily
		if (!isCloudPolicy(type))
		{
			// Amazon buttons are already grouped above; this adds the Microsoft or Thin/Thick
			// buttons so only one can be chosen.
			for (JRadioButton button : (ArrayList<JRadioButton>)diskButtonArray)
				buttonGroup.add(button);
		}
		// Default choice: index 1 (Fixed) for Microsoft, index 0 (Standard or Thin) for the others
		// that have buttons.
		if(isMicrosoft)
			buttonGroup.setSelected(((JRadioButton)diskButtonArray.get(1)).getModel(), true);
		else if (!isAzure && !isOracle && !isAzureResourceManager)
			buttonGroup.setSelected(((JRadioButton)diskButtonArray.get(0)).getModel(), true);
		//private offer options have to be shown mandatorily
		if (!isCloudPolicy(type))
		{
			for (int nIndex = 0; nIndex < diskButtonArray.size(); nIndex++)
				diskPanel.add(((JRadioButton) diskButtonArray.get(nIndex)));
		}
		if(policy != null)
		{
			//show the saved amazon configuration 
			if (isAmazon)
			{
				AmazonVolumeConfig config = policy.getAmazonPolicy().getVolumeConfig();
				// Index 0 is used for Standard and index 1 for any other saved type; the IOPS text
				// is restored only for Provisioned IOPS.
				buttonGroup.setSelected(((JRadioButton)diskButtonArray.get(config.getVolumeType() == AmazonVolumeType.Standard ? 0 : 1)).getModel(), true);
				if (config.getVolumeType() == AmazonVolumeType.ProvisionedIOPS)
					iopsSpinner.setText(config.getIopsLimit()+"");
			}
			//azure or Oracle or azure resource manager server has only  single option
			else if(!isAzure && !isOracle && !isAzureResourceManager)
			buttonGroup.setSelected(((JRadioButton)diskButtonArray.get(policy.getVharddisktype() == VHardDiskType.ThinProvisioned ? 0 : 1)).getModel(), true);
		}	

		// The disk type row is added only for types that have buttons; the Amazon panel uses a
		// smaller left inset (13 rather than 30).
		if (!isAzure && !isOracle && !isAzureResourceManager)
		{
			GridbagHelper.addComponent(this, diskTypeLabel, new Insets(2, 10, 0, 0));
			if (isAmazon)
				GridbagHelper.addLastInRowComponent(this, diskPanel, new Insets(0, 13, 0, 0));
			else
				GridbagHelper.addLastInRowComponent(this, diskPanel, new Insets(0, 30, 0, 0));
		}
		
		//number of disks
		String diskLabel = isAmazon ?  DialogStringBank.NumberOfVolumes.getI18n() : DialogStringBank.NumberOfDisks.getI18n();
		JLabel numberOfDisksLabel = new JLabel(diskLabel);		
		JPanel maxDiskCountPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel maxDiskLabel = new JLabel(DialogStringBank.Max.getI18n());
		maxDiskCountPanel.add(maxDiskLabel);
		diskRangeMaxSpinner = new JSpinner();
		// The disk count range is 1 to 16, but the maximum widens to the default count when that
		// is larger; a default of 20 gives a range of 1 to 20.
		int diskNum_min = 1;
		int diskNum_max = 16;
		int diskNum_current = getDefaultDiskCount();
		int diskNum_step = 1;
		if (diskNum_current > diskNum_max)
			diskNum_max = diskNum_current;
		SpinnerNumberModel diskModel = new SpinnerNumberModel(new Integer(diskNum_current), new Integer( diskNum_min), new Integer(diskNum_max), new Integer(diskNum_step));
		diskRangeMaxSpinner.setModel(diskModel);
		diskRangeMaxSpinner.addChangeListener(this);
		maxDiskCountPanel.add(diskRangeMaxSpinner);
		
		GridbagHelper.addLabelTextField(this, numberOfDisksLabel, maxDiskCountPanel);
		GridbagHelper.addGapBetweenRows(this);
		//take the disk count from the policy if one exists
		if (policy != null)
			diskRangeMaxSpinner.setValue(policy.getMaxDiscs());
		//min and max disk space
		String diskSpaceLabel = isAmazon ?  DialogStringBank.VolumeSpace.getI18n() : DialogStringBank.DiskSpace.getI18n();
		JLabel diskSpace = new JLabel(diskSpaceLabel);
		JPanel diskSpacePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel  minDiskLabel = new JLabel(DialogStringBank.Min.getI18n());
		diskSpaceMinSpinner = new JSpinner();
		// Min disk space runs from 1 to 1000 for Amazon and from 1 to 10000 otherwise, starting at
		// 1. The spinner is always created, even when it is not shown, so the check at the top of
		// this method works for every type.
		SpinnerNumberModel model = new SpinnerNumberModel(new Integer(1), new Integer(1), new Integer(isAmazon ? 1000 : 10000), new Integer(1));
		diskSpaceMinSpinner.setModel(model);
		diskSpaceMinSpinner.addChangeListener(this);
		if(getController() instanceof VMProvisioningWizardController)
		{
			if (!isMicrosoft && !isAzure)
			{
				diskSpacePanel.add(minDiskLabel);
				diskSpacePanel.add(diskSpaceMinSpinner);
			}
		}
		JLabel  maxDiskLabel1 = new JLabel(DialogStringBank.Max.getI18n());
		diskSpacePanel.add(maxDiskLabel1);
		diskSpaceMaxSpinner = new JSpinner();
		// Max disk space starts at 200; its upper bound is 1000 for Amazon, 1150 for the Azure
		// types and 10000 otherwise.
		SpinnerNumberModel model1 = new SpinnerNumberModel(new Integer (200), new Integer(1), new Integer(isAmazon ? 1000 : (isAzure || isAzureResourceManager) ? 1150 : 10000), new Integer(1));
		diskSpaceMaxSpinner.setModel(model1);
		diskSpaceMaxSpinner.addChangeListener(this);
		//limit disk range max spinner size to that of disk space max spinner
		diskRangeMaxSpinner.setPreferredSize(diskSpaceMaxSpinner.getPreferredSize());
		diskSpacePanel.add(diskSpaceMaxSpinner);
		
		//add cost per GB field only where cost applies
		if (isCostApplicable(type)) {

			diskSpacePanel.add(new JLabel(MessageFormat.format(DialogStringBank.Cost_per_GB.getI18n(), currencySymbol)));
			costPerGBSpinner = new JSpinner();
			// Cost per GB runs from 0 to 10000 and starts at 1.
			SpinnerNumberModel model3 = new SpinnerNumberModel(new Integer(1), new Integer(0), new Integer(10000), new Integer(1));
			costPerGBSpinner.setModel(model3);   
			costPerGBSpinner.setPreferredSize(costPerGBSpinner.getPreferredSize());
			diskSpacePanel.add(costPerGBSpinner);
		}	
		if(policy != null)
		{
			// The saved space values are cast to int because the spinner models hold Integer
			// values.
			diskSpaceMinSpinner.setValue((int)policy.getMinDiskSpace());
			diskSpaceMaxSpinner.setValue((int)policy.getMaxDiskSpace());
			diskRangeMaxSpinner.setValue(policy.getMaxDiscs());
			if (isCostApplicable(type)) {
				costPerGBSpinner.setValue(getPriceForResource(policy, VMResource.STORAGE));
			}

		}			
			GridbagHelper.addLabelTextField(this, diskSpace, diskSpacePanel);
			GridbagHelper.addGapBetweenRows(this);
			
			//snapshots
			if (!isAmazon && !isOracle && !isAzure && !isAzureResourceManager)
			{
				JLabel snapShots = new JLabel(DialogStringBank.NumberOfSnapShots.getI18n());
				JPanel snapShotPanel =  new JPanel(new FlowLayout(FlowLayout.LEFT));
				JLabel maxSnapShotCount = new JLabel(DialogStringBank.Max.getI18n());
				snapShotPanel.add(maxSnapShotCount);
				snapShotsRangeSpinner = new JSpinner();
				SpinnerNumberModel model2 = new SpinnerNumberModel(new Integer(4), new Integer(1), new Integer(10), new Integer(1));
				snapShotsRangeSpinner.setModel(model2);
				snapShotsRangeSpinner.addChangeListener(this);
				snapShotsRangeSpinner.setPreferredSize(diskSpaceMaxSpinner.getPreferredSize());
				snapShotPanel.add(snapShotsRangeSpinner);
				if(policy != null)
				{
					// A saved count of 0 is treated as unset and shown as the default of 4.
					if(policy.getMaxSnapshots()!=0)
						snapShotsRangeSpinner.setValue(policy.getMaxSnapshots());
					else
						snapShotsRangeSpinner.setValue(4);
				}
				GridbagHelper.addLabelTextField(this, snapShots, snapShotPanel);
			}
			//ISO path
			if (isLabTemplate || isMicrosoft) {
				addIsoMountPathOptionsPanel(this);
			}
			
		
			if(getVSVendor().equals(VSVendor.VMW))
			{
				GridbagHelper.addGapBetweenRows(this);
				// A new policy starts the resource panel with an empty host resource list; later
				// visits reload this same panel instead of creating a new one.
				List hostResourceList = policy == null ? new ArrayList() : policy.getHostResourceList();
				resourcePanel = new ResourcePanel (context, getVCenterName(), getDataCenterEntity(), getSelectedHostNames(), hostResourceList, params);				
				LayoutUtils.addRow(this,resourcePanel.getResourcePanel() );
			}
			if(isAzurePolicies())
			{
				updateNetworkList();
				// Only the Resource Manager and Azure Stack types get the public IP checkbox; for
				// classic Azure the field stays null.
				if(!isAzure)
				{
					JPanel publicIPSettings  = new JPanel(new GridLayout());
					publicIPSettingsAllowedCB = new JCheckBox(FeatureStringBank.Allow_Public_IP_Configuration.getI18n());
					publicIPSettings.add(publicIPSettingsAllowedCB);
					LayoutUtils.addRow(this,publicIPSettings );
					if(policy != null)
						publicIPSettingsAllowedCB.setSelected(policy.getIsPublicIPSettingsAllowed());
				}
			}

		// A stretched empty panel fills the remaining space below the rows.
		GridbagHelper.addPanelStretched(this,new JPanel());
	}
	
	/**
	 * Takes the text before the first '-', trimmed, and reports the volume as not clustered when
	 * that prefix is in isoValidESXHosts. Example: "esx01 - store" with esx01 listed gives false.
	 * A volume with no '-' is matched as a whole, and while the list is empty every volume counts
	 * as clustered.
	 */
	private boolean isClusteredVolume(String volume)
	{
		// a volume whose host prefix is a valid ESX host is not clustered
		if(isoValidESXHosts.contains(volume.split("-")[0].trim()))
			return false;
		else
			return true;
	}

}
