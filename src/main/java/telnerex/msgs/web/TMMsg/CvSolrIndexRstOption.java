/*
 * Holds a list of core-info entries and a list of name/value meta entries, each created lazily by
 * its no-argument getter so callers can append without null checks. The copy constructor rebuilds
 * the core list entry by entry, and the init-flag getters let a caller read a field without
 * forcing it into existence.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.App.CvSolrCoreInfo;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
@Externalise(expandAll = true)
public class CvSolrIndexRstOption implements Serializable {

    /**
     * The value of CORE_INFO equals the coreInfo field name, and getAllFields returns it.
     */
    public interface Fields {
        String CORE_INFO = "coreInfo";
    }

    protected List<CvSolrCoreInfo> coreInfo = null;

    public CvSolrIndexRstOption() {

    }

    public CvSolrIndexRstOption(CvSolrIndexRstOption obj) {
        if (obj == null) return;
        if (obj.coreInfo != null) {
            // The new list is sized to the source, and each entry is rebuilt through the
            // CvSolrCoreInfo copy constructor, so neither the list nor its entries are shared with
            // obj.
            this.coreInfo = new ArrayList<CvSolrCoreInfo>(obj.getCoreInfo().size());
            for (CvSolrCoreInfo listObj : obj.getCoreInfo()) {
                this.coreInfo.add(new CvSolrCoreInfo(listObj));
            }
        }
    }

    /**
     * With init false the raw field comes back and may be null; with init true getCoreInfo()
     * creates and stores an empty list first.
     */
    public List<CvSolrCoreInfo> getCoreInfo(boolean init) {
        if (init) {
            return getCoreInfo();
        }
        return coreInfo;
    }

    public List<CvSolrCoreInfo> getCoreInfo() {
        if (coreInfo == null)
            coreInfo = new ArrayList<CvSolrCoreInfo>();
        return coreInfo;
    }

    public CvSolrIndexRstOption setCoreInfo(List<CvSolrCoreInfo> coreInfo) {
        this.coreInfo = coreInfo;
        return this;
    }

    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public CvSolrIndexRstOption setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public CvSolrIndexRstOption addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public CvSolrIndexRstOption addMetaInfo(String name, String val) {
        // Builds the pair with chained setters, then appends it through addMetaInfo(NameValue),
        // which creates the list on first use.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.CORE_INFO);
        return list;
    }
}
