package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.text.DateFormat;
import java.util.Date;
import java.util.Observable;

/**
 * The unidentified media group of a library: the media the library holds that no spare group
 * claims. Its children are those media, loaded from the CommServe like a spare group's.
 */
public class UnidentifiedGroupNode extends MediaGroupNode
{
    private String lastUpdatedTime = "";

    public UnidentifiedGroupNode(IContext context, IdNameItem item, int libraryType, boolean isRSMControlled,
            boolean isShelfGroup, LibraryNode libNode)
    {
        super(context, item.getName(), libraryType, isRSMControlled, true, isShelfGroup);
        Id = item.getId();
        m_libraryNode = libNode;
    }

    public void loadFromServer()
    {
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSpareMediaGroupChildren(0, getLibraryID(),
                getId(), 0, this);
    }

    /** Notes the time of the last complete load of the group's media. */
    public void update(Observable observable, Object object)
    {
        if (object instanceof GUIMessageIterator && ((GUIMessageIterator) object).getType() == 8)
        {
            lastUpdatedTime = DateFormat.getDateTimeInstance().format(new Date());
        }
        super.update(observable, object);
    }

    /** The group's name, as shown in the tree. */
    public String getName()
    {
        return toString();
    }

    /** The number of media in the group, as last loaded. */
    public int getNMedia()
    {
        return getLogicalChildCount();
    }

    /** When the group's media were last loaded, or empty if never. */
    public String getLastUpdatedTime()
    {
        return lastUpdatedTime;
    }
}
