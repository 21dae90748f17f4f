/*
 * Turns the items of a server reply into a single BackupsetObject. processData walks the iterator
 * with next(), skips item type 2052, and passes each remaining item to parseData. parseData
 * matches the item type and stores the department, deletion flag, activity, per-backupset app id,
 * default flag and property flags in the shared entityObject. The constructor keeps a copy of the
 * given SelfAppIdItem as a template, and each backupset item gets its own clone of it.
 * getBackupsetObject is an overridable factory for that object, and getBackupsetList hands out the
 * vector field itself.
 */
package telnerex.ida.common.cache;

import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.services.BackupsetObject;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.util.Vector;

/**
 * This class fills a BackupsetObject from the received message items and
 * returns the backupset list. It extends DataResponseObserver.
 */
public class BackupsetListObserver extends DataResponseObserver
{

    /**
     * The template copy; each backupset item clones it again, so neither the caller's item nor
     * this copy is modified.
     */
    SelfAppIdItem m_selfAppIdItem = null;
    /**
     * One object filled across all items, so a later item of the same type overwrites the value an
     * earlier one stored.
     */
    BackupsetObject entityObject = null;
    /**
     * Returned by reference from getBackupsetList, so callers see and can change this same
     * instance.
     */
    protected Vector m_backupsetList = new Vector();

    /**
     * Constructor for BackupSetListObserver
     * 
     * @param a_selfAppIdItem
     *                SelfAppIdItem
     */
    public BackupsetListObserver(final SelfAppIdItem a_selfAppIdItem)
    {
        super(a_selfAppIdItem.getContext(), a_selfAppIdItem);
        m_selfAppIdItem = (SelfAppIdItem) a_selfAppIdItem.getCopy();
        // This factory is called from the constructor, so a subclass override runs before that
        // subclass's own field initializers and must not depend on them.
        entityObject = getBackupsetObject();
    }

    protected BackupsetObject getBackupsetObject() {
        return new BackupsetObject();
    }

    /**
     * The begin hook does nothing here; only processData reads items.
     */
    protected void processBegin(GUIMessageIterator a_iter)
    {
    }

    protected void parseData(final GUIMessageIterator a_iter, final int a_itemType)
    {
        // Extracts the data for the given item type (department, control
        // flag, activity, backupset, default flag, properties) into the
        // backupset object.

        try
        {
            // 1982: BILLABLE_DEPARTMENT_ITEM
            if (a_itemType == 1982)
            {
                entityObject.m_department = a_iter.getIdIdNameItem();
                Object[] msgs = {"BILLABLE_DEPARTMENT_ITEM  = ",entityObject.m_department};
                Logger.instance().println(msgs);
            }
            // 7501: control flag item
            else if (a_itemType == 7501)
            {
                int nTmp = a_iter.readInt();

                // Any non-zero value counts as marked for deletion, for example 1 or -1 give true
                // and 0 gives false.
                if (nTmp != 0)
                {
                    // Backupset is marked for deletion.
                    entityObject.m_markedForDelete = true;
                }
                else
                {
                    entityObject.m_markedForDelete = false;
                }
                Object[] msgs = {"CONTROL_STATE_ITEM = ",entityObject.m_markedForDelete};
                Logger.instance().println(msgs);
            }
            // 7460: ACTIVITY_ITEM
            else if (a_itemType == 7460)
            {
                entityObject.m_activityStatus = a_iter.getIdNameItem();
                Object[] msgs = {"ACTIVITY_ITEM="+a_itemType+", id="+entityObject.m_activityStatus.getId()+", name="+entityObject.m_activityStatus.getName()};
                Logger.instance().println(msgs);
            }

            // 2012: backupset item
            if (a_itemType == 2012)
            {

                // This starts a second if chain, so an item type is tested against both chains;
                // every type listed is distinct, so at most one branch runs per item.
                IdNameItem backupSetNameItem = a_iter.getIdNameItem();
                // Each backupset item is built from a fresh copy of the template, so ids set for
                // one backupset do not leak into another's app id.
                SelfAppIdItem selfAppIdItemClone = (SelfAppIdItem) m_selfAppIdItem
                        .getCopy();
                selfAppIdItemClone.setIdNameItem(6,
                        backupSetNameItem);
                selfAppIdItemClone.setIdName(backupSetNameItem);
                selfAppIdItemClone.setEntityType(5);
                entityObject.m_appIdItem = selfAppIdItemClone;
                Object[] msgs = {"BackupSetid = "+backupSetNameItem.getId()+ " Name = "+backupSetNameItem.getName()} ;
                Logger.instance().println(msgs);
            }
            // 8519: default backupset flag item
            else if (a_itemType == 8519)
            {
                IdNameItem idNameItem = a_iter.getIdNameItem();
                // Only the id of this item is kept as the default flag; its name is dropped.
                entityObject.m_defaultFlag = idNameItem.getId();
            }
            // 8499: BACKUPSET_PROPERTIES_FLAGS_ITEM
            else if (a_itemType == 8499)
            {
                int nTmp = a_iter.readInt();
                entityObject.m_backupsetProperties = nTmp;
                Object[] msgs = {"BACKUPSET_PROPERTIES_FLAGS_ITEM = "+nTmp};
                Logger.instance().println(msgs);
            }
        }

        catch (Exception ex)
        {
            // An exception is only logged; fields already set for this item stay set and
            // processing carries on with the next item.
            Object[] msgs = {ex};
            Logger.instance().println(msgs);
        }

    }

    /**
     * This function is for the processing data which is recieved from the
     * GUIMessageIterator message
     * 
     * @param a_iter
     *                themessage object which contains the Recieved Data .
     */

    protected void processData(GUIMessageIterator a_iter)
    {
        try
        {

            // The count is logged only; the loop below is driven by next(), not by this number.
            int nNoOfItems = a_iter.getNoOfItems();
            Object[] msgs = {"Number of items = ", nNoOfItems};
            Logger.instance().println(msgs);
            while (a_iter.next())
            {
                int itemType = a_iter.getItemType();
                int nItemSize = a_iter.getItemSize();
                Object[] data = {"Item = ", itemType, " Size = ", nItemSize};
                Logger.instance().println(data);

                // 2052: advanced flags item, skipped
                if (itemType == 2052)
                    continue;

                // parseData is protected, so a subclass can override it to handle further item
                // types.
                this.parseData(a_iter, itemType);

            }
        }
        catch (Exception ex)
        {
            // An exception here ends the loop, and any items after the failing one are not
            // processed.
            Object[] msgs = {ex};
            Logger.instance().println(msgs);
        }
    }

    /**
     * Returns the backupset list stored in a vector
     * 
     * @return VectorBackupset list
     */

    public Vector getBackupsetList()
    {
        return m_backupsetList;
    }

    @Override
    public IContext getContext()
    {
        // The context comes from the copied template item rather than from the object given to the
        // superclass.
        return m_selfAppIdItem.getContext();
    }

}
