package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.RptJobScheduleTasks;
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
 * Presents four job-type check boxes, All plus three categories, and copies their state to and
 * from an RptJobScheduleTasks object. All four start selected. Depending on the layout flag they
 * are laid out inline on the page itself or in a titled column panel with wizard help text.
 * actionPerformed keeps All consistent with the three category boxes as the user clicks, and
 * validateInput rejects a state with every box cleared.
 */
public class ReportTaskWP extends WizardPage implements java.awt.event.ActionListener
{
  JCheckBox allLevels = new JCheckBox(StringBank.ALL.getI18n());
  JCheckBox backup = new JCheckBox(NewreportsStringBank.Data_Protection.getI18n());
  JCheckBox restore = new JCheckBox(NewreportsStringBank.Data_Recovery_Jobs.getI18n());
  JCheckBox admin = new JCheckBox(StringBank.ADMINISTRATIVE_JOBS_1.getI18n());
  
  JPanel mainPanel;
  
  /**
   * With l equal to 0 the boxes sit directly on this page; any other value builds mainPanel for
   * getComponentsPanel.
   */
  public ReportTaskWP(IContext context, int l)
  {
    super(context, true);
    init(l);
  }
  
  public ReportTaskWP(IContext context)
  {
    this(context, 0);
  }
  
  private void init(int l)
  {
    this.allLevels.setSelected(true);this.backup.setSelected(true);this.restore.setSelected(true);this.admin.setSelected(true);
    
    this.allLevels.addActionListener(this);this.backup.addActionListener(this);this.restore.addActionListener(this);this.admin.addActionListener(this);
    
    this.allLevels.setMnemonic('L');this.backup.setMnemonic('A');this.admin.setMnemonic('D');this.restore.setMnemonic('E');
    
    GridBagConstraints gbc = new GridBagConstraints();
    // Inline layout: the label, All and data protection fill row 0, and data recovery and
    // administrative fill row 1, with the administrative box taking the spare horizontal weight.
    if (l == 0)
    {
      setLayout(new GridBagLayout());
      int y = 0;int y1 = 0;int x = 0;
      add(new JSLabel(NewreportsStringBank.Tasks_7.getI18n() + " "), Utilities.getConstraints(gbc, 0, 0, x + 1, 1, 0.0D, 0.0D, 17, 0, new Insets(y, 0, y1, 0)));
      add(this.allLevels, Utilities.getConstraints(gbc, -1, 0, x + 1, 1, 0.0D, 0.0D, 17, 0, new Insets(y, 0, y1, 0)));
      add(this.backup, Utilities.getConstraints(gbc, -1, 0, x, 1, 0.0D, 0.0D, 17, 0, new Insets(y, 0, y1, 0)));
      
      add(this.restore, Utilities.getConstraints(gbc, 1, 1, x + 1, 1, 0.0D, 0.0D, 17, 0, new Insets(y, 0, y1, 0)));
      add(this.admin, Utilities.getConstraints(gbc, -1, 1, x, 1, 1.0D, 0.0D, 17, 0, new Insets(y, 0, y1, 0)));
    }
    else
    {
      // Column layout: one box per row from row 1 down, with a blank label in row 5 taking the
      // vertical weight so the boxes stay packed at the top.
      this.mainPanel = new JPanel(new GridBagLayout());
      int x = 30;
      Insets insets = new Insets(0, x, 5, 10);
      this.mainPanel.add(this.allLevels, Utilities.getConstraints(gbc, -1, 1, 0, 1, 1.0D, 0.0D, 17, 0, new Insets(5, x, 5, 10)));
      this.mainPanel.add(this.backup, Utilities.getConstraints(gbc, -1, 2, 0, 1, 1.0D, 0.0D, 17, 0, insets));
      this.mainPanel.add(this.restore, Utilities.getConstraints(gbc, -1, 3, 0, 1, 1.0D, 0.0D, 17, 0, insets));
      this.mainPanel.add(this.admin, Utilities.getConstraints(gbc, -1, 4, 0, 1, 1.0D, 0.0D, 17, 0, insets));
      
      this.mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gbc, -1, 5, 0, 0, 1.0D, 1.0D, 10, 0));
      this.mainPanel.setBorder(new javax.swing.border.TitledBorder(StringBank.TASKS.getI18n()));
      this.mainPanel.setPreferredSize(new java.awt.Dimension(240, 165));
      this.mainPanel.setMinimumSize(new java.awt.Dimension(240, 165));
      
      String headerText = NewreportsStringBank.What_types_of_jobs_should_appear_on_this_report9.getI18n();
      String footerText = "";
      this.helpUtil = new HelpUtility();
      this.helpUtil.setHeaderText(headerText);
      this.helpUtil.setFooterText(footerText);
      addComponents();
    }
  }
  
  /**
   * Wraps mainPanel in a panel with 24 pixel side margins, stretched to fill it; mainPanel exists
   * only when init ran with a non-zero layout flag.
   */
  public javax.swing.JPanel getComponentsPanel()
  {
    JPanel fPanel = new JPanel();
    java.awt.GridBagLayout gridbag = new java.awt.GridBagLayout();
    
    fPanel.setLayout(gridbag);
    GridBagConstraints gbc = new GridBagConstraints();
    fPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 24, 0, 24));
    
    GridBagConstraints gbc2 = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 1.0D, 10, 1, new Insets(0, 0, 0, 0));
    
    gridbag.setConstraints(this.mainPanel, gbc2);
    fPanel.add(this.mainPanel);
    
    return fPanel;
  }
  
  public ReportTaskWP(telnerex.wizard.Wizard wizard)
  {
    super(wizard);
    // Picks the inline layout when no wizard is set and the column layout otherwise.
    init(this.wizard == null ? 0 : 1);
  }
  
  /**
   * Writes all four flags into the caller's object and returns that same object, so calls can be
   * chained.
   */
  public RptJobScheduleTasks getTasks(RptJobScheduleTasks task)
  {
    task.setAll(this.allLevels.isSelected());
    task.setDataProtectionJobs(this.backup.isSelected());
    task.setDataRecoveryJobs(this.restore.isSelected());
    task.setAdministrativeJobs(this.admin.isSelected());
    
    return task;
  }
  
  /**
   * setSelected fires no ActionEvent, so actionPerformed does not run here and the stored
   * combination is restored exactly, even when All disagrees with the three categories.
   */
  public void setTasks(RptJobScheduleTasks task)
  {
    this.allLevels.setSelected(task.getAll());
    this.backup.setSelected(task.getDataProtectionJobs());
    this.restore.setSelected(task.getDataRecoveryJobs());
    this.admin.setSelected(task.getAdministrativeJobs());
  }
  
  /**
   * Clicking All copies its new state to the three categories. A category click sets All once all
   * three are checked. Otherwise it clears All: unchecking data protection clears All, and
   * checking it again restores All.
   */
  public void actionPerformed(java.awt.event.ActionEvent evt)
  {
    if (evt.getSource() == this.allLevels)
    {
      boolean on = this.allLevels.isSelected();
      this.backup.setSelected(on);
      this.restore.setSelected(on);
      this.admin.setSelected(on);
    }
    else if ((this.backup.isSelected()) && (this.restore.isSelected()) && (this.admin.isSelected()))
    {
      this.allLevels.setSelected(true);
    }
    else if ((evt.getSource() == this.backup) || (evt.getSource() == this.restore) || (evt.getSource() == this.admin))
    {
      this.allLevels.setSelected(false);
    }
  }
  
  /**
   * Fails with an error dialog only when all four boxes are cleared; one checked category is
   * enough to pass.
   */
  public boolean validateInput()
  {
    if ((!this.allLevels.isSelected()) && (!this.backup.isSelected()) && (!this.restore.isSelected()) && (!this.admin.isSelected()))
    {
      Utilities.showErrorMessage(NewreportsStringBank.Please_select_at_least_one_task6.getI18n());
      return false;
    }
    return true;
  }
}
