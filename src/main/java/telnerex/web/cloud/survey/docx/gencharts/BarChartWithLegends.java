/*
 * Fills a multi-series bar chart in the Word template, and the workbook embedded behind it, from
 * query results. generator takes series names and one category-to-value map per series from
 * rd.barChart. It rewrites the series of the first CTBarChart, cloning series 0 for each extra
 * name. It then loads the embedded spreadsheet, writes the same grid plus optional extra rows into
 * each worksheet, resizes each table and stores the workbook back in the template. The chart part
 * must already exist as /word/charts/chart{n}.xml, with an external-data relationship to that
 * workbook.
 */
package telnerex.web.cloud.survey.docx.gencharts;

import telnerex.web.cloud.survey.docx.RetrieveData;
import telnerex.web.cloud.survey.docx.xmlclasses.Charts;
import telnerex.web.cloud.survey.docx.xmlclasses.QueryMappings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.docx4j.XmlUtils;
import org.docx4j.dml.chart.CTBarChart;
import org.docx4j.dml.chart.CTBarSer;
import org.docx4j.dml.chart.CTChartSpace;
import org.docx4j.dml.chart.CTNumVal;
import org.docx4j.dml.chart.CTStrVal;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.io.SaveToZipFile;
import org.docx4j.openpackaging.packages.OpcPackage;
import org.docx4j.openpackaging.packages.SpreadsheetMLPackage;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.DrawingML.Chart;
import org.docx4j.openpackaging.parts.Part;
import org.docx4j.openpackaging.parts.PartName;
import org.docx4j.openpackaging.parts.SpreadsheetML.TablePart;
import org.docx4j.openpackaging.parts.SpreadsheetML.WorksheetPart;
import org.docx4j.openpackaging.parts.WordprocessingML.EmbeddedPackagePart;
import org.docx4j.relationships.Relationship;
import org.docx4j.utils.BufferUtil;
import org.jfree.data.category.DefaultCategoryDataset;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xlsx4j.sml.CTTable;
import org.xlsx4j.sml.CTTableColumn;
import org.xlsx4j.sml.Cell;
import org.xlsx4j.sml.Row;
import org.xlsx4j.sml.STCellType;
import org.xlsx4j.sml.Worksheet;

public class BarChartWithLegends {

	/**
	 * Word package that is edited in place; this class never saves it.
	 */
	WordprocessingMLPackage template;

	private static Logger logger = LoggerFactory.getLogger(BarChartWithLegends.class.getName());

	public BarChartWithLegends(WordprocessingMLPackage template) {
		super();
		this.template = template;
	}

	public void generator(RetrieveData rd, Charts ch) {

		DefaultCategoryDataset dataSet = new DefaultCategoryDataset();
		ArrayList<LinkedHashMap<String, String>> data = new ArrayList<LinkedHashMap<String, String>>();
		ArrayList<String> strList = new ArrayList<String>();
		ArrayList<Object> list = rd.barChart(ch);
		ArrayList<ArrayList<String>> additionalData = null;

		// Only the flag value 1 loads extra rows, taken from the first additional query mapping;
		// otherwise additionalData stays null.
		if (ch.getContainsAdditionalDetails() == 1) {
			QueryMappings qm = (QueryMappings) ch.getAdditionalQueryMappings().get(0);
			additionalData = rd.retrieveAdditionalChartData(qm);
		}
		// The result may hold an ArrayList of String series names and an ArrayList of
		// LinkedHashMap series data, told apart by the type of their first element; empty lists
		// are skipped.
		for (Object ob : list) {

			if (ob instanceof ArrayList && !((ArrayList<Object>) ob).isEmpty()) {
				Object obj = ((ArrayList<Object>) ob).get(0);
				if (obj instanceof String) {
					strList = (ArrayList<String>) ob;
				} else if (obj instanceof LinkedHashMap) {
					data = (ArrayList<LinkedHashMap<String, String>>) ob;

				}
			}

		}

		// The chart part is found by number, e.g. chart number 3 gives /word/charts/chart3.xml.
		String chartPartName = "/word/charts/chart" + ch.getchartno() + ".xml";
		Iterator<String> itrStrList = strList.iterator();
		Iterator<LinkedHashMap<String, String>> itrData = data.iterator();

		try {

			Chart chart = (Chart) template.getParts().get(new PartName(chartPartName));
			Relationship rel = chart.getRelationshipsPart()
					.getRelationshipByID(((CTChartSpace) chart.getJaxbElement()).getExternalData().getId());
			// The relationship target is relative to /word/charts, so a target such as
			// ../embeddings/book.xlsx becomes /word/embeddings/book.xlsx.
			String xlsPartName = "/word" + rel.getTarget().replaceAll("\\.\\./", "/");
			CTBarSer ctBarSer;
			List<Object> objects = ((CTChartSpace) chart.getJaxbElement()).getChart().getPlotArea()
					.getAreaChartOrArea3DChartOrLineChart();
			int rowBegin = 0, rowEnd = 0;
			for (Object object : objects) {
				if (object instanceof CTBarChart) {

					List<CTBarSer> ctBarSers = ((CTBarChart) object).getSer();
					// The first template series carries the category setup, and the categories
					// come from the first map's keys, so every map is expected to use those keys.
					ctBarSer = (CTBarSer) ctBarSers.get(0);
					LinkedHashMap<String, String> serData = itrData.next();

					// Category/Legend Names Setup

					ctBarSer.getCat().getStrRef().getStrCache().getPtCount().setVal(serData.size());
					ctBarSer.getVal().getNumRef().getNumCache().getPtCount().setVal(serData.size());

					Iterator<String> catStr = serData.keySet().iterator();
					List<CTStrVal> ctStrVals = ctBarSer.getCat().getStrRef().getStrCache().getPt();

					// Cached category points are overwritten in order. When keys remain at the
					// last point, an empty point is appended, and because the loop rereads the
					// size it keeps extending until every key is placed.
					for (int i = 0; i < ctStrVals.size(); i++) {
						CTStrVal ctStrVal = ctStrVals.get(i);
						if (catStr.hasNext()) {
							ctStrVal.setV(catStr.next());
						}
						if (catStr.hasNext() && (i + 1 == ctStrVals.size())) {
							CTStrVal strVal = new CTStrVal();
							strVal.setIdx(ctStrVals.size());
							ctStrVals.add(ctStrVals.size(), strVal);
						}
					}

					// Series k (counting from 0) uses sheet column 'B'+k, matching the grid
					// written below, where column A holds the categories.
					char column = 'B';
					int serNo;

					// Series and data setup

					for (serNo = 0; serNo < strList.size(); serNo++) {

						ctBarSer = (CTBarSer) ctBarSers.get(serNo);

						Iterator<String> valStr = serData.values().iterator();

						((CTStrVal) ctBarSer.getTx().getStrRef().getStrCache().getPt().get(0))
								.setV((String) itrStrList.next());

						String strRef = ctBarSer.getTx().getStrRef().getF();
						// Swaps every 'B' in the name formula, so a template reference such as
						// Sheet1!$B$1 becomes Sheet1!$C$1 for the second series.
						strRef = strRef.replace('B', column);
						ctBarSer.getTx().getStrRef().setF(strRef);

						List<CTNumVal> ctNumVals = ctBarSer.getVal().getNumRef().getNumCache().getPt();

						strRef = ctBarSer.getVal().getNumRef().getF();
						// The start row is read from the single character at index 10 of a formula
						// shaped like Sheet1!$B$2:$B$5, so the template's first data row must be
						// one digit; rowBegin 2 with four categories gives rowEnd 5.
						rowBegin = Integer.parseInt(strRef.substring(10, 11));
						rowEnd = rowBegin + serData.size() - 1;
						strRef = "Sheet1!$" + column + "$" + rowBegin + ":$" + column + "$" + rowEnd;
						ctBarSer.getVal().getNumRef().setF(strRef);

						strRef = ctBarSer.getCat().getStrRef().getF();
						// Index 8 of the same shape holds the category column letter, which is
						// kept while the row range is resized.
						char columnName = strRef.charAt(8);
						strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
						ctBarSer.getCat().getStrRef().setF(strRef);
						column++;

						for (int i = 0; i < ctNumVals.size(); i++) {
							CTNumVal ctNumVal = ctNumVals.get(i);
							if (valStr.hasNext()) {
								ctNumVal.setV(valStr.next());
							}
							if (valStr.hasNext() && (i + 1 == ctNumVals.size())) {
								CTNumVal numVal = new CTNumVal();
								numVal.setIdx(ctNumVals.size());
								ctNumVals.add(ctNumVals.size(), numVal);
							}
						}

						if (itrStrList.hasNext()) {
							// The copy is taken from series 0 after it was filled, so it starts
							// with those points and formulas and is overwritten on the next pass;
							// idx and order must be unique, hence serNo+1.
							CTBarSer newBarSer = (CTBarSer) XmlUtils.deepCopy((CTBarSer) ctBarSers.get(0));
							ctBarSers.add(serNo + 1, newBarSer);
							newBarSer.getIdx().setVal(serNo + 1);
							newBarSer.getOrder().setVal(serNo + 1);
						}

						// When there are fewer maps than names, the last map is reused for the
						// remaining series.
						if (itrData.hasNext()) {
							serData = itrData.next();
						}

					}

				}
			}

			// updation of excel

			EmbeddedPackagePart epp = (EmbeddedPackagePart) template.getParts().get(new PartName(xlsPartName));
			if (epp == null)
				throw new Docx4JException("Could find EmbeddedPackagePart: " + xlsPartName);
			InputStream is = BufferUtil.newInputStream(epp.getBuffer());
			// The embedded bytes are a whole xlsx package, loaded on its own so its sheet and
			// table can be edited and written out again.
			SpreadsheetMLPackage spreadSheet = (SpreadsheetMLPackage) org.docx4j.openpackaging.packages.OpcPackage
					.load(is);
			Map<PartName, Part> partsMap = spreadSheet.getParts().getParts();
			Iterator<Map.Entry<PartName, Part>> it = partsMap.entrySet().iterator();

			while (it.hasNext()) {
				Map.Entry<PartName, Part> pairs = (Map.Entry<PartName, Part>) it.next();

				if (partsMap.get(pairs.getKey()) instanceof WorksheetPart) {
					WorksheetPart wsp = (WorksheetPart) partsMap.get(pairs.getKey());
					List<Row> rows = ((Worksheet) wsp.getJaxbElement()).getSheetData().getRow();
					// Categories come from the first map's keys again, so the sheet matches the
					// chart's category cache.
					Iterator<String> keyItr = data.get(0).keySet().iterator();
					Cell cell;
					List<Cell> cells;
					Row row;
					itrStrList = strList.iterator();
					// rowBegin is a 1-based sheet row and the list is 0-based, so rowBegin-2 is
					// the header row above the data; rowBegin 2 with four categories writes
					// indices 0 to 4, which are sheet rows 1 to 5.
					for (int i = rowBegin - 2; i < (rowBegin + data.get(0).size()) - 1; i++) {

						if (i == rows.size()) {
							Row newRow = new Row();
							rows.add(newRow);
						}

						row = rows.get(i);
						row.setR((long) (i + 1));
						cells = row.getC();
						char column = 'A';

						String category = null;

						// Writes strList.size()+1 columns: A plus one per series. In the header
						// row A is left as it is, and B onward get the series names in chart
						// order.
						for (int j = 0; j <= strList.size(); j++) {
							if (cells.size() <= j) {
								Cell newCell = new Cell();
								cells.add(j, newCell);
							}
							cell = cells.get(j);
							cell.setR(column + Integer.toString(i + 1));

							if (i == rowBegin - 2) {
								if (column != 'A') {
									cell.setT(STCellType.STR);
									cell.setV(itrStrList.next());
								}
							} else {
								if (column == 'A') {
									cell.setT(STCellType.STR);
									category = keyItr.next();
									cell.setV(category);
								} else {
									cell.setT(STCellType.N);
									// Each value is looked up by category in map j-1, so maps
									// whose keys come in a different order still land on the right
									// row; a missing category yields a null value.
									cell.setV(data.get(j - 1).get(category));
								}

							}
							column++;
						}

					}

					// A blank row numbered after the last existing row is appended before any
					// extra data.
					Row newRow = new Row();
					newRow.setR((long) (rows.size() + 1));
					rows.add(newRow);

					// Any exception here, including additionalData being null when no extra
					// details were requested, is only logged; the chart and grid changes are still
					// saved.
					try {

						int index = 0;
						// Extra rows start at 0-based index rowEnd+1, which is sheet row rowEnd+2.
						// A cell is typed numeric only when StringUtils.isNumeric holds, which
						// excludes decimals and signs.
						for (int i = rowEnd + 1; i < rowEnd + additionalData.size() + 1; i++) {

							if (i == rows.size()) {
								newRow = new Row();
								newRow.setR((long) (i + 1));
								rows.add(newRow);
							}

							row = rows.get(i);
							ArrayList<String> dataRow = additionalData.get(index);

							cells = row.getC();
							char column = 'A';

							for (int j = 0; j < dataRow.size(); j++) {
								if (cells.size() <= j) {
									Cell newCell = new Cell();
									newCell.setR("" + column + (i + 1));
									cells.add(newCell);
								}
								cell = cells.get(j);

								if (StringUtils.isNumeric(dataRow.get(j)))
									cell.setT(STCellType.N);
								else
									cell.setT(STCellType.STR);

								cell.setV(dataRow.get(j));
								column++;
							}
							index++;
						}
					} catch (Exception e) {
						logger.error("Additional data could not be filled in for bar chart with legend: chart no  "
								+ ch.getchartno(), e);
					}

				}

				if (partsMap.get(pairs.getKey()) instanceof TablePart) {

					TablePart tblPart = (TablePart) partsMap.get(pairs.getKey());
					char column = 'A';
					// The table spans column A plus one column per series, starting at the header
					// row; three series with rowBegin 2 and rowEnd 5 give A1:D5.
					column = (char) (column + strList.size());
					((CTTable) tblPart.getJaxbElement()).setRef("A" + String.valueOf(rowBegin - 1) + ":" + column + rowEnd);

					List<CTTableColumn> tableColumns = ((CTTable) tblPart.getJaxbElement()).getTableColumns()
							.getTableColumn();
					itrStrList = strList.iterator();

					// The column with id 1 holds the categories and keeps its name, while the
					// others take the series names in order. If names remain at the last column, a
					// column with the next id is appended and gets its name on the following pass.
					for (int i = 0; i < tableColumns.size(); i++) {
						CTTableColumn tableColumn = tableColumns.get(i);

						if (tableColumn.getId() != 1 && itrStrList.hasNext()) {
							tableColumn.setName(itrStrList.next());
						}

						if (itrStrList.hasNext() && (i + 1 == tableColumns.size())) {
							CTTableColumn newColumn = new CTTableColumn();
							newColumn.setId(i + 2);
							tableColumns.add(newColumn);
						}

					}

				}
			}

			// The edited workbook is zipped to bytes, which replace the embedded part's data in
			// the template package.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			SaveToZipFile saver = new SaveToZipFile(spreadSheet);
			saver.save(baos);
			epp.setBinaryData((baos.toByteArray()));

		} catch (Exception e) {
			// On any failure, chart XML edits made before it stay in the template and the error is
			// only logged.
			logger.error("Bar chart with legend could not be updated: chart " + ch.getchartno(), e);
		}

	}
}
