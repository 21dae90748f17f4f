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
* <p>Description: CassandraConfig Java Class definition</p>
*/

@Id(3668746)
@TagId(30)
public class CassandraConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GATEWAY = "gateway";
        String NODES = "nodes";
        String ENABLE_COMMIT_LOG = "enableCommitLog";
        String VERSION = "version";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Gateway = new BinaryFieldDef(Fields.GATEWAY, "", "", 504220574, "CassandraGatewayNode", 0, 0, 0, false, false, false, true, 0, 12207684, false, false);
        BinaryFieldDef Nodes = new BinaryFieldDef(Fields.NODES, "", "", 519534538, "CassandraNode", 0, 0, 0, true, false, false, true, 0, 4330161, false, false);
        BinaryFieldDef EnableCommitLog = new BinaryFieldDef(Fields.ENABLE_COMMIT_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9035850, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
    }

    protected CassandraGatewayNode  gateway = null;
    protected List<CassandraNode>  nodes = null;
    protected Boolean  enableCommitLog = null;
    protected String  version = null;

    public CassandraConfig()
    {
    }

   /**
    *Gets the value of the 'Gateway' property.
    */ 
    public CassandraGatewayNode getGateway(boolean checkNull)
    {
        if(checkNull)
        {
            return getGateway();
        }
        else{
            return gateway;
        }
    }

   /**
    *Gets the value of the 'Gateway' property.
    */      
    public CassandraGatewayNode getGateway()
    {
        if(gateway == null)
        {
            gateway = new CassandraGatewayNode();
        }
        return gateway;
    }

   /**
    *Sets the value of the 'Gateway' property.
    */   
    public void setGateway(CassandraGatewayNode gateway)
    {
        CassandraGatewayNode _oldGateway = this.gateway;
        this.gateway = gateway;
        firePropertyChange(Fields.GATEWAY, _oldGateway, this.gateway); 
    }

   /**
    *Gets the value of the 'Nodes' property.
    */ 
    public List<CassandraNode> getNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodes();
        }
        else{
            return nodes;
        }
    }

   /**
    *Gets the value of the 'Nodes' property.
    */      
    public List<CassandraNode> getNodes()
    {
        if(nodes == null)
        {
            nodes = new ArrayList<CassandraNode>();
        }
        return nodes;
    }

   /**
    *Sets the value of the 'Nodes' property.
    */   
    public void setNodes(List<CassandraNode> nodes)
    {
        List<CassandraNode> _oldNodes = this.nodes;
        this.nodes = nodes;
        firePropertyChange(Fields.NODES, _oldNodes, this.nodes); 
    }

   /**
    *Gets the value of the 'EnableCommitLog' property.
    */ 
    public Boolean getEnableCommitLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableCommitLog();
        }
        else{
            return enableCommitLog;
        }
    }

   /**
    *Gets the value of the 'EnableCommitLog' property.
    */      
    public boolean getEnableCommitLog()
    {
        if(enableCommitLog == null)
        {
            enableCommitLog = false;
        }
        return enableCommitLog;
    }

   /**
    *Sets the value of the 'EnableCommitLog' property.
    */   
    public void setEnableCommitLog(boolean enableCommitLog)
    {
        Boolean _oldEnableCommitLog = this.enableCommitLog;
        this.enableCommitLog = enableCommitLog;
        firePropertyChange(Fields.ENABLE_COMMIT_LOG, _oldEnableCommitLog, this.enableCommitLog); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the names of the fields declared in the CASSANDRACONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GATEWAY);
        allFields.add(Fields.NODES);
        allFields.add(Fields.ENABLE_COMMIT_LOG);
        allFields.add(Fields.VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CASSANDRACONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Gateway);
        fDefList.add(FieldDefs.Nodes);
        fDefList.add(FieldDefs.EnableCommitLog);
        fDefList.add(FieldDefs.Version);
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
                if (id == 9035850)
                    return FieldDefs.EnableCommitLog;
            case 1:
                if (id == 4330161)
                    return FieldDefs.Nodes;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
                if (id == 12207684)
                    return FieldDefs.Gateway;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3668746;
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
                if (id == 9035850)
                        return this.enableCommitLog;
            case 1:
                if (id == 4330161)
                        return this.nodes;
            case 4:
                if (id == 16063704)
                        return this.version;
                if (id == 12207684)
                        return this.gateway;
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
                if (id == 9035850)
                {
                    this.enableCommitLog = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 4330161)
                {
                    this.nodes = (List)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
                if (id == 12207684)
                {
                    this.gateway = (CassandraGatewayNode)value;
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
