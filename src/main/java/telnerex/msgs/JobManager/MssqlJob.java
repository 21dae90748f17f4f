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
* <p>Description: MssqlJob Java Class definition</p>
*/

@Id(13568085)
@TagId(19)
public class MssqlJob extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COPY_OPTION = "copyOption";
        String COMPRESSION_TYPE = "compressionType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CopyOption = new BinaryFieldDef(Fields.COPY_OPTION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9959498, false, false);
        BinaryFieldDef CompressionType = new BinaryFieldDef(Fields.COMPRESSION_TYPE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4929984, false, false);
    }

    protected Integer  copyOption = null;
    protected Boolean  compressionType = null;

    public MssqlJob()
    {
    }

   /**
    *Gets the value of the 'CopyOption' property.
    */ 
    public Integer getCopyOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyOption();
        }
        else{
            return copyOption;
        }
    }

   /**
    *Gets the value of the 'CopyOption' property.
    */      
    public int getCopyOption()
    {
        if(copyOption == null)
        {
            copyOption = 0;
        }
        return copyOption;
    }

   /**
    *Sets the value of the 'CopyOption' property.
    */   
    public void setCopyOption(int copyOption)
    {
Integer _oldCopyOption = this.copyOption;
        this.copyOption = copyOption;
        firePropertyChange(Fields.COPY_OPTION, _oldCopyOption, this.copyOption); 
    }

   /**
    *Gets the value of the 'CompressionType' property.
    */ 
    public Boolean getCompressionType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompressionType();
        }
        else{
            return compressionType;
        }
    }

   /**
    *Gets the value of the 'CompressionType' property.
    */      
    public boolean getCompressionType()
    {
        if(compressionType == null)
        {
            compressionType = false;
        }
        return compressionType;
    }

   /**
    *Sets the value of the 'CompressionType' property.
    */   
    public void setCompressionType(boolean compressionType)
    {
Boolean _oldCompressionType = this.compressionType;
        this.compressionType = compressionType;
        firePropertyChange(Fields.COMPRESSION_TYPE, _oldCompressionType, this.compressionType); 
    }

   /**
    *Gets the names of the fields declared in the MSSQLJOB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COPY_OPTION);
        allFields.add(Fields.COMPRESSION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MSSQLJOB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CopyOption);
        fDefList.add(FieldDefs.CompressionType);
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
            case 4:
                if (id == 4929984)
                    return FieldDefs.CompressionType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9959498)
                    return FieldDefs.CopyOption;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13568085;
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
            case 4:
                if (id == 4929984)
                        return this.compressionType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9959498)
                        return this.copyOption;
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
            case 4:
                if (id == 4929984)
                {
                    this.compressionType = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9959498)
                {
                    this.copyOption = (Integer)value;
                    return;
                }
        }
    }
}
