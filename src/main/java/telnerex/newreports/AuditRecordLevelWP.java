/*
 * A page that collects the audit report playback level, chosen from four severity entries, and a
 * free-text search string. It lays out in two modes. With no wizard, the components go directly on
 * the page itself. With a wizard, they go on a separate inner panel, header and footer help text
 * is registered, and getComponentsPanel wraps that inner panel in a bordered panel.
 * getPlayBackLevel and setPlayBackLevel translate between the combo's localized text and the
 * levels 1 to 4.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.reports.ReportsStringBank;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/** 
* 
 * Controller class to create the UI for accepting user preference for the record level of the audit trail reports. 
 *This class being, a controller class for just accepting playback level selection and a search string. 
 *
*/
public class AuditRecordLevelWP extends WizardPage 
{
   
   /**
    * Holds localized strings added in init in the order critical, high, medium, low; level lookups
    * compare against these same strings.
    */
   JComboBox playBackLevel = new JComboBox();
   JTextField searchStringTF = new JTextField();
   JSLabel recordLevelLabel = new JSLabel(NewreportsStringBank.Playback_Level7.getI18n());
   JSLabel searchStringLabel = new JSLabel(ReportsStringBank.Search_String.getI18n());
   /**
    * Either this page or an inner panel, depending on whether a wizard exists; every layout call
    * in init targets it.
    */
   JPanel mainPanel;
   
   public AuditRecordLevelWP(final IContext context)
   {
      super(context, true);
      init();
   }
   public AuditRecordLevelWP(Wizard _wizard)
   {
      super(_wizard);
      init();
   }
      
   /**
    * init method adds the basic components to panel. 
    */
   protected void init()
   {      
      String headerText =  NewreportsStringBank.What_is_the_playback_level9.getI18n();
      
      GridBagConstraints gbc = null;
      
      // Defaults to the page itself, which is the layout used when the context constructor leaves
      // wizard null.
      mainPanel = this;
      
      if( wizard != null)
      {
         mainPanel = new JPanel();
      }
      
      gbc = new GridBagConstraints();
      
      // In no-wizard mode this sets GridBagLayout on the page itself.
      mainPanel.setLayout( new GridBagLayout());
      
      // setLabelFor together with setDisplayedMnemonic lets the S mnemonic focus the search field
      // and the P mnemonic focus the combo.
      searchStringLabel.setLabelFor(searchStringTF);
      searchStringLabel.setDisplayedMnemonic('S');
   
      recordLevelLabel.setLabelFor(playBackLevel);
      recordLevelLabel.setDisplayedMnemonic('P');
      
      // Fixing preferred, minimum and maximum to the same size stops GridBagLayout from stretching
      // or shrinking the combo; the text field below is fixed at 160x24 the same way.
      playBackLevel.setPreferredSize( new Dimension( 80, 24));
      playBackLevel.setMaximumSize( new Dimension( 80, 24));
      playBackLevel.setMinimumSize( new Dimension( 80, 24));
      
      searchStringTF.setPreferredSize( new Dimension( 160, 24));
      searchStringTF.setMaximumSize( new Dimension( 160, 24));
      searchStringTF.setMinimumSize( new Dimension( 160, 24));
      
      // The playback row comes first and the search row sits below it, with the label before the
      // field in each row; the larger bottom inset separates the two rows.
      mainPanel.add( recordLevelLabel, 
         Utilities.getConstraints( gbc, 1, 1, 1, 1, 0, 0, 
   GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 20, 0)));
      mainPanel.add( playBackLevel,
         Utilities.getConstraints( gbc, 2, 1, GridBagConstraints.RELATIVE, 1, 0, 1, 
         GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 20, 0))); 
         
      mainPanel.add( searchStringLabel, 
         Utilities.getConstraints( gbc, 1, 2, 1, 1, 2, 0, 
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 0, 0)));
      mainPanel.add( searchStringTF,            
         Utilities.getConstraints( gbc, 2, 2, GridBagConstraints.RELATIVE, 1, 2, 1,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 0, 0))); 
      
      GridbagHelper.addPanelStretched( mainPanel , new JPanel());   
      
      // JComboBox selects the first item added, so a new page starts at critical, which
      // getPlayBackLevel reports as 1.
      playBackLevel.addItem(StringBank.CRITICAL_1.getI18n());
      playBackLevel.addItem(StringBank.HIGH.getI18n());
      playBackLevel.addItem(StringBank.MEDIUM.getI18n());
      playBackLevel.addItem(StringBank.LOW.getI18n());
      
      if( wizard != null)
      {
         String footerText = StringBank.PRESS_NEXT_TO_CONTINUE.getI18n();
         // Only in wizard mode is a fresh HelpUtility created and filled before addComponents
         // registers the page with the wizard.
         helpUtil = new HelpUtility();
         helpUtil.setHeaderText( headerText);
         helpUtil.setFooterText( footerText);
         addComponents();
      }
   }
   
   /**
    * Returns the panel to be used in advanced mode of report creation
    * @return JPanel : panel for getting playback level info
    */
   public JPanel getComponentsPanel() 
   {
      // Wraps mainPanel in a panel with a 24-pixel empty border on every side, letting it fill
      // both directions.
      JPanel detailPanel = new JPanel();
      GridBagLayout gbl = new GridBagLayout();
      detailPanel.setLayout( gbl);
      GridBagConstraints gbc = new GridBagConstraints();
      detailPanel.setBorder( BorderFactory.createEmptyBorder( 24, 24, 24, 24));
      
      gbc = Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets( 10, 6, 0, 0));
      gbl.setConstraints( mainPanel, gbc);
      detailPanel.add( mainPanel);
      return detailPanel;
   }

   
   /**
    * returns the level of the playback as selected by the user through this controller
    * @return 1/2/3/4 depending upon the selection in the control
    */
   public int getPlayBackLevel()
   {
      // Compares the selection with the localized strings, for example the HIGH text gives 2.
      // Anything that matches none of the first three, LOW included, falls through to 4.
      if( playBackLevel.getSelectedItem().equals( StringBank.CRITICAL_1.getI18n()))
      {
         return 1;
      }
      else if( playBackLevel.getSelectedItem().equals( StringBank.HIGH.getI18n()))
      {
         return 2;
      }
      else if( playBackLevel.getSelectedItem().equals( StringBank.MEDIUM.getI18n()))
      {
         return 3;
      }
      return 4;
   }
   
   /**
    *Returns the user entered search string 
    */
   public String getSearchString()
   {
      return searchStringTF.getText();
   }
   
   /**
    * sets the playback level to the level
    * @param level - 1/2/3/4 for critical/high/medium/low respectively
    */
   final public void setPlayBackLevel(int level)
   {
      // Any value outside 1 to 3, such as 0 or 7, selects LOW, so setPlayBackLevel(7) followed by
      // getPlayBackLevel() returns 4.
      if(level == 1)   
         playBackLevel.setSelectedItem(StringBank.CRITICAL_1.getI18n());
      else if (level == 2)
         playBackLevel.setSelectedItem(StringBank.HIGH.getI18n());
      else if (level == 3)
         playBackLevel.setSelectedItem(StringBank.MEDIUM.getI18n());
      else
         playBackLevel.setSelectedItem(StringBank.LOW.getI18n());
   }

   final public void setSearchString(String _searchstring)
   {
      searchStringTF.setText(_searchstring);
   }
   
}
