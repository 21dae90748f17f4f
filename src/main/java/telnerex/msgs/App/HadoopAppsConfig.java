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
* <p>Description: HadoopAppsConfig Java Class definition</p>
*/

@Id(14425721)
@TagId(30)
public class HadoopAppsConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HADOOP_APP_TYPE = "hadoopAppType";
        String H_BASE_CONFIG = "hBaseConfig";
        String HIVE_CONFIG = "hiveConfig";
        String KUDU_CONFIG = "kuduConfig";
        String DATA_ACCESS_NODES = "dataAccessNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HadoopAppType = new BinaryFieldDef(Fields.HADOOP_APP_TYPE, "", "", 510475510, "HadoopAppType", 0, 0, 0, false, true, false, false, 0, 13503766, false, false);
        BinaryFieldDef HBaseConfig = new BinaryFieldDef(Fields.H_BASE_CONFIG, "", "", 516978651, "HBaseConfig", 0, 0, 0, false, false, false, true, 0, 6737915, false, false);
        BinaryFieldDef HiveConfig = new BinaryFieldDef(Fields.HIVE_CONFIG, "", "", 519952114, "HiveConfig", 0, 0, 0, false, false, false, true, 0, 2882258, false, false);
        BinaryFieldDef KuduConfig = new BinaryFieldDef(Fields.KUDU_CONFIG, "", "", 513665725, "KuduConfig", 0, 0, 0, false, false, false, true, 0, 13373085, false, false);
        BinaryFieldDef DataAccessNodes = new BinaryFieldDef(Fields.DATA_ACCESS_NODES, "", "", 518983043, "DataAccessNodes", 0, 0, 0, false, false, false, true, 0, 6051235, false, false);
    }

    protected HadoopAppType  hadoopAppType = null;
    protected HBaseConfig  hBaseConfig = null;
    protected HiveConfig  hiveConfig = null;
    protected KuduConfig  kuduConfig = null;
    protected DataAccessNodes  dataAccessNodes = null;

    public HadoopAppsConfig()
    {
    }

   /**
    *Gets the value of the 'HadoopAppType' property.
    */ 
    public HadoopAppType getHadoopAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getHadoopAppType();
        }
        else{
            return hadoopAppType;
        }
    }

   /**
    *Gets the value of the 'HadoopAppType' property.
    */      
    public HadoopAppType getHadoopAppType()
    {
        return hadoopAppType;
    }

   /**
    *Sets the value of the 'HadoopAppType' property.
    */   
    public void setHadoopAppType(HadoopAppType hadoopAppType)
    {
        HadoopAppType _oldHadoopAppType = this.hadoopAppType;
        this.hadoopAppType = hadoopAppType;
        firePropertyChange(Fields.HADOOP_APP_TYPE, _oldHadoopAppType, this.hadoopAppType); 
    }

   /**
    *Gets the value of the 'HBaseConfig' property.
    */ 
    public HBaseConfig getHBaseConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getHBaseConfig();
        }
        else{
            return hBaseConfig;
        }
    }

   /**
    *Gets the value of the 'HBaseConfig' property.
    */      
    public HBaseConfig getHBaseConfig()
    {
        if(hBaseConfig == null)
        {
            hBaseConfig = new HBaseConfig();
        }
        return hBaseConfig;
    }

   /**
    *Sets the value of the 'HBaseConfig' property.
    */   
    public void setHBaseConfig(HBaseConfig hBaseConfig)
    {
        HBaseConfig _oldHBaseConfig = this.hBaseConfig;
        this.hBaseConfig = hBaseConfig;
        firePropertyChange(Fields.H_BASE_CONFIG, _oldHBaseConfig, this.hBaseConfig); 
    }

   /**
    *Gets the value of the 'HiveConfig' property.
    */ 
    public HiveConfig getHiveConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getHiveConfig();
        }
        else{
            return hiveConfig;
        }
    }

   /**
    *Gets the value of the 'HiveConfig' property.
    */      
    public HiveConfig getHiveConfig()
    {
        if(hiveConfig == null)
        {
            hiveConfig = new HiveConfig();
        }
        return hiveConfig;
    }

   /**
    *Sets the value of the 'HiveConfig' property.
    */   
    public void setHiveConfig(HiveConfig hiveConfig)
    {
        HiveConfig _oldHiveConfig = this.hiveConfig;
        this.hiveConfig = hiveConfig;
        firePropertyChange(Fields.HIVE_CONFIG, _oldHiveConfig, this.hiveConfig); 
    }

   /**
    *Gets the value of the 'KuduConfig' property.
    */ 
    public KuduConfig getKuduConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getKuduConfig();
        }
        else{
            return kuduConfig;
        }
    }

   /**
    *Gets the value of the 'KuduConfig' property.
    */      
    public KuduConfig getKuduConfig()
    {
        if(kuduConfig == null)
        {
            kuduConfig = new KuduConfig();
        }
        return kuduConfig;
    }

   /**
    *Sets the value of the 'KuduConfig' property.
    */   
    public void setKuduConfig(KuduConfig kuduConfig)
    {
        KuduConfig _oldKuduConfig = this.kuduConfig;
        this.kuduConfig = kuduConfig;
        firePropertyChange(Fields.KUDU_CONFIG, _oldKuduConfig, this.kuduConfig); 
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
    *Gets the names of the fields declared in the HADOOPAPPSCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HADOOP_APP_TYPE);
        allFields.add(Fields.H_BASE_CONFIG);
        allFields.add(Fields.HIVE_CONFIG);
        allFields.add(Fields.KUDU_CONFIG);
        allFields.add(Fields.DATA_ACCESS_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HADOOPAPPSCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HadoopAppType);
        fDefList.add(FieldDefs.HBaseConfig);
        fDefList.add(FieldDefs.HiveConfig);
        fDefList.add(FieldDefs.KuduConfig);
        fDefList.add(FieldDefs.DataAccessNodes);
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
            case 5:
                if (id == 6051235)
                    return FieldDefs.DataAccessNodes;
                if (id == 6737915)
                    return FieldDefs.HBaseConfig;
                if (id == 13373085)
                    return FieldDefs.KuduConfig;
            case 6:
                if (id == 13503766)
                    return FieldDefs.HadoopAppType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2882258)
                    return FieldDefs.HiveConfig;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14425721;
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
            case 5:
                if (id == 6051235)
                        return this.dataAccessNodes;
                if (id == 6737915)
                        return this.hBaseConfig;
                if (id == 13373085)
                        return this.kuduConfig;
            case 6:
                if (id == 13503766)
                        return this.hadoopAppType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2882258)
                        return this.hiveConfig;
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
            case 5:
                if (id == 6051235)
                {
                    this.dataAccessNodes = (DataAccessNodes)value;
                    return;
                }
                if (id == 6737915)
                {
                    this.hBaseConfig = (HBaseConfig)value;
                    return;
                }
                if (id == 13373085)
                {
                    this.kuduConfig = (KuduConfig)value;
                    return;
                }
            case 6:
                if (id == 13503766)
                {
                    this.hadoopAppType = (HadoopAppType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2882258)
                {
                    this.hiveConfig = (HiveConfig)value;
                    return;
                }
        }
    }
}
