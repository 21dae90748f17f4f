/*
 * Lists named plan entity kinds, each carrying a fixed int that getEnumValue returns; no lookup
 * from an int back to a constant is defined.
 */
package telnerex.msgs.web.Api;

public enum PlanEntities
{
    /**
     * From StoragePolicy to ReplicationTarget each value is a distinct power of two, 1 (2^0) up to
     * 32768 (2^15).
     */
    StoragePolicy(1),
    SubclientPolicy(2),
    SchedulePolicy(4),
    Features(8),
    Users(16),
    Alerts(32),
    AccessPolicies(64),
    Options(128),
    SubclientPolicyWin(256),
    SubclientPolicyLin(512),
    SubclientPolicyMac(1024),
    ClientGroup(2048),
    EdgeDrive(4096),
    LogStoragePolicy(8192),
    LogSchedulePolicy(16384),
    ReplicationTarget(32768),

    /**
     * From here values rise by one from 65536 (2^16), so they are not single bits; for example
     * 65537 has both the 65536 and 1 bits set.
     */
    MailboxPolicyArchiving(65536),
    MailboxPolicyRetention(65537),
    MailboxPolicyCleanup(65538),
    MailboxPolicyJournal(65539),

    AnalyticsEngine(65540),
    ContentAnalyzer(65541),
    EntityExtractionPolicy(65542),
    ContentIndexingPolicy(65543),
    StorageRules(65544),
    IndexCopySchedulePolicy(65545),

    CloudAppPolicyCleanup(65546),
    CloudAppPolicyBackup(65547),
    CloudAppPolicyRetention(65548),

    SubclientRetentionWin(65549),
    SubclientRetentionLin(65550),
    SubclientRetentionMac(65551),

    SubclientContentWin(65552),
    SubclientContentLin(65553),
    SubclientContentMac(65554),

    SubclientArcRulesWin(65555),
    SubclientArcRulesLin(65556),

    Office365MbPolicyArchiving(65557),
    Office365MbPolicyRetention(65558),
    Office365MbPolicyCleanup(65559),

    BackupCopySchedulePolicy(65560),
    EntityRules(65561),
    ContentPolicyWin(65562),
    ContentPolicyLin(65563),
    ContentPolicyMac(65564),


    ;

    int value;
    PlanEntities(int enumVal) {value = enumVal;}
    public int getEnumValue() {
        return value;
    }

}
