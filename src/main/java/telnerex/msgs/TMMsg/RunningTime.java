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
* <p>Description: RunningTime Java Class definition</p>
*/

@Id(15830284)
@TagId(12)
public class RunningTime extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_TOTAL_RUNNING_TIME = "enableTotalRunningTime";
        String TOTAL_RUNNING_TIME = "totalRunningTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableTotalRunningTime = new BinaryFieldDef(Fields.ENABLE_TOTAL_RUNNING_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10470123, false, false);
        BinaryFieldDef TotalRunningTime = new BinaryFieldDef(Fields.TOTAL_RUNNING_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4439880, false, false);
    }

    protected Boolean  enableTotalRunningTime = null;
    protected Integer  totalRunningTime = null;

    public RunningTime()
    {
    }

   /**
    *Gets the value of the 'EnableTotalRunningTime' property.
    */ 
    public Boolean getEnableTotalRunningTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableTotalRunningTime();
        }
        else{
            return enableTotalRunningTime;
        }
    }

   /**
    *Gets the value of the 'EnableTotalRunningTime' property.
    */      
    public boolean getEnableTotalRunningTime()
    {
        if(enableTotalRunningTime == null)
        {
            enableTotalRunningTime = false;
        }
        return enableTotalRunningTime;
    }

   /**
    *Sets the value of the 'EnableTotalRunningTime' property.
    */   
    public void setEnableTotalRunningTime(boolean enableTotalRunningTime)
    {
        Boolean _oldEnableTotalRunningTime = this.enableTotalRunningTime;
        this.enableTotalRunningTime = enableTotalRunningTime;
        firePropertyChange(Fields.ENABLE_TOTAL_RUNNING_TIME, _oldEnableTotalRunningTime, this.enableTotalRunningTime); 
    }

   /**
    *Gets the value of the 'TotalRunningTime' property.
    */ 
    public Integer getTotalRunningTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalRunningTime();
        }
        else{
            return totalRunningTime;
        }
    }

   /**
    *Gets the value of the 'TotalRunningTime' property.
    */      
    public int getTotalRunningTime()
    {
        if(totalRunningTime == null)
        {
            totalRunningTime = 0;
        }
        return totalRunningTime;
    }

   /**
    *Sets the value of the 'TotalRunningTime' property.
    */   
    public void setTotalRunningTime(int totalRunningTime)
    {
        Integer _oldTotalRunningTime = this.totalRunningTime;
        this.totalRunningTime = totalRunningTime;
        firePropertyChange(Fields.TOTAL_RUNNING_TIME, _oldTotalRunningTime, this.totalRunningTime); 
    }

   /**
    *Gets the names of the fields declared in the RUNNINGTIME class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_TOTAL_RUNNING_TIME);
        allFields.add(Fields.TOTAL_RUNNING_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RUNNINGTIME object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableTotalRunningTime);
        fDefList.add(FieldDefs.TotalRunningTime);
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
                if (id == 4439880)
                    return FieldDefs.TotalRunningTime;
            case 3:
                if (id == 10470123)
                    return FieldDefs.EnableTotalRunningTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15830284;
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
                if (id == 4439880)
                        return this.totalRunningTime;
            case 3:
                if (id == 10470123)
                        return this.enableTotalRunningTime;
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
                if (id == 4439880)
                {
                    this.totalRunningTime = (Integer)value;
                    return;
                }
            case 3:
                if (id == 10470123)
                {
                    this.enableTotalRunningTime = (Boolean)value;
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
