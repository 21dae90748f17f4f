/*
 * Modal dialog that lets the user pick one client from a combo box for browsing an instance, with
 * only the OK button left. Each constructor records the context, IDs and optional parent, then
 * sendClientRequest fills clientList and rebuilds clientListBox before layout_comp places that
 * box, so the fill must come first. The client source depends on appType: an instance-properties
 * request read for its SAP HANA database instances, the PostgreSQL cluster nodes of the matching
 * tree node, or a GalaxyClientsForPseudoClientReq for every other type. On OK the selected client
 * ID is written into the parent dialog for some app types, and getSelectedClient returns it to any
 * caller.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.DB2SubClientPropertyDialog;
import telnerex.ida.postgresql.PostgreSQLInstanceNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.DBClusterNode;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.Clients;
import telnerex.msgs.EVGui.GalaxyClientsForPseudoClientReq;
import telnerex.msgs.EVGui.GalaxyClientsForPseudoClientResp;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class ClientSelectionForBrowseDialog extends PropertyDialog2 implements CommCellAware
{
    private IContext context;
    private Clients clientIdName;
    /**
     * Raw list of IdNameItem entries shared by the three loaders; the SAP HANA and generic loaders
     * skip entries already present, while the PostgreSQL loader clears it first and adds every
     * node.
     */
    private ArrayList clientList = new ArrayList();
    /**
     * Starts empty and is replaced rather than refilled by each loader, so layout_comp must run
     * afterwards to show the filled box; when a load fails, this empty box stays.
     */
    private SComboBox clientListBox = new SComboBox();
    public int appType;
    public int instanceId;
    public int clientId;
    private IdNameItem selectedClient;
    /**
     * Null for the IContext constructors, in which case OK writes nothing back and the caller must
     * use getSelectedClient.
     */
    private PDialog parent = null;
    public IContext getContext()
    {
        return context;
    }

    /**
     * Leaves clientId at 0, and the SAP HANA and PostgreSQL loaders pass that value on as the
     * client ID.
     */
    public ClientSelectionForBrowseDialog(PDialog parent,int appType,int instanceId)
    {
        super(parent.getContext(), BaseFrame.instance(), DialogStringBank.Select_Client_for_Browse.getI18n(), true);
        context = parent.getContext();
        context = parent.getContext();
        this.appType = appType;
        this.instanceId  = instanceId;
        this.parent = parent;
        sendClientRequest();
        layout_comp();
        pack();
    }
    /**
     * Delegates with clientId 0 and no parent dialog.
     */
    public ClientSelectionForBrowseDialog(IContext context, int appType,int instanceId)
    {
        this(context,0, appType,instanceId);
    }

    public ClientSelectionForBrowseDialog(IContext context,int clientId, int appType, int instanceId)
    {
        super(context, BaseFrame.instance(), DialogStringBank.Select_Client_for_Browse.getI18n(), true);
        this.context = context;
        this.clientId = clientId;
        this.appType = appType;
        this.instanceId  = instanceId;
        sendClientRequest();
        layout_comp();
        pack();
    }
    public ClientSelectionForBrowseDialog(PDialog parent,int clientId, int appType,int instanceId)
    {
    	super(parent.getContext(), BaseFrame.instance(), DialogStringBank.Select_Client_for_Browse.getI18n(), true);
        context = parent.getContext();
        this.appType = appType;
        this.instanceId  = instanceId;
        this.clientId = clientId;
        this.parent = parent;
        sendClientRequest();
        layout_comp();
        pack();
    }

    
    /**
     * Asks the server for all properties of the instance named by clientId, appType and
     * instanceId. For each returned instance whose ID matches instanceId, it adds the clients of
     * that instance's SAP HANA database instances. Any exception is printed and leaves the list as
     * filled so far, and the method returns 0 on every path.
     */
    private int getSAPHanaClients()
    {
        InstanceInformation[] dbInstances = null;
        InstanceInformation dbInstance = null;
        try
        {
            GetInstancePropertiesRequest getInstanceRequest = new GetInstancePropertiesRequest();
            ListOptions filterOptions =new ListOptions();
            filterOptions.setPropertyLevel(ListPropertyLevels.AllProperties);
            getInstanceRequest.setFilterOptions(filterOptions);
            GenericEntity instanceEntity = new GenericEntity();
            instanceEntity.setClientId(clientId);
            instanceEntity.setApplicationId(appType);
            instanceEntity.setInstanceId(instanceId);
            instanceEntity.set_type_(EntityType.INSTANCE_ENTITY);
            ArrayList entityList = new ArrayList();
            entityList.add(instanceEntity);
            Associations association = new Associations();
            association.setEntity(entityList);
            getInstanceRequest.setAssociation(association);
            Object serverResponse = XMLServerObject.getInstance(getContext()).requestServer(getInstanceRequest);
            if (serverResponse instanceof GetInstancePropertiesResponse)
            {
                GetInstancePropertiesResponse instanceResponse = (GetInstancePropertiesResponse) serverResponse;
                if ( instanceResponse.getInstanceProperties(false) != null)
                {
                    List<InstanceInformation> instanceInfoList =  (List<InstanceInformation>) (List) instanceResponse.getInstanceProperties();
                    for (InstanceInformation info : instanceInfoList)
                    {
                        if(info.getInstance().getInstanceId() == instanceId)
                        {
                            List<ClientEntity> clientEntityList = (List<ClientEntity>) (List) info.getSaphanaInstance().getDBInstances();
                            for (ClientEntity client : clientEntityList)
                            {
                                IdNameItem idNameItem = new IdNameItem(client.getClientId(), client.getClientName());
                                if (!clientList.contains(idNameItem))
                                {
                                    clientList.add(idNameItem);
                                }
                                // The combo box is rebuilt from the whole list after each client,
                                // so the last rebuild holds every entry.
                                clientListBox = new SComboBox(clientList.toArray());
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return 0;
    }
    
    /**
     * Looks up the tree node for the client, app and instance IDs; only a PostgreSQLInstanceNode
     * yields entries, one per cluster node's physical client, and any other node leaves the
     * cleared list and an empty box.
     */
    private void getPgClsuterClients()
    {
        clientList.clear();
        CvEntity cvEntity = new CvEntity(getContext());
        cvEntity.setClientId(clientId);
        cvEntity.setApplicationId(appType);
        cvEntity.setInstanceId(instanceId);
        CommNetTreeNode clientNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(cvEntity);
        if ((Object) clientNode instanceof PostgreSQLInstanceNode)
        {
            List <DBClusterNode > nodes = (List<DBClusterNode>) (List) ((PostgreSQLInstanceNode) (Object) clientNode)
                    .getPostgreSQLInstanceData().getInstanceInformation().getPostGreSQLInstance().getNodes();
            for (DBClusterNode node : nodes)
            {
                IdNameItem idNameItem = new IdNameItem(node.getPhysicalClient().getClientId(), node.getPhysicalClient().getClientName());
                clientList.add(idNameItem);
            }
        }
        clientListBox = new SComboBox(clientList.toArray());
    }
    
    public void sendClientRequest()
    {
        // App types 135 and 125 use their own loaders and return early; every other type uses the
        // pseudo-client request below.
        if(appType == 135)
        {
          getSAPHanaClients();
          return;
        }

        if(appType == 125)
        {
            getPgClsuterClients();
            return;
        }
        
        GalaxyClientsForPseudoClientReq galaxyRequest = new GalaxyClientsForPseudoClientReq();
        galaxyRequest.setAppTypeId(appType);
        galaxyRequest.setInstanceId(instanceId);
        Object serverResponse;
        try
        {
            serverResponse = XMLServerObject.getInstance(getContext()).requestServer(galaxyRequest);
        }
        catch (RemoteException ex)
        {
            Utilities.showErrorMessage(ex.getMessage());
            return;
        }
        if (serverResponse instanceof GalaxyClientsForPseudoClientResp)
        {
            GalaxyClientsForPseudoClientResp galaxyResponse = (GalaxyClientsForPseudoClientResp) serverResponse;
            List list = galaxyResponse.getClients();
            for (int i = 0; i < list.size(); i++)
            {
                Clients client = (Clients) list.get(i);
                IdNameItem idNameItem = new IdNameItem(client.getClientId(), client.getName());
                if (!clientList.contains(idNameItem))
                {
                    clientList.add(idNameItem);
                }
            }
            clientListBox = new SComboBox(clientList.toArray());
        }

    }

    /**
     * Places a label and the combo box built by sendClientRequest, drops the cancel and help
     * buttons from the button panel, and fixes the preferred size at 250 by 250 before packing.
     */
    public void layout_comp()
    {
        JPanel content = getCenterPanel();
        content.setLayout(new GridBagLayout());
        JSLabel clientSelLabel = new JSLabel(DialogStringBank.Select_Client_for_Browse.getI18n());
        Utils.addRow(content, clientSelLabel, true);
        Utils.addRow(content, clientListBox, true);
        Utils.fillRemaining(content);
        m_buttonPanel.remove(cancelButton);
        m_buttonPanel.remove(helpButton);
        setPreferredSize(new Dimension(250, 250));
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent evt)
    {
        // For app types 80 and 135 the parent is cast to OSubClientPropertyDialog with no type
        // check, so such a parent is required; for 103 the write happens only when the parent is a
        // DB2SubClientPropertyDialog, and other types write nothing.
        if(parent !=null)
        {
        if ((appType == 80) || (appType == 135))
        {
                ((OSubClientPropertyDialog)parent).selectedClientForBrowse = getSelectedClient();
        }
		else if ((appType == 103) && ((Object) parent instanceof DB2SubClientPropertyDialog) )
		{
			((DB2SubClientPropertyDialog) (Object) parent).selectedClientForBrowse = getSelectedClient();
		}
        }
        // After the superclass handling, dispose is called explicitly.
        super.okButtonActionPerformed(evt);
        this.dispose();
    }


	/**
	 * Stores the selection in selectedClient and returns its ID, or 0 when nothing is selected, as
	 * with an empty list.
	 */
	public int getSelectedClient() {
        selectedClient = (IdNameItem)clientListBox.getSelectedItem();
		if(selectedClient != null)
		    return selectedClient.getId();
        else
		    return 0;       
    }


}
