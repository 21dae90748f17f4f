package telnerex.msgs.Api;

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
* <p>Description: AggregatedHyperScaleStoragePoolHealth Java Class definition</p>
*/

@Id(9607664)
@TagId(118)
public class AggregatedHyperScaleStoragePoolHealth extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_NOS_OF_NODES = "totalNosOfNodes";
        String TOTAL_NOS_OF_STORAGE_POOLS = "totalNosOfStoragePools";
        String SPACE_INFO = "spaceInfo";
        String SECURITY_HEALTH = "securityHealth";
        String SOFTWARE_HEALTH = "softwareHealth";
        String HARDWARE_HEALTH = "hardwareHealth";
        String POOLS_SPACE_UTILIZATION_INFO = "poolsSpaceUtilizationInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalNosOfNodes = new BinaryFieldDef(Fields.TOTAL_NOS_OF_NODES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9310796, false, false);
        BinaryFieldDef TotalNosOfStoragePools = new BinaryFieldDef(Fields.TOTAL_NOS_OF_STORAGE_POOLS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 383521, false, false);
        BinaryFieldDef SpaceInfo = new BinaryFieldDef(Fields.SPACE_INFO, "", "", 1982263575, "HyperScaleStorageSpaceInfo", 0, 0, 0, false, false, false, true, 0, 2086612, false, false);
        BinaryFieldDef SecurityHealth = new BinaryFieldDef(Fields.SECURITY_HEALTH, "", "", 1996103610, "HyperScaleSecurityHealth", 0, 0, 0, false, false, false, true, 0, 12973500, false, false);
        BinaryFieldDef SoftwareHealth = new BinaryFieldDef(Fields.SOFTWARE_HEALTH, "", "", 1993695457, "HyperScaleSoftwareHealth", 0, 0, 0, false, false, false, true, 0, 10565347, false, false);
        BinaryFieldDef HardwareHealth = new BinaryFieldDef(Fields.HARDWARE_HEALTH, "", "", 1982591074, "HyperScaleHardwareHealth", 0, 0, 0, false, false, false, true, 0, 16238180, false, false);
        BinaryFieldDef PoolsSpaceUtilizationInfo = new BinaryFieldDef(Fields.POOLS_SPACE_UTILIZATION_INFO, "", "", 1979856725, "HyperScaleStoragePoolSpaceUtilization", 0, 0, 0, true, false, false, true, 0, 13520513, false, false);
    }

    protected Integer  totalNosOfNodes = null;
    protected Integer  totalNosOfStoragePools = null;
    protected HyperScaleStorageSpaceInfo  spaceInfo = null;
    protected HyperScaleSecurityHealth  securityHealth = null;
    protected HyperScaleSoftwareHealth  softwareHealth = null;
    protected HyperScaleHardwareHealth  hardwareHealth = null;
    protected List<HyperScaleStoragePoolSpaceUtilization>  poolsSpaceUtilizationInfo = null;

    public AggregatedHyperScaleStoragePoolHealth()
    {
    }

   /**
    *Initializes a new instance of the AGGREGATEDHYPERSCALESTORAGEPOOLHEALTH class using the data from an existing AGGREGATEDHYPERSCALESTORAGEPOOLHEALTH object.
    */   
    public AggregatedHyperScaleStoragePoolHealth(AggregatedHyperScaleStoragePoolHealth existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.totalNosOfNodes = existingObject.totalNosOfNodes;

        this.totalNosOfStoragePools = existingObject.totalNosOfStoragePools;

        this.spaceInfo = existingObject.spaceInfo;

        this.securityHealth = existingObject.securityHealth;

        this.softwareHealth = existingObject.softwareHealth;

        this.hardwareHealth = existingObject.hardwareHealth;

        if (existingObject.poolsSpaceUtilizationInfo != null)
        {
            this.poolsSpaceUtilizationInfo = new ArrayList<HyperScaleStoragePoolSpaceUtilization>(existingObject.poolsSpaceUtilizationInfo.size());
            for (HyperScaleStoragePoolSpaceUtilization elem : existingObject.poolsSpaceUtilizationInfo)
                this.poolsSpaceUtilizationInfo.add(elem);
        }

    }

   /**
    *Gets the value of the 'TotalNosOfNodes' property.
    */ 
    public Integer getTotalNosOfNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfNodes();
        }
        else{
            return totalNosOfNodes;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfNodes' property.
    */      
    public int getTotalNosOfNodes()
    {
        if(totalNosOfNodes == null)
        {
            totalNosOfNodes = 0;
        }
        return totalNosOfNodes;
    }

   /**
    *Sets the value of the 'TotalNosOfNodes' property.
    */   
    public void setTotalNosOfNodes(int totalNosOfNodes)
    {
        Integer _oldTotalNosOfNodes = this.totalNosOfNodes;
        this.totalNosOfNodes = totalNosOfNodes;
        firePropertyChange(Fields.TOTAL_NOS_OF_NODES, _oldTotalNosOfNodes, this.totalNosOfNodes); 
    }

   /**
    *Gets the value of the 'TotalNosOfStoragePools' property.
    */ 
    public Integer getTotalNosOfStoragePools(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfStoragePools();
        }
        else{
            return totalNosOfStoragePools;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfStoragePools' property.
    */      
    public int getTotalNosOfStoragePools()
    {
        if(totalNosOfStoragePools == null)
        {
            totalNosOfStoragePools = 0;
        }
        return totalNosOfStoragePools;
    }

   /**
    *Sets the value of the 'TotalNosOfStoragePools' property.
    */   
    public void setTotalNosOfStoragePools(int totalNosOfStoragePools)
    {
        Integer _oldTotalNosOfStoragePools = this.totalNosOfStoragePools;
        this.totalNosOfStoragePools = totalNosOfStoragePools;
        firePropertyChange(Fields.TOTAL_NOS_OF_STORAGE_POOLS, _oldTotalNosOfStoragePools, this.totalNosOfStoragePools); 
    }

   /**
    *Gets the value of the 'SpaceInfo' property.
    */ 
    public HyperScaleStorageSpaceInfo getSpaceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpaceInfo();
        }
        else{
            return spaceInfo;
        }
    }

   /**
    *Gets the value of the 'SpaceInfo' property.
    */      
    public HyperScaleStorageSpaceInfo getSpaceInfo()
    {
        if(spaceInfo == null)
        {
            spaceInfo = new HyperScaleStorageSpaceInfo();
        }
        return spaceInfo;
    }

   /**
    *Sets the value of the 'SpaceInfo' property.
    */   
    public void setSpaceInfo(HyperScaleStorageSpaceInfo spaceInfo)
    {
        HyperScaleStorageSpaceInfo _oldSpaceInfo = this.spaceInfo;
        this.spaceInfo = spaceInfo;
        firePropertyChange(Fields.SPACE_INFO, _oldSpaceInfo, this.spaceInfo); 
    }

   /**
    *Gets the value of the 'SecurityHealth' property.
    */ 
    public HyperScaleSecurityHealth getSecurityHealth(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityHealth();
        }
        else{
            return securityHealth;
        }
    }

   /**
    *Gets the value of the 'SecurityHealth' property.
    */      
    public HyperScaleSecurityHealth getSecurityHealth()
    {
        if(securityHealth == null)
        {
            securityHealth = new HyperScaleSecurityHealth();
        }
        return securityHealth;
    }

   /**
    *Sets the value of the 'SecurityHealth' property.
    */   
    public void setSecurityHealth(HyperScaleSecurityHealth securityHealth)
    {
        HyperScaleSecurityHealth _oldSecurityHealth = this.securityHealth;
        this.securityHealth = securityHealth;
        firePropertyChange(Fields.SECURITY_HEALTH, _oldSecurityHealth, this.securityHealth); 
    }

   /**
    *Gets the value of the 'SoftwareHealth' property.
    */ 
    public HyperScaleSoftwareHealth getSoftwareHealth(boolean checkNull)
    {
        if(checkNull)
        {
            return getSoftwareHealth();
        }
        else{
            return softwareHealth;
        }
    }

   /**
    *Gets the value of the 'SoftwareHealth' property.
    */      
    public HyperScaleSoftwareHealth getSoftwareHealth()
    {
        if(softwareHealth == null)
        {
            softwareHealth = new HyperScaleSoftwareHealth();
        }
        return softwareHealth;
    }

   /**
    *Sets the value of the 'SoftwareHealth' property.
    */   
    public void setSoftwareHealth(HyperScaleSoftwareHealth softwareHealth)
    {
        HyperScaleSoftwareHealth _oldSoftwareHealth = this.softwareHealth;
        this.softwareHealth = softwareHealth;
        firePropertyChange(Fields.SOFTWARE_HEALTH, _oldSoftwareHealth, this.softwareHealth); 
    }

   /**
    *Gets the value of the 'HardwareHealth' property.
    */ 
    public HyperScaleHardwareHealth getHardwareHealth(boolean checkNull)
    {
        if(checkNull)
        {
            return getHardwareHealth();
        }
        else{
            return hardwareHealth;
        }
    }

   /**
    *Gets the value of the 'HardwareHealth' property.
    */      
    public HyperScaleHardwareHealth getHardwareHealth()
    {
        if(hardwareHealth == null)
        {
            hardwareHealth = new HyperScaleHardwareHealth();
        }
        return hardwareHealth;
    }

   /**
    *Sets the value of the 'HardwareHealth' property.
    */   
    public void setHardwareHealth(HyperScaleHardwareHealth hardwareHealth)
    {
        HyperScaleHardwareHealth _oldHardwareHealth = this.hardwareHealth;
        this.hardwareHealth = hardwareHealth;
        firePropertyChange(Fields.HARDWARE_HEALTH, _oldHardwareHealth, this.hardwareHealth); 
    }

   /**
    *Gets the value of the 'PoolsSpaceUtilizationInfo' property.
    */ 
    public List<HyperScaleStoragePoolSpaceUtilization> getPoolsSpaceUtilizationInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPoolsSpaceUtilizationInfo();
        }
        else{
            return poolsSpaceUtilizationInfo;
        }
    }

   /**
    *Gets the value of the 'PoolsSpaceUtilizationInfo' property.
    */      
    public List<HyperScaleStoragePoolSpaceUtilization> getPoolsSpaceUtilizationInfo()
    {
        if(poolsSpaceUtilizationInfo == null)
        {
            poolsSpaceUtilizationInfo = new ArrayList<HyperScaleStoragePoolSpaceUtilization>();
        }
        return poolsSpaceUtilizationInfo;
    }

   /**
    *Sets the value of the 'PoolsSpaceUtilizationInfo' property.
    */   
    public void setPoolsSpaceUtilizationInfo(List<HyperScaleStoragePoolSpaceUtilization> poolsSpaceUtilizationInfo)
    {
        List<HyperScaleStoragePoolSpaceUtilization> _oldPoolsSpaceUtilizationInfo = this.poolsSpaceUtilizationInfo;
        this.poolsSpaceUtilizationInfo = poolsSpaceUtilizationInfo;
        firePropertyChange(Fields.POOLS_SPACE_UTILIZATION_INFO, _oldPoolsSpaceUtilizationInfo, this.poolsSpaceUtilizationInfo); 
    }

   /**
    *Gets the names of the fields declared in the AGGREGATEDHYPERSCALESTORAGEPOOLHEALTH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_NOS_OF_NODES);
        allFields.add(Fields.TOTAL_NOS_OF_STORAGE_POOLS);
        allFields.add(Fields.SPACE_INFO);
        allFields.add(Fields.SECURITY_HEALTH);
        allFields.add(Fields.SOFTWARE_HEALTH);
        allFields.add(Fields.HARDWARE_HEALTH);
        allFields.add(Fields.POOLS_SPACE_UTILIZATION_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AGGREGATEDHYPERSCALESTORAGEPOOLHEALTH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalNosOfNodes);
        fDefList.add(FieldDefs.TotalNosOfStoragePools);
        fDefList.add(FieldDefs.SpaceInfo);
        fDefList.add(FieldDefs.SecurityHealth);
        fDefList.add(FieldDefs.SoftwareHealth);
        fDefList.add(FieldDefs.HardwareHealth);
        fDefList.add(FieldDefs.PoolsSpaceUtilizationInfo);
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
                if (id == 12973500)
                    return FieldDefs.SecurityHealth;
                if (id == 16238180)
                    return FieldDefs.HardwareHealth;
            case 1:
                if (id == 383521)
                    return FieldDefs.TotalNosOfStoragePools;
            case 2:
                if (id == 2086612)
                    return FieldDefs.SpaceInfo;
            case 3:
                if (id == 13520513)
                    return FieldDefs.PoolsSpaceUtilizationInfo;
            case 6:
                if (id == 9310796)
                    return FieldDefs.TotalNosOfNodes;
            case 7:
                if (id == 10565347)
                    return FieldDefs.SoftwareHealth;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9607664;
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
                if (id == 12973500)
                        return this.securityHealth;
                if (id == 16238180)
                        return this.hardwareHealth;
            case 1:
                if (id == 383521)
                        return this.totalNosOfStoragePools;
            case 2:
                if (id == 2086612)
                        return this.spaceInfo;
            case 3:
                if (id == 13520513)
                        return this.poolsSpaceUtilizationInfo;
            case 6:
                if (id == 9310796)
                        return this.totalNosOfNodes;
            case 7:
                if (id == 10565347)
                        return this.softwareHealth;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 12973500)
                {
                    this.securityHealth = (HyperScaleSecurityHealth)value;
                    return;
                }
                if (id == 16238180)
                {
                    this.hardwareHealth = (HyperScaleHardwareHealth)value;
                    return;
                }
            case 1:
                if (id == 383521)
                {
                    this.totalNosOfStoragePools = (Integer)value;
                    return;
                }
            case 2:
                if (id == 2086612)
                {
                    this.spaceInfo = (HyperScaleStorageSpaceInfo)value;
                    return;
                }
            case 3:
                if (id == 13520513)
                {
                    this.poolsSpaceUtilizationInfo = (List)value;
                    return;
                }
            case 6:
                if (id == 9310796)
                {
                    this.totalNosOfNodes = (Integer)value;
                    return;
                }
            case 7:
                if (id == 10565347)
                {
                    this.softwareHealth = (HyperScaleSoftwareHealth)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
