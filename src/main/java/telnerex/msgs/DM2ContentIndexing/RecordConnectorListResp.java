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
* <p>Description: RecordConnectorListResp Java Class definition</p>
*/

@Id(8549514)
@TagId(97)
public class RecordConnectorListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECORD_CONNECTORS = "recordConnectors";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecordConnectors = new BinaryFieldDef(Fields.RECORD_CONNECTORS, "", "", 1643031260, "RecordConnector", 0, 0, 0, true, false, false, true, 0, 2256119, false, false);
    }

    protected List<RecordConnector>  recordConnectors = null;

    public RecordConnectorListResp()
    {
    }

   /**
    *Gets the value of the 'RecordConnectors' property.
    */ 
    public List<RecordConnector> getRecordConnectors(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecordConnectors();
        }
        else{
            return recordConnectors;
        }
    }

   /**
    *Gets the value of the 'RecordConnectors' property.
    */      
    public List<RecordConnector> getRecordConnectors()
    {
        if(recordConnectors == null)
        {
            recordConnectors = new ArrayList<RecordConnector>();
        }
        return recordConnectors;
    }

   /**
    *Sets the value of the 'RecordConnectors' property.
    */   
    public void setRecordConnectors(List<RecordConnector> recordConnectors)
    {
        List<RecordConnector> _oldRecordConnectors = this.recordConnectors;
        this.recordConnectors = recordConnectors;
        firePropertyChange(Fields.RECORD_CONNECTORS, _oldRecordConnectors, this.recordConnectors); 
    }

   /**
    *Gets the names of the fields declared in the RECORDCONNECTORLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECORD_CONNECTORS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RECORDCONNECTORLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecordConnectors);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2256119)
                    return FieldDefs.RecordConnectors;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8549514;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2256119)
                        return this.recordConnectors;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2256119)
                {
                    this.recordConnectors = (List)value;
                    return;
                }
        }
    }
}
