/*
 * Sends every chart described by rd to a generator that edits the shared Word template in place.
 * Type 1 goes to the bar chart generator without or with legends, depending on getlegend(); type 2
 * goes to PieChart, and other types are skipped.
 */
package telnerex.web.cloud.survey.docx.gencharts;

import telnerex.web.cloud.survey.docx.RetrieveData;
import telnerex.web.cloud.survey.docx.xmlclasses.Charts;

import java.util.List;

import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseCharts {

	WordprocessingMLPackage template;

	private static Logger logger = LoggerFactory.getLogger(BaseCharts.class.getName());

	public BaseCharts(WordprocessingMLPackage template) {
		super();
		this.template = template;
	}

	public void chartsGenerator(RetrieveData rd) {

		List<Charts> chartsList = rd.getChartList();

		for (Charts ch : chartsList) {

			// Each chart has its own catch, including Throwable, so a failing chart is logged and
			// the rest are still generated.
			try {
				if (ch.gettype() == 1) {

					if (ch.getlegend() == null) {
						BasicBarChart bbc = new BasicBarChart(template);
						bbc.generator(rd, ch);

					} else {

						BarChartWithLegends bcwl = new BarChartWithLegends(template);
						bcwl.generator(rd, ch);

					}

				} else if (ch.gettype() == 2) {

					PieChart pc = new PieChart(template);
					pc.generator(rd, ch);

				}
			} catch (Exception e) {
				logger.error("Error in creating chart " + ch.getchartno(), e);
			} catch (Throwable e) {
				logger.error("Error in creating chart " + ch.getchartno(), e);
			}
		}

	}

}
