package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.TaskEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WorkflowOptions Java Class definition</p>
*/

@Id(8821183)
@TagId(12)
public class WorkflowOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TASK_ENTITIES = "taskEntities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TaskEntities = new BinaryFieldDef(Fields.TASK_ENTITIES, "", "", 309062120, "TaskEntity", 0, 0, 0, true, false, false, true, 0, 5082214, false, false);
    }

    protected List<TaskEntity>  taskEntities = null;

    public WorkflowOptions()
    {
    }

   /**
    *Gets the value of the 'TaskEntities' property.
    */ 
    public List<TaskEntity> getTaskEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskEntities();
        }
        else{
            return taskEntities;
        }
    }

   /**
    *Gets the value of the 'TaskEntities' property.
    */      
    public List<TaskEntity> getTaskEntities()
    {
        if(taskEntities == null)
        {
            taskEntities = new ArrayList<TaskEntity>();
        }
        return taskEntities;
    }

   /**
    *Sets the value of the 'TaskEntities' property.
    */   
    public void setTaskEntities(List<TaskEntity> taskEntities)
    {
List<TaskEntity> _oldTaskEntities = this.taskEntities;
        this.taskEntities = taskEntities;
        firePropertyChange(Fields.TASK_ENTITIES, _oldTaskEntities, this.taskEntities); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TASK_ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TaskEntities);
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
            case 4:
                if (id == 5082214)
                    return FieldDefs.TaskEntities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8821183;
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
            case 4:
                if (id == 5082214)
                        return this.taskEntities;
            case 7:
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
            case 4:
                if (id == 5082214)
                {
                    this.taskEntities = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
