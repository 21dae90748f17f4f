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
* <p>Description: LibrarySummaryJobsData Java Class definition</p>
*/

@Id(6159563)
@TagId(50)
public class LibrarySummaryJobsData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String CLIENT = "client";
        String APP_TYPE = "appType";
        String INSTANCE = "instance";
        String BACKUP_SET = "backupSet";
        String SUBCLIENT = "subclient";
        String SP = "sp";
        String STATUS = "status";
        String BACKEDUP_DATA_SIZE = "backedupDataSize";
        String APPLICATION_DATA_SIZE = "applicationDataSize";
        String DEDUP_RATIO = "dedupRatio";
        String DEDUP_SAVINGS = "dedupSavings";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 846716907, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 853941467, "AppType", 0, 0, 0, false, false, false, true, 0, 11371771, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 854653109, "Instance", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef BackupSet = new BinaryFieldDef(Fields.BACKUP_SET, "", "", 842727200, "BackupSet", 0, 0, 0, false, false, false, true, 0, 13164352, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 844046827, "Subclient", 0, 0, 0, false, false, false, true, 0, 14483979, false, false);
        BinaryFieldDef Sp = new BinaryFieldDef(Fields.SP, "", "", 838863485, "Sp", 0, 0, 0, false, false, false, true, 0, 3677, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef BackedupDataSize = new BinaryFieldDef(Fields.BACKEDUP_DATA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15530700, false, false);
        BinaryFieldDef ApplicationDataSize = new BinaryFieldDef(Fields.APPLICATION_DATA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11434043, false, false);
        BinaryFieldDef DedupRatio = new BinaryFieldDef(Fields.DEDUP_RATIO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11451597, false, false);
        BinaryFieldDef DedupSavings = new BinaryFieldDef(Fields.DEDUP_SAVINGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16068859, false, false);
    }

    protected String  jobId = null;
    protected Client  client = null;
    protected AppType  appType = null;
    protected Instance  instance = null;
    protected BackupSet  backupSet = null;
    protected Subclient  subclient = null;
    protected Sp  sp = null;
    protected String  status = null;
    protected Long  backedupDataSize = null;
    protected Long  applicationDataSize = null;
    protected String  dedupRatio = null;
    protected String  dedupSavings = null;

    public LibrarySummaryJobsData()
    {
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
    *Gets the value of the 'Sp' property.
    */ 
    public Sp getSp(boolean checkNull)
    {
        if(checkNull)
        {
            return getSp();
        }
        else{
            return sp;
        }
    }

   /**
    *Gets the value of the 'Sp' property.
    */      
    public Sp getSp()
    {
        if(sp == null)
        {
            sp = new Sp();
        }
        return sp;
    }

   /**
    *Sets the value of the 'Sp' property.
    */   
    public void setSp(Sp sp)
    {
        Sp _oldSp = this.sp;
        this.sp = sp;
        firePropertyChange(Fields.SP, _oldSp, this.sp); 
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
    *Gets the value of the 'BackedupDataSize' property.
    */ 
    public Long getBackedupDataSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackedupDataSize();
        }
        else{
            return backedupDataSize;
        }
    }

   /**
    *Gets the value of the 'BackedupDataSize' property.
    */      
    public long getBackedupDataSize()
    {
        if(backedupDataSize == null)
        {
            backedupDataSize = 0L;
        }
        return backedupDataSize;
    }

   /**
    *Sets the value of the 'BackedupDataSize' property.
    */   
    public void setBackedupDataSize(long backedupDataSize)
    {
        Long _oldBackedupDataSize = this.backedupDataSize;
        this.backedupDataSize = backedupDataSize;
        firePropertyChange(Fields.BACKEDUP_DATA_SIZE, _oldBackedupDataSize, this.backedupDataSize); 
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
    *Gets the value of the 'DedupRatio' property.
    */ 
    public String getDedupRatio(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedupRatio();
        }
        else{
            return dedupRatio;
        }
    }

   /**
    *Gets the value of the 'DedupRatio' property.
    */      
    public String getDedupRatio()
    {
        if(dedupRatio == null)
        {
            dedupRatio = "";
        }
        return dedupRatio;
    }

   /**
    *Sets the value of the 'DedupRatio' property.
    */   
    public void setDedupRatio(String dedupRatio)
    {
        String _oldDedupRatio = this.dedupRatio;
        this.dedupRatio = dedupRatio;
        firePropertyChange(Fields.DEDUP_RATIO, _oldDedupRatio, this.dedupRatio); 
    }

   /**
    *Gets the value of the 'DedupSavings' property.
    */ 
    public String getDedupSavings(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedupSavings();
        }
        else{
            return dedupSavings;
        }
    }

   /**
    *Gets the value of the 'DedupSavings' property.
    */      
    public String getDedupSavings()
    {
        if(dedupSavings == null)
        {
            dedupSavings = "";
        }
        return dedupSavings;
    }

   /**
    *Sets the value of the 'DedupSavings' property.
    */   
    public void setDedupSavings(String dedupSavings)
    {
        String _oldDedupSavings = this.dedupSavings;
        this.dedupSavings = dedupSavings;
        firePropertyChange(Fields.DEDUP_SAVINGS, _oldDedupSavings, this.dedupSavings); 
    }

   /**
    *Gets the names of the fields declared in the LIBRARYSUMMARYJOBSDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.BACKUP_SET);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.SP);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.BACKEDUP_DATA_SIZE);
        allFields.add(Fields.APPLICATION_DATA_SIZE);
        allFields.add(Fields.DEDUP_RATIO);
        allFields.add(Fields.DEDUP_SAVINGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARYSUMMARYJOBSDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.BackupSet);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.Sp);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.BackedupDataSize);
        fDefList.add(FieldDefs.ApplicationDataSize);
        fDefList.add(FieldDefs.DedupRatio);
        fDefList.add(FieldDefs.DedupSavings);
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
                if (id == 15530700)
                    return FieldDefs.BackedupDataSize;
            case 1:
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 13164352)
                    return FieldDefs.BackupSet;
            case 3:
                if (id == 11434043)
                    return FieldDefs.ApplicationDataSize;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 7:
                if (id == 3677)
                    return FieldDefs.Sp;
                if (id == 11451597)
                    return FieldDefs.DedupRatio;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 1479829)
                    return FieldDefs.Instance;
                if (id == 14483979)
                    return FieldDefs.Subclient;
                if (id == 16068859)
                    return FieldDefs.DedupSavings;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6159563;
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
            case 0:
                if (id == 15530700)
                        return this.backedupDataSize;
            case 1:
                if (id == 11371771)
                        return this.appType;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 13164352)
                        return this.backupSet;
            case 3:
                if (id == 11434043)
                        return this.applicationDataSize;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 7:
                if (id == 3677)
                        return this.sp;
                if (id == 11451597)
                        return this.dedupRatio;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 1479829)
                        return this.instance;
                if (id == 14483979)
                        return this.subclient;
                if (id == 16068859)
                        return this.dedupSavings;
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
                if (id == 15530700)
                {
                    this.backedupDataSize = (Long)value;
                    return;
                }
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
            case 7:
                if (id == 3677)
                {
                    this.sp = (Sp)value;
                    return;
                }
                if (id == 11451597)
                {
                    this.dedupRatio = (String)value;
                    return;
                }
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
                if (id == 16068859)
                {
                    this.dedupSavings = (String)value;
                    return;
                }
        }
    }
}
