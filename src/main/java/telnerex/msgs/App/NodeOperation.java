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
* <p>Description: NodeOperation Java Class definition</p>
*/

@Id(13572453)
@TagId(30)
public class NodeOperation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLOUD_ID = "cloudId";
        String TYPE = "type";
        String NODES = "nodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CloudId = new BinaryFieldDef(Fields.CLOUD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10956336, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 508611858, "CloudServerType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef Nodes = new BinaryFieldDef(Fields.NODES, "", "", 511189765, "CloudNodeInfo", 0, 0, 0, true, false, false, true, 0, 4330161, false, false);
    }

    protected Integer  cloudId = null;
    protected CloudServerType  type = null;
    protected List<CloudNodeInfo>  nodes = null;

    public NodeOperation()
    {
    }

   /**
    *Gets the value of the 'CloudId' property.
    */ 
    public Integer getCloudId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudId();
        }
        else{
            return cloudId;
        }
    }

   /**
    *Gets the value of the 'CloudId' property.
    */      
    public int getCloudId()
    {
        if(cloudId == null)
        {
            cloudId = 0;
        }
        return cloudId;
    }

   /**
    *Sets the value of the 'CloudId' property.
    */   
    public void setCloudId(int cloudId)
    {
        Integer _oldCloudId = this.cloudId;
        this.cloudId = cloudId;
        firePropertyChange(Fields.CLOUD_ID, _oldCloudId, this.cloudId); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public CloudServerType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public CloudServerType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(CloudServerType type)
    {
        CloudServerType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'Nodes' property.
    */ 
    public List<CloudNodeInfo> getNodes(boolean checkNull)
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
    public List<CloudNodeInfo> getNodes()
    {
        if(nodes == null)
        {
            nodes = new ArrayList<CloudNodeInfo>();
        }
        return nodes;
    }

   /**
    *Sets the value of the 'Nodes' property.
    */   
    public void setNodes(List<CloudNodeInfo> nodes)
    {
        List<CloudNodeInfo> _oldNodes = this.nodes;
        this.nodes = nodes;
        firePropertyChange(Fields.NODES, _oldNodes, this.nodes); 
    }

   /**
    *Gets the names of the fields declared in the NODEOPERATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLOUD_ID);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NODEOPERATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CloudId);
        fDefList.add(FieldDefs.Type);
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
            case 0:
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 4330161)
                    return FieldDefs.Nodes;
            case 6:
                if (id == 10956336)
                    return FieldDefs.CloudId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13572453;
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
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 4330161)
                        return this.nodes;
            case 6:
                if (id == 10956336)
                        return this.cloudId;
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
                if (id == 3575610)
                {
                    this.type = (CloudServerType)value;
                    return;
                }
            case 1:
                if (id == 4330161)
                {
                    this.nodes = (List)value;
                    return;
                }
            case 6:
                if (id == 10956336)
                {
                    this.cloudId = (Integer)value;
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
