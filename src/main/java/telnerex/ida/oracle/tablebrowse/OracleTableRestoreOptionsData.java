/*
 * Mutable holder for the choices of an Oracle table restore: staging and pfile settings, the
 * database and its client, whether to drop the table, and where and into which database to import.
 * Each setter just assigns its value with no checks, so values may be null. String fields start
 * empty, the client references start null, the flags start false and the import choice starts at
 * DO_NOT_IMPORT. The restore path list starts null and keeps the caller's list reference, so later
 * changes to that list show through.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.net.IdNameItem;

import java.util.List;

public class OracleTableRestoreOptionsData {
	private String stagingPath = "";
	private boolean auxiliaryInstance = false;
	private String databaseName = "";
	private IdNameItem databaseClient = null;
	private String pfile = "";
	private boolean dropTable = false;
	/**
	 * Import target: no import, import back into the source, or import to another destination
	 * given by destinationClient and importDatatabase.
	 */
	public enum ImportToWhere {DO_NOT_IMPORT, IMPORT_TO_SOURCE, IMPORT_TO_ANOTHER};
	private ImportToWhere importToWhere = ImportToWhere.DO_NOT_IMPORT;
	private IdNameItem destinationClient = null;
	private String importDatatabase = "";
	/**
	 * Null until setRestorePaths is called; readers must handle that.
	 */
	private List<String> restorePaths;
	
	public boolean isAuxiliaryInstance() {
		return auxiliaryInstance;
	}
	public void setAuxiliaryInstance(boolean auxiliaryInstance) {
		this.auxiliaryInstance = auxiliaryInstance;
	}
	public String getDatabaseName() {
		return databaseName;
	}
	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}
	public String getPfile() {
		return pfile;
	}
	public void setPfile(String pfile) {
		this.pfile = pfile;
	}
	public IdNameItem getDestinationClient() {
		return destinationClient;
	}
	public void setDestinationClient(IdNameItem destinationClient) {
		this.destinationClient = destinationClient;
	}
	public ImportToWhere getImportToWhere() {
		return importToWhere;
	}
	public void setImportToWhere(ImportToWhere importToWhere) {
		this.importToWhere = importToWhere;
	}
	public List<String> getRestorePaths() {
		return restorePaths;
	}
	public void setRestorePaths(List<String> restorePaths) {
		this.restorePaths = restorePaths;
	}
	public String getStagingPath() {
		return stagingPath;
	}
	public void setStagingPath(String stagingPath) {
		this.stagingPath = stagingPath;
	}
	public boolean isDropTable() {
		return dropTable;
	}
	public void setDropTable(boolean dropTable) {
		this.dropTable = dropTable;
	}
	public String getImportDatatabase() {
		return importDatatabase;
	}
	public void setImportDatatabase(String importDatatabase) {
		this.importDatatabase = importDatatabase;
	}
	public IdNameItem getDatabaseClient() {
		return databaseClient;
	}
	public void setDatabaseClient(IdNameItem databaseClient) {
		this.databaseClient = databaseClient;
	}	
}
