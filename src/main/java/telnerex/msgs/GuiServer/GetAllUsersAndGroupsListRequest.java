package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetAllUsersAndGroupsListRequest Java Class definition</p>
*/

@Id(11998819)
@TagId(21)
public class GetAllUsersAndGroupsListRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HIDE_ADMIN = "hideAdmin";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HideAdmin = new BinaryFieldDef(Fields.HIDE_ADMIN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3419949, false, false);
    }

    protected Integer  hideAdmin = null;

    public GetAllUsersAndGroupsListRequest()
    {
    }

   /**
    *Gets the value of the 'HideAdmin' property.
    */ 
    public Integer getHideAdmin(boolean checkNull)
    {
        if(checkNull)
        {
            return getHideAdmin();
        }
        else{
            return hideAdmin;
        }
    }

   /**
    *Gets the value of the 'HideAdmin' property.
    */      
    public int getHideAdmin()
    {
        if(hideAdmin == null)
        {
            hideAdmin = 0;
        }
        return hideAdmin;
    }

   /**
    *Sets the value of the 'HideAdmin' property.
    */   
    public void setHideAdmin(int hideAdmin)
    {
        Integer _oldHideAdmin = this.hideAdmin;
        this.hideAdmin = hideAdmin;
        firePropertyChange(Fields.HIDE_ADMIN, _oldHideAdmin, this.hideAdmin); 
    }

   /**
    *Gets the names of the fields declared in the GETALLUSERSANDGROUPSLISTREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HIDE_ADMIN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETALLUSERSANDGROUPSLISTREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HideAdmin);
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
                if (id == 3419949)
                    return FieldDefs.HideAdmin;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11998819;
    }

    public int getTagIdValue() 
    {
        return 21;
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
                if (id == 3419949)
                        return this.hideAdmin;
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
                if (id == 3419949)
                {
                    this.hideAdmin = (Integer)value;
                    return;
                }
        }
    }
}
