/*
 * Holds a request to sync company properties: a ProviderEntity company, a list of
 * CompanySyncConfig entries, an Integer createdTime and a nested SyncCreateEntityRequest, plus
 * name/value metaInfo. Each member has three accessors. A no-argument getter creates and stores a
 * default on first read. A getter taking a flag can return the raw field, null included. A setter
 * returns this, so calls can be chained.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyncCompanyPropertyRequest implements Serializable {

    public interface Fields {
        public final static String COMPANY = "company";
        public final static String PROP_LIST = "propList";
        public final static String CREATED_TIME = "createdTime";
        public final static String ENTITY_REQUEST = "entityRequest";
    }

    protected List<NameValue> metaInfo;
    protected ProviderEntity company = null;
    protected List<CompanySyncConfig> propList = null;
    protected Integer createdTime = null;
    protected SyncCreateEntityRequest entityRequest = null;

    public SyncCompanyPropertyRequest() {
    }

    /**
     * A null source yields a request with every field null. Otherwise each non-null field gets a
     * new instance built from the source's value, and propList gets a new ArrayList holding one
     * new CompanySyncConfig per source entry, in order. metaInfo is never copied, so the copy
     * starts without it.
     */
    public SyncCompanyPropertyRequest(SyncCompanyPropertyRequest obj) {
        if (obj == null) {
            return;
        }
        if (obj.company != null) {
            this.company = new ProviderEntity(obj.company);
        }
        if (obj.propList != null) {
            this.propList = new ArrayList<>(obj.getPropList().size());
            for (CompanySyncConfig listObj : obj.getPropList()) {
                this.propList.add(new CompanySyncConfig(listObj));
            }
        }
        if (obj.createdTime != null) {
            this.createdTime = new Integer(obj.createdTime);
        }
        if (obj.entityRequest != null) {
            this.entityRequest = new SyncCreateEntityRequest(obj.entityRequest);
        }
    }

    /**
     *
     * @return the company
     */
    public ProviderEntity getCompany(boolean init) {
        // With init false the stored field comes back as is, possibly null, so a caller can test
        // for absence without creating an empty ProviderEntity. With true this behaves like
        // getCompany().
        if (init) {
            return getCompany();
        }
        return this.company;
    }

    /**
     *
     * @return the company
     */
    public ProviderEntity getCompany() {
        // Creating on read changes the request: after one call the field is no longer null, and
        // getCompany(false) returns that same new instance.
        if (this.company == null) {
            this.company = new ProviderEntity();
        }
        return this.company;
    }

    /**
     *
     * @param pCompany the company to set
     */
    public SyncCompanyPropertyRequest setCompany(ProviderEntity pCompany) {
        // Stores the reference as given, not a copy. Passing null clears the field, so the next
        // getCompany() builds a fresh one.
        this.company = pCompany;
        return this;
    }

    /**
     *
     * @return the propList
     */
    public List<CompanySyncConfig> getPropList(boolean init) {
        if (init) {
            return getPropList();
        }
        return this.propList;
    }

    /**
     *
     * @return the propList
     */
    public List<CompanySyncConfig> getPropList() {
        if (this.propList == null) {
            this.propList = new ArrayList<>();
        }
        return this.propList;
    }

    /**
     *
     * @param pPropList the propList to set
     */
    public SyncCompanyPropertyRequest setPropList(List<CompanySyncConfig> pPropList) {
        this.propList = pPropList;
        return this;
    }

    /**
     *
     * @return the createdTime
     */
    public Integer getCreatedTime(boolean init) {
        if (init) {
            return getCreatedTime();
        }
        return this.createdTime;
    }

    /**
     *
     * @return the createdTime
     */
    public Integer getCreatedTime() {
        // The default is 0, not null. On a new request getCreatedTime() returns 0 and keeps it, so
        // a later getCreatedTime(false) also returns 0.
        if (this.createdTime == null) {
            this.createdTime = 0;
        }
        return this.createdTime;
    }

    /**
     *
     * @param pCreatedTime the createdTime to set
     */
    public SyncCompanyPropertyRequest setCreatedTime(Integer pCreatedTime) {
        this.createdTime = pCreatedTime;
        return this;
    }

    /**
     *
     * @return the entityRequest
     */
    public SyncCreateEntityRequest getEntityRequest(boolean init) {
        if (init) {
            return getEntityRequest();
        }
        return this.entityRequest;
    }

    /**
     *
     * @return the entityRequest
     */
    public SyncCreateEntityRequest getEntityRequest() {
        if (this.entityRequest == null) {
            this.entityRequest = new SyncCreateEntityRequest();
        }
        return this.entityRequest;
    }

    /**
     *
     * @param pEntityRequest the entityRequest to set
     */
    public SyncCompanyPropertyRequest setEntityRequest(SyncCreateEntityRequest pEntityRequest) {
        this.entityRequest = pEntityRequest;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public SyncCompanyPropertyRequest setMetaInfo(List<NameValue> pMetaInfo) {
        this.metaInfo = pMetaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so adding works before any list exists. The entry is appended
     * after existing ones, and duplicates are kept.
     */
    public SyncCompanyPropertyRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SyncCompanyPropertyRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * A new list is built on every call, so callers may change it. metaInfo is not among the
     * names.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.COMPANY);
        list.add(Fields.PROP_LIST);
        list.add(Fields.CREATED_TIME);
        list.add(Fields.ENTITY_REQUEST);
        return list;
    }
}
