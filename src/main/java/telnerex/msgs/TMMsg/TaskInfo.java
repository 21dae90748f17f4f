package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.NextScheduleEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TaskInfo Java Class definition</p>
*/

@Id(6498291)
@TagId(12)
public class TaskInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATIONS = "associations";
        String TASK = "task";
        String SUB_TASKS = "subTasks";
        String TASK_OPERATION = "taskOperation";
        String APP_GROUP = "appGroup";
        String WORKFLOWS = "workflows";
        String NEXT_SCHEDULE_TIMES = "nextScheduleTimes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
        BinaryFieldDef Task = new BinaryFieldDef(Fields.TASK, "", "", 203925925, "Task", 0, 0, 0, false, false, false, true, 0, 3552645, false, false);
        BinaryFieldDef SubTasks = new BinaryFieldDef(Fields.SUB_TASKS, "", "", 206327315, "SubTaskInfo", 0, 0, 0, true, false, false, true, 0, 6862126, false, false);
        BinaryFieldDef TaskOperation = new BinaryFieldDef(Fields.TASK_OPERATION, "", "", 203760051, "TModifyOperationType", 0, 0, 0, false, true, false, false, 0, 11150690, false, false);
        BinaryFieldDef AppGroup = new BinaryFieldDef(Fields.APP_GROUP, "", "", 212152878, "AppGroupSelection", 0, 0, 0, false, false, false, true, 0, 4765918, false, false);
        BinaryFieldDef Workflows = new BinaryFieldDef(Fields.WORKFLOWS, "", "", 212119362, "workflowAssociation", 0, 0, 0, true, false, false, true, 0, 6234260, false, false);
        BinaryFieldDef NextScheduleTimes = new BinaryFieldDef(Fields.NEXT_SCHEDULE_TIMES, "", "", 302728013, "NextScheduleEntity", 0, 0, 0, true, false, false, true, 0, 14930620, false, false);
    }

    protected List<GenericEntity>  associations = null;
    protected Task  task = null;
    protected List<SubTaskInfo>  subTasks = null;
    protected TModifyOperationType  taskOperation = null;
    protected AppGroupSelection  appGroup = null;
    protected List<workflowAssociation>  workflows = null;
    protected List<NextScheduleEntity>  nextScheduleTimes = null;

    public TaskInfo()
    {
    }

   /**
    *Initializes a new instance of the TASKINFO class using the data from an existing TASKINFO object.
    */   
    public TaskInfo(TaskInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.associations != null)
        {
            this.associations = new ArrayList<GenericEntity>(existingObject.associations.size());
            for (GenericEntity elem : existingObject.associations)
                this.associations.add(new GenericEntity(elem));
        }

        this.task = existingObject.task;

        if (existingObject.subTasks != null)
        {
            this.subTasks = new ArrayList<SubTaskInfo>(existingObject.subTasks.size());
            for (SubTaskInfo elem : existingObject.subTasks)
                this.subTasks.add(new SubTaskInfo(elem));
        }

        this.taskOperation = existingObject.taskOperation;

        this.appGroup = existingObject.appGroup;

        this.workflows = existingObject.workflows;

    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List<GenericEntity> getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public List<GenericEntity> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<GenericEntity>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<GenericEntity> associations)
    {
        List<GenericEntity> _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the value of the 'Task' property.
    */ 
    public Task getTask(boolean checkNull)
    {
        if(checkNull)
        {
            return getTask();
        }
        else{
            return task;
        }
    }

   /**
    *Gets the value of the 'Task' property.
    */      
    public Task getTask()
    {
        if(task == null)
        {
            task = new Task();
        }
        return task;
    }

   /**
    *Sets the value of the 'Task' property.
    */   
    public void setTask(Task task)
    {
        Task _oldTask = this.task;
        this.task = task;
        firePropertyChange(Fields.TASK, _oldTask, this.task); 
    }

   /**
    *Gets the value of the 'SubTasks' property.
    */ 
    public List<SubTaskInfo> getSubTasks(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTasks();
        }
        else{
            return subTasks;
        }
    }

   /**
    *Gets the value of the 'SubTasks' property.
    */      
    public List<SubTaskInfo> getSubTasks()
    {
        if(subTasks == null)
        {
            subTasks = new ArrayList<SubTaskInfo>();
        }
        return subTasks;
    }

   /**
    *Sets the value of the 'SubTasks' property.
    */   
    public void setSubTasks(List<SubTaskInfo> subTasks)
    {
        List<SubTaskInfo> _oldSubTasks = this.subTasks;
        this.subTasks = subTasks;
        firePropertyChange(Fields.SUB_TASKS, _oldSubTasks, this.subTasks); 
    }

   /**
    *Gets the value of the 'TaskOperation' property.
    */ 
    public TModifyOperationType getTaskOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskOperation();
        }
        else{
            return taskOperation;
        }
    }

   /**
    *Gets the value of the 'TaskOperation' property.
    */      
    public TModifyOperationType getTaskOperation()
    {
        return taskOperation;
    }

   /**
    *Sets the value of the 'TaskOperation' property.
    */   
    public void setTaskOperation(TModifyOperationType taskOperation)
    {
        TModifyOperationType _oldTaskOperation = this.taskOperation;
        this.taskOperation = taskOperation;
        firePropertyChange(Fields.TASK_OPERATION, _oldTaskOperation, this.taskOperation); 
    }

   /**
    *Gets the value of the 'AppGroup' property.
    */ 
    public AppGroupSelection getAppGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppGroup();
        }
        else{
            return appGroup;
        }
    }

   /**
    *Gets the value of the 'AppGroup' property.
    */      
    public AppGroupSelection getAppGroup()
    {
        if(appGroup == null)
        {
            appGroup = new AppGroupSelection();
        }
        return appGroup;
    }

   /**
    *Sets the value of the 'AppGroup' property.
    */   
    public void setAppGroup(AppGroupSelection appGroup)
    {
AppGroupSelection _oldAppGroup = this.appGroup;
        this.appGroup = appGroup;
        firePropertyChange(Fields.APP_GROUP, _oldAppGroup, this.appGroup); 
    }

   /**
    *Gets the value of the 'Workflows' property.
    */ 
    public List<workflowAssociation> getWorkflows(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflows();
        }
        else{
            return workflows;
        }
    }

   /**
    *Gets the value of the 'Workflows' property.
    */      
    public List<workflowAssociation> getWorkflows()
    {
        if(workflows == null)
        {
            workflows = new ArrayList<workflowAssociation>();
        }
        return workflows;
    }

   /**
    *Sets the value of the 'Workflows' property.
    */   
    public void setWorkflows(List<workflowAssociation> workflows)
    {
List<workflowAssociation> _oldWorkflows = this.workflows;
        this.workflows = workflows;
        firePropertyChange(Fields.WORKFLOWS, _oldWorkflows, this.workflows); 
    }

   /**
    *Gets the value of the 'NextScheduleTimes' property.
    */ 
    public List<NextScheduleEntity> getNextScheduleTimes(boolean checkNull)
    {
        if(checkNull)
        {
            return getNextScheduleTimes();
        }
        else{
            return nextScheduleTimes;
        }
    }

   /**
    *Gets the value of the 'NextScheduleTimes' property.
    */      
    public List<NextScheduleEntity> getNextScheduleTimes()
    {
        if(nextScheduleTimes == null)
        {
            nextScheduleTimes = new ArrayList<NextScheduleEntity>();
        }
        return nextScheduleTimes;
    }

   /**
    *Sets the value of the 'NextScheduleTimes' property.
    */   
    public void setNextScheduleTimes(List<NextScheduleEntity> nextScheduleTimes)
    {
        List<NextScheduleEntity> _oldNextScheduleTimes = this.nextScheduleTimes;
        this.nextScheduleTimes = nextScheduleTimes;
        firePropertyChange(Fields.NEXT_SCHEDULE_TIMES, _oldNextScheduleTimes, this.nextScheduleTimes); 
    }

   /**
    *Gets the names of the fields declared in the TASKINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATIONS);
        allFields.add(Fields.TASK);
        allFields.add(Fields.SUB_TASKS);
        allFields.add(Fields.TASK_OPERATION);
        allFields.add(Fields.APP_GROUP);
        allFields.add(Fields.WORKFLOWS);
        allFields.add(Fields.NEXT_SCHEDULE_TIMES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TASKINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Associations);
        fDefList.add(FieldDefs.Task);
        fDefList.add(FieldDefs.SubTasks);
        fDefList.add(FieldDefs.TaskOperation);
        fDefList.add(FieldDefs.AppGroup);
        fDefList.add(FieldDefs.Workflows);
        fDefList.add(FieldDefs.NextScheduleTimes);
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
                if (id == 14930620)
                    return FieldDefs.NextScheduleTimes;
                if (id == 5420050)
                    return FieldDefs.Associations;
                if (id == 6234260)
                    return FieldDefs.Workflows;
                if (id == 11150690)
                    return FieldDefs.TaskOperation;
            case 5:
                if (id == 3552645)
                    return FieldDefs.Task;
            case 6:
                if (id == 6862126)
                    return FieldDefs.SubTasks;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4765918)
                    return FieldDefs.AppGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6498291;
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
                if (id == 14930620)
                        return this.nextScheduleTimes;
                if (id == 5420050)
                        return this.associations;
                if (id == 6234260)
                        return this.workflows;
                if (id == 11150690)
                        return this.taskOperation;
            case 5:
                if (id == 3552645)
                        return this.task;
            case 6:
                if (id == 6862126)
                        return this.subTasks;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4765918)
                        return this.appGroup;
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
                if (id == 14930620)
                {
                    this.nextScheduleTimes = (List)value;
                    return;
                }
                if (id == 5420050)
                {
                    this.associations = (List)value;
                    return;
                }
                if (id == 6234260)
                {
                    this.workflows = (List)value;
                    return;
                }
                if (id == 11150690)
                {
                    this.taskOperation = (TModifyOperationType)value;
                    return;
                }
            case 5:
                if (id == 3552645)
                {
                    this.task = (Task)value;
                    return;
                }
            case 6:
                if (id == 6862126)
                {
                    this.subTasks = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4765918)
                {
                    this.appGroup = (AppGroupSelection)value;
                    return;
                }
        }
    }
}
