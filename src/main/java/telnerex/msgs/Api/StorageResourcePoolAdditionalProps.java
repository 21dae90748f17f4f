package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StorageResourcePoolAdditionalProps Java Class definition</p>
*/

@Id(6352772)
@TagId(118)
public class StorageResourcePoolAdditionalProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLOUD_REGION_ID = "cloudRegionId";
        String SUBSCRIPTION_ID = "subscriptionId";
        String OFFERING_ID = "offeringId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CloudRegionId = new BinaryFieldDef(Fields.CLOUD_REGION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13074564, false, false);
        BinaryFieldDef SubscriptionId = new BinaryFieldDef(Fields.SUBSCRIPTION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2395928, false, false);
        BinaryFieldDef OfferingId = new BinaryFieldDef(Fields.OFFERING_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2961345, false, false);
    }

    protected Integer  cloudRegionId = null;
    protected Integer  subscriptionId = null;
    protected Integer  offeringId = null;

    public StorageResourcePoolAdditionalProps()
    {
    }

   /**
    *Gets the value of the 'CloudRegionId' property.
    */ 
    public Integer getCloudRegionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudRegionId();
        }
        else{
            return cloudRegionId;
        }
    }

   /**
    *Gets the value of the 'CloudRegionId' property.
    */      
    public int getCloudRegionId()
    {
        if(cloudRegionId == null)
        {
            cloudRegionId = 0;
        }
        return cloudRegionId;
    }

   /**
    *Sets the value of the 'CloudRegionId' property.
    */   
    public void setCloudRegionId(int cloudRegionId)
    {
        Integer _oldCloudRegionId = this.cloudRegionId;
        this.cloudRegionId = cloudRegionId;
        firePropertyChange(Fields.CLOUD_REGION_ID, _oldCloudRegionId, this.cloudRegionId); 
    }

   /**
    *Gets the value of the 'SubscriptionId' property.
    */ 
    public Integer getSubscriptionId(boolean checkNull)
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
    public int getSubscriptionId()
    {
        if(subscriptionId == null)
        {
            subscriptionId = 0;
        }
        return subscriptionId;
    }

   /**
    *Sets the value of the 'SubscriptionId' property.
    */   
    public void setSubscriptionId(int subscriptionId)
    {
        Integer _oldSubscriptionId = this.subscriptionId;
        this.subscriptionId = subscriptionId;
        firePropertyChange(Fields.SUBSCRIPTION_ID, _oldSubscriptionId, this.subscriptionId); 
    }

   /**
    *Gets the value of the 'OfferingId' property.
    */ 
    public Integer getOfferingId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOfferingId();
        }
        else{
            return offeringId;
        }
    }

   /**
    *Gets the value of the 'OfferingId' property.
    */      
    public int getOfferingId()
    {
        if(offeringId == null)
        {
            offeringId = 0;
        }
        return offeringId;
    }

   /**
    *Sets the value of the 'OfferingId' property.
    */   
    public void setOfferingId(int offeringId)
    {
        Integer _oldOfferingId = this.offeringId;
        this.offeringId = offeringId;
        firePropertyChange(Fields.OFFERING_ID, _oldOfferingId, this.offeringId); 
    }

   /**
    *Gets the names of the fields declared in the STORAGERESOURCEPOOLADDITIONALPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLOUD_REGION_ID);
        allFields.add(Fields.SUBSCRIPTION_ID);
        allFields.add(Fields.OFFERING_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGERESOURCEPOOLADDITIONALPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CloudRegionId);
        fDefList.add(FieldDefs.SubscriptionId);
        fDefList.add(FieldDefs.OfferingId);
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
                if (id == 13074564)
                    return FieldDefs.CloudRegionId;
            case 5:
                if (id == 2961345)
                    return FieldDefs.OfferingId;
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
        return 6352772;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 13074564)
                        return this.cloudRegionId;
            case 5:
                if (id == 2961345)
                        return this.offeringId;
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
            case 4:
                if (id == 13074564)
                {
                    this.cloudRegionId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 2961345)
                {
                    this.offeringId = (Integer)value;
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
                    this.subscriptionId = (Integer)value;
                    return;
                }
        }
    }
}
