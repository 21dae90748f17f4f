package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubTaskInfo Java Class definition</p>
*/

@Id(5000723)
@TagId(12)
public class SubTaskInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATTERN = "pattern";
        String SUB_TASK_OPERATION = "subTaskOperation";
        String SUB_TASK = "subTask";
        String OPTIONS = "options";
        String NEXT_SCHEDULE_TIME = "nextScheduleTime";
        String RELATIVE_TIME = "relativeTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Pattern = new BinaryFieldDef(Fields.PATTERN, "", "", 202474352, "Pattern", 0, 0, 0, false, false, false, true, 0, 14216080, false, false);
        BinaryFieldDef SubTaskOperation = new BinaryFieldDef(Fields.SUB_TASK_OPERATION, "", "", 203760051, "TModifyOperationType", 0, 0, 0, false, true, false, false, 0, 16695042, false, false);
        BinaryFieldDef SubTask = new BinaryFieldDef(Fields.SUB_TASK, "", "", 215539653, "SubTask", 0, 0, 0, false, false, false, true, 0, 10504165, false, false);
        BinaryFieldDef Options = new BinaryFieldDef(Fields.OPTIONS, "", "", 213692018, "JobOption", 0, 0, 0, false, false, false, true, 0, 8816286, false, false);
        BinaryFieldDef NextScheduleTime = new BinaryFieldDef(Fields.NEXT_SCHEDULE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10764439, false, false);
        BinaryFieldDef RelativeTime = new BinaryFieldDef(Fields.RELATIVE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13204409, false, false);
    }

    protected Pattern  pattern = null;
    protected TModifyOperationType  subTaskOperation = null;
    protected SubTask  subTask = null;
    protected JobOption  options = null;
    protected Integer  nextScheduleTime = null;
    protected Integer  relativeTime = null;

    public SubTaskInfo()
    {
    }

   /**
    *Initializes a new instance of the SUBTASKINFO class using the data from an existing SUBTASKINFO object.
    */   
    public SubTaskInfo(SubTaskInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.pattern != null)
            this.pattern = new Pattern(existingObject.pattern);

        this.subTaskOperation = existingObject.subTaskOperation;

        this.subTask = existingObject.subTask;

        this.options = existingObject.options;

        this.nextScheduleTime = existingObject.nextScheduleTime;

        this.relativeTime = existingObject.relativeTime;

    }

   /**
    *Gets the value of the 'Pattern' property.
    */ 
    public Pattern getPattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getPattern();
        }
        else{
            return pattern;
        }
    }

   /**
    *Gets the value of the 'Pattern' property.
    */      
    public Pattern getPattern()
    {
        if(pattern == null)
        {
            pattern = new Pattern();
        }
        return pattern;
    }

   /**
    *Sets the value of the 'Pattern' property.
    */   
    public void setPattern(Pattern pattern)
    {
        Pattern _oldPattern = this.pattern;
        this.pattern = pattern;
        firePropertyChange(Fields.PATTERN, _oldPattern, this.pattern); 
    }

   /**
    *Gets the value of the 'SubTaskOperation' property.
    */ 
    public TModifyOperationType getSubTaskOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTaskOperation();
        }
        else{
            return subTaskOperation;
        }
    }

   /**
    *Gets the value of the 'SubTaskOperation' property.
    */      
    public TModifyOperationType getSubTaskOperation()
    {
        return subTaskOperation;
    }

   /**
    *Sets the value of the 'SubTaskOperation' property.
    */   
    public void setSubTaskOperation(TModifyOperationType subTaskOperation)
    {
        TModifyOperationType _oldSubTaskOperation = this.subTaskOperation;
        this.subTaskOperation = subTaskOperation;
        firePropertyChange(Fields.SUB_TASK_OPERATION, _oldSubTaskOperation, this.subTaskOperation); 
    }

   /**
    *Gets the value of the 'SubTask' property.
    */ 
    public SubTask getSubTask(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTask();
        }
        else{
            return subTask;
        }
    }

   /**
    *Gets the value of the 'SubTask' property.
    */      
    public SubTask getSubTask()
    {
        if(subTask == null)
        {
            subTask = new SubTask();
        }
        return subTask;
    }

   /**
    *Sets the value of the 'SubTask' property.
    */   
    public void setSubTask(SubTask subTask)
    {
        SubTask _oldSubTask = this.subTask;
        this.subTask = subTask;
        firePropertyChange(Fields.SUB_TASK, _oldSubTask, this.subTask); 
    }

   /**
    *Gets the value of the 'Options' property.
    */ 
    public JobOption getOptions(boolean checkNull)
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
    public JobOption getOptions()
    {
        if(options == null)
        {
            options = new JobOption();
        }
        return options;
    }

   /**
    *Sets the value of the 'Options' property.
    */   
    public void setOptions(JobOption options)
    {
        JobOption _oldOptions = this.options;
        this.options = options;
        firePropertyChange(Fields.OPTIONS, _oldOptions, this.options); 
    }

   /**
    *Gets the value of the 'NextScheduleTime' property.
    */ 
    public Integer getNextScheduleTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getNextScheduleTime();
        }
        else{
            return nextScheduleTime;
        }
    }

   /**
    *Gets the value of the 'NextScheduleTime' property.
    */      
    public int getNextScheduleTime()
    {
        if(nextScheduleTime == null)
        {
            nextScheduleTime = 0;
        }
        return nextScheduleTime;
    }

   /**
    *Sets the value of the 'NextScheduleTime' property.
    */   
    public void setNextScheduleTime(int nextScheduleTime)
    {
        Integer _oldNextScheduleTime = this.nextScheduleTime;
        this.nextScheduleTime = nextScheduleTime;
        firePropertyChange(Fields.NEXT_SCHEDULE_TIME, _oldNextScheduleTime, this.nextScheduleTime); 
    }

   /**
    *Gets the value of the 'RelativeTime' property.
    */ 
    public Integer getRelativeTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRelativeTime();
        }
        else{
            return relativeTime;
        }
    }

   /**
    *Gets the value of the 'RelativeTime' property.
    */      
    public int getRelativeTime()
    {
        if(relativeTime == null)
        {
            relativeTime = 0;
        }
        return relativeTime;
    }

   /**
    *Sets the value of the 'RelativeTime' property.
    */   
    public void setRelativeTime(int relativeTime)
    {
        Integer _oldRelativeTime = this.relativeTime;
        this.relativeTime = relativeTime;
        firePropertyChange(Fields.RELATIVE_TIME, _oldRelativeTime, this.relativeTime); 
    }

   /**
    *Gets the names of the fields declared in the SUBTASKINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATTERN);
        allFields.add(Fields.SUB_TASK_OPERATION);
        allFields.add(Fields.SUB_TASK);
        allFields.add(Fields.OPTIONS);
        allFields.add(Fields.NEXT_SCHEDULE_TIME);
        allFields.add(Fields.RELATIVE_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBTASKINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Pattern);
        fDefList.add(FieldDefs.SubTaskOperation);
        fDefList.add(FieldDefs.SubTask);
        fDefList.add(FieldDefs.Options);
        fDefList.add(FieldDefs.NextScheduleTime);
        fDefList.add(FieldDefs.RelativeTime);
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
                if (id == 14216080)
                    return FieldDefs.Pattern;
            case 2:
                if (id == 16695042)
                    return FieldDefs.SubTaskOperation;
            case 5:
                if (id == 10504165)
                    return FieldDefs.SubTask;
            case 6:
                if (id == 8816286)
                    return FieldDefs.Options;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10764439)
                    return FieldDefs.NextScheduleTime;
                if (id == 13204409)
                    return FieldDefs.RelativeTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5000723;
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
                if (id == 14216080)
                        return this.pattern;
            case 2:
                if (id == 16695042)
                        return this.subTaskOperation;
            case 5:
                if (id == 10504165)
                        return this.subTask;
            case 6:
                if (id == 8816286)
                        return this.options;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10764439)
                        return this.nextScheduleTime;
                if (id == 13204409)
                        return this.relativeTime;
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
                if (id == 14216080)
                {
                    this.pattern = (Pattern)value;
                    return;
                }
            case 2:
                if (id == 16695042)
                {
                    this.subTaskOperation = (TModifyOperationType)value;
                    return;
                }
            case 5:
                if (id == 10504165)
                {
                    this.subTask = (SubTask)value;
                    return;
                }
            case 6:
                if (id == 8816286)
                {
                    this.options = (JobOption)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10764439)
                {
                    this.nextScheduleTime = (Integer)value;
                    return;
                }
                if (id == 13204409)
                {
                    this.relativeTime = (Integer)value;
                    return;
                }
        }
    }
}
