/*
 * Supplies a two-column table of stores (storage groups or AD groups, chosen by type) and the
 * subclient assigned to each, for one backup set. Loading runs as two server phases: getSubStore
 * sends a request with this model as observer and blocks on its own monitor. update then receives
 * message batches, where one subtype adds a row per store name and the other attaches subclients
 * to matching rows, and each phase's end message calls releaseLock to wake the waiting thread.
 * Rows without a named subclient are shown, matched and saved as the backup set's default
 * subclient. Edits through the table or unAssocSubClientFromStore change only memory until
 * saveChanges groups the rows by subclient ID and sends them to the server.
 */
package telnerex.ida.xChange;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedIdNameItemOnName;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class XmbStoresData extends AbstractTableModel implements ObserverEx
{
    /**
     * Values for type: with STORAGE_GROUP only column 1 is editable, while AD_GROUP makes both
     * columns editable and reports column 0 as String.
     */
    public static final int STORAGE_GROUP = 0;

    public static final int AD_GROUP = 1;

    private final static String[] columns = {
            StringBank.MAILBOX_STORE_1.getI18n(),
            StringBank.SUBCLIENT.getI18n()
    };

    /**
     * One StoreNameEntry per table row, in the order phase-one messages delivered them; update
     * appends to it while the loading thread waits.
     */
    private List storeList;

    private XmbBackupSetNode backupset = null;

    /**
     * IdNameItem of the first logical child flagged default; it stands in wherever a row's
     * subclient is null or has a null name.
     */
    private IdNameItem defaultSub;

    /**
     * Held only to be handed back by getSubList.
     */
    private Vector subClientList;

    /**
     * Set by markSaveNeeded or unAssocSubClientFromStore; saveChanges does nothing while it is
     * false.
     */
    private boolean markSaveNeeded;

    /**
     * Either STORAGE_GROUP or AD_GROUP; sent with both server requests and controls editability
     * and column class.
     */
    private int type;

    public XmbStoresData(XmbBackupSetNode backupset, Vector subClientList,
            int type)
    {
        this.subClientList = subClientList;
        this.storeList = new Vector();
        this.type = type;
        // The scan stops at the first default child; if none is flagged, defaultSub stays null.
        for (int i = 0; i < backupset.getLogicalChildCount(); i++)
        {
            if (((XmbSubClientNode) backupset.getLogicalChildAt(i)).isDefault())
            {
                defaultSub = ((XmbSubClientNode) backupset.getLogicalChildAt(i))
                        .getIdNameItem();
                break;
            }
        }
        this.backupset = backupset;
        // Rows are loaded only for a backup set that already has a positive ID; otherwise the
        // table starts empty.
        if (backupset.getId() > 0)
        {
            populate(false);
        }
    }

    /**
     * Collects the store names of rows whose effective subclient (its own, or defaultSub when
     * missing) has the ID of id; e.g. rows A→5 and B→unset with default 3, asked for 3, return
     * [B].
     */
    public Vector getGroupsForSubClientId(IdNameItem id)
    {
        Vector vec = new Vector();
        for (Iterator iter = storeList.iterator(); iter.hasNext();)
        {
            StoreNameEntry se = (StoreNameEntry) iter.next();
            String group = se.getStoreName();
            IdNameItem sc = se.getSubClient();
            if (sc == null || sc.getName() == null) sc = defaultSub;
            if (id.getId() == sc.getId())
            {
                vec.addElement(group);
            }
        }
        return vec;
    }

    public void refresh() {
        populate(true);
    }

    /**
     * Empties the rows, blocks on this model's monitor until releaseLock calls notifyAll, then
     * runs getSubStore; wait gives up the monitor, which the synchronized releaseLock needs to
     * enter.
     */
    private synchronized void populate(boolean refresh)
    {
        storeList.clear();
        try
        {
            this.wait();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        getSubStore();
    }

    private synchronized void getSubStore()
    {
        // This model is passed as the observer, so replies arrive through update.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().
                getSubStore(CvEntity.getAppIdItem(backupset), type, this);
        try
        {
            // Blocks until a phase-end message reaches releaseLock; the rows update adds before
            // then are in storeList on wake-up.
            this.wait();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveChanges(int newId)
    {
        if (!markSaveNeeded)
        {
            return;
        }
        // Maps an Integer subclient ID to a Vector of store names; e.g. rows A→5, B→unset (default
        // 3), C→-1 with newId 7 give {5:[A], 3:[B], 7:[C]}.
        Hashtable subToStoresMap = new Hashtable();
        for (Iterator iter = storeList.iterator(); iter.hasNext();)
        {
            StoreNameEntry se = (StoreNameEntry) iter.next();
            String group = se.getStoreName();
            IdNameItem sc = se.getSubClient();
            if (sc == null || sc.getName() == null) sc = defaultSub;
            int scId = sc.getId();
            if (scId < 0)
            {
                // setId changes the row's own IdNameItem, or defaultSub when the row fell back to
                // it, so the new ID stays after the save.
                sc.setId(newId); //id for new subclient
            }
            Vector scId_list;
            Integer key = new Integer(sc.getId());
            if (subToStoresMap.containsKey(key))
            {
                scId_list = (Vector) subToStoresMap
                        .get(key);
            } else
            {
                scId_list = new Vector();
                subToStoresMap.put(key, scId_list);
            }
            scId_list.addElement(group);
        }

        // No observer is registered for this call.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().
                setSubStores(CvEntity.getAppIdItem(backupset), 
                subToStoresMap, type, null);
    }

    public int getColumnCount()
    {
        return columns.length;
    }

    public int getRowCount()
    {
        return storeList.size();
    }

    /**
     * Column 0 is the store name String; column 1 wraps the row's subclient, or defaultSub when it
     * is null or unnamed, in a SortedIdNameItemOnName.
     */
    public Object getValueAt(int row, int col)
    {
        StoreNameEntry se = (StoreNameEntry) storeList.get(row);
        if (col == 0)
        {
            return se.getStoreName();
        } else
        {
            if (se.getSubClient() != null && se.getSubClient().getName() != null)
                return (new SortedIdNameItemOnName(se.getSubClient()));
            else
                return (new SortedIdNameItemOnName(defaultSub));
        }
    }

    public String getColumnName(int column)
    {
        return columns[column];
    }

    /**
     * Column 0 is String only for AD_GROUP; every other case reports SortedIdNameItemOnName.
     */
    public Class getColumnClass(int col)
    {
        if (col == 0 && type == XmbStoresData.AD_GROUP)
        {
            return String.class;
        }
        return SortedIdNameItemOnName.class;
    }

    public boolean isCellEditable(int row, int col)
    {
        // The first and second column must be editable for the ad group tab
        if (XmbStoresData.AD_GROUP == type)
        {
            return true;
        } else if (col == 1)
        {
            return true;
        }
        return false;
    }

    /**
     * Null edits are ignored; column 1 takes the value cast to IdNameItem, and any other column
     * stores the value's toString as the new store name.
     */
    public void setValueAt(Object value, int row, int col)
    {
        if(value == null)
        {
            return;
        }

        StoreNameEntry se = (StoreNameEntry) storeList.get(row);
        if (col == 1)
        {
            se.setSubClient((IdNameItem) value);
        } else
        {
            se.storeName = value.toString();
        }
    }

    /**
     * Dispatches on message subtype: 1110/1146 fill rows, 1111/1147 assign subclients, other
     * subtypes are ignored; within each, message type 8 ends the phase and type 9 carries items.
     */
    public void update(Observable o, Object arg)
    {
        GUIMessageIterator it = (GUIMessageIterator) arg;
        if (it.getSubType() == 1110 || it.getSubType() == 1146)//Get distinct Storage Group
        { //wait for receiving comm-net messages of phase 1
            switch (it.getType())
            {
            case 8:
                // Wakes the thread waiting in populate or getSubStore.
                releaseLock();
                break;
            case 9:
                try
                {
                    int n = it.getNoOfItems();
                    Logger.instance().println(new Object[]{"Number of Items = " + n});
                    IdNameItem item;
                    final int RECORD = 9007;
                    final int ITEMTYPE_EX = 9029;
                    // Only RECORD and ITEMTYPE_EX items become rows, each named by the item's
                    // toString and without a subclient; other items are discarded.
                    while (it.next())
                    {
                        int category = it.getItemType();
                        it.getItemSize();
                        if (category == RECORD || category == ITEMTYPE_EX)
                        {
                            item = it.getIdNameItem();
                            StoreNameEntry entry = new StoreNameEntry(
                                    item.toString());
                            storeList.add(entry);
                        } else
                            it.discard();
                    }
                } catch (IOException ex)
                {
                    // On a read failure the error is logged and rows already added stay in
                    // storeList.
                    Logger.instance().println(new Object[]{ex});
                }
            }
        } else if (it.getSubType() == 1111 || it.getSubType() == 1147)//Get subclient Name
        { //wait for receiving comm-net messages of phase 2
            switch (it.getType())
            {
            case 8:
                releaseLock();
                // Ending phase two also resets the status bar progress to 0.
                RuntimeContext.instance().
                        getStatusBar().setProgress(0);
                break;
            case 9:
                try
                {
                    int n = it.getNoOfItems();
                    Logger.instance().println(new Object[]{"Number of Items = " + n});
                    IdNameItem item;
                    final int RECORD = 9007;
                    final int ITEMTYPE_EX = 9029;
                    while (it.next())
                    {
                        int category = it.getItemType();
                        it.getItemSize();
                        if (category == RECORD || category == ITEMTYPE_EX)
                        {
                            item = it.getIdNameItem();
                            String stName = item.getName();
                            int subClientId = item.getId();
                            // The item's name picks the row and its ID picks the backup set child;
                            // with no matching row the item is dropped, and with no matching child
                            // the row's subclient becomes null, so it falls back to defaultSub.
                            StoreNameEntry entry = getStoreNameEntry(stName);
                            if (entry != null)
                            {
                                entry.setSubClient(getSubClient(subClientId));
                            }
                        } else
                            it.discard();
                    }
                } catch (IOException ex)
                {
                    Logger.instance().println(new Object[]{ex});
                }
            }
        }
    }

    /**
     * notifyAll needs the monitor, hence synchronized; it wakes every thread waiting on this
     * model.
     */
    private synchronized void releaseLock()
    {
        try
        {
            this.notifyAll();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a subclient ID to the IdNameItem of the backup set's child with that ID, or null if
     * there is none.
     */
    private IdNameItem getSubClient(int id)
    {
        CommNetTreeNode node = backupset.getChildOfId(id);
        if (node != null)
            return node.getIdNameItem();
        return null;
    }

    /**
     * Linear scan returning the first row whose name equals name, so with duplicate names only the
     * first is updated; null when none match.
     */
    private StoreNameEntry getStoreNameEntry(String name)
    {
        for (Iterator iter = storeList.iterator(); iter.hasNext();)
        {
            StoreNameEntry se = (StoreNameEntry) iter.next();
            if (se.getStoreName().equals(name))
            {
                return se;
            }
        }
        return null;
    }

    /**
     * Mutable row: the store name, which setValueAt also rewrites directly, and the assigned
     * subclient, null until phase two or an edit sets it.
     */
    class StoreNameEntry
    {
        private String storeName;

        private IdNameItem subClient;

        public StoreNameEntry(String name)
        {
            this.storeName = name;
        }

        public IdNameItem getSubClient()
        {
            return subClient;
        }

        public void setSubClient(IdNameItem subClient)
        {
            this.subClient = subClient;
        }

        public String getStoreName()
        {
            return storeName;
        }
    }

    public Vector getSubList()
    {
        return subClientList;
    }

    public void markSaveNeeded()
    {
        markSaveNeeded = true;
    }

    /**
     * Removes, through the iterator so the scan stays valid, every row whose effective subclient
     * ID equals subClientId, including unassigned rows when that is defaultSub's ID, then marks a
     * save.
     */
    public void unAssocSubClientFromStore(int subClientId)
    {
        Iterator iter = storeList.iterator();
        while (iter.hasNext())
        {
            StoreNameEntry se = (StoreNameEntry) iter.next();
            String store = se.getStoreName();
            IdNameItem sc = se.getSubClient();
            if (sc == null || sc.getName() == null) sc = defaultSub;
            if (subClientId == sc.getId())
            {
                iter.remove();
            }
        }
        markSaveNeeded();
    }
    /**
     * Taken from the backup set; selects the CommCell runtime used for both server calls.
     */
    public IContext getContext() {
        return backupset.getContext();
    }
}
