/*
 * Carries the parts of one REST exchange as a serializable message: an endpoint string, a list of
 * headers, request and response payload text, a list of client names and an error response, plus
 * name/value metadata. Fields start null. The plain getters store and return a default: an empty
 * string, an empty list or a new GenericResp. The boolean-argument getters can return the raw
 * null, and the setters return this for chaining. The copy constructor deep-copies every field but
 * metaInfo, and getAllFields lists the Fields names in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

public class InvokeLDAPRestAPI implements java.io.Serializable
{
    protected java.lang.String endPoint = null;
    protected java.util.List<Headers> header = null;
    protected java.lang.String requestPayload = null;
    protected java.lang.String responsePayload = null;
    protected java.util.List<String> clientName = null;
    protected GenericResp error = null;
    /**
     * metaInfo has no Fields constant and is not copied by the copy constructor.
     */
    protected java.util.List<NameValue> metaInfo;

    public interface Fields
    {
        public static final String END_POINT = "endPoint";
        public static final String HEADER = "header";
        public static final String REQUEST_PAYLOAD = "requestPayload";
        public static final String RESPONSE_PAYLOAD = "responsePayload";
        public static final String CLIENT_NAME = "clientName";
        public static final String ERROR = "error";
    }

    public InvokeLDAPRestAPI() {
    }
    /**
     * Deep copy: strings are duplicated, each header goes through the Headers copy constructor and
     * the error through GenericResp's. A null obj gives an all-unset object, and metaInfo stays
     * null.
     */
    public InvokeLDAPRestAPI(
        InvokeLDAPRestAPI obj
    ) {
        if( obj == null ) return;
        if( obj.endPoint != null ) {
            this.endPoint = new java.lang.String(obj.endPoint);
        }
        if( obj.header != null ) {
            this.header = new java.util.ArrayList<Headers>( obj.getHeader().size() );
            java.util.Iterator<Headers> iter = obj.getHeader().iterator();
            while(iter.hasNext() ) {
                this.header.add(new Headers( iter.next() ));
            }
        }
        if( obj.requestPayload != null ) {
            this.requestPayload = new java.lang.String(obj.requestPayload);
        }
        if( obj.responsePayload != null ) {
            this.responsePayload = new java.lang.String(obj.responsePayload);
        }
        if( obj.clientName != null ) {
            // Each name is duplicated with new String, so a null entry in obj's clientName list
            // makes the copy throw NullPointerException.
            this.clientName = new java.util.ArrayList<String>( obj.getClientName().size() );
            java.util.Iterator<String> iter = obj.getClientName().iterator();
            while(iter.hasNext() ) {
                this.clientName.add(new java.lang.String(iter.next()));
            }
        }
        if( obj.error != null ) {
            this.error = new GenericResp( obj.error);
        }
    }

    /**
     * Passing false returns the raw endpoint, possibly null; passing true defers to getEndPoint(),
     * which stores "" when unset.
     */
    public java.lang.String getEndPoint(boolean init)
    {
        if(init)
            return this.getEndPoint();
        else return this.endPoint;
    }

    public java.lang.String getEndPoint()
    {

        if( this.endPoint == null ) {
            this.endPoint = "";
        }
        return this.endPoint;
    }

    public InvokeLDAPRestAPI setEndPoint(
        java.lang.String endPoint  )
    {
        this.endPoint = endPoint;
        return this;
    }

    public java.util.List<Headers> getHeader(boolean init)
    {
        if(init)
            return this.getHeader();
        else return this.header;
    }

    /**
     * Returns the live header list, creating and storing an empty one when unset, so callers may
     * add headers to it directly.
     */
    public java.util.List<Headers> getHeader()
    {

        if( this.header == null ) {
            this.header = new java.util.ArrayList<Headers>();
        }
        return this.header;
    }

    public InvokeLDAPRestAPI setHeader(
        java.util.List<Headers> header  )
    {
        this.header = header;
        return this;
    }

    public java.lang.String getRequestPayload(boolean init)
    {
        if(init)
            return this.getRequestPayload();
        else return this.requestPayload;
    }

    /**
     * Request and response payloads are kept as raw strings; an unset payload is stored and
     * returned as the empty string.
     */
    public java.lang.String getRequestPayload()
    {

        if( this.requestPayload == null ) {
            this.requestPayload = "";
        }
        return this.requestPayload;
    }

    public InvokeLDAPRestAPI setRequestPayload(
        java.lang.String requestPayload  )
    {
        this.requestPayload = requestPayload;
        return this;
    }

    public java.lang.String getResponsePayload(boolean init)
    {
        if(init)
            return this.getResponsePayload();
        else return this.responsePayload;
    }

    public java.lang.String getResponsePayload()
    {

        if( this.responsePayload == null ) {
            this.responsePayload = "";
        }
        return this.responsePayload;
    }

    public InvokeLDAPRestAPI setResponsePayload(
        java.lang.String responsePayload  )
    {
        this.responsePayload = responsePayload;
        return this;
    }

    public java.util.List<String> getClientName(boolean init)
    {
        if(init)
            return this.getClientName();
        else return this.clientName;
    }

    /**
     * Same live-list behaviour as getHeader: entries added to the returned list belong to this
     * object.
     */
    public java.util.List<String> getClientName()
    {

        if( this.clientName == null ) {
            this.clientName = new java.util.ArrayList<String>();
        }
        return this.clientName;
    }

    public InvokeLDAPRestAPI setClientName(
        java.util.List<String> clientName  )
    {
        this.clientName = clientName;
        return this;
    }

    public GenericResp getError(boolean init)
    {
        if(init)
            return this.getError();
        else return this.error;
    }

    /**
     * An unset error is replaced by a new GenericResp and kept, so after this call the field is
     * never null; use getError(false) to check whether an error was actually set.
     */
    public GenericResp getError()
    {

        if( this.error == null ) {
            this.error = new GenericResp();
        }
        return this.error;
    }

    public InvokeLDAPRestAPI setError(
        GenericResp error  )
    {
        this.error = error;
        return this;
    }

    public java.util.List<NameValue> getMetaInfo()
    {
        if( this.metaInfo == null ) {
            this.metaInfo = new java.util.ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return this.getMetaInfo();
        else return this.metaInfo;
    }

    public InvokeLDAPRestAPI setMetaInfo(
        java.util.List<NameValue> metaInfo
    ) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking for duplicates or null entries.
     */
    public InvokeLDAPRestAPI addMetaInfo(NameValue nv)
    {
        getMetaInfo().add( nv );
        return this;
    }

    public InvokeLDAPRestAPI addMetaInfo(String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh list of the six Fields names on each call; metaInfo is not listed.
     */
    public static java.util.List<String> getAllFields() {
       java.util.ArrayList<String> list = new java.util.ArrayList<String>();

       list.add( Fields.END_POINT);
       list.add( Fields.HEADER);
       list.add( Fields.REQUEST_PAYLOAD);
       list.add( Fields.RESPONSE_PAYLOAD);
       list.add( Fields.CLIENT_NAME);
       list.add( Fields.ERROR);
       return list;
    }
}
