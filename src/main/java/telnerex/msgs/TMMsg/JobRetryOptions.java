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
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RunningTime = new BinaryFieldDef(Fields.RUNNING_TIME, "", "", 217156876, "RunningTime", 0, 0, 0, false, false, false, true, 0, 8906028, false, false);
    }

    protected RunningTime  runningTime = null;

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
    *Gets the names of the fields declared in the JOBRETRYOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RUNNING_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBRETRYOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RunningTime);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8906028)
                    return FieldDefs.RunningTime;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8906028)
                        return this.runningTime;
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
        }
    }
}
