/*
 * Turns a chart component definition into a chart inside the report template by fetching a data
 * table and reshaping it into the nested map that MultipleAxisChart.generator consumes. render
 * drives the sequence: validateInputs, then getDataForMultipleAxisChartGenerator, which reads the
 * category column and each series column and groups series under lowercase type keys, optionally
 * pivoting them, then the chart part name and a color map. getSeriesName is shared by the data and
 * color builders, so both maps key each series by the same name, including any format tag.
 * chartDefinition is set at the start of render and every helper reads it, so the helpers need
 * render to have run first.
 */
package telnerex.web.documentgenerator.controllers;

import telnerex.msgs.web.WebReport.DocumentReportChartSeriesType;
import telnerex.web.cloud.survey.pptx4j.gencharts.MultipleAxisChart;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.documentgenerator.exceptions.DataConversionException;
import telnerex.web.documentgenerator.exceptions.DataFetchException;
import telnerex.web.documentgenerator.exceptions.IncompleteComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.IncompleteDataException;
import telnerex.web.documentgenerator.exceptions.InvalidComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.documentgenerator.exceptions.InvalidReportTemplateException;
import telnerex.web.documentgenerator.models.data.ChartDefinition;
import telnerex.web.documentgenerator.models.data.ChartIdentifier;
import telnerex.web.documentgenerator.models.data.ChartSeriesDataMappingInfo;
import telnerex.web.documentgenerator.models.data.ChartSeriesDefinition;
import telnerex.web.documentgenerator.models.data.ChartSeriesDisplayProperties;
import telnerex.web.documentgenerator.models.data.ChartSeriesIdentifier;
import telnerex.web.documentgenerator.utils.DataTableHelper;
import telnerex.web.reports.model.DataTableModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChartRenderer extends ComponentRenderer {

	/**
	 * The same object as componentDefinition, cast once in render so the helpers can reach
	 * chart-specific getters; it is null until render runs.
	 */
	private ChartDefinition chartDefinition;

	private Logger logger = LoggerFactory.getLogger(ChartRenderer.class);

	@Override
	public void render() throws InvalidComponentDefinitionException, DataFetchException,
			IncompleteComponentDefinitionException, InvalidInputException, DataConversionException,
			InvalidReportTemplateException, IncompleteDataException {

		// Runs before validation, so a definition of another component type fails here with a
		// ClassCastException; a null definition passes the cast and is rejected by the base-class
		// check in validateInputs.
		chartDefinition = (ChartDefinition) componentDefinition;
		validateInputs();

		// Each chart series is checked here for display properties, a series name and a series
		// type, so an incomplete series stops rendering before anything is written to the
		// template.
		Map<String, Object> dataForMultipleAxisChartGenerator = getDataForMultipleAxisChartGenerator();

		String chartPartName = getChartNumber();
		Map<String, String> seriesColor = getSeriesColors();
		// The casts hold because both builders only ever return HashMap instances, including the
		// pivoted map.
		new MultipleAxisChart(reportTemplate).generator((HashMap<String, Object>) dataForMultipleAxisChartGenerator,
				chartPartName, null, (HashMap<String, String>) seriesColor, null, false, true);
	}

	@Override
	protected void validateInputs() throws InvalidInputException, IncompleteComponentDefinitionException,
			InvalidComponentDefinitionException, InvalidReportTemplateException {
		// The base check runs first so that a null componentDefinition raises
		// InvalidInputException rather than a NullPointerException on chartDefinition below.
		super.validateInputs();

		ChartIdentifier chartIdentifier = chartDefinition.getChartIdentifier();
		if (chartIdentifier == null) {
			throw new IncompleteComponentDefinitionException(
					"The chartDefinition [" + chartDefinition.toJson() + "] is missing Chart Identifier.");
		}
		String chartPartName = chartIdentifier.getChartPartName();
		if (CVCoreUtil.isNullOrEmpty(chartPartName)) {
			throw new IncompleteComponentDefinitionException(
					"The chartDefinition [" + chartDefinition.toJson() + "] is missing the Chart Part Name.");
		}
		if (chartDefinition.getDataFetcherDefinition() == null) {
			throw new InvalidComponentDefinitionException("The Chart Definition does not contain a Data Fetcher Definition. ChartDefinition: ["
					+ chartDefinition.toJson() + "] :");
		}
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> getDataForMultipleAxisChartGenerator() throws InvalidComponentDefinitionException,
			DataFetchException, InvalidInputException, IncompleteComponentDefinitionException, DataConversionException, IncompleteDataException {

		// The table is fetched once and shared by the category and series readers, so every series
		// is read from the same rows.
		DataTableModel dataTable = fetchDataTable();

		validateDataTable(dataTable);

		Map<String, Object> dataForMultipleAxisChartGenerator = new HashMap<String, Object>();
		List<String> categories = getCategories(dataTable);
		// "category" sits in the same map as the series type keys; getSeriesTypeName only yields
		// area, bar, line, pie or doughnut, so no series type overwrites it.
		dataForMultipleAxisChartGenerator.put("category", categories);
		Map<String, LinkedHashMap<String, String>> seriesTypeData = null;
		for (ChartSeriesDefinition chartSeriesDefinition : chartDefinition.getChartSeriesDefinitions()) {
			if (chartSeriesDefinition != null) {
				String seriesName = getSeriesName(chartSeriesDefinition);
				Map<String, String> seriesData = getSeriesData(chartSeriesDefinition, dataTable);
				String seriesTypeName = getSeriesTypeName(chartSeriesDefinition);
				// Series of the same type share one inner map keyed by series name; a second
				// series with an identical name and type replaces the first one's data.
				if (dataForMultipleAxisChartGenerator.containsKey(seriesTypeName)) {
					Map<String, Map<String, String>> seriesTypeDatat = (Map<String, Map<String, String>>) dataForMultipleAxisChartGenerator
							.get(seriesTypeName);

					seriesTypeDatat.put(seriesName, seriesData);
				} else {
					seriesTypeData = new LinkedHashMap<String, LinkedHashMap<String, String>>();
					// The cast holds because getSeriesData always builds a LinkedHashMap, which
					// keeps categories in row order.
					seriesTypeData.put(seriesName, (LinkedHashMap<String, String>) seriesData);
					dataForMultipleAxisChartGenerator.put(seriesTypeName, seriesTypeData);
				}
				// Pivot
				int pivotCount = chartDefinition.getChartDataMappingInfo().getPivotCount();
				if (pivotCount == 1) {
					dataForMultipleAxisChartGenerator = getPivotedChartData(dataForMultipleAxisChartGenerator,
							seriesTypeName);
				} else if (pivotCount == 2) {
					dataForMultipleAxisChartGenerator = getPivotedChartData(
							getPivotedChartData(dataForMultipleAxisChartGenerator, seriesTypeName), seriesTypeName);
				}

			}
		}
		return dataForMultipleAxisChartGenerator;
	}

	@SuppressWarnings({ "unchecked" })
	private Map<String, Object> getPivotedChartData(Map<String, Object> dataForMultipleAxisChartGenerator,
			String seriesType) {
		// Swaps the two levels of the series map for one type. Each inner key of the form
		// "name(label)" is split: the part before "(" becomes the new series key and the text
		// between the parentheses becomes the new inner key and category. For example {"Jobs":
		// {"Mon(Ok)": "5", "Mon(Fail)": "2"}} becomes {"Mon": {"Ok": "5", "Fail": "2"}} with
		// categories ["Ok", "Fail"]. A key without "(" keeps its whole text as the series key and
		// uses the outer series name, here "Jobs", as inner key and category.
		Map<String, Object> pivotedDataForMultipleAxisChartGenerator = new HashMap<String, Object>();
		Map<String, Map<String, String>> seriesHolder = (Map<String, Map<String, String>>) dataForMultipleAxisChartGenerator
				.get(seriesType);
		Map<String, Map<String, String>> seriesHolderAfterPivot = new LinkedHashMap<String, Map<String, String>>();
		List<String> categoryAfterPivot = new ArrayList<String>();
		pivotedDataForMultipleAxisChartGenerator.put(seriesType, seriesHolderAfterPivot);
		pivotedDataForMultipleAxisChartGenerator.put("category", categoryAfterPivot);
		for (Map.Entry mapElement : seriesHolder.entrySet()) {
			String key = (String) mapElement.getKey();
			Map<String, String> value = (LinkedHashMap<String, String>) mapElement.getValue();
			String KeyHolder = key;
			for (Map.Entry mapElementInner : value.entrySet()) {
				String keyInner = (String) mapElementInner.getKey();
				String valueInner = (String) mapElementInner.getValue();
				int checkForDelimiter = keyInner.indexOf("(");
				// Reset for every inner entry so a label taken from an earlier key does not carry
				// over to a key without parentheses.
				KeyHolder = key;
				if (checkForDelimiter > -1) {
					// When "(" has no matching ")", substringBetween returns null, and null
					// becomes both the inner key and a category.
					KeyHolder = StringUtils.substringBetween(keyInner, "(", ")");
				}
				// A key that starts with "(" keeps its full text as the series key, because only a
				// positive index trims it.
				if (checkForDelimiter > 0)
					keyInner = keyInner.substring(0, keyInner.indexOf("("));

				if (!seriesHolderAfterPivot.containsKey(keyInner)) {
					Map<String, String> newMap = new LinkedHashMap<String, String>();
					newMap.put(KeyHolder, valueInner);
					seriesHolderAfterPivot.put(keyInner, newMap);
				} else {
					seriesHolderAfterPivot.get(keyInner).put(KeyHolder, valueInner);
				}
				// Categories are collected in first-seen order and without duplicates, across all
				// series of this type.
				if (!((List) (pivotedDataForMultipleAxisChartGenerator.get("category"))).contains(KeyHolder)) {
					((List) (pivotedDataForMultipleAxisChartGenerator.get("category"))).add(KeyHolder);
				}
			}
		}
		return pivotedDataForMultipleAxisChartGenerator;
	}

	private List<String> getCategories(DataTableModel dataTable)
			throws IncompleteComponentDefinitionException, InvalidInputException, IncompleteDataException {
		// The same column name is used as the per-row category key in getSeriesData, so a missing
		// column is rejected here before any series is read.
		if (!DataTableHelper.doesDataTablehaveColumn(dataTable, getCategoryColumnName())) {
			throw new IncompleteDataException(
					"The datatable returned does not contain the column with name [" + getCategoryColumnName()
							+ "], datasetGuid: [" + chartDefinition.getDataFetcherDefinition().getDataSetGuid() + "]");
		}
		List<String> categories = DataTableHelper.getValuesForColumn(dataTable, getCategoryColumnName());
		if (categories.isEmpty()) {
			logger.warn("No data found for the column [" + getCategoryColumnName()
					+ "] in the results returned by dataset with guid ["
					+ chartDefinition.getDataFetcherDefinition().getDataSetGuid() + "]");
			// With no rows, the column name itself becomes the only category, so the chart still
			// gets a non-empty category axis.
			categories.add(getCategoryColumnName());
		}
		if (categories.contains(null)) {
			logger.warn("At least one row is missing category data in the data returned by dataset with guid ["
					+ chartDefinition.getDataFetcherDefinition().getDataSetGuid() + "]");
		}
		// Nulls are dropped only after the warning; duplicate category values are kept in row
		// order.
		return categories.stream().filter(category -> category != null).collect(Collectors.toList());
	}

	private Map<String, String> getSeriesData(ChartSeriesDefinition chartSeriesDefinition, DataTableModel dataTable)
			throws IncompleteComponentDefinitionException, InvalidInputException, IncompleteDataException {

		// Maps category value to series value, both as strings, in row order.
		Map<String, String> seriesData = new LinkedHashMap<String, String>();
		ChartSeriesDataMappingInfo seriesDataMappingInfo = chartSeriesDefinition.getChartSeriesDataMappingInfo();
		if (seriesDataMappingInfo == null) {
			throw new IncompleteComponentDefinitionException("The chartSeriesDefinition ["
					+ chartSeriesDefinition.toJson() + "] is missing ChartSeriesDataMappingInfo.");
		}
		String seriesColumnName = seriesDataMappingInfo.getSeriesColumnName();
		if (!DataTableHelper.doesDataTablehaveColumn(dataTable, seriesColumnName)) {
			throw new IncompleteDataException(
					"The datatable returned does not contain the column with name [" + seriesColumnName
							+ "], datasetGuid: [" + chartDefinition.getDataFetcherDefinition().getDataSetGuid() + "]");
		}
		List<?> rows = dataTable.getAaData();
		// Rows that are not maps are skipped without a warning.
		for (Object row : rows) {
			if (row instanceof Map<?, ?>) {
				@SuppressWarnings("unchecked")
				Map<String, Object> rowMap = (Map<String, Object>) row;
				// Rows without category data are skipped
				Object categoryValue = rowMap.get(getCategoryColumnName());
				String category = categoryValue != null ? categoryValue.toString() : null;
				if (category != null && rowMap.get(seriesColumnName) != null) {
					// A repeated category keeps its first position but takes the later row's
					// value; rows {Mon, 5} then {Mon, 7} give {"Mon": "7"}.
					seriesData.put(category, rowMap.get(seriesColumnName).toString());
				}
			}
		}
		// An empty series is logged but still returned and charted.
		if (seriesData.isEmpty()) {
			logger.warn("No data found for the column [" + seriesColumnName
					+ "] in the results returned by dataset with guid ["
					+ chartDefinition.getDataFetcherDefinition().getDataSetGuid() + "]");
		}
		return seriesData;

	}

	private Map<String, String> getSeriesColors() throws IncompleteComponentDefinitionException {

		Map<String, String> seriesColors = new HashMap<String, String>();
		for (ChartSeriesDefinition chartSeriesDefinition : chartDefinition.getChartSeriesDefinitions()) {
			if (chartSeriesDefinition != null) {
				String seriesName = getSeriesName(chartSeriesDefinition);
				String seriesColor = getSeriesColor(chartSeriesDefinition);
				// Series with a null or empty color are left out, so only series with a color set
				// get an entry.
				if (!CVCoreUtil.isNullOrEmpty(seriesColor)) {
					seriesColors.put(seriesName, seriesColor);
				}
			}
		}
		return seriesColors;
	}

	/**
	 * No null check is needed here because validateInputs has already required the identifier and
	 * a non-empty part name.
	 */
	private String getChartNumber() throws IncompleteComponentDefinitionException {
		return chartDefinition.getChartIdentifier().getChartPartName();
	}

	private String getSeriesName(ChartSeriesDefinition chartSeriesDefinition)
			throws IncompleteComponentDefinitionException {
		// Both callers skip null definitions before calling, so this branch returns null only for
		// other callers.
		if (chartSeriesDefinition == null)
			return null;
		ChartSeriesDisplayProperties displayProperties = chartSeriesDefinition.getChartSeriesDisplayProperties();
		if (displayProperties == null) {
			throw new IncompleteComponentDefinitionException("The chartSeriesDefinition ["
					+ chartSeriesDefinition.toJson() + "] is missing the ChartSeriesDisplayProperties.");
		}
		String seriesName = displayProperties.getSeriesName();
		if (CVCoreUtil.isNullOrEmpty(seriesName)) {
			throw new IncompleteComponentDefinitionException("The chartSeriesDefinition ["
					+ chartSeriesDefinition.toJson() + "] is missing the the series name.");
		}
		// The format code must match one of these strings exactly for a tag to be appended; any
		// other code, or none, leaves the name unchanged. For example "Success" with
		// "0.00%;0.00%;0%" becomes "Success<Percentage>".
		String formatCode = getFormatCode(chartSeriesDefinition);
		if (formatCode != null) {
			switch (formatCode) {
			case "0.00%;0.00%;0%":
				seriesName += "<Percentage>";
				break;
			case "#,##0;#,##0;0":
				seriesName += "<ThousandSeparator>";
				break;
			case "#,##0.00 \"TB\";#,##0.00 \"TB\";0.00 \"TB\"":
				seriesName += "<SizeTB>";
				break;
			case "#0 \" : 1\"":
				seriesName += "<RatioToOne>";
				break;
			default:
				// No action required
			}
		}
		return seriesName;
	}

	private String getSeriesTypeName(ChartSeriesDefinition chartSeriesDefinition)
			throws IncompleteComponentDefinitionException, InvalidInputException {
		ChartSeriesIdentifier seriesIdentifier = chartSeriesDefinition.getChartSeriesIdentifier();
		if (seriesIdentifier == null) {
			throw new IncompleteComponentDefinitionException("The chartSeriesDefinition ["
					+ chartSeriesDefinition.toJson() + "] does not contain an identifer");
		}
		DocumentReportChartSeriesType seriesType = seriesIdentifier.getChartSeriesType();
		if (seriesType == null) {
			throw new IncompleteComponentDefinitionException("The chartSeriesDefinition ["
					+ chartSeriesDefinition.toJson() + "] is missing the ChartSeriesType.");
		}
		// Stays null for any enum value not listed, which the check below turns into
		// InvalidInputException.
		String seriesTypeName = null;
		switch (seriesType) {
		case AREA:
			seriesTypeName = "area";
			break;
		case BAR:
			seriesTypeName = "bar";
			break;
		case LINE:
			seriesTypeName = "line";
			break;
		case PIE:
			seriesTypeName = "pie";
			break;
		case DOUGHNUT:
			seriesTypeName = "doughnut";
			break;
		default:
			// No action required
		}
		if (seriesTypeName == null) {
			throw new InvalidInputException("The chartSeriesDefinition [" + chartSeriesDefinition.toJson()
					+ "] contains an invalid chart series type.");
		}
		return seriesTypeName;
	}

	/**
	 * May return null or an empty string; getSeriesColors skips such series.
	 */
	private String getSeriesColor(ChartSeriesDefinition chartSeriesDefinition)
			throws IncompleteComponentDefinitionException {
		ChartSeriesDisplayProperties displayProperties = chartSeriesDefinition.getChartSeriesDisplayProperties();

		if (displayProperties == null) {
			throw new IncompleteComponentDefinitionException("The chartSeriesDefinition ["
					+ chartSeriesDefinition.toJson() + "] is missing the ChartSeriesDisplayProperties.");
		}
		return displayProperties.getColor();

	}

	private String getFormatCode(ChartSeriesDefinition chartSeriesDefinition)
			throws IncompleteComponentDefinitionException {
		ChartSeriesDisplayProperties displayProperties = chartSeriesDefinition.getChartSeriesDisplayProperties();
		if (displayProperties == null) {
			throw new IncompleteComponentDefinitionException("The chartSeriesDefinition ["
					+ chartSeriesDefinition.toJson() + "] is missing the ChartSeriesDisplayProperties.");
		}
		return displayProperties.getFormatCode();
	}

	/**
	 * Read afresh on every call, including once per row in getSeriesData.
	 */
	private String getCategoryColumnName() {
		return chartDefinition.getChartDataMappingInfo().getMajorAxisColumnName();
	}
}
