/*
 * Lists the column names a table component maps, keeping the order given.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.builders.BuilderType;

import java.util.ArrayList;
import java.util.List;

public final class TableDataMappingInfo extends ComponentDataMappingInfo {
	
	/**
	 * The list is initialised at its declaration, so it exists even when the constructor receives
	 * null; a null argument leaves it empty.
	 */
	private final List<String> columnNames = new ArrayList<>();
	
	public TableDataMappingInfo(List<String> columnNames) {
		super(BuilderType.TABLE_DATAMAPPING_INFO_BUILDER);
		
		if (columnNames != null) {
			this.columnNames.addAll(columnNames);
		}
	}
	
	public List<String> getColumnNames() {
		// Each call returns a new copy, so changes made by a caller never reach the stored names.
		List<String> columnNames = new ArrayList<>();
		if (this.columnNames != null) {
			columnNames.addAll(this.columnNames);
		}
		
		return columnNames;
	}
	
	@Override
	public String toJson() {
		return new Gson().toJson(this, TableDataMappingInfo.class);
	}
}
