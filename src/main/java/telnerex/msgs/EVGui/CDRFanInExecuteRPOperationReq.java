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
* <p>Description: CDRFanInExecuteRPOperationReq Java Class definition</p>
*/

@Id(14480899)
@TagId(50)
public class CDRFanInExecuteRPOperationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RPID = "rpid";
        String OPERATION_ID = "operationId";
        String MPOINT = "mpoint";
        String WRITEABLE = "writeable";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Rpid = new BinaryFieldDef(Fields.RPID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3507161, false, false);
        BinaryFieldDef OperationId = new BinaryFieldDef(Fields.OPERATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12263650, false, false);
        BinaryFieldDef Mpoint = new BinaryFieldDef(Fields.MPOINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6197571, false, false);
        BinaryFieldDef Writeable = new BinaryFieldDef(Fields.WRITEABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3335609, false, false);
    }

    protected Integer  rpid = null;
    protected Integer  operationId = null;
    protected String  mpoint = null;
    protected Boolean  writeable = null;

    public CDRFanInExecuteRPOperationReq()
    {
    }

   /**
    *Gets the value of the 'Rpid' property.
    */ 
    public Integer getRpid(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpid();
        }
        else{
            return rpid;
        }
    }

   /**
    *Gets the value of the 'Rpid' property.
    */      
    public int getRpid()
    {
        if(rpid == null)
        {
            rpid = 0;
        }
        return rpid;
    }

   /**
    *Sets the value of the 'Rpid' property.
    */   
    public void setRpid(int rpid)
    {
        Integer _oldRpid = this.rpid;
        this.rpid = rpid;
        firePropertyChange(Fields.RPID, _oldRpid, this.rpid); 
    }

   /**
    *Gets the value of the 'OperationId' property.
    */ 
    public Integer getOperationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationId();
        }
        else{
            return operationId;
        }
    }

   /**
    *Gets the value of the 'OperationId' property.
    */      
    public int getOperationId()
    {
        if(operationId == null)
        {
            operationId = 0;
        }
        return operationId;
    }

   /**
    *Sets the value of the 'OperationId' property.
    */   
    public void setOperationId(int operationId)
    {
        Integer _oldOperationId = this.operationId;
        this.operationId = operationId;
        firePropertyChange(Fields.OPERATION_ID, _oldOperationId, this.operationId); 
    }

   /**
    *Gets the value of the 'Mpoint' property.
    */ 
    public String getMpoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getMpoint();
        }
        else{
            return mpoint;
        }
    }

   /**
    *Gets the value of the 'Mpoint' property.
    */      
    public String getMpoint()
    {
        if(mpoint == null)
        {
            mpoint = "";
        }
        return mpoint;
    }

   /**
    *Sets the value of the 'Mpoint' property.
    */   
    public void setMpoint(String mpoint)
    {
        String _oldMpoint = this.mpoint;
        this.mpoint = mpoint;
        firePropertyChange(Fields.MPOINT, _oldMpoint, this.mpoint); 
    }

   /**
    *Gets the value of the 'Writeable' property.
    */ 
    public Boolean getWriteable(boolean checkNull)
    {
        if(checkNull)
        {
            return getWriteable();
        }
        else{
            return writeable;
        }
    }

   /**
    *Gets the value of the 'Writeable' property.
    */      
    public boolean getWriteable()
    {
        if(writeable == null)
        {
            writeable = false;
        }
        return writeable;
    }

   /**
    *Sets the value of the 'Writeable' property.
    */   
    public void setWriteable(boolean writeable)
    {
        Boolean _oldWriteable = this.writeable;
        this.writeable = writeable;
        firePropertyChange(Fields.WRITEABLE, _oldWriteable, this.writeable); 
    }

   /**
    *Gets the names of the fields declared in the CDRFANINEXECUTERPOPERATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RPID);
        allFields.add(Fields.OPERATION_ID);
        allFields.add(Fields.MPOINT);
        allFields.add(Fields.WRITEABLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CDRFANINEXECUTERPOPERATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Rpid);
        fDefList.add(FieldDefs.OperationId);
        fDefList.add(FieldDefs.Mpoint);
        fDefList.add(FieldDefs.Writeable);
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
                if (id == 12263650)
                    return FieldDefs.OperationId;
            case 1:
                if (id == 3507161)
                    return FieldDefs.Rpid;
                if (id == 6197571)
                    return FieldDefs.Mpoint;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3335609)
                    return FieldDefs.Writeable;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14480899;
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
            case 0:
                if (id == 12263650)
                        return this.operationId;
            case 1:
                if (id == 3507161)
                        return this.rpid;
                if (id == 6197571)
                        return this.mpoint;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3335609)
                        return this.writeable;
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
                if (id == 12263650)
                {
                    this.operationId = (Integer)value;
                    return;
                }
            case 1:
                if (id == 3507161)
                {
                    this.rpid = (Integer)value;
                    return;
                }
                if (id == 6197571)
                {
                    this.mpoint = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3335609)
                {
                    this.writeable = (Boolean)value;
                    return;
                }
        }
    }
}
