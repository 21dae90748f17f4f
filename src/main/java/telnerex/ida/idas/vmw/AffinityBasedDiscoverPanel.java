/*
 * Dialog panel that lists discovered VM entities in a table whose subclient column can be edited,
 * either per row or for all selected rows at once through a separate combo. The discovery type
 * decides which one entity column stays visible and which label the combo gets. showInDialog
 * either fetches a discovery response in the background, when the shared cache list is empty, or
 * reuses the cached response at index 0. setTableData copies earlier subclient choices from the
 * original list onto the fresh rows. On OK, only rows with a positive subclient id are returned.
 */
package telnerex.ida.idas.vmw;

import com.jidesoft.utils.SwingWorker;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.ManualDiscoverRequest;
import telnerex.msgs.EVGui.ManualDiscoverResp;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

public class AffinityBasedDiscoverPanel extends JPanel implements ActionListener
{
	/**
	 * Rows shown in the table; setValueAt is overridden so that subclient edits update both the
	 * name and the id on the row object.
	 */
	CVTableModel<VMEntitySubclientAssociation> tableModel;
	private NTable table;
	/**
	 * Earlier associations whose subclient assignments are carried over onto matching rows of a
	 * fresh response.
	 */
	private List<VMEntitySubclientAssociation> original;
	private VSAutoDiscoverType discoveryType;
	private JComboBox combo = new JComboBox();
	/**
	 * Label text for the bulk-change combo; it stays null if the discovery type matches none of
	 * the six branches.
	 */
	private String configureServerLB;
	private ManualDiscoverRequest req = null;
	private List<IdNameItem> subclients = null;
	private CvEntity appId = null;
	private JComboBox tableCombobox = null;
	/**
	 * Shared with the caller: getData appends each response, and only element 0 is ever read.
	 */
	private List<ManualDiscoverResp> cache = null;

	public AffinityBasedDiscoverPanel(CvEntity appId,ManualDiscoverRequest req,List<ManualDiscoverResp>cache,VSAutoDiscoverType discoveryType,List<IdNameItem>subclients,List<VMEntitySubclientAssociation> original) throws Exception
	{
		super(new GridBagLayout());
		this.appId = appId;
		this.req = req;
		this.original = original;
		this.discoveryType = discoveryType;
		this.subclients = subclients;
		this.cache = cache;

		// Six entity columns plus subclientName; each affinity branch below hides five of the six
		// entity columns.
		List<String> fieldCodes = new ArrayList<String>();
		fieldCodes.add("esxServer");
		fieldCodes.add("resourcePool");
		fieldCodes.add("dataStore");
		fieldCodes.add("virtualApp");
		fieldCodes.add("cluster");
		fieldCodes.add("dataCenter");
		fieldCodes.add("subclientName");
		
		tableModel = new CVTableModel<VMEntitySubclientAssociation>(VMEntitySubclientAssociation.class,fieldCodes)
		{

			@Override
			public void setValueAt(Object value,int row,int column)
			{
				// The subclient column's editor supplies an IdNameItem, which is split into name
				// and id on the row instead of being stored as the cell value.
				if(((CVColumn)columns.get(column)).getId() == "subclientName")
				{
					IdNameItem item = (IdNameItem)value;
					setSubclientOnTable(row,item);
				}
				else
				{
					super.setValueAt(value,row,column);
				}
			}

		};
		
		tableModel.getEditingColumns().add("subclientName");
		table = new NTable(tableModel);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// For example, RESOURCE_POOL_AFFINITY leaves only resourcePool and subclientName visible.
		if(discoveryType == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY)
		{
			table.setColumnsVisible(false, new int[]{
					tableModel.getColumnIndex("dataStore"),
					tableModel.getColumnIndex("virtualApp"),
					tableModel.getColumnIndex("cluster"),
					tableModel.getColumnIndex("dataCenter"),
					tableModel.getColumnIndex("esxServer")});
			configureServerLB  = IdasStringBank.Change_all_selected_Resource_Pool_to.getI18n();
		}
		else if(discoveryType == VSAutoDiscoverType.DATA_STORE_AFFINITY)
		{
			table.setColumnsVisible(false, new int[]{
					tableModel.getColumnIndex("resourcePool"),
					tableModel.getColumnIndex("virtualApp"),
					tableModel.getColumnIndex("cluster"),
					tableModel.getColumnIndex("dataCenter"),
					tableModel.getColumnIndex("esxServer")});
			configureServerLB  = IdasStringBank.Change_all_selected_Data_Store_to.getI18n();
		}
		else if(discoveryType == VSAutoDiscoverType.VAPP_AFFINITY)
		{
			table.setColumnsVisible(false, new int[]{
					tableModel.getColumnIndex("dataStore"),
					tableModel.getColumnIndex("resourcePool"),
					tableModel.getColumnIndex("cluster"),
					tableModel.getColumnIndex("dataCenter"),
					tableModel.getColumnIndex("esxServer")});
			configureServerLB  = IdasStringBank.Change_all_selected_Virtual_apps_to.getI18n();
		}
		else if(discoveryType == VSAutoDiscoverType.CLUSTER_AFFINITY)
		{
			table.setColumnsVisible(false, new int[]{
					tableModel.getColumnIndex("dataStore"),
					tableModel.getColumnIndex("resourcePool"),
					tableModel.getColumnIndex("virtualApp"),
					tableModel.getColumnIndex("dataCenter"),
					tableModel.getColumnIndex("esxServer")});
			configureServerLB  = IdasStringBank.Change_all_selected_Clusters_to.getI18n();
		}
		else if(discoveryType == VSAutoDiscoverType.DATA_CENTER_AFFINITY)
		{
			table.setColumnsVisible(false, new int[]{
					tableModel.getColumnIndex("dataStore"),
					tableModel.getColumnIndex("resourcePool"),
					tableModel.getColumnIndex("virtualApp"),
					tableModel.getColumnIndex("cluster"),
					tableModel.getColumnIndex("esxServer")});
			configureServerLB  = IdasStringBank.Change_all_selected_Data_centers_to.getI18n();
		}
		else if(discoveryType == VSAutoDiscoverType.ESX_AFFINITY)
		{
			table.setColumnsVisible(false, new int[]{
					tableModel.getColumnIndex("dataCenter"),
					tableModel.getColumnIndex("dataStore"),
					tableModel.getColumnIndex("resourcePool"),
					tableModel.getColumnIndex("virtualApp"),
					tableModel.getColumnIndex("cluster")});
			configureServerLB  = IdasStringBank.Change_all_selected_esx_servers_to.getI18n();
		}
		LayoutUtils.addRow(this,table);
		LayoutUtils.addRow(this,new JSLabel(configureServerLB),combo,true);
		// Adds a blank item with id -1 to the caller's own list so a row can be cleared; a cleared
		// row is later dropped because only ids above 0 are kept. The contains check relies on
		// IdNameItem.equals.
		if(!subclients.contains(new IdNameItem(-1,""))){
			subclients.add(new IdNameItem(-1,""));
		}
		
		combo.setModel(new SortedComboBoxModel(subclients.toArray()));
		combo.addActionListener(this);
		
		TableColumn c = table.getTable().getColumn("subclientName");
		// The cell editor gets its own combo and model built from the same items, so editing a
		// cell does not fire this panel's bulk-change listener.
		tableCombobox = new JComboBox(new SortedComboBoxModel(subclients.toArray()));
		c.setCellEditor(new DefaultCellEditor(tableCombobox));
		
		LayoutUtils.fillRemaining(this);
	}
	
	
	private void setSubclientOnTable(int row,IdNameItem item)
	{
		// The row is a model index; actionPerformed passes unsorted selected rows so that a sorted
		// view still maps to the right objects.
		VMEntitySubclientAssociation vmSC = (VMEntitySubclientAssociation)tableModel.getDatas().get(row);
		vmSC.setSubclientName(item.getName());
		vmSC.setSubclient(item.getId());
	}
	
	public List<VMEntitySubclientAssociation> showInDialog(JComponent c,String title)
	{
		String infoText = "";

		// An empty cache triggers an asynchronous fetch, so the dialog opens while the table still
		// shows the loading text. A non-empty cache is reused without contacting the server.
		if (cache!= null && cache.size() == 0) {
			getData();
		} else {
			setTableData();
		}
		
		// Cancel returns null, while OK returns only rows whose subclient id is positive.
		if(PropertyDialog.showInDialog(c,this,title,infoText) == PropertyDialog.OK)
		{
			List<VMEntitySubclientAssociation> tempAssoc = null;
			List<VMEntitySubclientAssociation> assoc = new ArrayList<VMEntitySubclientAssociation>();
			tempAssoc = tableModel.getDatas();
			for (VMEntitySubclientAssociation vmEntSubHelper : tempAssoc) {
				if(vmEntSubHelper.getSubclient() > 0)
				{
					assoc.add(vmEntSubHelper);
				}
			}
			return assoc;
		}
		else
		{
			return null;
		}
	}

	public void getData()
	{
		setVisible(true);
		
		try
		{
			// doInBackground sends the request, and done runs once it finishes; done caches the
			// response and fills the table, or shows the error text in the viewport.
			SwingWorker w = new SwingWorker(){
				
				@Override
				protected Object doInBackground() throws Exception
				{
					table.getCVJViewPort().setNoItemDisplay(true);
					table.getCVJViewPort().setDisplayString(StringBank.LOADING_DOTS.getI18n());
					return (ManualDiscoverResp) XMLServerObject.getInstance(appId.getContext()).requestServer(req);
				}
				
				protected void done()
				{
					try
					{
						cache.add((((ManualDiscoverResp)get())));
						setTableData();
					}
					catch(Exception ex)
					{
						table.getCVJViewPort().setDisplayString(StringBank.ERROR_MESSAGE + ": " + ex.getMessage());
					}
				}
			};
			w.execute();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	private void setTableData()
	{
		// For each original association, every fresh row with the same key for the discovery type
		// takes its subclient. For example, an original row with cluster C1 and subclient 5 sets
		// subclient 5 on all fresh C1 rows. Resource pool and vApp types have no branch, so their
		// rows keep the values from the response.
		for (VMEntitySubclientAssociation vmEntSubHelper : original) {
			List<VMEntitySubclientAssociation> guestHosts = cache.get(0).getGuestHosts2();
			
			for (VMEntitySubclientAssociation vmEntSubHelperFromScrath : guestHosts) {
				if(discoveryType == VSAutoDiscoverType.CLUSTER_AFFINITY)
				{
					if(vmEntSubHelperFromScrath.getCluster().equals(vmEntSubHelper.getCluster()))
					{
						vmEntSubHelperFromScrath.setSubclient(vmEntSubHelper.getSubclient());
						vmEntSubHelperFromScrath.setSubclientName(vmEntSubHelper.getSubclientName());
					}
				}
				else if(discoveryType == VSAutoDiscoverType.DATA_CENTER_AFFINITY)
				{
					if(vmEntSubHelperFromScrath.getDataCenter().equals(vmEntSubHelper.getDataCenter()))
					{
						vmEntSubHelperFromScrath.setSubclient(vmEntSubHelper.getSubclient());
						vmEntSubHelperFromScrath.setSubclientName(vmEntSubHelper.getSubclientName());
					}
				}
				else if(discoveryType == VSAutoDiscoverType.DATA_STORE_AFFINITY)
				{
					if(vmEntSubHelperFromScrath.getDataStore().equals(vmEntSubHelper.getDataStore()))
					{
						vmEntSubHelperFromScrath.setSubclient(vmEntSubHelper.getSubclient());
						vmEntSubHelperFromScrath.setSubclientName(vmEntSubHelper.getSubclientName());
					}
				}
				else if(discoveryType == VSAutoDiscoverType.ESX_AFFINITY)
				{
					if(vmEntSubHelperFromScrath.getEsxServer().equals(vmEntSubHelper.getEsxServer()))
					{
						vmEntSubHelperFromScrath.setSubclient(vmEntSubHelper.getSubclient());
						vmEntSubHelperFromScrath.setSubclientName(vmEntSubHelper.getSubclientName());
					}
				}
			}
		}
		
		// The table shows the cached response's list itself, so edits change the cached objects
		// and persist across later reuse of the cache.
		tableModel.setDatas(cache.get(0).getGuestHosts2());
		table.getCVJViewPort().setNoItemDisplay(false);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == combo)
		{
			// The combo choice is applied to every selected row, and a single update event covers
			// the range from the first selected row to the last.
			int rows[] = table.getUnsortedSelectedRows();
			
			for(int row : rows)
			{
				setSubclientOnTable(row, (IdNameItem)combo.getSelectedItem());
			}
			
			if(rows.length > 0)
			{
				tableModel.fireTableRowsUpdated(rows[0],rows[rows.length -1]);
			}
		}
	}
}
