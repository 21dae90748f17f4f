/*
 * Holds one External Data Connector subclient's state between the editing UI and EdcGuiServer: the
 * CvEntity with its ids and name, the description, rename flag, time stamp, activity control value
 * and the EDCSubClient properties that are sent as XML. The other settings fields start with
 * defaults and are only stored and returned here. Every setter assigns its argument directly, with
 * no validation.
 */
package telnerex.ida.edc;

import telnerex.cte.util.UTF8String;
import telnerex.msgs.Ida.EDCSubClient;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

public class EdcSubClientData {

	/**
	 * Must be set before toString or any EdcGuiServer send, which dereference it; toString with a
	 * null entity throws NullPointerException.
	 */
	private CvEntity entity;
	/**
	 * Null until set; EdcGuiServer writes it unchanged as the user description item of the
	 * contents frame.
	 */
	private String description;
	private String version = UTF8String.emptyString;
	/**
	 * When true and the subclient already has an id, the header carries a rename item with the
	 * entity's id and name; it has no effect for a new subclient.
	 */
	private boolean newName = false;
	/**
	 * Written unchanged into the subclient header frame.
	 */
	private int timeStamp;
	private int networkThrottle;
	private boolean sprefTimeChnaged;
	private int compressionWhere = 4;
	private int singleInstancingWhere = 1;
	private int numberOfPipeLineThreads = 2;
	private IdNameItem userNameItem = new IdNameItem(0, "");
	private String prepostPassword = UTF8String.emptyString;
	private boolean isUnixOs = false;

	private int defaultFlag = 0;
	private long propertiesFlag = 0;

	/**
	 * The from-server path list starts empty, while the to-server list stays null until a setter
	 * fills it.
	 */
	private AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();
	private AppToDataPathItems appToDataPathItemsToServer; 

	private int subClientType = 0;
	private String preBackupCommand =  UTF8String.emptyString;
	private String postBackupCommand =  UTF8String.emptyString;

	private int encryptionType = 2;
	/**
	 * Written as the activity control item of the contents frame.
	 */
	private int activityControll = 1;

	/**
	 * Null until first requested or set.
	 */
	private EDCSubClient subClientProperties;

	/**
	 * Created lazily, so this never returns null; after setSubClientProperties(null) the next call
	 * builds a fresh empty EDCSubClient.
	 */
	public EDCSubClient getSubClientProperties() {
		if(subClientProperties == null)
			subClientProperties = new EDCSubClient();
		return subClientProperties;
	}

	public void setSubClientProperties(EDCSubClient subClientProperties) {
		this.subClientProperties = subClientProperties;
	}

	@Override
	public String toString() {
		// Shows the subclient name taken from the entity.
		return entity.getSubclientName();
	}

	public CvEntity getEntity() {
		return entity;
	}

	public void setEntity(CvEntity entity) {
		this.entity = entity;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
	public boolean isNewName() {
		return newName;
	}

	public void setNewName(boolean newName) {
		this.newName = newName;
	}

	public int getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}

	public int getNetworkThrottle() {
		return networkThrottle;
	}

	public void setNetworkThrottle(int networkThrottle) {
		this.networkThrottle = networkThrottle;
	}

	public boolean isSprefTimeChnaged() {
		return sprefTimeChnaged;
	}

	public void setSprefTimeChnaged(boolean sprefTimeChnaged) {
		this.sprefTimeChnaged = sprefTimeChnaged;
	}

	public int getCompressionWhere() {
		return compressionWhere;
	}

	public void setCompressionWhere(int compressionWhere) {
		this.compressionWhere = compressionWhere;
	}
	
	public int getSingleInstancingWhere(){
		return singleInstancingWhere;
	}
	
	public void setSingleInstancingWhere(int singleInstancingWhere){
		this.singleInstancingWhere = singleInstancingWhere;
	}
	public int getNumberOfPipeLineThreads() {
		return numberOfPipeLineThreads;
	}

	public void setNumberOfPipeLineThreads(int numberOfPipeLineThreads) {
		this.numberOfPipeLineThreads = numberOfPipeLineThreads;
	}

	public IdNameItem getUserNameItem() {
		return userNameItem;
	}

	public void setUserNameItem(IdNameItem userNameItem) {
		this.userNameItem = userNameItem;
	}

	public String getPrepostPassword() {
		return prepostPassword;
	}

	public void setPrepostPassword(String prepostPassword) {
		this.prepostPassword = prepostPassword;
	}

	public boolean isUnixOs() {
		return isUnixOs;
	}

	public void setUnixOs(boolean isUnixOs) {
		this.isUnixOs = isUnixOs;
	}

	public int getDefaultFlag() {
		return defaultFlag;
	}

	public void setDefaultFlag(int defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	public long getPropertiesFlag() {
		return propertiesFlag;
	}

	public void setPropertiesFlag(long propertiesFlag) {
		this.propertiesFlag = propertiesFlag;
	}

	public AppToDataPathItems getAppToDataPathItemsFromServer() {
		return appToDataPathItemsFromServer;
	}

	public void setAppToDataPathItemsFromServer(AppToDataPathItems appToDataPathItemsFromServer) {
		this.appToDataPathItemsFromServer = appToDataPathItemsFromServer;
	}

	public AppToDataPathItems getAppToDataPathItemsToServer() {
		return appToDataPathItemsToServer;
	}

	public void setAppToDataPathItemsToServer(AppToDataPathItems appToDataPathItemsToServer) {
		this.appToDataPathItemsToServer = appToDataPathItemsToServer;
	}

	public int getSubClientType() {
		return subClientType;
	}

	public void setSubClientType(int subClientType) {
		this.subClientType = subClientType;
	}

	public String getPreBackupCommand() {
		return preBackupCommand;
	}

	public void setPreBackupCommand(String preBackupCommand) {
		this.preBackupCommand = preBackupCommand;
	}

	public String getPostBackupCommand() {
		return postBackupCommand;
	}

	public void setPostBackupCommand(String postBackupCommand) {
		this.postBackupCommand = postBackupCommand;
	}

	public int getEncryptionType() {
		return encryptionType;
	}

	public void setEncryptionType(int encryptionType) {
		this.encryptionType = encryptionType;
	}

	public int getActivityControll() {
		return activityControll;
	}

	public void setActivityControll(int activityControll) {
		this.activityControll = activityControll;
	}
}
