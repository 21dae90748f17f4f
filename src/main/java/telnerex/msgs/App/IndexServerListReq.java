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
* <p>Description: IndexServerListReq Java Class definition</p>
*/

@Id(11719371)
@TagId(30)
public class IndexServerListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLUSTER_TYPE = "clusterType";
        String ROLE_TYPE = "roleType";
        String CLOUD_TYPE = "cloudType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClusterType = new BinaryFieldDef(Fields.CLUSTER_TYPE, "", "", 517984721, "DistributedClusterType", 0, 0, 0, false, true, false, false, 0, 16091220, false, false);
        BinaryFieldDef RoleType = new BinaryFieldDef(Fields.ROLE_TYPE, "", "", 518069410, "AnalyticsEngineType", 0, 0, 0, false, true, false, false, 0, 1857744, false, false);
        BinaryFieldDef CloudType = new BinaryFieldDef(Fields.CLOUD_TYPE, "", "", 508611858, "CloudServerType", 0, 0, 0, false, true, false, false, 0, 10075919, false, false);
    }

    protected DistributedClusterType  clusterType = null;
    protected AnalyticsEngineType  roleType = null;
    protected CloudServerType  cloudType = null;

    public IndexServerListReq()
    {
    }

   /**
    *Gets the value of the 'ClusterType' property.
    */ 
    public DistributedClusterType getClusterType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterType();
        }
        else{
            return clusterType;
        }
    }

   /**
    *Gets the value of the 'ClusterType' property.
    */      
    public DistributedClusterType getClusterType()
    {
        return clusterType;
    }

   /**
    *Sets the value of the 'ClusterType' property.
    */   
    public void setClusterType(DistributedClusterType clusterType)
    {
        DistributedClusterType _oldClusterType = this.clusterType;
        this.clusterType = clusterType;
        firePropertyChange(Fields.CLUSTER_TYPE, _oldClusterType, this.clusterType); 
    }

   /**
    *Gets the value of the 'RoleType' property.
    */ 
    public AnalyticsEngineType getRoleType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleType();
        }
        else{
            return roleType;
        }
    }

   /**
    *Gets the value of the 'RoleType' property.
    */      
    public AnalyticsEngineType getRoleType()
    {
        return roleType;
    }

   /**
    *Sets the value of the 'RoleType' property.
    */   
    public void setRoleType(AnalyticsEngineType roleType)
    {
        AnalyticsEngineType _oldRoleType = this.roleType;
        this.roleType = roleType;
        firePropertyChange(Fields.ROLE_TYPE, _oldRoleType, this.roleType); 
    }

   /**
    *Gets the value of the 'CloudType' property.
    */ 
    public CloudServerType getCloudType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudType();
        }
        else{
            return cloudType;
        }
    }

   /**
    *Gets the value of the 'CloudType' property.
    */      
    public CloudServerType getCloudType()
    {
        return cloudType;
    }

   /**
    *Sets the value of the 'CloudType' property.
    */   
    public void setCloudType(CloudServerType cloudType)
    {
        CloudServerType _oldCloudType = this.cloudType;
        this.cloudType = cloudType;
        firePropertyChange(Fields.CLOUD_TYPE, _oldCloudType, this.cloudType); 
    }

   /**
    *Gets the names of the fields declared in the INDEXSERVERLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLUSTER_TYPE);
        allFields.add(Fields.ROLE_TYPE);
        allFields.add(Fields.CLOUD_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INDEXSERVERLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClusterType);
        fDefList.add(FieldDefs.RoleType);
        fDefList.add(FieldDefs.CloudType);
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
                if (id == 16091220)
                    return FieldDefs.ClusterType;
            case 4:
                if (id == 1857744)
                    return FieldDefs.RoleType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10075919)
                    return FieldDefs.CloudType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11719371;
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
                if (id == 16091220)
                        return this.clusterType;
            case 4:
                if (id == 1857744)
                        return this.roleType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10075919)
                        return this.cloudType;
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
                if (id == 16091220)
                {
                    this.clusterType = (DistributedClusterType)value;
                    return;
                }
            case 4:
                if (id == 1857744)
                {
                    this.roleType = (AnalyticsEngineType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10075919)
                {
                    this.cloudType = (CloudServerType)value;
                    return;
                }
        }
    }
}
