/*
 * Fills one pie chart in a loaded Word template with a category-to-value map, keeping the chart's
 * cached points and its embedded workbook in step. The chart part is found by chart number, and
 * its external-data relationship leads to the embedded workbook part. The first pass rewrites the
 * cached values, the categories and their range formulas. The second pass writes the same entries
 * into worksheet rows and resizes any table part. Both passes walk the same HashMap in iteration
 * order, so category i and value i always land together, and the row range found in the first pass
 * decides which rows the second pass fills.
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
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.docx4j.dml.chart.CTChartSpace;
import org.docx4j.dml.chart.CTNumVal;
import org.docx4j.dml.chart.CTPieChart;
import org.docx4j.dml.chart.CTPieSer;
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

public class PieChart {
    /**
     * Document changed in place: generator edits its chart part and its embedded workbook part but
     * never saves the document itself.
     */
    WordprocessingMLPackage template;
    private static Logger logger = LoggerFactory.getLogger(PieChart.class.getName());

    public PieChart(WordprocessingMLPackage template) {
        this.template = template;
    }
    /**
     * Reads the chart data, edits the chart XML, then loads, fills, re-zips and stores the
     * embedded workbook; any exception along the way is logged with the chart number and not
     * rethrown, so edits already made to the chart XML stay.
     */
    public void generator(RetrieveData rd, Charts ch) {

        HashMap<String, String> data = rd.pieChart(ch);
        //Optional
        ArrayList<ArrayList<String>> additionalData = null;
        // Extra rows are fetched only when the containsadditionaldetails attribute is exactly 1,
        // and only the first additionalquery mapping is used.
        if(ch.getContainsAdditionalDetails() == 1) {
            additionalData = rd.retrieveAdditionalChartData(ch.getAdditionalQueryMappings().get(0));
        }
        // For example, chartno "3" gives the part name /word/charts/chart3.xml.
        String chartPartName = "/word/charts/chart"+ch.getchartno()+".xml";
        // Both iterators come from the same unmodified HashMap, so the nth value and the nth key
        // belong to the same entry and each slice keeps its label.
        Iterator<String> valItr = data.values().iterator();
        Iterator<String> keyItr = data.keySet().iterator();
        try {
            Chart chart = (Chart) template.getParts().get(new PartName(chartPartName));
            Relationship rel = chart.getRelationshipsPart().getRelationshipByID(
                    ((CTChartSpace) chart.getJaxbElement()).getExternalData().getId());
            // The relationship target is relative to the charts folder: "../embeddings/x.xlsx"
            // becomes "/embeddings/x.xlsx" and then "/word/embeddings/x.xlsx".
            String xlsPartName = "/word" + rel.getTarget().replaceAll("\\.\\./", "/");

            // The plot area may hold several chart kinds; only pie charts are edited, and every
            // series of every pie chart gets the same data.
            List<Object> objects = ((CTChartSpace) (chart.getJaxbElement())).getChart().getPlotArea().getAreaChartOrArea3DChartOrLineChart();
            int rowBegin = 0, rowEnd = 0;
            for (Object object : objects) {
                if (object instanceof CTPieChart) {
                    List<CTPieSer> ctPieSers = ((CTPieChart) object).getSer();
                    for (CTPieSer ctPieSer : ctPieSers) {
                        List<CTNumVal> ctNumVals = ctPieSer.getVal().getNumRef().getNumCache().getPt();
                        List<CTStrVal> ctStrVals = ctPieSer.getCat().getStrRef().getStrCache().getPt();

                        // The point count must match the number of entries, or the chart would
                        // show more or fewer slices than the data holds.
                        ctPieSer.getVal().getNumRef().getNumCache().getPtCount().setVal(data.size());

                        // The formula must start with "Sheet1!$" so index 8 is the one-letter
                        // column, and index 10 must be the single digit of the first row.
                        String strRef = ctPieSer.getVal().getNumRef().getF();//Sheet1!$B$1:$B$2
                        char columnName = strRef.charAt(8);//getting just the column name- in this example it is 'B'
                        rowBegin = Integer.parseInt(strRef.substring(10, 11));
                        // Worked example: "Sheet1!$B$2:$B$5" with 3 entries gives rowBegin 2,
                        // rowEnd 4 and the new formula "Sheet1!$B$2:$B$4".
                        rowEnd = rowBegin + data.size() - 1;
                        strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
                        ctPieSer.getVal().getNumRef().setF(strRef);

                        ctPieSer.getCat().getStrRef().getStrCache().getPtCount().setVal(data.size());

                        strRef = ctPieSer.getCat().getStrRef().getF();
                        columnName = strRef.charAt(8);
                        // The category range reuses rowBegin and rowEnd from the value range, so
                        // labels and values always cover the same rows.
                        strRef = "Sheet1!$" + columnName + "$" + rowBegin + ":$" + columnName + "$" + rowEnd;
                        ctPieSer.getCat().getStrRef().setF(strRef);

                        // The list grows while it is walked: with one cached point and 3 values,
                        // pass 0 sets v1 and appends idx 1, pass 1 sets v2 and appends idx 2, and
                        // pass 2 sets v3 and appends nothing. Cached points beyond the data length
                        // keep their old text.
                        for (int i = 0; i < ctNumVals.size(); i++) {
                            CTNumVal ctNumVal = ctNumVals.get(i);
                            if (valItr.hasNext()) {
                                ctNumVal.setV(valItr.next());
                            }
                            if (valItr.hasNext()) {
                                CTNumVal numVal = new CTNumVal();
                                numVal.setIdx(ctNumVals.size());
                                ctNumVals.add(ctNumVals.size(), numVal);
                            }
                        }
                        // Same growth scheme as the values loop, filled from the key iterator so
                        // each label matches its slice.
                        for (int i = 0; i < ctStrVals.size(); i++) {
                            CTStrVal ctStrVal = ctStrVals.get(i);
                            if (keyItr.hasNext()) {
                                ctStrVal.setV(keyItr.next());
                            }
                            if (keyItr.hasNext()) {
                                CTStrVal strVal = new CTStrVal();
                                strVal.setIdx(ctStrVals.size());
                                ctStrVals.add(ctStrVals.size(), strVal);
                            }
                        }
                    }
                }
            }
            // The workbook lives as raw bytes in an embedded package part; it has to be loaded as
            // a spreadsheet package before its cells can be edited.
            EmbeddedPackagePart epp = (EmbeddedPackagePart) this.template.getParts().get(new PartName(xlsPartName));
            if (epp == null) {
                throw new Docx4JException("Could find EmbeddedPackagePart: " + xlsPartName);
            }
            InputStream is = BufferUtil.newInputStream(epp.getBuffer());
            SpreadsheetMLPackage spreadSheet = (SpreadsheetMLPackage) OpcPackage.load(is);
            Map<PartName, Part> partsMap = spreadSheet.getParts().getParts();
            Iterator<Map.Entry<PartName, Part>> it = partsMap.entrySet().iterator();
            // The first pass used up both iterators, so fresh ones are needed to write the same
            // entries into the cells.
            valItr = data.values().iterator();
            keyItr = data.keySet().iterator();
            Map.Entry<PartName, Part> pairs;
            int col;
            // Every worksheet in the embedded workbook receives the same rows; table parts are
            // handled in the same walk.
            while (it.hasNext()) {
                pairs = (Map.Entry<PartName, Part>) it.next();
                if (partsMap.get(pairs.getKey()) instanceof WorksheetPart) {
                    WorksheetPart wsp = ((WorksheetPart) (partsMap.get(pairs.getKey())));
                    List<Row> rows = ((Worksheet) (wsp.getJaxbElement())).getSheetData().getRow();

                    // Zero-based row indices, so spreadsheet row rowBegin is index rowBegin - 1. A
                    // row is appended only when the index equals the list size, which assumes the
                    // existing rows are stored without gaps.
                    for (int i = rowBegin - 1; i < rowBegin + data.size() - 1; i++) {
                        if (i == rows.size()) {
                            Row newRow = new Row();
                            newRow.setR((long) (i + 1));
                            rows.add(newRow);
                        }
                        Row row = rows.get(i);
                        List<Cell> cells = row.getC();
                        col = 65;
                        // col starts at 65, the character code of 'A', so any missing cells get
                        // references such as "A2" and "B2".
                        for (int j = 0; j < 2; j++, col++) {//two columns: category (A) and value (B)
                            if (cells.size() <= j) {
                                Cell newCell = new Cell();
                                newCell.setR(""+(char) col + (i+1));
                                cells.add(newCell);
                            }
                            Cell cell = cells.get(j);

                            // The column is chosen from the cell reference, so text categories go
                            // to column A and numeric values go to column B.
                            if ((cell.getR()).contains("A")) {
                                if (keyItr.hasNext()) {
                                    cell.setT(STCellType.STR);
                                    cell.setV(keyItr.next());
                                }
                            } else if ((cell.getR()).contains("B")) {//in this example it is 'B'
                                if (valItr.hasNext()) {
                                    cell.setT(STCellType.N);
                                    cell.setV(valItr.next());
                                }
                            }
                        }
                    }
                    // Appends one empty row, which separates the pie data from any extra rows.
                    Row newRow = new Row();
                    newRow.setR((long) (rows.size() + 1));
                    rows.add(newRow);
                    try {
                        int index = 0;
                        // Extra rows start at index rowEnd + 1, which is spreadsheet row rowEnd +
                        // 2, just past the blank row; index walks additionalData from 0.
                        for (int i = rowEnd + 1; i < rowEnd + additionalData.size() + 1; i++, index++) {
                            if (i == rows.size()) {
                                newRow = new Row();
                                newRow.setR((long) (i + 1));
                                rows.add(newRow);
                            }
                            Row row = rows.get(i);
                            ArrayList<String> dataRow = additionalData.get(index);

                            List<Cell> cells = row.getC();
                            col = 65;
                            for (int j = 0; j < dataRow.size(); j++, col++) {
                                if (cells.size() <= j) {
                                    Cell newCell = new Cell();
                                    newCell.setR("" + (char) col + (i + 1));
                                    cells.add(newCell);
                                }
                                Cell cell = cells.get(j);
                                // isNumeric accepts digits only, so values such as "1.5" or "-3"
                                // are stored as text cells.
                                if(StringUtils.isNumeric(dataRow.get(j)))
                                    cell.setT(STCellType.N);
                                else
                                    cell.setT(STCellType.STR);
                                cell.setV(dataRow.get(j));
                            }
                        }
                    }
                    catch(Exception e) {
                        logger.error("Additional data could not be filled in for pie chart "+ch.getchartno(),e);
                    }
                }
                if (partsMap.get(pairs.getKey()) instanceof TablePart) {
                    TablePart tblPart = ((TablePart) (partsMap.get(pairs.getKey())));
                    ((CTTable) tblPart.getJaxbElement()).setRef("A" + (String.valueOf(rowBegin - 1)) + ":B" + rowEnd);
                }
            }
            // The edited workbook is zipped to bytes and replaces the embedded part's data;
            // without this step the cell edits would stay only in memory.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            SaveToZipFile saver = new SaveToZipFile(spreadSheet);
            saver.save(baos);
            epp.setBinaryData(baos.toByteArray());
        }
        catch(Exception e) {
            logger.error("Pie chart could not be updated: Chart "+ch.getchartno(),e);
        }
    }
}
