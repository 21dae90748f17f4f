/*
 * An ArrayList whose set2 and add2 return the list itself, so several entries can be added in one
 * chained expression.
 */
package telnerex.web.api.kapost.model.xmlrpc;

import java.util.ArrayList;

public class XmlList<E> extends ArrayList<E> {
	private static final long serialVersionUID = 1L;
	
	public XmlList<E> set2(int index, E element) {
		super.set(index, element);
		return this;
	}	
	public XmlList<E> add2(E element) {
		super.add(element);
		return this;
	}
}
