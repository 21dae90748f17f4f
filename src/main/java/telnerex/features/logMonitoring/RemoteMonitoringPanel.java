/*
 * Edits the remote part of a monitoring policy: a "Monitor remotely" checkbox that toggles a panel
 * holding an editable host list, a proxy client combo, and a domain user name and password. init
 * copies the policy's host pairs into a local list that the table model reads and writes, so edits
 * stay off the policy until updatePolicy copies the non-blank hosts back. Validation and saving
 * only apply when the checkbox is on and the policy's OS type is Windows; otherwise updatePolicy
 * clears the remote monitor. The password field is prefilled with a fixed marker when a user name
 * exists, and saving leaves the stored password alone when that marker is left untouched.
 */
package telnerex.features.logMonitoring;

import telnerex.components.SearchableComboFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.OSType;
import telnerex.msgs.LogMonitoring.RemoteHostEventBookmarkPair;
import telnerex.msgs.LogMonitoring.RemoteMonitor;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class RemoteMonitoringPanel extends BindingPanel implements MonitoringPolicy.Fields, ActionListener {

    IContext context;
    JButton addButton = new JButton(StringBank.ADD.getI18n());
    JButton deleteButton = new JButton(StringBank.DELETE.getI18n());
    CVTableModel<RemoteHostEventBookmarkPair> model;
    List<String> columns = new ArrayList<String>();
    List<String> hosts = new ArrayList<String>();
    /**
     * Working copies of the policy's host pairs, made with the copy constructor in init; the table
     * model reads and writes these, never the policy's own list.
     */
    List<RemoteHostEventBookmarkPair> remoteHosts = null;
    MonitoringPolicy policy = null;
    NTable table;
    JComboBox proxyCB = null;
    JPasswordField passwordT = null;
    JTextField adNameT = null;
    /**
     * Placed in the password field when the policy already has a user name; updatePolicy treats
     * this exact text as meaning the password was not changed.
     */
    final static String DUMMY_PASSWORD = "ef82a2ae39ef";
    JCheckBox edMonitorRemote = null;
    TogglePanel togglePanel = null;
    Vector<IdNameItem> applicableClients = null;

    public RemoteMonitoringPanel(IContext context, MonitoringPolicy policy,
            Vector<IdNameItem> applicableClients) {
        super(policy);
        this.policy = policy;
        this.context = context;
        this.applicableClients = applicableClients;
        init();
    }

    private void init() {
        RemoteMonitor rm = policy.getRemoteMonitor();
        setLayout(new BorderLayout());
        edMonitorRemote = new JCheckBox(LMStringBank.Monitor_remotely.getI18n());

        boolean isEnable = policy.getIsRemoteMonitoringSelected();
        edMonitorRemote.setSelected(isEnable);

        remoteHosts = new ArrayList<RemoteHostEventBookmarkPair>();
        // Each pair is copied, so host edits made in the table do not reach the policy unless
        // updatePolicy runs.
        for (RemoteHostEventBookmarkPair host : (List<RemoteHostEventBookmarkPair>) (List) rm.getRemoteHosts()
                .getRemoteHostEventBookmarkPairList()) {
            remoteHosts.add(new RemoteHostEventBookmarkPair(host));
        }

        JPanel buttonPanel = new JPanel(new VerticalFlowLayout(0, 10, 10, false, false));

        addButton.addActionListener(this);
        deleteButton.addActionListener(this);
        columns.add(LMStringBank.Hostname_IpAddress.getI18n());
        // Single-column model: getValueAt returns the host name whatever the column index, and
        // setValueAt casts the edited value to String and writes it into the pair.
        model = new CVTableModel<RemoteHostEventBookmarkPair>(RemoteHostEventBookmarkPair.class, columns, remoteHosts) {

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return true;
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                return remoteHosts.get(rowIndex).getRemoteHost();
            }

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                remoteHosts.get(rowIndex).setRemoteHost((String) aValue);
            }
        };

        table = new NTable(model);
        // Commits a cell edit in progress when focus leaves the table, so a typed host is already
        // in remoteHosts when Add, Delete or the wizard's buttons are pressed.
        table.getTable().putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // With sorting off, view rows match list indexes, which addHost and deleteHost rely on.
        table.setSorting(false);

        ListWithButtons listButton = new ListWithButtons("", table, new JButton[]{addButton, deleteButton});
        listButton.setScrollPaneSize(new Dimension(300, 120));

        buttonPanel.add(listButton);

        togglePanel = new TogglePanel(edMonitorRemote);
        togglePanel.setLayout(new BorderLayout());
        togglePanel.add(table, BorderLayout.CENTER);
        togglePanel.add(buttonPanel, BorderLayout.EAST);

        JPanel adPanel = new JPanel();
        adPanel.setLayout(new FlowLayout(5, 10, 10));
        adPanel.add(new JLabel(LMStringBank.Select_proxy.getI18n()));
        proxyCB = SearchableComboFactory.getSearchableCombo(true);
        proxyCB.setPreferredSize(new Dimension(120, 20));
        proxyCB.setModel(new SortedComboBoxModel(applicableClients.toArray()));
        ClientEntity entity = rm.getProxy(false);
        // Falls back to the first combo item when the policy has no proxy or its client id matches
        // no applicable client.
        int selectedIndex = 0;
        if (entity != null) {
            for (int i = 0; i < applicableClients.size(); i++)
                if (applicableClients.get(i).getId() == entity.getClientId()) {
                    selectedIndex = i;
                    break;
                }
        }

        proxyCB.setSelectedIndex(selectedIndex);
        adPanel.add(proxyCB);
        adPanel.add(new JLabel(LMStringBank.AD_user.getI18n()));
        adNameT = new JTextField();
        String adUserName = rm.getUser().getUserName();
        adNameT.setText(adUserName);
        adNameT.setPreferredSize(new Dimension(120, 20));
        adPanel.add(adNameT);
        adPanel.add(new JLabel(StringBank.PASSWORD2.getI18n()));
        passwordT = new JPasswordField();
        // The marker is shown only when a user name is stored, signalling a saved password without
        // displaying it; with no user name the field starts empty.
        String password = (adUserName.length() > 0 ? DUMMY_PASSWORD : "");
        passwordT.setText(password);
        passwordT.setPreferredSize(new Dimension(120, 20));
        adPanel.add(passwordT);

        togglePanel.add(adPanel, BorderLayout.SOUTH);
        add(togglePanel);
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == addButton)
            addHost();
        else if (e.getSource() == deleteButton)
            deleteHost();
    }

    /**
     * Appends an empty pair, selects the new last row and starts editing its only cell, focusing
     * the editor so typing goes straight into the new host name.
     */
    private void addHost() {
        remoteHosts.add(new RemoteHostEventBookmarkPair());
        model.fireTableDataChanged();
        table.getTable().getSelectionModel().setSelectionInterval(table.getTable().getRowCount() - 1,
                table.getTable().getRowCount() - 1);
        table.getTable().editCellAt(table.getTable().getRowCount() - 1, 0);
        table.getTable().getEditorComponent().requestFocus();

    }

    /**
     * After removal the selection stays on the same index, or moves up one when the last row was
     * removed; for example, with three rows, deleting row 2 leaves row 1 selected.
     */
    private void deleteHost() {
        int row = table.getUnsortedSelectedRow();
        if (row < 0 || row > table.getTable().getRowCount()) return;

        remoteHosts.remove(table.getUnsortedSelectedRow());
        model.fireTableDataChanged();

        if (row >= table.getTable().getRowCount())
            row--;

        table.getTable().getSelectionModel().setSelectionInterval(row, row);
    }

    /**
     * True when at least one host is non-blank after trimming; for example ["  ", "srv1"] passes
     * while ["  "] or an empty list fails.
     */
    private boolean verifyRemoteHosts() {
        if (remoteHosts.size() == 0) return false;
        int validRemoteHostsCount = 0;
        for (RemoteHostEventBookmarkPair remoteHost : remoteHosts) {
            if (remoteHost.getRemoteHost().trim().length() > 0) validRemoteHostsCount++;
        }

        return validRemoteHostsCount > 0 ? true : false;
    }

    private boolean verifyADUserFormat() {
        String adUserName = adNameT.getText().trim();
        if (adUserName.length() == 0) return false;
        String parts[] = adUserName.split("\\\\");
        if (parts.length != 2) return false;
        if (parts[0].length() == 0 || parts[1].length() == 0) return false;
        return true;
    }

    /**
     * @see telnerex.cte.binder.forms.BindingPanel#isUserInputValid()
     */
    @Override
    public boolean isUserInputValid() {
        // Checks run in order and stop at the first failure, each showing its own error message:
        // hosts, then proxy, then user name format, then password.
        if (!edMonitorRemote.isSelected()) return true;

        if (policy.getOsType() != OSType.WINDOWS) return true;

        if (!verifyRemoteHosts()) {
            Utilities.showErrorMessage(LMStringBank.Enter_one_hostname.getI18n());

            return false;
        }

        // A selected item with a negative id counts as no proxy chosen.
        if (((IdNameItem) proxyCB.getSelectedItem()).getId() < 0) {
            Utilities.showErrorMessage(LMStringBank.Select_proxy_cient.getI18n());
            return false;
        }

        if (!verifyADUserFormat()) {
            Utilities.showErrorMessage(LMStringBank.Input_user_name.getI18n());
            return false;
        }

        // The prefilled marker counts as non-empty, so an untouched password field passes.
        if (passwordT.getPassword().length == 0) {
            Utilities.showErrorMessage(LMStringBank.Input_password.getI18n());
            return false;
        }

        return true;
    }

    @Override
    public boolean isEnabled() {
        return edMonitorRemote.isSelected();
    }

    /**
     * For non-Windows policies, or when the checkbox is off, the remote monitor is set to null and
     * nothing else is saved; otherwise blank hosts are dropped, the proxy entity is rebuilt from
     * the selected combo item and the trimmed user name is stored.
     */
    public void updatePolicy() {
        if (policy.getOsType() != OSType.WINDOWS) {
            policy.setIsRemoteMonitoringSelected(false);
            policy.setRemoteMonitor(null);
            return;
        }

        boolean isEnable = edMonitorRemote.isSelected();
        policy.setIsRemoteMonitoringSelected(isEnable);
        if (!isEnable) {
            policy.setRemoteMonitor(null);
            return;
        }

        RemoteMonitor rm = policy.getRemoteMonitor();
        ArrayList hostPairs = new ArrayList<>();
        for (RemoteHostEventBookmarkPair remoteHost : remoteHosts) {
            if (remoteHost.getRemoteHost().trim().length() > 0) hostPairs.add(new RemoteHostEventBookmarkPair(remoteHost));
        }
        rm.getRemoteHosts().setRemoteHostEventBookmarkPairList(hostPairs);

        /* Update the proxy */
        IdNameItem item = (IdNameItem) proxyCB.getSelectedItem();
        ClientEntity entity = new ClientEntity();
        entity.setClientId(item.getId());
        entity.setClientName(item.getName());
        rm.setProxy(entity);
        rm.getUser().setUserName(adNameT.getText().trim());
        String password = new String(passwordT.getPassword()).trim();
        // A trimmed password equal to the marker means the field was not edited, so the method
        // returns before overwriting the stored password; any other text is saved as bytes in the
        // platform default charset.
        if (password.equals(DUMMY_PASSWORD)) return;
        rm.getUser().setPassword(password.getBytes());
    }
}
