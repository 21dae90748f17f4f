/*
 * Models one Salesforce object in a restore as a node with a name, a record count, removed and
 * modified flags, related field names, and lists of parent and child nodes of the same type, so
 * nodes link into a graph. Fields stay null until set. The no-argument getters store a default (an
 * empty string, 0, false or an empty list) and return it, while getX(false) returns the raw field.
 * Setters return this, and the copy constructor copies the node together with every node reachable
 * through parents and children.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;

public class SalesforceSubRestore implements java.io.Serializable {

	protected String name = null;

	protected Integer numRecords = null;

	/**
	 * Parent and child nodes are held directly. setParents and setChildren store the given list
	 * itself, so a list shared between nodes is changed for all of them.
	 */
	protected java.util.List<SalesforceSubRestore> parents = null;

	protected java.util.List<SalesforceSubRestore> children = null;

	protected Boolean isRemoved = null;

	protected Boolean isModified = null;

	protected java.util.List<String> relatedFieldNames = null;

	protected java.util.List<NameValue> metaInfo;

	public SalesforceSubRestore() {
	}

	/**
	 * Makes a deep copy by calling this constructor on each nested node, so the copy walks the
	 * whole structure below this node. A node reached through two paths becomes two separate
	 * copies, and the copy can only finish if no node leads back to itself through parents or
	 * children. A null entry in parents or children becomes an empty node, because this
	 * constructor returns early on null.
	 */
	public SalesforceSubRestore(SalesforceSubRestore obj) {
		if (obj == null) {
			return;
		}

		if (obj.name != null) {
			this.name = new String(obj.name);
		}

		if (obj.numRecords != null) {
			this.numRecords = new Integer(obj.numRecords);
		}

		if (obj.parents != null) {
			this.parents = new java.util.ArrayList<SalesforceSubRestore>(obj.getParents().size());
			for (SalesforceSubRestore listObj : obj.getParents()) {
				this.parents.add(new SalesforceSubRestore(listObj));
			}
		}

		if (obj.children != null) {
			this.children = new java.util.ArrayList<SalesforceSubRestore>(obj.getChildren().size());
			for (SalesforceSubRestore listObj : obj.getChildren()) {
				this.children.add(new SalesforceSubRestore(listObj));
			}
		}

		if (obj.isRemoved != null) {
			this.isRemoved = new Boolean(obj.isRemoved);
		}

		if (obj.isModified != null) {
			this.isModified = new Boolean(obj.isModified);
		}

		if (obj.relatedFieldNames != null) {
			this.relatedFieldNames = new java.util.ArrayList<String>(obj.getRelatedFieldNames().size());
			// Unlike the node lists, a null entry here makes new String throw
			// NullPointerException.
			for (String listObj : obj.getRelatedFieldNames()) {
				this.relatedFieldNames.add(new String(listObj));
			}
		}

	}

	public interface Fields {

		public final static String NAME = "name";
		public final static String NUM_RECORDS = "numRecords";
		public final static String PARENTS = "parents";
		public final static String CHILDREN = "children";
		public final static String IS_REMOVED = "isRemoved";
		public final static String IS_MODIFIED = "isModified";
		public final static String RELATED_FIELD_NAMES = "relatedFieldNames";

	}

	public String getName(boolean initIfNull) {
		return (initIfNull ? getName() : name);
	}

	public String getName() {
		if (name == null) {
			name = "";
		}
		return name;
	}

	public SalesforceSubRestore setName(String name) {
		this.name = name;
		return this;
	}

	public Integer getNumRecords(boolean initIfNull) {
		return (initIfNull ? getNumRecords() : numRecords);
	}

	/**
	 * An unset record count reads as 0, and that 0 is stored.
	 */
	public Integer getNumRecords() {
		if (numRecords == null) {
			numRecords = 0;
		}
		return numRecords;
	}

	public SalesforceSubRestore setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	public java.util.List<SalesforceSubRestore> getParents(boolean initIfNull) {
		return (initIfNull ? getParents() : parents);
	}

	/**
	 * Lazily creates and keeps an empty list, so getParents(false) returns null only until the
	 * first call here.
	 */
	public java.util.List<SalesforceSubRestore> getParents() {
		if (parents == null) {
			parents = new java.util.ArrayList<SalesforceSubRestore>();
		}
		return parents;
	}

	public SalesforceSubRestore setParents(java.util.List<SalesforceSubRestore> parents) {
		this.parents = parents;
		return this;
	}

	public java.util.List<SalesforceSubRestore> getChildren(boolean initIfNull) {
		return (initIfNull ? getChildren() : children);
	}

	public java.util.List<SalesforceSubRestore> getChildren() {
		if (children == null) {
			children = new java.util.ArrayList<SalesforceSubRestore>();
		}
		return children;
	}

	public SalesforceSubRestore setChildren(java.util.List<SalesforceSubRestore> children) {
		this.children = children;
		return this;
	}

	public Boolean getIsRemoved(boolean initIfNull) {
		return (initIfNull ? getIsRemoved() : isRemoved);
	}

	/**
	 * The flag defaults to false once read, so an unset flag and a false flag look the same
	 * through this getter. getIsRemoved(false) tells them apart.
	 */
	public Boolean getIsRemoved() {
		if (isRemoved == null) {
			isRemoved = false;
		}
		return isRemoved;
	}

	public SalesforceSubRestore setIsRemoved(Boolean isRemoved) {
		this.isRemoved = isRemoved;
		return this;
	}

	public Boolean getIsModified(boolean initIfNull) {
		return (initIfNull ? getIsModified() : isModified);
	}

	public Boolean getIsModified() {
		if (isModified == null) {
			isModified = false;
		}
		return isModified;
	}

	public SalesforceSubRestore setIsModified(Boolean isModified) {
		this.isModified = isModified;
		return this;
	}

	public java.util.List<String> getRelatedFieldNames(boolean initIfNull) {
		return (initIfNull ? getRelatedFieldNames() : relatedFieldNames);
	}

	public java.util.List<String> getRelatedFieldNames() {
		if (relatedFieldNames == null) {
			relatedFieldNames = new java.util.ArrayList<String>();
		}
		return relatedFieldNames;
	}

	public SalesforceSubRestore setRelatedFieldNames(java.util.List<String> relatedFieldNames) {
		this.relatedFieldNames = relatedFieldNames;
		return this;
	}

	public java.util.List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public java.util.List<NameValue> getMetaInfo(boolean initIfNull) {
		return (initIfNull ? getMetaInfo() : metaInfo);
	}

	public SalesforceSubRestore setMetaInfo(java.util.List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Entries are appended as given to the list from getMetaInfo, with no check for repeated
	 * names.
	 */
	public SalesforceSubRestore addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public SalesforceSubRestore addMetaInfo(String name , String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	

	/**
	 * Order follows the Fields constants; metaInfo is left out.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(SalesforceSubRestore.Fields.NAME);
		list.add(SalesforceSubRestore.Fields.NUM_RECORDS);
		list.add(SalesforceSubRestore.Fields.PARENTS);
		list.add(SalesforceSubRestore.Fields.CHILDREN);
		list.add(SalesforceSubRestore.Fields.IS_REMOVED);
		list.add(SalesforceSubRestore.Fields.IS_MODIFIED);
		list.add(SalesforceSubRestore.Fields.RELATED_FIELD_NAMES);
		return list;
	}

}
