/*
 * Renders a read-only HTML table that summarizes what the user entered on the configuration-source
 * and optional-data pages of the register-client wizard. The constructor builds the layout once.
 * init must be called after both pages have been validated, and it rebuilds the whole table on
 * every call, so revisiting the page shows current values. The rows depend on the source: a
 * connection to the client shows host and port from the config-source page, while otherwise the
 * host comes from optional data and a configuration path is shown.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLEditorKit;

public class RegisterNewClientSummaryWP extends WizardPage2 {

  private JTextPane pane;

  public RegisterNewClientSummaryWP(Wizard wizard) {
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
   * Called by the wizard controller just before it advances to this page; both arguments must
   * already hold validated input.
   */
  public void init(final RegisterNewClientConfigSourceWP configSource,
                   final RegisterNewClientOptionalDataWP optionalData) {

    StringBuffer message = new StringBuffer("<table>");
    // Remote-machine mode takes host and CVD port from the config-source page, and the client name
    // row appears only when the optional-data page reports one.
    if (configSource.isConnectionToClient()) {
      message.append(
          Utilities.addHTMLTableRow(true, new String[] {
              WizardStringBank.Type_of_Action7.getI18n(),
              WizardStringBank.Configuration_from_remote_machine.getI18n()
          })
      );
      if (optionalData.isClient()) {
        message.append(Utilities.addHTMLTableRow(true, new String[]{
            WizardStringBank.Client_Name__7.getI18n(), optionalData.getClientName()
        }));
      }
      message.append(Utilities.addHTMLTableRow(true, new String[]{
          WizardStringBank.Host_Name__7.getI18n(), configSource.getHostName()
      }));

      message.append(Utilities.addHTMLTableRow(true, new String[]{
          WizardStringBank.CVD_Port_No7.getI18n(), configSource.getPortNo()
      }));
    } else {
      message.append(
          Utilities.addHTMLTableRow(true, new String[] {
              WizardStringBank.Type_of_Action7.getI18n(),
              WizardStringBank.Configuration_from_CommServe.getI18n()
          })
      );

      // Each optional row appears only when its flag is set, so a CommServe summary can show as
      // few as two rows: action type and path.
      if (optionalData.isClient()) {
        message.append(Utilities.addHTMLTableRow(true, new String[]{
            WizardStringBank.Client_Name__7.getI18n(), optionalData.getClientName()
        }));
      }

      if (optionalData.isHost()) {
        message.append(Utilities.addHTMLTableRow(true, new String[]{
            WizardStringBank.Host_Name__7.getI18n(), optionalData.getHostName()
        }));
      }

      message.append(Utilities.addHTMLTableRow(true, new String[]{
          WizardStringBank.Path__7.getI18n(), configSource.getPath()
      }));
    }

    message.append("</table>");
    // setText replaces the previous table, so repeated init calls never stack rows.
    pane.setText(message.toString());
  }
}
