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
* <p>Description: VcloudGroupProp Java Class definition</p>
* vCloud properties of a user group: whether a vCloud director is configured, whether the group is a vCloud group and its URLs.
*/

@Id(644515)
@TagId(30)
public class VcloudGroupProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String V_CLOUD_DIRECTOR_FLAG = "vCloudDirectorFlag";
        String IS_VCLOUD = "isVcloud";
        String AUTHENTICATION_U_R_L = "authenticationURL";
        String VALIDATION_U_R_L = "validationURL";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VCloudDirectorFlag = new BinaryFieldDef(Fields.V_CLOUD_DIRECTOR_FLAG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14034455, false, false);
        BinaryFieldDef IsVcloud = new BinaryFieldDef(Fields.IS_VCLOUD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3057993, false, false);
        BinaryFieldDef AuthenticationURL = new BinaryFieldDef(Fields.AUTHENTICATION_U_R_L, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15512535, false, false);
        BinaryFieldDef ValidationURL = new BinaryFieldDef(Fields.VALIDATION_U_R_L, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2884150, false, false);
    }

    protected Boolean  vCloudDirectorFlag = null;
    protected Boolean  isVcloud = null;
    protected String  authenticationURL = null;
    protected String  validationURL = null;

    public VcloudGroupProp()
    {
    }

   /**
    *Gets the value of the 'VCloudDirectorFlag' property.
    */ 
    public Boolean getVCloudDirectorFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getVCloudDirectorFlag();
        }
        else{
            return vCloudDirectorFlag;
        }
    }

   /**
    *Gets the value of the 'VCloudDirectorFlag' property.
    */      
    public boolean getVCloudDirectorFlag()
    {
        if(vCloudDirectorFlag == null)
        {
            vCloudDirectorFlag = false;
        }
        return vCloudDirectorFlag;
    }

   /**
    *Sets the value of the 'VCloudDirectorFlag' property.
    */   
    public void setVCloudDirectorFlag(boolean vCloudDirectorFlag)
    {
        Boolean _oldVCloudDirectorFlag = this.vCloudDirectorFlag;
        this.vCloudDirectorFlag = vCloudDirectorFlag;
        firePropertyChange(Fields.V_CLOUD_DIRECTOR_FLAG, _oldVCloudDirectorFlag, this.vCloudDirectorFlag); 
    }

   /**
    *Gets the value of the 'IsVcloud' property.
    */ 
    public Boolean getIsVcloud(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVcloud();
        }
        else{
            return isVcloud;
        }
    }

   /**
    *Gets the value of the 'IsVcloud' property.
    */      
    public boolean getIsVcloud()
    {
        if(isVcloud == null)
        {
            isVcloud = false;
        }
        return isVcloud;
    }

   /**
    *Sets the value of the 'IsVcloud' property.
    */   
    public void setIsVcloud(boolean isVcloud)
    {
        Boolean _oldIsVcloud = this.isVcloud;
        this.isVcloud = isVcloud;
        firePropertyChange(Fields.IS_VCLOUD, _oldIsVcloud, this.isVcloud); 
    }

   /**
    *Gets the value of the 'AuthenticationURL' property.
    */ 
    public String getAuthenticationURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthenticationURL();
        }
        else{
            return authenticationURL;
        }
    }

   /**
    *Gets the value of the 'AuthenticationURL' property.
    */      
    public String getAuthenticationURL()
    {
        if(authenticationURL == null)
        {
            authenticationURL = "";
        }
        return authenticationURL;
    }

   /**
    *Sets the value of the 'AuthenticationURL' property.
    */   
    public void setAuthenticationURL(String authenticationURL)
    {
        String _oldAuthenticationURL = this.authenticationURL;
        this.authenticationURL = authenticationURL;
        firePropertyChange(Fields.AUTHENTICATION_U_R_L, _oldAuthenticationURL, this.authenticationURL); 
    }

   /**
    *Gets the value of the 'ValidationURL' property.
    */ 
    public String getValidationURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidationURL();
        }
        else{
            return validationURL;
        }
    }

   /**
    *Gets the value of the 'ValidationURL' property.
    */      
    public String getValidationURL()
    {
        if(validationURL == null)
        {
            validationURL = "";
        }
        return validationURL;
    }

   /**
    *Sets the value of the 'ValidationURL' property.
    */   
    public void setValidationURL(String validationURL)
    {
        String _oldValidationURL = this.validationURL;
        this.validationURL = validationURL;
        firePropertyChange(Fields.VALIDATION_U_R_L, _oldValidationURL, this.validationURL); 
    }

   /**
    *Gets the names of the fields declared in the VCLOUDGROUPPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.V_CLOUD_DIRECTOR_FLAG);
        allFields.add(Fields.IS_VCLOUD);
        allFields.add(Fields.AUTHENTICATION_U_R_L);
        allFields.add(Fields.VALIDATION_U_R_L);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VCLOUDGROUPPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VCloudDirectorFlag);
        fDefList.add(FieldDefs.IsVcloud);
        fDefList.add(FieldDefs.AuthenticationURL);
        fDefList.add(FieldDefs.ValidationURL);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 14034455)
            return FieldDefs.VCloudDirectorFlag;
        if (id == 3057993)
            return FieldDefs.IsVcloud;
        if (id == 15512535)
            return FieldDefs.AuthenticationURL;
        if (id == 2884150)
            return FieldDefs.ValidationURL;
        if (id == 13288137)
            return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        return null;
    }
    
    public int getIdValue() 
    {
        return 644515;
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
        if (id == 14034455)
            return this.vCloudDirectorFlag;
        if (id == 3057993)
            return this.isVcloud;
        if (id == 15512535)
            return this.authenticationURL;
        if (id == 2884150)
            return this.validationURL;
        if (id == 13288137)
            return this.getProcessingInstructionInfo(false);
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        if (id == 14034455)
        {
            this.vCloudDirectorFlag = (Boolean)value;
            return;
        }
        if (id == 3057993)
        {
            this.isVcloud = (Boolean)value;
            return;
        }
        if (id == 15512535)
        {
            this.authenticationURL = (String)value;
            return;
        }
        if (id == 2884150)
        {
            this.validationURL = (String)value;
            return;
        }
        if (id == 13288137)
        {
            this.setProcessingInstructionInfo((CVClass)value);
        }
    }
}
