/*
 * Holds a list of CopyMinRetentionInfo entries and a pin string marked @Sensitive, plus name/value
 * metadata. On first read, the no-argument getters create the copies list and metaInfo as empty
 * lists and set the pin to an empty string.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"serial", "unused", "RedundantSuppression", "DuplicatedCode"})
public class SetMinRetentionDaysOnCopyReq implements Serializable
{
	protected List<NameValue> metaInfo;

	protected List<CopyMinRetentionInfo> copies = null;
	@Sensitive
	protected String pin = null;

	public SetMinRetentionDaysOnCopyReq() {}

	// The copies list is rebuilt element by element through CopyMinRetentionInfo's copy
	// constructor, so the new list object is separate from the source's. A null list or pin stays
	// null.
	public SetMinRetentionDaysOnCopyReq(SetMinRetentionDaysOnCopyReq obj)
	{
		 if (obj == null) {
		 	 return;
		 }

		if (obj.copies != null) {
			 copies = new ArrayList<>(obj.getCopies().size());
			 for (CopyMinRetentionInfo listObj : obj.getCopies()) {
				  copies.add(new CopyMinRetentionInfo(listObj));
			 }
		}
		if (obj.pin != null) {
			 pin = new String(obj.pin);
		}
	}

	public List<CopyMinRetentionInfo> getCopies(boolean init)
	{
		if (init) {
			return getCopies();
		}

		return copies;
	}

	// Returns the stored list itself, so adding to it changes this request. An empty list is
	// created and kept on the first call.
	public List<CopyMinRetentionInfo> getCopies() {
		if (copies == null) {
			copies = new ArrayList<>();
		}
		return copies;
	}

	public SetMinRetentionDaysOnCopyReq setCopies(List<CopyMinRetentionInfo> copies) {
		this.copies = copies;
		return this;
	}

	public String getPin(boolean init)
	{
		if (init) {
			return getPin();
		}

		return pin;
	}

	// An unset pin becomes an empty string and stays stored in the field.
	public String getPin() {
		if (pin == null) {
			pin = "";
		}
		return pin;
	}

	public SetMinRetentionDaysOnCopyReq setPin(String pin) {
		this.pin = pin;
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

	public SetMinRetentionDaysOnCopyReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public SetMinRetentionDaysOnCopyReq addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public SetMinRetentionDaysOnCopyReq addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}



	// Returns the two field names, copies then pin, in a new list.
	public static List<String> getAllFields()
	{
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.COPIES);
		list.add(Fields.PIN);
		return list;
	}

	public interface Fields{
		String COPIES = "copies";
		String PIN = "pin";
	}




}
