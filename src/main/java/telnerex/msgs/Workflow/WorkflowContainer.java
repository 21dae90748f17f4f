package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: WorkflowContainer Java Class definition</p>
*/

@Id(13179746)
@TagId(56)
public class WorkflowContainer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String DEPLOYMENTS = "deployments";
        String VERSION = "version";
        String CREATOR = "creator";
        String MODIFIED_TIME = "modifiedTime";
        String DESCRIPTION = "description";
        String TAGS = "tags";
        String FLAGS = "flags";
        String AUTHORIZATIONS = "authorizations";
        String REVISION = "revision";
        String REMOTE_REVISION = "remoteRevision";
        String WORKFLOW = "workflow";
        String RESTRICTED = "restricted";
        String CONFIG_SETTINGS = "configSettings";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 313419938, "WorkflowEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef Deployments = new BinaryFieldDef(Fields.DEPLOYMENTS, "", "", 944556036, "WorkflowDeployment", 0, 0, 0, true, false, false, true, 0, 12361294, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef Creator = new BinaryFieldDef(Fields.CREATOR, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5144620, false, false);
        BinaryFieldDef ModifiedTime = new BinaryFieldDef(Fields.MODIFIED_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12008758, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Tags = new BinaryFieldDef(Fields.TAGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3552281, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef Authorizations = new BinaryFieldDef(Fields.AUTHORIZATIONS, "", "", 943081538, "PendingAuthorization", 0, 0, 0, true, false, false, true, 0, 13774618, false, false);
        BinaryFieldDef Revision = new BinaryFieldDef(Fields.REVISION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7649243, false, false);
        BinaryFieldDef RemoteRevision = new BinaryFieldDef(Fields.REMOTE_REVISION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14184001, false, false);
        BinaryFieldDef Workflow = new BinaryFieldDef(Fields.WORKFLOW, "", "", 943407762, "WorkflowDefinition", 0, 0, 0, false, false, false, true, 0, 1824703, false, false);
        BinaryFieldDef Restricted = new BinaryFieldDef(Fields.RESTRICTED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11339867, false, false);
        BinaryFieldDef ConfigSettings = new BinaryFieldDef(Fields.CONFIG_SETTINGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 934277, false, false);
    }

    protected WorkflowEntity  entity = null;
    protected List<WorkflowDeployment>  deployments = null;
    protected String  version = null;
    protected UserEntity  creator = null;
    protected String  modifiedTime = null;
    protected String  description = null;
    protected String  tags = null;
    protected Integer  flags = null;
    protected List<PendingAuthorization>  authorizations = null;
    protected String  revision = null;
    protected String  remoteRevision = null;
    protected WorkflowDefinition  workflow = null;
    protected Integer  restricted = null;
    protected String  configSettings = null;

    public WorkflowContainer()
    {
    }

   /**
    *Initializes a new instance of the WORKFLOWCONTAINER class using the data from an existing WORKFLOWCONTAINER object.
    */   
    public WorkflowContainer(WorkflowContainer existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.entity = existingObject.entity;

        this.deployments = existingObject.deployments;

        this.version = existingObject.version;

        this.creator = existingObject.creator;

        this.modifiedTime = existingObject.modifiedTime;

        this.description = existingObject.description;

        this.tags = existingObject.tags;

        this.flags = existingObject.flags;

        this.authorizations = existingObject.authorizations;

        this.revision = existingObject.revision;

        this.remoteRevision = existingObject.remoteRevision;

        this.workflow = existingObject.workflow;

        this.restricted = existingObject.restricted;

        this.configSettings = existingObject.configSettings;

    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public WorkflowEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public WorkflowEntity getEntity()
    {
        if(entity == null)
        {
            entity = new WorkflowEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(WorkflowEntity entity)
    {
        WorkflowEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'Deployments' property.
    */ 
    public List<WorkflowDeployment> getDeployments(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeployments();
        }
        else{
            return deployments;
        }
    }

   /**
    *Gets the value of the 'Deployments' property.
    */      
    public List<WorkflowDeployment> getDeployments()
    {
        if(deployments == null)
        {
            deployments = new ArrayList<WorkflowDeployment>();
        }
        return deployments;
    }

   /**
    *Sets the value of the 'Deployments' property.
    */   
    public void setDeployments(List<WorkflowDeployment> deployments)
    {
        List<WorkflowDeployment> _oldDeployments = this.deployments;
        this.deployments = deployments;
        firePropertyChange(Fields.DEPLOYMENTS, _oldDeployments, this.deployments); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'Creator' property.
    */ 
    public UserEntity getCreator(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreator();
        }
        else{
            return creator;
        }
    }

   /**
    *Gets the value of the 'Creator' property.
    */      
    public UserEntity getCreator()
    {
        if(creator == null)
        {
            creator = new UserEntity();
        }
        return creator;
    }

   /**
    *Sets the value of the 'Creator' property.
    */   
    public void setCreator(UserEntity creator)
    {
        UserEntity _oldCreator = this.creator;
        this.creator = creator;
        firePropertyChange(Fields.CREATOR, _oldCreator, this.creator); 
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */ 
    public String getModifiedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedTime();
        }
        else{
            return modifiedTime;
        }
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */      
    public String getModifiedTime()
    {
        if(modifiedTime == null)
        {
            modifiedTime = "";
        }
        return modifiedTime;
    }

   /**
    *Sets the value of the 'ModifiedTime' property.
    */   
    public void setModifiedTime(String modifiedTime)
    {
        String _oldModifiedTime = this.modifiedTime;
        this.modifiedTime = modifiedTime;
        firePropertyChange(Fields.MODIFIED_TIME, _oldModifiedTime, this.modifiedTime); 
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
    *Gets the value of the 'Tags' property.
    */ 
    public String getTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getTags();
        }
        else{
            return tags;
        }
    }

   /**
    *Gets the value of the 'Tags' property.
    */      
    public String getTags()
    {
        if(tags == null)
        {
            tags = "";
        }
        return tags;
    }

   /**
    *Sets the value of the 'Tags' property.
    */   
    public void setTags(String tags)
    {
        String _oldTags = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, _oldTags, this.tags); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'Authorizations' property.
    */ 
    public List<PendingAuthorization> getAuthorizations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuthorizations();
        }
        else{
            return authorizations;
        }
    }

   /**
    *Gets the value of the 'Authorizations' property.
    */      
    public List<PendingAuthorization> getAuthorizations()
    {
        if(authorizations == null)
        {
            authorizations = new ArrayList<PendingAuthorization>();
        }
        return authorizations;
    }

   /**
    *Sets the value of the 'Authorizations' property.
    */   
    public void setAuthorizations(List<PendingAuthorization> authorizations)
    {
        List<PendingAuthorization> _oldAuthorizations = this.authorizations;
        this.authorizations = authorizations;
        firePropertyChange(Fields.AUTHORIZATIONS, _oldAuthorizations, this.authorizations); 
    }

   /**
    *Gets the value of the 'Revision' property.
    */ 
    public String getRevision(boolean checkNull)
    {
        if(checkNull)
        {
            return getRevision();
        }
        else{
            return revision;
        }
    }

   /**
    *Gets the value of the 'Revision' property.
    */      
    public String getRevision()
    {
        if(revision == null)
        {
            revision = "";
        }
        return revision;
    }

   /**
    *Sets the value of the 'Revision' property.
    */   
    public void setRevision(String revision)
    {
        String _oldRevision = this.revision;
        this.revision = revision;
        firePropertyChange(Fields.REVISION, _oldRevision, this.revision); 
    }

   /**
    *Gets the value of the 'RemoteRevision' property.
    */ 
    public String getRemoteRevision(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteRevision();
        }
        else{
            return remoteRevision;
        }
    }

   /**
    *Gets the value of the 'RemoteRevision' property.
    */      
    public String getRemoteRevision()
    {
        if(remoteRevision == null)
        {
            remoteRevision = "";
        }
        return remoteRevision;
    }

   /**
    *Sets the value of the 'RemoteRevision' property.
    */   
    public void setRemoteRevision(String remoteRevision)
    {
        String _oldRemoteRevision = this.remoteRevision;
        this.remoteRevision = remoteRevision;
        firePropertyChange(Fields.REMOTE_REVISION, _oldRemoteRevision, this.remoteRevision); 
    }

   /**
    *Gets the value of the 'Workflow' property.
    */ 
    public WorkflowDefinition getWorkflow(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflow();
        }
        else{
            return workflow;
        }
    }

   /**
    *Gets the value of the 'Workflow' property.
    */      
    public WorkflowDefinition getWorkflow()
    {
        if(workflow == null)
        {
            workflow = new WorkflowDefinition();
        }
        return workflow;
    }

   /**
    *Sets the value of the 'Workflow' property.
    */   
    public void setWorkflow(WorkflowDefinition workflow)
    {
        WorkflowDefinition _oldWorkflow = this.workflow;
        this.workflow = workflow;
        firePropertyChange(Fields.WORKFLOW, _oldWorkflow, this.workflow); 
    }

   /**
    *Gets the value of the 'Restricted' property.
    */ 
    public Integer getRestricted(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestricted();
        }
        else{
            return restricted;
        }
    }

   /**
    *Gets the value of the 'Restricted' property.
    */      
    public int getRestricted()
    {
        if(restricted == null)
        {
            restricted = 0;
        }
        return restricted;
    }

   /**
    *Sets the value of the 'Restricted' property.
    */   
    public void setRestricted(int restricted)
    {
        Integer _oldRestricted = this.restricted;
        this.restricted = restricted;
        firePropertyChange(Fields.RESTRICTED, _oldRestricted, this.restricted); 
    }

   /**
    *Gets the value of the 'ConfigSettings' property.
    */ 
    public String getConfigSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigSettings();
        }
        else{
            return configSettings;
        }
    }

   /**
    *Gets the value of the 'ConfigSettings' property.
    */      
    public String getConfigSettings()
    {
        if(configSettings == null)
        {
            configSettings = "";
        }
        return configSettings;
    }

   /**
    *Sets the value of the 'ConfigSettings' property.
    */   
    public void setConfigSettings(String configSettings)
    {
        String _oldConfigSettings = this.configSettings;
        this.configSettings = configSettings;
        firePropertyChange(Fields.CONFIG_SETTINGS, _oldConfigSettings, this.configSettings); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWCONTAINER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.DEPLOYMENTS);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.CREATOR);
        allFields.add(Fields.MODIFIED_TIME);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.TAGS);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.AUTHORIZATIONS);
        allFields.add(Fields.REVISION);
        allFields.add(Fields.REMOTE_REVISION);
        allFields.add(Fields.WORKFLOW);
        allFields.add(Fields.RESTRICTED);
        allFields.add(Fields.CONFIG_SETTINGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWCONTAINER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.Deployments);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.Creator);
        fDefList.add(FieldDefs.ModifiedTime);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Tags);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Authorizations);
        fDefList.add(FieldDefs.Revision);
        fDefList.add(FieldDefs.RemoteRevision);
        fDefList.add(FieldDefs.Workflow);
        fDefList.add(FieldDefs.Restricted);
        fDefList.add(FieldDefs.ConfigSettings);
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
                if (id == 5144620)
                    return FieldDefs.Creator;
            case 1:
                if (id == 14184001)
                    return FieldDefs.RemoteRevision;
                if (id == 3552281)
                    return FieldDefs.Tags;
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 3:
                if (id == 1824703)
                    return FieldDefs.Workflow;
                if (id == 7649243)
                    return FieldDefs.Revision;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
                if (id == 12361294)
                    return FieldDefs.Deployments;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 934277)
                    return FieldDefs.ConfigSettings;
                if (id == 11339867)
                    return FieldDefs.Restricted;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13774618)
                    return FieldDefs.Authorizations;
                if (id == 12008758)
                    return FieldDefs.ModifiedTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13179746;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5144620)
                        return this.creator;
            case 1:
                if (id == 14184001)
                        return this.remoteRevision;
                if (id == 3552281)
                        return this.tags;
                if (id == 10347491)
                        return this.entity;
            case 3:
                if (id == 1824703)
                        return this.workflow;
                if (id == 7649243)
                        return this.revision;
            case 4:
                if (id == 16063704)
                        return this.version;
                if (id == 12361294)
                        return this.deployments;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 934277)
                        return this.configSettings;
                if (id == 11339867)
                        return this.restricted;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13774618)
                        return this.authorizations;
                if (id == 12008758)
                        return this.modifiedTime;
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
                if (id == 5144620)
                {
                    this.creator = (UserEntity)value;
                    return;
                }
            case 1:
                if (id == 14184001)
                {
                    this.remoteRevision = (String)value;
                    return;
                }
                if (id == 3552281)
                {
                    this.tags = (String)value;
                    return;
                }
                if (id == 10347491)
                {
                    this.entity = (WorkflowEntity)value;
                    return;
                }
            case 3:
                if (id == 1824703)
                {
                    this.workflow = (WorkflowDefinition)value;
                    return;
                }
                if (id == 7649243)
                {
                    this.revision = (String)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
                if (id == 12361294)
                {
                    this.deployments = (List)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 934277)
                {
                    this.configSettings = (String)value;
                    return;
                }
                if (id == 11339867)
                {
                    this.restricted = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13774618)
                {
                    this.authorizations = (List)value;
                    return;
                }
                if (id == 12008758)
                {
                    this.modifiedTime = (String)value;
                    return;
                }
        }
    }
}
