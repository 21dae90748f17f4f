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
* <p>Description: CassandraContent Java Class definition</p>
*/

@Id(13481393)
@TagId(30)
public class CassandraContent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEYSPACE_NAME = "keyspaceName";
        String REP_STRATEGY = "repStrategy";
        String DATA_CENTER = "dataCenter";
        String REP_FACTOR = "repFactor";
        String CLUSTER_NAME = "clusterName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyspaceName = new BinaryFieldDef(Fields.KEYSPACE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5441842, false, false);
        BinaryFieldDef RepStrategy = new BinaryFieldDef(Fields.REP_STRATEGY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872112, false, false);
        BinaryFieldDef DataCenter = new BinaryFieldDef(Fields.DATA_CENTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 16433311, false, false);
        BinaryFieldDef RepFactor = new BinaryFieldDef(Fields.REP_FACTOR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 193612, false, false);
        BinaryFieldDef ClusterName = new BinaryFieldDef(Fields.CLUSTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15889317, false, false);
    }

    protected List<String>  keyspaceName = null;
    protected String  repStrategy = null;
    protected List<String>  dataCenter = null;
    protected String  repFactor = null;
    protected String  clusterName = null;

    public CassandraContent()
    {
    }

   /**
    *Gets the value of the 'KeyspaceName' property.
    */ 
    public List<String> getKeyspaceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyspaceName();
        }
        else{
            return keyspaceName;
        }
    }

   /**
    *Gets the value of the 'KeyspaceName' property.
    */      
    public List<String> getKeyspaceName()
    {
        if(keyspaceName == null)
        {
            keyspaceName = new ArrayList<String>();
        }
        return keyspaceName;
    }

   /**
    *Sets the value of the 'KeyspaceName' property.
    */   
    public void setKeyspaceName(List<String> keyspaceName)
    {
        List<String> _oldKeyspaceName = this.keyspaceName;
        this.keyspaceName = keyspaceName;
        firePropertyChange(Fields.KEYSPACE_NAME, _oldKeyspaceName, this.keyspaceName); 
    }

   /**
    *Gets the value of the 'RepStrategy' property.
    */ 
    public String getRepStrategy(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepStrategy();
        }
        else{
            return repStrategy;
        }
    }

   /**
    *Gets the value of the 'RepStrategy' property.
    */      
    public String getRepStrategy()
    {
        if(repStrategy == null)
        {
            repStrategy = "";
        }
        return repStrategy;
    }

   /**
    *Sets the value of the 'RepStrategy' property.
    */   
    public void setRepStrategy(String repStrategy)
    {
        String _oldRepStrategy = this.repStrategy;
        this.repStrategy = repStrategy;
        firePropertyChange(Fields.REP_STRATEGY, _oldRepStrategy, this.repStrategy); 
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */ 
    public List<String> getDataCenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenter();
        }
        else{
            return dataCenter;
        }
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */      
    public List<String> getDataCenter()
    {
        if(dataCenter == null)
        {
            dataCenter = new ArrayList<String>();
        }
        return dataCenter;
    }

   /**
    *Sets the value of the 'DataCenter' property.
    */   
    public void setDataCenter(List<String> dataCenter)
    {
        List<String> _oldDataCenter = this.dataCenter;
        this.dataCenter = dataCenter;
        firePropertyChange(Fields.DATA_CENTER, _oldDataCenter, this.dataCenter); 
    }

   /**
    *Gets the value of the 'RepFactor' property.
    */ 
    public String getRepFactor(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepFactor();
        }
        else{
            return repFactor;
        }
    }

   /**
    *Gets the value of the 'RepFactor' property.
    */      
    public String getRepFactor()
    {
        if(repFactor == null)
        {
            repFactor = "";
        }
        return repFactor;
    }

   /**
    *Sets the value of the 'RepFactor' property.
    */   
    public void setRepFactor(String repFactor)
    {
        String _oldRepFactor = this.repFactor;
        this.repFactor = repFactor;
        firePropertyChange(Fields.REP_FACTOR, _oldRepFactor, this.repFactor); 
    }

   /**
    *Gets the value of the 'ClusterName' property.
    */ 
    public String getClusterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterName();
        }
        else{
            return clusterName;
        }
    }

   /**
    *Gets the value of the 'ClusterName' property.
    */      
    public String getClusterName()
    {
        if(clusterName == null)
        {
            clusterName = "";
        }
        return clusterName;
    }

   /**
    *Sets the value of the 'ClusterName' property.
    */   
    public void setClusterName(String clusterName)
    {
        String _oldClusterName = this.clusterName;
        this.clusterName = clusterName;
        firePropertyChange(Fields.CLUSTER_NAME, _oldClusterName, this.clusterName); 
    }

   /**
    *Gets the names of the fields declared in the CASSANDRACONTENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEYSPACE_NAME);
        allFields.add(Fields.REP_STRATEGY);
        allFields.add(Fields.DATA_CENTER);
        allFields.add(Fields.REP_FACTOR);
        allFields.add(Fields.CLUSTER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CASSANDRACONTENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyspaceName);
        fDefList.add(FieldDefs.RepStrategy);
        fDefList.add(FieldDefs.DataCenter);
        fDefList.add(FieldDefs.RepFactor);
        fDefList.add(FieldDefs.ClusterName);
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
                if (id == 16433311)
                    return FieldDefs.DataCenter;
            case 2:
                if (id == 193612)
                    return FieldDefs.RepFactor;
                if (id == 2872112)
                    return FieldDefs.RepStrategy;
                if (id == 5441842)
                    return FieldDefs.KeyspaceName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15889317)
                    return FieldDefs.ClusterName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13481393;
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
                if (id == 16433311)
                        return this.dataCenter;
            case 2:
                if (id == 193612)
                        return this.repFactor;
                if (id == 2872112)
                        return this.repStrategy;
                if (id == 5441842)
                        return this.keyspaceName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15889317)
                        return this.clusterName;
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
                if (id == 16433311)
                {
                    this.dataCenter = (List)value;
                    return;
                }
            case 2:
                if (id == 193612)
                {
                    this.repFactor = (String)value;
                    return;
                }
                if (id == 2872112)
                {
                    this.repStrategy = (String)value;
                    return;
                }
                if (id == 5441842)
                {
                    this.keyspaceName = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15889317)
                {
                    this.clusterName = (String)value;
                    return;
                }
        }
    }
}
