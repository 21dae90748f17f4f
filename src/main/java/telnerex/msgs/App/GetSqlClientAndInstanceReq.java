package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSqlClientAndInstanceReq Java Class definition</p>
*/

@Id(16653557)
@TagId(30)
public class GetSqlClientAndInstanceReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION_TYPE = "operationType";
        String OS_TYPE = "osType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 517081756, "MSSQLSPOperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", 512260926, "OSType", 0, 0, 0, false, true, false, false, 0, 15105854, false, false);
    }

    protected MSSQLSPOperationType  operationType = null;
    protected OSType  osType = null;

    public GetSqlClientAndInstanceReq()
    {
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public MSSQLSPOperationType getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public MSSQLSPOperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(MSSQLSPOperationType operationType)
    {
        MSSQLSPOperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public OSType getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public OSType getOsType()
    {
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(OSType osType)
    {
        OSType _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the names of the fields declared in the GETSQLCLIENTANDINSTANCEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.OS_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSQLCLIENTANDINSTANCEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.OsType);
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
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 4:
                if (id == 15105854)
                    return FieldDefs.OsType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16653557;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 8113473)
                        return this.operationType;
            case 4:
                if (id == 15105854)
                        return this.osType;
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
                if (id == 8113473)
                {
                    this.operationType = (MSSQLSPOperationType)value;
                    return;
                }
            case 4:
                if (id == 15105854)
                {
                    this.osType = (OSType)value;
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
