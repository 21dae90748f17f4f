/*
 * Wizard page offering a choice between deduplication and non-deduplication radio buttons for a
 * storage policy or a storage pool. The constructor picks the header text from the attributes'
 * storage-pool flag. getComponentsPanel builds a fresh holder on each call and lays the buttons
 * out according to maNode, which setMediaAgent sets. The getters report whether deduplication is
 * selected.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.StoragepolicyAttributes;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.IdNameItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class AGCSingleInstancingWP extends WizardPage implements CommCellAware {

	/**
	 * Also stores the selection in yes_noOption before returning it.
	 */
	public boolean getOption() {
		yes_noOption = dedup.isSelected();
		return yes_noOption;
	}

	public void setDeduplicationbyDefault(boolean enable) {
		if (enable)
			dedup.setSelected(true);
		else
			nonDedup.setSelected(true);
	}

	/**
	 * Disabling also selects non-deduplication, so the locked buttons cannot keep deduplication
	 * selected.
	 */
	public void disableDeduplication(boolean disable) {
		if (disable) {
			dedup.setEnabled(false);
			nonDedup.setEnabled(false);
			nonDedup.setSelected(true);
		} else {
			dedup.setEnabled(true);
			nonDedup.setEnabled(true);
		}
	}

	/**
	 * Both this and getParallelDeduplicationFlag report the same radio button state.
	 */
	public boolean getClientDeduplicationFlag() {
		return dedup.isSelected();
	}

	public boolean getParallelDeduplicationFlag() {
		return dedup.isSelected();
	}

	/**
	 * Sets and returns 1 regardless of which button is selected.
	 */
	public int getDeduplicationFlag() {
		deDupFlag = 1;
		return deDupFlag;
	}

	@Override
	public void setFocus() {
		super.wizard.nextBtn.requestFocus();
	}

	public void setMediaAgent(IdNameItem m) {
		m_Agent = m;
		maNode = (MediaAgentNode) (Object) MediaAgentsNode.instance(getContext())
				.getChildOfId(m_Agent.getId());
	}

	/**
	 * Preselects deduplication and puts both buttons in one ButtonGroup so only one can be
	 * selected, then places them in a titled panel at grid row 2 with a 25-pixel left inset.
	 */
	private void initDedupHolder() {

		dedup.setSelected(true);

		// Add radio buttons in a button group
		bg.add(dedup);
		bg.add(nonDedup);

		dedupPanel = new JPanel(new GridBagLayout());
		// The border title names a pool or a policy, matching the attribute read in the
		// constructor.
		if(isStoragePool)
			dedupPanel.setBorder(new TitledBorder(WizardStringBank.Select_Type_Pool.getI18n()));
		else
			dedupPanel.setBorder(new TitledBorder(WizardStringBank.Select_Type_Policy.getI18n()));

		// Constraints for placing the deduplication panel in its holder
		GridBagConstraints fillGrid = new GridBagConstraints();
		fillGrid.fill = GridBagConstraints.BOTH;
		fillGrid.insets = new Insets(0, 25, 0, 0);
		fillGrid.gridx = 0;
		fillGrid.gridy = 2;
		fillGrid.weightx = 1;

		LayoutUtils.addRow(dedupPanel, dedup, true);
		LayoutUtils.addRow(dedupPanel, nonDedup, true);

		dedupHolder.add(dedupPanel, fillGrid);
	}

	/**
	 * A node with version ID 13 or lower takes the first layout branch; a missing node or a higher
	 * version, e.g. 14, gets the titled panel from initDedupHolder.
	 */
	private void showDedupOption() {

		boolean isWPP = false;
		if (maNode != null && maNode.getVersionID() <= 13)
			isWPP = false;
		else
			isWPP = true;

		if (!isWPP) {

			LayoutUtils.addRow(dedupHolder, dedup, true);
			LayoutUtils.addRow(dedupPanel, nonDedup, true);

		} else {
			initDedupHolder();
		}

	}

	public boolean validateInput() {
		return super.validateInput();
	}
	
	JPanel chooserPanel = new JPanel(new GridBagLayout());
	ButtonGroup bg = new ButtonGroup();

	// Create the radio buttons
	JRadioButton dedup = new JRadioButton(
			WizardStringBank.Deduplication.getI18n());
	JRadioButton nonDedup = new JRadioButton(
			WizardStringBank.NON_DE_DUPLICATION.getI18n());

	boolean yes_noOption = false;
	boolean clientDedupeFlag = false;
	boolean globalDedupeFlag = false;
	boolean parallelDedupeFlag = false;
	int deDupFlag = 0;

	public IdNameItem m_Agent;
	MediaAgentNode maNode;
	private IContext context;
	// Variables declaration - do not modify

	private boolean isGDSP = false;
	private boolean isStoragePool = false;
	private String strHeaderText = UTF8String.emptyString;
	private JPanel dedupHolder;
	private JPanel dedupPanel;

	public AGCSingleInstancingWP(IContext icontext, Wizard w, StoragepolicyAttributes attrb) {
		super(w);
		context = icontext;
		isStoragePool = attrb.isStoragePool();
		isGDSP = attrb.isGlobalDedupeSP();
		if (isStoragePool) {
			strHeaderText = WizardStringBank.wizard_AGCSingleInstancingWP_key3
					.getI18n();
		} else {
			strHeaderText = WizardStringBank.wizard_AGCSingleInstancingWP_key2
					.getI18n();
		}
		helpUtil = new HelpUtility();

		helpUtil.setHeaderText(strHeaderText);
		addComponents();
	}

	@Override
	public JPanel getComponentsPanel() {
		// A new holder on each call keeps repeated calls from stacking components in one panel.
		dedupHolder = new JPanel(new GridBagLayout());
		showDedupOption();
		return dedupHolder;
	}

	@Override
	public IContext getContext() {
		return context;
	}

}
