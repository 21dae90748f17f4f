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
* <p>Description: AmazonCredentialInfo Java Class definition</p>
*/

@Id(11005161)
@TagId(30)
public class AmazonCredentialInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AMAZON_AUTHENTICATION_TYPE = "amazonAuthenticationType";
        String PROFILE = "profile";
        String USER_ACCOUNT = "userAccount";
        String OVERRIDE_CREDENTIALS = "overrideCredentials";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AmazonAuthenticationType = new BinaryFieldDef(Fields.AMAZON_AUTHENTICATION_TYPE, "", "", 518248214, "AmazonAuthenticationType", 0, 0, 0, false, true, false, false, 0, 1422070, false, false);
        BinaryFieldDef Profile = new BinaryFieldDef(Fields.PROFILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9341353, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef OverrideCredentials = new BinaryFieldDef(Fields.OVERRIDE_CREDENTIALS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11310992, false, false);
    }
    protected AmazonAuthenticationType  amazonAuthenticationType = null;
    protected String  profile = null;
    protected telnerex.msgs.Common.UserPassword  userAccount = null;
    protected Boolean  overrideCredentials = null;


    public AmazonCredentialInfo()
    {
    }

   /**
    *Gets the value of the 'AmazonAuthenticationType' property.
    */ 
    public AmazonAuthenticationType getAmazonAuthenticationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonAuthenticationType();
        }
        else{
            return amazonAuthenticationType;
        }
    }

   /**
    *Gets the value of the 'AmazonAuthenticationType' property.
    */      
    public AmazonAuthenticationType getAmazonAuthenticationType()
    {
        return amazonAuthenticationType;
    }

   /**
    *Sets the value of the 'AmazonAuthenticationType' property.
    */   
    public void setAmazonAuthenticationType(AmazonAuthenticationType amazonAuthenticationType)
    {
        AmazonAuthenticationType _oldAmazonAuthenticationType = this.amazonAuthenticationType;
        this.amazonAuthenticationType = amazonAuthenticationType;
        firePropertyChange(Fields.AMAZON_AUTHENTICATION_TYPE, _oldAmazonAuthenticationType, this.amazonAuthenticationType); 
    }

   /**
    *Gets the value of the 'Profile' property.
    */ 
    public String getProfile(boolean checkNull)
    {
        if(checkNull)
        {
            return getProfile();
        }
        else{
            return profile;
        }
    }

   /**
    *Gets the value of the 'Profile' property.
    */      
    public String getProfile()
    {
        if(profile == null)
        {
            profile = "";
        }
        return profile;
    }

   /**
    *Sets the value of the 'Profile' property.
    */   
    public void setProfile(String profile)
    {
        String _oldProfile = this.profile;
        this.profile = profile;
        firePropertyChange(Fields.PROFILE, _oldProfile, this.profile); 
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public telnerex.msgs.Common.UserPassword getUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccount();
        }
        else{
            return userAccount;
        }
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */      
    public telnerex.msgs.Common.UserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new telnerex.msgs.Common.UserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(telnerex.msgs.Common.UserPassword userAccount)
    {
        telnerex.msgs.Common.UserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the value of the 'OverrideCredentials' property.
    */ 
    public Boolean getOverrideCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideCredentials();
        }
        else{
            return overrideCredentials;
        }
    }

   /**
    *Gets the value of the 'OverrideCredentials' property.
    */      
    public boolean getOverrideCredentials()
    {
        if(overrideCredentials == null)
        {
            overrideCredentials = false;
        }
        return overrideCredentials;
    }

   /**
    *Sets the value of the 'OverrideCredentials' property.
    */   
    public void setOverrideCredentials(boolean overrideCredentials)
    {
        Boolean _oldOverrideCredentials = this.overrideCredentials;
        this.overrideCredentials = overrideCredentials;
        firePropertyChange(Fields.OVERRIDE_CREDENTIALS, _oldOverrideCredentials, this.overrideCredentials); 
    }

   /**
    *Gets the names of the fields declared in the AMAZONCREDENTIALINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AMAZON_AUTHENTICATION_TYPE);
        allFields.add(Fields.PROFILE);
        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.OVERRIDE_CREDENTIALS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AMAZONCREDENTIALINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AmazonAuthenticationType);
        fDefList.add(FieldDefs.Profile);
        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.OverrideCredentials);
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
                if (id == 1422070)
                    return FieldDefs.AmazonAuthenticationType;
            case 2:
                if (id == 11310992)
                    return FieldDefs.OverrideCredentials;
            case 3:
                if (id == 9341353)
                    return FieldDefs.Profile;
            case 6:
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11005161;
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
            case 0:
                if (id == 1422070)
                        return this.amazonAuthenticationType;
            case 2:
                if (id == 11310992)
                        return this.overrideCredentials;
            case 3:
                if (id == 9341353)
                        return this.profile;
            case 6:
                if (id == 13986786)
                        return this.userAccount;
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
                if (id == 1422070)
                {
                    this.amazonAuthenticationType = (AmazonAuthenticationType)value;
                    return;
                }
            case 2:
                if (id == 11310992)
                {
                    this.overrideCredentials = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 9341353)
                {
                    this.profile = (String)value;
                    return;
                }
            case 6:
                if (id == 13986786)
                {
                    this.userAccount = (telnerex.msgs.Common.UserPassword)value;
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
