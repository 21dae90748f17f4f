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
* <p>Description: JobRetryOptions Java Class definition</p>
*/

@Id(13574931)
@TagId(12)
public class JobRetryOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RUNNING_TIME = "runningTime";
        String KILL_RUNNING_JOB_WHEN_TOTAL_RUNNING_TIME_EXPIRES = "killRunningJobWhenTotalRunningTimeExpires";
        String NUMBER_OF_RESUBMIT = "numberOfResubmit";
        String ENABLE_NUMBER_OF_RETRIES = "enableNumberOfRetries";
        String NUMBER_OF_RETRIES = "numberOfRetries";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RunningTime = new BinaryFieldDef(Fields.RUNNING_TIME, "", "", 217156876, "RunningTime", 0, 0, 0, false, false, false, true, 0, 8906028, false, false);
        BinaryFieldDef KillRunningJobWhenTotalRunningTimeExpires = new BinaryFieldDef(Fields.KILL_RUNNING_JOB_WHEN_TOTAL_RUNNING_TIME_EXPIRES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1460502, false, false);
        BinaryFieldDef NumberOfResubmit = new BinaryFieldDef(Fields.NUMBER_OF_RESUBMIT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3815211, false, false);
        BinaryFieldDef EnableNumberOfRetries = new BinaryFieldDef(Fields.ENABLE_NUMBER_OF_RETRIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16311843, false, false);
        BinaryFieldDef NumberOfRetries = new BinaryFieldDef(Fields.NUMBER_OF_RETRIES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15034918, false, false);
    }

    protected RunningTime  runningTime = null;
    protected Boolean  killRunningJobWhenTotalRunningTimeExpires = null;
    protected Integer  numberOfResubmit = null;
    protected Boolean  enableNumberOfRetries = null;
    protected Integer  numberOfRetries = null;

    public JobRetryOptions()
    {
    }

   /**
    *Gets the value of the 'RunningTime' property.
    */ 
    public RunningTime getRunningTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunningTime();
        }
        else{
            return runningTime;
        }
    }

   /**
    *Gets the value of the 'RunningTime' property.
    */      
    public RunningTime getRunningTime()
    {
        if(runningTime == null)
        {
            runningTime = new RunningTime();
        }
        return runningTime;
    }

   /**
    *Sets the value of the 'RunningTime' property.
    */   
    public void setRunningTime(RunningTime runningTime)
    {
        RunningTime _oldRunningTime = this.runningTime;
        this.runningTime = runningTime;
        firePropertyChange(Fields.RUNNING_TIME, _oldRunningTime, this.runningTime); 
    }

   /**
    *Gets the value of the 'KillRunningJobWhenTotalRunningTimeExpires' property.
    */ 
    public Boolean getKillRunningJobWhenTotalRunningTimeExpires(boolean checkNull)
    {
        if(checkNull)
        {
            return getKillRunningJobWhenTotalRunningTimeExpires();
        }
        else{
            return killRunningJobWhenTotalRunningTimeExpires;
        }
    }

   /**
    *Gets the value of the 'KillRunningJobWhenTotalRunningTimeExpires' property.
    */      
    public boolean getKillRunningJobWhenTotalRunningTimeExpires()
    {
        if(killRunningJobWhenTotalRunningTimeExpires == null)
        {
            killRunningJobWhenTotalRunningTimeExpires = false;
        }
        return killRunningJobWhenTotalRunningTimeExpires;
    }

   /**
    *Sets the value of the 'KillRunningJobWhenTotalRunningTimeExpires' property.
    */   
    public void setKillRunningJobWhenTotalRunningTimeExpires(boolean killRunningJobWhenTotalRunningTimeExpires)
    {
        Boolean _oldKillRunningJobWhenTotalRunningTimeExpires = this.killRunningJobWhenTotalRunningTimeExpires;
        this.killRunningJobWhenTotalRunningTimeExpires = killRunningJobWhenTotalRunningTimeExpires;
        firePropertyChange(Fields.KILL_RUNNING_JOB_WHEN_TOTAL_RUNNING_TIME_EXPIRES, _oldKillRunningJobWhenTotalRunningTimeExpires, this.killRunningJobWhenTotalRunningTimeExpires); 
    }

   /**
    *Gets the value of the 'NumberOfResubmit' property.
    */ 
    public Integer getNumberOfResubmit(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfResubmit();
        }
        else{
            return numberOfResubmit;
        }
    }

   /**
    *Gets the value of the 'NumberOfResubmit' property.
    */      
    public int getNumberOfResubmit()
    {
        if(numberOfResubmit == null)
        {
            numberOfResubmit = 0;
        }
        return numberOfResubmit;
    }

   /**
    *Sets the value of the 'NumberOfResubmit' property.
    */   
    public void setNumberOfResubmit(int numberOfResubmit)
    {
        Integer _oldNumberOfResubmit = this.numberOfResubmit;
        this.numberOfResubmit = numberOfResubmit;
        firePropertyChange(Fields.NUMBER_OF_RESUBMIT, _oldNumberOfResubmit, this.numberOfResubmit); 
    }

   /**
    *Gets the value of the 'EnableNumberOfRetries' property.
    */ 
    public Boolean getEnableNumberOfRetries(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableNumberOfRetries();
        }
        else{
            return enableNumberOfRetries;
        }
    }

   /**
    *Gets the value of the 'EnableNumberOfRetries' property.
    */      
    public boolean getEnableNumberOfRetries()
    {
        if(enableNumberOfRetries == null)
        {
            enableNumberOfRetries = false;
        }
        return enableNumberOfRetries;
    }

   /**
    *Sets the value of the 'EnableNumberOfRetries' property.
    */   
    public void setEnableNumberOfRetries(boolean enableNumberOfRetries)
    {
        Boolean _oldEnableNumberOfRetries = this.enableNumberOfRetries;
        this.enableNumberOfRetries = enableNumberOfRetries;
        firePropertyChange(Fields.ENABLE_NUMBER_OF_RETRIES, _oldEnableNumberOfRetries, this.enableNumberOfRetries); 
    }

   /**
    *Gets the value of the 'NumberOfRetries' property.
    */ 
    public Integer getNumberOfRetries(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfRetries();
        }
        else{
            return numberOfRetries;
        }
    }

   /**
    *Gets the value of the 'NumberOfRetries' property.
    */      
    public int getNumberOfRetries()
    {
        if(numberOfRetries == null)
        {
            numberOfRetries = 0;
        }
        return numberOfRetries;
    }

   /**
    *Sets the value of the 'NumberOfRetries' property.
    */   
    public void setNumberOfRetries(int numberOfRetries)
    {
        Integer _oldNumberOfRetries = this.numberOfRetries;
        this.numberOfRetries = numberOfRetries;
        firePropertyChange(Fields.NUMBER_OF_RETRIES, _oldNumberOfRetries, this.numberOfRetries); 
    }

   /**
    *Gets the names of the fields declared in the JOBRETRYOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RUNNING_TIME);
        allFields.add(Fields.KILL_RUNNING_JOB_WHEN_TOTAL_RUNNING_TIME_EXPIRES);
        allFields.add(Fields.NUMBER_OF_RESUBMIT);
        allFields.add(Fields.ENABLE_NUMBER_OF_RETRIES);
        allFields.add(Fields.NUMBER_OF_RETRIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBRETRYOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RunningTime);
        fDefList.add(FieldDefs.KillRunningJobWhenTotalRunningTimeExpires);
        fDefList.add(FieldDefs.NumberOfResubmit);
        fDefList.add(FieldDefs.EnableNumberOfRetries);
        fDefList.add(FieldDefs.NumberOfRetries);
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
                if (id == 3815211)
                    return FieldDefs.NumberOfResubmit;
            case 2:
                if (id == 1460502)
                    return FieldDefs.KillRunningJobWhenTotalRunningTimeExpires;
            case 3:
                if (id == 16311843)
                    return FieldDefs.EnableNumberOfRetries;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8906028)
                    return FieldDefs.RunningTime;
                if (id == 15034918)
                    return FieldDefs.NumberOfRetries;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13574931;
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
                if (id == 3815211)
                        return this.numberOfResubmit;
            case 2:
                if (id == 1460502)
                        return this.killRunningJobWhenTotalRunningTimeExpires;
            case 3:
                if (id == 16311843)
                        return this.enableNumberOfRetries;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8906028)
                        return this.runningTime;
                if (id == 15034918)
                        return this.numberOfRetries;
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
                if (id == 3815211)
                {
                    this.numberOfResubmit = (Integer)value;
                    return;
                }
            case 2:
                if (id == 1460502)
                {
                    this.killRunningJobWhenTotalRunningTimeExpires = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 16311843)
                {
                    this.enableNumberOfRetries = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8906028)
                {
                    this.runningTime = (RunningTime)value;
                    return;
                }
                if (id == 15034918)
                {
                    this.numberOfRetries = (Integer)value;
                    return;
                }
        }
    }
}
