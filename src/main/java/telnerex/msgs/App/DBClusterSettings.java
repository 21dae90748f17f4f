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
* <p>Description: DBClusterSettings Java Class definition</p>
*/

@Id(14187487)
@TagId(30)
public class DBClusterSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_CLUSTER_BACKUP = "enableClusterBackup";
        String CLUSTER_NODES = "clusterNodes";
        String USE_MASTER_FOR_DATA_BKP = "useMasterForDataBkp";
        String USE_MASTER_FOR_LOG_BKP = "useMasterForLogBkp";
        String ENABLE_FAIL_OVER_TO_MASTER = "enableFailOverToMaster";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableClusterBackup = new BinaryFieldDef(Fields.ENABLE_CLUSTER_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7464857, false, false);
        BinaryFieldDef ClusterNodes = new BinaryFieldDef(Fields.CLUSTER_NODES, "", "", 519482302, "DBClusterNode", 0, 0, 0, true, false, false, true, 0, 6438103, false, false);
        BinaryFieldDef UseMasterForDataBkp = new BinaryFieldDef(Fields.USE_MASTER_FOR_DATA_BKP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10605533, false, false);
        BinaryFieldDef UseMasterForLogBkp = new BinaryFieldDef(Fields.USE_MASTER_FOR_LOG_BKP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11878595, false, false);
        BinaryFieldDef EnableFailOverToMaster = new BinaryFieldDef(Fields.ENABLE_FAIL_OVER_TO_MASTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3414930, false, false);
    }

    protected Boolean  enableClusterBackup = null;
    protected List<DBClusterNode>  clusterNodes = null;
    protected Boolean  useMasterForDataBkp = null;
    protected Boolean  useMasterForLogBkp = null;
    protected Boolean  enableFailOverToMaster = null;

    public DBClusterSettings()
    {
    }

   /**
    *Gets the value of the 'EnableClusterBackup' property.
    */ 
    public Boolean getEnableClusterBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableClusterBackup();
        }
        else{
            return enableClusterBackup;
        }
    }

   /**
    *Gets the value of the 'EnableClusterBackup' property.
    */      
    public boolean getEnableClusterBackup()
    {
        if(enableClusterBackup == null)
        {
            enableClusterBackup = false;
        }
        return enableClusterBackup;
    }

   /**
    *Sets the value of the 'EnableClusterBackup' property.
    */   
    public void setEnableClusterBackup(boolean enableClusterBackup)
    {
        Boolean _oldEnableClusterBackup = this.enableClusterBackup;
        this.enableClusterBackup = enableClusterBackup;
        firePropertyChange(Fields.ENABLE_CLUSTER_BACKUP, _oldEnableClusterBackup, this.enableClusterBackup); 
    }

   /**
    *Gets the value of the 'ClusterNodes' property.
    */ 
    public List<DBClusterNode> getClusterNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterNodes();
        }
        else{
            return clusterNodes;
        }
    }

   /**
    *Gets the value of the 'ClusterNodes' property.
    */      
    public List<DBClusterNode> getClusterNodes()
    {
        if(clusterNodes == null)
        {
            clusterNodes = new ArrayList<DBClusterNode>();
        }
        return clusterNodes;
    }

   /**
    *Sets the value of the 'ClusterNodes' property.
    */   
    public void setClusterNodes(List<DBClusterNode> clusterNodes)
    {
        List<DBClusterNode> _oldClusterNodes = this.clusterNodes;
        this.clusterNodes = clusterNodes;
        firePropertyChange(Fields.CLUSTER_NODES, _oldClusterNodes, this.clusterNodes); 
    }

   /**
    *Gets the value of the 'UseMasterForDataBkp' property.
    */ 
    public Boolean getUseMasterForDataBkp(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseMasterForDataBkp();
        }
        else{
            return useMasterForDataBkp;
        }
    }

   /**
    *Gets the value of the 'UseMasterForDataBkp' property.
    */      
    public boolean getUseMasterForDataBkp()
    {
        if(useMasterForDataBkp == null)
        {
            useMasterForDataBkp = false;
        }
        return useMasterForDataBkp;
    }

   /**
    *Sets the value of the 'UseMasterForDataBkp' property.
    */   
    public void setUseMasterForDataBkp(boolean useMasterForDataBkp)
    {
        Boolean _oldUseMasterForDataBkp = this.useMasterForDataBkp;
        this.useMasterForDataBkp = useMasterForDataBkp;
        firePropertyChange(Fields.USE_MASTER_FOR_DATA_BKP, _oldUseMasterForDataBkp, this.useMasterForDataBkp); 
    }

   /**
    *Gets the value of the 'UseMasterForLogBkp' property.
    */ 
    public Boolean getUseMasterForLogBkp(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseMasterForLogBkp();
        }
        else{
            return useMasterForLogBkp;
        }
    }

   /**
    *Gets the value of the 'UseMasterForLogBkp' property.
    */      
    public boolean getUseMasterForLogBkp()
    {
        if(useMasterForLogBkp == null)
        {
            useMasterForLogBkp = false;
        }
        return useMasterForLogBkp;
    }

   /**
    *Sets the value of the 'UseMasterForLogBkp' property.
    */   
    public void setUseMasterForLogBkp(boolean useMasterForLogBkp)
    {
        Boolean _oldUseMasterForLogBkp = this.useMasterForLogBkp;
        this.useMasterForLogBkp = useMasterForLogBkp;
        firePropertyChange(Fields.USE_MASTER_FOR_LOG_BKP, _oldUseMasterForLogBkp, this.useMasterForLogBkp); 
    }

   /**
    *Gets the value of the 'EnableFailOverToMaster' property.
    */ 
    public Boolean getEnableFailOverToMaster(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableFailOverToMaster();
        }
        else{
            return enableFailOverToMaster;
        }
    }

   /**
    *Gets the value of the 'EnableFailOverToMaster' property.
    */      
    public boolean getEnableFailOverToMaster()
    {
        if(enableFailOverToMaster == null)
        {
            enableFailOverToMaster = false;
        }
        return enableFailOverToMaster;
    }

   /**
    *Sets the value of the 'EnableFailOverToMaster' property.
    */   
    public void setEnableFailOverToMaster(boolean enableFailOverToMaster)
    {
        Boolean _oldEnableFailOverToMaster = this.enableFailOverToMaster;
        this.enableFailOverToMaster = enableFailOverToMaster;
        firePropertyChange(Fields.ENABLE_FAIL_OVER_TO_MASTER, _oldEnableFailOverToMaster, this.enableFailOverToMaster); 
    }

   /**
    *Gets the names of the fields declared in the DBCLUSTERSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_CLUSTER_BACKUP);
        allFields.add(Fields.CLUSTER_NODES);
        allFields.add(Fields.USE_MASTER_FOR_DATA_BKP);
        allFields.add(Fields.USE_MASTER_FOR_LOG_BKP);
        allFields.add(Fields.ENABLE_FAIL_OVER_TO_MASTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBCLUSTERSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableClusterBackup);
        fDefList.add(FieldDefs.ClusterNodes);
        fDefList.add(FieldDefs.UseMasterForDataBkp);
        fDefList.add(FieldDefs.UseMasterForLogBkp);
        fDefList.add(FieldDefs.EnableFailOverToMaster);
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
                if (id == 3414930)
                    return FieldDefs.EnableFailOverToMaster;
            case 3:
                if (id == 6438103)
                    return FieldDefs.ClusterNodes;
                if (id == 10605533)
                    return FieldDefs.UseMasterForDataBkp;
            case 5:
                if (id == 11878595)
                    return FieldDefs.UseMasterForLogBkp;
            case 7:
                if (id == 7464857)
                    return FieldDefs.EnableClusterBackup;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14187487;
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
                if (id == 3414930)
                        return this.enableFailOverToMaster;
            case 3:
                if (id == 6438103)
                        return this.clusterNodes;
                if (id == 10605533)
                        return this.useMasterForDataBkp;
            case 5:
                if (id == 11878595)
                        return this.useMasterForLogBkp;
            case 7:
                if (id == 7464857)
                        return this.enableClusterBackup;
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
                if (id == 3414930)
                {
                    this.enableFailOverToMaster = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 6438103)
                {
                    this.clusterNodes = (List)value;
                    return;
                }
                if (id == 10605533)
                {
                    this.useMasterForDataBkp = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 11878595)
                {
                    this.useMasterForLogBkp = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 7464857)
                {
                    this.enableClusterBackup = (Boolean)value;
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
