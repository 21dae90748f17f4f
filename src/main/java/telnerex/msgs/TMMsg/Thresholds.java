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
* <p>Description: Thresholds Java Class definition</p>
*/

@Id(2917768)
@TagId(12)
public class Thresholds extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLED = "enabled";
        String THRESHOLD = "threshold";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef Threshold = new BinaryFieldDef(Fields.THRESHOLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14804075, false, false);
    }

    protected Boolean  enabled = null;
    protected Integer  threshold = null;

    public Thresholds()
    {
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Boolean getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public boolean getEnabled()
    {
        if(enabled == null)
        {
            enabled = false;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(boolean enabled)
    {
        Boolean _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'Threshold' property.
    */ 
    public Integer getThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getThreshold();
        }
        else{
            return threshold;
        }
    }

   /**
    *Gets the value of the 'Threshold' property.
    */      
    public int getThreshold()
    {
        if(threshold == null)
        {
            threshold = 0;
        }
        return threshold;
    }

   /**
    *Sets the value of the 'Threshold' property.
    */   
    public void setThreshold(int threshold)
    {
        Integer _oldThreshold = this.threshold;
        this.threshold = threshold;
        firePropertyChange(Fields.THRESHOLD, _oldThreshold, this.threshold); 
    }

   /**
    *Gets the names of the fields declared in the THRESHOLDS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLED);
        allFields.add(Fields.THRESHOLD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the THRESHOLDS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.Threshold);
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
            case 5:
                if (id == 14804075)
                    return FieldDefs.Threshold;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2917768;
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
            case 5:
                if (id == 14804075)
                        return this.threshold;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1018689)
                        return this.enabled;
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
            case 5:
                if (id == 14804075)
                {
                    this.threshold = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Boolean)value;
                    return;
                }
        }
    }
}
