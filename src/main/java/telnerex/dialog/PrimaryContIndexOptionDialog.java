/*
 * Edits an IdIdItem of content-index history filter settings in a dialog with All, Full and
 * Incremental checkboxes and a choice between all operations and a fixed count. The constructor
 * checks all three boxes. setOption then unchecks Full or Incremental with doClick when their bits
 * are missing from the first id, unless bit 8 is set. Clicking All rechecks the other two. On OK,
 * updateOption rebuilds the first id from the boxes and sets 0x8000 in the second id before base
 * OK handling. The operation count goes through setNumberOfOperations and getNumberOfOperations,
 * where 0 means all.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class  PrimaryContIndexOptionDialog extends PropertyDialog2 {
	
	/**
	 * Read by setOption and rewritten in place by updateOption, so whoever passed it in sees the
	 * new ids.
	 */
	IdIdItem dataProtectionOption = null;
	private JRadioButton                viewAllBackups         = new JRadioButton (DialogStringBank.View_All_Operations.getI18n());
    private JRadioButton                viewNoOfBackups        = new JRadioButton (DialogStringBank.Desired_Number_Of_Operations.getI18n());
    /**
     * Starts at 10 and disabled; it is enabled only while the count radio button is selected.
     */
    private JNumericTextField           txtNumberOfOperations = new JNumericTextField ("10", new NumericDocument (1L, 100000L), 1);
        
	public PrimaryContIndexOptionDialog( IContext context,JDialog parentDialog, IdIdItem dataProtectionOption) {
		super( context,parentDialog);
		this.dataProtectionOption = dataProtectionOption;
		setTitle(DialogStringBank.Online_Content_Index_History_Advanced_Filter.getI18n());
		JPanel         center     = getCenterPanel();
		center.setLayout (new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth  = GridBagConstraints.REMAINDER;
		gbc.weightx    = 1;
		gbc.fill       = GridBagConstraints.BOTH;
		gbc.insets     = new Insets (12, 15, 6, 20);
		// Three columns put the three checkboxes on one row.
		JPanel primaryContIndexOptions = new JPanel(new GridLayout(0,3,4,4));
		primaryContIndexOptions.setBorder(BorderFactory.createTitledBorder(StringBank.PRIMARY_CONTENT_INDEXING.getI18n()+" "));
		primaryContIndexOptions.add(all1);
		primaryContIndexOptions.add(full);
		primaryContIndexOptions.add(incr);
		center.add(primaryContIndexOptions, gbc);	
		
		// All boxes start checked so setOption only has to clear those whose bits are absent.
		all1.setSelected(true);
		full.setSelected(true);
		incr.setSelected(true);
		
		all1.addActionListener(this);
		full.addActionListener(this);
		incr.addActionListener(this);

		ButtonGroup group = new ButtonGroup ();
        group.add (viewAllBackups);
        group.add (viewNoOfBackups);

        viewAllBackups.setMnemonic      ('V');
        viewNoOfBackups.setMnemonic     ('N');
        viewAllBackups.setSelected (true);
        

        JPanel optionsPanel = new JPanel (new GridBagLayout());
                
        GridBagConstraints  c                     = new GridBagConstraints();
        c.gridwidth                               = GridBagConstraints.REMAINDER;
        c.weightx                                 = 1;
        c.anchor                                  = GridBagConstraints.WEST;
        c.insets                                  = new Insets (2, 10, 2, 15);
                
        GridBagConstraints  d               = new GridBagConstraints();
        d.anchor                            = GridBagConstraints.WEST;
        d.insets                            = new Insets (2, 10, 2, 5);
                
    	optionsPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Operation_Number.getI18n()));
    	optionsPanel.add ( viewAllBackups,c);
        optionsPanel.add(viewNoOfBackups,d);
        // Deselection happens when the other radio in the group is chosen, which disables the
        // field again; setNumberOfOperations relies on this listener to enable it.
        viewNoOfBackups.addItemListener (new ItemListener()
                            {
                                @Override
                                public void itemStateChanged (ItemEvent e)
                                    {
                                        txtNumberOfOperations.setEnabled ((e.getStateChange() == ItemEvent.SELECTED));
                                    }
                            }
        								);
        c.insets        = new Insets (2, 5, 2, 20);
        optionsPanel.add (txtNumberOfOperations, c);
        txtNumberOfOperations.setColumns (6);
        txtNumberOfOperations.setEnabled (false);
        center.add(optionsPanel, gbc);
				
        // Runs after the action listeners are attached, so doClick inside it goes through
        // actionPerformed just as a user click would.
        setOption();
        createHelpBroker (Utilities.MAINHELPMODULE);
        setCurrentID ("english-en-us-main-nt-NO_TOCHEADINGS.txt-AdvancedDataProtectionFilter");
		pack();
		setLocationRelativeTo(parentDialog);
	}
    @Override
    public void actionPerformed (ActionEvent ae)
        {
            // Checking All reselects Full and Incremental; unchecking All changes nothing here,
            // and clicks from any other source go to the base handler.
            if (ae.getSource() == all1)
                {
                    if (all1.isSelected())
                        {
                            incr.setSelected(true);
                            full.setSelected(true);
                        }
                }
            else
                {
                    super.actionPerformed (ae);
                }
        }
	
	@Override
	public void okButtonActionPerformed (ActionEvent e)
    {
        // The checkbox state is written into the item before the base OK handling runs.
        updateOption();
        super.okButtonActionPerformed (e);
    }

	
	/**
	 * A positive count fills the field and selects the count radio, which enables the field
	 * through the item listener; zero or a negative count selects All.
	 */
	public void setNumberOfOperations (int oper)
    {
        if (oper > 0)
        {
            txtNumberOfOperations.setInt (oper);
            viewNoOfBackups.setSelected (true);
        }
        else
        {
            viewAllBackups.setSelected(true);
        }
    }
    
    /**
     * Returns 0 while All is selected, the same value setNumberOfOperations treats as all.
     */
    public int getNumberOfOperations()
    {
        if (viewNoOfBackups.isSelected())
        {
            return txtNumberOfOperations.getIntValue();
        }
        return 0;
    }
	
	// Bit 8 selects all backups, bit 1 full and bit 2 incremental
	private void updateOption() {
				
		// The first id is rebuilt from nothing, so any old bits besides 8, 1 and 2 are dropped.
		// With All unchecked, Full checked and Incremental unchecked it is 1, with both checked it
		// is 3, and with All checked it is 8 whatever the others show.
		int firstId = 0;
		int secondId = dataProtectionOption.getSecondId();

		if (all1.isSelected())
			firstId |= 8;
		else
		{
			if (full.isSelected())
                firstId |= 1;
			if (incr.isSelected())
                firstId |= 2;
			}
		// Existing second-id bits are kept and 0x8000 is ORed in; for example, 0x0004 becomes
		// 0x8004.
		int cont = 0x8000;
		secondId = secondId | cont;
		dataProtectionOption.setFirstId(firstId);
		dataProtectionOption.setSecondId(secondId);
		
	}

	private void setOption() {
		int firstId = dataProtectionOption.getFirstId();
		dataProtectionOption.getSecondId();
		// With bit 8 set all three boxes stay checked; otherwise each of Full and Incremental is
		// clicked off when its bit is clear, so a first id of 1 unchecks only Incremental.
		if ( ( firstId & 8 ) == 8 )
			return;

		if ( ( firstId & 1 ) != 1)
			full.doClick();

		if ( ( firstId & 2 )  != 2 )
			incr.doClick();
			
	}

	/**
	 * Declared last but initialised right after the superclass constructor and before the
	 * constructor body, so these boxes exist when the constructor adds them.
	 */
	private JCheckBox all1 =new JCheckBox(StringBank.ALL.getI18n());
	private JCheckBox full = new JCheckBox(StringBank.FULL.getI18n());
	private JCheckBox incr = new JCheckBox(StringBank.INCREMENTAL.getI18n());

}
