package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PSTArch_PSTFileInfo Java Class definition</p>
*/

@Id(11296899)
@TagId(19)
public class PSTArch_PSTFileInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PST_SIZE = "PSTSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PSTSize = new BinaryFieldDef(Fields.PST_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6015570, false, false);
    }

    protected Long  PSTSize = null;

    public PSTArch_PSTFileInfo()
    {
    }

   /**
    *Gets the value of the 'PSTSize' property.
    */ 
    public Long getPSTSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getPSTSize();
        }
        else{
            return PSTSize;
        }
    }

   /**
    *Gets the value of the 'PSTSize' property.
    */      
    public long getPSTSize()
    {
        if(PSTSize == null)
        {
            PSTSize = 0L;
        }
        return PSTSize;
    }

   /**
    *Sets the value of the 'PSTSize' property.
    */   
    public void setPSTSize(long PSTSize)
    {
        Long _oldPSTSize = this.PSTSize;
        this.PSTSize = PSTSize;
        firePropertyChange(Fields.PST_SIZE, _oldPSTSize, this.PSTSize); 
    }

   /**
    *Gets the names of the fields declared in the PSTARCH_PSTFILEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PST_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PSTARCH_PSTFILEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PSTSize);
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
                if (id == 6015570)
                    return FieldDefs.PSTSize;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11296899;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 6015570)
                        return this.PSTSize;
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
                if (id == 6015570)
                {
                    this.PSTSize = (Long)value;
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
