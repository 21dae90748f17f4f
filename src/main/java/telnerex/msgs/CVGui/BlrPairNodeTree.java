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
* <p>Description: BlrPairNodeTree Java Class definition</p>
*/

@Id(704290)
@TagId(96)
public class BlrPairNodeTree extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BLR_PAIR_NODES = "blrPairNodes";
        String INCLUDE_ALL = "includeAll";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BlrPairNodes = new BinaryFieldDef(Fields.BLR_PAIR_NODES, "", "", 1620978020, "BlrPairNode", 0, 0, 0, true, false, false, true, 0, 6008687, false, false);
        BinaryFieldDef IncludeAll = new BinaryFieldDef(Fields.INCLUDE_ALL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1280985, false, false);
    }

    protected List<BlrPairNode>  blrPairNodes = null;
    protected Integer  includeAll = null;

    public BlrPairNodeTree()
    {
    }

   /**
    *Gets the value of the 'BlrPairNodes' property.
    */ 
    public List<BlrPairNode> getBlrPairNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlrPairNodes();
        }
        else{
            return blrPairNodes;
        }
    }

   /**
    *Gets the value of the 'BlrPairNodes' property.
    */      
    public List<BlrPairNode> getBlrPairNodes()
    {
        if(blrPairNodes == null)
        {
            blrPairNodes = new ArrayList<BlrPairNode>();
        }
        return blrPairNodes;
    }

   /**
    *Sets the value of the 'BlrPairNodes' property.
    */   
    public void setBlrPairNodes(List<BlrPairNode> blrPairNodes)
    {
        List<BlrPairNode> _oldBlrPairNodes = this.blrPairNodes;
        this.blrPairNodes = blrPairNodes;
        firePropertyChange(Fields.BLR_PAIR_NODES, _oldBlrPairNodes, this.blrPairNodes); 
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
    *Gets the names of the fields declared in the BLRPAIRNODETREE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BLR_PAIR_NODES);
        allFields.add(Fields.INCLUDE_ALL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLRPAIRNODETREE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BlrPairNodes);
        fDefList.add(FieldDefs.IncludeAll);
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
                if (id == 6008687)
                    return FieldDefs.BlrPairNodes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 704290;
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
                if (id == 6008687)
                        return this.blrPairNodes;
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
            case 5:
                if (id == 1280985)
                {
                    this.includeAll = (Integer)value;
                    return;
                }
            case 7:
                if (id == 6008687)
                {
                    this.blrPairNodes = (List)value;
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
