/*
 * Holds the editable state of one volume unit: its volume items, each carrying a volume and its
 * apps, and its list of associated ida subclients, where an item's first id is an app type and its
 * second id a subclient id. Volume lists are merged by volume id, so each id appears once, and
 * each merge re-marks items as stale or not against the client volume list held by the attached
 * VolumeUnitNode. That node also supplies the client apps, the available idas and missing ida
 * names, so it must be set before the methods that dereference it are called. Fixed pairs of app
 * type ids pick the ida used for each subclient-node lookup, the association checks and the
 * available-ida checks.
 */
package telnerex.ida.recdir;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.ida.SDM.ServerlessSubClientNode;
import telnerex.ida.timerfinder.TimeFinderW2KSubClientNode;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.ReplicationAppVolumes;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.snrconfig.SNRVolume;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class will keep all data for a volume unit.
 * 
 * 
 */

// ----------------------------------------------------------------------------------
public class VolumeUnitData implements CommCellAware
{
    /**
     * Source of client volumes, client apps, available idas and ida names; it is null until
     * setVolumeUnitNode is called.
     */
    private VolumeUnitNode volumeUnitNode;

    /**
     * Filled from the node on the first call to getClientApps and reused after that.
     */
    private RDClientApps clientApps;

    /**
     * getId, setId, getName and setName all read or change this item, so the unit's own id and
     * name live here.
     */
    private IdNameItem idName;

    private IdNameItem client;

    private IdNameItem appType;

    /**
     * Holds RDSubClientVolumeItem objects; addVolumeItems keeps at most one per volume id.
     */
    private List volumeItems = new ArrayList();

    /**
     * IdIdNameItem entries whose first id is an app type and second id a subclient id;
     * addIdaSubclientItems keeps one entry per first id.
     */
    private List idaSubclientList = new ArrayList();

    /**
     * Maps app type to subclient id, kept in step with idaSubclientList by addIdaSubclientItems
     * and deleteIda.
     */
    private Map idaToSubclientIdMap = new HashMap();

    /**
     * Filled from the node on the first call to getAvailableIdas and reused after that.
     */
    private List availableIdas;


    /**
     * Each of these pairs is passed to getAssociatedIdaSubclientItem, isIdaAssociated or
     * getAvailableIda, which match an item whose app type id equals either value.
     */
    private int[] qrApptypes =
    { 47, 50 };

    private int[] proxyHostAppTypes =
    { 25, 40 };
    
    private int[] proxyImageAppTypes =
    { 76, 87 };

    private int[] sdmAppTypes =
    { 24, 48 };
    
    /** The context. */
    private IContext context; 

    //---------------------------------------------------------------------
    /**
     * Returns the context.
     * 
     * @return IContext The context.
     */
    public IContext getContext() {
        return context;
    }
    
    //--------------------------

    public VolumeUnitData(IContext contex, IdNameItem client, IdNameItem appType, IdNameItem idName)
    {
        this.context = contex;
        this.client = client;
        this.appType = appType;
        this.idName = idName;
    }

    public int getId()
    {
        return idName.getId();
    }

    public void setId(int id)
    {
        idName.setId(id);
    }

    public String getName()
    {
        return idName.getName();
    }

    public void setName(String name)
    {
        idName.setName(name);
    }

    public List getVolumeItems()
    {
        return volumeItems;
    }

    /**
     * Merge the current volume list with a new volume list.
     * 
     * @param newList
     */

    public void addVolumeItems(List newList)
    {
        // The merge builds a fresh list, so the contents are swapped in place with clear and
        // addAll, and anyone holding the list from getVolumeItems sees the result.
        List list = mergeVolumeLists(volumeItems, newList);
        volumeItems.clear();
        volumeItems.addAll(list);

        // set 'stale' flag to indicate volume in this item not in viewer volume
        // list
        int n = volumeItems.size();
        for (int i = 0; i < n; i++)
        {
            RDSubClientVolumeItem item = (RDSubClientVolumeItem) volumeItems.get(i);
            // When no node is set, getClientVolumes returns null and the stale flag and capacity
            // of every item stay as they were.
            if (getClientVolumes() != null)
            {
                // A volume id missing from the client volume list marks the item stale and clears
                // its capacity; a match clears the flag and copies the capacity.
                SNRVolume volume = getClientVolumes().getVolume(item.volume().getId());
                if (volume == null)
                {
                    item.setStale(true);

                    // no volume in viewer volume list? don't know its the
                    // capacity
                    item.setCapacity(null);
                }
                else
                {
                    item.setStale(false);
                    item.setCapacity(volume.getCapacity());
                }
            }
        }
    }

    /**
     * Merge two volume lists.
     * 
     * @param current
     * @param append
     * @return
     */

    private static List mergeVolumeLists(List current, List append)
    {
        // Each item in current is copied, and every item in append with the same volume id folds
        // its apps and user defined apps into that copy and is then removed from append. What is
        // left in append is copied onto the end. For example, current [1,2] and append [2,3] give
        // [1,2,3] with 2 holding both sets of apps, and leave append as [3].
        List mergedList = new ArrayList();

        for (Iterator it = current.iterator(); it.hasNext();)
        {
            RDSubClientVolumeItem volItem = ((RDSubClientVolumeItem) it.next()).copy();
            mergedList.add(volItem);

            for (Iterator it2 = append.iterator(); it2.hasNext();)
            {
                RDSubClientVolumeItem volItem2 = (RDSubClientVolumeItem) it2.next();

                if (volItem.volume().getId() == volItem2.volume().getId())
                {
                    if (volItem2.apps() != null)
                    {
                        volItem.addApps(volItem2.apps());
                    }
                    if (volItem2.userDefinedApps() != null)
                    {
                        volItem.addUserDefinedApps(volItem2.userDefinedApps());
                    }
                    // This removes the entry from the caller's list, which is why addApps gets
                    // back only volumes the unit did not already have.
                    it2.remove();
                }
            }
        }

        if (append.size() > 0)
        {
            for (Iterator it3 = append.iterator(); it3.hasNext();)
            {
                RDSubClientVolumeItem volItem3 = (RDSubClientVolumeItem) it3.next();
                mergedList.add(volItem3.copy());
            }
        }

        return mergedList;
    }

    /**
     * Delete a RDSubClientVolumeItem.
     * 
     * @param volItem
     */

    public void deleteVolumeItem(RDSubClientVolumeItem volItem)
    {
        // Matches by volume id rather than by object, and stops after the first match.
        for (Iterator it = volumeItems.iterator(); it.hasNext();)
        {
            RDSubClientVolumeItem vItem = (RDSubClientVolumeItem) it.next();
            if (vItem.volume().getId() == volItem.volume().getId())
            {
                it.remove();
                break;
            }
        }
    }

    /**
     * Delete RDSubClientVolumeItem.
     * 
     * @param volItems
     */

    public void deleteVolumeItems(List volItems)
    {
        // Each stored item is removed at most once; the matching entry is also removed from
        // volItems, so the caller's list ends up holding only the items that matched nothing.
        for (Iterator it = volumeItems.iterator(); it.hasNext();)
        {
            RDSubClientVolumeItem vItem1 = (RDSubClientVolumeItem) it.next();
            for (Iterator it2 = volItems.iterator(); it2.hasNext();)
            {
                RDSubClientVolumeItem vItem2 = (RDSubClientVolumeItem) it2.next();
                if (vItem1.volume().getId() == vItem2.volume().getId())
                {
                    it.remove();
                    it2.remove();
                    break;
                }
            }
        }
    }

    /**
     * Return new RDSubClientVolumeItem list.
     * 
     * @param ulist
     * @return
     */

    public List addApps(List ulist)
    {
        // volumeitem with same id will get merged.

        Map map = new HashMap();

        // Groups every (app, volume) pair by volume id, so a volume listed under several apps
        // becomes one item with all those apps added.
        for (int i = 0, n = ulist.size(); i < n; i++)
        {
            ReplicationAppVolumes uapp = (ReplicationAppVolumes) ulist.get(i);
            IdNameItem app = uapp.getApplication();

            List ulist2 = uapp.getVolumes();
            for (int j = 0, m2 = ulist2.size(); j < m2; j++)
            {
                IdNameItem volume = (IdNameItem) ulist2.get(j);

                RDSubClientVolumeItem volItem = (RDSubClientVolumeItem) map.get(new Integer(volume.getId()));

                if (volItem == null)
                {
                    volItem = new RDSubClientVolumeItem(volume, app);
                    map.put(new Integer(volume.getId()), volItem);
                }
                else
                {
                    volItem.addApp(app);
                }
            }
        }

        List app1List = new ArrayList(map.values());
        // addVolumeItems removes from app1List every volume already held, so the list returned
        // holds only the newly added volumes, and the stored copies are not the same objects as
        // the ones returned.
        addVolumeItems(app1List);

        return app1List;
    }

    /**
     * Add user defined apps to the volume items specified.
     * 
     * @param volItems
     * @param udList
     */

    public void addUserDefinedApps(List volItems, List udList)
    {
        // For each given item, every stored item with the same volume id gets the user defined
        // apps; the given items themselves are left untouched.
        for (int i = 0, n = volItems.size(); i < n; i++)
        {
            RDSubClientVolumeItem volItem1 = (RDSubClientVolumeItem) volItems.get(i);
            for (int j = 0, n2 = volumeItems.size(); j < n2; j++)
            {
                RDSubClientVolumeItem volItem2 = (RDSubClientVolumeItem) volumeItems.get(j);
                if (volItem1.volume().getId() == volItem2.volume().getId())
                {
                    volItem2.addUserDefinedApps(udList);
                }
            }
        }
    }

    /**
     * Delete the apps specified.
     * 
     * @param volItems
     * @param apps
     */

    public void deleteApps(List volItems, List apps)
    {
        // Same volume id matching as addUserDefinedApps, taking the listed apps off the stored
        // items.
        for (int i = 0, n = volItems.size(); i < n; i++)
        {
            RDSubClientVolumeItem volItem1 = (RDSubClientVolumeItem) volItems.get(i);
            for (int j = 0, n2 = volumeItems.size(); j < n2; j++)
            {
                RDSubClientVolumeItem volItem2 = (RDSubClientVolumeItem) volumeItems.get(j);
                if (volItem1.volume().getId() == volItem2.volume().getId())
                {
                    volItem2.deleteApps(apps);
                }
            }
        }
    }

    /**
     * delete the user defined apps specified.
     * 
     * @param volItems
     * @param udApps
     */

    public void deleteUserDefinedApps(List volItems, List udApps)
    {
        // Same volume id matching, taking only the listed user defined apps off the stored items.
        for (int i = 0, n = volItems.size(); i < n; i++)
        {
            RDSubClientVolumeItem volItem1 = (RDSubClientVolumeItem) volItems.get(i);
            for (int j = 0, n2 = volumeItems.size(); j < n2; j++)
            {
                RDSubClientVolumeItem volItem2 = (RDSubClientVolumeItem) volumeItems.get(j);
                if (volItem1.volume().getId() == volItem2.volume().getId())
                {
                    volItem2.deleteUserDefinedApps(udApps);
                }
            }
        }
    }

    /**
     * delete all user defined apps from the volume items specified.
     * 
     * @param volItems
     */

    public void deleteAllUserDefinedApps(List volItems)
    {
        // Same volume id matching, clearing every user defined app from the stored items.
        for (int i = 0, n = volItems.size(); i < n; i++)
        {
            RDSubClientVolumeItem volItem1 = (RDSubClientVolumeItem) volItems.get(i);
            for (int j = 0, n2 = volumeItems.size(); j < n2; j++)
            {
                RDSubClientVolumeItem volItem2 = (RDSubClientVolumeItem) volumeItems.get(j);
                if (volItem1.volume().getId() == volItem2.volume().getId())
                {
                    volItem2.deleteAllUserDefinedApps();
                }
            }
        }
    }

    /**
     * Add a list of IdIdNameItems to the existing item list. If an item in the input list has the same 'id' with an
     * existing item in the list, delete the existing item and add the new item.
     * 
     * @param list
     */

    public void addIdaSubclientItems(List list)
    {
        // Each incoming item replaces any stored item with the same app type, gets its name from
        // the node when blank, and updates the app type to subclient id map.
        for (int i = 0, n = list.size(); i < n; i++)
        {
            IdIdNameItem item = (IdIdNameItem) list.get(i);

            // remove existing item
            for (Iterator it = idaSubclientList.iterator(); it.hasNext();)
            {
                IdIdNameItem existingItem = (IdIdNameItem) it.next();
                if (existingItem.getFirstId() == item.getFirstId())
                {
                    it.remove();
                }
            }

            // doesn't have a name?
            if ((item.getName() == null || item.getName().length() == 0) && volumeUnitNode != null)
            {
                // Skipped when no node is set, so the name stays blank until getIdaSubclientItems
                // is called with a node attached.
                item.setName(volumeUnitNode.getIdaNameForAppType(item.getFirstId()));
            }

            idaSubclientList.add(item);

            idaToSubclientIdMap.put(new Integer(item.getFirstId()), new Integer(item.getSecondId()));
        }
    }

    public List getIdaSubclientItems()
    {
        // make sure 'name' is set for all items.
        for (int i = 0, n = idaSubclientList.size(); i < n; i++)
        {
            // Fills any blank names now, for items added before a node was set; the stored list
            // itself is returned, not a copy.
            IdIdNameItem item = (IdIdNameItem) idaSubclientList.get(i);
            if ((item.getName() == null || item.getName().length() == 0) && volumeUnitNode != null)
            {
                item.setName(volumeUnitNode.getIdaNameForAppType(item.getFirstId()));
            }
        }

        return idaSubclientList;
    }

    public List getIdaItems()
    {
        // Builds fresh IdNameItem objects pairing app type and name, so changing them does not
        // touch the stored items.
        List list = new ArrayList(idaSubclientList.size());
        for (int i = 0, n = idaSubclientList.size(); i < n; i++)
        {
            IdIdNameItem item = (IdIdNameItem) idaSubclientList.get(i);
            IdNameItem idname = new IdNameItem(item.getFirstId(), item.getName());
            list.add(idname);
        }
        return list;
    }

    public int getSubclientIdForAppType(int appType)
    {
        // Returns 0 when the app type has no mapping; for example, after adding an item with first
        // id 47 and second id 9, app type 47 gives 9 and any other gives 0.
        int subclientId = 0;
        Integer k = new Integer(appType);
        Integer v = (Integer) idaToSubclientIdMap.get(k);
        if (v != null)
        {
            subclientId = v.intValue();
        }
        return subclientId;
    }

    public int getQrSubclientId()
    {
        // Returns 0 when no qr app type is associated, otherwise the subclient id of the first
        // match.
        IdIdNameItem ida = getQrIdaSubclientItem();
        if (ida == null)
            return 0;
        return ida.getSecondId();
    }

    private IdIdNameItem getAssociatedIdaSubclientItem(int[] apptypes)
    {
        // Walks the list in order and returns the first item whose app type is in the array, so if
        // both values of a pair are present the earlier item wins; null when none match.
        for (Iterator it = getIdaSubclientItems().iterator(); it.hasNext();)
        {
            IdIdNameItem ida1 = (IdIdNameItem) it.next();
            int appType = ida1.getFirstId();
            for (int i = 0; i < apptypes.length; i++)
            {
                if (appType == apptypes[i])
                {
                    return ida1;
                }
            }

        }
        return null;
    }

    public IdIdNameItem getQrIdaSubclientItem()
    {
        return getAssociatedIdaSubclientItem(qrApptypes);
    }

    public IdIdNameItem getProxyHostIdaSubclientItem()
    {
        return getAssociatedIdaSubclientItem(proxyHostAppTypes);
    }
    
    public IdIdNameItem getProxyImageIdaSubclientItem()
    {
        return getAssociatedIdaSubclientItem(proxyImageAppTypes);
    }

    public IdIdNameItem getSdmIdaSubclientItem()
    {
        return getAssociatedIdaSubclientItem(sdmAppTypes);
    }

    /**
     * Delete an IdNameItem from ida subclient list.
     * 
     * @param id
     */

    public void deleteIda(int id)
    {
        // Removes every item with this app type, not only the first, and then drops its mapping.
        for (Iterator it = idaSubclientList.iterator(); it.hasNext();)
        {
            IdIdNameItem item = (IdIdNameItem) it.next();
            if (item.getFirstId() == id)
                it.remove();
        }

        // delete mapping

        idaToSubclientIdMap.remove(new Integer(id));
    }

    /**
     * Delete an idid or idname item from ida subclient list.
     * 
     * @param list
     */

    public void deleteIdas(List list)
    {
        for (int i = 0, n = list.size(); i < n; i++)
        {
            // Only each item's first id is used, so any item with the same app type is deleted.
            IdIdNameItem item = (IdIdNameItem) list.get(i);
            deleteIda(item.getFirstId());
        }
    }

    public VolumeUnitData copy()
    {
        // The copy shares the client, app type and node objects but gets its own idName copy and
        // copies of each volume item.
        VolumeUnitData data = new VolumeUnitData(getContext(), client, appType, idName.copy());
        data.setVolumeUnitNode(volumeUnitNode);

        List list = new ArrayList();
        for (int i = 0, n = volumeItems.size(); i < n; i++)
        {
            list.add(((RDSubClientVolumeItem) volumeItems.get(i)).copy());
        }
        data.volumeItems = list;

        // A new list, but it holds the same IdIdNameItem objects as this unit.
        data.idaSubclientList = new ArrayList(idaSubclientList);

        return data;
    }

    public void reset(VolumeUnitData data)
    {
        // Takes idName, volume items and ida list from data in the same way as copy; client, app
        // type and node stay as they are.
        idName = data.idName.copy();
        List list = new ArrayList();
        for (int i = 0, n = data.volumeItems.size(); i < n; i++)
        {
            list.add(((RDSubClientVolumeItem) data.volumeItems.get(i)).copy());
        }
        // Cleared and refilled in place rather than replaced, so references from getVolumeItems
        // stay valid.
        volumeItems.clear();
        volumeItems.addAll(list);

        idaSubclientList.clear();
        idaSubclientList.addAll(data.idaSubclientList);

    }

    /**
     * @return Returns the clientVolumes.
     */

    public RDClientVolumes getClientVolumes()
    {
        // Returns null rather than failing when no node is set, which is what addVolumeItems tests
        // for.
        if (volumeUnitNode != null)
        {
            return volumeUnitNode.getClientVolumes();
        }
        else
        {
            return null;
        }
    }

    public RDClientVolumes regetClientVolumes()
    {
        // Unlike getClientVolumes, this needs a node to be set.
        return volumeUnitNode.regetClientVolumes();
    }

    /**
     * @return Returns the clientApps.
     */

    public RDClientApps getClientApps()
    {
        if (clientApps == null)
        {
            // Needs a node on the first call; later calls return the cached value even after the
            // node changes.
            clientApps = volumeUnitNode.getClientApps();
        }
        return clientApps;
    }

    /**
     * @return Returns the availableIdas.
     */

    public List getAvailableIdas()
    {
        if (availableIdas == null)
        {
            // Needs a node on the first call; later calls return the cached list.
            availableIdas = volumeUnitNode.getAvailableIdas();
        }
        return availableIdas;
    }

    /**
     * reset ida list
     */

    public void resetAvailableIdas()
    {
        // Only the node's list is reset; the list already cached in availableIdas is kept.
        volumeUnitNode.resetAvailableIdas();
    }


    private IdNameItem getAvailableIda(int[] apptypes)
    {
        // Returns the first available ida whose id equals either value of the pair, or null.
        Iterator it = getAvailableIdas().iterator();
        while (it.hasNext())
        {
            IdNameItem iditem = (IdNameItem) it.next();
            for (int i = 0; i < apptypes.length; i++)
            {
                if (iditem.getId() == apptypes[i])
                {
                    return iditem;
                }
            }
        }
        return null;
    }

    public IdNameItem getQrIdaAppType()
    {
        return getAvailableIda(qrApptypes);
    }

    public IdNameItem getProxyHostIdaAppType()
    {
        return getAvailableIda(proxyHostAppTypes);
    }

    public IdNameItem getProxyHostForImageIdaAppType()
    {
        return getAvailableIda(proxyImageAppTypes);
    }

    public IdNameItem getSdmIdaAppType()
    {
        return getAvailableIda(sdmAppTypes);
    }

    /**
     * @return Returns the volumeUnitNode.
     */

    public VolumeUnitNode getVolumeUnitNode()
    {
        return volumeUnitNode;
    }

    /**
     * @param volumeUnitNode The volumeUnitNode to set.
     */

    public void setVolumeUnitNode(VolumeUnitNode volumeUnitNode)
    {
        this.volumeUnitNode = volumeUnitNode;
    }

    /**
     * @return Returns the idName.
     */

    public IdNameItem getIdName()
    {
        return idName;
    }

    /**
     * @return Returns the client.
     */

    public IdNameItem getClient()
    {
        return client;
    }

    /**
     * @return Returns the appType.
     */

    public IdNameItem getAppType()
    {
        return appType;
    }

    public ReplicationSubClientNode getReplicationSubClientNode(boolean async)
    {
        // Returns null when no qr ida is associated; otherwise the item's app type and subclient
        // id go to the helper together with the client id.
        IdIdNameItem snapIda = getQrIdaSubclientItem();
        if (snapIda == null)
            return null;
        int appType = snapIda.getFirstId();
        int subclientId = snapIda.getSecondId();
        return RDQrSubClientHelper.getReplicationSubClientNode(getContext(), this.getClient().getId(), appType, subclientId, async);
    }

    public TimeFinderW2KSubClientNode getProxyHostSubClientNode(boolean async)
    {
        // Same pattern as the replication lookup, using the proxy host app types.
        IdIdNameItem ida = getProxyHostIdaSubclientItem();
        if (ida == null)
            return null;
        int appType = ida.getFirstId();
        int subclientId = ida.getSecondId();
        return RDProxyHostSubClientHelper.getSubClientNode(getContext(), this.getClient().getId(), appType, subclientId, async);
    }

    public TimeFinderW2KSubClientNode getProxyHostForImageSubClientNode(boolean async)
    {
        // Same pattern, using the proxy image app types and the same helper as the proxy host
        // lookup.
        IdIdNameItem ida = getProxyImageIdaSubclientItem(); 
        if (ida == null)
            return null;
        int appType = ida.getFirstId();
        int subclientId = ida.getSecondId();
        return RDProxyHostSubClientHelper.getSubClientNode(getContext(), this.getClient().getId(), appType, subclientId, async);
    }

    public ServerlessSubClientNode getServerlessSubClientNode(boolean async, boolean isTemp)
    {
        // Same pattern, using the sdm app types and passing isTemp on to the helper.
        IdIdNameItem ida = getSdmIdaSubclientItem(); 
        if (ida == null)
            return null;
        int appType = ida.getFirstId();
        int subclientId = ida.getSecondId();
        return RDSdmSubClientHelper.getSubClientNode(getContext(), this.getClient().getId(), appType, subclientId, async, isTemp);
    }

    public boolean isIdaAssociated(int[] apptypes)
    {
        // True when at least one stored ida item has an app type in the array, as found by
        // getAssociatedIdaSubclientItem.
        if (getAssociatedIdaSubclientItem(apptypes) == null)
            return false;
        else
            return true;
    }

    public boolean isQrAssociated()
    {
        return isIdaAssociated(qrApptypes);
    }

    public boolean isProxyHostAssociated()
    {
        return isIdaAssociated(proxyHostAppTypes);
    }

    public boolean isProxyImageAssociated()
    {
        return isIdaAssociated(proxyImageAppTypes);
    }

    public boolean isSdmAssociated()
    {
        return isIdaAssociated(sdmAppTypes);
    }

    public void print()
    {
        // Writes client, app type, id and name, and both lists to standard output, one field per
        // line.
        StringBuffer s = new StringBuffer();

        s.append("Client=").append(client.getId()).append(" ").append(client.getName()).append("\n");
        s.append("apptype=").append(appType.getId()).append(" ").append(appType.getName()).append("\n");
        s.append("idname=").append(idName.getId()).append(" ").append(idName.getName()).append("\n");

        s.append("volumeItems=").append(volumeItems.toString()).append("\n");

        s.append("idaSubclientList=").append(idaSubclientList.toString()).append("\n");

        System.out.println(s.toString());
    }

}
