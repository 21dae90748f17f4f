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
* <p>Description: LibrarySummarySPData Java Class definition</p>
*/

@Id(12243442)
@TagId(50)
public class LibrarySummarySPData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_GROUP = "archGroup";
        String BACKEDUP_DATA_SIZE = "backedupDataSize";
        String CLIENTS_COUNT = "clientsCount";
        String JOBS_COUNT = "jobsCount";
        String ARCH_GROUP_COPY = "archGroupCopy";
        String CLIENT = "client";
        String APP_TYPE = "appType";
        String SUBCLIENT = "subclient";
        String INSTANCE = "instance";
        String BACKUP_SET = "backupSet";
        String EST_MEDIA_SIZE = "estMediaSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchGroup = new BinaryFieldDef(Fields.ARCH_GROUP, "", "", 843389865, "ArchGroup", 0, 0, 0, false, false, false, true, 0, 13827017, false, false);
        BinaryFieldDef BackedupDataSize = new BinaryFieldDef(Fields.BACKEDUP_DATA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15530700, false, false);
        BinaryFieldDef ClientsCount = new BinaryFieldDef(Fields.CLIENTS_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8609767, false, false);
        BinaryFieldDef JobsCount = new BinaryFieldDef(Fields.JOBS_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3983961, false, false);
        BinaryFieldDef ArchGroupCopy = new BinaryFieldDef(Fields.ARCH_GROUP_COPY, "", "", 850215614, "ArchGroupCopy", 0, 0, 0, false, false, false, true, 0, 922334, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 846716907, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 853941467, "AppType", 0, 0, 0, false, false, false, true, 0, 11371771, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 844046827, "Subclient", 0, 0, 0, false, false, false, true, 0, 14483979, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 854653109, "Instance", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef BackupSet = new BinaryFieldDef(Fields.BACKUP_SET, "", "", 842727200, "BackupSet", 0, 0, 0, false, false, false, true, 0, 13164352, false, false);
        BinaryFieldDef EstMediaSize = new BinaryFieldDef(Fields.EST_MEDIA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2105119, false, false);
    }

    protected ArchGroup  archGroup = null;
    protected Long  backedupDataSize = null;
    protected String  clientsCount = null;
    protected String  jobsCount = null;
    protected ArchGroupCopy  archGroupCopy = null;
    protected Client  client = null;
    protected AppType  appType = null;
    protected Subclient  subclient = null;
    protected Instance  instance = null;
    protected BackupSet  backupSet = null;
    protected Long  estMediaSize = null;

    public LibrarySummarySPData()
    {
    }

   /**
    *Gets the value of the 'ArchGroup' property.
    */ 
    public ArchGroup getArchGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroup();
        }
        else{
            return archGroup;
        }
    }

   /**
    *Gets the value of the 'ArchGroup' property.
    */      
    public ArchGroup getArchGroup()
    {
        if(archGroup == null)
        {
            archGroup = new ArchGroup();
        }
        return archGroup;
    }

   /**
    *Sets the value of the 'ArchGroup' property.
    */   
    public void setArchGroup(ArchGroup archGroup)
    {
        ArchGroup _oldArchGroup = this.archGroup;
        this.archGroup = archGroup;
        firePropertyChange(Fields.ARCH_GROUP, _oldArchGroup, this.archGroup); 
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
    *Gets the value of the 'ClientsCount' property.
    */ 
    public String getClientsCount(boolean checkNull)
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
    public String getClientsCount()
    {
        if(clientsCount == null)
        {
            clientsCount = "";
        }
        return clientsCount;
    }

   /**
    *Sets the value of the 'ClientsCount' property.
    */   
    public void setClientsCount(String clientsCount)
    {
        String _oldClientsCount = this.clientsCount;
        this.clientsCount = clientsCount;
        firePropertyChange(Fields.CLIENTS_COUNT, _oldClientsCount, this.clientsCount); 
    }

   /**
    *Gets the value of the 'JobsCount' property.
    */ 
    public String getJobsCount(boolean checkNull)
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
    public String getJobsCount()
    {
        if(jobsCount == null)
        {
            jobsCount = "";
        }
        return jobsCount;
    }

   /**
    *Sets the value of the 'JobsCount' property.
    */   
    public void setJobsCount(String jobsCount)
    {
        String _oldJobsCount = this.jobsCount;
        this.jobsCount = jobsCount;
        firePropertyChange(Fields.JOBS_COUNT, _oldJobsCount, this.jobsCount); 
    }

   /**
    *Gets the value of the 'ArchGroupCopy' property.
    */ 
    public ArchGroupCopy getArchGroupCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupCopy();
        }
        else{
            return archGroupCopy;
        }
    }

   /**
    *Gets the value of the 'ArchGroupCopy' property.
    */      
    public ArchGroupCopy getArchGroupCopy()
    {
        if(archGroupCopy == null)
        {
            archGroupCopy = new ArchGroupCopy();
        }
        return archGroupCopy;
    }

   /**
    *Sets the value of the 'ArchGroupCopy' property.
    */   
    public void setArchGroupCopy(ArchGroupCopy archGroupCopy)
    {
        ArchGroupCopy _oldArchGroupCopy = this.archGroupCopy;
        this.archGroupCopy = archGroupCopy;
        firePropertyChange(Fields.ARCH_GROUP_COPY, _oldArchGroupCopy, this.archGroupCopy); 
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
    *Gets the names of the fields declared in the LIBRARYSUMMARYSPDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_GROUP);
        allFields.add(Fields.BACKEDUP_DATA_SIZE);
        allFields.add(Fields.CLIENTS_COUNT);
        allFields.add(Fields.JOBS_COUNT);
        allFields.add(Fields.ARCH_GROUP_COPY);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.BACKUP_SET);
        allFields.add(Fields.EST_MEDIA_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARYSUMMARYSPDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchGroup);
        fDefList.add(FieldDefs.BackedupDataSize);
        fDefList.add(FieldDefs.ClientsCount);
        fDefList.add(FieldDefs.JobsCount);
        fDefList.add(FieldDefs.ArchGroupCopy);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.BackupSet);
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
            case 2:
                if (id == 13164352)
                    return FieldDefs.BackupSet;
            case 4:
                if (id == 922334)
                    return FieldDefs.ArchGroupCopy;
            case 7:
                if (id == 8609767)
                    return FieldDefs.ClientsCount;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13827017)
                    return FieldDefs.ArchGroup;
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
        return 12243442;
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
            case 2:
                if (id == 13164352)
                        return this.backupSet;
            case 4:
                if (id == 922334)
                        return this.archGroupCopy;
            case 7:
                if (id == 8609767)
                        return this.clientsCount;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13827017)
                        return this.archGroup;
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
                    this.jobsCount = (String)value;
                    return;
                }
                if (id == 11371771)
                {
                    this.appType = (AppType)value;
                    return;
                }
            case 2:
                if (id == 13164352)
                {
                    this.backupSet = (BackupSet)value;
                    return;
                }
            case 4:
                if (id == 922334)
                {
                    this.archGroupCopy = (ArchGroupCopy)value;
                    return;
                }
            case 7:
                if (id == 8609767)
                {
                    this.clientsCount = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13827017)
                {
                    this.archGroup = (ArchGroup)value;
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
                if (id == 2105119)
                {
                    this.estMediaSize = (Long)value;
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
