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
* <p>Description: DestinationOneDriveInfo Java Class definition</p>
*/

@Id(7842976)
@TagId(12)
public class DestinationOneDriveInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_SMTP = "userSMTP";
        String USER_GUID = "userGUID";
        String FOLDER = "folder";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserSMTP = new BinaryFieldDef(Fields.USER_SMTP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1897633, false, false);
        BinaryFieldDef UserGUID = new BinaryFieldDef(Fields.USER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1547476, false, false);
        BinaryFieldDef Folder = new BinaryFieldDef(Fields.FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6102126, false, false);
    }

    protected String  userSMTP = null;
    protected String  userGUID = null;
    protected String  folder = null;

    public DestinationOneDriveInfo()
    {
    }

   /**
    *Gets the value of the 'UserSMTP' property.
    */ 
    public String getUserSMTP(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserSMTP();
        }
        else{
            return userSMTP;
        }
    }

   /**
    *Gets the value of the 'UserSMTP' property.
    */      
    public String getUserSMTP()
    {
        if(userSMTP == null)
        {
            userSMTP = "";
        }
        return userSMTP;
    }

   /**
    *Sets the value of the 'UserSMTP' property.
    */   
    public void setUserSMTP(String userSMTP)
    {
        String _oldUserSMTP = this.userSMTP;
        this.userSMTP = userSMTP;
        firePropertyChange(Fields.USER_SMTP, _oldUserSMTP, this.userSMTP); 
    }

   /**
    *Gets the value of the 'UserGUID' property.
    */ 
    public String getUserGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGUID();
        }
        else{
            return userGUID;
        }
    }

   /**
    *Gets the value of the 'UserGUID' property.
    */      
    public String getUserGUID()
    {
        if(userGUID == null)
        {
            userGUID = "";
        }
        return userGUID;
    }

   /**
    *Sets the value of the 'UserGUID' property.
    */   
    public void setUserGUID(String userGUID)
    {
        String _oldUserGUID = this.userGUID;
        this.userGUID = userGUID;
        firePropertyChange(Fields.USER_GUID, _oldUserGUID, this.userGUID); 
    }

   /**
    *Gets the value of the 'Folder' property.
    */ 
    public String getFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolder();
        }
        else{
            return folder;
        }
    }

   /**
    *Gets the value of the 'Folder' property.
    */      
    public String getFolder()
    {
        if(folder == null)
        {
            folder = "";
        }
        return folder;
    }

   /**
    *Sets the value of the 'Folder' property.
    */   
    public void setFolder(String folder)
    {
        String _oldFolder = this.folder;
        this.folder = folder;
        firePropertyChange(Fields.FOLDER, _oldFolder, this.folder); 
    }

   /**
    *Gets the names of the fields declared in the DESTINATIONONEDRIVEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_SMTP);
        allFields.add(Fields.USER_GUID);
        allFields.add(Fields.FOLDER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DESTINATIONONEDRIVEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserSMTP);
        fDefList.add(FieldDefs.UserGUID);
        fDefList.add(FieldDefs.Folder);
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
            case 3:
                if (id == 1897633)
                    return FieldDefs.UserSMTP;
            case 6:
                if (id == 1547476)
                    return FieldDefs.UserGUID;
                if (id == 6102126)
                    return FieldDefs.Folder;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7842976;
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
            case 3:
                if (id == 1897633)
                        return this.userSMTP;
            case 6:
                if (id == 1547476)
                        return this.userGUID;
                if (id == 6102126)
                        return this.folder;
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
            case 3:
                if (id == 1897633)
                {
                    this.userSMTP = (String)value;
                    return;
                }
            case 6:
                if (id == 1547476)
                {
                    this.userGUID = (String)value;
                    return;
                }
                if (id == 6102126)
                {
                    this.folder = (String)value;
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
