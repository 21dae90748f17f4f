/*
 * Builds the Swing panel where a user picks which clients, client groups and media agents an
 * install-patches task targets, and sets reboot, continue-install, operation-type and description
 * options. The constructors run a fixed order: set the context, create the alert panel, install
 * the list models, lay out the widgets, gather candidates in loadData, then setComponentValues
 * moves the task's existing targets from the candidates into the selected list. getTaskFromData
 * reads the widgets back into a new InstallPatchesTaskItem, and callers can check isDataValid
 * first. Every list entry is an IdIdNameItem whose second id tags its kind, which drives bold
 * rendering, sort order and the group/client split.
 */
package telnerex.components;

import telnerex.alert.AlertJobPanel;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.InstallPatchesTaskItem;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class PatchInstallJobOptionsPanel extends javax.swing.JPanel implements CommCellAware
{
    /**
     * Must be set before initCommCellAwareFields runs, because the alert panel is built from
     * getContext(), which would return null otherwise.
     */
    private IContext context;

	public void initCommCellAwareFields()
	{	
		alert = new AlertJobPanel(getContext(), 20);
	}
	
	public IContext getContext()
	{
		return context;
	}

	public static final String REBOOT_NOTE = ComponentsStringBank.components_PatchInstallJobOptionsPanel_key8
									.getI18n();
	JCheckBox rebootIfRequired = new JCheckBox
									(ComponentsStringBank.Reboot_Computers_if_Required6.getI18n());

	JSLabel rebootIfRequiredNote = new JSLabel(REBOOT_NOTE);

	/**
	 * Decides in arrangeComponents whether the alert row is shown; only the two-argument
	 * constructor changes it. The alert panel is still built and used by loadData and getAlertId
	 * either way.
	 */
	private boolean DisplayAlert = true;
	JSLabel m_headerLabel = new JSLabel(ComponentsStringBank.Select_Computers_and_Client_Groups_for_Updates.getI18n());

	AlertJobPanel alert = null;
	DescriptionPanel descriptionPanel = new DescriptionPanel();

	/**
	 * Dual list of available and selected entries; the renderer draws entries tagged CLIENT_GROUPS
	 * in bold so groups stand out from clients and media agents.
	 */
	CXFilterDnDPanel m_clientsPanel = new CXFilterDnDPanel
										(ComponentsStringBank.Available_Clients_and_Client_Groups.getI18n(),
										 ComponentsStringBank.Selected_Clients_and_Client_Groups.getI18n(),
										true, new DefaultListCellRenderer()	
										{
											public Component getListCellRendererComponent
											(
												JList list,
												Object value,
												int index,
												boolean isSelected,
												boolean cellHasFocus
											)
											{
												super.getListCellRendererComponent
													(list,value, index,isSelected, cellHasFocus);

												if( value instanceof IdIdNameItem )
												{
													IdIdNameItem item = (IdIdNameItem)value;

													if( item.getSecondId() == CLIENT_GROUPS)
														setFont(getFont().deriveFont(Font.BOLD));
												}
												return this;
											}
										},
										true, true, true);
	InstallPatchesTaskItem m_installPatchTask = null;
	
	/**
	 * Candidate entries filled by loadData. setComponentValues removes the task's current targets
	 * from it and then hands it to the available list.
	 */
	Vector m_patchinstallClients = new Vector();

	/**
	 * Kind tags stored as the second id of each IdIdNameItem: 0 for a client, 1 for a client
	 * group, 2 for a media agent.
	 */
	private final static int CLEINT = 0; 
	private final static int CLIENT_GROUPS = 1;
	private final static int MEDIA_AGENTS = 2;
	JCheckBox installUpdatesCB = new JCheckBox(ComponentsStringBank.components_PatchInstallJobOptionsPanel_key9
									.getI18n());

	private JRadioButton rbtnInstallUpdates;
	private JRadioButton rbtnUpgradeclients;
	private ButtonGroup btnGroup;
	private JPanel typeofOperationPanel;
	
	/**
	 * The steps run in dependency order: context, then alert, then models, then layout (which
	 * creates the radio buttons), then loadData, then setComponentValues (which selects a radio
	 * button and reads the alert-backed candidates).
	 */
	public PatchInstallJobOptionsPanel(InstallPatchesTaskItem installPatchTask)
	{
		super();
		context = installPatchTask.getContext();
		initCommCellAwareFields();
		context = installPatchTask.getContext();

		this.m_installPatchTask = installPatchTask;
		init();
 
		arrangeComponents();

		loadData();
		setComponentValues(m_installPatchTask);

	}

	public PatchInstallJobOptionsPanel(InstallPatchesTaskItem installPatchTask, boolean DisplayAlert)
	{
		super();
		context = installPatchTask.getContext();
		initCommCellAwareFields();
		context = installPatchTask.getContext();

		this.m_installPatchTask = installPatchTask;
		this.DisplayAlert = DisplayAlert;
		init();
 
		arrangeComponents();

		loadData();
		setComponentValues(m_installPatchTask);

	}

	public void init()
	{
		ButtonGroup bg = new ButtonGroup();

		m_clientsPanel.setPreferredSizeOfLists(new Dimension(150,200));

		m_headerLabel.setFont(new java.awt.Font("Dialog", 1, 12));
		// Both lists get the same sorting model, so client groups sort ahead of clients and media
		// agents on each side.
		m_clientsPanel.setAvailableListModel(new InstallUpdateSortingModel());
		m_clientsPanel.setAssociatedListModel(new InstallUpdateSortingModel());
	}
	

	public void arrangeComponents()
	{
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// Calling getTypeOfOperationsPanel here creates the radio buttons that setComponentValues
		// and setUpgradeClients select later.
		add(getTypeOfOperationsPanel(), Utilities.getConstraints(gbc, -1, -1, 0, 1,
					1.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));
		add(m_headerLabel, Utilities.getConstraints(gbc, -1, -1,
					0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));
		add(m_clientsPanel,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1d,1d, 
					GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5,40,0,10)));

		
		Utils.addRow(this, null, m_headerLabel);
		Utils.fillRemaining(this, m_clientsPanel);
		// The alert row is skipped when DisplayAlert is false, but the alert panel object still
		// exists.
		if( DisplayAlert )
			Utils.addRow(this, null, alert, true);
		Utils.addRow(this, null, new TitledComponent(rebootIfRequired, rebootIfRequiredNote, true), true);
		Utils.addRow(this, null, installUpdatesCB, true); 
		descriptionPanel.setPreferredSize(new Dimension(300,70));
		descriptionPanel.setMinimumSize(new Dimension(300,70));
		Utils.addRow(this, descriptionPanel, true) ;
		Utils.addRow(this, null, new JSLabel(""), true);
		
	}

	private void loadData()
	{
		ClientGroupsNode rootCgp = ClientGroupsNode.instance(getContext());

		// The group tree is refreshed only when it has no children yet, while the client tree is
		// refreshed every time.
		if(rootCgp.getChildCount()==0)
			rootCgp.refresh(false);

		ClientsNode clientRoot = ClientsNode.instance(getContext());
		clientRoot.refresh(false);  

		// Preselects the task's existing alert in the alert panel.
		if( m_installPatchTask != null )
			alert.setAlert((int)m_installPatchTask.getAlertId(), "");

		// check, according to os/version criteria, which clients may participate in Patch Install
		Vector clients = ClientsNode.instance(getContext()).getAllMachines();
		
		// client groups are offered unless the task was invoked at level 3
		{
			if(m_installPatchTask.getInvokeLevel()!= 3)
			{
				// Each logical child of the group root becomes a candidate tagged CLIENT_GROUPS.
				for (int m_groupscount=0; m_groupscount < rootCgp.getLogicalChildCount(); m_groupscount ++)
				{ 
					m_patchinstallClients.add(new IdIdNameItem(rootCgp.getLogicalChildAt(m_groupscount).getIdNameItem(), CLIENT_GROUPS));
				} // end of for loop for m_groupscount
			}
		}

		// at level 3 only the clients of the task's first client group are offered
		if (m_installPatchTask.getInvokeLevel() == 3)
		{
			// Only the first entry of the task's client groups is used. The machine vector is
			// emptied and refilled with that group's clients as plain IdNameItems.
			IClient[] availableClients = DataService.getInstance(getContext()).getDataService().getClientsForGroup(((IdNameItem)m_installPatchTask.getClientGroups().get(0)).getId());
			
			clients.removeAllElements();
			for (int i=0;i<availableClients.length;i++)
			{
				clients.addElement(new IdNameItem(availableClients[i].getId(),availableClients[i].getName()));
			}
		}

		// The first matching branch decides each machine. NAS clients, versions below 9, NetWare
		// below 11 and virtual clients are skipped. For example, a NetWare client at version 10 is
		// skipped, while one at 11 is kept. A client marked for delete is kept only if it is also
		// the CommServer or a MediaAgent. Machines unknown to ClientsNode are handed to
		// addMediaAgents.
		for (int i=0; i <clients.size(); i++)
		{
			IdNameItem client = (IdNameItem)clients.get(i);
			ClientNode clientNode= (ClientNode) (Object)ClientsNode.instance(getContext()).getChildOfId(client.getId());
			if ( clientNode != null)
			{				
				if(clientNode.isNasClient())
				{
					//Ignore
				}
				else if( clientNode.getVersionID() < 9)
				{
					//Ignore
				}
				else if( GUIMessage.isNetwareOS(clientNode.getOSType()) && 
						( clientNode.getVersionID() < 11) )
				{
					//Ignore
				}
				else if( clientNode.isVirtualAnd70OrRecentClient() )
				{
					//Ignore
				}
				else if (clientNode.isMarkedForDelete())
				{	
					// if we are marking for delete , check if client is also comm server if yes , then dont disable it . 
					if (clientNode.getIsClientAlsoCommServer() || clientNode.isClientAlsoMediaAgent())
						m_patchinstallClients.add(new IdIdNameItem(client, CLEINT));
				}
				else
				{
					m_patchinstallClients.add(new IdIdNameItem(client,CLEINT));
				}


			}
			else
			{
				addMediaAgents(client);
			}
		}
	}
	
	public void addMediaAgents( IdNameItem client)
	{
		// Applies the same version rules as loadData to the media agent tree. A machine found in
		// neither tree is still offered, tagged MEDIA_AGENTS.
		MediaAgentNode mediaAgentNode = (MediaAgentNode) (Object)MediaAgentsNode.instance(getContext()).getChildOfId(client.getId());
		
		if(mediaAgentNode != null)
		{
			if( (mediaAgentNode.getVersionID() < 9) )
			{
				return;
			}
			else if( GUIMessage.isNetwareOS((mediaAgentNode.getOSType()).getId()) && ( mediaAgentNode.getVersionID() < 11) )
			{
				return;
			}
			else
			{
				// A media agent marked for delete is kept only when it is also the CommServer.
				if (mediaAgentNode.isMarkedForDelete())
				{	
					// if we are marking for delete , check if client is also comm server if yes , then dont disable it . 
					if (mediaAgentNode.getIsMaAlsoCommServer())
						m_patchinstallClients.add(new IdIdNameItem(client, MEDIA_AGENTS));
				}
				else
				{
					m_patchinstallClients.add(new IdIdNameItem(client, MEDIA_AGENTS));
				}
			}
		}
		else
			m_patchinstallClients.add(new IdIdNameItem(client, MEDIA_AGENTS));
	}

	public boolean isDataValid()
	{
		// An all-selected state passes without looking at the lists. Otherwise at least one
		// selected entry is required, and an error dialog is shown if there is none.
		if(m_clientsPanel.isAllSelected())
			return true;

		// if no selections at all , show error
		Object[] selectionItems = m_clientsPanel.getSelection();

		if (selectionItems == null || selectionItems.length == 0)
		{
			Utilities.showErrorMessage(this, ComponentsStringBank.You_must_select_at_least_one_client6.getI18n());
			return false;
		}
		return true;
	}

	/**
	 * To create a tasklistEntry from UI components 
	 */
	public InstallPatchesTaskItem getTaskFromData()
	{
		// A fresh task is built, so any field not set below keeps the InstallPatchesTaskItem
		// default rather than the value from m_installPatchTask.
		InstallPatchesTaskItem installPatchesTask = new InstallPatchesTaskItem();

		installPatchesTask.setAlertId(getAlertId());

		ArrayList clientsList = new ArrayList();
		ArrayList groupList = new ArrayList();

		if(m_clientsPanel.isAllSelected())
		{	
			// All-selected is encoded as a client list holding the single id 0. setComponentValues
			// reads that same single id 0 back as all-selected.
			clientsList.add(Integer.valueOf(0));
		}
		else
		{
			// get selected machines
			Object[] selectionItems = m_clientsPanel.getSelection();

			// add to job item
			for(int i=0; i<selectionItems.length; i++)
			{
				IdIdNameItem idid = ((IdIdNameItem)selectionItems[i]);

				// Groups go to the group list, while clients and media agents both go to the
				// client list. The kind tag is lost here, so setComponentValues rebuilds it from
				// node lookups.
				if(idid.getSecondId() == CLIENT_GROUPS)
					groupList.add(Integer.valueOf(idid.getFirstId()));
				else
					clientsList.add(Integer.valueOf(idid.getFirstId()));
			}
		}

		installPatchesTask.setClientList(clientsList);
		installPatchesTask.setGroupList(groupList);

		installPatchesTask.setDescription(descriptionPanel.getDescription());

		if(m_installPatchTask != null)
		{
			// Invoke level and operation are not editable here, so they are carried over from the
			// task the panel was opened with.
			installPatchesTask.setInvokeLevel(m_installPatchTask.getInvokeLevel());
			installPatchesTask.setOperation(m_installPatchTask.getOperation());
		}

		installPatchesTask.setNeedReboot(needRebootIfRequired());
		// Extended option 13 mirrors the continue-install checkbox, and option 17 mirrors the
		// upgrade radio button, which is also stored through setUpgradeClients.
		installPatchesTask.setExtendedOption(13, continueInstallUpdates());		
		installPatchesTask.setUpgradeClients(isUpgradeClients());	
		installPatchesTask.setExtendedOption(17, isUpgradeClients());		

		return installPatchesTask;
	}
	
	public void setComponentValues(InstallPatchesTaskItem installPatchesTask)
	{
		int size = 0;
		Vector selectedList = new Vector();
		
		// With no task, everything is marked selected and the method returns before the available
		// list or the option widgets are set.
		if(installPatchesTask == null)
		{
			m_clientsPanel.setAllSelected(true, true);
			return;
		}
		
		List clientList = null;
		if (installPatchesTask != null)
		{
			clientList = installPatchesTask.getClients();
			if (clientList != null)
			{
				size = clientList.size();
				// The panel starts as not-all-selected. A lone entry with id 0 flips it to
				// all-selected and is removed, so it is not treated as a real client below.
				m_clientsPanel.setAllSelected(false, true);
				if (size == 1)  // if there is a single client , check what it is. Either  All clients OR specific instance.
				{
					IdNameItem idNameItem = (IdNameItem) clientList.get(0);
					if (idNameItem.getId() == 0)
					{
						m_clientsPanel.setAllSelected(true, true);
						clientList.remove(idNameItem);
					}
				}
				// if the task list matches entries in the machines list, then
				// initialize selectedList with it after removing from machines
				Iterator iter = clientList.iterator();
				while (iter.hasNext())
				{
					try
					{
						IdIdNameItem idNameItem ;
						IdNameItem item = (IdNameItem) iter.next();
						
						// The kind tag is rebuilt the way loadData assigned it: 0 if found in
						// ClientsNode, MEDIA_AGENTS if found only among media agents, else 0. This
						// lets the contains check find the matching candidate. Any exception for
						// an entry skips just that entry.
						ClientNode clientNode= (ClientNode) (Object)ClientsNode.instance(getContext()).getChildOfId(item.getId());

						if (clientNode != null)
							idNameItem= new IdIdNameItem(item,0);
						else
						{
							MediaAgentNode mediaAgentNode = (MediaAgentNode) (Object)MediaAgentsNode.instance(getContext()).getChildOfId(item.getId());
							if (mediaAgentNode != null)
								idNameItem = new IdIdNameItem(item, MEDIA_AGENTS);
							else
								idNameItem = new IdIdNameItem(item,0);

						}

						
						if (m_patchinstallClients.contains(idNameItem))
						{
							m_patchinstallClients.remove(idNameItem);
						}
						selectedList.addElement(idNameItem);
					}
					catch (Exception ex)
					{
					}
				}
			}
			if(installPatchesTask.getGroupList()!=null)
			{
				size=installPatchesTask.getGroupList().size();
				// Each of the task's client groups is tagged CLIENT_GROUPS and moved from the
				// candidates to the selected list.
				Iterator iter = installPatchesTask.getClientGroups().iterator();
				while(iter.hasNext())
				{
					IdNameItem item = (IdNameItem) iter.next();
					IdIdNameItem idNameItem = new IdIdNameItem(item, CLIENT_GROUPS);
					
					if (m_patchinstallClients.contains(idNameItem))
					{
						m_patchinstallClients.remove(idNameItem);
					}
					selectedList.addElement(idNameItem);
				}
			}
			if((selectedList != null) && (selectedList.size() > 0))
				m_clientsPanel.setSelectedList(selectedList);
		}
		// Set only after the removals above, so an entry never shows in both the available and
		// selected lists.
		m_clientsPanel.setAvailableList(m_patchinstallClients);
		rebootIfRequired.setSelected(installPatchesTask.needReboot());
		installUpdatesCB.setSelected(installPatchesTask.isExtendedOptionSet(13));
		descriptionPanel.setDescription(installPatchesTask.getDescription());
		// Exactly one radio button ends up selected: upgrade when the task says so, install
		// updates otherwise.
		if (installPatchesTask.isUpgradeClients()) {
			rbtnUpgradeclients.setSelected(true);
		} else {
			rbtnInstallUpdates.setSelected(true);
		}
	}
	
	public void setSelected(Object selectedItem)
	{
		// Clears all-selected and replaces the selection with the single given item.
		m_clientsPanel.setAllSelected(false,true);
		Vector selectedList = new Vector();
		selectedList.add(selectedItem);
		m_clientsPanel.setSelectedList(selectedList);
	}

	public long getAlertId()
	{
		return alert.getAlertId();
	}

	public boolean needRebootIfRequired()
	{
		return rebootIfRequired.isSelected();
	}
	
	public boolean continueInstallUpdates()
	{
		return installUpdatesCB.isSelected();
	}
	
	/**
	 * @return the mutual exclusive operation type of upgrade clients and install updates
	 */
	public boolean isUpgradeClients() {
		// Returns false until getTypeOfOperationsPanel has created the buttons.
		return rbtnUpgradeclients != null ? rbtnUpgradeclients.isSelected() : false;
	}
	/**
	 * @return the panel that has the radio buttons on type of operations
	 */
	private JPanel getTypeOfOperationsPanel() {
		// Built once and cached. The button group keeps install-updates and upgrade-clients
		// mutually exclusive.
		if (typeofOperationPanel == null) {
			typeofOperationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			typeofOperationPanel.setBorder(
					BorderFactory.createTitledBorder(ComponentsStringBank.Type_Of_Operation.getI18n()));
	
			rbtnInstallUpdates = new JRadioButton(ComponentsStringBank.Install_Updates.getI18n());
			rbtnUpgradeclients = new JRadioButton(ComponentsStringBank.Upgrade_Clients.getI18n());
	
			btnGroup = new ButtonGroup();
			btnGroup.add(rbtnInstallUpdates);
			btnGroup.add(rbtnUpgradeclients);
	
			typeofOperationPanel.add(rbtnInstallUpdates);
			typeofOperationPanel.add(rbtnUpgradeclients);
		}
		return typeofOperationPanel;
	}
	/**
	 * sets upgrade/Install operation
	 * true for upgrade and false for Install 
	 * @param upgradeClients
	 */
	public void setUpgradeClients(boolean upgradeClients) {
		// Needs the radio buttons that arrangeComponents creates, so it must not be called before
		// construction finishes.
		if (upgradeClients) {
			rbtnUpgradeclients.setSelected(true);
		} else {
			rbtnInstallUpdates.setSelected(true);
		}
	}
	
	/**
	 * Sorts case-insensitively on the name with a kind prefix. A group gets "1" and anything else
	 * gets "2". For example, group "zeta" becomes "1zeta" and client "Alpha" becomes "2Alpha", so
	 * the group sorts first. A pair that is not two IdIdNameItems compares as -1, and a null name
	 * is treated as empty.
	 */
	private class InstallUpdateSortingModel extends ClientGroupSortingModel
	{
		@Override
		public int compare(Object firstObj, Object secondObj) 
		{	
			int result = -1;
			
			if( firstObj instanceof IdIdNameItem && secondObj instanceof IdIdNameItem)
			{
				IdIdNameItem first = (IdIdNameItem)firstObj;
				IdIdNameItem second = (IdIdNameItem)secondObj;
				result =  getName(first).compareToIgnoreCase(getName(second));
			}
			
			return result;
		}
		
		private String getName(IdIdNameItem item)
		{
			String name = item.getName() == null ? "" : item.getName(); //$NON-NLS-1$
			if (item.getSecondId() == 1)
				return "1" + name;
			return "2" + name; 
		}
	}	
}
