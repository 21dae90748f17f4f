/*
 * A dialog that creates a pseudo client for an object server type from a client name and a set of
 * member servers. The constructor asks the commserver for member servers of that type, builds a
 * check box list of them, lays out the dialog and prepares a request for save-as-script. On OK,
 * the input is validated and then either a CreatePseudoClientRequest is sent through ClientsUtil
 * or, under the older protocol, an ObjectServerCreateClientReq is sent directly and the clients
 * tree is refreshed. saveAsScriptAction fills the same fields into the stored request for script
 * output.
 */
package telnerex.ida.objectserver;

import com.jidesoft.swing.CheckBoxList;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.ClientEntitySearchable;
import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.CreatePseudoClientRequest;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Ida.ObjectServerCreateClientReq;
import telnerex.msgs.Ida.ObjectServerDiscoverReq;
import telnerex.msgs.Ida.ObjectServerDiscoverResp;
import telnerex.msgs.Ida.ObjectServerType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.text.Position;

public class NewObjServerPsuedoClientDialog extends PropertyDialog implements CommCellAware, SaveasScriptListener {
    // Instance Variables
    protected ObjectServerType objServerType;
    /**
     * Loaded once in the constructor and never refreshed while the dialog is open.
     */
    protected List<ClientEntity> memberServers;
    protected JSLabel clientNameLbl;
    protected JTextField clientNameTxtField;
    protected CheckBoxList checkBoxList;
    /**
     * Used only by saveAsScriptAction. okButtonActionPerformed builds its own request.
     */
    private CreatePseudoClientRequest req;

    /**
     * The title fills the {0} in the New_client pattern with the localized type name. A
     * RemoteException from discovery propagates out, so the dialog is never built.
     */
    public NewObjServerPsuedoClientDialog(IContext context,ObjectServerType objServerType) throws RemoteException {
        super(context,BaseFrame.instance(),
                MessageFormat.format(ObjServerStringBank.New_client.getI18n(),
                        EnumUtil.getI18n(objServerType)),true);

        this.objServerType  = objServerType;
        // Must run before getCheckBoxList, which iterates memberServers to fill the list model.
        memberServers = getMemberServers();
        clientNameLbl = new JSLabel(StringBank.CLIENT_NAME.getI18n());
        clientNameTxtField = new NameTextField(128,"\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ");
        checkBoxList = getCheckBoxList();
        initPanel();
        req=new CreatePseudoClientRequest();
        setSaveAsScriptButton(req,this,false);
        setPreferredSize(new Dimension(450,380));
        pack();
    }

    private void initPanel() {
        setLayout(new BorderLayout());
        // The inherited buttons are removed so they can be re-added in a right-aligned strip
        // together with the save-as-script button.
        remove(okButton);
        remove(cancelButton);
        remove(helpButton);
        JPanel northPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(northPanel, clientNameLbl, clientNameTxtField, true);
        JScrollPane scrollPane = new JScrollPane(checkBoxList);
        scrollPane.setPreferredSize(new Dimension(225,250));
        LayoutUtils.addRow(northPanel, new JLabel(ObjServerStringBank.Member_Server.getI18n()),scrollPane, true);
        add(northPanel, BorderLayout.NORTH);
        JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        southPanel.add(okButton);
        southPanel.add(cancelButton);
        southPanel.add(saveAsScriptButton);
        southPanel.add(helpButton);
        add(southPanel, BorderLayout.SOUTH);
    }

    private CheckBoxList getCheckBoxList() {
        DefaultListModel model = new DefaultListModel();
        for(ClientEntity client : memberServers) {
            model.addElement(client);
        }

        CheckBoxList checkBoxList = new CheckBoxList(model){
            @Override
            public int getNextMatch(String prefix, int startIndex, Position.Bias bias) {
                for (int pos = 0; pos < model.size(); pos++){
                    if(model.get(pos) instanceof ClientEntity) {
                        if(((ClientEntity)model.get(pos)).getClientName().startsWith(prefix)){
                            return pos;
                        }
                    }
                }
                return -1;
            }
        };
        // A content store takes exactly one member server; every other type allows several.
        if(objServerType == ObjectServerType.CONTENT_STORE){
            checkBoxList.getCheckBoxListSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }else{
            checkBoxList.getCheckBoxListSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
        checkBoxList.setCellRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                // Shows the client name instead of the entity's toString, and falls back to
                // toString for other values.
                JLabel comp = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if(value instanceof ClientEntity) {
                    comp.setText(((ClientEntity) value).getClientName());
                } else {
                    comp.setText(value.toString());
                }
                return comp;
            }
        });
        // The instance is not kept; constructing it is its only use here.
        new ClientEntitySearchable(checkBoxList);
        return checkBoxList;
    }

    private List<ClientEntity> getMemberServers() throws RemoteException {
        ObjectServerDiscoverReq discoverReq = new ObjectServerDiscoverReq();
        discoverReq.setObjServerType(objServerType);
        ObjectServerDiscoverResp resp = (ObjectServerDiscoverResp) XMLServerObject.getInstance(getContext()).requestServer(discoverReq);
        // Returns the response's list as it is, without filtering or sorting.
        return resp.getMemberServers();
    }

    private boolean isUserInputValid() {
        // The trimmed name is checked by ClientsUtil. On failure this method only moves focus to
        // the field and shows no message itself.
        if(!ClientsUtil.getInstance(getContext()).isValidClientName(clientNameTxtField.getText().trim())) {
            clientNameTxtField.requestFocus();
            return false;
        }
        // Counts checked boxes, not highlighted rows.
        if(checkBoxList.getCheckBoxListSelectedIndices().length == 0) {
            Utilities.showErrorMessage(ObjServerStringBank.Select_atleast_one_member_server.getI18n());
            return false;
        }
        return true;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // The dialog closes only when validation passes. Once it has passed, the parent handler
        // runs whether or not the request succeeded.
        if(isUserInputValid()) {
            if(UserPreferences.instance().isNewProtocol()) {
                // A fresh request is built for each OK, so it is independent of the save-as-script
                // request.
                CreatePseudoClientRequest request = new CreatePseudoClientRequest();
                sendCreateClientRequest(request);
            }
            else {
                ObjectServerCreateClientReq req = new ObjectServerCreateClientReq();
                // Each checked entry is cast to ClientEntity, which holds because the list model
                // contains only ClientEntity values.
                for (Object obj : checkBoxList.getCheckBoxListSelectedValues()) {
                    req.getMemberServers().add((ClientEntity) obj);
                }
                req.setObjServerType(objServerType);
                req.getPseudoObjServerClient().setClientName(clientNameTxtField.getText().trim());
                try {
                    XMLServerObject.getInstance(getContext()).requestServer(req);
                    ClientsNode.instance(getContext()).refresh(null);
                }
                catch (RemoteException ee) {
                    // The error is shown, and then the dialog still closes through the parent
                    // handler below.
                    Utilities.showErrorMessage(ee.getMessage());
                }
            }
            super.okButtonActionPerformed(e);
        }
    }

    private void sendCreateClientRequest(CreatePseudoClientRequest request) {

        {
            request.getEntity().setClientName(clientNameTxtField.getText().trim());
            // The client type is CONTENT_STORE_CLIENT for every object server type. Only the
            // object server type field below varies.
            request.getClientInfo().setClientType(telnerex.msgs.App.ClientType.CONTENT_STORE_CLIENT);
            // Converts the Ida ObjectServerType to the App enum of the same name through its
            // numeric enum value.
            request.getClientInfo().getObjectServerClientProperties().setObjServerType(EnumUtil.getEnum(telnerex.msgs.App.ObjectServerType.class, objServerType.getEnumValue()));
            for (Object obj : checkBoxList.getCheckBoxListSelectedValues()) {
                request.getClientInfo().getObjectServerClientProperties().getMemberServers().add((ClientEntity) obj);
            }
            if (!ClientsUtil.sendNewClientCreationRequest(request, getContext())) return;

        }
    }
    @Override
    public void saveAsScriptAction() throws RemoteException {

        req.getEntity().setClientName(clientNameTxtField.getText().trim());
        req.getClientInfo().setClientType(telnerex.msgs.App.ClientType.CONTENT_STORE_CLIENT);
        req.getClientInfo().getObjectServerClientProperties().setObjServerType(EnumUtil.getEnum(telnerex.msgs.App.ObjectServerType.class,objServerType.getEnumValue()));
        for (Object obj : checkBoxList.getCheckBoxListSelectedValues()) {
            req.getClientInfo().getObjectServerClientProperties().getMemberServers().add((ClientEntity) obj);
        }

        if (!ClientsUtil.sendNewClientCreationRequest(req, getContext(), true)) return;
    }

    @Override
    public boolean validateUserInput() {
        return isUserInputValid();
    }
}
