/*
 * Fills a single-series bar chart in the Word template, and its embedded workbook, from one
 * category-to-value map. generator rewrites every series of each CTBarChart, using the map's keys
 * as categories and its values as bar heights. It then writes the keys and values into columns A
 * and B of each worksheet, appends optional extra rows, resizes the table and stores the workbook
 * back in the embedded part. rowBegin and rowEnd, found while editing the chart, drive the
 * worksheet and table edits.
 */
package telnerex.web.cloud.survey.docx.gencharts;

import telnerex.web.cloud.survey.docx.RetrieveData;
import telnerex.web.cloud.survey.docx.xmlclasses.Charts;
import telnerex.web.cloud.survey.docx.xmlclasses.QueryMappings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xlsx4j.sml.CTTable;
import org.xlsx4j.sml.Cell;
import org.xlsx4j.sml.Row;
import org.xlsx4j.sml.STCellType;
import org.xlsx4j.sml.Worksheet;

public class BasicBarChart {

	WordprocessingMLPackage template;

	private static Logger logger = LoggerFactory.getLogger(BasicBarChart.class.getName());

	public BasicBarChart(WordprocessingMLPackage template) {
		super();
		this.template = template;
	}

	public void generator(RetrieveData rd, Charts ch) {

		ArrayList<Object> list = rd.barChart(ch);
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		ArrayList<ArrayList<String>> additionalData = null;

		// Only the flag value 1 loads extra rows, from the first additional query mapping;
		// otherwise additionalData stays null.
		if (ch.getContainsAdditionalDetails() == 1) {
			QueryMappings qm = (QueryMappings) ch.getAdditionalQueryMappings().get(0);
			additionalData = rd.retrieveAdditionalChartData(qm);
		}

		// Keeps the last HashMap found in the list (a LinkedHashMap passes the check), so category
		// order follows insertion order; if there is none, data stays empty.
		for (Object ob : list) {
			if (ob instanceof HashMap)
				data = (LinkedHashMap<String, String>) ob;
		}

		// These iterators are not reset between series, so a later series continues from where the
		// previous one stopped.
		Iterator<String> valItr = data.values().iterator();
		Iterator<String> keyItr = data.keySet().iterator();
		// The chart part is found by number, e.g. chart number 3 gives /word/charts/chart3.xml.
		String chartPartName = "/word/charts/chart" + ch.getchartno() + ".xml";
		try {
			Chart chart = (Chart) template.getParts().get(new PartName(chartPartName));
			Relationship rel = chart.getRelationshipsPart()
					.getRelationshipByID(((CTChartSpace) chart.getJaxbElement()).getExternalData().getId());
			// The relative target ../embeddings/book.xlsx resolves to /word/embeddings/book.xlsx.
			String xlsPartName = "/word" + rel.getTarget().replaceAll("\\.\\./", "/");

			List<Object> objects = ((CTChartSpace) chart.getJaxbElement()).getChart().getPlotArea()
					.getAreaChartOrArea3DChartOrLineChart();
			int rowBegin = 0, rowEnd = 0;
			for (Object object : objects) {
				if (object instanceof CTBarChart) {
					List<CTBarSer> ctBarSers = ((CTBarChart) object).getSer();
					for (CTBarSer ctBarSer : ctBarSers) {
						// bar values
						List<CTNumVal> ctNumVals = ctBarSer.getVal().getNumRef().getNumCache().getPt();
						// categories/legend
						List<CTStrVal> ctStrVals = ctBarSer.getCat().getStrRef().getStrCache().getPt();

						// Count of data
						ctBarSer.getVal().getNumRef().getNumCache().getPtCount().setVal(data.size());
						String strRef = ctBarSer.getVal().getNumRef().getF();
						// The formula is expected in the form Sheet1!$B$2:$B$5: index 8 holds the
						// column letter and index 10 a one-digit first row. With rowBegin 2 and
						// three entries, the range becomes Sheet1!$B$2:$B$4.
						char columnName = strRef.charAt(8);
						rowBegin = Integer.parseInt(strRef.substring(10, 11));
						rowEnd = rowBegin + data.size() - 1;
						strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
						ctBarSer.getVal().getNumRef().setF(strRef);

						// Count of category/legend
						ctBarSer.getCat().getStrRef().getStrCache().getPtCount().setVal(data.size());
						strRef = ctBarSer.getCat().getStrRef().getF();
						columnName = strRef.charAt(8);
						// rowBegin and rowEnd are recomputed from the category formula, and the
						// last series processed sets the values used for the worksheet and table
						// below.
						rowBegin = Integer.parseInt(strRef.substring(10, 11));
						rowEnd = rowBegin + data.size() - 1;
						strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
						ctBarSer.getCat().getStrRef().setF(strRef);

						// Cached points are overwritten in order, and a new point is appended
						// while values remain; because the loop rereads the size, the cache grows
						// to take in the rest of the map.
						for (int i = 0; i < ctNumVals.size(); i++) {
							CTNumVal ctNumVal = ctNumVals.get(i);
							if (valItr.hasNext())
								ctNumVal.setV(valItr.next());
							if (valItr.hasNext()) {
								CTNumVal numVal = new CTNumVal();
								numVal.setIdx(ctNumVals.size());
								ctNumVals.add(ctNumVals.size(), numVal);
							}
						}
						for (int i = 0; i < ctStrVals.size(); i++) {
							CTStrVal ctStrVal = ctStrVals.get(i);
							if (keyItr.hasNext())
								ctStrVal.setV(keyItr.next());
							if (keyItr.hasNext()) {
								CTStrVal strVal = new CTStrVal();
								strVal.setIdx(ctStrVals.size());
								ctStrVals.add(ctStrVals.size(), strVal);
							}
						}

					}
				}
			}

			EmbeddedPackagePart epp = (EmbeddedPackagePart) template.getParts().get(new PartName(xlsPartName));
			if (epp == null)
				throw new Docx4JException("Could find EmbeddedPackagePart: " + xlsPartName);
			InputStream is = BufferUtil.newInputStream(epp.getBuffer());
			SpreadsheetMLPackage spreadSheet = (SpreadsheetMLPackage) org.docx4j.openpackaging.packages.OpcPackage
					.load(is);
			Map<PartName, Part> partsMap = spreadSheet.getParts().getParts();
			Iterator<Map.Entry<PartName, Part>> it = partsMap.entrySet().iterator();

			// Fresh iterators restart at the first entry for the worksheet grid.
			valItr = data.values().iterator();
			keyItr = data.keySet().iterator();

			while (it.hasNext()) {
				Map.Entry<PartName, Part> pairs = (Map.Entry<PartName, Part>) it.next();

				if (partsMap.get(pairs.getKey()) instanceof WorksheetPart) {
					WorksheetPart wsp = (WorksheetPart) partsMap.get(pairs.getKey());
					List<Row> rows = ((Worksheet) wsp.getJaxbElement()).getSheetData().getRow();
					Cell cell;
					List<Cell> cells;

					// Sheet rows rowBegin to rowEnd (0-based indices from rowBegin-1) get one map
					// entry each. A row is appended when the index reaches the end of the list.
					for (int i = rowBegin - 1; i < rowBegin + data.size() - 1; i++) {
						if (i == rows.size()) {
							Row newRow = new Row();
							newRow.setR((long) (i + 1));
							rows.add(newRow);
						}
						Row row = rows.get(i);
						cells = row.getC();
						char col = 'A';
						int j = 0;

						while (j < 2) {
							if (cells.size() <= j) {
								Cell newCell = new Cell();
								newCell.setR("" + col + (i + 1));
								cells.add(newCell);
							}
							cell = cells.get(j);

							// Existing cells are matched by the letter in their reference, not by
							// position: the A cell gets the key as a string and the B cell the
							// value as a number. New cells take their reference from col.
							if (cell.getR().contains("A")) {
								if (keyItr.hasNext()) {
									cell.setT(STCellType.STR);
									cell.setV(keyItr.next());
								}

							} else if (cell.getR().contains("B") && valItr.hasNext()) {
								cell.setT(STCellType.N);
								cell.setV(valItr.next());
							}
							j++;
							col++;
						}

					}

					// A blank row numbered after the last existing row is appended before any
					// extra data.
					Row newRow = new Row();
					newRow.setR((long) (rows.size() + 1));
					rows.add(newRow);

					// Any exception here, including additionalData being null when no extra
					// details were requested, is only logged; the grid and chart changes are still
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

							Row row = rows.get(i);
							ArrayList<String> dataRow = additionalData.get(index);

							cells = row.getC();
							char col = 'A';

							for (int j = 0; j < dataRow.size(); j++) {
								if (cells.size() <= j) {
									Cell newCell = new Cell();
									newCell.setR("" + col + (i + 1));
									cells.add(newCell);
								}
								cell = cells.get(j);

								if (StringUtils.isNumeric(dataRow.get(j)))
									cell.setT(STCellType.N);
								else
									cell.setT(STCellType.STR);

								cell.setV(dataRow.get(j));
								col++;
							}
							index++;
						}
					} catch (Exception e) {
						logger.error("Additional data could not be filled in for basic bar chart " + ch.getchartno(), e);
					}

				}

				if (partsMap.get(pairs.getKey()) instanceof TablePart) {

					// The table runs from the header row above the data to column B of the last
					// data row; rowBegin 2 and rowEnd 4 give A1:B4.
					TablePart tblPart = (TablePart) partsMap.get(pairs.getKey());
					((CTTable) tblPart.getJaxbElement()).setRef("A" + String.valueOf(rowBegin - 1) + ":B" + rowEnd);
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
			logger.error("Basic Bar chart could not be updated: chart " + ch.getchartno(), e);
		}
	}
}
