package telnerex.msgs.EVGui;

import telnerex.msgs.Common.UserPassword;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ESXSubclientServerDetails Java Class definition</p>
*/

@Id(13877054)
@TagId(50)
public class ESXSubclientServerDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ESX_SERVER_NAME = "esxServerName";
        String USER_PASSWORD = "userPassword";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EsxServerName = new BinaryFieldDef(Fields.ESX_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11290008, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
    }

    protected String  esxServerName = null;
    protected UserPassword  userPassword = null;

    public ESXSubclientServerDetails()
    {
    }

   /**
    *Gets the value of the 'EsxServerName' property.
    */ 
    public String getEsxServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServerName();
        }
        else{
            return esxServerName;
        }
    }

   /**
    *Gets the value of the 'EsxServerName' property.
    */      
    public String getEsxServerName()
    {
        if(esxServerName == null)
        {
            esxServerName = "";
        }
        return esxServerName;
    }

   /**
    *Sets the value of the 'EsxServerName' property.
    */   
    public void setEsxServerName(String esxServerName)
    {
        String _oldEsxServerName = this.esxServerName;
        this.esxServerName = esxServerName;
        firePropertyChange(Fields.ESX_SERVER_NAME, _oldEsxServerName, this.esxServerName); 
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */ 
    public UserPassword getUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPassword();
        }
        else{
            return userPassword;
        }
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */      
    public UserPassword getUserPassword()
    {
        if(userPassword == null)
        {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

   /**
    *Sets the value of the 'UserPassword' property.
    */   
    public void setUserPassword(UserPassword userPassword)
    {
        UserPassword _oldUserPassword = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, _oldUserPassword, this.userPassword); 
    }

   /**
    *Gets the names of the fields declared in the ESXSUBCLIENTSERVERDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ESX_SERVER_NAME);
        allFields.add(Fields.USER_PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ESXSUBCLIENTSERVERDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EsxServerName);
        fDefList.add(FieldDefs.UserPassword);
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
            case 0:
                if (id == 12849030)
                    return FieldDefs.UserPassword;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11290008)
                    return FieldDefs.EsxServerName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13877054;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12849030)
                        return this.userPassword;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11290008)
                        return this.esxServerName;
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
            case 0:
                if (id == 12849030)
                {
                    this.userPassword = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11290008)
                {
                    this.esxServerName = (String)value;
                    return;
                }
        }
    }
}
