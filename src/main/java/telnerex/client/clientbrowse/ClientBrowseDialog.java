package telnerex.client.clientbrowse;

import telnerex.client.ClientNode;
import telnerex.components.JBrowseExplorer;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.DataBrowserDialog;
import telnerex.components.BackedupDataElement;
import telnerex.components.StringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Browses the file system of a client for a path: the client's folders (and files, when the
 * browse options ask for them) in an explorer, the chosen path below it. OK hands the path to the
 * target that opened the dialog.
 */
public class ClientBrowseDialog extends PDialog
{
    /** Browse option bit: files are shown besides folders. */
    public static final int SHOW_FILES = 0x1;

    private BrowsePath target;
    private ClientNode clientNode;
    private CommNetTreeRootNode root;
    private JBrowseExplorer explorer;
    private final JTextField pathField = new JTextField();
    private boolean multiSelect;
    private boolean repeatAddedPaths;
    private int browseLevel;
    private int browseOptions;
    private int instanceId;
    private int backupSetId;
    private int appId;
    private BrowseInformation browseInformation;
    private DataBrowserDialog.ResultConsumer resultConsumer;
    private SubClientNode subClientNode;
    private String userName;
    private String password;
    private IdNameItem storagePolicy;
    private boolean meditechBrowse;

    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId)
    {
        super(client.getContext(), BaseFrame.instance(), title, true);
        this.multiSelect = multiSelect;
        this.target = target;
        this.clientNode = client;
        this.browseLevel = browseLevel;
        this.browseOptions = browseOptions;
        this.instanceId = instanceId;
        this.backupSetId = backupSetId;
        this.appId = appId;
        root = new ClientRootNode(client, appId, (browseOptions & SHOW_FILES) != 0);
        explorer = new JBrowseExplorer(root, this);
        JPanel panel = new JPanel(new BorderLayout(4, 4));
        panel.add(explorer, BorderLayout.CENTER);
        panel.add(pathField, BorderLayout.SOUTH);
        pathField.setEditable(false);
        contentPane.remove(tabbedPane);
        contentPane.add(panel, BorderLayout.CENTER);
        setSize(640, 480);
        setLocationRelativeTo(BaseFrame.instance());
    }

    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, String title, boolean isSpecialApplication, int appId)
    {
        this(multiSelect, target, client, browseLevel, browseOptions, instanceId, 0, title, isSpecialApplication, appId);
    }

    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId,
            boolean writeMode, boolean repeatAddedPaths, BrowseInformation browseInformation)
    {
        this(multiSelect, target, client, browseLevel, browseOptions, instanceId, backupSetId, title,
                isSpecialApplication, appId);
        if (writeMode)
            enableWriteMode();
        this.repeatAddedPaths = repeatAddedPaths;
        this.browseInformation = browseInformation;
    }

    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId,
            boolean writeMode)
    {
        this(multiSelect, target, client, browseLevel, browseOptions, instanceId, backupSetId, title,
                isSpecialApplication, appId, writeMode, false, (BrowseInformation) null);
    }

    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId,
            boolean writeMode, boolean repeatAddedPaths)
    {
        this(multiSelect, target, client, browseLevel, browseOptions, instanceId, backupSetId, title,
                isSpecialApplication, appId, writeMode, repeatAddedPaths, (BrowseInformation) null);
    }

    /** As below, with the browse information the dialog hands on. */
    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId,
            boolean writeMode, JDialog owner, BrowseInformation browseInformation)
    {
        this(multiSelect, target, client, browseLevel, browseOptions, instanceId, backupSetId, title,
                isSpecialApplication, appId, writeMode, owner);
        this.browseInformation = browseInformation;
    }

    /** As above, the dialog placed at the given point of the screen (null: centred). */
    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId,
            boolean writeMode, boolean repeatAddedPaths, Point location)
    {
        this(multiSelect, target, client, browseLevel, browseOptions, instanceId, backupSetId, title,
                isSpecialApplication, appId, writeMode, repeatAddedPaths, (BrowseInformation) null);
        if (location != null)
            setLocation(location);
    }

    /** As above, the dialog placed over the given dialog. */
    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId,
            boolean writeMode, JDialog owner)
    {
        this(multiSelect, target, client, browseLevel, browseOptions, instanceId, backupSetId, title,
                isSpecialApplication, appId, writeMode, false, (BrowseInformation) null);
        if (owner != null)
            setLocationRelativeTo(owner);
    }

    /**
     * Browses several clients at once: the given root lists them (see ClientsRootNode).
     */
    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientsRootNode clientsRoot, int browseLevel,
            int browseOptions, String title, boolean isSpecialApplication, int appId, boolean writeMode,
            boolean repeatAddedPaths)
    {
        super(clientsRoot.getContext(), BaseFrame.instance(), title, true);
        this.multiSelect = multiSelect;
        this.target = target;
        this.browseLevel = browseLevel;
        this.browseOptions = browseOptions;
        this.appId = appId;
        this.repeatAddedPaths = repeatAddedPaths;
        root = clientsRoot;
        explorer = new JBrowseExplorer(root, this);
        JPanel panel = new JPanel(new BorderLayout(4, 4));
        panel.add(explorer, BorderLayout.CENTER);
        panel.add(pathField, BorderLayout.SOUTH);
        pathField.setEditable(writeMode);
        contentPane.remove(tabbedPane);
        contentPane.add(panel, BorderLayout.CENTER);
        setSize(640, 480);
        setLocationRelativeTo(BaseFrame.instance());
    }

    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientsRootNode clientsRoot, int browseLevel,
            int browseOptions, String title, boolean isSpecialApplication, int appId, boolean writeMode)
    {
        this(multiSelect, target, clientsRoot, browseLevel, browseOptions, title, isSpecialApplication, appId,
                writeMode, false);
    }

    /** The chosen path also goes to the consumer, as a data browse would hand it. */
    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId,
            boolean writeMode, JDialog owner, BrowseInformation browseInformation,
            DataBrowserDialog.ResultConsumer resultConsumer)
    {
        this(multiSelect, target, client, browseLevel, browseOptions, instanceId, backupSetId, title,
                isSpecialApplication, appId, writeMode, owner, browseInformation);
        this.resultConsumer = resultConsumer;
    }

    /** As above; meditechBrowse marks the browse of a Meditech backup set. */
    public ClientBrowseDialog(boolean multiSelect, BrowsePath target, ClientNode client, int browseLevel,
            int browseOptions, int instanceId, int backupSetId, String title, boolean isSpecialApplication, int appId,
            boolean writeMode, boolean repeatAddedPaths, boolean meditechBrowse)
    {
        this(multiSelect, target, client, browseLevel, browseOptions, instanceId, backupSetId, title,
                isSpecialApplication, appId, writeMode, repeatAddedPaths, (BrowseInformation) null);
        this.meditechBrowse = meditechBrowse;
    }

    /** A single folder of the client, for the agent of the application type. */
    public ClientBrowseDialog(BrowsePath target, ClientNode client, int browseOptions, int appId)
    {
        this(false, target, client, 0, browseOptions, 0, 0, StringBank.BROWSE.getI18n(), false, appId);
        if (target instanceof Component)
            setLocationRelativeTo((Component) target);
    }

    /**
     * Browses a network share through the client with the given account; the subclient is the one
     * whose content is chosen.
     */
    public ClientBrowseDialog(IContext context, BrowsePath target, ClientNode client, SubClientNode subClientNode,
            String title, boolean multiSelect, BrowseInformation browseInformation, String userName, String password)
    {
        this(multiSelect, target, client, 0, 0, 0, 0, title, false, client.getBrowseAppType(), false, false,
                browseInformation);
        this.subClientNode = subClientNode;
        this.userName = userName;
        this.password = password;
    }

    /** As the CommServe path browse below, placed over the owner. */
    public ClientBrowseDialog(IContext context, boolean multiSelect, int browseLevel, int browseOptions, String title,
            boolean writeMode, BrowsePath target, Component owner)
    {
        this(context, multiSelect, browseLevel, browseOptions, title, writeMode, target);
        if (owner != null)
            setLocationRelativeTo(owner);
    }

    /**
     * A path on the media agent of the storage policy (no client node at hand): typed, placed over
     * the owner, which takes the path when it is a BrowsePath.
     */
    public ClientBrowseDialog(IContext context, boolean multiSelect, Component owner, IdNameItem storagePolicy,
            int browseLevel, int browseOptions, int instanceId, int backupSetId, String title,
            boolean isSpecialApplication, int appId)
    {
        this(context, multiSelect, browseLevel, browseOptions, title, true,
                owner instanceof BrowsePath ? (BrowsePath) owner : null, "", appId);
        this.storagePolicy = storagePolicy;
        this.instanceId = instanceId;
        this.backupSetId = backupSetId;
        if (owner != null)
            setLocationRelativeTo(owner);
    }

    /**
     * A path that is not on a client (a shared network location): it is typed, starting from the
     * given path.
     */
    public ClientBrowseDialog(IContext context, boolean multiSelect, int browseLevel, int browseOptions, String title,
            boolean writeMode, BrowsePath target, String path, int appId)
    {
        super(context, BaseFrame.instance(), title, true);
        this.multiSelect = multiSelect;
        this.target = target;
        this.browseLevel = browseLevel;
        this.browseOptions = browseOptions;
        this.appId = appId;
        setSelectedPath(path);
        pathField.setEditable(true);
        contentPane.remove(tabbedPane);
        contentPane.add(pathField, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * A path on the CommServe (e.g. where a report or an export is written): typed as above, starting
     * empty; no client node of the CommServe is at hand to browse.
     */
    public ClientBrowseDialog(IContext context, boolean multiSelect, int browseLevel, int browseOptions, String title,
            boolean writeMode, BrowsePath target)
    {
        this(context, multiSelect, browseLevel, browseOptions, title, writeMode, target, "", 0);
    }

    /**
     * Opens the browse of a client for the caller, which takes the chosen path.
     */
    public static void showDialog(IContext context, ClientNode client, String title, Object caller, boolean showFiles,
            boolean multiSelect)
    {
        new ClientBrowseDialog(multiSelect, (BrowsePath) caller, client, 0, showFiles ? 0x401 : 0x400, 0, 0, title,
                false, client.getBrowseAppType()).setVisible(true);
    }

    public JBrowseExplorer getExplorer()
    {
        return explorer;
    }

    public ClientNode getClientNode()
    {
        return clientNode;
    }

    /** The path may be typed as well as chosen in the explorer. */
    public void enableWriteMode()
    {
        pathField.setEditable(true);
    }

    public void setRepeatAddedPaths(boolean repeat)
    {
        repeatAddedPaths = repeat;
    }

    public boolean isRepeatAddedPaths()
    {
        return repeatAddedPaths;
    }

    public boolean isMultiSelect()
    {
        return multiSelect;
    }

    public BrowseInformation getBrowseInformation()
    {
        return browseInformation;
    }

    public void setSelectedPath(String path)
    {
        pathField.setText(path == null ? "" : path);
    }

    public String getSelectedPath()
    {
        return pathField.getText();
    }

    /** The explorer's selection changed: its path becomes the chosen path. */
    public void modelChanged(String path, int appTypeId)
    {
        setSelectedPath(path);
    }

    public String getUserName()
    {
        return userName;
    }

    public String getPassword()
    {
        return password;
    }

    public SubClientNode getSubClientNode()
    {
        return subClientNode;
    }

    public IdNameItem getStoragePolicy()
    {
        return storagePolicy;
    }

    public boolean isMeditechBrowse()
    {
        return meditechBrowse;
    }

    /** The chosen path goes to the target; an empty path closes the dialog only. */
    public void okButtonActionPerformed(ActionEvent event)
    {
        String path = getSelectedPath().trim();
        if (target instanceof ExBrowseString && path.length() > 0)
        {
            java.util.Vector paths = new java.util.Vector();
            paths.add(path);
            ((ExBrowseString) target).setSrcPaths(paths);
            ((ExBrowseString) target).repaint();
        }
        else if (target != null && path.length() > 0)
        {
            target.setSrcPath(path);
            if (target instanceof BrowseString)
                ((BrowseString) target).repaint();
        }
        if (resultConsumer != null && path.length() > 0)
            resultConsumer.setSelectedPaths(new BackedupDataElement[] { new BackedupDataElement(path) });
        super.okButtonActionPerformed(event);
    }

    // -- properties read and written by the property dialogs --

    protected boolean m_fileNodeSelectionAllowed;

    public void setFileNodeSelectionAllowed(boolean value)
    {
        m_fileNodeSelectionAllowed = value;
    }

    protected boolean m_newFolderButtonVisible;

    public void setNewFolderButtonVisible(boolean value)
    {
        m_newFolderButtonVisible = value;
    }

}
