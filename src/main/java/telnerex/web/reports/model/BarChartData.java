/*
 * Bar chart model that adds one extra axis, whose maximum is computed from the series points for
 * stacked display.
 */
package telnerex.web.reports.model;

public class BarChartData extends LineChartData {



    Axis stackedYAxis;
    
    
    public Axis getStackedYAxis() {
        return stackedYAxis;
    }

    /**
     * 
     * @param chartTitle
     */
    public BarChartData(String chartTitle) {
        super(ChartType.BAR, chartTitle);

    }
    
    
    public void addYAxisForStackedChart (){
        // Every series is indexed by the first series' point count, so there must be at least one
        // series and each must have at least that many points. Only non-negative y values are
        // summed at each index, and the largest sum becomes the maximum. For example, series [3,
        // -2] and [4, 5] give totals 7 and 5, so the maximum is 7; all-negative data gives 0.
        int numPoints = this.getSeries().get(0).getPoints().size();
        double yMax = 0.0;

        for ( int i= 0 ; i < numPoints; i++){
            double yTotal = 0.0;
            for ( int j = 0; j < this.getSeries().size() ; j++){
                if ( this.getSeries().get(j).getPoints().get(i).y >= 0.0 )
                    yTotal += this.getSeries().get(j).getPoints().get(i).y;
            }
            if ( yMax < yTotal){
                yMax = yTotal;
            }
        }
 
        stackedYAxis = new Axis();
        stackedYAxis.setMaxValue( yMax);

    }

}
