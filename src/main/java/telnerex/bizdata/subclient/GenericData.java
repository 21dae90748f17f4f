/*
 * Holds the state shared by the subclient property panels: the tree node and message entity being
 * edited, the subclient type, and many independent flags and selected items that panels set and
 * read. Some checks combine an explicit flag with the subclient type, so isRefCopyBackup and
 * isDDBSubclient hold when either the flag is set or the type matches. Adding a data change
 * listener also subscribes this object to the entity's property changes, which are passed on
 * through the inherited fireUpdate, so setSubClientEntity must come before any listener is added.
 * clear drops the object references but keeps the boolean and int flags.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.IClient;
import telnerex.net.IdIdNameItem;
import telnerex.ida.common.DataChangeNotifier;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.SubClientNode;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Common panel data container for subclients.
 */
public class GenericData extends GenericPanelData implements PropertyChangeListener{
    private SubClientNode subClientNode;
    /**
     * Starts as REGULAR but becomes null after clear, which is why every type test below checks
     * for null before comparing enum values.
     */
    private SubClientType subClientType = SubClientType.REGULAR;
    private SubClientEntity subClientEntity;
    private boolean isDefault=false; 
    boolean isDecoupled = false;
    private boolean isEditable = true;
    private IdIdNameItem billableDepartment = null;  
    private boolean isRefCopyBackup = false; 
    private boolean keepPastExpiry;
    private boolean isTurboSubClient;
    private int srmDCFlag;
    public boolean isNasTurboBackupset;
    private boolean isEnableDdbBackup;
    private IdNameItem proxyHost;
    IdNameItem snapshotVolumeUnit = null;
    private boolean isEncryptionPanelAdded;
    private String subClientName;
    private boolean isSystemStateSubClient;
    private boolean isSnapEnabled;
    private int clientGroupIdForGUI;
    /**
     * Boxed so null can mean not yet resolved; isEdgeSubClient fills it on its first call and
     * reuses the result afterwards.
     */
    private Boolean isEdgeSubClient;
    private boolean isDbArchiveSubclent;
    /**
     * Boxed so null can mean no setting was made; the getter hands it back as is, so callers that
     * unbox it must handle null.
     */
    private Boolean canChangeEncryptionSetting;

    /**
     * String values equal to the srmDCFlag and keepPastExpiry field names, so renaming either
     * field means updating its constant too.
     */
    public interface Fields{
        String SRM_DC_FLAG ="srmDCFlag";
        String KEEP_PAST_EXPIRY = "keepPastExpiry";
        
    }

    public void setSubClientNode(SubClientNode subClientNode) {
        this.subClientNode = subClientNode;
    }
    
    public SubClientNode getSubClientNode() {
        return subClientNode;
    }

    public void setSubClientEntity(SubClientEntity subClientEntity) {
        this.subClientEntity = subClientEntity;
    }

    /**
     * Reads the name from the entity attached to the tree node rather than from subClientEntity;
     * returns an empty string when there is no node or the node has no entity.
     */
    public String getOldSubClientName() {
        if(subClientNode != null && subClientNode.getEntity() != null)
            return subClientNode.getEntity().getSubclientName();
        return "";
    }

    public SubClientEntity getSubClientEntity() {
        return subClientEntity;
    }
    
    public void setSubClientType(SubClientType subClientType) {
        this.subClientType = subClientType;
    }
    
    public SubClientType getSubClientType() {
        return subClientType;
    }
    
    public void setDepartment(IdIdNameItem billableDepartment){
        this.billableDepartment = billableDepartment;
    }    

    /**
     * Returns the department's toString text, or an empty string when none is set, so callers
     * never receive null.
     */
    public String getDepartmentString(){
        if(billableDepartment != null)
            return billableDepartment.toString();
        else
            return "";
    }    
    
    public IdIdNameItem getDepartment(){
        return billableDepartment;
    }

    public boolean isDefault() { 
        return isDefault; 
    } 
    
    public void setIsDefault(boolean isDefault) { 
        this.isDefault = isDefault; 
    } 
    
    public boolean isEditable() { 
        return isEditable; 
    }     

    public void setIsEditable(boolean isEditable) { 
        this.isEditable = isEditable; 
    } 
    
    /**
     * True when the flag was set explicitly or the type's enum value equals SMARTCOPY's; with a
     * null type, as after clear, only the flag counts.
     */
    public boolean isRefCopyBackup()
    {
        return this.isRefCopyBackup || (subClientType != null && subClientType.getEnumValue() == SubClientType.SMARTCOPY.getEnumValue()); 
    }
    
    public void setRefCopyBackup(boolean isRefCopyBackup)
    {
        this.isRefCopyBackup = isRefCopyBackup;
    }

    /**
     * Resolves lazily: on the first call with a node attached, looks up the client by the node's
     * context and client id and caches its edge drive setting. With no node or no client found,
     * false is cached instead, and because the field is then non-null, later calls never look the
     * client up again, even once a node is set. setIsEdgeSubClient replaces the cached value
     * directly.
     */
    public boolean isEdgeSubClient() {
        if(subClientNode != null && this.isEdgeSubClient == null) {
            IClient client = ClientsUtil.getInstance(subClientNode.getContext()).getClient(subClientNode.getClientId());
            if(client != null)
                this.isEdgeSubClient = client.isEdgeDriveClient();
        }
        if(this.isEdgeSubClient == null) {
            this.isEdgeSubClient = false;
        }
        return isEdgeSubClient;
    }

    public boolean isDbArchiveSubclent() {
        return isDbArchiveSubclent;
    }

    public void setIsDbArchiveSubclent(boolean isDbArchiveSubclent) {
        this.isDbArchiveSubclent = isDbArchiveSubclent;
    }

    public void setIsEdgeSubClient(boolean edgeSubClient) {
        this.isEdgeSubClient = edgeSubClient;
    }
    
    public boolean getKeepPastExpiry(){
    	return this.keepPastExpiry;
    }
    
    public void setKeepPastExpiry(boolean keepPastExpiry){
    	this.keepPastExpiry = keepPastExpiry;
    }

    public boolean isTurboSubClient() {
        return isTurboSubClient;
    }

    public void setTurboSubClient(boolean isTurboSubClient) {
        this.isTurboSubClient = isTurboSubClient;
    }
    
    /**
     * Unlike the other setters in this class, this one notifies listeners through fireUpdate after
     * storing the value.
     */
    public void setSRMDCFlag(int value)
    {
        this.srmDCFlag = value;
        this.fireUpdate(fireUpdate);
    }
    
    public int getSRMDCFlag()
    {
        return this.srmDCFlag;
    }
    
    public boolean getNasTurboBackupset(){
    	return this.isNasTurboBackupset;
    }
    
    public void setNasTurboBackupset(boolean isNasTurboBackup){
    	this.isNasTurboBackupset = isNasTurboBackup;
    }
    /**
     * True when DDB backup is enabled by flag or the type's enum value equals DDB's; a null type
     * leaves only the flag.
     */
    public boolean isDDBSubclient()
    {
        return getEnableDdbBackup() ||
        		(subClientType != null && subClientType.getEnumValue() == SubClientType.DDB.getEnumValue());
    }
    
    /**
     * Besides the inherited registration, subscribes this object to the entity's property changes;
     * subClientEntity must already be non-null, and removeDataChangeListener undoes both steps.
     */
    @Override
    public void addDataChangeListener(DataChangeNotifier.DatchangeListener listener) {
        super.addDataChangeListener(listener);
        subClientEntity.addPropertyChangeListener(this);
    }

    @Override
    public void removeDataChangeListener(DataChangeNotifier.DatchangeListener listener) {
        super.removeDataChangeListener(listener);
        subClientEntity.removePropertyChangeListener(this);
    }
    
    /**
     * Ignores which property changed and turns every entity change into one panel update.
     */
    @Override
    public void propertyChange(PropertyChangeEvent event)
    {
        this.fireUpdate(  fireUpdate);
    } 
    
    public boolean isDecoupled(){
    	return isDecoupled;
    }
    
    public void setDecoupled(boolean isDecoupled){
    	this.isDecoupled = isDecoupled;
    }
    
    public boolean getEnableDdbBackup(){
    	return this.isEnableDdbBackup;
    }
    
    public void setEnableDdbBackup(boolean isEnableDdbBackup){
    	this.isEnableDdbBackup = isEnableDdbBackup;
    }
    public void setSnapEnabledOption(boolean snapOptionEnabled)
    {
        this.isSnapEnabled = snapOptionEnabled;
    }

    public boolean isSnapOptionEnabled()
    {
        return this.isSnapEnabled;
        
    }

    /**
     * Prefers the proxy host's name; with no proxy it falls back to the entity's client name, so
     * subClientEntity must be set whenever no proxy is.
     */
    public String getHostName() {
        
        if (this.proxyHost != null){   
            return this.proxyHost.getName();
        }
        return getSubClientEntity().getClientName();

    }
    
    public void setProxyHost(IdNameItem proxyHost){
        this.proxyHost = proxyHost;
    }
    
    public IdNameItem getProxyHost(){
        return this.proxyHost;
    }
    
    /**
     * Returns -1 when no unit is selected, otherwise the unit's id.
     */
    public int getSnapshotVolumeUnitId() {
        if(snapshotVolumeUnit==null){
            return -1;
        }
        return snapshotVolumeUnit.getId();
    }

    public void setSnapshotVolumeUnit(IdNameItem unit) {
        this.snapshotVolumeUnit = unit;
    }
    
    /**
     * Gives the same result as isRefCopyBackup, whose check already includes the SMARTCOPY type
     * test.
     */
    public boolean isRefCopySubclient(){
    	return isRefCopyBackup() || (subClientType!=null && (subClientType.getEnumValue()==SubClientType.SMARTCOPY.getEnumValue()));
    }
    
    /**
     * Returns false in every case.
     */
    public boolean isEnableArchivingSelected(){
        return false;
    }

	public boolean isEncryptionPanelAdded() {
		return isEncryptionPanelAdded;
	}

	public void setEncryptionPanelAdded(boolean isEncryptionPanelAdded) {
		this.isEncryptionPanelAdded = isEncryptionPanelAdded;
	}
	
	public int getClientGroupIdForGUI() {
		return clientGroupIdForGUI;
	}

	public void setClientGroupIdForGUI(int clientGroupIdForGUI) {
		this.clientGroupIdForGUI = clientGroupIdForGUI;
	}
	
	/**
	 * These three flags start as true until a setter stores false.
	 */
	boolean isQSnapUnixInstalled = true;
	boolean isQSnapInstalled = true;
	boolean isOFHInstalled = true;

    public void setIsQSnapUnixInstalled(boolean isInstalled) {
        isQSnapUnixInstalled = isInstalled;
    }

    public boolean isQSnapUnixInstalled() {
        return isQSnapUnixInstalled;
    }

    public void setIsQSnapInstalled(boolean isInstalled) {
        isQSnapInstalled = isInstalled;
    }

    public boolean isQSnapInstalled() {
        return isQSnapInstalled;
    }
    
    public void setIsOFHInstalled(boolean isInstalled){
        isOFHInstalled = isInstalled;
    }
    
    public boolean isOFHInstalled(){
        return isOFHInstalled;
    }

	public boolean isSystemStateSubClient() {
		return isSystemStateSubClient;
	}

	public void setIsSystemStateSubClient(boolean isSystemStateSubClient) {
		this.isSystemStateSubClient = isSystemStateSubClient;
	}
    
    /**
     * Nulls the references, type included, so type-based checks then depend on their flags alone;
     * the flags and the cached isEdgeSubClient value are left as they were.
     */
    @Override
    public void clear() {
        subClientNode = null;
        subClientType = null;
        subClientEntity = null;
        billableDepartment = null;
        proxyHost = null;
        snapshotVolumeUnit = null;
        super.clear();
    }


	/**
	 * Returns null when no value has been set.
	 */
	public Boolean canChangeEncryptionSetting() {

		return canChangeEncryptionSetting;
	}


	public void setCanChangeEncryptionSetting(Boolean canChangeEncryptionSetting) {

		this.canChangeEncryptionSetting = canChangeEncryptionSetting;
	}
}
