/*
 * A Swing dialog that holds the start time, end time and utilization fields of one throttling
 * interval and has no logic beyond showing them and two error messages. A presenter drives it: it
 * sets the values, picks edit or add mode through setTitleForEdit, setButtonsForEdit and
 * enableAddButton, registers the OK and Add listeners, then calls packAndShow. OK is routed to the
 * one listener set by setOkListener, while Add goes straight to the listeners added to the Add
 * button.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.calender.AbsoluteHourChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ThrottlingIntervalEditDialog extends PropertyDialog2 {

	private JSLabel uiStartTimeLb, 
					uiEndTimeLb, 
					uiUtilizationLb;
	
	private AbsoluteHourChooser uiStartTimeAhc,
								uiEndTimeAhc;
	private JNumericTextField uiUtilizationNtf;
	private JButton uiAddBt;
	
	final static private String UTILIZATION = FilereplStringBank.Percentage_Utilization7.getI18n();
	final static private String THE_SUBMITTED_INTERVAL_OVERLAPPS_WITH_EXISTING_INTERVALS = FilereplStringBank.ida_filerepl_ThrottlingIntervalEditDialog_key5.getI18n();
	final static private String START_TIME_SHOULD_BE_STRICTLY_LESS_THAN_THE_END_TIME = FilereplStringBank.ida_filerepl_ThrottlingIntervalEditDialog_key1.getI18n();
	final static private String ADD_BANDWIDTH_THROTTLING_INTERVALS =FilereplStringBank.Add_Bandwidth_Throttling_Intervals.getI18n();
	final static private String EDIT_BANDWIDTH_THROTTLING_INTERVAL =FilereplStringBank.Edit_Bandwidth_Throttling_Interval.getI18n();

	/**
	 * @param context
	 * @param owner - should be JFrame
	 */
	public ThrottlingIntervalEditDialog( IContext context, JFrame owner ) {
		// The title is left empty here and is set later by setTitleForEdit.
		super(context,owner, "",true);
		initDialog();
		// Placed after initDialog so the packed size is known when centring on the owner.
		this.setLocationRelativeTo(owner);
	}
	
	/**
	 * @param context
	 * @param dialog
	 */
	public ThrottlingIntervalEditDialog(IContext context, JDialog dialog ) {
		super(context, dialog, "",true);
		initDialog();
		this.setLocationRelativeTo(dialog);
	}
	
	private void initDialog() {		
		// Components must exist before layoutDialog adds them, and pack comes after the layout so
		// the size covers the added rows.
		initComponents();
		layoutDialog();
		pack();
		createHelpLinks();
	}
	
	private void createHelpLinks() {
		int module = 511111;		
		String title		= Utilities.getHelpModuleTitle(module);
		String extension 	= Utilities.getHelpModuleExtension(module);
		createHelpBroker(title);
		setCurrentID("english-en-us-"+extension+"-NO_TOCHEADINGS.txt-Add/EditBandwidthThrottlingInterval");
	}
	
	/**
	 * Populate the center panel of the dialog
	 */
	private void layoutDialog() {
		// North - Interval criteria (start/end times and utilization percentage)
		JPanel np = getCenterPanel();
		np.setLayout( new BorderLayout());
		JPanel fp = new JPanel( new GridBagLayout());
		np.add( fp, BorderLayout.NORTH);
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = GridBagConstraints.WEST;		
		// gbc places the labels in the first column, and gba ends each row with REMAINDER and
		// gives the field column the spare width. The first row gets a 12-pixel top inset and
		// later rows get 6.
		gbc.insets = new Insets(12,15,6,10);
		GridBagConstraints gba = new GridBagConstraints();
		gba.gridwidth = GridBagConstraints.REMAINDER;
		gba.weightx = 1.0;
		gba.anchor = GridBagConstraints.WEST;
		gba.insets = new Insets(12,10,6,20);
		fp.add( uiStartTimeLb, gbc );
		fp.add( uiStartTimeAhc, gba );

		gbc.insets = new Insets(6,15,6,10);
		gba.insets = new Insets(6,10,6,20);
		fp.add( uiEndTimeLb, gbc );
		fp.add( uiEndTimeAhc, gba );
		
		// Reuses the second-row constraints, so this row also has the 6-pixel top inset.
		fp.add( uiUtilizationLb, gbc );
		fp.add( uiUtilizationNtf, gba );
	}
	
	private void initComponents() {
		uiStartTimeLb 	= new JSLabel(StringBank.START_TIME_1.getI18n());
		uiEndTimeLb		= new JSLabel(StringBank.END_TIME_1.getI18n());
		uiUtilizationLb 	= new JSLabel(UTILIZATION);		
		uiStartTimeAhc	= new AbsoluteHourChooser(10);
		uiEndTimeAhc	= new AbsoluteHourChooser(10);
		// Starts with the text 100 and uses a NumericDocument built with 1 and 100.
		uiUtilizationNtf = new JNumericTextField("100",new NumericDocument(1L,100L) );
		uiAddBt			= new JButton(StringBank.ADD.getI18n());
		
	}


	/**
	 * Times are passed to and read from the hour choosers as seconds.
	 */
	public void setStartTime(int seconds) {
		uiStartTimeAhc.setComponentValues(seconds);
		
	}


	public int getStartTime() {
		return uiStartTimeAhc.getTimeInSeconds();
	}



	public int getEndTime() {
		return uiEndTimeAhc.getTimeInSeconds();
	}



	public void setEndTime(int seconds) {
		uiEndTimeAhc.setComponentValues(seconds);
	}



	public int getUtilization() {
		return uiUtilizationNtf.getInt();
	}



	public void setUtilization(int utilization) {
		uiUtilizationNtf.setInt(utilization);
	}



	/**
	 * Must be set before OK is pressed, because okButtonActionPerformed calls it directly; the
	 * presenter sets it in addListeners.
	 */
	public void setOkListener(ActionListener okListener) {
		this.okListener = okListener;
	}
	private ActionListener okListener;
	
	public void setAddListener(ActionListener actionListener) {
		uiAddBt.addActionListener(actionListener);
	}


	/**
	 * Only hides the dialog; it is not disposed here.
	 */
	public void closeWindow() {
		this.setVisible(false);
		
	}


	public void enableAddButton(boolean enable) {
		uiAddBt.setEnabled(enable);
	}



	public void setTitleForEdit(boolean isEditInterval) {
	 if(isEditInterval){
		 this.setTitle(EDIT_BANDWIDTH_THROTTLING_INTERVAL);
	 }
	 else this.setTitle(ADD_BANDWIDTH_THROTTLING_INTERVALS);
	}



	/**
	 * Packs again because the title and the button panel are changed after the first pack in the
	 * constructor.
	 */
	public void packAndShow() {
		pack();
		setVisible(true);
		
	}
	
	@Override
	public void okButtonActionPerformed(java.awt.event.ActionEvent event) {
		// The listener gets a null event, so it must not read from it.
		okListener.actionPerformed( null );
	}



	/**
	 * Rebuilds the button row. Edit mode shows OK, Cancel and Help. Add mode puts Add in place of
	 * OK and relabels Cancel as Close, because Add keeps the dialog open for further intervals.
	 */
	public void setButtonsForEdit(boolean isEditInterval) {
		if(isEditInterval){
			m_buttonPanel.removeAll();
			m_buttonPanel.add( okButton );
			m_buttonPanel.add( cancelButton );
			m_buttonPanel.add( helpButton );
			cancelButton.setText(StringBank.CANCEL.getI18n());
		}
		else{
			m_buttonPanel.removeAll();
			m_buttonPanel.add( uiAddBt );
			m_buttonPanel.add( cancelButton );
			m_buttonPanel.add( helpButton );
			cancelButton.setText(StringBank.CLOSE.getI18n());
		}
		
	}



	public void showErrorMessageForStartTimeGreaterThanEndTime() {
		Utilities.showErrorMessage(this,START_TIME_SHOULD_BE_STRICTLY_LESS_THAN_THE_END_TIME);
	}



	public void showErrorMessageForSubmittedIntervalResultsInConflict() {
		Utilities.showErrorMessage(this,THE_SUBMITTED_INTERVAL_OVERLAPPS_WITH_EXISTING_INTERVALS);		
	}


}
