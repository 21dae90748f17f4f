/*
 * Groups search-engine clouds in the tree. Loading its children requests the cloud list from the
 * server and adds one CloudNode per returned cloud, then sorts them and tells explorers to update.
 * refresh with or without an argument reloads the children. Its only menu action opens the LM
 * cloud creation dialog, although getPopupStrings returns null. Two private nested classes are
 * also declared: a placeholder node showing a server name, and a dialog that sends a request
 * creating a Unity server cloud.
 */
package telnerex.ida.ci;

import telnerex.commcell.CommCellFactory;
import telnerex.components.RefreshListener;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.Clouds;
import telnerex.msgs.EVGui.FASTCloudListReq;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.msgs.EVGui.FASTCloudSetPropsReq;
import telnerex.msgs.EVGui.utf8IdName;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CloudNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class ContentIndexingNode extends CommNetTreeNode implements RefreshListener
{
    public ContentIndexingNode(IContext context, String Id, boolean isGroup)
    {
        super(context, Id, isGroup);
        setColumns();
        setTreeIcon(ImageManager.getInstance().getIcon("contentIndexingEngineIcon"));
    }
    
    private ContentIndexingNode(IContext context)
    {
        super(context, TreenodeStringBank.Search_Engines.getI18n(), true);
        setColumns();
        setTreeIcon(ImageManager.getInstance().getIcon("contentIndexingEngineIcon"));
    }
    
    public static ContentIndexingNode instance(IContext context)
    {
        // The factory result is cast, so it must be an instance of this class.
        return (ContentIndexingNode) CommCellFactory.instance(context).createInstance(ContentIndexingNode.class);
    }
    
    private void setColumns()
    {
		columnNames.addElement(TreenodeStringBank.CI_Engine_Name.getI18n());
    }
    
    public int getContentIndexingID() 
    {
        // Reads the id of the grandparent node; the grandparent must be a CommNetTreeNode or the
        // cast throws.
        return ((CommNetTreeNode) getParent().getParent()).getId();
    }

    public String[] getPopupStrings() 
    {
        return null;
    }

    public void setName(String name)
	{
	    setUserObject(name);
	}
	
	public void loadChildren()
	{
            loadFromServer();
	}

	public void refresh()
    {
        refresh(null);
    }

    public void refresh(Object arg)
    {
        reloadChildren();
    }

    /**
     * Both branches clear the loading flags, notify explorers, reset the busy cursor and status
     * message, and zero the progress. Only a FASTCloudListResp also populates the children,
     * releases the lock and sorts them.
     */
    public void loadFromServer()
    {
        RuntimeContext.setRequestStatusMessage();
        FASTCloudListReq req = new FASTCloudListReq();
        req.setArchGroupId(0);
        FASTCloudListResp resp = null;
        Object o = null;
        try
        {
            // On a RemoteException an error is shown and o stays null, so the method takes the
            // no-response branch below.
            o = XMLServerObject.getInstance(getContext()).requestServer(req);
        }
        catch(RemoteException remoteexception)
        {
            Utilities.showErrorMessage(remoteexception.getMessage());
        }
        if(o instanceof FASTCloudListResp)
        {
            resp = (FASTCloudListResp)o;
            // Children are added, then sorted, before explorers are notified, so explorers see the
            // sorted list.
            populateChildren(resp);
            releaseLock();
            sortChildren();
            isLoading = false;
            isVirgin = false;
            notifyAllExplorers(-1);
            BaseFrame.instance().resetFullBusyCursor();
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
        } else
        {
            System.out.println("NO FASTCLOUD LIST RESPONSE");
            isLoading = false;
            isVirgin = false;
            notifyAllExplorers(-1);
            BaseFrame.instance().resetFullBusyCursor();
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
        }
    }


    /**
     * Appends one CloudNode per entry, in response order, without removing existing children. Each
     * node takes the cloud's id, name, status, multi-node flag and engine type.
     */
    public void populateChildren(FASTCloudListResp resp) 
    {
        int i = 0;
        Clouds obj;
        for(i = 0; i < resp.getFastClouds().size(); i++)
        {
            obj = (Clouds)resp.getFastClouds().get(i);
            add(new CloudNode(getContext(), obj.getEntityInfo().getId(), obj.getEntityInfo().getName(), obj.getStatus(), obj.getIsMultiNode(), obj.getEngineType()));
        }
    }     
    
    public void menuAction(String action)
    {
        // Matching is case-insensitive against the localized label; any other action is ignored.
        if(action.equalsIgnoreCase(LMStringBank.Create_LM_Cloud.getI18n()))
            new LMCloudCreationDialog(getContext()).setVisible(true);
    }
    
    /**
     * Initialized when the node is constructed, using the localized label available at that time.
     */
    String[] popupStrings = {LMStringBank.Create_LM_Cloud.getI18n()};

    /**
     * A node whose Id string is shown as both its single property value and its server-name
     * column.
     */
    private static class UnityServerPlaceHolderNode extends CommNetTreeNode
    {
        public UnityServerPlaceHolderNode(IContext context, String Id, boolean isGroup)
        {
            super(context, Id, isGroup);
            properties.addElement(Id);
            this.columnNames.addElement(TreenodeStringBank.serverName.getI18n());
        }
    }

    private static class NewFastServerCreationDialog extends PDialog
	{
        private FASTCloudSetPropsReq req;
        private JTextField cloudNameTf;
        private JTextField adminUrlTf;
        private DescriptionPanel description;
        public NewFastServerCreationDialog(IContext context)
        {
            super(context);
            initUI();
        }        
        
        private void initUI()
        {
            setTitle(TreenodeStringBank.createNewUnityServer.getI18n());
            JPanel pnl = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(pnl, new JSLabel(TreenodeStringBank.cloudName.getI18n()), cloudNameTf = new JTextField(), true);
            LayoutUtils.addRow(pnl, new JSLabel(TreenodeStringBank.Query_URL_CI_Analystics.getI18n()),adminUrlTf = new JTextField(), true);
            LayoutUtils.fillRemaining(pnl, description = new DescriptionPanel());
            getContentPane().add(pnl);
            this.pack();
        }
        
        /**
         * Builds a request carrying only the cloud name, marked as a Unity server, with the admin
         * URL and description from the form.
         */
        public void okButtonActionPerformed(ActionEvent actionevent)
        {
            utf8IdName name = new utf8IdName();
            name.setName(cloudNameTf.getText());
            req = new FASTCloudSetPropsReq();
            req.setFastCloud(name);
            req.setUnityServer(true);
            req.getFastCloudProps().setAdminURL(adminUrlTf.getText());
            req.getFastCloudProps().setDescription(description.getDescription());
            try
            {
            	XMLServerObject.getInstance(getContext()).requestServer(req);
            }
            catch(RemoteException e)
            {
            	Utilities.showErrorMessage(e.getMessage());
            }
            // Runs whether or not the request failed, so the dialog's normal OK handling follows
            // even after an error message.
            super.okButtonActionPerformed(actionevent);
       	}
    }
}
