package telnerex.cvmmInst.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

//	+---------------------------------------------------------------------------------------------
//	+	Class declaration for the AddMagneticLibraryDialog class
//	+
//	+---------------------------------------------------------------------------------------------
//	+	PUBLIC METHODS	+	
//	+		AddMagneticLibraryDialog	= constructor for the Dialog.
//	+		okButtonActionPerformed	= override button actions for the OK button
//	+		actionPerformed		= standard actionPerformed for any other component than the OK button
//	+		receivedEndOfList	= method that is invoked after a ListCollector object
//	+					finishes processing its server request.
//	+		setUpdated		= force an update on the dropdown box
//	+	PRIVATE METHODS	+
//	+		addRow			= Method to add a component to the dialog pane
//	+---------------------------------------------------------------------------------------------
public class AddMagneticLibraryDialog extends MMPropertyDialog implements ActionListener, ListCollectorListener, CommCellAware
{
	//+---------------	MEMBER	FIELDS	---------------+
	MMRootNode rootNode;
	NameTextField					libraryAliasNameTextField = new NameTextField(63.0, "");
	SComboBox						mediaAgentComboBox = new SComboBox();
	/**
	 * The document limits input to 0 through Integer.MAX_VALUE, and the field starts at "0".
	 */
	JNumericTextField					lowWaterMarkNumericTextField = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE), 1);
	private ListCollector 			listener;
	int								m_iType = 1;
	JCheckBox						autoSPCheckBox = new JCheckBox(CvmmInstStringBank.cvmmInst_dialog_AddMagneticLibraryDialog_key10.getI18n());
	JCheckBox						theSDRCheckBox = new JCheckBox(CvmmInstStringBank.Enable_replication.getI18n());
	boolean							bOKPressed = false;
	private boolean              		MAVer10OrMore = false;
	
	/*+---------------	CONSTRUCTOR	-----------------+
	 
	* 	public AddMagneticLibraryDialog()
	* @param MMRootNode - rootNode (root of the view)
	* @param int - type of dialog	   
	*/	
	public AddMagneticLibraryDialog(MMRootNode rootNode, int iType)
	{
		super(rootNode, 
			  CVMMInstDialog.instance(rootNode.getContext()), 
			  CvmmInstStringBank.Add_Magnetic_Library.getI18n(), 
			  true);
	    
		m_iType = iType;
		this.rootNode = rootNode;
		this.setResizable( false );
		
		// Drops whatever the superclass placed in the content pane so that the rows added below
		// are the only children of the new GridBagLayout.
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints	constraints = new GridBagConstraints();
		Dimension dim = new Dimension(225, 24); 
		
		/* Create MediaAgent label and ComboBox	*/
		if( 3 != m_iType &&
			4 != m_iType &&
			6 != m_iType &&
			7 != m_iType &&
			8 != m_iType) {
			JSLabel mediaAgentLabel = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
			mediaAgentComboBox.setPreferredSize (dim);
			mediaAgentLabel.setLabelFor(mediaAgentComboBox);
			mediaAgentLabel.setDisplayedMnemonic('M');
		  	// Added only for dialog types other than 3, 4, 6, 7 and 8. For those types the combo
		  	// is never placed on screen.
		  	addRow(contentPane, constraints, mediaAgentLabel, mediaAgentComboBox, 20);
		}
		
		/* Create Library Name labels	*/
		JSLabel libraryNameLabel = new JSLabel(StringBank.LIBRARY_NAME.getI18n());
		JSLabel libraryNameSLabel = new JSLabel(CvmmInstStringBank.MagLibrary20.getI18n());
		libraryNameSLabel.setPreferredSize (dim);
		addRow(contentPane, constraints, libraryNameLabel, libraryNameSLabel, 10);
		
		/* Create Library Alias label and TextField	*/
		JSLabel libraryAliasNameLabel = new JSLabel(StringBank.ALIAS_1.getI18n());
		libraryAliasNameTextField.setPreferredSize (dim);
		libraryAliasNameLabel.setLabelFor(libraryAliasNameTextField);
		libraryAliasNameLabel.setDisplayedMnemonic('A');
		
		addRow(contentPane, constraints, libraryAliasNameLabel, libraryAliasNameTextField, 10);

		/* Create Library ID label and label	*/
		JSLabel libraryIdLabel = new JSLabel(StringBank.UNIQUE_ID_2.getI18n());
		JSLabel libraryIdSLabel = new JSLabel(StringBank.UNASSIGNED_1.getI18n());
		libraryIdSLabel.setPreferredSize (dim);
		addRow(contentPane, constraints, libraryIdLabel, libraryIdSLabel, 10);
						
		/* Create Library Low Water Mark label and TextField	*/
		Dimension dim2 = new Dimension(100, 23); 
		lowWaterMarkNumericTextField.setPreferredSize (dim2);
		JSLabel lowWaterMarkLabel = new JSLabel(CvmmInstStringBank.Low_Watermark_3MB47.getI18n());
		lowWaterMarkLabel.setLabelFor(lowWaterMarkNumericTextField);
		lowWaterMarkLabel.setDisplayedMnemonic('W');
		
		/* Create CheckBox for AutoSP */
		autoSPCheckBox.setSelected(false);
		// Gridwidth 0 (REMAINDER) gives the checkbox a row of its own, indented 15 pixels to line
		// up with the labels.
		contentPane.add(autoSPCheckBox, Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10, 15, 0, 5)));
		
		/* Create CheckBox for SDR */
		if( 4 == m_iType )
		{	
			theSDRCheckBox.setSelected(false);
			// Routes the checkbox click to actionPerformed below, which shows the replication
			// notice.
			theSDRCheckBox.addActionListener( this.selfActionListener );
			// The outer test already limits this to type 4, so the SDR checkbox is added only for
			// type 4 dialogs.
			if( 3 == m_iType ||
				4 == m_iType )
				contentPane.add(theSDRCheckBox, Utilities.getConstraints(constraints,GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(10, 15, 0, 5)));
		}
		
		/*	Create OK Cancel and Help Buttons.		*/
		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		btnPanel.add(okButton);
		btnPanel.add(cancelButton);
		btnPanel.add(helpButton);
		okButton.setPreferredSize ( Utilities.STANDARD_BUTTON_DIMENSION );
		helpButton.setPreferredSize ( Utilities.STANDARD_BUTTON_DIMENSION );
		// Weights of 1.0 in both directions with BOTH fill let the button panel take up any extra
		// space at the bottom.
		contentPane.add(btnPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

		/*	OK Button is default on.			*/
		okButton.setDefaultOn(true);
		
		// The collector reports back through receivedEndOfList on this dialog.
		listener = new ListCollector(getContext(), 2048, 2, this);
		/* Set up MediaAgent ComboBox.	*/
			setUpdated();
			// Must run after setUpdated(), because MAVer10OrMore is only computed there.
			// Replication is offered only when no selected MediaAgent reports version 10 or newer.
			theSDRCheckBox.setVisible(!MAVer10OrMore);
			//end Setting up MediaAgent ComboBox.			
		//pack the dialog
		pack();
		
		this.createHelpBroker(Utilities.MAINHELPMODULE);
		this.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddMagneticLibrary");
		this.setLocationRelativeTo(BaseFrame.instance());
	}
	
	//+---------------	addRow	-----------------+
	//	private void addRow(Container contentPane, GridBagConstraints constraints, JSLabel label, JComponent theComponent, int top) 
	//+ routine to add component into the main panel
	private void addRow(Container contentPane, GridBagConstraints constraints, JSLabel label, JComponent theComponent, int top) 
	{
		// The label takes one grid cell. The component's gridwidth of 0 (REMAINDER) then closes
		// the row, so each call produces exactly one label/component line. top sets the gap above
		// the row, for example 20 for the MediaAgent row and 10 for the rest.
		contentPane.add(label, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 15, 0, 10)));
		contentPane.add(theComponent, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(top, 0, 0, 15)));
	}
	
	/*+---------------	okButtonActionPerformed	---------------	-
	 * public void okButtonActionPerformed(ActionEvent evt)	 
	 * override okButtonActionPerformed of PropertyDialog
	 * to implement code for create the library	    
	 */
	public void okButtonActionPerformed(ActionEvent evt) 
	{
		String name = null;
		Object aliasName = null;
		
		//we dont want the user to click on okButton more than once for more than one library.
		if( bOKPressed == true )
			return;
			
		if ( lowWaterMarkNumericTextField.isInvalidValue() == true ) 
			return;
		lowWaterMarkNumericTextField.getInt();
		
		// This can be null when the combo has no items, for example when no MediaAgent is
		// selected.
		IdNameItem mediaAgent = (IdNameItem) mediaAgentComboBox.getSelectedItem();
	    
		// An empty alias is accepted and leaves name null, so the request carries no library name.
		if (libraryAliasNameTextField.getText().length() == 0)
		{
		}
		else if( Utilities.isNameValid( libraryAliasNameTextField, StringBank.LIBRARY.getI18n()) == false)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_a_valid_library_name6.getI18n());
			libraryAliasNameTextField.requestFocus();
			return;
		}
		else
			name = (String) libraryAliasNameTextField.getText();
		
		//we dont want the user to click on okButton more than once for more than one library.
		bOKPressed = true;
	    
		// Bit flags are OR-ed together. With both boxes checked, attr holds
		// eAutoCreateStoragePolicy | eSDREnabled.
		int attr = 0;
		if( this.autoSPCheckBox.isSelected() )
			attr |= MMLibraryNode.eAutoCreateStoragePolicy;
		if( this.theSDRCheckBox.isSelected() )
			attr |= MMLibraryNode.eSDREnabled;

		CVMMInstDialog.instance(getContext()).setFullBusyCursor();
		RuntimeContext.instance();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
		GUIMMServer.instance(getContext()).setMMMagneticLibrary(	CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 
                                                                -1, // library id not assigned
                                                                name,
                                                                -1, 
                                                                attr,
                                                                (3 == m_iType || 4 == m_iType || 7 == m_iType || 6 == m_iType || 8 == m_iType) ? null : mediaAgent, 
                                                                0, 
                                                                this.m_iType, 
                                                                1,
                                                                this.rootNode);

		// The server request is issued before the superclass handling runs.
		super.okButtonActionPerformed(evt);
	}
	
	/*+---------------	actionPerformed	---------------	-
	 * public void actionPerformed(ActionEvent evt)	
	 * 
	 * implemets code to perform an action. checks what was the source of the actionPerformed
	 * and acts or calls supers actionPerformed.
	 *  
	 */
	public void actionPerformed(ActionEvent evt)
	{	
		// Only the SDR checkbox is handled here. Every other source goes to the superclass.
		if (evt.getSource() == theSDRCheckBox)
		{
			// The notice appears on checking the box, not on unchecking it.
			if( this.theSDRCheckBox.isSelected() == true )
				Utilities.showInfoMessage(this, CvmmInstStringBank.cvmmInst_dialog_AddMagneticLibraryDialog_key12.getI18n(), StringBank.INFORMATION.getI18n());
		}
		else
		{
			super.actionPerformed(evt);
		}

	}
	
	/*+---------------	receivedEndOfList	---------------	-
	 * public void receivedEndOfList(ListCollector l)	 
	 * adds the received items to the MediaAgent ComboBox
	 */
	public void receivedEndOfList(telnerex.cte.component.ListCollector l) 
	{
		if (l.isErrorReceived())
		{
			// Shows the error only when the collector has not been set to display it itself, so
			// the message is not shown twice.
			if (!l.getDisplayMsgOnError())
		    {
				Utilities.showErrorMessage(this, l.getErrorText(), StringBank.ERROR.getI18n());
		    }
			return;
		}
	
		SComboBox dataPathCombo;
		ArrayList dataPathArray;
		dataPathCombo = mediaAgentComboBox;
		dataPathArray = l.getListNames();
		SortedComboBoxModel dpModel = (SortedComboBoxModel) dataPathCombo.getModel();
		for( int i = 0; i < dataPathArray.size(); i++)
		{
		   	// Each received entry is assumed to be an IdNameItem. Any other type throws
		   	// ClassCastException.
		   	dpModel.addElement( (IdNameItem) dataPathArray.get(i) );
		}
		
		// Undoes the busy cursor and status message set when the request was issued.
		resetFullBusyCursor();
		RuntimeContext.instance();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
		CVMMInstDialog.instance(getContext()).resetStatusMessage();
	}  // end of receivedEndOfList
	
	/*+---------------	setUpdated	---------------	-
	 * public synchronized void setUpdated()	 
	 * refills the MediaAgent ComboBox from the selected MediaAgents
	 */
    public synchronized void setUpdated()
    {
		/*- Set up MediaAgent ComboBox.	-*/
		mediaAgentComboBox.removeAllItems();
		Iterator mas = rootNode.getSelectedMediaAgents().iterator();
		SortedComboBoxModel dpModel = (SortedComboBoxModel) mediaAgentComboBox.getModel();
		while(mas.hasNext()) 
		{
			MMMediaAgentNode ma = (MMMediaAgentNode) mas.next();
			dpModel.addElement( ma.getIdNameItem() );
			// The flag only ever becomes true here. One version-10-or-newer agent in the selection
			// is enough to hide the SDR checkbox.
			if (ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(ma.getId()) == true) {
				this.MAVer10OrMore = true;
			}
		}
    }	//end Setting up MediaAgent ComboBox.			
	
   @Override
   public IContext getContext() {
       // The context always comes from the root node passed to the constructor.
       return rootNode.getContext();
   }
}
