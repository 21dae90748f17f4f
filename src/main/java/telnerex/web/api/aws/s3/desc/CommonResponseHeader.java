/*
 * Holds the common S3 response header values as plain strings plus a Date. Backend operations fill
 * them in through setters, and the reply is built by reading them back through getters. Nothing is
 * validated or converted, so a header left unset reads back as null; the date is the exception.
 */
package telnerex.web.api.aws.s3.desc;

import java.util.Date;

public class CommonResponseHeader 
{

    private String lengthOfContent;

    private String typeOfContent;

    private String connection;

    /**
     * Set when the object is created, so a response that never calls setDate reports its own
     * creation time rather than null.
     */
    private Date date = new Date();

    private String eTag;

    private String server;

    private String xAmzDeleteMarker;

    private String xAmzId2;

    private String xAmzRequestId;

    private String xAmzVersionId;

    /**
     * Writes the same field that getLengthOfContent reads, even though the two method names are
     * spelled differently.
     */
    public void setLenghOfContent(String lengthOfContent)
    {
        this.lengthOfContent = lengthOfContent;
    }

    public void setTypeOfContent(String type)
    {
        typeOfContent = type;
    }

    public void setConnection(String connection)
    {
        this.connection = connection;
    }

    public void setDate(Date value)
    {
        this.date = value;
    }

    public void setETag(String eTag)
    {
        this.eTag = eTag;
    }

    public void setServer(String server)
    {
        this.server = server;
    }

    public void setXAmzDeleteMarker(String xAmzDeleteMarker)
    {
        this.xAmzDeleteMarker = xAmzDeleteMarker;
    }

    public void setXAmzId2(String xAmzId2)
    {
        this.xAmzId2 = xAmzId2;
    }

    public void setXAmzRequestId(String xAmzRequestId)
    {
        this.xAmzRequestId = xAmzRequestId;
    }

    public void setXAmzVersionId(String xAmzVersionId)
    {
        this.xAmzVersionId = xAmzVersionId;
    }

    public String getLengthOfContent()
    {
        return lengthOfContent;
    }

    public String getTypeOfContent()
    {
        return typeOfContent;
    }

    public String getConnection()
    {
        return connection;
    }

    public Date getDate()
    {
        return date;
    }

    public String getETag()
    {
        return eTag;
    }

    public String getServer()
    {
        return server;
    }

    public String getXAmzDeleteMarker()
    {
        return xAmzDeleteMarker;
    }

    public String getXAmzId2()
    {
        return xAmzId2;
    }

    public String getXAmzRequestId()
    {
        return xAmzRequestId;
    }

    public String getXAmzVersionId()
    {
        return xAmzVersionId;
    }
}
