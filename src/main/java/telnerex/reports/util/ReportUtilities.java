/*
 * Shared helpers for report screens: fixed date formats and string tags, a chart layout routine, a
 * converter from chart panel wrappers to ChartItem objects for export, and a server round trip
 * that turns HTML export files into a PDF on disk. layoutChartPanels and getChartItem both consume
 * ChartPanelWrapper entries. The first places their panels in a GridBag grid with optional title
 * banners. The second picks the item's content by the runtime type of the wrapped panel.
 * convertAndSaveHTMLtoPDF sends one request through XMLServerObject for the given context and
 * writes the returned bytes only when a usable response comes back.
 */
package telnerex.reports.util;

import com.jidesoft.chart.ChartType;

import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MessagePanel;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.reports.components.ChartItem;
import telnerex.cte.util.RuntimeContext;
import telnerex.internalFrame.BrowseChartPanel;
import telnerex.msgs.App.ConvertHtmlToPDFReq;
import telnerex.msgs.App.ConvertHtmlToPDFResp;
import telnerex.msgs.App.ExportFile;
import telnerex.net.XMLServerObject;
import telnerex.newreports.chart.SummaryPieChartPanel;
import telnerex.reports.chart.ChartPanelWrapper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *	This class contains common utilities for reports. 
 */
public final class ReportUtilities
{
	
    public static Color BANNER_COLOR = new Color(128, 128, 255).brighter();
    
    public static final String INTERVAL_PATTERN    = "yyyy-MM-dd HH:mm:ss"; //$NON-NLS-1$
    /**
     * dateFormatter puts a literal T between date and time, intervalFormatter uses a space, and
     * dateOnlyFormatter drops the time. All three are single static instances shared by every
     * caller.
     */
    public static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"); //$NON-NLS-1$
    public static final SimpleDateFormat dateOnlyFormatter = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
    public static final SimpleDateFormat intervalFormatter = new SimpleDateFormat(INTERVAL_PATTERN); //$NON-NLS-1$
    
    public static final String NOT_APPLICABLE_TAG_NODATA = "-1";
    public static final String NOT_APPLICABLE_TAG_NODC   = "-2";
    public static final String NOT_APPLICABLE_TAG_ERROR  = "-3";
    public static final String NOT_APPLICABLE_TAG_NONE   = "-5";
    /**
     * Layout the chart panels using the specified panel, and node.
     * @param chartPanels the chart panels to lay out, two per row
     * @param panel the panel the charts are added to
     * @param node the summary tree node (not used)
     * @param showBanner whether to add a title banner above each chart
     */
    public static void layoutChartPanels(List<ChartPanelWrapper> chartPanels,
    		JPanel panel, CNSummaryTreeNode node, boolean showBanner)
    {
        JPanel wrapper = null;
        JLabel chartLabel = null;
        JPanel labelWrapper = null;
        
        // One GridBagConstraints is reused for every add. This works because GridBagLayout stores
        // a copy of the constraints at add time, so later changes to c do not move earlier
        // components.
        GridBagConstraints c = new GridBagConstraints();
        
        for (int i = 0; i < chartPanels.size(); i++)
        {
            wrapper = new JPanel(new BorderLayout());
            wrapper.setOpaque(false);
            
            ChartPanelWrapper entry = (ChartPanelWrapper)chartPanels.get(i);
            
            // add a banner above each chart with the name of the chart
            if (showBanner)
            	{
            
	            	// The border and the title strip both use BANNER_COLOR. Without a banner the
	            	// wrapper stays borderless and transparent, because of the setOpaque(false)
	            	// call above.
	            	wrapper.setBorder(BorderFactory.createLineBorder(BANNER_COLOR));
		            chartLabel = new JLabel(entry.getChartTitle());
		            chartLabel.setFont(chartLabel.getFont().deriveFont(Font.BOLD));
		            
		            labelWrapper = new JPanel(new FlowLayout(FlowLayout.CENTER));
		            labelWrapper.setBackground(BANNER_COLOR);
		            labelWrapper.add(chartLabel);
		            wrapper.add(labelWrapper, BorderLayout.NORTH);
		        
            	}
            
            // Even indices use a grid width of 1 and odd indices 0, the value of
            // GridBagConstraints.REMAINDER, so each odd chart closes its row. Charts 0 and 1 share
            // the first row and 2 and 3 the second, while a last chart at an even index sits
            // alone.
            if(i % 2 == 0)
            	panel.add(wrapper, LayoutUtils.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
                		1, 1, 1.0, 1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(0,5,5,0)));
            else
            	panel.add(wrapper, LayoutUtils.getConstraints(c, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
        				0, 1, 1.0, 1.0,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(0,5,5,0)));		
            // add a inner wrapper for the charts
            JPanel innerWrapper = new JPanel(new GridBagLayout());
            innerWrapper.setOpaque(false);
            // The chart is added with fill NONE and anchor NORTH, so it keeps its preferred size
            // and sits top-centred instead of stretching with the cell.
            innerWrapper.add(entry.getChartPanel(), LayoutUtils.getConstraints(c, 0,0, 
                1, 1, 1.0, 1.0,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(0,5,5,0)));
            wrapper.add(innerWrapper,BorderLayout.CENTER);
        }
    }
    
    /**
     * Builds one export ChartItem from a wrapped chart by the panel's runtime type. A panel of
     * none of the three handled types yields null, and the flags at the end are then not applied.
     */
    public static ChartItem getChartItem(ChartPanelWrapper chartPanelWrapper, boolean isMultiChart)
    {
    	ChartItem chartItem = null;
    	
    	String paperSize;
    	// Multi-chart items get the paper-size key ending in _2 and single charts the key ending
    	// in _1. The key is passed to ChartItem unchanged.
    	if(isMultiChart)
    		paperSize = "8p5x11_2";
    	else
    		paperSize = "8p5x11_1";
    	// The cast to Object lets this instanceof compile whatever static type getChartPanel
    	// declares. The tests run in order, so the first matching type wins.
    	if((Object)chartPanelWrapper.getChartPanel() instanceof MessagePanel)
    	{
    		MessagePanel mp = (MessagePanel)(Object)chartPanelWrapper.getChartPanel();
    		// A message panel has no chart to export, so the item carries a null panel plus the
    		// panel's message text and icon.
    		chartItem = new ChartItem(null, chartPanelWrapper.getChartTitle(), null, 
    				mp.getMessage(), mp.getIcon(), paperSize);
    	}
    	else if(chartPanelWrapper.getChartPanel() instanceof SummaryPieChartPanel)
    	{
    		SummaryPieChartPanel pieChart = (SummaryPieChartPanel)chartPanelWrapper.getChartPanel();
    		Icon icon = null;
    		String message = ""; //$NON-NLS-1$
       
    		boolean isPieChart = false;
    		// The pie flag is computed only when the chart is visible. A hidden chart is exported
    		// with isPieChart false, even if its type is a pie.
    		if(pieChart.getChart().isVisible())
    		{
        		pieChart.getChart();
				  isPieChart = pieChart.getChartType().equals(ChartMainPanel.ChartType.PIE);
    		}
    		chartItem = new ChartItem(pieChart.getChartPanel(), chartPanelWrapper.getChartTitle(), 
    				null, message, icon, paperSize);
    		chartItem.setIsPieChart(isPieChart);
    		// Only the summary pie branch copies the chart's message strings onto the item.
    		chartItem.setMsgStrings(pieChart.getChartMsgStrings());
    		
    	}
    	else if((Object)chartPanelWrapper.getChartPanel() instanceof BrowseChartPanel)
    	{
    		BrowseChartPanel browseChartPanel = (BrowseChartPanel)(Object)chartPanelWrapper.getChartPanel();
    		Icon icon = null;
    		String message = ""; //$NON-NLS-1$
       
    		boolean isPieChart = false;
    		if(browseChartPanel.getChart().isVisible())
    		{
        		browseChartPanel.getChart();
				  // Here the type comes from the chart's own getChartType and is compared with the
				  // JIDE ChartType enum. The summary branch instead asks the panel and compares
				  // with ChartMainPanel.ChartType.
				  isPieChart = browseChartPanel.getChart().getChartType() == ChartType.PIE;
    		}
    		chartItem = new ChartItem(browseChartPanel.getChartPanel(), chartPanelWrapper.getChartTitle(), 
    				null, message, icon, paperSize);
    		chartItem.setIsPieChart(isPieChart);    		
    	}

    	if(chartItem == null)
			return null;
    	// Every returned item gets these flags: multi-chart and frame resizing both follow
    	// isMultiChart, and the title background is always on.
    	chartItem.setMultipleCharts(isMultiChart);
    	chartItem.setTitleBackground(true);
    	chartItem.setResizeFrame(isMultiChart);
    	return chartItem;
    }
    /**
     * Converts HTML report data to PDF and saves it on the local disk as a PDF file
     * @param exportFiles the files to convert
     * @param contextItem the context used to reach the server
     * @param fileName the path of the PDF file to write
     * @return true if operation successful else false
     * @throws Exception 
     */
    public static boolean convertAndSaveHTMLtoPDF(List<ExportFile> exportFiles, IContext contextItem,
    		String fileName) throws Exception
    {
    	/*
    	 * initializing ConvertHtmlToPDFReq with required parameters
    	 */
    	ConvertHtmlToPDFReq convertHtmlToPDFReq = new ConvertHtmlToPDFReq();
    	convertHtmlToPDFReq.setExportFiles(exportFiles);
    	// The request uses a fixed session id, portrait orientation and 20 for each margin. Only
    	// the file list and the logged-in user's locale vary per call.
    	convertHtmlToPDFReq.setSessionid(999);
    	convertHtmlToPDFReq.setOrientation("Portrait");
    	convertHtmlToPDFReq.setLeftMargin(20);
        convertHtmlToPDFReq.setRightMargin(20);
        convertHtmlToPDFReq.setTopMargin(20);
        convertHtmlToPDFReq.setBottomMargin(20);
        convertHtmlToPDFReq.setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
        
    	Object obj = XMLServerObject.getInstance(contextItem).requestServer(convertHtmlToPDFReq);
    	// A null result, or one that is not a ConvertHtmlToPDFResp, skips the write and falls
    	// through to false.
    	if(obj != null && obj instanceof ConvertHtmlToPDFResp)
    	{
    		ConvertHtmlToPDFResp  convertHtmlToPDFResp = (ConvertHtmlToPDFResp) obj;
    		// A missing or empty byte array also returns false, so no zero-length PDF file is
    		// created.
    		if(convertHtmlToPDFResp.getConvertedFile().getBinaryData()!=null && convertHtmlToPDFResp.getConvertedFile().getBinaryData().length > 0)
    		{
        		// FileOutputStream creates the file, or truncates an existing one, at fileName.
        		// Any I/O failure reaches the caller through the throws clause.
        		FileOutputStream fos = new FileOutputStream(fileName);
        		fos.write(convertHtmlToPDFResp.getConvertedFile().getBinaryData());
        		fos.close();
        		return true;
    		}
    	}
    	return false;
    }
}
