/*
 * Wizard page where the user picks an existing global deduplication policy from a combo box. The
 * constructor stores the context and the use-global-dedupe flag, sets the help header and footer,
 * and calls addComponents. getSingleInstanicingPanel reads the flag once, at build time: when it
 * is set, it starts an asynchronous load of the policy list and adds the label and combo box to
 * sidbLocPanel. loadGlobalDeduplicationPolicies fills the combo with IdNameItem entries and
 * selects the first one. checkSIDBPath and getHostGlobalDedupePolicyId read the resulting
 * selection.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.GetGlobalDedupePolicyListReq;
import telnerex.msgs.EVGui.GetGlobalDedupePolicyListResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class AgcGlobalDedupeChooserWP extends WizardPage
				implements ActionListener,ItemListener,CommCellAware{

	/**
	 * Decides whether the policy combo is built and loaded and whether a selection is required.
	 * Changing it after the panel is built does not add or remove the combo.
	 */
	private boolean useGlobalDedupeFlag = false;
	public AgcGlobalDedupeChooserWP(IContext context, Wizard wiz, boolean bFlag){
		super(wiz);
		this.context = context;
		useGlobalDedupeFlag = bFlag;

		String lsHeader = WizardStringBank.wizard_AgcGlobalDedupeChooserWP_key3.getI18n();
		String lsFooter = StringBank.PRESS_NEXT_TO_CONTINUE.getI18n();

		helpUtil = new HelpUtility();
		helpUtil.setHeaderText(lsHeader);
		helpUtil.setFooterText(lsFooter);

		addComponents();
	}

	public JPanel getComponentsPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

		GridBagConstraints gbc = Utilities.getConstraints(constraints,
				-1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 15, 0, 15));
		gridBag.setConstraints(getSingleInstanicingPanel(), gbc);
		panel.add(sidbPanel);
		return panel;
	}

	JPanel sidbPanel = new JPanel(new GridBagLayout());
	JPanel sidbLocPanel = new  JPanel(new GridBagLayout());
	JSLabel useExistingDedupePolicyLabel = new JSLabel(WizardStringBank.Use_Existing_Global_Deduplication_Policy.getI18n());
	SComboBox globalDedupePolicyField = new SComboBox(false);

	JPanel getSingleInstanicingPanel()
	{
		GridBagConstraints constraints = new GridBagConstraints();

		// The load is started before the combo is laid out and fills it later, when the worker
		// finishes.
		boolean bChecked = isUseGlobalDeduplicationSet();

		if (bChecked){
			loadGlobalDeduplicationPolicies();
			sidbLocPanel.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 20));
			sidbLocPanel.add(useExistingDedupePolicyLabel, Utilities.getConstraints(constraints,
				-1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 5)));
			globalDedupePolicyField.setMinimumSize(new Dimension(200, 20));
			globalDedupePolicyField.setPreferredSize(new Dimension(200, 20));

			globalDedupePolicyField.addItemListener(this);
			sidbLocPanel.add(globalDedupePolicyField, Utilities.getConstraints(constraints,
				-1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(15, 25, 5, 5)));
		}

		sidbPanel.add(sidbLocPanel, Utilities.getConstraints(constraints,
				-1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
		return sidbPanel;
	}

	public void setFocus(){
		super.wizard.nextBtn.requestFocus();
	}

	public void setUseGlobalDeduplication(boolean bFlag){
		this.useGlobalDedupeFlag = bFlag;
	}

	public boolean isUseGlobalDeduplicationSet(){
		return this.useGlobalDedupeFlag;
	}

	public void actionPerformed(ActionEvent ae){
	}

	/**
	 * Returns an IdNameItem with id 0 and an empty name when the combo is empty, such as after a
	 * failed load or when no policies exist. The cast relies on the combo holding only IdNameItem
	 * entries.
	 */
	public IdNameItem getHostGlobalDedupePolicyId(){
		if(globalDedupePolicyField.getItemCount() > 0){
			return (IdNameItem)globalDedupePolicyField.getSelectedItem();
		}
		else{
			return new IdNameItem(0, "");
		}
	}

	/**
	 * Fails only when the flag is set and nothing is selected; it then shows an error, moves focus
	 * to the combo and returns false.
	 */
	public boolean checkSIDBPath() {
		if(isUseGlobalDeduplicationSet() && globalDedupePolicyField.getSelectedIndex() == -1) {
			Utilities.showErrorMessage(this, WizardStringBank.wizard_AGCSingleInstDetailsWP_key7.getI18n(), StringBank.ERROR.getI18n());
			globalDedupePolicyField.requestFocus();
				return false;
		}
		return true;
	}

	/**
	 * The tooltip repeats the selected policy's name, which may not fit in the 200-pixel box.
	 */
	public void itemStateChanged(ItemEvent ie){
		if((ie.getStateChange() == ItemEvent.SELECTED) && (ie.getSource() == globalDedupePolicyField)){
			globalDedupePolicyField.setToolTipText(globalDedupePolicyField.getSelectedItem().toString());
		}
	}

	private IContext context;
	public IContext getContext() {
		return context;
	}

	Vector<IdNameItem> globalPolicyList;
	public void loadGlobalDeduplicationPolicies(){
		// The busy cursor is set here and reset at the end of finished() on both the success and
		// the error path.
		BaseFrame.instance().setFullBusyCursor();
		globalDedupePolicyField.removeAllItems();
		final GetGlobalDedupePolicyListReq msg_GDDP = new GetGlobalDedupePolicyListReq();
		msg_GDDP.setMAClientId(0);
		msg_GDDP.setLibraryId(0);
		SwingWorker loadDDMountPath = new SwingWorker(){
			GetGlobalDedupePolicyListResp response = null;
			// A failed request is only printed, and response stays null.
			public Object construct() {
				try{
					response =(GetGlobalDedupePolicyListResp)
							XMLServerObject.getInstance(getContext()).requestServer(msg_GDDP);
				}
				catch (Exception e){
					e.printStackTrace();
				}
				return response;
			}
			public	void	finished() {
				// Only error code 1 fills the list; any other code shows the server's error
				// string.
				if(response.getError().getErrorCode() != 1){
					Utilities.showErrorMessage(response.getError().getErrorString(), StringBank.ERROR_MESSAGE.getI18n());
				}
				else if(response.getError().getErrorCode() == 1){

					// The combo is cleared again so it holds only this response's policies, in the
					// order returned.
					globalDedupePolicyField.removeAllItems();
					globalPolicyList = new Vector<IdNameItem>();
					for(int i = 0; i < response.getPolicyList().size(); i++){
						IdName name = (IdName) response.getPolicyList().get(i);
						if(globalPolicyList != null){
							Utilities.dispose(globalPolicyList);
						}
						globalPolicyList.add(new IdNameItem(name.getId(), name.getName()));
						globalDedupePolicyField.addItem(globalPolicyList.get(i));
					}
					// Preselecting the first policy lets checkSIDBPath pass and
					// getHostGlobalDedupePolicyId return a real id without further user action.
					if(globalDedupePolicyField.getItemCount() > 0){
						globalDedupePolicyField.setSelectedIndex(0);
					}
				}
				BaseFrame.instance().resetFullBusyCursor();
		   	}
		};
		loadDDMountPath.start();
	}
}
