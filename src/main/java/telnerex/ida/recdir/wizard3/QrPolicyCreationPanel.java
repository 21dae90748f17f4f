/*
 * Builds a form with an editable QR policy name and a read-only snapshot engine, both prefilled
 * from the shared WfQrPolicyCreationData. isInputValid rejects an empty name or one that conflicts
 * with an existing policy; it shows an error dialog and returns focus to the name field. saveInput
 * writes only the trimmed name back, so callers should run it after isInputValid returns true.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.snrconfig.QrPoliciesCache;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class is a panel that is used to create a new QR policy.
 */
public class QrPolicyCreationPanel extends JPanel implements QrPolicyCreationPanelInterface, CommCellAware
{
    /**
     * The context and data are stored before initPanel because initComponents reads the creation
     * data.
     */
    public QrPolicyCreationPanel(IContext context, WfQrPolicyCreationData qrPolicyCreationData)
    {
        super(new BorderLayout());
        
        _context = context;
        _qrPolicyCreationData = qrPolicyCreationData;
        
        initPanel();
    }
    
    public IContext getContext()
    {
        return _context;
    }

    
    // =================================================================================================================
    // Private methods to layout the panel's elements
    // =================================================================================================================

    private void initPanel()
    {
        // Creates the labels and fields that the layout below adds.
        initComponents();
        
        JPanel p = new JPanel(new GridBagLayout());
        add(p, BorderLayout.NORTH);

        // Labels go in the left column, aligned left. Fields take the rest of each row and absorb
        // extra width.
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
        
        // After the first row, the top insets drop from 12 to 6.
        gbc1.insets = new Insets(6, 15, 6, 10);
        gbc2.insets = new Insets(6, 10, 6, 20);
        
        p.add(_engineLb, gbc1);
        p.add(_engineTf, gbc2);
    }
    

    private void initComponents()
    {
        _policyNameLb = new JSLabel(RecdirStringBank.QR_Policy_Name7.getI18n());
        _policyNameTf = new JTextField(_qrPolicyCreationData.policyName, 25);
        
        _engineLb = new JSLabel(RecdirStringBank.Snapshot_Engine7.getI18n());
        // Display only and never saved. snapEngine must be set because toString is called on it.
        _engineTf = new JTextField(_qrPolicyCreationData.snapEngine.toString(), 25);
        _engineTf.setEditable(false);
    }
    
    
    // =================================================================================================================
    // Implementation of the interface - public methods of the class
    // =================================================================================================================

    public boolean isInputValid()
    {
        // The name is trimmed, so spaces alone count as empty; the first failing check stops
        // validation.
        String str = _policyNameTf.getText().trim();
        if(str.length() == 0)
        {
            showErrorMessage(RecdirStringBank.You_must_enter_the_name_of_the_QR_policy6.getI18n());
            _policyNameTf.requestFocus();
            return false;
        }
        
        // The policy cache for this context decides whether the name is already taken.
        if(QrPoliciesCache.getInstance(getContext()).nameConflictsWithExistingPolicy(str))
        {
            showErrorMessage(RecdirStringBank.ida_recdir_wizard3_QrPolicyCreationPanel_key4.getI18n());
            _policyNameTf.requestFocus();
            return false;
        }
        
        return true;
    }
    
    public void saveInput()
    {
        // Trimmed the same way as in isInputValid, so the saved name is the one that was checked.
        _qrPolicyCreationData.policyName = _policyNameTf.getText().trim();
    }
    
    
    // =================================================================================================================
    // Private methods of the class, mostly helper methods
    // =================================================================================================================

    private void showErrorMessage(String message)
    {
        // The error dialog is parented to the active window.
        Utilities.showErrorMessage(Utilities.getActiveWindow(), message);
    }
    
    
    // =================================================================================================================
    // Private members of the class
    // =================================================================================================================
    
    private IContext                   _context;
    private WfQrPolicyCreationData     _qrPolicyCreationData;
    
    private JSLabel                    _policyNameLb;
    private JSLabel                    _engineLb;
    
    private JTextField                 _policyNameTf;
    private JTextField                 _engineTf;
}
