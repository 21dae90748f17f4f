package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientNameControlResp Java Class definition</p>
*/

@Id(12884951)
@TagId(50)
public class ClientNameControlResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String CLIENT_LIST = "clientList";
        String OPERATION = "operation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 854769191, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef ClientList = new BinaryFieldDef(Fields.CLIENT_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11680521, false, false);
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1758567, false, false);
    }

    protected GenericResp  error = null;
    protected List  clientList = null;
    protected String  operation = null;

    public ClientNameControlResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'ClientList' property.
    */ 
    public List getClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientList();
        }
        else{
            return clientList;
        }
    }

   /**
    *Gets the value of the 'ClientList' property.
    */      
    public List getClientList()
    {
        if(clientList == null)
        {
            clientList = new ArrayList<Object>();
        }
        return clientList;
    }

   /**
    *Sets the value of the 'ClientList' property.
    */   
    public void setClientList(List clientList)
    {
        List _oldClientList = this.clientList;
        this.clientList = clientList;
        firePropertyChange(Fields.CLIENT_LIST, _oldClientList, this.clientList); 
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public String getOperation(boolean checkNull)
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
    public String getOperation()
    {
        if(operation == null)
        {
            operation = "";
        }
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(String operation)
    {
        String _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTNAMECONTROLRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.CLIENT_LIST);
        allFields.add(Fields.OPERATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTNAMECONTROLRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.ClientList);
        fDefList.add(FieldDefs.Operation);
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
                if (id == 11680521)
                    return FieldDefs.ClientList;
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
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
        return 12884951;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 11680521)
                        return this.clientList;
            case 4:
                if (id == 12898824)
                        return this.error;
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
                if (id == 11680521)
                {
                    this.clientList = (List)value;
                    return;
                }
            case 4:
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (String)value;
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
