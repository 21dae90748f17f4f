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
* <p>Description: DownloadInfo Java Class definition</p>
*/

@Id(14774646)
@TagId(50)
public class DownloadInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_DOWNLOAD_SIZE = "totalDownloadSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalDownloadSize = new BinaryFieldDef(Fields.TOTAL_DOWNLOAD_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14287373, false, false);
    }

    protected Integer  totalDownloadSize = null;

    public DownloadInfo()
    {
    }

   /**
    *Gets the value of the 'TotalDownloadSize' property.
    */ 
    public Integer getTotalDownloadSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalDownloadSize();
        }
        else{
            return totalDownloadSize;
        }
    }

   /**
    *Gets the value of the 'TotalDownloadSize' property.
    */      
    public int getTotalDownloadSize()
    {
        if(totalDownloadSize == null)
        {
            totalDownloadSize = 0;
        }
        return totalDownloadSize;
    }

   /**
    *Sets the value of the 'TotalDownloadSize' property.
    */   
    public void setTotalDownloadSize(int totalDownloadSize)
    {
        Integer _oldTotalDownloadSize = this.totalDownloadSize;
        this.totalDownloadSize = totalDownloadSize;
        firePropertyChange(Fields.TOTAL_DOWNLOAD_SIZE, _oldTotalDownloadSize, this.totalDownloadSize); 
    }

   /**
    *Gets the names of the fields declared in the DOWNLOADINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_DOWNLOAD_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOWNLOADINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalDownloadSize);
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
                if (id == 14287373)
                    return FieldDefs.TotalDownloadSize;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14774646;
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
            case 3:
                if (id == 14287373)
                        return this.totalDownloadSize;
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
                if (id == 14287373)
                {
                    this.totalDownloadSize = (Integer)value;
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
