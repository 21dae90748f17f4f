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
* <p>Description: SalesforceDiscoveredObject Java Class definition</p>
*/

@Id(9843526)
@TagId(30)
public class SalesforceDiscoveredObject extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OBJ_NAME = "objName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ObjName = new BinaryFieldDef(Fields.OBJ_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 608290, false, false);
    }

    protected String  objName = null;

    public SalesforceDiscoveredObject()
    {
    }

   /**
    *Gets the value of the 'ObjName' property.
    */ 
    public String getObjName(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjName();
        }
        else{
            return objName;
        }
    }

   /**
    *Gets the value of the 'ObjName' property.
    */      
    public String getObjName()
    {
        if(objName == null)
        {
            objName = "";
        }
        return objName;
    }

   /**
    *Sets the value of the 'ObjName' property.
    */   
    public void setObjName(String objName)
    {
        String _oldObjName = this.objName;
        this.objName = objName;
        firePropertyChange(Fields.OBJ_NAME, _oldObjName, this.objName); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCEDISCOVEREDOBJECT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OBJ_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCEDISCOVEREDOBJECT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ObjName);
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
                if (id == 608290)
                    return FieldDefs.ObjName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9843526;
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
            case 0:
                if (id == 608290)
                        return this.objName;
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
                if (id == 608290)
                {
                    this.objName = (String)value;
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
