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
* <p>Description: GetPoolNodeListResp Java Class definition</p>
*/

@Id(16368450)
@TagId(30)
public class GetPoolNodeListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NODES = "nodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Nodes = new BinaryFieldDef(Fields.NODES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4330161, false, false);
    }

    protected List  nodes = null;

    public GetPoolNodeListResp()
    {
    }

   /**
    *Gets the value of the 'Nodes' property.
    */ 
    public List getNodes(boolean checkNull)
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
    public List getNodes()
    {
        if(nodes == null)
        {
            nodes = new ArrayList<Object>();
        }
        return nodes;
    }

   /**
    *Sets the value of the 'Nodes' property.
    */   
    public void setNodes(List nodes)
    {
        List _oldNodes = this.nodes;
        this.nodes = nodes;
        firePropertyChange(Fields.NODES, _oldNodes, this.nodes); 
    }

   /**
    *Gets the names of the fields declared in the GETPOOLNODELISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETPOOLNODELISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16368450;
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
                if (id == 4330161)
                        return this.nodes;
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
                if (id == 4330161)
                {
                    this.nodes = (List)value;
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
