/*
 * A Yes/No wizard page for a push install. No is selected each time the page is built, the page is
 * skipped while the task is being edited, and callers read the answer through isYesSelected.
 */
package telnerex.features.pushinstall;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class InstallerSRMJobQuestionPage extends InstallerWizardPage
{

	private CVTask pushInstallTask;
	private JRadioButton yesRb = new JRadioButton(StringBank.YES.getI18n());
	private JRadioButton noRb = new JRadioButton(StringBank.NO.getI18n());

	public InstallerSRMJobQuestionPage(CVTask pushInstallTask, PushInstallerWizardDialog dialog, PushInstallMode pushInstallMode)
	{
		super(dialog, pushInstallMode);
		this.pushInstallTask = pushInstallTask;
	}

	@Override
	public void createWizardContentPage()
	{

		ButtonGroup group = new ButtonGroup();
		group.add(yesRb);
		group.add(noRb);
		// Each rebuild selects No again, so an earlier Yes is lost.
		noRb.setSelected(true);

		JPanel wizardContentPanel = getWizardContentPanel();
		wizardContentPanel.setLayout(new GridBagLayout());
		LayoutUtils.addRow(wizardContentPanel, yesRb);
		LayoutUtils.addRow(wizardContentPanel, noRb);
	}

	@Override
	public boolean canSkip()
	{
		// An edited task never shows this page, so isYesSelected returns false unless the page was
		// built and Yes chosen.
		return pushInstallTask.isEditing();
	}

	public boolean isYesSelected()
	{
		return yesRb.isSelected();
	}
}
