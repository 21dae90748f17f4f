/*
 * Replication and cutover states, each labelled with display text through @Text and bound to an
 * integer code from 0 to 14 that getEnumValue returns.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise (expandAll = true)
public enum VSAReplicationStatus {
    @Text(text = "Never synced")
    VSAREP_NONE(0),
    @Text(text = "In Sync")
    VSAREP_COMPLETE(1),
    @Text(text = "Sync Pending")
    VSAREP_PENDING(2),
    @Text(text = "Sync In Progress")
    VSAREP_RUNNING(3),
    @Text(text = "Sync Paused")
    VSAREP_PAUSED(4),
    @Text(text = "Sync Failed")
    VSAREP_FAILED(5),
    @Text(text = "Sync Disabled")
    VSAREP_DISABLED(6),
    @Text(text = "Sync Enabled")
    VSAREP_ENABLED(7),
    @Text(text = "Validation Failed")
    VSAREP_VALIDATION_FAILED(8),
    @Text(text = "Sync Queued")
    VSAREP_JOB_QUEUED(9),
    @Text(text = "Revert Failed")
    VSAREP_REVERT_FAILED(10),
    @Text(text = "Sync Starting")
    VSAREP_STARTING(11),
    @Text(text = "Cutover Complete")
    CUTOVER_COMPLETE(12),
    @Text(text = "Cutover Failed")
    CUTOVER_FAILED(13),
    @Text(text = "Cutover In Progress")
    CUTOVER_INPROGRESS(14);

    int value;
    private VSAReplicationStatus(int value)
    {
        this.value=value;
    }
    // Returns the explicit code, not ordinal(). The two match only while the constants stay in
    // numeric order, so a new constant needs its own code rather than relying on its position.
    public int getEnumValue()
    {
       return this.value;
    }
}
