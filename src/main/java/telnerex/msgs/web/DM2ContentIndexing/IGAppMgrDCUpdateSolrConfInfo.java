/*
 * Carries only a Serializable metaInfo list of NameValue pairs. Fields is empty, and getAllFields
 * returns an empty list. Pairs are added through addMetaInfo, which creates the list on first use.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class IGAppMgrDCUpdateSolrConfInfo implements Serializable {
    protected List<NameValue> metaInfo;

    public IGAppMgrDCUpdateSolrConfInfo() {

    }

    public IGAppMgrDCUpdateSolrConfInfo(IGAppMgrDCUpdateSolrConfInfo obj) {
        if (obj == null) {
            return;
        }
    }

    public interface Fields { 
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo== null) {
            this.metaInfo= new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public IGAppMgrDCUpdateSolrConfInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrDCUpdateSolrConfInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the two strings and appends it through the other overload. Calling
     * it twice with the same name adds two entries, because nothing checks for duplicates.
     */
    public IGAppMgrDCUpdateSolrConfInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        return list;
    }
}
