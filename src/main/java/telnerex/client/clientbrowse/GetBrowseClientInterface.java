package telnerex.client.clientbrowse;

import telnerex.client.ClientNode;
import telnerex.net.IdNameItem;

/**
 * A page whose paths are browsed on a client it chooses per kind of job (e.g. the proxy host, or
 * the client the content returns to), with the storage policy of that job.
 */
public interface GetBrowseClientInterface
{
    /** The client to browse for the kind of job. */
    ClientNode getBrowseClientNode(int jobType);

    /** The storage policy of the kind of job. */
    IdNameItem getStoragePolicyIdName(int jobType);
}
