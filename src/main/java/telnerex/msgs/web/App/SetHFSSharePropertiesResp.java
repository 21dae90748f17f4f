/*
 * Carries a list of GenericEntityResponse entries plus name/value metadata. Both lists stay null
 * until a no-argument getter or addMetaInfo stores a new empty list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"serial", "unused", "RedundantSuppression", "DuplicatedCode"})
public class SetHFSSharePropertiesResp implements Serializable
{

	protected List<GenericEntityResponse> response = null;
	protected List<NameValue> metaInfo;

	public SetHFSSharePropertiesResp() {}

	// The response list is rebuilt entry by entry through the GenericEntityResponse copy
	// constructor, into a new list sized to match the source. A null source list stays null rather
	// than becoming empty, and metaInfo is not copied.
	public SetHFSSharePropertiesResp(SetHFSSharePropertiesResp obj)
	{
		 if (obj == null) {
		 	 return;
		 }

		if (obj.response != null) {
			 response = new ArrayList<>(obj.getResponse().size());
			 for (GenericEntityResponse listObj : obj.getResponse()) {
				  response.add(new GenericEntityResponse(listObj));
			 }
		}
	}

	// Passing false returns the raw field without creating it, so a caller can tell a missing list
	// from an empty one.
	public List<GenericEntityResponse> getResponse(boolean init)
	{
		if (init) {
			return getResponse();
		}

		return response;
	}

	public List<GenericEntityResponse> getResponse() {
		if (response == null) {
			response = new ArrayList<>();
		}
		return response;
	}

	public SetHFSSharePropertiesResp setResponse(List<GenericEntityResponse> response) {
		this.response = response;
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

	public SetHFSSharePropertiesResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public SetHFSSharePropertiesResp addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public SetHFSSharePropertiesResp addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	// Names only response; metaInfo is left out.
	public static List<String> getAllFields()
	{
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.RESPONSE);
		return list;
	}

	public interface Fields{
		String RESPONSE = "response";
	}



}
