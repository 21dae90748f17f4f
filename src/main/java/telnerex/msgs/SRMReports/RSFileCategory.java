package telnerex.msgs.SRMReports;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RSFileCategory Java Class definition</p>
*/

@Id(12509051)
@TagId(24)
public class RSFileCategory extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String AGENT_TYPE_GROUPING_ID = "agentTypeGroupingId";
        String FILE_CATEGORIES = "fileCategories";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", 404827123, "RSOperationTypes", 0, 0, 0, false, true, false, false, 0, 1758567, false, false);
        BinaryFieldDef AgentTypeGroupingId = new BinaryFieldDef(Fields.AGENT_TYPE_GROUPING_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13860541, false, false);
        BinaryFieldDef FileCategories = new BinaryFieldDef(Fields.FILE_CATEGORIES, "", "", 404718281, "RSFileCategoryInfo", 0, 0, 0, true, false, false, true, 0, 6384824, false, false);
    }

    protected RSOperationTypes  operation = null;
    protected Integer  agentTypeGroupingId = null;
    protected List<RSFileCategoryInfo>  fileCategories = null;

    public RSFileCategory()
    {
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public RSOperationTypes getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public RSOperationTypes getOperation()
    {
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(RSOperationTypes operation)
    {
        RSOperationTypes _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'AgentTypeGroupingId' property.
    */ 
    public Integer getAgentTypeGroupingId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentTypeGroupingId();
        }
        else{
            return agentTypeGroupingId;
        }
    }

   /**
    *Gets the value of the 'AgentTypeGroupingId' property.
    */      
    public int getAgentTypeGroupingId()
    {
        if(agentTypeGroupingId == null)
        {
            agentTypeGroupingId = 0;
        }
        return agentTypeGroupingId;
    }

   /**
    *Sets the value of the 'AgentTypeGroupingId' property.
    */   
    public void setAgentTypeGroupingId(int agentTypeGroupingId)
    {
        Integer _oldAgentTypeGroupingId = this.agentTypeGroupingId;
        this.agentTypeGroupingId = agentTypeGroupingId;
        firePropertyChange(Fields.AGENT_TYPE_GROUPING_ID, _oldAgentTypeGroupingId, this.agentTypeGroupingId); 
    }

   /**
    *Gets the value of the 'FileCategories' property.
    */ 
    public List<RSFileCategoryInfo> getFileCategories(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileCategories();
        }
        else{
            return fileCategories;
        }
    }

   /**
    *Gets the value of the 'FileCategories' property.
    */      
    public List<RSFileCategoryInfo> getFileCategories()
    {
        if(fileCategories == null)
        {
            fileCategories = new ArrayList<RSFileCategoryInfo>();
        }
        return fileCategories;
    }

   /**
    *Sets the value of the 'FileCategories' property.
    */   
    public void setFileCategories(List<RSFileCategoryInfo> fileCategories)
    {
        List<RSFileCategoryInfo> _oldFileCategories = this.fileCategories;
        this.fileCategories = fileCategories;
        firePropertyChange(Fields.FILE_CATEGORIES, _oldFileCategories, this.fileCategories); 
    }

   /**
    *Gets the names of the fields declared in the RSFILECATEGORY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.AGENT_TYPE_GROUPING_ID);
        allFields.add(Fields.FILE_CATEGORIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RSFILECATEGORY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.AgentTypeGroupingId);
        fDefList.add(FieldDefs.FileCategories);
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
            case 1:
                if (id == 13860541)
                    return FieldDefs.AgentTypeGroupingId;
            case 4:
                if (id == 6384824)
                    return FieldDefs.FileCategories;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12509051;
    }

    public int getTagIdValue() 
    {
        return 24;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 13860541)
                        return this.agentTypeGroupingId;
            case 4:
                if (id == 6384824)
                        return this.fileCategories;
            case 7:
                if (id == 1758567)
                        return this.operation;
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
            case 1:
                if (id == 13860541)
                {
                    this.agentTypeGroupingId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 6384824)
                {
                    this.fileCategories = (List)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (RSOperationTypes)value;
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
