// Stand-in for the GestureImageView pinch-zoom library, which no registry serves: a plain ImageView,
// as the project calls only ImageView's members on it.
package com.polites.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GestureImageView extends ImageView {

	public GestureImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
