/*
 * Declares a public class in this package with no fields or methods.
 */
package telnerex.web.documentgenerator.controllers;

public class WordDocumentReportGenerator {
}
