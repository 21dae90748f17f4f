package telnerex.cte.workflow.utils;

/**
 * The state of one chunked file upload to the web service: where it goes, the file, the token to
 * send, and what the server answered so far (request id, chunk offset, file GUID).
 */
public class UploadTask
{
    private Integer caCloudId;
    private String entityId;
    private String entityKey;
    private String fileName;
    private Long fileSize;
    private String overrideCookieToken;
    private Long chunkOffset;
    private String requestId;
    private boolean resumeUpload;
    private boolean endOfFile;
    private String fileGUID;

    public Integer getCaCloudId()
    {
        return caCloudId;
    }

    public void setCaCloudId(Integer caCloudId)
    {
        this.caCloudId = caCloudId;
    }

    public String getEntityId()
    {
        return entityId;
    }

    public void setEntityId(String entityId)
    {
        this.entityId = entityId;
    }

    public String getEntityKey()
    {
        return entityKey;
    }

    public void setEntityKey(String entityKey)
    {
        this.entityKey = entityKey;
    }

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }

    public Long getFileSize()
    {
        return fileSize;
    }

    public void setFileSize(Long fileSize)
    {
        this.fileSize = fileSize;
    }

    public String getOverrideCookieToken()
    {
        return overrideCookieToken;
    }

    public void setOverrideCookieToken(String overrideCookieToken)
    {
        this.overrideCookieToken = overrideCookieToken;
    }

    public Long getChunkOffset()
    {
        return chunkOffset;
    }

    public void setChunkOffset(Long chunkOffset)
    {
        this.chunkOffset = chunkOffset;
    }

    public String getRequestId()
    {
        return requestId;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }

    public boolean isResumeUpload()
    {
        return resumeUpload;
    }

    public void setEndOfFile(boolean endOfFile)
    {
        this.endOfFile = endOfFile;
    }

    public void setFileGUID(String fileGUID)
    {
        this.fileGUID = fileGUID;
    }
}
