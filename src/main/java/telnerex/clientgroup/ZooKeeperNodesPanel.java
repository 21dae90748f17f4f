/*
 * Panel that edits the node list of one HAC cluster, held in the CloudInfo taken from the
 * ClientInfo it is given. selectedClients holds the nodes in table order.
 * setSelectedListForZkCluster writes that list back to cloudInfo and refills the table model. Add
 * opens SelectNodesDialog, which offers nodes from the server that are not yet in the cluster,
 * plus any the user removed earlier, and accepts only an odd count of at most five. Remove moves
 * the selected node into removedZkClients so it stays offered. Edit opens
 * ZooKeeperClientNodeDialog for the selected node.
 */
package telnerex.clientgroup;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.GetAvailableZookeeperListReq;
import telnerex.net.XMLServerObject;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ZooKeeperNodesPanel extends BindingPanel implements ActionListener{
	ClientInfo  zkCluster;
	private List<CloudNodeInfo> checkList = new ArrayList<CloudNodeInfo>();
	Vector<CloudNodeInfo> selectedClients = new Vector<CloudNodeInfo>();
	IContext context;
	private MyAbstractTableModel model;
	private NTable table;
	JPanel summaryPanel = new JPanel();
	private String entityColumnName= StringBank.CLIENTS.getI18n();
	List<CloudNodeInfo> allZkClients = null;
	TransparentButton clientsBt;
	TransparentButton deleteBt;
	TransparentButton editBt;
	CloudInfo cloudInfo;
	//List to store the deleted zookeeper cluster nodes
	List<CloudNodeInfo> removedZkClients =new ArrayList<CloudNodeInfo>();
	
	
	public ZooKeeperNodesPanel(ClientInfo object,IContext context){
		super(object);
		zkCluster = object;
		this.context = context;
		// This CloudInfo is the object later changed by setCloudNodes, so changes here are seen by
		// whoever holds the ClientInfo.
		cloudInfo =  zkCluster.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().getCloudInfo();
		initUI();
	}
	
	
	void initUI(){
		setLayout(new GridBagLayout());
		clientsBt = new TransparentButton(StringBank.ADD.getI18n(),ImageManager.getInstance().getIcon("clientAllActivtyEnabled"));
		deleteBt = new TransparentButton(StringBank.REMOVE.getI18n(),ImageManager.getInstance().getIcon("Delete"));
		editBt = new TransparentButton(StringBank.EDIT.getI18n(),ImageManager.getInstance().getIcon("edit_14.png"));
		clientsBt.addActionListener(this);
		editBt.addActionListener(this);
		deleteBt.addActionListener(this);
		JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEADING,10,0));
		topPanel.add(new JSLabel(StringBank.Nodes_Colon.getI18n()));
		topPanel.add(clientsBt);
		topPanel.add(editBt);
		editBt.setEnabled(false);
		// Adding is enabled only while the cloud id is zero. Removal below uses the same test.
		clientsBt.setEnabled(cloudInfo.getCloudInfoEntity().getCloudId() == 0); //Disable the button during edit .
		deleteBt.setEnabled(false);
		topPanel.add(deleteBt);
		clientsBt.setHorizontalAlignment(SwingConstants.LEFT);
		entityColumnName=ClientgroupStringBank.Nodes.getI18n();
		String [] header = new String[] {entityColumnName};
		// Passing false appears to let the call return null instead of a list. The guard skips
		// copying in that case and leaves the table empty.
		if(cloudInfo.getCloudNodes(false) != null)
		{
		selectedClients.addAll(cloudInfo.getCloudNodes());
		}
		// getValueAt reads selectedClients by row index, not the model's row data. selectedClients
		// and the model rows must therefore keep the same order and size.
		model=new MyAbstractTableModel(header,0){
			public Object getValueAt(int row, int column)
			{
				CloudNodeInfo cloudNodeInfo =selectedClients.get(row);
				switch(column)
				{
				// The client name is resolved through ClientsNode from the node's client id each
				// time the cell is painted.
				case 0:return ClientsNode.instance(context).getClientForId(cloudNodeInfo.getNodeClientEntity().getClientId()).getClientName();
				
				default:return 0;
				}
			}
			public void setValueAt(Object obj, int row, int col)
			{
				// String values are ignored. Any other value replaces the cell in the row's data
				// vector and repaints that cell.
				if(obj instanceof String)
				{
					
				}
				else
				{
					Vector fillVector=(Vector) dataVector.elementAt(row);
					fillVector.setElementAt(obj, col);
					fireTableCellUpdated(row,col);
				}
			}
			public boolean isCellEditable(int row, int column) {
				return super.isCellEditable(row, column);
			}
		};
		table=new NTable(model,0);
		
		table.setSorting(true);
		setSelectedListForZkCluster(selectedClients);
		table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e)
            {
                // Skips the intermediate events fired while the selection is still changing.
                if(e.getValueIsAdjusting())
                    return;
                int selectRow = table.getUnsortedSelectedRow();
                if( selectRow<0)
                	{
                	    deleteBt.setEnabled(false);
						editBt.setEnabled(false);
                	}
                else
                {
                	Vector row=(Vector)model.getDataVector().elementAt(selectRow);
                   
                    // Edit is enabled for any selected row, but removal also needs a zero cloud
                    // id.
                    deleteBt.setEnabled(cloudInfo.getCloudInfoEntity().getCloudId() == 0);
					editBt.setEnabled(true);
                }
               
            }

        });

        setLayout(new BoxLayout(this,BoxLayout.PAGE_AXIS));
        add(topPanel);
        add(table);
		
	}
	public void actionPerformed(ActionEvent e){
		if(e.getSource().equals(clientsBt))
		{
			SelectNodesDialog dialog = new SelectNodesDialog();
			// isOk is read right after the constructor returns. It reflects the user's choice only
			// if show() inside the constructor returns after the dialog has closed.
			if(dialog.isOk)
			{
			   // The dialog's selection replaces the whole node list. selectedClients is then
			   // rebuilt from it before the table is refilled.
			   cloudInfo.setCloudNodes(dialog.getSelectedNodes());
			   selectedClients.clear();
			   selectedClients.addAll(cloudInfo.getCloudNodes());
			   setSelectedListForZkCluster(selectedClients);
			   table.fireTableDataChanged();
				model.fireTableDataChanged();
			}
		}
		else if(e.getSource().equals(editBt))
		{
		    ZooKeeperClientNodeDialog dialog = new ZooKeeperClientNodeDialog(context,selectedClients.get(table.getUnsortedSelectedRow()), cloudInfo);
		}
		else if(e.getSource().equals(deleteBt))
		{
			// The node is recorded as removed once, so that getAvailableClientsWithZk offers it
			// again even if the server list does not include it.
			if(!removedZkClients.contains(selectedClients.get(table.getUnsortedSelectedRow())))
			   removedZkClients.add(selectedClients.get(table.getUnsortedSelectedRow()));
			// Removes by the selected row index, then rewrites cloudInfo and the model from the
			// shortened list.
			selectedClients.remove(table.getUnsortedSelectedRow());
			setSelectedListForZkCluster(selectedClients);
		}
	}
	
	/**
	 * Empties the model and adds one row per node, with the CloudNodeInfo as the only cell. It
	 * also stores the list as cloudInfo's node list.
	 */
	public void setSelectedListForZkCluster(List<CloudNodeInfo> clients){
		cloudInfo.setCloudNodes(clients);
		
		model.removeAllRows();
		
		for(CloudNodeInfo zkCloudNodeInfo:clients)
		{
			Vector row =new Vector();
			row.add(zkCloudNodeInfo);
			model.addRow(row);
		}
	}
	
	/**
	 * Method to fetch the nodes list from the server.
	 * 
	 * @return List<CloudNodeInfo>
	 */

	List<CloudNodeInfo> getAllClientsWithZK(){
		List<CloudNodeInfo> clientsListWithZk = new ArrayList<CloudNodeInfo>();
		try {
			GetAvailableZookeeperListReq request = new GetAvailableZookeeperListReq();
			Object tmpRes = XMLServerObject.getInstance(context).requestServer(request);
			if (tmpRes instanceof CloudInfo) {
				clientsListWithZk = ((CloudInfo) tmpRes).getCloudNodes();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return clientsListWithZk;
	}
	
	/**
	 * Method to check if a node is already selected or not.
	 * 
	 * @param zkNodeWithZk
	 * @return true if a node with the same client id is in the cluster
	 */
	boolean isNodeSelected(CloudNodeInfo zkNodeWithZk){
		
		for(CloudNodeInfo cloudnodeInfo:(List<CloudNodeInfo>) (List) cloudInfo.getCloudNodes())
		{
			// Nodes are matched by client id only, so two CloudNodeInfo objects for the same
			// client count as the same node.
			if(cloudnodeInfo.getNodeClientEntity().getClientId() == zkNodeWithZk.getNodeClientEntity().getClientId())
				return true;
		}
		return false;
	}
	
	/**
	 * Method to check if a zookeeper node with the same client id is in the given list. 
	 * 
	 * @param zkNode
	 * @param zkNodesList
	 * @return true if found
	 */
	boolean isNodeFoundInList(CloudNodeInfo zkNode, List<CloudNodeInfo> zkNodesList)
	{   
		for(CloudNodeInfo zkClusterNode: zkNodesList)
		{
			if(zkClusterNode.getNodeClientEntity().getClientId() == zkNode.getNodeClientEntity().getClientId())
				return true;
			
		}
		return false;
	}
	
	/**
	 * Method to fetch the list of available clients with ZK for a zookeeper cluster:
	 * (allZkNodes - selectedNodes) + (removedZkClients)
	 * @return available nodes
	 */
	List<CloudNodeInfo> getAvailableClientsWithZk()
	{   
		// For example, if the server returns A, B and C, the cluster holds A, and B was removed
		// earlier, the result is B and C. B is not added twice because of the id check in the
		// second loop.
		List<CloudNodeInfo> zkNodesWithZkRole = getAllClientsWithZK();
	    List<CloudNodeInfo>  availableNodes = new ArrayList<CloudNodeInfo>();
	    for(CloudNodeInfo zkClusterNode: zkNodesWithZkRole)
	    {   
	    	if(!isNodeSelected(zkClusterNode))
	    	    availableNodes.add(zkClusterNode);
	    }
	    
	    for(CloudNodeInfo zkClusterClientNode: removedZkClients)
	    {    if(!isNodeFoundInList(zkClusterClientNode, availableNodes))
	    	   availableNodes.add(zkClusterClientNode);
	    }
		return availableNodes;
	}
	class SelectNodesDialog extends PDialog
	{
		CXFilterDnDPanel clientsPanel;
		
		public boolean isOk = false;

         SelectNodesDialog()
         {
            super(context);
            initUI();
         }

     	void initUI(){
            // The final true is passed to CXFilterDnDPanel; its meaning is not visible here.
            clientsPanel= new CXFilterDnDPanel(ClientgroupStringBank.Witness_Servers.getI18n(), ClientgroupStringBank.Witness_Servers_In_This_Cluster.getI18n(),true);
        	List<ZooKeeperNodeWrapper> allZkClients = wrap(getAvailableClientsWithZk());
        	List<ZooKeeperNodeWrapper> selectedZkClients = wrap(cloudInfo.getCloudNodes());
        	allZkClients.removeAll(selectedZkClients);
            clientsPanel.setAvailableList(new Vector(allZkClients));
            clientsPanel.setSelectedList(new Vector(selectedZkClients));
            
        	// With nothing to show on either side, only an info message appears and the dialog is
        	// never shown, so isOk stays false.
        	if(clientsPanel.getAvailableList().isEmpty() && clientsPanel.getSelectedList().isEmpty()){
        		Utilities.showInfoMessage(ClientgroupStringBank.There_are_no_available_HAC_Clients.getI18n());
        	}
        	else{
            add(clientsPanel);
            setMinimumSize(new Dimension(500,300));
            setTitle(ClientgroupStringBank.Select_Client_Nodes.getI18n());
            pack();
            show();
            
            //Updating the removed zk cluster client nodes list
            for(ZooKeeperNodeWrapper removedZkclientNode: (List<ZooKeeperNodeWrapper>) (List) clientsPanel.getAvailableList())
            {
            	if(!isNodeFoundInList(removedZkclientNode.zkNode, removedZkClients))
            		removedZkClients.add(removedZkclientNode.zkNode);
            }
            
        	}
         }

       
        /**
         * Unwraps the panel's selected list in its current order.
         */
        List<CloudNodeInfo> getSelectedNodes(){
        	List<CloudNodeInfo>selected =new ArrayList<CloudNodeInfo>();
        	for(int i=0;i<clientsPanel.getSelectedList().size();i++)
        		selected.add(((ZooKeeperNodeWrapper)clientsPanel.getSelectedList().get(i)).zkNode);
        	return selected;
        }
        
       public void okButtonActionPerformed(ActionEvent e){
    	   //Checking constraint for an odd number of nodes, at most 5
    	   List<CloudNodeInfo> selectedNodes = getSelectedNodes();
    	   // Allowed sizes are 1, 3 and 5. For example, 4 fails the odd test, 7 fails the limit,
    	   // and 0 fails because 0 % 2 is 0. On failure the dialog stays open with isOk unchanged.
    	   if(selectedNodes.size()>5||selectedNodes.size()%2==0){
    		   Utilities.showErrorMessage(ClientgroupStringBank.HAC_Nodes_CountMessage.getI18n());
    	   }
    	   else{
    	    isOk = true;
	        super.okButtonActionPerformed(e);
    	   }
         }
     	
     	/**
     	 * Clears isOk, so actionPerformed leaves the cluster's nodes unchanged.
     	 */
     	public void cancelButtonActionPerformed(ActionEvent e){
     		isOk=false;
     		super.cancelButtonActionPerformed(e);
     	}
			
	}
	
	

	 class TransparentButton extends JButton {

		public TransparentButton(String text) {
			super(text);
			setContentAreaFilled(false);
		}

		public TransparentButton(String text, Icon icon) {
			super(text, icon);
			setContentAreaFilled(false);
		}

		public TransparentButton() {
			setContentAreaFilled(false);
		}

		/**
		 * Resets the fill and a raised bevel border before each paint, then paints through
		 * paintComponent.
		 */
		public void paint(Graphics g) {
			setContentAreaFilled(false);
			setBorder(BorderFactory.createRaisedBevelBorder());

			super.paintComponent(g);
		}
	}
	
	 /**
	  * Gives each node a wrapper whose toString is its client name, which is what the list panel
	  * displays.
	  */
	 public List<ZooKeeperNodeWrapper>wrap(List<CloudNodeInfo> zkNodes)
		{
			List<ZooKeeperNodeWrapper> wrapped =new ArrayList<ZooKeeperNodeWrapper>();
			
			for(CloudNodeInfo clientNode:zkNodes)
				wrapped.add(new ZooKeeperNodeWrapper(clientNode));
			return wrapped;
		}
	 String getClientNameForClientId(int clientId){
		// Returns an empty string when ClientsNode has no client for the id.
		String clientName = "";
	    ClientNode clientNode = ClientsNode.instance(context).getClientForId(clientId);
	    if(clientNode!= null){
	      clientName = clientNode.getClientName();
	      }
	     return clientName;
     }
	class ZooKeeperNodeWrapper{
    	CloudNodeInfo zkNode;
    	ZooKeeperNodeWrapper(CloudNodeInfo zkNode){
    		this.zkNode =zkNode;
    		
    	}
    	public String toString(){
    		return getClientNameForClientId(zkNode.getNodeClientEntity().getClientId());
    	}
	}
}
