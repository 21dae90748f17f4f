package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RecordCenterCreateResp Java Class definition</p>
*/

@Id(12267442)
@TagId(97)
public class RecordCenterCreateResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECORD_CENTER_ID = "recordCenterId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecordCenterId = new BinaryFieldDef(Fields.RECORD_CENTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13435841, false, false);
    }
    protected Integer  recordCenterId = null;


    public RecordCenterCreateResp()
    {
    }

   /**
    *Gets the value of the 'RecordCenterId' property.
    */ 
    public Integer getRecordCenterId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecordCenterId();
        }
        else{
            return recordCenterId;
        }
    }

   /**
    *Gets the value of the 'RecordCenterId' property.
    */      
    public int getRecordCenterId()
    {
        if(recordCenterId == null)
        {
            recordCenterId = 0;
        }
        return recordCenterId;
    }

   /**
    *Sets the value of the 'RecordCenterId' property.
    */   
    public void setRecordCenterId(int recordCenterId)
    {
        Integer _oldRecordCenterId = this.recordCenterId;
        this.recordCenterId = recordCenterId;
        firePropertyChange(Fields.RECORD_CENTER_ID, _oldRecordCenterId, this.recordCenterId); 
    }

   /**
    *Gets the names of the fields declared in the RECORDCENTERCREATERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECORD_CENTER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RECORDCENTERCREATERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecordCenterId);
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
                if (id == 13435841)
                    return FieldDefs.RecordCenterId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12267442;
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
            case 1:
                if (id == 13435841)
                        return this.recordCenterId;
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
                if (id == 13435841)
                {
                    this.recordCenterId = (Integer)value;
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
