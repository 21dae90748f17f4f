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
* <p>Description: ModifyRSFileCategoryExtensionReq Java Class definition</p>
*/

@Id(10928980)
@TagId(24)
public class ModifyRSFileCategoryExtensionReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AGENT_TYPE_GROUPING_ID = "agentTypeGroupingId";
        String FILE_CATEGORY_TYPES = "fileCategoryTypes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AgentTypeGroupingId = new BinaryFieldDef(Fields.AGENT_TYPE_GROUPING_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13860541, false, false);
        BinaryFieldDef FileCategoryTypes = new BinaryFieldDef(Fields.FILE_CATEGORY_TYPES, "", "", 416582654, "ModifiedRSFileCategoryType", 0, 0, 0, true, false, false, true, 0, 13442559, false, false);
    }

    protected Integer  agentTypeGroupingId = null;
    protected List<ModifiedRSFileCategoryType>  fileCategoryTypes = null;

    public ModifyRSFileCategoryExtensionReq()
    {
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
    *Gets the value of the 'FileCategoryTypes' property.
    */ 
    public List<ModifiedRSFileCategoryType> getFileCategoryTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileCategoryTypes();
        }
        else{
            return fileCategoryTypes;
        }
    }

   /**
    *Gets the value of the 'FileCategoryTypes' property.
    */      
    public List<ModifiedRSFileCategoryType> getFileCategoryTypes()
    {
        if(fileCategoryTypes == null)
        {
            fileCategoryTypes = new ArrayList<ModifiedRSFileCategoryType>();
        }
        return fileCategoryTypes;
    }

   /**
    *Sets the value of the 'FileCategoryTypes' property.
    */   
    public void setFileCategoryTypes(List<ModifiedRSFileCategoryType> fileCategoryTypes)
    {
        List<ModifiedRSFileCategoryType> _oldFileCategoryTypes = this.fileCategoryTypes;
        this.fileCategoryTypes = fileCategoryTypes;
        firePropertyChange(Fields.FILE_CATEGORY_TYPES, _oldFileCategoryTypes, this.fileCategoryTypes); 
    }

   /**
    *Gets the names of the fields declared in the MODIFYRSFILECATEGORYEXTENSIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AGENT_TYPE_GROUPING_ID);
        allFields.add(Fields.FILE_CATEGORY_TYPES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MODIFYRSFILECATEGORYEXTENSIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AgentTypeGroupingId);
        fDefList.add(FieldDefs.FileCategoryTypes);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13442559)
                    return FieldDefs.FileCategoryTypes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10928980;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13442559)
                        return this.fileCategoryTypes;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13442559)
                {
                    this.fileCategoryTypes = (List)value;
                    return;
                }
        }
    }
}
