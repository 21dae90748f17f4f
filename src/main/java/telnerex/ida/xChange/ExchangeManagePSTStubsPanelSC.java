/*
 * Larger PST-stub form bound to an ExchangeManagePSTStubs bean: it shows the PST ownership choice
 * (ACL-based with a laptop option, or LDAP-based with a starting path and an AD property) and the
 * orphan mailbox field. It also builds manageStubsPanel with the merge and child-folder options,
 * but that panel is not added here and is only reachable through getManageStubsPanel. Most
 * controls are bound by property name, but the AD property combo is not: it is loaded from the
 * bean when the form is built and written back only by validateUI, so validateUI must run before
 * the bean is read.
 */
package telnerex.ida.xChange;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Ida.ExchangeManagePSTStubs;
import telnerex.msgs.Ida.PSTStubsAction;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ExchangeManagePSTStubsPanelSC extends BindingPanel implements
		ExchangeManagePSTStubs.Fields {
	private IContext context = null;

	private JCheckBox manageStub;

	public JCheckBox getManageStub() {
		return manageStub;
	}

	JTextField orphanFolder = null;

	JPanel manageStubsPanel;

	/**
	 * Plain combo outside the binder; its value reaches the bean only in validateUI.
	 */
	JComboBox adPropertyCombo;

	public ExchangeManagePSTStubsPanelSC(IContext context,
			ExchangeManagePSTStubs manageStubs) {
		super(manageStubs);
		// The action is forced to MOVE on the bean before the controls are created, so the form
		// starts from that value.
		manageStubs.setPstStubsAction(PSTStubsAction.MOVE);
		this.context = context;
		initUI();
	}

	private void initUI() {

		manageStub = createCheckBox("managePSTStubs");
		manageStub.setText(XChangeStringBank.CREATE_STUBS_ON_MAILBOX.getI18n());

		manageStubsPanel = new JPanel(new GridBagLayout());
		final JTextField psTxtField = createTextField("pstDestFolder");

		orphanFolder = createTextField("orphanFolder");

		// Each pair of radio buttons built with true and false binds one boolean property:
		// mergeintoMailbox and mergePST share mergeintoMailBox, and usePSTNametoCreateChild and
		// mergeAllintoMailbox share usePSTNameToCreateChild.
		final JRadioButton mergeintoMailbox = createRadioButton(
				"mergeintoMailBox", true);

		final JRadioButton usePSTNametoCreateChild = createRadioButton(
				"usePSTNameToCreateChild", true);

		final JRadioButton mergeAllintoMailbox = createRadioButton(
				"usePSTNameToCreateChild", false);

		// Merging into the mailbox disables the folder-specific options
		ItemListener ii = new ItemListener() {
			// While the merge button is selected, the folder field and both child-folder choices
			// are disabled; deselecting it enables them again.
			public void itemStateChanged(ItemEvent e) {
				psTxtField.setEnabled(!((JRadioButton) e.getSource())
						.isSelected());
				usePSTNametoCreateChild.setEnabled(!((JRadioButton) e
						.getSource()).isSelected());
				mergeAllintoMailbox.setEnabled(!((JRadioButton) e.getSource())
						.isSelected());
			}
		};
		mergeintoMailbox.addItemListener(ii);
		JRadioButton mergePST = createRadioButton("mergeintoMailBox", false);

		JPanel pstMgmtPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(pstMgmtPanel, new JComponent[] { mergePST, psTxtField }, 15, true, 0);
		psTxtField.setColumns(40);

		LayoutUtils.addRow(pstMgmtPanel, new JComponent[] { mergeAllintoMailbox }, 35, true, 0);
		LayoutUtils.addRow(pstMgmtPanel, new JComponent[] { usePSTNametoCreateChild }, 35, true, 0);
		LayoutUtils.addRow(pstMgmtPanel, new JComponent[] { mergeintoMailbox }, 15, true, 0);

		pstMgmtPanel.setBorder(BorderFactory
				.createTitledBorder(XChangeStringBank.PSTs_With_Owner_Info
						.getI18n()));

		LayoutUtils.addRow(manageStubsPanel, pstMgmtPanel);

		JPanel noOwnerPanel = new JPanel(new GridBagLayout());
		final JRadioButton usePSTNametoCreateChildForNoOwner = createRadioButton(
				"usePSTNameToCreateChildForNoOwner", true);

		final JRadioButton nopSTnameToCreatChild = createRadioButton(
				"usePSTNameToCreateChildForNoOwner", false);
		LayoutUtils.addRow(noOwnerPanel, new JComponent[] { usePSTNametoCreateChildForNoOwner }, 15, true, 0);
		LayoutUtils.addRow(noOwnerPanel, nopSTnameToCreatChild);

		noOwnerPanel.setBorder(BorderFactory
				.createTitledBorder(XChangeStringBank.PSTs_With_No_Owner_Info
						.getI18n()));
		LayoutUtils.addRow(manageStubsPanel, noOwnerPanel);

		LayoutUtils.fillRemaining(manageStubsPanel);

		JPanel pstPane = new JPanel(new GridBagLayout());

		JPanel determinePstOwnerShipPanel = new JPanel(new GridBagLayout());

		JRadioButton pSTOwnerBasedOnACL = createRadioButton("pstOwnerBasedOnACL", true);
		JRadioButton pSTOwnerBasedOnLdap = createRadioButton("pstOwnerBasedOnACL", false);

		JCheckBox pstOwnerBasedOnLaptop = createCheckBox("pstOwnerBasedOnLaptop");

		String[] adPropertyStr = { "legacyExchangeDN", "sAMAccountName" };
		// Only the two listed attribute names can be chosen; the bean's current value is
		// preselected below.
		adPropertyCombo = new JComboBox(adPropertyStr);

		ExchangeManagePSTStubs pstStubsBean = getBean();

		adPropertyCombo.setSelectedItem(pstStubsBean.getAdProperty());

		// The prototype string only sets the combo's width; it is never a selectable value.
		adPropertyCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX XXX XX");

		JPanel adComboPanel = new JPanel(new GridBagLayout());

		JTextField startingAdPath = createTextField("startingFolderPath");

		startingAdPath.setColumns(25);

		LayoutUtils.addRow(adComboPanel,
				new JComponent[] { new JSLabel(
						getLabel("startingFolderPath")), startingAdPath }, 10, true, 0);

		LayoutUtils.addRow(adComboPanel,
				new JComponent[] { new JSLabel(getLabel("adProperty")),
						adPropertyCombo }, 10, true, 0);

		// ACL-based ownership groups the laptop checkbox under its radio button, and the LDAP
		// choice groups the starting path and the AD property in adLdapBased.
		TogglePanel pstOwnerBasedOnACL = new TogglePanel(pSTOwnerBasedOnACL);

		LayoutUtils.addRow(pstOwnerBasedOnACL, new JComponent[] { pstOwnerBasedOnLaptop }, 10, true, 5);

		LayoutUtils.addRow(determinePstOwnerShipPanel, new JComponent[] { pstOwnerBasedOnACL }, 0, true, 5);

		TogglePanel adLdapBased = new TogglePanel(pSTOwnerBasedOnLdap,
				adComboPanel);
		LayoutUtils.addRow(determinePstOwnerShipPanel, new JComponent[] { adLdapBased }, 0, true, 0);

		determinePstOwnerShipPanel.setBorder(BorderFactory
				.createCompoundBorder(BorderFactory
						.createTitledBorder(XChangeStringBank.PST_Ownership
								.getI18n()), BorderFactory
						.createTitledBorder(BorderFactory.createEmptyBorder(
								10, 10, 10, 0),
								XChangeStringBank.Determine_PST_Ownership
										.getI18n())));

		JPanel orphanMailBoxPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(orphanMailBoxPanel,new JSLabel(XChangeStringBank.ORPHAN_MAILBOX.getI18n()),orphanFolder,true);
		LayoutUtils.addRow(orphanMailBoxPanel, new JComponent[] { new JSLabel(XChangeStringBank.IN_FORMAT_ORPHAN_MAILBOX_TP.getI18n())}, 15, false, -5);
		orphanMailBoxPanel.setBorder(BorderFactory.createTitledBorder(XChangeStringBank.PSTs_With_No_Owner_Info
		.getI18n()));

		LayoutUtils.addRow(pstPane, determinePstOwnerShipPanel);
		LayoutUtils.addRow(pstPane, orphanMailBoxPanel);
		
		// Only pstPane is added to this panel; manageStubsPanel is left for the caller to place.
		LayoutUtils.addRow(this, pstPane);

		orphanFolder.setColumns(25);
		orphanFolder.setToolTipText(XChangeStringBank.ORPHAN_MAILBOX_TP.getI18n());
		LayoutUtils.fillRemaining(this);
		// The item listener fires only on changes, so the disabled state for an initially selected
		// merge option is set here by hand.
		if (mergeintoMailbox.isSelected()){
			psTxtField.setEnabled(false);
			usePSTNametoCreateChild.setEnabled(false);
			mergeAllintoMailbox.setEnabled(false);
		}

	}

	public JPanel getManageStubsPanel() {
		return manageStubsPanel;
	}

	public IContext getContext() {
		return context;
	}

	/**
	 * Returns false at the first failed check after showing its message; the combo value is copied
	 * into the bean only when every check passes.
	 */
	public boolean validateUI() {

		// The orphan mailbox must consist of exactly two non-empty parts separated by a backslash
		if (orphanFolder.getText() != null) {
			if (orphanFolder.getText().trim().length() <= 0) {
				Utilities
						.showErrorMessage(this,
								XChangeStringBank.VAL_FORMAT_ORPHAN_MAILBOX_TP
										.getI18n());
				return false;
			}
			if (orphanFolder.getText().trim().split("\\\\").length != 2) {
				Utilities
						.showErrorMessage(this,
								XChangeStringBank.VAL_FORMAT_ORPHAN_MAILBOX_TP
										.getI18n());
				return false;
			}
			// A leading backslash gets past the count check, since "\name" splits into "" and
			// "name", so each part is tested for blank content here.
			if ((orphanFolder.getText().trim().split("\\\\").length == 2)
					&& ((orphanFolder.getText().trim().split("\\\\")[0].trim()
							.length() == 0) || (orphanFolder.getText().trim()
							.split("\\\\")[1].trim().length() == 0))) {
				Utilities
						.showErrorMessage(this,
								XChangeStringBank.VAL_FORMAT_ORPHAN_MAILBOX_TP
										.getI18n());
				return false;
			}
		}

		ExchangeManagePSTStubs pstStubsBean = getBean();

		// A starting folder path is needed only when ownership is not ACL-based, that is, when the
		// LDAP choice is selected.
		if (!pstStubsBean.getPstOwnerBasedOnACL()) {
			if (pstStubsBean.getStartingFolderPath().trim().length() <= 0) {
				Utilities
						.showErrorMessage(
								this,
								XChangeStringBank.Please_specify_starting_folder_path
										.getI18n());

				return false;
			}
		}

		Object adProperty = adPropertyCombo.getSelectedItem();

		// The unbound combo value is copied into the bean here, just before success is reported.
		if (adProperty instanceof String) {

			pstStubsBean.setAdProperty((String) adProperty);
		}

		return true;
	}

	public ExchangeManagePSTStubs getBean() {
		return (ExchangeManagePSTStubs) model.getBean();
	}

	public void setManagePSTStubPanel(boolean isVisible) {

		// false disables the whole panel; true re-enables only the manage-stubs checkbox.
		if (!isVisible) {
			Utilities.disableComponent(this, !isVisible);
		} else {
			this.manageStub.setEnabled(isVisible);
		}
	}

}
