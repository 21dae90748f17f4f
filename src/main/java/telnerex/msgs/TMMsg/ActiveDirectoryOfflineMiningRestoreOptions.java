package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ActiveDirectoryOfflineMiningRestoreOptions Java Class definition</p>
*/

@Id(13978812)
@TagId(12)
public class ActiveDirectoryOfflineMiningRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESTINATION_DUMP_PATH = "destinationDumpPath";
        String USER = "user";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestinationDumpPath = new BinaryFieldDef(Fields.DESTINATION_DUMP_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5878375, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
    }
    protected String  destinationDumpPath = null;
    protected UserPassword  user = null;


    public ActiveDirectoryOfflineMiningRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'DestinationDumpPath' property.
    */ 
    public String getDestinationDumpPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationDumpPath();
        }
        else{
            return destinationDumpPath;
        }
    }

   /**
    *Gets the value of the 'DestinationDumpPath' property.
    */      
    public String getDestinationDumpPath()
    {
        if(destinationDumpPath == null)
        {
            destinationDumpPath = "";
        }
        return destinationDumpPath;
    }

   /**
    *Sets the value of the 'DestinationDumpPath' property.
    */   
    public void setDestinationDumpPath(String destinationDumpPath)
    {
        String _oldDestinationDumpPath = this.destinationDumpPath;
        this.destinationDumpPath = destinationDumpPath;
        firePropertyChange(Fields.DESTINATION_DUMP_PATH, _oldDestinationDumpPath, this.destinationDumpPath); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserPassword getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserPassword getUser()
    {
        if(user == null)
        {
            user = new UserPassword();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserPassword user)
    {
        UserPassword _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the names of the fields declared in the ACTIVEDIRECTORYOFFLINEMININGRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DESTINATION_DUMP_PATH);
        allFields.add(Fields.USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVEDIRECTORYOFFLINEMININGRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestinationDumpPath);
        fDefList.add(FieldDefs.User);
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
            case 5:
                if (id == 5878375)
                    return FieldDefs.DestinationDumpPath;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13978812;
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
            case 5:
                if (id == 5878375)
                        return this.destinationDumpPath;
            case 7:
                if (id == 3599307)
                        return this.user;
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
            case 5:
                if (id == 5878375)
                {
                    this.destinationDumpPath = (String)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserPassword)value;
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
