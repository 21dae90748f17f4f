/*
 * Carries one downloadable package as its file name, an input stream and a byte length, alongside
 * an error response. It has only getters and setters, so whoever builds it decides which fields
 * are filled.
 */
package telnerex.web.softwarestore.model;

import telnerex.msgs.web.App.GenericResp;

import java.io.InputStream;

public class DCPackageStreamData
{
    private String fileName;
    /**
     * Nothing in this class reads or closes the stream; it is held exactly as set.
     */
    private InputStream stream;
    private long dataLength;
    private GenericResp errorResp;
    
    public String getFileName()
    {
        return fileName;
    }
    public void setFileName(String fileName)
    {
        this.fileName = fileName;
    }
    public InputStream getStream()
    {
        return stream;
    }
    public long getDataLength()
    {
        return dataLength;
    }
    public void setDataLength(long dataLength)
    {
        this.dataLength = dataLength;
    }
    public void setStream(InputStream stream)
    {
        this.stream = stream;
    }
    public GenericResp getErrorResp() {
        return errorResp;
    }
    public void setErrorResp(GenericResp errorResp) {
        this.errorResp = errorResp;
    }
}
