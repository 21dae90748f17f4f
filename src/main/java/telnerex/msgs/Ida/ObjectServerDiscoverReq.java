package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ObjectServerDiscoverReq Java Class definition</p>
*/

@Id(11480851)
@TagId(22)
public class ObjectServerDiscoverReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OBJ_SERVER_TYPE = "objServerType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ObjServerType = new BinaryFieldDef(Fields.OBJ_SERVER_TYPE, "", "", 383375836, "ObjectServerType", 0, 0, 0, false, true, false, false, 0, 8378740, false, false);
    }

    protected ObjectServerType  objServerType = null;

    public ObjectServerDiscoverReq()
    {
    }

   /**
    *Gets the value of the 'ObjServerType' property.
    */ 
    public ObjectServerType getObjServerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjServerType();
        }
        else{
            return objServerType;
        }
    }

   /**
    *Gets the value of the 'ObjServerType' property.
    */      
    public ObjectServerType getObjServerType()
    {
        return objServerType;
    }

   /**
    *Sets the value of the 'ObjServerType' property.
    */   
    public void setObjServerType(ObjectServerType objServerType)
    {
        ObjectServerType _oldObjServerType = this.objServerType;
        this.objServerType = objServerType;
        firePropertyChange(Fields.OBJ_SERVER_TYPE, _oldObjServerType, this.objServerType); 
    }

   /**
    *Gets the names of the fields declared in the OBJECTSERVERDISCOVERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OBJ_SERVER_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OBJECTSERVERDISCOVERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ObjServerType);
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
                if (id == 8378740)
                    return FieldDefs.ObjServerType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11480851;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8378740)
                        return this.objServerType;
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
                if (id == 8378740)
                {
                    this.objServerType = (ObjectServerType)value;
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
