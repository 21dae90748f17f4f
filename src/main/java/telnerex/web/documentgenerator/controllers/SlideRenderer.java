/*
 * Removes one slide from a PowerPoint report template when the slide definition's delete criterion
 * evaluates true against the data fetcher. render casts the shared component definition into the
 * slideDefinition field and validates it. It then resolves the slide's part name from the
 * identifier and hands it to deleteSlide, which unlinks the slide from the main presentation part
 * and drops the part from the package. slideDefinition must be set before validateInputs or
 * getSlidePartName run, since both read it. A slide whose definition has no delete criterion is
 * always left in place.
 */
package telnerex.web.documentgenerator.controllers;

import telnerex.web.documentgenerator.exceptions.DataConversionException;
import telnerex.web.documentgenerator.exceptions.DataFetchException;
import telnerex.web.documentgenerator.exceptions.IncompleteComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.IncompleteDataException;
import telnerex.web.documentgenerator.exceptions.InvalidComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.documentgenerator.exceptions.InvalidReportTemplateException;
import telnerex.web.documentgenerator.models.data.SlideDefinition;
import telnerex.web.documentgenerator.models.data.SlideIdentifier;
import telnerex.web.documentgenerator.utils.CriterionValidator;

import org.docx4j.openpackaging.exceptions.InvalidFormatException;
import org.docx4j.openpackaging.packages.PresentationMLPackage;
import org.docx4j.openpackaging.parts.PartName;
import org.docx4j.openpackaging.parts.PresentationML.MainPresentationPart;
import org.docx4j.openpackaging.parts.relationships.RelationshipsPart;
import org.docx4j.relationships.Relationship;
import org.pptx4j.Pptx4jException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SlideRenderer extends ComponentRenderer {
    private SlideDefinition slideDefinition;

    private static Logger logger = LoggerFactory.getLogger(SlideRenderer.class);

    @Override
    public void render() throws IncompleteComponentDefinitionException, InvalidFormatException, Pptx4jException, InvalidInputException, DataFetchException, DataConversionException, IncompleteDataException, InvalidComponentDefinitionException, InvalidReportTemplateException {
        // The cast must come first because validateInputs and getSlidePartName read
        // slideDefinition; a definition of any other type fails here with a ClassCastException.
        slideDefinition = (SlideDefinition)componentDefinition;
        validateInputs();
        // Only delete a slide if the criteria says so
        if (slideDefinition.getSlideDisplayProperties().getCriterionToDeleteSlide() != null) {
            // have to delete
            if (CriterionValidator.isValid(
                    slideDefinition.getSlideDisplayProperties().getCriterionToDeleteSlide(), dataFetcher))
            {
                // The part name is rebuilt from the identifier on each call, so the log line below
                // resolves it again; an identifier without a part name throws before deleteSlide
                // is reached, so nothing is removed.
                deleteSlide(getSlidePartName());
                logger.debug("Deleted slide [" + getSlidePartName().toString() + "]");
            }
        }
        else {
            // A missing criterion is not an error: the template keeps the slide and render returns
            // normally.
            logger.warn("No criterion found to delete the slide with definition [" + slideDefinition.toJson() + "]");
        }
    }

    @Override
    protected void validateInputs() throws InvalidInputException, IncompleteComponentDefinitionException, InvalidComponentDefinitionException, InvalidReportTemplateException {
        super.validateInputs();
        if (slideDefinition.getComponentDisplayProperties() == null) {
            throw new IncompleteComponentDefinitionException("The slideDefintiion [" + slideDefinition.toJson() + "] does not contain display properties");
        }
    }

    private void deleteSlide(PartName slidePartName) throws InvalidReportTemplateException, Pptx4jException
    {
        // The template must be a PresentationML package; any other package type fails this cast.
        PresentationMLPackage presentationMLPackage = (PresentationMLPackage)reportTemplate;
        MainPresentationPart mainPresentationPart = presentationMLPackage.getMainPresentationPart();

        if (mainPresentationPart == null) {
            throw new InvalidReportTemplateException("MainPresentationPart is null");
        }

        RelationshipsPart mainPresentationRelationshipsPart = mainPresentationPart.getRelationshipsPart();

        if (mainPresentationRelationshipsPart == null) {
            throw new InvalidReportTemplateException("MainPresentationPart's relationshipsPart is null");
        }

        // Remove the slide from the presentation
        Relationship slidePartRelationship = mainPresentationRelationshipsPart.getRel(slidePartName);
        // The relationship is looked up while it is still in the relationships part, then used to
        // drop the slide from the presentation's slide list before the relationship itself is
        // removed.
        mainPresentationPart.removeSlide(slidePartRelationship);
        mainPresentationRelationshipsPart.removeRelationship(slidePartRelationship);

        if (mainPresentationPart.getPackage() == null || mainPresentationPart.getPackage().getParts() == null)
        {
            throw new InvalidReportTemplateException("MainPresentationPart's Package/Parts are null");
        }

        // Removing the part from the package last means the package no longer holds the slide
        // content, not only the presentation's reference to it.
        mainPresentationPart.getPackage().getParts().remove(slidePartName);
    }

    private PartName getSlidePartName() throws IncompleteComponentDefinitionException, InvalidFormatException {
        SlideIdentifier slideIdentifier = slideDefinition.getSlideIdentifier();
        if (slideIdentifier == null) {
            throw new IncompleteComponentDefinitionException("The slide definition [" +
                                                             slideDefinition.toJson() + "] does not have a slide identifier.");
        }
        String partNameString = slideIdentifier.getSlidePartName();
        if (partNameString == null) {
            throw new IncompleteComponentDefinitionException("The slide definition [" +
                                                             slideDefinition.toJson() + "] does not have a slide part name.");
        }
        // PartName checks the string and can throw InvalidFormatException for a malformed name,
        // which render passes on to its caller.
        return new PartName(partNameString);
    }

}
