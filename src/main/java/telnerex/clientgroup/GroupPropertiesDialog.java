/*
 * Shows a tabbed dialog for creating a client group or editing an existing one, and for a regular
 * group lets the user move clients between an available list and a selected list. Both main
 * constructors build the General tab through initPropertiesPanel, fill it through
 * populateWithData, then add the Activity Control, Security, Firewall and Network Throttle tabs
 * only when the group already exists. The smart and regular radio buttons switch which of
 * clientsPanel and groupRulePanel is visible and set isSmart, which okButtonActionPerformed reads
 * to decide how to save. An existing regular group is sent to the server through updateGroup,
 * while a new regular group is only built and handed back through getClientGroup. Every add or
 * remove in the client lists passes through actionPerformed, which rebuilds both lists with their
 * header entries through updateModels.
 */
package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IdNameEntity;
import telnerex.bizdata.impl.ClientGroup;
import telnerex.client.ClientStringBank;
import telnerex.client.NetworkThrottleDialog;
import telnerex.clientgroup.smartgroup.SCGDialog;
import telnerex.clientgroup.smartgroup.SCGPanel;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.ActivityController;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.SecurityPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.FireWallConfigurationDialog;
import telnerex.controlpanel.SQLAuthenticationPanel;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.dialog.PDialog;
import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.msgs.App.ClientGroupInfo;
import telnerex.msgs.App.ClientGroupOperationType;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.PerformClientGroupReq;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * This class displays the dialog box which gives the properties of a client
 * group.
 */
@SuppressWarnings("serial")
public class GroupPropertiesDialog extends PDialog implements CommCellAware,
		ActionListener {

	/**
	 * Taken from the group node in each main constructor and returned by getContext for the server
	 * calls, the client caches and the sub-panels.
	 */
	private final IContext context;
	
	@Override
	public IContext getContext() {
		return context;
	}
	
	/**
	 * The group being shown; an id of 0 marks a group that does not exist yet, and its flags
	 * decide whether the client lists can be changed.
	 */
	private final IClientGroup clientGroup;
	
	/**
	 * Set only when OK is pressed on a regular group and cleared on cancel, so getClientGroup
	 * returns null after a cancel and for smart groups.
	 */
	private ClientGroup resultingClientGroup = null;
	// Name of the Client Group
	private final JTextField txtName = new JTextField();
	
	// Description of the Client Group
	private final DescriptionPanel descriptionPanel = new DescriptionPanel();
	
	// Panel for select clients.
	private CXFilterDnDPanel clientsPanel;
	private JCheckBox showAddInClient;
	protected ActivityControlPanel controlPanel;
	FireWallConfigurationDialog firewallDialog;
	private NetworkThrottleDialog networkThrottleDialog;
	private SCGPanel scgPanel;
	private JPanel propertiesPanel;
	
	// The source Group Node
	private final GroupNode m_groupNode;

	public CXFilterDnDPanel getClientsPanel() {
		return clientsPanel;
	}
	
	private SecurityPanel securityPanel = null;

	// Used to determine if a Client Group is being edited or a new Client
	// Group is being created.
	boolean newGroup = false;

	// List of all Client Groups
	private List<CommNetTreeNode> clientGroupList;

	// SQL Authentication panel
	private SQLAuthenticationPanel authenticationPanel;

	/**
	 * Assigned true only as the last step of each main constructor, so the populateWithData call
	 * made while constructing still reads false and loads the group's own clients, and each later
	 * refresh reads true and keeps what is in the selected list.
	 */
	private final boolean isSelectedListPopulated;

	/**
	 * @param context -
	 *            the context of the CommCell
	 * @param parent -
	 *            the parent frame
	 * @param clientGroup -
	 *            the client group whose properties are shown
	 * @param editable -
	 *            whether the fields are editable
	 */
	public GroupPropertiesDialog(IContext context, Frame parent, IClientGroup clientGroup,
			boolean editable) {
		// Wraps the group in a new GroupNode and hands it to the three-argument constructor.
		this(parent, new GroupNode(context, clientGroup), editable);
	}
	
	/**
	 * The rule editor shown for smart groups; the constructors either initialise it or replace it
	 * with a loaded one before initPropertiesPanel adds it to the layout.
	 */
	private SCGPanel groupRulePanel = new SCGPanel(getContext());
	
	/**
	 * These two buttons are not joined in a ButtonGroup, so each one's listener deselects the
	 * other.
	 */
	JRadioButton regularGroupBtn ;
	JRadioButton smartGroupBtn ;
	
	
	/**
	 * The order of steps matters: groupRulePanel must be final before initPropertiesPanel places
	 * it, the General tab must be added first because addHelpLinks gives help IDs by tab index,
	 * and populateWithData needs clientsPanel to exist.
	 */
	public GroupPropertiesDialog(Frame parent, final GroupNode groupNode,
			boolean editable) {
		super(groupNode.getContext(), parent, true);
		context = groupNode.getContext();
		clientGroup = groupNode.getGroupObject();
		m_groupNode = groupNode;
		
		// Check to see if the Client Group is new. id = 0 for new Client Group
		newGroup = (clientGroup.getId() == 0) ? true : false;
		
		
		// An existing smart group gets its rule panel loaded from the server; a new group or a
		// regular group gets an empty one.
		if (!newGroup && clientGroup.isSmartGroup()) {
			loadSmartClientGroup(clientGroup.getName(),clientGroup.getId(), getContext());
		}else{
			initRuleComponent();
		}
		
		// Create the properties panel which contains name and description and
		// select clients
		initPropertiesPanel();
		

		// This panel is always created, but it only becomes a tab for an existing group.
		controlPanel = new ActivityControlPanel(m_groupNode.getController(),
				true);
		controlPanel.setClientStrings();

		// Create the Security panel
		securityPanel = new SecurityPanel(m_groupNode);
		
		// Passes the node's items to its activity controller so that controlActivity can act on
		// them when OK is pressed.
		m_groupNode.getController().setItemsToSend(m_groupNode.getItemsToSend());
		
		// initPropertiesPanel always starts in regular mode, so for a smart group this step flips
		// the radio buttons, sets isSmart and shows the rule panel in place of the client lists.
		if (clientGroup.isSmartGroup()) {
			tabbedPane.addTab(StringBank.GENERAL.getI18n(), propertiesPanel);
			isSmart = true;
			regularGroupBtn.setSelected(false);
			smartGroupBtn.setSelected(true);
			clientsPanel.setVisible(false);
			groupRulePanel.setVisible(true);
		} else {
			tabbedPane.addTab(StringBank.GENERAL.getI18n(), propertiesPanel);
		}
		

		// If the Client Group exists then add a tab containing the Activity
		// Control panel and one containing the Security Panel
		if (!newGroup) {
			// Tab order for an existing group is General, Activity Control, Security, Firewall and
			// Network Throttle, and the first four of these match the help IDs given by
			// addHelpLinks at indexes 0 to 3.
			tabbedPane.addTab(StringBank.ACTIVITY_CONTROL.getI18n(),
					controlPanel);
			tabbedPane.addTab(StringBank.SECURITY.getI18n(), securityPanel);
			// The firewall panel is given a detail marked as a non-client, carrying the group's id
			// and display name.
			ClientDetail clientDetail = new ClientDetail();
			clientDetail.setIsClient(false);
			clientDetail.setId(m_groupNode.getActualId());
			clientDetail.setName(m_groupNode.toString());
			firewallDialog = new FireWallConfigurationDialog(groupNode,
					clientDetail);
			firewallDialog.getPanel().setBorder(null);
			tabbedPane.add(ControlpanelStringBank.FireWall_ClientGroup
					.getI18n(), firewallDialog.getPanel());
			networkThrottleDialog = new NetworkThrottleDialog(m_groupNode);
			tabbedPane.add(ClientStringBank.Network_Throttle.getI18n(),
					networkThrottleDialog.getPanel());
		}
					

		// The first constructor caps name input at 128 characters through ControlledDocument. The
		// SQL constructor does not apply this cap.
		// the capped document first: a new document would leave the name out
		txtName.setDocument(new ControlledDocument(128));
		txtName.setText(clientGroup.getName() );
		
		
		
		
		// Call the method which populates the fields with the data
		populateWithData();
				
		// Method thats adds the Help URLs for the fields on each tab
		addHelpLinks();
		
		// Method thats sets the fields editable
		setEditable(editable);

		// Set the location of the GUI
		pack();
		setLocationRelativeTo(parent);

		// From here on, populateWithData takes the selected clients from the panel and no longer
		// from the group object.
		isSelectedListPopulated = true;
	}

	/**
	 * Replaces groupRulePanel with a panel loaded by the group's name and id; the name, id and
	 * context read come from the clientGroup field and getContext.
	 */
	private void loadSmartClientGroup(String name ,int clientGroupId,IContext context){
		groupRulePanel = SCGPanel.loadSCGClient2(clientGroup.getName(),
				clientGroup.getId(), getContext());
		
	}
	
	/**
	 * Prepares the default rule panel that was created in the field initialiser.
	 */
	private void initRuleComponent(){
		groupRulePanel.init2();
	}
	
	// Constructor that also shows the SQL authentication tab
	public GroupPropertiesDialog(Frame parent, final GroupNode groupNode,
			boolean editable,SQLAuthenticationObject authObject) {
		super(groupNode.getContext(), parent, true);
		
		context = groupNode.getContext();
		clientGroup = groupNode.getGroupObject();
		m_groupNode = groupNode;
		
		newGroup = (clientGroup.getId() == 0) ? true : false;
		if (!newGroup && clientGroup.isSmartGroup()) {
			loadSmartClientGroup(clientGroup.getName(),clientGroup.getId(), getContext());
		}else{
			initRuleComponent();
		}
		
		initPropertiesPanel();
		controlPanel = new ActivityControlPanel(groupNode.getController(), true);
		controlPanel.setClientStrings();
		securityPanel = new SecurityPanel(groupNode);
		m_groupNode.getController().setItemsToSend(groupNode.getItemsToSend());
		
		if (clientGroup.isSmartGroup()) {
			tabbedPane.addTab(StringBank.GENERAL.getI18n(), propertiesPanel);
			isSmart = true;
			regularGroupBtn.setSelected(false);
			smartGroupBtn.setSelected(true);
			clientsPanel.setVisible(false);
			groupRulePanel.setVisible(true);
		} else {
			tabbedPane.addTab(StringBank.GENERAL.getI18n(), propertiesPanel);
		}
		
		// SQL Authentication
		
		authenticationPanel = new SQLAuthenticationPanel(SQLAuthenticationPanel.Level.CLIENT_GROUP, authObject);
		
		JPanel authPanel = authenticationPanel.getOverRideSelectionPanel();
		// The override panel is fixed at 350 by 170 and set in a left-aligned flow panel, so it
		// keeps that size rather than stretching to fill the tab.
		authPanel.setPreferredSize(new Dimension(350, 170));
		
		JPanel sqlPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sqlPanel.add(authPanel);	

		if (!newGroup) {
			tabbedPane.addTab(StringBank.ACTIVITY_CONTROL.getI18n(),
					controlPanel);
			tabbedPane.addTab(StringBank.SECURITY.getI18n(), securityPanel);
			ClientDetail clientDetail = new ClientDetail();
			clientDetail.setIsClient(false);
			clientDetail.setId(groupNode.getActualId());
			clientDetail.setName(groupNode.toString());
			firewallDialog = new FireWallConfigurationDialog(groupNode,
					clientDetail);
			firewallDialog.getPanel().setBorder(null);
			tabbedPane.add(ControlpanelStringBank.FireWall_ClientGroup
					.getI18n(), firewallDialog.getPanel());
			networkThrottleDialog = new NetworkThrottleDialog(groupNode);
			tabbedPane.add(ClientStringBank.Network_Throttle.getI18n(),
					networkThrottleDialog.getPanel());
			
			// SQL Authentication tab
			if(authObject != null)
				tabbedPane.addTab(StringBank.SQLAUTHENTICATION.getI18n(), sqlPanel);
		}
		
		txtName.setText(clientGroup.getName());

		populateWithData();
		addHelpLinks();
		setEditable(editable);

		pack();
		setLocationRelativeTo(parent);
		isSelectedListPopulated = true;
		
	}

	// JPanel able for create smart Client Group
	private JPanel createSmartClientGroup() {
		scgPanel = SCGPanel.loadSCGClient(clientGroup.getName(), clientGroup
				.getId(), getContext());
		SCGDialog.loadSCGClient(scgPanel, getContext());
		return scgPanel;
	}

	// This method add the Help URLs to the tabs
	private void addHelpLinks() {
		// Creating HelpBroker
		super.createHelpBroker(Utilities.MAINHELPMODULE);
		int i = 0;
		// Adding HelpID for Host Page
		super.addIDForTab(i++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientGroup");

		// If a existing Client Group is selected.
		if (!newGroup) {
			// Adding HelpID for Activity Control Tab
			super
			.addIDForTab(
					i++,
					"english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(ActivityControl)");

			// Adding HelpID for Security Tab
			super
			.addIDForTab(i++,
			"english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellProperties(Security)");

			// Adding HelpID for Firewall Configuration Tab
			super
			.addIDForTab(
					i++,
					"english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellProperties(FirewallConfiguration)");
		}
	}

	/**
	 * Does nothing for a null controller; otherwise it replaces controlPanel, so the
	 * controlActivity call made on OK goes to the new panel, and it adds that panel as one more
	 * tab and repacks.
	 */
	public void setController(ActivityController activityController) {
		if (activityController != null) {
			controlPanel = new ActivityControlPanel(activityController, true);
			tabbedPane.addTab(StringBank.ACTIVITY_CONTROL.getI18n(),
					controlPanel);
			pack();
		}
	}
	
	/**
	 * True while smart mode is chosen; okButtonActionPerformed then saves through groupRulePanel
	 * and not through the client lists.
	 */
	private boolean isSmart =false;

	/**
	 * Initialize the panel.
	 * 
	 */
	private void initPropertiesPanel() {
		// Create the target panel
		propertiesPanel = new JPanel(new GridBagLayout());

		// Creating JLabels
		JSLabel nameLabel = new JSLabel(StringBank.GROUP_NAME_1.getI18n());
		JSLabel desrcLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());

		descriptionPanel.setBorder(null);
		descriptionPanel.setPreferredSize(new Dimension(200, 60));
		
		regularGroupBtn = new JRadioButton(ClientgroupStringBank.Regular_Group.getI18n());
		smartGroupBtn = new JRadioButton(ClientgroupStringBank.Smart_Group.getI18n());

		smartGroupBtn.addActionListener(new ActionListener(){
           public void actionPerformed(ActionEvent e){
        	   isSmart = true;
 			   regularGroupBtn.setSelected(false);
        	   clientsPanel.setVisible(false);
        	   groupRulePanel.setVisible(true);
           }
		});
		
		regularGroupBtn.addActionListener(new ActionListener(){
	           public void actionPerformed(ActionEvent e){
	        	   isSmart = false;
	        	   smartGroupBtn.setSelected(false);
	        	   clientsPanel.setVisible(true);
	        	   groupRulePanel.setVisible(false);
	           }
			});
		
		
		// The transfer buttons report to this dialog through WRActionListener, so each add or
		// remove reaches actionPerformed, which rebuilds the header entries.
		clientsPanel = new telnerex.cte.component.CXFilterDnDPanel(
				ClientgroupStringBank.All_clients7.getI18n(),
				ClientgroupStringBank.Clients_in_this_group7.getI18n(), false,
				new InstallListRendrer(), true, true, new WRActionListener(
						GroupPropertiesDialog.this), false, true);
		clientsPanel.setPreferredSizeOfLists(new Dimension(
				400, 350));

		// Setting JCheckBox.
		showAddInClient = new JCheckBox(StringBank.Show_AddIn_Clients
				.getI18n());
		// The check box starts ticked when the preference to show add-in clients is set, and it is
		// enabled only when that preference is off and the client association is not read-only.
		showAddInClient.setSelected(UserPreferences.instance()
				.isShowAddInClients());
		showAddInClient.setEnabled(!UserPreferences.instance()
				.isShowAddInClients()
				&& !isGroupAssociationReadOnly());
		// Any change of the tick reloads the client lists through refreshData.
		showAddInClient.addItemListener(new ItemListener() {
			
			public void itemStateChanged(ItemEvent e) {
				refreshData();
			}
		});
		
		JPanel checkBoxPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		checkBoxPanel.add(clientsPanel);
		checkBoxPanel.add(groupRulePanel);
		
		// Regular mode is the starting state; the constructors switch it for smart groups after
		// this method returns.
		groupRulePanel.setVisible(false);
		regularGroupBtn.setSelected(true);
		smartGroupBtn.setSelected(false);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets.right = 10;
		gbc.insets.left = 10;
		gbc.insets.top = 5;
		propertiesPanel.add(nameLabel, gbc);

		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.anchor = gbc.CENTER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		propertiesPanel.add(txtName, gbc);

		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		propertiesPanel.add(desrcLabel, gbc);

		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = gbc.CENTER;
		propertiesPanel.add(descriptionPanel, gbc);
		
		gbc.gridx = 0;
		gbc.gridy = 2;
		gbc.weightx = 0.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		propertiesPanel.add(regularGroupBtn, gbc);

		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.weightx = 0.0;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		propertiesPanel.add(smartGroupBtn, gbc);
		
		// With gridwidth REMAINDER and both weights at 1.0, the list panel spans both columns and
		// takes all the extra space when the dialog is resized.
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets.right = 0;
		gbc.insets.bottom = 5;
		gbc.insets.top = 5;
		propertiesPanel.add(checkBoxPanel, gbc);
		JPanel tempLabel = new JPanel();
		tempLabel.setLayout(new GridLayout(1, 3, 5, 5));

	}

	// Method to populate the field with the client group data
	// Is used on loading the form and refreshing and data
	private void populateWithData() {
		// The client cache is refreshed first, so that getAllClients returns the current clients
		// each time the form is loaded or refreshed.
		ClientsUtil.getInstance(getContext()).updateClientCache(3);
		Vector<IdNameItem> allClients = ClientsUtil.getInstance(getContext())
				.getAllClients(3);
		if (clientGroup != null) {
			// An id of 0 or less shows the create title; otherwise the group's name is put into
			// the formatted title.
			this.setTitle(((this.clientGroup.getId() <= 0) ? ClientgroupStringBank.Create_New_Client_Group
					.getI18n()
					: MessageFormat.format(
							ClientgroupStringBank.Client_Group_1100121.getI18n(),
							clientGroup.getName())));
			// Retrieve list of All Client Groups
			if (clientGroup.getId() <= 0) {
				// The list of groups is loaded only for a new group, so checkClientGroupName finds
				// duplicate names only when creating a group.
				ClientGroupsNode clientGroupsNode = ClientGroupsNode
						.instance(m_groupNode.getContext());
				clientGroupsNode.loadChildren();
				clientGroupList = clientGroupsNode.getChildrens();
			}
			IdNameItem[] selectedItems;
			// The first call takes the members saved in the group; later calls rebuild the array
			// from the IdNameEntity entries currently in the selected list.
			if (!isSelectedListPopulated) {
				selectedItems = clientGroup.getClients();
			} else {
				selectedItems = new IdNameItem[clientsPanel.getSelectedList()
						.size()];
				for (int i = 0; i < clientsPanel.getSelectedList().size(); i++) {
					if (clientsPanel.getSelectedList().get(i) instanceof IdNameEntity) {
						IdNameEntity idNameEntity = (IdNameEntity) clientsPanel
								.getSelectedList().get(i);
						selectedItems[i] = new IdNameItem(idNameEntity
								.getClient());
					}
				}
			}
			if (selectedItems != null) {
				Vector<IdNameItem> tempModel = new Vector<IdNameItem>(
						selectedItems.length);
			// Each selected client is also removed from allClients, so a client that is in the
			// group does not appear in the available list as well.
			for (IdNameItem item : selectedItems) {
				tempModel.add(item);
				allClients.remove(item);
				}
				// Sets the selected items/Clients for the client group
				clientsPanel.setSelectedList(updateModel(tempModel));
			}
			descriptionPanel.setDescription(clientGroup.getDescription());
		} else {
			this.setTitle(ClientgroupStringBank.Create_New_Client_Group.getI18n());
		}
		// Sets all the available clients
		clientsPanel.setAvailableList(updateModel(allClients));
		// The lists are disabled when isGroupAssociationReadOnly reports true.
		clientsPanel.setEnabled(!isGroupAssociationReadOnly());
	}

	// Wraps the clients in entities, split into regular and add-in clients
	private Vector<IdNameEntity> updateModel(Vector<IdNameItem> tempModel) {
		Vector<IdNameEntity> entityModel = new Vector<IdNameEntity>();
		Vector<IdNameEntity> tempInvisibleList = new Vector<IdNameEntity>();
		for (IdNameItem product : tempModel) {			
			if (ClientsNode.instance(getContext()).isAddInClient(product.getId(),3)) {
				tempInvisibleList.add(new IdNameEntity(product,
						EntityType.HIDDEN_CLIENT_ENTITY));
			} else {
				if (product.getId() != -1000) {
					entityModel.add(new IdNameEntity(product,
							EntityType.CLIENT_ENTITY));
				}
			}
		}
		// The header is inserted only when it is missing, then sorted together with the clients,
		// so the place it ends up in depends on how IdNameEntity compares.
		if (entityModel != null && entityModel.size() > 0
				&& (!entityModel.contains(IdNameEntity.CLIENT_COMPUTERS))) {
			entityModel.insertElementAt(IdNameEntity.CLIENT_COMPUTERS, 0);
			Collections.sort(entityModel);
		}
		if (tempInvisibleList != null && tempInvisibleList.size() > 0
				&& (!entityModel.contains(IdNameEntity.ADDIN_CLIENT_COMPUTERS))) {
			tempInvisibleList
					.insertElementAt(IdNameEntity.ADDIN_CLIENT_COMPUTERS, 0);
			Collections.sort(tempInvisibleList);
		}

		Vector<IdNameEntity> allEntities = new Vector<IdNameEntity>();
		allEntities.addAll(entityModel);
		allEntities.addAll(tempInvisibleList);
		return allEntities;
	}

	// Rebuilds the available and selected lists after they were changed
	private void updateModels() {
		// Both lists are copied before clear is called, then set back, the selected one without
		// comparing against the available list.
		Vector<IdNameEntity> availableList = new Vector<IdNameEntity>(
				updateModels(clientsPanel.getAvailableList()));
		Vector<IdNameEntity> selectedList = new Vector<IdNameEntity>(
				updateModels(clientsPanel.getSelectedList()));
		clientsPanel.clear();
		clientsPanel.setAvailableList(availableList);
		clientsPanel.setSelectedListNoCompare(selectedList);
	}

	/**
	 * Rebuilds a list taken from the panel. It drops null entries, entries without a client and
	 * the client-computer-groups entry, regroups the rest into visible and add-in entries, and
	 * adds each header to a non-empty group before sorting it.
	 */
	private Vector<IdNameEntity> updateModels(ArrayList compModel) {
		Vector<IdNameEntity> visibleList = new Vector<IdNameEntity>();
		Vector<IdNameEntity> tempInvisibleList = new Vector<IdNameEntity>();
		for (IdNameEntity entity : (ArrayList<IdNameEntity>) compModel) {
			if (entity == null || entity.getClient() == null
					|| entity.getClient().getId() == IdNameEntity.CLIENT_COMPUTER_GROUPS
							.getClient().getId()) {
				continue;
			}
					if (ClientsNode.instance(getContext()).isAddInClient(entity.getClient()
							.getId(),3)) {
						tempInvisibleList.add(new IdNameEntity(entity
								.getClient(), EntityType.HIDDEN_CLIENT_ENTITY));
					} else {
						visibleList
								.add(new IdNameEntity(entity.getClient(),
										EntityType.CLIENT_ENTITY));
					}
				}
		if (visibleList != null && visibleList.size() > 0) {
			visibleList.insertElementAt(IdNameEntity.CLIENT_COMPUTERS, 0);
			Collections.sort(visibleList);
		}
		if (tempInvisibleList != null && tempInvisibleList.size() > 0) {
			tempInvisibleList
					.insertElementAt(IdNameEntity.ADDIN_CLIENT_COMPUTERS, 0);
			Collections.sort(tempInvisibleList);
		}

		Vector<IdNameEntity> allEntities = new Vector<IdNameEntity>();
		allEntities.addAll(visibleList);
		allEntities.addAll(tempInvisibleList);
		return allEntities;
	}

	/**
	 * Orders two IdNameItems, or two IdNameEntities, by name with case-sensitive String.compareTo;
	 * any other pair, mixed types included, compares as equal and returns 0.
	 */
	private static final Comparator idNameComparator = new Comparator() {

		public int compare(Object a, Object b) {

			Object o1 = a;
			Object o2 = b;

			if (o1 instanceof IdNameItem && o2 instanceof IdNameItem) {
				IdNameItem item1 = (IdNameItem) o1;
				IdNameItem item2 = (IdNameItem) o2;

				return item1.getName().compareTo(item2.getName());
			}

			if (o1 instanceof IdNameEntity && o2 instanceof IdNameEntity) {
				IdNameEntity entity1 = (IdNameEntity) o1;
				IdNameEntity entity2 = (IdNameEntity) o2;

				return entity1.getClient().getName().compareTo(
						entity2.getClient().getName());
			}

			return 0;
		};

	};

	/** Used to refresh the entire form thats displayed */
	private void refreshData() {
		// The panel is disabled while the lists reload; the add-in flag in RuntimeContext follows
		// the check box only during construct and is set back to false in finished.
		new SwingWorker() {
			public Object construct() {
				
				if (clientsPanel != null)
					clientsPanel.setEnabled(false);
				RuntimeContext.instance().setShowAddInClients(
						showAddInClient.isSelected());
				clientsPanel.clearAvailableList();
				populateWithData();
				return null;
			}

			public void finished() {
				RuntimeContext.instance().setShowAddInClients(false);
				// The panel is enabled again only when the association is not read-only.
				if (clientsPanel != null && (!isGroupAssociationReadOnly()))
					clientsPanel.setEnabled(true);
			}
		}.start();
	}

	// Overridden method used from PDialog which is used to add data to the
	// objects based on the data in the form fields.
	// This method is actually what does the creation of a new Client Group or
	// modification on an existing Client Group
	@Override
	public void okButtonActionPerformed(ActionEvent evt) {
		// Get the name from the Name field
		String name = txtName.getText();
		// Get the description from the description field
		String description = descriptionPanel.getDescription();

		// Check if the Name field has been left blank
		if (name == null || name.trim().equals("")) {
			Utilities
					.showErrorMessage(this,
							ClientgroupStringBank.Please_enter_group_name6
									.getI18n());
			return;
		}
		// The limit is tested on the text as typed, without trimming; only an all-blank name
		// counts as empty.
		if (name.length() > 256) {
			Utilities
					.showErrorMessage(
							this,
							ClientgroupStringBank.Group_name_should_not_exceed_256_characters6
									.getI18n());
			return;
		}

		// Check if this names matches any other Client Group names
		if (checkClientGroupName()) {
			Utilities
					.showErrorMessage(
							this,
							MessageFormat
									.format(
											ClientgroupStringBank.ClientGroup_by_name_241001225_is_already_available6
													.getI18n(), name));
			return;
		}

		// SQL Authentication
		String strError = null;
		if (authenticationPanel != null)
			strError = authenticationPanel.validateUserName();

		if (strError != null) {
			Utilities.showErrorMessage(this, strError);
			return;
		}

		if (authenticationPanel != null)
			strError = authenticationPanel.validatePassword();

		if (strError != null) {
			Utilities.showErrorMessage(this, strError);
			return;
		}

		// Check to see if the firewall dialog is valid
		if (firewallDialog != null && (!firewallDialog.isFirewallOptionsValid())) {
			// The firewall panel is moved to its own tab, index 3 for general options or 1 for
			// incoming ports, so the user sees which field is invalid.
			firewallDialog.setSelectedTab(3);
			return;
		}
		if (firewallDialog != null && (!firewallDialog.isIncomigPortOptionsValid())) {
			firewallDialog.setSelectedTab(1);
			return;
		}

		// The ID of the Client Group
		int id = -1;
		if (clientGroup != null) {
			id = clientGroup.getId();
		}

		if (networkThrottleDialog != null && networkThrottleDialog.isInputValid()==false) {			
			goToTab(ClientStringBank.Network_Throttle.getI18n());						
			return;
		}
		
		
		// A smart group is saved through the rule panel, which is told whether it is updating an
		// existing group.
		if (isSmart) {
			groupRulePanel.createGroup(name, description, id, !newGroup);
		} else {
			resultingClientGroup = new ClientGroup(id, name);
			resultingClientGroup.setDescription(description);
			// The header entries are removed before the conversion, so that only real clients are
			// saved as members of the group.
			List selectedList = clientsPanel.getSelectedList();
			selectedList.remove(IdNameEntity.CLIENT_COMPUTER_GROUPS);
			selectedList.remove(IdNameEntity.CLIENT_COMPUTERS);
			selectedList.remove(IdNameEntity.ADDIN_CLIENT_COMPUTERS);
			resultingClientGroup.setClients(convertToIdNameArray(selectedList));
			
			
			// If a Client Group is being modified then update the Client Group
			// in the database
			if (!newGroup) {
				if (authenticationPanel != null)
					resultingClientGroup
							.setSQLAuthenticationObject(authenticationPanel
									.getSQLAuthenticationObject());

				updateGroup(resultingClientGroup);

				((ClientGroupsNode) m_groupNode.getParent())
						.refresh(null);
				
				// The original flags are copied to the result, so read-only checks made on the
				// returned group give the same answer.
				resultingClientGroup.setFlags(clientGroup.getFlags());

			}
		}

		// For an existing group, firewall, activity control and security changes are saved whether
		// the group is smart or regular; a new group has none of these tabs.
		if (!newGroup) {
			firewallDialog.saveChange();
			controlPanel.controlActivity();
			securityPanel.saveChanges();
			if (networkThrottleDialog != null) {
				networkThrottleDialog.saveChanges();
			} 
		}		
		
		super.okButtonActionPerformed(evt);

	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent evt) {
		resultingClientGroup = null;
		super.cancelButtonActionPerformed(evt);
	}

	/**
	 * Returns the IClientGroup that is created
	 * 
	 * @return -IClientGroup
	 */

	public IClientGroup getClientGroup() {
		// Null until OK saves a regular group, and null again after a cancel.
		return resultingClientGroup;
	}

	/**
	 * Destroys this dialogbox.
	 */
	@Override
	public void dispose() {
		super.dispose();
	}

	// Method used to check whether the name is already used by another Client
	// Group.
	private boolean checkClientGroupName() {
		// A null list means the group is not new, so no duplicate check is made.
		if (clientGroupList == null)
			return false;
		// Case-insensitive: "Sales" matches a group shown as "SALES". Neither side is trimmed, so
		// "Sales " does not match.
		String name = txtName.getText().toLowerCase();
		for (int i = 0; i < clientGroupList.size(); i++) {
			if (name.equals(clientGroupList.get(i).toString().toLowerCase()))
				return true;
		}
		return false;
	}

	/**
	 * Builds a request holding the group's name, description and members, with members attached
	 * only when there is at least one client. The request is marked as a regular group and sent
	 * with the group's id as an Update, because update is fixed at true.
	 */
	private void updateGroup(ClientGroup resultingClientGroup) {
		PerformClientGroupReq worker = new PerformClientGroupReq();

		boolean update = true;

		ClientGroupInfo clientGroupInfo = new ClientGroupInfo();

		ClientGroupEntity clientGroupEntity = new ClientGroupEntity();
		clientGroupEntity.setClientGroupName(resultingClientGroup.getName());
		clientGroupInfo.setClientGroup(clientGroupEntity);
		clientGroupInfo.setDescription(resultingClientGroup.getDescription());

		if (resultingClientGroup.getClients().length > 0) {

			List<ClientEntity> list = new ArrayList<ClientEntity>();
			for (int i = 0; i < resultingClientGroup.getClients().length; i++) {
				ClientEntity clientEntity = new ClientEntity();
				clientEntity
						.setClientId(resultingClientGroup.getClients()[i]
								.getId());
				clientEntity.setClientName(resultingClientGroup
						.getClients()[i].getName());
				list.add(clientEntity);
			}
			clientGroupInfo.setAssociatedClients(list);
		}
		worker.setClientGroupDetail(clientGroupInfo);
		try {

			worker.getClientGroupDetail().setIsSmartClientGroup(false);

			if (update) {
				worker.getClientGroupDetail().getClientGroup()
						.setClientGroupId(resultingClientGroup.getId());
				worker.setClientGroupOperationType(ClientGroupOperationType.Update);
			} else {
				worker.setClientGroupOperationType(ClientGroupOperationType.Create);
			}
			Object ob = XMLServerObject.getInstance(context)
					.requestServer(worker);
			// An error code above 0 shows the server's message; any other GenericResp shows a
			// success message, and a response of any other type shows nothing.
			if (ob instanceof GenericResp) {
				GenericResp resp = (GenericResp) ob;
				if (resp.getErrorCode() > 0) {
					Utilities.showErrorMessage(resp.getErrorMessage());
				} else {
					Utilities.showInfoMessage("Updated successfully",
							"Client Group Update");
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// Clears the selection in the available list when a component entity is
	// selected
	private void disableComponentEntitySelection(boolean isSelected) {
		// Called by the list renderer; when a header row is drawn as selected, the selection in
		// the available list is cleared and the panel re-checks its lists, so headers cannot be
		// moved.
		if (isSelected) {
			clientsPanel.getAvailableDnDList().getSelectionModel()
					.clearSelection();
			clientsPanel.checkList();
		}
	}

	/**
	 * Keeps the order of the list; an empty list gives an empty array.
	 */
	private static IdNameItem[] convertToIdNameArray(List<IdNameEntity> data) {
		IdNameItem[] items = new IdNameItem[data.size()];
		int index = 0;
		for (IdNameEntity entity : data)
			items[index++] = entity.getClient();
		return items;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// Commands are matched against the localised button labels, ignoring case, and each
		// transfer is followed by updateModels so that headers are regrouped and added again. Any
		// other command goes to PDialog.
		if (e.getActionCommand().equalsIgnoreCase(CteStringBank.Add.getI18n())) {
			clientsPanel.setAddOrRemove(true);
			clientsPanel.add();
			updateModels();
		} else if (e.getActionCommand().equalsIgnoreCase(CteStringBank.Remove.getI18n())) {
			clientsPanel.setAddOrRemove(true);
			clientsPanel.remove();
			updateModels();
		} else if (e.getActionCommand().equalsIgnoreCase(CteStringBank.INCLUDE_ALL_LT_1.getI18n())) {
			clientsPanel.setAddOrRemove(true);
			clientsPanel.addAllAction();
			updateModels();
		} else if (e.getActionCommand().equalsIgnoreCase(CteStringBank.EXCLUDE_ALL_1.getI18n())) {
			clientsPanel.setAddOrRemove(true);
			clientsPanel.removeAllAction();
			updateModels();

		} else {
			super.actionPerformed(e);
		}
	}

	// class InstallListRendrer which extends DefaultListCellRenderer
	class InstallListRendrer extends DefaultListCellRenderer {
		/**
		 * Shows each entity by its client's name; a component entity is drawn as a bold, raised,
		 * opaque header label in place of the normal cell.
		 */
		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {
			JLabel label = (JLabel) super.getListCellRendererComponent(list,
					value, index, isSelected, cellHasFocus);
			if (value instanceof IdNameEntity) {
				IdNameEntity entity = (IdNameEntity) value;
				label.setText(entity.getClient().getName());

				if (entity.getClientType() == EntityType.COMPONENT_ENTITY) {
					disableComponentEntitySelection(isSelected);
					JSLabel headerLabel = new JSLabel(label.getText());
					headerLabel.setFont(getFont().deriveFont(Font.BOLD));
					headerLabel.setBorder(new BevelBorder(BevelBorder.RAISED));
					headerLabel.setOpaque(true);
					return headerLabel;
				}
			}
			return label;
		}
	}

	/**
	 * @return true, if the group's client association or all its properties
	 *         are read-only.
	 */
	private boolean isGroupAssociationReadOnly() {

		// Read-only when either bit is set: for example flags 0x500 or 0x100 give true, and 0x200
		// gives false.
		if (((clientGroup.getFlags() & 0x400L) == 0x400L)
				|| ((clientGroup.getFlags() & 0x100L) == 0x100L)) {
			return true;
		} else
			return false;
	}

	public IClientGroup getCurrentClientGroup() {
		// Returns the group passed in, as it was before any edits, unlike getClientGroup, which
		// returns the saved result.
		return clientGroup;
	}
}
