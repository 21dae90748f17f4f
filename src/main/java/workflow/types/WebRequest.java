package workflow.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The web request object. */
public class WebRequest implements Cloneable, Serializable
{
    /**
     * The placeholder segment is kept literally until a caller sets a real URL.
     */
    private String url = "/SearchSvc/CVWebService.svc/<api>";
    private List<NameValue> parameters = new ArrayList<NameValue>();
    private WebMethod method = WebMethod.GET;
    private List<NameValue> headers = new ArrayList<NameValue>();
    private WebPostType postType = WebPostType.Raw;
    private List<NameValue> postParameters = new ArrayList<NameValue>();
    private Object postContent = "";
    /**
     * Applies only to requests that send postContent.
     */
    private String postContentType = "application/xml; charset=UTF-8";

    public WebRequest()
    {
        // Every new request starts with these two headers, and setHeaders replaces them along with
        // any others.
        headers.add(new NameValue("Authtoken", "QSDKONLY xpath:{/workflow/system/token}"));
        headers.add(new NameValue("Accept", "application/json"));
    }

    /** Gets or set the url of the web request. */
    public String getUrl()
    {
        return url;
    }
    public void setUrl(String value)
    {
        url = value;
    }

    /** Gets or set the querystring parameters of the web request. */
    public List<NameValue> getParameters()
    {
        return parameters;
    }
    public void setParameters(List<NameValue> value)
    {
        parameters = value;
    }

    /** Gets the method of the web request (post, get, etc). */
    public WebMethod getMethod()
    {
        return method;
    }
    public void setMethod(WebMethod value)
    {
        method = value;
    }

    /** Gets or sets the http headers that should be set for the web request. */
    public List<NameValue> getHeaders()
    {
        return headers;
    }
    public void setHeaders(List<NameValue> value)
    {
        headers = value;
    }

    /** Gets or sets the type of post, form, raw or multipart. */
    public WebPostType getPostType()
    {
        return postType;
    }
    public void setPostType(WebPostType value)
    {
        postType = value;
    }

    /** Gets or sets the form parameters of the web request. */
    public List<NameValue> getPostParameters()
    {
        return postParameters;
    }
    public void setPostParameters(List<NameValue> value)
    {
        postParameters = value;
    }

    /** Get or set the content of the web request. */
    public Object getPostContent()
    {
        return postContent;
    }
    public void setPostContent(Object value)
    {
        postContent = value;
    }

    /** Gets or sets the content type of web requests that have postContent. Examples: application/xml, text/plain, etc */
    public String getPostContentType()
    {
        return postContentType;
    }
    public void setPostContentType(String value)
    {
        postContentType = value;
    }

    public Object clone() throws CloneNotSupportedException
    {
        // super.clone copies fields shallowly, so the three lists are replaced below to keep the
        // copy from sharing them with this request.
        WebRequest copy = (WebRequest) super.clone();
        copy.setUrl(getUrl());
        copy.setMethod(getMethod());
        copy.setPostType(getPostType());
        // The content object itself is shared by both requests, not duplicated.
        copy.setPostContent(getPostContent());
        copy.setPostContentType(getPostContentType());
        copy.setParameters(cloneNameValues(getParameters()));
        copy.setHeaders(cloneNameValues(getHeaders()));
        copy.setPostParameters(cloneNameValues(getPostParameters()));

        return copy;
    }

    private List<NameValue> cloneNameValues(List<NameValue> values) throws CloneNotSupportedException
    {
        List<NameValue> copy = new ArrayList<NameValue>();
        // A null list becomes an empty list in the copy, so clones never hold null lists.
        if (values != null)
        {
            for (NameValue value : values)
            {
                // Each entry is cloned too, so editing a name or value in the copy leaves the
                // original unchanged.
                copy.add((NameValue) value.clone());
            }
        }
        return copy;
    }
}
