package in.quaralix.prep.data.dto.test;

import java.util.List;

import app.json.k_2;

public class TestSettingObj {

    @k_2(name = "languages")
    public List<String> languages;

    /**
     * cwmap and totalOriginalTime carry no annotation, unlike their neighbours.
     */
    public List<String> cwmap;

    @k_2(name = "ttint")
    public long totalTime;

    public long totalOriginalTime;

    @k_2(name = "tt")
    public String totalTimeString;

    @k_2(name = "no")
    public int numberOfOptions;

    @k_2(name = "nq")
    public int numberOfQuestion;
}
