/*
 * Holds a protection flag and a list of reporting URLs. It is built from JSON or defaults, and
 * written to a Parcel as fields 2 and 3 inside an object header; CREATOR reads it back.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parcelable.BaseParcelable;
import parcelutil.ParcelUtil;

@Marker
public final class ReportingConfig extends BaseParcelable {
    public static final Parcelable.Creator<ReportingConfig> CREATOR = new ReportingConfigCreator();

    public ReportingConfig() {
        // fromJson also returns this default when given null input.
        this(false, Collections.emptyList());
    }

    public ReportingConfig(boolean enableProtection, List<String> reportingUrls) {
        this.enableProtection = enableProtection;
        this.reportingUrls = reportingUrls;
    }

    public static ReportingConfig fromJson(JSONObject json) {
        if (json == null) {
            return new ReportingConfig();
        }
        // If the "reporting_urls" array is missing, the URL list is empty.
        JSONArray urls = json.optJSONArray("reporting_urls");
        List list = new ArrayList();
        if (urls != null) {
            for (int i = 0; i < urls.length(); ++i) {
                try {
                    // Entries that getString rejects are skipped, so one bad entry does not fail
                    // the whole parse.
                    list.add(urls.getString(i));
                }
                catch (JSONException e) {}
            }
        }
        // A missing "enable_protection" key reads as false.
        return new ReportingConfig(json.optBoolean("enable_protection"), list);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelUtil.beginObjectHeader(parcel, 20293);
        boolean protection = this.enableProtection;
        // Header for field 2 with a 4-byte payload.
        parcel.writeInt(262146);
        // The boolean is written as a full int, 1 or 0, to match the 4-byte size in the header
        // written just above.
        parcel.writeInt(protection ? 1 : 0);
        ParcelUtil.writeStringList(parcel, 3, this.reportingUrls, false);
        ParcelUtil.finishObjectHeader(parcel, header);
    }

    public final boolean enableProtection;
    public final List<String> reportingUrls;
}
