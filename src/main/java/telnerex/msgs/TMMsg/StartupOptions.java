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
* <p>Description: StartupOptions Java Class definition</p>
*/

@Id(4149633)
@TagId(12)
public class StartupOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_DEPENDENT_JOB_ID = "userDependentJobId";
        String PRIORITY = "priority";
        String FORCE_RUN_ON_DISABLED_ACTIVITY = "forceRunOnDisabledActivity";
        String JOB_STAGGER_TIME = "jobStaggerTime";
        String START_IN_SUSPENDED_STATE = "startInSuspendedState";
        String USE_DEFAULT_PRIORITY = "useDefaultPriority";
        String START_WHEN_ACTIVITY_IS_LOW = "startWhenActivityIsLow";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserDependentJobId = new BinaryFieldDef(Fields.USER_DEPENDENT_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1175204, false, false);
        BinaryFieldDef Priority = new BinaryFieldDef(Fields.PRIORITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8944036, false, false);
        BinaryFieldDef ForceRunOnDisabledActivity = new BinaryFieldDef(Fields.FORCE_RUN_ON_DISABLED_ACTIVITY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11889002, false, false);
        BinaryFieldDef JobStaggerTime = new BinaryFieldDef(Fields.JOB_STAGGER_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 293917, false, false);
        BinaryFieldDef StartInSuspendedState = new BinaryFieldDef(Fields.START_IN_SUSPENDED_STATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11022461, false, false);
        BinaryFieldDef UseDefaultPriority = new BinaryFieldDef(Fields.USE_DEFAULT_PRIORITY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12269182, false, false);
        BinaryFieldDef StartWhenActivityIsLow = new BinaryFieldDef(Fields.START_WHEN_ACTIVITY_IS_LOW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3039903, false, false);
    }
    protected Long  userDependentJobId = null;
    protected Integer  priority = null;
    protected Boolean  forceRunOnDisabledActivity = null;
    protected Integer  jobStaggerTime = null;
    protected Boolean  startInSuspendedState = null;
    protected Boolean  useDefaultPriority = null;
    protected Boolean  startWhenActivityIsLow = null;


    public StartupOptions()
    {
    }

   /**
    *Gets the value of the 'UserDependentJobId' property.
    */ 
    public Long getUserDependentJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserDependentJobId();
        }
        else{
            return userDependentJobId;
        }
    }

   /**
    *Gets the value of the 'UserDependentJobId' property.
    */      
    public long getUserDependentJobId()
    {
        if(userDependentJobId == null)
        {
            userDependentJobId = 0L;
        }
        return userDependentJobId;
    }

   /**
    *Sets the value of the 'UserDependentJobId' property.
    */   
    public void setUserDependentJobId(long userDependentJobId)
    {
        Long _oldUserDependentJobId = this.userDependentJobId;
        this.userDependentJobId = userDependentJobId;
        firePropertyChange(Fields.USER_DEPENDENT_JOB_ID, _oldUserDependentJobId, this.userDependentJobId); 
    }

   /**
    *Gets the value of the 'Priority' property.
    */ 
    public Integer getPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getPriority();
        }
        else{
            return priority;
        }
    }

   /**
    *Gets the value of the 'Priority' property.
    */      
    public int getPriority()
    {
        if(priority == null)
        {
            priority = 0;
        }
        return priority;
    }

   /**
    *Sets the value of the 'Priority' property.
    */   
    public void setPriority(int priority)
    {
        Integer _oldPriority = this.priority;
        this.priority = priority;
        firePropertyChange(Fields.PRIORITY, _oldPriority, this.priority); 
    }

   /**
    *Gets the value of the 'ForceRunOnDisabledActivity' property.
    */ 
    public Boolean getForceRunOnDisabledActivity(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceRunOnDisabledActivity();
        }
        else{
            return forceRunOnDisabledActivity;
        }
    }

   /**
    *Gets the value of the 'ForceRunOnDisabledActivity' property.
    */      
    public boolean getForceRunOnDisabledActivity()
    {
        if(forceRunOnDisabledActivity == null)
        {
            forceRunOnDisabledActivity = false;
        }
        return forceRunOnDisabledActivity;
    }

   /**
    *Sets the value of the 'ForceRunOnDisabledActivity' property.
    */   
    public void setForceRunOnDisabledActivity(boolean forceRunOnDisabledActivity)
    {
        Boolean _oldForceRunOnDisabledActivity = this.forceRunOnDisabledActivity;
        this.forceRunOnDisabledActivity = forceRunOnDisabledActivity;
        firePropertyChange(Fields.FORCE_RUN_ON_DISABLED_ACTIVITY, _oldForceRunOnDisabledActivity, this.forceRunOnDisabledActivity); 
    }

   /**
    *Gets the value of the 'JobStaggerTime' property.
    */ 
    public Integer getJobStaggerTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobStaggerTime();
        }
        else{
            return jobStaggerTime;
        }
    }

   /**
    *Gets the value of the 'JobStaggerTime' property.
    */      
    public int getJobStaggerTime()
    {
        if(jobStaggerTime == null)
        {
            jobStaggerTime = 0;
        }
        return jobStaggerTime;
    }

   /**
    *Sets the value of the 'JobStaggerTime' property.
    */   
    public void setJobStaggerTime(int jobStaggerTime)
    {
        Integer _oldJobStaggerTime = this.jobStaggerTime;
        this.jobStaggerTime = jobStaggerTime;
        firePropertyChange(Fields.JOB_STAGGER_TIME, _oldJobStaggerTime, this.jobStaggerTime); 
    }

   /**
    *Gets the value of the 'StartInSuspendedState' property.
    */ 
    public Boolean getStartInSuspendedState(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartInSuspendedState();
        }
        else{
            return startInSuspendedState;
        }
    }

   /**
    *Gets the value of the 'StartInSuspendedState' property.
    */      
    public boolean getStartInSuspendedState()
    {
        if(startInSuspendedState == null)
        {
            startInSuspendedState = false;
        }
        return startInSuspendedState;
    }

   /**
    *Sets the value of the 'StartInSuspendedState' property.
    */   
    public void setStartInSuspendedState(boolean startInSuspendedState)
    {
        Boolean _oldStartInSuspendedState = this.startInSuspendedState;
        this.startInSuspendedState = startInSuspendedState;
        firePropertyChange(Fields.START_IN_SUSPENDED_STATE, _oldStartInSuspendedState, this.startInSuspendedState); 
    }

   /**
    *Gets the value of the 'StartWhenActivityIsLow' property.
    */ 
    public Boolean getStartWhenActivityIsLow(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartWhenActivityIsLow();
        }
        else{
            return startWhenActivityIsLow;
        }
    }

   /**
    *Gets the value of the 'StartWhenActivityIsLow' property.
    */      
    public boolean getStartWhenActivityIsLow()
    {
        if(startWhenActivityIsLow == null)
        {
            startWhenActivityIsLow = false;
        }
        return startWhenActivityIsLow;
    }

   /**
    *Sets the value of the 'StartWhenActivityIsLow' property.
    */   
    public void setStartWhenActivityIsLow(boolean startWhenActivityIsLow)
    {
        Boolean _oldStartWhenActivityIsLow = this.startWhenActivityIsLow;
        this.startWhenActivityIsLow = startWhenActivityIsLow;
        firePropertyChange(Fields.START_WHEN_ACTIVITY_IS_LOW, _oldStartWhenActivityIsLow, this.startWhenActivityIsLow); 
    }

   /**
    *Gets the value of the 'UseDefaultPriority' property.
    */ 
    public Boolean getUseDefaultPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseDefaultPriority();
        }
        else{
            return useDefaultPriority;
        }
    }

   /**
    *Gets the value of the 'UseDefaultPriority' property; a task that names none uses the default priority.
    */      
    public boolean getUseDefaultPriority()
    {
        if(useDefaultPriority == null)
        {
            useDefaultPriority = true;
        }
        return useDefaultPriority;
    }

   /**
    *Sets the value of the 'UseDefaultPriority' property.
    */   
    public void setUseDefaultPriority(boolean useDefaultPriority)
    {
        Boolean _oldUseDefaultPriority = this.useDefaultPriority;
        this.useDefaultPriority = useDefaultPriority;
        firePropertyChange(Fields.USE_DEFAULT_PRIORITY, _oldUseDefaultPriority, this.useDefaultPriority); 
    }

   /**
    *Gets the names of the fields declared in the STARTUPOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_DEPENDENT_JOB_ID);
        allFields.add(Fields.PRIORITY);
        allFields.add(Fields.FORCE_RUN_ON_DISABLED_ACTIVITY);
        allFields.add(Fields.JOB_STAGGER_TIME);
        allFields.add(Fields.START_IN_SUSPENDED_STATE);
        allFields.add(Fields.USE_DEFAULT_PRIORITY);
        allFields.add(Fields.START_WHEN_ACTIVITY_IS_LOW);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STARTUPOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserDependentJobId);
        fDefList.add(FieldDefs.Priority);
        fDefList.add(FieldDefs.ForceRunOnDisabledActivity);
        fDefList.add(FieldDefs.JobStaggerTime);
        fDefList.add(FieldDefs.StartInSuspendedState);
        fDefList.add(FieldDefs.UseDefaultPriority);
        fDefList.add(FieldDefs.StartWhenActivityIsLow);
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
                if (id == 11022461)
                    return FieldDefs.StartInSuspendedState;
            case 2:
                if (id == 11889002)
                    return FieldDefs.ForceRunOnDisabledActivity;
                if (id == 12269182)
                    return FieldDefs.UseDefaultPriority;
            case 3:
                if (id == 3039903)
                    return FieldDefs.StartWhenActivityIsLow;
            case 4:
                if (id == 1175204)
                    return FieldDefs.UserDependentJobId;
            case 6:
                if (id == 8944036)
                    return FieldDefs.Priority;
            case 7:
                if (id == 293917)
                    return FieldDefs.JobStaggerTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4149633;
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
            case 1:
                if (id == 11022461)
                        return this.startInSuspendedState;
            case 2:
                if (id == 11889002)
                        return this.forceRunOnDisabledActivity;
                if (id == 12269182)
                        return this.useDefaultPriority;
            case 3:
                if (id == 3039903)
                        return this.startWhenActivityIsLow;
            case 4:
                if (id == 1175204)
                        return this.userDependentJobId;
            case 6:
                if (id == 8944036)
                        return this.priority;
            case 7:
                if (id == 293917)
                        return this.jobStaggerTime;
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
            case 1:
                if (id == 11022461)
                {
                    this.startInSuspendedState = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 11889002)
                {
                    this.forceRunOnDisabledActivity = (Boolean)value;
                    return;
                }
                if (id == 12269182)
                {
                    this.useDefaultPriority = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 3039903)
                {
                    this.startWhenActivityIsLow = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 1175204)
                {
                    this.userDependentJobId = (Long)value;
                    return;
                }
            case 6:
                if (id == 8944036)
                {
                    this.priority = (Integer)value;
                    return;
                }
            case 7:
                if (id == 293917)
                {
                    this.jobStaggerTime = (Integer)value;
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
