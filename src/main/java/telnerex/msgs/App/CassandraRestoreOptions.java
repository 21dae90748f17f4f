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
* <p>Description: CassandraRestoreOptions Java Class definition</p>
*/

@Id(13836280)
@TagId(30)
public class CassandraRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NODE_MAP = "nodeMap";
        String TRUNCATE_TABLES = "truncateTables";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NodeMap = new BinaryFieldDef(Fields.NODE_MAP, "", "", 519877833, "CassandraClientMap", 0, 0, 0, true, false, false, true, 0, 501754, false, false);
        BinaryFieldDef TruncateTables = new BinaryFieldDef(Fields.TRUNCATE_TABLES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6050667, false, false);
    }
    protected List<CassandraClientMap>  nodeMap = null;
    protected Boolean  truncateTables = null;


    public CassandraRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'NodeMap' property.
    */ 
    public List<CassandraClientMap> getNodeMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodeMap();
        }
        else{
            return nodeMap;
        }
    }

   /**
    *Gets the value of the 'NodeMap' property.
    */      
    public List<CassandraClientMap> getNodeMap()
    {
        if(nodeMap == null)
        {
            nodeMap = new ArrayList<CassandraClientMap>();
        }
        return nodeMap;
    }

   /**
    *Sets the value of the 'NodeMap' property.
    */   
    public void setNodeMap(List<CassandraClientMap> nodeMap)
    {
        List<CassandraClientMap> _oldNodeMap = this.nodeMap;
        this.nodeMap = nodeMap;
        firePropertyChange(Fields.NODE_MAP, _oldNodeMap, this.nodeMap); 
    }

   /**
    *Gets the value of the 'TruncateTables' property.
    */ 
    public Boolean getTruncateTables(boolean checkNull)
    {
        if(checkNull)
        {
            return getTruncateTables();
        }
        else{
            return truncateTables;
        }
    }

   /**
    *Gets the value of the 'TruncateTables' property.
    */      
    public boolean getTruncateTables()
    {
        if(truncateTables == null)
        {
            truncateTables = false;
        }
        return truncateTables;
    }

   /**
    *Sets the value of the 'TruncateTables' property.
    */   
    public void setTruncateTables(boolean truncateTables)
    {
        Boolean _oldTruncateTables = this.truncateTables;
        this.truncateTables = truncateTables;
        firePropertyChange(Fields.TRUNCATE_TABLES, _oldTruncateTables, this.truncateTables); 
    }

   /**
    *Gets the names of the fields declared in the CASSANDRARESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NODE_MAP);
        allFields.add(Fields.TRUNCATE_TABLES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CASSANDRARESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NodeMap);
        fDefList.add(FieldDefs.TruncateTables);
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
            case 4:
                if (id == 501754)
                    return FieldDefs.NodeMap;
            case 7:
                if (id == 6050667)
                    return FieldDefs.TruncateTables;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13836280;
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
            case 4:
                if (id == 501754)
                        return this.nodeMap;
            case 7:
                if (id == 6050667)
                        return this.truncateTables;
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
            case 4:
                if (id == 501754)
                {
                    this.nodeMap = (List)value;
                    return;
                }
            case 7:
                if (id == 6050667)
                {
                    this.truncateTables = (Boolean)value;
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
