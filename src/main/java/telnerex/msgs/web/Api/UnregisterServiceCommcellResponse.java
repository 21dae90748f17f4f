/*
 * Carries the result of an unregister call as one GenericResp status plus optional name/value meta
 * entries. Reads through the no-arg getters create empty values, so a caller can inspect the
 * status without null checks. The setters return this so calls can be chained. The copy
 * constructor clones the status object, and getAllFields lists the one named field.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnregisterServiceCommcellResponse implements Serializable
{

    /**
     * Null until it is set or until getResp() creates an empty GenericResp; getResp(false) shows
     * whether a status was actually supplied.
     */
    protected GenericResp resp = null;

    public interface Fields {

        /** Status of Unregister operation */
        public final static String RESP = "resp";
    }

    public UnregisterServiceCommcellResponse()
    {
    }

    /**
     * Deep copy: the status is cloned through the GenericResp copy constructor. A null source
     * gives an empty response. metaInfo is not copied.
     */
    public UnregisterServiceCommcellResponse(UnregisterServiceCommcellResponse obj)
    {
        if (obj == null) {
            return ;
        }

        if (obj.resp != null)
        {
            this.resp = new GenericResp(obj.resp);
        }

    }

    /**
     * @param init true, if Status of Unregister operation should be autoinitialized if null
     * @return Status of Unregister operation
     */
    public GenericResp getResp(boolean init) {
        // Passing init as false avoids the side effect of getResp(), which writes a new
        // GenericResp into the field when it is empty.
        if (init) {
            return getResp();
        }
        return this.resp;
    }

    /**
     * @return Status of Unregister operation, auto initialized when null
     */
    public GenericResp getResp() {
        if (this.resp == null) {
            this.resp = new GenericResp();
        }
        return this.resp;
    }

    /**
     * Setter method for Status of Unregister operation
     * @param resp - Status of Unregister operation
     * @return this instance
     */
    public UnregisterServiceCommcellResponse setResp(GenericResp resp) {
        // Keeps the given object itself rather than a copy; passing null clears the status.
        this.resp = resp;
        return this;
    }

    // Meta information
    protected List<NameValue> metaInfo;

    /**
     * @param init true, if meta information should be auto-initialized if null
     * @return meta information
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }


    /**
     * @return meta information - auto initialized if null
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * Setter method for meta information
     * @param metaInfo - meta information
     * @return this instance
     */
    public UnregisterServiceCommcellResponse setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds instance of NameValue
     * @param nv - instance of NameValue to be added
     * @return this instance
     */
    public UnregisterServiceCommcellResponse addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo() instead of the field, so the first add on a new response
        // creates the list. After setMetaInfo, entries are appended to the caller's own list.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds key-value pair
     * @param name - name of meta property
     * @param val  - value of meta property
     * @return this instance
     */
    public UnregisterServiceCommcellResponse addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Gives a new list each time, containing only "resp".
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.RESP);
        return list;
    }
}
