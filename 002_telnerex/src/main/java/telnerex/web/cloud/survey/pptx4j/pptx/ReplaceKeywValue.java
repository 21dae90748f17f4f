package telnerex.web.cloud.survey.pptx4j.pptx;

public class ReplaceKeywValue {
}
