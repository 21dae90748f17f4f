package telnerex.cte.component.events;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * The actions to perform in Create Explorer.
 */

public class CTEAction extends AbstractAction implements Observer {

    /**
     * This Action to perform happens in the same thread.  If the action
     * should not happen in the same thread then you should use the
     * ActionInNewThread instead
     */
    private ActionListener action;

    /**
     * This Action is the source Action we want to take on
     */
    private Action sourceAction;

    /**
     * Create an action that should be performed while in a certain thread
     *
     * @param name   The string value of the label of the action
     * @param action The action to perform
     */
    public CTEAction(String name, ActionListener action) {
        super(name);
        this.action = action;
    }

    /**
     * Create an action that should be performed while in a certain thread
     *
     * @param name   The string value of the label of the action
     * @param action The action to perform
     * @param enable True if the action should be enabled
     *               false otherwize
     */
    public CTEAction(String name, ActionListener action, boolean enable) {
        super(name);
        this.action = action;
        setEnabled(enable);
    }

    /**
     * Create a CTE action with the is the source action
     * we want to do this
     *
     * @param name The string value of the label of the action
     */
    public CTEAction(String name) {
        super(name);
    }

    /**
     * The name is not set here, so the label and the enabled state come from sourceAction through
     * the overridden getValue and isEnabled.
     */
    public CTEAction(Action action) {
        sourceAction = action;
    }

    /**
     * Create a explorer action that should be performed while in a certain thread.
     * This happens in the save thread
     *
     * @param event Data for our actionPerformed
     */
    public void actionPerformed(ActionEvent event) {
        // Disable the action while it is being performed
        setEnabled(false);
        // If performAction throws, the next line is skipped and the action stays disabled. When
        // the listener is an ActionListenerInNewThread, the action is re-enabled at once, before
        // the work has finished.
        performAction(event);
        setEnabled(true);
    }

    /**
     * Perform the requested action.  In addition is a source action is
     * specified we should perform that as well
     *
     * @param event This set of params to use
     */
    protected void performAction(ActionEvent event) {
        if (action != null) {
            action.actionPerformed(event);
        }

        // With the Action constructor both listeners may be set, and action always runs before
        // sourceAction.
        if (sourceAction != null) {
            sourceAction.actionPerformed(event);
        }
    }

    /**
     * This method is called whenever the observed object changes.
     *
     * @param observable The object to check observation index
     * @param value      The value that was given when updated
     */
    public void update(Observable observable, Object value) {
        // If the value is the name of this action disable the action
        if (value == getValue(Action.NAME)) {
            setEnabled(false);
        } else {
            setEnabled(true);
        }
    }

    /**
     * Adds a property change listener
     *
     * @param listener Property Change Listener
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Once a source action exists, all state and listeners live on it. The inherited
        // AbstractAction state is never consulted, so listeners added here are notified only by
        // sourceAction.
        if (sourceAction != null) {
            sourceAction.addPropertyChangeListener(listener);
        } else {
            super.addPropertyChangeListener(listener);
        }
    }

    /**
     * Gets an Action data value for a given key
     *
     * @param key The string key to use for mapping
     * @return Object Return the mapped key, if any
     */
    public Object getValue(String key) {
        if (sourceAction != null) {
            return sourceAction.getValue(key);
        } else {
            return super.getValue(key);
        }
    }

    /**
     * Checks to see if an action is enabled
     *
     * @return boolean True if enabled false otherwize
     */
    public boolean isEnabled() {
        if (sourceAction != null) {
            return sourceAction.isEnabled();
        } else {
            return super.isEnabled();
        }
    }

    /**
     * Sets a key to be mapped for a value
     *
     * @param key   Map to use
     * @param value Value
     */
    public void putValue(String key, Object value) {
        if (sourceAction != null) {
            sourceAction.putValue(key, value);
        } else {
            super.putValue(key, value);
        }
    }

    /**
     * Remove a property change listener
     *
     * @param listener PropertyChangeListener to remove
     */
    public void removePropertyChangeListener(
            PropertyChangeListener listener) {
        if (sourceAction != null) {
            sourceAction.removePropertyChangeListener(listener);
        } else {
            super.removePropertyChangeListener(listener);
        }
    }

    /**
     * Enables and disables an action
     *
     * @param enable  True if the action is enabled,
     *                false otherwize
     */
    public void setEnabled(boolean enable) {
        if (sourceAction != null) {
            sourceAction.setEnabled(enable);
        } else {
            super.setEnabled(enable);
        }
    }
}
