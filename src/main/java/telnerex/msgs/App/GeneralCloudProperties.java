package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GeneralCloudProperties Java Class definition</p>
*/

@Id(210784)
@TagId(30)
public class GeneralCloudProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_SERVERS = "proxyServers";
        String STORAGE_DEVICE = "storageDevice";
        String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
        String INDEX_SERVER = "indexServer";
        String MEMBER_SERVERS = "memberServers";
        String JOB_RESULTS_DIR = "jobResultsDir";
        String AMAZON_INSTANCE_INFO = "amazonInstanceInfo";
        String ACCESS_NODES = "accessNodes";
        String CLOUD_DB_CONTENT = "cloudDbContent";
        String CLOUD_DB_FILTER = "cloudDbFilter";
        String VS_INSTANCE_TYPE = "vsInstanceType";
        String REGION_END_POINTS = "regionEndPoints";
        String ARRAY_ID = "arrayId";
        String USER_ACCOUNTS_COUNT = "userAccountsCount";
        String AZURE_RESOURCE_MANAGER = "azureResourceManager";
        String CREDENTIALS = "credentials";
        String OBJECT_STORAGE_MULTINODE = "objectStorageMultinode";
        String CI_MEMBER_SERVERS = "ciMemberServers";
        String JOB_RESULTS_DIRECTORY = "jobResultsDirectory";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyServers = new BinaryFieldDef(Fields.PROXY_SERVERS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 6721346, false, false);
        BinaryFieldDef StorageDevice = new BinaryFieldDef(Fields.STORAGE_DEVICE, "", "", 503608465, "StorageDevice", 0, 0, 0, false, false, false, true, 0, 6636721, false, false);
        BinaryFieldDef NumberOfBackupStreams = new BinaryFieldDef(Fields.NUMBER_OF_BACKUP_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3440049, false, false);
        BinaryFieldDef IndexServer = new BinaryFieldDef(Fields.INDEX_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4251317, false, false);
        BinaryFieldDef MemberServers = new BinaryFieldDef(Fields.MEMBER_SERVERS, "", "", 518332061, "MemberServer", 0, 0, 0, true, false, false, true, 0, 2065814, false, false);
        BinaryFieldDef JobResultsDir = new BinaryFieldDef(Fields.JOB_RESULTS_DIR, "", "", 503387105, "FilePath", 0, 0, 0, false, false, false, true, 0, 10318932, false, false);
        BinaryFieldDef AmazonInstanceInfo = new BinaryFieldDef(Fields.AMAZON_INSTANCE_INFO, "", "", 511265575, "AmazonInstanceInfo", 0, 0, 0, false, false, false, true, 0, 11898631, false, false);
        BinaryFieldDef AccessNodes = new BinaryFieldDef(Fields.ACCESS_NODES, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 8727469, false, false);
        BinaryFieldDef CloudDbContent = new BinaryFieldDef(Fields.CLOUD_DB_CONTENT, "", "", 517999382, "CloudDBEntity", 0, 0, 0, false, false, false, true, 0, 10011494, false, false);
        BinaryFieldDef CloudDbFilter = new BinaryFieldDef(Fields.CLOUD_DB_FILTER, "", "", 517999382, "CloudDBEntity", 0, 0, 0, false, false, false, true, 0, 7547627, false, false);
        BinaryFieldDef VsInstanceType = new BinaryFieldDef(Fields.VS_INSTANCE_TYPE, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 15365324, false, false);
        BinaryFieldDef RegionEndPoints = new BinaryFieldDef(Fields.REGION_END_POINTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7736586, false, false);
        BinaryFieldDef ArrayId = new BinaryFieldDef(Fields.ARRAY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3754324, false, false);
        BinaryFieldDef UserAccountsCount = new BinaryFieldDef(Fields.USER_ACCOUNTS_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3877566, false, false);
        BinaryFieldDef AzureResourceManager = new BinaryFieldDef(Fields.AZURE_RESOURCE_MANAGER, "", "", 509366608, "AzureResourceManager", 0, 0, 0, false, false, false, true, 0, 9903408, false, false);
        BinaryFieldDef Credentials = new BinaryFieldDef(Fields.CREDENTIALS, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 3744508, false, false);
        BinaryFieldDef ObjectStorageMultinode = new BinaryFieldDef(Fields.OBJECT_STORAGE_MULTINODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4014047, false, false);
        BinaryFieldDef CiMemberServers = new BinaryFieldDef(Fields.CI_MEMBER_SERVERS, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 9469648, false, false);
        BinaryFieldDef JobResultsDirectory = new BinaryFieldDef(Fields.JOB_RESULTS_DIRECTORY, "", "", 515054838, "CloudFilePath", 0, 0, 0, false, false, false, true, 0, 4513012, false, false);
    }

    protected List<ClientEntity>  proxyServers = null;
    protected StorageDevice  storageDevice = null;
    protected Integer  numberOfBackupStreams = null;
    protected ClientEntity  indexServer = null;
    protected List<MemberServer>  memberServers = null;
    protected FilePath  jobResultsDir = null;
    protected AmazonInstanceInfo  amazonInstanceInfo = null;
    protected MemberServers  accessNodes = null;
    protected CloudDBEntity  cloudDbContent = null;
    protected CloudDBEntity  cloudDbFilter = null;
    protected VSVendor  vsInstanceType = null;
    protected String  regionEndPoints = null;
    protected Integer  arrayId = null;
    protected Integer  userAccountsCount = null;
    protected AzureResourceManager  azureResourceManager = null;
    protected CredentialEntity  credentials = null;
    protected Integer  objectStorageMultinode = null;
    protected MemberServers  ciMemberServers = null;
    protected CloudFilePath  jobResultsDirectory = null;

    public GeneralCloudProperties()
    {
    }

   /**
    *Gets the value of the 'ProxyServers' property.
    */ 
    public List<ClientEntity> getProxyServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyServers();
        }
        else{
            return proxyServers;
        }
    }

   /**
    *Gets the value of the 'ProxyServers' property.
    */      
    public List<ClientEntity> getProxyServers()
    {
        if(proxyServers == null)
        {
            proxyServers = new ArrayList<ClientEntity>();
        }
        return proxyServers;
    }

   /**
    *Sets the value of the 'ProxyServers' property.
    */   
    public void setProxyServers(List<ClientEntity> proxyServers)
    {
        List<ClientEntity> _oldProxyServers = this.proxyServers;
        this.proxyServers = proxyServers;
        firePropertyChange(Fields.PROXY_SERVERS, _oldProxyServers, this.proxyServers); 
    }

   /**
    *Gets the value of the 'StorageDevice' property.
    */ 
    public StorageDevice getStorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageDevice();
        }
        else{
            return storageDevice;
        }
    }

   /**
    *Gets the value of the 'StorageDevice' property.
    */      
    public StorageDevice getStorageDevice()
    {
        if(storageDevice == null)
        {
            storageDevice = new StorageDevice();
        }
        return storageDevice;
    }

   /**
    *Sets the value of the 'StorageDevice' property.
    */   
    public void setStorageDevice(StorageDevice storageDevice)
    {
        StorageDevice _oldStorageDevice = this.storageDevice;
        this.storageDevice = storageDevice;
        firePropertyChange(Fields.STORAGE_DEVICE, _oldStorageDevice, this.storageDevice); 
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */ 
    public Integer getNumberOfBackupStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfBackupStreams();
        }
        else{
            return numberOfBackupStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */      
    public int getNumberOfBackupStreams()
    {
        if(numberOfBackupStreams == null)
        {
            numberOfBackupStreams = 0;
        }
        return numberOfBackupStreams;
    }

   /**
    *Sets the value of the 'NumberOfBackupStreams' property.
    */   
    public void setNumberOfBackupStreams(int numberOfBackupStreams)
    {
        Integer _oldNumberOfBackupStreams = this.numberOfBackupStreams;
        this.numberOfBackupStreams = numberOfBackupStreams;
        firePropertyChange(Fields.NUMBER_OF_BACKUP_STREAMS, _oldNumberOfBackupStreams, this.numberOfBackupStreams); 
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */ 
    public ClientEntity getIndexServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServer();
        }
        else{
            return indexServer;
        }
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */      
    public ClientEntity getIndexServer()
    {
        if(indexServer == null)
        {
            indexServer = new ClientEntity();
        }
        return indexServer;
    }

   /**
    *Sets the value of the 'IndexServer' property.
    */   
    public void setIndexServer(ClientEntity indexServer)
    {
        ClientEntity _oldIndexServer = this.indexServer;
        this.indexServer = indexServer;
        firePropertyChange(Fields.INDEX_SERVER, _oldIndexServer, this.indexServer); 
    }

   /**
    *Gets the value of the 'MemberServers' property.
    */ 
    public List<MemberServer> getMemberServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getMemberServers();
        }
        else{
            return memberServers;
        }
    }

   /**
    *Gets the value of the 'MemberServers' property.
    */      
    public List<MemberServer> getMemberServers()
    {
        if(memberServers == null)
        {
            memberServers = new ArrayList<MemberServer>();
        }
        return memberServers;
    }

   /**
    *Sets the value of the 'MemberServers' property.
    */   
    public void setMemberServers(List<MemberServer> memberServers)
    {
        List<MemberServer> _oldMemberServers = this.memberServers;
        this.memberServers = memberServers;
        firePropertyChange(Fields.MEMBER_SERVERS, _oldMemberServers, this.memberServers); 
    }

   /**
    *Gets the value of the 'JobResultsDir' property.
    */ 
    public FilePath getJobResultsDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobResultsDir();
        }
        else{
            return jobResultsDir;
        }
    }

   /**
    *Gets the value of the 'JobResultsDir' property.
    */      
    public FilePath getJobResultsDir()
    {
        if(jobResultsDir == null)
        {
            jobResultsDir = new FilePath();
        }
        return jobResultsDir;
    }

   /**
    *Sets the value of the 'JobResultsDir' property.
    */   
    public void setJobResultsDir(FilePath jobResultsDir)
    {
        FilePath _oldJobResultsDir = this.jobResultsDir;
        this.jobResultsDir = jobResultsDir;
        firePropertyChange(Fields.JOB_RESULTS_DIR, _oldJobResultsDir, this.jobResultsDir); 
    }

   /**
    *Gets the value of the 'AmazonInstanceInfo' property.
    */ 
    public AmazonInstanceInfo getAmazonInstanceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonInstanceInfo();
        }
        else{
            return amazonInstanceInfo;
        }
    }

   /**
    *Gets the value of the 'AmazonInstanceInfo' property.
    */      
    public AmazonInstanceInfo getAmazonInstanceInfo()
    {
        if(amazonInstanceInfo == null)
        {
            amazonInstanceInfo = new AmazonInstanceInfo();
        }
        return amazonInstanceInfo;
    }

   /**
    *Sets the value of the 'AmazonInstanceInfo' property.
    */   
    public void setAmazonInstanceInfo(AmazonInstanceInfo amazonInstanceInfo)
    {
        AmazonInstanceInfo _oldAmazonInstanceInfo = this.amazonInstanceInfo;
        this.amazonInstanceInfo = amazonInstanceInfo;
        firePropertyChange(Fields.AMAZON_INSTANCE_INFO, _oldAmazonInstanceInfo, this.amazonInstanceInfo); 
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */ 
    public MemberServers getAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessNodes();
        }
        else{
            return accessNodes;
        }
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */      
    public MemberServers getAccessNodes()
    {
        if(accessNodes == null)
        {
            accessNodes = new MemberServers();
        }
        return accessNodes;
    }

   /**
    *Sets the value of the 'AccessNodes' property.
    */   
    public void setAccessNodes(MemberServers accessNodes)
    {
        MemberServers _oldAccessNodes = this.accessNodes;
        this.accessNodes = accessNodes;
        firePropertyChange(Fields.ACCESS_NODES, _oldAccessNodes, this.accessNodes); 
    }

   /**
    *Gets the value of the 'CloudDbContent' property.
    */ 
    public CloudDBEntity getCloudDbContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudDbContent();
        }
        else{
            return cloudDbContent;
        }
    }

   /**
    *Gets the value of the 'CloudDbContent' property.
    */      
    public CloudDBEntity getCloudDbContent()
    {
        if(cloudDbContent == null)
        {
            cloudDbContent = new CloudDBEntity();
        }
        return cloudDbContent;
    }

   /**
    *Sets the value of the 'CloudDbContent' property.
    */   
    public void setCloudDbContent(CloudDBEntity cloudDbContent)
    {
        CloudDBEntity _oldCloudDbContent = this.cloudDbContent;
        this.cloudDbContent = cloudDbContent;
        firePropertyChange(Fields.CLOUD_DB_CONTENT, _oldCloudDbContent, this.cloudDbContent); 
    }

   /**
    *Gets the value of the 'CloudDbFilter' property.
    */ 
    public CloudDBEntity getCloudDbFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudDbFilter();
        }
        else{
            return cloudDbFilter;
        }
    }

   /**
    *Gets the value of the 'CloudDbFilter' property.
    */      
    public CloudDBEntity getCloudDbFilter()
    {
        if(cloudDbFilter == null)
        {
            cloudDbFilter = new CloudDBEntity();
        }
        return cloudDbFilter;
    }

   /**
    *Sets the value of the 'CloudDbFilter' property.
    */   
    public void setCloudDbFilter(CloudDBEntity cloudDbFilter)
    {
        CloudDBEntity _oldCloudDbFilter = this.cloudDbFilter;
        this.cloudDbFilter = cloudDbFilter;
        firePropertyChange(Fields.CLOUD_DB_FILTER, _oldCloudDbFilter, this.cloudDbFilter); 
    }

   /**
    *Gets the value of the 'VsInstanceType' property.
    */ 
    public VSVendor getVsInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsInstanceType();
        }
        else{
            return vsInstanceType;
        }
    }

   /**
    *Gets the value of the 'VsInstanceType' property.
    */      
    public VSVendor getVsInstanceType()
    {
        return vsInstanceType;
    }

   /**
    *Sets the value of the 'VsInstanceType' property.
    */   
    public void setVsInstanceType(VSVendor vsInstanceType)
    {
        VSVendor _oldVsInstanceType = this.vsInstanceType;
        this.vsInstanceType = vsInstanceType;
        firePropertyChange(Fields.VS_INSTANCE_TYPE, _oldVsInstanceType, this.vsInstanceType); 
    }

   /**
    *Gets the value of the 'RegionEndPoints' property.
    */ 
    public String getRegionEndPoints(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionEndPoints();
        }
        else{
            return regionEndPoints;
        }
    }

   /**
    *Gets the value of the 'RegionEndPoints' property.
    */      
    public String getRegionEndPoints()
    {
        if(regionEndPoints == null)
        {
            regionEndPoints = "";
        }
        return regionEndPoints;
    }

   /**
    *Sets the value of the 'RegionEndPoints' property.
    */   
    public void setRegionEndPoints(String regionEndPoints)
    {
        String _oldRegionEndPoints = this.regionEndPoints;
        this.regionEndPoints = regionEndPoints;
        firePropertyChange(Fields.REGION_END_POINTS, _oldRegionEndPoints, this.regionEndPoints); 
    }

   /**
    *Gets the value of the 'ArrayId' property.
    */ 
    public Integer getArrayId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayId();
        }
        else{
            return arrayId;
        }
    }

   /**
    *Gets the value of the 'ArrayId' property.
    */      
    public int getArrayId()
    {
        if(arrayId == null)
        {
            arrayId = 0;
        }
        return arrayId;
    }

   /**
    *Sets the value of the 'ArrayId' property.
    */   
    public void setArrayId(int arrayId)
    {
        Integer _oldArrayId = this.arrayId;
        this.arrayId = arrayId;
        firePropertyChange(Fields.ARRAY_ID, _oldArrayId, this.arrayId); 
    }

   /**
    *Gets the value of the 'UserAccountsCount' property.
    */ 
    public Integer getUserAccountsCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccountsCount();
        }
        else{
            return userAccountsCount;
        }
    }

   /**
    *Gets the value of the 'UserAccountsCount' property.
    */      
    public int getUserAccountsCount()
    {
        if(userAccountsCount == null)
        {
            userAccountsCount = 0;
        }
        return userAccountsCount;
    }

   /**
    *Sets the value of the 'UserAccountsCount' property.
    */   
    public void setUserAccountsCount(int userAccountsCount)
    {
        Integer _oldUserAccountsCount = this.userAccountsCount;
        this.userAccountsCount = userAccountsCount;
        firePropertyChange(Fields.USER_ACCOUNTS_COUNT, _oldUserAccountsCount, this.userAccountsCount); 
    }

   /**
    *Gets the value of the 'AzureResourceManager' property.
    */ 
    public AzureResourceManager getAzureResourceManager(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureResourceManager();
        }
        else{
            return azureResourceManager;
        }
    }

   /**
    *Gets the value of the 'AzureResourceManager' property.
    */      
    public AzureResourceManager getAzureResourceManager()
    {
        if(azureResourceManager == null)
        {
            azureResourceManager = new AzureResourceManager();
        }
        return azureResourceManager;
    }

   /**
    *Sets the value of the 'AzureResourceManager' property.
    */   
    public void setAzureResourceManager(AzureResourceManager azureResourceManager)
    {
        AzureResourceManager _oldAzureResourceManager = this.azureResourceManager;
        this.azureResourceManager = azureResourceManager;
        firePropertyChange(Fields.AZURE_RESOURCE_MANAGER, _oldAzureResourceManager, this.azureResourceManager); 
    }

   /**
    *Gets the value of the 'Credentials' property.
    */ 
    public CredentialEntity getCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentials();
        }
        else{
            return credentials;
        }
    }

   /**
    *Gets the value of the 'Credentials' property.
    */      
    public CredentialEntity getCredentials()
    {
        if(credentials == null)
        {
            credentials = new CredentialEntity();
        }
        return credentials;
    }

   /**
    *Sets the value of the 'Credentials' property.
    */   
    public void setCredentials(CredentialEntity credentials)
    {
        CredentialEntity _oldCredentials = this.credentials;
        this.credentials = credentials;
        firePropertyChange(Fields.CREDENTIALS, _oldCredentials, this.credentials); 
    }

   /**
    *Gets the value of the 'ObjectStorageMultinode' property.
    */ 
    public Integer getObjectStorageMultinode(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectStorageMultinode();
        }
        else{
            return objectStorageMultinode;
        }
    }

   /**
    *Gets the value of the 'ObjectStorageMultinode' property.
    */      
    public int getObjectStorageMultinode()
    {
        if(objectStorageMultinode == null)
        {
            objectStorageMultinode = 0;
        }
        return objectStorageMultinode;
    }

   /**
    *Sets the value of the 'ObjectStorageMultinode' property.
    */   
    public void setObjectStorageMultinode(int objectStorageMultinode)
    {
        Integer _oldObjectStorageMultinode = this.objectStorageMultinode;
        this.objectStorageMultinode = objectStorageMultinode;
        firePropertyChange(Fields.OBJECT_STORAGE_MULTINODE, _oldObjectStorageMultinode, this.objectStorageMultinode); 
    }

   /**
    *Gets the value of the 'CiMemberServers' property.
    */ 
    public MemberServers getCiMemberServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getCiMemberServers();
        }
        else{
            return ciMemberServers;
        }
    }

   /**
    *Gets the value of the 'CiMemberServers' property.
    */      
    public MemberServers getCiMemberServers()
    {
        if(ciMemberServers == null)
        {
            ciMemberServers = new MemberServers();
        }
        return ciMemberServers;
    }

   /**
    *Sets the value of the 'CiMemberServers' property.
    */   
    public void setCiMemberServers(MemberServers ciMemberServers)
    {
        MemberServers _oldCiMemberServers = this.ciMemberServers;
        this.ciMemberServers = ciMemberServers;
        firePropertyChange(Fields.CI_MEMBER_SERVERS, _oldCiMemberServers, this.ciMemberServers); 
    }

   /**
    *Gets the value of the 'JobResultsDirectory' property.
    */ 
    public CloudFilePath getJobResultsDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobResultsDirectory();
        }
        else{
            return jobResultsDirectory;
        }
    }

   /**
    *Gets the value of the 'JobResultsDirectory' property.
    */      
    public CloudFilePath getJobResultsDirectory()
    {
        if(jobResultsDirectory == null)
        {
            jobResultsDirectory = new CloudFilePath();
        }
        return jobResultsDirectory;
    }

   /**
    *Sets the value of the 'JobResultsDirectory' property.
    */   
    public void setJobResultsDirectory(CloudFilePath jobResultsDirectory)
    {
        CloudFilePath _oldJobResultsDirectory = this.jobResultsDirectory;
        this.jobResultsDirectory = jobResultsDirectory;
        firePropertyChange(Fields.JOB_RESULTS_DIRECTORY, _oldJobResultsDirectory, this.jobResultsDirectory); 
    }

   /**
    *Gets the names of the fields declared in the GENERALCLOUDPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_SERVERS);
        allFields.add(Fields.STORAGE_DEVICE);
        allFields.add(Fields.NUMBER_OF_BACKUP_STREAMS);
        allFields.add(Fields.INDEX_SERVER);
        allFields.add(Fields.MEMBER_SERVERS);
        allFields.add(Fields.JOB_RESULTS_DIR);
        allFields.add(Fields.AMAZON_INSTANCE_INFO);
        allFields.add(Fields.ACCESS_NODES);
        allFields.add(Fields.CLOUD_DB_CONTENT);
        allFields.add(Fields.CLOUD_DB_FILTER);
        allFields.add(Fields.VS_INSTANCE_TYPE);
        allFields.add(Fields.REGION_END_POINTS);
        allFields.add(Fields.ARRAY_ID);
        allFields.add(Fields.USER_ACCOUNTS_COUNT);
        allFields.add(Fields.AZURE_RESOURCE_MANAGER);
        allFields.add(Fields.CREDENTIALS);
        allFields.add(Fields.OBJECT_STORAGE_MULTINODE);
        allFields.add(Fields.CI_MEMBER_SERVERS);
        allFields.add(Fields.JOB_RESULTS_DIRECTORY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GENERALCLOUDPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyServers);
        fDefList.add(FieldDefs.StorageDevice);
        fDefList.add(FieldDefs.NumberOfBackupStreams);
        fDefList.add(FieldDefs.IndexServer);
        fDefList.add(FieldDefs.MemberServers);
        fDefList.add(FieldDefs.JobResultsDir);
        fDefList.add(FieldDefs.AmazonInstanceInfo);
        fDefList.add(FieldDefs.AccessNodes);
        fDefList.add(FieldDefs.CloudDbContent);
        fDefList.add(FieldDefs.CloudDbFilter);
        fDefList.add(FieldDefs.VsInstanceType);
        fDefList.add(FieldDefs.RegionEndPoints);
        fDefList.add(FieldDefs.ArrayId);
        fDefList.add(FieldDefs.UserAccountsCount);
        fDefList.add(FieldDefs.AzureResourceManager);
        fDefList.add(FieldDefs.Credentials);
        fDefList.add(FieldDefs.ObjectStorageMultinode);
        fDefList.add(FieldDefs.CiMemberServers);
        fDefList.add(FieldDefs.JobResultsDirectory);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 6636721)
                    return FieldDefs.StorageDevice;
                if (id == 11898631)
                    return FieldDefs.AmazonInstanceInfo;
            case 2:
                if (id == 4513012)
                    return FieldDefs.JobResultsDirectory;
                if (id == 10318932)
                    return FieldDefs.JobResultsDir;
            case 4:
                if (id == 2065814)
                    return FieldDefs.MemberServers;
                if (id == 3754324)
                    return FieldDefs.ArrayId;
                if (id == 10011494)
                    return FieldDefs.CloudDbContent;
                if (id == 15365324)
                    return FieldDefs.VsInstanceType;
            case 6:
                if (id == 3877566)
                    return FieldDefs.UserAccountsCount;
                if (id == 6721346)
                    return FieldDefs.ProxyServers;
                if (id == 7736586)
                    return FieldDefs.RegionEndPoints;
            case 7:
                if (id == 4014047)
                    return FieldDefs.ObjectStorageMultinode;
                if (id == 4251317)
                    return FieldDefs.IndexServer;
                if (id == 7547627)
                    return FieldDefs.CloudDbFilter;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3744508)
                    return FieldDefs.Credentials;
                if (id == 9469648)
                    return FieldDefs.CiMemberServers;
                if (id == 9903408)
                    return FieldDefs.AzureResourceManager;
            case 9:
                if (id == 3440049)
                    return FieldDefs.NumberOfBackupStreams;
                if (id == 8727469)
                    return FieldDefs.AccessNodes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 210784;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 6636721)
                        return this.storageDevice;
                if (id == 11898631)
                        return this.amazonInstanceInfo;
            case 2:
                if (id == 4513012)
                        return this.jobResultsDirectory;
                if (id == 10318932)
                        return this.jobResultsDir;
            case 4:
                if (id == 2065814)
                        return this.memberServers;
                if (id == 3754324)
                        return this.arrayId;
                if (id == 10011494)
                        return this.cloudDbContent;
                if (id == 15365324)
                        return this.vsInstanceType;
            case 6:
                if (id == 3877566)
                        return this.userAccountsCount;
                if (id == 6721346)
                        return this.proxyServers;
                if (id == 7736586)
                        return this.regionEndPoints;
            case 7:
                if (id == 4014047)
                        return this.objectStorageMultinode;
                if (id == 4251317)
                        return this.indexServer;
                if (id == 7547627)
                        return this.cloudDbFilter;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3744508)
                        return this.credentials;
                if (id == 9469648)
                        return this.ciMemberServers;
                if (id == 9903408)
                        return this.azureResourceManager;
            case 9:
                if (id == 3440049)
                        return this.numberOfBackupStreams;
                if (id == 8727469)
                        return this.accessNodes;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 6636721)
                {
                    this.storageDevice = (StorageDevice)value;
                    return;
                }
                if (id == 11898631)
                {
                    this.amazonInstanceInfo = (AmazonInstanceInfo)value;
                    return;
                }
            case 2:
                if (id == 4513012)
                {
                    this.jobResultsDirectory = (CloudFilePath)value;
                    return;
                }
                if (id == 10318932)
                {
                    this.jobResultsDir = (FilePath)value;
                    return;
                }
            case 4:
                if (id == 2065814)
                {
                    this.memberServers = (List)value;
                    return;
                }
                if (id == 3754324)
                {
                    this.arrayId = (Integer)value;
                    return;
                }
                if (id == 10011494)
                {
                    this.cloudDbContent = (CloudDBEntity)value;
                    return;
                }
                if (id == 15365324)
                {
                    this.vsInstanceType = (VSVendor)value;
                    return;
                }
            case 6:
                if (id == 3877566)
                {
                    this.userAccountsCount = (Integer)value;
                    return;
                }
                if (id == 6721346)
                {
                    this.proxyServers = (List)value;
                    return;
                }
                if (id == 7736586)
                {
                    this.regionEndPoints = (String)value;
                    return;
                }
            case 7:
                if (id == 4014047)
                {
                    this.objectStorageMultinode = (Integer)value;
                    return;
                }
                if (id == 4251317)
                {
                    this.indexServer = (ClientEntity)value;
                    return;
                }
                if (id == 7547627)
                {
                    this.cloudDbFilter = (CloudDBEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3744508)
                {
                    this.credentials = (CredentialEntity)value;
                    return;
                }
                if (id == 9469648)
                {
                    this.ciMemberServers = (MemberServers)value;
                    return;
                }
                if (id == 9903408)
                {
                    this.azureResourceManager = (AzureResourceManager)value;
                    return;
                }
            case 9:
                if (id == 3440049)
                {
                    this.numberOfBackupStreams = (Integer)value;
                    return;
                }
                if (id == 8727469)
                {
                    this.accessNodes = (MemberServers)value;
                    return;
                }
        }
    }
}
