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
* <p>Description: PatchUAContentConfigs Java Class definition</p>
*/

@Id(610444)
@TagId(50)
public class PatchUAContentConfigs extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String UA_INFO_LIST = "uaInfoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UaInfoList = new BinaryFieldDef(Fields.UA_INFO_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 15771928, false, false);
    }

    protected List  uaInfoList = null;

    public PatchUAContentConfigs()
    {
    }

   /**
    *Gets the value of the 'UaInfoList' property.
    */ 
    public List getUaInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUaInfoList();
        }
        else{
            return uaInfoList;
        }
    }

   /**
    *Gets the value of the 'UaInfoList' property.
    */      
    public List getUaInfoList()
    {
        if(uaInfoList == null)
        {
            uaInfoList = new ArrayList<Object>();
        }
        return uaInfoList;
    }

   /**
    *Sets the value of the 'UaInfoList' property.
    */   
    public void setUaInfoList(List uaInfoList)
    {
        List _oldUaInfoList = this.uaInfoList;
        this.uaInfoList = uaInfoList;
        firePropertyChange(Fields.UA_INFO_LIST, _oldUaInfoList, this.uaInfoList); 
    }

   /**
    *Gets the names of the fields declared in the PATCHUACONTENTCONFIGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.UA_INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PATCHUACONTENTCONFIGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UaInfoList);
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
                if (id == 15771928)
                    return FieldDefs.UaInfoList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 610444;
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
            case 8:
                if (id == 15771928)
                        return this.uaInfoList;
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
                if (id == 15771928)
                {
                    this.uaInfoList = (List)value;
                    return;
                }
        }
    }
}
