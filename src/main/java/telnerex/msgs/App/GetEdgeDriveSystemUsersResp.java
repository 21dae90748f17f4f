package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetEdgeDriveSystemUsersResp Java Class definition</p>
*/

@Id(2441298)
@TagId(30)
public class GetEdgeDriveSystemUsersResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_LIST = "userList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserList = new BinaryFieldDef(Fields.USER_LIST, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 1717001, false, false);
    }

    protected List<UserEntity>  userList = null;

    public GetEdgeDriveSystemUsersResp()
    {
    }

   /**
    *Gets the value of the 'UserList' property.
    */ 
    public List<UserEntity> getUserList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserList();
        }
        else{
            return userList;
        }
    }

   /**
    *Gets the value of the 'UserList' property.
    */      
    public List<UserEntity> getUserList()
    {
        if(userList == null)
        {
            userList = new ArrayList<UserEntity>();
        }
        return userList;
    }

   /**
    *Sets the value of the 'UserList' property.
    */   
    public void setUserList(List<UserEntity> userList)
    {
        List<UserEntity> _oldUserList = this.userList;
        this.userList = userList;
        firePropertyChange(Fields.USER_LIST, _oldUserList, this.userList); 
    }

   /**
    *Gets the names of the fields declared in the GETEDGEDRIVESYSTEMUSERSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETEDGEDRIVESYSTEMUSERSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserList);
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
            case 1:
                if (id == 1717001)
                    return FieldDefs.UserList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2441298;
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
            case 1:
                if (id == 1717001)
                        return this.userList;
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
            case 1:
                if (id == 1717001)
                {
                    this.userList = (List)value;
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
