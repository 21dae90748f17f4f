package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Capability Java Class definition</p>
*/

@Id(1835320)
@TagId(97)
public class Capability extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CAPABILITY_ID = "capabilityId";
        String CAPABILITY_NAME = "capabilityName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CapabilityId = new BinaryFieldDef(Fields.CAPABILITY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5589075, false, false);
        BinaryFieldDef CapabilityName = new BinaryFieldDef(Fields.CAPABILITY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2541507, false, false);
    }

    protected Integer  capabilityId = null;
    protected String  capabilityName = null;

    public Capability()
    {
    }

   /**
    *Gets the value of the 'CapabilityId' property.
    */ 
    public Integer getCapabilityId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapabilityId();
        }
        else{
            return capabilityId;
        }
    }

   /**
    *Gets the value of the 'CapabilityId' property.
    */      
    public int getCapabilityId()
    {
        if(capabilityId == null)
        {
            capabilityId = 0;
        }
        return capabilityId;
    }

   /**
    *Sets the value of the 'CapabilityId' property.
    */   
    public void setCapabilityId(int capabilityId)
    {
        Integer _oldCapabilityId = this.capabilityId;
        this.capabilityId = capabilityId;
        firePropertyChange(Fields.CAPABILITY_ID, _oldCapabilityId, this.capabilityId); 
    }

   /**
    *Gets the value of the 'CapabilityName' property.
    */ 
    public String getCapabilityName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapabilityName();
        }
        else{
            return capabilityName;
        }
    }

   /**
    *Gets the value of the 'CapabilityName' property.
    */      
    public String getCapabilityName()
    {
        if(capabilityName == null)
        {
            capabilityName = "";
        }
        return capabilityName;
    }

   /**
    *Sets the value of the 'CapabilityName' property.
    */   
    public void setCapabilityName(String capabilityName)
    {
        String _oldCapabilityName = this.capabilityName;
        this.capabilityName = capabilityName;
        firePropertyChange(Fields.CAPABILITY_NAME, _oldCapabilityName, this.capabilityName); 
    }

   /**
    *Gets the names of the fields declared in the CAPABILITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CAPABILITY_ID);
        allFields.add(Fields.CAPABILITY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CAPABILITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CapabilityId);
        fDefList.add(FieldDefs.CapabilityName);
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
                if (id == 5589075)
                    return FieldDefs.CapabilityId;
            case 7:
                if (id == 2541507)
                    return FieldDefs.CapabilityName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1835320;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 5589075)
                        return this.capabilityId;
            case 7:
                if (id == 2541507)
                        return this.capabilityName;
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
            case 5:
                if (id == 5589075)
                {
                    this.capabilityId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 2541507)
                {
                    this.capabilityName = (String)value;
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
