/*
 * Groups a WebAuthnInfo, a list of MFAAuthenticatorDetails and a GenericResp error with name/value
 * meta entries. The no-argument getters create empty nested objects or lists on demand and keep
 * them, so reads can fill in fields that were unset; getX(false) exposes the raw nulls. The copy
 * constructor rebuilds nested objects through their own copy constructors, giving a copy whose
 * list can change without affecting the source list.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MFAAuthenticatorsList implements Serializable 
{
    public interface Fields {

        String WEB_AUTHN = "webAuthn";
        String AUTHENTICATOR = "authenticator";
        String ERROR = "error";
    }

    protected List<NameValue> metaInfo;
    protected WebAuthnInfo webAuthn = null;
    /**
     * Null until set or read; the no-argument getter swaps in an empty ArrayList.
     */
    protected List<MFAAuthenticatorDetails> authenticator = null;
    protected GenericResp error = null;


    public MFAAuthenticatorsList()
    {
		super();
		
    }
    
    public MFAAuthenticatorsList( MFAAuthenticatorsList obj )
    {
        super();
        if( obj == null ) return;
        
        if( obj.webAuthn != null )
        	this.webAuthn = new WebAuthnInfo(obj.webAuthn);
        	
        // Each element is copied with new MFAAuthenticatorDetails(...); a null element becomes an
        // empty details object, because that constructor returns early on null.
        if( obj.authenticator != null )
        {
        	// Sized from the source list; the source getter has no side effect here because the
        	// field was just checked to be non-null.
        	this.authenticator = new ArrayList<MFAAuthenticatorDetails>(obj.getAuthenticator().size());
        	for( MFAAuthenticatorDetails _listobj: obj.getAuthenticator() )
        	{
        		this.authenticator.add(new MFAAuthenticatorDetails(_listobj));
        	}
        }
        	
        if( obj.error != null )
        	this.error = new GenericResp(obj.error);
        	
    }

        public WebAuthnInfo getWebAuthn(boolean init)
    {
        if(init) return getWebAuthn();        
        return webAuthn;
    }
    
    public WebAuthnInfo getWebAuthn()
    {
        if (webAuthn == null) {
            webAuthn = new WebAuthnInfo();
        }
        return webAuthn;
    }
    
    public MFAAuthenticatorsList setWebAuthn( WebAuthnInfo value )
    {
        this.webAuthn = value;
        return this;
    }


        public List<MFAAuthenticatorDetails> getAuthenticator(boolean init)
    {
        if(init) return getAuthenticator();        
        return authenticator;
    }
    
    public List<MFAAuthenticatorDetails> getAuthenticator()
    {
        if (authenticator == null) {
            authenticator = new ArrayList<MFAAuthenticatorDetails>();
        }
        return authenticator;
    }
    
    public MFAAuthenticatorsList setAuthenticator( List<MFAAuthenticatorDetails> value )
    {
        this.authenticator = value;
        return this;
    }


        /**
         * Use init false to test whether an error is present, since getError() creates and stores
         * an empty GenericResp when none is set.
         */
        public GenericResp getError(boolean init)
    {
        if(init) return getError();        
        return error;
    }
    
    public GenericResp getError()
    {
        if (error == null) {
            error = new GenericResp();
        }
        return error;
    }
    
    public MFAAuthenticatorsList setError( GenericResp value )
    {
        this.error = value;
        return this;
    }


    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init) return getMetaInfo();
        return metaInfo;
    }
    
    public MFAAuthenticatorsList setMetaInfo(List<NameValue> value)
    {
    	this.metaInfo = value;
    	return this;
    }
    
    public MFAAuthenticatorsList addMetaInfo(NameValue item)
    {
        getMetaInfo().add(item);
        return this;
    }
    
    public MFAAuthenticatorsList addMetaInfo(String name,String val)
    {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    

    /**
     * Fresh list in Fields order: webAuthn, authenticator, error.
     */
    public static List<String> getAllFields() {
        List<String> listdata = new ArrayList<String>();

        listdata.add(Fields.WEB_AUTHN);
        listdata.add(Fields.AUTHENTICATOR);
        listdata.add(Fields.ERROR);

        return listdata;
    }
    
}
