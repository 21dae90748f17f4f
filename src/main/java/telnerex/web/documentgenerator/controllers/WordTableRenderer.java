/*
 * Fills a data table inside a Word template. The target table is found by its caption, its first
 * row supplies the column headers, and its last row is a style template that is deep-copied once
 * per data row. Each copy's cells are matched to headers by position and filled from that row's
 * map. Marker substrings in the data add empty-cell borders, vertical merges or a shaded fill, and
 * the remaining text is embedded as an HTML alternative-format chunk. The caption-to-table map is
 * built lazily and the HTML part counter rises across calls, so both last as long as the renderer.
 */
package telnerex.web.documentgenerator.controllers;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.documentgenerator.exceptions.IncompleteComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.InvalidComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.documentgenerator.exceptions.InvalidReportTemplateException;
import telnerex.web.documentgenerator.utils.DataTableHelper;
import telnerex.web.reports.model.DataTableModel;

import jakarta.xml.bind.JAXBElement;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.docx4j.XmlUtils;
import org.docx4j.jaxb.Context;
import org.docx4j.model.properties.table.tr.TrHeight;
import org.docx4j.openpackaging.contenttype.ContentType;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.PartName;
import org.docx4j.openpackaging.parts.WordprocessingML.AlternativeFormatInputPart;
import org.docx4j.openpackaging.parts.WordprocessingML.MainDocumentPart;
import org.docx4j.relationships.Relationship;
import org.docx4j.wml.Body;
import org.docx4j.wml.CTAltChunk;
import org.docx4j.wml.CTBorder;
import org.docx4j.wml.CTHeight;
import org.docx4j.wml.CTShd;
import org.docx4j.wml.ContentAccessor;
import org.docx4j.wml.ObjectFactory;
import org.docx4j.wml.P;
import org.docx4j.wml.R;
import org.docx4j.wml.STBorder;
import org.docx4j.wml.STShd;
import org.docx4j.wml.Tbl;
import org.docx4j.wml.Tc;
import org.docx4j.wml.TcPrInner;
import org.docx4j.wml.Text;
import org.docx4j.wml.Tr;
import org.docx4j.wml.TrPr;

public class WordTableRenderer extends TableRenderer{

	/**
	 * Maps each caption value to its table. Built on the first getTable call from every table in
	 * the main document part and then cached, so tables added to the template afterwards are not
	 * seen.
	 */
	private Map<String, Tbl> idToTableMap;
	
	/**
	 * Suffix for HTML part names. Each renderHTML call takes the current value and increments it,
	 * giving /hw0.html, /hw1.html and so on, so no two chunks in the package share a part name.
	 */
	private int htmlCounter=0;
	/**
	 * Checks the availability of the table in the report template and fills the table with data from the input dataTable.
	 * The last row of the table is used as the template for every data row and removed afterwards.
	 * @throws InvalidReportTemplateException if the table rows in the report template are not valid.
	 * @throws InvalidComponentDefinitionException if the table is not found in the report template.
	 */
	@Override
	protected void fillTable(DataTableModel dataTable)
			throws InvalidReportTemplateException, InvalidComponentDefinitionException {
		// Throws InvalidComponentDefinitionException when no table carries the configured caption.
		Tbl table = getTable();
		
		//Generate content rows.
		List<Tr> contentRows = getElementsOfTypeFromObject(table, Tr.class);
		
		//validate the contentRows.
		validateContentRows(contentRows);
		
		//Get header row. Header row is the first row of the table.
		Tr headerRow = contentRows.get(0);
	
		//Get column headers.
		List<String> columnHeaders = getTextContentsInRow(headerRow);
		// A null list means the header row has no cells. A header row whose cells hold no
		// paragraphs yields null entries instead, which passes this check.
		if(CVCoreUtil.isNullOrEmpty(columnHeaders)) {
			throw new InvalidReportTemplateException("The table in the report template does not contain any cells in its header row. tableDefinition: [" + tableDefinition.toJson() + "]");
		}
		
		//Template row. Template row is the last row of the table.
		Tr templateRow = contentRows.get(contentRows.size()-1);

		//Capture the data for the column headers to be set in the table.
		List<HashMap<String, String>> dataRows = DataTableHelper.getDataForColumns(dataTable, columnHeaders);

		//Create as many rows required to be filled in the table. 
		Integer rowIndex = 1;
		// Each new row goes at the template's current index plus rowIndex, so rows follow the
		// template in data order. With the template at index 3, the first row goes to 4 and the
		// second to 5. An empty data list leaves only the template row, which is removed below.
		for(Map<String, String> dataRow : dataRows) {
			//Create a new row and fill it with the template row's properties and data rows data.
			Tr newRow = getFilledRow(templateRow, columnHeaders, dataRow);
			// indexOf is recomputed each time, but the template never moves because every insert
			// lands after it.
			table.getContent().add(table.getContent().indexOf(templateRow) + rowIndex, newRow);
			rowIndex++;
		}
		
		//Delete the template row.
		table.getContent().remove(templateRow);
	}
	
	/**
	 * A header row and a template row are both required. A single row is rejected by the second
	 * check because it cannot serve as both.
	 */
	private void validateContentRows(List<Tr> contentRows) throws InvalidReportTemplateException {
		//If the content row is less than 1, the header row is missing. if it is equals to 1, the header row or template row is missing
		if(CVCoreUtil.isNullOrEmpty(contentRows)) {
			throw new InvalidReportTemplateException("The table in the report template does not have any rows. tableDefinition: [" + tableDefinition.toJson() + "]");
		}
		if(contentRows.size() < 2) {
			throw new InvalidReportTemplateException("The table in the report template is missing either the header row or the template row. tableDefinition: [" + tableDefinition.toJson() + "]");
		}
	}
	
	/**
	 * Validate the input parameters
	 * @throws InvalidComponentDefinitionException
	 * @throws IncompleteComponentDefinitionException
	 * @throws InvalidInputException
	 * @throws InvalidReportTemplateException
	 */
	@Override
	protected void validateInputs() throws InvalidInputException, IncompleteComponentDefinitionException, InvalidComponentDefinitionException, InvalidReportTemplateException {
		// Base checks run first, so the cast and the tableDefinition lookups below can rely on
		// them.
		super.validateInputs();
		
		// Every later cast of reportTemplate to WordprocessingMLPackage depends on this check.
		if(!(reportTemplate instanceof WordprocessingMLPackage))
			throw new InvalidReportTemplateException("The report template is not of type word.");
		
		if(CVCoreUtil.isNullOrEmpty(tableDefinition.getTableIdentifier().getTableId())) {
			throw new IncompleteComponentDefinitionException("The table definition does not contain a table identifier string. Table Definition: [" + tableDefinition.toJson() + "]");
		}
	}
	
	/**
	 * Get the table to be filled.
	 * @return the table within the report template being selected by the tableDefinition of the rendering component.
	 * @throws InvalidComponentDefinitionException if no table with the table ID is found in the report template.
	 */
	private Tbl getTable() throws InvalidComponentDefinitionException {
		// The first call scans the whole document; later calls reuse the cached map.
		if(idToTableMap == null) {
			generateIdToTableMap();
		}
		
		String tableId = tableDefinition.getTableIdentifier().getTableId();
		if(idToTableMap.containsKey(tableId))
			return idToTableMap.get(tableId);
		else
			throw new InvalidComponentDefinitionException("The table ID ["+tableId+"]in the config XML is not found in the report template.");
		
	}
	
	/**
	 * generate map between tableIDs and the tables present in the report template.
	 */
	private void generateIdToTableMap() {
		// Tables without a caption value are skipped and can never be targeted. When two tables
		// share a caption, the one later in document order overwrites the earlier entry.
		idToTableMap = new HashMap<String, Tbl>();
		List<Tbl> tables = getElementsOfTypeFromObject(((WordprocessingMLPackage)reportTemplate).getMainDocumentPart(), Tbl.class);
		if(!CVCoreUtil.isNullOrEmpty(tables)) {
			for(Tbl table : tables) {
				//table must have table properties, and the table properties must have tbl caption.
				if(table!=null && 
						table.getTblPr() != null && 
							table.getTblPr().getTblCaption() != null && 
								table.getTblPr().getTblCaption().getVal() != null) {
					idToTableMap.put(table.getTblPr().getTblCaption().getVal(), table);
				}
			}
		}
	}
	
	/**
	 * Creates a new filled row in the table with the data provided in the given dataRow
	 * @param templateRow with style definitions
	 * @param columnHeaders the column headers
	 * @param dataRow data for the given column headers
	 * @return an instance of {@link Tr}
	 * @throws InvalidReportTemplateException if the given row is not a valid 
	 * word {@link Tr} object
	 */
	private Tr getFilledRow(Tr templateRow, List<String> columnHeaders, Map<String, String> dataRow)
			throws InvalidReportTemplateException {
		//Create a copy of the template row.
		Tr filledRow = (Tr)XmlUtils.deepCopy(templateRow);
		
		// Stays true only if, for every cell, the string form of its first content object is null
		// or empty. One non-empty cell marks the row as filled.
		boolean isEmptyRow = true;
		Tc cell;
		Integer cellIndex = 0;
		// A cell counts only when it is a Tc wrapped in a JAXBElement directly in the row's
		// content. Anything else is skipped without advancing cellIndex.
		for(Object rowObject : filledRow.getContent()) {
			if(!(rowObject instanceof JAXBElement) || !(((JAXBElement<?>)rowObject).getValue() instanceof Tc)) {
				continue;
			}
			cell = (Tc)((JAXBElement<?>)rowObject).getValue();

			// Cells pair with headers by position, so the third Tc gets the third header. A
			// template with fewer cells than headers is allowed; one with more throws.
			if(cellIndex >= columnHeaders.size()) {
				throw new InvalidReportTemplateException("The template row contains more cells than the header row.");
			}
			String columnHeader = columnHeaders.get(cellIndex);
			//fill the cell
			if(dataRow.containsKey(columnHeader)) {
				String cellData = dataRow.get(columnHeader);
				fillCell(cell, cellData);
			}
			
			//check for non empty rows
			String cellFillData = null;
			if(cell != null && cell.getContent().size() > 0) {
				cellFillData = cell.getContent().get(0).toString();
			}
			if(!CVCoreUtil.isNullOrEmpty(cellFillData)) {
				isEmptyRow = false;
			}
			
			cellIndex++;
		}
		
		//empty rows shouldn't have vertical length
		if(isEmptyRow) {
			// Applies the fixed height value through TrHeight. It reuses the copy's existing TrPr
			// so other row properties are kept, or creates one when the copy had none.
			ObjectFactory factory = new ObjectFactory();
			CTHeight ctHeight = new CTHeight();
			TrHeight trHeight = new TrHeight(ctHeight);
			TrPr trPr = filledRow.getTrPr();
			if(trPr == null) {
				trPr = factory.createTrPr();
			}
			ctHeight.setVal(BigInteger.valueOf(-125));
			trHeight.set(trPr);
			// Needed when a new TrPr was created, because the factory object is not yet attached
			// to the row.
			filledRow.setTrPr(trPr);
		}
		return filledRow;
	}

	/**
	 * Fills the given word table cell with the given cell data.
	 * @param cell to put the given cellData into
	 * @param cellData for the given cell
	 * @return {@link Tc} object
	 * @throws InvalidReportTemplateException if the given cell is not a valid 
	 * word {@link Tc} object
	 */
	private Tc fillCell(Tc cell, String cellData) throws InvalidReportTemplateException {
		
		//even if an empty data is provided for the cell, to replicate the cell style, it should not be added, but set.
		
		//Get the first paragraph from the cell, which will act as a template paragraph for the entire cell. if no paragraph is present in the cell, throw exception.
		if(cell == null || CVCoreUtil.isNullOrEmpty(getElementsOfTypeFromObject(cell, P.class))) {
			// The cell must nest paragraph, run and text. The first of each is the one whose value
			// receives the data; any later texts keep their template content.
			throw new InvalidReportTemplateException("The template cell in the report template table is null or has no paragraphs. tableDefinition: [" + tableDefinition.toJson() + "]");
		}
		P firstParagraph = getElementsOfTypeFromObject(cell, P.class).get(0);
		
		//Get the first run from the firstParagraph which is taken as the template for the entire cell. If no run is present, throw exception
		if(firstParagraph == null || CVCoreUtil.isNullOrEmpty(getElementsOfTypeFromObject(firstParagraph, R.class))) {
			throw new InvalidReportTemplateException("The first paragraph in the template cell in the report template table is null or has no runs. tableDefinition: [" + tableDefinition.toJson() + "]");
		}
		R firstRun = getElementsOfTypeFromObject(firstParagraph, R.class).get(0);

		//Get the first text from the firstRun which is taken as the template for the entire paragraph. If no text present, throw exception.
		if(firstRun == null || CVCoreUtil.isNullOrEmpty(getElementsOfTypeFromObject(firstRun, Text.class))) {
			throw new InvalidReportTemplateException("The first run in the template cell in the report template table is null or has no texts. tableDefinition: [" + tableDefinition.toJson() + "]");
		}
		Text firstText = getElementsOfTypeFromObject(firstRun, Text.class).get(0);

		if(firstText == null) {
			throw new InvalidReportTemplateException("The first text run in the template cell in the report template table is null. tableDefinition: [" + tableDefinition.toJson() + "]");
		}
		
		// Null data skips all marker handling and HTML rendering, and the text value is then set
		// to null.
		if(cellData!=null)
		{
			//remove the left, right and bottom borders when the cell is marked as empty.
			if(cellData.contains("*!EMPTY_CELL!*"))
			{		
			 	// One NIL border object is shared by left, right and bottom; the top border is not
			 	// set. The cell must already have TcPr here, as in the merge and shading branches.
			 	// Clearing cellData afterwards stops the later markers from applying.
			 	TcPrInner.TcBorders tcBorders = new TcPrInner.TcBorders();
			    CTBorder border = new CTBorder();
			    border.setVal(STBorder.NIL);
			
			    tcBorders.setLeft(border );
			    tcBorders.setRight(border);
			    
			    tcBorders.setBottom(border );
			    
			    cell.getTcPr().setTcBorders(tcBorders);
			    cellData="";
			}
			//vertical merging logic implementation
			if(cellData.contains("*VERTICAL_MERGE*"))
			{
		         TcPrInner.VMerge vm= new TcPrInner.VMerge();
			     // Text from the marker onward is dropped: "Backup*VERTICAL_MERGE*" leaves
			     // "Backup".
			     cellData=cellData.substring(0,cellData.indexOf("*VERTICAL_MERGE*"));
			     vm.setVal("100");
			     cell.getTcPr().setVMerge(vm);
			}
			//Cell background color fill
			//Implementation to fill the cell with colors namely RED, YELLOW and GREEN
			if(cellData.contains("{RED}") || cellData.contains("{YELLOW}") || cellData.contains("{GREEN}"))
		 	{
		 		// Takes the first '{' and the first '}' after it, so "Job{RED}" gives "{RED}". If
		 		// another brace pair comes first, as in "a{b}{RED}", the token is "{b}": no
		 		// shading is applied and the text keeps its markers.
		 		String cellColorValidator = cellData.substring(cellData.indexOf("{"));
		 		cellColorValidator = cellColorValidator.substring(0,cellColorValidator.indexOf("}")+1);
		 		if(cellColorValidator.equals("{RED}") || cellColorValidator.equals("{YELLOW}") || cellColorValidator.equals("{GREEN}"))
		 		{
		 			ObjectFactory wmlObjectFactory = new ObjectFactory();
		 			CTShd shd = wmlObjectFactory.createCTShd();
		 			// The CLEAR pattern with an auto colour leaves the fill value as the visible
		 			// background.
		 			shd.setVal(STShd.CLEAR);
				    shd.setColor("auto");
				    
		 			if (cellColorValidator.equals("{RED}"))
			 		{
			    		shd.setFill("ff0000"); //#ff0000 RED code
			 		}
		 			else if (cellColorValidator.equals("{YELLOW}"))
		 			{
		 				shd.setFill("ffff00"); //#ffff00 YELLOW code
		 			}
		 			else if (cellColorValidator.equals("{GREEN}"))
		 			{
		 				shd.setFill("19D660"); //#19D660 GREEN code(custom added)
		 			}
		 			cell.getTcPr().setShd(shd);
		    		// Text from the first '{' onward is cut, so "Job{RED}" becomes "Job".
		    		cellData = cellData.substring(0,cellData.indexOf("{"));
		 		}
		 	}
			
			// Entities are decoded so that markup sent escaped, such as &lt;b&gt;, reaches the
			// HTML chunk as real tags.
			cellData = StringEscapeUtils.unescapeXml(cellData);
			renderHTML(firstParagraph, cellData, ((WordprocessingMLPackage)reportTemplate).getMainDocumentPart());
		}
		
		firstText.setValue(cellData); 
		return cell;
	}
	
	/**
	 * It render the HTML tags which are present in the cellData and then run the paragraph.
	 * @param p where we need to replace the html text.
	 * @param placeholderValue html text.
	 * @param mainDocumentPart instance of {@link MainDocumentPart}.
	 * @throws InvalidReportTemplateException if the HTML content cannot be converted.
	 */
	private void renderHTML(P p , String placeholderValue, MainDocumentPart mainDocumentPart) throws InvalidReportTemplateException{
		try {
	        // Wrapping in html gives the part a single root element. The bytes are UTF-8 and the
	        // part is declared as text/html.
	        String html = "<html>" + placeholderValue + "</html>";
	        AlternativeFormatInputPart afiPart = null;
	        afiPart = new AlternativeFormatInputPart(new PartName("/hw" + String.valueOf(htmlCounter) + ".html"));
	        htmlCounter++;
	        afiPart.setBinaryData(html.getBytes("UTF-8"));
	        afiPart.setContentType(new ContentType("text/html"));
	        Relationship altChunkRel = null;
	        // addTargetPart creates a relationship from the main document, and the altChunk refers
	        // to it by its id.
	        altChunkRel = mainDocumentPart.addTargetPart(afiPart);
	        CTAltChunk ac = Context.getWmlObjectFactory().createCTAltChunk();
	        ac.setId( altChunkRel.getId() );
	      
	        // The paragraph is swapped in place for the altChunk, either inside its cell or in the
	        // body for top-level paragraphs. With any other parent the part is still added, but
	        // the paragraph stays.
	        if(p.getParent() instanceof Tc) {
	        	Tc parent = (Tc)p.getParent();
	        	int subIndex = parent.getContent().indexOf(p);
	        	parent.getContent().set(subIndex, ac);
	        }else if (p.getParent() instanceof Body) {
	        	mainDocumentPart.getContent().set(mainDocumentPart.getContent().indexOf(p), ac);
	        }
		} catch (Exception e) {
			throw new InvalidReportTemplateException("Error occured while converting your XHTML content to openXML format in renderHTML function of WordTableRenderer.java file.");
		}
	}
	
	/**
	 * Get text contents of elements in the given row.
	 * @param row the row to extract text from
	 * @return the list of text contents as strings.
	 */
	private List<String> getTextContentsInRow(Tr row) {
		// Null, rather than an empty list, signals a missing row or a row with no cells; fillTable
		// handles both the same way.
		if(row==null)
			return null;
		
		List<String> textContentsInRow = new ArrayList<String>();
		
		//Get all the cells in the row.
		List<Tc> cellsInRows = getElementsOfTypeFromObject(row, Tc.class);
		if(CVCoreUtil.isNullOrEmpty(cellsInRows)) {
			return null;
		}
		
		// Header order follows cell order in the row, which is the positional order getFilledRow
		// relies on.
		for(Tc cell : cellsInRows) {
			textContentsInRow.add(getTextInCell(cell));
		}
		
		return textContentsInRow;
	}
	
	/**
	 * Get all text elements inside the given cell.
	 * @param cell the word cell
	 * @return the content string.
	 */
	private String getTextInCell(Tc cell) {
		if(cell == null)
			return null;
		
		//Get all the paragraphs in the cell.
		List<P> paragraphsInCell = getElementsOfTypeFromObject(cell, P.class);
		if(CVCoreUtil.isNullOrEmpty(paragraphsInCell))
			return null;
		
		// All text pieces are joined without separators. A header split across the runs "Job" and
		// " Name" reads "Job Name", and two paragraphs "A" and "B" read "AB".
		String textContent = "";
		//For each pragraph, get the text contents and append it to the textContent
		for(P paragraph : paragraphsInCell) {
			
			//Paragraph should contain Runs. Ignore otherwise.
			if(paragraph == null || CVCoreUtil.isNullOrEmpty(getElementsOfTypeFromObject(paragraph, R.class))) {
				continue; 
			}
			
			//For each Run, get the Text and append it to the textContent.
			for(R run : getElementsOfTypeFromObject(paragraph, R.class)) {
				
				//Run should contain text. Ignore otherwise.
				if(run == null || CVCoreUtil.isNullOrEmpty(getElementsOfTypeFromObject(run, Text.class))) {
					continue;
				}
				
				//for each text in the run, append the textContent.
				for(Text text : getElementsOfTypeFromObject(run, Text.class)) {
					
					//If text is present, get the value and append it to the textContent.
					if(text != null && text.getValue()!=null) {
						textContent = textContent + text.getValue();
					}
				}
			}
		}
		return textContent;
	}

	/**
	 * checks the given object if it is of the specified type and returns the corresponding type.
	 * If not and the given object is an instance of ContentAccessor, it iterates through all the contents of
	 * the given object and tries to check them if they are of the specified type and returns them as a list.
	 * @param <T> type
	 * @param obj the object to check if the type matches
	 * @param type the type it should be
	 * @return list of objects with the given type.
	 */
	private <T> List<T> getElementsOfTypeFromObject(Object obj, Class<T> type){
		List<T> result = new ArrayList<T>();
		//unwrap the object if it is of type JAXBElement.
		if(obj instanceof JAXBElement<?>)
			obj = ((JAXBElement<?>)obj).getValue();
		
		//if the given object is of the specified type, add it to the result.
		if(obj.getClass().equals(type)) {
			result.add((T)obj);
		} else if(obj instanceof ContentAccessor) {// if the object is an instance of ContentAccessor, iterate through the object's content and call this method.
			
			//Iterate through the contents of the object and add the children of the specified type.
			List<?> children = ((ContentAccessor)obj).getContent();
			// Children are visited in content order, so results come back depth first in document
			// order.
			for(Object child : children) {
				result.addAll(getElementsOfTypeFromObject(child, type));
			}
		}
		return result;
	}
}
