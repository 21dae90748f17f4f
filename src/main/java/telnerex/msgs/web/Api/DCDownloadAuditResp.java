/*
 * Response holder pairing a GenericResp message with an optional list of name/value metadata,
 * filled through chaining setters and read through lazy getters. The getters that take a flag
 * create and store a default when passed true. When passed false they return the raw field, which
 * may be null, so callers can tell an unset field from an empty one.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DCDownloadAuditResp implements Serializable {

    protected GenericResp msg = null;
    protected List<NameValue> metaInfo = null;

    public DCDownloadAuditResp(){
        
    }

    /**
     * Copying a null source leaves every field null. The message is copied through the GenericResp
     * copy constructor, and metaInfo stays null in the new object.
     */
    public DCDownloadAuditResp(DCDownloadAuditResp obj){
        if(obj == null){
            return;
        }
        
        if ((obj.msg != null)) {
            this.msg = new GenericResp(obj.msg);
        }
        
    }
    

    public GenericResp getMsg(boolean init) {

        if(init)
            return getMsg();

        return msg;

    }

    public GenericResp getMsg() {

        if(msg == null)
            msg = new GenericResp();

        return msg;

    }

    public DCDownloadAuditResp setMsg(GenericResp msg) {

        this.msg = msg;
        return this;

    }

    public List<NameValue> getMetaInfo() {

        if(metaInfo == null)
            metaInfo = new ArrayList<>();

        return metaInfo;

    }

    public List<NameValue> getMetaInfo(boolean init) {

        if(init)
            return getMetaInfo();

        return metaInfo;

    }

    public DCDownloadAuditResp setMetaInfo(List<NameValue> metaInfo) {

        this.metaInfo = metaInfo;
        return this;

    }

    public DCDownloadAuditResp addMetaInfo(NameValue nv) {

        getMetaInfo().add(nv);
        return this;

    }

    public DCDownloadAuditResp addMetaInfo(String name, String val) {

        return addMetaInfo(new NameValue().setName(name).setValue(val));

    }

    /**
     * Returns a fresh list on each call holding only the msg field name; metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.MSG);
        return list;
    }

    public interface Fields {

        public static final String MSG = "msg";
    }

}
