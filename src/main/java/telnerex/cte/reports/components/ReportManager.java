/*
 * Saves a report built by a ReportFormatter to a PDF, MHTML, Excel or CSV file that the user picks
 * in a dialog. Every save overload funnels into the seven-argument save. That method settles the
 * file extension, then shows a SaveDialog or an ExportFileChooser depending on saveDialogType, and
 * dispatches on the chosen extension to saveToHTML, saveToExcel or a PDF build. The static guiMode
 * flag is shared by all instances and decides where a missing extension comes from. After a PDF
 * save, isPDF and getExportFileName report what happened.
 */
package telnerex.cte.reports.components;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dialog.ExportFileChooser;
import telnerex.cte.component.dialog.SaveDialog;
import telnerex.cte.component.print.PrintDialog;
import telnerex.cte.component.print.PrintOptions;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;
import telnerex.msgs.App.ExportFile;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReportManager {
    /**
     * Holds 2 by default, the same value setLandscapeDefault writes; setPortraitDefault writes 1.
     */
    public int pageOrientation = 2;
	public static int fileCount = 0;
	private ReportFormatter reportFormatter = null;
	/**
	 * Static, so it is shared by every instance; in save it decides whether a missing extension
	 * comes from the dialog type or PDF, or from the formatter's conversion type.
	 */
	private static boolean guiMode = true;
	private boolean hideZoom = false;
	/**
	 * When null, save shows a SaveDialog; otherwise it shows an ExportFileChooser, and in GUI mode
	 * this type also supplies the default extension.
	 */
	private ConversionType saveDialogType = null;
	/**
	 * Stays empty until save reaches the PDF branch, which records the final name here.
	 */
	private String exportFileName = "";
	/**
	 * Set to true when save reaches the PDF branch; nothing in this class sets it back to false.
	 */
	private boolean isPDF = false;


    /**
	 * Constructor used to create build report
	 *
	 * @param reportFormatter
	 */
	public ReportManager(ReportFormatter reportFormatter) {
	    // A null dialog type makes save use SaveDialog rather than ExportFileChooser.
	    this(reportFormatter, null);


	}


	/**
	 * Constructor used to create build report
	 *
	 * @param reportFormatter
	 * @param saveDialogType
	 */
	public ReportManager(ReportFormatter reportFormatter, ConversionType saveDialogType) {
		this.reportFormatter = reportFormatter;

		RuntimeContext.instance().getLoggedInLocale().getLanguage();
        this.saveDialogType = saveDialogType;
	}

	public void dispose() {
	}


	public void setPortraitDefault() {
		pageOrientation = 1;
	}

	public void setLandscapeDefault() {
		pageOrientation = 2;
	}

	public void setPageOrientation(int pageOrientation) {
		this.pageOrientation = pageOrientation;
	}

	public void setHideZoom(boolean hideZoom){

		this.hideZoom = hideZoom;
	}

	public boolean isHideZoom(){

		return hideZoom;
	}

	/**
	 * Sets up the default print options for the report.
	 *
	 *
	 */
	public void print() {
		try {
			new PrintDialog();
			PrintOptions options = new PrintOptions();
			options.setPageOrientation(0);
			options.setPaperSize(CteStringBank.Letter.getI18n());
			options.setTableOverflowMode(1);

			options.setZoom(60);
			int result = 1;
		} catch (Exception e) {
			Logger.write(Logger.ERROR, this, "print", e);
			e.printStackTrace();
		}
	}

	/**
	 * Uses the default name report.pdf, marks the save as not being for email, and gives no title.
	 */
	public void save() {
		save("report.pdf", false, null);
	}

	public boolean save(String name) {
		return save(name, false, null);
	}

	/**
	 * The second string is passed on as the dialog title.
	 */
	public boolean save(String name, String save) {
		return save(name, false, save);
	}

	public boolean getAttachment(String fileName, String fileType){
	     // The comparison is case-sensitive, so "PDF" goes to the else branch, and a null fileType
	     // throws here; every other type returns true without doing anything.
	     if(fileType.equals("pdf")){
	        return getAttachmentAsPDF(fileName);
	    }else {
	        return true;//in case of other formats do nothing for now
	    }
	}

       public boolean getAttachmentAsPDF(String fileName){

            return true;
	}

       public boolean saveToExcel(String fileName){

           boolean flag = false;
           BufferedWriter out = null;
           File file = null;
           String exportData = "";
            file = new File(fileName);
           try {
               // The report is built for EXCEL before its export data is read. That data is then
               // written as UTF-8 text to fileName, replacing any existing file; save also sends
               // CSV names here.
               reportFormatter.buildReport(fileName, ConversionType.EXCEL);
                FileOutputStream fos = new FileOutputStream(file);
                out = new BufferedWriter(new OutputStreamWriter(fos, "UTF-8"));
                exportData = reportFormatter.getExportData();
                out.write(exportData);
                out.flush();
                out.close();
                Utilities.showInfoMessage(CteStringBank.Successfully_saved_the_file.getI18n(),"");
                // Becomes true only after the write and close have completed without an exception.
                flag = true;
            } catch (Exception e) {
                Utilities.showErrorMessage(CteStringBank.Unable_to_save_file.getI18n(), true);
                e.printStackTrace();
                /* put it in log */
                Logger.write(Logger.ERROR, this, "Save", e);
            } catch (OutOfMemoryError err) {
                    Utilities.showErrorMessage(CteStringBank.Out_Of_Memory_Error.getI18n(), true);
                    err.printStackTrace();
                    Logger.write(Logger.ERROR, this, "Save", err);
            }
        return flag;

    }

       public boolean saveToHTML(String fileName){

           boolean flag = false;
           try {
               boolean statusFlag  = reportFormatter.createTempFolder();
               // If the temp folder cannot be created, the method returns false without showing
               // any message.
               if(!statusFlag){
                   return flag;
               }
               // The boolean returned by buildReport is not checked; the success message is shown
               // whenever no exception is thrown.
               reportFormatter.buildReport(fileName,ConversionType.MHTML);

                Utilities.showInfoMessage(CteStringBank.Successfully_saved_the_file.getI18n(),"");
                flag = true;
            } catch (Exception e) {
                Utilities.showErrorMessage(CteStringBank.Unable_to_save_file.getI18n(), true);
                e.printStackTrace();
                /* put it in log */
                Logger.write(Logger.ERROR, this, "Save", e);
            } catch (OutOfMemoryError err) {
                    Utilities.showErrorMessage(CteStringBank.Out_Of_Memory_Error.getI18n(), true);
                    err.printStackTrace();
                    Logger.write(Logger.ERROR, this, "Save", err);
            }


        return flag;

    }


	/**
	 * Saves the report to the specified fileName, as PDF, HTML or Excel
	 * depending on the chosen extension.
	 *
	 *
	 * @param fileName -
	 *            Name of the file
	 */
	public boolean save(String fileName, boolean isEmailBeingSent, String title) {
        return save(fileName, isEmailBeingSent, title , -1, -1,null, null);
	}

    /**
     * Saves the report to the specified fileName, as PDF, HTML or Excel
     * depending on the chosen extension.
     *
     *
     * @param fileName -
     *            Name of the file
     * @param fromPage
     *            The starting page of the report
     * @param toPage
     *            The ending page of the report
     */
    public boolean save(String fileName, boolean isEmailBeingSent, String title, int fromPage, int toPage,ConversionType[] conversionTypes, ConversionType conversionType) {

        /*
         * status contains the status of save operation, returned on failure
         */
        Logger.write(Logger.INFO, this, "save", "File Name: " + fileName);
        // Stays false, so every early exit (a cancelled dialog or a caught error) returns false.
        boolean status = false;
        String extension = "";

        try {
            // Takes the text after the last dot, lowercased, so "q3.Report.PDF" gives "pdf"; a
            // name with no dot leaves the extension empty.
            if (fileName.lastIndexOf('.') != -1) {
                extension = fileName.substring(fileName.lastIndexOf('.') + 1)
                        .toLowerCase();
            }
            // Any other extension, including none, gets a default one appended. For example,
            // "report" in GUI mode with no dialog type becomes "report." followed by the PDF
            // extension, and "report.txt" keeps its ".txt" before the added extension.
            if (!(extension.equals(ConversionType.PDF.getFileExtension()) ||
                    extension.equalsIgnoreCase(ConversionType.MHTML.getFileExtension()) ||
                    extension.equalsIgnoreCase(ConversionType.EXCEL.getFileExtension()) ||
                    extension.equalsIgnoreCase(ConversionType.CSV.getFileExtension()))) {

                if(getGUIMode()){
                    if(saveDialogType!=null){
                        extension = saveDialogType.getFileExtension();
                    }else{
                        extension = ConversionType.PDF.getFileExtension();
                    }
                }else{
                    // Outside GUI mode the default comes from the formatter's own conversion type.
                    extension = reportFormatter.getConversionType().getFileExtension();
                }

                fileName = fileName + "." + extension;
            }

            File file = null;
            String fileExtension = "";

            if (saveDialogType == null) {
                file = null;
                SaveDialog saveDialog = new SaveDialog(fileName, title,saveDialogType);
                // The optional list of conversion types and the preselected type are passed on
                // only when they are given.
                if(conversionTypes!=null){
                    saveDialog.setConversionTypes(conversionTypes);
                }
                if(conversionType != null){
                    saveDialog.setConversionType(conversionType);
                }
                if (extension.equals(ConversionType.PDF.getFileExtension())) {
                }

                // isOKSelected and getFileName are read after this call returns.
                saveDialog.setVisible(true);

                if (!saveDialog.isOKSelected) {
                    file = null;
                    // When the user cancels, the method returns false and nothing is built.
                    return status;
                }
                fileName = saveDialog.getFileName();
                fileExtension = fileName.substring(
                        fileName.lastIndexOf('.') + 1).toLowerCase();

                 // A chosen name without a dot gets the dialog's own extension appended.
                 if ((fileName.lastIndexOf('.') == -1) || (fileExtension == null)){
                    fileName = fileName + "." + saveDialog.getFileExtension();
                }
            } else {
                // Used when a dialog type was supplied; here isOKSelected is a method, while on
                // SaveDialog it is a field.
                ExportFileChooser fileChooser = new ExportFileChooser(fileName,
                        title,saveDialogType);

                if (!fileChooser.isOKSelected()) {
                    file = null;
                    return status;
                }

                fileName = fileChooser.getFileName();
                fileExtension = fileName.substring(
                        fileName.lastIndexOf('.') + 1).toLowerCase();

                 if ((fileName.lastIndexOf('.') == -1) || (fileExtension == null)){
                    fileName = fileName + "." + fileChooser.getFileExtension();
                }
            }
            // MHTML goes to saveToHTML, Excel and CSV both go to saveToExcel, and any other
            // extension falls through to the PDF build below.
            if(fileExtension.equals(ConversionType.MHTML.getFileExtension())){

                return saveToHTML(fileName);

            }else if(fileExtension.equals(ConversionType.EXCEL.getFileExtension()) || fileExtension.equals(ConversionType.CSV.getFileExtension())){

                return saveToExcel(fileName);
            }
            // Set before the temp folder is created, so it reads true even if the PDF build then
            // fails.
            isPDF = true;
            boolean statusFlag  = reportFormatter.createTempFolder();
            if(!statusFlag){
                return statusFlag;
            }

            // The builder's result becomes the return value, but exportFileName is recorded
            // whatever that result is.
            statusFlag = reportFormatter.buildReport(fileName,ConversionType.PDF);
            exportFileName = fileName;

            return statusFlag;

        } catch (OutOfMemoryError err) {
            // The cursor is reset before the error message is shown; errors inside saveToHTML and
            // saveToExcel are caught there and never reach these handlers.
            CVFrame.instance().resetCursor();
                Utilities.showErrorMessage(CteStringBank.Out_Of_Memory_Error.getI18n(), true);
                err.printStackTrace();
                return status;
        } catch (Exception e) {
                CVFrame.instance().resetCursor();
                Utilities.showErrorMessage(CteStringBank.Unable_to_save_file.getI18n(), true);
                e.printStackTrace();
                return status;
        }


	}

	public boolean isPDF(){

	    return isPDF;
	}

	public String getExportFileName(){

        return exportFileName;
	}

    /*
     * Returns true if any table in the report has more than 15 columns.
     */
	private boolean hasMoreColumnsInTable() {
		// Keeps the widest single table rather than a sum: tables of 10 and 12 columns give 12 and
		// so false, while one table of 16 columns gives true.
		Iterator iter = reportFormatter.getBuilder().iterator();
		int totalColumns = 0;

		while (iter.hasNext()) {
			ReportItem reportItem = (ReportItem) iter.next();
			// Items of other kinds are skipped; a TABLE item's value is cast to TableItem.
			if (reportItem.getProperty() == ReportElementEnum.TABLE) {
				TableItem tableItem = (TableItem) reportItem.getValue();
				int columnCount = tableItem.getTable().getColumnCount();
				if (columnCount > totalColumns) {
					totalColumns = columnCount;
				}
			}
		}

		if (totalColumns > 15) {
			return true;
		}

		return false;
	}


	/**
	 * Static, so the change applies to every ReportManager instance.
	 */
	public static void setGUIMode(boolean value){
	    guiMode = value;
	}

	public static boolean getGUIMode(){

	    return guiMode;
	}

	public List<ExportFile> getPDFpdfExportFiles() {

	    // With no formatter, a new empty list is returned instead of null.
	    if(reportFormatter!=null){
	        return  reportFormatter.getPDFpdfExportFiles();
	    }else{
	        return new ArrayList<ExportFile>();
	    }

	}





}
