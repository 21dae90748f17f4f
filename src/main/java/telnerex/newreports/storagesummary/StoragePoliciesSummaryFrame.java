/*
 * Builds a summary view for one storage policy: a general panel plus a table-only chart listing
 * data still waiting to be copied. The constructor takes the aux-copy status from a DevicesNode,
 * then addFrames registers the chart and expands the general section, and also the
 * data-to-be-copied chart when the copy has fallen behind. Expanding a chart node the first time
 * starts a background server request. The reply is reshaped and handed to DataToBeCopiedTable.
 * refreshFrame rebuilds the general panel and sends the request again.
 */
package telnerex.newreports.storagesummary;

import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.features.summary.SummaryControlPanel;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.AggregationType;
import telnerex.msgs.EVGui.DataToBeCopied_Req;
import telnerex.msgs.EVGui.DataToBeCopied_Rsp;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.SPReportType;
import telnerex.msgs.EVGui.StoragePolicyAggregationDetails;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.chart.SummaryChartTablePanel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Summary frame for a particular storage policy.
 */
public class StoragePoliciesSummaryFrame extends StorageSummaryChartsFrame
{
	private static final String	DATA_TO_BE_COPIED_JOBS				= NewreportsStringBank.DataToBeCopied.getI18n();
	/**
	 * Kept separately from the superclass treeNode and passed to DataToBeCopiedTable when a reply
	 * arrives.
	 */
	private CommNetTreeNode	node;
	/**
	 * Stays false unless the node is a DevicesNode; addFrames reads it to decide whether the
	 * data-to-be-copied chart loads at once.
	 */
	private boolean						auxCopyFallenBehind;

	/**
	 * 
	 * @param node
	 *          - A CommNetTreeNode.
	 * @param panel
	 *          - The general view panel, may be null.
	 */
	public StoragePoliciesSummaryFrame(CommNetTreeNode node, JComponent panel)
	{
		super(node);
		this.node = node;
		if (node instanceof DevicesNode)
		{
			DevicesNode devicesNode = (DevicesNode) node;
			this.auxCopyFallenBehind = devicesNode.isAuxCopyFallenBehind();
		}
		// The listener must be registered before addFrames, because expandAndLoad there is
		// expected to reach nodeExpanded.
		getReportTree().setExpandOnlyFirstChild(true);
		getReportTree().addExpandCollapseListerner(this);
		if (panel != null)
		{
			addNewFrame(panel, GENERAL);
			// The width is capped at 500 and the height raised to at least 120, so a 640x80
			// preferred size becomes 500x120.
			Dimension d = panel.getPreferredSize();
			panel
					.setPreferredSize(new Dimension((d.width > 500) ? 500 : d.width, (d.height < 120) ? 120 : d.height));
			panel.updateUI();
		}
		addFrames();
	}


	public boolean isAuxCopyFallenBehind()
	{
		return auxCopyFallenBehind;
	}

	public void setAuxCopyFallenBehind(boolean auxCopyFallenBehind)
	{
		this.auxCopyFallenBehind = auxCopyFallenBehind;
	}

	/**
	 * Add the individual chart frames for this summary.
	 */
	private void addFrames()
	{

		addChartFrame(DATA_TO_BE_COPIED_JOBS, SummaryChartTablePanel.UI_Type.TABLE_ONLY);
		updateTree();
		expandAndLoad(GENERAL);
		if (auxCopyFallenBehind)
		{
			expandAndLoad(DATA_TO_BE_COPIED_JOBS);
		}
		enableExportOptions(true);
	}

	@Override
	public String getHeaderTitle()
	{
		return NewreportsStringBank.StoragePoliciesSummary.getI18n();
	}

	/**
	 * GENERAL is only marked as expanded. Any other chart shows a loading message the first time
	 * it opens. Only the data-to-be-copied chart sends a request. It is flagged as expanded first,
	 * so later expansions do not query the server again.
	 */
	@Override
	public void nodeExpanded(DefaultMutableTreeNode curNode)
	{
		if (curNode == null)
			return;
		CNSummaryTreeNode summaryNode = (CNSummaryTreeNode) curNode;
		String chartName = summaryNode.getDataObject().toString();
		if (chartName.equalsIgnoreCase(GENERAL))
		{
			summaryNode.setInitiallyExpanded(true);
			return;
		}
		if (!summaryNode.isInitiallyExpanded())
		{
			SummaryChartTablePanel chartTablePanel = getChartTablePanel(chartName);
			chartTablePanel.showLoadingMessage();
			if (chartName.equalsIgnoreCase(DATA_TO_BE_COPIED_JOBS))
			{
				summaryNode.setInitiallyExpanded(true);
				sendDataToBeCopiedMessage(chartName);
			}
			enableExportOptions(true);
		}
	}

	/**
	 * Send the data to be copied request for this storage policy to the server.
	 * 
	 * @param chartName - Chart name.
	 */
	private void sendDataToBeCopiedMessage(final String chartName)
	{
		DataToBeCopied_Req req = new DataToBeCopied_Req();

		// The request names a single storage-policy entity and asks for aggregation at the
		// storage-policy level.
		int id = treeNode.getActualId();
		GenericEntity entity = new GenericEntity();
		entity.setStoragePolicyId(id);
		entity.set_type_(EntityType.STORAGE_POLICIES_ENTITY);

		req.getEntities().add(entity);	
		req.setAggregationLevel(AggregationType.StoragePolicyView);
		
		sendMessage(req, SPReportType.STORAGE_POLICY, chartName);
	}

	protected void sendMessage(final Object req, final SPReportType spreporttype, final String chartName)
	{
		final SummaryChartTablePanel chartPanel = getChartTablePanel(chartName);
		chartPanel.showLoadingMessage();
		// construct performs the blocking server call and finished handles its result. On a
		// RemoteException the null result makes finished replace the exception text with the
		// invalid-response message.
		SwingWorker worker = new SwingWorker()
		{
			public Object construct()
			{
				Object obj;
				try
				{
					obj = XMLServerObject.getInstance(treeNode).requestServer(req);
				}
				catch (RemoteException e)
				{
					chartPanel.showInfoMessage(e.getMessage());
					e.printStackTrace();
					obj = null;
				}
				return obj;
			}

			public void finished()
			{
				Object obj = get();
				if (obj == null)
				{
					chartPanel.showInfoMessage(NewreportsStringBank.Invalidresponse.getI18n());
				}
				else
				{
					// An error response shows its message and returns before updateUI.
					if (obj instanceof GenericResp)
					{
						GenericResp genrsp = (GenericResp) obj;
						String msg = genrsp.getErrorMessage();
						chartPanel.showInfoMessage(msg);
						return;
					}
					if (obj instanceof DataToBeCopied_Rsp)
					{
						DataToBeCopied_Rsp rsp = (DataToBeCopied_Rsp) obj;
						List<StoragePolicyAggregationDetails> policyDetails = rsp.getStoragePolicyAggrDetails().getStoragePolicyLevelDetails();
						// Prefix the first policy-level or copy-level name with a space
						for(StoragePolicyAggregationDetails spAggrDetails : policyDetails)
						{
							// Only the first entry whose copy id is 0 is changed, then the loop
							// stops. With group id 0 its group name becomes " " plus the name.
							// With a positive group id its copy name is prefixed instead. Entries
							// with a negative group id are skipped.
							if(spAggrDetails.getArchGrpId() == 0)
							{
								if(spAggrDetails.getArchGrpCopyId() == 0)
								{
									String name = " " + spAggrDetails.getArchGrpName();
									spAggrDetails.setArchGrpName(name);
									break;
								}
							}
							else if(spAggrDetails.getArchGrpId() > 0)
							{
								if(spAggrDetails.getArchGrpCopyId() == 0)
								{
									String name = " " + spAggrDetails.getArchGrpCopyName();
									spAggrDetails.setArchGrpCopyName(name);					
									break;
								}
							}
						}
						
						// The table is built against the data-to-be-copied panel whichever
						// chartName started the request.
						new DataToBeCopiedTable(node, getChartTablePanel(DATA_TO_BE_COPIED_JOBS), rsp);
					}
					updateUI();
				}
			}
		};
		worker.start();
	}

	@Override
	public Vector<Vector<String>> getReportSummary()
	{
		Vector<Vector<String>> summary = new Vector<Vector<String>>();
		Vector<String> row = new Vector<String>();
		String name = NewreportsStringBank.Storage_Policies7_.getI18n();
		row.add(name);
		row.add(treeNode.toString());
		summary.add(row);
		return summary;

	}

	@Override
	public void refreshFrame()
	{
		// Returns early, leaving the view unchanged, if there is no bean, no panel could be built,
		// or there is no GENERAL title node.
		Object bean = treeNode.getXmlBeanObject();
		if (bean == null)
			return;

		JComponent panel = SummaryControlPanel.createView(bean);
		if (panel == null)
			return;

		Dimension d = panel.getPreferredSize();
		panel.setPreferredSize(new Dimension((d.width > 500) ? 500 : d.width, (d.height < 120) ? 120
				: d.height));
		panel.updateUI();

		// This local node shadows the field. The fresh panel replaces the user object of the first
		// child under the GENERAL title.
		CNSummaryTreeNode node = getTitleNode(GENERAL);
		if (node == null)
			return;

		node = (CNSummaryTreeNode) node.getChildAt(0);
		if (node == null)
			return;

		node.setUserObject(panel);
		
		// Refreshing always re-requests the data-to-be-copied chart, whatever the aux-copy status.
		sendDataToBeCopiedMessage(DATA_TO_BE_COPIED_JOBS);

		updateTree();
		expandAndLoad(GENERAL);
	}

}
