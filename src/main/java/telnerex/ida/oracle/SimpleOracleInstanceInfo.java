/*
 * Holds the settings of one Oracle instance in public mutable fields and exposes them through the
 * getters that OracleInstanceInfo and OracleInstance require. Most getters return a field
 * directly. Others return fixed values, such as status, thread id, instance-level snapshot
 * settings, SAP paths and the data path items, so these settings cannot be changed on this type.
 * Defaults are empty strings except password and name, which start as null, with operation -1,
 * encryption type 2 and network agents 2.
 */
package telnerex.ida.oracle;

import telnerex.net.AppToDataPathItems;
import telnerex.net.IdNameItem;

import java.util.Vector;

public class SimpleOracleInstanceInfo implements OracleInstanceInfo, telnerex.ida.oracle.OracleInstance{

    /**
     * Raw bit field stored and returned as given. This class does not read any bit of it.
     */
    protected int propertiesFlags = 0;
    public int getInstancePropertiesFlags (){
        return this.propertiesFlags;
    }
    public void setInstancePropertiesFlags (int flags){
        this.propertiesFlags = flags;
    }
    public Vector peer;
    public int seqNo = 0;
    public String version = ""; //$NON-NLS-1$
    public int indexStream = 0;
    public int getIndexStream(){
        return this.indexStream;
    }
    public String clientName = ""; //$NON-NLS-1$
    /**
     * Builds a new pair on each call from clientId and clientName. The two fields are set on their
     * own, so the pair is only as consistent as the caller keeps them.
     */
    public IdNameItem getClient(){
        return new IdNameItem(this.getClientId(),clientName);
    }
    public String appTypeName = ""; //$NON-NLS-1$
    public String getAppTypeName(){
        return this.appTypeName;
    }
    public int operation = -1;
    public int getOperation(){
        return this.operation;
    }
    public int clientId = 0;
    public int getClientId(){
        return this.clientId;
    }
    public int appId = 0;
    public int getAppTypeId(){
        return this.appId;
    }
    public int id = 0;
    /**
     * Instance name. It has no initializer, so getName and the name half of getInstance are null
     * until it is assigned.
     */
    public String string;
    public int getId(){
        return this.id;
    }
    /**
     * New id/name pair on each call, built from id and string.
     */
    public IdNameItem getInstance(){
        return new IdNameItem(this.id,this.string);
    }
    /**
     * Unlike the other string fields this starts as null, so callers of getPassword must allow for
     * null.
     */
    public String password = null;
    public String getPassword(){
        return this.password;
    }
    public String user = ""; //$NON-NLS-1$
    public String getUser() {
        return this.user;
    }
    public String home = ""; //$NON-NLS-1$
    public String getHome() {
        return this.home;
    }
    public String adminDir = ""; //$NON-NLS-1$
    public String getTNSAdminDir(){
        return this.adminDir;
    }
    /**
     * The three catalog connect strings are kept apart from the three plain connect strings below,
     * and each slot starts empty.
     */
    public String catalogConnect1 = ""; //$NON-NLS-1$
    public String getCatalogConnect1(){
        return this.catalogConnect1;
    }
    public String catalogConnect2 = ""; //$NON-NLS-1$
    public String getCatalogConnect2(){
        return this.catalogConnect2;
    }
    public String catalogConnect3 = ""; //$NON-NLS-1$
    public String getCatalogConnect3(){
        return this.catalogConnect3;
    }
    public String connect1 = ""; //$NON-NLS-1$
    public String getConnectString1() {
        return this.connect1;
    }
    public String connect2 = ""; //$NON-NLS-1$
    public String getConnectString2() {
        return this.connect2;
    }
    public String connect3 = ""; //$NON-NLS-1$
    public String getConnectString3() {
        return this.connect3;
    }
    public String startupFile = ""; //$NON-NLS-1$
    /**
     * Starts false because it has no initializer.
     */
    public boolean proxyCopy;
    public String getStartupFile() {
        return this.startupFile;
    }
    public boolean getProxyCopy() {
        return this.proxyCopy;
    }
    /**
     * Five fixed destination slots, each read by its own getter and each empty by default.
     */
    public String dest1 = ""; //$NON-NLS-1$
    public String getDest1() {
        return this.dest1;
    }
    public String dest2 = ""; //$NON-NLS-1$
    public String getDest2() {
        return this.dest2;
    }
    public String dest3 = ""; //$NON-NLS-1$
    public String getDest3() {
        return this.dest3;
    }
    public String dest4 = ""; //$NON-NLS-1$
    public String getDest4() {
        return this.dest4;
    }
    public String dest5 = ""; //$NON-NLS-1$
    public String getDest5() {
        return this.dest5;
    }
    public String description = ""; //$NON-NLS-1$
    public String getDescription() {
        return this.description;
    }
    /**
     * The storage policy getters return the held object itself rather than a new pair, so a caller
     * that changes it changes this instance.
     */
    public IdNameItem csp = new IdNameItem(0,""); //$NON-NLS-1$
    public IdNameItem getCStoragePolicy(){
        return csp;
    }
    public IdNameItem dsp = new IdNameItem(0,""); //$NON-NLS-1$
    public IdNameItem getDefaultStoragePolicy(){
        return dsp;
    }
    public IdNameItem isp = new IdNameItem(0,""); //$NON-NLS-1$
    public IdNameItem getDefaultIStoragePolicy(){
        return this.isp;
    }
    /**
     * Always a new empty pair. No field backs the thread id.
     */
    public IdNameItem getThreadID(){
        return new IdNameItem(0,""); //$NON-NLS-1$
    }
    public IdNameItem compressionWhere = new IdNameItem(0,""); //$NON-NLS-1$
    public IdNameItem getCompressionWhere(){
        return this.compressionWhere;
    }
    /**
     * Defaults to 2. The meaning of the value is decided by whoever reads getEncryptionType.
     */
    public int encryptionType = 2;
    public boolean deleteExpiredBackup;
    public int ctrlFileAutobackupCfg;
    /**
     * Stays 0 unless assigned.
     */
    public long blockSize;
    
    public int getEncryptionType() {
        return encryptionType;
    }
    public boolean getDeleteExpiredBackup(){
        return deleteExpiredBackup;
    }
    public int getCtrlFileAutobackupCfg(){
        return ctrlFileAutobackupCfg;
    }
    public long getBlockSize(){
        return blockSize;
    }
    public String getName() {
        return string;
    }
    /**
     * Fixed empty pair. This class keeps no status.
     */
    public IdNameItem getStatus() {
        return new IdNameItem(0,"");
    }
    
    /**
     * Package-private and false by default. It is changed only through setOnDemand or by code in
     * the same package.
     */
    boolean onDemand;
    @Override
    public boolean isOnDemand() {
        return onDemand;
    }
    public void setOnDemand(boolean demand) {
        onDemand = demand;
    }
    
    /**
     * Both data path item getters return null, so callers must check before use.
     */
    public AppToDataPathItems getAppToDataPathItemsToServerForCmdLineSP() {
        return null;
    }

    public AppToDataPathItems getAppToDataPathItemsToServerForLogSP(){
        return null;
    }

    /**
     * The SAP paths and the Oracle library location are always empty strings here.
     */
    public String getSAPDataPath() {
        return "";
    }
    public String getSapExeFolder(){
        return "";
    }
    public String getOraLibLocation() {
        return "";
    }

    @Override
    public int getNetworkAgents() {
        return m_networkAgents;
    }
    public void setNetworkAgents(int m_networkAgents) {
        this.m_networkAgents = m_networkAgents;
    }
    /**
     * Declared after its accessors, but field initializers run before any constructor body, so
     * getNetworkAgents returns 2 until set.
     */
    int m_networkAgents = 2;

    public void setSingleInstancingWhere(int where) {
        this.singleInstancingWhere = where;
    }
    /**
     * Defaults to 0 until setSingleInstancingWhere is called.
     */
    private int singleInstancingWhere;
    @Override
    public int getSingleInstancingWhere() {
        return singleInstancingWhere;
    }

    @Override
    public int getNetworkThrottle() {
        return networkThrottle;
    }
    
    public void setNetworkThrottle(int networkThrottle) {
        this.networkThrottle = networkThrottle;
    }
    /**
     * Defaults to 0 until setNetworkThrottle is called.
     */
    private int networkThrottle;
    /**
     * The instance-level snapshot getters that follow are fixed: snapshot off, source 0, engine 0
     * and an empty proxy pair.
     */
    @Override
    public int getInstLevelUseSourceForSnap() {
        return 0;
    }

    @Override
    public boolean isInstLevelSnapEnabled() {
        return false;
    }

    @Override
    public int getInstLevelSnapEngine() {
        return 0;
    }

    @Override
    public IdNameItem getInstLevelSnapProxyIdName() {
        return new IdNameItem(0,"");
    }
}
