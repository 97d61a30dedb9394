/*
 * Activity that inflates the testjson layout and shows the json value from the LargeDataHandler
 * instance in its txt TextView.
 */
package `in`.quaralix.prep.data.dto.test

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.regulatory.R

class JsonExample : AppCompatActivity() {
    var wed: TextView? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.testjson)
        wed = findViewById(R.id.txt)
        // The text is set only when findViewById found the view, and the !! on getInstance()
        // throws if the instance is null.
        if (wed != null) wed!!.setText(LargeDataHandler.getInstance()!!.json)
    }
}
