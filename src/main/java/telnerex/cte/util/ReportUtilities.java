/*
 * Static helpers for report display: measuring text width with a shared Swing label, stripping or
 * building simple HTML markup, formatting byte sizes with unit scaling, choosing axis spacing, and
 * picking capacity, network, duration and count formatters by magnitude. Unit arithmetic goes
 * through sizeTable, which turns each ByteDataSizeEnum constant into its position, so one step
 * between positions means a factor of 1024. The class also holds mutable static state shared by
 * all callers: the current browse directory, a file counter and font fields that are not assigned
 * here.
 */
package telnerex.cte.util;

import telnerex.cte.component.ByteDataSizeEnum;
import telnerex.cte.component.JSLabel;
import telnerex.cte.reports.NetworkFormatter;
import telnerex.cte.reports.util.CapacityFormatter;
import telnerex.cte.reports.util.CountFormatter;
import telnerex.cte.reports.util.DurationFormatter;
import telnerex.cte.reports.util.SecondsDurationFormatter;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.File;
import java.text.NumberFormat;
import java.util.Hashtable;

public final class ReportUtilities 
{
    /**
     * One label is reused for every measurement, so the font set by the two-argument getLineWidth
     * stays in effect for later single-argument calls.
     */
    private final static JSLabel fontMetricsLabel = new JSLabel();


    /**
     * Filled once in the static block with each constant's index in values(). getSizeString treats
     * each index step as a factor of 1024.
     */
    private static Hashtable<ByteDataSizeEnum,Integer> sizeTable;
    static {
        sizeTable = new Hashtable<ByteDataSizeEnum,Integer>();
        for (int i=0;i<ByteDataSizeEnum.values().length;i++)
        {
            sizeTable.put(ByteDataSizeEnum.values()[i], i);
        }
    }

    /** Returns the total strings width in pixels using the specified Font
     *  Uses the FontMetrics object of JSLabel
     * @param nFont - Font
     * @param sString - String
     * @return int - number of pixels
     */
    public static int getLineWidth (Font nFont, String sString)
    {
        fontMetricsLabel.setFont(nFont);
        FontMetrics fm = ReportUtilities.getFontMetrics(ReportUtilities.fontMetricsLabel);
        int nPixels = fm.stringWidth(sString);
        return nPixels;
    }

    /**
     * Measures with whatever font the shared label has at that moment: the last font passed to the
     * two-argument version, or the label's initial font.
     */
    public static int getLineWidth (String sString)
    {
        FontMetrics fm = ReportUtilities.getFontMetrics(ReportUtilities.fontMetricsLabel);
        return fm.stringWidth(sString);
    }

    /**
     * Metrics come from the component's current font, so the font must be set before measuring.
     */
    public static FontMetrics getFontMetrics(Component comp) {
        return comp.getFontMetrics(comp.getFont());
    }

    /**
     * Removes only these exact tag spellings, with the listed letter case and spacing. Closing
     * rows, tables and br become line breaks, and a closing paragraph becomes a space. Entities
     * are decoded after the tags are stripped, so an escaped tag such as &lt;b&gt; survives as
     * literal text. A null input is returned unchanged.
     */
    public static String removeStringHtml(String data) {
        if (data == null) {
            return data;
        }
        data = data.replaceAll("<td align=left, valign=top>", "");
        data = data.replaceAll("<TD  NOWRAP ALIGN=LEFT, VALIGN=TOP>", "");
        data = data.replaceAll("<TD ALIGN=LEFT, VALIGN=TOP>", "");
        data = data.replaceAll("<td nowrap align=left, valign=top>", "");
        data = data.replaceAll("<TD  NOWRAP ALIGN=LEFT, VALIGN=TOP>", "");
        data = data.replaceAll("<tr>", "");
        data = data.replaceAll("<TR>", "");
        data = data.replaceAll("<td>", "");
        data = data.replaceAll("<table>", "");
        data = data.replaceAll("<TABLE CELLSPACING=0 CELLPADDING=0>", "");
        data = data.replaceAll("<html>", "");
        data = data.replaceAll("</html>", "");
        data = data.replaceAll("</HTML>", "");
        data = data.replaceAll("<font size=3>", "");
        data = data.replaceAll("</font>", "");
        data = data.replaceAll("</FONT>", "");
        data = data.replaceAll("</tr>", "\n");
        data = data.replaceAll("</TR>", "\n");
        data = data.replaceAll("</table>", "\n");
        data = data.replaceAll("</TABLE>", "\n");
        data = data.replaceAll("<html><font size=4>", "");
        data = data.replaceAll("<HTML><FONT SIZE=4>", "");
        data = data.replaceAll("&#32;", "");
        data = data.replaceAll("<B>", "");
        data = data.replaceAll("<b>", "");
        data = data.replaceAll("</B>", "");
        data = data.replaceAll("</b>", "");
        data = data.replaceAll("</I>", "");
        data = data.replaceAll("</i>", "");
        data = data.replaceAll("<I>", "");
        data = data.replaceAll("<i>", "");
        data = data.replaceAll("<br>", "\n");
        data = data.replaceAll("<BR>", "\n");
        data = data.replaceAll("<p>", "");
        data = data.replaceAll("</p>", " ");
        data = data.replaceAll("<center>", "");
        data = data.replaceAll("</center>", "");
        data = data.replaceAll("&amp;", "&");
        data = data.replaceAll("&lt;", "<");
        data = data.replaceAll("&gt;", ">");
        data = data.replaceAll("&quot;", "\"");
        data = data.replaceAll("&#39;", "\"");
        data = data.replaceAll("<U>", "");
        data = data.replaceAll("<u>", "");
        data = data.replaceAll("</U>", "");
        data = data.replaceAll("</u>", "");   
        data = data.replaceAll("<body>", "");
        data = data.replaceAll("</body>", "");
        data = data.replaceAll("</BODY>", "");
        return data;
    }

    /**
     * Ampersands must be escaped first; if this ran later, the ampersands inside the new &lt;,
     * &gt; and &quot; entities would be escaped again. A null argument throws
     * NullPointerException.
     */
    public static String replaceAllCommonHTMLEntities(String data) {
        data = data.replaceAll("&", "&amp;");
        data = data.replaceAll("<", "&lt;");
        data = data.replaceAll(">", "&gt;");
        data = data.replaceAll("\"", "&quot;");
        data = data.replaceAll("\"", "&#39;");
        return data;
    }
    // Method for convrting data into HTML Format

    public static String getFormattedText(String data, boolean isBold, boolean makeItUnderline, boolean makeItRed) {
        // Example: 'a<b' with only isBold set gives <html><b>a&lt;b</b></html>. Red colouring is
        // added only when underlining is also requested.
        String convText = "<html>";

        // Replace all HTML entities
        data = replaceAllCommonHTMLEntities(data);

        if (isBold) {
            convText += "<b>";
        }

        if (makeItUnderline) {
            if (makeItRed) {
                convText += "<u>" + "<font color=#FF0000>";
            } else {
                convText += "<u>";
            }
        }

        convText += data;
        if (makeItUnderline) {
            if (makeItRed) {
                convText = convText + "</u>" + "</font>";
            } else {
                convText += "</u>";
            }
        }
        if (isBold) {
            convText += "</b>";
        }
        convText += "</html>";

        return convText;
    }

    /**
     * Treats the argument as a count of MB and lets getSizeString scale it to a larger unit once
     * it reaches 1024.
     */
    public static String getChartMBString(long lByte) {
        return ReportUtilities.getSizeString(lByte,ByteDataSizeEnum.MB);
    }
    public static String getSizeString(float fSize,ByteDataSizeEnum byteType) {
        return ReportUtilities.getSizeString(fSize, byteType, false, null);
    }

    /**
     * With isConversionRequired, the size is divided by 1024 for each index step up to
     * newByteType, or multiplied for each step down, and newByteType must then be non-null for the
     * table lookup. Otherwise the largest threshold the value reaches decides how many steps to go
     * up: 1536 in the unit at index i becomes "1.5" in the unit at index i+1. Output uses the
     * default locale with one or two fraction digits, except that whole results for an index-0
     * input, such as 512, print without decimals. A step past the last constant gives "-1".
     */
    public static String getSizeString(float fSize,ByteDataSizeEnum byteType,boolean isConversionRequired,ByteDataSizeEnum newByteType) {
        String retStr = "";
        double dSize =  fSize;
        int nType = sizeTable.get(byteType);
        int newType = nType;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(1);
        //if conversion is requried .. we convert the bytetype
        if (isConversionRequired) {
            newType = sizeTable.get(newByteType);
            int totalShift = Math.abs(nType - newType);
            if (nType < newType) {
                for (int i=0;i<totalShift;i++) {
                    dSize /= 1024;
                }
            } else if (nType > newType) {
                for (int i=0;i<totalShift;i++) {
                    dSize *= 1024;
                }
            }
        } else { //no conversion is required; we automatically calculate byte type
            double divisor = 1024;
            // Thresholds are 1024 raised to the powers 2 to 5, checked from largest down, so only
            // one division happens.
            long oneMB = 1024 * 1024;
            long oneGB = oneMB * 1024;
            long oneTB = oneGB * 1024;
            long onePB = oneTB * 1024;
            if (dSize >= onePB) {
                dSize /= onePB;
                newType = nType + 5;
            }
            else if (dSize >= oneTB) {
                dSize /= oneTB;
                newType = nType + 4;
            }
            else if (dSize >= oneGB) {
                dSize /= oneGB;
                newType = nType + 3;
            }
            else if (dSize >= oneMB) {
                dSize /= oneMB;
                newType = nType + 2;
            }
            else if (dSize >=(divisor) ) {
                dSize /= (divisor);
                newType = nType + 1;
            }
        }
        ByteDataSizeEnum[] bytes = ByteDataSizeEnum.values();
        if (nType == 0) {
            nf.setMinimumFractionDigits(0);
        }
        if (newType >= bytes.length)
             retStr = "-1";
        else
             retStr  = nf.format(dSize) + " " + bytes[newType];
        
        return retStr;
    }

    // Current Browse Directory
    public final static String DEFAULT_BROWSE_DIRECTORY = ".";

    /**
     * Shared by all callers and replaced through setCurrentBrowseDirectory; it starts at the
     * working directory.
     */
    public static File CURRENT_BROWSE_DIRECTORY = new File(".");
    public final static int START_ZOOM_PERCENTAGE_VALUE = 50;
    public final static int END_ZOOM_PERCENTAGE_VALUE = 100;
    public final static int DEFAULT_SCALE = 100;
    public static int fileCount = 0;
    public static final int DEFAULT_TBL_HDR_FONT_SIZE = 10;
    public static final int DEFAULT_TBL_TXT_FONT_SIZE = 10;
    public static final int DEFAULT_REDUCED_SCALE_FOR_ALL_REPORTS = 70;
    protected int scale = ReportUtilities.DEFAULT_REDUCED_SCALE_FOR_ALL_REPORTS;

    public static File getCurrentBrowseDirectory() {
        return CURRENT_BROWSE_DIRECTORY;
    }

    public static void setCurrentBrowseDirectory(File currentBrowseDir) {
        CURRENT_BROWSE_DIRECTORY = currentBrowseDir;
    }

    // Get scale from a percentage String value
    public static int getScaleFromPercentageString(String strPercentValue) {
        // Drops the last character, expected to be the percent sign: "75%" gives 75. An empty
        // string, or text that is not a number before that character, throws.
        return Integer.parseInt(strPercentValue.substring(0, strPercentValue.length() - 1));
    }

    /**
     * Rejects any name containing ? or *. A null name throws NullPointerException.
     */
    public static boolean isValidFileName(String sFileName) {
        if (sFileName.indexOf('?') != -1) {
            return false;
        } else if (sFileName.indexOf('*') != -1) {
            return false;
        } else if (sFileName.matches("[:*?\"<>|]")) {
            return false;
        }
        return true;
    }

    /**
     * returns the nearest suitable rounded off value for a given
     * number and number of desired divisions.
     * This method can be used to determine the Y axis grid spacing for
     * a chart
     **/
    public static long getNumberSpacing(double maxSize, int numDivisions) {
        // Example: maxSize 4500 with 5 divisions gives 900, which is reduced to 9.0 with factor
        // 100 and returned as 900. maxSize 370 with 10 divisions gives 37, which is reduced to
        // 3.7, rounded to 4 and returned as 40. Spacings below 1 are raised to 1.
        double divSize = 0;

        if (numDivisions == 5) {
            divSize = 0.2 * maxSize;
        } else if (numDivisions == 10) {
            divSize = 0.1 * maxSize;
        } else {
            divSize = maxSize / numDivisions;
        }

        if (divSize < 1) {
            return 1;
        }

        long multFactor = 1;
        // Each division by 10 is tracked in multFactor, so the rounded leading digit can be scaled
        // back to the original magnitude.
        while (divSize >= 10) {
            divSize /= 10;
            multFactor *= 10;

        }
        long roundedSize = Math.round(divSize);
        return roundedSize * multFactor;
    }

    /**
     * Any unit without a case keeps the BYTES default. A null unit throws NullPointerException at
     * the switch.
     */
    public static CapacityFormatter getCapacityFormatter(ByteDataSizeEnum dataSizeUnit) {
        CapacityFormatter formatter = CapacityFormatter.BYTES;
        switch (dataSizeUnit) {
            case BYTES:
                formatter = CapacityFormatter.BYTES;
                break;
            case KB:
                formatter = CapacityFormatter.KBYTES;
                break;
            case MB:
                formatter = CapacityFormatter.MBYTES;
                break;
            case GB:
                formatter = CapacityFormatter.GBYTES;
                break;
            case TB:
                formatter = CapacityFormatter.TBYTES;
                break;
            case PB:
                formatter = CapacityFormatter.PBYTES;
                break;
            case EB:
                formatter = CapacityFormatter.EBYTES;
                break;
        }//end switch
        return formatter;
    }

    /**
     * The reverse mapping defaults to GB, not BYTES, when the formatter matches none of the listed
     * constants.
     */
    public static ByteDataSizeEnum getDataSizeUnit(CapacityFormatter capacityFormatter) {
        ByteDataSizeEnum dataSizeUnit = ByteDataSizeEnum.GB;
        if (capacityFormatter.equals(CapacityFormatter.BYTES)) {
            dataSizeUnit = ByteDataSizeEnum.BYTES;
        } else if (capacityFormatter.equals(CapacityFormatter.KBYTES)) {
            dataSizeUnit = ByteDataSizeEnum.KB;
        } else if (capacityFormatter.equals(CapacityFormatter.MBYTES)) {
            dataSizeUnit = ByteDataSizeEnum.MB;
        } else if (capacityFormatter.equals(CapacityFormatter.GBYTES)) {
            dataSizeUnit = ByteDataSizeEnum.GB;
        } else if (capacityFormatter.equals(CapacityFormatter.TBYTES)) {
            dataSizeUnit = ByteDataSizeEnum.TB;
        } else if (capacityFormatter.equals(CapacityFormatter.PBYTES)) {
            dataSizeUnit = ByteDataSizeEnum.PB;
        } else if (capacityFormatter.equals(CapacityFormatter.EBYTES)) {
            dataSizeUnit = ByteDataSizeEnum.EB;
        }//end if-else
        return dataSizeUnit;
    }

    /**
     * Scans from the last formatter to the first and returns the first one whose minimum factor
     * the value reaches. With thresholds in ascending order, this picks the largest unit that
     * fits. Values below every threshold get the first formatter.
     */
    public static CapacityFormatter getCapacityFormatter(double factor) {
        CapacityFormatter defaultFormatter = null;
        for (int i = CapacityFormatter._formats.length - 1; i >= 0; i--) {
            CapacityFormatter testFormatter = CapacityFormatter._formats[i];
            if (factor >= testFormatter.getMinFactor()) {
                defaultFormatter = testFormatter;
                return defaultFormatter;
            }
        }
        return CapacityFormatter._formats[0];
    }

    /**
     * mbSupport chooses between the MB-capable list and the standard list.
     */
    public static CapacityFormatter getCapacityFormatter(double factor,boolean mbSupport) {
        if (mbSupport)
            return getCapacityFormatterWithMB(factor);
        else
            return getCapacityFormatter(factor);
    }

    /**
     * Same scan over the MB-capable list, except that each threshold is divided by 1024*1024
     * before the comparison.
     */
    public static CapacityFormatter getCapacityFormatterWithMB(double factor) {

        CapacityFormatter defaultFormatter = null;
        for (int i = CapacityFormatter._formatsWithMB.length - 1; i >= 0; i--) {
            CapacityFormatter testFormatter = CapacityFormatter._formatsWithMB[i];
            if (factor >= (testFormatter.getMinFactor() / (1024 * 1024))) {
                defaultFormatter = testFormatter;
                return defaultFormatter;
            }
        }
        return CapacityFormatter._formatsWithMB[0];
    }

    /**
     * Same highest-index-first threshold scan as getCapacityFormatter, over the network
     * formatters.
     */
    public static NetworkFormatter getNetworkFormatter(double factor) {
        NetworkFormatter defaultFormatter = null;
        for (int i = NetworkFormatter._formats.length - 1; i >= 0; i--) {
            NetworkFormatter testFormatter = NetworkFormatter._formats[i];
            if (factor >= testFormatter.getMinFactor()) {
                defaultFormatter = testFormatter;
                return defaultFormatter;
            }
        }
        return NetworkFormatter._formats[0];
    }

    /**
     * Same threshold scan, over the duration formatters.
     */
    public static DurationFormatter getDurationFormatter(double factor) {

        DurationFormatter defaultFormatter = null;
        for (int i = DurationFormatter._formats.length - 1; i >= 0; i--) {
            DurationFormatter testFormatter = DurationFormatter._formats[i];
            if (factor >= testFormatter.getMinFactor()) {
                defaultFormatter = testFormatter;
                return defaultFormatter;
            }
        }
        return DurationFormatter._formats[0];
    }

    /**
     * isMicroSeconds switches the scan to the microsecond list; either list falls back to its
     * first entry.
     */
    public static SecondsDurationFormatter getSecondsDurationFormatter(double factor, boolean isMicroSeconds) {

        SecondsDurationFormatter defaultFormatter = null;
        SecondsDurationFormatter[] formatsLocal = SecondsDurationFormatter._formats;
        if (isMicroSeconds) {
            formatsLocal = SecondsDurationFormatter._microFormats;
        }
        for (int i = formatsLocal.length - 1; i >= 0; i--) {
            SecondsDurationFormatter testFormatter = formatsLocal[i];
            if (factor >= testFormatter.getMinFactor()) {
                defaultFormatter = testFormatter;
                return defaultFormatter;
            }
        }
        return formatsLocal[0];
    }

    public static SecondsDurationFormatter getSecondsDurationFormatter(double factor) {
    	return getSecondsDurationFormatter(factor, false);
    }
    
    public static SecondsDurationFormatter getMicroSecondsDurationFormatter(double factor) {
    	return getSecondsDurationFormatter(factor, true);
    }

    /**
     * Compares against each formatter's unit value rather than a minimum factor.
     */
    public static CountFormatter getCountFormatter(double factor) {
        CountFormatter defaultFormatter = null;
        for (int i = CountFormatter._formats.length - 1; i >= 0; i--) {
            CountFormatter testFormatter = CountFormatter._formats[i];
            if (factor >= testFormatter.getUnitValue()) {
                defaultFormatter = testFormatter;
                return defaultFormatter;
            }
        }
        return CountFormatter._formats[0];
    }

    /**
     * Ignores factor and always returns the ONES formatter.
     */
    public static CountFormatter getCostFormatter(double factor) {
        return CountFormatter.ONES;
    }

    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 1;
    private int pageOrientation = ReportUtilities.PORTRAIT;
    
    //fonts

    public static Font FONT_LABEL_PLAIN_DEFAULT;
    public static Font FONT_LABEL_BOLD_DEFAULT;


    public static Font FONT_LABEL_PLAIN_12;
    public static Font FONT_LABEL_BOLD_12;
    public static Font FONT_LABEL_PLAIN_14;
    public static Font FONT_LABEL_BOLD_14;



    public static Font FONT_TABLE_PLAIN_DEFAULT;

    public static Font FONT_TABLE_BOLD_DEFAULT;


    public static Font FONT_TREE_PLAIN_DEFAULT;
    public static Font FONT_TREE_BOLD_DEFAULT;
    

}
