/*
 * Classifies integer application type ids, and cloud instance types, into capability groups using
 * fixed switch lists. Each check returns true only for the values it lists and false for
 * everything else, including unknown or negative ids. isFileSystemAgent combines three smaller
 * checks, and isSynthFullSupported calls the Oracle, DB2 and Notes checks before applying its own
 * exclusion list. Editing one of those lists therefore also changes the combined answers. The
 * class holds no state, so the methods can be called in any order.
 */
package telnerex.web.commonForAllAgents.utils;

import telnerex.msgs.web.App.CloudAppsInstanceType;

/**
 * All the methods here report capability and only related to Web Console for a given App Type.
 */
public class AppTypesUtil {

    public static boolean isWindowsFileSystem(int applicationId) {
        switch(applicationId) {
            case 1:
            case 11:
            case 33:
            case 34:
            case 42:
            case 43:
                return true;
        }
        return false;
    }

    public static boolean isUnixFileSystemAgent(int applicationId) {
        switch(applicationId) {
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 36:
        case 38:
        case 63:
        case 74:
            return true;
        }
        return false;
    }
    
    public static boolean isCommServeManagementAgent(int applicationId) {
        if (applicationId == 1000) return true;
        return false;
    }

    public static boolean isFileSystemAgent(int applicationId) {
        // Any id accepted by one of the three checks counts, e.g. 1000 returns true through
        // isCommServeManagementAgent even though it appears in neither operating system list.
        return isWindowsFileSystem(applicationId) || isUnixFileSystemAgent(applicationId) || isCommServeManagementAgent(applicationId);
    }
    
    public static boolean isNASAgent(int applicationId) {
        switch(applicationId) {
        case 13:
            return true;
        }
        return false;
    }

    public static boolean isHadoopAgent(int applicationId) {
        switch(applicationId) {
        case 64:
            return true;
        }
        return false;
    }
    
    public static boolean isOracleAppType(int appId) {
        switch (appId) {
        case 2:
        case 22:
        case 23:
        case 61:
        case 80:
            return true;
        }
        return false;
    }
    
    public static boolean isDB2AppType(int appId) {
        switch (appId) {
        case 37:
        case 62:
        case 103:
            return true;
        }
        return false;
    }

    /**
    * Returns true if application type is (Lotus) Notes db, else false.
    */
   public static final boolean isNotesDb(int appId) {
       switch (appId) {
       case 6:
       case 51:
       case 59:
       case 77:
           return true;
       }

       return false;
   }
   
    /**
     * The default answer is permissive: only the database groups and the explicit list below
     * return false, so an unlisted id such as 0 or 999 reports synthetic full as supported.
     */
    public static boolean isSynthFullSupported(int applicationId) {
        // Some application types do not have support for synthetic full.
        if (isOracleAppType(applicationId)
                || isDB2AppType(applicationId)
                || isNotesDb(applicationId)
                ) {
            return false;
        }
        
        switch (applicationId) {
        case 4:
        case 5:
        case 10:
        // 13 is also the only id accepted by isNASAgent, so every NAS agent is reported as not
        // supporting synthetic full.
        case 13:
        case 71:
        case 81:
        case 88:
        case 93:
        	return false;
        }
        return true;
	}
    
    public static boolean isSharePointApp(int appId) {
        switch (appId) {
            case 78:
                return true;
        }
        return false;
    }

    public static boolean isActiveDirectoryApp(int appId) {
        if (appId == 41) {
            return true;
        }
        return false;
    }

    public static boolean isAzureADApp(int appId) {
        if (appId == 139) {
            return true;
        }
        return false;
    }

    /**
     * The switch has no null case, so a null argument throws NullPointerException instead of
     * returning false.
     */
    public static boolean isCloudStorageApp(CloudAppsInstanceType cloudAppsInstanceType) {
        switch(cloudAppsInstanceType){
            case AMAZON_S3:
            case AZURE_BLOB:
            case GOOGLE_CLOUD:
            case IBM_COS:
            case ALIBABA_OSS:
            case AZURE_DATA_LAKE:
            case GIT_HUB:
            case AZURE_DEVOPS:
            case GCP_SPANNER:
            case ORACLE_STORAGE_SERVICE:    
                return true;
        }
        return false;
    }

    /**
     * The same list as isCloudStorageApp minus GIT_HUB, AZURE_DEVOPS and GCP_SPANNER, so every
     * object storage type is also a cloud storage type but not the reverse.
     */
    public static boolean isObjectStorageApp(CloudAppsInstanceType cloudAppsInstanceType) {
        switch(cloudAppsInstanceType){
            case AMAZON_S3:
            case AZURE_BLOB:
            case GOOGLE_CLOUD:
            case IBM_COS:
            case ALIBABA_OSS:
            case AZURE_DATA_LAKE:
            case ORACLE_STORAGE_SERVICE:    
                return true;
        }

        return false;
    }

}
