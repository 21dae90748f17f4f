/*
 * Builds a pie chart of full-backup share per label from a label-to-value map and writes it as a
 * 760x640 PNG named after the sanitized customer name. When the map is null, nothing is drawn or
 * written.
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
import org.jfree.chart.entity.StandardEntityCollection;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.util.Rotation;
import org.jfree.data.general.DefaultPieDataset;

/**
 * The Class FullBkpDPPie.
 */
public class FullBkpDPPie {

	/** The filepath. */
	private String filepath;

	
	/**
	 * Instantiates a new full bkp dp pie.
	 *
	 * @param path the path
	 */
	public FullBkpDPPie(String path) {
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
		DefaultPieDataset pieDataset = new DefaultPieDataset();

		HashMap<String, Float> dataset = rd.genDataSetFullBkpDPPie();

		if (dataset != null) {
			Iterator<String> itr = dataset.keySet().iterator();
			while (itr.hasNext()) {
				String key = itr.next().toString();
				float value = Float.parseFloat(dataset.get(key).toString());

				pieDataset.setValue(key, new Float(value));
			}

			JFreeChart chart = ChartFactory
					.createPieChart(
							"Full Backup Data Percentage(6 Week Average of application Data)",
							pieDataset, true, true, true);
			chart.setBackgroundPaint(Color.WHITE);

			PiePlot plot = (PiePlot) chart.getPlot();
			// Starting at 270 degrees and running anticlockwise fixes where the first slice
			// appears. The 0.6 alpha keeps the slices partly transparent.
			plot.setStartAngle(270);
			plot.setDirection(Rotation.ANTICLOCKWISE);
			plot.setForegroundAlpha(0.6f);

			chart.getLegend().setItemFont(new Font("Arial Black",Font.PLAIN,14));

			// The filepath field itself is extended, so after this call it holds the full image
			// path rather than the directory.
			filepath += "\\"
					+ customerName.replaceAll(
							"[\\\\|\\?|/|:|\"|\\*|\\||<|>|;| ]", "_")
					+ "_image6.png";
			File file1 = new File(filepath);
			ChartRenderingInfo info = new ChartRenderingInfo(
					new StandardEntityCollection());
			try {
				// A failed write is only printed and not rethrown, so the caller cannot tell that
				// the image is missing.
				ChartUtils.saveChartAsPNG(file1, chart, 760, 640, info);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}
}
