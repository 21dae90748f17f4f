/*
 * Draws horizontal bar charts of weekly full-backup application size per agent and saves each as a
 * PNG, returning the generated file name suffixes. The list from RetrieveData holds up to six
 * weekly maps of agent to size, followed by a last map whose "logdate" entry sets the week labels.
 * A single unit multiplier is chosen from the largest value across all weeks. Agents are then
 * split into groups across several charts, and each pass removes the agents it plotted from every
 * weekly map, so the caller's data is used up.
 */
package telnerex.web.cloud.survey.pptx4j.gencharts;

import telnerex.web.cloud.survey.pptx4j.pptx.RetrieveData;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtils;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class FullBkpAppSize.
 */
public class FullBkpAppSize {

	/** The filepath. */
	private String filepath;

	
	/** The logger. */
	private static Logger logger = LoggerFactory.getLogger(FullBkpAppSize.class
			.getName());

	/**
	 * Instantiates a new full bkp app size.
	 *
	 * @param path the path
	 */
	public FullBkpAppSize(String path) {
		this.filepath = path;
	}

	/**
	 * Filldates.
	 *
	 * @param cal the cal
	 * @return the string[]
	 */
	private String[] filldates(Calendar cal) {
		String[] cats = new String[6];

		// Builds six back-to-back 7-day ranges going backwards, newest first, and moves the passed
		// Calendar as it goes; for 03/31 the labels are 03/31-03/25, then one day earlier
		// 03/24-03/18, and so on.
		for (int i = 0; i < 6; i++) {
			if (i > 0)
				cal.add(Calendar.DAY_OF_MONTH, -1);

			Date d = new Date(cal.getTimeInMillis());
			String date = new SimpleDateFormat("MM/dd").format(d);
			// The start date is six days before the end date, so each label covers seven days
			// inclusive.
			cal.add(Calendar.DAY_OF_MONTH, -6);
			d = new Date(cal.getTimeInMillis());
			date += "-" + new SimpleDateFormat("MM/dd").format(d);
			cats[i] = date;
		}

		return cats;
	}

	/**
	 * Gets the categories.
	 *
	 * @param logdate the logdate
	 * @return the categories
	 */
	public String[] getCategories(String logdate) {
		String[] cats = new String[6];

		Calendar cal = Calendar.getInstance();
		// hh is the 12-hour field. If parsing fails, the calendar still holds the current time, so
		// the labels are then counted back from now.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

		try {
			java.util.Date d = sdf.parse(logdate);
			cal.setTime(d);
			cats = filldates(cal);
		} catch (Exception e) {
			e.printStackTrace();
			cats = filldates(cal);
		}

		return cats;
	}

	/**
	 * Generator.
	 *
	 * @param rd the rd
	 * @param customerName the customer name
	 * @return the array list
	 * @throws Throwable the throwable
	 */
	public ArrayList<String> generator(RetrieveData rd, String customerName)
			throws Throwable {

		DefaultCategoryDataset dataset = null;
		ArrayList<LinkedHashMap<String, String>> data = rd
				.genDataSetFullBkpAppSize();
		ArrayList<String> chartNames = new ArrayList<String>();
		String caption = "";
		int numberOfAgentsPerChart = 4; // total number of agents per bar chart
		int totalRowsLeft = 0;
		int counter = 1;
		boolean lastChart = false; // for accommodating the last chart
		String[] category = new String[0];
		int index = 0;

		try {
			float max = 0;
			float multiplier = 1;

			// The last list entry holds the log date rather than sizes, so it is skipped. One
			// maximum across all weeks gives every chart the same unit.
			for (int i = 0; i < 6 && i < data.size() - 1; i++) {
				Iterator<String> itr = data.get(i).keySet().iterator();
				while (itr.hasNext()) {
					String key = itr.next().toString();
					Float value = Float.parseFloat(data.get(i).get(key)
							.toString());

					if (max < value)
						max = value;

				}
			}

			// Values are taken as GB: a max of 500 stays as is (GB), 0.5 is scaled by 1024 (MB),
			// and 2048 or exactly 1024 is divided by 1024 (TB).
			if (max < 1024 && max > 1)
				multiplier = 1;
			else if (max <= 1)
				multiplier = 1024;
			else
				multiplier = (float) 0.0009765625;

			if (data != null && data.size() > 0) {
				// The agent count comes from the first weekly map and is used up as chart passes
				// remove entries.
				totalRowsLeft = data.get(0).size();

				category = getCategories(data.get(data.size() - 1).get(
						"logdate"));
			}

			do {

				// This break is the real exit, because entries removed from the maps never shrink
				// the list. With an empty list it is skipped, so one chart with an empty dataset
				// is written before the loop condition ends it.
				if ((totalRowsLeft <= 0) && (data.size() != 0))
					break;

				if (data != null && data.size() >= 0) {

					// Avoids a tiny last chart. With 10 agents the charts take 4, then half of 6 =
					// 3, then the remaining 3. With 7 agents the first chart takes 4 (odd counts
					// round up) and the second takes 3.
					if ((totalRowsLeft / 4.0) <= 2) {

						if (lastChart
								|| ((totalRowsLeft / 4.0) <= 1)) {
							numberOfAgentsPerChart = (int) totalRowsLeft;
							totalRowsLeft -= numberOfAgentsPerChart;
						}

						else {
							numberOfAgentsPerChart = ((totalRowsLeft % 2) == 0) ? totalRowsLeft / 2
									: (totalRowsLeft / 2) + 1;
							totalRowsLeft -= numberOfAgentsPerChart;
							lastChart = true;
						}
					}

					else {
						totalRowsLeft -= numberOfAgentsPerChart;
					}

					dataset = new DefaultCategoryDataset();

					for (int i = 0; i < 6 && i < data.size() - 1; i++) {
						Iterator<String> itr = data.get(i).keySet().iterator();
						index = 0;
						while (itr.hasNext()
								&& (index < numberOfAgentsPerChart)) {
							String key = itr.next().toString();
							Float value = Float.parseFloat(data.get(i).get(key)
									.toString());
							value *= multiplier;

							// The regex cuts off, without rounding, everything past three
							// characters after the first character following the leading digits,
							// so 12.3456789 becomes 12.345. The week label is the row (legend) key
							// and the agent is the column key.
							dataset.setValue(
									Float.parseFloat(value.toString()
											.replaceAll(
													"([0-9]+.[0-9]{3})([0-9]*)",
													"$1")), category[i], key);

							index++;
							// Removing the plotted agent lets the next pass start at the next
							// agents in map order.
							itr.remove();
						}
					}

					/* generate the chart caption */
					caption = "Full Backup Data per Week ";

					caption += "(Application Size in <UNIT>)";

					// This mirrors the multiplier choice above: 1 means GB, scale-up means MB,
					// scale-down means TB.
					if (multiplier == 1)
						caption = caption.replaceAll("<UNIT>", "GB");
					else if (multiplier > 1)
						caption = caption.replaceAll("<UNIT>", "MB");
					else
						caption = caption.replaceAll("<UNIT>", "TB");
				}

				JFreeChart chart = ChartFactory.createBarChart(caption, "", "",
						dataset, PlotOrientation.VERTICAL, true, true, false);
				chart.setBackgroundPaint(Color.white);
				chart.getTitle().setPaint(Color.black);

				CategoryPlot p = chart.getCategoryPlot();
				p.setRangeGridlinePaint(Color.blue);

				Font f = new Font("Arial", Font.BOLD, 26);
				p.getDomainAxis().setTickLabelFont(f);
				p.getDomainAxis().setTickLabelPaint(Color.black);
				p.getRangeAxis().setTickLabelFont(f);
				p.getRangeAxis().setTickLabelPaint(Color.black);
				// The chart is made vertical and then flipped, so agents run along the vertical
				// axis.
				p.setOrientation(PlotOrientation.HORIZONTAL);
				chart.getLegend().setItemPaint(Color.black);
				chart.getLegend().setItemFont(f);
				
				Font fl = new Font("Cambria", Font.BOLD, 26);
				p.getDomainAxis().setLabelFont(fl);
				p.getRangeAxis().setLabelFont(fl);

				p.getDomainAxis().setLabelPaint(Color.black);
				p.getRangeAxis().setLabelPaint(Color.black);
				

				// Characters in the class, among them backslash, ?, /, :, quote, *, |, <, >, ; and
				// space, become "_". The counter numbers the images from 1.
				String chartPath = filepath
						+ "\\"
						+ customerName.replaceAll(
								"[\\\\|\\?|/|:|\"|\\*|\\||<|>|;| ]", "_")
						+ "_image5-" + (new Integer(counter)).toString()
						+ ".png";

				File file1 = new File(chartPath);
				// The returned names leave out the directory and the customer prefix, so the
				// caller must add them back.
				chartNames.add("_image5-" + (new Integer(counter)).toString()
						+ ".png");
				ChartRenderingInfo info = new ChartRenderingInfo(
						new StandardEntityCollection());
				ChartUtils.saveChartAsPNG(file1, chart, 1200, 700, info);

				counter++;

			} while (data.size() != 0);

		} catch (IOException e) {
			// A failed save ends the loop, and only the names recorded so far are returned,
			// including the one that failed.
			logger.error("Chart could not be saved...", e);
		}

		return chartNames;

	}

}
