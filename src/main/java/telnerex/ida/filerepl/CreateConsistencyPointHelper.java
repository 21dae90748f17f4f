/*
 * Replication set and destination client queries that the create recovery point presenter relies
 * on.
 */
package telnerex.ida.filerepl;

public interface CreateConsistencyPointHelper {

    boolean isBackupToTapeSelected();

    boolean doesDestinationHostHaveFileSystem();

    void loadDestinationClient(Object ownerWindow);
    
    String getDestinationHostName();

    boolean isDDR();
    
}
