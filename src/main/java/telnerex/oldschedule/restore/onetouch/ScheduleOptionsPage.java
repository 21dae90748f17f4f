/*
 * Wizard page that offers a choice between running the recovery right away and running it on a
 * schedule, with a SchedulePatternPanel below for the schedule details. Its widgets are created
 * and laid out each time the page activates. The wizard is then packed so the dialog fits the
 * fixed-size schedule panel. Run-immediately starts selected, and checkValid accepts any state, so
 * this page never blocks moving on.
 */
package telnerex.oldschedule.restore.onetouch;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.dialog.WizardDialog;
import telnerex.ida.unixfs.UnixfsStringBank;
import telnerex.oldschedule.SchedulePatternPanel;
import telnerex.oldschedule.ScheduleViewItem;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public class ScheduleOptionsPage extends AbstractOneTouchRecoveryWizardPage {
  private static final String SELECT_WHETHER_TO_RUN_NOW_OR_SCHEDULE_FOR_LATER 
                = UnixfsStringBank.Select_whether_to_Run_Now_or_Schedule_for_later.getI18n();
  private static final String SCHEDULE = StringBank.SCHEDULE.getI18n();
  private static final String RUN_IMMEDIATELY = 
                              StringBank.RUN_IMMIDIATE.getI18n();
  private static final String ENTER_SCHEDULE_OPTIONS = 
                                UnixfsStringBank.Enter_Schedule_Options
                                                      .getI18n();
  
  private JRadioButton uiRunImmediatelyRb;
  private JRadioButton uiScheduleRb;
  private ScheduleViewItem scheduleViewItem;
  private SchedulePatternPanel schedulePatternPanel;
  
  public ScheduleOptionsPage(WizardDialog wizardDialog, 
                    OneTouchRecoveryWizardHelper helper) {
    super(wizardDialog, helper);
    this.setTitle(ENTER_SCHEDULE_OPTIONS);
  }

  @Override
  protected void actualActivatedAction() {
    initComponents();
    layoutPage();
    wizard.pack();
  }

  private void initComponents() {
    // A fresh ScheduleViewItem backs the pattern panel, so the schedule fields are rebuilt on each
    // activation.
    scheduleViewItem = new ScheduleViewItem();
    schedulePatternPanel = new SchedulePatternPanel(scheduleViewItem, 
                                                    getFrameOwner());
    uiRunImmediatelyRb = new JRadioButton(RUN_IMMEDIATELY);
    uiScheduleRb = new JRadioButton(SCHEDULE);
    // Grouping the two buttons makes them mutually exclusive, and exactly one is selected because
    // run-immediately is preselected.
    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(uiRunImmediatelyRb);
    buttonGroup.add(uiScheduleRb);
    
    uiRunImmediatelyRb.setSelected(true);
  }

  /**
   * The pattern panel needs a JFrame owner. The wizard's owner is used when it is a JFrame;
   * otherwise a new JFrame, never made visible here, is passed.
   */
  private JFrame getFrameOwner() {
    Window windowOwner = wizard.getOwner();
    JFrame frame = null;
    if(windowOwner!=null && windowOwner instanceof JFrame) {
      frame = (JFrame)windowOwner;
    } else {
      frame = new JFrame();
    }
    return frame;
  }

  private void layoutPage() {
    setLayout(new GridBagLayout());
    JPanel top = new JPanel(new GridBagLayout());
    top.setBorder(BorderFactory.createTitledBorder(
              SELECT_WHETHER_TO_RUN_NOW_OR_SCHEDULE_FOR_LATER));

    // Top section holds the two radio buttons inside the titled panel, followed by a row gap
    // before the schedule section.
    GridbagHelper.addRadioButtons(top, new JComponent[] { 
                      uiRunImmediatelyRb, uiScheduleRb }, 2);
    GridbagHelper.addPanel(this, top);
    GridbagHelper.addGapBetweenRows(this);
    
    JPanel bottom = new JPanel(new GridBagLayout());
    bottom.setBorder(BorderFactory.createTitledBorder(ENTER_SCHEDULE_OPTIONS));
    setSchedulePatternPanelSize ();
    // Wrapping the pattern panel in a scroll pane keeps its fixed 530 by 590 area reachable when
    // the dialog is smaller.
    JScrollPane sp = new JScrollPane(schedulePatternPanel);
    GridbagHelper.addPanelStretched(bottom, sp);
    
    GridbagHelper.addPanelStretched(this, bottom);
  }

  private void setSchedulePatternPanelSize () {
    // Fixes the width and height of the panel.
    int width = 530;
    int height = 590;
    Dimension sz = new Dimension(width, height); 
    // Giving the same value to the size and the preferred, minimum and maximum sizes keeps layout
    // managers from shrinking or stretching the panel.
    schedulePatternPanel.setSize(sz);
    schedulePatternPanel.setPreferredSize(sz);
    schedulePatternPanel.setMinimumSize(sz);
    schedulePatternPanel.setMaximumSize(sz);
  }

  @Override
  public boolean checkValid() {
    return true;
  }

  @Override
  public void deactivated() {
  }
}
