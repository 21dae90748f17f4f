/*
 * Pairs each predefined report color with a Swing Color for drawing and a hex string for HTML
 * output; the two values are given separately in each constant.
 */
package telnerex.cte.reports.components;

import java.awt.Color;

/**
 * This is an enumeration of predefined report colors with their HTML equivalents
 *
 */
public enum ColorEnum {
	GREEN(Color.GREEN.darker(),"#009900"),
	RED(Color.RED,"#CC0000"),
	BLUE(Color.BLUE,"#000099"),
	LIGHT_GRAY(new Color(231,231,231),"#CCCCCC"),
	/**
	 * BLANK carries null for both values, so callers of either getter must handle null.
	 */
	BLANK(null,null),
	ORANGE(Color.ORANGE,"#FFFF00"),
	PINK(new Color(255,140,140),"#FF9999"),
	GRAY(Color.GRAY,"#999999"),
	BLACK(Color.BLACK,"#000000"),
	CYAN(Color.CYAN,"#00FFFF"),
	WHITE(Color.WHITE, "#FFFFFF");

	private Color color=null;
	private String htmlColor="";

	private ColorEnum(Color col, String hc) {
		color=col;
		htmlColor=hc;
	}

	public Color getColor() {
		return color;
	}

	public String getHTMLColor() {
		return htmlColor;
	}
}
