package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GoogleDriveMetadata Java Class definition</p>
* Browse metadata of a Google Drive item: the display name of its user.
*/

@Id(8621312)
@TagId(121)
public class GoogleDriveMetadata extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_DISPLAY_NAME = "userDisplayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserDisplayName = new BinaryFieldDef(Fields.USER_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4969890, false, false);
    }

    protected String  userDisplayName = null;

    public GoogleDriveMetadata()
    {
    }

   /**
    *Gets the value of the 'UserDisplayName' property.
    */ 
    public String getUserDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserDisplayName();
        }
        else{
            return userDisplayName;
        }
    }

   /**
    *Gets the value of the 'UserDisplayName' property.
    */      
    public String getUserDisplayName()
    {
        if(userDisplayName == null)
        {
            userDisplayName = "";
        }
        return userDisplayName;
    }

   /**
    *Sets the value of the 'UserDisplayName' property.
    */   
    public void setUserDisplayName(String userDisplayName)
    {
        String _oldUserDisplayName = this.userDisplayName;
        this.userDisplayName = userDisplayName;
        firePropertyChange(Fields.USER_DISPLAY_NAME, _oldUserDisplayName, this.userDisplayName); 
    }

   /**
    *Gets the names of the fields declared in the GOOGLEDRIVEMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GOOGLEDRIVEMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserDisplayName);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 4969890)
            return FieldDefs.UserDisplayName;
        if (id == 13288137)
            return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        return null;
    }
    
    public int getIdValue() 
    {
        return 8621312;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        if (id == 4969890)
            return this.userDisplayName;
        if (id == 13288137)
            return this.getProcessingInstructionInfo(false);
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        if (id == 4969890)
        {
            this.userDisplayName = (String)value;
            return;
        }
        if (id == 13288137)
        {
            this.setProcessingInstructionInfo((CVClass)value);
        }
    }
}
