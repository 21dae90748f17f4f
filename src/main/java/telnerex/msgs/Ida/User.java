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
* <p>Description: User Java Class definition</p>
*/

@Id(2645995)
@TagId(22)
public class User extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_GUID = "userGUID";
        String USER_ID = "userId";
        String GUID = "GUID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserGUID = new BinaryFieldDef(Fields.USER_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1547476, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
        BinaryFieldDef GUID = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, false, false);
    }

    protected String  userGUID = null;
    protected Integer  userId = null;
    protected String  GUID = null;

    public User()
    {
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
    *Gets the value of the 'UserId' property.
    */ 
    public Integer getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public int getUserId()
    {
        if(userId == null)
        {
            userId = 0;
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(int userId)
    {
        Integer _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the value of the 'GUID' property.
    */ 
    public String getGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getGUID();
        }
        else{
            return GUID;
        }
    }

   /**
    *Gets the value of the 'GUID' property.
    */      
    public String getGUID()
    {
        if(GUID == null)
        {
            GUID = "";
        }
        return GUID;
    }

   /**
    *Sets the value of the 'GUID' property.
    */   
    public void setGUID(String GUID)
    {
        String _oldGUID = this.GUID;
        this.GUID = GUID;
        firePropertyChange(Fields.GUID, _oldGUID, this.GUID); 
    }

   /**
    *Gets the names of the fields declared in the USER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_GUID);
        allFields.add(Fields.USER_ID);
        allFields.add(Fields.GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserGUID);
        fDefList.add(FieldDefs.UserId);
        fDefList.add(FieldDefs.GUID);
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
                if (id == 2829894)
                    return FieldDefs.UserId;
            case 6:
                if (id == 1547476)
                    return FieldDefs.UserGUID;
            case 7:
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2645995;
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
            case 4:
                if (id == 2829894)
                        return this.userId;
            case 6:
                if (id == 1547476)
                        return this.userGUID;
            case 7:
                if (id == 2199177)
                        return this.GUID;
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
                if (id == 2829894)
                {
                    this.userId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 1547476)
                {
                    this.userGUID = (String)value;
                    return;
                }
            case 7:
                if (id == 2199177)
                {
                    this.GUID = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
