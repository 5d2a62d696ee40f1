/*
 * Hosts a full-screen AR fragment: onCreate inflates the container layout and configures the scan
 * display before adding the fragment into R.id.contain, and finish swaps the exit animation so the
 * screen slides out toward the bottom.
 */
package com.quavanix.ebook.ar;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.bradelix.texture.RecoARFragment;
import com.quavanix.ebook.R;

public class CameraActivity extends FragmentActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragmentlayout);
		RecoARFragmentDemo mExploreARFragment = new RecoARFragmentDemo();
		RecoARFragment.showOpenGLScan(false);
		mExploreARFragment.setOpenGLScanReplaceWhiteAndBlackColor(new float[]{0.64f, 0.9f, 1.0f}, new float[]{0.1f, 0.4f, 0.7f});
		getSupportFragmentManager().beginTransaction().add(R.id.contain, mExploreARFragment).commit();
	}
	
	@Override
	public void finish() {
		super.finish();
		// Zero means no enter animation for the screen revealed underneath.
		overridePendingTransition(0, R.anim.base_slide_bottom_out);
	}
}
