/*
 * Wraps a single GenericResp result plus name/value metadata in a serializable holder. The
 * response starts null. getResponse() creates and stores an empty GenericResp on first read,
 * getResponse(false) returns the field as is, and setters return this so calls can chain.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureExpressConfigCleanupResp
    implements Serializable
{
    protected GenericResp response = null;
    protected List<NameValue> metaInfo;

    public AzureExpressConfigCleanupResp()
    {
    }

    /**
     * Copies the response through the GenericResp copy constructor when present; a null obj leaves
     * the response unset.
     */
    public AzureExpressConfigCleanupResp( AzureExpressConfigCleanupResp obj)
    {
        if( obj == null)
            return;
        if( obj.response != null)
            this.response = ( new GenericResp( obj.response));
    }

    public GenericResp getResponse( boolean init)
    {
        if( init)
            return this.getResponse();
        return this.response;
    }

    /**
     * Because the created object is stored, code that fills in the returned GenericResp changes
     * this holder directly.
     */
    public GenericResp getResponse()
    {
        if( this.response == null)
            this.response = ( new GenericResp());
        return this.response;
    }

    public AzureExpressConfigCleanupResp setResponse( GenericResp response)
    {
        this.response = response;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if( this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo( boolean init)
    {
        if( init)
            return this.getMetaInfo();
        return this.metaInfo;
    }

    public AzureExpressConfigCleanupResp setMetaInfo( List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public AzureExpressConfigCleanupResp addMetaInfo( NameValue nv)
    {
        getMetaInfo().add( nv);
        return this;
    }

    public AzureExpressConfigCleanupResp addMetaInfo( String name, String val)
    {
        return this.addMetaInfo( new NameValue().setName( name).setValue( val));
    }



    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add( Fields.RESPONSE);
        return list;
    }

    public static interface Fields
    {
        public static final String RESPONSE = "response";
    }
}
