/*
 * Enumerates the entity kinds a global search can target, each tied to a fixed integer code that
 * callers read through getEnumValue.
 */
package telnerex.msgs.web.App;

public enum GlobalEntitySearchType {
    ALL(0),
    SERVER(1),
    SERVERGROUP(2),
    HYPERVISOR(3),
    VMGROUPS(4),
    VM(5),
    SCHEDULEPOLICY(6),
    SUBCLIENTPOLICY(7),
    STORAGEPOLICY(8),
    ROLE(9),
    PLAN(10),
    USERGROUP(11),
    USER(12),
    DBINSTANCE(13),
    DEVICE(14),
    SHAREPOINT(15),
    COMPANY(16),
    JOB(17),
    REPORT(18),
    MEDIAAGENT(19),
    STORAGEPOOL(20),
    ARRAY(21),
    FILESERVER(25),
    REPLICATIONGROUP(26),
    CLOUDSTORAGEACCOUNT(27),
    DATABASES(28),
    INSTANTCLONES(29),
    GITAPPSACCOUNTS(30),
    ARCHIVESERVER(31),
    KUBERNETES_CLUSTER(32),
    KUBERNETES_APPLICATION(33),
    KUBERNETES_APPLICATION_GROUP(34),
    EPIC_CLIENT(35),
    WORKFLOWS(36),
    DISTRIBUTED_STORAGE(37),
    SALESFORCE(38),
    TAPELIBRARY(39),
    OFFICE365(40),
    DYNAMICS365(41),
    EXCHANGE_ONLINE_CONTENT(42),
    SHAREPOINT_ONLINE_CONTENT(43),
    CLOUDAPPS_ONEDRIVE_CONTENT(44),
    CLOUDAPPS_D365_CONTENT(45),
    CLOUDAPPS_TEAMS_CONTENT(46),
    OFFICE_365_CONTENT(47),
    EXCHANGE_ONPREM_CONTENT(48),
    BIG_DATA_APPLICATION(49),
    IDENTITYSERVER(50),
    INDEXSERVER(51),
    HYPERSCALE_STORAGE_POOL_HEALTH(52),
    USERSPREFERENCES(100),
    SUBCLIENT_DETAILS(200),
    VMGROUP_DETAILS(201),
    ;
    /**
     * Holds the code passed to the constructor, which is not the ordinal: codes skip 22 to 24 and
     * jump to 100 and 200, so FILESERVER has ordinal 22 but value 25.
     */
    int value;

    private GlobalEntitySearchType(int enumVal)
    {
        this.value = enumVal;
    }
    /**
     * Returns the stored code; for example, USERSPREFERENCES gives 100 although its ordinal is 50.
     */
    public int getEnumValue()
    {
        return this.value;
    }
}
