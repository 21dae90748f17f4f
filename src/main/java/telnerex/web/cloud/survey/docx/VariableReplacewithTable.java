/*
 * Fills table templates in a Word document that is read from a file path. Each configured table is
 * matched to a template table by a placeholder text inside it. Template rows are deep-copied once
 * per data record, with their placeholder texts replaced, and the original template rows are
 * removed before the document is written back over the same file. tablegenMain drives the flow and
 * picks plain, banded or grouped filling for each table type. addRowWithSpecificFormatting does
 * the vertical merges, multi-line values, symbol cells and condition-based shading, and keeps
 * merge state between rows in the shared placeholder property map. The walkers
 * getAllElementFromObject and getParentOfText unwrap JAXBElement wrappers and underpin every
 * lookup.
 */
package telnerex.web.cloud.survey.docx;

import telnerex.web.cloud.survey.docx.xmlclasses.ColoringCondition;
import telnerex.web.cloud.survey.docx.xmlclasses.Placeholders;
import telnerex.web.cloud.survey.docx.xmlclasses.TableShades;
import telnerex.web.cloud.survey.docx.xmlclasses.Tables;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.docx4j.XmlUtils;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.wml.CTShd;
import org.docx4j.wml.ContentAccessor;
import org.docx4j.wml.ObjectFactory;
import org.docx4j.wml.P;
import org.docx4j.wml.R;
import org.docx4j.wml.Tbl;
import org.docx4j.wml.Tc;
import org.docx4j.wml.TcPr;
import org.docx4j.wml.TcPrInner;
import org.docx4j.wml.Text;
import org.docx4j.wml.Tr;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class VariableReplacewithTable {

	// Both source and destination of the document: tablegenMain loads from this path and saves
	// back to it, so the template file is overwritten.
	private String filePath;
	private static Logger logger = LoggerFactory.getLogger(VariableReplacewithTable.class.getName());
	
	public VariableReplacewithTable(String file) {
		filePath=file;
	}
	
	public void tablegenMain(RetrieveData rd) throws Throwable 
	{
		// The tables list below is collected once, but the Tbl objects in it are live, so a table
		// filled by an earlier configuration no longer holds its placeholders and is not matched
		// again.
		WordprocessingMLPackage template = WordprocessingMLPackage.load(new FileInputStream(new File(filePath)));
	    
	    ArrayList<String> placeholders = new ArrayList<>();
	    List<Object> tables = getAllElementFromObject(template.getMainDocumentPart(), Tbl.class);
	    List<Tables> tbllist = rd.getTblList();
	    Placeholders caption;
	    for(Tables tb:tbllist)
	    {
	    	try
	    	{
		    	// Type 1 data is a flat list of records; the keys of the first record name the
		    	// placeholders, and the first of those locates the template table and row.
		    	if(tb.gettype().intValue()==1)
		    	{
		    		ArrayList data=null;
			    	data=rd.tbltype_1(tb);
			    	if (data!=null&&!data.isEmpty()) {
			    	    // placeholders is only reassigned when data has records; otherwise the
			    	    // list left by the previous configuration is used.
			    	    placeholders = new ArrayList<>(((HashMap<String, String>) data.get(0)).keySet());
			    	}
			    	
			    	if(tb.getbandedrow())
			    	{
			    		bandedRowTable(placeholders,data,template,tables);
			    	}
			    	else
			    		replaceTable(placeholders,data,template,tables,tb.getShades(),rd.getPlaceholderProperties(tb));
		    	}
		    	else if(tb.gettype().intValue()==2)
		    	{
		    		// Type 2 data groups records under a caption key; the LinkedHashMap keeps the
		    		// groups in the order the data source produced them.
		    		LinkedHashMap<String, ArrayList<HashMap<String, String>>> data=null;
			    	data=rd.tbltype_2(tb);
			    	caption=tb.getcaption();
			    	fillTable1(template,data,tables,caption,rd.getPlaceholderProperties(tb),tb.getShades());
		    	}
	    	}catch(Exception e)
	    	{
	    		// A failure in one table is logged and the loop moves on to the next
	    		// configuration, so the save below still runs.
	    		logger.error("Error in table with type:"+tb.gettype(),e);
	    	}
	    	
	    }
	    template.save(new File(filePath));
	}

	public void replaceTable(ArrayList<String> placeholders, ArrayList<HashMap<String, String>> list, WordprocessingMLPackage template, List<Object> tables,TableShades tblshd, HashMap<String, Object> placeholderProp) throws Docx4JException, JAXBException {
        // Each record appends a filled copy after the existing rows, and then the template row is
        // removed by its position among the rows. Example: header at 0, template at 1, three
        // records: copies land at 2, 3 and 4, then index 1 is dropped, leaving the header plus
        // three rows.
        Tbl tempTable = getTemplateTable(tables, placeholders.get(0));
        if(tempTable==null) {
        	logger.error("No table with placeholder: "+placeholders.get(0)+" was found");
        	return;
        }
        List<Object> rows = getAllElementFromObject(tempTable, Tr.class);
        for (HashMap<String, String> replacements : list) {
        	addRowWithSpecificFormatting(replacements, tblshd, placeholderProp, (Tr) rows.get(getTemplateRow(rows, placeholders.get(0))) ,tempTable);
        }

        tempTable.getContent().remove(getTemplateRow(rows, placeholders.get(0)));
    }

    public void addRowToTable(Tbl reviewtable, Tr templateRow, Map<String, String> replacements) {
        // Only texts whose whole value equals a key are replaced; any other text in the row, fixed
        // labels included, stays as it is and is logged as an error.
        Tr workingRow = (Tr) XmlUtils.deepCopy(templateRow);
        List<?> textElements = getAllElementFromObject(workingRow, Text.class);
        
        for (Object object : textElements) {
            Text text = (Text) object;
            String replacementValue = replacements.get(text.getValue());
            if (replacementValue != null) {
                text.setValue(replacementValue);
            }
            else {
            	logger.error("No match found  for placeholder "+ text.getValue()+" in the template. Verify that the placeholder mentioned in template and the XML file are same for the table.");
            }
                
        }

        reviewtable.getContent().add(workingRow);
    }
	
	// Depth-first in document order. Descent stops at a match, so an element of the searched class
	// nested inside another match (a table within a table) is not returned. The class must match
	// exactly, so subclasses are not found.
	public List<Object> getAllElementFromObject(Object obj, Class<?> toSearch) {
	    List<Object> result = new ArrayList<Object>();
	    if (obj instanceof JAXBElement) obj = ((JAXBElement<?>) obj).getValue();

	    if (obj.getClass().equals(toSearch))
	        result.add(obj);
	    else if (obj instanceof ContentAccessor) {
	        List<?> children = ((ContentAccessor) obj).getContent();
	        for (Object child : children) {
	            result.addAll(getAllElementFromObject(child, toSearch));
	        }
	    }
	    return result;
	}
	
	// Returns the first table holding a text exactly equal to the key, compared case-sensitively,
	// or null when none does; a placeholder split across several runs will not match.
	public Tbl getTemplateTable(List<Object> tables, String templateKey) throws Docx4JException, JAXBException {
        Iterator<Object> iterator = tables.iterator();
        while (iterator.hasNext()) {
            Object tbl = iterator.next();
            List<?> textElements = getAllElementFromObject(tbl, Text.class);
            for (Object text : textElements) {
                Text textElement = (Text) text;
                if (textElement.getValue() != null
                        && textElement.getValue().equals(templateKey))
                    return (Tbl) tbl;
            }
        }
        return null;

    }
	
	/*function to add row based on conditions provided in the XML*/
	private void addRowWithSpecificFormatting(HashMap<String, String> replacements,TableShades tblshd,HashMap<String, Object> placeholderProp, Tr reqRow ,Tbl targetTable) {
		
		// Works on a deep copy so the template row stays intact for the next record; the copy is
		// appended to targetTable at the end.
		Tr copiedRow = (Tr) XmlUtils.deepCopy(reqRow);
		List<Object> cells = getAllElementFromObject(copiedRow, Tc.class);
		List<TcPr> cellPropList=new ArrayList<TcPr>();
		boolean shouldSpan=false;
		boolean doNotAddData=false;
		boolean sameRow=false;
		// cellPropList gathers the cell properties that will receive the row's shading: every cell
		// when columns is "all", otherwise only the base column counted from 1, so a baseColumn of
		// 3 takes cells.get(2).
		if(tblshd!=null)
		{
			if(tblshd.getColumns().equals("all"))
			{
				int j;
				for(j=0;j<cells.size();j++)
				{
					Tc cell = (Tc)cells.get(j);
					cellPropList.add(cell.getTcPr());
				}
			}
			else
			{
				cellPropList.add(((Tc)cells.get(tblshd.getBaseColumn().intValue()-1)).getTcPr());
			}
		}
		// These optional entries name the placeholders whose values are split into paragraphs, the
		// placeholders shown as a symbol with its character code, and the placeholders whose cells
		// merge vertically; the first RowSpanEnabledCols entry is the key whose value decides
		// merging.
		ArrayList<String> newLineProp= (ArrayList<String>) placeholderProp.get("NewLineProp");
		HashMap<String,String> addSymbolProp= (HashMap<String, String>) placeholderProp.get("AddSymbolProp");
		ArrayList<String> rowSpanEnabledCols=(ArrayList<String>) placeholderProp.get("RowSpanEnabledCols");
		if(rowSpanEnabledCols!=null)
			shouldSpan=true;
		// One CTShd object is shared by every collected cell; when no condition matches, its fill
		// stays unset and still replaces the cells' earlier shading.
		CTShd shading=new CTShd();
		// Each entry is a path from a cell down to a text. Positions 0 to 3 are read as cell,
		// paragraph, run and text, which holds for a text sitting directly in a run, in a
		// paragraph, in the cell. k counts texts in the row, not cells.
		ArrayList<ArrayList<Object>> ret = getParentOfText(copiedRow, Text.class, null);
		for(int k=0;k<ret.size();k++) {
			doNotAddData=false;
			if(ret.get(k).get(3) instanceof Text) {
				Text txt = (Text)ret.get(k).get(3);
				
				// Preserve keeps the leading and trailing spaces of the replacement value.
				txt.setSpace("preserve");
				String oldText=txt.getValue();
				if(shouldSpan)
				{
					boolean found=false;
					for (String colName : rowSpanEnabledCols) 
					{
				        if (colName.equalsIgnoreCase(oldText)) 
				        {
				            found = true;
				            break;
				        }
				    }
					if(found)
					{
						org.docx4j.wml.ObjectFactory factory = new org.docx4j.wml.ObjectFactory();
						// A VMerge with no value continues the merged block from the cell above;
						// restart opens a new block.
						TcPrInner.VMerge vmerge=factory.createTcPrInnerVMerge(); 
						// Merge state lives in placeholderProp under #PreviousColumnVal#, so it
						// carries over from one call to the next. Example for key values A, A, B:
						// the first row finds nothing stored, stores A and restarts; the second
						// matches A, so its run and text are dropped and the cell continues the
						// block; the third stores B and restarts. sameRow makes the other merge
						// columns of a restarting row restart too, instead of comparing against
						// the value just stored.
						if(!sameRow&&replacements.get(rowSpanEnabledCols.get(0)).equalsIgnoreCase((String) placeholderProp.get("#PreviousColumnVal#")))
						{
							doNotAddData=(!sameRow);
							if(ret.get(k).get(1) instanceof P&&ret.get(k).get(2) instanceof R)
							{
								((P)ret.get(k).get(1)).getContent().remove(ret.get(k).get(2));//deleting run
								((P)ret.get(k).get(1)).getContent().remove(((R)ret.get(k).get(2)).getParent());//deleting paragraph 
							}
						}
						else
						{
							placeholderProp.put("#PreviousColumnVal#", replacements.get(rowSpanEnabledCols.get(0)));
							sameRow=true;
							vmerge.setVal("restart");
						}
				        ((Tc) ret.get(k).get(0)).getTcPr().setVMerge(vmerge);
					}
				}
				if(!doNotAddData)
				{
					if(newLineProp!=null&&newLineProp.contains(oldText)&&replacements!=null&&replacements.get(oldText)!=null)
					{
						// Example: the value a\nb yields two copies of the placeholder's
						// paragraph, reading a and b, appended to the cell, and then the original
						// paragraph is removed.
						String dataInNewLine[]=replacements.get(oldText).split("\n");
						for (int j = 0; j < dataInNewLine.length; j++) {
							
							P workingPara= (P) XmlUtils.deepCopy((P)ret.get(k).get(1));
							List<Object> textInPara = getAllElementFromObject(workingPara, Text.class);
							Text tmpText= (Text)textInPara.get(0);
							tmpText.setValue(dataInNewLine[j]);
							((Tc) ret.get(k).get(0)).getContent().add(workingPara);
						}
						((Tc) ret.get(k).get(0)).getContent().remove(ret.get(k).get(1));
					}
					else if(addSymbolProp!=null&&addSymbolProp.containsKey(oldText)&&ret.get(k).get(2) instanceof R)
					{
						// The Wingdings character is added only when the value is 1 (in any case).
						// Either way, the placeholder text wrapped in the run is removed, so any
						// other value leaves the run without text.
						R run=(R) ret.get(k).get(2);
						if(replacements.get(oldText)!=null&&replacements.get(oldText).equalsIgnoreCase("1"))
						{
							ObjectFactory factory = new ObjectFactory();
							R.Sym sym=factory.createRSym();
							sym.setFont("Wingdings");
							sym.setChar(addSymbolProp.get(oldText));
							run.getContent().add(sym);
						}
						run.getContent().removeIf(obj->checkIfObjectContainsJAXBText(obj,oldText));
						
					}
					else
					{
						// A placeholder missing from replacements sets the text to null.
						txt.setValue(replacements.get(oldText));
					}
					// Shading is decided by the text at index baseColumn-1, which is that column
					// only when each earlier cell holds exactly one text.
					if(tblshd!=null&&k==tblshd.getBaseColumn().intValue()-1) {
						if(tblshd.getType().equalsIgnoreCase("string")) {
							// String conditions compare for equality ignoring case; each match
							// overwrites the fill, so the last matching condition wins.
							for(ColoringCondition cc:tblshd.getConditions()) {
								if(replacements.get(oldText).equalsIgnoreCase(cc.getEqCond())) {
									//change color
									shading.setFill(cc.getColor());
								}
							}
						}
						else {
							// Bounds are inclusive: a condition with both bounds is a range, one
							// with a single bound is an open-ended limit, and one with neither
							// never applies. Later matches overwrite earlier ones, so 75 against
							// >= 50 then >= 70 takes the second color. A non-numeric value throws
							// NumberFormatException out of this method.
							Float value=Float.parseFloat(replacements.get(oldText));
							for(ColoringCondition cc:tblshd.getConditions()) {
								if(cc.getGtEqual()!=null) {
									if(cc.getLtEqual()!=null) {
										if(value>=cc.getGtEqual()&&value<=cc.getLtEqual()) {
											shading.setFill(cc.getColor());
										}
									}
									else {
										if(value>=cc.getGtEqual())
											shading.setFill(cc.getColor());
									}
								}
								else {
									if(cc.getLtEqual()!=null) {
										if(cc.getGtEqual()!=null) {
											if(value>=cc.getGtEqual()&&value<=cc.getLtEqual()) {
												shading.setFill(cc.getColor());
											}
										}
										else {
											if(value<=cc.getLtEqual())
												shading.setFill(cc.getColor());
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The fill is applied only after every text is processed, because the matching conditions
		// are known only once the base column's value has been read.
		for(int j=0;j<cellPropList.size();j++) {
			cellPropList.get(j).setShd(shading);
		}
		targetTable.getContent().add(copiedRow);
	}
	private boolean checkIfObjectContainsJAXBText(Object obj,String text)
	{
		// Run content holds texts inside JAXBElement wrappers, so the check unwraps the element
		// and compares the value exactly.
		return obj != null && obj instanceof JAXBElement && ((JAXBElement) obj).getValue() != null && ((JAXBElement) obj).getValue() instanceof Text && ((Text) ((JAXBElement) obj).getValue()).getValue() != null&& ((Text) ((JAXBElement) obj).getValue()).getValue().equals(text);
	}
	
	// Returns the index of the first row whose texts contain the placeholder, ignoring case; when
	// no row does, it falls back to index 1, the second row.
	private int getTemplateRow(List<Object> rows, String placeholder) {
		int i=0;

		for(i=0;i<rows.size();i++)
		{
			Tr row = (Tr) rows.get(i);
			List<Object> text = getAllElementFromObject(row, Text.class);
			for (Object obj : text) {
				Text t = (Text) obj;
				if(t.getValue().equalsIgnoreCase(placeholder))
				{
					return i;
				}
			}
		}		
		return 1;

	}
	
	public void addRowToTableSpecific(Tbl reviewtable, Tr templateRow, Map<String, String> replacements,String color) {
        // Unlike addRowToTable, texts without a key are skipped silently. Every cell's existing
        // shading element takes the fill, so each template cell needs a shading element in its
        // properties.
        Tr workingRow = (Tr) XmlUtils.deepCopy(templateRow);
        List<?> textElements = getAllElementFromObject(workingRow, Text.class);
        for (Object object : textElements) {
            Text text = (Text) object;
            String replacementValue = replacements.get(text.getValue());
            if (replacementValue != null) {
                text.setValue(replacementValue);
                
            }
                
        }
        
        List<?> cells=getAllElementFromObject(workingRow, Tc.class);
        for (Object object : cells) {
        	Tc cell=(Tc)object;
        	TcPr cellprop=cell.getTcPr();
        	CTShd shading= cellprop.getShd();
        	shading.setFill(color);
        }

        reviewtable.getContent().add(workingRow);
    }
	
	String getColor(Tr row)
	{
		// Only the first cell's fill is read and taken as the row's band color.
		List<Object> obj = getAllElementFromObject(row, Tc.class);
		
			Tc cell = (Tc)obj.get(0);
			
        	TcPr cellprop=cell.getTcPr();
        	
        	CTShd shading= cellprop.getShd();
        	return shading.getFill();
		
	}
	
	public void bandedRowTable(ArrayList<String> placeholders, List<HashMap<String, String>> list, WordprocessingMLPackage template, List<Object> tables) throws Docx4JException, JAXBException,FileNotFoundException 
	{
        // Acts only when the table has exactly two rows; otherwise it does nothing. Row 1 is the
        // template and is removed afterwards, while row 0 stays. The color index runs 1, 0, 1, …
        // so the first data row takes the template row's color: three records get the fills of
        // rows 1, 0 and 1.
        Tbl tempTable = getTemplateTable(tables, placeholders.get(0));
        Tr templateRow;
        List<Object> rows = getAllElementFromObject(tempTable, Tr.class);
        if(rows.size()==2) {
        	ArrayList<String> color = new ArrayList<String>();
        	templateRow = (Tr)rows.get(0);
        	color.add(getColor(templateRow));
        	templateRow = (Tr)rows.get(1);
        	color.add(getColor(templateRow));
        	int i=1;
            for (HashMap<String, String> replacements : list) {
            	i=i%2;
            	addRowToTableSpecific(tempTable, templateRow, replacements,color.get(i));
            	i++;
            }
            color.clear();
            
            tempTable.getContent().remove(templateRow);
        	
        	
        }

       
    }
	
	// Walks depth-first, appending each cell, paragraph and run it meets to the path list result.
	// A text matches always when objToSearch is null, otherwise when it is equal ignoring case; a
	// match is appended and the path list itself is stored in ret. After a match, the caller
	// continues with the remaining siblings on a copy of that stored path. Returns true only
	// directly on a match.
	private boolean getParentTags(Object obj, Class<?> toSearch, ArrayList<Object> result, ArrayList<ArrayList<Object>> ret, Object objToSearch) {
        if (obj instanceof JAXBElement) obj = ((JAXBElement<?>) obj).getValue();
        if (obj.getClass().equals(toSearch))
        {
            if (objToSearch == null || obj instanceof Text && objToSearch instanceof String&& ((Text) obj).getValue().equalsIgnoreCase((String) objToSearch))
            {
                result.add(obj);
                ret.add(result);
                return true;
            }
        } 
        else if(obj.getClass().equals(P.class))
        {
        	result.add(obj);
        }
        else if(obj.getClass().equals(R.class))
        {
        	result.add(obj);
        }
        else if(obj.getClass().equals(Tc.class))
        {
        	result.add(obj);
        }
        if (obj instanceof ContentAccessor)
        {
            List<?> children = ((ContentAccessor) obj).getContent();

            for (Object child : children) 
            {
                ArrayList<Object> temp = result;
                if (getParentTags(child, toSearch, result, ret, objToSearch))
                {
                    result = new ArrayList<Object>(temp);
                }
            }
        }
        return false;
    }
	
	// Each direct child of searchIn starts with an empty path, so in a row every path begins at
	// its own cell.
	public ArrayList<ArrayList<Object>> getParentOfText(Object searchIn, Class<?> classToSearch, Object toSearch)
    {
        ArrayList<Object> result = new ArrayList<Object>();
        ArrayList<ArrayList<Object>> ret = new ArrayList<ArrayList<Object>>();
        if (searchIn instanceof JAXBElement) searchIn = ((JAXBElement<?>) searchIn).getValue();
        if (searchIn instanceof ContentAccessor)
        {
            List<?> children = ((ContentAccessor) searchIn).getContent();

            for (Object child : children) 
            {
                result = new ArrayList<Object>();

                getParentTags(child, classToSearch, result, ret, toSearch);
            }
        }
        return ret;
    }
	
	// Builds a flat list: each direct child of obj, followed by the matching elements beneath it,
	// in order. A table held in a JAXBElement wrapper therefore appears as the wrapper followed by
	// the unwrapped Tbl. Returns null when obj neither matches nor has content.
	public List<Object> findTree(Object obj, Class<?> toSearch) {
	    List<Object> result = new ArrayList<Object>();
	    if (obj instanceof JAXBElement) obj = ((JAXBElement<?>) obj).getValue();

	    if (obj.getClass().equals(toSearch))
	        result.add(obj);
	    else if (obj instanceof ContentAccessor) {
	        List<?> children = ((ContentAccessor) obj).getContent();
	        List<Object> subSet = null;
	        for (Object child : children) {
	        	result.add(child);
	            subSet = getAllElementFromObject(child, toSearch);
	            if(subSet==null) {
	            	result.remove(child);
	            }
	            else {
	            	result.addAll(subSet);
	            }
	            
	        }
	        
	        
	    }
	    else {
	    	return null;
	    }
	    return result;
	}
	
	public void addTable(WordprocessingMLPackage template,String placeholder) throws Docx4JException, JAXBException 
	{
        
        List<Object> tables = getAllElementFromObject(template.getMainDocumentPart(), Tbl.class);
        Tbl tempTable = getTemplateTable(tables, placeholder);
        List<Object> rows = getAllElementFromObject(tempTable, Tr.class);
        // Appends one copy of the single row; a table with any other row count is left unchanged.
        if(rows.size()==1)
        {	Tr workingRow = (Tr) XmlUtils.deepCopy((Tr) rows.get(0));
        	tempTable.getContent().add(workingRow);
        }

       
    }
	
	public void addMoreTable(WordprocessingMLPackage template) throws Docx4JException, JAXBException 
	{
		// Looks for a paragraph followed directly by a wrapped element and takes the next Tbl
		// after it. If that table contains the literal text #Agent#, a deep copy is appended to
		// the paragraph's content and the search stops, so at most one table is copied. The copy's
		// nested tables are only printed to standard output.
		List <?> set = findTree(template.getMainDocumentPart(), Tbl.class);
		List<Object> table = null;
		for(int i=0; i < set.size(); i++)
		{
			if((set.get(i) instanceof P) && (set.get(i+1) instanceof JAXBElement))
			{
				int j;
				for(j = i+1; !(set.get(j) instanceof Tbl); j++);
				table = new ArrayList();
				table.add(set.get(j));
			}
			else {
				continue;
			}
			Tbl tempTable = getTemplateTable(table, "#Agent#");
			if(tempTable==null) {
	        	continue;
	        }
			Tbl workingTable=(Tbl) XmlUtils.deepCopy(tempTable);
			List<Object> tree = getAllElementFromObject(workingTable, Tbl.class);
			for(Object obj: tree) {
				System.out.println("Objects: " + obj.getClass().getSimpleName());
			}
			P para = (P)set.get(i);
			para.getContent().add(workingTable);
			break;
		}
	}

	public void fillTable(WordprocessingMLPackage template, List<HashMap<String, String>> list,String splaceholder) throws Docx4JException, JAXBException {
        
        List<Object> tables = getAllElementFromObject(template.getMainDocumentPart(), Tbl.class);
        Tbl tempTable = getTemplateTable(tables, splaceholder);
        List<Object> rows = getAllElementFromObject(tempTable, Tr.class);
        // Row 0 is the template for records with a single entry and row 1 for all others. Each
        // record appends a filled copy, so a one-key record followed by a two-key record yields a
        // row from 0 and then one from 1. Both templates are removed at the end.
        Tr baseRow = (Tr) rows.get(0);
        Tr templateRow = (Tr) rows.get(1);
        
        for(int i=0;i<list.size();i++)
        {
        	if(list.get(i).size()==1)
        	{
            	addRowToTable(tempTable, baseRow, list.get(i));

        	}
        	else
        	{
        		addRowToTable(tempTable, templateRow, list.get(i));
        	}
        	
        }
        tempTable.getContent().remove(baseRow);
        tempTable.getContent().remove(templateRow);
	}

	
	void fillTable1(WordprocessingMLPackage template, LinkedHashMap<String, ArrayList<HashMap<String, String>>> tbl, List<Object> tables, Placeholders caption, HashMap<String, Object> hashMap, TableShades tblshd) throws Docx4JException, JAXBException {
        Set<Map.Entry<String, ArrayList<HashMap<String, String>>>> set= tbl.entrySet();
        Iterator<Map.Entry<String, ArrayList<HashMap<String, String>>>> i = set.iterator();
        // The outer table holds the caption placeholder and must have exactly one top-level row
        // containing an inner table; otherwise nothing happens. For each group, in map order, the
        // outer row is copied, its caption text is set to the group key (or emptied when hideOpt
        // is set), and the inner table of the copy is filled with the group's records.
        Tbl tempTable = getTemplateTable(tables, caption.getName());
        List<Object> rows = getAllElementFromObject(tempTable, Tr.class);
        if (rows==null||rows.size()!=1) {
        	return;
        }
        Tr templateRow = (Tr) rows.get(0);
    	 while(i.hasNext())
         {
    		Tr workingRow = (Tr) XmlUtils.deepCopy(templateRow);
 			Map.Entry<String, ArrayList<HashMap<String, String>>> me = (Map.Entry<java.lang.String, java.util.ArrayList<java.util.HashMap<java.lang.String, java.lang.String>>>) i.next();
 			// The caption text is matched ignoring case here, and the check below then requires an
 			// exact match.
 			ArrayList<ArrayList<Object>> ret = getParentOfText(workingRow, Text.class, caption.getName());
 			  for (ArrayList<Object> o : ret) {
 				  if(o.get(3) instanceof Text) {
 					  Text txt = (Text)o.get(3);
 					  if (txt.getValue().equals(caption.getName())) {
	 					 if (!caption.getHideOpt()) {
	 						 txt.setValue((String) me.getKey());
	 					 }
	 					 else {
	 						txt.setValue("");
	 					 }
	 					  
	 				  }
 				  }
	 				  
	 			  }
 			   
 			tables = getAllElementFromObject(workingRow, Tbl.class);
 			 
 			// The first table inside the copied row is taken as the inner table to fill.
 			Tbl targetTable = (Tbl) tables.get(0);
 			rows = getAllElementFromObject(targetTable, Tr.class);
 			ArrayList<HashMap<String, String>> tableData= (ArrayList<HashMap<String, String>>) me.getValue();
            // HashMap key order is unspecified, so whichever placeholder comes first locates the
            // template row; an empty group makes get(0) throw.
            ArrayList<String> placeholders = new ArrayList<>(((HashMap<String, String>) tableData.get(0)).keySet());
 			Tr reqRow = (Tr) rows.get(getTemplateRow(rows, placeholders.get(0)));
 			int itr;
 			for(itr=0;itr<tableData.size();itr++)
 			{
 				addRowWithSpecificFormatting(tableData.get(itr), tblshd,hashMap, reqRow, targetTable);
 			}
 			
 			
 			// Removing by object drops the inner template row from this copy only; the next group
 			// copies the untouched outer row again.
 			targetTable.getContent().remove(reqRow);
 			tempTable.getContent().add(workingRow);
         }
    	 
    	 // The original outer row goes last, after every group's copy has been appended.
    	 tempTable.getContent().remove(templateRow);
        
		
	}
	
	private void replacePara(String placeholder, String[] points, WordprocessingMLPackage template) {
	    // Finds the first paragraph with a text equal to the placeholder, ignoring case. For each
	    // point it appends a copy of the paragraph's first run, with the copy's first text set to
	    // the point when that text is the placeholder, and then removes the original run. Points a
	    // and b give two runs reading a and b after the paragraph's other runs.
	    P templatePara = null;
	    List<Object> paras = getAllElementFromObject(template.getMainDocumentPart(), P.class);
	    Iterator<Object> iterator = paras.iterator();
	    while (iterator.hasNext()) {
	        Object p = iterator.next();
	        List<?> textElements = getAllElementFromObject(p, Text.class);
	        for (Object text : textElements) {
	            Text textElement = (Text) text;
	            if (textElement.getValue() != null
	                    && textElement.getValue().equalsIgnoreCase(placeholder)) {
	                templatePara = (P) p;
	                break;
	            }
	        }
	        if (templatePara != null)
	            break;
	    }

	    if (templatePara != null) {
	        List<Object> runs = getAllElementFromObject(templatePara, R.class);

	        for (int i = 0; i < points.length; i++) {
	            R workingRun = (R) XmlUtils.deepCopy((R) runs.get(0));
	            List<Object> textElements = getAllElementFromObject(workingRun, Text.class);
	            Text textElement = (Text) textElements.get(0);
	            if (textElement.getValue().equalsIgnoreCase(placeholder)) {
	                textElement.setValue(points[i]);
	            }
	            templatePara.getContent().add(workingRun);
	        }

	        templatePara.getContent().remove(runs.get(0));
	    }
	}
	
}
