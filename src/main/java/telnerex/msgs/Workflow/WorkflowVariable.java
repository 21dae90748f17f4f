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
* <p>Description: WorkflowVariable Java Class definition</p>
*/

@Id(8856443)
@TagId(56)
public class WorkflowVariable extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROCESS_ID = "processId";
        String XPATH = "xpath";
        String VALUE = "value";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProcessId = new BinaryFieldDef(Fields.PROCESS_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12535786, false, false);
        BinaryFieldDef Xpath = new BinaryFieldDef(Fields.XPATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13592733, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
    }

    protected Integer  processId = null;
    protected String  xpath = null;
    protected String  value = null;

    public WorkflowVariable()
    {
    }

   /**
    *Gets the value of the 'ProcessId' property.
    */ 
    public Integer getProcessId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProcessId();
        }
        else{
            return processId;
        }
    }

   /**
    *Gets the value of the 'ProcessId' property.
    */      
    public int getProcessId()
    {
        if(processId == null)
        {
            processId = 0;
        }
        return processId;
    }

   /**
    *Sets the value of the 'ProcessId' property.
    */   
    public void setProcessId(int processId)
    {
        Integer _oldProcessId = this.processId;
        this.processId = processId;
        firePropertyChange(Fields.PROCESS_ID, _oldProcessId, this.processId); 
    }

   /**
    *Gets the value of the 'Xpath' property.
    */ 
    public String getXpath(boolean checkNull)
    {
        if(checkNull)
        {
            return getXpath();
        }
        else{
            return xpath;
        }
    }

   /**
    *Gets the value of the 'Xpath' property.
    */      
    public String getXpath()
    {
        if(xpath == null)
        {
            xpath = "";
        }
        return xpath;
    }

   /**
    *Sets the value of the 'Xpath' property.
    */   
    public void setXpath(String xpath)
    {
        String _oldXpath = this.xpath;
        this.xpath = xpath;
        firePropertyChange(Fields.XPATH, _oldXpath, this.xpath); 
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public String getValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue();
        }
        else{
            return value;
        }
    }

   /**
    *Gets the value of the 'Value' property.
    */      
    public String getValue()
    {
        if(value == null)
        {
            value = "";
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(String value)
    {
        String _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWVARIABLE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROCESS_ID);
        allFields.add(Fields.XPATH);
        allFields.add(Fields.VALUE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWVARIABLE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProcessId);
        fDefList.add(FieldDefs.Xpath);
        fDefList.add(FieldDefs.Value);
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
            case 3:
                if (id == 13592733)
                    return FieldDefs.Xpath;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
            case 6:
                if (id == 12535786)
                    return FieldDefs.ProcessId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8856443;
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
            case 3:
                if (id == 13592733)
                        return this.xpath;
            case 5:
                if (id == 11309425)
                        return this.value;
            case 6:
                if (id == 12535786)
                        return this.processId;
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
            case 3:
                if (id == 13592733)
                {
                    this.xpath = (String)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
            case 6:
                if (id == 12535786)
                {
                    this.processId = (Integer)value;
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
