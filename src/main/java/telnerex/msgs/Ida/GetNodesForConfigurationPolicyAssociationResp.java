package telnerex.msgs.Ida;

import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetNodesForConfigurationPolicyAssociationResp Java Class definition</p>
*/

@Id(11774807)
@TagId(22)
public class GetNodesForConfigurationPolicyAssociationResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATION_NODES = "associationNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AssociationNodes = new BinaryFieldDef(Fields.ASSOCIATION_NODES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 61104, false, false);
    }

    protected List<GenericEntity>  associationNodes = null;

    public GetNodesForConfigurationPolicyAssociationResp()
    {
    }

   /**
    *Gets the value of the 'AssociationNodes' property.
    */ 
    public List<GenericEntity> getAssociationNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociationNodes();
        }
        else{
            return associationNodes;
        }
    }

   /**
    *Gets the value of the 'AssociationNodes' property.
    */      
    public List<GenericEntity> getAssociationNodes()
    {
        if(associationNodes == null)
        {
            associationNodes = new ArrayList<GenericEntity>();
        }
        return associationNodes;
    }

   /**
    *Sets the value of the 'AssociationNodes' property.
    */   
    public void setAssociationNodes(List<GenericEntity> associationNodes)
    {
        List<GenericEntity> _oldAssociationNodes = this.associationNodes;
        this.associationNodes = associationNodes;
        firePropertyChange(Fields.ASSOCIATION_NODES, _oldAssociationNodes, this.associationNodes); 
    }

   /**
    *Gets the names of the fields declared in the GETNODESFORCONFIGURATIONPOLICYASSOCIATIONRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATION_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETNODESFORCONFIGURATIONPOLICYASSOCIATIONRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AssociationNodes);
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
            case 4:
                if (id == 61104)
                    return FieldDefs.AssociationNodes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11774807;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 61104)
                        return this.associationNodes;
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
            case 4:
                if (id == 61104)
                {
                    this.associationNodes = (List)value;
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
