/*
 * Handles tokens for container name patterns. Every token in tokenMapping maps to itself, so
 * replaceMacrosWithValue and replaceTokenValuesWithTokens give back text equal to their input. The
 * constructor fills the list of selectable tokens once. getTokenString adds the starting number
 * "1" to the number token.
 */
package telnerex.bizdata.impl;

import telnerex.bizdata.ITokenService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ContainerNamePatternTokenService implements ITokenService 
{
	ArrayList m_supportedTokenList= null;
	
	/**
	 * Index 4 must stay "<NUMBERSTART>", because getTokenString checks tokens[4].
	 */
	public static String[] tokens={ "<DATE>", "<TIME>", "<COMMCELLNUMBER>","<DAY>","<NUMBERSTART>",
		"<DESTINATION>", "<DEDUPSTORENAME>"
	};
	
	public static Map tokenMapping= new HashMap<String,String >();
	
	static {
		tokenMapping.put(tokens[0],tokens[0]);
		tokenMapping.put(tokens[1],tokens[1]);
		tokenMapping.put(tokens[2],tokens[2]);
		tokenMapping.put(tokens[3],tokens[3]);
		tokenMapping.put(tokens[4],tokens[4]);
		tokenMapping.put(tokens[5],tokens[5]);
		tokenMapping.put(tokens[6],tokens[6]);
	}
	
	public ContainerNamePatternTokenService()
	{
		initializeSupportedTokenList();
	}

	protected void initializeSupportedTokenList()
	{
		// Called from the constructor and from getSupportedTokens only when the list is null, so
		// each token is added once.
		if(m_supportedTokenList == null)
		{
			m_supportedTokenList = new ArrayList();
		}
		m_supportedTokenList.add(tokens[0]);
		m_supportedTokenList.add(tokens[1]);
		m_supportedTokenList.add(tokens[2]);
		m_supportedTokenList.add(tokens[3]);
		m_supportedTokenList.add(tokens[4]);
		m_supportedTokenList.add(tokens[5]);
		m_supportedTokenList.add(tokens[6]);
	}

	public String getInitializationTemplate()
	{
		// The default pattern, for example "<DESTINATION>_<DATE>", uses no number token.
		return "<DESTINATION>_<DATE>";
	}

	public ArrayList getSupportedTokens() 
	{
		if(m_supportedTokenList == null)
		{
			this.initializeSupportedTokenList();
		}
		return m_supportedTokenList;
	}

	public String getTokenString(Object internalValue) {
		String returnString=null;
		// The match ignores case, so "<NUMBERSTART>" gives "<NUMBERSTART>1" and other tokens come
		// back unchanged. A non-String argument throws ClassCastException.
		if(((String)internalValue).equalsIgnoreCase(tokens[4]))
			returnString=(String)internalValue+"1";
		else
			returnString=(String)internalValue;
		return returnString;
	}

	public Object getTokenValue(Object userText) 
	{
		String returnValue = null;
		if(userText instanceof String)
			returnValue = (String)tokenMapping.get((String)userText) ;
		return (Object) returnValue;
	}

	public String replaceMacrosWithValue(String macroString) 
	{
		if(macroString==null || macroString.length()==0)
			return macroString;
		String returnString = macroString;

		for(int index=0;index<m_supportedTokenList.size();index++)
		{

			String tokenValue = (String)m_supportedTokenList.get(index);
			// Each token is replaced by itself, so "<DESTINATION>_<DATE>" comes back unchanged.
			// The tokens hold no regex metacharacters.
			returnString = returnString.replaceAll(tokenValue, (String)getTokenValue(tokenValue));

		}

		return returnString;
	}

	public Object replaceTokenValuesWithTokens(Object macroString) 
	{

		if(macroString==null || ((String)macroString).length()==0)
			return macroString;
		String returnString = (String)macroString;

		for(Iterator iterator=tokenMapping.keySet().iterator();iterator.hasNext();)
		{
			String key=(String)iterator.next();
			// Every key is mapped, so getTokenValue never returns null here.
			returnString = returnString.replaceAll((String)getTokenValue(key), key);
		}

		return returnString;
	}
}
