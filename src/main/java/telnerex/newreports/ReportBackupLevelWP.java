/*
 * Lets a report pick backup levels with an All checkbox and four level checkboxes, all selected at
 * start. The int passed to init picks the layout. A value of 0 puts a label and the boxes directly
 * on the page in two rows; any other value puts them in a titled, fixed-size panel under wizard
 * header text. actionPerformed keeps the All box consistent with the four others. getBackupLevels
 * and setBackupLevels copy box states to and from an RptBackupTypes structure.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.RptBackupTypes;
import telnerex.oem.OEMType;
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
 * Wizard page for backup types
 */
public class ReportBackupLevelWP extends WizardPage implements ActionListener {
	JCheckBox allLevels =  new JCheckBox(StringBank.ALL.getI18n());
	JCheckBox full = new JCheckBox(StringBank.FULL.getI18n());
	JCheckBox differential = new JCheckBox(StringBank.DIFFERENTIAL.getI18n());
	JCheckBox incremental = new JCheckBox(StringBank.INCREMENTAL.getI18n());
	JCheckBox syntheticFull = new JCheckBox(StringBank.SYNTHETIC_FULL.getI18n());
 	/**
 	 * Distinct single-bit values: 1024, 2048, 4096, 0x2000 and 0x8000.
 	 */
 	public final static int BACKUP_FULL = 1024;
	public final static int BACKUP_INCREMENTAL = 2048;
	public final static int BACKUP_DIFFERENTIAL=4096;
	public final static int BACKUP_SYNTHETIC=0x00002000;
	public final static int BACKUP_ASR=0x00008000; 
	
	/**
	 * Filled only in the non-zero layout. With layout 0 it stays empty, although
	 * getComponentsPanel still wraps it.
	 */
	JPanel mainPanel = new JPanel ( new GridBagLayout());
	
	/** Constructor**/
	public ReportBackupLevelWP(IContext context){
		// Job type 0 selects the inline layout with a single label.
		this(context, 0);
	}
    /**Constructor**/
	public ReportBackupLevelWP(IContext context,int reportJobType){
        super(context, true);
        init( reportJobType );
    }
	
	/**Initialize Panel**/
	private void init(int reportJobType){
		// The page listens to every box so actionPerformed can keep All in step with the levels.
		full.addActionListener(this);
		differential.addActionListener(this);
		incremental.addActionListener(this);
		syntheticFull.addActionListener(this);
		allLevels.addActionListener(this);
		
		// Every box starts selected, so an untouched page reports every level.
		allLevels.setSelected(true);
		full.setSelected(true);
		differential.setSelected(true);	
		incremental.setSelected(true);
		syntheticFull.setSelected(true);
		
		allLevels.setMnemonic('A');
		full.setMnemonic('U');
		incremental.setMnemonic('I');
		differential.setMnemonic('D');
		syntheticFull.setMnemonic('Y');
		
		
		GridBagConstraints g = new GridBagConstraints();
		
		// Inline layout: the label and the All, Full and Incremental boxes share the first row,
		// and Differential and Synthetic Full go on the second.
		if(reportJobType == 0){			
			setLayout(new GridBagLayout());
			int top = 0;
			int bottom = 0;
			
			add(new JSLabel(NewreportsStringBank.Backup_Types_7.getI18n()+" "), Utilities.getConstraints(g, 0,0, 1, 1, 0.0, 0.0,GridBagConstraints.WEST , GridBagConstraints.NONE, new Insets(top, 10, bottom, 0)));	
			add(allLevels, Utilities.getConstraints(g,GridBagConstraints.RELATIVE,0,1,1, 0.0, 0.0,GridBagConstraints.WEST , GridBagConstraints.NONE, new Insets(top, 5, bottom, 0)));
			add(full, Utilities.getConstraints(g,GridBagConstraints.RELATIVE,0,1,1, 0.0, 0.0,GridBagConstraints.WEST , GridBagConstraints.NONE, new Insets(top, 5, bottom, 0)));
			add(incremental, Utilities.getConstraints(g,GridBagConstraints.RELATIVE,0,0,1, 1.0, 0.0, GridBagConstraints.WEST , GridBagConstraints.NONE, new Insets(top, 5, bottom, 0)));
						
			add(differential, Utilities.getConstraints(g,1,1,1,1, 0.0, 0.0, GridBagConstraints.WEST , GridBagConstraints.NONE, new Insets(top, 5, bottom, 0))); 
			add(syntheticFull, Utilities.getConstraints(g,2,1,1,1, 0.0, 0.0, GridBagConstraints.WEST , GridBagConstraints.NONE, new Insets(top, 5, bottom, 0))); 			
		}else{			
			
			// Wizard layout: the boxes are stacked in a titled panel held at 240 by 215 pixels,
			// and the page gets header help text.
			int leftM = 30;
			Insets insets = new Insets( 0 , leftM, 5, 10);
			mainPanel.add(allLevels, Utilities.getConstraints(g, GridBagConstraints.RELATIVE, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST , GridBagConstraints.NONE, new Insets(5, leftM, 5, 10)));
			mainPanel.add(full, Utilities.getConstraints(g, GridBagConstraints.RELATIVE, 2, 0,1, 1.0, 0.0, GridBagConstraints.WEST , GridBagConstraints.NONE, insets));			
			mainPanel.add(incremental, Utilities.getConstraints(g, GridBagConstraints.RELATIVE, 3, 0,1, 1.0, 0.0, GridBagConstraints.WEST , GridBagConstraints.NONE, insets)); 			
			mainPanel.add(differential, Utilities.getConstraints(g, GridBagConstraints.RELATIVE, 4, 0,1, 1.0, 0.0, GridBagConstraints.WEST , GridBagConstraints.NONE, insets)); 
			mainPanel.add(syntheticFull, Utilities.getConstraints(g, GridBagConstraints.RELATIVE, 5, 0,1, 1.0, 0.0, GridBagConstraints.WEST , GridBagConstraints.NONE, insets));
			mainPanel.add(new JSLabel(" ") , Utilities.getConstraints(g, -1, 6, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE));
			
                        mainPanel.setBorder(new TitledBorder(NewreportsStringBank.Backup_Types.getI18n()));
			mainPanel.setPreferredSize( new Dimension( 240, 215 ) );
			mainPanel.setMinimumSize( new Dimension( 240, 215 ) );
			
			String headerText = NewreportsStringBank.Which_backup_levels_should_appear_in_the_report9.getI18n();
			String footerText = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(headerText);
			helpUtil.setFooterText( footerText );
			addComponents();
			// For this OEM the synthetic full box is disabled but stays selected as set above.
			// getBackupLevels therefore still reports it selected unless setBackupLevels cleared
			// it.
			if( OEMType.isLittleQOem() )
            {
				syntheticFull.setEnabled(false);      	                   
                   
            }
		}		
		
	}

	/**
	 * Constructor.
	 * @param wizard - Parent wizard
	 */
	public ReportBackupLevelWP(Wizard wizard){
		super(wizard);
		// A null wizard falls back to the inline layout; any wizard gets the wizard layout.
		init(wizard==null?0:1);
	}
	
	/**Fill selected backup levels into backup types structure defined at WSproto. 
	 * @param backupTypes  structure to hold information selected at wizards as backup types **/ 
	public RptBackupTypes getBackupLevels(RptBackupTypes backupTypes){
			backupTypes.setAll(allLevels.isSelected());
			backupTypes.setFull(full.isSelected());
			backupTypes.setDifferential(differential.isSelected());
			backupTypes.setIncremental(incremental.isSelected());
			backupTypes.setSyntheticFull(syntheticFull.isSelected());
			// ASR is always written as false, since there is no box for it.
			backupTypes.setAutomatedSystemRecovery(false);			
		return backupTypes;
	}
	
	
	/**Extracts backup type information and sets appropriate flags. **/
	public void setBackupLevels(RptBackupTypes backupTypes){
			// setSelected does not fire ActionEvents, so actionPerformed does not run here. The
			// All box takes exactly the stored value, even if that disagrees with the four levels.
			allLevels.setSelected(backupTypes.getAll());
			full.setSelected(backupTypes.getFull());
			differential.setSelected(backupTypes.getDifferential());
			incremental.setSelected(backupTypes.getIncremental());
			syntheticFull.setSelected(backupTypes.getSyntheticFull());
	}
	
	/**
	 * This method is the implementation of ActionPerformed function for 
	 *  ActionListener interface. 
	 * @param e Calling object.
	 */
	public void actionPerformed(ActionEvent e){
		Object source = e.getSource();
		if(source == allLevels){
			// Checking or unchecking All sets all four levels to match.
			boolean isAllLevelsSelected = allLevels.isSelected();
			full.setSelected(isAllLevelsSelected);
			differential.setSelected(isAllLevelsSelected);
			incremental.setSelected(isAllLevelsSelected);
			syntheticFull.setSelected(isAllLevelsSelected);
		}else{
			// Any level change recomputes All, which is on only while all four levels are on. For
			// example, unchecking Incremental also clears All.
			if(full.isSelected() && differential.isSelected() && incremental.isSelected() && syntheticFull.isSelected()){
				allLevels.setSelected(true);
			}else{
				allLevels.setSelected(false);
			}
		}
	}

	/**
	 * Used to validate input provided by user.
	 * @return false if no backup type is selected, true otherwise.
	 */
	public boolean validateInput(){
		boolean isValidInput = true;
		// Fails only when no box at all is selected. The error is shown here, so callers only need
		// to act on false.
		if(!allLevels.isSelected() && !full.isSelected() 
				&& !differential.isSelected() && !incremental.isSelected() && !syntheticFull.isSelected()){
			isValidInput = false;
			Utilities.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_backup_type6.getI18n());
		}
		return isValidInput;
	}

    
    /**
     * Builds the panel shown in the wizard.
     */
    public JPanel getComponentsPanel() {
        // Wraps mainPanel in a new panel with 24-pixel left and right empty borders; each call
        // re-parents mainPanel into the new wrapper.
        JPanel componentsPanel = new JPanel();

        GridBagLayout layout = new GridBagLayout();
        componentsPanel.setLayout(layout);

        GridBagConstraints constraints;

        constraints = new GridBagConstraints();

        componentsPanel.setBorder(BorderFactory
                .createEmptyBorder(0, 24, 0, 24));
        constraints = Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0,
                1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(10, 6, 0, 0));
        layout.setConstraints(mainPanel, constraints);

        componentsPanel.add(mainPanel);
        return componentsPanel;

    }
    
}
