package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LegalHoldOperationReq Java Class definition</p>
*/

@Id(1942735)
@TagId(97)
public class LegalHoldOperationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION_TYPE = "operationType";
        String LEGAL_HOLD = "legalHold";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef LegalHold = new BinaryFieldDef(Fields.LEGAL_HOLD, "", "", 1633937144, "LegalHold", 0, 0, 0, false, false, false, true, 0, 15845144, false, false);
    }

    protected OperationType  operationType = null;
    protected LegalHold  legalHold = null;

    public LegalHoldOperationReq()
    {
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public OperationType getOperationType(boolean checkNull)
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
    public OperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(OperationType operationType)
    {
        OperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'LegalHold' property.
    */ 
    public LegalHold getLegalHold(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHold();
        }
        else{
            return legalHold;
        }
    }

   /**
    *Gets the value of the 'LegalHold' property.
    */      
    public LegalHold getLegalHold()
    {
        if(legalHold == null)
        {
            legalHold = new LegalHold();
        }
        return legalHold;
    }

   /**
    *Sets the value of the 'LegalHold' property.
    */   
    public void setLegalHold(LegalHold legalHold)
    {
        LegalHold _oldLegalHold = this.legalHold;
        this.legalHold = legalHold;
        firePropertyChange(Fields.LEGAL_HOLD, _oldLegalHold, this.legalHold); 
    }

   /**
    *Gets the names of the fields declared in the LEGALHOLDOPERATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.LEGAL_HOLD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LEGALHOLDOPERATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.LegalHold);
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
                if (id == 15845144)
                    return FieldDefs.LegalHold;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1942735;
    }

    public int getTagIdValue() 
    {
        return 97;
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
                if (id == 15845144)
                        return this.legalHold;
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
                    this.operationType = (OperationType)value;
                    return;
                }
            case 4:
                if (id == 15845144)
                {
                    this.legalHold = (LegalHold)value;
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
