/*
 * Shows the testjson layout and sets its txt TextView to the literal text "null", with nothing
 * else loaded.
 */
package in.quaralix.prep.ui.component.testsection.speedimprovement;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.quaralix.regulatory.R;

public class JsonTest extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testjson);
		TextView txt = (TextView) findViewById(R.id.txt);
		txt.setText("null");

	}

}
