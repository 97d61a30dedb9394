/*
 * Reads the named asset as text through the app context, parses it with Gson into an
 * AssertBaseModel and wraps it in an AssertBaseModelResponse. A read failure, empty text or parse
 * error each yields a response around a default AssertBaseModel instead of throwing.
 */
package app.ui.basicassert

import com.google.gson.Gson
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.dto.basicassert.AssertBaseModel
import `in`.quaralix.prep.data.dto.basicassert.AssertBaseModelResponse
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

class BasicAssertLoader(private val fileName: String) {

    suspend fun load(): AssertBaseModelResponse {
        var json = ""
        try {
            val `is`: InputStream = App.context.getAssets().open(fileName)
            val brin = BufferedReader(InputStreamReader(`is`))
            val sb = StringBuffer()
            while (true) {
                // readLine strips line endings, so the lines are joined without them.
                val line = brin.readLine() ?: break
                sb.append(line)
            }
            json = sb.toString()
        } catch (e: java.lang.Exception) {
            try {
                e.printStackTrace()
            } catch (e1: java.lang.Exception) {
                e1.printStackTrace()
                return AssertBaseModelResponse(AssertBaseModel())
            }
        }
        return try {
            // An empty string, from an empty asset or a failed read, goes straight to the default
            // response without reaching Gson.
            if (json.isEmpty()) return AssertBaseModelResponse(AssertBaseModel())
            var assertBaseModel: AssertBaseModel = Gson().fromJson(
                json,
                AssertBaseModel::class.java
            )
            AssertBaseModelResponse(assertBaseModel)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AssertBaseModelResponse(AssertBaseModel())
        }
    }
}
