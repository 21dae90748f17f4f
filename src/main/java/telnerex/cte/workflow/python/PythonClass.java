/*
 * Describes a Python object whose constructor arguments come from getProperties() and whose state
 * carries over between PythonActivity runs. serializedData holds that state: it is written out
 * before a run and replaced afterwards, and an empty value means the object is built fresh.
 * update() copies the values read back after a run into the matching public Java fields.
 */
package telnerex.cte.workflow.python;

import telnerex.cte.common.workflow.annotations.Internal;
import telnerex.cte.workflow.logger.CTELogger;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * PythonClass is an abstract class that represents the common workflow python
 * class activity properties.
 *
 */
public abstract class PythonClass {
	@SuppressWarnings("unused")
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(PythonClass.class);

	/**
	 * Null or empty means no saved state, so the next script constructs the object rather than
	 * restoring it.
	 */
	@Internal
	protected String serializedData;

	/**
	 * Updates the public fields of this instance with the values in the specified hash map.
	 */
	@SuppressWarnings("unchecked")
	public void update(Map values) throws Exception {
		// A null map leaves every field unchanged. Otherwise each property must name a public
		// field; a missing field throws NoSuchFieldException, and a property absent from the map
		// sets its field to null.
		if (values != null) {
			for (PythonProperty p : getProperties()) {
				Field f = getClass().getField(p.getName());
				f.set(this, values.get(p.getName()));
			}
		}
	}

	/**
	 * Returns a list of the properties (inputs) associated with the python class.
	 *
	 * @return array of PythonProperty
	 */
	public abstract PythonProperty[] getProperties();

	/**
	 * Return the name of the python package associated with this class.
	 *
	 * @return package name
	 */
	public abstract String getPythonPackage();

	/**
	 * Return the name of the python module associated with this class.
	 *
	 * @return module name
	 */
	public abstract String getPythonModule();

	/**
	 * Return the name of the python class.
	 *
	 * @return class name
	 */
	public abstract String getClassName();
}
