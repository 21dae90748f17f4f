package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetCloudAppsAccessNodesResp Java Class definition</p>
*/

@Id(11656492)
@TagId(118)
public class GetCloudAppsAccessNodesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACCESS_NODES = "accessNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AccessNodes = new BinaryFieldDef(Fields.ACCESS_NODES, "", "", 1996437261, "CloudAppsAccessNode", 0, 0, 0, true, false, false, true, 0, 8727469, false, false);
    }

    protected List<CloudAppsAccessNode>  accessNodes = null;

    public GetCloudAppsAccessNodesResp()
    {
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */ 
    public List<CloudAppsAccessNode> getAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessNodes();
        }
        else{
            return accessNodes;
        }
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */      
    public List<CloudAppsAccessNode> getAccessNodes()
    {
        if(accessNodes == null)
        {
            accessNodes = new ArrayList<CloudAppsAccessNode>();
        }
        return accessNodes;
    }

   /**
    *Sets the value of the 'AccessNodes' property.
    */   
    public void setAccessNodes(List<CloudAppsAccessNode> accessNodes)
    {
        List<CloudAppsAccessNode> _oldAccessNodes = this.accessNodes;
        this.accessNodes = accessNodes;
        firePropertyChange(Fields.ACCESS_NODES, _oldAccessNodes, this.accessNodes); 
    }

   /**
    *Gets the names of the fields declared in the GETCLOUDAPPSACCESSNODESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACCESS_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLOUDAPPSACCESSNODESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AccessNodes);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8727469)
                    return FieldDefs.AccessNodes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11656492;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8727469)
                        return this.accessNodes;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8727469)
                {
                    this.accessNodes = (List)value;
                    return;
                }
        }
    }
}
