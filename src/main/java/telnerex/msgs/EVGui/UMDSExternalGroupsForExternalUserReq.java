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
* <p>Description: UMDSExternalGroupsForExternalUserReq Java Class definition</p>
*/

@Id(11361189)
@TagId(50)
public class UMDSExternalGroupsForExternalUserReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXT_USER_ID = "extUserId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExtUserId = new BinaryFieldDef(Fields.EXT_USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7325639, false, false);
    }

    protected Integer  extUserId = null;

    public UMDSExternalGroupsForExternalUserReq()
    {
    }

   /**
    *Gets the value of the 'ExtUserId' property.
    */ 
    public Integer getExtUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtUserId();
        }
        else{
            return extUserId;
        }
    }

   /**
    *Gets the value of the 'ExtUserId' property.
    */      
    public int getExtUserId()
    {
        if(extUserId == null)
        {
            extUserId = 0;
        }
        return extUserId;
    }

   /**
    *Sets the value of the 'ExtUserId' property.
    */   
    public void setExtUserId(int extUserId)
    {
        Integer _oldExtUserId = this.extUserId;
        this.extUserId = extUserId;
        firePropertyChange(Fields.EXT_USER_ID, _oldExtUserId, this.extUserId); 
    }

   /**
    *Gets the names of the fields declared in the UMDSEXTERNALGROUPSFOREXTERNALUSERREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXT_USER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSEXTERNALGROUPSFOREXTERNALUSERREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExtUserId);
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
            case 9:
                if (id == 7325639)
                    return FieldDefs.ExtUserId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11361189;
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
            case 9:
                if (id == 7325639)
                        return this.extUserId;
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
            case 9:
                if (id == 7325639)
                {
                    this.extUserId = (Integer)value;
                    return;
                }
        }
    }
}
