/*
 * Builds the opening page of the operations wizard: a grid of buttons that each hand off to an
 * action already present in the console, such as the client menu actions, standalone wizard
 * actions, software installation or main menu bar actions. A constructor stores the context and
 * may apply icons, then addComponents lays out the page, and addButtonsToPanel fills the button
 * rows. One shared listener picks the action by which button fired. The static getHeaderPanel
 * builds the gradient heading that other wizard pages reuse.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import org.jdesktop.swingx.JXTitledSeparator;
import telnerex.features.ezlibconfig.EZLibConfigWizardAction;
import telnerex.features.eztaperotate.EZTapeRotateWizardAction;
import telnerex.ida.common.Utils;
import telnerex.menu.MainMenuBar;
import telnerex.menu.MenuBarAction;
import telnerex.menu.MenuStringBank;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SoftwareInstallation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;

public class EZAvailableOptionsWP extends WizardPage2 implements CommCellAware
{
  private static final String EZ_TAPE_ROTATE = WizardStringBank.EZ_Tape_Rotate.getI18n();
  private static final String EZ_CONFIGURE = WizardStringBank.EZ_Configure.getI18n();

  /**
   * Preferred button height in pixels, paired with EZ_BTN_WD below for the standard button size;
   * only the configure button uses a different size (200 by 65).
   */
  private static final short EZ_BTN_HT = 65;
  private static final short EZ_BTN_WD = 130;

  JButton btnBackup = new JButton(StringBank.BACKUP.getI18n());
  JButton btnRestore = new JButton(StringBank.RESTORE.getI18n());
  JButton btnReport = new JButton(MenuStringBank.Reports.getI18n());
  public static final String BACKUP_TARGET = WizardStringBank.Backup_Target.getI18n();

  JButton btnConfigure = new JButton(BACKUP_TARGET);
  JButton libraryStatus = new JButton(WizardStringBank.Device_Status.getI18n());
  JButton softwareInstall = new JButton(SoftwareInstallation.INSTALL_SOFTWARE);
  JButton btnExpView = new JButton(WizardStringBank.Expert_View.getI18n());
  JButton btnJobController = new JButton(StringBank.JOB_CONTROLLER_1.getI18n());
  JButton btnEvtViewer = new JButton(WizardStringBank.Event_Viewer.getI18n());
  /**
   * Only set by the Wizard3 constructor; it stays null when the page is built through the plain
   * Wizard constructor.
   */
  EZOperationsWizard ezOperationsWizard = null;
  private JXTitledSeparator lblLaunch = new JXTitledSeparator(WizardStringBank.Launch7.getI18n());
  private IContext        context;
  /**
   * One font instance shared by all pages, used for the launch separator title.
   */
  private static Font launchFont = new Font("Verdana", Font.BOLD, 11);
  /**
   * This constructor never calls setIconsOnButtons, so its buttons show text only.
   */
  public EZAvailableOptionsWP(IContext context, Wizard wizard)
  {
    super(wizard);
    this.context = context;
    setMainTitle(WizardStringBank.Select_the_operation.getI18n());
    addComponents();
  }
  /**
   * Icons, text positions and tooltips are applied before addComponents, so the buttons are
   * already styled when they are placed in the grid.
   */
  public EZAvailableOptionsWP(IContext context , EZOperationsWizard ezOperationsWizard, Wizard3 wizard)
  {
    super(wizard);
    this.context = context;
    this.ezOperationsWizard      = ezOperationsWizard;
    setMainTitle(WizardStringBank.Select_the_operation.getI18n());
    setIconsOnButtons();
    addComponents();
  }

  /**
   * Gives six of the nine buttons a 32x32 or 24x24 icon with the label centered below it; the
   * three launch-row buttons keep plain text.
   */
  private void setIconsOnButtons()
  {
    //setting backup icon
    btnBackup.setIcon(ImageManager.getInstance().getIcon("EZ_Backup_R3_32x32"));
    btnBackup.setVerticalTextPosition(AbstractButton.BOTTOM);
    btnBackup.setHorizontalTextPosition(AbstractButton.CENTER);
    btnBackup.setToolTipText(StringBank.BACKUP_FILES_FOLDERS_1.getI18n());

    //setting restore icon
    btnRestore.setIcon(ImageManager.getInstance().getIcon("EZ_Restore_R3_32x32"));
    btnRestore.setVerticalTextPosition(AbstractButton.BOTTOM);
    btnRestore.setHorizontalTextPosition(AbstractButton.CENTER);
    btnRestore.setToolTipText(StringBank.EZ_RESTORE_1.getI18n());

    // Setting report icon
    btnReport.setIcon(ImageManager.getInstance().getIcon("reportViewerIcon24"));
    btnReport.setVerticalTextPosition(AbstractButton.BOTTOM);
    btnReport.setHorizontalTextPosition(AbstractButton.CENTER);
    btnReport.setToolTipText(MenuStringBank.Reports.getI18n());

    // Setting configure icon
    btnConfigure.setIcon(ImageManager.getInstance().getIcon("EZ_Configure_32x32"));
    btnConfigure.setVerticalTextPosition(AbstractButton.BOTTOM);
    btnConfigure.setHorizontalTextPosition(AbstractButton.CENTER);
    btnConfigure.setToolTipText(EZ_CONFIGURE);


    // Setting tape rotation icon
          libraryStatus.setIcon(ImageManager.getInstance()
              .getIcon("EZ_Tape_Rotation_32x32"));
          libraryStatus.setVerticalTextPosition(AbstractButton.BOTTOM);
          libraryStatus.setHorizontalTextPosition(AbstractButton.CENTER);
          // The device status button carries the tape rotation icon and tooltip, and its click
          // runs the tape rotate wizard action.
          libraryStatus.setToolTipText(EZ_TAPE_ROTATE);

    // Setting software install icon
    softwareInstall.setIcon(ImageManager.getInstance().getIcon("softwareInstallIcon32"));
    softwareInstall.setVerticalTextPosition(AbstractButton.BOTTOM);
    softwareInstall.setHorizontalTextPosition(AbstractButton.CENTER);
    softwareInstall.setToolTipText(SoftwareInstallation.INSTALL_SOFTWARE);

  }
  /**
   * Stacks the prompt label and the button block as GridBag rows inside pnlWelcome, with empty
   * filler panels before and after, then puts that panel on a gradient background that fills the
   * page.
   */
  @Override
  public void addComponents()
  {
    JPanel pnlWelcome = new JPanel();
    pnlWelcome.setLayout(new GridBagLayout());
    JSLabel lblSelectOperation = new JSLabel(WizardStringBank.Select_an_operation_to_perform.getI18n());
    lblSelectOperation.setFont(new Font("Frame", Font.BOLD, 12));
    lblSelectOperation.setHorizontalAlignment (JSLabel.CENTER);
    Utils.fillRemaining(pnlWelcome, new JPanel());
    Utils.addRow(pnlWelcome, null, lblSelectOperation, 10, false, 0, 10);

    // The 2 by 4 grid passed here does not last, because addButtonsToPanel replaces this panel's
    // layout with a GridBagLayout.
    JPanel pnlButton = new JPanel(new GridLayout(2, 4, 5, 5));
    addButtonsToPanel(pnlButton);
    Utils.addRow(pnlWelcome, null, pnlButton, 10, false, 0, 10);
    Utils.fillRemaining(pnlWelcome, new JPanel());



    JSLabel lblWelcome = new JSLabel(WizardStringBank.Welcome_to_EZ_operations_wizard.getI18n());
    lblWelcome.setFont(new Font("Arial", Font.BOLD, 16));
    lblWelcome.setHorizontalAlignment (JSLabel.CENTER);

    // The gradient runs from a warm grey (214, 211, 203) to a near white (245, 244, 242).
    JPanel pnlBackground = new GradientPanel(new Color(214, 211, 203), new Color(245, 244, 242));
    pnlBackground.setLayout(new BorderLayout());
    setLayout(new BorderLayout());
    add(pnlBackground);
    pnlBackground.add(pnlWelcome);
    // Called after pnlWelcome is added, so the walk covers the whole tree, down to the buttons.
    Utilities.makeAllOpaque(pnlBackground, false);
  }

  /**
   * Returns a fresh panel with the text as a bold 16pt centered label. The label spans the row
   * horizontally with 2px insets above and below. EZBackupOptionsWP uses it as its page heading.
   */
  public  static JPanel getHeaderPanel(final String text) {
    JSLabel lblHeading = new JSLabel (text);
    lblHeading.setFont(new Font("Frame", Font.BOLD, 16));
    lblHeading.setHorizontalAlignment (JSLabel.CENTER);

    JPanel pnlHeading = new GradientPanel();
    pnlHeading.setLayout (new  GridBagLayout());
    pnlHeading.add (lblHeading ,  Utilities.getConstraints (
                                      new GridBagConstraints(), -1, -1, 0, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0) )  );
    return pnlHeading;
  }

  private void addButtonsToPanel(JPanel panel)
  {
    // Overrides whatever layout the caller gave, so the rows added below stack vertically through
    // Utils.addRow.
    panel.setLayout(new GridBagLayout());

    Dimension buttonDim = new Dimension(EZ_BTN_WD, EZ_BTN_HT);
    // GridLayout with a non-zero row count ignores the column count, so this 1 by 2 grid holds its
    // three buttons in a single row of three.
    JPanel pnlPolicy = new JPanel(new GridLayout( 1, 2, 5, 5 ));
    JPanel pnlLabel = new JPanel(new GridLayout( 1, 3, 5, 5 ));

    btnBackup.setPreferredSize(buttonDim);
    btnRestore.setPreferredSize(buttonDim);
    // The configure button is wider than the standard 130px because its label is the longer backup
    // target text.
    btnConfigure.setPreferredSize(new Dimension(200, 65));
    btnReport.setPreferredSize(buttonDim);
    libraryStatus.setPreferredSize(buttonDim);

    pnlPolicy.add ( btnBackup);
    pnlPolicy.add (btnRestore);
    pnlPolicy.add (btnReport);
    pnlLabel.add(btnConfigure);
    // Under the Matador runtime the device status button is left out, so this row shows only
    // configure and software install. Its listener is still attached below, but the button never
    // appears.
    if (!RuntimeContext.instance().isMatador()) {
      pnlLabel.add (libraryStatus);
    }
    pnlLabel.add (softwareInstall);

    JPanel pnlLink = new JPanel(new GridLayout(1, 3, 5, 5));
    pnlLink.add (btnExpView);
    pnlLink.add (btnJobController);
    pnlLink.add (btnEvtViewer);
    lblLaunch.setFont(launchFont);
    Utils.addRow(panel, pnlPolicy);
    Utils.addRow(panel, pnlLabel);
    Utils.addRow(panel, lblLaunch);
    Utils.addRow(panel, pnlLink);

    // A single listener serves all nine buttons and picks the branch by comparing the event source
    // by identity against each button field.
    ActionListener al = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        DefaultWizardController w = null;


        if (src == btnBackup) {
          ClientsNode clientsNode = ClientsNode.instance(getContext());
          // The client node runs its menu action by matching this localized text, which is the
          // same string used for the backup tooltip, so both must stay in step with the client
          // menu labels.
          clientsNode.menuAction(StringBank.BACKUP_FILES_FOLDERS_1.getI18n());
        }
        else if (src  == btnRestore) {
          ClientsNode clientsNode = ClientsNode.instance(getContext());
          clientsNode.menuAction(StringBank.EZ_RESTORE_1.getI18n());
        }
        else if (src == btnReport) {
          ClientsNode clientsNode = ClientsNode.instance(getContext());
          clientsNode.menuAction(MenuStringBank.Reports.getI18n());
        }
        else if (src == btnConfigure) {
          // The wizard actions are started with a null event, so they must not read anything from
          // it.
          new EZLibConfigWizardAction(getContext()).actionPerformed(null);
        }
        else if (src == libraryStatus) {
          new EZTapeRotateWizardAction(context).actionPerformed(null);
        }
        else if (src == softwareInstall)
        {
          new SoftwareInstallation(context).performAction
              (SoftwareInstallation.InstallAction.INSTALL_SOFTWARE);
        }
        else if (src == btnExpView)
        {
          // Builds a new event with the clicked button as source, id 0, the enum name as command,
          // time 0 and no modifiers, so the menu bar action sees the same command it gets from its
          // own menu item.
          MainMenuBar.instance(getContext()).commNetBrowserAction.actionPerformed
              (new ActionEvent(e.getSource(), 0,
                  MenuBarAction.COMMCELLBROWSER.name(), 0L, 0));
        }
        else if (src == btnJobController)
        {
          MainMenuBar.instance(getContext()).jobControllerAction.actionPerformed
              (new ActionEvent(e.getSource(), 0,
                  MenuBarAction.JOBCONTROLLER.name(), 0L, 0));
        }
        else if (src == btnEvtViewer)
        {
          MainMenuBar.instance(getContext()).eventViewerAction.actionPerformed
              (new ActionEvent(e.getSource(), 0,
                  MenuBarAction.EVENTVIEWER.name(), 0L, 0));
        }

        if (w != null) {
          w.getWizard().requestFocus();
        }
      }
    };

    // The nine buttons get the listener once per call. Running addButtonsToPanel again on the same
    // page would add it a second time and each click would run its action twice.
    btnBackup.addActionListener(al);
    btnRestore.addActionListener(al);
    btnReport.addActionListener(al);
    btnConfigure.addActionListener(al);
    libraryStatus.addActionListener(al);
    softwareInstall.addActionListener(al);
    btnExpView.addActionListener(al);
    btnEvtViewer.addActionListener(al);
    btnJobController.addActionListener(al);
  }
  
  public IContext getContext()
  {
    return context;
  }

}
