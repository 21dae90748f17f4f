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

public class Enabler<T> implements PropertyChangeListener
{

	/**
	 * Stays null when built with the no-argument constructor, and setState then does nothing.
	 */
	protected ValueModel    vm;
	/**
	 * Components registered through enable(), in registration order.
	 */
	private List<T>         fields              = new ArrayList<T>();
	private boolean         deslectOnDisable;


	public Enabler()
	{
	}

	public Enabler(ValueModel valueModel)
	{
		this(valueModel, false);
	}

	/**
	 * Registers this object as a value-change listener on the model; the model then holds a
	 * reference to it.
	 */
	public Enabler(ValueModel valueModel, boolean deslectOnDisable)
	{
		this.vm = valueModel;
		this.deslectOnDisable = deslectOnDisable;
		valueModel.addValueChangeListener(this);
	}

	/**
	 * Adds the component and applies the current state immediately, then returns it for inline
	 * use.
	 */
	public T enable(T obj)
	{
		fields.add(obj);
		setState(obj);
		return obj;
	}

	// set the state of a single button
	// enabled if ValueModel is true, otherwise disabled
	protected void setState(T obj)
	{
		
		// Without this guard, setState would throw on vm.getValue() for an Enabler made with the
		// default constructor.
		if (vm == null)				// no model when created with the default constructor
		{
			return;
		}
		// temolate pattern
		// the subclass has detail about deciding whether the button should be
		// enabled or disabled
		boolean fEnabled = (vm.getValue() != null && ((Boolean) vm
				.getValue()).booleanValue());

		// Negated, so a true model value enables the component and a false or null value disables
		// it.
		Utilities.disableComponent((JComponent) obj, !fEnabled);

		if (deslectOnDisable && obj instanceof AbstractButton)
		{
			// The selection is cleared only when the component ends up disabled, that is when the
			// value is null or false.
			if (vm.getValue() == null || !((Boolean) vm.getValue()).booleanValue())
			{
				((AbstractButton) obj).setSelected(false);
			}
		}
	}

	/**
	 * Re-applies the state to every registered component on any model change; the event itself is
	 * not read.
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
