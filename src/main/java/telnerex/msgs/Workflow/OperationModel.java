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
* <p>Description: OperationModel Java Class definition</p>
*/

@Id(14502434)
@TagId(56)
public class OperationModel extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION_NAME = "operationName";
        String PORT_OPERATION = "portOperation";
        String GROUP = "group";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OperationName = new BinaryFieldDef(Fields.OPERATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7911570, false, false);
        BinaryFieldDef PortOperation = new BinaryFieldDef(Fields.PORT_OPERATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 351718, false, false);
        BinaryFieldDef Group = new BinaryFieldDef(Fields.GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14743167, false, false);
    }

    protected String  operationName = null;
    protected String  portOperation = null;
    protected String  group = null;

    public OperationModel()
    {
    }

   /**
    *Gets the value of the 'OperationName' property.
    */ 
    public String getOperationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationName();
        }
        else{
            return operationName;
        }
    }

   /**
    *Gets the value of the 'OperationName' property.
    */      
    public String getOperationName()
    {
        if(operationName == null)
        {
            operationName = "";
        }
        return operationName;
    }

   /**
    *Sets the value of the 'OperationName' property.
    */   
    public void setOperationName(String operationName)
    {
        String _oldOperationName = this.operationName;
        this.operationName = operationName;
        firePropertyChange(Fields.OPERATION_NAME, _oldOperationName, this.operationName); 
    }

   /**
    *Gets the value of the 'PortOperation' property.
    */ 
    public String getPortOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getPortOperation();
        }
        else{
            return portOperation;
        }
    }

   /**
    *Gets the value of the 'PortOperation' property.
    */      
    public String getPortOperation()
    {
        if(portOperation == null)
        {
            portOperation = "";
        }
        return portOperation;
    }

   /**
    *Sets the value of the 'PortOperation' property.
    */   
    public void setPortOperation(String portOperation)
    {
        String _oldPortOperation = this.portOperation;
        this.portOperation = portOperation;
        firePropertyChange(Fields.PORT_OPERATION, _oldPortOperation, this.portOperation); 
    }

   /**
    *Gets the value of the 'Group' property.
    */ 
    public String getGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroup();
        }
        else{
            return group;
        }
    }

   /**
    *Gets the value of the 'Group' property.
    */      
    public String getGroup()
    {
        if(group == null)
        {
            group = "";
        }
        return group;
    }

   /**
    *Sets the value of the 'Group' property.
    */   
    public void setGroup(String group)
    {
        String _oldGroup = this.group;
        this.group = group;
        firePropertyChange(Fields.GROUP, _oldGroup, this.group); 
    }

   /**
    *Gets the names of the fields declared in the OPERATIONMODEL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION_NAME);
        allFields.add(Fields.PORT_OPERATION);
        allFields.add(Fields.GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OPERATIONMODEL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OperationName);
        fDefList.add(FieldDefs.PortOperation);
        fDefList.add(FieldDefs.Group);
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
                if (id == 7911570)
                    return FieldDefs.OperationName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14743167)
                    return FieldDefs.Group;
            case 8:
                if (id == 351718)
                    return FieldDefs.PortOperation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14502434;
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
                if (id == 7911570)
                        return this.operationName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14743167)
                        return this.group;
            case 8:
                if (id == 351718)
                        return this.portOperation;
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
                if (id == 7911570)
                {
                    this.operationName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14743167)
                {
                    this.group = (String)value;
                    return;
                }
            case 8:
                if (id == 351718)
                {
                    this.portOperation = (String)value;
                    return;
                }
        }
    }
}
