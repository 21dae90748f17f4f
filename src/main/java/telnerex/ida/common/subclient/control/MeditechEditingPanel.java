/*
 * Form for editing one `MeditechSystem`: system name, listener IP and port, user name and
 * password, and timeout. The fields are created through the binding panel by property name, so
 * input goes back into the bound object, which callers then read as the binding model's bean. The
 * user name and password rows come from a `SalesforceUserPasswordPanel` built on the system's user
 * account. `isUserInputValid` runs the field checks in order and stops at the first failure, which
 * shows its own message.
 */
package telnerex.ida.common.subclient.control;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.cloudConnector.SalesforceUserPasswordPanel;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.App.MeditechSystem;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.text.MessageFormat;

import javax.swing.JSpinner;

public class MeditechEditingPanel extends BindingPanel implements
    MeditechSystem.Fields {

  private JSLabel ipLb;
  private NameTextField ipTf;

  private JSLabel portLb;
  private NameTextField portTf;

  private JSLabel nameLb;
  private NameTextField nameTf;

  private JSLabel timeoutLb;
  private JSpinner timeoutTF;

  private SalesforceUserPasswordPanel userPasswordPanel;


  private IContext context;
  /**
   * The same object given to `super`, kept so `init` can reach its user account and timeout.
   */
  private MeditechSystem bindingObject;

  public MeditechEditingPanel(IContext context, MeditechSystem bindingObject) {
    super(bindingObject);
    this.bindingObject = bindingObject;
    this.context = context;
    init();
    initLayout();
    // Runs after layout, so the height stays the one computed from the rows while the width is
    // fixed at 400.
    setPreferredSize(new Dimension(400, getPreferredSize().height));
  }

  private void initLayout() {
    setLayout(new GridBagLayout());
    LayoutUtils.addRow(this, nameLb, nameTf, true);
    LayoutUtils.addRow(this, ipLb, ipTf, true);
    LayoutUtils.addRow(this, portLb, portTf, true);
    // The user name and password label and field pairs are taken from the helper panel and placed
    // directly in this grid, so they line up with the other rows.
    LayoutUtils.addRow(this, userPasswordPanel.getUserNameLb(), userPasswordPanel.getUserNameTf(), true);
    LayoutUtils.addRow(this, userPasswordPanel.getPasswordLb(), userPasswordPanel.getPasswordTf(), true);
    LayoutUtils.addRow(this, timeoutLb, timeoutTF, true);
    LayoutUtils.fillRemaining(this);
  }

  private void init() {
    nameLb = new JSLabel(CommonStringBank.System_Name.getI18n());
    nameTf = createNameTextField("medicalSystemName");

    ipLb = new JSLabel(CommonStringBank.IP.getI18n());
    ipTf = createNameTextField("listenerIP");

    portLb = new JSLabel(CommonStringBank.Port.getI18n());
    portTf = createNameTextField("listenerPort");

    // `nameTf` is passed in too; how the helper uses it is up to that panel.
    userPasswordPanel = new SalesforceUserPasswordPanel(context,bindingObject.getUserAccount(),nameTf);

    // A missing timeout is set to 90 before the spinner is created, so the spinner binds to a
    // value that is not null.
    if(bindingObject.getTimeout(false) == null){
      bindingObject.setTimeout(90);
    }
    timeoutLb = new JSLabel(CommonStringBank.Timeout.getI18n());
    timeoutTF = createNumberSpinner("timeout", 90, 0, 999999, 1);

  }

  @Override
  public boolean isUserInputValid() {
    if (!nameTf.validateName(nameLb.getText())) {
      return false;
    }

    // Trimming first means an entry of only spaces counts as empty and gets the "please enter"
    // message with the IP label.
    if(ipTf.getText().trim().isEmpty()){
      Utilities.showErrorMessage(MessageFormat.format(StringBank.Please_Enter.getI18n(),
        ipLb.getText()));
      return false;
    }

    if (!ipTf.validateName(ipLb.getText())) {
      return false;
    }

    if(portTf.getText().trim().isEmpty()){
      Utilities.showErrorMessage(MessageFormat.format(StringBank.Please_Enter.getI18n(),
        portLb.getText()));
      return false;
    }

    if (!portTf.validateName(portLb.getText())) {
      return false;
    }

    // The port must be digits only: "8080" passes, while "80a", "-1" or " 80" fail. Spaces are not
    // trimmed here.
    if(!portTf.getText().matches("\\d+")){
      Utilities.showErrorMessage(CommonStringBank.Please_Enter_A_Valid_Port_Number.getI18n());
      return false;
    }

    // This is the last check. The password and timeout get no check in this method.
    if (!userPasswordPanel.getUserNameTf().validateName(userPasswordPanel.getUserNameLb().getText())) {
      return false;
    }

    return true;
  }
}
