/*
 * Shows a dialog for viewing, creating or changing one data masking policy of a database entity,
 * built around a panel chosen by the entity's application type. The constructor copies the given
 * policy, decides between edit and add mode from the policy id, and hands the copy to the panel.
 * On OK in editable mode the panel is validated and written back into that copy, which is then
 * sent to the server as an add or overwrite request. The dialog closes only when the request
 * returns a response without an error code; in view-only mode OK just closes it.
 */
package telnerex.ida.db;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.sql.SqlDataMaskingPanel;
import telnerex.msgs.App.DBDMPolicy;
import telnerex.msgs.App.DataMaskingPolicyOpReq;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JSeparator;

public class DataMaskingDialog extends PDialog {
	private boolean isEditing;
	private boolean viewOnly;
	private DataMaskingPanel dataMaskingPanel;
	private GenericEntity entity = null;
	private DBDMPolicy policy= null;
	

	public DataMaskingDialog (IContext context,  GenericEntity entity, DBDMPolicy policy, boolean viewOnly){
		super(context, BaseFrame.instance());
		this.entity = entity;
		this.viewOnly = viewOnly;
		// A nonzero policy id is taken to mean the policy already exists on the server, so OK
		// sends OVERWRITE; an id of zero leaves isEditing false and OK sends ADD.
		if(policy.getPolicy().getPolicyId() != 0){
			isEditing = true;
		}
		// The panel and the request both work on this new object rather than the caller's policy,
		// so edits made in a dialog that fails or is dismissed are not written into the caller's
		// object.
		this.policy = new DBDMPolicy(policy);
		// getTitle is overridden below and reads viewOnly, isEditing and policy, so this call must
		// stay after those fields are set.
		setTitle(getTitle());
		if(GUIMessage.isSqlServerAppType(entity.getApplicationId())){
			dataMaskingPanel = new SqlDataMaskingPanel(context, entity, this.policy, viewOnly);
		}else{
			dataMaskingPanel = new DataMaskingPanel(context, entity, this.policy, viewOnly);
		}
		
		JPanel finalPanel = new JPanel();
		finalPanel.setLayout(new BorderLayout());
		finalPanel.add(dataMaskingPanel);
		finalPanel.add(new JSeparator(JSeparator.HORIZONTAL), BorderLayout.SOUTH);
		getContentPane().add(finalPanel);
		
		// In view-only mode nothing is sent, so only OK is left and it simply closes the dialog.
		if(this.viewOnly){
			removeCancelButton();
		}
		pack();
	}
	
	public DataMaskingDialog(IContext context,  GenericEntity entity, DBDMPolicy policy){
		this(context, entity, policy, false);
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		if(viewOnly){
			super.okButtonActionPerformed(e);
			return;
		}
		//user input validation
		if(!dataMaskingPanel.isUserInputValid()){
			return;
		}
	
		// Writes the panel's fields into this.policy, the same object set on the request below.
		dataMaskingPanel.updatePolicy();
		
		DataMaskingPolicyOpReq request = new DataMaskingPolicyOpReq();
		if(isEditing){
			request.setOpType(ListOperationType.OVERWRITE);	
		}else{
			request.setOpType(ListOperationType.ADD);
		}
		request.setPolicy(policy);
		Object response = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(request, this, null);

		if (response instanceof GenericResp) {
			GenericResp generic = (GenericResp) response;
			if (generic.getErrorCode() != 0) {
				Utilities.showErrorMessage(generic.getErrorMessage());
				// Clearing the response keeps the dialog open after a server error, so the user
				// can correct the input and press OK again.
				response = null;
			}
		}
		
		// A null result from sendRequestAndHandleError also keeps the dialog open.
		if(response != null){
			super.okButtonActionPerformed(e);
		}
	}
	
	public List<String> getHelpIds() {
		return new ArrayList<String>();
	}

	@Override
	public String getTitle() {
		if(viewOnly){
			return MessageFormat.format(IdaStringBank.Details_Of_Policy.getI18n(), policy.getPolicy().getPolicyName());
		}
		
		if(isEditing){
			return MessageFormat.format(IdaStringBank.Modify_Policy.getI18n(), policy.getPolicy().getPolicyName());
		}
	
		// For a new policy the title names the instance, because there is no policy name yet.
		return IdaStringBank.Configure_Data_Masking.getI18n()+" "+IdaStringBank.For_Instance.getI18n()+" "+entity.getInstanceName();
	}
}
