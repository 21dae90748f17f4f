/*
 * Filter dialog for data recovery history: the user picks a destination client, or all clients (id
 * 0), and either all operations or a maximum count. The constructor builds a restore panel with a
 * client combo box, an operation-number panel with two radio buttons and a numeric field, and a
 * button panel. It then fills the combo and preselects the client id it was given. Callers set the
 * count with setNumberOfOperations and then call getOption, which makes the dialog visible and
 * returns the client id. Only OK overwrites that id, so otherwise the id passed in comes back.
 * getNumberOfOperations returns 0 for all operations.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

//**************************************************************************************************
//DataRecovery
//**************************************************************************************************

public class DataRecoveryOptionDialog extends PropertyDialog implements CommCellAware
{
	private IContext context;
	
	
	
	public IContext getContext() 
	{
		return context;
	}

	/**
	 * 0 matches the All Clients combo item.
	 */
	int dataRecoveryClientId = 0;
	private JRadioButton viewAllBackups = new JRadioButton(DialogStringBank.View_All_Operations.getI18n());
	private JRadioButton viewNoOfBackups = new JRadioButton(DialogStringBank.Desired_Number_Of_Operations.getI18n());
	/**
	 * The field starts at 10 and its document limits input to 1 through 100000.
	 */
	private JNumericTextField txtNumberOfOperations = new JNumericTextField("10", 
			new NumericDocument(1L, 100000L), 1);

	public DataRecoveryOptionDialog (IContext context, JDialog parent, int clientId)
	{
		super(context, parent);
		this.context = context;
		this.dataRecoveryClientId = clientId;
		
		setTitle(DialogStringBank.Data_Recovery_History_Advanced_Filter.getI18n());
		
		getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		JPanel restorePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		restorePanel.setBorder(BorderFactory.createTitledBorder(StringBank.RESTORE.getI18n()));
		getContentPane().add(restorePanel);
		JSLabel jSLabelDestClient = new JSLabel();
		jSLabelDestClient.setText(DialogStringBank.Destination_Client_Computer7.getI18n());
		jSLabelDestClient.setDisplayedMnemonic('D');
		// SComboBox1 is declared below, but field initializers run before the constructor body, so
		// it already exists here.
		jSLabelDestClient.setLabelFor(SComboBox1);
		restorePanel.add(jSLabelDestClient);
		restorePanel.add(SComboBox1);
		
		JPanel commandPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,5,0));
		commandPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		getContentPane().add(commandPanel);
		
		// The combo must be filled before its preferred width is read a few lines below.
		populate(dataRecoveryClientId);
		
		ButtonGroup operationNo = new ButtonGroup();
		operationNo.add(viewAllBackups);
		operationNo.add(viewNoOfBackups);
		
		viewAllBackups.setMnemonic('V');
		viewNoOfBackups.setMnemonic('N');

		viewAllBackups.setSelected(true);
		
		JPanel operationNumberPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbcComponent = new GridBagConstraints();
		gbcComponent.gridwidth = GridBagConstraints.REMAINDER;
		gbcComponent.weightx = 1;
		gbcComponent.anchor = GridBagConstraints.WEST;
		gbcComponent.insets = new Insets(2, 10, 2, 15);
		GridBagConstraints gbcRadioButton = new GridBagConstraints();
		gbcRadioButton.anchor = GridBagConstraints.WEST;
		gbcRadioButton.insets = new Insets(2, 10, 2, 5);
		
		operationNumberPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Operation_Number.getI18n()));
		operationNumberPanel.add(viewAllBackups, gbcComponent);
		operationNumberPanel.add(viewNoOfBackups, gbcRadioButton);
		// The field is enabled only while the count option is selected; choosing View All
		// deselects it and disables the field.
		viewNoOfBackups.addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {
				txtNumberOfOperations.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
			}
		});
		
		gbcComponent.insets = new Insets(2, 5, 2, 20);
		operationNumberPanel.add(txtNumberOfOperations, gbcComponent);
		txtNumberOfOperations.setColumns(6);
		// Starts disabled to match the View All default, since the listener was added after the
		// setSelected call and did not fire for it.
		txtNumberOfOperations.setEnabled(false);

		int WIDTH = 367;
		int width= jSLabelDestClient.getPreferredSize().width +  SComboBox1.getPreferredSize().width + 65;
		if(width > WIDTH)
			WIDTH = width;

		// The combo's width comes from this prototype string rather than from its longest client
		// name.
		SComboBox1.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		

		// Adding a component that is already in the content pane moves it, so these calls lay out
		// the three panels again with GridBag constraints.
		getContentPane().add(restorePanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10)));
		getContentPane().add(operationNumberPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10)));
		getContentPane().add(commandPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,	GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));

		pack();
		setLocationRelativeTo(parent);

		// create helpBroker object and set help to current module
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AdvancedDataRecoveryFilter");

	}

	//**************************************************************************************************
	//Component Definition
	//**************************************************************************************************
	SComboBox SComboBox1 = new SComboBox();

	//**************************************************************************************************
	//Population
	//**************************************************************************************************
	private void populate(int id)
	{
		// Adds "All Clients" (id 0) as the default selection, refreshes the client cache before
		// reading it, and selects the client whose id matches; with no match, All Clients stays
		// selected.
		SortedComboBoxModel model = new SortedComboBoxModel();
		
        IdNameItem allClientsItem = new IdNameItem(0, DialogStringBank.All_Clients.getI18n());
		model.addElement(allClientsItem);
		IdNameItem selectedItem = allClientsItem;
		
		//Update client cache
		ClientsUtil.getInstance(getContext()).updateClientCache(0);
		
		Vector clientVector = ClientsUtil.getInstance(getContext()).getAllClients(0);
		
		for (int i = 0; i < clientVector.size(); i++)
		{
			IdNameItem item = (IdNameItem) clientVector.get(i);
			model.addElement(item);
			if (item.getId() == id)
			{
				selectedItem = item;
			}
		}
		
		SComboBox1.setModel(model);
		SComboBox1.setSelectedItem(selectedItem);
	}
	public void okButtonActionPerformed(ActionEvent ae)
	{
		// Stores the chosen id before the superclass handles OK.
		dataRecoveryClientId = ((IdNameItem) SComboBox1.getSelectedItem()).getId();
		super.okButtonActionPerformed(ae);
	}


	public int getOption()
	{
		setVisible(true);
		return dataRecoveryClientId;
	}

	/**
	 * Point of call creator has to call this method to set the value of  "Desired Number of Operations" only 
	 * if value is > 0
	 * If value is <= 0, then radio button "View All Operations" is selected 
	 * and user is able to view all operations associated with the client
	 * @param num
	 */
	public void setNumberOfOperations(int num)
	{
		if (num > 0)
		{
			txtNumberOfOperations.setInt(num);
			viewNoOfBackups.setSelected(true);
		}
		else
		{
			viewAllBackups.setSelected(true);
		}
	}
	
	/**
	 * With the count option selected, returns the field value; for example, after
	 * setNumberOfOperations(25) it returns 25 unless the user changes it. Otherwise it returns 0.
	 */
	public int getNumberOfOperations()
	{
		int maxOperations = 0;
		if (viewNoOfBackups.isSelected())
		{
			maxOperations = txtNumberOfOperations.getIntValue();
		}
		return maxOperations;
	}
}
