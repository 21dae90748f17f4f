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
* <p>Description: TFACheckConfigResp Java Class definition</p>
*/

@Id(3992907)
@TagId(30)
public class TFACheckConfigResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_DETAILS = "userDetails";
        String SERVER_DETAILS = "serverDetails";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserDetails = new BinaryFieldDef(Fields.USER_DETAILS, "", "", 507804631, "UserDetails", 0, 0, 0, false, false, false, true, 0, 14341111, false, false);
        BinaryFieldDef ServerDetails = new BinaryFieldDef(Fields.SERVER_DETAILS, "", "", 513435999, "ServerDetails", 0, 0, 0, false, false, false, true, 0, 16464255, false, false);
    }

    protected UserDetails  userDetails = null;
    protected ServerDetails  serverDetails = null;

    public TFACheckConfigResp()
    {
    }

   /**
    *Gets the value of the 'UserDetails' property.
    */ 
    public UserDetails getUserDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserDetails();
        }
        else{
            return userDetails;
        }
    }

   /**
    *Gets the value of the 'UserDetails' property.
    */      
    public UserDetails getUserDetails()
    {
        if(userDetails == null)
        {
            userDetails = new UserDetails();
        }
        return userDetails;
    }

   /**
    *Sets the value of the 'UserDetails' property.
    */   
    public void setUserDetails(UserDetails userDetails)
    {
UserDetails _oldUserDetails = this.userDetails;
        this.userDetails = userDetails;
        firePropertyChange(Fields.USER_DETAILS, _oldUserDetails, this.userDetails); 
    }

   /**
    *Gets the value of the 'ServerDetails' property.
    */ 
    public ServerDetails getServerDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerDetails();
        }
        else{
            return serverDetails;
        }
    }

   /**
    *Gets the value of the 'ServerDetails' property.
    */      
    public ServerDetails getServerDetails()
    {
        if(serverDetails == null)
        {
            serverDetails = new ServerDetails();
        }
        return serverDetails;
    }

   /**
    *Sets the value of the 'ServerDetails' property.
    */   
    public void setServerDetails(ServerDetails serverDetails)
    {
ServerDetails _oldServerDetails = this.serverDetails;
        this.serverDetails = serverDetails;
        firePropertyChange(Fields.SERVER_DETAILS, _oldServerDetails, this.serverDetails); 
    }

   /**
    *Gets the names of the fields declared in the TFACHECKCONFIGRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_DETAILS);
        allFields.add(Fields.SERVER_DETAILS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TFACHECKCONFIGRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserDetails);
        fDefList.add(FieldDefs.ServerDetails);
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
                if (id == 14341111)
                    return FieldDefs.UserDetails;
            case 5:
                if (id == 16464255)
                    return FieldDefs.ServerDetails;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3992907;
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
                if (id == 14341111)
                        return this.userDetails;
            case 5:
                if (id == 16464255)
                        return this.serverDetails;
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
                if (id == 14341111)
                {
                    this.userDetails = (UserDetails)value;
                    return;
                }
            case 5:
                if (id == 16464255)
                {
                    this.serverDetails = (ServerDetails)value;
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
