/*
 * Holds a request that pairs a client id and a SetClientPropertiesRequest with a subclient id and
 * an UpdateSubClientPropertiesRequest, plus a list of name/value metadata. Every field is null
 * until it is set, or until its no-argument getter stores a default in it: zero for ids, a new
 * empty object for nested requests, and an empty list for metaInfo. The getters that take a
 * boolean let a caller choose between that filling read and a raw read that may return null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"serial", "unused", "RedundantSuppression", "DuplicatedCode"})
public class SetHFSSharePropertiesReq implements Serializable
{

	protected Integer clientId = null;
	protected SetClientPropertiesRequest setClientPropertiestRequest = null;
	protected Integer subClientId = null;
	protected UpdateSubClientPropertiesRequest updateSubClientPropertiesRequest = null;
	protected List<NameValue> metaInfo;

	public SetHFSSharePropertiesReq() {}

	// A null argument leaves every field null. Otherwise each non-null id is boxed anew and each
	// nested request is passed through its own copy constructor. metaInfo is not copied, so the
	// copy starts with no metadata.
	public SetHFSSharePropertiesReq(SetHFSSharePropertiesReq obj)
	{
		 if (obj == null) {
		 	 return;
		 }

		if (obj.clientId != null) {
			 clientId = new Integer(obj.clientId);
		}
		if (obj.setClientPropertiestRequest != null) {
			 setClientPropertiestRequest = new SetClientPropertiesRequest(obj.setClientPropertiestRequest);
		}
		if (obj.subClientId != null) {
			 subClientId = new Integer(obj.subClientId);
		}
		if (obj.updateSubClientPropertiesRequest != null) {
			 updateSubClientPropertiesRequest = new UpdateSubClientPropertiesRequest(obj.updateSubClientPropertiesRequest);
		}
	}

	// With init true this delegates to getClientId(), which stores and returns 0 when the id is
	// unset. With false it returns the field as it is, possibly null, so a caller can tell an
	// unset id from an explicit 0.
	public Integer getClientId(boolean init)
	{
		if (init) {
			return getClientId();
		}

		return clientId;
	}

	public Integer getClientId() {
		if (clientId == null) {
			clientId = 0;
		}
		return clientId;
	}

	public SetHFSSharePropertiesReq setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}

	public SetClientPropertiesRequest getSetClientPropertiestRequest(boolean init)
	{
		if (init) {
			return getSetClientPropertiestRequest();
		}

		return setClientPropertiestRequest;
	}

	// The empty request created on first read is kept in the field, so edits made to the returned
	// object stay in this request.
	public SetClientPropertiesRequest getSetClientPropertiestRequest() {
		if (setClientPropertiestRequest == null) {
			setClientPropertiestRequest = new SetClientPropertiesRequest();
		}
		return setClientPropertiestRequest;
	}

	public SetHFSSharePropertiesReq setSetClientPropertiestRequest(SetClientPropertiesRequest setClientPropertiestRequest) {
		this.setClientPropertiestRequest = setClientPropertiestRequest;
		return this;
	}

	public Integer getSubClientId(boolean init)
	{
		if (init) {
			return getSubClientId();
		}

		return subClientId;
	}

	public Integer getSubClientId() {
		if (subClientId == null) {
			subClientId = 0;
		}
		return subClientId;
	}

	public SetHFSSharePropertiesReq setSubClientId(Integer subClientId) {
		this.subClientId = subClientId;
		return this;
	}

	public UpdateSubClientPropertiesRequest getUpdateSubClientPropertiesRequest(boolean init)
	{
		if (init) {
			return getUpdateSubClientPropertiesRequest();
		}

		return updateSubClientPropertiesRequest;
	}

	public UpdateSubClientPropertiesRequest getUpdateSubClientPropertiesRequest() {
		if (updateSubClientPropertiesRequest == null) {
			updateSubClientPropertiesRequest = new UpdateSubClientPropertiesRequest();
		}
		return updateSubClientPropertiesRequest;
	}

	public SetHFSSharePropertiesReq setUpdateSubClientPropertiesRequest(UpdateSubClientPropertiesRequest updateSubClientPropertiesRequest) {
		this.updateSubClientPropertiesRequest = updateSubClientPropertiesRequest;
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

	public SetHFSSharePropertiesReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	// Goes through getMetaInfo() so the list is created on the first add. Duplicates are not
	// checked, and each call appends one more entry.
	public SetHFSSharePropertiesReq addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	// Wraps the pair in a new NameValue with its chained setters and appends it through
	// addMetaInfo(NameValue).
	public SetHFSSharePropertiesReq addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	// Builds a new list on every call, with the names in declaration order. metaInfo is not among
	// them.
	public static List<String> getAllFields()
	{
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.CLIENT_ID);
		list.add(Fields.SET_CLIENT_PROPERTIEST_REQUEST);
		list.add(Fields.SUB_CLIENT_ID);
		list.add(Fields.UPDATE_SUB_CLIENT_PROPERTIES_REQUEST);
		return list;
	}

	// Keys that match the field names exactly, as getAllFields returns them.
	public interface Fields{
		String CLIENT_ID = "clientId";
		String SET_CLIENT_PROPERTIEST_REQUEST = "setClientPropertiestRequest";
		String SUB_CLIENT_ID = "subClientId";
		String UPDATE_SUB_CLIENT_PROPERTIES_REQUEST = "updateSubClientPropertiesRequest";
	}



}
