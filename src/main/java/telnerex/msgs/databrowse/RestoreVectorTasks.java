package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RestoreVectorTasks Java Class definition</p>
*/

@Id(12716221)
@TagId(121)
public class RestoreVectorTasks extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TASKS = "tasks";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Tasks = new BinaryFieldDef(Fields.TASKS, "", "", 2031535734, "RestoreVectorTask", 0, 0, 0, true, false, false, true, 0, 9468814, false, false);
    }

    protected List<RestoreVectorTask>  tasks = null;

    public RestoreVectorTasks()
    {
    }

   /**
    *Gets the value of the 'Tasks' property.
    */ 
    public List<RestoreVectorTask> getTasks(boolean checkNull)
    {
        if(checkNull)
        {
            return getTasks();
        }
        else{
            return tasks;
        }
    }

   /**
    *Gets the value of the 'Tasks' property.
    */      
    public List<RestoreVectorTask> getTasks()
    {
        if(tasks == null)
        {
            tasks = new ArrayList<RestoreVectorTask>();
        }
        return tasks;
    }

   /**
    *Sets the value of the 'Tasks' property.
    */   
    public void setTasks(List<RestoreVectorTask> tasks)
    {
        List<RestoreVectorTask> _oldTasks = this.tasks;
        this.tasks = tasks;
        firePropertyChange(Fields.TASKS, _oldTasks, this.tasks); 
    }

   /**
    *Gets the names of the fields declared in the RESTOREVECTORTASKS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TASKS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESTOREVECTORTASKS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Tasks);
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
                if (id == 9468814)
                    return FieldDefs.Tasks;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12716221;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 9468814)
                        return this.tasks;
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
                if (id == 9468814)
                {
                    this.tasks = (List)value;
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
