/*
 * Holds five string values (address, platform, safe, folder and object name) plus name/value
 * extras, as one serializable bean. All five strings stay null until they are set. The no-argument
 * getters turn null into an empty string and keep it, while the boolean overloads can return the
 * raw null. The copy constructor copies each value that is present, and CyberArkRecordInfo uses it
 * to copy its credential part.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for CyberArkCredInfo 
 */
public class CyberArkCredInfo  implements Serializable{

    protected List<NameValue> metaInfo;
    /**
     * Each of these five strings starts null. Through getAddress() and the matching getters, a
     * null and an empty string look the same.
     */
    protected String address = null;
    protected String platform = null;
    protected String safe = null;
    protected String folder = null;
    protected String objectName = null;

    public CyberArkCredInfo(){

    }

    /**
     * A null obj leaves every field null. Values that are null in obj stay null here, so a copy
     * never adds empty-string defaults.
     */
    public CyberArkCredInfo(CyberArkCredInfo obj) {
        if(obj == null) return;

        /** 
* Setting address 
*/ 

        if (obj.address != null) { 
            // new String gives a distinct String object with the same characters; the other fields
            // follow the same pattern.
            this.address = new String(obj.address);
        } 


        /** 
* Setting platform 
*/ 

        if (obj.platform != null) { 
            this.platform = new String(obj.platform);
        } 


        /** 
* Setting safe 
*/ 

        if (obj.safe != null) { 
            this.safe = new String(obj.safe);
        } 


        /** 
* Setting folder 
*/ 

        if (obj.folder != null) { 
            this.folder = new String(obj.folder);
        } 


        /** 
* Setting objectName 
*/ 

        if (obj.objectName != null) { 
            this.objectName = new String(obj.objectName);
        } 

    }  

    /**
     * With init true this stores and returns "" when the field is unset. With init false it
     * returns the field untouched, which may be null.
     */
    public String getAddress(boolean init){
        if(init){
            return getAddress();
        }else{
            return address;
        }
    }  

    /**
     * Reading changes state: after this call the field is "" rather than null, so
     * getAddress(false) no longer reports it as unset.
     */
    public String getAddress(){
        if(this.address== null) {
            this.address = "";
        }
        return this.address;
    }

    /**
     * Passing null returns the field to the unset state.
     */
    public CyberArkCredInfo setAddress(String address){
        this.address = address;
        return this;
    }

    public String getPlatform(boolean init){
        if(init){
            return getPlatform();
        }else{
            return platform;
        }
    }  

    public String getPlatform(){
        if(this.platform== null) {
            this.platform = "";
        }
        return this.platform;
    }

    public CyberArkCredInfo setPlatform(String platform){
        this.platform = platform;
        return this;
    }

    public String getSafe(boolean init){
        if(init){
            return getSafe();
        }else{
            return safe;
        }
    }  

    public String getSafe(){
        if(this.safe== null) {
            this.safe = "";
        }
        return this.safe;
    }

    public CyberArkCredInfo setSafe(String safe){
        this.safe = safe;
        return this;
    }

    public String getFolder(boolean init){
        if(init){
            return getFolder();
        }else{
            return folder;
        }
    }  

    public String getFolder(){
        if(this.folder== null) {
            this.folder = "";
        }
        return this.folder;
    }

    public CyberArkCredInfo setFolder(String folder){
        this.folder = folder;
        return this;
    }

    public String getObjectName(boolean init){
        if(init){
            return getObjectName();
        }else{
            return objectName;
        }
    }  

    public String getObjectName(){
        if(this.objectName== null) {
            this.objectName = "";
        }
        return this.objectName;
    }

    public CyberArkCredInfo setObjectName(String objectName){
        this.objectName = objectName;
        return this;
    }

    /**
     * Creates and keeps the list on first use, so the returned list can be edited in place.
     */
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
    public CyberArkCredInfo setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }
    public CyberArkCredInfo addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Appends a new NameValue. An existing entry with the same name is kept, not replaced.
     */
    public CyberArkCredInfo addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Returns the five names in field order; metaInfo is not listed.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.ADDRESS);
        list.add(Fields.PLATFORM);
        list.add(Fields.SAFE);
        list.add(Fields.FOLDER);
        list.add(Fields.OBJECT_NAME);
       
        return list;
    }
    public interface Fields{        
        public static final String ADDRESS = "address";
        public static final String PLATFORM = "platform";
        public static final String SAFE = "safe";
        public static final String FOLDER = "folder";
        public static final String OBJECT_NAME = "objectName";
    }


}
