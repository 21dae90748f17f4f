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
* <p>Description: GetSubclientPoliciesListResp Java Class definition</p>
*/

@Id(9930899)
@TagId(30)
public class GetSubclientPoliciesListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT_POLICY_LIST = "subClientPolicyList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClientPolicyList = new BinaryFieldDef(Fields.SUB_CLIENT_POLICY_LIST, "", "", 514370333, "SubClientPolicy", 0, 0, 0, true, false, false, true, 0, 6566267, false, false);
    }

    protected List<SubClientPolicy>  subClientPolicyList = null;

    public GetSubclientPoliciesListResp()
    {
    }

   /**
    *Gets the value of the 'SubClientPolicyList' property.
    */ 
    public List<SubClientPolicy> getSubClientPolicyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientPolicyList();
        }
        else{
            return subClientPolicyList;
        }
    }

   /**
    *Gets the value of the 'SubClientPolicyList' property.
    */      
    public List<SubClientPolicy> getSubClientPolicyList()
    {
        if(subClientPolicyList == null)
        {
            subClientPolicyList = new ArrayList<SubClientPolicy>();
        }
        return subClientPolicyList;
    }

   /**
    *Sets the value of the 'SubClientPolicyList' property.
    */   
    public void setSubClientPolicyList(List<SubClientPolicy> subClientPolicyList)
    {
        List<SubClientPolicy> _oldSubClientPolicyList = this.subClientPolicyList;
        this.subClientPolicyList = subClientPolicyList;
        firePropertyChange(Fields.SUB_CLIENT_POLICY_LIST, _oldSubClientPolicyList, this.subClientPolicyList); 
    }

   /**
    *Gets the names of the fields declared in the GETSUBCLIENTPOLICIESLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT_POLICY_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSUBCLIENTPOLICIESLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClientPolicyList);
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
                if (id == 6566267)
                    return FieldDefs.SubClientPolicyList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9930899;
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
            case 7:
                if (id == 6566267)
                        return this.subClientPolicyList;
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
            case 7:
                if (id == 6566267)
                {
                    this.subClientPolicyList = (List)value;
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
