package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EnableAfterDelay Java Class definition</p>
*/

@Id(3443466)
@TagId(50)
public class EnableAfterDelay extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_TIME = "enableTime";
        String ENABLE_TIME_ZONE = "enableTimeZone";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableTime = new BinaryFieldDef(Fields.ENABLE_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14185200, false, false);
        BinaryFieldDef EnableTimeZone = new BinaryFieldDef(Fields.ENABLE_TIME_ZONE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11539132, false, false);
    }

    protected Integer  enableTime = null;
    protected Integer  enableTimeZone = null;

    public EnableAfterDelay()
    {
    }

   /**
    *Gets the value of the 'EnableTime' property.
    */ 
    public Integer getEnableTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableTime();
        }
        else{
            return enableTime;
        }
    }

   /**
    *Gets the value of the 'EnableTime' property.
    */      
    public int getEnableTime()
    {
        if(enableTime == null)
        {
            enableTime = 0;
        }
        return enableTime;
    }

   /**
    *Sets the value of the 'EnableTime' property.
    */   
    public void setEnableTime(int enableTime)
    {
        Integer _oldEnableTime = this.enableTime;
        this.enableTime = enableTime;
        firePropertyChange(Fields.ENABLE_TIME, _oldEnableTime, this.enableTime); 
    }

   /**
    *Gets the value of the 'EnableTimeZone' property.
    */ 
    public Integer getEnableTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableTimeZone();
        }
        else{
            return enableTimeZone;
        }
    }

   /**
    *Gets the value of the 'EnableTimeZone' property.
    */      
    public int getEnableTimeZone()
    {
        if(enableTimeZone == null)
        {
            enableTimeZone = 0;
        }
        return enableTimeZone;
    }

   /**
    *Sets the value of the 'EnableTimeZone' property.
    */   
    public void setEnableTimeZone(int enableTimeZone)
    {
        Integer _oldEnableTimeZone = this.enableTimeZone;
        this.enableTimeZone = enableTimeZone;
        firePropertyChange(Fields.ENABLE_TIME_ZONE, _oldEnableTimeZone, this.enableTimeZone); 
    }

   /**
    *Gets the names of the fields declared in the ENABLEAFTERDELAY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_TIME);
        allFields.add(Fields.ENABLE_TIME_ZONE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENABLEAFTERDELAY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableTime);
        fDefList.add(FieldDefs.EnableTimeZone);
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
                if (id == 14185200)
                    return FieldDefs.EnableTime;
            case 2:
                if (id == 11539132)
                    return FieldDefs.EnableTimeZone;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3443466;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 14185200)
                        return this.enableTime;
            case 2:
                if (id == 11539132)
                        return this.enableTimeZone;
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
                if (id == 14185200)
                {
                    this.enableTime = (Integer)value;
                    return;
                }
            case 2:
                if (id == 11539132)
                {
                    this.enableTimeZone = (Integer)value;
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
