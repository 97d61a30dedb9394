/*
 * Describes a video file by key, extension, split time, length, part count and name, annotated so
 * that Gson or Moshi reads the same keys.
 */
package in.quaralix.prep.data.dto.playerview;

import com.google.gson.annotations.SerializedName;

import com.squareup.moshi.Json;

public class PropertyData {

    /**
     * Starts empty rather than null, so a missing f_key reads as "".
     */
    @SerializedName("f_key")
    @Json(name = "f_key")
    public String filekey="";

    @SerializedName("f_ext")
    @Json(name = "f_ext")
    public String extention;

    @SerializedName("splittime")
    @Json(name = "splittime")
    public String splitTime ;

    /**
     * A boxed Long, so it is null when v_length is missing, and unboxing it then throws.
     */
    @SerializedName("v_length")
    @Json(name = "v_length")
    public Long videoLength ;

    /**
     * A primitive, so a missing part_count reads as 0.
     */
    @SerializedName("part_count")
    @Json(name = "part_count")
    public int fileCount;

    @SerializedName("file_name")
    @Json(name = "file_name")
    public String fileName;
}
