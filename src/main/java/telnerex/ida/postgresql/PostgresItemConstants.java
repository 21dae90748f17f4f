/*
 * Collects the integer item codes used for PostgreSQL data; the private constructor keeps the
 * class from being instantiated, so the values are only read as static constants.
 */
package telnerex.ida.postgresql;

public class PostgresItemConstants {
	
	private PostgresItemConstants() {
        //disable constructor
    }
	
	/**
	 * Every value in this class is distinct, so no two names share a code; the
	 * POSTGRES_DATABASE_ITEM used by PostgresDatabase.toStruct comes from GUIMessageConstants, not
	 * from here.
	 */
	public static final int POSTGRESQL_DATA_BACKUP_STREAMS_ITEM = 14320;
	public static final int POSTGRESQL_LOG_BACKUP_STREAMS_ITEM	= 14321;
	public static final int POSTGRESQL_DATABASE_ITEM  = 14322;
	public static final int POSTGRESQL_PROPERTY_FLAGS  = 14323;
	public static final int POSTGRESQL_OBJECT_LIST 	=  1;
	public static final int POSTGRESQL_FS_BACKUPSET_ITEM = 14241;
		
		
	/**
	 * This second group uses the POSTGRES_ prefix; a new code has to be checked against every
	 * value in both groups to stay distinct.
	 */
	public static final int POSTGRES_SERVER_NAME_ITEM = 14301;
	public static final int POSTGRES_SA_USER_ITEM = 14302;
	public static final int POSTGRES_SA_PASSWORD_ITEM = 14303;
	public static final int POSTGRES_UNIX_USER_ITEM = 14304;
	public static final int POSTGRES_NT_USER_NAME_ITEM = 14206;
	public static final int POSTGRES_NT_PASSWORD_ITEM = 14207;
	public static final int POSTGRES_INSTANCE_VERSION = 14008;
	public static final int POSTGRES_PORT_ITEM =  14307;
	public static final int POSTGRES_INSTANCE_FLAGS_ITEM =  14310;
	public static final int POSTGRES_BINARY_FILE_PATH_ITEM =  14311;
	public static final int POSTGRES_LIB_DIR_PATH_ITEM =  14312;
	public static final int POSTGRES_ARCHIVE_LOG_INDEX_FILE_ITEM = 14313;
	public static final int POSTGRES_ARCHIVE_DELETE_ITEM = 14316;
	public static final int POSTGRES_MAINTAINENCE_DB = 14314;
	public static final int POSTGRES_UNC_USER = 14317;
	public static final int POSTGRES_UNC_PASSWORD = 14318;
	public static final int POSTGRES_IS_STANDBY_INSTANCE = 14319;
	public static final int POSTGRES_STANDBY_OPTIONS_XML = 14324;
	public static final int POSTGRES_LAST_LOG_NUMBER = 14325;
	public static final int POSTGRES_INSTANCE_RESTORE_ITEM = 9459;
}
