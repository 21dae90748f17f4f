package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DistributedAppsBrowseProperties Java Class definition</p>
*/

@Id(8186130)
@TagId(30)
public class DistributedAppsBrowseProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLUSTER_TYPE = "clusterType";
        String SUBCLIENT = "subclient";
        String CLUSTER_CONFIG = "clusterConfig";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClusterType = new BinaryFieldDef(Fields.CLUSTER_TYPE, "", "", 517984721, "DistributedClusterType", 0, 0, 0, false, true, false, false, 0, 16091220, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 14483979, false, false);
        BinaryFieldDef ClusterConfig = new BinaryFieldDef(Fields.CLUSTER_CONFIG, "", "", 513965081, "DistributedClusterConfig", 0, 0, 0, false, false, false, true, 0, 2399708, false, false);
    }

    protected DistributedClusterType  clusterType = null;
    protected SubClientEntity  subclient = null;
    protected DistributedClusterConfig  clusterConfig = null;

    public DistributedAppsBrowseProperties()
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
    *Gets the value of the 'Subclient' property.
    */ 
    public SubClientEntity getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public SubClientEntity getSubclient()
    {
        if(subclient == null)
        {
            subclient = new SubClientEntity();
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(SubClientEntity subclient)
    {
        SubClientEntity _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'ClusterConfig' property.
    */ 
    public DistributedClusterConfig getClusterConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterConfig();
        }
        else{
            return clusterConfig;
        }
    }

   /**
    *Gets the value of the 'ClusterConfig' property.
    */      
    public DistributedClusterConfig getClusterConfig()
    {
        if(clusterConfig == null)
        {
            clusterConfig = new DistributedClusterConfig();
        }
        return clusterConfig;
    }

   /**
    *Sets the value of the 'ClusterConfig' property.
    */   
    public void setClusterConfig(DistributedClusterConfig clusterConfig)
    {
        DistributedClusterConfig _oldClusterConfig = this.clusterConfig;
        this.clusterConfig = clusterConfig;
        firePropertyChange(Fields.CLUSTER_CONFIG, _oldClusterConfig, this.clusterConfig); 
    }

   /**
    *Gets the names of the fields declared in the DISTRIBUTEDAPPSBROWSEPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLUSTER_TYPE);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.CLUSTER_CONFIG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISTRIBUTEDAPPSBROWSEPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClusterType);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.ClusterConfig);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2399708)
                    return FieldDefs.ClusterConfig;
            case 9:
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8186130;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2399708)
                        return this.clusterConfig;
            case 9:
                if (id == 14483979)
                        return this.subclient;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2399708)
                {
                    this.clusterConfig = (DistributedClusterConfig)value;
                    return;
                }
            case 9:
                if (id == 14483979)
                {
                    this.subclient = (SubClientEntity)value;
                    return;
                }
        }
    }
}
