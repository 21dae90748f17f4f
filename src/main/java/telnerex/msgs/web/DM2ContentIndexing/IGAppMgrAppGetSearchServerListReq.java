/*
 * Holds an optional Integer and an optional String with a lazily created NameValue metadata list,
 * in a Serializable bean whose setters return this. The plain getters replace null with 0 or the
 * empty string and write that back. Calling a boolean overload with false reads the stored value,
 * null included.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked"})
public class IGAppMgrAppGetSearchServerListReq implements Serializable {

	protected Integer exchangeIndex = null;

	protected String userGuid = null;

	protected List<NameValue> metaInfo;

	public IGAppMgrAppGetSearchServerListReq() {
	}

	// Copies exchangeIndex and userGuid when present. metaInfo is not carried over, and a null rhs
	// leaves both values unset.
	public IGAppMgrAppGetSearchServerListReq(IGAppMgrAppGetSearchServerListReq rhs) {
		if (rhs == null) {
			return;
		}

		if (rhs.exchangeIndex != null) {
			this.exchangeIndex = new Integer(rhs.exchangeIndex);
		}
		if (rhs.userGuid != null) {
			this.userGuid = new String(rhs.userGuid);
		}
	}

	public Integer getExchangeIndex(boolean ign) {
		if (ign) {
			return getExchangeIndex();
		}
		return this.exchangeIndex;
	}

	public Integer getExchangeIndex() {
		if (this.exchangeIndex == null) {
			this.exchangeIndex = 0;
		}
		return this.exchangeIndex;
	}

	public IGAppMgrAppGetSearchServerListReq setExchangeIndex(Integer v) {
		this.exchangeIndex = v;
		return this;
	}

	public String getUserGuid(boolean ign) {
		if (ign) {
			return getUserGuid();
		}
		return this.userGuid;
	}

	// After this runs on an unset object the field holds the empty string, so getUserGuid(false)
	// returns it rather than null.
	public String getUserGuid() {
		if (this.userGuid == null) {
			this.userGuid = "";
		}
		return this.userGuid;
	}

	public IGAppMgrAppGetSearchServerListReq setUserGuid(String v) {
		this.userGuid = v;
		return this;
	}

	public interface Fields {
		static final String EXCHANGE_INDEX = "exchangeIndex";
		static final String USER_GUID = "userGuid";

	}

	public static List<String> getAllFields() {
		ArrayList<String> allFields = new ArrayList<String>();
		allFields.add("exchangeIndex");
		allFields.add("userGuid");

		return allFields;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean ign) {
		if (ign) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public IGAppMgrAppGetSearchServerListReq setMetaInfo(List<NameValue> v) {
		this.metaInfo = v;
		return this;
	}

	public IGAppMgrAppGetSearchServerListReq addMetaInfo(NameValue v) {
		getMetaInfo().add(v);
		return this;
	}

	// Example: addMetaInfo("a", "b") appends a NameValue named a with value b and returns this, so
	// further calls can be chained.
	public IGAppMgrAppGetSearchServerListReq addMetaInfo(String path, String val) {
		return addMetaInfo(new NameValue().setName(path).setValue(val));
	}

}
