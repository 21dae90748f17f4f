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
* <p>Description: SPTreeNode Java Class definition</p>
*/

@Id(11098173)
@TagId(96)
public class SPTreeNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_ALL = "includeAll";
        String POLICIES = "policies";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeAll = new BinaryFieldDef(Fields.INCLUDE_ALL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1280985, false, false);
        BinaryFieldDef Policies = new BinaryFieldDef(Fields.POLICIES, "", "", 1614192399, "StoragePolicyNode", 0, 0, 0, true, false, false, true, 0, 10023248, false, false);
    }

    protected Integer  includeAll = null;
    protected List<StoragePolicyNode>  policies = null;

    public SPTreeNode()
    {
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
    *Gets the value of the 'Policies' property.
    */ 
    public List<StoragePolicyNode> getPolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicies();
        }
        else{
            return policies;
        }
    }

   /**
    *Gets the value of the 'Policies' property.
    */      
    public List<StoragePolicyNode> getPolicies()
    {
        if(policies == null)
        {
            policies = new ArrayList<StoragePolicyNode>();
        }
        return policies;
    }

   /**
    *Sets the value of the 'Policies' property.
    */   
    public void setPolicies(List<StoragePolicyNode> policies)
    {
List<StoragePolicyNode> _oldPolicies = this.policies;
        this.policies = policies;
        firePropertyChange(Fields.POLICIES, _oldPolicies, this.policies); 
    }

   /**
    *Gets the names of the fields declared in the SPTREENODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_ALL);
        allFields.add(Fields.POLICIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPTREENODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeAll);
        fDefList.add(FieldDefs.Policies);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10023248)
                    return FieldDefs.Policies;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11098173;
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
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10023248)
                        return this.policies;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10023248)
                {
                    this.policies = (List)value;
                    return;
                }
        }
    }
}
