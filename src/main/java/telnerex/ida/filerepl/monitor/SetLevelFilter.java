/*
 * Keeps only monitor entries whose client id and replication set id both equal those given to the
 * constructor. It labels itself by putting the client and set names into a localized two-argument
 * pattern.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.net.IdNameItem;

import java.text.MessageFormat;

/**
 * this filter is useful when we have to only display the details of a client and its replication set.
 */
public class SetLevelFilter extends AbstractFilter {
    private static final String CLIENT_0_REPLICATION_SET_1 = FilereplStringBank.Client7_100125_Replication_Set7_10112.getI18n();
    
    private IdNameItem client;
    private IdNameItem replicationSet;
    
    public SetLevelFilter(IdNameItem client, IdNameItem replicationSet) {
        this.client = client;
        this.replicationSet = replicationSet;
    }

    /**
     * Only ids are compared, never names. A null client or set passed to the constructor fails
     * here on first use.
     */
    public boolean matches(MonitorTableEntry entry) {
        return entry.getClient().getId() == client.getId() &&
            entry.getReplicationSet().getId() == replicationSet.getId();
    }

    public String toString() {
        return MessageFormat.format(CLIENT_0_REPLICATION_SET_1, new Object[] {
            client.getName(), replicationSet.getName()
        });
    }
}
