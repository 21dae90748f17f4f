package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchangeOnePassProperties Java Class definition</p>
*/

@Id(10729511)
@TagId(30)
public class ExchangeOnePassProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INFRA_STRUCTURE_POOL_ENABLED = "infraStructurePoolEnabled";
        String MEMBER_SERVERS = "memberServers";
        String INDEX_SERVER = "indexServer";
        String ONE_PASS_PROP = "onePassProp";
        String DATA_ARCHIVE_GROUP = "dataArchiveGroup";
        String RECALL_SERVICE = "recallService";
        String JOB_RESULS_DIR = "jobResulsDir";
        String BACKUP_SET_TYPE_TO_CREATE = "backupSetTypeToCreate";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InfraStructurePoolEnabled = new BinaryFieldDef(Fields.INFRA_STRUCTURE_POOL_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15365634, false, false);
        BinaryFieldDef MemberServers = new BinaryFieldDef(Fields.MEMBER_SERVERS, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 2065814, false, false);
        BinaryFieldDef IndexServer = new BinaryFieldDef(Fields.INDEX_SERVER, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 4251317, false, false);
        BinaryFieldDef OnePassProp = new BinaryFieldDef(Fields.ONE_PASS_PROP, "", "", 517915829, "ExchangeOnePassIdaProp", 0, 0, 0, false, false, false, true, 0, 677786, false, false);
        BinaryFieldDef DataArchiveGroup = new BinaryFieldDef(Fields.DATA_ARCHIVE_GROUP, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 5989287, false, false);
        BinaryFieldDef RecallService = new BinaryFieldDef(Fields.RECALL_SERVICE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 934500, false, false);
        BinaryFieldDef JobResulsDir = new BinaryFieldDef(Fields.JOB_RESULS_DIR, "", "", 513653684, "JobResulsDir", 0, 0, 0, false, false, false, true, 0, 13789076, false, false);
        BinaryFieldDef BackupSetTypeToCreate = new BinaryFieldDef(Fields.BACKUP_SET_TYPE_TO_CREATE, "", "", 514272070, "ExchangeOnePassBackupsetType", 0, 0, 0, false, true, false, false, 0, 3735569, false, false);
    }

    protected Boolean  infraStructurePoolEnabled = null;
    protected MemberServers  memberServers = null;
    protected MediaAgentEntity  indexServer = null;
    protected ExchangeOnePassIdaProp  onePassProp = null;
    protected StoragePolicyEntity  dataArchiveGroup = null;
    protected String  recallService = null;
    protected JobResulsDir  jobResulsDir = null;
    protected ExchangeOnePassBackupsetType  backupSetTypeToCreate = null;

    public ExchangeOnePassProperties()
    {
    }

   /**
    *Gets the value of the 'InfraStructurePoolEnabled' property.
    */ 
    public Boolean getInfraStructurePoolEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getInfraStructurePoolEnabled();
        }
        else{
            return infraStructurePoolEnabled;
        }
    }

   /**
    *Gets the value of the 'InfraStructurePoolEnabled' property.
    */      
    public boolean getInfraStructurePoolEnabled()
    {
        if(infraStructurePoolEnabled == null)
        {
            infraStructurePoolEnabled = false;
        }
        return infraStructurePoolEnabled;
    }

   /**
    *Sets the value of the 'InfraStructurePoolEnabled' property.
    */   
    public void setInfraStructurePoolEnabled(boolean infraStructurePoolEnabled)
    {
        Boolean _oldInfraStructurePoolEnabled = this.infraStructurePoolEnabled;
        this.infraStructurePoolEnabled = infraStructurePoolEnabled;
        firePropertyChange(Fields.INFRA_STRUCTURE_POOL_ENABLED, _oldInfraStructurePoolEnabled, this.infraStructurePoolEnabled); 
    }

   /**
    *Gets the value of the 'MemberServers' property.
    */ 
    public MemberServers getMemberServers(boolean checkNull)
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
    public MemberServers getMemberServers()
    {
        if(memberServers == null)
        {
            memberServers = new MemberServers();
        }
        return memberServers;
    }

   /**
    *Sets the value of the 'MemberServers' property.
    */   
    public void setMemberServers(MemberServers memberServers)
    {
        MemberServers _oldMemberServers = this.memberServers;
        this.memberServers = memberServers;
        firePropertyChange(Fields.MEMBER_SERVERS, _oldMemberServers, this.memberServers); 
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */ 
    public MediaAgentEntity getIndexServer(boolean checkNull)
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
    public MediaAgentEntity getIndexServer()
    {
        if(indexServer == null)
        {
            indexServer = new MediaAgentEntity();
        }
        return indexServer;
    }

   /**
    *Sets the value of the 'IndexServer' property.
    */   
    public void setIndexServer(MediaAgentEntity indexServer)
    {
        MediaAgentEntity _oldIndexServer = this.indexServer;
        this.indexServer = indexServer;
        firePropertyChange(Fields.INDEX_SERVER, _oldIndexServer, this.indexServer); 
    }

   /**
    *Gets the value of the 'OnePassProp' property.
    */ 
    public ExchangeOnePassIdaProp getOnePassProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnePassProp();
        }
        else{
            return onePassProp;
        }
    }

   /**
    *Gets the value of the 'OnePassProp' property.
    */      
    public ExchangeOnePassIdaProp getOnePassProp()
    {
        if(onePassProp == null)
        {
            onePassProp = new ExchangeOnePassIdaProp();
        }
        return onePassProp;
    }

   /**
    *Sets the value of the 'OnePassProp' property.
    */   
    public void setOnePassProp(ExchangeOnePassIdaProp onePassProp)
    {
        ExchangeOnePassIdaProp _oldOnePassProp = this.onePassProp;
        this.onePassProp = onePassProp;
        firePropertyChange(Fields.ONE_PASS_PROP, _oldOnePassProp, this.onePassProp); 
    }

   /**
    *Gets the value of the 'DataArchiveGroup' property.
    */ 
    public StoragePolicyEntity getDataArchiveGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataArchiveGroup();
        }
        else{
            return dataArchiveGroup;
        }
    }

   /**
    *Gets the value of the 'DataArchiveGroup' property.
    */      
    public StoragePolicyEntity getDataArchiveGroup()
    {
        if(dataArchiveGroup == null)
        {
            dataArchiveGroup = new StoragePolicyEntity();
        }
        return dataArchiveGroup;
    }

   /**
    *Sets the value of the 'DataArchiveGroup' property.
    */   
    public void setDataArchiveGroup(StoragePolicyEntity dataArchiveGroup)
    {
        StoragePolicyEntity _oldDataArchiveGroup = this.dataArchiveGroup;
        this.dataArchiveGroup = dataArchiveGroup;
        firePropertyChange(Fields.DATA_ARCHIVE_GROUP, _oldDataArchiveGroup, this.dataArchiveGroup); 
    }

   /**
    *Gets the value of the 'RecallService' property.
    */ 
    public String getRecallService(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecallService();
        }
        else{
            return recallService;
        }
    }

   /**
    *Gets the value of the 'RecallService' property.
    */      
    public String getRecallService()
    {
        if(recallService == null)
        {
            recallService = "";
        }
        return recallService;
    }

   /**
    *Sets the value of the 'RecallService' property.
    */   
    public void setRecallService(String recallService)
    {
        String _oldRecallService = this.recallService;
        this.recallService = recallService;
        firePropertyChange(Fields.RECALL_SERVICE, _oldRecallService, this.recallService); 
    }

   /**
    *Gets the value of the 'JobResulsDir' property.
    */ 
    public JobResulsDir getJobResulsDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobResulsDir();
        }
        else{
            return jobResulsDir;
        }
    }

   /**
    *Gets the value of the 'JobResulsDir' property.
    */      
    public JobResulsDir getJobResulsDir()
    {
        if(jobResulsDir == null)
        {
            jobResulsDir = new JobResulsDir();
        }
        return jobResulsDir;
    }

   /**
    *Sets the value of the 'JobResulsDir' property.
    */   
    public void setJobResulsDir(JobResulsDir jobResulsDir)
    {
        JobResulsDir _oldJobResulsDir = this.jobResulsDir;
        this.jobResulsDir = jobResulsDir;
        firePropertyChange(Fields.JOB_RESULS_DIR, _oldJobResulsDir, this.jobResulsDir); 
    }

   /**
    *Gets the value of the 'BackupSetTypeToCreate' property.
    */ 
    public ExchangeOnePassBackupsetType getBackupSetTypeToCreate(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSetTypeToCreate();
        }
        else{
            return backupSetTypeToCreate;
        }
    }

   /**
    *Gets the value of the 'BackupSetTypeToCreate' property.
    */      
    public ExchangeOnePassBackupsetType getBackupSetTypeToCreate()
    {
        return backupSetTypeToCreate;
    }

   /**
    *Sets the value of the 'BackupSetTypeToCreate' property.
    */   
    public void setBackupSetTypeToCreate(ExchangeOnePassBackupsetType backupSetTypeToCreate)
    {
        ExchangeOnePassBackupsetType _oldBackupSetTypeToCreate = this.backupSetTypeToCreate;
        this.backupSetTypeToCreate = backupSetTypeToCreate;
        firePropertyChange(Fields.BACKUP_SET_TYPE_TO_CREATE, _oldBackupSetTypeToCreate, this.backupSetTypeToCreate); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEONEPASSPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INFRA_STRUCTURE_POOL_ENABLED);
        allFields.add(Fields.MEMBER_SERVERS);
        allFields.add(Fields.INDEX_SERVER);
        allFields.add(Fields.ONE_PASS_PROP);
        allFields.add(Fields.DATA_ARCHIVE_GROUP);
        allFields.add(Fields.RECALL_SERVICE);
        allFields.add(Fields.JOB_RESULS_DIR);
        allFields.add(Fields.BACKUP_SET_TYPE_TO_CREATE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEONEPASSPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InfraStructurePoolEnabled);
        fDefList.add(FieldDefs.MemberServers);
        fDefList.add(FieldDefs.IndexServer);
        fDefList.add(FieldDefs.OnePassProp);
        fDefList.add(FieldDefs.DataArchiveGroup);
        fDefList.add(FieldDefs.RecallService);
        fDefList.add(FieldDefs.JobResulsDir);
        fDefList.add(FieldDefs.BackupSetTypeToCreate);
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
                if (id == 934500)
                    return FieldDefs.RecallService;
            case 4:
                if (id == 2065814)
                    return FieldDefs.MemberServers;
                if (id == 15365634)
                    return FieldDefs.InfraStructurePoolEnabled;
            case 6:
                if (id == 677786)
                    return FieldDefs.OnePassProp;
                if (id == 13789076)
                    return FieldDefs.JobResulsDir;
            case 7:
                if (id == 4251317)
                    return FieldDefs.IndexServer;
                if (id == 5989287)
                    return FieldDefs.DataArchiveGroup;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3735569)
                    return FieldDefs.BackupSetTypeToCreate;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10729511;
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
                if (id == 934500)
                        return this.recallService;
            case 4:
                if (id == 2065814)
                        return this.memberServers;
                if (id == 15365634)
                        return this.infraStructurePoolEnabled;
            case 6:
                if (id == 677786)
                        return this.onePassProp;
                if (id == 13789076)
                        return this.jobResulsDir;
            case 7:
                if (id == 4251317)
                        return this.indexServer;
                if (id == 5989287)
                        return this.dataArchiveGroup;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3735569)
                        return this.backupSetTypeToCreate;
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
                if (id == 934500)
                {
                    this.recallService = (String)value;
                    return;
                }
            case 4:
                if (id == 2065814)
                {
                    this.memberServers = (MemberServers)value;
                    return;
                }
                if (id == 15365634)
                {
                    this.infraStructurePoolEnabled = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 677786)
                {
                    this.onePassProp = (ExchangeOnePassIdaProp)value;
                    return;
                }
                if (id == 13789076)
                {
                    this.jobResulsDir = (JobResulsDir)value;
                    return;
                }
            case 7:
                if (id == 4251317)
                {
                    this.indexServer = (MediaAgentEntity)value;
                    return;
                }
                if (id == 5989287)
                {
                    this.dataArchiveGroup = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3735569)
                {
                    this.backupSetTypeToCreate = (ExchangeOnePassBackupsetType)value;
                    return;
                }
        }
    }
}
