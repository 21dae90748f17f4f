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
* <p>Description: GetTaskListResp Java Class definition</p>
*/

@Id(5410953)
@TagId(12)
public class GetTaskListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TASK_DETAIL = "taskDetail";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TaskDetail = new BinaryFieldDef(Fields.TASK_DETAIL, "", "", 207824883, "TaskInfo", 0, 0, 0, true, false, false, true, 0, 6701622, false, false);
    }

    protected List<TaskInfo>  taskDetail = null;

    public GetTaskListResp()
    {
    }

   /**
    *Gets the value of the 'TaskDetail' property.
    */ 
    public List<TaskInfo> getTaskDetail(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskDetail();
        }
        else{
            return taskDetail;
        }
    }

   /**
    *Gets the value of the 'TaskDetail' property.
    */      
    public List<TaskInfo> getTaskDetail()
    {
        if(taskDetail == null)
        {
            taskDetail = new ArrayList<TaskInfo>();
        }
        return taskDetail;
    }

   /**
    *Sets the value of the 'TaskDetail' property.
    */   
    public void setTaskDetail(List<TaskInfo> taskDetail)
    {
        List<TaskInfo> _oldTaskDetail = this.taskDetail;
        this.taskDetail = taskDetail;
        firePropertyChange(Fields.TASK_DETAIL, _oldTaskDetail, this.taskDetail); 
    }

   /**
    *Gets the names of the fields declared in the GETTASKLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TASK_DETAIL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETTASKLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TaskDetail);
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
            case 2:
                if (id == 6701622)
                    return FieldDefs.TaskDetail;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5410953;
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
            case 2:
                if (id == 6701622)
                        return this.taskDetail;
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
            case 2:
                if (id == 6701622)
                {
                    this.taskDetail = (List)value;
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
