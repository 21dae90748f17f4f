/*
 * Assembles the Oracle table-restore view from an options panel, an advanced panel and a presenter
 * that links them to the shared restore data. The constructor only stores its arguments, and init
 * builds the parts, so init must run before isUserInputValid, which uses them without a null
 * check. For a RAC source the presenter also gets the client of each RAC instance found from the
 * source instance node.
 */
package telnerex.schedule.restore.oracle;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TableRestorePanelManager implements CommCellAware {
	private IContext context;

	public IContext getContext() {
		return context;
	}

	private OracleTableRestoreOptionsPanel oracleTableRestoreOptionsPanel;
	private OracleTableRestoreOptionsPresenter oracleTableRestoreOptionsPresenter;
	private OracleRestoreOptionsData data;
	private OracleRestoreOptionsHelper helper;
	private CVTask task;
	private OracleRestoreOptionsPanel optionPanel;
	private OracleAdvancedTableRestorePanel oracleAdvancedTableRestorePanel;

	public TableRestorePanelManager(CVTask task,
			OracleRestoreOptionsData data, OracleRestoreOptionsHelper helper,
			OracleRestoreOptionsPanel optionPanel)
	{
		this.context = task.getContext();
		this.task = task;
		this.data = data;
		this.helper = helper;

		this.optionPanel = optionPanel;
	}

	public void init() {
		this.oracleTableRestoreOptionsPanel = new OracleTableRestoreOptionsPanel(
				this.task, this.optionPanel, this.data);

		this.oracleAdvancedTableRestorePanel = new OracleAdvancedTableRestorePanel(
				this.task);

		// Application id 80 is an Oracle RAC instance; collect the clients of all its nodes
		if (this.data.getSourceAppIdItem().getApplicationId() == 80) {

			// The entity locates the source instance node in the client tree, from which the RAC
			// instances are read.
			CvEntity cvEntity = new CvEntity(getContext(), this.data.getSourceAppIdItem().getClientId(),
					this.data.getSourceAppIdItem().getApplicationId(),
					this.data.getSourceAppIdItem().getInstanceId(), 0, 0);

			OInstanceNode sourceInstanceNode = (OInstanceNode) ClientsNode
					.instance(getContext()).getTreeNodeOfAppIdItem(cvEntity);

			List<OracleInstance> racInstances = OracleRACUtils
					.getRACInstances(
					this.task.getContext(), sourceInstanceNode.getClientId(),
					sourceInstanceNode.getAppTypeId(), sourceInstanceNode
							.getId());

			Iterator iterator = racInstances.iterator();
			List clients = new java.util.ArrayList();

			// One client is collected per RAC instance, in the order returned, and duplicates are
			// kept.
			while (iterator.hasNext()) {
				clients.add(((OracleInstance) iterator.next())
						.getClient());
			}

			this.oracleTableRestoreOptionsPresenter = new OracleTableRestoreOptionsPresenter(
					this.data, this.oracleTableRestoreOptionsPanel, this.helper,
					clients, this.oracleAdvancedTableRestorePanel);

		}
		else
		{
			this.oracleTableRestoreOptionsPresenter = new OracleTableRestoreOptionsPresenter(
					this.data, this.oracleTableRestoreOptionsPanel, this.helper,
					this.oracleAdvancedTableRestorePanel);
		}
	}

	/**
	 * Does nothing when init has not run.
	 */
	public void updateModelFromView()
	{
		if (this.oracleTableRestoreOptionsPresenter != null)
			this.oracleTableRestoreOptionsPresenter.updateModelFromView();
	}

	/**
	 * Checks run in order and stop at the first failure: the presenter, then the advanced panel,
	 * then the options panel's own entry check.
	 */
	public boolean isUserInputValid()
	{
		if (!this.oracleTableRestoreOptionsPresenter.isUserInputValid())
			{
			return false;
			}

		if (!this.oracleAdvancedTableRestorePanel.isUserInputValid()) {
			return false;
		}
		return this.oracleTableRestoreOptionsPanel.isValidEntry();
	}

	public OracleTableRestoreOptionsPanel getPanel()
	{
		return this.oracleTableRestoreOptionsPanel;
	}

	public OracleAdvancedTableRestorePanel getOracleAdvancedTableRestorePanel()
	{
		return this.oracleAdvancedTableRestorePanel;
	}
}
