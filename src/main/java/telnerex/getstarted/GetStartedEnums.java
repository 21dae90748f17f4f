/*
 * Lists the entity and condition kinds used by the getting-started code, each carrying an integer
 * code that getEnumValue exposes through the CVEnum interface. The first group copies its codes
 * from the matching EntityType constants. The rest use fixed literal codes.
 */
package telnerex.getstarted;

import telnerex.cte.common.xml.CVEnum;
import telnerex.msgs.CvEntities.EntityType;

public enum GetStartedEnums implements CVEnum
{
	/**
	 * Codes are read from EntityType when this enum initializes, so these constants carry whatever
	 * values EntityType defines.
	 */
	ROOT_ENTITY(EntityType.ROOT_ENTITY.getEnumValue()),
	COMMCELL_ENTITY(EntityType.COMMCELL_ENTITY.getEnumValue()),
	ALL_CLIENTS(EntityType.ALL_CLIENTS.getEnumValue()),
	CLIENT_ENTITY(EntityType.CLIENT_ENTITY.getEnumValue()),
	APPTYPE_ENTITY(EntityType.APPTYPE_ENTITY.getEnumValue()),
	INSTANCE_ENTITY(EntityType.INSTANCE_ENTITY.getEnumValue()),
	BACKUPSET_ENTITY(EntityType.BACKUPSET_ENTITY.getEnumValue()),
	SUBCLIENT_ENTITY(EntityType.SUBCLIENT_ENTITY.getEnumValue()),
	LIBRARIES_ENTITY(EntityType.LIBRARIES_ENTITY.getEnumValue()),
	LIBRARY_ENTITY(EntityType.LIBRARY_ENTITY.getEnumValue()),
	ALL_MEDIAAGENTS(EntityType.ALL_MEDIAAGENTS.getEnumValue()),
	ALL_SUBCLIENT_POLICIES(EntityType.ALL_SUBCLIENT_POLICIES.getEnumValue()),
	STORAGE_POLICIES_ENTITY(EntityType.STORAGE_POLICIES_ENTITY.getEnumValue()),
	ALL_SCHEDULE_POLICIES(EntityType.ALL_SCHEDULE_POLICIES.getEnumValue()),
	/**
	 * Literal codes start here. Nothing in the enum checks that they differ from the
	 * EntityType-derived codes, so a collision would go unnoticed.
	 */
	ALL_CLIENTS_EXCLUDE_MA(102),
	ALL_FS_CLIENTS(103),
	ALL_ARCHIVER_FS_CLIENTS(104),
	ALL_ARCHIVER_FS_DEFAULT_SUBCLIENT(105),
	ALL_ARCHIVER_FS_DEFAULT_SUBCLIENT_WITH_SP(106),
	ALL_SCHEDULE_POLICIES_ASSOCIATED_WITH_ARCHIVER_FS_CLEINTS(1107),
	ARRAY_VOLUME_ENTITY(EntityType.ARRAY_VOLUME_ENTITY.getEnumValue()),
	ALL_ALERTS(EntityType.ALL_ALERTS.getEnumValue()),
    
	ALL_CLIENTS_EXCLUDE_FS(108),
	ALL_FS_DEFAULT_SUBCLIENTS(109),
	ALL_FS_DEFAULT_BACKUPSETS(110),
	ALL_PROSPECTIVE_ARCHIVER_DEFAULT_SUBCLIENTS(111),		
	IS_SOFTWARE_CACHE_POPULATED(112),
	ALL_VS_VMWARE_VCENTER_CLIENTS(113),
	ALL_VS_VMWARE_VCENTER_BACKUPSETS(114),
	ALL_VS_VMWARE_VCENTER_SUBCLIENTS(115),
	
	ALL_VIRTUAL_SERVER_AGENTS(116),
	ALL_FS_DEFAULT_SUBCLIENTS_READY_BKP(117),
	ALL_VS_VMWARE_VCENTER_SUBCLIENTS_READY_BKP(118),
	ALL_ARCHIVER_FS_DEFAULT_SUBCLIENT_READY_BKP(119),
	ALL_NAME_SERVERS(120),
	ALL_VS_HYPERV_CLIENTS(121),
	ALL_VS_HYPERV_SUBCLIENTS(122),
	ALL_VS_HYPERV_SUBCLIENTS_READY_BKP(123),
	IS_VSA_BACKUP_RUN(124),
	PRODUCT_REGISTERED(125),
	IS_VSA_NONDEFAULT_CONTENT(126),
	ALL_VS_VMWARE_VCENTER_SUBCLIENTS_READY_FOR_BACKUP(127),
	PRODUCT_LB(128),
	IS_FIRE_WALL_CONFIGURED(129),
	ALL_CLIENT_LINK(130),
	IS_FIRE_WALL(131),
	ALL_VS_VMWAREORHYPERV_SUBCLIENTS(132),
	ALL_FS_CLIENTS_EXCLUDE_ARCHIVER(133);
	;

	
	/**
	 * Set only by the constructor. Each constant keeps the code given in its declaration.
	 */
	int value;
	
	GetStartedEnums(int valueI)
	{
		this.value = valueI;
	}
	/**
	 * Returns the constant's code. For example, ALL_FS_CLIENTS returns 103 and
	 * ALL_SCHEDULE_POLICIES_ASSOCIATED_WITH_ARCHIVER_FS_CLEINTS returns 1107.
	 */
	public int getEnumValue()
	{
		return value;
	}
	
}
