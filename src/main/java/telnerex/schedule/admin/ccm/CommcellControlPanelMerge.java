/*
 * Shows a tabbed merge dialog. At construction it fetches the default export and import paths from
 * the server and builds a settings tab from them. A second tab holds a commcell monitor panel
 * driven by a task for the current commcell, typed as an admin CCM merge. On OK it validates the
 * settings, sends the export and then the import path back as set requests, and calls
 * setDumpsetParams. Then, as for every other command, it passes the event to PDialog's handling. A
 * wait cursor shows while the action is handled.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.CCMAnswerFileOptionsResp;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.CCMDefaultImportExportPathReq;
import telnerex.msgs.TMMsg.CCMDefaultImportExportPathResp;
import telnerex.msgs.TMMsg.CCMPathReqType;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class CommcellControlPanelMerge<T> extends PDialog implements CCMAnswerFileOptionsResp.Fields{

	private IContext context;
	private NTable table;
	private CCMControlPanelSettingsPanel settingsPanel;
	private ShareCommCellSetupMonitorSelectCCPanel monitorCommCellPanel;
	
	/**
	 * Constructor
	 * @param context
	 */
	public CommcellControlPanelMerge(final IContext context) 
	{
		super(context);
		this.context = context;
		init();
		// Centering is queued on the event thread so it runs after the constructor returns and
		// pack has sized the dialog.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setLocationRelativeTo(BaseFrame.getInstance());
			}
		});	
	}

	private void init()
	{
		// The get request carries an empty CCMCommmonOptions and asks for the export path.
		CCMDefaultImportExportPathReq exportDefReq = new CCMDefaultImportExportPathReq();
		exportDefReq.setReqType(CCMPathReqType.CCM_GET_EXPORT_PATH);
		exportDefReq.setCcmDefaultPath(new CCMCommmonOptions());
		
		// Preset so that if the request throws RemoteException, the settings panel is still built
		// from this default response's path.
		CCMDefaultImportExportPathResp exportDefResp = new CCMDefaultImportExportPathResp();
		try
		{
			exportDefResp = (CCMDefaultImportExportPathResp)XMLServerObject.getInstance(context).requestServer(exportDefReq);
		} catch (RemoteException e1)
		{
			e1.printStackTrace();
		}
		
		// Same exchange as above, for the import path.
		CCMDefaultImportExportPathReq importDefReq = new CCMDefaultImportExportPathReq();
		importDefReq.setReqType(CCMPathReqType.CCM_GET_IMPORT_PATH);
		importDefReq.setCcmDefaultPath(new CCMCommmonOptions());
		
		CCMDefaultImportExportPathResp importDefResp = new CCMDefaultImportExportPathResp();
		try
		{
			importDefResp = (CCMDefaultImportExportPathResp)XMLServerObject.getInstance(context).requestServer(importDefReq);
		} catch (RemoteException e1)
		{
			e1.printStackTrace();
		}
		
		// Export options come first and import options second, matching the constructor's order.
		settingsPanel = new CCMControlPanelSettingsPanel(exportDefResp.getCcmDefaultPath(),importDefResp.getCcmDefaultPath(),context);
		settingsPanel.setPreferredSize(new Dimension(600,450));
		
		// The entity is scoped to the dialog context's commcell. The task built from it is then
		// typed as an ADMIN subtask with the CCM_MERGE operation.
		GenericEntity entity = new GenericEntity() ;
		entity.setCommCellId(getContext().getCommCellId()) ;
		entity.set_type_(EntityType.COMMCELL_ENTITY) ;
		CVTask task = CommonTaskUtil.createTask(context, entity) ;
		task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
		task.getJob().getSubTask().setOperationType(TaskOperationType.CCM_MERGE);
		
		// The monitor panel receives the task and this dialog.
		monitorCommCellPanel = new ShareCommCellSetupMonitorSelectCCPanel (task,this);
		
		JPanel monitorPanel = new JPanel(new GridBagLayout());
		// A header row goes above the monitor panel, which fills the remaining rows.
		LayoutUtils.addRow(monitorPanel, new JComponent[] { getHeaderPanel(DialogStringBank.CN2MonitorCommcell
				.getI18n()) }, 0, true, 0);
		LayoutUtils.fillRemainingRows(monitorPanel, monitorCommCellPanel);
		
		tabbedPane.addTab(StringBank.General_Migration_Settings.getI18n(),settingsPanel);
		tabbedPane.addTab(DialogStringBank.CN2AddCommcell.getI18n(),monitorPanel);
		
		// Sizing follows the tab contents, with the settings panel asking for 600 by 450.
		pack();
	}
	
	/**
	 * Centres a bold 16-point label on a gradient panel, filling the width with 2-pixel top and
	 * bottom insets.
	 */
	public static JPanel getHeaderPanel(String text)
	{
		JSLabel headerLabel = new JSLabel(
				text);
		headerLabel.setFont(new Font("Frame", Font.BOLD, 16));
		headerLabel.setHorizontalAlignment(JSLabel.CENTER);

		JPanel headerPanel = new GradientPanel();
		headerPanel.setLayout(new GridBagLayout());

		headerPanel
				.add(headerLabel, Utilities.getConstraints(new GridBagConstraints(),
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0d, 0d,
						GridBagConstraints.CENTER,
						GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));

		return headerPanel;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Only the OK command validates and saves; every other command goes straight to the
		// PDialog handling below.
		if (e.getActionCommand() == OK) {
			// validate input parameters
			if (!settingsPanel.isUserInputvalid()) {
				this.setCursor(Cursor.getDefaultCursor());
				return;
			}
			CCMDefaultImportExportPathReq req = new CCMDefaultImportExportPathReq();
			req.setCcmDefaultPath(settingsPanel.getOptions_export());
			req.setReqType(CCMPathReqType.CCM_SET_EXPORT_PATH);
			// A failed export save only resets the cursor and prints the trace, and the import
			// save is still attempted.
			try {
				XMLServerObject.getInstance(context)
						.requestServer(req);
			} catch (RemoteException e1) {
				this.setCursor(Cursor.getDefaultCursor());
				e1.printStackTrace();
			} 
			CCMDefaultImportExportPathReq req_import = new CCMDefaultImportExportPathReq();
			req_import.setCcmDefaultPath(settingsPanel.getOptions_import());
			req_import.setReqType(CCMPathReqType.CCM_SET_IMPORT_PATH);
			try {
				XMLServerObject.getInstance(context).requestServer(req_import);
			} catch (RemoteException e1) {
				this.setCursor(Cursor.getDefaultCursor());
				e1.printStackTrace();
			}
			// Runs after both path requests, whether or not they succeeded.
			settingsPanel.setDumpsetParams();
		}
		// Reached for OK after saving and for every other command.
		super.actionPerformed(e);
		this.setCursor(Cursor.getDefaultCursor());
	}
}
