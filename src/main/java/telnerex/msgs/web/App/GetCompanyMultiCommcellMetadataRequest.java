/*
 * Holds a request with one optional ProviderEntity and a metaInfo list of name/value pairs.
 * provider starts null. getProvider() creates and stores an empty ProviderEntity on first read so
 * a caller can fill it in place, while getProvider(false) returns the raw field without side
 * effects. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCompanyMultiCommcellMetadataRequest implements Serializable {
    public static interface Fields {
        public static final String PROVIDER = "provider";
    }

    protected ProviderEntity provider = null;
    protected List<NameValue> metaInfo;

    public GetCompanyMultiCommcellMetadataRequest() {
        super();
    }

    /**
     * A null source leaves provider null. Otherwise the provider is copied through its own copy
     * constructor, so changes to the copy do not reach the source. metaInfo is not copied.
     */
    public GetCompanyMultiCommcellMetadataRequest(GetCompanyMultiCommcellMetadataRequest o) {
        if (o==null) return;
        if (o.provider != null) {
            this.provider = new ProviderEntity(o.provider);
        }
    }
    public ProviderEntity getProvider(boolean allocate)
    {
        if (allocate)
            return getProvider();
        return this.provider;
    }
    /**
     * The first call on an unset provider stores a new ProviderEntity, so the field stays non-null
     * after any read through this getter.
     */
    public ProviderEntity getProvider()
    {
        if (this.provider == null) {
            this.provider = new ProviderEntity();
        }
        return this.provider;
    }
    /**
     * Passing null returns the provider to the unset state.
     */
    public GetCompanyMultiCommcellMetadataRequest setProvider(ProviderEntity provider)
    {
        this.provider = provider;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if(this.metaInfo==null) this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean allocate)
    {
        if (allocate)
            return getMetaInfo();
        return this.metaInfo;
    }

    public GetCompanyMultiCommcellMetadataRequest setMetaInfo(List<NameValue> metaInformation) {
        this.metaInfo = metaInformation;
        return this;
    }

    public GetCompanyMultiCommcellMetadataRequest addMetaInfo(NameValue metaInfo)
    {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetCompanyMultiCommcellMetadataRequest addMetaInfo(String key, String value)
    {
        return addMetaInfo(new NameValue().setName(key).setValue(value));
    }

    /**
     * Returns a new list with only the provider key; metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.PROVIDER);
        return list;
    }
}
