package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.GeoLocation;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.OperatingSystemEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.RegionEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AccessNode Java Class definition</p>
*/

@Id(12411302)
@TagId(118)
public class AccessNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RANK = "rank";
        String CLIENT = "client";
        String REGION = "region";
        String LOCATION = "location";
        String PUSH_INSTALL = "pushInstall";
        String TASK_ID = "taskId";
        String JOB_IDS = "jobIds";
        String OPERATING_SYSTEM = "operatingSystem";
        String USED_FOR_BACKUP = "usedForBackup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Rank = new BinaryFieldDef(Fields.RANK, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3492908, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", 307381271, "RegionEntity", 0, 0, 0, false, false, false, true, 0, 4728564, false, false);
        BinaryFieldDef Location = new BinaryFieldDef(Fields.LOCATION, "", "", 507337222, "GeoLocation", 0, 0, 0, false, false, false, true, 0, 5218229, false, false);
        BinaryFieldDef PushInstall = new BinaryFieldDef(Fields.PUSH_INSTALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12434721, false, false);
        BinaryFieldDef TaskId = new BinaryFieldDef(Fields.TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8319360, false, false);
        BinaryFieldDef JobIds = new BinaryFieldDef(Fields.JOB_IDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 2854331, false, false);
        BinaryFieldDef OperatingSystem = new BinaryFieldDef(Fields.OPERATING_SYSTEM, "", "", 305873587, "OperatingSystemEntity", 0, 0, 0, false, false, false, true, 0, 14515920, false, false);
        BinaryFieldDef UsedForBackup = new BinaryFieldDef(Fields.USED_FOR_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10390702, false, false);
    }

    protected Integer  rank = null;
    protected ClientEntity  client = null;
    protected RegionEntity  region = null;
    protected GeoLocation  location = null;
    protected Boolean  pushInstall = null;
    protected Integer  taskId = null;
    protected List<Integer>  jobIds = null;
    protected OperatingSystemEntity  operatingSystem = null;
    protected Boolean  usedForBackup = null;

    public AccessNode()
    {
    }

   /**
    *Initializes a new instance of the ACCESSNODE class using the data from an existing ACCESSNODE object.
    */   
    public AccessNode(AccessNode existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.rank = existingObject.rank;

        if (existingObject.client != null)
            this.client = new ClientEntity(existingObject.client);

        if (existingObject.region != null)
            this.region = new RegionEntity(existingObject.region);

        this.location = existingObject.location;

        this.pushInstall = existingObject.pushInstall;

        this.taskId = existingObject.taskId;

        if (existingObject.jobIds != null)
        {
            this.jobIds = new ArrayList<Integer>(existingObject.jobIds.size());
            for (Integer elem : existingObject.jobIds)
                this.jobIds.add(elem);
        }

        this.operatingSystem = existingObject.operatingSystem;

        this.usedForBackup = existingObject.usedForBackup;

    }

   /**
    *Gets the value of the 'Rank' property.
    */ 
    public Integer getRank(boolean checkNull)
    {
        if(checkNull)
        {
            return getRank();
        }
        else{
            return rank;
        }
    }

   /**
    *Gets the value of the 'Rank' property.
    */      
    public int getRank()
    {
        if(rank == null)
        {
            rank = 0;
        }
        return rank;
    }

   /**
    *Sets the value of the 'Rank' property.
    */   
    public void setRank(int rank)
    {
        Integer _oldRank = this.rank;
        this.rank = rank;
        firePropertyChange(Fields.RANK, _oldRank, this.rank); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public ClientEntity getClient(boolean checkNull)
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
    public ClientEntity getClient()
    {
        if(client == null)
        {
            client = new ClientEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(ClientEntity client)
    {
        ClientEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public RegionEntity getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public RegionEntity getRegion()
    {
        if(region == null)
        {
            region = new RegionEntity();
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(RegionEntity region)
    {
        RegionEntity _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
    }

   /**
    *Gets the value of the 'Location' property.
    */ 
    public GeoLocation getLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocation();
        }
        else{
            return location;
        }
    }

   /**
    *Gets the value of the 'Location' property.
    */      
    public GeoLocation getLocation()
    {
        if(location == null)
        {
            location = new GeoLocation();
        }
        return location;
    }

   /**
    *Sets the value of the 'Location' property.
    */   
    public void setLocation(GeoLocation location)
    {
        GeoLocation _oldLocation = this.location;
        this.location = location;
        firePropertyChange(Fields.LOCATION, _oldLocation, this.location); 
    }

   /**
    *Gets the value of the 'PushInstall' property.
    */ 
    public Boolean getPushInstall(boolean checkNull)
    {
        if(checkNull)
        {
            return getPushInstall();
        }
        else{
            return pushInstall;
        }
    }

   /**
    *Gets the value of the 'PushInstall' property.
    */      
    public boolean getPushInstall()
    {
        if(pushInstall == null)
        {
            pushInstall = false;
        }
        return pushInstall;
    }

   /**
    *Sets the value of the 'PushInstall' property.
    */   
    public void setPushInstall(boolean pushInstall)
    {
        Boolean _oldPushInstall = this.pushInstall;
        this.pushInstall = pushInstall;
        firePropertyChange(Fields.PUSH_INSTALL, _oldPushInstall, this.pushInstall); 
    }

   /**
    *Gets the value of the 'TaskId' property.
    */ 
    public Integer getTaskId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskId();
        }
        else{
            return taskId;
        }
    }

   /**
    *Gets the value of the 'TaskId' property.
    */      
    public int getTaskId()
    {
        if(taskId == null)
        {
            taskId = 0;
        }
        return taskId;
    }

   /**
    *Sets the value of the 'TaskId' property.
    */   
    public void setTaskId(int taskId)
    {
        Integer _oldTaskId = this.taskId;
        this.taskId = taskId;
        firePropertyChange(Fields.TASK_ID, _oldTaskId, this.taskId); 
    }

   /**
    *Gets the value of the 'JobIds' property.
    */ 
    public List<Integer> getJobIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobIds();
        }
        else{
            return jobIds;
        }
    }

   /**
    *Gets the value of the 'JobIds' property.
    */      
    public List<Integer> getJobIds()
    {
        if(jobIds == null)
        {
            jobIds = new ArrayList<Integer>();
        }
        return jobIds;
    }

   /**
    *Sets the value of the 'JobIds' property.
    */   
    public void setJobIds(List<Integer> jobIds)
    {
        List<Integer> _oldJobIds = this.jobIds;
        this.jobIds = jobIds;
        firePropertyChange(Fields.JOB_IDS, _oldJobIds, this.jobIds); 
    }

   /**
    *Gets the value of the 'OperatingSystem' property.
    */ 
    public OperatingSystemEntity getOperatingSystem(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperatingSystem();
        }
        else{
            return operatingSystem;
        }
    }

   /**
    *Gets the value of the 'OperatingSystem' property.
    */      
    public OperatingSystemEntity getOperatingSystem()
    {
        if(operatingSystem == null)
        {
            operatingSystem = new OperatingSystemEntity();
        }
        return operatingSystem;
    }

   /**
    *Sets the value of the 'OperatingSystem' property.
    */   
    public void setOperatingSystem(OperatingSystemEntity operatingSystem)
    {
        OperatingSystemEntity _oldOperatingSystem = this.operatingSystem;
        this.operatingSystem = operatingSystem;
        firePropertyChange(Fields.OPERATING_SYSTEM, _oldOperatingSystem, this.operatingSystem); 
    }

   /**
    *Gets the value of the 'UsedForBackup' property.
    */ 
    public Boolean getUsedForBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedForBackup();
        }
        else{
            return usedForBackup;
        }
    }

   /**
    *Gets the value of the 'UsedForBackup' property.
    */      
    public boolean getUsedForBackup()
    {
        if(usedForBackup == null)
        {
            usedForBackup = false;
        }
        return usedForBackup;
    }

   /**
    *Sets the value of the 'UsedForBackup' property.
    */   
    public void setUsedForBackup(boolean usedForBackup)
    {
        Boolean _oldUsedForBackup = this.usedForBackup;
        this.usedForBackup = usedForBackup;
        firePropertyChange(Fields.USED_FOR_BACKUP, _oldUsedForBackup, this.usedForBackup); 
    }

   /**
    *Gets the names of the fields declared in the ACCESSNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RANK);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.REGION);
        allFields.add(Fields.LOCATION);
        allFields.add(Fields.PUSH_INSTALL);
        allFields.add(Fields.TASK_ID);
        allFields.add(Fields.JOB_IDS);
        allFields.add(Fields.OPERATING_SYSTEM);
        allFields.add(Fields.USED_FOR_BACKUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACCESSNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Rank);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.Location);
        fDefList.add(FieldDefs.PushInstall);
        fDefList.add(FieldDefs.TaskId);
        fDefList.add(FieldDefs.JobIds);
        fDefList.add(FieldDefs.OperatingSystem);
        fDefList.add(FieldDefs.UsedForBackup);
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
                if (id == 8319360)
                    return FieldDefs.TaskId;
                if (id == 14515920)
                    return FieldDefs.OperatingSystem;
            case 1:
                if (id == 2854331)
                    return FieldDefs.JobIds;
                if (id == 12434721)
                    return FieldDefs.PushInstall;
            case 2:
                if (id == 10390702)
                    return FieldDefs.UsedForBackup;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3492908)
                    return FieldDefs.Rank;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 5218229)
                    return FieldDefs.Location;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12411302;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8319360)
                        return this.taskId;
                if (id == 14515920)
                        return this.operatingSystem;
            case 1:
                if (id == 2854331)
                        return this.jobIds;
                if (id == 12434721)
                        return this.pushInstall;
            case 2:
                if (id == 10390702)
                        return this.usedForBackup;
            case 4:
                if (id == 4728564)
                        return this.region;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3492908)
                        return this.rank;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 5218229)
                        return this.location;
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
                if (id == 8319360)
                {
                    this.taskId = (Integer)value;
                    return;
                }
                if (id == 14515920)
                {
                    this.operatingSystem = (OperatingSystemEntity)value;
                    return;
                }
            case 1:
                if (id == 2854331)
                {
                    this.jobIds = (List)value;
                    return;
                }
                if (id == 12434721)
                {
                    this.pushInstall = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 10390702)
                {
                    this.usedForBackup = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (RegionEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3492908)
                {
                    this.rank = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (ClientEntity)value;
                    return;
                }
                if (id == 5218229)
                {
                    this.location = (GeoLocation)value;
                    return;
                }
        }
    }
}
