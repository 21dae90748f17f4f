/*
 * Builds the tabbed property dialog for a virtual-server backup set and saves the edited
 * properties back. The constructor loads the backup set properties and instance info through
 * VMWIDAContext, then adds the General, guest-host, security, filter and index tabs, depending on
 * client version, vendor and flags. The General panel and auto-discover chooser edit the shared
 * bksetPorp object in place, and the filter tabs edit the contents of the backup set's
 * do-not-backup subclient. On OK the dialog saves the filters to that subclient and then saves
 * security. It copies the index settings into bksetPorp, sends bksetPorp in a
 * SetBackupsetPropertyReq, and refreshes the parent tree node on a worker thread.
 */
package telnerex.ida.idas;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaUtils;
import telnerex.ida.IndexServerPanel;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.idas.vmw.ManualConfigurationPanel;
import telnerex.ida.idas.vmw.VMWAutoDiscoverChooser;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.idas.vmw.VMWSubclientContentBasicPanel;
import telnerex.ida.idas.vmw.VMWSubclientVMDisksFiltersPanel;
import telnerex.msgs.App.IndexingV2EnabledBit;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.EVGui.SetBackupsetPropertyReq;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.msgs.EVGui.VSBackupType;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.EVGui.WildCardGuestHostSubclient;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

public class BackupSetDialog extends PDialog {
	/**
	 * The backup set entity this dialog edits; it supplies the AppId, client id and application id
	 * used when the tabs are built.
	 */
	private CvEntity apptype;
	private SecurityPanel securityPanel;
	private SecurityPanelNew securityPanelNew;
	/**
	 * Replaced by the loaded properties in the constructor; if that load throws, this empty
	 * instance stays in place and the tabs are built from it.
	 */
	private BackupsetProp bksetPorp = new BackupsetProp();

	/**
	 * A separate copy taken right after loading, before any panel edits bksetPorp.
	 */
	private BackupsetProp originalBackupsetProp;
	private List<IdNameItem> subclientIds;
	private BackupSetNode backupSetNode = null;
	private VirtaulServerInstanceInfo vsaInstanceInfo;
	private VMWSubclientContentBasicPanel vmwContentPanel;
	private VMWSubclientVMDisksFiltersPanel vmwDiskFiltersPanel;
	/**
	 * The do-not-backup subclient found by addVMWFiltersTab; OK writes the VM content and disk
	 * filters to its id.
	 */
	private IdNameItem dnbSCNameItem;
	private boolean bIndexingV2DiscoveredVMInstance = false;
	protected IndexServerPanel indexPanel = null;

	public BackupSetDialog(BackupSetNode backupSetNode, boolean isEditable, boolean bIndexingV2DiscoveredVMInstance) {
		super(backupSetNode.getContext());
		this.apptype = backupSetNode.getEntity();
		this.backupSetNode = backupSetNode;
		// Must run before the tabs are built, because createManualDiscover and createAutoDiscover
		// copy this list.
		subclientIds = getSubclients();
		this.bIndexingV2DiscoveredVMInstance = bIndexingV2DiscoveredVMInstance;
		try {
			bksetPorp = VMWIDAContext.getBackupsetProp(this.apptype);
			vsaInstanceInfo = VMWIDAContext.getInstanceProperty(this.apptype);
			// Copies the vendor onto the backup set properties so that panels reading
			// bksetPorp.getVendor() see the instance's vendor.
			bksetPorp.setVendor(vsaInstanceInfo.getVendor());
			// For differentiate cases between user change or backend change.
			originalBackupsetProp = new BackupsetProp(bksetPorp);

		} catch (RemoteException e4) {
			Utilities.showErrorMessage(e4.getMessage());
		}
		
		// The same AppId is set on bksetPorp and bound to the General panel's name field, so OK
		// validates the backup set name the user typed.
		AppId appId = apptype.createAppId();
		bksetPorp.setAppId(appId);
		addTab(StringBank.GENERAL, createGeneralPanel(appId));
		// The guest-host configuration tab is added only for clients older than version 10.
		if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(backupSetNode.getClientId())) {
			addTab(IdasStringBank.Guest_Hosts_Configuration, createManualDiscover());
		}
		addTab(StringBank.SECURITY, createSecurityPanel());
		setTitle(MessageFormat.format(IdasStringBank.Backup_Set_Property_of_10012.getI18n(), apptype.getBackupSetIdNameItem().getName()));
		if (isAddFiltersTab() && !bIndexingV2DiscoveredVMInstance)
			addVMWFiltersTab();
			
		// The index server tab is considered only for the four listed vendors; InstanceInformation
		// is used as a carrier for the index settings between bksetPorp and the panel.
		if (vsaInstanceInfo != null && (vsaInstanceInfo.getVendor() == VSVendor.AMAZON || vsaInstanceInfo.getVendor() == VSVendor.VMW || vsaInstanceInfo.getVendor() == VSVendor.MICROSOFT || vsaInstanceInfo.getVendor() == VSVendor.AZURE_V2)){
			InstanceInformation inf = new InstanceInformation();
			inf.setIndexSettings(bksetPorp.getIndexSettings());
			 if(IdaUtils.isIndexTabSupported(getContext(), backupSetNode.getClientId(), inf, IndexingV2EnabledBit.VSA.getEnumValue())) {
				indexPanel = new IndexServerPanel(inf);
				addPanel(StringBank.INDEX_SERVER_TAB.getI18n(), indexPanel);
			 }
		}
		// Read-only mode disables all tabs and also disables the security and VM filter panels one
		// by one.
		if (!isEditable) {
			Utils.setEditable(tabbedPane, false);
			if (Utilities.isNewSecurityEnabled()) {
				securityPanelNew.setEditable(isEditable);
			} else
				securityPanel.setEditable(isEditable);
			if (vmwContentPanel != null) {
				Utilities.disableComponent(vmwContentPanel, true);
			}
			if(vmwDiskFiltersPanel != null){
				Utilities.disableComponent(vmwDiskFiltersPanel, true);
			}
		}
		// Packs only after every tab has been added, so the dialog is sized to the largest tab.
		pack();
	}

	/**
	 * Each tab change sets OK back as the default button, but only when the instance info has
	 * loaded.
	 */
	public void stateChanged(ChangeEvent e) {
		super.stateChanged(e);
		if (vsaInstanceInfo != null) {
			getRootPane().setDefaultButton(getOkButton());
		}
	}

	/**
	 * The OK handler checks this same condition, so filter contents are saved only when the filter
	 * tabs could have been built. It needs application id 106, the feature switch, a version 10 or
	 * later client and a vendor other than ORACLE_CLOUD.
	 */
	private boolean isAddFiltersTab() {
		return (Utilities.isVSABackupSetFiltersAllowed() && ClientsUtil.getInstance(apptype.getContext()).is10OrMoreRecentClient(apptype.getClientId())
				&& apptype != null && apptype.getApplicationId() == 106 && vsaInstanceInfo != null &&
				vsaInstanceInfo.getVendor() != VSVendor.ORACLE_CLOUD);
	}

	@Override
	public String getHelpIdExtensionForTab(int tabIndex) {
		// A negative index means no tab is selected, so no help extension is returned.
		if (tabIndex < 0) {
			return "";
		}
		String tabName = tabbedPane.getTitleAt(tabIndex);
		VSVendor vendor=null;
		if (vsaInstanceInfo!=null){
			vendor=vsaInstanceInfo.getVendor();
		}
		// The help id of the VM and disk filter tabs gets the vendor's toString() appended, so one
		// tab title can lead to a different help page for each vendor.
		if (tabName != null && (tabName.equalsIgnoreCase(IdasStringBank.VM_Filters_1.getI18n()) || tabName.equalsIgnoreCase(IdasStringBank.VM_Disk_Filters_1.getI18n()) ||
		tabName.equalsIgnoreCase(IdasStringBank.Amazon_VM_Filters.getI18n())||tabName.equalsIgnoreCase(IdasStringBank.Amazon_VM_Disk_Filters.getI18n())|| 
		tabName.equalsIgnoreCase(IdasStringBank.Openstack_VM_Disk_Filters.getI18n()) || tabName.equalsIgnoreCase(IdasStringBank.Openstack_VM_Filters.getI18n())||
		tabName.equalsIgnoreCase(IdasStringBank.AlibabaCloud_VM_Disk_Filters.getI18n()) || tabName.equalsIgnoreCase(IdasStringBank.AlibabaCloud_VM_Filters.getI18n()) ||
				tabName.equalsIgnoreCase(IdasStringBank.VM_Disk_Filters_Citrix_Xen.getI18n()))) {
			return super.getHelpIdExtensionForTab(tabIndex) + (vendor!=null?vendor.toString():"");
		}
		return super.getHelpIdExtensionForTab(tabIndex);
	}

	/**
	 * Adds no tabs unless a do-not-backup subclient with a positive id exists; after that, the
	 * vendor decides which tabs appear and how they are titled.
	 */
	private void addVMWFiltersTab() {
		GetDoNotBackupSubclient subclientContents = new GetDoNotBackupSubclient(apptype);
		dnbSCNameItem = subclientContents.getDoNotBackupSubClient();
		if (dnbSCNameItem != null && dnbSCNameItem.getId() > 0) {
			SubClientNode subClientNode = new SubClientNode(getContext(), dnbSCNameItem.getName(), dnbSCNameItem.getId());
			subClientNode.setParent(backupSetNode);
			Vector contentAndVMDisks = subclientContents.getDoNotBackupContents();

			// The two entries come in either order: if the first is a VMSubClientEntity it is the
			// content and the second is the disk filter list, otherwise the reverse.
			if (contentAndVMDisks != null && contentAndVMDisks.size() == 2) {
				VMSubClientEntity cont = null;
				VMSubclientDiskFilterList vmDisks = null;
				if (contentAndVMDisks.get(0) instanceof VMSubClientEntity) {
					cont = (VMSubClientEntity) contentAndVMDisks.get(0);
					vmDisks = (VMSubclientDiskFilterList) contentAndVMDisks.get(1);
				} else {
					vmDisks = (VMSubclientDiskFilterList) contentAndVMDisks.get(0);
					cont = (VMSubClientEntity) contentAndVMDisks.get(1);
				}
				subClientNode.setVMDynamicContentEntity(cont);
				subClientNode.setVmSubclientDiskFiltersList(vmDisks);
			}


			// The content tab is named after the vendor, with AMAZON, ORACLE_CLOUD and
			// ALIBABA_CLOUD sharing the Amazon title.
			if (!bIndexingV2DiscoveredVMInstance && vsaInstanceInfo != null) {
				String vmTabName = IdasStringBank.VM_Filters_1.getI18n();
				if (vsaInstanceInfo.getVendor() == VSVendor.AMAZON || vsaInstanceInfo.getVendor() == VSVendor.ORACLE_CLOUD||
						vsaInstanceInfo.getVendor() == VSVendor.ALIBABA_CLOUD) {
					vmTabName =  IdasStringBank.Amazon_VM_Filters.getI18n();
				} else if(vsaInstanceInfo.getVendor() == VSVendor.OPENSTACK){
					vmTabName =  IdasStringBank.Openstack_VM_Filters.getI18n();
				}
				vmwContentPanel = new VMWSubclientContentBasicPanel(apptype.getContext(), subClientNode, vsaInstanceInfo, this, true, backupSetNode);
				addTab(vmTabName, vmwContentPanel);
				vmwContentPanel.setPreferredSize(new Dimension(500, 300));
			}

			// The disk filter tab is disabled only when the subclient has no disk filters yet,
			// snap disk filters are switched off, the vendor is VMW and any child subclient has
			// snap enabled; existing filters keep it editable.
			boolean disableDiskFilters = false;
			if (subClientNode.getVmSubclientDiskFiltersList() == null || subClientNode.getVmSubclientDiskFiltersList().getFilters() == null
					|| subClientNode.getVmSubclientDiskFiltersList().getFilters().isEmpty()) {
				disableDiskFilters =
						!Utilities.isVSASnapDiskFiltersEnabled() && vsaInstanceInfo != null && vsaInstanceInfo.getVendor() == VSVendor.VMW && hasSnapSubclient();
			}
			// For Azure vendors with disk filters switched off, this returns after the content
			// tab, so no disk filter tab is added.
			if (vsaInstanceInfo != null && (vsaInstanceInfo.getVendor() == VSVendor.AZURE || vsaInstanceInfo.getVendor() == VSVendor.AZURE_V2) &&
					!Utilities.isDiskFiltersEnabledForAzure())
				return;

			// REDHAT, GOOGLE_CLOUD, ALIBABA_CLOUD and VCLOUD never get a disk filter tab.
			boolean isDiskFiltersTabShown = true;
			if (vsaInstanceInfo != null) {
				if (vsaInstanceInfo.getVendor() == VSVendor.REDHAT || vsaInstanceInfo.getVendor() == VSVendor.GOOGLE_CLOUD||
						vsaInstanceInfo.getVendor() == VSVendor.ALIBABA_CLOUD) {
					isDiskFiltersTabShown = false;
				}
				if (vsaInstanceInfo.getVendor() == VSVendor.VCLOUD) {
					isDiskFiltersTabShown = false;
				}
			}

			if(!bIndexingV2DiscoveredVMInstance && isDiskFiltersTabShown) {
				String vmDiskTabName = IdasStringBank.VM_Disk_Filters_1.getI18n();
				if(vsaInstanceInfo.getVendor() == VSVendor.AMAZON){
					vmDiskTabName = IdasStringBank.Amazon_VM_Disk_Filters.getI18n();
				} else if(vsaInstanceInfo.getVendor() == VSVendor.OPENSTACK){
					vmDiskTabName = IdasStringBank.Openstack_VM_Disk_Filters.getI18n();
				}
				vmwDiskFiltersPanel = new VMWSubclientVMDisksFiltersPanel(apptype.getContext(), subClientNode, vsaInstanceInfo, this, true);
				addTab(vmDiskTabName, vmwDiskFiltersPanel);
				vmwDiskFiltersPanel.setPreferredSize(new Dimension(500, 300));

				if (disableDiskFilters) {
					Utilities.disableComponent(vmwDiskFiltersPanel, true);
				}
			}
		}
	}

	/**
	 * Looks only at the direct children of the backup set node and stops at the first subclient
	 * that has the snap option enabled.
	 */
	private boolean hasSnapSubclient() {
		for (CommNetTreeNode node : (List<CommNetTreeNode>) (List) backupSetNode.getChildrens()) {
			if ((node instanceof SubClientNode)) {
				SubClientNode subClientNode = (SubClientNode) node;
				if (subClientNode.isSnapOptionEnabled()) {
					return true;
				}
			}
		}
		return false;
	}

	public void okButtonActionPerformed(ActionEvent e) {
		// The save runs when there is no AppId or the backup set name is not blank; a blank name
		// shows an error and leaves the dialog open.
		if (bksetPorp.getAppId() == null || !bksetPorp.getAppId().getBackupsetName().trim().isEmpty()) {
			boolean disableDiskFilters = false;
			if (isAddFiltersTab() && !bIndexingV2DiscoveredVMInstance) {

				VMSubClientEntity cont = vmwContentPanel != null ? vmwContentPanel.getContent() : null;
				VMSubclientDiskFilterList vmDisks = null;
				// A disabled disk filter panel (the snap case) yields null, so no disk filters are
				// sent.
				if (vmwDiskFiltersPanel != null && vmwDiskFiltersPanel.isEnabled()) {
					vmDisks = vmwDiskFiltersPanel.getFiltersList();
				}
				// Asks for confirmation only when disk filters are being saved while snap is in
				// use on a VMW instance without snap disk filter support.
				if (vmDisks != null && vmDisks.getFilters() != null && !vmDisks.getFilters().isEmpty()) {
					disableDiskFilters =
							!Utilities.isVSASnapDiskFiltersEnabled() && vsaInstanceInfo != null && vsaInstanceInfo.getVendor() == VSVendor.VMW && hasSnapSubclient();
				}


				// Answering No returns before anything is saved, so the dialog stays open with the
				// user's edits.
				if (!disableDiskFilters || Utilities.showYesNoMessage(IdasStringBank.BackupSet_Disk_Filters_Message.getI18n(), IdasStringBank.Confirm.getI18n()) == JOptionPane.YES_OPTION) {
					try {
						// A failure here is only reported later on the event thread; the security
						// and backup set saves below still go ahead.
						VMWIDAContext.setVMDynamicContent(getContext(), dnbSCNameItem.getId(), cont, null, vmDisks);
					} catch (RemoteException ex2) {
						final String postErrorString = ex2.getMessage();
						javax.swing.SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								Utilities.showErrorMessage(postErrorString);
							}
						});
					}
				} else {
					return;
				}

			}


			// Security is saved before the backup set properties, so it stays saved even if the
			// property save below fails.
			if (Utilities.isNewSecurityEnabled()) {
				securityPanelNew.saveChanges(backupSetNode.getEntity());
			} else
				securityPanel.saveChanges();

			// Copies the index server choices into bksetPorp so they are sent with the property
			// request.
			if(indexPanel != null){
				InstanceInformation info = new InstanceInformation();
				indexPanel.setIndexServer(info);
				bksetPorp.setIndexSettings(info.getIndexSettings());
			}

			SetBackupsetPropertyReq req = new SetBackupsetPropertyReq();
			req.setBackupSetProp(bksetPorp);
			try {
				VMWIDAContext.saveBackupSetProperty(backupSetNode.getContext(), req);
				// Repopulates the parent node off the event thread, so closing the dialog does not
				// wait for the tree refresh.
				SwingWorker worker = new SwingWorker() {
					public Object construct() {
						backupSetNode.getParentNode().repopulate();
						return null;
					}
				};
				worker.start();
			} catch (RemoteException e2) {
				Utilities.showErrorMessage(e2.getMessage());
				return;
			}
			// Reached only after the property save succeeded.
			super.okButtonActionPerformed(e);
		} else {
			Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
		}
	}

	private void delta() {
		List<WildCardGuestHostSubclient> prev = originalBackupsetProp.getAutoDiscover().getWildcardAutoDiscover();
		List<WildCardGuestHostSubclient> desired = bksetPorp.getAutoDiscover().getWildcardAutoDiscover();

		List<WildCardGuestHostSubclient> toBeRemoved = new ArrayList<WildCardGuestHostSubclient>();
		for (WildCardGuestHostSubclient old : prev) {
			for (WildCardGuestHostSubclient latest : desired) {
				if (old.getSubclient() == latest.getSubclient() && old.getWildCardGuestHosts().equals(latest.getWildCardGuestHosts())) {
					toBeRemoved.add(latest);
				}
			}
		}
		for (WildCardGuestHostSubclient removeItem : toBeRemoved) {
			desired.remove(removeItem);
		}

		List<VMEntitySubclientAssociation> oldAutodiscoveredByAssoc = originalBackupsetProp.getAutoDiscover().getEsxAutoDiscoverConfig2();
		List<VMEntitySubclientAssociation> currentAutodiscoveredByAssoc = bksetPorp.getAutoDiscover().getEsxAutoDiscoverConfig2();

		List<VMEntitySubclientAssociation> removableAutodiscoverByAssoc = new ArrayList<VMEntitySubclientAssociation>();
		for (VMEntitySubclientAssociation old : oldAutodiscoveredByAssoc) {
			for (VMEntitySubclientAssociation latest : currentAutodiscoveredByAssoc) {
				if (old.getEsxServer().equals(latest.getEsxServer()) && old.getSubclient() == latest.getSubclient()) {
					removableAutodiscoverByAssoc.add(latest);
				}
			}
		}
		for (VMEntitySubclientAssociation removeItem : removableAutodiscoverByAssoc) {
			currentAutodiscoveredByAssoc.remove(removeItem);
		}
		bksetPorp.getAutoDiscover().setWildcardAutoDiscover(desired);
		bksetPorp.getAutoDiscover().setEsxAutoDiscoverConfig2(currentAutodiscoveredByAssoc);
	}

	/**
	 * Sets the field as well as returning the list.
	 */
	private List<IdNameItem> getSubclients() {
		subclientIds = VMWIDAContext.getSubClients(apptype);
		return subclientIds;
	}

	private JComponent createManualDiscover() {
		return new ManualConfigurationPanel(bksetPorp.getVendor(), apptype, bksetPorp.getGuestHosts2(), getNewCopy(subclientIds));
	}

	private JComponent createAutoDiscover() {
		return new VMWAutoDiscoverChooser(apptype, bksetPorp, getNewCopy(subclientIds));
	}

	/**
	 * Returns a new list holding the same items, so each panel can add or remove entries without
	 * changing subclientIds or the other panel's list.
	 */
	private List<IdNameItem> getNewCopy(List<IdNameItem> listToCopyFrom) {
		List<IdNameItem> newCopy = new ArrayList<IdNameItem>(listToCopyFrom.size());
		for (IdNameItem nameId : listToCopyFrom) {
			newCopy.add(nameId);
		}
		return newCopy;
	}

	/**
	 * Only one of the two security fields is created; later code picks between them with the same
	 * isNewSecurityEnabled() check.
	 */
	private JComponent createSecurityPanel() {
		if (Utilities.isNewSecurityEnabled()) {
			securityPanelNew = new SecurityPanelNew(getContext(), backupSetNode.getEntity(), this);
			return securityPanelNew;
		}
		securityPanel = new SecurityPanel(backupSetNode);
		return securityPanel;
	}

	private JComponent createGeneralPanel(AppId appId) {
		return new GeneralPanel(getContext(), appId);
	}

	/**
	 * The General tab has the entity name rows, then the auto-discover chooser that edits
	 * bksetPorp.
	 */
	class GeneralPanel extends JPanel implements CommCellAware {

		private IContext context;

		@Override
		public IContext getContext() {
			return context;
		}

		public GeneralPanel(IContext context, AppId appId) {
			super(new GridBagLayout());
			this.context = context;
			// EntityNamePanel adds its rows straight into this panel, so the instance itself is
			// not kept or added.
			new EntityNamePanel(getContext(), this, appId, EntityType.BACKUPSET_ENTITY);
			LayoutUtils.setMarginOn(this, false);
			LayoutUtils.addRow(this, null, createAutoDiscover(), true);
			// For a VMW vendor on a client of version 9.0 or later, the backup type is set to
			// AUTOMATIC every time the dialog opens.
			if (bksetPorp.getVendor(false) == VSVendor.VMW) {
				if (ClientsUtil.getInstance(backupSetNode.getContext()).is90OrMoreRecentClient(apptype.getClientId())) {
					// default is automatic
					bksetPorp.setVsBackupType(VSBackupType.AUTOMATIC);
				}
			}
			LayoutUtils.fillRemaining(this);
		}
	}

	class BackupType extends BindingPanel {

		public BackupType() {
			super(bksetPorp);
			LayoutUtils.addRow(this, createRadioButton("vsBackupType", VSBackupType.AUTOMATIC), new JSLabel(IdasStringBank.Automatic.getI18n()));
			LayoutUtils.addRow(this, createRadioButton("vsBackupType", VSBackupType.VCBMOUNTER), new JSLabel(IdasStringBank.VCBMounter.getI18n()));
			LayoutUtils.addRow(this, createRadioButton("vsBackupType", VSBackupType.VSTORAGE), new JSLabel(IdasStringBank.vStorage.getI18n()));
			LayoutUtils.fillRemaining(this);
		}
	}

	/**
	 * Returns the entity of the tree node, which is the same entity stored in apptype.
	 */
	public CvEntity getCvEntity() {
		return backupSetNode.getEntity();
	}

	
}
