/*
 * Turns a list of report items into delimited plain text for spreadsheet export: tab-separated
 * when built for EXCEL, comma-separated otherwise. generateExportData first scans the items to
 * learn whether chart data will appear, then dispatches each item by its element kind to an
 * exporter for headers, data vectors, pie, multiple pie or bar charts, and plain or tree tables,
 * and joins the results. The delimiter and the web-report flag are instance state read by those
 * exporters, so the flag should be set before generateExportData is called. Web mode drops pie and
 * multiple-chart data and, because the scan is skipped, chart banner titles.
 */
package telnerex.cte.reports.components;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.grid.TableModelWrapperUtils;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.table.CVTreeTableModel;
import telnerex.cte.component.table.CVTreeTableRow;
import telnerex.cte.reports.util.ReportConverterUtilities;

import java.awt.Component;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * <p>EXCEL HELPER CLASS</p>
 * <p>This class is meant to help in creating excel Sheets out of data</p>
 *
 */
public class ExcelHelper {
    private static final String TSV_DELIMITER=  "\t";    
    private static final String CSV_DELIMITER=  ",";
    /**
     * Chosen once in the constructor and used by every exporter to separate columns; the tree
     * table exporter also replaces it with spaces inside cell text.
     */
    private String DELIMITER=TSV_DELIMITER;
    /**
     * When true, generateExportData skips the chart scan and the pie exports; CHART items are
     * still written.
     */
    private boolean isWebReport=false;
    
    /**
     * Only EXCEL selects tab; every other type, including PDF, MHTML, CSV and a null argument,
     * gets a comma, since == against a null enum reference is simply false.
     */
    public ExcelHelper(ConversionType reportType) {
        if(reportType == ConversionType.EXCEL) {
            DELIMITER=TSV_DELIMITER;
        }else {
            DELIMITER=CSV_DELIMITER;
        }
    }

    /**
     * Set this helper as being used for web reports, and takes into account the
     * specific things that need to be considered for those types of reports.
     * 
     * @param flag true if used for web reports
     */
    public void setWebReport(boolean flag) {
    	isWebReport = flag;
    }
    
    /**
     * Return the flag indicated that this helper is used for web reports.
     * 
     * @return whether or not this is being used for web reports.
     */
    public boolean isWebReport() {
    	return isWebReport;
    }
    
    /**
     * Generates the String to be exported to Excel
     * @param exportDataList
     * @return the export data
     */
    public String generateExportData(List<ReportItem> exportDataList) {
        StringBuilder exportBuffer=new StringBuilder();

        // Set when the report will contain chart data and checked before CHART_BANNER_TITLE_LABEL
        // output; it stays false in web mode because the scan below is skipped.
        boolean hasBarChart = false;
        
        /* Scan report for chart data */
        if(!this.isWebReport) {
            // PIE_CHART and CHART only set the flag, while a MULTIPLE_CHARTS item is exported once
            // here just to test for output and then exported again in the main loop; the scan
            // stops at the first such item that produces text.
            for(ReportItem ritem:exportDataList) {
                if(ritem.getProperty() == ReportElementEnum.PIE_CHART || ritem.getProperty() == ReportElementEnum.CHART) {
                    hasBarChart = true;
                }
                if(ritem.getProperty() == ReportElementEnum.MULTIPLE_CHARTS) {
                    // A multiple chart container only counts as chart data if it produces output.
                    String mpie = exportDataForMultiplePieChart(ritem.getValue());
                    if(mpie != null && mpie != "") {
                        hasBarChart = true;
                        break;
    }
                }
    		}
        }

        // Element kinds without a case here, such as HORIZONTAL_RULE, NEW_PAGE, LEGEND or
        // TREETABLE, add nothing to the export.
        for(ReportItem ritem:exportDataList) {
            switch(ritem.getProperty()) {
            case BOLD_TEXT:
            case TEXT:
            case MESSAGE_PANEL:
            case INDENTED_TEXT:
            case LABEL_LEFT:
            case LABEL_CENTER:
            case BANNER_TITLE_LABEL:
                // HTML tags are stripped first, so labels formatted for display come out as plain
                // text.
                exportBuffer.append(ReportConverterUtilities.removeHTMLTagsFromString(ritem.getValue().toString())).append(ReportFormatter.LINE_SEPARATOR);
                break;
            // Written as is, without HTML stripping, and only when the scan found chart data.
            case CHART_BANNER_TITLE_LABEL:
                if(hasBarChart)
                    exportBuffer.append(ritem.getValue().toString()).append(ReportFormatter.LINE_SEPARATOR);
                break;
            case REPORT_TITLE:
                // The value must be a HeaderItem here and a Vector of row Vectors for the two
                // table kinds below; any other type raises ClassCastException.
                exportBuffer.append(exportHeaderData((HeaderItem)ritem.getValue()));
                break;           
            case NEW_LINE:
                exportBuffer.append(ReportFormatter.LINE_SEPARATOR);
                break;
            case TASK_SUMMARY:
            case DATA_TABLE:
                // Uses the one-argument overload, so no header row is written.
                exportBuffer.append(exportDataVector((Vector)ritem.getValue()));
                break;
            case PIE_CHART:
                // Pie data is left out in web mode, whereas CHART items below are exported in both
                // modes.
                if(!isWebReport)
                    exportBuffer.append(exportDataForPieChart(((ChartItem)ritem.getValue()).getChart()));
                break;
            case MULTIPLE_CHARTS:
                if(!isWebReport)
                    exportBuffer.append(exportDataForMultiplePieChart(ritem.getValue()));
                break;
            case CHART:
                exportBuffer.append(exportDataForBarChart(((ChartItem)ritem.getValue()).getChart()));
                break;
            case TABLE:
                exportBuffer.append(getExportTableData((TableItem)ritem.getValue()));
               break;
            }            
        }
        
        return exportBuffer.toString();
    }
    
    /**
     * Writes the title line, then either the timestamp and optional extra info, or, when no
     * timestamp is set, the header items. One item gets its own line; with several, a line break
     * follows each item at an even index, so items a, b, c, d come out as the lines a, bc and d,
     * with no separator after d. An empty list writes only the title.
     */
    public String exportHeaderData(HeaderItem headerItem) {
        StringBuilder sb=new StringBuilder();
        sb.append(headerItem.getTitle()).append(ReportFormatter.LINE_SEPARATOR);
        /*...When time stamp is not set we know that the actual headers are to be added */
        if(headerItem.getTimeStamp() != null) {
            sb.append(headerItem.getTimeStamp()).append(ReportFormatter.LINE_SEPARATOR);
            if(headerItem.getExtraInfo() != null)
                sb.append(headerItem.getExtraInfo()).append(ReportFormatter.LINE_SEPARATOR);
        }else {
            
            if(headerItem.getHeaderItem().size() ==1){
            	sb.append(headerItem.getHeaderItem().get(0).toString()).append(ReportFormatter.LINE_SEPARATOR);
            }
            else if(headerItem.getHeaderItem().size() > 1){
            	/*...For each header item the # of columns is two */
                int cols=2;  
                for(int i=0;i < headerItem.getHeaderItem().size();i++) {
                    sb.append(headerItem.getHeaderItem().get(i));
                    if(i%cols ==0){
                    	sb.append(ReportFormatter.LINE_SEPARATOR);
                    }
                }
            }
            
        }
        return sb.toString();
    }
    
	/**
	 * new display table for finish task messages.
	 * conversion to tsv import to excel 
	 * @param vec
	 * @return the export data
	 */
	public String exportDataVector(Vector vec) {
		// Same as the two-argument form with no header row.
		return exportDataVector(vec, null);
	}
    /**
     * Each element of vec must be a Vector holding one row, and an empty vec returns an empty
     * string even when header names are given. A non-null cell is written followed by the
     * delimiter unless it equals the empty string, and a null cell writes only the delimiter; with
     * tab, the row a, empty, null becomes a, tab, tab.
     */
    public String exportDataVector(Vector vec, Vector rowHeadVec) {
    	StringBuffer sb = new StringBuffer();
		if (vec.isEmpty()) {
			return sb.toString();
		}
		String headerRow = "";
		if (rowHeadVec != null) {
			for (int i = 0; i < rowHeadVec.size(); i++) {
				headerRow += (rowHeadVec.get(i) + "" + DELIMITER);
			}
		}
		// trim() also removes tabs, so with the tab delimiter a header of empty names reduces to
		// nothing and is skipped, while with commas it is kept. The header line ends with a plain
		// newline, not LINE_SEPARATOR.
		if (headerRow.trim().length() != 0) {
			sb.append(headerRow);
			sb.append("\n");
		}
        for(int i=0;i<vec.size();i++) {
            Vector row=(Vector)vec.get(i);
            for(int j=0;j<row.size();j++) {
                if(row.get(j) != null) {
                    sb.append(row.get(j).toString());
                    if(!row.get(j).equals(""))
                        sb.append(DELIMITER);
                }else {
                    sb.append(DELIMITER);
                }
            }
            sb.append(ReportFormatter.LINE_SEPARATOR);
        }
        
        return sb.toString();
    }
    
    
    /**
     * Takes the first direct child of report that is a Chart and writes one line per point of its
     * getModel() model, using each point's toString; returns an empty string when report has no
     * such child.
     */
    public String exportDataForPieChart(JComponent report){        
        Chart chart = null;
        for(int i=0;i<report.getComponentCount();i++) {
            if(report.getComponent(i) instanceof Chart) {
                chart=(Chart)report.getComponent(i);
                break;
            }
        }
        if(chart == null)
            return "";
    	StringBuilder sb=new StringBuilder();
    	ChartModel cm=chart.getModel();
    	int pointCount=cm.getPointCount();
    	for(int i=0;i<pointCount;i++) {
    		sb.append(cm.getPoint(i).toString()).append(ReportFormatter.LINE_SEPARATOR);
    	}                        
        return sb.toString();
    }
    
    /**
     * The value must be a List of at least two ChartItems, and output is produced only when the
     * first is flagged as a pie chart. Each item adds its title line when the title is non-empty,
     * then its pie data and a line separator; the second item's data is skipped when its chart is
     * null.
     */
    public String exportDataForMultiplePieChart(Object value){
        StringBuilder sb=new StringBuilder();
        List l = (List)value;
        ChartItem ci1 = (ChartItem)l.get(0);
        ChartItem ci2 = (ChartItem)l.get(1);
        if(!ci1.isPieChart()) {
            return "";
        }
        
        if(ci1.getTitle() != null && ci1.getTitle().length() > 0) {
            sb.append(ci1.getTitle()).append(ReportFormatter.LINE_SEPARATOR);
        }
        sb.append(this.exportDataForPieChart(ci1.getChart())).append(ReportFormatter.LINE_SEPARATOR);
        
        if(ci2.getTitle() != null && ci2.getTitle().length() > 0) {
            sb.append(ci2.getTitle()).append(ReportFormatter.LINE_SEPARATOR);
        }
        if(ci2.getChart() != null) {
            sb.append(this.exportDataForPieChart(ci2.getChart())).append(ReportFormatter.LINE_SEPARATOR);
        }
        return sb.toString();
    }

    /**
     * Writes a header line, then one line per chart model holding that model's Y values, each
     * followed by the delimiter; X values are not written. The header starts with the delimiter,
     * leaving the first cell empty, and the model names follow it back to back. Returns an empty
     * string when report has no direct Chart child.
     */
    public String exportDataForBarChart(JComponent report){        
        Chart chart = null;
        for(int i=0;i<report.getComponentCount();i++) {
            if(report.getComponent(i) instanceof Chart) {
                chart=(Chart)report.getComponent(i);
                break;
            }
        }
        if(chart == null)
            return "";
        StringBuilder sb=new StringBuilder();
        List models=chart.getModels();
        
        sb.append(DELIMITER);
        for(ChartModel m:(List<ChartModel>)models) {
            sb.append(m.getName());
        }
        sb.append(ReportFormatter.LINE_SEPARATOR);

        for(ChartModel m:(List<ChartModel>)models) {
        	int pointCount=m.getPointCount();
            for(int i=0;i<pointCount;i++) {
                sb.append(((Object)m.getPoint(i).getY()).toString()).append(DELIMITER);
            }
            sb.append(ReportFormatter.LINE_SEPARATOR);
        }
        
        return sb.toString();
    }
    
    /**
     * Tree tables are read from the rows of their underlying model, other tables cell by cell
     * through the JTable.
     */
    public String getExportTableData(TableItem ti) {
        if(ti.isTreeTable())
            return exportTreeTable(ti);
        else            
            return exportTable(ti);                        
    }
        
    /**
     * Values are read through the JTable, so row and column order follow the view. When the item
     * has a table panel and the table has no rows, only the panel's message is written, with no
     * headings.
     */
    public String exportTable(TableItem ti) {
        JTable jt=ti.getTable();                
        StringBuilder sb=new StringBuilder();
        //..:: Add message from JIDE table ::..
        if(ti.getTablePanel()!=null && jt.getRowCount() < 1) {            
            sb.append(ti.getTablePanel().getMessage()).append(ReportFormatter.LINE_SEPARATOR);        	
        	return sb.toString();
        }
        //...Add Column Headings...
        for(int i=0;i< jt.getColumnCount();i++) {
        	// getColumnName may return a multi-lined value which is not supported by
        	// CSV files. Replace the newlines with spaces.
            sb.append(jt.getColumnName(i).replaceAll(ReportFormatter.LINE_SEPARATOR, " "));
            // Header cells are not quoted, unlike the data cells below.
            sb.append(DELIMITER);
        }
        sb.append(ReportFormatter.LINE_SEPARATOR);
        
        //..:: Add data ::..
        int rows=jt.getRowCount();
        int cols=jt.getColumnCount();

        for(int y=0;y<rows;y++) {
            for(int x=0;x<cols;x++) {
                // The renderer's component is requested so that a progress-bar cell is written as
                // its shown percentage, e.g. a bar at 40 gives "40 %".
                TableCellRenderer cr = jt.getCellRenderer(y, x);
                String val = "";
                Object value = jt.getValueAt(y, x);
                Component comp = cr.getTableCellRendererComponent(jt,value, false, false, y, x);
                if(comp instanceof JProgressBar) {
                    val = Integer.toString(((JProgressBar)comp).getValue())+" %";
                }else if(value instanceof java.lang.Iterable) {
                	// Iterable values are joined with ", " and the last separator is cut off, so a
                	// list of x and y gives "x, y" and an empty one gives an empty string.
                	for(Object obj:(Iterable)value) {
                        val+=obj.toString()+", ";
                    }
                    if(val.length() >= 2)
                        val = val.substring(0, val.length()-2);
                }else {
                    // Booleans become the localized Yes or No strings.
                    if(value instanceof java.lang.Boolean) {
                        boolean b = (Boolean)value;
                        if(b) {
                            val = ReportConverterUtilities.getLocalizedString(CteStringBank.Yes);
                        }else {
                            val = ReportConverterUtilities.getLocalizedString(CteStringBank.No);
                        }
                    }else {
                        val = value.toString();
                    }
                }
                // Cells may contain a literal "\n" sequence; turn it into a real newline
                // and quote the cell so it stays a single value.
                String out = val.replace("\\n", "\n");
                // Each quoted cell is followed by the delimiter, so every data row ends with a
                // delimiter before the line separator.
                sb.append("\""+out+"\"");
                sb.append(this.DELIMITER);
            }
            sb.append(ReportFormatter.LINE_SEPARATOR);
        }
        return sb.toString();
    }
    
    /**
     * Writes a header line of column names with newlines and delimiters replaced by spaces, then
     * one line per row from the unwrapped model's row list rather than through the JTable view,
     * and finally one extra blank line.
     */
    public String exportTreeTable(TableItem ti) {
    	/*...Build the string image of the treetable */    	
        StringBuffer sb=new StringBuffer();
        String nodeString="";
        JTable jt=ti.getTable();
        /*...This for loop is building the treetable header info... */
        for(int i=0;i< jt.getColumnCount();i++) {
            sb.append(jt.getColumnName(i).replaceAll(ReportFormatter.LINE_SEPARATOR, " ").replaceAll(DELIMITER, " "));
            sb.append(DELIMITER);
        }
        sb.append(ReportFormatter.LINE_SEPARATOR);
        
        // getActualTableModel unwraps JIDE wrapper models down to the base model, which must be a
        // CVTreeTableModel or the cast fails.
        CVTreeTableModel tableModel=(CVTreeTableModel)TableModelWrapperUtils.getActualTableModel(jt.getModel());
        List<CVTreeTableRow> rows=(List<CVTreeTableRow>)(List)tableModel.getRows();
        // The column count comes from the JTable's model and is used as the index range for each
        // row's getValueAt.
        int columnCount=jt.getModel().getColumnCount();
        for(CVTreeTableRow row:rows) {
        	/*...This for loop is getting the row values and writing
        	 * them to the StringBuffer with a delimiter between column values... */
        	for(int i=0;i<columnCount;i++) {
        	    // Columns after the first take the row's own value as text.
        	    if(i!=0) {
        	        nodeString=row.getValueAt(i).toString();
        	    }
        		// The first column is rebuilt from the row's path instead of its value: each
        		// ancestor in the path adds four spaces of indentation and the last element, the
        		// row itself, adds its text. For a three-node path the cell is eight spaces
        		// followed by the node text; a null path leaves the cell empty.
        		if(i==0) {
        			nodeString="";
        			CVTreeTableRow[] nodePath=row.getPath() ;
        			/*...This for loop indents the node by its depth in the tree. */
        			if(nodePath !=null) {
	        			for(int j=0;j<nodePath.length;j++) {
	        		        if(j!=nodePath.length-1) {
	        		        	nodeString+="    ";
	        		        }
	        		        else {        		        	
	        		        	CVTreeTableRow tempNode=nodePath[j];
	        		        	/*...Append '*' before treeNode when clientNode is unregistered */  	
		    		        	 if(tempNode.isUnregistered()){	    		        		
		    		        	 	nodeString+="*"+tempNode.toString();		    		        		
		    		        	 }
		    		        	 else 
		    		        		nodeString+= tempNode.toString(); 
		        			}
	        			}
        			}
        		}
        		// Applies to every column: delimiters inside the text become spaces so each row
        		// keeps its column count, then HTML tags are stripped.
        		nodeString = ReportConverterUtilities.removeHTMLTagsFromString(nodeString.replaceAll(DELIMITER, " "));  
                sb.append(nodeString);
                sb.append(DELIMITER);
        	}
            sb.append(ReportFormatter.LINE_SEPARATOR);
        }
        // An extra separator leaves a blank line after the table.
        sb.append(ReportFormatter.LINE_SEPARATOR);
        return sb.toString();
    }
}
