package in.quaralix.prep.data.dto.playerview;

import rc.b_2;

import app.json.k_2;

public class PropertyData {

    /**
     * Defaults to an empty string, unlike the other strings here, which start null.
     */
    @b_2("f_key")
    @k_2(name = "f_key")
    public String filekey="";

    @b_2("f_ext")
    @k_2(name = "f_ext")
    public String extention;

    @b_2("splittime")
    @k_2(name = "splittime")
    public String splitTime ;

    /**
     * A boxed Long, so it may be null, and unboxing an unset value throws.
     */
    @b_2("v_length")
    @k_2(name = "v_length")
    public Long videoLength ;

    @b_2("part_count")
    @k_2(name = "part_count")
    public int fileCount;

    @b_2("file_name")
    @k_2(name = "file_name")
    public String fileName;
}
