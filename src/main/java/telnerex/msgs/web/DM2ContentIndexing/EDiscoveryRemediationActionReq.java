/*
 * Carries the parameters of a remediation request: application, files, handler, search request,
 * sub-client, data source and several flags. Each is held in a nullable boxed field, alongside an
 * optional list of name/value pairs. Plain getters fill a null field with its default ("" for
 * strings, 0 for integers, false for flags) and store it. The boolean-taking getters return the
 * stored value untouched when passed false. The copy constructor copies only non-null fields,
 * setters return the object for chaining, and getAllFields and the Fields interface give the
 * property names as strings.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contains fields that define requested remediation action in e-discovery
 */
public class EDiscoveryRemediationActionReq implements Serializable
{
    /**
     * Every scalar field starts as null, which marks it as unset until a setter or the plain
     * getter assigns it.
     */
    protected String appName = null;   // Application Name
    protected String files = null;   // Files on which the action is applied
    protected Integer handlerId = null;   // Id of Handler
    protected String handlerName = null;   // Name of Handler
    /**
     * getSearchRequest() reads an unset value as "" and stores it, so an unset search request and
     * one set to "" look alike after that call.
     */
    protected String searchRequest = null;
    protected Boolean isBulkOperation = null;   // True if this is a bulk operation
    protected Integer subClientId = null;   // SubClient ID
    protected String subClientName = null;   // SubClient Name
    protected Integer dataSourceId = null;   // DataSource Id
    /**
     * Like the other flags, this reads as false through getIsAllFiles() when it was never set.
     */
    protected Boolean isAllFiles = null;
    protected Boolean isIncludeSensitive = null;
    /**
     * There is no initializer, so this is null until getMetaInfo, addMetaInfo or setMetaInfo
     * assigns a list.
     */
    protected List<NameValue> metaInfo;

    /**
     * default constructor
     */
    public EDiscoveryRemediationActionReq()
    {
    }

    /**
     * copy constructor
     *
     * @param obj instance to initialize values from
     */
    public EDiscoveryRemediationActionReq(EDiscoveryRemediationActionReq obj)
    {
        // A null source leaves the new object with every field unset, the same as the default
        // constructor.
        if (obj == null)
        {
            return;
        }
        if (obj.appName != null)
        {
            // new String gives the copy its own String object with the same characters. Strings
            // are immutable, so this changes identity only, never content.
            this.appName = new String(obj.appName);
        }
        if (obj.files != null)
        {
            this.files = new String(obj.files);
        }
        if (obj.handlerId != null)
        {
            // Unboxing and reboxing yields an equal Integer. For values from -128 to 127,
            // Integer.valueOf returns a cached instance, so the copy may share that object with
            // the source.
            this.handlerId = Integer.valueOf(obj.handlerId.intValue());
        }
        if (obj.handlerName != null)
        {
            this.handlerName = new String(obj.handlerName);
        }
        if (obj.searchRequest != null)
        {
            this.searchRequest = new String(obj.searchRequest);
        }
        if (obj.isBulkOperation != null)
        {
            // Boolean.valueOf always returns Boolean.TRUE or Boolean.FALSE, so the copy holds one
            // of those two shared constants.
            this.isBulkOperation = Boolean.valueOf(obj.isBulkOperation.booleanValue());
        }
        if (obj.subClientId != null)
        {
            this.subClientId = Integer.valueOf(obj.subClientId.intValue());
        }
        if (obj.subClientName != null)
        {
            this.subClientName = new String(obj.subClientName);
        }
        if (obj.dataSourceId != null)
        {
            this.dataSourceId = Integer.valueOf(obj.dataSourceId.intValue());
        }
        // Each null check keeps unset fields unset. For example, copying an object whose
        // isAllFiles was never touched gives a copy where getIsAllFiles(false) is still null.
        if (obj.isAllFiles != null)
        {
            this.isAllFiles = Boolean.valueOf(obj.isAllFiles.booleanValue());
        }
        if (obj.isIncludeSensitive != null)
        {
            this.isIncludeSensitive = Boolean.valueOf(obj.isIncludeSensitive.booleanValue());
        }
    }

    /**
     * Passing false gives the raw field, which may be null. Passing true delegates to getAppName()
     * and so fills in "".
     */
    public String getAppName(boolean init)
    {
        if (init)
        {
            return getAppName();
        }
        else return appName;
    }

    public String getAppName()
    {
        if (appName == null)
        {
            // The default is stored in the field, so after this call getAppName(false) no longer
            // returns null.
            appName = "";
        }
        return appName;
    }

    public EDiscoveryRemediationActionReq setAppName(String appName)
    {
        this.appName = appName;
        return this;
    }

    public String getFiles(boolean init)
    {
        if (init)
        {
            return getFiles();
        }
        else return files;
    }

    public String getFiles()
    {
        if (files == null)
        {
            files = "";
        }
        return files;
    }

    /**
     * The reference is stored as given. Passing null returns the field to the unset state, and the
     * next getFiles() call replaces it with "" again.
     */
    public EDiscoveryRemediationActionReq setFiles(String files)
    {
        this.files = files;
        return this;
    }

    public Integer getHandlerId(boolean init)
    {
        if (init)
        {
            return getHandlerId();
        }
        else return handlerId;
    }

    public Integer getHandlerId()
    {
        if (handlerId == null)
        {
            // For example, a new object returns 0 here, and from then on getHandlerId(false) also
            // returns 0 rather than null.
            handlerId = Integer.valueOf(0);
        }
        return handlerId;
    }

    public EDiscoveryRemediationActionReq setHandlerId(Integer handlerId)
    {
        this.handlerId = handlerId;
        return this;
    }

    public String getHandlerName(boolean init)
    {
        if (init)
        {
            return getHandlerName();
        }
        else return handlerName;
    }

    public String getHandlerName()
    {
        if (handlerName == null)
        {
            handlerName = "";
        }
        return handlerName;
    }

    /**
     * Like every setter here, this accepts null without checks and returns this so further setters
     * can be chained.
     */
    public EDiscoveryRemediationActionReq setHandlerName(String handlerName)
    {
        this.handlerName = handlerName;
        return this;
    }

    public String getSearchRequest(boolean init)
    {
        if (init)
        {
            return getSearchRequest();
        }
        else return searchRequest;
    }

    public String getSearchRequest()
    {
        if (searchRequest == null)
        {
            // Storing "" here means the plain getter never returns null, whichever way the field
            // was left.
            searchRequest = "";
        }
        return searchRequest;
    }

    public EDiscoveryRemediationActionReq setSearchRequest(String searchRequest)
    {
        this.searchRequest = searchRequest;
        return this;
    }

    public Boolean getIsBulkOperation(boolean init)
    {
        if (init)
        {
            return getIsBulkOperation();
        }
        else return isBulkOperation;
    }

    public Boolean getIsBulkOperation()
    {
        if (isBulkOperation == null)
        {
            // An unset flag reads as false and that false is kept, so a bulk flag that was never
            // set looks the same afterwards as one explicitly set to false.
            isBulkOperation = Boolean.valueOf(false);
        }
        return isBulkOperation;
    }

    public EDiscoveryRemediationActionReq setIsBulkOperation(Boolean isBulkOperation)
    {
        this.isBulkOperation = isBulkOperation;
        return this;
    }

    /**
     * Callers that must tell an unset sub-client id from 0 use this with init false before any
     * call to getSubClientId().
     */
    public Integer getSubClientId(boolean init)
    {
        if (init)
        {
            return getSubClientId();
        }
        else return subClientId;
    }

    public Integer getSubClientId()
    {
        if (subClientId == null)
        {
            // An unset sub-client id reads as 0 and is stored, so it becomes indistinguishable
            // from one explicitly set to 0.
            subClientId = Integer.valueOf(0);
        }
        return subClientId;
    }

    public EDiscoveryRemediationActionReq setSubClientId(Integer subClientId)
    {
        this.subClientId = subClientId;
        return this;
    }

    public String getSubClientName(boolean init)
    {
        if (init)
        {
            return getSubClientName();
        }
        else return subClientName;
    }

    public String getSubClientName()
    {
        if (subClientName == null)
        {
            // The stored "" replaces null permanently until setSubClientName is called again.
            subClientName = "";
        }
        return subClientName;
    }

    public EDiscoveryRemediationActionReq setSubClientName(String subClientName)
    {
        this.subClientName = subClientName;
        return this;
    }

    public Integer getDataSourceId(boolean init)
    {
        if (init)
        {
            return getDataSourceId();
        }
        else return dataSourceId;
    }

    public Integer getDataSourceId()
    {
        if (dataSourceId == null)
        {
            // For example, getDataSourceId() on a fresh object returns 0, and a following
            // getDataSourceId(false) also returns 0.
            dataSourceId = Integer.valueOf(0);
        }
        return dataSourceId;
    }

    public EDiscoveryRemediationActionReq setDataSourceId(Integer dataSourceId)
    {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public Boolean getIsAllFiles(boolean init)
    {
        if (init)
        {
            return getIsAllFiles();
        }
        else return isAllFiles;
    }

    public Boolean getIsAllFiles()
    {
        if (isAllFiles == null)
        {
            isAllFiles = Boolean.valueOf(false);
        }
        return isAllFiles;
    }

    public EDiscoveryRemediationActionReq setIsAllFiles(Boolean isAllFiles)
    {
        this.isAllFiles = isAllFiles;
        return this;
    }

    /**
     * With init false, this returns the raw flag, which may be null. With init true, it falls
     * through to getIsIncludeSensitive() and its default of false.
     */
    public Boolean getIsIncludeSensitive(boolean init)
    {
        if (init)
        {
            return getIsIncludeSensitive();
        }
        else return isIncludeSensitive;
    }

    public Boolean getIsIncludeSensitive()
    {
        if (isIncludeSensitive == null)
        {
            // As with the other flags, the stored false survives, so the value read is false even
            // if nothing ever set it.
            isIncludeSensitive = Boolean.valueOf(false);
        }
        return isIncludeSensitive;
    }

    public EDiscoveryRemediationActionReq setIsIncludeSensitive(Boolean isIncludeSensitive)
    {
        this.isIncludeSensitive = isIncludeSensitive;
        return this;
    }

    /**
     * @return list of meta information name/value pairs
     */
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
        {
            // The lazily created list is stored on the object, so items added to the returned list
            // stay with this request.
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
        {
            return getMetaInfo();
        }
        // Unlike getMetaInfo(), this leaves the field null when init is false and no list was ever
        // assigned.
        return metaInfo;
    }


    /**
     * @param metaInfo list of meta information name/value pairs
     */
    public EDiscoveryRemediationActionReq setMetaInfo(List<NameValue> metaInfo)
    {
        // Keeps the caller's list without copying it, so later addMetaInfo calls also change the
        // list the caller holds.
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * convenience methods to create the list if needed and add NameValue to it
     *
     * @param nv NameValue object to add to the collection
     */
    public EDiscoveryRemediationActionReq addMetaInfo(NameValue nv)
    {
        // getMetaInfo() guarantees a list exists before the add. An unmodifiable list stored
        // through setMetaInfo makes this throw UnsupportedOperationException.
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Variant that adds one pair passed as arguments
     *
     * @param name name of the pair to add to the collection
     * @param val value of the pair to add to the collection
     */
    public EDiscoveryRemediationActionReq addMetaInfo(String name, String val)
    {
        // Builds a NameValue through its chained setters and delegates to the single-argument add,
        // so both overloads share one path.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * @return List of strings with names of all fields
     */
    public static List<String> getAllFields()
    {
        // Builds a new list on each call, in field declaration order, so one caller's changes
        // never reach another.
        ArrayList<String> list = new ArrayList<String>();
        list.add("appName");
        list.add("files");
        list.add("handlerId");
        list.add("handlerName");
        list.add("searchRequest");
        list.add("isBulkOperation");
        list.add("subClientId");
        list.add("subClientName");
        list.add("dataSourceId");
        list.add("isAllFiles");
        list.add("isIncludeSensitive");
        return list;
    }


    /**
     * Holds constants with names of all EDiscoveryRemediationActionReq properties
     */
    public static interface Fields
    {
        /**
         * These constants hold the same strings as getAllFields, for callers that need a single
         * name instead of the whole list.
         */
        String APP_NAME = "appName";
        String FILES = "files";
        String HANDLER_ID = "handlerId";
        String HANDLER_NAME = "handlerName";
        String SEARCH_REQUEST = "searchRequest";
        String IS_BULK_OPERATION = "isBulkOperation";
        String SUB_CLIENT_ID = "subClientId";
        String SUB_CLIENT_NAME = "subClientName";
        String DATA_SOURCE_ID = "dataSourceId";
        String IS_ALL_FILES = "isAllFiles";
        String IS_INCLUDE_SENSITIVE = "isIncludeSensitive";
    }
}
