/*
 * Pairs a CyberArkServerInfo with a CyberArkCredInfo, plus name/value extras, as one serializable
 * record. Getters create empty parts on first read. The copy constructor builds new parts through
 * their own copy constructors.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for CyberArkRecordInfo 
 */
public class CyberArkRecordInfo  implements Serializable{

    protected List<NameValue> metaInfo;
    /**
     * Null until set or read; getCyberArkServerInfo() stores a new empty CyberArkServerInfo here.
     */
    protected CyberArkServerInfo cyberArkServerInfo = null;
    protected CyberArkCredInfo cyberArkCredInfo = null;

    public CyberArkRecordInfo(){

    }

    /**
     * A null obj leaves both parts null. Each part that is present is rebuilt through its own copy
     * constructor, so the URL and credential strings become new objects. The certificate bytes are
     * shared, because CyberArkServerInfo's constructor assigns the array reference.
     */
    public CyberArkRecordInfo(CyberArkRecordInfo obj) {
        if(obj == null) return;

        /** 
* Setting cyberArkServerInfo 
*/ 

        if (obj.cyberArkServerInfo != null) { 
            this.cyberArkServerInfo = new CyberArkServerInfo(obj.cyberArkServerInfo);
        } 


        /** 
* Setting cyberArkCredInfo 
*/ 

        if (obj.cyberArkCredInfo != null) { 
            this.cyberArkCredInfo = new CyberArkCredInfo(obj.cyberArkCredInfo);
        } 

    }  

    /**
     * With init false a caller can check for a missing server part without creating one.
     */
    public CyberArkServerInfo getCyberArkServerInfo(boolean init){
        if(init){
            return getCyberArkServerInfo();
        }else{
            return cyberArkServerInfo;
        }
    }  

    /**
     * The stored object is returned, so setters called on it change this record.
     */
    public CyberArkServerInfo getCyberArkServerInfo(){
        if(this.cyberArkServerInfo== null) {
            this.cyberArkServerInfo = new CyberArkServerInfo();
        }
        return this.cyberArkServerInfo;
    }

    public CyberArkRecordInfo setCyberArkServerInfo(CyberArkServerInfo cyberArkServerInfo){
        this.cyberArkServerInfo = cyberArkServerInfo;
        return this;
    }

    public CyberArkCredInfo getCyberArkCredInfo(boolean init){
        if(init){
            return getCyberArkCredInfo();
        }else{
            return cyberArkCredInfo;
        }
    }  

    /**
     * Like the server getter, this creates and keeps an empty CyberArkCredInfo on first read, so a
     * later getCyberArkCredInfo(false) is no longer null.
     */
    public CyberArkCredInfo getCyberArkCredInfo(){
        if(this.cyberArkCredInfo== null) {
            this.cyberArkCredInfo = new CyberArkCredInfo();
        }
        return this.cyberArkCredInfo;
    }

    public CyberArkRecordInfo setCyberArkCredInfo(CyberArkCredInfo cyberArkCredInfo){
        this.cyberArkCredInfo = cyberArkCredInfo;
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
    public CyberArkRecordInfo setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }
    public CyberArkRecordInfo addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    public CyberArkRecordInfo addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Lists the two parts in order; metaInfo is not included.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.CYBER_ARK_SERVER_INFO);
        list.add(Fields.CYBER_ARK_CRED_INFO);
       
        return list;
    }
    public interface Fields{        
        public static final String CYBER_ARK_SERVER_INFO = "cyberArkServerInfo";
        public static final String CYBER_ARK_CRED_INFO = "cyberArkCredInfo";
    }


}
