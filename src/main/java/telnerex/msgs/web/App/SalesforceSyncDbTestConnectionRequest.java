/*
 * Bundles what a test connection to a Salesforce sync database needs: the subclient, the backup
 * set, the sync database settings, the access node servers and a backup set entity, plus free-form
 * name/value meta info. Each nested object is created empty the first time a no-argument getter
 * reads it, and getX(false) returns the raw, possibly null, field. Setters return this for
 * chaining. The copy constructor copies each nested object through that type's own copy
 * constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.NameValue;

public class SalesforceSyncDbTestConnectionRequest implements java.io.Serializable {
	
	protected SubClientInfo subclient = null;
	
	protected BackupSetInfo backupset = null;
	
	protected SalesforceSyncDatabase syncDatabase = null;
	
	protected java.util.List<MemberServer>  accessNodes = null;
	
	protected BackupSetEntity entity = null;
	
	protected java.util.List<NameValue>  metaInfo;
	
	
	public SalesforceSyncDbTestConnectionRequest() {
	}
	
	/**
	 * A null source gives an object with every field null. Each nested value is rebuilt, so the
	 * copy does not share subclient, backupset, syncDatabase, entity or the access node list with
	 * the source.
	 */
	public SalesforceSyncDbTestConnectionRequest(SalesforceSyncDbTestConnectionRequest obj) {
		if (obj == null) { return; }
		
		if (obj.subclient != null) {	
			this.subclient = new SubClientInfo (obj.subclient);
		}
		
		if (obj.backupset != null) {	
			this.backupset = new BackupSetInfo (obj.backupset);
		}
		
		if (obj.syncDatabase != null) {	
			this.syncDatabase = new SalesforceSyncDatabase (obj.syncDatabase);
		}
		
		if (obj.accessNodes != null) {
			// Copies the access node list element by element, each through new MemberServer, into
			// a list presized to the source length.
			this.accessNodes = new java.util.ArrayList<MemberServer>(obj.getAccessNodes().size());
			for (MemberServer listObj : obj.getAccessNodes()) {
				this.accessNodes.add(new MemberServer(listObj));
			}
		}
		
		if (obj.entity != null) {	
			this.entity = new BackupSetEntity (obj.entity);
		}
		
	}
	
	
	public SubClientInfo getSubclient(boolean initIfNull) {
		return (initIfNull ? getSubclient() : subclient);
	}
	
	/**
	 * Creates and stores an empty SubClientInfo when none is set. Code that only reads through
	 * this getter therefore still leaves a subclient on the request, which getSubclient(false)
	 * avoids.
	 */
	public SubClientInfo getSubclient() {
		if (subclient == null) {
			subclient = new SubClientInfo();
		}
		return subclient;
	}
	
	public SalesforceSyncDbTestConnectionRequest setSubclient(SubClientInfo val) {
		subclient = val;
		return this;
	}
	
	
	
	public BackupSetInfo getBackupset(boolean initIfNull) {
		return (initIfNull ? getBackupset() : backupset);
	}
	
	public BackupSetInfo getBackupset() {
		if (backupset == null) {
			backupset = new BackupSetInfo();
		}
		return backupset;
	}
	
	public SalesforceSyncDbTestConnectionRequest setBackupset(BackupSetInfo val) {
		backupset = val;
		return this;
	}
	
	
	
	public SalesforceSyncDatabase getSyncDatabase(boolean initIfNull) {
		return (initIfNull ? getSyncDatabase() : syncDatabase);
	}
	
	public SalesforceSyncDatabase getSyncDatabase() {
		if (syncDatabase == null) {
			syncDatabase = new SalesforceSyncDatabase();
		}
		return syncDatabase;
	}
	
	public SalesforceSyncDbTestConnectionRequest setSyncDatabase(SalesforceSyncDatabase val) {
		syncDatabase = val;
		return this;
	}
	
	
	
	public java.util.List<MemberServer> getAccessNodes(boolean initIfNull) {
		return (initIfNull ? getAccessNodes() : accessNodes);
	}
	
	/**
	 * Returns the live list, creating it if needed. A list passed to setAccessNodes is kept by
	 * reference, so later changes to it show here.
	 */
	public java.util.List<MemberServer> getAccessNodes() {
		if (accessNodes == null) { accessNodes = new java.util.ArrayList<MemberServer>(); }
		return accessNodes;
	}
	
	public SalesforceSyncDbTestConnectionRequest setAccessNodes(java.util.List<MemberServer> list) {
		this.accessNodes = list;
		return this;
	}
	
	
	
	public BackupSetEntity getEntity(boolean initIfNull) {
		return (initIfNull ? getEntity() : entity);
	}
	
	public BackupSetEntity getEntity() {
		if (entity == null) {
			entity = new BackupSetEntity();
		}
		return entity;
	}
	
	public SalesforceSyncDbTestConnectionRequest setEntity(BackupSetEntity val) {
		entity = val;
		return this;
	}
	
	
	public java.util.List<NameValue> getMetaInfo() {
		if (metaInfo == null) { metaInfo = new java.util.ArrayList<NameValue>(); }
		return metaInfo;
	}
	
	public java.util.List<NameValue> getMetaInfo(boolean initIfNull) {
		return (initIfNull ? getMetaInfo() : metaInfo);
	}
	
	public SalesforceSyncDbTestConnectionRequest setMetaInfo(java.util.List<NameValue> list) {
		this.metaInfo = list;
		return this;
	}
	
	public SalesforceSyncDbTestConnectionRequest addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps the pair in a NameValue through its chained setters and adds it the same way as the
	 * single-argument form.
	 */
	public SalesforceSyncDbTestConnectionRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public interface Fields {
	
		public final static String SUBCLIENT = "subclient";
		public final static String BACKUPSET = "backupset";
		public final static String SYNC_DATABASE = "syncDatabase";
		public final static String ACCESS_NODES = "accessNodes";
		public final static String ENTITY = "entity";
		
	}
	
	/**
	 * Returns a fresh list in Fields order on each call; metaInfo has no entry.
	 */
	public static java.util.List<String> getAllFields() {
	
		java.util.List<String> list = new java.util.ArrayList<String>();
	
		list.add(Fields.SUBCLIENT);
		list.add(Fields.BACKUPSET);
		list.add(Fields.SYNC_DATABASE);
		list.add(Fields.ACCESS_NODES);
		list.add(Fields.ENTITY);
		
		return list;
	}
		
}
