/*
 * Holds a response whose only payload is a metadata string, plus a metaInfo list of name/value
 * pairs. metadata starts null. getMetadata() stores and returns "" when it is unset, while
 * getMetadata(false) returns the raw value and leaves it unchanged.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetCommcellSAMLMetadataResponse implements Serializable {
    public static interface Fields {
        public static final String METADATA = "metadata";
    }

    protected String metadata = null;
    protected List<NameValue> metaInfo;

    public GetCommcellSAMLMetadataResponse() {
        super();
    }

    /**
     * A null source leaves metadata null. Otherwise the string is copied into a new String with
     * the same characters, and metaInfo is not copied.
     */
    public GetCommcellSAMLMetadataResponse(GetCommcellSAMLMetadataResponse o) {
        if (o==null) return;
        if (o.metadata != null) {
            this.metadata = new String(o.metadata);
        }
    }
    public String getMetadata(boolean allocate)
    {
        if (allocate)
            return getMetadata();
        return this.metadata;
    }
    /**
     * Reading through this getter turns an unset value into "", so afterwards a caller can no
     * longer tell the two apart with getMetadata(false).
     */
    public String getMetadata()
    {
        if (this.metadata == null) {
            this.metadata = "";
        }
        return this.metadata;
    }
    public GetCommcellSAMLMetadataResponse setMetadata(String metadata)
    {
        this.metadata = metadata;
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

    public GetCommcellSAMLMetadataResponse setMetaInfo(List<NameValue> metaInformation) {
        this.metaInfo = metaInformation;
        return this;
    }

    /**
     * Appends in call order and keeps duplicates. The list is created on first use.
     */
    public GetCommcellSAMLMetadataResponse addMetaInfo(NameValue metaInfo)
    {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetCommcellSAMLMetadataResponse addMetaInfo(String key, String value)
    {
        return addMetaInfo(new NameValue().setName(key).setValue(value));
    }

    /**
     * Returns a new list with only the metadata key; metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.METADATA);
        return list;
    }
}
