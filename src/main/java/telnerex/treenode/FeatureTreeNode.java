package telnerex.treenode;

import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.dock.TableFeature;
import telnerex.features.FeatureFactory;
import telnerex.features.summary.ExplorerNodeFeature;

import java.awt.event.ActionEvent;
import java.util.Map;

import javax.swing.Action;

/**
 * A tree node that stands for one feature view (a policy list, a compliance set, ...), which the
 * browser shows for it. The
 * feature is made on first use from its class (a constructor taking the context, else a plain
 * one); subclasses that need other arguments override initantiateFeature.
 */
public class FeatureTreeNode extends CommNetTreeNode implements IFeatureFactory
{
	private Class<? extends Feature> featureClass;

	private Feature feature;

	public FeatureTreeNode(IContext context, String name, Class<? extends Feature> featureClass)
	{
		super(context, name);
		this.featureClass = featureClass;
	}

	/**
	 * The feature made so far, or null before the first createFeature.
	 */
	public Feature getFeature()
	{
		return feature;
	}

	public Feature createFeature()
	{
		feature = initantiateFeature();
		// a node explorer's view that names no node of its own shows this one (its title bar and the
		// path it saves) and reads its rows as it opens
		if (feature instanceof ExplorerNodeFeature && ((ExplorerNodeFeature) feature).getNode() == null)
		{
			((ExplorerNodeFeature) feature).setNode(this);
			feature.load();
		}
		return feature;
	}

	protected Feature initantiateFeature()
	{
		try
		{
			try
			{
				return featureClass.getConstructor(IContext.class).newInstance(getContext());
			}
			catch (NoSuchMethodException e)
			{
				return featureClass.getConstructor().newInstance();
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("cannot create " + featureClass.getName(), e);
		}
	}

	/**
	 * Shows the feature, made on first use.
	 */
	public void exploreAction()
	{
		if (feature == null)
			createFeature();
		if (feature != null)
			FeatureFactory.getFactory().showFeature(feature, true);
	}

	/**
	 * Add runs the feature's own Add action (a table feature's "Sub tasks" group); other commands
	 * go to the node's usual handling.
	 */
	public void menuAction(String command)
	{
		if (command.equals(TableFeature.ADD))
		{
			exploreAction();
			Map<String, Action[]> groups = feature == null ? null : feature.getActionGroups();
			Action[] actions = groups == null ? null : groups.get(TableFeature.SUB_TASKS);
			for (int i = 0; actions != null && i < actions.length; i++)
			{
				if (TableFeature.ADD.equals(actions[i].getValue(Action.NAME)))
				{
					actions[i].actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
					return;
				}
			}
		}
		else
			super.menuAction(command);
	}
}
