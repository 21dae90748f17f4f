package telnerex.treenode;

import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.VPNUtils;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVFilterComboBox;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.Api.TopologyRelevantCGProps;
import telnerex.msgs.App.CreateFirewallTopologyReq;
import telnerex.msgs.App.CreateFirewallTopologyResp;
import telnerex.msgs.App.EnumValueLabel;
import telnerex.msgs.App.FWGroupType;
import telnerex.msgs.App.FirewallGroup;
import telnerex.msgs.App.FirewallTopologyDisplayType;
import telnerex.msgs.App.FirewallTopologyInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.SCGGetEnumValuesReq;
import telnerex.msgs.App.SCGGetEnumValuesResp;
import telnerex.msgs.App.TopologyExtendedProperties;
import telnerex.msgs.App.TopologyType;
import telnerex.msgs.App.UpdateFirewallTopologyReq;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Extends PDialog for the OK, cancel and window-closing hooks it overrides, and implements
 * SaveasScriptListener so the save-as-script button can call saveAsScriptAction. That action runs
 * the same submit path as OK but returns before the group links are touched or the dialog is
 * hidden.
 */
public class TopologyDialog extends PDialog implements SaveasScriptListener {

	/**
	 * Context passed to every server request and data service lookup; it is set once in the
	 * constructor before anything else runs.
	 */
	private IContext context;
	/**
	 * All client groups read from the data service in init; it is only used to derive
	 * groupsAvailable.
	 */
	private IClientGroup[] allGroups;
	/**
	 * Sorted client groups that have no firewall settings outside a topology. Every panel
	 * constructor reads this array, so it must be filled before the first panel is created.
	 */
	private ClientGroupEntity[] groupsAvailable;
	/**
	 * The server-side panels, one per topology type. They are inner classes, and their
	 * constructors read groupsAvailable, topologyInfo and encryptNetworkTraffic of this dialog
	 * while being built.
	 */
	private ProxyTopoPanel proxyPanel;
	private OnewayTopoPanel onewayPanel;
	private TwowayTopoPanel twowayPanel;
	private CascadingProxyTopoPanel cascadingProxyPanel;
	
	/* Laptops specific topology Panels */
	private ProxyTopoPanel proxyPanelForLaptops;
	private OnewayTopoPanel onewayPanelForLaptops;
	/**
	 * There is no laptop Two Way panel and panelMapForLaptop gets no Two Way key; the client type
	 * listener takes Two Way out of the type dropdown while Laptops is chosen.
	 */
	private CascadingProxyTopoPanel cascadingProxyPanelForLaptops;
	
	private OneWayForwardingTopoPanel onewayForwardingPanel;
	
	private OneWayForwardingTopoPanel onewayForwardingPanelForLaptops;

	/**
	 * The topology being edited, or null for a new one until submitOrSave creates it. Several
	 * checks use null as the test for create mode, and after a submit the same object stays set
	 * and holds the form values written into it.
	 */
	private FirewallTopologyInfo topologyInfo;

	private List<FirewallGroup> oldTopology; // In case of edit topology, before
												// any changes were made

	private boolean nameChanged = false;
	/**
	 * Fixed at construction; it only decides whether removeClientGroupLink runs after a save.
	 */
	private boolean isEdit = false;
	/**
	 * Client type now shown. The client type listener and init update it, the panels' label
	 * getters and isInputValid read it, and submitOrSave sets it again from the dropdown before
	 * encoding.
	 */
	private FirewallTopologyDisplayType displayType = FirewallTopologyDisplayType.SERVER_TOPOLOGY;
	
	//Map of the client group id and its App.TopologyRelevantCGProps
	private HashMap<Integer,TopologyRelevantCGProps> cgPropsMap = null;
	
	//Map of the Topology name and the Topology type
	private HashMap<String, TopologyType> topologyTypeMap = null;
	
	//Map of the Topology type and the Panels(TopologyPanel) Servers
	private HashMap<TopologyType,TopologyPanel> panelMap = null;
	
	//Map of the Topology type and the Panels(TopologyPanel) Laptops
	private HashMap<TopologyType,TopologyPanel> panelMapForLaptop = null;
	
	//All the Topology panels (for servers and laptops)
	private ArrayList<TopologyPanel> panelList = null;

	//Label of the region drop down
	private JLabel regionLabel;
	
	//Map to have the region names and corresponding integer keys
	private HashMap<String, Integer> regionToIdMap = null;
	
	//Map to have the region ids and corresponding label keys
	private HashMap<Integer, String> idToRegionMap = null;
	
	/**
	 * Stays null unless region support is on and the server answered with the region enum; every
	 * piece of region code tests it for null first.
	 */
	private JComboBox<String> regionDropDown = null;
	
	/**
	 * Only the request that fits the mode is created in init. saveToDB chooses between the two by
	 * topology id rather than by isEdit, so an edited topology is expected to carry a positive id
	 * and a new one zero or less.
	 */
	private UpdateFirewallTopologyReq updateReq;
	private CreateFirewallTopologyReq createReq;
	/**
	 * One renderer instance shared by every group combo box in every panel; it shows mnemonic
	 * entries in italics.
	 */
	private TopologyCell fontRenderer = new TopologyCell();
	
	//When true then traffic between client groups is encrypted
	private boolean encryptNetworkTraffic = false;
	
	private JLabel topologyNameLabel;
	private JTextField topologyName;
	private DescriptionPanel descriptionPanel;
	private JLabel topologyTypeLabel;
	private JLabel clientTypeDropdownLabel;
	/**
	 * Offers Servers or Laptops; getClientType reads its text, and its listener also adds and
	 * removes the Two Way entry in topologyTypeDropdown.
	 */
	private JComboBox<String> clientTypeDropdown;
	/**
	 * Holds localised type names. Choosing one fires the listener that switches panels, and
	 * getTopoType maps the text back through topologyTypeMap.
	 */
	private JComboBox<String> topologyTypeDropdown;

	/**
	 * Set by the cancel button, by closing the window, or by a failed submit; callers read it
	 * through isCancelled after the dialog is hidden.
	 */
	private boolean isCancelled = false;
	/**
	 * This flag and the two next to it, like nameChanged, are only computed when an existing
	 * topology is submitted; for a new topology they stay false.
	 */
	private boolean topoTypeChanged = false;
	private boolean clientTypeChanged = false;
	private boolean useWildcardProxyChanged = false;

	/**
	 * True only after an edit that kept a Proxied, Cascading or One Way Forwarding type and left
	 * the wildcard checkbox different from the stored value of the external group.
	 */
	public boolean isUseWildcardProxyChanged() {
		return useWildcardProxyChanged;
	}

	/**
	 * Set by comparing the trimmed name field with the stored name before submitOrSave overwrites
	 * it.
	 */
	public boolean isNameChanged() {
		return nameChanged;
	}

	public boolean isTopoTypeChanged() {
		return topoTypeChanged;
	}

	/**
	 * Compares the client type decoded from the stored extended properties with the dropdown at
	 * submit time.
	 */
	public boolean isClientTypeChanged() {
		return clientTypeChanged;
	}

	/**
	 * Type whose panel was shown before the current switch. topologyTypeChanged reads it to copy
	 * selections, and init sets it to the starting type.
	 */
	private TopologyType lastSelected;

	/**
	 * Negative ids mark the mnemonic placeholder groups. Code below treats any negative id as a
	 * mnemonic and skips ids of zero or below when it writes group links.
	 */
	public static final int ID_MY_COMMSERVE = -1;
	public static final int ID_MY_MEDIAAGENTS = -2;
	public static final int ID_MY_MA_CS = -3;
	public static final int ID_USE_INFRASTRUCTURE_PROXY = -4;

	/**
	 * Shared by all dialog instances; addTopItems and addBottomItems insert these same objects
	 * into each panel's lists.
	 */
	public static final ClientGroupEntity myCommServe = new ClientGroupEntity();
	public static final ClientGroupEntity myMediaAgents = new ClientGroupEntity();
	public static final ClientGroupEntity myCSAndMAs = new ClientGroupEntity();

	/**
	 * Never inserted by addTopItems or addBottomItems, yet isGroupMnemonic, getMnemonicGroupForId
	 * and the renderer all treat it as a mnemonic.
	 */
	public static final ClientGroupEntity useInfrastructureProxy = new ClientGroupEntity();

	static {
		// The names come from localised strings when the class is initialised, so they use the
		// locale active at that moment for the rest of the run.
		myCommServe.setClientGroupId(ID_MY_COMMSERVE);
		myMediaAgents.setClientGroupId(ID_MY_MEDIAAGENTS);
		myCSAndMAs.setClientGroupId(ID_MY_MA_CS);
		useInfrastructureProxy.setClientGroupId(ID_USE_INFRASTRUCTURE_PROXY);
		myCommServe.setClientGroupName(ControlpanelStringBank.My_CommServe.getI18n());
		myMediaAgents.setClientGroupName(ControlpanelStringBank.My_Media_Agents.getI18n());
		myCSAndMAs.setClientGroupName(ControlpanelStringBank.My_CS_MAs.getI18n());
		useInfrastructureProxy.setClientGroupName(ControlpanelStringBank.Use_PreConfigured_Proxies.getI18n());
	}
	
	/**
	 * Method to build an util map of the client groups properties for which the firewall topology is configured
	 */
	private void buildCGPropsMap() {
		// A fresh list is fetched on each call; the loop below turns the string ids into int keys.
		List<TopologyRelevantCGProps> props = VPNUtils.getTopoRelevantCGProps(context);
		
		// The map is reused and cleared so repeat calls replace the properties instead of merging
		// stale entries.
		if (cgPropsMap == null) {
			cgPropsMap = new HashMap<Integer,TopologyRelevantCGProps>();
		}
		
		cgPropsMap.clear();
		
		for(TopologyRelevantCGProps prop : props) {
			// matches must cover the whole string, so "12" is kept while "-1", an empty string or
			// "12a" is dropped; mnemonic groups therefore never appear in the map.
			if (prop.getClientGroupId().matches("\\d+"))
				cgPropsMap.put(Integer.valueOf(prop.getClientGroupId()), prop);
		}
	}
	
	/**
	 * Method to build an util map of the client groups and corresponding regions
	 */
	private void buildRegionsMap() {
		// Asks the server for the enum named CLIENT_WITH_ASSOCIATED_REGION, whose labels and
		// values become the region names and ids below.
		SCGGetEnumValuesReq getRegionsReq = new SCGGetEnumValuesReq();
		getRegionsReq.setEnumName("CLIENT_WITH_ASSOCIATED_REGION");
		
		try {
			Object obj = XMLServerObject.getInstance(context).requestServer(getRegionsReq);
			// On a missing or wrong response the dropdown stays null, and init then omits the
			// region row and the save skips the region id.
			if (obj == null || !(obj instanceof SCGGetEnumValuesResp)) {
				return;
			}
			SCGGetEnumValuesResp res = (SCGGetEnumValuesResp) obj;
			populateRegionMapAndDropdown(res);
		} catch (RemoteException e) {
			// A RemoteException is printed and swallowed, which leaves the dropdown null just like
			// a missing response.
			e.printStackTrace();
		}
	}	
	
	/**
	 * Builds both maps and a new combo box on every call, so the label-to-id and id-to-label maps
	 * describe exactly the items in regionDropDown.
	 */
	private void populateRegionMapAndDropdown(SCGGetEnumValuesResp resp) {
		regionToIdMap = new HashMap<String, Integer>();
		idToRegionMap = new HashMap<Integer, String>();
		regionDropDown = new JComboBox<String>();
		
		// Id 0 is reserved for "Default"; server-provided regions are listed after it, and
		// idToRegionMap lets an edited topology reselect its stored region.
		regionDropDown.addItem("Default");
		regionToIdMap.put("Default", 0);
		idToRegionMap.put(0, "Default");
		
		// The unchecked cast assumes every enum value in the response is an EnumValueLabel.
		for(EnumValueLabel res : (List<EnumValueLabel>) (List) resp.getEnumValues()) {
			regionDropDown.addItem(res.getLabel());
			// If two regions share a label, both appear in the list but regionToIdMap keeps the
			// later id for it; a server region with value 0 would replace the Default entry in
			// idToRegionMap.
			regionToIdMap.put(res.getLabel(), res.getValue());
			idToRegionMap.put(res.getValue(), res.getLabel());
		}
	}
	
	/**
	 * The keys are the same localised strings added to topologyTypeDropdown, so getTopoType can
	 * turn the selected text back into a TopologyType. A repeat put just overwrites the entry.
	 */
	private void buildTopologyTypeMap() {
		if (topologyTypeMap == null) {
			topologyTypeMap = new HashMap<String,TopologyType>();
		}
		
		topologyTypeMap.put(ControlpanelStringBank.Proxied.getI18n(), TopologyType.Proxied);
		topologyTypeMap.put(ControlpanelStringBank.One_Way.getI18n(), TopologyType.OneWay);
		topologyTypeMap.put(ControlpanelStringBank.Two_Way.getI18n(), TopologyType.TwoWay);
		topologyTypeMap.put(ControlpanelStringBank.Cascading_Gateways.getI18n(), TopologyType.CascadingProxies);
		topologyTypeMap.put(ControlpanelStringBank.One_Way_Forwarding.getI18n(), TopologyType.OneWayForwarding);
	}
	
	/**
	 * Stores whatever panel objects the fields hold at call time. The laptop map gets no TwoWay
	 * key, so a laptop lookup of TwoWay yields null.
	 */
	private void buildPanelMap() {
		if (panelMap == null) {
			panelMap = new HashMap<TopologyType,TopologyPanel>();
		}
		
		if (panelMapForLaptop == null) {
			panelMapForLaptop = new HashMap<TopologyType,TopologyPanel>();
		}
		
		panelMap.put(TopologyType.Proxied, proxyPanel);
		panelMapForLaptop.put(TopologyType.Proxied, proxyPanelForLaptops);
		
		panelMap.put(TopologyType.OneWay, onewayPanel);
		panelMapForLaptop.put(TopologyType.OneWay, onewayPanelForLaptops);
		
		panelMap.put(TopologyType.TwoWay, twowayPanel);
		
		panelMap.put(TopologyType.CascadingProxies, cascadingProxyPanel);
		panelMapForLaptop.put(TopologyType.CascadingProxies, cascadingProxyPanelForLaptops);
		
		panelMap.put(TopologyType.OneWayForwarding, onewayForwardingPanel);
		panelMapForLaptop.put(TopologyType.OneWayForwarding, onewayForwardingPanelForLaptops);
	}
	
	/**
	 * Adds all nine panels in a fixed order. Unlike the maps it never clears its entries, and it
	 * is called once, from init.
	 */
	private void buildPanelList() {
		if (panelList == null) {
			panelList = new ArrayList<TopologyPanel>();
		}
		
		panelList.add(onewayPanel);
		panelList.add(onewayPanelForLaptops);
		
		panelList.add(twowayPanel);
		
		panelList.add(proxyPanel);
		panelList.add(proxyPanelForLaptops);
		
		panelList.add(cascadingProxyPanel);
		panelList.add(cascadingProxyPanelForLaptops);
		
		panelList.add(onewayForwardingPanel);
		panelList.add(onewayForwardingPanelForLaptops);
	}

	public FirewallTopologyInfo getTopologyInfo() {
		return topologyInfo;
	}

	/**
	 * parent must not be null, since its size is read to place the dialog. A null topologyInfo
	 * means create mode; a non-null one is edited in place.
	 */
	public TopologyDialog(final IContext context, Frame parent, String title, boolean modal,
			FirewallTopologyInfo topologyInfo) {
		super(context, parent, title, modal);
		this.context = context;
		this.topologyInfo = topologyInfo;
		// A non-null topology puts the dialog in edit mode; the original groups are kept in
		// oldTopology so their client group links can be removed on save.
		if(topologyInfo!=null){
			isEdit=true;
			this.oldTopology=topologyInfo.getFirewallGroups();
		}
		// These maps must exist before init, which reads cgPropsMap through the panels and shows
		// the region row only when the region dropdown was built.
		buildCGPropsMap();
		buildTopologyTypeMap();
		if (Utilities.isRegionSupportForTopologiesEnabled()) {
			buildRegionsMap();
		}
		init();
		
		// Adjusting the position of the add/edit topology dialog based on
		// the parent frame object
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// The offsets come only from the two sizes; for example, a 580 by 500 dialog inside a 1200
		// by 800 parent would get the origin (310, 150).
		setLocation((parent.getWidth() - getWidth()) / 2,
				(parent.getHeight() - getHeight()) / 2);
		
		// Falls back to a width of 580 while the dialog has not been realised yet.
		this.setMinimumSize(new Dimension(getPreferredSize() != null
				&& getWidth() > 0 ? getWidth() : 580, 500));
		// The dialog height depends on the topology type; new topologies start as Proxied.
		setTopologyDialogDimensions(topologyInfo != null ? topologyInfo.getTopologyType() : TopologyType.Proxied);
		// pack runs last and resizes the dialog to its preferred layout size, while the minimum
		// size set above still keeps the window from getting smaller.
		this.pack();
	}

	/**
	 * Compares grp with the four static mnemonic entities through equals; grp must not be null
	 * because equals is called on it.
	 */
	private boolean isGroupMnemonic(ClientGroupEntity grp) {
		boolean result = grp.equals(myCommServe) || grp.equals(myMediaAgents)
				|| grp.equals(myCSAndMAs) || grp.equals(useInfrastructureProxy);
		return result;
	}
	
	/**
	 * The reverse of the static ids: -1 to -4 map onto the shared instances, and any other id,
	 * including 0 and positive ids, gives null.
	 */
	public static ClientGroupEntity getMnemonicGroupForId(int id){
		switch (id) {
		case ID_MY_COMMSERVE:
			return myCommServe;
		case ID_MY_MEDIAAGENTS:
			return myMediaAgents;
		case ID_MY_MA_CS:
			return myCSAndMAs;
		case ID_USE_INFRASTRUCTURE_PROXY:
			return useInfrastructureProxy;
		}
		return null;
	}

	/**
	 * Removes the mnemonic entries first so calling this twice does not duplicate them, then puts
	 * them at indexes 0 to 2 in the order CS and MAs, CommServe, MediaAgents.
	 */
	public static void addTopItems(List<ClientGroupEntity> list) {
		// remove drops only the first element equal to each entity and does nothing when it is
		// absent; useInfrastructureProxy is never removed or added here.
		list.remove(myCommServe);
		list.remove(myMediaAgents);
		list.remove(myCSAndMAs);
		list.add(0, myCSAndMAs);
		list.add(1, myCommServe);
		list.add(2, myMediaAgents);
	}

	/**
	 * Same as addTopItems but appends the three mnemonic entries at the end of the list.
	 */
	public static void addBottomItems(List<ClientGroupEntity> list) {
		list.remove(myCommServe);
		list.remove(myMediaAgents);
		list.remove(myCSAndMAs);
		// Appended in the same order that addTopItems uses at the top, so a list reordered either
		// way shows the three entries in the same sequence.
		list.add(myCSAndMAs);
		list.add(myCommServe);
		list.add(myMediaAgents);
	}
	
	/**
	 * Returns the respective panel based on the display type
	 * @param type Topology type
	 * @param dispType Display type
	 * @return returns respective panel based on the given parameters
	 */
	private TopologyPanel getPanel(TopologyType type, FirewallTopologyDisplayType dispType) {
		// Gives null for a type with no entry in the chosen map, such as TwoWay for laptops.
		TopologyPanel panel = (dispType == FirewallTopologyDisplayType.LAPTOP_TOPOLOGY)?panelMapForLaptop.get(type):panelMap.get(type);
		return panel;
	}
	
	/**
	 * The width stays at the current width once the dialog has one, otherwise 580. Only the height
	 * depends on the type: Cascading, with two proxy rows, gets the tallest height of 610, and the
	 * two types with no proxy row get 500.
	 */
	private void setTopologyDialogDimensions(TopologyType type) {
		int width = getPreferredSize() != null && getWidth() > 0 ? getWidth() : 580;
		switch(type) {
		case Proxied:
			this.setSize(new Dimension(width, 580));
			break;
		case OneWay:
			this.setSize(new Dimension(width, 500));
			break;
		case TwoWay:
			this.setSize(new Dimension(width, 500));
			break;
		case CascadingProxies:
			this.setSize(new Dimension(width, 610));
			break;
		case OneWayForwarding:
			this.setSize(new Dimension(width, 580));
			break;
		}
	}

	/**
	 * This method is called when the selection in the Topology(LHS dropdown List) panel changes
	 * @param selectedType Type of the topology selected
	 * @param dispType Display type
	 */
	private void topologyTypeChanged(TopologyType selectedType, FirewallTopologyDisplayType dispType) {

		setTopologyDialogDimensions(selectedType);
		// Wildcard defaults are only recalculated for a new topology; an edited one keeps the
		// values loaded from the stored topology.
		if (this.topologyInfo == null) {
			// One Way and Two Way have no wildcard checkbox, so the switch has no case for them.
			switch (selectedType) {
			case Proxied:
				// For a server panel the checkbox follows the stored preference of the external
				// group now selected, looked up through getUseWildcardProxy.
				if (proxyPanel.externalGrp.getSelectedItem() != null) {
					ClientGroupEntity entity = ((ClientGroupEntity) proxyPanel.externalGrp
							.getSelectedItem());
					proxyPanel.setUseWildCardProxy(getUseWildcardProxy(entity
							.getClientGroupId()));
				} else {
					proxyPanel.setUseWildCardProxy(false);
				}

				// Laptop panels always start with the wildcard proxy preference turned on.
				proxyPanelForLaptops.setUseWildCardProxy(true);
				break;
			case CascadingProxies:
				if (cascadingProxyPanel.externalGrp.getSelectedItem() != null) {
					ClientGroupEntity entity = ((ClientGroupEntity) cascadingProxyPanel.externalGrp
							.getSelectedItem());

					cascadingProxyPanel.setUseWildCardProxy(getUseWildcardProxy(entity
							.getClientGroupId()));
				} else {
					cascadingProxyPanel.setUseWildCardProxy(false);
				}
				
				cascadingProxyPanelForLaptops.setUseWildCardProxy(true);
				break;
			case OneWayForwarding:
				if (this.onewayForwardingPanel.externalGrp
						.getSelectedItem() != null) {
					ClientGroupEntity entity = ((ClientGroupEntity) onewayForwardingPanel.externalGrp
							.getSelectedItem());
					onewayForwardingPanel.setUseWildCardProxy(getUseWildcardProxy(entity.getClientGroupId()));
				} else {	
					onewayForwardingPanel.setUseWildCardProxy(false);
				}

				this.onewayForwardingPanelForLaptops.setUseWildCardProxy(true);
				break;
			}
		}
		
		TopologyPanel selectedPanel = getPanel(selectedType, dispType);
		selectedPanel.setVisible(true);
		
		// Exactly one panel is visible afterwards; all others in panelList are hidden.
		for(TopologyPanel panel : panelList) {
			if (panel == selectedPanel) {
				continue;
			}
			panel.setVisible(false);
		}
		
		// Carries the external and internal group selections from the previously shown type to the
		// newly shown one, so switching types does not lose the user's choices.
		if (selectedType != TopologyType.TwoWay) {
			// When value of topology server changes to a type other than 'Two Way'
			if (lastSelected == TopologyType.OneWay) {
				// The sources are the server panels of lastSelected's type. When lastSelected is
				// Proxied or still null, nothing is copied in this branch.
				selectedPanel.externalGrp
						.setSelectedItem(onewayPanel.externalGrp
								.getSelectedItem());
				selectedPanel.internalGrp
						.setSelectedItem(onewayPanel.internalGrp
								.getSelectedItem());
			} else if (lastSelected == TopologyType.TwoWay) {
				selectedPanel.externalGrp
						.setSelectedItem(twowayPanel.externalGrp
								.getSelectedItem());
				selectedPanel.internalGrp
						.setSelectedItem(twowayPanel.internalGrp
								.getSelectedItem());
			} else if (lastSelected == TopologyType.CascadingProxies) {
				selectedPanel.externalGrp
						.setSelectedItem(cascadingProxyPanel.externalGrp
								.getSelectedItem());
				selectedPanel.internalGrp
						.setSelectedItem(cascadingProxyPanel.internalGrp
								.getSelectedItem());
			} else if (lastSelected == TopologyType.OneWayForwarding) {
				selectedPanel.externalGrp
						.setSelectedItem(onewayForwardingPanel.externalGrp
								.getSelectedItem());
				selectedPanel.internalGrp
						.setSelectedItem(onewayForwardingPanel.internalGrp
								.getSelectedItem());
			}
			
		} else {

			// When value of topology server changes from other type to 'Two Way'
			if (lastSelected == TopologyType.Proxied) {
				// Leaving Proxied for Two Way resets both Two Way selections rather than copying
				// them.
				this.twowayPanel.externalGrp.setSelectedItem(0);
				this.twowayPanel.internalGrp.setSelectedIndex(0);
			} else if (lastSelected == TopologyType.OneWay) {
				this.twowayPanel.externalGrp
						.setSelectedItem(onewayPanel.externalGrp
								.getSelectedItem());
				this.twowayPanel.internalGrp
						.setSelectedItem(onewayPanel.internalGrp
								.getSelectedItem());
			} else if (lastSelected == TopologyType.CascadingProxies) {
				this.twowayPanel.externalGrp
						.setSelectedItem(cascadingProxyPanel.externalGrp
								.getSelectedItem());
				this.twowayPanel.internalGrp
						.setSelectedItem(cascadingProxyPanel.internalGrp
								.getSelectedItem());
			} else if (lastSelected == TopologyType.OneWayForwarding) {
				this.twowayPanel.externalGrp
						.setSelectedItem(onewayForwardingPanel.externalGrp
								.getSelectedItem());
				this.twowayPanel.internalGrp
						.setSelectedItem(onewayForwardingPanel.internalGrp
								.getSelectedItem());
			}

			
		}

		// Must be updated last; the copying above reads the panel of the previous type.
		lastSelected = selectedType;
	}
	
	/**
	 * Initializes the dialog box on launch
	 */
	private void init() {
		
		setEditable(true);

		TopologyExtendedProperties extendedProperties = null;

		allGroups = DataService.getInstance(this.context)
				.getDataService(2).getAllGroups();
		
		
		// Client groups that already have firewall settings outside a topology are left out of the
		// choices offered in every panel.
		List<ClientGroupEntity> configuredClientGroups = VPNUtils.getClientGroupsWithFWConfiguredNotInTopology(this.context);
		
		// Each IClientGroup becomes a new ClientGroupEntity with id, type and name. contains uses
		// equals, so the filter removes a group only when its newly built entity equals an entry
		// of configuredClientGroups.
		List<ClientGroupEntity> clientGroupsNotInConfiguredList = Arrays
				.asList(allGroups)
				.stream()
				.map(group -> {
							ClientGroupEntity entity = new ClientGroupEntity();
							entity.setClientGroupId(group.getId());
							entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
							entity.setClientGroupName(group.getName());
							return entity;
						})
				.collect(Collectors.toList())
				.stream()
				.filter(entity -> !configuredClientGroups.contains(entity))
				.collect(Collectors.toList());
		// Sorted once here; each panel copies this array so the changes made by addTopItems and
		// addBottomItems stay local to that panel.
		Collections.sort(clientGroupsNotInConfiguredList,
				VPNUtils.ClientGroupEntityComparator);
		// With no groups left the array is empty, and the One Way and Two Way constructors then
		// skip setSelectedIndex through their size checks.
		groupsAvailable = clientGroupsNotInConfiguredList
				.toArray(new ClientGroupEntity[0]);

		topologyNameLabel = new JLabel(ControlpanelStringBank.TopologyName.getI18n());
		JSLabel descLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
		descriptionPanel = new DescriptionPanel();

		descriptionPanel.setBorder(null);
		descriptionPanel.setMinimumSize(new Dimension(300, 45));
		descriptionPanel.setPreferredSize(new Dimension(300, 45));
		descriptionPanel.setAutoscrolls(true);

		topologyName = new JTextField();

		if (this.topologyInfo != null) {
			// The field shows the stored name; submitOrSave compares the trimmed text with it to
			// set nameChanged.
			topologyName.setText(this.topologyInfo.getTopologyEntity()
					.getTopologyName());
			if (this.topologyInfo.getExtendedProperties() != null
					&& !this.topologyInfo.getExtendedProperties().isEmpty()) {
				try {
					// If the properties cannot be decoded they stay null, and the edit path falls
					// back to server display type and the default region.
					extendedProperties = (TopologyExtendedProperties) XMLDecoder
							.decode(this.topologyInfo.getExtendedProperties());
					// This must happen before the panels are built further down, because each
					// panel's encrypt checkbox copies encryptNetworkTraffic once, in its
					// constructor.
					this.encryptNetworkTraffic = extendedProperties.getEncryptTraffic();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}

		JPanel p1 = new JPanel(new GridBagLayout());

		LayoutUtils.addRow(p1, topologyNameLabel, topologyName, true, false);

		LayoutUtils.addRow(p1, descLabel, descriptionPanel, true, false);

		topologyTypeLabel = new JLabel(ControlpanelStringBank.TopologyType.getI18n());
		topologyTypeDropdown = new JComboBox<String>();

		// The new combo box has not been laid out, so getHeight is 0 and the height falls back to
		// 20; the width is fixed at 150.
		int topologximumHeight = topologyTypeDropdown.getPreferredSize() != null
				&& topologyTypeDropdown.getHeight() > 0 ? topologyTypeDropdown
				.getHeight() : 20;

		topologyTypeDropdown.setMinimumSize(new Dimension(150,
				topologximumHeight));
		topologyTypeDropdown.setPreferredSize(new Dimension(150,
				topologximumHeight));
		
		topologyTypeDropdown.addItem(ControlpanelStringBank.Proxied.getI18n());
		topologyTypeDropdown.addItem(ControlpanelStringBank.One_Way.getI18n());
		topologyTypeDropdown.addItem(ControlpanelStringBank.Two_Way.getI18n());
		topologyTypeDropdown.addItem(ControlpanelStringBank.Cascading_Gateways.getI18n());
		topologyTypeDropdown.addItem(ControlpanelStringBank.One_Way_Forwarding.getI18n());
		// Set selected item as default i.e. 'Proxied'
		topologyTypeDropdown.setSelectedItem(ControlpanelStringBank.Proxied.getI18n());

		// Dropdown entries are matched by their localised text; the same text is the key in
		// topologyTypeMap.
		topologyTypeDropdown.addItemListener(new ItemListener() {
			// Only SELECTED events act, so the DESELECTED event that comes with every change is
			// ignored and topologyTypeChanged runs once per switch. The preselection of Proxied
			// above happened before this listener was added and fired nothing.
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					if (e.getItem().equals(ControlpanelStringBank.Proxied.getI18n())) {
						topologyTypeChanged(TopologyType.Proxied, displayType);
					} else if (e.getItem().equals(ControlpanelStringBank.One_Way.getI18n())) {
						topologyTypeChanged(TopologyType.OneWay, displayType);
					} else if (e.getItem().equals(ControlpanelStringBank.Two_Way.getI18n())) {
						topologyTypeChanged(TopologyType.TwoWay, displayType);
					} else if (e.getItem().equals(ControlpanelStringBank.Cascading_Gateways.getI18n())) {
						topologyTypeChanged(TopologyType.CascadingProxies, displayType);
					} else if (e.getItem().equals(ControlpanelStringBank.One_Way_Forwarding.getI18n())) {
						topologyTypeChanged(TopologyType.OneWayForwarding, displayType);
					}
				}
			}
		});
		
		if (this.topologyInfo != null) {
			descriptionPanel.setDescription(this.topologyInfo.getDescription());
		}
		
		clientTypeDropdownLabel = new JLabel(ControlpanelStringBank.Topology_Client_Type.getI18n()
				+ ":");
		clientTypeDropdown = new JComboBox<String>();
		// Same fallback as for the type dropdown: 20 high, here with a width of 90.
		topologximumHeight = clientTypeDropdown.getPreferredSize() != null
				&& clientTypeDropdown.getHeight() > 0 ? clientTypeDropdown
				.getHeight() : 20;
		clientTypeDropdown.setMinimumSize(new Dimension(90,
				topologximumHeight));
		clientTypeDropdown.setPreferredSize(new Dimension(90,
				topologximumHeight));
		clientTypeDropdown.addItem(ControlpanelStringBank.Servers.getI18n());
		clientTypeDropdown.addItem(ControlpanelStringBank.Laptops.getI18n());
		// Set selected item as default i.e. 'Servers'
		clientTypeDropdown.setSelectedItem(ControlpanelStringBank.Servers.getI18n());

		// displayType is set before Two Way is removed or added. If Two Way was selected, removing
		// it moves the selection and fires the type listener, which looks up the panel by
		// displayType.
		clientTypeDropdown.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					if (e.getItem().equals(ControlpanelStringBank.Laptops.getI18n())) {
						displayType = FirewallTopologyDisplayType.LAPTOP_TOPOLOGY;
						// Laptop topologies do not offer Two Way, so that entry is taken out of
						// the type dropdown and put back when Servers is chosen again.
						topologyTypeDropdown.removeItem(ControlpanelStringBank.Two_Way.getI18n());
						topologyTypeChanged(getTopoType(), displayType);
					} else {
						displayType = FirewallTopologyDisplayType.SERVER_TOPOLOGY;
						// addItem appends, so after a switch to Laptops and back, Two Way sits
						// last in the dropdown instead of third; adding it does not change the
						// selection.
						topologyTypeDropdown.addItem(ControlpanelStringBank.Two_Way.getI18n());
						topologyTypeChanged(getTopoType(), displayType);
					}
				}
			}
		});

		LayoutUtils.addRow(p1, clientTypeDropdownLabel, clientTypeDropdown,
				false);
		LayoutUtils.addRow(p1, topologyTypeLabel, topologyTypeDropdown, false);
		// Add region drop-down to the layout
		if (regionDropDown != null) {
			regionLabel = new JLabel(ControlpanelStringBank.Region.getI18n() +":");
			LayoutUtils.addRow(p1, regionLabel, regionDropDown, false);
		}
		
		// The panels are created only now, after groupsAvailable and encryptNetworkTraffic are
		// ready; their constructors read those fields and topologyInfo directly.
		proxyPanel = new ProxyTopoPanel(FirewallTopologyDisplayType.SERVER_TOPOLOGY);
		onewayPanel = new OnewayTopoPanel(FirewallTopologyDisplayType.SERVER_TOPOLOGY);
		// Two Way has only a server version, built without a display type.
		twowayPanel = new TwowayTopoPanel();
		cascadingProxyPanel = new CascadingProxyTopoPanel(FirewallTopologyDisplayType.SERVER_TOPOLOGY);
		
		proxyPanelForLaptops = new ProxyTopoPanel(FirewallTopologyDisplayType.LAPTOP_TOPOLOGY);
		onewayPanelForLaptops = new OnewayTopoPanel(FirewallTopologyDisplayType.LAPTOP_TOPOLOGY);
		cascadingProxyPanelForLaptops = new CascadingProxyTopoPanel(FirewallTopologyDisplayType.LAPTOP_TOPOLOGY);
		
		onewayForwardingPanel = new OneWayForwardingTopoPanel(FirewallTopologyDisplayType.SERVER_TOPOLOGY);
		onewayForwardingPanelForLaptops = new OneWayForwardingTopoPanel(FirewallTopologyDisplayType.LAPTOP_TOPOLOGY);
		
		// The panel map and list must be built after every panel is created; before that they
		// would store null entries.
		buildPanelMap();
		buildPanelList();
		
		JPanel topoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		topoPanel.add(proxyPanel);
		topoPanel.add(onewayPanel);
		topoPanel.add(twowayPanel);
		
		topoPanel.add(proxyPanelForLaptops);
		topoPanel.add(onewayPanelForLaptops);
		topoPanel.add(cascadingProxyPanel);
		topoPanel.add(cascadingProxyPanelForLaptops);
		
		topoPanel.add(onewayForwardingPanel);
		topoPanel.add(onewayForwardingPanelForLaptops);

		// Every panel starts hidden; the branches below, or the type listener through
		// topologyTypeChanged, then show one of them.
		proxyPanel.setVisible(false);
		onewayPanel.setVisible(false);
		twowayPanel.setVisible(false);
		proxyPanelForLaptops.setVisible(false);
		onewayPanelForLaptops.setVisible(false);
		cascadingProxyPanel.setVisible(false);
		cascadingProxyPanelForLaptops.setVisible(false);
		onewayForwardingPanel.setVisible(false);
		onewayForwardingPanelForLaptops.setVisible(false);
		
		LayoutUtils.addRow(p1, topoPanel, true, true);

		// Selecting the stored type fires the type listener, and lastSelected is then set
		// explicitly to the stored type.
		if (this.topologyInfo != null) {
			switch (this.topologyInfo.getTopologyType()) {
			case Proxied:
				// The listener fires only when the stored type differs from the preselected
				// Proxied. For a stored Proxied topology topologyTypeChanged is never called, and
				// the explicit setVisible is what shows the panel.
				topologyTypeDropdown.setSelectedItem(ControlpanelStringBank.Proxied.getI18n());
				proxyPanel.setVisible(true);
				break;
			case OneWay:
				topologyTypeDropdown.setSelectedItem(ControlpanelStringBank.One_Way.getI18n());
				onewayPanel.setVisible(true);
				break;
			case TwoWay:
				topologyTypeDropdown.setSelectedItem(ControlpanelStringBank.Two_Way.getI18n());
				twowayPanel.setVisible(true);
				break;
			case CascadingProxies:
				topologyTypeDropdown.setSelectedItem(ControlpanelStringBank.Cascading_Gateways.getI18n());
				cascadingProxyPanel.setVisible(true);
				break;
			case OneWayForwarding:
				topologyTypeDropdown.setSelectedItem(ControlpanelStringBank.One_Way_Forwarding.getI18n());
				onewayForwardingPanel.setVisible(true);
				break;
			}

			lastSelected = this.topologyInfo.getTopologyType();

			if (extendedProperties != null) {
				// Populate the region value while editing the Firewall topology
				if (regionDropDown != null) {
					// A stored region id that is not in idToRegionMap gives null, and
					// setSelectedItem(null) leaves the region box with no selection.
					regionDropDown.setSelectedItem(idToRegionMap.get(extendedProperties.getRegionId()));
				}
				// Setting Laptops here fires the client type listener, which switches to the
				// laptop panel.
				if (extendedProperties.getDisplayType() == FirewallTopologyDisplayType.LAPTOP_TOPOLOGY) {
					clientTypeDropdown.setSelectedItem(ControlpanelStringBank.Laptops.getI18n());
					this.displayType = FirewallTopologyDisplayType.LAPTOP_TOPOLOGY;
				}
			} else {
				// Servers is already selected here, so this call fires no event; the region falls
				// back to Default.
				clientTypeDropdown.setSelectedItem(ControlpanelStringBank.Servers.getI18n());
				this.displayType = FirewallTopologyDisplayType.SERVER_TOPOLOGY;
				if (regionDropDown != null) {
					regionDropDown.setSelectedItem("Default");
				}
			}

			// The update request is made once and kept for the dialog's life. saveToDB fills it on
			// each submit, and it is passed to setSaveAsScriptButton with this dialog as the
			// listener.
			updateReq = new UpdateFirewallTopologyReq();
			setSaveAsScriptButton(updateReq, this);

		} else {
			
			clientTypeDropdown.setSelectedItem(ControlpanelStringBank.Servers.getI18n());

			this.displayType = FirewallTopologyDisplayType.SERVER_TOPOLOGY;
			
			// Proxied is already selected, so no event fires; lastSelected and the panel's
			// visibility are therefore set by hand.
			topologyTypeDropdown.setSelectedItem(ControlpanelStringBank.Proxied.getI18n());
			lastSelected = TopologyType.Proxied;
			
			proxyPanel.setVisible(true);
			
			createReq = new CreateFirewallTopologyReq();
			setSaveAsScriptButton(createReq, this);
		}
		
		// Every row lives in p1, which is the only component this method adds to the content pane.
		this.getContentPane().add(p1);
	}

	/**
	 * Returns a boolean status if WCToProxy needs to be set (true) or not (false) for a given client group id
	 * @param id client group id
	 * @return true/false The boolean flag indicating whether or not the WCToProxy needs to be set for the client group
	 */
	private boolean getUseWildcardProxy(int id) {
		// For a smart topology the single topology-wide flag wins over any per-group setting.
		if (this.topologyInfo != null) {
			if (this.topologyInfo.getIsSmartTopology()) {
				return this.topologyInfo.getUseWildcardProxy();
			}
		}
		
		// cgPropsMap holds only ids that were pure digit strings, so the negative mnemonic ids
		// always miss here and return false.
		TopologyRelevantCGProps props = cgPropsMap.get(id);
		
		// Groups without stored properties default to not using the wildcard proxy.
		return props != null?props.getUseWildcardProxy():false;
	}

	/**
	 * The generic panel for different topology panels to extend from
	 *
	 */
	public class TopologyPanel extends JPanel {
		JLabel topoDescription;
		JLabel externalGrpLabel;
		CVFilterComboBox externalGrp;
		String externalLabelString;
		JLabel internalGrpLabel;
		CVFilterComboBox internalGrp;
		String internalLabelString;
	}

	/**
	 * The panel when the topology type is Proxied
	 *
	 */
	private class ProxyTopoPanel extends TopologyPanel {
		JLabel proxyGrpLabel;
		CVFilterComboBox proxyGrp;
		private JCheckBox externalConnectionPreference;
		private ImageIcon topoImage;
		private JCheckBox encryptTraffic;

		public ProxyTopoPanel(FirewallTopologyDisplayType panelDisplayType) {
			super();

			this.setLayout(new GridBagLayout());

			List<ClientGroupEntity> cgGroupsAvailable = Arrays.stream(
					groupsAvailable).collect(Collectors.toList());

			switch(panelDisplayType) {
			case LAPTOP_TOPOLOGY:
				topoDescription = new JLabel(
						ControlpanelStringBank.Laptops_Proxy_Topology_Desc
								.getI18n());
				this.topoImage = ImageManager.getInstance().getIcon("proxy-laptop.png");
				externalLabelString = ControlpanelStringBank.Laptop_Client_Group.getI18n() + ":"; 
				internalLabelString = ControlpanelStringBank.Internal_DataCenter_Group.getI18n() + ":"; 
				externalConnectionPreference = new JCheckBox(
						ControlpanelStringBank.ExternalConnectionPreference_Laptops.getI18n());
				break;
				default:
					topoDescription = new JLabel(
							ControlpanelStringBank.Proxies_Description
									.getI18n());
					this.topoImage = ImageManager.getInstance().getIcon("proxy-server.png");
					externalLabelString =  ControlpanelStringBank.ExternalLaptop_Group.getI18n() + ":";
					internalLabelString = ControlpanelStringBank.Internal_Servers_Group.getI18n() + ":";
					externalConnectionPreference = new JCheckBox(
							ControlpanelStringBank.ExternalConnectionPreference.getI18n());
					
					if (Utilities.isSmartTopologiesEnabled()) {
						// For servers with smart topologies on, the mnemonics go at the bottom of
						// the external list; the laptop external list never gets them.
						addBottomItems(cgGroupsAvailable);
					}
					break;
			}
			
			
			
			externalGrpLabel = new JLabel(externalLabelString,ImageManager.getInstance().getIcon("no1.png"), JLabel.LEADING);
			// The box gets a new array made by toArray, so the later reordering of
			// cgGroupsAvailable does not change what this box lists.
			externalGrp = new CVFilterComboBox(cgGroupsAvailable.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			externalGrp.setEditable(false);
			externalGrp.setPreferredSize(new Dimension(300, 20));
			externalGrp.setRenderer(fontRenderer);
			
			if (Utilities.isSmartTopologiesEnabled()) {
				// The list is reordered after the external combo box has been built, so only the
				// internal combo box sees the mnemonics at the top.
				addTopItems(cgGroupsAvailable);
			}

			internalGrpLabel = new JLabel(internalLabelString,ImageManager.getInstance().getIcon("no3.png"), JLabel.LEADING);
			internalGrp = new CVFilterComboBox(cgGroupsAvailable.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			internalGrp.setEditable(false);
			internalGrp.setPreferredSize(new Dimension(300, 20));
			internalGrp.setRenderer(fontRenderer);
			
			// Built from groupsAvailable again, not from cgGroupsAvailable, so the proxy box never
			// lists mnemonic entries.
			List<ClientGroupEntity> proxyGroups = Arrays.stream(
					groupsAvailable).collect(Collectors.toList());
			// A new empty entity at index 0 is the blank choice; isClientGroupBlank detects it (id
			// 0, empty name) and validation then requires a real proxy group.
			proxyGroups.add(0,new ClientGroupEntity());
			proxyGrpLabel = new JLabel(ControlpanelStringBank.Proxies_Group.getI18n() + ":", ImageManager.getInstance().getIcon("no2.png"),JLabel.LEADING);
			proxyGrp = new CVFilterComboBox(proxyGroups.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			proxyGrp.setEditable(false);
			proxyGrp.setPreferredSize(new Dimension(300, 20));
			proxyGrp.setRenderer(fontRenderer);
			
			// Only for Edit Topology Scenario
			if (topologyInfo != null
					&& topologyInfo.getTopologyType() == TopologyType.Proxied) {
				// The stored groups are looked up by role. A role missing from the stored list
				// gives null, and setSelectedItem(null) leaves that box with no selection.
				ClientGroupEntity clientGroupProxied = null;
				ClientGroupEntity clientGroupNonProxied = null;
				ClientGroupEntity clientGroupProxy = null;
				clientGroupProxied = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.External);
				
				clientGroupNonProxied = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.Internal);

				clientGroupProxy = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.Proxies);

				externalGrp.setSelectedItem(clientGroupProxied);
				internalGrp.setSelectedItem(clientGroupNonProxied);
				proxyGrp.setSelectedItem(clientGroupProxy);
				// On edit the preference is taken from the external group loaded from the stored
				// topology; for a smart topology getUseWildcardProxy returns the topology-wide
				// flag instead.
				externalConnectionPreference
						.setSelected(getUseWildcardProxy(clientGroupProxied
								.getClientGroupId()));
			} else {
				if (panelDisplayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
					// For a new server topology the checkbox follows the stored preference of
					// whatever group is first selected in the external combo box.
					setUseWildCardProxy(getUseWildcardProxy(((ClientGroupEntity) externalGrp
							.getSelectedItem()).getClientGroupId()));
				} else {
					setUseWildCardProxy(true);
				}
			}
			
			encryptTraffic = new JCheckBox(ControlpanelStringBank.Encrypt_traffic.getI18n());
			// Copies the dialog-wide flag once. The listener below writes changes back to that one
			// field, so all panels share a single encrypt value even though each has its own
			// checkbox, and the other checkboxes are not refreshed.
			encryptTraffic.setSelected(encryptNetworkTraffic);

			LayoutUtils.addRow(this, new JLabel(this.topoImage, JLabel.CENTER));
			
			LayoutUtils.addRow(this, externalGrpLabel, externalGrp, 10, true, 0,
					30);

			LayoutUtils.addRow(this, proxyGrpLabel, proxyGrp, true, false);

			LayoutUtils.addRow(this, internalGrpLabel, internalGrp, true, false);

			LayoutUtils.addRow(this, externalConnectionPreference, true, false);
			LayoutUtils.addRow(this, encryptTraffic, true, false);

			LayoutUtils.addRow(this, topoDescription, true, false);
			
			// Any item event refreshes the checkbox from the newly selected group, which replaces
			// a value the user had ticked. The listener is added after the initial selections
			// above, so loading a stored topology does not fire it.
			externalGrp.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent evt) {
					ClientGroupEntity entity = ((ClientGroupEntity) externalGrp.getSelectedItem());

					if (entity != null) {
						externalConnectionPreference.setSelected(getUseWildcardProxy(entity
									.getClientGroupId()));
					}
				}
			});

			encryptTraffic.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					encryptNetworkTraffic = encryptTraffic.isSelected();
				}
			});
		}

		/**
		 * Builds a new list in the fixed order External, Internal, Proxies, each flagged as
		 * mnemonic or not; submitOrSave only calls it after isInputValid has rejected a blank
		 * proxy.
		 */
		public List<FirewallGroup> getFirewallGroups() {
			List<FirewallGroup> fwList = new ArrayList<FirewallGroup>();
			ClientGroupEntity grp = (ClientGroupEntity) externalGrp.getSelectedItem();
			FirewallGroup fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.External);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			grp = (ClientGroupEntity) internalGrp.getSelectedItem();
			fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.Internal);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			grp = (ClientGroupEntity) proxyGrp.getSelectedItem();
			fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.Proxies);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			return fwList;
		}

		/**
		 * The checks run in order and stop at the first failure, so only one error is shown: three
		 * pairwise duplicate checks, then the mnemonic rule, then the blank proxy check.
		 */
		public boolean isInputValid() {
			// The DuplicateValue text is used as a MessageFormat pattern that receives the labels
			// of the two clashing fields.
			String usrMessage = ControlpanelStringBank.DuplicateValue.getI18n();

			if (externalGrp.getSelectedItem().equals(
					internalGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage, getGroup1Label(),
								getGroup2Label()));
				return false;
			}

			if (externalGrp.getSelectedItem().equals(
					proxyGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage, getGroup1Label(),
								getProxyGroupLabel()));
				return false;
			}

			if (proxyGrp.getSelectedItem().equals(
					internalGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage, getProxyGroupLabel(),
								getGroup2Label()));
				return false;
			}
			
			// At most one of the external and internal groups may be a mnemonic entry.
			if (isGroupMnemonic((ClientGroupEntity)externalGrp.getSelectedItem()) && isGroupMnemonic((ClientGroupEntity)internalGrp.getSelectedItem())){
				Utilities.showErrorMessage(this,
						MessageFormat.format(ControlpanelStringBank.OnlyOneCanBeAMnemonic.getI18n(), getGroup1Label(),
								getGroup2Label()));
				return false;
			}
			
			if (isClientGroupBlank(((ClientGroupEntity)proxyGrp.getSelectedItem()))){
				Utilities.showErrorMessage(this,
						MessageFormat.format(ControlpanelStringBank.SelectGroup.getI18n(),
								getProxyGroupLabel()));
				return false;
			}

			return true;
		}
		
		/**
		 * @return external wild card proxy preference 
		 */
		public boolean isUseWildcardProxy() {
			return externalConnectionPreference.isSelected();
		}

		public void setUseWildCardProxy(boolean isSelected) {
			externalConnectionPreference.setSelected(isSelected);
		}

		/**
		 * Reads the dialog's current displayType, not the type this panel was built for, so the
		 * label follows whichever client type is selected when validation runs.
		 */
		public String getGroup1Label() {
			if (displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
				return ControlpanelStringBank.ExternalLaptop_Group.getI18n();
			} else {
				return ControlpanelStringBank.Laptop_Client_Group.getI18n();
			}
		}

		public String getGroup2Label() {
			return displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY?ControlpanelStringBank.Internal_Servers_Group.getI18n():ControlpanelStringBank.Internal_DataCenter_Group.getI18n();
					
		}

		public String getProxyGroupLabel() {
			return ControlpanelStringBank.Proxies_Group.getI18n();
		}
	}

	/* Topology ONE WAY */
	private class OnewayTopoPanel extends TopologyPanel {
		/**
		 * Has two boxes only, external and internal; unlike the proxy panels it has no wildcard
		 * checkbox and no blank entry.
		 */
		private ImageIcon topoImage;
		private JCheckBox encryptTraffic;

		public OnewayTopoPanel(FirewallTopologyDisplayType panelDisplayType) {
			super();
			this.setLayout(new GridBagLayout());
			
			List<ClientGroupEntity> cgGroupsAvailable = Arrays
					.stream(groupsAvailable).collect(Collectors.toList());
			
			switch(panelDisplayType) {
			case LAPTOP_TOPOLOGY:
				topoDescription = new JLabel(
						ControlpanelStringBank.Laptops_Oneway_topology_Desc
								.getI18n());
				this.topoImage = ImageManager.getInstance().getIcon("oneway-laptop.png");
				externalLabelString = ControlpanelStringBank.Laptop_Client_Group.getI18n() + ":";
				internalLabelString = ControlpanelStringBank.Internal_DataCenter_Group.getI18n() + ":";
				break;
			default:
				topoDescription = new JLabel(
						ControlpanelStringBank.Oneway_Description.getI18n());
				this.topoImage = ImageManager.getInstance().getIcon("oneway-server.png");
				externalLabelString = ControlpanelStringBank.Servers.getI18n() + ":";
				internalLabelString = ControlpanelStringBank.External_DMZ_Group.getI18n() + ":";
				
				// Here the server external list gets the mnemonics at the top, the reverse of the
				// proxy panels, and the internal list gets them at the bottom.
				if (Utilities.isSmartTopologiesEnabled()) {
					addTopItems(cgGroupsAvailable);
				}
				break;
			}
			
			externalGrpLabel = new JLabel(externalLabelString,ImageManager.getInstance().getIcon("no1.png"), JLabel.LEADING);
			externalGrp = new CVFilterComboBox(cgGroupsAvailable.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			// Selecting index 0 means a mnemonic is preselected in the server external box when
			// smart topologies are on.
			if (cgGroupsAvailable.size() > 0) {
				externalGrp.setSelectedIndex(0);
			}
			
			externalGrp.setEditable(false);
			externalGrp.setPreferredSize(new Dimension(330, 20));
			externalGrp.setRenderer(fontRenderer);
			
			if (Utilities.isSmartTopologiesEnabled()) {
				// addBottomItems first removes the top copies, so the internal box lists each
				// mnemonic once, at the end.
				addBottomItems(cgGroupsAvailable);
			}

			internalGrpLabel = new JLabel(internalLabelString,ImageManager.getInstance().getIcon("no2.png"), JLabel.LEADING);
			internalGrp = new CVFilterComboBox(cgGroupsAvailable.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			if(cgGroupsAvailable.size() > 0) {
				internalGrp.setSelectedIndex(0);
			}
			internalGrp.setEditable(false);
			internalGrp.setRenderer(fontRenderer);
			
			internalGrp.setPreferredSize(new Dimension(330, 20));
			
			// Only for Edit Topology Scenario
			if (topologyInfo != null
					&& topologyInfo.getTopologyType() == TopologyType.OneWay) {

				ClientGroupEntity clientGroupProxied = null;
				ClientGroupEntity clientGroupNonProxied = null;

				clientGroupProxied = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.External);

				clientGroupNonProxied = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.Internal);
				externalGrp.setSelectedItem(clientGroupProxied);
				internalGrp.setSelectedItem(clientGroupNonProxied);
			}
			
			encryptTraffic = new JCheckBox(ControlpanelStringBank.Encrypt_traffic.getI18n());
			encryptTraffic.setSelected(encryptNetworkTraffic);
			
			LayoutUtils.addRow(this, new JLabel(this.topoImage, JLabel.CENTER));

			LayoutUtils.addRow(this, externalGrpLabel, externalGrp, 10, true, 0,
					30);

			LayoutUtils.addRow(this, internalGrpLabel, internalGrp, true, false);
			LayoutUtils.addRow(this, encryptTraffic, true, false);

			LayoutUtils.addRow(this, topoDescription, true, false);

			encryptTraffic.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					encryptNetworkTraffic = encryptTraffic.isSelected();
				}
			});
		}

		/**
		 * Two entries, External then Internal, each flagged as mnemonic or not.
		 */
		public List<FirewallGroup> getFirewallGroups() {
			List<FirewallGroup> fwList = new ArrayList<FirewallGroup>();
			ClientGroupEntity grp = (ClientGroupEntity) externalGrp.getSelectedItem();
			FirewallGroup fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.External);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			grp = (ClientGroupEntity) internalGrp.getSelectedItem();
			fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.Internal);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			return fwList;
		}

		/**
		 * Only the duplicate and mnemonic rules apply, since this panel has no proxy box.
		 */
		public boolean isInputValid() {
			if (externalGrp.getSelectedItem().equals(internalGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this, MessageFormat.format(
						ControlpanelStringBank.DuplicateValue.getI18n(),
						getGroup1Label(), getGroup2Label()));
				return false;
			}
			
			if (isGroupMnemonic((ClientGroupEntity)externalGrp.getSelectedItem()) && isGroupMnemonic((ClientGroupEntity)internalGrp.getSelectedItem())){
				String usrMessage =  ControlpanelStringBank.OnlyOneCanBeAMnemonic.getI18n();
				
				// The labels in this message are chosen here directly instead of through
				// getGroup1Label and getGroup2Label.
				if (displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
					usrMessage = MessageFormat.format(usrMessage, ControlpanelStringBank.Internal_DataCenter_Group.getI18n(), ControlpanelStringBank.External_DMZ_Group.getI18n());
				} else {
					usrMessage = MessageFormat.format(usrMessage, ControlpanelStringBank.Laptop_Client_Group.getI18n(), ControlpanelStringBank.Internal_DataCenter_Group.getI18n());
				}
				
				
				Utilities.showErrorMessage(this,
						usrMessage);
				return false;
			}
			
			return true;
		}

		public String getGroup1Label() {
			if (displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
				return ControlpanelStringBank.Servers.getI18n();
			} else {
				return ControlpanelStringBank.Laptop_Client_Group.getI18n();
			}
		}

		public String getGroup2Label() {
			return displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY?ControlpanelStringBank.External_DMZ_Group.getI18n():ControlpanelStringBank.Internal_DataCenter_Group.getI18n();
		}
	}

	/**
	 * A server-only panel with two peer boxes; it ignores the display type and always uses the
	 * one-side and other-side labels.
	 */
	private class TwowayTopoPanel extends TopologyPanel {
		private ImageIcon topoImage;
		private JCheckBox encryptTraffic;

		public TwowayTopoPanel() {
			super();

			this.setLayout(new GridBagLayout());
			
			List<ClientGroupEntity> cgGroupsAvailable = Arrays.stream(
					groupsAvailable).collect(Collectors.toList());

			// Only this top insertion depends on the smart topology flag.
			if (Utilities.isSmartTopologiesEnabled()) {
				addTopItems(cgGroupsAvailable);
			}
			
			topoDescription = new JLabel(ControlpanelStringBank.Twoway_Description.getI18n());
			this.topoImage = ImageManager.getInstance().getIcon("twoway-server.png");
			externalGrpLabel = new JLabel(ControlpanelStringBank.One_Side_Group.getI18n() + ":",ImageManager.getInstance().getIcon("no1.png"), JLabel.LEADING);
			externalGrp = new CVFilterComboBox(cgGroupsAvailable.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			
			if(cgGroupsAvailable.size() > 0) {
				externalGrp.setSelectedIndex(0);
			}
			
			externalGrp.setEditable(false);
			externalGrp.setPreferredSize(new Dimension(300, 20));
			externalGrp.setRenderer(fontRenderer);
			
			// This call does not check the smart topology flag, so the other-side box always lists
			// the three mnemonics at its end.
			addBottomItems(cgGroupsAvailable);

			internalGrpLabel = new JLabel(ControlpanelStringBank.OtherSideGroup.getI18n() + ":",ImageManager.getInstance().getIcon("no2.png"), JLabel.LEADING);
			internalGrp = new CVFilterComboBox(cgGroupsAvailable.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			
			if(cgGroupsAvailable.size() > 0) {
				internalGrp.setSelectedIndex(0);
			}
			
			internalGrp.setEditable(false);
			
			internalGrp.setPreferredSize(new Dimension(300, 20));
			
			internalGrp.setRenderer(fontRenderer); 
			
			// Only for Edit Topology Scenario
			if (topologyInfo != null
					&& topologyInfo.getTopologyType() == TopologyType.TwoWay) {

				ClientGroupEntity clientGroupProxied = null;
				ClientGroupEntity clientGroupNonProxied = null;

				clientGroupProxied = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.External);

				clientGroupNonProxied = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.Internal);

				externalGrp.setSelectedItem(clientGroupProxied);
				internalGrp.setSelectedItem(clientGroupNonProxied);
			}
			
			encryptTraffic = new JCheckBox(ControlpanelStringBank.Encrypt_traffic.getI18n());
			encryptTraffic.setSelected(encryptNetworkTraffic);
			
			LayoutUtils.addRow(this, new JLabel(this.topoImage, JLabel.CENTER));

			LayoutUtils.addRow(this, externalGrpLabel, externalGrp, 10, true, 0,
					30);

			LayoutUtils.addRow(this, internalGrpLabel, internalGrp, true, false);
			LayoutUtils.addRow(this, encryptTraffic, true, false);

			LayoutUtils.addRow(this, topoDescription, true, false);

			encryptTraffic.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					encryptNetworkTraffic = encryptTraffic.isSelected();
				}
			});
		}

		public List<FirewallGroup> getFirewallGroups() {
			List<FirewallGroup> fwList = new ArrayList<FirewallGroup>();
			ClientGroupEntity grp = (ClientGroupEntity) externalGrp.getSelectedItem();
			FirewallGroup fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.External);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			grp = (ClientGroupEntity) internalGrp.getSelectedItem();
			fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.Internal);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			return fwList;
		}

		public boolean isInputValid() {
			if (internalGrp.getSelectedItem().equals(
					externalGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this, MessageFormat.format(
						ControlpanelStringBank.DuplicateValue.getI18n(),
						getGroup1Label(), getGroup2Label()));
				return false;
			}

			if (isGroupMnemonic((ClientGroupEntity)externalGrp.getSelectedItem()) && isGroupMnemonic((ClientGroupEntity)internalGrp.getSelectedItem())){
				Utilities.showErrorMessage(this,
						MessageFormat.format(ControlpanelStringBank.OnlyOneCanBeAMnemonic.getI18n(), ControlpanelStringBank.One_Side_Group.getI18n(),
								ControlpanelStringBank.OtherSideGroup.getI18n()));
				return false;
			}
			
			return true;
		}

		public String getGroup1Label() {
			return ControlpanelStringBank.One_Side_Group.getI18n();
		}

		public String getGroup2Label() {
			return ControlpanelStringBank.OtherSideGroup.getI18n();
		}
	}
	
	/**
	 * Has four boxes: external, a proxy near group 1, a perimeter proxy near group 2, and
	 * internal. The two proxy boxes share one blank-first list, and each must differ from the
	 * other and from both ends.
	 */
	private class CascadingProxyTopoPanel extends TopologyPanel {
		private JLabel proxyGrpLabel;
		private CVFilterComboBox proxyGrp;
		private String proxyLabelString;
		private JLabel perimeterProxyGrpLabel;
		private CVFilterComboBox perimeterProxyGrp;
		private String perimeterProxyLabelString;
		private JCheckBox externalConnectionPreference;
		private ImageIcon topoImage;
		private JCheckBox encryptTraffic;

		public CascadingProxyTopoPanel(FirewallTopologyDisplayType panelDisplayType) {
			super();

			this.setLayout(new GridBagLayout());
			
			List<ClientGroupEntity> cgGroupsAvailable = Arrays.stream(
					groupsAvailable).collect(Collectors.toList());
			
			switch(panelDisplayType) {
			case LAPTOP_TOPOLOGY:
				topoDescription = new JLabel(ControlpanelStringBank.Cascading_Proxies_Laptop_Description.getI18n());
				this.topoImage = ImageManager.getInstance().getIcon("cascading-laptop.png");
				externalLabelString = ControlpanelStringBank.Laptop_Client_Group.getI18n() + ":";
				internalLabelString = ControlpanelStringBank.Internal_DataCenter_Group.getI18n() + ":";
				proxyLabelString = ControlpanelStringBank.Cascading_Topology_Proxy_Near_Laptop_Group.getI18n() + ":";
				perimeterProxyLabelString = ControlpanelStringBank.Cascading_Topology_Proxy_Near_Infrastructure_Group.getI18n() + ":";
				externalConnectionPreference = new JCheckBox(ControlpanelStringBank.ExternalConnectionPreference_Laptops.getI18n());
				break;
				default:
					topoDescription = new JLabel(ControlpanelStringBank.Cascading_Proxies_Description.getI18n());
					this.topoImage = ImageManager.getInstance().getIcon("cascading-server.png");
					externalLabelString = ControlpanelStringBank.ExternalLaptop_Group.getI18n() + ":";
					internalLabelString = ControlpanelStringBank.Internal_Servers_Group.getI18n() + ":";
					proxyLabelString = ControlpanelStringBank.Cascading_Topology_Proxy_Near_Group_1.getI18n() + ":";
					perimeterProxyLabelString = ControlpanelStringBank.Cascading_Topology_Proxy_Near_Group_2.getI18n() + ":";
					externalConnectionPreference = new JCheckBox(ControlpanelStringBank.ExternalConnectionPreference.getI18n());
					
					if (Utilities.isSmartTopologiesEnabled()) {
						addBottomItems(cgGroupsAvailable);
					}
					break;
			}
			
			externalGrpLabel = new JLabel(externalLabelString,ImageManager.getInstance().getIcon("no1.png"), JLabel.LEADING);
			externalGrp = new CVFilterComboBox(cgGroupsAvailable.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			externalGrp.setEditable(false);
			externalGrp.setPreferredSize(new Dimension(300, 20));
			
			// The external box already holds its items, so doing this reorder before its renderer
			// is set does not change what it lists.
			if (Utilities.isSmartTopologiesEnabled()) {
				addTopItems(cgGroupsAvailable);
			}
			
			externalGrp.setRenderer(fontRenderer);
			

			internalGrpLabel = new JLabel(internalLabelString,ImageManager.getInstance().getIcon("no4.png"), JLabel.LEADING);
			internalGrp = new CVFilterComboBox(cgGroupsAvailable.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			internalGrp.setEditable(false);
			internalGrp.setPreferredSize(new Dimension(300, 20));

			internalGrp.setRenderer(fontRenderer);

			proxyGrpLabel = new JLabel(proxyLabelString, ImageManager.getInstance().getIcon("no2.png"),JLabel.LEADING);
			
			List<ClientGroupEntity> proxyGroups = Arrays.stream(
					groupsAvailable).collect(Collectors.toList());
			// The same blank-first list feeds both proxy combo boxes, so both start on the blank
			// entry and both must be chosen before saving.
			proxyGroups.add(0, new ClientGroupEntity());
			proxyGrp = new CVFilterComboBox(proxyGroups.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			proxyGrp.setEditable(false);
			proxyGrp.setPreferredSize(new Dimension(300, 20));
			proxyGrp.setRenderer(fontRenderer);
			
			perimeterProxyGrpLabel = new JLabel(perimeterProxyLabelString, ImageManager.getInstance().getIcon("no3.png"),JLabel.LEADING);
			
			perimeterProxyGrp = new CVFilterComboBox(proxyGroups.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			
			perimeterProxyGrp.setEditable(false);
			perimeterProxyGrp.setPreferredSize(new Dimension(300, 20));
			perimeterProxyGrp.setRenderer(fontRenderer);			
			
			// Only for Edit Topology Scenario
			if (topologyInfo != null
					&& topologyInfo.getTopologyType() == TopologyType.CascadingProxies) {

				ClientGroupEntity clientGroupProxied = null;
				ClientGroupEntity clientGroupNonProxied = null;
				ClientGroupEntity clientGroupProxy = null;
				ClientGroupEntity clientGroupPerimeterProxy = null;

				clientGroupProxied = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.External);

				clientGroupNonProxied = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.Internal);

				clientGroupProxy = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.Proxies);

				// The Proxy_Perimeter role fills the perimeter box, and the Proxies role fills the
				// first proxy box.
				clientGroupPerimeterProxy = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.Proxy_Perimeter);

				externalGrp.setSelectedItem(clientGroupProxied);
				internalGrp.setSelectedItem(clientGroupNonProxied);
				proxyGrp.setSelectedItem(clientGroupProxy);
				perimeterProxyGrp.setSelectedItem(clientGroupPerimeterProxy);
				externalConnectionPreference
						.setSelected(getUseWildcardProxy(clientGroupProxied
								.getClientGroupId()));
			} else {
				if (panelDisplayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
					setUseWildCardProxy(getUseWildcardProxy(((ClientGroupEntity) externalGrp
							.getSelectedItem()).getClientGroupId()));
				} else {
					setUseWildCardProxy(true);
				}
			}
			
			encryptTraffic = new JCheckBox(ControlpanelStringBank.Encrypt_traffic.getI18n());
			encryptTraffic.setSelected(encryptNetworkTraffic);

			LayoutUtils.addRow(this, new JLabel(this.topoImage, JLabel.CENTER));
			
			LayoutUtils.addRow(this, externalGrpLabel, externalGrp, 10, true, 0,
					30);

			LayoutUtils.addRow(this, proxyGrpLabel, proxyGrp, true, false);

			LayoutUtils.addRow(this, perimeterProxyGrpLabel, perimeterProxyGrp,
					true, false);

			LayoutUtils.addRow(this, internalGrpLabel, internalGrp, true, false);

			LayoutUtils.addRow(this, externalConnectionPreference, true, false);
			
			LayoutUtils.addRow(this, encryptTraffic, true, false);

			LayoutUtils.addRow(this, topoDescription, true, false);
			
			externalGrp.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent evt) {
					ClientGroupEntity entity = ((ClientGroupEntity) externalGrp.getSelectedItem());

					if (entity != null) {
						externalConnectionPreference.setSelected(getUseWildcardProxy(entity.getClientGroupId()));
					}
				}
			});

			encryptTraffic.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					encryptNetworkTraffic = encryptTraffic.isSelected();
				}
			});
		}

		public List<FirewallGroup> getFirewallGroups() {
			List<FirewallGroup> fwList = new ArrayList<FirewallGroup>();
			ClientGroupEntity grp = (ClientGroupEntity) externalGrp.getSelectedItem();
			FirewallGroup fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.External);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			grp = (ClientGroupEntity) internalGrp.getSelectedItem();
			fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.Internal);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			grp = (ClientGroupEntity) proxyGrp.getSelectedItem();
			fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.Proxies);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			grp = (ClientGroupEntity) perimeterProxyGrp.getSelectedItem();
			fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.Proxy_Perimeter);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			return fwList;
		}

		/**
		 * Six pairwise duplicate checks cover every pair of the four boxes before the mnemonic
		 * rule and the two blank checks. If both proxy boxes stay on the shared blank entry, the
		 * proxy-against-perimeter check fails first, because both hold the same object.
		 */
		public boolean isInputValid() {
			String usrMessage = ControlpanelStringBank.DuplicateValue.getI18n();

			if (externalGrp.getSelectedItem().equals(
					internalGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage, getGroup1Label(),
								getGroup2Label()));
				return false;
			}

			if (externalGrp.getSelectedItem().equals(
					proxyGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage, getGroup1Label(),
								getProxyGroup1Label()));
				return false;
			}

			if (proxyGrp.getSelectedItem().equals(
					internalGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage,
								getProxyGroup1Label(), getGroup2Label()));
				return false;
			}

			if (externalGrp.getSelectedItem().equals(
					perimeterProxyGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage, getGroup1Label(),
								getProxyGroup2Label()));
				return false;
			}

			if (internalGrp.getSelectedItem().equals(
					perimeterProxyGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage, getGroup2Label(),
								getProxyGroup2Label()));
				return false;
			}

			if (proxyGrp.getSelectedItem().equals(
					perimeterProxyGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage,
								getProxyGroup1Label(), getProxyGroup2Label()));
				return false;
			}
			
			if (isGroupMnemonic((ClientGroupEntity)externalGrp.getSelectedItem()) && isGroupMnemonic((ClientGroupEntity)internalGrp.getSelectedItem())){
				usrMessage = ControlpanelStringBank.OnlyOneCanBeAMnemonic.getI18n();
				
				if (displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
					usrMessage = MessageFormat.format(usrMessage, ControlpanelStringBank.ExternalLaptop_Group.getI18n(),
							ControlpanelStringBank.Internal_Servers_Group.getI18n());
				} else {
					usrMessage = MessageFormat.format(usrMessage, ControlpanelStringBank.Internal_DataCenter_Group.getI18n(),
							ControlpanelStringBank.Laptop_Client_Group.getI18n());
				}
				Utilities.showErrorMessage(this,
						usrMessage);
				return false;
			}
			
			if (isClientGroupBlank(((ClientGroupEntity)proxyGrp.getSelectedItem()))){
				Utilities.showErrorMessage(this,
						MessageFormat.format(ControlpanelStringBank.SelectGroup.getI18n(),
								getProxyGroup1Label()));
				return false;
			}
			if (isClientGroupBlank(((ClientGroupEntity)perimeterProxyGrp.getSelectedItem()))){
				Utilities.showErrorMessage(this,
						MessageFormat.format(ControlpanelStringBank.SelectGroup.getI18n(),
								getProxyGroup2Label()));
				return false;
			}

			return true;
		}
		
		/**
		 * @return external wild card proxy preference 
		 */
		public boolean isUseWildcardProxy() {
			return externalConnectionPreference.isSelected();
		}

		public void setUseWildCardProxy(boolean isSelected) {
			externalConnectionPreference.setSelected(isSelected);
		}

		public String getGroup1Label() {
			if (displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
				return ControlpanelStringBank.ExternalLaptop_Group.getI18n();
			}
			
			return ControlpanelStringBank.Laptop_Client_Group.getI18n();
		}

		public String getGroup2Label() {
			if (displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
				return ControlpanelStringBank.Internal_Servers_Group.getI18n();
			}
			
			return ControlpanelStringBank.Internal_DataCenter_Group.getI18n();
		}

		public String getProxyGroup1Label() {
			if (displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
				return ControlpanelStringBank.Cascading_Topology_Proxy_Near_Group_1.getI18n();
			}
			return ControlpanelStringBank.Cascading_Topology_Proxy_Near_Laptop_Group.getI18n();
		}

		public String getProxyGroup2Label() {
			if (displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
				return ControlpanelStringBank.Cascading_Topology_Proxy_Near_Group_2.getI18n();
			}
			return ControlpanelStringBank.Cascading_Topology_Proxy_Near_Infrastructure_Group.getI18n();
		}
	}
	/**
	 * Uses the same rows and rules as the Proxied panel: external, proxy and internal boxes with a
	 * wildcard checkbox. Its laptop variant reuses the laptop proxy description, and the server
	 * variant reuses the proxies description.
	 */
	private class OneWayForwardingTopoPanel extends TopologyPanel {
		private JLabel proxyGrpLabel;
		private CVFilterComboBox proxyGrp;
		private ImageIcon topoImage;
		private JCheckBox externalConnectionPreference;
		private JCheckBox encryptTraffic;

		public OneWayForwardingTopoPanel(FirewallTopologyDisplayType panelDisplayType) {
			
			super();
			this.setLayout(new GridBagLayout());

			List<ClientGroupEntity> cgGroupsAvailable = Arrays.stream(
					groupsAvailable).collect(Collectors.toList());
			
			switch(panelDisplayType) {
			case LAPTOP_TOPOLOGY:
				topoDescription = new JLabel(ControlpanelStringBank.Laptops_Proxy_Topology_Desc.getI18n());
				this.topoImage = ImageManager.getInstance().getIcon("one-way-forwarding-laptop.png");
				externalLabelString = ControlpanelStringBank.Laptop_Client_Group.getI18n() + ":";
				internalLabelString = ControlpanelStringBank.Internal_DataCenter_Group.getI18n() + ":";
				externalConnectionPreference = new JCheckBox(ControlpanelStringBank.ExternalConnectionPreference_Laptops.getI18n());
				break;
				default:
					topoDescription = new JLabel(ControlpanelStringBank.Proxies_Description.getI18n());
					this.topoImage = ImageManager.getInstance().getIcon("one-way-forwarding-server.png");
					
					externalLabelString =  ControlpanelStringBank.ExternalLaptop_Group.getI18n() + ":";
					internalLabelString = ControlpanelStringBank.Internal_Servers_Group.getI18n() + ":";
					externalConnectionPreference = new JCheckBox(ControlpanelStringBank.ExternalConnectionPreference.getI18n());
				
					if (Utilities.isSmartTopologiesEnabled()) {
						addBottomItems(cgGroupsAvailable);
					}
					
					break;
			}
			
			
			
			externalGrpLabel = new JLabel(externalLabelString,ImageManager.getInstance().getIcon("no1.png"), JLabel.LEADING);
			externalGrp = new CVFilterComboBox(cgGroupsAvailable.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			externalGrp.setEditable(false);
			externalGrp.setPreferredSize(new Dimension(300, 20));
			externalGrp.setRenderer(fontRenderer);
			
			if (Utilities.isSmartTopologiesEnabled()) {
				addTopItems(cgGroupsAvailable);
			}

			internalGrpLabel = new JLabel(internalLabelString,ImageManager.getInstance().getIcon("no3.png"), JLabel.LEADING);
			internalGrp = new CVFilterComboBox(cgGroupsAvailable.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			internalGrp.setEditable(false);
			internalGrp.setPreferredSize(new Dimension(300, 20));
			internalGrp.setRenderer(fontRenderer);
			
			List<ClientGroupEntity> proxyGroups = Arrays.stream(
					groupsAvailable).collect(Collectors.toList());
			proxyGroups.add(0, new ClientGroupEntity());
			proxyGrpLabel = new JLabel(ControlpanelStringBank.Proxies_Group.getI18n() + ":", ImageManager.getInstance().getIcon("no2.png"), JLabel.LEADING);
			proxyGrp = new CVFilterComboBox(proxyGroups.toArray(new ClientGroupEntity[0]), ClientGroupEntity.class);
			proxyGrp.setEditable(false);
			proxyGrp.setPreferredSize(new Dimension(300, 20));
			proxyGrp.setRenderer(fontRenderer);
			
			// Only for Edit Topology Scenario
			if (topologyInfo != null
					&& topologyInfo.getTopologyType() == TopologyType.OneWayForwarding) {
				ClientGroupEntity clientGroupProxied = null;
				ClientGroupEntity clientGroupNonProxied = null;
				ClientGroupEntity clientGroupProxy = null;
				clientGroupProxied = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.External);

				clientGroupNonProxied = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.Internal);

				clientGroupProxy = getFirewallGroupOfType(
						TopologyDialog.this.topologyInfo.getFirewallGroups(),
						FWGroupType.Proxies);

				externalGrp.setSelectedItem(clientGroupProxied);
				internalGrp.setSelectedItem(clientGroupNonProxied);
				proxyGrp.setSelectedItem(clientGroupProxy);
				externalConnectionPreference
						.setSelected(getUseWildcardProxy(clientGroupProxied
								.getClientGroupId()));
			} else {
				if (panelDisplayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
					setUseWildCardProxy(getUseWildcardProxy(((ClientGroupEntity) externalGrp
							.getSelectedItem()).getClientGroupId()));
				} else {
					setUseWildCardProxy(true);
				}
			}
			
			encryptTraffic = new JCheckBox(ControlpanelStringBank.Encrypt_traffic.getI18n());
			encryptTraffic.setSelected(encryptNetworkTraffic);
			
			LayoutUtils.addRow(this, new JLabel(this.topoImage, JLabel.CENTER));
			
			LayoutUtils.addRow(this, externalGrpLabel, externalGrp, 10, true, 0,
					30);

			LayoutUtils.addRow(this, proxyGrpLabel, proxyGrp, true, false);

			LayoutUtils.addRow(this, internalGrpLabel, internalGrp, true, false);

			LayoutUtils.addRow(this, externalConnectionPreference, true, false);
			LayoutUtils.addRow(this, encryptTraffic, true, false);

			LayoutUtils.addRow(this, topoDescription, true, false);
			
			externalGrp.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent evt) {
					ClientGroupEntity entity = ((ClientGroupEntity) externalGrp.getSelectedItem());

					if (entity != null) {
						externalConnectionPreference.setSelected(getUseWildcardProxy(entity
									.getClientGroupId()));
					}
				}
			});

			encryptTraffic.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					encryptNetworkTraffic = encryptTraffic.isSelected();
				}
			});
		}

		public List<FirewallGroup> getFirewallGroups() {
			List<FirewallGroup> fwList = new ArrayList<FirewallGroup>();
			ClientGroupEntity grp = (ClientGroupEntity) externalGrp.getSelectedItem();
			FirewallGroup fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.External);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			grp = (ClientGroupEntity) internalGrp.getSelectedItem();
			fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.Internal);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			grp = (ClientGroupEntity) proxyGrp.getSelectedItem();
			fwGroup = new FirewallGroup();
			fwGroup.setClientGroup(grp);
			fwGroup.setFwGroupType(FWGroupType.Proxies);
			fwGroup.setIsMnemonic(isGroupMnemonic(grp));
			fwList.add(fwGroup);

			return fwList;
		}

		/**
		 * Same order of checks as the Proxied panel: three duplicate pairs, the mnemonic rule,
		 * then the blank proxy.
		 */
		public boolean isInputValid() {
			String usrMessage = ControlpanelStringBank.DuplicateValue.getI18n();

			if (externalGrp.getSelectedItem().equals(
					internalGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage, getGroup1Label(),
								getGroup2Label()));
				return false;
			}

			if (externalGrp.getSelectedItem().equals(
					proxyGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage, getGroup1Label(),
								getProxyGroupLabel()));
				return false;
			}

			if (proxyGrp.getSelectedItem().equals(
					internalGrp.getSelectedItem())) {
				Utilities.showErrorMessage(this,
						MessageFormat.format(usrMessage, getProxyGroupLabel(),
								getGroup2Label()));
				return false;
			}
			
			if (isGroupMnemonic((ClientGroupEntity)externalGrp.getSelectedItem()) && isGroupMnemonic((ClientGroupEntity)internalGrp.getSelectedItem())){
				Utilities.showErrorMessage(this,
						MessageFormat.format(ControlpanelStringBank.OnlyOneCanBeAMnemonic.getI18n(), getGroup1Label(),
								getGroup2Label()));
				return false;
			}
			
			if (isClientGroupBlank((ClientGroupEntity)proxyGrp.getSelectedItem())){
				Utilities.showErrorMessage(this,
						MessageFormat.format(ControlpanelStringBank.SelectGroup.getI18n(),
								getProxyGroupLabel()));
				return false;
			}

			return true;
		}
		
		/**
		 * @return external wild card proxy preference 
		 */
		public boolean isUseWildcardProxy() {
			return externalConnectionPreference.isSelected();
		}

		public void setUseWildCardProxy(boolean isSelected) {
			externalConnectionPreference.setSelected(isSelected);
		}

		public String getGroup1Label() {
			if (displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
				return ControlpanelStringBank.ExternalLaptop_Group.getI18n();
			} else {
				return ControlpanelStringBank.Laptop_Client_Group.getI18n();
			}
		}

		public String getGroup2Label() {
			return displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY?ControlpanelStringBank.Internal_Servers_Group.getI18n():ControlpanelStringBank.Internal_DataCenter_Group.getI18n();
					
		}

		public String getProxyGroupLabel() {
			return ControlpanelStringBank.Proxies_Group.getI18n();
		}
	}
	
	@Override
	public void cancelButtonActionPerformed(ActionEvent e) {
		super.cancelButtonActionPerformed(e);
		// Set after the parent handles the cancel, so callers can tell the dialog closed without
		// saving.
		isCancelled = true;
	}

	public boolean isCancelled() {
		return this.isCancelled;
	}
	
	/**
	 * Shared by OK and save-as-script. It validates, works out the edit flags, copies the groups,
	 * writes the form into topologyInfo, encodes extended properties, marks the topology smart,
	 * and then saves. The script path puts the groups back and returns before links are touched or
	 * the dialog is hidden.
	 */
	private void submitOrSave(boolean isScript) {
		// A failed check has already shown its message, so the dialog stays open and topologyInfo
		// is unchanged.
		if (!isInputValid()) {
			return;
		}

		if (this.topologyInfo == null) {
			this.topologyInfo = new FirewallTopologyInfo();
		} else {
			// getClientType(topologyInfo) decodes the stored XML, while getClientType() reads the
			// dropdown.
			clientTypeChanged = (getClientType(this.topologyInfo) != getClientType()) ? true
					: false;
			// The stored name is read before it is overwritten further down; for example, a stored
			// "Edge" and a typed " Edge " give nameChanged false after trimming.
			nameChanged = this.topologyName.getText().trim()
					.equals(this.topologyInfo.getTopologyEntity().getTopologyName()) ? false
					: true;
			topoTypeChanged = getTopoType() != this.topologyInfo
					.getTopologyType() ? true : false;

			TopologyType editTopologyType = (this.topologyInfo
					.getTopologyType());

			// A type change discards the old groups, since their roles do not map onto the new
			// type's panels; the wildcard-change check below only runs when the type stays the
			// same.
			if (topoTypeChanged) {
				this.topologyInfo.setFirewallGroups(null);
			} else if ((editTopologyType == TopologyType.Proxied) || (editTopologyType == TopologyType.CascadingProxies) || (editTopologyType == TopologyType.OneWayForwarding)) {
				// grp comes from the stored groups; if no External role is stored,
				// useWildcardProxyChanged keeps its earlier value.
				ClientGroupEntity grp = getFirewallGroupOfType(
						topologyInfo.getFirewallGroups(),
						FWGroupType.External);
				boolean isGroupUseWildcardProxy = false;
				if (grp != null) {
					// The checkbox is read from the panel that fits the current displayType, while
					// grp and its stored preference come from the topology as it was opened.
					if (editTopologyType == TopologyType.Proxied) {
						if (displayType == FirewallTopologyDisplayType.LAPTOP_TOPOLOGY) {
							isGroupUseWildcardProxy = this.proxyPanelForLaptops
									.isUseWildcardProxy();
						} else {
							isGroupUseWildcardProxy = this.proxyPanel
									.isUseWildcardProxy();
						}
					} else if (editTopologyType == TopologyType.CascadingProxies) {
						if (displayType == FirewallTopologyDisplayType.LAPTOP_TOPOLOGY) {
							isGroupUseWildcardProxy = this.cascadingProxyPanelForLaptops
									.isUseWildcardProxy();
						} else {
							isGroupUseWildcardProxy = this.cascadingProxyPanel
									.isUseWildcardProxy();
						}
					} else {
						if (displayType == FirewallTopologyDisplayType.LAPTOP_TOPOLOGY) {
							isGroupUseWildcardProxy = this.onewayForwardingPanelForLaptops.isUseWildcardProxy();
						} else { 
							isGroupUseWildcardProxy = this.onewayForwardingPanel
								.isUseWildcardProxy();
						}
					}
					// Compares the checkbox value against the stored value for the external group,
					// so callers can tell whether the wildcard proxy preference was altered by
					// this edit.
					this.useWildcardProxyChanged = (getUseWildcardProxy(grp
							.getClientGroupId()) != isGroupUseWildcardProxy) ? true
							: false;
				}
			}
		}

		// Keep the current FW groups so they can be restored when saving
		// fails or only a script is generated
		List<FirewallGroup> fwGroups = new ArrayList<FirewallGroup>();
		// Copy taken before the panels overwrite the groups below; it is put back when only a
		// script is generated or the save fails, so the edit dialog still holds the pre-submit
		// groups.
		fwGroups.addAll(this.topologyInfo.getFirewallGroups());

		// From here topologyInfo is overwritten in place, so a caller holding the same object sees
		// the new name, type and properties even if the save fails; only the firewall groups are
		// rolled back.
		this.topologyInfo.getTopologyEntity().setTopologyName(
				topologyName.getText().trim());
		this.topologyInfo.setDescription(descriptionPanel.getDescription());

		// The type is chosen from the dropdown text; anything that matches none of the first four
		// strings falls into the One Way Forwarding branch.
		String selectedTopology = (String) topologyTypeDropdown
				.getSelectedItem();

		if (selectedTopology.equals(ControlpanelStringBank.Proxied.getI18n())) {
			this.topologyInfo.setTopologyType(TopologyType.Proxied);
			
			if (displayType ==  FirewallTopologyDisplayType.LAPTOP_TOPOLOGY) {
				// For laptops the laptop panel supplies both the groups and the wildcard flag.
				this.topologyInfo.setFirewallGroups(this.proxyPanelForLaptops.getFirewallGroups());
				this.topologyInfo
				.setUseWildcardProxy(this.proxyPanelForLaptops.isUseWildcardProxy());
			} else {
				this.topologyInfo.setFirewallGroups(this.proxyPanel.getFirewallGroups());
				this.topologyInfo
						.setUseWildcardProxy(this.proxyPanel.isUseWildcardProxy());
			}
		} else if (selectedTopology.equals(ControlpanelStringBank.One_Way.getI18n())) {
			// One Way and Two Way leave the wildcard flag alone, so topologyInfo keeps whatever
			// value it already held.
			this.topologyInfo.setTopologyType(TopologyType.OneWay);
			if (displayType ==  FirewallTopologyDisplayType.LAPTOP_TOPOLOGY) {
				this.topologyInfo
						.setFirewallGroups(this.onewayPanelForLaptops.getFirewallGroups());
			} else {
				this.topologyInfo
						.setFirewallGroups(this.onewayPanel.getFirewallGroups());
			}
		} else if (selectedTopology.equals(ControlpanelStringBank.Two_Way.getI18n())) {
			// Two Way always reads the server panel, since no laptop Two Way panel exists.
			this.topologyInfo.setTopologyType(TopologyType.TwoWay);
			this.topologyInfo.setFirewallGroups(this.twowayPanel
					.getFirewallGroups());
		} else if (selectedTopology.equals(ControlpanelStringBank.Cascading_Gateways.getI18n())) {
			this.topologyInfo.setTopologyType(TopologyType.CascadingProxies);
			if (displayType ==  FirewallTopologyDisplayType.LAPTOP_TOPOLOGY) {
				this.topologyInfo.setFirewallGroups(this.cascadingProxyPanelForLaptops
						.getFirewallGroups());
				this.topologyInfo
				.setUseWildcardProxy(this.cascadingProxyPanelForLaptops
						.isUseWildcardProxy());
			} else {
				this.topologyInfo.setFirewallGroups(this.cascadingProxyPanel
						.getFirewallGroups());
				this.topologyInfo
						.setUseWildcardProxy(this.cascadingProxyPanel
								.isUseWildcardProxy());
			}
		} else {
			this.topologyInfo.setTopologyType(TopologyType.OneWayForwarding);
			if (displayType == FirewallTopologyDisplayType.LAPTOP_TOPOLOGY) {
				this.topologyInfo
						.setFirewallGroups(this.onewayForwardingPanelForLaptops.getFirewallGroups());
				this.topologyInfo
						.setUseWildcardProxy(this.onewayForwardingPanelForLaptops
								.isUseWildcardProxy());
			} else {
				this.topologyInfo
						.setFirewallGroups(this.onewayForwardingPanel.getFirewallGroups());
				this.topologyInfo
						.setUseWildcardProxy(this.onewayForwardingPanel
								.isUseWildcardProxy());
			}
		}
		
		// A new object is built on each submit, so fields that are not set below are not carried
		// over from the stored properties.
		TopologyExtendedProperties extendedProperties = new TopologyExtendedProperties();
		
		// The display type is re-read from the client type dropdown rather than trusted from the
		// field, so the stored extended properties always match what the user sees selected.
		displayType = getClientType();
		
		extendedProperties.setDisplayType(displayType);
		
		extendedProperties.setEncryptTraffic(encryptNetworkTraffic);
		
		//Set the region value in extended properties only when the region drop down is shown
		if (regionDropDown != null) {
			// The selected label is turned back into its id; for example, Default becomes 0.
			extendedProperties.setRegionId(regionToIdMap.get(regionDropDown.getSelectedItem()));
		}
		
		try {
			// The XML is wrapped in a StreamSource over a StringReader. If encoding throws, the
			// exception is printed and topologyInfo keeps its earlier extended properties.
			this.topologyInfo.setExtendedProperties(new javax.xml.transform.stream.StreamSource(
					new java.io.StringReader(XMLEncoder.encodeWithoutXmlHeader(extendedProperties))));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		boolean isSmartTopo = false;
		
		// Any firewall group with a negative client group id is one of the mnemonic placeholders
		// (-1 to -4), so a single such group marks the whole topology as smart; real groups have
		// positive ids.
		for(int i=0; i<topologyInfo.getFirewallGroups().size();++i) {
			if (((FirewallGroup) this.topologyInfo.getFirewallGroups().get(i)).getClientGroup().getClientGroupId() < 0) {
				isSmartTopo = true;
				break;
			}
		}
		
		this.topologyInfo.setIsSmartTopology(isSmartTopo);

		// saveToDB also asks whether to push the network configuration, and checkResp may show an
		// error dialog.
		boolean isSaved = saveToDB(isScript);

		// Script generation stops here, so no links change and the dialog stays open.
		if (isScript) {
			this.topologyInfo.setFirewallGroups(fwGroups);
			return;
		}

		// A failed save restores the earlier groups and reports the dialog as cancelled, yet the
		// link updates and close below still run.
		if (!isSaved) {
			this.topologyInfo.setFirewallGroups(fwGroups);
			this.isCancelled = true;
		}

		// On edit, links from the groups of the topology as it was when the dialog opened are
		// removed first; then links are set for the groups now saved, so groups dropped from the
		// topology lose their parent link.
		if (isEdit) {
			removeClientGroupLink();
		}
		
		// Both link steps use the name now in topologyInfo, which is the trimmed name just
		// submitted.
		setClientGroupLink(this.topologyInfo.getTopologyEntity().getTopologyName());

		this.setVisible(false);
		// disposable comes from PDialog; when it is false the dialog is only hidden, and its state
		// can still be read through the getters.
		if (this.disposable) {
			this.dispose();
		}
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
			// OK always does a real submit; the script button goes through saveAsScriptAction
			// instead.
			submitOrSave(false);
	}

	private TopologyType getTopoType() {
		// Returns null if the dropdown text is not in topologyTypeMap.
		return this.topologyTypeMap.get(topologyTypeDropdown.getSelectedItem());
	}

	/**
	 * Any selection other than the Laptops text counts as servers, and so does a null dropdown or
	 * one with no selection.
	 */
	private FirewallTopologyDisplayType getClientType() {
		if ((clientTypeDropdown != null)
				&& (clientTypeDropdown.getSelectedItem() != null)
				&& (clientTypeDropdown.getSelectedItem().toString()
						.equals(ControlpanelStringBank.Laptops.getI18n()))) {
			return FirewallTopologyDisplayType.LAPTOP_TOPOLOGY;
		} else {
			return FirewallTopologyDisplayType.SERVER_TOPOLOGY;
		}
	}
	
	/**
	 * Missing or undecodable extended properties are treated as a server topology.
	 */
	public static FirewallTopologyDisplayType getClientType(FirewallTopologyInfo topoInfo) {
		
		FirewallTopologyDisplayType type = FirewallTopologyDisplayType.SERVER_TOPOLOGY;
		
		if (topoInfo != null) {
			try {
				// The cast is inside the try, so a decoded object of another type also falls back
				// to servers.
				type = ((TopologyExtendedProperties)XMLDecoder.decode(topoInfo.getExtendedProperties())).getDisplayType();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return type;
	}

	/**
	 * Walks the groups the topology had when the dialog opened and removes the parent name now
	 * stored in topologyInfo from each of them.
	 */
	private void removeClientGroupLink() {

		IDataService dataService = DataService.getInstance(getContext())
				.getDataService(3);
		// oldTopology is only set when the dialog opened with a topology, which is also the only
		// case in which isEdit is true and this method is called.
		for (FirewallGroup grp : this.oldTopology) {
			// Ids of zero or below are the blank proxy placeholder or the mnemonic groups, which
			// have no real client group to update.
			if (grp.getClientGroup().getClientGroupId() <= 0) {
				continue;
			}
			dataService.getGroup(grp.getClientGroup().getClientGroupId())
					.removeFWTopologyParent(this.topologyInfo
					.getTopologyEntity().getTopologyName());
		}
	}

	/**
	 * Sets topoName as the parent on every group in the submitted topology whose id is positive.
	 */
	private void setClientGroupLink(String topoName) {

		IDataService dataService = DataService.getInstance(getContext())
				.getDataService(3);
		// The double cast only changes the generic type; each element is still used as a
		// FirewallGroup.
		for (FirewallGroup grp : (List<FirewallGroup>) (List) this.topologyInfo.getFirewallGroups()) {
			// Same rule as removal: only groups with a positive id get the topology parent link.
			if (grp.getClientGroup().getClientGroupId() <= 0) {
				continue;
			}
			dataService.getGroup(grp.getClientGroup().getClientGroupId())
					.setFWTopologyParent(topoName);
		}
	}

	/**
	 * Recognises three response classes and reports their error text; only the create response
	 * changes dialog state.
	 */
	private boolean checkResp(Object Resp){
		
		if(Resp instanceof GenericResp){
			GenericResp resp = (GenericResp) Resp;
			// A positive error code is treated as failure; zero or negative codes count as success
			// for these two response types.
			if(resp.getErrorCode() > 0){
				Utilities.showErrorMessage(resp.getErrorMessage());
				return false;
				}
			return true;
			}
		else if(Resp instanceof GenericEntityResponse){
			GenericEntityResponse resp = (GenericEntityResponse) Resp;
			if(resp.getErrorCode() > 0){
				Utilities.showErrorMessage(resp.getErrorString());
				return false;
				}
			return true;
			}
		else if (Resp instanceof CreateFirewallTopologyResp){
			CreateFirewallTopologyResp resp = (CreateFirewallTopologyResp) Resp;
			// On create, the id assigned by the server is copied back into the entity so later
			// saves of the same object go down the update path.
			if(resp.getError().getErrorCode() != 0){
				Utilities.showErrorMessage(resp.getError().getErrorMessage());
				return false;
			}
			this.topologyInfo.getTopologyEntity()
			.setTopologyId(((CreateFirewallTopologyResp) Resp).getTopology().getTopologyId());
			return true;
		}
		
		// Any other or null response type counts as a failure.
		return false;
	}
	
	/**
	 * Sends one request and returns whether checkResp accepted the answer; any exception from the
	 * request is printed and counts as not saved.
	 */
	private boolean saveToDB(boolean isScript) {
		
		// A positive topology id means the topology already exists on the server, so an update
		// request is sent; otherwise a create request is sent.
		if (this.topologyInfo.getTopologyEntity().getTopologyId() > 0) {
			if (!isScript) {
				
				// The requesting user is attached only for a real submit; the script path leaves
				// the processing instruction as it was.
				ProcessingInstructionInfo processInfo = new ProcessingInstructionInfo();

				processInfo.setUser(CommCellRuntimeContext.instance(
						getContext()).getUserEntity());
				
				updateReq.setProcessingInstructionInfo(processInfo);
			}
			
			int choice = Utilities
					.showConfirmMessage(
							ControlpanelStringBank.PushNWConfig_Confirmation_Update_Topology
									.getI18n(),
							ControlpanelStringBank.PUSH_FIREWALL.getI18n()
									, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
			
			// The push confirmation is asked in both script and submit flows; option 0 is Yes,
			// which sets the push flag on the request.
			if (choice == 0) { //when user selects Yes, our value is 0
				updateReq.setPushNWConfigOnTopology(true);
			} else {
				updateReq.setPushNWConfigOnTopology(false);
			}
			
			// The whole topologyInfo, with the groups just read from the panel, is attached on
			// every call, so the reused request always carries the latest form values.
			updateReq.setFirewallTopology(this.topologyInfo);
			try {
				return checkResp(XMLServerObject.getInstance(this.context)
						.requestFromServer(updateReq, null, false));
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}else{
			
			// Same steps as the update branch, using the create request and its own confirmation
			// text.
			if(!isScript){
				ProcessingInstructionInfo processInfo = new ProcessingInstructionInfo();

				processInfo.setUser(CommCellRuntimeContext.instance(
						getContext()).getUserEntity());
				
				createReq.setProcessingInstructionInfo(processInfo);
			}
			
			int choice = Utilities
					.showConfirmMessage(
							ControlpanelStringBank.PushNWConfig_Confirmation_Create_Topology
									.getI18n(),ControlpanelStringBank.PUSH_FIREWALL.getI18n(),JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
			if(choice == 0){ //ON selecting "Yes" choice will have it's value as 0
				createReq.setPushNWConfigOnTopology(true);
			}else{
				createReq.setPushNWConfigOnTopology(false);
			}
			
			createReq.setFirewallTopology(this.topologyInfo);
			try {
				return checkResp(XMLServerObject.getInstance(this.context)
						.requestFromServer(createReq, null, false));
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}

	}

	private boolean isInputValid() {

		// Names made only of spaces count as empty, because the name is trimmed here and again
		// when it is saved.
		if (topologyName.getText().trim().equals("")) {
			Object[] args = { ControlpanelStringBank.TopologyName.getI18n() }; // Topology name
			String errorMessage = ControlpanelStringBank.Empty_Name_Message
					.getI18n();
			Utilities.showErrorMessage(this,
					MessageFormat.format(errorMessage, args));
			return false;
		}

		// Only the panel matching the current client type and topology type is checked; the other
		// panels' selections are ignored.
		if(displayType == FirewallTopologyDisplayType.SERVER_TOPOLOGY) {
			// getTopoType is called again for each check, and at most one of these conditions can
			// match a given selection.
			if (getTopoType() == TopologyType.TwoWay
					&& !twowayPanel.isInputValid()) {
				return false;
			}

			if (getTopoType() == TopologyType.Proxied
					&& !proxyPanel.isInputValid()) {
				return false;
			}

			if (getTopoType() == TopologyType.OneWay
					&& !onewayPanel.isInputValid()) {
				return false;
			}

			if (getTopoType() == TopologyType.OneWayForwarding
					&& !onewayForwardingPanel.isInputValid()) {
				return false;
			}

			if (getTopoType() == TopologyType.CascadingProxies
					&& !cascadingProxyPanel.isInputValid()) {
				return false;
			}
		} else if (displayType == FirewallTopologyDisplayType.LAPTOP_TOPOLOGY) {
			if (getTopoType() == TopologyType.Proxied
					&& !proxyPanelForLaptops.isInputValid()) {
				return false;
			}

			if (getTopoType() == TopologyType.OneWay
					&& !onewayPanelForLaptops.isInputValid()) {
				return false;
			}

			if (getTopoType() == TopologyType.CascadingProxies
					&& !cascadingProxyPanelForLaptops.isInputValid()) {
				return false;
			}

			if (getTopoType() == TopologyType.OneWayForwarding
					&& !onewayForwardingPanelForLaptops.isInputValid()) {
				return false;
			}
		}
		
		return true;
	}

	private ClientGroupEntity getFirewallGroupOfType(List<FirewallGroup> fwGroups,FWGroupType type) {
		// Reads the groups of the current topologyInfo; the fwGroups argument is not consulted.
		// Negative ids are swapped for the shared static mnemonic instance so the combo box
		// selection matches by equals.
		for (FirewallGroup fg : (List<FirewallGroup>) (List) this.topologyInfo.getFirewallGroups()) {
			// Returns the first group with the requested role; later entries with the same role
			// are ignored.
			if (fg.getFwGroupType() == type) {
				if (fg.getClientGroup().getClientGroupId() < 0) {
					return getMnemonicGroupForId(fg.getClientGroup().getClientGroupId());
				} else {
					return fg.getClientGroup();
				}
			}
		}
		return null;
	}
	
	
	 /**
	  * Marks the dialog cancelled after PDialog's own close handling, just as the cancel button
	  * does.
	  */
	 @Override 
	 public void windowClosing(WindowEvent e) { 
		 super.windowClosing(e); 
		 this.isCancelled= true; 
	 }
	 
	
	 /**
	  * Used by every group combo box. The default renderer supplies the colours and sets the label
	  * text from the value, and only the text of mnemonic entries is replaced.
	  */
	 private class TopologyCell extends DefaultListCellRenderer {

		private static final long serialVersionUID = 1L;

		public TopologyCell() {
		}

		@Override
		public Component getListCellRendererComponent(JList list,
				Object value, int index, boolean isSelected, boolean cellHasFocus) {

			JLabel label = (JLabel) super.getListCellRendererComponent(list,
					value, index, isSelected, cellHasFocus);

			// Mnemonic groups (ids -1 to -4) are rendered in italics so they stand apart from real
			// client groups.
			if (value instanceof ClientGroupEntity && value != null) {
				ClientGroupEntity group = (ClientGroupEntity) value;
				int idOfGroup = group.getClientGroupId();
				if (idOfGroup == ID_MY_COMMSERVE || idOfGroup == ID_MY_MEDIAAGENTS
						|| idOfGroup == ID_MY_MA_CS || idOfGroup == ID_USE_INFRASTRUCTURE_PROXY) {
					// JLabel treats text that starts with <html> as HTML, which is what renders
					// the italics.
					label.setText("<html>"+ "<i>" + group.getClientGroupName() + "</i>"	+ "</html>");
				}
			}

			return label;
		}

	}
	
	/**
	 * Checks whether the given client group is missing or is the empty placeholder entry
	 * @return true if no client group was selected, false otherwise
	 */
	private boolean isClientGroupBlank(ClientGroupEntity entity) {
		// Null counts as blank, so a proxy box with no selection also fails validation with the
		// select-group message.
		if (entity == null) {
			return true;
		}
		
		// The placeholder entity added at the top of each proxy list has id 0 and an empty name;
		// both must hold for it to count as blank.
		if (entity.getClientGroupId() == 0 && entity.getClientGroupName().isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Entry point for SaveasScriptListener. It runs the full validation and save flow with
	 * isScript true, so the push confirmation is still asked before the script request is built.
	 */
	public void saveAsScriptAction() throws RemoteException {
		submitOrSave(true);
	}

	/**
	 * Runs the same checks that submitOrSave runs, with the same error dialogs, and returns
	 * whether they passed.
	 */
	public boolean validateUserInput() {
		return this.isInputValid();
	}
}
