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
* <p>Description: WorkFlowTreeNode Java Class definition</p>
*/

@Id(6962143)
@TagId(96)
public class WorkFlowTreeNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_ALL = "includeAll";
        String WORKFLOWS = "workflows";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeAll = new BinaryFieldDef(Fields.INCLUDE_ALL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1280985, false, false);
        BinaryFieldDef Workflows = new BinaryFieldDef(Fields.WORKFLOWS, "", "", 1621539489, "WorkFlowNode", 0, 0, 0, true, false, false, true, 0, 6234260, false, false);
    }

    protected Integer  includeAll = null;
    protected List<WorkFlowNode>  workflows = null;

    public WorkFlowTreeNode()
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
    *Gets the value of the 'Workflows' property.
    */ 
    public List<WorkFlowNode> getWorkflows(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflows();
        }
        else{
            return workflows;
        }
    }

   /**
    *Gets the value of the 'Workflows' property.
    */      
    public List<WorkFlowNode> getWorkflows()
    {
        if(workflows == null)
        {
            workflows = new ArrayList<WorkFlowNode>();
        }
        return workflows;
    }

   /**
    *Sets the value of the 'Workflows' property.
    */   
    public void setWorkflows(List<WorkFlowNode> workflows)
    {
        List<WorkFlowNode> _oldWorkflows = this.workflows;
        this.workflows = workflows;
        firePropertyChange(Fields.WORKFLOWS, _oldWorkflows, this.workflows); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWTREENODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_ALL);
        allFields.add(Fields.WORKFLOWS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWTREENODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeAll);
        fDefList.add(FieldDefs.Workflows);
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
                if (id == 6234260)
                    return FieldDefs.Workflows;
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
        return 6962143;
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
            case 0:
                if (id == 6234260)
                        return this.workflows;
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
            case 0:
                if (id == 6234260)
                {
                    this.workflows = (List)value;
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
