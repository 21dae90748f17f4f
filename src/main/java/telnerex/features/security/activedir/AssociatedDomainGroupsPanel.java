/*
 * A Swing panel that shows the associated groups in a scrollable list under a label, with Add and
 * Remove buttons below it. It holds no group data of its own: the presenter supplies the rows
 * through setListData and attaches the button behaviour through the two listener setters. Remove
 * is enabled only while at least one row is selected, and this is rechecked each time a selection
 * change settles.
 */
package telnerex.features.security.activedir;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.features.security.SecurityStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Visual panel for the ADUG associations, showing the associated groups
 * in a list with add and remove buttons.
 */

public class AssociatedDomainGroupsPanel
        extends JPanel {

    private static final String ADD = StringBank.ADD.getI18n();
    private static final String REMOVE = StringBank.REMOVE.getI18n();
    private static final String ASSOCIATED_AD_USER_GROUPS =
            SecurityStringBank.Associated_External_User_Groups.getI18n();

    private JDialog owner;
    private JSLabel uiAssociatedLb;
    private JList uiAssociatedLst;
    private JButton uiAddBt;
    private JButton uiRemoveBt;

    public AssociatedDomainGroupsPanel(JDialog owner) {
        super(new GridBagLayout());
        this.owner = owner;
        this.initPanel();
    }

    private void initPanel() {
        this.initComponents();
        this.layoutPanel();
    }

    private void initComponents() {
        uiAssociatedLb = new JSLabel(ASSOCIATED_AD_USER_GROUPS);
        uiAssociatedLst = new SList(false);
        uiAddBt = new JButton(ADD);
        uiRemoveBt = new JButton(REMOVE);
        uiAssociatedLst.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent event) {
                // Intermediate events fired while a selection is still being dragged are skipped,
                // so the button state is set once the selection settles.
                if (event.getValueIsAdjusting()) {
                    return;
                }
                setStateOfRemoveButton();
            }
        });
        // Nothing is selected at creation, so Remove starts disabled.
        this.setStateOfRemoveButton();
    }

    private void layoutPanel() {
        GridbagHelper.addPanelStretched(this,
                GridbagHelper.createPanelWithLabelTableAndButtonsAtBottom(uiAssociatedLb,
                        new JScrollPane(uiAssociatedLst), new JComponent[]{uiAddBt, uiRemoveBt}));
    }

    public void setListData(Object[] data) {
        // Replacing the list data clears the selection, which through the listener above disables
        // Remove again.
        uiAssociatedLst.setListData(data);
    }

    private void setStateOfRemoveButton() {
        uiRemoveBt.setEnabled(uiAssociatedLst.getSelectedIndices().length > 0);
    }

    /**
     * JList returns these indices in ascending order, and the presenter's removal loop depends on
     * that.
     */
    public int[] getSelectedIndices() {
        return this.uiAssociatedLst.getSelectedIndices();
    }

    /**
     * This adds a listener rather than replacing one, so each call attaches one more handler.
     */
    public void setRemoveListener(ActionListener listener) {
        uiRemoveBt.addActionListener(listener);
    }

    public void setAddListener(ActionListener listener) {
        uiAddBt.addActionListener(listener);
    }

    /**
     * The owner dialog is used by the presenter as the parent window for the add wizard.
     */
    public JDialog getOwner() {
        return owner;
    }
}
