/*
 * Shows the main_hm layout, then passes its image view, LibUtilActivity as the next screen and the
 * value 3000 to Tool's welcome page call.
 */
package com.SelraNo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class HomeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main_hm);

		ImageView img = (ImageView) this.findViewById(R.id.img);
		new Tool(this).showWelcomePage(this, LibUtilActivity.class, img, 3000);
	}
}
