/*
 * Modal export dialog where the user types or browses for a target path and, when the caller fixed
 * no type, picks a conversion type from a combo box. The selected type drives the extension: each
 * selection fires actionPerformed, which stores the type and rewrites the path in the text field
 * to end in that type's extension. Pressing OK validates the path and offers to create a missing
 * directory or overwrite an existing file. Only after that does it set isOKSelected and pass on to
 * the PropertyDialog OK handling. Callers read getFileName and getFileExtension afterwards.
 */
package telnerex.cte.component.dialog;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SaveFileFilter;
import telnerex.cte.component.SaveOptions;
import telnerex.cte.component.Utilities;
import telnerex.cte.reports.components.ConversionType;
import telnerex.cte.util.ReportUtilities;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class SaveDialog extends PropertyDialog implements ActionListener,
		ItemListener {

	JTextField fileNameTextField = new JTextField(30);
	JButton saveDialogButton = new JButton("...");
	/**
	 * Becomes true only on OK paths that pass every check; callers read it once the modal dialog
	 * returns.
	 */
	public boolean isOKSelected = false;
	/**
	 * Cleaned suggested name without directory; stays empty when none is given.
	 */
	String defaultFileName = "";
	/**
	 * Directory part of the target, refreshed from the text field on OK and from the browse
	 * chooser.
	 */
	String directoryName = "";
	SaveOptions userPrefOptions = new SaveOptions();

	private JComboBox fileTypeBox = new JComboBox(ConversionType.values());
	/**
	 * Current type; getFileExtension, the text field's extension and the browse filter all follow
	 * it.
	 */
	private ConversionType conversionType = ConversionType.PDF; // By default
																// PDF
	private JLabel zoomLabel = null;
	/**
	 * Non-null means the caller fixed the type, and the combo box row is then left out of the
	 * layout.
	 */
	private ConversionType saveDialogType = null;

	private JPanel tableOptionsPanel = new JPanel(new GridBagLayout());

	// Should not contain these chars
	private static final String ILLEGAL_CHAR_PATTERN = "[\\\\/:*?<>|\\\"]";
	// The default replacing char.
	private static final String CHAR_TO_REPLACE = "_";

	/**
	 * Constructor
	 * 
	 * @param defaultFileName
	 */
	public SaveDialog(String defaultFileName) {
		this(defaultFileName, null, null);
	}

	/**
	 * Constructor with report name, directory and conversion type
	 * 
	 * @param defaultFileName
	 * @param defaultDirectory
	 * @param saveDialogType
	 */
	public SaveDialog(String defaultFileName, String defaultDirectory,
			ConversionType saveDialogType) {

		super(CVFrame.instance(), CteStringBank.Export_Options.getI18n(), true);

		String title = CteStringBank.Export_Options.getI18n();
		if (saveDialogType != null) {
			String type = saveDialogType.name();

			if (saveDialogType == ConversionType.EXCEL)
				type = "Excel";

			title = type + " " + CteStringBank.Export_Options.getI18n();
		}
		setTitle(title);

		this.saveDialogType = saveDialogType;

		// Validate and normalize the name
		if (defaultFileName != null && defaultFileName.length() != 0) {
			defaultFileName = defaultFileName.replaceAll(ILLEGAL_CHAR_PATTERN,
					CHAR_TO_REPLACE);
			this.defaultFileName = defaultFileName;
		}

		setResizable(true);
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		final JLabel fileTypeLabel = new JLabel(CteStringBank.Save_File_As
				.getI18n());
		// Registered before the initial selections, so each setSelectedItem below fires
		// actionPerformed and keeps conversionType in step with the box; the text field is still
		// empty then, so updateComponents leaves it alone.
		fileTypeBox.addActionListener(this);

		if (saveDialogType != null) {
			fileTypeBox.setSelectedItem(saveDialogType);
		} else {
			// By default PDF
			fileTypeBox.setSelectedItem(ConversionType.PDF);
		}

		fileTypeLabel.setLabelFor(fileTypeBox);

		// Proceed only if dialogType is null. When it is not null, we don't add
		// file types.
		if (saveDialogType == null)
			GridbagHelper.addRow(contentPane, gbc, fileTypeLabel, fileTypeBox,
					10, 10, 0, 15);

		// The box is still the source of the type even when it is not shown.
		conversionType = (ConversionType) fileTypeBox.getSelectedItem();

		updateComponents(conversionType);

		// Panel with TextField and OpenDialog button.
		final JPanel textButtonPanel = new JPanel(new FlowLayout(
				FlowLayout.LEFT, 0, 0));

		// Use the given directory, else the current browse directory.
		if (defaultDirectory != null) {
			directoryName = defaultDirectory;
		} else if (ReportUtilities.getCurrentBrowseDirectory() != null
				&& ReportUtilities.getCurrentBrowseDirectory().isDirectory()) {
			try {
				directoryName = ReportUtilities.getCurrentBrowseDirectory()
						.getCanonicalPath();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}

		// The extension is taken from the last dot of the cleaned name and lowercased; a name
		// without a dot keeps the PDF extension.
		String inputSaveFileExtension = ConversionType.PDF.getFileExtension();

		if (this.defaultFileName.lastIndexOf('.') != -1) {
			inputSaveFileExtension = this.defaultFileName.substring(
					this.defaultFileName.lastIndexOf('.') + 1).toLowerCase();
		}

		// This selection comes after the earlier one and fires the listener again, so the type
		// guessed from the name replaces a caller's saveDialogType; e.g. MHTML with the name
		// "sales" (no dot) ends up as PDF.
		fileTypeBox.setSelectedItem(getConversionType(inputSaveFileExtension));
		// Must follow the selection above so the appended extension is that of the type just
		// chosen; e.g. directory "/out" and name "sales" give "/out/sales." followed by the PDF
		// extension.
		setFileNameField(directoryName
				+ (directoryName.endsWith(File.separator) ? "" : System
						.getProperty("file.separator")) + this.defaultFileName);

		textButtonPanel.add(fileNameTextField);
		textButtonPanel.add(saveDialogButton);

		final JLabel fileNameLabel = new JLabel(CteStringBank.File_name_
				.getI18n());
		fileNameLabel.setLabelFor(textButtonPanel);
		saveDialogButton.addActionListener(this);

		GridbagHelper.addRow(contentPane, gbc, fileNameLabel, textButtonPanel,
				10, 10, 0, 15);

		// Horizontal separator spanning the dialog between the path row and the buttons.
		contentPane.add(new JSeparator(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0,
				1, 1, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 10, 0, 15)));
		
		GridbagHelper.addRow(contentPane, gbc, fileNameLabel, textButtonPanel,
				10, 10, 0, 15);
		
		final JPanel okCnclPanel = new JPanel(new FlowLayout(
				FlowLayout.RIGHT, 5, 0));
		okCnclPanel.add(okButton);
		okCnclPanel.add(cancelButton);
		okCnclPanel.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

		contentPane.add(okCnclPanel, Utilities.getConstraints(gbc,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
				0, 1, 1,
				GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
				new Insets(15, 5, 5, 5)));

		// The dialog is placed relative to the main frame, then packed and sized to its preferred
		// size.
		setLocationRelativeTo(CVFrame.instance());
		pack();
		setSize(getPreferredSize());
	}

	/**
	 * Returns Conversion Type based on the file extension.
	 * 
	 * @param inputSaveFileExtension
	 * @return
	 */
	private ConversionType getConversionType(String inputSaveFileExtension) {

		// Case-insensitive linear search in enum declaration order; the first type whose extension
		// matches wins, and no match yields PDF.
		ConversionType[] allTypes = ConversionType.values();

		// Get the save file type based on file extension.
		for (int i = 0; i < allTypes.length; i++) {
			if (inputSaveFileExtension.compareToIgnoreCase(allTypes[i]
					.getFileExtension()) == 0) {
				return allTypes[i];
			}
		}

		// If we don't find appropriate file type, we set to PDF
		return ConversionType.PDF;
	}

	/**
	 * Replaces the selectable conversion types.
	 * 
	 * @param types
	 */
	public void setConversionTypes(ConversionType[] types) {
		// conversionType is not changed here; it follows the next selection that fires an action
		// event.
		fileTypeBox.setModel(new DefaultComboBoxModel(types));
	}

	public void setConversionType(ConversionType type) {
		// The selection fires the listener, which stores the type and rewrites the field's
		// extension.
		fileTypeBox.setSelectedItem(type);
	}

	public int getPageOrientation() {
		// Constant 1, whatever the dialog's state.
		return 1;
	}

	public String getFileExtension() {
		// Reflects the last selection seen by the listener.
		return conversionType.getFileExtension();
	}

	/**
	 * setFileNameField utility function
	 * 
	 * @param fname
	 */
	private void setFileNameField(String fname) {
		// An empty path leaves the field unchanged.
		if (fname.length() == 0) {
			return;
		}

		// Cuts at the last dot anywhere in the path and appends a dot plus the current extension;
		// "/out/a.b.pdf" becomes "/out/a.b." plus that extension, and a dotless path just gets the
		// extension added.
		final int index = fname.lastIndexOf('.');

		if (index != -1) {
			fname = fname.substring(0, index);
		}

		fileNameTextField.setText(fname + "."
				+ this.getFileExtension());
	}

	public void itemStateChanged(ItemEvent itemEvent) {
	}

	/**
	 * @param actionEvent
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		// The OK branch runs the checks in order: non-blank, valid name, existing directory, then
		// the existing-file question.
		if (actionEvent.getSource().equals(okButton)) {

			// Everything before the last separator counts as the directory; text without a
			// separator leaves it empty.
			final String dir = fileNameTextField.getText();
			final int separatorIndex = dir.lastIndexOf(File.separator);
			directoryName = separatorIndex != -1 ? dir.substring(0, separatorIndex) : "";

			if ((fileNameTextField.getText().length() == 0)
					|| (fileNameTextField.getText().trim().length() == 0)) {
				Utilities.showErrorMessage(this,
						CteStringBank.Enter_destination_path.getI18n());
				fileNameTextField.requestFocus();
				return;
			}

			// Check if filename is valid.
			if (!ReportUtilities.isValidFileName(fileNameTextField.getText()
					.trim())) {
				Utilities.showErrorMessage(this,
						CteStringBank.Invalid_Filename.getI18n());
				fileNameTextField.requestFocus();
				return;
			}

			// Directory doesn't exist. Probably invalid dir. Ask for creation.
			// Even if we create dir, file could be invalid. Hence recursively
			// call.
			if (!isDirectoryExists()) {
				if (Utilities.showYesNoMessage(
						CteStringBank.Specified_path_doesnt_exist
								.getI18n(), CteStringBank.Confirm
								.getI18n()) != 0) {
					return;
				}

				if (!new File(directoryName).mkdirs()) {
					Utilities.showErrorMessage(CteStringBank.Error_creating_directory
							.getI18n());
					return;
				}

				// At last everything looks fine. Call again for final check.
				this.actionPerformed(actionEvent);
			}
			// At this point we have valid destn path. Lets validate filename.
			else {
				// The trimmed path already exists: a plain file needs an overwrite confirmation,
				// and a directory is rejected.
				if (new File(fileNameTextField.getText().trim()).exists()) {
					if (!new File(fileNameTextField.getText().trim())
							.isDirectory()) {
						// A non-zero answer keeps the dialog open with nothing changed.
						if (Utilities
								.showYesNoMessage(
										this,
										CteStringBank.Do_you_want_to_overwrite_the_existing_file
												.getI18n(), "",
										1) != 0) {
							return;
						} else {
							isOKSelected = true;
							super.okButtonActionPerformed(actionEvent);
						}
					} else {
						Utilities.showErrorMessage(this,
								CteStringBank.Please_Enter_File_Name
										.getI18n());
						fileNameTextField.requestFocus();
						return;
					}
				} else {
					// A new file needs no confirmation.
					isOKSelected = true;
					super.okButtonActionPerformed(actionEvent);
				}
			}

		} else if (actionEvent.getSource().equals(saveDialogButton)) {
			showFileFilterDialog();

		} else if (actionEvent.getSource().equals(fileTypeBox)) {
			// Also reached by programmatic setSelectedItem calls, not only by user picks.
			conversionType = (ConversionType) fileTypeBox.getSelectedItem();
			updateComponents(conversionType);
		} else {
			super.actionPerformed(actionEvent);
		}
	}

	/**
	 * Based on conversion type, updates all the fields
	 * @param type
	 */
	private void updateComponents(ConversionType type) {

		// The type argument is not used; setFileNameField reads conversionType, so it must be
		// stored before this call, as the fileTypeBox branch does.
		setFileNameField(fileNameTextField.getText().trim());
	}

	/**
	 * Validates if save location is valid or not.
	 * 
	 * @return
	 */
	private boolean isDirectoryExists() {
		// True only when the path exists and is a directory.
		File file = new File(directoryName);
		boolean dirExists = false;

		// Now check if directory exists or not.
		if (file != null && file.exists() && file.isDirectory()) {
			dirExists = true;
		}

		return dirExists;
	}

	public void showFileFilterDialog() {
		// Browse chooser limited to the three export filters, opening on the remembered directory
		// with the current path, or else the default name, preselected.
		final JFileChooser jFileChooser = new JFileChooser();
		jFileChooser.setAcceptAllFileFilterUsed(false);
		SaveFileFilter pdfFilter = new SaveFileFilter(ConversionType.PDF
				.getFileExtension(), ConversionType.PDF.getDisplayName());
		SaveFileFilter mhtmlFilter = new SaveFileFilter(ConversionType.MHTML
				.getFileExtension(), ConversionType.MHTML.getDisplayName());

		SaveFileFilter excelFilter = new SaveFileFilter(ConversionType.EXCEL
				.getFileExtension(), ConversionType.EXCEL.getDisplayName());

		jFileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
		jFileChooser.setDialogTitle(CteStringBank.Browse.getI18n());
		jFileChooser.setApproveButtonText(CteStringBank.OK
				.getI18n());

		jFileChooser.setCurrentDirectory(ReportUtilities
				.getCurrentBrowseDirectory());

		// Select the filter matching the conversion type, PDF by default
		switch (conversionType) {
		case PDF:
			jFileChooser.setFileFilter(pdfFilter);
			break;

		case MHTML:
			jFileChooser.setFileFilter(mhtmlFilter);
			break;

		case EXCEL:
			jFileChooser.setFileFilter(excelFilter);
			break;

		default:
			jFileChooser.setFileFilter(pdfFilter);
			break;
		}

		// Set filename in selected file
		if (fileNameTextField.getText().length() != 0
				&& fileNameTextField.getText().trim().length() != 0) {
			File file = new File(fileNameTextField.getText());
			if (file != null) {
				jFileChooser.setSelectedFile(file);
			}
		} else if (defaultFileName != null && defaultFileName.length() != 0) {
			File file = new File(defaultFileName);
			if (file != null) {
				jFileChooser.setSelectedFile(file);
			}
		}

		// 0 is the approve result; on cancel the field and directory stay as they were.
		if (jFileChooser.showDialog(CVFrame.instance(),
				CteStringBank.OK.getI18n()) == 0) {
			File selectedFile = jFileChooser.getSelectedFile();
			ReportUtilities.setCurrentBrowseDirectory(selectedFile
					.getParentFile());
			// The chosen file's extension is replaced by the current type's, so picking
			// "/out/a.txt" yields "/out/a." plus the current extension.
			setFileNameField(selectedFile.getAbsolutePath());
			directoryName = selectedFile.getParentFile().getAbsolutePath();
		}
	}

	/**
	 * @param disable
	 *            true to hide
	 */
	public void hideZoom(boolean disable) {

		// Only ever hides; passing false leaves the label as it is.
		if (disable && zoomLabel != null) {
			zoomLabel.setVisible(false);
		}
	}

	/**
	 * get the fileName
	 * 
	 * @return
	 */
	public String getFileName() {
		// Raw field text, not trimmed, whatever OK validated.
		return fileNameTextField.getText();
	}

	/**
	 * set the default file in a JFileChooser.
	 * 
	 * @return boolean
	 */
	public boolean selectDefaultFile() {
		// A relative default name is resolved by getAbsolutePath against the working directory,
		// not against directoryName; the result tells whether a default name existed.
		final JFileChooser jFileChooser = new JFileChooser();
		if (defaultFileName != null && defaultFileName.length() != 0) {
			File file = new File(defaultFileName);
			if (file != null) {
				jFileChooser.setSelectedFile(file);
			}
			final File selectedFile = jFileChooser.getSelectedFile();
			fileNameTextField.setText(selectedFile.getAbsolutePath());
			return true;
		}
		return false;

	}

	public void selectDefaultFile(final String fileName) {
		// With no name the chooser has no selected file, so the field keeps its text.
		final JFileChooser jFileChooser = new JFileChooser();
		if (fileName != null && fileName.length() != 0) {
			final File file = new File(fileName);
			if (file != null) {
				jFileChooser.setSelectedFile(file);
			}
		}
		final File selectedFile = jFileChooser.getSelectedFile();
		// No file is selected when no name was given
		if (selectedFile != null) {
			fileNameTextField.setText(selectedFile.getAbsolutePath());
		}

	}
}
