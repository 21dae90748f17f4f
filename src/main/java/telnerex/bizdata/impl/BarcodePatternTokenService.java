/*
 * Turns barcode patterns with angle-bracket tokens into their internal form and back. The
 * constructor builds the list of tokens a user may pick, leaving out "<DRIVE>" for a blind
 * library. replaceMacrosWithValue rewrites each listed token through tokenMapping.
 * replaceTokenValuesWithTokens reverses every mapping, whether or not the token is in the list.
 */
package telnerex.bizdata.impl;

import telnerex.bizdata.ITokenService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BarcodePatternTokenService implements ITokenService 
{
	ArrayList m_supportedTokenList= null;
	private boolean isBlindLibrary = false;
	
	/**
	 * Order matters: other code reads tokens by index, with index 3 as "<NUMBERSTART>", 6 as
	 * "<MEDIA_AGENT>" and 7 as "<DRIVE_POOL>".
	 */
	public static String[] tokens={"<DATE>","<TIME>","<DAY>","<NUMBERSTART>","<LIBRARY>","<DRIVE>","<MEDIA_AGENT>","<DRIVE_POOL>"};
	
	/**
	 * Shared by all instances. Only two entries change the text: "<MEDIA_AGENT>" becomes "<HOST>"
	 * and "<DRIVE_POOL>" becomes "<DRIVEPOOL>".
	 */
	public static Map tokenMapping= new HashMap<String,String >();
	
	static {
		tokenMapping.put(tokens[0],"<DATE>");
		tokenMapping.put(tokens[1],"<TIME>");
		tokenMapping.put(tokens[2],"<DAY>");
		tokenMapping.put(tokens[3],"<NUMBERSTART>");
		tokenMapping.put(tokens[4],"<LIBRARY>");
		tokenMapping.put(tokens[5],"<DRIVE>");
		tokenMapping.put(tokens[6],"<HOST>");
		tokenMapping.put(tokens[7],"<DRIVEPOOL>");
	}
	
	public BarcodePatternTokenService(boolean isBlindLibrary)
	{
		this.isBlindLibrary = isBlindLibrary;
		initializeSupportedTokenList();
	}

	protected void initializeSupportedTokenList()
	{
		if(m_supportedTokenList == null)
		{
			m_supportedTokenList = new ArrayList();
		}
		m_supportedTokenList.add(tokens[0]);
		m_supportedTokenList.add(tokens[1]);
		m_supportedTokenList.add(tokens[2]);
		m_supportedTokenList.add(tokens[3]);
		m_supportedTokenList.add(tokens[4]);
		// A blind library never offers "<DRIVE>", so replaceMacrosWithValue leaves that token as
		// typed.
		if(!isBlindLibrary)
			m_supportedTokenList.add(tokens[5]);
		m_supportedTokenList.add(tokens[6]);
		m_supportedTokenList.add(tokens[7]);
	}

	public String getInitializationTemplate()
	{
		return "<DATE>_<NUMBERSTART>1";
	}

	public ArrayList getSupportedTokens() 
	{
		if(m_supportedTokenList == null)
		{
			this.initializeSupportedTokenList();
		}
		// Returns the service's own list, so a caller that changes it changes what
		// replaceMacrosWithValue walks.
		return m_supportedTokenList;
	}

	public String getTokenString(Object internalValue) {
		String returnString=null;
		// The match ignores case, so "<numberstart>" gives "<numberstart>1". An argument that is
		// not a String throws ClassCastException.
		if(((String)internalValue).equalsIgnoreCase(tokens[3]))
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
			// The tokens hold no regex metacharacters, so replaceAll matches them literally. For
			// example, "<MEDIA_AGENT>_<DATE>" becomes "<HOST>_<DATE>".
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
			// HashMap keys come in no set order, but the mapped values do not overlap, so the
			// order does not change the result. "<HOST>" goes back to "<MEDIA_AGENT>".
			returnString = returnString.replaceAll((String)getTokenValue(key), key);
		}

		return returnString;
	}
}
