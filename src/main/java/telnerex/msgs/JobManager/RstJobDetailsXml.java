package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.TMMsg.CloudSpannerRestoreOptions;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RstJobDetailsXml Java Class definition</p>
*/

@Id(5713567)
@TagId(19)
public class RstJobDetailsXml extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_TYPE = "jobType";
        String APP_TYPE = "appType";
        String DOCUMENTUM_JOB = "documentumJob";
        String GENERIC_JOB_DETAILS = "genericJobDetails";
        String CLIENT_GROUPS = "clientGroups";
        String EXCH_ONE_PASS = "exchOnePass";
        String MONGODB_JOB = "mongodbJob";
        String BLK_LEVEL_JOB = "blkLevelJob";
        String CLOUD_SPANNER_RESTORE_OPTIONS = "cloudSpannerRestoreOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobType = new BinaryFieldDef(Fields.JOB_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4946071, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef DocumentumJob = new BinaryFieldDef(Fields.DOCUMENTUM_JOB, "", "", 324483626, "DocumentumIDAJob", 0, 0, 0, false, false, false, true, 0, 11802058, false, false);
        BinaryFieldDef GenericJobDetails = new BinaryFieldDef(Fields.GENERIC_JOB_DETAILS, "", "", 323204316, "GenericJobDetails", 0, 0, 0, false, false, false, true, 0, 8353020, false, false);
        BinaryFieldDef ClientGroups = new BinaryFieldDef(Fields.CLIENT_GROUPS, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 292223, false, false);
        BinaryFieldDef ExchOnePass = new BinaryFieldDef(Fields.EXCH_ONE_PASS, "", "", 335349716, "ExchangeOnePass", 0, 0, 0, false, false, false, true, 0, 995359, false, false);
        BinaryFieldDef MongodbJob = new BinaryFieldDef(Fields.MONGODB_JOB, "", "", 323906121, "MongoDbIDAJob", 0, 0, 0, false, false, false, true, 0, 7157227, false, false);
        BinaryFieldDef BlkLevelJob = new BinaryFieldDef(Fields.BLK_LEVEL_JOB, "", "", 328413643, "BlockLvlBkpJob", 0, 0, 0, false, false, false, true, 0, 15637018, false, false);
        BinaryFieldDef CloudSpannerRestoreOptions = new BinaryFieldDef(Fields.CLOUD_SPANNER_RESTORE_OPTIONS, "", "", 214610316, "CloudSpannerRestoreOptions", 0, 0, 0, false, false, false, true, 0, 16061804, false, false);
    }

    protected Integer  jobType = null;
    protected Integer  appType = null;
    protected DocumentumIDAJob  documentumJob = null;
    protected GenericJobDetails  genericJobDetails = null;
    protected List<ClientGroupEntity>  clientGroups = null;
    protected ExchangeOnePass  exchOnePass = null;
    protected MongoDbIDAJob  mongodbJob = null;
    protected BlockLvlBkpJob  blkLevelJob = null;
    protected CloudSpannerRestoreOptions  cloudSpannerRestoreOptions = null;

    public RstJobDetailsXml()
    {
    }

   /**
    *Gets the value of the 'JobType' property.
    */ 
    public Integer getJobType(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobType();
        }
        else{
            return jobType;
        }
    }

   /**
    *Gets the value of the 'JobType' property.
    */      
    public int getJobType()
    {
        if(jobType == null)
        {
            jobType = 0;
        }
        return jobType;
    }

   /**
    *Sets the value of the 'JobType' property.
    */   
    public void setJobType(int jobType)
    {
        Integer _oldJobType = this.jobType;
        this.jobType = jobType;
        firePropertyChange(Fields.JOB_TYPE, _oldJobType, this.jobType); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public Integer getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public int getAppType()
    {
        if(appType == null)
        {
            appType = 0;
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(int appType)
    {
        Integer _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'DocumentumJob' property.
    */ 
    public DocumentumIDAJob getDocumentumJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocumentumJob();
        }
        else{
            return documentumJob;
        }
    }

   /**
    *Gets the value of the 'DocumentumJob' property.
    */      
    public DocumentumIDAJob getDocumentumJob()
    {
        if(documentumJob == null)
        {
            documentumJob = new DocumentumIDAJob();
        }
        return documentumJob;
    }

   /**
    *Sets the value of the 'DocumentumJob' property.
    */   
    public void setDocumentumJob(DocumentumIDAJob documentumJob)
    {
        DocumentumIDAJob _oldDocumentumJob = this.documentumJob;
        this.documentumJob = documentumJob;
        firePropertyChange(Fields.DOCUMENTUM_JOB, _oldDocumentumJob, this.documentumJob); 
    }

   /**
    *Gets the value of the 'GenericJobDetails' property.
    */ 
    public GenericJobDetails getGenericJobDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenericJobDetails();
        }
        else{
            return genericJobDetails;
        }
    }

   /**
    *Gets the value of the 'GenericJobDetails' property.
    */      
    public GenericJobDetails getGenericJobDetails()
    {
        if(genericJobDetails == null)
        {
            genericJobDetails = new GenericJobDetails();
        }
        return genericJobDetails;
    }

   /**
    *Sets the value of the 'GenericJobDetails' property.
    */   
    public void setGenericJobDetails(GenericJobDetails genericJobDetails)
    {
        GenericJobDetails _oldGenericJobDetails = this.genericJobDetails;
        this.genericJobDetails = genericJobDetails;
        firePropertyChange(Fields.GENERIC_JOB_DETAILS, _oldGenericJobDetails, this.genericJobDetails); 
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */ 
    public List<ClientGroupEntity> getClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroups();
        }
        else{
            return clientGroups;
        }
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */      
    public List<ClientGroupEntity> getClientGroups()
    {
        if(clientGroups == null)
        {
            clientGroups = new ArrayList<ClientGroupEntity>();
        }
        return clientGroups;
    }

   /**
    *Sets the value of the 'ClientGroups' property.
    */   
    public void setClientGroups(List<ClientGroupEntity> clientGroups)
    {
        List<ClientGroupEntity> _oldClientGroups = this.clientGroups;
        this.clientGroups = clientGroups;
        firePropertyChange(Fields.CLIENT_GROUPS, _oldClientGroups, this.clientGroups); 
    }

   /**
    *Gets the value of the 'ExchOnePass' property.
    */ 
    public ExchangeOnePass getExchOnePass(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchOnePass();
        }
        else{
            return exchOnePass;
        }
    }

   /**
    *Gets the value of the 'ExchOnePass' property.
    */      
    public ExchangeOnePass getExchOnePass()
    {
        if(exchOnePass == null)
        {
            exchOnePass = new ExchangeOnePass();
        }
        return exchOnePass;
    }

   /**
    *Sets the value of the 'ExchOnePass' property.
    */   
    public void setExchOnePass(ExchangeOnePass exchOnePass)
    {
        ExchangeOnePass _oldExchOnePass = this.exchOnePass;
        this.exchOnePass = exchOnePass;
        firePropertyChange(Fields.EXCH_ONE_PASS, _oldExchOnePass, this.exchOnePass); 
    }

   /**
    *Gets the value of the 'MongodbJob' property.
    */ 
    public MongoDbIDAJob getMongodbJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getMongodbJob();
        }
        else{
            return mongodbJob;
        }
    }

   /**
    *Gets the value of the 'MongodbJob' property.
    */      
    public MongoDbIDAJob getMongodbJob()
    {
        if(mongodbJob == null)
        {
            mongodbJob = new MongoDbIDAJob();
        }
        return mongodbJob;
    }

   /**
    *Sets the value of the 'MongodbJob' property.
    */   
    public void setMongodbJob(MongoDbIDAJob mongodbJob)
    {
        MongoDbIDAJob _oldMongodbJob = this.mongodbJob;
        this.mongodbJob = mongodbJob;
        firePropertyChange(Fields.MONGODB_JOB, _oldMongodbJob, this.mongodbJob); 
    }

   /**
    *Gets the value of the 'BlkLevelJob' property.
    */ 
    public BlockLvlBkpJob getBlkLevelJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlkLevelJob();
        }
        else{
            return blkLevelJob;
        }
    }

   /**
    *Gets the value of the 'BlkLevelJob' property.
    */      
    public BlockLvlBkpJob getBlkLevelJob()
    {
        if(blkLevelJob == null)
        {
            blkLevelJob = new BlockLvlBkpJob();
        }
        return blkLevelJob;
    }

   /**
    *Sets the value of the 'BlkLevelJob' property.
    */   
    public void setBlkLevelJob(BlockLvlBkpJob blkLevelJob)
    {
        BlockLvlBkpJob _oldBlkLevelJob = this.blkLevelJob;
        this.blkLevelJob = blkLevelJob;
        firePropertyChange(Fields.BLK_LEVEL_JOB, _oldBlkLevelJob, this.blkLevelJob); 
    }

   /**
    *Gets the value of the 'CloudSpannerRestoreOptions' property.
    */ 
    public CloudSpannerRestoreOptions getCloudSpannerRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudSpannerRestoreOptions();
        }
        else{
            return cloudSpannerRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'CloudSpannerRestoreOptions' property.
    */      
    public CloudSpannerRestoreOptions getCloudSpannerRestoreOptions()
    {
        if(cloudSpannerRestoreOptions == null)
        {
            cloudSpannerRestoreOptions = new CloudSpannerRestoreOptions();
        }
        return cloudSpannerRestoreOptions;
    }

   /**
    *Sets the value of the 'CloudSpannerRestoreOptions' property.
    */   
    public void setCloudSpannerRestoreOptions(CloudSpannerRestoreOptions cloudSpannerRestoreOptions)
    {
        CloudSpannerRestoreOptions _oldCloudSpannerRestoreOptions = this.cloudSpannerRestoreOptions;
        this.cloudSpannerRestoreOptions = cloudSpannerRestoreOptions;
        firePropertyChange(Fields.CLOUD_SPANNER_RESTORE_OPTIONS, _oldCloudSpannerRestoreOptions, this.cloudSpannerRestoreOptions); 
    }

   /**
    *Gets the names of the fields declared in the RSTJOBDETAILSXML class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_TYPE);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.DOCUMENTUM_JOB);
        allFields.add(Fields.GENERIC_JOB_DETAILS);
        allFields.add(Fields.CLIENT_GROUPS);
        allFields.add(Fields.EXCH_ONE_PASS);
        allFields.add(Fields.MONGODB_JOB);
        allFields.add(Fields.BLK_LEVEL_JOB);
        allFields.add(Fields.CLOUD_SPANNER_RESTORE_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RSTJOBDETAILSXML object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobType);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.DocumentumJob);
        fDefList.add(FieldDefs.GenericJobDetails);
        fDefList.add(FieldDefs.ClientGroups);
        fDefList.add(FieldDefs.ExchOnePass);
        fDefList.add(FieldDefs.MongodbJob);
        fDefList.add(FieldDefs.BlkLevelJob);
        fDefList.add(FieldDefs.CloudSpannerRestoreOptions);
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
                if (id == 8353020)
                    return FieldDefs.GenericJobDetails;
            case 1:
                if (id == 4946071)
                    return FieldDefs.JobType;
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 3:
                if (id == 292223)
                    return FieldDefs.ClientGroups;
            case 4:
                if (id == 16061804)
                    return FieldDefs.CloudSpannerRestoreOptions;
            case 7:
                if (id == 7157227)
                    return FieldDefs.MongodbJob;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11802058)
                    return FieldDefs.DocumentumJob;
                if (id == 15637018)
                    return FieldDefs.BlkLevelJob;
            case 9:
                if (id == 995359)
                    return FieldDefs.ExchOnePass;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5713567;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8353020)
                        return this.genericJobDetails;
            case 1:
                if (id == 4946071)
                        return this.jobType;
                if (id == 11371771)
                        return this.appType;
            case 3:
                if (id == 292223)
                        return this.clientGroups;
            case 4:
                if (id == 16061804)
                        return this.cloudSpannerRestoreOptions;
            case 7:
                if (id == 7157227)
                        return this.mongodbJob;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11802058)
                        return this.documentumJob;
                if (id == 15637018)
                        return this.blkLevelJob;
            case 9:
                if (id == 995359)
                        return this.exchOnePass;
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
                if (id == 8353020)
                {
                    this.genericJobDetails = (GenericJobDetails)value;
                    return;
                }
            case 1:
                if (id == 4946071)
                {
                    this.jobType = (Integer)value;
                    return;
                }
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
            case 3:
                if (id == 292223)
                {
                    this.clientGroups = (List)value;
                    return;
                }
            case 4:
                if (id == 16061804)
                {
                    this.cloudSpannerRestoreOptions = (CloudSpannerRestoreOptions)value;
                    return;
                }
            case 7:
                if (id == 7157227)
                {
                    this.mongodbJob = (MongoDbIDAJob)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11802058)
                {
                    this.documentumJob = (DocumentumIDAJob)value;
                    return;
                }
                if (id == 15637018)
                {
                    this.blkLevelJob = (BlockLvlBkpJob)value;
                    return;
                }
            case 9:
                if (id == 995359)
                {
                    this.exchOnePass = (ExchangeOnePass)value;
                    return;
                }
        }
    }
}
