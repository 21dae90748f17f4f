/*
 * Shows the data interface pairs of one client in a three-column table and lets the user add,
 * delete or edit them. The constructor fetches the pair list from the server before it builds the
 * table, because building the table fills the rows from that list. Each row holds two IdNameItem
 * cells and an active flag. In each cell a positive id is a client and a negative id is a negated
 * client group id, and the cell renderer reads that sign. Add, delete and edit first repopulate
 * the clients and media agents tree nodes, then hand the panel to PipelinePairController or to an
 * edit dialog. A response without an error reaches responseReceived, which re-fetches the list in
 * the background and rebuilds the rows.
 */
package telnerex.dialog;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.EVGui.ArchPipeLineInfo;
import telnerex.msgs.EVGui.GetArchPipeLineListForClientReq;
import telnerex.msgs.EVGui.GetArchPipeLineListForClientResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.LoadInterfacePairsRequest;
import telnerex.net.PipParticipatingComputers;
import telnerex.net.PipelineInterfacePair;
import telnerex.net.XMLServerObject;
import telnerex.table.NTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.PipelinePairController;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class DataInterfacePairsPanel extends JPanel implements CommCellAware,  ResponseListener
{

	private NTable interfaceTable = null;
	private NTableModel interfaceModel = null;
	/**
	 * Stays null if the request fails or returns no list, and updateTableModel treats null and
	 * empty alike. Rows are added in list order, so list index i matches model row i, and the edit
	 * path relies on that.
	 */
	private ArrayList<ArchPipeLineInfo> interfacesList = null;
	private int clientId = 0;
	/**
	 * Used only by addAction, as the first machine of a new pair for IBM i or OpenVMS pseudo
	 * clients; the two-argument constructor passes 0.
	 */
	private int proxyClientId =0;
	
	private IContext context;
	/**
	 * Built by initEditAction and loadPipelinePairs and handed to the edit dialog, so it is null
	 * until the first edit.
	 */
	private PipParticipatingComputers computers;
	private Vector<PipelineInterfacePair> updateVector;

	public DataInterfacePairsPanel(IContext context, int clientId)
	{
		this(context, clientId, 0);
	}
	
	public DataInterfacePairsPanel(IContext context, int clientId, int proxyClientId)
	{
		this.context = context;
		this.clientId = clientId;
		this.proxyClientId = proxyClientId;
		
		// This is a synchronous server call on the constructing thread, and it must come before
		// initPanel because initPanel calls updateTableModel, which reads interfacesList.
		getInterfacePairsList();

		initPanel();
	}

	private void initPanel()
	{
		this.setLayout(new GridBagLayout());
		setBorder(BorderFactory.createTitledBorder(StringBank.DATA_INTERFACE_PAIRS_1.getI18n()));
	
		Vector header = new Vector();
		header.add(DialogStringBank._1st_Machine_Interfaces.getI18n());
		header.add(DialogStringBank._2nd_Machine_Interfaces.getI18n());
		header.add(DialogStringBank.Active.getI18n());

		interfaceModel = new NTableModel(header, new Vector());
		interfaceTable = new NTable(interfaceModel);
		interfaceTable.getScrollPane().setNoItemDisplay(true);
		interfaceTable.setPreferredSize(new Dimension(380, 100));
		// Renders IdNameItem cells by the sign of the id. For id 7 with name n it shows client 7's
		// host name followed by "(n)" in the regular font. For id -3 it shows group 3's name as
		// "[G (n) ]" in bold, or "[G]" when the name is blank. For id 0 it shows an unknown client
		// group label.
		class ClientNameRenderer extends DefaultTableCellRenderer 
		{
		    /**
		     * Both fonts are derived once per renderer from the renderer's own default font.
		     */
		    private Font regFont = getFont();
		    private Font boldFont = regFont.deriveFont(Collections.singletonMap(
		            TextAttribute.WEIGHT,
		            TextAttribute.WEIGHT_BOLD));

		    public Component getTableCellRendererComponent(JTable table,
		            Object nameAndId, boolean isSelected, boolean hasFocus,
		            int row, int column) 
		    {
		    	IdNameItem nameIdItem = (IdNameItem)nameAndId;
		        JLabel label = (JLabel) super.getTableCellRendererComponent(
		                table, nameAndId, isSelected, hasFocus, row, column);
		        if(nameAndId != null)
		        {
		        	if(nameIdItem.getId() > 0)
		        	{
					    IClient client = DataService.getInstance(getContext()).getDataService().getClient(nameIdItem.getId());
					    String strHostName = "";
					    // If the client is not found, the host name stays empty and the text
					    // starts with "(".
					    if(client != null)
						    strHostName = client.getHostName() ;
		        		label.setText(strHostName + "(" + nameIdItem.getName() + ")");
		        		label.setFont(regFont);
		        	}
		        	else if(nameIdItem.getId() < 0)
		        	{
		    		    int id  = Math.abs(nameIdItem.getId());
		    		    IClientGroup clientGroup = DataService.getInstance(getContext()).getDataService().getGroup(id);
		    		    String clientGroupName = "";
		    		    if( clientGroup != null)
		    		    	clientGroupName = clientGroup.getName() ;
						if(nameIdItem.getName() != null && nameIdItem.getName().trim().length() != 0)
							label.setText("[" + clientGroupName + " (" + nameIdItem.getName() + ") ]");
						else
							label.setText("[" + clientGroupName + "]");
						    
		        		label.setFont(boldFont);
		        	}
		        	else
		        	{
		        		label.setText(StringBank.UNKNOWN_1.getI18n()+ " " + StringBank.CLIENT_GROUP.getI18n());
		        		label.setFont(regFont);
		        	}
		        }
		        return label;
		    }
		}
		// JTable applies this renderer only to columns whose class the model reports as
		// IdNameItem.
		interfaceTable.getTable().setDefaultRenderer(IdNameItem.class, new ClientNameRenderer());

		// Column 2 is the Active column; setting both the max and min widths fixes it at 50
		// pixels.
		interfaceTable.getTable().getTableHeader().getColumnModel().getColumn(2).setMaxWidth(50);
		interfaceTable.getTable().getTableHeader().getColumnModel().getColumn(2).setMinWidth(50);

		updateTableModel();

		JButton addBn = new JButton(StringBank.ADD.getI18n());
		final JButton deleteBtn = new JButton(StringBank.DELETE.getI18n());
		final JButton editBn = new JButton(StringBank.EDIT.getI18n());
		addBn.setMnemonic('A');
		deleteBtn.setMnemonic('D');
		addBn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				addAction();
			}
		} );
	
		deleteBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				deleteAction();
			}
		} );
	
		editBn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				editAction();
			}
		} );
		
		// Edit and delete start disabled, and tableRowSelect enables them only for an editable
		// selected row; Add is always enabled.
		deleteBtn.setEnabled(Boolean.FALSE);
		editBn.setEnabled(Boolean.FALSE);
		
		ShowPopupInterface spi = new ShowPopupInterface()
		{
			@Override
			public void tableRowSelect()
			{
				if( !isSelectedRowEditable())
				{
					editBn.setEnabled(Boolean.FALSE);
					deleteBtn.setEnabled(Boolean.FALSE);
				}
				else {
					editBn.setEnabled(Boolean.TRUE);
					deleteBtn.setEnabled(Boolean.TRUE);
				}
			}
			
			@Override
			public void popupAction(MouseEvent e) {

			}
			// The table's default action opens the edit dialog for the selected row through
			// editAction.
			@Override
			public void defaultPopupAction() {

				editAction();
			}
		};
		interfaceTable.setShowPopupInterface(spi);
		
		JPanel tablePanel = new JPanel(new BorderLayout());
		tablePanel.add(interfaceTable, BorderLayout.CENTER);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(addBn);
		buttonPanel.add(deleteBtn);
		buttonPanel.add(editBn);
		tablePanel.add(buttonPanel, BorderLayout.SOUTH);
		LayoutUtils.addRow(this, tablePanel, true);
		LayoutUtils.fillRemaining(this, tablePanel);
	}

	/**
	 * On RemoteException the stack trace is printed and interfacesList keeps its previous
	 * contents, so a refresh that fails shows the old rows.
	 */
	private void getInterfacePairsList()
	{
		GetArchPipeLineListForClientReq req = new GetArchPipeLineListForClientReq();
		req.setClientId(clientId);
		GetArchPipeLineListForClientResp res = null;
		try
		{
			res = (GetArchPipeLineListForClientResp)XMLServerObject.getInstance(getContext()).requestServer(req);
		}
		catch(RemoteException rme)
		{
			rme.printStackTrace();
		}

		if(res != null && res.getArchPipeLineList() != null)
		{
			interfacesList = (ArrayList<ArchPipeLineInfo>)res.getArchPipeLineList();
		}
		
	}

	/**
	 * Rebuilds every row from interfacesList. A side whose client id is 0 is a group and is stored
	 * as IdNameItem(-groupId, name); for example, srcGroupId 5 becomes id -5. Only the non-empty
	 * branch fires fireTableDataChanged.
	 */
	private void updateTableModel()
	{
		interfaceModel.removeAllRows();
	
		if(interfacesList == null || interfacesList.size() <= 0)
		{
			interfaceTable.getScrollPane().setDisplayString(DialogStringBank.No_Data_Interface_pairs_defined.getI18n());
		}
		else
		{
			for(int i=0; i<interfacesList.size(); i++)
			{
				ArchPipeLineInfo info = (ArchPipeLineInfo)interfacesList.get(i);
				Vector addRow = new Vector(3);
				if(info.getClient1().getId() != 0)
				{
					IdNameItem machine1Item = new IdNameItem(info.getClient1().getId(), info.getClient1().getName());
					addRow.add(machine1Item);				
				}
				else
				{
					int id = info.getSrcGroupId();
					String groupName = info.getClient1().getName();
					IdNameItem machine1Item = new IdNameItem(-id, groupName);
					addRow.add(machine1Item);
				}
				
				if(info.getClient2().getId() != 0)
				{
					IdNameItem machine2Item = new IdNameItem(info.getClient2().getId(), info.getClient2().getName());
					addRow.add(machine2Item);
				}
				else
				{
					int id = info.getDestGroupId();
					String groupName = info.getClient2().getName();
					IdNameItem machine2Item = new IdNameItem(-id, groupName);
					addRow.add(machine2Item);
				}
			
				// isActive 0 maps to false and any other value maps to true.
				addRow.add((info.getIsActive() == 0) ? new Boolean(false):new Boolean(true));
				interfaceModel.addRow(addRow);
			}
			interfaceModel.fireTableDataChanged();
		}

	}

	/**
	 * Shows a busy cursor while both tree nodes repopulate.
	 */
	private void initAction()
	{
		BaseFrame.instance().setFullBusyCursor();
		
		// re-populate the client and media agent trees so that every client can be looked up
		ClientsNode.instance(getContext()).populate();
		MediaAgentsNode.instance(getContext()).populate();
		
		BaseFrame.instance().resetFullBusyCursor();
	}
	/**
	 * For an IBM i or OpenVMS pseudo client, the proxy becomes the first machine and this client
	 * the second. Otherwise this client is first and the second id is -1.
	 */
	private void addAction()
	{
		initAction(); 
		PipelinePairController setupPipelinePairsAction = null;
		if(isIseriesoropenVMSClient())
		{
			setupPipelinePairsAction = new PipelinePairController(getContext(), this, new IdNameItem(proxyClientId, ""), new IdNameItem(clientId, ""));
		}
		else
		{
		    setupPipelinePairsAction = new PipelinePairController(getContext(), this, new IdNameItem(clientId, ""), new IdNameItem(-1, "") );
		}
	    setupPipelinePairsAction.setUpAddActionWizard();		
	}

	/**
	 * Reads interfacesList at the unsorted selected row index, which matches the model row because
	 * both share list order. loadPipelinePairs must run before showEditDialog because the dialog
	 * receives computers and updateVector.
	 */
	private void initEditAction()
	{
		initAction(); 
	ArchPipeLineInfo info = interfacesList.get(interfaceTable.getUnsortedSelectedRow());
		
		computers = new PipParticipatingComputers(info.getClient1().getId(), info.getClient1().getName(), info.getClient2().getId(), info.getClient2().getName(), info.getSrcGroupId());
		computers.setDestGroupId(info.getDestGroupId());
		
		PipelineInterfacePair pairs = new PipelineInterfacePair(info.getClient1().getName(),info.getClient2().getName(), info.getIsActive());
		loadPipelinePairs();
		showEditDialog(pairs);
	}
	
	private void showEditDialog(PipelineInterfacePair pairs)
	{
		DataInterfacePairsEditDialog dialogEditInterfaces = new DataInterfacePairsEditDialog(getContext(), pairs, computers, this, updateVector);
		dialogEditInterfaces.setVisible(true);
	}
	
	private void editAction()
	{
		if(isActionTriggerable())
			initEditAction();
	}
	
	/**
	 * Shows an error and returns false when no row is selected.
	 */
	private boolean isActionTriggerable()
	{
		if(interfaceTable.getUnsortedSelectedRow() < 0)
		{
			Utilities.showErrorMessage(DialogStringBank.Please_select_Data_Interface_Pair.getI18n());
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}
	
	/**
	 * Only the selected row is required, not its editability; group ids reach the controller made
	 * positive by getSelectedInterface.
	 */
	private void deleteAction()
	{
		if(isActionTriggerable())
		{
			initAction(); 
			PipelinePairController deletePipeLinePairaction = new PipelinePairController(getContext(), this, getSelectedInterface(0), getSelectedInterface(1));
			deletePipeLinePairaction.setUpDeleteAction();
		}
	}

	/**
	 * Re-fetches the list in doInBackground and rebuilds the rows in done, which runs after the
	 * fetch finishes.
	 */
	public void refreshInterfacePairs()
	{
	    SwingWorkerEx swe = new SwingWorkerEx()
	    {
	        protected Object doInBackground() throws Exception
	        {
	            getInterfacePairsList();
	            return null;
	        }
	        
	        protected void done()
	        {
	            updateTableModel();
	        }
	    };
	    
	    swe.execute();
	}

	/**
	 * Returns the signed ids of both cells, so a group side such as -5 stays -5.
	 */
	private IdIdItem getSelectedMachineIds()
	{
		IdIdItem ids = new IdIdItem();
		Vector row = getSelectedRow();

		IdNameItem machine1Item = (IdNameItem)row.get(0);
		int machine1Id = machine1Item.getId();

		IdNameItem machine2Item = (IdNameItem)row.get(1);
		int machine2Id = machine2Item.getId();

		ids.setFirstId(machine1Id);
		ids.setSecondId(machine2Id);
		return ids;
	}

	/**
	 * Returns the cell's item with a negative group id turned positive, so -5 becomes 5.
	 */
	private IdNameItem getSelectedInterface(int index)
	{
		Vector row = getSelectedRow();
		IdNameItem IdServer = (IdNameItem)row.get(index);
		if(IdServer.getId() < 0)
		{
			IdServer.setId(-(IdServer.getId()));
		}
		return IdServer;
	}

	/**
	 * Returns null when nothing is selected or the index is beyond the model's row count.
	 */
	private Vector getSelectedRow()
	{
		int selectedRow = interfaceTable.getUnsortedSelectedRow();
		if(selectedRow >= 0 && selectedRow < interfaceModel.getRowCount())
			return interfaceModel.getRowDataAt(selectedRow);
		return null;
	}

	/**
	 * True when the first cell holds a group, that is, when it has a negative id.
	 */
	private boolean isSelectedRowSrcGroupDIP()
	{
		Vector row = getSelectedRow();
		if(row != null && row.size() > 0)
		{
			IdNameItem machineItem = (IdNameItem)row.get(0);
			if(machineItem != null)
			{
				return machineItem.getId() < 0;
			}
		}
		return false;
	}

	// a pair is editable only if one of its machines has the host name of this panel's client
	private boolean isSelectedRowEditable()
	{
		// Checks the first cell and then the second, skipping group cells (id of 0 or less), and
		// compares host names ignoring case, so HostA matches hosta. If neither this client nor a
		// cell's client is found, both names are empty and match, so the row counts as editable.
		Vector row = getSelectedRow();
		if(row != null && row.size() > 0)
		{
		    IdNameItem clientItem = (IdNameItem)row.get(0);
		    IClient client = DataService.getInstance(getContext()).getDataService().getClient(clientId);
		    String origHostName ="";
		    if(client != null)
		    	origHostName = client.getHostName();
		   
			if(clientItem != null && clientItem.getId() > 0)
			{
			    
				IClient client1 = DataService.getInstance(getContext()).getDataService().getClient(clientItem.getId());
			    String chkHostname ="";
			    if(client1!=null)	
			    	chkHostname = client1.getHostName();
	                
	            if(origHostName!=null && origHostName.equalsIgnoreCase(chkHostname))
	           		return true;
	                
			}
			
			IdNameItem clientItemSec = (IdNameItem)row.get(1);
			if(clientItemSec != null && clientItemSec.getId() > 0)
			{
			    
				IClient client1 = DataService.getInstance(getContext()).getDataService().getClient(clientItemSec.getId());
                String chkHostname ="";
                if(client1!=null)
                	chkHostname = client1.getHostName();
               
                if(origHostName!=null && origHostName.equalsIgnoreCase(chkHostname))
               		return true;
            
			}
		}		
		return false;
	}
	public IContext getContext()
	{
		return context;
	}

	/**
	 * Queries the pairs by both computer ids and both group ids and copies the result into a new
	 * Vector.
	 */
	private void loadPipelinePairs()
	{
		updateVector = new Vector(LoadInterfacePairsRequest.sendRequest(getContext(), computers.getComputerAId(), computers.getComputerBId(), computers.getSrcGroupId(), computers.getDestGroupId()));
		updateHostNames();		
	}

	/**
	 * The first pair in the response carries the two computers' host names. It is removed, so the
	 * dialog gets only the remaining pairs; an empty response leaves the host names unset.
	 */
	private void updateHostNames()
	{
		if(updateVector.size() > 0)
		{
			PipelineInterfacePair pair =(PipelineInterfacePair)updateVector.remove(0);
			computers.setComputerAHostName(pair.interfaceA);
			computers.setComputerBHostName(pair.interfaceB);
		}
	}
	
	/**
	 * Any response that reports an error leaves the table as it is; every other response refreshes
	 * it.
	 */
	@Override
	public void responseReceived(int messageType, int jmsgNo, Object msgOb, Observable obs, GUIMessage guiMsg)
	{
		ResponseReceiver responseReceiver = (ResponseReceiver)msgOb;
		if( responseReceiver.isErrorReceived())
		{
			return;
		}
		
		refreshInterfacePairs();
	}
	
	/**
	 * Returns false when the client is not in the clients node.
	 */
	private boolean isIseriesoropenVMSClient() {
		ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(clientId);
		if(clientNode != null)
			return clientNode.isIBMiOrOpenVMSPseudoClient();
		return false;
	}
}
