/*
 * Wizard page that stacks a shared pattern chooser above a time zone panel, both supplied by the
 * caller and only placed here. Schedule type limits and update calls are passed straight to the
 * pattern chooser; this page reads nothing from the time zone panel.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.oldschedule.ScheduleViewItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class SCPatternChooserTimeZoneWP extends WizardPage2 {
  private SCPatternChooserPanel patternChooser = null;
  private TimeZonePanel timeZonePanel = null;

  public SCPatternChooserTimeZoneWP(Wizard2 wiz, SCPatternChooserPanel chooser, TimeZonePanel timeZonePanel) {
    super(wiz);
    this.patternChooser = chooser;
    this.timeZonePanel = timeZonePanel;
    init();
  }

  public void setScheduleTypeAllowed(int allowed) {
    patternChooser.setScheduleTypeAllowed(allowed);
  }

  /**
   * Puts focus on the wizard's Next button rather than on a field of this page.
   */
  public void setFocus() {
    wizard.nextBtn.requestFocus();
  }

  public void init() {
    setMainTitle(WizardStringBank.wizard_SCPatternChooserWP_key13.getI18n());
    addComponents(true);
  }

  public String getHelpString() {
    return WizardStringBank.wizard_SCPatternChooserWP_key13.getI18n();
  }

  public JPanel getComponentsPanel() {
    JPanel p = new JPanel();
    GridBagLayout gbag = new GridBagLayout();
    p.setLayout(gbag);
    // Both rows stretch horizontally and anchor top-left, with the pattern chooser first and the
    // time zone panel below it.
    GridBagConstraints gbc = Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(20, 10, 0, 10));
    gbag.setConstraints(patternChooser, gbc);
    p.add(patternChooser);
    // Reusing gbc works because setConstraints stores a copy, so the pattern chooser keeps the
    // constraints it was given.
    GridBagConstraints gbc2 = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10));
    gbag.setConstraints(timeZonePanel, gbc2);
    p.add(timeZonePanel);
    return p;
  }

  /**
   * Only the pattern choice is written to the item; the time zone panel is not consulted here.
   */
  public void update(ScheduleViewItem itemEntry) {
    patternChooser.update(itemEntry);
  }
}
