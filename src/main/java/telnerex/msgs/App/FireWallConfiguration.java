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
* <p>Description: FireWallConfiguration Java Class definition</p>
*/

@Id(9820054)
@TagId(30)
public class FireWallConfiguration extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONFIGURE_FIREWALL_SETTINGS = "configureFirewallSettings";
        String FIREWALL_OPTIONS = "firewallOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConfigureFirewallSettings = new BinaryFieldDef(Fields.CONFIGURE_FIREWALL_SETTINGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7387209, false, false);
        BinaryFieldDef FirewallOptions = new BinaryFieldDef(Fields.FIREWALL_OPTIONS, "", "", 505788766, "FirewallOptions", 0, 0, 0, false, false, false, true, 0, 9634174, false, false);
    }

    protected Boolean  configureFirewallSettings = null;
    protected FirewallOptions  firewallOptions = null;

    public FireWallConfiguration()
    {
    }

   /**
    *Gets the value of the 'ConfigureFirewallSettings' property.
    */ 
    public Boolean getConfigureFirewallSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigureFirewallSettings();
        }
        else{
            return configureFirewallSettings;
        }
    }

   /**
    *Gets the value of the 'ConfigureFirewallSettings' property.
    */      
    public boolean getConfigureFirewallSettings()
    {
        if(configureFirewallSettings == null)
        {
            configureFirewallSettings = false;
        }
        return configureFirewallSettings;
    }

   /**
    *Sets the value of the 'ConfigureFirewallSettings' property.
    */   
    public void setConfigureFirewallSettings(boolean configureFirewallSettings)
    {
        Boolean _oldConfigureFirewallSettings = this.configureFirewallSettings;
        this.configureFirewallSettings = configureFirewallSettings;
        firePropertyChange(Fields.CONFIGURE_FIREWALL_SETTINGS, _oldConfigureFirewallSettings, this.configureFirewallSettings); 
    }

   /**
    *Gets the value of the 'FirewallOptions' property.
    */ 
    public FirewallOptions getFirewallOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirewallOptions();
        }
        else{
            return firewallOptions;
        }
    }

   /**
    *Gets the value of the 'FirewallOptions' property.
    */      
    public FirewallOptions getFirewallOptions()
    {
        if(firewallOptions == null)
        {
            firewallOptions = new FirewallOptions();
        }
        return firewallOptions;
    }

   /**
    *Sets the value of the 'FirewallOptions' property.
    */   
    public void setFirewallOptions(FirewallOptions firewallOptions)
    {
        FirewallOptions _oldFirewallOptions = this.firewallOptions;
        this.firewallOptions = firewallOptions;
        firePropertyChange(Fields.FIREWALL_OPTIONS, _oldFirewallOptions, this.firewallOptions); 
    }

   /**
    *Gets the names of the fields declared in the FIREWALLCONFIGURATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIGURE_FIREWALL_SETTINGS);
        allFields.add(Fields.FIREWALL_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FIREWALLCONFIGURATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConfigureFirewallSettings);
        fDefList.add(FieldDefs.FirewallOptions);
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
                if (id == 9634174)
                    return FieldDefs.FirewallOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7387209)
                    return FieldDefs.ConfigureFirewallSettings;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9820054;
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
            case 4:
                if (id == 9634174)
                        return this.firewallOptions;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7387209)
                        return this.configureFirewallSettings;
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
                if (id == 9634174)
                {
                    this.firewallOptions = (FirewallOptions)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7387209)
                {
                    this.configureFirewallSettings = (Boolean)value;
                    return;
                }
        }
    }
}
