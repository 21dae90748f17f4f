/*
 * Provides a wizard page where the user picks one of four localized playback levels, which are
 * exchanged with callers as the integers 1 to 4 through getOptionValue and setOptionValue. When
 * the page belongs to a wizard, the label and combo box go on a separate panel, and a header and
 * footer help text are set before addComponents is called. Without a wizard, they are laid out
 * directly on the page itself. getComponentsPanel wraps that panel in a bordered container.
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

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class AuditRecordLevelWP extends WizardPage{
    /**
     * Items are added in init in the order critical, high, medium, low, and getAuditingLevel maps
     * them to 1 to 4 in the same order.
     */
    JComboBox playBackLevel = new JComboBox();
    JSLabel recordLevelLabel = new JSLabel(ReportsStringBank.Playback_Level7.getI18n());
    JPanel mainPanel;
    
    public AuditRecordLevelWP(){              
        super(CommCellAware.DEFAULT,true);
        init();
    }

    public AuditRecordLevelWP(Wizard wizard){
        super(wizard);
        init();
    }

    protected void init(){        
        String promptforAuditLevel = ReportsStringBank.What_is_the_playback_level9.getI18n();
       
        // With no wizard the page itself holds the controls; with a wizard they go on a separate
        // panel that getComponentsPanel can wrap.
        mainPanel = this;
        if (wizard!=null) {
          mainPanel = new JPanel();          
        }
        GridBagConstraints c = new GridBagConstraints();
        mainPanel.setLayout(new GridBagLayout());        
        // Linking the label to the combo box lets the 'P' mnemonic move focus to the combo box.
        recordLevelLabel.setLabelFor(playBackLevel);
        recordLevelLabel.setDisplayedMnemonic('P');
        
        // Setting the preferred, maximum and minimum sizes to the same 80x24 keeps the combo box
        // at that size however the layout resizes.
        playBackLevel.setPreferredSize(new Dimension(80,24));
        playBackLevel.setMaximumSize(new Dimension(80,24));
        playBackLevel.setMinimumSize(new Dimension(80,24));                
          
        mainPanel.add(recordLevelLabel,Utilities.getConstraints(c,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
           GridBagConstraints.WEST, GridBagConstraints.NONE));        
        // The 5-pixel left inset separates the combo box from its label on the same row.
        mainPanel.add(playBackLevel,Utilities.getConstraints(c,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
           GridBagConstraints.REMAINDER, 0, 1.0, 1.0,
           GridBagConstraints.WEST, GridBagConstraints.NONE,
           new Insets(0,5,0,0)));                
        playBackLevel.addItem(StringBank.CRITICAL_1.getI18n());
        playBackLevel.addItem(StringBank.HIGH.getI18n());
        playBackLevel.addItem(StringBank.MEDIUM.getI18n());
        playBackLevel.addItem(StringBank.LOW.getI18n());

        // Help texts are only built in wizard mode; in standalone mode helpUtil is left untouched
        // here.
        if (wizard!= null) {
           String helpFooterMessage = StringBank.PRESS_NEXT_TO_CONTINUE
                                          .getI18n();
           helpUtil = new HelpUtility();
           helpUtil.setHeaderText(promptforAuditLevel);
           helpUtil.setFooterText(helpFooterMessage);           
           addComponents();
        }
    }
    /**
     * Builds a new container on each call, giving mainPanel a 24-pixel empty margin and
     * constraints that let it fill and grow in both directions.
     */
    public JPanel getComponentsPanel(){
        JPanel newPanel = new JPanel();
        GridBagLayout gbl = new GridBagLayout();
        newPanel.setLayout(gbl);
        GridBagConstraints gbc = new GridBagConstraints();
        
        newPanel.setBorder(BorderFactory.createEmptyBorder(24,24,24,24));
        gbc = Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,1.0,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10,6,0,0));                    
        gbl.setConstraints(mainPanel,gbc);
        newPanel.add(mainPanel);
        return newPanel;          
    }
    
    /**
     * Returns 1 for critical, 2 for high, 3 for medium and 4 for low.
     */
    public final int getOptionValue(){        
        return getAuditingLevel();
    }
    
    /**
     * Compares the selected item with the localized strings, so any selection that matches none of
     * the first three counts as low (4).
     */
    private int getAuditingLevel(){        
        if (playBackLevel.getSelectedItem().equals(StringBank.CRITICAL_1.getI18n()))
          return 1;                
        else
        if (playBackLevel.getSelectedItem().equals(StringBank.HIGH.getI18n()))
          return 2; 
        else
        if (playBackLevel.getSelectedItem().equals(StringBank.MEDIUM.getI18n()))
          return 3;                    
        else
          return 4;
    }
    
    /**
     * Reverses getAuditingLevel: 1, 2 and 3 select critical, high and medium, and every other
     * value, for example 0 or 7, selects low.
     */
    public final void setOptionValue(int optionValue){        
        if (optionValue==1)
          playBackLevel.setSelectedItem(StringBank.CRITICAL_1.getI18n());
        else
        if (optionValue==2)
          playBackLevel.setSelectedItem(StringBank.HIGH.getI18n());
        else
        if (optionValue==3)
          playBackLevel.setSelectedItem(StringBank.MEDIUM.getI18n());
        else
          playBackLevel.setSelectedItem(StringBank.LOW.getI18n());
    }
}
