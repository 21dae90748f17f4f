/*
 * Holds a response carrying one CompanySAMLMetadata value and a metaInfo list of name/value pairs.
 * The field name IdpMetadata starts with a capital letter, and its key in Fields is _IDP_METADATA
 * with the string value "IdpMetadata". getIdpMetadata() creates and stores an empty object when
 * the field is unset, while getIdpMetadata(false) returns the raw field.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCompanyMultiCommcellMetadataResponse implements Serializable {
    public static interface Fields {
        /**
         * The key string keeps the field's leading capital, so code that matches keys against
         * field names must use "IdpMetadata" exactly.
         */
        public static final String _IDP_METADATA = "IdpMetadata";
    }

    protected CompanySAMLMetadata IdpMetadata = null;
    protected List<NameValue> metaInfo;

    public GetCompanyMultiCommcellMetadataResponse() {
        super();
    }

    /**
     * A null source leaves IdpMetadata null. Otherwise the value is copied through the
     * CompanySAMLMetadata copy constructor, and metaInfo is not copied.
     */
    public GetCompanyMultiCommcellMetadataResponse(GetCompanyMultiCommcellMetadataResponse o) {
        if (o==null) return;
        if (o.IdpMetadata != null) {
            this.IdpMetadata = new CompanySAMLMetadata(o.IdpMetadata);
        }
    }
    public CompanySAMLMetadata getIdpMetadata(boolean allocate)
    {
        if (allocate)
            return getIdpMetadata();
        return this.IdpMetadata;
    }
    /**
     * The first call on an unset field stores a new empty CompanySAMLMetadata, so use
     * getIdpMetadata(false) to check whether a value was returned.
     */
    public CompanySAMLMetadata getIdpMetadata()
    {
        if (this.IdpMetadata == null) {
            this.IdpMetadata = new CompanySAMLMetadata();
        }
        return this.IdpMetadata;
    }
    public GetCompanyMultiCommcellMetadataResponse setIdpMetadata(CompanySAMLMetadata IdpMetadata)
    {
        this.IdpMetadata = IdpMetadata;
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

    public GetCompanyMultiCommcellMetadataResponse setMetaInfo(List<NameValue> metaInformation) {
        this.metaInfo = metaInformation;
        return this;
    }

    public GetCompanyMultiCommcellMetadataResponse addMetaInfo(NameValue metaInfo)
    {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetCompanyMultiCommcellMetadataResponse addMetaInfo(String key, String value)
    {
        return addMetaInfo(new NameValue().setName(key).setValue(value));
    }

    /**
     * Returns a new list with only the IdpMetadata key; metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields._IDP_METADATA);
        return list;
    }
}
