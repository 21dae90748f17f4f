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
* <p>Description: ArchFileOffsetInfo Java Class definition</p>
*/

@Id(12315795)
@TagId(50)
public class ArchFileOffsetInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_FILE_ID = "archFileId";
        String FROM_OFFSET = "fromOffset";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchFileId = new BinaryFieldDef(Fields.ARCH_FILE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5714861, false, false);
        BinaryFieldDef FromOffset = new BinaryFieldDef(Fields.FROM_OFFSET, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 164061, false, false);
    }

    protected Integer  archFileId = null;
    protected Long  fromOffset = null;

    public ArchFileOffsetInfo()
    {
    }

   /**
    *Gets the value of the 'ArchFileId' property.
    */ 
    public Integer getArchFileId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchFileId();
        }
        else{
            return archFileId;
        }
    }

   /**
    *Gets the value of the 'ArchFileId' property.
    */      
    public int getArchFileId()
    {
        if(archFileId == null)
        {
            archFileId = 0;
        }
        return archFileId;
    }

   /**
    *Sets the value of the 'ArchFileId' property.
    */   
    public void setArchFileId(int archFileId)
    {
        Integer _oldArchFileId = this.archFileId;
        this.archFileId = archFileId;
        firePropertyChange(Fields.ARCH_FILE_ID, _oldArchFileId, this.archFileId); 
    }

   /**
    *Gets the value of the 'FromOffset' property.
    */ 
    public Long getFromOffset(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromOffset();
        }
        else{
            return fromOffset;
        }
    }

   /**
    *Gets the value of the 'FromOffset' property.
    */      
    public long getFromOffset()
    {
        if(fromOffset == null)
        {
            fromOffset = 0L;
        }
        return fromOffset;
    }

   /**
    *Sets the value of the 'FromOffset' property.
    */   
    public void setFromOffset(long fromOffset)
    {
        Long _oldFromOffset = this.fromOffset;
        this.fromOffset = fromOffset;
        firePropertyChange(Fields.FROM_OFFSET, _oldFromOffset, this.fromOffset); 
    }

   /**
    *Gets the names of the fields declared in the ARCHFILEOFFSETINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_FILE_ID);
        allFields.add(Fields.FROM_OFFSET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARCHFILEOFFSETINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchFileId);
        fDefList.add(FieldDefs.FromOffset);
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
                if (id == 164061)
                    return FieldDefs.FromOffset;
                if (id == 5714861)
                    return FieldDefs.ArchFileId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12315795;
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
            case 1:
                if (id == 164061)
                        return this.fromOffset;
                if (id == 5714861)
                        return this.archFileId;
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
                if (id == 164061)
                {
                    this.fromOffset = (Long)value;
                    return;
                }
                if (id == 5714861)
                {
                    this.archFileId = (Integer)value;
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
