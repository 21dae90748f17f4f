package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CreateStoragePolicyReq Java Class definition</p>
*/

@Id(2803469)
@TagId(30)
public class CreateStoragePolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORAGE_POLICY_COPY_INFO = "storagePolicyCopyInfo";
        String NUMBER_OF_STREAMS = "numberOfStreams";
        String STORAGE_POLICY_NAME = "storagePolicyName";
        String TYPE = "type";
        String INCREMENTAL_STORAGE_POLICY = "incrementalStoragePolicy";
        String LOG_STORAGE_POLICY = "logStoragePolicy";
        String SIDB_BLOCK_SIZE_KB = "sidbBlockSizeKB";
        String DFM_SERVER = "dfmServer";
        String NUMBER_OF_COPIES = "numberOfCopies";
        String CLIENT_GROUP = "clientGroup";
        String REPLICATION_PROTOCOL_TYPE = "replicationProtocolType";
        String COMM_CELL = "commCell";
        String COPY_NAME = "copyName";
        String STORAGE = "storage";
        String SCALEOUT_CONFIGURATION = "scaleoutConfiguration";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoragePolicyCopyInfo = new BinaryFieldDef(Fields.STORAGE_POLICY_COPY_INFO, "", "", 514615376, "StoragePolicyCopyInfo", 0, 0, 0, false, false, false, true, 0, 13310064, false, false);
        BinaryFieldDef NumberOfStreams = new BinaryFieldDef(Fields.NUMBER_OF_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4334035, false, false);
        BinaryFieldDef StoragePolicyName = new BinaryFieldDef(Fields.STORAGE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7482296, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 504160215, "ArchiveGroupType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef IncrementalStoragePolicy = new BinaryFieldDef(Fields.INCREMENTAL_STORAGE_POLICY, "", "", 509262323, "IncrementalStoragePolicy", 0, 0, 0, false, false, false, true, 0, 9213395, false, false);
        BinaryFieldDef LogStoragePolicy = new BinaryFieldDef(Fields.LOG_STORAGE_POLICY, "", "", 515115721, "LogStoragePolicy", 0, 0, 0, false, false, false, true, 0, 15713961, false, false);
        BinaryFieldDef SidbBlockSizeKB = new BinaryFieldDef(Fields.SIDB_BLOCK_SIZE_KB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4730385, false, false);
        BinaryFieldDef DfmServer = new BinaryFieldDef(Fields.DFM_SERVER, "", "", 506978918, "IdName", 0, 0, 0, false, false, false, true, 0, 14783310, false, false);
        BinaryFieldDef NumberOfCopies = new BinaryFieldDef(Fields.NUMBER_OF_COPIES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11491827, false, false);
        BinaryFieldDef ClientGroup = new BinaryFieldDef(Fields.CLIENT_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5421428, false, false);
        BinaryFieldDef ReplicationProtocolType = new BinaryFieldDef(Fields.REPLICATION_PROTOCOL_TYPE, "", "", 506978918, "IdName", 0, 0, 0, false, false, false, true, 0, 10981342, false, false);
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 518171310, "CommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef CopyName = new BinaryFieldDef(Fields.COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13949856, false, false);
        BinaryFieldDef Storage = new BinaryFieldDef(Fields.STORAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11551355, false, false);
        BinaryFieldDef ScaleoutConfiguration = new BinaryFieldDef(Fields.SCALEOUT_CONFIGURATION, "", "", 505760114, "ScaleoutConfiguration", 0, 0, 0, false, false, false, true, 0, 4454802, false, false);
    }

    protected StoragePolicyCopyInfo  storagePolicyCopyInfo = null;
    protected Integer  numberOfStreams = null;
    protected String  storagePolicyName = null;
    protected ArchiveGroupType  type = null;
    protected IncrementalStoragePolicy  incrementalStoragePolicy = null;
    protected LogStoragePolicy  logStoragePolicy = null;
    protected Integer  sidbBlockSizeKB = null;
    protected IdName  dfmServer = null;
    protected Integer  numberOfCopies = null;
    protected String  clientGroup = null;
    protected IdName  replicationProtocolType = null;
    protected CommCell  commCell = null;
    protected String  copyName = null;
    protected List  storage = null;
    protected ScaleoutConfiguration  scaleoutConfiguration = null;

    public CreateStoragePolicyReq()
    {
    }

   /**
    *Gets the value of the 'StoragePolicyCopyInfo' property.
    */ 
    public StoragePolicyCopyInfo getStoragePolicyCopyInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyCopyInfo();
        }
        else{
            return storagePolicyCopyInfo;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyCopyInfo' property.
    */      
    public StoragePolicyCopyInfo getStoragePolicyCopyInfo()
    {
        if(storagePolicyCopyInfo == null)
        {
            storagePolicyCopyInfo = new StoragePolicyCopyInfo();
        }
        return storagePolicyCopyInfo;
    }

   /**
    *Sets the value of the 'StoragePolicyCopyInfo' property.
    */   
    public void setStoragePolicyCopyInfo(StoragePolicyCopyInfo storagePolicyCopyInfo)
    {
        StoragePolicyCopyInfo _oldStoragePolicyCopyInfo = this.storagePolicyCopyInfo;
        this.storagePolicyCopyInfo = storagePolicyCopyInfo;
        firePropertyChange(Fields.STORAGE_POLICY_COPY_INFO, _oldStoragePolicyCopyInfo, this.storagePolicyCopyInfo); 
    }

   /**
    *Gets the value of the 'NumberOfStreams' property.
    */ 
    public Integer getNumberOfStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfStreams();
        }
        else{
            return numberOfStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfStreams' property.
    */      
    public int getNumberOfStreams()
    {
        if(numberOfStreams == null)
        {
            numberOfStreams = 0;
        }
        return numberOfStreams;
    }

   /**
    *Sets the value of the 'NumberOfStreams' property.
    */   
    public void setNumberOfStreams(int numberOfStreams)
    {
        Integer _oldNumberOfStreams = this.numberOfStreams;
        this.numberOfStreams = numberOfStreams;
        firePropertyChange(Fields.NUMBER_OF_STREAMS, _oldNumberOfStreams, this.numberOfStreams); 
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */ 
    public String getStoragePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyName();
        }
        else{
            return storagePolicyName;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyName' property.
    */      
    public String getStoragePolicyName()
    {
        if(storagePolicyName == null)
        {
            storagePolicyName = "";
        }
        return storagePolicyName;
    }

   /**
    *Sets the value of the 'StoragePolicyName' property.
    */   
    public void setStoragePolicyName(String storagePolicyName)
    {
        String _oldStoragePolicyName = this.storagePolicyName;
        this.storagePolicyName = storagePolicyName;
        firePropertyChange(Fields.STORAGE_POLICY_NAME, _oldStoragePolicyName, this.storagePolicyName); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public ArchiveGroupType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public ArchiveGroupType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(ArchiveGroupType type)
    {
        ArchiveGroupType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'IncrementalStoragePolicy' property.
    */ 
    public IncrementalStoragePolicy getIncrementalStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncrementalStoragePolicy();
        }
        else{
            return incrementalStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'IncrementalStoragePolicy' property.
    */      
    public IncrementalStoragePolicy getIncrementalStoragePolicy()
    {
        if(incrementalStoragePolicy == null)
        {
            incrementalStoragePolicy = new IncrementalStoragePolicy();
        }
        return incrementalStoragePolicy;
    }

   /**
    *Sets the value of the 'IncrementalStoragePolicy' property.
    */   
    public void setIncrementalStoragePolicy(IncrementalStoragePolicy incrementalStoragePolicy)
    {
        IncrementalStoragePolicy _oldIncrementalStoragePolicy = this.incrementalStoragePolicy;
        this.incrementalStoragePolicy = incrementalStoragePolicy;
        firePropertyChange(Fields.INCREMENTAL_STORAGE_POLICY, _oldIncrementalStoragePolicy, this.incrementalStoragePolicy); 
    }

   /**
    *Gets the value of the 'LogStoragePolicy' property.
    */ 
    public LogStoragePolicy getLogStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogStoragePolicy();
        }
        else{
            return logStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'LogStoragePolicy' property.
    */      
    public LogStoragePolicy getLogStoragePolicy()
    {
        if(logStoragePolicy == null)
        {
            logStoragePolicy = new LogStoragePolicy();
        }
        return logStoragePolicy;
    }

   /**
    *Sets the value of the 'LogStoragePolicy' property.
    */   
    public void setLogStoragePolicy(LogStoragePolicy logStoragePolicy)
    {
        LogStoragePolicy _oldLogStoragePolicy = this.logStoragePolicy;
        this.logStoragePolicy = logStoragePolicy;
        firePropertyChange(Fields.LOG_STORAGE_POLICY, _oldLogStoragePolicy, this.logStoragePolicy); 
    }

   /**
    *Gets the value of the 'SidbBlockSizeKB' property.
    */ 
    public Integer getSidbBlockSizeKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getSidbBlockSizeKB();
        }
        else{
            return sidbBlockSizeKB;
        }
    }

   /**
    *Gets the value of the 'SidbBlockSizeKB' property.
    */      
    public int getSidbBlockSizeKB()
    {
        if(sidbBlockSizeKB == null)
        {
            sidbBlockSizeKB = 0;
        }
        return sidbBlockSizeKB;
    }

   /**
    *Sets the value of the 'SidbBlockSizeKB' property.
    */   
    public void setSidbBlockSizeKB(int sidbBlockSizeKB)
    {
Integer _oldSidbBlockSizeKB = this.sidbBlockSizeKB;
        this.sidbBlockSizeKB = sidbBlockSizeKB;
        firePropertyChange(Fields.SIDB_BLOCK_SIZE_KB, _oldSidbBlockSizeKB, this.sidbBlockSizeKB); 
    }

   /**
    *Gets the value of the 'DfmServer' property.
    */ 
    public IdName getDfmServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getDfmServer();
        }
        else{
            return dfmServer;
        }
    }

   /**
    *Gets the value of the 'DfmServer' property.
    */      
    public IdName getDfmServer()
    {
        if(dfmServer == null)
        {
            dfmServer = new IdName();
        }
        return dfmServer;
    }

   /**
    *Sets the value of the 'DfmServer' property.
    */   
    public void setDfmServer(IdName dfmServer)
    {
        IdName _oldDfmServer = this.dfmServer;
        this.dfmServer = dfmServer;
        firePropertyChange(Fields.DFM_SERVER, _oldDfmServer, this.dfmServer); 
    }

   /**
    *Gets the value of the 'NumberOfCopies' property.
    */ 
    public Integer getNumberOfCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfCopies();
        }
        else{
            return numberOfCopies;
        }
    }

   /**
    *Gets the value of the 'NumberOfCopies' property.
    */      
    public int getNumberOfCopies()
    {
        if(numberOfCopies == null)
        {
            numberOfCopies = 0;
        }
        return numberOfCopies;
    }

   /**
    *Sets the value of the 'NumberOfCopies' property.
    */   
    public void setNumberOfCopies(int numberOfCopies)
    {
        Integer _oldNumberOfCopies = this.numberOfCopies;
        this.numberOfCopies = numberOfCopies;
        firePropertyChange(Fields.NUMBER_OF_COPIES, _oldNumberOfCopies, this.numberOfCopies); 
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */ 
    public String getClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroup();
        }
        else{
            return clientGroup;
        }
    }

   /**
    *Gets the value of the 'ClientGroup' property.
    */      
    public String getClientGroup()
    {
        if(clientGroup == null)
        {
            clientGroup = "";
        }
        return clientGroup;
    }

   /**
    *Sets the value of the 'ClientGroup' property.
    */   
    public void setClientGroup(String clientGroup)
    {
        String _oldClientGroup = this.clientGroup;
        this.clientGroup = clientGroup;
        firePropertyChange(Fields.CLIENT_GROUP, _oldClientGroup, this.clientGroup); 
    }

   /**
    *Gets the value of the 'ReplicationProtocolType' property.
    */ 
    public IdName getReplicationProtocolType(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationProtocolType();
        }
        else{
            return replicationProtocolType;
        }
    }

   /**
    *Gets the value of the 'ReplicationProtocolType' property.
    */      
    public IdName getReplicationProtocolType()
    {
        if(replicationProtocolType == null)
        {
            replicationProtocolType = new IdName();
        }
        return replicationProtocolType;
    }

   /**
    *Sets the value of the 'ReplicationProtocolType' property.
    */   
    public void setReplicationProtocolType(IdName replicationProtocolType)
    {
        IdName _oldReplicationProtocolType = this.replicationProtocolType;
        this.replicationProtocolType = replicationProtocolType;
        firePropertyChange(Fields.REPLICATION_PROTOCOL_TYPE, _oldReplicationProtocolType, this.replicationProtocolType); 
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCell getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCell getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCell();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCell commCell)
    {
CommCell _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'CopyName' property.
    */ 
    public String getCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyName();
        }
        else{
            return copyName;
        }
    }

   /**
    *Gets the value of the 'CopyName' property.
    */      
    public String getCopyName()
    {
        if(copyName == null)
        {
            copyName = "";
        }
        return copyName;
    }

   /**
    *Sets the value of the 'CopyName' property.
    */   
    public void setCopyName(String copyName)
    {
        String _oldCopyName = this.copyName;
        this.copyName = copyName;
        firePropertyChange(Fields.COPY_NAME, _oldCopyName, this.copyName); 
    }

   /**
    *Gets the value of the 'Storage' property.
    */ 
    public List getStorage(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorage();
        }
        else{
            return storage;
        }
    }

   /**
    *Gets the value of the 'Storage' property.
    */      
    public List getStorage()
    {
        if(storage == null)
        {
            storage = new ArrayList<Object>();
        }
        return storage;
    }

   /**
    *Sets the value of the 'Storage' property.
    */   
    public void setStorage(List storage)
    {
        List _oldStorage = this.storage;
        this.storage = storage;
        firePropertyChange(Fields.STORAGE, _oldStorage, this.storage); 
    }

   /**
    *Gets the value of the 'ScaleoutConfiguration' property.
    */ 
    public ScaleoutConfiguration getScaleoutConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getScaleoutConfiguration();
        }
        else{
            return scaleoutConfiguration;
        }
    }

   /**
    *Gets the value of the 'ScaleoutConfiguration' property.
    */      
    public ScaleoutConfiguration getScaleoutConfiguration()
    {
        if(scaleoutConfiguration == null)
        {
            scaleoutConfiguration = new ScaleoutConfiguration();
        }
        return scaleoutConfiguration;
    }

   /**
    *Sets the value of the 'ScaleoutConfiguration' property.
    */   
    public void setScaleoutConfiguration(ScaleoutConfiguration scaleoutConfiguration)
    {
        ScaleoutConfiguration _oldScaleoutConfiguration = this.scaleoutConfiguration;
        this.scaleoutConfiguration = scaleoutConfiguration;
        firePropertyChange(Fields.SCALEOUT_CONFIGURATION, _oldScaleoutConfiguration, this.scaleoutConfiguration); 
    }

   /**
    *Gets the names of the fields declared in the CREATESTORAGEPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORAGE_POLICY_COPY_INFO);
        allFields.add(Fields.NUMBER_OF_STREAMS);
        allFields.add(Fields.STORAGE_POLICY_NAME);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.INCREMENTAL_STORAGE_POLICY);
        allFields.add(Fields.LOG_STORAGE_POLICY);
        allFields.add(Fields.SIDB_BLOCK_SIZE_KB);
        allFields.add(Fields.DFM_SERVER);
        allFields.add(Fields.NUMBER_OF_COPIES);
        allFields.add(Fields.CLIENT_GROUP);
        allFields.add(Fields.REPLICATION_PROTOCOL_TYPE);
        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.COPY_NAME);
        allFields.add(Fields.STORAGE);
        allFields.add(Fields.SCALEOUT_CONFIGURATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATESTORAGEPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoragePolicyCopyInfo);
        fDefList.add(FieldDefs.NumberOfStreams);
        fDefList.add(FieldDefs.StoragePolicyName);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.IncrementalStoragePolicy);
        fDefList.add(FieldDefs.LogStoragePolicy);
        fDefList.add(FieldDefs.SidbBlockSizeKB);
        fDefList.add(FieldDefs.DfmServer);
        fDefList.add(FieldDefs.NumberOfCopies);
        fDefList.add(FieldDefs.ClientGroup);
        fDefList.add(FieldDefs.ReplicationProtocolType);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.CopyName);
        fDefList.add(FieldDefs.Storage);
        fDefList.add(FieldDefs.ScaleoutConfiguration);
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
            case 0:
                if (id == 542350)
                    return FieldDefs.CommCell;
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 14783310)
                    return FieldDefs.DfmServer;
            case 1:
                if (id == 15713961)
                    return FieldDefs.LogStoragePolicy;
            case 2:
                if (id == 4454802)
                    return FieldDefs.ScaleoutConfiguration;
                if (id == 10981342)
                    return FieldDefs.ReplicationProtocolType;
            case 4:
                if (id == 13310064)
                    return FieldDefs.StoragePolicyCopyInfo;
            case 5:
                if (id == 4334035)
                    return FieldDefs.NumberOfStreams;
                if (id == 4730385)
                    return FieldDefs.SidbBlockSizeKB;
                if (id == 9213395)
                    return FieldDefs.IncrementalStoragePolicy;
                if (id == 11551355)
                    return FieldDefs.Storage;
            case 6:
                if (id == 7482296)
                    return FieldDefs.StoragePolicyName;
                if (id == 13949856)
                    return FieldDefs.CopyName;
            case 7:
                if (id == 11491827)
                    return FieldDefs.NumberOfCopies;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5421428)
                    return FieldDefs.ClientGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2803469;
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
            case 0:
                if (id == 542350)
                        return this.commCell;
                if (id == 3575610)
                        return this.type;
                if (id == 14783310)
                        return this.dfmServer;
            case 1:
                if (id == 15713961)
                        return this.logStoragePolicy;
            case 2:
                if (id == 4454802)
                        return this.scaleoutConfiguration;
                if (id == 10981342)
                        return this.replicationProtocolType;
            case 4:
                if (id == 13310064)
                        return this.storagePolicyCopyInfo;
            case 5:
                if (id == 4334035)
                        return this.numberOfStreams;
                if (id == 4730385)
                        return this.sidbBlockSizeKB;
                if (id == 9213395)
                        return this.incrementalStoragePolicy;
                if (id == 11551355)
                        return this.storage;
            case 6:
                if (id == 7482296)
                        return this.storagePolicyName;
                if (id == 13949856)
                        return this.copyName;
            case 7:
                if (id == 11491827)
                        return this.numberOfCopies;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5421428)
                        return this.clientGroup;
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
            case 0:
                if (id == 542350)
                {
                    this.commCell = (CommCell)value;
                    return;
                }
                if (id == 3575610)
                {
                    this.type = (ArchiveGroupType)value;
                    return;
                }
                if (id == 14783310)
                {
                    this.dfmServer = (IdName)value;
                    return;
                }
            case 1:
                if (id == 15713961)
                {
                    this.logStoragePolicy = (LogStoragePolicy)value;
                    return;
                }
            case 2:
                if (id == 4454802)
                {
                    this.scaleoutConfiguration = (ScaleoutConfiguration)value;
                    return;
                }
                if (id == 10981342)
                {
                    this.replicationProtocolType = (IdName)value;
                    return;
                }
            case 4:
                if (id == 13310064)
                {
                    this.storagePolicyCopyInfo = (StoragePolicyCopyInfo)value;
                    return;
                }
            case 5:
                if (id == 4334035)
                {
                    this.numberOfStreams = (Integer)value;
                    return;
                }
                if (id == 4730385)
                {
                    this.sidbBlockSizeKB = (Integer)value;
                    return;
                }
                if (id == 9213395)
                {
                    this.incrementalStoragePolicy = (IncrementalStoragePolicy)value;
                    return;
                }
                if (id == 11551355)
                {
                    this.storage = (List)value;
                    return;
                }
            case 6:
                if (id == 7482296)
                {
                    this.storagePolicyName = (String)value;
                    return;
                }
                if (id == 13949856)
                {
                    this.copyName = (String)value;
                    return;
                }
            case 7:
                if (id == 11491827)
                {
                    this.numberOfCopies = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5421428)
                {
                    this.clientGroup = (String)value;
                    return;
                }
        }
    }
}
