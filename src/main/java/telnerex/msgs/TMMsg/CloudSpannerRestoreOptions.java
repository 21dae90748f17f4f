package telnerex.msgs.TMMsg;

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
* <p>Description: CloudSpannerRestoreOptions Java Class definition</p>
*/

@Id(13283724)
@TagId(12)
public class CloudSpannerRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TARGET_PROJECT_ID = "targetProjectId";
        String TARGET_INSTANCE_ID = "targetInstanceId";
        String MERGE_DATABASE = "mergeDatabase";
        String OVERRIDE_CLOUD_STAGING_PATH = "overrideCloudStagingPath";
        String CLOUD_STAGING_PATH = "cloudStagingPath";
        String OVERRIDE_CREDENTIALS = "overrideCredentials";
        String CREDENTIALS = "credentials";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TargetProjectId = new BinaryFieldDef(Fields.TARGET_PROJECT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15061891, false, false);
        BinaryFieldDef TargetInstanceId = new BinaryFieldDef(Fields.TARGET_INSTANCE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 268545, false, false);
        BinaryFieldDef MergeDatabase = new BinaryFieldDef(Fields.MERGE_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13066707, false, false);
        BinaryFieldDef OverrideCloudStagingPath = new BinaryFieldDef(Fields.OVERRIDE_CLOUD_STAGING_PATH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7727479, false, false);
        BinaryFieldDef CloudStagingPath = new BinaryFieldDef(Fields.CLOUD_STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5480843, false, false);
        BinaryFieldDef OverrideCredentials = new BinaryFieldDef(Fields.OVERRIDE_CREDENTIALS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11310992, false, false);
        BinaryFieldDef Credentials = new BinaryFieldDef(Fields.CREDENTIALS, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 3744508, false, false);
    }

    protected String  targetProjectId = null;
    protected String  targetInstanceId = null;
    protected Boolean  mergeDatabase = null;
    protected Boolean  overrideCloudStagingPath = null;
    protected String  cloudStagingPath = null;
    protected Boolean  overrideCredentials = null;
    protected CredentialEntity  credentials = null;

    public CloudSpannerRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'TargetProjectId' property.
    */ 
    public String getTargetProjectId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetProjectId();
        }
        else{
            return targetProjectId;
        }
    }

   /**
    *Gets the value of the 'TargetProjectId' property.
    */      
    public String getTargetProjectId()
    {
        if(targetProjectId == null)
        {
            targetProjectId = "";
        }
        return targetProjectId;
    }

   /**
    *Sets the value of the 'TargetProjectId' property.
    */   
    public void setTargetProjectId(String targetProjectId)
    {
        String _oldTargetProjectId = this.targetProjectId;
        this.targetProjectId = targetProjectId;
        firePropertyChange(Fields.TARGET_PROJECT_ID, _oldTargetProjectId, this.targetProjectId); 
    }

   /**
    *Gets the value of the 'TargetInstanceId' property.
    */ 
    public String getTargetInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetInstanceId();
        }
        else{
            return targetInstanceId;
        }
    }

   /**
    *Gets the value of the 'TargetInstanceId' property.
    */      
    public String getTargetInstanceId()
    {
        if(targetInstanceId == null)
        {
            targetInstanceId = "";
        }
        return targetInstanceId;
    }

   /**
    *Sets the value of the 'TargetInstanceId' property.
    */   
    public void setTargetInstanceId(String targetInstanceId)
    {
        String _oldTargetInstanceId = this.targetInstanceId;
        this.targetInstanceId = targetInstanceId;
        firePropertyChange(Fields.TARGET_INSTANCE_ID, _oldTargetInstanceId, this.targetInstanceId); 
    }

   /**
    *Gets the value of the 'MergeDatabase' property.
    */ 
    public Boolean getMergeDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getMergeDatabase();
        }
        else{
            return mergeDatabase;
        }
    }

   /**
    *Gets the value of the 'MergeDatabase' property.
    */      
    public boolean getMergeDatabase()
    {
        if(mergeDatabase == null)
        {
            mergeDatabase = false;
        }
        return mergeDatabase;
    }

   /**
    *Sets the value of the 'MergeDatabase' property.
    */   
    public void setMergeDatabase(boolean mergeDatabase)
    {
        Boolean _oldMergeDatabase = this.mergeDatabase;
        this.mergeDatabase = mergeDatabase;
        firePropertyChange(Fields.MERGE_DATABASE, _oldMergeDatabase, this.mergeDatabase); 
    }

   /**
    *Gets the value of the 'OverrideCloudStagingPath' property.
    */ 
    public Boolean getOverrideCloudStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideCloudStagingPath();
        }
        else{
            return overrideCloudStagingPath;
        }
    }

   /**
    *Gets the value of the 'OverrideCloudStagingPath' property.
    */      
    public boolean getOverrideCloudStagingPath()
    {
        if(overrideCloudStagingPath == null)
        {
            overrideCloudStagingPath = false;
        }
        return overrideCloudStagingPath;
    }

   /**
    *Sets the value of the 'OverrideCloudStagingPath' property.
    */   
    public void setOverrideCloudStagingPath(boolean overrideCloudStagingPath)
    {
        Boolean _oldOverrideCloudStagingPath = this.overrideCloudStagingPath;
        this.overrideCloudStagingPath = overrideCloudStagingPath;
        firePropertyChange(Fields.OVERRIDE_CLOUD_STAGING_PATH, _oldOverrideCloudStagingPath, this.overrideCloudStagingPath); 
    }

   /**
    *Gets the value of the 'CloudStagingPath' property.
    */ 
    public String getCloudStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudStagingPath();
        }
        else{
            return cloudStagingPath;
        }
    }

   /**
    *Gets the value of the 'CloudStagingPath' property.
    */      
    public String getCloudStagingPath()
    {
        if(cloudStagingPath == null)
        {
            cloudStagingPath = "";
        }
        return cloudStagingPath;
    }

   /**
    *Sets the value of the 'CloudStagingPath' property.
    */   
    public void setCloudStagingPath(String cloudStagingPath)
    {
        String _oldCloudStagingPath = this.cloudStagingPath;
        this.cloudStagingPath = cloudStagingPath;
        firePropertyChange(Fields.CLOUD_STAGING_PATH, _oldCloudStagingPath, this.cloudStagingPath); 
    }

   /**
    *Gets the value of the 'OverrideCredentials' property.
    */ 
    public Boolean getOverrideCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideCredentials();
        }
        else{
            return overrideCredentials;
        }
    }

   /**
    *Gets the value of the 'OverrideCredentials' property.
    */      
    public boolean getOverrideCredentials()
    {
        if(overrideCredentials == null)
        {
            overrideCredentials = false;
        }
        return overrideCredentials;
    }

   /**
    *Sets the value of the 'OverrideCredentials' property.
    */   
    public void setOverrideCredentials(boolean overrideCredentials)
    {
        Boolean _oldOverrideCredentials = this.overrideCredentials;
        this.overrideCredentials = overrideCredentials;
        firePropertyChange(Fields.OVERRIDE_CREDENTIALS, _oldOverrideCredentials, this.overrideCredentials); 
    }

   /**
    *Gets the value of the 'Credentials' property.
    */ 
    public CredentialEntity getCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentials();
        }
        else{
            return credentials;
        }
    }

   /**
    *Gets the value of the 'Credentials' property.
    */      
    public CredentialEntity getCredentials()
    {
        if(credentials == null)
        {
            credentials = new CredentialEntity();
        }
        return credentials;
    }

   /**
    *Sets the value of the 'Credentials' property.
    */   
    public void setCredentials(CredentialEntity credentials)
    {
        CredentialEntity _oldCredentials = this.credentials;
        this.credentials = credentials;
        firePropertyChange(Fields.CREDENTIALS, _oldCredentials, this.credentials); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDSPANNERRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TARGET_PROJECT_ID);
        allFields.add(Fields.TARGET_INSTANCE_ID);
        allFields.add(Fields.MERGE_DATABASE);
        allFields.add(Fields.OVERRIDE_CLOUD_STAGING_PATH);
        allFields.add(Fields.CLOUD_STAGING_PATH);
        allFields.add(Fields.OVERRIDE_CREDENTIALS);
        allFields.add(Fields.CREDENTIALS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDSPANNERRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TargetProjectId);
        fDefList.add(FieldDefs.TargetInstanceId);
        fDefList.add(FieldDefs.MergeDatabase);
        fDefList.add(FieldDefs.OverrideCloudStagingPath);
        fDefList.add(FieldDefs.CloudStagingPath);
        fDefList.add(FieldDefs.OverrideCredentials);
        fDefList.add(FieldDefs.Credentials);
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
                if (id == 15061891)
                    return FieldDefs.TargetProjectId;
            case 2:
                if (id == 11310992)
                    return FieldDefs.OverrideCredentials;
            case 3:
                if (id == 5480843)
                    return FieldDefs.CloudStagingPath;
            case 5:
                if (id == 268545)
                    return FieldDefs.TargetInstanceId;
            case 7:
                if (id == 13066707)
                    return FieldDefs.MergeDatabase;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3744508)
                    return FieldDefs.Credentials;
            case 9:
                if (id == 7727479)
                    return FieldDefs.OverrideCloudStagingPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13283724;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 15061891)
                        return this.targetProjectId;
            case 2:
                if (id == 11310992)
                        return this.overrideCredentials;
            case 3:
                if (id == 5480843)
                        return this.cloudStagingPath;
            case 5:
                if (id == 268545)
                        return this.targetInstanceId;
            case 7:
                if (id == 13066707)
                        return this.mergeDatabase;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3744508)
                        return this.credentials;
            case 9:
                if (id == 7727479)
                        return this.overrideCloudStagingPath;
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
                if (id == 15061891)
                {
                    this.targetProjectId = (String)value;
                    return;
                }
            case 2:
                if (id == 11310992)
                {
                    this.overrideCredentials = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 5480843)
                {
                    this.cloudStagingPath = (String)value;
                    return;
                }
            case 5:
                if (id == 268545)
                {
                    this.targetInstanceId = (String)value;
                    return;
                }
            case 7:
                if (id == 13066707)
                {
                    this.mergeDatabase = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3744508)
                {
                    this.credentials = (CredentialEntity)value;
                    return;
                }
            case 9:
                if (id == 7727479)
                {
                    this.overrideCloudStagingPath = (Boolean)value;
                    return;
                }
        }
    }
}
