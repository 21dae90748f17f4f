/*
 * Holds cloud-related settings as a mutable bean: proxy and member servers, a storage device, a
 * stream count, an index server, result paths, credentials and a list of name-value metadata. Each
 * property has three accessors that work together. The no-argument getter fills a null field with
 * a default (an empty list, a new object, 0 or an empty string), stores it and returns it. The
 * boolean getter returns the raw field when passed false, and the setter stores the given
 * reference and returns this for chaining. The copy constructor rebuilds each non-null property
 * from a source instance, and getAllFields with the Fields constants names the properties by their
 * field names.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts as null on a new instance and stays null until a setter, the copy constructor
 * or a no-argument getter assigns it, so null always means "not set".
 */
@SuppressWarnings("serial")
public class GeneralCloudProperties implements Serializable
{
    @Text(text = "Backup Client")
    protected List<ClientEntity> proxyServers = null;
    
    protected StorageDevice storageDevice = null;
    
    /**
     * Boxed so that null can mean unset; once the no-argument getter has turned null into 0,
     * getNumberOfBackupStreams(false) can no longer tell that default apart from an explicit 0.
     */
    protected Integer numberOfBackupStreams = null;
    
    protected ClientEntity indexServer = null;
    
    protected List<MemberServer> memberServers = null;
    
    protected FilePath jobResultsDir = null;
    
    protected AmazonInstanceInfo amazonInstanceInfo = null;
    
    protected MemberServers accessNodes = null;
    
    protected CloudDBEntity cloudDbContent = null;
    
    protected CloudDBEntity cloudDbFilter = null;
    
    /**
     * Unlike the other properties this one never receives a default, so both of its getters return
     * null while it is unset.
     */
    protected VSVendor vsInstanceType = null;
    
    protected String regionEndPoints = null;
    
    public GeneralCloudProperties()
    {
    }

    /**
     * Builds an instance whose properties mirror obj's: each non-null field is rebuilt through the
     * constructor of its type that takes an instance of that type, and null fields stay null, so
     * getX(false) on the copy reports the same unset properties as on the source. A null obj gives
     * the same state as the no-argument constructor.
     */
    public GeneralCloudProperties(GeneralCloudProperties obj)
    {
        if (obj == null)
        {
            return;
        }

        // The field is tested directly before getProxyServers is called, so the getter never
        // stores an empty list on the source; the new list's capacity matches the source size.
        if (obj.proxyServers != null)
        {
            proxyServers = new ArrayList<>(obj.getProxyServers().size());
            for (ClientEntity listObj : obj.getProxyServers())
            {
                // Each element goes through the ClientEntity constructor that takes a
                // ClientEntity, so the copy holds its own element objects, and adding to or
                // removing from one list leaves the other unchanged.
                proxyServers.add(new ClientEntity(listObj));
            }
        }

        if (obj.storageDevice != null)
        {
            storageDevice = new StorageDevice(obj.storageDevice);
        }

        if (obj.numberOfBackupStreams != null)
        {
            // Creates a separate Integer with the same int value; a source holding 4 gives a copy
            // whose intValue is also 4.
            numberOfBackupStreams = new Integer(obj.numberOfBackupStreams.intValue());
        }

        if (obj.indexServer != null)
        {
            indexServer = new ClientEntity(obj.indexServer);
        }

        if (obj.memberServers != null)
        {
            memberServers = new ArrayList<>(obj.getMemberServers().size());
            for (MemberServer listObj : obj.getMemberServers())
            {
                memberServers.add(new MemberServer(listObj));
            }
        }

        if (obj.jobResultsDir != null)
        {
            jobResultsDir = new FilePath(obj.jobResultsDir);
        }

        if (obj.amazonInstanceInfo != null)
        {
            amazonInstanceInfo = new AmazonInstanceInfo(obj.amazonInstanceInfo);
        }

        if (obj.accessNodes != null)
        {
            accessNodes = new MemberServers(obj.accessNodes);
        }

        if (obj.cloudDbContent != null)
        {
            cloudDbContent = new CloudDBEntity(obj.cloudDbContent);
        }

        if (obj.cloudDbFilter != null)
        {
            cloudDbFilter = new CloudDBEntity(obj.cloudDbFilter);
        }

        // The VSVendor reference is taken over directly, with no constructor call, so both
        // instances refer to the same value.
        vsInstanceType = obj.vsInstanceType;

        // new String gives the copy its own String object with the same characters.
        if (obj.regionEndPoints != null)
        {
            regionEndPoints = new String(obj.regionEndPoints);
        }

        // The blocks from here on copy fields declared lower in the class body; Java allows this
        // because a field's scope is the whole class, whatever its position.
        if (obj.arrayId != null)
        {
            arrayId = new Integer(obj.arrayId.intValue());
        }

        if (obj.userAccountsCount != null)
        {
            userAccountsCount = new Integer(obj.userAccountsCount.intValue());
        }

        if (obj.azureResourceManager != null)
        {
            azureResourceManager = new AzureResourceManager(obj.azureResourceManager);
        }

        if (obj.credentials != null)
        {
            credentials = new CredentialEntity(obj.credentials);
        }

        if (obj.objectStorageMultinode != null)
        {
            objectStorageMultinode = new Integer(obj.objectStorageMultinode.intValue());
        }

        if (obj.ciMemberServers != null)
        {
            ciMemberServers = new MemberServers(obj.ciMemberServers);
        }

        if (obj.jobResultsDirectory != null)
        {
            jobResultsDirectory = new CloudFilePath(obj.jobResultsDirectory);
        }

    }
    
    
    /**
     * Passing true behaves exactly like getProxyServers() and may create and store an empty list;
     * passing false returns the field unchanged, null when unset, so a caller can tell an unset
     * list from an empty one without altering the instance.
     */
    public List<ClientEntity> getProxyServers(boolean init)
    {
        if(init)
        {
            return getProxyServers();
        }
        return proxyServers;
    }
    
    /**
     * On the first call this creates an empty ArrayList and keeps it, so elements added to the
     * returned list are stored here, and afterwards getProxyServers(false) no longer returns null.
     */
    public List<ClientEntity> getProxyServers()
    {
        if (proxyServers == null)
        {
            proxyServers = new ArrayList<ClientEntity>();
        }
        return proxyServers;
    }
    
    /**
     * Stores the caller's list reference itself, so later changes through either reference are
     * seen by both; passing null puts the property back in its unset state.
     */
    public GeneralCloudProperties setProxyServers(List<ClientEntity> proxyServers)
    {
        this.proxyServers = proxyServers;
        return this;
    }
    
    
    
    public StorageDevice getStorageDevice(boolean init)
    {
        if(init)
        {
            return getStorageDevice();
        }
        return storageDevice;
    }
    
    /**
     * Creates a StorageDevice with its no-argument constructor when the field is null and keeps
     * it, so repeated calls return the same object for in-place editing.
     */
    public StorageDevice getStorageDevice()
    {
        if (storageDevice == null)
        {
            storageDevice = new StorageDevice();
        }
        return storageDevice;
    }
    
    public GeneralCloudProperties setStorageDevice(StorageDevice storageDevice)
    {
        this.storageDevice = storageDevice;
        return this;
    }
    
    public Integer getNumberOfBackupStreams(boolean init)
    {
        if(init)
        {
            return getNumberOfBackupStreams();
        }
        return numberOfBackupStreams;
    }
    
    /**
     * Worked case: with the field null, getNumberOfBackupStreams(false) returns null; this method
     * stores and returns 0; a following getNumberOfBackupStreams(false) then returns 0.
     */
    public Integer getNumberOfBackupStreams()
    {
        if (numberOfBackupStreams == null)
        {
            numberOfBackupStreams = 0;
        }
        return numberOfBackupStreams;
    }
    
    public GeneralCloudProperties setNumberOfBackupStreams(Integer numberOfBackupStreams)
    {
        this.numberOfBackupStreams = numberOfBackupStreams;
        return this;
    }
    
    public ClientEntity getIndexServer(boolean init)
    {
        if(init)
        {
            return getIndexServer();
        }
        return indexServer;
    }
    
    public ClientEntity getIndexServer()
    {
        if (indexServer == null)
        {
            indexServer = new ClientEntity();
        }
        return indexServer;
    }
    
    public GeneralCloudProperties setIndexServer(ClientEntity indexServer)
    {
        this.indexServer = indexServer;
        return this;
    }
    
    public List<MemberServer> getMemberServers(boolean init)
    {
        if(init)
        {
            return getMemberServers();
        }
        return memberServers;
    }
    
    /**
     * Follows the same lazy empty-list rule as getProxyServers; this list of MemberServer elements
     * is separate from accessNodes and ciMemberServers, which each hold one MemberServers object.
     */
    public List<MemberServer> getMemberServers()
    {
        if (memberServers == null)
        {
            memberServers = new ArrayList<MemberServer>();
        }
        return memberServers;
    }
    
    public GeneralCloudProperties setMemberServers(List<MemberServer> memberServers)
    {
        this.memberServers = memberServers;
        return this;
    }
    
    public FilePath getJobResultsDir(boolean init)
    {
        if(init)
        {
            return getJobResultsDir();
        }
        return jobResultsDir;
    }
    
    public FilePath getJobResultsDir()
    {
        if (jobResultsDir == null)
        {
            jobResultsDir = new FilePath();
        }
        return jobResultsDir;
    }
    
    public GeneralCloudProperties setJobResultsDir(FilePath jobResultsDir)
    {
        this.jobResultsDir = jobResultsDir;
        return this;
    }
    
    public AmazonInstanceInfo getAmazonInstanceInfo(boolean init)
    {
        if(init)
        {
            return getAmazonInstanceInfo();
        }
        return amazonInstanceInfo;
    }
    
    public AmazonInstanceInfo getAmazonInstanceInfo()
    {
        if (amazonInstanceInfo == null)
        {
            amazonInstanceInfo = new AmazonInstanceInfo();
        }
        return amazonInstanceInfo;
    }
    
    public GeneralCloudProperties setAmazonInstanceInfo(AmazonInstanceInfo amazonInstanceInfo)
    {
        this.amazonInstanceInfo = amazonInstanceInfo;
        return this;
    }
    
    public MemberServers getAccessNodes(boolean init)
    {
        if(init)
        {
            return getAccessNodes();
        }
        return accessNodes;
    }
    
    public MemberServers getAccessNodes()
    {
        if (accessNodes == null)
        {
            accessNodes = new MemberServers();
        }
        return accessNodes;
    }
    
    public GeneralCloudProperties setAccessNodes(MemberServers accessNodes)
    {
        this.accessNodes = accessNodes;
        return this;
    }
    
    public CloudDBEntity getCloudDbContent(boolean init)
    {
        if(init)
        {
            return getCloudDbContent();
        }
        return cloudDbContent;
    }
    
    public CloudDBEntity getCloudDbContent()
    {
        if (cloudDbContent == null)
        {
            cloudDbContent = new CloudDBEntity();
        }
        return cloudDbContent;
    }
    
    public GeneralCloudProperties setCloudDbContent(CloudDBEntity cloudDbContent)
    {
        this.cloudDbContent = cloudDbContent;
        return this;
    }
    
    public CloudDBEntity getCloudDbFilter(boolean init)
    {
        if(init)
        {
            return getCloudDbFilter();
        }
        return cloudDbFilter;
    }
    
    /**
     * Content and filter are two distinct CloudDBEntity objects, each created on its own first
     * request, so editing one never changes the other.
     */
    public CloudDBEntity getCloudDbFilter()
    {
        if (cloudDbFilter == null)
        {
            cloudDbFilter = new CloudDBEntity();
        }
        return cloudDbFilter;
    }
    
    public GeneralCloudProperties setCloudDbFilter(CloudDBEntity cloudDbFilter)
    {
        this.cloudDbFilter = cloudDbFilter;
        return this;
    }
    
    public VSVendor getVsInstanceType(boolean init)
    {
        if(init)
        {
            return getVsInstanceType();
        }
        return vsInstanceType;
    }
    
    /**
     * Returns the field unchanged, so getVsInstanceType(true) and getVsInstanceType(false) always
     * give the same result.
     */
    public VSVendor getVsInstanceType()
    {
        return vsInstanceType;
    }
    
    public GeneralCloudProperties setVsInstanceType(VSVendor vsInstanceType)
    {
        this.vsInstanceType = vsInstanceType;
        return this;
    }
    
    public String getRegionEndPoints(boolean init)
    {
        if(init)
        {
            return getRegionEndPoints();
        }
        return regionEndPoints;
    }
    
    /**
     * Replaces null with the empty string and stores it, so after one call the field is no longer
     * null.
     */
    public String getRegionEndPoints()
    {
        if (regionEndPoints == null)
        {
            regionEndPoints = "";
        }
        return regionEndPoints;
    }
    
    public GeneralCloudProperties setRegionEndPoints(String regionEndPoints)
    {
        this.regionEndPoints = regionEndPoints;
        return this;
    }
    
    /**
     * Declared without an initializer, so like the other reference fields it starts as null until
     * getMetaInfo, setMetaInfo or addMetaInfo assigns it.
     */
    protected List<NameValue> metaInfo;
    
    

    /**
     * arrayId, userAccountsCount and objectStorageMultinode are boxed integers whose no-argument
     * getters store 0 in place of null.
     */
    protected Integer arrayId = null;

    protected Integer userAccountsCount = null;

    protected AzureResourceManager azureResourceManager = null;

    protected CredentialEntity credentials = null;

    protected Integer objectStorageMultinode = null;

    protected MemberServers ciMemberServers = null;

    protected CloudFilePath jobResultsDirectory = null;

    public Integer getArrayId(boolean init)
    {
        if (init)
        {
            return getArrayId();
        }
        return this.arrayId;
    }

    public Integer getArrayId()
    {
        if (arrayId == null)
        {
            arrayId = 0;
        }
        return this.arrayId;
    }

    public GeneralCloudProperties setArrayId(Integer arrayId)
    {
        this.arrayId = arrayId;
        return this;
    }

    public Integer getUserAccountsCount(boolean init)
    {
        if (init)
        {
            return getUserAccountsCount();
        }
        return this.userAccountsCount;
    }

    public Integer getUserAccountsCount()
    {
        if (userAccountsCount == null)
        {
            userAccountsCount = 0;
        }
        return this.userAccountsCount;
    }

    public GeneralCloudProperties setUserAccountsCount(Integer userAccountsCount)
    {
        this.userAccountsCount = userAccountsCount;
        return this;
    }

    public AzureResourceManager getAzureResourceManager(boolean init)
    {
        if (init)
        {
            return getAzureResourceManager();
        }
        return this.azureResourceManager;
    }

    public AzureResourceManager getAzureResourceManager()
    {
        if (azureResourceManager == null)
        {
            azureResourceManager = new AzureResourceManager();
        }
        return this.azureResourceManager;
    }

    public GeneralCloudProperties setAzureResourceManager(AzureResourceManager azureResourceManager)
    {
        this.azureResourceManager = azureResourceManager;
        return this;
    }

    public CredentialEntity getCredentials(boolean init)
    {
        if (init)
        {
            return getCredentials();
        }
        return this.credentials;
    }

    /**
     * Creates an empty CredentialEntity when none is set, so callers can fill it in place through
     * the returned reference.
     */
    public CredentialEntity getCredentials()
    {
        if (credentials == null)
        {
            credentials = new CredentialEntity();
        }
        return this.credentials;
    }

    public GeneralCloudProperties setCredentials(CredentialEntity credentials)
    {
        this.credentials = credentials;
        return this;
    }

    public Integer getObjectStorageMultinode(boolean init)
    {
        if (init)
        {
            return getObjectStorageMultinode();
        }
        return this.objectStorageMultinode;
    }

    public Integer getObjectStorageMultinode()
    {
        if (objectStorageMultinode == null)
        {
            objectStorageMultinode = 0;
        }
        return this.objectStorageMultinode;
    }

    public GeneralCloudProperties setObjectStorageMultinode(Integer objectStorageMultinode)
    {
        this.objectStorageMultinode = objectStorageMultinode;
        return this;
    }

    public MemberServers getCiMemberServers(boolean init)
    {
        if (init)
        {
            return getCiMemberServers();
        }
        return this.ciMemberServers;
    }

    public MemberServers getCiMemberServers()
    {
        if (ciMemberServers == null)
        {
            ciMemberServers = new MemberServers();
        }
        return this.ciMemberServers;
    }

    public GeneralCloudProperties setCiMemberServers(MemberServers ciMemberServers)
    {
        this.ciMemberServers = ciMemberServers;
        return this;
    }

    public CloudFilePath getJobResultsDirectory(boolean init)
    {
        if (init)
        {
            return getJobResultsDirectory();
        }
        return this.jobResultsDirectory;
    }

    public CloudFilePath getJobResultsDirectory()
    {
        if (jobResultsDirectory == null)
        {
            jobResultsDirectory = new CloudFilePath();
        }
        return this.jobResultsDirectory;
    }

    public GeneralCloudProperties setJobResultsDirectory(CloudFilePath jobResultsDirectory)
    {
        this.jobResultsDirectory = jobResultsDirectory;
        return this;
    }

    /**
     * Creates the list on first use so that addMetaInfo never adds to a null list.
     */
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public GeneralCloudProperties setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo so the list exists before the add; nothing checks for an entry with
     * the same name, so a repeated name gives a second entry, kept in insertion order.
     */
    public GeneralCloudProperties addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue with chained setName and setValue calls and hands it to
     * addMetaInfo(NameValue); on a new instance, addMetaInfo("a", "1") leaves metaInfo with one
     * entry named a.
     */
    public GeneralCloudProperties addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new ArrayList on every call, so callers may modify it; it holds the nineteen
     * Fields constants in declaration order, from proxyServers to jobResultsDirectory.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.PROXY_SERVERS);
        list.add(Fields.STORAGE_DEVICE);
        list.add(Fields.NUMBER_OF_BACKUP_STREAMS);
        list.add(Fields.INDEX_SERVER);
        list.add(Fields.MEMBER_SERVERS);
        list.add(Fields.JOB_RESULTS_DIR);
        list.add(Fields.AMAZON_INSTANCE_INFO);
        list.add(Fields.ACCESS_NODES);
        list.add(Fields.CLOUD_DB_CONTENT);
        list.add(Fields.CLOUD_DB_FILTER);
        list.add(Fields.VS_INSTANCE_TYPE);
        list.add(Fields.REGION_END_POINTS);
        list.add(Fields.ARRAY_ID);
        list.add(Fields.USER_ACCOUNTS_COUNT);
        list.add(Fields.AZURE_RESOURCE_MANAGER);
        list.add(Fields.CREDENTIALS);
        list.add(Fields.OBJECT_STORAGE_MULTINODE);
        list.add(Fields.CI_MEMBER_SERVERS);
        list.add(Fields.JOB_RESULTS_DIRECTORY);
        return list;
    }

    /**
     * Each constant's value spells the matching field's name exactly, so renaming a field means
     * updating its constant to keep getAllFields in step.
     */
    public static interface Fields
    {
        public static final String PROXY_SERVERS = "proxyServers";

        public static final String STORAGE_DEVICE = "storageDevice";

        public static final String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";

        public static final String INDEX_SERVER = "indexServer";

        public static final String MEMBER_SERVERS = "memberServers";

        public static final String JOB_RESULTS_DIR = "jobResultsDir";

        public static final String AMAZON_INSTANCE_INFO = "amazonInstanceInfo";

        public static final String ACCESS_NODES = "accessNodes";

        public static final String CLOUD_DB_CONTENT = "cloudDbContent";

        public static final String CLOUD_DB_FILTER = "cloudDbFilter";

        public static final String VS_INSTANCE_TYPE = "vsInstanceType";

        public static final String REGION_END_POINTS = "regionEndPoints";

        public static final String ARRAY_ID = "arrayId";

        public static final String USER_ACCOUNTS_COUNT = "userAccountsCount";

        public static final String AZURE_RESOURCE_MANAGER = "azureResourceManager";

        public static final String CREDENTIALS = "credentials";

        public static final String OBJECT_STORAGE_MULTINODE = "objectStorageMultinode";

        public static final String CI_MEMBER_SERVERS = "ciMemberServers";

        public static final String JOB_RESULTS_DIRECTORY = "jobResultsDirectory";
    }

}
