/*
 * Request carrying a single file policy id plus optional name-value metadata, tagged with a
 * stored-procedure name through the StoredProcedure annotation; its accessors follow the same
 * lazy-default, chainable pattern as the other message classes.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(
	name = "AppGetClientsForFilePolicyClientGroups"
)
public class GetClientsForFilePolicyClientGroupReq implements Serializable {

	protected Long filePolicyID = null;
	protected List<NameValue> metaInfo;

    public GetClientsForFilePolicyClientGroupReq() { }

	public GetClientsForFilePolicyClientGroupReq(GetClientsForFilePolicyClientGroupReq obj) {
		if (obj == null) { return; }

		// A null source or a null id leaves filePolicyID null in the copy.
		if (obj.filePolicyID != null) {
			this.filePolicyID = new Long(obj.filePolicyID.longValue());
		}

	}

	public Long getFilePolicyID(boolean init) {
		if (init) { return getFilePolicyID(); }
		return this.filePolicyID;
	}

	public Long getFilePolicyID( ) {
		// An unset id reads as 0 and that 0 is stored, so getFilePolicyID(false) returns 0
		// afterwards as well.
		if (filePolicyID == null) { filePolicyID = new Long(0); }
		return this.filePolicyID;
	}

	public GetClientsForFilePolicyClientGroupReq setFilePolicyID(Long filePolicyID) {
		this.filePolicyID = filePolicyID;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) { metaInfo = new ArrayList<NameValue>(); }
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) { return getMetaInfo(); }
		return metaInfo;
	}
	public GetClientsForFilePolicyClientGroupReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public GetClientsForFilePolicyClientGroupReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Wraps the name and value in a new NameValue and adds it to the lazily created metaInfo list.
	 */
	public GetClientsForFilePolicyClientGroupReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue()
							.setName(name)
							.setValue(val));
	}

	public interface Fields {
		String FILE_POLICY_ID = "filePolicyID";
	}


	/**
	 * Returns a new single-element list naming filePolicyID; metaInfo is not listed.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("filePolicyID");
		return list;
	}
}
