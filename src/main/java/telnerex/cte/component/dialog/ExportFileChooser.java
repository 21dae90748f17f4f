/*
 * Asks the user where to export a report by running a save-style file chooser inside its own
 * constructor, so the result is ready as soon as the object exists. The constructor builds a title
 * and an extension from the conversion type and cleans the suggested name. It joins that name to a
 * directory, preselects the filter for the type, and then loops on the dialog. The loop ends when
 * the user cancels, picks a file that does not exist yet, or confirms overwriting one that does.
 * Callers then read isOKSelected, getFileName and getFileExtension.
 */
package telnerex.cte.component.dialog;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.SaveFileFilter;
import telnerex.cte.component.Utilities;
import telnerex.cte.reports.components.ConversionType;
import telnerex.cte.util.ReportUtilities;

import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

/**
 * Custom file chooser for export option.
 */
@SuppressWarnings("serial")
public class ExportFileChooser extends JFileChooser {

	private ConversionType conversionType = ConversionType.PDF; // By default PDF
	/**
	 * Character class of backslash, slash, colon, asterisk, question mark, angle brackets, pipe
	 * and double quote; each match in the suggested name becomes an underscore.
	 */
	private static final String ILLEGAL_CHAR_PATTERN = "[\\\\/:*?<>|\\\"]";// Should not contain these chars
	private static final String CHAR_TO_REPLACE = "_";//The default replacing char.
	private String fileName = "";
	private String directoryName = "";
	private boolean isOKSelected = false;
	/**
	 * Stays empty when no conversion type is given.
	 */
	private String extension = "";
	
	
	/**
	 * Constructor with report name, directory and conversion type
	 * @param defaultFileName
	 * @param defaultDirectory
	 * @param saveDialogType
	 */
	public ExportFileChooser(String defaultFileName,
			String defaultDirectory, ConversionType saveDialogType) {
		
		String title = CteStringBank.Export_Options.getI18n();
		
		if (saveDialogType != null) {
			String type = saveDialogType.name();
			
			// Only EXCEL swaps its constant name for a mixed-case word in the title; every other
			// type shows its enum name as is.
			if(saveDialogType == ConversionType.EXCEL)
				type = "Excel";
			
			title = type + " " + CteStringBank.Export_Options.getI18n();
			  			
			extension = saveDialogType.getFileExtension();		
		} 		
		

		setDialogType(JFileChooser.SAVE_DIALOG);
		setDialogTitle(title);
		setAcceptAllFileFilterUsed(false);
		
		// Validate and normalize the name
		if (defaultFileName != null && defaultFileName.length() != 0) {
			defaultFileName = defaultFileName.replaceAll(ILLEGAL_CHAR_PATTERN,
					CHAR_TO_REPLACE);
			fileName = defaultFileName;
		}

		// Set the directory
		if (defaultDirectory != null) {
			// A given directory is used unchecked; otherwise the canonical path of the remembered
			// browse directory is used, and if neither applies directoryName stays empty.
			directoryName = defaultDirectory;
		} else if (ReportUtilities.getCurrentBrowseDirectory() != null
				&& ReportUtilities.getCurrentBrowseDirectory().isDirectory()) {
			try {
				directoryName = ReportUtilities
						.getCurrentBrowseDirectory().getCanonicalPath();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		// add pathseperator if not exists
		fileName = directoryName
				+ (directoryName.endsWith(File.separator) ? "" : System
						.getProperty("file.separator")) + fileName;


		SaveFileFilter pdfFilter = new SaveFileFilter(ConversionType.PDF.getFileExtension(),
				ConversionType.PDF.getDisplayName());
		
		SaveFileFilter mhtmlFilter = new SaveFileFilter(ConversionType.MHTML.getFileExtension(),
						ConversionType.MHTML.getDisplayName());

		SaveFileFilter excelFilter = new SaveFileFilter(ConversionType.EXCEL.getFileExtension(),
						ConversionType.EXCEL.getDisplayName());
		
		setApproveButtonText(CteStringBank.OK.getI18n());
		setCurrentDirectory(ReportUtilities.getCurrentBrowseDirectory());

		// Select the filter matching the conversion type, PDF by default
		switch (saveDialogType) {
		case PDF:
			setFileFilter(pdfFilter);
			break;

		case MHTML:
			setFileFilter(mhtmlFilter);
			break;
			
		case EXCEL:
			setFileFilter(excelFilter);
			break;

		default:
			setFileFilter(pdfFilter);
			break;
		}
		
		File file = new File(fileName);
		if (file != null) {
			setSelectedFile(file);
		}

		boolean ok = false;

		while (!ok) {

			// showDialog returns 0 for approve; any other result leaves the loop with isOKSelected
			// still holding its last value.
			if (showDialog(CVFrame.instance(), CteStringBank.OK.getI18n()) != 0) {
				break;
			} else {
				File selectedFile = getSelectedFile();

				// Remembered so the next chooser opens in the folder just used.
				ReportUtilities
						.setCurrentBrowseDirectory(selectedFile.getParentFile());
				directoryName = selectedFile.getParentFile().getAbsolutePath();				
				fileName = selectedFile.getAbsolutePath();
				// Set before the existence check so both the new-file and the confirmed-overwrite
				// exits report success.
				isOKSelected = true;

				if (!selectedFile.exists()) {
					ok = true;
					break;
				} else {

					// Answer 0 counts as yes; returning ends the constructor with the chosen path
					// stored.
					if (Utilities
							.showYesNoMessage(
									this,
									CteStringBank.Do_you_want_to_overwrite_the_existing_file
											.getI18n(), "",
									1) == 0) {
						ok = true;
						return;

					} else {
						// Declining resets the flag, and the loop reopens the chooser.
						isOKSelected = false;
					}
				}
			}
		}//while

		return;
	}

	public boolean isOKSelected() {
		return isOKSelected;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileExtension() {
		return extension;
	}
	

}
