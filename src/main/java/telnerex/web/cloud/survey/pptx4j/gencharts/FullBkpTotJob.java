/*
 * Builds a single-series horizontal bar chart of full-backup job counts per agent type and saves
 * it as a 1250x700 PNG. The counts also set the axis range, the tick spacing and the label font
 * size.
 */
package telnerex.web.cloud.survey.pptx4j.gencharts;

import telnerex.web.cloud.survey.pptx4j.pptx.RetrieveData;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtils;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * The Class FullBkpTotJob.
 */
public class FullBkpTotJob {

	/** The filepath. */
	private String filepath;

	
 
	/**
	 * Instantiates a new full bkp tot job.
	 *
	 * @param path the path
	 */
	public FullBkpTotJob(String path) {
		this.filepath = path;

	}

	/**
	 * Generator.
	 *
	 * @param rd the rd
	 * @param customerName the customer name
	 * @throws Throwable the throwable
	 */
	public void generator(RetrieveData rd, String customerName) throws Throwable {

		DefaultCategoryDataset dataset = new DefaultCategoryDataset();

		HashMap<String, Integer> data = rd.genDataSetFullBkpTotJob();
		int max = 0;
		// Tick font size shrinks by one point per agent, with at most eight points taken off: 3
		// agents give 23 and 12 agents give 18.
		int fontSize = 26 - (data.size() > 8 ? 8 : data.size());
		if (data != null) {
			String category = "Number of Jobs";

			Iterator<String> itr = data.keySet().iterator();
			while (itr.hasNext()) {

				String key = itr.next().toString();
				int value = Integer.parseInt(data.get(key).toString());

				if (max < value)
					max = value;

				dataset.setValue(value, category, key);
			}

			// Headroom past the largest bar: 0 becomes 1, 3 becomes 6 and 40 becomes 45.
			if (max == 0)
				max = 1;
			else if (max < 5)
				max = max + max;
			else
				max += 5;

			// Aims for about twelve ticks, with a floor of 1. A max of 45 gives ticks every 3, and
			// a max of 6 gives 6/12 = 0, which becomes 1.
			int interval = max / 12;
			if (interval == 0)
				interval = 1;

			JFreeChart chart = ChartFactory.createBarChart(
					"Full Backups(Total Jobs)", "Agent Type",
					"Number of Jobs", dataset, PlotOrientation.VERTICAL,
					false, true, false);
			chart.setBackgroundPaint(Color.white);
			chart.getTitle().setPaint(Color.black);

			CategoryPlot p = chart.getCategoryPlot();
			// A fixed range replaces auto-ranging, so the axis ends exactly at the padded maximum.
			p.getRangeAxis().setRange(0, max);
			((NumberAxis) p.getRangeAxis())
					.setTickUnit(new NumberTickUnit(interval));
			p.setRangeGridlinePaint(Color.blue);

			Font f = new Font("Arial", Font.BOLD, fontSize);
			p.getDomainAxis().setTickLabelFont(f);
			p.getDomainAxis().setTickLabelPaint(Color.black);
			p.getRangeAxis().setTickLabelFont(f);
			p.getRangeAxis().setTickLabelPaint(Color.black);
			p.setOrientation(PlotOrientation.HORIZONTAL);
			
			Font fl = new Font("Cambria", Font.BOLD, 19);
			p.getDomainAxis().setLabelFont(fl);
			p.getRangeAxis().setLabelFont(fl);

			p.getDomainAxis().setLabelPaint(Color.black);
			p.getRangeAxis().setLabelPaint(Color.black);
			

			// As in the other generators, reserved characters and spaces in the customer name
			// become "_". The filepath field is overwritten with the full image path.
			filepath += "\\"
					+ customerName.replaceAll(
							"[\\\\|\\?|/|:|\"|\\*|\\||<|>|;| ]", "_")
					+ "_image4.png";

			File file1 = new File(filepath);
			ChartRenderingInfo info = new ChartRenderingInfo(
					new StandardEntityCollection());
			try {
				ChartUtils.saveChartAsPNG(file1, chart, 1250, 700, info);
			} catch (IOException e) {

				e.printStackTrace();
			}

		}

	}
}
