package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.StoragePolicyInfoResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.PermissionEntity;
import telnerex.msgs.CvEntities.PlanEntity;
import telnerex.msgs.CvEntities.ProviderEntity;
import telnerex.msgs.CvEntities.RegionEntity;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PlanSummary Java Class definition</p>
*/

@Id(10628125)
@TagId(118)
public class PlanSummary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PLAN = "plan";
        String TYPE = "type";
        String SUBTYPE = "subtype";
        String DESCRIPTION = "description";
        String NUM_USERS = "numUsers";
        String NUM_DEVICES = "numDevices";
        String PLAN_OWNER = "planOwner";
        String PLAN_STATUS_FLAG = "planStatusFlag";
        String PERMISSIONS = "permissions";
        String PARENT = "parent";
        String LEVEL = "level";
        String RESTRICTIONS = "restrictions";
        String SLA_IN_MINUTES = "slaInMinutes";
        String LOG_SLA_IN_MINUTES = "logSlaInMinutes";
        String TAGS = "tags";
        String RPO_IN_MINUTES = "rpoInMinutes";
        String SLA_INTERVAL = "slaInterval";
        String ADDONS = "addons";
        String NUM_ASSOC_ENTITIES = "numAssocEntities";
        String NUM_COPIES = "numCopies";
        String JOB_START_TIME = "jobStartTime";
        String IS_START_TIME_OVERRIDDEN = "isStartTimeOverridden";
        String ENTITY_TYPE_SELECTED_FOR_JOB_START_TIME = "entityTypeSelectedForJobStartTime";
        String IS_ELASTIC = "isElastic";
        String NUM_COMPANIES = "numCompanies";
        String TARGET_APPS = "targetApps";
        String MISSING_ENTITIES = "missingEntities";
        String DISK_CLEANUP_RULES = "diskCleanupRules";
        String STORAGE_RESOURCE_POOL_MAPS = "storageResourcePoolMaps";
        String REGIONS = "regions";
        String PLAN_STORAGE_POOL_FILTER = "planStoragePoolFilter";
        String ASSOC_COMPANIES = "assocCompanies";
        String STORAGE = "storage";
        String STORAGE_SAVING_PERCENT = "storageSavingPercent";
        String STORAGE_SAVING_SIZE = "storageSavingSize";
        String STORAGE_TARGET = "storageTarget";
        String SUPPORTED_WORKLOADS = "supportedWorkloads";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Plan = new BinaryFieldDef(Fields.PLAN, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 3443497, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 1983591971, "PlanType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef Subtype = new BinaryFieldDef(Fields.SUBTYPE, "", "", 1980412401, "PlanSubtype", 0, 0, 0, false, true, false, false, 0, 11480442, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef NumUsers = new BinaryFieldDef(Fields.NUM_USERS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14562850, false, false);
        BinaryFieldDef NumDevices = new BinaryFieldDef(Fields.NUM_DEVICES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15119991, false, false);
        BinaryFieldDef PlanOwner = new BinaryFieldDef(Fields.PLAN_OWNER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 7473418, false, false);
        BinaryFieldDef PlanStatusFlag = new BinaryFieldDef(Fields.PLAN_STATUS_FLAG, "", "", 1984192667, "PlanStatus", 0, 0, 0, false, true, false, false, 0, 7815815, false, false);
        BinaryFieldDef Permissions = new BinaryFieldDef(Fields.PERMISSIONS, "", "", 317653682, "PermissionEntity", 0, 0, 0, true, false, false, true, 0, 9630852, false, false);
        BinaryFieldDef Parent = new BinaryFieldDef(Fields.PARENT, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 11208874, false, false);
        BinaryFieldDef Level = new BinaryFieldDef(Fields.LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2202500, false, false);
        BinaryFieldDef Restrictions = new BinaryFieldDef(Fields.RESTRICTIONS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9332263, false, false);
        BinaryFieldDef SlaInMinutes = new BinaryFieldDef(Fields.SLA_IN_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1258418, false, false);
        BinaryFieldDef LogSlaInMinutes = new BinaryFieldDef(Fields.LOG_SLA_IN_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5334294, false, false);
        BinaryFieldDef Tags = new BinaryFieldDef(Fields.TAGS, "", "", 1983568642, "PlanTags", 0, 0, 0, false, false, false, true, 0, 3552281, false, false);
        BinaryFieldDef RpoInMinutes = new BinaryFieldDef(Fields.RPO_IN_MINUTES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16288009, false, false);
        BinaryFieldDef SlaInterval = new BinaryFieldDef(Fields.SLA_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8412685, false, false);
        BinaryFieldDef Addons = new BinaryFieldDef(Fields.ADDONS, "", "", 1991046876, "PlanAddons", 0, 0, 0, false, false, false, true, 0, 3565107, false, false);
        BinaryFieldDef NumAssocEntities = new BinaryFieldDef(Fields.NUM_ASSOC_ENTITIES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1024272, false, false);
        BinaryFieldDef NumCopies = new BinaryFieldDef(Fields.NUM_COPIES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16634361, false, false);
        BinaryFieldDef JobStartTime = new BinaryFieldDef(Fields.JOB_START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6091538, false, false);
        BinaryFieldDef IsStartTimeOverridden = new BinaryFieldDef(Fields.IS_START_TIME_OVERRIDDEN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16332761, false, false);
        BinaryFieldDef EntityTypeSelectedForJobStartTime = new BinaryFieldDef(Fields.ENTITY_TYPE_SELECTED_FOR_JOB_START_TIME, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 1523683, false, false);
        BinaryFieldDef IsElastic = new BinaryFieldDef(Fields.IS_ELASTIC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2030155, false, false);
        BinaryFieldDef NumCompanies = new BinaryFieldDef(Fields.NUM_COMPANIES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6024437, false, false);
        BinaryFieldDef TargetApps = new BinaryFieldDef(Fields.TARGET_APPS, "", "", 1984036649, "ContentIndexing_Target_App", 0, 0, 0, true, true, false, false, 0, 16285603, false, false);
        BinaryFieldDef MissingEntities = new BinaryFieldDef(Fields.MISSING_ENTITIES, "", "", 1983373926, "IdName", 0, 0, 0, true, false, false, true, 0, 8415047, false, false);
        BinaryFieldDef DiskCleanupRules = new BinaryFieldDef(Fields.DISK_CLEANUP_RULES, "", "", 1982943038, "PlanArchiveRules", 0, 0, 0, true, false, false, true, 0, 1271536, false, false);
        BinaryFieldDef StorageResourcePoolMaps = new BinaryFieldDef(Fields.STORAGE_RESOURCE_POOL_MAPS, "", "", 1990085715, "StorageResoucePoolMap", 0, 0, 0, true, false, false, true, 0, 6688668, false, false);
        BinaryFieldDef Regions = new BinaryFieldDef(Fields.REGIONS, "", "", 307381271, "RegionEntity", 0, 0, 0, true, false, false, true, 0, 12367871, false, false);
        BinaryFieldDef PlanStoragePoolFilter = new BinaryFieldDef(Fields.PLAN_STORAGE_POOL_FILTER, "", "", 1989011270, "PlanStoragePoolFilter", 0, 0, 0, false, true, false, false, 0, 11310950, false, false);
        BinaryFieldDef AssocCompanies = new BinaryFieldDef(Fields.ASSOC_COMPANIES, "", "", 307472724, "ProviderEntity", 0, 0, 0, true, false, false, true, 0, 8314182, false, false);
        BinaryFieldDef Storage = new BinaryFieldDef(Fields.STORAGE, "", "", 510906411, "StoragePolicyInfoResp", 0, 0, 0, false, false, false, true, 0, 11551355, false, false);
        BinaryFieldDef StorageSavingPercent = new BinaryFieldDef(Fields.STORAGE_SAVING_PERCENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15804720, false, false);
        BinaryFieldDef StorageSavingSize = new BinaryFieldDef(Fields.STORAGE_SAVING_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2505462, false, false);
        BinaryFieldDef StorageTarget = new BinaryFieldDef(Fields.STORAGE_TARGET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7903212, false, false);
        BinaryFieldDef SupportedWorkloads = new BinaryFieldDef(Fields.SUPPORTED_WORKLOADS, "", "", 1983977107, "PlanWorkloads", 0, 0, 0, false, false, false, true, 0, 950990, false, false);
    }

    protected PlanEntity  plan = null;
    protected PlanType  type = null;
    protected PlanSubtype  subtype = null;
    protected String  description = null;
    protected Integer  numUsers = null;
    protected Integer  numDevices = null;
    protected UserEntity  planOwner = null;
    protected PlanStatus  planStatusFlag = null;
    protected List<PermissionEntity>  permissions = null;
    protected PlanEntity  parent = null;
    protected Integer  level = null;
    protected Long  restrictions = null;
    protected Integer  slaInMinutes = null;
    protected Integer  logSlaInMinutes = null;
    protected PlanTags  tags = null;
    protected Integer  rpoInMinutes = null;
    protected Integer  slaInterval = null;
    protected PlanAddons  addons = null;
    protected Integer  numAssocEntities = null;
    protected Integer  numCopies = null;
    protected Integer  jobStartTime = null;
    protected Boolean  isStartTimeOverridden = null;
    protected EntityType  entityTypeSelectedForJobStartTime = null;
    protected Boolean  isElastic = null;
    protected Integer  numCompanies = null;
    protected List<ContentIndexing_Target_App>  targetApps = null;
    protected List<IdName>  missingEntities = null;
    protected List<PlanArchiveRules>  diskCleanupRules = null;
    protected List<StorageResoucePoolMap>  storageResourcePoolMaps = null;
    protected List<RegionEntity>  regions = null;
    protected PlanStoragePoolFilter  planStoragePoolFilter = null;
    protected List<ProviderEntity>  assocCompanies = null;
    protected StoragePolicyInfoResp  storage = null;
    protected String  storageSavingPercent = null;
    protected Long  storageSavingSize = null;
    protected String  storageTarget = null;
    protected PlanWorkloads  supportedWorkloads = null;

    public PlanSummary()
    {
    }

   /**
    *Gets the value of the 'Plan' property.
    */ 
    public PlanEntity getPlan(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlan();
        }
        else{
            return plan;
        }
    }

   /**
    *Gets the value of the 'Plan' property.
    */      
    public PlanEntity getPlan()
    {
        if(plan == null)
        {
            plan = new PlanEntity();
        }
        return plan;
    }

   /**
    *Sets the value of the 'Plan' property.
    */   
    public void setPlan(PlanEntity plan)
    {
        PlanEntity _oldPlan = this.plan;
        this.plan = plan;
        firePropertyChange(Fields.PLAN, _oldPlan, this.plan); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public PlanType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public PlanType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(PlanType type)
    {
        PlanType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'Subtype' property.
    */ 
    public PlanSubtype getSubtype(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubtype();
        }
        else{
            return subtype;
        }
    }

   /**
    *Gets the value of the 'Subtype' property.
    */      
    public PlanSubtype getSubtype()
    {
        return subtype;
    }

   /**
    *Sets the value of the 'Subtype' property.
    */   
    public void setSubtype(PlanSubtype subtype)
    {
        PlanSubtype _oldSubtype = this.subtype;
        this.subtype = subtype;
        firePropertyChange(Fields.SUBTYPE, _oldSubtype, this.subtype); 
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
    *Gets the value of the 'NumUsers' property.
    */ 
    public Integer getNumUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumUsers();
        }
        else{
            return numUsers;
        }
    }

   /**
    *Gets the value of the 'NumUsers' property.
    */      
    public int getNumUsers()
    {
        if(numUsers == null)
        {
            numUsers = 0;
        }
        return numUsers;
    }

   /**
    *Sets the value of the 'NumUsers' property.
    */   
    public void setNumUsers(int numUsers)
    {
        Integer _oldNumUsers = this.numUsers;
        this.numUsers = numUsers;
        firePropertyChange(Fields.NUM_USERS, _oldNumUsers, this.numUsers); 
    }

   /**
    *Gets the value of the 'NumDevices' property.
    */ 
    public Integer getNumDevices(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumDevices();
        }
        else{
            return numDevices;
        }
    }

   /**
    *Gets the value of the 'NumDevices' property.
    */      
    public int getNumDevices()
    {
        if(numDevices == null)
        {
            numDevices = 0;
        }
        return numDevices;
    }

   /**
    *Sets the value of the 'NumDevices' property.
    */   
    public void setNumDevices(int numDevices)
    {
        Integer _oldNumDevices = this.numDevices;
        this.numDevices = numDevices;
        firePropertyChange(Fields.NUM_DEVICES, _oldNumDevices, this.numDevices); 
    }

   /**
    *Gets the value of the 'PlanOwner' property.
    */ 
    public UserEntity getPlanOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanOwner();
        }
        else{
            return planOwner;
        }
    }

   /**
    *Gets the value of the 'PlanOwner' property.
    */      
    public UserEntity getPlanOwner()
    {
        if(planOwner == null)
        {
            planOwner = new UserEntity();
        }
        return planOwner;
    }

   /**
    *Sets the value of the 'PlanOwner' property.
    */   
    public void setPlanOwner(UserEntity planOwner)
    {
        UserEntity _oldPlanOwner = this.planOwner;
        this.planOwner = planOwner;
        firePropertyChange(Fields.PLAN_OWNER, _oldPlanOwner, this.planOwner); 
    }

   /**
    *Gets the value of the 'PlanStatusFlag' property.
    */ 
    public PlanStatus getPlanStatusFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanStatusFlag();
        }
        else{
            return planStatusFlag;
        }
    }

   /**
    *Gets the value of the 'PlanStatusFlag' property.
    */      
    public PlanStatus getPlanStatusFlag()
    {
        return planStatusFlag;
    }

   /**
    *Sets the value of the 'PlanStatusFlag' property.
    */   
    public void setPlanStatusFlag(PlanStatus planStatusFlag)
    {
        PlanStatus _oldPlanStatusFlag = this.planStatusFlag;
        this.planStatusFlag = planStatusFlag;
        firePropertyChange(Fields.PLAN_STATUS_FLAG, _oldPlanStatusFlag, this.planStatusFlag); 
    }

   /**
    *Gets the value of the 'Permissions' property.
    */ 
    public List<PermissionEntity> getPermissions(boolean checkNull)
    {
        if(checkNull)
        {
            return getPermissions();
        }
        else{
            return permissions;
        }
    }

   /**
    *Gets the value of the 'Permissions' property.
    */      
    public List<PermissionEntity> getPermissions()
    {
        if(permissions == null)
        {
            permissions = new ArrayList<PermissionEntity>();
        }
        return permissions;
    }

   /**
    *Sets the value of the 'Permissions' property.
    */   
    public void setPermissions(List<PermissionEntity> permissions)
    {
        List<PermissionEntity> _oldPermissions = this.permissions;
        this.permissions = permissions;
        firePropertyChange(Fields.PERMISSIONS, _oldPermissions, this.permissions); 
    }

   /**
    *Gets the value of the 'Parent' property.
    */ 
    public PlanEntity getParent(boolean checkNull)
    {
        if(checkNull)
        {
            return getParent();
        }
        else{
            return parent;
        }
    }

   /**
    *Gets the value of the 'Parent' property.
    */      
    public PlanEntity getParent()
    {
        if(parent == null)
        {
            parent = new PlanEntity();
        }
        return parent;
    }

   /**
    *Sets the value of the 'Parent' property.
    */   
    public void setParent(PlanEntity parent)
    {
        PlanEntity _oldParent = this.parent;
        this.parent = parent;
        firePropertyChange(Fields.PARENT, _oldParent, this.parent); 
    }

   /**
    *Gets the value of the 'Level' property.
    */ 
    public Integer getLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLevel();
        }
        else{
            return level;
        }
    }

   /**
    *Gets the value of the 'Level' property.
    */      
    public int getLevel()
    {
        if(level == null)
        {
            level = 0;
        }
        return level;
    }

   /**
    *Sets the value of the 'Level' property.
    */   
    public void setLevel(int level)
    {
        Integer _oldLevel = this.level;
        this.level = level;
        firePropertyChange(Fields.LEVEL, _oldLevel, this.level); 
    }

   /**
    *Gets the value of the 'Restrictions' property.
    */ 
    public Long getRestrictions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestrictions();
        }
        else{
            return restrictions;
        }
    }

   /**
    *Gets the value of the 'Restrictions' property.
    */      
    public long getRestrictions()
    {
        if(restrictions == null)
        {
            restrictions = 0L;
        }
        return restrictions;
    }

   /**
    *Sets the value of the 'Restrictions' property.
    */   
    public void setRestrictions(long restrictions)
    {
        Long _oldRestrictions = this.restrictions;
        this.restrictions = restrictions;
        firePropertyChange(Fields.RESTRICTIONS, _oldRestrictions, this.restrictions); 
    }

   /**
    *Gets the value of the 'SlaInMinutes' property.
    */ 
    public Integer getSlaInMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaInMinutes();
        }
        else{
            return slaInMinutes;
        }
    }

   /**
    *Gets the value of the 'SlaInMinutes' property.
    */      
    public int getSlaInMinutes()
    {
        if(slaInMinutes == null)
        {
            slaInMinutes = 0;
        }
        return slaInMinutes;
    }

   /**
    *Sets the value of the 'SlaInMinutes' property.
    */   
    public void setSlaInMinutes(int slaInMinutes)
    {
        Integer _oldSlaInMinutes = this.slaInMinutes;
        this.slaInMinutes = slaInMinutes;
        firePropertyChange(Fields.SLA_IN_MINUTES, _oldSlaInMinutes, this.slaInMinutes); 
    }

   /**
    *Gets the value of the 'LogSlaInMinutes' property.
    */ 
    public Integer getLogSlaInMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogSlaInMinutes();
        }
        else{
            return logSlaInMinutes;
        }
    }

   /**
    *Gets the value of the 'LogSlaInMinutes' property.
    */      
    public int getLogSlaInMinutes()
    {
        if(logSlaInMinutes == null)
        {
            logSlaInMinutes = 0;
        }
        return logSlaInMinutes;
    }

   /**
    *Sets the value of the 'LogSlaInMinutes' property.
    */   
    public void setLogSlaInMinutes(int logSlaInMinutes)
    {
        Integer _oldLogSlaInMinutes = this.logSlaInMinutes;
        this.logSlaInMinutes = logSlaInMinutes;
        firePropertyChange(Fields.LOG_SLA_IN_MINUTES, _oldLogSlaInMinutes, this.logSlaInMinutes); 
    }

   /**
    *Gets the value of the 'Tags' property.
    */ 
    public PlanTags getTags(boolean checkNull)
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
    public PlanTags getTags()
    {
        if(tags == null)
        {
            tags = new PlanTags();
        }
        return tags;
    }

   /**
    *Sets the value of the 'Tags' property.
    */   
    public void setTags(PlanTags tags)
    {
        PlanTags _oldTags = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, _oldTags, this.tags); 
    }

   /**
    *Gets the value of the 'RpoInMinutes' property.
    */ 
    public Integer getRpoInMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpoInMinutes();
        }
        else{
            return rpoInMinutes;
        }
    }

   /**
    *Gets the value of the 'RpoInMinutes' property.
    */      
    public int getRpoInMinutes()
    {
        if(rpoInMinutes == null)
        {
            rpoInMinutes = 0;
        }
        return rpoInMinutes;
    }

   /**
    *Sets the value of the 'RpoInMinutes' property.
    */   
    public void setRpoInMinutes(int rpoInMinutes)
    {
        Integer _oldRpoInMinutes = this.rpoInMinutes;
        this.rpoInMinutes = rpoInMinutes;
        firePropertyChange(Fields.RPO_IN_MINUTES, _oldRpoInMinutes, this.rpoInMinutes); 
    }

   /**
    *Gets the value of the 'SlaInterval' property.
    */ 
    public Integer getSlaInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaInterval();
        }
        else{
            return slaInterval;
        }
    }

   /**
    *Gets the value of the 'SlaInterval' property.
    */      
    public int getSlaInterval()
    {
        if(slaInterval == null)
        {
            slaInterval = 0;
        }
        return slaInterval;
    }

   /**
    *Sets the value of the 'SlaInterval' property.
    */   
    public void setSlaInterval(int slaInterval)
    {
        Integer _oldSlaInterval = this.slaInterval;
        this.slaInterval = slaInterval;
        firePropertyChange(Fields.SLA_INTERVAL, _oldSlaInterval, this.slaInterval); 
    }

   /**
    *Gets the value of the 'Addons' property.
    */ 
    public PlanAddons getAddons(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddons();
        }
        else{
            return addons;
        }
    }

   /**
    *Gets the value of the 'Addons' property.
    */      
    public PlanAddons getAddons()
    {
        if(addons == null)
        {
            addons = new PlanAddons();
        }
        return addons;
    }

   /**
    *Sets the value of the 'Addons' property.
    */   
    public void setAddons(PlanAddons addons)
    {
        PlanAddons _oldAddons = this.addons;
        this.addons = addons;
        firePropertyChange(Fields.ADDONS, _oldAddons, this.addons); 
    }

   /**
    *Gets the value of the 'NumAssocEntities' property.
    */ 
    public Integer getNumAssocEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumAssocEntities();
        }
        else{
            return numAssocEntities;
        }
    }

   /**
    *Gets the value of the 'NumAssocEntities' property.
    */      
    public int getNumAssocEntities()
    {
        if(numAssocEntities == null)
        {
            numAssocEntities = 0;
        }
        return numAssocEntities;
    }

   /**
    *Sets the value of the 'NumAssocEntities' property.
    */   
    public void setNumAssocEntities(int numAssocEntities)
    {
        Integer _oldNumAssocEntities = this.numAssocEntities;
        this.numAssocEntities = numAssocEntities;
        firePropertyChange(Fields.NUM_ASSOC_ENTITIES, _oldNumAssocEntities, this.numAssocEntities); 
    }

   /**
    *Gets the value of the 'NumCopies' property.
    */ 
    public Integer getNumCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumCopies();
        }
        else{
            return numCopies;
        }
    }

   /**
    *Gets the value of the 'NumCopies' property.
    */      
    public int getNumCopies()
    {
        if(numCopies == null)
        {
            numCopies = 0;
        }
        return numCopies;
    }

   /**
    *Sets the value of the 'NumCopies' property.
    */   
    public void setNumCopies(int numCopies)
    {
        Integer _oldNumCopies = this.numCopies;
        this.numCopies = numCopies;
        firePropertyChange(Fields.NUM_COPIES, _oldNumCopies, this.numCopies); 
    }

   /**
    *Gets the value of the 'JobStartTime' property.
    */ 
    public Integer getJobStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobStartTime();
        }
        else{
            return jobStartTime;
        }
    }

   /**
    *Gets the value of the 'JobStartTime' property.
    */      
    public int getJobStartTime()
    {
        if(jobStartTime == null)
        {
            jobStartTime = 0;
        }
        return jobStartTime;
    }

   /**
    *Sets the value of the 'JobStartTime' property.
    */   
    public void setJobStartTime(int jobStartTime)
    {
        Integer _oldJobStartTime = this.jobStartTime;
        this.jobStartTime = jobStartTime;
        firePropertyChange(Fields.JOB_START_TIME, _oldJobStartTime, this.jobStartTime); 
    }

   /**
    *Gets the value of the 'IsStartTimeOverridden' property.
    */ 
    public Boolean getIsStartTimeOverridden(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsStartTimeOverridden();
        }
        else{
            return isStartTimeOverridden;
        }
    }

   /**
    *Gets the value of the 'IsStartTimeOverridden' property.
    */      
    public boolean getIsStartTimeOverridden()
    {
        if(isStartTimeOverridden == null)
        {
            isStartTimeOverridden = false;
        }
        return isStartTimeOverridden;
    }

   /**
    *Sets the value of the 'IsStartTimeOverridden' property.
    */   
    public void setIsStartTimeOverridden(boolean isStartTimeOverridden)
    {
        Boolean _oldIsStartTimeOverridden = this.isStartTimeOverridden;
        this.isStartTimeOverridden = isStartTimeOverridden;
        firePropertyChange(Fields.IS_START_TIME_OVERRIDDEN, _oldIsStartTimeOverridden, this.isStartTimeOverridden); 
    }

   /**
    *Gets the value of the 'EntityTypeSelectedForJobStartTime' property.
    */ 
    public EntityType getEntityTypeSelectedForJobStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityTypeSelectedForJobStartTime();
        }
        else{
            return entityTypeSelectedForJobStartTime;
        }
    }

   /**
    *Gets the value of the 'EntityTypeSelectedForJobStartTime' property.
    */      
    public EntityType getEntityTypeSelectedForJobStartTime()
    {
        return entityTypeSelectedForJobStartTime;
    }

   /**
    *Sets the value of the 'EntityTypeSelectedForJobStartTime' property.
    */   
    public void setEntityTypeSelectedForJobStartTime(EntityType entityTypeSelectedForJobStartTime)
    {
        EntityType _oldEntityTypeSelectedForJobStartTime = this.entityTypeSelectedForJobStartTime;
        this.entityTypeSelectedForJobStartTime = entityTypeSelectedForJobStartTime;
        firePropertyChange(Fields.ENTITY_TYPE_SELECTED_FOR_JOB_START_TIME, _oldEntityTypeSelectedForJobStartTime, this.entityTypeSelectedForJobStartTime); 
    }

   /**
    *Gets the value of the 'IsElastic' property.
    */ 
    public Boolean getIsElastic(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsElastic();
        }
        else{
            return isElastic;
        }
    }

   /**
    *Gets the value of the 'IsElastic' property.
    */      
    public boolean getIsElastic()
    {
        if(isElastic == null)
        {
            isElastic = false;
        }
        return isElastic;
    }

   /**
    *Sets the value of the 'IsElastic' property.
    */   
    public void setIsElastic(boolean isElastic)
    {
        Boolean _oldIsElastic = this.isElastic;
        this.isElastic = isElastic;
        firePropertyChange(Fields.IS_ELASTIC, _oldIsElastic, this.isElastic); 
    }

   /**
    *Gets the value of the 'NumCompanies' property.
    */ 
    public Integer getNumCompanies(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumCompanies();
        }
        else{
            return numCompanies;
        }
    }

   /**
    *Gets the value of the 'NumCompanies' property.
    */      
    public int getNumCompanies()
    {
        if(numCompanies == null)
        {
            numCompanies = 0;
        }
        return numCompanies;
    }

   /**
    *Sets the value of the 'NumCompanies' property.
    */   
    public void setNumCompanies(int numCompanies)
    {
        Integer _oldNumCompanies = this.numCompanies;
        this.numCompanies = numCompanies;
        firePropertyChange(Fields.NUM_COMPANIES, _oldNumCompanies, this.numCompanies); 
    }

   /**
    *Gets the value of the 'TargetApps' property.
    */ 
    public List<ContentIndexing_Target_App> getTargetApps(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetApps();
        }
        else{
            return targetApps;
        }
    }

   /**
    *Gets the value of the 'TargetApps' property.
    */      
    public List<ContentIndexing_Target_App> getTargetApps()
    {
        if(targetApps == null)
        {
            targetApps = new ArrayList<ContentIndexing_Target_App>();
        }
        return targetApps;
    }

   /**
    *Sets the value of the 'TargetApps' property.
    */   
    public void setTargetApps(List<ContentIndexing_Target_App> targetApps)
    {
        List<ContentIndexing_Target_App> _oldTargetApps = this.targetApps;
        this.targetApps = targetApps;
        firePropertyChange(Fields.TARGET_APPS, _oldTargetApps, this.targetApps); 
    }

   /**
    *Gets the value of the 'MissingEntities' property.
    */ 
    public List<IdName> getMissingEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getMissingEntities();
        }
        else{
            return missingEntities;
        }
    }

   /**
    *Gets the value of the 'MissingEntities' property.
    */      
    public List<IdName> getMissingEntities()
    {
        if(missingEntities == null)
        {
            missingEntities = new ArrayList<IdName>();
        }
        return missingEntities;
    }

   /**
    *Sets the value of the 'MissingEntities' property.
    */   
    public void setMissingEntities(List<IdName> missingEntities)
    {
        List<IdName> _oldMissingEntities = this.missingEntities;
        this.missingEntities = missingEntities;
        firePropertyChange(Fields.MISSING_ENTITIES, _oldMissingEntities, this.missingEntities); 
    }

   /**
    *Gets the value of the 'DiskCleanupRules' property.
    */ 
    public List<PlanArchiveRules> getDiskCleanupRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskCleanupRules();
        }
        else{
            return diskCleanupRules;
        }
    }

   /**
    *Gets the value of the 'DiskCleanupRules' property.
    */      
    public List<PlanArchiveRules> getDiskCleanupRules()
    {
        if(diskCleanupRules == null)
        {
            diskCleanupRules = new ArrayList<PlanArchiveRules>();
        }
        return diskCleanupRules;
    }

   /**
    *Sets the value of the 'DiskCleanupRules' property.
    */   
    public void setDiskCleanupRules(List<PlanArchiveRules> diskCleanupRules)
    {
        List<PlanArchiveRules> _oldDiskCleanupRules = this.diskCleanupRules;
        this.diskCleanupRules = diskCleanupRules;
        firePropertyChange(Fields.DISK_CLEANUP_RULES, _oldDiskCleanupRules, this.diskCleanupRules); 
    }

   /**
    *Gets the value of the 'StorageResourcePoolMaps' property.
    */ 
    public List<StorageResoucePoolMap> getStorageResourcePoolMaps(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageResourcePoolMaps();
        }
        else{
            return storageResourcePoolMaps;
        }
    }

   /**
    *Gets the value of the 'StorageResourcePoolMaps' property.
    */      
    public List<StorageResoucePoolMap> getStorageResourcePoolMaps()
    {
        if(storageResourcePoolMaps == null)
        {
            storageResourcePoolMaps = new ArrayList<StorageResoucePoolMap>();
        }
        return storageResourcePoolMaps;
    }

   /**
    *Sets the value of the 'StorageResourcePoolMaps' property.
    */   
    public void setStorageResourcePoolMaps(List<StorageResoucePoolMap> storageResourcePoolMaps)
    {
        List<StorageResoucePoolMap> _oldStorageResourcePoolMaps = this.storageResourcePoolMaps;
        this.storageResourcePoolMaps = storageResourcePoolMaps;
        firePropertyChange(Fields.STORAGE_RESOURCE_POOL_MAPS, _oldStorageResourcePoolMaps, this.storageResourcePoolMaps); 
    }

   /**
    *Gets the value of the 'Regions' property.
    */ 
    public List<RegionEntity> getRegions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegions();
        }
        else{
            return regions;
        }
    }

   /**
    *Gets the value of the 'Regions' property.
    */      
    public List<RegionEntity> getRegions()
    {
        if(regions == null)
        {
            regions = new ArrayList<RegionEntity>();
        }
        return regions;
    }

   /**
    *Sets the value of the 'Regions' property.
    */   
    public void setRegions(List<RegionEntity> regions)
    {
        List<RegionEntity> _oldRegions = this.regions;
        this.regions = regions;
        firePropertyChange(Fields.REGIONS, _oldRegions, this.regions); 
    }

   /**
    *Gets the value of the 'PlanStoragePoolFilter' property.
    */ 
    public PlanStoragePoolFilter getPlanStoragePoolFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanStoragePoolFilter();
        }
        else{
            return planStoragePoolFilter;
        }
    }

   /**
    *Gets the value of the 'PlanStoragePoolFilter' property.
    */      
    public PlanStoragePoolFilter getPlanStoragePoolFilter()
    {
        return planStoragePoolFilter;
    }

   /**
    *Sets the value of the 'PlanStoragePoolFilter' property.
    */   
    public void setPlanStoragePoolFilter(PlanStoragePoolFilter planStoragePoolFilter)
    {
        PlanStoragePoolFilter _oldPlanStoragePoolFilter = this.planStoragePoolFilter;
        this.planStoragePoolFilter = planStoragePoolFilter;
        firePropertyChange(Fields.PLAN_STORAGE_POOL_FILTER, _oldPlanStoragePoolFilter, this.planStoragePoolFilter); 
    }

   /**
    *Gets the value of the 'AssocCompanies' property.
    */ 
    public List<ProviderEntity> getAssocCompanies(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssocCompanies();
        }
        else{
            return assocCompanies;
        }
    }

   /**
    *Gets the value of the 'AssocCompanies' property.
    */      
    public List<ProviderEntity> getAssocCompanies()
    {
        if(assocCompanies == null)
        {
            assocCompanies = new ArrayList<ProviderEntity>();
        }
        return assocCompanies;
    }

   /**
    *Sets the value of the 'AssocCompanies' property.
    */   
    public void setAssocCompanies(List<ProviderEntity> assocCompanies)
    {
        List<ProviderEntity> _oldAssocCompanies = this.assocCompanies;
        this.assocCompanies = assocCompanies;
        firePropertyChange(Fields.ASSOC_COMPANIES, _oldAssocCompanies, this.assocCompanies); 
    }

   /**
    *Gets the value of the 'Storage' property.
    */ 
    public StoragePolicyInfoResp getStorage(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorage();
        }
        else{
            return storage;
        }
    }

   /**
    *Gets the value of the 'Storage' property.
    */      
    public StoragePolicyInfoResp getStorage()
    {
        if(storage == null)
        {
            storage = new StoragePolicyInfoResp();
        }
        return storage;
    }

   /**
    *Sets the value of the 'Storage' property.
    */   
    public void setStorage(StoragePolicyInfoResp storage)
    {
        StoragePolicyInfoResp _oldStorage = this.storage;
        this.storage = storage;
        firePropertyChange(Fields.STORAGE, _oldStorage, this.storage); 
    }

   /**
    *Gets the value of the 'StorageSavingPercent' property.
    */ 
    public String getStorageSavingPercent(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageSavingPercent();
        }
        else{
            return storageSavingPercent;
        }
    }

   /**
    *Gets the value of the 'StorageSavingPercent' property.
    */      
    public String getStorageSavingPercent()
    {
        if(storageSavingPercent == null)
        {
            storageSavingPercent = "";
        }
        return storageSavingPercent;
    }

   /**
    *Sets the value of the 'StorageSavingPercent' property.
    */   
    public void setStorageSavingPercent(String storageSavingPercent)
    {
        String _oldStorageSavingPercent = this.storageSavingPercent;
        this.storageSavingPercent = storageSavingPercent;
        firePropertyChange(Fields.STORAGE_SAVING_PERCENT, _oldStorageSavingPercent, this.storageSavingPercent); 
    }

   /**
    *Gets the value of the 'StorageSavingSize' property.
    */ 
    public Long getStorageSavingSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageSavingSize();
        }
        else{
            return storageSavingSize;
        }
    }

   /**
    *Gets the value of the 'StorageSavingSize' property.
    */      
    public long getStorageSavingSize()
    {
        if(storageSavingSize == null)
        {
            storageSavingSize = 0L;
        }
        return storageSavingSize;
    }

   /**
    *Sets the value of the 'StorageSavingSize' property.
    */   
    public void setStorageSavingSize(long storageSavingSize)
    {
        Long _oldStorageSavingSize = this.storageSavingSize;
        this.storageSavingSize = storageSavingSize;
        firePropertyChange(Fields.STORAGE_SAVING_SIZE, _oldStorageSavingSize, this.storageSavingSize); 
    }

   /**
    *Gets the value of the 'StorageTarget' property.
    */ 
    public String getStorageTarget(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageTarget();
        }
        else{
            return storageTarget;
        }
    }

   /**
    *Gets the value of the 'StorageTarget' property.
    */      
    public String getStorageTarget()
    {
        if(storageTarget == null)
        {
            storageTarget = "";
        }
        return storageTarget;
    }

   /**
    *Sets the value of the 'StorageTarget' property.
    */   
    public void setStorageTarget(String storageTarget)
    {
        String _oldStorageTarget = this.storageTarget;
        this.storageTarget = storageTarget;
        firePropertyChange(Fields.STORAGE_TARGET, _oldStorageTarget, this.storageTarget); 
    }

   /**
    *Gets the value of the 'SupportedWorkloads' property.
    */ 
    public PlanWorkloads getSupportedWorkloads(boolean checkNull)
    {
        if(checkNull)
        {
            return getSupportedWorkloads();
        }
        else{
            return supportedWorkloads;
        }
    }

   /**
    *Gets the value of the 'SupportedWorkloads' property.
    */      
    public PlanWorkloads getSupportedWorkloads()
    {
        if(supportedWorkloads == null)
        {
            supportedWorkloads = new PlanWorkloads();
        }
        return supportedWorkloads;
    }

   /**
    *Sets the value of the 'SupportedWorkloads' property.
    */   
    public void setSupportedWorkloads(PlanWorkloads supportedWorkloads)
    {
        PlanWorkloads _oldSupportedWorkloads = this.supportedWorkloads;
        this.supportedWorkloads = supportedWorkloads;
        firePropertyChange(Fields.SUPPORTED_WORKLOADS, _oldSupportedWorkloads, this.supportedWorkloads); 
    }

   /**
    *Gets the names of the fields declared in the PLANSUMMARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PLAN);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.SUBTYPE);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.NUM_USERS);
        allFields.add(Fields.NUM_DEVICES);
        allFields.add(Fields.PLAN_OWNER);
        allFields.add(Fields.PLAN_STATUS_FLAG);
        allFields.add(Fields.PERMISSIONS);
        allFields.add(Fields.PARENT);
        allFields.add(Fields.LEVEL);
        allFields.add(Fields.RESTRICTIONS);
        allFields.add(Fields.SLA_IN_MINUTES);
        allFields.add(Fields.LOG_SLA_IN_MINUTES);
        allFields.add(Fields.TAGS);
        allFields.add(Fields.RPO_IN_MINUTES);
        allFields.add(Fields.SLA_INTERVAL);
        allFields.add(Fields.ADDONS);
        allFields.add(Fields.NUM_ASSOC_ENTITIES);
        allFields.add(Fields.NUM_COPIES);
        allFields.add(Fields.JOB_START_TIME);
        allFields.add(Fields.IS_START_TIME_OVERRIDDEN);
        allFields.add(Fields.ENTITY_TYPE_SELECTED_FOR_JOB_START_TIME);
        allFields.add(Fields.IS_ELASTIC);
        allFields.add(Fields.NUM_COMPANIES);
        allFields.add(Fields.TARGET_APPS);
        allFields.add(Fields.MISSING_ENTITIES);
        allFields.add(Fields.DISK_CLEANUP_RULES);
        allFields.add(Fields.STORAGE_RESOURCE_POOL_MAPS);
        allFields.add(Fields.REGIONS);
        allFields.add(Fields.PLAN_STORAGE_POOL_FILTER);
        allFields.add(Fields.ASSOC_COMPANIES);
        allFields.add(Fields.STORAGE);
        allFields.add(Fields.STORAGE_SAVING_PERCENT);
        allFields.add(Fields.STORAGE_SAVING_SIZE);
        allFields.add(Fields.STORAGE_TARGET);
        allFields.add(Fields.SUPPORTED_WORKLOADS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PLANSUMMARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Plan);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Subtype);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.NumUsers);
        fDefList.add(FieldDefs.NumDevices);
        fDefList.add(FieldDefs.PlanOwner);
        fDefList.add(FieldDefs.PlanStatusFlag);
        fDefList.add(FieldDefs.Permissions);
        fDefList.add(FieldDefs.Parent);
        fDefList.add(FieldDefs.Level);
        fDefList.add(FieldDefs.Restrictions);
        fDefList.add(FieldDefs.SlaInMinutes);
        fDefList.add(FieldDefs.LogSlaInMinutes);
        fDefList.add(FieldDefs.Tags);
        fDefList.add(FieldDefs.RpoInMinutes);
        fDefList.add(FieldDefs.SlaInterval);
        fDefList.add(FieldDefs.Addons);
        fDefList.add(FieldDefs.NumAssocEntities);
        fDefList.add(FieldDefs.NumCopies);
        fDefList.add(FieldDefs.JobStartTime);
        fDefList.add(FieldDefs.IsStartTimeOverridden);
        fDefList.add(FieldDefs.EntityTypeSelectedForJobStartTime);
        fDefList.add(FieldDefs.IsElastic);
        fDefList.add(FieldDefs.NumCompanies);
        fDefList.add(FieldDefs.TargetApps);
        fDefList.add(FieldDefs.MissingEntities);
        fDefList.add(FieldDefs.DiskCleanupRules);
        fDefList.add(FieldDefs.StorageResourcePoolMaps);
        fDefList.add(FieldDefs.Regions);
        fDefList.add(FieldDefs.PlanStoragePoolFilter);
        fDefList.add(FieldDefs.AssocCompanies);
        fDefList.add(FieldDefs.Storage);
        fDefList.add(FieldDefs.StorageSavingPercent);
        fDefList.add(FieldDefs.StorageSavingSize);
        fDefList.add(FieldDefs.StorageTarget);
        fDefList.add(FieldDefs.SupportedWorkloads);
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
                if (id == 950990)
                    return FieldDefs.SupportedWorkloads;
                if (id == 2202500)
                    return FieldDefs.Level;
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 11310950)
                    return FieldDefs.PlanStoragePoolFilter;
                if (id == 14562850)
                    return FieldDefs.NumUsers;
                if (id == 15804720)
                    return FieldDefs.StorageSavingPercent;
            case 1:
                if (id == 3552281)
                    return FieldDefs.Tags;
                if (id == 12367871)
                    return FieldDefs.Regions;
                if (id == 15119991)
                    return FieldDefs.NumDevices;
                if (id == 16332761)
                    return FieldDefs.IsStartTimeOverridden;
                if (id == 16634361)
                    return FieldDefs.NumCopies;
            case 2:
                if (id == 1024272)
                    return FieldDefs.NumAssocEntities;
                if (id == 2505462)
                    return FieldDefs.StorageSavingSize;
                if (id == 7903212)
                    return FieldDefs.StorageTarget;
                if (id == 8314182)
                    return FieldDefs.AssocCompanies;
                if (id == 9630852)
                    return FieldDefs.Permissions;
                if (id == 11480442)
                    return FieldDefs.Subtype;
            case 3:
                if (id == 1523683)
                    return FieldDefs.EntityTypeSelectedForJobStartTime;
                if (id == 9332263)
                    return FieldDefs.Restrictions;
                if (id == 16285603)
                    return FieldDefs.TargetApps;
            case 4:
                if (id == 5334294)
                    return FieldDefs.LogSlaInMinutes;
                if (id == 11208874)
                    return FieldDefs.Parent;
            case 5:
                if (id == 2030155)
                    return FieldDefs.IsElastic;
                if (id == 7815815)
                    return FieldDefs.PlanStatusFlag;
                if (id == 8412685)
                    return FieldDefs.SlaInterval;
                if (id == 11551355)
                    return FieldDefs.Storage;
            case 6:
                if (id == 1271536)
                    return FieldDefs.DiskCleanupRules;
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 3443497)
                    return FieldDefs.Plan;
                if (id == 3565107)
                    return FieldDefs.Addons;
                if (id == 6024437)
                    return FieldDefs.NumCompanies;
                if (id == 8415047)
                    return FieldDefs.MissingEntities;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1258418)
                    return FieldDefs.SlaInMinutes;
                if (id == 6091538)
                    return FieldDefs.JobStartTime;
                if (id == 6688668)
                    return FieldDefs.StorageResourcePoolMaps;
                if (id == 7473418)
                    return FieldDefs.PlanOwner;
            case 9:
                if (id == 16288009)
                    return FieldDefs.RpoInMinutes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10628125;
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
            case 0:
                if (id == 950990)
                        return this.supportedWorkloads;
                if (id == 2202500)
                        return this.level;
                if (id == 3575610)
                        return this.type;
                if (id == 11310950)
                        return this.planStoragePoolFilter;
                if (id == 14562850)
                        return this.numUsers;
                if (id == 15804720)
                        return this.storageSavingPercent;
            case 1:
                if (id == 3552281)
                        return this.tags;
                if (id == 12367871)
                        return this.regions;
                if (id == 15119991)
                        return this.numDevices;
                if (id == 16332761)
                        return this.isStartTimeOverridden;
                if (id == 16634361)
                        return this.numCopies;
            case 2:
                if (id == 1024272)
                        return this.numAssocEntities;
                if (id == 2505462)
                        return this.storageSavingSize;
                if (id == 7903212)
                        return this.storageTarget;
                if (id == 8314182)
                        return this.assocCompanies;
                if (id == 9630852)
                        return this.permissions;
                if (id == 11480442)
                        return this.subtype;
            case 3:
                if (id == 1523683)
                        return this.entityTypeSelectedForJobStartTime;
                if (id == 9332263)
                        return this.restrictions;
                if (id == 16285603)
                        return this.targetApps;
            case 4:
                if (id == 5334294)
                        return this.logSlaInMinutes;
                if (id == 11208874)
                        return this.parent;
            case 5:
                if (id == 2030155)
                        return this.isElastic;
                if (id == 7815815)
                        return this.planStatusFlag;
                if (id == 8412685)
                        return this.slaInterval;
                if (id == 11551355)
                        return this.storage;
            case 6:
                if (id == 1271536)
                        return this.diskCleanupRules;
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 3443497)
                        return this.plan;
                if (id == 3565107)
                        return this.addons;
                if (id == 6024437)
                        return this.numCompanies;
                if (id == 8415047)
                        return this.missingEntities;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1258418)
                        return this.slaInMinutes;
                if (id == 6091538)
                        return this.jobStartTime;
                if (id == 6688668)
                        return this.storageResourcePoolMaps;
                if (id == 7473418)
                        return this.planOwner;
            case 9:
                if (id == 16288009)
                        return this.rpoInMinutes;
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
                if (id == 950990)
                {
                    this.supportedWorkloads = (PlanWorkloads)value;
                    return;
                }
                if (id == 2202500)
                {
                    this.level = (Integer)value;
                    return;
                }
                if (id == 3575610)
                {
                    this.type = (PlanType)value;
                    return;
                }
                if (id == 11310950)
                {
                    this.planStoragePoolFilter = (PlanStoragePoolFilter)value;
                    return;
                }
                if (id == 14562850)
                {
                    this.numUsers = (Integer)value;
                    return;
                }
                if (id == 15804720)
                {
                    this.storageSavingPercent = (String)value;
                    return;
                }
            case 1:
                if (id == 3552281)
                {
                    this.tags = (PlanTags)value;
                    return;
                }
                if (id == 12367871)
                {
                    this.regions = (List)value;
                    return;
                }
                if (id == 15119991)
                {
                    this.numDevices = (Integer)value;
                    return;
                }
                if (id == 16332761)
                {
                    this.isStartTimeOverridden = (Boolean)value;
                    return;
                }
                if (id == 16634361)
                {
                    this.numCopies = (Integer)value;
                    return;
                }
            case 2:
                if (id == 1024272)
                {
                    this.numAssocEntities = (Integer)value;
                    return;
                }
                if (id == 2505462)
                {
                    this.storageSavingSize = (Long)value;
                    return;
                }
                if (id == 7903212)
                {
                    this.storageTarget = (String)value;
                    return;
                }
                if (id == 8314182)
                {
                    this.assocCompanies = (List)value;
                    return;
                }
                if (id == 9630852)
                {
                    this.permissions = (List)value;
                    return;
                }
                if (id == 11480442)
                {
                    this.subtype = (PlanSubtype)value;
                    return;
                }
            case 3:
                if (id == 1523683)
                {
                    this.entityTypeSelectedForJobStartTime = (EntityType)value;
                    return;
                }
                if (id == 9332263)
                {
                    this.restrictions = (Long)value;
                    return;
                }
                if (id == 16285603)
                {
                    this.targetApps = (List)value;
                    return;
                }
            case 4:
                if (id == 5334294)
                {
                    this.logSlaInMinutes = (Integer)value;
                    return;
                }
                if (id == 11208874)
                {
                    this.parent = (PlanEntity)value;
                    return;
                }
            case 5:
                if (id == 2030155)
                {
                    this.isElastic = (Boolean)value;
                    return;
                }
                if (id == 7815815)
                {
                    this.planStatusFlag = (PlanStatus)value;
                    return;
                }
                if (id == 8412685)
                {
                    this.slaInterval = (Integer)value;
                    return;
                }
                if (id == 11551355)
                {
                    this.storage = (StoragePolicyInfoResp)value;
                    return;
                }
            case 6:
                if (id == 1271536)
                {
                    this.diskCleanupRules = (List)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 3443497)
                {
                    this.plan = (PlanEntity)value;
                    return;
                }
                if (id == 3565107)
                {
                    this.addons = (PlanAddons)value;
                    return;
                }
                if (id == 6024437)
                {
                    this.numCompanies = (Integer)value;
                    return;
                }
                if (id == 8415047)
                {
                    this.missingEntities = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1258418)
                {
                    this.slaInMinutes = (Integer)value;
                    return;
                }
                if (id == 6091538)
                {
                    this.jobStartTime = (Integer)value;
                    return;
                }
                if (id == 6688668)
                {
                    this.storageResourcePoolMaps = (List)value;
                    return;
                }
                if (id == 7473418)
                {
                    this.planOwner = (UserEntity)value;
                    return;
                }
            case 9:
                if (id == 16288009)
                {
                    this.rpoInMinutes = (Integer)value;
                    return;
                }
        }
    }
}
