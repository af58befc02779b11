/*
 * Stateless key type whose instances all equal each other, with a constant hash and fixed text, so
 * any two instances collapse to one entry in a map or set.
 */
package unnamed;

public final class AgentSurveyKey {

    public AgentSurveyKey() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentSurveyKey)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -564898208;
    }

    public String toString() {
        return "AgentSurvey(url=https://survey.example/jfe/form/SURVEY_ID)";
    }

    /**
     * Builds the same stateless instance as the no-argument constructor; its argument is never
     * read.
     */
    public AgentSurveyKey(int ignored) {
    }
}
