/*
 * Expands list paragraphs in a Word template that hold #name# placeholders. Each chosen paragraph
 * is deep-copied once per data row, and every placeholder in the copy is replaced from that row's
 * map. The copies are inserted right after the original, and the original is then removed.
 * Paragraphs are chosen through a placeholder-to-paragraphs map built lazily from the template's
 * list paragraphs. Depending on shouldAllPlaceholdersExistInParagraph, a paragraph is chosen when
 * it holds any or all of the configured placeholders.
 */
package telnerex.web.documentgenerator.controllers;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.documentgenerator.exceptions.DataConversionException;
import telnerex.web.documentgenerator.exceptions.DataFetchException;
import telnerex.web.documentgenerator.exceptions.IncompleteComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.IncompleteDataException;
import telnerex.web.documentgenerator.exceptions.InvalidComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.documentgenerator.exceptions.InvalidReportTemplateException;
import telnerex.web.documentgenerator.utils.DocumentHelper;
import telnerex.web.reports.ReportsUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.docx4j.XmlUtils;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.wml.ContentAccessor;
import org.docx4j.wml.P;
import org.docx4j.wml.R;
import org.docx4j.wml.Text;

public class WordTextListRenderer extends TextListRenderer {

	/**
	 * Maps each placeholder name, without its surrounding '#', to every paragraph containing it.
	 * Filled once by generatePlaceholderToParagraphMap and reused for the renderer's lifetime.
	 */
	private Map<String, HashSet<P>> placeholderToParagraphMap;
	
	/**
	 * Validate the input parameters
	 * @throws InvalidComponentDefinitionException
	 * @throws IncompleteComponentDefinitionException
	 * @throws InvalidInputException
	 * @throws InvalidReportTemplateException
	 */
	@Override
	protected void validateInputs() throws InvalidInputException, IncompleteComponentDefinitionException, InvalidComponentDefinitionException, InvalidReportTemplateException {
		super.validateInputs();

		// The casts to WordprocessingMLPackage in the other methods depend on this check.
		if(!(reportTemplate instanceof WordprocessingMLPackage))
			throw new InvalidReportTemplateException("The report template is not a word document. The powerpointTextListRenderer expects a word document.");
	}

	/**
	 * replicate the paragraph containing the placeholders as many number of times as the data rows.
	 * copy the paragraph and replace all the areas with place-holders in it in each paragraph.
	 * For replacing place-holders, get the data and insert the content for each placeholder for all number of data rows.
	 * @throws Docx4JException 
	 * @throws IncompleteDataException
	 */
	@Override
	protected void replicateParagraphAndReplacePlaceholders() throws Docx4JException, InvalidInputException, DataFetchException, DataConversionException, IncompleteDataException, InvalidReportTemplateException {
		
		//Make sure the contents of the Main Document are loaded before the paragraphs are searched.
		((WordprocessingMLPackage)reportTemplate).getMainDocumentPart().getContents();
	
		// Paragraphs are held in a HashSet, so they are processed in no fixed order. Each one's
		// position is looked up afresh in its own parent.
		Set<P> paragraphs = getParagraphsWithPlaceholders(textListDefinition.getTextListDataMappingInfo().getPlaceholders());
		
		//If no paragraphs are found, the report template is invalid
		if(CVCoreUtil.isNullOrEmpty(paragraphs)) {
			throw new InvalidReportTemplateException("No paragraphs found containing the placeholders for componentDefinition [" + textListDefinition.toJson() + "]");
		}
		
		//Get the List of maps of replacements required to be made
		List<HashMap<String, String>> placeHolderReplacementMapList = getPlaceholderReplacementMapList();
		// With no data rows nothing is replicated or removed, so the placeholder paragraphs stay
		// in the document unchanged.
		if (placeHolderReplacementMapList!=null && !placeHolderReplacementMapList.isEmpty())
		{
			//index should be kept track of such that for every new paragraph, the contents are inserted from index position onwards
			for(P paragraph : paragraphs) {
				//index cannot be set globaly as this refers to index in parent content
				//Get the parent accessor
				List<Object> contentsOfParentOfParagraph = getContentsOfParentContentAccessor(paragraph);
				int indexOfParagraph = contentsOfParentOfParagraph.indexOf(paragraph);
				
				if(indexOfParagraph == -1) {
					throw new InvalidReportTemplateException("The parent of the paragraph is not set properly. The paragraph is not found in its contents. componentDefinition: ["+textListDefinition.toJson()+"]");
				}
				
				// Copies go after the original in data order. With the paragraph at index 5 and
				// three rows, copies land at 6, 7 and 8, and removing index 5 leaves them at 5 to
				// 7.
				int indexOfReplacedParagraph = indexOfParagraph + 1;
				
				for(Map<String, String> placeholdersAndReplacements : placeHolderReplacementMapList) {		
					P replacedParagraph = getReplacedParagraph(paragraph, placeholdersAndReplacements);
					
					//insert the replaced paragraph
					contentsOfParentOfParagraph.add(indexOfReplacedParagraph, replacedParagraph);
					indexOfReplacedParagraph++;
				}
	
				//remove the original paragraph
				contentsOfParentOfParagraph.remove(indexOfParagraph);
			}
		}
	}
		
	/**
	 * Get the List<Object> contents of the Content Accessor the paragraph is embedded in.
	 * @param paragraph to get the parent for
	 * @return List<Object> of contents of parent
	 * @throws InvalidReportTemplateException if the parent is not set, is not a content accessor or has no contents.
	 */
	private List<Object> getContentsOfParentContentAccessor(P paragraph) throws InvalidReportTemplateException {
		//if the parent doesn't exist the throw exception
		Object parent = paragraph.getParent();
		// The parent must be set and be a ContentAccessor with a content list, because the copies
		// are inserted into that list.
		if(parent == null) {
			throw new InvalidReportTemplateException("The parent of the paragraph is not set. componentDefinition: ["+textListDefinition.toJson()+"]");
		}
		
		//If the parent is not a content accessor, no use to us
		if(!(parent instanceof ContentAccessor)) {
			throw new InvalidReportTemplateException("The parent of the paragraph is not a ContentAccessor. componentDefinition: ["+textListDefinition.toJson()+"]");
		}

		//Get the list contents
		List<Object> contents = ((ContentAccessor)parent).getContent();
		if(contents == null) {
			throw new InvalidReportTemplateException("The parent of the paragraph is not set properly. The contents of parents is null. componentDefinition: ["+textListDefinition.toJson()+"]" );
		}
		return contents;
	}

	/**
	 * Get a deep copy of the given paragraph with the placeholders in the paragraph replaced with the given replacements in the Map.
	 * @param paragraph the paragraph to do the operation on.
	 * @param placeholdersAndReplacements Map containing the placeholders and replacements
	 * @return paragraph
	 */
	private P getReplacedParagraph(P paragraph, Map<String, String> placeholdersAndReplacements) {
		//deep copy the paragraph
		P replacedParagraph = (P)XmlUtils.deepCopy(paragraph);
		// Only the copy is edited; the original keeps its placeholders until it is removed from
		// its parent.
		if(replacedParagraph != null) {
			List<R> runs = DocumentHelper.getElementsOfTypeFromObject(replacedParagraph, R.class);
			if(!CVCoreUtil.isNullOrEmpty(runs)) {
				//replace in each run
				for(R run : runs) {
					replaceInRun(run, placeholdersAndReplacements);
				}
			}
		}
		return replacedParagraph;
	}
	
	/**
	 * replace the placeholders and replacements in the given placeholdersAndReplacements map in all the Text elements in the given run
	 * @param run in which the placeholders and replacements are to be replaced
	 * @param placeholdersAndReplacements Map with placeholders as keys and replacements as values
	 */
	private void replaceInRun(R run, Map<String, String> placeholdersAndReplacements) {
		// Replacement works per Text element, so a placeholder split across two Text elements or
		// runs is not matched.
		if(run != null) {
			List<Text> texts = DocumentHelper.getElementsOfTypeFromObject(run, Text.class);
			if(!CVCoreUtil.isNullOrEmpty(texts)) {
				for(Text text : texts) {
					if(text != null && !CVCoreUtil.isNullOrEmpty(text.getValue())) {
						for(Map.Entry<String, String> placeholderAndReplacement : placeholdersAndReplacements.entrySet()) {
							// Map keys hold names without '#', so key "name" matches "#name#".
							// Every entry is tried on every text, in the map's iteration order.
							String placeholder = "#" + placeholderAndReplacement.getKey() + "#";
							String replacement = placeholderAndReplacement.getValue();
							
							// A value carrying the escaped SIZEMB marker is a megabyte figure.
							// "512&lt;SIZEMB&gt;" is stripped to "512", parsed as a float and
							// formatted by ReportsUtil.autoConvertMBCapacity. A non-numeric
							// remainder throws NumberFormatException.
							if(!CVCoreUtil.isNullOrEmpty(replacement) && replacement.contains("&lt;SIZEMB&gt;"))
							{
								replacement = replacement.replace("&lt;SIZEMB&gt;" , "");
								replacement = ReportsUtil.autoConvertMBCapacity(Float.parseFloat(replacement));
							}
							text.setValue(text.getValue().replace(placeholder, replacement));
						}
					}
				}
			}
		}
	}
	
	private Set<P> getParagraphsWithPlaceholders(List<String> placeholders) {
		if(placeholderToParagraphMap == null) {
			generatePlaceholderToParagraphMap();
		}
		
		Set<P> paragraphs = new HashSet<P>();
		
		//iterate the checks for the placeholderToParagraphMap such that the paragraphs containing any of the placeholders is selected
		if(!CVCoreUtil.isNullOrEmpty(placeholders)) {
			for(String placeholder : placeholders) {
				
				if(placeholderToParagraphMap.containsKey(placeholder)) {
			
					//if all placeholder should be present in paragraph, then the second logic for getting paragraphs should be run.
					if( !shouldAllPlaceholdersExistInParagraph() || paragraphs.isEmpty()) {
						paragraphs.addAll(placeholderToParagraphMap.get(placeholder));
					} else {
						paragraphs.retainAll(placeholderToParagraphMap.get(placeholder));
					}
					
				}
				
			}
		}
		
		return paragraphs;
	}
	
	private void generatePlaceholderToParagraphMap() {
		// Only paragraphs returned by DocumentHelper.getAllListParagraphsInDocument are indexed,
		// so placeholders in other paragraphs are never found.
		placeholderToParagraphMap = new HashMap<String, HashSet<P>>();

		//iterate all the list paragraphs in the document
		List<P> allParagraphs = DocumentHelper.getAllListParagraphsInDocument(((WordprocessingMLPackage)reportTemplate).getMainDocumentPart());
		
		for(P paragraph : allParagraphs) {
			Set<String> placeholdersInParagraph = getPlaceholdersInParagraph(paragraph);
			
			HashSet<P> paragraphsWithPlaceholder;
			for(String placeholder : placeholdersInParagraph) {
				// The put matters only for a new set; an existing set has already been changed in
				// place.
				if(placeholderToParagraphMap.containsKey(placeholder)) {
					paragraphsWithPlaceholder = placeholderToParagraphMap.get(placeholder);
					paragraphsWithPlaceholder.add(paragraph);
				} else {
					paragraphsWithPlaceholder = new HashSet<P>();
					paragraphsWithPlaceholder.add(paragraph);
				}
				placeholderToParagraphMap.put(placeholder, paragraphsWithPlaceholder);
			}
		}
	}
	
	/**
	 * Names are collected per Text element within each run, so a name split across runs or texts
	 * is not recognised.
	 */
	private Set<String> getPlaceholdersInParagraph(P paragraph) {
		Set<String> placeholders = new HashSet<String>();
		
		if(paragraph != null) {
			List<R> runs = DocumentHelper.getElementsOfTypeFromObject(paragraph, R.class);
			
			if(!CVCoreUtil.isNullOrEmpty(runs)) {
				for(R run : runs) {
					placeholders.addAll(getPlaceholdersInRun(run));
				}
			}
		}
		
		return placeholders;
	}
	
	private Set<String> getPlaceholdersInRun(R run) {
		Set<String> placeholders = new HashSet<String>();
		
		if(run != null) {
			List<Text> texts = DocumentHelper.getElementsOfTypeFromObject(run, Text.class);
			
			if(!CVCoreUtil.isNullOrEmpty(texts)) {
				
				for(Text text : texts) {
					if(text != null && !CVCoreUtil.isNullOrEmpty(text.getValue())) {
						placeholders.addAll(getPlaceholdersInText(text.getValue()));
					}
				}
			}
		}
		
		return placeholders;
	}
	
	private Set<String> getPlaceholdersInText(String text) {
		Set<String> placeholders = new HashSet<String>();
		
		if(text != null) {
			int startIndex;
			int endIndex;
			int fromIndex = 0;
			// Each pass takes the text between a '#' and the next '#' after it. In "#a# and #b#"
			// the first pass gives "a", resumes at index 3 and then finds "b". Words between two
			// placeholders are never read as a name, because the search resumes past each closing
			// '#'. A final unpaired '#' ends the scan.
			while(text.indexOf('#', fromIndex) > -1) {
				startIndex = text.indexOf('#', fromIndex) + 1;
				endIndex = text.indexOf('#', startIndex + 1);
				//no closing '#' left in the text
				if(endIndex == -1) {
					break;
				}
				if(endIndex > startIndex) {
					placeholders.add(text.substring(startIndex, endIndex));
				}
				
				fromIndex = endIndex + 1;
			}
		}
		
		return placeholders;
	}
}
