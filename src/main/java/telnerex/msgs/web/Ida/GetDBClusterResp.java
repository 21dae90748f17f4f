/*
 * Response message for a database cluster query, holding an optional error and the list of cluster
 * nodes, plus free-form name/value meta info. It has the same shape as the other messages: a
 * copying constructor, paired lazy and raw getters, chaining setters and a static list of field
 * names.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class GetDBClusterResp implements Serializable
{
	/*
	 * @brief General error info, must be populated in case of
	 * error.
	 *
	 */
	protected GenericResp error = null;
	/*
	 * @brief Database cluster nodes.
	 *
	 */
	protected List<DBClusterNode> nodes = null;

	protected List<NameValue> metaInfo;

	// Constructors
	public GetDBClusterResp(GetDBClusterResp obj) {
		// A null source yields an empty response. Otherwise error is rebuilt through GenericResp's
		// copying constructor and each node through DBClusterNode's, so the copy's list is
		// independent of the source's.
		if (obj == null) {
			return;
		}
		if (obj.error != null) {
			this.error = new GenericResp(obj.error);
		}

		if (obj.nodes != null) {
			this.nodes = new ArrayList<DBClusterNode>(obj.getNodes().size());
			for (DBClusterNode listObj : obj.getNodes()) {
				this.nodes.add(new DBClusterNode(listObj));
			}
		}
	}

	public GetDBClusterResp() {
	}

	// Interface
	public interface Fields
	{
		public static final String ERROR = "error";
		public static final String NODES = "nodes";
	}

	// Accessors
	public GenericResp getError(boolean init) {
		if (init) {
			return getError();
		}

		return this.error;
	}

	/**
	 * Creates and stores an empty GenericResp when unset, so this never returns null and cannot
	 * tell whether an error was reported; getError(false) returns null in that case.
	 */
	public GenericResp getError() {
		if (error == null) {
			error = new GenericResp();
		}

		return this.error;
	}

	public GetDBClusterResp setError(GenericResp val) {
		this.error = val;
		return this;
	}

	/**
	 * Accessor:      {@link #nodes} Specified by: nodes - Database cluster
	 * nodes.
	 * 
	 * @return Database cluster nodes.
	 */
	public List<DBClusterNode> getNodes(boolean init) {
		if (init) {
			return getNodes();
		}

		return this.nodes;
	}

	/**
	 * Returns the stored list, creating an empty one first, so callers can append nodes to it
	 * directly.
	 */
	public List<DBClusterNode> getNodes() {
		if (nodes == null) {
			nodes = new ArrayList<DBClusterNode>();
		}

		return this.nodes;
	}

	public GetDBClusterResp setNodes(List<DBClusterNode> val) {
		this.nodes = val;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public GetDBClusterResp setMetaInfo(List<NameValue> val) {
		this.metaInfo = val;
		return this;
	}

	public GetDBClusterResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public GetDBClusterResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add(Fields.ERROR);
		list.add(Fields.NODES);

		return list;
	}
}
