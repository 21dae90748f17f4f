/*
 * Ties a list of ID-column values to one CvVersionsRetentionCriteria, so that a set of entries
 * shares a retention rule, and carries name/value metadata alongside. The copy constructor
 * duplicates the ID list and clones the nested criteria through its own copy constructor. As a
 * result, the copy and the source share no list and no criteria object. metaInfo is not copied.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * CvVersionsRetentionGroupCriteria : Retention criteria for a group of entries
 */
@SuppressWarnings({"unused", "serial"})
public class CvVersionsRetentionGroupCriteria implements Serializable {
	protected List<String> groupIds = null; // List of column values in the ID column that identifies this entity for retention criteria
	protected CvVersionsRetentionCriteria criteria = null; // Retention criteria associated to this group

	public CvVersionsRetentionGroupCriteria() {
	}

	public CvVersionsRetentionGroupCriteria(CvVersionsRetentionGroupCriteria obj) {
		if (obj == null) {
			return;
		}

		if (obj.groupIds != null) {
			// The raw-field null check above comes first because calling getGroupIds() on a null
			// field would store an empty list in the source. Here the source is only read. The new
			// list is sized to the source's length.
			groupIds = new ArrayList<String>(obj.getGroupIds().size());
			for (String listObj : obj.getGroupIds()) {
				groupIds.add(new String(listObj));
			}
		}

		if (obj.criteria != null) {
			this.criteria = new CvVersionsRetentionCriteria(obj.criteria);
		}
	}

	public List<String> getGroupIds(boolean init) {
		if (init) {
			return getGroupIds();
		}
		return this.groupIds;
	}

	public List<String> getGroupIds() {
		if (groupIds == null) {
			this.groupIds = new ArrayList<String>();
		}
		return this.groupIds;
	}

	// List of column values in the ID column that identifies this entity for retention criteria
	public CvVersionsRetentionGroupCriteria setGroupIds(List<String> groupIds) {
		this.groupIds = groupIds;
		return this;
	}

	// Passing false returns null when no criteria was set. Passing true creates and keeps an empty
	// CvVersionsRetentionCriteria, whose minBackupTime in turn reads as 0 once fetched.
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

	// Retention criteria associated to this group
	public CvVersionsRetentionGroupCriteria setCriteria(CvVersionsRetentionCriteria criteria) {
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

	public CvVersionsRetentionGroupCriteria setMetaInfo(List<NameValue> arg) {
		this.metaInfo = arg;
		return this;
	}
	public CvVersionsRetentionGroupCriteria addMetaInfo(NameValue arg) {
		getMetaInfo().add(arg);
		return this;
	}

	public CvVersionsRetentionGroupCriteria addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields {
		public static final String GROUP_IDS = "groupIds";
		public static final String CRITERIA = "criteria";
	}

	// Names only groupIds and criteria, in the same order as Fields. metaInfo is never listed.
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.GROUP_IDS);
		list.add(Fields.CRITERIA);
		return list;
	}

}
