/*
 * Callback through which the main screen hands a back press to its content.
 */
package com.norradex.cameracelebratepride;

/**
 * MainActivityのバックキーイベントを処理する
 */
public interface BackPressHandler {

	void onBackPressed();
}
