/*
 * XML Schema unsignedByte property, checked and held as a Java Short.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

public class CVUnsignedByte extends CVType {

	public CVUnsignedByte(IContext context) {
		super(context);
	}

	@Override
	public CVType copy() {
		return new CVUnsignedByte(getContext());
	}
	/**
	 * Passes when the text parses as a short, so "200" passes and "12a" fails; null also fails,
	 * because the parse throws NumberFormatException for it.
	 */
	public boolean valid(String value) {
		try {
			new Short(value);
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	public String getInvalidMessage() {
		return WorkflowStringBank.Invalid_Byte.getI18n();
	}

	public boolean isEditable() {
		return true;
	}

	public Class getJavaType() {
		return Short.class;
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
				"unsignedByte");
	}
}
