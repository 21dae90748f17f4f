/*
 * Sends a request to a DBService and keeps the returned ReportDataResponse as per-request state,
 * then offers that one result in several shapes: a converted DataTableModel, grid cell rows, plain
 * row lists, maps and RowMap lists. executeOperation or executeUpdate must run before any reader,
 * because the readers use result without a null check and getDataTable refuses to convert unless
 * queryRan is set. executeOperation also rewrites Double cells in place by column type, so later
 * readers see Date, Integer or Long values; executeUpdate skips that pass. The bean is request
 * scoped, so the stored request, result and cache id last for one request only.
 */
package telnerex.web.cloud.metrics;

import telnerex.msgs.web.ReportPlus.DataType;
import telnerex.msgs.web.ReportPlus.Field;
import telnerex.web.cloud.metrics.service.DBService;
import telnerex.web.cloud.metrics.service.DBServiceImpl;
import telnerex.web.cloud.survey.JQGridModel;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.core.RequestContext;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reportsplus.common.dto.ReportDataResponse;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("MetricsDB")
@RequestScoped
public class QueryExecutorImpl implements QueryExecutor {

	private static final Logger logger = LoggerFactory
			.getLogger(QueryExecutorImpl.class);

	public static final String H2_AUTO_ID = "h2_auto_id";
	public static final String DATA_SOURCE = "Data Source";

	/**
	 * Set by either execute method or by setResult; until then it is null and most readers throw
	 * NullPointerException.
	 */
	private ReportDataResponse result;
	private DataFormatDefinition definition;
	private String query;
	/**
	 * Always true after executeOperation; after executeUpdate it holds that call's outcome, but
	 * executeUpdate does not reset it first, so a result that is not exactly one row returns
	 * whatever value was already here.
	 */
	private boolean queryRan;
	private String cacheID;
	private DBService service = new DBServiceImpl();
	private OpReq request;

	@Override
	public ReportDataResponse executeOperation(OpReq req)
			throws MetricsException {

		// Passes a fresh default definition so the converters used later never receive a null
		// definition.
		return executeOperation(req, new DataFormatDefinition());
	}

	@Override
	public ReportDataResponse executeOperation(OpReq req,
			DataFormatDefinition definition) throws MetricsException {
		logger.debug("Operation: "
				+ req.getOperation().name());
		// Kept so getDataTable can attach the request's URL to the table it builds.
		this.request = req;
		this.setDefinition(definition);

		result = getService().performOperation(req);
		// Copied from the response here; setCacheID can overwrite it afterwards.
		cacheID = result.getCacheId();
		queryRan = true;

		// Cleaning out the columns that may really be millisecond long data
		processColumns();

		return result;
	}

	@Override
	public boolean executeUpdate(OpReq req)
			throws MetricsException {
		logger.debug("Operation: "
				+ req.getOperation().name());
		this.request = req;
		try {
			// No processColumns pass follows, so Double cells in this result stay as returned.
			result = getService().performOperation(req);

			// A single returned value decides the outcome: a "true" value means failure
			if (hasRecords()) {
				if (getRecordsCount() == 1) {
					@SuppressWarnings("unchecked")
					List<Object> row = (List<Object>) getRows().get(0);
					// The first cell is read through toString, so any value type works; for
					// example a single row holding "true" (any case) gives false, while "false" or
					// any other text gives true.
					queryRan = !Boolean.parseBoolean(row.get(0).toString());
				}
			}
		} catch (MetricsException e) {
			List<String> failures = e.getFailures();
			// The message must be the only failure; if any second failure is present the exception
			// is rethrown.
			if (failures.contains("The statement did not return a result set.")
					&& failures.size() == 1) {
				// A statement without a result set counts as a successful update
				queryRan = true;
			} else {
				throw e;
			}
		}

		return queryRan;
	}

	/**
	 * Converts Double values of date/time columns to Date and of integral
	 * columns to Integer or Long.
	 */
	@SuppressWarnings("unchecked")
	private void processColumns() {
		if (result.getColumns() != null) {
			int i = 0;
			List<Field> columns = result.getColumns();

			if (result.getRecords() != null
					&& !result.getRecords().isEmpty()) {
				// Rows are changed inside result itself, so getResult and every later reader see
				// the converted values; cells that are not Double are left alone, which makes a
				// second pass harmless.
				for (i = 0; i < result.getRecords()
						.size(); i++) {
					List<Object> row = (List<Object>) result
							.getRecords().get(i);

					for (int j = 0; j < columns.size(); j++) {
						if (row.get(j) != null
								&& row.get(j) instanceof Double) {
							if (columns.get(j).getType() == DataType.TimeStamp
									|| columns.get(j).getType() == DataType.Time
									|| columns.get(j).getType() == DataType.Date) {
								Date d = new Date();
								// The Double is read as epoch milliseconds with the fraction
								// dropped, for example 1.5E12 becomes the Date at 1500000000000
								// ms.
								d.setTime(((Double) row.get(j))
										.longValue());
								row.set(j, d);
							} else {
								// Short columns become Integer values rather than Short; Decimal
								// and any other types keep their Double.
								if (columns.get(j).getType() == DataType.Short) {
									row.set(j, ((Double) row.get(j))
											.intValue());
								} else if (columns.get(j).getType() == DataType.Integer) {
									row.set(j, ((Double) row.get(j))
											.intValue());
								} else if (columns.get(j).getType() == DataType.Long) {
									row.set(j, ((Double) row.get(j))
											.longValue());
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public DataTableModel getDataTable() throws MetricsException {
		if (!queryRan)
			throw new MetricsException("SQL query : " + query
					+ " did not successfully execute");
		// A new converter is built on every call, so the conversion is redone each time.
		DataTableConverter converter = new DataTableConverter(result,
				definition);
		DataTableModel tableModel = converter.convert();
		// request stays null when the result was supplied through setResult, and then no data URL
		// is set.
		if (request != null) {
			tableModel.setDataURL(request.asURL());
		}
		return tableModel;
	}

	/**
	 * Simple for JQGridDisplay
	 */
	@Override
	public List<List<JQGridModel.Cell>> getCellRowList() {

		return getCellRowList(false);
	}

	/**
	 * JQgridDisplay, but we create a row of "no-data" values
	 */
	@Override
	public List<List<JQGridModel.Cell>> getCellRowList(boolean addDummyRow) {
		return getCellRowList(addDummyRow, false);
	}

	/**
	 * JQGridDisplay but we create a row of "no-data" values and nullToNA
	 * turns NULL decimal values into "N/A".
	 */
	@Override
	public List<List<JQGridModel.Cell>> getCellRowList(boolean addDummyRow,
			boolean nullToNA) {
		List<List<JQGridModel.Cell>> tableData = new ArrayList<List<JQGridModel.Cell>>();

		List<Field> columns = result.getColumns();

		// hasRecords relies on the record count reported by the response, not on the size of the
		// record list.
		if (!hasRecords() && addDummyRow) {
			/*
			 * The first check to see if the result set as any rows, if not
			 * create a cell with "no data" for all the columns
			 */
			List<JQGridModel.Cell> row = new ArrayList<JQGridModel.Cell>();

			for (int i = 0; i < columns.size(); i++) {
				Field col = columns.get(i);
				// Each placeholder cell carries "<UNDEFINED>" as its value and an empty sort type.
				row.add(new JQGridModel.Cell(col.getName(), "<UNDEFINED>",
						"", col.getType().name()));
			}
			tableData.add(row);
		}

		// The loop bound comes from the reported count, so the record list must hold at least that
		// many rows.
		for (int i = 0; i < result.getRecordsCount(); i++) {

			@SuppressWarnings("unchecked")
			List<Object> records = (List<Object>) result
					.getRecords();

			// Pull one row and wrap its values in cells
			@SuppressWarnings("unchecked")
			List<Object> rowList = (List<Object>) records.get(i);
			List<JQGridModel.Cell> row = new ArrayList<JQGridModel.Cell>();

			for (int j = 0; j < columns.size(); j++) {
				Field col = columns.get(j);
				Object val = rowList.get(j);

				// Repeats the integral conversion on a local value, covering results set through
				// setResult that never went through processColumns; for example 2.0 in an Integer
				// column becomes 2.
				if ((col.getType() == DataType.Integer || col.getType() == DataType.Short)
						&& val != null
						&& val instanceof Double) {
					val = ((Double) val).intValue(); // Convert to Int
													// so we don't have
													// 2.0000000
				} else if (col.getType() == DataType.Long && val != null
						&& val instanceof Double) {
					val = ((Double) val).longValue();
				}

				// Only null Decimal cells become "N/A"; nulls in other column types stay null.
				if (col.getType() == DataType.Decimal && val == null && nullToNA) {
					// I am here because it is a null, it is numeric and nullToNA is true
					// so I want to set it up to "N/A"
					val="N/A";
				}
				row.add(new JQGridModel.Cell(col.getName(), val,
						SurveyUtils.getSortType(col
								.getType().name()), col
								.getType().name()));
			}
			tableData.add(row);
		}

		return tableData;
	}

	@Override
	public List<String> getColumnNames() {
		List<String> colNames = new ArrayList<String>();
		if (result.getColumns() != null
				&& !result.getColumns().isEmpty()) {

			for (Field col : result.getColumns())
				colNames.add(col.getName());
		}
		return colNames;
	}

	@Override
	public List<List<Object>> getRows() {
		// Builds new outer and row lists, so unlike processColumns the stored result is not
		// modified; records that are not lists are skipped.
		List<List<Object>> records = new ArrayList<List<Object>>();

		// Get all the columns
		List<Field> columns = result.getColumns();

		if (result.getRecords() == null
				|| result.getRecords().isEmpty())
			return records;

		// For each row
		for (Object obj : result.getRecords()) {
			if (obj instanceof List<?>) {

				List<Object> row = new ArrayList<Object>();
				@SuppressWarnings("unchecked")
				List<Object> rowList = (List<Object>) obj;

				for (int j = 0; j < columns.size(); j++) {
					Field col = columns.get(j);
					Object val = rowList.get(j);

					if ((col.getType() == DataType.Integer || col.getType() == DataType.Short)
							&& val != null
							&& val instanceof Double) {
						val = ((Double) val).intValue(); // Convert to Int
														// so we don't get
														// 2.0000000
					} else if (col.getType() == DataType.Long
							&& val != null
							&& val instanceof Double) {
						val = ((Double) val).longValue();
					}
					row.add(val);
				}
				records.add(row);
			}
		}

		return records;
	}

	@Override
	public List<Map<String, Object>> getMapList() {
		DataTableConverter converter = new DataTableConverter(result,
				definition);
		return converter.getMapList();
	}

	@Override
	public Iterator<RowMap> iterator() {
		return getRowMapList().iterator();
	}

	@Override
	public List<RowMap> getRowMapList() {
		DataTableConverter converter = new DataTableConverter(result,
				definition);
		return converter.getRowMapList();
	}

	@Override
	public int getRecordsCount() {
		return result.getRecordsCount();
	}

	@Override
	public int getTotalRecordsCount() {
		return result.getTotalRecordCount();
	}

	@Override
	public RowMap getFirstRow() {
		// Call only when hasRecords is true; with no rows get(0) throws IndexOutOfBoundsException.
		return getRowMapList().get(0);
	}

	@Override
	public boolean hasRecords() {
		return (getRecordsCount() > 0);
	}

	@Override
	public String getCacheID() {
		return cacheID;
	}

	@Override
	public void setCacheID(String cacheID) {
		this.cacheID = cacheID;
	}

	@Override
	public ReportDataResponse getResult() {
		return result;
	}

	public DataFormatDefinition getDefinition() {
		return definition;
	}

	public void setDefinition(DataFormatDefinition definition) {
		this.definition = definition;
	}

	public boolean isQueryRan() {
		return queryRan;
	}

	public void setQueryRan(boolean queryRan) {
		this.queryRan = queryRan;
	}

	public void setResult(ReportDataResponse result) {

		this.result = result;
	}

	@Override
	public DBService getService() {
		// Falls back to a new DBServiceImpl whenever the field is null.
		if (service == null)
			service = new DBServiceImpl();

		return service;
	}
	
	public String getConfigProperty(String key, String bundle) {
		
		// The bundle name is the key of a servlet context attribute expected to hold a Properties
		// object; a missing attribute gives a null result, and an attribute of another type throws
		// ClassCastException.
		Properties props = (Properties)RequestContext.getServletContext().getAttribute(bundle);

		return props != null ? props.getProperty(key): null;
	}
}
