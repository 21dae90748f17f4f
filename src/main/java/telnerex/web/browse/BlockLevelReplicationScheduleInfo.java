package telnerex.web.browse;


/** The schedule of a block-level (continuous) replication as the failover options carry it. */
public class BlockLevelReplicationScheduleInfo
{
}
