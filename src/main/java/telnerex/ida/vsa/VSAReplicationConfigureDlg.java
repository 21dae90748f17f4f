/*
 * Lets the user pick a destination hypervisor for replicating from a source vendor, then starts a
 * replication restore action on the browse root. init builds the candidates with
 * getConfiguredHypervisorList. When only the source remains, or the source is not VMW, MICROSOFT
 * or AZURE_V2, init skips the screen and runs okButtonAction directly. Otherwise initUI shows a
 * combo preselected on the source. OK then goes through actionPerformed into okButtonAction, which
 * sets the chosen target's extended option on the browse dialog, tags the client root as
 * SITE_REPLICATION and fires RestoreAction.
 */
package telnerex.ida.vsa;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.restore.RestoreAction;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

public class VSAReplicationConfigureDlg extends PDialog
		implements
			ActionListener {

	private static final long								serialVersionUID		= 1L;

	private JLabel											lblRplicateAs			= null;
	private JComboBox										replicateAsCombo		= null;

	/**
	 * Kept so getConfiguredHypervisorList can obtain the ClientsUtil instance for this context.
	 */
	private IContext										context					= null;
	private VSVendor										srcVendor				= null;
	/**
	 * Receives the extended option flags and supplies the root node; when it is null,
	 * okButtonAction does nothing and returns false.
	 */
	private BrowseOptionDialogBeta							browseOption			= null;
	/**
	 * Set by init when no choice is offered; replicateAsCombo then stays null because initUI never
	 * ran, and okButtonAction must not read it.
	 */
	private boolean											bSkipConfigScreen		= false;

	public VSAReplicationConfigureDlg(IContext ctx, BrowseOptionDialogBeta browseOptionDlg,
			VSVendor srcHypervisor) {
		super(ctx);
		context = ctx;
		browseOption = browseOptionDlg;
		srcVendor = srcHypervisor;
		setTitle(IdasStringBank.Select_Destination_Hypervisor.getI18n());
	}

	/**
	 * Must be called after construction: it either shows the dialog or, with nothing to choose,
	 * starts replication at once without ever making it visible.
	 */
	public void init() {

		List<VSVendor> hypervisorList = null;

		// Only these three sources get destinations from getConfiguredHypervisorList; any other
		// vendor skips the screen and no extended option is set.
		if (srcVendor == VSVendor.VMW || srcVendor == VSVendor.MICROSOFT
				|| srcVendor == VSVendor.AZURE_V2) {

			hypervisorList = getConfiguredHypervisorList();
			if (hypervisorList.size() < 2) // 1 means that only the source
											// hypervisor in the list which is
											// always present
				bSkipConfigScreen = true;
		} else {
			bSkipConfigScreen = true;
		}

		if (bSkipConfigScreen) {
			// The result is ignored here; with a null browseOption nothing is launched and the
			// dialog never appears.
			okButtonAction();
			return;
		}

		initUI(hypervisorList);
	}

	/**
	 * Expects the list from getConfiguredHypervisorList, whose last element is srcVendor, so the
	 * preselection below always finds a matching item.
	 */
	private void initUI(List<VSVendor> hypervisorList) {

		JPanel pane = new JPanel(new GridBagLayout());

		lblRplicateAs = new JLabel(IdasStringBank.Destination_Hypervisor.getI18n());
		replicateAsCombo = new JComboBox();
		replicateAsCombo.setRenderer(new DefaultListCellRenderer() {

			private static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList list, Object value,
					int index, boolean isSelected, boolean cellHasFocus) {

				JLabel ret = (JLabel) super.getListCellRendererComponent(
						list, value, index, isSelected,
						cellHasFocus);

				// Values that are not a VSVendor keep the text set by the base renderer.
				if (value instanceof VSVendor) {

					String hv = "";
					// Four vendors take their labels from the string banks; every other vendor
					// falls back to EnumUtil's localized enum name.
					switch ((VSVendor) value) {
					case AZURE:
						hv = IdaStringBank.Azure_Classic.getI18n();
						break;
					case AZURE_V2:
						hv = IdaStringBank.Azure_Resource_Manager.getI18n();
						break;
					case AZURE_STACK:
						hv = IdaStringBank.Azure_Stack.getI18n();
						break;
					case ORACLE_CLOUD:
						hv = IdasStringBank.Oracle_Cloud_Default_Virtual_Client_Name.getI18n();
						break;
					default:
						hv = EnumUtil.getI18n((VSVendor) value);
						break;
					}

					// The tooltip carries the same name, so it can still be read when the combo is
					// narrower than the text.
					ret.setText(hv);
					ret.setToolTipText(hv);
				}

				return ret;
			}
		});
		// The model gets an array of the list in build order, so the candidates appear first and
		// the source vendor last.
		replicateAsCombo.setModel(new DefaultComboBoxModel(hypervisorList.toArray()));
		replicateAsCombo.setSelectedItem(srcVendor);

		LayoutUtils.addRow(pane, new JComponent[]{lblRplicateAs, replicateAsCombo}, 20, true, 0);
		// pack sizes the dialog from this fixed preferred size.
		pane.setPreferredSize(new Dimension(320, 70));

		this.getContentPane().add(pane);
		LayoutUtils.fillRemaining(pane);
		pack();

		this.setVisible(true);

	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

		// Only OK is intercepted; if okButtonAction returns false, the event never reaches
		// PDialog's handler.
		if (arg0.getSource() == okButton) {
			if (!okButtonAction())
				return;
		}
		super.actionPerformed(arg0);
	}

	/**
	 * Returns true after launching replication, and false only when there is no browse option
	 * dialog.
	 */
	private boolean okButtonAction() {

		if (browseOption != null) {
			this.setVisible(false);

			// replicateAsCombo exists only when the screen was shown; on the skip path this block
			// is bypassed and no extended option is set.
			if (!bSkipConfigScreen) {
				VSVendor selectedVendor = srcVendor;
				if (replicateAsCombo.getSelectedItem() instanceof VSVendor) {
					selectedVendor = (VSVendor) replicateAsCombo.getSelectedItem();

					// mark the chosen destination hypervisor as the replication target
					switch (selectedVendor) {
					case AZURE:
						browseOption.setExtendedOption(95, true);
						break;
					case AZURE_V2:
						browseOption.setExtendedOption(100, true);
						break;
					case AZURE_STACK:
						browseOption.setExtendedOption(115, true);
						break;
					case ORACLE_CLOUD:
						browseOption.setExtendedOption(111, true);
						break;
					case AMAZON:
						browseOption.setExtendedOption(96, true);
						break;
					// Unlike VMW, these cases set their flag even when the choice equals the
					// source, e.g. a MICROSOFT source left on MICROSOFT still sets option 94.
					case MICROSOFT:
						browseOption.setExtendedOption(94, true);
						break;
					case VMW:
						// A VMW source left on VMW sets no flag; only another source choosing VMW,
						// e.g. MICROSOFT to VMW, sets option 116.
						if (srcVendor == selectedVendor)
							break;
						browseOption.setExtendedOption(116, true);
						break;
					}
				}
			}

			// Only a root whose own root is a ClientRootNode2 is tagged SITE_REPLICATION; other
			// roots are passed on untagged.
			CommNetTreeNode rootNode=browseOption.getRoot();
			if (rootNode!=null){
				if(rootNode.getRoot() instanceof ClientRootNode2){
					((ClientRootNode2)rootNode.getRoot()).setTaskOperationType(TaskOperationType.SITE_REPLICATION);
				}
			}

			// RestoreAction is fired with a synthetic event whose command is "Replication"; the
			// cast requires the root to be a CommNetBrowseTreeNode or null.
			RestoreAction action = new RestoreAction((CommNetBrowseTreeNode)rootNode);
			action.actionPerformed(new ActionEvent(new Object(), 0, "Replication"));

			return true;
		}
		return false;
	}

	/**
	 * Builds destination candidates from the VSA client map, matching its keys by display name and
	 * never reading its values, and filters them by per-pair enablement flags from Utilities.
	 * srcVendor is appended in every case, even when ClientsUtil or the map is null, so the list
	 * is never empty.
	 */
	private List<VSVendor> getConfiguredHypervisorList() {

		List<VSVendor> hl = new ArrayList<VSVendor>();
		ClientsUtil util = ClientsUtil.getInstance(context);
		if (util != null) {
			Map<String, List<telnerex.msgs.CvEntities.InstanceEntity>> clients = util.getVSAclientsPerInstance(null, 0);
			if (clients != null) {
				switch (srcVendor) {
				// An AZURE_V2 source can only target AZURE_STACK, and only with that sync enabled
				// and an "Azure Stack Hub" client present.
				case AZURE_V2: {
					if (Utilities.isAzureToAzureStackLiveSyncEnabled()
							&& clients.containsKey("Azure Stack Hub"))
						hl.add(VSVendor.AZURE_STACK);
				}
					break;
				case MICROSOFT: {
					if (Utilities.isSyncToAmazonEnabled()
							&& clients.containsKey("Amazon Web Services"))
						hl.add(VSVendor.AMAZON);
					if (clients.containsKey("Azure Resource Manager"))
						hl.add(VSVendor.AZURE_V2);
					if (Utilities.isHyperVToAzureStackLiveSyncEnabled()
							&& clients.containsKey("Azure Stack Hub"))
						hl.add(VSVendor.AZURE_STACK);
					if (Utilities.isSyncToOracleCloudEnabled()
							&& clients.containsKey("Oracle Cloud"))
						hl.add(VSVendor.ORACLE_CLOUD);
					// VMW is added from the flag alone, without checking the map for a client.
					if (Utilities.isHypervToVMWareSyncEnabled(srcVendor))
						hl.add(VSVendor.VMW);
				}
					break;
				case VMW: {
					if (Utilities.isSyncToAmazonEnabled()
							&& clients.containsKey("Amazon Web Services"))
						hl.add(VSVendor.AMAZON);
					if (Utilities.isSyncToAzureEnabled()
							&& clients.containsKey("Azure Resource Manager"))
						hl.add(VSVendor.AZURE_V2);
					if (Utilities.isSyncToOracleCloudEnabled()
							&& clients.containsKey("Oracle Cloud"))
						hl.add(VSVendor.ORACLE_CLOUD);
					if (Utilities.isSyncToHyperVEnabled()
							&& clients.containsKey("Microsoft Hyper-V"))
						hl.add(VSVendor.MICROSOFT);
					if (Utilities.isVmwToAzureStackLiveSyncEnabled()
							&& clients.containsKey("Azure Stack Hub"))
						hl.add(VSVendor.AZURE_STACK);
				}
					break;
				// Other sources get no candidates, leaving only themselves; init never calls this
				// method for them.
				default:
					break;
				}
			}
		}
		hl.add(srcVendor);

		return hl;
	}
}
