/*
 * Builds the restore-options panel for Notes database restores and turns its checkboxes into a bit
 * mask. init gives each checkbox its own full-width row. It adds the transaction-log checkbox only
 * for source clients that pass a version check, then places the optional extra button pane and the
 * Advanced button together on the last row. getOptions ORs one fixed bit for each selected box,
 * plus one for the inherited disaster-recovery flag, while getSkipRecoveryLogs reports the
 * log-replay box on its own. checkList keeps the "if necessary" instance-ID box exclusive with the
 * two other ID-changing boxes, and m_ProcessEvent makes it ignore the events it causes itself.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.restore.notes.BaseNotesRestoreOptionPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.border.TitledBorder;

public class NotesDBRestoreOptionPanel extends BaseNotesRestoreOptionPanel
{
    JCheckBox m_CNoLossCB  = new JCheckBox(StringBank.NO_LOSS_RESTORE_1.getI18n());
    JCheckBox m_CRecoverWaitCB           = new JCheckBox(ComponentsStringBank.Wait_for_resources.getI18n());
    JCheckBox m_CRecoverZapCB            = new JCheckBox(ComponentsStringBank.Change_database_instance_ID_3DBIID4.getI18n());
    JCheckBox m_CRecoverRefreshCB        = new JCheckBox(ComponentsStringBank.DB_Recover_refresh_backup.getI18n());
    JCheckBox m_CRecoverPointInTimeCB    = new JCheckBox(ComponentsStringBank.DB_Recover_point_in_time.getI18n());
    JCheckBox m_CRecoverZapReplicaCB     = new JCheckBox(ComponentsStringBank.Change_database_replica_ID.getI18n());
    JCheckBox m_CRecoverZapIfNecessaryCB = new JCheckBox(ComponentsStringBank.Change_database_instance_ID_if_necessary.getI18n());
    JCheckBox m_CUnconditionalOverwriteCB = new JCheckBox(StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n());
    JCheckBox m_CDoNotReplayTNCB = new JCheckBox(ComponentsStringBank.Do_not_replay_transaction_logs.getI18n());
    
    /**
     * Cleared while checkList changes selections, so that item events raised by its own
     * setSelected calls are ignored; it is true at all other times.
     */
    boolean                     m_ProcessEvent  = true;
    /**
     * Optional extra buttons placed to the left of the Advanced button; it stays null with the
     * constructors that take no pane, and init then skips it.
     */
    RestoreAdditionButtonPane m_pane = null;

    public NotesDBRestoreOptionPanel(Vector names, Vector IDs, RestoreOptionsItem rstOptions)
    {
        super(names, IDs, rstOptions);
        init();
    }
    public NotesDBRestoreOptionPanel(Vector names, Vector IDs, RestoreOptionsItem rstOptions,RestoreAdditionButtonPane pane)
    {
        super(names, IDs, rstOptions);
        // m_pane must be assigned before init runs, because init decides from it whether to add
        // the pane.
        m_pane = pane;
        init();
    }
    public NotesDBRestoreOptionPanel()
    {
        init();
    }
    public NotesDBRestoreOptionPanel(RestoreAdditionButtonPane pane)
    {
    	m_pane = pane;
        init();
    }
    void init()
    {
        setBorder(new TitledBorder(StringBank.RESTORE_OPTIONS_1.getI18n()));

        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        
        m_CRecoverWaitCB.setMnemonic('W');          
        m_CRecoverZapCB.setMnemonic('C');           
        m_CRecoverRefreshCB.setMnemonic('N');       
        m_CRecoverPointInTimeCB.setMnemonic('P');   
        m_CRecoverZapReplicaCB.setMnemonic('H');    
        m_CRecoverZapIfNecessaryCB.setMnemonic('G');
        m_CUnconditionalOverwriteCB.setMnemonic('U');

        // Add the check box db replica item listner
        m_CRecoverZapReplicaCB.addItemListener(this);
        // Add the check box db zap if necessory item listner
        m_CRecoverZapIfNecessaryCB.addItemListener(this);
        // Add the check box db zap item listner
        m_CRecoverZapCB.addItemListener(this);

        // Kept as a local variable: after init the panel hears from the button only through the
        // action events it sends to this panel.
        JButton m_CAdvanceButton = new JButton(StringBank.ADVANCED.getI18n());
        m_CAdvanceButton.addActionListener(this);
        m_CAdvanceButton.setMnemonic('A');

        m_CNoLossCB.setMnemonic('N');

        // Shared by every checkbox row: a 20 pixel left indent and 10 on the right, with no
        // vertical padding.
        Insets insets = new Insets(0,20,0,10);

        // Each box gets gridx 0, gridy RELATIVE and width REMAINDER, so it fills its own row below
        // the previous one, takes horizontal weight 1.0 and is anchored west.
        add(m_CUnconditionalOverwriteCB, Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        add(m_CRecoverWaitCB,            Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        add(m_CRecoverZapCB,             Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        add(m_CRecoverRefreshCB,         Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        add(m_CRecoverPointInTimeCB,     Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        add(m_CRecoverZapReplicaCB,      Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        add(m_CRecoverZapIfNecessaryCB,  Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        
        // The log-replay box is shown only when the source client passes this check;
        // getSkipRecoveryLogs reads the box either way, and a box that is not shown stays
        // unselected unless it is set in code.
        if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(rstOptions.srcClientId))
        	add(m_CDoNotReplayTNCB,  Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        
        if (m_pane != null)
        {
        	// The pane takes a single cell at a RELATIVE position with no weight, so the Advanced
        	// button added next shares its row, to its right.
        	add(m_pane, Utilities.getConstraints(gbc,
                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0,
                    0.0, GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,40,5,0)));
        }
        // REMAINDER width with weight 1.0 lets the Advanced button end the row and take up the
        // spare horizontal space.
        add(m_CAdvanceButton, Utilities.getConstraints(gbc,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0,
                0.0, GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,0)));

        Dimension d = new Dimension(150, 24);
        d = new Dimension(90, 24);
        // Minimum and preferred size are both fixed at 90 by 24, so GridBagLayout does not shrink
        // the button below that.
        m_CAdvanceButton.setMinimumSize(d);
        m_CAdvanceButton.setPreferredSize(d);

        // These two boxes are laid out but hidden, so the user cannot change them here; getOptions
        // still reads their state.
        m_CRecoverRefreshCB.setVisible(false);
        m_CRecoverPointInTimeCB.setVisible(false);
    }

    /**
     * Returns 0 when nothing is selected; each selected box adds its own bit, so for example
     * overwrite plus wait gives 0x40 | 0x8000 = 0x8040.
     */
    public long getOptions()
    {
        long options = 0;

        if(m_CUnconditionalOverwriteCB.isSelected())
            options |= 0x40L;
            
        if(m_CRecoverWaitCB.isSelected())
            options |= 0x8000L;
        if(m_CRecoverZapCB.isSelected())
            options |= 0x10000L;
        if(m_CRecoverRefreshCB.isSelected())
            options |= 0x20000L;
        if(m_CRecoverPointInTimeCB.isSelected())
            options |= 0x40000L;
        if(m_CRecoverZapReplicaCB.isSelected())
            options |= 0x80000L;
        
        if(m_CRecoverZapIfNecessaryCB.isSelected())
            options |= 0x100000L;
        
        // isDisasterRecovery is inherited state, not a checkbox; the L suffix keeps this bit a
        // positive long rather than a negative int.
        if(isDisasterRecovery)
        	options |= 0x80000000L;
        
        return(options);
    }
    
    /**
     * Read separately from getOptions, so the log-replay choice never appears in the option mask.
     */
    public boolean getSkipRecoveryLogs()
    {
    	if (m_CDoNotReplayTNCB.isSelected())
    		return true;
    	return false;
    }
    

    public void checkList(ItemEvent ie)
    {
        //
        //   "Change instance ID if necessary" cannot be combined with
        //   "Change instance ID" or "Change replica ID"; selecting one
        //   side clears the other.
        //
        if(m_ProcessEvent == false) return;
        // Set before any setSelected call: clearing a box fires another item event at once, and
        // this flag makes that nested call return immediately.
        m_ProcessEvent = false;

        // Only a newly selected box clears its counterpart; deselecting any of the three boxes
        // changes nothing else.
        if(ie.getSource() == m_CRecoverZapReplicaCB)
        {
            if(m_CRecoverZapReplicaCB.isSelected())
                m_CRecoverZapIfNecessaryCB.setSelected(false);
        }
        //
        else if(ie.getSource() == m_CRecoverZapCB)
        {
            if(m_CRecoverZapCB.isSelected())
                m_CRecoverZapIfNecessaryCB.setSelected(false);
        }
        //
        else if(ie.getSource() == m_CRecoverZapIfNecessaryCB)
        {
            // Selecting the conditional option clears both unconditional ones; for example, with
            // replica ID and instance ID checked, checking if-necessary leaves only if-necessary
            // checked.
            if(m_CRecoverZapIfNecessaryCB.isSelected())
            {
                m_CRecoverZapReplicaCB.setSelected(false);
                m_CRecoverZapCB.setSelected(false);
            }
        }
        //
        m_ProcessEvent = true;
    }

}
