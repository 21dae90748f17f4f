package telnerex.msgs.LogMonitoring;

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
* <p>Description: GlobalMonitoringPolicyListReq Java Class definition</p>
*/

@Id(10622691)
@TagId(71)
public class GlobalMonitoringPolicyListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WEB_SERVICE_URL = "webServiceUrl";
        String USER_INFO = "userInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WebServiceUrl = new BinaryFieldDef(Fields.WEB_SERVICE_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9346286, false, false);
        BinaryFieldDef UserInfo = new BinaryFieldDef(Fields.USER_INFO, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1632025, false, false);
    }

    protected String  webServiceUrl = null;
    protected UserPassword  userInfo = null;

    public GlobalMonitoringPolicyListReq()
    {
    }

   /**
    *Gets the value of the 'WebServiceUrl' property.
    */ 
    public String getWebServiceUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebServiceUrl();
        }
        else{
            return webServiceUrl;
        }
    }

   /**
    *Gets the value of the 'WebServiceUrl' property.
    */      
    public String getWebServiceUrl()
    {
        if(webServiceUrl == null)
        {
            webServiceUrl = "";
        }
        return webServiceUrl;
    }

   /**
    *Sets the value of the 'WebServiceUrl' property.
    */   
    public void setWebServiceUrl(String webServiceUrl)
    {
        String _oldWebServiceUrl = this.webServiceUrl;
        this.webServiceUrl = webServiceUrl;
        firePropertyChange(Fields.WEB_SERVICE_URL, _oldWebServiceUrl, this.webServiceUrl); 
    }

   /**
    *Gets the value of the 'UserInfo' property.
    */ 
    public UserPassword getUserInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserInfo();
        }
        else{
            return userInfo;
        }
    }

   /**
    *Gets the value of the 'UserInfo' property.
    */      
    public UserPassword getUserInfo()
    {
        if(userInfo == null)
        {
            userInfo = new UserPassword();
        }
        return userInfo;
    }

   /**
    *Sets the value of the 'UserInfo' property.
    */   
    public void setUserInfo(UserPassword userInfo)
    {
        UserPassword _oldUserInfo = this.userInfo;
        this.userInfo = userInfo;
        firePropertyChange(Fields.USER_INFO, _oldUserInfo, this.userInfo); 
    }

   /**
    *Gets the names of the fields declared in the GLOBALMONITORINGPOLICYLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WEB_SERVICE_URL);
        allFields.add(Fields.USER_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GLOBALMONITORINGPOLICYLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WebServiceUrl);
        fDefList.add(FieldDefs.UserInfo);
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
                if (id == 1632025)
                    return FieldDefs.UserInfo;
            case 6:
                if (id == 9346286)
                    return FieldDefs.WebServiceUrl;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10622691;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 1632025)
                        return this.userInfo;
            case 6:
                if (id == 9346286)
                        return this.webServiceUrl;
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
            case 5:
                if (id == 1632025)
                {
                    this.userInfo = (UserPassword)value;
                    return;
                }
            case 6:
                if (id == 9346286)
                {
                    this.webServiceUrl = (String)value;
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
