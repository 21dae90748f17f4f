/*
 * Wizard page titled for PST owner management whose whole content is the
 * ExchangeManagePSTStubsPanelSC passed to its constructor. Activation and deactivation do nothing,
 * and checkValid always reports the page as valid.
 */
package telnerex.ida.xChange.op.wizard;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.ida.xChange.ExchangeManagePSTStubsPanelSC;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.Ida.PSTIngestion;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class PSTOwnerManagerPanel extends AbstractWizardPage {

	private IContext context;
	private CommNetTreeNode subClientNode;
	private ExchangeManagePSTStubsPanelSC managePstPanelSC;
	private JPanel manageStubsPanel;
	private PSTIngestion pstIngestion;

	public PSTOwnerManagerPanel(WizardDialog dialog,
			ExchangeManagePSTStubsPanelSC sc, PSTIngestion pstIngestion) {

		super(dialog);
		setTitle(XChangeStringBank.PST_Owner_Management.getI18n());
		initGui();
		setLayout(new GridBagLayout());
		// The supplied panel fills the page through the grid-bag layout set just before.
		LayoutUtils.addRow(this, sc, true, true);
	}

	private void initGui() {

	}

	public void activated() {
	}

	@Override
	public void deactivated() {
	}

	public boolean checkValid() {
		return true;
	}
}
