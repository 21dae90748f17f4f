/*
 * Builds a wizard page of four check boxes that chooses which operation types (snapshot, volume
 * creation, incremental update) a report covers, with one "all" box that stands for all three.
 * actionPerformed keeps "all" exclusive of the individual boxes and collapses three ticked boxes
 * into "all". Choices convert to and from either a bit mask or an RptJobSummaryJobOptions message.
 * The style chosen at construction decides between an inline row and a titled vertical panel with
 * help text.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.RptJobSummaryJobOptions;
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

public class ReportQRCreationOPTypeWP extends WizardPage implements ActionListener {
	
	JCheckBox allOperations = new JCheckBox(StringBank.ALL.getI18n());
	JCheckBox snapShot = new JCheckBox(StringBank.SNAPSHOT_1.getI18n());
	JCheckBox qrVolumeCreation = new JCheckBox(StringBank.QR_VOLUME_CREATION.getI18n());
	JCheckBox incrementalUpdate = new JCheckBox(NewreportsStringBank.Incremental_Update.getI18n());
	
	/**
	 * Bits of the operation-type mask. All three together give 0xE00000.
	 */
	public static final int OP_TYPE_SNAPSHOT = 0x200000;
	public static final int OP_TYPE_QRVOLUME_CREATION = 0x400000;
	public static final int OP_TYPE_INCREMENTAL_UPDATE = 0x800000;
	
	JPanel mainPanel;
	 
	/**
	 * A non-null wizard selects the titled vertical layout (style 1); a null wizard selects the
	 * inline row (style 0).
	 */
	public ReportQRCreationOPTypeWP(Wizard wizard)
	{
		super(wizard);
		init(wizard == null ? 0 : 1);
	}
	
	public ReportQRCreationOPTypeWP(IContext context)
	{
		this(context, 0);
	}
	
	public ReportQRCreationOPTypeWP(IContext context, int style)
	{
		super(context, true);
        init(style);
	}
	
	private void init(int style)
	{
        // "All" starts ticked, so a fresh page passes validateInput.
        allOperations.setSelected(true);
        allOperations.addActionListener(this);
        snapShot.addActionListener(this);
        qrVolumeCreation.addActionListener(this);
        incrementalUpdate.addActionListener(this);
        
        allOperations.setMnemonic('J');
        snapShot.setMnemonic('S');
        qrVolumeCreation.setMnemonic('E');
        incrementalUpdate.setMnemonic('D');
        
        GridBagConstraints gbc = new GridBagConstraints();
		// Style 0 places a header label and the four boxes in one row. Only the last box has a
		// horizontal weight of 1, so spare width goes after it.
		if (style == 0) {

			setLayout(new GridBagLayout());

			JSLabel headerLabel = new JSLabel(NewreportsStringBank.Operation_Type_7.getI18n() + " ");

			add(headerLabel, Utilities.getConstraints(gbc, 0, 0, 1, 1, 1, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(5, 10, 0, 5)));

			Insets singleInset = new Insets(5, 0, 0, 0);

			add(allOperations, Utilities.getConstraints(gbc,
					GridBagConstraints.RELATIVE, 0, 1, 1, 0, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					singleInset));

			add(incrementalUpdate, Utilities.getConstraints(gbc,
					GridBagConstraints.RELATIVE, 0, 1, 1, 0, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					singleInset));

			add(snapShot, Utilities.getConstraints(gbc,
					GridBagConstraints.RELATIVE, 0, 1, 1, 0, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					singleInset));

			add(qrVolumeCreation, Utilities
					.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1,
							1, 0, GridBagConstraints.WEST,
							GridBagConstraints.NONE, singleInset));
		} else {

			// Any style other than 0 stacks the boxes in mainPanel. A blank label with weight 1 at
			// the bottom takes up the spare height.
			mainPanel = new JPanel(new GridBagLayout());
			Insets inset = new Insets(0, 30, 5, 10);

			mainPanel.add(allOperations, Utilities
					.getConstraints(gbc, -1, 1, 0, 1, 1, 0,
							GridBagConstraints.WEST, GridBagConstraints.NONE,
							new Insets(5, 30, 5, 10)));
			mainPanel.add(incrementalUpdate, Utilities
					.getConstraints(gbc, -1, 2, 0, 1, 1, 0,
							GridBagConstraints.WEST, GridBagConstraints.NONE,
							inset));
			mainPanel.add(snapShot, Utilities.getConstraints(gbc, -1, 3, 0, 1,
					1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					inset));
			mainPanel.add(qrVolumeCreation, Utilities
					.getConstraints(gbc, -1, 4, 0, 1, 1, 0,
							GridBagConstraints.WEST, GridBagConstraints.NONE,
							inset));

			mainPanel.add(new JSLabel(" "), Utilities
					.getConstraints(gbc, -1, 5, 0, 0, 1, 1,
							GridBagConstraints.CENTER,
											GridBagConstraints.NONE));
			mainPanel.setBorder(new TitledBorder(NewreportsStringBank.Operation_Type.getI18n()));
			mainPanel.setPreferredSize(new Dimension(200, 180));
			mainPanel.setMinimumSize(new Dimension(200, 180));
			
			String header = NewreportsStringBank.What_operation_types_should_appear_on_the_report9.getI18n();
			String footer = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(header);
			helpUtil.setFooterText(footer);
			addComponents();
		}
	}

	/**
	 * Wraps mainPanel with side padding. mainPanel is only created for non-zero styles.
	 */
	public JPanel getComponentsPanel() {
		JPanel jPanel = new JPanel();
		GridBagLayout gb0 = new GridBagLayout();
		jPanel.setLayout(gb0);
		GridBagConstraints gc = new GridBagConstraints();
		jPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
		
		gc = Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));
		gb0.setConstraints(mainPanel, gc);
		jPanel.add(mainPanel);
		return jPanel;
	}
	/**
	 * Each box is ticked when its bit is set. For example, 0x600000 ticks snapshot and volume
	 * creation but not incremental update, so "all" stays clear. Unlike actionPerformed, a full
	 * mask ticks all three boxes and "all" together.
	 */
	public void setOperationTypes(long operationTypes)
	{
		snapShot.setSelected((operationTypes & OP_TYPE_SNAPSHOT) == OP_TYPE_SNAPSHOT);
		qrVolumeCreation.setSelected((operationTypes & OP_TYPE_QRVOLUME_CREATION) == OP_TYPE_QRVOLUME_CREATION);
		incrementalUpdate.setSelected((operationTypes & OP_TYPE_INCREMENTAL_UPDATE) == OP_TYPE_INCREMENTAL_UPDATE);
		
		allOperations.setSelected(incrementalUpdate.isSelected() && snapShot.isSelected() && qrVolumeCreation.isSelected());
	}
	public void setOperationTypes(RptJobSummaryJobOptions joOptions)
	{
		snapShot.setSelected(joOptions.getOptypeSnapShot());
		qrVolumeCreation.setSelected(joOptions.getOptypeCreate());
		incrementalUpdate.setSelected(joOptions.getOptypeUpdate());
		
		allOperations.setSelected(incrementalUpdate.isSelected() && snapShot.isSelected() && qrVolumeCreation.isSelected());
	}
	
	/**
	 * "All" yields every bit, 0xE00000. Otherwise each ticked box adds its own bit, and 0 means
	 * nothing is ticked.
	 */
	public int getOperationTypes()
	{
		int optype = 0;		

		if(allOperations.isSelected())
		{
			optype |= OP_TYPE_SNAPSHOT | OP_TYPE_QRVOLUME_CREATION | OP_TYPE_INCREMENTAL_UPDATE;				
		}
		else
		{		
			if(snapShot.isSelected()){
				optype |= OP_TYPE_SNAPSHOT;
			}
			
			if(qrVolumeCreation.isSelected()){
				optype |= OP_TYPE_QRVOLUME_CREATION;
			}
			
			if(incrementalUpdate.isSelected()){
				optype |= OP_TYPE_INCREMENTAL_UPDATE;
			}
		}
		
		return optype;		
	}

	/**
	 * Only ever sets flags to true, so a flag that was already true in the passed message stays
	 * true. The same object is returned.
	 */
	public RptJobSummaryJobOptions getOperationTypes(RptJobSummaryJobOptions data)
	{
		if(allOperations.isSelected())
		{
			data.setOptypeUpdate(true);
			data.setOptypeSnapShot(true);
			data.setOptypeCreate(true);						
		}
		else
		{		
			if(snapShot.isSelected()){
				data.setOptypeSnapShot(true);
			}
			
			if(qrVolumeCreation.isSelected()){
				data.setOptypeCreate(true);
			}
			
			if(incrementalUpdate.isSelected()){
				data.setOptypeUpdate(true);
			}
		}

		return data;
	}
	
	/**
	 * Ticking "all" clears the three boxes. Ticking any single box clears "all". Unticking a box
	 * leaves "all" unchanged.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == allOperations && allOperations.isSelected())
		{
			 incrementalUpdate.setSelected(false);
			 snapShot.setSelected(false);
			 qrVolumeCreation.setSelected(false);	
		}else if(e.getSource() == incrementalUpdate
				|| e.getSource() == snapShot
				|| e.getSource() == qrVolumeCreation)
		{
			if(incrementalUpdate.isSelected()
					|| snapShot.isSelected() 
					|| qrVolumeCreation.isSelected())
			{
				allOperations.setSelected(false);	
			}			
		}
		
		// Once all three boxes are ticked, they are cleared and "all" is ticked instead, so "all"
		// stands in for the full set.
		if(incrementalUpdate.isSelected() && snapShot.isSelected() && qrVolumeCreation.isSelected())
		{
			incrementalUpdate.setSelected(false);
			snapShot.setSelected(false);
			qrVolumeCreation.setSelected(false);
			
			allOperations.setSelected(true);
		}
	}
	
	@Override
	public boolean validateInput() {
		if (!allOperations.isSelected() && !incrementalUpdate.isSelected()
				&& !snapShot.isSelected() && !qrVolumeCreation.isSelected()) {
			Utilities
					.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_operation_type6
							.getI18n());
			return false;
		}
		return true;
	}
}
