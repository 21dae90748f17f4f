package telnerex.ida.idas.vmw;

import telnerex.msgs.QSMGui.VSEntityType;

/**
 * VSEntity
 *  This class is used by the clients of VSLayer to understand the hierarchy structure of VMWare entities.
 *  The object of this class would be passed around for volume summary hierarchy building.
 * 
 *
 */
public class VSEntity 
{
	/**
	 * Every field has a non-null default, so a new entity starts as a DATACENTER with zero ids and
	 * empty names.
	 */
	private int instanceId = 0;
	private String instanceName = "";
	private int dataCenterId = 0;
	private String dataCenterName = "";
	private int hostId = 0;
	private String hostName = "";
	private int vmId = 0;
	private String vmName = "";
	private VSEntityType type = VSEntityType.DATACENTER;
	private String name = "";
	private int id = 0;
	
	public VSEntity()
	{
	}
	
	
	/**
	 * Copy constructor for VSEntity.
	 * @param vsLEntity - Valid Entity object to copy.
	 */
	public VSEntity(VSEntity vsLEntity)
	{
		// A null source leaves every field at its default instead of throwing.
		if(vsLEntity == null)
			return;
		this.instanceId = vsLEntity.instanceId;
		this.instanceName = vsLEntity.instanceName;
		this.dataCenterId = vsLEntity.dataCenterId;
		this.dataCenterName = vsLEntity.dataCenterName;
		this.hostId = vsLEntity.hostId;
		this.hostName = vsLEntity.hostName;
		this.vmId = vsLEntity.vmId;
		this.vmName = vsLEntity.vmName;
		// The copy is shallow: strings and the enum type are shared, which is fine since both are
		// immutable.
		this.type = vsLEntity.type;
		this.name = vsLEntity.name;
		this.id = vsLEntity.id;
	}
	
	/**
	 * Method to set instance Id.
	 * @param instanceId - Sets the instance Id.
	 */
	public void setInstanceId(int instanceId) {
		this.instanceId = instanceId;
	}
	
	/**
	 * Method to get instance Id.
	 * @return Instance ID.
	 */
	public int getInstanceId() {
		return instanceId;
	}
	
	/**
	 * Method to set instance name.
	 * @param instanceName - instance name.
	 */
	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}
	
	/**
	 * Method to get the Instance Name.
	 * @return Instance name.
	 */
	public String getInstanceName() {
		return instanceName;
	}
	
	/**
	 * Method to set Datacenter Id.
	 * @param dataCenterId - Sets the datacenter Id.
	 */
	public void setDataCenterId(int dataCenterId) {
		this.dataCenterId = dataCenterId;
	}
	
	/**
	 * Method to get Datacenter Id.
	 * @return Datacenter ID.
	 */
	public int getDataCenterId() {
		return dataCenterId;
	}
	
	/**
	 * Method to set Datacenter name.
	 * @param dataCenterName - dataceter name.
	 */
	public void setDataCenterName(String dataCenterName) {
		this.dataCenterName = dataCenterName;
	}
	
	/**
	 * Method to get the Datacenter Name.
	 * @return Datacenter name.
	 */
	public String getDataCenterName() {
		return dataCenterName;
	}
	
	/**
	 * Method to set Host Id.
	 * @param hostId - Sets the host Id.
	 */
	public void setHostId(int hostId) {
		this.hostId = hostId;
	}
	
	/**
	 * Method to get Host Id.
	 * @return host ID.
	 */
	public int getHostId() {
		return hostId;
	}
	
	/**
	 * Method to set Host name.
	 * @param hostName - host name.
	 */
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	
	/**
	 * Method to get the Host Name.
	 * @return Host name.
	 */
	public String getHostName() {
		return hostName;
	}
	
	/**
	 * Method to set VM Id.
	 * @param vmId - Sets the vm Id.
	 */
	public void setVMId(int vmId) {
		this.vmId = vmId;
	}
	
	/**
	 * Method to get VM Id.
	 * @return vm ID.
	 */
	public int getVMId() {
		return vmId;
	}
	
	/**
	 * Method to set VM name.
	 * @param vmName - VM name.
	 */
	public void setVMName(String vmName) {
		this.vmName = vmName;
	}
	
	/**
	 * Method to get the VM Name.
	 * @return VM name.
	 */
	public String getVMName() {
		return vmName;
	}
	
	/**
	 * Method to set the entity type. This could be DataCenter/Host/VM
	 * @param type - Entity type.
	 */
	public void setType(VSEntityType type) {
		this.type = type;
	}
	
	/**
	 * Method to get the entity type.
	 * @return Entity type of current object.
	 */
	public VSEntityType getType() {
		// Defaults to DATACENTER until it is set.
		return type;
	}
	
	/**
	 * Method to set the entity id.
	 * @param id - Entity id of current object.
	 */
	public void setId(int id) {
		this.id = id;
	}
	
	/**
	 * Method to get the entity Id. This could be based on the type of the VSEntity object.
	 * @return Entity Id.
	 */
	public int getId() {
		// Which kind of id this is depends on the entity type; it is kept separately from the
		// per-level id fields.
		return id;
	}
	
	/**
	 * Method to set the name based on the entity type.
	 * @param name - Entity type's name of the current object.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Method to get the Name. This could be based on the type of the VSEntity object.
	 * @return Entity Name.
	 */
	public String getName() {
		// Like the id, this name follows the entity type and is kept separately from the per-level
		// name fields.
		return name;
	}
}
