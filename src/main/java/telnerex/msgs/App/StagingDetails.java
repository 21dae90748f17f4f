package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StagingDetails Java Class definition</p>
*/

@Id(13407655)
@TagId(30)
public class StagingDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STAGING_TYPE = "stagingType";
        String STAGING_CREDENTIALS = "stagingCredentials";
        String STAGING_PATH = "stagingPath";
        String SERVICE_HOST = "serviceHost";
        String INSTANCE_TYPE = "instanceType";
        String CLOUD_URL = "cloudURL";
        String RECORD_TYPE = "recordType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StagingType = new BinaryFieldDef(Fields.STAGING_TYPE, "", "", 518729205, "StagingType", 0, 0, 0, false, true, false, false, 0, 8488469, false, false);
        BinaryFieldDef StagingCredentials = new BinaryFieldDef(Fields.STAGING_CREDENTIALS, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 7262145, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8346368, false, false);
        BinaryFieldDef ServiceHost = new BinaryFieldDef(Fields.SERVICE_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 642557, false, false);
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 542063, false, false);
        BinaryFieldDef CloudURL = new BinaryFieldDef(Fields.CLOUD_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4113146, false, false);
        BinaryFieldDef RecordType = new BinaryFieldDef(Fields.RECORD_TYPE, "", "", 508081233, "CredentialType", 0, 0, 0, false, true, false, false, 0, 13492011, false, false);
    }

    protected StagingType  stagingType = null;
    protected CredentialEntity  stagingCredentials = null;
    protected String  stagingPath = null;
    protected String  serviceHost = null;
    protected CloudAppsInstanceType  instanceType = null;
    protected String  cloudURL = null;
    protected CredentialType  recordType = null;

    public StagingDetails()
    {
    }

   /**
    *Gets the value of the 'StagingType' property.
    */ 
    public StagingType getStagingType(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingType();
        }
        else{
            return stagingType;
        }
    }

   /**
    *Gets the value of the 'StagingType' property.
    */      
    public StagingType getStagingType()
    {
        return stagingType;
    }

   /**
    *Sets the value of the 'StagingType' property.
    */   
    public void setStagingType(StagingType stagingType)
    {
        StagingType _oldStagingType = this.stagingType;
        this.stagingType = stagingType;
        firePropertyChange(Fields.STAGING_TYPE, _oldStagingType, this.stagingType); 
    }

   /**
    *Gets the value of the 'StagingCredentials' property.
    */ 
    public CredentialEntity getStagingCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingCredentials();
        }
        else{
            return stagingCredentials;
        }
    }

   /**
    *Gets the value of the 'StagingCredentials' property.
    */      
    public CredentialEntity getStagingCredentials()
    {
        if(stagingCredentials == null)
        {
            stagingCredentials = new CredentialEntity();
        }
        return stagingCredentials;
    }

   /**
    *Sets the value of the 'StagingCredentials' property.
    */   
    public void setStagingCredentials(CredentialEntity stagingCredentials)
    {
        CredentialEntity _oldStagingCredentials = this.stagingCredentials;
        this.stagingCredentials = stagingCredentials;
        firePropertyChange(Fields.STAGING_CREDENTIALS, _oldStagingCredentials, this.stagingCredentials); 
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */ 
    public String getStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingPath();
        }
        else{
            return stagingPath;
        }
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */      
    public String getStagingPath()
    {
        if(stagingPath == null)
        {
            stagingPath = "";
        }
        return stagingPath;
    }

   /**
    *Sets the value of the 'StagingPath' property.
    */   
    public void setStagingPath(String stagingPath)
    {
        String _oldStagingPath = this.stagingPath;
        this.stagingPath = stagingPath;
        firePropertyChange(Fields.STAGING_PATH, _oldStagingPath, this.stagingPath); 
    }

   /**
    *Gets the value of the 'ServiceHost' property.
    */ 
    public String getServiceHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceHost();
        }
        else{
            return serviceHost;
        }
    }

   /**
    *Gets the value of the 'ServiceHost' property.
    */      
    public String getServiceHost()
    {
        if(serviceHost == null)
        {
            serviceHost = "";
        }
        return serviceHost;
    }

   /**
    *Sets the value of the 'ServiceHost' property.
    */   
    public void setServiceHost(String serviceHost)
    {
        String _oldServiceHost = this.serviceHost;
        this.serviceHost = serviceHost;
        firePropertyChange(Fields.SERVICE_HOST, _oldServiceHost, this.serviceHost); 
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
    *Gets the value of the 'CloudURL' property.
    */ 
    public String getCloudURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudURL();
        }
        else{
            return cloudURL;
        }
    }

   /**
    *Gets the value of the 'CloudURL' property.
    */      
    public String getCloudURL()
    {
        if(cloudURL == null)
        {
            cloudURL = "";
        }
        return cloudURL;
    }

   /**
    *Sets the value of the 'CloudURL' property.
    */   
    public void setCloudURL(String cloudURL)
    {
        String _oldCloudURL = this.cloudURL;
        this.cloudURL = cloudURL;
        firePropertyChange(Fields.CLOUD_URL, _oldCloudURL, this.cloudURL); 
    }

   /**
    *Gets the value of the 'RecordType' property.
    */ 
    public CredentialType getRecordType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecordType();
        }
        else{
            return recordType;
        }
    }

   /**
    *Gets the value of the 'RecordType' property.
    */      
    public CredentialType getRecordType()
    {
        return recordType;
    }

   /**
    *Sets the value of the 'RecordType' property.
    */   
    public void setRecordType(CredentialType recordType)
    {
        CredentialType _oldRecordType = this.recordType;
        this.recordType = recordType;
        firePropertyChange(Fields.RECORD_TYPE, _oldRecordType, this.recordType); 
    }

   /**
    *Gets the names of the fields declared in the STAGINGDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STAGING_TYPE);
        allFields.add(Fields.STAGING_CREDENTIALS);
        allFields.add(Fields.STAGING_PATH);
        allFields.add(Fields.SERVICE_HOST);
        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.CLOUD_URL);
        allFields.add(Fields.RECORD_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STAGINGDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StagingType);
        fDefList.add(FieldDefs.StagingCredentials);
        fDefList.add(FieldDefs.StagingPath);
        fDefList.add(FieldDefs.ServiceHost);
        fDefList.add(FieldDefs.InstanceType);
        fDefList.add(FieldDefs.CloudURL);
        fDefList.add(FieldDefs.RecordType);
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
                if (id == 13492011)
                    return FieldDefs.RecordType;
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
            case 5:
                if (id == 7262145)
                    return FieldDefs.StagingCredentials;
            case 6:
                if (id == 4113146)
                    return FieldDefs.CloudURL;
            case 7:
                if (id == 642557)
                    return FieldDefs.ServiceHost;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8346368)
                    return FieldDefs.StagingPath;
            case 9:
                if (id == 8488469)
                    return FieldDefs.StagingType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13407655;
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
                if (id == 13492011)
                        return this.recordType;
            case 3:
                if (id == 542063)
                        return this.instanceType;
            case 5:
                if (id == 7262145)
                        return this.stagingCredentials;
            case 6:
                if (id == 4113146)
                        return this.cloudURL;
            case 7:
                if (id == 642557)
                        return this.serviceHost;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8346368)
                        return this.stagingPath;
            case 9:
                if (id == 8488469)
                        return this.stagingType;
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
                if (id == 13492011)
                {
                    this.recordType = (CredentialType)value;
                    return;
                }
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (CloudAppsInstanceType)value;
                    return;
                }
            case 5:
                if (id == 7262145)
                {
                    this.stagingCredentials = (CredentialEntity)value;
                    return;
                }
            case 6:
                if (id == 4113146)
                {
                    this.cloudURL = (String)value;
                    return;
                }
            case 7:
                if (id == 642557)
                {
                    this.serviceHost = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8346368)
                {
                    this.stagingPath = (String)value;
                    return;
                }
            case 9:
                if (id == 8488469)
                {
                    this.stagingType = (StagingType)value;
                    return;
                }
        }
    }
}
