/*
 * Builds the page where the user picks which media an export report covers: either data older than
 * an amount in days or hours, or a cap on the number of media. The two radio buttons share one
 * group, and actionPerformed switches which inputs are enabled after each click. The Advanced
 * button opens a dialog that edits the shared options and cycles fields, and their new values are
 * kept only when that dialog reports OK. The getters return -1 for whichever criterion is not
 * selected, so a caller reads both and uses the non-negative one.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.MediaExportAdvancedOptionsDialog;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * This is the one of the wizard page on which user can give different export media options
 */
public class ReportMediaExportOptionsWP extends WizardPage implements ActionListener {

	/*
	 * Textfield for days 
	 */
	protected JNumericTextField daysTextField = new JNumericTextField(Integer.toString(3),new NumericDocument (1L, 2147483647L), 1);
	/*
	 * combo box for unit
	 */
	protected SComboBox selectUnitComboBox = new SComboBox();
	/*
	 * Text field for number of media
	 */
	protected JNumericTextField numberOfMediaTextField = new JNumericTextField(Integer.toString(10),new NumericDocument (1L, 2147483647L), 1);
	/*
	 * RadioButton for how old data
	 */
	protected JRadioButton howOldMediaRadioButton = new JRadioButton(ReportsStringBank.Data_in_Media_Older_Than.getI18n());
	
	/**
	 * Shares a ButtonGroup with howOldMediaRadioButton, so exactly one criterion is selected at a
	 * time; selecting this one enables numberOfMediaTextField and disables the age inputs.
	 */
	protected JRadioButton howManyMediaRadioButton = new JRadioButton(ReportsStringBank.Limit_Number_of_Media_to.getI18n());
	/*
	 * Button for Advanced option
	 */
	protected JButton advancedButton = new JButton(StringBank.ADVANCED.getI18n());
	/*
	 * options variable
	 */
	protected long options;
	/*
	 * Cycles 
	 */
	protected int cycles;
	/*
	 * main panel
	 */
	JPanel mainPanel = new JPanel();
	/**
	 * Constructor
	 * @param wizard
	 */
	public ReportMediaExportOptionsWP(Wizard wizard) {
		super(wizard);
		// These defaults are what the Advanced dialog opens with, and what getOptions and
		// getCycles return if the user never confirms that dialog.
		options = 15L;
		cycles = 1;
		init(wizard);
	}
	/**
	 * Constructor
	 */
	public ReportMediaExportOptionsWP() {
		// init branches on the inherited wizard field, not on its argument, to choose between the
		// wizard layout and the standalone titled panel.
		super(CommCellAware.OLD_SCHEDULE,true);
		options = 15L;
		cycles = 1;
		init(null);
	}
	/**
	 * Initialize all the components on the wizard page
	 * @param wizard
	 */
	private void init(Wizard wizard){
		// Preferred, minimum and maximum sizes are set to the same value so that the flow layout
		// neither stretches nor shrinks the field.
		Dimension preferredSize = new Dimension(60,22);
		
		daysTextField.setPreferredSize(preferredSize);
		daysTextField.setMinimumSize(daysTextField.getPreferredSize());
		daysTextField.setMaximumSize(daysTextField.getPreferredSize());
		
		preferredSize = new Dimension(80,22);
		selectUnitComboBox.setMinimumSize(preferredSize);
		selectUnitComboBox.setMaximumSize(preferredSize);
		selectUnitComboBox.setPreferredSize(preferredSize);
		// getHowOldMediaType maps index 0 of this model to one code and any other index to the
		// other, so the order of items here decides that mapping.
		SortedComboBoxModel model = new SortedComboBoxModel();
		model.addElement(StringBank.DAYS.getI18n());
		model.addElement(StringBank.HOURS.getI18n());
		selectUnitComboBox.setModel(model);
		selectUnitComboBox.setSelectedItem(StringBank.DAYS.getI18n());
		preferredSize = new Dimension(60,22);
		numberOfMediaTextField.setPreferredSize(preferredSize);
		numberOfMediaTextField.setMinimumSize(numberOfMediaTextField.getPreferredSize());
		numberOfMediaTextField.setMaximumSize(numberOfMediaTextField.getPreferredSize());
		howOldMediaRadioButton.setMnemonic('O');
		howManyMediaRadioButton.setMnemonic('M');
		// actionPerformed identifies the button by event source, so these command strings play no
		// part in dispatch within this class.
		howOldMediaRadioButton.setActionCommand(ReportsStringBank.How_Old_Media.getI18n());
		howManyMediaRadioButton.setActionCommand(ReportsStringBank.How_Many_Media.getI18n());
		howOldMediaRadioButton.addActionListener(this);
		howManyMediaRadioButton.addActionListener(this);
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(howManyMediaRadioButton);
		buttonGroup.add(howOldMediaRadioButton);
		// The initial state matches what actionPerformed would produce for an age selection: the
		// age field and unit stay enabled and the media count field starts disabled.
		howOldMediaRadioButton.setSelected(true);
		numberOfMediaTextField.setEnabled(false);
		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel1.add(howOldMediaRadioButton);
		panel1.add(daysTextField);
		panel1.add(selectUnitComboBox); 
		mainPanel.add(panel1, Utilities.getConstraints(gbc, 0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel2.add(howManyMediaRadioButton);
		panel2.add(numberOfMediaTextField);
		panel2.add(new JSLabel(""));
		mainPanel.add(panel2, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
		advancedButton.setPreferredSize(new Dimension(100,24));
		advancedButton.setMnemonic('A');
		advancedButton.addActionListener(this);
		// The Advanced button is placed differently for the wizard page and for the standalone
		// panel; only the wizard layout gets the extra label row below it.
		if(this.wizard !=null){
			mainPanel.add(advancedButton, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(8, 200, 10, 10)));
			mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gbc, 0, 3, 0, 0 , 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
		}else{
			mainPanel.add(advancedButton, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 120, 10, 10)));
		}
		
		// helpUtil gets its header and footer before super.addComponents() is called; without a
		// wizard, mainPanel is added directly to this page under an Options border.
		if(this.wizard != null){
			String header = ReportsStringBank.reports_ReportMediaExportOptionsWP_key8.getI18n();
			String footer = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(header);
			helpUtil.setFooterText(footer);
			super.addComponents();
		}else{
			setLayout(new BorderLayout());
			mainPanel.setBorder(new TitledBorder(StringBank.OPTIONS_2.getI18n()));
			add(mainPanel);
		}
	}
	/**
	 * Returns the panel containing all the elements of this wizardPage
	 */
	public JPanel getComponentsPanel(){
		
		// Each call creates a new wrapper with 24-pixel side padding and adds mainPanel to it;
		// Swing removes a component from its old parent when it is added, so mainPanel lives only
		// in the latest wrapper.
		JPanel componentsPanel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		componentsPanel.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		componentsPanel.setBorder(BorderFactory.createEmptyBorder (0,24,0,24));		
		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1 , 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0));
		gbl.setConstraints(mainPanel,gbc);
		componentsPanel.add(mainPanel);		
		return componentsPanel;		
	}
	/**
	 * Method which will be called on notifying an action
	 */
	public void actionPerformed(ActionEvent ae){
		// Both radio branches recompute the enabled states from the group's current selection. For
		// example, clicking the count button disables the age field and unit box and enables the
		// media count field.
		if(ae.getSource().equals(howOldMediaRadioButton)){
			daysTextField.setEnabled(howOldMediaRadioButton.isSelected());
			selectUnitComboBox.setEnabled(howOldMediaRadioButton.isSelected());
			numberOfMediaTextField.setEnabled(howManyMediaRadioButton.isSelected());
		}else if(ae.getSource().equals(howManyMediaRadioButton)){
			daysTextField.setEnabled(howOldMediaRadioButton.isSelected());
			selectUnitComboBox.setEnabled(howOldMediaRadioButton.isSelected());
			numberOfMediaTextField.setEnabled(howManyMediaRadioButton.isSelected());
		}else if(ae.getSource().equals(advancedButton)){
			advancedOptions();
		}
		
	}
	/**
	 * To show the advanced dialog for Advanced data options
	 */
	public void advancedOptions(){
		// options and cycles are handed to the dialog and read back only when isOKPressed is true,
		// so cancelling leaves the earlier values in place.
		MediaExportAdvancedOptionsDialog dialog = new MediaExportAdvancedOptionsDialog(getContext(),options,cycles,false);
		dialog.setVisible(true);
		if(dialog.isOKPressed()){
			options = dialog.getOptions();
			cycles = dialog.getCycles();
		}
	}
	/**
	 * To get the options
	 * @return
	 */
	public long getOptions(){
		return options;
	}
	/**
	 * To get the cycles
	 * @return
	 */
	public int getCycles(){
		return cycles;
	}
	
	public int getNumberOfMedia(){
		// Returns -1 when the age criterion is selected, even though the disabled field still
		// holds a number.
		if(howManyMediaRadioButton.isSelected())
			return numberOfMediaTextField.getInt();
		else return -1;
	}
	/**
	 * To get the unit type of the media age (days or hours)
	 * @return
	 */
	public int getHowOldMediaType(){
		// Index 0 yields 7344 and every other index yields 7343; the unit box holds exactly two
		// items.
		if(selectUnitComboBox.getSelectedIndex() == 0)
			return	7344;
		else return 7343;
		 	
	}
	/**
	 * To get the searching criteria
	 * @return
	 */
	public int getHowOldMedia(){
		 // Returns the raw amount from the field whichever unit is chosen; the caller pairs it
		 // with getHowOldMediaType to know the unit. Returns -1 when the count criterion is
		 // selected.
		 if(howOldMediaRadioButton.isSelected())
		 	return daysTextField.getInt();
		 else return -1;		
	}
	/** (non-Javadoc)
	 * @see telnerex.wizard.WizardPage#validateInput()
	 */
	public boolean validateInput(){
		// Only the field belonging to the selected criterion is checked, so an invalid value in
		// the disabled field does not block the page. No message is shown here; the method just
		// returns false.
		if(howManyMediaRadioButton.isSelected() && numberOfMediaTextField.isInvalidValue())
			return false;
		if(howOldMediaRadioButton.isSelected() && daysTextField.isInvalidValue())
			return false;
		return true;
	}
}
