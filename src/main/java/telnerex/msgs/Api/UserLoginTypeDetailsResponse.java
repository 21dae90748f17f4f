package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.RedirectsForUser;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UserLoginTypeDetailsResponse Java Class definition</p>
*/

@Id(6827755)
@TagId(118)
public class UserLoginTypeDetailsResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ADVANCE_USER_LOGIN = "isAdvanceUserLogin";
        String REDIRECT_FOR_USER = "redirectForUser";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsAdvanceUserLogin = new BinaryFieldDef(Fields.IS_ADVANCE_USER_LOGIN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2384198, false, false);
        BinaryFieldDef RedirectForUser = new BinaryFieldDef(Fields.REDIRECT_FOR_USER, "", "", 509460541, "RedirectsForUser", 0, 0, 0, false, false, false, true, 0, 6205624, false, false);
    }

    protected Boolean  isAdvanceUserLogin = null;
    protected RedirectsForUser  redirectForUser = null;

    public UserLoginTypeDetailsResponse()
    {
    }

   /**
    *Gets the value of the 'IsAdvanceUserLogin' property.
    */ 
    public Boolean getIsAdvanceUserLogin(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAdvanceUserLogin();
        }
        else{
            return isAdvanceUserLogin;
        }
    }

   /**
    *Gets the value of the 'IsAdvanceUserLogin' property.
    */      
    public boolean getIsAdvanceUserLogin()
    {
        if(isAdvanceUserLogin == null)
        {
            isAdvanceUserLogin = false;
        }
        return isAdvanceUserLogin;
    }

   /**
    *Sets the value of the 'IsAdvanceUserLogin' property.
    */   
    public void setIsAdvanceUserLogin(boolean isAdvanceUserLogin)
    {
        Boolean _oldIsAdvanceUserLogin = this.isAdvanceUserLogin;
        this.isAdvanceUserLogin = isAdvanceUserLogin;
        firePropertyChange(Fields.IS_ADVANCE_USER_LOGIN, _oldIsAdvanceUserLogin, this.isAdvanceUserLogin); 
    }

   /**
    *Gets the value of the 'RedirectForUser' property.
    */ 
    public RedirectsForUser getRedirectForUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectForUser();
        }
        else{
            return redirectForUser;
        }
    }

   /**
    *Gets the value of the 'RedirectForUser' property.
    */      
    public RedirectsForUser getRedirectForUser()
    {
        if(redirectForUser == null)
        {
            redirectForUser = new RedirectsForUser();
        }
        return redirectForUser;
    }

   /**
    *Sets the value of the 'RedirectForUser' property.
    */   
    public void setRedirectForUser(RedirectsForUser redirectForUser)
    {
        RedirectsForUser _oldRedirectForUser = this.redirectForUser;
        this.redirectForUser = redirectForUser;
        firePropertyChange(Fields.REDIRECT_FOR_USER, _oldRedirectForUser, this.redirectForUser); 
    }

   /**
    *Gets the names of the fields declared in the USERLOGINTYPEDETAILSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ADVANCE_USER_LOGIN);
        allFields.add(Fields.REDIRECT_FOR_USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERLOGINTYPEDETAILSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsAdvanceUserLogin);
        fDefList.add(FieldDefs.RedirectForUser);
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
                if (id == 6205624)
                    return FieldDefs.RedirectForUser;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2384198)
                    return FieldDefs.IsAdvanceUserLogin;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6827755;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 6205624)
                        return this.redirectForUser;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2384198)
                        return this.isAdvanceUserLogin;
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
                if (id == 6205624)
                {
                    this.redirectForUser = (RedirectsForUser)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2384198)
                {
                    this.isAdvanceUserLogin = (Boolean)value;
                    return;
                }
        }
    }
}
