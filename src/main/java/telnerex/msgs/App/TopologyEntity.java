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
* <p>Description: TopologyEntity Java Class definition</p>
*/

@Id(9277266)
@TagId(30)
public class TopologyEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOPOLOGY_NAME = "topologyName";
        String TOPOLOGY_ID = "topologyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TopologyName = new BinaryFieldDef(Fields.TOPOLOGY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14279066, false, false);
        BinaryFieldDef TopologyId = new BinaryFieldDef(Fields.TOPOLOGY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14871530, false, false);
    }

    protected String  topologyName = null;
    protected Integer  topologyId = null;

    public TopologyEntity()
    {
    }

   /**
    *Gets the value of the 'TopologyName' property.
    */ 
    public String getTopologyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTopologyName();
        }
        else{
            return topologyName;
        }
    }

   /**
    *Gets the value of the 'TopologyName' property.
    */      
    public String getTopologyName()
    {
        if(topologyName == null)
        {
            topologyName = "";
        }
        return topologyName;
    }

   /**
    *Sets the value of the 'TopologyName' property.
    */   
    public void setTopologyName(String topologyName)
    {
        String _oldTopologyName = this.topologyName;
        this.topologyName = topologyName;
        firePropertyChange(Fields.TOPOLOGY_NAME, _oldTopologyName, this.topologyName); 
    }

   /**
    *Gets the value of the 'TopologyId' property.
    */ 
    public Integer getTopologyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTopologyId();
        }
        else{
            return topologyId;
        }
    }

   /**
    *Gets the value of the 'TopologyId' property.
    */      
    public int getTopologyId()
    {
        if(topologyId == null)
        {
            topologyId = 0;
        }
        return topologyId;
    }

   /**
    *Sets the value of the 'TopologyId' property.
    */   
    public void setTopologyId(int topologyId)
    {
        Integer _oldTopologyId = this.topologyId;
        this.topologyId = topologyId;
        firePropertyChange(Fields.TOPOLOGY_ID, _oldTopologyId, this.topologyId); 
    }

   /**
    *Gets the names of the fields declared in the TOPOLOGYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOPOLOGY_NAME);
        allFields.add(Fields.TOPOLOGY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TOPOLOGYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TopologyName);
        fDefList.add(FieldDefs.TopologyId);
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
                if (id == 14871530)
                    return FieldDefs.TopologyId;
            case 6:
                if (id == 14279066)
                    return FieldDefs.TopologyName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9277266;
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
                if (id == 14871530)
                        return this.topologyId;
            case 6:
                if (id == 14279066)
                        return this.topologyName;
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
                if (id == 14871530)
                {
                    this.topologyId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 14279066)
                {
                    this.topologyName = (String)value;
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
