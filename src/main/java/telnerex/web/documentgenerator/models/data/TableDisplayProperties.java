/*
 * Display settings for a table: whether to delete it when it has no data and which columns to
 * span, with the list copied both in and out.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.builders.BuilderType;

import java.util.ArrayList;
import java.util.List;

public final class TableDisplayProperties extends ComponentDisplayProperties {
	
	/**
	 * A primitive boolean, so it can't be null, unlike the boxed flags in ComputedInput.
	 */
	private final boolean deleteTableIfNoData;
	private final List<String> columnsToSpan;
	
	public TableDisplayProperties(boolean deleteTableIfNoData, List<String> columnsToSpan) {
		super(BuilderType.TABLE_DISPLAY_PROPERTIES_BUILDER);
		
		this.deleteTableIfNoData = deleteTableIfNoData;
		// A null list becomes empty, and later changes to the caller's list are not seen here.
		this.columnsToSpan = new ArrayList<>();
		if (columnsToSpan != null) {
			this.columnsToSpan.addAll(columnsToSpan);
		}
	}
	
	public boolean shouldDeleteTableIfNoData() {
		return this.deleteTableIfNoData;		
	}
	
	public List<String> getColumnsToSpan() {
		List<String> columnsToSpan = new ArrayList<>();
		if (this.columnsToSpan != null) {
			columnsToSpan.addAll(this.columnsToSpan);
		}
		
		return columnsToSpan;
	}
	
	@Override
	public String toJson() {
		return new Gson().toJson(this, TableDisplayProperties.class);
	}
}
