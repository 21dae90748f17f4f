package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetFirewallConfigSummaryResp Java Class definition</p>
*/

@Id(14233662)
@TagId(50)
public class GetFirewallConfigSummaryResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FIREWALL_CONFIG_SUMMARY = "firewallConfigSummary";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FirewallConfigSummary = new BinaryFieldDef(Fields.FIREWALL_CONFIG_SUMMARY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2146532, false, false);
    }

    protected String  firewallConfigSummary = null;

    public GetFirewallConfigSummaryResp()
    {
    }

   /**
    *Gets the value of the 'FirewallConfigSummary' property.
    */ 
    public String getFirewallConfigSummary(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirewallConfigSummary();
        }
        else{
            return firewallConfigSummary;
        }
    }

   /**
    *Gets the value of the 'FirewallConfigSummary' property.
    */      
    public String getFirewallConfigSummary()
    {
        if(firewallConfigSummary == null)
        {
            firewallConfigSummary = "";
        }
        return firewallConfigSummary;
    }

   /**
    *Sets the value of the 'FirewallConfigSummary' property.
    */   
    public void setFirewallConfigSummary(String firewallConfigSummary)
    {
        String _oldFirewallConfigSummary = this.firewallConfigSummary;
        this.firewallConfigSummary = firewallConfigSummary;
        firePropertyChange(Fields.FIREWALL_CONFIG_SUMMARY, _oldFirewallConfigSummary, this.firewallConfigSummary); 
    }

   /**
    *Gets the names of the fields declared in the GETFIREWALLCONFIGSUMMARYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FIREWALL_CONFIG_SUMMARY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETFIREWALLCONFIGSUMMARYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FirewallConfigSummary);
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
                if (id == 2146532)
                    return FieldDefs.FirewallConfigSummary;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14233662;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 2146532)
                        return this.firewallConfigSummary;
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
            case 2:
                if (id == 2146532)
                {
                    this.firewallConfigSummary = (String)value;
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
