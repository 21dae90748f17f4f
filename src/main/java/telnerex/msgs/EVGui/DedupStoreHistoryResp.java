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
* <p>Description: DedupStoreHistoryResp Java Class definition</p>
*/

@Id(12257473)
@TagId(50)
public class DedupStoreHistoryResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA = "data";
        String ROW_HISTORY_TYPE = "rowHistoryType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Data = new BinaryFieldDef(Fields.DATA, "", "", 850697371, "DedupStoreHistoryData", 0, 0, 0, true, false, false, true, 0, 3076010, false, false);
        BinaryFieldDef RowHistoryType = new BinaryFieldDef(Fields.ROW_HISTORY_TYPE, "", "", 845489614, "HistoryType", 0, 0, 0, false, true, false, false, 0, 9215924, false, false);
    }

    protected List<DedupStoreHistoryData>  data = null;
    protected HistoryType  rowHistoryType = null;

    public DedupStoreHistoryResp()
    {
    }

   /**
    *Gets the value of the 'Data' property.
    */ 
    public List<DedupStoreHistoryData> getData(boolean checkNull)
    {
        if(checkNull)
        {
            return getData();
        }
        else{
            return data;
        }
    }

   /**
    *Gets the value of the 'Data' property.
    */      
    public List<DedupStoreHistoryData> getData()
    {
        if(data == null)
        {
            data = new ArrayList<DedupStoreHistoryData>();
        }
        return data;
    }

   /**
    *Sets the value of the 'Data' property.
    */   
    public void setData(List<DedupStoreHistoryData> data)
    {
List<DedupStoreHistoryData> _oldData = this.data;
        this.data = data;
        firePropertyChange(Fields.DATA, _oldData, this.data); 
    }

   /**
    *Gets the value of the 'RowHistoryType' property.
    */ 
    public HistoryType getRowHistoryType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRowHistoryType();
        }
        else{
            return rowHistoryType;
        }
    }

   /**
    *Gets the value of the 'RowHistoryType' property.
    */      
    public HistoryType getRowHistoryType()
    {
        return rowHistoryType;
    }

   /**
    *Sets the value of the 'RowHistoryType' property.
    */   
    public void setRowHistoryType(HistoryType rowHistoryType)
    {
        HistoryType _oldRowHistoryType = this.rowHistoryType;
        this.rowHistoryType = rowHistoryType;
        firePropertyChange(Fields.ROW_HISTORY_TYPE, _oldRowHistoryType, this.rowHistoryType); 
    }

   /**
    *Gets the names of the fields declared in the DEDUPSTOREHISTORYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA);
        allFields.add(Fields.ROW_HISTORY_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEDUPSTOREHISTORYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Data);
        fDefList.add(FieldDefs.RowHistoryType);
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
                if (id == 3076010)
                    return FieldDefs.Data;
            case 4:
                if (id == 9215924)
                    return FieldDefs.RowHistoryType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12257473;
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
                if (id == 3076010)
                        return this.data;
            case 4:
                if (id == 9215924)
                        return this.rowHistoryType;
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
            case 0:
                if (id == 3076010)
                {
                    this.data = (List)value;
                    return;
                }
            case 4:
                if (id == 9215924)
                {
                    this.rowHistoryType = (HistoryType)value;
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
