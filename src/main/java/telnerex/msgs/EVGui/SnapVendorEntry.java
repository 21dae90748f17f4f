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
* <p>Description: SnapVendorEntry Java Class definition</p>
*/

@Id(5574080)
@TagId(50)
public class SnapVendorEntry extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_VENDOR = "snapVendor";
        String CAPABILITIES = "capabilities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapVendor = new BinaryFieldDef(Fields.SNAP_VENDOR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16056754, false, false);
        BinaryFieldDef Capabilities = new BinaryFieldDef(Fields.CAPABILITIES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5574582, false, false);
    }

    protected String  snapVendor = null;
    protected Integer  capabilities = null;

    public SnapVendorEntry()
    {
    }

   /**
    *Gets the value of the 'SnapVendor' property.
    */ 
    public String getSnapVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapVendor();
        }
        else{
            return snapVendor;
        }
    }

   /**
    *Gets the value of the 'SnapVendor' property.
    */      
    public String getSnapVendor()
    {
        if(snapVendor == null)
        {
            snapVendor = "";
        }
        return snapVendor;
    }

   /**
    *Sets the value of the 'SnapVendor' property.
    */   
    public void setSnapVendor(String snapVendor)
    {
        String _oldSnapVendor = this.snapVendor;
        this.snapVendor = snapVendor;
        firePropertyChange(Fields.SNAP_VENDOR, _oldSnapVendor, this.snapVendor); 
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */ 
    public Integer getCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapabilities();
        }
        else{
            return capabilities;
        }
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */      
    public int getCapabilities()
    {
        if(capabilities == null)
        {
            capabilities = 0;
        }
        return capabilities;
    }

   /**
    *Sets the value of the 'Capabilities' property.
    */   
    public void setCapabilities(int capabilities)
    {
        Integer _oldCapabilities = this.capabilities;
        this.capabilities = capabilities;
        firePropertyChange(Fields.CAPABILITIES, _oldCapabilities, this.capabilities); 
    }

   /**
    *Gets the names of the fields declared in the SNAPVENDORENTRY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_VENDOR);
        allFields.add(Fields.CAPABILITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPVENDORENTRY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapVendor);
        fDefList.add(FieldDefs.Capabilities);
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
            case 2:
                if (id == 5574582)
                    return FieldDefs.Capabilities;
            case 4:
                if (id == 16056754)
                    return FieldDefs.SnapVendor;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5574080;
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
            case 2:
                if (id == 5574582)
                        return this.capabilities;
            case 4:
                if (id == 16056754)
                        return this.snapVendor;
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
            case 2:
                if (id == 5574582)
                {
                    this.capabilities = (Integer)value;
                    return;
                }
            case 4:
                if (id == 16056754)
                {
                    this.snapVendor = (String)value;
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
