/*
 * Provides a page of backup-level checkboxes, an "all" box plus full, differential, incremental
 * and synthetic full, that converts to and from an int bit mask. actionPerformed keeps "all"
 * consistent with the four level boxes, and getBackupLevels and setBackupLevels translate between
 * the boxes and the BACKUP_ bits. init builds one of two layouts: type 0 places a label and the
 * boxes directly on the page, and any other value puts them in a titled column panel with wizard
 * header text. validateInput rejects a state with no box checked.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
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

public class ReportBackupLevelWP extends WizardPage implements ActionListener
{
    /**
     * Checked exactly when all four level boxes are checked, as maintained by actionPerformed and
     * setBackupLevels.
     */
    JCheckBox allLevels = new JCheckBox(StringBank.ALL.getI18n());

    JCheckBox full = new JCheckBox(StringBank.FULL.getI18n());

    JCheckBox differential = new JCheckBox(StringBank.DIFFERENTIAL.getI18n());

    JCheckBox incremental = new JCheckBox(StringBank.INCREMENTAL.getI18n());
    
    JCheckBox syntheticFull = new JCheckBox(StringBank.SYNTHETIC_FULL.getI18n());

    /**
     * Bits 10 to 13 and 15. BACKUP_ASR is only produced by getBackupLevels when "all" is checked,
     * and setBackupLevels never reads it.
     */
    public final static int BACKUP_FULL = 1 << 10;

    public final static int BACKUP_INCREMENTAL = 1 << 11;

    public final static int BACKUP_DIFFERENTIAL = 1 << 12;
    
    public final static int BACKUP_SYNTHETIC = 1 << 13;

    public final static int BACKUP_ASR = 1 << 15;

    /**
     * Filled only by the non-zero layout in init; getComponentsPanel wraps it for the wizard.
     */
    JPanel mainPanel = new JPanel(new GridBagLayout());

    /**
     * mainPanelType 0 selects the direct page layout, and any other value selects the titled panel
     * layout.
     */
    public ReportBackupLevelWP(int mainPanelType)
    {
        super(CommCellAware.OLD_SCHEDULE, true);
        init(mainPanelType);
    }

    public ReportBackupLevelWP()
    {
    	this(0);
    }

    private void init(int mainPanelType)
    {
        full.addActionListener(this);
        differential.addActionListener(this);
        incremental.addActionListener(this);
        syntheticFull.addActionListener(this);
        allLevels.addActionListener(this);

        // Every box starts checked, so an untouched page yields the full mask including
        // BACKUP_ASR.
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
        GridBagConstraints gbc = new GridBagConstraints();

        if(mainPanelType == 0)

        {
        	setLayout(new GridBagLayout());
        	int topInset = 0;
        	int bottomInset = 0;
            add(new JSLabel(ReportsStringBank.Backup_Types_7.getI18n() + " "),
                    Utilities.getConstraints(gbc, 0, 0, 1, 1, 0.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(topInset,10,bottomInset,0)));
            
            add(allLevels, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 1, 1, 0, 0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset, 5, bottomInset, 0)));
            add(full, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 1, 1, 0, 0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset, 5, bottomInset, 0)));
            add(incremental, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 0, 1, 1, 0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset, 5, bottomInset, 0)));
            add(differential, Utilities.getConstraints(gbc, 1, 1, 1, 1, 0, 0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset, 5, bottomInset, 0)));
            add(syntheticFull, Utilities.getConstraints(gbc, 2, 1, 1, 1, 0, 0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset, 5, bottomInset, 0)));
        }
        
        else
        {
        	int maxLabelSpace = 30;
            // The four level boxes share these insets (top 0). The "all" box gets its own insets
            // with top 5, so it sits a little lower than the level boxes below it sit against each
            // other.
            Insets allLevelsInset = new Insets(0, maxLabelSpace, 5, 10);
            mainPanel.add(allLevels, Utilities.getConstraints(gbc, -1, 1, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, maxLabelSpace, 5, 10)));
            mainPanel.add(full, Utilities.getConstraints(gbc, -1, 2, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, allLevelsInset));
            mainPanel.add(incremental, Utilities.getConstraints(gbc, -1, 3, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, allLevelsInset));
            mainPanel.add(differential, Utilities.getConstraints(gbc, -1, 4, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, allLevelsInset));
            mainPanel.add(syntheticFull, Utilities.getConstraints(gbc, -1, 5, 0, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, allLevelsInset));

            mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gbc, -1, 6, 0, 0, 1.0, 1.0,
                    GridBagConstraints.CENTER, GridBagConstraints.NONE));
           
            mainPanel.setBorder(new TitledBorder(ReportsStringBank.Backup_Types.getI18n()));
            // Fixed at 240 by 215 for both preferred and minimum size, so the panel does not
            // shrink below that.
            mainPanel.setPreferredSize(new Dimension(240, 215));
            mainPanel.setMinimumSize(new Dimension(240, 215));
            String header = ReportsStringBank.Which_backup_levels_should_appear_in_the_report9.getI18n();
            String footer = "";

            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(header);
            helpUtil.setFooterText(footer);
            addComponents();
            
            // For this OEM type the synthetic full box is disabled but keeps the checked state set
            // above.
            if(OEMType.isLittleQOem()){
            	syntheticFull.setEnabled(false);
            }
        }
    }
    
    public JPanel getComponentsPanel()
    {
        JPanel componentsPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        componentsPanel.setLayout(layout);

        GridBagConstraints constraints = new GridBagConstraints();

        GridBagConstraints wmout = null;

        componentsPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

        wmout = Utilities.getConstraints(constraints, -1, -1, 0, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(10, 6, 0, 0));
        layout.setConstraints(mainPanel, wmout);
        componentsPanel.add(mainPanel);

        return componentsPanel;
    }

    public ReportBackupLevelWP(Wizard wizard)
    {
        super(wizard);
        // A null wizard selects layout 0; otherwise the titled panel layout is used.
        int guiType = (wizard == null ? 0 : 1);
        init(guiType);
    }

    /**
     * Each level box is set from its own bit, and "all" from the AND of the four. Example:
     * BACKUP_FULL | BACKUP_INCREMENTAL = 1024 + 2048 = 3072 checks full and incremental and leaves
     * "all" unchecked.
     */
    public void setBackupLevels(long valueMask)
    {
        full.setSelected((valueMask & BACKUP_FULL) == BACKUP_FULL);

        differential.setSelected((valueMask & BACKUP_DIFFERENTIAL) == BACKUP_DIFFERENTIAL);

        incremental.setSelected((valueMask & BACKUP_INCREMENTAL) == BACKUP_INCREMENTAL);
        
        syntheticFull.setSelected((valueMask & BACKUP_SYNTHETIC) == BACKUP_SYNTHETIC);

        allLevels.setSelected(full.isSelected() && differential.isSelected()
                && incremental.isSelected()
                && syntheticFull.isSelected());
    }

    /**
     * With "all" checked the result includes BACKUP_ASR: 1024 + 2048 + 4096 + 8192 + 32768 =
     * 48128. Otherwise it is the OR of the checked boxes, without ASR. So setBackupLevels(15360),
     * the four bits alone, checks "all", and this method then returns 48128.
     */
    public int getBackupLevels()
    {
        int valueMask = 0;

        if (allLevels.isSelected())
        {
            valueMask = BACKUP_FULL | BACKUP_DIFFERENTIAL | BACKUP_INCREMENTAL | BACKUP_SYNTHETIC
            			| BACKUP_ASR;
        }
        else
        {
            if (full.isSelected())
            {
                valueMask |= BACKUP_FULL;
            }
            if (differential.isSelected())
            {
                valueMask |= BACKUP_DIFFERENTIAL;
            }
            if (incremental.isSelected())
            {
                valueMask |= BACKUP_INCREMENTAL;
            }
            if (syntheticFull.isSelected())
            {
                valueMask |= BACKUP_SYNTHETIC;
            }
        }

        return valueMask;
    }

    /**
     * Clicking "all" copies its state to the four level boxes; clicking any level box recomputes
     * "all" from them.
     */
    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == allLevels)
        {
            boolean allsel = allLevels.isSelected();

            full.setSelected(allsel);
            differential.setSelected(allsel);
            incremental.setSelected(allsel);
            syntheticFull.setSelected(allsel);
        }
        else
        {
            if (full.isSelected() && differential.isSelected()
                    && incremental.isSelected()
                    && syntheticFull.isSelected())
            {
                allLevels.setSelected(true);
            }
            else
            {
                allLevels.setSelected(false);
            }
        }
    }
    
    public boolean validateInput()
    {
        // Since "all" is checked only when all four are, this fails exactly when no level box is
        // checked.
        if(! (allLevels.isSelected() || full.isSelected() || differential.isSelected() || incremental.isSelected() || syntheticFull.isSelected()))
        {
            Utilities.showErrorMessage(ReportsStringBank.Please_select_at_least_one_backup_type6.getI18n());
            return false;
        }

        return true;
    }
}
