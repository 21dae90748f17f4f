/*
 * Collects report content as an ordered list of ReportItem entries through its add methods, then
 * renders that list into the output chosen by buildReport. For PDF and MHTML, getHTMLString walks
 * the list and turns each item into HTML from the MessageFormat templates held in static fields.
 * Along the way, chart components are painted to PNG files in a temporary working folder, and
 * their names are kept in the images list. createTempFolder must run before rendering, because the
 * folder path it sets is used for the images, the stylesheet copy and the HTML file. createPDFFile
 * then gathers the stylesheet, HTML and image bytes into ExportFile entries, createHTMLFile packs
 * the same pieces into a MIME multipart file, and Excel output hands the item list to ExcelHelper
 * instead.
 */
package telnerex.cte.reports.components;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.util.ChartUtils;
import com.jidesoft.grid.DefaultGroupRow;
import com.jidesoft.grid.MultilineTableCellRenderer;
import com.jidesoft.grid.TableModelWrapperUtils;
import com.jidesoft.grid.TreeExpandablePanel;
import com.jidesoft.grid.TreeTable;
import com.jidesoft.grid.TreeTableModel;
import com.jidesoft.utils.Base64;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.table.CVTreeTableRow;
import telnerex.cte.component.table.decorator.ProgressBarTableCellRenderer;
import telnerex.cte.component.table.decorator.ProgressValue;
import telnerex.cte.component.table.renderer.IBulletRenderer;
import telnerex.cte.component.table.renderer.StringNewLineWithState;
import telnerex.cte.component.table.renderer.StringNewLineWithStateRenderer;
import telnerex.cte.reports.util.ReportConverterUtilities;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.ExportFile;
import telnerex.msgs.App.ExportFileType;
import telnerex.qnet.sys.ProcessInfo;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * Instances hold state: added items, generated image names, the image counter and the working
 * folder path all build up on one object. A formatter therefore serves one report, filled first by
 * the add methods and then rendered.
 */
public class ReportFormatter {


    /** List to contain all the items to be created in the report */
    private List<ReportItem> builder = new Vector<ReportItem>();

    /** This list contains the name of all the images generated */
    private List<String> images = new ArrayList<String>();

    /**
     * Every template below is filled by MessageFormat.format. In a MessageFormat pattern the
     * single quote quotes literal text, so a quoted attribute value such as 'BANNER_TITLE' comes
     * out without its quotes. A placeholder written inside single quotes would be printed
     * literally instead of being replaced, so keep any new {n} outside quotes.
     */
    private static final String bannerTitleStr = "<TABLE class='BANNER_TITLE'>"
            + " <TR><TD> {0}</TD></TR>"
            + " </TABLE>";

    private static final String chartTitleStr = "<TABLE class='CHART_TITLE'>"
            + " <TR><TD> {0}</TD></TR>"
            + " </TABLE>";

    /** Template for Text to be centered */
    private final String headerStr = "<CENTER><B><FONT SIZE='+1' COLOR='#0033CC'>{0}</B></FONT></CENTER>  ";

    private static final String labelCenterStr = "<CENTER>{0}</CENTER>";

    private static final String labelLeftStr = "<P CLASS='LEFT'>{0}</P>";

    private static final String cellBold = "<TD class='BOLD'>{0}</TD>";

    private static final String cellNormal = "<TD class='NORMAL'>{0}</TD>";

    /**
     * This is the same content as messagePanelStr but without its own surrounding table, so it can
     * sit as one cell inside a row of the two-chart layout. {0} takes the icon tag and {1} the
     * message.
     */
    private static final String cellMessagePanelStr =
        "<TD class='NORMAL' VALIGN='CENTER'> {0} {1}</TD>";

    /**
     * {0} receives a bare image file name, which is resolved relative to the HTML. This is why the
     * images, the stylesheet and report.html are all placed in the same working folder, and why
     * bodyPart gives each MIME part that bare name as its location.
     */
    private static String cellImageStr = "<TD ALIGN='left'>"
            + " <img id='imageCell'  SRC= {0} >"
            + " </TD>";

    private static final String messagePanelStr = "<TABLE>"
            + " <TR> <TD class='NORMAL' VALIGN='CENTER'> {0} {1}</TD> </TR>"
            + "</TABLE>";

    /**
     * Put wherever a column has nothing to show, so that rows keep the same number of cells.
     */
    private static final String emptyCellStr = "<td>&nbsp;</td>";

    private static String imageStr = "<IMG id='imageCell'  SRC={0}>";

    private static final String cellTitle = "<TD class='CHART_TITLE'>{0}</TD>";

    private static final String cellTitleGray = "<TD class='CHART_CHART_TITLE_GRAY'>{0}</TD>";



    /**
     * Two-cell banner filled from the list stored by addBannerTitle(title, condition). {0} is the
     * left cell and {1} is the right-aligned cell.
     */
    private static final String bannerTwoTitleStr = "<TABLE class='BANNER_TITLE'>"
            + " <TR><TD> {0}</TD><TD ALIGN='RIGHT'> {1}</TD></TR>"
            + " </TABLE>";

    /**
     * Appended after most generated tags, so that the HTML source is broken into lines.
     */
    public static String LINE_SEPARATOR = "\n";


    /** Used to retrieve new image names for images*/
    private int imageIndex = 0; 

    /** Used to generate names for images */
    private final String IMAGE = "IMAGE_";

    /** Used to store extension for images */ 
    private final String EXTENSION = ".png";

    /** Space Char */
    private final String SPACE = new String("&nbsp;");

    /**
     * Five non-breaking spaces that make one indent step. It is used for INDENTED_TEXT items, for
     * each tree level in tree tables, and as the gap after odd-position columns of a data table.
     */
    private final String TAB_SPACE = new String("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");

    private final String EMPTY_STRING = new String("");

    /** Location where the images will be stored */
    private File workingFolder = null;

    private String templateLocation = null;

    /**
     * Defaults to PDF. addChartBannerTitle checks this value when the item is added, not when the
     * report is rendered, so the type must be set before chart banners are added.
     */
    private ConversionType conversionType = ConversionType.PDF;

    private boolean isMultipleCharts = false;

    /**
     * Static, so every ReportFormatter shares one scale value, and setScale on any instance
     * changes it for all of them.
     */
    private static int scale = 100;

    private String paperSize = PaperSizeEnum.Letter.toString();

    /**
     * Values accepted for pageOrientation.
     */
    public static final int PORTRAIT = 1;
    public static final int LANDSCAPE = 2;

    private int pageOrientation = LANDSCAPE;

    public static int fileCount = 0;

    /**
     * Filled only by the EXCEL branch of buildReport, and stays empty for the other conversion
     * types.
     */
    private String exportData = "";

    private boolean createNewFile = true; 

    /**
     * Path of the working folder, set by setFileLocation. It stays empty until createTempFolder
     * succeeds, and every image, stylesheet and HTML path in this class is built by prefixing it.
     */
    private String folder = "";

    /**
     * Filled by createPDFFile in a fixed order: stylesheet first, then the HTML, then one entry
     * per image.
     */
    private List<ExportFile> pdfExportFiles = new ArrayList<ExportFile>();

    public ReportFormatter(){
    }

    /**
     * Writes the shared static field through this instance.
     */
    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getScale() {
        return scale;
    }

    public void setConversionType(ConversionType conversionType) {
        this.conversionType = conversionType;
    }

    public ConversionType getConversionType() {
        return this.conversionType;
    }

    public String getTemplateLoc() {
        return templateLocation;
    }

    public void setTemplateLoc(String templateLoc) {
        this.templateLocation = templateLoc;
    }

    public int getPageOrientation() {
        return pageOrientation;
    }

    public void setPageOrientation(int pageOrientation) {
        this.pageOrientation = pageOrientation;
    }

    public void setPaperSize(String paperSize) {
        this.paperSize = paperSize;
    }

    public String getPaperSize() {
        return paperSize;
    }

    public void setCreateNewFile(boolean newFile) {
        createNewFile = newFile;
    }

    public boolean isCreateNewFile() {
        return createNewFile;
    }

    public boolean isMultipleCharts() {
        return isMultipleCharts;
    }

    public void setIsMultipleCharts(boolean isMultipleCharts) {
        this.isMultipleCharts = isMultipleCharts;
    }	

    /**
     * Each add method appends exactly one ReportItem. Output order is call order, so a report is
     * assembled from top to bottom.
     */
    public void addIndentedText(String message) {
        builder.add(new ReportItem(ReportElementEnum.INDENTED_TEXT, message));
    }

    public void addText(String message) {
        builder.add(new ReportItem(ReportElementEnum.TEXT, message));
    }

    /** To add a line of Bold text */
    public void addBoldText(String message) {
        builder.add(new ReportItem(ReportElementEnum.BOLD_TEXT, message));
    }

    /** Adds a horizontal line */
    public void addHorizontalRule() {
        builder.add(new ReportItem(ReportElementEnum.HORIZONTAL_RULE, null));
    }

    /** Adds a title with two strings */
    public void addBannerTitle(String title, String condition) {
        // Both strings travel as one list value. getHTMLString reads index 0 as the left banner
        // cell and index 1 as the right one.
        List<String> values = new ArrayList<String>();
        values.add(title);
        values.add(condition);

        builder.add(new ReportItem(ReportElementEnum.BANNER_TWO_TITLE_LABEL, values));

    }

    public void addBannerTitle(String title) {
        builder.add(new ReportItem(ReportElementEnum.BANNER_TITLE_LABEL, title));
    }

    public void addChartBannerTitle(String title) {
        // Chart banners are left out entirely for Excel output.
        if (this.conversionType == ConversionType.EXCEL)
            return;
        builder.add(new ReportItem(ReportElementEnum.CHART_BANNER_TITLE_LABEL, title));
    }

    public void addChart(ChartItem chartItem) {
        // Pie charts get their own element kind so that other consumers can tell them apart. The
        // HTML renderer treats CHART and PIE_CHART the same way.
        if (chartItem.isPieChart())
        {
            builder.add(new ReportItem(ReportElementEnum.PIE_CHART, chartItem));
        }
        else
        {
            builder.add(new ReportItem(ReportElementEnum.CHART, chartItem));
        }
    }

    public void addPieChart(ChartItem pieChart) {
        builder.add(new ReportItem(ReportElementEnum.PIE_CHART, pieChart));
    }

    /**
     * getMultipleChartsHTMLString reads list entries 0 and 1 only, so the list must hold at least
     * two charts or rendering fails.
     */
    public void addMultipleChart(List<ChartItem> multiCharts) {
        builder.add(new ReportItem(ReportElementEnum.MULTIPLE_CHARTS, multiCharts));
    }

    public void addNewLine() {
        builder.add(new ReportItem(ReportElementEnum.NEW_LINE, null));
    }

    public void addNewFrame() {
        builder.add(new ReportItem(ReportElementEnum.NEW_FRAME, null));
    }

    /**
     * Drops the most recently added item, and does nothing when the list is empty.
     */
    public void removeLastEntry() {
        int s = builder.size();
        if (s > 0)
            builder.remove(s-1);
    }

    public void addTable(JTable table) {
        TableItem item = new TableItem(table);

        // An empty table becomes a localized no-data text line instead of an empty grid.
        // addTableItem and addTreeTableTable add their table without this check.
        if (table.getRowCount() != 0)
            builder.add(new ReportItem(ReportElementEnum.TABLE, item));
        else
            this.addText(CteStringBank.No_data_found.getI18n());
    }

    public void addTableItem(TableItem item) {
        builder.add(new ReportItem(ReportElementEnum.TABLE, item));
    }

    /**
     * Each element must itself be a Vector row, and the first row sets the column count; see
     * getDataTableHTMLString.
     */
    public void addDataTable(Vector data) {
        builder.add(new ReportItem(ReportElementEnum.DATA_TABLE, data));
    }

    public void addTreeTableTable(JTable table) {
        TableItem item = new TableItem(table);
        // The flag makes getTableHTMLString cast the table to TreeTable, so the JTable passed here
        // must be a TreeTable.
        item.setTreeTable(true);
        builder.add(new ReportItem(ReportElementEnum.TABLE, item));
    }

    public void setColumnCount(int count) {
        // getHTMLString has no case for this item kind, so it adds nothing to HTML output. Only
        // other readers of getBuilder can act on it.
        builder.add(new ReportItem(ReportElementEnum.COLUMN_COUNT, count));
    }


    public void addNewPage() {
        // Page, template, frame and frame-break items, like column counts, produce no HTML; they
        // only mark positions in the item list.
        builder.add(new ReportItem(ReportElementEnum.NEW_PAGE, null));
    }

    public void addNewPage(String template) {
        builder.add(new ReportItem(ReportElementEnum.NEW_PAGE, template));
    }

    public void adjustPageTemplate(String orientation) {
        builder.add(new ReportItem(ReportElementEnum.PAGE_TEMPLATE, orientation));
    }

    public void addFrameBreak() {
        builder.add(new ReportItem(ReportElementEnum.FRAME_BREAK, true));
    }

    public void addFrameBreak(boolean frameBreak) {
        builder.add(new ReportItem(ReportElementEnum.FRAME_BREAK, frameBreak));
    }

    public void addLabelToCenter() {
        // The label items are added with a null value.
        builder.add(new ReportItem(ReportElementEnum.LABEL_CENTER, null));
    }

    public void addLabelToLeft() {
        builder.add(new ReportItem(ReportElementEnum.LABEL_LEFT, null));
    }

    public void addMessagePanel(String message, Icon icon) {
        // The icon is stored next to the message. The HTML renderer later derives an image file
        // name from it through getImageName.
        builder.add(new ReportItem(ReportElementEnum.MESSAGE_PANEL, message, icon));
    }

    public void addLegend(ReportLegend legend) {
        builder.add(new ReportItem(ReportElementEnum.LEGEND, legend));
    }

    public void addReportTitle(HeaderItem headerItem) {
        builder.add(new ReportItem(ReportElementEnum.REPORT_TITLE, headerItem));
    }

    public void addReportSummary(Vector summary) {
        builder.add(new ReportItem(ReportElementEnum.TASK_SUMMARY, summary));
    }

    /**
     * This method builds the report format to the format passed in as parameter
     * @param fileName
     * @param input
     * @return
     */
    @SuppressWarnings("deprecation")
    public boolean buildReport(String fileName, ConversionType input)
    {
        try
        {  

            // PDF and MHTML both render the item list through getHTMLString. EXCEL hands the raw
            // item list to ExcelHelper and keeps its result in exportData. The EXCEL case has no
            // break and runs into default, which only breaks.
            switch (input) {
            case PDF:
                createPDFFile(fileName);
                break;
            case MHTML:
                createHTMLFile(fileName);
                break;
            case EXCEL:
                // create the excel formatter
                ExcelHelper eHelper = new ExcelHelper(ConversionType.EXCEL);
                // indicate that the data will displayed on the web
                eHelper.setWebReport(true);
                // generate the Excel data to be displayed
                exportData = eHelper.generateExportData(builder);
            default:
                break;
            }
        }
        catch (OutOfMemoryError err)
        {
            // Running out of memory is caught separately so that a specific message can be shown.
            // In both failure cases the main frame's cursor is reset and false is returned, so
            // callers only see the boolean.
            CVFrame.instance().resetCursor();
            Utilities.showErrorMessage(CteStringBank.Out_Of_Memory_Error.getI18n(), true);
            err.printStackTrace();
            return false;
        }
        catch (Exception e)
        {
            CVFrame.instance().resetCursor();
            Utilities.showErrorMessage(CteStringBank.Unable_to_save_file.getI18n(), true);
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public List<ReportItem> getBuilder() {
        return builder;
    }

    public String getExportData() {
        return exportData;
    }

    /** This method creates a temp folder to save the images for the report.
     * @return Boolean value
     */
    @SuppressWarnings("deprecation")
    public boolean createTempFolder()
    {
        // Reading the temp directory and creating the folder run inside doPrivileged, so they run
        // with this code's own permissions when a security manager is active. The Boolean from
        // setFileLocation comes back as the action's Object result.
        Object retObj = AccessController.doPrivileged( new PrivilegedAction()
        {
            public Object run()
            {
                //Get the temp directory for the JVM.
                String localtemp = System.getProperty("java.io.tmpdir");
                return setFileLocation(localtemp);
            }
        });

        return (Boolean) (retObj);
    }

    private boolean setFileLocation(String localtemp)
    {
        Logger.write(Logger.INFO, this, "ReportFormatter" ,"report conversion path for temporary files: " + localtemp);
        // The folder name is temp_ followed by a timestamp with second resolution. A folder that
        // already exists with that name is reused rather than treated as an error.
        folder = localtemp + File.separator + "temp_" + getFilenameTimeStamp();
        File localdir = null;

        try 
        {
            localdir = new File(folder);

            if (!localdir.exists() && !localdir.mkdir())
            {
                Logger.write(Logger.ERROR, this, "setFileLocation", "Unable to create temp folder. Images will not be created");
                return false;
            }

            // A folder that exists but cannot be written fails here without a log entry.
            if (!localdir.canWrite()) 
            { 			
                return false; 
            }
            // Files registered with deleteOnExit are deleted at exit in reverse order of
            // registration. Image files registered later in encodeComponent therefore go before
            // this folder, which lets the folder be removed after its contents.
            localdir.deleteOnExit();
            workingFolder = localdir;
        }
        catch(Exception e)
        {
            Logger.write(Logger.ERROR, this, "setFileLocation", "Unable to create temp folder. Images will not be created");
            return false;
        }

        Logger.write(Logger.INFO, this, "ReportFormatter" ,"working folder created");
        return true;
    }

    /**
     * Builds month, day and four-digit year, an underscore, then hour, minute and second.
     * formatNum is applied to every part except the year, and MONTH is zero-based in Calendar,
     * hence the +1.
     */
    private String getFilenameTimeStamp()
    {
        Calendar tempCal = Calendar.getInstance();
        String resultString = "";

        // Create the string that represents the current date and time
        resultString = Utilities.formatNum(tempCal.get (Calendar.MONTH)+1)
        + Utilities.formatNum(tempCal.get (Calendar.DAY_OF_MONTH))
        + tempCal.get(Calendar.YEAR);

        // Create the string for the time
        resultString = resultString + "_";
        resultString = resultString + Utilities.formatNum(tempCal.get (Calendar.HOUR_OF_DAY))
        + Utilities.formatNum(tempCal.get (Calendar.MINUTE))
        + Utilities.formatNum(tempCal.get (Calendar.SECOND));

        return resultString;
    }

    /** Icons are not written out; this always reports success. */
    private boolean encodeImage(Icon icon, String name)
    {
        return true;

    }

    /**
     * Paints a Swing component to a PNG file in the working folder and records its name in images,
     * so that both packagers pick it up. Returns false when any step throws.
     */
    private boolean encodeComponent(JComponent comp, String name, boolean checkExisting)
    {
        try
        {
            // Animation is switched off so that the chart is captured in its final drawn state.
            if (comp instanceof Chart)
                ((Chart)comp).setAnimateOnShow(false);

            // When checking for existing images, an already saved image is reused
            if ((checkExisting && !images.contains(name)) || !checkExisting)
            {
                File imageFile = new File(folder + File.separator + name);
                imageFile.deleteOnExit();

                JComponent c = comp;
                // The image is sized from the component's preferred size. A preferred width or
                // height of zero makes the BufferedImage constructor throw, which the catch below
                // turns into a false return.
                BufferedImage bufferedImage = new BufferedImage(c.getPreferredSize().width, c.getPreferredSize().height, BufferedImage.TYPE_INT_RGB);
                c.print(bufferedImage.getGraphics());
                ChartUtils.writePngToFile(comp, imageFile);
                // Only the bare file name is stored, and readers rebuild the full path by
                // prefixing folder.
                images.add(imageFile.getName());
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Uses post-increment, so the first call yields IMAGE_0.png and the next IMAGE_1.png.
     */
    private String getNewImageName()
    {
        return IMAGE + imageIndex++ + EXTENSION;
    }


    public void createHTMLFile(final String fileName)
    {
        // Rendering has to happen first, because encoding the charts is what fills images. The
        // packaging loop below relies on that list being complete.
        final String htmlString = getHTMLString();	

        URL resource = getClass().getClassLoader().getResource("styleSheets/BlueThemeStyle.css");
        System.out.println("StyleSheets URL: " + resource);

        // save style sheet to working folder
        File destFile = new File(folder +"\\BlueThemeStyle.css");
        System.out.println("StyleSheet destination file: " + destFile.getAbsolutePath());
        InputStream is;
        OutputStream os;
        // Copies the stylesheet from the classpath into the working folder in 2 KB chunks. A
        // failure here is only printed, and packaging carries on.
        try
        {
            is = new BufferedInputStream(resource.openStream());
            os = new BufferedOutputStream(new FileOutputStream(destFile));
            byte buffer[] = new byte[2048];
            while (true)
            {
                int nRead = is.read(buffer);
                // if end of file, break
                if (nRead <= 0)
                    break;
                os.write(buffer, 0, nRead);
            }
            os.flush();
            os.close();
            is.close();

            System.out.println("Stylesheet saved to: " + destFile.getAbsolutePath());
        }
        catch (Exception e)
        {
            System.out.println("Unable to save Stylesheet file");
            e.printStackTrace();
        }

        // A final copy is needed because the anonymous action below can only capture final local
        // variables.
        final File cssFile = destFile;
        AccessController.doPrivileged(new PrivilegedAction<Object>() 
        {
            public Object run()
            {
                try
                {
                    // A session with empty properties is enough, since the message is only written
                    // to a file and never sent.
                    Session msgSession = Session.getInstance(new Properties(), null);
                    MimeMessage message = new MimeMessage(msgSession);
                    // A related multipart keeps the HTML and its resources together. The first
                    // part, here the HTML, is the root by default, and the other parts are matched
                    // to references by their Content-Location; see bodyPart.
                    MimeMultipart multipart = new MimeMultipart("related"); 
                    BodyPart messageBodyPart = new MimeBodyPart();
                    messageBodyPart.setContent(htmlString, "text/html; charset=UTF-8");
                    multipart.addBodyPart(messageBodyPart);

                    if (cssFile != null)
                    {
                        // add stylesheet to the mht
                        multipart.addBodyPart(bodyPart(new FileDataSource(cssFile)));
                    }

                    // Adding all the images to the MHT file
                    for(String strName : images)
                    {
                        // Images are read back from the working folder by name, so encodeComponent
                        // must already have written them there.
                        File tempImageFile = new File(folder + "\\" + strName);
                        multipart.addBodyPart(bodyPart(new FileDataSource(tempImageFile)));
                    }

                    message.setContent(multipart);
                    message.setSubject("MHTML Report");

                    File out = new File(fileName);
                    message.writeTo(new FileOutputStream(out));		

                    // Clean up the images folder
                    if (workingFolder != null)
                    {
                        File[] tempFiles = workingFolder.listFiles();

                        for (int i = 0; i<tempFiles.length; i++)
                        {
                            tempFiles[i].delete();
                        }
                        workingFolder.delete();
                    }
                }						
                catch (Exception e)
                {
                    // Any failure is only printed. The method returns nothing, so callers cannot
                    // tell whether the file was written.
                    e.printStackTrace();
                }

                return null;
            }

        });
    }

    /**
     * Walks the item list in order and appends each item's HTML; item kinds without a case add
     * nothing. Rendering has side effects: chart items write PNG files, append to images and
     * advance imageIndex. Calling it twice therefore writes a second set of images under new
     * names.
     */
    public String getHTMLString()
    {     
        // This local builder hides the item-list field of the same name, which is reached below as
        // this.builder.
        StringBuilder builder = new StringBuilder();
        builder.append("<HTML>").append(LINE_SEPARATOR);
        // The stylesheet is referenced by its bare name. This matches the copy placed next to the
        // HTML file and the Content-Location of the stylesheet part in MHTML output.
        builder.append("<head><link rel='stylesheet' type='text/css' href='BlueThemeStyle.css' />").append(" <meta charset='UTF-8'></head>").append(LINE_SEPARATOR);
        builder.append("<BODY BGCOLOR='#FFFFFF' WIDTH='100%'>").append(LINE_SEPARATOR);

        for(ReportItem item : this.builder)
        {
            switch (item.getProperty()) {
            case TEXT: 
                // Values are inserted unescaped, so any markup inside them is rendered rather than
                // shown as text.
                builder.append(item.getValue()).append("<BR>").append(LINE_SEPARATOR);
                break;

            case BOLD_TEXT: 
                builder.append("<B>").append(item.getValue()).append("</B><BR>");
                break;	

            case HORIZONTAL_RULE: 
                builder.append("<HR>").append(LINE_SEPARATOR);
                break;	

            case BANNER_TITLE_LABEL:
            case CHART_BANNER_TITLE_LABEL:
                // Chart banners use the same template as plain banners in HTML.
                builder.append(MessageFormat.format(bannerTitleStr, item.getValue())).append(LINE_SEPARATOR);
                break;

            case BANNER_TWO_TITLE_LABEL:
                List<?> list = (List<?>)item.getValue();
                builder.append(MessageFormat.format(bannerTwoTitleStr, list.get(0), list.get(1))).append(LINE_SEPARATOR);
                break;	

            case NEW_LINE:
                builder.append("<BR>");
                break;

            case HEADER: 
                builder.append(MessageFormat.format(headerStr, item.getValue()));
                break;	

            case LABEL_CENTER: 
                builder.append(MessageFormat.format(labelCenterStr, item.getValue()));
                break;	

            case LABEL_LEFT: 
                builder.append(MessageFormat.format(labelLeftStr, item.getValue())).append(LINE_SEPARATOR);
                break;	

            case TASK_SUMMARY: 
                builder.append(getSummaryHTMLString((Vector<?>) item.getValue()));
                break;	

            case REPORT_TITLE: 
                builder.append(getTitleHTMLString((HeaderItem)item.getValue()));
                break;	

            case MESSAGE_PANEL: 
                // toString is called on the value, so a message panel needs a non-null message.
                builder.append(getMessagePanelHTMLString(item.getValue().toString(), item.getIcon())).append(LINE_SEPARATOR);
                break;	

            case MULTIPLE_CHARTS: 
                builder.append(getMultipleChartsHTMLString(item.getValue())).append(LINE_SEPARATOR);
                break;	

            case CHART: 
            case PIE_CHART: 
                builder.append(getChartHTMLString(item.getValue())).append(LINE_SEPARATOR);
                break;	

            case TABLE: 
                builder.append(getTableHTMLString(item.getValue())).append(LINE_SEPARATOR);
                break;

            case INDENTED_TEXT: 
                builder.append(TAB_SPACE).append(item.getValue().toString()).append("<BR>").append(LINE_SEPARATOR);
                break;	
            case LEGEND:
                builder.append(getLegendHTMLString((ReportLegend)item.getValue()));
                break;	

            case DATA_TABLE:
                builder.append(getDataTableHTMLString((Vector<?>)item.getValue())).append(LINE_SEPARATOR);
                break;	
            }
        }

        builder.append("</BODY>");
        builder.append("</HTML>");

        return builder.toString();
    }

    /**
     * Each element is a Vector row. Element 0 becomes a bold label cell with its spaces made
     * non-breaking and newlines turned into breaks, and element 1 goes into a normal cell as is.
     * Every row needs at least two elements.
     */
    private String getSummaryHTMLString(Vector<?> vector) {
        StringBuilder builder = new StringBuilder();
        builder.append("<TABLE>");
        Enumeration<?> elements = vector.elements();

        while(elements.hasMoreElements())
        {
            builder.append("<TR>");
            builder.append(LINE_SEPARATOR);
            Vector<?> vec = (Vector<?>)elements.nextElement();

            builder.append(MessageFormat.format(cellBold, getHTMLCompatibleString(vec.elementAt(0).toString())));
            builder.append(MessageFormat.format(cellNormal, vec.elementAt(1)));
            builder.append(LINE_SEPARATOR);
            builder.append("</TR>");
            builder.append(LINE_SEPARATOR);
        }

        builder.append("</TABLE>");
        builder.append(LINE_SEPARATOR);

        return builder.toString();
    }

    /**
     * Wraps each message in a one-element row and renders a single-column table with one row per
     * message. An empty list gives a table with no rows.
     */
    private String getChartMessagesHTMLString(List<String> list) {

        Vector<Vector<String>> vector = new Vector<Vector<String>>();

        for(String item : list)
        {
            Vector<String> tempVec = new Vector<String>();
            tempVec.add(item);
            vector.add(tempVec);
        }

        StringBuilder builder = new StringBuilder();
        builder.append("<TABLE>");
        Enumeration<?> elements = vector.elements();

        while(elements.hasMoreElements())
        {
            builder.append("<TR>");
            builder.append(LINE_SEPARATOR);
            Vector<?> vec = (Vector<?>)elements.nextElement();

            builder.append(MessageFormat.format(cellNormal, vec.elementAt(0).toString()));
            builder.append(LINE_SEPARATOR);
            builder.append("</TR>");
            builder.append(LINE_SEPARATOR);
        }

        builder.append("</TABLE>");
        builder.append(LINE_SEPARATOR);

        return builder.toString();
    }

    /**
     * Starts with a rule and a break, then the centred title. A timestamp line follows when one is
     * set, plus the extra-info line when that is also set. Without a timestamp, a header list with
     * exactly one entry is shown as the subtitle. Longer lists add nothing here, and that list
     * must not be null.
     */
    private String getTitleHTMLString(HeaderItem item) {
        StringBuilder builder = new StringBuilder();
        builder.append("<HR>").append(LINE_SEPARATOR);
        builder.append("<BR>");

        builder.append(MessageFormat.format(headerStr, item.getTitle()));

        if (item.getTimeStamp() != null)
        {
            builder.append(MessageFormat.format(labelCenterStr, item.getTimeStamp()));

            if (item.getExtraInfo() != null)
            {
                builder.append(MessageFormat.format(labelCenterStr, item.getExtraInfo()))	;
            }
        }
        else if(item.getHeaderItem().size() == 1)
        {
            builder.append(MessageFormat.format(labelCenterStr, ((String)item.getHeaderItem().get(0)).toString()));
        }

        return builder.toString();
    }

    /**
     * The info variants always use the info icon's image name, instead of deriving a name from the
     * icon passed in.
     */
    private String getInfoMessagePanelHTMLString(String message, Icon icon) {
        return getMessagePanelHTMLString(message, icon, messagePanelStr, ImageEnum.InfoIcon.getName());
    }

    private String getInfoMessagePanelHTMLString(String message, Icon icon, String template) {
        return getMessagePanelHTMLString(message, icon, template, ImageEnum.InfoIcon.getName());
    }

    private String getMessagePanelHTMLString(String message, Icon icon) {
        return getMessagePanelHTMLString(message, icon, messagePanelStr, getImageName(icon));
    }

    /**
     * Because encodeImage returns true, {0} always becomes an IMG tag naming the given file. The
     * single quotes around the name are part of the argument, not of the pattern, so MessageFormat
     * keeps them.
     */
    private String getMessagePanelHTMLString(String message, Icon icon,
            String template, String name) {

        Object [] objects = new Object[] {"", message};

        if(encodeImage(icon, name))
        {
            objects[0] = "<IMG SRC='" + name + "'>";

        }
        return MessageFormat.format(template, objects);

    }

    /**
     * Renders one chart inside a div: an optional title table, then the message panel when there
     * is no chart component, or else the chart image. With header lines, the image goes into a
     * table below them; the first line is bold only when there is no title, and each further line
     * gets its own row. Without header lines, the image is a bare IMG followed by a break.
     */
    private String getChartHTMLString(Object item) {
        ChartItem chartItem = null;

        chartItem = (ChartItem)item;
        StringBuilder builder1 = new StringBuilder();
        chartItem = (ChartItem)item;

        builder1.append("<div id='chartDiv'>");
        // Title is optional so check if a title exists.
        if (chartItem.getTitle() != null)
        {
            builder1.append(MessageFormat.format(chartTitleStr, chartItem.getTitle())).append(LINE_SEPARATOR);
        }

        if (chartItem.getChart() == null)
        {
            if (chartItem.getMessage() != null)
            {
                builder1.append(getMessagePanelHTMLString(chartItem.getMessage(), chartItem.getIcon()));
            }
        }
        else
        {
            if (chartItem.getHeader() != null && chartItem.getHeader().size() > 0)
            {
                builder1.append("<TABLE  WIDTH='100%' style='page-break-inside:avoid;'>").append(LINE_SEPARATOR);
                builder1.append("<TR>").append(LINE_SEPARATOR);

                if (chartItem.getHeader() != null && chartItem.getHeader().size() > 0)
                {
                    // Header is bold only when there is no title
                    if (chartItem.getTitle() != null)
                        builder1.append(MessageFormat.format(cellNormal, chartItem.getHeader().get(0)));
                    else
                        builder1.append(MessageFormat.format(cellBold, chartItem.getHeader().get(0)));
                }
                else
                {
                    builder1.append(emptyCellStr);
                }

                builder1.append(LINE_SEPARATOR);
                builder1.append("</TR>").append(LINE_SEPARATOR);

                // Next row for the Header 
                for (int i = 1; i < chartItem.getHeader().size(); i++)
                {
                    builder1.append("<TR>").append(LINE_SEPARATOR);
                    builder1.append(MessageFormat.format(cellNormal, chartItem.getHeader().get(i).toString()));
                    builder1.append(LINE_SEPARATOR);
                    builder1.append("</TR>").append(LINE_SEPARATOR);
                }


                // Next row for the Chart 
                builder1.append("<TR>").append(LINE_SEPARATOR);

                // Each call draws a fresh name, so rendering the same chart twice produces two
                // files.
                String imageName = getNewImageName();
                if (encodeComponent(chartItem.getChart(), imageName, false))
                {
                    builder1.append(MessageFormat.format(cellImageStr, imageName));
                }
                else
                {
                    // If encoding fails, the row keeps an empty cell so that the table still has
                    // its chart row.
                    builder1.append(emptyCellStr);
                }

                builder1.append(LINE_SEPARATOR);
                builder1.append("</TR>").append(LINE_SEPARATOR);

                builder1.append("</TABLE>").append(LINE_SEPARATOR);
            }
            else
            {
                String imageName = getNewImageName();
                if (encodeComponent(chartItem.getChart(), imageName, false))
                {
                    builder1.append(MessageFormat.format(imageStr, imageName) + "<BR>");
                }
            }
        }
        builder1.append("</div>");
        // chart related msgs should be printed after the Chart.
        if (chartItem.isChartContainsMsgs())
        {
            builder1.append("<TR>").append(LINE_SEPARATOR);
            String chartMsg = getChartMessagesHTMLString(chartItem.getMsgStrings());
            builder1.append(MessageFormat.format(cellNormal, chartMsg));
            builder1.append("</TR>").append(LINE_SEPARATOR);

        }

        return builder1.toString();
    }

    /**
     * Places several pre-rendered charts side by side: one row of titles, styled grey when the
     * item asks for a title background, then one row of images. Unlike getChartHTMLString, it
     * encodes no component. It uses each item's existing image file, puts only that file's name
     * into the IMG tag, and adds the item's image path to images.
     */
    private String getMultiChartHTMLStringForWeb(List<ChartItem> list)  {
        StringBuilder builder1 = new StringBuilder();
        builder1.append("<TABLE WIDTH='100%'>").append(LINE_SEPARATOR);
        builder1.append("<TR>").append(LINE_SEPARATOR);


        // Row of chart titles 
        for (ChartItem item1 : list)
        {
            builder1.append("<TD>").append(LINE_SEPARATOR);
            // if title background Gray then use different style
            if (item1.isTitleBackground())
                builder1.append(MessageFormat.format(cellTitleGray, item1.getTitle())).append(LINE_SEPARATOR);
            else
                builder1.append(MessageFormat.format(cellBold, item1.getTitle())).append(LINE_SEPARATOR);

            builder1.append("</TD>").append(LINE_SEPARATOR);
            builder1.append(LINE_SEPARATOR);
        }

        builder1.append("</TR>").append(LINE_SEPARATOR);

        // Next row for the Chart 
        for (ChartItem item1 : list)
        {
            builder1.append("<TD>").append(LINE_SEPARATOR);
            File f = new File(item1.getImageFile());
            builder1.append(MessageFormat.format(cellImageStr, f.getName()));
            images.add(item1.getImageFile());
            builder1.append("</TD>").append(LINE_SEPARATOR);
        }

        builder1.append("</TR>").append(LINE_SEPARATOR);
        builder1.append("</TABLE>").append(LINE_SEPARATOR);


        builder1.append("<BR>");


        return builder1.toString();
    }

    /**
     * Single-chart form of the pre-rendered layout: one image cell in a table kept from breaking
     * across pages, with the item's image path added to images.
     */
    private String getChartHTMLStringForWeb(ChartItem item)  {
        StringBuilder builder1 = new StringBuilder();
        builder1.append("<TABLE WIDTH='100%' style='page-break-inside:avoid;'>").append(LINE_SEPARATOR);

        builder1.append("<TR>").append(LINE_SEPARATOR);
        builder1.append("<TD>").append(LINE_SEPARATOR);
        File f = new File(item.getImageFile());
        builder1.append(MessageFormat.format(cellImageStr, f.getName()));
        images.add(item.getImageFile());
        builder1.append("</TD>").append(LINE_SEPARATOR);

        builder1.append("</TR>").append(LINE_SEPARATOR);
        builder1.append("</TABLE>").append(LINE_SEPARATOR);


        builder1.append("<BR>");


        return builder1.toString();
    }

    /**
     * Lays out the first two charts of the list as the two columns of one table. The rows are a
     * title row when both have titles, a row with each first header line, further header-line
     * rows, a chart-or-message row, and an optional chart-message row. count1 and count2 hold each
     * item's header length. count takes the second item's header length when that list is
     * non-null, and otherwise the first's.
     */
    private String getMultipleChartsHTMLString(Object items) {
        List<?> list = (List<?>) items;
        ChartItem chartItem1 = null;

        chartItem1 = (ChartItem)list.get(0);

        ChartItem chartItem2 = (ChartItem)list.get(1);

        int count = 0;
        int count1 = 0;
        int count2 = 0;

        if (chartItem1.getHeader() != null)
        {
            count = chartItem1.getHeader().size();
            count1 = chartItem1.getHeader().size();
        }

        if (chartItem2.getHeader() != null)
        {
            count = chartItem2.getHeader().size();
            count2 = chartItem2.getHeader().size();
        }

        StringBuilder builder1 = new StringBuilder();
        builder1.append("<TABLE  WIDTH='100%'>").append(LINE_SEPARATOR);

        if (chartItem1.getTitle() != null && chartItem2.getTitle() != null)
        {
            builder1.append("<TR>").append(LINE_SEPARATOR);
            builder1.append(MessageFormat.format(cellTitle, chartItem1.getTitle())).append(LINE_SEPARATOR);
            builder1.append(LINE_SEPARATOR);
            builder1.append(MessageFormat.format(cellTitle, chartItem2.getTitle())).append(LINE_SEPARATOR);
            builder1.append(LINE_SEPARATOR);
            builder1.append("</TR>").append(LINE_SEPARATOR);
        }


        builder1.append("<TR>").append(LINE_SEPARATOR);

        if (chartItem1.getHeader() != null && chartItem1.getHeader().size() > 0)
        {
            if (chartItem1.getTitle() != null)
                builder1.append(MessageFormat.format(cellNormal, chartItem1.getHeader().get(0)));
            else
                builder1.append(MessageFormat.format(cellBold, chartItem1.getHeader().get(0)));
        }
        else
        {
            builder1.append(emptyCellStr);
        }

        if (chartItem2.getHeader() != null && chartItem2.getHeader().size() > 0)
        {
            if (chartItem2.getTitle() != null)
                builder1.append(MessageFormat.format(cellNormal, chartItem2.getHeader().get(0)));
            else
                builder1.append(MessageFormat.format(cellBold, chartItem2.getHeader().get(0)));
        }
        else
        {
            builder1.append(emptyCellStr);
        }

        builder1.append(LINE_SEPARATOR);
        builder1.append("</TR>").append(LINE_SEPARATOR);

        // Next row for the Header 
        for (int i = 1; i < count; i++)
        {
            builder1.append("<TR>").append(LINE_SEPARATOR);

            if (i < count1)
            {
                builder1.append(MessageFormat.format(cellNormal, chartItem1.getHeader().get(i).toString()));
            }
            else if (i == count1 && chartItem1.getChart() == null)
            {
                builder1.append(getInfoMessagePanelHTMLString(chartItem1.getMessage(), chartItem1.getIcon(), cellMessagePanelStr));
            }
            else
            {
                builder1.append(emptyCellStr);
            }

            builder1.append(LINE_SEPARATOR);

            if (i < count2)
            {
                builder1.append(MessageFormat.format(cellNormal, chartItem2.getHeader().get(i).toString()));
            }
            else if (i >= count2 && chartItem2.getChart() == null)
            {
                builder1.append(getInfoMessagePanelHTMLString(chartItem2.getMessage(), chartItem2.getIcon(), cellMessagePanelStr));
            }
            else
            {
                builder1.append(emptyCellStr);
            }

            builder1.append(LINE_SEPARATOR);
            builder1.append("</TR>").append(LINE_SEPARATOR);
        }

        // Next row for the Chart or Message Box 
        builder1.append("<TR>").append(LINE_SEPARATOR);

        // Bottom row: each column shows its chart image, or else its message panel with the info
        // icon, or else an empty cell. A failed encode also leaves an empty cell.
        if (chartItem1.getChart() != null)
        {
            String imageName = getNewImageName();
            if (encodeComponent(chartItem1.getChart(), imageName, false))
            {
                builder1.append(MessageFormat.format(cellImageStr, imageName));
            }
            else
            {
                builder1.append(emptyCellStr);
            }
        }
        else if (chartItem1.getMessage() != null)
        {
            builder1.append(getInfoMessagePanelHTMLString(chartItem1.getMessage(), chartItem1.getIcon(), cellMessagePanelStr));
        }
        else
        {
            builder1.append(emptyCellStr);
        }

        builder1.append(LINE_SEPARATOR);
        if (chartItem2.getChart() != null)
        {
            String imageName = getNewImageName();
            if (encodeComponent(chartItem2.getChart(), imageName, false))
            {
                builder1.append(MessageFormat.format(cellImageStr, imageName));
            }
            else
            {
                builder1.append(emptyCellStr);
            }
        }
        else if (chartItem2.getMessage() != null)
        {
            builder1.append(getInfoMessagePanelHTMLString(chartItem2.getMessage(), chartItem2.getIcon(), cellMessagePanelStr));
        }
        else
        {
            builder1.append(emptyCellStr);
        }
        builder1.append("</TR>").append(LINE_SEPARATOR);

        // The message row appears when either chart carries messages. The other column then gets
        // an empty cell, so the row keeps two columns.
        if (chartItem1.isChartContainsMsgs() || chartItem2.isChartContainsMsgs())
        {
            builder1.append("<TR>");

            if (chartItem1.isChartContainsMsgs())
            {
                String chartMsg = getChartMessagesHTMLString(chartItem1.getMsgStrings());
                builder1.append(MessageFormat.format(cellNormal, chartMsg));
            }
            else
            {
                builder1.append(emptyCellStr);
            }

            if (chartItem2.isChartContainsMsgs())
            {
                String chartMsg = getChartMessagesHTMLString(chartItem2.getMsgStrings());
                builder1.append(MessageFormat.format(cellNormal, chartMsg));
            }
            else
            {
                builder1.append(emptyCellStr);
            }

            builder1.append("</TR>").append(LINE_SEPARATOR);
        }

        builder1.append("</TABLE>").append(LINE_SEPARATOR);


        builder1.append("<BR>");

        return builder1.toString();
    }

    /**
     * Replaces every space with &nbsp; so column text does not wrap or collapse, and turns
     * newlines into <BR>. Other characters such as < and & are passed through unescaped.
     */
    private String getHTMLCompatibleString(String string)
    {
        return string.replaceAll(" ", SPACE).replaceAll("\n", "<BR>");
    }    

    /**
     * Splits on newlines after replacing spaces, and emits one <LI> per non-empty line. For
     * example, "a b\n\nc" gives <LI>a&nbsp;b</LI><LI>c</LI>.
     */
    private String getHTMLCompatibleBulletString(String string)
    {
        String strings[] = string.replaceAll(" ", SPACE).split("\n");
        
        StringBuilder outString = new StringBuilder();
        for (int i = 0; i < strings.length; ++i)
        {
            String str = strings[i];
            if (str != null && str.length() > 0)
            {
                outString.append("<LI>");
                outString.append(strings[i]);
                outString.append("</LI>");
            }
        }
        
        return outString.toString();
    }    

    /**
     * Tree tables go to the tree renderer. An empty plain table that has a table panel shows that
     * panel's message with the info icon, and every other table becomes a grid.
     */
    private String getTableHTMLString(Object obj)  {
        StringBuilder str = new StringBuilder();

        TableItem item = (TableItem)obj;
        JTable table = item.getTable();
        if (item.isTreeTable())
        {
            str.append(getHTMLStringForTreeTable((TreeTable)table));
        }
        else
        {
            if (table.getRowCount() == 0 && item.getTablePanel() != null)
            {
                str.append(getInfoMessagePanelHTMLString(item.getTablePanel().getMessage(), item.getTablePanel().getMessageIcon()));
            }
            else
            {
                str.append(getHTMLStringForTable(item));
            }
        }

        return str.toString();
    }

    /**
     * Derives the file name from an ImageIcon's description: it keeps the part after the last
     * slash, cuts at the first dot and adds .png. For example, images/info.gif gives info.png.
     * Icons that are not ImageIcons, or that have no description, get a generated IMAGE_n.png
     * name.
     */
    private String getImageName(Icon icon)
    {
        String name = "";

        if (icon instanceof ImageIcon && ((ImageIcon)icon).getDescription() != null)
        {
            String desc = ((ImageIcon)icon).getDescription();

            if(desc.indexOf("/") != -1 && desc.lastIndexOf("/") <desc.length())
            {
                desc = desc.substring(desc.lastIndexOf("/")+1);
            }

            if(desc.indexOf(".") != -1)
            {
                desc = desc.substring(0, desc.indexOf("."));
            }

            if (desc.length() < 0)
            {
                name = getNewImageName();	
            }
            else
            {
                name = desc + EXTENSION;
            }
        }
        else
        {
            name = getNewImageName();
        }

        return name;
    }

    /**
     * Renders a JTable as an HTML grid with striped rows, converting each cell through the
     * renderer the table uses for it. Columns whose class default renderer is a bullet renderer
     * get no header cell. Per cell, values under a bullet renderer are held back and shown in
     * full-width rows under the data row, one row per bullet column.
     */
    private String getHTMLStringForTable(TableItem tableItem)
    {
        JTable table = tableItem.getTable();
        List<?> hiddenColumns = tableItem.getHiddenHeaderList();

        TableCellRenderer renderers[] = new TableCellRenderer[table.getColumnCount()];
        for (int i = renderers.length - 1; i >= 0; i--)
        {
            TableCellRenderer r = table.getDefaultRenderer(table.getColumnClass(i));
            if (r instanceof javax.swing.JLabel)
            {
                renderers[i] = r;
            }
            else
            {
                renderers[i] = null;
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append("<TABLE  CLASS='REPORT' >").append(LINE_SEPARATOR);

        TableColumnModel cm = table.getColumnModel();

        // actualColCount counts only the header cells actually written, and it becomes the colspan
        // of the bullet rows.
        int cc = table.getColumnCount();
        int actualColCount = 0;
        for (int col = 0; col < cc; col++)
        {
        	if (table.getDefaultRenderer(table.getColumnClass(col)) instanceof IBulletRenderer)
        		continue;
        	
            builder.append("<TH CLASS='REPORT_HEADER' >");
            // A hidden column still gets a cell but shows a blank header. Hidden columns are
            // matched by their header text.
            if (hiddenColumns != null && hiddenColumns.contains(cm.getColumn(col).getHeaderValue().toString()))
                builder.append(SPACE);
            else
                builder.append(getHTMLCompatibleString(cm.getColumn(col).getHeaderValue().toString()));

            builder.append("</TH>").append(LINE_SEPARATOR);
            ++actualColCount;
        }

        for (int row = 0; row < table.getRowCount(); row++)
        {
            // Even rows use LIGHT_GRAY and odd rows LIGHT_BLUE. The bullet rows below a data row
            // reuse that row's class.
            if ((row % 2) == 0)
                builder.append("<TR CLASS='LIGHT_GRAY'>").append(LINE_SEPARATOR);
            else
                builder.append("<TR CLASS='LIGHT_BLUE'>").append(LINE_SEPARATOR);
            
            // The TreeMap orders bullet rows by column header name, not by column position. Two
            // bullet columns with the same header keep only the later value.
            Map<String, String> bulletColVals = new TreeMap<String, String>();

            for (int col = 0; col < table.getColumnCount(); col++)
            {
            	boolean useCenter = false, isBullet = false;
                // Values are read through view indices, so the sorting and column order shown on
                // screen carry into the report.
                Object val = table.getValueAt(row, col);
                String tempString = EMPTY_STRING;

                /* Check for null values */
                if (val == null)
                {
                    tempString = SPACE;
                }
                else
                {
                    TableCellRenderer tableCellRenderer =
                        table.getCellRenderer(row, col);

                    if (tableCellRenderer == null)
                    {
                        tempString = getHTMLCompatibleString(val.toString());
                    }
                    else if(tableCellRenderer instanceof MultilineTableCellRenderer)
                    {
                        tempString = getHTMLCompatibleString(val.toString());
                    }
                    else if (tableCellRenderer instanceof ProgressBarTableCellRenderer)
                    {
                        // For progress cells the renderer component is requested. A progress bar
                        // gives its value with a percent sign, so 42 becomes 42 %. Otherwise a
                        // ProgressValue prints its own text, and any other value leaves the cell
                        // blank.
                        if (tableCellRenderer.getTableCellRendererComponent(table,
                                val, false, false, row, col) instanceof JProgressBar)
                        {
                            JProgressBar progressBar = (JProgressBar)
                            tableCellRenderer.getTableCellRendererComponent(table,
                                    val, false, false, row, col);
                            tempString = Integer.toString(progressBar.getValue()) + " %";
                        }
                        else if (val instanceof ProgressValue)
                        {
                            tempString = val.toString();
                        }
                    }
                    else if (tableCellRenderer instanceof StringNewLineWithStateRenderer)
                    {
                        // Values of another type under this renderer leave the cell blank.
                        if (val instanceof StringNewLineWithState)
                        {
                            tempString = ((StringNewLineWithState)val).getDisplayText();
                        }
                    }
                    // Bullet columns are printed as an indented row below the corresponding normal data row
                    else if (tableCellRenderer instanceof IBulletRenderer)
                    {
                        // Setting isBullet keeps the value out of the data row, and bulletColVals
                        // holds it for the rows added after this one.
                        tempString = getHTMLCompatibleBulletString(val.toString());
                        bulletColVals.put(cm.getColumn(col).getHeaderValue().toString(), tempString);
                        isBullet = true;
                    }
                    else if (val instanceof Boolean)
                    {
                        // Booleans print as the localized yes and no words.
                        tempString = (((Boolean)val).booleanValue() ?
                                ReportConverterUtilities.getLocalizedString(CteStringBank.Yes) :
                                    ReportConverterUtilities.getLocalizedString(CteStringBank.No));
                    }
                    else if (val instanceof DefaultGroupRow)
                    {
                        // A group row prints its text only when its renderer returns an expandable
                        // panel; otherwise the cell stays blank.
                        if (tableCellRenderer.getTableCellRendererComponent(table,
                                val, false, false, row, col) instanceof TreeExpandablePanel)
                            tempString = val.toString();
                    }
                    else if (val instanceof String)
                    {
                        tempString = val.toString();
                    }
                    else
                    {
                        // The renderer must return a JLabel here, because its alignment, text and
                        // icon are read. A centred label switches the cell to the REPORT_CENTER
                        // class.
                        JLabel cellLabel = (JLabel)tableCellRenderer.getTableCellRendererComponent(table,
                                val, false, false, row, col);

                        // Center Align
                        if (cellLabel.getHorizontalAlignment() ==
                            SwingConstants.CENTER)
                        {
                            useCenter = true;
                        }

                        String temp = cellLabel.getText();

                        // Label text that contains the tag word in either upper or lower case is
                        // stripped to plain text before spaces and newlines are converted.
                        if (temp.indexOf("HTML") != -1 ||
                                temp.indexOf("html") != -1)
                        {
                            temp = ReportConverterUtilities.removeHTMLTagsFromString(cellLabel.getText());
                        }

                        Icon cellIcon = cellLabel.getIcon();
                        // With an icon, the IMG tag comes before the text. Without one, the text
                        // gets a leading non-breaking space.
                        if (cellIcon != null)
                        {
                            String imageName = getImageName(cellIcon);
                            if (encodeImage(cellIcon, imageName))
                            {
                                tempString = MessageFormat.format(imageStr, imageName);
                            }
                            tempString += getHTMLCompatibleString(temp);
                        }
                        else
                        {
                            tempString = SPACE + getHTMLCompatibleString(temp);
                        }
                    }
                }

                // Cells that are blank after trimming get a non-breaking space so that no cell is
                // written empty. Bullet values skip this, because they are written in their own
                // rows below.
                if (!isBullet)
                {
                // Code to print the cell
	                if (tempString.trim().length() == 0)
	                    tempString = SPACE;
	
	                if(useCenter)
	                {
	                    builder.append("<TD class='REPORT_CENTER'>");
	                }
	                else
	                {
	                    builder.append("<TD class='REPORT'>");
	                }
	
	                builder.append(tempString);
	                builder.append("</TD>").append(LINE_SEPARATOR);
                }
            }
            builder.append("</TR>").append(LINE_SEPARATOR);
            
            if (bulletColVals.size() > 0)
            {
            	for(String colN : bulletColVals.keySet())
            	{
                    String tempString = bulletColVals.get(colN);

		            if ((row % 2) == 0)
		                builder.append("<TR CLASS='LIGHT_GRAY'>").append(LINE_SEPARATOR);
		            else
		                builder.append("<TR CLASS='LIGHT_BLUE'>").append(LINE_SEPARATOR);
            		
		            if (tempString.trim().length() == 0)
		                tempString = SPACE;
		
		            // Each bullet row spans all printed columns and starts with the underlined
		            // column name, followed by that column's list items.
		            builder.append("<TD class='REPORT' colspan=" + actualColCount + "><u>" + colN + "</u><br/>");
		            builder.append(tempString);
		            builder.append("</TD>").append(LINE_SEPARATOR);
            		
		            builder.append("</TR>").append(LINE_SEPARATOR);
            	}
            }
        }

        builder.append("</TABLE>").append(LINE_SEPARATOR);

        return builder.toString();
    }

    /**
     * Renders a tree table by iterating the rows of the underlying TreeTableModel, which is
     * unwrapped from any wrapper models first. Each value is read from that model by a running row
     * counter, with view column positions converted to model indices. The first column is indented
     * by one TAB_SPACE per tree level.
     */
    private String getHTMLStringForTreeTable(TreeTable treeTable)
    {
        int colCount = treeTable.getColumnCount();

        int rowCount = 0;
        int level;

        StringBuilder builder = new StringBuilder();

        TreeTableModel model = (TreeTableModel) TableModelWrapperUtils.getActualTableModel(treeTable.getModel());

        CVTreeTableRow row;

        // Unlike the plain-table path, renderers here come only from the column-class defaults.
        // One is kept only when the default renderer is itself a JLabel; other columns fall back
        // to plain text.
        TableCellRenderer renderers[] = new TableCellRenderer[colCount];
        for (int i = renderers.length - 1; i >= 0; i--)
        {
            TableCellRenderer r = treeTable.getDefaultRenderer(treeTable.getColumnClass(i));
            if (r instanceof javax.swing.JLabel)
            {
                renderers[i] = r;
            }
            else
            {
                renderers[i] = null;
            }
        }

        // Table attributes are written inline here, not through the REPORT stylesheet class that
        // the plain-table path uses.
        builder.append("<TABLE WIDTH=100% BORDER=1 CELLSPACING=0 CELLPADDING=3 BORDERCOLOR='black' >").append(LINE_SEPARATOR);

        TableColumnModel cm = treeTable.getColumnModel();

        for (int col = 0; col < colCount; col++)
        {
            builder.append("<TH>");
            builder.append(getHTMLCompatibleString(
                    cm.getColumn(col).getHeaderValue().toString()));

            builder.append("</TH>").append(LINE_SEPARATOR);
        }

        StringBuilder tempBuffer = new StringBuilder();
        Iterator<CVTreeTableRow> iter = model.getRows().iterator();

        while (iter.hasNext())
        {
            if ((rowCount % 2) == 0)
            {
                builder.append("<TR CLASS='LIGHT_GRAY'>").append(LINE_SEPARATOR);
            }
            else
            {
                builder.append("<TR CLASS='LIGHT_BLUE'>").append(LINE_SEPARATOR);
            }

            row = (CVTreeTableRow) iter.next();
            level = 0;
            tempBuffer.replace(0, builder.length(), EMPTY_STRING);

            //If the row's level > 0 and we're trying to output the column with the tree in it,
            //we need to indent the value for row.getLevel() times to represent the row's position in the tree.
            //We only indent the tree column.
            for (int col = 0; col < colCount; col++)
            {
                boolean useCenter = false;
                Object val = model.getValueAt(rowCount, treeTable.convertColumnIndexToModel(col));
                String tempString = EMPTY_STRING;

                /* Check for null values */
                if (val == null)
                {
                    tempString = SPACE;
                }
                else
                {
                    // Indentation is added only to column 0 of rows below the top level. A level-2
                    // row, for example, gets two TAB_SPACE groups before its text. Null values get
                    // no indentation.
                    if (col == 0 && row.getLevel() > 0)
                    {
                        for(level = 0; level < row.getLevel() ;level ++)
                        {
                            tempString += TAB_SPACE;
                        }
                    }

                    TableCellRenderer tableCellRenderer = renderers[col];

                    if (tableCellRenderer == null)
                    {
                        tempString += getHTMLCompatibleString(val.toString());
                    }
                    else if(tableCellRenderer instanceof MultilineTableCellRenderer)
                    {
                        tempString += getHTMLCompatibleString(val.toString());
                    }
                    else if (tableCellRenderer instanceof ProgressBarTableCellRenderer)
                    {
                        if (tableCellRenderer.getTableCellRendererComponent(treeTable,
                                val, false, false, rowCount, col) instanceof JProgressBar)
                        {
                            JProgressBar progressBar = (JProgressBar)
                            tableCellRenderer.getTableCellRendererComponent(treeTable,
                                    val, false, false, rowCount, col);
                            tempString += Integer.toString(progressBar.getValue()) + " %";
                        }
                        else if (val instanceof ProgressValue)
                        {
                            tempString += val.toString();
                        }
                    }
                    else if (val instanceof Boolean)
                    {
                        tempString += (((Boolean)val).booleanValue() ?
                                ReportConverterUtilities.getLocalizedString(CteStringBank.Yes) :
                                    ReportConverterUtilities.getLocalizedString(CteStringBank.No));
                    }
                    else if (val instanceof String)
                    {
                        tempString += val.toString();
                    }
                    else
                    {
                        JLabel cellLabel = (JLabel)tableCellRenderer.getTableCellRendererComponent(treeTable,
                                val, false, false, rowCount, col);


                        // Center Align
                        if (cellLabel.getHorizontalAlignment() ==
                            SwingConstants.CENTER)
                        {
                            useCenter = true;
                        }

                        tempString += cellLabel.getText();

                        if (tempString.indexOf("HTML") != -1 || tempString.indexOf("html") != -1)
                        {
                            tempString += ReportConverterUtilities.removeHTMLTagsFromString(cellLabel.getText());
                        }

                        // Space conversion runs over the whole accumulated text, including the
                        // indentation. The entity text of the indentation contains no spaces, so
                        // it passes through unchanged.
                        tempString = getHTMLCompatibleString(tempString);
                        Icon cellIcon;

                        // In this path the IMG tag follows the text, which is the reverse of the
                        // plain-table order.
                        if ((cellIcon = cellLabel.getIcon()) != null)
                        {
                            String imageName = getImageName(cellIcon);
                            if (encodeImage(cellIcon, imageName))
                            {
                                tempString += MessageFormat.format(imageStr, imageName);
                            }
                        }

                        if (tempString == null || tempString.trim().length() == 0)
                            tempString = SPACE;
                    }
                }

                if (tempString.trim().length() == 0)
                    tempString = SPACE;
                if(useCenter)
                {
                    builder.append("<TD class='REPORT_CENTER'>");
                }
                else
                {
                    builder.append("<TD class='REPORT'>");
                }
                builder.append(tempString);
                builder.append("</TD>").append(LINE_SEPARATOR);
            }
            // The counter drives both the stripe colour and the model row read on the next pass,
            // so it must advance once per iterated row.
            rowCount++;
            builder.append("</TR>").append(LINE_SEPARATOR);
        }

        builder.append("</TABLE>").append(LINE_SEPARATOR);

        return builder.toString();
    }	

    /**
     * Lays out legend entries as rows of getNumberOfColumns swatch-and-label pairs. i advances
     * only in the inner loop, so 5 legends in 2 columns give rows of 2, 2 and 1 entries.
     */
    private String getLegendHTMLString(ReportLegend item)
    {
        StringBuilder b = new StringBuilder();
        b.append("<TABLE cellspacing =10>").append(LINE_SEPARATOR);

        LegendItem color = null;

        for (int i = 0; i < item.getNumberOfLegends();)
        {
            b.append("<TR>").append(LINE_SEPARATOR);

            for (int j = 0; j < item.getNumberOfColumns()  && i < item.getNumberOfLegends(); i++, j++)
            {
                color = item.getLegendAt(i);
                // Each swatch is an empty cell filled through BGCOLOR with the legend's HTML
                // colour and padded with non-breaking spaces so that it has width.
                b.append("<TD BGCOLOR=" + color.getColor().getHTMLColor() + ">" + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + "</TD>").append(LINE_SEPARATOR);
                b.append(MessageFormat.format(cellNormal, color.getLabel())).append(LINE_SEPARATOR);	
            }

            b.append("</TR>").append(LINE_SEPARATOR);
        }

        b.append("</TABLE>").append(LINE_SEPARATOR);

        return b.toString();
    }

    /**
     * The column count comes from the first row, so every row needs at least that many elements.
     * Odd-position columns get a TAB_SPACE after their text; with four columns, indices 1 and 3
     * get the trailing gap. A null or empty data set gives an empty string.
     */
    private String getDataTableHTMLString(Vector<?> dataSet) {

        if (dataSet == null || dataSet.size() == 0)
        {
            return "";
        }

        int columnCount = ((Vector<?>) dataSet.elementAt(0)).size();

        StringBuilder builder = new StringBuilder();
        builder.append("<TABLE>");

        for (int rowNum = 0; rowNum < dataSet.size(); rowNum++)
        {
            Vector<?> row = (Vector<?>) dataSet.elementAt(rowNum);

            builder.append("<TR>").append(LINE_SEPARATOR);

            for(int columnNum = 0; columnNum < columnCount; columnNum++)
            {
                if (columnNum%2 == 0)
                {
                    builder.append(MessageFormat.format(cellNormal, row.elementAt(columnNum).toString())).append(LINE_SEPARATOR);
                }
                else
                {
                    builder.append(MessageFormat.format(cellNormal, row.elementAt(columnNum).toString() + TAB_SPACE)).append(LINE_SEPARATOR);
                }
            }

            builder.append("</TR>").append(LINE_SEPARATOR);			
        }

        builder.append("</TABLE>").append(LINE_SEPARATOR);

        return builder.toString();

    }

    /**
     * Writes the stylesheet and report.html into the working folder, then runs a converter
     * executable from the export resource folder on the HTML file to write the PDF at fileName.
     * Page settings are fixed here to portrait Letter. Two ExportStreamGobbler threads drain the
     * process's output and error streams so that it cannot stall on full pipes, while waitFor
     * blocks until it exits.
     */
    public void createPDFFile1(String fileName) throws Exception
    {
        // Generate HTML String.
        String htmlString = getHTMLString();

        // Save style sheets
        URL styleResource = getClass().getClassLoader().getResource("styleSheets/BlueThemeStyle.css");
        System.out.println("StyleSheets URL: " + styleResource);

        String htmlFile = "report.html";

        // save style sheet to working folder
        File destFile = new File(folder +"\\BlueThemeStyle.css");
        File destHTMLFile = new File(folder + "\\"+htmlFile);
        System.out.println("destination folder: " + folder);

        InputStream is;
        OutputStream os;
        try
        {
            is = new BufferedInputStream(styleResource.openStream());
            os = new BufferedOutputStream(new FileOutputStream(destFile));
            byte buffer[] = new byte[2048];
            while (true)
            {
                int nRead = is.read(buffer);
                // if end of file, break
                if (nRead <= 0)
                    break;
                os.write(buffer, 0, nRead);
            }
            os.flush();
            os.close();
            is.close();

            FileOutputStream fos = new FileOutputStream(destHTMLFile);
            fos.write(htmlString.getBytes());
            fos.flush();
            fos.close();
        }
        catch (Exception e)
        {
            System.out.println("Unable to save file");
            e.printStackTrace();
        }

        ArrayList<String> commandArray = new ArrayList<String>();

        URL bundledResource = getClass().getClassLoader().getResource("cv.jar");
        System.out.println("cv.jar path: " + bundledResource.getPath());

        new ProcessInfo();
        URL wkhtmltopdf  = getClass().getClassLoader().getResource("export/wkhtmltopdf");
        String htmlToPdfLocation = wkhtmltopdf.getPath();

        // A URL path of a Windows file starts with a slash before the drive letter. That leading
        // slash is removed so the path can be used as a file path.
        if (htmlToPdfLocation.indexOf("/") == 0)
            htmlToPdfLocation = htmlToPdfLocation.replaceFirst("/", "");

        commandArray.add(htmlToPdfLocation + "/wkhtmltopdf.exe ");
        commandArray.add("--no-outline");
        commandArray.add("--orientation");
        commandArray.add("Portrait");
        commandArray.add("--page-size");
        commandArray.add("Letter");
        commandArray.add("--disable-javascript");
        commandArray.add("--cookie");
        commandArray.add("JSESSIONID");
        commandArray.add("999");
        commandArray.add("--load-error-handling");
        commandArray.add("skip");

        // The HTML file is handed to the converter as a file URL with forward slashes.
        String cmdFilePath = "file:///" + destHTMLFile.getAbsolutePath().replace("\\", "/");
        commandArray.add("file=" + cmdFilePath);
        commandArray.add(fileName);

        // The array form of exec passes each argument separately, with no shell parsing of spaces
        // or quotes.
        Process p = Runtime.getRuntime().exec(commandArray.toArray(new String[] {}));
        try
        {
            ExportStreamGobbler esg1 = new ExportStreamGobbler(p.getErrorStream(), true, "wkhtmltopdf");
            ExportStreamGobbler esg = new ExportStreamGobbler(p.getInputStream(), false, "wkhtmltopdf");

            esg1.start();
            esg.start();

            // A non-zero exit code is thrown and caught just below, so it is only printed. The
            // finally block destroys the process in every case.
            int returnCode = p.waitFor();
            if (returnCode != 0) {
                throw new RuntimeException("Export returned with return code: " + returnCode);
            }
            Logger.write(Logger.INFO, "ReportFormatter", "createPDFFile", "ExportToPdf.exe returned with return code: " + returnCode);
        }
        catch (Exception ioe)
        {
            ioe.printStackTrace();
        }
        finally {
            try {
                if (p != null) {
                    p.destroy();
                }
            }
            catch (Exception e1) {}
        }
    }

    /**
     * Wraps one file's bytes as an ExportFile with offset 0 and the given length as its checksum
     * size, and appends it to pdfExportFiles.
     */
    private void addToExportFile(String fileName, byte[] data, long len, ExportFileType fileType) {
        ExportFile file = new ExportFile();
        file.setFilename(fileName);
        file.setFileType(fileType);
        file.setOffset(0);
        file.setCheckSumSize(len);
        file.setBinaryData(data);

        pdfExportFiles.add(file);
    }

    /**
     * Produces the inputs for a PDF rather than a PDF. It renders the HTML, writes it and the
     * stylesheet into the working folder, and records the stylesheet, the HTML and every image as
     * ExportFile entries, in that order. If saving the stylesheet or HTML fails, the rest of that
     * step is skipped with a log entry, but images are still collected. A failed image read stops
     * the remaining images.
     */
    public void createPDFFile(String fileName) throws Exception
    {
        Logger.write(Logger.INFO, "ReportFormatter", "createPDFFile", "working folder: " + folder);
        // Generate HTML String.
        String htmlString = getHTMLString();

        // Save style sheets
        URL styleResource = getClass().getClassLoader().getResource("styleSheets/BlueThemeStyle.css");

        String htmlFile = "report.html";

        // save style sheet to working folder
        File destFile = new File(folder +"\\BlueThemeStyle.css");
        File destHTMLFile = new File(folder + "\\"+htmlFile);

        InputStream is;
        OutputStream os;
        try
        {
            Logger.write(Logger.INFO, "ReportFormatter", "createPDFFile", "Saving CSS...");

            is = new BufferedInputStream(styleResource.openStream());
            os = new FileOutputStream(destFile);
            byte buffer[] = null;
            int nRead = 0;

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // Each chunk is written both to the file on disk and to an in-memory copy, and the
            // copy becomes the stylesheet entry's data.
            do 
            {
                buffer = new byte[2048];
                nRead = is.read(buffer);
                if (nRead > 0)
                {
                    baos.write(buffer, 0, nRead);
                    os.write(buffer, 0, nRead);
                }
            }
            while (nRead > 0);

            byte cssData [] = baos.toByteArray();

            baos.flush();
            baos.close();

            os.flush();
            os.close();
            is.close();

            addToExportFile("BlueThemeStyle.css", cssData, cssData.length, ExportFileType.CSS);

            Logger.write(Logger.INFO, "ReportFormatter", "createPDFFile", "Saving CSS Completed.");

            Logger.write(Logger.INFO, "ReportFormatter", "createPDFFile", "Saving HTML...");
            FileOutputStream fos = new FileOutputStream(destHTMLFile);
            // The HTML is encoded as UTF-8, which matches the charset meta tag written by
            // getHTMLString.
            fos.write(htmlString.getBytes("UTF-8"));
            fos.flush();
            fos.close();

            // The length comes from the file just written, so it equals the UTF-8 byte count of
            // the HTML.
            addToExportFile(htmlFile, htmlString.getBytes("UTF-8"), destHTMLFile.length(), ExportFileType.HTML);

            Logger.write(Logger.INFO, "ReportFormatter", "createPDFFile", "Saving HTML Completed.");
        }
        catch (Exception e)
        {
            Logger.write(Logger.ERROR, "ReportFormatter", "createPDFFile", "Unable to save CSS or HTML");
            Logger.write(Logger.ERROR, "ReportFormatter", "createPDFFile", e);
            e.printStackTrace();
        }

        // Adding all the images to the export files
        try {
            for(String strName : images)
            {
                // Each image path is rebuilt by prefixing folder to the stored entry.
                File tempImageFile = new File(folder + "\\" + strName);
                FileInputStream fis1 = new FileInputStream(tempImageFile);
                BufferedInputStream bis = new BufferedInputStream(fis1);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();


                byte tempByte[] = new byte[2048];
                int nRead = 0;
                do
                {
                    nRead = bis.read(tempByte);
                    if (nRead > 0)
                    {
                        baos.write(tempByte, 0, nRead);
                    }
                }
                while(nRead > 0);

                byte chartData[] = baos.toByteArray();
                addToExportFile(strName, chartData, chartData.length, ExportFileType.IMAGE);
            }

        } catch (Exception e) {
            Logger.write(Logger.ERROR, "ReportFormatter", "createPDFFile", "unable to get Image bytes");
            Logger.write(Logger.ERROR, "ReportFormatter", "createPDFFile", e);
            e.printStackTrace();
        }
    }

    public List<ExportFile> getPDFpdfExportFiles()
    {
        return pdfExportFiles;
    }

    /**
     * Manual run that builds a rule, a banner, a text line and a bold line, then writes them as
     * MHTML.
     */
    public static void main(String[] args) {
        ReportFormatter formator = new ReportFormatter();
        formator.addHorizontalRule();

        formator.addBannerTitle("This is a title sss");
        formator.addText("this is normal text");
        formator.addBoldText("this is a bold text");
        formator.createHTMLFile("h:\\PDF\\test2.mhtml");
    }


    /**
     * Wraps a data source as an inline MIME part. Both its file name and its Content-Location are
     * the source's name, which for a FileDataSource is the bare file name. This is how the
     * bare-name IMG and stylesheet references in the HTML find their parts.
     */
    static BodyPart bodyPart(DataSource fds) throws MessagingException
    {
        MimeBodyPart part = new MimeBodyPart();
        DataHandler dh = new DataHandler(fds);
        part.setDisposition(MimeBodyPart.INLINE);
        part.setDataHandler(dh);
        part.setFileName(dh.getName());
        part.addHeader("Content-Location", dh.getName());
        return part;
    }

    /**
     * Builds a locale from the language and an optional country. When that locale is not among the
     * JVM's available locales, the JVM default is used instead.
     */
    public void setLocaleSettings(String language, String country) {

        Locale myLocale = null;

        if (country != null && country.length() > 0)
        {
            myLocale = new Locale(language, country);
        }
        else
        {
            myLocale = new Locale(language);
        }

        if (!Arrays.asList(Locale.getAvailableLocales()).contains(myLocale))
        {
            myLocale = Locale.getDefault();
        }
    }


    /**
     * Thread that reads one child-process stream line by line until the stream ends. Lines from
     * the error stream are logged as errors. On the output stream, a line reading filebytes marks
     * the next line as Base64 data, which is decoded and written to outputFile; every other line
     * is logged as info.
     */
    static class ExportStreamGobbler extends Thread
    {
        InputStream is;
        boolean isErrorStream;
        String name;
        String outputFile;

        ExportStreamGobbler(InputStream is, boolean isErrorStream, String name, String outputFile)
        {
            this.is = is;
            this.isErrorStream = isErrorStream;
            this.name = name;
            this.outputFile = outputFile;
        }

        /**
         * Leaves outputFile null.
         */
        ExportStreamGobbler(InputStream is, boolean isErrorStream, String name)
        {
            this(is, isErrorStream, name, null);
        }

        public void run()
        {
            try
            {
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);

                String line = null;

                boolean countBytes = false;
                while ( (line = br.readLine()) != null)
                {
                    if(isErrorStream)
                    {
                        Logger.write(Logger.ERROR, "ReportFormatter", "ExportStreamGobbler",line);
                    }
                    else
                    {
                        if (line.equals("filebytes"))
                        {
                            countBytes = true;
                            continue;
                        }

                        if (countBytes)
                        {

                            // decode the line and write the bytes to the output file
                            byte[] b = Base64.decode(line);
                            // Each data line replaces the output file's content rather than
                            // appending to it.
                            FileOutputStream fos = new FileOutputStream(outputFile);
                            fos.write(b);
                            fos.close();

                            countBytes = false;
                            continue;
                        }

                        Logger.write(Logger.INFO, "ReportFormatter", "ExportStreamGobbler", line);

                    }
                }
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
            } finally
            {
                // The stream is closed however the read loop ended, and a failure to close is
                // logged.
                try {
                    if (is != null) { is.close(); }
                } catch (Exception ie)
                {
                    Logger.write(Logger.ERROR, "ExportStreamGobbler", "", "Error while closing out/error streams of child process");
                    Logger.write(Logger.ERROR, "ExportStreamGobbler", "", ie);
                }
            }
        }
    }

    /**
     * In-memory DataSource over a string's bytes, encoded with the platform default charset, for
     * building MIME parts from text. It is read-only: getOutputStream always throws, and each
     * getInputStream call returns a new stream over the same bytes.
     */
    static final class StringSource implements DataSource
    {
        private final String contentType;
        private final String name;
        private final byte[] data;

        public StringSource( final String contentType, final String name, final String content )
        {

            this.contentType = contentType;
            this.data        = content.getBytes();
            this.name        = name;
        }

        public String getContentType() { return this.contentType; }

        public OutputStream getOutputStream() throws IOException { throw new IOException(); }

        public InputStream getInputStream() throws IOException { return new ByteArrayInputStream( this.data ); }

        public String getName() { return this.name; }
    }


}
