package in.quaralix.prep.data.dto.discuss;

import app.json.k_2;

/**
 * Holds a heading and a URL; both fields stay null until assigned.
 */
public class AiCoachingModel {

    @k_2(name = "heading")
    public String heading;

    @k_2(name = "ai_url")
    public String aiUrl;

}
