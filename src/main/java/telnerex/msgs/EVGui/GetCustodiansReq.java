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
* <p>Description: GetCustodiansReq Java Class definition</p>
*/

@Id(14504579)
@TagId(50)
public class GetCustodiansReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GROUP_ID = "groupID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GroupID = new BinaryFieldDef(Fields.GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8215514, false, false);
    }

    protected Integer  groupID = null;

    public GetCustodiansReq()
    {
    }

   /**
    *Gets the value of the 'GroupID' property.
    */ 
    public Integer getGroupID(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupID();
        }
        else{
            return groupID;
        }
    }

   /**
    *Gets the value of the 'GroupID' property.
    */      
    public int getGroupID()
    {
        if(groupID == null)
        {
            groupID = 0;
        }
        return groupID;
    }

   /**
    *Sets the value of the 'GroupID' property.
    */   
    public void setGroupID(int groupID)
    {
Integer _oldGroupID = this.groupID;
        this.groupID = groupID;
        firePropertyChange(Fields.GROUP_ID, _oldGroupID, this.groupID); 
    }

   /**
    *Gets the names of the fields declared in the GETCUSTODIANSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GROUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCUSTODIANSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GroupID);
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
            case 4:
                if (id == 8215514)
                    return FieldDefs.GroupID;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14504579;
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
            case 4:
                if (id == 8215514)
                        return this.groupID;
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
            case 4:
                if (id == 8215514)
                {
                    this.groupID = (Integer)value;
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
