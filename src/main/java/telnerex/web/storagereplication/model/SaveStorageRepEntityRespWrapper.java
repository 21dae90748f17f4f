package telnerex.web.storagereplication.model;

import telnerex.msgs.web.App.SetStorageReplicationEntityResp;
import telnerex.msgs.web.App.StorageReplicationEntity;

/** A storage replication as saved, with the CommServe's answer to the save. */
public class SaveStorageRepEntityRespWrapper
{
	private StorageReplicationEntity sre;
	private SetStorageReplicationEntityResp storageEntityResp;

	public StorageReplicationEntity getSre()
	{
		return sre;
	}

	public void setSre(StorageReplicationEntity sre)
	{
		this.sre = sre;
	}

	public SetStorageReplicationEntityResp getStorageEntityResp()
	{
		return storageEntityResp;
	}

	public void setStorageEntityResp(SetStorageReplicationEntityResp storageEntityResp)
	{
		this.storageEntityResp = storageEntityResp;
	}
}
