package telnerex.reports.util;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.SRMReports.DataSizeUnit;
import telnerex.msgs.SRMReports.ReportSubsystems;
import telnerex.net.XMLServerObject;
import telnerex.newreports.util.ReportErrorInfo;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;

/**
 *	This is a util class for sending report requests to the server and for 
 * mapping capacity units. This class does not store data.
 *   
 */
public final class ReportMessageHelper
{

	/**
	 * Sends an XML request to the communications server and returns the 
	 * information to the caller
	 * @param item the context
	 * @param request the request object
	 * @return Object the server response or the reportErrorInfo object
	 */
    public static Object sendXMLMessageRequest(IContext item, Object request)
    {
    	// The caller has to test the returned object's type: a ReportErrorInfo means failure,
    	// anything else is the response.
    	Object object = null;
    	Object[] result = new Object[1];
    	ReportErrorInfo err = sendXMLMessageRequest(item,request,result);
    	if (err.isSuccess())
    	{
    		object = result[0];
    	}
    	else
    	{
    		object = err;
    	}
    	return object;
    }

	/**
	 * Sends an XML request to the communications server and returns the 
	 * information to the caller.
	 * @param item the context
	 * @param request the request object
	 * @param result the results array; the response is stored in its first element
	 * @return ReportErrorInfo the reports error information for this message.
	 */
    public static ReportErrorInfo sendXMLMessageRequest(IContext item, Object request, Object[] result)
    {
    	return sendXMLMessageRequest(item, request, null, result);
    }
    	
	/**
	 * Sends an XML request to the communications server and returns the 
	 * information to the caller
	 * @param item the context
	 * @param request the request object
	 * @param component Parent component to pass to the XMLServerObject
	 * @param result the results array; the response is stored in its first element
	 * @return ReportErrorInfo the reports error information for this message.
	 */
    public static ReportErrorInfo sendXMLMessageRequest(IContext item, Object request, Component component, Object[] result)
    {
       	ReportErrorInfo err = new ReportErrorInfo();
       	ArrayList errArr = new ArrayList();
       	// Errors are gathered into errArr instead of being thrown, so an empty list is the only
       	// success test.
       	Object response = telnerex.net.XMLServerObject.getInstance(item).sendRequestAndHandleError(request, component, errArr);
       	if (!errArr.isEmpty())
       	{
       		StringBuilder sb = new StringBuilder();
       		Iterator it = errArr.iterator();
       		while (it.hasNext())
       		{
       			// Each message is followed by a space, so the joined text ends with a trailing
       			// space.
       			sb.append((String)it.next()).append(" ");
       		}
       		err.setSuccess(false);
       		err.setMessage(sb.toString());
       		return err;
       	}
       	else
       	{
       		err.setSuccess(true);
       		// A null or empty result array is allowed; the response is then dropped and only the
       		// status is returned.
       		if ((result != null) && (result.length > 0))
       		{
       			result[0] = response;
       		}
       		return err;
       	}
    }
    
    
    /**
     * Returns a Capacity Formatter that matches the given data size unit
     * @param unit the DataSizeUnit to match
     * @return a Formatter that matches the DataSizeUnit
     */
    public static Capacity.Formatter getCapacityFormatter(DataSizeUnit unit)
    {
    	// The integer is the formatter's unit index, from 0 for BYTES up to 5 for PB. An unlisted
    	// unit falls back to bytes.
    	switch(unit)
    	{
    	case BYTES:
    		return new Capacity.Formatter(0, "BYTES");
    	case KB:
    		return new Capacity.Formatter(1, "KB");
    	case MB:
    		return new Capacity.Formatter(2, "MB");
    	case GB:
    		return new Capacity.Formatter(3, "GB");
    	case TB:
    		return new Capacity.Formatter(4, "TB");
    	case PB:
    		return new Capacity.Formatter(5, "PB");
    	}
    	return new Capacity.Formatter(0, "BYTES");
    }

    /**
     * The match is on getMinFactor alone, so any formatter with a byte-sized factor maps to BYTES,
     * and an unknown factor also maps to BYTES.
     */
    public static DataSizeUnit getDataSizeUnit(Capacity.Formatter formatter)
    {
    	
    	if(formatter.getMinFactor() == Capacity.Formatter.BYTES.getMinFactor())
    	{
    		return DataSizeUnit.BYTES;
    	}
    	else if(formatter.getMinFactor() == Capacity.Formatter.KBYTES.getMinFactor())
    	{
    		return DataSizeUnit.KB;
    	}
    	else if(formatter.getMinFactor() == Capacity.Formatter.MBYTES.getMinFactor())
    	{
    		return DataSizeUnit.MB;
    	}
    	else if(formatter.getMinFactor() == Capacity.Formatter.GBYTES.getMinFactor())
    	{
    		return DataSizeUnit.GB;
    	}
    	else if(formatter.getMinFactor() == Capacity.Formatter.TBYTES.getMinFactor())
    	{
    		return DataSizeUnit.TB;
    	}
    	else if(formatter.getMinFactor() == Capacity.Formatter.PBYTES.getMinFactor())
    	{
    		return DataSizeUnit.PB;
    	}
    	return DataSizeUnit.BYTES;
    }
    
    /**
     * This is a linear search over the enum. It returns null when no subsystem has the given code,
     * so callers must check.
     */
    public static ReportSubsystems getSubsystemInfo(int opType)
	{
		ReportSubsystems[] rTypes = ReportSubsystems.values();
		for(ReportSubsystems rType : rTypes)
		{
			if(rType.getEnumValue() == opType)
			{
				return rType;
			}
		}
		return null;
	}
}
