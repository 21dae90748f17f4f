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
* <p>Description: CommcellUrlpair Java Class definition</p>
*/

@Id(7167579)
@TagId(30)
public class CommcellUrlpair extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REDIRECT_URL = "redirectUrl";
        String APP_NAME = "appName";
        String COMMCELL_NAME = "commcellName";
        String APP_TYPE = "appType";
        String ONE_WAY_REDIRECT_FLAG = "oneWayRedirectFlag";
        String IS_LOCAL_COMMCELL = "isLocalCommcell";
        String WEB_SERVICE_URL = "webServiceUrl";
        String APP_KEY = "appKey";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RedirectUrl = new BinaryFieldDef(Fields.REDIRECT_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7403507, false, false);
        BinaryFieldDef AppName = new BinaryFieldDef(Fields.APP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11169868, false, false);
        BinaryFieldDef CommcellName = new BinaryFieldDef(Fields.COMMCELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9493017, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef OneWayRedirectFlag = new BinaryFieldDef(Fields.ONE_WAY_REDIRECT_FLAG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12975793, false, false);
        BinaryFieldDef IsLocalCommcell = new BinaryFieldDef(Fields.IS_LOCAL_COMMCELL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10605039, false, false);
        BinaryFieldDef WebServiceUrl = new BinaryFieldDef(Fields.WEB_SERVICE_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9346286, false, false);
        BinaryFieldDef AppKey = new BinaryFieldDef(Fields.APP_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14969982, false, false);
    }

    protected String  redirectUrl = null;
    protected String  appName = null;
    protected String  commcellName = null;
    protected Integer  appType = null;
    protected Boolean  oneWayRedirectFlag = null;
    protected String  isLocalCommcell = null;
    protected String  webServiceUrl = null;
    protected String  appKey = null;

    public CommcellUrlpair()
    {
    }

   /**
    *Gets the value of the 'RedirectUrl' property.
    */ 
    public String getRedirectUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectUrl();
        }
        else{
            return redirectUrl;
        }
    }

   /**
    *Gets the value of the 'RedirectUrl' property.
    */      
    public String getRedirectUrl()
    {
        if(redirectUrl == null)
        {
            redirectUrl = "";
        }
        return redirectUrl;
    }

   /**
    *Sets the value of the 'RedirectUrl' property.
    */   
    public void setRedirectUrl(String redirectUrl)
    {
        String _oldRedirectUrl = this.redirectUrl;
        this.redirectUrl = redirectUrl;
        firePropertyChange(Fields.REDIRECT_URL, _oldRedirectUrl, this.redirectUrl); 
    }

   /**
    *Gets the value of the 'AppName' property.
    */ 
    public String getAppName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppName();
        }
        else{
            return appName;
        }
    }

   /**
    *Gets the value of the 'AppName' property.
    */      
    public String getAppName()
    {
        if(appName == null)
        {
            appName = "";
        }
        return appName;
    }

   /**
    *Sets the value of the 'AppName' property.
    */   
    public void setAppName(String appName)
    {
        String _oldAppName = this.appName;
        this.appName = appName;
        firePropertyChange(Fields.APP_NAME, _oldAppName, this.appName); 
    }

   /**
    *Gets the value of the 'CommcellName' property.
    */ 
    public String getCommcellName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellName();
        }
        else{
            return commcellName;
        }
    }

   /**
    *Gets the value of the 'CommcellName' property.
    */      
    public String getCommcellName()
    {
        if(commcellName == null)
        {
            commcellName = "";
        }
        return commcellName;
    }

   /**
    *Sets the value of the 'CommcellName' property.
    */   
    public void setCommcellName(String commcellName)
    {
        String _oldCommcellName = this.commcellName;
        this.commcellName = commcellName;
        firePropertyChange(Fields.COMMCELL_NAME, _oldCommcellName, this.commcellName); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public Integer getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public int getAppType()
    {
        if(appType == null)
        {
            appType = 0;
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(int appType)
    {
        Integer _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'OneWayRedirectFlag' property.
    */ 
    public Boolean getOneWayRedirectFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getOneWayRedirectFlag();
        }
        else{
            return oneWayRedirectFlag;
        }
    }

   /**
    *Gets the value of the 'OneWayRedirectFlag' property.
    */      
    public boolean getOneWayRedirectFlag()
    {
        if(oneWayRedirectFlag == null)
        {
            oneWayRedirectFlag = false;
        }
        return oneWayRedirectFlag;
    }

   /**
    *Sets the value of the 'OneWayRedirectFlag' property.
    */   
    public void setOneWayRedirectFlag(boolean oneWayRedirectFlag)
    {
        Boolean _oldOneWayRedirectFlag = this.oneWayRedirectFlag;
        this.oneWayRedirectFlag = oneWayRedirectFlag;
        firePropertyChange(Fields.ONE_WAY_REDIRECT_FLAG, _oldOneWayRedirectFlag, this.oneWayRedirectFlag); 
    }

   /**
    *Gets the value of the 'IsLocalCommcell' property.
    */ 
    public String getIsLocalCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsLocalCommcell();
        }
        else{
            return isLocalCommcell;
        }
    }

   /**
    *Gets the value of the 'IsLocalCommcell' property.
    */      
    public String getIsLocalCommcell()
    {
        if(isLocalCommcell == null)
        {
            isLocalCommcell = "";
        }
        return isLocalCommcell;
    }

   /**
    *Sets the value of the 'IsLocalCommcell' property.
    */   
    public void setIsLocalCommcell(String isLocalCommcell)
    {
        String _oldIsLocalCommcell = this.isLocalCommcell;
        this.isLocalCommcell = isLocalCommcell;
        firePropertyChange(Fields.IS_LOCAL_COMMCELL, _oldIsLocalCommcell, this.isLocalCommcell); 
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
    *Gets the value of the 'AppKey' property.
    */ 
    public String getAppKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppKey();
        }
        else{
            return appKey;
        }
    }

   /**
    *Gets the value of the 'AppKey' property.
    */      
    public String getAppKey()
    {
        if(appKey == null)
        {
            appKey = "";
        }
        return appKey;
    }

   /**
    *Sets the value of the 'AppKey' property.
    */   
    public void setAppKey(String appKey)
    {
        String _oldAppKey = this.appKey;
        this.appKey = appKey;
        firePropertyChange(Fields.APP_KEY, _oldAppKey, this.appKey); 
    }

   /**
    *Gets the names of the fields declared in the COMMCELLURLPAIR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REDIRECT_URL);
        allFields.add(Fields.APP_NAME);
        allFields.add(Fields.COMMCELL_NAME);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.ONE_WAY_REDIRECT_FLAG);
        allFields.add(Fields.IS_LOCAL_COMMCELL);
        allFields.add(Fields.WEB_SERVICE_URL);
        allFields.add(Fields.APP_KEY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMCELLURLPAIR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RedirectUrl);
        fDefList.add(FieldDefs.AppName);
        fDefList.add(FieldDefs.CommcellName);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.OneWayRedirectFlag);
        fDefList.add(FieldDefs.IsLocalCommcell);
        fDefList.add(FieldDefs.WebServiceUrl);
        fDefList.add(FieldDefs.AppKey);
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
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 2:
                if (id == 14969982)
                    return FieldDefs.AppKey;
            case 3:
                if (id == 12975793)
                    return FieldDefs.OneWayRedirectFlag;
            case 6:
                if (id == 9346286)
                    return FieldDefs.WebServiceUrl;
            case 7:
                if (id == 7403507)
                    return FieldDefs.RedirectUrl;
                if (id == 9493017)
                    return FieldDefs.CommcellName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11169868)
                    return FieldDefs.AppName;
            case 9:
                if (id == 10605039)
                    return FieldDefs.IsLocalCommcell;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7167579;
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
                if (id == 11371771)
                        return this.appType;
            case 2:
                if (id == 14969982)
                        return this.appKey;
            case 3:
                if (id == 12975793)
                        return this.oneWayRedirectFlag;
            case 6:
                if (id == 9346286)
                        return this.webServiceUrl;
            case 7:
                if (id == 7403507)
                        return this.redirectUrl;
                if (id == 9493017)
                        return this.commcellName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11169868)
                        return this.appName;
            case 9:
                if (id == 10605039)
                        return this.isLocalCommcell;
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
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
            case 2:
                if (id == 14969982)
                {
                    this.appKey = (String)value;
                    return;
                }
            case 3:
                if (id == 12975793)
                {
                    this.oneWayRedirectFlag = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 9346286)
                {
                    this.webServiceUrl = (String)value;
                    return;
                }
            case 7:
                if (id == 7403507)
                {
                    this.redirectUrl = (String)value;
                    return;
                }
                if (id == 9493017)
                {
                    this.commcellName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11169868)
                {
                    this.appName = (String)value;
                    return;
                }
            case 9:
                if (id == 10605039)
                {
                    this.isLocalCommcell = (String)value;
                    return;
                }
        }
    }
}
