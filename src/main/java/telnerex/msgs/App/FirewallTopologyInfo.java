package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;
import javax.xml.transform.Source;

/**
* <p>Description: FirewallTopologyInfo Java Class definition</p>
*/

@Id(9064701)
@TagId(30)
public class FirewallTopologyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOPOLOGY_TYPE = "topologyType";
        String FIREWALL_GROUPS = "firewallGroups";
        String TOPOLOGY_ENTITY = "topologyEntity";
        String EXTENDED_PROPERTIES = "extendedProperties";
        String DESCRIPTION = "description";
        String IS_SMART_TOPOLOGY = "isSmartTopology";
        String USE_WILDCARD_PROXY = "useWildcardProxy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TopologyType = new BinaryFieldDef(Fields.TOPOLOGY_TYPE, "", "", 514345577, "TopologyType", 0, 0, 0, false, true, false, false, 0, 14480969, false, false);
        BinaryFieldDef FirewallGroups = new BinaryFieldDef(Fields.FIREWALL_GROUPS, "", "", 506321215, "FirewallGroup", 0, 0, 0, true, false, false, true, 0, 4621044, false, false);
        BinaryFieldDef TopologyEntity = new BinaryFieldDef(Fields.TOPOLOGY_ENTITY, "", "", 512593746, "TopologyEntity", 0, 0, 0, false, false, false, true, 0, 4637490, false, false);
        BinaryFieldDef ExtendedProperties = new BinaryFieldDef(Fields.EXTENDED_PROPERTIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6185804, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef IsSmartTopology = new BinaryFieldDef(Fields.IS_SMART_TOPOLOGY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4274766, false, false);
        BinaryFieldDef UseWildcardProxy = new BinaryFieldDef(Fields.USE_WILDCARD_PROXY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14424685, false, false);
    }

    protected TopologyType  topologyType = null;
    protected List<FirewallGroup>  firewallGroups = null;
    protected TopologyEntity  topologyEntity = null;
    protected Source  extendedProperties = null;
    protected String  description = null;
    protected Boolean  isSmartTopology = null;
    protected Boolean  useWildcardProxy = null;

    public FirewallTopologyInfo()
    {
    }

   /**
    *Gets the value of the 'TopologyType' property.
    */ 
    public TopologyType getTopologyType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTopologyType();
        }
        else{
            return topologyType;
        }
    }

   /**
    *Gets the value of the 'TopologyType' property.
    */      
    public TopologyType getTopologyType()
    {
        return topologyType;
    }

   /**
    *Sets the value of the 'TopologyType' property.
    */   
    public void setTopologyType(TopologyType topologyType)
    {
        TopologyType _oldTopologyType = this.topologyType;
        this.topologyType = topologyType;
        firePropertyChange(Fields.TOPOLOGY_TYPE, _oldTopologyType, this.topologyType); 
    }

   /**
    *Gets the value of the 'FirewallGroups' property.
    */ 
    public List<FirewallGroup> getFirewallGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirewallGroups();
        }
        else{
            return firewallGroups;
        }
    }

   /**
    *Gets the value of the 'FirewallGroups' property.
    */      
    public List<FirewallGroup> getFirewallGroups()
    {
        if(firewallGroups == null)
        {
            firewallGroups = new ArrayList<FirewallGroup>();
        }
        return firewallGroups;
    }

   /**
    *Sets the value of the 'FirewallGroups' property.
    */   
    public void setFirewallGroups(List<FirewallGroup> firewallGroups)
    {
        List<FirewallGroup> _oldFirewallGroups = this.firewallGroups;
        this.firewallGroups = firewallGroups;
        firePropertyChange(Fields.FIREWALL_GROUPS, _oldFirewallGroups, this.firewallGroups); 
    }

   /**
    *Gets the value of the 'TopologyEntity' property.
    */ 
    public TopologyEntity getTopologyEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getTopologyEntity();
        }
        else{
            return topologyEntity;
        }
    }

   /**
    *Gets the value of the 'TopologyEntity' property.
    */      
    public TopologyEntity getTopologyEntity()
    {
        if(topologyEntity == null)
        {
            topologyEntity = new TopologyEntity();
        }
        return topologyEntity;
    }

   /**
    *Sets the value of the 'TopologyEntity' property.
    */   
    public void setTopologyEntity(TopologyEntity topologyEntity)
    {
        TopologyEntity _oldTopologyEntity = this.topologyEntity;
        this.topologyEntity = topologyEntity;
        firePropertyChange(Fields.TOPOLOGY_ENTITY, _oldTopologyEntity, this.topologyEntity); 
    }

   /**
    *Gets the value of the 'ExtendedProperties' property.
    */ 
    public Source getExtendedProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedProperties();
        }
        else{
            return extendedProperties;
        }
    }

   /**
    *Gets the value of the 'ExtendedProperties' property.
    */      
    public Source getExtendedProperties()
    {
        return extendedProperties;
    }

   /**
    *Sets the value of the 'ExtendedProperties' property.
    */   
    public void setExtendedProperties(Source extendedProperties)
    {
        Source _oldExtendedProperties = this.extendedProperties;
        this.extendedProperties = extendedProperties;
        firePropertyChange(Fields.EXTENDED_PROPERTIES, _oldExtendedProperties, this.extendedProperties); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'IsSmartTopology' property.
    */ 
    public Boolean getIsSmartTopology(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSmartTopology();
        }
        else{
            return isSmartTopology;
        }
    }

   /**
    *Gets the value of the 'IsSmartTopology' property.
    */      
    public boolean getIsSmartTopology()
    {
        if(isSmartTopology == null)
        {
            isSmartTopology = false;
        }
        return isSmartTopology;
    }

   /**
    *Sets the value of the 'IsSmartTopology' property.
    */   
    public void setIsSmartTopology(boolean isSmartTopology)
    {
        Boolean _oldIsSmartTopology = this.isSmartTopology;
        this.isSmartTopology = isSmartTopology;
        firePropertyChange(Fields.IS_SMART_TOPOLOGY, _oldIsSmartTopology, this.isSmartTopology); 
    }

   /**
    *Gets the value of the 'UseWildcardProxy' property.
    */ 
    public Boolean getUseWildcardProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseWildcardProxy();
        }
        else{
            return useWildcardProxy;
        }
    }

   /**
    *Gets the value of the 'UseWildcardProxy' property.
    */      
    public boolean getUseWildcardProxy()
    {
        if(useWildcardProxy == null)
        {
            useWildcardProxy = false;
        }
        return useWildcardProxy;
    }

   /**
    *Sets the value of the 'UseWildcardProxy' property.
    */   
    public void setUseWildcardProxy(boolean useWildcardProxy)
    {
        Boolean _oldUseWildcardProxy = this.useWildcardProxy;
        this.useWildcardProxy = useWildcardProxy;
        firePropertyChange(Fields.USE_WILDCARD_PROXY, _oldUseWildcardProxy, this.useWildcardProxy); 
    }

   /**
    *Gets the names of the fields declared in the FIREWALLTOPOLOGYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOPOLOGY_TYPE);
        allFields.add(Fields.FIREWALL_GROUPS);
        allFields.add(Fields.TOPOLOGY_ENTITY);
        allFields.add(Fields.EXTENDED_PROPERTIES);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.IS_SMART_TOPOLOGY);
        allFields.add(Fields.USE_WILDCARD_PROXY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FIREWALLTOPOLOGYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TopologyType);
        fDefList.add(FieldDefs.FirewallGroups);
        fDefList.add(FieldDefs.TopologyEntity);
        fDefList.add(FieldDefs.ExtendedProperties);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.IsSmartTopology);
        fDefList.add(FieldDefs.UseWildcardProxy);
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
                if (id == 4637490)
                    return FieldDefs.TopologyEntity;
            case 4:
                if (id == 4621044)
                    return FieldDefs.FirewallGroups;
                if (id == 6185804)
                    return FieldDefs.ExtendedProperties;
            case 5:
                if (id == 14424685)
                    return FieldDefs.UseWildcardProxy;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 4274766)
                    return FieldDefs.IsSmartTopology;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14480969)
                    return FieldDefs.TopologyType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9064701;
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
                if (id == 4637490)
                        return this.topologyEntity;
            case 4:
                if (id == 4621044)
                        return this.firewallGroups;
                if (id == 6185804)
                        return this.extendedProperties;
            case 5:
                if (id == 14424685)
                        return this.useWildcardProxy;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 4274766)
                        return this.isSmartTopology;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14480969)
                        return this.topologyType;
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
                if (id == 4637490)
                {
                    this.topologyEntity = (TopologyEntity)value;
                    return;
                }
            case 4:
                if (id == 4621044)
                {
                    this.firewallGroups = (List)value;
                    return;
                }
                if (id == 6185804)
                {
                    this.extendedProperties = (Source)value;
                    return;
                }
            case 5:
                if (id == 14424685)
                {
                    this.useWildcardProxy = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 4274766)
                {
                    this.isSmartTopology = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14480969)
                {
                    this.topologyType = (TopologyType)value;
                    return;
                }
        }
    }
}
