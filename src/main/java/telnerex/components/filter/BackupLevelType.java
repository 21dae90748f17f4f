/*
 * A backup-level filter value that passes the level string to the parent constructor and also
 * keeps its own copy, which getBackupLevel returns.
 */
package telnerex.components.filter;

public class BackupLevelType extends telnerex.cte.component.table.filter.BackupLevelType
{
		private static final long serialVersionUID = 1L;
		/**The backup level type*/
	    private String backupLevel;
	    
	    /**
	     * Constructor
	     */
	    public BackupLevelType(String backupLevel)
	    {
	        super(backupLevel);
	        this.backupLevel = backupLevel;
	    }    

	    /**
	     * Getter to getBackupLevel
	     * @return backupLevel
	     */
	    public String getBackupLevel() {
	        return backupLevel;
	    }   
}
