package telnerex.treenode;

import telnerex.components.SnapShotBrowseData;
import telnerex.cte.component.dock.IContext;

import java.util.Vector;

/**
 * The last level of a snapshot browse tree: it holds the browse data of the snapshot volumes it
 * stands for (one per volume of the snapshot).
 */
public class SnapDataTreeLeafNode extends SnapDataTreeNode
{
    private Vector<SnapShotBrowseData> browseData = new Vector<SnapShotBrowseData>();

    public SnapDataTreeLeafNode(IContext context, String name, boolean allowsChildren, String snapTime, int appTypeId)
    {
        super(context, name, null, allowsChildren, snapTime, appTypeId);
    }

    /**
     * @param subTitle shown where the other levels show the snapshot time (a job's creation time)
     * @param leaf whether the node is shown without children
     */
    public SnapDataTreeLeafNode(IContext context, String name, boolean allowsChildren, String subTitle, int appTypeId, boolean leaf)
    {
        this(context, name, allowsChildren && !leaf, subTitle, appTypeId);
    }

    public void addBrowseData(SnapShotBrowseData data)
    {
        browseData.addElement(data);
    }

    public Vector<SnapShotBrowseData> getBrowseData()
    {
        return browseData;
    }
}
