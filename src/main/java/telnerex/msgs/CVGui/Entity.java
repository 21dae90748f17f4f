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
* <p>Description: Entity Java Class definition</p>
*/

@Id(184323)
@TagId(96)
public class Entity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PARENT_NODE_TYPE = "parentNodeType";
        String NODE_TYPE = "nodeType";
        String FLAG = "flag";
        String ID_NAME_DEF = "idNameDef";
        String NODE_NAME_DEF = "nodeNameDef";
        String NODE_NAME = "nodeName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ParentNodeType = new BinaryFieldDef(Fields.PARENT_NODE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6292262, false, false);
        BinaryFieldDef NodeType = new BinaryFieldDef(Fields.NODE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15786076, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3145580, false, false);
        BinaryFieldDef IdNameDef = new BinaryFieldDef(Fields.ID_NAME_DEF, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14821343, false, false);
        BinaryFieldDef NodeNameDef = new BinaryFieldDef(Fields.NODE_NAME_DEF, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9045272, false, false);
        BinaryFieldDef NodeName = new BinaryFieldDef(Fields.NODE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15584173, false, false);
    }

    protected Integer  parentNodeType = null;
    protected Integer  nodeType = null;
    protected Integer  flag = null;
    protected String  idNameDef = null;
    protected String  nodeNameDef = null;
    protected String  nodeName = null;

    public Entity()
    {
    }

   /**
    *Gets the value of the 'ParentNodeType' property.
    */ 
    public Integer getParentNodeType(boolean checkNull)
    {
        if(checkNull)
        {
            return getParentNodeType();
        }
        else{
            return parentNodeType;
        }
    }

   /**
    *Gets the value of the 'ParentNodeType' property.
    */      
    public int getParentNodeType()
    {
        if(parentNodeType == null)
        {
            parentNodeType = 0;
        }
        return parentNodeType;
    }

   /**
    *Sets the value of the 'ParentNodeType' property.
    */   
    public void setParentNodeType(int parentNodeType)
    {
        Integer _oldParentNodeType = this.parentNodeType;
        this.parentNodeType = parentNodeType;
        firePropertyChange(Fields.PARENT_NODE_TYPE, _oldParentNodeType, this.parentNodeType); 
    }

   /**
    *Gets the value of the 'NodeType' property.
    */ 
    public Integer getNodeType(boolean checkNull)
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
    public int getNodeType()
    {
        if(nodeType == null)
        {
            nodeType = 0;
        }
        return nodeType;
    }

   /**
    *Sets the value of the 'NodeType' property.
    */   
    public void setNodeType(int nodeType)
    {
        Integer _oldNodeType = this.nodeType;
        this.nodeType = nodeType;
        firePropertyChange(Fields.NODE_TYPE, _oldNodeType, this.nodeType); 
    }

   /**
    *Gets the value of the 'Flag' property.
    */ 
    public Integer getFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlag();
        }
        else{
            return flag;
        }
    }

   /**
    *Gets the value of the 'Flag' property.
    */      
    public int getFlag()
    {
        if(flag == null)
        {
            flag = 0;
        }
        return flag;
    }

   /**
    *Sets the value of the 'Flag' property.
    */   
    public void setFlag(int flag)
    {
        Integer _oldFlag = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, _oldFlag, this.flag); 
    }

   /**
    *Gets the value of the 'IdNameDef' property.
    */ 
    public String getIdNameDef(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdNameDef();
        }
        else{
            return idNameDef;
        }
    }

   /**
    *Gets the value of the 'IdNameDef' property.
    */      
    public String getIdNameDef()
    {
        if(idNameDef == null)
        {
            idNameDef = "";
        }
        return idNameDef;
    }

   /**
    *Sets the value of the 'IdNameDef' property.
    */   
    public void setIdNameDef(String idNameDef)
    {
        String _oldIdNameDef = this.idNameDef;
        this.idNameDef = idNameDef;
        firePropertyChange(Fields.ID_NAME_DEF, _oldIdNameDef, this.idNameDef); 
    }

   /**
    *Gets the value of the 'NodeNameDef' property.
    */ 
    public String getNodeNameDef(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodeNameDef();
        }
        else{
            return nodeNameDef;
        }
    }

   /**
    *Gets the value of the 'NodeNameDef' property.
    */      
    public String getNodeNameDef()
    {
        if(nodeNameDef == null)
        {
            nodeNameDef = "";
        }
        return nodeNameDef;
    }

   /**
    *Sets the value of the 'NodeNameDef' property.
    */   
    public void setNodeNameDef(String nodeNameDef)
    {
        String _oldNodeNameDef = this.nodeNameDef;
        this.nodeNameDef = nodeNameDef;
        firePropertyChange(Fields.NODE_NAME_DEF, _oldNodeNameDef, this.nodeNameDef); 
    }

   /**
    *Gets the value of the 'NodeName' property.
    */ 
    public String getNodeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodeName();
        }
        else{
            return nodeName;
        }
    }

   /**
    *Gets the value of the 'NodeName' property.
    */      
    public String getNodeName()
    {
        if(nodeName == null)
        {
            nodeName = "";
        }
        return nodeName;
    }

   /**
    *Sets the value of the 'NodeName' property.
    */   
    public void setNodeName(String nodeName)
    {
        String _oldNodeName = this.nodeName;
        this.nodeName = nodeName;
        firePropertyChange(Fields.NODE_NAME, _oldNodeName, this.nodeName); 
    }

   /**
    *Gets the names of the fields declared in the ENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PARENT_NODE_TYPE);
        allFields.add(Fields.NODE_TYPE);
        allFields.add(Fields.FLAG);
        allFields.add(Fields.ID_NAME_DEF);
        allFields.add(Fields.NODE_NAME_DEF);
        allFields.add(Fields.NODE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ParentNodeType);
        fDefList.add(FieldDefs.NodeType);
        fDefList.add(FieldDefs.Flag);
        fDefList.add(FieldDefs.IdNameDef);
        fDefList.add(FieldDefs.NodeNameDef);
        fDefList.add(FieldDefs.NodeName);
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
                if (id == 3145580)
                    return FieldDefs.Flag;
            case 2:
                if (id == 6292262)
                    return FieldDefs.ParentNodeType;
                if (id == 9045272)
                    return FieldDefs.NodeNameDef;
            case 3:
                if (id == 14821343)
                    return FieldDefs.IdNameDef;
                if (id == 15584173)
                    return FieldDefs.NodeName;
            case 6:
                if (id == 15786076)
                    return FieldDefs.NodeType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 184323;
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
            case 0:
                if (id == 3145580)
                        return this.flag;
            case 2:
                if (id == 6292262)
                        return this.parentNodeType;
                if (id == 9045272)
                        return this.nodeNameDef;
            case 3:
                if (id == 14821343)
                        return this.idNameDef;
                if (id == 15584173)
                        return this.nodeName;
            case 6:
                if (id == 15786076)
                        return this.nodeType;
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
                if (id == 3145580)
                {
                    this.flag = (Integer)value;
                    return;
                }
            case 2:
                if (id == 6292262)
                {
                    this.parentNodeType = (Integer)value;
                    return;
                }
                if (id == 9045272)
                {
                    this.nodeNameDef = (String)value;
                    return;
                }
            case 3:
                if (id == 14821343)
                {
                    this.idNameDef = (String)value;
                    return;
                }
                if (id == 15584173)
                {
                    this.nodeName = (String)value;
                    return;
                }
            case 6:
                if (id == 15786076)
                {
                    this.nodeType = (Integer)value;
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
