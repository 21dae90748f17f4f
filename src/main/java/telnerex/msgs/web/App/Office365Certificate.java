/*
 * Holds one Office 365 certificate (thumbprint, Base64 text and password bytes) plus name/value
 * metadata. It uses the same accessor pattern: plain getters default the two strings to the empty
 * string and store it, boolean-taking getters return the raw field when passed false, and setters
 * return this for chaining. Fields and getAllFields list the three property names.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * object of Office365 Certificate
 */
public class Office365Certificate  implements Serializable
{

    @Text(text= "Certificate Thumbprint")
    protected String certThumbprint= null;
    @Text(text= "Certificate Base64 string")
    protected String certBase64String= null;
    /**
     * Held as bytes rather than a String. getCertPassword() applies no default and returns null
     * when the field is unset.
     */
    @Text(text= "Certificate Password")
    protected byte[] certPassword= null;
    protected List<NameValue> metaInfo;

    public Office365Certificate() {
    }

    /**
     * A null argument leaves all fields null. Each string field is rebuilt only when the source
     * has one, so an unset thumbprint or Base64 string stays null instead of becoming the empty
     * string.
     */
    public Office365Certificate(Office365Certificate obj)
    {
        if(obj==null) return;
        if(null!=obj.certThumbprint){
            certThumbprint= new String(obj.certThumbprint);
        }
        if(null!=obj.certBase64String){
            certBase64String= new String(obj.certBase64String);
        }
        certPassword= obj.certPassword;
    }

    public String getCertThumbprint(boolean init) {
        if(init)return getCertThumbprint();
        return certThumbprint;
    }

    /**
     * Stores the empty string on the first call, so a later getCertThumbprint(false) returns it
     * instead of null.
     */
    public String getCertThumbprint() {
        if(null == this.certThumbprint) {
            certThumbprint = "";
        }
        return certThumbprint;
    }

    public Office365Certificate setCertThumbprint(String certThumbprint) {
        this.certThumbprint = certThumbprint;
        return this;
    }
    
    public String getCertBase64String(boolean init) {
        if(init)return getCertBase64String();
        return certBase64String;
    }

    public String getCertBase64String() {
        if(null == this.certBase64String) {
            certBase64String = "";
        }
        return certBase64String;
    }

    public Office365Certificate setCertBase64String(String certBase64String) {
        this.certBase64String = certBase64String;
        return this;
    }
    
    public byte[] getCertPassword(boolean init) {
        if(init)return getCertPassword();
        return certPassword;
    }

    public byte[] getCertPassword() {
        return certPassword;
    }

    public Office365Certificate setCertPassword(byte[] certPassword) {
        this.certPassword = certPassword;
        return this;
    }
    
    public List<NameValue> getMetaInfo() {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if(init)return getMetaInfo();
        return metaInfo;
    }

    public Office365Certificate setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Creates the metadata list on first use through getMetaInfo().
     */
    public Office365Certificate addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public Office365Certificate addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static  interface Fields {
        public static final String CERT_THUMBPRINT= "certThumbprint";
        public static final String CERT_BASE64_STRING= "certBase64String";
        public static final String CERT_PASSWORD= "certPassword";
    }


    /**
     * Returns a new list on each call, in the same order as Fields.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list= new ArrayList<String>();
        list.add("certThumbprint");
        list.add("certBase64String");
        list.add("certPassword");
        return list;
    }

}
