package telnerex.client.clientbrowse;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.jgoodies.binding.value.ValueModel;

/**
 * Browses the folders (and, unless set to folders only, the files) of a client and hands the chosen
 * path to the listener, and to the path value model of an action made by createAction; the path is
 * also the bound property "srcPath". The client is given by id (or by name), or read from a value
 * model when the action runs.
 */
public class ClientBrowseAction extends AbstractAction implements BrowsePath
{
    /** Browse option bits of ClientBrowseDialog: always set, and with files shown. */
    private static final int BROWSE_FOLDERS = 0x400;
    private static final int BROWSE_FILES = 0x401;

    private IContext context;
    private int clientId;
    private String clientName;
    private int appId;
    private int instanceId;
    private boolean dirOnly;
    private boolean createFolderEnabled;
    private BrowsePath browseListener;
    private ValueModel clientIdModel;
    private ValueModel pathModel;
    private String srcPath = "";

    public ClientBrowseAction(IContext context, String name)
    {
        super(name);
        this.context = context;
    }

    public ClientBrowseAction(IContext context, int clientId, String clientName)
    {
        this(context, StringBank.BROWSE.getI18n());
        this.clientId = clientId;
        this.clientName = clientName;
    }

    /**
     * An action that browses the client whose id clientIdModel holds when it runs and writes the
     * chosen path into pathModel.
     */
    public static ClientBrowseAction createAction(IContext context, ValueModel clientIdModel, ValueModel pathModel)
    {
        ClientBrowseAction action = new ClientBrowseAction(context, StringBank.BROWSE.getI18n());
        action.clientIdModel = clientIdModel;
        action.pathModel = pathModel;
        return action;
    }

    /**
     * As above, browsing as the agent and instance given.
     */
    public static ClientBrowseAction createAction(IContext context, ValueModel clientIdModel, ValueModel pathModel,
            int appId, int instanceId)
    {
        ClientBrowseAction action = createAction(context, clientIdModel, pathModel);
        action.setAppId(appId);
        action.setInstanceID(instanceId);
        return action;
    }

    public void setClientId(int clientId)
    {
        this.clientId = clientId;
    }

    public void setClientName(String clientName)
    {
        this.clientName = clientName;
    }

    public void setAppId(int appId)
    {
        this.appId = appId;
    }

    public void setInstanceID(int instanceId)
    {
        this.instanceId = instanceId;
    }

    /** The CommCell to browse in (the console's forms share one action). */
    public void setContext(IContext context)
    {
        this.context = context;
    }

    public void setDirOnly(boolean dirOnly)
    {
        this.dirOnly = dirOnly;
    }

    public void setCreateFolderEnabled(boolean createFolderEnabled)
    {
        this.createFolderEnabled = createFolderEnabled;
    }

    public void setBrowseListener(BrowsePath browseListener)
    {
        this.browseListener = browseListener;
    }

    public void actionPerformed(ActionEvent e)
    {
        ClientNode client = findClient();
        if (client == null)
            return;
        ClientBrowseDialog dialog = new ClientBrowseDialog(false, this, client, 0, dirOnly ? BROWSE_FOLDERS : BROWSE_FILES,
                instanceId, 0, StringBank.BROWSE.getI18n(), false, appId > 0 ? appId : client.getBrowseAppType());
        dialog.setFileNodeSelectionAllowed(!dirOnly);
        dialog.setNewFolderButtonVisible(createFolderEnabled);
        if (createFolderEnabled)
            dialog.enableWriteMode();
        dialog.setVisible(true);
    }

    /**
     * The client of the id model, else of the id, else of the name; null when none is known.
     */
    private ClientNode findClient()
    {
        int id = clientId;
        if (clientIdModel != null && clientIdModel.getValue() instanceof Number)
            id = ((Number) clientIdModel.getValue()).intValue();
        ClientsNode clients = ClientsNode.instance(context);
        ClientNode client = id > 0 ? clients.getClientForId(id) : null;
        if (client == null && clientName != null && clients.getChildOfName(clientName) instanceof ClientNode)
            client = (ClientNode) clients.getChildOfName(clientName);
        return client;
    }

    public String getSrcPath()
    {
        return srcPath;
    }

    public void setSrcPath(Object path)
    {
        String old = srcPath;
        srcPath = String.valueOf(path);
        firePropertyChange("srcPath", old, srcPath);
        if (pathModel != null)
            pathModel.setValue(String.valueOf(path));
        if (browseListener != null)
            browseListener.setSrcPath(path);
    }
}
