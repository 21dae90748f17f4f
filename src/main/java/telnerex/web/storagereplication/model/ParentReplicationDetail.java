package telnerex.web.storagereplication.model;

import telnerex.msgs.web.App.StorageReplicationEntity;

/** A replication that another one follows on: the replication, and whether the other forks from it (same source) or chains after it (its destination is the other's source). */
public class ParentReplicationDetail
{
	private String typeOfReplication;
	private StorageReplicationEntity sre;

	public String getTypeOfReplication()
	{
		return typeOfReplication;
	}

	public void setTypeOfReplication(String typeOfReplication)
	{
		this.typeOfReplication = typeOfReplication;
	}

	public StorageReplicationEntity getSre()
	{
		return sre;
	}

	public void setSre(StorageReplicationEntity sre)
	{
		this.sre = sre;
	}
}
