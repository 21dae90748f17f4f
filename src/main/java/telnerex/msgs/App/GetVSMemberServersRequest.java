package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVSMemberServersRequest Java Class definition</p>
*/

@Id(9328940)
@TagId(30)
public class GetVSMemberServersRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String EXPAND_CLIENT_GROUP = "expandClientGroup";
        String INCLUDE_INSTANCE_LEVEL_ACCESS_NODES = "includeInstanceLevelAccessNodes";
        String JOB_ID = "jobId";
        String APP_TYPE_ID = "appTypeId";
        String INSTANCE_TYPE = "instanceType";
        String SERVICE_PACK = "servicePack";
        String ACCESS_NODES = "accessNodes";
        String IS_FOR_PHASE_LAUNCH = "isForPhaseLaunch";
        String REMOVE_AUTO_SCALE_PROXIES = "removeAutoScaleProxies";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef ExpandClientGroup = new BinaryFieldDef(Fields.EXPAND_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14302842, false, false);
        BinaryFieldDef IncludeInstanceLevelAccessNodes = new BinaryFieldDef(Fields.INCLUDE_INSTANCE_LEVEL_ACCESS_NODES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8826118, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 542063, false, false);
        BinaryFieldDef ServicePack = new BinaryFieldDef(Fields.SERVICE_PACK, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 866926, false, false);
        BinaryFieldDef AccessNodes = new BinaryFieldDef(Fields.ACCESS_NODES, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 8727469, false, false);
        BinaryFieldDef IsForPhaseLaunch = new BinaryFieldDef(Fields.IS_FOR_PHASE_LAUNCH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7064655, false, false);
        BinaryFieldDef RemoveAutoScaleProxies = new BinaryFieldDef(Fields.REMOVE_AUTO_SCALE_PROXIES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15988437, false, false);
    }

    protected GenericEntity  entity = null;
    protected Boolean  expandClientGroup = null;
    protected Boolean  includeInstanceLevelAccessNodes = null;
    protected Long  jobId = null;
    protected Integer  appTypeId = null;
    protected CloudAppsInstanceType  instanceType = null;
    protected Integer  servicePack = null;
    protected MemberServers  accessNodes = null;
    protected Boolean  isForPhaseLaunch = null;
    protected Boolean  removeAutoScaleProxies = null;

    public GetVSMemberServersRequest()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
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
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'ExpandClientGroup' property.
    */ 
    public Boolean getExpandClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getExpandClientGroup();
        }
        else{
            return expandClientGroup;
        }
    }

   /**
    *Gets the value of the 'ExpandClientGroup' property.
    */      
    public boolean getExpandClientGroup()
    {
        if(expandClientGroup == null)
        {
            expandClientGroup = false;
        }
        return expandClientGroup;
    }

   /**
    *Sets the value of the 'ExpandClientGroup' property.
    */   
    public void setExpandClientGroup(boolean expandClientGroup)
    {
        Boolean _oldExpandClientGroup = this.expandClientGroup;
        this.expandClientGroup = expandClientGroup;
        firePropertyChange(Fields.EXPAND_CLIENT_GROUP, _oldExpandClientGroup, this.expandClientGroup); 
    }

   /**
    *Gets the value of the 'IncludeInstanceLevelAccessNodes' property.
    */ 
    public Boolean getIncludeInstanceLevelAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeInstanceLevelAccessNodes();
        }
        else{
            return includeInstanceLevelAccessNodes;
        }
    }

   /**
    *Gets the value of the 'IncludeInstanceLevelAccessNodes' property.
    */      
    public boolean getIncludeInstanceLevelAccessNodes()
    {
        if(includeInstanceLevelAccessNodes == null)
        {
            includeInstanceLevelAccessNodes = false;
        }
        return includeInstanceLevelAccessNodes;
    }

   /**
    *Sets the value of the 'IncludeInstanceLevelAccessNodes' property.
    */   
    public void setIncludeInstanceLevelAccessNodes(boolean includeInstanceLevelAccessNodes)
    {
        Boolean _oldIncludeInstanceLevelAccessNodes = this.includeInstanceLevelAccessNodes;
        this.includeInstanceLevelAccessNodes = includeInstanceLevelAccessNodes;
        firePropertyChange(Fields.INCLUDE_INSTANCE_LEVEL_ACCESS_NODES, _oldIncludeInstanceLevelAccessNodes, this.includeInstanceLevelAccessNodes); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
        Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */ 
    public Integer getAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeId();
        }
        else{
            return appTypeId;
        }
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */      
    public int getAppTypeId()
    {
        if(appTypeId == null)
        {
            appTypeId = 0;
        }
        return appTypeId;
    }

   /**
    *Sets the value of the 'AppTypeId' property.
    */   
    public void setAppTypeId(int appTypeId)
    {
        Integer _oldAppTypeId = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, _oldAppTypeId, this.appTypeId); 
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
    *Gets the value of the 'ServicePack' property.
    */ 
    public Integer getServicePack(boolean checkNull)
    {
        if(checkNull)
        {
            return getServicePack();
        }
        else{
            return servicePack;
        }
    }

   /**
    *Gets the value of the 'ServicePack' property.
    */      
    public int getServicePack()
    {
        if(servicePack == null)
        {
            servicePack = 0;
        }
        return servicePack;
    }

   /**
    *Sets the value of the 'ServicePack' property.
    */   
    public void setServicePack(int servicePack)
    {
        Integer _oldServicePack = this.servicePack;
        this.servicePack = servicePack;
        firePropertyChange(Fields.SERVICE_PACK, _oldServicePack, this.servicePack); 
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */ 
    public MemberServers getAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessNodes();
        }
        else{
            return accessNodes;
        }
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */      
    public MemberServers getAccessNodes()
    {
        if(accessNodes == null)
        {
            accessNodes = new MemberServers();
        }
        return accessNodes;
    }

   /**
    *Sets the value of the 'AccessNodes' property.
    */   
    public void setAccessNodes(MemberServers accessNodes)
    {
        MemberServers _oldAccessNodes = this.accessNodes;
        this.accessNodes = accessNodes;
        firePropertyChange(Fields.ACCESS_NODES, _oldAccessNodes, this.accessNodes); 
    }

   /**
    *Gets the value of the 'IsForPhaseLaunch' property.
    */ 
    public Boolean getIsForPhaseLaunch(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsForPhaseLaunch();
        }
        else{
            return isForPhaseLaunch;
        }
    }

   /**
    *Gets the value of the 'IsForPhaseLaunch' property.
    */      
    public boolean getIsForPhaseLaunch()
    {
        if(isForPhaseLaunch == null)
        {
            isForPhaseLaunch = false;
        }
        return isForPhaseLaunch;
    }

   /**
    *Sets the value of the 'IsForPhaseLaunch' property.
    */   
    public void setIsForPhaseLaunch(boolean isForPhaseLaunch)
    {
        Boolean _oldIsForPhaseLaunch = this.isForPhaseLaunch;
        this.isForPhaseLaunch = isForPhaseLaunch;
        firePropertyChange(Fields.IS_FOR_PHASE_LAUNCH, _oldIsForPhaseLaunch, this.isForPhaseLaunch); 
    }

   /**
    *Gets the value of the 'RemoveAutoScaleProxies' property.
    */ 
    public Boolean getRemoveAutoScaleProxies(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoveAutoScaleProxies();
        }
        else{
            return removeAutoScaleProxies;
        }
    }

   /**
    *Gets the value of the 'RemoveAutoScaleProxies' property.
    */      
    public boolean getRemoveAutoScaleProxies()
    {
        if(removeAutoScaleProxies == null)
        {
            removeAutoScaleProxies = false;
        }
        return removeAutoScaleProxies;
    }

   /**
    *Sets the value of the 'RemoveAutoScaleProxies' property.
    */   
    public void setRemoveAutoScaleProxies(boolean removeAutoScaleProxies)
    {
        Boolean _oldRemoveAutoScaleProxies = this.removeAutoScaleProxies;
        this.removeAutoScaleProxies = removeAutoScaleProxies;
        firePropertyChange(Fields.REMOVE_AUTO_SCALE_PROXIES, _oldRemoveAutoScaleProxies, this.removeAutoScaleProxies); 
    }

   /**
    *Gets the names of the fields declared in the GETVSMEMBERSERVERSREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.EXPAND_CLIENT_GROUP);
        allFields.add(Fields.INCLUDE_INSTANCE_LEVEL_ACCESS_NODES);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.INSTANCE_TYPE);
        allFields.add(Fields.SERVICE_PACK);
        allFields.add(Fields.ACCESS_NODES);
        allFields.add(Fields.IS_FOR_PHASE_LAUNCH);
        allFields.add(Fields.REMOVE_AUTO_SCALE_PROXIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVSMEMBERSERVERSREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.ExpandClientGroup);
        fDefList.add(FieldDefs.IncludeInstanceLevelAccessNodes);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.InstanceType);
        fDefList.add(FieldDefs.ServicePack);
        fDefList.add(FieldDefs.AccessNodes);
        fDefList.add(FieldDefs.IsForPhaseLaunch);
        fDefList.add(FieldDefs.RemoveAutoScaleProxies);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 14302842)
                    return FieldDefs.ExpandClientGroup;
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
            case 5:
                if (id == 7064655)
                    return FieldDefs.IsForPhaseLaunch;
            case 6:
                if (id == 866926)
                    return FieldDefs.ServicePack;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15988437)
                    return FieldDefs.RemoveAutoScaleProxies;
            case 8:
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
                if (id == 8826118)
                    return FieldDefs.IncludeInstanceLevelAccessNodes;
            case 9:
                if (id == 8727469)
                    return FieldDefs.AccessNodes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9328940;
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
                if (id == 10347491)
                        return this.entity;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 14302842)
                        return this.expandClientGroup;
            case 3:
                if (id == 542063)
                        return this.instanceType;
            case 5:
                if (id == 7064655)
                        return this.isForPhaseLaunch;
            case 6:
                if (id == 866926)
                        return this.servicePack;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15988437)
                        return this.removeAutoScaleProxies;
            case 8:
                if (id == 6306678)
                        return this.appTypeId;
                if (id == 8826118)
                        return this.includeInstanceLevelAccessNodes;
            case 9:
                if (id == 8727469)
                        return this.accessNodes;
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
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 14302842)
                {
                    this.expandClientGroup = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (CloudAppsInstanceType)value;
                    return;
                }
            case 5:
                if (id == 7064655)
                {
                    this.isForPhaseLaunch = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 866926)
                {
                    this.servicePack = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15988437)
                {
                    this.removeAutoScaleProxies = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
                if (id == 8826118)
                {
                    this.includeInstanceLevelAccessNodes = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 8727469)
                {
                    this.accessNodes = (MemberServers)value;
                    return;
                }
        }
    }
}
