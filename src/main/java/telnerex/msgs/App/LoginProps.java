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
* <p>Description: LoginProps Java Class definition</p>
*/

@Id(13828007)
@TagId(30)
public class LoginProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SAML_USER_FLAG = "samlUserFlag";
        String SAML_CLAIM_ATTRIBUTES = "samlClaimAttributes";
        String AUTHENTICATOR_ID = "authenticatorId";
        String IS_EMAIL_DISABLED_FOR_TFA = "isEmailDisabledForTfa";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SamlUserFlag = new BinaryFieldDef(Fields.SAML_USER_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9103716, false, false);
        BinaryFieldDef SamlClaimAttributes = new BinaryFieldDef(Fields.SAML_CLAIM_ATTRIBUTES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9273990, false, false);
        BinaryFieldDef AuthenticatorId = new BinaryFieldDef(Fields.AUTHENTICATOR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5713390, false, false);
        BinaryFieldDef IsEmailDisabledForTfa = new BinaryFieldDef(Fields.IS_EMAIL_DISABLED_FOR_TFA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14569844, false, false);
    }

    protected Integer  samlUserFlag = null;
    protected String  samlClaimAttributes = null;
    protected Integer  authenticatorId = null;
    protected Boolean  isEmailDisabledForTfa = null;

    public LoginProps()
    {
    }

   /**
    *Gets the value of the 'SamlUserFlag' property.
    */ 
    public Integer getSamlUserFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getSamlUserFlag();
        }
        else{
            return samlUserFlag;
        }
    }

   /**
    *Gets the value of the 'SamlUserFlag' property.
    */      
    public int getSamlUserFlag()
    {
        if(samlUserFlag == null)
        {
            samlUserFlag = 0;
        }
        return samlUserFlag;
    }

   /**
    *Sets the value of the 'SamlUserFlag' property.
    */   
    public void setSamlUserFlag(int samlUserFlag)
    {
        Integer _oldSamlUserFlag = this.samlUserFlag;
        this.samlUserFlag = samlUserFlag;
        firePropertyChange(Fields.SAML_USER_FLAG, _oldSamlUserFlag, this.samlUserFlag); 
    }

   /**
    *Gets the value of the 'SamlClaimAttributes' property.
    */ 
    public String getSamlClaimAttributes(boolean checkNull)
    {
        if(checkNull)
        {
            return getSamlClaimAttributes();
        }
        else{
            return samlClaimAttributes;
        }
    }

   /**
    *Gets the value of the 'SamlClaimAttributes' property.
    */      
    public String getSamlClaimAttributes()
    {
        if(samlClaimAttributes == null)
        {
            samlClaimAttributes = "";
        }
        return samlClaimAttributes;
    }

   /**
    *Sets the value of the 'SamlClaimAttributes' property.
    */   
    public void setSamlClaimAttributes(String samlClaimAttributes)
    {
        String _oldSamlClaimAttributes = this.samlClaimAttributes;
        this.samlClaimAttributes = samlClaimAttributes;
        firePropertyChange(Fields.SAML_CLAIM_ATTRIBUTES, _oldSamlClaimAttributes, this.samlClaimAttributes); 
    }

   /**
    *Gets the value of the 'AuthenticatorId' property.
    */ 
    public Integer getAuthenticatorId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthenticatorId();
        }
        else{
            return authenticatorId;
        }
    }

   /**
    *Gets the value of the 'AuthenticatorId' property.
    */      
    public int getAuthenticatorId()
    {
        if(authenticatorId == null)
        {
            authenticatorId = 0;
        }
        return authenticatorId;
    }

   /**
    *Sets the value of the 'AuthenticatorId' property.
    */   
    public void setAuthenticatorId(int authenticatorId)
    {
        Integer _oldAuthenticatorId = this.authenticatorId;
        this.authenticatorId = authenticatorId;
        firePropertyChange(Fields.AUTHENTICATOR_ID, _oldAuthenticatorId, this.authenticatorId); 
    }

   /**
    *Gets the value of the 'IsEmailDisabledForTfa' property.
    */ 
    public Boolean getIsEmailDisabledForTfa(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEmailDisabledForTfa();
        }
        else{
            return isEmailDisabledForTfa;
        }
    }

   /**
    *Gets the value of the 'IsEmailDisabledForTfa' property.
    */      
    public boolean getIsEmailDisabledForTfa()
    {
        if(isEmailDisabledForTfa == null)
        {
            isEmailDisabledForTfa = false;
        }
        return isEmailDisabledForTfa;
    }

   /**
    *Sets the value of the 'IsEmailDisabledForTfa' property.
    */   
    public void setIsEmailDisabledForTfa(boolean isEmailDisabledForTfa)
    {
        Boolean _oldIsEmailDisabledForTfa = this.isEmailDisabledForTfa;
        this.isEmailDisabledForTfa = isEmailDisabledForTfa;
        firePropertyChange(Fields.IS_EMAIL_DISABLED_FOR_TFA, _oldIsEmailDisabledForTfa, this.isEmailDisabledForTfa); 
    }

   /**
    *Gets the names of the fields declared in the LOGINPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SAML_USER_FLAG);
        allFields.add(Fields.SAML_CLAIM_ATTRIBUTES);
        allFields.add(Fields.AUTHENTICATOR_ID);
        allFields.add(Fields.IS_EMAIL_DISABLED_FOR_TFA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOGINPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SamlUserFlag);
        fDefList.add(FieldDefs.SamlClaimAttributes);
        fDefList.add(FieldDefs.AuthenticatorId);
        fDefList.add(FieldDefs.IsEmailDisabledForTfa);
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
                if (id == 5713390)
                    return FieldDefs.AuthenticatorId;
                if (id == 9273990)
                    return FieldDefs.SamlClaimAttributes;
            case 4:
                if (id == 14569844)
                    return FieldDefs.IsEmailDisabledForTfa;
            case 6:
                if (id == 9103716)
                    return FieldDefs.SamlUserFlag;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13828007;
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
                if (id == 5713390)
                        return this.authenticatorId;
                if (id == 9273990)
                        return this.samlClaimAttributes;
            case 4:
                if (id == 14569844)
                        return this.isEmailDisabledForTfa;
            case 6:
                if (id == 9103716)
                        return this.samlUserFlag;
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
                if (id == 5713390)
                {
                    this.authenticatorId = (Integer)value;
                    return;
                }
                if (id == 9273990)
                {
                    this.samlClaimAttributes = (String)value;
                    return;
                }
            case 4:
                if (id == 14569844)
                {
                    this.isEmailDisabledForTfa = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 9103716)
                {
                    this.samlUserFlag = (Integer)value;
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
