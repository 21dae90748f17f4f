package telnerex.msgs.TMMsg;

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
* <p>Description: PostgreSQLDBClusterRestoreOptions Java Class definition</p>
*/

@Id(3779864)
@TagId(12)
public class PostgreSQLDBClusterRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NODE = "node";
        String REDIRECTION_PATHS = "redirectionPaths";
        String START_COMMAND = "startCommand";
        String CLUSTER_MANAGER_START_COMMAND = "clusterManagerStartCommand";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Node = new BinaryFieldDef(Fields.NODE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 3386882, false, false);
        BinaryFieldDef RedirectionPaths = new BinaryFieldDef(Fields.REDIRECTION_PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2013602, false, false);
        BinaryFieldDef StartCommand = new BinaryFieldDef(Fields.START_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10641545, false, false);
        BinaryFieldDef ClusterManagerStartCommand = new BinaryFieldDef(Fields.CLUSTER_MANAGER_START_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12851324, false, false);
    }

    protected ClientEntity  node = null;
    protected List<String>  redirectionPaths = null;
    protected String  startCommand = null;
    protected String  clusterManagerStartCommand = null;

    public PostgreSQLDBClusterRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'Node' property.
    */ 
    public ClientEntity getNode(boolean checkNull)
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
    public ClientEntity getNode()
    {
        if(node == null)
        {
            node = new ClientEntity();
        }
        return node;
    }

   /**
    *Sets the value of the 'Node' property.
    */   
    public void setNode(ClientEntity node)
    {
        ClientEntity _oldNode = this.node;
        this.node = node;
        firePropertyChange(Fields.NODE, _oldNode, this.node); 
    }

   /**
    *Gets the value of the 'RedirectionPaths' property.
    */ 
    public List<String> getRedirectionPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectionPaths();
        }
        else{
            return redirectionPaths;
        }
    }

   /**
    *Gets the value of the 'RedirectionPaths' property.
    */      
    public List<String> getRedirectionPaths()
    {
        if(redirectionPaths == null)
        {
            redirectionPaths = new ArrayList<String>();
        }
        return redirectionPaths;
    }

   /**
    *Sets the value of the 'RedirectionPaths' property.
    */   
    public void setRedirectionPaths(List<String> redirectionPaths)
    {
        List<String> _oldRedirectionPaths = this.redirectionPaths;
        this.redirectionPaths = redirectionPaths;
        firePropertyChange(Fields.REDIRECTION_PATHS, _oldRedirectionPaths, this.redirectionPaths); 
    }

   /**
    *Gets the value of the 'StartCommand' property.
    */ 
    public String getStartCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartCommand();
        }
        else{
            return startCommand;
        }
    }

   /**
    *Gets the value of the 'StartCommand' property.
    */      
    public String getStartCommand()
    {
        if(startCommand == null)
        {
            startCommand = "";
        }
        return startCommand;
    }

   /**
    *Sets the value of the 'StartCommand' property.
    */   
    public void setStartCommand(String startCommand)
    {
        String _oldStartCommand = this.startCommand;
        this.startCommand = startCommand;
        firePropertyChange(Fields.START_COMMAND, _oldStartCommand, this.startCommand); 
    }

   /**
    *Gets the value of the 'ClusterManagerStartCommand' property.
    */ 
    public String getClusterManagerStartCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterManagerStartCommand();
        }
        else{
            return clusterManagerStartCommand;
        }
    }

   /**
    *Gets the value of the 'ClusterManagerStartCommand' property.
    */      
    public String getClusterManagerStartCommand()
    {
        if(clusterManagerStartCommand == null)
        {
            clusterManagerStartCommand = "";
        }
        return clusterManagerStartCommand;
    }

   /**
    *Sets the value of the 'ClusterManagerStartCommand' property.
    */   
    public void setClusterManagerStartCommand(String clusterManagerStartCommand)
    {
        String _oldClusterManagerStartCommand = this.clusterManagerStartCommand;
        this.clusterManagerStartCommand = clusterManagerStartCommand;
        firePropertyChange(Fields.CLUSTER_MANAGER_START_COMMAND, _oldClusterManagerStartCommand, this.clusterManagerStartCommand); 
    }

   /**
    *Gets the names of the fields declared in the POSTGRESQLDBCLUSTERRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NODE);
        allFields.add(Fields.REDIRECTION_PATHS);
        allFields.add(Fields.START_COMMAND);
        allFields.add(Fields.CLUSTER_MANAGER_START_COMMAND);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the POSTGRESQLDBCLUSTERRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Node);
        fDefList.add(FieldDefs.RedirectionPaths);
        fDefList.add(FieldDefs.StartCommand);
        fDefList.add(FieldDefs.ClusterManagerStartCommand);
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
                if (id == 2013602)
                    return FieldDefs.RedirectionPaths;
                if (id == 3386882)
                    return FieldDefs.Node;
            case 4:
                if (id == 12851324)
                    return FieldDefs.ClusterManagerStartCommand;
            case 5:
                if (id == 10641545)
                    return FieldDefs.StartCommand;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3779864;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 2013602)
                        return this.redirectionPaths;
                if (id == 3386882)
                        return this.node;
            case 4:
                if (id == 12851324)
                        return this.clusterManagerStartCommand;
            case 5:
                if (id == 10641545)
                        return this.startCommand;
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
            case 2:
                if (id == 2013602)
                {
                    this.redirectionPaths = (List)value;
                    return;
                }
                if (id == 3386882)
                {
                    this.node = (ClientEntity)value;
                    return;
                }
            case 4:
                if (id == 12851324)
                {
                    this.clusterManagerStartCommand = (String)value;
                    return;
                }
            case 5:
                if (id == 10641545)
                {
                    this.startCommand = (String)value;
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
