package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.RegionEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InfrastructurePoolExtendedProps Java Class definition</p>
*/

@Id(2963832)
@TagId(30)
public class InfrastructurePoolExtendedProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXCHANGE_ONE_PASS_CLIENT_PROPERTIES = "exchangeOnePassClientProperties";
        String SALESFORCE_PROPERTIES = "salesforceProperties";
        String VSA_PROPERTIES = "vsaProperties";
        String REGION = "region";
        String OBJECT_STORAGE_PROPERTIES = "objectStorageProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExchangeOnePassClientProperties = new BinaryFieldDef(Fields.EXCHANGE_ONE_PASS_CLIENT_PROPERTIES, "", "", 514045991, "ExchangeOnePassProperties", 0, 0, 0, false, false, false, true, 0, 13666162, false, false);
        BinaryFieldDef SalesforceProperties = new BinaryFieldDef(Fields.SALESFORCE_PROPERTIES, "", "", 513457170, "SalesforceProperties", 0, 0, 0, false, false, false, true, 0, 13993970, false, false);
        BinaryFieldDef VsaProperties = new BinaryFieldDef(Fields.VSA_PROPERTIES, "", "", 508402039, "VSAProperties", 0, 0, 0, false, false, false, true, 0, 7957911, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", 307381271, "RegionEntity", 0, 0, 0, false, false, false, true, 0, 4728564, false, false);
        BinaryFieldDef ObjectStorageProperties = new BinaryFieldDef(Fields.OBJECT_STORAGE_PROPERTIES, "", "", 515410031, "ObjectStorageProperties", 0, 0, 0, false, false, false, true, 0, 15446159, false, false);
    }

    protected ExchangeOnePassProperties  exchangeOnePassClientProperties = null;
    protected SalesforceProperties  salesforceProperties = null;
    protected VSAProperties  vsaProperties = null;
    protected RegionEntity  region = null;
    protected ObjectStorageProperties  objectStorageProperties = null;

    public InfrastructurePoolExtendedProps()
    {
    }

   /**
    *Gets the value of the 'ExchangeOnePassClientProperties' property.
    */ 
    public ExchangeOnePassProperties getExchangeOnePassClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeOnePassClientProperties();
        }
        else{
            return exchangeOnePassClientProperties;
        }
    }

   /**
    *Gets the value of the 'ExchangeOnePassClientProperties' property.
    */      
    public ExchangeOnePassProperties getExchangeOnePassClientProperties()
    {
        if(exchangeOnePassClientProperties == null)
        {
            exchangeOnePassClientProperties = new ExchangeOnePassProperties();
        }
        return exchangeOnePassClientProperties;
    }

   /**
    *Sets the value of the 'ExchangeOnePassClientProperties' property.
    */   
    public void setExchangeOnePassClientProperties(ExchangeOnePassProperties exchangeOnePassClientProperties)
    {
        ExchangeOnePassProperties _oldExchangeOnePassClientProperties = this.exchangeOnePassClientProperties;
        this.exchangeOnePassClientProperties = exchangeOnePassClientProperties;
        firePropertyChange(Fields.EXCHANGE_ONE_PASS_CLIENT_PROPERTIES, _oldExchangeOnePassClientProperties, this.exchangeOnePassClientProperties); 
    }

   /**
    *Gets the value of the 'SalesforceProperties' property.
    */ 
    public SalesforceProperties getSalesforceProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getSalesforceProperties();
        }
        else{
            return salesforceProperties;
        }
    }

   /**
    *Gets the value of the 'SalesforceProperties' property.
    */      
    public SalesforceProperties getSalesforceProperties()
    {
        if(salesforceProperties == null)
        {
            salesforceProperties = new SalesforceProperties();
        }
        return salesforceProperties;
    }

   /**
    *Sets the value of the 'SalesforceProperties' property.
    */   
    public void setSalesforceProperties(SalesforceProperties salesforceProperties)
    {
        SalesforceProperties _oldSalesforceProperties = this.salesforceProperties;
        this.salesforceProperties = salesforceProperties;
        firePropertyChange(Fields.SALESFORCE_PROPERTIES, _oldSalesforceProperties, this.salesforceProperties); 
    }

   /**
    *Gets the value of the 'VsaProperties' property.
    */ 
    public VSAProperties getVsaProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsaProperties();
        }
        else{
            return vsaProperties;
        }
    }

   /**
    *Gets the value of the 'VsaProperties' property.
    */      
    public VSAProperties getVsaProperties()
    {
        if(vsaProperties == null)
        {
            vsaProperties = new VSAProperties();
        }
        return vsaProperties;
    }

   /**
    *Sets the value of the 'VsaProperties' property.
    */   
    public void setVsaProperties(VSAProperties vsaProperties)
    {
        VSAProperties _oldVsaProperties = this.vsaProperties;
        this.vsaProperties = vsaProperties;
        firePropertyChange(Fields.VSA_PROPERTIES, _oldVsaProperties, this.vsaProperties); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public RegionEntity getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public RegionEntity getRegion()
    {
        if(region == null)
        {
            region = new RegionEntity();
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(RegionEntity region)
    {
        RegionEntity _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
    }

   /**
    *Gets the value of the 'ObjectStorageProperties' property.
    */ 
    public ObjectStorageProperties getObjectStorageProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectStorageProperties();
        }
        else{
            return objectStorageProperties;
        }
    }

   /**
    *Gets the value of the 'ObjectStorageProperties' property.
    */      
    public ObjectStorageProperties getObjectStorageProperties()
    {
        if(objectStorageProperties == null)
        {
            objectStorageProperties = new ObjectStorageProperties();
        }
        return objectStorageProperties;
    }

   /**
    *Sets the value of the 'ObjectStorageProperties' property.
    */   
    public void setObjectStorageProperties(ObjectStorageProperties objectStorageProperties)
    {
        ObjectStorageProperties _oldObjectStorageProperties = this.objectStorageProperties;
        this.objectStorageProperties = objectStorageProperties;
        firePropertyChange(Fields.OBJECT_STORAGE_PROPERTIES, _oldObjectStorageProperties, this.objectStorageProperties); 
    }

   /**
    *Gets the names of the fields declared in the INFRASTRUCTUREPOOLEXTENDEDPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXCHANGE_ONE_PASS_CLIENT_PROPERTIES);
        allFields.add(Fields.SALESFORCE_PROPERTIES);
        allFields.add(Fields.VSA_PROPERTIES);
        allFields.add(Fields.REGION);
        allFields.add(Fields.OBJECT_STORAGE_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INFRASTRUCTUREPOOLEXTENDEDPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExchangeOnePassClientProperties);
        fDefList.add(FieldDefs.SalesforceProperties);
        fDefList.add(FieldDefs.VsaProperties);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs.ObjectStorageProperties);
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
                if (id == 13993970)
                    return FieldDefs.SalesforceProperties;
            case 1:
                if (id == 7957911)
                    return FieldDefs.VsaProperties;
            case 2:
                if (id == 13666162)
                    return FieldDefs.ExchangeOnePassClientProperties;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 15446159)
                    return FieldDefs.ObjectStorageProperties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2963832;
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
                if (id == 13993970)
                        return this.salesforceProperties;
            case 1:
                if (id == 7957911)
                        return this.vsaProperties;
            case 2:
                if (id == 13666162)
                        return this.exchangeOnePassClientProperties;
            case 4:
                if (id == 4728564)
                        return this.region;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 15446159)
                        return this.objectStorageProperties;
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
                if (id == 13993970)
                {
                    this.salesforceProperties = (SalesforceProperties)value;
                    return;
                }
            case 1:
                if (id == 7957911)
                {
                    this.vsaProperties = (VSAProperties)value;
                    return;
                }
            case 2:
                if (id == 13666162)
                {
                    this.exchangeOnePassClientProperties = (ExchangeOnePassProperties)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (RegionEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 15446159)
                {
                    this.objectStorageProperties = (ObjectStorageProperties)value;
                    return;
                }
        }
    }
}
