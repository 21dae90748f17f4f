/*
 * XML Schema unsignedLong property, checked and held as a BigInteger, so integers of any length
 * are accepted.
 */
package telnerex.workflow.properties.type;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.WorkflowStringBank;

import java.math.BigInteger;

public class CVUnsignedLong extends CVType {
	public CVUnsignedLong(IContext context) {
		super(context);
	}

	@Override
	public CVType copy() {
		return new CVUnsignedLong(getContext());
	}

	/**
	 * Passes when BigInteger can parse the text, so "123456789012345678901234" passes while "12.5"
	 * and "abc" fail.
	 */
	public boolean valid(String value) {
		try {
			BigInteger bi = new BigInteger(value);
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
		return BigInteger.class;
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
				"unsignedLong");
	}
}
