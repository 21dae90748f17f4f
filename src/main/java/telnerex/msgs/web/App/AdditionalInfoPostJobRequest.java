/*
 * Carries an additional XML string and optional name/value metadata for a post-job request. It
 * uses the same lazy getters, boolean-selected raw access and chained setters as the other message
 * classes here.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdditionalInfoPostJobRequest implements Serializable {

	protected List<NameValue> metaInfo;

	protected String additionalXML = null;

	public AdditionalInfoPostJobRequest() {
	}

	/**
	 * A null source leaves additionalXML null. Otherwise its text is copied into a new String
	 * instance.
	 */
	public AdditionalInfoPostJobRequest(final AdditionalInfoPostJobRequest obj) {
		if(obj == null) {
			return;
		}

		if ( obj.additionalXML != null) {
			this.additionalXML = new String(obj.additionalXML);
		}

	}

	public interface Fields {
		public static final String ADDITIONAL_XML = "additionalXML";
	}

	public String getAdditionalXML(boolean bInit) {
		if(bInit){
			return getAdditionalXML();
		}else{
			return this.additionalXML;
		}
	}

	/**
	 * Replaces a null value with "" and keeps it, so getAdditionalXML(false) afterwards returns ""
	 * instead of null.
	 */
	public String getAdditionalXML() {

		if(this.additionalXML == null) {

			this.additionalXML = "";
		}

		return this.additionalXML;
	}

	public AdditionalInfoPostJobRequest setAdditionalXML(String value) {

		this.additionalXML = value;

		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean bInit) {
		if (bInit) {
			return getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	public AdditionalInfoPostJobRequest setMetaInfo(List<NameValue> val) {
		this.metaInfo = val;
		return this;
	}

	public AdditionalInfoPostJobRequest addMetaInfo(NameValue val) {
		getMetaInfo().add(val);
		return this;
	}

	public AdditionalInfoPostJobRequest addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

    /**
     * Returns a fresh list each call holding only additionalXML, because metaInfo has no Fields
     * constant.
     */
    public static List<String> getAllFields() {
        ArrayList<String> fields = new ArrayList<>();
        fields.add(Fields.ADDITIONAL_XML);

        return fields;
    }
}
