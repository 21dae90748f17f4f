/*
 * Advanced network settings dialog for one interface of a host. constructUI fills a tabbed pane
 * from the panels that createPanels builds; today that is a single IPSettingsPanel, which receives
 * the interface, the one-touch parameters, the host, the trigger and the DHCP flag. On OK, the
 * dialog checks the panels first. It then commits the shared JGoodies trigger and lets each
 * IPSettingsPanel write its values before the parent closes the dialog. constructUI must run
 * before OK is pressed: until then the panels field is null, so validation passes and nothing is
 * written.
 */
package telnerex.ida.onetouch.config;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.ResponseFile.Host;
import telnerex.msgs.ResponseFile.Interface;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class AdvancedNetworkConfigDialog extends PDialog {

    private static final long serialVersionUID = 3252190202202119674L;

    /**
     * These fields are captured in the constructor and handed unchanged to the IP settings panel
     * when constructUI runs.
     */
    private OneTouchConfigurerParams oneTouchParams;

    private Interface bindingObject;

    private Host host;

    /**
     * Shared buffering trigger; it is committed in okButtonActionPerformed before the panels push
     * their values.
     */
    private Trigger trigger;

    private boolean isDHCPSelected;

    /**
     * Set by createPanels; okButtonActionPerformed and isUserInputValid iterate this same list, so
     * they see exactly the panels shown as tabs.
     */
    private List<JPanel> panels;

    public AdvancedNetworkConfigDialog(IContext iContext, Dialog dialog, Interface iface,
            OneTouchConfigurerParams oneTouchParams, Host host, Trigger trigger, boolean isDHCPSelected) {
        super(iContext, dialog, IdaStringBank.Advanced_Settings.getI18n(), true);
        this.bindingObject = iface;
        this.oneTouchParams = oneTouchParams;
        this.host = host;
        this.trigger = trigger;
        this.isDHCPSelected = isDHCPSelected;
    }

    /**
     * Steps to construct the UI-dialog box etc.
     */
    public void constructUI() {

        final CVTabbedPane tabbedPane = new CVTabbedPane();

        final List<JPanel> panelList = createPanels();
        if(panelList != null && panelList.size() >0){
            for (JPanel cvpanel : panelList) {
                JScrollPane scrollPane = null;
                JPanel panel = (JPanel) cvpanel;
                // A panel taller than 500 pixels is wrapped in a scroll pane 600 pixels wide; for
                // example, a panel with a preferred height of 620 is scrolled, while one of 480 is
                // added directly.
                if (panel.getPreferredSize().height > 500) {
                    scrollPane = new JScrollPane(panel);
                    scrollPane.setPreferredSize(new Dimension(600, (panel.getPreferredSize().width + 30)));
                }
                tabbedPane.addTab(getPanelName(cvpanel), scrollPane != null ? scrollPane : panel);
            }
        }

        // The pane is stored in the inherited tabbedPane field as well as placed in the centre of
        // the content pane.
        super.tabbedPane = tabbedPane;
        contentPane.add(super.tabbedPane, BorderLayout.CENTER);
    }

    /**
     * Creates the IP settings panel
     */
    private List<JPanel> createPanels() {
        // Each call replaces the list, so calling constructUI twice would leave only the newest
        // panels reachable from OK and validation.
        panels = new ArrayList<JPanel>();
        IPSettingsPanel panel = new IPSettingsPanel(getContext(), bindingObject, oneTouchParams, host, trigger,
                isDHCPSelected);
        panels.add(panel);
        return panels;
    }

    /**
     * Returns the tab title for the panel.
     */
    private String getPanelName(JPanel panel) {
        // An IPSettingsPanel gets the IP settings title; any other panel falls back to the
        // advanced options title.
        if (panel instanceof IPSettingsPanel) {
            return IdaStringBank.IP_Settings.getI18n();
        }
        return StringBank.ADVANCED_OPTIONS2.getI18n();
    }

    @Override
    public String getDialogClassName() {

        return IdaStringBank.Advanced_Settings.getI18n();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent ae) {
        if (isUserInputValid()) {
            // Committing first flushes the edits buffered under this trigger before updateCVTask
            // copies panel state, and before the parent OK handling closes the dialog.
            trigger.triggerCommit();
            if (panels != null && panels.size() > 0) {
                for (JPanel panel : panels) {
                    if (panel instanceof IPSettingsPanel) {
                        ((IPSettingsPanel) panel).updateCVTask();
                    }
                }
            }
            super.okButtonActionPerformed(ae);
        }
    }

    /**
     * Calls the logic of the tabs & returns finally the boolean value
     */

    public boolean isUserInputValid() {
        // With no panels the result stays true; otherwise it is the answer of the last
        // IPSettingsPanel in the list, which with the single panel built today is that panel's own
        // check.
        boolean isValid = true;
        if (panels != null && panels.size() > 0) {
            for (JPanel panel : panels) {
                if (panel instanceof IPSettingsPanel) {
                    isValid = ((IPSettingsPanel) panel).isUserInputValid();
                }
            }
        }
        return isValid;
    }
}
