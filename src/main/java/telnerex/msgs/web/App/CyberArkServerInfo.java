/*
 * Holds a server URL and certificate bytes for CyberArkRecordInfo, plus name/value extras. The URL
 * follows the usual pattern of a lazy empty-string default. The certificate has no default and is
 * passed around by reference.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for CyberArkServerInfo 
 */
public class CyberArkServerInfo  implements Serializable{

    protected List<NameValue> metaInfo;
    protected String serverUrl = null;
    @Password
    protected byte[] certificate = null;

    public CyberArkServerInfo(){

    }

    /**
     * A null obj leaves all fields null. The certificate is assigned by reference, so the copy and
     * the source share one array, and a change to its bytes shows in both; a null certificate
     * stays null.
     */
    public CyberArkServerInfo(CyberArkServerInfo obj) {
        if(obj == null) return;

        /** 
* Setting serverUrl 
*/ 

        if (obj.serverUrl != null) { 
            this.serverUrl = new String(obj.serverUrl);
        } 


        /** 
* Setting certificate 
*/ 

        this.certificate = obj.certificate;

    }  

    public String getServerUrl(boolean init){
        if(init){
            return getServerUrl();
        }else{
            return serverUrl;
        }
    }  

    public String getServerUrl(){
        if(this.serverUrl== null) {
            this.serverUrl = "";
        }
        return this.serverUrl;
    }

    public CyberArkServerInfo setServerUrl(String serverUrl){
        this.serverUrl = serverUrl;
        return this;
    }

    public byte[] getCertificate(boolean init){
        if(init){
            return getCertificate();
        }else{
            return certificate;
        }
    }  

    /**
     * Unlike the other getters, this never creates a default. It returns null when unset, and both
     * overloads give the same result.
     */
    public byte[] getCertificate(){
        return this.certificate;
    }

    /**
     * Keeps the caller's array itself, not a copy.
     */
    public CyberArkServerInfo setCertificate(byte[] certificate){
        this.certificate = certificate;
        return this;
    }

    public List<NameValue> getMetaInfo(){
        if(metaInfo == null){
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init){
        if(init){
            return getMetaInfo();
        }else{
            return metaInfo;
        }
    }
    public CyberArkServerInfo setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }
    public CyberArkServerInfo addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    public CyberArkServerInfo addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Lists serverUrl and certificate in that order; metaInfo is not listed.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.SERVER_URL);
        list.add(Fields.CERTIFICATE);
       
        return list;
    }
    public interface Fields{        
        public static final String SERVER_URL = "serverUrl";
        public static final String CERTIFICATE = "certificate";
    }


}
