/*
 * Presents a dialog for picking a magnetic library's cost category from a combo box, showing the
 * chosen category's description and unit cost beside it. The constructor puts the currently
 * assigned category first in the combo model and appends the other categories whose DisplayName
 * differs. It then swaps PDialog's tabbed content for a plain panel with OK and Cancel.
 * actionPerformed refreshes the labels when the combo changes. On OK or Cancel it stores the
 * outcome in the parent MagneticLibraryDetailDialog's newlySelectedCategory before disposing: the
 * chosen item when the name changed, otherwise null.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * The <code>EditCostCategoryForMagLib</code> class is a dialog used to
 * edit the cost category of a magnetic library
 */

public  class EditCostCategoryForMagLib extends PDialog implements ActionListener {
	private SComboBox costCategoryComboBox;
	private JSLabel unitCostLabel;
	private JSLabel unitCostLabelValue;
	private JSLabel descriptionLabel;
	private JSLabel descriptionLabelValue;
	private JSLabel unitTypeLabel;
	private JSLabel unitTypeLabelValue;

	/**
	 * The caller's full list of CostCategoryItem objects; it is used both to fill the combo and to
	 * find the item matching the chosen name on OK.
	 */
	private Vector costCategoryList;
	/**
	 * The category assigned when the dialog opened; its DisplayName is the baseline for deciding
	 * whether the user changed anything.
	 */
	private MagneticLibraryNode.CostCategoryItem selectedOne;
	MagneticLibraryDetailDialog parentDialog;

	/**
	 * constructor to build the dialog
	 * @param parent the magnetic library detail dialog receiving the selection
	 */
	public EditCostCategoryForMagLib(Vector cstCtgryList,Object selectedItem,MagneticLibraryDetailDialog parent) {
		super(parent.getContext());
		this.setTitle(DialogStringBank.Cost_Category_Detail.getI18n() );
		
		costCategoryComboBox = new SComboBox();
		unitCostLabel = new JSLabel(DialogStringBank.Unit_Cost7.getI18n());
		unitCostLabelValue = new JSLabel();
		descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
		descriptionLabelValue = new JSLabel();

		unitTypeLabel = new JSLabel(DialogStringBank.Unit_Type7.getI18n() );
		
		unitTypeLabelValue = new JSLabel();
		
		costCategoryList = new Vector();
	
		// Plain assignment, so this field refers to the caller's own Vector rather than a copy.
		costCategoryList = cstCtgryList;
		// The cast requires selectedItem to be a CostCategoryItem, and it must be non-null because
		// its fields are read further down.
		selectedOne = (MagneticLibraryNode.CostCategoryItem)selectedItem;

		parentDialog = parent;
		
		//Add ActionListener to it.
		costCategoryComboBox.addActionListener(this);

		//set the editable as disabled
		costCategoryComboBox.setEditable(false);

		//Set the prototype display value for the combo box!
		costCategoryComboBox.setPrototypeDisplayValue(new String("abc abc abc abc abc abc"));

		// Installs the inner UI whose popup can scroll sideways, since the prototype value fixes
		// the box width regardless of item length.
		costCategoryComboBox.setUI(new myComboUI());
		
		JPanel displayPanel = new JPanel(new GridBagLayout());
		
		JPanel centerPane = new JPanel(new GridBagLayout());

		final GridBagConstraints gbc_label = new GridBagConstraints();
		gbc_label.anchor = GridBagConstraints.WEST;
		gbc_label.insets = new Insets(5, 15, 5, 10); // top, left, bottom, right
		

		final GridBagConstraints gbc_value = new GridBagConstraints();
		gbc_value.gridwidth = GridBagConstraints.REMAINDER;
		gbc_value.weightx = 1;
		gbc_value.anchor = GridBagConstraints.WEST;
		gbc_value.insets = new Insets(5, 5, 5, 20); // top, left, bottom, right

		// gbc_label and gbc_value alternate, so each label sits in its own cell and each value
		// ends the row with REMAINDER width.
		centerPane.add(new JSLabel(DialogStringBank.Cost_Category7.getI18n()),gbc_label);
		centerPane.add(costCategoryComboBox,gbc_value);
		centerPane.add(descriptionLabel,gbc_label);
		centerPane.add(descriptionLabelValue,gbc_value);
		centerPane.add(unitCostLabel,gbc_label);
		centerPane.add(unitCostLabelValue,gbc_value);

		displayPanel.add(centerPane,Utilities.getConstraints(gbc_label, -1, -1, 0, 1, 1.0, 0.0,
		              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 15, 5, 10)));

		// An empty panel below centerPane, filled BOTH, takes any leftover space.
		displayPanel.add(new JPanel(),   Utilities.getConstraints(gbc_label, -1, -1, 0, 1, 1.0, 0.0,
							GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(5, 15, 5, 10)));


		// add OK and cancel button
		JPanel dialogPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
		buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
		btnHolder.add(buttonPane);
		buttonPane.remove(okButton);
		buttonPane.remove(cancelButton);
		buttonPane.remove(helpButton);
		Dimension preferredSizeButton = new Dimension(90, 24);
		okButton.setPreferredSize(preferredSizeButton);
	        okButton.setMnemonic('O');
		cancelButton.setPreferredSize(preferredSizeButton);
	        cancelButton.setMnemonic('C');		
		buttonPane.add(okButton);
		buttonPane.add(cancelButton);


		dialogPanel.add(displayPanel,   Utilities.getConstraints(gbc, 0, 0, 0, 1, 1.0, 0.0,
		                                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(15, 10, 8, 5)));
		dialogPanel.add(btnHolder,   Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0,
		                                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(15, 10, 8, 5)));




		// Relies on SComboBox's model being a SortedComboBoxModel; the current category is added
		// and selected first, and its labels are filled directly rather than through the listener.
		SortedComboBoxModel combomodel = (SortedComboBoxModel)costCategoryComboBox.getModel();
		combomodel.addElement(selectedOne);
		combomodel.setSelectedItem(selectedOne);
		unitCostLabelValue.setText(Utils.getCostCategoryString(selectedOne.UnitCost));
        descriptionLabelValue.setText(selectedOne.Description);

		// add the remaining categories after the current one
		for(int i=0;i < costCategoryList.size();i++) {
			MagneticLibraryNode.CostCategoryItem tmp = (MagneticLibraryNode.CostCategoryItem)costCategoryList.elementAt(i);
			// Skipping by DisplayName keeps the current category from appearing twice; with list
			// A, B, C and B current, B is added first, then A and C.
			if(tmp.DisplayName.compareTo(selectedOne.DisplayName) != 0)
				combomodel.addElement(tmp);
		}

		// build the dialog
		getContentPane().remove(tabbedPane);
		getContentPane().setLayout(new BorderLayout());

		getContentPane().add(dialogPanel, BorderLayout.CENTER);
		pack();
	}

	// Handle the combo box and the OK and cancel buttons
	public void actionPerformed(ActionEvent ae) {
		// The listener is attached before the model is filled, so this branch also handles any
		// action events raised while the constructor populates the combo.
		if(ae.getSource() == costCategoryComboBox) {
			MagneticLibraryNode.CostCategoryItem tmp = (MagneticLibraryNode.CostCategoryItem)((SComboBox)ae.getSource()).getSelectedItem();

		    unitCostLabelValue.setText(Utils.getCostCategoryString(tmp.UnitCost));
	
			descriptionLabelValue.setText(tmp.Description);
		}
		
		else if (ae.getSource() == okButton) {
			// The selection's toString is compared with DisplayName values, and a matching entry
			// in costCategoryList becomes the parent's new category.
			String displayName = ((MagneticLibraryNode.CostCategoryItem)((SComboBox)costCategoryComboBox).getSelectedItem()).toString();

			if(selectedOne.DisplayName.compareTo(displayName) != 0) {
				for(int i=0;i<costCategoryList.size();i++) {
					MagneticLibraryNode.CostCategoryItem tmp = (MagneticLibraryNode.CostCategoryItem)costCategoryList.elementAt(i);
					// There is no break, so if several items share the name the last one is
					// stored.
					if(tmp.DisplayName.compareTo(displayName) == 0)
						parentDialog.newlySelectedCategory = tmp;
				}
				
			}
			else
			{
				// Keeping the original category stores null, the same value Cancel stores.
				parentDialog.newlySelectedCategory = null;
			}
			setVisible(false);
			dispose();
		
		} else if (ae.getSource() == cancelButton) {
			parentDialog.newlySelectedCategory = null;
			setVisible(false);
			dispose();
		} else {
		    super.actionPerformed(ae);
		}
	}

	/**
	 * Gives the popup a scroll pane that shows a horizontal scrollbar as well as a vertical one
	 * when the list needs them.
	 */
	public class myComboUI extends BasicComboBoxUI
	{
		protected ComboPopup createPopup() {
              BasicComboPopup popup = new BasicComboPopup( comboBox )
			  {
				protected JScrollPane createScroller()
				{
					return new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				}
			  };
			  return popup;
		}
 	}
}
