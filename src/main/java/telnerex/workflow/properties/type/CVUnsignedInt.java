/*
 * XML Schema unsignedInt property, checked and held as a Java Long, and reported with the integer
 * error message.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

public class CVUnsignedInt extends CVType {

	public CVUnsignedInt(IContext context) {
		super(context);
	}

	@Override
	public CVType copy() {
		return new CVUnsignedInt(getContext());
	}
	/**
	 * Passes when the text parses as a long, so "4000000000" passes and "4e9" fails; null fails
	 * too, because the parse throws NumberFormatException.
	 */
	public boolean valid(String value) {
		try {
			new Long(value);
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	public String getInvalidMessage() {
		return WorkflowStringBank.Invalid_Integer.getI18n();
	}

	public boolean isEditable() {
		return true;
	}

	public Class getJavaType() {
		return Long.class;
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
				"unsignedInt");
	}
}
