/*
 * Shows the IDA's activity-control settings in an editable ActivityControlPanelXML inside a titled
 * border. The panel is built from idaInfo's activity control and the given controller XML. The
 * setIsFinishAllowed override forces the flag to true, so the UPDATE check in activated has the
 * same effect as any other call. Edits are written back only when saveActivityControlChanges is
 * called.
 */
package telnerex.ida.onepass.wizard;

import telnerex.commcell.ActivityControlPanelXML;
import telnerex.commcell.ActivityControllerXML;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.IDAInfo;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ExchangeOnePassActivityControlPage extends AbstractWizardPage {
	IContext context;

	ActivityControllerXML controllerXML;

	IDAInfo idaInfo;

	ActivityControlPanelXML controlPanelXML;

	ExchangeOnePassClientCreation.ExchangeClientOperation operation;

	public boolean isFinishAllowed() {
		return super.isFinishAllowed();
	}

	public ExchangeOnePassActivityControlPage(WizardDialog wizard,
			IContext context, IDAInfo idaInfo,
			ActivityControllerXML controllerXML,
			ExchangeOnePassClientCreation.ExchangeClientOperation operation) {
		super(wizard);
		this.context = context;
		this.idaInfo = idaInfo;
		this.controllerXML = controllerXML;
		this.operation = operation;
		initUI();

	}

	private void initUI() {
		// The panel is made editable straight away, in every operation mode.
		controlPanelXML = new ActivityControlPanelXML(idaInfo
				.getIdaActivityControl(), controllerXML);
		controlPanelXML.setEditable(true);
		setLayout(new GridBagLayout());
		setTitle(StringBank.ACTIVITY_CONTROL.getI18n());
		JPanel activityPanel = new JPanel();
		activityPanel.setLayout(new GridBagLayout());
		activityPanel.setBorder(new TitledBorder(StringBank.ACTIVITY_CONTROL
				.getI18n()));
		activityPanel.add(controlPanelXML);
		// fillRemaining comes after the last row so the extra space goes below the activity panel.
		Utils.addRow(this,null,activityPanel,true);

		Utils.fillRemaining(this);
	}

	public void activated() {
		if (operation
				.equals(ExchangeOnePassClientCreation.ExchangeClientOperation.UPDATE))
			this.setIsFinishAllowed(true);
	}

	public void deactivated() {
	}

	public boolean checkValid() {
		return true;
	}

	// finish is always allowed on this page, whatever the caller asks for
	public void setIsFinishAllowed(boolean newIsFinishAllowed) {
		super.setIsFinishAllowed(true);
	}

	/**
	 * Only copies the panel's edits into its model when called; neither deactivated nor checkValid
	 * saves anything.
	 */
	public void saveActivityControlChanges() {
		controlPanelXML.saveChanges();
	}
}
