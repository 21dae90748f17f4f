/*
 * Builds a wizard page where the user picks a delimited log file, the line range to sample, the
 * header length, the delimiters and the file type, then checks those choices against the file and
 * turns them into template XML. The inner panel owns every control. The page only forwards
 * validation to it and, in updateWithUserInput, stores the panel's XML on the wizard's template.
 * Validation reads the file to count its lines, compares that count with the numeric fields,
 * builds a delimiter pattern and passes the path, pattern, zero-based start line, end line and
 * count to a CSV helper or a split helper. createWizardContentPage must run before validation or
 * update, because both use the panel.
 */
package telnerex.features.logMonitoring;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.dialog.WizardDialog;
import telnerex.features.remotebrowse.RemotebrowseStringBank;
import telnerex.features.summary.SummaryStringBank;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.Separator;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.reports.ReportsStringBank;
import telnerex.schedule.common.CommonStringBank;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileSystemView;

public class LMDelimitedFileSelectionPage extends AbstractLMWizardPage
{
	/**
	 * Created in createWizardContentPage and cleared by dispose; isUserInputValid and
	 * updateWithUserInput dereference it, so they work only between those two calls.
	 */
	FileSelectionPanel	fileSelectionPanel;
	
	public LMDelimitedFileSelectionPage( WizardDialog parent , LMTemplate policy)
	{		
		super( parent,policy);
	}	
	
	public void createWizardContentPage() {
		fileSelectionPanel = new FileSelectionPanel();
		getWizardContentPanel().add(fileSelectionPanel);
	}

	@Override
	protected String getTitleLabel() {
		return LMStringBank.template_discovery.getI18n();
	}
	
	public boolean isUserInputValid()
	{
		return fileSelectionPanel.isUserInputValid();
	}

	@Override
	protected void updateWithUserInput() {
		// Replaces the template's XML with the panel's current choices; an encoding error arrives
		// here as an empty string.
		getLMTemplate().setLMTemplateXML(fileSelectionPanel.getLMTemplateXML());
	}
	/**
	 * Serves as its own listener: actionPerformed tells the browse button from the file-type combo
	 * by event source, and the focus methods manage the path field's placeholder text.
	 */
	class FileSelectionPanel extends JPanel implements ActionListener,FocusListener{
		/**
		 * Label of the catch-all combo entry; getLMTemplateXML stores it as "*.*", and validation
		 * accepts it even though it does not start with "*.".
		 */
		private String ALL_FILES = LMStringBank.all_files.getI18n()+"(*.*)";
		/**
		 * Class FileChooser to support selecting files for import etc.
		 */
		private JFileChooser filechooser;
		/**
		 * Rebuilt by each validation that reaches the non-CSV branch; only the latest one is kept.
		 */
		private SplitFile splitfile;
		/**
		 * Rebuilt only when the file type is *.csv and the pattern is a lone comma; its own check
		 * then decides the validation result.
		 */
		private CSVFile csvHelper;
		/**
		 * 
		 * JButton for invoking BrowseAction
		 */
		private JButton browse;
		private final JTextField filepathtf= new JTextField();
		private JLabel endoffile;
		private JTextField otherTf;
		private JCheckBox treatConsecutiveDelimAsOne;
		private JCheckBox allowSubstringMatch;
		/**
		 * A TreeMap keyed by Separator, so the checkboxes are laid out and scanned in the key's
		 * natural order, not in insertion order.
		 */
		private Map<Separator, JCheckBox> separators;
		/**
		 * From line, counted from 1; validation subtracts one before handing it to a helper.
		 */
		private JNumericTextField logFileHeaderTf;
		private JNumericTextField logFileEndTf;
		/**
		 * Number of header lines; the From line must be greater than this.
		 */
		private JNumericTextField headerlines;
		private JComboBox fileTypeCb;

		/**
		 * Sole constructor
		 * 
		 */
		public FileSelectionPanel(){
			super(new GridBagLayout());
			init();
		}
		
		private String[] getFileExtensionTypes()
		{
			// The browse handler selects entries by index 0 to 3, so these four must stay in this
			// order.
			return new String[]{
					"*.log",
					"*.txt",
					"*.csv",
					ALL_FILES
			};
		}
		
		private void init()
		{
	
			initSeparators();
			otherTf = new JTextField();
			treatConsecutiveDelimAsOne = new JCheckBox(LMStringBank.Treat_consecutive_delim_as_one.getI18n());
			allowSubstringMatch = new JCheckBox(LMStringBank.Allow_substring_match.getI18n());
			// Defaults are From 1, To 10 and header 0, and each NumericDocument is given the
			// bounds shown.
			logFileHeaderTf = new JNumericTextField("1", new NumericDocument(1, 100), null);
			logFileEndTf = new JNumericTextField("10", new NumericDocument(0, 200), null);
			headerlines = new JNumericTextField("0", new NumericDocument(0, 200), null);
			fileTypeCb = new JComboBox<String>(getFileExtensionTypes());
			browse= new JButton(StringBank.BROWSE.getI18n());
			browse.addActionListener(this);
			// Starts as gray placeholder text; validation treats that exact text as a missing
			// path.
			filepathtf.setForeground(Color.GRAY);
			filepathtf.setAlignmentY(JTextField.CENTER_ALIGNMENT);
			filepathtf.setText(FsdmStringBank.Enter_File_Path.getI18n());
			filepathtf.addFocusListener(this);
			JPanel filePanel = new JPanel(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();
			filePanel.add(new JLabel(RemotebrowseStringBank.File_Path7.getI18n()));
			constraints.gridx = 1;
			constraints.gridy = 0;
			constraints.gridwidth = 1 ;
			constraints.weightx = 1.0 ;
			constraints.weighty = 1.0 ;
			constraints.fill = GridBagConstraints.BOTH ;
			constraints.anchor = GridBagConstraints.NORTH;
			constraints.insets.right = 15;
			
			filePanel.add(filepathtf , constraints);
			filePanel.add(browse);
			LayoutUtils.addRow(this, filePanel);
			endoffile = new JLabel(CteStringBank.To7.getI18n());
			JPanel linesPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			JSLabel from = new JSLabel(LMStringBank.from.getI18n());
			linesPanel.add(from);
			logFileHeaderTf.setPreferredSize(new Dimension(43, 20));
			linesPanel.add(logFileHeaderTf);
			linesPanel.add(endoffile);
			linesPanel.add(logFileEndTf);
			LayoutUtils.addRow(this, linesPanel);
			
			
			// Other's text field is enabled exactly when the Other checkbox is selected, both at
			// start and after every click.
			otherTf.setEnabled(separators.get(Separator.OTHER).isSelected());
			separators.get(Separator.OTHER).addActionListener(new ActionListener(){

				@Override
				public void actionPerformed(ActionEvent e) {
					otherTf.setEnabled(separators.get(Separator.OTHER).isSelected());
				}
			});
			
			JPanel delimiters = new JPanel(new GridBagLayout());
			delimiters.setBorder(new TitledBorder( LMStringBank.Delimiters.getI18n()));
			LayoutUtils.addRow(delimiters, new JSLabel(LMStringBank.Delimiting_chars_used_in_log_file.getI18n()));
			// The checkboxes, in map order, share one row with the Other text field at the end.
			List<JComponent> list = new ArrayList<JComponent>(separators.values());
			list.add(otherTf);
			LayoutUtils.addRow(delimiters, list.toArray(new JComponent[0]),true);
			
			LayoutUtils.addRow(delimiters, new JSeparator());
			JPanel otherPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(otherPanel,new JComponent[]{ treatConsecutiveDelimAsOne, allowSubstringMatch},true);
			
			LayoutUtils.addRow(delimiters, new JComponent[]{otherPanel},GridBagConstraints.RELATIVE, true);
			LayoutUtils.fillRemaining(delimiters);
			LayoutUtils.addRow(this, delimiters);
			
			// Editable so that a pattern such as *.dat can be typed; validation then requires a
			// "*." prefix unless the catch-all label is chosen.
			fileTypeCb.setEditable(true);
			fileTypeCb.setSelectedItem(ALL_FILES);
			fileTypeCb.setPrototypeDisplayValue("xxxxxxxxxxxxxxx");
			// Added after setSelectedItem, so the starting selection never reaches
			// actionPerformed.
			fileTypeCb.addActionListener(this);
			
			logFileHeaderTf.setColumns(12);
			JPanel headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			headerPanel.add(new JLabel(LMStringBank.num_line_in_log_file_header.getI18n()));
			headerPanel.add(headerlines);
			LayoutUtils.addRow(this, headerPanel);
			
			JPanel fileTypePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
			fileTypePanel.add(new JSLabel(LMStringBank.type_of_log_file.getI18n()));
			fileTypePanel.add(fileTypeCb);
			LayoutUtils.addRow(this, fileTypePanel);
			
			LayoutUtils.fillRemaining(this);
			// Applies the CSV rule to the starting selection, because the combo listener was not
			// attached when that selection was made.
			if(fileTypeCb.getSelectedItem().equals("*.csv"))
			{
				allowSubstringMatch.setSelected(false);
				allowSubstringMatch.setEnabled(false);
			}
			
			
		}

		/**
		 * getLMTemplateXML looks up every Separator constant in this map, so each constant needs
		 * an entry here.
		 */
		private void initSeparators() {
			separators = new TreeMap<Separator, JCheckBox>();
			separators.put(Separator.SPACE, new JCheckBox(SummaryStringBank.Space.getI18n()));
			separators.put(Separator.TAB, new JCheckBox(ReportsStringBank.Tab.getI18n()));
			separators.put(Separator.SEMICOLON, new JCheckBox(LMStringBank.Semicolon.getI18n()));
			separators.put(Separator.COMMA, new JCheckBox(StringBank.COMMA_1.getI18n()));
			separators.put(Separator.COLON, new JCheckBox(LMStringBank.Colon.getI18n()));
			separators.put(Separator.OTHER, new JCheckBox(LMStringBank.Other.getI18n()));
		}
		
		public void actionPerformed(ActionEvent ae)
		{
			// Both source checks run for every event; they are separate ifs, not an if-else.
			if(ae.getSource()==browse)
			{
				FileSystemView fsv = FileSystemView.getFileSystemView();
				// A fresh chooser on each click, built on the default file system view.
				filechooser = new JFileChooser(fsv);
				int value=filechooser.showDialog(this, StringBank.IMPORT_1.getI18n());
				if(value==JFileChooser.APPROVE_OPTION)
				{
					filepathtf.setText(filechooser.getSelectedFile().getAbsolutePath());
					// The substring tests run on the whole absolute path in this order, so
					// "/var/log/a.csv" selects *.log; setSelectedIndex fires the combo's action
					// event, which the second branch below handles.
					if (filepathtf.getText().contains("log"))
						fileTypeCb.setSelectedIndex(0);
					else if (filepathtf.getText().contains("txt"))
						fileTypeCb.setSelectedIndex(1);
					else if (filepathtf.getText().contains("csv")||filepathtf.getText().contains("CSV"))
						fileTypeCb.setSelectedIndex(2);
					else
						fileTypeCb.setSelectedIndex(3);
				}
			}
			if(ae.getSource()==fileTypeCb)
			{
				// A CSV type clears and disables substring matching; any other type re-enables it
				// but leaves it unchecked.
				if(fileTypeCb.getSelectedItem().equals("*.csv"))
				{
					allowSubstringMatch.setSelected(false);
					allowSubstringMatch.setEnabled(false);
				}
				else
					allowSubstringMatch.setEnabled(true);
			}
		}
		
		/**
		 * Simple Function to check whether input is valid
		 * @return Boolean
		 */
		public boolean isUserInputValid()
		{
			// Checks stop at the first failure and each shows its own message, in this order:
			// placeholder path, unreadable file, line bounds, delimiters, file type, empty file,
			// disallowed pattern characters, then the CSV helper's own check.
			if(filepathtf.getText().equals(FsdmStringBank.Enter_File_Path.getI18n()))
			{
				Utilities.showErrorMessage( this, CommonStringBank.Please_Enter_the_File_name.getI18n()); // invalid input
				return false;
			}
			LineNumberReader rdr = null;
			try {
				 rdr = new LineNumberReader(new FileReader(filepathtf.getText()));
				 // Skipping to the end makes the reader's line number serve as the file's line
				 // count for every bound check below.
				 rdr.skip(Long.MAX_VALUE);
			} catch (FileNotFoundException e) {
				Utilities.showErrorMessage(this, LMStringBank.incorrect_path.getI18n());
				e.printStackTrace();
				return false;
			} catch (IOException e) {
				Utilities.showErrorMessage(this, LMStringBank.incorrect_path.getI18n());
				e.printStackTrace();
				return false;
			}
			
			// With a 20-line file, header 2, From 3 and To 10 pass; From 2 fails because From must
			// exceed the header count, and To 25 fails the length test.
			if(rdr.getLineNumber()<headerlines.getInt())
			{
				Utilities.showErrorMessage(this, LMStringBank.header_exceeds_the_file_length.getI18n());
				return false;
			}
			else if(logFileHeaderTf.getInt() <= headerlines.getInt())
			{
				Utilities.showErrorMessage(this, LMStringBank.large_header.getI18n());
				return false;
			}
			else if(rdr.getLineNumber()<logFileHeaderTf.getInt())
			{
				Utilities.showErrorMessage(this, LMStringBank.from_exceeds_the_file_length.getI18n());
				return false;
			}
			else if(rdr.getLineNumber()<logFileEndTf.getInt())
			{
				Utilities.showErrorMessage(this, LMStringBank.to_exceeds_the_file_length.getI18n());
				return false;
			}
			else if(logFileEndTf.getInt()<logFileHeaderTf.getInt())
			{
				Utilities.showErrorMessage(this, LMStringBank.inappropriate_file_length.getI18n());
				return false;
			}
			else if(noDelimiterSelected()) {
				Utilities.showErrorMessage( this, LMStringBank.specify_delimiter.getI18n());
				return false;
			} else if(separators.get(Separator.OTHER).isSelected() && otherTf.getText().isEmpty()) {
				Utilities.showErrorMessage(this, LMStringBank.empty_other_separator_string.getI18n());
				return false;
			}
			else if(fileTypeCb.getSelectedItem()!=null&&(!fileTypeCb.getSelectedItem().toString().trim().isEmpty()))
			{
				if (!(fileTypeCb.getSelectedItem().toString().equals(ALL_FILES))&&(!fileTypeCb.getSelectedItem().toString().trim().startsWith("*.")))
				{
					Utilities.showErrorMessage( this, LMStringBank.invalid_file_type_error_message.getI18n());
					return false;
				}
				FileReader fr = null;
				BufferedReader br = null;
				try{
					fr = new FileReader (filepathtf.getText());
					br = new BufferedReader (fr);
					// This second read only confirms the file has at least one line; an
					// IOException here is printed and validation continues.
					if (filepathtf.getText().length()==0 || (br.readLine()==null))
					{
						Utilities.showErrorMessage( this, LMStringBank.invalid_file.getI18n());
						return false;
					}
					br.close();
					fr.close();
				}catch (IOException e) {
					e.printStackTrace();
				}
				String regex= getregex();;
				// The pattern is refused if it contains any of + [ * ] ?; the "|" that getregex
				// adds between delimiters is not on this list.
				if(regex.contains("+")||regex.contains("[")||regex.contains("*")||regex.contains("]")||regex.contains("?"))
				{
					Utilities.showErrorMessage( this, LMStringBank.Delimiters_Not_Allowed.getI18n());	
					return false;
				}
				else
				{
					
					// A length of one with a comma means the whole pattern is ",", for example
					// when only Comma is checked.
					if(fileTypeCb.getSelectedItem().equals("*.csv")&&(regex.length()==1)&&regex.contains(","))
					{
						// From minus one gives the zero-based first line; To and the counted total
						// are passed unchanged.
						csvHelper = new CSVFile(filepathtf.getText().toString(),regex, logFileHeaderTf.getInt()-1, logFileEndTf.getInt(),rdr.getLineNumber() );   
						return csvHelper.isUserInputValid();
					}
						// Any other type or pattern goes to SplitFile, and validation passes with
						// no further check.
						splitfile= new SplitFile(filepathtf.getText().toString(),regex, logFileHeaderTf.getInt()-1, logFileEndTf.getInt(),rdr.getLineNumber() );
						return true;
				}
			}
			else
			{
				Utilities.showErrorMessage( this, LMStringBank.empty_file_type_error_message.getI18n());
				return false;
			}
		}
		
		/**
		 * 
		 * @return delimiters used in file.
		 */
		public String getregex()
		{
			// Joins each selected delimiter with "|" and drops the final bar, so Space and Comma
			// give a space, a bar and a comma.
			String match="";

			for(JCheckBox checkbox : separators.values())
			{
				if(checkbox.isSelected())
				{
					// A checkbox's action command defaults to its label text, so a delimiter is
					// added only when its label equals one of these words.
					String cb = checkbox.getActionCommand();
					if(cb.equals("Space"))
						match+=" |";
		
					if(cb.equals("Tab"))
						match+="\t|";
				
					if(cb.equals("Semicolon"))
						match+=";|";
				
					if(cb.equals("Comma"))
						match+=",|";
				
					if(cb.equals("Colon"))
						match+=":|";
				
					if(cb.equals("Other"))
						if(otherTf.isEnabled())
							match+=otherTf.getText()+"|";
				
				}
			}

			return match.substring(0, match.length()-1);
		}
		public String getLMTemplateXML() {
			TemplateXML policyXML = new TemplateXML();
			policyXML.setIsFixedWidth(false);
			
			// Each selected Separator adds its getEnumValue to this one long; the chosen set is
			// stored only as that sum.
			long seperatorVal = 0;
			for(Separator key : Separator.values()) {
				if(separators.get(key).isSelected()) {
					seperatorVal +=key.getEnumValue();
				}
			}
			if(separators.get(Separator.OTHER).isSelected())
				policyXML.setSeperatorString(otherTf.getText().trim());
			policyXML.setSeperatorList(seperatorVal);
			policyXML.setTreatMultipleSeparatorAsOne(treatConsecutiveDelimAsOne.isSelected());
			policyXML.setAllowSubstringMatch(allowSubstringMatch.isSelected());
			
			// Without a template, the monitoring type defaults to TEXTLOGS.
			if(getLMTemplate()!=null)
			{
				policyXML.setTemplateForMonitoringType(getLMTemplate().getTemplateForMonitoringType());
			}
			else
			{
				policyXML.setTemplateForMonitoringType(MonitoringType.TEXTLOGS);
			}
			policyXML.setLengthOfHeader(headerlines.getInt());
			// The catch-all label is stored as "*.*"; any listed or typed pattern is stored as
			// shown.
			if(fileTypeCb.getSelectedItem().toString().equals(ALL_FILES))
			{
				policyXML.setFileExtension("*.*");
			}
			else
			policyXML.setFileExtension(fileTypeCb.getSelectedItem().toString());
				try {
					return XMLEncoder.encode(policyXML);
				} catch (Exception e1) {
					e1.printStackTrace();
					// An encoding failure is printed and yields an empty string instead of an
					// exception.
					return new String();
				}
	
		}

		private boolean noDelimiterSelected() {
			// Other counts as a delimiter even when its text is empty; the next validation check
			// catches that case.
			for(JCheckBox jCheckBox : separators.values()) {
				if(jCheckBox.isSelected())
					return false;
			}
			return true;
		}
		
		public void focusLost(FocusEvent e) {
			// Restores the placeholder when the field is left empty; the text turns gray whenever
			// the field loses focus, real paths included.
			if (filepathtf.getText().length()==0)
				filepathtf.setText(FsdmStringBank.Enter_File_Path.getI18n());
			filepathtf.setForeground(Color.GRAY);
		}
		
		public void focusGained(FocusEvent e) {
			// Clears only the placeholder, never a typed path, and shows the text in black while
			// the field has focus.
			if(filepathtf.getText().equals(FsdmStringBank.Enter_File_Path.getI18n()))
				filepathtf.setText("");
			filepathtf.setForeground(Color.black);
		}
	}
	
	public void dispose() {
		// Only drops the panel reference; the page's validate and update methods cannot run after
		// this.
		fileSelectionPanel = null;		
	}

}
