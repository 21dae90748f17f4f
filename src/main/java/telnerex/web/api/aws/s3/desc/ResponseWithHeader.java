/*
 * Adds a free-form header map, a body object and a numeric status to the common header set, giving
 * object-level operations one value to return.
 */
package telnerex.web.api.aws.s3.desc;

import jakarta.ws.rs.core.MultivaluedMap;

import org.glassfish.jersey.internal.util.collection.MultivaluedStringMap;

public class ResponseWithHeader extends CommonResponseHeader
{

    /**
     * Never null, and getHeaders hands out this same map, so callers add headers by changing it.
     */
    private MultivaluedMap<String, String> headers = new MultivaluedStringMap();

    private Object object;

    /**
     * Stays 0 unless setStatus is called.
     */
    private int status;

    public MultivaluedMap<String, String> getHeaders()
    {
        return headers;
    }

    public void setObject(Object o)
    {
        object = o;
    }

    public Object getObject()
    {
        return object;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public int getStatus()
    {
        return status;
    }
}
