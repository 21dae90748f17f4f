/*
 * Holds the selection of entities associated with a group: a group id, a CommCell id and eleven
 * lists of associated items such as client groups, clients, libraries, media agents, policies,
 * arrays, containers, shelves and locations. Callers fill it either by replacing a list through a
 * setter or by adding to the live list a getter returns. The containers, shelves and locations
 * lists have no setters, so they can only be filled that second way. isListEmpty reports whether
 * anything has been chosen at all.
 */
package telnerex.dialog;

import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.util.ArrayList;

public class AssociationsList
{

    /**
     * Both ids start at -1 and every list starts empty, so a new instance reports isListEmpty as
     * true until a CommCell id above zero is set or an item is added.
     */
    public AssociationsList()
    {
        groupId = -1;
        cmmcellId = -1;
        clientGroupsList = new ArrayList();
        clientsList = new ArrayList();
        librariesList = new ArrayList();
        mediaAgentsList = new ArrayList();
        storagePoliciesList = new ArrayList();
        vtPoliciesList = new ArrayList();
        schedulePoliciesList = new ArrayList();
        arrayList = new ArrayList();
        containerList = new ArrayList();
        shelfList = new ArrayList();
        locationList = new ArrayList();
    }

    public int getGroupId()
    {
        return groupId;
    }

    public void setGroupId(int groupId)
    {
        this.groupId = groupId;
    }

    public int getCommcellId()
    {
        return cmmcellId;
    }

    public void setCommcellId(int cmmcellId)
    {
        this.cmmcellId = cmmcellId;
    }

    public ArrayList getClientGroupsList()
    {
        return clientGroupsList;
    }

    public void setClientGroupsList(ArrayList clientGroupsList)
    {
        this.clientGroupsList = clientGroupsList;
    }

    public ArrayList getClientsList()
    {
        return clientsList;
    }

    /**
     * Returns the list held in the arrayList field itself, so items a caller adds to it are kept
     * here.
     */
    public ArrayList getArraysList()
    {
        return arrayList;
    }

    public void setArraysList(ArrayList arrayList)
    {
        this.arrayList = arrayList;
    }

    public void setClientsList(ArrayList clientsList)
    {
        this.clientsList = clientsList;
    }

    public ArrayList getLibrariesList()
    {
        return librariesList;
    }

    public void setLibrariesList(ArrayList librariesList)
    {
        this.librariesList = librariesList;
    }

    public ArrayList getMediaAgentsList()
    {
        return mediaAgentsList;
    }

    public void setMediaAgentsList(ArrayList mediaAgentsList)
    {
        this.mediaAgentsList = mediaAgentsList;
    }

    public ArrayList getStoragePoliciesList()
    {
        return storagePoliciesList;
    }

    public void setStoragePoliciesList(ArrayList storagePoliciesList)
    {
        this.storagePoliciesList = storagePoliciesList;
    }

    public ArrayList getVtPoliciesList()
    {
        return vtPoliciesList;
    }

    public void setVtPoliciesList(ArrayList vtPoliciesList)
    {
        this.vtPoliciesList = vtPoliciesList;
    }

    /**
     * True only when the CommCell id is zero or below and all eleven lists are empty; groupId
     * plays no part. Every list must be non-null here, because each one is asked isEmpty in turn.
     */
    public boolean isListEmpty()
    {
        return cmmcellId <= 0 && clientGroupsList.isEmpty() && clientsList.isEmpty() && librariesList.isEmpty() && mediaAgentsList.isEmpty() && storagePoliciesList.isEmpty() && schedulePoliciesList.isEmpty() && vtPoliciesList.isEmpty() && arrayList.isEmpty() && locationList.isEmpty() && shelfList.isEmpty() && containerList.isEmpty() ? true : false;
    }

    public ArrayList<Long> getSchedulePoliciesList()
    {
        return schedulePoliciesList;
    }

    public void setSchedulePoliciesList(ArrayList<Long> schedulePoliciesList)
    {
        this.schedulePoliciesList = schedulePoliciesList;
    }

    /**
     * Returns the live list; adding to it is the only way to fill containers.
     */
    public ArrayList getContainers()
    {
        return containerList;
    }

    public ArrayList getShelfs()
    {
        return shelfList;
    }

    public ArrayList getLocations()
    {
        return locationList;
    }

    /**
     * Starts at -1; isListEmpty does not look at it.
     */
    private int groupId;
    /**
     * Counts as a selection in isListEmpty only when above zero, so both 0 and the initial -1 mean
     * "none".
     */
    private int cmmcellId;
    private ArrayList<CvEntity> clientGroupsList;
    private ArrayList<IdNameItem> clientsList;
    private ArrayList<IdNameItem> librariesList;
    private ArrayList<IdNameItem> mediaAgentsList;
    private ArrayList<IdNameItem> storagePoliciesList;
    private ArrayList<IdNameItem> vtPoliciesList;
    /**
     * Holds raw Long ids, unlike the IdNameItem lists beside it.
     */
    private ArrayList<Long> schedulePoliciesList;
    private ArrayList<IdNameItem> arrayList;
    private ArrayList<IdNameItem> containerList;
    private ArrayList<IdNameItem> shelfList;
    private ArrayList<IdNameItem> locationList;
}
