package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SPJobFreedupPrediction Java Class definition</p>
*/

@Id(9983170)
@TagId(50)
public class SPJobFreedupPrediction extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASOF = "asof";
        String JOB_ID = "jobId";
        String STATUS = "status";
        String CLIENT = "client";
        String APP_TYPE = "appType";
        String INSTANCE = "instance";
        String BACKUP_SET = "backupSet";
        String SUBCLIENT = "subclient";
        String SP_COPY = "spCopy";
        String DATA_WRITTEN_SIZE = "dataWrittenSize";
        String APPLICATION_DATA_SIZE = "applicationDataSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Asof = new BinaryFieldDef(Fields.ASOF, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3003785, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 846716907, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 853941467, "AppType", 0, 0, 0, false, false, false, true, 0, 11371771, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 854653109, "Instance", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef BackupSet = new BinaryFieldDef(Fields.BACKUP_SET, "", "", 842727200, "BackupSet", 0, 0, 0, false, false, false, true, 0, 13164352, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 844046827, "Subclient", 0, 0, 0, false, false, false, true, 0, 14483979, false, false);
        BinaryFieldDef SpCopy = new BinaryFieldDef(Fields.SP_COPY, "", "", 854370194, "SpCopy", 0, 0, 0, false, false, false, true, 0, 8895346, false, false);
        BinaryFieldDef DataWrittenSize = new BinaryFieldDef(Fields.DATA_WRITTEN_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14039982, false, false);
        BinaryFieldDef ApplicationDataSize = new BinaryFieldDef(Fields.APPLICATION_DATA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11434043, false, false);
    }

    protected Long  asof = null;
    protected String  jobId = null;
    protected String  status = null;
    protected Client  client = null;
    protected AppType  appType = null;
    protected Instance  instance = null;
    protected BackupSet  backupSet = null;
    protected Subclient  subclient = null;
    protected SpCopy  spCopy = null;
    protected Long  dataWrittenSize = null;
    protected Long  applicationDataSize = null;

    public SPJobFreedupPrediction()
    {
    }

   /**
    *Gets the value of the 'Asof' property.
    */ 
    public Long getAsof(boolean checkNull)
    {
        if(checkNull)
        {
            return getAsof();
        }
        else{
            return asof;
        }
    }

   /**
    *Gets the value of the 'Asof' property.
    */      
    public long getAsof()
    {
        if(asof == null)
        {
            asof = 0L;
        }
        return asof;
    }

   /**
    *Sets the value of the 'Asof' property.
    */   
    public void setAsof(long asof)
    {
        Long _oldAsof = this.asof;
        this.asof = asof;
        firePropertyChange(Fields.ASOF, _oldAsof, this.asof); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public String getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public String getJobId()
    {
        if(jobId == null)
        {
            jobId = "";
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(String jobId)
    {
        String _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public String getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public String getStatus()
    {
        if(status == null)
        {
            status = "";
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(String status)
    {
        String _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public Client getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public Client getClient()
    {
        if(client == null)
        {
            client = new Client();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(Client client)
    {
        Client _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public AppType getAppType(boolean checkNull)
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
    public AppType getAppType()
    {
        if(appType == null)
        {
            appType = new AppType();
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(AppType appType)
    {
        AppType _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public Instance getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public Instance getInstance()
    {
        if(instance == null)
        {
            instance = new Instance();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(Instance instance)
    {
        Instance _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */ 
    public BackupSet getBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSet();
        }
        else{
            return backupSet;
        }
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */      
    public BackupSet getBackupSet()
    {
        if(backupSet == null)
        {
            backupSet = new BackupSet();
        }
        return backupSet;
    }

   /**
    *Sets the value of the 'BackupSet' property.
    */   
    public void setBackupSet(BackupSet backupSet)
    {
        BackupSet _oldBackupSet = this.backupSet;
        this.backupSet = backupSet;
        firePropertyChange(Fields.BACKUP_SET, _oldBackupSet, this.backupSet); 
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public Subclient getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public Subclient getSubclient()
    {
        if(subclient == null)
        {
            subclient = new Subclient();
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(Subclient subclient)
    {
        Subclient _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */ 
    public SpCopy getSpCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCopy();
        }
        else{
            return spCopy;
        }
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */      
    public SpCopy getSpCopy()
    {
        if(spCopy == null)
        {
            spCopy = new SpCopy();
        }
        return spCopy;
    }

   /**
    *Sets the value of the 'SpCopy' property.
    */   
    public void setSpCopy(SpCopy spCopy)
    {
SpCopy _oldSpCopy = this.spCopy;
        this.spCopy = spCopy;
        firePropertyChange(Fields.SP_COPY, _oldSpCopy, this.spCopy); 
    }

   /**
    *Gets the value of the 'DataWrittenSize' property.
    */ 
    public Long getDataWrittenSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataWrittenSize();
        }
        else{
            return dataWrittenSize;
        }
    }

   /**
    *Gets the value of the 'DataWrittenSize' property.
    */      
    public long getDataWrittenSize()
    {
        if(dataWrittenSize == null)
        {
            dataWrittenSize = 0L;
        }
        return dataWrittenSize;
    }

   /**
    *Sets the value of the 'DataWrittenSize' property.
    */   
    public void setDataWrittenSize(long dataWrittenSize)
    {
        Long _oldDataWrittenSize = this.dataWrittenSize;
        this.dataWrittenSize = dataWrittenSize;
        firePropertyChange(Fields.DATA_WRITTEN_SIZE, _oldDataWrittenSize, this.dataWrittenSize); 
    }

   /**
    *Gets the value of the 'ApplicationDataSize' property.
    */ 
    public Long getApplicationDataSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationDataSize();
        }
        else{
            return applicationDataSize;
        }
    }

   /**
    *Gets the value of the 'ApplicationDataSize' property.
    */      
    public long getApplicationDataSize()
    {
        if(applicationDataSize == null)
        {
            applicationDataSize = 0L;
        }
        return applicationDataSize;
    }

   /**
    *Sets the value of the 'ApplicationDataSize' property.
    */   
    public void setApplicationDataSize(long applicationDataSize)
    {
        Long _oldApplicationDataSize = this.applicationDataSize;
        this.applicationDataSize = applicationDataSize;
        firePropertyChange(Fields.APPLICATION_DATA_SIZE, _oldApplicationDataSize, this.applicationDataSize); 
    }

   /**
    *Gets the names of the fields declared in the SPJOBFREEDUPPREDICTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASOF);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.BACKUP_SET);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.SP_COPY);
        allFields.add(Fields.DATA_WRITTEN_SIZE);
        allFields.add(Fields.APPLICATION_DATA_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPJOBFREEDUPPREDICTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Asof);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.BackupSet);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.SpCopy);
        fDefList.add(FieldDefs.DataWrittenSize);
        fDefList.add(FieldDefs.ApplicationDataSize);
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
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 13164352)
                    return FieldDefs.BackupSet;
                if (id == 14039982)
                    return FieldDefs.DataWrittenSize;
            case 3:
                if (id == 11434043)
                    return FieldDefs.ApplicationDataSize;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 5:
                if (id == 3003785)
                    return FieldDefs.Asof;
            case 6:
                if (id == 8895346)
                    return FieldDefs.SpCopy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 1479829)
                    return FieldDefs.Instance;
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9983170;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 11371771)
                        return this.appType;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 13164352)
                        return this.backupSet;
                if (id == 14039982)
                        return this.dataWrittenSize;
            case 3:
                if (id == 11434043)
                        return this.applicationDataSize;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 5:
                if (id == 3003785)
                        return this.asof;
            case 6:
                if (id == 8895346)
                        return this.spCopy;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 1479829)
                        return this.instance;
                if (id == 14483979)
                        return this.subclient;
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
                if (id == 11371771)
                {
                    this.appType = (AppType)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (String)value;
                    return;
                }
                if (id == 13164352)
                {
                    this.backupSet = (BackupSet)value;
                    return;
                }
                if (id == 14039982)
                {
                    this.dataWrittenSize = (Long)value;
                    return;
                }
            case 3:
                if (id == 11434043)
                {
                    this.applicationDataSize = (Long)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (String)value;
                    return;
                }
            case 5:
                if (id == 3003785)
                {
                    this.asof = (Long)value;
                    return;
                }
            case 6:
                if (id == 8895346)
                {
                    this.spCopy = (SpCopy)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (Client)value;
                    return;
                }
                if (id == 1479829)
                {
                    this.instance = (Instance)value;
                    return;
                }
                if (id == 14483979)
                {
                    this.subclient = (Subclient)value;
                    return;
                }
        }
    }
}
