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
* <p>Description: UpdateFirewallTopologyReq Java Class definition</p>
*/

@Id(11468518)
@TagId(30)
public class UpdateFirewallTopologyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PUSH_NW_CONFIG_ON_TOPOLOGY = "pushNWConfigOnTopology";
        String FIREWALL_TOPOLOGY = "firewallTopology";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PushNWConfigOnTopology = new BinaryFieldDef(Fields.PUSH_NW_CONFIG_ON_TOPOLOGY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6951635, false, false);
        BinaryFieldDef FirewallTopology = new BinaryFieldDef(Fields.FIREWALL_TOPOLOGY, "", "", 512381181, "FirewallTopologyInfo", 0, 0, 0, false, false, false, true, 0, 13411215, false, false);
    }

    protected Boolean  pushNWConfigOnTopology = null;
    protected FirewallTopologyInfo  firewallTopology = null;

    public UpdateFirewallTopologyReq()
    {
    }

   /**
    *Gets the value of the 'PushNWConfigOnTopology' property.
    */ 
    public Boolean getPushNWConfigOnTopology(boolean checkNull)
    {
        if(checkNull)
        {
            return getPushNWConfigOnTopology();
        }
        else{
            return pushNWConfigOnTopology;
        }
    }

   /**
    *Gets the value of the 'PushNWConfigOnTopology' property.
    */      
    public boolean getPushNWConfigOnTopology()
    {
        if(pushNWConfigOnTopology == null)
        {
            pushNWConfigOnTopology = false;
        }
        return pushNWConfigOnTopology;
    }

   /**
    *Sets the value of the 'PushNWConfigOnTopology' property.
    */   
    public void setPushNWConfigOnTopology(boolean pushNWConfigOnTopology)
    {
        Boolean _oldPushNWConfigOnTopology = this.pushNWConfigOnTopology;
        this.pushNWConfigOnTopology = pushNWConfigOnTopology;
        firePropertyChange(Fields.PUSH_NW_CONFIG_ON_TOPOLOGY, _oldPushNWConfigOnTopology, this.pushNWConfigOnTopology); 
    }

   /**
    *Gets the value of the 'FirewallTopology' property.
    */ 
    public FirewallTopologyInfo getFirewallTopology(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirewallTopology();
        }
        else{
            return firewallTopology;
        }
    }

   /**
    *Gets the value of the 'FirewallTopology' property.
    */      
    public FirewallTopologyInfo getFirewallTopology()
    {
        if(firewallTopology == null)
        {
            firewallTopology = new FirewallTopologyInfo();
        }
        return firewallTopology;
    }

   /**
    *Sets the value of the 'FirewallTopology' property.
    */   
    public void setFirewallTopology(FirewallTopologyInfo firewallTopology)
    {
        FirewallTopologyInfo _oldFirewallTopology = this.firewallTopology;
        this.firewallTopology = firewallTopology;
        firePropertyChange(Fields.FIREWALL_TOPOLOGY, _oldFirewallTopology, this.firewallTopology); 
    }

   /**
    *Gets the names of the fields declared in the UPDATEFIREWALLTOPOLOGYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PUSH_NW_CONFIG_ON_TOPOLOGY);
        allFields.add(Fields.FIREWALL_TOPOLOGY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEFIREWALLTOPOLOGYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PushNWConfigOnTopology);
        fDefList.add(FieldDefs.FirewallTopology);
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
                if (id == 6951635)
                    return FieldDefs.PushNWConfigOnTopology;
                if (id == 13411215)
                    return FieldDefs.FirewallTopology;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11468518;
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
            case 5:
                if (id == 6951635)
                        return this.pushNWConfigOnTopology;
                if (id == 13411215)
                        return this.firewallTopology;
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
                if (id == 6951635)
                {
                    this.pushNWConfigOnTopology = (Boolean)value;
                    return;
                }
                if (id == 13411215)
                {
                    this.firewallTopology = (FirewallTopologyInfo)value;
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
