/*
 * Lets the user pick a directory and sends an export firewall certificate request for it to the
 * server. The inner panel binds a text field to the request bean's dirName; a browse dialog can
 * fill that field through setSrcPath. Pressing OK checks that dirName is not empty, then sends the
 * bean; the dialog closes only if both steps succeed, otherwise an error message is shown and it
 * stays open. dispose releases the panel and its browse listeners before the dialog.
 */
package telnerex.dialog;

import com.jidesoft.swing.MultilineLabel;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.ExportFirewallCertificateReq;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.net.XMLServerObject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JTextField;

public class ExportFirewallCertificateDialog extends PropertyDialog2
{
    /**
     * Created in initAndLayoutUI and cleared in dispose.
     */
    private ExportFirewallCertificatePanel exportFirewallPanel;
    
    public ExportFirewallCertificateDialog(IContext context)
    {
        super(context);
        initAndLayoutUI();
    }
    
    private void initAndLayoutUI()
    {
        setTitle(DialogStringBank.Export_firewall_Certificate_Title);
        // Each dialog gets a fresh request bean, so no earlier directory carries over.
        getContentPane().add(exportFirewallPanel = new ExportFirewallCertificatePanel(
                new ExportFirewallCertificateReq()));
        pack();
    }
    
    public void okButtonActionPerformed(ActionEvent e)
    {
        // A failed check or request keeps the dialog open; the panel has already shown the error.
        if(isCertificateExported())
            super.okButtonActionPerformed(e);
    }
    
    private boolean isCertificateExported()
    {
        // The && short-circuits, so no request is sent when the directory is empty.
        return exportFirewallPanel.isUserInputValid()
                && exportFirewallPanel.sendRequest();
    }
    
    /**
     * Implements BrowsePath so the browse dialog can hand back the chosen node through setSrcPath.
     */
    private class ExportFirewallCertificatePanel extends BindingPanel implements
            ExportFirewallCertificateReq.Fields, BrowsePath
    {

        private JButton browseBt;
        
        public ExportFirewallCertificatePanel(ExportFirewallCertificateReq bean)
        {
            super(bean);
            initUI();
        }

        private void initUI()
        {
            // The field is bound to the bean's dirName, so typing and setSrcPath both change the
            // same model value.
            JTextField dirName = (JTextField) createTextField("dirName");
            LayoutUtils.addRow(this, new MultilineLabel(getLabel("dirName")), true);

            browseBt = new JButton(StringBank.BROWSE.getI18n());
            
            browseBt.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
                    // Passes this panel as the BrowsePath target, so a chosen node lands in the
                    // dirName field.
                    new ClientBrowseDialog(ExportFirewallCertificateDialog.this.getContext(), false,
                            0, 0, 
                            DialogStringBank.Browse_Firewall_Title.getI18n(),
                            false, ExportFirewallCertificatePanel.this).setVisible(true);
                }
            });

            dirName.setColumns(30);
            LayoutUtils.fillHorizontal(dirName);

            LayoutUtils.addRow(this, dirName, browseBt);
            LayoutUtils.fillRemaining(this);  
        }

        public void setSrcPath(Object node)
        {
            // Writes the node's text into the bound model, which updates the text field.
            model.getModel("dirName").setValue(node.toString());
        }

        public boolean isUserInputValid()
        {
            Object choice = model.getModel("dirName").getValue();
            String choiceStr = choice.toString();
            
            // An empty directory shows an error and blocks the request.
            if(null == choiceStr || choiceStr.length()==0)
            {
                Utilities.showErrorMessage(this, DialogStringBank.Dir_name_missing.getI18n());
                return false;
            }
            return true;
        }

        public boolean sendRequest()
        {
            // Sends the bound bean itself; a RemoteException shows its message and counts as
            // failure.
            Object response = null;
            try
            {
                response = XMLServerObject.getInstance(ExportFirewallCertificateDialog.this.getContext())
                        .requestServer(model.getBean());
            }
            catch (RemoteException e)
            {
                Utilities.showErrorMessage(this, e.getMessage());
                return false;
            }
            
            // Only a GenericResp with a non-zero error code counts as failure; null or any other
            // response is taken as success.
            if(response != null && response instanceof GenericResp
                        && ((GenericResp)response).getErrorCode() != 0)
            {
                Utilities.showErrorMessage(this, ((GenericResp)response).getErrorMessage());
                return false;
            }
            return true;
        }
        
        public void dispose()
        {
            super.dispose();
            // Removes every listener on the browse button, including the one added in initUI.
            for(ActionListener actionListener: browseBt.getActionListeners() )
                browseBt.removeActionListener(actionListener);    
        }
        
    }
    
    public void dispose()
    {
        // The panel is disposed before the dialog, then dropped.
        exportFirewallPanel.dispose();
        exportFirewallPanel = null;
        super.dispose();
    }
}
