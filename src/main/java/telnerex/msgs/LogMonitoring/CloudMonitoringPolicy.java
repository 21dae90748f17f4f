package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.DM2ContentIndexing.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudMonitoringPolicy Java Class definition</p>
*/

@Id(15157199)
@TagId(71)
public class CloudMonitoringPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_INFO = "userInfo";
        String MONITORING_POLICY_ID = "monitoringPolicyId";
        String MONITORING_POLICY_NAME = "monitoringPolicyName";
        String PROXY_CLIENT_ID = "proxyClientId";
        String USER_ID = "userId";
        String INTERNET_GATEWAY = "internetGateway";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserInfo = new BinaryFieldDef(Fields.USER_INFO, "", "", 1643334457, "UserInfo", 0, 0, 0, false, false, false, true, 0, 1632025, false, false);
        BinaryFieldDef MonitoringPolicyId = new BinaryFieldDef(Fields.MONITORING_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3369557, false, false);
        BinaryFieldDef MonitoringPolicyName = new BinaryFieldDef(Fields.MONITORING_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 291141, false, false);
        BinaryFieldDef ProxyClientId = new BinaryFieldDef(Fields.PROXY_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6100692, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
        BinaryFieldDef InternetGateway = new BinaryFieldDef(Fields.INTERNET_GATEWAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2202563, false, false);
    }

    protected UserInfo  userInfo = null;
    protected Integer  monitoringPolicyId = null;
    protected String  monitoringPolicyName = null;
    protected Integer  proxyClientId = null;
    protected String  userId = null;
    protected Boolean  internetGateway = null;

    public CloudMonitoringPolicy()
    {
    }

   /**
    *Gets the value of the 'UserInfo' property.
    */ 
    public UserInfo getUserInfo(boolean checkNull)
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
    public UserInfo getUserInfo()
    {
        if(userInfo == null)
        {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

   /**
    *Sets the value of the 'UserInfo' property.
    */   
    public void setUserInfo(UserInfo userInfo)
    {
UserInfo _oldUserInfo = this.userInfo;
        this.userInfo = userInfo;
        firePropertyChange(Fields.USER_INFO, _oldUserInfo, this.userInfo); 
    }

   /**
    *Gets the value of the 'MonitoringPolicyId' property.
    */ 
    public Integer getMonitoringPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyId();
        }
        else{
            return monitoringPolicyId;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyId' property.
    */      
    public int getMonitoringPolicyId()
    {
        if(monitoringPolicyId == null)
        {
            monitoringPolicyId = 0;
        }
        return monitoringPolicyId;
    }

   /**
    *Sets the value of the 'MonitoringPolicyId' property.
    */   
    public void setMonitoringPolicyId(int monitoringPolicyId)
    {
        Integer _oldMonitoringPolicyId = this.monitoringPolicyId;
        this.monitoringPolicyId = monitoringPolicyId;
        firePropertyChange(Fields.MONITORING_POLICY_ID, _oldMonitoringPolicyId, this.monitoringPolicyId); 
    }

   /**
    *Gets the value of the 'MonitoringPolicyName' property.
    */ 
    public String getMonitoringPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyName();
        }
        else{
            return monitoringPolicyName;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyName' property.
    */      
    public String getMonitoringPolicyName()
    {
        if(monitoringPolicyName == null)
        {
            monitoringPolicyName = "";
        }
        return monitoringPolicyName;
    }

   /**
    *Sets the value of the 'MonitoringPolicyName' property.
    */   
    public void setMonitoringPolicyName(String monitoringPolicyName)
    {
        String _oldMonitoringPolicyName = this.monitoringPolicyName;
        this.monitoringPolicyName = monitoringPolicyName;
        firePropertyChange(Fields.MONITORING_POLICY_NAME, _oldMonitoringPolicyName, this.monitoringPolicyName); 
    }

   /**
    *Gets the value of the 'ProxyClientId' property.
    */ 
    public Integer getProxyClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClientId();
        }
        else{
            return proxyClientId;
        }
    }

   /**
    *Gets the value of the 'ProxyClientId' property.
    */      
    public int getProxyClientId()
    {
        if(proxyClientId == null)
        {
            proxyClientId = 0;
        }
        return proxyClientId;
    }

   /**
    *Sets the value of the 'ProxyClientId' property.
    */   
    public void setProxyClientId(int proxyClientId)
    {
        Integer _oldProxyClientId = this.proxyClientId;
        this.proxyClientId = proxyClientId;
        firePropertyChange(Fields.PROXY_CLIENT_ID, _oldProxyClientId, this.proxyClientId); 
    }

   /**
    *Gets the value of the 'UserId' property.
    */ 
    public String getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public String getUserId()
    {
        if(userId == null)
        {
            userId = "";
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(String userId)
    {
        String _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the value of the 'InternetGateway' property.
    */ 
    public Boolean getInternetGateway(boolean checkNull)
    {
        if(checkNull)
        {
            return getInternetGateway();
        }
        else{
            return internetGateway;
        }
    }

   /**
    *Gets the value of the 'InternetGateway' property.
    */      
    public boolean getInternetGateway()
    {
        if(internetGateway == null)
        {
            internetGateway = false;
        }
        return internetGateway;
    }

   /**
    *Sets the value of the 'InternetGateway' property.
    */   
    public void setInternetGateway(boolean internetGateway)
    {
        Boolean _oldInternetGateway = this.internetGateway;
        this.internetGateway = internetGateway;
        firePropertyChange(Fields.INTERNET_GATEWAY, _oldInternetGateway, this.internetGateway); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDMONITORINGPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_INFO);
        allFields.add(Fields.MONITORING_POLICY_ID);
        allFields.add(Fields.MONITORING_POLICY_NAME);
        allFields.add(Fields.PROXY_CLIENT_ID);
        allFields.add(Fields.USER_ID);
        allFields.add(Fields.INTERNET_GATEWAY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDMONITORINGPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserInfo);
        fDefList.add(FieldDefs.MonitoringPolicyId);
        fDefList.add(FieldDefs.MonitoringPolicyName);
        fDefList.add(FieldDefs.ProxyClientId);
        fDefList.add(FieldDefs.UserId);
        fDefList.add(FieldDefs.InternetGateway);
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
                if (id == 291141)
                    return FieldDefs.MonitoringPolicyName;
            case 2:
                if (id == 6100692)
                    return FieldDefs.ProxyClientId;
            case 3:
                if (id == 2202563)
                    return FieldDefs.InternetGateway;
            case 4:
                if (id == 2829894)
                    return FieldDefs.UserId;
            case 5:
                if (id == 1632025)
                    return FieldDefs.UserInfo;
            case 7:
                if (id == 3369557)
                    return FieldDefs.MonitoringPolicyId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15157199;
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
            case 1:
                if (id == 291141)
                        return this.monitoringPolicyName;
            case 2:
                if (id == 6100692)
                        return this.proxyClientId;
            case 3:
                if (id == 2202563)
                        return this.internetGateway;
            case 4:
                if (id == 2829894)
                        return this.userId;
            case 5:
                if (id == 1632025)
                        return this.userInfo;
            case 7:
                if (id == 3369557)
                        return this.monitoringPolicyId;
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
                if (id == 291141)
                {
                    this.monitoringPolicyName = (String)value;
                    return;
                }
            case 2:
                if (id == 6100692)
                {
                    this.proxyClientId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 2202563)
                {
                    this.internetGateway = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 2829894)
                {
                    this.userId = (String)value;
                    return;
                }
            case 5:
                if (id == 1632025)
                {
                    this.userInfo = (UserInfo)value;
                    return;
                }
            case 7:
                if (id == 3369557)
                {
                    this.monitoringPolicyId = (Integer)value;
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
