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
* <p>Description: StoragePolicyData Java Class definition</p>
*/

@Id(3268791)
@TagId(50)
public class StoragePolicyData extends SummaryData implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String APP_TYPE = "appType";
        String INSTANCE = "instance";
        String BACKUPSET = "backupset";
        String SUBCLIENT = "subclient";
        String SP = "sp";
        String BACKEDUP_DATA_SIZE = "backedupDataSize";
        String LAST_BACKUP_TIME = "lastBackupTime";
        String CLIENTS_COUNT = "clientsCount";
        String JOBS_COUNT = "jobsCount";
        String APPLICATION_DATA_SIZE = "applicationDataSize";
        String EST_MEDIA_SIZE = "estMediaSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 11371771, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef Backupset = new BinaryFieldDef(Fields.BACKUPSET, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 13195104, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 14483979, false, false);
        BinaryFieldDef Sp = new BinaryFieldDef(Fields.SP, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 3677, false, false);
        BinaryFieldDef BackedupDataSize = new BinaryFieldDef(Fields.BACKEDUP_DATA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15530700, false, false);
        BinaryFieldDef LastBackupTime = new BinaryFieldDef(Fields.LAST_BACKUP_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13252325, false, false);
        BinaryFieldDef ClientsCount = new BinaryFieldDef(Fields.CLIENTS_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8609767, false, false);
        BinaryFieldDef JobsCount = new BinaryFieldDef(Fields.JOBS_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3983961, false, false);
        BinaryFieldDef ApplicationDataSize = new BinaryFieldDef(Fields.APPLICATION_DATA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11434043, false, false);
        BinaryFieldDef EstMediaSize = new BinaryFieldDef(Fields.EST_MEDIA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2105119, false, false);
    }

    protected IdName  client = null;
    protected IdName  appType = null;
    protected IdName  instance = null;
    protected IdName  backupset = null;
    protected IdName  subclient = null;
    protected IdName  sp = null;
    protected Long  backedupDataSize = null;
    protected Integer  lastBackupTime = null;
    protected Integer  clientsCount = null;
    protected Integer  jobsCount = null;
    protected Long  applicationDataSize = null;
    protected Long  estMediaSize = null;

    public StoragePolicyData()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public IdName getClient(boolean checkNull)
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
    public IdName getClient()
    {
        if(client == null)
        {
            client = new IdName();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(IdName client)
    {
        IdName _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public IdName getAppType(boolean checkNull)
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
    public IdName getAppType()
    {
        if(appType == null)
        {
            appType = new IdName();
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(IdName appType)
    {
        IdName _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public IdName getInstance(boolean checkNull)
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
    public IdName getInstance()
    {
        if(instance == null)
        {
            instance = new IdName();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(IdName instance)
    {
        IdName _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the value of the 'Backupset' property.
    */ 
    public IdName getBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupset();
        }
        else{
            return backupset;
        }
    }

   /**
    *Gets the value of the 'Backupset' property.
    */      
    public IdName getBackupset()
    {
        if(backupset == null)
        {
            backupset = new IdName();
        }
        return backupset;
    }

   /**
    *Sets the value of the 'Backupset' property.
    */   
    public void setBackupset(IdName backupset)
    {
        IdName _oldBackupset = this.backupset;
        this.backupset = backupset;
        firePropertyChange(Fields.BACKUPSET, _oldBackupset, this.backupset); 
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public IdName getSubclient(boolean checkNull)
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
    public IdName getSubclient()
    {
        if(subclient == null)
        {
            subclient = new IdName();
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(IdName subclient)
    {
        IdName _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'Sp' property.
    */ 
    public IdName getSp(boolean checkNull)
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
    public IdName getSp()
    {
        if(sp == null)
        {
            sp = new IdName();
        }
        return sp;
    }

   /**
    *Sets the value of the 'Sp' property.
    */   
    public void setSp(IdName sp)
    {
        IdName _oldSp = this.sp;
        this.sp = sp;
        firePropertyChange(Fields.SP, _oldSp, this.sp); 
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
    *Gets the value of the 'LastBackupTime' property.
    */ 
    public Integer getLastBackupTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastBackupTime();
        }
        else{
            return lastBackupTime;
        }
    }

   /**
    *Gets the value of the 'LastBackupTime' property.
    */      
    public int getLastBackupTime()
    {
        if(lastBackupTime == null)
        {
            lastBackupTime = 0;
        }
        return lastBackupTime;
    }

   /**
    *Sets the value of the 'LastBackupTime' property.
    */   
    public void setLastBackupTime(int lastBackupTime)
    {
        Integer _oldLastBackupTime = this.lastBackupTime;
        this.lastBackupTime = lastBackupTime;
        firePropertyChange(Fields.LAST_BACKUP_TIME, _oldLastBackupTime, this.lastBackupTime); 
    }

   /**
    *Gets the value of the 'ClientsCount' property.
    */ 
    public Integer getClientsCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientsCount();
        }
        else{
            return clientsCount;
        }
    }

   /**
    *Gets the value of the 'ClientsCount' property.
    */      
    public int getClientsCount()
    {
        if(clientsCount == null)
        {
            clientsCount = 0;
        }
        return clientsCount;
    }

   /**
    *Sets the value of the 'ClientsCount' property.
    */   
    public void setClientsCount(int clientsCount)
    {
        Integer _oldClientsCount = this.clientsCount;
        this.clientsCount = clientsCount;
        firePropertyChange(Fields.CLIENTS_COUNT, _oldClientsCount, this.clientsCount); 
    }

   /**
    *Gets the value of the 'JobsCount' property.
    */ 
    public Integer getJobsCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsCount();
        }
        else{
            return jobsCount;
        }
    }

   /**
    *Gets the value of the 'JobsCount' property.
    */      
    public int getJobsCount()
    {
        if(jobsCount == null)
        {
            jobsCount = 0;
        }
        return jobsCount;
    }

   /**
    *Sets the value of the 'JobsCount' property.
    */   
    public void setJobsCount(int jobsCount)
    {
        Integer _oldJobsCount = this.jobsCount;
        this.jobsCount = jobsCount;
        firePropertyChange(Fields.JOBS_COUNT, _oldJobsCount, this.jobsCount); 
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
    *Gets the value of the 'EstMediaSize' property.
    */ 
    public Long getEstMediaSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstMediaSize();
        }
        else{
            return estMediaSize;
        }
    }

   /**
    *Gets the value of the 'EstMediaSize' property.
    */      
    public long getEstMediaSize()
    {
        if(estMediaSize == null)
        {
            estMediaSize = 0L;
        }
        return estMediaSize;
    }

   /**
    *Sets the value of the 'EstMediaSize' property.
    */   
    public void setEstMediaSize(long estMediaSize)
    {
        Long _oldEstMediaSize = this.estMediaSize;
        this.estMediaSize = estMediaSize;
        firePropertyChange(Fields.EST_MEDIA_SIZE, _oldEstMediaSize, this.estMediaSize); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.BACKUPSET);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.SP);
        allFields.add(Fields.BACKEDUP_DATA_SIZE);
        allFields.add(Fields.LAST_BACKUP_TIME);
        allFields.add(Fields.CLIENTS_COUNT);
        allFields.add(Fields.JOBS_COUNT);
        allFields.add(Fields.APPLICATION_DATA_SIZE);
        allFields.add(Fields.EST_MEDIA_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.Backupset);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.Sp);
        fDefList.add(FieldDefs.BackedupDataSize);
        fDefList.add(FieldDefs.LastBackupTime);
        fDefList.add(FieldDefs.ClientsCount);
        fDefList.add(FieldDefs.JobsCount);
        fDefList.add(FieldDefs.ApplicationDataSize);
        fDefList.add(FieldDefs.EstMediaSize);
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
                if (id == 3983961)
                    return FieldDefs.JobsCount;
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 3:
                if (id == 11434043)
                    return FieldDefs.ApplicationDataSize;
            case 4:
                if (id == 13195104)
                    return FieldDefs.Backupset;
            case 5:
                if (id == 13252325)
                    return FieldDefs.LastBackupTime;
            case 7:
                if (id == 3677)
                    return FieldDefs.Sp;
                if (id == 8609767)
                    return FieldDefs.ClientsCount;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 1479829)
                    return FieldDefs.Instance;
                if (id == 2105119)
                    return FieldDefs.EstMediaSize;
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3268791;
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
                if (id == 3983961)
                        return this.jobsCount;
                if (id == 11371771)
                        return this.appType;
            case 3:
                if (id == 11434043)
                        return this.applicationDataSize;
            case 4:
                if (id == 13195104)
                        return this.backupset;
            case 5:
                if (id == 13252325)
                        return this.lastBackupTime;
            case 7:
                if (id == 3677)
                        return this.sp;
                if (id == 8609767)
                        return this.clientsCount;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 1479829)
                        return this.instance;
                if (id == 2105119)
                        return this.estMediaSize;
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
            case 0:
                if (id == 15530700)
                {
                    this.backedupDataSize = (Long)value;
                    return;
                }
            case 1:
                if (id == 3983961)
                {
                    this.jobsCount = (Integer)value;
                    return;
                }
                if (id == 11371771)
                {
                    this.appType = (IdName)value;
                    return;
                }
            case 3:
                if (id == 11434043)
                {
                    this.applicationDataSize = (Long)value;
                    return;
                }
            case 4:
                if (id == 13195104)
                {
                    this.backupset = (IdName)value;
                    return;
                }
            case 5:
                if (id == 13252325)
                {
                    this.lastBackupTime = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3677)
                {
                    this.sp = (IdName)value;
                    return;
                }
                if (id == 8609767)
                {
                    this.clientsCount = (Integer)value;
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
                    this.client = (IdName)value;
                    return;
                }
                if (id == 1479829)
                {
                    this.instance = (IdName)value;
                    return;
                }
                if (id == 2105119)
                {
                    this.estMediaSize = (Long)value;
                    return;
                }
                if (id == 14483979)
                {
                    this.subclient = (IdName)value;
                    return;
                }
        }
    }
}
