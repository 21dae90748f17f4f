/*
 * Identifies a table by a tableId paired with a slidePartName.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.builders.BuilderType;

public final class TableIdentifier extends ComponentIdentifier {
	
	private final String slidePartName;
	private final String tableId;

	/**
	 * The constructor takes tableId first, the reverse of the field order, so check the argument
	 * order when calling it.
	 */
	public TableIdentifier(String tableId, String slidePartName) {
		super(BuilderType.TABLE_IDENTIFIER_BUILDER);
		
		this.tableId = tableId;
		this.slidePartName = slidePartName;
	}
	
	public String getTableId() {
		return this.tableId;
	}
	
	public String getSlidePartName() {
		return this.slidePartName;
	}
	
	@Override
	public String toJson() {
		return new Gson().toJson(this, TableIdentifier.class);
	}
}
