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
* <p>Description: Copy Java Class definition</p>
*/

@Id(2106261)
@TagId(19)
public class Copy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COPY_ID = "copyId";
        String COPY_NAME = "copyName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef CopyName = new BinaryFieldDef(Fields.COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13949856, false, false);
    }

    protected Integer  copyId = null;
    protected String  copyName = null;

    public Copy()
    {
    }

   /**
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'CopyName' property.
    */ 
    public String getCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyName();
        }
        else{
            return copyName;
        }
    }

   /**
    *Gets the value of the 'CopyName' property.
    */      
    public String getCopyName()
    {
        if(copyName == null)
        {
            copyName = "";
        }
        return copyName;
    }

   /**
    *Sets the value of the 'CopyName' property.
    */   
    public void setCopyName(String copyName)
    {
        String _oldCopyName = this.copyName;
        this.copyName = copyName;
        firePropertyChange(Fields.COPY_NAME, _oldCopyName, this.copyName); 
    }

   /**
    *Gets the names of the fields declared in the COPY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.COPY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COPY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.CopyName);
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
            case 6:
                if (id == 4239216)
                    return FieldDefs.CopyId;
                if (id == 13949856)
                    return FieldDefs.CopyName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2106261;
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
            case 6:
                if (id == 4239216)
                        return this.copyId;
                if (id == 13949856)
                        return this.copyName;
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
            case 6:
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
                if (id == 13949856)
                {
                    this.copyName = (String)value;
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
