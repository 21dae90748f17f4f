/*
 * Swing panel that lets a user assign subclients to VMware entities (ESX servers, data stores,
 * resource pools, virtual apps, clusters or data centers) for one virtualization instance, picked
 * by the discovery type given to the constructor. The constructor builds a table over a filtered
 * copy of the incoming associations and shows only the entity column for that type. It wires a
 * subclient combo, a server combo and the discover and configure buttons to actionPerformed. A
 * discovery result replaces the table rows through addSubclientConfiguredData, while configuring
 * servers saves the instance and rebuilds the rows through populateEsxServers. showInDialog
 * displays the panel and returns the chosen rows on OK or the original list otherwise, clearing
 * the discovery cache either way.
 */
package telnerex.ida.idas.vmw;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.ManualDiscoverRequest;
import telnerex.msgs.EVGui.ManualDiscoverResp;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * Acts as the single ActionListener for the subclient combo and for the button actions created
 * with this panel, so actionPerformed tells them apart by event source.
 */
public class VMWESXAffinityConfigPanel extends JPanel implements
		ActionListener {
	private CVTableModel<VMEntitySubclientAssociation> tableModel;
	/**
	 * Bulk-assignment combo: choosing a subclient here applies it to every selected table row.
	 */
	private JComboBox combo = new JComboBox();
	/**
	 * Holds either the single virtual-center instance or the configured ESX servers; its selected
	 * item drives the discover request and the discover dialog title.
	 */
	private JComboBox esxServerCombo;
	private NTable table;
	private CvEntity appId;
	/**
	 * Returned by showInDialog when the dialog is not confirmed; the table is built from a clone
	 * of this list.
	 */
	private List<VMEntitySubclientAssociation> orignalHosts;
	/**
	 * Default labels; the constructor overwrites some of them per discovery type before the
	 * buttons and rows are built.
	 */
	private String configureServerLB = IdasStringBank.Change_all_selected_ESX_Server_to.getI18n();
	private String buttonStr= IdasStringBank.Configure_ESX_Servers.getI18n();
	private String dialogTitle= IdasStringBank.ESXServers_Configuration_for_Auto_Discover.getI18n();
	private String discoverStr = IdasStringBank.Select_ESXServer_To_Discover_Data_Stores.getI18n();
	private String discoverDialogTitle = IdasStringBank.Auto_Discover_Data_Stores_For.getI18n();
	private JButton discoverBtn = new JButton();
	private VSAutoDiscoverType discoveryType;
	private List<IdNameItem> subclientList;
	/**
	 * At most one of these flags is set, by the constructor's discovery-type branch, and they
	 * choose the match key in addSubclientConfiguredData; for ESX affinity none is set, so
	 * matching uses the ESX server name.
	 */
	private boolean isDataStore = false;
	private boolean isResourcePool = false;
	private boolean isVirtualApp = false;
	private boolean isCluster = false;
	private boolean isDataCenter = false;
	/**
	 * Passed to every AffinityBasedDiscoverPanel opened from this panel and cleared when
	 * showInDialog returns.
	 */
	private List<ManualDiscoverResp> cache = new ArrayList<ManualDiscoverResp>();
	private VirtaulServerInstanceInfo virtualServerInstanceInfo = null;

	/**
	 * Appends a blank (-1, "") entry to the caller's subclientList if it is absent, so the caller
	 * sees that entry afterwards.
	 */
	public VMWESXAffinityConfigPanel(CvEntity appId,
			List<VMEntitySubclientAssociation> orignalHosts,
			List<IdNameItem> subclientList, VSAutoDiscoverType discoveryType)
			throws Exception {
		super(new GridBagLayout());
		this.appId = appId;
		this.orignalHosts = orignalHosts;
		this.discoveryType = discoveryType;
		this.subclientList = subclientList;
		virtualServerInstanceInfo = VMWIDAContext
				.getInstanceProperty(appId);
		
		List<ESXServer> esxServers = virtualServerInstanceInfo
				.getEsxServers();
		
		// Rows with a subclient of zero or below are dropped; filtering into a second list and
		// copying it back avoids removing from clonedHosts while iterating it. For example,
		// subclients [5, 0, -1] leave only the row with 5.
		List<VMEntitySubclientAssociation> clonedHosts = (List<VMEntitySubclientAssociation>)Utilities.clone(orignalHosts);
		List<VMEntitySubclientAssociation> filteredHosts = new ArrayList<VMEntitySubclientAssociation>();
		filteredHosts.addAll(clonedHosts);
		for(VMEntitySubclientAssociation association : clonedHosts){
			if(association.getSubclient() <= 0){
				filteredHosts.remove(association);
			}
		}
		clonedHosts.clear();
		clonedHosts.addAll(filteredHosts);
		
		
		
		//change the subclient Id to Name
		Map<Integer,IdNameItem> map = new HashMap<Integer, IdNameItem>();
		for(IdNameItem item : subclientList){
			map.put(item.getId(), item);
		}
		for(VMEntitySubclientAssociation association : clonedHosts){
			if(map.containsKey(association.getSubclient())){
				association.setSubclientName(map.get(association.getSubclient()).getName());
			}
		}		
		
		List<String> columnList = null;

		// Property ids of VMEntitySubclientAssociation; getColumnIndexes and the subclientName
		// cell editor later look columns up by these ids.
		columnList = new ArrayList<String>();
		columnList.add("esxServer");
		columnList.add("dataStore");
		columnList.add("resourcePool");
		columnList.add("virtualApp");
		columnList.add("cluster");
		columnList.add("dataCenter");
		columnList.add("subclientName");
		
		tableModel = new CVTableModel<VMEntitySubclientAssociation>(
				VMEntitySubclientAssociation.class, columnList,
				clonedHosts){

			// An edit to the subclient column carries an IdNameItem from the cell editor combo, so
			// both id and name are written through setSubclientOnTable instead of the default
			// property setter.
			@Override
			public void setValueAt(Object aValue, int row, int column) {
				CVColumn colum = (CVColumn) this.columns.get(column);
				if(colum.getId() == "subclientName"){
					setSubclientOnTable(row,(IdNameItem)aValue);
				}else{
					super.setValueAt(aValue, row, column);
				}
			}
			
		};
		// Only the subclient column is editable.
		tableModel.getEditingColumns().add("subclientName");
		table = new NTable(tableModel);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		// Against a virtual center, discovery runs against the instance itself, so the combo holds
		// that one item; otherwise it lists the instance's ESX servers.
		if(virtualServerInstanceInfo.getVirtualCenter()){
            esxServerCombo = new JComboBox(new SortedComboBoxModel(
                    new Object[]{virtualServerInstanceInfo}));    
		}else{
			esxServerCombo = new JComboBox(new SortedComboBoxModel(
					esxServers.toArray()));
		}
		
		
		// Shows the server name or host name instead of the item's toString, and sets the combo
		// tooltip to the item's string form.
		esxServerCombo.setRenderer(new DefaultListCellRenderer(){

			@Override
			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				String displayValue = "";
				if(value instanceof ESXServer){
					displayValue = ((ESXServer)value).getServerName();
					esxServerCombo.setToolTipText(String.valueOf(value));
				}else if(value instanceof VirtaulServerInstanceInfo){
					displayValue = ((VirtaulServerInstanceInfo)value).getHostName();
					esxServerCombo.setToolTipText(String.valueOf(value));
				}
				return super.getListCellRendererComponent(list, displayValue,
						index, isSelected, cellHasFocus);

			}
		
		});
		
		LayoutUtils.fillRemaining(this, table);
		esxServerCombo.setPreferredSize(new Dimension(120, 22));
		// Hidden from view, but its selection is still read in actionPerformed for the discovery
		// request and title.
		esxServerCombo.setVisible(false);
		// Each branch hides every entity column except its own, overrides the labels, recreates
		// discoverBtn with this panel as listener and sets its flag. ESX affinity adds no discover
		// row here, and the data store branch keeps the default discoverDialogTitle.
		if (discoveryType == VSAutoDiscoverType.ESX_AFFINITY) {
			int[] indexs = tableModel.getColumnIndexes(new String[] { "dataStore",
					"resourcePool", "virtualApp", "cluster", "dataCenter" });
			table.setColumnsVisible(false, indexs);
			LayoutUtils.addRow(this, new JSLabel(configureServerLB), combo,
					true);
			buttonStr = IdasStringBank.Discover_ESX_Servers.getI18n();

			discoverBtn = new JButton(new CTEAction(buttonStr, this));
			discoverDialogTitle = IdasStringBank.Auto_Discover_ESX_Server_For.getI18n();
		} else if (discoveryType == VSAutoDiscoverType.DATA_STORE_AFFINITY) {
			int[] indexs = tableModel.getColumnIndexes(new String[] { "esxServer",
					"resourcePool", "virtualApp", "cluster", "dataCenter" });
			table.setColumnsVisible(false, indexs);
			configureServerLB = IdasStringBank.Change_all_selected_Data_Store_to.getI18n();

			buttonStr = IdasStringBank.Discover_Data_Stores.getI18n();
			dialogTitle = IdasStringBank.DataStore_Configuration_for_Auto_Discover.getI18n();
			discoverStr = IdasStringBank.Select_ESXServer_To_Discover_Data_Stores.getI18n();

			discoverBtn = new JButton(new CTEAction(buttonStr, this));
			LayoutUtils.addRow(this, new JSLabel(configureServerLB), combo,
					true);
			LayoutUtils.addRow(this, new JComponent[] { new JSLabel(""),
					esxServerCombo, discoverBtn }, false);
			isDataStore = true;

		} else if (discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY) {
			int[] indexs = tableModel.getColumnIndexes(new String[] { "esxServer",
					"dataStore", "virtualApp", "cluster", "dataCenter" });
			table.setColumnsVisible(false, indexs);
			configureServerLB = IdasStringBank.Change_all_selected_Resource_Pool_to.getI18n();
			buttonStr = IdasStringBank.Discover_Resource_Pools.getI18n();
			dialogTitle = IdasStringBank.ResourcePool_Configuration_for_Auto_Discover.getI18n();
			discoverStr = IdasStringBank.Select_ESXServer_To_Discover_Resource_Pools.getI18n();
			discoverBtn = new JButton(new CTEAction(buttonStr, this));
			discoverDialogTitle = IdasStringBank.Auto_Discover_Resource_Pools_For.getI18n();
			LayoutUtils.addRow(this, new JSLabel(configureServerLB), combo,
					true);
			LayoutUtils.addRow(this, new JComponent[] { new JSLabel(""),
					esxServerCombo, discoverBtn }, false);
			isResourcePool = true;
		} else if (discoveryType == VSAutoDiscoverType.VAPP_AFFINITY) {
			int[] indexs = tableModel.getColumnIndexes(new String[] { "esxServer",
					"dataStore", "resourcePool", "cluster", "dataCenter" });
			table.setColumnsVisible(false, indexs);
			configureServerLB = IdasStringBank.Change_all_selected_Virtual_apps_to.getI18n();
			buttonStr = IdasStringBank.Discover_Virtual_App.getI18n();

			dialogTitle = IdasStringBank.Virtual_App_Configuration_for_Auto_Discover.getI18n();
			discoverBtn = new JButton(new CTEAction(buttonStr, this));
			discoverDialogTitle = IdasStringBank.Auto_Discover_Virtual_App_For.getI18n();
			LayoutUtils.addRow(this, new JSLabel(configureServerLB), combo,
					true);
			LayoutUtils.addRow(this, new JComponent[] { new JSLabel(""),
					esxServerCombo, discoverBtn }, false);
			isVirtualApp = true;
		} else if (discoveryType == VSAutoDiscoverType.CLUSTER_AFFINITY) {
			int[] indexs = tableModel.getColumnIndexes(new String[] { "esxServer",
					"dataStore", "resourcePool", "virtualApp", "dataCenter" });
			table.setColumnsVisible(false, indexs);
			configureServerLB = IdasStringBank.Change_all_selected_Clusters_to.getI18n();
			buttonStr = IdasStringBank.Discover_Clusters.getI18n();
			dialogTitle = IdasStringBank.Cluster_Configuration_for_Auto_Discover.getI18n();
			discoverBtn = new JButton(new CTEAction(buttonStr, this));
			discoverDialogTitle = IdasStringBank.Auto_Discover_Cluster_For.getI18n();
			LayoutUtils.addRow(this, new JSLabel(configureServerLB), combo,
					true);
			LayoutUtils.addRow(this, new JComponent[] { new JSLabel(""),
					esxServerCombo, discoverBtn }, false);
			isCluster = true;
		} else if (discoveryType == VSAutoDiscoverType.DATA_CENTER_AFFINITY) {
			int[] indexs = tableModel.getColumnIndexes(new String[] { "esxServer",
					"dataStore", "resourcePool", "virtualApp", "cluster" });
			table.setColumnsVisible(false, indexs);
			configureServerLB = IdasStringBank.Change_all_selected_Data_centers_to.getI18n();
			buttonStr = IdasStringBank.Discover_Data_Centers.getI18n();
			dialogTitle = IdasStringBank.Data_Center_Configuration_for_Auto_Discover.getI18n();
			discoverBtn = new JButton(new CTEAction(buttonStr, this));
			discoverDialogTitle = IdasStringBank.Auto_Discover_Data_Center_For.getI18n();
			LayoutUtils.addRow(this, new JSLabel(configureServerLB), combo,
					true);
			LayoutUtils.addRow(this, new JComponent[] { new JSLabel(""),
					esxServerCombo, discoverBtn }, false);
			isDataCenter = true;
		}
		// The blank choice with id -1 lets a row be cleared; showInDialog later drops rows holding
		// -1. contains relies on IdNameItem.equals.
		if(!subclientList.contains(new IdNameItem(-1,""))){
			subclientList.add(new IdNameItem(-1,""));
		}
		
		// The bulk combo and the cell editor both get the same subclient entries, including the
		// blank one.
		combo.setModel(new SortedComboBoxModel(subclientList.toArray()));
		combo.addActionListener(this);
		table.getTable()
				.getColumn("subclientName")
				.setCellEditor(
						new DefaultCellEditor(new JComboBox(
								new SortedComboBoxModel(subclientList.toArray()))));

		JButton configureBtn = new JButton(new CTEAction(IdasStringBank.Configure_ESX_Servers.getI18n(),
				this));
		// Gives both buttons the larger of the two preferred sizes so they line up.
		if (discoverBtn.getPreferredSize().width > configureBtn
				.getPreferredSize().width) {
			configureBtn.setPreferredSize(discoverBtn.getPreferredSize());
		} else {
			discoverBtn.setPreferredSize(configureBtn.getPreferredSize());
		}
		// For a virtual center under ESX affinity, when is90OrMoreRecentClient passes for appId's
		// client, the discover button takes this row; otherwise the configure button does.
		if(virtualServerInstanceInfo.getVirtualCenter() && 
				discoveryType == VSAutoDiscoverType.ESX_AFFINITY
				&& ClientsUtil.getInstance(
						appId.getContext()).is90OrMoreRecentClient(
								((CvEntity)appId).getClientId())
                )
            LayoutUtils.addRow(this, new JSLabel(""), discoverBtn);
		else
			LayoutUtils.addRow(this, new JSLabel(""), configureBtn);
        
		// configureBtn is shown only for ESX affinity, so in the other modes its row stays empty.
		configureBtn.setVisible(false);
		if(discoveryType == VSAutoDiscoverType.ESX_AFFINITY){
			configureBtn.setVisible(true);
		}
		LayoutUtils.fillRemaining(this);
	}
	
    /**
     * Rebuilds hosts in the order of esxServers, for ESX affinity only: each non-deleted server
     * keeps a copy of its first row matched by case-insensitive name, or gets a new row holding
     * just the server name. Rows for deleted or unlisted servers disappear; servers [A, B(DELETE),
     * C] with rows [a, b] give [copy of a, new row for C].
     */
    private void populateEsxServers(List<VMEntitySubclientAssociation> hosts, List<ESXServer> esxServers){
        //rows are keyed by ESX server name only for ESX affinity
        if(discoveryType != VSAutoDiscoverType.ESX_AFFINITY){
            return;
        }
        List<VMEntitySubclientAssociation> newlist = new ArrayList<VMEntitySubclientAssociation>();    
        for(ESXServer server: esxServers){
            boolean add = false;
            for(VMEntitySubclientAssociation asso : hosts){
                if(asso.getEsxServer().equalsIgnoreCase(server.getServerName())){
                    if(server.getOpType() != OperationType.DELETE)
                    newlist.add(new VMEntitySubclientAssociation(asso));
                    add = true;
                    break;
                }
            }
            if(!add && server.getOpType() != OperationType.DELETE){
                VMEntitySubclientAssociation entityAssociations = new VMEntitySubclientAssociation();
                entityAssociations.setEsxServer(server.getServerName());
                newlist.add(entityAssociations);
            }
        }
        hosts.clear();
        hosts.addAll(newlist);
    }
	

	/**
	 * row is used directly as an index into the model's data list; callers fire the table update
	 * themselves.
	 */
	private void setSubclientOnTable(int row, IdNameItem sc) {
		VMEntitySubclientAssociation entEsxServer = tableModel.getDatas().get(
				row);
		entEsxServer.setSubclientName(sc.getName());
		entEsxServer.setSubclient(sc.getId());
	}
	
	/**
	 * Dispatches on event source: the bulk combo, the discover button, or anything else, which
	 * runs the configure-servers flow.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == combo) {
			// The returned indexes go straight into the model's data list. The update range spans
			// first to last selected, so rows 2 and 7 repaint 2 through 7.
			int[] rows = table.getUnsortedSelectedRows();
			for (int row : rows) {
				setSubclientOnTable(row, (IdNameItem) combo.getSelectedItem());
			}

			if (rows.length > 0) {
				tableModel.fireTableRowsUpdated(rows[0], rows[rows.length - 1]);
			}
		} else if (e.getSource() == discoverBtn) {
			// An empty server combo leaves nothing to discover against, so the user is asked to
			// configure servers first.
			if (esxServerCombo.getModel().getSize() == 0) {
				JOptionPane.showMessageDialog(this,IdasStringBank.Please_Configure_ESXServer.getI18n());
				return;
			}
			ManualDiscoverRequest req;
			try {
				req = new ManualDiscoverRequest();
				req.setAppId(appId.createAppId());
				req.setDiscoveryType(discoveryType);
				// With a virtual center, the request carries a server built from the instance host
				// name and its stored credentials; otherwise the selected ESX server is sent as
				// is.
				if(virtualServerInstanceInfo.getVirtualCenter()){
					ESXServer tempEsxserver = new ESXServer();
					tempEsxserver.setOpType(OperationType.NONE);
					tempEsxserver.setServerName(virtualServerInstanceInfo.getHostName());
					tempEsxserver.setUserName((virtualServerInstanceInfo.getVcPassword().getUserName()));
					tempEsxserver.setPassword(virtualServerInstanceInfo.getVcPassword().getPassword());
					req.setEsxServer(tempEsxserver);
				}else{
					req.setEsxServer((ESXServer) esxServerCombo
						.getSelectedItem());
				}
				// The discovery panel receives the current rows and the cache; its returned list
				// replaces the table contents via addSubclientConfiguredData.
				AffinityBasedDiscoverPanel affinityPanel = new AffinityBasedDiscoverPanel(
						appId, req, cache, discoveryType, subclientList,
						tableModel.getDatas());
				String title;
				if(virtualServerInstanceInfo.getVirtualCenter()){
					// Casts the combo's selection the same way the constructor filled the combo:
					// the instance for a virtual center, an ESX server otherwise.
					title = MessageFormat.format(discoverDialogTitle,((VirtaulServerInstanceInfo) esxServerCombo
						.getSelectedItem()).getHostName());	
				}else{
					title = MessageFormat.format(discoverDialogTitle,((ESXServer) esxServerCombo
						.getSelectedItem()).getServerName());
				}
				
				List<VMEntitySubclientAssociation> lists = affinityPanel
						.showInDialog(this, title);
				addSubclientConfiguredData(lists);
			} catch (Exception e1) {
				// Any failure while building the request or running discovery is shown as an error
				// message.
				Utilities.showErrorMessage(e1.getMessage());
				return;
			}
		} else {
			try {
				// This local shadows the field, so the save below goes through the freshly fetched
				// object rather than the one read in the constructor.
				VirtaulServerInstanceInfo virtualServerInstanceInfo = VMWIDAContext
						.getInstanceProperty(appId);

				List<ESXServer> serverList = virtualServerInstanceInfo
						.getEsxServers();
				List<ESXServer> newList = new ESXServerConfigurationPanel(
						serverList, null).showInDialog(this);
				// A different list reference is treated as a change: the virtual-center password
				// is cleared, the servers are saved through the context, then the table rows and
				// server combo are rebuilt from newList.
				if (serverList != newList) {
                    virtualServerInstanceInfo.setVcPassword(null);
					virtualServerInstanceInfo.setEsxServers(newList);
					VMWIDAContext.save(getContext(), virtualServerInstanceInfo);
					// update table
                    populateEsxServers(tableModel.getDatas(),newList);
                    tableModel.fireTableDataChanged();
					esxServerCombo.removeAllItems();
					esxServerCombo.setModel(new SortedComboBoxModel(
							newList.toArray()));
				}
			} catch (Exception e2) {
				Utilities.showErrorMessage(e2.getMessage());
			}
		}
	}
	private IContext getContext() {
		return appId.getContext();
	}
	
    /**
     * Blocks in a PropertyDialog whose help topic ends with the discovery type name. On OK it
     * first commits any in-progress cell edit so the last choice is kept, then returns only rows
     * whose subclient is neither 0 nor the blank -1; rows with 4, -1 and 0 return just the 4 row.
     * Any other option returns orignalHosts.
     */
    public List showInDialog(Component parent) {
	String helpTopic = "english-en-us-main-nt-NO_TOCHEADINGS.txt-"
				+ discoveryType.name();
	String option = PropertyDialog.showInDialog(parent, this, dialogTitle,
				helpTopic);
		if (option == PropertyDialog.OK) {
			if(table.getTable().isEditing()){
				table.getTable().getCellEditor().stopCellEditing();
			}
			List<VMEntitySubclientAssociation> list = new ArrayList<VMEntitySubclientAssociation>();
			for (VMEntitySubclientAssociation entSubClient : tableModel
					.getDatas()) {
				if (entSubClient.getSubclient() != 0 && entSubClient.getSubclient() != -1){
					list.add(entSubClient);
				}
			}
			cache.clear();	
			return list;
		}
		cache.clear();
		return orignalHosts;
	}
	
	/**
	 * Replaces the table contents with a discovery result. Each returned item is matched to the
	 * first current row sharing the active type's key, ignoring case, with the ESX server name
	 * comparison tried on any row whose type key did not match. A matched row is removed so it
	 * cannot match twice, and a copy of the returned item is kept.
	 */
	private void addSubclientConfiguredData(
			List<VMEntitySubclientAssociation> lists) {
		List<VMEntitySubclientAssociation> newlist = new ArrayList<VMEntitySubclientAssociation>();	
		if(lists != null){
			for(VMEntitySubclientAssociation asso : lists){
				boolean add = false;
				for(VMEntitySubclientAssociation asso2 : tableModel.getDatas()){
					// Each removal from getDatas is followed by break, so iteration never
					// continues over the changed list.
					if(isDataStore && asso.getDataStore().equalsIgnoreCase(asso2.getDataStore())){
						tableModel.getDatas().remove(asso2);
						VMEntitySubclientAssociation assoNew = new VMEntitySubclientAssociation(asso);
						newlist.add(assoNew);
						add = true;
						break;
					}else if(isResourcePool && asso.getResourcePool().equalsIgnoreCase(asso2.getResourcePool())){
						tableModel.getDatas().remove(asso2);
						VMEntitySubclientAssociation assoNew = new VMEntitySubclientAssociation(asso);
						newlist.add(assoNew);
						add = true;
						break;															
					}else if(isVirtualApp && asso.getVirtualApp().equalsIgnoreCase(asso2.getVirtualApp())){
						tableModel.getDatas().remove(asso2);
						VMEntitySubclientAssociation assoNew = new VMEntitySubclientAssociation(asso);
						newlist.add(assoNew);
						add = true;
						break;							
					}else if(isCluster && asso.getCluster().equalsIgnoreCase(asso2.getCluster())){
						tableModel.getDatas().remove(asso2);
						VMEntitySubclientAssociation assoNew = new VMEntitySubclientAssociation(asso);
						newlist.add(assoNew);
						add = true;
						break;				
					}else if(isDataCenter && asso.getDataCenter().equalsIgnoreCase(asso2.getDataCenter())){
						tableModel.getDatas().remove(asso2);
						VMEntitySubclientAssociation assoNew = new VMEntitySubclientAssociation(asso);
						newlist.add(assoNew);
						add = true;
						break;									
					}else if(asso.getEsxServer().equalsIgnoreCase(asso2.getEsxServer())){
						tableModel.getDatas().remove(asso2);
						VMEntitySubclientAssociation assoNew = new VMEntitySubclientAssociation(asso);
						newlist.add(assoNew);
						add = true;
						break;					
					}			
				}
				// An unmatched item is kept only if its subclient is nonzero, and it is added as
				// the returned object itself; matched items are kept whatever their subclient.
				if(!add && asso.getSubclient() != 0){
					newlist.add(asso);
				}
			}
			// Rows matched by nothing are discarded here. In data store mode with distinct ESX
			// servers, rows [DS1, DS2] and result [DS1 sc 5, DS3 sc 0, DS4 sc 7] leave [copy of
			// DS1, DS4].
			tableModel.getDatas().clear();
			tableModel.getDatas().addAll(newlist);
			tableModel.fireTableDataChanged();
		}
		// A null result leaves the table as it was; the discover button is enabled either way.
		discoverBtn.setEnabled(true);
	}	

}
