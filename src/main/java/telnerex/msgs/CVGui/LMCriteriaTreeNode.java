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
* <p>Description: LMCriteriaTreeNode Java Class definition</p>
*/

@Id(1193696)
@TagId(96)
public class LMCriteriaTreeNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_ALL = "includeAll";
        String CRITERIAS = "criterias";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeAll = new BinaryFieldDef(Fields.INCLUDE_ALL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1280985, false, false);
        BinaryFieldDef Criterias = new BinaryFieldDef(Fields.CRITERIAS, "", "", 1623088674, "LMCriteriaNode", 0, 0, 0, true, false, false, true, 0, 14814452, false, false);
    }

    protected Integer  includeAll = null;
    protected List<LMCriteriaNode>  criterias = null;

    public LMCriteriaTreeNode()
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
    *Gets the value of the 'Criterias' property.
    */ 
    public List<LMCriteriaNode> getCriterias(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriterias();
        }
        else{
            return criterias;
        }
    }

   /**
    *Gets the value of the 'Criterias' property.
    */      
    public List<LMCriteriaNode> getCriterias()
    {
        if(criterias == null)
        {
            criterias = new ArrayList<LMCriteriaNode>();
        }
        return criterias;
    }

   /**
    *Sets the value of the 'Criterias' property.
    */   
    public void setCriterias(List<LMCriteriaNode> criterias)
    {
        List<LMCriteriaNode> _oldCriterias = this.criterias;
        this.criterias = criterias;
        firePropertyChange(Fields.CRITERIAS, _oldCriterias, this.criterias); 
    }

   /**
    *Gets the names of the fields declared in the LMCRITERIATREENODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_ALL);
        allFields.add(Fields.CRITERIAS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LMCRITERIATREENODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeAll);
        fDefList.add(FieldDefs.Criterias);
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
                if (id == 14814452)
                    return FieldDefs.Criterias;
            case 5:
                if (id == 1280985)
                    return FieldDefs.IncludeAll;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1193696;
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
            case 2:
                if (id == 14814452)
                        return this.criterias;
            case 5:
                if (id == 1280985)
                        return this.includeAll;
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
                if (id == 14814452)
                {
                    this.criterias = (List)value;
                    return;
                }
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
        }
    }
}
