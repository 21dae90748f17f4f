package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadFileResp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer errorCode = null;
    protected String errorString = null;
    protected String requestId = null;
    protected String fileGUID = null;
    protected Long chunkOffset = null;

    public UploadFileResp()
    {
    }

    public Integer getErrorCode(boolean init)
    {
        if(init)
        {
            return this.getErrorCode();
        }
        return this.errorCode;
    }
    public Integer getErrorCode()
    {
        if(this.errorCode == null)
        {
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    public UploadFileResp setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorString(boolean init)
    {
        if(init)
        {
            return this.getErrorString();
        }
        return this.errorString;
    }
    public String getErrorString()
    {
        if(this.errorString == null)
        {
            this.errorString = "";
        }
        return this.errorString;
    }

    public UploadFileResp setErrorString(String errorString)
    {
        this.errorString = errorString;
        return this;
    }

    public String getRequestId(boolean init)
    {
        if(init)
        {
            return this.getRequestId();
        }
        return this.requestId;
    }
    public String getRequestId()
    {
        if(this.requestId == null)
        {
            this.requestId = "";
        }
        return this.requestId;
    }

    public UploadFileResp setRequestId(String requestId)
    {
        this.requestId = requestId;
        return this;
    }

    public String getFileGUID(boolean init)
    {
        if(init)
        {
            return this.getFileGUID();
        }
        return this.fileGUID;
    }
    public String getFileGUID()
    {
        if(this.fileGUID == null)
        {
            this.fileGUID = "";
        }
        return this.fileGUID;
    }

    public UploadFileResp setFileGUID(String fileGUID)
    {
        this.fileGUID = fileGUID;
        return this;
    }

    public Long getChunkOffset(boolean init)
    {
        if(init)
        {
            return this.getChunkOffset();
        }
        return this.chunkOffset;
    }
    public Long getChunkOffset()
    {
        if(this.chunkOffset == null)
        {
            this.chunkOffset = 0L;
        }
        return this.chunkOffset;
    }

    public UploadFileResp setChunkOffset(Long chunkOffset)
    {
        this.chunkOffset = chunkOffset;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public UploadFileResp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public UploadFileResp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public UploadFileResp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorString");
        list.add("requestId");
        list.add("fileGUID");
        list.add("chunkOffset");
        return list;
    }

    public interface Fields
    {
        String ERROR_CODE = "errorCode";
        String ERROR_STRING = "errorString";
        String REQUEST_ID = "requestId";
        String FILE_GUID = "fileGUID";
        String CHUNK_OFFSET = "chunkOffset";
    }

}
