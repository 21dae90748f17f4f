/*
 * Extends the DataTableData table response with a list of cloud services requests and a column
 * model, exposed as aoColumns.
 */
package telnerex.web.cloudservices.utils;

import telnerex.web.cloudservices.edc.entity.CloudServicesRequest;
import telnerex.web.model.DataTableData;

import java.util.List;

public class CloudRequestTableData extends DataTableData{

	/**
	 * Set only through setRequestList, independent of any rows passed to the superclass
	 * constructor.
	 */
	List<CloudServicesRequest> requestList;
	
	private List<DataTableColumn> aoColumns;



	public CloudRequestTableData( String sEcho)
	{
		super(sEcho);
	}
	
	public CloudRequestTableData(String sEcho, List<?> rows, String... fieldOrder) {
		// The raw List cast lets rows of any element type reach the superclass together with the
		// field order.
		super(sEcho,(List) rows,fieldOrder);
	}

	
	public List<CloudServicesRequest> getRequestList() {
		return requestList;
	}


	public void setRequestList(List<CloudServicesRequest> requestList) {
		this.requestList = requestList;
	}


	public List<DataTableColumn> getAoColumns() {
		return aoColumns;
	}


	public void setAoColumns(List<DataTableColumn> columnModel) {
		this.aoColumns = columnModel;
	}
	
	

}
