/*
 * A lazily created single instance turns restore option objects into XML text. It keeps each text
 * in an in-memory map and writes a copy to an .xml file named after the entry's key. getInstance
 * is synchronized, so concurrent first calls still create only one instance.
 */
package telnerex.net;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.util.Logger;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class RestoreServerObject 
{
	private static RestoreServerObject instance = null; 
	private HashMap<String,String> map;
	


	public synchronized static RestoreServerObject getInstance()
	{
		if (instance == null)
		{
			instance = new RestoreServerObject();
		}
		
		return instance;	
	}
	
	private RestoreServerObject()
	{
		super();
		map = new HashMap<String,String>();
	}
	
	
	public void  saveRestoreOption (Object restoreOption)
	{
		// convert objToString (xml) 
		String srcMessage = null;
		try {
			srcMessage = XMLEncoder.encode(restoreOption);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("sent xml:"+ srcMessage);
		
		// Keys come from the map size plus one. With two entries stored, the next key is the
		// localized RESTORE text followed by 3.
		int id = map.size();
		id++;
		String restoreId = StringBank.RESTORE.getI18n() +id ;
		map.put(restoreId,srcMessage);
		saveStringAsFile(srcMessage,restoreId);
		
	}
	
	
	private void saveStringAsFile(String s,String fileName)
	{
		DataOutputStream out = null;
	    try 
	    {
	    	FileOutputStream fs = new FileOutputStream("D:\\Projects\\temp\\"+ fileName+".xml");
		    out = new DataOutputStream(fs);
	        // writeBytes keeps only the low eight bits of each char, so characters above that
	        // range are not written intact.
	        out.writeBytes(s.trim());
	    } 
	    catch (IOException ex) 
	    {
	        ex.printStackTrace();
	    } 
	    finally 
	    {
	        // Close failures are only logged, so the caller never sees an exception from this
	        // method.
	        try 
	        {
	            if (out != null)
	            {
	                out.close();
	            }
	        } 
	        catch (IOException e) 
	        {
	            Logger.instance().println(new Object[] {e.getMessage()});
	        }
	    }	
	}
	

}
