package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BackupSetInfo Java Class definition</p>
*/

@Id(8996846)
@TagId(30)
public class BackupSetInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_SET_ENTITY = "backupSetEntity";
        String CLOUD_APPS_BACKUPSET = "cloudAppsBackupset";
        String SHAREPOINT_BACKUP_SET = "sharepointBackupSet";
        String EXCHANGE_BACKUP_SET = "exchangeBackupSet";
        String COMMON_BACKUP_SET = "commonBackupSet";
        String PLAN_ENTITY = "planEntity";
        String FS_BACKUP_SET = "fsBackupSet";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String BACKUPSET_SECURITY = "backupsetSecurity";
        String INDEX_SETTINGS = "indexSettings";
        String POST_GRES_BACKUP_SET_PROPS = "postGresBackupSetProps";
        String SAP_HANA_BACKUPSET = "sapHanaBackupset";
        String DATA_STORAGE_POLICY = "dataStoragePolicy";
        String MODIFIED_TIME = "modifiedTime";
        String DB2_BACKUP_SET = "db2BackupSet";
        String SC_IDX_ENABLED = "scIdxEnabled";
        String CLOUDCONNECTOR_BACKUP_SET = "cloudconnectorBackupSet";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupSetEntity = new BinaryFieldDef(Fields.BACKUP_SET_ENTITY, "", "", 311031587, "BackupSetEntity", 0, 0, 0, false, false, false, true, 0, 16203587, false, false);
        BinaryFieldDef CloudAppsBackupset = new BinaryFieldDef(Fields.CLOUD_APPS_BACKUPSET, "", "", 507894009, "CloudAppsBackupset", 0, 0, 0, false, false, false, true, 0, 8527065, false, false);
        BinaryFieldDef SharepointBackupSet = new BinaryFieldDef(Fields.SHAREPOINT_BACKUP_SET, "", "", 517986721, "SharepointBackupSetProps", 0, 0, 0, false, false, false, true, 0, 2918703, false, false);
        BinaryFieldDef ExchangeBackupSet = new BinaryFieldDef(Fields.EXCHANGE_BACKUP_SET, "", "", 508553277, "ExchangeBackupSet", 0, 0, 0, false, false, false, true, 0, 9152605, false, false);
        BinaryFieldDef CommonBackupSet = new BinaryFieldDef(Fields.COMMON_BACKUP_SET, "", "", 519538037, "CommonBackupSet", 0, 0, 0, false, false, false, true, 0, 6606229, false, false);
        BinaryFieldDef PlanEntity = new BinaryFieldDef(Fields.PLAN_ENTITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4364396, false, false);
        BinaryFieldDef FsBackupSet = new BinaryFieldDef(Fields.FS_BACKUP_SET, "", "", 516010195, "FsBackupSet", 0, 0, 0, false, false, false, true, 0, 5769459, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef BackupsetSecurity = new BinaryFieldDef(Fields.BACKUPSET_SECURITY, "", "", 510457955, "EntitySecurity", 0, 0, 0, false, false, false, true, 0, 10015424, false, false);
        BinaryFieldDef IndexSettings = new BinaryFieldDef(Fields.INDEX_SETTINGS, "", "", 514246629, "IndexServerBackupsetProps", 0, 0, 0, false, false, false, true, 0, 13850389, false, false);
        BinaryFieldDef PostGresBackupSetProps = new BinaryFieldDef(Fields.POST_GRES_BACKUP_SET_PROPS, "", "", 507544105, "PostGresBackupSetProps", 0, 0, 0, false, false, false, true, 0, 16242185, false, false);
        BinaryFieldDef SapHanaBackupset = new BinaryFieldDef(Fields.SAP_HANA_BACKUPSET, "", "", 519309234, "SapHanaBackupset", 0, 0, 0, false, false, false, true, 0, 3130258, false, false);
        BinaryFieldDef DataStoragePolicy = new BinaryFieldDef(Fields.DATA_STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 1855491, false, false);
        BinaryFieldDef ModifiedTime = new BinaryFieldDef(Fields.MODIFIED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12008758, false, false);
        BinaryFieldDef Db2BackupSet = new BinaryFieldDef(Fields.DB2_BACKUP_SET, "", "", 508523084, "Db2BackupSet", 0, 0, 0, false, false, false, true, 0, 8658476, false, false);
        BinaryFieldDef ScIdxEnabled = new BinaryFieldDef(Fields.SC_IDX_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12596276, false, false);
        BinaryFieldDef CloudconnectorBackupSet = new BinaryFieldDef(Fields.CLOUDCONNECTOR_BACKUP_SET, "", "", 503841864, "CloudconnectorBackupSet", 0, 0, 0, false, false, false, true, 0, 3877992, false, false);
    }

    protected BackupSetEntity  backupSetEntity = null;
    protected CloudAppsBackupset  cloudAppsBackupset = null;
    protected SharepointBackupSetProps  sharepointBackupSet = null;
    protected ExchangeBackupSet  exchangeBackupSet = null;
    protected CommonBackupSet  commonBackupSet = null;
    protected String  planEntity = null;
    protected FsBackupSet  fsBackupSet = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected EntitySecurity  backupsetSecurity = null;
    protected IndexServerBackupsetProps  indexSettings = null;
    protected PostGresBackupSetProps  postGresBackupSetProps = null;
    protected SapHanaBackupset  sapHanaBackupset = null;
    protected StoragePolicyEntity  dataStoragePolicy = null;
    protected Integer  modifiedTime = null;
    protected Db2BackupSet  db2BackupSet = null;
    protected Integer  scIdxEnabled = null;
    protected CloudconnectorBackupSet  cloudconnectorBackupSet = null;

    public BackupSetInfo()
    {
    }

   /**
    *Initializes a new instance of the BACKUPSETINFO class using the data from an existing BACKUPSETINFO object.
    */   
    public BackupSetInfo(BackupSetInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.backupSetEntity = existingObject.backupSetEntity;

        this.cloudAppsBackupset = existingObject.cloudAppsBackupset;

        this.sharepointBackupSet = existingObject.sharepointBackupSet;

        this.exchangeBackupSet = existingObject.exchangeBackupSet;

        this.commonBackupSet = existingObject.commonBackupSet;

        this.planEntity = existingObject.planEntity;

        this.fsBackupSet = existingObject.fsBackupSet;

        this.securityAssociations = existingObject.securityAssociations;

        this.backupsetSecurity = existingObject.backupsetSecurity;

        this.indexSettings = existingObject.indexSettings;

        this.postGresBackupSetProps = existingObject.postGresBackupSetProps;

        this.sapHanaBackupset = existingObject.sapHanaBackupset;

        this.dataStoragePolicy = existingObject.dataStoragePolicy;

        this.modifiedTime = existingObject.modifiedTime;

        this.db2BackupSet = existingObject.db2BackupSet;

        this.scIdxEnabled = existingObject.scIdxEnabled;

    }

   /**
    *Gets the value of the 'BackupSetEntity' property.
    */ 
    public BackupSetEntity getBackupSetEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSetEntity();
        }
        else{
            return backupSetEntity;
        }
    }

   /**
    *Gets the value of the 'BackupSetEntity' property.
    */      
    public BackupSetEntity getBackupSetEntity()
    {
        if(backupSetEntity == null)
        {
            backupSetEntity = new BackupSetEntity();
        }
        return backupSetEntity;
    }

   /**
    *Sets the value of the 'BackupSetEntity' property.
    */   
    public void setBackupSetEntity(BackupSetEntity backupSetEntity)
    {
        BackupSetEntity _oldBackupSetEntity = this.backupSetEntity;
        this.backupSetEntity = backupSetEntity;
        firePropertyChange(Fields.BACKUP_SET_ENTITY, _oldBackupSetEntity, this.backupSetEntity); 
    }

   /**
    *Gets the value of the 'CloudAppsBackupset' property.
    */ 
    public CloudAppsBackupset getCloudAppsBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudAppsBackupset();
        }
        else{
            return cloudAppsBackupset;
        }
    }

   /**
    *Gets the value of the 'CloudAppsBackupset' property.
    */      
    public CloudAppsBackupset getCloudAppsBackupset()
    {
        if(cloudAppsBackupset == null)
        {
            cloudAppsBackupset = new CloudAppsBackupset();
        }
        return cloudAppsBackupset;
    }

   /**
    *Sets the value of the 'CloudAppsBackupset' property.
    */   
    public void setCloudAppsBackupset(CloudAppsBackupset cloudAppsBackupset)
    {
        CloudAppsBackupset _oldCloudAppsBackupset = this.cloudAppsBackupset;
        this.cloudAppsBackupset = cloudAppsBackupset;
        firePropertyChange(Fields.CLOUD_APPS_BACKUPSET, _oldCloudAppsBackupset, this.cloudAppsBackupset); 
    }

   /**
    *Gets the value of the 'SharepointBackupSet' property.
    */ 
    public SharepointBackupSetProps getSharepointBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharepointBackupSet();
        }
        else{
            return sharepointBackupSet;
        }
    }

   /**
    *Gets the value of the 'SharepointBackupSet' property.
    */      
    public SharepointBackupSetProps getSharepointBackupSet()
    {
        if(sharepointBackupSet == null)
        {
            sharepointBackupSet = new SharepointBackupSetProps();
        }
        return sharepointBackupSet;
    }

   /**
    *Sets the value of the 'SharepointBackupSet' property.
    */   
    public void setSharepointBackupSet(SharepointBackupSetProps sharepointBackupSet)
    {
        SharepointBackupSetProps _oldSharepointBackupSet = this.sharepointBackupSet;
        this.sharepointBackupSet = sharepointBackupSet;
        firePropertyChange(Fields.SHAREPOINT_BACKUP_SET, _oldSharepointBackupSet, this.sharepointBackupSet); 
    }

   /**
    *Gets the value of the 'ExchangeBackupSet' property.
    */ 
    public ExchangeBackupSet getExchangeBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeBackupSet();
        }
        else{
            return exchangeBackupSet;
        }
    }

   /**
    *Gets the value of the 'ExchangeBackupSet' property.
    */      
    public ExchangeBackupSet getExchangeBackupSet()
    {
        if(exchangeBackupSet == null)
        {
            exchangeBackupSet = new ExchangeBackupSet();
        }
        return exchangeBackupSet;
    }

   /**
    *Sets the value of the 'ExchangeBackupSet' property.
    */   
    public void setExchangeBackupSet(ExchangeBackupSet exchangeBackupSet)
    {
        ExchangeBackupSet _oldExchangeBackupSet = this.exchangeBackupSet;
        this.exchangeBackupSet = exchangeBackupSet;
        firePropertyChange(Fields.EXCHANGE_BACKUP_SET, _oldExchangeBackupSet, this.exchangeBackupSet); 
    }

   /**
    *Gets the value of the 'CommonBackupSet' property.
    */ 
    public CommonBackupSet getCommonBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommonBackupSet();
        }
        else{
            return commonBackupSet;
        }
    }

   /**
    *Gets the value of the 'CommonBackupSet' property.
    */      
    public CommonBackupSet getCommonBackupSet()
    {
        if(commonBackupSet == null)
        {
            commonBackupSet = new CommonBackupSet();
        }
        return commonBackupSet;
    }

   /**
    *Sets the value of the 'CommonBackupSet' property.
    */   
    public void setCommonBackupSet(CommonBackupSet commonBackupSet)
    {
        CommonBackupSet _oldCommonBackupSet = this.commonBackupSet;
        this.commonBackupSet = commonBackupSet;
        firePropertyChange(Fields.COMMON_BACKUP_SET, _oldCommonBackupSet, this.commonBackupSet); 
    }

   /**
    *Gets the value of the 'PlanEntity' property.
    */ 
    public String getPlanEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanEntity();
        }
        else{
            return planEntity;
        }
    }

   /**
    *Gets the value of the 'PlanEntity' property.
    */      
    public String getPlanEntity()
    {
        if(planEntity == null)
        {
            planEntity = "";
        }
        return planEntity;
    }

   /**
    *Sets the value of the 'PlanEntity' property.
    */   
    public void setPlanEntity(String planEntity)
    {
        String _oldPlanEntity = this.planEntity;
        this.planEntity = planEntity;
        firePropertyChange(Fields.PLAN_ENTITY, _oldPlanEntity, this.planEntity); 
    }

   /**
    *Gets the value of the 'FsBackupSet' property.
    */ 
    public FsBackupSet getFsBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsBackupSet();
        }
        else{
            return fsBackupSet;
        }
    }

   /**
    *Gets the value of the 'FsBackupSet' property.
    */      
    public FsBackupSet getFsBackupSet()
    {
        if(fsBackupSet == null)
        {
            fsBackupSet = new FsBackupSet();
        }
        return fsBackupSet;
    }

   /**
    *Sets the value of the 'FsBackupSet' property.
    */   
    public void setFsBackupSet(FsBackupSet fsBackupSet)
    {
        FsBackupSet _oldFsBackupSet = this.fsBackupSet;
        this.fsBackupSet = fsBackupSet;
        firePropertyChange(Fields.FS_BACKUP_SET, _oldFsBackupSet, this.fsBackupSet); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'BackupsetSecurity' property.
    */ 
    public EntitySecurity getBackupsetSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupsetSecurity();
        }
        else{
            return backupsetSecurity;
        }
    }

   /**
    *Gets the value of the 'BackupsetSecurity' property.
    */      
    public EntitySecurity getBackupsetSecurity()
    {
        if(backupsetSecurity == null)
        {
            backupsetSecurity = new EntitySecurity();
        }
        return backupsetSecurity;
    }

   /**
    *Sets the value of the 'BackupsetSecurity' property.
    */   
    public void setBackupsetSecurity(EntitySecurity backupsetSecurity)
    {
        EntitySecurity _oldBackupsetSecurity = this.backupsetSecurity;
        this.backupsetSecurity = backupsetSecurity;
        firePropertyChange(Fields.BACKUPSET_SECURITY, _oldBackupsetSecurity, this.backupsetSecurity); 
    }

   /**
    *Gets the value of the 'IndexSettings' property.
    */ 
    public IndexServerBackupsetProps getIndexSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexSettings();
        }
        else{
            return indexSettings;
        }
    }

   /**
    *Gets the value of the 'IndexSettings' property.
    */      
    public IndexServerBackupsetProps getIndexSettings()
    {
        if(indexSettings == null)
        {
            indexSettings = new IndexServerBackupsetProps();
        }
        return indexSettings;
    }

   /**
    *Sets the value of the 'IndexSettings' property.
    */   
    public void setIndexSettings(IndexServerBackupsetProps indexSettings)
    {
        IndexServerBackupsetProps _oldIndexSettings = this.indexSettings;
        this.indexSettings = indexSettings;
        firePropertyChange(Fields.INDEX_SETTINGS, _oldIndexSettings, this.indexSettings); 
    }

   /**
    *Gets the value of the 'PostGresBackupSetProps' property.
    */ 
    public PostGresBackupSetProps getPostGresBackupSetProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostGresBackupSetProps();
        }
        else{
            return postGresBackupSetProps;
        }
    }

   /**
    *Gets the value of the 'PostGresBackupSetProps' property.
    */      
    public PostGresBackupSetProps getPostGresBackupSetProps()
    {
        if(postGresBackupSetProps == null)
        {
            postGresBackupSetProps = new PostGresBackupSetProps();
        }
        return postGresBackupSetProps;
    }

   /**
    *Sets the value of the 'PostGresBackupSetProps' property.
    */   
    public void setPostGresBackupSetProps(PostGresBackupSetProps postGresBackupSetProps)
    {
        PostGresBackupSetProps _oldPostGresBackupSetProps = this.postGresBackupSetProps;
        this.postGresBackupSetProps = postGresBackupSetProps;
        firePropertyChange(Fields.POST_GRES_BACKUP_SET_PROPS, _oldPostGresBackupSetProps, this.postGresBackupSetProps); 
    }

   /**
    *Gets the value of the 'SapHanaBackupset' property.
    */ 
    public SapHanaBackupset getSapHanaBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapHanaBackupset();
        }
        else{
            return sapHanaBackupset;
        }
    }

   /**
    *Gets the value of the 'SapHanaBackupset' property.
    */      
    public SapHanaBackupset getSapHanaBackupset()
    {
        if(sapHanaBackupset == null)
        {
            sapHanaBackupset = new SapHanaBackupset();
        }
        return sapHanaBackupset;
    }

   /**
    *Sets the value of the 'SapHanaBackupset' property.
    */   
    public void setSapHanaBackupset(SapHanaBackupset sapHanaBackupset)
    {
        SapHanaBackupset _oldSapHanaBackupset = this.sapHanaBackupset;
        this.sapHanaBackupset = sapHanaBackupset;
        firePropertyChange(Fields.SAP_HANA_BACKUPSET, _oldSapHanaBackupset, this.sapHanaBackupset); 
    }

   /**
    *Gets the value of the 'DataStoragePolicy' property.
    */ 
    public StoragePolicyEntity getDataStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStoragePolicy();
        }
        else{
            return dataStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'DataStoragePolicy' property.
    */      
    public StoragePolicyEntity getDataStoragePolicy()
    {
        if(dataStoragePolicy == null)
        {
            dataStoragePolicy = new StoragePolicyEntity();
        }
        return dataStoragePolicy;
    }

   /**
    *Sets the value of the 'DataStoragePolicy' property.
    */   
    public void setDataStoragePolicy(StoragePolicyEntity dataStoragePolicy)
    {
        StoragePolicyEntity _oldDataStoragePolicy = this.dataStoragePolicy;
        this.dataStoragePolicy = dataStoragePolicy;
        firePropertyChange(Fields.DATA_STORAGE_POLICY, _oldDataStoragePolicy, this.dataStoragePolicy); 
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */ 
    public Integer getModifiedTime(boolean checkNull)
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
    public int getModifiedTime()
    {
        if(modifiedTime == null)
        {
            modifiedTime = 0;
        }
        return modifiedTime;
    }

   /**
    *Sets the value of the 'ModifiedTime' property.
    */   
    public void setModifiedTime(int modifiedTime)
    {
        Integer _oldModifiedTime = this.modifiedTime;
        this.modifiedTime = modifiedTime;
        firePropertyChange(Fields.MODIFIED_TIME, _oldModifiedTime, this.modifiedTime); 
    }

   /**
    *Gets the value of the 'Db2BackupSet' property.
    */ 
    public Db2BackupSet getDb2BackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb2BackupSet();
        }
        else{
            return db2BackupSet;
        }
    }

   /**
    *Gets the value of the 'Db2BackupSet' property.
    */      
    public Db2BackupSet getDb2BackupSet()
    {
        if(db2BackupSet == null)
        {
            db2BackupSet = new Db2BackupSet();
        }
        return db2BackupSet;
    }

   /**
    *Sets the value of the 'Db2BackupSet' property.
    */   
    public void setDb2BackupSet(Db2BackupSet db2BackupSet)
    {
        Db2BackupSet _oldDb2BackupSet = this.db2BackupSet;
        this.db2BackupSet = db2BackupSet;
        firePropertyChange(Fields.DB2_BACKUP_SET, _oldDb2BackupSet, this.db2BackupSet); 
    }

   /**
    *Gets the value of the 'ScIdxEnabled' property.
    */ 
    public Integer getScIdxEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getScIdxEnabled();
        }
        else{
            return scIdxEnabled;
        }
    }

   /**
    *Gets the value of the 'ScIdxEnabled' property.
    */      
    public int getScIdxEnabled()
    {
        if(scIdxEnabled == null)
        {
            scIdxEnabled = 0;
        }
        return scIdxEnabled;
    }

   /**
    *Sets the value of the 'ScIdxEnabled' property.
    */   
    public void setScIdxEnabled(int scIdxEnabled)
    {
        Integer _oldScIdxEnabled = this.scIdxEnabled;
        this.scIdxEnabled = scIdxEnabled;
        firePropertyChange(Fields.SC_IDX_ENABLED, _oldScIdxEnabled, this.scIdxEnabled); 
    }

   /**
    *Gets the value of the 'CloudconnectorBackupSet' property.
    */ 
    public CloudconnectorBackupSet getCloudconnectorBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudconnectorBackupSet();
        }
        else{
            return cloudconnectorBackupSet;
        }
    }

   /**
    *Gets the value of the 'CloudconnectorBackupSet' property.
    */      
    public CloudconnectorBackupSet getCloudconnectorBackupSet()
    {
        if(cloudconnectorBackupSet == null)
        {
            cloudconnectorBackupSet = new CloudconnectorBackupSet();
        }
        return cloudconnectorBackupSet;
    }

   /**
    *Sets the value of the 'CloudconnectorBackupSet' property.
    */   
    public void setCloudconnectorBackupSet(CloudconnectorBackupSet cloudconnectorBackupSet)
    {
        CloudconnectorBackupSet _oldCloudconnectorBackupSet = this.cloudconnectorBackupSet;
        this.cloudconnectorBackupSet = cloudconnectorBackupSet;
        firePropertyChange(Fields.CLOUDCONNECTOR_BACKUP_SET, _oldCloudconnectorBackupSet, this.cloudconnectorBackupSet); 
    }

   /**
    *Gets the names of the fields declared in the BACKUPSETINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_SET_ENTITY);
        allFields.add(Fields.CLOUD_APPS_BACKUPSET);
        allFields.add(Fields.SHAREPOINT_BACKUP_SET);
        allFields.add(Fields.EXCHANGE_BACKUP_SET);
        allFields.add(Fields.COMMON_BACKUP_SET);
        allFields.add(Fields.PLAN_ENTITY);
        allFields.add(Fields.FS_BACKUP_SET);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.BACKUPSET_SECURITY);
        allFields.add(Fields.INDEX_SETTINGS);
        allFields.add(Fields.POST_GRES_BACKUP_SET_PROPS);
        allFields.add(Fields.SAP_HANA_BACKUPSET);
        allFields.add(Fields.DATA_STORAGE_POLICY);
        allFields.add(Fields.MODIFIED_TIME);
        allFields.add(Fields.DB2_BACKUP_SET);
        allFields.add(Fields.SC_IDX_ENABLED);
        allFields.add(Fields.CLOUDCONNECTOR_BACKUP_SET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BACKUPSETINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupSetEntity);
        fDefList.add(FieldDefs.CloudAppsBackupset);
        fDefList.add(FieldDefs.SharepointBackupSet);
        fDefList.add(FieldDefs.ExchangeBackupSet);
        fDefList.add(FieldDefs.CommonBackupSet);
        fDefList.add(FieldDefs.PlanEntity);
        fDefList.add(FieldDefs.FsBackupSet);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.BackupsetSecurity);
        fDefList.add(FieldDefs.IndexSettings);
        fDefList.add(FieldDefs.PostGresBackupSetProps);
        fDefList.add(FieldDefs.SapHanaBackupset);
        fDefList.add(FieldDefs.DataStoragePolicy);
        fDefList.add(FieldDefs.ModifiedTime);
        fDefList.add(FieldDefs.Db2BackupSet);
        fDefList.add(FieldDefs.ScIdxEnabled);
        fDefList.add(FieldDefs.CloudconnectorBackupSet);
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
                if (id == 1855491)
                    return FieldDefs.DataStoragePolicy;
            case 2:
                if (id == 3877992)
                    return FieldDefs.CloudconnectorBackupSet;
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
            case 3:
                if (id == 2918703)
                    return FieldDefs.SharepointBackupSet;
            case 4:
                if (id == 10015424)
                    return FieldDefs.BackupsetSecurity;
            case 5:
                if (id == 8527065)
                    return FieldDefs.CloudAppsBackupset;
                if (id == 9152605)
                    return FieldDefs.ExchangeBackupSet;
                if (id == 16242185)
                    return FieldDefs.PostGresBackupSetProps;
            case 6:
                if (id == 4364396)
                    return FieldDefs.PlanEntity;
                if (id == 8658476)
                    return FieldDefs.Db2BackupSet;
                if (id == 12596276)
                    return FieldDefs.ScIdxEnabled;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16203587)
                    return FieldDefs.BackupSetEntity;
            case 8:
                if (id == 3130258)
                    return FieldDefs.SapHanaBackupset;
                if (id == 12008758)
                    return FieldDefs.ModifiedTime;
            case 9:
                if (id == 5769459)
                    return FieldDefs.FsBackupSet;
                if (id == 6606229)
                    return FieldDefs.CommonBackupSet;
                if (id == 13850389)
                    return FieldDefs.IndexSettings;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8996846;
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
                if (id == 1855491)
                        return this.dataStoragePolicy;
            case 2:
                if (id == 3877992)
                        return this.cloudconnectorBackupSet;
                if (id == 7839602)
                        return this.securityAssociations;
            case 3:
                if (id == 2918703)
                        return this.sharepointBackupSet;
            case 4:
                if (id == 10015424)
                        return this.backupsetSecurity;
            case 5:
                if (id == 8527065)
                        return this.cloudAppsBackupset;
                if (id == 9152605)
                        return this.exchangeBackupSet;
                if (id == 16242185)
                        return this.postGresBackupSetProps;
            case 6:
                if (id == 4364396)
                        return this.planEntity;
                if (id == 8658476)
                        return this.db2BackupSet;
                if (id == 12596276)
                        return this.scIdxEnabled;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16203587)
                        return this.backupSetEntity;
            case 8:
                if (id == 3130258)
                        return this.sapHanaBackupset;
                if (id == 12008758)
                        return this.modifiedTime;
            case 9:
                if (id == 5769459)
                        return this.fsBackupSet;
                if (id == 6606229)
                        return this.commonBackupSet;
                if (id == 13850389)
                        return this.indexSettings;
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
                if (id == 1855491)
                {
                    this.dataStoragePolicy = (StoragePolicyEntity)value;
                    return;
                }
            case 2:
                if (id == 3877992)
                {
                    this.cloudconnectorBackupSet = (CloudconnectorBackupSet)value;
                    return;
                }
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 3:
                if (id == 2918703)
                {
                    this.sharepointBackupSet = (SharepointBackupSetProps)value;
                    return;
                }
            case 4:
                if (id == 10015424)
                {
                    this.backupsetSecurity = (EntitySecurity)value;
                    return;
                }
            case 5:
                if (id == 8527065)
                {
                    this.cloudAppsBackupset = (CloudAppsBackupset)value;
                    return;
                }
                if (id == 9152605)
                {
                    this.exchangeBackupSet = (ExchangeBackupSet)value;
                    return;
                }
                if (id == 16242185)
                {
                    this.postGresBackupSetProps = (PostGresBackupSetProps)value;
                    return;
                }
            case 6:
                if (id == 4364396)
                {
                    this.planEntity = (String)value;
                    return;
                }
                if (id == 8658476)
                {
                    this.db2BackupSet = (Db2BackupSet)value;
                    return;
                }
                if (id == 12596276)
                {
                    this.scIdxEnabled = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16203587)
                {
                    this.backupSetEntity = (BackupSetEntity)value;
                    return;
                }
            case 8:
                if (id == 3130258)
                {
                    this.sapHanaBackupset = (SapHanaBackupset)value;
                    return;
                }
                if (id == 12008758)
                {
                    this.modifiedTime = (Integer)value;
                    return;
                }
            case 9:
                if (id == 5769459)
                {
                    this.fsBackupSet = (FsBackupSet)value;
                    return;
                }
                if (id == 6606229)
                {
                    this.commonBackupSet = (CommonBackupSet)value;
                    return;
                }
                if (id == 13850389)
                {
                    this.indexSettings = (IndexServerBackupsetProps)value;
                    return;
                }
        }
    }
}
