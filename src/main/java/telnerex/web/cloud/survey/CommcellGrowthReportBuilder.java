/*
 * Converts survey rows of license usage into a CommCellGrowthResp, grouping rows by growth
 * prediction type into one GrowthSummaryEntity each. Each row's comma-separated summary text is
 * parsed into a total, growth rate, loaned and current usage (from the first row of each type
 * only) plus one monthly peak point. Capacity types are scaled into bytes, while count-based types
 * are kept as parsed. A second pass fits each entity into a window of monthsOfTrend+1 months
 * ending at its last row, keyed by "MMM yyyy", fills gaps with empty placeholders and renumbers
 * period ids. The updateStartEndDate overloads store month boundaries as epoch seconds, and
 * processResp hands a finished response to the inherited handleResponse.
 */
package telnerex.web.cloud.survey;

import telnerex.msgs.web.WebReport.CommCellGrowthResp;
import telnerex.msgs.web.WebReport.GrowthPredictionType;
import telnerex.msgs.web.WebReport.GrowthSummaryEntity;
import telnerex.msgs.web.WebReport.GrowthSummaryValue;
import telnerex.web.reports.GrowthReportBuilder;
import telnerex.web.reports.ReportsService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommcellGrowthReportBuilder extends GrowthReportBuilder
{
    
    private static Logger logger = LoggerFactory.getLogger(CommcellGrowthReportBuilder.class);
    
    public CommcellGrowthReportBuilder(ReportsService service)
    {
        super(service);
    }

    public String processResp(CommCellGrowthResp resp)
    {
        return handleResponse(resp);
    }

    /**
     * Preconditions: every cell's last value list has at least seven entries, and entry 6 splits
     * on commas into at least five parts (six for capacity types), each shaped "label: number". A
     * missing index or an unparseable number throws and aborts the whole conversion. monthsOfTrend
     * is unboxed, so null throws.
     */
    public CommCellGrowthResp convertIntoCommCellGrowthResp(List<Map<String, List>> valuesList, Integer monthsOfTrend)
    {
        CommCellGrowthResp resp = new CommCellGrowthResp();
        Map<GrowthPredictionType, GrowthSummaryEntity> reportsMap = new LinkedHashMap<>();
        // Positions of fields inside a row (REP_TYPE, MONTH, ARRAY_OBJ) and of parts inside the
        // split summary string (the *_STR constants).
        int REP_TYPE = 1;
        int MONTH = 2;
        int ARRAY_OBJ = 6;
        int PERCENT_STR = 0;
        int TOTAL_STR = 1;
        int PEAK_STR = 2;
        int GROWTH_STR = 3;
        int LOAN_STR = 4;
        int CURRENT_USED_STR = 5;
        for(Map<String, List> cell : valuesList)
        {
            Collection<List> valueCollection = cell.values();
            List rowValues = new ArrayList<>();
            // Only the last list of the cell's values is kept, so each cell is expected to carry
            // one row; with several lists, the map's iteration order decides which one is used.
            for(List values : valueCollection)
            {
                rowValues = values;
            }
            GrowthPredictionType repType = getGrowthType(rowValues.get(REP_TYPE).toString());
            GrowthSummaryEntity entityDetails = null;
            String month = rowValues.get(MONTH).toString();
            String[] arr = rowValues.get(ARRAY_OBJ).toString().split(",");
            String totalString = arr[TOTAL_STR];
            String peakString = arr[PEAK_STR];
            String growthString = arr[GROWTH_STR];
            String currentUsedString = "";
            String loanString = "";
            long total = 0;
            long loaned = 0;
            long peak = 0;
            float growth = 0f;
            float currentUsed = 0f;
            // Entity-level figures come only from the first row seen for a type. Later rows of
            // that type only add peak points, and each entity is added to resp once, in first-seen
            // order.
            if(reportsMap.get(repType) == null)
            {
                entityDetails = new GrowthSummaryEntity();
                entityDetails.setEntityType(repType);
                reportsMap.put(repType, entityDetails);
                resp.getDetails().add(entityDetails);
                // indexOf(":")+2 skips the colon and the one space after it, so "Growth: 1.5"
                // gives "1.5".
                growthString = growthString.substring(growthString.indexOf(":")+2);
                growth = Float.parseFloat(growthString);
                if(isCALUsage(repType))
                {
                    // Count-based types keep the raw number. A total of zero or less becomes -2,
                    // current usage comes from part 4, and loaned stays 0.
                    totalString = totalString.substring(totalString.indexOf(":")+2);
                    total = (long)Float.parseFloat(totalString);
                    total = total>0 ? total : -2;
                    currentUsedString = arr[4];
                    currentUsedString = currentUsedString.substring(currentUsedString.indexOf(":")+2);
                    currentUsed = Float.parseFloat(currentUsedString);
                }
                else
                {
                    loanString = arr[LOAN_STR];
                    currentUsedString = arr[CURRENT_USED_STR];
                    // Capacity parts end in a space and a unit word, so only the text between
                    // "label: " and the last space is kept. For example, "Total: 5" followed by a
                    // unit word gives "5".
                    totalString = totalString.substring(totalString.indexOf(":")+2, totalString.lastIndexOf(" "));
                    loanString = loanString.substring(loanString.indexOf(":")+2, loanString.lastIndexOf(" "));
                    currentUsedString = currentUsedString.substring(currentUsedString.indexOf(":")+2, currentUsedString.lastIndexOf(" "));
                    total = (long)Float.parseFloat(totalString);
                    loaned = (long)Float.parseFloat(loanString);
                    currentUsed = Float.parseFloat(currentUsedString);
                    growth = growth*1024*1024*1024; //converting GB to bytes.
                    // Growth is scaled by 1024^3, so 1.5 becomes 1610612736. Total is scaled by
                    // 1024^4 in long arithmetic, so 5 becomes 5497558138880; zero or negative
                    // becomes the -2 marker.
                    total = total>0 ? total*1024*1024*1024*1024 : -2;
                }
                entityDetails.setGrowthRate(growth);
                entityDetails.setMaxEntityValue(total);
                entityDetails.setLoanedValue(loaned);
                entityDetails.setCurrentUsed(currentUsed);
            }
            else
            {
                entityDetails = reportsMap.get(repType);
            }
            // A peak is read from every row, including the first row of each type.
            if(isCALUsage(repType))
            {
                peakString = peakString.substring(peakString.indexOf(":")+2);
                peak = (long)Float.parseFloat(peakString);
            }
            else
            {
                // The trailing unit is removed only when a space remains, so a bare number also
                // parses. For example, 2.5 becomes (long)(2.5*1024^4) = 2748779069440.
                peakString = peakString.substring(peakString.indexOf(":")+2, peakString.length());
                if(peakString.indexOf(" ")!=-1)
                {
                    peakString = peakString.substring(0, peakString.lastIndexOf(" "));
                }
                peak = (long)(Float.parseFloat(peakString)*1024*1024*1024*1024);
            }
            GrowthSummaryValue row = new GrowthSummaryValue();
            entityDetails.getDetails().add(row);
            updateStartEndDate(row, month);
            row.setEntityValue(peak);
            row.setDoNotPlot(false);
            row.setIsPredicted(false);
            // Provisional id: the 1-based position of the row within its entity. The second pass
            // replaces it.
            row.setPeriodId(entityDetails.getDetails().size());
        }

        // For each entity, builds a window that ends at the entity's last-added row, treated as
        // its latest month, and replaces the entity's row list with that window.
        for(GrowthSummaryEntity entityDetails : resp.getDetails())
        {
            List<GrowthSummaryValue> details = entityDetails.getDetails();
            GrowthSummaryValue summaryLast = details.get(details.size()-1);
            // dateStart is in epoch seconds, hence the multiplication by 1000.
            Date date = new Date(summaryLast.getDateStart()*1000);
            int months = 12-details.size();
            List<GrowthSummaryValue> list = new ArrayList<>();
            list.add(summaryLast);
            Map<String, GrowthSummaryValue> newMap = new LinkedHashMap<>();
            SimpleDateFormat df = new SimpleDateFormat("MMM yyyy");
            String key = df.format(date);
            newMap.put(key, summaryLast);
            // Steps back one month per pass from the last row, adding a placeholder that has only
            // start and end dates. Calendar is lenient, so MONTH-1 from January gives December of
            // the previous year.
            for(int month=0;month<monthsOfTrend;month++)
            {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                cal.set(Calendar.MONTH, cal.get(Calendar.MONTH)-1);
                Date last = cal.getTime();
                GrowthSummaryValue summaryNew = new GrowthSummaryValue();
                updateStartEndDate(summaryNew, last);
                list.add(0,summaryNew);
                date = new Date(summaryNew.getDateStart()*1000);
                key = df.format(date);
                newMap.put(key, summaryNew);
            }
            // Real rows are keyed with the same "MMM yyyy" format; a month that appears twice
            // keeps the later row.
            Map<String, GrowthSummaryValue> dataMap = new LinkedHashMap<>();
            for(GrowthSummaryValue data : details)
            {
                date = new Date(data.getDateStart()*1000);
                key = df.format(date);
                dataMap.put(key, data);
            }
            // Putting an existing key replaces the placeholder but keeps its position, so the
            // newest-first window order is preserved. Real months outside the window are appended
            // after it.
            for(String dataKey : dataMap.keySet())
            {
                newMap.put(dataKey, dataMap.get(dataKey));
            }
            int id = newMap.size();
            entityDetails.getDetails().clear();
            int count = 0;
            // newMap is newest-first, so inserting each value at index 0 and stopping after
            // monthsOfTrend+1 entries gives an oldest-first list. Example: monthsOfTrend=3 with
            // rows for Jan to Apr 2024 gives newMap Apr, Mar, Feb, Jan with ids 4, 3, 2, 1, and
            // the list Jan, Feb, Mar, Apr. Ids count down from newMap.size(), so appended months
            // outside the window raise every id.
            for(String dataKey : newMap.keySet())
            {
                if(count == monthsOfTrend+1)
                {
                    break;
                }
                GrowthSummaryValue value = newMap.get(dataKey);
                value.setPeriodId(id--);
                entityDetails.getDetails().add(0,value);
                count++;
            }
        }
        logger.debug("Successfully converted survey data to CommCellGrowthResp.");
        return resp;
    }
    /**
     * True for the count-based types, whose values are parsed as plain numbers instead of having a
     * unit stripped and being scaled to bytes.
     */
    private boolean isCALUsage(GrowthPredictionType type)
    {
        switch(type)
        {
            case AGG_LICS_USERS:
            case AGG_LICS_PROTECTED_VMS:
            case AGG_LICS_VM_SOCKETS:
            case AGG_LICS_ARCHIVED_MAILBOXES:
            case AGG_LICS_CI_OBJECTS:
            case AGG_LICS_MAILBOX_ARCHIVED_SOLUTION:
                return true;
        }
        return false;
    }
    /**
     * Maps the row's type label to a prediction type, ignoring case for every label except the
     * last one. "Backup", "Data Protection" and any unknown label all give AGG_LICS_ENT_BKP.
     */
    private GrowthPredictionType getGrowthType(String type)
    {
     if(type.equalsIgnoreCase("Telnerex Complete"))
     {
         return GrowthPredictionType.AGG_LICS_CV_COMPLETE;
     }
     else if(type.equalsIgnoreCase("Backup"))
     {
         return GrowthPredictionType.AGG_LICS_ENT_BKP;
     }
     else if(type.equalsIgnoreCase("DP Core"))
     {
         return GrowthPredictionType.AGG_LICS_CORE_BKP;
     }
     else if(type.equalsIgnoreCase("Data Protection"))
     {
         return GrowthPredictionType.AGG_LICS_ENT_BKP;
     }
     else if(type.equalsIgnoreCase("Archive"))
     {
         return GrowthPredictionType.AGG_LICS_ENT_ARC;
     }
     else if(type.equalsIgnoreCase("Archive Core"))
     {
         return GrowthPredictionType.AGG_LICS_CORE_ARC;
     }
     else if(type.equalsIgnoreCase("Snapshot"))
     {
         return GrowthPredictionType.AGG_LICS_SNAPSHOT;
     }
     else if(type.equalsIgnoreCase("Replication"))
     {
         return GrowthPredictionType.AGG_LICS_REPLICATION;
     }
     else if(type.equalsIgnoreCase("VM Sockets"))
     {
         return GrowthPredictionType.AGG_LICS_VM_SOCKETS;
     }
     else if(type.equalsIgnoreCase("Protected VMs"))
     {
         return GrowthPredictionType.AGG_LICS_PROTECTED_VMS;
     }
     else if(type.equalsIgnoreCase("Users"))
     {
         return GrowthPredictionType.AGG_LICS_USERS;
     }
     else if(type.equalsIgnoreCase("Archived MailBoxes"))
     {
         return GrowthPredictionType.AGG_LICS_ARCHIVED_MAILBOXES;
     }
     else if(type.equalsIgnoreCase("CI Objects"))
     {
         return GrowthPredictionType.AGG_LICS_CI_OBJECTS;
     }
     else if(type.equals("Mailbox Archive Solution"))
     {
         return GrowthPredictionType.AGG_LICS_MAILBOX_ARCHIVED_SOLUTION;
     }
        return GrowthPredictionType.AGG_LICS_ENT_BKP;
    }

    /**
     * Parses month as "MMM yyyy" with English month names. If parsing fails, the stack trace is
     * printed and the current date is used, so the row lands in the current month.
     */
    private void updateStartEndDate(GrowthSummaryValue row, String month)
    {
        SimpleDateFormat df = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
        Date date = new Date();
        try
        {
            date = df.parse(month);
        } catch(ParseException e)
        {
            e.printStackTrace();
        }
        updateStartEndDate(row, date);
    }
    /**
     * Stores the month that contains date as epoch seconds. Start is day 1 at date's time of day;
     * end is one second before that time on day 1 of the next month. For example, a midnight date
     * in March gives March 1 00:00:00 to March 31 23:59:59 local time, and December rolls over to
     * January.
     */
    private void updateStartEndDate(GrowthSummaryValue row, Date date)
    {
        long start=0;
        long end=0;
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DATE, 1);
        Date first = cal.getTime();
        cal.set(Calendar.MONTH, cal.get(Calendar.MONTH)+1);
        Date last = cal.getTime();
        start = first.getTime()/1000;
        end = last.getTime()/1000 - 1;
        row.setDateStart(start);
        row.setDateEnd(end);
    }

    public boolean isExportRequest()
    {
        return false;
    }
}
