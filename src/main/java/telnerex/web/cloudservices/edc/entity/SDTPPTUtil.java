/*
 * Static helpers over Apache POI's XSLF model that open, change and save a slide show and build
 * slides, text boxes and styled tables. A caller loads a deck with getXMLSlideShowInstance, adds
 * or copies slides, and places text boxes and tables at given coordinates. Tables are filled row
 * by row with AddHeaderRowToTable and AddRowToTable, and the deck is finally written with
 * saveChangesToPPT. Loading and saving report no errors: a failed load returns null, and a failed
 * save returns normally.
 */
package telnerex.web.cloudservices.edc.entity;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.apache.poi.sl.usermodel.Placeholder;
import org.apache.poi.sl.usermodel.TableCell;
import org.apache.poi.sl.usermodel.TextParagraph;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xslf.usermodel.XSLFSlide;
import org.apache.poi.xslf.usermodel.XSLFSlideLayout;
import org.apache.poi.xslf.usermodel.XSLFTable;
import org.apache.poi.xslf.usermodel.XSLFTableCell;
import org.apache.poi.xslf.usermodel.XSLFTableRow;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTextShape;

public class SDTPPTUtil {
	public static XMLSlideShow getXMLSlideShowInstance(FileInputStream inputStream) {
		XMLSlideShow ppt = null;
		try {
			// Any exception while reading leaves ppt null, so callers must check the result before
			// using it.
			ppt = new XMLSlideShow(inputStream);
		} catch (Exception e) {
		}

		return ppt;
	}

	public static void saveChangesToPPT(File file, XMLSlideShow ppt) {
		try {
			FileOutputStream out = new FileOutputStream(file);
			/* Apply changes to presentation and save */
			ppt.write(out);
			out.close();
		} catch (Exception e) {
		}

	}

	public static XSLFSlide AddSlideToPPT(XMLSlideShow ppt, XSLFSlideLayout layout, String title) {
		XSLFSlide slide = ppt.createSlide(layout);

		// An empty title skips the placeholder, which DuplicateSlideFromPPT relies on by passing
		// "". Otherwise the text goes into placeholder index 0, and a null title throws.
		if (title.length() > 0) {
			slide.getPlaceholder(0).setText(title);
		}

		return slide;
	}

	public static XSLFSlide DuplicateSlideFromPPT(XMLSlideShow ppt, int index) {
		// Only the layout of the slide at index is reused; its shapes and text are not copied, and
		// the new slide is appended at the end of the deck. An index outside the slide list throws
		// from List.get.
		XSLFSlideLayout layout = ppt.getSlides().get(index).getSlideLayout();
		XSLFSlide slide = AddSlideToPPT(ppt, layout, "");
		return slide;
	}

	public static void removeSlideFromPPT(XMLSlideShow ppt, int index) {
		ppt.removeSlide(index);
	}

	public static void AddTitleToSlide(XSLFSlide slide, String titleText) {
		XSLFTextShape titleShape = slide.createTextBox();
		// Marks the new box as a title placeholder and fixes it at x 250, y 5, with width 300 and
		// height 75.
		titleShape.setPlaceholder(Placeholder.TITLE);
		titleShape.setText(titleText);
		titleShape.setAnchor(new Rectangle(250, 5, 300, 75));
	}

	public static void AddFooterToSlide(XSLFSlide slide, String text) {
		XSLFTextShape titleShape = slide.createTextBox();
		// Unlike AddTitleToSlide, this sets no anchor.
		titleShape.setPlaceholder(Placeholder.FOOTER);
		titleShape.setText(text);
	}

	public static XSLFTextShape AddTextboxToSlide(XSLFSlide slide, int xCoordinate, int yCoordinate, int width, int height) {
		XSLFTextShape textBoxShape = slide.createTextBox();
		textBoxShape.setPlaceholder(Placeholder.CONTENT);
		textBoxShape.setAnchor(new Rectangle(xCoordinate, yCoordinate, width, height));
		return textBoxShape;
	}

	/**
	 * Each call adds one new run and also sets the alignment of the whole paragraph, so the last
	 * call made on a paragraph decides its alignment. setBold takes a primitive, so a null setBold
	 * throws when it is unboxed.
	 */
	public static void AddTextParagraph(XSLFTextParagraph textParagraph, String text, Boolean setBold, Double fontSize, TextParagraph.TextAlign alignment, Color fontColor) {
		textParagraph.setTextAlign(alignment);
		XSLFTextRun textRun = textParagraph.addNewTextRun();
		textRun.setText(text);
		textRun.setBold(setBold);
		textRun.setFontSize(fontSize);
		textRun.setFontColor(fontColor);
	}

	public static void AddTextParagraphToTextBox(XSLFTextShape textBoxShape, String text, Boolean setBold, Double fontSize, TextParagraph.TextAlign alignment, Color fontColor) {
		XSLFTextParagraph textParagraph = textBoxShape.addNewTextParagraph();
		AddTextParagraph(textParagraph, text, setBold, fontSize, alignment, fontColor);
		textParagraph.addLineBreak();
	}

	public static XSLFTable AddTableToSlide(XSLFSlide slide, int xCoordinate, int yCoordinate, int width, int height) {
		XSLFTable table = slide.createTable();
		table.setAnchor(new Rectangle2D.Double(xCoordinate, yCoordinate, width, height));
		return table;
	}

	/**
	 * Builds one row with one cell per rowData entry, every cell getting the same font, fill,
	 * alignment and color.
	 */
	public static void AddRowToTable(XSLFTable table, String[] rowData, Boolean setBold, int rowHeight, Double fontSize, TextParagraph.TextAlign alignment, Color cellColor, int columnWidth, Color fontColor, boolean addBorder) {
		XSLFTableRow tableRow = table.addRow();
		tableRow.setHeight(rowHeight);
		int numColumns = rowData.length;

		// Column widths are written again for every row, so the last row added decides them. A row
		// shorter than earlier rows leaves the widths of the remaining columns as they were.
		for (int i = 0; i < numColumns; i++) {
			XSLFTableCell tableCell = tableRow.addCell();
			XSLFTextParagraph textParagraph = tableCell.addNewTextParagraph();
			AddTextParagraph(textParagraph, rowData[i], setBold, fontSize, alignment, fontColor);
			tableCell.setFillColor(cellColor);
			// When addBorder is false, border settings are left as they are.
			if (addBorder) {
				tableCell.setBorderColor(TableCell.BorderEdge.bottom, Color.white);
				tableCell.setBorderColor(TableCell.BorderEdge.left, Color.white);
				tableCell.setBorderColor(TableCell.BorderEdge.right, Color.white);
				tableCell.setBorderColor(TableCell.BorderEdge.top, Color.white);
			}
			table.setColumnWidth(i, columnWidth);
		}
	}

	public static void AddHeaderRowToTable(XSLFTable table, String[] headerTags, int rowHeight, Color cellColor, int columnWidth, boolean addBorder) {
		// Header rows are always bold, centered white text at TABLE_HEADER_FONT_SIZE; only height,
		// fill, width and borders vary.
		AddRowToTable(table, headerTags, true, rowHeight, SDTPPTConstants.TABLE_HEADER_FONT_SIZE, TextParagraph.TextAlign.CENTER, cellColor, columnWidth, Color.WHITE, addBorder);
	}
}
