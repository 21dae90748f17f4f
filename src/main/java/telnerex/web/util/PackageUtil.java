/*
 * Keeps a lazily built, class-wide table of installable packages keyed by string code, and answers
 * lookups against it. The table is a static HashMap. It is filled on the first call to any public
 * lookup that finds it null: every Windows entry is registered first, then every Unix entry, each
 * built through PackageItem.Builder. A lookup goes from a code to its PackageItem and then to that
 * item's PackageInformation list. getPackageInfo first turns an application id and OS string into
 * a code. getPackagesForCode and getPackagesForCodes resolve one or many codes, while the
 * remaining methods test membership or list every entry sorted by name.
 */
package telnerex.web.util;

import telnerex.msgs.web.CVInstallManager.PackageInformation;
import telnerex.web.core.net.ServerException;
import telnerex.web.model.PackageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The public methods are instance methods, yet every instance reads and fills the same static
 * table, so building it once serves all of them.
 */
public class PackageUtil {
    /**
     * Maps each PackageCodes string to its PackageItem and stays null until the first lookup. Keys
     * match exactly and case-sensitively, so "mssql" finds nothing while "MSSQL" does.
     */
    private static HashMap<String, PackageItem> supportedPackages;

    /**
     * Creates the map if absent, then fills it. The map must exist before the two fill methods
     * run, because they put into it directly and would throw NullPointerException on a null map.
     * Windows and Unix keys never coincide, so the fill order changes nothing. Running this again
     * simply overwrites each key with a freshly built entry.
     */
    private static synchronized void initAdminConsoleSupportedPackages() {
        if (supportedPackages == null) {
            supportedPackages = new HashMap<>();
        }
        initializeWindowsPackages();
        initializeUnixPackages();
    }

    /**
     * Registers the Windows entries. Each has a package number and display name, its own code as
     * both map key and item code, and the OS string "Windows". Some entries also name required
     * packages by number and OS, and several of those numbers belong to entries registered here,
     * so renumbering an entry means updating every requirement that cites it.
     */
    private static synchronized void initializeWindowsPackages() {
        String WINDOWS = "Windows";
        supportedPackages.put(PackageCodes.FS, new PackageItem.Builder().withPackageInfo(702, "File System").withCode(PackageCodes.FS).withOsType(WINDOWS).build());
        // Media Agent carries number 51, which VSA and Splunk below cite as a requirement. All
        // three also cite 453, a number with no entry of its own in this table, so a requirement
        // need not be a table entry.
        supportedPackages.put(PackageCodes.MA, new PackageItem.Builder().withPackageInfo(51, "Media Agent").withCode(PackageCodes.MA).withOsType(WINDOWS).withRequiredPackageInfo(453, WINDOWS).build());
        supportedPackages.put(PackageCodes.WEB_CONSOLE, new PackageItem.Builder().withPackageInfo(726, "Command Center").withCode(PackageCodes.WEB_CONSOLE).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.MSSQL, new PackageItem.Builder().withPackageInfo(353, "SQL Server").withCode(PackageCodes.MSSQL).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.VSA, new PackageItem.Builder().withPackageInfo(713, "Virtual Server").withCode(PackageCodes.VSA).withOsType(WINDOWS).withRequiredPackageInfo(453, WINDOWS).withRequiredPackageInfo(51, WINDOWS).build());
        supportedPackages.put(PackageCodes.CAPPS, new PackageItem.Builder().withPackageInfo(730, "Cloud Apps").withCode(PackageCodes.CAPPS).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.POSTGRESQL, new PackageItem.Builder().withPackageInfo(362, "PostgreSQL").withCode(PackageCodes.POSTGRESQL).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.ORACLE, new PackageItem.Builder().withPackageInfo(352, "Oracle").withCode(PackageCodes.ORACLE).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.SAP_FOR_ORACLE, new PackageItem.Builder().withPackageInfo(354, "SAP for Oracle").withCode(PackageCodes.SAP_FOR_ORACLE).withOsType(WINDOWS).build());
        // Storage Accelerator requires number 1, which, like 453, has no entry here; Content
        // Extractor below cites it too.
        supportedPackages.put(PackageCodes.STORAGEACCELERATOR, new PackageItem.Builder().withPackageInfo(54, "Storage Accelerator").withCode(PackageCodes.STORAGEACCELERATOR).withRequiredPackageInfo(1, WINDOWS).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.SHAREPOINT, new PackageItem.Builder().withPackageInfo(101, "Sharepoint").withCode(PackageCodes.SHAREPOINT).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.EXCHANGE, new PackageItem.Builder().withPackageInfo(151, "Exchange").withCode(PackageCodes.EXCHANGE).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.OFFICE365, new PackageItem.Builder().withPackageInfo(734, "OFFICE365").withCode(PackageCodes.OFFICE365).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.ACTIVE_DIRECTORY, new PackageItem.Builder().withPackageInfo(703, "Active Directory").withCode(PackageCodes.ACTIVE_DIRECTORY).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.DB2, new PackageItem.Builder().withPackageInfo(351, "DB2").withCode(PackageCodes.DB2).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.INFORMIX, new PackageItem.Builder().withPackageInfo(360, "INFORMIX").withCode(PackageCodes.INFORMIX).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.MYSQL, new PackageItem.Builder().withPackageInfo(358, "MySQL").withCode(PackageCodes.MYSQL).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.SYBASE, new PackageItem.Builder().withPackageInfo(356, "Sybase").withCode(PackageCodes.SYBASE).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.NOTES_DATABASE, new PackageItem.Builder().withPackageInfo(201, "Domino Database").withCode(PackageCodes.NOTES_DATABASE).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.SPLUNK, new PackageItem.Builder().withPackageInfo(382, "Splunk").withCode(PackageCodes.SPLUNK).withOsType(WINDOWS).withRequiredPackageInfo(453, WINDOWS).withRequiredPackageInfo(51, WINDOWS).build());
        supportedPackages.put(PackageCodes.MONGODB, new PackageItem.Builder().withPackageInfo(381, "MongoDB").withCode(PackageCodes.MONGODB).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.COUCHBASE, new PackageItem.Builder().withPackageInfo(383, "Couchbase").withCode(PackageCodes.COUCHBASE).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.ADVANCED_INDEX, new PackageItem.Builder().withPackageInfo(733, "Advanced Indexing Pack").withCode(PackageCodes.ADVANCED_INDEX).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.INDEX_STORE, new PackageItem.Builder().withPackageInfo(55, "Index Store").withCode(PackageCodes.INDEX_STORE).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.INDEX_GATEWAY, new PackageItem.Builder().withPackageInfo(263, "Index Gateway").withCode(PackageCodes.INDEX_GATEWAY).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.BLOCK_LEVEL_REPLICATION_FS, new PackageItem.Builder().withPackageInfo(755, "Block Level Replication").withCode(PackageCodes.BLOCK_LEVEL_REPLICATION_FS).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.VSA_GUEST_CUSTOMIZATION, new PackageItem.Builder().withPackageInfo(736, "VSA Guest Customization").withCode(PackageCodes.VSA_GUEST_CUSTOMIZATION).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.CONTENT_EXTRACTOR, new PackageItem.Builder().withPackageInfo(259, "Content Extractor").withCode(PackageCodes.CONTENT_EXTRACTOR).withOsType(WINDOWS).withRequiredPackageInfo(1, WINDOWS).build());
        // Content Analyzer cites three requirements: 259, the Content Extractor number registered
        // just above, plus 1 and 954, which have no entries here. Threat Analysis below also cites
        // 259.
        supportedPackages.put(PackageCodes.CONTENT_ANALYZER, new PackageItem.Builder().withPackageInfo(729, "Content Analyzer").withCode(PackageCodes.CONTENT_ANALYZER).withOsType(WINDOWS).withRequiredPackageInfo(259, WINDOWS).withRequiredPackageInfo(1, WINDOWS).withRequiredPackageInfo(954, WINDOWS).build());
        supportedPackages.put(PackageCodes.DRIVER_FOR_FILE_ARCHIVER, new PackageItem.Builder().withPackageInfo(551, "Driver for File Archiver").withCode(PackageCodes.DRIVER_FOR_FILE_ARCHIVER).withOsType(WINDOWS).build());
        supportedPackages.put(PackageCodes.THREAT_ANALYSIS, new PackageItem.Builder().withPackageInfo(958, "Threat Analysis").withCode(PackageCodes.THREAT_ANALYSIS).withOsType(WINDOWS).withRequiredPackageInfo(259, WINDOWS).build());
    }

    /**
     * Registers the Unix entries the same way, with OS string "Unix". Every package number here is
     * 1000 or above. Requirements cite 1301 (Media Agent), 1305 (Storage Accelerator) and 1173
     * (Content Extractor) from this list. They also cite 1002 and 1602, which have no entries.
     */
    private static synchronized void initializeUnixPackages() {
        String UNIX = "Unix";
        supportedPackages.put(PackageCodes.STORAGEACCELERATOR_UNIX, new PackageItem.Builder().withPackageInfo(1305, "Storage Accelerator").withCode(PackageCodes.STORAGEACCELERATOR_UNIX).withRequiredPackageInfo(1002, UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.FS_UNIX, new PackageItem.Builder().withPackageInfo(1101, "File System").withCode(PackageCodes.FS_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.WEB_CONSOLE_UNIX, new PackageItem.Builder().withPackageInfo(1135, "Command Center").withCode(PackageCodes.WEB_CONSOLE_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.CASSANDRA_UNIX, new PackageItem.Builder().withPackageInfo(1211, "Cassandra").withCode(PackageCodes.CASSANDRA_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.SPLUNK_UNIX, new PackageItem.Builder().withPackageInfo(1283, "Splunk").withCode(PackageCodes.SPLUNK_UNIX).withOsType(UNIX).withRequiredPackageInfo(1301, UNIX).build());
        supportedPackages.put(PackageCodes.HADOOP_UNIX, new PackageItem.Builder().withPackageInfo(1282, "Hadoop").withCode(PackageCodes.HADOOP_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.IBMI_UNIX, new PackageItem.Builder().withPackageInfo(1137, "File System for IBM i").withCode(PackageCodes.IBMI_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.OPEN_VMS_UNIX, new PackageItem.Builder().withPackageInfo(1138, "File System for OpenVMS").withCode(PackageCodes.OPEN_VMS_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.POSTGRESQL_UNIX, new PackageItem.Builder().withPackageInfo(1209, "PostgreSQL").withCode(PackageCodes.POSTGRESQL_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.VSA_UNIX, new PackageItem.Builder().withPackageInfo(1136, "Virtual Server").withCode(PackageCodes.VSA_UNIX).withOsType(UNIX).build());
        // Splunk above and Index Store below cite 1301 even though Splunk is registered before
        // this entry. Requirements are passed as plain numbers and nothing is looked up while
        // filling, so registration order has no effect.
        supportedPackages.put(PackageCodes.MA_UNIX, new PackageItem.Builder().withPackageInfo(1301, "Media Agent").withCode(PackageCodes.MA_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.CAPPS_UNIX, new PackageItem.Builder().withPackageInfo(1140, "Cloud Apps").withCode(PackageCodes.CAPPS_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.ORACLE_UNIX, new PackageItem.Builder().withPackageInfo(1204, "Oracle").withCode(PackageCodes.ORACLE_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.SAP_FOR_ORACLE_UNIX, new PackageItem.Builder().withPackageInfo(1205, "SAP for Oracle").withCode(PackageCodes.SAP_FOR_ORACLE_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.MSSQL_UNIX, new PackageItem.Builder().withPackageInfo(1212, "SQL Server").withCode(PackageCodes.MSSQL_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.SAPHANA_UNIX, new PackageItem.Builder().withPackageInfo(1210, "SAP HANA").withCode(PackageCodes.SAPHANA_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.DB2_UNIX, new PackageItem.Builder().withPackageInfo(1207, "DB2").withCode(PackageCodes.DB2_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.INFORMIX_UNIX, new PackageItem.Builder().withPackageInfo(1201, "INFORMIX").withCode(PackageCodes.INFORMIX_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.MYSQL_UNIX, new PackageItem.Builder().withPackageInfo(1208, "MySQL").withCode(PackageCodes.MYSQL_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.SYBASE_UNIX, new PackageItem.Builder().withPackageInfo(1202, "Sybase").withCode(PackageCodes.SYBASE_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.NOTES_DATABASE_UNIX, new PackageItem.Builder().withPackageInfo(1051, "Domino Database").withCode(PackageCodes.NOTES_DATABASE_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.MONGODB_UNIX, new PackageItem.Builder().withPackageInfo(1281, "MongoDB").withCode(PackageCodes.MONGODB_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.COUCHBASE_UNIX, new PackageItem.Builder().withPackageInfo(1284, "Couchbase").withCode(PackageCodes.COUCHBASE_UNIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.ONETOUCH_AIX, new PackageItem.Builder().withPackageInfo(1119, "1-Touch Boot Server").withCode(PackageCodes.ONETOUCH_AIX).withOsType(UNIX).build());
        supportedPackages.put(PackageCodes.CONTENT_EXTRACTOR_UNIX, new PackageItem.Builder().withPackageInfo(1173, "Content Extractor").withCode(PackageCodes.CONTENT_EXTRACTOR_UNIX).withOsType(UNIX).withRequiredPackageInfo(1002, UNIX).build());
        supportedPackages.put(PackageCodes.CONTENT_ANALYZER_UNIX, new PackageItem.Builder().withPackageInfo(1108, "Content Analyzer").withCode(PackageCodes.CONTENT_ANALYZER_UNIX).withOsType(UNIX).withRequiredPackageInfo(1173, UNIX).withRequiredPackageInfo(1002, UNIX).withRequiredPackageInfo(1602, UNIX).build());
        supportedPackages.put(PackageCodes.INDEX_STORE_UNIX, new PackageItem.Builder().withPackageInfo(1306, "Index Store").withCode(PackageCodes.INDEX_STORE_UNIX).withOsType(UNIX).withRequiredPackageInfo(1002, UNIX).withRequiredPackageInfo(1301, UNIX).build());
        // Index Gateway requires 1305, the Unix Storage Accelerator number registered first in
        // this method.
        supportedPackages.put(PackageCodes.INDEX_GATEWAY_UNIX, new PackageItem.Builder().withPackageInfo(1156, "Index Gateway").withCode(PackageCodes.INDEX_GATEWAY_UNIX).withOsType(UNIX).withRequiredPackageInfo(1305, UNIX).build());
        supportedPackages.put(PackageCodes.THREAT_ANALYSIS_UNIX, new PackageItem.Builder().withPackageInfo(1605, "Threat Analysis").withCode(PackageCodes.THREAT_ANALYSIS_UNIX).withOsType(UNIX).withRequiredPackageInfo(1173, UNIX).build());
    }

    /**
     * Builds the table on first use, then returns true only when the exact code is a key. A null
     * code returns false, because HashMap accepts null lookups and this map never stores a null
     * key.
     */
    public boolean isPackageSupportedInAdminConsole(String packageCode) {
        if (supportedPackages == null) {
            initAdminConsoleSupportedPackages();
        }
        return supportedPackages.containsKey(packageCode);
    }

    /**
     * Returns a new list of every entry, Windows and Unix together, sorted by display name
     * ignoring case. Reordering or editing the returned list leaves the table untouched.
     */
    public List<PackageItem> getSupportedPackagesList() {
        if (supportedPackages == null) {
            initAdminConsoleSupportedPackages();
        }
        List<PackageItem> packages = new ArrayList<>(supportedPackages.values());
        // Windows and Unix entries share names such as "File System" and "Oracle", so ties are
        // common. List.sort is stable, so tied entries keep HashMap iteration order, which the map
        // does not fix.
        packages.sort((first, second) -> first.getPackageName().compareToIgnoreCase(second.getPackageName()));
        return packages;
    }

    /**
     * Only a case-insensitive "Windows" counts: "WINDOWS" matches, while "Win" or "Linux" do not.
     * A null osType throws NullPointerException because the method is called on it.
     */
    private boolean isWindowsOS(String osType) {
        return osType.equalsIgnoreCase("Windows");
    }

    /**
     * Turns an application id and an OS string into one package code, then resolves that code
     * through getPackagesForCode. For example, appId 22 with osType "windows" picks ORACLE and
     * returns that item's packages. The same appId with "Unix", or with any other non-Windows
     * string, picks ORACLE_UNIX.
     */
    public List<PackageInformation> getPackageInfo(int appId, String osType) {
        // Every listed case overwrites this value and the default throws, so this starting value
        // is never passed on.
        String packageCode = "";
        switch (appId) {
            case 3:
                if (isWindowsOS(osType)) {
                    packageCode = PackageCodes.INFORMIX;
                } else {
                    packageCode = PackageCodes.INFORMIX_UNIX;
                }
                break;
            case 5:
                if (isWindowsOS(osType)) {
                    packageCode = PackageCodes.SYBASE;
                } else {
                    packageCode = PackageCodes.SYBASE_UNIX;
                }
                break;
            case 22:
                if (isWindowsOS(osType)) {
                    packageCode = PackageCodes.ORACLE;
                } else {
                    packageCode = PackageCodes.ORACLE_UNIX;
                }
                break;
            case 37:
                if (isWindowsOS(osType)) {
                    packageCode = PackageCodes.DB2;
                } else {
                    packageCode = PackageCodes.DB2_UNIX;
                }
                break;
            case 61:
                if (isWindowsOS(osType)) {
                    packageCode = PackageCodes.SAP_FOR_ORACLE;
                } else {
                    packageCode = PackageCodes.SAP_FOR_ORACLE_UNIX;
                }
                break;
            case 81:
                if (isWindowsOS(osType)) {
                    packageCode = PackageCodes.MSSQL;
                } else {
                    packageCode = PackageCodes.MSSQL_UNIX;
                }
                break;
            case 104:
                if (isWindowsOS(osType)) {
                    packageCode = PackageCodes.MYSQL;
                } else {
                    packageCode = PackageCodes.MYSQL_UNIX;
                }
                break;
            case 125:
                if (isWindowsOS(osType)) {
                    packageCode = PackageCodes.POSTGRESQL;
                } else {
                    packageCode = PackageCodes.POSTGRESQL_UNIX;
                }
                break;
            // Any appId outside the eight listed values ends here before osType is read. An
            // unknown id with a null osType therefore gets this ServerException rather than a
            // NullPointerException.
            default:
                throw new ServerException("Could not resolve Package Type");
        }
        return getPackagesForCode(packageCode);
    }

    /**
     * Returns whatever PackageItem.getAllPackages gives for the entry. When the code has no entry,
     * including a null code, it returns Collections.emptyList(), which is immutable, so adding to
     * that result throws UnsupportedOperationException.
     */
    public List<PackageInformation> getPackagesForCode(String packageCode) {
        if (supportedPackages == null) {
            initAdminConsoleSupportedPackages();
        }
        List<PackageInformation> packageInfo;
        PackageItem packageItem = supportedPackages.get(packageCode);
        if (packageItem != null) {
            packageInfo = packageItem.getAllPackages();
        } else {
            packageInfo = Collections.emptyList();
        }
        return packageInfo;
    }

    /**
     * Gathers packages for many codes into one new list, in the order the codes are given. Codes
     * without an entry, and null elements, are silently skipped. The array itself must not be
     * null. A code listed twice adds its packages twice, and packages returned for different codes
     * are not merged.
     */
    public List<PackageInformation> getPackagesForCodes(String[] softwaresToInstall) {
        if (supportedPackages == null) {
            initAdminConsoleSupportedPackages();
        }
        List<PackageInformation> packageInfoList = new ArrayList<>();
        for (String softwareInstallCode : softwaresToInstall) {
            PackageItem packageItem = supportedPackages.get(softwareInstallCode);
            if (packageItem != null) {
                packageInfoList.addAll(packageItem.getAllPackages());
            }
        }
        return packageInfoList;
    }

    /**
     * String codes used both as the table's keys and as each PackageItem's code. Callers must pass
     * these exact values, since lookups are case-sensitive and some values mix case or contain a
     * space, such as "INDEX STORE". Interface fields are implicitly public static final, so these
     * modifiers restate that.
     */
    public interface PackageCodes {
        public static final String WEB_CONSOLE = "WebConsole";
        public static final String MSSQL = "MSSQL";
        public static final String FS = "FS";
        public static final String MA = "MA";
        public static final String VSA = "VSA";
        public static final String CAPPS = "CAPPS";
        public static final String POSTGRESQL = "PostgreSQL";
        public static final String ORACLE = "ORACLE";
        public static final String SAP_FOR_ORACLE = "SAP_FOR_ORACLE";
        public static final String DB2 = "DB2";
        public static final String INFORMIX = "INFORMIX";
        public static final String MYSQL = "MySQL";
        public static final String SYBASE = "Sybase";
        public static final String SHAREPOINT = "SHAREPOINT";
        public static final String EXCHANGE = "Exchange";
        public static final String OFFICE365 = "OFFICE365";
        public static final String ACTIVE_DIRECTORY = "ACTIVE_DIRECTORY";
        public static final String NOTES_DATABASE = "NOTES_DATABASE";
        public static final String ADVANCED_INDEX = "ADVANCED_INDEX";
        public static final String INDEX_STORE = "INDEX STORE";
        public static final String INDEX_GATEWAY = "INDEX GATEWAY";
        public static final String BLOCK_LEVEL_REPLICATION_FS = "BLOCK_LEVEL_REPLICATION_FS";
        public static final String SPLUNK = "SPLUNK";
        public static final String MONGODB = "MONGODB";
        public static final String COUCHBASE = "COUCHBASE";
        public static final String STORAGEACCELERATOR = "STORAGE_ACCELERATOR";
        public static final String VSA_GUEST_CUSTOMIZATION = "VSA_GUEST_CUSTOMIZATION";
        public static final String CONTENT_EXTRACTOR = "CONTENT_EXTRACTOR";
        public static final String CONTENT_ANALYZER = "CONTENT_ANALYZER";
        public static final String DRIVER_FOR_FILE_ARCHIVER = "DRIVER_FOR_FILE_ARCHIVER";
        public static final String THREAT_ANALYSIS = "THREAT_ANALYSIS";

        /**
         * Unix counterparts. Each value differs from every Windows value, which lets both OS
         * families share one map without overwriting. ONETOUCH_AIX has no Windows twin and is
         * registered as a Unix entry.
         */
        public static final String STORAGEACCELERATOR_UNIX = "STORAGE_ACCELERATOR_UNIX";
        public static final String WEB_CONSOLE_UNIX = "WebConsole_UNIX";
        public static final String POSTGRESQL_UNIX = "PostgreSQL_UNIX";
        public static final String FS_UNIX = "FS_UNIX";
        public static final String VSA_UNIX = "VSA_UNIX";
        public static final String MA_UNIX = "MA_UNIX";
        public static final String CAPPS_UNIX = "CAPPS_UNIX";
        public static final String ORACLE_UNIX = "ORACLE_UNIX";
        public static final String SAP_FOR_ORACLE_UNIX = "SAP_FOR_ORACLE_UNIX";
        public static final String DB2_UNIX = "DB2_UNIX";
        public static final String INFORMIX_UNIX = "INFORMIX_UNIX";
        public static final String MYSQL_UNIX = "MySQL_UNIX";
        public static final String SYBASE_UNIX = "Sybase_UNIX";
        public static final String MSSQL_UNIX = "MSSQL_UNIX";
        public static final String SAPHANA_UNIX = "SAPHANA_UNIX";
        public static final String IBMI_UNIX = "IBMI_UNIX";
        public static final String CASSANDRA_UNIX = "CASSANDRA_UNIX";
        public static final String OPEN_VMS_UNIX = "OPEN_VMS_UNIX";
        public static final String NOTES_DATABASE_UNIX = "NOTES_DATABASE_UNIX";
        public static final String SPLUNK_UNIX = "SPLUNK_UNIX";
        public static final String MONGODB_UNIX = "MONGODB_UNIX";
        public static final String HADOOP_UNIX = "HADOOP_UNIX";
        public static final String COUCHBASE_UNIX = "COUCHBASE_UNIX";
        public static final String ONETOUCH_AIX = "ONETOUCH_AIX";
        public static final String CONTENT_EXTRACTOR_UNIX = "CONTENT_EXTRACTOR_UNIX";
        public static final String CONTENT_ANALYZER_UNIX = "CONTENT_ANALYZER_UNIX";
        public static final String INDEX_STORE_UNIX = "INDEX_STORE_UNIX";
        public static final String INDEX_GATEWAY_UNIX = "INDEX_GATEWAY_UNIX";
        public static final String THREAT_ANALYSIS_UNIX = "THREAT_ANALYSIS_UNIX";
    }
}
