/*
 * Describes an archive request in nullable fields: plan, project, client, data source, archive
 * folder and name, operating system, a list of access nodes, several flags and a nested
 * EDiscoveryActionReq, plus an optional list of name/value pairs. Plain getters replace null with
 * a default and store it: "" for strings, 0 for integers, false for flags, an empty list, or a new
 * EDiscoveryActionReq. The boolean-taking getters return the stored field untouched when passed
 * false. The copy constructor copies only non-null fields and builds new objects for each access
 * node and for the nested request, so the copy shares none of them with the source. Setters store
 * references as given and return this, and getAllFields and Fields name the properties.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.App.EDiscoveryActionReq;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contains fields that define requested archive operation in e-discovery
 */
public class EdiscoveryArchiveReq implements Serializable
{
    /**
     * Every field starts null, marking it unset until a setter or the plain getter assigns it.
     */
    protected Integer planId = null;
    protected String planName = null;
    protected Integer projectId = null;
    protected Integer clientId = null;
    protected String clientName = null;
    protected Integer dataSourceId = null;
    protected String archiveFolder = null;
    protected Boolean isNasTurboBackupset = null;
    protected Integer applicationId = null;
    protected String osName = null;   // Operating system
    /**
     * Null until set. getAccessNodes() replaces it with an empty ArrayList on first read.
     */
    protected List<GenericEntity> accessNodes = null;
    protected Boolean continuousArchive = null;
    protected String archiveName = null;
    protected Boolean executeJobImmediately = null;
    /**
     * Null until set, or until getArchiveRequest() creates a default instance and stores it.
     */
    protected EDiscoveryActionReq archiveRequest = null;
    /**
     * There is no initializer, so this is null until getMetaInfo, addMetaInfo or setMetaInfo
     * assigns a list.
     */
    protected List<NameValue> metaInfo;

    /**
     * default constructor
     */
    public EdiscoveryArchiveReq()
    {
    }

    /**
     * copy constructor
     *
     * @param obj instance to initialize values from
     */
    public EdiscoveryArchiveReq(EdiscoveryArchiveReq obj)
    {
        // A null source leaves every field unset, matching the default constructor.
        if (obj == null)
        {
            return;
        }
        if (obj.planId != null)
        {
            // Unboxing and reboxing gives an equal Integer. Integer.valueOf may return a cached
            // instance for small values, so identity can be shared with the source.
            this.planId = Integer.valueOf(obj.planId.intValue());
        }
        if (obj.planName != null)
        {
            // new String gives the copy a distinct String object with the same characters.
            this.planName = new String(obj.planName);
        }
        if (obj.projectId != null)
        {
            this.projectId = Integer.valueOf(obj.projectId.intValue());
        }
        if (obj.clientId != null)
        {
            this.clientId = Integer.valueOf(obj.clientId.intValue());
        }
        if (obj.clientName != null)
        {
            this.clientName = new String(obj.clientName);
        }
        if (obj.dataSourceId != null)
        {
            this.dataSourceId = Integer.valueOf(obj.dataSourceId.intValue());
        }
        if (obj.archiveFolder != null)
        {
            this.archiveFolder = new String(obj.archiveFolder);
        }
        if (obj.isNasTurboBackupset != null)
        {
            // Boolean.valueOf returns one of the two shared Boolean constants, so only the value
            // matters here.
            this.isNasTurboBackupset = Boolean.valueOf(obj.isNasTurboBackupset.booleanValue());
        }
        if (obj.applicationId != null)
        {
            this.applicationId = Integer.valueOf(obj.applicationId.intValue());
        }
        if (obj.osName != null)
        {
            this.osName = new String(obj.osName);
        }
        // Only a non-null list is copied. An empty source list gives an empty, non-null list in
        // the copy, so getAccessNodes(false) can still tell an empty list from an unset one.
        if (obj.accessNodes != null)
        {
            // The field was just checked non-null, so obj.getAccessNodes() returns the existing
            // list and does not modify the source. Its size is used as the initial capacity.
            this.accessNodes = new ArrayList<GenericEntity>(obj.getAccessNodes().size());
            for (GenericEntity listObj : obj.getAccessNodes())
            {
                // Each element goes through GenericEntity's copy constructor, so editing an entity
                // in the copy does not reach the source. For example, a source with two nodes
                // gives a copy holding two new GenericEntity objects in the same order.
                this.accessNodes.add(new GenericEntity(listObj));
            }
        }
        if (obj.continuousArchive != null)
        {
            this.continuousArchive = Boolean.valueOf(obj.continuousArchive.booleanValue());
        }
        if (obj.archiveName != null)
        {
            this.archiveName = new String(obj.archiveName);
        }
        if (obj.executeJobImmediately != null)
        {
            this.executeJobImmediately = Boolean.valueOf(obj.executeJobImmediately.booleanValue());
        }
        if (obj.archiveRequest != null)
        {
            // The nested request is rebuilt through EDiscoveryActionReq's copy constructor, so the
            // copy gets its own instance rather than a shared reference.
            this.archiveRequest = new EDiscoveryActionReq(obj.archiveRequest);
        }
    }

    /**
     * With init false, this returns the raw field, which may be null. With init true, it defers to
     * getPlanId() and its default of 0.
     */
    public Integer getPlanId(boolean init)
    {
        if (init)
        {
            return getPlanId();
        }
        else return planId;
    }

    public Integer getPlanId()
    {
        if (planId == null)
        {
            // The 0 is stored, so for example after getPlanId() on a fresh object,
            // getPlanId(false) also returns 0.
            planId = Integer.valueOf(0);
        }
        return planId;
    }

    public EdiscoveryArchiveReq setPlanId(Integer planId)
    {
        this.planId = planId;
        return this;
    }

    public String getPlanName(boolean init)
    {
        if (init)
        {
            return getPlanName();
        }
        else return planName;
    }

    public String getPlanName()
    {
        if (planName == null)
        {
            // Storing "" means later reads through either getter see "" instead of null.
            planName = "";
        }
        return planName;
    }

    public EdiscoveryArchiveReq setPlanName(String planName)
    {
        this.planName = planName;
        return this;
    }

    public Integer getProjectId(boolean init)
    {
        if (init)
        {
            return getProjectId();
        }
        else return projectId;
    }

    public Integer getProjectId()
    {
        if (projectId == null)
        {
            projectId = Integer.valueOf(0);
        }
        return projectId;
    }

    /**
     * Accepts null, which puts the field back in the unset state, and returns this for chaining.
     */
    public EdiscoveryArchiveReq setProjectId(Integer projectId)
    {
        this.projectId = projectId;
        return this;
    }

    public Integer getClientId(boolean init)
    {
        if (init)
        {
            return getClientId();
        }
        else return clientId;
    }

    public Integer getClientId()
    {
        if (clientId == null)
        {
            // An unset client id becomes 0 and stays 0, indistinguishable from one explicitly set
            // to 0.
            clientId = Integer.valueOf(0);
        }
        return clientId;
    }

    public EdiscoveryArchiveReq setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public String getClientName(boolean init)
    {
        if (init)
        {
            return getClientName();
        }
        else return clientName;
    }

    public String getClientName()
    {
        if (clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

    public EdiscoveryArchiveReq setClientName(String clientName)
    {
        this.clientName = clientName;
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
            // Same lazy default as the other ids: 0, written back to the field.
            dataSourceId = Integer.valueOf(0);
        }
        return dataSourceId;
    }

    public EdiscoveryArchiveReq setDataSourceId(Integer dataSourceId)
    {
        this.dataSourceId = dataSourceId;
        return this;
    }

    public String getArchiveFolder(boolean init)
    {
        if (init)
        {
            return getArchiveFolder();
        }
        else return archiveFolder;
    }

    public String getArchiveFolder()
    {
        if (archiveFolder == null)
        {
            // The stored "" replaces null until setArchiveFolder is called again.
            archiveFolder = "";
        }
        return archiveFolder;
    }

    public EdiscoveryArchiveReq setArchiveFolder(String archiveFolder)
    {
        this.archiveFolder = archiveFolder;
        return this;
    }

    public Boolean getIsNasTurboBackupset(boolean init)
    {
        if (init)
        {
            return getIsNasTurboBackupset();
        }
        else return isNasTurboBackupset;
    }

    public Boolean getIsNasTurboBackupset()
    {
        if (isNasTurboBackupset == null)
        {
            // An unset flag reads as false and that false is kept, so it then matches one
            // explicitly set to false.
            isNasTurboBackupset = Boolean.valueOf(false);
        }
        return isNasTurboBackupset;
    }

    public EdiscoveryArchiveReq setIsNasTurboBackupset(Boolean isNasTurboBackupset)
    {
        this.isNasTurboBackupset = isNasTurboBackupset;
        return this;
    }

    public Integer getApplicationId(boolean init)
    {
        if (init)
        {
            return getApplicationId();
        }
        else return applicationId;
    }

    public Integer getApplicationId()
    {
        if (applicationId == null)
        {
            // For example, a fresh request returns 0 here, and getApplicationId(false) returns 0
            // afterwards instead of null.
            applicationId = Integer.valueOf(0);
        }
        return applicationId;
    }

    public EdiscoveryArchiveReq setApplicationId(Integer applicationId)
    {
        this.applicationId = applicationId;
        return this;
    }

    public String getOsName(boolean init)
    {
        if (init)
        {
            return getOsName();
        }
        else return osName;
    }

    public String getOsName()
    {
        if (osName == null)
        {
            osName = "";
        }
        return osName;
    }

    public EdiscoveryArchiveReq setOsName(String osName)
    {
        this.osName = osName;
        return this;
    }

    /**
     * Passing false can return null, which tells "no list given" apart from an empty list. Passing
     * true always returns a list.
     */
    public List<GenericEntity> getAccessNodes(boolean init)
    {
        if (init)
        {
            return getAccessNodes();
        }
        else return accessNodes;
    }

    public List<GenericEntity> getAccessNodes()
    {
        if (accessNodes == null)
        {
            // The new empty list is stored and returned, so nodes added to the returned list
            // become part of this request.
            accessNodes = new ArrayList<GenericEntity>();
        }
        return accessNodes;
    }

    public EdiscoveryArchiveReq setAccessNodes(List<GenericEntity> accessNodes)
    {
        // Stores the caller's list itself, so later changes to that list show up here too. The
        // copy constructor is what gives a separate list.
        this.accessNodes = accessNodes;
        return this;
    }

    public Boolean getContinuousArchive(boolean init)
    {
        if (init)
        {
            return getContinuousArchive();
        }
        else return continuousArchive;
    }

    public Boolean getContinuousArchive()
    {
        if (continuousArchive == null)
        {
            // Defaults to false and stores it, like the other flags.
            continuousArchive = Boolean.valueOf(false);
        }
        return continuousArchive;
    }

    public EdiscoveryArchiveReq setContinuousArchive(Boolean continuousArchive)
    {
        this.continuousArchive = continuousArchive;
        return this;
    }

    public String getArchiveName(boolean init)
    {
        if (init)
        {
            return getArchiveName();
        }
        else return archiveName;
    }

    public String getArchiveName()
    {
        if (archiveName == null)
        {
            // The stored "" means getArchiveName() never returns null afterwards.
            archiveName = "";
        }
        return archiveName;
    }

    public EdiscoveryArchiveReq setArchiveName(String archiveName)
    {
        this.archiveName = archiveName;
        return this;
    }

    public Boolean getExecuteJobImmediately(boolean init)
    {
        if (init)
        {
            return getExecuteJobImmediately();
        }
        else return executeJobImmediately;
    }

    public Boolean getExecuteJobImmediately()
    {
        if (executeJobImmediately == null)
        {
            // An unset flag becomes false and stays false until setExecuteJobImmediately is
            // called.
            executeJobImmediately = Boolean.valueOf(false);
        }
        return executeJobImmediately;
    }

    public EdiscoveryArchiveReq setExecuteJobImmediately(Boolean executeJobImmediately)
    {
        this.executeJobImmediately = executeJobImmediately;
        return this;
    }

    /**
     * With init false, this returns the stored nested request or null, without creating one.
     */
    public EDiscoveryActionReq getArchiveRequest(boolean init)
    {
        if (init)
        {
            return getArchiveRequest();
        }
        else return archiveRequest;
    }

    public EDiscoveryActionReq getArchiveRequest()
    {
        if (archiveRequest == null)
        {
            // Creates a default EDiscoveryActionReq and keeps it, so changes made through the
            // returned object stay in this request.
            archiveRequest = new EDiscoveryActionReq();
        }
        return archiveRequest;
    }

    public EdiscoveryArchiveReq setArchiveRequest(EDiscoveryActionReq archiveRequest)
    {
        // Stores the reference as given, so this request and the caller share one nested object
        // until the copy constructor separates them.
        this.archiveRequest = archiveRequest;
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
            // remain part of this request.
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
        // With init false, this returns the raw field, which stays null if no list was ever
        // assigned.
        return metaInfo;
    }


    /**
     * @param metaInfo list of meta information name/value pairs
     */
    public EdiscoveryArchiveReq setMetaInfo(List<NameValue> metaInfo)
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
    public EdiscoveryArchiveReq addMetaInfo(NameValue nv)
    {
        // getMetaInfo() makes sure the list exists before adding. An unmodifiable list stored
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
    public EdiscoveryArchiveReq addMetaInfo(String name, String val)
    {
        // Builds a NameValue through its chained setters and delegates to the single-argument add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * @return List of strings with names of all fields
     */
    public static List<String> getAllFields()
    {
        // Builds a fresh list on every call, in field declaration order, so callers can change it
        // freely.
        ArrayList<String> list = new ArrayList<String>();
        list.add("planId");
        list.add("planName");
        list.add("projectId");
        list.add("clientId");
        list.add("clientName");
        list.add("dataSourceId");
        list.add("archiveFolder");
        list.add("isNasTurboBackupset");
        list.add("applicationId");
        list.add("osName");
        list.add("accessNodes");
        list.add("continuousArchive");
        list.add("archiveName");
        list.add("executeJobImmediately");
        list.add("archiveRequest");
        return list;
    }


    /**
     * Holds constants with names of all EdiscoveryArchiveReq properties
     */
    public static interface Fields
    {
        /**
         * These constants hold the same strings that getAllFields returns, one per property.
         */
        String PLAN_ID = "planId";
        String PLAN_NAME = "planName";
        String PROJECT_ID = "projectId";
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String DATA_SOURCE_ID = "dataSourceId";
        String ARCHIVE_FOLDER = "archiveFolder";
        String IS_NAS_TURBO_BACKUPSET = "isNasTurboBackupset";
        String APPLICATION_ID = "applicationId";
        String OS_NAME = "osName";
        String ACCESS_NODES = "accessNodes";
        String CONTINUOUS_ARCHIVE = "continuousArchive";
        String ARCHIVE_NAME = "archiveName";
        String EXECUTE_JOB_IMMEDIATELY = "executeJobImmediately";
        String ARCHIVE_REQUEST = "archiveRequest";
    }
}
