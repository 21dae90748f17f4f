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
* <p>Description: Protocols Java Class definition</p>
*/

@Id(12149947)
@TagId(30)
public class Protocols extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROTOCOL_TYPES = "protocolTypes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProtocolTypes = new BinaryFieldDef(Fields.PROTOCOL_TYPES, "", "", 515125045, "HybridFileStorageProtocolType", 0, 0, 0, true, true, false, false, 0, 9910465, false, false);
    }

    protected List<HybridFileStorageProtocolType>  protocolTypes = null;

    public Protocols()
    {
    }

   /**
    *Gets the value of the 'ProtocolTypes' property.
    */ 
    public List<HybridFileStorageProtocolType> getProtocolTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getProtocolTypes();
        }
        else{
            return protocolTypes;
        }
    }

   /**
    *Gets the value of the 'ProtocolTypes' property.
    */      
    public List<HybridFileStorageProtocolType> getProtocolTypes()
    {
        if(protocolTypes == null)
        {
            protocolTypes = new ArrayList<HybridFileStorageProtocolType>();
        }
        return protocolTypes;
    }

   /**
    *Sets the value of the 'ProtocolTypes' property.
    */   
    public void setProtocolTypes(List<HybridFileStorageProtocolType> protocolTypes)
    {
List<HybridFileStorageProtocolType> _oldProtocolTypes = this.protocolTypes;
        this.protocolTypes = protocolTypes;
        firePropertyChange(Fields.PROTOCOL_TYPES, _oldProtocolTypes, this.protocolTypes); 
    }

   /**
    *Gets the names of the fields declared in the PROTOCOLS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROTOCOL_TYPES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PROTOCOLS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProtocolTypes);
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
                if (id == 9910465)
                    return FieldDefs.ProtocolTypes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12149947;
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
            case 5:
                if (id == 9910465)
                        return this.protocolTypes;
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
            case 5:
                if (id == 9910465)
                {
                    this.protocolTypes = (List)value;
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
