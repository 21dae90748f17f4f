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
* <p>Description: ClientGroupDetail Java Class definition</p>
*/

@Id(9049797)
@TagId(30)
public class ClientGroupDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_SMART_CLIENT_GROUP = "isSmartClientGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsSmartClientGroup = new BinaryFieldDef(Fields.IS_SMART_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7946549, false, false);
    }

    protected Boolean  isSmartClientGroup = null;

    public ClientGroupDetail()
    {
    }

   /**
    *Gets the value of the 'IsSmartClientGroup' property.
    */ 
    public Boolean getIsSmartClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSmartClientGroup();
        }
        else{
            return isSmartClientGroup;
        }
    }

   /**
    *Gets the value of the 'IsSmartClientGroup' property.
    */      
    public boolean getIsSmartClientGroup()
    {
        if(isSmartClientGroup == null)
        {
            isSmartClientGroup = false;
        }
        return isSmartClientGroup;
    }

   /**
    *Sets the value of the 'IsSmartClientGroup' property.
    */   
    public void setIsSmartClientGroup(boolean isSmartClientGroup)
    {
        Boolean _oldIsSmartClientGroup = this.isSmartClientGroup;
        this.isSmartClientGroup = isSmartClientGroup;
        firePropertyChange(Fields.IS_SMART_CLIENT_GROUP, _oldIsSmartClientGroup, this.isSmartClientGroup); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTGROUPDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_SMART_CLIENT_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTGROUPDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsSmartClientGroup);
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
                if (id == 7946549)
                    return FieldDefs.IsSmartClientGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9049797;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7946549)
                        return this.isSmartClientGroup;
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
                if (id == 7946549)
                {
                    this.isSmartClientGroup = (Boolean)value;
                    return;
                }
        }
    }
}
