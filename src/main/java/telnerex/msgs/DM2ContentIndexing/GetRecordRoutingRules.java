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
* <p>Description: GetRecordRoutingRules Java Class definition</p>
*/

@Id(2163864)
@TagId(97)
public class GetRecordRoutingRules extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECORD_CENTER_ID = "recordCenterId";
        String REFRESH = "refresh";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecordCenterId = new BinaryFieldDef(Fields.RECORD_CENTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13435841, false, false);
        BinaryFieldDef Refresh = new BinaryFieldDef(Fields.REFRESH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11703003, false, false);
    }

    protected Integer  recordCenterId = null;
    protected Boolean  refresh = null;

    public GetRecordRoutingRules()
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
    *Gets the value of the 'Refresh' property.
    */ 
    public Boolean getRefresh(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefresh();
        }
        else{
            return refresh;
        }
    }

   /**
    *Gets the value of the 'Refresh' property.
    */      
    public boolean getRefresh()
    {
        if(refresh == null)
        {
            refresh = false;
        }
        return refresh;
    }

   /**
    *Sets the value of the 'Refresh' property.
    */   
    public void setRefresh(boolean refresh)
    {
        Boolean _oldRefresh = this.refresh;
        this.refresh = refresh;
        firePropertyChange(Fields.REFRESH, _oldRefresh, this.refresh); 
    }

   /**
    *Gets the names of the fields declared in the GETRECORDROUTINGRULES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECORD_CENTER_ID);
        allFields.add(Fields.REFRESH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETRECORDROUTINGRULES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecordCenterId);
        fDefList.add(FieldDefs.Refresh);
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
            case 3:
                if (id == 11703003)
                    return FieldDefs.Refresh;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2163864;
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
            case 3:
                if (id == 11703003)
                        return this.refresh;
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
            case 3:
                if (id == 11703003)
                {
                    this.refresh = (Boolean)value;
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
