/*
 * Holds the parts of one Notes database file entry for display: filename, title and logging label
 * from the split display name, plus the browse path.
 */
package telnerex.web.notesDatabase.model;

public class NotesDBObject {
	String databaseTitle;

	String fileName;

	/**
	 * Stores a localized Yes or No label rather than a boolean.
	 */
	String isLogged;

	String path;

	public String getDatabaseTitle() {
		return databaseTitle;
	}

	public void setDatabaseTitle(String databaseTitle) {
		this.databaseTitle = databaseTitle;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getIsLogged() {
		return isLogged;
	}

	public void setIsLogged(String isLogged) {
		this.isLogged = isLogged;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
