/*
 * Builds the wizard's summary page from the request messages that will be sent, rather than from
 * the other pages' widgets. init branches on whether the pseudo-client request registers an
 * existing client: if so, it shows the remote-machine or CommServe configuration details from the
 * register request. If not, it describes the new client being created, with extra rows for OpenVMS
 * and IBM i client types. Every row goes into one HTML table string that replaces the pane's
 * content at the end, so init can be called again whenever the requests change.
 */
package telnerex.wizard;

import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.App.IBMiClientInstallerOptions;
import telnerex.msgs.App.RegisterClientRequest;

import java.awt.BorderLayout;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLEditorKit;

public class RegisterNewClientSummaryWPXML extends WizardPage2 {

  private JTextPane pane;

  public RegisterNewClientSummaryWPXML(Wizard wizard) {
    super(wizard);
    addComponents();
  }

  public void addComponents() {
    setLayout(new BorderLayout(5,5));

    pane = new JTextPane();
    pane.setEditorKit(new HTMLEditorKit());
    pane.setEditable(false);

    add(RegisterNewClientWizard.getHeaderPanel(StringBank.SUMMARY.getI18n()), BorderLayout.NORTH);
    add(
        new JScrollPane(pane)
    );
  }

  /**
   * Both requests must be filled in before this call. pseudoClientRequest decides which branch
   * runs, and registerClientRequest is read only when registration is requested.
   */
  public void init(final CreatePseudoClientRequest pseudoClientRequest,
                   final RegisterClientRequest registerClientRequest) {

    StringBuffer message = new StringBuffer("<table>");
    if (pseudoClientRequest.getRegisterClient()) {
      if (registerClientRequest.getGetConfigurationFromClient()) {
        message.append(
            Utilities.addHTMLTableRow(true, new String[] {
                WizardStringBank.Type_of_Action7.getI18n(),
                WizardStringBank.Configuration_from_remote_machine.getI18n()
            })
        );
        // An empty client name leaves out the row instead of showing a blank value.
        if (registerClientRequest.getClient().getClientName().length() > 0) {
          message.append(Utilities.addHTMLTableRow(true, new String[]{
              WizardStringBank.Client_Name__7.getI18n(), registerClientRequest.getClient().getClientName()
          }));
        }
        message.append(Utilities.addHTMLTableRow(true, new String[]{
            WizardStringBank.Host_Name__7.getI18n(), registerClientRequest.getClient().getHostName()
        }));

        // The numeric port is turned into text by concatenation, so port 8400 shows as "8400".
        message.append(Utilities.addHTMLTableRow(true, new String[]{
            WizardStringBank.CVD_Port_No7.getI18n(), registerClientRequest.getCvdPort() + ""
        }));
      } else {
        message.append(
            Utilities.addHTMLTableRow(true, new String[] {
                WizardStringBank.Type_of_Action7.getI18n(),
                WizardStringBank.Configuration_from_CommServe.getI18n()
            })
        );

        if (registerClientRequest.getClient().getClientName().length() > 0) {
          message.append(Utilities.addHTMLTableRow(true, new String[]{
                WizardStringBank.Client_Name__7.getI18n(), registerClientRequest.getClient().getClientName()
          }));
        }

        // In CommServe mode the host name is optional, so an empty string drops the row, while the
        // path row below is always added.
        if (registerClientRequest.getClient().getHostName().length() > 0) {
          message.append(Utilities.addHTMLTableRow(true, new String[]{
                WizardStringBank.Host_Name__7.getI18n(), registerClientRequest.getClient().getHostName()
          }));
        }

        message.append(Utilities.addHTMLTableRow(true, new String[]{
            WizardStringBank.Path__7.getI18n(), registerClientRequest.getConfigFileName()
        }));
      }
    } else {
      // The localized client-type name becomes argument {0} of the New_client pattern, so the
      // action row names the kind of client being created.
      Object[] fmtArgs = new Object[1];
      fmtArgs[0] = EnumUtil.getI18n(pseudoClientRequest.getClientInfo().getClientType());
      String type = MessageFormat.format(WizardStringBank.New_client.getI18n(), fmtArgs);
      message.append(Utilities.addHTMLTableRow(true, new String[] {
          WizardStringBank.Type_of_Action7.getI18n(),
          type
      }));
      message.append(Utilities.addHTMLTableRow(true, new String[]{
          WizardStringBank.Client_Name__7.getI18n(), pseudoClientRequest.getEntity().getClientName()
      }));
      message.append(Utilities.addHTMLTableRow(true, new String[]{
          WizardStringBank.Host_Name__7.getI18n(), pseudoClientRequest.getEntity().getHostName()
      }));

      // OpenVMS clients add three rows: user account, base install folder and proxy client.
      if (ClientType.OPEN_VMS_CLIENT == pseudoClientRequest.getClientInfo().getClientType()) {
        message.append(Utilities.addHTMLTableRow(true, new String[] {
            StringBank.USER_NAME.getI18n(),
            pseudoClientRequest.getClientInfo().getOpenVMSProperties().getUserAccount().getUserName()
        }));

        message.append(Utilities.addHTMLTableRow(true, new String[] {
            ClientStringBank.Base_Install_Folder.getI18n() + ":  ",
            pseudoClientRequest.getClientInfo().getOpenVMSProperties().getBaseInstallFolder()
        }));

        // When no proxy client is set, the localized not-selected text is shown instead of a name.
        message.append(Utilities.addHTMLTableRow(true, new String[] {
            StringBank.ProxyClient.getI18n() + ":", (pseudoClientRequest.getClientInfo().getOpenVMSProperties().getProxyClient() == null)? StringBank.NOT_SELECTED_1.getI18n() :
               pseudoClientRequest.getClientInfo().getOpenVMSProperties().getProxyClient().getClientName()
        }));
      }

      if (ClientType.IBM_ISERIES_CLIENT == pseudoClientRequest.getClientInfo().getClientType()) {
        IBMiClientInstallerOptions ibmiClientInstallerOptions = pseudoClientRequest.getClientInfo().getIbmiInstallOptions();
        // The bundle name is built from the package of the options class plus ".MessageBundle", so
        // for a class in package a.b it loads a.b.MessageBundle. ResourceBundle.getBundle throws
        // MissingResourceException if that bundle is absent.
        ResourceBundle resourceBundle = ResourceBundle.getBundle(
            pseudoClientRequest.getClientInfo().getIbmiInstallOptions().getClass().getPackage().getName() +
                ".MessageBundle");

        message.append(Utilities.addHTMLTableRow(true, new String[] {
            StringBank.ProxyClient.getI18n() + ":",
            (pseudoClientRequest.getClientInfo().getOpenVMSProperties().getProxyClient() == null)? StringBank.NOT_SELECTED_1.getI18n() :
               pseudoClientRequest.getClientInfo().getOpenVMSProperties().getProxyClient().getClientName()
          })
        );

        // Field labels come from that bundle, looked up by the field-name string, so each key must
        // match the name EnumUtil expects for the options class.
        message.append(Utilities.addHTMLTableRow(true,
            new String[]{
                 EnumUtil.getLabel(resourceBundle, ibmiClientInstallerOptions.getClass(),
                 "dataFolder"),
                 ibmiClientInstallerOptions.getDataFolder()
          })
        );

        message.append(Utilities.addHTMLTableRow(true,
            new String[]{
                 StringBank.USER_NAME.getI18n(),
                 ibmiClientInstallerOptions.getUserProfile().getUserName()
          })
        );

        message.append(Utilities.addHTMLTableRow(true,
            new String[]{EnumUtil.getLabel(resourceBundle, ibmiClientInstallerOptions.getClass(),
            "subsysDescription"), ibmiClientInstallerOptions.getSubsysDescription()
          })
        );

        
        message.append(Utilities.addHTMLTableRow(true,
            new String[]{EnumUtil.getLabel(resourceBundle, ibmiClientInstallerOptions.getClass(),
            "jobQueue"), ibmiClientInstallerOptions.getJobQueue()
          })
        );

        
        // The boolean is shown as a fixed "True" or "False" literal, not as localized text.
        message.append(Utilities.addHTMLTableRow(true,
            new String[]{EnumUtil.getLabel(resourceBundle, ibmiClientInstallerOptions.getClass(),
            "createJobQueue"), (ibmiClientInstallerOptions.getCreateJobQueue()? "True" : "False")
          })
        );

        // The key string is spelled "jobProirity" to match the getter, so correcting it in only
        // one place would break the label lookup.
        message.append(Utilities.addHTMLTableRow(true,
            new String[]{EnumUtil.getLabel(resourceBundle, ibmiClientInstallerOptions.getClass(),
            "jobProirity"), ibmiClientInstallerOptions.getJobProirity() + ""
          })
        );

        message.append(Utilities.addHTMLTableRow(true,
          new String[]{EnumUtil.getLabel(resourceBundle, ibmiClientInstallerOptions.getClass(),
          "runPriority"), ibmiClientInstallerOptions.getRunPriority() + ""
        })
      );
      }
    }

    message.append("</table>");
    // Replaces any previous summary.
    pane.setText(message.toString());
  }
}
