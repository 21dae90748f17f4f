/*
 * Package save outcomes with fixed codes: 1 when saved to both the database and Solr, 2 when saved
 * only to the database.
 */
package telnerex.web.downloadcenter.model;

public enum DCPackageSaveStatus 
{
	SAVED_TO_DB_N_SOLR (1),
	SAVED_TO_DB_NOT_SOLR (2);
	
	private int packageSaveStatus = 0;
	 
	DCPackageSaveStatus(int packageSaveStatus) 
	{
        this.packageSaveStatus = packageSaveStatus;
    }
 
    public int getPackageSaveStatus()
    {
    	 return packageSaveStatus;
    }

}
