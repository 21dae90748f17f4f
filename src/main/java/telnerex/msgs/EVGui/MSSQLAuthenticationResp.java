package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MSSQLAuthenticationResp Java Class definition</p>
*/

@Id(1343184)
@TagId(50)
public class MSSQLAuthenticationResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_VALID = "isValid";
        String OVERRIDE_CS = "overrideCS";
        String USE_WIN_AUTH = "useWinAuth";
        String USER_NAME = "userName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsValid = new BinaryFieldDef(Fields.IS_VALID, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9780466, false, false);
        BinaryFieldDef OverrideCS = new BinaryFieldDef(Fields.OVERRIDE_CS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4153660, false, false);
        BinaryFieldDef UseWinAuth = new BinaryFieldDef(Fields.USE_WIN_AUTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12430365, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
    }

    protected Boolean  isValid = null;
    protected Integer  overrideCS = null;
    protected Integer  useWinAuth = null;
    protected String  userName = null;

    public MSSQLAuthenticationResp()
    {
    }

   /**
    *Gets the value of the 'IsValid' property.
    */ 
    public Boolean getIsValid(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsValid();
        }
        else{
            return isValid;
        }
    }

   /**
    *Gets the value of the 'IsValid' property.
    */      
    public boolean getIsValid()
    {
        if(isValid == null)
        {
            isValid = false;
        }
        return isValid;
    }

   /**
    *Sets the value of the 'IsValid' property.
    */   
    public void setIsValid(boolean isValid)
    {
        Boolean _oldIsValid = this.isValid;
        this.isValid = isValid;
        firePropertyChange(Fields.IS_VALID, _oldIsValid, this.isValid); 
    }

   /**
    *Gets the value of the 'OverrideCS' property.
    */ 
    public Integer getOverrideCS(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideCS();
        }
        else{
            return overrideCS;
        }
    }

   /**
    *Gets the value of the 'OverrideCS' property.
    */      
    public int getOverrideCS()
    {
        if(overrideCS == null)
        {
            overrideCS = 0;
        }
        return overrideCS;
    }

   /**
    *Sets the value of the 'OverrideCS' property.
    */   
    public void setOverrideCS(int overrideCS)
    {
        Integer _oldOverrideCS = this.overrideCS;
        this.overrideCS = overrideCS;
        firePropertyChange(Fields.OVERRIDE_CS, _oldOverrideCS, this.overrideCS); 
    }

   /**
    *Gets the value of the 'UseWinAuth' property.
    */ 
    public Integer getUseWinAuth(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseWinAuth();
        }
        else{
            return useWinAuth;
        }
    }

   /**
    *Gets the value of the 'UseWinAuth' property.
    */      
    public int getUseWinAuth()
    {
        if(useWinAuth == null)
        {
            useWinAuth = 0;
        }
        return useWinAuth;
    }

   /**
    *Sets the value of the 'UseWinAuth' property.
    */   
    public void setUseWinAuth(int useWinAuth)
    {
        Integer _oldUseWinAuth = this.useWinAuth;
        this.useWinAuth = useWinAuth;
        firePropertyChange(Fields.USE_WIN_AUTH, _oldUseWinAuth, this.useWinAuth); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the names of the fields declared in the MSSQLAUTHENTICATIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_VALID);
        allFields.add(Fields.OVERRIDE_CS);
        allFields.add(Fields.USE_WIN_AUTH);
        allFields.add(Fields.USER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MSSQLAUTHENTICATIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsValid);
        fDefList.add(FieldDefs.OverrideCS);
        fDefList.add(FieldDefs.UseWinAuth);
        fDefList.add(FieldDefs.UserName);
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
                if (id == 4153660)
                    return FieldDefs.OverrideCS;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
            case 5:
                if (id == 12430365)
                    return FieldDefs.UseWinAuth;
            case 6:
                if (id == 9780466)
                    return FieldDefs.IsValid;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1343184;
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
                if (id == 4153660)
                        return this.overrideCS;
            case 4:
                if (id == 1768694)
                        return this.userName;
            case 5:
                if (id == 12430365)
                        return this.useWinAuth;
            case 6:
                if (id == 9780466)
                        return this.isValid;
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
            case 0:
                if (id == 4153660)
                {
                    this.overrideCS = (Integer)value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
            case 5:
                if (id == 12430365)
                {
                    this.useWinAuth = (Integer)value;
                    return;
                }
            case 6:
                if (id == 9780466)
                {
                    this.isValid = (Boolean)value;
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
