package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UserMapping Java Class definition</p>
*/

@Id(5743203)
@TagId(12)
public class UserMapping extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_MAPPING_FILE_PATH = "userMappingFilePath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserMappingFilePath = new BinaryFieldDef(Fields.USER_MAPPING_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5888868, false, false);
    }

    protected String  userMappingFilePath = null;

    public UserMapping()
    {
    }

   /**
    *Gets the value of the 'UserMappingFilePath' property.
    */ 
    public String getUserMappingFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserMappingFilePath();
        }
        else{
            return userMappingFilePath;
        }
    }

   /**
    *Gets the value of the 'UserMappingFilePath' property.
    */      
    public String getUserMappingFilePath()
    {
        if(userMappingFilePath == null)
        {
            userMappingFilePath = "";
        }
        return userMappingFilePath;
    }

   /**
    *Sets the value of the 'UserMappingFilePath' property.
    */   
    public void setUserMappingFilePath(String userMappingFilePath)
    {
        String _oldUserMappingFilePath = this.userMappingFilePath;
        this.userMappingFilePath = userMappingFilePath;
        firePropertyChange(Fields.USER_MAPPING_FILE_PATH, _oldUserMappingFilePath, this.userMappingFilePath); 
    }

   /**
    *Gets the names of the fields declared in the USERMAPPING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_MAPPING_FILE_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERMAPPING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserMappingFilePath);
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
                if (id == 5888868)
                    return FieldDefs.UserMappingFilePath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5743203;
    }

    public int getTagIdValue() 
    {
        return 12;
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
                if (id == 5888868)
                        return this.userMappingFilePath;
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
                if (id == 5888868)
                {
                    this.userMappingFilePath = (String)value;
                    return;
                }
        }
    }
}
