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
* <p>Description: LibrarySummaryDataWrittenHistoryReq Java Class definition</p>
*/

@Id(9273228)
@TagId(50)
public class LibrarySummaryDataWrittenHistoryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIB_ID = "libId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibId = new BinaryFieldDef(Fields.LIB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2301568, false, false);
    }

    protected Integer  libId = null;

    public LibrarySummaryDataWrittenHistoryReq()
    {
    }

   /**
    *Gets the value of the 'LibId' property.
    */ 
    public Integer getLibId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibId();
        }
        else{
            return libId;
        }
    }

   /**
    *Gets the value of the 'LibId' property.
    */      
    public int getLibId()
    {
        if(libId == null)
        {
            libId = 0;
        }
        return libId;
    }

   /**
    *Sets the value of the 'LibId' property.
    */   
    public void setLibId(int libId)
    {
        Integer _oldLibId = this.libId;
        this.libId = libId;
        firePropertyChange(Fields.LIB_ID, _oldLibId, this.libId); 
    }

   /**
    *Gets the names of the fields declared in the LIBRARYSUMMARYDATAWRITTENHISTORYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIB_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARYSUMMARYDATAWRITTENHISTORYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibId);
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
            case 8:
                if (id == 2301568)
                    return FieldDefs.LibId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9273228;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2301568)
                        return this.libId;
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
            case 8:
                if (id == 2301568)
                {
                    this.libId = (Integer)value;
                    return;
                }
        }
    }
}
