/*
 * Builds the template-selection step of the VM provisioning wizard. It fetches the VM template
 * list from the server for the datacenter or region chosen on an earlier page, then fills the
 * double list, the gateway-template dropdown, the gateway-network combo and a Hyper-V panel from
 * that list. loadTemplates caches the response in vmTemplateListResp, and the other methods read
 * that field, so a fetch must run before they use it. Preselection from p happens only on the
 * first activation, when no reload is pending, so that returning to the page keeps the user's
 * choices.
 */
package telnerex.features.vmProvisioning;
import telnerex.commcell.CommCellAware;
import telnerex.components.BrowserControl;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.net.IdIdNameItem;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.Ida.GetVMTemplateListReq;
import telnerex.msgs.Ida.GetVMTemplateListResp;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.QSMServer.HostNetworkResp;
import telnerex.net.XMLServerObject;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

public class VMProvisioningWizardPage extends
AbstractVMProvisioningWizardPage implements ActionListener, DocumentListener,ListDataListener,
CVFilterDnDList.DnDSelectionListener, ItemListener,ChangeListener, ListSelectionListener, BrowsePath {


	/**
	 * Context passed to XMLServerObject for the template request and to BrowserControl before a
	 * link opens.
	 */
	private final IContext context = CommCellAware.ASSIGNED;



	/**
	 * These boxes are read on the page returned by getDataCenterOrRegionPage(), not on this
	 * instance. The datacenter box serves non-cloud policy types, and the region boxes serve
	 * Amazon and the Azure types.
	 */
	JComboBox dataCenterComboBox;
	JComboBox regionComboBox;
	public JComboBox amazonRegionInstanceComboBox;
	private JComboBox<String> clientsComboBox;
	JComboBox<VirtualMachineListElement> gatewayTemplateCB;
	JCheckBox selectAllCheckBox;
	JPanel hyperVTemplatesPanel;
	CNFilterListSelectionPanelWizardPage doubleListPanel;
	CNFilterListSelectionPanel hyperVTemplateListPanel;
	CNFilterListSelectionPanel templateListPanel;
	JLabel lblTemplateWarning;
	public HostNetworkResp hostNetworkResp;
	/**
	 * Last successful template response; loadTemplates writes it and the list-building methods
	 * read it.
	 */
	GetVMTemplateListResp vmTemplateListResp;
	/**
	 * When non-null, its templates, all-selected flag, gateway template and primary gateway
	 * network drive the preselection on this page.
	 */
	protected final VMAllocationPolicy p;
	//default value of selectAllCheckBox when no policy is given
	protected boolean defaultValueOfSelectAll = true;

	VMProvisioningWizardDialog dialog;
	private JLabel selectedGatewayTemplateVMName;
	/**
	 * Starts empty and is replaced by p.getGatewayTemplate(), which may be null.
	 */
	private VirtualMachineEntity gatewayTemplateEntity = new VirtualMachineEntity();
	JComboBox<String> primaryGatewayNetwork;

	/**
	 * Lets lists and combos show a VM as "name (OS)", and makes two wrappers of the same VM equal
	 * even when they come from different fetches.
	 */
	public static class VirtualMachineListElement extends VirtualMachine implements Comparable<VirtualMachineListElement>{
		private static final long serialVersionUID = 1L; //to prevent warnings
		@Override
		public String toString(){
			return getVm().getVmName()+" ("+getOperatingSystem()+")";
		}
		public VirtualMachineListElement(VirtualMachine vm){
			super(vm);
		}
		/**
		 * Equality rests only on the VM GUID, so a wrapper built from a new response still matches
		 * an older one.
		 */
		@Override
		public boolean equals(Object o){
			  if(o instanceof VirtualMachineListElement)
				  return ((VirtualMachineListElement)o).getVm().getVmGUID().equals(getVm().getVmGUID());
			  return false;
		}
		@Override
		public int compareTo(VirtualMachineListElement o) {
			return this.getVm().toString().compareToIgnoreCase(o.toString());
		}
	}

	/**
	 * Loads templates for the current datacenter or region, refills the available list, and on
	 * first activation applies p's saved selection to the selected list.
	 */
	protected void templateDLPageAction() {
		mtc();
		// non-template VMs are listed too, except for these policy types
		boolean includeNonTemplates = getPolicyType(getController()) != VMAllocationPolicyType.AMAZON
				&& !(getController() instanceof VMHyperVProvisioningWizardController)
				&& getController().getType() != VMAllocationPolicyType.MICROSOFT_LABTEMPLATE
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_STACK;
		// The red discovery warning is added at most once, because the null check on
		// lblTemplateWarning stops it being added again on later activations.
		if (getPolicyType(getController()) != VMAllocationPolicyType.AMAZON
				&& !(getController() instanceof VMHyperVProvisioningWizardController)
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE
				&& !(getController() instanceof VMOracleCloudWizardController)
				&& !(getController() instanceof VMLabWizardController)
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_STACK && lblTemplateWarning == null) {
			lblTemplateWarning = new JLabel(DialogStringBank.templateRedDiscoveryWarning.getI18n());
			lblTemplateWarning.setMinimumSize(new Dimension(500, 30));
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridheight = 100;
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(0, 10, 0, 20);
			add(lblTemplateWarning, gbc);
		}
		// selectedName also acts as a flag: it stays null when no datacenter or region page
		// exists, and then the lists are left untouched.
		String selectedName = null;
		String vCenter = null;
		String clientName = null;
		GetVMTemplateListReq req = new GetVMTemplateListReq();
		if (getDataCenterOrRegionPage() != null && getPolicyType(getController()) != VMAllocationPolicyType.AMAZON
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_STACK) {
			selectedName = (String) getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
			if (getDataCenterOrRegionPage().clientsComboBox != null) {
				clientName = (String) getDataCenterOrRegionPage().clientsComboBox.getSelectedItem();
			}
			// clientName may still be null here if the source page has no clients combo.
			String foundVCenter = dialog.getvCenter(clientName);
			if (foundVCenter != null) {
				vCenter = foundVCenter;
			}
			req.setDataCenter(getDataCenterEntity(selectedName, vCenter, clientName));
		}
		if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON && getDataCenterOrRegionPage() != null) {
			selectedName = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
			req.setRegion(getRegionEntity((String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem(), selectedName));
		}
		if ((getPolicyType(getController()) == VMAllocationPolicyType.AZURE
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)
				&& getDataCenterOrRegionPage() != null) {
			selectedName = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
			req.setRegion(getRegionEntity((String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem(), selectedName));
		}
		// Only a resolved datacenter or region name triggers a fetch, so an empty selection leaves
		// the previous list contents in place.
		if (selectedName != null) {
			vmTemplateListResp = loadTemplates();
			// The width is read before the list is refilled, and the minimum sizes are set only on
			// the first activation so the panels don't shrink or grow on later visits.
			int width = doubleListPanel.leftPanel.getPreferredSize().width;
			Vector<VirtualMachineListElement> availableVector = new Vector<VirtualMachineListElement>();
			availableVector.addAll(vmTemplateListResp.getVMTemplateList().stream()
					.filter(vm -> includeNonTemplates || vm.getIsTemplate())
					.map(vm -> new VirtualMachineListElement(vm)).collect(Collectors.toList()));
			doubleListPanel.clear();
			doubleListPanel.setAvailableList(availableVector);
			if (!isActivatedAlreadyCalled()) {
				doubleListPanel.leftPanel.setMinimumSize(new Dimension(width, 315));
				doubleListPanel.rightPanel.setMinimumSize(new Dimension(width, 315));
			}
		}
		// A pending reload drops any row selection in the right list, so stale rows aren't acted
		// on.
		if (reloadNecessary) {
			doubleListPanel.selectedList.clearSelection();
		}
		// With p null, the check box falls back to defaultValueOfSelectAll on every activation.
		if (p == null) {
			selectAllCheckBox.setSelected(defaultValueOfSelectAll);
		}
		templateListPanel = doubleListPanel;
		// The same template filter as the available list is applied, so p's templates are matched
		// only against VMs the user could also see.
		if (p != null && !reloadNecessary && !isActivatedAlreadyCalled() && vmTemplateListResp != null) {
			Vector<VirtualMachine> vms = new Vector<VirtualMachine>();
			for (VirtualMachine vm : vmTemplateListResp.getVMTemplateList()) {
				if (!includeNonTemplates && !vm.getIsTemplate())
					continue;
				vms.add(vm);
			}
			setDoubleListPanel(getTemplates(p.getTemplates(), vms), doubleListPanel, p.getAllTemplatesSelected());
		}
	}

	/**
	 * Picks the datacenter or the region as the request scope from the policy type, then sends the
	 * request. On success it caches the response in vmTemplateListResp and returns it. Otherwise
	 * it returns a new empty response and leaves the cache unchanged. For example, an Azure policy
	 * with no region page leaves selectedName null, so no request is sent.
	 */
	protected GetVMTemplateListResp loadTemplates() {
		String selectedName = null;
		String vCenter = null;
		String clientName = null;
		GetVMTemplateListReq req = new GetVMTemplateListReq();
		if (getDataCenterOrRegionPage() != null && getPolicyType(getController()) != VMAllocationPolicyType.AMAZON
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				&& getPolicyType(getController()) != VMAllocationPolicyType.AZURE_STACK) {
			selectedName = (String) getDataCenterOrRegionPage().dataCenterComboBox.getSelectedItem();
			if (getDataCenterOrRegionPage().clientsComboBox != null) {
				clientName = (String) getDataCenterOrRegionPage().clientsComboBox.getSelectedItem();
			}
			String foundVCenter = dialog.getvCenter(clientName);
			if (foundVCenter != null) {
				vCenter = foundVCenter;
			}
			req.setDataCenter(getDataCenterEntity(selectedName, vCenter, clientName));
		}
		if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON && getDataCenterOrRegionPage() != null) {
			selectedName = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
			req.setRegion(getRegionEntity((String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem(), selectedName));
		}
		if ((getPolicyType(getController()) == VMAllocationPolicyType.AZURE
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_RESOURCE_MANAGER
				|| getPolicyType(getController()) == VMAllocationPolicyType.AZURE_STACK)
				&& getDataCenterOrRegionPage() != null) {
			selectedName = (String) getDataCenterOrRegionPage().regionComboBox.getSelectedItem();
			req.setRegion(getRegionEntity((String) getDataCenterOrRegionPage().amazonRegionInstanceComboBox.getSelectedItem(), selectedName));
		}
		if (selectedName != null) {
			// Errors are handled inside the call, with BaseFrame as the parent window; the caller
			// sees only a value that is or is not a GetVMTemplateListResp.
			Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(req, BaseFrame.instance(), null);
			if (resp != null && resp instanceof GetVMTemplateListResp) {
				vmTemplateListResp = (GetVMTemplateListResp) resp;
				return vmTemplateListResp;
			}
		}
		return new GetVMTemplateListResp();
	}

	/**
	 * Refills the primary-gateway network combo from the host network response and, when p holds a
	 * gateway template with a name, shows that name in black and reselects p's network.
	 */
	protected void updateGatewayTemplateLabel(){

		hostNetworkResp = getHostNetworkResp();

		List<String> networks = new ArrayList<String>();
		if (hostNetworkResp != null){
			// Stays an empty list when there is no response, so the combo is simply cleared.
			networks = hostNetworkResp.getNetworkNames();
		}

		if (primaryGatewayNetwork != null){
			primaryGatewayNetwork.removeAllItems();
			for(String network : networks){
				primaryGatewayNetwork.addItem(network);
			}
		}

		if(p!=null){
			gatewayTemplateEntity = p.getGatewayTemplate();
			// An empty VM name leaves the label as it was.
			if(gatewayTemplateEntity!=null && gatewayTemplateEntity.getVmName().length()>0){
				selectedGatewayTemplateVMName.setText(gatewayTemplateEntity.getVmName());
				selectedGatewayTemplateVMName.setForeground(Color.BLACK);
				if (p.getPrimaryGatewayNetwork() != null && primaryGatewayNetwork != null){
					// The index matches because the combo was filled in list order; for example,
					// with networks [A, B] and p's network B, index 1 is selected.
					if (networks.contains(p.getPrimaryGatewayNetwork())){
						primaryGatewayNetwork.setSelectedIndex(networks.indexOf(p.getPrimaryGatewayNetwork()));
					}
				}
			}
		}
	}
	/**
	 * Rebuilds the gateway dropdown for lab-template policies; other policy types leave it
	 * untouched.
	 */
	protected void updateGatewayTemplatesDropdown(boolean templateMode) {
		// The return value is ignored; the loop reads the cached field, so after a failed fetch it
		// sees the previously cached response.
		loadTemplates();
        if(getController().isLabTemplatePolicy()) {
        	gatewayTemplateCB.removeAllItems();
        	for (VirtualMachine vm : vmTemplateListResp.getVMTemplateList()) {
        		// With templateMode true every VM is considered; otherwise only VMs flagged as
        		// templates are.
        		if(!templateMode && !vm.getIsTemplate() || !getController().isLabTemplatePolicy())
        			continue;
        		// The prefix match ignores case, so a name like "CV_VLAB_Gateway1" is accepted.
        		if (vm.getVm().getVmName().toLowerCase().startsWith("cv_vlab_gateway".toLowerCase()))
        			gatewayTemplateCB.addItem(new VirtualMachineListElement(vm));
        	}

        	// Preselection happens only on the first activation with no reload pending, so a
        	// user's later choice isn't overwritten.
        	if (p == null || reloadNecessary || isActivatedAlreadyCalled())
        		return;

        	VirtualMachineEntity templateEntity = p.getGatewayTemplate();
        	if(templateEntity!=null){
        		for(int i = 0,n=gatewayTemplateCB.getItemCount();i<n;++i) {
        			VirtualMachineListElement d = gatewayTemplateCB.getItemAt(i);
        			// Matched by GUID on the inner VM entity, because the saved template is a
        			// VirtualMachineEntity and not a list element.
        			if(d.getVm().getVmGUID().equals(templateEntity.getVmGUID())) {
        				gatewayTemplateCB.setSelectedItem(d);
        				break;
        			}
        		}
        	}
        }
    }
	/**
	 * Maps the user, user-group and external-group entity types to fixed codes and returns defType
	 * for every other type. A null eType throws NullPointerException from the switch.
	 */
	int mapType(EntityType eType, int defType) {
		mtc();
		switch (eType)	{
		case USER_ENTITY:
			return 1;
		case USERGROUP_ENTITY:
			return 2;
		case EXTERNAL_GROUP_ENTITY:
			return 4;
		default:
			return defType;
		}
	}
	/**
	 * Folds secondId 4 into 2 and 3 into 1, sorts items whose folded id is 2 first, and breaks
	 * ties by name ignoring case. For example, (4, "b") against (1, "a") folds to 2 against 1 and
	 * returns -1, so "b" comes first. A null or non-IdIdNameItem argument always yields -1.
	 */
	public static class IdTypeNameComparator implements Comparator<Object> {
		@Override
		public int compare(Object arg0, Object arg1) {
			mtc();
			if ((arg0 == null) || (arg1 == null) || !(arg0 instanceof IdIdNameItem) || !(arg1 instanceof IdIdNameItem)) {
				return -1;
			}
			IdIdNameItem idi1 = (IdIdNameItem) arg0;
			IdIdNameItem idi2 = (IdIdNameItem) arg1;

			int i = idi1.getSecondId();
			if (i == 4) {
				i = 2;
			}
			if (i == 3) {
				i = 1;
			}
			int j = idi2.getSecondId();
			if (j == 4) {
				j = 2;
			}
			if (j == 3) {
				j = 1;
			}
			// When the ids differ and neither is 2, for example 1 against 5, the result is 1 in
			// either order.
			if (i != j) {
				if (i == 2) {
					return -1;
				} else {
					return 1;
				}
			} else {
				return idi1.getName().compareToIgnoreCase(idi2.getName());
			}
		}
		/**
		 * Always false, even for the same instance.
		 */
		@Override
		public boolean equals(Object obj) {
			return false;
		}
	}

	/**
	 * Builds the panel once and returns the same instance afterwards, so its lists keep the
	 * contents from the first call. vmTemplateListResp must already be set, since it is read here
	 * without a null check.
	 */
	protected JPanel getHyperVTemplatesPanel() {
		if (hyperVTemplatesPanel == null) {
			hyperVTemplatesPanel = new JPanel(new GridBagLayout());

			// Forwards actions to hyperVTemplateListPanel only while super.get() returns non-null.
			class AL extends WRActionListener {
				public AL(ActionListener l) {
					super(l);
				}
				@Override
				public void actionPerformed(ActionEvent e) {
					if (super.get() != null) {
						hyperVTemplateListPanel.actionPerformed(e);
					}
				}
			};
			hyperVTemplateListPanel = new CNFilterListSelectionPanelWizardPage(false, false, new AL(this),true);
			// Fixes the minimum and preferred heights at 320 and keeps each side's current
			// preferred width.
			hyperVTemplateListPanel.leftPanel.setMinimumSize(new Dimension(hyperVTemplateListPanel.leftPanel.getPreferredSize().width, 320));
			hyperVTemplateListPanel.rightPanel.setMinimumSize(new Dimension(hyperVTemplateListPanel.rightPanel.getPreferredSize().width, 320));
			hyperVTemplateListPanel.leftPanel.setPreferredSize(new Dimension(hyperVTemplateListPanel.leftPanel.getPreferredSize().width, 320));
			hyperVTemplateListPanel.rightPanel.setPreferredSize(new Dimension(hyperVTemplateListPanel.rightPanel.getPreferredSize().width, 320));
			hyperVTemplateListPanel.availableList.addDnDSelectionListener(this);
			hyperVTemplateListPanel.selectedList.addDnDSelectionListener(this);

			// Templates go to the right (selected) side and non-templates to the left (available)
			// side, so every current template starts out selected.
			Vector<VirtualMachineListElement> leftVector = new Vector<VirtualMachineListElement>();
			Vector<VirtualMachineListElement> rightVector = new Vector<VirtualMachineListElement>();
			for (VirtualMachine vm : vmTemplateListResp.getVMTemplateList()) {
				if (vm.getIsTemplate()) {
					rightVector.add(new VirtualMachineListElement(vm));
				} else {
					leftVector.add(new VirtualMachineListElement(vm));
				}
			}
			hyperVTemplateListPanel.clear();
			//left
			hyperVTemplateListPanel.setAvailableList(leftVector);
			//right
			setDoubleListPanel(rightVector, hyperVTemplateListPanel,false);

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			// Takes the remaining height unless the page title is the user/group title or the
			// templates title.
			if (!getTitle().equals(DialogStringBank.UserUserGroup.getI18n()) && !getTitle().equals(DialogStringBank.TEMPLATES.getI18n())) {
				gbc.gridheight = GridBagConstraints.REMAINDER;
			}
			gbc.weighty = 1;
			gbc.weightx = 1;
			gbc.gridx = 0;
			gbc.fill = GridBagConstraints.BOTH;
			// A tighter top inset is used when a select-all check box sits above the list.
			if (selectAllCheckBox == null) {
				gbc.insets = new Insets(10, 10, 0, 10);
			} else {
				gbc.insets = new Insets(0, 10, 6, 10);
			}
			hyperVTemplatesPanel.add(hyperVTemplateListPanel, gbc);
			// MessageFormat puts the lifecycle-management URL into the localized HTML warning,
			// which is shown read-only and with a transparent background.
			JEditorPane ep = new JEditorPane("text/html", MessageFormat.format(DialogStringBank.HyperVTemplateRedWarning.getI18n(), getVMLifecycleManagementURL()));
			ep.setEditable(false);
			ep.setOpaque(false);

			ep.addHyperlinkListener(new HyperlinkListener() {
				@Override
				public void hyperlinkUpdate(HyperlinkEvent eve) {
					// Only ACTIVATED events open the browser; hover enter and exit events are
					// ignored.
					if(eve.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
						BrowserControl.instance(context);
						BrowserControl.displayURL(eve.getURL().toString());
					}
				}
			});
			// The same constraints are reused, and because gridwidth is REMAINDER the warning goes
			// on the row below the list.
			hyperVTemplatesPanel.add(ep, gbc);

		}

		return hyperVTemplatesPanel;
	}
}
