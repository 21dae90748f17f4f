/*
 * Builds and runs the property dialog for a virtual-server subclient, reshaping the inherited tabs
 * by the vendor held in bkProp and by client version. It swaps in a dynamic or legacy content tab,
 * a filters tab, a vendor-specific Backup Options tab and optional auto-discover panels, and adds
 * access node, owner, transport and snapshot options to the general and advanced tabs. The
 * constructor must load bkProp before doActionsOnTabs, because nearly every builder branches on
 * its vendor. Many Swing controls are fields shared by the builders, ApplicationAwareScreen,
 * itemStateChanged and okButtonActionPerformed, so a builder that recreates a control replaces it
 * for all of them. On OK the dialog validates, copies control state into the SubClientNode, runs
 * the base save, then persists content on a SwingWorker, either as a whole BackupsetProp (legacy
 * content) or as dynamic content plus filters.
 */
package telnerex.ida.idas.vmw;

import com.jgoodies.binding.beans.PropertyConnector;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientStringBank;
import telnerex.components.PriorityAdvancedEntityPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.table.CVTableModel;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.PriorityEntityInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.VmWareTransportMode;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.treenode.SubClientNode;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.Application;
import telnerex.msgs.App.VirtualServerSubclientProp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessageConstants;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.VirtualServer.SSHKeyDetails;
import javax.swing.JButton;
import javax.swing.JTextArea;
import telnerex.components.LinkPanel;
import telnerex.dialog.BasicJDialog;
import telnerex.msgs.VirtualServer.VMSubClientEntity;
import telnerex.treenode.SoftwareInstallation;
import java.awt.BorderLayout;
import javax.swing.JSeparator;
import com.jidesoft.filter.AbstractFilter;
import com.jidesoft.filter.Filter;
import com.jidesoft.grid.TreeTable;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.App.AttributeInfo;
import telnerex.msgs.EVGui.ESXSubclient;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.msgs.EVGui.WildCardGuestHostSubclient;
import java.awt.event.ItemEvent;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.util.Logger;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.EVGui.VMSubclientDiskFilterList;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import telnerex.cte.component.PropertyDialog;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.schedule.ScheduleStringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.util.CVTimezone;
import telnerex.msgs.App.VirtualServerRetention;
import telnerex.msgs.EVGui.SetBackupsetPropertyReq;
import telnerex.client.ClientNode;
import telnerex.components.SnapProxyPanel;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.treenode.ClientsNode;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

/**
 * Dialog for configuring virtual server subclient properties.
 */
@SuppressWarnings({"serial", "unused"})
public class VMWSubclientPropertyDialog
extends SubClientPropertyDialog
implements ItemListener {
	// Localized captions for the affinity configure buttons; each string also serves as the action
	// command that actionPerformed compares against to decide which affinity list to edit, so a
	// caption and its branch there must stay paired.
	private static final String CONFIGURE_ESXSERVER_AFFINITY = IdasStringBank.Configure_ESXServer_Affinity.getI18n();
	private static final String CONFIGURE_RESOURCEPOOL_AFFINITY = IdasStringBank.ResourcePoolAffinity.getI18n();
	private static final String CONFIGURE_DATASTORE_AFFINITY = IdasStringBank.DataStoreAffinity.getI18n();
	private static final String CONFIGURE_VIRTUALAPP_AFFINITY = IdasStringBank.VAppAffinity.getI18n();
	private static final String CONFIGURE_CLUSTER_AFFINITY = IdasStringBank.ClusterAffinity.getI18n();
	private static final String CONFIGURE_DATACENTER_AFFINITY = IdasStringBank.Data_Center.getI18n();

	// Separator between path levels in resource pool and vApp paths; the tree builders below use
	// the same character as a literal.
	private static final String seperator = "\u0012";
	// Custom property name that createBackupOptionsPanel and isUseVMCheckpointSettingSupported
	// also search for, as a literal, in the instance's custom property list.
	private static final String CV_VM_BLOCK_TRACKING = "ChangeBlockTrackingOnVM";
	
	// Backupset properties for this subclient's backupset. The default instance is replaced in the
	// constructor by VMWIDAContext.getBackupsetProp and stays in place, with its default vendor,
	// if that remote call fails. Its vendor steers every vendor check in this class, and on the
	// legacy content path a copy of it is what gets saved.
	BackupsetProp bkProp = new BackupsetProp();

	/**
	 * Flag used to identify if the subclient has VMs connected from an indexing NG VSA 
	 */
	private boolean bIndexingV2DiscoveredVMInstance = false;
	
	/**
	 * Flag used to check if the above flag has been determined
	 */
	private boolean bIndexingV2DiscoveredVMInstanceQueried = false;
	
	/*
	 * Id item whose name always reflects the current subclient name field.
	 */
	private IdNameItem subClientId = new IdNameItem(-1, "") {
		@Override
		public String getName() {
			// Reads the name field on every call and also stores the value, so the placeholder
			// always shows the name currently typed rather than the name at construction.
			return name = subClientNameTF.getText();
		}
	};
	
	// Table model over bkProp guest hosts, built only when the legacy content tab is used; it
	// stays null otherwise, and validateTabbedPanes treats a non-null model with no rows as
	// missing content.
	private CVTableModel<VMEntitySubclientAssociation> contentModel;
	// Each affinity model is created only by its matching create*AffinityPanel method and
	// refreshed by actionPerformed after its configure dialog closes; models whose panel was never
	// built stay null.
	private CVTableModel<VMEntitySubclientAssociation> esxServerAffinityModel;
	private CVTableModel<VMEntitySubclientAssociation> resourcePoolAffinityModel;
	private CVTableModel<VMEntitySubclientAssociation> dataStoreAffinityModel;
	private CVTableModel<VMEntitySubclientAssociation> virtualAppAffinityModel;
	private CVTableModel<VMEntitySubclientAssociation> clusterAffinityModel;    
	private CVTableModel<VMEntitySubclientAssociation> dataCenterAffinityModel;

	// Built by createGeneralPanel; okButtonActionPerformed maps the selected button to the stored
	// backup view level, and itemStateChanged enables or disables the filters tab as the selection
	// changes.
	private JRadioButton fileLevel, volumeLevel, diskLevel;
	// Created only for the VMW and XEN_SERVER vendors and null for the rest, so
	// okButtonActionPerformed checks for null before reading it.
	private JComboBox vmWareTrasportCombo;
	private SubClientNode node;
	private JCheckBox quiesceGuestFSCheckBox;
	// Starts as an unshown button so itemStateChanged and the save code can read its state for
	// vendors whose builder never replaces it; several builders assign a fresh, shown instance.
	private JRadioButton quiesceGuestFSRb = new JRadioButton();
	/***
	 * Radio button for collecting VSS metadata (application-aware backup)
	 */
	private JRadioButton collectVSSMetadaRb = new JRadioButton();
	// Assigned a shown instance only by createBackupOptionsPanel.
	private JRadioButton crashConsistentRb = new JRadioButton();
	/***
	 * Crash-consistent backup radio button
	 */
	private JRadioButton crashConsistentVMWRb = new JRadioButton();
	// Created lazily by addApplicationBasedBackupControl and reused by later calls;
	// okButtonActionPerformed writes its state only when it exists.
	private JRadioButton applicationBasedBackupRb = null;
	
	// Dropdown shown while the override box is checked; its selection becomes the subclient time
	// zone on OK.
	private TimeZonePanel timeZonePanel;
	private JCheckBox timezoneSetByUserChkBox;
	private JPanel timeInfoPanel;
	
	// Shows the stored time zone name, or the not-available text, while the override box is
	// unchecked.
	final JSLabel timeZoneValueLB = new JSLabel("");
	
	// Default instance so code that reads it before any builder replaces it does not fail; the
	// 10.x layout in createQuiesceOptionsPanel or a checkbox-mode ApplicationAwareScreen assigns
	// the shown instance.
	private JCheckBox collectVSSMetadaCb = new JCheckBox();
	// Only enabled while VSS metadata collection is selected and snap is on, and saved as the
	// logical AND of both choices.
	private JCheckBox truncateExdbLogsCb = new JCheckBox();
	// Holds the proxy and transport rows; itemStateChanged disables it while snap is on for pre-10
	// clients.
	private JPanel useProxy;
	// Access node selector; on OK its selection becomes the proxy server list of a new
	// VirtualServerSubclientProp.
	private PriorityAdvancedEntityPanel virtualServerMembersPanel;
	// Set by the background save workers to the remote error message just before that message is
	// shown.
	private String postErrorString = "";
	// Created only for 10+ clients when the new snap mount proxy setting is on and the vendor is
	// not XEN_SERVER; validation and save skip it when null.
	private VMWSnapProxyPanel proxyPanelMount ;
	// Static so a caller can set it before constructing the next dialog; the constructor selects
	// the content tab and then clears the flag.
	private static boolean preSelectContentTab = false;
	// This flag and the next are consumed and cleared by setVisible, which triggers the add or
	// browse action on the dynamic content panel.
	private static boolean preSelectContentTabAddVm = false;
	private static boolean preSelectContentTabBrowseVm = false;

	public static synchronized void preSelectContentTab(boolean b) {
		preSelectContentTab = b;
	}

	public static synchronized void preSelectContentTabAddVm(boolean b) {
		preSelectContentTabAddVm = b;
	}

	public static synchronized void preSelectContentTabBrowseVm(boolean b) {
		preSelectContentTabBrowseVm = b;
	}

	// Lowest data store free-space percentage; the spinner models below hard-code the same minimum
	// of 1.
	public static final int MINIMUM_DS_FREESPACE_REQUIRED = 1;
	// Updated by the item listeners in createBackupOptionsPanel and written to QuiesceGuestFS on
	// OK for the MICROSOFT vendor when isBackupOptionsForHypervSCEnabled is on.
	private boolean isApplicationConsistentBackup = true;
	// True only while the checkpoint radio of createBackupOptionsPanel is selected; saved on OK
	// for the MICROSOFT vendor.
	private boolean isUseVMCheckpointSettingSelected = false;
	//Adding VM Client Group
	private JCheckBox autoDetectVMOwnerCb = new JCheckBox(IdasStringBank.Auto_Detect_VM_Owner.getI18n());
	// Built by showVMOwnerPanel whenever any client group exists, but attached to the panel only
	// if the subclient already had a group.
	private SComboBox vmClientGroupCombo;
	// Current application-aware screen; each builder that creates one replaces the earlier
	// reference, and validation and save read whichever was built last.
	private ApplicationAwareScreen appAwareScreen;
	// Group stored on the subclient when the dialog opened; on OK it is written back and compared
	// with the combo choice to decide whether to ask before overwriting.
	ClientGroupEntity oldSelectedClientGroup = null;
	// Block level replication options
	private VMWSubclientBlockReplicationPanel replicationPanel	= null;

	/*
	 * Vmware options
	 * */
	protected JCheckBox cbDelayedCatalog = null;
	// On OK each of these boxes is saved only when it was created; the retain-snap value is forced
	// to false for AMAZON with snap on.
	protected JCheckBox cbRetainSnap = null;
	protected JCheckBox cbCollectFileDetails = null;
	
	/*	
	 * Collect VM File Details Note
	 */
	private JLabel lblCollectFileDetails = 
			new JLabel(IdasStringBank.VSA_Subclient_Enable_Collect_File_Details_Note1.getI18n());
	
	// Copied once from the global setting in the constructor; when true, credentials are built and
	// saved as an SSH key panel plus an application credential panel instead of a single
	// user/password panel.
	private boolean isSshVSAEnabled = false;
	
	// Adds the exclude-from-SLA box to the advanced options, initialized from the subclient node.
	// Callers arrange one call per dialog: the constructor for VMW and XEN_SERVER,
	// addSCProxiesPanel for every other vendor.
	public void addExcludeSLA() 
	{
		excludeSLA = new JCheckBox(ClientStringBank.ExcludeFromSLA.getI18n());
		excludeSLA.setSelected(subClientNode.getExcludeFromSLA());
		Utils.addRow(advanceOptionsPanel,new JComponent[] { excludeSLA },10);		
	}
	
	// Adds the delayed catalog box, checked from the stored property of an existing subclient; the
	// constructor calls this only after isDelayedCatalogIfSupported returns true.
	public void addDelayedCatalogIfSupported()
	{
		cbDelayedCatalog  =new JCheckBox(IdasStringBank.VSA_Subclient_Enable_Delayed_Catalog.getI18n());
		cbDelayedCatalog.setSelected(isDelayedCatalogSelected());
		Utils.addRow(advanceOptionsPanel,new JComponent[] { cbDelayedCatalog },10);		
	}
	
	/**
	 * This method adds the Option "Collect File Details" when
	 * the client is not an indexing V2 VSA
	 * @param panel - the panel on which Option is added
	 */
	public void addCollectFileDetails(JPanel panel) 
	{
		// Indexing V2 VSA clients get neither the box nor its note; otherwise both rows go onto
		// the given panel, with the box initialized from the stored property.
		if(!ClientsUtil.getInstance(getContext()).isIndexingV2VSA(subClientNode.getClientId()))
		{
			cbCollectFileDetails =new JCheckBox(IdasStringBank.VSA_Subclient_Enable_Collect_File_Details.getI18n());
			cbCollectFileDetails.setSelected(isCollectFileDetailsSelected());
			Utils.addRow(panel,new JComponent[] { cbCollectFileDetails },10);
			Utils.addRow(panel, new JComponent[]{lblCollectFileDetails}, true);
		}
	}
	
	// Returns true only when node, backupset and subclient are present, the global delayed catalog
	// setting is on, the client is 11 or newer, the vendor is VMW and the client uses V2 indexing;
	// the first failing check returns false.
	public boolean isDelayedCatalogIfSupported()
	{
		if(node!= null && bkProp!= null && subClientNode!= null)
		{
			if(!Utilities.isVSADelayedCatalogEnabled()){
				return false;
			}
			if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId())){
				return false;
			}
			if(bkProp.getVendor() != VSVendor.VMW){
				return false;
			}
			if(!Utilities.isV2IndexingClient(getContext(),subClientNode.getClientId())){
				return false;
			}
			
			return true;
		}
		return false;
	}
	
	// Decides whether the collect-file-details box is offered: dialog state must be present, the
	// client 11 or newer, and the vendor one of VMW, XEN_SERVER, MICROSOFT or VCLOUD.
	public boolean isCollectFileDetailsIfSupported()
	{
		if(node!= null && bkProp!= null && subClientNode!= null)
		{
			// The option is offered only while isVSAShowCollectMetadaJobOption is off; with that
			// setting on, this check returns false for every vendor.
			if(Utilities.isVSAShowCollectMetadaJobOption()){
				return false;
			}
			if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId())){
				return false;
			}
			if(bkProp.getVendor() != VSVendor.VMW 
			  && bkProp.getVendor() != VSVendor.XEN_SERVER		
			  && bkProp.getVendor() != VSVendor.MICROSOFT
			  && bkProp.getVendor() != VSVendor.VCLOUD){
				return false;
			}
			
			return true;
		}
		return false;
	}	

	// Builds the base dialog, then reshapes it in a fixed order: load bkProp, rebuild tabs by
	// vendor, replace the general tab's last component, add owner, access node, transport and snap
	// mount options, then trim tabs for indexing V2 discovered instances and pack.
	public VMWSubclientPropertyDialog(SubClientNode node, boolean noChooser) {
		super(node, noChooser);
		if(Utilities.isSshVSAEnabled()){
			isSshVSAEnabled = true;
		} else {
			isSshVSAEnabled = false;
		}
		this.node = node;
		// Decides whether this subclient's VMs come from an indexing V2 discovered client; that
		// result later hides the time panel, locks the name, skips transport mode and removes most
		// tabs.
		if(!bIndexingV2DiscoveredVMInstanceQueried) {
			/*
			 * Determine whether the VMs come from an indexing V2 discovered client
			 */
			bIndexingV2DiscoveredVMInstance = Utilities.isIndexingV2DiscoveredClient(node.getEntity(),getContext());
			bIndexingV2DiscoveredVMInstanceQueried = true;
		}
		// Seeds the inherited content list with the root path.
		contentListModel.addElement(new StringPath("\\","\\"));
		
		// On a RemoteException the message is shown and the default BackupsetProp stays, so later
		// vendor checks see its default vendor.
		try {
			bkProp = VMWIDAContext.getBackupsetProp(node.getEntity());
			// The vendor is taken from the instance info, so vendor checks follow the instance
			// rather than the stored backupset.
			bkProp.setVendor(vsInstanceInfo.getVendor());
		}
		catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}
		// Must follow the bkProp load, since the tab builders branch on its vendor.
		doActionsOnTabs();
		JComponent generalTab = (JComponent) tabbedPane.getComponent(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
		// Removes the general tab's last component, which the output of createGeneralPanel then
		// replaces; this relies on the base class placing that component last.
		generalTab.remove(generalTab.getComponentCount() - 1);		
		LayoutUtils.addRow(generalTab,createGeneralPanel());

		showVMOwnerPanel();
		addSCProxiesPanel();
		if(bkProp.getVendor() == VSVendor.VMW 
				|| bkProp.getVendor() == VSVendor.XEN_SERVER){

			useProxy = new JPanel(new GridBagLayout());
			
			LayoutUtils.getLeftConstraints().insets.left = 0;
			// Existing subclients use their stored snap flag; a new one (id 0 or less) assumes
			// snap when the first license check passes and isSnapBackupPresent is false.
			boolean isSnapOptionEnabled;
			if(subClientNode.getId()>0)
				isSnapOptionEnabled = subClientNode.isSnapOptionEnabled();
			else
				isSnapOptionEnabled = (LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent());
			// The proxy combo row appears only for pre-10 clients without snap.
			if(!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) 
					&& !isSnapOptionEnabled)
			{
				LayoutUtils.addRow(useProxy, new JSLabel(IdasStringBank.Use_Proxy.getI18n()), proxyCombo, 17, true,0,10,1);
			}
			

			vmWareTrasportCombo =new JComboBox(VmWareTransportMode.values());

			// Shows each transport mode with underscores turned into spaces, so a constant named
			// A_B displays as "A B".
			vmWareTrasportCombo.setRenderer(new DefaultListCellRenderer() {
				@Override
				public void setText(String text) {
					if(text.contains("_")) {
						text = text.replaceAll("_", " ");
					}
					super.setText(text);
				}
			});

			
			
			// The transport row, and the useProxy panel with it, is attached only for
			// non-XEN_SERVER vendors on instances that are not indexing V2 discovered; otherwise
			// neither reaches the screen.
			if(!bIndexingV2DiscoveredVMInstance
					&& bkProp.getVendor() != VSVendor.XEN_SERVER) {
				LayoutUtils.addRow(useProxy, new JSLabel(IdasStringBank.Transport_Mode_for_VMWare.getI18n()), vmWareTrasportCombo, 17, true,0,10,1);
				vmWareTrasportCombo.setSelectedItem(node.getTransportMode());
				LayoutUtils.addRow(generalTab, useProxy);
			}

			if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
			{

				if(bkProp.getVendor() != VSVendor.VMW) {
					// Removes the NAS entry for non-VMW vendors; indexing by ordinal matches the
					// combo position only because the combo was filled from values() in order and
					// nothing was removed before.
					vmWareTrasportCombo.removeItemAt(VmWareTransportMode.NAS.ordinal());
				}

				// The new mount proxy panel takes over from the snap tab's older VMW snap
				// configuration: the old one is hidden and its disk-level restore option's
				// hostOrCluster property is connected to the new panel's, so a change on one side
				// updates the other.
				if(Utilities.isSnapMountProxyNewEnabled()
						&& bkProp.getVendor() != VSVendor.XEN_SERVER) {
					proxyPanelMount = new VMWSnapProxyPanel(node,vsInstanceInfo,true);
					LayoutUtils.addRow(advanceOptionsPanel,proxyPanelMount );

					if(snapProxyPanel!= null && snapProxyPanel.getVMWSnapConfig()!= null) {
						VirtualServerRestoreOption oldRestoreOption  
						= snapProxyPanel.getVMWSnapConfig().getVirtualServerRestoreOption();

						VirtualServerRestoreOption newRestoreOption 
						= proxyPanelMount.getVirtualServerRestoreOption();

						snapProxyPanel.getVMWSnapConfig().setVisible(false);

						PropertyConnector.connect(
								oldRestoreOption.getDiskLevelVMRestoreOption(), 
								"hostOrCluster",
								newRestoreOption.getDiskLevelVMRestoreOption(), 
								"hostOrCluster");
					}

					// Called with false, as other callers pass a negated enabled flag, leaving the
					// mount panel enabled.
					Utilities.disableComponent(proxyPanelMount, false);
				}
				
				addExcludeSLA();
				if(isDelayedCatalogIfSupported()){
					addDelayedCatalogIfSupported();
				}
				// Pads the advanced options panel after the last optional row so the rows stay
				// packed at the top.
				LayoutUtils.fillRemaining(advanceOptionsPanel);
			}
			else 
			{
				addExcludeSLA();
				LayoutUtils.fillRemaining(advanceOptionsPanel);
			}

		}
		
		// The description panel takes the rest of the general tab's space.
		LayoutUtils.fillRemaining(generalTab, descriptionPanel);

		if(preSelectContentTab) {
			tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
			// The flag is static, so it is cleared here to keep it from reselecting the tab in the
			// next dialog.
			preSelectContentTab = false;
		}


		if(snapProxyPanel!= null) {
			// Copies the stored collect-file-details-for-snap value into the snap tab; new
			// subclients get false because isCollectFileDetailsForSnapSelected reads only existing
			// ones.
			snapProxyPanel.setVSAVMCollectFileDetailsForSnapValue(isCollectFileDetailsForSnapSelected());
		}
		
		// Indexing V2 discovered instances keep only the general and activity control tabs; titles
		// are collected first and removed afterwards so removals do not shift indexes the loop
		// still reads.
		if(bIndexingV2DiscoveredVMInstance) {

			Set<String> visibleSet = new HashSet<String>();
			visibleSet.add(StringBank.GENERAL.getI18n());
			visibleSet.add(StringBank.ACTIVITY_CONTROL.getI18n());

			List<String> toRemove = new ArrayList<String>();

			// Retrieve the titles for remaining tabs
			for (int k = 0; k < tabbedPane.getTabCount(); k++) {
				String tabTitle = tabbedPane.getTitleAt(k);

				if(visibleSet.contains(tabTitle)) {
					continue;
				}

				toRemove.add(tabTitle);
			}

			// Remove unwanted tabs
			for (String s : toRemove) {
				removeTab(s);
			}
			
			// Dropping the snap panel makes okButtonActionPerformed skip its retention,
			// file-details and region map steps.
			snapProxyPanel = null;
		}
		// Packs only after every optional row and tab is in place, then centers over the main
		// frame.
		pack();
		setLocationRelativeTo(BaseFrame.instance());

	}
	
	// True only for 11+ clients with the VMW vendor; with node or bkProp absent it returns false.
	public boolean isVMwareBlockLevelReplicationAllowed()
	{
		if(node!= null && bkProp!= null)
		{
			if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId()))
			{
				return false;
			}
			if(bkProp.getVendor() != VSVendor.VMW)
			{
				return false;
			}
			return true;
		}
		return false;
	}
		
	// Adds the access node selector for VMW and XEN_SERVER on 10+ clients and for the other listed
	// vendors on 11+ clients, preloaded with the stored proxies. For every vendor other than VMW
	// it also adds the SLA box (except XEN_SERVER, whose box the constructor adds) and pads the
	// panel with a 100x200 empty panel.
	private void addSCProxiesPanel(){
		if(node == null || bkProp== null || advanceOptionsPanel == null) {
			return;
		}
		/*add the access nodes only for supported vendors:
		 * a) VMware / Xen on 10+ clients
		 * b) the other listed vendors on 11+ clients
		 */
		
		if(((bkProp.getVendor() == VSVendor.VMW
				|| bkProp.getVendor() == VSVendor.XEN_SERVER)
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
				|| ((bkProp.getVendor() == VSVendor.REDHAT
				|| bkProp.getVendor() == VSVendor.ORACLE_VM
				|| bkProp.getVendor() == VSVendor.AMAZON
				|| bkProp.getVendor() == VSVendor.MICROSOFT
				|| bkProp.getVendor() == VSVendor.NUTANIX
				|| bkProp.getVendor() == VSVendor.AZURE
				|| bkProp.getVendor() == VSVendor.AZURE_V2
				|| bkProp.getVendor() == VSVendor.AZURE_STACK
				|| bkProp.getVendor() == VSVendor.OPENSTACK
				|| bkProp.getVendor() == VSVendor.FUSIONCOMPUTE
				|| bkProp.getVendor() == VSVendor.ORACLE_CLOUD
				|| bkProp.getVendor() == VSVendor.DOCKER
				|| bkProp.getVendor() == VSVendor.VCLOUD
				|| bkProp.getVendor() == VSVendor.GOOGLE_CLOUD
				|| bkProp.getVendor() == VSVendor.ALIBABA_CLOUD)
				&& ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId())))
		{
			// Stays null for subclients without stored subclient properties, so the selector
			// starts empty.
			List<ClientEntity> selectedClients = null;
			if(node.getVirtualServerSubclientProp() != null) {
				selectedClients = convertMemberServersToClientList(node.getVirtualServerSubclientProp().getProxyServers());
			}

			PriorityEntityInfo info = new PriorityEntityInfo();
			info.setTableEntityColumnName(ClientStringBank.ClientsOrClientGroups.getI18n());
			// The MICROSOFT vendor gets the Nodes title, every other vendor the Access Nodes
			// title.
			info.setTitle(bkProp.getVendor()==VSVendor.MICROSOFT?StringBank.Nodes_Colon.getI18n():IdasStringBank.Access_Nodes_Colon.getI18n());

			Object selectedClient = null;

			// A fresh instance info carrying only app id and vendor, enough for the entity panel.
			VirtaulServerInstanceInfo vsInfo = new VirtaulServerInstanceInfo();
			vsInfo.setAppId(bkProp.getAppId());
			vsInfo.setVendor(bkProp.getVendor());

			virtualServerMembersPanel = new PriorityAdvancedEntityPanel(getContext(), selectedClients,
					ClientEntity.class, info, vsInfo,
					false,false);
			JPanel mainPnl = new JPanel(new GridBagLayout());
			mainPnl.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Access_Nodes.getI18n()));
			LayoutUtils.addRow(mainPnl, new JLabel(), new JLabel(IdasStringBank.Access_Nodes_Selection_at_subclient_Note.getI18n()), 17, true, 0,0,15);
			LayoutUtils.addRow(mainPnl, virtualServerMembersPanel);

			LayoutUtils.addRow(advanceOptionsPanel, mainPnl);

		}
		if(bkProp.getVendor() != VSVendor.VMW) {
			if(bkProp.getVendor() != VSVendor.XEN_SERVER) {
				addExcludeSLA();
			}

			JPanel emptyPanel = new JPanel();
			emptyPanel.setPreferredSize(new Dimension(100,200));

			LayoutUtils.fillRemaining(advanceOptionsPanel,emptyPanel);
		}

	}

    
    // For 11+ clients, adds the owner group combo (only when the subclient already has a group)
    // and, for VMW and VCLOUD, the auto-detect owner box. The box's state is loaded from the
    // stored property for every vendor, and okButtonActionPerformed saves it on every 11+ client
    // even where it is not shown.
    private void showVMOwnerPanel() {    
        if(!ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId())) {
            return;
        }
        
        VirtualServerSubclientProp virtualServerSubclientProp = node.getVirtualServerSubclientProp();
        IClientGroup[] groups =  DataService.getInstance(getContext()).getDataService().getAllGroups();
        if(groups != null && groups.length > 0) {
            Vector clientGroups = new Vector();
            
            // Placeholder entry with id 0; okButtonActionPerformed saves it as the group when
            // chosen, which stands for no group.
            ClientGroupEntity defaultClientGroup = new ClientGroupEntity();
            defaultClientGroup.setClientGroupId(0);
            defaultClientGroup.setClientGroupName(IdasStringBank.Select.getI18n());
            clientGroups.add(defaultClientGroup);

            for (IClientGroup clientGroup : groups) {
                if(clientGroup != null) {
                    ClientGroupEntity groupEntity = new ClientGroupEntity();
                    groupEntity.setClientGroupId(clientGroup.getId());
                    groupEntity.setClientGroupName(clientGroup.getName());
                    clientGroups.add(groupEntity);
                }
            }
        
            // More than one entry means at least one real group exists beyond the placeholder.
            if(clientGroups.size()>1) {
                vmClientGroupCombo = new SComboBox();
                // Renders group entries by their name instead of their default string form.
                vmClientGroupCombo.setRenderer(new DefaultListCellRenderer() {
                    @Override
                    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                    Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                    final boolean isClientGroup = value instanceof ClientGroupEntity;
                    if (isClientGroup && c instanceof JLabel) {
                        ((JLabel) c).setText(((ClientGroupEntity) value).getClientGroupName());
                    }
                    return c;
                    }
                });
                vmClientGroupCombo.setModel(new SortedComboBoxModel(clientGroups));

                if(virtualServerSubclientProp != null) {
                    oldSelectedClientGroup = virtualServerSubclientProp.getVmClientGroup(true);

                    // Searches entries from index 1 for the stored group id and selects the first
                    // match; without a match the combo keeps its default selection.
                    if(oldSelectedClientGroup != null && oldSelectedClientGroup.getClientGroupId() > 0) {
                        for(int selectedIndex=1;selectedIndex < vmClientGroupCombo.getItemCount();selectedIndex++) {
                            Object o = vmClientGroupCombo.getItemAt(selectedIndex);
                            if(o instanceof ClientGroupEntity) {
                                if(((ClientGroupEntity)o).getClientGroupId() == oldSelectedClientGroup.getClientGroupId()) {
                                    vmClientGroupCombo.setSelectedIndex(selectedIndex);
                                    break;
                                }
                            } 
                        }
                        // The label and combo are attached only here, so a subclient with no
                        // stored group never sees the combo even though it was built.
                        JSLabel clientGrpLbl = new JSLabel(IdasStringBank.Select_VM_Client_Group.getI18n());
                        LayoutUtils.addRow(advanceOptionsPanel, clientGrpLbl, vmClientGroupCombo);
                        
                    }
                }
            }
        }
        
        if(virtualServerSubclientProp != null) {
            autoDetectVMOwnerCb.setSelected(virtualServerSubclientProp.getAutoDetectVMOwner());
        }
        
        // The box is shown only for VMW and VCLOUD.
        if(bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.VCLOUD )
            LayoutUtils.addRow(advanceOptionsPanel, autoDetectVMOwnerCb);
    }

    
    // Turns stored proxy entities into ClientEntity or ClientGroupEntity objects, preferring the
    // current name from the client or group lookup and falling back to the stored name when the
    // lookup returns null; entities of any other type are dropped. The result can mix both
    // classes, so T is only an unchecked cast.
    private <T> List<T> convertMemberServersToClientList(List<GenericEntity> memberServers) {
        List<T> clientList= new ArrayList<T>();

        IDataService ds = DataService.getInstance(getContext()).getDataService();
        for(GenericEntity ent:memberServers) {
            if(ent.get_type_() == EntityType.CLIENT_ENTITY) {
                ClientEntity client = new ClientEntity();
                IClient iClient = ClientsUtil.getInstance(getContext()).getClient(ent.getClientId());
                client.setClientId(ent.getClientId());
                if(iClient != null) {
                    client.setClientName(iClient.getName());
                }
                else {
                    client.setClientName(ent.getClientName());
                }
                client.setHostName(ent.getHostName());
                clientList.add((T)client);
            }
            else if(ent.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                ClientGroupEntity clientEntity = new ClientGroupEntity();
                IClientGroup clientGroup = ds.getGroup(ent.getClientGroupId());
                clientEntity.setClientGroupId(ent.getClientGroupId());
                if(clientGroup != null) {
                    clientEntity.setClientGroupName(clientGroup.getName());
                }
                else {
                    clientEntity.setClientGroupName(ent.getClientGroupName());
                }
                clientList.add((T)clientEntity);
            }
        }
        
        return clientList;
    }

    
    // Builds the general tab's body: backup level radios (shown only for pre-10 clients), the time
    // zone override panel (left out for indexing V2 discovered instances), and initial selections
    // taken from the subclient node.
    private JComponent createGeneralPanel()
    {
        JPanel genPanel = new JPanel(new GridBagLayout());
        genPanel.setBorder(BorderFactory.createEmptyBorder());

        JPanel backupTypePanel = new JPanel(new GridBagLayout());
        backupTypePanel.setBorder(BorderFactory.createTitledBorder(StringBank.BACKUP_TYPE_1.getI18n()));
        fileLevel = new JRadioButton(IdasStringBank.File_Level.getI18n());
        volumeLevel = new JRadioButton(IdasStringBank.Volume_Level.getI18n());
        diskLevel = new JRadioButton(IdasStringBank.Disk_Level.getI18n());

        ButtonGroup btnGrp = new ButtonGroup();
        btnGrp.add(fileLevel);
        btnGrp.add(volumeLevel);
        btnGrp.add(diskLevel);

        GridBagConstraints outerGBC = LayoutUtils.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0));

        GridBagConstraints labelGBC = new GridBagConstraints();
        labelGBC.anchor = GridBagConstraints.WEST;
        labelGBC.insets = new Insets(2, 15, 2, 10);

        GridBagConstraints inputGBC = new GridBagConstraints();
        inputGBC.gridwidth = GridBagConstraints.REMAINDER;
        inputGBC.weightx = 1.0;
        inputGBC.anchor = GridBagConstraints.WEST;
        inputGBC.insets = new Insets(2, 5, 2, 20);

        // Disk, volume and file share one row, with the file button ending it.
        GridbagHelper.addComponent(backupTypePanel, diskLevel, new Insets(0, 0, 5, 0));
        GridbagHelper.addComponent(backupTypePanel, volumeLevel, new Insets(0, 10, 5, 0));
        GridbagHelper.addLastInRowComponent(backupTypePanel, fileLevel, new Insets(0, 10, 5, 0));

        timeInfoPanel = new JPanel(new GridBagLayout());
        TitledBorder tb = new TitledBorder(ClientgroupStringBank.Time_Information.getI18n());
        timeInfoPanel.setBorder(tb);
        JSLabel timeZoneLB = new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n());
        timeZonePanel = new TimeZonePanel(true);
        timezoneSetByUserChkBox = new JCheckBox(StringBank.Override.getI18n());
        final JPanel pan = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pan.setBorder(BorderFactory.createTitledBorder(""));
       
        // A stored time zone with a positive id counts as an override already in place.
        boolean selected = subClientNode.getSubClientTimeZone() != null && subClientNode.getSubClientTimeZone().getId() > 0;        
        flipTimeZonePanel(pan, timeZoneLB, selected);
        timeInfoPanel.add(pan, inputGBC);
        if (selected)
            timeZonePanel.setSelectedTimeZone(Application.instance().getTimzone(subClientNode.getSubClientTimeZone().getId()));

        // Rebuilds the small panel on every toggle, swapping between the dropdown and the
        // read-only label pair, then revalidates and repaints so the new layout shows.
        timezoneSetByUserChkBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                pan.removeAll();

                boolean selected = timezoneSetByUserChkBox.isSelected();
                flipTimeZonePanel(pan, timeZoneLB, selected);

                timeInfoPanel.revalidate();
                timeInfoPanel.repaint();
            }
        });

        if (!bIndexingV2DiscoveredVMInstance)
            LayoutUtils.addRow(genPanel, timeInfoPanel);
        // The name field is locked for indexing V2 discovered instances.
        if (bIndexingV2DiscoveredVMInstance) {
            subClientNameTF.setEditable(false);
            subClientNameTF.setEnabled(false);
        }

        // File and volume levels are disabled for turbo subclients and while VM archiving is on.
        volumeLevel.setEnabled(!subClientNode.isTurboSubClient() && !isVMArchivingEnabled());
        fileLevel.setEnabled(!subClientNode.isTurboSubClient() && !isVMArchivingEnabled());
        fileLevel.addItemListener(this);
        volumeLevel.addItemListener(this);
        diskLevel.addItemListener(this);
       
        // Disk is selected first as the default. If the stored type matches none of the three
        // constants, disk stays selected, because a ButtonGroup ignores a request to deselect its
        // selected button.
        diskLevel.setSelected(true);
        if (subClientNode.getVsBackupType() != null){
        	fileLevel.setSelected(subClientNode.getVsBackupType() == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_FILE_VIEW_LEVEL);
        	volumeLevel.setSelected(subClientNode.getVsBackupType() == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_VOLUME_VIEW_LEVEL);
        	diskLevel.setSelected(subClientNode.getVsBackupType() == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_DISK_VIEW_LEVEL);
        }
        
      	// for Microsoft disable file and volume level
      	if( bkProp.getVendor() == VSVendor.MICROSOFT ) {
      		// The MICROSOFT vendor allows only disk level, whatever type was stored.
      		fileLevel.setEnabled(false);
          	volumeLevel.setEnabled(false);
          	diskLevel.setSelected(true);
      	}
      	
      	  // for XEN vendor disable file and volume level 
        if(bkProp.getVendor() == VSVendor.XEN_SERVER){
        	// XEN_SERVER is limited to disk level in the same way.
        	fileLevel.setEnabled(false);
          	volumeLevel.setEnabled(false);        	
          	diskLevel.setSelected(true);
        }
      	
        // The backup level panel is shown only for pre-10 clients, and the filters tab is disabled
        // at the same time when disk level is selected.
        if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) 
        {
        		LayoutUtils.addComponent(genPanel, backupTypePanel, outerGBC);
        		enableFiltersTabBasedOnBackup();
        }
        
        if(subClientNode.getSubClientTimeZone() != null && subClientNode.getSubClientTimeZone().getName() != null && !subClientNode.getSubClientTimeZone().getName().isEmpty()) {
    		timeZoneValueLB.setText(subClientNode.getSubClientTimeZone().getName());    		
    	}
    	else
    	{
    		timeZoneValueLB.setText(StringBank.NOT_AVAILABLE_1.getI18n());
    	}
        
    	// Reapplies the stored zone to the dropdown and syncs the override box with it, so the box
    	// agrees with the layout flipTimeZonePanel chose above.
    	if(timeZonePanel != null && subClientNode.getSubClientTimeZone() != null) {
    		timeZonePanel.setSelectedTimeZone(Application.instance().getTimzone(subClientNode.getSubClientTimeZone().getId()));
    	}
    	
    	if(timezoneSetByUserChkBox != null) {
    		timezoneSetByUserChkBox.setSelected(subClientNode.getSubClientTimeZone() != null && subClientNode.getSubClientTimeZone().getId() > 0);
    	}
    	
    	return genPanel;
    }

    
    // Adds the override box, then either the dropdown (override on) or the label and value
    // (override off); callers rebuilding the panel must clear it first, as the action listener
    // does.
    private void flipTimeZonePanel(JPanel pan, JLabel timeZoneLB, boolean selected) {
        pan.add(timezoneSetByUserChkBox);
        if (selected)
            pan.add(timeZonePanel);
        else { // hide timezone dropdown if override checkbox is unchecked
            pan.add(timeZoneLB);
            pan.add(timeZoneValueLB);
        }
    }

    
	
    
    /* Quiesce Impersonate */
    private JCheckBox quiesceImpersonateChk = null;

    // SSH credentials and separate application credentials used when isSshVSAEnabled is true;
    // whichever builder or ApplicationAwareScreen ran last owns these references, and
    // okButtonActionPerformed reads them.
    protected SSHPasswordPanel quiesceUpPanelSSH = null;

    protected UserPasswordPanel quiesceUpPanelAppCreds = null;

    // Plain user/password credentials used when SSH VSA is off.
    private UserPasswordPanel quiesceUpPanel = null;

	/* Perform Data Store Freespace check */
	private JCheckBox performDSFreespaceChk = null;

	/**
	 * change block tracking
	 */
	private JCheckBox vmCBTEnabledCB = null;

	/***
	 * Spinner and its model to get % of free space required in storage domain
	 */
	private SpinnerNumberModel dsFreespaceSpinnerModel = null;

	// Bounded by dsFreespaceSpinnerModel to 1..100; its value is saved only while the free-space
	// check box is selected.
	private JSpinner dsFreespaceSpinner = null;

	
	// Shared by several vendor builders so quiesce, crash-consistent, application-based and
	// collect-VSS choices exclude each other; builders that need a separate set create a local
	// ButtonGroup.
	private ButtonGroup backupOptionsBtnGroup = new ButtonGroup();

    
     /** User password panel without the confirm password field */
    class UserPasswordPanelNoConfPass extends UserPasswordPanel {
        
        /**
         * Passes true as the parent's second argument.
         */
        public UserPasswordPanelNoConfPass(UserPassword up, boolean showAdvanced) {
            super(up, true);     
        }

        /**
         * Returning false hides the confirm password field.
         */
        @Override
        public boolean getShowConfirmPassword() {
            return false;
        }
    }

	
	// True for VMW or VCLOUD on a client that is 10-or-newer and also passes is10Client; the
	// checkbox form of the collect-VSS option is then the one read.
	private boolean isCollectVSSCb(){
		if((bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.VCLOUD) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) 
				&& ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())){
			return true;
		}
		return false;
	}

	
	
	// Builds the Backup Options tab for VMW and VCLOUD. Pre-10 clients get only padding. Otherwise
	// non-ORACLE_VM vendors get a CBT box and a backup type section, and every 10+ client gets the
	// data store free-space section plus collect file details when supported.
	private JPanel createQuiesceOptionsPanel(){
		
		JPanel quiesceOptionsPanelTemp = new JPanel(new GridBagLayout());

		JPanel backUpTypePanel = new JPanel( new GridBagLayout());
		backUpTypePanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));
		
			
		JTextArea quiesceGuestFSNote_1 = new JTextArea();
		quiesceGuestFSNote_1.setText(IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic_Note.getI18n());
		quiesceGuestFSNote_1.setOpaque(false);
		quiesceGuestFSNote_1.setLineWrap(true);
		quiesceGuestFSNote_1.setWrapStyleWord(true);
		quiesceGuestFSNote_1.setEditable(false);

		JTextArea crashConsistentBackupNote_2 = new JTextArea();
		crashConsistentBackupNote_2.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note.getI18n());
		crashConsistentBackupNote_2.setOpaque(false);
		crashConsistentBackupNote_2.setLineWrap(true);
		crashConsistentBackupNote_2.setWrapStyleWord(true);
		crashConsistentBackupNote_2.setEditable(false);
		
		
		if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())){
			if (bkProp.getVendor() != VSVendor.ORACLE_VM) {
				if (bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.VCLOUD){
			
					// New subclients default to CBT on; setting the node first lets the box below
					// pick up that default.
					if (super.isNewSubClient()) {
						subClientNode.setVMCBTEnabled(true);
					}

					vmCBTEnabledCB = new JCheckBox(IdasStringBank.Use_CBT.getI18n(),
							subClientNode.isVMCBTEnabled().booleanValue());
					LayoutUtils.addRow(quiesceOptionsPanelTemp, new JLabel(), vmCBTEnabledCB,
							GridBagConstraints.WEST, true, 0, 15, 10);

					// 10.x clients get a checkbox layout: a quiesce box plus a toggle panel
					// holding the collect-VSS box, truncate logs and impersonation credentials.
					if (ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())){
						quiesceGuestFSCheckBox =  new JCheckBox(IdasStringBank.Quiesce_Guest_File_System_and_Applications_1.getI18n(), subClientNode.isQuiesceGuestFS());
						LayoutUtils.addRow(quiesceOptionsPanelTemp,new JLabel(), quiesceGuestFSCheckBox,
								GridBagConstraints.WEST, true, 0, 15, 10);
						
						TogglePanel collectVSSMetadataTP = new TogglePanel(collectVSSMetadaCb = new JCheckBox(IdasStringBank.Application_aware_backup_granular_recovery_old.getI18n(), subClientNode.isCollectVSSMetada()));
					    
						LayoutUtils.addRow(collectVSSMetadataTP, truncateExdbLogsCb  = new JCheckBox(IdasStringBank.Truncate_Database_logs.getI18n()));
						// Truncate logs is editable only with snap on and VSS collection stored;
						// without snap both boxes are disabled and truncate is cleared.
						if (subClientNode.isSnapOptionEnabled() ){
							collectVSSMetadaCb.setEnabled(true);
							truncateExdbLogsCb.setEnabled(subClientNode.isCollectVSSMetada());
							truncateExdbLogsCb.setSelected(subClientNode.isTruncateExDBLogs());
						}else {
							truncateExdbLogsCb.setSelected(false);
							truncateExdbLogsCb.setEnabled(false);
							collectVSSMetadaCb.setEnabled(false);
						}
					

						/** Quiesce Impersonate Credentials ***/
						UserPassword quiesceUPD = new UserPassword();
						// The node keeps the password as a String; the panel takes bytes.
						quiesceUPD.setUserName(subClientNode
								.getVmQuiesceUserName());
						quiesceUPD.setPassword(subClientNode
								.getVmQuiesceUserPassword()
								.getBytes());

						/** Add Appl Credentials ***/
						SSHKeyDetails skd = new SSHKeyDetails(subClientNode.getSshKeyDetails()); 
						UserPassword applCreds = new UserPassword(); 

						if (isSshVSAEnabled){
							applCreds.setUserName(subClientNode.getApplCreds().getUserName());
							applCreds.setPassword(subClientNode.getApplCreds().getPassword());
						}


						// The SSH layout puts the SSH credential panel beside the impersonate box
						// and an application credential panel below; both start enabled only if
						// impersonation is stored.
						if(isSshVSAEnabled){
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceImpersonateChk = new JCheckBox(IdasStringBank.Quiesce_Impersonate.getI18n(),subClientNode.isQuiesceImpersonate()) , quiesceUpPanelSSH  = new SSHPasswordPanel (skd, quiesceUPD, true) );
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceUpPanelAppCreds = new UserPasswordPanelNoConfPass(applCreds, true) );
							Utilities.disableComponent(quiesceUpPanelSSH, ! subClientNode.isQuiesceImpersonate());
							Utilities.disableComponent(quiesceUpPanelAppCreds, ! subClientNode.isQuiesceImpersonate());
						} else{
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceImpersonateChk = new JCheckBox(IdasStringBank.Quiesce_Impersonate.getI18n(),subClientNode.isQuiesceImpersonate()) , quiesceUpPanel  = new  UserPasswordPanelNoConfPass(quiesceUPD, true) );
							Utilities.disableComponent(quiesceUpPanel, ! subClientNode.isQuiesceImpersonate());
						}

						// Keeps the credential panels enabled only while impersonation is checked.
						quiesceImpersonateChk.addActionListener(new java.awt.event.ActionListener(){
							@Override
							public void actionPerformed(ActionEvent e) {					
								boolean isEnabled = quiesceImpersonateChk.isSelected();
								if (isSshVSAEnabled){
									Utilities.disableComponent(quiesceUpPanelSSH, !isEnabled );
									Utilities.disableComponent(quiesceUpPanelAppCreds, !isEnabled );
								}else{
									Utilities.disableComponent(quiesceUpPanel, !isEnabled );
								}
							}

						});
					
						LayoutUtils.addRow(quiesceOptionsPanelTemp, collectVSSMetadataTP);
						
						
					}
					
					// The application-aware screen in radio mode is used when the global app-aware
					// setting is on or the client is 10.x; otherwise a toggle panel with its own
					// collect-VSS radio and credentials goes into the backup type section.
					if (Utilities.isVSAAppAwareEnabled() || ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())) {
						appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true);
						LayoutUtils.addRow(backUpTypePanel, appAwareScreen);
					} else{
						TogglePanel collectVSSMetadataTP = new TogglePanel(collectVSSMetadaRb = new JRadioButton(IdasStringBank.Quiesce_Guest_File_System_and_Applications_1.getI18n(), subClientNode.isCollectVSSMetada()));
					    
						LayoutUtils.addRow(collectVSSMetadataTP, truncateExdbLogsCb  = new JCheckBox(IdasStringBank.Truncate_Database_logs.getI18n()));
						if (subClientNode.isSnapOptionEnabled() ){
							collectVSSMetadaRb.setEnabled(true);
							truncateExdbLogsCb.setEnabled(subClientNode.isCollectVSSMetada());
							truncateExdbLogsCb.setSelected(subClientNode.isTruncateExDBLogs());
						}else {
							truncateExdbLogsCb.setSelected(false);
							truncateExdbLogsCb.setEnabled(false);
							collectVSSMetadaRb.setEnabled(false);
						}
					

						/** Quiesce Impersonate Credentials ***/
						UserPassword quiesceUPD = new UserPassword();
						quiesceUPD.setUserName(subClientNode
								.getVmQuiesceUserName());
						quiesceUPD.setPassword(subClientNode
								.getVmQuiesceUserPassword()
								.getBytes());

						// With SSH VSA on, this branch starts the SSH panel blank: the password is
						// cleared and the key details are empty instead of the stored key.
						if (isSshVSAEnabled){
							UserPassword quiesceUPDInit = new UserPassword();

							quiesceUPD.setPassword("".getBytes());
							/** Add Appl Credentials ***/
				
							SSHKeyDetails skdInit = new SSHKeyDetails();
							skdInit.setSshKeyFilePath("");
							skdInit.setUseSSHKey(false);
							skdInit.setPassPhrase( quiesceUPDInit );


							UserPassword applCreds = new UserPassword(); 
							// Application credentials are copied only when the node has them.
							if (subClientNode.getApplCreds() != null){
								applCreds.setUserName(subClientNode.getApplCreds().getUserName());
								applCreds.setPassword(subClientNode.getApplCreds().getPassword());
							}
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceImpersonateChk = new JCheckBox(IdasStringBank.Quiesce_Impersonate.getI18n(),subClientNode.isQuiesceImpersonate()) , quiesceUpPanelSSH  = new SSHPasswordPanel (skdInit, quiesceUPD, true) );
							Utilities.disableComponent(quiesceUpPanelSSH, ! subClientNode.isQuiesceImpersonate());	
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceUpPanelAppCreds = new UserPasswordPanelNoConfPass(applCreds, true) );
							Utilities.disableComponent(quiesceUpPanelAppCreds, ! subClientNode.isQuiesceImpersonate());

							quiesceImpersonateChk.addActionListener(new java.awt.event.ActionListener(){				
								@Override
								public void actionPerformed(ActionEvent e) {
									boolean isEnabled = quiesceImpersonateChk.isSelected();
									Utilities.disableComponent(quiesceUpPanelSSH, !isEnabled );
									Utilities.disableComponent(quiesceUpPanelAppCreds, !isEnabled );
								}

							});

						}else {
							LayoutUtils.addRow(collectVSSMetadataTP, quiesceImpersonateChk = new JCheckBox(IdasStringBank.Quiesce_Impersonate.getI18n(),subClientNode.isQuiesceImpersonate()) , quiesceUpPanel  = new  UserPasswordPanelNoConfPass(quiesceUPD, true) );
							Utilities.disableComponent(quiesceUpPanel, ! subClientNode.isQuiesceImpersonate());


							quiesceImpersonateChk.addActionListener(new java.awt.event.ActionListener(){				
								@Override
								public void actionPerformed(ActionEvent e) {
									boolean isEnabled = quiesceImpersonateChk.isSelected();
									Utilities.disableComponent(quiesceUpPanel, !isEnabled );
								}
							});

						}
					
						LayoutUtils.addRow(backUpTypePanel, collectVSSMetadataTP);
					}

				
					if (ClientsUtil.getInstance(getContext()).is90Client(subClientNode.getClientId())){
						quiesceGuestFSRb.setVisible(false);
					}
			
					
					// The collect-VSS radio and checkbox both join the shared group, which makes
					// even the checkbox mutually exclusive with the quiesce and crash radios added
					// below.
					backupOptionsBtnGroup.add(collectVSSMetadaRb);
					collectVSSMetadaRb.addItemListener(this);
					backupOptionsBtnGroup.add(collectVSSMetadaCb);
					collectVSSMetadaCb.addItemListener(this);
					
				}
					
				// Fresh quiesce and crash radios replace the field instances; a new subclient
				// defaults to quiesce.
				String i18n = IdasStringBank.Quiesce_Guest_File_System_and_Applications_VMWARE.getI18n();

				quiesceGuestFSRb = new JRadioButton(i18n, subClientNode.isQuiesceGuestFS());
				crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), ! subClientNode.isQuiesceGuestFS());
					
				if (super.isNewSubClient()){
					quiesceGuestFSRb.setSelected(true);
				}else{
					quiesceGuestFSRb.setSelected(subClientNode.isQuiesceGuestFS());
				}
					
				LayoutUtils.addRow(backUpTypePanel,null,quiesceGuestFSRb, GridBagConstraints.WEST, true, 0, 15, 10);
				LayoutUtils.addRow(backUpTypePanel, null,quiesceGuestFSNote_1, GridBagConstraints.NORTHWEST, true, 0, 0);
				LayoutUtils.addRow(backUpTypePanel, null,crashConsistentVMWRb, GridBagConstraints.WEST, true, 0, 15, 10);
				LayoutUtils.addRow(backUpTypePanel, null,crashConsistentBackupNote_2, GridBagConstraints.NORTHWEST, true, 0, 0);
				addApplicationBasedBackupControl(backUpTypePanel, backupOptionsBtnGroup, 0);
				
				
				crashConsistentVMWRb.addItemListener(this);
				quiesceGuestFSRb.addItemListener(this);
				backupOptionsBtnGroup.add(quiesceGuestFSRb);
				backupOptionsBtnGroup.add(crashConsistentVMWRb);
				
		        // The backup type section is added for every client except 10.x, which uses the
		        // checkbox layout above instead.
		        if (!ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())){
					LayoutUtils.addRow(quiesceOptionsPanelTemp, backUpTypePanel);
		        }
			}
		
			String performDSFreepsaceStr = null;
			String dsFreeSpaceStr = null;
			String dsFreespaceNote = null;
			
			// ORACLE_VM gets its own wording for the free-space section; every other vendor gets
			// the generic data store wording.
			if (bkProp.getVendor() == VSVendor.ORACLE_VM) {
				performDSFreepsaceStr = IdasStringBank.Perform_OracleVM_Datastore_freespace_check.getI18n();
				dsFreeSpaceStr = IdasStringBank.Datastore_OracleVM_freespace_required.getI18n();
				dsFreespaceNote = IdasStringBank.OracleVM_Datastore_freespace_check_note.getI18n();
				
			}else{
				performDSFreepsaceStr = IdasStringBank.Perform_Datastore_freespace_check.getI18n();
				dsFreeSpaceStr = IdasStringBank.Datastore_freespace_required.getI18n();
				dsFreespaceNote = IdasStringBank.Datastore_freespace_check_note.getI18n();
				
			}
			
			
			TogglePanel dsFreeSpacePanel = new TogglePanel(performDSFreespaceChk = new JCheckBox(performDSFreepsaceStr, subClientNode.isVmPerformDSFreespaceCheckSet()));
			// Range 1 to 100 in steps of 1; a stored value below 1 is shown as 1, so 0 becomes 1
			// while 25 stays 25.
			dsFreespaceSpinnerModel = new SpinnerNumberModel(1, 1, 100, 1);
			dsFreespaceSpinner = new JSpinner(dsFreespaceSpinnerModel);
			dsFreespaceSpinner.setValue(1 > subClientNode.getVmDSFreespaceRequired() ?  1 : subClientNode.getVmDSFreespaceRequired() );
			
			LayoutUtils.addRow(dsFreeSpacePanel, 
					new JComponent[] {new JLabel(dsFreeSpaceStr), dsFreespaceSpinner,
					new JLabel(IdasStringBank.Percent.getI18n()),
					new JLabel(IdasStringBank.Datastore_freespace_Miminum_value_note_1.getI18n().trim().replace("{0}", "1"))}, false);
			LayoutUtils.addRow(dsFreeSpacePanel, new JLabel(dsFreespaceNote));
			LayoutUtils.addRow(quiesceOptionsPanelTemp, dsFreeSpacePanel);
			 
			if (isCollectFileDetailsIfSupported()) {
				addCollectFileDetails(quiesceOptionsPanelTemp);
			}
		}
		
		LayoutUtils.fillRemaining(quiesceOptionsPanelTemp);

		return quiesceOptionsPanelTemp;
	}

	
	
	
	// Adds the application-based backup radio, its note and a credentials button to the given
	// panel and button group. The radio is created on the first call and reused, so every layout
	// shares one instance, checked from the stored node flag; the button opens the app-aware
	// credentials dialog only when an ApplicationAwareScreen exists.
	private void addApplicationBasedBackupControl(JPanel quiescePanel, ButtonGroup groupBy, int indentLevel) {
		if (applicationBasedBackupRb == null) {
			applicationBasedBackupRb = new JRadioButton(IdasStringBank.ApplicationBasedBackup.getI18n());
		}
		
		TogglePanel appBasedBackupTP = new TogglePanel(applicationBasedBackupRb);
		appBasedBackupTP.setLayout(new GridBagLayout());
		
		JTextArea appBasedBackupNode = new JTextArea();
		appBasedBackupNode.setText(IdasStringBank.ApplicationBasedBackup_Generic_Note.getI18n()); 
		appBasedBackupNode.setOpaque(false);
		appBasedBackupNode.setLineWrap(true);
		appBasedBackupNode.setWrapStyleWord(true);
		appBasedBackupNode.setEditable(false);

		LayoutUtils.addRow(appBasedBackupTP, null, appBasedBackupNode, GridBagConstraints.NORTHWEST, true, 0, indentLevel);
		//Backup Option Group
		applicationBasedBackupRb.addItemListener(this);
		groupBy.add(applicationBasedBackupRb);

		applicationBasedBackupRb.setSelected(subClientNode.isApplicationBasedBackup());
		JButton credentialsButton = null;
		// The button wording depends on whether SSH VSA is on.
		if (isSshVSAEnabled) {
			credentialsButton = new JButton(IdasStringBank.App_Aware_Default_Credential.getI18n());
		} else {
			credentialsButton = new JButton(IdasStringBank.App_Aware_Credential.getI18n());
		}	
		LayoutUtils.addRow(appBasedBackupTP, null, credentialsButton, GridBagConstraints.NORTHWEST, false, 0, 15);
		LayoutUtils.addRow(quiescePanel, null, appBasedBackupTP, GridBagConstraints.NORTHWEST, true, 0, 15);
		LayoutUtils.fillRemaining(quiescePanel);
		// Action events
		credentialsButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent asev) {
				if (appAwareScreen != null) {
					appAwareScreen.setCredentialsAction();
				}
			}
		});
		
	}

    // Backup Options tab for FUSIONCOMPUTE: CBT box (on by default for new subclients), quiesce
    // and crash radios with notes, and the application-based option, all in the shared group,
    // followed by the data store free-space check.
    private JPanel createQuiesceOptionsPanelFusionCompute() {
        JPanel answer = new JPanel(new GridBagLayout());

        JPanel subPartGroup = new JPanel(new GridBagLayout());
        subPartGroup.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));

        JTextArea quiesceNoteTA = new JTextArea();
        quiesceNoteTA.setText(IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic_Note_FusionCompute.getI18n());
        quiesceNoteTA.setOpaque(false);
        quiesceNoteTA.setLineWrap(true);
        quiesceNoteTA.setWrapStyleWord(true);
        quiesceNoteTA.setEditable(false);

        JTextArea vssNoteTA = new JTextArea();
        vssNoteTA.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_FusionCompute.getI18n());
        vssNoteTA.setOpaque(false);
        vssNoteTA.setLineWrap(true);
        vssNoteTA.setWrapStyleWord(true);
        vssNoteTA.setEditable(false);
        
        if(super.isNewSubClient()) {
        	
        	/*****
        	 * Set CBT enabled as default
        	 */
            subClientNode.setVMCBTEnabled(true);
        }
        
        LayoutUtils.addRow(answer, new JLabel(), (vmCBTEnabledCB = new JCheckBox( IdasStringBank.Use_CBT.getI18n(), subClientNode.isVMCBTEnabled())), GridBagConstraints.WEST, true, 0, 15, 10);
        
        quiesceGuestFSRb           = new JRadioButton(IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic.getI18n(), subClientNode.isQuiesceGuestFS());
        crashConsistentVMWRb    = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), !subClientNode.isQuiesceGuestFS());
        
        /***
         * New subclients default to quiesce
         */
        if(super.isNewSubClient()) {
        	quiesceGuestFSRb.setSelected(true);
        }
        else {
            quiesceGuestFSRb.setSelected(subClientNode.isQuiesceGuestFS());
        }
        LayoutUtils.addRow(subPartGroup,                    null, quiesceGuestFSRb,         GridBagConstraints.WEST,   true,                    0, 15, 10);
        LayoutUtils.addRow(subPartGroup,                    null, quiesceNoteTA,                    GridBagConstraints.NORTHWEST,    true,   0, 0);
        LayoutUtils.addRow(subPartGroup,                    null, crashConsistentVMWRb,      GridBagConstraints.WEST,   true,                    0, 15, 10);
        LayoutUtils.addRow(subPartGroup,                    null,  vssNoteTA,                               GridBagConstraints.NORTHWEST,    true,   0, 0);
        
        addApplicationBasedBackupControl(subPartGroup, backupOptionsBtnGroup, 0);
        
        crashConsistentVMWRb.addItemListener(this);
        quiesceGuestFSRb.addItemListener(this);
        backupOptionsBtnGroup.add(quiesceGuestFSRb);
        backupOptionsBtnGroup.add(crashConsistentVMWRb);
        
        LayoutUtils.addRow(answer,subPartGroup);

        String messageToDisplay = null;
        String placeHolderStr = null;
        
        messageToDisplay = IdasStringBank.Perform_Datastore_freespace_check.getI18n();
        placeHolderStr = IdasStringBank.Datastore_freespace_required.getI18n();
        String noteStr2 = IdasStringBank.Datastore_freespace_check_note.getI18n();
        
        String datastore_freespace_Miminum_value_note_1 = IdasStringBank.Datastore_freespace_Miminum_value_note_1.getI18n();
        TogglePanel datastoresPL = new TogglePanel(performDSFreespaceChk = new JCheckBox(messageToDisplay,subClientNode.isVmPerformDSFreespaceCheckSet()));
        dsFreespaceSpinnerModel = new SpinnerNumberModel(
                1, // initial value
                1, // min
                100, // max
                1 // step
                                                  );
        dsFreespaceSpinner = new JSpinner(dsFreespaceSpinnerModel);
        
        /***
         * Clamp to the spinner minimum of 1%
         */
        dsFreespaceSpinner.setValue(1>subClientNode.getVmDSFreespaceRequired() ? 1: subClientNode.getVmDSFreespaceRequired());
        
        LayoutUtils.addRow( datastoresPL, new JComponent[]{ new JLabel(placeHolderStr),
                                                            dsFreespaceSpinner,
                                                            new JLabel(IdasStringBank.Percent.getI18n()),
                                                            new JLabel(datastore_freespace_Miminum_value_note_1.trim().replace("{0}","1"))},false);
        LayoutUtils.addRow(datastoresPL, new JLabel(noteStr2));
        LayoutUtils.addRow( answer, datastoresPL);
        
        LayoutUtils.fillRemaining(answer);
        return answer;
    }

    // Backup Options tab for OPENSTACK. A CBT box is always shown, unchecked when the node holds
    // no value; the backup type section with application-aware screen, crash radio and
    // application-based option appears only when snap is off and isOpenstackAppAwareEnabled is on.
    private JPanel createQuiesceOptionsPanelForOpenstack() {

        JPanel answer = new JPanel(new GridBagLayout());
        
        JPanel subPartGroup = new JPanel(new GridBagLayout());
        subPartGroup.setBorder(BorderFactory.createTitledBorder(IdasStringBank.CBT_Title.getI18n()));
        
        LayoutUtils.addRow(subPartGroup, (vmCBTEnabledCB = new JCheckBox( IdasStringBank.Use_CBT.getI18n(), (subClientNode.isVMCBTEnabled() != null ? subClientNode.isVMCBTEnabled(): false) )));
        LayoutUtils.addRow(answer, subPartGroup,true);
        
        if(!isSnapCheckEnabled() && Utilities.isOpenstackAppAwareEnabled()) {

            JPanel subPartGroupCA = new JPanel(new GridBagLayout());
            subPartGroupCA.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));
            
            if (super.isNewSubClient()) {
            	
            	if(isCollectVSSCb()) {
            		collectVSSMetadaCb.setSelected(true);
            	}
            	else {
            		collectVSSMetadaRb.setSelected(true);
            	}
                
            } else {
            	
            	if(isCollectVSSCb()) {
            		collectVSSMetadaCb.setSelected(!subClientNode.isCollectVSSMetada());
            	}
            	else {
            		collectVSSMetadaRb.setSelected(!subClientNode.isCollectVSSMetada());
            	}
            }
            LayoutUtils.addRow(subPartGroupCA, (appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true)));
            LayoutUtils.addRow(answer,subPartGroupCA);
            // A new subclient defaults to crash-consistent; otherwise the radio follows the
            // inverse of the stored quiesce flag.
            crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), (super.isNewSubClient() ? true : !subClientNode.isQuiesceGuestFS()));
            LayoutUtils.addRow(subPartGroupCA, null, crashConsistentVMWRb, GridBagConstraints.WEST, true, 0 , 15, 10);
            // A local group keeps these choices apart from the shared backupOptionsBtnGroup.
            ButtonGroup btnGroup = new ButtonGroup();
            btnGroup.add(collectVSSMetadaRb);
            btnGroup.add(crashConsistentVMWRb);
            crashConsistentVMWRb.addItemListener(this);
            collectVSSMetadaRb.addItemListener(this);
            JTextArea subLabel2 = new JTextArea(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_all.getI18n());
            subLabel2.setOpaque(false);
            subLabel2.setLineWrap(true);
            subLabel2.setWrapStyleWord(true);
            subLabel2.setEditable(false);
            LayoutUtils.addRow(subPartGroupCA,  null, subLabel2, GridBagConstraints.NORTHWEST,true,0,0);
            addApplicationBasedBackupControl(subPartGroupCA, btnGroup,0);
            LayoutUtils.fillRemaining(answer);
            collectVSSMetadaCb.addItemListener(this);
        }
        return answer;
    }

    // Backup Options tab for REDHAT. The crash radio and its note are created hidden; the backup
    // type section is attached only when isRHEVAppAwareEnabled is on, while the storage domain
    // free-space check is always shown.
    private JPanel createQuiesceOptionsPanelForRedhat() {
        JPanel answer = new JPanel(new GridBagLayout());
        JPanel subPartGroup = null;
        String messageToDisplay = null;
        String placeHolderStr = null;

        subPartGroup = new JPanel(new GridBagLayout());
        subPartGroup.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));

        
        JTextArea vssMsg = new JTextArea();
        vssMsg.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_Redhat.getI18n());
        vssMsg.setOpaque(false);
        vssMsg.setLineWrap(true);
        vssMsg.setWrapStyleWord(true);
        vssMsg.setEditable(false);
        vssMsg.setVisible(false);
        
        if(Utilities.isRHEVAppAwareEnabled()) {
        	LayoutUtils.addRow(subPartGroup,   (appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true)));
        }
        

        crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup.getI18n(), !subClientNode.isQuiesceGuestFS());
        crashConsistentVMWRb.setVisible(false);
        LayoutUtils.addRow(subPartGroup,     null, crashConsistentVMWRb, GridBagConstraints.WEST, true, 0, 15, 10);
        
        LayoutUtils.addRow(subPartGroup,     null,  vssMsg, GridBagConstraints.NORTHWEST,    true,   0, 0);
        addApplicationBasedBackupControl(subPartGroup, backupOptionsBtnGroup,0);

        collectVSSMetadaCb.addItemListener(this);
        crashConsistentVMWRb.addItemListener(this);
        // New subclients select crash-consistent; existing ones select it when VSS collection is
        // not stored.
        if (super.isNewSubClient()) {
        	crashConsistentVMWRb.setSelected(true);
        } else {
        	crashConsistentVMWRb.setSelected(!subClientNode.isCollectVSSMetada());
        }
        
        if(Utilities.isRHEVAppAwareEnabled())
        	LayoutUtils.addRow(answer,     subPartGroup);

        messageToDisplay = IdasStringBank.Perform_STorageDomain_freespace_check.getI18n();
        placeHolderStr = IdasStringBank.StorageDomain_freespace_required.getI18n();

        TogglePanel datastoresPL = new TogglePanel(performDSFreespaceChk = new JCheckBox(messageToDisplay, subClientNode.isVmPerformDSFreespaceCheckSet()));
        dsFreespaceSpinnerModel = new SpinnerNumberModel(
                1, // initial value
                1, // min
                100, // max
                1 // step
                                                  );
        dsFreespaceSpinner = new JSpinner(dsFreespaceSpinnerModel);
        dsFreespaceSpinner.setValue(1>subClientNode.getVmDSFreespaceRequired() ? 1: subClientNode.getVmDSFreespaceRequired());
        String datastore_freespace_Miminum_value_note_1 = IdasStringBank.Datastore_freespace_Miminum_value_note_1.getI18n();

        LayoutUtils.addRow( datastoresPL, new JComponent[] {    new JLabel(placeHolderStr),
        		                                                dsFreespaceSpinner,
                                                                new JLabel(IdasStringBank.Percent.getI18n()),
                                                                new JLabel(datastore_freespace_Miminum_value_note_1.trim().replace("{0}","1"))},false);

        LayoutUtils.addRow(datastoresPL, new JLabel(IdasStringBank.StorageDomain_freespace_check_note.getI18n()));
        LayoutUtils.addRow(answer,     datastoresPL);
        LayoutUtils.fillRemaining(answer);

        return answer;
    }

    // Backup Options tab for ORACLE_VM: the application-aware section appears only when
    // isOracleVMAppAwareEnabled is on, and the data store free-space check with ORACLE_VM wording
    // is always added.
    private JPanel createQuiesceOptionsPanelForOracleVM() {

        JPanel answer = new JPanel(new GridBagLayout());
        JPanel subPartGroup = null;
        String messageToDisplay = null;
        String placeHolderStr = null;

        if(Utilities.isOracleVMAppAwareEnabled()) {
            subPartGroup = new JPanel(new GridBagLayout());
            subPartGroup.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));

            LayoutUtils.addRow(subPartGroup,   (appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true)));

            crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), (super.isNewSubClient() ? true : !subClientNode.isQuiesceGuestFS()));
            LayoutUtils.addRow(subPartGroup,     null, crashConsistentVMWRb, GridBagConstraints.WEST, true, 0, 15, 10);
            ButtonGroup btnGroup = new ButtonGroup();
            btnGroup.add(collectVSSMetadaRb);
            btnGroup.add(crashConsistentVMWRb);
            collectVSSMetadaRb.addItemListener(this);
            crashConsistentVMWRb.addItemListener(this);

            JTextArea vssMsg = new JTextArea();
            vssMsg.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_all.getI18n());
            vssMsg.setOpaque(false);
            vssMsg.setLineWrap(true);
            vssMsg.setWrapStyleWord(true);
            vssMsg.setEditable(false);
            LayoutUtils.addRow(subPartGroup,     null,  vssMsg, GridBagConstraints.NORTHWEST,    true,   0, 0);
            addApplicationBasedBackupControl(subPartGroup, btnGroup,0);

            LayoutUtils.addRow(answer,     subPartGroup);
        }

        messageToDisplay = IdasStringBank.Perform_OracleVM_Datastore_freespace_check.getI18n();
        placeHolderStr = IdasStringBank.Datastore_OracleVM_freespace_required.getI18n();

        TogglePanel datastoresPL = new TogglePanel(performDSFreespaceChk = new JCheckBox(messageToDisplay, subClientNode.isVmPerformDSFreespaceCheckSet()));
        dsFreespaceSpinnerModel = new SpinnerNumberModel(
                1, // initial value
                1, // min
                100, // max
                1 // step
                                                  );
        dsFreespaceSpinner = new JSpinner(dsFreespaceSpinnerModel);
        dsFreespaceSpinner.setValue(1>subClientNode.getVmDSFreespaceRequired() ? 1: subClientNode.getVmDSFreespaceRequired());
        String datastore_freespace_Miminum_value_note_1 = IdasStringBank.Datastore_freespace_Miminum_value_note_1.getI18n();

        LayoutUtils.addRow( datastoresPL, new JComponent[] {    new JLabel(placeHolderStr),
                                                                dsFreespaceSpinner,
                                                                new JLabel(IdasStringBank.Percent.getI18n()),
                                                                new JLabel(datastore_freespace_Miminum_value_note_1.trim().replace("{0}","1"))},false);

        LayoutUtils.addRow(datastoresPL, new JLabel(IdasStringBank.OracleVM_Datastore_freespace_check_note.getI18n()));
        LayoutUtils.addRow(answer,     datastoresPL);
        LayoutUtils.fillRemaining(answer);

        collectVSSMetadaCb.addItemListener(this);

        return answer;
    }

    // Backup Options tab for AMAZON: an optional CBT section when isCBTEnabledForAmazon is on (on
    // by default for new subclients), then the application-aware screen, crash radio and
    // application-based option in a local group.
    private JPanel createQuiesceOptionsPanelForAmazon() {

        JPanel answer = new JPanel(new GridBagLayout());
        
        JPanel subPartGroupCA = new JPanel(new GridBagLayout());
        subPartGroupCA.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));
        
        if(super.isNewSubClient()) {

        	if(isCollectVSSCb()) {
        		collectVSSMetadaCb.setSelected(true);
        	}
        	else {
        		collectVSSMetadaRb.setSelected(true);
        	}

        } else {
        
        	if(isCollectVSSCb()) {
        		collectVSSMetadaCb.setSelected(!subClientNode.isCollectVSSMetada());
        	}
        	else {
        		collectVSSMetadaRb.setSelected(!subClientNode.isCollectVSSMetada());
        	}
        }
        
        if(Utilities.isCBTEnabledForAmazon()) {
            
        	if(super.isNewSubClient()) {
            	
            	/*****
            	 * Set CBT enabled as default
            	 */
                subClientNode.setVMCBTEnabled(true);
            }
        	JPanel subPartGroup = new JPanel(new GridBagLayout());
            subPartGroup.setBorder(BorderFactory.createTitledBorder(IdasStringBank.CBT_Title.getI18n()));
            
            LayoutUtils.addRow(subPartGroup, null,
                    (vmCBTEnabledCB = new JCheckBox(
            IdasStringBank.Use_CBT.getI18n(),
                                            (subClientNode.isVMCBTEnabled() != null ? subClientNode.isVMCBTEnabled(): false))),GridBagConstraints.NORTHWEST, true, 0, 1
                              );
            LayoutUtils.addRow(answer, subPartGroup,true);
        }
        LayoutUtils.addRow(subPartGroupCA,   (appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true)));
        LayoutUtils.addRow(answer,subPartGroupCA);
        crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), (super.isNewSubClient() ? true : !subClientNode.isQuiesceGuestFS()));
        LayoutUtils.addRow(subPartGroupCA, null, crashConsistentVMWRb, GridBagConstraints.WEST, true, 0 , 15, 10);
        ButtonGroup btnGroup = new ButtonGroup();
        btnGroup.add(collectVSSMetadaRb);
        btnGroup.add(crashConsistentVMWRb);
        crashConsistentVMWRb.addItemListener(this);
        collectVSSMetadaRb.addItemListener(this);
        JTextArea subLabel2 = new JTextArea(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_all.getI18n());
        subLabel2.setOpaque(false);
        subLabel2.setLineWrap(true);
        subLabel2.setWrapStyleWord(true);
        subLabel2.setEditable(false);
        LayoutUtils.addRow(subPartGroupCA,  null, subLabel2, GridBagConstraints.NORTHWEST,true,0,0);
        addApplicationBasedBackupControl(subPartGroupCA, btnGroup,0);
        LayoutUtils.fillRemaining(answer);
        collectVSSMetadaCb.addItemListener(this);

        return answer;
    }

	/** Basic content panel. */
	private VMWSubclientContentBasicPanel basicContentPanel=null;

	// Created afresh each time setCredentialsAction opens its dialog; addCredentialsFromPreview
	// forwards entries to the latest one.
	private VMWSubclientContentBasicPanel appAwareCredsPanel=null;

	// Toggle panel for the application-aware option. Its constructor creates the toggle inside the
	// super call and assigns it to the outer collectVSSMetadaRb or collectVSSMetadaCb, so building
	// a screen replaces that field; builders therefore register listeners and groups on the new
	// instance only after creating the screen. It also rebuilds the outer credential panels and
	// provides validation and the credentials dialog.
	private class ApplicationAwareScreen extends TogglePanel{
		private JPanel innerPanel = new JPanel(new GridBagLayout());
		private JButton setCredentialsButton;
		private VirtaulServerInstanceInfo vsInstanceInfo;
		private boolean isRadiobutton;
		/**
		 * isRadiobutton picks the radio or the checkbox form; either starts checked from the
		 * stored collect-VSS flag.
		 */
		public ApplicationAwareScreen(VirtaulServerInstanceInfo vsInstanceInfo, boolean isRadiobutton){
			super(isRadiobutton ? (collectVSSMetadaRb = new JRadioButton(IdasStringBank.Application_aware_backup_granular_recovery_1.getI18n(), subClientNode.isCollectVSSMetada()))
			:(collectVSSMetadaCb = new JCheckBox(IdasStringBank.Application_aware_backup_granular_recovery_1.getI18n(), subClientNode.isCollectVSSMetada())));
			this.isRadiobutton = isRadiobutton;
			if(isSshVSAEnabled){
			setCredentialsButton = new JButton(IdasStringBank.App_Aware_Default_Credential.getI18n());;
			}
			else{
			setCredentialsButton = new JButton(IdasStringBank.App_Aware_Credential.getI18n());
			}
			this.vsInstanceInfo = vsInstanceInfo;
			layoutPanel();
		}

		/**
		 * Creates the credential panels from the node's quiesce user and password and, with SSH
		 * VSA, its key details and application credentials, storing them in the outer fields; then
		 * lays out the notes, the credentials button and, for some vendors, the early release
		 * link.
		 */
		private void layoutPanel(){
			setLayout(new BorderLayout());

				UserPassword password = new UserPassword();
				password.setUserName(subClientNode.getVmQuiesceUserName());
				password.setPassword(subClientNode.getVmQuiesceUserPassword().getBytes());
			
				if(isSshVSAEnabled){
				SSHKeyDetails details = new SSHKeyDetails(subClientNode.getSshKeyDetails());
				quiesceUpPanelSSH= new SSHPasswordPanel(details,password,true);
				UserPassword password1 = new UserPassword(subClientNode.getApplCreds());
				quiesceUpPanelAppCreds = new UserPasswordPanel(password1, 
						IdasStringBank.App_Aware_Application_Credential.getI18n(), true, false, false, false, false);

				}
				else{
				quiesceUpPanel = new UserPasswordPanel(password, IdasStringBank.App_Aware_Credential.getI18n(),true, false, false, false, false);
				}
			setCredentialsButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setCredentialsAction();
				}
			});

			StringBuilder builder = new StringBuilder();
			builder.append(IdasStringBank.Application_aware_backup_granular_recovery_Note.getI18n());
			builder.append("\n\n");
			builder.append(IdasStringBank.Application_aware_backup_granular_recovery_Restore_Note.getI18n());

			JTextArea area = new JTextArea(1, 50);
			area.setText(builder.toString());
			area.setOpaque(false);
			area.setLineWrap(true);
			area.setWrapStyleWord(true);
			area.setEditable(false);
			// For REDHAT, ORACLE_VM, AMAZON and OPENSTACK the button and link follow whichever
			// toggle this screen uses; every other vendor reads the radio. The state is set once,
			// while building.
			if(vsInstanceInfo != null && (vsInstanceInfo.getVendor() == VSVendor.REDHAT || vsInstanceInfo.getVendor() == VSVendor.ORACLE_VM) ){
				setCredentialsButton.setEnabled(isRadiobutton ? collectVSSMetadaRb.isSelected() : collectVSSMetadaCb.isSelected());
			}else if(vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.AMAZON){
				setCredentialsButton.setEnabled(isRadiobutton ? collectVSSMetadaRb.isSelected() : collectVSSMetadaCb.isSelected());
			}else if(vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.OPENSTACK){
				setCredentialsButton.setEnabled(isRadiobutton ? collectVSSMetadaRb.isSelected() : collectVSSMetadaCb.isSelected());
			}else{
				setCredentialsButton.setEnabled(collectVSSMetadaRb.isSelected());
			}

			JPanel earlyReleaseLinkPanel = LinkPanel.getEarlyReleaseLinkPanel();
			if(vsInstanceInfo != null && (vsInstanceInfo.getVendor() == VSVendor.REDHAT || vsInstanceInfo.getVendor() == VSVendor.ORACLE_VM)){
				Utilities.disableComponent(earlyReleaseLinkPanel, isRadiobutton ? !collectVSSMetadaRb.isSelected() : !collectVSSMetadaCb.isSelected());
			}else if(vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.AMAZON){
				Utilities.disableComponent(earlyReleaseLinkPanel, isRadiobutton ? !collectVSSMetadaRb.isSelected() : !collectVSSMetadaCb.isSelected());
			}else if(vsInstanceInfo != null && vsInstanceInfo.getVendor() == VSVendor.OPENSTACK){
				Utilities.disableComponent(earlyReleaseLinkPanel, isRadiobutton ? !collectVSSMetadaRb.isSelected() : !collectVSSMetadaCb.isSelected());
			}else{
				Utilities.disableComponent(earlyReleaseLinkPanel, !collectVSSMetadaRb.isSelected());
			}
			LayoutUtils.addRow(innerPanel, null, area, GridBagConstraints.WEST, true, 0, 0);
			// A missing instance or vendor counts as NONE.
			VSVendor vendor = VSVendor.NONE;
			if(vsInstanceInfo != null && vsInstanceInfo.getVendor() != null){
				vendor = vsInstanceInfo.getVendor();
			}
			// These vendors get the credentials button alone; the rest get the early release link
			// beside it.
			if(vendor == VSVendor.NONE || vendor == VSVendor.VMW  || vendor == VSVendor.MICROSOFT || vendor == VSVendor.AMAZON ||
					vendor == VSVendor.OPENSTACK || vendor ==VSVendor.REDHAT || vendor == VSVendor.AZURE_V2 || vendor ==VSVendor.AZURE_STACK || vendor == VSVendor.NUTANIX){
				LayoutUtils.addRow(innerPanel, null, setCredentialsButton, false);
			}else{
				LayoutUtils.addRow(innerPanel, setCredentialsButton, earlyReleaseLinkPanel, false);
			}
			add(innerPanel, BorderLayout.WEST);
		}
		
		
		/**
		 * In radio mode reports the radio; in checkbox mode the checkbox counts only for REDHAT,
		 * ORACLE_VM, OPENSTACK and AMAZON, and the radio is reported for other vendors.
		 */
		public boolean isAppAwareOptionSelected(){
			if(isRadiobutton){
				return collectVSSMetadaRb != null && collectVSSMetadaRb.isSelected();
			}else{
				if(vsInstanceInfo != null && collectVSSMetadaCb != null &&
						(vsInstanceInfo.getVendor() == VSVendor.REDHAT || 
						vsInstanceInfo.getVendor() == VSVendor.ORACLE_VM ||
						vsInstanceInfo.getVendor() == VSVendor.OPENSTACK ||
						vsInstanceInfo.getVendor() == VSVendor.AMAZON)){
					return collectVSSMetadaCb.isSelected();
				}
				return collectVSSMetadaRb != null && collectVSSMetadaRb.isSelected();
			}
		}

		/**
		 * Passes when there is no dynamic content to check; otherwise passes at the first user
		 * name found in this order: the quiesce or SSH panel, the node's stored quiesce user, with
		 * SSH VSA the application panel or stored application credentials, any entity in the
		 * content tree, and finally the instance's guest credentials. Returns false when none has
		 * a name.
		 */
		public boolean isValidateInput(){
			if(basicContentPanel==null)
			{
				return true;
			}
			VMSubClientEntity content = basicContentPanel.getContent();
			if(content == null)
			{
				return true;
			}
			if(isSshVSAEnabled){
			if(quiesceUpPanelSSH !=null && quiesceUpPanelSSH.getBeanObject()!=null && !quiesceUpPanelSSH.getBeanObject().getUserName().isEmpty()){
				return true;
				}
			}
			else{
			if(quiesceUpPanel !=null && quiesceUpPanel.getBeanObject()!=null && !quiesceUpPanel.getBeanObject().getUserName().isEmpty()){
			return true;
			}
			}
			if(subClientNode!=null && subClientNode.getVmQuiesceUserName()!=null && !subClientNode.getVmQuiesceUserName().isEmpty())
			{
				return true;
			}
			if(isSshVSAEnabled){
			if(quiesceUpPanelAppCreds !=null && !quiesceUpPanelAppCreds.getBeanObject().getUserName().isEmpty()){
			return true;
			}
			if(subClientNode!=null && subClientNode.getApplCreds()!=null && subClientNode.getApplCreds().getUserName()!=null && !subClientNode.getApplCreds().getUserName().isEmpty()){
			return true;
			}
			}
			if(isAnyCredentialsSet(content)){
				return true;
			}

			VirtaulServerInstanceInfo vsInstanceInfo = this.vsInstanceInfo;
			try {
				// A RemoteException while loading instance properties is only printed, leaving the
				// instance null so the final check fails.
				vsInstanceInfo = vsInstanceInfo == null ? VMWIDAContext.getInstanceProperty(subClientNode.getEntity()) : vsInstanceInfo;
			} catch (RemoteException e) {
				e.printStackTrace();
			}

			if(vsInstanceInfo != null && vsInstanceInfo.getGuestCredentials(false)!=null && !vsInstanceInfo.getGuestCredentials().getUserName().isEmpty()){
				return true;
			}

			return false;
		}

		/* Checks whether this entity or any of its children has guest credentials with a user name set */
		private boolean isAnyCredentialsSet(VMSubClientEntity entity){
			if(entity==null)
				return false;
			if(entity.getChildren().isEmpty() && entity.getGuestCredentials(false)==null){
				return false;
			}

			if(entity.getChildren().isEmpty() && entity.getGuestCredentials().getUserName().isEmpty()){
				return false;
			}

			if(entity.getGuestCredentials(false)!=null && !entity.getGuestCredentials().getUserName().isEmpty()){
				return true;
			}

			// A leaf without credentials or with an empty user name gives false, an entity with
			// its own named credentials gives true, and otherwise each child is searched in turn;
			// a root without credentials whose second child has user "x" returns true.
			for(int i=0; i<entity.getChildren().size(); i++){
				if(isAnyCredentialsSet((VMSubClientEntity) entity.getChildren().get(i))){
					return true;
				}
			}

			return false;
		}

		/**
		 * Starts the software install action for this subclient.
		 */
		private void pushInstallAction(){
			new SoftwareInstallation(subClientNode).performAction(SoftwareInstallation.InstallAction.INSTALL_SOFTWARE);
		}

		/**
		 * Opens the Set Credentials dialog: a credentials-mode content panel over the current
		 * dynamic content, with the credential panels built by layoutPanel on top and OK/Cancel
		 * below. OK saves through saveAppAwareCredentials before closing; Cancel only closes. The
		 * credential panels are the same field instances each time, so values typed in an earlier
		 * opening are kept.
		 */
		private void setCredentialsAction() {

			VMSubClientEntity content = basicContentPanel.getContent();
			appAwareCredsPanel = new VMWSubclientContentBasicPanel(getContext(), subClientNode, content, vsInstanceInfo, VMWSubclientPropertyDialog.this, true);

			final BasicJDialog bDialog = new BasicJDialog(VMWSubclientPropertyDialog.this, IdasStringBank.Set_Credentials.getI18n());
			final JPanel panel1 = new JPanel(new BorderLayout());
			final JPanel panel2 = new JPanel(new BorderLayout());
			final JPanel panel3 = new JPanel(new GridBagLayout());
			final JPanel panel4 = new JPanel(new GridBagLayout());
			final JPanel panel5= new JPanel(new BorderLayout());
			final JPanel panel6 = new JPanel(new GridBagLayout());
			if(isSshVSAEnabled){
				
			panel2.add(panel3, BorderLayout.NORTH);
			panel2.add(panel4, BorderLayout.SOUTH);	
			
			LayoutUtils.addRow(panel3, quiesceUpPanelSSH, true);
			LayoutUtils.addRow(panel4, quiesceUpPanelAppCreds, true);
			
			panel1.add(panel2, BorderLayout.NORTH);
			panel1.add(appAwareCredsPanel);
			}
			else{
			    LayoutUtils.addRow(panel6, quiesceUpPanel, false);
				panel5.add(panel6, BorderLayout.NORTH);
				panel5.add(appAwareCredsPanel);
			}
			JButton button = new JButton(telnerex.cte.component.BasicJDialog.OK);
			JButton button1 = new JButton(telnerex.cte.component.BasicJDialog.CANCEL);
			JPanel panel7 = new JPanel(new FlowLayout());
			panel7.add(button);
			panel7.add(button1);
			

			button.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					appAwareCredsPanel.saveAppAwareCredentials();
					bDialog.dispose();
				}
			});
			
			button1.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					bDialog.dispose();
				}
			});
			
			JPanel panel8 = new JPanel(new BorderLayout());
			panel8.add(panel7, BorderLayout.SOUTH);
			panel8.add(new JSeparator(), BorderLayout.NORTH);
			if(isSshVSAEnabled){
			panel1.add(panel8, BorderLayout.SOUTH);
			
			bDialog.setContentPane(panel1);
			}
			else{
			panel5.add(panel8, BorderLayout.SOUTH);
			bDialog.setContentPane(panel5);	
			}
			
			bDialog.pack();
			bDialog.setLocationRelativeTo(VMWSubclientPropertyDialog.this);
			bDialog.setVisible(true);
		}
	}

	// Backup Options tab for XEN_SERVER: only the collect-file-details option, when supported.
	private JPanel createBackupOptionsPanelXen() {
		JPanel innerPanel = new JPanel(new GridBagLayout());

		if (isCollectFileDetailsIfSupported()) {
			addCollectFileDetails(innerPanel);
			
		}
		LayoutUtils.fillRemaining(innerPanel);
		return innerPanel;
	}

   // Backup Options tab for MICROSOFT: a CBT section on 11+ clients, then application-consistent,
   // crash-consistent and, if supported, checkpoint radios, the application-aware screen and the
   // application-based option in one local group, and collect file details.
   private JPanel createBackupOptionsPanel() {
      JPanel parent = new JPanel(new GridBagLayout());

      boolean defCBTEnableState = false;
      // CBT options are only offered for clients at version 11 or newer
      if (ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(subClientNode.getClientId())) {

         JSLabel info = new JSLabel(IdasStringBank.Use_CBT_Note.getI18n());

         // The CBT default comes from the instance's custom properties: the first property whose
         // name contains ChangeBlockTrackingOnVM with value "1" makes it true, and any error
         // leaves it false. A non-null stored node value wins over this default.
         try {
            if (vsInstanceInfo != null && vsInstanceInfo.getCustomPropList() != null) {
               for (AttributeInfo attr : (List<AttributeInfo>) vsInstanceInfo.getCustomPropList()) {
                  if (attr.getName().contains("ChangeBlockTrackingOnVM") && attr.getValue().equals("1")) {
                     defCBTEnableState = true;
                     break;
                  }
                  else {
                     defCBTEnableState = false;
                  }
               }
            }
         }
         catch (Exception ex) {
            defCBTEnableState = false;
            ex.printStackTrace();
         }

         JPanel cbtPanel = new JPanel(new GridBagLayout());
         cbtPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.CBT_Title.getI18n()));

         vmCBTEnabledCB = new JCheckBox(IdasStringBank.Use_CBT.getI18n(), subClientNode.isVMCBTEnabled() != null ? subClientNode.isVMCBTEnabled() : defCBTEnableState);

         LayoutUtils.addRow(cbtPanel, null, vmCBTEnabledCB, GridBagConstraints.NORTHWEST, true, 0, 1);
         LayoutUtils.addRow(cbtPanel, null, info, GridBagConstraints.NORTHWEST, true, 0, 1);
         LayoutUtils.addRow(parent, cbtPanel, true);

      }

      JPanel backupTypePan = new JPanel(new GridBagLayout());
      backupTypePan.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));
      JRadioButton radioButtonObj = new JRadioButton();
      JTextArea doFSBackupNote = new JTextArea();

      // The checkpoint radio is built only when supported; otherwise the flag is forced false and
      // the placeholder radio is never shown.
      isUseVMCheckpointSettingSelected = getUseVMCheckpointSetting();
      if (isUseVMCheckpointSettingSupported()) {
         radioButtonObj = new JRadioButton(IdasStringBank.Perform_VM_Checkpoint_Setting_Backup.getI18n(), isUseVMCheckpointSettingSelected);
         doFSBackupNote.setText(IdasStringBank.Perform_VM_Checkpoint_Setting_Backup_Note.getI18n());
         doFSBackupNote.setOpaque(false);
         doFSBackupNote.setLineWrap(true);
         doFSBackupNote.setWrapStyleWord(true);
         doFSBackupNote.setEditable(false);
      }
      else {
         isUseVMCheckpointSettingSelected = false;
      }
      // Initial choice: application-consistent when quiesce is stored and checkpoint is not, crash
      // when quiesce is not stored, and the checkpoint radio when both are set.
      isApplicationConsistentBackup = node.isQuiesceGuestFS();
      JRadioButton appConsistentRB = new JRadioButton(IdasStringBank.Perform_Application_Consistent_Backup.getI18n(), isApplicationConsistentBackup && !isUseVMCheckpointSettingSelected);
      JTextArea appConsistentNote = new JTextArea();
      appConsistentNote.setText(IdasStringBank.Perform_Application_Consistent_Backup_Note.getI18n());
      appConsistentNote.setOpaque(false);
      appConsistentNote.setLineWrap(true);
      appConsistentNote.setWrapStyleWord(true);
      appConsistentNote.setEditable(false);

      crashConsistentRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup.getI18n(), !isApplicationConsistentBackup);
      JTextArea crashConsistentNote = new JTextArea();
      crashConsistentNote.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Note.getI18n());
      crashConsistentNote.setOpaque(false);
      crashConsistentNote.setLineWrap(true);
      crashConsistentNote.setWrapStyleWord(true);
      crashConsistentNote.setEditable(false);

      // Application aware options are only offered for clients at version 11 or newer
      if (ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(subClientNode.getClientId())) {
         // With snap on, the application-aware screen also needs the snap app-aware setting for
         // this vendor.
         boolean appAwarePassed = true;
         if (isSnapCheckEnabled()) {
            appAwarePassed = Utilities.isHyperVSnapAppAwareEnabled();
         }
         if (appAwarePassed) {
            appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true);
            LayoutUtils.addRow(backupTypePan, appAwareScreen);
            collectVSSMetadaRb.addItemListener(this);

         }
      }
      ButtonGroup backupTypeBtnGroup = new ButtonGroup();
      backupTypeBtnGroup.add(collectVSSMetadaRb);
      backupTypeBtnGroup.add(appConsistentRB);
      backupTypeBtnGroup.add(crashConsistentRb);
      if (isUseVMCheckpointSettingSupported()) {
         backupTypeBtnGroup.add(radioButtonObj);
      }

      // These listeners keep the pair (isApplicationConsistentBackup,
      // isUseVMCheckpointSettingSelected) in step with the selection: collect VSS and crash give
      // (false, false), application-consistent gives (true, false), checkpoint gives (true, true).
      collectVSSMetadaRb.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
               isApplicationConsistentBackup = false;
               isUseVMCheckpointSettingSelected = false;
            }
         }
      });
      appConsistentRB.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
               isApplicationConsistentBackup = true;
               isUseVMCheckpointSettingSelected = false;
            }
         }
      });
      crashConsistentRb.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
               isApplicationConsistentBackup = false;
               isUseVMCheckpointSettingSelected = false;
            }
         }
      });
      radioButtonObj.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
               isApplicationConsistentBackup = true;
               isUseVMCheckpointSettingSelected = true;
            }
         }
      });

      LayoutUtils.addRow(backupTypePan, null, appConsistentRB, GridBagConstraints.NORTHWEST, true, 0, 1);
      LayoutUtils.addRow(backupTypePan, null, appConsistentNote, GridBagConstraints.NORTHWEST, true, 0, 1);
      LayoutUtils.addRow(backupTypePan, null, crashConsistentRb, GridBagConstraints.NORTHWEST, true, 0, 15);
      LayoutUtils.addRow(backupTypePan, null, crashConsistentNote, GridBagConstraints.NORTHWEST, true, 0, 1);
      if (isUseVMCheckpointSettingSupported()) {
         LayoutUtils.addRow(backupTypePan, null, radioButtonObj, GridBagConstraints.NORTHWEST, true, 0, 15);
         LayoutUtils.addRow(backupTypePan, null, doFSBackupNote, GridBagConstraints.NORTHWEST, true, 0, 1);
      }
      addApplicationBasedBackupControl(backupTypePan, backupTypeBtnGroup, 1);
      LayoutUtils.addRow(parent, backupTypePan);
      if (isCollectFileDetailsIfSupported()) {
         addCollectFileDetails(parent);
      }

      LayoutUtils.fillRemaining(parent);
      return parent;
   }

   // True only for MICROSOFT, when the global checkpoint setting is on or the instance has the
   // block tracking custom property set to "1"; any exception is printed and yields false.
   private boolean isUseVMCheckpointSettingSupported() {
      try {
         if (bkProp.getVendor() != VSVendor.MICROSOFT) {
            return false;
         }
         else if (Utilities.isVMCheckpointSettingEnabled()) {
            return true;
         }
         else {
            if (vsInstanceInfo != null && vsInstanceInfo.getCustomPropList() != null) {
               for (AttributeInfo attr : (List<AttributeInfo>) vsInstanceInfo.getCustomPropList()) {
                  if (attr.getName().contains("ChangeBlockTrackingOnVM") && attr.getValue().equals("1")) {
                     return true;
                  }
               }
            }
         }
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
      return false;
   }

   // Stored checkpoint setting, read only for existing subclients (id above 0); false otherwise or
   // when the properties are absent.
   public boolean getUseVMCheckpointSetting() {
      if (node == null) {
         return false;
      }
      if (subClientNode != null && subClientNode.getId() > 0) {
         VirtualServerSubclientProp vsProp = node.getVirtualServerSubclientProp();
         if (vsProp != null) {
            return vsProp.getUseVMCheckpointSetting();
         }
         return false;
      }
      return false;
   }

   // Backup Options tab for AZURE, AZURE_V2 and AZURE_STACK: CBT on 11+ clients with
   // isCBTEnabledForAzure on (on by default for new subclients), the application-aware screen, for
   // AZURE_V2 a quiesce radio off by default for new subclients, then the crash radio and
   // application-based option in the shared group.
   private JPanel createBackupOptionsPanelForAzure() {
      JPanel parent = new JPanel(new GridBagLayout());

      boolean isCbTSupported = false;
      if (ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(subClientNode.getClientId())) {

         if (Utilities.isCBTEnabledForAzure())
            isCbTSupported = true;
      }

      // CBT options need a client at version 11 or newer with CBT enabled for Azure
      if (isCbTSupported) {

         if (super.isNewSubClient())
            subClientNode.setVMCBTEnabled(true);
         JPanel cbtPanel = new JPanel(new GridBagLayout());
         cbtPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.CBT_Title.getI18n()));
         vmCBTEnabledCB = new JCheckBox(IdasStringBank.Use_CBT.getI18n(), subClientNode.isVMCBTEnabled() != null ? subClientNode.isVMCBTEnabled() : false);
         LayoutUtils.addRow(cbtPanel, null, vmCBTEnabledCB, GridBagConstraints.NORTHWEST, true, 0, 1);
         LayoutUtils.addRow(parent, cbtPanel, true);

      }

      JPanel backupTypeList = new JPanel(new GridBagLayout());
      backupTypeList.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Backup_Type.getI18n()));

      if (super.isNewSubClient()) {
         if (isCollectVSSCb())
            collectVSSMetadaCb.setSelected(true);
         else
            collectVSSMetadaRb.setSelected(true);
      }
      else {
         if (isCollectVSSCb())
            collectVSSMetadaCb.setSelected(!subClientNode.isCollectVSSMetada());
         else
            collectVSSMetadaRb.setSelected(!subClientNode.isCollectVSSMetada());
      }
      appAwareScreen = new ApplicationAwareScreen(vsInstanceInfo, true);
      LayoutUtils.addRow(backupTypeList, appAwareScreen);
      LayoutUtils.addRow(parent, backupTypeList);

      boolean isAzureV2 = false;
      if (bkProp.getVendor() == VSVendor.AZURE_V2) {
         isAzureV2 = true;
         JTextArea doFSBackupNote = new JTextArea();
         doFSBackupNote.setText(IdasStringBank.Perform_VM_RestorePoint_Backup_Note.getI18n());
         doFSBackupNote.setOpaque(false);
         doFSBackupNote.setLineWrap(true);
         doFSBackupNote.setWrapStyleWord(true);
         doFSBackupNote.setEditable(false);
         quiesceGuestFSRb = new JRadioButton(IdasStringBank.Quiesce_Guest_File_System_and_Applications_AZURE_V2.getI18n(), super.isNewSubClient() ? false : subClientNode.isQuiesceGuestFS());
         LayoutUtils.addRow(backupTypeList, null, quiesceGuestFSRb, GridBagConstraints.WEST, true, 0, 15, 10);
         LayoutUtils.addRow(backupTypeList, null, doFSBackupNote, GridBagConstraints.NORTHWEST, true, 0, 0);
      }
      JTextArea crashConsistentNote = new JTextArea();
      crashConsistentNote.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_all.getI18n());
      crashConsistentNote.setOpaque(false);
      crashConsistentNote.setLineWrap(true);
      crashConsistentNote.setWrapStyleWord(true);
      crashConsistentNote.setEditable(false);

      crashConsistentVMWRb = new JRadioButton(IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), super.isNewSubClient() ? true : !subClientNode.isQuiesceGuestFS());
      LayoutUtils.addRow(backupTypeList, null, crashConsistentVMWRb, GridBagConstraints.WEST, true, 0, 15, 10);
      LayoutUtils.addRow(backupTypeList, null, crashConsistentNote, GridBagConstraints.NORTHWEST, true, 0, 0);
      addApplicationBasedBackupControl(backupTypeList, backupOptionsBtnGroup, 0);

      backupOptionsBtnGroup.add(collectVSSMetadaRb);
      if (isAzureV2) {
         backupOptionsBtnGroup.add(quiesceGuestFSRb);
      }
      backupOptionsBtnGroup.add(crashConsistentVMWRb);

      collectVSSMetadaCb.addItemListener(this);
      if (isAzureV2) {
         quiesceGuestFSRb.addItemListener(this);
      }
      crashConsistentVMWRb.addItemListener(this);
      collectVSSMetadaRb.addItemListener(this);

      LayoutUtils.fillRemaining(parent);
      return parent;
   }

   // Only ever disables the filters tab here, when disk level is selected; itemStateChanged
   // handles later changes in both directions.
   private void enableFiltersTabBasedOnBackup() {
      int index = this.tabbedPane.indexOfTab(StringBank.FILTERS_1.getI18n());
      if (diskLevel.isSelected()) {
         this.tabbedPane.setEnabledAt(index, false);
      }
   }

   // Picks the auto-discover panel for the backupset's discover type; wildcard and OS-group
   // discovery share one panel, and an unmatched type leaves the panel empty.
   private JPanel createAutoDiscoverPanel() {
      JPanel autoDis = new JPanel(new GridBagLayout());
      LayoutUtils.setMarginOn(autoDis, false);
      if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.WILDCARD_AFFINITY || bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP)
         LayoutUtils.fillRemaining(autoDis, createWildcardAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.ESX_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createEXSAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createResourcePoolAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.DATA_STORE_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createDataStoreAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.VAPP_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createVirtualAppAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.CLUSTER_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createClusterAffinityPanel());
      else if (bkProp.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.DATA_CENTER_AFFINITY)
         LayoutUtils.fillRemaining(autoDis, createDataCenterAffinityPanel());
      return autoDis;
   }

   // Finds this subclient's wildcard entry by id; if none exists, a new entry is appended to the
   // backupset list so edits made in the panel are saved with the backupset. For a new subclient
   // the id stays 0 or less until the legacy save in okButtonActionPerformed assigns the saved id.
   private VMWWildCardAffinityPanel createWildcardAffinityPanel() {
      WildCardGuestHostSubclient subclAff = null;
      @SuppressWarnings("unchecked")
      List<WildCardGuestHostSubclient> subclientwildCardGuestHostlist = bkProp.getAutoDiscover().getWildcardAutoDiscover();
      for (WildCardGuestHostSubclient subcAf : subclientwildCardGuestHostlist) {
         if (subcAf.getSubclient() == subClientNode.getId()) {

            subclAff = subcAf;

            break;
         }
      }
      if (subclAff == null) {
         subclAff = new WildCardGuestHostSubclient();
         subclAff.setSubclient(subClientNode.getId());
         subclAff.setSubclientName(subClientNode.getName());
         bkProp.getAutoDiscover().getWildcardAutoDiscover().add(subclAff);
      }

      VMWWildCardAffinityPanel p = new VMWWildCardAffinityPanel(subclAff, bkProp.getAutoDiscover().getDiscoverType());

      return p;
   }

   // Copies the backupset's ESX config into association objects, stores that copy as the working
   // list (Config2), and shows it filtered to this subclient with a configure button;
   // okButtonActionPerformed converts the working list back before a legacy save.
   private JComponent createEXSAffinityPanel() {
      List<String> columnName = new ArrayList<String>();
      columnName.add("esxServer");

      List<VMEntitySubclientAssociation> list = new ArrayList<VMEntitySubclientAssociation>();
      VMEntitySubclientAssociation association;

      @SuppressWarnings("unchecked")
      List<ESXSubclient> subclientesxserver = bkProp.getAutoDiscover().getEsxAutoDiscoverConfig();

      for (ESXSubclient esxsubclient : subclientesxserver) {
         association = new VMEntitySubclientAssociation();
         association.setSubclient(esxsubclient.getSubclient(false));
         association.setEsxServer(esxsubclient.getEsxServer(false));
         association.setSubclientName(esxsubclient.getSubclientName(false));
         list.add(association);
      }

      bkProp.getAutoDiscover().setEsxAutoDiscoverConfig2(list);

      // Show only the associations of this subclient
      Filter subclientFilter = new AbstractFilter() {
         // Returning true hides the row, so rows belonging to other subclients are hidden.
         public boolean isValueFiltered(Object value) {
            VMEntitySubclientAssociation esxsub = (VMEntitySubclientAssociation) value;
            if (esxsub.getSubclient() != subClientNode.getId()) {
               return true;
            }
            return false;
         }

      };

      esxServerAffinityModel = new CVTableModel<VMEntitySubclientAssociation>(VMEntitySubclientAssociation.class, columnName, list, new Filter[] { subclientFilter });

      NTable esxServerTable = new NTable(esxServerAffinityModel);

      JPanel affinityPanel = new JPanel(new GridBagLayout());
      LayoutUtils.fillRemaining(affinityPanel, esxServerTable);

      LayoutUtils.addRow(affinityPanel, null, new JButton(new CTEAction(CONFIGURE_ESXSERVER_AFFINITY, this)), GridBagConstraints.EAST);
      return affinityPanel;
   }

   // Kept so addSubclientConfiguredData can rebuild these rows after the configure dialog closes.
   private DestinationPathModel jXmodelRPool = null;

   private TreeTable jxTableRPool = null;

	
	
	// Builds a tree table of resource pool paths for this subclient: entries with subclient 0, -1
	// or another id are skipped, the first separator is stripped from each path, and each
	// remaining level becomes a tree level.
	private JComponent createResourcePoolAffinityPanel() {
				
		String SEP = "\u0012";
		StringSplitTreeModel model = new StringSplitTreeModel(VSAutoDiscoverType.RESOURCE_POOL_AFFINITY);

		for (VMEntitySubclientAssociation hc : (List<VMEntitySubclientAssociation>) (List) bkProp.getAutoDiscover().getResourcePoolAutoDiscover()) {
			if ((hc.getSubclient() == 0) || (hc.getSubclient() == -1) || (hc.getSubclient() != subClientNode.getId()))
				continue;

			// replaceFirst takes a regular expression, so the separator is escaped with a
			// backslash.
			model.addToTree(hc.getResourcePool().replaceFirst("\\"+SEP,""),
					SEP, hc);
		}
		
		model.createNodes();
		
		String[] columns = { StringBank.Resource_Pools.getI18n(), StringBank.SUBCLIENT.getI18n() };
		jXmodelRPool = new DestinationPathModel(model.getRootNodes()	, columns);
		jxTableRPool = new TreeTable(jXmodelRPool);
		jxTableRPool.setShowTreeLines(false);
		jxTableRPool.expandAll();
		
		jxTableRPool.setPreferredScrollableViewportSize(new Dimension(500,500));
				
		JScrollPane rpScrollPane = new JScrollPane();
		rpScrollPane.setViewport(new CVJViewPort());
		rpScrollPane.setViewportView(jxTableRPool);
		jxTableRPool.getColumnModel().getColumn(0).setCellRenderer(new FileRowCellRenderer());

		JPanel raffPanelPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(raffPanelPanel, rpScrollPane);
		LayoutUtils.addRow(raffPanelPanel, null, new JButton(new CTEAction(CONFIGURE_RESOURCEPOOL_AFFINITY, this)),GridBagConstraints.EAST);

		return raffPanelPanel;
	}

	
	
	
	   // Renders tree nodes with one dash per level and 10 pixels of left padding per level, plus
	   // an icon chosen by object type; a level-2 node shows "-- " before its name with 20 pixels
	   // of padding. Other values use the default renderer.
	   public class FileRowCellRenderer extends DefaultTableCellRenderer {  

	     @Override
	     public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {  
	       if (value instanceof StringSplitTreeModel.TreeNode) {  
	    	   StringSplitTreeModel.TreeNode node = (StringSplitTreeModel.TreeNode) value;
	      
	    	   // one dash per tree level as indentation
	    	   String tabSpace="";
	    	   for(int i=0; i<node.getLevela();i++){
	    		   tabSpace=tabSpace+"-";
	    	   }
	    	   
	         JLabel label = (JLabel) super.getTableCellRendererComponent(table, tabSpace+" "+node, isSelected, hasFocus, row, col);
	         label.setBorder(BorderFactory.createEmptyBorder(0, node.getLevela()*10, 0, 3));
	            
	         if (node.getVmEntitySubclientInfo().getVsobjType() == VSObjType.SERVER) {
					label.setIcon(ImageManager.getInstance().getIcon("vmESXServerIcon"));
				} else if (node.getVmEntitySubclientInfo().getVsobjType() == VSObjType.RES_POOL) {
					label.setIcon(ImageManager.getInstance().getIcon("vmResourcePoolIcon"));
				} else if (node.getVmEntitySubclientInfo().getVsobjType() == VSObjType.NONE) {
					label.setIcon(ImageManager.getInstance().getIcon("vmESXServerIcon"));}
	    		          
	         return label;  
	       }  
	       return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);  
	     }  

	   } 

	
	
	
	// Shown over the backupset's own list, filtered to this subclient; the configure dialog result
	// replaces the list and the model data.
	private JComponent createDataStoreAffinityPanel() {
		
		List<String> requiredColumns = new ArrayList<String> ();
		requiredColumns.add("dataStore");
		
		
		NTable table = new NTable(dataStoreAffinityModel = new CVTableModel(VMEntitySubclientAssociation.class, requiredColumns,
				bkProp.getAutoDiscover().getDataStoreAutoDiscover(), new Filter[]{ 
                new AbstractFilter() {
                    @Override
                    public boolean isValueFiltered(Object o) {
                        VMEntitySubclientAssociation hc = (VMEntitySubclientAssociation) o;
                        if (hc.getSubclient() != subClientNode.getId())
                            return true;
                        return false;
                    }
                }
            }));

		JPanel daffPanelPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(daffPanelPanel, table);
		LayoutUtils.addRow(daffPanelPanel, null, new JButton(new CTEAction(CONFIGURE_DATASTORE_AFFINITY, this)),GridBagConstraints.EAST);

		return daffPanelPanel;
	}

	

	// Kept for rebuilding in addSubclientConfiguredData, like the resource pool pair.
	private DestinationPathModel jXmodelVApp = null;

	private TreeTable jxTableVApp = null;

	
	// Same tree build as the resource pool panel, over vApp paths.
	private JComponent createVirtualAppAffinityPanel() {
				
		String SEP = "\u0012";
		StringSplitTreeModel model = new StringSplitTreeModel(VSAutoDiscoverType.VAPP_AFFINITY);

		for (VMEntitySubclientAssociation hc : (List<VMEntitySubclientAssociation>) (List) bkProp.getAutoDiscover().getVAppAutoDiscover()) {
			if ((hc.getSubclient() == 0) || (hc.getSubclient() == -1) || (hc.getSubclient() != subClientNode.getId()))
				continue;

			model.addToTree(hc.getVirtualApp().replaceFirst("\\"+SEP,""),
					SEP, hc);
		}
		
		model.createNodes();
		
		String[] columns = { StringBank.VApp.getI18n(), StringBank.SUBCLIENT.getI18n() };
		jXmodelVApp = new DestinationPathModel(model.getRootNodes()	, columns);
		jxTableVApp = new TreeTable(jXmodelVApp);
		jxTableVApp.setShowTreeLines(false);
		jxTableVApp.expandAll();
		
		jxTableVApp.setPreferredScrollableViewportSize(new Dimension(500,500));
		JScrollPane rpScrollPane = new JScrollPane();
		rpScrollPane.setViewport(new CVJViewPort());
		rpScrollPane.setViewportView(jxTableVApp);
		jxTableVApp.getColumnModel().getColumn(0).setCellRenderer(new FileRowCellRenderer());

		JPanel aaffPanelPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(aaffPanelPanel, rpScrollPane);
		LayoutUtils.addRow(aaffPanelPanel, null, new JButton(new CTEAction(CONFIGURE_VIRTUALAPP_AFFINITY, this)),GridBagConstraints.EAST);

		return aaffPanelPanel;
	}

	// Cluster affinity table over the backupset's list, filtered to this subclient.
	private JComponent createClusterAffinityPanel() {
		List<String> requiredColumns = new ArrayList<String> ();
		requiredColumns.add("cluster");
		
		NTable table = new NTable(clusterAffinityModel = new CVTableModel(VMEntitySubclientAssociation.class, requiredColumns,
				bkProp.getAutoDiscover().getClusterAutoDiscover(), new Filter[]{ 
                new AbstractFilter() {
                    @Override
                    public boolean isValueFiltered(Object o) {
                        VMEntitySubclientAssociation hc = (VMEntitySubclientAssociation) o;
                        if (hc.getSubclient() != subClientNode.getId())
                            return true;
                        return false;
                    }
                }
            }));

		JPanel caffPanelPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(caffPanelPanel, table);
		LayoutUtils.addRow(caffPanelPanel, null, new JButton(new CTEAction(CONFIGURE_CLUSTER_AFFINITY, this)),GridBagConstraints.EAST);

		return caffPanelPanel;
	}

	// Data center affinity table over the backupset's list, filtered to this subclient.
	private JComponent createDataCenterAffinityPanel() {
		List<String> requiredColumns = new ArrayList<String> ();
		requiredColumns.add("dataCenter");
		
		NTable table = new NTable(dataCenterAffinityModel = new CVTableModel(VMEntitySubclientAssociation.class, requiredColumns,
				bkProp.getAutoDiscover().getDataCenterAutoDiscover(), new Filter[]{ 
                new AbstractFilter() {
                    @Override
                    public boolean isValueFiltered(Object o) {
                        VMEntitySubclientAssociation hc = (VMEntitySubclientAssociation) o;
                        if (hc.getSubclient() != subClientNode.getId())
                            return true;
                        return false;
                    }
                }
            }));

		JPanel caffPanelPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(caffPanelPanel, table);
		LayoutUtils.addRow(caffPanelPanel, null, new JButton(new CTEAction(CONFIGURE_DATACENTER_AFFINITY, this)),GridBagConstraints.EAST);

		return caffPanelPanel;
	}

	// Set to true by createContentPanel when the dynamic panel is not used; from then on
	// validation and saving follow the legacy backupset path.
	private boolean useLegacyContent = false;

	/**
	 * Filters panel for VM Disk level data only.
	 */
	private VMWSubclientFiltersPanel filterPanel= null;

	// Captured right after the filters panel is built; validateTabbedPanes compares against it to
	// warn block-level replication users about changed disk filters.
	private VMSubclientDiskFilterList originalDiskFilters = null;

    public VMWSubclientFiltersPanel getFilterPanel(){
        return filterPanel;
    }

	// Uses the dynamic content panel for 10+ clients of the listed vendors; in every other case
	// sets useLegacyContent and shows a guest-host table over the backupset, hiding rows of other
	// subclients and rows marked for deletion.
	private JPanel createContentPanel() {
		
		if (!useLegacyContent && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) && (bkProp.getVendor() == VSVendor.VMW ||  bkProp.getVendor() == VSVendor.AMAZON || bkProp.getVendor() == VSVendor.AZURE
				|| bkProp.getVendor() == VSVendor.AZURE_V2 || bkProp.getVendor() == VSVendor.AZURE_STACK || bkProp.getVendor() == VSVendor.MICROSOFT
				|| bkProp.getVendor() == VSVendor.XEN_SERVER || bkProp.getVendor() == VSVendor.REDHAT || bkProp.getVendor() == VSVendor.ORACLE_VM
				|| bkProp.getVendor() == VSVendor.NUTANIX || bkProp.getVendor() == VSVendor.OPENSTACK || bkProp.getVendor() == VSVendor.SCVMM
				|| bkProp.getVendor() == VSVendor.FUSIONCOMPUTE || bkProp.getVendor() == VSVendor.ORACLE_CLOUD || bkProp.getVendor() == VSVendor.DOCKER
				|| bkProp.getVendor() == VSVendor.VCLOUD || bkProp.getVendor() == VSVendor.GOOGLE_CLOUD || bkProp.getVendor() == VSVendor.ALIBABA_CLOUD)) {
			
			basicContentPanel =  new VMWSubclientContentBasicPanel(getContext(), node, vsInstanceInfo, this);
			return basicContentPanel;
		}

		useLegacyContent = true;

		List<String> requiredColumns = new ArrayList<String> ();
		requiredColumns.add("name");
		
		NTable table = new NTable(contentModel = new CVTableModel(VMEntitySubclientAssociation.class, requiredColumns,
				bkProp.getGuestHosts2(), new Filter[]{ 
                new AbstractFilter() {
                    @Override
                    public boolean isValueFiltered(Object o) {
                        VMEntitySubclientAssociation hc = (VMEntitySubclientAssociation) o;
                        if ((hc.getSubclient() != subClientNode.getId())
                                || (hc.getOpType() == OperationType.DELETE))
                            return true;
                    	return false;	
                    }
                }
            }));

		JPanel contentPanel = new JPanel(new GridBagLayout());
		LayoutUtils.fillRemaining(contentPanel, table);
		LayoutUtils.addRow(contentPanel, null, new JButton(new CTEAction(StringBank.CONFIGURE.getI18n(), this)),
				GridBagConstraints.EAST);

		return contentPanel;
	}

	
	
	// Replaces the inherited filters tab with the VM filters panel at the same position and
	// snapshots the disk filters. With snap on, the VMW vendor and snap disk filters off, disk
	// filtering is disabled unless the subclient already has disk filters.
	private void createFiltersPanel()
	{
		int idx = tabbedPane.indexOfTab(StringBank.FILTERS_1.getI18n());
		tabbedPane.removeTabAt(idx);
		filterPanel =  new VMWSubclientFiltersPanel(getContext(), node, vsInstanceInfo, isSnapCheckEnabled(), this);
		
		/*
		 * Disable the disk filter page when snap disk filters are off and the subclient has none set.
		 */
		if (isSnapCheckEnabled() && (bkProp != null && bkProp.getVendor() == VSVendor.VMW) && !Utilities.isVSASnapDiskFiltersEnabled()) {
			if (node.getVmSubclientDiskFiltersList() == null ||
					node.getVmSubclientDiskFiltersList().getFilters() == null ||
					node.getVmSubclientDiskFiltersList().getFilters().isEmpty())
			{
				filterPanel.enableVMDiskFilter(false);
			}
		}
		
		tabbedPane.insertTab(StringBank.FILTERS_1.getI18n(), null , filterPanel, null, idx);
		originalDiskFilters = getVMDiskFilters();
	}

	// Returns null on the legacy path; otherwise the content panel's entity, logged as XML when
	// logging is on, with any encoding error only printed.
	public VMSubClientEntity getDynamicContent() {
		VMSubClientEntity ent = null;
		if (basicContentPanel != null) {
			ent = basicContentPanel.getContent();
			if(Logger.instance().isLogging()) {
			try {
			Logger.instance().println(new Object[]{"Dynamic Content XML:"});
			
			
			RuntimeContext.writeXMLItem(XMLEncoder.encode(ent, true));
			}catch(Exception e){
				e.printStackTrace();
			}
			}
		}
		return ent;
	}

	
	// Same pattern as getDynamicContent, for the VM filters; null without a filters panel.
	public VMSubClientEntity getVMFilters() {
		VMSubClientEntity filter = null;
		if (filterPanel != null) {
			filter = filterPanel.getVMFilters();
			if(Logger.instance().isLogging()) {
			try {
			Logger.instance().println(new Object[]{"Filter XML:"});
			RuntimeContext.writeXMLItem(XMLEncoder.encode(filter, true));
			}catch(Exception e){
				e.printStackTrace();
			}
			}
		}
		return filter;
	}

	
	// Reads the stored flag for any subclient that has properties, new or existing; false when
	// node or properties are absent.
	public boolean isVMwareBlockLevelReplicationSelected() {
		boolean isBlr = false;
		if(this.node == null){
			return false;
		}
		VirtualServerSubclientProp prop = this.node.getVirtualServerSubclientProp();
		if (prop != null) {
			isBlr = prop.getBlockLevelReplication();
		}
		return isBlr;
	}

	public boolean isDelayedCatalogSelected() {
		boolean isDelayedCatalog = false;
		if(this.node == null){
			return false;
		}
		// Only existing subclients (id above 0) report a stored value, new ones get false; the
		// next three getters follow the same rule.
		if(subClientNode != null && subClientNode.getId() > 0) {
			VirtualServerSubclientProp prop = this.node.getVirtualServerSubclientProp();
			if (prop != null) {
				isDelayedCatalog = prop.getDelayedCatalog();
			}
		}
		return isDelayedCatalog;
	}

	public boolean isRetainSnapSelected() {
		boolean retainSnap = false;
		if(this.node == null){
			return false;
		}
		if(subClientNode != null && subClientNode.getId() > 0) {
			VirtualServerSubclientProp prop = this.node.getVirtualServerSubclientProp();
			if (prop != null) {
				retainSnap = prop.getRetainSnap();
			}
		}
		return retainSnap;
	} 

	
	public boolean isCollectFileDetailsSelected() {
		boolean collectFileDetails = false;
		if(this.node == null){
			return false;
		}
		if(subClientNode != null && subClientNode.getId() >0 ) {
			VirtualServerSubclientProp prop = this.node.getVirtualServerSubclientProp();
			if (prop != null) {
				collectFileDetails = prop.getCollectFileDetails();
			}
		}	
		return collectFileDetails;
	} 

	
	public boolean isCollectFileDetailsForSnapSelected() {
		boolean collectFileDetailsForSnap = false;
		if(this.node == null){
			return false;
		}
		if(subClientNode != null && subClientNode.getId()>0) {
			VirtualServerSubclientProp prop = this.node.getVirtualServerSubclientProp();
			if (prop != null) {
				collectFileDetailsForSnap = prop.getCollectFileDetailsForSnap();
			}
		}
		return collectFileDetailsForSnap;
	} 


	// Disk filters from the filters panel, logged as XML when logging is on; null without a
	// filters panel.
	public VMSubclientDiskFilterList getVMDiskFilters() {
		VMSubclientDiskFilterList filter = null;
		if (filterPanel != null) {
			filter = filterPanel.getVMDiskFilters();
			if(Logger.instance().isLogging()) {
			try {
			Logger.instance().println(new Object[]{" Disk Filter XML:"});
			RuntimeContext.writeXMLItem(XMLEncoder.encode(filter, true));
			}catch(Exception e){
				e.printStackTrace();
			}
			}
		}
		return filter;
	}

	/**
	 * adds the list of VMs to VM Filters. 
	 */
	public void addVMsToVMFilters(List<VMSubClientEntity> vmlist) {
		if (filterPanel!= null) {
			filterPanel.addToVMFilters(vmlist);
		}
	}

	public void addVMsToVMContent(List<VMSubClientEntity> vmlist) {
		if (basicContentPanel!= null) {
			basicContentPanel.addToModel(vmlist);
		}
	}

    // Passes preview entries to the credentials panel when that dialog has been opened at least
    // once; otherwise they are dropped.
    public void addCredentialsFromPreview(List<VMSubClientEntity> vmlist) {
        if (appAwareCredsPanel!= null) {
            appAwareCredsPanel.addOrReplaceInModel(vmlist);
        }
    }

		
	// Handles collect-VSS toggles and the configure buttons. A collect-VSS source enables truncate
	// logs only with snap on and writes the choice to the node. Each configure command opens the
	// matching editor over the backupset list, stores what it returns and refreshes the table or
	// tree; unmatched commands go to the base class.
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
				// The editor works on a copy of the guest hosts, which replaces the backupset list
				// and the table rows only when the dialog returns OK.
				List subClients = getSubClients();

				List<VMEntitySubclientAssociation> list = new ArrayList<VMEntitySubclientAssociation>(bkProp.getGuestHosts2());
				ManualConfigurationPanel panel = new ManualConfigurationPanel(bkProp.getVendor(),subClientNode.getEntity(),list, subClients);
				String retValue = PropertyDialog.showInDialog(this, panel, IdasStringBank.Guest_Hosts_Configuration.getI18n(), "english-en-us-main-nt-NO_TOCHEADINGS.txt-VMWSubclientPropertyDialog(GuestHostsConfiguration)");
				if(retValue == PropertyDialog.OK){
					bkProp.setGuestHosts2(panel.getGuestHosts());
					contentModel.setDatas(panel.getGuestHosts());
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}else if(event.getActionCommand().equals(CONFIGURE_ESXSERVER_AFFINITY)){
			List subClients = getSubClients(); 
			// The do-not-backup subclient is added to the choices so entities can be assigned to
			// it.
			subClients.add((new GetDoNotBackupSubclient(node.getEntity())).getDoNotBackupSubClient());
			try
			{
				VMWESXAffinityConfigPanel panel = new VMWESXAffinityConfigPanel(subClientNode.getEntity(),bkProp.getAutoDiscover().getEsxAutoDiscoverConfig2(),subClients,bkProp.getAutoDiscover().getDiscoverType());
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
				// Resource pool and vApp results rebuild their tree tables instead of calling
				// setDatas.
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

		super.actionPerformed(event);
		}
	}

	// Subclients of this backupset from VMWIDAContext; for a new subclient (id 0 or less) the
	// live-name placeholder with id -1 is appended. Callers add to the returned list.
	private List<IdNameItem> getSubClients()
	{
		List subClients = VMWIDAContext.getSubClients(subClientNode.getEntity());
		if(subClientNode.getId() <= 0){
			subClients.add(subClientId);
		}
		return subClients;
	}

	
	// Rebuilds the resource pool or vApp tree table, chosen by the action command, after its
	// configure dialog: entries for this subclient that have a subclient name go into a fresh
	// tree, every current row is removed, then the new roots are added and expanded.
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
				if(item.getSubclient() == 0 || item.getSubclient() == -1 || item.getSubclient() != subClientNode.getId() ){
					continue;
				}
				// An entry already present in the tree only has its info replaced.
				StringSplitTreeModel.TreeNode treeNode = treeModel.find(item);
				if(treeNode != null){
					treeNode.setVmEntitySubclientInfo(item);;
				}else{
					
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
			// The counter never advances, so the row at index 0 is removed until the row count
			// reaches 0.
			for(int i = 0; i < model.getRowCount();){
				model.removeRow(model.getRowAt(i));
			}
			model.fireTableDataChanged();
			model.addRows(treeModel.getRootNodes());
			model.fireTableDataChanged();
			tableToRemove.expandAll();
			
		}
	}

	// Called only for legacy content. Disk level drops exclude and exception filters and tells the
	// user; volume level fails when its exclude filters are invalid and otherwise drops exception
	// filters with a notice. Only the volume check can return false.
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

	// Checked only for legacy content. Passes when auto-discover is on or when this default
	// subclient handles unassociated guest hosts; otherwise the guest hosts must hold a live entry
	// for this subclient, looked up by id -1 before the first save.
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
		
		if(subClientNode.getId() <= 0){
			return isSubClientThereInTheContents(-1);
		}else{
			return isSubClientThereInTheContents(subClientNode.getId());
		}
	}

	
	// True when any guest host entry has the given subclient id and is not marked for deletion.
	private boolean isSubClientThereInTheContents(int subClientId){
		for (VMEntitySubclientAssociation item : bkProp.getGuestHosts2())
		{
			if(item.getSubclient() == subClientId && item.getOpType()!= OperationType.DELETE){
				return true;
			}
		}
		return false;
	}

	// Runs the tab checks in order, each failure selecting the tab at fault when found and
	// returning false: VM management input, content, snap mount proxy, disk filters with snap,
	// block-level replication disk-filter changes, application-aware credentials, and block-level
	// replication options.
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
			// && binds tighter than ||, so this fails when the dynamic panel rejects its input or
			// when a legacy table has no rows.
			if((null !=  basicContentPanel) && !basicContentPanel.validateInput() || (null != contentModel && contentModel.getRowCount() == 0)){
				Utilities.showErrorMessage(this, StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
				tabbedPane.setSelectedIndex(tabIndex);
				
				return false;
			}
		}

		tabIndex = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2.getI18n());		
		
		// determine whether any ESX servers are chosen for mounting
		boolean isESXSelected = false;
		// Decides whether ESX servers are chosen for mounting: the instance's own list is used
		// when there is no snap info and isSourceVCenterSelected is true on the mount panel, or
		// when the snap info points at this instance; otherwise the mount panel's list. An empty
		// or absent list means none.
		if (null != vsInstanceInfo) {

			if(null != subClientNode && ((null  == subClientNode.getVSSnapInfo() && null != proxyPanelMount && proxyPanelMount.isSourceVCenterSelected()) || 
					(null != subClientNode.getVSSnapInfo() && null !=subClientNode.getVSSnapInfo().getVsInstance() && (subClientNode.getVSSnapInfo().getVsInstance().getInstanceId() == vsInstanceInfo.getAppId().getInstanceId()))))
			{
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
			// The disk-level mount panel is checked only for snap backups with the new mount proxy
			// setting on, no ESX servers chosen, and a snap engine id other than 58.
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
			// With snap disk filters off for VMW, keeping disk filters on a snap-enabled subclient
			// needs confirmation; any answer other than 0 cancels the save.
			VMSubclientDiskFilterList diskFilters = getVMDiskFilters();

			// warn that disk filters do not apply to snap operations
			if (isSnapCheckEnabled() && (null != diskFilters) && 
					(null != diskFilters.getFilters()) && 
					(!diskFilters.getFilters().isEmpty())) 
			{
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
			// Compares current disk filters with those captured at build time: null on both sides
			// is no change, null on one side is a change, and two lists are compared as
			// case-insensitive XML. An encoding failure is printed and treated as no change.
			VMSubclientDiskFilterList diskFilters = getVMDiskFilters();
			boolean isDiffInDiskFiltersForVMWBlockLevelReplication = false; 
			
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

		// With the global app-aware setting on, a selected application-aware option on VMW or on
		// any radio-mode screen needs credentials; the second branch applies the same test to the
		// application-based radio. On failure the backup options tab is selected, an error shown
		// and the credentials dialog opened.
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
		
		// Block-level replication options must pass validation and the user must accept its change
		// warning; either failure selects that tab.
		if (null != replicationPanel)
		{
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

    // Saves the dialog. Validation runs first; then control state is copied onto the subclient
    // node by vendor, the base save runs, and if the node reports a response the content is
    // persisted on a SwingWorker before the dialog closes.
    @Override
	public void okButtonActionPerformed(final ActionEvent evt) {

		if(!validateContents())
		{
			Utilities.showErrorMessage(this,IdasStringBank.ida_idas_vmw_VMWSubclientPropertyDialog_key15.getI18n());
			return;
		}
        if (!validateTabbedPanes())
            return;

		// Clears the node's response before the base save, whose outcome is read afterwards
		// through isResponse.
		this.subClientNode.setResponse(null);

		if (this.fileLevel.isSelected()) {
			subClientNode
					.setVsBackupType(GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_FILE_VIEW_LEVEL);
		} else if (this.volumeLevel.isSelected()) {
			subClientNode
					.setVsBackupType(GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_VOLUME_VIEW_LEVEL);
		} else if (this.diskLevel.isSelected()) {
			subClientNode
					.setVsBackupType(GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_DISK_VIEW_LEVEL);
		}
		
		// create the id name item
		IdNameItem item = new IdNameItem();
		// checkbox can be null
		if (this.timezoneSetByUserChkBox != null && this.timezoneSetByUserChkBox.isSelected()) {
			// With the override on and a CVTimezone selected, its id and standard name are stored;
			// in every other case the item keeps its default fields.
			if ((Object) this.timeZonePanel.getSelectedTimeZone() instanceof CVTimezone) {
				CVTimezone ctz = CVTimezone.class.cast(this.timeZonePanel.getSelectedTimeZone());
				// set the id
				item.setId(ctz.getTZId());
				// set the name
				item.setName(ctz.getTimeZoneStdName());
			}
			// set the time zone on subclient node
			this.subClientNode.setSubClientTimeZone(item);

		} else {
			this.subClientNode.setSubClientTimeZone(item);
		}

		// set the Quiesce guest setting on subclientnode
		if (this.bkProp.getVendor() == VSVendor.VMW || this.bkProp.getVendor() == VSVendor.VCLOUD) {
			// VMW and VCLOUD: mount proxy data and transport mode, then on 10+ clients the
			// quiesce, VSS, truncate logs, credentials and free-space settings.
			if(proxyPanelMount != null)
				proxyPanelMount.updateData();
			if(vmWareTrasportCombo != null)
			this.subClientNode.setTransportMode((VmWareTransportMode) vmWareTrasportCombo.getSelectedItem());
			if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) { 
				// 10.x clients with the quiesce checkbox read it; every other client reads the
				// quiesce radio.
				if(ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId()) && quiesceGuestFSCheckBox != null) {	
					// 10.0 client with the quiesce checkbox shown
					this.subClientNode.setQuiesceGuestFS(quiesceGuestFSCheckBox.isSelected());
				} else {
				this.subClientNode.setQuiesceGuestFS(quiesceGuestFSRb.isSelected());
				}
				// With snap on, truncate logs is saved as VSS selected AND truncate checked; the
				// radio is read for radio-mode screens and non-10.x clients, the checkbox for
				// 10.x.
				if(isSnapCheckEnabled()){
					if(appAwareScreen != null && appAwareScreen.isRadiobutton){	
						this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
						this.subClientNode.setTruncateExDBLogs((collectVSSMetadaRb.isSelected() && truncateExdbLogsCb.isSelected()));
					}
					else{
						if(ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())) { 
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
							this.subClientNode.setTruncateExDBLogs(collectVSSMetadaCb.isSelected() && truncateExdbLogsCb.isSelected());
						}
						else{
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
							this.subClientNode.setTruncateExDBLogs(collectVSSMetadaRb.isSelected() && truncateExdbLogsCb.isSelected());
						}
					}
				}
				else {
					// Without snap, VSS collection is saved only when the global app-aware setting
					// is on, and truncate logs is always cleared.
					if(Utilities.isVSAAppAwareEnabled()){
						if(appAwareScreen != null && appAwareScreen.isRadiobutton){
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
						}
						else{
							if(ClientsUtil.getInstance(getContext()).is10Client(subClientNode.getClientId())){
								this.subClientNode.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
							}
							else{
								this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
							}
						}
					}
					else{
						this.subClientNode.setCollectVSSMetada(false);
					}
					this.subClientNode.setTruncateExDBLogs(false);
				}
				if (quiesceImpersonateChk != null) {
					this.subClientNode.setQuiesceImpersonate(quiesceImpersonateChk.isSelected());
				}
				if (isSshVSAEnabled) {
					if (quiesceUpPanelSSH != null) {

						UserPassword userPass = quiesceUpPanelSSH.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
							if (userPass.getPassword() != null) {
								// A null password from the SSH panel is stored as an empty string.
								this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
							} else {
								this.subClientNode.setVmQuiesceUserPassword(new String(""));
							}
                            this.subClientNode.setSshKeyDetails(quiesceUpPanelSSH.savedSSHDetails());
						}
					}
					if (quiesceUpPanelAppCreds != null) {

						UserPassword userPass = quiesceUpPanelAppCreds.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setApplCreds(userPass);
						}
					}
				} else {
					if (quiesceUpPanel != null) {

						UserPassword userPass = quiesceUpPanel.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
							this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
						}
					}
				}
				if (performDSFreespaceChk != null) {
					this.subClientNode.setVmPerformDSFreespaceCheck(performDSFreespaceChk.isSelected());
				}
				// The percentage is stored only while the free-space check is on.
				if (this.subClientNode.isVmPerformDSFreespaceCheckSet()
						&& dsFreespaceSpinner != null) {
					this.subClientNode.setVmDSFreespaceRequired(dsFreespaceSpinnerModel
							.getNumber().intValue());
				}

			}
		} else if (this.bkProp.getVendor() == VSVendor.NUTANIX) {
			this.subClientNode.setQuiesceGuestFS(quiesceGuestFSRb.isSelected());
			this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
			this.subClientNode.setTruncateExDBLogs(false);
			if (quiesceImpersonateChk != null) {
				this.subClientNode.setQuiesceImpersonate(quiesceImpersonateChk.isSelected());
			}
			if (isSshVSAEnabled) {
				if (quiesceUpPanelSSH != null) {

					UserPassword userPass = quiesceUpPanelSSH.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
						if (userPass.getPassword() != null) {
							this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
						} else {
							this.subClientNode.setVmQuiesceUserPassword(new String(""));
						}
						this.subClientNode.setSshKeyDetails(quiesceUpPanelSSH.savedSSHDetails());
					}
				}
				if (quiesceUpPanelAppCreds != null) {

					UserPassword userPass = quiesceUpPanelAppCreds.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setApplCreds(userPass);
					}
				}
			} else {
				if (quiesceUpPanel != null) {

					UserPassword userPass = quiesceUpPanel.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
						this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
					}
				}
			}

		} else if (bkProp.getVendor() == VSVendor.REDHAT
				|| vsInstanceInfo.getVendor() == VSVendor.ORACLE_VM
				|| bkProp.getVendor() == VSVendor.OPENSTACK
				|| bkProp.getVendor() == VSVendor.AMAZON
				|| bkProp.getVendor() == VSVendor.AZURE_STACK
				|| bkProp.getVendor() == VSVendor.AZURE_V2) {

			// REDHAT, ORACLE_VM (tested on the instance's vendor), OPENSTACK, AMAZON, AZURE_STACK
			// and AZURE_V2 first take VSS collection from the radio or checkbox, then apply vendor
			// specifics.
			if(appAwareScreen != null && appAwareScreen.isRadiobutton)
				this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
			else
				this.subClientNode.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
			// AMAZON sets VSS and truncate logs again, gated by the snap app-aware setting when
			// snap is on and by the general app-aware setting when off; with the gate closed both
			// flags are cleared.
			if(bkProp.getVendor() == VSVendor.AMAZON){
				if(isSnapCheckEnabled()){
					if(Utilities.isAmazonSnapAppAwareEnabled()){
						if(appAwareScreen != null && appAwareScreen.isRadiobutton){
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
							this.subClientNode.setTruncateExDBLogs((collectVSSMetadaRb.isSelected() && truncateExdbLogsCb.isSelected()));
						}
						else{
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
							this.subClientNode.setTruncateExDBLogs((collectVSSMetadaCb.isSelected() && truncateExdbLogsCb.isSelected()));
						}
					}
					else{
						this.subClientNode.setCollectVSSMetada(false);
						this.subClientNode.setTruncateExDBLogs(false);
					}
				}
				else{
					if(Utilities.isVSAAppAwareEnabled()){
						if(appAwareScreen != null && appAwareScreen.isRadiobutton){
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
							this.subClientNode.setTruncateExDBLogs((collectVSSMetadaRb.isSelected() && truncateExdbLogsCb.isSelected()));
						}
						else{
							this.subClientNode.setCollectVSSMetada(collectVSSMetadaCb.isSelected());
							this.subClientNode.setTruncateExDBLogs((collectVSSMetadaCb.isSelected() && truncateExdbLogsCb.isSelected()));
						}
					}
					else{
						this.subClientNode.setCollectVSSMetada(false);
						this.subClientNode.setTruncateExDBLogs(false);
					}
				}
			}
			else if( bkProp.getVendor() == VSVendor.AZURE_V2)
			{
				this.subClientNode.setQuiesceGuestFS(quiesceGuestFSRb.isSelected());
			}
			else{
				// The remaining vendors store quiesce as off, and OPENSTACK with snap also clears
				// VSS collection.
				if(bkProp.getVendor() == VSVendor.OPENSTACK && isSnapCheckEnabled()){
					this.subClientNode.setCollectVSSMetada(false);
				}
				this.subClientNode.setQuiesceGuestFS(false);
							}
			if (isSshVSAEnabled) {
				if (quiesceUpPanelSSH != null) {

					UserPassword userPass = quiesceUpPanelSSH.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
						if (userPass.getPassword() != null) {
							this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
						} else {
							this.subClientNode.setVmQuiesceUserPassword(new String(""));
						}
						this.subClientNode.setSshKeyDetails(quiesceUpPanelSSH.savedSSHDetails());
                    }
                }
				if (quiesceUpPanelAppCreds != null) {

					UserPassword userPass = quiesceUpPanelAppCreds.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setApplCreds(userPass);
					}
                }
            } else {
				if (quiesceUpPanel != null) {

					UserPassword userPass = quiesceUpPanel.getBeanObject();
					if (userPass != null) {
						this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
						this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
					}
				}
			}
			if (performDSFreespaceChk != null) {
				this.subClientNode.setVmPerformDSFreespaceCheck(performDSFreespaceChk.isSelected());
			}
			if (this.subClientNode.isVmPerformDSFreespaceCheckSet()
					&& dsFreespaceSpinner != null) {
				this.subClientNode.setVmDSFreespaceRequired(dsFreespaceSpinnerModel
						.getNumber().intValue());
			}
		}

		// CBT option
		if (vmCBTEnabledCB != null
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
			// Saved only for 10+ clients and only when a builder created the box.
			this.subClientNode.setVMCBTEnabled(vmCBTEnabledCB.isSelected());
		}
        // Freespace setting for Oracle VM and FUSIONCOMPUTE
		if (bkProp.getVendor() == VSVendor.ORACLE_VM
				|| bkProp.getVendor() == VSVendor.FUSIONCOMPUTE) {
			// ORACLE_VM and FUSIONCOMPUTE free-space settings; for ORACLE_VM this repeats the
			// earlier assignment with the same values.
			if (performDSFreespaceChk != null) {
				this.subClientNode.setVmPerformDSFreespaceCheck(performDSFreespaceChk.isSelected());
			}
			if (subClientNode.isVmPerformDSFreespaceCheckSet()
					&& dsFreespaceSpinner != null) {
				this.subClientNode.setVmDSFreespaceRequired(dsFreespaceSpinnerModel
						.getNumber().intValue());
			}
		}
		if(applicationBasedBackupRb != null){
			this.subClientNode.setIsApplicationBasedBackup(applicationBasedBackupRb.isSelected());
		}
		// For the listed vendors with an access node panel, a new properties object holding the
		// selected proxies and the disk-filter flag (true without a filters panel) replaces the
		// node's properties; the 11+ block below reads and extends that same object.
		if ((bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.XEN_SERVER
				|| bkProp.getVendor() == VSVendor.REDHAT || bkProp.getVendor() == VSVendor.ORACLE_VM
				|| bkProp.getVendor() == VSVendor.MICROSOFT || bkProp.getVendor() == VSVendor.NUTANIX
				|| bkProp.getVendor() == VSVendor.AMAZON || bkProp.getVendor() == VSVendor.AZURE
				|| bkProp.getVendor() == VSVendor.AZURE_V2 || bkProp.getVendor() == VSVendor.AZURE_STACK
				|| bkProp.getVendor() == VSVendor.OPENSTACK
				|| bkProp.getVendor() == VSVendor.FUSIONCOMPUTE


				|| bkProp.getVendor() == VSVendor.ORACLE_CLOUD
				|| bkProp.getVendor() == VSVendor.DOCKER
				|| bkProp.getVendor() == VSVendor.GOOGLE_CLOUD || bkProp.getVendor() == VSVendor.VCLOUD
                || bkProp.getVendor() == VSVendor.ALIBABA_CLOUD) && virtualServerMembersPanel != null) {

			VirtualServerSubclientProp prop = new VirtualServerSubclientProp();
			prop.setProxyServers(ClientsUtil.convertToGenericEntityList(virtualServerMembersPanel.getSelectedList()));
			if (filterPanel != null)
				prop.setUseBackupSetDiskFilters(filterPanel.isUseBackupSetDiskFilterSetEnabled());
			else
				prop.setUseBackupSetDiskFilters(true);

			this.subClientNode.setVirtualServerSubclientProp(prop);
		}

		// On 11+ clients the remaining subclient properties are set on the node's current object,
		// or on a new one if it has none.
		if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(subClientNode.getClientId())) {
			VirtualServerSubclientProp virtualServerSubclientProp = subClientNode.getVirtualServerSubclientProp();
			if (virtualServerSubclientProp == null) {
				virtualServerSubclientProp = new VirtualServerSubclientProp();
			}
			virtualServerSubclientProp.setAutoDetectVMOwner(autoDetectVMOwnerCb.isSelected());
			if (oldSelectedClientGroup != null) {
				virtualServerSubclientProp.setVmClientGroup(oldSelectedClientGroup);
			}
			
			if(cbDelayedCatalog != null)
			{
				virtualServerSubclientProp.setDelayedCatalog(cbDelayedCatalog.isSelected());
			}
			if(cbRetainSnap != null)
			{
				if(bkProp.getVendor() == VSVendor.AMAZON && isSnapCheckEnabled()){
					virtualServerSubclientProp.setRetainSnap(false);
				}
				else{
					virtualServerSubclientProp.setRetainSnap(cbRetainSnap.isSelected());
				}

			}
			if(cbCollectFileDetails != null)
			{
				virtualServerSubclientProp.setCollectFileDetails(cbCollectFileDetails.isSelected());
			}
			if (snapProxyPanel != null) {
				virtualServerSubclientProp.setCollectFileDetailsForSnap(snapProxyPanel.isVSAVMCollectFileDetailsForSnapSelected());	
			} else {
				virtualServerSubclientProp.setCollectFileDetailsForSnap(false);
			}
			if (bkProp.getVendor() == VSVendor.MICROSOFT) {
				virtualServerSubclientProp.setUseVMCheckpointSetting(isUseVMCheckpointSettingSelected);
			}

			// Group change rules: choosing the placeholder (id 0) saves it as the group; a
			// different positive group over a positive stored one is saved unless the confirmation
			// returns 1. Stored 5 and selected 7 asks first; selecting 5 again keeps the stored
			// group set above.
			if (vmClientGroupCombo != null && vmClientGroupCombo.getSelectedItem() != null
					&& oldSelectedClientGroup != null) {
				Object selectedItem = vmClientGroupCombo.getSelectedItem();
				if (selectedItem instanceof ClientGroupEntity) {
					int selectedGroupId = ((ClientGroupEntity) selectedItem).getClientGroupId();

					int oldGroupId = 0;
					if (oldSelectedClientGroup != null)
						oldGroupId = oldSelectedClientGroup.getClientGroupId();
					// if its none then setClientGroup as none
					if (selectedGroupId == 0) {
						// saving client group only if its None.
						((VirtualServerSubclientProp) virtualServerSubclientProp)
								.setVmClientGroup((ClientGroupEntity) selectedItem);
					}

					else if (selectedGroupId > 0 && (oldGroupId != selectedGroupId && oldGroupId > 0)) {

						// overwrite the client group unless the user answers no
						if (Utilities.showConfirmMessage(
								IdasStringBank.VSA_Subclient_Client_Group_Overwrite_Warning.getI18n(),
								IdasStringBank.VSA_Subclient_Client_Group_Overwrite_Warning_Title.getI18n(),
								3, 0) != 1) {
							((VirtualServerSubclientProp) virtualServerSubclientProp)
									.setVmClientGroup((ClientGroupEntity) selectedItem);

						}

					}
				}
			}
			
			// Snapshot retention override and copy count come from the snap tab.
			if(snapProxyPanel != null)
			{
				
				VirtualServerRetention whichRetention = virtualServerSubclientProp.getVirtualServerRetention(true);
				whichRetention.setRetentionOverride(this.snapProxyPanel.isVMWSnapRetentionOverride());
				whichRetention.setSnapCopiesToRetain(this.snapProxyPanel.getVMWSnapRetentionCopies());
			}

			subClientNode.setVirtualServerSubclientProp(virtualServerSubclientProp);
		}

		// Verifying if filters are valid or not for subclient
		if (this.useLegacyContent) {
			// Legacy filter checks run after the node has been updated; a false result stops
			// before the base save.
			if (!validateFilters()) {
				return;
			}
		}

		// Hyper-V backup options for 10.0 or later clients
		if (Utilities.isBackupOptionsForHypervSCEnabled()) {
			// For MICROSOFT on 10+ clients with the setting on, quiesce follows
			// isApplicationConsistentBackup from the backup options listeners, and VSS plus
			// credentials are saved.
			if (bkProp.getVendor() == VSVendor.MICROSOFT && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
				// set the Quiesce guest setting on subclientnode
				this.subClientNode.setQuiesceGuestFS(isApplicationConsistentBackup);

				this.subClientNode.setCollectVSSMetada(collectVSSMetadaRb.isSelected());
				if (quiesceImpersonateChk != null) {
					this.subClientNode.setQuiesceImpersonate(quiesceImpersonateChk.isSelected());
				}
				if (isSshVSAEnabled) {
					if (quiesceUpPanelSSH != null) {

						UserPassword userPass = quiesceUpPanelSSH.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
							if (userPass.getPassword() != null) {
								this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
							} else {
								this.subClientNode.setVmQuiesceUserPassword(new String(""));
							}
                            this.subClientNode.setSshKeyDetails(quiesceUpPanelSSH.savedSSHDetails());
                        }
					}
					if (quiesceUpPanelAppCreds != null) {

						UserPassword userPass = quiesceUpPanelAppCreds.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setApplCreds(userPass);
						}
					}
				}
				else
				{
					if (quiesceUpPanel != null) {

						UserPassword userPass = quiesceUpPanel.getBeanObject();
						if (userPass != null) {
							this.subClientNode.setVmQuiesceUserName(userPass.getUserName());
							this.subClientNode.setVmQuiesceUserPassword(new String(userPass.getPassword()));
						}
					}
				}
			}
		}

		// A false result from the base save leaves the dialog open.
		if(!super.okButtonActionPerformed(evt, null))
				return;

		// Without a response, the dialog closes without saving content.
		if (!this.subClientNode.isResponse()) {
			super.disposeDialog(evt);
			return;
		}

		// Save contents of page.
		if (this.useLegacyContent == true) {
			// After the first save of a new subclient, its id is written into the backupset app
			// id, into every guest host in the table, and into wildcard entries still without an
			// id.
			if (this.subClientNode.getId() <= 0) {
				bkProp.getAppId().setSubclientId(subClientNode.getSubclientId());
				for (VMEntitySubclientAssociation t : (List<VMEntitySubclientAssociation>) (List) this.contentModel.getDatas()) {
					t.setSubclient(subClientNode.getSubclientId());
				}
				
				for (WildCardGuestHostSubclient t : (List<WildCardGuestHostSubclient>) (List) bkProp.getAutoDiscover().getWildcardAutoDiscover()) {
					if (t != null && t.getSubclient() <= 0) {
						t.setSubclient(subClientNode.getSubclientId());
						t.setSubclientName(subClientNode.getName());
					}
				}

			}

			// The ESX working list is converted back into the stored ESX config before sending.
			List<ESXSubclient> lst = new ArrayList<ESXSubclient>();
			if(bkProp.getAutoDiscover().getEsxAutoDiscoverConfig2() != null) {
				for (VMEntitySubclientAssociation t : (List<VMEntitySubclientAssociation>) (List) bkProp.getAutoDiscover().getEsxAutoDiscoverConfig2()) {
					ESXSubclient eachSubclient = new ESXSubclient();
					eachSubclient.setSubclient(t.getSubclient(false));
					eachSubclient.setEsxServer(t.getEsxServer(false));
					eachSubclient.setSubclientName(t.getSubclientName(false));
					lst.add(eachSubclient);
				}
				bkProp.getAutoDiscover().setEsxAutoDiscoverConfig(lst);
			}

			// A copy of bkProp is sent on a background worker; a RemoteException message is stored
			// and shown.
			final SetBackupsetPropertyReq message = new SetBackupsetPropertyReq();
			message.setBackupSetProp(new BackupsetProp(bkProp));
			SwingWorker postOperation = new SwingWorker() {

				@Override
				public Object construct() {
					try {
						VMWIDAContext.saveBackupSetProperty(VMWSubclientPropertyDialog.this.getContext(), message);
					} catch (RemoteException e) {
						VMWSubclientPropertyDialog.this.postErrorString = e.getMessage();
						Utilities.showErrorMessage(VMWSubclientPropertyDialog.this.postErrorString);
					}
					return null;
				}
			};
			postOperation.start();

		} else {
			// Save dynamic content and filters of page.

			final VMSubClientEntity vmDynContentEntity = getDynamicContent();
			// Content and filters are read here on the event thread and captured as finals, so the
			// worker only makes the remote call.
			final VMSubClientEntity vmSubclientFiltersEntity = getVMFilters();
			final VMSubclientDiskFilterList vmSubclientDiskFilters = getVMDiskFilters();

			SwingWorker postOperation = new SwingWorker() {
				@Override
				public Object construct() {
					try {
						VMWIDAContext.setVMDynamicContent(VMWSubclientPropertyDialog.this.getContext(),
								VMWSubclientPropertyDialog.this.subClientNode.getSubclientId(), vmDynContentEntity, vmSubclientFiltersEntity,
								vmSubclientDiskFilters);
					} catch (RemoteException e) {
						VMWSubclientPropertyDialog.this.postErrorString = e.getMessage();
						Utilities.showErrorMessage(VMWSubclientPropertyDialog.this.postErrorString);
					}
					return null;
				}
			};
			postOperation.start();
		}
		// Submit region map
		if(snapProxyPanel != null)
		{
			// The snap tab's region map is submitted after the content save has been started.
			snapProxyPanel.submitRegionMap();
		}
		super.disposeDialog(evt);
		return;
	}


	// Reacts to item changes. The snap protect box is blocked when VMW disk filters exist with
	// snap disk filters off, and otherwise toggles disk filtering opposite to snap, then updates
	// truncate logs and collect-VSS enablement. Archive management forces disk level. Selecting a
	// backup-option radio writes quiesce, VSS and application-based flags to the node, while level
	// radios update the filters tab.
	public void itemStateChanged(ItemEvent ev) {
		if (ev.getSource() instanceof JCheckBox) {
			if (((JCheckBox) ev.getSource()).getActionCommand().equals(SnapProxyPanel.SNAP_PROTECT)) {//Snapshot protect checkbox action performed.

				// Don't allow disk filters together with snap protection
				if (bkProp.getVendor() == VSVendor.VMW && !Utilities.isVSASnapDiskFiltersEnabled()) {

					VMSubclientDiskFilterList diskFilters = getVMDiskFilters();

					if (diskFilters != null && diskFilters.getFilters() != null && !diskFilters.getFilters().isEmpty() ) {

						if( ev.getStateChange() == ItemEvent.SELECTED ) {

							// Selecting snap while disk filters exist shows a notice and unchecks
							// the box, so snap cannot be turned on.
							Utilities.showInfoMessage(IdasStringBank.SC_SnapDiskFilters_Msg.getI18n());
							((JCheckBox) ev.getSource()).setSelected(false);

							return;
						}

					} else {
						if (filterPanel != null) {
							// Disk filtering is available only while snap is not selected.
							filterPanel.enableVMDiskFilter(ev.getStateChange() != ItemEvent.SELECTED);
						}

					}

				}

				// If VSA App aware option then truncateExdbLogsCb logic is
				// handled here
				if( this.appAwareScreen != null && this.appAwareScreen.isRadiobutton ) {

					if(this.truncateExdbLogsCb != null) {
						this.truncateExdbLogsCb.setEnabled( this.collectVSSMetadaRb.isSelected() && isSnapCheckEnabled() );
					}

				} else {
					// Else it's default case i.e. legacy representation
					if( this.truncateExdbLogsCb != null ) {
						this.truncateExdbLogsCb.setEnabled(( this.collectVSSMetadaCb.isSelected() || this.collectVSSMetadaRb.isSelected()) && isSnapCheckEnabled() );
					}
				}

				// Without snap the collect-VSS box is disabled and cleared; the radio gets the
				// same treatment only when the global app-aware setting is off.
				if( this.collectVSSMetadaCb != null ) {
					this.collectVSSMetadaCb.setEnabled( isSnapCheckEnabled() );

					if( !isSnapCheckEnabled() ) {
						this.collectVSSMetadaCb.setSelected(false);
					}
				}
				// In case of VSA App aware represntation collectVSSMetadaRb is
				// used.
				if(this.collectVSSMetadaRb != null && !Utilities.isVSAAppAwareEnabled() ) {

					this.collectVSSMetadaRb.setEnabled(isSnapCheckEnabled());

					if(!isSnapCheckEnabled()) {
						this.collectVSSMetadaRb.setSelected(false);
					}
				}

				// For pre-10 clients the proxy and transport rows are disabled while snap is on.
				if(this.useProxy != null && !ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(this.subClientNode.getClientId())) {
					Utilities.disableComponent(this.useProxy, this.isSnapCheckEnabled());
				}

			}else if( ((JCheckBox) ev.getSource()).getActionCommand().equals( "ArchiveManagement" ) ) {
                if( isVMArchivingEnabled() ) {
					// doClick selects disk level and fires its listeners, so the filters tab
					// follows the change.
					if( !this.diskLevel.isSelected() ) {
						this.diskLevel.doClick();
					}

					volumeLevel.setEnabled(false);
					fileLevel.setEnabled(false);
				}
			}
		} else {
			if( ev.getStateChange() == ItemEvent.SELECTED ) {
		        // Level radios reach the else branch only for vendors whose filters are allowed;
		        // every other selected radio writes the three backup flags to the node.
		        if( ev.getSource() == this.applicationBasedBackupRb || ev.getSource() == this.crashConsistentVMWRb || ev.getSource() == this.quiesceGuestFSRb || ev.getSource() == this.collectVSSMetadaRb ||  !isFiltersAllowedForVendor() ) {
		        	subClientNode.setQuiesceGuestFS( this.quiesceGuestFSRb.isSelected() );
		        	subClientNode.setCollectVSSMetada( this.collectVSSMetadaRb.isSelected() );
		        	subClientNode.setIsApplicationBasedBackup( this.applicationBasedBackupRb.isSelected() );
		        }else {

	                // Disk level disables the filters tab only on the legacy path; volume level
	                // hides the exceptions-to-filters part, other levels show it.
	                if( this.useLegacyContent && ev.getSource() == this.diskLevel )
	                        this.tabbedPane.setEnabledAt(this.tabbedPane.indexOfTab( StringBank.FILTERS_1.getI18n() ), false);
                    else
                        this.tabbedPane.setEnabledAt(this.tabbedPane.indexOfTab( StringBank.FILTERS_1.getI18n() ), true);

		        	if( ev.getSource() == this.volumeLevel ) {
		        		setExceptionsToFiltersVisible( false );
		        	} else {
		        		setExceptionsToFiltersVisible( true );
		        	}
		        }
			}
		}
	}

    // Left empty, so calls to this overload do nothing; this class closes itself through
    // super.disposeDialog.
    protected void disposeDialog(java.awt.event.ActionEvent e) {
    }

    // The client node is four levels above the subclient node; for a pseudo virtual server the
    // proxy client is looked up and returned instead.
    public ClientNode getBrowseClientNode ( int what )
    {
        ClientNode node= null;
        ClientNode viNode= (ClientNode)subClientNode.getParent ( ).getParent ( ).getParent ( ).getParent ( );

        if(viNode.isPseudoVS())
        {
            node = ClientsNode.instance( this.getContext() ).getClientForId(subClientNode.getVirtualServerProxyClientId());
        }
        else
        {
            node= viNode;
        }
        return node;
    }

	// Rebuilds tabs by vendor and version: removes the snap tab for vendors or settings without
	// snap support, replaces the content tab, adds auto-discover (pre-10) or the filters tab (10+,
	// dynamic content), drops pre/post process where not allowed, and adds the first matching
	// Backup Options tab. On 11+ AMAZON the snap panel's storage policy listener is attached.
	private void doActionsOnTabs() {
		
        if( bkProp.getVendor() == VSVendor.XEN_SERVER || bkProp.getVendor() == VSVendor.REDHAT
             || bkProp.getVendor() == VSVendor.ORACLE_VM || (bkProp.getVendor() == VSVendor.AMAZON && !Utilities.isAmazonEC2SnapEnabled() )
             || ((bkProp.getVendor() == VSVendor.AZURE || bkProp.getVendor() == VSVendor.AZURE_V2) && !Utilities.isAzureSnapBackupEnabled())
             || bkProp.getVendor() == VSVendor.SCVMM || bkProp.getVendor() == VSVendor.OPENSTACK && !(Utilities.isOpenstackSnapBackupEnabled())
             || bkProp.getVendor() == VSVendor.FUSIONCOMPUTE || bkProp.getVendor() == VSVendor.ORACLE_CLOUD
             || bkProp.getVendor() == VSVendor.DOCKER || bkProp.getVendor() == VSVendor.GOOGLE_CLOUD
             || ((bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.VCLOUD) && subClientNode != null && subClientNode.getId() > 0 && isVMwareBlockLevelReplicationSelected())
             || bkProp.getVendor() == VSVendor.VCLOUD || bkProp.getVendor() == VSVendor.ALIBABA_CLOUD) { 
            // Removing the snap tab also clears its collect-file-details-for-snap value.
            removeTab( CommonStringBank.Snap_Backups.getI18n() );
            if(snapProxyPanel != null)
            snapProxyPanel.setVSAVMCollectFileDetailsForSnapValue(false);
        }

        int index = this.tabbedPane.indexOfTab( StringBank.CONTENT.getI18n() );
        this.tabbedPane.removeTabAt( index );
        // createContentPanel sets useLegacyContent, which the filters step just below reads, so it
        // must run first.
        this.tabbedPane.insertTab( StringBank.CONTENT.getI18n(), null, createContentPanel(), null, index );

        if( !ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(this.subClientNode.getClientId()) ) {
        	if (bkProp.getAutoDiscover().getAutoDiscover()) {
                this.addTab( IdasStringBank.Auto_Discover.getI18n(), createAutoDiscoverPanel());
            }
        } else {
        	if( !this.useLegacyContent ) {
        		if(this.isFiltersAllowedForVendor()) {
        			createFiltersPanel();
        		} else {
        			this.removeTab(StringBank.FILTERS_1.getI18n());
        		}
        	}
        }
        
        if(!this.isPrePostProcessTabAllowedForVendor() ) {
        	this.removeTab(StringBank.PRE_POST_PROCESS.getI18n());
        }

        // Only the first matching vendor branch adds a Backup Options tab; AMAZON adds it only
        // when its app-aware setting for the current snap state is on, and unlisted vendors get
        // none.
        if( ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(this.subClientNode.getClientId()) ) {
            if(bkProp.getVendor() == VSVendor.VMW || bkProp.getVendor() == VSVendor.VCLOUD) {
                this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanel());
            } else if ( bkProp.getVendor () == VSVendor.NUTANIX )  {
            	this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelForNutanix());
            } else if ( bkProp.getVendor () == VSVendor.REDHAT )  {
            	this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelForRedhat());
            } else if( bkProp.getVendor () == VSVendor.ORACLE_VM ) {
            	this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelForOracleVM());
            } else if ( bkProp.getVendor () == VSVendor.OPENSTACK ) {
            	this.addTab(IdasStringBank.Backup_Options.getI18n(),  createQuiesceOptionsPanelForOpenstack());
            } else if(bkProp.getVendor () == VSVendor.AMAZON) { 
            	if(isSnapCheckEnabled()) {
            		if(Utilities.isAmazonSnapAppAwareEnabled()) {
            			this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelForAmazon());
            		}
            	} else if(Utilities.isAmazonAppAwareEnabled()) {
    				this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelForAmazon());
            	}
            } else if (Utilities.isBackupOptionsForHypervSCEnabled () && bkProp.getVendor () == VSVendor.MICROSOFT ) {
				this.addTab ( IdasStringBank.Backup_Options.getI18n (), createBackupOptionsPanel () );
            } else if ( bkProp.getVendor () == VSVendor.XEN_SERVER ) {
            	this.addTab ( IdasStringBank.Backup_Options.getI18n (), createBackupOptionsPanelXen () );
            } else if ( Utilities.isCBTEnabledForAzure() && (bkProp.getVendor () == VSVendor.AZURE || bkProp.getVendor () == VSVendor.AZURE_V2 || bkProp.getVendor () == VSVendor.AZURE_STACK)) {
            	this.addTab ( IdasStringBank.Backup_Options.getI18n (), createBackupOptionsPanelForAzure() );
            }  else if ( bkProp.getVendor () == VSVendor.FUSIONCOMPUTE ) {
                this.addTab(IdasStringBank.Backup_Options.getI18n(), createQuiesceOptionsPanelFusionCompute());
            }
        }
        
        if( ClientsUtil.getInstance(this.getContext()).is11OrMoreRecentClient(this.subClientNode.getClientId()) ) {
			if (bkProp.getVendor() == VSVendor.AMAZON && this.snapProxyPanel != null) {
				NewStorageDevicePanel.DataStoragePolicyChangeListener datapolicyChangeListener = this.snapProxyPanel.getDataStoragePolicyChangeListener();
				this.newspPanel.setDataStoragePolicyChangeListener(datapolicyChangeListener);
			}
        }
        
    }

	
	// Indexing V2 discovered instances always report false here, whatever the base check would
	// return.
	@Override
	protected boolean hasNoStoragePolicy() {
		//If we have discovered vm instance then we don't have any storgae policy hence forcibly return false otherwise return
		//super call result.
		if (bIndexingV2DiscoveredVMInstance) {
			return false;
		}
		return super.hasNoStoragePolicy();
	}

	// After the base handling, the OK button becomes the default button again.
	public void stateChanged ( ChangeEvent e )
    {
       	super.stateChanged ( e );
        this.getRootPane( ).setDefaultButton( getOkButton( ) );
    }

 
    private boolean isbkpPropVendorValid() {
		return bkProp != null && bkProp.getVendor() != VSVendor.NONE;
	}

	 
	// With no known vendor the tab is kept; it is removed only for ORACLE_CLOUD, GOOGLE_CLOUD and
	// ALIBABA_CLOUD.
	private boolean isPrePostProcessTabAllowedForVendor() {
		
		if( !isbkpPropVendorValid() ) {
			return true;
		}
		
		return !( bkProp.getVendor() == VSVendor.ORACLE_CLOUD
				|| bkProp.getVendor() == VSVendor.GOOGLE_CLOUD
				|| bkProp.getVendor() == VSVendor.ALIBABA_CLOUD);
	}

	
	// Filters are allowed for every vendor except ORACLE_CLOUD, and whenever the vendor is
	// unknown.
	private boolean isFiltersAllowedForVendor() {
		
		if( !isbkpPropVendorValid() ) {
			return true;
		}
		
		return !( bkProp.getVendor() == VSVendor.ORACLE_CLOUD);
	}

	
	// Ignores blank names; only an index above 0 is removed, so a title not found (-1) and the
	// first tab are left in place.
	private void removeTab(String name) {
		
		if( this.tabbedPane == null || name == null || name.trim().isEmpty()) { 
			return ;
		}
		
		int index = this.tabbedPane.indexOfTab( name );
		
			if( index > 0 ) {
				this.tabbedPane.removeTabAt(index);
			}
	}

	// Queues the pending add or browse action on the event thread so it runs after this call, once
	// the dialog is being shown; each flag is cleared once used.
	@Override
	public void setVisible(boolean visible) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if(preSelectContentTabAddVm && basicContentPanel != null) {
					basicContentPanel.actionPerformed(StringBank.ADD.getI18n());
					preSelectContentTabAddVm = false;
				}
				if(preSelectContentTabBrowseVm && basicContentPanel != null) {
					basicContentPanel.actionPerformed(StringBank.BROWSE.getI18n());
					preSelectContentTabBrowseVm = false;
				}
			}
		});
		super.setVisible(visible);
	}

   // Backup Options tab for NUTANIX: an optional CBT box, the application-aware screen radio in
   // the shared group, quiesce and crash radios with notes, and the application-based option.
   private JPanel createQuiesceOptionsPanelForNutanix()
   {
	    JPanel panel = new JPanel(new GridBagLayout());
	    
	    JPanel backupTypePanel = new JPanel(new GridBagLayout());
	    backupTypePanel.setBorder( BorderFactory.createTitledBorder( IdasStringBank.Backup_Type.getI18n() ));

        JTextArea quiesceNoteArea = new JTextArea();
        quiesceNoteArea.setText(IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic_Note.getI18n());
        quiesceNoteArea.setOpaque(false);
        quiesceNoteArea.setLineWrap(true);
        quiesceNoteArea.setWrapStyleWord(true);
        quiesceNoteArea.setEditable(false);

        JTextArea crashNoteArea = new JTextArea();
        crashNoteArea.setText(IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note.getI18n());
        crashNoteArea.setOpaque(false);
        crashNoteArea.setLineWrap(true);
        crashNoteArea.setWrapStyleWord(true);
        crashNoteArea.setEditable(false);

        IdasStringBank.Quiesce_Guest_File_System_and_Applications_VMWARE.getI18n();

      if (Utilities.isCBTNutanixEnabled()) {
    	  
    	  if(super.isNewSubClient()) {
    		  subClientNode.setVMCBTEnabled(true);
    	  }
    	  vmCBTEnabledCB = new JCheckBox( IdasStringBank.Use_CBT.getI18n(), subClientNode.isVMCBTEnabled() );
          LayoutUtils.addRow( panel, vmCBTEnabledCB );
      }

      // Vendor-specific note texts replace those set when the areas were created.
      String quiesceGenericText = IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic.getI18n();
      quiesceNoteArea.setText( IdasStringBank.Quiesce_Guest_File_System_and_Applications_Generic_Note_Nutanix.getI18n() );
      crashNoteArea.setText( IdasStringBank.Perform_Crash_Consistent_Backup_Generic_Note_Nutanix.getI18n());

      // The screen replaces collectVSSMetadaRb, so the new radio is grouped and listened to only
      // afterwards.
      LayoutUtils.addRow( backupTypePanel, appAwareScreen = new ApplicationAwareScreen(this.vsInstanceInfo, true));
      backupOptionsBtnGroup.add ( collectVSSMetadaRb );
      collectVSSMetadaRb.addItemListener( this );

      quiesceGuestFSRb = new JRadioButton( quiesceGenericText, subClientNode.isQuiesceGuestFS());
      crashConsistentVMWRb = new JRadioButton( IdasStringBank.Perform_Crash_Consistent_Backup_Generic.getI18n(), !subClientNode.isQuiesceGuestFS());

      if ( super.isNewSubClient() ) {
    	  quiesceGuestFSRb.setSelected( true );
      } else {
    	  quiesceGuestFSRb.setSelected( subClientNode.isQuiesceGuestFS() );
      }
      LayoutUtils.addRow( backupTypePanel, null, quiesceGuestFSRb, GridBagConstraints.WEST,true,0,15,10);
    
      LayoutUtils.addRow( backupTypePanel, null, quiesceNoteArea, GridBagConstraints.NORTHWEST,true,0,0);
    
      LayoutUtils.addRow( backupTypePanel, null, crashConsistentVMWRb, GridBagConstraints.WEST,true,0,15,10);
      
      LayoutUtils.addRow( backupTypePanel, null, crashNoteArea, GridBagConstraints.NORTHWEST,true,0,0);

      addApplicationBasedBackupControl(backupTypePanel, backupOptionsBtnGroup, 0);
      
      crashConsistentVMWRb.addItemListener ( this );
      quiesceGuestFSRb.addItemListener ( this );

      this.backupOptionsBtnGroup.add ( quiesceGuestFSRb );
      this.backupOptionsBtnGroup.add ( crashConsistentVMWRb );

      // Add backupTypeGroup panel to the main panel
      LayoutUtils.addRow( panel, backupTypePanel);

      LayoutUtils.fillRemaining(panel);

      return panel;
   }
}
