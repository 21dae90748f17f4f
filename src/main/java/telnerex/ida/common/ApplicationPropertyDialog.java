/*
 * Shows a tabbed properties dialog for one installed application, with General, Version, Security
 * and Activity Control tabs. The Security tab is left out for one OEM type. Construction runs
 * initComponents and then layoutComponents, which adds the tabs and registers a help topic for
 * each tab index in the same order, so the two sequences must stay aligned. OK saves security,
 * activity control and general changes only when the dialog is editable. Switching to the Version
 * tab fetches version data through a shared thread pool.
 */
package telnerex.ida.common;

import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.PDialog;
import telnerex.oem.OEMType;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientApplicationTypeNode;

import java.awt.event.ActionEvent;
import java.util.Observer;

import javax.swing.event.ChangeEvent;

/**
 * An application properties dialog
 * 
 */
public class ApplicationPropertyDialog extends PDialog {
    private SecurityPanel securityPanel = null;
    private SecurityPanelNew securityPanelNew = null;
    protected ActivityControlPanel activityControlPanel = null;
    private VersionInfoPanel versionPanel = null;
    protected AppGeneralPanel generalPanel = null;
    protected ClientApplicationTypeNode m_applicationNode = null;
    Observer m_caller = null;
    protected boolean m_editable = true;


    /**
     * The node's context goes to the base dialog first, because the super call must precede any
     * field assignment.
     */
    public ApplicationPropertyDialog(ClientApplicationTypeNode applicationNode, boolean editable) {
        super(applicationNode.getContext());
        m_applicationNode = applicationNode;
        m_editable = editable;
        setTitle(m_applicationNode.toString() + " " + StringBank.PROPERTIES.getI18n());

        initComponents();
        layoutComponents();
    }

    /**
     * Create necessary components for this panel
     ***/
    protected void initComponents() {
        // Only one of the two security panels is created, chosen by the new-security flag, and the
        // other field stays null. Layout and OK handling repeat the same check to pick the panel
        // that exists.
        versionPanel = new VersionInfoPanel(m_applicationNode.getEntity());
        if (Utilities.isNewSecurityEnabled()) {
            securityPanelNew = new SecurityPanelNew(getContext(), m_applicationNode.getEntity(), this);
        } else {
            securityPanel = new SecurityPanel(m_applicationNode);
        }
        activityControlPanel = new ActivityControlPanel(m_applicationNode.getController());
        // The general panel comes from an overridable factory, so subclasses can supply a
        // specialised one.
        generalPanel = createGeneralPanel();
    }

    /**
     * Layout necessary components for this panel
     ***/
    protected void layoutComponents() {
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalPanel);
        tabbedPane.add(StringBank.VERSION.getI18n(), versionPanel);
        if (!OEMType.isLittleQOem()) {
            if (Utilities.isNewSecurityEnabled()) {
                tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
            } else {
                tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
            }
        }

        tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), activityControlPanel);

        super.setEditable(m_editable);

        tabbedPane.addChangeListener(this);
        int AppId = m_applicationNode.getId();
        String sId = Utilities.getHelpModuleExtension(AppId);
        createHelpBroker(Utilities.getHelpModuleTitle(AppId));
        // The counter i tracks tab positions so each help id lands on the matching tab. When the
        // Security tab is left out, ActivityControl becomes index 2 instead of 3.
        int i = 0;
        addIDForTab(i++, "english-en-us-" + sId + "-NO_TOCHEADINGS.txt-FileSystemProperty(General)");
        addIDForTab(i++, "english-en-us-" + sId + "-NO_TOCHEADINGS.txt-FileSystemProperty(Version)");
        if (!OEMType.isLittleQOem()) {
            addIDForTab(i++, "english-en-us-" + sId + "-NO_TOCHEADINGS.txt-FileSystemProperty(Security)");
        }
        addIDForTab(i++, "english-en-us-" + sId + "-NO_TOCHEADINGS.txt-FileSystemProperty(ActivityControl)");
        pack();
    }

    protected AppGeneralPanel createGeneralPanel() {
        AppGeneralPanel generalPanel = new AppGeneralPanel(m_applicationNode, m_editable);
        // fillRemaining runs after the constructor has added every row, so it acts on the finished
        // grid.
        Utils.fillRemaining(generalPanel);
        return generalPanel;
    }

    /**
     * Listen for the "Ok" button.
     */
    @Override
    public void okButtonActionPerformed(final ActionEvent evt) {
        // A read-only dialog skips all saving and just closes through the base handler.
        if (m_editable) {
            if (Utilities.isNewSecurityEnabled()) {
                securityPanelNew.saveChanges(m_applicationNode.getEntity());
            } else {
                securityPanel.saveChanges();
            }
            activityControlPanel.controlActivity();
            activityControlPanel = null;

            generalPanel.saveChanges();
        }
        super.okButtonActionPerformed(evt);
    }

    @Override
    public void stateChanged(final ChangeEvent evt) {
        // Index 1 is always the Version tab, because General and Version are added first whatever
        // the OEM type.
        if (tabbedPane.getSelectedIndex() == 1) {

            // The version lookup is handed to the shared thread pool, and the busy cursor marks
            // the wait until it returns.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    setBusyCursor();
                    versionPanel.getVersionInfo();
                    resetCursor();
                    return;
                }
            });
        }
        super.stateChanged(evt);
    }
}
