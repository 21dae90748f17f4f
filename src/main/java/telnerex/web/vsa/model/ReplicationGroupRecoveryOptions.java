package telnerex.web.vsa.model;

import telnerex.msgs.web.App.StoragePolicyInfoResp;

/** The recovery options of a replication group: its RPO and the storage its copies go to. */
public class ReplicationGroupRecoveryOptions
{
	private Integer rpoInMinutes;
	private StoragePolicyInfoResp storage;

	public Integer getRpoInMinutes()
	{
		return rpoInMinutes;
	}

	public void setRpoInMinutes(Integer rpoInMinutes)
	{
		this.rpoInMinutes = rpoInMinutes;
	}

	public StoragePolicyInfoResp getStorage()
	{
		return storage;
	}

	public void setStorage(StoragePolicyInfoResp storage)
	{
		this.storage = storage;
	}
}
