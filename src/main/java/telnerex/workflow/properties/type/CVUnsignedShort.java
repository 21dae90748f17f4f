/*
 * XML Schema unsignedShort property, checked and held as a Java Integer, and reported with the
 * short-integer error message.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

public class CVUnsignedShort extends CVType {

	public CVUnsignedShort(IContext context) {
		super(context);
	}
	public CVType copy() {
		return new CVUnsignedShort(getContext());
	}

	/**
	 * Passes when the text parses as an int, so "65535" passes and "6.5" fails; null fails too,
	 * because the parse throws NumberFormatException.
	 */
	public boolean valid(String value) {
		try {
			new Integer(value);
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	public String getInvalidMessage() {
		return WorkflowStringBank.Invalid_ShortInteger.getI18n();
	}

	public boolean isEditable() {
		return true;
	}

	public Class getJavaType() {
		return Integer.class;
	}

	public boolean isGeneric() {
		return false;
	}

	public boolean isExternal()
	{
		return false;
	}

	@Override
	public javax.xml.namespace.QName getType() {
		return new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema",
				"unsignedShort");
	}
}
