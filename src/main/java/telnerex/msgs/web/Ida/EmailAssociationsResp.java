/*
 * Holds a response made of a GenericResp status part, an EmailAssociation body and optional
 * name/value metadata. All three fields start null and are filled through fluent setters or
 * created on demand by the no-argument getters. Each getter also has a boolean form: true gives
 * the same lazy creation, false returns the raw field, which may be null. The copy constructor
 * builds fresh nested objects from a source, and getAllFields names the two mapped fields.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmailAssociationsResp implements Serializable {

    public interface Fields {
        String RESP = "resp";
        String ASSOCIATION = "association";
    }

    protected GenericResp resp;
    @Text(text = "Content")
    protected EmailAssociation association;
    protected List<NameValue> metaInfo;


    public EmailAssociationsResp() {
        resp = null;
        association = null;
    }


    /**
     * A null source leaves both fields null. Otherwise each non-null part is passed to its own
     * type's constructor, so the copy never holds the source's resp or association reference.
     */
    public EmailAssociationsResp(EmailAssociationsResp obj){
        if (obj == null){
            return;
        }

        if (obj.resp != null) {
            resp = new GenericResp(obj.resp);
        }

        if (obj.association != null) {
            association = new EmailAssociation(obj.association);
        }

    }


    /**
     * resp getter for json
     */
    public GenericResp getResp(boolean init){
        // With init false, an unset resp comes back as null and nothing is created. With true, the
        // call goes through getResp(), which stores a new GenericResp.
        if(init) {
            return (getResp());
        } else {
            return resp;
        }
    }


    /**
     * resp initializer for json
     */
    public GenericResp getResp(){
        // Calling this changes the object: after the first call resp is non-null, so
        // getResp(false) no longer returns null.
        if(resp == null){
            resp = new GenericResp();
        }
        return resp;
    }


    /**
     * <pre>
     * Generic Response
     * </pre>
     */
    public EmailAssociationsResp setResp(GenericResp resp) {
        this.resp = resp;
        return this;
    }


    /**
     * association getter for json
     */
    public EmailAssociation getAssociation(boolean init){
        if(init) {
            return (getAssociation());
        } else {
            return association;
        }
    }


    /**
     * association initializer for json
     */
    public EmailAssociation getAssociation(){
        if(association == null){
            association = new EmailAssociation();
        }
        return association;
    }


    /**
     * <pre>
     * Email Association
     * </pre>
     */
    public EmailAssociationsResp setAssociation(EmailAssociation association) {
        this.association = association;
        return this;
    }


    /**
     * metaInfo initializer for json
     */
    public List<NameValue> getMetaInfo(){
        if(metaInfo == null){
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }


    /**
     * metaInfo getter for json
     */
    public List<NameValue> getMetaInfo(boolean init){
        if(init) {
            return (getMetaInfo());
        } else {
            return metaInfo;
        }
    }


    /**
     * metaInfo setter for json
     */
    public EmailAssociationsResp setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * metaInfo setter for json
     */
    public EmailAssociationsResp addMetaInfo(NameValue nv){
        // Goes through getMetaInfo(), so the first add creates the list. If setMetaInfo stored a
        // fixed-size or immutable list, add throws UnsupportedOperationException.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * metaInfo setter for json
     */
    public EmailAssociationsResp addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call, in the order of the Fields constants, so callers may change
     * it freely.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        list.add("resp");
        list.add("association");
        return list;
    }

}
