/*
 * A wizard page for picking the provisioning policy, resource pools and optional vFiler of a new
 * storage policy copy on a DFM server. The refresh button calls loadDFMServerInformation, which
 * fills the policy combo and the pool lists and stores the reply in dfmServerResponse. loadvFilers
 * reuses that stored reply to ask for the vFilers that match the selected pools. isValidInput
 * checks the choices and writes the resource pools into the copy info. updateCopyInfoXML then
 * writes the replication flags, the policy and the vFiler name. The name-to-SID maps filled while
 * loading are what turn the displayed names back into server identifiers.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.ResourcePoolInfoPanel;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.ResourcePools;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.EVGui.DFMServerVersion;
import telnerex.msgs.EVGui.GetVFilerListReq;
import telnerex.msgs.EVGui.GetVFilerListResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.ListProvisionPolicyAndResourcePoolReq;
import telnerex.msgs.EVGui.ListProvisionPolicyAndResourcePoolResp;
import telnerex.msgs.EVGui.ProvisionPolicyInfo;
import telnerex.msgs.EVGui.ResourcePoolInfo;
import telnerex.msgs.EVGui.VFilerInfo;
import telnerex.net.XMLServerObject;
import telnerex.sys.LicenseType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class CopyProvisioningPage extends AbstractCopyCreationPage implements ActionListener
{
	/**
	 * Dual-list selector: pools the user can pick sit in its available list and the chosen ones in
	 * its selected list.
	 */
	private CNFilterListSelectionPanel resourcePoolSelectionPanel = new CNFilterListSelectionPanel(true);
	private SortedComboBoxModel provisionPolicyModel = new SortedComboBoxModel();

	/**
	 * The check box that serves as the toggle control of vfilerTP, so ticking it also shows or
	 * hides the vFiler row.
	 */
	private JCheckBox selectvFilerBtn = new JCheckBox(StringBank.SelectvFiler.getI18n());

	private JButton refreshBT = new JButton(StringBank.REFRESH.getI18n());

	private JSLabel provisioningPolicyLabel = new JSLabel(MediamanagementStringBank.Provisioning_Policy.getI18n() + " ");

	private JSLabel discoveDFMEntitiesLabel = new JSLabel(MediamanagementStringBank.Discover_DFM_Entities.getI18n() + " ");
	private SComboBox provisioningPolicyCombo = new SComboBox(false);
	private JLabel vfilerlbl = new JLabel(MediamanagementStringBank.vFiler.getI18n());
	
	private TogglePanel vfilerTP = new TogglePanel(selectvFilerBtn);
	/**
	 * Set once vFilers are in the list, so ticking the check box again does not request them a
	 * second time; only refreshBtn forces a reload.
	 */
	boolean vfilerloaded = false;
	private SortedComboBoxModel vfilerlistmodel = new SortedComboBoxModel();
	private JComboBox vfilerlistcbo = new JComboBox(vfilerlistmodel);
	private JButton refreshBtn = new JButton(StringBank.REFRESH.getI18n());
	private JSLabel snapDFMServerName = new JSLabel(MediamanagementStringBank.DFM_Name.getI18n() + " ");
	private JSLabel snapDFMServerNameValue = new JSLabel(MediamanagementStringBank.dummy.getI18n() + " ");
	/**
	 * Last reply from loadDFMServerInformation; loadvFilers reads its resource pool list to turn
	 * selected names back into ResourcePoolInfo objects.
	 */
	private ListProvisionPolicyAndResourcePoolResp dfmServerResponse = null;
	/**
	 * availModel and selModel are the models behind the two lists of the selector and are read and
	 * refilled directly when loading and validating.
	 */
	private SortedListModel availModel = (SortedListModel) resourcePoolSelectionPanel.availableList.getActualModel();
	private SortedListModel selModel = (SortedListModel) resourcePoolSelectionPanel.selectedList.getActualModel();
	/**
	 * The three maps go from a displayed name to its server SID: resource pool, provisioning
	 * policy, and vFiler to the SID of its resource pool. They are never cleared, so a later entry
	 * with the same name replaces the earlier one.
	 */
	private HashMap<String, String> resourcePoolHasMap = new HashMap<String, String>();
	private HashMap<String, String> provisioningPolicyHasMap = new HashMap<String, String>();
	private HashMap<String, String> vFilerResourcePoolhashMap = new HashMap<String, String>();
	private boolean failedToLoad = false;
	private JButton resourcepoolInfoBtn = new JButton(MediamanagementStringBank.ValidateResourcepool.getI18n());
	/**
	 * True when the DFM version is anything other than OC5; it hides the vFiler row and makes
	 * messages say vserver instead of vFiler.
	 */
	private boolean cmode;

	public CopyProvisioningPage(Wizard wizard, CopyCreationInfo copyInfo)
	{
		super(wizard, copyInfo);
		addComponents();
	}

	public void init()
	{
		super.init();
		helpUtil.setHeaderText(WizardStringBank.ProvisioningInformation.getI18n());
	}

	/**
	 * Builds the page top to bottom: the DFM panel (server name, discover button, policy combo),
	 * the titled resource pool panel, the right-aligned validate button, and the vFiler toggle
	 * row, all inside a scroll pane. The button listeners are registered here, so the buttons do
	 * nothing until this panel has been built.
	 */
	public JPanel getComponentsPanel()
	{
		JPanel mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.setBorder(new javax.swing.border.EmptyBorder(0, 10, 0, 10));

		JPanel dfmServerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		refreshBT.setMaximumSize(new Dimension(70, 24));
		provisioningPolicyCombo.setPreferredSize(new Dimension(275, 24));
		
		// Expects the device node to already have a DFM server name object; its name is shown as
		// read-only text.
		snapDFMServerNameValue.setText(getCopyInfo().getDevicenode().getDFMServerName().getName());
		
		LayoutUtils.addRow(dfmServerPanel, snapDFMServerName, snapDFMServerNameValue, GridBagConstraints.FIRST_LINE_START,
				true, 5, 10, 10);
		
		LayoutUtils.addRow(dfmServerPanel, discoveDFMEntitiesLabel, refreshBT, GridBagConstraints.FIRST_LINE_START,
				false, 5, 10, 10);
		
		LayoutUtils.addRow(dfmServerPanel, provisioningPolicyLabel, provisioningPolicyCombo, GridBagConstraints.FIRST_LINE_START,
				true, 5, 10, 10);
		refreshBT.addActionListener(this);

		JPanel spaceLabelPanel = new JPanel(new GridBagLayout());
		spaceLabelPanel.setBorder(new TitledBorder(StringBank.Resource_Pools.getI18n()));
		resourcePoolSelectionPanel.setDefaultPreferredSize();
		resourcePoolSelectionPanel.setPreferredSize(new Dimension(200, 200));
		spaceLabelPanel.add(resourcePoolSelectionPanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,
						5, 0, 5)));

		// A blank label with vertical weight 1.0 takes up the spare height below the selector.
		spaceLabelPanel.add(new JSLabel(" "), Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL));
		mainPanel
				.add(dfmServerPanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0,
						0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5)));

		vfilerlistcbo.setMinimumSize(new Dimension(200, 20));
		vfilerlistcbo.setPreferredSize(new Dimension(275, 20));
		
		refreshBtn.addActionListener(this);
		selectvFilerBtn.addActionListener(this);
		resourcepoolInfoBtn.addActionListener(this);
		mainPanel.add(spaceLabelPanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(5, 5, 0, 5)));
		
		mainPanel.add(resourcepoolInfoBtn, Utilities.getConstraints(c, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(5, 5, 0, 5)));
		
		LayoutUtils.addRow(vfilerTP, new JComponent[] { vfilerlbl, vfilerlistcbo, refreshBtn },
				10);
		
		mainPanel.add(vfilerTP, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(5, 5, 0, 5)));
		LayoutUtils.fillRemaining(mainPanel);
		JScrollPane scroller = new JScrollPane(mainPanel);
		scroller.setPreferredSize(new Dimension(200, 260));
		JPanel returnPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(returnPanel, scroller);
		return returnPanel;
	}

	public void preInit()
	{

	}

	public void postInit()
	{

	}

	/**
	 * The four sources are the two refresh buttons, the vFiler check box and the validate-pool
	 * button; any other event is ignored.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == refreshBT)
		{
			loadDFMServerInformation();
		}
		else if (e.getSource() == selectvFilerBtn)
		{
			// Loading happens only the first time the box is ticked; unticking, or ticking again
			// after a load, keeps the current list.
			if (!vfilerloaded && (selectvFilerBtn.isSelected()))
			{
				loadvFilers();
			}
		}
		else if (e.getSource() == refreshBtn)
		{
			loadvFilers();
		}
		else if (e.getSource() == this.resourcepoolInfoBtn)
		{
			new ResourcepoolInfoDialog(getContext(), wizard).setVisible(true);
		}

	}

	/**
	 * Returns true when the load failed. The flag is set on a RemoteException or when the server
	 * error code is not 1, and cleared when the code is 1. If no reply is stored, the method
	 * returns the flag right away without touching the widgets.
	 */
	public boolean loadDFMServerInformation()
	{
		ListProvisionPolicyAndResourcePoolReq dfmRequest = new ListProvisionPolicyAndResourcePoolReq();
		dfmRequest.setArchGroupId(getCopyInfo().getDevicenode().getId());
		try
		{
			dfmServerResponse = (ListProvisionPolicyAndResourcePoolResp) XMLServerObject.getInstance(getContext()).requestServer(dfmRequest);
		}
		catch (RemoteException e)
		{
			e.printStackTrace();
			failedToLoad = true;
		}
		if (dfmServerResponse == null)
		{
			return failedToLoad;
		}
		// Error code 1 counts as success here, unlike the vFiler request, where 0 means success.
		if (dfmServerResponse.getError().getErrorCode() == 1)
		{

			failedToLoad = false;
			boolean isSelelected = false;
			String primaryCopyDeduplicationPolicy = null;
			ArrayList<String> selectedPoolList = new ArrayList<String>();
			// Selected pool names are saved before the models are cleared, so a refresh keeps the
			// user's picks. The models are cleared only when the reply has at least one resource
			// pool; with none, the old entries stay and the new policy names are added to them.
			if (dfmServerResponse.getResourcePoolList().size() > 0)
			{

				for (int index = 0; index < selModel.size(); index++)
				{
					selectedPoolList.add((String) selModel.getElementAt(index));
				}

				provisionPolicyModel.removeAllElements();
				availModel.clear();
				selModel.clear();
			}

			for (int index = 0; index < dfmServerResponse.getProvisionPolicyList().size(); index++)
			{

				provisioningPolicyHasMap.put(dfmServerResponse.getProvisionPolicyList().get(index).getName(), dfmServerResponse
						.getProvisionPolicyList().get(index).getSId());

				String provisioingPolicyName = dfmServerResponse.getProvisionPolicyList().get(index).getName();
				provisionPolicyModel.addElement(provisioingPolicyName);

				if (provisioingPolicyName.equals("SnapProtect_RAID-DP"))
				{
					primaryCopyDeduplicationPolicy = provisioingPolicyName;
				}
				// A policy marked selected by the server wins; if several are marked, the last one
				// stays selected.
				if (dfmServerResponse.getProvisionPolicyList().get(index).getSelected() == 1)
				{
					provisionPolicyModel.setSelectedItem(provisioingPolicyName);
					isSelelected = true;
				}
			}

			// Fall back to the SnapProtect_RAID-DP policy when the server marks none as selected
			if (!isSelelected && primaryCopyDeduplicationPolicy != null)
			{
				provisionPolicyModel.setSelectedItem(primaryCopyDeduplicationPolicy);
			}

			for (int index = 0; index < dfmServerResponse.getResourcePoolList().size(); index++)
			{

				String resourcePoolName = dfmServerResponse.getResourcePoolList().get(index).getName();
				resourcePoolHasMap.put(dfmServerResponse.getResourcePoolList().get(index).getName(), dfmServerResponse
						.getResourcePoolList().get(index).getSId());
				// The dummy primary node pool is added to the name-to-SID map but never shown in
				// either list.
				if (!resourcePoolName.equalsIgnoreCase(MediamanagementStringBank.DUMMY_PRIMARY_NODE_RESOURCEPOOL.getI18n()))
				{
					// Example: if "poolA" was selected before the refresh and the reply lists
					// poolA and poolB, poolA goes back to the selected list and poolB to the
					// available list.
					if (selectedPoolList.contains(resourcePoolName))
					{
						selModel.addElement(resourcePoolName);
					}
					else
					{
						availModel.addElement(resourcePoolName);
					}
				}

			}

			cmode = false;
			if (!dfmServerResponse.getDfmVersion().equals(DFMServerVersion.OC5)) {
				cmode = true;
			}
			
			if(!cmode){
				// For OC5, a vFiler already named in the reply is added to the list and the box is
				// ticked. vfilerloaded is set so that the tick does not start a second load.
				if (dfmServerResponse.getVFilerInfo(false) != null
						&& dfmServerResponse.getVFilerInfo(false).getVFiler(false) != null
						&& !dfmServerResponse.getVFilerInfo(false).getVFiler(false).equals(""))
				{
					vfilerlistmodel.addElement(dfmServerResponse.getVFilerInfo().getVFiler());
					if(vfilerlistmodel.getSize() > 0){
						vfilerloaded = true;
						selectvFilerBtn.setSelected(true);
					}
				}
			}else{
				vfilerTP.setVisible(false);
			}

		}
		else
		{
			failedToLoad = true;
			Utilities.showErrorMessage(dfmServerResponse.getError().getErrorString());
		}
		// The model is attached, and the selector is checked and sorted, after the error branch as
		// well, so the widgets always show the current model contents.
		provisioningPolicyCombo.setModel(provisionPolicyModel);
		resourcePoolSelectionPanel.checkList();
		resourcePoolSelectionPanel.sort();
		return failedToLoad;
	}

	/**
	 * Asks the server for vFilers that belong to the selected pools. It needs a stored reply from
	 * loadDFMServerInformation, because it reads that reply's resource pool list. vfilerloaded is
	 * set before the request, so a failed load is not retried by the check box.
	 */
	private void loadvFilers()
	{
		wizard.setBusyCursor();

		vfilerloaded = true;
		List<ResourcePoolInfo> selectedResourcePoolsList = new ArrayList<ResourcePoolInfo>();
		if (selModel != null && dfmServerResponse.getResourcePoolList() != null)
		{

			// Each selected name is matched to the first pool in the stored reply with exactly
			// that name. Example: selected ["poolA"] with reply pools [poolA, poolB] sends only
			// poolA.
			for (int i = 0; i < selModel.getSize(); i++)
			{
				for (ResourcePoolInfo rp : dfmServerResponse.getResourcePoolList())
				{
					if (rp.getName().equals((String)((String) selModel.getElementAt(i))))
					{
						selectedResourcePoolsList.add(rp);
						break;
					}
				}
			}

			GetVFilerListReq getvFilerListreq = new GetVFilerListReq();
			if (getCopyInfo().getDevicenode().getDFMServerName() != null)
			{
				IdName dfmName = new IdName();
				dfmName.setId(getCopyInfo().getDevicenode().getDFMServerName().getId());
				dfmName.setName(getCopyInfo().getDevicenode().getDFMServerName().getName());
				getvFilerListreq.setDfmDetail(dfmName);
			}

			getvFilerListreq.setResourcePoolList(selectedResourcePoolsList);
			try
			{
				// The list is emptied before the request, so an error or exception leaves no
				// vFiler to choose.
				vfilerlistmodel.removeAllElements();
				Object resp = XMLServerObject.getInstance(getContext()).requestServer(getvFilerListreq);
				if (resp instanceof GetVFilerListResp)
				{
					GetVFilerListResp respV = (GetVFilerListResp) resp;
					if (respV.getError().getErrorCode() != 0)
					{
						Utilities.showErrorMessage(respV.getError().getErrorString());
					}
					else if (respV.getVFilerList(false) != null)
					{
						for (VFilerInfo vfiler : respV.getVFilerList())
						{
							if (vfiler != null && vfiler.getVFiler(false) != null)
							{
								vfilerlistmodel.addElement(vfiler.getVFiler());
								// The pool SID is recorded only when the server sends one; vFilers
								// without it are not checked against the selected pools in
								// isValidInput.
								if (vfiler.getResourcePoolSID(false) != null)
									vFilerResourcePoolhashMap.put(vfiler.getVFiler(), vfiler.getResourcePoolSID());
							}
						}
					}
					else
					{
						// A reply with no vFiler list is shown as a "none available" message
						// rather than as an empty list.
						Utilities.showErrorMessage(formatMessageforDFMVersion(StringBank.novfilersavailable.getI18n()));
					}
				}
			}
			catch (Exception e)
			{
				Utilities.showErrorMessage(e.getMessage());
			}
		}
		// Runs after the try block on every path, because the catch handles any exception from the
		// request.
		wizard.resetCursor();
	}

	/**
	 * Fills placeholder {0} of the message with the vFiler label, or with the vserver label when
	 * cmode is set. Example: a message "No {0} found" becomes "No vserver found" under cmode.
	 */
	public String formatMessageforDFMVersion(String message) 
	{
		String value = MessageFormat.format(message, 
				new Object[] { MediamanagementStringBank.vFiler.getI18n() });
		if(cmode)
			value = MessageFormat.format(message,
					new Object[] { StringBank.vserver.getI18n() });

		return value;
	}	
	@Override
	public boolean isValidInput()
	{
		// Validation applies only with the snap management license and a DFM server whose id is
		// not 0; otherwise every input is accepted.
		boolean isSnapEnabled = LicenseType.instance(this.getContext()).isNetAppSnapManagementLicensed();
		if (isSnapEnabled && getCopyInfo().getDevicenode().getDFMServerName().getId() != 0)
		{
			if (provisioningPolicyCombo.getSelectedItem() == null || selModel.getSize() == 0)
			{
				Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key327.getI18n());
				return false;
			}
			else if (selectvFilerBtn.isSelected() && (vfilerlistcbo.getSelectedItem() == null) )
			{
				Utilities.showErrorMessage(MediamanagementStringBank.PleaseSelectvFiler.getI18n());
				return false;
			}
			// Side effect: the copy's resource pool list is rebuilt here from the selected names,
			// each entry marked ADD with its SID from resourcePoolHasMap. updateCopyInfoXML does
			// not write pools, so this step must run for them to be saved.
			getCopyInfo().getSpCopyInfo().getResourcePoolsList().clear();
			for (int i = 0; i < selModel.getSize(); i++)
			{
				ResourcePools rp = new ResourcePools();
				rp.setOperation(OperationType.ADD);
				rp.setResourcePoolName((String) selModel.get(i));
				rp.setResourcePoolSID(resourcePoolHasMap.get((String) selModel.get(i)));
				getCopyInfo().getSpCopyInfo().getResourcePoolsList().add(rp);
			}
			
			// Checks that the chosen vFiler's pool is among the chosen pools. Example: vFiler
			// "vf1" maps to SID "7" while the selected pools have SIDs "3" and "5", so validation
			// fails.
			if (vfilerlistmodel.getSize() > 0
					&& selectvFilerBtn.isSelected()
					&& vFilerResourcePoolhashMap.size() > 0
					&& vFilerResourcePoolhashMap.get((String) vfilerlistmodel.getSelectedItem()) != null)
			{
				String vFilerResourcePoolSID = vFilerResourcePoolhashMap.get((String) vfilerlistmodel
						.getSelectedItem());
				boolean foundResourcePool = false;

				for (ResourcePools resourcePool : getCopyInfo().getSpCopyInfo().getResourcePoolsList())
				{
					if (vFilerResourcePoolSID.equals(resourcePool.getResourcePoolSID()))
					{
						foundResourcePool = true;
						break;
					}
				}
				if (!foundResourcePool)
				{
					Utilities.showErrorMessage(formatMessageforDFMVersion(MediamanagementStringBank.vfiler_selection_Error.getI18n()));
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void updateCopyInfoXML()
	{
		StoragePolicyCopyInfo spCopyInfo = getCopyInfo().getSpCopyInfo();
		// True when the copy being created is a mirror copy; otherwise it is treated as a vault
		// copy in the branch below.
		boolean bn = spCopyInfo.getIsMirrorCopy() == FlagEnum.SET_TRUE;
		CopyNode parentCopy = getCopyInfo().getDevicenode().getCopyById(getCopyInfo().getSpCopyInfo().getSourceCopy().getCopyId());
		if (getCopyInfo().getDevicenode().isSnapReplicationCopy)
		{
			// When the source is the primary snap copy, the new copy becomes the default replica
			// only if no copy of its kind (mirror or vault) exists yet.
			if (parentCopy.isPrimary() && parentCopy.isSnapCopy())
			{
				if (bn)
				{
					if (!getCopyInfo().getDevicenode().doesMirrorCopyExist())
					{
						getCopyInfo().getSpCopyInfo().getExtendedFlags().setDefaultReplicaCopy(FlagEnum.SET_TRUE);
					}
				}
				else
				{
					if (!getCopyInfo().getDevicenode().doesVaultCopyExist())
					{
						getCopyInfo().getSpCopyInfo().getExtendedFlags().setDefaultReplicaCopy(FlagEnum.SET_TRUE);
					}
				}
			}
			// Every snap replication copy gets the offline array replication and array replica
			// flags, whatever its source.
			getCopyInfo().getSpCopyInfo().getExtendedFlags().setUseOfflineArrayReplication(FlagEnum.SET_TRUE);
			getCopyInfo().getSpCopyInfo().getExtendedFlags().setArrayReplicaCopy(FlagEnum.SET_TRUE);
		}
		boolean isSnapEnabled = LicenseType.instance(this.getContext()).isNetAppSnapManagementLicensed();
		if (isSnapEnabled && getCopyInfo().getDevicenode().getDFMServerName().getId() != 0)
		{
			// The policy SID is looked up by the combo's displayed name; both are written only
			// when a policy is picked and at least one pool is selected.
			if (provisioningPolicyCombo.getSelectedItem() != null && selModel.getSize() != 0)
			{
				spCopyInfo.setDfmProvisionPolicySID(provisioningPolicyHasMap.get(provisioningPolicyCombo.getSelectedItem()));
				spCopyInfo.setProvisioningPolicyName((String) provisioningPolicyCombo.getSelectedItem());
			}
			if (selectvFilerBtn.isSelected())
			{
				spCopyInfo.setVFilerName((String) vfilerlistmodel.getSelectedItem());
			}
		}

	}

	/**
	 * Dialog that hands the live pool selector and the name-to-SID map to a ResourcePoolInfoPanel,
	 * so that panel sees the pools currently listed on this page.
	 */
	private class ResourcepoolInfoDialog extends PropertyDialog2
	{
		public ResourcepoolInfoDialog(IContext context, JDialog parentDialog)
		{
			super(context, parentDialog, MediamanagementStringBank.Resource_Pool_Info, true);
			initDialog();
			setLocationRelativeTo(parentDialog);
		}

		private void initDialog()
		{
			// The busy cursor covers the building of the panel and its list; it is reset before
			// pack sizes the dialog.
			setBusyCursor();
			JPanel mainPanel = getCenterPanel();
			mainPanel.setLayout(new GridBagLayout());

			ResourcePoolInfoPanel resourcePoolInfoPanel = new ResourcePoolInfoPanel(getContext(),
					CopyProvisioningPage.this.getCopyInfo().getDevicenode().getDFMServerName(), resourcePoolSelectionPanel, resourcePoolHasMap);
			resourcePoolInfoPanel.init();
			resourcePoolInfoPanel.setResourcePoolList();
			LayoutUtils.fillRemaining(mainPanel, resourcePoolInfoPanel);
			resetCursor();
			pack();

		}

	}
}
