/*
 * Holds a table name paired with a comma-separated column list; two items are equal when both
 * strings match, and getColumns splits the list into trimmed names.
 */
package telnerex.ida.db.dbArchive;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class DBArchiveTableIndexColPairItem {

	String tableName;
	String columComaSeparatedStr;

	public DBArchiveTableIndexColPairItem() {
		tableName = new String("");
		columComaSeparatedStr = new String("");

	}

	public DBArchiveTableIndexColPairItem(String _tableName, String _columComaSeparatedStr) {
		tableName = _tableName;
		columComaSeparatedStr = _columComaSeparatedStr;
	}


	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getColumComaSeparatedStr() {
		return columComaSeparatedStr;
	}

	public void setColumComaSeparatedStr(String columComaSeparatedStr) {
		this.columComaSeparatedStr = columComaSeparatedStr;
	}



	/**
	 * Equal only when both the table name and the column string match exactly, case included.
	 */
	@Override
	public boolean equals(Object anObject) {

		if(anObject instanceof DBArchiveTableIndexColPairItem )
		{
			DBArchiveTableIndexColPairItem aData = (DBArchiveTableIndexColPairItem)anObject;
			if(aData.getTableName().equals(getTableName()) && 
					getColumComaSeparatedStr().equals(aData.getColumComaSeparatedStr()) )
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Hashes the table name alone, which agrees with equals because equal items share a table
	 * name; a null name falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		if(tableName != null) {
			return tableName.hashCode();
		}
		return super.hashCode();
	}

	/**
	 * StringTokenizer skips empty tokens, so "A, B,,C " gives ["A","B","C"] and an empty string
	 * gives an empty list.
	 */
	public List<String> getColumns() {
		List<String> cols = new ArrayList<String>();
		
		StringTokenizer strToken = new StringTokenizer( columComaSeparatedStr, "," , false);
		
		while(strToken.hasMoreTokens())
		{
			cols.add(strToken.nextToken().trim());
		}
		
		
		return cols;
	}

}
