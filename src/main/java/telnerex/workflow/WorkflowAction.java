package telnerex.workflow;

import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * A tool bar or button action of the workflow screens: a name, a tool tip and an optional icon.
 * bind() gives an action that runs another one as if the given component had fired it.
 */
@SuppressWarnings("serial")
public abstract class WorkflowAction extends AbstractAction {

	public WorkflowAction(String name, String toolTip) {
		this(name, toolTip, null);
	}

	public WorkflowAction(String name, String toolTip, Icon icon) {
		super(name, icon);
		putValue(SHORT_DESCRIPTION, toolTip);
	}

	/** An action named name with the tool tip that runs action with source as the event's source. */
	public static WorkflowAction bind(Component source, String name, Action action, String toolTip) {
		return bind(source, name, toolTip, action, null);
	}

	/** As bind(source, name, action, toolTip), with the icon of that image path (none if null). */
	public static WorkflowAction bind(final Component source, String name, String toolTip, final Action action,
			String iconPath) {
		Icon icon = iconPath == null ? null : ImageManager.getInstance().getIcon(iconPath);
		return new WorkflowAction(name, toolTip, icon) {
			@Override
			public void actionPerformed(ActionEvent e) {
				action.actionPerformed(new ActionEvent(source, e.getID(), e.getActionCommand(), e.getWhen(),
						e.getModifiers()));
			}
		};
	}
}
