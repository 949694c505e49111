/*
 * Checks that InfoStore's version rows persist across close and reopen, and that DatabaseHelper's
 * upgrade from 3 to 4 empties them.
 */
package com.norradex.cameracelebratepride;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoStoreTest {

	@Test
	public void countsInsertedVersionsAcrossReopenUntilUpgrade() {
		Context context = RuntimeEnvironment.getApplication();
		InfoStore store = new InfoStore(context);
		store.open();
		assertEquals(0, store.count());
		store.insertVersion();
		store.insertVersion();
		assertEquals(2, store.count());
		store.close();

		store = new InfoStore(context);
		store.open();
		assertEquals(2, store.count());
		store.close();

		DatabaseHelper helper = new DatabaseHelper(context);
		// Calling onUpgrade directly with old version 3 and new version 4 drops the stored rows,
		// so the count falls from 2 to 0.
		helper.onUpgrade(helper.getWritableDatabase(), 3, 4);
		helper.close();
		// The same closed store object can be opened again and reads the upgraded database.
		store.open();
		assertEquals(0, store.count());
		store.close();
	}
}
