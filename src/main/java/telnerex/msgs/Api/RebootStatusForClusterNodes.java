package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RebootStatusForClusterNodes Java Class definition</p>
*/

@Id(6874921)
@TagId(118)
public class RebootStatusForClusterNodes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLUSTER_NODE = "clusterNode";
        String REBOOT_STATUS = "rebootStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClusterNode = new BinaryFieldDef(Fields.CLUSTER_NODE, "", "", 1985761020, "ClusterNode", 0, 0, 0, false, false, false, true, 0, 15902492, false, false);
        BinaryFieldDef RebootStatus = new BinaryFieldDef(Fields.REBOOT_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4695031, false, false);
    }

    protected ClusterNode  clusterNode = null;
    protected Integer  rebootStatus = null;

    public RebootStatusForClusterNodes()
    {
    }

   /**
    *Gets the value of the 'ClusterNode' property.
    */ 
    public ClusterNode getClusterNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterNode();
        }
        else{
            return clusterNode;
        }
    }

   /**
    *Gets the value of the 'ClusterNode' property.
    */      
    public ClusterNode getClusterNode()
    {
        if(clusterNode == null)
        {
            clusterNode = new ClusterNode();
        }
        return clusterNode;
    }

   /**
    *Sets the value of the 'ClusterNode' property.
    */   
    public void setClusterNode(ClusterNode clusterNode)
    {
ClusterNode _oldClusterNode = this.clusterNode;
        this.clusterNode = clusterNode;
        firePropertyChange(Fields.CLUSTER_NODE, _oldClusterNode, this.clusterNode); 
    }

   /**
    *Gets the value of the 'RebootStatus' property.
    */ 
    public Integer getRebootStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getRebootStatus();
        }
        else{
            return rebootStatus;
        }
    }

   /**
    *Gets the value of the 'RebootStatus' property.
    */      
    public int getRebootStatus()
    {
        if(rebootStatus == null)
        {
            rebootStatus = 0;
        }
        return rebootStatus;
    }

   /**
    *Sets the value of the 'RebootStatus' property.
    */   
    public void setRebootStatus(int rebootStatus)
    {
        Integer _oldRebootStatus = this.rebootStatus;
        this.rebootStatus = rebootStatus;
        firePropertyChange(Fields.REBOOT_STATUS, _oldRebootStatus, this.rebootStatus); 
    }

   /**
    *Gets the names of the fields declared in the REBOOTSTATUSFORCLUSTERNODES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLUSTER_NODE);
        allFields.add(Fields.REBOOT_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REBOOTSTATUSFORCLUSTERNODES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClusterNode);
        fDefList.add(FieldDefs.RebootStatus);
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
                if (id == 4695031)
                    return FieldDefs.RebootStatus;
            case 2:
                if (id == 15902492)
                    return FieldDefs.ClusterNode;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6874921;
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
            case 1:
                if (id == 4695031)
                        return this.rebootStatus;
            case 2:
                if (id == 15902492)
                        return this.clusterNode;
            case 7:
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
            case 1:
                if (id == 4695031)
                {
                    this.rebootStatus = (Integer)value;
                    return;
                }
            case 2:
                if (id == 15902492)
                {
                    this.clusterNode = (ClusterNode)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
