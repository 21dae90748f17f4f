package telnerex.web.vsa.model;

import telnerex.cte.common.xml.CVEnum;

/**
 * The kind of a replication group as the replication monitor's API names it (lowercased in its
 * path): periodic or streaming. The codes are those of TMMsg.DRReplicationType (LiveSync,
 * LiveSyncIO), which callers map onto these by code.
 */
public enum ReplicationGroupType implements CVEnum {
	PERIODIC(0),
	STREAMING(1);

	int value;

	ReplicationGroupType(int value) {
		this.value = value;
	}

	public int getEnumValue() {
		return value;
	}
}
