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
* <p>Description: InfoMgmtBkpsJobs Java Class definition</p>
*/

@Id(10956369)
@TagId(50)
public class InfoMgmtBkpsJobs extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BKPJOB_ID = "bkpjobId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BkpjobId = new BinaryFieldDef(Fields.BKPJOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9855185, false, false);
    }

    protected Long  bkpjobId = null;

    public InfoMgmtBkpsJobs()
    {
    }

   /**
    *Gets the value of the 'BkpjobId' property.
    */ 
    public Long getBkpjobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpjobId();
        }
        else{
            return bkpjobId;
        }
    }

   /**
    *Gets the value of the 'BkpjobId' property.
    */      
    public long getBkpjobId()
    {
        if(bkpjobId == null)
        {
            bkpjobId = 0L;
        }
        return bkpjobId;
    }

   /**
    *Sets the value of the 'BkpjobId' property.
    */   
    public void setBkpjobId(long bkpjobId)
    {
Long _oldBkpjobId = this.bkpjobId;
        this.bkpjobId = bkpjobId;
        firePropertyChange(Fields.BKPJOB_ID, _oldBkpjobId, this.bkpjobId); 
    }

   /**
    *Gets the names of the fields declared in the INFOMGMTBKPSJOBS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BKPJOB_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INFOMGMTBKPSJOBS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BkpjobId);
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
            case 5:
                if (id == 9855185)
                    return FieldDefs.BkpjobId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10956369;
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
            case 5:
                if (id == 9855185)
                        return this.bkpjobId;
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
            case 5:
                if (id == 9855185)
                {
                    this.bkpjobId = (Long)value;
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
