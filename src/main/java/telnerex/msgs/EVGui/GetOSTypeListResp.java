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
* <p>Description: GetOSTypeListResp Java Class definition</p>
*/

@Id(9700258)
@TagId(50)
public class GetOSTypeListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OS_TYPES = "osTypes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OsTypes = new BinaryFieldDef(Fields.OS_TYPES, "", "", 844957177, "OSIdType", 0, 0, 0, true, false, false, true, 0, 15296757, false, false);
    }

    protected List<OSIdType>  osTypes = null;

    public GetOSTypeListResp()
    {
    }

   /**
    *Gets the value of the 'OsTypes' property.
    */ 
    public List<OSIdType> getOsTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsTypes();
        }
        else{
            return osTypes;
        }
    }

   /**
    *Gets the value of the 'OsTypes' property.
    */      
    public List<OSIdType> getOsTypes()
    {
        if(osTypes == null)
        {
            osTypes = new ArrayList<OSIdType>();
        }
        return osTypes;
    }

   /**
    *Sets the value of the 'OsTypes' property.
    */   
    public void setOsTypes(List<OSIdType> osTypes)
    {
        List<OSIdType> _oldOsTypes = this.osTypes;
        this.osTypes = osTypes;
        firePropertyChange(Fields.OS_TYPES, _oldOsTypes, this.osTypes); 
    }

   /**
    *Gets the names of the fields declared in the GETOSTYPELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OS_TYPES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETOSTYPELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OsTypes);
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
                if (id == 15296757)
                    return FieldDefs.OsTypes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9700258;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15296757)
                        return this.osTypes;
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
                if (id == 15296757)
                {
                    this.osTypes = (List)value;
                    return;
                }
        }
    }
}
