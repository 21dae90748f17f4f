/*
 * Response holding a data source name and the number of rows an update affected; rowsAffected
 * stays 0 until it is set.
 */
package telnerex.web.reportsplus.common.dto;

public class UpdateResponse implements ReportPlusResponse {
	private String dataSource;
	
	private int rowsAffected;

	public String getDataSource() {
		return dataSource;
	}
	
	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}
	
	public int getRowsAffected() {
		return rowsAffected;
	}
	
	public void setRowsAffected(int rowsAffected) {
		this.rowsAffected = rowsAffected;
	}

}
