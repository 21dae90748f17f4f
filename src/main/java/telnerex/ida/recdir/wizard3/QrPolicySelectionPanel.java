/*
 * Shows the existing ReplicationPolicy objects in a single-selection list with a Create New button
 * below. The panel creates nothing itself. A click on the button sets the create flag and notifies
 * the registered listener, and after that isInputValid passes without any selection. Otherwise
 * isInputValid requires a selected row, and getSelectedPolicy maps that row's index back into the
 * policies list given to the constructor.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.snrconfig.ReplicationPolicy;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * This class is a panel that allows the selection of an existing Quick
 * Recovery policy. It displays a list with the given Quick Recovery policies.
 * There is also a button below the list to create a new Quick Recovery policy. 
 */
public class QrPolicySelectionPanel extends JPanel
{
    /**
     * Implemented by the caller and registered through setCreateListener; it is notified when
     * Create New is clicked.
     */
    public interface CreateNewPolicyListener
    {
        public void createNewPolicyClicked();
    }
    
    public QrPolicySelectionPanel(List policies)
    {
        super(new BorderLayout());
        
        _policies = policies;
        
        initPanel();
    }
    
    
    // =================================================================================================================
    // Private methods to layout the panel's elements
    // =================================================================================================================

    private void initPanel()
    {
        _selectLb = new JSLabel(RecdirStringBank.Select_a_QR_policy_or_click_Create_New.getI18n());
        // The list shows an array copy taken here. Row indexes match the policies list only while
        // that list is left unchanged after construction.
        _policiesLst = new SList(_policies.toArray());
        _policiesLst.setVisibleRowCount(4);
        // The prototype string fixes the cell width, and four rows set the visible height.
        _policiesLst.setPrototypeCellValue("AAAAAAAAAAAAAAAAAAAAAAAAAA");
        _policiesLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Starts with nothing selected, so the user must pick a policy or click Create New.
        _policiesLst.getSelectionModel().clearSelection();
        
        _createBt = new JButton(RecdirStringBank.Create_New.getI18n());
        _createBt.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent ev)
                {
                    // Without a listener the click does nothing, and the create flag stays false.
                    if(_createListener != null)
                    {
                        // The flag is set before notifying, so the listener already sees
                        // isCreateClicked return true.
                        setCreateClicked(true);
                        _createListener.createNewPolicyClicked();
                    }
                }
            });
        
        JPanel p = new JPanel(new GridBagLayout());
        add(p, BorderLayout.NORTH);
        
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.gridwidth = GridBagConstraints.REMAINDER;
        gbc1.weightx   = 1;
        gbc1.anchor    = GridBagConstraints.WEST;
        gbc1.insets    = new Insets(12, 15, 2, 20);
        p.add(_selectLb, gbc1);
        
        // gbc1 is reused. The list fills its cell, and the button then sits at the right edge at
        // its natural size.
        gbc1.fill      = GridBagConstraints.BOTH;
        gbc1.insets    = new Insets(2, 15, 2, 20);
        p.add(new JScrollPane(_policiesLst), gbc1);
        
        gbc1.fill      = GridBagConstraints.NONE;
        gbc1.anchor    = GridBagConstraints.EAST;
        gbc1.insets    = new Insets(2, 15, 6, 20);
        p.add(_createBt, gbc1);
    }
    
    
    // =================================================================================================================
    // Public methods of the class
    // =================================================================================================================

    public void setCreateListener(CreateNewPolicyListener listener)
    {
        _createListener = listener;
    }
    
    public boolean isInputValid()
    {
        // Once Create New was clicked, the selection is not checked at all.
        if(_createClicked)
        {
            // user wants to create a new policy
            return true;
        }

        // user wants to select from existing policy
        
        if(_policiesLst.getSelectedIndex() < 0)
        {
            String s = RecdirStringBank.You_must_select_a_QR_policy6.getI18n();
            Utilities.showErrorMessage(_policiesLst, s);
            // Clears the selection after the error dialog so no row is left partly chosen.
            _policiesLst.getSelectionModel().clearSelection();
            return false;
        }
        
        return true;
    }
    
    public ReplicationPolicy getSelectedPolicy()
    {
        // Index -1 would make get fail, so call this only after isInputValid passed without Create
        // New.
        int i = _policiesLst.getSelectedIndex();
        return (ReplicationPolicy)_policies.get(i);
    }


    /**
     * The create flag is read and written through synchronized accessors.
     */
    public synchronized boolean isCreateClicked()
    {
        return _createClicked;
    }

    public synchronized void setCreateClicked(boolean createClicked)
    {
        _createClicked = createClicked;
    }

    
    // =================================================================================================================
    // Private members of the class
    // =================================================================================================================
    
    private JSLabel          _selectLb;
    private SList            _policiesLst;
    private JButton          _createBt;
    
    private List                   _policies;
    private CreateNewPolicyListener _createListener;
    
    /**
     * Nothing in this class clears the flag once set; only a caller of setCreateClicked can reset
     * it.
     */
    private boolean                 _createClicked = false;

}
