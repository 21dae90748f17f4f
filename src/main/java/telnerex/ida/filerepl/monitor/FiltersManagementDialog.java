/*
 * Swing dialog implementing the filter management view: a combo of filters followed by details,
 * apply, new and delete buttons in one left-aligned row. The OK button is removed and Cancel is
 * relabelled as Close. It holds no filter logic; the presenter fills the combo, toggles the
 * buttons and attaches listeners through the view methods, and each button press goes straight to
 * those listeners.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.Utils;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.sys.image.ImageManager;

import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class FiltersManagementDialog extends PropertyDialog2 implements FiltersManagementView {
    private static final String DELETE_FILTER = FilereplStringBank.Delete_Filter.getI18n();
    private static final String CREATE_A_NEW_FILTER = FilereplStringBank.Create_a_New_Filter.getI18n();
    private static final String CHANGE_FILTER = FilereplStringBank.Change_Filter.getI18n();
    private static final String VIEW_FILTER_DETAILS  = FilereplStringBank.View_Filter_Details.getI18n();
    private static final String FILTERS = FilereplStringBank.Filters7.getI18n();
    private static final String FILE_REPLICATION_FILTER_OPERATIONS = FilereplStringBank.ContinuousDataReplicator_Filter_Operations.getI18n();

    /**
     * owner is the frame passed in, not this dialog; getOwnerWindow returns it, and the presenter
     * uses it as the busy-cursor target for the first load.
     */
    private Window owner;
    private JSLabel uiFiltersLb;
    private SComboBox uiFiltersCombo;
    private Utils.NoFocusButton uiDetailsBt;
    private Utils.NoFocusButton uiApplyBt;
    private Utils.NoFocusButton uiNewFilterBt;
    private Utils.NoFocusButton uiDeleteFilterBt;
    
    public FiltersManagementDialog(IContext context, JFrame owner) {
        super(context, owner, FILE_REPLICATION_FILTER_OPERATIONS, true);
        this.owner = owner;
        // initDialog packs before positioning, so setLocationRelativeTo places the dialog using
        // its final size.
        initDialog();
        setLocationRelativeTo(owner);
    }
    
    private void initDialog() {
        // Components must exist before layoutDialog adds them, and pack runs last so the size
        // covers the finished layout.
        initComponents();
        initOkCancelButtons();
        layoutDialog();
        createHelpLinks();
        pack();
    }
    
    private void createHelpLinks() {
        int helpModule = 511111;
        String module = Utilities.getHelpModuleTitle(helpModule); 
        String ext = Utilities.getHelpModuleExtension(helpModule);
        createHelpBroker(module);
        // The help ID is built from the extension looked up for the same module as the help
        // broker.
        setCurrentID("english-en-us-" + ext + "-NO_TOCHEADINGS.txt-CDRFilterOperations");
    }
    
    private void initComponents() {
        uiFiltersLb = new JSLabel(FILTERS);
        uiFiltersCombo = new SComboBox(false);
        // The prototype value fixes the combo's preferred width instead of measuring every filter
        // name.
        uiFiltersCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO");
        uiDetailsBt = new Utils.NoFocusButton("...");
        uiDetailsBt.setToolTipText(VIEW_FILTER_DETAILS);
        uiApplyBt = new Utils.NoFocusButton(StringBank.APPLY_1.getI18n());
        uiApplyBt.setToolTipText(CHANGE_FILTER);
        uiNewFilterBt = new Utils.NoFocusButton(ImageManager.getInstance().getIcon("new12Icon"));
        uiNewFilterBt.setToolTipText(CREATE_A_NEW_FILTER);
        uiDeleteFilterBt = new Utils.NoFocusButton(ImageManager.getInstance().getIcon("delete12Icon"));
        uiDeleteFilterBt.setToolTipText(DELETE_FILTER);
    }
    
    private void initOkCancelButtons() {
        // With OK removed, okButtonActionPerformed has nothing to handle and is left empty.
        m_buttonPanel.remove(okButton);
        cancelButton.setText(StringBank.CLOSE.getI18n());
    }
    
    private void layoutDialog() {
        JPanel panel = getCenterPanel();
        panel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        panel.add(uiFiltersLb);
        panel.add(uiFiltersCombo);
        panel.add(uiDetailsBt);
        panel.add(uiApplyBt);
        panel.add(uiNewFilterBt);
        panel.add(uiDeleteFilterBt);
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    }
    
    public void okButtonActionPerformed(ActionEvent event) {
    }
    
    public void setFilters(AbstractFilter[] filters) {
        // Each call replaces the model, so a reload discards the previous contents. The presenter
        // reads the selection back by index into its own array, so that array must be in the same
        // order as this sorted model.
        SortedComboBoxModel uiFiltersComboModel = new SortedComboBoxModel(filters, false);
        uiFiltersCombo.setModel(uiFiltersComboModel);
    }
    
    public int getSelectedFilterIndex() {
        return uiFiltersCombo.getSelectedIndex();
    }
    
    public Window getOwnerWindow() {
        return owner;
    }
    
    public void setEnabledDetails(boolean state) {
        uiDetailsBt.setEnabled(state);
    }
    
    public void setEnabledApplyFilter(boolean state) {
        uiApplyBt.setEnabled(state);
    }
    
    public void setEnabledDeleteFilter(boolean state) {
        uiDeleteFilterBt.setEnabled(state);
    }
    
    /**
     * These setters add listeners rather than replace them, so each should be called once per
     * dialog, as the presenter does in addListeners.
     */
    public void setFilterSelectionListener(ItemListener l) {
        uiFiltersCombo.addItemListener(l);
    }
    
    public void setDetailsActionListener(ActionListener l) {
        uiDetailsBt.addActionListener(l);
    }
    
    public void setApplyFilterActionListener(ActionListener l) {
        uiApplyBt.addActionListener(l);
    }
    
    public void setNewFilterActionListener(ActionListener l) {
        uiNewFilterBt.addActionListener(l);
    }
    
    public void setDeleteFilterActionListener(ActionListener l) {
        uiDeleteFilterBt.addActionListener(l);
    }
    
    public void packAndShow() {
        // Packing again lets the size reflect the combo contents filled in after construction.
        pack();
        setVisible(true);
    }
}
