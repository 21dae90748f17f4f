/*
 * Declares a view that takes CpPaths as its table data and can be packed and shown.
 */
package telnerex.ida.filerepl.browse;

public interface ICpPathsView
{
	void setTableData( CpPaths paths );
	void packAndShow();
}
