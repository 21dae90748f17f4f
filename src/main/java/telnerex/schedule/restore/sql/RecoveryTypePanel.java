/*
 * Binds the SQL recovery type (recover, no recover, standby) and the undo file path to the task's
 * SqlServerRstOption. The panel listens to its own three radio buttons. The undo path label, text
 * field and browse button are enabled only while standby is selected, both when the panel is built
 * and after each button click. getUndoPath reads the text field and returns null when it is empty.
 */
package telnerex.schedule.restore.sql;

import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.ida.common.Utils;
import telnerex.ida.sql.SqlStringBank;
import telnerex.msgs.TMMsg.SqlRecoverType;
import telnerex.msgs.TMMsg.SqlServerRstOption;
import telnerex.schedule.CVTask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class RecoveryTypePanel extends BindingPanel implements SqlServerRstOption.Fields, ActionListener {

    private static final long serialVersionUID = 1L;

    /**
     * Each button is bound to the sqlRecoverType property with its own SqlRecoverType value.
     */
    JRadioButton m_recoverRb;
    JRadioButton m_norecoverRb;
    JRadioButton m_standbyRb;
    
    JSLabel m_destinationServerLabel;
    JSLabel m_destinationHostLabel;
    JSLabel m_sourceServerLabel;
    JSLabel m_serverStateLabel;
    JSLabel m_restoreTypeLabel;      
   
    
    JSLabel m_undoPathLabel;
    NameTextField m_undoPathValueTf;
    ClientBrowseAction browseAction;

    JButton m_browseUndoPath = null;

    /**
     * The task is used only to get the model to bind against and is not kept.
     */
    public RecoveryTypePanel(CVTask task){
        super(task.getRestoreOptions().getSqlServerRstOption());
        initUI();
    }
    
    private void initUI() {
    	
        setBorder(new TitledBorder(SqlStringBank.Recovery_Types_and_UndoPath.getI18n()));

        m_recoverRb = createRadioButton("sqlRecoverType", SqlRecoverType.STATE_RECOVER);
        m_norecoverRb = createRadioButton("sqlRecoverType", SqlRecoverType.STATE_NORECOVER);
        m_standbyRb = createRadioButton("sqlRecoverType", SqlRecoverType.STATE_STANDBY);

        m_recoverRb.addActionListener(this);
        m_norecoverRb.addActionListener(this);
        m_standbyRb.addActionListener(this);

        m_undoPathLabel = new JSLabel(StringBank.UNDO_FILE_PATH_1.getI18n());
        m_undoPathValueTf = createNameTextField("undoFilePath");

        m_browseUndoPath = new JButton(StringBank.BROWSE.getI18n());

        // The first enabled state comes from whichever button the bound model selected, because
        // the buttons are created and bound before this line.
        m_undoPathValueTf.setEnabled(m_standbyRb.isSelected());

        m_undoPathLabel.setEnabled(m_standbyRb.isSelected());
        m_browseUndoPath.setEnabled(m_standbyRb.isSelected());

        // The three buttons go on one row, with the undo path panel on the row below it.
        Utils.addRow(this, new JComponent[]{m_recoverRb, m_norecoverRb, m_standbyRb}, false);
        Utils.addRow(this, null, getUndoPathPanel(), true);
    }
    
    
    protected JPanel getUndoPathPanel() {
        JPanel undoOptionEntryPanel = new JPanel(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();

        // The label keeps its natural size and takes no extra width.
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1
                , 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0));
        undoOptionEntryPanel.add(m_undoPathLabel, constraints);

        // Weight 1.0 with horizontal fill lets the text field take all the extra width, with a
        // 5-pixel gap to its left.
        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1
                , 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0));
        undoOptionEntryPanel.add(m_undoPathValueTf, constraints);

        constraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1
                , 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10));

        return undoOptionEntryPanel;
    }
    
    public String getUndoPath() {
        String undoPath = null;
        
        // An empty field gives null rather than an empty string, so callers only need to test for
        // null.
        if (m_undoPathValueTf.getText().length() > 0) {
            undoPath = m_undoPathValueTf.getText();
        }
        
        return undoPath;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        // Keeps the undo path widgets in step with the standby button whenever any of the three
        // buttons is clicked.
        if (source == m_recoverRb || source == m_norecoverRb || source == m_standbyRb) {
            //restore option radio button states changed
            m_undoPathValueTf.setEnabled(m_standbyRb.isSelected());

            m_undoPathLabel.setEnabled(m_standbyRb.isSelected());
            m_browseUndoPath.setEnabled(m_standbyRb.isSelected());

        }
    }

}
