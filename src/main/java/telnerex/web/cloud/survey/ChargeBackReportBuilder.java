/*
 * Overrides both BaseSurveyBuilder hooks to return null, giving no response string and no request
 * deserializer.
 */
package telnerex.web.cloud.survey;

public class ChargeBackReportBuilder extends BaseSurveyBuilder {

    @Override
    public String handleRequest() throws Throwable {
        return null;
    }

    @Override
    public SurveyRequestDeserializer getRequestDeserializer() {
        return null;
    }
}
