package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EZSetTapeLibraryAliasNameReq Java Class definition</p>
*/

@Id(11070287)
@TagId(96)
public class EZSetTapeLibraryAliasNameReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALIAS_NAME = "aliasName";
        String OBJECT_ADDRESS = "objectAddress";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AliasName = new BinaryFieldDef(Fields.ALIAS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5954811, false, false);
        BinaryFieldDef ObjectAddress = new BinaryFieldDef(Fields.OBJECT_ADDRESS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13384629, false, false);
    }

    protected String  aliasName = null;
    protected Long  objectAddress = null;

    public EZSetTapeLibraryAliasNameReq()
    {
    }

   /**
    *Gets the value of the 'AliasName' property.
    */ 
    public String getAliasName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAliasName();
        }
        else{
            return aliasName;
        }
    }

   /**
    *Gets the value of the 'AliasName' property.
    */      
    public String getAliasName()
    {
        if(aliasName == null)
        {
            aliasName = "";
        }
        return aliasName;
    }

   /**
    *Sets the value of the 'AliasName' property.
    */   
    public void setAliasName(String aliasName)
    {
        String _oldAliasName = this.aliasName;
        this.aliasName = aliasName;
        firePropertyChange(Fields.ALIAS_NAME, _oldAliasName, this.aliasName); 
    }

   /**
    *Gets the value of the 'ObjectAddress' property.
    */ 
    public Long getObjectAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectAddress();
        }
        else{
            return objectAddress;
        }
    }

   /**
    *Gets the value of the 'ObjectAddress' property.
    */      
    public long getObjectAddress()
    {
        if(objectAddress == null)
        {
            objectAddress = 0L;
        }
        return objectAddress;
    }

   /**
    *Sets the value of the 'ObjectAddress' property.
    */   
    public void setObjectAddress(long objectAddress)
    {
        Long _oldObjectAddress = this.objectAddress;
        this.objectAddress = objectAddress;
        firePropertyChange(Fields.OBJECT_ADDRESS, _oldObjectAddress, this.objectAddress); 
    }

   /**
    *Gets the names of the fields declared in the EZSETTAPELIBRARYALIASNAMEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALIAS_NAME);
        allFields.add(Fields.OBJECT_ADDRESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZSETTAPELIBRARYALIASNAMEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AliasName);
        fDefList.add(FieldDefs.ObjectAddress);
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
                if (id == 5954811)
                    return FieldDefs.AliasName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13384629)
                    return FieldDefs.ObjectAddress;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11070287;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 5954811)
                        return this.aliasName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13384629)
                        return this.objectAddress;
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
                if (id == 5954811)
                {
                    this.aliasName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13384629)
                {
                    this.objectAddress = (Long)value;
                    return;
                }
        }
    }
}
