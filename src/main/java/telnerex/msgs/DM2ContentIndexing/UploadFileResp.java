package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UploadFileResp Java Class definition</p>
*/

@Id(10704045)
@TagId(97)
public class UploadFileResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_CODE = "errorCode";
        String ERROR_STRING = "errorString";
        String REQUEST_ID = "requestId";
        String CHUNK_OFFSET = "chunkOffset";
        String FILE_GUID = "fileGUID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorString = new BinaryFieldDef(Fields.ERROR_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13334585, false, false);
        BinaryFieldDef RequestId = new BinaryFieldDef(Fields.REQUEST_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6067210, false, false);
        BinaryFieldDef ChunkOffset = new BinaryFieldDef(Fields.CHUNK_OFFSET, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2501984, false, false);
        BinaryFieldDef FileGUID = new BinaryFieldDef(Fields.FILE_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2254341, false, false);
    }

    protected Integer  errorCode = null;
    protected String  errorString = null;
    protected String  requestId = null;
    protected Long  chunkOffset = null;
    protected String  fileGUID = null;

    public UploadFileResp()
    {
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
        Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ErrorString' property.
    */ 
    public String getErrorString(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorString();
        }
        else{
            return errorString;
        }
    }

   /**
    *Gets the value of the 'ErrorString' property.
    */      
    public String getErrorString()
    {
        if(errorString == null)
        {
            errorString = "";
        }
        return errorString;
    }

   /**
    *Sets the value of the 'ErrorString' property.
    */   
    public void setErrorString(String errorString)
    {
        String _oldErrorString = this.errorString;
        this.errorString = errorString;
        firePropertyChange(Fields.ERROR_STRING, _oldErrorString, this.errorString); 
    }

   /**
    *Gets the value of the 'RequestId' property.
    */ 
    public String getRequestId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRequestId();
        }
        else{
            return requestId;
        }
    }

   /**
    *Gets the value of the 'RequestId' property.
    */      
    public String getRequestId()
    {
        if(requestId == null)
        {
            requestId = "";
        }
        return requestId;
    }

   /**
    *Sets the value of the 'RequestId' property.
    */   
    public void setRequestId(String requestId)
    {
        String _oldRequestId = this.requestId;
        this.requestId = requestId;
        firePropertyChange(Fields.REQUEST_ID, _oldRequestId, this.requestId); 
    }

   /**
    *Gets the value of the 'ChunkOffset' property.
    */ 
    public Long getChunkOffset(boolean checkNull)
    {
        if(checkNull)
        {
            return getChunkOffset();
        }
        else{
            return chunkOffset;
        }
    }

   /**
    *Gets the value of the 'ChunkOffset' property.
    */      
    public long getChunkOffset()
    {
        if(chunkOffset == null)
        {
            chunkOffset = 0L;
        }
        return chunkOffset;
    }

   /**
    *Sets the value of the 'ChunkOffset' property.
    */   
    public void setChunkOffset(long chunkOffset)
    {
        Long _oldChunkOffset = this.chunkOffset;
        this.chunkOffset = chunkOffset;
        firePropertyChange(Fields.CHUNK_OFFSET, _oldChunkOffset, this.chunkOffset); 
    }

   /**
    *Gets the value of the 'FileGUID' property.
    */ 
    public String getFileGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileGUID();
        }
        else{
            return fileGUID;
        }
    }

   /**
    *Gets the value of the 'FileGUID' property.
    */      
    public String getFileGUID()
    {
        if(fileGUID == null)
        {
            fileGUID = "";
        }
        return fileGUID;
    }

   /**
    *Sets the value of the 'FileGUID' property.
    */   
    public void setFileGUID(String fileGUID)
    {
        String _oldFileGUID = this.fileGUID;
        this.fileGUID = fileGUID;
        firePropertyChange(Fields.FILE_GUID, _oldFileGUID, this.fileGUID); 
    }

   /**
    *Gets the names of the fields declared in the UPLOADFILERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_STRING);
        allFields.add(Fields.REQUEST_ID);
        allFields.add(Fields.CHUNK_OFFSET);
        allFields.add(Fields.FILE_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPLOADFILERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorString);
        fDefList.add(FieldDefs.RequestId);
        fDefList.add(FieldDefs.ChunkOffset);
        fDefList.add(FieldDefs.FileGUID);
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
                if (id == 6067210)
                    return FieldDefs.RequestId;
            case 1:
                if (id == 2254341)
                    return FieldDefs.FileGUID;
            case 3:
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 4:
                if (id == 2501984)
                    return FieldDefs.ChunkOffset;
            case 5:
                if (id == 13334585)
                    return FieldDefs.ErrorString;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10704045;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 6067210)
                        return this.requestId;
            case 1:
                if (id == 2254341)
                        return this.fileGUID;
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 4:
                if (id == 2501984)
                        return this.chunkOffset;
            case 5:
                if (id == 13334585)
                        return this.errorString;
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
                if (id == 6067210)
                {
                    this.requestId = (String)value;
                    return;
                }
            case 1:
                if (id == 2254341)
                {
                    this.fileGUID = (String)value;
                    return;
                }
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2501984)
                {
                    this.chunkOffset = (Long)value;
                    return;
                }
            case 5:
                if (id == 13334585)
                {
                    this.errorString = (String)value;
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
