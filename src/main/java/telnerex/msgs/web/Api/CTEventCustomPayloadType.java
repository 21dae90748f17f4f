/*
 * Numbered kinds of custom payload an event can carry, covering backup job details, network
 * readiness, plan, company, SLA, virtual machine and hypervisor client details.
 */
package telnerex.msgs.web.Api;

public enum CTEventCustomPayloadType
{
    NONE(0),
    BKP_JOB_ID (1),
    BKP_JOB_SIZE (2),
    BKP_JOB_STATUS (3),
    BKP_JOB_START_TIME (4),
    BKP_JOB_END_TIME (5),
    SUCCESSFUL_BKP_JOB_START_TIME (6),
    BKP_JOB_JPR (7),
    NET_READINESS_STATUS (8),
    NET_READINESS_LAST_UPDATED_TIME (9),
    NET_READINESS_LAST_ONLINE_TIME (10),
    NET_READINESS_OFFLINE_TIME (11),
    APPLICATION_SIZE (12),
    BKP_JOB_COMMCELL_ID (13),
    BKP_JOB_FAIL_REASON_IDS (14),
    BKP_JOB_FAIL_REASON_MSG (15),
    PLAN_ID (16),
    PLAN_NAME (17),
    SERVER_GROUP_NAME (18),
    COMPANY_ID (19),
    COMPANY_NAME (20),
    COMPANY_FLAG (21),
    TAG_NAME (22),
    REGION_NAME (23),
    SLA_STATUS (24),
    SLA_CATEGORY (25),
    SLA_CATEGORY_DESCRIPTION (26),
    SUCCESSFUL_BKP_JOB_END_TIME (27),
    VM_STATUS (28),
    VM_SIZE (29),
    VM_GUEST_SIZE (30),
    VM_HOST (31),
    VSA_HYPERVISOR_SUBCLIENT_ID (32),
    VSA_HYPERVISOR_SUBCLIENT_NAME (33),
    VSA_HYPERVISOR_CLIENT_ID (34),
    VSA_HYPERVISOR_CLIENT_NAME (35),
    VSA_HYPERVISOR_NEXT_BACKUP_SUBCLIENT_ID (36),
    VSA_HYPERVISOR_NEXT_BACKUP_SUBCLIENT_NAME (37),
    VSA_HYPERVISOR_NEXT_BACKUP_CLIENT_ID (38),
    VSA_HYPERVISOR_NEXT_BACKUP_CLIENT_NAME (39),
    LAST_BACKUP_TIME (40),
    BACKUP_ACTIVITY_ENABLED (41),
    RESTORE_ACTIVITY_ENABLED (42),
    SUBCLIENT_DETAILS (43),
    VMGROUP_DETAILS (44),
    FILER_MIGRATED_SOURCE_SERVER (45);
    
    /**
     * Holds the code passed to the constructor. Each code here equals its constant's ordinal, from
     * NONE at 0 to FILER_MIGRATED_SOURCE_SERVER at 45, but getEnumValue returns the stored code,
     * so reordering the constants would not change it.
     */
    int value;
    CTEventCustomPayloadType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
