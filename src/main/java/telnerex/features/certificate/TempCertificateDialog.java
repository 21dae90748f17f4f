/*
 * Modal dialog that lets the user pick a client from a combo box and ask the server for a
 * temporary certificate for it. initUI builds the client row, a read-only text area in a scroll
 * pane and a hidden button. Pressing OK sends a CertificateReq with the TEMPORARY operation
 * through XMLServerObject, then shows either the returned certificate text or the server's error.
 * The hidden button appears only after non-blank certificate text arrives, and it copies the text
 * area contents to the system clipboard.
 */
package telnerex.features.certificate;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.JSTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.RuntimeContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.GuiServer.CertificateReq;
import telnerex.msgs.GuiServer.CertificateResp;
import telnerex.msgs.GuiServer.Operation;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

@SuppressWarnings({"JavaDoc", "SpellCheckingInspection"})
public class TempCertificateDialog extends PropertyDialog2 implements CommCellAware {

    private IContext context;
    private JLabel certText1;
    private JPanel topPanel = new JPanel();
    // okButtonActionPerformed casts the selected item to IdNameItem, so every entry loaded here
    // must be one.
    private JComboBox clientList = new JComboBox(ClientsUtil.getInstance(context).getAllClientsWithDisplayname(0).toArray());
    // Starts hidden (see initUI) and is shown only once the server returns non-blank certificate
    // text; its listener copies that text to the clipboard.
    JButton valueLabel1 = new JButton(StringBank.save_to_disk.getI18n());
    private static final String Temporary_certificate = StringBank.Temporary_certificate.getI18n();
    // Client to preselect in clientList; when null the combo keeps its default selection.
    private IdNameItem selectedClient = null;
    // Sized 50 rows by 50 columns; the constructor makes it read-only so it only displays server
    // output.
    private JSTextArea certArea = new JSTextArea(50, 50);

    // Convenience constructor that parents the dialog on the application's main BaseFrame.
    public TempCertificateDialog(IContext context, IdNameItem client) {
        this(context, BaseFrame.instance(), client);
    }

    public TempCertificateDialog(IContext context, Frame parent, IdNameItem client) {
        super(context, parent, Temporary_certificate, true);
        this.context = context;
        selectedClient = client;
        // initUI must run after selectedClient is assigned, because it uses that value to
        // preselect the combo entry.
        initUI();
        certArea.setEditable(false);
        // isNotApplet returns false, so this branch runs and relabels the buttons to Create and
        // Close.
        if (!isNotApplet()) {
            okButton.setText(StringBank.Create.getI18n());
            cancelButton.setText(StringBank.CLOSE.getI18n());
        }
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        CertificateReq req = new CertificateReq();
        ClientEntity client = new ClientEntity();
        client.set_type_(EntityType.CLIENT_ENTITY);
        client.setClientId(((IdNameItem) clientList.getSelectedItem()).getId());
        client.setClientName(((IdNameItem) clientList.getSelectedItem()).getName());
        // The request carries only the selected client's id plus the TEMPORARY operation.
        req.setMakeTempCertClientID(((IdNameItem) clientList.getSelectedItem()).getId());
        req.setOperation(Operation.TEMPORARY);
        CertificateResp resp = null;
        GenericResp gResp = null;
        try {
            // The server may answer with a GenericResp or a CertificateResp; a null answer or any
            // other type leaves the dialog unchanged.
            Object object = XMLServerObject.getInstance(getContext()).requestServer(req);
            if(null != object){
                if(object instanceof GenericResp){
                    resp = null;
                    gResp = (GenericResp)object;
                    // Error code 0 counts as success with nothing to show; any other code displays
                    // the server's message.
                    if(gResp.getErrorCode() != 0){
                        Utilities.showErrorMessage(gResp.getErrorMessage());
                    }
                } else if(object instanceof CertificateResp){
                    resp = (CertificateResp)object;
                    // The new text replaces whatever an earlier request displayed.
                    String certText = resp.getCertificateInfo().getTempCertificateInfo();
                    certArea.setText(certText);
                    // Blank or whitespace-only text leaves the copy button hidden; once shown, the
                    // button is not hidden again.
                    if (certText.trim().length() > 0) {
                        valueLabel1.setVisible(true);
                    }
                }
            }
        } catch (RemoteException re) {
            Utilities.showErrorMessage(re.getMessage());
            Logger.instance().println(re.getMessage());
        } catch (IOException ex){
            ex.printStackTrace();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        super.cancelButtonActionPerformed(e);
    }

    // Logs the runtime applet flag but returns false whatever it is, so every isNotApplet check in
    // this class takes its false path.
    private boolean isNotApplet() {
        boolean isapp = RuntimeContext.isApplet();
        Logger.instance().println("Is Applet : " + isapp);
        return false;
    }

    private void initUI() {
        // Initial 450x250 size; it is raised to 450x450 further down once the scroll pane is
        // added.
        setMinimumSize(new Dimension(450, 250));
        setPreferredSize(new Dimension(450, 250));
        topPanel.setLayout(new GridBagLayout());
        String text;
        if(isNotApplet()){
            text = "<html><p>" + StringBank.certificate_dialog_text3.getI18n() + "</p></html>";
            certText1 = new JLabel(text);
        } else{
            text = "<html><p>" + StringBank.certificate_dialog_text3.getI18n() + "</p>";
            certText1 = new JLabel(text);
        }
        LayoutUtils.addRow(topPanel, certText1);

        // One GridBagConstraints object is reused for every cell, so each add must set the gridx,
        // gridy and gridwidth it needs; the insets and horizontal fill set here carry over to all
        // cells.
        GridBagConstraints g = new GridBagConstraints();
        JPanel subPanel1 = new JPanel();
        subPanel1.setLayout(new GridBagLayout());
        JLabel clientLabel = new JLabel(StringBank.CLIENT_NAME.getI18n());
        g.gridx = 0;
        g.gridy = 0;
        g.fill = GridBagConstraints.HORIZONTAL;
        g.insets = new Insets(5, 5, 5, 5);

        subPanel1.add(clientLabel, g);
        clientList.setMinimumSize(new Dimension(200, 20));
        clientList.setPreferredSize(new Dimension(200, 20));
        clientList.setMaximumSize(new Dimension(200, 20));
        clientList.setSize(new Dimension(200, 20));
        // JComboBox selects the item only if an equal IdNameItem is among its entries; otherwise
        // the selection stays unchanged.
        if(selectedClient != null){
            clientList.setSelectedItem(selectedClient);
        }
        g.gridx = 1;
        g.gridy = 0;
        subPanel1.add(clientList, g);

        // Blank label fills the third column of row 0.
        JLabel valueLabel = new JLabel(" ");
        g.gridx = 2;
        g.gridy = 0;
        subPanel1.add(valueLabel, g);

        JLabel certLabel = new JLabel(StringBank.Export_Folder.getI18n());
        g.gridx = 0;
        g.gridy = 1;
        // Skipped because isNotApplet is false, so the scroll pane below takes row 1 alone.
        if(isNotApplet()){
            subPanel1.add(certLabel, g);
        }

        g.gridx = 0;
        g.gridy = 1;
        // The text area spans columns 0 and 1 of row 1.
        g.gridwidth = 2;
        JScrollPane pane = new JScrollPane(certArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        pane.setMinimumSize(new Dimension(350, 200));
        setMinimumSize(new Dimension(450, 450));
        setPreferredSize(new Dimension(450, 450));
        subPanel1.add(pane, g);

        g.gridx = 1;
        g.gridy = 2;
        // gridwidth goes back to 1 so the button takes only column 1 of row 2, under the combo
        // box.
        g.gridwidth = 1;

        subPanel1.add(valueLabel1, g);
        valueLabel1.setVisible(false);
        valueLabel1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Copies the whole text area, with the StringSelection acting as its own clipboard
                // owner.
                String certText = certArea.getText();
                StringSelection stringSelection = new StringSelection(certText);
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                Clipboard clipboard = toolkit.getSystemClipboard();
                clipboard.setContents(stringSelection, stringSelection);
            }
        });

        // The final pack sizes the dialog from the finished layout.
        LayoutUtils.addRow(topPanel, subPanel1);
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(topPanel, BorderLayout.CENTER);
        pack();
    }
}
