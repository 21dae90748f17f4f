/*
 * Builds the panel that holds the replication set name field and one checkbox list mixing client
 * groups and clients. The constructor first builds the widgets and then fills the list from the
 * data service. The two steps must run in that order because loading casts the list's model, and
 * initUI is what creates that model. Select All and Clear All change only the checked state. The
 * owning dialog calls isUserInputValid and then updateModelFromView, which turns the checked
 * entries and the typed name into one sync request.
 */
package telnerex.ida.filerepl;

import com.jidesoft.swing.CheckBoxList;

import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.SyncWorkstationWithRepset;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ManageClientsPanel extends JPanel implements ActionListener, CommCellAware
{
    private IContext context;
    private IdNameItem repSetData;

    /**
     * Holds IClientGroup and SelfAppIdItem entries in one list; its model must stay a
     * ClientGroupSortingModel because loadClientData casts to it.
     */
    CheckBoxList clientsList;

    public IContext getContext() {
        return context;
    }

    // UI Objects
    private NameTextField txtRepsetName;

    /**
     * Both buttons are created as fields, but their listeners are added in initUI; actionPerformed
     * tells them apart by object identity.
     */
    private Utilities.DefaultCapableButton selectAll = new Utilities.DefaultCapableButton(FilereplStringBank.Select_All.getI18n());
    private Utilities.DefaultCapableButton clearAll = new Utilities.DefaultCapableButton(FilereplStringBank.Clear_All.getI18n());

    public ManageClientsPanel(IContext context, IdNameItem item, int clientType) {
        this.context = context;
        this.repSetData = item;
        initUI();
        // Must run after initUI, because clientsList is still null until then.
        loadClientData(clientType);
    }

    // Construct the widgets.
    private void initUI() {
        setLayout(new BorderLayout());

        JPanel setNamePanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets.top = 10;
        gbc.insets.left = 0;
        gbc.insets.right = 5;
        gbc.insets.bottom = 5;
        
        setNamePanel.add(new JSLabel(FilereplStringBank.Replication_Set_Name_Colon.getI18n()), gbc);

        GridBagConstraints gbc1 = new GridBagConstraints();

        gbc1.gridx = 1;
        gbc1.anchor = GridBagConstraints.NORTHWEST;
        gbc1.insets.top = 10;
        gbc1.insets.left = 5;
        gbc1.insets.right = 0;
        gbc1.insets.bottom = 5;
        txtRepsetName = new NameTextField(32.0, "");
        txtRepsetName.setColumns(32);
        // Pre-filled with the set's current name, so leaving the field unchanged sends the same
        // name back.
        txtRepsetName.setText(this.repSetData.getName());
        setNamePanel.add(txtRepsetName, gbc1);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.gridx = 0;
        gbc2.weightx = 1.0;
        gbc2.weighty = 1.0;
        gbc2.fill = GridBagConstraints.BOTH;
        gbc2.insets = new Insets(0, 0, 0, 0);
        // This empty label sits on the next row and takes all the extra width and height, which
        // keeps the label and text field pinned to the top-left.
        setNamePanel.add(new JSLabel(), gbc2);

        add(setNamePanel, BorderLayout.NORTH);

        clientsList = new CheckBoxList(new ClientGroupSortingModel());
        clientsList.setCellRenderer(new ClientsAndClientGroupsListRenderer());

        selectAll.addActionListener(this);
        clearAll.addActionListener(this);

        // Build the scroll pane.
        JScrollPane listScrollPane = new JScrollPane();
        listScrollPane.getViewport().add(clientsList);
        listScrollPane.setPreferredSize(new Dimension(150, 300));

        JPanel clientsPnl = new JPanel(new BorderLayout());
        clientsPnl.setBorder(BorderFactory.createTitledBorder(FilereplStringBank.Client_List.getI18n()));
        clientsPnl.add(listScrollPane, BorderLayout.CENTER);
        JPanel southPanel = new JPanel();

        southPanel.add(selectAll);
        southPanel.add(clearAll);

        clientsPnl.add(southPanel, BorderLayout.SOUTH);
        add(clientsPnl, BorderLayout.CENTER);
    }

    public boolean isUserInputValid() {

        // When the text is invalid, the field's own error message is shown, focus goes back to the
        // field, and false tells the dialog not to build or send a request.
        if (this.txtRepsetName.isValidText() == false) {
            Utilities.showErrorMessage(this,
                    this.txtRepsetName.getLastErrorMessage());
            this.txtRepsetName.requestFocus();
            return false;
        } else
            return true;

    }

    public SyncWorkstationWithRepset updateModelFromView() {
        // Build the sync request from the checked groups and clients.
        SyncWorkstationWithRepset setRepSet = new SyncWorkstationWithRepset();
        setRepSet.setRepsetPolicyId(this.repSetData.getId());

        // The name is read from the text field, so an edited name goes into the request.
        setRepSet.setRepsetName(this.txtRepsetName.getText());

        // Reads the checked boxes, not the highlighted JList selection.
        Object[] checkedClients = clientsList.getCheckBoxListSelectedValues();
        ArrayList clientgroupids = new ArrayList();
        ArrayList clientIDs = new ArrayList();

        // With nothing checked, both id lists stay empty but are still set on the request, and the
        // dialog then skips the server call.
        if (checkedClients != null && checkedClients.length > 0) {

            for (int i = 0; i < checkedClients.length; i++) {

                // Groups add their getId and clients add their getClientId; an entry of any other
                // type is skipped. For example, checking group 4 and client 12 gives group ids [4]
                // and client ids [12].
                if (checkedClients[i] instanceof IClientGroup)
                    clientgroupids.add(new Long(((IClientGroup) checkedClients[i])
                            .getId()));
                else if (checkedClients[i] instanceof SelfAppIdItem)
                    clientIDs
                            .add(new Long(((SelfAppIdItem) checkedClients[i]).getClientId()));
            }
        }

        setRepSet.setClientGroupIds(clientgroupids);
        setRepSet.setClientId(clientIDs);

        return setRepSet;
    }

    private void loadClientData(int subProcessType) {

        IDataService dataService = DataService.getInstance(getContext()).getDataService();

        // All groups are added to the model before any client.
        IClientGroup clientGroups[] = dataService.getAllGroups();
        SelfAppIdItem clients[] = dataService.getClients(subProcessType);
        ClientGroupSortingModel model = (ClientGroupSortingModel) clientsList.getModel();
        for (int i = 0; i < clientGroups.length; i++)
            model.addElement(clientGroups[i]);

        for (int i = 0; i < clients.length; i++)
            model.addElement(clients[i]);
    }

    public void actionPerformed(ActionEvent e) {
        // Checks every row from index 0 through size minus 1.
        if (e.getSource() == this.selectAll)
            clientsList.getCheckBoxListSelectionModel().addSelectionInterval(0,
                    clientsList.getModel().getSize() - 1);

		// This is a separate if, not an else, but an event comes from only one source, so at most
		// one branch acts.
		if (e.getSource() == this.clearAll)
            clientsList.getCheckBoxListSelectionModel().clearSelection();
    }

    private class ClientsAndClientGroupsListRenderer extends
            DefaultListCellRenderer {

        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus) {
            // The superclass sets the text and the selection colours; this override only adds bold
            // to client group rows, so groups stand out from clients.
            Component comp = super.getListCellRendererComponent(list, value,
                    index, isSelected, cellHasFocus);

			if (value instanceof IClientGroup) {
				comp.setFont(comp.getFont().deriveFont(Font.BOLD));
			}

			return comp;
		}
	}
}
