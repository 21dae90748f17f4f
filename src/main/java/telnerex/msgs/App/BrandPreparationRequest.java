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
* <p>Description: BrandPreparationRequest Java Class definition</p>
*/

@Id(9553855)
@TagId(30)
public class BrandPreparationRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION_TYPE = "operationType";
        String MINI_BRAND_ID = "miniBrandId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 512467226, "BrandOperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef MiniBrandId = new BinaryFieldDef(Fields.MINI_BRAND_ID, "", "", 510535394, "BrandId", 0, 0, 0, false, true, false, false, 0, 11584171, false, false);
    }

    protected BrandOperationType  operationType = null;
    protected BrandId  miniBrandId = null;

    public BrandPreparationRequest()
    {
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public BrandOperationType getOperationType(boolean checkNull)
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
    public BrandOperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(BrandOperationType operationType)
    {
        BrandOperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the value of the 'MiniBrandId' property.
    */ 
    public BrandId getMiniBrandId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMiniBrandId();
        }
        else{
            return miniBrandId;
        }
    }

   /**
    *Gets the value of the 'MiniBrandId' property.
    */      
    public BrandId getMiniBrandId()
    {
        return miniBrandId;
    }

   /**
    *Sets the value of the 'MiniBrandId' property.
    */   
    public void setMiniBrandId(BrandId miniBrandId)
    {
        BrandId _oldMiniBrandId = this.miniBrandId;
        this.miniBrandId = miniBrandId;
        firePropertyChange(Fields.MINI_BRAND_ID, _oldMiniBrandId, this.miniBrandId); 
    }

   /**
    *Gets the names of the fields declared in the BRANDPREPARATIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.MINI_BRAND_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BRANDPREPARATIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.MiniBrandId);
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
                if (id == 11584171)
                    return FieldDefs.MiniBrandId;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9553855;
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
            case 1:
                if (id == 11584171)
                        return this.miniBrandId;
            case 3:
                if (id == 8113473)
                        return this.operationType;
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
                if (id == 11584171)
                {
                    this.miniBrandId = (BrandId)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (BrandOperationType)value;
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
