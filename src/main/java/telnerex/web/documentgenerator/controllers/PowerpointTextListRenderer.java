/*
 * Expands a text-list template inside one PowerPoint slide: every paragraph whose text contains
 * the row placeholders is copied once per data row, each copy has its '#name#' placeholders filled
 * from that row, and the template paragraph is then dropped. The slide is found by part name from
 * the text list definition. Text bodies are gathered from the slide's shapes and from each part
 * the slide links to directly, such as notes slides and SmartArt data and drawing parts. Matching
 * looks at a paragraph's joined run text, while filling works run by run on the copies.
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
import telnerex.web.reports.ReportsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringEscapeUtils;
import org.docx4j.XmlUtils;
import org.docx4j.dml.CTRegularTextRun;
import org.docx4j.dml.CTTextBody;
import org.docx4j.dml.CTTextField;
import org.docx4j.dml.CTTextParagraph;
import org.docx4j.dml.diagram.CTDataModel;
import org.docx4j.dml.diagram.CTPt;
import org.docx4j.dml.diagram2008.CTDrawing;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.exceptions.InvalidFormatException;
import org.docx4j.openpackaging.packages.PresentationMLPackage;
import org.docx4j.openpackaging.parts.DrawingML.DiagramDataPart;
import org.docx4j.openpackaging.parts.DrawingML.DiagramDrawingPart;
import org.docx4j.openpackaging.parts.Part;
import org.docx4j.openpackaging.parts.PartName;
import org.docx4j.openpackaging.parts.PresentationML.NotesSlidePart;
import org.docx4j.openpackaging.parts.PresentationML.SlidePart;
import org.docx4j.relationships.Relationship;
import org.pptx4j.jaxb.Context;
import org.pptx4j.pml.CommonSlideData;
import org.pptx4j.pml.Notes;
import org.pptx4j.pml.Shape;
import org.pptx4j.pml.Sld;

public class PowerpointTextListRenderer extends TextListRenderer {

    /**
     * Adds one rule to the inherited checks: the template must be a PresentationMLPackage, since
     * the slide lookup and every part walk below depend on PowerPoint parts.
     */
    @Override
    protected void validateInputs() throws InvalidInputException, IncompleteComponentDefinitionException,
            InvalidComponentDefinitionException, InvalidReportTemplateException {
        super.validateInputs();
        if (!(reportTemplate instanceof PresentationMLPackage)) {
            throw new InvalidReportTemplateException("The report template is not a powerpoint document. The "
                    + "powerpointTextListRenderer expects a powerpoint document.");
        }
    }

    @Override
    protected void replicateParagraphAndReplacePlaceholders() throws Docx4JException, InvalidInputException,
        DataFetchException, DataConversionException, IncompleteDataException {

        List<HashMap<String, String>> placeHolderReplacementMapList = getPlaceholderReplacementMapList();

        // The placeholder names come from the first row only, so all rows are expected to share
        // its keys; with no rows the set stays empty, and any paragraph still matched is removed
        // below without a single copy.
        Set<String> placeHoldersSet = new HashSet<>();
        if (!placeHolderReplacementMapList.isEmpty()) {
            placeHoldersSet.addAll(placeHolderReplacementMapList.get(0).keySet());
        }

        HashMap<CTTextParagraph, CTTextBody> paragraphTextBodyPairs =
                findParagraphTextBodyPairsHavingPlaceholders(placeHoldersSet);

        // Each matching paragraph is copied once per row, then the template paragraph is removed
        for (Map.Entry<CTTextParagraph, CTTextBody> paragraphTextBodyPair : paragraphTextBodyPairs.entrySet()) {
            CTTextParagraph paragraph = paragraphTextBodyPair.getKey();
            CTTextBody textBody = paragraphTextBodyPair.getValue();
            // The index is read just before this paragraph's copies are inserted, so it stays
            // current even though earlier entries have already changed other paragraphs; copies
            // land at index+1, +2 and so on, keeping row order. For a template at index 2 and
            // three rows, copies go to 3, 4 and 5, and removing the template shifts them to 2, 3
            // and 4.
            int newParagraphIndex = textBody.getP().indexOf(paragraph);

            for (HashMap<String, String> placeHolderAndReplacement : placeHolderReplacementMapList) {
                newParagraphIndex = newParagraphIndex + 1;
                CTTextParagraph replicatedParagraph = replicateParagraphAndReturnReplica(paragraph, textBody,
                        newParagraphIndex);
                replacePlaceholdersInParagraph(placeHolderAndReplacement, replicatedParagraph);
            }

            textBody.getP().remove(paragraph);
        }
    }

    /**
     * Collects each paragraph whose text holds the placeholders, keyed by paragraph and paired
     * with its owning text body so copies can be inserted beside it; returns null when the slide
     * or its shape tree is missing.
     */
    private HashMap<CTTextParagraph, CTTextBody> findParagraphTextBodyPairsHavingPlaceholders(
            Set<String> placeHolderTexts) throws Docx4JException {
        HashMap<CTTextParagraph, CTTextBody> paragraphTextBodyPairsHavingPlaceholders = new HashMap<>();

        SlidePart slidePart = getSlidePart();

        if (slidePart == null || slidePart.getContents() == null
                || ((Sld) slidePart.getContents()).getCSld() == null
                || ((Sld) slidePart.getContents()).getCSld().getSpTree() == null
                || ((Sld) slidePart.getContents()).getCSld().getSpTree().getSpOrGrpSpOrGraphicFrame() == null) {
            return null;
        }

        // Placeholders appear in the slide text wrapped in '#'
        Set<String> placeHolders = new HashSet<>();
        for (String placeholderText : placeHolderTexts) {
            // A row key such as "name" is searched for as "#name#".
            placeHolders.add("#" + placeholderText + "#");
        }

        List<CTTextBody> textBodiesInSlide = getTextBodiesInSlide(slidePart);

        for (CTTextBody textBody : textBodiesInSlide) {

            if (textBody == null || textBody.getP() == null) {
                continue;
            }

            List<CTTextParagraph> paragraphs = textBody.getP();

            for (CTTextParagraph paragraph : paragraphs) {
                if (tokensExistInParagraph(placeHolders, paragraph)) {
                    paragraphTextBodyPairsHavingPlaceholders.put(paragraph, textBody);
                }
            }
        }

        return paragraphTextBodyPairsHavingPlaceholders;
    }

    /**
     * Gathers text bodies from the slide itself and then from every part its relationships point
     * to, one level deep only; related parts of types not handled in getTextBodiesInPart
     * contribute nothing.
     */
    private List<CTTextBody> getTextBodiesInSlide(SlidePart slidePart) throws Docx4JException {
        List<CTTextBody> textBodies = new ArrayList<>();

        textBodies.addAll(getTextBodiesInObject(slidePart));
        ArrayList<Part> relatedParts = getAllRelatedParts(slidePart);
        for (Part part : relatedParts) {
            textBodies.addAll(getTextBodiesInObject(part));
        }
        return textBodies;
    }

    /**
     * Dispatches on the runtime type and recurses through container nodes: parts go to
     * getTextBodiesInPart, slide data and diagram drawings are walked shape by shape, diagram data
     * yields the text of each point, and a Shape yields its text body. Anything else, including
     * null, adds nothing, so unrecognised children of a shape tree are skipped rather than
     * failing.
     */
    private List<CTTextBody> getTextBodiesInObject(Object object) throws Docx4JException {
        List<CTTextBody> textBodies = new ArrayList<>();

        if (object == null) {
            return textBodies;
        }

        if (object instanceof Part) {
            textBodies.addAll(getTextBodiesInPart((Part) object));
        }

        else if (object instanceof CommonSlideData) {
            CommonSlideData commonSlideData = (CommonSlideData) object;
            if (commonSlideData.getSpTree() == null
                    || commonSlideData.getSpTree().getSpOrGrpSpOrGraphicFrame() == null) {
                return textBodies;
            }

            for (Object obj : commonSlideData.getSpTree().getSpOrGrpSpOrGraphicFrame()) {
                textBodies.addAll(getTextBodiesInObject(obj));
            }
        }

        else if (object instanceof CTDataModel) {
            CTDataModel dataModel = (CTDataModel) object;

            if (dataModel.getPtLst() == null || dataModel.getPtLst().getPt() == null) {
                return textBodies;
            }

            for (CTPt pt : dataModel.getPtLst().getPt()) {
                if (pt == null || pt.getT() == null) {
                    continue;
                }
                textBodies.add(pt.getT());
            }
        }

        else if(object instanceof Shape) {
            Shape shape = (Shape)object;
            if(shape.getTxBody() != null) {
                textBodies.add(shape.getTxBody());
            }
        }

        else if (object instanceof CTDrawing) {
            CTDrawing drawing = (CTDrawing) object;
            if (drawing.getSpTree() == null || drawing.getSpTree().getSpOrGrpSp() == null) {
                return textBodies;
            }

            for (Object obj : drawing.getSpTree().getSpOrGrpSp()) {
                textBodies.addAll(getTextBodiesInObject(obj));
            }
        }

        return textBodies;
    }

    /**
     * Unwraps a part's JAXB contents and hands them back to getTextBodiesInObject: slide and notes
     * slide parts contribute their common slide data, diagram data parts their data model, and
     * diagram drawing parts their drawing when the contents are a CTDrawing.
     */
    private List<CTTextBody> getTextBodiesInPart(Part part) throws Docx4JException {
        List<CTTextBody> textBodies = new ArrayList<>();

        if (part == null) {
            return textBodies;
        }

        if (part instanceof SlidePart) {
            SlidePart slidePart = (SlidePart) part;
            if (slidePart.getContents() == null || ((Sld) slidePart.getContents()).getCSld() == null) {
                return textBodies;
            }
            CommonSlideData commonSlideData = ((Sld) slidePart.getContents()).getCSld();
            textBodies.addAll(getTextBodiesInObject(commonSlideData));
        }

        else if (part instanceof NotesSlidePart) {
            NotesSlidePart notesSlidePart = (NotesSlidePart) part;
            if (notesSlidePart.getContents() == null || ((Notes) notesSlidePart.getContents()).getCSld() == null) {
                return textBodies;
            }
            CommonSlideData commonSlideData = ((Notes) notesSlidePart.getContents()).getCSld();
            textBodies.addAll(getTextBodiesInObject(commonSlideData));
        }

        else if (part instanceof DiagramDataPart) {
            DiagramDataPart diagramDataPart = (DiagramDataPart) part;
            CTDataModel dataModel = (CTDataModel) diagramDataPart.getContents();
            textBodies.addAll(getTextBodiesInObject(dataModel));
        }

        else if (part instanceof DiagramDrawingPart) {
            DiagramDrawingPart drawingPart = (DiagramDrawingPart) part;
            Object object = drawingPart.getContents();
            if (object instanceof CTDrawing) {
                CTDrawing drawing = (CTDrawing) object;
                textBodies.addAll(getTextBodiesInObject(drawing));
            }
        }

        return textBodies;
    }

    /**
     * Resolves each relationship of the part to its target part. Any null the lookup returns is
     * kept in the list, and getTextBodiesInObject ignores it.
     */
    private ArrayList<Part> getAllRelatedParts(Part part) {
        ArrayList<Part> relatedParts = new ArrayList<>();

        if (part == null || part.getRelationshipsPart() == null
                || part.getRelationshipsPart().getRelationships() == null
                || part.getRelationshipsPart().getRelationships().getRelationship() == null) {
            return relatedParts;
        }

        for (Relationship relationship : part.getRelationshipsPart().getRelationships().getRelationship()) {
            Part relatedPart = part.getRelationshipsPart().getPart(relationship);
            relatedParts.add(relatedPart);
        }

        return relatedParts;
    }

    /**
     * Inserts a deep copy made with the PresentationML JAXB context, so the template's runs and
     * formatting are duplicated and later edits to the copy leave the template untouched; the
     * first instance assigned to the variable is replaced at once.
     */
    private CTTextParagraph replicateParagraphAndReturnReplica(CTTextParagraph paragraph, CTTextBody textBody,
            int replicaIndex) {

        @SuppressWarnings("unused")
        CTTextParagraph replica = new CTTextParagraph();

        replica = (CTTextParagraph) XmlUtils.deepCopy(paragraph, Context.jcPML);
        textBody.getP().add(replicaIndex, replica);
        return replica;
    }

/**
 * Fills the row's values into each text field and regular run on its own, so a placeholder is
 * replaced only where it lies wholly inside one run. The run text is rewritten after every entry,
 * so the replacements build up cumulatively.
 */
@SuppressWarnings("unused")
    private void replacePlaceholdersInParagraph(HashMap<String, String> placeHoldersAndReplacements,
            CTTextParagraph paragraph) {
        String textInParagraph = "";
        String replacedTextForParagraph = "";

        if (paragraph == null || paragraph.getEGTextRun() == null) {
            return;
        }

        for (Object run : paragraph.getEGTextRun()) {

            if (run instanceof CTTextField && run != null) {
                textInParagraph = ((CTTextField) run).getT();
            } else if (run instanceof CTRegularTextRun && run != null) {
                textInParagraph = ((CTRegularTextRun) run).getT();
            } else {
                continue;
            }

            replacedTextForParagraph = textInParagraph;

            for (Map.Entry<String, String> placeHolderAndReplacement : placeHoldersAndReplacements.entrySet()) {
                String placeHolder = "#" + placeHolderAndReplacement.getKey() + "#";
                // Values are XML-unescaped first; for example "A&amp;B" becomes "A&B" before
                // insertion.
                String replacement = StringEscapeUtils.unescapeXml(placeHolderAndReplacement.getValue());

                // Values tagged with <SIZEMB> are sizes in MB and get converted to a readable capacity
                if (!CVCoreUtil.isNullOrEmpty(replacement) && replacement.contains("<SIZEMB>")) {
                    replacement = replacement.replace("<SIZEMB>", "");
                    replacement = ReportsUtil.autoConvertMBCapacity(Float.parseFloat(replacement));
                }

                replacedTextForParagraph = replacedTextForParagraph.replace(placeHolder, replacement);

                if (run instanceof CTTextField) {
                    ((CTTextField) run).setT(replacedTextForParagraph);
                } else if (run instanceof CTRegularTextRun) {
                    ((CTRegularTextRun) run).setT(replacedTextForParagraph);
                }
            }
        }
    }

    /**
     * Matches on the joined text of all runs, so a placeholder split across runs still counts as
     * present; the tokens and the flag from shouldAllPlaceholdersExistInParagraph are passed
     * together to tokensExistInText.
     */
    private Boolean tokensExistInParagraph(Set<String> tokens, CTTextParagraph paragraph) {
        String paragraphText = getTextInParagraph(paragraph);
        return tokensExistInText(tokens, paragraphText, shouldAllPlaceholdersExistInParagraph());
    }

    /**
     * Joins the text of text fields and regular runs in document order; other run types add
     * nothing, and a missing run list gives an empty result.
     */
    private String getTextInParagraph(CTTextParagraph paragraph) {
        String text = "";

        if (paragraph == null || paragraph.getEGTextRun() == null) {
            return text;
        }

        for (Object run : paragraph.getEGTextRun()) {
            if (run instanceof CTTextField && run != null) {
                text += ((CTTextField) run).getT();
            } else if (run instanceof CTRegularTextRun && run != null) {
                text += ((CTRegularTextRun) run).getT();
            }
        }
        return text;
    }

    /**
     * Looks the slide up by the part name held in the text list identifier; the cast assumes the
     * named part is a slide part.
     */
    private SlidePart getSlidePart() throws InvalidFormatException {
        return (SlidePart) reportTemplate.getParts().get(new PartName(
                this.textListDefinition.getTextListIdentifier().getSlidePartName()));
    }
}
