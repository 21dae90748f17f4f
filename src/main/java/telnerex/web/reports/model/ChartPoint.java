/*
 * Single chart value with a label, an optional x coordinate, display text, id, type string,
 * colors, tooltip and arbitrary attached data. The fields are package-private, so classes in this
 * package, such as BarChartData, read y directly.
 */
package telnerex.web.reports.model;

public class ChartPoint {
	  /**
	   * Chart label
	   */
	  String name;
	  
	  Double x;
	  
	  /**
	   * Chart Y value - double point number
	   */
	  Double y;
	  
	  /**
       * Chart point id
       */
	  Integer id;
	  
	  /**
	   * Chart Point type
	   */
	  String type;
	  
	  String formattedY;
	  
	  String popupLabel;

	  Object pointData;
	  
	  String color;
	  String color3D;
	  String toolTip;

	  /**
	   * Sets formattedY from y.toString(), so y must be non-null here; for example, 3.0 gives
	   * "3.0".
	   */
	  public ChartPoint (String name, Double y,  Integer id, String type){
	    this.name = name;
	    this.y = y;
	    this.id = id;
	    this.type = type;
	    formattedY = y.toString();
	  }
	  
	  /**
	   * Delegates with a null id.
	   */
	  public ChartPoint (String name, Double y, String type){
	    this(name, y, null, type);
	  }
	  
	  /**
	   * Leaves id and type null but still fills formattedY from the value.
	   */
	  public ChartPoint(String name,Double value){
	  	this.name = name;
	  	this.y = value;
	  	formattedY = y.toString();
	  }
	  
	  /**
	   * Coordinate form: name, formattedY and the other fields stay null.
	   */
	  public ChartPoint(Double x,Double value){
		  	this.y = value;
		  	this.x = x;
	  }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

	public void setFormattedY(String formattedY) {
		this.formattedY = formattedY;
		
	}

	public String getFormattedY() {
		return formattedY;
	}

	/**
	 * toolTip has a setter but no getter in this class.
	 */
	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	public Double getX() {
		return x;
	}

	public void setX(Double x) {
		this.x = x;
	}

	public String getPopupLabel() {
		return popupLabel;
	}

	public void setPopupLabel(String popupLabel) {
		this.popupLabel = popupLabel;
	}

	public Object getPointData() {
		return pointData;
	}

	public void setPointData(Object pointData) {
		this.pointData = pointData;
	}
	
	public String getColor() {
		return color;
	}

	public String getColor3D() {
		return color3D;
	}

	public void setColor3D(String color3d) {
		color3D = color3d;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
