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
* <p>Description: AzureResourceDiscoveryInstance Java Class definition</p>
*/

@Id(4366408)
@TagId(30)
public class AzureResourceDiscoveryInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBSCRIPTION_ID = "subscriptionId";
        String CRD_INSTANCE_TYPE = "crdInstanceType";
        String DISCOVERY_RULES = "discoveryRules";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubscriptionId = new BinaryFieldDef(Fields.SUBSCRIPTION_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2395928, false, false);
        BinaryFieldDef CrdInstanceType = new BinaryFieldDef(Fields.CRD_INSTANCE_TYPE, "", "", 510700988, "CloudResourceDiscoveryInstanceType", 0, 0, 0, false, false, false, true, 0, 10486756, false, false);
        BinaryFieldDef DiscoveryRules = new BinaryFieldDef(Fields.DISCOVERY_RULES, "", "", 512748179, "AzureResourceDiscovery", 0, 0, 0, false, false, false, true, 0, 9691431, false, false);
    }

    protected String  subscriptionId = null;
    protected CloudResourceDiscoveryInstanceType  crdInstanceType = null;
    protected AzureResourceDiscovery  discoveryRules = null;

    public AzureResourceDiscoveryInstance()
    {
    }

   /**
    *Gets the value of the 'SubscriptionId' property.
    */ 
    public String getSubscriptionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubscriptionId();
        }
        else{
            return subscriptionId;
        }
    }

   /**
    *Gets the value of the 'SubscriptionId' property.
    */      
    public String getSubscriptionId()
    {
        if(subscriptionId == null)
        {
            subscriptionId = "";
        }
        return subscriptionId;
    }

   /**
    *Sets the value of the 'SubscriptionId' property.
    */   
    public void setSubscriptionId(String subscriptionId)
    {
        String _oldSubscriptionId = this.subscriptionId;
        this.subscriptionId = subscriptionId;
        firePropertyChange(Fields.SUBSCRIPTION_ID, _oldSubscriptionId, this.subscriptionId); 
    }

   /**
    *Gets the value of the 'CrdInstanceType' property.
    */ 
    public CloudResourceDiscoveryInstanceType getCrdInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCrdInstanceType();
        }
        else{
            return crdInstanceType;
        }
    }

   /**
    *Gets the value of the 'CrdInstanceType' property.
    */      
    public CloudResourceDiscoveryInstanceType getCrdInstanceType()
    {
        if(crdInstanceType == null)
        {
            crdInstanceType = new CloudResourceDiscoveryInstanceType();
        }
        return crdInstanceType;
    }

   /**
    *Sets the value of the 'CrdInstanceType' property.
    */   
    public void setCrdInstanceType(CloudResourceDiscoveryInstanceType crdInstanceType)
    {
        CloudResourceDiscoveryInstanceType _oldCrdInstanceType = this.crdInstanceType;
        this.crdInstanceType = crdInstanceType;
        firePropertyChange(Fields.CRD_INSTANCE_TYPE, _oldCrdInstanceType, this.crdInstanceType); 
    }

   /**
    *Gets the value of the 'DiscoveryRules' property.
    */ 
    public AzureResourceDiscovery getDiscoveryRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryRules();
        }
        else{
            return discoveryRules;
        }
    }

   /**
    *Gets the value of the 'DiscoveryRules' property.
    */      
    public AzureResourceDiscovery getDiscoveryRules()
    {
        if(discoveryRules == null)
        {
            discoveryRules = new AzureResourceDiscovery();
        }
        return discoveryRules;
    }

   /**
    *Sets the value of the 'DiscoveryRules' property.
    */   
    public void setDiscoveryRules(AzureResourceDiscovery discoveryRules)
    {
        AzureResourceDiscovery _oldDiscoveryRules = this.discoveryRules;
        this.discoveryRules = discoveryRules;
        firePropertyChange(Fields.DISCOVERY_RULES, _oldDiscoveryRules, this.discoveryRules); 
    }

   /**
    *Gets the names of the fields declared in the AZURERESOURCEDISCOVERYINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBSCRIPTION_ID);
        allFields.add(Fields.CRD_INSTANCE_TYPE);
        allFields.add(Fields.DISCOVERY_RULES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZURERESOURCEDISCOVERYINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubscriptionId);
        fDefList.add(FieldDefs.CrdInstanceType);
        fDefList.add(FieldDefs.DiscoveryRules);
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
                if (id == 9691431)
                    return FieldDefs.DiscoveryRules;
            case 6:
                if (id == 10486756)
                    return FieldDefs.CrdInstanceType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2395928)
                    return FieldDefs.SubscriptionId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4366408;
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
                if (id == 9691431)
                        return this.discoveryRules;
            case 6:
                if (id == 10486756)
                        return this.crdInstanceType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2395928)
                        return this.subscriptionId;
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
                if (id == 9691431)
                {
                    this.discoveryRules = (AzureResourceDiscovery)value;
                    return;
                }
            case 6:
                if (id == 10486756)
                {
                    this.crdInstanceType = (CloudResourceDiscoveryInstanceType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2395928)
                {
                    this.subscriptionId = (String)value;
                    return;
                }
        }
    }
}
