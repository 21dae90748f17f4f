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
* <p>Description: FirewallConfiguration Java Class definition</p>
*/

@Id(13735862)
@TagId(30)
public class FirewallConfiguration extends FireWallConfiguration implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_ENTITIES = "proxyEntities";
        String FIREWALL_OPTIONS = "firewallOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyEntities = new BinaryFieldDef(Fields.PROXY_ENTITIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15476815, false, false);
        BinaryFieldDef FirewallOptions = new BinaryFieldDef(Fields.FIREWALL_OPTIONS, "", "", 505788766, "FirewallOptions", 0, 0, 0, false, false, false, true, 0, 9634174, false, false);
    }

    protected String  proxyEntities = null;
    protected FirewallOptions  firewallOptions = null;

    public FirewallConfiguration()
    {
    }

   /**
    *Gets the value of the 'ProxyEntities' property.
    */ 
    public String getProxyEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyEntities();
        }
        else{
            return proxyEntities;
        }
    }

   /**
    *Gets the value of the 'ProxyEntities' property.
    */      
    public String getProxyEntities()
    {
        if(proxyEntities == null)
        {
            proxyEntities = "";
        }
        return proxyEntities;
    }

   /**
    *Sets the value of the 'ProxyEntities' property.
    */   
    public void setProxyEntities(String proxyEntities)
    {
        String _oldProxyEntities = this.proxyEntities;
        this.proxyEntities = proxyEntities;
        firePropertyChange(Fields.PROXY_ENTITIES, _oldProxyEntities, this.proxyEntities); 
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

        allFields.add(Fields.PROXY_ENTITIES);
        allFields.add(Fields.FIREWALL_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FIREWALLCONFIGURATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyEntities);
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
            case 5:
                if (id == 15476815)
                    return FieldDefs.ProxyEntities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13735862;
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
            case 5:
                if (id == 15476815)
                        return this.proxyEntities;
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
            case 4:
                if (id == 9634174)
                {
                    this.firewallOptions = (FirewallOptions)value;
                    return;
                }
            case 5:
                if (id == 15476815)
                {
                    this.proxyEntities = (String)value;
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
