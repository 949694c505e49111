/*
 * Hosts an ImagePagerFragment in the content area and lets a pluggable handler take over back
 * presses.
 */
package com.norradex.cameracelebratepride;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * 画像ページャーのFragmentを表示するアクティビティ
 */
@SuppressLint("NewApi")
public class MainActivity extends FragmentActivity {
	/** バックキーイベント処理Handler */
	protected BackPressHandler backPressHandler;

	public void setBackPressHandler(BackPressHandler handler) {
		this.backPressHandler = handler;
	}

	/**バックプレスのイベントを区別する為にオーバーライド*/
	@Override
	public void onBackPressed() {
		// A set handler fully replaces the default back behaviour, which runs only when none is
		// set.
		if(backPressHandler != null)
			backPressHandler.onBackPressed();
		else
			super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//アクションバーを非表示にする（SDK16以上）
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			// Only on SDK 16 (Jelly Bean) and later; older devices keep the action bar.
			getActionBar().hide();
		}

		Bundle b=new Bundle();
		b.putInt("com.norradex.cameracelebratepride.FRAGMENT_INDEX",2);
		//fragmentの重複を回避する
		String tag = ImagePagerFragment.class.getSimpleName();
		Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
		// A fragment already registered under this tag is reused and keeps its own arguments; only
		// a new one receives the bundle.
		if (f ==null){
			f=new ImagePagerFragment();
			f.setArguments(b);
		}

		//タイトルを設定する
		setTitle(getString(R.string.ac_name_image_pager));

		//Fragmentを設定する
		getSupportFragmentManager().beginTransaction().add(android.R.id.content, f, tag).commit();
	}
}
