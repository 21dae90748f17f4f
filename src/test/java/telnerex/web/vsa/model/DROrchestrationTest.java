package telnerex.web.vsa.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import telnerex.msgs.web.CvEntities.AgentTypeEntity;
import telnerex.msgs.web.TMMsg.DRConfigOption;
import telnerex.msgs.web.TMMsg.DROrchestrationOption;
import telnerex.msgs.web.TMMsg.DRReplicationInfo;

/** The failover request the DR pages build: the Builder's own ids, the given app type, the flag and one config option. */
class DROrchestrationTest {

    @Test
    void optionTakesIdsFromTheBuilderAndOnlyTheAppTypeFromTheGivenReplicationInfo() {
        AgentTypeEntity appType = new AgentTypeEntity();
        DRReplicationInfo given = new DRReplicationInfo();
        given.setAppType(appType);
        given.setTaskId(99);
        DRConfigOption config = new DRConfigOption();

        DROrchestrationOption option = new DROrchestration.Builder()
                .withReplicationInfo(given)
                .withRepIds(Arrays.asList(4, 5))
                .withTaskId(7)
                .withSkipDisableNetworkAdapter(true)
                .withConfigOption(config)
                .buildDROrchestrationOption();

        assertEquals(Arrays.asList(4, 5), option.getReplicationInfo().getReplicationId());
        assertEquals(Integer.valueOf(7), option.getReplicationInfo().getTaskId());
        assertSame(appType, option.getReplicationInfo().getAppType());
        assertTrue(option.getAdvancedOptions().getSkipDisableNetworkAdapter());
        assertEquals(1, option.getReplicationInfo().getConfigOption().size());
        assertSame(config, option.getReplicationInfo().getConfigOption().get(0));
    }
}
