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
* <p>Description: CsFailoverConfigInfo Java Class definition</p>
*/

@Id(6608466)
@TagId(30)
public class CsFailoverConfigInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CS_LIVE_SYNC_PACKAGE_URL = "csLiveSyncPackageUrl";
        String IS_ACTIVE_INSTANCE_CONFIGURATION_PENDING = "isActiveInstanceConfigurationPending";
        String IS_DR_INSTANCE_CONFIGURATION_PENDING = "isDRInstanceConfigurationPending";
        String IS_DRCS_CONFIGURED = "isDRCSConfigured";
        String IS_FAILOVER_PACKAGE_CONFIGURED = "isFailoverPackageConfigured";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CsLiveSyncPackageUrl = new BinaryFieldDef(Fields.CS_LIVE_SYNC_PACKAGE_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1448160, false, false);
        BinaryFieldDef IsActiveInstanceConfigurationPending = new BinaryFieldDef(Fields.IS_ACTIVE_INSTANCE_CONFIGURATION_PENDING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10101990, false, false);
        BinaryFieldDef IsDRInstanceConfigurationPending = new BinaryFieldDef(Fields.IS_DR_INSTANCE_CONFIGURATION_PENDING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2947918, false, false);
        BinaryFieldDef IsDRCSConfigured = new BinaryFieldDef(Fields.IS_DRCS_CONFIGURED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5992966, false, false);
        BinaryFieldDef IsFailoverPackageConfigured = new BinaryFieldDef(Fields.IS_FAILOVER_PACKAGE_CONFIGURED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3911240, false, false);
    }

    protected String  csLiveSyncPackageUrl = null;
    protected Boolean  isActiveInstanceConfigurationPending = null;
    protected Boolean  isDRInstanceConfigurationPending = null;
    protected Boolean  isDRCSConfigured = null;
    protected Boolean  isFailoverPackageConfigured = null;

    public CsFailoverConfigInfo()
    {
    }

   /**
    *Gets the value of the 'CsLiveSyncPackageUrl' property.
    */ 
    public String getCsLiveSyncPackageUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsLiveSyncPackageUrl();
        }
        else{
            return csLiveSyncPackageUrl;
        }
    }

   /**
    *Gets the value of the 'CsLiveSyncPackageUrl' property.
    */      
    public String getCsLiveSyncPackageUrl()
    {
        if(csLiveSyncPackageUrl == null)
        {
            csLiveSyncPackageUrl = "";
        }
        return csLiveSyncPackageUrl;
    }

   /**
    *Sets the value of the 'CsLiveSyncPackageUrl' property.
    */   
    public void setCsLiveSyncPackageUrl(String csLiveSyncPackageUrl)
    {
        String _oldCsLiveSyncPackageUrl = this.csLiveSyncPackageUrl;
        this.csLiveSyncPackageUrl = csLiveSyncPackageUrl;
        firePropertyChange(Fields.CS_LIVE_SYNC_PACKAGE_URL, _oldCsLiveSyncPackageUrl, this.csLiveSyncPackageUrl); 
    }

   /**
    *Gets the value of the 'IsActiveInstanceConfigurationPending' property.
    */ 
    public Boolean getIsActiveInstanceConfigurationPending(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsActiveInstanceConfigurationPending();
        }
        else{
            return isActiveInstanceConfigurationPending;
        }
    }

   /**
    *Gets the value of the 'IsActiveInstanceConfigurationPending' property.
    */      
    public boolean getIsActiveInstanceConfigurationPending()
    {
        if(isActiveInstanceConfigurationPending == null)
        {
            isActiveInstanceConfigurationPending = false;
        }
        return isActiveInstanceConfigurationPending;
    }

   /**
    *Sets the value of the 'IsActiveInstanceConfigurationPending' property.
    */   
    public void setIsActiveInstanceConfigurationPending(boolean isActiveInstanceConfigurationPending)
    {
Boolean _oldIsActiveInstanceConfigurationPending = this.isActiveInstanceConfigurationPending;
        this.isActiveInstanceConfigurationPending = isActiveInstanceConfigurationPending;
        firePropertyChange(Fields.IS_ACTIVE_INSTANCE_CONFIGURATION_PENDING, _oldIsActiveInstanceConfigurationPending, this.isActiveInstanceConfigurationPending); 
    }

   /**
    *Gets the value of the 'IsDRInstanceConfigurationPending' property.
    */ 
    public Boolean getIsDRInstanceConfigurationPending(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDRInstanceConfigurationPending();
        }
        else{
            return isDRInstanceConfigurationPending;
        }
    }

   /**
    *Gets the value of the 'IsDRInstanceConfigurationPending' property.
    */      
    public boolean getIsDRInstanceConfigurationPending()
    {
        if(isDRInstanceConfigurationPending == null)
        {
            isDRInstanceConfigurationPending = false;
        }
        return isDRInstanceConfigurationPending;
    }

   /**
    *Sets the value of the 'IsDRInstanceConfigurationPending' property.
    */   
    public void setIsDRInstanceConfigurationPending(boolean isDRInstanceConfigurationPending)
    {
Boolean _oldIsDRInstanceConfigurationPending = this.isDRInstanceConfigurationPending;
        this.isDRInstanceConfigurationPending = isDRInstanceConfigurationPending;
        firePropertyChange(Fields.IS_DR_INSTANCE_CONFIGURATION_PENDING, _oldIsDRInstanceConfigurationPending, this.isDRInstanceConfigurationPending); 
    }

   /**
    *Gets the value of the 'IsDRCSConfigured' property.
    */ 
    public Boolean getIsDRCSConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDRCSConfigured();
        }
        else{
            return isDRCSConfigured;
        }
    }

   /**
    *Gets the value of the 'IsDRCSConfigured' property.
    */      
    public boolean getIsDRCSConfigured()
    {
        if(isDRCSConfigured == null)
        {
            isDRCSConfigured = false;
        }
        return isDRCSConfigured;
    }

   /**
    *Sets the value of the 'IsDRCSConfigured' property.
    */   
    public void setIsDRCSConfigured(boolean isDRCSConfigured)
    {
        Boolean _oldIsDRCSConfigured = this.isDRCSConfigured;
        this.isDRCSConfigured = isDRCSConfigured;
        firePropertyChange(Fields.IS_DRCS_CONFIGURED, _oldIsDRCSConfigured, this.isDRCSConfigured); 
    }

   /**
    *Gets the value of the 'IsFailoverPackageConfigured' property.
    */ 
    public Boolean getIsFailoverPackageConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFailoverPackageConfigured();
        }
        else{
            return isFailoverPackageConfigured;
        }
    }

   /**
    *Gets the value of the 'IsFailoverPackageConfigured' property.
    */      
    public boolean getIsFailoverPackageConfigured()
    {
        if(isFailoverPackageConfigured == null)
        {
            isFailoverPackageConfigured = false;
        }
        return isFailoverPackageConfigured;
    }

   /**
    *Sets the value of the 'IsFailoverPackageConfigured' property.
    */   
    public void setIsFailoverPackageConfigured(boolean isFailoverPackageConfigured)
    {
        Boolean _oldIsFailoverPackageConfigured = this.isFailoverPackageConfigured;
        this.isFailoverPackageConfigured = isFailoverPackageConfigured;
        firePropertyChange(Fields.IS_FAILOVER_PACKAGE_CONFIGURED, _oldIsFailoverPackageConfigured, this.isFailoverPackageConfigured); 
    }

   /**
    *Gets the names of the fields declared in the CSFAILOVERCONFIGINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CS_LIVE_SYNC_PACKAGE_URL);
        allFields.add(Fields.IS_ACTIVE_INSTANCE_CONFIGURATION_PENDING);
        allFields.add(Fields.IS_DR_INSTANCE_CONFIGURATION_PENDING);
        allFields.add(Fields.IS_DRCS_CONFIGURED);
        allFields.add(Fields.IS_FAILOVER_PACKAGE_CONFIGURED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CSFAILOVERCONFIGINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CsLiveSyncPackageUrl);
        fDefList.add(FieldDefs.IsActiveInstanceConfigurationPending);
        fDefList.add(FieldDefs.IsDRInstanceConfigurationPending);
        fDefList.add(FieldDefs.IsDRCSConfigured);
        fDefList.add(FieldDefs.IsFailoverPackageConfigured);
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
                if (id == 1448160)
                    return FieldDefs.CsLiveSyncPackageUrl;
                if (id == 3911240)
                    return FieldDefs.IsFailoverPackageConfigured;
                if (id == 10101990)
                    return FieldDefs.IsActiveInstanceConfigurationPending;
            case 6:
                if (id == 5992966)
                    return FieldDefs.IsDRCSConfigured;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2947918)
                    return FieldDefs.IsDRInstanceConfigurationPending;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6608466;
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
                if (id == 1448160)
                        return this.csLiveSyncPackageUrl;
                if (id == 3911240)
                        return this.isFailoverPackageConfigured;
                if (id == 10101990)
                        return this.isActiveInstanceConfigurationPending;
            case 6:
                if (id == 5992966)
                        return this.isDRCSConfigured;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2947918)
                        return this.isDRInstanceConfigurationPending;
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
                if (id == 1448160)
                {
                    this.csLiveSyncPackageUrl = (String)value;
                    return;
                }
                if (id == 3911240)
                {
                    this.isFailoverPackageConfigured = (Boolean)value;
                    return;
                }
                if (id == 10101990)
                {
                    this.isActiveInstanceConfigurationPending = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 5992966)
                {
                    this.isDRCSConfigured = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2947918)
                {
                    this.isDRInstanceConfigurationPending = (Boolean)value;
                    return;
                }
        }
    }
}
