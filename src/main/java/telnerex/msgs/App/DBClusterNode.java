package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBClusterNode Java Class definition</p>
*/

@Id(16165822)
@TagId(30)
public class DBClusterNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NODE = "node";
        String ROLE = "role";
        String PRIORITY = "priority";
        String PHYSICAL_CLIENT = "physicalClient";
        String POSTGRES_PROPS = "postgresProps";
        String CLUSTER_PRIORITY = "clusterPriority";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Node = new BinaryFieldDef(Fields.NODE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 3386882, false, false);
        BinaryFieldDef Role = new BinaryFieldDef(Fields.ROLE, "", "", 505117557, "RepClusterNodeRole", 0, 0, 0, false, true, false, false, 0, 3506294, false, false);
        BinaryFieldDef Priority = new BinaryFieldDef(Fields.PRIORITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8944036, false, false);
        BinaryFieldDef PhysicalClient = new BinaryFieldDef(Fields.PHYSICAL_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 7832450, false, false);
        BinaryFieldDef PostgresProps = new BinaryFieldDef(Fields.POSTGRES_PROPS, "", "", 516388905, "PostGreSQLInstance", 0, 0, 0, false, false, false, true, 0, 14371191, false, false);
        BinaryFieldDef ClusterPriority = new BinaryFieldDef(Fields.CLUSTER_PRIORITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9524670, false, false);
    }

    protected InstanceEntity  node = null;
    protected RepClusterNodeRole  role = null;
    protected Integer  priority = null;
    protected ClientEntity  physicalClient = null;
    protected PostGreSQLInstance  postgresProps = null;
    protected String  clusterPriority = null;

    public DBClusterNode()
    {
    }

   /**
    *Gets the value of the 'Node' property.
    */ 
    public InstanceEntity getNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getNode();
        }
        else{
            return node;
        }
    }

   /**
    *Gets the value of the 'Node' property.
    */      
    public InstanceEntity getNode()
    {
        if(node == null)
        {
            node = new InstanceEntity();
        }
        return node;
    }

   /**
    *Sets the value of the 'Node' property.
    */   
    public void setNode(InstanceEntity node)
    {
        InstanceEntity _oldNode = this.node;
        this.node = node;
        firePropertyChange(Fields.NODE, _oldNode, this.node); 
    }

   /**
    *Gets the value of the 'Role' property.
    */ 
    public RepClusterNodeRole getRole(boolean checkNull)
    {
        if(checkNull)
        {
            return getRole();
        }
        else{
            return role;
        }
    }

   /**
    *Gets the value of the 'Role' property.
    */      
    public RepClusterNodeRole getRole()
    {
        return role;
    }

   /**
    *Sets the value of the 'Role' property.
    */   
    public void setRole(RepClusterNodeRole role)
    {
        RepClusterNodeRole _oldRole = this.role;
        this.role = role;
        firePropertyChange(Fields.ROLE, _oldRole, this.role); 
    }

   /**
    *Gets the value of the 'Priority' property.
    */ 
    public Integer getPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getPriority();
        }
        else{
            return priority;
        }
    }

   /**
    *Gets the value of the 'Priority' property.
    */      
    public int getPriority()
    {
        if(priority == null)
        {
            priority = 0;
        }
        return priority;
    }

   /**
    *Sets the value of the 'Priority' property.
    */   
    public void setPriority(int priority)
    {
        Integer _oldPriority = this.priority;
        this.priority = priority;
        firePropertyChange(Fields.PRIORITY, _oldPriority, this.priority); 
    }

   /**
    *Gets the value of the 'PhysicalClient' property.
    */ 
    public ClientEntity getPhysicalClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhysicalClient();
        }
        else{
            return physicalClient;
        }
    }

   /**
    *Gets the value of the 'PhysicalClient' property.
    */      
    public ClientEntity getPhysicalClient()
    {
        if(physicalClient == null)
        {
            physicalClient = new ClientEntity();
        }
        return physicalClient;
    }

   /**
    *Sets the value of the 'PhysicalClient' property.
    */   
    public void setPhysicalClient(ClientEntity physicalClient)
    {
        ClientEntity _oldPhysicalClient = this.physicalClient;
        this.physicalClient = physicalClient;
        firePropertyChange(Fields.PHYSICAL_CLIENT, _oldPhysicalClient, this.physicalClient); 
    }

   /**
    *Gets the value of the 'PostgresProps' property.
    */ 
    public PostGreSQLInstance getPostgresProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostgresProps();
        }
        else{
            return postgresProps;
        }
    }

   /**
    *Gets the value of the 'PostgresProps' property.
    */      
    public PostGreSQLInstance getPostgresProps()
    {
        if(postgresProps == null)
        {
            postgresProps = new PostGreSQLInstance();
        }
        return postgresProps;
    }

   /**
    *Sets the value of the 'PostgresProps' property.
    */   
    public void setPostgresProps(PostGreSQLInstance postgresProps)
    {
        PostGreSQLInstance _oldPostgresProps = this.postgresProps;
        this.postgresProps = postgresProps;
        firePropertyChange(Fields.POSTGRES_PROPS, _oldPostgresProps, this.postgresProps); 
    }

   /**
    *Gets the value of the 'ClusterPriority' property.
    */ 
    public String getClusterPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterPriority();
        }
        else{
            return clusterPriority;
        }
    }

   /**
    *Gets the value of the 'ClusterPriority' property.
    */      
    public String getClusterPriority()
    {
        if(clusterPriority == null)
        {
            clusterPriority = "";
        }
        return clusterPriority;
    }

   /**
    *Sets the value of the 'ClusterPriority' property.
    */   
    public void setClusterPriority(String clusterPriority)
    {
        String _oldClusterPriority = this.clusterPriority;
        this.clusterPriority = clusterPriority;
        firePropertyChange(Fields.CLUSTER_PRIORITY, _oldClusterPriority, this.clusterPriority); 
    }

   /**
    *Gets the names of the fields declared in the DBCLUSTERNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NODE);
        allFields.add(Fields.ROLE);
        allFields.add(Fields.PRIORITY);
        allFields.add(Fields.PHYSICAL_CLIENT);
        allFields.add(Fields.POSTGRES_PROPS);
        allFields.add(Fields.CLUSTER_PRIORITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBCLUSTERNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Node);
        fDefList.add(FieldDefs.Role);
        fDefList.add(FieldDefs.Priority);
        fDefList.add(FieldDefs.PhysicalClient);
        fDefList.add(FieldDefs.PostgresProps);
        fDefList.add(FieldDefs.ClusterPriority);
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
                if (id == 7832450)
                    return FieldDefs.PhysicalClient;
                if (id == 9524670)
                    return FieldDefs.ClusterPriority;
            case 1:
                if (id == 14371191)
                    return FieldDefs.PostgresProps;
            case 2:
                if (id == 3386882)
                    return FieldDefs.Node;
            case 4:
                if (id == 3506294)
                    return FieldDefs.Role;
            case 6:
                if (id == 8944036)
                    return FieldDefs.Priority;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16165822;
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
                if (id == 7832450)
                        return this.physicalClient;
                if (id == 9524670)
                        return this.clusterPriority;
            case 1:
                if (id == 14371191)
                        return this.postgresProps;
            case 2:
                if (id == 3386882)
                        return this.node;
            case 4:
                if (id == 3506294)
                        return this.role;
            case 6:
                if (id == 8944036)
                        return this.priority;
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
            case 0:
                if (id == 7832450)
                {
                    this.physicalClient = (ClientEntity)value;
                    return;
                }
                if (id == 9524670)
                {
                    this.clusterPriority = (String)value;
                    return;
                }
            case 1:
                if (id == 14371191)
                {
                    this.postgresProps = (PostGreSQLInstance)value;
                    return;
                }
            case 2:
                if (id == 3386882)
                {
                    this.node = (InstanceEntity)value;
                    return;
                }
            case 4:
                if (id == 3506294)
                {
                    this.role = (RepClusterNodeRole)value;
                    return;
                }
            case 6:
                if (id == 8944036)
                {
                    this.priority = (Integer)value;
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
