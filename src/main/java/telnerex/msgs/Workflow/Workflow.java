package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Workflow Java Class definition</p>
*/

@Id(16137183)
@TagId(56)
public class Workflow extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WORKFLOW_NAME = "workflowName";
        String WORKFLOW_ID = "workflowId";
        String NAME = "name";
        String UNIQUE_GUID = "uniqueGuid";
        String DESCRIPTION = "description";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WorkflowName = new BinaryFieldDef(Fields.WORKFLOW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 52970, false, false);
        BinaryFieldDef WorkflowId = new BinaryFieldDef(Fields.WORKFLOW_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8711482, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef UniqueGuid = new BinaryFieldDef(Fields.UNIQUE_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4998650, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
    }

    protected String  workflowName = null;
    protected Integer  workflowId = null;
    protected String  name = null;
    protected String  uniqueGuid = null;
    protected String  description = null;

    public Workflow()
    {
    }

   /**
    *Gets the value of the 'WorkflowName' property.
    */ 
    public String getWorkflowName(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowName();
        }
        else{
            return workflowName;
        }
    }

   /**
    *Gets the value of the 'WorkflowName' property.
    */      
    public String getWorkflowName()
    {
        if(workflowName == null)
        {
            workflowName = "";
        }
        return workflowName;
    }

   /**
    *Sets the value of the 'WorkflowName' property.
    */   
    public void setWorkflowName(String workflowName)
    {
        String _oldWorkflowName = this.workflowName;
        this.workflowName = workflowName;
        firePropertyChange(Fields.WORKFLOW_NAME, _oldWorkflowName, this.workflowName); 
    }

   /**
    *Gets the value of the 'WorkflowId' property.
    */ 
    public Integer getWorkflowId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkflowId();
        }
        else{
            return workflowId;
        }
    }

   /**
    *Gets the value of the 'WorkflowId' property.
    */      
    public int getWorkflowId()
    {
        if(workflowId == null)
        {
            workflowId = 0;
        }
        return workflowId;
    }

   /**
    *Sets the value of the 'WorkflowId' property.
    */   
    public void setWorkflowId(int workflowId)
    {
        Integer _oldWorkflowId = this.workflowId;
        this.workflowId = workflowId;
        firePropertyChange(Fields.WORKFLOW_ID, _oldWorkflowId, this.workflowId); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'UniqueGuid' property.
    */ 
    public String getUniqueGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getUniqueGuid();
        }
        else{
            return uniqueGuid;
        }
    }

   /**
    *Gets the value of the 'UniqueGuid' property.
    */      
    public String getUniqueGuid()
    {
        if(uniqueGuid == null)
        {
            uniqueGuid = "";
        }
        return uniqueGuid;
    }

   /**
    *Sets the value of the 'UniqueGuid' property.
    */   
    public void setUniqueGuid(String uniqueGuid)
    {
        String _oldUniqueGuid = this.uniqueGuid;
        this.uniqueGuid = uniqueGuid;
        firePropertyChange(Fields.UNIQUE_GUID, _oldUniqueGuid, this.uniqueGuid); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOW class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WORKFLOW_NAME);
        allFields.add(Fields.WORKFLOW_ID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.UNIQUE_GUID);
        allFields.add(Fields.DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOW object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WorkflowName);
        fDefList.add(FieldDefs.WorkflowId);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.UniqueGuid);
        fDefList.add(FieldDefs.Description);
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
                if (id == 4998650)
                    return FieldDefs.UniqueGuid;
                if (id == 52970)
                    return FieldDefs.WorkflowName;
            case 2:
                if (id == 8711482)
                    return FieldDefs.WorkflowId;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16137183;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4998650)
                        return this.uniqueGuid;
                if (id == 52970)
                        return this.workflowName;
            case 2:
                if (id == 8711482)
                        return this.workflowId;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 3373707)
                        return this.name;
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
                if (id == 4998650)
                {
                    this.uniqueGuid = (String)value;
                    return;
                }
                if (id == 52970)
                {
                    this.workflowName = (String)value;
                    return;
                }
            case 2:
                if (id == 8711482)
                {
                    this.workflowId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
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
