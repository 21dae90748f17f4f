/*
 * Holds the settings that describe a storage policy: boolean kind flags, encryption options, a
 * Storage record and the context it was created with. Every boolean starts false and every int
 * starts at 0 until a setter changes it. getEncryptionKeyValue turns an encryption name into an
 * item and caches it, and getEncryptionKeyValueItem returns that cached item.
 */
package telnerex.mediamanagement;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.Storage;
import telnerex.net.IdIdNameItem;

public class StoragepolicyAttributes {

	private boolean isGACP;
	private boolean isStoragePool;
	/**
	 * Set only by the constructor; no setter replaces it.
	 */
	private IContext context;
	private boolean isFromLegalHold = false;
	private boolean isGlobalDedupeSP = false;
	private boolean isGlobalStoragePolicy = false;
	private boolean useGlobalDedupeSP = false;
	private boolean isGlobalStoragePool = false;
	private boolean isCloudStoragePool = false;
	private boolean isDDBoostStorage = false;
	private boolean disallowChangesToEncryptionSettings;
	private boolean enableSoftwareEncByDefault;
	/**
	 * Stored as an int, unlike the boolean default-encryption flag above it; the class never reads
	 * its value.
	 */
	private int enableSecondarySoftwareEncByDefault;
	private int encryptDrToolAccess;
	private int hardwareEncryption;
    public int getHardwareEncryption() {
		return hardwareEncryption;
	}

	public void setHardwareEncryption(int hardwareEncryption) {
		this.hardwareEncryption = hardwareEncryption;
	}

	public String getKeyProviderName() {
		return keyProviderName;
	}

	public void setKeyProviderName(String keyProviderName) {
		this.keyProviderName = keyProviderName;
	}

	public int getEncryptDrToolAccess() {
		return encryptDrToolAccess;
	}

	public void setEncryptDrToolAccess(int encryptDrToolAccess) {
		this.encryptDrToolAccess = encryptDrToolAccess;
	}

	public int getEnableSecondarySoftwareEncByDefault() {
		return enableSecondarySoftwareEncByDefault;
	}

	public void setEnableSecondarySoftwareEncByDefault(
			int enableSecondarySoftwareEncByDefault) {
		this.enableSecondarySoftwareEncByDefault = enableSecondarySoftwareEncByDefault;
	}

	/**
	 * Declared after its accessors; it is null until setKeyProviderName is called.
	 */
	private String keyProviderName;
	private boolean isMetallic = false;
	private boolean isNewLibrary = false;
	private boolean isFromDdbEngines = false;
	/**
	 * Null until setStorageInfo is called.
	 */
	private Storage storageInfo = null;
	/**
	 * Holds the result of the most recent getEncryptionKeyValue call; it is null before any call.
	 */
	private IdIdNameItem encryptionKeyValueItem = null;

	public StoragepolicyAttributes(IContext context) {
		this.context = context;
	}

	public boolean isGACP() {
		return isGACP;
	}

	public void setGACP(boolean aGACP) {
		this.isGACP = aGACP;
	}

	public boolean isStoragePool() {
		return isStoragePool;
	}

	public boolean isDDBoostStorage() {
		return isDDBoostStorage;
	}

	public void setStoragePool(boolean storagePool) {
		this.isStoragePool = storagePool;
	}

	public void setDDBoostStorage(boolean aisDDBoostStorage) {
		this.isDDBoostStorage = aisDDBoostStorage;
	}

	public boolean isFromLegalHold() {
		return isFromLegalHold;
	}

	public void setFromLegalHold(boolean fromLegalHold) {
		this.isFromLegalHold = fromLegalHold;
	}

	public boolean isGlobalDedupeSP() {
		return isGlobalDedupeSP;
	}

	public boolean isGlobalStoragePolicy() {
		return isGlobalStoragePolicy;
	}

	public void setGlobalDedupeSP(boolean globalDedupeSP) {
		this.isGlobalDedupeSP = globalDedupeSP;
	}

	public void setGlobalStoragePolicy(boolean globalStoragePolicy) {
		this.isGlobalStoragePolicy = globalStoragePolicy;
	}

	public boolean isUseGlobalDedupeSP() {
		return useGlobalDedupeSP;
	}

	public void setUseGlobalDedupeSP(boolean useGlobalDedupSP) {
		this.useGlobalDedupeSP = useGlobalDedupSP;	
	}

	public boolean isGlobalStoragePool() {
		return isGlobalStoragePool;
	}

	public void setGlobalStoragePool(boolean globalStoragePool) {
		this.isGlobalStoragePool = globalStoragePool;
	}
	public boolean isCloudStoragePool() {
		return isCloudStoragePool;
	}

	public void setCloudStoragePool(boolean cloudStoragePool) {
		this.isCloudStoragePool = cloudStoragePool;
	}

	public boolean isDisallowChangesToEncryptionSettings() {
		return disallowChangesToEncryptionSettings;
	}

	public void setDisallowChangesToEncryptionSettings(
			boolean disallowChangesToEncryptionSettings) {
		this.disallowChangesToEncryptionSettings = disallowChangesToEncryptionSettings;
	}

	public boolean isEnableSoftwareEncByDefault() {
		return enableSoftwareEncByDefault;
	}

	public void setEnableSoftwareEncByDefault(boolean enableSoftwareEncByDefault) {
		this.enableSoftwareEncByDefault = enableSoftwareEncByDefault;
		
	}

	public boolean isNewLibrary() {
		return isNewLibrary;
	}

	public void setNewLibrary(boolean isNewLibrary) {
		this.isNewLibrary = isNewLibrary;
	}

	/**
	 * Matches the upper-cased name, so case does not matter; "aes_256", for example, yields an
	 * item built from 256, 3 and "AES (Rijndael)". An unknown name stores and returns null,
	 * replacing any earlier cached item, and a null name throws NullPointerException.
	 */
	public IdIdNameItem getEncryptionKeyValue(String encryptionKeyValue) {
		switch(encryptionKeyValue.toUpperCase()){
		case "BLOWFISH_128":
			encryptionKeyValueItem = new IdIdNameItem(128, 2, "BlowFish");
			break;
		case "BLOWFISH_256":
			encryptionKeyValueItem = new IdIdNameItem(256, 2, "BlowFish");
			break;
		case "AES_128":
			encryptionKeyValueItem = new IdIdNameItem(128, 3, "AES (Rijndael)");
			break;
		case "AES_256":
			encryptionKeyValueItem = new IdIdNameItem(256, 3, "AES (Rijndael)");
			break;
		case "SERPENT_128":
			encryptionKeyValueItem = new IdIdNameItem(128, 4, "Serpent");
			break;
		case "SERPENT_256":
			encryptionKeyValueItem = new IdIdNameItem(256, 4, "Serpent");
			break;
		case "TWOFISH_128":
			encryptionKeyValueItem = new IdIdNameItem(128, 5, "TwoFish");
			break;
		case "TWOFISH_256":
			encryptionKeyValueItem = new IdIdNameItem(256, 5, "TwoFish");
			break;
		case "DES3_192":
			encryptionKeyValueItem = new IdIdNameItem(192, 6, "3-DES");
			break;
		case "GOST_256":
			encryptionKeyValueItem = new IdIdNameItem(256, 8, "GOST");
			break;
		default:
			encryptionKeyValueItem = null;
		}
		return encryptionKeyValueItem;
	}

	/**
	 * Returns the item from the last lookup without looking it up again.
	 */
	public IdIdNameItem getEncryptionKeyValueItem() {
		return encryptionKeyValueItem;
	}

	public boolean isMetallic() {
		return isMetallic;
	}

	public void setMetallic(boolean isMetallic) {
		this.isMetallic = isMetallic;
	}

	/**
	 * The setter name differs from the getter name isFromDdbEngines.
	 */
	public void setFromDDbEnginesNode(boolean value) {
		this.isFromDdbEngines = value;
		
	}
	
	public boolean isFromDdbEngines() {
		return isFromDdbEngines;
	}

	public Storage getStorageInfo() {
		return storageInfo;
	}

	public void setStorageInfo(Storage storageInfo) {
		this.storageInfo = storageInfo;
	}

	public IContext getContext() {
		return context;
	}
}
