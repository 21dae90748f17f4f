/*
 * Represents one server inside a content-indexing cloud as a tree node. It offers a Properties
 * popup action that fetches the server's and the parent cloud's properties and opens a dialog
 * built from both. Nodes with the LM engine type get no popup. Each server query builds a request
 * message, sends it with XMLServerObject.requestServer for this node's context, and falls back to
 * a fresh empty response when the reply has another type or a RemoteException occurs. The parent
 * cloud id and version given at construction feed the cloud lookup, the dialog and the delete
 * request.
 */
package telnerex.ida.ci;

import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.features.contentIndexing.CloudServerPropertiesDialog;
import telnerex.features.contentIndexing.CloudServerPropertiesHelper;
import telnerex.features.contentIndexing.CloudServerPropertiesPresenter;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.CIEngineType;
import telnerex.msgs.EVGui.FASTCloudGetPropsReq;
import telnerex.msgs.EVGui.FASTCloudGetPropsResp;
import telnerex.msgs.EVGui.FASTCloudServer;
import telnerex.msgs.EVGui.FASTCloudServerDeleteReq;
import telnerex.msgs.EVGui.FASTCloudServerPropsReq;
import telnerex.msgs.EVGui.FASTCloudServerPropsResp;
import telnerex.msgs.EVGui.JVMParamsReq;
import telnerex.msgs.EVGui.JVMParamsResp;
import telnerex.msgs.EVGui.SolrConfigXMLReq;
import telnerex.msgs.EVGui.SolrConfigXMLResp;
import telnerex.msgs.EVGui.utf8IdName;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;

public class ContentIndexServersNode extends CommNetTreeNode implements RefreshListener
{
    private int parentCloudId;
    private String parentVersion;
    private String serverType;
    /**
     * Holds the popup labels. Only the seven-argument constructor fills slot 0 with the localized
     * Properties label, and slot 1 is never assigned, so unfilled slots stay null.
     */
    private String[] popupStrings = new String[2];
    /**
     * Selects which popup slot menuAction treats as the Properties action: slot 0 when false, slot
     * 1 when true.
     */
    private boolean showDelete;
    private CIEngineType engineType;
    private boolean isMultiNode;
    
    /**
     * Unlike the seven-argument constructor, this one leaves both popupStrings entries null and
     * isMultiNode false.
     */
    public ContentIndexServersNode(long id, String sName, String sServer, int cloudId, String parentVersion, CIEngineType engineType)
    {
        // The long id is narrowed to int by the cast, so values above Integer.MAX_VALUE wrap.
        super((int)id, sName, false);
        serverType = sServer;

        // The column values for this node are its name followed by its server type, in that order.
        properties.add(sName);
        properties.add(serverType);
        this.parentCloudId = cloudId;
        this.parentVersion = parentVersion;
        this.engineType = engineType;
    }
    
    public ContentIndexServersNode(long id, String sName, String sServer, int cloudId, String parentVersion, CIEngineType engineType, boolean isMultiNode)
    {
        super((int)id, sName, false);
        serverType = sServer;

        properties.add(sName);
        properties.add(serverType);
        this.parentCloudId = cloudId;
        this.parentVersion = parentVersion;
        this.engineType = engineType;
        this.isMultiNode = isMultiNode;
        this.popupStrings[0]= StringBank.PROPERTIES.getI18n();
        this.showDelete = false;
    }

    public void refresh()
    {
        this.gumRefresh();
    }

    public void menuAction(String action)
    {
        // With showDelete false, del is 0, so an action equal to the Properties label opens the
        // properties dialog. equalsIgnoreCase returns false against a null slot, so no branch runs
        // when the labels were never set.
        int del=0;
        if (showDelete)
            del = 1;
        if (action.equalsIgnoreCase(popupStrings[del]))       
            getPropertiesFromServer();
        else if (action.equalsIgnoreCase(popupStrings[0]))
            deleteAction();
        
    }
    
    public String[] getPopupStrings() {
       
        // LM engine nodes return null here, so they get no popup menu.
        if (this.engineType.equals(CIEngineType.LM))
            return null;
        return popupStrings;
    }
    
    /**
     * Queries the server for this node's own Id, not the argument. It returns true only when the
     * reply is a FASTCloudServerPropsResp whose total object count is 0. Any other reply type, or
     * a RemoteException, yields false.
     */
    public boolean isEmptyNode(long id)
    {
        
        FASTCloudServerPropsReq pReq = new FASTCloudServerPropsReq();
        pReq.setFastCloudServerId(this.Id);
        FASTCloudServerPropsResp pResp = new FASTCloudServerPropsResp();
        boolean emptyNode = false;
        
        try
        {
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(pReq);
            if(obj instanceof FASTCloudServerPropsResp)
            {
                pResp = (FASTCloudServerPropsResp)obj;
                if (pResp.getFastCloudServerProps().getTotalObjects() == 0)
                    emptyNode = true;
            }
                
        }
            catch(RemoteException e)
            {
                e.printStackTrace();
            }
        return emptyNode;
    }

    /**
     * The dialog opens even when the server-properties request fails; the helper then receives the
     * empty default response.
     */
    public void getPropertiesFromServer()
    {
        FASTCloudServerPropsReq pReq = new FASTCloudServerPropsReq();
        pReq.setFastCloudServerId(this.Id);
        FASTCloudServerPropsResp pResp = new FASTCloudServerPropsResp();
	FASTCloudGetPropsResp cloudPropsResp;
        try
        {
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(pReq);
            if(obj instanceof FASTCloudServerPropsResp)
                pResp = (FASTCloudServerPropsResp)obj;
                
        }
            catch(RemoteException e)
            {
                e.printStackTrace();
            }
        // Cloud properties are fetched after the server properties; the int cloud id is widened to
        // long for the call.
        cloudPropsResp = getCIVersion(this.parentCloudId);
        CloudServerPropertiesDialog propertyDialog = new CloudServerPropertiesDialog(getContext(), BaseFrame.instance(), this.serverType, this.parentVersion, this.Id, cloudPropsResp);
        // The helper combines the server and cloud responses, and the presenter receives both
        // helper and dialog before setVisible is called.
        CloudServerPropertiesHelper helper = new CloudServerPropertiesHelper(pResp, cloudPropsResp);
        CloudServerPropertiesPresenter presenter = new CloudServerPropertiesPresenter(helper, propertyDialog);
        propertyDialog.setVisible(true);
    }
    
    /**
     * returns the configuration for a Solr Server
     * @param i the server id
     * @return SolrConfigXMLResp
     */
    private SolrConfigXMLResp getSolrConfigParams(long i)
    {
        SolrConfigXMLReq req = new SolrConfigXMLReq();
        req.setDefaultRequired(false);
        req.setFastCloudServerId(i);
        // Returned unchanged when the reply is not a SolrConfigXMLResp. After a RemoteException,
        // which is logged and shown to the user, the same empty response is returned.
        SolrConfigXMLResp resp = new SolrConfigXMLResp();
        try
        {
            Object response = XMLServerObject.getInstance(getContext()).requestServer(req);
            if(response instanceof SolrConfigXMLResp)
            {
                resp = (SolrConfigXMLResp)response;
            }
        }
        catch(RemoteException e)
        {
            System.err.println("ContentIndexServersNode::getSolrConfigParams()" + e.getMessage());
            Utilities.showErrorMessage(e.getMessage());
        }
        return resp;	
    } 

    /**
     * returns the JVMArguments for a Solr Server
     * @param i the server id
     * @return JVMParamsResp
     */
    
    private JVMParamsResp getJVMParams(long i)
    {
        JVMParamsReq req = new JVMParamsReq();
        req.setFastCloudServerId(i);
        // Returned as is when the reply has another type or the request throws, after the error is
        // logged and shown.
        JVMParamsResp reply = new JVMParamsResp();
        try
        {
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(req);
            if(obj instanceof JVMParamsResp)
                reply = (JVMParamsResp)obj;
        }
        catch(RemoteException e)
        {
            System.err.println("ContentIndexServersNode::getJVMParams()" + e.getMessage());
            Utilities.showErrorMessage(e.getMessage());
        }
        return reply;
    }  
    
    
    /**
     * Fetches the properties of the cloud with the given id. resp is only replaced by an
     * instanceof-checked reply, so callers always get a non-null object, empty after a failure.
     */
    private FASTCloudGetPropsResp getCIVersion(long cloudId)
    {
        FASTCloudGetPropsReq req = new FASTCloudGetPropsReq();
        FASTCloudGetPropsResp resp = new FASTCloudGetPropsResp();
        req.setFastCloudId(cloudId);
        try
        {
            Object response = XMLServerObject.getInstance(getContext()).requestServer(req);
            if(response instanceof FASTCloudGetPropsResp)
            {
                resp = (FASTCloudGetPropsResp)response;
            }
        }
        catch(RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
        }
        return resp; 
    }
   
    public void deleteAction()
	{
            // The delete request names the server by this node's Id and display name (userObject
            // cast to String), and names the parent cloud by id only.
            FASTCloudServerDeleteReq req = new FASTCloudServerDeleteReq();
            utf8IdName server = new utf8IdName();
            server.setId(Id);
            server.setName((String)userObject);
            utf8IdName cloud = new utf8IdName();
            cloud.setId(this.parentCloudId);
            req.setFastCloud(cloud);
            FASTCloudServer fcs = new FASTCloudServer();
            fcs.setServer(server);
            req.setFastCloudServer(fcs);

            try
            {
                // The reply is not inspected; success is assumed unless an exception is thrown.
                XMLServerObject.getInstance(getContext()).requestServer(req);
            }
            catch(RemoteException e)
            {
                // Only CVRemoteExecption errors reach the user; other RemoteExceptions are dropped
                // silently. The cast to Object lets this instanceof compile regardless of how the
                // two exception types are related.
                if((Object)e instanceof CVRemoteExecption)
                {
                    Utilities.showErrorMessage(e.getMessage());
                }
            }

	}
    
    public String getServerType() {
        return this.serverType;
    }
    
    public String getDefaultString() {
        // The Properties label is the default only for nodes not marked for delete and not of LM
        // type; every other node gets an empty string.
        if (!this.isMarkedForDelete())
            if (!this.engineType.equals(CIEngineType.LM))
                return StringBank.PROPERTIES.getI18n();
        return "";
    }
}
