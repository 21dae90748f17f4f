package telnerex.msgs.Api;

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
* <p>Description: GetRebootStatusForClusterNodesReqResp Java Class definition</p>
*/

@Id(5297115)
@TagId(118)
public class GetRebootStatusForClusterNodesReqResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLUSTER = "cluster";
        String CLUSTER_NODES_LIST = "clusterNodesList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Cluster = new BinaryFieldDef(Fields.CLUSTER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 16454138, false, false);
        BinaryFieldDef ClusterNodesList = new BinaryFieldDef(Fields.CLUSTER_NODES_LIST, "", "", 1986586409, "RebootStatusForClusterNodes", 0, 0, 0, true, false, false, true, 0, 14556693, false, false);
    }

    protected ClientEntity  cluster = null;
    protected List<RebootStatusForClusterNodes>  clusterNodesList = null;

    public GetRebootStatusForClusterNodesReqResp()
    {
    }

   /**
    *Gets the value of the 'Cluster' property.
    */ 
    public ClientEntity getCluster(boolean checkNull)
    {
        if(checkNull)
        {
            return getCluster();
        }
        else{
            return cluster;
        }
    }

   /**
    *Gets the value of the 'Cluster' property.
    */      
    public ClientEntity getCluster()
    {
        if(cluster == null)
        {
            cluster = new ClientEntity();
        }
        return cluster;
    }

   /**
    *Sets the value of the 'Cluster' property.
    */   
    public void setCluster(ClientEntity cluster)
    {
        ClientEntity _oldCluster = this.cluster;
        this.cluster = cluster;
        firePropertyChange(Fields.CLUSTER, _oldCluster, this.cluster); 
    }

   /**
    *Gets the value of the 'ClusterNodesList' property.
    */ 
    public List<RebootStatusForClusterNodes> getClusterNodesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterNodesList();
        }
        else{
            return clusterNodesList;
        }
    }

   /**
    *Gets the value of the 'ClusterNodesList' property.
    */      
    public List<RebootStatusForClusterNodes> getClusterNodesList()
    {
        if(clusterNodesList == null)
        {
            clusterNodesList = new ArrayList<RebootStatusForClusterNodes>();
        }
        return clusterNodesList;
    }

   /**
    *Sets the value of the 'ClusterNodesList' property.
    */   
    public void setClusterNodesList(List<RebootStatusForClusterNodes> clusterNodesList)
    {
        List<RebootStatusForClusterNodes> _oldClusterNodesList = this.clusterNodesList;
        this.clusterNodesList = clusterNodesList;
        firePropertyChange(Fields.CLUSTER_NODES_LIST, _oldClusterNodesList, this.clusterNodesList); 
    }

   /**
    *Gets the names of the fields declared in the GETREBOOTSTATUSFORCLUSTERNODESREQRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLUSTER);
        allFields.add(Fields.CLUSTER_NODES_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETREBOOTSTATUSFORCLUSTERNODESREQRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Cluster);
        fDefList.add(FieldDefs.ClusterNodesList);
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
            case 3:
                if (id == 14556693)
                    return FieldDefs.ClusterNodesList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16454138)
                    return FieldDefs.Cluster;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5297115;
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
            case 3:
                if (id == 14556693)
                        return this.clusterNodesList;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16454138)
                        return this.cluster;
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
            case 3:
                if (id == 14556693)
                {
                    this.clusterNodesList = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16454138)
                {
                    this.cluster = (ClientEntity)value;
                    return;
                }
        }
    }
}
