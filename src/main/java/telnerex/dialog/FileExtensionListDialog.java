package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.table.ReadOnlyTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 *	The dialog which lets the users select
 *	the predefined file extensions and add it to the include or exclude list.
 */

public class FileExtensionListDialog extends PDialog 
	implements ListSelectionListener {

	// vector of the table data
	Vector m_tableData = new Vector();
	// vector of the table columns
	Vector m_tableColumns;
	
	// Table object to store the file extension information
	NTable m_fileExtensionTable;
		
	// The model used by the table Object
	DefaultTableModel m_tableModel;

	// The ExcludeButton used by the class
	final Utilities.DefaultCapableButton excludeButton 
		= new Utilities.DefaultCapableButton(StringBank.EXCLUDE_1.getI18n());
	
	// Pointer to the UserDefinedExtensions. Used to add the selected extensions from the table to the User Defined Extensions
	ControlledTextField userDefinedExtensions 
		= new ControlledTextField(24);	

	// Invalid characters
	public char[] invalidCharacters = { '/', '\\', ':', '\"', '<', '>' };
	
	JSLabel extensionLabel 
		= new JSLabel(DialogStringBank.Extensions7.getI18n());

	JButton addToIncludeButton 
		= new JButton(StringBank.INCLUDE_1.getI18n());

	JButton addToExcludeButton 
		= new JButton(StringBank.EXCLUDE_1.getI18n());

	CVFilterDnDList.IncludeExcludeListListener m_listener;
        
	/**
	 *	Creates a new instance of FileExtensionListDialog
	 */
	public FileExtensionListDialog(IContext context, final CVFilterDnDList.IncludeExcludeListListener listener) {
 
		
		super(context);

		m_listener = listener;

		// create columns for table
		m_tableColumns = new Vector();

		m_tableColumns.addElement(DialogStringBank.Extension.getI18n());
		m_tableColumns.addElement(StringBank.DESCRIPTION_1.getI18n());
		
		setTitle(DialogStringBank.File_Extension_List.getI18n());
		
		// init needs the column vector built above, and pack runs after it so sizing reflects the
		// new panels.
		init();
		
		/* Adding online help to the dialog. */
		int moduleID;
		moduleID = 45;
		String moduleName = Utilities.getHelpModuleTitle(moduleID);
		String extension = Utilities.getHelpModuleExtension( moduleID);
		createHelpBroker(moduleName);
		pack();
		// The help id is assembled from the module extension returned for module 45 and a fixed
		// topic name.
		String helpID =  "english-en-us-" + extension 
		+"-NO_TOCHEADINGS.txt-" + "FileExtensionList";		
		setCurrentID(helpID);
		/* End of online help. */
	}

	public void init() {

		// Get the table data
		// The method  getTableData() does method call 
		// addTableRow(String,String) to add the data in the vector
		// to be used by the next line

		getTableData();
	    
		// Create the table model and the table Object

		userDefinedExtensions.setUnwantedChars(invalidCharacters);
		
		// The model shares m_tableData, so getTableData must fill it before this point; rows added
		// later are not announced to the table.
		ReadOnlyTableModel tableModel 
			= new ReadOnlyTableModel(m_tableData, m_tableColumns);
		m_fileExtensionTable = new NTable(tableModel);
	    
		m_fileExtensionTable.getTable().setPreferredScrollableViewportSize(new Dimension(400,200));
		// Set the column width for tables
		
		 m_fileExtensionTable.setColumnWidth(DialogStringBank.Extension.getI18n(), 50); 

		 m_fileExtensionTable.setColumnWidth(StringBank.DESCRIPTION_1.getI18n(),200); 

		// Set the selection mode of the table object
		 m_fileExtensionTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		// Register a listener to listen to the row selection in the table
		 //whenTableRowSelected() method is called whenever the user clicks on a table row.
		 
		m_fileExtensionTable.getTable().addMouseListener(new MouseAdapter() {
			// Only a double click copies the selected extensions into the text field; single
			// clicks just change the selection.
			public void mouseClicked(MouseEvent event) {
				// Whenever two clicks happens the following method is called.
				if (event.getClickCount()==2)
					whenTableRowSelected();
			}
		});

		JPanel userPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 10));
		
		// Add included components
		userPanel.add(extensionLabel);
		userPanel.add(userDefinedExtensions);
		// Widens the field from the 24 columns it was created with.
		userDefinedExtensions.setColumns(40);
				
		JPanel tablePanel = new JPanel(new BorderLayout());
		
		tablePanel.add(m_fileExtensionTable, BorderLayout.CENTER);
		tablePanel.add(userPanel, BorderLayout.SOUTH);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		buttonPanel.setBorder(new EmptyBorder(10, 5, 5, 0));
				
		// Add components to the button panel
		excludeButton.addActionListener(this);

		buttonPanel.add(okButton);
		buttonPanel.add(excludeButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		
		// Relabel the ok and cancel buttons as include and close
		okButton.setText(StringBank.INCLUDE_1.getI18n());

		cancelButton.setText(StringBank.CLOSE.getI18n());
		
		// Remove the exiting component from the dialog, and add the 
		// new panel containing the table.
		getContentPane().remove(tabbedPane); 
		getContentPane().setLayout(new BorderLayout());	
		getContentPane().add(tablePanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		
	}

	/**
	 *	The file extension list and their descriptions are hard code to the vector 
	 */
	public void getTableData() {
		
		// Row order here is the table's initial order and the index used when reading back
		// selections.
		addTableRow(".ACA",DialogStringBank.Microsoft_Agent_Character_File3HTTP_format4.getI18n());
		addTableRow(".ACF",DialogStringBank.Microsoft_Agent_Character_File3HTTP_format4.getI18n());
		addTableRow(".ACG",DialogStringBank.Microsoft_Agent_Preview_File.getI18n());
		addTableRow(".ACL",DialogStringBank.AutoCorrect_List_File.getI18n());
		addTableRow(".ACP",DialogStringBank.Panasonic_AAC.getI18n());
		addTableRow(".ACS",DialogStringBank.Microsoft_Agent_Character_File.getI18n());
		addTableRow(".ACW",DialogStringBank.ACW_File.getI18n());
		addTableRow(".ADE",DialogStringBank.Microsoft_Access_Project_Extension.getI18n());
		addTableRow(".ADN",DialogStringBank.Microsoft_Access_Blank_Project_Template.getI18n());
		addTableRow(".AIF",DialogStringBank.AIFF_Clip.getI18n());
		addTableRow(".AIFC",DialogStringBank.Sound_Clip.getI18n());
		addTableRow(".ANI",DialogStringBank.Animated_Cursor.getI18n());
		addTableRow(".API",DialogStringBank.API_File.getI18n());
		addTableRow(".APP",DialogStringBank.Microsoft_Visual_FoxPro_Application.getI18n());
		addTableRow(".ARC",DialogStringBank.WinZip_File.getI18n());
		addTableRow(".ARJ",DialogStringBank.WinZip_File.getI18n());
		addTableRow(".ASA",DialogStringBank.Active_Server_Application.getI18n());
		addTableRow(".ASF",DialogStringBank.Windows_Media_Audio26Video_File.getI18n());
		addTableRow(".ASP",DialogStringBank.Active_Server_Document.getI18n());
		addTableRow(".ASX",DialogStringBank.Windows_Media_Audio26Video_shortcut.getI18n());
		addTableRow(".AU",DialogStringBank.Sound_Clip.getI18n());
		addTableRow(".AVI",DialogStringBank.AVI_Clip.getI18n());
		addTableRow(".AW",DialogStringBank.Answer_Wizard_File.getI18n());
		addTableRow(".mp3",DialogStringBank.MPEG_File.getI18n());
		addTableRow(".txt",DialogStringBank.Text_File.getI18n());
		addTableRow(".doc",DialogStringBank.Microsoft_word_document_File.getI18n());
		addTableRow(".mpp",DialogStringBank.Microsoft_Project_File.getI18n());
		addTableRow(".xl",DialogStringBank.Microsoft_Excel_Spread_Sheet.getI18n());
		addTableRow(".JPG", DialogStringBank.JPEG_Image_File.getI18n());
		addTableRow(".bmp",DialogStringBank.Bitmap_Image_File.getI18n());
		addTableRow(".CLASS",DialogStringBank.Java_Class_File.getI18n());
		addTableRow(".java",DialogStringBank.Java_Source_File.getI18n());
		addTableRow(".CPP",DialogStringBank.C3030_Source_File.getI18n());
		addTableRow(".C++",DialogStringBank.C3030_Source_File.getI18n());
		addTableRow(".CXX",DialogStringBank.CXX_File.getI18n());
		addTableRow(".H",DialogStringBank.Header_File.getI18n());
		addTableRow(".HH",DialogStringBank.Header_File.getI18n());
		addTableRow(".CSH",DialogStringBank.CSH_Script_File.getI18n());
		addTableRow(".BAT",DialogStringBank.Windows_Batch_File.getI18n());
		addTableRow(".DB",DialogStringBank.Database_File.getI18n());
		addTableRow(".DSP",DialogStringBank.Microsoft_Project_File.getI18n());
		addTableRow(".DSW",DialogStringBank.Microsoft_Workspace_File.getI18n());
		addTableRow(".CSS",DialogStringBank.Cascade_File.getI18n());
		addTableRow(".XSL",DialogStringBank.XSL_Style_Sheet.getI18n());

		
		}
	
	/**
	 * Each row is a two-element vector of extension then description, matching the two columns.
	 */
	public void addTableRow(String extention, String description) {
		Vector vectorObject = new Vector();
		vectorObject.addElement(extention);
		vectorObject.addElement(description);
		m_tableData.addElement(vectorObject);
	}

	
	/**
	 *  Passes the entered extensions to the include list and warns about a reported item
	 */

	public void includeAction(){
		// A nonzero id on the returned item means the listener reported an entry, whose name is
		// appended to the warning; id 0 means nothing to report.
		IdNameItem item = m_listener.addToIncludeList(stringToVector(userDefinedExtensions.getText(), "|"));
		if(item.getId() != 0)
		   { //@i18n; reason=duplicate; severity=none
			Utilities.showWarningMessage(DialogStringBank.dialog_FileExtensionListDialog_key57.getI18n() + item.getName());
		   }
		// Selection and text are cleared after every include, whether or not a warning was shown,
		// so the next double-click starts a fresh list.
		m_fileExtensionTable.getTable().clearSelection();
		userDefinedExtensions.setText(UTF8String.emptyString);
	}

	/**
	 * Same flow as includeAction but targets the exclude list and uses its own warning text.
	 */
	public void excludeAction(){
		IdNameItem item = m_listener.addToExcludeList(stringToVector(userDefinedExtensions.getText(), "|"));
		if(item.getId() != 0)
		   { //@i18n; reason=duplicate; severity=none
			Utilities.showWarningMessage(DialogStringBank.dialog_FileExtensionListDialog_key58.getI18n() + item.getName());
		   }
		m_fileExtensionTable.getTable().clearSelection();
		userDefinedExtensions.setText(UTF8String.emptyString);
	}
	
	/**
	 *  Method for handling the button click 
	 *  Override the button-handling method of the superclass.
	 */
	public void actionPerformed(ActionEvent event) {
		// okButton is relabelled as Include, so it routes here instead of the superclass OK
		// handling; the add buttons share these branches though they are not placed in this
		// dialog.
		if (event.getSource() == okButton || event.getSource() == addToIncludeButton) {
			includeAction();
		} else if (event.getSource() == excludeButton || event.getSource() == addToExcludeButton) {
			excludeAction();
		} else {
			// Close, help and any other source fall through to the dialog's default handling.
			super.actionPerformed(event);
		}
	}

	/**
	 * Required by ListSelectionListener; selection changes are handled through double clicks
	 * instead.
	 */
	public void valueChanged(ListSelectionEvent e) {
	}

	public void whenTableRowSelected (){
		// Get the selected rows from the table object.

		int[] selectedRows
			= m_fileExtensionTable.getUnsortedSelectedRows();

		// Process each row from the selected rows
		for (int selectedRow = 0; selectedRow < selectedRows.length;selectedRow++) {

			// Get the selected row number
			int rowNumber = selectedRows[selectedRow];

			// Get the vector object from the vector
			Vector vectorObject = (Vector) (m_tableData.get(rowNumber));
			// Get the extension name from the vector object
			String extension = (String) (vectorObject.get(0));

			// Check if the User Defined Extensions is empty. If it is empty, just
			// add the selected value to it.
			String userDefinedList = userDefinedExtensions.getText();
			// The first extension is written without a leading "|" so the field never starts with
			// an empty token.
			if (userDefinedList == null || userDefinedList.length() == 0) {
				userDefinedExtensions.setText(extension);
			} else {
			 if (!checkForDuplicateToken(extension,userDefinedList))
				// Add the selected extension to the User Defined Extensions
				// separating each entry with a "|" symbol.
				userDefinedExtensions.setText(userDefinedList + "|" + extension);
		  }
		}
	}

	/**
	 * Compares case-insensitively, so ".jpg" typed by the user blocks adding ".JPG" from the
	 * table. Only whole tokens match, so ".H" does not clash with ".HH".
	 */
	public boolean checkForDuplicateToken(String extension,String userDefinedList) {
		 StringTokenizer userDefinedTokenizer = new StringTokenizer(userDefinedList,"|");
		 while (userDefinedTokenizer.hasMoreTokens()){
			String userDefinedToken = userDefinedTokenizer.nextToken();
			if (userDefinedToken.equalsIgnoreCase(extension)){
				 return true;
			}
		}
		return false;
	}

	/**
	 * Splits on "|" and prefixes a "." to any token lacking one, so "mp3|.txt|mp3" yields [".mp3",
	 * ".txt"]. Empty tokens never occur because StringTokenizer skips runs of delimiters, so
	 * charAt(0) is always valid. Duplicates are dropped by exact, case-sensitive match, unlike
	 * checkForDuplicateToken.
	 */
	public static Vector stringToVector(String source, String delimiter) {
		Vector vector = new Vector();
		StringTokenizer st = new StringTokenizer(source, delimiter);
		while (st.hasMoreTokens()) {
			String aToken =  st.nextToken();
			if(aToken.charAt(0) != '.')
			{	aToken = "." + aToken;
		}
			if (!vector.contains(aToken)) {
				vector.addElement(aToken);
			}
		}
		return vector;
	}

	/**
	 * Joins the model's elements with the delimiter, e.g. [".a", ".b"] with "|" gives ".a|.b". The
	 * trailing delimiter is trimmed only once, and an empty model gives an empty string.
	 */
	public static String vectorToString(SortedListModel v, String delimiter) {
		StringBuffer buffer =  new StringBuffer();
		for (int i = 0; i < v.getSize(); ++i) {
			String token = (String)(v.getElementAt(i));
			buffer.append(token + delimiter);
		}
		String value =  buffer.toString();
		if (value.endsWith(delimiter)) {
			value = value.substring(0, value.length() - delimiter.length());
		}
			return value;
	}
}
