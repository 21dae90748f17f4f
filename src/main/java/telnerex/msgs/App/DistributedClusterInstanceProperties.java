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
* <p>Description: DistributedClusterInstanceProperties Java Class definition</p>
*/

@Id(6452735)
@TagId(30)
public class DistributedClusterInstanceProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLUSTER_CONFIG = "clusterConfig";
        String STORAGE_DEVICE = "storageDevice";
        String CLUSTER_TYPE = "clusterType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClusterConfig = new BinaryFieldDef(Fields.CLUSTER_CONFIG, "", "", 516148668, "ClusterConfig", 0, 0, 0, false, false, false, true, 0, 2399708, false, false);
        BinaryFieldDef StorageDevice = new BinaryFieldDef(Fields.STORAGE_DEVICE, "", "", 503608465, "StorageDevice", 0, 0, 0, false, false, false, true, 0, 6636721, false, false);
        BinaryFieldDef ClusterType = new BinaryFieldDef(Fields.CLUSTER_TYPE, "", "", 517984721, "DistributedClusterType", 0, 0, 0, false, true, false, false, 0, 16091220, false, false);
    }

    protected ClusterConfig  clusterConfig = null;
    protected StorageDevice  storageDevice = null;
    protected DistributedClusterType  clusterType = null;

    public DistributedClusterInstanceProperties()
    {
    }

   /**
    *Gets the value of the 'ClusterConfig' property.
    */ 
    public ClusterConfig getClusterConfig(boolean checkNull)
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
    public ClusterConfig getClusterConfig()
    {
        if(clusterConfig == null)
        {
            clusterConfig = new ClusterConfig();
        }
        return clusterConfig;
    }

   /**
    *Sets the value of the 'ClusterConfig' property.
    */   
    public void setClusterConfig(ClusterConfig clusterConfig)
    {
        ClusterConfig _oldClusterConfig = this.clusterConfig;
        this.clusterConfig = clusterConfig;
        firePropertyChange(Fields.CLUSTER_CONFIG, _oldClusterConfig, this.clusterConfig); 
    }

   /**
    *Gets the value of the 'StorageDevice' property.
    */ 
    public StorageDevice getStorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageDevice();
        }
        else{
            return storageDevice;
        }
    }

   /**
    *Gets the value of the 'StorageDevice' property.
    */      
    public StorageDevice getStorageDevice()
    {
        if(storageDevice == null)
        {
            storageDevice = new StorageDevice();
        }
        return storageDevice;
    }

   /**
    *Sets the value of the 'StorageDevice' property.
    */   
    public void setStorageDevice(StorageDevice storageDevice)
    {
        StorageDevice _oldStorageDevice = this.storageDevice;
        this.storageDevice = storageDevice;
        firePropertyChange(Fields.STORAGE_DEVICE, _oldStorageDevice, this.storageDevice); 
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
    *Gets the names of the fields declared in the DISTRIBUTEDCLUSTERINSTANCEPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLUSTER_CONFIG);
        allFields.add(Fields.STORAGE_DEVICE);
        allFields.add(Fields.CLUSTER_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISTRIBUTEDCLUSTERINSTANCEPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClusterConfig);
        fDefList.add(FieldDefs.StorageDevice);
        fDefList.add(FieldDefs.ClusterType);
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
            case 1:
                if (id == 6636721)
                    return FieldDefs.StorageDevice;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2399708)
                    return FieldDefs.ClusterConfig;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6452735;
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
            case 1:
                if (id == 6636721)
                        return this.storageDevice;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2399708)
                        return this.clusterConfig;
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
            case 1:
                if (id == 6636721)
                {
                    this.storageDevice = (StorageDevice)value;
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
                    this.clusterConfig = (ClusterConfig)value;
                    return;
                }
        }
    }
}
