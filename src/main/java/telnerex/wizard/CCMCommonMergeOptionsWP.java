/*
 * Wizard page that asks for the import folder of a merge task. When the task is a merge and its
 * first sub-task has no dump folder, the constructor asks the server for the default import path.
 * It writes that path into the task's common options, and for a network share path it also writes
 * the credentials. The options panel is built from the task only after this step.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.CCMDefaultImportExportPathReq;
import telnerex.msgs.TMMsg.CCMDefaultImportExportPathResp;
import telnerex.msgs.TMMsg.CCMPathReqType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.rmi.RemoteException;

public class CCMCommonMergeOptionsWP extends WizardPage2
{

	private IContext					context;
	private CommonMergeOptionsPanel		commonMergeOptionsPanel;

	public CCMCommonMergeOptionsWP(Wizard wiz,CVTask task)
	{
		super(wiz);
		
		this.context = task.getContext();
		
		// Only merge tasks receive a default; other operation types keep their options as they
		// are.
		if(task.getJob().getSubTask().getOperationType() == TaskOperationType.CCM_MERGE)
		{
			// Reads only the first sub-task's common options. A null or empty dump folder triggers
			// the lookup, and a folder that is already set is kept.
			if((((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getDumpFolder() == null) || (((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getDumpFolder().equals("")))
			{
				// get default import path and update the option with same
				CCMDefaultImportExportPathReq req = new CCMDefaultImportExportPathReq();
				// set request type
				req.setReqType(CCMPathReqType.CCM_GET_IMPORT_PATH);
				req.setCcmDefaultPath(new CCMCommmonOptions());
				CCMDefaultImportExportPathResp resp = new CCMDefaultImportExportPathResp();
				try
				{
					// On RemoteException the stack trace is printed and resp stays the empty
					// response built above.
					resp = (CCMDefaultImportExportPathResp) XMLServerObject.getInstance(context).requestServer(req);
				}
				catch(RemoteException e)
				{
					e.printStackTrace();
				}
				CCMCommmonOptions commOptions = resp.getCcmDefaultPath();
					// clear empty user name and password

					if(commOptions.getUserAccount().getUserName().equals(""))
						commOptions.getUserAccount().setUserName(null);

					// The null check guards the length test; a password whose string form is empty
					// is replaced by null.
					if(commOptions.getUserAccount().getPassword() != null)
					{
						if(commOptions.getUserAccount().getPassword().toString().length() == 0)
							commOptions.getUserAccount().setPassword(null);
					}

					// Options of the first sub-task, the same ones the dump folder check above
					// tested.
					CCMCommmonOptions realOption = ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions();
					if(((commOptions.getDumpFolder()==null) || (commOptions.getDumpFolder().equals(""))))
					{
						// no default path to apply
					}
					else
					{
						// local drive path or UNC path
						realOption.setDumpFolder(commOptions.getDumpFolder());
						// set user name and password fo UNC case
						if(realOption.getDumpFolder().startsWith("\\\\"))
						{
							realOption.getUserAccount().setUserName(commOptions.getUserAccount().getUserName());
							realOption.getUserAccount().setPassword(commOptions.getUserAccount().getPassword());
						}
					}
				}
		}
		// Created after any default has been written into the task.
		commonMergeOptionsPanel= new CommonMergeOptionsPanel(task);
		addComponents();
	}

	public CommonMergeOptionsPanel getCommonMergeOptionsPanel()
	{
		return commonMergeOptionsPanel;
	}

	@Override
	public void addComponents()
	{
		this.setLayout(new BorderLayout());

		add(CCMImportWizardController.getHeaderPanel(WizardStringBank.Select_Import_Folder.getI18n()), BorderLayout.NORTH);
		
		add(commonMergeOptionsPanel);
	}

	@Override
	public String getMainTitle()
	{
		return WizardStringBank.Select_Import_Folder.getI18n();
	}

}
