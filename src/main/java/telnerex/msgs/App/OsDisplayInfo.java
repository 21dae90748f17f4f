package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OsDisplayInfo Java Class definition</p>
*/

@Id(13612012)
@TagId(30)
public class OsDisplayInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROCESSOR_TYPE = "processorType";
        String OS_NAME = "OSName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProcessorType = new BinaryFieldDef(Fields.PROCESSOR_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6993644, false, false);
        BinaryFieldDef OSName = new BinaryFieldDef(Fields.OS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8742543, false, false);
    }

    protected String  processorType = null;
    protected String  OSName = null;

    public OsDisplayInfo()
    {
    }

   /**
    *Gets the value of the 'ProcessorType' property.
    */ 
    public String getProcessorType(boolean checkNull)
    {
        if(checkNull)
        {
            return getProcessorType();
        }
        else{
            return processorType;
        }
    }

   /**
    *Gets the value of the 'ProcessorType' property.
    */      
    public String getProcessorType()
    {
        if(processorType == null)
        {
            processorType = "";
        }
        return processorType;
    }

   /**
    *Sets the value of the 'ProcessorType' property.
    */   
    public void setProcessorType(String processorType)
    {
        String _oldProcessorType = this.processorType;
        this.processorType = processorType;
        firePropertyChange(Fields.PROCESSOR_TYPE, _oldProcessorType, this.processorType); 
    }

   /**
    *Gets the value of the 'OSName' property.
    */ 
    public String getOSName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOSName();
        }
        else{
            return OSName;
        }
    }

   /**
    *Gets the value of the 'OSName' property.
    */      
    public String getOSName()
    {
        if(OSName == null)
        {
            OSName = "";
        }
        return OSName;
    }

   /**
    *Sets the value of the 'OSName' property.
    */   
    public void setOSName(String OSName)
    {
        String _oldOSName = this.OSName;
        this.OSName = OSName;
        firePropertyChange(Fields.OS_NAME, _oldOSName, this.OSName); 
    }

   /**
    *Gets the names of the fields declared in the OSDISPLAYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROCESSOR_TYPE);
        allFields.add(Fields.OS_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OSDISPLAYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProcessorType);
        fDefList.add(FieldDefs.OSName);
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
            case 3:
                if (id == 8742543)
                    return FieldDefs.OSName;
            case 4:
                if (id == 6993644)
                    return FieldDefs.ProcessorType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13612012;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 8742543)
                        return this.OSName;
            case 4:
                if (id == 6993644)
                        return this.processorType;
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
            case 3:
                if (id == 8742543)
                {
                    this.OSName = (String)value;
                    return;
                }
            case 4:
                if (id == 6993644)
                {
                    this.processorType = (String)value;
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
