/*
 * Converts Boolean values to the strings "1" and "0" for XML-RPC and parses them back, passing
 * null through unchanged in both directions.
 */
package telnerex.web.api.kapost.model.xmlrpc.runtime;

import jakarta.xml.bind.DatatypeConverter;
import jakarta.xml.bind.annotation.adapters.XmlAdapter;

/**
 * BooleanAdapter is a JAXB adapter that serializes booleans as 1|0, 
 * as necessary for XML-RPC.
 *
 */
public class BooleanAdapter extends XmlAdapter<String, Boolean>{

	@Override
	public String marshal(Boolean arg0) throws Exception {
		if (arg0 == null)	return null;
		return arg0 ? "1" : "0";
	}

	@Override
	public Boolean unmarshal(String arg0) throws Exception {
		if (arg0 == null) return null;
		return DatatypeConverter.parseBoolean(arg0);
	}

}
