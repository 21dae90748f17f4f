/*
 * Lays out widgets supplied by the caller for choosing data and log storage policies. Each policy
 * gets a label row above a combo with an optional path button, and an optional log stream row
 * follows. When the user picks a data policy, the log combo moves to that policy's log policy. The
 * getters return the current selections.
 */
package telnerex.ida.db;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.mediamanagement.treenode.DeviceNode;

import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class DBStoragePolicyPanel extends JPanel {
	
	private JSLabel dataLabel;
	private JComboBox dataCombo;
	private JButton dataPathBtn;
	private JSLabel logLabel;
	private JComboBox logCombo;
	private JButton logPathBtn;
	private JSLabel logStreamLabel;
	private JNumericTextField logStreamTf;
	private boolean isEdit;
	
	/**
	 * Builds the panel without the log stream row.
	 */
	public DBStoragePolicyPanel(boolean isEdit,
			JSLabel dataLabel, JComboBox dataCombo, JButton dataPathBtn,
			JSLabel logLabel, JComboBox logCombo, JButton logPathBtn) {
		this(isEdit, dataLabel, dataCombo, dataPathBtn, logLabel, logCombo, logPathBtn, null, null);
	}
	
	public DBStoragePolicyPanel(boolean isEdit,
			JSLabel dataLabel, JComboBox dataCombo, JButton dataPathBtn,
			JSLabel logLabel, JComboBox logCombo, JButton logPathBtn,
			JSLabel logStreamLabel, JNumericTextField logStreamTf
			) {
		this.isEdit = isEdit;
		this.dataLabel = dataLabel;
		this.dataCombo = dataCombo;
		this.dataPathBtn = dataPathBtn;
		this.logLabel = logLabel;
		this.logCombo = logCombo;
		this.logPathBtn = logPathBtn;
		this.logStreamLabel = logStreamLabel;
		this.logStreamTf = logStreamTf;
		init();
	}
	
	public void init(){
		this.setLayout(new GridBagLayout());
		LayoutUtils.addRow(this, dataLabel, true);
		LayoutUtils.fillHorizontal(dataCombo);
		// With no path button, an empty JPanel fills the second cell of the row.
		LayoutUtils.addRow(this, dataCombo, ((dataPathBtn != null) ? dataPathBtn : new JPanel()), false);
		LayoutUtils.addRow(this, logLabel, true);
		LayoutUtils.fillHorizontal(logCombo);
		LayoutUtils.addRow(this, logCombo, ((logPathBtn != null) ? logPathBtn : new JPanel()), false);
		
		// The log stream row is added only when a text field was given; a label on its own is
		// ignored.
		if(logStreamTf != null){
			JPanel logStreamPanel = new JPanel();
			logStreamPanel.setLayout(new GridBagLayout());
			LayoutUtils.fillHorizontal(logStreamLabel);
			LayoutUtils.addRowNoFillLeftAlignedWithNoLeftInset(logStreamPanel, logStreamLabel, logStreamTf);
			LayoutUtils.addRow(this, logStreamPanel, false);
		}
		
		LayoutUtils.fillRemaining(this);

		// when the user picks a data policy, select its log policy (or the same policy) in the log combo
		dataCombo.addActionListener(arg0 -> {
            // Reacts only while the data combo has focus, so selections set by code do not
            // overwrite the log choice.
            if (dataCombo.hasFocus()) {
                Object sp = dataCombo.getSelectedItem();
                if(sp instanceof DeviceNode) {
                    DeviceNode lspDevice = (DeviceNode) sp;
                    // Uses the node's log policy id when it has one above zero, else the node's
                    // own id; a node whose log policy is 7 selects 7, and one without a log policy
                    // selects itself.
                    int lspId = (lspDevice.getLogSP() != null && lspDevice.getLogSP().getId() > 0) ? lspDevice.getLogSP().getId()
                            : lspDevice.getId();
                    // The scan does not stop at a match, so if ids repeat the last match stays
                    // selected; with no match, the log selection is unchanged.
                    for(int i = 0; i < logCombo.getModel().getSize(); i++) {
                        Object element = logCombo.getModel().getElementAt(i);
                        if(element instanceof DeviceNode && ((DeviceNode) element).getId() == lspId) {
                            logCombo.setSelectedItem(element);
                        }
                    }
                }
            }
        });

		
	}
	
	/**
	 * Returns null when nothing is selected; the selected item is cast to DeviceNode.
	 */
	public DeviceNode getDataStoragePolicy(){
		DeviceNode spn = (DeviceNode)dataCombo.getSelectedItem();
		return spn;
	}
	public DeviceNode getLogStoragePolicy(){
		DeviceNode spn = (DeviceNode)logCombo.getSelectedItem();
		return spn;
	}
}
