/*
 * Holds the values of one status message: a database name, a backup job id, a nested Stats, an
 * idxSrvrCN string, an IdxDbEngineType and a Long named lastAutomaticIndexRecon, plus an open list
 * of NameValue pairs. Each plain getter replaces a null field with a default and stores it. Each
 * boolean overload can return the raw field instead, and each setter returns this so calls can
 * chain. The copy constructor copies the nested Stats through new Stats(Stats), and getAllFields
 * lists the wire names from Fields.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.App.IdxDbEngineType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SetIdxReconSuccessStatus implements Serializable {

	/**
	 * Each key spells its Java field, and getAllFields returns these six in this order; metaInfo
	 * has no key.
	 */
	public interface Fields {
		public static final String DB_NAME = "dbName";
		public static final String LAST_PLAYED_BKP_JOB_ID = "lastPlayedBkpJobId";
		public static final String STATS = "stats";
		public static final String IDX_SRVR_CN = "idxSrvrCN";
		public static final String IDX_DB_ENGINE_TYPE = "idxDbEngineType";
		public static final String LAST_AUTOMATIC_INDEX_RECON = "lastAutomaticIndexRecon";
	}
	
	protected String dbName;
	protected Long lastPlayedBkpJobId;
	protected Stats stats;
	protected String idxSrvrCN;
	protected IdxDbEngineType idxDbEngineType;
	protected Long lastAutomaticIndexRecon;
	protected List<NameValue> metaInfo;
	
	/**
	 * All six named fields start null, which is already Java's default, so the plain getters
	 * return their defaults on a fresh object; metaInfo also stays null until first use.
	 */
	public SetIdxReconSuccessStatus() {
		super();
		this.dbName = null;
		this.lastPlayedBkpJobId = null;
		this.stats = null;
		this.idxSrvrCN = null;
		this.idxDbEngineType = null;
		this.lastAutomaticIndexRecon = null;
	}
	
	/**
	 * A null source gives an object with every field null. Strings and Longs get fresh instances,
	 * stats is rebuilt through new Stats(Stats), and idxDbEngineType is copied as the same
	 * reference, so setting a counter on one object's Stats leaves the other's Stats unchanged.
	 */
	public SetIdxReconSuccessStatus(SetIdxReconSuccessStatus clone) {
		super();
		if ( clone == null ) return;

		if ( clone.dbName != null ) {
			this.dbName = new String(clone.dbName);
		} else {
			this.dbName = null;
		}

		if ( clone.lastPlayedBkpJobId != null ) {
			this.lastPlayedBkpJobId = new Long(clone.lastPlayedBkpJobId.longValue());
		} else {
			this.lastPlayedBkpJobId = null;
		}

		if ( clone.stats != null ) {
			this.stats = new Stats(clone.stats);
		} else {
			this.stats = null;
		}

		if ( clone.idxSrvrCN != null ) {
			this.idxSrvrCN = new String(clone.idxSrvrCN);
		} else {
			this.idxSrvrCN = null;
		}

		this.idxDbEngineType = clone.idxDbEngineType;

		if ( clone.lastAutomaticIndexRecon != null ) {
			this.lastAutomaticIndexRecon = new Long(clone.lastAutomaticIndexRecon.longValue());
		} else {
			this.lastAutomaticIndexRecon = null;
		}
	}

	/**
	 * Passing false reads the raw field, so a caller can tell unset (null) from empty; passing
	 * true defers to getDbName(), which also stores the default.
	 */
	public String getDbName(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getDbName();
		else
			return dbName;
	}

	/**
	 * Replaces null with "" and keeps it. On a fresh object getDbName(false) is null, but after
	 * one getDbName() call getDbName(false) returns "" too.
	 */
	public String getDbName() {
		if ( dbName == null ) {
			dbName = "";
		}
		return dbName;
	}

	public SetIdxReconSuccessStatus setDbName(String dbName) {
		this.dbName = dbName;
		return this;
	}

	public Long getLastPlayedBkpJobId(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getLastPlayedBkpJobId();
		else
			return lastPlayedBkpJobId;
	}

	public Long getLastPlayedBkpJobId() {
		if ( lastPlayedBkpJobId == null ) {
			lastPlayedBkpJobId = new Long(0);
		}
		return lastPlayedBkpJobId;
	}

	public SetIdxReconSuccessStatus setLastPlayedBkpJobId(Long lastPlayedBkpJobId) {
		this.lastPlayedBkpJobId = lastPlayedBkpJobId;
		return this;
	}

	public Stats getStats(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getStats();
		else
			return stats;
	}

	/**
	 * Creates and stores an empty Stats when none is set, so values set on the returned object
	 * stay in this message.
	 */
	public Stats getStats() {
		if ( stats == null ) {
			stats = new Stats();
		}
		return stats;
	}

	public SetIdxReconSuccessStatus setStats(Stats stats) {
		this.stats = stats;
		return this;
	}

	public String getIdxSrvrCN(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getIdxSrvrCN();
		else
			return idxSrvrCN;
	}

	public String getIdxSrvrCN() {
		if ( idxSrvrCN == null ) {
			idxSrvrCN = "";
		}
		return idxSrvrCN;
	}

	public SetIdxReconSuccessStatus setIdxSrvrCN(String idxSrvrCN) {
		this.idxSrvrCN = idxSrvrCN;
		return this;
	}

	public IdxDbEngineType getIdxDbEngineType(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getIdxDbEngineType();
		else
			return idxDbEngineType;
	}

	/**
	 * Unlike the other getters this has no default, so this method and getIdxDbEngineType(true)
	 * both return null when nothing was set.
	 */
	public IdxDbEngineType getIdxDbEngineType() {
		return idxDbEngineType;
	}

	public SetIdxReconSuccessStatus setIdxDbEngineType(IdxDbEngineType idxDbEngineType) {
		this.idxDbEngineType = idxDbEngineType;
		return this;
	}

	public Long getLastAutomaticIndexRecon(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getLastAutomaticIndexRecon();
		else
			return lastAutomaticIndexRecon;
	}

	public Long getLastAutomaticIndexRecon() {
		if ( lastAutomaticIndexRecon == null ) {
			lastAutomaticIndexRecon = new Long(0);
		}
		return lastAutomaticIndexRecon;
	}

	public SetIdxReconSuccessStatus setLastAutomaticIndexRecon(Long lastAutomaticIndexRecon) {
		this.lastAutomaticIndexRecon = lastAutomaticIndexRecon;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if ( metaInfo == null ) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean returnDefaultIfNull) {
		if ( returnDefaultIfNull )
			return getMetaInfo();
		else
			return metaInfo;
	}

	public SetIdxReconSuccessStatus setMetaInfo(List<NameValue> param) {
		this.metaInfo = param;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list is created on the first add. Items are appended in
	 * call order, with no check for duplicate names.
	 */
	public SetIdxReconSuccessStatus addMetaInfo(NameValue item) {
		getMetaInfo().add(item);
		return this;
	}

	public SetIdxReconSuccessStatus addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	/**
	 * Builds a fresh list on every call, so a caller may change it without affecting later calls.
	 */
	public static List<String> getAllFields() {
		List<String> fields = new ArrayList<String>();
		fields.add(Fields.DB_NAME);
		fields.add(Fields.LAST_PLAYED_BKP_JOB_ID);
		fields.add(Fields.STATS);
		fields.add(Fields.IDX_SRVR_CN);
		fields.add(Fields.IDX_DB_ENGINE_TYPE);
		fields.add(Fields.LAST_AUTOMATIC_INDEX_RECON);
		return fields;
	}

}
