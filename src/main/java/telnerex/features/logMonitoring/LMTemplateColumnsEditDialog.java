/*
 * Edits the columns of an existing log monitoring template in a dialog built around a columns
 * definition panel. OK validates the panel, writes its XML into the template and sends a fresh
 * modify request before closing; invalid input leaves the dialog open. A second modify request is
 * created at setup and registered with the save-as-script button. It receives the template only
 * when the script action runs, and it is sent with an extra true flag.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.LMTemplateOperationReq;
import telnerex.msgs.LogMonitoring.Operation;
import telnerex.schedule.common.SaveasScriptListener;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JPanel;

public class LMTemplateColumnsEditDialog extends PropertyDialog2 implements SaveasScriptListener
{
	ColumnsDefinitionPanel columnsDefinitionPanel;
	private LMTemplate lmTemplate;
	private LMTemplateOperationReq templateOperationReq;

	public LMTemplateColumnsEditDialog(IContext context, LMTemplate lmTemplate)
	{
		super(context);
		this.lmTemplate = lmTemplate;
		initComponents();
	}

	private void initComponents()
	{
		setTitle(LMStringBank.Edit_Template.getI18n());
		JPanel content = getCenterPanel();
		content.setLayout(new GridBagLayout());

		columnsDefinitionPanel = new ColumnsDefinitionPanel(getContext(), this, lmTemplate, true);

		// Preferred and minimum sizes are the same, so pack and the grid layout keep the panel at
		// 660 by 430.
		columnsDefinitionPanel.setPreferredSize(new Dimension(660, 430));
		columnsDefinitionPanel.setMinimumSize(new Dimension(660, 430));

		LayoutUtils.fillRemaining(content, columnsDefinitionPanel);
		// Kept in a field because the script button holds it; the template is attached later in
		// saveAsScriptAction.
		templateOperationReq = new LMTemplateOperationReq();
		templateOperationReq.setOp(Operation.MODIFY);

		setSaveAsScriptButton(templateOperationReq, this, true);

		LayoutUtils.fillRemaining(content);

		setLocationRelativeTo(BaseFrame.instance());

		pack();
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e)
	{
		if(!columnsDefinitionPanel.isUserInputValid())
		{
			return;
		}

		lmTemplate.setLMTemplateXML(columnsDefinitionPanel.getLMTemplateXML());

		LMTemplateOperationReq req = new LMTemplateOperationReq();
		req.setOp(Operation.MODIFY);
		req.setLmTemplate(lmTemplate);

		LMUtils.sendTemplateOperationReq(getContext(), req);

		super.okButtonActionPerformed(e);
	}

	public void saveAsScriptAction() throws RemoteException
	{		
		// The panel's current XML is copied first, so the script carries edits not yet saved with
		// OK.
		lmTemplate.setLMTemplateXML(columnsDefinitionPanel.getLMTemplateXML());

		templateOperationReq.setLmTemplate(lmTemplate);
		LMUtils.sendTemplateOperationReq(getContext(), templateOperationReq, true);
	}

	/**
	 * Gives the same result as the panel's own check, for callers that validate before the script
	 * action.
	 */
	public boolean validateUserInput()
	{
		if(columnsDefinitionPanel.isUserInputValid())
		{
			return true;
		}
		return false;
	}	
}
