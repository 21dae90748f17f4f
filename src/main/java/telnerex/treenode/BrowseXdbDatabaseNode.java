package telnerex.treenode;

import java.util.Vector;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.net.CvEntity;
import telnerex.net.LongIdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

/**
 * A database (subclient content) row of a database agent's browse app type node: its columns
 * are the store, the database, the type label and the size, as the app type node's columns.
 */
public class BrowseXdbDatabaseNode extends AbstractBrowseNode
{
    protected LongIdNameItem data;
    /** The browse time the database was listed for. */
    protected int refTime;

    /**
     * data = the content item (name "store\database", long id = its size), type = the type
     * column's label, refTime = the browse time.
     */
    public BrowseXdbDatabaseNode(IContext context, LongIdNameItem data, String type, int refTime)
    {
        super(context, data.getName(), false);
        this.data = data;
        this.refTime = refTime;
        setProperties(data.getName(), type, refTime);
    }

    /** The row's columns: store, database (the two parts of "store\database"), type, size. */
    protected void setProperties(String name, String type, int refTime)
    {
        int index = name.indexOf('\\');
        properties.addElement(index < 0 ? name : name.substring(0, index));
        properties.addElement(index < 0 ? "" : name.substring(index + 1));
        properties.addElement(type);
        properties.addElement(new Capacity(data.getId()));
    }

    /** Restores this database alone. */
    public RestoreOptionsArgument restoreAction()
    {
        Vector paths = new Vector();
        paths.addElement(getSourcePath());
        return doXdbNewRestore(paths, new Vector());
    }

    /** The restore of the given databases (source paths) except the filter paths. */
    public RestoreOptionsArgument doXdbNewRestore(Vector srcPaths, Vector filterPaths)
    {
        RestoreOptionsItem item = getRestoreOptionsItem();
        if (item == null)
        {
            CvEntity entity = getEntity();
            item = entity == null ? new RestoreOptionsItem(getContext())
                    : new RestoreOptionsItem(getContext(), entity.getClientId(), entity.getApplicationId(),
                            entity.getInstanceId(), entity.getBackupsetId());
        }
        RestoreOptionsArgument argument = new RestoreOptionsArgument(item);
        argument.setSrcPaths(srcPaths);
        argument.setFilterPaths(filterPaths);
        return argument;
    }
}
