/*
 * Builds the dialog for setting up commcell monitoring. It stacks a header, a selection panel and
 * a footer of OK, Cancel and Help buttons, all laid out by addComponents, which both constructors
 * call last. The first constructor creates a new task for the current commcell entity and marks it
 * as an ADMIN subtask with the CCM_MERGE operation. The second reuses a caller's task unchanged.
 * getCommCellList asks the server for registered commcells and falls back to an empty list, and
 * the static helpers build the gradient title panels.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.ShareCommCellSetupMonitorSelectCCPanel;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.wizard.WizardStringBank;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class MonitorCommcellsDialog extends PropertyDialog implements ActionListener {
	private ShareCommCellSetupMonitorSelectCCPanel monitorCommCellPanel;
	private CN2GetRegCommcellsResp csInfoResp;
	private CVTask task;

	public MonitorCommcellsDialog(IContext aContext) {
		super(aContext);
		GenericEntity entity = new GenericEntity();
		entity.setCommCellId(getContext().getCommCellId());
		entity.set_type_(EntityType.COMMCELL_ENTITY);
		// The task is created for a COMMCELL_ENTITY of the context's commcell, and its subtask
		// type and operation are set before addComponents hands the task to the selection panel.
		task = CommonTaskUtil.createTask(aContext, entity);
		task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
		task.getJob().getSubTask().setOperationType(TaskOperationType.CCM_MERGE);
		addComponents();
	}

	public MonitorCommcellsDialog(CVTask task) {
		super(task.getContext());
		// The task is kept as given, and the dialog's context comes from the task itself.
		this.task = task;
		addComponents();
	}

	public void addComponents() {
		setTitle(WizardStringBank.Share_Commcell_Monitoring.getI18n());
		setLayout(new GridBagLayout());
		// Clears the content pane before any rows are laid out below.
		contentPane.removeAll();
		// Header panel
		LayoutUtils.addRow(this, new JComponent[] { getHeaderPanel(DialogStringBank.CN2MonitorCommcell.getI18n()) }, 0,
				true, 0);

		JPanel footerPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		LayoutUtils.addRow(m_gridBtPanel, new JComponent[] { okButton, cancelButton, helpButton }, true);
		footerPanel.setSize(new Dimension(150, 450));
		LayoutUtils.addRow(footerPanel, m_gridBtPanel);

		monitorCommCellPanel = new ShareCommCellSetupMonitorSelectCCPanel(task, this);
		// Order matters here: the selection panel takes the rows after the header, and the footer
		// row is appended after it so it sits at the bottom.
		LayoutUtils.fillRemainingRows(this, monitorCommCellPanel);
		LayoutUtils.addRow(this, new JComponent[] { footerPanel }, 150, true, 0);
		// Centering is queued with invokeLater, so it runs after this method returns and after
		// pack() below has given the dialog its size.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				setLocationRelativeTo(BaseFrame.getInstance());
			}
		});
		pack();
	}

	public List<CN2CommcellInfo> getCommCellList() {

		try {
			// The response is kept in a field. If this request throws, a response from an earlier
			// call is returned again, and an empty list is returned only when no call has ever
			// succeeded.
			csInfoResp = (CN2GetRegCommcellsResp) XMLServerObject.getInstance(getContext())
					.requestServer(new CN2GetRegCommcellsReq());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return csInfoResp != null ? csInfoResp.getCommcellsList() : new ArrayList<CN2CommcellInfo>();
	}

	
	/**
	 * Builds a gradient panel showing the given text centered in a bold font.
	 * 
	 * @param str
	 * @return JPanel
	 */
	public static JPanel getHeaderPanel(String str) {
		JSLabel titleLabel = new JSLabel(str);
		titleLabel.setFont(new Font("Frame", Font.BOLD, 16));
		titleLabel.setHorizontalAlignment(JSLabel.CENTER);
		JPanel headerPanel = new GradientPanel();
		headerPanel.setLayout(new GridBagLayout());

		headerPanel.add(titleLabel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
		return headerPanel;
	}

	/**
	 * Builds a gradient panel showing the given text aligned to the left.
	 * 
	 * @param str
	 * @return JPanel
	 */
	public static JPanel getFooterPanel(String str) {
		JSLabel titleLabel = new JSLabel(str);
		JPanel footerPanel = new GradientPanel();
		footerPanel.setLayout(new GridBagLayout());

		footerPanel.add(titleLabel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
		return footerPanel;

	}

}
