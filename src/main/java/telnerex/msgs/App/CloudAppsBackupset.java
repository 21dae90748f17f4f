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
* <p>Description: CloudAppsBackupset Java Class definition</p>
*/

@Id(4577529)
@TagId(30)
public class CloudAppsBackupset extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SALESFORCE_BACKUP_SET = "salesforceBackupSet";
        String INSTANCE_TYPE = "instanceType";
        String GENERAL_CLOUD_PROPERTIES = "generalCloudProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SalesforceBackupSet = new BinaryFieldDef(Fields.SALESFORCE_BACKUP_SET, "", "", 507172993, "SalesforceBackupSet", 0, 0, 0, false, false, false, true, 0, 8851617, false, false);
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 542063, false, false);
        BinaryFieldDef GeneralCloudProperties = new BinaryFieldDef(Fields.GENERAL_CLOUD_PROPERTIES, "", "", 503527264, "GeneralCloudProperties", 0, 0, 0, false, false, false, true, 0, 12225344, false, false);
    }

    protected SalesforceBackupSet  salesforceBackupSet = null;
    protected CloudAppsInstanceType  instanceType = null;
    protected GeneralCloudProperties  generalCloudProperties = null;

    public CloudAppsBackupset()
    {
    }

   /**
    *Gets the value of the 'SalesforceBackupSet' property.
    */ 
    public SalesforceBackupSet getSalesforceBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getSalesforceBackupSet();
        }
        else{
            return salesforceBackupSet;
        }
    }

   /**
    *Gets the value of the 'SalesforceBackupSet' property.
    */      
    public SalesforceBackupSet getSalesforceBackupSet()
    {
        if(salesforceBackupSet == null)
        {
            salesforceBackupSet = new SalesforceBackupSet();
        }
        return salesforceBackupSet;
    }

   /**
    *Sets the value of the 'SalesforceBackupSet' property.
    */   
    public void setSalesforceBackupSet(SalesforceBackupSet salesforceBackupSet)
    {
        SalesforceBackupSet _oldSalesforceBackupSet = this.salesforceBackupSet;
        this.salesforceBackupSet = salesforceBackupSet;
        firePropertyChange(Fields.SALESFORCE_BACKUP_SET, _oldSalesforceBackupSet, this.salesforceBackupSet); 
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */ 
    public CloudAppsInstanceType getInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceType();
        }
        else{
            return instanceType;
        }
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */      
    public CloudAppsInstanceType getInstanceType()
    {
        return instanceType;
    }

   /**
    *Sets the value of the 'InstanceType' property.
    */   
    public void setInstanceType(CloudAppsInstanceType instanceType)
    {
        CloudAppsInstanceType _oldInstanceType = this.instanceType;
        this.instanceType = instanceType;
        firePropertyChange(Fields.INSTANCE_TYPE, _oldInstanceType, this.instanceType); 
    }

   /**
    *Gets the value of the 'GeneralCloudProperties' property.
    */ 
    public GeneralCloudProperties getGeneralCloudProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getGeneralCloudProperties();
        }
        else{
            return generalCloudProperties;
        }
    }

   /**
    *Gets the value of the 'GeneralCloudProperties' property.
    */      
    public GeneralCloudProperties getGeneralCloudProperties()
    {
        if(generalCloudProperties == null)
        {
            generalCloudProperties = new GeneralCloudProperties();
        }
        return generalCloudProperties;
    }

   /**
    *Sets the value of the 'GeneralCloudProperties' property.
    */   
    public void setGeneralCloudProperties(GeneralCloudProperties generalCloudProperties)
    {
GeneralCloudProperties _oldGeneralCloudProperties = this.generalCloudProperties;
        this.generalCloudProperties = generalCloudProperties;
        firePropertyChange(Fields.GENERAL_CLOUD_PROPERTIES, _oldGeneralCloudProperties, this.generalCloudProperties); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDAPPSBACKUPSET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SALESFORCE_BACKUP_SET);
        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.GENERAL_CLOUD_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDAPPSBACKUPSET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SalesforceBackupSet);
        fDefList.add(FieldDefs.InstanceType);
        fDefList.add(FieldDefs.GeneralCloudProperties);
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
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
            case 4:
                if (id == 12225344)
                    return FieldDefs.GeneralCloudProperties;
            case 7:
                if (id == 8851617)
                    return FieldDefs.SalesforceBackupSet;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4577529;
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
            case 3:
                if (id == 542063)
                        return this.instanceType;
            case 4:
                if (id == 12225344)
                        return this.generalCloudProperties;
            case 7:
                if (id == 8851617)
                        return this.salesforceBackupSet;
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
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (CloudAppsInstanceType)value;
                    return;
                }
            case 4:
                if (id == 12225344)
                {
                    this.generalCloudProperties = (GeneralCloudProperties)value;
                    return;
                }
            case 7:
                if (id == 8851617)
                {
                    this.salesforceBackupSet = (SalesforceBackupSet)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
