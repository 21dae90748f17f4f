package telnerex.client.clientbrowse;

import java.util.Vector;
import telnerex.components.JBrowseExplorer;
import telnerex.client.ClientNode;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;

/**
 * The root of a browse of a client's live file system (not of backed-up data): the client and
 * the agent whose paths are browsed.
 */
public class ClientRootNode extends CommNetTreeRootNode
{
    private ClientNode clientNode;
    private int appTypeId;
    private boolean showFiles;

    public ClientRootNode(ClientNode clientNode, int appTypeId)
    {
        this(clientNode, appTypeId, false);
    }

    public ClientRootNode(ClientNode clientNode, int appTypeId, boolean showFiles)
    {
        super(clientNode.getContext(), clientNode.toString(), true);
        Id = clientNode.getId();
        this.clientNode = clientNode;
        this.appTypeId = appTypeId;
        this.showFiles = showFiles;
    }

    public ClientNode getClientNode()
    {
        return clientNode;
    }

    public int getAppTypeId()
    {
        return appTypeId;
    }

    public boolean isShowFiles()
    {
        return showFiles;
    }

    /**
     * Browses the path on the client for the agent of this root; the reply items go to the node
     * (an observer of the reply), which adds its children from them.
     *
     * @return 0 when the request was sent
     */
    public int browseDelegate(String path, CommNetTreeNode node)
    {
        BrowseRequestHeaderItem headerItem = new BrowseRequestHeaderItem();
        headerItem.option = options;
        headerItem.sourceClientId = getClientId();
        headerItem.destClientId = getClientId();
        headerItem.appTypeId = appTypeId;
        headerItem.clientName = clientNode.toString();
        Vector paths = new Vector();
        paths.add(path);
        return CommCellRuntimeContext.instance(getContext()).getGUIServer().tempRestoreOrBrowse(headerItem, paths,
                null, null, null, 0, node);
    }

    private int options;
    private int disksOnly;
    private int checkboxes;
    private int foldersOnly;
    private boolean multiSelect;
    private boolean writeMode;
    private boolean repeatAddedPaths;

    /** The browse options: which items are listed and how they can be picked. */
    public void setOptions(int options, int disksOnly, int checkboxes, int foldersOnly, boolean multiSelect,
            boolean writeMode)
    {
        this.options = options;
        this.disksOnly = disksOnly;
        this.checkboxes = checkboxes;
        this.foldersOnly = foldersOnly;
        this.multiSelect = multiSelect;
        this.writeMode = writeMode;
        showFiles = (options & 0x1) != 0 && foldersOnly == 0;
    }

    public void setOptions(int options, int disksOnly, int checkboxes, int foldersOnly, boolean multiSelect,
            boolean writeMode, boolean repeatAddedPaths)
    {
        setOptions(options, disksOnly, checkboxes, foldersOnly, multiSelect, writeMode);
        this.repeatAddedPaths = repeatAddedPaths;
    }

    public int getOptions()
    {
        return options;
    }

    // -- properties read and written by the property dialogs --

    /** The id of the client whose file system is browsed. */
    public int getClientId()
    {
        return clientNode.getId();
    }

    protected BrowseRequestGeneratorXML m_reqGen;

    public BrowseRequestGeneratorXML getReqGen()
    {
        return m_reqGen;
    }

    protected JBrowseExplorer m_explorer;

    public void setExplorer(JBrowseExplorer value)
    {
        m_explorer = value;
    }

    protected String m_displayError = "";

    public String getDisplayError()
    {
        return m_displayError;
    }

    protected boolean m_clientBrowse;

    public boolean isClientBrowse()
    {
        return m_clientBrowse;
    }

    protected boolean m_triStateTree;

    public boolean isTriStateTree()
    {
        return m_triStateTree;
    }

    protected Vector m_selectedChildren;

    public Vector getSelectedChildren()
    {
        return m_selectedChildren;
    }

    protected boolean m_newMonikerSetRequired;

    public boolean isNewMonikerSetRequired()
    {
        return m_newMonikerSetRequired;
    }

}
