/*
 * Builds the Swing form that collects a new QR policy name and can also describe a scratch pool
 * for it: a copy manager, a pool name and a list of volumes. All values are read from and written
 * to the shared WfQrPolicyCreationData. The constructor builds the components from the data's
 * current values and then lays them out. isInputValid stops at the first bad field, shows an error
 * dialog and moves focus there. saveInput copies the text fields, combo choice and checkbox back,
 * so callers should run it only after isInputValid returns true. The volume list is different: the
 * add and remove actions change the data's volumes list in place and then refresh the list model,
 * so volume edits need no save step.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.snrconfig.CopyManager;
import telnerex.snrconfig.CopyManagersMgr;
import telnerex.snrconfig.QrPoliciesCache;
import telnerex.snrconfig.RVScratchPoolMgr;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRVolume;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class is a panel that is used to create a new QR policy and a new Scratch Pool for it.
 */
public class QrPolicyAndScratchPoolCreationPanel extends JPanel implements QrPolicyCreationPanelInterface, CommCellAware
{
    /**
     * The context and data must be stored before initPanel runs. initComponents fetches the copy
     * manager list through getContext() and prefills every field from the creation data.
     */
    public QrPolicyAndScratchPoolCreationPanel(IContext context, WfQrPolicyCreationData qrPolicyCreationData)
    {
        // BorderLayout lets the form, which is added at NORTH, keep its preferred height at the
        // top of the panel.
        super(new BorderLayout());
        
        _context = context;
        _qrPolicyCreationData = qrPolicyCreationData;
        
        initPanel();
    }
    
    /**
     * Supplies the context for the copy manager list, the policy cache and the scratch pool
     * manager lookups.
     */
    public IContext getContext()
    {
        return _context;
    }

    
    // =================================================================================================================
    // Private methods to layout the panel's elements
    // =================================================================================================================

    private void initPanel()
    {
        // Must run first: the adds below place the components this creates, and those fields would
        // still be null otherwise.
        initComponents();
        
        // The grid sits at NORTH so its rows stay packed at the top instead of spreading over the
        // full height.
        JPanel p = new JPanel(new GridBagLayout());
        add(p, BorderLayout.NORTH);

        // gbc1 places labels in the first column, aligned left. gbc2 makes each field take the
        // rest of the row and absorb extra width, so each label and field pair forms one row.
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.anchor  = GridBagConstraints.WEST;
        gbc1.insets = new Insets(12, 15, 6, 10);
        
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.weightx   = 1;
        gbc2.fill      = GridBagConstraints.HORIZONTAL;
        gbc2.insets = new Insets(12, 10, 6, 20);
        
        p.add(_policyNameLb, gbc1);
        p.add(_policyNameTf, gbc2);
        
        // Only the first row gets a top inset of 12 to keep it off the panel edge; later rows use
        // 6.
        gbc1.insets = new Insets(6, 15, 6, 10);
        gbc2.insets = new Insets(6, 10, 6, 20);
        
        p.add(_engineLb, gbc1);
        p.add(_engineTf, gbc2);
        
        // The checkbox spans a whole row, and its left inset of 15 lines it up with the labels.
        GridBagConstraints gbc2cb = new GridBagConstraints();
        gbc2cb.gridwidth = GridBagConstraints.REMAINDER;
        gbc2cb.weightx   = 1;
        gbc2cb.anchor    = GridBagConstraints.WEST;
        gbc2cb.insets = new Insets(6, 15, 6, 20);
        p.add(_enableQrVolCreationCb, gbc2cb);
        
        p.add(_copyMgrLb, gbc1);
        p.add(_copyMgrCombo, gbc2);
        
        p.add(_poolNameLb, gbc1);
        p.add(_poolNameTf, gbc2);
        
        // The volumes sub-panel spans the full row and fills in both directions, so the list can
        // grow with the window.
        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.gridwidth = GridBagConstraints.REMAINDER;
        gbc3.weightx   = 1;
        gbc3.fill      = GridBagConstraints.BOTH;
        gbc3.insets = new Insets(6, 15, 6, 20);
        
        JPanel volumesPanel = new JPanel(new GridBagLayout());
        p.add(volumesPanel, gbc3);
        
        // Inside the volumes panel, the label takes a row of its own and the list and button
        // column share the next row.
        GridBagConstraints gbc31 = new GridBagConstraints();
        gbc31.gridwidth = GridBagConstraints.REMAINDER;
        gbc31.weightx   = 1;
        gbc31.anchor    = GridBagConstraints.WEST;
        gbc31.insets    = new Insets(0, 0, 2, 0);
        volumesPanel.add(_volumesLb, gbc31);
        
        // A gridwidth of 1 keeps the list in one cell so the buttons follow on the same row.
        // weightx is still 1, so the list takes the extra width.
        gbc31.gridwidth = 1;
        gbc31.fill      = GridBagConstraints.BOTH;
        gbc31.insets    = new Insets(2, 0, 0, 10); 
        volumesPanel.add(new JScrollPane(_volumesLst), gbc31);
        
        // The button column ends the row and has weightx 0, so it does not widen. It is anchored
        // NORTH so the buttons sit at the top beside the list.
        gbc31.gridwidth = GridBagConstraints.REMAINDER;
        gbc31.weightx   = 0;
        gbc31.anchor    = GridBagConstraints.NORTH;
        gbc31.fill      = GridBagConstraints.NONE;
        // GridLayout(0, 1) stacks the buttons vertically at equal size with a 5-pixel gap.
        JPanel tempP = new JPanel(new GridLayout(0, 1, 5, 5));
        volumesPanel.add(tempP, gbc31);
        
        tempP.add(_addVolBt);
        tempP.add(_removeVolBt);
    }

    private void initComponents()
    {
        _policyNameLb = new JSLabel(RecdirStringBank.QR_Policy_Name7.getI18n());
        // Prefilled from the creation data; 25 columns sets the preferred width.
        _policyNameTf = new JTextField(_qrPolicyCreationData.policyName, 25);
        
        _engineLb = new JSLabel(RecdirStringBank.Snapshot_Engine7.getI18n());
        // Display only, and never saved back. snapEngine must be set before construction because
        // toString is called on it.
        _engineTf = new JTextField(_qrPolicyCreationData.snapEngine.toString(), 25);
        _engineTf.setEditable(false);
        
        _enableQrVolCreationCb = new JCheckBox(RecdirStringBank.Enable_QR_volume_creation.getI18n());
        // Always starts selected; the enableQrVolCreation value already in the data is not read
        // here.
        _enableQrVolCreationCb.setSelected(true);
        
        _copyMgrLb = new JSLabel(RecdirStringBank.Copy_Manager7.getI18n());
        // The combo must be filled before selectInitialCopyMgr, which searches its items.
        _copyMgrCombo = new SComboBox(CopyManagersMgr.getCopyManagerList(getContext(), true));
        selectInitialCopyMgr();
        
        _poolNameLb = new JSLabel(RecdirStringBank.Scratch_Pool_Name7.getI18n());
        _poolNameTf = new JTextField(_qrPolicyCreationData.poolName, 25);
        
        _volumesLb = new JSLabel(RecdirStringBank.Scratch_Pool_Volumes7.getI18n());
        
        // A missing list is replaced inside the shared data itself. The model, the add and remove
        // actions and validation all then use this one list without null checks.
        if(_qrPolicyCreationData.volumes == null)
        {
            _qrPolicyCreationData.volumes = new ArrayList();
        }
        
        // The model wraps the same list object, so changes made to the data's volumes appear after
        // refresh.
        _volumesModel = new VolumesListModel(_qrPolicyCreationData.volumes);
        _volumesLst = new SList(_volumesModel);
        
        AddVolumeAction action1 = new AddVolumeAction();
        _addVolBt = new JButton(action1);
        
        // One instance is both the remove button's action and the list's selection listener.
        // Enabling or disabling the action therefore enables or disables the button.
        RemoveVolumeAction action2 = new RemoveVolumeAction();
        _volumesLst.addListSelectionListener(action2);
        _removeVolBt = new JButton(action2);
    }
    
    // Preselects the first copy manager whose media agent name starts with the source host name
    private void selectInitialCopyMgr()
    {
        // With no source host there is nothing to match, so the combo keeps its initial selection.
        if(_qrPolicyCreationData.sourceHost == null)
        {
            return;
        }
        
        // Both names are uppercased, and the first media agent that starts with the source host
        // wins. For example, agent "HOSTA01" matches source "hosta". When nothing matches, null is
        // passed to setSelectedItem.
        int count = _copyMgrCombo.getItemCount();
        CopyManager code = null;
        
        for(int i=0; i<count; i++)
        {
            CopyManager cm = (CopyManager)_copyMgrCombo.getItemAt(i);
            String ca = cm.getMediaAgent().toUpperCase();
            String cs = _qrPolicyCreationData.sourceHost.toString().toUpperCase();
            
            if(ca.startsWith(cs))
            {
                code = cm;
                break;
            }
        }
        
        _copyMgrCombo.setSelectedItem(code);
    }
    
    
    // =================================================================================================================
    // Implementation of the interface - public methods of the class
    // =================================================================================================================

    public boolean isInputValid()
    {
        // The name is trimmed, so a name of only spaces counts as empty.
        String str = _policyNameTf.getText().trim();
        if(str.length() == 0)
        {
            showErrorMessage(RecdirStringBank.You_must_enter_the_name_of_the_QR_policy6.getI18n());
            _policyNameTf.requestFocus();
            return false;
        }
        
        // The trimmed name is checked against the policies already known to the cache for this
        // context.
        if(QrPoliciesCache.getInstance(getContext()).nameConflictsWithExistingPolicy(str))
        {
            showErrorMessage(RecdirStringBank.ida_recdir_wizard3_QrPolicyAndScratchPoolCreationPanel_key8.getI18n());
            _policyNameTf.requestFocus();
            return false;
        }
        
        // The pool checks run only when the checkbox is ticked; otherwise the copy manager, pool
        // name and volumes are not checked.
        if(_enableQrVolCreationCb.isSelected())
        {
            if(_copyMgrCombo.getSelectedItem() == null)
            {
                showErrorMessage(RecdirStringBank.You_must_select_a_copy_manager6.getI18n());
                _copyMgrCombo.requestFocus();
                return false;
            }
            
            str = _poolNameTf.getText().trim();
            if(str.length() == 0)
            {
                showErrorMessage(RecdirStringBank.ida_recdir_wizard3_QrPolicyAndScratchPoolCreationPanel_key10.getI18n());
                _poolNameTf.requestFocus();
                return false;
            }
            
            RVScratchPoolMgr spm = RVScratchPoolMgr.getInstance(getContext());
            // The pool name must not match an existing scratch pool.
            if(spm.poolExists(str))
            {
                showErrorMessage(RecdirStringBank.ida_recdir_wizard3_QrPolicyAndScratchPoolCreationPanel_key11.getI18n());
                _poolNameTf.requestFocus();
                return false;
            }
            
            // At least one volume is required. Focus goes to the Add button because the empty list
            // has nothing to select.
            if(_qrPolicyCreationData.volumes.size() == 0)
            {
                showErrorMessage(RecdirStringBank.ida_recdir_wizard3_QrPolicyAndScratchPoolCreationPanel_key12.getI18n());
                _addVolBt.requestFocus();
                return false;
            }
        }
        
        return true;
    }
    
    public void saveInput()
    {
        // Names are trimmed the same way as in isInputValid, so the saved values match the checked
        // ones.
        _qrPolicyCreationData.policyName = _policyNameTf.getText().trim();
        // The pool name, copy manager and checkbox state are saved even when the checkbox is
        // cleared. Volumes are not copied here because the list is already shared.
        _qrPolicyCreationData.poolName = _poolNameTf.getText().trim();
        _qrPolicyCreationData.copyManager = (CopyManager)_copyMgrCombo.getSelectedItem();
        _qrPolicyCreationData.enableQrVolCreation = _enableQrVolCreationCb.isSelected();
    }
    
    
    // =================================================================================================================
    // Private methods of the class, mostly helper methods
    // =================================================================================================================

    private void showErrorMessage(String message)
    {
        // The error dialog is parented to whichever window is active.
        Utilities.showErrorMessage(Utilities.getActiveWindow(), message);
    }
    
    
    // =================================================================================================================
    // Private inner classes
    // =================================================================================================================

    private class VolumesListModel extends AbstractListModel
    {
        /**
         * Keeps a reference to the list, not a copy, so later edits to the list show through this
         * model.
         */
        public VolumesListModel(List volumeList)
        {
            _volumeList = volumeList;
        }
        
        public Object getElementAt(int index)
        {
            // An index outside 0..size-1 yields an empty string instead of an exception; for
            // example, index 3 on a list of three.
            if(index < 0 || index >= _volumeList.size())
            {
                return "";
            }
            else
            {
                SNRVolume vol = (SNRVolume)_volumeList.get(index);
                return vol.getDisplayText2();
            }
        }
        
        public int getSize()
        {
            return _volumeList.size();
        }

        /**
         * For an empty list, a removal event for index 0 is fired first. A contents-changed event
         * over 0..size-1 then follows, for example 0..4 after adding two volumes to three.
         */
        public void refresh()
        {
            if(getSize() == 0)
            {
                super.fireIntervalRemoved(this, 0, 0);
            }
            
            super.fireContentsChanged(this, 0, getSize() - 1);
        }
        
        private List _volumeList;
    }
    
    /**
     * Opens the volume selection dialog for the pool host and passes it the current volume list.
     * The active window must be a JDialog because of the cast below.
     */
    private class AddVolumeAction extends AbstractAction
    {
        public AddVolumeAction()
        {
            super(RecdirStringBank.Add_Volumes.getI18n());
        }
        
        public void actionPerformed(ActionEvent e)
        {
            String title = RecdirStringBank.Select_Volumes_for_addition_to_scratch_pool.getI18n();
            SNRHost snrHost = _qrPolicyCreationData.poolHost;
            List volumeList = _qrPolicyCreationData.volumes;
            
            SelectVolumesForScratchPoolDialog dlg = new SelectVolumesForScratchPoolDialog((JDialog)Utilities.getActiveWindow(),
                                                                                          title, snrHost, volumeList);
            dlg.setVisible(true);
            
            // Only when OK was clicked are the chosen volumes appended to the shared list and the
            // model refreshed.
            if(dlg.isOkClicked())
            {
                List selectedVolumes = dlg.getSelectedVolumes();
                volumeList.addAll(selectedVolumes);
                _volumesModel.refresh();
            }
        }
    }
    
    /**
     * Starts disabled and is enabled only while the list has a selection, so removal needs a
     * chosen row.
     */
    private class RemoveVolumeAction extends AbstractAction implements ListSelectionListener
    {
        public RemoveVolumeAction()
        {
            super(RecdirStringBank.Remove_Volume.getI18n());
            setEnabled(false);
        }
        
        public void actionPerformed(ActionEvent e)
        {
            // Removes the first selected row from the shared list. The guard covers the case where
            // nothing is selected (-1).
            int i = _volumesLst.getSelectedIndex();
            if(i > -1)
            {
                _qrPolicyCreationData.volumes.remove(i);
                _volumesModel.refresh();
            }
        }

        /**
         * Runs on each selection change and keeps the action enabled exactly while at least one
         * row is selected.
         */
        public void valueChanged(ListSelectionEvent e)
        {
            if(_volumesLst.getSelectedIndices().length > 0)
            {
                setEnabled(true);
            }
            else
            {
                setEnabled(false);
            }
        }
    }
    

    // =================================================================================================================
    // Private members of the class
    // =================================================================================================================
    
    private IContext                   _context;
    /**
     * Shared with the rest of the wizard. It is read when the components are built and written by
     * saveInput and the volume actions.
     */
    private WfQrPolicyCreationData     _qrPolicyCreationData;
    
    private JSLabel                    _policyNameLb;
    private JSLabel                    _engineLb;
    private JSLabel                    _copyMgrLb;
    
    private JTextField                 _policyNameTf;
    private JTextField                 _engineTf;
    /**
     * Holds CopyManager objects, which saveInput and selectInitialCopyMgr cast back.
     */
    private SComboBox                  _copyMgrCombo;
    private JCheckBox                  _enableQrVolCreationCb;
    
    private JSLabel                    _poolNameLb;
    private JSLabel                    _volumesLb;
    
    private JTextField                 _poolNameTf;
    private SList                      _volumesLst;
    /**
     * Wraps the data's volumes list and is refreshed after each add or remove.
     */
    private VolumesListModel           _volumesModel;
    private JButton                    _addVolBt;
    private JButton                    _removeVolBt;
}
