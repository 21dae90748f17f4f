package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ReplicationPairNodeTree Java Class definition</p>
*/

@Id(10417030)
@TagId(96)
public class ReplicationPairNodeTree extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_ALL = "includeAll";
        String REPLICATION_PAIR_NODES = "replicationPairNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeAll = new BinaryFieldDef(Fields.INCLUDE_ALL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1280985, false, false);
        BinaryFieldDef ReplicationPairNodes = new BinaryFieldDef(Fields.REPLICATION_PAIR_NODES, "", "", 1612984264, "ReplicationPairNode", 0, 0, 0, true, false, false, true, 0, 10261899, false, false);
    }

    protected Integer  includeAll = null;
    protected List<ReplicationPairNode>  replicationPairNodes = null;

    public ReplicationPairNodeTree()
    {
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */ 
    public Integer getIncludeAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAll();
        }
        else{
            return includeAll;
        }
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */      
    public int getIncludeAll()
    {
        if(includeAll == null)
        {
            includeAll = 0;
        }
        return includeAll;
    }

   /**
    *Sets the value of the 'IncludeAll' property.
    */   
    public void setIncludeAll(int includeAll)
    {
        Integer _oldIncludeAll = this.includeAll;
        this.includeAll = includeAll;
        firePropertyChange(Fields.INCLUDE_ALL, _oldIncludeAll, this.includeAll); 
    }

   /**
    *Gets the value of the 'ReplicationPairNodes' property.
    */ 
    public List<ReplicationPairNode> getReplicationPairNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationPairNodes();
        }
        else{
            return replicationPairNodes;
        }
    }

   /**
    *Gets the value of the 'ReplicationPairNodes' property.
    */      
    public List<ReplicationPairNode> getReplicationPairNodes()
    {
        if(replicationPairNodes == null)
        {
            replicationPairNodes = new ArrayList<ReplicationPairNode>();
        }
        return replicationPairNodes;
    }

   /**
    *Sets the value of the 'ReplicationPairNodes' property.
    */   
    public void setReplicationPairNodes(List<ReplicationPairNode> replicationPairNodes)
    {
        List<ReplicationPairNode> _oldReplicationPairNodes = this.replicationPairNodes;
        this.replicationPairNodes = replicationPairNodes;
        firePropertyChange(Fields.REPLICATION_PAIR_NODES, _oldReplicationPairNodes, this.replicationPairNodes); 
    }

   /**
    *Gets the names of the fields declared in the REPLICATIONPAIRNODETREE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_ALL);
        allFields.add(Fields.REPLICATION_PAIR_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REPLICATIONPAIRNODETREE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeAll);
        fDefList.add(FieldDefs.ReplicationPairNodes);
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
                if (id == 1280985)
                    return FieldDefs.IncludeAll;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10261899)
                    return FieldDefs.ReplicationPairNodes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10417030;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 1280985)
                        return this.includeAll;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10261899)
                        return this.replicationPairNodes;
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
                if (id == 1280985)
                {
                    this.includeAll = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10261899)
                {
                    this.replicationPairNodes = (List)value;
                    return;
                }
        }
    }
}
