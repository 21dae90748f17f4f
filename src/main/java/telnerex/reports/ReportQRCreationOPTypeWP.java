/*
 * Builds a page of four operation-type checkboxes, "all" plus three single types, and converts
 * between their state and a bit mask with one bit per type. init lays the boxes out either in one
 * row on the page itself (type 0) or in a bordered vertical panel with header help text (any other
 * type), and the Wizard constructor picks type 0 only for a null parent. actionPerformed keeps
 * "all" exclusive with the single boxes and folds all three single boxes into "all".
 * getOperationTypes turns "all" into the three bits combined, and setOperationTypes does the
 * reverse.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 *	WizardPage for choosing the operation types shown on the report
 *
 */
public class ReportQRCreationOPTypeWP extends WizardPage implements ActionListener
{
	JCheckBox allOperations = new JCheckBox(StringBank.ALL.getI18n());
	JCheckBox snapShot = new JCheckBox(StringBank.SNAPSHOT_1.getI18n());
	JCheckBox qrVolumeCreation = new JCheckBox(StringBank.QR_VOLUME_CREATION.getI18n());
	JCheckBox incrementalUpdate = new JCheckBox(ReportsStringBank.Incremental_Update.getI18n());

    /**
     * Each constant is one distinct bit, so they combine with | and are tested with &.
     */
    public static final int OP_TYPE_SNAPSHOT = 0x200000;
    public static final int OP_TYPE_QRVOLUME_CREATION = 0x400000;
    public static final int OP_TYPE_INCREMENTAL_UPDATE = 0x800000;

	JPanel mainPanel;

	/***
	 *	Constructs a ReportQRCreationOPTypeWP object
	 ***/

	public ReportQRCreationOPTypeWP()
	{
		this(0);
	}
	public ReportQRCreationOPTypeWP(int type)
	{
        super(CommCellAware.OLD_SCHEDULE, true);
		init(type);
	}
	private void init(int type)
	{
		allOperations.setSelected(true);
		allOperations.addActionListener(this);
		snapShot.addActionListener(this);
		qrVolumeCreation.addActionListener(this);
		incrementalUpdate.addActionListener(this);

		allOperations.setMnemonic('J');
		snapShot.setMnemonic('S');
        qrVolumeCreation.setMnemonic('E');
		incrementalUpdate.setMnemonic('D');

		GridBagConstraints constraints = new GridBagConstraints();
		// Type 0 adds the label and the boxes directly to this page in a row; mainPanel and the
		// help text are created only in the other layout.
		if (type == 0){
			this.setLayout(new GridBagLayout());
			this.add(new JSLabel(ReportsStringBank.Operation_Type_7.getI18n()+" "),Utilities.getConstraints(constraints,0,0,1, 1, 1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5, 10, 0, 5)));
			Insets defaultInsets = new Insets(5,0,0,0);
			add(allOperations,Utilities.getConstraints(constraints,-1,0,1, 1, 0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,defaultInsets));
			add(incrementalUpdate,Utilities.getConstraints(constraints,-1, 0, 1, 1, 0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,defaultInsets));
			add(snapShot,Utilities.getConstraints(constraints,-1, 0, 1, 1, 0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,defaultInsets));
			add(qrVolumeCreation, Utilities.getConstraints(constraints,-1,0, 0, 1, 1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,defaultInsets));
		}
		else{
			this.mainPanel = new JPanel(new GridBagLayout());
			Insets defaultInsets = new Insets(0,30,5,10);
			mainPanel.add(allOperations,Utilities.getConstraints(constraints,-1,1, 0, 1, 1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(5,30,5,10)));
			mainPanel.add(incrementalUpdate,Utilities.getConstraints(constraints,-1, 2, 0, 1, 1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,defaultInsets));
            mainPanel.add(snapShot,Utilities.getConstraints(constraints,-1, 3, 0, 1, 1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,defaultInsets));
            mainPanel.add(qrVolumeCreation, Utilities.getConstraints(constraints,-1,4, 0, 1, 1, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,defaultInsets));

			mainPanel.add(new JSLabel(" "), Utilities.getConstraints(constraints,-1,5,0, 0, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE));

			mainPanel.setBorder(new TitledBorder(ReportsStringBank.Operation_Type.getI18n()));

			Dimension dim1 = new Dimension(200, 180);
			mainPanel.setPreferredSize(dim1);
			mainPanel.setMinimumSize(dim1);
			String headerText = ReportsStringBank.What_operation_types_should_appear_on_the_report9.getI18n();
			String footerText = "";
			// The header text is the question shown for the page; the footer is left empty.
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(headerText);
			helpUtil.setFooterText(footerText);
			this.addComponents();
		}
	}

		/***
	 *	Wraps the main panel in a padded panel for the wizard.
	 ***/

		public JPanel getComponentsPanel()
		{
			JPanel componentsPanel = new JPanel();
			GridBagLayout layout = new GridBagLayout();
			componentsPanel.setLayout(layout);
			GridBagConstraints constraint = new GridBagConstraints();

			componentsPanel.setBorder(BorderFactory.createEmptyBorder(0,24,0,24));
			GridBagConstraints mainConstraints=Utilities.getConstraints(constraint,
			-1,-1,
			0, 1,
			1, 1,
			GridBagConstraints.CENTER, GridBagConstraints.BOTH,
			new Insets(0, 0, 0, 0));
			layout.setConstraints(mainPanel,mainConstraints);
			componentsPanel.add(mainPanel);

			return componentsPanel;
		}

    public ReportQRCreationOPTypeWP(Wizard parent)
    {
        super(parent);
        init((parent == null)?0:1);
    }
    public void setOperationTypes(long opTypes){
            // Each box is checked when its bit is present. Example: 0x600000 checks the snapshot
            // and volume-creation boxes and leaves "all" unchecked.
            snapShot.setSelected((opTypes & OP_TYPE_SNAPSHOT) == OP_TYPE_SNAPSHOT);
            qrVolumeCreation.setSelected((opTypes & OP_TYPE_QRVOLUME_CREATION) == OP_TYPE_QRVOLUME_CREATION);
            incrementalUpdate.setSelected((opTypes & OP_TYPE_INCREMENTAL_UPDATE) == OP_TYPE_INCREMENTAL_UPDATE);
			// When all three bits are present, the three single boxes and "all" are all left
			// checked, and getOperationTypes still returns the same mask.
			allOperations.setSelected(incrementalUpdate.isSelected() && snapShot.isSelected() && qrVolumeCreation.isSelected());
    }
    public int getOperationTypes(){
        int type = 0;
        // A checked "all" box returns 0xE00000, the three bits combined, whatever the single boxes
        // show.
        if (allOperations.isSelected()){
            type = OP_TYPE_SNAPSHOT|OP_TYPE_QRVOLUME_CREATION|OP_TYPE_INCREMENTAL_UPDATE;
        }else{
            if (snapShot.isSelected())
                type |= OP_TYPE_SNAPSHOT;
            if (qrVolumeCreation.isSelected())
                type |= OP_TYPE_QRVOLUME_CREATION;
			if (incrementalUpdate.isSelected())
                type |= OP_TYPE_INCREMENTAL_UPDATE;
        }
        return type;
    }
    public void actionPerformed(ActionEvent ae){
		// Checking "all" clears the single boxes; unchecking it leaves nothing selected, which
		// validateInput then rejects.
		if (ae.getSource() == allOperations && allOperations.isSelected()){
			incrementalUpdate.setSelected(false);
			snapShot.setSelected(false);
			qrVolumeCreation.setSelected(false);
		}
		else if ((ae.getSource() == incrementalUpdate || ae.getSource() == snapShot || ae.getSource() == qrVolumeCreation)&&(incrementalUpdate.isSelected() || snapShot.isSelected() || qrVolumeCreation.isSelected()))
		    allOperations.setSelected(false);

	    // Once all three single boxes are checked, they are replaced by "all", so the single boxes
	    // are never left all checked after a click.
	    if(incrementalUpdate.isSelected() && snapShot.isSelected() && qrVolumeCreation.isSelected()){
            incrementalUpdate.setSelected(false);
		    snapShot.setSelected(false);
		    qrVolumeCreation.setSelected(false);
		    allOperations.setSelected(true);
        }
    }
    /***	Validates the information in WizardPage
    *		@return true if information is valid (if at least one operation type is selected.)
     */
     public boolean validateInput(){
		 // Any one checked box is enough; with none checked, an error message is shown and the
		 // page stays.
		 if (allOperations.isSelected() || incrementalUpdate.isSelected()||snapShot.isSelected()|| qrVolumeCreation.isSelected() )
            return true;
        Utilities.showErrorMessage(ReportsStringBank.Please_select_at_least_one_operation_type6.getI18n());
        return false;
     }
}
