/*
 * Edits one VPN client rule in a dialog that pairs a condition with a router action. The condition
 * is a host pattern or "host is locally resolvable"; the action is forward to a VPN router or
 * connect directly. ConditionPanel and RouterPanel are inner panels that read the outer
 * vpnClientInfo when they are built, so an existing rule appears preselected. ConditionPanel's
 * listeners drive RouterPanel: choosing "resolvable" forces direct connection and disables
 * forwarding. On OK, both panels are validated and a new VpnClientRules is built from their state.
 * Callers read isCancelled and getVPNClientConfigInfo after the dialog closes.
 */
package telnerex.controlpanel;

import telnerex.bizdata.impl.DataService;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.VpnClientRules;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class VPNClientConfigDialog extends PDialog {

    /**
     * Built after routerPanel in init, because ConditionPanel's listeners and its preselection
     * call into routerPanel.
     */
    private ConditionPanel conditionPanel;
    private RouterPanel routerPanel;
    /**
     * Set by Cancel or by closing the window. OK never clears it, so callers should check it
     * before using the rule.
     */
    private boolean isCancelled;
    private PDialog parent;
    /**
     * Holds the rule given to the constructor until OK replaces it with a newly built one. After a
     * cancel it still holds the original, or null.
     */
    private VpnClientRules vpnClientInfo;
    private IContext context;
    private static final long serialVersionUID = 1L;

    @Override
    public IContext getContext() {
        return context;
    }

    /**
     * Used to create a new rule: vpnClientInfo stays null, so both panels start with no radio
     * button selected.
     */
    public VPNClientConfigDialog(IContext context, PDialog parent, boolean modal, String title) {
        super(context, parent, title, modal);
        this.parent = parent;
        this.context = context;
        init();
    }

    /**
     * Both constructors call this after assigning their fields, because the inner panels read
     * vpnClientInfo and context while they are built. RouterPanel must exist before
     * ConditionPanel, since setting the initial condition fires a listener that calls routerPanel.
     */
    private void init() {
        setEditable(true);
        JPanel mainPanel = new JPanel(new BorderLayout());
        routerPanel = new RouterPanel();
        conditionPanel = new ConditionPanel();
        mainPanel.add(conditionPanel, BorderLayout.NORTH);
        mainPanel.add(routerPanel, BorderLayout.CENTER);
        getContentPane().add(mainPanel);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Centres using the parent's size and the dialog's size at this moment, which is before
        // pack runs.
        setLocation((parent.getWidth() - getWidth()) / 2, (parent.getHeight() - getHeight()) / 2);
        pack();
    }

    /**
     * Used to edit an existing rule. vpnClientInfo is assigned before init, so the panels can
     * preselect from it.
     */
    public VPNClientConfigDialog(IContext context, PDialog parent, boolean modal, VpnClientRules vpnClientRules, String title) {
        super(context, parent, title, modal);
        this.parent = parent;
        this.context = context;
        this.vpnClientInfo = vpnClientRules;
        init();
    }

    /**
     * Both radio buttons share one ButtonGroup, so at most one condition is selected. The pattern
     * field is enabled only while "matches pattern" is chosen.
     */
    private class ConditionPanel extends JPanel {

        private JTextArea conditionNotes;
        private JRadioButton isResolvableBtn;
        private JRadioButton matchingPatternBtn;
        private JTextField hostPattern;

        public ConditionPanel() {
            setLayout(new GridBagLayout());
            conditionNotes = new JTextArea(ControlpanelStringBank.conditionActionNotes.getI18n());
            conditionNotes.setLineWrap(false);
            conditionNotes.setBackground(this.getBackground());
            conditionNotes.setEditable(false);
            // A read-only text area with the panel's background serves as an explanatory note
            // without line wrapping.
            LayoutUtils.addRow(this, conditionNotes, true , false);
            ButtonGroup conditionGroup = new ButtonGroup();

            matchingPatternBtn = new JRadioButton(ControlpanelStringBank.hostMatchesPattern.getI18n());
            conditionGroup.add(matchingPatternBtn);
            hostPattern = new JTextField();
            hostPattern.setPreferredSize(new Dimension(200, 20));
            hostPattern.setEnabled(false);
            LayoutUtils.addRow(this, matchingPatternBtn, hostPattern , false , false);

            isResolvableBtn = new JRadioButton(ControlpanelStringBank.hostIsResolvable.getI18n());
            conditionGroup.add(isResolvableBtn);

            LayoutUtils.addRow(this, isResolvableBtn, false , false);
            isResolvableBtn.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Selecting "resolvable" disables forwarding and selects direct connection.
                    // When it is deselected, because the pattern button was chosen, forwarding and
                    // the pattern field are enabled again.
                    routerPanel.enableForwardBtn(e.getStateChange() != ItemEvent.SELECTED);
                    routerPanel.setConnectDirectly(e.getStateChange() == ItemEvent.SELECTED);
                    hostPattern.setEnabled(e.getStateChange() != ItemEvent.SELECTED);
                }
            });
            matchingPatternBtn.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent evt) {
                    // Also runs on the action event, and explicitly selects forwarding so the
                    // router action follows the pattern condition.
                    routerPanel.enableForwardBtn(true);
                    routerPanel.setForward(true);
                    hostPattern.setEnabled(true);
                }
            });
            if (vpnClientInfo != null) {
                // For a resolvable rule, this selection fires the item listener above, which also
                // switches the router panel to direct connection.
                if (vpnClientInfo.getHostResolvable()) {
                    isResolvableBtn.setSelected(true);
                } else {
                    matchingPatternBtn.setSelected(true);
                    hostPattern.setEnabled(true);
                    String pattern = vpnClientInfo
                            .getHostPattern();
                    hostPattern.setText(pattern);
                }
            }
            setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.condition.getI18n()));
        }

        /**
         * Produces the same wording that VPNClientRuleTableModel shows in its first column. It is
         * empty when no condition is selected.
         */
        public String getCondition() {
            if (isResolvableBtn.isSelected()) {
                return ControlpanelStringBank.destinationLocallyResolvable.getI18n();
            } else if (matchingPatternBtn.isSelected()) {
                return ControlpanelStringBank.destinationMatches.getI18n() + " " + hostPattern.getText();
            } else {
                return "";
            }
        }

        public String getPattern() {
            return hostPattern.getText();
        }

        public boolean isHostResolvable() {
            return isResolvableBtn.isSelected();
        }

        /**
         * Shows an error and fails when no condition is chosen, or when "matches pattern" is
         * chosen with an empty pattern. The pattern text is not trimmed, so a pattern of only
         * spaces passes.
         */
        public boolean isInputValid() {
            if (isResolvableBtn.isSelected() || matchingPatternBtn.isSelected()) {
                if (matchingPatternBtn.isSelected() && getPattern().isEmpty()) {                         
                    Utilities.showErrorMessage(this, ControlpanelStringBank.patternEmptyMsg.getI18n());
                    return false;
                } else {
                    return true;
                }
            } else {                
                Utilities.showErrorMessage(this, ControlpanelStringBank.conditionEmptyMsg.getI18n());
                return false;
            }
        }
    }

    /**
     * Offers "forward to router" with a combo of candidate routers, or "connect directly". Both
     * radio buttons share one ButtonGroup, and the combo is disabled while direct connection is
     * selected.
     */
    private class RouterPanel extends JPanel {

        private JLabel routerActionNotes;
        private JRadioButton forwardToRouterBtn;
        private JLabel forwardBtnLabel;
        private JComboBox<ClientOrGroupItem> routers;
        private JRadioButton connectDirectBtn;

        public RouterPanel() {
            setLayout(new GridBagLayout());
            routerActionNotes = new JLabel(ControlpanelStringBank.routerActionNotes.getI18n());
            LayoutUtils.addRow(this, routerActionNotes, true , false);
            ButtonGroup actionGroup = new ButtonGroup();
            forwardToRouterBtn = new JRadioButton(ControlpanelStringBank.forwardToVPNRouter.getI18n());
            actionGroup.add(forwardToRouterBtn);
            JPanel panel = new JPanel(new GridBagLayout());
            List<ClientOrGroupItem> items = new ArrayList<>();
            // Starts from the clients and groups returned by VPNUtils for this context. An empty
            // result leaves items empty and gives an empty combo.
            List<ClientOrGroupItem> itemsAssigned = VPNUtils.getClientOrGroupsAsRouter(context);
            if (!itemsAssigned.isEmpty()) {
                // Client groups are expanded into their member clients, skipping those already assigned directly
                Stream<ClientOrGroupItem> itemsStream = itemsAssigned.stream().flatMap(item -> {
                    List<ClientOrGroupItem> retItems;
                    // For a group, its member clients are looked up and wrapped. The filter drops
                    // members already in the assigned list, so a client assigned both directly and
                    // through a group appears once.
                    if (item.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                        retItems = Arrays.asList(DataService.getInstance(getContext()).getDataService(3).getClientsForGroup(item.getClientGroupId())).stream().map((client) -> {
                            return new ClientOrGroupItem(client);
                        }).filter(i -> !itemsAssigned.contains(i)).collect(Collectors.toList());
                    } else {
                        retItems = new ArrayList<>();
                    }
                    // The group itself follows its expanded members, and a plain client yields
                    // only itself.
                    retItems.add(item);
                    return retItems.stream();
                }).distinct().sorted(VPNUtils.ClientOrGroupComparator);
                items = itemsStream.collect(Collectors.toList());
            }
            ClientOrGroupItem[] itemarr = items.toArray(new ClientOrGroupItem[0]);
            routers = new JComboBox<>(itemarr);
            
            // The custom renderer is installed only when there are items; an empty combo keeps the
            // default renderer.
            if(itemarr.length > 0)
                routers.setRenderer(new ClientOrGroupListRenderer());
            
            routers.setEditable(false);
            routers.setPreferredSize(new Dimension(200 , 20));
            LayoutUtils.addRow(this, new JComponent[]{forwardToRouterBtn, routers}, 10, 0);

            connectDirectBtn = new JRadioButton(ControlpanelStringBank.connectDirectly.getI18n());
            LayoutUtils.addRow(this, new JComponent[]{connectDirectBtn}, 10, 0);
            actionGroup.add(connectDirectBtn);
            connectDirectBtn.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    routers.setEnabled(e.getStateChange() != ItemEvent.SELECTED);
                }
            });
            if (vpnClientInfo != null) {
                if (vpnClientInfo.getConnectDirectly()) {
                    connectDirectBtn.setSelected(true);
                } else {
                    forwardToRouterBtn.setSelected(true);
                    routers.setEnabled(true);
                    // Selects the saved router in the combo by object equality with the listed
                    // items.
                    routers.setSelectedItem(vpnClientInfo.getRouter());
                }
            }
            setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.router.getI18n()));
        }

        public void setForward(boolean selected) {
            forwardToRouterBtn.setSelected(selected);
        }

        public boolean isConnectDirectly() {
            return connectDirectBtn.isSelected();
        }

        /**
         * Called by ConditionPanel's listener to tie direct connection to the "resolvable"
         * condition.
         */
        public void setConnectDirectly(boolean isConnectDirectly) {
            connectDirectBtn.setSelected(isConnectDirectly);
        }

        /**
         * Enables or disables the forward radio button and the router combo together.
         */
        public void enableForwardBtn(boolean enable) {
            forwardToRouterBtn.setEnabled(enable);
            routers.setEnabled(enable);
        }

        /**
         * Returns the text used for validation: the localized "Direct" label, the selected
         * router's toString, or "" when forwarding has no selection or no action is chosen.
         */
        public String getRouter() {
            if (connectDirectBtn.isSelected()) {
                return ControlpanelStringBank.Direct.getI18n();
            } else if (forwardToRouterBtn.isSelected()) {
                if (routers.getSelectedItem() != null) {
                    return routers.getSelectedItem().toString();
                } else {
                    return "";
                }
            } else {
                return "";
            }
        }

        /**
         * Fails exactly when getRouter returns "". That covers no action chosen, or forwarding
         * chosen with an empty combo.
         */
        public boolean isInputValid() {
            if (getRouter().equals("")) {                
                Utilities.showErrorMessage(this, ControlpanelStringBank.routerInvalidMsg.getI18n());
                return false;
            } else {
                return true;
            }
        }

        /**
         * Casts the combo selection, so the combo items must be GenericEntity instances. Returns
         * null if nothing is selected.
         */
        public GenericEntity getRouterInfo() {
            return (GenericEntity)routers.getSelectedItem();
        }
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        super.cancelButtonActionPerformed(e);
        isCancelled = true;
    }

    /**
     * Only records the cancel and does not call the superclass; the dispose-on-close setting from
     * init handles closing.
     */
    @Override
    public void windowClosing(WindowEvent we) {
        isCancelled = true;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // An invalid input has already shown its error dialog, and the dialog stays open for
        // correction.
        if (!isInputValid()) {
            return;
        }
        // A new rule replaces any edited one. Each branch below sets only one of the two
        // alternatives: a router or the direct flag, and a pattern or the resolvable flag.
        vpnClientInfo = new VpnClientRules();

        if (!routerPanel.isConnectDirectly()) {
            vpnClientInfo.setRouter(routerPanel.getRouterInfo());
        } else {
            vpnClientInfo.setConnectDirectly(routerPanel.isConnectDirectly());
        }

        if (!conditionPanel.isHostResolvable()) {
            vpnClientInfo.setHostPattern(conditionPanel.getPattern());
        } else {
            vpnClientInfo.setHostResolvable(conditionPanel.isHostResolvable());
        }

        // The dialog is hidden first and disposed only when the inherited disposable flag is set,
        // so the caller can still read the result afterwards.
        super.setVisible(false);
        if (disposable) {
            dispose();
        }
    }

    public VpnClientRules getVPNClientConfigInfo() {
        return vpnClientInfo;
    }

    /**
     * Runs the condition check before the router check. Since each check shows its own error, at
     * most one error dialog appears per OK press.
     */
    private boolean isInputValid() {
        if (!conditionPanel.isInputValid()) {
            return false;
        }
        if (!routerPanel.isInputValid()) {
            return false;
        }
        return true;
    }
}
