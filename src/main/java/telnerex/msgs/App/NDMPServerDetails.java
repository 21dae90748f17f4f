package telnerex.msgs.App;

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
* <p>Description: NDMPServerDetails Java Class definition</p>
*/

@Id(6878246)
@TagId(30)
public class NDMPServerDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NDMP_SERVER_CLIENT_NAME = "ndmpServerClientName";
        String NDMP_SERVER_HOST_NAME = "ndmpServerHostName";
        String NDMP_CREDENTIALS = "ndmpCredentials";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NdmpServerClientName = new BinaryFieldDef(Fields.NDMP_SERVER_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16650386, false, false);
        BinaryFieldDef NdmpServerHostName = new BinaryFieldDef(Fields.NDMP_SERVER_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10752751, false, false);
        BinaryFieldDef NdmpCredentials = new BinaryFieldDef(Fields.NDMP_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1004387, false, false);
    }

    protected String  ndmpServerClientName = null;
    protected String  ndmpServerHostName = null;
    protected UserPassword  ndmpCredentials = null;

    public NDMPServerDetails()
    {
    }

   /**
    *Gets the value of the 'NdmpServerClientName' property.
    */ 
    public String getNdmpServerClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNdmpServerClientName();
        }
        else{
            return ndmpServerClientName;
        }
    }

   /**
    *Gets the value of the 'NdmpServerClientName' property.
    */      
    public String getNdmpServerClientName()
    {
        if(ndmpServerClientName == null)
        {
            ndmpServerClientName = "";
        }
        return ndmpServerClientName;
    }

   /**
    *Sets the value of the 'NdmpServerClientName' property.
    */   
    public void setNdmpServerClientName(String ndmpServerClientName)
    {
        String _oldNdmpServerClientName = this.ndmpServerClientName;
        this.ndmpServerClientName = ndmpServerClientName;
        firePropertyChange(Fields.NDMP_SERVER_CLIENT_NAME, _oldNdmpServerClientName, this.ndmpServerClientName); 
    }

   /**
    *Gets the value of the 'NdmpServerHostName' property.
    */ 
    public String getNdmpServerHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNdmpServerHostName();
        }
        else{
            return ndmpServerHostName;
        }
    }

   /**
    *Gets the value of the 'NdmpServerHostName' property.
    */      
    public String getNdmpServerHostName()
    {
        if(ndmpServerHostName == null)
        {
            ndmpServerHostName = "";
        }
        return ndmpServerHostName;
    }

   /**
    *Sets the value of the 'NdmpServerHostName' property.
    */   
    public void setNdmpServerHostName(String ndmpServerHostName)
    {
        String _oldNdmpServerHostName = this.ndmpServerHostName;
        this.ndmpServerHostName = ndmpServerHostName;
        firePropertyChange(Fields.NDMP_SERVER_HOST_NAME, _oldNdmpServerHostName, this.ndmpServerHostName); 
    }

   /**
    *Gets the value of the 'NdmpCredentials' property.
    */ 
    public UserPassword getNdmpCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getNdmpCredentials();
        }
        else{
            return ndmpCredentials;
        }
    }

   /**
    *Gets the value of the 'NdmpCredentials' property.
    */      
    public UserPassword getNdmpCredentials()
    {
        if(ndmpCredentials == null)
        {
            ndmpCredentials = new UserPassword();
        }
        return ndmpCredentials;
    }

   /**
    *Sets the value of the 'NdmpCredentials' property.
    */   
    public void setNdmpCredentials(UserPassword ndmpCredentials)
    {
        UserPassword _oldNdmpCredentials = this.ndmpCredentials;
        this.ndmpCredentials = ndmpCredentials;
        firePropertyChange(Fields.NDMP_CREDENTIALS, _oldNdmpCredentials, this.ndmpCredentials); 
    }

   /**
    *Gets the names of the fields declared in the NDMPSERVERDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NDMP_SERVER_CLIENT_NAME);
        allFields.add(Fields.NDMP_SERVER_HOST_NAME);
        allFields.add(Fields.NDMP_CREDENTIALS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NDMPSERVERDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NdmpServerClientName);
        fDefList.add(FieldDefs.NdmpServerHostName);
        fDefList.add(FieldDefs.NdmpCredentials);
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
                if (id == 10752751)
                    return FieldDefs.NdmpServerHostName;
            case 6:
                if (id == 16650386)
                    return FieldDefs.NdmpServerClientName;
            case 7:
                if (id == 1004387)
                    return FieldDefs.NdmpCredentials;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6878246;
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
                if (id == 10752751)
                        return this.ndmpServerHostName;
            case 6:
                if (id == 16650386)
                        return this.ndmpServerClientName;
            case 7:
                if (id == 1004387)
                        return this.ndmpCredentials;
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
                if (id == 10752751)
                {
                    this.ndmpServerHostName = (String)value;
                    return;
                }
            case 6:
                if (id == 16650386)
                {
                    this.ndmpServerClientName = (String)value;
                    return;
                }
            case 7:
                if (id == 1004387)
                {
                    this.ndmpCredentials = (UserPassword)value;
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
