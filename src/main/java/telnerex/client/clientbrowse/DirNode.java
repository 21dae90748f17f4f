package telnerex.client.clientbrowse;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

/**
 * A folder found while browsing a client's live file system. Its children are loaded from the
 * client when it is expanded: folders become DirNodes (newDirNode), files FileNodes (newFileNode).
 * Subclasses change the node kinds, the type names and the request.
 */
public class DirNode extends CommNetTreeNode implements ObserverEx
{
    protected boolean deleted;
    protected long size;
    protected String lastModified;
    protected int modTime;
    protected boolean unix;
    protected String m_displayError;
    protected String m_displayInfo;

    public DirNode(IContext context, String name, long size, String lastModified, int modTime,
            boolean hasChild, boolean deleted)
    {
        super(context, name, true);
        this.size = size;
        this.lastModified = lastModified;
        this.modTime = modTime;
        this.deleted = deleted;
        // A folder known to be empty is loaded already and shows no expander.
        if (!hasChild)
            setVirgin(false);
        addColumns(this, columnNames, properties, name, size, deleted ? getDDirString() : getDirString(),
                lastModified != null ? lastModified : new SortedDateTime(modTime));
    }

    /** Name, size, type and modification time: the row of a browsed folder or file. */
    static void addColumns(CommNetTreeNode node, Vector columnNames, Vector properties, String name,
            long size, String type, Object modified)
    {
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(StringBank.SIZE.getI18n());
        columnNames.addElement(StringBank.TYPE.getI18n());
        columnNames.addElement(StringBank.MODIFIED.getI18n());
        properties.addElement(name);
        properties.addElement(Long.valueOf(size));
        properties.addElement(type);
        properties.addElement(modified);
    }

    /** Puts the given type name in place of the old one in a child's row. */
    static void markDeleted(CommNetTreeNode node, Vector properties, Object oldType, String type)
    {
        int i = properties.indexOf(oldType);
        if (i >= 0)
            properties.setElementAt(type, i);
        if (node instanceof DirNode)
            ((DirNode) node).deleted = true;
    }

    public boolean isDeleted()
    {
        return deleted;
    }

    public String getDisplayError()
    {
        return m_displayError;
    }

    public String getDisplayInfo()
    {
        return m_displayInfo;
    }

    public String getSeparator()
    {
        return unix ? "/" : "\\";
    }

    public void loadChildren()
    {
        m_displayError = null;
        m_displayInfo = null;
        int ret = sendBrowseRequest(getSourcePath(), new BrowseRequestHeaderItem());
        if (ret != 0)
        {
            m_displayError = "Browse of " + getSourcePath() + " failed: " + ret;
            releaseLock();
            notifyAllExplorers(-1);
        }
    }

    protected int sendBrowseRequest(String basePath, BrowseRequestHeaderItem headerItem)
    {
        Vector basePathVector = new Vector();
        basePathVector.add(basePath);
        return CommCellRuntimeContext.instance(getContext()).getGUIServer().tempRestoreOrBrowse(headerItem,
                basePathVector, null, null, null, 0, this);
    }

    /**
     * Type 9 carries a batch of browsed items, added as folder or file children; type 8 ends the
     * browse, and an empty result is told as information. Other types are ignored.
     */
    public void update(Observable o, Object arg)
    {
        GUIMessageIterator gItr = (GUIMessageIterator) arg;
        switch (gItr.getType())
        {
        case 8:
            if (getChildCount() == 0 && getLogicalChildCount() == 0)
                m_displayInfo = "No items found under " + toString();
            releaseLock();
            sortChildren();
            notifyAllExplorers(-1);
            break;
        case 9:
            try
            {
                while (gItr.next())
                {
                    BrowseItem bItem = gItr.getBrowseItem();
                    boolean itemDeleted = bItem.getFlags().getDeleted();
                    if (bItem.getFlags().getDirectory())
                    {
                        DirNode dir = newDirNode(bItem.getName(), bItem.getSize(), null,
                                bItem.getModificationTime(), true);
                        dir.unix = unix;
                        if (itemDeleted)
                            markDeleted(dir, dir.getProperties(), dir.getDirString(), dir.getDDirString());
                        add(dir);
                        addLogicalChild(dir);
                    }
                    else if (bItem.getFlags().getFile())
                    {
                        FileNode file = newFileNode(bItem.getName(), bItem.getSize(), null,
                                bItem.getModificationTime());
                        file.unix = unix;
                        file.deleted = itemDeleted;
                        markDeleted(file, file.getProperties(), file.getProperties().elementAt(2),
                                itemDeleted ? getDFileString() : getFileString());
                        addLogicalChild(file);
                    }
                }
            }
            catch (IOException ioe)
            {
                Object[] msg =
                { "DirNode.update(): IOException" };
                Logger.instance().println(msg);
            }
            break;
        }
    }

    protected DirNode newDirNode(String name, long size, String lastModified, int modTime, boolean hasChild)
    {
        return new DirNode(getContext(), name, size, lastModified, modTime, hasChild, false);
    }

    protected FileNode newFileNode(String name, long size, String lastModified, int modTime)
    {
        return new FileNode(getContext(), false, name, size, lastModified, modTime, unix);
    }

    protected String getDirString()
    {
        return StringBank.FOLDER.getI18n();
    }

    protected String getDDirString()
    {
        return "Deleted_Folder";
    }

    protected String getFileString()
    {
        return StringBank.FILE.getI18n();
    }

    protected String getDFileString()
    {
        return "Deleted_File";
    }
}
