package app.theme.tint;

import android.content.Context;
import android.graphics.Color;

import in.quaralix.regulatory.R;

public final class AccentColors {

    public static int getAccentColor(Context context) {
        // A saved accent_color preference wins; otherwise the result of ATHUtil.resolveColor with colorAccent
        // and the fixed fallback is used.
        return context.getSharedPreferences("[[kabouzeid_app-theme-helper]]", Context.MODE_PRIVATE).getInt("accent_color", com.kabouzeid.appthemehelper.util.ATHUtil.resolveColor(context, R.attr.colorAccent, Color.parseColor("#263238")));
    }
}
