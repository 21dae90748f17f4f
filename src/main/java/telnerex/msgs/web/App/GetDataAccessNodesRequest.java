/*
 * Describes a request for data access nodes as a serializable bean: a list of
 * DistributedClusterType values, an integer appType, a WorkLoad, a client entity, integer flags
 * and name/value metaInfo pairs. Fields begin null. Most no-argument getters install a default on
 * first read (an empty list, 0 or an empty ClientEntity), while the boolean getters can return the
 * raw field; workLoad alone has no default. Setters and addMetaInfo return this so calls can be
 * chained, and getAllFields returns the field names defined in Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
  * <p>
  * This class represents GetDataAccessNodesRequest.
  *
  */
 public class GetDataAccessNodesRequest implements Serializable 
 {
    
    //
    // Members of this class
    //
    protected List<DistributedClusterType>      clusterType = null;
    /**
     * Null until set; getAppType() stores 0 as its default.
     */
    protected Integer                           appType = null;
    /**
     * Has no default, so it stays null until setWorkLoad gives it a value.
     */
    protected WorkLoad                          workLoad = null;
    protected ClientEntity                      client = null;
    /**
     * Null until set; getFlags() stores 0 as its default.
     */
    protected Integer                           flags = null;
    protected List<NameValue>                   metaInfo;

    /**
     * Default constructor.
     */
    public GetDataAccessNodesRequest() 
    { }

    /**
     * Deep copy constructor.
     */
    public GetDataAccessNodesRequest(GetDataAccessNodesRequest obj) 
    {
        // A null source leaves the new request with every field null.
        if (obj == null) {
            return;
        }
        if (obj.clusterType != null) {
            // The list itself is new, but its elements are the same references as in the source
            // list.
            clusterType = new ArrayList<DistributedClusterType>(obj.clusterType);
        }
        if (obj.appType != null) {
            // Unboxed and reboxed, so the copy holds the same int value.
            appType = new Integer(obj.appType.intValue());
        }
        // Assigned directly, so both requests refer to the same WorkLoad value.
        workLoad                     = obj.workLoad;
        if (obj.client != null) {
            // Copied through ClientEntity's copy constructor, so the copy has its own client
            // object.
            client = new ClientEntity(obj.client);
        }
        if (obj.flags != null) {
            flags = new Integer(obj.flags.intValue());
        }
    }

    /**
     * Gets the value of clusterType.
     *
     *@return value of clusterType
     */
    public List<DistributedClusterType> getClusterType(boolean init) 
    { 
        // init true routes through getClusterType() and never yields null; init false returns the
        // stored list, which is null when nothing was set.
        if (init) {
            return getClusterType();
        } else  {
            return clusterType;
        }
    }

    /**
     * Gets the value of clusterType.
     *
     *@return value of clusterType
     */
    public List<DistributedClusterType> getClusterType() 
    { 
        // The list created here is stored, so elements added through the returned reference stay
        // in this request.
        if (clusterType == null) {
            clusterType = new ArrayList<DistributedClusterType>();
        }
        return clusterType;
    }

    /**
     * Sets the value of clusterType.
     *
     * @param clusterType desired value of clusterType
     */
    public GetDataAccessNodesRequest setClusterType(List<DistributedClusterType> clusterType) 
    { 
        // The caller's list is kept by reference; null returns the field to its unset state.
        this.clusterType = clusterType;
        return this;
    }

    /**
     * Gets the value of appType.
     *
     *@return value of appType
     */
    public Integer getAppType(boolean init) 
    { 
        if (init) {
            return getAppType();
        } else  {
            return appType;
        }
    }

    /**
     * Gets the value of appType.
     *
     *@return value of appType
     */
    public Integer getAppType() 
    { 
        // Example: a new request gives getAppType(false) == null and getAppType() == 0; afterwards
        // getAppType(false) == 0 because the default was stored.
        if (appType == null) {
            appType = 0;
        }
        return appType;
    }

    /**
     * Sets the value of appType.
     *
     * @param appType desired value of appType
     */
    public GetDataAccessNodesRequest setAppType(Integer appType) 
    { 
        this.appType = appType;
        return this;
    }

    /**
     * Gets the value of workLoad.
     *
     *@return value of workLoad
     */
    public WorkLoad getWorkLoad(boolean init) 
    { 
        // Both branches give the same result, since getWorkLoad() applies no default.
        if (init) {
            return getWorkLoad();
        } else  {
            return workLoad;
        }
    }

    /**
     * Gets the value of workLoad.
     *
     *@return value of workLoad
     */
    public WorkLoad getWorkLoad() 
    { 
        // May return null, because unlike the other getters this one creates nothing.
        return workLoad;
    }

    /**
     * Sets the value of workLoad.
     *
     * @param workLoad desired value of workLoad
     */
    public GetDataAccessNodesRequest setWorkLoad(WorkLoad workLoad) 
    { 
        this.workLoad = workLoad;
        return this;
    }

    /**
     * Gets the value of client.
     *
     *@return value of client
     */
    public ClientEntity getClient(boolean init) 
    { 
        if (init) {
            return getClient();
        } else  {
            return client;
        }
    }

    /**
     * Gets the value of client.
     *
     *@return value of client
     */
    public ClientEntity getClient() 
    { 
        // An empty ClientEntity is stored on first read, so a caller can fill it in place through
        // the returned reference.
        if (client == null) {
            client = new ClientEntity();
        }
        return client;
    }

    /**
     * Sets the value of client.
     *
     * @param client desired value of client
     */
    public GetDataAccessNodesRequest setClient(ClientEntity client) 
    { 
        this.client = client;
        return this;
    }

    /**
     * Gets the value of flags.
     *
     *@return value of flags
     */
    public Integer getFlags(boolean init) 
    { 
        if (init) {
            return getFlags();
        } else  {
            return flags;
        }
    }

    /**
     * Gets the value of flags.
     *
     *@return value of flags
     */
    public Integer getFlags() 
    { 
        // Because 0 is stored here, after any call to getFlags() the raw getter reports 0 rather
        // than null.
        if (flags == null) {
            flags = 0;
        }
        return flags;
    }

    /**
     * Sets the value of flags.
     *
     * @param flags desired value of flags
     */
    public GetDataAccessNodesRequest setFlags(Integer flags) 
    { 
        this.flags = flags;
        return this;
    }

    /**
     * Gets the List of metaInfo.
     *
     *@return List of metaInfo
     */
    public List<NameValue> getMetaInfo() 
    { 
        // Built on demand so that addMetaInfo can append without a prior setMetaInfo.
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * Gets the List of metaInfo.
     *
     *@return List of metaInfo
     */
    public List<NameValue> getMetaInfo(boolean init) 
    { 
        if (init) {
            return getMetaInfo();
        } else  {
            return metaInfo;
        }
    }


    /**
     * Sets the List of metaInfo.
     *
     * @param metaInfo desired List of metaInfo
     */
    public GetDataAccessNodesRequest setMetaInfo(List<NameValue> metaInfo) 
    { 
        // Kept by reference, so later addMetaInfo calls also change the caller's list.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds the metaInfo object.
     * @param obj metaInfo to add
     */
    public GetDataAccessNodesRequest addMetaInfo(NameValue obj) 
    {
        // getMetaInfo() supplies an empty list when none exists; duplicates are kept.
        getMetaInfo().add(obj);
        return this;
    }

    /**
     * Adds a metaInfo object built from a name and a value.
     * @param name name of the metaInfo to add
     * @param val value of the metaInfo to add
     */
    public GetDataAccessNodesRequest addMetaInfo(String name, String val) 
    {
        // Wraps the name and value in a new NameValue and forwards it to the single-argument
        // overload.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a List of all the fields present in GetDataAccessNodesRequest in string format.
     */
    public static List<String> getAllFields() 
    {
        // Returns a new list on each call, in the order the fields are declared.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.CLUSTER_TYPE);
        list.add(Fields.APP_TYPE);
        list.add(Fields.WORK_LOAD);
        list.add(Fields.CLIENT);
        list.add(Fields.FLAGS);
        return list;
    }

    /**
     * Interface to hold all the fields that constitute class GetDataAccessNodesRequest.
     */
    public interface Fields {
        /**
         * Each constant equals the name of the field it stands for.
         */
        public static final String CLUSTER_TYPE        = "clusterType";
        public static final String APP_TYPE        = "appType";
        public static final String WORK_LOAD        = "workLoad";
        public static final String CLIENT        = "client";
        public static final String FLAGS        = "flags";
    }
}
