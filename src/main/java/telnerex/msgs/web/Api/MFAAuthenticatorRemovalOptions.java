/*
 * Holds a verification method choice and two byte-array values, password and otp, plus name/value
 * meta entries. Unlike the string-based message classes, none of these getters supply a default,
 * so null means unset on every read path and the init flag only matters for metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MFAAuthenticatorRemovalOptions implements Serializable 
{
    public interface Fields {

        String VERIFICATION_METHOD = "verificationMethod";
        String PASSWORD = "password";
        String OTP = "otp";
    }

    protected List<NameValue> metaInfo;
    /**
     * Holds one MFARemovalAuthenticationType constant or null; nothing here checks that password
     * or otp is filled to match it.
     */
    protected MFARemovalAuthenticationType verificationMethod = null;
    /**
     * Raw bytes rather than a String; they stay null until setPassword is called.
     */
    protected byte[] password = null;
    protected byte[] otp = null;


    public MFAAuthenticatorRemovalOptions()
    {
		super();
		
    }
    
    /**
     * Assigns all three fields directly from the source; a null source leaves them unset.
     */
    public MFAAuthenticatorRemovalOptions( MFAAuthenticatorRemovalOptions obj )
    {
        super();
        if( obj == null ) return;
        
        this.verificationMethod = obj.verificationMethod;
        
        this.password = obj.password;
        
        this.otp = obj.otp;
        
    }

        public MFARemovalAuthenticationType getVerificationMethod(boolean init)
    {
        if(init) return getVerificationMethod();        
        return verificationMethod;
    }
    
    public MFARemovalAuthenticationType getVerificationMethod()
    {
        return verificationMethod;
    }
    
    public MFAAuthenticatorRemovalOptions setVerificationMethod( MFARemovalAuthenticationType value )
    {
        this.verificationMethod = value;
        return this;
    }


        /**
         * Both branches return the raw field, because getPassword() applies no default.
         */
        public byte[] getPassword(boolean init)
    {
        if(init) return getPassword();        
        return password;
    }
    
    public  byte[] getPassword()
    {
        return password;
    }
    
    /**
     * Stores the given array reference; null clears it.
     */
    public MFAAuthenticatorRemovalOptions setPassword( byte[] value )
    {
        this.password = value;
        return this;
    }


        public byte[] getOtp(boolean init)
    {
        if(init) return getOtp();        
        return otp;
    }
    
    /**
     * Returns the stored array or null; no empty default is created.
     */
    public  byte[] getOtp()
    {
        return otp;
    }
    
    public MFAAuthenticatorRemovalOptions setOtp( byte[] value )
    {
        this.otp = value;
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
    
    public MFAAuthenticatorRemovalOptions setMetaInfo(List<NameValue> value)
    {
    	this.metaInfo = value;
    	return this;
    }
    
    public MFAAuthenticatorRemovalOptions addMetaInfo(NameValue item)
    {
        getMetaInfo().add(item);
        return this;
    }
    
    public MFAAuthenticatorRemovalOptions addMetaInfo(String name,String val)
    {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    

    /**
     * New list each call, in Fields order: verificationMethod, password, otp.
     */
    public static List<String> getAllFields() {
        List<String> listdata = new ArrayList<String>();

        listdata.add(Fields.VERIFICATION_METHOD);
        listdata.add(Fields.PASSWORD);
        listdata.add(Fields.OTP);

        return listdata;
    }
    
}
