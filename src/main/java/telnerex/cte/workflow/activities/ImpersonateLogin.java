/*
 * Logs in through the activity context with the commCell name, user name and password inputs, and
 * outputs the returned token. Failures report the exception's message container.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.msgs.CvEntities.CommCellEntity;

import workflow.types.EncryptedString;

public class ImpersonateLogin implements Activity {
	@Input
	public CommCellEntity commCell;
	
	@Input
	public String userName;
	
	@Input
	public EncryptedString password;
	
	@Output
	public String token;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		// A null commCell is replaced by an empty entity, so the call below passes whatever name
		// an empty entity reports instead of dereferencing null.
		if(commCell == null)
			commCell = new CommCellEntity();
		// A missing password is sent as an empty string; otherwise the EncryptedString's
		// toString() value is passed.
		String pwd = "";
		if(password != null)
			pwd = password.toString();
		try {
			token = context.impersonateLogin(commCell.getCommCellName(), userName, pwd);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}
}
