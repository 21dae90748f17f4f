package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DistributedClusterInstance Java Class definition</p>
*/

@Id(10400684)
@TagId(30)
public class DistributedClusterInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLUSTER_TYPE = "clusterType";
        String CLUSTER_CONFIG = "clusterConfig";
        String INSTANCE = "instance";
        String DATA_ACCESS_NODES = "dataAccessNodes";
        String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClusterType = new BinaryFieldDef(Fields.CLUSTER_TYPE, "", "", 517984721, "DistributedClusterType", 0, 0, 0, false, true, false, false, 0, 16091220, false, false);
        BinaryFieldDef ClusterConfig = new BinaryFieldDef(Fields.CLUSTER_CONFIG, "", "", 513965081, "DistributedClusterConfig", 0, 0, 0, false, false, false, true, 0, 2399708, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef DataAccessNodes = new BinaryFieldDef(Fields.DATA_ACCESS_NODES, "", "", 518983043, "DataAccessNodes", 0, 0, 0, false, false, false, true, 0, 6051235, false, false);
        BinaryFieldDef NumberOfBackupStreams = new BinaryFieldDef(Fields.NUMBER_OF_BACKUP_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3440049, false, false);
    }

    protected DistributedClusterType  clusterType = null;
    protected DistributedClusterConfig  clusterConfig = null;
    protected InstanceEntity  instance = null;
    protected DataAccessNodes  dataAccessNodes = null;
    protected Integer  numberOfBackupStreams = null;

    public DistributedClusterInstance()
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
    *Gets the value of the 'Instance' property.
    */ 
    public InstanceEntity getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public InstanceEntity getInstance()
    {
        if(instance == null)
        {
            instance = new InstanceEntity();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(InstanceEntity instance)
    {
        InstanceEntity _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the value of the 'DataAccessNodes' property.
    */ 
    public DataAccessNodes getDataAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataAccessNodes();
        }
        else{
            return dataAccessNodes;
        }
    }

   /**
    *Gets the value of the 'DataAccessNodes' property.
    */      
    public DataAccessNodes getDataAccessNodes()
    {
        if(dataAccessNodes == null)
        {
            dataAccessNodes = new DataAccessNodes();
        }
        return dataAccessNodes;
    }

   /**
    *Sets the value of the 'DataAccessNodes' property.
    */   
    public void setDataAccessNodes(DataAccessNodes dataAccessNodes)
    {
        DataAccessNodes _oldDataAccessNodes = this.dataAccessNodes;
        this.dataAccessNodes = dataAccessNodes;
        firePropertyChange(Fields.DATA_ACCESS_NODES, _oldDataAccessNodes, this.dataAccessNodes); 
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */ 
    public Integer getNumberOfBackupStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfBackupStreams();
        }
        else{
            return numberOfBackupStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */      
    public int getNumberOfBackupStreams()
    {
        if(numberOfBackupStreams == null)
        {
            numberOfBackupStreams = 0;
        }
        return numberOfBackupStreams;
    }

   /**
    *Sets the value of the 'NumberOfBackupStreams' property.
    */   
    public void setNumberOfBackupStreams(int numberOfBackupStreams)
    {
        Integer _oldNumberOfBackupStreams = this.numberOfBackupStreams;
        this.numberOfBackupStreams = numberOfBackupStreams;
        firePropertyChange(Fields.NUMBER_OF_BACKUP_STREAMS, _oldNumberOfBackupStreams, this.numberOfBackupStreams); 
    }

   /**
    *Gets the names of the fields declared in the DISTRIBUTEDCLUSTERINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLUSTER_TYPE);
        allFields.add(Fields.CLUSTER_CONFIG);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.DATA_ACCESS_NODES);
        allFields.add(Fields.NUMBER_OF_BACKUP_STREAMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISTRIBUTEDCLUSTERINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClusterType);
        fDefList.add(FieldDefs.ClusterConfig);
        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.DataAccessNodes);
        fDefList.add(FieldDefs.NumberOfBackupStreams);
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
            case 5:
                if (id == 6051235)
                    return FieldDefs.DataAccessNodes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2399708)
                    return FieldDefs.ClusterConfig;
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
                if (id == 3440049)
                    return FieldDefs.NumberOfBackupStreams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10400684;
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
            case 5:
                if (id == 6051235)
                        return this.dataAccessNodes;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2399708)
                        return this.clusterConfig;
            case 9:
                if (id == 1479829)
                        return this.instance;
                if (id == 3440049)
                        return this.numberOfBackupStreams;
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
            case 5:
                if (id == 6051235)
                {
                    this.dataAccessNodes = (DataAccessNodes)value;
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
                if (id == 1479829)
                {
                    this.instance = (InstanceEntity)value;
                    return;
                }
                if (id == 3440049)
                {
                    this.numberOfBackupStreams = (Integer)value;
                    return;
                }
        }
    }
}
