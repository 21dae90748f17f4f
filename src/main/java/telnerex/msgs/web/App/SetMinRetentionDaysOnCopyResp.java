/*
 * Holds a GenericResp under genericError and a list of WORMCopyRespInfo entries, plus name/value
 * metadata. Each field is null until it is set or read through its no-argument getter, which
 * stores a new empty object or list in the field. The getters that take a boolean, given false,
 * return the field untouched, so a caller can check whether it is absent without filling it.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"serial", "unused", "RedundantSuppression", "DuplicatedCode"})
public class SetMinRetentionDaysOnCopyResp implements Serializable
{
	protected List<NameValue> metaInfo;

	protected GenericResp genericError = null;
	protected List<WORMCopyRespInfo> copies = null;

	public SetMinRetentionDaysOnCopyResp() {}

	// genericError is passed through GenericResp's copy constructor. The copies list is rebuilt
	// entry by entry into a new list sized to match the source. Null fields and metaInfo are not
	// carried over.
	public SetMinRetentionDaysOnCopyResp(SetMinRetentionDaysOnCopyResp obj)
	{
		 if (obj == null) {
		 	 return;
		 }

		if (obj.genericError != null) {
			 genericError = new GenericResp(obj.genericError);
		}
		if (obj.copies != null) {
			 copies = new ArrayList<>(obj.getCopies().size());
			 for (WORMCopyRespInfo listObj : obj.getCopies()) {
				  copies.add(new WORMCopyRespInfo(listObj));
			 }
		}
	}

	public GenericResp getGenericError(boolean init)
	{
		if (init) {
			return getGenericError();
		}

		return genericError;
	}

	// This getter always returns a non-null GenericResp, so use getGenericError(false) to learn
	// whether one was actually set. Once getGenericError() has been called, the field holds a
	// value even if none was set.
	public GenericResp getGenericError() {
		if (genericError == null) {
			genericError = new GenericResp();
		}
		return genericError;
	}

	public SetMinRetentionDaysOnCopyResp setGenericError(GenericResp genericError) {
		this.genericError = genericError;
		return this;
	}

	public List<WORMCopyRespInfo> getCopies(boolean init)
	{
		if (init) {
			return getCopies();
		}

		return copies;
	}

	public List<WORMCopyRespInfo> getCopies() {
		if (copies == null) {
			copies = new ArrayList<>();
		}
		return copies;
	}

	public SetMinRetentionDaysOnCopyResp setCopies(List<WORMCopyRespInfo> copies) {
		this.copies = copies;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public SetMinRetentionDaysOnCopyResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public SetMinRetentionDaysOnCopyResp addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public SetMinRetentionDaysOnCopyResp addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}



	// Lists two names in declaration order: genericError, then copies.
	public static List<String> getAllFields()
	{
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.GENERIC_ERROR);
		list.add(Fields.COPIES);
		return list;
	}

	public interface Fields{
		String GENERIC_ERROR = "genericError";
		String COPIES = "copies";
	}




}
