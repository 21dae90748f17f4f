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
* <p>Description: LibrarySummaryResp Java Class definition</p>
*/

@Id(3129595)
@TagId(50)
public class LibrarySummaryResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA = "data";
        String SP_DATA = "spData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Data = new BinaryFieldDef(Fields.DATA, "", "", 841569493, "LibrarySummaryData", 0, 0, 0, true, false, false, true, 0, 3076010, false, false);
        BinaryFieldDef SpData = new BinaryFieldDef(Fields.SP_DATA, "", "", 851104242, "LibrarySummarySPData", 0, 0, 0, true, false, false, true, 0, 8911783, false, false);
    }

    protected List<LibrarySummaryData>  data = null;
    protected List<LibrarySummarySPData>  spData = null;

    public LibrarySummaryResp()
    {
    }

   /**
    *Gets the value of the 'Data' property.
    */ 
    public List<LibrarySummaryData> getData(boolean checkNull)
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
    public List<LibrarySummaryData> getData()
    {
        if(data == null)
        {
            data = new ArrayList<LibrarySummaryData>();
        }
        return data;
    }

   /**
    *Sets the value of the 'Data' property.
    */   
    public void setData(List<LibrarySummaryData> data)
    {
        List<LibrarySummaryData> _oldData = this.data;
        this.data = data;
        firePropertyChange(Fields.DATA, _oldData, this.data); 
    }

   /**
    *Gets the value of the 'SpData' property.
    */ 
    public List<LibrarySummarySPData> getSpData(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpData();
        }
        else{
            return spData;
        }
    }

   /**
    *Gets the value of the 'SpData' property.
    */      
    public List<LibrarySummarySPData> getSpData()
    {
        if(spData == null)
        {
            spData = new ArrayList<LibrarySummarySPData>();
        }
        return spData;
    }

   /**
    *Sets the value of the 'SpData' property.
    */   
    public void setSpData(List<LibrarySummarySPData> spData)
    {
        List<LibrarySummarySPData> _oldSpData = this.spData;
        this.spData = spData;
        firePropertyChange(Fields.SP_DATA, _oldSpData, this.spData); 
    }

   /**
    *Gets the names of the fields declared in the LIBRARYSUMMARYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA);
        allFields.add(Fields.SP_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARYSUMMARYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Data);
        fDefList.add(FieldDefs.SpData);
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
            case 3:
                if (id == 8911783)
                    return FieldDefs.SpData;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3129595;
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
            case 3:
                if (id == 8911783)
                        return this.spData;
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
            case 3:
                if (id == 8911783)
                {
                    this.spData = (List)value;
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
