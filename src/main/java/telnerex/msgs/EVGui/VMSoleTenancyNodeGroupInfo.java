package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMSoleTenancyNodeGroupInfo Java Class definition</p>
*/

@Id(5576471)
@TagId(50)
public class VMSoleTenancyNodeGroupInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String NODE_TYPE = "nodeType";
        String ZONE = "zone";
        String NODES = "nodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef NodeType = new BinaryFieldDef(Fields.NODE_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15786076, false, false);
        BinaryFieldDef Zone = new BinaryFieldDef(Fields.ZONE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3744684, false, false);
        BinaryFieldDef Nodes = new BinaryFieldDef(Fields.NODES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4330161, false, false);
    }

    protected String  name = null;
    protected String  nodeType = null;
    protected String  zone = null;
    protected List<String>  nodes = null;

    public VMSoleTenancyNodeGroupInfo()
    {
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'NodeType' property.
    */ 
    public String getNodeType(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodeType();
        }
        else{
            return nodeType;
        }
    }

   /**
    *Gets the value of the 'NodeType' property.
    */      
    public String getNodeType()
    {
        if(nodeType == null)
        {
            nodeType = "";
        }
        return nodeType;
    }

   /**
    *Sets the value of the 'NodeType' property.
    */   
    public void setNodeType(String nodeType)
    {
        String _oldNodeType = this.nodeType;
        this.nodeType = nodeType;
        firePropertyChange(Fields.NODE_TYPE, _oldNodeType, this.nodeType); 
    }

   /**
    *Gets the value of the 'Zone' property.
    */ 
    public String getZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getZone();
        }
        else{
            return zone;
        }
    }

   /**
    *Gets the value of the 'Zone' property.
    */      
    public String getZone()
    {
        if(zone == null)
        {
            zone = "";
        }
        return zone;
    }

   /**
    *Sets the value of the 'Zone' property.
    */   
    public void setZone(String zone)
    {
        String _oldZone = this.zone;
        this.zone = zone;
        firePropertyChange(Fields.ZONE, _oldZone, this.zone); 
    }

   /**
    *Gets the value of the 'Nodes' property.
    */ 
    public List<String> getNodes(boolean checkNull)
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
    public List<String> getNodes()
    {
        if(nodes == null)
        {
            nodes = new ArrayList<String>();
        }
        return nodes;
    }

   /**
    *Sets the value of the 'Nodes' property.
    */   
    public void setNodes(List<String> nodes)
    {
        List<String> _oldNodes = this.nodes;
        this.nodes = nodes;
        firePropertyChange(Fields.NODES, _oldNodes, this.nodes); 
    }

   /**
    *Gets the names of the fields declared in the VMSOLETENANCYNODEGROUPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.NODE_TYPE);
        allFields.add(Fields.ZONE);
        allFields.add(Fields.NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMSOLETENANCYNODEGROUPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.NodeType);
        fDefList.add(FieldDefs.Zone);
        fDefList.add(FieldDefs.Nodes);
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
                if (id == 4330161)
                    return FieldDefs.Nodes;
            case 4:
                if (id == 3744684)
                    return FieldDefs.Zone;
            case 6:
                if (id == 15786076)
                    return FieldDefs.NodeType;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5576471;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4330161)
                        return this.nodes;
            case 4:
                if (id == 3744684)
                        return this.zone;
            case 6:
                if (id == 15786076)
                        return this.nodeType;
            case 7:
                if (id == 3373707)
                        return this.name;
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
                if (id == 4330161)
                {
                    this.nodes = (List)value;
                    return;
                }
            case 4:
                if (id == 3744684)
                {
                    this.zone = (String)value;
                    return;
                }
            case 6:
                if (id == 15786076)
                {
                    this.nodeType = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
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
