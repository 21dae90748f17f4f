package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetJobsOnStoreReq Java Class definition</p>
*/

@Id(296136)
@TagId(19)
public class GetJobsOnStoreReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String TIME_RANGE = "timeRange";
        String COPY_STATE_FILTER = "copyStateFilter";
        String OPTIONS = "options";
        String IS_AGED = "isAged";
        String BACKUP_LEVEL = "backupLevel";
        String CLIENTS = "clients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef TimeRange = new BinaryFieldDef(Fields.TIME_RANGE, "", "", 333565520, "TimeRange", 0, 0, 0, false, false, false, true, 0, 7319152, false, false);
        BinaryFieldDef CopyStateFilter = new BinaryFieldDef(Fields.COPY_STATE_FILTER, "", "", 327676052, "CopyStateFilter", 0, 0, 0, false, false, false, true, 0, 16070836, false, false);
        BinaryFieldDef Options = new BinaryFieldDef(Fields.OPTIONS, "", "", 335499619, "ViewJobsOptions", 0, 0, 0, false, false, false, true, 0, 8816286, false, false);
        BinaryFieldDef IsAged = new BinaryFieldDef(Fields.IS_AGED, "", "", 331769863, "IsAgedFilter", 0, 0, 0, false, true, false, false, 0, 10519439, false, false);
        BinaryFieldDef BackupLevel = new BinaryFieldDef(Fields.BACKUP_LEVEL, "", "", 325305759, "JMBackupLevel", 0, 0, 0, false, true, false, false, 0, 11239138, false, false);
        BinaryFieldDef Clients = new BinaryFieldDef(Fields.CLIENTS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 4949512, false, false);
    }

    protected GenericEntity  entity = null;
    protected TimeRange  timeRange = null;
    protected CopyStateFilter  copyStateFilter = null;
    protected ViewJobsOptions  options = null;
    protected IsAgedFilter  isAged = null;
    protected JMBackupLevel  backupLevel = null;
    protected List<ClientEntity>  clients = null;

    public GetJobsOnStoreReq()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'TimeRange' property.
    */ 
    public TimeRange getTimeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeRange();
        }
        else{
            return timeRange;
        }
    }

   /**
    *Gets the value of the 'TimeRange' property.
    */      
    public TimeRange getTimeRange()
    {
        if(timeRange == null)
        {
            timeRange = new TimeRange();
        }
        return timeRange;
    }

   /**
    *Sets the value of the 'TimeRange' property.
    */   
    public void setTimeRange(TimeRange timeRange)
    {
        TimeRange _oldTimeRange = this.timeRange;
        this.timeRange = timeRange;
        firePropertyChange(Fields.TIME_RANGE, _oldTimeRange, this.timeRange); 
    }

   /**
    *Gets the value of the 'CopyStateFilter' property.
    */ 
    public CopyStateFilter getCopyStateFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyStateFilter();
        }
        else{
            return copyStateFilter;
        }
    }

   /**
    *Gets the value of the 'CopyStateFilter' property.
    */      
    public CopyStateFilter getCopyStateFilter()
    {
        if(copyStateFilter == null)
        {
            copyStateFilter = new CopyStateFilter();
        }
        return copyStateFilter;
    }

   /**
    *Sets the value of the 'CopyStateFilter' property.
    */   
    public void setCopyStateFilter(CopyStateFilter copyStateFilter)
    {
        CopyStateFilter _oldCopyStateFilter = this.copyStateFilter;
        this.copyStateFilter = copyStateFilter;
        firePropertyChange(Fields.COPY_STATE_FILTER, _oldCopyStateFilter, this.copyStateFilter); 
    }

   /**
    *Gets the value of the 'Options' property.
    */ 
    public ViewJobsOptions getOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptions();
        }
        else{
            return options;
        }
    }

   /**
    *Gets the value of the 'Options' property.
    */      
    public ViewJobsOptions getOptions()
    {
        if(options == null)
        {
            options = new ViewJobsOptions();
        }
        return options;
    }

   /**
    *Sets the value of the 'Options' property.
    */   
    public void setOptions(ViewJobsOptions options)
    {
        ViewJobsOptions _oldOptions = this.options;
        this.options = options;
        firePropertyChange(Fields.OPTIONS, _oldOptions, this.options); 
    }

   /**
    *Gets the value of the 'IsAged' property.
    */ 
    public IsAgedFilter getIsAged(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAged();
        }
        else{
            return isAged;
        }
    }

   /**
    *Gets the value of the 'IsAged' property.
    */      
    public IsAgedFilter getIsAged()
    {
        return isAged;
    }

   /**
    *Sets the value of the 'IsAged' property.
    */   
    public void setIsAged(IsAgedFilter isAged)
    {
IsAgedFilter _oldIsAged = this.isAged;
        this.isAged = isAged;
        firePropertyChange(Fields.IS_AGED, _oldIsAged, this.isAged); 
    }

   /**
    *Gets the value of the 'BackupLevel' property.
    */ 
    public JMBackupLevel getBackupLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupLevel();
        }
        else{
            return backupLevel;
        }
    }

   /**
    *Gets the value of the 'BackupLevel' property.
    */      
    public JMBackupLevel getBackupLevel()
    {
        return backupLevel;
    }

   /**
    *Sets the value of the 'BackupLevel' property.
    */   
    public void setBackupLevel(JMBackupLevel backupLevel)
    {
        JMBackupLevel _oldBackupLevel = this.backupLevel;
        this.backupLevel = backupLevel;
        firePropertyChange(Fields.BACKUP_LEVEL, _oldBackupLevel, this.backupLevel); 
    }

   /**
    *Gets the value of the 'Clients' property.
    */ 
    public List<ClientEntity> getClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getClients();
        }
        else{
            return clients;
        }
    }

   /**
    *Gets the value of the 'Clients' property.
    */      
    public List<ClientEntity> getClients()
    {
        if(clients == null)
        {
            clients = new ArrayList<ClientEntity>();
        }
        return clients;
    }

   /**
    *Sets the value of the 'Clients' property.
    */   
    public void setClients(List<ClientEntity> clients)
    {
        List<ClientEntity> _oldClients = this.clients;
        this.clients = clients;
        firePropertyChange(Fields.CLIENTS, _oldClients, this.clients); 
    }

   /**
    *Gets the names of the fields declared in the GETJOBSONSTOREREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.TIME_RANGE);
        allFields.add(Fields.COPY_STATE_FILTER);
        allFields.add(Fields.OPTIONS);
        allFields.add(Fields.IS_AGED);
        allFields.add(Fields.BACKUP_LEVEL);
        allFields.add(Fields.CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETJOBSONSTOREREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.TimeRange);
        fDefList.add(FieldDefs.CopyStateFilter);
        fDefList.add(FieldDefs.Options);
        fDefList.add(FieldDefs.IsAged);
        fDefList.add(FieldDefs.BackupLevel);
        fDefList.add(FieldDefs.Clients);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 2:
                if (id == 4949512)
                    return FieldDefs.Clients;
                if (id == 7319152)
                    return FieldDefs.TimeRange;
            case 6:
                if (id == 8816286)
                    return FieldDefs.Options;
                if (id == 16070836)
                    return FieldDefs.CopyStateFilter;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11239138)
                    return FieldDefs.BackupLevel;
            case 9:
                if (id == 10519439)
                    return FieldDefs.IsAged;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 296136;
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
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 2:
                if (id == 4949512)
                        return this.clients;
                if (id == 7319152)
                        return this.timeRange;
            case 6:
                if (id == 8816286)
                        return this.options;
                if (id == 16070836)
                        return this.copyStateFilter;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11239138)
                        return this.backupLevel;
            case 9:
                if (id == 10519439)
                        return this.isAged;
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
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 2:
                if (id == 4949512)
                {
                    this.clients = (List)value;
                    return;
                }
                if (id == 7319152)
                {
                    this.timeRange = (TimeRange)value;
                    return;
                }
            case 6:
                if (id == 8816286)
                {
                    this.options = (ViewJobsOptions)value;
                    return;
                }
                if (id == 16070836)
                {
                    this.copyStateFilter = (CopyStateFilter)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11239138)
                {
                    this.backupLevel = (JMBackupLevel)value;
                    return;
                }
            case 9:
                if (id == 10519439)
                {
                    this.isAged = (IsAgedFilter)value;
                    return;
                }
        }
    }
}
