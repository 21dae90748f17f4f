/*
 * Chart point that also records which series it belongs to and its position in that series; each
 * constructor sets both indexes once, and there are no setters.
 */
package telnerex.cte.component.chart;

import com.jidesoft.chart.model.ChartPoint;
import com.jidesoft.chart.model.Highlight;
import com.jidesoft.range.Positionable;

public class ChartPointEx extends ChartPoint {
	private int seriesIndex = 0;
	private int pointIndex = 0;

	public ChartPointEx(double y, Positionable position, int index, int pointIndex) {
		super(y, position);
		
		// The index argument is stored as the series index, separate from pointIndex.
		seriesIndex = index;
		this.pointIndex = pointIndex;
	}

	public ChartPointEx(Positionable x, Positionable y, Highlight h, int index, int pointIndex) {
		super(x, y, h);

		seriesIndex = index;
		this.pointIndex = pointIndex;
	}

	public ChartPointEx(Positionable x, double y, int index, int pointIndex) {
		super(x, y);

		seriesIndex = index;
		this.pointIndex = pointIndex;
	}

	public int getSeriesIndex() {
		return seriesIndex;
	}

	public int getPointIndex() {
		return pointIndex;
	}
}
