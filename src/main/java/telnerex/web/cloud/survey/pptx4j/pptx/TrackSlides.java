/*
 * Duplicates and removes slides in a PresentationML package while tracking how each change shifts
 * later slides. Callers always name slides by their template number (slide4, or
 * /ppt/slides/slide4.xml). Every insertion or removal is recorded in two parallel lists, and
 * getSlideIndex turns a template number into the current position by summing the recorded shifts
 * before it. That works only if one instance sees every change made to a given deck. The image
 * variant loads and saves the result file itself; the other methods edit a package the caller
 * holds and must save.
 */
package telnerex.web.cloud.survey.pptx4j.pptx;

import jakarta.xml.bind.JAXBException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.docx4j.XmlUtils;
import org.docx4j.dml.chart.CTChartSpace;
import org.docx4j.openpackaging.contenttype.ContentType;
import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.exceptions.InvalidFormatException;
import org.docx4j.openpackaging.packages.PresentationMLPackage;
import org.docx4j.openpackaging.parts.DrawingML.Chart;
import org.docx4j.openpackaging.parts.Part;
import org.docx4j.openpackaging.parts.PartName;
import org.docx4j.openpackaging.parts.PresentationML.MainPresentationPart;
import org.docx4j.openpackaging.parts.PresentationML.NotesSlidePart;
import org.docx4j.openpackaging.parts.PresentationML.SlideLayoutPart;
import org.docx4j.openpackaging.parts.PresentationML.SlidePart;
import org.docx4j.openpackaging.parts.PresentationML.TagsPart;
import org.docx4j.openpackaging.parts.WordprocessingML.BinaryPartAbstractImage;
import org.docx4j.openpackaging.parts.WordprocessingML.EmbeddedPackagePart;
import org.docx4j.openpackaging.parts.relationships.RelationshipsPart;
import org.docx4j.relationships.Relationship;
import org.docx4j.relationships.Relationships;
import org.pptx4j.pml.Notes;
import org.pptx4j.pml.Presentation;
import org.pptx4j.pml.Sld;
import org.pptx4j.pml.TagLst;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrackSlides {
	/**
	 * Parallel to indexOfBaseSlide: entry k is how many slides were inserted (n) or removed (-1)
	 * right after the template slide stored at entry k there.
	 */
	private ArrayList<Integer> duplicateSlidesCount;
	/**
	 * Zero-based template indexes; slide4 is stored as 3.
	 */
	private ArrayList<Integer> indexOfBaseSlide;
	private String customerName;
	private String resultFile;
	/**
	 * Concatenated directly with customerName and a chart name, so it needs its trailing
	 * separator; an empty value makes image paths relative to the working directory.
	 */
	private String mediaFolder;
	private static Logger logger = LoggerFactory.getLogger(ReplaceKeywValue.class.getName());
	public TrackSlides(String outputFile, String mediaLoc, String customerName) {
		resultFile = outputFile;
		mediaFolder = mediaLoc;
		this.customerName = customerName;
		duplicateSlidesCount = new ArrayList<Integer>();
		indexOfBaseSlide = new ArrayList<Integer>();
	}

	/**
	 * Records one shift per call; the lists only grow and are never trimmed.
	 */
	private void addDuplctSlides(int baseIndex, int noOfSlides) {
		duplicateSlidesCount.add(noOfSlides);
		indexOfBaseSlide.add(baseIndex);
	}

	private boolean isInsideMediaFolder(File file) {
		try {
			// A null or empty media folder falls back to the working directory. The appended
			// separator stops a sibling folder such as media2 from matching a base of media.
			String base = new File(mediaFolder == null || mediaFolder.isEmpty() ? "." : mediaFolder)
					.getCanonicalPath();
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			// Both paths are canonicalized, so .. segments and links in the file name are resolved
			// before the prefix check; an IOException counts as outside.
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	// Net number of slides added or removed before the given template slide.
	protected int getSlideIndex(String slideName) {

		// Converts the template number to a zero-based index: slide4 gives 3. A name without a
		// number after "slide" throws NumberFormatException.
		int sldIndex = Integer.parseInt(slideName.replace("slide", "")) - 1;
		int addingIndex = 0;
		for (int i = 0; i < indexOfBaseSlide.size(); i++) {
			// Only shifts recorded after an earlier template slide count. Example: slide2
			// duplicated twice (base 1, +2) and slide6 removed (base 5, -1); for slide8 (index 7)
			// the offset is 2 - 1 = 1, and for slide2 itself it is 0.
			if (sldIndex > indexOfBaseSlide.get(i))
				addingIndex += duplicateSlidesCount.get(i);
		}
		return addingIndex;

	}

	protected void addDuplicateSlidesWithImage(String slideName, int n, ArrayList<String> chartNames, String toReplace)
			throws Docx4JException, JAXBException {

		// Works on its own copy loaded from resultFile and saves it back at the end. A package
		// loaded from the same file before this call and saved after it would overwrite these
		// changes.
		PresentationMLPackage presentationMLPackage = (PresentationMLPackage) PresentationMLPackage
				.load(new java.io.File(resultFile));

		MainPresentationPart pp = (MainPresentationPart) presentationMLPackage
				.getParts().getParts().get(new PartName("/ppt/presentation.xml"));
		// The layout name is fixed here, whereas the other duplicating methods take it as a
		// parameter.
		SlideLayoutPart layoutPart = (SlideLayoutPart) presentationMLPackage
				.getParts().getParts().get(new PartName("/ppt/slideLayouts/slideLayout6.xml"));
		// Recorded before the offset is read; because getSlideIndex compares with a strict
		// greater-than, this entry never shifts the template slide itself.
		addDuplctSlides(Integer.parseInt(slideName.replace("slide", "")) - 1, n);
		int slideIndex = getSlideIndex(slideName);
		for (int i = 1; i <= n; i++) {

			// The template is re-read and deep-copied on every pass, so each duplicate gets
			// independent slide XML and relationships.
			SlidePart tempPart = (SlidePart) presentationMLPackage.getParts()
					.get(new PartName("/ppt/slides/" + slideName + ".xml"));
			RelationshipsPart relsTempPart = tempPart.getRelationshipsPart();

			Sld duplicateTemp = (Sld) XmlUtils.deepCopy(
					(Sld) tempPart.getJaxbElement(), org.pptx4j.jaxb.Context.jcPML);
			Relationships duplicateRelsTemp = (Relationships) XmlUtils
					.deepCopy((Relationships) relsTempPart.getJaxbElement(),
							relsTempPart.getJAXBContext());

			// Duplicates of slide4 are named slide4-2.xml, slide4-3.xml and so on, leaving the
			// template as the implicit first copy.
			SlidePart duplicatePart = new SlidePart(new PartName("/ppt/slides/" + slideName + "-"
					+ (i + 1) + ".xml"));

			// Appends the new slide's id at the end of the slide list; it is moved into place at
			// the bottom of the loop.
			pp.addSlideIdListEntry(duplicatePart);

			duplicatePart.setJaxbElement((Sld) tempPart.getContents());
			// Adding the layout target gives the new part a relationships part. The slide XML and
			// that relationship list are then replaced by the deep copies, so the duplicate
			// references what the template did.
			duplicatePart.addTargetPart(layoutPart);

			RelationshipsPart duplicateRelsPart = duplicatePart
					.getRelationshipsPart();

			duplicatePart.setJaxbElement(duplicateTemp);
			duplicateRelsPart.setJaxbElement(duplicateRelsTemp);

			// Duplicate i uses chartNames entry i, so the list needs at least n + 1 entries; entry
			// 0 is never read here.
			File file = new File(mediaFolder + customerName + chartNames.get(i));

			// Drop the copied relationships that point at the template's image
			((Relationships) duplicateRelsPart.getJaxbElement())
					.getRelationship().removeIf(rel -> !rel.getTarget()
							.replaceAll(toReplace, "")
							.equalsIgnoreCase(rel.getTarget()));

			try {
				// The image is attached only when its canonical path lies under the media folder.
				// Otherwise, or if createImagePart fails, the duplicate keeps no replacement image
				// and the loop continues.
				if (isInsideMediaFolder(file)) {
					BinaryPartAbstractImage.createImagePart(presentationMLPackage,
							duplicatePart, file);
				} else {
					logger.error("Image file is outside the media folder: " + file.getPath());
				}
			} catch (Exception e) {
				logger.error("Error in adding image part..",e);
			}

			ArrayList<Presentation.SldIdLst.SldId> slideIDs = (ArrayList<Presentation.SldIdLst.SldId>) (((Presentation) pp
					.getJaxbElement()).getSldIdLst().getSldId());

			// Inserts a second reference to the last id at the slide's current position, then
			// drops the trailing original, which moves it. Example: for slide4 with offset 0, copy
			// 1 goes to index 4 and copy 2 to index 5, right after slide4 at index 3; with offset
			// 2 they land at 6 and 7.
			slideIDs.add(Integer.parseInt(slideName.replace("slide", ""))
					+ slideIndex - 1 + i, slideIDs.get(slideIDs.size() - 1));
			slideIDs.remove(slideIDs.size() - 1);

		}
		presentationMLPackage.save(new File(resultFile));

	}

	/**
	 * Same cloning and positioning as the image variant, with a named layout and no image change.
	 */
	protected void addduplicateSlide(String slideName, String slideLayout,
			int n, PresentationMLPackage presentationMLPackage)
			throws Docx4JException, JAXBException {
		MainPresentationPart pp = (MainPresentationPart) presentationMLPackage
				.getParts().getParts().get(new PartName("/ppt/presentation.xml"));
		SlideLayoutPart layoutPart = (SlideLayoutPart) presentationMLPackage
				.getParts().getParts()
				.get(new PartName("/ppt/slideLayouts/" + slideLayout + ".xml"));
		addDuplctSlides(Integer.parseInt(slideName.replace("slide", "")) - 1, n);
		int slideIndex = getSlideIndex(slideName);
		for (int i = 1; i <= n; i++) {

			SlidePart tempPart = (SlidePart) presentationMLPackage.getParts()
					.get(new PartName("/ppt/slides/" + slideName + ".xml"));
			RelationshipsPart relsTempPart = tempPart.getRelationshipsPart();

			Sld duplicateTemp = (Sld) XmlUtils.deepCopy(
					(Sld) tempPart.getJaxbElement(), org.pptx4j.jaxb.Context.jcPML);
			Relationships duplicateRelsTemp = (Relationships) XmlUtils
					.deepCopy((Relationships) relsTempPart.getJaxbElement(),
							relsTempPart.getJAXBContext());

			SlidePart duplicatePart = new SlidePart(new PartName("/ppt/slides/" + slideName + "-"
					+ (i + 1) + ".xml"));

			pp.addSlideIdListEntry(duplicatePart);

			duplicatePart.setJaxbElement((Sld) tempPart.getContents());
			duplicatePart.addTargetPart(layoutPart);

			RelationshipsPart duplicateRelsPart = duplicatePart
					.getRelationshipsPart();

			duplicatePart.setJaxbElement(duplicateTemp);
			duplicateRelsPart.setJaxbElement(duplicateRelsTemp);

			ArrayList<Presentation.SldIdLst.SldId> slideIDs = (ArrayList<Presentation. SldIdLst.SldId>) (((Presentation) pp
					.getJaxbElement()).getSldIdLst().getSldId());

			slideIDs.add(Integer.parseInt(slideName.replace("slide", ""))
					+ slideIndex - 1 + i, slideIDs.get(slideIDs.size() - 1));
			slideIDs.remove(slideIDs.size() - 1);
		}
	}

	/**
	 * Besides the slide, clones the notes slide, the tags and the charts (with their embedded
	 * workbooks) that the template links to. Every copy gets the same -k suffix as its duplicate
	 * slide, so no part is shared between copies.
	 */
	protected void addDuplicateSlidesWithChart(String slideName,
			String slideLayout, int n,
			PresentationMLPackage presentationMLPackage)
			throws Docx4JException, JAXBException, Exception {

		MainPresentationPart pp = (MainPresentationPart) presentationMLPackage
				.getParts().getParts().get(new PartName("/ppt/presentation.xml"));
		SlideLayoutPart layoutPart = (SlideLayoutPart) presentationMLPackage
				.getParts().getParts()
				.get(new PartName("/ppt/slideLayouts/" + slideLayout + ".xml"));
		addDuplctSlides(Integer.parseInt(slideName.replace("slide", "")) - 1, n);
		int slideIndex = getSlideIndex(slideName);
		for (int i = 1; i <= n; i++) {

			SlidePart tempPart = (SlidePart) presentationMLPackage.getParts()
					.get(new PartName("/ppt/slides/" + slideName + ".xml"));
			RelationshipsPart relsTempPart = tempPart.getRelationshipsPart();

			Sld duplicateTemp = (Sld) XmlUtils.deepCopy(
					(Sld) tempPart.getJaxbElement(), org.pptx4j.jaxb.Context.jcPML);
			Relationships duplicateRelsTemp = (Relationships) XmlUtils
					.deepCopy((Relationships) relsTempPart.getJaxbElement(),
							relsTempPart.getJAXBContext());

			SlidePart duplicatePart = new SlidePart(new PartName("/ppt/slides/" + slideName + "-"
					+ (i + 1) + ".xml"));

			pp.addSlideIdListEntry(duplicatePart);

			duplicatePart.setJaxbElement((Sld) tempPart.getContents());
			duplicatePart.addTargetPart(layoutPart);

			RelationshipsPart duplicateRelsPart = duplicatePart
					.getRelationshipsPart();

			duplicatePart.setJaxbElement(duplicateTemp);
			duplicateRelsPart.setJaxbElement(duplicateRelsTemp);

			ArrayList<Part> addedParts = new ArrayList<Part>();
			// Targets in the copied list are relative, such as ../charts/chart2.xml. Replacing ..
			// with /ppt gives the template part name, and renaming .xml to -k.xml points the
			// duplicate at its own copy.
			for (Relationship rel : ((Relationships) duplicateRelsPart
					.getJaxbElement()).getRelationship()) {
				if (rel.getTarget().contains("/notesSlides/")) {

					NotesSlidePart tempNotesSlide = (NotesSlidePart) presentationMLPackage
							.getParts().get(
									new PartName(rel.getTarget().replace("..",
											"/ppt")));
					RelationshipsPart relsTempNotesSlide = tempNotesSlide
							.getRelationshipsPart();

					Notes duplicateNotes = (Notes) XmlUtils.deepCopy(
							(Notes) tempNotesSlide.getJaxbElement(),
							org.pptx4j.jaxb.Context.jcPML);
					Relationships duplicateRelsNotes = (Relationships) XmlUtils
							.deepCopy((Relationships) relsTempNotesSlide
									.getJaxbElement(), relsTempPart
									.getJAXBContext());

					// createNotesSlidePart builds the notes part under the new name; its content
					// and relationships are then replaced by deep copies of the template's.
					NotesSlidePart duplicateNotesPart = PresentationMLPackage
							.createNotesSlidePart(tempNotesSlide,
									new PartName(rel.getTarget()
											.replace("..", "/ppt")
											.replace(".xml",
													"-"
															+ (new Integer(i + 1))
																	.toString()
															+ ".xml")));

					RelationshipsPart duplicateRelsNotesPart = duplicateNotesPart
							.getRelationshipsPart();

					duplicateNotesPart.setJaxbElement(duplicateNotes);
					duplicateRelsNotesPart.setJaxbElement(duplicateRelsNotes);

					for (Relationship notesRel : ((Relationships) duplicateRelsNotesPart
							.getJaxbElement()).getRelationship()) {
						// The copied notes still point back at the template slide, so slide
						// targets get the same suffix; for example, ../slides/slide4.xml becomes
						// ../slides/slide4-2.xml, the duplicate's name.
						if (notesRel.getTarget().contains("/slides/")) {
							notesRel.setTarget(notesRel.getTarget().replace(
									".xml",
									"-" + (new Integer(i + 1)).toString()
											+ ".xml"));
						}
					}
					// Renamed last, after its old value was used to find the template notes.
					rel.setTarget(rel.getTarget().replace(
							".xml",
							"-" + (new Integer(i + 1)).toString()
									+ ".xml"));
				}
				if (rel.getTarget().contains("/tags/")) {
					
					TagsPart tempTagsPart = (TagsPart) presentationMLPackage
							.getParts().get(
									new PartName(rel.getTarget().replace("..",
											"/ppt")));
					TagLst duplicateTag = (TagLst) XmlUtils.deepCopy(
							(TagLst) tempTagsPart.getJaxbElement(),
							org.pptx4j.jaxb.Context.jcPML);
					
					// Tag and chart copies are collected and attached only after the relationship
					// loop.
					TagsPart duplicateTagPart = new TagsPart((new PartName(tempTagsPart.getPartName().toString().replace(".xml", "-"
																	+ (new Integer(i + 1))
																			.toString()
																	+ ".xml"))));
					duplicateTagPart.setJaxbElement(duplicateTag);
					rel.setTarget(rel.getTarget().replace(
							".xml",
							"-" + (new Integer(i + 1)).toString()
									+ ".xml"));
					addedParts.add(duplicateTagPart);
				}
				if (rel.getTarget().contains("/charts/")) {

					Chart tempChartPart = (Chart) presentationMLPackage
							.getParts().get(
									new PartName(rel.getTarget().replace("..",
											"/ppt")));
					RelationshipsPart relsTempChartPart = tempChartPart
							.getRelationshipsPart();

					CTChartSpace duplicateChart = (CTChartSpace) XmlUtils.deepCopy(
							(CTChartSpace) tempChartPart.getJaxbElement(),
							org.pptx4j.jaxb.Context.jcPML);
					Relationships duplicateRelsChart = (Relationships) XmlUtils
							.deepCopy((Relationships) relsTempChartPart
									.getJaxbElement(), relsTempPart
									.getJAXBContext());

					Chart duplicateChartPart = new Chart(new PartName(tempChartPart.getPartName().toString().replace(".xml", "-"
																	+ (new Integer(i + 1))
																			.toString()
																	+ ".xml")));
					
					duplicateChartPart.setPackage(tempChartPart.getPackage());

					RelationshipsPart duplicateRelsChartPart = duplicateChartPart
							.getRelationshipsPart();

					 duplicateRelsChartPart
					 .setRelationshipType(relsTempChartPart
							 .getRelationshipType());

					duplicateChartPart.setJaxbElement(duplicateChart);

					duplicateRelsChartPart.setJaxbElement(duplicateRelsChart);

					rel.setTarget(rel.getTarget().replace(
							".xml",
							"-" + (new Integer(i + 1)).toString()
									+ ".xml"));

					addedParts.add(duplicateChartPart);

					for (Relationship chartRel : ((Relationships) duplicateRelsChartPart
							.getJaxbElement()).getRelationship()) {
						// Embedded workbooks keep their bytes but get a -k.xlsx name, and the
						// copied chart relationship is renamed to match.
						if (chartRel.getTarget().contains("/embeddings/")) {
							EmbeddedPackagePart tempXlsxPart = (EmbeddedPackagePart) presentationMLPackage
									.getParts().get(
											new PartName(chartRel.getTarget()
													.replace("..", "/ppt")));

							EmbeddedPackagePart duplicateXlsxPart = new EmbeddedPackagePart(new PartName(tempXlsxPart.getPartName().toString().replace(".xlsx","-"
																	+ (new Integer(i + 1))
																			.toString()
																	+ ".xlsx")));
							duplicateXlsxPart.setContentType(new ContentType(
									tempXlsxPart.getContentType()));
							duplicateXlsxPart.setRelationshipType(tempXlsxPart
									.getRelationshipType());

							duplicateXlsxPart.setBinaryData(tempXlsxPart
									.getBytes());

							chartRel.setTarget(chartRel.getTarget().replace(
									".xlsx",
									"-" + (new Integer(i + 1)).toString()
											+ ".xlsx"));

							addedParts.add(duplicateXlsxPart);

						}
					}
				}
			}

			// Attaching the new tag, chart and workbook parts to the presentation part adds them
			// to the package; the duplicate slide and chart reach them only through the renamed
			// target strings.
			for (Part addedPart : addedParts) {
				pp.addTargetPart(addedPart);
			}

			ArrayList<Presentation.SldIdLst.SldId> slideIDs = (ArrayList<Presentation. SldIdLst.SldId>) (((Presentation) pp
					.getJaxbElement()).getSldIdLst().getSldId());

			// Same move into position as in the image variant.
			slideIDs.add(Integer.parseInt(slideName.replace("slide", ""))
					+ slideIndex - 1 + i, slideIDs.get(slideIDs.size() - 1));
			slideIDs.remove(slideIDs.size() - 1);

		}

	}

	/**
	 * slideName is a full part name such as /ppt/slides/slide7.xml, unlike in the duplicating
	 * methods.
	 */
	protected void removeSlides(String slideName,
			PresentationMLPackage presentationMLPackage)
			throws InvalidFormatException {
		MainPresentationPart presentation = (MainPresentationPart) presentationMLPackage
				.getMainPresentationPart();
		int slideIndex = getSlideIndex(slideName.replace("/ppt/slides/", "")
				.replace(".xml", ""));
		ArrayList<Presentation.SldIdLst.SldId> slideIDs = (ArrayList<Presentation. SldIdLst.SldId>) (((Presentation) presentation
				.getJaxbElement()).getSldIdLst().getSldId());
		// Removes the id at the slide's current position. Example: after slide3 was duplicated
		// twice, removing slide7 takes out index 7 + 2 - 1 = 8.
		slideIDs.remove(Integer.parseInt(slideName.replace("/ppt/slides/slide",
				"").replace(".xml", ""))
				+ slideIndex - 1);

		RelationshipsPart rels = presentation.getRelationshipsPart();
		rels.removeRelationship(new PartName(slideName));
		presentation.getPackage().getParts().remove(new PartName(slideName));
		// Records -1 after template index 6 (for slide7), so slides numbered after it are looked
		// up one place earlier.
		addDuplctSlides(Integer.parseInt(slideName.replace("/ppt/slides/slide",
				"").replace(".xml", "")) - 1, -1);
	}

}
