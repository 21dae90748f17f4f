package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ComplianceDirector Java Class definition</p>
*/

@Id(12441831)
@TagId(97)
public class ComplianceDirector extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPLIANCE_ID = "complianceId";
        String COMPLIANCE_POLICY_NAME = "compliancePolicyName";
        String DESCRIPTION = "description";
        String OPTIONS = "options";
        String COMPLIANCE_STEPS = "complianceSteps";
        String REF_TIME = "refTime";
        String UPDATE_DM2_DB = "updateDM2DB";
        String DATA_ARCHIVED_AFTER_TIME = "dataArchivedAfterTime";
        String CLOUD_ID = "cloudId";
        String STAGING_CLIENT_ID = "stagingClientId";
        String STAGING_PATH = "stagingPath";
        String USER_ID = "userId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ComplianceId = new BinaryFieldDef(Fields.COMPLIANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4333206, false, false);
        BinaryFieldDef CompliancePolicyName = new BinaryFieldDef(Fields.COMPLIANCE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8065368, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Options = new BinaryFieldDef(Fields.OPTIONS, "", "", 1639915134, "Options", 0, 0, 0, false, false, false, true, 0, 8816286, false, false);
        BinaryFieldDef ComplianceSteps = new BinaryFieldDef(Fields.COMPLIANCE_STEPS, "", "", 1628805009, "ComplianceSelection", 0, 0, 0, false, false, false, true, 0, 16452556, false, false);
        BinaryFieldDef RefTime = new BinaryFieldDef(Fields.REF_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10812928, false, false);
        BinaryFieldDef UpdateDM2DB = new BinaryFieldDef(Fields.UPDATE_DM2_DB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4382686, false, false);
        BinaryFieldDef DataArchivedAfterTime = new BinaryFieldDef(Fields.DATA_ARCHIVED_AFTER_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5537405, false, false);
        BinaryFieldDef CloudId = new BinaryFieldDef(Fields.CLOUD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10956336, false, false);
        BinaryFieldDef StagingClientId = new BinaryFieldDef(Fields.STAGING_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1263521, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8346368, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
    }

    protected Integer  complianceId = null;
    protected String  compliancePolicyName = null;
    protected String  description = null;
    protected Options  options = null;
    protected ComplianceSelection  complianceSteps = null;
    protected Integer  refTime = null;
    protected Integer  updateDM2DB = null;
    protected Integer  dataArchivedAfterTime = null;
    protected Integer  cloudId = null;
    protected Integer  stagingClientId = null;
    protected String  stagingPath = null;
    protected String  userId = null;

    public ComplianceDirector()
    {
    }

   /**
    *Initializes a new instance of the COMPLIANCEDIRECTOR class using the data from an existing COMPLIANCEDIRECTOR object.
    */   
    public ComplianceDirector(ComplianceDirector existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.complianceId = existingObject.complianceId;

        this.compliancePolicyName = existingObject.compliancePolicyName;

        this.description = existingObject.description;

        this.options = existingObject.options;

        this.complianceSteps = existingObject.complianceSteps;

        this.refTime = existingObject.refTime;

        this.updateDM2DB = existingObject.updateDM2DB;

        this.dataArchivedAfterTime = existingObject.dataArchivedAfterTime;

        this.cloudId = existingObject.cloudId;

        this.stagingClientId = existingObject.stagingClientId;

        this.stagingPath = existingObject.stagingPath;

        this.userId = existingObject.userId;

    }

   /**
    *Gets the value of the 'ComplianceId' property.
    */ 
    public Integer getComplianceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getComplianceId();
        }
        else{
            return complianceId;
        }
    }

   /**
    *Gets the value of the 'ComplianceId' property.
    */      
    public int getComplianceId()
    {
        if(complianceId == null)
        {
            complianceId = 0;
        }
        return complianceId;
    }

   /**
    *Sets the value of the 'ComplianceId' property.
    */   
    public void setComplianceId(int complianceId)
    {
        Integer _oldComplianceId = this.complianceId;
        this.complianceId = complianceId;
        firePropertyChange(Fields.COMPLIANCE_ID, _oldComplianceId, this.complianceId); 
    }

   /**
    *Gets the value of the 'CompliancePolicyName' property.
    */ 
    public String getCompliancePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompliancePolicyName();
        }
        else{
            return compliancePolicyName;
        }
    }

   /**
    *Gets the value of the 'CompliancePolicyName' property.
    */      
    public String getCompliancePolicyName()
    {
        if(compliancePolicyName == null)
        {
            compliancePolicyName = "";
        }
        return compliancePolicyName;
    }

   /**
    *Sets the value of the 'CompliancePolicyName' property.
    */   
    public void setCompliancePolicyName(String compliancePolicyName)
    {
        String _oldCompliancePolicyName = this.compliancePolicyName;
        this.compliancePolicyName = compliancePolicyName;
        firePropertyChange(Fields.COMPLIANCE_POLICY_NAME, _oldCompliancePolicyName, this.compliancePolicyName); 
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
    *Gets the value of the 'Options' property.
    */ 
    public Options getOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptions();
        }
        else{
            return options;
        }
    }

   /**
    *Gets the value of the 'Options' property.
    */      
    public Options getOptions()
    {
        if(options == null)
        {
            options = new Options();
        }
        return options;
    }

   /**
    *Sets the value of the 'Options' property.
    */   
    public void setOptions(Options options)
    {
        Options _oldOptions = this.options;
        this.options = options;
        firePropertyChange(Fields.OPTIONS, _oldOptions, this.options); 
    }

   /**
    *Gets the value of the 'ComplianceSteps' property.
    */ 
    public ComplianceSelection getComplianceSteps(boolean checkNull)
    {
        if(checkNull)
        {
            return getComplianceSteps();
        }
        else{
            return complianceSteps;
        }
    }

   /**
    *Gets the value of the 'ComplianceSteps' property.
    */      
    public ComplianceSelection getComplianceSteps()
    {
        if(complianceSteps == null)
        {
            complianceSteps = new ComplianceSelection();
        }
        return complianceSteps;
    }

   /**
    *Sets the value of the 'ComplianceSteps' property.
    */   
    public void setComplianceSteps(ComplianceSelection complianceSteps)
    {
ComplianceSelection _oldComplianceSteps = this.complianceSteps;
        this.complianceSteps = complianceSteps;
        firePropertyChange(Fields.COMPLIANCE_STEPS, _oldComplianceSteps, this.complianceSteps); 
    }

   /**
    *Gets the value of the 'RefTime' property.
    */ 
    public Integer getRefTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefTime();
        }
        else{
            return refTime;
        }
    }

   /**
    *Gets the value of the 'RefTime' property.
    */      
    public int getRefTime()
    {
        if(refTime == null)
        {
            refTime = 0;
        }
        return refTime;
    }

   /**
    *Sets the value of the 'RefTime' property.
    */   
    public void setRefTime(int refTime)
    {
        Integer _oldRefTime = this.refTime;
        this.refTime = refTime;
        firePropertyChange(Fields.REF_TIME, _oldRefTime, this.refTime); 
    }

   /**
    *Gets the value of the 'UpdateDM2DB' property.
    */ 
    public Integer getUpdateDM2DB(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateDM2DB();
        }
        else{
            return updateDM2DB;
        }
    }

   /**
    *Gets the value of the 'UpdateDM2DB' property.
    */      
    public int getUpdateDM2DB()
    {
        if(updateDM2DB == null)
        {
            updateDM2DB = 0;
        }
        return updateDM2DB;
    }

   /**
    *Sets the value of the 'UpdateDM2DB' property.
    */   
    public void setUpdateDM2DB(int updateDM2DB)
    {
        Integer _oldUpdateDM2DB = this.updateDM2DB;
        this.updateDM2DB = updateDM2DB;
        firePropertyChange(Fields.UPDATE_DM2_DB, _oldUpdateDM2DB, this.updateDM2DB); 
    }

   /**
    *Gets the value of the 'DataArchivedAfterTime' property.
    */ 
    public Integer getDataArchivedAfterTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataArchivedAfterTime();
        }
        else{
            return dataArchivedAfterTime;
        }
    }

   /**
    *Gets the value of the 'DataArchivedAfterTime' property.
    */      
    public int getDataArchivedAfterTime()
    {
        if(dataArchivedAfterTime == null)
        {
            dataArchivedAfterTime = 0;
        }
        return dataArchivedAfterTime;
    }

   /**
    *Sets the value of the 'DataArchivedAfterTime' property.
    */   
    public void setDataArchivedAfterTime(int dataArchivedAfterTime)
    {
        Integer _oldDataArchivedAfterTime = this.dataArchivedAfterTime;
        this.dataArchivedAfterTime = dataArchivedAfterTime;
        firePropertyChange(Fields.DATA_ARCHIVED_AFTER_TIME, _oldDataArchivedAfterTime, this.dataArchivedAfterTime); 
    }

   /**
    *Gets the value of the 'CloudId' property.
    */ 
    public Integer getCloudId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudId();
        }
        else{
            return cloudId;
        }
    }

   /**
    *Gets the value of the 'CloudId' property.
    */      
    public int getCloudId()
    {
        if(cloudId == null)
        {
            cloudId = 0;
        }
        return cloudId;
    }

   /**
    *Sets the value of the 'CloudId' property.
    */   
    public void setCloudId(int cloudId)
    {
Integer _oldCloudId = this.cloudId;
        this.cloudId = cloudId;
        firePropertyChange(Fields.CLOUD_ID, _oldCloudId, this.cloudId); 
    }

   /**
    *Gets the value of the 'StagingClientId' property.
    */ 
    public Integer getStagingClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingClientId();
        }
        else{
            return stagingClientId;
        }
    }

   /**
    *Gets the value of the 'StagingClientId' property.
    */      
    public int getStagingClientId()
    {
        if(stagingClientId == null)
        {
            stagingClientId = 0;
        }
        return stagingClientId;
    }

   /**
    *Sets the value of the 'StagingClientId' property.
    */   
    public void setStagingClientId(int stagingClientId)
    {
        Integer _oldStagingClientId = this.stagingClientId;
        this.stagingClientId = stagingClientId;
        firePropertyChange(Fields.STAGING_CLIENT_ID, _oldStagingClientId, this.stagingClientId); 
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
    *Gets the value of the 'UserId' property.
    */ 
    public String getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public String getUserId()
    {
        if(userId == null)
        {
            userId = "";
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(String userId)
    {
        String _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the names of the fields declared in the COMPLIANCEDIRECTOR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPLIANCE_ID);
        allFields.add(Fields.COMPLIANCE_POLICY_NAME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.OPTIONS);
        allFields.add(Fields.COMPLIANCE_STEPS);
        allFields.add(Fields.REF_TIME);
        allFields.add(Fields.UPDATE_DM2_DB);
        allFields.add(Fields.DATA_ARCHIVED_AFTER_TIME);
        allFields.add(Fields.CLOUD_ID);
        allFields.add(Fields.STAGING_CLIENT_ID);
        allFields.add(Fields.STAGING_PATH);
        allFields.add(Fields.USER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPLIANCEDIRECTOR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ComplianceId);
        fDefList.add(FieldDefs.CompliancePolicyName);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Options);
        fDefList.add(FieldDefs.ComplianceSteps);
        fDefList.add(FieldDefs.RefTime);
        fDefList.add(FieldDefs.UpdateDM2DB);
        fDefList.add(FieldDefs.DataArchivedAfterTime);
        fDefList.add(FieldDefs.CloudId);
        fDefList.add(FieldDefs.StagingClientId);
        fDefList.add(FieldDefs.StagingPath);
        fDefList.add(FieldDefs.UserId);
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
                if (id == 1263521)
                    return FieldDefs.StagingClientId;
            case 4:
                if (id == 2829894)
                    return FieldDefs.UserId;
            case 5:
                if (id == 5537405)
                    return FieldDefs.DataArchivedAfterTime;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 4333206)
                    return FieldDefs.ComplianceId;
                if (id == 4382686)
                    return FieldDefs.UpdateDM2DB;
                if (id == 8816286)
                    return FieldDefs.Options;
                if (id == 10956336)
                    return FieldDefs.CloudId;
                if (id == 16452556)
                    return FieldDefs.ComplianceSteps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8065368)
                    return FieldDefs.CompliancePolicyName;
                if (id == 8346368)
                    return FieldDefs.StagingPath;
                if (id == 10812928)
                    return FieldDefs.RefTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12441831;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1263521)
                        return this.stagingClientId;
            case 4:
                if (id == 2829894)
                        return this.userId;
            case 5:
                if (id == 5537405)
                        return this.dataArchivedAfterTime;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 4333206)
                        return this.complianceId;
                if (id == 4382686)
                        return this.updateDM2DB;
                if (id == 8816286)
                        return this.options;
                if (id == 10956336)
                        return this.cloudId;
                if (id == 16452556)
                        return this.complianceSteps;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8065368)
                        return this.compliancePolicyName;
                if (id == 8346368)
                        return this.stagingPath;
                if (id == 10812928)
                        return this.refTime;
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
                if (id == 1263521)
                {
                    this.stagingClientId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2829894)
                {
                    this.userId = (String)value;
                    return;
                }
            case 5:
                if (id == 5537405)
                {
                    this.dataArchivedAfterTime = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 4333206)
                {
                    this.complianceId = (Integer)value;
                    return;
                }
                if (id == 4382686)
                {
                    this.updateDM2DB = (Integer)value;
                    return;
                }
                if (id == 8816286)
                {
                    this.options = (Options)value;
                    return;
                }
                if (id == 10956336)
                {
                    this.cloudId = (Integer)value;
                    return;
                }
                if (id == 16452556)
                {
                    this.complianceSteps = (ComplianceSelection)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8065368)
                {
                    this.compliancePolicyName = (String)value;
                    return;
                }
                if (id == 8346368)
                {
                    this.stagingPath = (String)value;
                    return;
                }
                if (id == 10812928)
                {
                    this.refTime = (Integer)value;
                    return;
                }
        }
    }
}
