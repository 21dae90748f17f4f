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
* <p>Description: GreenPlumSegment Java Class definition</p>
*/

@Id(2664476)
@TagId(30)
public class GreenPlumSegment extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NODE = "node";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Node = new BinaryFieldDef(Fields.NODE, "", "", 517795993, "DistributedClusterNode", 0, 0, 0, false, false, false, true, 0, 3386882, false, false);
    }

    protected DistributedClusterNode  node = null;

    public GreenPlumSegment()
    {
    }

   /**
    *Gets the value of the 'Node' property.
    */ 
    public DistributedClusterNode getNode(boolean checkNull)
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
    public DistributedClusterNode getNode()
    {
        if(node == null)
        {
            node = new DistributedClusterNode();
        }
        return node;
    }

   /**
    *Sets the value of the 'Node' property.
    */   
    public void setNode(DistributedClusterNode node)
    {
        DistributedClusterNode _oldNode = this.node;
        this.node = node;
        firePropertyChange(Fields.NODE, _oldNode, this.node); 
    }

   /**
    *Gets the names of the fields declared in the GREENPLUMSEGMENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GREENPLUMSEGMENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Node);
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
                if (id == 3386882)
                    return FieldDefs.Node;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2664476;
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
            case 2:
                if (id == 3386882)
                        return this.node;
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
                if (id == 3386882)
                {
                    this.node = (DistributedClusterNode)value;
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
