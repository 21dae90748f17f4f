/*
 * Converts between CVDate values, which hold whole seconds since the epoch, and display strings,
 * and reads integer request parameters. Formatting multiplies the seconds by 1000 to build a Date,
 * while parsing divides milliseconds by 1000 and narrows the result to int.
 */
package telnerex.web.sprov;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.web.core.FormatUtil;

import jakarta.servlet.http.HttpServletRequest;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SProvUtil {
    
    public static String getDateFormat(){
        return "MM/dd/yyyy";
    }
    
    public static String formatDate(CVDate cvDate){
        // A null date, a missing time or a zero time yields an empty string rather than the epoch.
        if(cvDate == null || cvDate.getTime() == null || cvDate.getTime() == 0)
            return "";
        DateFormat df = FormatUtil.getShortDateFormatter();
        return df.format(new Date((long)cvDate.getTime() * 1000));
    }
    
    public static String formatDateTime(CVDate cvDate){
        if(cvDate == null || cvDate.getTime() == null || cvDate.getTime() == 0)
            return "";
        DateFormat df = FormatUtil.getShortDateTimeFormatter();
        return df.format(new Date((long)cvDate.getTime() * 1000));
    }
    
    public static CVDate parseDate(String date) throws ParseException {
        CVDate cvdate = new CVDate();
        
        SimpleDateFormat sdf = new SimpleDateFormat(getDateFormat());
        // Parses with the fixed MM/dd/yyyy pattern and truncates milliseconds to whole seconds.
        cvdate.setTime((int)(sdf.parse(date).getTime()/1000));
        return cvdate;
    }
    
    public static CVDate parseHours(int hours) throws ParseException {
        CVDate cvdate = new CVDate();
        
        Date today = new Date();
        // Offsets the current time by hours in seconds, so 2 hours adds 7200.
        cvdate.setTime((int)((today.getTime()/1000)+hours*60*60) );
        return cvdate;
    }
    
    public static int getHttpRequestIntParameter(HttpServletRequest httpReq, String paramName){        
        int param = 0;
        try{
            // An absent parameter leaves 0, and a non-numeric value is logged and also returns 0.
            if(httpReq.getParameterMap().containsKey(paramName))
                param = Integer.parseInt(httpReq.getParameter(paramName));
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
        return param;
    }
    
}
