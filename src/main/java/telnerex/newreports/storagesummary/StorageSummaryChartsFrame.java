/*
 * Shared base for storage summary chart frames; the single-argument constructor passes false for
 * callBuildComponent to BaseSummaryChartsFrame.
 */
package telnerex.newreports.storagesummary;

import telnerex.newreports.chart.BaseSummaryChartsFrame;
import telnerex.treenode.CommNetTreeNode;

/**
 * Base class for charts frame of Storage Summary Report.
 */
public abstract class StorageSummaryChartsFrame extends BaseSummaryChartsFrame
{

	private static final long	serialVersionUID	= 1L;

	public StorageSummaryChartsFrame(CommNetTreeNode node)
	{
		this(node, false);
	}

	public StorageSummaryChartsFrame(CommNetTreeNode node, boolean callBuildComponent)
	{
		super(node, callBuildComponent);
	}

	/**
	 * Does nothing by default; subclasses override it to reload their views.
	 */
	public void refreshFrame()
	{}
}
