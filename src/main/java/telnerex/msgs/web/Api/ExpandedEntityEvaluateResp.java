/*
 * Carries the result of an entity evaluation: a list of ExpandedEntityInfoEx entries plus a
 * GenericResp for error details, with optional metadata. The no-argument getters create an empty
 * list or a new GenericResp on demand and keep it. The boolean overloads called with false report
 * what was actually set. The copy constructor duplicates the list element by element and copies
 * the error through GenericResp's copy constructor.
 */
package telnerex.msgs.web.Api;

import java.util.ArrayList;
import java.util.List;

public class ExpandedEntityEvaluateResp implements  java.io.Serializable {

    public interface Fields {
       String EXPANDED_ENTITY_INFO = "expandedEntityInfo";
       String ERROR = "error";
    }

    protected List<telnerex.msgs.web.CvEntities.NameValue>   metaInfo;
    protected List<ExpandedEntityInfoEx> expandedEntityInfo = null;
    /**
     * Null until it is set or read through getError(); after such a read the field holds a new
     * GenericResp. A caller that needs to know whether an error object was supplied should use
     * getError(false).
     */
    protected GenericResp error = null;

    public ExpandedEntityEvaluateResp()
    {
    }

    /**
     * A null argument leaves both fields null, and the copy's list is a new ArrayList, so adding
     * to or removing from it leaves the source list unchanged.
     */
    public ExpandedEntityEvaluateResp(ExpandedEntityEvaluateResp obj) {
        if(obj == null) { return; }

        // The field is tested before the getter is called, so copying does not create an empty
        // list on the source; the new list is sized to match the source list.
        if (obj.expandedEntityInfo != null)
        {
            this.expandedEntityInfo = new ArrayList<ExpandedEntityInfoEx>(obj.getExpandedEntityInfo().size());
            for ( ExpandedEntityInfoEx listObj : obj.getExpandedEntityInfo() )
                this.expandedEntityInfo.add(new ExpandedEntityInfoEx(listObj));
        }

        if (obj.error != null) {
            this.error = new GenericResp(obj.error);
        }

    }


    public List<ExpandedEntityInfoEx> getExpandedEntityInfo(boolean init) {
    if (init)
    return getExpandedEntityInfo();
    return this.expandedEntityInfo;
    }

    /**
     * Returns the live list, so entries a caller appends become part of this response.
     */
    public List<ExpandedEntityInfoEx> getExpandedEntityInfo() {
    if (this.expandedEntityInfo == null)this.expandedEntityInfo = new ArrayList<ExpandedEntityInfoEx>();
    return this.expandedEntityInfo;
    }

    public ExpandedEntityEvaluateResp setExpandedEntityInfo(  List<ExpandedEntityInfoEx> expandedEntityInfo ) {

    this.expandedEntityInfo = expandedEntityInfo;
    return this;
    }

    public GenericResp getError(boolean init) {
    if (init)
        return getError();
    return this.error;
    }

    /**
     * Creates and stores an empty GenericResp when none is set, so chained calls on the result
     * never meet null.
     */
    public GenericResp getError() {
    if (this.error == null)this.error = new GenericResp();
    return this.error;
    }

    public ExpandedEntityEvaluateResp setError(  GenericResp error ) {

    this.error = error;
    return this;
    }

    public List<telnerex.msgs.web.CvEntities.NameValue>   getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }
        return this.metaInfo;
    }

    public  List<telnerex.msgs.web.CvEntities.NameValue>   getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public   ExpandedEntityEvaluateResp   setMetaInfo(  List<telnerex.msgs.web.CvEntities.NameValue>   metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * Appends through getMetaInfo, so the first call creates the list.
     */
    public ExpandedEntityEvaluateResp addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    public ExpandedEntityEvaluateResp addMetaInfo(String name, String val) {
        return this.addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the two wire names in Fields order; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(ExpandedEntityEvaluateResp.Fields.EXPANDED_ENTITY_INFO);
        list.add(ExpandedEntityEvaluateResp.Fields.ERROR);

        return list;
    }
}
