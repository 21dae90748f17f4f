/*
 * Holds the admin operation statuses of subclients as one list, plus a name/value metadata list.
 * It follows the same rules as Office365Client: the no-argument getter stores a default list, the
 * flag-taking getter can return null, setters return this, and the copy constructor rebuilds each
 * element.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365ClientAdminOperationsStatus implements Serializable {

    protected List<NameValue> metaInfo;
    protected List<Office365SubclientAdminOpStatus> scStatusList = null;

    public Office365ClientAdminOperationsStatus()
    {
    }

    /**
     * Deep-copies the status list one element at a time through the element copy constructor; a
     * null obj or a null list leaves scStatusList null.
     */
    public Office365ClientAdminOperationsStatus(Office365ClientAdminOperationsStatus obj)
    {
        if(obj == null) return;
        if(obj.scStatusList != null)
        {
            this.scStatusList = new ArrayList(obj.getScStatusList().size());
            for(Office365SubclientAdminOpStatus listObj: obj.getScStatusList())
            {
                this.scStatusList.add(new Office365SubclientAdminOpStatus(listObj));
            }
        }
    }

    public List<Office365SubclientAdminOpStatus> getScStatusList(boolean init) {
        if(init) return getScStatusList();
        return scStatusList;
    }

    public List<Office365SubclientAdminOpStatus> getScStatusList() {
        // Stores a new empty list on first read, so items added to the returned list stay in this
        // object.
        if(scStatusList == null) scStatusList = new ArrayList<Office365SubclientAdminOpStatus>();
        return scStatusList;
    }

    public Office365ClientAdminOperationsStatus setScStatusList(List<Office365SubclientAdminOpStatus> val) {
        this.scStatusList = val;
        return this;
    }
    
    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if(init) return getMetaInfo();
        return metaInfo;
    }
    
    public Office365ClientAdminOperationsStatus setMetaInfo(List<NameValue> list) {
        this.metaInfo = list;
        return this;
    }

    public Office365ClientAdminOperationsStatus addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo() so the list exists before the append.
        getMetaInfo().add(nv);
        return this;
    }
    
    public Office365ClientAdminOperationsStatus addMetaInfo(String n, String v) {
        return addMetaInfo(new NameValue().setName(n).setValue(v));
    }
    
    /**
     * Lists only scStatusList; metaInfo is kept out of the field catalogue.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("scStatusList");
        return list;
    }

    public interface Fields {
        public static final String SC_STATUS_LIST = "scStatusList";
    }
}
