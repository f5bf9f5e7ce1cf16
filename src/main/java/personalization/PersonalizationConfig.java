/*
 * Holds two JSONObject references, choices and arms, kept as given with no copying or validation.
 */
package personalization;

import org.json.JSONObject;

public final class PersonalizationConfig {
    public final JSONObject choices;
    public final JSONObject arms;

    public PersonalizationConfig(JSONObject choices, JSONObject arms) {
        this.choices = choices;
        this.arms = arms;
    }
}
