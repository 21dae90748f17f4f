package telnerex.msgs.Ida;

import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetNodesEligibleForConfigurationPolicyResp Java Class definition</p>
*/

@Id(4641889)
@TagId(22)
public class GetNodesEligibleForConfigurationPolicyResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ELIGIBLE_NODES = "eligibleNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EligibleNodes = new BinaryFieldDef(Fields.ELIGIBLE_NODES, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 3897114, false, false);
    }

    protected List<ClientEntity>  eligibleNodes = null;

    public GetNodesEligibleForConfigurationPolicyResp()
    {
    }

   /**
    *Gets the value of the 'EligibleNodes' property.
    */ 
    public List<ClientEntity> getEligibleNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getEligibleNodes();
        }
        else{
            return eligibleNodes;
        }
    }

   /**
    *Gets the value of the 'EligibleNodes' property.
    */      
    public List<ClientEntity> getEligibleNodes()
    {
        if(eligibleNodes == null)
        {
            eligibleNodes = new ArrayList<ClientEntity>();
        }
        return eligibleNodes;
    }

   /**
    *Sets the value of the 'EligibleNodes' property.
    */   
    public void setEligibleNodes(List<ClientEntity> eligibleNodes)
    {
        List<ClientEntity> _oldEligibleNodes = this.eligibleNodes;
        this.eligibleNodes = eligibleNodes;
        firePropertyChange(Fields.ELIGIBLE_NODES, _oldEligibleNodes, this.eligibleNodes); 
    }

   /**
    *Gets the names of the fields declared in the GETNODESELIGIBLEFORCONFIGURATIONPOLICYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ELIGIBLE_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETNODESELIGIBLEFORCONFIGURATIONPOLICYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EligibleNodes);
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
                if (id == 3897114)
                    return FieldDefs.EligibleNodes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4641889;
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
                if (id == 3897114)
                        return this.eligibleNodes;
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
                if (id == 3897114)
                {
                    this.eligibleNodes = (List)value;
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
