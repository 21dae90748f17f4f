/*
 * Holds an optional media-space count and a free-form name/value list for a library alert, as a
 * Serializable bean whose setters chain. Values stay null until the no-argument getter stores a
 * default in their place: 0 for the count, an empty list for metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NTLibraryAlertAdditionalInfo implements Serializable
{
	protected Long mediaSpaceLeft = null;
	protected List<NameValue> metaInfo;

	public NTLibraryAlertAdditionalInfo() {
	}

	/**
	 * A null source gives an empty object. Only mediaSpaceLeft is copied, into a new Long, so
	 * metaInfo stays null in the copy.
	 */
	public NTLibraryAlertAdditionalInfo (NTLibraryAlertAdditionalInfo obj) {
		if (obj == null) {
			return;
		}

		if (obj.mediaSpaceLeft != null)
			this.mediaSpaceLeft = new Long (obj.mediaSpaceLeft.longValue());
	}

	/**
	 * With init false this returns the raw field, which may be null. With init true it defers to
	 * the getter that stores 0 when the field is unset.
	 */
	public Long getMediaSpaceLeft(boolean init) {
		if (init) {
			return getMediaSpaceLeft();
		}
		return mediaSpaceLeft;
	}

	public Long getMediaSpaceLeft() {
		if (mediaSpaceLeft == null)
			mediaSpaceLeft = new Long (0);
		return mediaSpaceLeft;
	}

	public NTLibraryAlertAdditionalInfo setMediaSpaceLeft(Long mediaSpaceLeft) {
		this.mediaSpaceLeft = mediaSpaceLeft;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue> ();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public NTLibraryAlertAdditionalInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public NTLibraryAlertAdditionalInfo addMetaInfo(NameValue v) {
		getMetaInfo().add(v);
		return this;
	}

	public NTLibraryAlertAdditionalInfo addMetaInfo(String varName, String value) {
		return this.addMetaInfo(new NameValue().setName(varName).setValue(value));
	}

	public interface Fields { 
		public static final String MEDIA_SPACE_LEFT = "mediaSpaceLeft";
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.MEDIA_SPACE_LEFT);
		return list;
	}
}
