package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ValidateDrive Java Class definition</p>
*/

@Id(10223092)
@TagId(12)
public class ValidateDrive extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_MARKER_TO_START = "fileMarkerToStart";
        String CHUNK_SIZE = "chunkSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FileMarkerToStart = new BinaryFieldDef(Fields.FILE_MARKER_TO_START, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14241009, false, false);
        BinaryFieldDef ChunkSize = new BinaryFieldDef(Fields.CHUNK_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15366158, false, false);
    }
    protected Integer  fileMarkerToStart = null;
    protected Integer  chunkSize = null;


    public ValidateDrive()
    {
    }

   /**
    *Gets the value of the 'FileMarkerToStart' property.
    */ 
    public Integer getFileMarkerToStart(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileMarkerToStart();
        }
        else{
            return fileMarkerToStart;
        }
    }

   /**
    *Gets the value of the 'FileMarkerToStart' property.
    */      
    public int getFileMarkerToStart()
    {
        if(fileMarkerToStart == null)
        {
            fileMarkerToStart = 0;
        }
        return fileMarkerToStart;
    }

   /**
    *Sets the value of the 'FileMarkerToStart' property.
    */   
    public void setFileMarkerToStart(int fileMarkerToStart)
    {
        Integer _oldFileMarkerToStart = this.fileMarkerToStart;
        this.fileMarkerToStart = fileMarkerToStart;
        firePropertyChange(Fields.FILE_MARKER_TO_START, _oldFileMarkerToStart, this.fileMarkerToStart); 
    }

   /**
    *Gets the value of the 'ChunkSize' property.
    */ 
    public Integer getChunkSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getChunkSize();
        }
        else{
            return chunkSize;
        }
    }

   /**
    *Gets the value of the 'ChunkSize' property.
    */      
    public int getChunkSize()
    {
        if(chunkSize == null)
        {
            chunkSize = 0;
        }
        return chunkSize;
    }

   /**
    *Sets the value of the 'ChunkSize' property.
    */   
    public void setChunkSize(int chunkSize)
    {
        Integer _oldChunkSize = this.chunkSize;
        this.chunkSize = chunkSize;
        firePropertyChange(Fields.CHUNK_SIZE, _oldChunkSize, this.chunkSize); 
    }

   /**
    *Gets the names of the fields declared in the VALIDATEDRIVE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_MARKER_TO_START);
        allFields.add(Fields.CHUNK_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VALIDATEDRIVE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FileMarkerToStart);
        fDefList.add(FieldDefs.ChunkSize);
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
                if (id == 15366158)
                    return FieldDefs.ChunkSize;
            case 9:
                if (id == 14241009)
                    return FieldDefs.FileMarkerToStart;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10223092;
    }

    public int getTagIdValue() 
    {
        return 12;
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
                if (id == 15366158)
                        return this.chunkSize;
            case 9:
                if (id == 14241009)
                        return this.fileMarkerToStart;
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
                if (id == 15366158)
                {
                    this.chunkSize = (Integer)value;
                    return;
                }
            case 9:
                if (id == 14241009)
                {
                    this.fileMarkerToStart = (Integer)value;
                    return;
                }
        }
    }
}
