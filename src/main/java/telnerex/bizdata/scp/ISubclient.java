package telnerex.bizdata.scp;

/**
 * Interface for a subclient.
 */
public interface ISubclient extends ISubclientTemplate {
}
