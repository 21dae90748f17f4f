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
* <p>Description: RecordCenterDeleteReq Java Class definition</p>
*/

@Id(5572973)
@TagId(97)
public class RecordCenterDeleteReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECORD_CENTERS = "recordCenters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecordCenters = new BinaryFieldDef(Fields.RECORD_CENTERS, "", "", 1635858470, "RecordCenter", 0, 0, 0, true, false, false, true, 0, 433453, false, false);
    }

    protected List<RecordCenter>  recordCenters = null;

    public RecordCenterDeleteReq()
    {
    }

   /**
    *Gets the value of the 'RecordCenters' property.
    */ 
    public List<RecordCenter> getRecordCenters(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecordCenters();
        }
        else{
            return recordCenters;
        }
    }

   /**
    *Gets the value of the 'RecordCenters' property.
    */      
    public List<RecordCenter> getRecordCenters()
    {
        if(recordCenters == null)
        {
            recordCenters = new ArrayList<RecordCenter>();
        }
        return recordCenters;
    }

   /**
    *Sets the value of the 'RecordCenters' property.
    */   
    public void setRecordCenters(List<RecordCenter> recordCenters)
    {
        List<RecordCenter> _oldRecordCenters = this.recordCenters;
        this.recordCenters = recordCenters;
        firePropertyChange(Fields.RECORD_CENTERS, _oldRecordCenters, this.recordCenters); 
    }

   /**
    *Gets the names of the fields declared in the RECORDCENTERDELETEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECORD_CENTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RECORDCENTERDELETEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecordCenters);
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
                if (id == 433453)
                    return FieldDefs.RecordCenters;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5572973;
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
                if (id == 433453)
                        return this.recordCenters;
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
                if (id == 433453)
                {
                    this.recordCenters = (List)value;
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
