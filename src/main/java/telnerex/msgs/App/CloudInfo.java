package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.PlanEntity;
import telnerex.msgs.CvEntities.RegionEntity;
import telnerex.msgs.CvEntities.SearchCloudEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudInfo Java Class definition</p>
*/

@Id(439395)
@TagId(30)
public class CloudInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STATUS = "status";
        String TYPE = "type";
        String OP_TYPE = "opType";
        String CLOUD_INFO_ENTITY = "cloudInfoEntity";
        String CLOUD_NODES = "cloudNodes";
        String CLOUD_META_INFOS = "cloudMetaInfos";
        String SOLR_CLOUD_INFO = "solrCloudInfo";
        String CA_INFO = "caInfo";
        String SOLR_CLOUD_POOL_INFO = "solrCloudPoolInfo";
        String CONFIGURE_NODES = "configureNodes";
        String STORAGE_POLICY = "storagePolicy";
        String INDEX_SERVER_CLIENT = "indexServerClient";
        String PLAN_INFO = "planInfo";
        String REGION = "region";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 508452889, "OperationStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 508611858, "CloudServerType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef CloudInfoEntity = new BinaryFieldDef(Fields.CLOUD_INFO_ENTITY, "", "", 314268560, "SearchCloudEntity", 0, 0, 0, false, false, false, true, 0, 11056710, false, false);
        BinaryFieldDef CloudNodes = new BinaryFieldDef(Fields.CLOUD_NODES, "", "", 511189765, "CloudNodeInfo", 0, 0, 0, true, false, false, true, 0, 4513148, false, false);
        BinaryFieldDef CloudMetaInfos = new BinaryFieldDef(Fields.CLOUD_META_INFOS, "", "", 517591542, "NameValueMap", 0, 0, 0, true, false, false, true, 0, 12948427, false, false);
        BinaryFieldDef SolrCloudInfo = new BinaryFieldDef(Fields.SOLR_CLOUD_INFO, "", "", 515394977, "SolrCloudInfo", 0, 0, 0, false, false, false, true, 0, 1646017, false, false);
        BinaryFieldDef CaInfo = new BinaryFieldDef(Fields.CA_INFO, "", "", 505857389, "ContentAnalyzerInfo", 0, 0, 0, false, false, false, true, 0, 6915628, false, false);
        BinaryFieldDef SolrCloudPoolInfo = new BinaryFieldDef(Fields.SOLR_CLOUD_POOL_INFO, "", "", 503921245, "SolrCloudPoolInfo", 0, 0, 0, false, false, false, true, 0, 4520573, false, false);
        BinaryFieldDef ConfigureNodes = new BinaryFieldDef(Fields.CONFIGURE_NODES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16359275, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef IndexServerClient = new BinaryFieldDef(Fields.INDEX_SERVER_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 14820064, false, false);
        BinaryFieldDef PlanInfo = new BinaryFieldDef(Fields.PLAN_INFO, "", "", 303330444, "PlanEntity", 0, 0, 0, false, false, false, true, 0, 6006647, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", 307381271, "RegionEntity", 0, 0, 0, false, false, false, true, 0, 4728564, false, false);
    }

    protected OperationStatus  status = null;
    protected CloudServerType  type = null;
    protected OperationType  opType = null;
    protected SearchCloudEntity  cloudInfoEntity = null;
    protected List<CloudNodeInfo>  cloudNodes = null;
    protected List<NameValueMap>  cloudMetaInfos = null;
    protected SolrCloudInfo  solrCloudInfo = null;
    protected ContentAnalyzerInfo  caInfo = null;
    protected SolrCloudPoolInfo  solrCloudPoolInfo = null;
    protected Boolean  configureNodes = null;
    protected StoragePolicyEntity  storagePolicy = null;
    protected ClientEntity  indexServerClient = null;
    protected PlanEntity  planInfo = null;
    protected RegionEntity  region = null;

    public CloudInfo()
    {
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public OperationStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public OperationStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(OperationStatus status)
    {
        OperationStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public CloudServerType getType(boolean checkNull)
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
    public CloudServerType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(CloudServerType type)
    {
        CloudServerType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public OperationType getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public OperationType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(OperationType opType)
    {
        OperationType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'CloudInfoEntity' property.
    */ 
    public SearchCloudEntity getCloudInfoEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudInfoEntity();
        }
        else{
            return cloudInfoEntity;
        }
    }

   /**
    *Gets the value of the 'CloudInfoEntity' property.
    */      
    public SearchCloudEntity getCloudInfoEntity()
    {
        if(cloudInfoEntity == null)
        {
            cloudInfoEntity = new SearchCloudEntity();
        }
        return cloudInfoEntity;
    }

   /**
    *Sets the value of the 'CloudInfoEntity' property.
    */   
    public void setCloudInfoEntity(SearchCloudEntity cloudInfoEntity)
    {
        SearchCloudEntity _oldCloudInfoEntity = this.cloudInfoEntity;
        this.cloudInfoEntity = cloudInfoEntity;
        firePropertyChange(Fields.CLOUD_INFO_ENTITY, _oldCloudInfoEntity, this.cloudInfoEntity); 
    }

   /**
    *Gets the value of the 'CloudNodes' property.
    */ 
    public List<CloudNodeInfo> getCloudNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudNodes();
        }
        else{
            return cloudNodes;
        }
    }

   /**
    *Gets the value of the 'CloudNodes' property.
    */      
    public List<CloudNodeInfo> getCloudNodes()
    {
        if(cloudNodes == null)
        {
            cloudNodes = new ArrayList<CloudNodeInfo>();
        }
        return cloudNodes;
    }

   /**
    *Sets the value of the 'CloudNodes' property.
    */   
    public void setCloudNodes(List<CloudNodeInfo> cloudNodes)
    {
        List<CloudNodeInfo> _oldCloudNodes = this.cloudNodes;
        this.cloudNodes = cloudNodes;
        firePropertyChange(Fields.CLOUD_NODES, _oldCloudNodes, this.cloudNodes); 
    }

   /**
    *Gets the value of the 'CloudMetaInfos' property.
    */ 
    public List<NameValueMap> getCloudMetaInfos(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudMetaInfos();
        }
        else{
            return cloudMetaInfos;
        }
    }

   /**
    *Gets the value of the 'CloudMetaInfos' property.
    */      
    public List<NameValueMap> getCloudMetaInfos()
    {
        if(cloudMetaInfos == null)
        {
            cloudMetaInfos = new ArrayList<NameValueMap>();
        }
        return cloudMetaInfos;
    }

   /**
    *Sets the value of the 'CloudMetaInfos' property.
    */   
    public void setCloudMetaInfos(List<NameValueMap> cloudMetaInfos)
    {
        List<NameValueMap> _oldCloudMetaInfos = this.cloudMetaInfos;
        this.cloudMetaInfos = cloudMetaInfos;
        firePropertyChange(Fields.CLOUD_META_INFOS, _oldCloudMetaInfos, this.cloudMetaInfos); 
    }

   /**
    *Gets the value of the 'SolrCloudInfo' property.
    */ 
    public SolrCloudInfo getSolrCloudInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolrCloudInfo();
        }
        else{
            return solrCloudInfo;
        }
    }

   /**
    *Gets the value of the 'SolrCloudInfo' property.
    */      
    public SolrCloudInfo getSolrCloudInfo()
    {
        if(solrCloudInfo == null)
        {
            solrCloudInfo = new SolrCloudInfo();
        }
        return solrCloudInfo;
    }

   /**
    *Sets the value of the 'SolrCloudInfo' property.
    */   
    public void setSolrCloudInfo(SolrCloudInfo solrCloudInfo)
    {
        SolrCloudInfo _oldSolrCloudInfo = this.solrCloudInfo;
        this.solrCloudInfo = solrCloudInfo;
        firePropertyChange(Fields.SOLR_CLOUD_INFO, _oldSolrCloudInfo, this.solrCloudInfo); 
    }

   /**
    *Gets the value of the 'CaInfo' property.
    */ 
    public ContentAnalyzerInfo getCaInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaInfo();
        }
        else{
            return caInfo;
        }
    }

   /**
    *Gets the value of the 'CaInfo' property.
    */      
    public ContentAnalyzerInfo getCaInfo()
    {
        if(caInfo == null)
        {
            caInfo = new ContentAnalyzerInfo();
        }
        return caInfo;
    }

   /**
    *Sets the value of the 'CaInfo' property.
    */   
    public void setCaInfo(ContentAnalyzerInfo caInfo)
    {
        ContentAnalyzerInfo _oldCaInfo = this.caInfo;
        this.caInfo = caInfo;
        firePropertyChange(Fields.CA_INFO, _oldCaInfo, this.caInfo); 
    }

   /**
    *Gets the value of the 'SolrCloudPoolInfo' property.
    */ 
    public SolrCloudPoolInfo getSolrCloudPoolInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolrCloudPoolInfo();
        }
        else{
            return solrCloudPoolInfo;
        }
    }

   /**
    *Gets the value of the 'SolrCloudPoolInfo' property.
    */      
    public SolrCloudPoolInfo getSolrCloudPoolInfo()
    {
        if(solrCloudPoolInfo == null)
        {
            solrCloudPoolInfo = new SolrCloudPoolInfo();
        }
        return solrCloudPoolInfo;
    }

   /**
    *Sets the value of the 'SolrCloudPoolInfo' property.
    */   
    public void setSolrCloudPoolInfo(SolrCloudPoolInfo solrCloudPoolInfo)
    {
        SolrCloudPoolInfo _oldSolrCloudPoolInfo = this.solrCloudPoolInfo;
        this.solrCloudPoolInfo = solrCloudPoolInfo;
        firePropertyChange(Fields.SOLR_CLOUD_POOL_INFO, _oldSolrCloudPoolInfo, this.solrCloudPoolInfo); 
    }

   /**
    *Gets the value of the 'ConfigureNodes' property.
    */ 
    public Boolean getConfigureNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigureNodes();
        }
        else{
            return configureNodes;
        }
    }

   /**
    *Gets the value of the 'ConfigureNodes' property.
    */      
    public boolean getConfigureNodes()
    {
        if(configureNodes == null)
        {
            configureNodes = false;
        }
        return configureNodes;
    }

   /**
    *Sets the value of the 'ConfigureNodes' property.
    */   
    public void setConfigureNodes(boolean configureNodes)
    {
        Boolean _oldConfigureNodes = this.configureNodes;
        this.configureNodes = configureNodes;
        firePropertyChange(Fields.CONFIGURE_NODES, _oldConfigureNodes, this.configureNodes); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicyEntity getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicyEntity getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicyEntity();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicyEntity storagePolicy)
    {
        StoragePolicyEntity _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'IndexServerClient' property.
    */ 
    public ClientEntity getIndexServerClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServerClient();
        }
        else{
            return indexServerClient;
        }
    }

   /**
    *Gets the value of the 'IndexServerClient' property.
    */      
    public ClientEntity getIndexServerClient()
    {
        if(indexServerClient == null)
        {
            indexServerClient = new ClientEntity();
        }
        return indexServerClient;
    }

   /**
    *Sets the value of the 'IndexServerClient' property.
    */   
    public void setIndexServerClient(ClientEntity indexServerClient)
    {
        ClientEntity _oldIndexServerClient = this.indexServerClient;
        this.indexServerClient = indexServerClient;
        firePropertyChange(Fields.INDEX_SERVER_CLIENT, _oldIndexServerClient, this.indexServerClient); 
    }

   /**
    *Gets the value of the 'PlanInfo' property.
    */ 
    public PlanEntity getPlanInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanInfo();
        }
        else{
            return planInfo;
        }
    }

   /**
    *Gets the value of the 'PlanInfo' property.
    */      
    public PlanEntity getPlanInfo()
    {
        if(planInfo == null)
        {
            planInfo = new PlanEntity();
        }
        return planInfo;
    }

   /**
    *Sets the value of the 'PlanInfo' property.
    */   
    public void setPlanInfo(PlanEntity planInfo)
    {
        PlanEntity _oldPlanInfo = this.planInfo;
        this.planInfo = planInfo;
        firePropertyChange(Fields.PLAN_INFO, _oldPlanInfo, this.planInfo); 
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
    *Gets the names of the fields declared in the CLOUDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STATUS);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.CLOUD_INFO_ENTITY);
        allFields.add(Fields.CLOUD_NODES);
        allFields.add(Fields.CLOUD_META_INFOS);
        allFields.add(Fields.SOLR_CLOUD_INFO);
        allFields.add(Fields.CA_INFO);
        allFields.add(Fields.SOLR_CLOUD_POOL_INFO);
        allFields.add(Fields.CONFIGURE_NODES);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.INDEX_SERVER_CLIENT);
        allFields.add(Fields.PLAN_INFO);
        allFields.add(Fields.REGION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.CloudInfoEntity);
        fDefList.add(FieldDefs.CloudNodes);
        fDefList.add(FieldDefs.CloudMetaInfos);
        fDefList.add(FieldDefs.SolrCloudInfo);
        fDefList.add(FieldDefs.CaInfo);
        fDefList.add(FieldDefs.SolrCloudPoolInfo);
        fDefList.add(FieldDefs.ConfigureNodes);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.IndexServerClient);
        fDefList.add(FieldDefs.PlanInfo);
        fDefList.add(FieldDefs.Region);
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
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 11056710)
                    return FieldDefs.CloudInfoEntity;
            case 1:
                if (id == 12335291)
                    return FieldDefs.OpType;
            case 3:
                if (id == 4520573)
                    return FieldDefs.SolrCloudPoolInfo;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
                if (id == 13488114)
                    return FieldDefs.Status;
                if (id == 14820064)
                    return FieldDefs.IndexServerClient;
            case 5:
                if (id == 16359275)
                    return FieldDefs.ConfigureNodes;
            case 7:
                if (id == 1646017)
                    return FieldDefs.SolrCloudInfo;
                if (id == 6006647)
                    return FieldDefs.PlanInfo;
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 12948427)
                    return FieldDefs.CloudMetaInfos;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4513148)
                    return FieldDefs.CloudNodes;
                if (id == 6915628)
                    return FieldDefs.CaInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 439395;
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
                if (id == 3575610)
                        return this.type;
                if (id == 11056710)
                        return this.cloudInfoEntity;
            case 1:
                if (id == 12335291)
                        return this.opType;
            case 3:
                if (id == 4520573)
                        return this.solrCloudPoolInfo;
            case 4:
                if (id == 4728564)
                        return this.region;
                if (id == 13488114)
                        return this.status;
                if (id == 14820064)
                        return this.indexServerClient;
            case 5:
                if (id == 16359275)
                        return this.configureNodes;
            case 7:
                if (id == 1646017)
                        return this.solrCloudInfo;
                if (id == 6006647)
                        return this.planInfo;
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 12948427)
                        return this.cloudMetaInfos;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4513148)
                        return this.cloudNodes;
                if (id == 6915628)
                        return this.caInfo;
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
                if (id == 3575610)
                {
                    this.type = (CloudServerType)value;
                    return;
                }
                if (id == 11056710)
                {
                    this.cloudInfoEntity = (SearchCloudEntity)value;
                    return;
                }
            case 1:
                if (id == 12335291)
                {
                    this.opType = (OperationType)value;
                    return;
                }
            case 3:
                if (id == 4520573)
                {
                    this.solrCloudPoolInfo = (SolrCloudPoolInfo)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (RegionEntity)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (OperationStatus)value;
                    return;
                }
                if (id == 14820064)
                {
                    this.indexServerClient = (ClientEntity)value;
                    return;
                }
            case 5:
                if (id == 16359275)
                {
                    this.configureNodes = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1646017)
                {
                    this.solrCloudInfo = (SolrCloudInfo)value;
                    return;
                }
                if (id == 6006647)
                {
                    this.planInfo = (PlanEntity)value;
                    return;
                }
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 12948427)
                {
                    this.cloudMetaInfos = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4513148)
                {
                    this.cloudNodes = (List)value;
                    return;
                }
                if (id == 6915628)
                {
                    this.caInfo = (ContentAnalyzerInfo)value;
                    return;
                }
        }
    }
}
