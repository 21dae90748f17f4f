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
* <p>Description: GInstance Java Class definition</p>
*/

@Id(15450620)
@TagId(30)
public class GInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMAIL_ID = "emailId";
        String APP_CLIENT_ID = "appClientId";
        String APP_EMAIL_ID = "appEmailId";
        String APP_KEY = "appKey";
        String MANAGE_CONTENT_AUTOMATICALLY = "manageContentAutomatically";
        String IS_AUTO_DISCOVERY_ENABLED = "isAutoDiscoveryEnabled";
        String AUTO_DISCOVERY_MODE = "autoDiscoveryMode";
        String IS_ENTERPRISE = "isEnterprise";
        String ADDITIONAL_SUBCLIENTSCREATED = "additionalSubclientscreated";
        String CREATE_ADDITIONAL_SUBCLIENTS = "createAdditionalSubclients";
        String NUMBEROF_ADDITIONAL_SUBCLIENTS = "numberofAdditionalSubclients";
        String appClientId = APP_CLIENT_ID;
        String appEmailId = APP_EMAIL_ID;
        String appKey = APP_KEY;
        String emailId = EMAIL_ID;
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EmailId = new BinaryFieldDef(Fields.EMAIL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6151639, false, false);
        BinaryFieldDef AppClientId = new BinaryFieldDef(Fields.APP_CLIENT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12149639, false, false);
        BinaryFieldDef AppEmailId = new BinaryFieldDef(Fields.APP_EMAIL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14582902, false, false);
        BinaryFieldDef AppKey = new BinaryFieldDef(Fields.APP_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14969982, false, false);
        BinaryFieldDef ManageContentAutomatically = new BinaryFieldDef(Fields.MANAGE_CONTENT_AUTOMATICALLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3003567, false, false);
        BinaryFieldDef IsAutoDiscoveryEnabled = new BinaryFieldDef(Fields.IS_AUTO_DISCOVERY_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15516554, false, false);
        BinaryFieldDef AutoDiscoveryMode = new BinaryFieldDef(Fields.AUTO_DISCOVERY_MODE, "", "", 517104100, "AutoDiscoveryMode", 0, 0, 0, false, true, false, false, 0, 926212, false, false);
        BinaryFieldDef IsEnterprise = new BinaryFieldDef(Fields.IS_ENTERPRISE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9580587, false, false);
        BinaryFieldDef AdditionalSubclientscreated = new BinaryFieldDef(Fields.ADDITIONAL_SUBCLIENTSCREATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5056697, false, false);
        BinaryFieldDef CreateAdditionalSubclients = new BinaryFieldDef(Fields.CREATE_ADDITIONAL_SUBCLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2346603, false, false);
        BinaryFieldDef NumberofAdditionalSubclients = new BinaryFieldDef(Fields.NUMBEROF_ADDITIONAL_SUBCLIENTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12684879, false, false);
    }

    protected String  emailId = null;
    protected String  appClientId = null;
    protected String  appEmailId = null;
    protected String  appKey = null;
    protected Boolean  manageContentAutomatically = null;
    protected Boolean  isAutoDiscoveryEnabled = null;
    protected AutoDiscoveryMode  autoDiscoveryMode = null;
    protected Boolean  isEnterprise = null;
    protected Boolean  additionalSubclientscreated = null;
    protected Boolean  createAdditionalSubclients = null;
    protected Integer  numberofAdditionalSubclients = null;

    public GInstance()
    {
    }

   /**
    *Gets the value of the 'EmailId' property.
    */ 
    public String getEmailId(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailId();
        }
        else{
            return emailId;
        }
    }

   /**
    *Gets the value of the 'EmailId' property.
    */      
    public String getEmailId()
    {
        if(emailId == null)
        {
            emailId = "";
        }
        return emailId;
    }

   /**
    *Sets the value of the 'EmailId' property.
    */   
    public void setEmailId(String emailId)
    {
        String _oldEmailId = this.emailId;
        this.emailId = emailId;
        firePropertyChange(Fields.EMAIL_ID, _oldEmailId, this.emailId); 
    }

   /**
    *Gets the value of the 'AppClientId' property.
    */ 
    public String getAppClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppClientId();
        }
        else{
            return appClientId;
        }
    }

   /**
    *Gets the value of the 'AppClientId' property.
    */      
    public String getAppClientId()
    {
        if(appClientId == null)
        {
            appClientId = "";
        }
        return appClientId;
    }

   /**
    *Sets the value of the 'AppClientId' property.
    */   
    public void setAppClientId(String appClientId)
    {
        String _oldAppClientId = this.appClientId;
        this.appClientId = appClientId;
        firePropertyChange(Fields.APP_CLIENT_ID, _oldAppClientId, this.appClientId); 
    }

   /**
    *Gets the value of the 'AppEmailId' property.
    */ 
    public String getAppEmailId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppEmailId();
        }
        else{
            return appEmailId;
        }
    }

   /**
    *Gets the value of the 'AppEmailId' property.
    */      
    public String getAppEmailId()
    {
        if(appEmailId == null)
        {
            appEmailId = "";
        }
        return appEmailId;
    }

   /**
    *Sets the value of the 'AppEmailId' property.
    */   
    public void setAppEmailId(String appEmailId)
    {
        String _oldAppEmailId = this.appEmailId;
        this.appEmailId = appEmailId;
        firePropertyChange(Fields.APP_EMAIL_ID, _oldAppEmailId, this.appEmailId); 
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
    *Gets the value of the 'ManageContentAutomatically' property.
    */ 
    public Boolean getManageContentAutomatically(boolean checkNull)
    {
        if(checkNull)
        {
            return getManageContentAutomatically();
        }
        else{
            return manageContentAutomatically;
        }
    }

   /**
    *Gets the value of the 'ManageContentAutomatically' property.
    */      
    public boolean getManageContentAutomatically()
    {
        if(manageContentAutomatically == null)
        {
            manageContentAutomatically = false;
        }
        return manageContentAutomatically;
    }

   /**
    *Sets the value of the 'ManageContentAutomatically' property.
    */   
    public void setManageContentAutomatically(boolean manageContentAutomatically)
    {
        Boolean _oldManageContentAutomatically = this.manageContentAutomatically;
        this.manageContentAutomatically = manageContentAutomatically;
        firePropertyChange(Fields.MANAGE_CONTENT_AUTOMATICALLY, _oldManageContentAutomatically, this.manageContentAutomatically); 
    }

   /**
    *Gets the value of the 'IsAutoDiscoveryEnabled' property.
    */ 
    public Boolean getIsAutoDiscoveryEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAutoDiscoveryEnabled();
        }
        else{
            return isAutoDiscoveryEnabled;
        }
    }

   /**
    *Gets the value of the 'IsAutoDiscoveryEnabled' property.
    */      
    public boolean getIsAutoDiscoveryEnabled()
    {
        if(isAutoDiscoveryEnabled == null)
        {
            isAutoDiscoveryEnabled = false;
        }
        return isAutoDiscoveryEnabled;
    }

   /**
    *Sets the value of the 'IsAutoDiscoveryEnabled' property.
    */   
    public void setIsAutoDiscoveryEnabled(boolean isAutoDiscoveryEnabled)
    {
        Boolean _oldIsAutoDiscoveryEnabled = this.isAutoDiscoveryEnabled;
        this.isAutoDiscoveryEnabled = isAutoDiscoveryEnabled;
        firePropertyChange(Fields.IS_AUTO_DISCOVERY_ENABLED, _oldIsAutoDiscoveryEnabled, this.isAutoDiscoveryEnabled); 
    }

   /**
    *Gets the value of the 'AutoDiscoveryMode' property.
    */ 
    public AutoDiscoveryMode getAutoDiscoveryMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDiscoveryMode();
        }
        else{
            return autoDiscoveryMode;
        }
    }

   /**
    *Gets the value of the 'AutoDiscoveryMode' property.
    */      
    public AutoDiscoveryMode getAutoDiscoveryMode()
    {
        return autoDiscoveryMode;
    }

   /**
    *Sets the value of the 'AutoDiscoveryMode' property.
    */   
    public void setAutoDiscoveryMode(AutoDiscoveryMode autoDiscoveryMode)
    {
        AutoDiscoveryMode _oldAutoDiscoveryMode = this.autoDiscoveryMode;
        this.autoDiscoveryMode = autoDiscoveryMode;
        firePropertyChange(Fields.AUTO_DISCOVERY_MODE, _oldAutoDiscoveryMode, this.autoDiscoveryMode); 
    }

   /**
    *Gets the value of the 'IsEnterprise' property.
    */ 
    public Boolean getIsEnterprise(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnterprise();
        }
        else{
            return isEnterprise;
        }
    }

   /**
    *Gets the value of the 'IsEnterprise' property.
    */      
    public boolean getIsEnterprise()
    {
        if(isEnterprise == null)
        {
            isEnterprise = false;
        }
        return isEnterprise;
    }

   /**
    *Sets the value of the 'IsEnterprise' property.
    */   
    public void setIsEnterprise(boolean isEnterprise)
    {
        Boolean _oldIsEnterprise = this.isEnterprise;
        this.isEnterprise = isEnterprise;
        firePropertyChange(Fields.IS_ENTERPRISE, _oldIsEnterprise, this.isEnterprise); 
    }

   /**
    *Gets the value of the 'AdditionalSubclientscreated' property.
    */ 
    public Boolean getAdditionalSubclientscreated(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalSubclientscreated();
        }
        else{
            return additionalSubclientscreated;
        }
    }

   /**
    *Gets the value of the 'AdditionalSubclientscreated' property.
    */      
    public boolean getAdditionalSubclientscreated()
    {
        if(additionalSubclientscreated == null)
        {
            additionalSubclientscreated = false;
        }
        return additionalSubclientscreated;
    }

   /**
    *Sets the value of the 'AdditionalSubclientscreated' property.
    */   
    public void setAdditionalSubclientscreated(boolean additionalSubclientscreated)
    {
        Boolean _oldAdditionalSubclientscreated = this.additionalSubclientscreated;
        this.additionalSubclientscreated = additionalSubclientscreated;
        firePropertyChange(Fields.ADDITIONAL_SUBCLIENTSCREATED, _oldAdditionalSubclientscreated, this.additionalSubclientscreated); 
    }

   /**
    *Gets the value of the 'CreateAdditionalSubclients' property.
    */ 
    public Boolean getCreateAdditionalSubclients(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateAdditionalSubclients();
        }
        else{
            return createAdditionalSubclients;
        }
    }

   /**
    *Gets the value of the 'CreateAdditionalSubclients' property.
    */      
    public boolean getCreateAdditionalSubclients()
    {
        if(createAdditionalSubclients == null)
        {
            createAdditionalSubclients = false;
        }
        return createAdditionalSubclients;
    }

   /**
    *Sets the value of the 'CreateAdditionalSubclients' property.
    */   
    public void setCreateAdditionalSubclients(boolean createAdditionalSubclients)
    {
        Boolean _oldCreateAdditionalSubclients = this.createAdditionalSubclients;
        this.createAdditionalSubclients = createAdditionalSubclients;
        firePropertyChange(Fields.CREATE_ADDITIONAL_SUBCLIENTS, _oldCreateAdditionalSubclients, this.createAdditionalSubclients); 
    }

   /**
    *Gets the value of the 'NumberofAdditionalSubclients' property.
    */ 
    public Integer getNumberofAdditionalSubclients(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberofAdditionalSubclients();
        }
        else{
            return numberofAdditionalSubclients;
        }
    }

   /**
    *Gets the value of the 'NumberofAdditionalSubclients' property.
    */      
    public int getNumberofAdditionalSubclients()
    {
        if(numberofAdditionalSubclients == null)
        {
            numberofAdditionalSubclients = 0;
        }
        return numberofAdditionalSubclients;
    }

   /**
    *Sets the value of the 'NumberofAdditionalSubclients' property.
    */   
    public void setNumberofAdditionalSubclients(int numberofAdditionalSubclients)
    {
        Integer _oldNumberofAdditionalSubclients = this.numberofAdditionalSubclients;
        this.numberofAdditionalSubclients = numberofAdditionalSubclients;
        firePropertyChange(Fields.NUMBEROF_ADDITIONAL_SUBCLIENTS, _oldNumberofAdditionalSubclients, this.numberofAdditionalSubclients); 
    }

   /**
    *Gets the names of the fields declared in the GINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMAIL_ID);
        allFields.add(Fields.APP_CLIENT_ID);
        allFields.add(Fields.APP_EMAIL_ID);
        allFields.add(Fields.APP_KEY);
        allFields.add(Fields.MANAGE_CONTENT_AUTOMATICALLY);
        allFields.add(Fields.IS_AUTO_DISCOVERY_ENABLED);
        allFields.add(Fields.AUTO_DISCOVERY_MODE);
        allFields.add(Fields.IS_ENTERPRISE);
        allFields.add(Fields.ADDITIONAL_SUBCLIENTSCREATED);
        allFields.add(Fields.CREATE_ADDITIONAL_SUBCLIENTS);
        allFields.add(Fields.NUMBEROF_ADDITIONAL_SUBCLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EmailId);
        fDefList.add(FieldDefs.AppClientId);
        fDefList.add(FieldDefs.AppEmailId);
        fDefList.add(FieldDefs.AppKey);
        fDefList.add(FieldDefs.ManageContentAutomatically);
        fDefList.add(FieldDefs.IsAutoDiscoveryEnabled);
        fDefList.add(FieldDefs.AutoDiscoveryMode);
        fDefList.add(FieldDefs.IsEnterprise);
        fDefList.add(FieldDefs.AdditionalSubclientscreated);
        fDefList.add(FieldDefs.CreateAdditionalSubclients);
        fDefList.add(FieldDefs.NumberofAdditionalSubclients);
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
            case 2:
                if (id == 926212)
                    return FieldDefs.AutoDiscoveryMode;
                if (id == 14582902)
                    return FieldDefs.AppEmailId;
                if (id == 14969982)
                    return FieldDefs.AppKey;
            case 3:
                if (id == 2346603)
                    return FieldDefs.CreateAdditionalSubclients;
            case 4:
                if (id == 15516554)
                    return FieldDefs.IsAutoDiscoveryEnabled;
            case 7:
                if (id == 3003567)
                    return FieldDefs.ManageContentAutomatically;
                if (id == 5056697)
                    return FieldDefs.AdditionalSubclientscreated;
                if (id == 9580587)
                    return FieldDefs.IsEnterprise;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6151639)
                    return FieldDefs.EmailId;
                if (id == 12149639)
                    return FieldDefs.AppClientId;
                if (id == 12684879)
                    return FieldDefs.NumberofAdditionalSubclients;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15450620;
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
            case 2:
                if (id == 926212)
                        return this.autoDiscoveryMode;
                if (id == 14582902)
                        return this.appEmailId;
                if (id == 14969982)
                        return this.appKey;
            case 3:
                if (id == 2346603)
                        return this.createAdditionalSubclients;
            case 4:
                if (id == 15516554)
                        return this.isAutoDiscoveryEnabled;
            case 7:
                if (id == 3003567)
                        return this.manageContentAutomatically;
                if (id == 5056697)
                        return this.additionalSubclientscreated;
                if (id == 9580587)
                        return this.isEnterprise;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6151639)
                        return this.emailId;
                if (id == 12149639)
                        return this.appClientId;
                if (id == 12684879)
                        return this.numberofAdditionalSubclients;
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
            case 2:
                if (id == 926212)
                {
                    this.autoDiscoveryMode = (AutoDiscoveryMode)value;
                    return;
                }
                if (id == 14582902)
                {
                    this.appEmailId = (String)value;
                    return;
                }
                if (id == 14969982)
                {
                    this.appKey = (String)value;
                    return;
                }
            case 3:
                if (id == 2346603)
                {
                    this.createAdditionalSubclients = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 15516554)
                {
                    this.isAutoDiscoveryEnabled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3003567)
                {
                    this.manageContentAutomatically = (Boolean)value;
                    return;
                }
                if (id == 5056697)
                {
                    this.additionalSubclientscreated = (Boolean)value;
                    return;
                }
                if (id == 9580587)
                {
                    this.isEnterprise = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6151639)
                {
                    this.emailId = (String)value;
                    return;
                }
                if (id == 12149639)
                {
                    this.appClientId = (String)value;
                    return;
                }
                if (id == 12684879)
                {
                    this.numberofAdditionalSubclients = (Integer)value;
                    return;
                }
        }
    }
}
