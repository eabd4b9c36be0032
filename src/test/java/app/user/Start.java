/*
 * Resolves the manifest's launch intent and builds that activity class by reflection with the
 * intent. It then drains the main looper and walks the window's view tree depth-first, printing
 * each visible text. Nothing is asserted; the output is the result.
 */
package app.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, outside the default test run: Robolectric creates SketchApplication, this
 * starts the manifest's launcher activity as Android would and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// This gives null when the manifest declares no launcher activity, and the next line then
		// fails with NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// Runs what the activity posted during setup, so texts filled in by those callbacks are
		// printed too.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(context.getClass().getSimpleName() + " / " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	/**
	 * Buttons and EditTexts are TextViews as well, so an empty password field prints its hint in
	 * brackets, or "[null]" when it has no hint. isShown is false when the view or any ancestor is
	 * not visible, which skips hidden texts. The recursion still descends into every ViewGroup.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			TextView text = (TextView) view;
			System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
