package telnerex.ida.oracle;

import telnerex.net.AppToDataPathItems;
import telnerex.net.IdNameItem;

/**
 * Read-only access to instance properties such as the catalog connect strings, storage policies,
 * compression, encryption and network settings.
 */
public interface OracleInstanceInfo {
    /**
     * appTypeId getter
     * @return int
     */
    int getAppTypeId();

    /**
     * instance getter
     * @return IdNameItem
     */
    IdNameItem getInstance();

    /**
     * catalogConnect1 getter
     * @return String
     */
    String getCatalogConnect1();

    /**
     * catalogConnect2 getter
     * @return String
     */
    String getCatalogConnect2();

    /**
     * catalogConnect3 getter
     * @return String
     */
    String getCatalogConnect3();

    /**
     * cstoragePolicy getter
     * @return IdNameItem
     */
    IdNameItem getCStoragePolicy();

    /**
     * defaultStoragePolicy getter
     * @return IdNameItem
     */
    IdNameItem getDefaultStoragePolicy();

    /**
     * defaultIStoragePolicy getter
     * @return IdNameItem
     */
    IdNameItem getDefaultIStoragePolicy();

    /**
     * indexStream getter
     * @return int
     */
    int getIndexStream();

    /**
     * compressionWhere getter
     * @return IdNameItem
     */
    IdNameItem getCompressionWhere();

    /**
     * instancePropertiesFlags getter
     * @return int
     */
    int getInstancePropertiesFlags();

    /**
     * encryptionType getter
     * @return int 
     */
    int getEncryptionType();
    
    /**
     * getDeleteExpiredBackup
     * @return boolean
     */
    boolean getDeleteExpiredBackup();
    
    /**
     * ctrlFileAutobackupCfg getter
     * @return int
     */
    int getCtrlFileAutobackupCfg();
    
    /**
     * blockSize getter
     * @return long
     */
    long getBlockSize();
    
    /**
     * client getter
     * @return IdNameItem 
     */
    IdNameItem getClient();
    
    /**
     * onDemand getter
     * @return boolean
     */
    boolean isOnDemand();
    
    /**
     * appToDataPathItems getter for log storage policy
     * @return appToDataPathItems
     */
    AppToDataPathItems getAppToDataPathItemsToServerForLogSP();
    
    /**
     * appToDataPathItems getter for command line storage policy
     * @return appToDataPathItems
     */
    AppToDataPathItems getAppToDataPathItemsToServerForCmdLineSP();

    /**
     * single instancing where getter
     * @return int
     */
    int getSingleInstancingWhere();

    /**
     * networkAgent getter
     * @return int
     */
    int getNetworkAgents();

    /**
     * network throttle getter
     * @return int
     */
    int getNetworkThrottle();

    /**
     * description getter
     * @return String
     */
    String getDescription();
}
