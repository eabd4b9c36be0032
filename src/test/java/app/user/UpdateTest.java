/*
 * Tests the update offer that MainActivity shows on launch. App/update is written with version,
 * novidades and url. With "11" an AlertDialog shows the novidades; with "10" no dialog appears.
 * Pressing the positive button downloads the file from the local storage folder to update.apk and
 * is expected to start an install intent. A failed download is expected to show the error in a
 * toast.
 */
package app.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

	private final File update = new File("/storage/emulated/0/Pasta Exemplo/update.apk");

	@After
	public void removeUpdate() {
		update.delete();
	}

	/** Publishes an update, starts the app and presses "Atualizar" on the dialog it shows. */
	private MainActivity download(String url) throws Exception {
		File storage = Files.createTempDirectory("storage").toFile();
		System.setProperty("firebase.storage.dir", storage.getPath());
		new File(storage, "bucket").mkdirs();
		Files.write(new File(storage, "bucket/app.apk").toPath(), new byte[] {1, 2, 3});
		Records.app("update", "version", "11", "novidades", "Correções", "url", url);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// If the app showed no dialog, this yields null and the next line fails.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Correções", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the copy that FileDownloadTask posted to the main looper, then its listeners, so
		// the file and the install intent exist before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void newerVersionDownloadsAndInstalls() throws Exception {
		MainActivity activity = download("gs://bucket/app.apk");
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(update.toPath()));
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The data Uri must point at the downloaded file.
		assertTrue(install.getData().getPath().endsWith("update.apk"));
	}

	@Test
	public void sameVersionShowsNoDialog() {
		Records.app("update", "version", "10", "novidades", "Nada", "url", "gs://bucket/app.apk");
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void missingFileShowsTheFailure() throws Exception {
		download("gs://bucket/missing.apk");
		// Files.copy fails with NoSuchFileException, whose message is the missing source path, so
		// the toast is expected to carry that text.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.apk"));
		// A copy from a missing source creates nothing, so no file may be left at the destination.
		assertFalse(update.exists());
	}
}
