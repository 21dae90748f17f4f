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
* <p>Description: MSSQLAuthenticationReq Java Class definition</p>
*/

@Id(3290526)
@TagId(50)
public class MSSQLAuthenticationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_GROUP_ID = "clientGroupId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientGroupId = new BinaryFieldDef(Fields.CLIENT_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9057711, false, false);
    }

    protected Integer  clientGroupId = null;

    public MSSQLAuthenticationReq()
    {
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */ 
    public Integer getClientGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupId();
        }
        else{
            return clientGroupId;
        }
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */      
    public int getClientGroupId()
    {
        if(clientGroupId == null)
        {
            clientGroupId = 0;
        }
        return clientGroupId;
    }

   /**
    *Sets the value of the 'ClientGroupId' property.
    */   
    public void setClientGroupId(int clientGroupId)
    {
Integer _oldClientGroupId = this.clientGroupId;
        this.clientGroupId = clientGroupId;
        firePropertyChange(Fields.CLIENT_GROUP_ID, _oldClientGroupId, this.clientGroupId); 
    }

   /**
    *Gets the names of the fields declared in the MSSQLAUTHENTICATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_GROUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MSSQLAUTHENTICATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientGroupId);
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
                if (id == 9057711)
                    return FieldDefs.ClientGroupId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3290526;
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
                if (id == 9057711)
                        return this.clientGroupId;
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
            case 1:
                if (id == 9057711)
                {
                    this.clientGroupId = (Integer)value;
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
