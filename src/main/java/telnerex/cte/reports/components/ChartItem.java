package telnerex.cte.reports.components;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Wrapper class used for collecting chart data
 *
 */

public class ChartItem {

	/**
	 * Chart.
	 */
	private JComponent chart1 = null;

	/**
	 * Header list.
	 */
	private List header1 = null;

	/**
	 * Whether this item holds multiple charts.
	 */
	private boolean isMultipleCharts = false;
	/**
	 * Page template tag.
	 */
	private String template = null;

	/**
	 * Message string.
	 */
	private String message1 = null;
	
	private Icon icon = null;
	
	private String title = null;
	
	private String title2 = null;

	/**
	 *  a boolean value -- if true, the title is drawn with a background colour
	 */
	private boolean titleBackground = false;

	/*
	 * a boolean value-- if true, we create a resizable frame
	 */

	private boolean isResizeFrame = false;

	/**
	 * Stores chart, title, header list, message, icon and template tag; every flag keeps its false
	 * default and both preferred sizes stay 0.
	 */
	public ChartItem(JComponent ch, String title, List header1, String message1, 
			Icon icon, String template1) {
		chart1 = ch;
		this.header1 = header1;
		template = template1;
		this.message1 = message1;
		this.icon = icon;
		this.title = title;
	}

	/**
	 * Only the chart is set here, so title, message, header and template stay null.
	 */
	public ChartItem(JComponent ch) {
		chart1 = ch;
	}
	
	/**
	 * Image-only item: the chart is null, so chart exporters must check getChart before use.
	 */
	public ChartItem(String fileName) {
		this.imageFile = fileName;
	}

	/**
	 * @return the chart
	 */
	public JComponent getChart() {
		return chart1;
	}

	public List getHeader() {
		return header1;
	}

	public String getPageTemplate() {
		return template;
	}

	/**
	 * @return the isMultipleCharts
	 */
	public boolean isMultipleCharts() {
		return isMultipleCharts;
	}

	/**
	 * @param isMultipleCharts the isMultipleCharts to set
	 */
	public void setMultipleCharts(boolean isMultipleCharts) {
		this.isMultipleCharts = isMultipleCharts;
	}

	public String getMessage() {
		return message1;
	}
	
	public void setMessage(String message) {
		this.message1 = message;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * @return the icon
	 */
	public Icon getIcon() {
		return icon;
	}

	/**
	 * @param icon the icon to set
	 */
	public void setIcon(Icon icon) {
		this.icon = icon;
	}

	/**
	 * @param titleBackground the titleBackground to set
	 */
	public void setTitleBackground(boolean titleBackground) {
		this.titleBackground = titleBackground;
	}

	/**
	 * @return the titleBackground
	 */
	public boolean isTitleBackground() {
		return titleBackground;
	}

	/**
	 * @param isResizeFrame the isResizeFrame to set
	 */
	public void setResizeFrame(boolean isResizeFrame) {
		this.isResizeFrame = isResizeFrame;
	}

	/**
	 * @return the isResizeFrame
	 */
	public boolean isResizeFrame() {
		return isResizeFrame;
	}

	/**
	 * Checked by ExcelHelper on the first element of a multiple-chart list; when false, that list
	 * exports nothing.
	 */
	private boolean isPieChart = false;
	
	/**
	 * Sets if the ChartItem is a pie chart. It is Used for Multiple Pie charts.
	 * @param isPieChart
	 */
	public void setIsPieChart(boolean isPieChart) {
		this.isPieChart = isPieChart;
	}
	
	/**
	 * Returns if the ChartItem is a pie chart. It is Used for Multiple Pie charts.
	 * @return whether this is a pie chart
	 */
	public boolean isPieChart() {
		return this.isPieChart;
	}


	/**
	 * Trending report flag.
	 */
	private boolean isTrending = false;
	
	/**
	 * @return the isTrending
	 */
	public boolean isTrending() {
		return isTrending;
	}

	/**
	 * @param isTrending the isTrending to set
	 */
	public void setTrending(boolean isTrending) {
		this.isTrending = isTrending;
	}

	/**
	 * Extra message lines for the chart; may be null.
	 */
	private List<String> msgStrings = null;
	
	/**
	 * @param msgStrings the msgStrings to set
	 */
	public void setMsgStrings(List<String> msgStrings) {
		this.msgStrings = msgStrings;
	}

	/**
	 * @return the msgStrings
	 */
	public List<String> getMsgStrings() {
		return msgStrings;
	}

	/**
	 * True only for a non-null list with at least one entry; an empty list counts the same as
	 * null.
	 */
	public boolean isChartContainsMsgs() {
		return msgStrings != null && msgStrings.size() > 0;
	}
	
	/**
	 * Flag to indicate if the chart should be centered.
	 */
	private boolean centered = false;
	
	/**
	 * @param isCentered
	 */
	public void setCentered(boolean isCentered) {
		centered = isCentered;
	}

	/**
	 * Return if this chart is to be centered
	 * @return whether the chart is centered
	 */
	public boolean isCentered() {
		return centered;
	}

	/**
	 * Preferred width.
	 */
	private int prefWidth = 0;
	
	/**
	 * Preferred height.
	 */
	private int prefHeight = 0;

	/**
	 * @return the prefWidth
	 */
	public int getPrefWidth() {
		return prefWidth;
	}

	/**
	 * @param prefWidth the prefWidth to set
	 */
	public void setPrefWidth(int prefWidth) {
		this.prefWidth = prefWidth;
	}

	/**
	 * @return the prefHeight
	 */
	public int getPrefHeight() {
		return prefHeight;
	}

	/**
	 * @param prefHeight the prefHeight to set
	 */
	public void setPrefHeight(int prefHeight) {
		this.prefHeight = prefHeight;
	}
	
	/**
	 * image file path
	 */
	private String imageFile = null;
	/**
	 * image file path 2
	 */
	private String imageFile2 = null;

	/**
	 * @param imageFile the imageFile to set
	 */
	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	/**
	 * @return the imageFile
	 */
	public String getImageFile() {
		return imageFile;
	}

	/***
	 * @param imageFile2 Image file 2
	 */
	public void setImageFile2(String imageFile2) {
		this.imageFile2 = imageFile2;
	}

	/***
	 * @return Image file 2 
	 */
	public String getImageFile2() {
		return imageFile2;
	}

	/**
	 * @param title2 the title2 to set
	 */
	public void setTitle2(String title2) {
		this.title2 = title2;
	}

	/**
	 * @return the title2
	 */
	public String getTitle2() {
		return title2;
	}
}
