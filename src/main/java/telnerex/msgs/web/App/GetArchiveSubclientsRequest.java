/*
 * Holds the filter and paging settings for a request that lists archive subclients, as a mutable
 * Serializable bean with no logic beyond defaults. Every field starts null. The no-argument getter
 * of each field fills in a default and stores it (an empty string, 0, or a new nested object). The
 * getX(boolean init) overload does the same only when init is true. Setters return this so calls
 * can be chained. Free-form NameValue metadata is gathered in metaInfo through addMetaInfo, and
 * getAllFields with Fields gives the property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Null in any field means the field was never set. The no-argument getters replace that null with
 * a stored default, so just reading a field changes what a later getX(false) call returns.
 */
public class GetArchiveSubclientsRequest implements Serializable {

    public GetArchiveSubclientsRequest() {
    }

    /**
     * Copies field by field, and null fields stay null. PageConfig and
     * GetSubClientPropertiesRequest go through their own copy constructors, while strings and
     * integers get new instances. A null obj gives an instance with every field null. metaInfo is
     * not carried over, so the copy starts with no metadata list.
     */
    public GetArchiveSubclientsRequest(GetArchiveSubclientsRequest obj) {
        if (obj == null) {
            return;
        }
        if (obj.pageConfig != null) {
            this.pageConfig = new PageConfig(obj.pageConfig);
        }
        if (obj.subclientNameFilter != null) {
            this.subclientNameFilter = new String(obj.subclientNameFilter);
        }
        if (obj.clientNameFilter != null) {
            this.clientNameFilter = new String(obj.clientNameFilter);
        }
        if (obj.planTypeFilter != null) {
            this.planTypeFilter = new Integer(obj.planTypeFilter.intValue());
        }
        if (obj.osTypeFilter != null) {
            this.osTypeFilter = new String(obj.osTypeFilter);
        }
        if (obj.tagNameFilter != null) {
            this.tagNameFilter = new String(obj.tagNameFilter);
        }
        if (obj.tagValueFilter != null) {
            this.tagValueFilter = new String(obj.tagValueFilter);
        }
        if (obj.excludeDefaultSubclients != null) {
            this.excludeDefaultSubclients = new Integer(obj.excludeDefaultSubclients.intValue());
        }
        if (obj.subclientPropRequest != null) {
            this.subclientPropRequest = new GetSubClientPropertiesRequest(obj.subclientPropRequest);
        }
    }

    protected PageConfig pageConfig = null;
    protected String subclientNameFilter = null;
    protected String clientNameFilter = null;
    protected Integer planTypeFilter = null;
    protected String osTypeFilter = null;
    protected String tagNameFilter = null;
    protected String tagValueFilter = null;
    protected Integer excludeDefaultSubclients = null;
    protected GetSubClientPropertiesRequest subclientPropRequest = null;
    /**
     * metaInfo has no initializer and stays null until getMetaInfo() or addMetaInfo creates the
     * list, or setMetaInfo assigns one.
     */
    protected List<NameValue> metaInfo;

    /**
     * When init is true this delegates to getPageConfig(), which creates and keeps an empty
     * PageConfig if none exists. When init is false it returns the field as it is, possibly null,
     * so a caller can test whether paging was ever set without side effects.
     */
    public PageConfig getPageConfig(final boolean init) {
        if (init) {
            return this.getPageConfig();
        }
        return this.pageConfig;
    }

    /**
     * On the first call with a null field this stores a new PageConfig, so edits made through the
     * returned object land in this request.
     */
    public PageConfig getPageConfig() {
        if (this.pageConfig == null) {
            this.pageConfig = new PageConfig();
        }
        return this.pageConfig;
    }

    /**
     * Passing null clears the field, and the next no-argument getter call creates a fresh default
     * again.
     */
    public GetArchiveSubclientsRequest setPageConfig(final PageConfig pageConfig) {
        this.pageConfig = pageConfig;
        return this;
    }

    public String getSubclientNameFilter(final boolean init) {
        if (init) {
            return this.getSubclientNameFilter();
        }
        return this.subclientNameFilter;
    }

    /**
     * This never returns null. On a fresh request it stores and returns "", and after that
     * getSubclientNameFilter(false) also returns "" instead of null.
     */
    public String getSubclientNameFilter() {
        if (this.subclientNameFilter == null) {
            this.subclientNameFilter = "";
        }
        return this.subclientNameFilter;
    }

    /**
     * Null is accepted and restores the unset state.
     */
    public GetArchiveSubclientsRequest setSubclientNameFilter(final String subclientNameFilter) {
        this.subclientNameFilter = subclientNameFilter;
        return this;
    }

    public String getClientNameFilter(final boolean init) {
        if (init) {
            return this.getClientNameFilter();
        }
        return this.clientNameFilter;
    }

    /**
     * Same lazy empty-string default as the subclient filter, and it is kept in the field once
     * read.
     */
    public String getClientNameFilter() {
        if (this.clientNameFilter == null) {
            this.clientNameFilter = "";
        }
        return this.clientNameFilter;
    }

    public GetArchiveSubclientsRequest setClientNameFilter(final String clientNameFilter) {
        this.clientNameFilter = clientNameFilter;
        return this;
    }

    public Integer getPlanTypeFilter(final boolean init) {
        if (init) {
            return this.getPlanTypeFilter();
        }
        return this.planTypeFilter;
    }

    /**
     * A null filter becomes the Integer 0, which is stored. From then on getPlanTypeFilter(false)
     * returns 0, not null, so "unset" can no longer be told apart from an explicit 0.
     */
    public Integer getPlanTypeFilter() {
        if (this.planTypeFilter == null) {
            this.planTypeFilter = 0;
        }
        return this.planTypeFilter;
    }

    public GetArchiveSubclientsRequest setPlanTypeFilter(final Integer planTypeFilter) {
        this.planTypeFilter = planTypeFilter;
        return this;
    }

    public String getOsTypeFilter(final boolean init) {
        if (init) {
            return this.getOsTypeFilter();
        }
        return this.osTypeFilter;
    }

    /**
     * The same empty-string default applies to the tag name and tag value filters below.
     */
    public String getOsTypeFilter() {
        if (this.osTypeFilter == null) {
            this.osTypeFilter = "";
        }
        return this.osTypeFilter;
    }

    public GetArchiveSubclientsRequest setOsTypeFilter(final String osTypeFilter) {
        this.osTypeFilter = osTypeFilter;
        return this;
    }

    public String getTagNameFilter(final boolean init) {
        if (init) {
            return this.getTagNameFilter();
        }
        return this.tagNameFilter;
    }

    public String getTagNameFilter() {
        if (this.tagNameFilter == null) {
            this.tagNameFilter = "";
        }
        return this.tagNameFilter;
    }

    public GetArchiveSubclientsRequest setTagNameFilter(final String tagNameFilter) {
        this.tagNameFilter = tagNameFilter;
        return this;
    }

    public String getTagValueFilter(final boolean init) {
        if (init) {
            return this.getTagValueFilter();
        }
        return this.tagValueFilter;
    }

    public String getTagValueFilter() {
        if (this.tagValueFilter == null) {
            this.tagValueFilter = "";
        }
        return this.tagValueFilter;
    }

    public GetArchiveSubclientsRequest setTagValueFilter(final String tagValueFilter) {
        this.tagValueFilter = tagValueFilter;
        return this;
    }

    /**
     * With init false this returns null for an unset field, which is the only way to tell "never
     * set" from the stored default 0.
     */
    public Integer getExcludeDefaultSubclients(final boolean init) {
        if (init) {
            return this.getExcludeDefaultSubclients();
        }
        return this.excludeDefaultSubclients;
    }

    /**
     * The value is an Integer, not a boolean, and it defaults to 0 on first read. The code gives
     * no meaning to other values.
     */
    public Integer getExcludeDefaultSubclients() {
        if (this.excludeDefaultSubclients == null) {
            this.excludeDefaultSubclients = 0;
        }
        return this.excludeDefaultSubclients;
    }

    public GetArchiveSubclientsRequest setExcludeDefaultSubclients(final Integer excludeDefaultSubclients) {
        this.excludeDefaultSubclients = excludeDefaultSubclients;
        return this;
    }

    public GetSubClientPropertiesRequest getSubclientPropRequest(final boolean init) {
        if (init) {
            return this.getSubclientPropRequest();
        }
        return this.subclientPropRequest;
    }

    /**
     * Creates and keeps an empty GetSubClientPropertiesRequest on first access, so nested
     * properties can be filled in through the returned object.
     */
    public GetSubClientPropertiesRequest getSubclientPropRequest() {
        if (this.subclientPropRequest == null) {
            this.subclientPropRequest = new GetSubClientPropertiesRequest();
        }
        return this.subclientPropRequest;
    }

    public GetArchiveSubclientsRequest setSubclientPropRequest(final GetSubClientPropertiesRequest subclientPropRequest) {
        this.subclientPropRequest = subclientPropRequest;
        return this;
    }

    /**
     * Lazily creates a mutable ArrayList and returns the stored list itself, so additions made
     * through it show up in this request.
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(final boolean init) {
        if (init) {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }

    public GetArchiveSubclientsRequest setMetaInfo(final List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first call creates the list. Duplicates are not checked,
     * and a null nv is added as it is.
     */
    public GetArchiveSubclientsRequest addMetaInfo(final NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and reuses the single-argument overload, so list creation
     * happens in one place.
     */
    public GetArchiveSubclientsRequest addMetaInfo(final String name, final String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on every call with the nine request fields in declaration order. metaInfo
     * is not included.
     */
    public static List<String> getAllFields() {
        final ArrayList<String> list = new ArrayList<>();
        list.add(Fields.PAGE_CONFIG);
        list.add(Fields.SUBCLIENT_NAME_FILTER);
        list.add(Fields.CLIENT_NAME_FILTER);
        list.add(Fields.PLAN_TYPE_FILTER);
        list.add(Fields.OS_TYPE_FILTER);
        list.add(Fields.TAG_NAME_FILTER);
        list.add(Fields.TAG_VALUE_FILTER);
        list.add(Fields.EXCLUDE_DEFAULT_SUBCLIENTS);
        list.add(Fields.SUBCLIENT_PROP_REQUEST);
        return list;
    }

    /**
     * These constants hold the exact field names as strings. They must match the Java field names
     * above when fields are renamed or added.
     */
    public interface Fields {
        public String PAGE_CONFIG = "pageConfig";
        public String SUBCLIENT_NAME_FILTER = "subclientNameFilter";
        public String CLIENT_NAME_FILTER = "clientNameFilter";
        public String PLAN_TYPE_FILTER = "planTypeFilter";
        public String OS_TYPE_FILTER = "osTypeFilter";
        public String TAG_NAME_FILTER = "tagNameFilter";
        public String TAG_VALUE_FILTER = "tagValueFilter";
        public String EXCLUDE_DEFAULT_SUBCLIENTS = "excludeDefaultSubclients";
        public String SUBCLIENT_PROP_REQUEST = "subclientPropRequest";
    }
}
