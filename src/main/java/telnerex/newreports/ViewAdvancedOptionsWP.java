/*
 * A wizard page with one check box for viewing advanced options, whose label, starting state and
 * help header depend on the report type. For BACKUP_HISTORY_REPORT the box gets its own text and
 * header and starts unchecked; for any other type it has empty text and starts checked. Without a
 * wizard the page itself holds the check box; with one, the box sits on a separate fixed-size
 * panel that getComponentsPanel wraps, and help text is set before addComponents runs. Callers
 * read and write the choice as a flag through getOptionValue and setOptionValue.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

@SuppressWarnings(value = { "serial" })
public class ViewAdvancedOptionsWP extends WizardPage
{
  // Flag returned by getOptionValue while the box is checked; 0 is returned otherwise.
  public static int VIEW_ADVANCED_OPTIONS = 0x00100000;

  JCheckBox          optionBox   = new JCheckBox();
  private ReportType reportType;
  private int        value;
  JPanel             mainPanel;

  public ViewAdvancedOptionsWP(ReportType type, IContext context)
  {
    super(context, true);
    init(type);
  }

  public ViewAdvancedOptionsWP(Wizard wizard, ReportType type)
  {
    super(wizard);
    init(type);
  }

  // Runs from both constructors, so wizard is already set by the super call when the null checks
  // below read it.
  protected void init(ReportType type)
  {
    this.reportType = type;
    optionBox.setActionCommand(NewreportsStringBank.View_Advanced_Options.getI18n());

    String checkbox_text = UTF8String.emptyString;
    boolean selected = true;
    String header_text = UTF8String.emptyString;
    // The switch never changes this, so every report type gets the N mnemonic.
    int mnemonic = KeyEvent.VK_N;
    switch (reportType)
    {
      case BACKUP_HISTORY_REPORT:
        checkbox_text = StringBank.BACKUP_OPTIONS_1.getI18n();
        header_text = NewreportsStringBank.Please_select_View_Advanced_Options6.getI18n();
        selected = false;
        break;
      default:
        break;
    }
    optionBox.setText(checkbox_text);
    optionBox.setSelected(selected);
    optionBox.setMnemonic((char) mnemonic);

    // Standalone, the page is the container; in a wizard a separate panel is used so
    // getComponentsPanel can nest it with padding.
    mainPanel = this;
    if (wizard != null)
    {
      mainPanel = new JPanel();
    }
    GridBagConstraints gc = new GridBagConstraints();
    mainPanel.setLayout(new GridBagLayout());
    mainPanel.add(optionBox, Utilities.getConstraints(gc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST,
        GridBagConstraints.NONE));
    if (wizard != null)
    {
      // Preferred and minimum sizes are both 500 by 26, so the row keeps that size inside the
      // wizard.
      mainPanel.setPreferredSize(new Dimension(500, 26));
      mainPanel.setMinimumSize(new Dimension(500, 26));
      String footerText = "";
      this.helpUtil = new HelpUtility();
      this.helpUtil.setHeaderText(header_text);
      helpUtil.setFooterText(footerText);

      addComponents();
    }
  }

  /**
   * panel that holds all wizard components
   * 
   */
  public JPanel getComponentsPanel()
  {
    // Wraps mainPanel in a panel with 24-pixel empty borders left and right, stretched in both
    // directions to fill the space.
    JPanel componentsPanel = new JPanel();
    GridBagLayout gridbag2 = new GridBagLayout();
    componentsPanel.setLayout(gridbag2);
    GridBagConstraints c = new GridBagConstraints();
    componentsPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
    c = Utilities.getConstraints(c, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
        new Insets(0, 0, 0, 0));
    gridbag2.setConstraints(mainPanel, c);
    componentsPanel.add(mainPanel);
    return componentsPanel;
  }

  public void setOptionValue(long option)
  {
    // Any non-zero value checks the box, so VIEW_ADVANCED_OPTIONS or a mask holding other bits
    // both give true, and setOptionValue(getOptionValue()) keeps the state.
    optionBox.setSelected(option != 0);
  }

  public final int getOptionValue()
  {
    return optionBox.isSelected() ? VIEW_ADVANCED_OPTIONS : 0;
  }
}
