package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetTaskDetailReq Java Class definition</p>
*/

@Id(1592050)
@TagId(12)
public class GetTaskDetailReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TASK_ID = "taskId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TaskId = new BinaryFieldDef(Fields.TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8319360, false, false);
    }

    protected Integer  taskId = null;

    public GetTaskDetailReq()
    {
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
    *Gets the names of the fields declared in the GETTASKDETAILREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TASK_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETTASKDETAILREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TaskId);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1592050;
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
                if (id == 8319360)
                        return this.taskId;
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
            case 0:
                if (id == 8319360)
                {
                    this.taskId = (Integer)value;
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
