package telnerex.cte.common;

import com.jgoodies.binding.value.ValueModel;

import telnerex.cte.component.Utilities;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

/** Class to disable (gray out) a group components (buttons, text fields)
 * based on the value of a Boolean check box or radio button.
 * <p>
 * If the <B>deslectOnDisable</B> flag is <B>true</B>, and the is associated a disabled selected button, it is de-selected.
 */

public class Disabler<T> implements PropertyChangeListener
{

	/**
	 * Model whose Boolean value drives every registered component; a null value is treated as
	 * false.
	 */
	protected ValueModel    vm;
	/**
	 * Components registered through disable(), in registration order; the same one can be added
	 * more than once.
	 */
	private List<T>         fields              = new ArrayList<T>();
	private boolean         deslectOnDisable;


	public Disabler(ValueModel valueModel)
	{
		this(valueModel, false);
	}

	/**
	 * Registers this object as a value-change listener on the model, so the model keeps a
	 * reference to it for as long as the model lives.
	 */
	public Disabler(ValueModel valueModel, boolean deslectOnDisable)
	{
		this.vm = valueModel;
		this.deslectOnDisable = deslectOnDisable;
		valueModel.addValueChangeListener(this);
	}

	/**
	 * Adds the component and applies the current model state at once, then returns it so the call
	 * can wrap a constructor inline.
	 */
	public T disable(T obj)
	{
		fields.add(obj);
		setState(obj);
		return obj;
	}

	// set the state of a single button
	// enabled if ValueModel is false, otherwise disable it.
	protected void setState(T obj)
	{
		// temolate pattern
		// the subclass has detail about deciding whether the button should be
		// enabled or disabled
		boolean fEnabled = (vm.getValue() != null && ((Boolean) vm
				.getValue()).booleanValue());

		// The model value goes straight through here, so a true value is what asks Utilities to
		// disable the component.
		Utilities.disableComponent((JComponent) obj, fEnabled);

		if (deslectOnDisable && obj instanceof AbstractButton)
		{
			// A null model value also clears the selection, matching the null-as-false rule above.
			if (vm.getValue() == null || ((Boolean) vm.getValue()).booleanValue())
			{
				((AbstractButton) obj).setSelected(false);
			}
		}
	}

	/**
	 * Any value change re-applies the state to every registered component; the event contents are
	 * ignored.
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
		// set all listener based on the ValueModel
		for (Iterator<T> it = fields.iterator(); it.hasNext();)
		{

			T obj = it.next();
			setState(obj);
		}
	}

}
