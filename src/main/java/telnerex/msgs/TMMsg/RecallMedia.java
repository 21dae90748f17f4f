package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LocationEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RecallMedia Java Class definition</p>
*/

@Id(14463795)
@TagId(12)
public class RecallMedia extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECALL_RESTORE_JOB_ID = "recallRestoreJobId";
        String TASK_DESCRIPTION = "taskDescription";
        String ACTION_TYPE = "actionType";
        String DESTINATION = "destination";
        String RECALL_ACTION_EXPIRATION_TIME = "recallActionExpirationTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecallRestoreJobId = new BinaryFieldDef(Fields.RECALL_RESTORE_JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4835707, false, false);
        BinaryFieldDef TaskDescription = new BinaryFieldDef(Fields.TASK_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3195191, false, false);
        BinaryFieldDef ActionType = new BinaryFieldDef(Fields.ACTION_TYPE, "", "", 204690096, "ActionType", 0, 0, 0, false, true, false, false, 0, 6387344, false, false);
        BinaryFieldDef Destination = new BinaryFieldDef(Fields.DESTINATION, "", "", 317579288, "LocationEntity", 0, 0, 0, false, false, false, true, 0, 12993550, false, false);
        BinaryFieldDef RecallActionExpirationTime = new BinaryFieldDef(Fields.RECALL_ACTION_EXPIRATION_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15109795, false, false);
    }
    protected Integer  recallRestoreJobId = null;
    protected String  taskDescription = null;
    protected ActionType  actionType = null;
    protected LocationEntity  destination = null;
    protected Integer  recallActionExpirationTime = null;


    public RecallMedia()
    {
    }

   /**
    *Gets the value of the 'RecallRestoreJobId' property.
    */ 
    public Integer getRecallRestoreJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecallRestoreJobId();
        }
        else{
            return recallRestoreJobId;
        }
    }

   /**
    *Gets the value of the 'RecallRestoreJobId' property.
    */      
    public int getRecallRestoreJobId()
    {
        if(recallRestoreJobId == null)
        {
            recallRestoreJobId = 0;
        }
        return recallRestoreJobId;
    }

   /**
    *Sets the value of the 'RecallRestoreJobId' property.
    */   
    public void setRecallRestoreJobId(int recallRestoreJobId)
    {
        Integer _oldRecallRestoreJobId = this.recallRestoreJobId;
        this.recallRestoreJobId = recallRestoreJobId;
        firePropertyChange(Fields.RECALL_RESTORE_JOB_ID, _oldRecallRestoreJobId, this.recallRestoreJobId); 
    }

   /**
    *Gets the value of the 'TaskDescription' property.
    */ 
    public String getTaskDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskDescription();
        }
        else{
            return taskDescription;
        }
    }

   /**
    *Gets the value of the 'TaskDescription' property.
    */      
    public String getTaskDescription()
    {
        if(taskDescription == null)
        {
            taskDescription = "";
        }
        return taskDescription;
    }

   /**
    *Sets the value of the 'TaskDescription' property.
    */   
    public void setTaskDescription(String taskDescription)
    {
        String _oldTaskDescription = this.taskDescription;
        this.taskDescription = taskDescription;
        firePropertyChange(Fields.TASK_DESCRIPTION, _oldTaskDescription, this.taskDescription); 
    }

   /**
    *Gets the value of the 'ActionType' property.
    */ 
    public ActionType getActionType(boolean checkNull)
    {
        if(checkNull)
        {
            return getActionType();
        }
        else{
            return actionType;
        }
    }

   /**
    *Gets the value of the 'ActionType' property.
    */      
    public ActionType getActionType()
    {
        return actionType;
    }

   /**
    *Sets the value of the 'ActionType' property.
    */   
    public void setActionType(ActionType actionType)
    {
        ActionType _oldActionType = this.actionType;
        this.actionType = actionType;
        firePropertyChange(Fields.ACTION_TYPE, _oldActionType, this.actionType); 
    }

   /**
    *Gets the value of the 'Destination' property.
    */ 
    public LocationEntity getDestination(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestination();
        }
        else{
            return destination;
        }
    }

   /**
    *Gets the value of the 'Destination' property.
    */      
    public LocationEntity getDestination()
    {
        if(destination == null)
        {
            destination = new LocationEntity();
        }
        return destination;
    }

   /**
    *Sets the value of the 'Destination' property.
    */   
    public void setDestination(LocationEntity destination)
    {
        LocationEntity _oldDestination = this.destination;
        this.destination = destination;
        firePropertyChange(Fields.DESTINATION, _oldDestination, this.destination); 
    }

   /**
    *Gets the value of the 'RecallActionExpirationTime' property.
    */ 
    public Integer getRecallActionExpirationTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecallActionExpirationTime();
        }
        else{
            return recallActionExpirationTime;
        }
    }

   /**
    *Gets the value of the 'RecallActionExpirationTime' property.
    */      
    public int getRecallActionExpirationTime()
    {
        if(recallActionExpirationTime == null)
        {
            recallActionExpirationTime = 0;
        }
        return recallActionExpirationTime;
    }

   /**
    *Sets the value of the 'RecallActionExpirationTime' property.
    */   
    public void setRecallActionExpirationTime(int recallActionExpirationTime)
    {
        Integer _oldRecallActionExpirationTime = this.recallActionExpirationTime;
        this.recallActionExpirationTime = recallActionExpirationTime;
        firePropertyChange(Fields.RECALL_ACTION_EXPIRATION_TIME, _oldRecallActionExpirationTime, this.recallActionExpirationTime); 
    }

   /**
    *Gets the names of the fields declared in the RECALLMEDIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECALL_RESTORE_JOB_ID);
        allFields.add(Fields.TASK_DESCRIPTION);
        allFields.add(Fields.ACTION_TYPE);
        allFields.add(Fields.DESTINATION);
        allFields.add(Fields.RECALL_ACTION_EXPIRATION_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RECALLMEDIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecallRestoreJobId);
        fDefList.add(FieldDefs.TaskDescription);
        fDefList.add(FieldDefs.ActionType);
        fDefList.add(FieldDefs.Destination);
        fDefList.add(FieldDefs.RecallActionExpirationTime);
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
                if (id == 12993550)
                    return FieldDefs.Destination;
            case 1:
                if (id == 3195191)
                    return FieldDefs.TaskDescription;
            case 4:
                if (id == 6387344)
                    return FieldDefs.ActionType;
            case 5:
                if (id == 15109795)
                    return FieldDefs.RecallActionExpirationTime;
            case 7:
                if (id == 4835707)
                    return FieldDefs.RecallRestoreJobId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14463795;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12993550)
                        return this.destination;
            case 1:
                if (id == 3195191)
                        return this.taskDescription;
            case 4:
                if (id == 6387344)
                        return this.actionType;
            case 5:
                if (id == 15109795)
                        return this.recallActionExpirationTime;
            case 7:
                if (id == 4835707)
                        return this.recallRestoreJobId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 12993550)
                {
                    this.destination = (LocationEntity)value;
                    return;
                }
            case 1:
                if (id == 3195191)
                {
                    this.taskDescription = (String)value;
                    return;
                }
            case 4:
                if (id == 6387344)
                {
                    this.actionType = (ActionType)value;
                    return;
                }
            case 5:
                if (id == 15109795)
                {
                    this.recallActionExpirationTime = (Integer)value;
                    return;
                }
            case 7:
                if (id == 4835707)
                {
                    this.recallRestoreJobId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
