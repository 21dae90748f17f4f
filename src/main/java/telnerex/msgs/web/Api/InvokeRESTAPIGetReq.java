/*
 * Wraps a single webAPI string in a serializable message with optional name/value metadata. The
 * plain getter turns an unset value into a stored empty string, and getWebAPI(false) returns the
 * raw, possibly null value. The copy constructor copies webAPI only, leaving metaInfo null.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

public class InvokeRESTAPIGetReq implements java.io.Serializable
{
    protected java.lang.String webAPI = null;
    protected java.util.List<NameValue> metaInfo;

    public interface Fields
    {
        public static final String WEB_API = "webAPI";
    }

    public InvokeRESTAPIGetReq() {
    }
    public InvokeRESTAPIGetReq(
        InvokeRESTAPIGetReq obj
    ) {
        if( obj == null ) return;
        if( obj.webAPI != null ) {
            this.webAPI = new java.lang.String(obj.webAPI);
        }
    }

    public java.lang.String getWebAPI(boolean init)
    {
        if(init)
            return this.getWebAPI();
        else return this.webAPI;
    }

    /**
     * Stores "" on the first read of an unset value, so afterwards getWebAPI(false) no longer
     * returns null.
     */
    public java.lang.String getWebAPI()
    {

        if( this.webAPI == null ) {
            this.webAPI = "";
        }
        return this.webAPI;
    }

    public InvokeRESTAPIGetReq setWebAPI(
        java.lang.String webAPI  )
    {
        this.webAPI = webAPI;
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

    public InvokeRESTAPIGetReq setMetaInfo(
        java.util.List<NameValue> metaInfo
    ) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the lazily created list with no duplicate check and returns this for chaining.
     */
    public InvokeRESTAPIGetReq addMetaInfo(NameValue nv)
    {
        getMetaInfo().add( nv );
        return this;
    }

    public InvokeRESTAPIGetReq addMetaInfo(String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new one-element list on each call; metaInfo is not listed.
     */
    public static java.util.List<String> getAllFields() {
       java.util.ArrayList<String> list = new java.util.ArrayList<String>();

       list.add( Fields.WEB_API);
       return list;
    }
}
