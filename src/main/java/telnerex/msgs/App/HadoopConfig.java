package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HadoopConfig Java Class definition</p>
*/

@Id(16474087)
@TagId(30)
public class HadoopConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HADOOP_SITES = "hadoopSites";
        String COORDINATOR_NODE = "coordinatorNode";
        String RESERVED = "Reserved";
        String RESERVED2 = "Reserved2";
        String RESERVED3 = "Reserved3";
        String HADOOP_APPS = "hadoopApps";
        String HIVE_CONFIG = "hiveConfig";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HadoopSites = new BinaryFieldDef(Fields.HADOOP_SITES, "", "", 505061676, "HadoopSite", 0, 0, 0, true, false, false, true, 0, 13622503, false, false);
        BinaryFieldDef CoordinatorNode = new BinaryFieldDef(Fields.COORDINATOR_NODE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4670802, false, false);
        BinaryFieldDef Reserved = new BinaryFieldDef(Fields.RESERVED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16248648, false, false);
        BinaryFieldDef Reserved2 = new BinaryFieldDef(Fields.RESERVED2, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 391658, false, false);
        BinaryFieldDef Reserved3 = new BinaryFieldDef(Fields.RESERVED3, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 391659, false, false);
        BinaryFieldDef HadoopApps = new BinaryFieldDef(Fields.HADOOP_APPS, "", "", 514225114, "HadoopAppsConfigWrapper", 0, 0, 0, false, false, false, true, 0, 4239415, false, false);
        BinaryFieldDef HiveConfig = new BinaryFieldDef(Fields.HIVE_CONFIG, "", "", 519952114, "HiveConfig", 0, 0, 0, false, false, false, true, 0, 2882258, false, false);
    }

    protected List<HadoopSite>  hadoopSites = null;
    protected ClientEntity  coordinatorNode = null;
    protected Integer  Reserved = null;
    protected Integer  Reserved2 = null;
    protected String  Reserved3 = null;
    protected HadoopAppsConfigWrapper  hadoopApps = null;
    protected HiveConfig  hiveConfig = null;

    public HadoopConfig()
    {
    }

   /**
    *Gets the value of the 'HadoopSites' property.
    */ 
    public List<HadoopSite> getHadoopSites(boolean checkNull)
    {
        if(checkNull)
        {
            return getHadoopSites();
        }
        else{
            return hadoopSites;
        }
    }

   /**
    *Gets the value of the 'HadoopSites' property.
    */      
    public List<HadoopSite> getHadoopSites()
    {
        if(hadoopSites == null)
        {
            hadoopSites = new ArrayList<HadoopSite>();
        }
        return hadoopSites;
    }

   /**
    *Sets the value of the 'HadoopSites' property.
    */   
    public void setHadoopSites(List<HadoopSite> hadoopSites)
    {
        List<HadoopSite> _oldHadoopSites = this.hadoopSites;
        this.hadoopSites = hadoopSites;
        firePropertyChange(Fields.HADOOP_SITES, _oldHadoopSites, this.hadoopSites); 
    }

   /**
    *Gets the value of the 'CoordinatorNode' property.
    */ 
    public ClientEntity getCoordinatorNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getCoordinatorNode();
        }
        else{
            return coordinatorNode;
        }
    }

   /**
    *Gets the value of the 'CoordinatorNode' property.
    */      
    public ClientEntity getCoordinatorNode()
    {
        if(coordinatorNode == null)
        {
            coordinatorNode = new ClientEntity();
        }
        return coordinatorNode;
    }

   /**
    *Sets the value of the 'CoordinatorNode' property.
    */   
    public void setCoordinatorNode(ClientEntity coordinatorNode)
    {
        ClientEntity _oldCoordinatorNode = this.coordinatorNode;
        this.coordinatorNode = coordinatorNode;
        firePropertyChange(Fields.COORDINATOR_NODE, _oldCoordinatorNode, this.coordinatorNode); 
    }

   /**
    *Gets the value of the 'Reserved' property.
    */ 
    public Integer getReserved(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserved();
        }
        else{
            return Reserved;
        }
    }

   /**
    *Gets the value of the 'Reserved' property.
    */      
    public int getReserved()
    {
        if(Reserved == null)
        {
            Reserved = 0;
        }
        return Reserved;
    }

   /**
    *Sets the value of the 'Reserved' property.
    */   
    public void setReserved(int Reserved)
    {
        Integer _oldReserved = this.Reserved;
        this.Reserved = Reserved;
        firePropertyChange(Fields.RESERVED, _oldReserved, this.Reserved); 
    }

   /**
    *Gets the value of the 'Reserved2' property.
    */ 
    public Integer getReserved2(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserved2();
        }
        else{
            return Reserved2;
        }
    }

   /**
    *Gets the value of the 'Reserved2' property.
    */      
    public int getReserved2()
    {
        if(Reserved2 == null)
        {
            Reserved2 = 0;
        }
        return Reserved2;
    }

   /**
    *Sets the value of the 'Reserved2' property.
    */   
    public void setReserved2(int Reserved2)
    {
        Integer _oldReserved2 = this.Reserved2;
        this.Reserved2 = Reserved2;
        firePropertyChange(Fields.RESERVED2, _oldReserved2, this.Reserved2); 
    }

   /**
    *Gets the value of the 'Reserved3' property.
    */ 
    public String getReserved3(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserved3();
        }
        else{
            return Reserved3;
        }
    }

   /**
    *Gets the value of the 'Reserved3' property.
    */      
    public String getReserved3()
    {
        if(Reserved3 == null)
        {
            Reserved3 = "";
        }
        return Reserved3;
    }

   /**
    *Sets the value of the 'Reserved3' property.
    */   
    public void setReserved3(String Reserved3)
    {
        String _oldReserved3 = this.Reserved3;
        this.Reserved3 = Reserved3;
        firePropertyChange(Fields.RESERVED3, _oldReserved3, this.Reserved3); 
    }

   /**
    *Gets the value of the 'HadoopApps' property.
    */ 
    public HadoopAppsConfigWrapper getHadoopApps(boolean checkNull)
    {
        if(checkNull)
        {
            return getHadoopApps();
        }
        else{
            return hadoopApps;
        }
    }

   /**
    *Gets the value of the 'HadoopApps' property.
    */      
    public HadoopAppsConfigWrapper getHadoopApps()
    {
        if(hadoopApps == null)
        {
            hadoopApps = new HadoopAppsConfigWrapper();
        }
        return hadoopApps;
    }

   /**
    *Sets the value of the 'HadoopApps' property.
    */   
    public void setHadoopApps(HadoopAppsConfigWrapper hadoopApps)
    {
        HadoopAppsConfigWrapper _oldHadoopApps = this.hadoopApps;
        this.hadoopApps = hadoopApps;
        firePropertyChange(Fields.HADOOP_APPS, _oldHadoopApps, this.hadoopApps); 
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
    *Gets the names of the fields declared in the HADOOPCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HADOOP_SITES);
        allFields.add(Fields.COORDINATOR_NODE);
        allFields.add(Fields.RESERVED);
        allFields.add(Fields.RESERVED2);
        allFields.add(Fields.RESERVED3);
        allFields.add(Fields.HADOOP_APPS);
        allFields.add(Fields.HIVE_CONFIG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HADOOPCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HadoopSites);
        fDefList.add(FieldDefs.CoordinatorNode);
        fDefList.add(FieldDefs.Reserved);
        fDefList.add(FieldDefs.Reserved2);
        fDefList.add(FieldDefs.Reserved3);
        fDefList.add(FieldDefs.HadoopApps);
        fDefList.add(FieldDefs.HiveConfig);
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
            case 2:
                if (id == 4670802)
                    return FieldDefs.CoordinatorNode;
            case 3:
                if (id == 13622503)
                    return FieldDefs.HadoopSites;
            case 5:
                if (id == 4239415)
                    return FieldDefs.HadoopApps;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 391658)
                    return FieldDefs.Reserved2;
                if (id == 2882258)
                    return FieldDefs.HiveConfig;
                if (id == 16248648)
                    return FieldDefs.Reserved;
            case 9:
                if (id == 391659)
                    return FieldDefs.Reserved3;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16474087;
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
            case 2:
                if (id == 4670802)
                        return this.coordinatorNode;
            case 3:
                if (id == 13622503)
                        return this.hadoopSites;
            case 5:
                if (id == 4239415)
                        return this.hadoopApps;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 391658)
                        return this.Reserved2;
                if (id == 2882258)
                        return this.hiveConfig;
                if (id == 16248648)
                        return this.Reserved;
            case 9:
                if (id == 391659)
                        return this.Reserved3;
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
            case 2:
                if (id == 4670802)
                {
                    this.coordinatorNode = (ClientEntity)value;
                    return;
                }
            case 3:
                if (id == 13622503)
                {
                    this.hadoopSites = (List)value;
                    return;
                }
            case 5:
                if (id == 4239415)
                {
                    this.hadoopApps = (HadoopAppsConfigWrapper)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 391658)
                {
                    this.Reserved2 = (Integer)value;
                    return;
                }
                if (id == 2882258)
                {
                    this.hiveConfig = (HiveConfig)value;
                    return;
                }
                if (id == 16248648)
                {
                    this.Reserved = (Integer)value;
                    return;
                }
            case 9:
                if (id == 391659)
                {
                    this.Reserved3 = (String)value;
                    return;
                }
        }
    }
}
