/*
 * Exports survey report tables to a CSV file, writing rows straight through when a table has no
 * sort column and using an external merge sort when it does. handleCSVExport creates the output
 * file and asks the survey service for the views. processCSVReport writes an optional header, then
 * runs each view's query and passes the response to export. For sorted tables, addRowItem gathers
 * rows in a sorted multiset and spills every 5000 rows to a numbered temporary object file through
 * flushBuffer; writeCsv then merges those files with the rows still in memory. The buffer,
 * fileIndex, tempDir and tempFileName fields carry this state between calls, so one instance
 * exports only one table at a time.
 */
package telnerex.web.cloud.survey;

import com.google.common.collect.SortedMultiset;
import com.google.common.collect.TreeMultiset;

import telnerex.msgs.web.WebReport.SortDirection;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.export.ExportType;
import telnerex.web.reports.CSVWriter;
import telnerex.web.reports.ExportHandler;
import telnerex.web.reports.SurveyRendererService;
import telnerex.web.reportsplus.common.dto.ReportDataResponse;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScaleExportService {

    @Inject HttpServletRequest httpRequest;
    @Inject SurveyReportServiceExportImpl surveyReportSvc;
    private File outFile;
    private String gridId;
    Map<String, TableParams> tableFilters = new HashMap<String, TableParams>();
	private SurveyRendererService service; 
	private QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);

	/**
	 * Sorted rows of the current table that have not yet been spilled; null means no row has been
	 * added since the last flush.
	 */
	SortedMultiset<RowItem> buffer;
    private CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
    /**
     * Number of temporary files spilled for the current table, which is also the suffix of the
     * next file; writeCsv resets it to 0.
     */
    int fileIndex =0;
    private File tempDir;
    private String tempFileName;
    private static final Logger logger = LoggerFactory.getLogger(ScaleExportService.class);
    @Inject
    private RequestUtil reqUtil;
    
    /**
     * Generates report for given grid and returns name of the generated file.
     *
     * @param gridId id of the grid to export
     * @return name of the generated file
     */
    public String handleCSVExport(final String gridId) throws Exception{
        // A non-null gridId limits processCSVReport to the view with this id; the survey service
        // is given the same id.
        this.gridId = gridId;
        surveyReportSvc.setGridId(gridId);
        return handleCSVExport();
    }

    public String handleCSVExport() throws Exception{
    	String filePrefix = reqUtil.getParameter(this.httpRequest, "filePrefix", "Report");
        // The file is created before the views are parsed, and when parseParams returns null the
        // method returns null instead of a file name.
        this.outFile = ExportHandler.createFile(filePrefix, ExportType.CSV);
        final List<SurveyViewServer> report = surveyReportSvc.parseParams();
        if (report == null) {
            return null;
        }
        processCSVReport(report);
        return this.outFile.getName();
    }
    
    private void processCSVReport(List<SurveyViewServer> views) throws Exception {
		PrintWriter writer = null;
		try {
			/**
			 * When the configuration hides additional CSV info on export, the report name,
			 * company and table titles are left out of the exported CSV.
			 */
			Boolean hideCSVAdditionalInfo = cvConfig.isHideCSVAdditionalInfoOnExport();
			// Stops a blank separator line from being written before the first table when
			// additional info is hidden.
			Boolean isFirstTable = true;
			writer = new PrintWriter(outFile, "UTF-8");
	        CSVWriter csv = new CSVWriter();
	        service = new SurveyRendererService();
	        service.setSurveyReportService(surveyReportSvc);
	        // Alarm exports write no header and export only the table whose id is given by the
	        // filteredTable-0 parameter.
	        boolean isAlert = Boolean.valueOf(surveyReportSvc.getParameter("isAlarm"));
	        if(!isAlert && !hideCSVAdditionalInfo) {
				writer.println('\ufeff'); // UTF-8 byte order mark
	
				csv.writeLine(writer, Arrays.asList(new String[] { reqUtil.getParameter(this.httpRequest, "reportName", "Report") }));
	
				if(!CVCoreUtil.isNullOrEmpty(surveyReportSvc.getParameter("tenant"))) {
					csv.writeLine(writer, Arrays.asList(new String[] { CVCoreUtil.getLocalizedStringForBundle("options.company", "localization.SurveyMessages", this.httpRequest) + ": "+ surveyReportSvc.getParameter("tenant") }));
				}
	        }
			for(SurveyViewServer view : views) {
				if(isAlert) {
					String tableName = surveyReportSvc.getParameter("filteredTable-0");
					if (!view.getView().getId().equals(tableName)) {
						continue;
					}
				}
				else if(!hideCSVAdditionalInfo) {
					csv.writeEmptyLine(writer);
					csv.formatAndWriteLine(writer, view.getView().getTitle());
				}
				else if(hideCSVAdditionalInfo && !isFirstTable) {
					csv.writeEmptyLine(writer);
				}
				/**
				 * The "Summary" table is skipped when additional info is hidden.
				 */
				if (hideCSVAdditionalInfo && view.getView().getTitle().contentEquals("Summary")) {
					continue;
				}

				// The flag is cleared before the gridId check, so a view skipped by gridId still
				// counts as the first table.
				if(isFirstTable) {
					isFirstTable = false;
				}
				if (gridId != null && !gridId.equals(view.getView().getId())) {
	                continue;
	            }
				// Custom views write each map entry as a key,value line and never run a query.
				if (view.getView().getViewType() == SurveyConstants.ViewType.custom) {
					if (view.getView().getValue() instanceof Map) {
                    	@SuppressWarnings("unchecked")
						Map<Object, Object> map = (Map<Object, Object>) view.getView().getValue();
                        if (map != null && !map.isEmpty()) {
                            for (Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator(); it.hasNext(); ) {
                                final Map.Entry<Object, Object> entry = it.next();
                                csv.writeLine(writer, Arrays.asList(new String[] { String.valueOf(entry.getKey()), String.valueOf(entry.getValue()) }));
                            }
                        }
                    }
					continue;
				}
				OpReq req = view.getOpReq();
	            // The view's TableParams must be set before export runs, because export reads the
	            // sort column and sort direction from it.
	            service.setTableParams((TableParams) surveyReportSvc.getTableFilters().get(view.getView().getId()));
	            ReportDataResponse result = executor.executeOperation(req);
	            export(result, writer);
			}
		}
		catch (FileNotFoundException e) {
			// A missing output file is rethrown unchecked, and the finally block closes the writer
			// on every path.
			throw new RuntimeException(e);
		}
		finally {
			if (writer != null) {
				writer.close();
			}
		}
    }
    
    

	/**
	 * A rendered CSV row together with the raw value of its sort column, which decides the order;
	 * it is Serializable so that flushBuffer can write it to temporary files.
	 */
	static class RowItem implements Comparable<RowItem>, Serializable{

		private static final long serialVersionUID = 1L;
		Object obj;
		Integer sortColIndex;
		String row;

		/**
		 * Non-null values sort before null ones, and the same value reference with equal row text
		 * compares as 0. Strings compare case-insensitively, other Comparable values use their
		 * natural order, and anything else compares as 0.
		 */
		@Override
		public int compareTo(RowItem other) {
			if (other.obj == null && this.obj != null) {
				return -1;
			}
			if (other.obj == this.obj && other.row.equals(this.row)) {
				return 0;
			}
			if (other.obj != null && this.obj == null) {
				return 1;
			}
			if (obj instanceof String) {
				// The value comparison and the row comparison are joined with a bitwise or, so the
				// result is 0 only when both comparisons are 0.
				return ((String) this.obj).toLowerCase().compareTo(((String) other.obj).toLowerCase()) | this.row.compareToIgnoreCase(other.row);
			}
			else if (this.obj instanceof Comparable<?>) {
				return ((Comparable<Object>) this.obj).compareTo(other.obj);
			}
			else {
				return 0;
			}
		}
	}

	
	 /**
     * Writes a report to the writer provided.
     * @param result  Report data.
     * @param csv     Writer.
     */
    public void export(ReportDataResponse result, PrintWriter csv) {
    	// Any failure, including temporary-file I/O during sorting, is rethrown as a
    	// RuntimeException.
    	try {
    		String csvRow;
    		csvRow = CSVWriter.csvRow(service.renderColumnHeaders(result.getColumns()));
    		csv.println(csvRow);

    		String sortCol = service.getTableParams().getSortCol();
    		// An index of -1 means no sort column is set, so rows are written in the order the
    		// query returned them.
    		int sortColIndex = service.getColIndexFromName(sortCol);
    		Iterator<Object> it = result.getRecords().iterator();

    		if(sortColIndex == - 1) {
    			//write values as they come
    			while (it.hasNext()) {
    				Object obj = it.next();
    				// Records that are not lists are skipped, and so are rows that render to empty
    				// text.
    				if (obj instanceof List) {
    					@SuppressWarnings("unchecked")
    					List<Object> row = (List<Object>)obj;
    					csvRow = CSVWriter.csvRow(service.renderRow(row));
    					if (!CVCoreUtil.isNullOrEmpty(csvRow)) {
    						csv.println(csvRow);
    					}
    				}
    			}
    		}
    		else {
    			//do buffering and sorting
    			buffer = null;
    			while (it.hasNext()) {
    				Object o = it.next();
    				if (o instanceof List) {
    					@SuppressWarnings("unchecked")
    					List<Object> rs = (List<Object>)o;
    					csvRow = CSVWriter.csvRow(service.renderRow(rs));
    					if (!CVCoreUtil.isNullOrEmpty(csvRow)) {
    						// The sort key is the raw record value at the sort column, while the
    						// stored row keeps the rendered CSV text.
    						Object obj = rs.get(sortColIndex);
    						RowItem row = new RowItem();
    						row.obj = obj;
    						row.row = csvRow;
    						addRowItem(row);
    					}
    				}
    			}
    			// Merges any spilled files with the rows left in the buffer and writes them in
    			// sorted order.
    			writeCsv(csv);
    		}
    	}
    	catch (Exception e) {
    		throw new RuntimeException(e);
    	}
    }
    
    /**
     * Creates the buffer lazily, using a descending view when the table sorts in descending order,
     * so the buffer iterates in output order.
     */
    private void addRowItem(RowItem item) throws Exception  {
    	if (buffer == null) {
    		buffer = TreeMultiset.create();
    		if (service.getTableParams().getSortDir() == SortDirection.descending) {
    			buffer = buffer.descendingMultiset();
    		}
    	}
    	buffer.add(item);
    	// Spilling at 5000 rows keeps memory use bounded. With 12000 rows, two files of 5000 are
    	// written (fileIndex becomes 2) and the last 2000 rows stay in memory.
    	if (buffer.size() >= 5000) {
    		flushBuffer(buffer);
    		buffer = null;
    	}
    }

    /**
     * Writes the buffer in its iteration order to a new temporary file, followed by a null object
     * that marks the end of the file for writeCsv.
     */
    private void flushBuffer(SortedMultiset<RowItem> buffer) throws Exception {
		tempDir = new File(RequestContext.getServletContext().getRealPath("WEB-INF/export/temp"));
		if (!tempDir.exists()) {
			if (!tempDir.mkdirs()) {
				throw new RuntimeException("Unable to create temporary directory at " + tempDir.getAbsolutePath());
			}
		}

		String filePrefix = "";
		this.tempFileName = ExportHandler.getFileName(filePrefix, ExportType.TEXT);
		ObjectOutputStream ostr = null;
		try {
			// The post-increment gives the first spilled file the suffix 0.
			FileOutputStream fileOut = new FileOutputStream(new File(tempDir, this.tempFileName + this.fileIndex++ +  ".obj"));
			ostr = new ObjectOutputStream(fileOut);
			for (RowItem item : buffer) {
				ostr.writeObject(item);
			}
			ostr.writeObject(null);
		} finally {
			if (ostr != null) {
				ostr.close();
			}
		}
    }
    
    private void writeCsv(PrintWriter csv) throws Exception{
    	// items has one slot for each temporary file and one last slot for the in-memory buffer;
    	// each slot holds the next unwritten row from its source.
    	ObjectInputStream[] istr = new ObjectInputStream[fileIndex];
    	RowItem[] items = new RowItem[fileIndex + 1];
    	File[] files = new File[fileIndex];
    	int i = 0;
    	try {
    		// When the loop ends, i equals fileIndex, which is the index of the buffer's slot.
    		for (i = 0; i < this.fileIndex; i++) {
    			files[i] = new File(tempDir, this.tempFileName + i +  ".obj");
    			istr[i] = new ObjectInputStream(new FileInputStream(files[i]));
    			items[i] = (RowItem) istr[i].readObject();
    		}
    		// The buffer is null when the last add triggered a flush or no row was added; an empty
    		// multiset then leaves the buffer's slot null.
    		if (buffer == null) {
    			buffer =  TreeMultiset.create();
    		}
    		Iterator<RowItem> iterator = buffer.iterator();
			items[i] = iterator.hasNext() ? iterator.next() : null;
			// merge the sorted temporary files with the in-memory buffer
			for (int index = getMinIndex(items); index != - 1; index = getMinIndex(items)) {
				csv.println(items[index].row);
				// The slot that was just written is refilled from its own source: the buffer
				// iterator or the matching file stream.
				if (index == i) {
					items[index] = iterator.hasNext() ? iterator.next() : null;
				} else {
					// Reading a file's trailing null marks that file as used up, and getMinIndex
					// returns -1 once every slot is null.
					items[index] = (RowItem) istr[index].readObject();
				}
			}
    	} finally {
    		// Every temporary file is closed and deleted even when the merge fails; errors are
    		// only logged.
    		for (i = 0; i < files.length; i++) {
    			try {
    				 istr[i].close();
    				 files[i].delete();
    			} catch(Exception e){
    				logger.info("Unable to delete temporary files " + e);
    			}
    		}
    		fileIndex = 0;
    	}
    }

    /**
     * Picks the slot whose row comes next in the table's sort direction: the largest under
     * descending and the smallest otherwise. Ties keep the earlier slot. For example, ascending
     * over slots [b, null, a] returns 2, and all-null slots return -1.
     */
    private int getMinIndex(RowItem[] items) {
		int minIndex = - 1;
		if (service.getTableParams().getSortDir() == SortDirection.descending) {
			for (int i = 0; i < items.length; i++) {
				if (items[i] != null) {
					if (minIndex == - 1) {
						minIndex = i;
					}
					if (items[i].compareTo(items[minIndex]) > 0) {
						minIndex = i;
					}
				}
			}
		} else {
			for (int i = 0; i < items.length; i++) {
				if (items[i] != null) {
					if (minIndex == - 1) {
						minIndex = i;
					}
					if (items[i].compareTo(items[minIndex]) < 0) {
						minIndex = i;
					}
				}
			}
		}
		return minIndex;
	}
}
