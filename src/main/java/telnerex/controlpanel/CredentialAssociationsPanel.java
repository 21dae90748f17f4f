/*
 * Shows the role associations of a credential record in a panel that fills itself in
 * asynchronously. Construction starts loadAssociations, which marks the UI busy, runs the
 * credential record request inside a SwingWorker, and in finished builds an
 * EntityToRoleAssociationsPanel from the first record returned and lays it out. Until then the
 * panel has no children.
 */
package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.security.EntityToRoleAssociationsPanel;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.GetCredentialRecordInfoReq;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class CredentialAssociationsPanel extends JPanel {
  private IContext context;
  private PDialog parent;
  private EntityToRoleAssociationsPanel associationPanel;
  /**
   * Optional; when it is null, the request is sent without a credential record set on it.
   */
  private UserCredentialsManagerServiceProvider.CredentialsData credData;

  CredentialAssociationsPanel(PDialog dialog, IContext context) {
    this(dialog, context, (UserCredentialsManagerServiceProvider.CredentialsData)null);
  }

  CredentialAssociationsPanel(PDialog dialog, IContext context, UserCredentialsManagerServiceProvider.CredentialsData credentialsData) {
    this.context = context;
    this.parent = dialog;
    this.credData = credentialsData;
    init();
  }

  private void init() {
    loadAssociations();
  }

  /**
   * associationPanel must be set first; this is called only from finished, after that field is
   * assigned.
   */
  private void layoutComponents() {
    setLayout(new GridBagLayout());
    GridBagConstraints marginConstraint = LayoutUtils.fillRemainingConstr();
    marginConstraint.insets = new Insets(0, 0, 20, 5);
    add(associationPanel, marginConstraint);
  }

  @SuppressWarnings("unchecked")
  public void loadAssociations() {
    // The busy cursor goes on the parent dialog when there is one, otherwise through Utilities.
    // construct resets it in its finally block on every path.
    RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
    if (parent != null) {
      parent.setBusyCursor();
    }
    else {
      Utilities.setBusyCursor();
    }
    (new SwingWorker() {
      public Object construct() {
        try {
          GetCredentialRecordInfoReq credentialRecordInfoReq = new GetCredentialRecordInfoReq();

          if (credData != null)
            credentialRecordInfoReq.setCredentialRecordInfo(credData.credentialRecordInfo);

          credentialRecordInfoReq.setPropertyLevel(ListPropertyLevels.ExtendedProperties2);

          Object credentialResp = XMLServerObject.getInstance(context).requestServer(credentialRecordInfoReq);
          // Any other response type is returned as null, which finished treats like an empty
          // response.
          if (credentialResp != null && credentialResp instanceof GetCredentialRecordResp)
            return (GetCredentialRecordResp) credentialResp;
          else
            return null;

        } catch (Exception e) {
          RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
          if (parent != null)
            parent.resetCursor();
          else {
            Utilities.resetBusyCursor();
          }

          e.printStackTrace();
          // The error dialog is queued with invokeLater, and construct returns null, which
          // finished replaces with an empty response.
          SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(parent, e.getMessage(),
                  StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE));
          return null;
        }
        finally {
          if (parent != null)
            parent.resetCursor();
          else {
            Utilities.resetBusyCursor();
          }

          RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
        }
      }

      public void finished() {
        GetCredentialRecordResp credResp = (GetCredentialRecordResp) get();
        // A null result becomes a fresh response, so the code below never dereferences null. An
        // error code below zero shows the error message and stops with nothing laid out; zero or
        // positive codes carry on.
        if (credResp == null)
          credResp = new GetCredentialRecordResp();
        else if (credResp.getError() != null) {
          if (credResp.getError().getErrorCode() < 0) {
            JOptionPane.showMessageDialog(parent, credResp.getError().getErrorMessage(),
                    StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
            return;
          }
        }

        // Only the first record is used: the loop returns after building its panel, so later
        // records are ignored, and when there are no records nothing is shown.
        for (Iterator iter = credResp.getCredentialRecordInfo().iterator(); iter.hasNext();) {
          CredentialRecordInfo credInfo = (CredentialRecordInfo) iter.next();
          associationPanel = new EntityToRoleAssociationsPanel(context, parent,credInfo.getAssociations() );
          layoutComponents();
          return;
        }
      }

    }).start();
  }
}
