/*
 * Names the activity kinds an entity can have, each tied to an int code that getEnumValue returns.
 * Every code is a distinct power of two, so each occupies its own bit.
 */
package telnerex.msgs.web.App;

public
enum EntityActivityType {
	/* Backup Activity Type */
	BACKUP(1),
	/* Restore Activity Type */
	RESTORE(2),
	/* AuxCopy Activity Type */
	AUXCOP(4),
	/* Disaster Recovery Backup Activity Type */
	DRBACKUP(8),
	/* Archive Prune Activity Type */
	ARCHIVEPRUNE(16),
	/* Media Recycle Activity Type */
	MEDIARECYCLE(32),
	/* Synthetic full Activity Type */
	SYNTHETICFULL(64),
	/* All Activities Type */
	ALLACTIVITY(128),
	/* Schedule */
	SCHEDULE(256),
	/* OnLine CI */
	ONLINECI(512),
	/* OfflineCI */
	OFFLINECI(1024),
	/* DDBActivity */
	DDBACTIVITY(2048),
	/* DATA Verification */
	DATAVERIFICATION(8192),
	/* SEND LOG FILE ACTIVITY TYPE */
	SENDLOGFILEACTIVITY(16384);

	int value;

	EntityActivityType(int enumVal) {
		this.value = enumVal;
	}

	/**
	 * Returns the code given in the declaration, e.g. RESTORE gives 2 and DATAVERIFICATION gives
	 * 8192.
	 */
	public int getEnumValue() {
		return this.value;
	}
}
