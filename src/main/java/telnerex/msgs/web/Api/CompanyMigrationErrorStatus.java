/*
 * Status codes for a company migration error, each constant carrying a fixed int, from 0 for NONE
 * through 12, that getEnumValue returns.
 */
package telnerex.msgs.web.Api;

public enum CompanyMigrationErrorStatus
{
	NONE(0),
	
	GENERIC_ERROR(1),
	
	NOT_OWNER(2),
	
	CHILD_OR_PARENT_ASSOCIATED_TO_ANOTHER_COMPANY(3),
	
	SUBCLIENT_ASSOCIATED_TO_ANOTHER_COMPANY(4),
	
	BACKUPSET_ASSOCIATED_TO_ANOTHER_COMPANY(5),
	
	INSTANCE_ASSOCIATED_TO_ANOTHER_COMPANY(6),
	
	STORAGE_OF_MA_ASSOCIATED_TO_ANOTHER_COMPANY(7),
	
	TENANT_ADMIN_NO_PERMISSION_ON_CLIENT_ASSOCIATED_PLAN(8),
	
	LOCKED_CLIENT(9),
	
	CLIENT_SECURITY_MISMATCH(10),
	
	INFRASTRUCTURE_CLIENT(11),
	
	OLD_COMPANY_LOCKED_OP_NOT_ALLOW_FOR_NON_COMPANY_USER(12),;
	
	/**
	 * Set once by the constructor; read it with getEnumValue rather than ordinal().
	 */
	int value;
	
	CompanyMigrationErrorStatus(int enumVal)
	{
		this.value = enumVal;
	}
	
	public int getEnumValue()
	{
		return value;
	}
}
