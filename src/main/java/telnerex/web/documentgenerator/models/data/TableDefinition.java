/*
 * Defines a table component from a data fetcher plus its table identifier, display properties and
 * data mapping, all stored by the base class under the TABLE component type.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.msgs.web.WebReport.DocumentReportComponentType;
import telnerex.web.documentgenerator.builders.BuilderType;

public final class TableDefinition extends ComponentDefinition {

	public TableDefinition(DataFetcherDefinition dataFetcherDefinition, TableIdentifier tableIdentifier,
			TableDisplayProperties tableDisplayProperties, TableDataMappingInfo tableDataMappingInfo) {
		super(BuilderType.TABLE_DEFINITION_BUILDER, DocumentReportComponentType.TABLE, dataFetcherDefinition,
				tableIdentifier, tableDisplayProperties, tableDataMappingInfo);
	}
	
	@Override
	public String toJson() {
		return new Gson().toJson(this, TableDefinition.class);
	}
	
	/**
	 * These getters cast the shared base fields back to the table types; the constructor's
	 * parameter types make the casts hold, and null stays null.
	 */
	public TableIdentifier getTableIdentifier() {
		return (TableIdentifier) getComponentIdentifier();
	}

	public TableDisplayProperties getTableDisplayProperties() {
		return (TableDisplayProperties) getComponentDisplayProperties();
	}
	
	public TableDataMappingInfo getTableDataMappingInfo() {
		return (TableDataMappingInfo) getComponentDataMappingInfo();
	}
}
