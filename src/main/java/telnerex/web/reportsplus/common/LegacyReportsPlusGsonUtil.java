/*
 * Converts report objects to and from JSON with a Gson instance built anew on every call, which
 * skips any field named _type_ and anything of type EntityType. Report components get custom
 * handling. On output, a table, chart or pivot table is turned into JSON by ReportsMessageUtil
 * according to its type field. On input, the component JSON is read key by key into an RptTable,
 * RptPivotTable or RptChart, with nested parts parsed again through getRespObjectFromJson. Enums
 * are read either by number through EnumUtil or by name through getEnum. The public conversions
 * log failures and return null or an empty string instead of throwing.
 */
package telnerex.web.reportsplus.common;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.CvEntities.DataSetEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.ReportPlus.RptAggregationType;
import telnerex.msgs.web.ReportPlus.RptChart;
import telnerex.msgs.web.ReportPlus.RptChartPointLimit;
import telnerex.msgs.web.ReportPlus.RptChartType;
import telnerex.msgs.web.ReportPlus.RptColumn;
import telnerex.msgs.web.ReportPlus.RptComponent;
import telnerex.msgs.web.ReportPlus.RptComponentType;
import telnerex.msgs.web.ReportPlus.RptField;
import telnerex.msgs.web.ReportPlus.RptPivotTable;
import telnerex.msgs.web.ReportPlus.RptSeriesFormatting;
import telnerex.msgs.web.ReportPlus.RptSort;
import telnerex.msgs.web.ReportPlus.RptTable;
import telnerex.msgs.web.ReportPlus.RptTitle;

import java.io.Reader;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LegacyReportsPlusGsonUtil {
	
	/**
	 * Obtained once when the class loads, so a CommonLogger installed later through
	 * LoggerFactory.setInstance does not reach this class.
	 */
	static private CommonLogger logger = LoggerFactory.getLogger(LegacyReportsPlusGsonUtil.class);

	/**
	 * Returns an empty string both for a null argument and when serialization fails, so the result
	 * alone cannot tell these apart. Serializing by the runtime class means fields declared in a
	 * subclass are written too.
	 */
	public final static String getJsonForObject (final Object convertedObject) {
		String json = "";
		if (null != convertedObject) {
			try {
				json = buildGson().toJson(convertedObject, convertedObject.getClass());
			} catch (Exception e) {
				logger.error("object to json", e);
			}

		}
		return json;
	}

	/**
	 * Returns null for null JSON, otherwise whatever getRespObjectFromJson yields for respClass,
	 * such as an array when given RptSort[].class. Conversion errors are already caught and logged
	 * there, so they also come back as null.
	 */
	public static <T> Object convertJsonArrayToList(Class<T> respClass,
			String json) {
		try {
			if (json == null) {
				return null;
			}
			Object respObjectFromJson = getRespObjectFromJson(respClass, json);
			return respObjectFromJson;
		} catch (Exception e) {
			logger.error("Failed to convert JSON string into " + respClass
					+ ": " + json, e);
		}
		return null;
	}

	/**
	 * A parse failure is logged together with the full JSON text and yields null, so callers must
	 * null-check. Nested component parts go through this method with the same exclusions and
	 * adapters.
	 */
	public static <T> Object getRespObjectFromJson(Class<T> respClass,
			String json) {
		try {
			return buildGson().fromJson(json, respClass);
		} catch (Exception e) {
			logger.error("Failed to convert JSON string into " + respClass
					+ ": " + json, e);
		}
		return null;
	}

	/**
	 * Same as the String overload but reads from a Reader. The log message shows the Reader object
	 * rather than its content.
	 */
	public static <T> Object getRespObjectFromJson(Class<T> respClass,
			Reader json) {
		try {
			return buildGson().fromJson(json, respClass);
		} catch (Exception e) {
			logger.error("Failed to convert JSON string into " + respClass
					+ ": " + json, e);
		}
		return null;
	}

	/**
	 * Scans the constants. For an ordinary constant it reflectively calls values() on the
	 * constant's class and returns the first value whose toString equals val ignoring case, so
	 * "table" matches a constant printing as TABLE. A constant with its own body has an anonymous
	 * class without a declared values(), so the exception path compares that constant's exact name
	 * instead. For CVEnum constants the match is left to the constant's equals against the string.
	 * Returns null when nothing matches or the enum has no constants.
	 */
	public static <T extends Enum> T getEnum(Class<T> type, String val) {
		for (T e: type.getEnumConstants()) {
			if (!(e instanceof CVEnum)) {
		    	try {
		    		Method eNumMethod = e.getClass().getDeclaredMethod("values");
		    		T[] values = (T[]) eNumMethod.invoke(e);
		    		for (T value : values) {
		    			if (value.toString().equalsIgnoreCase(val)) {
		    				return value;
		    			}
		    		}
		    	} catch(Exception excep) {
		    		if (e.name().equals(val)) {
		    			return e;
		    		}
		    	}
		    } else if (((CVEnum)e).equals(val)) {
		    	return e;
		    }
		}
		return null;
	}

	/**
	 * Built anew for every conversion, so the same adapters and exclusions apply on each call and
	 * no Gson object is shared between callers.
	 */
	private static Gson buildGson() {
		return new GsonBuilder()
				.setExclusionStrategies(new ExclusionStrategy[] { new ExclusionStrategy() {

					@Override
					public boolean shouldSkipField(FieldAttributes field) {
						// for field `_type_` return true.
						if (field.getName().equals("_type_")) {
							return true;
						}
						return false;

					}

					@Override
					public boolean shouldSkipClass(Class<?> clazz) {
						// Skipping the class drops every field whose type is EntityType, both when
						// writing and when reading.
						if (clazz.equals(EntityType.class)) {
							return true;
						}
						return false;
					};
				} }).registerTypeHierarchyAdapter(RptComponent.class, new JsonSerializer<RptComponent>() {
                	@Override
                	public JsonElement serialize(RptComponent component, Type type, JsonSerializationContext context) {
                		
                		JsonElement element = null;
            		
                		// The branch is chosen by getType rather than by runtime class, so the
                		// cast fails if the type field disagrees with the object's class. Any
                		// other component type yields null.
                		if (component.getType().equals(RptComponentType.TABLE)) {
                			RptTable table = (RptTable)component;
                			element = ReportsMessageUtil.getJsonObjectForJavaObject(table);
                		} else if (component.getType().equals(RptComponentType.CHART)) {
                			RptChart chart = (RptChart)component;
                			element = ReportsMessageUtil.getJsonObjectForJavaObject(chart);
                		} else if (component.getType().equals(RptComponentType.PIVOT_TABLE)) {
                			RptPivotTable pivotTable = (RptPivotTable)component;
                			element = ReportsMessageUtil.getJsonObjectForJavaObject(pivotTable);
                		}
                		return element;
                	}
                }).registerTypeHierarchyAdapter(RptComponent.class, new JsonDeserializer<RptComponent>() {
                	
                	@Override
                	public RptComponent deserialize(JsonElement ele, Type type, JsonDeserializationContext jsonContext) throws JsonParseException {
                		// Any exception below is printed and swallowed, and o is returned as built
                		// so far. It is null if the failure comes before a component is created,
                		// otherwise a component missing the remaining fields.
                		RptComponent o = null;
						try {
                			JsonObject obj = ele.getAsJsonObject();
                			// The type key is required. Without it get returns null, the call
                			// throws, and the method returns null.
                			String compType = obj.get("type").getAsString();

                			DataSetEntity dataSetEntity = null;
                			
                			// Nested parts are parsed through getRespObjectFromJson, which returns
                			// null on bad input rather than failing the whole component.
                			if (obj.get("dataSet") != null) {
                				dataSetEntity = (DataSetEntity) LegacyReportsPlusGsonUtil.getRespObjectFromJson(
                						DataSetEntity.class, obj.get("dataSet").toString());        
                			}

                			RptTitle title = null;
                			if (obj.get("title") != null) { 
                				title = (RptTitle) LegacyReportsPlusGsonUtil.getRespObjectFromJson(RptTitle.class, obj.get("title").toString());
                			}
                			
                			List<RptSort> rptSortList = new ArrayList<RptSort>();
                			// A missing or empty array leaves an empty list, never null. A value
                			// that is not an array makes getAsJsonArray throw.
                			if (obj.get("sorting") != null && obj.get("sorting").getAsJsonArray().size() > 0) {
                				String sorts = obj.get("sorting").toString();
                				RptSort rptSorts[] = (RptSort[]) LegacyReportsPlusGsonUtil.getRespObjectFromJson(RptSort[].class, sorts);
                				Collections.addAll(rptSortList, rptSorts);
                			}

                			// Tables are recognised by name in any case or by the code 1. The
                			// pageSize key is mandatory and must be numeric.
                			if (compType.equalsIgnoreCase("TABLE") || compType.equals("1")) {
                				int pageSize = obj.get("pageSize").getAsInt();
                				List<RptColumn> columns = null;
                				
                				if (obj.get("columns") != null) {
                					Type listType = new TypeToken<List<RptColumn>>() {}.getType();
									columns = (List< RptColumn >) buildGson().fromJson(obj.get("columns"), listType);
                				}
                				o = new RptTable();
                				((RptTable)o).setPageSize(pageSize);
                				if (columns != null) {
                					((RptTable)o).setColumns(columns);
                				}
                			} else if (compType.equalsIgnoreCase("PIVOT_TABLE")) {
                				// Pivot tables are matched only by name, in any case, and also
                				// need pageSize.
                				int pageSize = obj.get("pageSize").getAsInt();
                				List<RptColumn> columns = null;
                				if (obj.get("columns") != null) {
                					Type listType = new TypeToken<List<RptColumn>>() {}.getType();
                					columns = (List< RptColumn >) buildGson().fromJson(obj.get("columns"), listType);
                				}
                				o = new RptPivotTable();
                				((RptPivotTable)o).setPageSize(pageSize);
                				if (columns != null) { 
                					((RptPivotTable)o).setColumns(columns);
                				}

                				if (obj.get("pivotRow") != null) {
                					RptField pivotRow = (RptField) LegacyReportsPlusGsonUtil.getRespObjectFromJson(RptField.class, obj.get("pivotRow").toString());
                					((RptPivotTable)o).setPivotRow(pivotRow);
                				}

                				if (obj.get("pivotColumn") != null) {
                					RptField pivotColumn = (RptField) LegacyReportsPlusGsonUtil.getRespObjectFromJson(RptField.class, obj.get("pivotColumn").toString());
                					((RptPivotTable)o).setPivotRow(pivotColumn);
                				}

                				if (obj.get("pivotCell") != null) {
                					RptField pivotCell = (RptField) LegacyReportsPlusGsonUtil.getRespObjectFromJson(RptField.class, obj.get("pivotCell").toString());
                					((RptPivotTable)o).setPivotRow(pivotCell);
                				}
                			} else if (compType.equalsIgnoreCase("CHART") || compType.equals("2")) {
                				// Charts are matched by name in any case or by the code 2. Every
                				// chart key is optional and falls back to zero, an empty string,
                				// false or null.
                				int barSize = 0;
                				if (obj.get("barWidth") != null) {
                					barSize = obj.get("barWidth").getAsInt();
                				}

                				RptChartType chartType = null;
                				if (obj.get("chartType") != null) {
                					// valueOf requires the exact constant name. An unknown chart
                					// type throws before the chart exists, so the whole component
                					// comes back null.
                					chartType = RptChartType.valueOf(obj.get("chartType").getAsString());
                				}

                				String colorPalette = "";
                				if (obj.get("colorPalette") != null) {
                					colorPalette = obj.get("colorPalette").getAsString();
                				}

                				String defaultBarColor = "";
                				if (obj.get("defaultBarColor") != null) {
                					defaultBarColor = obj.get("defaultBarColor").getAsString();
                				}

                				boolean isGrouped = false;
                				if (obj.get("isGrouped") != null) {
                					isGrouped = obj.get("isGrouped").getAsBoolean();
                				}

                				RptTitle xAxisTitle = null;
                				RptTitle yAxisTitle= null;
                 
                				if (obj.get("xAxisTitle") != null) {
                					xAxisTitle = (RptTitle) LegacyReportsPlusGsonUtil.getRespObjectFromJson(RptTitle.class, obj.get("xAxisTitle").toString());
                				}

                				if (obj.get("yAxisTitle") != null) {
                					yAxisTitle = (RptTitle) LegacyReportsPlusGsonUtil.getRespObjectFromJson(RptTitle.class, obj.get("yAxisTitle").toString());
                				}

                				List<RptSeriesFormatting> seriesFormatting  = new ArrayList<RptSeriesFormatting>();

                				if (obj.get("seriesFormatting") != null) {
                					String seriesFormattingString = obj.get("seriesFormatting").toString();
                					Type listType = new TypeToken<List<RptSeriesFormatting>>() {}.getType();
                					// When seriesFormatting is present, Gson's parse replaces the
                					// empty default list. A JSON null there yields null.
                					seriesFormatting= (List<RptSeriesFormatting>) buildGson().fromJson(seriesFormattingString, listType);
                				}

                				// Defaults are 15 points with includeAll false. Each key inside
                				// numPointsToDisplay overrides only itself, so {"maxPoints":30}
                				// gives 30 points with includeAll still false.
                				RptChartPointLimit pointLimit = new RptChartPointLimit();
                				pointLimit.setIncludeAll(false);
                				pointLimit.setMaxPoints(15);
                				if (obj.get("numPointsToDisplay") != null) {
                					JsonObject o1 = obj.get("numPointsToDisplay").getAsJsonObject();
                					if (o1.get("maxPoints") != null) {
                						pointLimit.setMaxPoints(o1.get("maxPoints").getAsInt());
                					}
                					if (o1.get("includeAll") != null) {
                						pointLimit.setIncludeAll(o1.get("includeAll").getAsBoolean());
                					}
                				}

                				// The chart is created only after every chart key has been parsed,
                				// so an earlier failure leaves o null rather than half filled.
                				o = new RptChart();

                				((RptChart)o).setChartType(chartType);
                				((RptChart)o).setColorPalette(colorPalette);
                				((RptChart)o).setDefaultBarColor(defaultBarColor);
                				((RptChart)o).setSeriesFormatting(seriesFormatting);
                				((RptChart)o).setBarWidth(barSize);
                				((RptChart)o).setNumPointsToDisplay(pointLimit);
                				((RptChart)o).setIsGrouped(isGrouped);
                				((RptChart)o).setXAxisTitle(xAxisTitle);
                				((RptChart)o).setYAxisTitle(yAxisTitle);
                			}

                			List<RptField> measureDataField = new ArrayList<RptField>();
                			List<RptField> dimensionDataField = new ArrayList<RptField>();

                			// Measure and dimension lists are stored through an RptChart cast, so
                			// they belong on chart components only.
                			if (obj.get("measureDataField") != null) {
                				JsonArray measureList = obj.get("measureDataField").getAsJsonArray();
                				for (JsonElement measure : measureList) {
                					// Each entry must be a JSON object with a column. A measure
                					// also needs aggrType as an exact RptAggregationType name,
                					// while the title is optional.
                					JsonObject measureJson = (JsonObject) measure;
                					RptField field = new RptField();
                					if (measureJson.get("title") != null) {
                						field.setTitle((RptTitle) LegacyReportsPlusGsonUtil.getRespObjectFromJson(RptTitle.class, measureJson.get("title").toString()));
                					}
                					field.setColumn(measureJson.get("column").getAsString());
                					field.setAggrType(RptAggregationType.valueOf(measureJson.get("aggrType").getAsString()));
                					measureDataField.add(field);
                				}
                				((RptChart)o).setMeasureDataField(measureDataField);
                			}

                			if (obj.get("dimensionDataField") != null) {
                				JsonArray dimensionList = obj.get("dimensionDataField").getAsJsonArray();
                				for (JsonElement dimension : dimensionList) {
                					JsonObject dimensionJson =  (JsonObject) dimension; 
                					RptField field = new RptField();
                					if (dimensionJson.get("title") != null) {
                						field.setTitle((RptTitle) LegacyReportsPlusGsonUtil.getRespObjectFromJson(RptTitle.class, dimensionJson.get("title").toString()));
                					}
                					field.setColumn(dimensionJson.get("column").getAsString());
                					dimensionDataField.add(field);
                				}
                				((RptChart)o).setDimensionDataField(dimensionDataField);
                			}
                			// Shared fields are applied last, once the concrete class exists. An
                			// exception in this block leaves the remaining shared fields unset on
                			// the returned object.
                			o.setDataSet(dataSetEntity);
                			o.setSorting(rptSortList);
                			// The type is set from the raw string, so it must be an exact
                			// RptComponentType constant name.
                			o.setType(RptComponentType.valueOf(compType));
                			// The id is required and is read as a string.
                			o.setId(ele.getAsJsonObject().get("id").getAsString());
                			o.setTitle(title);
                		} catch(Exception e) {
                			e.printStackTrace();
                		}
                		return o;
                	}
                }).registerTypeHierarchyAdapter(Enum.class, new JsonDeserializer<Enum<?>>() {
                	@Override
                	public Enum<?> deserialize(JsonElement ele, Type type, JsonDeserializationContext jsonContext) throws JsonParseException {
                		Enum<?> enum1 = null;
                		try {
                			// getAsInt also parses numeric strings, so 3 and "3" take the same
                			// path. A word such as "ABC" throws NumberFormatException and falls
                			// through to the name lookup.
                			int asInt = ele.getAsInt();
                			enum1 = (Enum<?>) EnumUtil.getEnum((Class<Enum>) type, asInt);
                		} catch (NumberFormatException e) {
                			enum1 = getEnum((Class<Enum>) type, ele.getAsString());
                		}
                		return enum1;
                	}
                }).create();
	}


}
