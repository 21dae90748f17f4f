/*
 * Fixed catalogue of client kinds, each pairing a constant with an explicit integer code and,
 * through @Text, a display label. Codes run from 0 to 43 without gaps in declaration order, so
 * getEnumValue currently equals ordinal(). Inserting a constant anywhere but at the end would
 * break that match while each constant keeps its stored code.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum ClientType {
	@Text(text="Windows")
	WINDOWS(0),
	@Text(text="Unix")
	UNIX(1),
	@Text(text="NAS")
	NAS(2),
	@Text(text="Oracle RAC")
	RAC(3),
	@Text(text="DB2 MultiNode")
	DB2_DPF(4),
	@Text(text="SRM NetWare Server")
	SRM_NETWARE_SERVER(5),
	@Text(text="SRM Oracle Database")
	SRM_ORACLE_SERVER(6),
	@Text(text="SRM NAS Filer")
	SRM_NAS_SERVER(7),
	@Text(text="Exchange DAG")
	EXCHANGE_2010_DAG_CLIENT(8),
	@Text(text="SAP Archive Link")
	CONTENT_STORE_CLIENT(9),
	@Text(text="Windows Cluster")
	WINDOWS_CLUSTER_CLIENT(10),
	@Text(text="Unix Cluster")
	UNIX_CLUSTER_CLIENT(11),
	@Text(text="Virtualization")  
	VIRTUAL_SERVER_CLIENT(12),
	@Text(text="OpenVMS")  
	OPEN_VMS_CLIENT(13),
	@Text(text="Reference Copy")  
	REFERENCE_COPY_CLIENT(14),
	@Text(text="Cloud Connector")  
	CLOUD_CONNECTOR_CLIENT(15),
	@Text(text="SAP HANA")  
	DISTRIBUTED_DATABASE_CLIENT(16),
	@Text(text="IBM i") 
	IBM_ISERIES_CLIENT(17),
	@Text(text="Non NDMP Filer") 
	NON_NDMP_CLIENT(18),
	@Text(text="Edge Drive") 
	EDGE_DRIVE_CLIENT(19),
	@Text(text="MSSQL AG") 
	MSSQL_AG(20),
	@Text(text="Remote Client") 
	REMOTE_CLIENT(21),
	@Text(text="Mobile Device") 
	MDM_CLIENT(22),
	@Text(text="Windows Tape Import") 
	TAPE_IMPORT_CLIENT_WINDOWS(23),
	@Text(text="Unix Tape Import") 
	TAPE_IMPORT_CLIENT_UNIX(24),
	@Text(text="Exchange Mailbox") 
	EXCHANGE_ONEPASS(25),
	@Text(text="Notes OnePass") 
	NOTES_ONEPASS(26),
	@Text(text="SharePoint Farm") 
	SHAREPOINT_FARM(27),
	@Text(text="Distributed File System") 
	DISTRIBUTED_FS_CLIENT(28),
	@Text(text="Distributed Ida") 
	DISTRIBUTED_IDA(29),
	@Text(text="User Centric client") 
	USER_CENTRIC_CLIENT(30),
	@Text(text="Exchange client") 
	EXHANGE_CLIENT(31),
	@Text(text="Solr Backup client") 
	SOLR_BACKUP_CLIENT(32), 
	@Text(text = "Oracle Dataguard")
	DATAGUARD(33),
	OBJECT_SERVER_EDGE_COMPATIBLE(34),
	@Text(text="DB Thin Client")
	DB_THIN_CLIENT(35),
	@Text(text="Case Manager Client") 
	CASE_MANAGER_CLIENT(36),
	@Text(text="Office 365 Client") 
	OFFICE_365_CLIENT(37),
	@Text(text="Azure AD Client") 
	AZURE_AD_CLIENT(38),
	@Text(text="Virtual Machine Client") 
	VIRTUAL_MACHINE_CLIENT(39),
	@Text(text="Azure SQL Client") 
	AZURE_SQL_CLIENT(40),
	@Text(text="Amazon SQL Client") 
	AMAZON_SQL_CLIENT(41),
	@Text(text="Distributed System Client")
	DISTRIBUTED_SYSTEM_CLIENT(42),
	/**
	 * The last code in use is 43, so a constant appended after it would take 44 to keep the run
	 * gapless.
	 */
	@Text(text = "PostgreSQL Cluster Client")
	DB_CLUSTER_CLIENT(43);
	
	/**
	 * Integer code fixed per constant by its constructor argument; this is the number callers
	 * receive, not the ordinal.
	 */
	int value;

	private ClientType(int enumVal) {
		value = enumVal;
	}

	/**
	 * Returns the explicit code, for example 12 for VIRTUAL_SERVER_CLIENT; this enum offers no
	 * reverse lookup from a code to a constant.
	 */
	public int getEnumValue() {
		return value;
	}
}
