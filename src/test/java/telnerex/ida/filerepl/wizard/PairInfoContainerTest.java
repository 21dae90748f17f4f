package telnerex.ida.filerepl.wizard;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import telnerex.ida.filerepl.ReplicationPairData;

class PairInfoContainerTest {

    @Test
    void rebasesTheSourcesUnderTheBaseFolderAndHandsThePairsToTheReplicationSet() {
        PairInfoContainer pairs = new PairInfoContainer();
        pairs.addPair("C:\\data", new String[] {"SQL Server", "Exchange"});
        pairs.addPair("   ");
        pairs.addPair("/home");
        assertEquals(2, pairs.size());
        assertFalse(pairs.isAllDestinationPathsSpecified());
        assertEquals("[SQL Server, Exchange]", pairs.getAppTagAt(0));
        assertEquals("", pairs.getAppTagAt(1));

        pairs.populateDestinationPathsUsingBaseFolder(" D:\\replica ");
        assertEquals("D:\\replica\\C\\data", pairs.getDestinationPathAt(0));
        assertTrue(pairs.isAllDestinationPathsSpecified());

        ReplicationPairData[] data = pairs.getPairsAsReplicationPairData();
        assertEquals("C:\\data", data[0].getSourcePath());
        assertEquals("D:\\replica\\C\\data", data[0].getDestinationPath());
        assertArrayEquals(new String[] {"SQL Server", "Exchange"}, data[0].getApps());
    }
}
