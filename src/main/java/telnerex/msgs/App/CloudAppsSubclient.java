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
* <p>Description: CloudAppsSubclient Java Class definition</p>
*/

@Id(5866404)
@TagId(30)
public class CloudAppsSubclient extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_TYPE = "instanceType";
        String GOOGLE_SUBCLIENT_PROP = "googleSubclientProp";
        String ONE_DRIVE_SUBCLIENT = "oneDriveSubclient";
        String SALESFORCE_SUBCLIENT = "salesforceSubclient";
        String RDS_SUBCLIENT = "rdsSubclient";
        String ORA_CLOUD_SUBCLIENT = "oraCloudSubclient";
        String COLLECT_ACL = "collectACL";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 542063, false, false);
        BinaryFieldDef GoogleSubclientProp = new BinaryFieldDef(Fields.GOOGLE_SUBCLIENT_PROP, "", "", 504523698, "GoogleSubclient", 0, 0, 0, false, false, false, true, 0, 2331221, false, false);
        BinaryFieldDef OneDriveSubclient = new BinaryFieldDef(Fields.ONE_DRIVE_SUBCLIENT, "", "", 511456135, "OneDriveSubclient", 0, 0, 0, false, false, false, true, 0, 12055463, false, false);
        BinaryFieldDef SalesforceSubclient = new BinaryFieldDef(Fields.SALESFORCE_SUBCLIENT, "", "", 515106668, "SalesforceSubClient", 0, 0, 0, false, false, false, true, 0, 10171244, false, false);
        BinaryFieldDef RdsSubclient = new BinaryFieldDef(Fields.RDS_SUBCLIENT, "", "", 516244138, "RDSSubclient", 0, 0, 0, false, false, false, true, 0, 12479114, false, false);
        BinaryFieldDef OraCloudSubclient = new BinaryFieldDef(Fields.ORA_CLOUD_SUBCLIENT, "", "", 509726132, "OraCloudSubclient", 0, 0, 0, false, false, false, true, 0, 10325460, false, false);
        BinaryFieldDef CollectACL = new BinaryFieldDef(Fields.COLLECT_ACL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3478272, false, false);
    }

    protected CloudAppsInstanceType  instanceType = null;
    protected GoogleSubclient  googleSubclientProp = null;
    protected OneDriveSubclient  oneDriveSubclient = null;
    protected SalesforceSubClient  salesforceSubclient = null;
    protected RDSSubclient  rdsSubclient = null;
    protected OraCloudSubclient  oraCloudSubclient = null;
    protected Boolean  collectACL = null;

    public CloudAppsSubclient()
    {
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
    *Gets the value of the 'GoogleSubclientProp' property.
    */ 
    public GoogleSubclient getGoogleSubclientProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getGoogleSubclientProp();
        }
        else{
            return googleSubclientProp;
        }
    }

   /**
    *Gets the value of the 'GoogleSubclientProp' property.
    */      
    public GoogleSubclient getGoogleSubclientProp()
    {
        if(googleSubclientProp == null)
        {
            googleSubclientProp = new GoogleSubclient();
        }
        return googleSubclientProp;
    }

   /**
    *Sets the value of the 'GoogleSubclientProp' property.
    */   
    public void setGoogleSubclientProp(GoogleSubclient googleSubclientProp)
    {
        GoogleSubclient _oldGoogleSubclientProp = this.googleSubclientProp;
        this.googleSubclientProp = googleSubclientProp;
        firePropertyChange(Fields.GOOGLE_SUBCLIENT_PROP, _oldGoogleSubclientProp, this.googleSubclientProp); 
    }

   /**
    *Gets the value of the 'OneDriveSubclient' property.
    */ 
    public OneDriveSubclient getOneDriveSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getOneDriveSubclient();
        }
        else{
            return oneDriveSubclient;
        }
    }

   /**
    *Gets the value of the 'OneDriveSubclient' property.
    */      
    public OneDriveSubclient getOneDriveSubclient()
    {
        if(oneDriveSubclient == null)
        {
            oneDriveSubclient = new OneDriveSubclient();
        }
        return oneDriveSubclient;
    }

   /**
    *Sets the value of the 'OneDriveSubclient' property.
    */   
    public void setOneDriveSubclient(OneDriveSubclient oneDriveSubclient)
    {
        OneDriveSubclient _oldOneDriveSubclient = this.oneDriveSubclient;
        this.oneDriveSubclient = oneDriveSubclient;
        firePropertyChange(Fields.ONE_DRIVE_SUBCLIENT, _oldOneDriveSubclient, this.oneDriveSubclient); 
    }

   /**
    *Gets the value of the 'SalesforceSubclient' property.
    */ 
    public SalesforceSubClient getSalesforceSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSalesforceSubclient();
        }
        else{
            return salesforceSubclient;
        }
    }

   /**
    *Gets the value of the 'SalesforceSubclient' property.
    */      
    public SalesforceSubClient getSalesforceSubclient()
    {
        if(salesforceSubclient == null)
        {
            salesforceSubclient = new SalesforceSubClient();
        }
        return salesforceSubclient;
    }

   /**
    *Sets the value of the 'SalesforceSubclient' property.
    */   
    public void setSalesforceSubclient(SalesforceSubClient salesforceSubclient)
    {
SalesforceSubClient _oldSalesforceSubclient = this.salesforceSubclient;
        this.salesforceSubclient = salesforceSubclient;
        firePropertyChange(Fields.SALESFORCE_SUBCLIENT, _oldSalesforceSubclient, this.salesforceSubclient); 
    }

   /**
    *Gets the value of the 'RdsSubclient' property.
    */ 
    public RDSSubclient getRdsSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getRdsSubclient();
        }
        else{
            return rdsSubclient;
        }
    }

   /**
    *Gets the value of the 'RdsSubclient' property.
    */      
    public RDSSubclient getRdsSubclient()
    {
        if(rdsSubclient == null)
        {
            rdsSubclient = new RDSSubclient();
        }
        return rdsSubclient;
    }

   /**
    *Sets the value of the 'RdsSubclient' property.
    */   
    public void setRdsSubclient(RDSSubclient rdsSubclient)
    {
        RDSSubclient _oldRdsSubclient = this.rdsSubclient;
        this.rdsSubclient = rdsSubclient;
        firePropertyChange(Fields.RDS_SUBCLIENT, _oldRdsSubclient, this.rdsSubclient); 
    }

   /**
    *Gets the value of the 'OraCloudSubclient' property.
    */ 
    public OraCloudSubclient getOraCloudSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getOraCloudSubclient();
        }
        else{
            return oraCloudSubclient;
        }
    }

   /**
    *Gets the value of the 'OraCloudSubclient' property.
    */      
    public OraCloudSubclient getOraCloudSubclient()
    {
        if(oraCloudSubclient == null)
        {
            oraCloudSubclient = new OraCloudSubclient();
        }
        return oraCloudSubclient;
    }

   /**
    *Sets the value of the 'OraCloudSubclient' property.
    */   
    public void setOraCloudSubclient(OraCloudSubclient oraCloudSubclient)
    {
        OraCloudSubclient _oldOraCloudSubclient = this.oraCloudSubclient;
        this.oraCloudSubclient = oraCloudSubclient;
        firePropertyChange(Fields.ORA_CLOUD_SUBCLIENT, _oldOraCloudSubclient, this.oraCloudSubclient); 
    }

   /**
    *Gets the value of the 'CollectACL' property.
    */ 
    public Boolean getCollectACL(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectACL();
        }
        else{
            return collectACL;
        }
    }

   /**
    *Gets the value of the 'CollectACL' property.
    */      
    public boolean getCollectACL()
    {
        if(collectACL == null)
        {
            collectACL = false;
        }
        return collectACL;
    }

   /**
    *Sets the value of the 'CollectACL' property.
    */   
    public void setCollectACL(boolean collectACL)
    {
        Boolean _oldCollectACL = this.collectACL;
        this.collectACL = collectACL;
        firePropertyChange(Fields.COLLECT_ACL, _oldCollectACL, this.collectACL); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDAPPSSUBCLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.GOOGLE_SUBCLIENT_PROP);
        allFields.add(Fields.ONE_DRIVE_SUBCLIENT);
        allFields.add(Fields.SALESFORCE_SUBCLIENT);
        allFields.add(Fields.RDS_SUBCLIENT);
        allFields.add(Fields.ORA_CLOUD_SUBCLIENT);
        allFields.add(Fields.COLLECT_ACL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDAPPSSUBCLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceType);
        fDefList.add(FieldDefs.GoogleSubclientProp);
        fDefList.add(FieldDefs.OneDriveSubclient);
        fDefList.add(FieldDefs.SalesforceSubclient);
        fDefList.add(FieldDefs.RdsSubclient);
        fDefList.add(FieldDefs.OraCloudSubclient);
        fDefList.add(FieldDefs.CollectACL);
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
                if (id == 10325460)
                    return FieldDefs.OraCloudSubclient;
            case 1:
                if (id == 2331221)
                    return FieldDefs.GoogleSubclientProp;
            case 2:
                if (id == 3478272)
                    return FieldDefs.CollectACL;
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
                if (id == 12055463)
                    return FieldDefs.OneDriveSubclient;
            case 4:
                if (id == 12479114)
                    return FieldDefs.RdsSubclient;
                if (id == 10171244)
                    return FieldDefs.SalesforceSubclient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5866404;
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
                if (id == 10325460)
                        return this.oraCloudSubclient;
            case 1:
                if (id == 2331221)
                        return this.googleSubclientProp;
            case 2:
                if (id == 3478272)
                        return this.collectACL;
            case 3:
                if (id == 542063)
                        return this.instanceType;
                if (id == 12055463)
                        return this.oneDriveSubclient;
            case 4:
                if (id == 12479114)
                        return this.rdsSubclient;
                if (id == 10171244)
                        return this.salesforceSubclient;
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
            case 0:
                if (id == 10325460)
                {
                    this.oraCloudSubclient = (OraCloudSubclient)value;
                    return;
                }
            case 1:
                if (id == 2331221)
                {
                    this.googleSubclientProp = (GoogleSubclient)value;
                    return;
                }
            case 2:
                if (id == 3478272)
                {
                    this.collectACL = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (CloudAppsInstanceType)value;
                    return;
                }
                if (id == 12055463)
                {
                    this.oneDriveSubclient = (OneDriveSubclient)value;
                    return;
                }
            case 4:
                if (id == 12479114)
                {
                    this.rdsSubclient = (RDSSubclient)value;
                    return;
                }
                if (id == 10171244)
                {
                    this.salesforceSubclient = (SalesforceSubClient)value;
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
