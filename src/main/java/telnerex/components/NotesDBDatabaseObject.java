/*
 * Represents one Notes database by relative path, display name and a logged flag. Equality and
 * hashing use the relative path alone, so a key built from just a path, as
 * NotesDBDatabaseMap.getObjectForDatabase does, finds the full entry. setDBIID keeps the raw value
 * and derives a yes/no text, and getSourcePath joins path, name and raw value with DB_SEPARATOR.
 */
package telnerex.components;

import telnerex.cte.util.UTF8String;

/**
   Class used to abstract a database object.  Keeps track of its relative path
 */
public class NotesDBDatabaseObject
{
	public static final String DATABASE_TITLE_COL_NAME = StringBank.DATABASE_TITLE_1.getI18n();
	public static final String RELATIVE_PATH_COL_NAME = StringBank.RELATIVE_PATH_1.getI18n();
	public static final String FILE_NAME_COL_NAME = StringBank.FILE_NAME_1.getI18n();
	public static final String DBIID_COL_NAME = ComponentsStringBank.Is_Logged.getI18n();

	public static final String DB_SEPARATOR = new String(new char[]{'\u0012'});
	public static final String DB_NEW_REPLICA_SEPARATOR = new String(new char[]{'\u0015'});
	public static final String NSF_SEPARATOR = "NSF";
	public static final String NSF_SEPARATOR2 = "<NSF>";

	public String displayName = UTF8String.emptyString;
	public String relativePath = UTF8String.emptyString;
	public String dbiid;
	private String dbiid2;
    
	static public final String getDBIIDDisplayString(String dbiid)
	{
		// A raw value starting with "0:0" shows as No and any other value as Yes; a null value
		// throws NullPointerException.
		return dbiid.indexOf("0:0") == 0 ? StringBank.NO.getI18n() : StringBank.YES.getI18n();
	}
	public void setDBIID(String dbnreliase)
	{
		dbiid2 = dbnreliase;
		dbiid = NotesDBDatabaseObject.getDBIIDDisplayString(dbiid2);

	}

    public NotesDBDatabaseObject() { }

	public NotesDBDatabaseObject(String dbRelativePath) { relativePath = dbRelativePath; }

    public NotesDBDatabaseObject(String dbRelativePath, String dbDisplayName)
    {
      relativePath = dbRelativePath;
      displayName = dbDisplayName;
    }
	public NotesDBDatabaseObject(String dbRelativePath, String dbDisplayName, String dbiid)
	{
		relativePath = dbRelativePath;
		displayName = dbDisplayName;
		setDBIID(dbiid);
	}

	public int hashCode() { return relativePath.hashCode(); }

	public boolean equals(Object obj)
	{
		if(!(obj instanceof NotesDBDatabaseObject))
			return false;
		return ((NotesDBDatabaseObject)obj).relativePath.equals(relativePath);
	}

	/**
	 * The copy keeps path and display name only; both dbiid fields stay null.
	 */
	public NotesDBDatabaseObject theClone() { return new NotesDBDatabaseObject(relativePath, displayName); }

	/** returns the display name*/
	public String toString() { return displayName; }

	/**
	 * If setDBIID was never called, the raw value is null and the third field becomes the text
	 * "null".
	 */
	public String getSourcePath()
	{ return getSourcePath(relativePath, displayName,dbiid2); }

	public static String getSourcePath(String relativePath, String displayName, String dbiid)
      {
              return (relativePath + DB_SEPARATOR + displayName
                  + DB_SEPARATOR +dbiid);
      }
	public void rollBack()
    {

    }

}
