/*
 * Request for a version-retention query: a query string, the name of the field used for grouping,
 * a list of per-group criteria, and a default criteria, plus name/value metadata. Every getter
 * without an argument replaces a null with an empty value (an empty string, an empty list or a new
 * criteria) and stores it. getX(false) exposes the raw null instead. The copy constructor makes a
 * deep copy, cloning each group entry and the default criteria through their own copy
 * constructors.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * CvVersionsRetentionReq : Request for VersionRetention Query
 */
@SuppressWarnings({"unused", "serial"})
public class CvVersionsRetentionReq implements Serializable {
	protected String query = null; // Query to process 
	protected String groupFieldName = null; // Field name to group criteria
	protected List<CvVersionsRetentionGroupCriteria> groupCriterias = null; // Group criteria to be used
	protected CvVersionsRetentionCriteria criteria = null; // Default retention criteria to be used
	public CvVersionsRetentionReq() {
	}

	// Each branch tests the raw field rather than its getter, so reading the source never fills in
	// defaults. A null obj yields a request whose fields are all null. metaInfo is not copied.
	public CvVersionsRetentionReq(CvVersionsRetentionReq obj) {
		if (obj == null) {
			return;
		}

		if (obj.query != null) {
			this.query = new String(obj.query);
		}
		if (obj.groupFieldName != null) {
			this.groupFieldName = new String(obj.groupFieldName);
		}

		if (obj.groupCriterias != null) {
			// Each element goes through the group copy constructor. A null element therefore
			// becomes an empty group object in the copy, because that constructor returns early on
			// null rather than failing.
			groupCriterias = new ArrayList<CvVersionsRetentionGroupCriteria>(obj.getGroupCriterias().size());
			for (CvVersionsRetentionGroupCriteria listObj : obj.getGroupCriterias()) {
				groupCriterias.add(new CvVersionsRetentionGroupCriteria(listObj));
			}
		}

		if (obj.criteria != null) {
			this.criteria = new CvVersionsRetentionCriteria(obj.criteria);
		}
	}

	public String getQuery(boolean init) {
		if (init) {
			return getQuery();
		}
		return this.query;
	}

	// The empty string stored here is returned on every later call. After one read,
	// getQuery(false) no longer returns null.
	public String getQuery() {
		if (query == null) {
			this.query = "";
		}
		return this.query;
	}

	// Query to process 
	public CvVersionsRetentionReq setQuery(String query) {
		this.query = query;
		return this;
	}

	public String getGroupFieldName(boolean init) {
		if (init) {
			return getGroupFieldName();
		}
		return this.groupFieldName;
	}

	public String getGroupFieldName() {
		if (groupFieldName == null) {
			this.groupFieldName = "";
		}
		return this.groupFieldName;
	}

	// Field name to group criteria
	public CvVersionsRetentionReq setGroupFieldName(String groupFieldName) {
		this.groupFieldName = groupFieldName;
		return this;
	}

	public List<CvVersionsRetentionGroupCriteria> getGroupCriterias(boolean init) {
		if (init) {
			return getGroupCriterias();
		}
		return this.groupCriterias;
	}

	// Returns the live list, so adding to it changes this request directly.
	public List<CvVersionsRetentionGroupCriteria> getGroupCriterias() {
		if (groupCriterias == null) {
			this.groupCriterias = new ArrayList<CvVersionsRetentionGroupCriteria>();
		}
		return this.groupCriterias;
	}

	// Group criteria to be used
	public CvVersionsRetentionReq setGroupCriterias(List<CvVersionsRetentionGroupCriteria> groupCriterias) {
		this.groupCriterias = groupCriterias;
		return this;
	}

	public CvVersionsRetentionCriteria getCriteria(boolean init) {
		if (init) {
			return getCriteria();
		}
		return this.criteria;
	}

	public CvVersionsRetentionCriteria getCriteria() {
		if (criteria == null) {
			this.criteria = new CvVersionsRetentionCriteria();
		}
		return this.criteria;
	}

	// Default retention criteria to be used
	public CvVersionsRetentionReq setCriteria(CvVersionsRetentionCriteria criteria) {
		this.criteria = criteria;
		return this;
	}

	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public CvVersionsRetentionReq setMetaInfo(List<NameValue> arg) {
		this.metaInfo = arg;
		return this;
	}
	// Goes through getMetaInfo() so the list exists even after setMetaInfo(null). The NameValue is
	// added as given, with no check for duplicates.
	public CvVersionsRetentionReq addMetaInfo(NameValue arg) {
		getMetaInfo().add(arg);
		return this;
	}

	public CvVersionsRetentionReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields {
		public static final String QUERY = "query";
		public static final String GROUP_FIELD_NAME = "groupFieldName";
		public static final String GROUP_CRITERIAS = "groupCriterias";
		public static final String CRITERIA = "criteria";
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.QUERY);
		list.add(Fields.GROUP_FIELD_NAME);
		list.add(Fields.GROUP_CRITERIAS);
		list.add(Fields.CRITERIA);
		return list;
	}

}
