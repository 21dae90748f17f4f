/*
 * Controls a three-page wizard for registering a client: configuration source, optional data, then
 * summary. Next and Finish run their work on a shared thread pool and mark the wizard busy while
 * they do. doNext validates the current page and fills in the next one before advancing. Finish
 * copies both input pages into one registration object and sends a preconfigure request. When that
 * request raises no exceptions and the data has WBA configured, it also configures a roaming
 * client, and the wizard then closes.
 */
package telnerex.wizard;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.preimaging.ClientRegistrationData;
import telnerex.features.preimaging.net.MsgPreconfigureClient;
import telnerex.frame.BaseFrame;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class RegisterNewClientWizard extends telnerex.wizard.DefaultWizardController implements CommCellAware {

  private IContext context;
  private Wizard3 tmpWiz;
  private RegisterNewClientConfigSourceWP configSourceWP;
  private RegisterNewClientOptionalDataWP optionalDataWP;
  private RegisterNewClientSummaryWP summaryWP;

  public RegisterNewClientWizard(IContext context, final Wizard3 tmpWiz) {
    super(tmpWiz);
    this.context = context;
    this.tmpWiz = tmpWiz;

    wizard.setWizardController(this);
    wizard.setTitle(WizardStringBank.Register_a_New_Client_Wizard.getI18n());
    Dimension dim = new Dimension(485, 300);
    wizard.setSize(dim);

    configSourceWP = new RegisterNewClientConfigSourceWP(context, wizard);
    optionalDataWP = new RegisterNewClientOptionalDataWP(wizard);
    summaryWP = new RegisterNewClientSummaryWP(wizard);

    // The order added here fixes the page indexes 0, 1 and 2 that doNext and back switch on, so
    // reordering pages means updating those switches too.
    controllers.clear();
    controllers.addElement(configSourceWP);
    controllers.addElement(optionalDataWP);
    controllers.addElement(summaryWP);

    ((Wizard3) wizard).refreshLinksPanel(controllers);

    // Only the first page is set up at construction; the later pages are filled by doNext once
    // earlier input has been validated.
    configSourceWP.init();

    start(this, this);
  }

  public void next() {
    // Runs off the calling thread so that validation and page setup do not block the UI. Busy is
    // cleared after doNext returns, including the early returns on failed validation.
    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
      public void run() {
        doNext();
        setBusy(false);
      }
    });
  }

  public void doNext() {
    try {
      switch (currentIndex) {
      case 0:
        setBusy(true);
        // validate input
        boolean retVal = configSourceWP.validateInput();
        // Failed validation keeps the wizard on the first page and skips setting up the
        // optional-data page.
        if (!retVal) {
          return;
        }
        // The optional-data page depends on the chosen source, so it is initialized again on every
        // pass.
        optionalDataWP.init(configSourceWP);

        wizard.setBackBtnEnabled(true);
        wizard.setNextBtnEnabled(true);
        setBusy(false);
        super.next();
        break;
      case 1:
        // validate input
        retVal = optionalDataWP.validateInput();
        if (!retVal) {
          return;
        }
        summaryWP.init(configSourceWP, optionalDataWP);

        wizard.setBackBtnEnabled(true);
        // The summary is the last page, so Next is turned off and only Finish can move on.
        wizard.setNextBtnEnabled(false);
        wizard.setFinishBtnEnabled(true);
        wizard.setHelpBtnEnabled(false);
        super.next();
        break;
      }
    } catch (Exception ex) {
      System.err.println(ex.getMessage());
      ex.printStackTrace();
    }
  }

  public void finish() {
    ThreadPoolManager.runJobInSharedInstance(new Runnable() {
      public void run() {
        try {
          doFinish();
        } catch (Exception e) {
          System.out.println(e.getMessage());
          e.printStackTrace();
        }
      }
    });
  }

  public void doFinish() {
    setBusy(true);
    try {
      saveChanges();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    setBusy(false);
    // The wizard closes after the save attempt whether or not saving threw.
    super.cancel();
  }

  private void saveChanges() {
    ClientRegistrationData clientRegistrationData = new ClientRegistrationData();
    // Both pages write into the same registration object, config source first and then optional
    // data.
    configSourceWP.updateClientRegistrationData(clientRegistrationData);
    optionalDataWP.updateClientRegistrationData(clientRegistrationData);
    // The request adds errors to this list instead of throwing them, and the list is passed to the
    // error dialog afterwards.
    List exceptions = new ArrayList();
    new MsgPreconfigureClient(getContext(), clientRegistrationData, exceptions, BaseFrame.instance()).sendRequest();
    Utilities.showErrorMessage(BaseFrame.instance(), exceptions);
    // Roaming-client setup needs the client id that the request stored in clientRegistrationData,
    // so it runs only after a request with no errors.
    if(exceptions.size() == 0 && clientRegistrationData.isWBAConfigured()) {
      ClientNode.configureRoamingClient(getContext(), clientRegistrationData.getClientId());
    }
  }

  public void back() {
    switch (currentIndex) {
      // Going back from index 1 lands on the first page, which has nothing before it, so Back is
      // disabled.
      case 1: {
        wizard.setNextBtnEnabled(true);
        wizard.setFinishBtnEnabled(false);
        wizard.setBackBtnEnabled(false);
      } break;
      case 2: {
        wizard.setNextBtnEnabled(true);
        wizard.setFinishBtnEnabled(false);
        wizard.setBackBtnEnabled(true);
        wizard.setHelpBtnEnabled(true);
      } break;
    }
    super.back();
  }

  /**
   * Shared by the summary pages to build a centered title label on a gradient background.
   */
  public static JPanel getHeaderPanel(String text) {
    JSLabel titleLabel = new JSLabel(text);
    titleLabel.setFont(new java.awt.Font("Frame", 1, 16));
    titleLabel.setHorizontalAlignment(JLabel.CENTER);
    JPanel titlePanel = new GradientPanel();
    titlePanel.setLayout(new GridBagLayout());
    titlePanel.add(
      titleLabel,
      Utilities.getConstraints(
        new GridBagConstraints(), GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, 0, 1, 0, 0, GridBagConstraints.CENTER,
        GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
    return titlePanel;
  }

  private boolean isWBAInstalledOnClient(String clientName) {
    ClientsNode clientsNode = (ClientsNode)ClientsNode.instance(getContext());
    ClientNode clientNode = (ClientNode)clientsNode.getChildOfName(clientName);
    clientNode.repopulate();
    if(clientNode.getChildOfId(107) != null) {
      return true;
    }
    else {
      return false;
    }
  }

  public IContext getContext() {
    return context;
  }

}
