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
* <p>Description: JobScheduleReport Java Class definition</p>
*/

@Id(13508520)
@TagId(12)
public class JobScheduleReport extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TASKS = "tasks";
        String GROUP_BY = "groupBy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Tasks = new BinaryFieldDef(Fields.TASKS, "", "", 210790512, "RptJobScheduleTasks", 0, 0, 0, false, false, false, true, 0, 9468814, false, false);
        BinaryFieldDef GroupBy = new BinaryFieldDef(Fields.GROUP_BY, "", "", 207825173, "RptGroupByOption", 0, 0, 0, false, true, false, false, 0, 8215350, false, false);
    }

    protected RptJobScheduleTasks  tasks = null;
    protected RptGroupByOption  groupBy = null;

    public JobScheduleReport()
    {
    }

   /**
    *Gets the value of the 'Tasks' property.
    */ 
    public RptJobScheduleTasks getTasks(boolean checkNull)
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
    public RptJobScheduleTasks getTasks()
    {
        if(tasks == null)
        {
            tasks = new RptJobScheduleTasks();
        }
        return tasks;
    }

   /**
    *Sets the value of the 'Tasks' property.
    */   
    public void setTasks(RptJobScheduleTasks tasks)
    {
RptJobScheduleTasks _oldTasks = this.tasks;
        this.tasks = tasks;
        firePropertyChange(Fields.TASKS, _oldTasks, this.tasks); 
    }

   /**
    *Gets the value of the 'GroupBy' property.
    */ 
    public RptGroupByOption getGroupBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupBy();
        }
        else{
            return groupBy;
        }
    }

   /**
    *Gets the value of the 'GroupBy' property.
    */      
    public RptGroupByOption getGroupBy()
    {
        return groupBy;
    }

   /**
    *Sets the value of the 'GroupBy' property.
    */   
    public void setGroupBy(RptGroupByOption groupBy)
    {
        RptGroupByOption _oldGroupBy = this.groupBy;
        this.groupBy = groupBy;
        firePropertyChange(Fields.GROUP_BY, _oldGroupBy, this.groupBy); 
    }

   /**
    *Gets the names of the fields declared in the JOBSCHEDULEREPORT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TASKS);
        allFields.add(Fields.GROUP_BY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBSCHEDULEREPORT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Tasks);
        fDefList.add(FieldDefs.GroupBy);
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
                if (id == 8215350)
                    return FieldDefs.GroupBy;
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
        return 13508520;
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
                if (id == 8215350)
                        return this.groupBy;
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
            case 0:
                if (id == 8215350)
                {
                    this.groupBy = (RptGroupByOption)value;
                    return;
                }
            case 4:
                if (id == 9468814)
                {
                    this.tasks = (RptJobScheduleTasks)value;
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
